/*
 * Holds the views of a common header bar, found by id inside the given header group, and routes
 * their clicks to a HeaderActions callback. The constructor must run first, because xUtils
 * injection fills every @ViewInject field and binds onHeaderClick to the listed ids. After that,
 * HeaderViewUtil reads the views through the getters to switch modes and build tabs. Tab clicks
 * don't pass through here; they reach the same callback through TabClickListener.
 */
package com.io.dcloud.common.ui.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.io.dcloud.R;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class HeaderViewHolder {

	@ViewInject(R.id.common_header)
	private ViewGroup header;

	@ViewInject(R.id.common_header_left_text_btn)
	private Button leftTextBtn;

	@ViewInject(R.id.common_header_right_text_btn)
	private Button rightTextBtn;
	/**标题栏左边的图片*/
	@ViewInject(R.id.common_header_left_icon_btn)
	private ImageButton leftIconBtn;
	/**标题栏右边的图片*/
	@ViewInject(R.id.common_header_right_icon_btn)
	private RecyclingImageView rightIconBtn;
	/**标题栏的文字*/
	@ViewInject(R.id.common_header_text_title)
	private TextView titleText;
	/**居中图片*/
	@ViewInject(R.id.common_header_icon_title)
	private ImageButton iconTitle;
	/**tab的容器类*/
	@ViewInject(R.id.common_header_tab_container)
	private ViewGroup tabContainer;
	/**右上角的动作按钮*/
	@ViewInject(R.id.common_header_frameLayout)
	private FrameLayout frameLayout;
	@ViewInject(R.id.common_header_framelayout_icon_btn)
	private RecyclingImageView frameIconBtn;
	@ViewInject(R.id.common_header_hongdian_layout)
	private LinearLayout hongdianLayout;
	@ViewInject(R.id.common_header_search_title)
	private View searchTitle;

	private HeaderActions actions;

	public HeaderViewHolder(ViewGroup header, HeaderActions actions) {
		ViewUtils.inject(this, header);
		// actions is stored as given, and onHeaderClick calls it without a null check.
		this.actions = actions;
	}

	@OnClick({ R.id.common_header_left_text_btn, R.id.common_header_left_icon_btn, R.id.common_header_text_title, R.id.common_header_icon_title, R.id.common_header_right_text_btn,
			R.id.common_header_right_icon_btn, R.id.common_header_framelayout_icon_btn })
	public void onHeaderClick(View v) {
		// Both left buttons map to back, both title forms map to title, and the right text, right
		// icon and frame icon all map to right. Any other id does nothing.
		int id = v.getId();
		switch (id) {
		case R.id.common_header_left_text_btn:
		case R.id.common_header_left_icon_btn:
			actions.onBackClick(v);
			break;
		case R.id.common_header_text_title:
			actions.onTitleClick(v);
			break;
		case R.id.common_header_icon_title:
			actions.onTitleClick(v);
			break;
		case R.id.common_header_right_text_btn:
		case R.id.common_header_right_icon_btn:
		case R.id.common_header_framelayout_icon_btn:
			actions.onRightClick(v);
			break;
		}
	}

	public void selectTab(int position) {
		// Selects the child at position and clears the rest, so a position outside 0..childCount-1
		// leaves every tab unselected. Child index equals the position because buildTabs adds tabs
		// in order.
		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			tabContainer.getChildAt(i).setSelected(position == i);
		}
	}

	public ViewGroup getHeader() {
		return header;
	}

	public Button getLeftTextBtn() {
		return leftTextBtn;
	}

	public Button getRightTextBtn() {
		return rightTextBtn;
	}

	public ImageButton getLeftIconBtn() {
		return leftIconBtn;
	}

	public RecyclingImageView getRightIconBtn() {
		return rightIconBtn;
	}
	public RecyclingImageView getFrameIconBtn(){
		return frameIconBtn;
	}

	public TextView getTitleText() {
		return titleText;
	}

	/**
	 * getTitleText, getTitleView and getTitleTextView return the same TextView.
	 */
	public TextView getTitleView() {
		return titleText;
	}

	public TextView getTitleTextView() {
		return titleText;
	}

	/**
	 * These four getters, like getRightTextBtn, return the same right text button.
	 */
	public Button getRightView() {
		return rightTextBtn;
	}

	public Button getRightText() {
		return rightTextBtn;
	}

	public Button getRightTextView() {
		return rightTextBtn;
	}

	public Button getRightButton() {
		return rightTextBtn;
	}

	public View getSearchTitle() {
		return searchTitle;
	}

	public ImageButton getIconTitle() {
		return iconTitle;
	}

	public ViewGroup getTabContainer() {
		return tabContainer;
	}

	public FrameLayout getFrameLayout(){
		return frameLayout;
	}

	public LinearLayout getHongdianLayout(){
		return hongdianLayout;
	}
	
}
