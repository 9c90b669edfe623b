/*
 * First step of industry selection. It lists the top-level entries of dictionary "03" (those with
 * an empty pid), stores the tapped one in ViewUtils2 as the industry code and name, and can chain
 * to PublicIndustryNextLevelSelectUI. start records hasNextLevel in a static field that
 * onItemClick reads later, and it launches with request code 1315 when that flag is true and 1314
 * otherwise.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.api.core.LogUtil;
import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictItemAdapter;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 行业字典（第一级）选择
 */
public class PublicIndustryTypeSelectUI extends BaseActivity implements AdapterView.OnItemClickListener {
    //============================= BEGIN   Static Details ============================

    public static final int REQUEST_CODE = 1314; //进入请求时

    public static final int RESULT_CODE = 13;
    public static final String TYPE_KEY = "public_type";

    /**
     * 页面跳转
     */
    public static void start(Activity activity, String parentCode, boolean hasNextLevel) {
        // hasNextLevel is static, so it keeps the value from the most recent start until the next
        // call.
        PublicIndustryTypeSelectUI.hasNextLevel = hasNextLevel;
        Intent intent = new Intent(activity, PublicIndustryTypeSelectUI.class);
        //跳转页面
        activity.startActivityForResult(intent, hasNextLevel ? PublicIndustryNextLevelSelectUI.REQUEST_CODE : REQUEST_CODE);
    }

    //面板标题
    private static String panelTitle = "选择行业";
    //============================= END   Static Details ============================

    //============================= BEGIN   Field Details ============================
    @ViewInject(R.id.list_view)
    private ListView listView;
    private List<DictItemModel> items;
    private static boolean hasNextLevel = true;
    //============================= END   Field Details ============================

    //============================= BEGIN   Instance Details ============================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_select);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
        //设置标题
        this.getHeaderBar().getTitleView().setText(panelTitle);

        /**
         * 1、读取行业数据字典中第一层（Item.pid=null）的列表数据
         * 2、把读取出的数据全部显示在页面上
         */
        //1、读取行业数据字典中第一层（Item.pid=null）的列表数据
        Collection<DictItemModel> collection = DictCache.getInstance().getDict("03").values();
        //2、初始化行业列表数据集合
        items = new ArrayList<>();
        // Rows follow the iteration order of the values returned by getDict; orderid is copied
        // onto each row but is not used to sort.
        for (DictItemModel item : collection) {
            //判断是否为顶级字典
            if (StringUtils.isEmpty(item.pid)) {
                //手动复制一个对象
                DictItemModel dictItemModel = new DictItemModel();
                // The copy shares the cached childrens list and leaves pid unset.
                dictItemModel.childrens = item.childrens;
                dictItemModel.code = item.code;
                dictItemModel.ids = item.ids;
                dictItemModel.kind_id = item.kind_id;
                dictItemModel.name = item.name;
                dictItemModel.orderid = item.orderid;
                dictItemModel.remarks = item.remarks;
                items.add(dictItemModel);
            }
        }
        //3、创建行业字典适配器
        DictItemAdapter adapter = new DictItemAdapter(this, items);
        //4、把行业字典适配器设置在列表上
        listView.setAdapter(adapter);


        //监听选择
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long idx) {

        //获取选中的item
        DictItemModel selectedItem = items.get(position);

        //保存选中的行业，需要时进入下一级选择
        DictItemModel dictItemModel = DictCache.getInstance().getDict("03").get(selectedItem.code);
        LogUtil.e("clc", dictItemModel.childrens.size() + "ssss");
        // The industry code and name are stored before the second level opens. The first-level choice is
        // therefore kept even if that screen is left without a pick.
        ViewUtils2.setIndustryCode(dictItemModel.code);
        ViewUtils2.setIndustryName(dictItemModel.name);
        // The next level is launched with the chosen code and name as its parent and showAll true.
        // This screen closes either way without setResult, so its caller sees RESULT_CANCELED and
        // must read ViewUtils2.
        if (hasNextLevel) {
            PublicIndustryNextLevelSelectUI.start(this, dictItemModel.code, dictItemModel.name, true);
        }
        this.finish();


    }
}
