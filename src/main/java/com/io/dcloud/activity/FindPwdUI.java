/*
 * Resets a forgotten password through phone verification. The user requests an SMS code, which the
 * activity generates itself and keeps in a static field, and a countdown on the request button
 * marks how long that code may be used. On submit, validateForm checks the inputs and compares the
 * typed code with the stored one before LoginManager.resetPwd is called. Results of sending,
 * counting down, resetting and the follow-up login come back as Message objects in handleMessage.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.api.pluginv2.common.YtxMessageManager;
import com.api.pluginv2.user.LoginManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.LoginManager2;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindPwdUI extends BaseActivity {
	@ViewInject(R.id.verify_code) private EditText verifyCodeInput;
	@ViewInject(R.id.request_verify_code) private TextView requestCodeButton;
	@ViewInject(R.id.account) EditText accountInput;
	@ViewInject(R.id.phone_num) private EditText phoneInput;
	
	@ViewInject(R.id.password) EditText passwordInput;
	

	/**
	 * Holds -1 when no code is outstanding. Because it is static it outlives any one instance of
	 * this screen, and validateForm sets it back to -1 once the countdown has ended.
	 */
	public static int sentVerifyCode = -1; //已发送的验证码.
	
	/**
     * start.
     */
    public static void start(Context ctx) {
    	ctx.startActivity(new Intent(ctx, FindPwdUI.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");

        // Field initializers run during construction, so emptyIntArray, declared below, is already
        // non-null when it is passed here.
        registerMessages(emptyIntArray);
    }
    private final int[] emptyIntArray = {};

    // ------------------------------------------------------------------------
    // Events
    // ------------------------------------------------------------------------
    @OnClick({R.id.back, R.id.header_login, R.id.request_verify_code, R.id.reset_password, R.id.sure})
    public void onButtonClick(View view) {
        switch (view.getId()) {
        case R.id.header_login:
        	LoginUI.launch(this);
        	finish();
        	break;
        case R.id.reset_password: 
        	// validateForm shows its own message when a check fails. The waiting message is
        	// cleared in handleMessage, on a reset failure or on the login result.
        	if (validateForm()) {
        		setWaitingMessage(R.string.common_waiting);
				LoginManager.resetPwd(accountInput.getText().toString().trim(), passwordInput.getText().toString().trim(), phoneInput.getText().toString(), new FindPwdResetCallback(this));
			}
        	break;
        case R.id.sure:
        	FrameworkUI.launch(this);
        	finish();
			// currentTab is read after FrameworkUI is launched: on tab 0 the screen slides in from
			// the right, on any other tab from the left.
			if (FrameworkUI.currentTab != 0) {
				overridePendingTransition(R.anim.in_from_left,  
			            R.anim.out_to_right);
			} else {
				overridePendingTransition(R.anim.in_from_right,  
	                    R.anim.out_to_left);
			}
        	break;
        case R.id.request_verify_code:
        	String phone = phoneInput.getText().toString().trim();
        	if (TextUtils.isEmpty(phone)) {
        		showMessage("请输入手机号码");
        		return;
			}
        	if (!matchesPattern(phone,  "")) {
        		showMessage(R.string.register_input_phone_illegal_hint);
				return;
			}
        	//倒计时，期间不能重复获取验证码
			requestCodeButton.setEnabled(false);
			requestCodeButton.setText(String.format("", LoginManager2.getCountdownSeconds()));
			//发送信息。
			sentVerifyCode = YtxMessageManager.getRandom();
			LoginManager2.sendSmsCode(phone, sentVerifyCode, LoginManager2.LOGIN_TYPE_SMS);
			break;
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
        }
    }
    @Override
	protected boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 101006: //验证码发送结果
			// Any arg1 other than 0 counts as a failure and restores the button so a new code can
			// be requested.
			if (msg.arg1 == 0) { //验证码成功.
				showMessage("校验码已发送，请注意查收");
			} else { //重新获取验证吗
				requestCodeButton.setEnabled(true);
				requestCodeButton.setText(R.string.register_request_verify_code);
				showMessage("校验码发送失败，请稍后重试");
			}
			break;
		case 101007: //倒计时
			if (msg.arg1 > 0) {
				// arg1 carries the seconds left. Once it reaches 0 or below, the button is enabled
				// again and gets back its default label.
				requestCodeButton.setText(String.format("", msg.arg1));
			} else {
				requestCodeButton.setEnabled(true);
				requestCodeButton.setText(R.string.register_request_verify_code);
			}
			break;
		case 101004: //重置密码结果
			// Only failures are handled here; on success the waiting message stays up until the
			// login result (101003) arrives. arg2 picks the message: 202 for an unknown account,
			// 205 for a wrong verification code, and any other value for a general failure.
			if (msg.arg1 != 0) {
				dismissWaiting();
				if (msg.arg2 == 202) {
					showMessage("无此帐号，请仔细回想");
				} else if (msg.arg2 == 205) {
					showMessage(R.string.input_verify_code_error);
				} else {
					showMessage(R.string.login_reset_password_failure);
				}
				
			}
			break;
		case 101003: //重置密码成功后的登录结果
			dismissWaiting();
			if (msg.arg1 != 0) {
				showMessage(R.string.login_reset_password_success_but_login_failure);
			} 
			break;
		default:
			break;
		}
		return super.handleMessage(msg);
	}
    /**
     * Checks run in order and stop at the first failure, each showing its own message. True is
     * returned only when every check passes and the typed code equals sentVerifyCode.
     */
    private boolean validateForm() {
		boolean success = false;
		if (TextUtils.isEmpty(phoneInput.getText())) {
			showMessage(R.string.register_input_phone_num_hint);
		} else if (TextUtils.isEmpty(verifyCodeInput.getText())) {
			showMessage(R.string.register_input_verify_code_hint);
		} else if (TextUtils.isEmpty(passwordInput.getText())) {
			showMessage(R.string.register_input_new_password_hint);
		} else if (!matchesPattern(phoneInput.getText().toString().trim(),  "")) {
			showMessage(R.string.register_input_phone_illegal_hint);
		} else if (!matchesPattern(passwordInput.getText().toString().trim(),  "")) {
			showMessage(R.string.register_input_pwd_illegal_hint);
		} else if (!requestCodeButton.getText().equals(getContext2().getString(R.string.register_request_verify_code))) { //必须获取验证码，验证码验证成功才能.
			if (Integer.parseInt(verifyCodeInput.getText().toString().trim()) != sentVerifyCode) {
				showMessage("验证码不正确");
			} else {
				success = true;
			}
		} else {
			// The countdown has ended or never started. An outstanding code is discarded by
			// setting it to -1, so it cannot be used on a later submit.
			if (sentVerifyCode != -1) {
				sentVerifyCode = -1;
				showMessage("");
			} else {
				showMessage("");
			}
		}
		
		return success;
    }
    /**
     * Uses find(), so a match anywhere in the input is enough; the pattern needs anchors to
     * require a whole-string match.
     */
    public boolean matchesPattern(String input, String pattern) {
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(input);
		return m.find();
	}
}
