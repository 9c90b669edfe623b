/*
 * Asks for an email address, shows a notice that names the sending address with part of the notice
 * colored, and reports the outcome through MailCallback. A TextWatcher on the address field
 * enables the confirm button only while the trimmed text matches an address pattern. Confirm then
 * passes the trimmed address and closes, and the cancel image reports RESULT_CANCEL with null.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.io.dcloud.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MailInputDialog extends Dialog implements TextWatcher, View.OnClickListener {
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_CONFIRM = 1;
    TextView titleView;
    TextView confirmView;
    ImageView cancelView;
    TextView verifyView;
    TextView tipsView;
    EditText mailInput;
    EditText codeInput;
    boolean checked = false;
    public static int pendingValue = -1;
    String mailAddress;
    private MailCallback callback;

    public interface MailCallback {
        void onResult(int result, String input);
    }

    /**
     * Private, so every instance is built with a mail address through the public constructor, even
     * if that address is null.
     */
    private MailInputDialog(Context context) {
        super(context, R.style.ShareDialog);
    }

    public MailInputDialog(Context context, String mail) {
        this(context);
        this.mailAddress = mail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_mail_dialog);
        bindViews();
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTips);
        confirmView = (TextView) findViewById(R.id.tvOK);
        cancelView = (ImageView) findViewById(R.id.tvCancel);
        verifyView = (TextView) findViewById(R.id.request_verify_code);
        tipsView = (TextView) findViewById(R.id.tv_title);
        mailInput = (EditText) findViewById(R.id.ed_mail);
        codeInput = (EditText) findViewById(R.id.verify_code);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        verifyView.setOnClickListener(this);

        // A null or empty address falls back to a fixed default before it is put into the notice.
        if (TextUtils.isEmpty(mailAddress)) {
            mailAddress = "support@mail.example";
        }

        String hints = String.format("我们将通过邮箱%s，以邮件的形式发送相关附件到您输入的邮箱上，以便您使用。",
                mailAddress);
        SpannableStringBuilder ssb = new SpannableStringBuilder(hints);

        ForegroundColorSpan fcs = new ForegroundColorSpan(0xff3E95DD);
        // indexOf searches the whole formatted string, inserted address included. The span runs
        // from the first occurrence of the first marker character up to, but not including, the
        // first occurrence of the second. The fixed template places both markers after the
        // address.
        ssb.setSpan(fcs, hints.indexOf('附'), hints.indexOf('到'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tipsView.setText(ssb);

        // Registered last, after the views exist, because afterTextChanged reads mailInput and
        // styles confirmView.
        mailInput.addTextChangedListener(this);
    }

    public void setCallback(MailCallback cb) {
        this.callback = cb;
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
                // Confirm reports the trimmed address; without a callback it only closes.
                if (callback != null) {
                    String mail = mailInput.getText().toString().trim();
                    callback.onResult(RESULT_CONFIRM, mail);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Compiles the pattern on every call. find() matches anywhere in the target, so callers that
     * need a whole-string match must anchor the pattern with ^ and $, as afterTextChanged does.
     */
    public boolean matchesPattern(String target, String pattern) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(target);
        return m.find();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String strMail = mailInput.getText().toString().trim();
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // Runs on every edit, so clearing or breaking the address disables confirm again at once.
        if (!StringUtils.isEmpty(strMail) && matchesPattern(strMail, regex)) {
            confirmView.setEnabled(true);
            confirmView.setTextColor(Color.WHITE);
            confirmView.setBackgroundResource(R.drawable.btn_blue);
        } else {
            confirmView.setEnabled(false);
            confirmView.setBackgroundResource(R.drawable.btn_round_gray_selector);
        }
    }
}
