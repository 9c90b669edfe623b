/*
 * Shows the top-level entries of dictionary "10" from DictCache as a tappable list and hands the
 * picked entry back to the caller as an activity result. start launches the screen with
 * REQUEST_CODE 2300. onCreate keeps the cached entries whose pid is empty, copies them into items
 * and binds them through DictItemAdapter. onItemClick reads items at the tapped position, looks
 * its code up in the cache again and returns that entry under the extra "application", using
 * result code 2300, then closes.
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
 * 应用领域字典选择
 */
public class PublicApplicationFieldsSelectUI extends BaseActivity implements AdapterView.OnItemClickListener {
    //============================= BEGIN   Static Details ============================

    public static final int REQUEST_CODE = 2300;

    /**
     * 页面跳转
     */
    public static void start(Activity activity) {
        // startActivityForResult needs an Activity, and that caller's onActivityResult later
        // receives requestCode 2300 from this screen.
        Intent intent = new Intent(activity, PublicApplicationFieldsSelectUI.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    //面板标题
    private static String panelTitle = "选择应该领域";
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
        // Fills the @ViewInject field listView from the layout set on the line above, so it must
        // run after setContentView; listView stays null until then.
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
        //设置标题
        this.getHeaderBar().getTitleView().setText(panelTitle);

        /**
         * 1、读取数据字典中第一层（Item.pid=null）的列表数据
         * 2、把读取出的数据全部显示在页面上
         */
        //1、读取数据字典中第一层（Item.pid=null）的列表数据
        Collection<DictItemModel> collection = DictCache.getInstance().getDict("10").values();
        //2、初始化列表数据集合
        items = new ArrayList<>();
        // Rows appear in the iteration order of the values returned by getDict; nothing here sorts
        // them, even though orderid is copied onto each row.
        for (DictItemModel item : collection) {
            //判断是否为顶级字典
            if (StringUtils.isEmpty(item.pid)) {
                //手动复制一个对象
                DictItemModel dictItemModel = new DictItemModel();
                // Each row is a new DictItemModel, but childrens refers to the same list object as
                // the cached entry, and pid is not copied onto the row.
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
        DictItemModel dictItemModel = DictCache.getInstance().getDict("10").get(selectedItem.code);
        // The extra is the cache's entry for the selected code in dictionary "10", not the copied
        // row from items.
        Intent intent = new Intent();
        // DictItemModel is placed directly into the Intent as an extra, so the caller reads it
        // back under the key "application".
        intent.putExtra("application", dictItemModel);
        // The result code is REQUEST_CODE, 2300, not RESULT_OK, so the caller must compare
        // resultCode against 2300 to detect a pick.
        this.setResult(REQUEST_CODE, intent);
        this.finish();


    }
}
