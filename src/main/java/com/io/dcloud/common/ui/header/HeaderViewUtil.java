/*
 * Switches a HeaderViewHolder's left, title and right areas between the shapes a HeaderMode names,
 * and fills the tab container with text tabs. applyMode only changes visibility, so the holder's
 * views must already exist. buildTabs creates one TextView per title and gives it its index as id.
 * It then hands its clicks to TabClickListener, which reports that index to
 * HeaderActions.onTabSelected.
 */
package com.io.dcloud.common.ui.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.utils.DensityUtils;

public class HeaderViewUtil {

	public static void applyMode(HeaderViewHolder holder, HeaderMode leftMode, HeaderMode titleMode, HeaderMode rightMode) {
		/** 左按钮分为图片和文字**/
		setButtonVisibility(holder.getLeftTextBtn(), holder.getLeftIconBtn(), leftMode);
		/** 右按钮分为图片和文字**/
		setButtonImageVisibility(holder.getRightTextBtn(), holder.getRightIconBtn(), rightMode);
		// The frame area is only touched in FLAYOUT mode, so switching from FLAYOUT to another
		// right mode leaves the frame layout and its icon as they were.
		if(rightMode.equals(HeaderMode.FLAYOUT)){
			setFrameVisibility(holder.getFrameLayout(),holder.getFrameIconBtn(),rightMode);
		}
		// At most one title form is shown (TAB, TEXT, ICON or SEARCH); NONE or FLAYOUT as title
		// mode hides all four.
		holder.getTabContainer().setVisibility(titleMode == HeaderMode.TAB ? View.VISIBLE : View.GONE);
		holder.getTitleText().setVisibility(titleMode == HeaderMode.TEXT ? View.VISIBLE : View.GONE);
		holder.getIconTitle().setVisibility(titleMode == HeaderMode.ICON ? View.VISIBLE : View.GONE);
		if (holder.getSearchTitle() != null) {
			holder.getSearchTitle().setVisibility(titleMode == HeaderMode.SEARCH ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Any mode other than TEXT or ICON, such as NONE, hides both buttons.
	 */
	private static void setButtonVisibility(Button textButton, ImageButton iconButton, HeaderMode headerMode) {
		textButton.setVisibility(headerMode == HeaderMode.TEXT ? View.VISIBLE : View.GONE);
		iconButton.setVisibility(headerMode == HeaderMode.ICON ? View.VISIBLE : View.GONE);
	}

	/**
	 * 右按钮分为图片和文字
	 * **/
	private static void setButtonImageVisibility(Button textButton, RecyclingImageView iconButton, HeaderMode headerMode) {
		textButton.setVisibility(headerMode == HeaderMode.TEXT ? View.VISIBLE : View.GONE);
		iconButton.setVisibility(headerMode == HeaderMode.ICON ? View.VISIBLE : View.GONE);
	}
	/**
	 * 动作按钮
	 * **/
	private static void setFrameVisibility(FrameLayout frameLayout,RecyclingImageView iconButton,HeaderMode headerMode){
		frameLayout.setVisibility(headerMode == HeaderMode.FLAYOUT ? View.VISIBLE : View.GONE);
		iconButton.setVisibility(headerMode == HeaderMode.FLAYOUT ? View.VISIBLE : View.GONE);
	}
	public static void buildTabs(Context context, HeaderActions actions, ViewGroup container, String[] tabTitles, int[] tabResIds, ColorStateList textColors) {
		container.removeAllViews();
		for (int i = 0; i < tabTitles.length; i++) {
			TextView tab = new TextView(context);
			tab.setLayoutParams(new android.widget.LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 1 * 68), ViewGroup.LayoutParams.WRAP_CONTENT));
			
			tab.setGravity(Gravity.CENTER);
			tab.setTextColor(textColors);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tab.setText(tabTitles[i]);
			// The id is the tab's index, which TabClickListener reports as the selected position
			// and which selectTab relies on.
			tab.setId(i);
			tab.setOnClickListener(new TabClickListener(actions));
			container.addView(tab);
		}
		int count = container.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = container.getChildAt(i);
			// The first tab takes tabResIds[0], the last takes [2] and the middle ones take [1].
			// With four tabs that gives 0,1,1,2 and with two it gives 0,2. A single tab uses only
			// [0], because the first check wins.
			if (i == 0) {
				DrawableUtil.setBackgroundRes(child, tabResIds[0]);
			} else if (i == count - 1) {
				DrawableUtil.setBackgroundRes(child, tabResIds[2]);
			} else {
				DrawableUtil.setBackgroundRes(child, tabResIds[1]);
			}
		}
	}

}
