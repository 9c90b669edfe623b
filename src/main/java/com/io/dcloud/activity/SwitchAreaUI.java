/*
 * Lets the user pick a city as the current area and hands it back to the caller as an activity
 * result. onCreate fetches the city list once from the dictionary service and shows it through one
 * CityListAdapter, which is created on first display and refilled after that. A letter index bar
 * scrolls the list to a section. Typing in the search bar, or pressing Enter there, filters the
 * fetched list by name substring. Tapping the local-city row asks for the device location, matches
 * its city name against the same list, and passes a match to selectCity, which stores the choice,
 * sets RESULT_OK and finishes.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.api.core.AsynHttpException;
import com.api.core.AsynHttpResponseHandler;
import com.api.core.AsynParams;
import com.api.core.LogUtil;
import com.api.core.ParseException;
import com.api.core.StringKeyValue;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.CityListAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.SearchBarHolder;
import com.io.dcloud.customView.NavLetterView;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.manager.LocationHelper;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SwitchAreaUI extends BaseActivity implements AMapLocationListener{

    /**
     * Extra keys that selectCity writes into the result intent; callers read the chosen code and
     * name back under these keys.
     */
    public static final String AREA_ID = "area_id";
    public static final String AREA_NAME = "area_name";
    /**
     * Full list from the last successful fetch. Both the search filter and the location match run
     * against it, so until the fetch answers they find nothing.
     */
    public List<DictItemModel> cityList = new ArrayList<DictItemModel>();

    @ViewInject(R.id.navLetterView)
    NavLetterView letterView;

    @ViewInject(R.id.dialog)
    TextView dialogText;

    @ViewInject(R.id.all_cities)
    ListView cityListView;

    @ViewInject(R.id.local_city_textview)
    TextView localCityText;

    @ViewInject(R.id.tvNoData)
    TextView noDataText;

    @ViewInject(R.id.local_hot_city_layout)
    LinearLayout localHotCityLayout;

    CityListAdapter adapter;

    public List<DictItemModel> cityItems = new ArrayList<DictItemModel>();

    /**
     * Uses startActivityForResult so the caller gets the chosen area back in onActivityResult
     * under its own requestCode.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, SwitchAreaUI.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_area_list);
        ViewUtils.inject(this);
        this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        this.getHeaderBar().getTitleView().setText("");
        setupSearch(SwitchAreaUI.this, R.id.search_layout);
        // loadCities answers asynchronously, so initCityData wires the letter bar before any
        // adapter exists; the touch listener's null check covers that gap.
        loadCities();
        initCityData();
    }

    private void setupSearch(final Activity activity, int searchResId) {
        final SearchBarHolder searchHolder = new SearchBarHolder(activity, searchResId);

        searchHolder.getClearSearchLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchHolder.getSearchEditText().setText("");
                // Clearing the field shows the whole fetched list again rather than the last
                // filtered result.
                showCities(cityList);
            }
        });

        searchHolder.getSearchEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is rebuilt from cityList on every change, so deleting characters
                // widens the result again.
                String key = searchHolder.getSearchEditText().getText().toString();
                List<DictItemModel> areas = new ArrayList<DictItemModel>();
                for(DictItemModel areaItem : cityList) {
                    if(areaItem.name.contains(key)) {
                        areas.add(areaItem);
                    }
                }
                // An empty match shows the no-data label. The empty list is still passed to
                // showCities so that stale rows disappear.
                if(areas==null||areas.isEmpty()) {
                	noDataText.setVisibility(View.VISIBLE);
                }
                else {
                	noDataText.setVisibility(View.GONE);
                }
                showCities(areas);
                // Once a search has run, the local/hot-city block stays hidden; no code in this
                // class makes it visible again.
                localHotCityLayout.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchHolder.getSearchEditText().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key action is not checked, so a press can run the filter for both the down
                // and the up event. Returning true consumes the key so the field does not take the
                // Enter itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {

                    List<DictItemModel> areas = new ArrayList<DictItemModel>();
                    String key = "";
                    if(searchHolder.getSearchEditText().getText() != null)
                        key = searchHolder.getSearchEditText().getText().toString();
                    for(DictItemModel areaItem : cityList) {
                        if(areaItem.name.contains(key)) {
                            areas.add(areaItem);
                        }
                    }
                    if(areas == null || areas.isEmpty()) {
                    	noDataText.setVisibility(View.VISIBLE);
                    }
                    else {
                    	noDataText.setVisibility(View.GONE);
                    }
                    showCities(areas);
                    localHotCityLayout.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.local_city_layout})
    private void onLocalCityClick(View view){
        switch (view.getId()) {
            case R.id.local_city_layout:
                // The location answer arrives in onLocationChanged, because this activity is
                // passed as the listener.
                this.showWaitingText("", 3000);
                LocationHelper.requestLocation(this.getContext2(), this);
                break;
        }
    }

    private void initCityData() {
        // The letter bar shows the letter being touched in this overlay text view.
        letterView.setTextDialog(dialogText);

        letterView.setOnTouchLetterListener(new NavLetterView.OnTouchLetterListener() {

            @Override
            public void onTouchLetter(String str) {
                if (adapter == null)
                    return;
                // The adapter maps the touched letter's first character to the first row of that
                // section; -1 means no city starts there, and the list stays where it is.
                int position = adapter.getPositionForSection(str.charAt(0));
                if (position != -1) {
                    cityListView.setSelection(position);
                }
            }
        });

        // Pre-fills the local-city row with the saved area name when a saved area key exists, for
        // example one stored by an earlier selectCity.
        StringKeyValue value = ConfigManager.getInstance().getArea();
        if (!TextUtils.isEmpty(value.getKey())) {
            localCityText.setText(value.getValue());
        }

    }

    private void loadCities() {
        // Fetches only while the list is empty and the network is available. With no network
        // nothing is requested, no adapter is created and no message is shown.
        if((cityList == null || cityList.isEmpty()) && NetworkUtils.isNetworkAvailable(getContext2())) {
            this.setWaitingMessage("");
            DictManager.getChnCityList(null, new AsynHttpResponseHandler() {
                @Override
                public void onSuccess(AsynParams params) {
                    List<DictItemModel> items = params.parseListResult(DictItemModel.class);
                    // The list is replaced before it is shown, so the search and location lookups
                    // use the same data as the visible rows.
                    cityList = items;
                    showCities(items);
                }

                @Override
                public void onFailure(AsynHttpException e, boolean serviceException) {
                    // A failed or unparsable answer still builds the adapter, with no rows, and
                    // leaves cityList empty.
                    showCities(new ArrayList<DictItemModel>());
                }

                @Override
                public void onParseException(ParseException e) {
                    showCities(new ArrayList<DictItemModel>());
                }
            });
        }
    }

    private void showCities(List<DictItemModel> items) {
        // The first call creates the adapter and binds its row-click and section-letter callbacks.
        // Later calls only swap the items, so those listeners are kept.
        if(adapter == null) {
            adapter = new CityListAdapter(getContext2(), items, new CityListAdapter.OnLetterChangeListener(){
                @Override
                public void onRightChange(String letter) {
                    // The adapter reports which section letters its rows contain, and the index
                    // bar shows those letters.
                    letterView.setSectionLetters(letter);
                }

            });
            adapter.setOnClickListener(new CityClickListener(this));
            cityListView.setAdapter(adapter);
        }
        else {
            adapter.setItems(items);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored and the label keeps its previous text.
        if(aMapLocation != null){
            LogUtil.d("","amap errorcode:" + aMapLocation.getErrorCode());
            LogUtil.d("", "amap city:" + aMapLocation.getCity());
            if(!TextUtils.isEmpty(aMapLocation.getCity())){
                String cityResource = aMapLocation.getCity();
                LogUtil.d("", "city:" + cityResource);
                if(cityResource.contains("")) {
                    cityResource = cityResource.substring(0,cityResource.indexOf(""));
                }
                this.localCityText.setText(cityResource);
                DictItemModel item = null;
                // Exact name match against the fetched list. If the list has not loaded yet, item
                // stays null and the user sees the out-of-service message.
                for(DictItemModel city : cityList) {
                    if(city.name.equals(cityResource)) {
                        item = city;
                        break;
                    }
                }

                if(item == null) {
                    this.showMessage("您所在的城市不在服务范围内，请在列表中选择其它城市");
                    return;
                }
                selectCity(item);
            } else {
                this.localCityText.setText("");
            }
        }
    }

    /** Takes the located or tapped city as the area, if it is served. */
    void selectCity(DictItemModel item) {
        // Only the item whose code is "0101" is accepted. Any other city shows the "data in
        // progress" message and the screen stays open.
        if(!item.code.equals("0101")) {
            this.showMessage("您选择的城市数据正在完善中，敬请期待");
            return;
        }

        // Reuses the launching intent as the result carrier.
        Intent intent = getIntent();
        intent.putExtra(AREA_ID, item.code);
        intent.putExtra(AREA_NAME, item.name);
        // Persisting the choice is what lets initCityData pre-fill the local-city row the next
        // time this screen opens.
        ConfigManager.getInstance().setArea(item.code, item.name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
