/*
 * Shows every entry of cached dictionary "11" in a list and returns the tapped one to the caller.
 * onCreate copies each cached item into tradeItems, which feeds MedicineTypeAdapter3, so list
 * positions index tradeItems. onItemClick maps the position back to a code, fetches the cache's
 * own item for that code, and hands it back as the serializable "trade" extra with RESULT_OK
 * before finishing.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictAdapter;
import com.io.dcloud.adapter.MedicineTypeAdapter3;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.dict.DictCache;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PublicTradeTypeSelectUI extends BaseActivity implements
        AdapterView.OnItemClickListener {

    private static String titleText = "\u9009\u62e9\u884c\u4e1a";
    public static final int REQUEST_CODE_TRADE_TYPE = 126;
    public static final String EXTRA_PUBLIC_TYPE = "public_type";

    @ViewInject(R.id.list_view)
    private ListView listView;

    private DictAdapter adapter;
    private List<DictItemModel> tradeItems;

    public static void start(Activity context, String publicType, boolean
                             selectChildren) {
        // Stored in a static field before the intent is sent, so every instance shares the value
        // and it keeps the last one passed; it starts as true.
        PublicTradeTypeSelectUI.selectChildren = selectChildren;
        Intent intent = new Intent(context, PublicTradeTypeSelectUI.class);
        context.startActivityForResult(intent, REQUEST_CODE_TRADE_TYPE);
    }

    private static boolean selectChildren = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_select);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText(titleText);


        Collection<DictItemModel> trades = DictCache.getInstance().getDictMap("11").values();
        tradeItems = new ArrayList<>();

        // Order follows the cache map's values(). Each copy is shallow: childrens, ids and the
        // other fields point at the same objects as the cached item.
        for (DictItemModel dictItem : trades) {
            DictItemModel copy = new DictItemModel();
            copy.childrens = dictItem.childrens;
            copy.code = dictItem.code;
            copy.ids = dictItem.ids;
            copy.kind_id = dictItem.kind_id;
            copy.name = dictItem.name;
            copy.orderid = dictItem.orderid;
            copy.remarks = dictItem.remarks;
            tradeItems.add(copy);
        }
        MedicineTypeAdapter3 tradeAdapter = new MedicineTypeAdapter3(this, tradeItems);

        listView.setAdapter(tradeAdapter);
        listView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Looks the code up again, so the result is the cached object, not the copy; a code no
        // longer in the map yields a null "trade" extra.
        DictItemModel trade = DictCache.getInstance().getDictMap("11").get(tradeItems.get(position).code);
        Intent result = new Intent();
        Bundle data = new Bundle();
        data.putSerializable("trade", trade);
        result.putExtras(data);

        setResult(RESULT_OK, result);
        finish();
    }

}
