/*
 * Shows the details of one technology trade listing. onCreate requests it by the "ids" extra given
 * to start, and TradeDetailCallback receives the reply. The contact button stores a mark through
 * ImmarksManager and then opens a RongIM private chat with authorId and authorName. The avatar
 * opens that user's profile.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.api.pluginv2.immarks.ImmarksItemModel;
import com.api.pluginv2.immarks.ImmarksManager;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiManager;
import com.io.dcloud.R;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import io.rong.imkit.RongIM;

public class PublishingTransactionDetailsUI_v2 extends BaseActivity {

    @ViewInject(R.id.technical_transaction_name)
    TextView nameView;
    @ViewInject(R.id.author_name1)
    TextView authorView;
    @ViewInject(R.id.technical_transaction_date)
    TextView dateView;
    @ViewInject(R.id.trade_type)
    TextView tradeTypeView;
    @ViewInject(R.id.desc)
    WebView descWebView;
    @ViewInject(R.id.indType)
    TextView industryView;
    @ViewInject(R.id.btn_contact)
    private TextView contactButton;
    @ViewInject(R.id.readNum)
    TextView readCountView;
    @ViewInject(R.id.avatar)
    RecyclingImageView avatarView;

    String authorId;
    String authorName;
    /**
     * This starts as "" and takes the extra only when the network check passes.
     */
    private String detailIds = "";

    public static void start(Context context, String ids) {
        Intent intent = new Intent(context, PublishingTransactionDetailsUI_v2.class);
        intent.putExtra("ids", ids);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishing_transaction_details);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(R.string.service_chain_publishing_transaction_details);

        loadDetail();
    }

    private void loadDetail() {
        // When the check fails, no request is made and the waiting message is not set.
        if (NetworkUtils.checkNetwork(getContext2())) {
            this.setWaitingMessage("加载中");
            detailIds = getIntent().getStringExtra("ids");
            JishuJiaoyiManager.getJishuJiaoyiDetailList(new TradeDetailCallback(this), UserSession.getAccessToken(), detailIds, 0, 1000);
        }
    }

    @OnClick(R.id.btn_contact)
    public void onContactClick(View view) {
        // Until authorId holds a value, a tap does nothing, so no mark is stored and no chat
        // opens.
        if (authorId == null) {
            return;
        }
        // The mark links the current user to the author with the tag "jsjy". The chat opens right
        // after the insert call, without waiting for ImmarksInsertCallback.
        ImmarksItemModel item = new ImmarksItemModel(UserSession.getUser().ids, authorId, "jsjy");
        ImmarksManager.insertImmarks(UserSession.getAccessToken(), item, new ImmarksInsertCallback(this));
        RongIM.getInstance().startPrivateChat(getContext2(), authorId, authorName);
    }

    @OnClick(R.id.avatar)
    public void onAvatarClick(View view) {
        // Unlike the contact button, this passes authorId even when it is still null.
        UserInfoUI.start(getContext2(), authorId);
    }
}
