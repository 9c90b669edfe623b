/*
 * Second-level picker for service categories. The parent's code and name reach it through static
 * fields set by start; onCreate looks the parent up in the kind "07" dictionary cache and lists
 * copies of its children. Tapping a child stores its code and name through ViewUtils2 and finishes
 * with RESULT_OK. The screen also registers message 100001 and refreshes the list when that
 * message carries arg1 0 and the current requestId.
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

public class ServiceCategoryNextSelectUI extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Has the same value, 5260, as ServiceCategorySelectUI.REQUEST_CODE, so a caller handles
     * results from either screen with one check.
     */
    public static final int REQUEST_CODE = 5260;

    /**
     * Not changed anywhere in this class, so only messages with arg2 0 pass the check in
     * handleMessage.
     */
    private static int requestId = 0;
    /**
     * parentCode and parentName are written by start just before the launch and read in onCreate;
     * a second call to start overwrites them.
     */
    private static String parentCode = null;
    private static String parentName = null;
    private IndustryOtherDictAdapter adapter;

    @ViewInject(R.id.list_view)
    private ListView categoryList;

    /**
     * Registered with the base activity in onCreate so that handleMessage receives this code.
     */
    private int[] handledMessages = new int[]{
            100001,
    };


    @Override
    protected boolean handleMessage(Message msg) {
        switch(msg.what){
            case 100001:
                // The waiting indicator is dismissed for every 100001 message, whether it matches
                // or not.
                dismissWaiting();
                if(msg.arg1 == 0 && msg.arg2 == requestId){
                    int kindId = (Integer) msg.obj;
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        // Every message is still passed on to the base handler.
        return super.handleMessage(msg);
    }


    /**
     * Needs an Activity because the launch uses startActivityForResult.
     */
    public static void start(Activity context, String code, String name){
        parentCode = code;
        parentName = name;
        context.startActivityForResult(new Intent(context, ServiceCategoryNextSelectUI.class), REQUEST_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_select);//listview
        ViewUtils.inject(this);
        registerMessages(handledMessages);
        initHeaderBar(HeaderMode.NONE,HeaderMode.TEXT,
                HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(parentName);

        List<DictItemModel> itemModels = new ArrayList<>();
        // The parent comes from the cache for dictionary kind "07"; if parentCode is not a key
        // there, the screen closes.
        DictItemModel parent = DictCache.getInstance().getKindMap("07").get(parentCode);
        if (parent == null) {
            finish();
            return;
        }
        // Each child is copied field by field. The childrens list is assigned by reference, so the
        // copy and the cached entry share it.
        for (DictItemModel model: parent.childrens){
            DictItemModel temp = new DictItemModel();
            temp.ids = model.ids;
            temp.code = model.code;
            temp.name = model.name;
            temp.pid = model.pid;
            temp.childrens = model.childrens;
            temp.remarks = model.remarks;
            temp.kind_id = model.kind_id;
            itemModels.add(temp);
        }
        // A new instance starts with a null adapter, so the first branch is what normally runs.
        if(adapter == null){
            adapter = new IndustryOtherDictAdapter(this, itemModels,IndustryOtherDictAdapter.STYLE_COMPACT, false);
        }else{
            adapter.setItems(itemModels);
            adapter.notifyDataSetChanged();
        }
        categoryList.setAdapter(adapter);
        categoryList.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        DictItemModel itemModel = adapter.getItems().get(position);
        // The choice goes back as ViewUtils2's service type code and name. The result intent carries no
        // extras.
        ViewUtils2.setServiceTypeCode(itemModel.code);
        ViewUtils2.setServiceTypeName(itemModel.name);
        setResult(RESULT_OK);
        finish();
    }
}
