/*
 * Shows a title, a message and up to three text inputs, and reports the user's choice through
 * AccountCallback. The setters only store hints, the input type and extra tips in fields. onCreate
 * inflates the layout, then bindViews sets input visibility from the constructor flag, and then
 * applyValues copies the stored values onto the views. Setters must therefore run before the
 * dialog is first shown to take effect. On confirm, every visible input must be non-blank;
 * otherwise its hint is toasted and the dialog stays open, and if all pass the callback receives
 * the three trimmed strings.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.io.dcloud.R;

public class AlipayInfoDialog extends Dialog implements View.OnClickListener {
    /**
     * Result codes passed as the first argument of AccountCallback.onResult: 0 for the cancel
     * button, 1 for a confirm that passed validation.
     */
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_CONFIRM = 1;

    TextView titleView;
    TextView tipsView;
    TextView confirmView;
    TextView cancelView;
    EditText input1;
    EditText input2;
    EditText input3;
    TextView moreTipsView;

    String title;
    String message;
    String hint1;
    String hint2;
    String hint3;
    String moreTips;
    /**
     * Boxed so that null can mean no input type was set, which leaves the layout's own type on the
     * first input.
     */
    Integer inputType;
    /**
     * Set only by the constructor, and decides whether the three inputs start visible.
     */
    boolean showInputs = false;

    private AccountCallback callback;

    public interface AccountCallback {
        void onResult(int result, String firstInput, String secondInput, String thirdInput);
    }

    public AlipayInfoDialog(Context context, String title, String message, boolean showInput) {
        super(context, R.style.ShareDialog);
        this.title = title;
        this.message = message;
        this.showInputs = showInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zfb_dialog);
        bindViews();
        applyValues();
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        tipsView = (TextView) findViewById(R.id.tvTips);

        confirmView = (TextView) findViewById(R.id.tvOK);
        cancelView = (TextView) findViewById(R.id.tvCancel);
        input1 = (EditText) findViewById(R.id.etContent1);
        moreTipsView = (TextView) findViewById(R.id.tvMoreTips);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // All three inputs share this one flag, but applyValues may hide the second and third
        // again afterwards.
        if (showInputs) {
            input1.setVisibility(View.VISIBLE);
        } else {
            input1.setVisibility(View.GONE);
        }

        input2 = (EditText) findViewById(R.id.etContent2);
        if (showInputs) {
            input2.setVisibility(View.VISIBLE);
        } else {
            input2.setVisibility(View.GONE);
        }

        input3 = (EditText) findViewById(R.id.etContent3);
        if (showInputs) {
            input3.setVisibility(View.VISIBLE);
        } else {
            input3.setVisibility(View.GONE);
        }
    }

    private void applyValues() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tipsView.setText(message);
        }

        if (!TextUtils.isEmpty(hint1)) {
            input1.setHint(hint1);
        }

        // An empty second or third hint hides that input even when showInputs is true. Because
        // onClick checks visibility, this also drops the input from confirm validation.
        if (!TextUtils.isEmpty(hint2)) {
            input2.setHint(hint2);
        } else {
            input2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(hint3)) {
            input3.setHint(hint3);
        } else {
            input3.setVisibility(View.GONE);
        }

        // Only the first input receives the custom input type.
        if (inputType != null) {
            input1.setInputType(inputType);
        }

        // Here only null is skipped, so an empty string clears the layout's tip text instead of
        // keeping it.
        if (moreTips != null) {
            moreTipsView.setText(moreTips);
        }
    }

    public void setMoreTips(String tips) {
        moreTips = tips;
    }

    public void setHint1(String hint) {
        hint1 = hint;
    }

    public void setHint2(String hint) {
        hint2 = hint;
    }

    public void setHint3(String hint) {
        hint3 = hint;
    }

    public void setInputType(int type) {
        inputType = Integer.valueOf(type);
    }

    public void setCallback(AccountCallback cb) {
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                if (callback != null) {
                    callback.onResult(RESULT_CANCEL, null, null, null);
                }
                dismiss();
                break;
            case R.id.tvOK:
                if (callback != null) {
                    // The trimmed text is both validated and passed on, so input of only
                    // whitespace counts as empty.
                    String first = input1.getText().toString().trim();
                    String second = input2.getText().toString().trim();
                    String third = input3.getText().toString().trim();

                    // Checks run in order and stop at the first visible empty field. For example,
                    // with only input1 shown and left blank, input1's hint is toasted and nothing
                    // is reported.
                    if (input1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(first)) {
                        Toast.makeText(getContext(), input1.getHint(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (input2.getVisibility() == View.VISIBLE && TextUtils.isEmpty(second)) {
                        Toast.makeText(getContext(), input2.getHint(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (input3.getVisibility() == View.VISIBLE && TextUtils.isEmpty(third)) {
                        Toast.makeText(getContext(), input3.getHint(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Hidden inputs still contribute their trimmed text, normally empty, rather
                    // than null.
                    callback.onResult(RESULT_CONFIRM, first, second, third);
                }
                // With no callback set, confirm skips validation entirely and just closes.
                dismiss();
                break;
            default:
                break;
        }
    }
}
