/*
 * Lists the top-level regions of dictionary "05", split into domestic and foreign by the remarks
 * field. A tapped region with children opens PublicTeamCitySelectUI; any other tapped region is
 * stored in ViewUtils2. start records foreignOnly and domesticOnly in static fields before
 * launching, and onCreate chooses its filter from domesticOnly. onItemClick looks the tapped code
 * up in the cache again and branches on the size of that entry's childrens.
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
import com.io.dcloud.adapter.DictAdapter;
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
 * 选择海外地区
 */
public class PublicHaiWaiTeamTypeSelectUI extends BaseActivity implements AdapterView.OnItemClickListener {
    //============================= BEGIN   Static Details ============================

    public static final int REQUEST_CODE = 126; //进入请求时

    public static final int RESULT_CODE = 125;
    public static final String TYPE_KEY = "public_type";

    /**
     * 页面跳转
     */
    public static void start(Activity activity, boolean foreignOnly, boolean domesticOnly) {
        // Static flags are set before the Intent is sent because onCreate reads them instead of
        // Intent extras, and they persist until the next start call.
        PublicHaiWaiTeamTypeSelectUI.foreignOnly = foreignOnly;
        PublicHaiWaiTeamTypeSelectUI.domesticOnly = domesticOnly;
        Intent intent = new Intent(activity, PublicHaiWaiTeamTypeSelectUI.class);
        //跳转页面
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    //面板标题
    private static String panelTitle = "选择地区";
    //============================= END   Static Details ============================

    //============================= BEGIN   Field Details ============================
    @ViewInject(R.id.list_view)
    private ListView listView;
    private List<DictItemModel> items;
    private static boolean foreignOnly = true;
    private static boolean domesticOnly = true;
    private DictAdapter adapter;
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
         * 1、读取地区数据字典中第一层（Item.pid=null）的列表数据
         * 2、把读取出的数据全部显示在页面上
         */
        //1、读取地区数据字典中第一层（Item.pid=null）的列表数据
        Collection<DictItemModel> collection = DictCache.getInstance().getDict("05").values();
        //2、初始化列表数据集合
        items = new ArrayList<>();
        DictItemModel dictItemModel = new DictItemModel();
        for (DictItemModel item : collection) {

            //判断是否为顶级字典，并按国内/海外筛选
            if (domesticOnly) {
                if (StringUtils.isEmpty(item.pid) && (StringUtils.isEmpty(item.remarks) || !item.remarks.equals("foreign"))) {
                    //手动复制一个对象
                    dictItemModel = new DictItemModel();
                    dictItemModel.childrens = item.childrens;
                    dictItemModel.code = item.code;
                    dictItemModel.ids = item.ids;
                    dictItemModel.kind_id = item.kind_id;
                    dictItemModel.name = item.name;
                    dictItemModel.orderid = item.orderid;
                    dictItemModel.remarks = item.remarks;
                    items.add(dictItemModel);
                }
            } else {
                if (StringUtils.isEmpty(item.pid) && !StringUtils.isEmpty(item.remarks) && item.remarks.equals("foreign")) {
                    //手动复制一个对象
                    dictItemModel = new DictItemModel();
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

        /**
         * 2、判断当前选中的item的下级是否存在（子集节点数据是否存在）
         * 2.1、若存在，则加载下一级数据
         * 2.2、若不存在，则加载完成数据。将加载完成的数据返回上级页面。结束当前页面
         */
        DictItemModel dictItemModel = DictCache.getInstance().getDict("05").get(selectedItem.code);
        LogUtil.e("clc", dictItemModel.childrens.size() + "ssss");
        // A region with children opens the city level, passing its code and name, and this screen
        // closes. The city screen then labels a pick as region-city, so region "R" and city "C"
        // give "R-C".
        if (dictItemModel.childrens.size() > 0) {
            PublicTeamCitySelectUI.start(this, items.get(position).code, items.get(position).name, true);
            this.finish();
        } else {
            //完成数据的加载
            //把所有完成的数据返回给上级页面
            ViewUtils2.setPickedCode(dictItemModel.code);
            ViewUtils2.setPickedLabel(dictItemModel.name);
            this.finish();
        }
    }
}
