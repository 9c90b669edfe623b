/*
 * Shows a filterable, pull-to-refresh list of lab-opening items fetched through
 * ShiyanKaifangManager. onCreate reads the current area from ConfigManager and decides whether the
 * publish button and the sub-area tab are shown, then resetFilters triggers the first page load.
 * Checking a tab in tabGroup opens a popup list of dictionary items and records its kind in
 * dropdownType, and picking an item in onItemClick stores the matching filter field and reloads.
 * loadData merges the filter fields into one query and prefers selectedAreaCode over areaId.
 * Returning from the area switcher with request code 4501 replaces areaId and resets the filters.
 */
package com.io.dcloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictItemAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.RadioText;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for the tab group, popup list, popup dismissal and
 * pull-to-refresh, so all of them read and write the same filter fields below.
 */
public class LaboratoryOpenUI_v2 extends BaseActivity implements View.OnTouchListener,
		AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, RadioGroup.OnCheckedChangeListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {

	@ViewInject(R.id.activity_enterprise_location_top_group)
	private RadioGroup   tabGroup;

	@ViewInject(R.id.activity_enterprise_location_tab_price)
	private RadioText    subAreaTab;

	@ViewInject(R.id.activity_enterprise_location_tab_health_insurance)
	private RadioText    insuranceTab;

	@ViewInject(R.id.activity_enterprise_location_tab_basic_medicine)
	private RadioText    medicineTab;

	@ViewInject(R.id.tvNoContent)
	private TextView     emptyView;

	@ViewInject(R.id.btn_lab_layout)
	private LinearLayout labButtonLayout;

	@ViewInject(R.id.linearLayout_lab)
	private LinearLayout labLayout;

	@ViewInject(R.id.enterprice_refresh_gridview)
	PullToRefreshListView refreshListView;

	private PopupWindow   popupWindow;

	com.io.dcloud.adapter.LaboratoryListAdapter adapter;

	List<ShiyanKaifangItemModel> labItems;

	/**
	 * Area key from ConfigManager or from the area switcher result; it is also the parent whose
	 * children fill the area dropdown.
	 */
	private String areaId;
	/**
	 * Area actually sent by loadData: selectedAreaCode when that is set, otherwise areaId.
	 */
	private String queryAreaId;
	/**
	 * Sub-area code picked in the area dropdown; onActivityResult clears it so the query falls
	 * back to the new areaId.
	 */
	private String selectedAreaCode;
	private String insuranceName;
	private String medicineCode;
	/**
	 * Sent with every query; onFilterStateClick cycles it and an insurance or medicine pick sets
	 * it back to 0.
	 */
	private int    filterState;
	/**
	 * Set by showFilterPopup so that onItemClick knows which filter the clicked position belongs
	 * to.
	 */
	private int    dropdownType = 0; // 0=区域、1=保险、2=药品
	/**
	 * Page index sent with each query; it is static, so every instance of this activity shares it.
	 * Each fresh load sets it to 0 first.
	 */
	static int     currentPage;
	static int     pageSize     = 10;

	/**
	 * List most recently returned by getDictItems; onItemClick indexes it by position, so it must
	 * be the list the visible popup shows.
	 */
	List<DictItemModel> dictItems;
	private String      areaName;

	/**
	 * Compared with pageSize in onPullUpToRefresh to decide whether another page may exist.
	 */
	int loadedCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lab_enterprise_location);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText(R.string.service_chain_enterprise_location);

		// With an empty key, areaId stays null, so the sub-area tab is hidden below and the query
		// sends no area.
		StringKeyValue currentArea = ConfigManager.getInstance().getCurrentArea();
		if (TextUtils.isEmpty(currentArea.getKey())) {
			areaName = "";
		} else {
			areaName = currentArea.getValue();
			areaId = currentArea.getKey();
		}
		getHeaderBar().getRightView().setText(areaName);
		Drawable icon = getResources().getDrawable(R.drawable.first_icon09);
		icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
		getHeaderBar().getRightView().setCompoundDrawables(icon, null, null, null);

		// User types 01, 02 and 03 see the publish button; for any other type the list's bottom
		// margin is zeroed so the list also fills the space of the hidden button.
		if (UserSession.getUser().usertype_id.equals("01")
				|| UserSession.getUser().usertype_id.equals("02")
				|| UserSession.getUser().usertype_id.equals("03")) {
			labButtonLayout.setVisibility(View.VISIBLE);
		} else {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labLayout
					.getLayoutParams();
			layoutParams.bottomMargin = 0;
			labLayout.setLayoutParams(layoutParams);
			labButtonLayout.setVisibility(View.GONE);
		}

		// The sub-area tab shows only when areaId is non-empty and its entry in the map for key 05
		// has a non-empty pid.
		Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");

		if (!StringUtils.isEmpty(areaId)) {
			DictItemModel area = areasByCode.get(areaId);

			if (!StringUtils.isEmpty(area.pid)) {
				subAreaTab.setVisibility(View.VISIBLE);
				subAreaTab.setText("");

			} else {
				subAreaTab.setVisibility(View.GONE);
			}
		} else {
			subAreaTab.setVisibility(View.GONE);
		}

		// resetFilters runs last, so the first load starts after the listener and the tab
		// visibility are set.
		refreshListView.setOnRefreshListener(this);
		resetFilters();
	}

	@Override
	public void onRightClick(View v) {
		// Request code 4501 is the one onActivityResult matches.
		SwitchAreaUI.start(this, 4501);
	}

	/**
	 * Starts again from page 0 and loads with a progress message, then sets the title, attaches
	 * the tab listener and blanks the insurance and medicine tab labels.
	 */
	private void resetFilters() {
		currentPage = 0;
		loadData(true);
		getHeaderBar().getTitleView().setText(R.string.service_chain_laboratory_development);

		tabGroup.setOnCheckedChangeListener(this);

		medicineTab.setText("");
		insuranceTab.setText("");
	}

	@OnClick({ R.id.btnLabPublish })
	public void onPublishClick(View view) {
		switch (view.getId()) {
		case R.id.btnLabPublish:
			if (!UserSession.getUser().usertype_id.equals("01")
					&& !UserSession.getUser().usertype_id.equals("02")) {
				if (UserSession.getUser().usertype_id.equals("03") && UserSession.isAuthenticated()) {
					LabPublishUI_v2.start(this);
				} else {
					showMessage("请先认证企业资料后再发布实验室开放");
				}
			} else {
				LabPublishUI_v2.start(this);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Does nothing when NetworkUtils reports no network. showProgress decides whether the waiting
	 * message appears and is also handed to LabListCallback; pull-up loads pass false.
	 */
	private void loadData(final boolean showProgress) {
		if (NetworkUtils.checkNetwork(getContext2())) {
			if (showProgress) {
				setWaitingMessage(R.string.common_loading_data);
			}
			if (!StringUtils.isEmpty(selectedAreaCode)) {
				queryAreaId = selectedAreaCode;
			} else {
				queryAreaId = areaId;
			}

			ShiyanKaifangManager.getShiyanKaifangConditionList(
					new LabListCallback(this, showProgress), UserSession.getAccessToken(), this.queryAreaId,
					this.insuranceName, this.medicineCode, filterState,
					currentPage, pageSize);
		}
	}

	/**
	 * Shows either the empty-content text or the list, never both at once.
	 */
	public void setContentVisible(boolean status) {
		if (status) {
			emptyView.setVisibility(View.GONE);
			refreshListView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index = 0;
		switch (checkedId) {
			case R.id.activity_enterprise_location_tab_price:
				index = 0;
				subAreaTab.setTextColor(Color.parseColor(""));
				medicineTab.setTextColor(Color.BLACK);
				insuranceTab.setTextColor(Color.BLACK);
				subAreaTab.setChecked(false);
				medicineTab.setText("");
				insuranceTab.setText("");
				break;
			case R.id.activity_enterprise_location_tab_health_insurance:
				index = 1;
				insuranceTab.setTextColor(Color.parseColor(""));
				medicineTab.setTextColor(Color.BLACK);
				insuranceTab.setChecked(false);
				insuranceTab.setText("");
				break;
			case R.id.activity_enterprise_location_tab_basic_medicine:
				index = 2;
				medicineTab.setTextColor(Color.parseColor(""));
				insuranceTab.setTextColor(Color.BLACK);
				medicineTab.setChecked(false);
				insuranceTab.setText("");
				break;
			default:
				break;
		}
		Drawable icon = getResources().getDrawable(R.drawable.first_icon45);
		icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
		showFilterPopup(index);
	}

	/**
	 * Builds a full-screen popup anchored below tabGroup with a translucent dark background,
	 * listing getDictItems(type). Each call creates a new PopupWindow and replaces the reference
	 * to any earlier one, and dropdownType is set only after the popup is shown.
	 */
	private void showFilterPopup(int type) {
		View view = getLayoutInflater().inflate(R.layout.loginui_selectuserlist, null);
		RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.loginui_selectuserlist);
		ListView listView = (ListView) view.findViewById(R.id.loginui_selectuserlist_list);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(this);
		listView.setTag(type);

		layout.setFocusableInTouchMode(true);
		layout.setOnTouchListener(this);

		// getDictItems is called again on the next line; for type 0 that builds a fresh sorted
		// copy, so dictItems ends up as the list the adapter shows.
		LogUtil.d("", "showChoiceWindow:" + getDictItems(type).size());

		listView.setAdapter(new DictItemAdapter(this, getDictItems(type)));

		popupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(this);
		popupWindow.showAsDropDown(tabGroup, 0, 0);

		dropdownType = type;
	}

	/**
	 * Type 0 copies the children of areaId's entry in the map for key 05 and sorts them by
	 * orderid; types 1 and 2 return the lists stored under 09 and 10. Any other type leaves
	 * dictItems unchanged and returns it.
	 */
	public List<DictItemModel> getDictItems(int type) {
		Map<String, List<DictItemModel>> dictMap = DictCache.getInstance().getDictListMap();
		switch (type) {
			case 0:
				List<DictItemModel> subItems = new ArrayList<DictItemModel>();
				Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
				DictItemModel parentArea = areasByCode.get(areaId);

				// New models are built field by field, so sorting subItems does not reorder
				// parentArea.childrens; the nested childrens list itself is shared.
				for (DictItemModel child : parentArea.childrens) {
					DictItemModel copy = new DictItemModel();
					copy.childrens = child.childrens;
					copy.code = child.code;
					copy.ids = child.ids;
					copy.kind_id = child.kind_id;
					copy.name = child.name;
					copy.orderid = child.orderid;
					copy.remarks = child.remarks;

					subItems.add(copy);
				}

				dictItems = subItems;
				Collections.sort(dictItems, new Comparator<DictItemModel>() {

					@Override
					public int compare(DictItemModel d1, DictItemModel d2) {
						// Subtraction gives ascending order: orderid 3 against 7 returns -4, so
						// the item with orderid 3 sorts first.
						int sort1 = d1.orderid;
						int sort2 = d2.orderid;

						return sort1 - sort2;
					}
				});
				break;
			case 1:
				dictItems = dictMap.get("09");
				break;
			case 2:
				dictItems = dictMap.get("10");
				break;
		}
		return dictItems;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 4501:
				if (resultCode == RESULT_OK) {
					String area_name = data.getStringExtra("area_name");
					getHeaderBar().getRightView().setText(area_name);
					areaId = data.getStringExtra("area_id");
					selectedAreaCode = null;

					Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");

					if (!StringUtils.isEmpty(areaId)) {
						DictItemModel area = areasByCode.get(areaId);

						if (!StringUtils.isEmpty(area.pid)) {
							subAreaTab.setVisibility(View.VISIBLE);
							subAreaTab.setText(area.name);

						} else {
							subAreaTab.setVisibility(View.GONE);
						}
					} else {
						subAreaTab.setVisibility(View.GONE);
					}

					resetFilters();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

		Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");

		currentPage = 0;

		switch (dropdownType) {
			case 0:// 区域
				currentPage = 0;
				refreshListView.setMode(Mode.BOTH);
				selectedAreaCode = dictItems.get(position).code;

				DictItemModel area = areasByCode.get(selectedAreaCode);
				subAreaTab.setText(area.name);
				loadData(true);
				break;
			case 1:// 医保
				insuranceName = dictItems.get(position).name;
				insuranceTab.setText(insuranceName);

				medicineCode = null;
				filterState = 0;
				loadData(true);
				break;
			case 2:// 药品
				insuranceName = null;
				medicineCode = dictItems.get(position).code;
				medicineTab.setText(dictItems.get(position).name);

				filterState = 0;
				loadData(true);
				break;
			default:
				break;
		}
		popupWindow.dismiss();
	}

	@OnClick(R.id.loginui_selectuserlist)
	public void onFilterStateClick(View v) {
		if (filterState == 2) {
			filterState = 0;
		}
		this.filterState++;

		if (filterState == 1) {
			Drawable icon = getResources().getDrawable(R.drawable.first_icon46);
			icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
			medicineTab.setTextColor(Color.BLACK);
			insuranceTab.setTextColor(Color.BLACK);
		} else if (filterState == 2) {
			Drawable icon = getResources().getDrawable(R.drawable.first_icon47);
			icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
		}

		medicineTab.setText("");
		insuranceTab.setText("");
		insuranceName = null;
		medicineCode = null;
		currentPage = 0;
		loadData(true);
	}

	@Override
	public void onDismiss() {
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.checkNetwork(getContext2())) {
			String label = DateUtils.formatDateTime(getApplicationContext(),
					System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);

			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			currentPage = 0;
			loadData(true);
		} else {
			refreshView.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (loadedCount == pageSize) {
			loadData(false);
		} else {
			refreshView.onRefreshComplete();
			showMessage("已经没有更多的数据加载");
		}
	}

}
