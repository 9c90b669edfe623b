/*
 * Lists the children of one top-level entry of dictionary "03", reached from
 * PublicIndustryTypeSelectUI, and stores the tapped child in ViewUtils2 as the position code and
 * name. start passes parentCode, parentName and showAll through static fields before launching.
 * onCreate copies each child and binds the copies through IndustryOtherDictAdapter in compact
 * style. handleMessage is registered for 100001; it dismisses the waiting indicator and refreshes
 * the adapter when arg1 is 0 and arg2 equals the static requestId.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.IndustryOtherDictAdapter;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业字典（第二级）选择
 */
public class PublicIndustryNextLevelSelectUI extends BaseActivity implements AdapterView.OnItemClickListener {

    //消息ID
    private int[] taskIds = new int[]{
            100001,
    };

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The refresh needs arg1 of 0 and arg2 equal to the static requestId, which this class
            // leaves at 0. For example, arg1=0 and arg2=0 refreshes, while arg1=1 only dismisses
            // the waiting indicator; the message then goes on to the base handler.
            case 100001:
                //取消显示阻塞UI
                dismissWaiting();
                //请求响应成功，返回数据
                if (msg.arg1 == 0 && msg.arg2 == requestId) {
                    int requestId = (int) msg.obj;
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * 1315 is also the request code PublicIndustryTypeSelectUI.start uses when hasNextLevel is
     * true.
     */
    public static final int REQUEST_CODE = 1315; //进入请求时

    public static final String TYPE_KEY = "public_type";

    private static int requestId = 0;

    /**
     * 页面跳转
     */
    private static String parentCode = null;
    private static boolean showAll = true;
    private static String parentName = null;

    /**
     * Values are carried in static fields, not extras, so they must be assigned before
     * startActivityForResult, and a later call replaces them.
     */
    public static void start(Activity activity, String parentCode, String parentName, boolean showAll) {
        PublicIndustryNextLevelSelectUI.parentCode = parentCode;
        PublicIndustryNextLevelSelectUI.showAll = showAll;
        PublicIndustryNextLevelSelectUI.parentName = parentName;
        Intent intent = new Intent(activity, PublicIndustryNextLevelSelectUI.class);
        //跳转页面
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    //============================= BEGIN   Field Details ============================
    @ViewInject(R.id.list_view)
    private ListView listView;
    private IndustryOtherDictAdapter adapter;
    //============================= END   Field Details ============================

    //============================= BEGIN   Instance Details ============================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_select);
        ViewUtils.inject(this);
        //注册消息
        this.registerMessages(taskIds);
        initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
        //设置标题
        this.getHeaderBar().getTitleView().setText("职业");


        // If parentCode is missing from dictionary "03", dictItem is null and the screen closes.
        DictItemModel dictItem = DictCache.getInstance().getDict("03").get(parentCode);
        if (dictItem == null) {
            finish();
            return;
        }
        //初始化行业列表数据集合
        List<DictItemModel> items = new ArrayList<>();

        // Rows keep the order of the cached childrens list. A parent with no children gives an
        // empty list and does not close the screen.
        for (DictItemModel item : dictItem.childrens) {
            //手动复制一个对象
            DictItemModel dictItemModel = new DictItemModel();
            dictItemModel.ids = item.ids;
            dictItemModel.code = item.code;
            dictItemModel.name = item.name;
            dictItemModel.pid = item.pid;
            dictItemModel.childrens = item.childrens;
            dictItemModel.remarks = item.remarks;
            dictItemModel.kind_id = item.kind_id;
            items.add(dictItemModel);
        }
        // The adapter field is null on first creation, which builds it; an existing adapter only
        // gets new data and a refresh.
        if (adapter == null) {
            //3、创建行业字典适配器
            adapter = new IndustryOtherDictAdapter(this, items, IndustryOtherDictAdapter.STYLE_COMPACT, false);
        } else {
            adapter.setData(items);
            adapter.notifyDataSetChanged();
        }


        //4、把行业字典适配器设置在列表上
        listView.setAdapter(adapter);
        //监听选择
        listView.setOnItemClickListener(this);
    }


    /**
     * Stores the second-level choice as the position code and name, apart from the industry code and name.
     * There is no setResult, so the caller gets RESULT_CANCELED.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long idx) {
        //获取选中的item
        DictItemModel selectedItem = adapter.getData().get(position);
        ViewUtils2.setPositionCode(selectedItem.code);
        ViewUtils2.setPositionName(selectedItem.name);
        this.finish();
    }
}
