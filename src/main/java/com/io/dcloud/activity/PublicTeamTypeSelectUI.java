package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.api.core.LogUtil;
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
import java.util.List;
import java.util.Map;

/**
 * Region picker with one fixed entry. Tapping it opens city selection if the entry has children,
 * or stores the choice as ViewUtils2's picked code and label and closes.
 */
@SuppressWarnings("SpellCheckingInspection")
public class PublicTeamTypeSelectUI extends BaseActivity implements
        AdapterView.OnItemClickListener {

    private static String titleText = "\u9009\u62e9\u5730\u533a";
    public static final int REQUEST_CODE_TEAM_TYPE = 126;
    public static final String EXTRA_PUBLIC_TYPE = "public_type";

    @ViewInject(R.id.list_view)
    private ListView listView;

    private DictAdapter adapter;
    private List<DictItemModel> dictItems;
    public static final int REQUEST_CODE_AREA = 125;

    /**
     * Launched for a result with REQUEST_CODE_TEAM_TYPE. The publishing screens read the choice
     * from ViewUtils2 rather than from a result Intent.
     */
    public static void start(Activity context, String publicType) {
        Intent intent = new Intent(context, PublicTeamTypeSelectUI.class);
        context.startActivityForResult(intent, REQUEST_CODE_TEAM_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_select);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(titleText);

        final Map<?, ?> dictLists = DictCache.getInstance().getDictLists();
        final List<DictItemModel> areaItems = (List<DictItemModel>) dictLists.get("05");

        DictItemModel dict;

        // The list is built by hand. Each code here must be a key in dictionary "05", because
        // onItemClick looks it up there.
        dictItems = new ArrayList<DictItemModel>();
        dict = new DictItemModel();
        dict.code = "01";
        dict.name = "\u5e7f\u4e1c\u7701";
        dictItems.add(dict);

        DictItemAdapter dictAdapter = new DictItemAdapter(this, dictItems);

        listView.setAdapter(dictAdapter);
        listView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // selectedArea is null when the code is missing from dictionary "05", and its childrens
        // list must be non-null for the size check below.
        final DictItemModel selectedArea = DictCache.getInstance().getDictMap("05").get(dictItems
                .get(position).code);

        LogUtil.e("clc",  selectedArea.childrens.size()+"ssss");
        // With children, the code and name are handed to PublicCitySelectUI. Otherwise the picked code
        // gets the code, read as area_id on submit, and the picked label gets the name.
        if (selectedArea.childrens.size()>0){
            PublicCitySelectUI.start(this,dictItems
                    .get(position).code,dictItems
                    .get(position).name,true);
            finish();

        }else {
            ViewUtils2.setPickedCode(selectedArea.code);
            ViewUtils2.setPickedLabel(selectedArea.name);
            finish();
        }
    }

}
