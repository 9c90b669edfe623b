/*
 * A full-screen fan menu. On creation, four item views fly out from a point near the bottom centre
 * to a row above it while the main button turns. A tap on that button or on a blank area plays the
 * reverse and then dismisses. Positions are computed once from the screen size in onCreate. Clicks
 * are disabled during both animations: ZjShowListener turns them back on after the last item
 * arrives, and the other show listeners reveal each item's label.
 */
package com.io.dcloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.io.dcloud.R;
import com.io.dcloud.activity.CaptureActivity;
import com.io.dcloud.activity.PolicyListUI;
import com.io.dcloud.activity.ServiceNavigationBarActivityUI;
import com.io.dcloud.activity.ZhuanjiaListUI;
import com.io.dcloud.common.AnimationHelper;
import com.io.dcloud.utils.DensityUtils;

/**
 * 发现选择对话框
 */
public class NavDialog extends Dialog implements View.OnClickListener{

	private ImageView mainButton;
	private View blank1, blank2;
	private View hdView, zcView, fwView, zjView;
	/**
	 * On entry the main button turns from 0 to this angle, and on exit it turns back.
	 */
	private float rotationAngle = 135f;
	/**
	 * Used to start other screens. The findHd branch casts it to Activity, so that item needs the
	 * dialog to have an Activity context.
	 */
	private Context context;
	AnimationHelper.FloatPoint centerPos;
	AnimationHelper.FloatPoint hdPos;
	AnimationHelper.FloatPoint zcPos;
	AnimationHelper.FloatPoint fwPos;
	AnimationHelper.FloatPoint zjPos;

	public NavDialog(Context context) {
		super(context, R.style.FullScreenDialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nav_dialog);
		initViews();
		computePositions();
		startEnterAnimation();
	}

	@Override
	public void show() {
		getWindow().setWindowAnimations(android.R.style.Animation_Toast);
		super.show();
	}

	/**
	 * The centre is 25dp left of the screen middle and 100dp above the bottom. The items sit 85dp
	 * above it at x offsets of -105, -35, 35 and 105dp. For example, on a 1080px-wide screen at
	 * 3px per dp, centre x = 540 - 75 = 465, hd x = 465 - 315 = 150 and zj x = 465 + 315 = 780.
	 */
	private void computePositions(){
		float displayWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		float displayHeight = getContext().getResources().getDisplayMetrics().heightPixels;

		centerPos = new AnimationHelper.FloatPoint(displayWidth / 2 - dpToPx(25f), displayHeight - dpToPx(100f));
		hdPos = new AnimationHelper.FloatPoint(centerPos.getX() - dpToPx(105f), centerPos.getY() - dpToPx(85f));
		zcPos = new AnimationHelper.FloatPoint(centerPos.getX() - dpToPx(35f), centerPos.getY() - dpToPx(85f));
		fwPos = new AnimationHelper.FloatPoint(centerPos.getX() + dpToPx(35f), centerPos.getY() - dpToPx(85f));
		zjPos = new AnimationHelper.FloatPoint(centerPos.getX() + dpToPx(105f), centerPos.getY() - dpToPx(85f));
	}

	/**
	 * The items get increasing stagger values of 0, 15, 30 and 45. As a result zj, whose listener
	 * restores clicks, is scheduled last.
	 */
	private void startEnterAnimation() {
		setViewsClickable(false);
		AnimationHelper.getInstance().rotateAnimation(mainButton, 0f, rotationAngle, 200);

		AnimationHelper.getInstance().animatePoints(hdView, 150, 0, centerPos, hdPos)
				.addListener(new HdShowListener(this));
		AnimationHelper.getInstance().animatePoints(zcView, 150, 15, centerPos, zcPos)
				.addListener(new ZcShowListener(this));
		AnimationHelper.getInstance().animatePoints(fwView, 150, 30, centerPos, fwPos)
				.addListener(new FwShowListener(this));
		AnimationHelper.getInstance().animatePoints(zjView, 150, 45, centerPos, zjPos)
				.addListener(new ZjShowListener(this));

	}

	/**
	 * The stagger order is reversed so zj leaves first, and the labels are hidden at once.
	 * Dismissal is posted 200 ms later so the return animation can play before the window goes.
	 */
	private void startExitAnimation() {
		setViewsClickable(false);
		AnimationHelper.getInstance().rotateAnimation(mainButton, rotationAngle, 0f, 200);

		findViewById(R.id.tv_find_hd).setVisibility(View.GONE);
		findViewById(R.id.tv_find_fw).setVisibility(View.GONE);
		findViewById(R.id.tv_find_zc).setVisibility(View.GONE);
		findViewById(R.id.tv_find_zj).setVisibility(View.GONE);

		AnimationHelper.getInstance().animatePoints(hdView, 150, 45, hdPos, centerPos);
		AnimationHelper.getInstance().animatePoints(zcView, 150, 30, zcPos, centerPos);
		AnimationHelper.getInstance().animatePoints(fwView, 150, 15, fwPos, centerPos);
		AnimationHelper.getInstance().animatePoints(zjView, 150, 0, zjPos, centerPos);

		(new Handler()).postDelayed(new DismissRunnable(this), 200);
	}

	private int dpToPx(float value){
		return DensityUtils.dp2px(getContext(), value);
	}

	private void initViews() {
		mainButton = (ImageView) findViewById(R.id.ivMainBtn);
		blank1 = findViewById(R.id.vBlank1);
		blank2 = findViewById(R.id.vBlank2);
		hdView = findViewById(R.id.findHd);
		fwView = findViewById(R.id.findFw);
		zcView = findViewById(R.id.findZc);
		zjView = findViewById(R.id.findZj);
		blank1.setOnClickListener(this);
		blank2.setOnClickListener(this);
		mainButton.setOnClickListener(this);
		hdView.setOnClickListener(this);
		fwView.setOnClickListener(this);
		zcView.setOnClickListener(this);
		zjView.setOnClickListener(this);
	}

	public void setViewsClickable(boolean clickable) {
		blank1.setClickable(clickable);
		blank2.setClickable(clickable);
		mainButton.setClickable(clickable);
		hdView.setClickable(clickable);
		fwView.setClickable(clickable);
		zcView.setClickable(clickable);
		zjView.setClickable(clickable);
	}

	@Override
	public void onClick(View v) {
		// Item taps open their screen and dismiss at once, without the exit animation; only the
		// blank areas and the main button play it.
		switch (v.getId()) {
			case R.id.vBlank1:
			case R.id.vBlank2:
			case R.id.ivMainBtn:
				startExitAnimation();
				break;

			case R.id.findHd:
				CaptureActivity.startCaptureWithHint((Activity) context, "请扫描活动会场提供的二维码", 100);
				dismiss();
				break;
			case R.id.findZc:
				PolicyListUI.start(context, "0101");
				dismiss();
				break;
			case R.id.findFw:
				ServiceNavigationBarActivityUI.start(context, "01", "fw", "服务列表");
				dismiss();
				break;
			case R.id.findZj:
				ZhuanjiaListUI.start(context,0, false);
				dismiss();
				break;
		}
	}
}
