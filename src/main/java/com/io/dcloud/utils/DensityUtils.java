package com.io.dcloud.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * dp to pixel conversion and small layout helpers.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static ColorStateList getColorStateList(Resources resources, int id) {
        return resources.getColorStateList(id);
    }

    /** 1 when x is left of the rect, 3 when right of it, 0 inside. */
    public static int getHorizontalPosition(Rect rect, int x) {
        return x < rect.left ? 1 : x > rect.right ? 3 : 0;
    }

    /** 2 when y is above the rect, 4 when below it, 0 inside. */
    public static int getVerticalPosition(Rect rect, int y) {
        return y < rect.top ? 2 : y > rect.bottom ? 4 : 0;
    }

    /** Shows text cut with an ellipsis to fit widthDp. */
    public static void setTextWithinWidth(TextView view, String text, float widthDp) {
        view.setText(TextUtils.ellipsize(text, view.getPaint(), dip2px(view.getContext(), widthDp),
                TextUtils.TruncateAt.END));
    }
}
