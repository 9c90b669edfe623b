/*
 * Shows one laboratory's details. The id arrives as the "threadId" extra. loadDetail, called from
 * onCreate, reads the id, then asks ShiyanKaifangManager to update the view count with a
 * SearchCountCallback and to fetch the detail with a DetailListCallback; both happen only when the
 * network check passes. The question button opens OfficialQuestionPublishUI for the same id.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangManager;
import com.io.dcloud.R;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

// 实验室详情
public class LaboratoryDetailsUI_v2 extends BaseActivity {
    @ViewInject(R.id.lab_image)
    RecyclingImageView labImage;
    @ViewInject(R.id.instrument_name)
    TextView instrumentNameText;
    @ViewInject(R.id.lab_adress1)
    TextView addressText;
    @ViewInject(R.id.lab_func1)
    TextView functionText;
    @ViewInject(R.id.lab_field1)
    TextView fieldText;
    @ViewInject(R.id.lab_remark)
    WebView remarkWebView;
    @ViewInject(R.id.lab_name)
    TextView nameText;

    /**
     * Assigned only inside loadDetail's network branch. If that check fails, it stays null and the
     * question button passes null on.
     */
    private String threadId;

    public static void start(Context cxt, String ids) {
        Intent i = new Intent(cxt, LaboratoryDetailsUI_v2.class);
        i.putExtra("threadId", ids);
        cxt.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laboratory_details);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT,HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(R.string.service_chain_laboratory_details);
        loadDetail();
    }

    @OnClick(R.id.btnQuestion)
    void onQuestionClick(View v) {
        switch(v.getId()) {
            case R.id.btnQuestion:
                OfficialQuestionPublishUI.start(getContext2(), "07", threadId);
                break;
            default:
                break;
        }
    }

    private void loadDetail() {
        if (NetworkUtils.checkNetworkForLoad(getContext2())) {
            // The waiting message is shown before the two requests are sent.
            setWaitingMessage("");
            Intent intent = getIntent();
            threadId = intent.getStringExtra("threadId");
            // Both the count update and the detail request are sent on every load. The detail call
            // gets 0 and 1000 as its last two arguments, passed as given.
            ShiyanKaifangManager.updateSeachNum(UserSession.getAccessToken(), threadId, new SearchCountCallback(this));
            ShiyanKaifangManager.getShiyanKaifangDetailList(new DetailListCallback(this), threadId, UserSession.getAccessToken(), 0, 1000);
        }
    }
}
