/*
 * Shows a 2D map with a horizontal category bar from dictionary kind "07", and places the
 * cloud-table items of the chosen category on the map as markers. onCreate builds the bar, either
 * from the static dictItems cache or from a fetch, then creates the MapView and calls initMap.
 * initMap wires the map callbacks, turns on the location layer (which triggers a single location
 * fix through activate) and fetches tableId. Tapping a category sets categoryCode and calls
 * searchCategory. onCloudSearched accepts only the reply to the latest query, and hands it to a
 * fresh MarkerOverlay. Each marker's custom info window shows the title, score and address, and
 * tapping the window opens the edit screen for that item.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.cloud.CloudItem;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.AMapException;
import com.api.core.AsyncResponseHandler;
import com.api.core.StringHttpResultHandler;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.mapmtableid.MapManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeeMapActivityUI extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, AMapLocationListener, AMap.InfoWindowAdapter,
        AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        LocationSource, CloudSearch.OnCloudSearchListener {

	/**
	 * Must receive every lifecycle call forwarded in onCreate, onResume, onPause,
	 * onSaveInstanceState and onDestroy.
	 */
	private MapView mapView;
    AMap aMap;
    private MarkerOverlay overlay;
    private Marker selectedMarker;
	/**
	 * Both fields hold the last reply accepted by onCloudSearched.
	 */
	private List<CloudItem> cloudItems;
	private CloudResult cloudResult;
	private UiSettings uiSettings;
	/**
	 * Non-null only between activate and deactivate; onLocationChanged ignores any fix that
	 * arrives while it is null.
	 */
	private LocationSource.OnLocationChangedListener locationListener;
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;
	private com.amap.api.services.cloud.CloudSearch cloudsearch;
	private com.amap.api.services.cloud.CloudSearch.Query searchQuery;
    /**
     * Static, so the last successful fix is shared by every instance and outlives this activity.
     */
    private static double currentLongitude;
    private static double currentLatitude;
    
    /**
     * Defaults to the first category's id until a bar item is tapped, and is used as the keyword
     * of the cloud query.
     */
    String categoryCode= "_01";
    @ViewInject(R.id.seemap_listview)
    HorizontalListView categoryList;
    @ViewInject(R.id.tv_cityName)
    private TextView cityNameText;

    /**
     * Null until MapManager.getTableId succeeds; searchCategory builds its query from it.
     */
    String tableId;

    NavAdapter categoryAdapter;

    /**
     * A process-wide cache, filled by the first successful dictionary fetch; later instances build
     * the bar from it without a request.
     */
    static List<DictItemModel> dictItems =new ArrayList<>();

    public static void start(Context context){
        context.startActivity(new Intent(context, SeeMapActivityUI.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.StyledIndicators);
        setContentView(R.layout.activity_seemap);
        ViewUtils.inject(this);
        // Must come after injection because it uses categoryList.
        loadCategories();
        mapView = (MapView) findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        initMap();
    }


    /**
     * Builds the category bar. The third entry gets id "_03" and the tenth "_010". In the fetch
     * branch categories is filled only when the reply arrives.
     */
    private void loadCategories(){
        final List<AccountInfo> categories = new ArrayList<>();
        // An empty cache means the fetch branch; the bar is bound only inside the reply callback.
        if(dictItems.isEmpty()){
            DictManager.getByKindIdDictList(new StringHttpResultHandler() {
                @Override
                public void onSuccess(int errno, String msg, Object response) {
                    // The reply is appended to the shared cache, so every later instance takes the
                    // else branch.
                    dictItems.addAll((List<DictItemModel>)response);
                    for (int i = 0; i<dictItems.size(); i++) {
                        categories.add(new AccountInfo("_0"+(i+1), dictItems.get(i).name));
                    }
                    categoryAdapter = new NavAdapter(getContext2(), categories);
                    categoryList.bindAdapter(categoryAdapter);
                }
            }, "07", UserSession.getAccessToken());
        }else{
            for (int i = 0; i<dictItems.size(); i++) {
                categories.add(new AccountInfo("_0"+(i+1), dictItems.get(i).name));
            }
            categoryAdapter = new NavAdapter(getContext2(), categories);
            categoryList.bindAdapter(categoryAdapter);
        }
        // The listener reads the final categories list captured above, so in the fetch branch it
        // sees the items added by the reply.
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                categoryAdapter.notifyDataSetChanged();
                // For example, tapping position 1 sets categoryCode to "_02" before the search
                // starts.
                categoryCode = categories.get(position).getId();
                searchCategory();
            }
        });

    }

    /**
     * 初始化amap对象
     */
    private void initMap() {
        // The guard attaches the listeners and the info window adapter only once per AMap
        // instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnInfoWindowClickListener(this);
            aMap.setInfoWindowAdapter(this);

        }
	   uiSettings.setZoomControlsEnabled(false);
	   uiSettings.setScaleControlsEnabled(false);
	   // The location source must be set before enabling the location layer, because enabling it
	   // makes the map call activate on that source.
	   aMap.setLocationSource(this);// 设置定位监听

	   aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
	   aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // The table id arrives asynchronously; an empty reply shows a message and closes the
        // screen.
        MapManager.getTableId(new AsyncResponseHandler<String>() {
            @Override
            protected void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    tableId = data;
                } else {
                    showMessage("获取表ID出错");
                    finish();
                }
            }

            @Override
            protected int getOperationResId() {
                return R.string.msg_wait;
            }
        });
        // The camera starts at a fixed point at zoom 11 at once, without waiting for a location
        // fix.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(23.12,113.35), 11));    // 设置地图显示等级。

    }

    /**
     * 按当前分类发起云图检索
     */
    protected void searchCategory()
    {
        // A new CloudSearch is created on every call, with this activity as its listener.
        cloudsearch = new com.amap.api.services.cloud.CloudSearch(this);
        cloudsearch.setOnCloudSearchListener(this);
        // The bound is a named region, so results are not limited to the visible part of the map.
        CloudSearch.SearchBound bound = new CloudSearch.SearchBound("全国");
        // If building the Query throws, no search is sent.
        try{
        	searchQuery = new CloudSearch.Query(tableId, categoryCode, bound);
        }catch(AMapException e){
            e.printStackTrace();
            return;
        }
        // Asynchronous; the reply arrives in onCloudSearched.
        cloudsearch.searchCloudAsyn(searchQuery);
    }

    @OnClick({R.id.rlayout_moreservice, R.id.rlayout_back})
    private void onNavClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rlayout_back:
                this.finish();
                break;
            case R.id.rlayout_moreservice:
                // Opens the service navigation screen with fixed arguments.
                ServiceNavigationBarActivityUI.start(getContext2(), "01", "fw","注册服务");
                break;
        }
    }

    @Override
    public void onCloudItemDetailSearched(CloudItemDetail item, int rtnCode) {
    }

    /**
     * 显示查询返回的数据。
     */
    @Override
    public void onCloudSearched(CloudResult result, int rcode) {
    	// Only code 1000 is handled; any other code leaves the map as it was.
    	if (rcode == 1000) {
    		if (result != null && result.getQuery() != null) {
				// Replies to older queries are dropped. For example, if the user taps "_01" and
				// then "_02", a late reply for "_01" no longer equals searchQuery and is ignored.
				if (result.getQuery().equals(searchQuery)) {
					cloudResult = result;
					cloudItems = cloudResult.getClouds();
					// An empty or null item list keeps the markers of the previous result on the
					// map.
					if (cloudItems != null && cloudItems.size() > 0) {
				        if(overlay!=null){
				            overlay.removeMarkers();
				        }
				        // The map is cleared after the old markers are removed, and only then is
				        // the new overlay drawn.
				        aMap.clear();
				        overlay = new MarkerOverlay(aMap, cloudItems);
				        overlay.addMarkers();
				        overlay.zoomToMarkers();
				    }
				}
			}

		}
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * One instance per accepted result. It keeps the markers it created so the next result can
     * remove them.
     */
    private class MarkerOverlay{
        private ArrayList<Marker> markers;
        private AMap map;
        private List<CloudItem> items;
        public MarkerOverlay(AMap amap,List<CloudItem> list){
            markers = new ArrayList<Marker>();
            map = amap;
            items = list;
        }
        public void addMarkers() {
            for (int i = 0; i < items.size(); i++) {
                Marker marker = map.addMarker(createMarkerOptions(i));
                // The CloudItem is attached to its marker so that getInfoWindow and onMarkerClick
                // can read it back later.
                marker.setObject(items.get(i));
                markers.add(marker);

                // Only the first marker opens its info window automatically; showInfoWindow makes
                // the map ask getInfoWindow for the content.
                if (i==0){

                    View v = View.inflate(getApplicationContext(),R.layout.popup_seemap_item, null);
                    TextView tv =(TextView)v.findViewById(R.id.tv_seemaptitle);
                    tv.setText(marker.getTitle());
                    marker.showInfoWindow();
                }

            }
        }
        public void removeMarkers() {
            for (Marker mark : markers) {
                mark.remove();
            }
        }
        /**
         * 移动镜头到固定的视角。
         */
        public void zoomToMarkers() {
            // The camera goes back to the same fixed center and zoom 11 as initMap, whatever the
            // markers' positions.
            if (items!=null&&items.size()>0&&map!=null) {
                buildBounds();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom (new LatLng(23.12,113.35),11));
            }
        }
        /**
         * 重新封装的 bounds
         * @return
         */
        private LatLngBounds buildBounds() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            b.include(new LatLng(23.12,113.35));
            return b.build();
        }

        /**
         * Positions the marker at the item's latitude and longitude; the title and snippet set
         * here are read back in getInfoWindow.
         */
        private MarkerOptions createMarkerOptions(int i) {
            return new MarkerOptions()
                    .position(new LatLng(items.get(i).getLatLonPoint().getLatitude(),
                            items.get(i).getLatLonPoint().getLongitude()))
                    .title(titleAt(i))
                    .snippet(snippetAt(i))
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.tub)));
        }

        protected String titleAt(int i) {

            return items.get(i).getTitle();
        }
        protected String snippetAt(int i) {
            return items.get(i).getSnippet();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation location)
    {
        // Fixes are handled only while the source is active.
        if (locationListener != null && location != null)
        {
            // An error code of 0 means success; anything else is only logged.
            if(location != null && location.getErrorCode() == 0)
            {
                currentLatitude= location.getLatitude();
                currentLongitude= location.getLongitude();
                // A fix in a different city only shows a message; the city label is updated to the
                // fix's city in both cases.
                if(!location.getCity().equals("广州市"))
                {
                    showMessage("您当前的位置没有数据，正在为您跳到广州");
                }
                cityNameText.setText(location.getCity());
            }else{
                Log.e("AmapErr","定位失败," + location.getErrorCode()+ ": " + location.getErrorInfo());
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
    	locationListener = listener;
        // The client is created once and set to locate only once, so an activation yields a single
        // fix.
        if (locationClient == null) {
			locationClient = new AMapLocationClient(this);
			locationOption = new AMapLocationClientOption();
			// 设置定位监听
			locationClient.setLocationListener(this);
			// 设置为只定位一次
			locationOption.setOnceLocation(true);
			// 设置定位模式为高精度模式
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			// 设置定位参数
			locationClient.setLocationOption(locationOption);
			locationClient.startLocation();

		}
	}

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes late fixes be ignored; the client is stopped, destroyed and
        // nulled so the next activate builds a new one.
        locationListener = null;
        if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
			locationClient = null;
		}
    }

    /**
     * 监听点击infowindow窗口事件回调
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without an attached item are left alone. Returning true consumes the click, so
        // the map's own marker handling does not run.
        if (marker.getObject() != null) {
            marker.showInfoWindow();
            try {
                if (selectedMarker== null) {
                    selectedMarker = marker;
                } else {
                    selectedMarker = marker;
                }
            } catch (Exception e) {
            }
        }
        return true;
    }

    /**
     * 监听点击地图事件回调
     */
    @Override
    public void onMapClick(LatLng point) {
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * 自定义InfoWindow。如果要修改内容和样式，修改 contents即可
     */

    @Override
    public View getInfoContents(Marker marker) {
        // The map consults this only when getInfoWindow returns null, and getInfoWindow below
        // returns a view on every path.
        return View.inflate(getApplicationContext(),R.layout.popup_seemap_item, null);
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // The cast relies on addMarkers having attached a CloudItem to this marker.
        CloudItem item = (CloudItem) marker.getObject();

        HashMap<String,String> dataMap = item.getCustomfield();

        View view =View.inflate(getApplicationContext(),
                R.layout.popup_seemap_item, null);
        TextView tv =(TextView)view.findViewById(R.id.tv_seemaptitle);
        // Titles longer than 8 characters are cut; a 10-character title "ABCDEFGHIJ" shows as
        // "ABCDEFGH...". The snippet below follows the same rule.
        if (marker.getTitle().length() > 8)
            tv.setText(marker.getTitle().substring(0,8) + "...");
        else
            tv.setText(marker.getTitle());

        tv= (TextView)view.findViewById(R.id.tv_score);
        // The score comes from the item's custom fields rather than from the marker.
        tv.setText(dataMap.get("score"));


        tv = (TextView)view.findViewById(R.id.tv_address);
        if (marker.getSnippet().length() > 8)
            tv.setText(marker.getSnippet().substring(0,8) + "...");
        else
            tv.setText(marker.getSnippet());

        // Tapping the window opens the edit screen with the item's "wbid" and "tableName" custom
        // fields.
        view.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View v)
            {
                EditUpdateSeeMapUI.start(getContext2(), dataMap.get("wbid"),dataMap.get("tableName"));
            }});
        return view;
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs these lifecycle calls forwarded to keep rendering and its resources in
        // step with the activity.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The location client is destroyed here as well, in case deactivate has not already
        // released it.
        if (locationClient != null) {
            locationClient.onDestroy();
        }

    }


}
