/*
 * Form for publishing a service. The title, detail and price are typed in, while the type and area
 * are picked on other screens. Those picks come back as ViewUtils2 static state, which
 * onActivityResult reads. submit copies the inputs into one FuwuXuquItemModel and checks them in a
 * fixed order, showing a message at the first failure. Only when every check passes and the
 * network is available does it send the insert, answered by InsertServiceCallback. The scan link
 * starts CaptureActivity under request code 100, and its result goes to
 * ViewUtils2.handleScanResult.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ServicePublishUI extends BaseActivity {
	@ViewInject(R.id.etTitle)
	private EditText titleEdit; // 标题
	@ViewInject(R.id.etDetail)
	private EditText detailEdit; // 详情
	@ViewInject(R.id.typelist)
	private TextView typeView;
	@ViewInject(R.id.servicePublish_address)
	private TextView addressView;
	@ViewInject(R.id.etPrice)
	private EditText priceEdit; // 收费

	private String typeId;
	/**
	 * Created once in onCreate and reused by every submit, so values from a failed attempt stay
	 * until they are overwritten.
	 */
	private FuwuXuquItemModel item;

	public static void start(Context context) {
		final Intent intent = new Intent(context, ServicePublishUI.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_publish);
		ViewUtils.inject(this); // 注入view和事件

		initHeaderBar(HeaderMode.ICON,
				HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleTextView().setText("");// 发布助手标题头

		item = new FuwuXuquItemModel();

	}

	@SuppressWarnings("unused")
	@OnClick({ R.id.btnSubmit, R.id.typelist, R.id.servicePublish_address,
			R.id.tvWebPublish })
	private void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.servicePublish_address:
			PublicTeamTypeSelectUI.start(this, "");
			break;
		case R.id.btnSubmit: // 确定发布按钮
			// Integer.parseInt throws NumberFormatException for a price beyond the int range.
			try {
				// Text that is not a whole number, such as "12.5", also throws here and is caught
				// the same way.
				submit();
			} catch (NumberFormatException e) {
				showMessage("");
			}
			break;
		case R.id.typelist: // 专业类别选择
			ServiceCategorySelectUI.start(this,"");
			break;
		case R.id.tvWebPublish:
			CaptureActivity.startCapture(this, 100);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case ServiceCategorySelectUI.REQUEST_CODE:
			// The type comes from ViewUtils2, not from the result Intent, and resultCode is not
			// checked. So backing out keeps whatever selection is stored there.
			if(!StringUtils.isEmpty(ViewUtils2.getSelectedTypeId())){ 	
				typeId = ViewUtils2.getSelectedTypeId();
				typeView.setText(ViewUtils2.getSelectedTypeName());	
			}else{
				typeView.setText("");
			}
			break;
		case 100:
			if (resultCode == RESULT_OK) {
				ViewUtils2.handleScanResult(this, data, "service");
			}
			break;
		}
		// Runs after every result, whatever its request code. The area name is cleared once shown,
		// but the area id stays for submit.
		if (!StringUtils.isEmpty(ViewUtils2.getSelectedAreaName())) {
			addressView.setText(ViewUtils2.getSelectedAreaName());
			ViewUtils2.setSelectedAreaName("");
		} else
			addressView.setText("");

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void submit() { // 发布助手界面确定按钮监听器
		item.kind_id="";
		item.title = titleEdit.getText().toString();
		item.content = detailEdit.getText().toString();
		item.fwlx_id = typeId;
		item.user_id = UserSession.getUser().ids;
		item.area_id=  ViewUtils2.getSelectedAreaId();
		// Checks run in order: title, type, area, content, then price. Only the first failure is
		// reported.
		if (StringUtils.isEmpty(item.title)) {				// 如果标题为空
			showMessage("");
		} else if (StringUtils.isEmpty(item.fwlx_id)) {
			showMessage("");
		} else if (StringUtils.isEmpty(item.area_id)) {

			showMessage("");

		} else if (StringUtils.isEmpty(item.content)) {

			showMessage("");
		} else if ((StringUtils.isEmpty(priceEdit.getText().toString()))
				|| (Integer.parseInt(priceEdit.getText().toString()) < 0)) {

			// Reached for an empty or negative price. For example, "-5" fails here while "0"
			// passes.
			showMessage("");
		} else {
			item.price = Integer.parseInt(priceEdit.getText().toString());
			// Without network nothing is sent, no message appears, and the stored area id is kept.
			if (NetworkUtils.isNetworkAvailable(getContext2())) {
				// Clearing the area id before sending means a second submit fails the area check
				// until an area is picked again.
				ViewUtils2.setSelectedAreaId("");// 只用一次,要清空缓存
				// 插入表单
				FuwuXuquManager.insertFuwuXuqu(UserSession.getAccessToken(), "01", item,
						new InsertServiceCallback(this));
			}
		}
	}
}
