/*
 * Draws the pull-to-refresh header: an inflated layout whose height starts at 0 and is set from
 * outside through setVisibleHeight. Bottom gravity keeps the content at the lower edge as the
 * height grows. setState switches between the arrow and the progress bar, updates the status text
 * and plays the arrow rotations when the state moves to or from READY. getDefaultHeight gives the
 * threshold height in pixels.
 */
package com.io.dcloud.customView.listView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.io.dcloud.R;

/**
 *	PullRefreshView中下拉刷新的头文件样式 由R.layout.refresh_listview_header 文件得来
 * 
 */
public class PullRefreshHeader extends LinearLayout{
	
	/**
	 * Header states; setState ignores a call that repeats the current state.
	 */
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_REFRESHING = 2;

	private View contentView;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private TextView statusText;

	/**
	 * Duration of each arrow flip in milliseconds.
	 */
	private final int ROTATE_DURATION_MS = 180;
	private Animation rotateUpAnimation;//箭头旋转
	private Animation rotateDownAnimation;//箭头旋转

	private int state = STATE_NORMAL;
	
	public PullRefreshHeader(Context context) {
		super(context);
		initView();
	}
	
	public View getContentView() {
		return contentView;
	}
	
	private void initView(){
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_listview_header, null);
		statusText = (TextView) contentView.findViewById(R.id.refresh_header_textview);
		progressBar = (ProgressBar) contentView.findViewById(R.id.refresh_header_progressbar);
		arrowImage = (ImageView) contentView.findViewById(R.id.refresh_header_icon);
		
		setGravity(Gravity.BOTTOM);
		// Added with zero height, so the header stays collapsed until setVisibleHeight grows it.
		addView(contentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setDuration(ROTATE_DURATION_MS);
		// Fill-after keeps the arrow at its end angle once the rotation finishes.
		rotateUpAnimation.setFillAfter(true);

		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setDuration(ROTATE_DURATION_MS);
		rotateDownAnimation.setFillAfter(true);
	}
	
	/**
	 *  根据下拉拉动的高度的 来改变状态栏的状态 
	 */
	public void setState(int state){
		// Skips repeated states, so a drag that keeps reporting the same state does not restart
		// the animations.
		if (state != this.state) {
			if (state == STATE_REFRESHING) { // 显示进度
				arrowImage.clearAnimation();
				arrowImage.setVisibility(View.INVISIBLE);
				progressBar.setVisibility(View.VISIBLE);
			} else { // 显示箭头图片
				arrowImage.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.INVISIBLE);
			}
			
			switch (state) {
			case STATE_NORMAL:
				// The arrow turns back only when leaving READY; coming from REFRESHING it is
				// simply reset.
				if (this.state == STATE_READY) {
					arrowImage.startAnimation(rotateDownAnimation);
				}
				if (this.state == STATE_REFRESHING) {
					arrowImage.clearAnimation();
				}
				statusText.setText(R.string.refresh_pull_to_refresh);
				break;
			case STATE_READY:
				if (this.state != STATE_READY) {
					arrowImage.clearAnimation();
					arrowImage.startAnimation(rotateUpAnimation);
					statusText.setText(R.string.refresh_release_to_refresh);
				}
				break;
			case STATE_REFRESHING:
				statusText.setText(R.string.refresh_refreshing);
				break;
			default:
			}
			
			this.state = state;
		}
	}
	
	/**
	 * 	 改变contentView的高度
	 */
	public void setVisibleHeight(int height) {
		// Negative heights, for example from dragging upward past closed, clamp to 0.
		if (height < 0) {
			height = 0;
		}
		// The cast holds because initView added contentView with LinearLayout.LayoutParams.
		LinearLayout.LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.height = height;
		contentView.setLayoutParams(lp);
	}
	
	/**
	 * Default header view height, 60dp. (unit: pixel)
	 */
	public int getDefaultHeight() {
		// Converts dp to pixels with rounding: a density of 2.0 gives 120.5, which truncates to
		// 120.
		return (int) (60 * getContext().getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Get header view current height. ( unit pixel)
	 */
	public int getVisibleHeight() {
		// Returns the laid-out height, which can lag behind setVisibleHeight until the next layout
		// pass.
		return contentView.getHeight();
	}
	
}
