/*
 * Shows a paged, sortable list of "fw" service entries, filtered by a service type id from the
 * launch intent and an area id taken from the saved area or from the area picker. onCreate sets up
 * the header and the publish bar, then calls initServiceType. That method resolves the type label
 * from the static serviceTypes cache, or first fetches the cache, and then starts loadData from
 * page 0. Every load passes the current type, area, both sort states and the static pageIndex and
 * pageSize to FuwuXuquManager. Sort clicks, a type picked in the popup and pull-down all reset
 * pageIndex to 0 before loading. Pull-up loads again only when the last page came back full.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.user.UserManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.FuwuXuquListAdapter;
import com.io.dcloud.adapter.MedicineTypeAdapter2;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ServiceChainListActivityUI extends BaseActivity implements View.OnTouchListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, PullToRefreshBase.OnRefreshListener2<ListView> {

	/**
	 * Static, so every instance of this screen shares one page counter; each first-page load sets
	 * it back to 0 itself.
	 */
	static int pageIndex = 0;
	static int pageSize = 10;

	@ViewInject(R.id.fuwu_refresh_listview)
	PullToRefreshListView refreshListView;
	@ViewInject(R.id.tvServiceType)
	TextView serviceTypeText;

	@ViewInject(R.id.tvOrderbyPrice)
	private TextView priceSortText;
	@ViewInject(R.id.tvOrderbyPurchaseNumber)
	private TextView purchaseSortText;

	@ViewInject(R.id.tvNoContent)
	private TextView noContentText;

	@ViewInject(R.id.btnServicePublish)
	private Button publishButton;

	@ViewInject(R.id.btnlayout)
	private LinearLayout buttonLayout;

	@ViewInject(R.id.layoutServiceType)
	LinearLayout serviceTypeLayout;

	PopupWindow popupWindow;
	ListView popupListView;

	@ViewInject(R.id.layoutServiceChainListHeaderIndex)
	LinearLayout headerIndexLayout;

	MedicineTypeAdapter2 typeAdapter;

	private String fwlxId;
	private String parentTypeId;
	private String areaId;
	/**
	 * Static cache of service types that outlives the activity; initServiceType fetches it only
	 * while it is empty.
	 */
	static List<DictItemModel> serviceTypes = new ArrayList<DictItemModel>();

	FuwuXuquListAdapter listAdapter;
	List<FuwuXuquItemModel> items = new ArrayList<>();

	/**
	 * Compared with pageSize in onPullUpToRefresh to decide whether another page may exist.
	 */
	int resultCount = 0;
	/**
	 * Starts as an empty model and is replaced by the cache entry whose code matches the parent id
	 * extra.
	 */
	DictItemModel selectedType = new DictItemModel();

	/**
	 * Both ids are stored under the keys that initServiceType reads back; passing the same value
	 * for both marks a top-level type, which makes the screen show the type picker prompt.
	 */
	public static void launch(Context context, String fwlxId, String fwlxPId, String titleName) {
		Intent intent = new Intent(context, ServiceChainListActivityUI.class);
		Bundle extra = new Bundle();
		extra.putString("titleName", titleName);
		extra.putString("fwlx_id", fwlxId);
		extra.putString("fwlx_pidId", fwlxPId);
		intent.putExtras(extra);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_chain_list_index);
		ViewUtils.inject(this);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		// The title is the passed titleName followed by a string resource; the titleName extra
		// must be non-null, because toString is called on it.
		this.getHeaderBar().getTitleView().setText(getIntent().getExtras().get("titleName").toString() + getResources().getString(R.string.service_list_title_display));

		StringKeyValue areaInfo = ConfigManager.getInstance().getSelectedArea();
		String areaTitle = "";
		// With no saved area key the header shows a placeholder and areaId stays null, so requests
		// carry no area filter.
		if (TextUtils.isEmpty(areaInfo.getKey())) {
			areaTitle = "未选择";
		} else {
			areaTitle = areaInfo.getValue();
			areaId = areaInfo.getKey();
		}
		getHeaderBar().getRightView().setText(areaTitle);
		Drawable leftDrawable = getResources().getDrawable(R.drawable.first_icon09);
		// setCompoundDrawables draws a drawable only inside bounds already set on it, so the
		// bounds are taken from its minimum size first.
		leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
		getHeaderBar().getRightView().setCompoundDrawables(leftDrawable, null, null, null);

		// The publish bar shows only for an authenticated user whose type is "01" or "02";
		// otherwise it is hidden and the list's bottom margin is set to 0 so the list fills that
		// space.
		if (!(UserSession.getUser().usertype_id.equals("01") || UserSession.getUser().usertype_id.equals("02")) || !UserSession.isAuthenticated()) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshListView.getLayoutParams();
			params.bottomMargin = 0;
			refreshListView.setLayoutParams(params);
			buttonLayout.setVisibility(View.GONE);
		} else {
			buttonLayout.setVisibility(View.VISIBLE);
		}

		initServiceType();

	}

	@Override
	public void onRightClick(View v) {
		// Request code 4503 is the one onActivityResult matches.
		SwitchAreaUI.start(this, 4503);
	}

	/**
	 * When the cache is empty, only the dict request is made; DictLoadCallback fills the cache and
	 * comes back here, so the list is loaded once.
	 */
	void initServiceType() {
		if (serviceTypes.isEmpty()) {
			DictManager.getByKindIdDictList(new DictLoadCallback(this), "07", UserSession.getAccessToken());
			return;
		} else {

			// The loop does not stop at a match, so if several entries share the parent code, the
			// last one wins.
			for (int i = 0; i < serviceTypes.size(); i++) {
				if (serviceTypes.get(i).code.equals(getIntent().getStringExtra("fwlx_pidId"))) {
					selectedType = serviceTypes.get(i);
				}
			}

			// Differing ids mean a child type was opened: its name is shown, cut to 6 characters
			// plus "..." (an 8-character name shows its first 6 followed by "..."). Equal ids mean
			// a top-level type: the selector is hidden when it has no children, and otherwise
			// shows a prompt.
			if (!getIntent().getStringExtra("fwlx_id").equals(getIntent().getStringExtra("fwlx_pidId"))) {
				if (selectedType != null) {
					for (int i = 0; i < selectedType.child.size(); i++) {
						if (selectedType.child.get(i).code.equals(getIntent().getStringExtra("fwlx_id"))) {
							if (selectedType.child.get(i).name.length() > 6) {
								serviceTypeText.setText(selectedType.child.get(i).name.substring(0, 6) + "...");
							} else {
								serviceTypeText.setText(selectedType.child.get(i).name);
							}
						}
					}
				}
			} else {
				if (selectedType.child.size() == 0) {
					serviceTypeLayout.setVisibility(View.GONE);
				} else {
					serviceTypeText.setText("请选择");
				}
			}
		}
		// Reached only when the cache is filled, so on a cold cache the listener and the first
		// load wait until the dict callback calls back in.
		refreshListView.setOnRefreshListener(this);
		pageIndex = 0;
		fwlxId = getIntent().getStringExtra("fwlx_id");
		loadData(true);

	}

	/**
	 * Builds a new adapter on each call, so the list shows exactly the models passed in.
	 */
	public void showItems(List<FuwuXuquItemModel> itemModels) {
		listAdapter = new FuwuXuquListAdapter(this.getContext2(), itemModels);
		RefreshHelper.setHeaderLabels(refreshListView);
		RefreshHelper.setFooterLabels(refreshListView);
		refreshListView.setAdapter(listAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 4503:
			if (resultCode == RESULT_OK) {
				String areaName = data.getStringExtra("area_name");
				getHeaderBar().getRightView().setText(areaName);
				areaId = data.getStringExtra("area_id");
				// Rerunning initServiceType resets pageIndex and reloads with the new areaId; it
				// fetches the dict list again if the cache is empty.
				initServiceType();
			}
			break;
		}
	}

	/**
	 * loading is true for first-page loads (sort, pull-down, type change), which show the waiting
	 * message, and false for pull-up. Without network only the refresh animation is ended.
	 */
	private void loadData(boolean loading) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			if(loading)
			setWaitingMessage(R.string.common_loading_data);
			FuwuXuquManager.getFuwuXuquPagePaiXuList(new ServiceListCallback2(this, loading), "fw", UserSession.getAccessToken(), fwlxId, areaId, priceSortState, purchaseSortState, pageIndex, pageSize);
		} else {
			refreshListView.onRefreshComplete();
		}
	}

	public void setContentVisible(boolean has) {
		if (has) {
			noContentText.setVisibility(View.GONE);
			refreshListView.setVisibility(View.VISIBLE);
		} else {
			noContentText.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
		}
	}

	/**
	 * 0 means this ordering is off; clicks alternate it between 1 and 2. It is passed to the list
	 * request together with priceSortState.
	 */
	int purchaseSortState = 0;

	@OnClick(R.id.tvOrderbyPurchaseNumber)
	public void onPurchaseSortClick(View v) {
		// Clearing the other state means the request carries at most one non-zero sort key. Trace:
		// 0 becomes 1, shown with icon46 and the other column reset to icon45; 1 becomes 2, shown
		// with icon47; at 2 it is set to 0 and then incremented, so it becomes 1 again.
		priceSortState = 0;
		if (purchaseSortState == 2) {
			purchaseSortState = 0;
		}
		purchaseSortState++;
		if (purchaseSortState == 1) {
			priceSortState = 0;
			Drawable sortIcon = getResources().getDrawable(R.drawable.first_icon46);
			sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
			purchaseSortText.setCompoundDrawables(null, null, sortIcon, null);
			
			Drawable otherSortIcon = getResources().getDrawable(R.drawable.first_icon45);
			otherSortIcon.setBounds(0, 0, otherSortIcon.getMinimumWidth(), otherSortIcon.getMinimumHeight());
			priceSortText.setCompoundDrawables(null, null, otherSortIcon, null);
		} else if (purchaseSortState == 2) {
			Drawable sortIcon = getResources().getDrawable(R.drawable.first_icon47);
			sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
			purchaseSortText.setCompoundDrawables(null, null, sortIcon, null);

		}
		// Sorting restarts at the first page so the old page offset does not carry into the new
		// order.
		pageIndex = 0;
		loadData(true);

	}

	int priceSortState = 0;

	/**
	 * Mirror of onPurchaseSortClick for the price ordering, with the same 1 and 2 cycle.
	 */
	@OnClick(R.id.tvOrderbyPrice)
	public void onPriceSortClick(View v) {
		purchaseSortState = 0;
		if (priceSortState == 2) {
			priceSortState = 0;
		}
		priceSortState++;
		if (priceSortState == 1) {
			purchaseSortState = 0;
			Drawable sortIcon = getResources().getDrawable(R.drawable.first_icon46);
			sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
			priceSortText.setCompoundDrawables(null, null, sortIcon, null);
			
			Drawable otherSortIcon = getResources().getDrawable(R.drawable.first_icon45);
			otherSortIcon.setBounds(0, 0, otherSortIcon.getMinimumWidth(), otherSortIcon.getMinimumHeight());
			purchaseSortText.setCompoundDrawables(null, null, otherSortIcon, null);
		} else if (priceSortState == 2) {
			Drawable sortIcon = getResources().getDrawable(R.drawable.first_icon47);
			sortIcon.setBounds(0, 0, sortIcon.getMinimumWidth(), sortIcon.getMinimumHeight());
			priceSortText.setCompoundDrawables(null, null, sortIcon, null);
		}
		pageIndex = 0;
		loadData(true);

	}

	/**
	 * The two order-by layouts have no case below and reach default, doing nothing.
	 */
	@OnClick({ R.id.layoutServiceType, R.id.layoutOrderbyPrice, R.id.layoutOrderbyPurchaseNumber, R.id.btnServicePublish })
	public void onServiceClick(View v) {

		switch (v.getId()) {
		case R.id.layoutServiceType:

			View contentView = getLayoutInflater().inflate(R.layout.service_chain_popupwindow_index, null);
			final LinearLayout popupWindowLayout = (LinearLayout) contentView.findViewById(R.id.layoutPopupWindow);
			popupListView = (ListView) contentView.findViewById(R.id.lvDataList);
			popupWindowLayout.setFocusableInTouchMode(true);
			popupWindowLayout.setOnTouchListener(this);
			popupWindow = new PopupWindow();
			popupWindow.setOnDismissListener(this);
			// The popup content is not built here; the empty list, the count buffer and the popup
			// layout are handed to PopupTypeCallback along with a count query whose "fwlxid" key
			// is empty.
			parentTypeId = getIntent().getStringExtra("fwlx_pidId");

			final List<DictItemModel> list = new ArrayList<DictItemModel>();
			StringBuffer countBuffer =  new StringBuffer();
			List<StringKeyValue> kvs = new ArrayList<>();
			kvs.add(new StringKeyValue("fwlxid",""));
			
			CommonManager.getFuwuXuquByFwlxId(UserSession.getAccessToken(), "sql_fwxq_count", kvs, new PopupTypeCallback(this,countBuffer,list,popupWindowLayout));
			
			break;
		case R.id.btnServicePublish:

			// Publishing starts by fetching the current user by ids; the rest of the flow runs in
			// UserInfoCallback.
			UserManager.getUserByIds(UserSession.getAccessToken(), UserSession.getUser().ids, new UserInfoCallback(this));
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the popup layout's own handling still
		// runs.
		return false;
	}

	@Override
	public void onDismiss() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Offline, a pick does nothing at all and the popup stays open.
		if (NetworkUtils.isNetworkAvailable(this.getContext2())) {
			setWaitingMessage("加载中");
			String itemText = ((DictItemModel) parent.getItemAtPosition(position)).name;
			if (itemText.length() > 6) {
				serviceTypeText.setText(itemText.substring(0, 6) + "...");
			} else {
				serviceTypeText.setText(itemText);
			}

			// The picked code becomes the filter; sort states and page are reset so the new type
			// starts on an unsorted first page.
			fwlxId = ((DictItemModel) parent.getItemAtPosition(position)).code;
			listAdapter = null;
			priceSortState = 0;
			purchaseSortState = 0;
			pageIndex = 0;
			loadData(true);
			popupWindow.dismiss();
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新
		if (NetworkUtils.isNetworkAvailable(this.getContext2())) {
			// The pull-to-refresh header shows the current date and time, abbreviated, as the
			// last-update label.
			String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			pageIndex = 0;
			loadData(true);
		} else {
			refreshView.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A full last page (10 of 10) may have more behind it; a short one (say 7) means the end
		// was reached, so the refresh is closed and a message shown. pageIndex is not reset here.
		if (resultCount == pageSize) {
			// 上拉加载更多
			loadData(false);
		} else {
			refreshView.onRefreshComplete();
			showMessage("已经没有更多的数据加载");
		}

	}

}
