/*
 * Collects a reply to a question, made of a detail text and a positive whole-number price, and
 * sends it through QuestionManager.insertReply with a ReplySubmitCallback. start passes the
 * question id and the reply type as extras; onCreate keeps the type, and submitReply reads the id
 * straight from the intent. Each tap makes the submit button unclickable, and every local path
 * that stops the request (bad input or no network) turns it back on.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class KstwReplyUI extends BaseActivity {

    @ViewInject(R.id.etDetail)
    private TextView detailText;
    @ViewInject(R.id.etPrice)
    private EditText priceEdit;
    @ViewInject(R.id.btnSubmit)
    Button submitButton;

    QuestionReplyItemModel reply;
    String replyType;

    /**
     * The extras "ids" and "replyType" are the keys that onCreate and submitReply read back.
     */
    public static void start(Context cxt, String id, String reply_type) {
        Intent i = new Intent(cxt, KstwReplyUI.class);
        i.putExtra("ids", id);
        i.putExtra("replyType", reply_type);
        cxt.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaisutiwen_reply_form);
        ViewUtils.inject(this);
        // Each screen gets one fresh model, which submitReply fills in before sending.
        reply = new QuestionReplyItemModel();
        replyType = getIntent().getStringExtra("replyType");
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        String title = replyType.equals("")?"":"";
        getHeaderBar().getTitleView().setText(title);
    }

    @OnClick({R.id.btnSubmit})
    private void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // The button is disabled before validation so that repeated taps do not start more
                // than one request while this one is handled.
                submitButton.setClickable(false);
                if ( validateInput() ) {
                    submitReply();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the detail is non-empty and the price parses as an int above zero.
     * For example, "50" passes, while "0" or "-3" is rejected with a message. "12.5" or "abc"
     * throws inside parseInt, is caught, and returns false without a message. Each false path
     * makes the button clickable again.
     */
    private boolean validateInput() {
        boolean ret = false;

        if ( TextUtils.isEmpty(detailText.getText().toString()) ) {
            this.showMessage("");
            submitButton.setClickable(true);
        }
        else {
            try {
                int price = Integer.parseInt( priceEdit.getText().toString() );
                if ( price <= 0 ) {
                    this.showMessage("");
                    submitButton.setClickable(true);
                    return false;
                }
                else {
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                submitButton.setClickable(true);
            }
        }
        return ret;
    }

    private void submitReply() {
        reply.question_id = getIntent().getStringExtra("ids");
        reply.user_id = UserSession.getUser().ids;
        reply.content = detailText.getText().toString();
        reply.kind_id = replyType;
        // The price has already passed as an int, so parsing it as a double keeps the same value;
        // "50" becomes 50.0.
        reply.price = Double.parseDouble( priceEdit.getText().toString() );

        // With no network the reply is not sent, and the button is re-enabled so the user can try
        // again.
        if ( NetworkUtils.checkNetworkForSubmit( getContext2()) ) {
            QuestionManager.insertReply(UserSession.getAccessToken(), reply, new ReplySubmitCallback(this));
        } else {
            submitButton.setClickable(true);
        }
    }
}
