/*
 * Shows a reply input box for a community question, with a right-hand header button whose clicks
 * go to a ReplyClickListener bound to this activity. launch stores the question id under "ids",
 * the same key that SheQuDetailUI sets when it opens this screen for a result.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class SheQuReplyPublishUI extends BaseActivity {

	@ViewInject(R.id.etContent) EditText contentEdit;


	public static void launch(Context context, String qid) {
		Intent intent = new Intent(context, SheQuReplyPublishUI.class);
		intent.putExtra("ids", qid);
		context.startActivity(intent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shequ_reply_publish);
		ViewUtils.inject(this);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("");
		getHeaderBar().getRightView().setText("");
		getHeaderBar().getRightView().setOnClickListener(new ReplyClickListener(this));	
	}
}
