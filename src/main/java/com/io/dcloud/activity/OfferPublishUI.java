/*
 * Collects a description and a price for an offer on the item whose id the caller passes in, then
 * submits it. start launches the screen for a result and stores the id as an intent extra.
 * onCreate prepares an empty XuquPingjiaItemModel. submitOffer validates the inputs, fills that
 * model with the id, the current user's ids, the text and the price, and sends it through
 * XuquPingjiaManager once the network check passes.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.api.pluginv2.fuwuxuqiue.XuquPingjiaItemModel;
import com.api.pluginv2.fuwuxuqiue.XuquPingjiaManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 提交报价
 */
public class OfferPublishUI extends BaseActivity {
    @ViewInject(R.id.etDetail)
    private TextView detailView;  //商品描述
    @ViewInject(R.id.etPrice)
    private EditText priceInput;  //商品价格

    /**
     * Created once in onCreate and refilled on every submit, so a second submit reuses the same
     * object.
     */
    private XuquPingjiaItemModel offerItem;

    public static void start(Activity activity, String xqId, int requestCode) {
        Intent starter = new Intent(activity, OfferPublishUI.class);
        starter.putExtra("", xqId);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_form);
        ViewUtils.inject(this);
        offerItem = new XuquPingjiaItemModel();

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");

    }

    @OnClick({R.id.btnSubmit})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Integer.parseInt throws NumberFormatException for a price beyond the int range.
                try {
                    submitOffer();
                } catch (NumberFormatException e) {
                    showMessage("");
                }
                break;
        }
    }

    private void submitOffer() {
        //检查参数
        if (TextUtils.isEmpty(detailView.getText().toString())) {
            showMessage("");
            return;
        }
        // An empty price is rejected before parsing, and a value such as 0 or -5 parses but fails
        // the > 0 test. Text that is not a whole number also throws NumberFormatException, which
        // onViewClicked catches.
        if (TextUtils.isEmpty(priceInput.getText()) || Integer.parseInt(priceInput.getText().toString()) <= 0) {
            showMessage("");
            return;
        }
        //设置参数属性
        offerItem.xq_id = getIntent().getStringExtra("");
        offerItem.user_id = UserSession.getUser().ids;
        offerItem.content = detailView.getText().toString();
        // Parsed a second time; the check above guarantees it is positive here.
        offerItem.price = Integer.parseInt(priceInput.getText().toString());
        //提交请求
        if (NetworkUtils.checkNetwork(getContext2())) {
            XuquPingjiaManager.insertXuquPingjia(UserSession.getAccessToken(), offerItem, new OfferSubmitCallback(this));
        }
    }
}
