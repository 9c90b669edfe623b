/*
 * Shows the top-level entries of dictionary "09" and returns the picked entry to the caller. start
 * launches the screen with REQUEST_CODE 1300. onCreate keeps the cached entries whose pid is
 * empty, copies them into items and binds them through DictItemAdapter. onItemClick maps the
 * tapped position back into items, fetches the cached entry for that code and returns it under the
 * extra "dic" with result code 1300.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictItemAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能字典选择
 */
public class PublicFunctionSelectUI extends BaseActivity implements AdapterView.OnItemClickListener {
    //============================= BEGIN   Static Details ============================

    public static final int REQUEST_CODE = 1300;

    /**
     * 页面跳转
     */
    public static void start(Activity activity) {
        // The caller's onActivityResult receives requestCode 1300 for this screen.
        Intent intent = new Intent(activity, PublicFunctionSelectUI.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    //面板标题
    private static String panelTitle = "选择功能";
    //============================= END   Static Details ============================

    //============================= BEGIN   Field Details ============================
    @ViewInject(R.id.list_view)
    private ListView listView;
    //============================= END   Field Details ============================

    //============================= BEGIN   Instance Details ============================
    private List<DictItemModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_select);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
        //设置标题
        this.getHeaderBar().getTitleView().setText(panelTitle);

        /**
         * 1、读取功能数据字典中第一层（Item.pid=null）的列表数据
         * 2、把读取出的数据全部显示在页面上
         */
        //1、读取功能数据字典中第一层（Item.pid=null）的列表数据
        Collection<DictItemModel> collection = DictCache.getInstance().getDict("09").values();
        //2、初始化列表数据集合
        items = new ArrayList<>();
        // Rows follow the iteration order of the values returned by getDict; orderid is copied but
        // not used for sorting here.
        for (DictItemModel item : collection) {
            //判断是否为顶级字典
            if (StringUtils.isEmpty(item.pid)) {
                //手动复制一个对象
                DictItemModel dictItemModel = new DictItemModel();
                // The row copy shares the childrens list with the cached entry and does not copy
                // pid.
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
        //3、创建字典适配器
        DictItemAdapter adapter = new DictItemAdapter(this, items);
        //4、把字典适配器设置在列表上
        listView.setAdapter(adapter);


        //监听选择
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long idx) {

        //获取选中的item
        DictItemModel selectedItem = items.get(position);

        //完成数据的加载
        //把所有完成的数据返回给上级页面
        DictItemModel dictItemModel = DictCache.getInstance().getDict("09").get(selectedItem.code);
        Intent intent = new Intent();
        // The extra is the cached entry looked up by code, not the copied row, so it carries
        // whatever pid the cache holds.
        intent.putExtra("dic", dictItemModel);
        // The result code is 1300 rather than RESULT_OK; callers must test for 1300 and read the
        // extra "dic".
        this.setResult(REQUEST_CODE, intent);
        this.finish();


    }
}
