/*
 * Login screen that checks the account and password, sends them through LoginManager.Login and
 * reacts to results that arrive as handler messages. onCreate registers the codes in messageCodes
 * so that handleMessage receives them, and code 101002 carries the login outcome in arg1 and arg2.
 * The first tap on the login button only plays the reveal animation, and taps after it has
 * finished submit. Other buttons open registration and password recovery, or start Weixin or QQ
 * authorization through LoginManager2.socialService. Pressing back twice within two seconds exits.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.api.core.LogUtil;
import com.api.pluginv2.user.LoginCallback;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.common.AnimationHelper;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.utils.DensityUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class LoginUI extends BaseActivity {

    String                                    savedAccount;

    @ViewInject(R.id.account)
    private EditText                          accountInput;

    @ViewInject(R.id.inputLayout)
    private LinearLayout                      inputLayout;

    @ViewInject(R.id.spaceView1)
    private View                              topSpacer;

    @ViewInject(R.id.spaceView2)
    private View                              bottomSpacer;
    /**
     * Time of the back press that last showed the exit hint; onKeyDown measures the next press
     * against it.
     */
    private long                              lastBackPressTime;
    /**
     * Becomes true only when the fade-in ends; until then the login button plays the animation
     * instead of submitting.
     */
    boolean                                   animationDone                      = false;

    /**
     * Registered in onCreate; handleMessage only acts on these codes.
     */
    private final int[]                       messageCodes                       = {
            101002, 101004, 101003 };

    @ViewInject(R.id.password)
    EditText passwordInput;

    /**
     * For 101002, arg1 0 means success: this screen closes and FrameworkUI opens. Otherwise arg2
     * 201 or 202 shows a wrong-credentials message and any other value a poor-network message.
     * 101004 and 101003 close the screen when arg2 is 0. Every message still reaches the
     * superclass.
     */
    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 101004:

                if (msg.arg2 == 0) {

                    finish();
                }

                break;
            case 101002:
                dismissWaiting();
                if (msg.arg1 == 0) {// 登录成功
                    finish();
                    FrameworkUI.launch(this);
                    // A non-zero current tab gets a slide in from the left; tab 0 gets a slide in
                    // from the right.
                    if (FrameworkUI.currentTab != 0) {
                        this.overridePendingTransition(R.anim.in_from_left,
                                R.anim.out_to_right);
                    } else {
                        this.overridePendingTransition(R.anim.in_from_right,
                                R.anim.out_to_left);
                    }
                } else {
                    if (msg.arg2 == 201 || msg.arg2 == 202) {
                        showMessage("请输入正确的帐号和密码");
                    } else {
                        showMessage(R.string.common_network_poor);
                    }
                }
                break;
            case 101003:
                if (msg.arg2 == 0) {

                    finish();
                }
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * 登陆完成回调类 <p>
     */
    public class LoginResultCallback implements LoginCallback {

        /**
         * A null user or an empty token only shows a message; otherwise the token and user go to
         * LoginManager2.onLoginSucceeded and the screen closes.
         */
        @Override
        public void onLogin(String accessToken, UserModel user) {
            if (user == null || TextUtils.isEmpty(accessToken)) {
                showMessage("");
            } else {
                LogUtil.d("", "ids:" + user.ids + "---alias:" + user.alias);
                LoginManager2.onLoginSucceeded(accessToken,
                        user, getContext2(), true);
                finish();
            }
        }
    }

    /**
     * Starts this screen from any context with FLAG_ACTIVITY_BROUGHT_TO_FRONT set on the intent.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginUI.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login_v2);
        initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");
        ViewUtils.inject(this);
        // Registration happens at creation, before any login request can be sent, so the result
        // messages reach handleMessage.
        this.registerMessages(messageCodes);
        setSoftInputHideEnabled(true);
    }

    /**
     * Disables the tapped view, reveals inputLayout and animates the spacers and input block using
     * dp values converted to pixels, then fades the inputs in over 450 ms. Only the end of the
     * fade sets animationDone and makes the view clickable again, so a tap during the animation
     * cannot submit.
     */
    private void playLoginAnimation(final View view) {
        if (!animationDone) {
            view.setClickable(false);

            this.inputLayout.setVisibility(LinearLayout.VISIBLE);

            AnimationHelper.getInstance().animateX(topSpacer, 250,
                    DensityUtils.dp2px(getContext2(), 83.5f),
                    DensityUtils.dp2px(getContext2(), 33.5f));

            AnimationHelper.getInstance().animateX(bottomSpacer, 50,
                    DensityUtils.dp2px(getContext2(), 46.5f),
                    DensityUtils.dp2px(getContext2(), 11.5f));

            AnimationHelper.getInstance().animateX(
                    inputLayout,
                    250,
                    0,
                    DensityUtils.dp2px(getContext2(), 85));

            AnimationHelper.getInstance().fadeAnimation(inputLayout, 0f, 1f, 450)
                    .setAnimationListener(new AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            animationDone = true;
                            view.setClickable(true);
                        }
                    });
        }
    }

    @OnClick({R.id.back, R.id.login, R.id.register, R.id.forget_pwd, R.id.btn_login_weixin,
            R.id.btn_login_qq})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                overridePendingTransition(R.anim.in_from_left,
                        R.anim.out_to_right);
                break;
            case R.id.login:
                if (!animationDone) {
                    playLoginAnimation(v);
                } else {
                    submitLogin();
                }
                break;
            case R.id.register:
                RegisterUI.launch(this);
                break;
            case R.id.forget_pwd:
                FindPwdUI.start(this);
                break;
            case R.id.btn_login_weixin:
                com.umeng.socialize.weixin.controller.UMWXHandler wxHandler = new com.umeng.socialize.weixin.controller.UMWXHandler(getContext2(), "", "");
                wxHandler.addToSocialSDK();
                LoginManager2.socialService.doOauthVerify(getContext2(),
                        com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN,
                        new WeixinAuthListener(this));
                break;
            case R.id.btn_login_qq:
                com.umeng.socialize.sso.UMQQSsoHandler qqHandler = new com.umeng.socialize.sso.UMQQSsoHandler(this, "", "");
                qqHandler.addToSocialSDK();
                LoginManager2.socialService.doOauthVerify(getContext2(),
                        com.umeng.socialize.bean.SHARE_MEDIA.QQ,
                        new QqAuthListener(this));
            default:
                break;
        }
    }

    /**
     * Checks in order for an empty account, an empty password and no network, and stops at the
     * first failure with its hint. Only when all pass does it show the waiting message and send
     * the trimmed account and password, with the reply going to LoginRequestCallback.
     */
    private void submitLogin() {
        if (TextUtils.isEmpty(accountInput.getText())) {
            showMessage(R.string.login_input_account_hint);
        } else if (TextUtils.isEmpty(passwordInput.getText())) {
            showMessage(R.string.login_input_pwd_hint);
        } else if (false == NetworkUtils.isNetworkAvailable(this)) {
            showMessage(R.string.common_network_unavailable);
        } else {
            setWaitingMessage("登录中，请稍后...");
            LoginManager.Login(accountInput.getText().toString().trim(),
                    passwordInput.getText().toString().trim(),
                    new LoginRequestCallback(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    long cur = System.currentTimeMillis();
                    if (cur - lastBackPressTime > 2000) {
                        lastBackPressTime = cur;
                        showMessage(R.string.common_double_click_back_home);
                    } else {
                        App.finishTopActivity();
                        finish();
                    }
                    ret = true;

                    break;
                }
            }
        }
        if (!ret)
            ret = super.onKeyDown(keyCode, event);
        return ret;
    }
}
