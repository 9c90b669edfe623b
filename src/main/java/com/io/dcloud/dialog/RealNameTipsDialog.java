/*
 * Shows a message with two choices, reports the tapped choice through TipsCallback.onSelected,
 * then closes.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.io.dcloud.R;

public class RealNameTipsDialog extends Dialog implements View.OnClickListener{

	/**
	 * Values passed to onSelected: 2 for the not_to_renzheng view, 1 for the to_renzheng view.
	 */
	public static final int RESULT_SKIP = 2;
	public static final int RESULT_SIGN = 1;
	TextView tipsView;
	TextView realNameView;
	TextView skipView;
	String message = null;

	private TipsCallback callback;

	public interface TipsCallback {
		void onSelected(int selected);
	}

	public RealNameTipsDialog(Context context, String message) {
		super(context, R.style.ShareDialog);
		this.message = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips_dialog_reg);
		bindViews();
		showMessage();
	}

	private void bindViews()
	{
		tipsView = (TextView) findViewById(R.id.tvTips);
		realNameView = (TextView) findViewById(R.id.to_renzheng);
		skipView = (TextView) findViewById(R.id.not_to_renzheng);

		realNameView.setOnClickListener(this);
		skipView.setOnClickListener(this);

	}

	private void showMessage()
	{
		// A null or whitespace-only message keeps the layout's own text.
		if(message != null && !message.trim().equals(""))
		{
			tipsView.setText(message);
		}
	}

	public void setCallback(TipsCallback cb) {
		this.callback = cb;
	}

	@Override
	public void onClick(View v) {
		// Both views report their choice before closing; with no callback set, they only close the
		// dialog.
		switch (v.getId()) {
		case R.id.to_renzheng:
			if (callback != null) {
				callback.onSelected(RESULT_SIGN);
			}
			dismiss();
			break;
		case R.id.not_to_renzheng:
			if (callback != null) {
				callback.onSelected(RESULT_SKIP);
			}
			dismiss();
			break;
		default:
			break;
		}
	}

}
