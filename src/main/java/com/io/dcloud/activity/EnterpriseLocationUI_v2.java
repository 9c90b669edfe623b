/*
 * Lists startup-space listings for an area, paged and sortable by price, size or page views. The
 * area comes from ConfigManager at start and can be replaced through SwitchAreaUI, with the result
 * handled in onActivityResult; a sub-area picked from the popup overrides it, and loadList sends
 * whichever is set together with the three sort states, pageIndex and pageSize. Each sort click
 * cycles its own state between 1 and 2, zeroes the other two and reloads from page 0. Pull-down
 * reloads page 0, and pull-up asks for more only when the last page was full. The publish bar
 * appears only for user types "02" and "04".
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
import com.api.plugin.pub.PublicTypeItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianManager;
import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictItemAdapter;
import com.io.dcloud.adapter.EnterpriseLocationAdapter;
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
import java.util.List;
import java.util.Map;

public class EnterpriseLocationUI_v2 extends BaseActivity implements
		View.OnTouchListener, AdapterView.OnItemClickListener,
		PopupWindow.OnDismissListener, RadioGroup.OnCheckedChangeListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {

	@ViewInject(R.id.linearLayoutcykj)
	private LinearLayout chuangyeContainer;

	@ViewInject(R.id.enterprice_refresh_gridview)
	PullToRefreshListView listView;

	/**
	 * Holds the sorted sub-area copies shown in the picker; onItemClick indexes into it by
	 * position, so it must be the same list the picker adapter holds.
	 */
	List<DictItemModel> dictItems;
	List<PublicTypeItemModel> typeItems;
	EnterpriseLocationAdapter adapter;
	private PopupWindow popupWindow;
	List<ChuangyeKongjianItemModel> items;

	/**
	 * Each is 0 when that key is not sorted, and 1 or 2 for its two orders, shown with
	 * first_icon46 and first_icon47; after any sort click only one of the three is non-zero.
	 */
	private int sizeSortState;
	private int priceSortState;
	private int pageViewSortState;

	/**
	 * Sub-area code picked in the popup; it takes precedence over areaId when building a query and
	 * is cleared when a new area is chosen.
	 */
	private String selectedAreaCode;
	private String areaId;
	private String areaName;
	/**
	 * The area actually sent with the list request, taken from selectedAreaCode or, failing that,
	 * areaId.
	 */
	private String queryAreaId;

	@ViewInject(R.id.activity_enterprise_location_top_group)
	private RadioGroup topGroup;

	/**
	 * Shown only when the chosen area has a parent id (pid).
	 */
	@ViewInject(R.id.activity_enterprise_location_tab_price)
	private RadioText subAreaTab;

	@ViewInject(R.id.activity_enterprise_location_tab_health_insurance)
	private RadioText healthInsuranceTab;

	@ViewInject(R.id.activity_enterprise_location_tab_basic_medicine)
	private RadioText basicMedicineTab;

	@ViewInject(R.id.tvPageViewBtn)
	private TextView pageViewButton;
	@ViewInject(R.id.tvNoContent)
	private TextView emptyText;
	@ViewInject(R.id.tvPriceBtn)
	private TextView priceButton;
	@ViewInject(R.id.tvsizeBtn)
	private TextView sizeButton;

	@ViewInject(R.id.btn_chuangyenkongjian_layout)
	private LinearLayout publishLayout;

	/**
	 * Records which picker is open so onItemClick knows how to read the chosen row.
	 */
	private int choiceType = 0;

	/**
	 * Static, so it is shared by every instance of this screen; each fresh load resets it to 0.
	 */
	static int pageIndex;

	int pageSize = 10;

	/**
	 * Compared with pageSize in onPullUpToRefresh; while it stays 0, a pull-up ends with the
	 * no-more-data message.
	 */
	int lastPageSize = 0;

	DictItemModel selectedArea = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_location);

		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText(R.string.service_chain_enterprise_location);
		StringKeyValue area = ConfigManager.getInstance().getSelectedArea();
		// An empty area key means no area, so areaId stays null and the list is queried without one.
		if (TextUtils.isEmpty(area.getKey())) {
			areaName = "未选择";
		} else {
			areaName = area.getValue();
			areaId = area.getKey();
		}
		getHeaderBar().getRightView().setText(areaName);
		Drawable drawable = getResources().getDrawable(R.drawable.first_icon09);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		getHeaderBar().getRightView().setCompoundDrawables(drawable, null, null, null);
		// Other user types hide the publish bar and remove the container's bottom margin, which
		// leaves room for that bar.
		if (UserSession.getUser().usertype_id.equals("02")
				|| UserSession.getUser().usertype_id.equals("04")) {
			publishLayout.setVisibility(View.VISIBLE);
		} else {
			LinearLayout.LayoutParams layParams = (LinearLayout.LayoutParams) chuangyeContainer
					.getLayoutParams();
			layParams.bottomMargin = 0;
			chuangyeContainer.setLayoutParams(layParams);
			publishLayout.setVisibility(View.GONE);
		}
		Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
		// The chosen area must be present in dictionary "05", because its pid is read without a
		// null check.
		if (!StringUtils.isEmpty(areaId)) {
			if (!StringUtils.isEmpty(areasByCode.get(areaId).pid)) {
				subAreaTab.setVisibility(View.VISIBLE);
				subAreaTab.setText("行政区");
			} else {
				subAreaTab.setVisibility(View.GONE);
			}
		} else {
			subAreaTab.setVisibility(View.GONE);
		}
		initList();
	}

	@Override
	public void onRightClick(View view) {
		// The request code matches the case handled in onActivityResult.
		SwitchAreaUI.start(this, 0x1196);
	}

	/**
	 * Called again after an area change; registering the same listeners again replaces the earlier
	 * registration.
	 */
	private void initList() {
		pageIndex = 0;
		topGroup.setOnCheckedChangeListener(this);
		listView.setOnRefreshListener(this);
		loadList(true);
	}

	@OnClick(R.id.btnChuangyenkongjianPublish)
	public void onPublishClick(View view) {
		switch (view.getId()) {
		case R.id.btnChuangyenkongjianPublish:
			GardenPublishUI_v2.start(this);
			break;
		}
	}

	/**
	 * isInit controls the waiting message and is handed to the callback, so a first or reset load
	 * can be told apart from a next-page load.
	 */
	private void loadList(boolean isInit) {
		if (!NetworkUtils.isNetworkAvailable(getContext2())) {
			return;
		}
		if (isInit) {
			setWaitingMessage(R.string.common_loading_data);
		}
		if (!StringUtils.isEmpty(selectedAreaCode)) {
			queryAreaId = selectedAreaCode;
		} else {
			queryAreaId = areaId;
		}
		ChuangyeKongjianManager.getChuangyeKongjianPaiXuList(
				new ListRequestCallback(this, isInit),
				UserSession.getAccessToken(), queryAreaId, priceSortState,
				sizeSortState, pageViewSortState, pageIndex, pageSize);
	}

	public void setListVisible(boolean isVisible) {
		if (isVisible) {// 显示
			emptyText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	/**
	 * Any change in the tab group opens the sub-area picker (type 0); the price tab is also
	 * recoloured and unchecked.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.activity_enterprise_location_tab_price:
			subAreaTab.setTextColor(Color.parseColor("#"+"3199F2"));
			subAreaTab.setChecked(false);
			break;
		}
		Drawable drawable = getResources().getDrawable(R.drawable.first_icon45);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		pageViewButton.setCompoundDrawables(null, null, drawable, null);
		showChoiceWindow(0);
	}

	/**
	 * Builds a full-screen popup anchored under topGroup; the row list is tagged with type, and
	 * the background drawable lets touches outside and the back key dismiss it.
	 */
	private void showChoiceWindow(int type) {
		View pickerLayout = getLayoutInflater().inflate(
				R.layout.loginui_selectuserlist, null);
		RelativeLayout rootLayout = (RelativeLayout) pickerLayout
				.findViewById(R.id.loginui_selectuserlist);
		ListView pickerList = (ListView) pickerLayout
				.findViewById(R.id.loginui_selectuserlist_list);
		pickerList.setDividerHeight(0);

		pickerList.setOnItemClickListener(this);
		pickerList.setTag(type);
		rootLayout.setFocusableInTouchMode(true);
		rootLayout.setOnTouchListener(this);

		// 获取列表的资源
		LogUtil.d("lsl", "showChoiceWindow:" + (getChoiceItems(type)).size());

		pickerList.setAdapter(new DictItemAdapter(this,
				getChoiceItems(type)));

		popupWindow = new PopupWindow(rootLayout, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(this);
		popupWindow.showAsDropDown(topGroup, 0, 0);

		choiceType = type;
	}

	/**
	 * Only type 0 builds a list: the chosen area's children are copied and sorted with
	 * DictOrderComparator, so the cached dictionary's child list is not reordered; an unknown area
	 * gives an empty list, and any other type returns whatever an earlier call left.
	 */
	public List<DictItemModel> getChoiceItems(int type) {
		switch (type) {
		case 0:
			List<DictItemModel> childCopies = new ArrayList<DictItemModel>();
			Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
			DictItemModel parentArea = areasByCode.get(areaId);
			if (parentArea != null) {
			for (DictItemModel temp : parentArea.childrens) {
				DictItemModel tempModel = new DictItemModel();
				tempModel.childrens = temp.childrens;
				tempModel.code = temp.code;
				tempModel.ids = temp.ids;
				tempModel.kind_id = temp.kind_id;
				tempModel.name = temp.name;
				tempModel.orderid = temp.orderid;
				tempModel.remarks = temp.remarks;
				childCopies.add(tempModel);
			}
			}
			dictItems = childCopies;
			Collections.sort(dictItems,
					new DictOrderComparator(EnterpriseLocationUI_v2.this));
			break;
		}

		return dictItems;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0x1196:
			if (resultCode == RESULT_OK) {
				// The new area replaces any picked sub-area; the tab shows the parent area's name
				// when it has a pid, and the list reloads from page 0.
				getHeaderBar().getRightView().setText(data.getStringExtra("area_name"));
				areaId = data.getStringExtra("area_id");
				selectedAreaCode = null;
				Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
				if (!StringUtils.isEmpty(areaId)) {
					DictItemModel parentArea = areasByCode.get(areaId);
					if (!StringUtils.isEmpty(parentArea.pid)) {
						subAreaTab.setVisibility(View.VISIBLE);
						subAreaTab.setText(parentArea.name);
					} else {
						subAreaTab.setVisibility(View.GONE);
					}
				} else {
					subAreaTab.setVisibility(View.GONE);
				}
				initList();
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
		switch (choiceType) {
		case 0:
			// Mode BOTH turns pull-up paging back on for the new filter.
			listView.setMode(PullToRefreshBase.Mode.BOTH);
			selectedAreaCode = dictItems.get(position).code;
			// The picked code is looked up again in dictionary "05" to get the name shown on the
			// tab.
			DictItemModel selectModel = areasByCode.get(selectedAreaCode);
			subAreaTab.setText(selectModel.name);
			pageIndex = 0;
			loadList(true);
			break;
		}
		popupWindow.dismiss();
	}

	@OnClick(value = { R.id.tvPriceBtn })
	public void onPriceSortClick(View view) {
		if (!StringUtils.isEmpty(selectedAreaCode)) {
			queryAreaId = selectedAreaCode;
		} else {
			queryAreaId = areaId;
		}
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// The state cycles 1 to 2 and back to 1: from 0 or 2 it becomes 1 (first_icon46, and the
		// other two buttons reset to first_icon45), and from 1 it becomes 2 (first_icon47, with
		// the other icons untouched).
		if (priceSortState == 2) {
			priceSortState = 0;
		}
		priceSortState += 1;
		if (priceSortState == 1) {
			Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			priceButton.setCompoundDrawables(null, null, drawable, null);
			Drawable drawable1 = getResources().getDrawable(R.drawable.first_icon45);
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
					drawable1.getMinimumHeight());
			sizeButton.setCompoundDrawables(null, null, drawable1, null);
			pageViewButton.setCompoundDrawables(null, null, drawable1, null);
		} else if (priceSortState == 2) {
			Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			priceButton.setCompoundDrawables(null, null, drawable, null);
		}
		// Only one sort key is sent at a time, and the list restarts at page 0.
		sizeSortState = 0;
		pageViewSortState = 0;
		pageIndex = 0;
		loadList(true);
	}

	@OnClick(value = { R.id.tvsizeBtn })
	public void onSizeSortClick(View view) {
		if (!StringUtils.isEmpty(selectedAreaCode)) {
			queryAreaId = selectedAreaCode;
		} else {
			queryAreaId = areaId;
		}
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// Same 1 and 2 cycle as the price sort, applied to size.
		if (sizeSortState == 2) {
			sizeSortState = 0;
		}
		sizeSortState += 1;
		if (sizeSortState == 1) {
			Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			sizeButton.setCompoundDrawables(null, null, drawable, null);
			Drawable drawable1 = getResources().getDrawable(R.drawable.first_icon45);
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
					drawable1.getMinimumHeight());
			priceButton.setCompoundDrawables(null, null, drawable1, null);
			pageViewButton.setCompoundDrawables(null, null, drawable1, null);
		} else if (sizeSortState == 2) {
			Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			sizeButton.setCompoundDrawables(null, null, drawable, null);
		}
		priceSortState = 0;
		pageViewSortState = 0;
		pageIndex = 0;
		loadList(true);
	}

	@OnClick(value = { R.id.tvPageViewBtn })
	public void onPageViewSortClick(View view) {
		if (!StringUtils.isEmpty(selectedAreaCode)) {
			queryAreaId = selectedAreaCode;
		} else {
			queryAreaId = areaId;
		}
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// Same 1 and 2 cycle, applied to page views.
		if (pageViewSortState == 2) {
			pageViewSortState = 0;
		}
		pageViewSortState += 1;
		if (pageViewSortState == 1) {
			Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			pageViewButton.setCompoundDrawables(null, null, drawable, null);
			Drawable drawable1 = getResources().getDrawable(R.drawable.first_icon45);
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
					drawable1.getMinimumHeight());
			priceButton.setCompoundDrawables(null, null, drawable1, null);
			sizeButton.setCompoundDrawables(null, null, drawable1, null);
		} else if (pageViewSortState == 2) {
			Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			pageViewButton.setCompoundDrawables(null, null, drawable, null);
		}
		pageIndex = 0;
		priceSortState = 0;
		sizeSortState = 0;
		loadList(true);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false lets touches on the popup root carry on to its children.
		return false;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			// Stamps the refresh header with the current date and time before reloading page 0;
			// with no network the refresh simply ends.
			String label = DateUtils.formatDateTime(getApplicationContext(),
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
							| DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			pageIndex = 0;
			loadList(true);
		} else {
			refreshView.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A full page suggests more rows: with pageSize 10, a last page of 10 loads the next one
		// without a waiting message, while 7 ends the refresh and shows the no-more-data message.
		if (lastPageSize == pageSize) {
			loadList(false);
		} else {
			refreshView.onRefreshComplete();
			showMessage("已经没有更多的数据加载");
		}
	}

	@Override
	public void onDismiss() {

	}
}
