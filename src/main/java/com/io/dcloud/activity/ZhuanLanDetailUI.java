/*
 * Shows one column article handed over as a serialized ZhuanlanItemModel in the launching intent.
 * initContent fills the author, title, like count and date, binds the like button, and loads the
 * body into a WebView. For authors whose usertype_id is "01" it also requests extra author data
 * through AuthManager, and otherwise it hides the field row. Tapping the author block opens that
 * user's profile.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.article.ZhuanlanItemModel;
import com.api.pluginv2.auth.AuthManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.LikeButtonBinder;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ZhuanLanDetailUI extends BaseActivity {
    /**
     * Extras key under which start() stores the serialized model and initContent reads it back;
     * both must use this same constant.
     */
    public static final String EXTRA_MODEL_CLASS = "com.api.pluginv2.article.ZhuanlanItemModel";

    /**
     * Besides the model, the id is stored under "zhuanlanId" as a separate string extra.
     */
    public static void start(Context context, String id, ZhuanlanItemModel model) {
        Intent starter = new Intent(context, ZhuanLanDetailUI.class);
        starter.putExtra("zhuanlanId", id);

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_MODEL_CLASS, model);
        starter.putExtras(bundle);

        context.startActivity(starter);
    }

    @ViewInject(R.id.wvContent)
    private WebView contentWebView;
    @ViewInject(R.id.user_type)
    private TextView userTypeText;
    @ViewInject(R.id.tvLikeNum)
    private TextView likeNumText;
    @ViewInject(R.id.tvTitle)
    private TextView titleText;
    @ViewInject(R.id.tvPublishTime)
    private TextView publishTimeText;

    @ViewInject(R.id.avatar)
    ImageView avatar;
    @ViewInject(R.id.likeImg)
    ImageView likeImg;
    @ViewInject(R.id.likeNumLayout)
    LinearLayout likeNumLayout;
    @ViewInject(R.id.tvAhthorName)
    TextView authorName;
    @ViewInject(R.id.user_field)
    TextView userField;

    /**
     * Assigned only inside initContent when the network is available, so it stays null when the
     * screen opened offline.
     */
    ZhuanlanItemModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zhuanlan_detail);
        ViewUtils.inject(this);

        this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        this.getHeaderBar().getTitleView().setText("专栏详情");

        initContent();
    }

    private void initContent() {
        // Offline, nothing is read or shown, and model stays null.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            model = (ZhuanlanItemModel) getIntent().getSerializableExtra(EXTRA_MODEL_CLASS);

            ViewUtils2.loadImage(model.icon, avatar);
            authorName.setText(model.alias);

            // Appending "" turns dz_num into text, since setText with a bare int would be taken as
            // a resource id.
            likeNumText.setText(model.dz_num + "");
            titleText.setText(model.title);
            // Keeps only the text before the first space in create_time, so a value of the form
            // "day time" shows just the day.
            publishTimeText.setText(model.create_time.split(" ")[0]);

            // The binder gets the table "article", the counter column "dz_num", the item's ids and
            // its author's user_id, and drives the like image and count views.
            new LikeButtonBinder().bind(likeNumLayout, likeImg, likeNumText, "article", "dz_num", model.ids, model.user_id);

            if (model != null) {
                // The page body is loaded by appending model.content to a fixed base address.
                contentWebView.loadUrl("http://www.content.example" + model.content);
            }
            ViewUtils2.applyLabelStyle(model.usertype_id, userTypeText);

            // Only usertype_id "01" triggers the AuthManager request, whose result goes to
            // ZhuanlanProChangeCallback; any other value hides userField instead.
            if(model.usertype_id.equals("01")) {
                setWaitingMessage("加载中");
                AuthManager.getAuthProByUserId(model.user_id, UserSession.getAccessToken(),
                        1, 0, new ZhuanlanProChangeCallback(this));
            }
            else {
                userField.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.authorInfoLayout})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.authorInfoLayout:
                // model is null when initContent ran offline, and then the tap does nothing.
                if(model != null) {
                    UserInfoUI.start(getContext2(), model.user_id);
                }
                break;
        }
    }
}
