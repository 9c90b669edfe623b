/*
 * Collects a technology trade listing into a JishuJiaoyiItemModel and posts it with
 * JishuJiaoyiManager. The listing holds a title, trade type, industry, area, contact name, phone,
 * address and description. The trade type comes back in the "trade" extra of a picker result and
 * is kept in tradeTypeCode. Industry and area codes and names are read from ViewUtils2's shared
 * state, which onActivityResult also reads to refresh their labels. Submission checks each field
 * in a fixed order and posts only when the network is available.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiManager;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.Serializable;

public class PublishTechnicalTransactionUI_v2 extends BaseActivity {

    @ViewInject(R.id.title_text)
    private EditText titleEdit;
    @ViewInject(R.id.trade_type)
    private TextView tradeTypeView;
    @ViewInject(R.id.ind_type)
    private TextView industryView;
    @ViewInject(R.id.address_text)
    private EditText addressEdit;
    @ViewInject(R.id.desc_text)
    private EditText descEdit;
    @ViewInject(R.id.author_text)
    private EditText authorEdit;
    @ViewInject(R.id.telphone_text)
    private EditText telEdit;
    @ViewInject(R.id.area_type)
    private TextView areaView;
    @ViewInject(R.id.submit)
    private Button submitButton;

    /**
     * The model is created once, and handleSubmit overwrites each field it sets on every tap.
     */
    JishuJiaoyiItemModel jishuModel = new JishuJiaoyiItemModel();
    private int selectedIndex = -1;

    /**
     * This stays null until an OK result carries a DictItemModel, so the trade-type check fails
     * until then.
     */
    private String tradeTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_technical_transaction_v2);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText(R.string.release_technical_transaction_title);


    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PublishTechnicalTransactionUI_v2.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.submit)
    public void handleSubmit(View view) {
        jishuModel.title = titleEdit.getText().toString();
        jishuModel.jylx_id = tradeTypeCode;
        // The industry and area codes come from ViewUtils2's static state, not from this
        // activity's views.
        jishuModel.hylx_id = ViewUtils2.getIndustryCode();
        jishuModel.name = authorEdit.getText().toString();
        jishuModel.tel = telEdit.getText().toString();
        jishuModel.address = addressEdit.getText().toString();
        jishuModel.content = descEdit.getText().toString();
        jishuModel.user_id = UserSession.getUser().ids;
        jishuModel.area_id = ViewUtils2.getAreaCode();

        // The first empty field shows its message and stops the submit. Title, name, phone,
        // address and description use TextUtils, while the three codes use StringUtils.
        if (TextUtils.isEmpty(jishuModel.title)) {
            this.showMessage("请输入技术交易标题");
        } else if (StringUtils.isEmpty(jishuModel.jylx_id)) {
            this.showMessage("请选择交易类型");
        } else if (StringUtils.isEmpty(jishuModel.hylx_id)) {
            this.showMessage("请选择行业方向");
        } else if (StringUtils.isEmpty(jishuModel.area_id)) {
            this.showMessage("请选择地区");
        } else if (TextUtils.isEmpty(jishuModel.name)) {
            this.showMessage("请输入发布企业/个人姓名");
        } else if (TextUtils.isEmpty(jishuModel.tel)) {
            this.showMessage("请输入联系方式");
        } else if (TextUtils.isEmpty(jishuModel.address)) {
            this.showMessage("请输入联系地址");
        } else if (TextUtils.isEmpty(jishuModel.content)) {
            this.showMessage("请输入详细描述");
        } else {
            // Only the industry name is cleared here, before the network check. A later non-OK
            // result will then show "请选择行业". The industry code itself is left as it was.
            ViewUtils2.setIndustryName("");
            if (NetworkUtils.isNetworkAvailable(getContext2())) {
                // "08" is passed as it stands. The reply goes to TradeInsertCallback.
                JishuJiaoyiManager.insertJishuJiaoyi(UserSession.getAccessToken(), "08", jishuModel, new TradeInsertCallback(PublishTechnicalTransactionUI_v2.this));
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For OK results, request 100 is the scan, and every other request is read as a trade-type
        // picker reply. A "trade" value that is not a DictItemModel, including null, is ignored.
        if(resultCode == Activity.RESULT_OK){
            if (requestCode == 100) {
                ViewUtils2.handleScanResult(PublishTechnicalTransactionUI_v2.this, data, "jsjy");
            } else {
                Serializable serializable = data.getExtras().getSerializable("trade");
                if (serializable != null && serializable instanceof DictItemModel) {
                    DictItemModel tradeType = (DictItemModel) serializable;
                    tradeTypeView.setText(tradeType.name);
                    tradeTypeCode = tradeType.code;
                }
            }
        }else{
            // A non-OK result refreshes the industry label from ViewUtils2 and falls back to the
            // prompt text when the name is empty.
            if (!StringUtils.isEmpty(ViewUtils2.getIndustryName())) {
                industryView.setText(ViewUtils2.getIndustryName());
            } else {
                industryView.setText("请选择行业");
            }
        }
        // The area label is refreshed after every result, whatever the request or result code.
        if (!StringUtils.isEmpty(ViewUtils2.getAreaName())) {
            areaView.setText(ViewUtils2.getAreaName());
        } else {
            areaView.setText("请选择地区");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.fl_trade_type)
    public void onTradeTypeClick(View view) {
        // The chosen type returns through onActivityResult as the "trade" extra.
        PublicTradeTypeSelectUI.start(this, "交易类型", false);
    }

    @OnClick(R.id.fl_ind_type)
    public void onIndustryClick(View view) {
        PublicIndustryTypeSelectUI.start(this, "行业分类", false);
    }

    @OnClick(R.id.fl_area_type)
    public void onAreaClick(View view) {
        PublicTeamTypeSelectUI.start(this, "地区");
    }

    @OnClick(R.id.tvWebPublish)
    public void onScanClick(View view) {
        // The scan returns with request code 100, which onActivityResult sends to
        // ViewUtils2.handleScanResult under "jsjy".
        CaptureActivity.startCapture(PublishTechnicalTransactionUI_v2.this, 100);
    }
}
