/*
 * Lets the user write a text review with a star rating for the review model handed in through the
 * launch intent, then publishes it. start packs the model as the "pingjia" extra and launches for
 * a result, and onCreate reads it back. The publish click fills in content, user and score before
 * passing the model to PingjiaManager with a callback that holds this screen.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.api.pluginv2.pingjia.PingjiaItemModel;
import com.api.pluginv2.pingjia.PingjiaManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 评价发表页面
 */
public class CommentPublishUI extends BaseActivity {
    @ViewInject(R.id.etPingjia) EditText commentInput; // 输入框
    @ViewInject(R.id.rbRatingBar) RatingBar ratingBar; // 评价星级
    PingjiaItemModel pingjiaModel; // 评价对象

    public final static int RESULT_CODE_COMMENT = 100; // 评价结果
    public final static int REQUEST_CODE_COMMENT = 101; // 评价请求

    /**
     * Only activity starts the screen; context is used just to name the class, and the caller's
     * requestCode comes back in its onActivityResult.
     */
    public static void start(Context context,Activity activity, PingjiaItemModel model,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, CommentPublishUI.class);
        intent.putExtra("pingjia",model);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commnet_form);
        ViewUtils.inject(this);

        initHeaderBar(HeaderMode.ICON,HeaderMode.TEXT,HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("发表评价");

        pingjiaModel = (PingjiaItemModel)getIntent().getSerializableExtra("pingjia");

    }

    @OnClick(R.id.btnPingjia)
    private void onPublishClick(View button) {
        switch (button.getId()) {
            case R.id.btnPingjia:
                // Validation runs first and shows its own message on empty text; when the network
                // check fails nothing is sent and the model is left unchanged.
                if(isCommentEntered() && NetworkUtils.isNetworkAvailable(getContext2())) {
                    pingjiaModel.content = commentInput.getText().toString().trim();
                    // An author already on the model is kept; only an empty user_id is filled from
                    // the session.
                    if(TextUtils.isEmpty(pingjiaModel.user_id)) {
                        pingjiaModel.user_id = UserSession.getUser().ids;
                    }

                    // The doubling applies before the cast, so half stars are kept: 3.5 stars
                    // gives 3.5 * 2 = 7.
                    pingjiaModel.score = (int) (ratingBar.getRating()*2); // 星级换算为两倍分值
                    // The waiting message is shown before the request so the user sees progress
                    // while the callback is pending.
                    setWaitingMessage("提交评论中...");
                    PingjiaManager.pingjiaPublish(UserSession.getAccessToken(), pingjiaModel, new CommentPublishCallback(this));
                }
                break;
        }
    }

    private boolean isCommentEntered() {
        boolean valid =true;
        String comment = commentInput.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            showMessage("请填写评价内容");
            valid=false;
        }
        return valid;
    }
}
