/*
 * Verifies a phone number by an SMS code before reporting the number through VerifyCallback.
 * Requesting a code first checks the number's format. It then stores a random code in the static
 * verifyCode, sends it with LoginManager2.sendSmsCode, remembers the number in codePhone and
 * starts CountdownHandler ticks that keep the request button disabled. Confirm succeeds only while
 * that countdown runs, the typed code equals verifyCode and the phone field still holds codePhone.
 * The cancel button and cancel() both report RESULT_CANCEL with a null phone.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.api.core.StringUtils;
import com.api.pluginv2.common.YtxMessageManager;
import com.io.dcloud.R;
import com.io.dcloud.manager.LoginManager2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneVerificationDialog extends Dialog implements View.OnClickListener
{
	public static final int RESULT_CANCEL = 0;
	public static final int RESULT_CONFIRM = 1;
	TextView tipsView;
	TextView confirmView;
	TextView cancelView;
	TextView requestCodeView;
	EditText phoneInput;
	EditText codeInput;
	String title = null;
    String defaultPhone = null;
    boolean showPhoneInput = false;
    String codePhone = null;
	/**
	 * Seconds left in the countdown; CountdownHandler decrements it and resets it to 60 when it
	 * runs out.
	 */
	int countdown = 60;
	Handler handler = new CountdownHandler(this);
	/**
	 * Static, so the code is shared by every instance; -1 means no code is outstanding.
	 */
	public static int verifyCode = -1;

	private VerifyCallback callback;

	public interface VerifyCallback {
		void onResult(int result, String phone);
	}

    public PhoneVerificationDialog(Context context, String message, boolean showInput) {
		super(context, R.style.ShareDialog);
		this.title = message;
        this.showPhoneInput = showInput;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_verification_dialog);
		bindViews();
	}

	private void bindViews() {
		tipsView = (TextView) findViewById(R.id.tvTips);
		confirmView = (TextView) findViewById(R.id.tvOK);
        cancelView = (TextView) findViewById(R.id.tvCancel);
		requestCodeView = (TextView) findViewById(R.id.request_verify_code);
		phoneInput = (EditText) findViewById(R.id.phone_num);
		codeInput = (EditText) findViewById(R.id.verify_code);

		confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
		requestCodeView.setOnClickListener(this);

        if (showPhoneInput) {
            phoneInput.setVisibility(View.VISIBLE);
        } else {
            phoneInput.setVisibility(View.GONE);
        }
        if (title != null) {
            tipsView.setText(title);
        }
        // Applies a number that setDefaultPhone stored before the views existed. After onCreate,
        // setDefaultPhone writes to the field directly.
        if (defaultPhone != null) {
            phoneInput.setText(defaultPhone);
        }
	}

    public void setDefaultPhone(String phone) {
        defaultPhone = phone;
        if (phoneInput != null) {
            phoneInput.setText(phone);
        }
    }

	public void setCallback(VerifyCallback cb) {
		this.callback = cb;
	}

	/**
	 * Same effect as setCallback; both replace the single callback field.
	 */
	public void setListener(VerifyCallback cb) {
		this.callback = cb;
	}

	/** Back or a touch outside cancels as the cancel button does. */
	@Override
	public void cancel() {
		// The cancel button calls dismiss rather than cancel, so one close reports the cancel
		// result only once.
		if (callback != null) {
			callback.onResult(RESULT_CANCEL, null);
		}
		super.cancel();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvCancel:
			if (callback != null) {
                callback.onResult(RESULT_CANCEL, null);
			}
			dismiss();
			break;
		case R.id.tvOK:
            // A failed check toasts its reason and leaves the dialog open.
            if (validateCode()) {
				if (callback != null) {
					String phone = phoneInput.getText().toString().trim();
                    callback.onResult(RESULT_CONFIRM, phone);
				}
				dismiss();
			}
			break;
		case R.id.request_verify_code:
            String phone = phoneInput.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
				Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
			}
			// Accepts 11 digits: a three-digit prefix from the listed ranges followed by eight
			// more digits. For example, "13812345678" matches with the prefix 138.
			String regex = "^((1[3,5,8][0-9])|(14[5,7])|(17[0,6,7,8]))\\d{8}$";
			if (!matchesPattern(phone, regex)) {
				Toast.makeText(getContext(), R.string.register_input_phone_illegal_hint, Toast.LENGTH_SHORT)
						.show();
                return;
			}

            // Disabling the button blocks a second request while the countdown runs. The label
            // shows the current count until the first tick, one second later.
            requestCodeView.setEnabled(false);
            requestCodeView.setText(String.format("重试(%s)", countdown));
            // A new code overwrites any earlier one, so only the latest generated code is
            // accepted.
            verifyCode = YtxMessageManager.getRandom();
            codePhone = phone;
            LoginManager2.sendSmsCode(phone, verifyCode, LoginManager2.LOGIN_TYPE_PASSWORD);

            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
			break;
		default:
			break;
		}
	}

	public boolean matchesPattern(String target, String pattern) {
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(target);
		return m.find();
	}

    private boolean validateCode() {
        boolean result = false;
        // A label equal to the request string means no countdown is running: either no code was
        // requested, or the countdown ended. In the second case the stale code is cleared so it
        // can no longer be used.
        if (requestCodeView.getText().equals(getContext().getString(R.string.register_request_verify_code))) {
            if (verifyCode != -1) {
                verifyCode = -1;
                Toast.makeText(getContext(), "验证码超时，请重新获取", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "请获取验证码并正确输入", Toast.LENGTH_SHORT).show();
            }
            return result;
        }
        if (StringUtils.isEmpty(codeInput.getText().toString().trim())) {
            Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return result;
        }
        // Compared as an integer, so leading zeros in the typed code are ignored; for example,
        // "0123" equals 123.
        int code = Integer.parseInt(codeInput.getText().toString().trim());
        if (code != verifyCode) {
            Toast.makeText(getContext(), "验证码不正确", Toast.LENGTH_SHORT).show();
            return result;
        }
        // Changing the number after requesting a code blocks confirmation until a code is
        // requested for the new number.
        if (!phoneInput.getText().toString().trim().equals(codePhone)) {
            Toast.makeText(getContext(), "请获取验证码并正确输入", Toast.LENGTH_SHORT).show();
            return result;
        }
        result = true;
        return result;
    }
}
