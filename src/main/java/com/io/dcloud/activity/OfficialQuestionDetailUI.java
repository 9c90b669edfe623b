/*
 * Shows one official question, passed in as a serializable intent extra, with its reply state, and
 * lets the user rate the answer as solved or unsolved. showQuestion reads the question and fills
 * the title, time and content. It then either shows the not-replied notice, or loads the reply
 * content into the WebView and asks OfficialQuestionManager for the reply list. A replied question
 * that is still unread is also marked read. ReadStateCallback retries a failed mark once and, on
 * success, lowers the platform red-point count and posts a MessageHub message. Both rating buttons
 * are disabled before updatePingjia is sent with a QuestionRatingCallback.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.officialquestion.OfficialQuestionItemModel;
import com.api.pluginv2.officialquestion.OfficialQuestionManager;
import com.io.dcloud.R;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 官方问答
 */
public class OfficialQuestionDetailUI extends BaseActivity {
    @ViewInject(R.id.tvTitle)
    TextView tvTitle;
    @ViewInject(R.id.tvReplyState)
    TextView tvReplyState;
    @ViewInject(R.id.tvCreateTime)
    TextView tvCreateTime;
    @ViewInject(R.id.tvContent)
    TextView tvContent;
    @ViewInject(R.id.tvNotReply)
    TextView tvNotReply;
    @ViewInject(R.id.wvReplyContent)
    WebView wvReplyContent;
    @ViewInject(R.id.btnSolved)
    Button btnSolved;
    @ViewInject(R.id.btnUnsolved)
    Button btnUnsolved;
    @ViewInject(R.id.tvAssessed)
    TextView tvAssessed;
    @ViewInject(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @ViewInject(R.id.replyTitle)
    private ViewGroup replyTitle;


    /**
     * Key shared by start and showQuestion; the extra must hold an OfficialQuestionItemModel.
     */
    static final String EXTRA_QUESTION = "question";

    OfficialQuestionItemModel question;

    public static void start(Context context, OfficialQuestionItemModel question) {
        Intent starter = new Intent(context, OfficialQuestionDetailUI.class);
        starter.putExtra(EXTRA_QUESTION, question);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_question);
        ViewUtils.inject(this);

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");
        TitleTextUtil.setTitleTexts(replyTitle, "", "", false, "");
        showQuestion();
    }

    @OnClick({R.id.btnSolved, R.id.btnUnsolved})
    void onViewClicked(View view) {
        // Both buttons stop accepting clicks before the request, so later taps on either send
        // nothing more from this screen.
        btnSolved.setClickable(false);
        btnUnsolved.setClickable(false);
        // Solved maps to true and unsolved to false.
        boolean pingjiaState = false;
        if (view.getId() == R.id.btnSolved) {
            pingjiaState = true;
        } else if (view.getId() == R.id.btnUnsolved) {
            pingjiaState = false;
        }
        setWaitingMessage("");
        OfficialQuestionManager.updatePingjia(UserSession.getAccessToken(), question.ids, pingjiaState, new QuestionRatingCallback(this));
    }

    private void showQuestion() {
        // The extra must be present, because every field read below assumes a non-null question.
        question = (OfficialQuestionItemModel) getIntent().getSerializableExtra(EXTRA_QUESTION);
        tvTitle.setText(question.title);
        // Keeps the first 16 characters of create_time; a shorter string throws
        // StringIndexOutOfBoundsException.
        tvCreateTime.setText(question.create_time.substring(0, 16));
        tvContent.setText(question.content);
        // An isreply of "0" shows the not-replied notice and hides the WebView and bottom bar; any
        // other value takes the replied branch.
        if (question.isreply.equals("0")) {
            tvReplyState.setBackgroundResource(R.drawable.stroke_label_blue);
            tvReplyState.setTextColor(Color.parseColor(""));
            tvReplyState.setText("");
            tvNotReply.setVisibility(View.VISIBLE);
            wvReplyContent.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            tvReplyState.setBackgroundResource(R.drawable.stroke_label_yellow);
            tvReplyState.setTextColor(Color.parseColor(""));
            tvReplyState.setText("");
            tvNotReply.setVisibility(View.GONE);
            // When reply_content is empty the WebView keeps its layout visibility; otherwise it
            // loads the prefix joined with the content.
            if (!TextUtils.isEmpty(question.reply_content)) {
                wvReplyContent.setVisibility(View.VISIBLE);
                wvReplyContent.loadUrl("" + question.reply_content);
            }
            // The bottom bar is hidden in both branches.
            bottomLayout.setVisibility(View.GONE);
            setWaitingMessage("");
            OfficialQuestionManager.getReplyListByQuestionId(UserSession.getAccessToken(), question.ids, new ReplyListCallback(this));
        }
        //设置已读标记
        if (question.isreply.equals("1") && (TextUtils.isEmpty(question.isread) || question.isread.equals("0"))) {
            OfficialQuestionManager.updateReadState(UserSession.getAccessToken(), question.ids, new ReadStateCallback());
        }
    }

    private class ReadStateCallback implements CommonCallback.InsertReturn {
        /**
         * Each showQuestion call makes a new callback, and the same instance is reused for the
         * retry, so each mark is retried at most once.
         */
        boolean retried;

        @Override
        public void onInsertReturn(Boolean result) {
            // A false result with an empty ids falls to the else branch and is handled like
            // success.
            if (!result && !TextUtils.isEmpty(question.ids)) {
                // A failed update is sent once more; if that fails too, the question stays unread.
                if (!retried) {
                    retried = true;
                    OfficialQuestionManager.updateReadState(UserSession.getAccessToken(), question.ids, this);
                }
            } else {
                // Decremented only while positive, so 1 becomes 0 and 0 stays 0.
                if (UserSession.getRedPoints().platform > 0) {
                    UserSession.getRedPoints().platform--;
                    MessageHub.sendMessage(102005, 0);
                }
            }
        }
    }
}
