/*
 * Shows "xq" demand entries for one service type and area, reusing the list screen's layout
 * pattern, but every request shown asks for page 0 with 10 items. onCreate labels the type from
 * DictCache, sets the area header and the publish bar, then loads with loadData and registers a
 * DemandRefreshListener. Each of the two sort clicks, a type picked in the popup and the plain
 * load goes through its own callback class. The popup lists the cached children of the "pid"
 * extra, built at once from DictCache rather than fetched. serviceTypeId, areaId and the two sort
 * states are the shared fields that each request reads.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.user.UserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DemandAdapter;
import com.io.dcloud.adapter.MedicineTypeAdapter2;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.PopupUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ServiceChainPersonDemandUI extends BaseActivity implements View.OnTouchListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
	static int pageSize;

	@ViewInject(R.id.xuqiu_refresh_listview)
	PullToRefreshListView refreshListView;

	@ViewInject(R.id.btnDemandPublish)
	Button publishButton;

	private PopupWindow popupWindow;
	private ListView popupListView;

	@ViewInject(R.id.layoutServiceChainListHeaderIndex)
	private LinearLayout headerIndexLayout;

	@ViewInject(R.id.btnlayout)
	private LinearLayout buttonLayout;

	private MedicineTypeAdapter2 typeAdapter;

	@ViewInject(R.id.tvServiceType)
	private TextView serviceTypeText;

	@ViewInject(R.id.tvOrderbyPrice)
	TextView priceSortText;
	@ViewInject(R.id.tvOrderbyPurchaseNumber)
	TextView purchaseSortText;

	@ViewInject(R.id.tvNoContent)
	TextView noContentText;

	/**
	 * Null until loadData copies the intent's type id or a popup pick sets it; once set, loadData
	 * keeps it.
	 */
	String serviceTypeId;
	List<FuwuXuquItemModel> items;
	String areaId;
	DemandAdapter listAdapter;
	int pageIndex = 0;

	/**
	 * pid is the parent type id that the popup uses to list child types; serviceTypeId is the type
	 * shown first.
	 */
	public static void launch(Context context, String serviceTypeId, String pid, String titleName) {
		Intent intent = new Intent(context, ServiceChainPersonDemandUI.class);
		Bundle extra = new Bundle();
		extra.putString("titleName", titleName);
		extra.putString("fwlx_id", serviceTypeId);
		extra.putString("pid", pid);// 传类别id
		intent.putExtras(extra);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_chain_person_demand_list_index);
		ViewUtils.inject(this);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		this.getHeaderBar().getTitleView().setText(getIntent().getExtras().get("titleName").toString() + getResources().getString(R.string.service_list_title_display));
		String strServiceTypeId = getIntent().getStringExtra("fwlx_id");
		// If the id is not in the cached map, the label keeps its layout text.
		DictItemModel typeMod = DictCache.getInstance().getDictMap("07").get(strServiceTypeId);
		if (typeMod != null) {
			serviceTypeText.setText(typeMod.name);
		}

		StringKeyValue areaInfo = ConfigManager.getInstance().getSelectedArea();
		String areaTitle = "";
		if (TextUtils.isEmpty(areaInfo.getKey())) {
			areaTitle = "未选择";
		} else {
			areaTitle = areaInfo.getValue();
			areaId = areaInfo.getKey();
		}
		getHeaderBar().getRightView().setText(areaTitle);
		Drawable leftDrawable = getResources().getDrawable(R.drawable.first_icon09);
		leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
		getHeaderBar().getRightView().setCompoundDrawables(leftDrawable, null, null, null);

		// The publish bar shows only for user types "04" and "03"; for others it is hidden and the
		// list's bottom margin is set to 0 so the list fills the space.
		if (!(UserSession.getUser().usertype_id.equals("04") || UserSession.getUser().usertype_id.equals("03"))) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshListView.getLayoutParams();
			params.bottomMargin = 0;
			refreshListView.setLayoutParams(params);
			buttonLayout.setVisibility(View.GONE);
		} else {
			buttonLayout.setVisibility(View.VISIBLE);
		}

		// The first load starts before the refresh listener is registered; its result arrives
		// through DemandListCallback.
		loadData();
		this.initRefreshListener();
	}

	/**
	 * Reads the type from the intent only while none is set, so a type picked from the popup
	 * is kept; the request is unsorted. Without network nothing is requested.
	 */
	private void loadData() {
		if (NetworkUtils.isNetworkAvailable(this.getContext2())) {
			if (serviceTypeId == null) {
				serviceTypeId = getIntent().getStringExtra("fwlx_id");// 传类别id
			}
			setWaitingMessage("加载中");
			// Unsorted request, always page 0 with 10 items; the sort states are not sent.
			FuwuXuquManager.getFuwuXuquPageList(new DemandListCallback(this), "xq", UserSession.getAccessToken(), serviceTypeId, areaId, 0,
					10);
		}

	}

	public void showItems(List<FuwuXuquItemModel> itemModels) {
		listAdapter = new DemandAdapter(this.getContext2(), itemModels);
		RefreshHelper.setHeaderLabels(refreshListView);
		RefreshHelper.setFooterLabels(refreshListView);
		refreshListView.setAdapter(listAdapter);
	}

	@Override
	public void onRightClick(View v) {
		// Request code 4504 is the one onActivityResult matches.
		SwitchAreaUI.start(this, 4504);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 4504:
			if (resultCode == RESULT_OK) {
				String areaName = data.getStringExtra("area_name");
				getHeaderBar().getRightView().setText(areaName);
				areaId = data.getStringExtra("area_id");
				// Reloads with the new area and the current type, but unsorted, even if a sort
				// icon is active.
				loadData();
			}
			break;
		}
	}

	// Registers the pull-to-refresh listener on the list
	public void initRefreshListener() {
		refreshListView.setOnRefreshListener(new DemandRefreshListener(this));
	}

	/**
	 * Same 0, 1, 2 cycle as the list screen, and only one ordering is non-zero at a time.
	 */
	int purchaseSortState = 0;
	int priceSortState = 0;

	@OnClick(R.id.tvOrderbyPurchaseNumber)
	public void onPurchaseSortClick(View v) {
		if (NetworkUtils.isNetworkAvailable(this.getContext2())) {
			setWaitingMessage("加载中");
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
			// The price slot is sent as 0 and this state fills the purchase slot, with page 0 and
			// size 10; results go to DemandSortCallback.
			FuwuXuquManager.getFuwuXuquPagePaiXuList(new DemandSortCallback(this),
					"xq", UserSession.getAccessToken(), serviceTypeId, areaId, 0, purchaseSortState, 0, 10);
		}

	}

	@OnClick(R.id.tvOrderbyPrice)
	public void onPriceSortClick(View v) {
		if (NetworkUtils.isNetworkAvailable(this.getContext2())) {
			setWaitingMessage("加载中");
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
			// Mirror of the purchase request, with the price state in its slot and the purchase
			// slot at 0; results go to DemandPageCallback.
			FuwuXuquManager.getFuwuXuquPagePaiXuList(new DemandPageCallback(this),
					"xq", UserSession.getAccessToken(), serviceTypeId, areaId, priceSortState, 0, 0, 10);
		}

	}

	@OnClick({ R.id.layoutServiceType, R.id.layoutOrderbyPrice, R.id.layoutOrderbyPurchaseNumber, R.id.btnDemandPublish })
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
			String pid = getIntent().getStringExtra("pid");

			final List<DictItemModel> list = new ArrayList<DictItemModel>();
			// The children are copied field by field into new models; the childrens list itself is
			// copied by reference, so it is shared with the cache. If pid is not in the cache, the
			// popup list is empty.
			DictItemModel parentTypeMod = DictCache.getInstance().getDictMap("07").get(pid);
			if (parentTypeMod != null) {
				for (DictItemModel itemModel : parentTypeMod.childrens) {
					DictItemModel d = new DictItemModel();
					d.ids = itemModel.ids;
					d.code = itemModel.code;
					d.name = itemModel.name;
					d.pid = itemModel.pid;
					d.childrens = itemModel.childrens;
					d.remarks = itemModel.remarks;
					d.kind_id = itemModel.kind_id;
					list.add(d);
				}
			}
			typeAdapter = new MedicineTypeAdapter2(this, list);
			popupListView.setAdapter(typeAdapter);
			popupListView.setOnItemClickListener(this);
			// The popup is shown at once from data already in memory, with headerIndexLayout
			// passed along to PopupUtils.show.
			PopupUtils.show(popupWindowLayout, popupWindow, popupListView, null,
					headerIndexLayout);

			break;
		case R.id.btnDemandPublish:
			// Publishing starts by fetching the current user by ids; what follows happens in
			// DemandUserCallback.
			UserManager.getUserByIds(UserSession.getAccessToken(),
					UserSession.getUser().ids, new DemandUserCallback(this));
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
	public void onDismiss() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Unlike the list screen there is no network check here, and the sort states are not
		// reset, so the next sort click continues its cycle while this request stays unsorted.
		serviceTypeText.setText(((DictItemModel) parent.getItemAtPosition(position)).name);
		serviceTypeId = ((DictItemModel) parent.getItemAtPosition(position)).code;
		FuwuXuquManager.getFuwuXuquPageList(new DemandSelectCallback(
				this), "xq", UserSession.getAccessToken(), serviceTypeId, areaId, 0, 10);
		popupWindow.dismiss();
	}
}
