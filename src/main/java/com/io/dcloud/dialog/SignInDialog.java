/*
 * Shows one of four sign-in screens, chosen by a state code, with the activity's name and time and
 * a single button. The constructor stores the state. onCreate binds the views, colors part of the
 * hint text and calls showState, which toggles four layouts and sets the title and button labels.
 * The button goes through SignInClickListener: if a SignInCallback is set, it receives the typed
 * phone and the dialog stays open. Otherwise the optional Callback receives the phone and the
 * dialog closes.
 */
package com.io.dcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.io.dcloud.R;
import com.lidroid.xutils.ViewUtils;

public class SignInDialog extends Dialog {
    /**
     * State codes accepted by the constructor and showState; MODE_SUCCESS and MODE_ERROR are
     * aliases for 1 and 4.
     */
    public interface SignInState {
        int STATE_SUCCESS = 1;
        int STATE_PENDING = 2;
        int STATE_SIGNED = 3;
        int STATE_ERROR = 4;
    }

    public static final int MODE_SUCCESS = SignInState.STATE_SUCCESS;
    public static final int MODE_ERROR = SignInState.STATE_ERROR;

    View confirmLayout;
    View tipsLayout;
    View signedLayout;
    View infoLayout;
    EditText phoneInput;
    TextView titleView;
    TextView buttonView;
    TextView activityNameView;
    TextView activityTimeView;
    TextView hintsView;

    /**
     * 0 matches no case in showState, so a dialog built with it keeps the layouts as inflated.
     */
    int state = 0;
    String title; // 活动名称
    String activityTime; // 活动时间

    public interface SignInCallback{
        void onSubmit(String phone);
    }

    /**
     * When set, this takes precedence over successCallback, and the button no longer closes the
     * dialog.
     */
    SignInCallback callback;

    public void setCallback(SignInCallback callback) {
        this.callback = callback;
    }

    /**
     * Told the number entered when the button is pressed; the dialog then closes.
     */
    public interface Callback {
        void onSuccess(String phone);
    }

    Callback successCallback;

    /**
     * An overload of setCallback. Each overload sets its own field, so both callbacks can be held
     * at once.
     */
    public void setCallback(Callback callback) {
        this.successCallback = callback;
    }

    public SignInDialog(Context context, int state) {
        super(context, R.style.ShareDialog);
        this.state = state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in_dialog);
        ViewUtils.inject(findViewById(R.id.dialog_layout));
        bindViews();
    }

    /**
     * Only stores the values, which updateInfo reads later. Call this before the dialog is
     * created, or call showState again afterwards.
     */
    public void setInfo(String title, String time) {
        this.title = title;
        this.activityTime = time;
    }

    /**
     * Shown in place of the activity time.
     */
    public void setMessage(String message) {
        // Overwrites any time given to setInfo, since both methods write activityTime.
        this.activityTime = message;
    }

    private void bindViews() {
        confirmLayout = findViewById(R.id.confirmLayout);
        tipsLayout = findViewById(R.id.tipsLayout);
        signedLayout = findViewById(R.id.signedLayout);
        infoLayout = findViewById(R.id.infoLayout);
        phoneInput = (EditText) findViewById(R.id.etPhone);
        titleView = (TextView) findViewById(R.id.tvTitle);
        buttonView = (TextView) findViewById(R.id.tvButton);
        activityNameView = (TextView) findViewById(R.id.tvActivityName);
        activityTimeView = (TextView) findViewById(R.id.tvActivityTime);
        hintsView = (TextView) findViewById(R.id.tvHints);

        String hints = getContext().getResources().getString(R.string.sign_in_tips);
        SpannableStringBuilder ssb = new SpannableStringBuilder(hints);

        ForegroundColorSpan fcs = new ForegroundColorSpan(0xff3E95DD);
        // Colors the text from the first occurrence of the first marker character up to, but not
        // including, the first occurrence of the second. Both markers must occur in the string
        // resource in that order for the span range to be valid.
        ssb.setSpan(fcs, hints.indexOf('云'), hints.indexOf('，'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        hintsView.setText(ssb);

        // The views must already be bound, so showState only works once onCreate has run.
        showState(state);
        buttonView.setOnClickListener(new SignInClickListener(this));
    }

    /**
     * Every case sets the visibility of all four layouts, so the state can be switched later
     * without leftovers from the previous one. confirmLayout is visible only for STATE_PENDING.
     */
    public void showState(int state) {
        switch (state) {
            case SignInState.STATE_SUCCESS:
                infoLayout.setVisibility(View.VISIBLE);
                signedLayout.setVisibility(View.GONE);
                tipsLayout.setVisibility(View.VISIBLE);
                confirmLayout.setVisibility(View.GONE);
                titleView.setText("签到成功");
                buttonView.setText("知道啦");
                updateInfo();
                break;
            case SignInState.STATE_PENDING:
                infoLayout.setVisibility(View.VISIBLE);
                signedLayout.setVisibility(View.GONE);
                tipsLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.VISIBLE);
                titleView.setText("活动签到");
                buttonView.setText("签到");
                updateInfo();
                break;
            // The signed state hides the info layout and leaves the name and time untouched.
            case SignInState.STATE_SIGNED:
                infoLayout.setVisibility(View.GONE);
                signedLayout.setVisibility(View.VISIBLE);
                tipsLayout.setVisibility(View.VISIBLE);
                confirmLayout.setVisibility(View.GONE);
                titleView.setText("活动签到");
                buttonView.setText("知道啦");
                break;
            case SignInState.STATE_ERROR:
                infoLayout.setVisibility(View.VISIBLE);
                signedLayout.setVisibility(View.GONE);
                tipsLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.GONE);
                titleView.setText("签到失败");
                buttonView.setText("知道啦");
                updateInfo();
                break;
        }
    }

    private void updateInfo() {
        // Empty values are skipped, leaving whatever text the views already hold, such as text
        // from an earlier state or from the layout.
        if(!TextUtils.isEmpty(title)) {
            activityNameView.setText(title);
        }
        if (!TextUtils.isEmpty(activityTime)) {
            activityTimeView.setText(activityTime);
        }
    }
}
