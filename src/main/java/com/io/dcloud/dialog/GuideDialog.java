/*
 * A full-screen, step-by-step guide whose layout is picked by guide type. create keeps one static
 * instance and dismisses and replaces any earlier one, so at most one guide is held at a time.
 * onCreate inflates the chosen layout. initViews then collects the children of stepContainer as
 * steps and shows only the first. The next button and other clicks move through the steps, and the
 * finish button closes the guide.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.api.core.StringUtils;
import com.io.dcloud.R;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导对话框
 *
 */
public class GuideDialog extends Dialog implements View.OnClickListener {
	/**
	 * Values passed to create; only the first three have layouts.
	 */
	public interface GuideType {
		int GUIDE_HOME = 1;
		int GUIDE_ZHUANJIATUAN = 2;
		int GUIDE_FUWULIAN = 3;
		int GUIDE_TYPE_4 = 4;
	}
	private LinearLayout stepContainer;
	private List<View> steps;
	private int currentStep = 0;
	private int guideType;
	private static GuideDialog instance;

	private GuideDialog(Context context, int guideType) {
		super(context, R.style.FullScreenDialog);
		this.guideType = guideType;
	}

	/**
	 * 创建引导对话框
	 */
	public static GuideDialog create(Context context, int guideType) {
		// Either branch ends with a new dialog for the given type. Any older instance is dismissed
		// first, even if it was created for the same type.
		if (instance == null) {
			synchronized (GuideDialog.class) {
				if (instance != null) {
					instance.dismiss();
					instance = null;
					instance = new GuideDialog(context, guideType);
				} else {
					instance = new GuideDialog(context, guideType);
				}
			}
		} else {
			instance.dismiss();
			instance = null;
			instance = new GuideDialog(context, guideType);
		}
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int guideLayout = 0;
		switch (guideType) {
			case GuideType.GUIDE_HOME:
				guideLayout = R.layout.guidedialog_home;
				break;
			case GuideType.GUIDE_ZHUANJIATUAN:
				guideLayout = R.layout.guidedialog_zhuanjiatuan;
				break;
			case GuideType.GUIDE_FUWULIAN:
				guideLayout = R.layout.guidedialog_fuwulian;
				break;
			// GUIDE_TYPE_4 and unknown types have no layout, so the dialog dismisses without
			// content, once show() has finished.
			default:
				new Handler().post(new DismissRunnable(this));
				return;
		}
		setContentView(guideLayout);
		initViews();
	}

	private void initViews() {
		stepContainer = (LinearLayout) findViewById(R.id.stepContainer);
		// With no children, steps stays null and showNextStep then does nothing.
		if (stepContainer.getChildCount() > 0) {
			steps = new ArrayList<>();
			for (int i = 0; i < stepContainer.getChildCount(); i++) {
				if (i != 0) {
					stepContainer.getChildAt(i).setVisibility(View.GONE);
				}
				steps.add(stepContainer.getChildAt(i));
			}
		}
		findViewById(R.id.tvNext).setOnClickListener(this);
		findViewById(R.id.tvFinish).setOnClickListener(this);

		// A logged-out user gets the login screen instead of the guide.
		if (guideType == GuideType.GUIDE_HOME) {
			if(UserSession.isLoggedIn()){
				// The avatar is loaded only when the user has a non-empty icon path, which is
				// appended to the server's base address.
				if (!StringUtils.isEmpty(UserSession.getUser().icon)) {
					ImageView imageView = (ImageView) findViewById(R.id.guide_avatar);
					String thumbnailUrl = "http://www.app-server.example" + UserSession.getUser().icon;
					ImageLoader.getInstance().displayImage(thumbnailUrl, imageView, App.roundImageOptions);
				}
			}else{
				new Handler().post(new DismissRunnable(this));
				LoginUI.launch(getContext());
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvNext:
				showNextStep();
				break;
			case R.id.tvFinish:
				dismiss();
				break;
			default:
				showNextStep();
				break;
		}
	}

	/**
	 * 显示下一步
	 */
	private void showNextStep() {
		// With three steps: at step 0, step 0 hides and step 1 shows; at step 1, step 2 shows; at
		// step 2, which equals size - 1, the guide dismisses.
		if (steps != null && !steps.isEmpty()) {
			if (steps.size() == 1 || currentStep == steps.size() - 1) {
				dismiss();
				return;
			}

			if (currentStep < steps.size()) {
				steps.get(currentStep).setVisibility(View.GONE);
				currentStep++;
				steps.get(currentStep).setVisibility(View.VISIBLE);
			}
		}
	}
}
