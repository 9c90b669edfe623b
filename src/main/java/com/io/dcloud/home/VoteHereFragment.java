/*
 * Shows a screen with three tabs, selected by `selectedTab`: "0" for policy articles, "1" for
 * startup projects and "2" for overseas teams. Each tab click resets that tab's page counter,
 * restyles the tab headers, starts an async first-page request (offset 0, size 10) and installs
 * the matching pull-to-refresh listener. For the project and team tabs, a filter popup offers
 * sorting by time or by views, and the project tab also offers filtering by a dictionary "project
 * type" code. The popup's entries and their sort-direction icons are kept in `filterTabs` while
 * the tab stays selected, so reopening the popup shows the last sort state. An add button first
 * queries the user's own existing project or team before the next step.
 */
package com.io.dcloud.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuManager;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.AreaFilterAdapter;
import com.io.dcloud.adapter.ArticleListAdapter;
import com.io.dcloud.adapter.IconTextAdapter;
import com.io.dcloud.adapter.OverseasProjectAdapter;
import com.io.dcloud.adapter.OverseasTeamAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.common.ui.UserCenterHelper;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.ActivityStateUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.PopupUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteHereFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
	/**
	 * Holds "0", "1" or "2" for the visible tab. It is null until `loadPolicyList` runs from
	 * `onCreateView`, and `onResume` and `onItemClick` call `equals` on it.
	 */
	private String selectedTab = null;
	List<ArticleItemModel> articleItems;
	List<ChuangyeXiangmuItemModel> projectItems;
	List<HaiwaiTuanduiItemModel> teamItems;
	/**
	 * Static counters, so every instance of this fragment shares them; each is reset to 0 when its
	 * tab is clicked.
	 */
	static int projectPage;
	static int teamPage;
	static int page;
	int listOffset = 0;
	String categoryKey;
	/**
	 * Static sort states for the time and views filters: 0 means unsorted, and 1 and 2 are the two
	 * directions toggled in `onItemClick`. Choosing one sort zeroes the other.
	 */
	static int sortModeFirst, sortModeSecond;
	PopupWindow filterPopup;
	/**
	 * Filter popup entries for the current tab. Clearing it on a tab switch makes
	 * `showFilterPopup` rebuild the list for the new tab. The `email` field of each entry carries
	 * a drawable resource id as text, used as the row icon.
	 */
	List<com.io.dcloud.model.ContactInfo> filterTabs;
	/**
	 * Project-type dictionary entries shown in the popup's sub list. `DictFilterClickListener`
	 * indexes into it by clicked position.
	 */
	List<DictItemModel> dictItems;
	/**
	 * Dictionary code of the last chosen project-type filter. Picking a time or views sort clears
	 * it back to null.
	 */
	static String selectedDictCode;
	/**
	 * listView
	 */
	@ViewInject(R.id.ptr_listview)
    PullToRefreshListView listView;
	@ViewInject(R.id.layout_finance)
	private View financeLayout;

	@ViewInject(R.id.layout_project_publish)
	private View projectPublishLayout;

    @ViewInject(R.id.loading_view)
    private View loadingView;

    @ViewInject(R.id.empty_view)
    TextView emptyView;

	ArticleListAdapter articleAdapter;
	OverseasProjectAdapter projectAdapter;
	OverseasTeamAdapter overseasTeamAdapter;
	@ViewInject(R.id.tvOverseasPolicy)
	private TextView policyTab;
	@ViewInject(R.id.tvOverseasProject)
	private TextView projectTab;
	@ViewInject(R.id.tvOverseasTeam)
	private TextView teamTab;
	@ViewInject(R.id.tvNoContent)
	TextView noContentText;
	@ViewInject(R.id.vlineOverseasPolicy)
	private View policyUnderline;
	@ViewInject(R.id.vlineOverseasProject)
	private View projectUnderline;
	@ViewInject(R.id.vlineOverseasTeam)
	private View teamUnderline;

	@ViewInject(R.id.layoutAdd)
	private RelativeLayout addLayout;
	@ViewInject(R.id.layoutFilter)
	private RelativeLayout filterLayout;
	@ViewInject(R.id.layoutVoteIndexHeader)
	private LinearLayout headerLayout;

	/**
	 * Both list views come from the popup layout inflated in `showFilterPopup`, so they are
	 * replaced each time the popup opens.
	 */
	private ListView parentListView;
	private ListView subListView;

	private IconTextAdapter filterTabAdapter;
	private AreaFilterAdapter dictFilterAdapter;
	/**
	 * Injects the annotated views, sets up the refresh labels and header bar, and then shows the
	 * policy tab as the starting tab. The config key becomes the policy category and is kept only
	 * when non-empty. `loadPolicyList` must run here, because it gives `selectedTab` its first
	 * value before `onResume` reads it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		final View view = inflater.inflate(R.layout.vote_here_fragment, container, false);
		ViewUtils.inject(this, view);
		RefreshHelper.setHeaderLabels(listView);
		RefreshHelper.setFooterLabels(listView);

		initHeaderBar(view, HeaderMode.TEXT, HeaderMode.TEXT, HeaderMode.FLAYOUT);
		UserCenterHelper.setupUserCenter(getHeaderBar(), R.string.vote_here, getActivity());

		loadingView.setVisibility(View.GONE);
		StringKeyValue stringKeyValue = ConfigManager.getInstance().getStringKeyValue();
		if (!TextUtils.isEmpty(stringKeyValue.getKey())) {
			categoryKey=stringKeyValue.getKey();
		}

		loadPolicyList();
		return view;
	}

	/**
	 * Handles clicks on the three tab headers, the filter button and the add button, all bound
	 * through the injection annotations. Tab switches reset the refresh mode to pull both ways,
	 * because a previous tab's loader may have changed it.
	 */
	@Override
	@OnClick({R.id.layoutOverseasPolicy, R.id.layoutOverseasProject, R.id.layoutOverseasTeam, R.id.layoutAdd,
			R.id.layoutFilter})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.layoutFilter:
				showFilterPopup(R.id.layoutFilter);
				break;

			case R.id.layoutOverseasPolicy:
				selectedTab = "0";
				page = 0;
				listView.setMode(PullToRefreshBase.Mode.BOTH);
				ActivityStateUtils.setTabHighlight(getResources(), policyTab, policyUnderline, R.color.vote_index_header_onclick_color, true);
				ActivityStateUtils.setTabHighlight(getResources(), projectTab, projectUnderline, R.color.main_detail_text_color, false);
				ActivityStateUtils.setTabHighlight(getResources(), teamTab, teamUnderline, R.color.main_detail_text_color, false);

				// The policy tab has no add or filter action, so both are hidden.
				// `setLayoutVisible` keeps their space in the header.
				setLayoutVisible(addLayout, false);
				setLayoutVisible(filterLayout, false);
				loadPolicyList();
				setPolicyRefreshListener();
				break;

			case R.id.layoutOverseasProject:
				// Drops the other tab's filter entries so the popup rebuilds the project-specific
				// three-entry list.
				if (filterTabs != null) {
					filterTabs.clear();
				}
				selectedTab = "1";
				projectPage = 0;
				listView.setMode(PullToRefreshBase.Mode.BOTH);
				ActivityStateUtils.setTabHighlight(getResources(), policyTab, policyUnderline, R.color.main_detail_text_color, false);
				ActivityStateUtils.setTabHighlight(getResources(), projectTab, projectUnderline, R.color.vote_index_header_onclick_color, true);
				ActivityStateUtils.setTabHighlight(getResources(), teamTab, teamUnderline, R.color.main_detail_text_color, false);
				setLayoutVisible(addLayout, true);
				setLayoutVisible(filterLayout, true);
				loadProjectList();
				setProjectRefreshListener();
				// Overrides the visibility just set: the add button is shown only for user types
				// "04" and "03" on this tab. On the team tab it is shown for "01" and "04".
				if (UserSession.getUser().usertype_id.equals("04") || UserSession.getUser().usertype_id.equals("03")) {
					addLayout.setVisibility(View.VISIBLE);
				} else {
					addLayout.setVisibility(View.GONE);
				}
				break;

			case R.id.layoutOverseasTeam:
				if (filterTabs != null) {
					filterTabs.clear();
				}
				selectedTab = "2";
				teamPage = 0;
				listView.setMode(PullToRefreshBase.Mode.BOTH);
				ActivityStateUtils.setTabHighlight(getResources(), policyTab, policyUnderline, R.color.main_detail_text_color, false);
				ActivityStateUtils.setTabHighlight(getResources(), projectTab, projectUnderline, R.color.main_detail_text_color, false);
				ActivityStateUtils.setTabHighlight(getResources(), teamTab, teamUnderline, R.color.vote_index_header_onclick_color, true);

				setLayoutVisible(addLayout, true);
				setLayoutVisible(filterLayout, true);
				loadTeamList();
				setTeamRefreshListener();
				if (UserSession.getUser().usertype_id.equals("01") || UserSession.getUser().usertype_id.equals("04")) {
					addLayout.setVisibility(View.VISIBLE);
				} else {
					addLayout.setVisibility(View.GONE);
				}
				break;

			// The add action depends on the tab. On the policy tab it does nothing.
			case R.id.layoutAdd:
				System.out.println("flag==" + selectedTab);
				if ("1".equals(selectedTab)) {
					// A type "04" user may continue directly, while a type "03" user must also be
					// authenticated. Anyone else gets the message asking them to certify company
					// details before publishing a project.
					if (UserSession.getUser().usertype_id.equals("04")
							|| (UserSession.getUser().usertype_id.equals("03") && UserSession.isAuthenticated())) {
						if (NetworkUtils.isConnected(App.getAppContext())) {
							// Fetches only the first of the user's own projects (offset 0, size
							// 1). The callback decides what to do with the result, so nothing
							// happens offline.
							ChuangyeXiangmuManager.getChuangyeXiangmuByUserIdList(
									new ChuangyeXiangmuByUserIdCallback(VoteHereFragment.this),
									UserSession.getUser().ids,
									UserSession.getAccessToken(),
									0, 1);
						}
					} else {
						showMessage("请先认证企业资料后再发布创业项目");
					}
				}
				else if ("2".equals(selectedTab)) {
					// Same pattern for teams: one record of the user's own team details is
					// fetched. There is no user-type check here beyond the button's visibility.
					if (NetworkUtils.isConnected(App.getAppContext())) {
						HaiwaiTuanduiManager.getHaiwaiTuanduiDetailListByUserId(
								new HaiwaiTuanduiPublishPrompt(VoteHereFragment.this),
								UserSession.getUser().ids,
								UserSession.getAccessToken(),
								0, 1);

					}
				}
				break;
		}
	}

	/**
	 * Requests the first ten policy articles for `categoryKey`, skipping the request when offline.
	 * It always installs the policy refresh listener, so pull-to-refresh is available even if the
	 * first load was skipped.
	 */
	private void loadPolicyList() {
		selectedTab = "0";
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
				setWaitingMessage("加载中");
				ArticleManager.getPolicyLongList(categoryKey, 0, 10, new ArticlePolicyListLoader(VoteHereFragment.this));
		}
		setPolicyRefreshListener();
	}


	/**
	 * Reloads the policy list when the configured category key has changed since the last load,
	 * for example after another screen changes it. An empty key, or any other tab being active,
	 * leaves the list as is.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (selectedTab.equals("0")) {
			StringKeyValue stringKeyValue = ConfigManager.getInstance().getStringKeyValue();
			if (!TextUtils.isEmpty(stringKeyValue.getKey())) {
				String key=stringKeyValue.getKey();
				if (!key.equals(categoryKey)) {
					categoryKey=stringKeyValue.getKey();
					loadPolicyList();
				}
			}

		}
	}
	/**
	 * Requests the first ten teams (offset 0, size 10). Results reach the list only through the
	 * callback, which is given this fragment.
	 */
	private void loadTeamList() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {

				setWaitingMessage("加载中");
				HaiwaiTuanduiManager.getHaiwaiTuanduiList(
						new HaiwaiTuanduiRefreshHandler(VoteHereFragment.this),
						UserSession.getAccessToken(), 0, 10);
		}
	}

	/**
	 * Requests the first ten projects (offset 0, size 10), in the same way as `loadTeamList`.
	 */
	private void loadProjectList() {
		if (NetworkUtils.isNetworkAvailable(getActivity())) {

				setWaitingMessage("加载中");
				ChuangyeXiangmuManager.getChuangyeXiangmuList(
						new ChuangyeXiangmuRefreshHandler(VoteHereFragment.this),
						UserSession.getAccessToken(), 0, 10);
		}
	}

	/**
	 * Builds a code-to-name map for one dictionary kind. With no cached dictionary, it returns an
	 * empty map at once and asks the server for up to 1000 entries of that kind.
	 */
	public Map<String, String> getDictMap(String kind_id) {
		Map<String, String> dictCodeMap = new HashMap<String, String>();
		Map<String, List<DictItemModel>> dictMap = DictCache.getInstance().getDictMap();
		if (dictMap == null) {
			List<QueryCondition> queries = QueryJsonFormatter.getBaseQueryConditions();
			queries.add(new QueryCondition("yf_dict.kind_id", "eq", kind_id));
			DictManager.getDictList(queries, new DictListMapFiller(this, dictCodeMap), 0, 1000);
			// the map is filled once the dictionary request returns
			return dictCodeMap;
		}
		// With the cache present, names are copied straight from the cached list for `kind_id`.
		// For example, an entry with code "A" and name "X" becomes the pair "A" to "X".
		List<DictItemModel> items = dictMap.get(kind_id);
		for (DictItemModel item : items) {
			dictCodeMap.put(item.code, item.name);
		}
		return dictCodeMap;
	}

	/**
	 * 创业项目刷新
	 */
	public void setProjectRefreshListener() {
		     // Replaces any earlier listener, so only the refresh behaviour of the last tab set is
		     // active.
		     listView.setOnRefreshListener(new VoteHerePullListener(VoteHereFragment.this));
	}

	/**
	 * 海外团队
	 */
	public void setTeamRefreshListener() {
		listView.setOnRefreshListener(new HaiwaiTuanduiPullListener(VoteHereFragment.this));
	}

	/**
	 * 海外政策
	 */
	public void setPolicyRefreshListener() {

		listView.setOnRefreshListener(new ArticlePullListener(VoteHereFragment.this));
	}

	/**
	 * filter one popu
	 *
	 * @param resId
	 */
	private void showFilterPopup(int resId) {
		// Inflates a fresh popup view and `PopupWindow` on every open.
		final View popupView = getActivity().getLayoutInflater().inflate(R.layout.vote_filter_tab_index, null);
		final LinearLayout filterTabLayout = (LinearLayout) popupView.findViewById(R.id.layoutFilterTabIndex);
		parentListView = (ListView) popupView.findViewById(R.id.lvParentList);
		subListView = (ListView) popupView.findViewById(R.id.lvSubList);
		filterTabLayout.setFocusableInTouchMode(true);
		filterTabLayout.setOnTouchListener(this);
		filterPopup = new PopupWindow();
		filterPopup.setOnDismissListener(this);
		// An empty or null list means the tab changed or this is the first open. The project tab
		// gets three entries (type, time, views) and the team tab gets two, because it lacks the
		// type filter.
		if (filterTabs == null || filterTabs.size() == 0) {
			filterTabs = new ArrayList<com.io.dcloud.model.ContactInfo>();
			if (selectedTab.equals("1")) {
				filterTabs.add(new com.io.dcloud.model.ContactInfo("1", "项目类型", String.valueOf(R.drawable.first_icon44)));
				filterTabs.add(new com.io.dcloud.model.ContactInfo("2", "按时间", String.valueOf(R.drawable.first_icon45)));
				filterTabs.add(new com.io.dcloud.model.ContactInfo("3", "按浏览", String.valueOf(R.drawable.first_icon45)));
			}
			else {
				filterTabs.add(new com.io.dcloud.model.ContactInfo("2", "按时间", String.valueOf(R.drawable.first_icon45)));
				filterTabs.add(new com.io.dcloud.model.ContactInfo("3", "按浏览", String.valueOf(R.drawable.first_icon45)));
			}
		}
		else {
			// Reuses the previous adapter's entries, which carry the icon changes made in
			// `onItemClick`.
			filterTabs = filterTabAdapter.getItems();
		}
		filterTabAdapter = new IconTextAdapter(getActivity(), filterTabs);
		parentListView.setAdapter(filterTabAdapter);
		parentListView.setOnItemClickListener(VoteHereFragment.this);
		PopupUtils.showPopup(filterTabLayout, filterPopup, parentListView, subListView, filterLayout);
	}

	/**
	 * 隐藏或显示布局
	 *
	 * @param layout
	 * @param visible
	 */
	private void setLayoutVisible(RelativeLayout layout, boolean visible) {
		// INVISIBLE rather than GONE keeps the hidden layout's space, so the header does not shift
		// between tabs.
		if (visible) {
			layout.setVisibility(View.VISIBLE);
		} else {
			layout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns false so touches on the popup content are not consumed and still reach the views
	 * below.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Handles a tap on a popup entry by sorting or filtering the list for the current tab. It does
	 * nothing while offline.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The team list has no type entry, so its positions are shifted up by one. Team position 0
		// (time) becomes case 1, and position 1 (views) becomes case 2.
		if (selectedTab.equals("2")) ++position;
		if (NetworkUtils.isConnected(App.getAppContext())) {
			TextView iconTextView = (TextView) view.findViewById(R.id.tvItemIcon);
			switch (position) {
				// Resets both sorts, then, on the project tab only, fills the sub list with
				// dictionary kind "12". If the dictionary cache is empty, the sub list stays
				// unchanged.
				case 0: // 项目类型
					sortModeFirst = 0;
					sortModeSecond = 0;
					if (selectedTab.equals("1")) {
						Map<String, List<DictItemModel>> dictMap = DictCache.getInstance().getDictMap();
						if (dictMap == null) {
							break;
						}
						List<DictItemModel> tmpDictItemList = dictMap.get("12");
						dictItems = new ArrayList<DictItemModel>();
						dictItems = tmpDictItemList;
						filterTabAdapter.notifyDataSetInvalidated();
						dictFilterAdapter = new AreaFilterAdapter(getActivity(), dictItems);
						dictFilterAdapter.notifyDataSetChanged();
						subListView.setAdapter(dictFilterAdapter);
						subListView.setOnItemClickListener(new DictFilterClickListener(filterPopup));
					}
					break;
				// Toggles the time sort and clears the views sort and the type filter.
				case 1: // 按时间
					sortModeSecond = 0;
					selectedDictCode = null;
					// Cycles the direction 1, 2, 1, 2. From 0 it goes to 1, from 1 to 2, and from
					// 2 it resets to 0 before the increment gives 1.
					if (sortModeFirst == 2) sortModeFirst = 0;
					++sortModeFirst;
					if(selectedTab.equals("1")) {
						// Puts the views entry back to its neutral icon. Because the team tab has
						// one fewer entry, its time and views entries sit at indexes 0 and 1
						// instead of 1 and 2.
						filterTabs.get(2).email = String.valueOf(R.drawable.first_icon45);
						if (sortModeFirst == 1) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(1).email = String.valueOf(R.drawable.first_icon46);
						} else if (sortModeFirst == 2) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(1).email = String.valueOf(R.drawable.first_icon47);
						}
						// Fetches the first ten projects sorted by time in direction
						// `sortModeFirst`. The views sort is passed as 0 and there is no type
						// code.
						ChuangyeXiangmuManager.getChuangyeXiangmuConditionList(new ChuangyeXiangmuConditionCallback(VoteHereFragment.this),
								UserSession.getAccessToken(), null, sortModeFirst, 0, 0, 10);
					}
					else {
						filterTabs.get(1).email = String.valueOf(R.drawable.first_icon45);
						if (sortModeFirst == 1) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(0).email = String.valueOf(R.drawable.first_icon46);
						} else if (sortModeFirst == 2) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(0).email = String.valueOf(R.drawable.first_icon47);
						}
						HaiwaiTuanduiManager.getHaiwaiTuanduiSortList(new HaiwaiTuanduiListShower(VoteHereFragment.this),UserSession.getAccessToken(),sortModeFirst,0,0,10);
					}
					break;
				// Mirror of the time case: it toggles `sortModeSecond` through 1 and 2, resets the
				// time entry's icon and requests the first ten sorted by views.
				case 2: // 按浏览
					sortModeFirst = 0;
					selectedDictCode = null;
					if (sortModeSecond == 2) sortModeSecond = 0;
					++sortModeSecond;
					if (selectedTab.equals("1")) {
						filterTabs.get(1).email = String.valueOf(R.drawable.first_icon45);
						if (sortModeSecond == 1) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(2).email = String.valueOf(R.drawable.first_icon46);
						} else if (sortModeSecond == 2) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(2).email = String.valueOf(R.drawable.first_icon47);
						}
						ChuangyeXiangmuManager.getChuangyeXiangmuConditionList(new ChuangyeXiangmuListLoader(VoteHereFragment.this), UserSession.getAccessToken(), null, 0, sortModeSecond, 0, 10);
					} else  {
						filterTabs.get(0).email = String.valueOf(R.drawable.first_icon45);
						if (sortModeSecond == 1) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(1).email = String.valueOf(R.drawable.first_icon46);
						} else if(sortModeSecond == 2) {
							Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							iconTextView.setCompoundDrawables(null, null, drawable, null);
							filterTabs.get(1).email = String.valueOf(R.drawable.first_icon47);
						}
						HaiwaiTuanduiManager.getHaiwaiTuanduiSortList(new HaiwaiTuanduiListLoader(VoteHereFragment.this),UserSession.getAccessToken(),0,sortModeSecond,0,10);
					}
					break;
			}
		}
	}

	/**
	 * Applies a project-type filter when a dictionary entry in the popup's sub list is tapped,
	 * then closes the popup that was passed in.
	 */
	class DictFilterClickListener implements AdapterView.OnItemClickListener {
		final VoteHereFragment fragment = VoteHereFragment.this;
		PopupWindow popupWindow;
		Button button;

		public DictFilterClickListener(PopupWindow popup) {
			System.out.println("----------------------------");
			this.popupWindow = popup;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (NetworkUtils.isConnected(App.getAppContext())) {
				// Requests the first ten projects whose type matches the tapped code, with both
				// sorts at 0.
				ChuangyeXiangmuManager.getChuangyeXiangmuConditionList(new ChuangyeListUpdater(this), UserSession.getAccessToken(), dictItems.get(position).code, 0, 0, 0, 10);
			}
			// The code is recorded and the popup is dismissed even when offline, so the chosen
			// filter is remembered without a reload.
			selectedDictCode = dictItems.get(position).code;
			popupWindow.dismiss();
		}
	}

	/**
	 * Nothing happens on dismissal. The popup's entries keep their state in `filterTabs` until the
	 * tab changes.
	 */
	@Override
	public void onDismiss() {

	}
}
