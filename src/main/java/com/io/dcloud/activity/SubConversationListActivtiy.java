/*
 * Shows a conversation list screen whose title depends on the "type" query parameter of the
 * launching intent's data URI, with a back area handled by BackClickListener.
 */
package com.io.dcloud.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.io.dcloud.R;

public class SubConversationListActivtiy extends FragmentActivity{

	private String conversationType;
	private TextView titleText;
	private RelativeLayout backLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subconversationlist);
		titleText = (TextView) findViewById(R.id.txt1);
		backLayout = (RelativeLayout) findViewById(R.id.back);
		backLayout.setOnClickListener(new BackClickListener(this));
		updateTitle();
	}
	
	/** 加载标题 */
	private void updateTitle() {
		// Requires the intent to carry a data URI with a type parameter; the recognised values are
		// group, private, discussion and system, and any other value takes the final branch.
		conversationType = getIntent().getData().getQueryParameter("type");
		if(conversationType.equals("group")){
			titleText.setText("");
		} else if(conversationType.equals("private")) {
			titleText.setText("");
		} else if(conversationType.equals("discussion")) {
			titleText.setText("");
		} else if(conversationType.equals("system")) {
			titleText.setText("聚合系统会话");
		} else {
			titleText.setText("");
		}
	}
}
