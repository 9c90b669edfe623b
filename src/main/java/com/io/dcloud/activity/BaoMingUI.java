/*
 * Collects an event registration form (name, phone, mail, company, position) and submits it for
 * the activity id passed in the intent extra "ids". A TextWatcher shows or hides the tip icons
 * beside name, phone and company as each field becomes empty or filled, and onSubmitClick checks
 * them before building a BaomingItemModel. Submission first needs a usable phone on the session
 * user and opens a phone verification dialog otherwise. It then posts through BaomingManager with
 * the access token when the network is connected, and the submit button stays unclickable
 * meanwhile and is re-enabled here only when offline.
 */
package com.io.dcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.api.core.StringUtils;
import com.api.pluginv2.huodong.BaomingItemModel;
import com.api.pluginv2.huodong.BaomingManager;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class BaoMingUI extends BaseActivity {

    @ViewInject(R.id.etUsername)
    private EditText usernameInput;
    @ViewInject(R.id.etPhone)
    private EditText phoneInput;
    @ViewInject(R.id.etMail)
    private EditText mailInput;
    @ViewInject(R.id.etCompany)
    private EditText companyInput;
    @ViewInject(R.id.etPresasg)
    private EditText positionInput;
    @ViewInject(R.id.ivUsernameFillTip)
    private ImageView usernameTip;
    @ViewInject(R.id.ivPhoneFillTip)
    private ImageView phoneTip;
    @ViewInject(R.id.ivCompanyFillTip)
    private ImageView companyTip;
    @ViewInject(R.id.btnSubmit)
    Button submitButton;
    private HuodongItemModel huodong;
    BaomingItemModel submitModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_baoming_form);
        this.setSoftInputHideEnabled(true);
        readActivityExtra();
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("活动报名");
        // Watchers are bound before the phone is prefilled, so the setText below fires
        // afterTextChanged and hides the phone tip.
        bindFillTipWatchers();
        String mobile = UserSession.getUser().phone;
        // Only a non-empty session phone is copied in; otherwise the field stays empty.
        if (!TextUtils.isEmpty(mobile)) {
            phoneInput.setText(mobile);
        }
    }

    private void bindFillTipWatchers() {
        usernameInput.addTextChangedListener(new FillTipWatcher(usernameTip));
        phoneInput.addTextChangedListener(new FillTipWatcher(phoneTip));
        companyInput.addTextChangedListener(new FillTipWatcher(companyTip));
    }

    private void readActivityExtra() {
        huodong = (HuodongItemModel) this.getIntent().getSerializableExtra("huodong");
    }


    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View view) {

        // Validation checks tip visibility, and the trimmed text of name and company. The tips
        // change only after an edit, and whitespace-only input still hides a tip.
        if (usernameTip.getVisibility() == View.VISIBLE || TextUtils.isEmpty(usernameInput.getText().toString().trim())) {
            showMessage("请输入参加者姓名");
            return;
        } else if (phoneTip.getVisibility() == View.VISIBLE) {
            // The phone error shows the field's hint text; phone is checked only through its tip,
            // with no trimmed-text check.
            showMessage(phoneInput.getHint().toString());
            return;
        } else if (companyTip.getVisibility() == View.VISIBLE || TextUtils.isEmpty(companyInput.getText().toString().trim())) {
            showMessage(companyInput.getHint().toString());
            return;
        }else {

            // Blocks repeat taps while a submission is pending.
            submitButton.setClickable(false);

            // Fields that are blank after trimming are not assigned and keep whatever the model
            // holds by default.
            submitModel = new BaomingItemModel();
            if (!TextUtils.isEmpty(usernameInput.getText().toString().trim()))//用户名
            {
                submitModel.name = usernameInput.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(phoneInput.getText().toString().trim()))//手机号
            {
                submitModel.tel = phoneInput.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(mailInput.getText().toString().trim()))//邮箱
            {
                submitModel.mail = mailInput.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(companyInput.getText().toString().trim()))//公司
            {
                submitModel.company = companyInput.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(positionInput.getText().toString().trim()))//职位
            {
                submitModel.zw = positionInput.getText().toString().trim();
            }

            submitModel.user_id = UserSession.getUser().ids;
            // The activity id comes from the "ids" string extra, not from the huodong object.
            submitModel.activity_id = this.getIntent().getStringExtra("ids");

            this.submitRegistration(submitModel);
        }
    }

    /**
     * Returns true when the session user has a phone. When it is empty or the literal text "null",
     * it shows the verification dialog and returns false.
     */
    final boolean checkPhoneBound() {

        boolean verified = true;


        // The equals check catches a phone whose text is the word null, which the isEmpty check
        // would let through.
        if (StringUtils.isEmpty(UserSession.getUser().phone) || UserSession.getUser().phone.equals("null")) {
            PhoneVerificationDialog dialog = new PhoneVerificationDialog(getContext2(), "手机号验证", true);
            dialog.setCallback(new PhoneVerifyCallback2(this));
            dialog.show();
            verified = false;
        }
        return verified;
    }

    public void submitRegistration(BaomingItemModel submitModel) {
        // Same phone test as checkPhoneBound, but the dialog gets a PhoneVerifySubmitCallback
        // built with this activity.
        if (StringUtils.isEmpty(UserSession.getUser().phone) || UserSession.getUser().phone.equals("null")) {
            PhoneVerificationDialog dialog = new PhoneVerificationDialog(this.getContext2(), "手机号验证", true);
            dialog.setCallback(new PhoneVerifySubmitCallback(this));
            dialog.show();
        } else {
            postRegistration(submitModel);
        }
    }


    public void postRegistration(BaomingItemModel submitModel) {
        // When offline nothing is sent and the button is made clickable again so the user can
        // retry.
        if (NetworkUtils.isNetworkConnected(App.getAppContext())) {
            // Sends the model's fields one by one with the session access token;
            // BaomingSubmitCallback receives this activity.
            BaomingManager.baomingSubmit(submitModel.activity_id, submitModel.user_id, submitModel.name, submitModel.tel, submitModel.mail, submitModel.company, submitModel.zw, UserSession.getAccessToken(), new BaomingSubmitCallback(this));
        } else {
            submitButton.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 100 with RESULT_OK passes success back to the caller, shows a success
            // message and closes the form; other codes or results are ignored.
            case 100:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    showMessage("报名成功");
                    finish();
                }
                break;
        }
    }

    /**
     * Shows the given tip when its field is empty and hides it otherwise; whitespace counts as
     * text.
     */
    class FillTipWatcher implements TextWatcher {
        View tipView;

        public FillTipWatcher(View tipView) {
            this.tipView = tipView;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null or zero length shows the tip, so deleting the last character makes it visible
            // again.
            if (s == null || s.length() == 0) {
                this.tipView.setVisibility(View.VISIBLE);
            } else {
                this.tipView.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
