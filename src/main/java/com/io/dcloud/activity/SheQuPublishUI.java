/*
 * Collects a question type, title and body and publishes them as a new community question. The
 * submit click disables the button and validates the three inputs in order. If they pass, it
 * builds a QuestionItemModel from the trimmed fields and sends it through
 * QuestionManager.questionPublish; if not, it re-enables the button at once. The DictTabPanel
 * created in onCreate supplies the selected type tag to both validation and the model.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.DictTabPanel;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class SheQuPublishUI extends BaseActivity {

	@ViewInject(R.id.etTitle) EditText titleEdit;
	@ViewInject(R.id.etDetail)	EditText detailEdit;
	
	private DictTabPanel typeSelector;

	public static void launch(Context context) {
		context.startActivity(new Intent(context, SheQuPublishUI.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shequ_form);
		ViewUtils.inject(this);
		
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("发表社区提问");
		
		typeSelector = new DictTabPanel(getContext2(), this);
	}
	
	/**
	 * Checks the type, then the title, then the body, and shows one message for the first empty
	 * one; trimming makes a whitespace-only title or body count as empty.
	 */
	private boolean validateInput() {
		if (TextUtils.isEmpty(typeSelector.getSelectedTag())) {
			showMessage("");
		} else if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			showMessage("");
		} else if (TextUtils.isEmpty(detailEdit.getText().toString().trim())) {
			showMessage("");
		} else {
			return true;
		}
		return false;
	}
	

	@OnClick(R.id.btnSubmit)
	private void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.btnSubmit:
			// Disabled before validation so that repeated taps cannot send two publishes; on the
			// publish path the button is handed to PublishCallback instead of being re-enabled
			// here.
			v.setClickable(false);
			if (validateInput()) {
				setWaitingMessage("");
				QuestionManager.questionPublish(buildQuestion(), "",
						UserSession.getAccessToken(), new PublishCallback(this, v));
			} else {
				v.setClickable(true);
			}
			break;		
		}
	}
	
	private QuestionItemModel buildQuestion() {
		QuestionItemModel question = new QuestionItemModel();
		// Reads the logged-in user's ids, so UserSession must hold a user when the form is
		// submitted.
		question.user_id = UserSession.getUser().ids;
		question.wtlx_id = typeSelector.getSelectedTag();
		question.title = titleEdit.getText().toString().trim();
		question.content = detailEdit.getText().toString().trim();		
		return question;
	}
}
