/*
 * A message dialog with OK and cancel buttons and an optional text field, reporting the choice
 * through InputCallback. The setters only store values. onCreate, which runs on the first show,
 * inflates the layout, and bindData copies the stored values into the views, so they must be set
 * before the dialog is first shown. The Callback and ConfirmDialogCallback overloads wrap the
 * caller's interface in an InputCallback and replace any earlier callback.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.io.dcloud.R;

/**
 * 内容输入对话框
 *
 */
public class InputDialog extends Dialog implements View.OnClickListener {

	/**
	 * First argument of InputCallback.onResult; cancel always passes null as the text.
	 */
	public static final int RESULT_CANCEL = 0;
	public static final int RESULT_OK = 1;

	TextView tipsView;
	TextView okView;
	TextView cancelView;
	EditText inputView;
	private InputCallback callback;
	String tips = null;
	String hint = null;
	String okText = null;
	String cancelText = null;
	boolean showInput = false;
	/**
	 * Null means the EditText keeps the input type from the layout.
	 */
	Integer inputType = null;
	/**
	 * When false, OK reports the result but leaves the dialog open, so the caller can check the
	 * text and dismiss the dialog itself.
	 */
	boolean dismissOnOk = true;

	public InputDialog(Context context, String tips, boolean showInput) {
		super(context, R.style.ShareDialog);
		this.tips = tips;
		this.showInput = showInput;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_dialog);
		initViews();
		bindData();
	}

	private void initViews() {
		tipsView = (TextView) findViewById(R.id.tvTips);
		okView = (TextView) findViewById(R.id.tvOK);
		cancelView = (TextView) findViewById(R.id.tvCancel);
		inputView = (EditText) findViewById(R.id.etContent);
		okView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		if (showInput) {
			inputView.setVisibility(View.VISIBLE);
		} else {
			inputView.setVisibility(View.GONE);
		}
	}

	private void bindData() {
		// Empty values leave the layout's own texts in place.
		if (!TextUtils.isEmpty(tips)) {
			tipsView.setText(tips);
		}
		if (!TextUtils.isEmpty(hint)) {
			inputView.setHint(hint);
		}
		if (inputType != null) {
			inputView.setInputType(inputType);
		}
		if (!TextUtils.isEmpty(okText)) {
			okView.setText(okText);
		}
		if (!TextUtils.isEmpty(cancelText)) {
			cancelView.setText(cancelText);
		}
	}

	public void setDismissOnOk(boolean dismissOnOk) {
		this.dismissOnOk = dismissOnOk;
	}

	public void setButtonTexts(String okText, String cancelText) {
		this.okText = okText;
		this.cancelText = cancelText;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public void setCallback(InputCallback callback) {
		this.callback = callback;
	}

	/**
	 * Has the same effect as setCallback(InputCallback).
	 */
	public void setListener(InputCallback callback) {
		this.callback = callback;
	}

	/**
	 * OK reports onOK, cancel onCancel.
	 */
	public void setCallback(final Callback callback) {
		this.callback = new InputCallback() {
			@Override
			public void onResult(int result, String text) {
				if (result == RESULT_OK) {
					callback.onOK();
				} else {
					callback.onCancel();
				}
			}
		};
	}

	/**
	 * Only OK is reported, with the input text.
	 */
	public void setCallback(final ConfirmDialogCallback callback) {
		this.callback = new InputCallback() {
			@Override
			public void onResult(int result, String text) {
				if (result == RESULT_OK) {
					callback.OnConfirmDialogCallback(text);
				}
			}
		};
	}

	/**
	 * Like the other setters, this takes effect only if called before onCreate has bound the data.
	 */
	public void setMessage(String message) {
		this.tips = message;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvCancel:
				if (callback != null) callback.onResult(RESULT_CANCEL, null);
				dismiss();
				break;

			case R.id.tvOK:
				if (callback != null) {
					// Leading and trailing whitespace is stripped, so an input of "  abc " is
					// reported as "abc". The text is read only when a callback is set, even if the
					// field is hidden.
					String text = inputView.getText().toString().trim();
					callback.onResult(RESULT_OK, text);
				}
				if (dismissOnOk) {
					dismiss();
				}
				break;
		}
	}


	public interface InputCallback {
		void onResult(int result, String text);
	}

	public interface Callback {
		void onOK();

		void onCancel();
	}

	public interface ConfirmDialogCallback {
		void OnConfirmDialogCallback(Object content);
	}
}
