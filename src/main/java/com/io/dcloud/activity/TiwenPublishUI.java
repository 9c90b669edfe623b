/*
 * Form for publishing a quick question: a category from DictTabPanel, plus title, detail and price
 * fields. Submit first validates the input, then checks the network, then sends the model built
 * from the same trimmed field values. A success callback closes the form, and a failure shows the
 * exception message.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.api.pluginv2.WoHttpException;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.DictTabPanel;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 快速提问发布页
 * 
 */
public class TiwenPublishUI extends BaseActivity {
	/**
	 * Launches the form with no extras.
	 */
	public static void start(Context ctx) {
		Intent intent = new Intent(ctx, TiwenPublishUI.class);
		ctx.startActivity(intent);
	}

	@ViewInject(R.id.etTitle)
	EditText titleEdit;
	@ViewInject(R.id.etDetail)
	EditText detailEdit;
	@ViewInject(R.id.etPrice)
	EditText priceEdit;
	/**
	 * Created in onCreate; its selected tag becomes the question's wtlx_id.
	 */
	private DictTabPanel categorySelector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tiwen_form);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText(R.string.kuaisutiwen);
		categorySelector = new DictTabPanel(getContext2(), this);
	}

	@OnClick( {
		R.id.btnSubmit
	})
	private void onSubmitClick(View v) {
		switch (v.getId()) {
		case R.id.btnSubmit:
			// Short-circuit evaluation means the network is checked, and the model built, only
			// after every field passes.
			if (validateInput() && NetworkUtils.checkNetwork(getContext2())) {
				setWaitingMessage("");
				QuestionManager.questionPublish(buildQuestion(), "",
						UserSession.getAccessToken(),
						new QuestionManager.QuestionPublishCallback() {
							@Override
							public void onQuestionPublishSuccess(Boolean res) {
								// The Boolean result is not inspected; any success callback closes
								// the form.
								TiwenPublishUI.this.finish();
							}

							@Override
							public void onQuestionPublishFailed(WoHttpException e) {
								TiwenPublishUI.this.showMessage(e.getMessage());
							}
						});
			}
			break;
		}
	}

	/**
	 * Checks category, title, detail and price in that order and stops at the first failure. Text
	 * is trimmed, so input made only of spaces counts as empty.
	 */
	private boolean validateInput() {
		if (TextUtils.isEmpty(categorySelector.getSelectedTag())) {
			showMessage("");
			return false;
		}
		if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
			showMessage("");
			return false;

		}
		if (TextUtils.isEmpty(detailEdit.getText().toString().trim())) {
			showMessage("");
			return false;
		}
		if (TextUtils.isEmpty(priceEdit.getText().toString().trim())) {
			showMessage("");
			return false;
		}
		// buildQuestion's Integer.parseInt throws NumberFormatException for a price beyond the int
		// range.
		try {
			// Non-digit text such as "abc" or a decimal such as "1.5" is also rejected here, not
			// just out-of-range numbers.
			Integer.parseInt(priceEdit.getText().toString().trim());
		} catch (NumberFormatException e) {
			showMessage("");
			return false;
		}
		return true;
	}

	/**
	 * Uses the same trimmed strings that validateInput checked, with the user id taken from the
	 * session.
	 */
	private QuestionItemModel buildQuestion() {
		QuestionItemModel model = new QuestionItemModel();
		model.user_id = UserSession.getUser().ids;
		model.wtlx_id = categorySelector.getSelectedTag();
		model.title =  titleEdit.getText().toString().trim();
		model.content = detailEdit.getText().toString().trim();
		// Cannot throw here, because validateInput already parsed the same trimmed string.
		model.price = Integer.parseInt(priceEdit.getText().toString().trim());
		return model;
	}
}
