/*
 * Fills a title bar found under titleRoot: the title from a string or resource id, the first right
 * text, an optional hide of the second right text, and an optional colour for the main line. The
 * WithClick variants also attach one click listener shared by both right texts. Every view is
 * looked up by id on each call, so titleRoot must contain title_text, right_1st_text and
 * right_2nd_text, plus main_line for the last three methods.
 */
package com.io.dcloud.common.ui.title;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.io.dcloud.R;

public class TitleTextUtil {

	/**
	 * right2Text is not applied. The second right view is only hidden when enableRight2 is false,
	 * and passing true does not make a previously hidden one visible again.
	 */
	public static void setTitleTexts(ViewGroup titleRoot, String titleText, String rightText, boolean enableRight2, String right2Text) {
		TextView title = (TextView) titleRoot.findViewById(R.id.title_text);
		TextView right1 = (TextView) titleRoot.findViewById(R.id.right_1st_text);
		if (!enableRight2) {
			titleRoot.findViewById(R.id.right_2nd_text).setVisibility(View.GONE);
		}
		title.setText(titleText);
		right1.setText(rightText);
	}

	public static void setTitleResTexts(ViewGroup titleRoot, int titleRes, String rightText, boolean enableRight2, String lineColor) {
		View mainline = titleRoot.findViewById(R.id.main_line);
		TextView title = (TextView) titleRoot.findViewById(R.id.title_text);
		TextView right1 = (TextView) titleRoot.findViewById(R.id.right_1st_text);
		if (!enableRight2) {
			titleRoot.findViewById(R.id.right_2nd_text).setVisibility(View.GONE);
		}
		// Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; an empty colour, as the
		// callers pass, leaves the line as it is.
		if (!TextUtils.isEmpty(lineColor)) mainline.setBackgroundColor(Color.parseColor(lineColor));
		title.setText(titleRes);
		right1.setText(rightText);

	}

	public static void setTitleTextsWithClick(ViewGroup titleRoot, String titleText, String rightText, boolean enableRight2, String lineColor, View.OnClickListener rightClickListener) {
		View mainLine = titleRoot.findViewById(R.id.main_line);
		TextView title = (TextView) titleRoot.findViewById(R.id.title_text);
		TextView right1 = (TextView) titleRoot.findViewById(R.id.right_1st_text);
		TextView right2 = (TextView) titleRoot.findViewById(R.id.right_2nd_text);
		// The listener is attached only when enableRight2 is true and the listener is non-null.
		// With enableRight2 false, neither right text gets a click handler, not even the visible
		// first one.
		if (!enableRight2) {
			right2.setVisibility(View.GONE);
		} else {
			if (rightClickListener != null) {
				right1.setOnClickListener(rightClickListener);
				right2.setOnClickListener(rightClickListener);
			}
		}
		// A non-empty colour string that Color.parseColor doesn't recognise makes it throw
		// IllegalArgumentException, and that exception reaches the caller.
		if (!TextUtils.isEmpty(lineColor)) mainLine.setBackgroundColor(Color.parseColor(lineColor));
		title.setText(titleText);
		right1.setText(rightText);

	}

	public static void setTitleResTextsWithClick(ViewGroup titleRoot, int titleRes, String rightText, boolean enableRight2, String lineColor, View.OnClickListener rightClickListener) {
		View mainLine = titleRoot.findViewById(R.id.main_line);
		TextView title = (TextView) titleRoot.findViewById(R.id.title_text);
		TextView right1 = (TextView) titleRoot.findViewById(R.id.right_1st_text);
		TextView right2 = (TextView) titleRoot.findViewById(R.id.right_2nd_text);
		if (!enableRight2) {
			right2.setVisibility(View.GONE);
		} else {
			if (rightClickListener != null) {
				right1.setOnClickListener(rightClickListener);
				right2.setOnClickListener(rightClickListener);
			}
		}
		if (!TextUtils.isEmpty(lineColor)) mainLine.setBackgroundColor(Color.parseColor(lineColor));
		title.setText(titleRes);
		right1.setText(rightText);

	}

}
