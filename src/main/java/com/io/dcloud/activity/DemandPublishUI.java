/*
 * Collects a new service demand (title, detail, price, service type and area) and submits it. The
 * service type and area are chosen on separate screens that store their choice in static
 * ViewUtils2 state, which onActivityResult reads back into the labels. submitDemand fills one
 * reused FuwuXuquItemModel and checks its fields in a fixed order. It then sends an insert request
 * of kind "03" with the session token.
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

import com.api.core.StringUtils;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 需求应标 发布界面
 */
public class DemandPublishUI extends BaseActivity {

	@ViewInject(R.id.etTitle)
	private EditText titleInput;

	@ViewInject(R.id.etDetail)
	private EditText detailInput;

	@ViewInject(R.id.etPrice)
	private EditText priceInput;



	@ViewInject(R.id.demandPublish_address)
	private TextView addressView;

	@ViewInject(R.id.typelist)
	private TextView typeView;

	/**
	 * Set only when the type screen returns a non-empty selection; submitDemand rejects the form
	 * while it is null or empty.
	 */
	private String serviceTypeId;

	private FuwuXuquItemModel demand;

	public static void startPublish(Context context) {
		context.startActivity(new Intent(context, DemandPublishUI.class));
	}

	public static void startPublishForResult(Activity activity,
			int requestCode) {
		activity.startActivityForResult(new Intent(activity,
				DemandPublishUI.class), requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demand_publish);
		ViewUtils.inject(this);
		setSoftInputHideEnabled(true);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");

		// One model per screen; submitDemand overwrites its fields on every attempt, so a rejected
		// attempt leaves nothing that affects the next one.
		demand = new FuwuXuquItemModel();
	}

	@OnClick({ R.id.btnSubmit, R.id.tvWebPublish, R.id.typelist,R.id.demandPublish_address })
	private void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.btnSubmit:// 提交发布
			// Integer.parseInt throws NumberFormatException for a price beyond the int range.
			try {
				// A price that is not a number, such as "12a", throws the same exception and also
				// ends in the message below.
				submitDemand();
			} catch (NumberFormatException e) {
				showMessage("");
			}
			break;

		case R.id.typelist://进入服务类型选择界面
			// Its result is returned under ServiceCategorySelectUI.REQUEST_CODE and handled in
			// onActivityResult.
			ServiceCategorySelectUI.start(this,"");
			break;
            case R.id.demandPublish_address://进入区域选择界面
                    PublicTeamTypeSelectUI.start(this,"");
                    break;


		case R.id.tvWebPublish://网站发布
			CaptureActivity.startCapture(this, 100);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case ServiceCategorySelectUI.REQUEST_CODE:
				// The selected ID and name are read from shared static state rather than from the
				// result intent, so the data argument is not used here.
				if (!StringUtils.isEmpty(ViewUtils2.getSelectedServiceTypeId())) {
					serviceTypeId = ViewUtils2.getSelectedServiceTypeId();
					typeView.setText(ViewUtils2.getSelectedServiceTypeName());
				} else {
					typeView.setText("");
				}
				break;
		case 100:
			if (resultCode == Activity.RESULT_OK) {
				// Result of the capture screen opened by the web publish link; the scanned data is
				// passed on with the "require" tag.
				ViewUtils2.handleScanResult(this, data,"require");// data是扫描后的结果
			}
			break;
	}

		// Runs after every returned result, whatever the request code, so an area chosen on the
		// region screen appears when any screen returns.
		if (!StringUtils.isEmpty(ViewUtils2.getSelectedAreaName())) {
			addressView.setText(ViewUtils2.getSelectedAreaName());
			// The name is cleared once shown, but the area ID is kept until submitDemand sends it.
			ViewUtils2.setSelectedAreaName("");
		} else {
				//如果没有扫描数据,置空此处
			addressView.setText("");
			}


		super.onActivityResult(requestCode, resultCode, data);
}
	private void submitDemand() {
		demand.kind_id = "" ;
		demand.title = titleInput.getText().toString();
		demand.content = detailInput.getText().toString();
		demand.fwlx_id = serviceTypeId;
		demand.user_id = UserSession.getUser().ids;
		demand.area_id = ViewUtils2.getSelectedAreaId(); //区域表单id

		// Checks run in the order title, service type, area, content, price; the first failure
		// shows its message and stops, so only one problem is reported at a time.
		if (TextUtils.isEmpty(demand.title)) {
			showMessage("");
			return;
		}
		if (StringUtils.isEmpty(demand.fwlx_id)) {
			showMessage("");
			return;
		}
		if (StringUtils.isEmpty(demand.area_id)) {
			showMessage("");
			return;
		}

		if (TextUtils.isEmpty(demand.content)) {
			showMessage("");
			return;
		}

		// The price must parse to a positive int. For example, "150" becomes 150, "0" or "-5" is
		// rejected here, and an empty field fails the first test without parsing.
		if (!StringUtils.isEmpty(priceInput.getText().toString()) && Integer.parseInt(priceInput.getText().toString()) > 0)
			demand.price = Integer.parseInt(priceInput.getText().toString());
		else {
			showMessage("");
			return;
		}
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			// The shared area ID is cleared only when the request is actually sent; without a
			// network it stays selected for the next attempt.
			ViewUtils2.setSelectedAreaId("");
			FuwuXuquManager.insertFuwuXuqu(UserSession.getAccessToken(),"03", demand, new DemandPublishCallback(this));
		}
	}
}
