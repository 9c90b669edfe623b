/*
 * Shows a list of experts in one of two modes chosen by the static useCategory flag. In category
 * mode it pages through experts of a field category, filtered by area and optional district,
 * sorted by order parameters, with pull-down reload and pull-up paging. Otherwise it fetches a
 * single list with paging disabled. All category requests go through requestExperts. That method
 * builds its query from the shared fields categoryCode, orderParams, subAreaCode, areaId and
 * pageIndex, and ZhuanjiaPagedCallback receives the results. The popups, nav list and callbacks
 * are separate listener classes that get this activity.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.plugin.pub.PublicTypeItemModel;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.AreaFilterAdapter;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.PublicTypeAdapter2;
import com.io.dcloud.adapter.UserListAdapter;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZhuanjiaListUI extends BaseActivity implements
		OnRefreshListener2<ListView> {
	/**
	 * Static, so start must set these before the intent launches; onCreate reads whatever the
	 * latest start call stored.
	 */
	private static int category;
	private static boolean useCategory = true;// 是否根据专家领域来查询

	public static void start(Context context, int category_, boolean useCategory_) {
		category = category_;
		useCategory = useCategory_;
		Intent intent = new Intent(context, ZhuanjiaListUI.class);
		context.startActivity(intent);
	}

	@ViewInject(R.id.zhuanjia_refresh_listview)
	PullToRefreshListView refreshListView;
	@ViewInject(R.id.filter_icon)
	private ImageView filterIcon;
	@ViewInject(R.id.nav_listview)
	HorizontalListView navListView;
	@ViewInject(R.id.nav_layout)
	LinearLayout navLayout;
	@ViewInject(R.id.no_data_hint)
	TextView noDataHint;

	/**
	 * Built in onCreate from category; its first entry's code is the default whenever categoryCode
	 * is empty.
	 */
	List<AccountInfo> categories;
	
	/**
	 * When empty, requestExperts uses the code of the first entry in categories.
	 */
	String categoryCode;

	NavAdapter navAdapter;
	UserListAdapter expertAdapter;

	/**
	 * pageIndex is the page number sent by requestExperts; pullDown resets it to 0 and so does a
	 * new area.
	 */
	int pageIndex = 0;
	int pageSize = 10;
	int serviceCountSortState;
	int scoreSortState;
	/**
	 * Compared with pageSize on pull-up: a full page (10 of 10) means more rows may exist.
	 */
	int loadedCount = 0;

	/**
	 * 当前地区
	 */
	String areaId;
	private String areaName;
	private boolean hasParentArea = false;

	/**
	 * 当前排序参数
	 */
	List<StringKeyValue> orderParams;
	/**
	 * Public list of loaded experts, initialised empty so it is never null.
	 */
	public List<UserModel> expertList = new ArrayList<UserModel>();
	PopupWindow filterPopup;

	/**
	 * 排序条件
	 */
	private List<PublicTypeItemModel> sortTypes;
	PublicTypeAdapter2 sortAdapter;
	private ListView parentListView;

	/**
	 * 区域条件
	 */
	List<DictItemModel> dictItems;
	AreaFilterAdapter subAdapter;
	/**
	 * When set, requestExperts queries this district instead of areaId; a newly chosen area clears
	 * it.
	 */
	String subAreaCode;//当前行政区
	ListView subListView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_zhuanjia_list);
		ViewUtils.inject(this);
		// Category mode sets up the area header and nav list; the other mode hides the nav layout
		// and has no right header button.
		if (useCategory) {
			categories = buildCategories(category);
			initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
			getHeaderBar().getTitleView().setText("专家列表");
			StringKeyValue info = ConfigManager.getInstance().getSelectedArea();
			// With no selected area key, the header shows the placeholder and areaId stays null,
			// so requests go out without an area.
			if (TextUtils.isEmpty(info.getKey())) {
				areaName = "未选择";
			} else {
				areaName = info.getValue();
				areaId = info.getKey();

			}
			getHeaderBar().getRightView().setText(areaName);
			// setCompoundDrawables draws a drawable only within its bounds, so they are set to its
			// minimum size first.
			Drawable drawable = this.getResources().getDrawable(R.drawable.first_icon09);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			getHeaderBar().getRightView().setCompoundDrawables(drawable, null, null, null);
			
			// 所选地区有上级时才提供行政区筛选
			Map<String, DictItemModel> cache = DictCache.getInstance().getDictMap("05");
			// hasParentArea decides whether showFilterPopup offers the third, district option.
			if (!StringUtils.isEmpty(areaId)) {
				if (!StringUtils.isEmpty(cache.get(areaId).pid)) {
					hasParentArea = true;
				} else {
					hasParentArea = false;
				}
			} else {
				hasParentArea = false;
			}
			
			setupNavList();
			// orderParams is still null here, so loadExperts substitutes score descending.
			loadExperts(categories.get(0).getUsername(),orderParams);

		} else {
			initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
			getHeaderBar().getTitleView().setText("名家馆");
			navLayout.setVisibility(View.GONE);
			loadExperts(null, null);
		}

	}

	/**
	 * Opens area selection with request code 4505, the code onActivityResult matches.
	 */
	@Override
	public void onRightClick(View right) {
		// 区域选择
		SwitchAreaUI.start(this, 4505);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
			case 4505: {
				if (resultCode == RESULT_OK) {
					String areaName = data.getStringExtra("area_name");
					getHeaderBar().getRightView().setText(areaName);
					areaId = data.getStringExtra("area_id");
					// Cleared so a district picked under the previous area does not narrow the new
					// one.
					subAreaCode = null;
					Map<String, DictItemModel> cache = DictCache.getInstance().getDictMap("05");
					if (!StringUtils.isEmpty(areaId)) {
						if (!StringUtils.isEmpty(cache.get(areaId).pid)) {
							hasParentArea = true;
						} else {
							hasParentArea = false;
						}
					} else {
						hasParentArea = false;
					}
					// A null order makes loadExperts fall back to score descending; the new area
					// starts again from the first page.
					pageIndex = 0;
					loadExperts(categories.get(0).getUsername(),null);
				}
				break;
			}
		}

	}

	/**
	 * The item listener receives this activity so taps can act on its fields.
	 */
	private void setupNavList() {
		navAdapter = new NavAdapter(getContext2(), categories);
		navListView.setListAdapter(navAdapter);
		navListView.setOnItemClickListener(new ZhuanjiaItemClickListener(this));
	}

	/**
	 * Shows exactly one of the no-data hint and the list.
	 */
	public void setContentVisible(boolean hasContent) {
		if (hasContent) {
			noDataHint.setVisibility(View.GONE);
			refreshListView.setVisibility(View.VISIBLE);
		} else {
			noDataHint.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Registers this activity as the refresh listener on each call. When checkNetwork fails no
	 * request is made. In category mode the category comes from requestExperts, not from the code
	 * argument. A null or empty order list becomes score descending, and the request clears the
	 * view. The other mode disables pulling and fetches the single list through
	 * ZhuanjiaListCallback.
	 */
	void loadExperts(String code,
			List<StringKeyValue> list) {

		refreshListView.setOnRefreshListener(this);
		if (NetworkUtils.checkNetwork(getContext2())) {
			setWaitingMessage("加载中");
			if (useCategory) {
				if (list == null || list.isEmpty()) {
					list = new ArrayList<StringKeyValue>();
					list.add(new StringKeyValue("order by score", "desc"));
				}
				requestExperts(true, list);
			} else {
				refreshListView.setMode(Mode.DISABLED);
				UserManager.getZhuanjiaMingjiaGuanList(
						UserSession.getAccessToken(),
						new ZhuanjiaListCallback(ZhuanjiaListUI.this));
			}
		}
	}

	/**
	 * Values 1 to 5 map to fixed code and name pairs, and any other value yields an empty list.
	 * List order is display order, so in case 4 code "0304" sits second and entry 0 is the
	 * default.
	 */
	private List<AccountInfo> buildCategories(int category) {
		List<AccountInfo> list = new ArrayList<AccountInfo>();
		switch (category) {
		case 1:
			list.add(new AccountInfo("0101", "人才政策"));
			list.add(new AccountInfo("0102", "科技政策"));
			list.add(new AccountInfo("0103", "产业政策"));
			break;
		case 2:
			list.add(new AccountInfo("0201", "公司法律"));
			list.add(new AccountInfo("0202", "劳动关系"));
			list.add(new AccountInfo("0203", "知识产权"));
			list.add(new AccountInfo("0204", "财税法律"));
			break;
		case 3:
			list.add(new AccountInfo("0401", "战略规划"));
			list.add(new AccountInfo("0402", "发展继任"));
			list.add(new AccountInfo("0403", "招聘配置"));
			list.add(new AccountInfo("0404", "绩效激励"));
			break;
		case 4:
			list.add(new AccountInfo("0301", "财务咨询"));
			list.add(new AccountInfo("0304", "税务咨询"));
			list.add(new AccountInfo("0302", "内部审计"));
			list.add(new AccountInfo("0303", "风险管理"));
			break;
		case 5:
			list.add(new AccountInfo("0501", "节能环保"));
			list.add(new AccountInfo("0502", "信息技术"));
			list.add(new AccountInfo("0503", "生物医药"));
			list.add(new AccountInfo("0504", "高端装备制造"));
			list.add(new AccountInfo("0505", "新能源"));
			list.add(new AccountInfo("0506", "新材料"));
			break;
		}
		return list;
	}

	@OnClick({ R.id.filter_icon })
	private void onFilterClick(View item) {
		switch (item.getId()) {
		case R.id.filter_icon:
			showFilterPopup();// 排序按钮
			break;
		}
	}

	/**
	 * Builds a fresh popup on every tap. The sort items have ids 1 and 2, and id 3 is added only
	 * when hasParentArea is true. ZhuanjiaSortMenuListener handles the selection and
	 * MenuDismissListener runs on dismiss.
	 */
	private void showFilterPopup() {
		View root = this.getLayoutInflater().inflate(
				R.layout.vote_filter_tab_index, null);
		LinearLayout level1Layout = (LinearLayout) root
				.findViewById(R.id.layoutFilterTabIndex);
		level1Layout.setFocusableInTouchMode(true);
		level1Layout.setOnTouchListener(new NoOpTouchListener(this));
		parentListView = (ListView) root.findViewById(R.id.lvParentList);
		subListView = (ListView) root.findViewById(R.id.lvSubList);
		parentListView.setCacheColorHint(Color.TRANSPARENT);
		
		//添加排序按钮
		sortTypes = new ArrayList<PublicTypeItemModel>();
		// The icon is passed as its resource id turned into a string.
		sortTypes.add(new PublicTypeItemModel(1,0,"按服务数","",String.valueOf(R.drawable.first_icon45)));
		sortTypes.add(new PublicTypeItemModel(2,0,"按评分","",String.valueOf(R.drawable.first_icon45)));

		if (hasParentArea) {
			//添加第三个-区域排序
			sortTypes.add(new PublicTypeItemModel(3,0,"行政区","",String.valueOf(R.drawable.first_icon44)));

		}
		
		
		sortAdapter = new PublicTypeAdapter2(this, sortTypes);
		parentListView.setAdapter(sortAdapter);
		parentListView.setOnItemClickListener(new ZhuanjiaSortMenuListener(this));

		filterPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);

		// A background drawable is set because older Android PopupWindow handles back-key and
		// outside-touch dismissal only when it has one.
		filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		filterPopup.setOutsideTouchable(false);
		filterPopup.setFocusable(true);
		filterPopup.setTouchable(true);

		filterPopup.setOnDismissListener(new MenuDismissListener(this));
		filterPopup.showAsDropDown(filterIcon, 0, 0);

	}

	/**
	 * Always asks for the first page (0) of pageSize rows, with typeCode passed as the category
	 * code.
	 */
	private void loadExpertsByType(String typeCode,
			List<StringKeyValue> orderParamList) {
		if (NetworkUtils.checkNetwork(getContext2())) {
			setWaitingMessage("加载中");
			// Unlike requestExperts, this sends areaId without the district override and reports
			// through ZhuanjiaListChangedCallback.
			UserManager.getZhuanjiaWithAuthByZjlyId(
					UserSession.getAccessToken(), typeCode, orderParamList,
					areaId, 0, pageSize, new ZhuanjiaListChangedCallback(
							this));
		}
	}

	/**
	 * Reloads from page 0 with clearView true, first setting the last-updated label to the current
	 * date and time. Without a network the refresh is completed at once so the indicator stops.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.checkNetwork(getContext2())) {
			String label = DateUtils.formatDateTime(getApplicationContext(),
					System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			pageIndex = 0;
			if (orderParams == null || orderParams.isEmpty()) {
				orderParams = new ArrayList<StringKeyValue>();
				orderParams.add(new StringKeyValue("order by score", "desc"));
			}
			requestExperts(true, orderParams);
		} else {
			refreshView.onRefreshComplete();
		}
	}

	/**
	 * Resolves each query part with a fallback. Example: categoryCode empty and categories
	 * starting with "0101" give code "0101". subAreaCode "x" overrides areaId. A null list falls
	 * back to orderParams. clearView is passed to ZhuanjiaPagedCallback, which handles the
	 * response.
	 */
	void requestExperts(final boolean clearView,
			List<StringKeyValue> list) {
		String code;
		if (StringUtils.isEmpty(categoryCode)) {
			code = categories.get(0).getUsername();
		} else {
			code=categoryCode;
		}
		if (list==null) {
			list = orderParams;
		}
		String area;
		if (!StringUtils.isEmpty(subAreaCode)) {
			area = subAreaCode;
		} else {
			area=areaId;
		}
		
		
		
		UserManager.getZhuanjiaWithAuthByZjlyId(UserSession.getAccessToken(),
				code, list, area, pageIndex, pageSize,
				new ZhuanjiaPagedCallback(this, clearView));
	}

	/**
	 * Requests the next rows only after a full page: with pageSize 10, loadedCount 10 sends
	 * requestExperts(false, …) at the current pageIndex, while 7 ends the refresh and shows the
	 * no-more-data message.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (loadedCount == pageSize) {

			if (orderParams == null || orderParams.isEmpty()) {
				orderParams = new ArrayList<StringKeyValue>();
				orderParams.add(new StringKeyValue("order by score", "desc"));
			}
			requestExperts(false, orderParams);
		} else {
			refreshView.onRefreshComplete();
			showMessage("已经没有更多的数据加载");
		}

	}

	/**
	 * Handles taps in a filter list whose kind is given by filterType. Only type 2, district,
	 * triggers a query, and every tap dismisses the popup.
	 */
	class FilterItemClickListener implements OnItemClickListener {

		PopupWindow popupWindow;
		Button actionButton;
		int filterType;

		public FilterItemClickListener(PopupWindow popupWindow,int filterType) {
			super();
			System.out.println("----------------------------");
			this.popupWindow = popupWindow;
			this.filterType = filterType;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Re-enables both pull directions in case they were disabled.
			refreshListView.setMode(Mode.BOTH);
			switch (filterType) {

			case 2://区域
				pageIndex=0;
				// position indexes dictItems, which must match the list the popup showed.
				subAreaCode = dictItems.get(position).code;
				// A district pick resets the order to score descending and reloads from page 0.
				orderParams = new ArrayList<StringKeyValue>();
				orderParams.add(new StringKeyValue("order by score", "desc"));
				if (NetworkUtils.checkNetwork(getContext2())) {
					setWaitingMessage("加载中");
					requestExperts(true,orderParams);
				}
				break;


			}
			popupWindow.dismiss();

		}

	}

}
