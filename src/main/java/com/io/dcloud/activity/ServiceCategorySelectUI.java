/*
 * Top-level picker for service categories from dictionary kind "07". onCreate lists copies of the
 * entries whose pid is empty, under a title passed through a static field by start. Tapping an
 * entry looks up the cached original by its code. If the entry has children, the screen opens
 * ServiceCategoryNextSelectUI; if it has none, it returns the choice through ViewUtils2 with
 * RESULT_OK.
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

public class ServiceCategorySelectUI extends BaseActivity implements AdapterView.OnItemClickListener {

    public static final int REQUEST_CODE = 5260;

    /**
     * Written by start just before the launch and read in onCreate as the header title.
     */
    private static String pendingTitle = null;

    @ViewInject(R.id.list_view)
    private ListView listView;

    private List<DictItemModel> topCategories;

    public static void start(Activity context, String title){
        pendingTitle = title;
        context.startActivityForResult(new Intent(context, ServiceCategorySelectUI.class), REQUEST_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_select);// listView
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.NONE,HeaderMode.TEXT,
                HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(pendingTitle);

        // The list follows the iteration order of the cached kind map's values.
        Collection<DictItemModel> values = DictCache.getInstance().getKindMap("07").values();
        topCategories = new ArrayList<>();
        for (DictItemModel model: values){
            // Entries whose pid is empty by StringUtils.isEmpty are treated as top-level; the rest
            // are children, reached through the next level.
            if (StringUtils.isEmpty(model.pid)){
                DictItemModel temp = new DictItemModel();
                temp.childrens = model.childrens;
                temp.code = model.code;
                temp.ids = model.ids;
                temp.kind_id = model.kind_id;
                temp.name = model.name;
                temp.orderid = model.orderid;
                temp.remarks = model.remarks;
                topCategories.add(temp);
            }
        }
        DictItemAdapter adapter = new DictItemAdapter(this, topCategories);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The cached original is fetched again by code so its current childrens list decides which
        // branch runs.
        DictItemModel theModel =DictCache.getInstance().getKindMap("07").get(topCategories.get(position).code);
        // Logs the child count under the "clc" tag.
        LogUtil.e("clc",theModel.childrens.size() + "ssss");
        // A category with children opens the next level and closes this screen, so the next level
        // sets the result. Otherwise code and name go to the service type code and name with RESULT_OK, the
        // same way the next level returns its choice.
        if (theModel.childrens.size() > 0){
            ServiceCategoryNextSelectUI.start(this, topCategories.get(position).code, topCategories.get(position).name);
            this.finish();
        } else {
            ViewUtils2.setServiceTypeCode(theModel.code);
            ViewUtils2.setServiceTypeName(theModel.name);
            setResult(RESULT_OK);
            finish();
        }

    }

}
