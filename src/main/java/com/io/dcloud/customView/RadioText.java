package com.io.dcloud.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A radio button shown as plain text, used as a tab of a RadioGroup.
 */
public class RadioText extends RadioButton {

    public RadioText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
    }
}
