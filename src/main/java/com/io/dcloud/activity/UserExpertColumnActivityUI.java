/*
 * A form for publishing a column article. publishArticle copies the title and content fields into
 * one ArticleItemModel, stamps the current user and fixed kind and status codes, and sends it
 * through ArticleManager with InsertReturnListener once both fields are non-empty and the network
 * check passes. A second control launches a scanner with request code 100; an OK result from it is
 * handed to ViewUtils2.handleScanResult with the tag column.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class UserExpertColumnActivityUI extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @ViewInject(R.id.etTitle)
    private EditText titleEdit;
    @ViewInject(R.id.etContent)
    private EditText contentEdit;
    /**
     * Created once in onCreate and reused, so each publish attempt overwrites the same object's
     * fields.
     */
    ArticleItemModel article = null;

    /**
     * Puts titleName in the extras and starts this screen for a result under requestCode.
     */
    public static void launchForResult(Activity ctx, String titleName,
                                       int requestCode) {
        Intent intent = new Intent(ctx, UserExpertColumnActivityUI.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleName);
        intent.putExtras(bundle);
        ctx.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_expert_column);
        ViewUtils.inject(this);
        article = new ArticleItemModel();
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("发布专栏");
    }

    @OnClick({R.id.btnOverseasTeamPublish, R.id.tvWebPublish})
    public void onPublishClick(View v) {
        switch (v.getId()) {
            case R.id.btnOverseasTeamPublish:
                publishArticle();
                break;
            case R.id.tvWebPublish:
                CaptureActivity.startCapture(UserExpertColumnActivityUI.this, 100);
                break;
        }
    }

    /**
     * The fields are filled before validation, so a rejected attempt still leaves its text in
     * article. The title is checked first, so with both fields empty only the title message
     * appears.
     */
    private void publishArticle() {
        article.content = contentEdit.getText().toString();
        article.title = titleEdit.getText().toString();
        article.user_id = UserSession.getUser().ids;
        article.kind_id = "9903";
        article.spjg_id = "1";
        if (TextUtils.isEmpty(article.title)) {
            showMessage("请输入文章标题");
        } else if (TextUtils.isEmpty(article.content)) {
            showMessage("请输入文章内容");
        } else if (NetworkUtils.checkNetwork(getContext2())) {
            ArticleManager.insertArticle(UserSession.getAccessToken(), article, new InsertReturnListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and of the OK ones only request code 100 is
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    ViewUtils2.handleScanResult(this, data, "column");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked buttons get white text, unchecked ones the project type color.
        if (isChecked) {
            buttonView.setTextColor(getResources().getColor(R.color.white));
        } else {
            buttonView.setTextColor(getResources().getColor(R.color.project_type_checked_color));
        }
    }
}
