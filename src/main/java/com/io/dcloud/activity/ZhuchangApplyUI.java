/*
 * Collects an on-site session application: title, introduction, address, price, and a day with
 * begin and end hours chosen in TimeChooserUI. On submit, checkInput and a network check must both
 * pass before a ZhuchangItemModel is built and sent with ZhuchangManager.zhuchangPublish.
 * ZhuchangPublishCallback handles the result. A scan started with request code 100 is handed to
 * ViewUtils2.handleScanResult with tag "zjzc". Time picks come back under request code 0.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.api.pluginv2.zhuchang.ZhuchangManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ZhuchangApplyUI extends BaseActivity {

	public static void start(Context context) {
		context.startActivity(new Intent(context, ZhuchangApplyUI.class));
	}

	@ViewInject(R.id.etTitle)
	EditText titleEdit;
	@ViewInject(R.id.etIntroduction)
	EditText introEdit;
	@ViewInject(R.id.etPrice)
	EditText priceEdit;
	@ViewInject(R.id.etAddress)
	EditText addressEdit;
	@ViewInject(R.id.tvDateBtn)
	private TextView dateButton;

	/**
	 * All three stay null until TimeChooserUI returns OK; checkInput refuses submission while any
	 * is null.
	 */
	private String selectedDay = null;
	private String beginHour = null;
	private String endHour = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuchang_form);
		ViewUtils.inject(this);
		setSoftInputHideEnabled(true);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("申请驻场");

	}

	@OnClick({ R.id.tvWebPublish, R.id.btnSubmit, R.id.tvDateBtn, })
	private void onViewClick(View view) {
		switch (view.getId()) {
		case R.id.tvWebPublish:
			CaptureActivity.startCapture(this, 100);
			break;
		case R.id.btnSubmit:
			// checkInput runs first, so invalid input shows its message without a network check.
			if (checkInput() && NetworkUtils.checkNetwork(getContext2())) {
				setWaitingMessage("加载中");
				ZhuchangItemModel model = new ZhuchangItemModel();

				model.name = titleEdit.getText().toString().trim();
				// Start and end share the picked day, joined to each hour with one space.
				model.start_time = selectedDay + " " + beginHour;
				model.end_time = selectedDay + " " + endHour;
				model.contents = introEdit.getText().toString().trim();
				model.address = addressEdit.getText().toString().trim();
				// Parsing cannot throw here because checkInput already parsed the same trimmed
				// text.
				model.price = Double.parseDouble(priceEdit.getText().toString()
						.trim());
				model.user_id = UserSession.getUser().ids;
				ZhuchangManager.zhuchangPublish(UserSession.getAccessToken(),
						model, new ZhuchangPublishCallback(this));
			}

			break;

		case R.id.tvDateBtn:
			// startActivityForResult uses request code 0, which onActivityResult matches to read
			// the picked time.
			Intent selectTime_intent = new Intent(this, TimeChooserUI.class);
			selectTime_intent.putExtra("isPunctually", true);
			startActivityForResult(selectTime_intent, 0);
			break;
		}
	}

	/**
	 * Checks run in form order and only the first missing item is reported. The price must be
	 * non-empty and parse as a number.
	 */
	private boolean checkInput() {
		if (selectedDay == null || beginHour == null || endHour == null) {
			showMessage("请选择驻场日期");
		} else if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			showMessage("请填写驻场标题");
		} else if (TextUtils.isEmpty(introEdit.getText().toString().trim())) {
			showMessage("请填写面谈介绍");
		} else if (TextUtils.isEmpty(addressEdit.getText().toString().trim())) {
			showMessage("请填写面谈地址");
		} else if (TextUtils.isEmpty(priceEdit.getText().toString().trim())) {
			showMessage("请填写面谈价格");
		} else {
			try {
				Double.parseDouble(priceEdit.getText().toString().trim());
				return true;
			} catch (NumberFormatException e) {
				showMessage("请填写面谈价格");
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		// Only RESULT_OK is handled, so a cancelled pick or scan keeps earlier values.
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (requestCode == 100) {
				ViewUtils2.handleScanResult(this, data, "zjzc");
				return;
			}

			if (requestCode == 0) {
				// The display string goes to the button, while the three raw parts are kept for
				// building the model.
				String timeDisplay = data.getStringExtra("timeStr");
				selectedDay = data.getStringExtra("selectedDay");
				beginHour = data.getStringExtra("hourBegin");
				endHour = data.getStringExtra("hourEnd");
				dateButton.setText(timeDisplay);
			}
			break;
		}
	}

}
