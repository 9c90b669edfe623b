/*
 * Lists technology-trade records for areaCode and lets the user narrow them by trade type, by
 * industry, or by a two-state sort. Checking either top tab opens a full-screen popup of
 * dictionary items from DictCache. Picking an item re-queries with that one filter and clears the
 * other. The sort tab cycles sortOrder between 1 and 2 and re-queries with both filters cleared.
 * Each non-empty filtered answer replaces the adapter's rows and resets currentPage to 0. The
 * header's right button opens the publish screen, but only for user types "01", "02" and "03".
 */
package com.io.dcloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.AsynHttpException;
import com.api.core.AsynHttpResponseHandler;
import com.api.core.AsynParams;
import com.api.core.LogUtil;
import com.api.core.ParseException;
import com.api.core.StringUtils;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DictItemAdapter;
import com.io.dcloud.adapter.TechnicalTransactionAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.RadioText;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TechnicalTransactionUI_v2 extends BaseActivity implements View.OnTouchListener,AdapterView.OnItemClickListener,
		PopupWindow.OnDismissListener,RadioGroup.OnCheckedChangeListener {

	@ViewInject(R.id.activity_technical_transaction_top_group) private RadioGroup tabGroup;
	@ViewInject(R.id.activity_technical_transaction_tab_price) RadioText tradeTypeTab;
	@ViewInject(R.id.activity_technical_transaction_tab_health_insurance) RadioText industryTab;
	/**
	 * Last answer list from any query, stored even when it is null or empty.
	 */
	List<JishuJiaoyiItemModel> transactions;
	@ViewInject(R.id.technical_transaction_list_refreshview) PullToRefreshListView refreshListView;
	/**
	 * Reset to 0 and handed to the adapter after every non-empty filtered or sorted answer;
	 * nothing in this class raises it.
	 */
	int currentPage = 0;
	TechnicalTransactionAdapter listAdapter;
	@ViewInject(R.id.activity_technical_transaction_divider1) private View firstDivider;
	@ViewInject(R.id.activity_technical_transaction_divider2) private View secondDivider;
	@ViewInject(R.id.activity_technical_transaction_tab_basic_medicine) TextView sortTab;
	@ViewInject(R.id.tvNoContent) TextView noContentText;
	/** 点击排序*/
	private int sortClickState;
	/** 标识:
	 * 交易类型或行业*/
	private int popupType = 0;
	/**
	 * Rows of the open popup. onItemClick indexes it with the clicked position, so it must stay
	 * the same list the popup's adapter received.
	 */
	List<DictItemModel> popupItems;

	/**
	 * Sent unchanged with every query in this class.
	 */
	String areaCode = "0101";
	String tradeTypeCode;
	String industryCode;
	/**
	 * 0 for trade-type and industry queries, and 1 or 2 after sort taps.
	 */
	int sortOrder;
	static int pendingTab = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_technical_transaction);
		ViewUtils.inject(this);
		this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		this.getHeaderBar().getTitleView().setText(R.string.service_chain_technical_transaction);
		this.getHeaderBar().getRightView().setText(R.string.consultation_release);
		// The publish button is shown to user types "01", "02" and "03". onRightClick additionally
		// requires type "03" to be authenticated.
		if(UserSession.getUser().usertype_id.equals("01")
				|| UserSession.getUser().usertype_id.equals("02") 
				|| UserSession.getUser().usertype_id.equals("03")){
			this.getHeaderBar().getRightView().setVisibility(View.VISIBLE);
		}else {
			this.getHeaderBar().getRightView().setVisibility(View.GONE);
		}

		showTransactions(null); // the list has its adapter before the first answer, which may be empty or fail
		loadTransactions();
		initRefreshListener();
	}

	private void loadTransactions() {
		// Offline, no request is sent, but the tab listener below is still attached.
		if(NetworkUtils.checkNetwork(getContext2())) {
			this.setWaitingMessage("");
			JishuJiaoyiManager.getJishuJiaoyiList(new AsynHttpResponseHandler() {
				@Override
				public void onSuccess(AsynParams params) {
					List<JishuJiaoyiItemModel> items = params.parseListResult(JishuJiaoyiItemModel.class);
					transactions = items;
					if(items == null || items.isEmpty()) {
						showMessage("没有数据");	
					} else {
						showTransactions(items);
					}
				}
				@Override
				public void onFailure(AsynHttpException e, boolean serviceException) {
					showMessage("加载数据失败："+e.getMessage());
				}
				@Override
				public void onParseException(ParseException e) {
					showMessage("加载数据失败");
				}

			}, UserSession.getAccessToken(), areaCode, 0, 10);
		}
		// Registering the same listener again only replaces the existing one, so the calls here
		// and in showTransactions do not stack.
		tabGroup.setOnCheckedChangeListener(this);
	}

	private void showTransactions(List<JishuJiaoyiItemModel> items) {
		// Each call builds a new adapter. An empty or failed first answer therefore leaves the
		// adapter that onCreate built with null items.
		listAdapter = new TechnicalTransactionAdapter(getContext2(), items);
		RefreshHelper.setHeaderLabels(refreshListView);
		RefreshHelper.setFooterLabels(refreshListView);
		refreshListView.setAdapter(listAdapter);
		tabGroup.setOnCheckedChangeListener(this);
	}

	public void initRefreshListener(){
		refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			}
		});
	}

	private PopupWindow popupWindow;
	private void showPopup(int type){
		View popupView = getLayoutInflater().inflate(R.layout.loginui_selectuserlist, null);
		RelativeLayout popupRoot = (RelativeLayout) popupView.findViewById(R.id.loginui_selectuserlist);
		ListView popupList = (ListView) popupView.findViewById(R.id.loginui_selectuserlist_list);
		popupList.setDividerHeight(0);
		popupList.setOnItemClickListener(this);
		popupList.setTag(type);
		popupRoot.setFocusableInTouchMode(true);
		popupRoot.setOnTouchListener(this);
		// loadPopupItems runs twice here. For the industry list each run builds a new list, and
		// the second run leaves popupItems pointing at the exact list given to the adapter, so
		// click positions match.
		LogUtil.d("", "showChoiceWindow:"+loadPopupItems(type).size());
		popupList.setAdapter(new DictItemAdapter(this, loadPopupItems(type)));

		// Full-screen, focusable window with a translucent dark background, dropped below the tab
		// row.
		popupWindow = new PopupWindow(popupRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
		// 控件可设置屏幕外点击事件
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(this);

		popupWindow.showAsDropDown(tabGroup, 0, 0);

		// Set after showing; a row tap reads it to pick the query.
		popupType = type;

	}

	public List<DictItemModel> loadPopupItems(int type) {
		Map<String, List<DictItemModel>> map = DictCache.getInstance().getDictMap();
		switch (type) {
		case 0:
			// Type 0 shows dictionary kind "11" as it is stored.
			popupItems = map.get("11");
			break;
		case 1:
			// Type 1 keeps only kind "03" entries with an empty pid, so each entry comes from the
			// top level of that kind. Each kept entry is copied into a new item, and the copy's
			// pid and any fields not listed stay at their defaults.
			List<DictItemModel> industries = map.get("03");
			popupItems = new ArrayList<DictItemModel>();
			for(DictItemModel item : industries) {
				if(StringUtils.isEmpty(item.pid)) {
					DictItemModel itemNew = new DictItemModel();
					itemNew.childrens = item.childrens;
					itemNew.code = item.code;
					itemNew.ids = item.ids;
					itemNew.kind_id = item.kind_id;
					itemNew.name = item.name;
					itemNew.orderid = item.orderid;
					itemNew.remarks = item.remarks;
					popupItems.add(itemNew);
				}
			}
			break;
		default:
			break;
		}
		// Every popup opening puts the sort icon back to first_icon45, but sortClickState is kept,
		// so the next sort tap continues its cycle.
		Drawable drawable=getResources().getDrawable(R.drawable.first_icon45);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		sortTab.setCompoundDrawables(null, null, drawable, null);
		return popupItems;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Trade type goes in the first filter slot and industry in the second. Both queries send
		// sort 0, this area, offset 0 and size 1000.
		switch (popupType) {
		case 0://交易类型
			if (NetworkUtils.checkNetwork(getContext2())) {
				this.setWaitingMessage("");
				JishuJiaoyiManager.getJishuJiaoyiConditionList(new AsynHttpResponseHandler() {
					@Override
					public void onSuccess(AsynParams params) {
						List<JishuJiaoyiItemModel> items = params.parseListResult
								(JishuJiaoyiItemModel.class);
						transactions = items;
						if(items == null || items.isEmpty()) {
							showMessage("没有数据");
						} else {
							listAdapter.setItems(items);
							currentPage=0;
							listAdapter.setCurrentPage(currentPage);
						}
					}
					@Override
					public void onFailure(AsynHttpException e, boolean serviceException) {
						showMessage("加载数据失败："+e.getMessage());
					}
					@Override
					public void onParseException(ParseException e) {
						showMessage("加载数据失败");
					}

				}, UserSession
						.getAccessToken(), popupItems.get(pos).code, null, 0, areaCode, 0, 1000);
				// The filter state and tab label change when the request is sent, not when it
				// answers. They change only while online.
				tradeTypeCode = popupItems.get(pos).code;
				tradeTypeTab.setText(popupItems.get(pos).name);
				industryCode = null;
				sortOrder = 0;
			}
			break;
		case 1://行业
			if (NetworkUtils.checkNetwork(getContext2())) {
				this.setWaitingMessage("");
				JishuJiaoyiManager.getJishuJiaoyiConditionList(new AsynHttpResponseHandler() {
					@Override
					public void onSuccess(AsynParams params) {
						List<JishuJiaoyiItemModel> items = params.parseListResult(JishuJiaoyiItemModel.class);
						transactions = items;
						// An empty answer here only shows a message and leaves the previous rows
						// in the list.
						if(items == null || items.isEmpty()) {
							showMessage("没有数据");
						} else {
							listAdapter.setItems(items);
							currentPage=0;
							listAdapter.setCurrentPage(currentPage);
						}
					}
					@Override
					public void onFailure(AsynHttpException e, boolean serviceException) {
						showMessage("加载数据失败："+e.getMessage());
					}
					@Override
					public void onParseException(ParseException e) {
						showMessage("加载数据失败");
					}

				}, UserSession
						.getAccessToken(), null, popupItems.get(pos).code, 0, areaCode, 0, 1000);
				industryCode = popupItems.get(pos).code;
				industryTab.setText(popupItems.get(pos).name);
				tradeTypeCode = null;
				sortOrder = 0;
			}
			break;
		default:
			break;
		}
		// The popup closes even offline, and onDismiss then restores the dividers.
		popupWindow.dismiss();
	}

	@OnClick({R.id.activity_technical_transaction_tab_basic_medicine})
	public void onSortClick(View v){
		// Cycles 1, 2, 1, 2: the first tap gives 1 (icon46, both filter tabs back to black), the
		// second gives 2 (icon47), and the third wraps 2 to 0 and then to 1.
		if(sortClickState == 2){
			sortClickState = 0;
		}
		sortClickState++;
		if (sortClickState == 1) {
			Drawable drawable=getResources().getDrawable(R.drawable.first_icon46);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			sortTab.setCompoundDrawables(null, null, drawable, null);

			tradeTypeTab.setTextColor(Color.BLACK);
			industryTab.setTextColor(Color.BLACK);
		}else if (sortClickState == 2) {
			Drawable drawable=getResources().getDrawable(R.drawable.first_icon47);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			sortTab.setCompoundDrawables(null, null, drawable, null);
		}
		sortOrder = sortClickState;
		if (NetworkUtils.checkNetwork(getContext2())) {
			this.setWaitingMessage("");
			JishuJiaoyiManager.getJishuJiaoyiConditionList(new AsynHttpResponseHandler() {
				@Override
				public void onSuccess(AsynParams params) {
					List<JishuJiaoyiItemModel> items = params.parseListResult(JishuJiaoyiItemModel.class);
					transactions = items;

					// Unlike a filter pick, an empty sorted answer clears the list and shows the
					// no-content text.
					if(items == null || items.isEmpty()) {
						listAdapter.setItems(items);
						currentPage = 0;
						listAdapter.setCurrentPage(currentPage);
						noContentText.setVisibility(View.VISIBLE);
					} else {
						listAdapter.setItems(items);
						currentPage=0;
						listAdapter.setCurrentPage(currentPage);
						noContentText.setVisibility(View.GONE);
					}
				}
				@Override
				public void onFailure(AsynHttpException e, boolean serviceException) {
					showMessage("加载数据失败："+e.getMessage());
				}
				@Override
				public void onParseException(ParseException e) {
					showMessage("加载数据失败");
				}

			}, UserSession
					.getAccessToken(), null, null, sortOrder, areaCode, 0, 1000);
		}
		// Sorting always queries the whole area, so both filters and their tab labels are cleared.
		tradeTypeCode = null;
		industryCode = null;
		industryTab.setText("");
		tradeTypeTab.setText("");
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A touch on the popup's root layout closes it. Returning false lets the event continue
		// normally.
		switch (v.getId()) {
		case R.id.loginui_selectuserlist:
			if(popupWindow!=null)popupWindow.dismiss();
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onDismiss() {
		// Undoes the hiding that the industry tab does before it opens its popup.
		firstDivider.setVisibility(View.VISIBLE);
		secondDivider.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int id) {
		// type stays 0 for any id other than the industry tab, so such a change opens the
		// trade-type popup.
		int type = 0;
		switch (id) {
		case R.id.activity_technical_transaction_tab_price:
			tradeTypeTab.setTextColor(Color.parseColor(""));
			industryTab.setTextColor(Color.BLACK);
			tradeTypeTab.setChecked(false);
			industryTab.setText("");
			break;
		case R.id.activity_technical_transaction_tab_health_insurance:
			firstDivider.setVisibility(View.INVISIBLE);
			secondDivider.setVisibility(View.INVISIBLE);
			industryTab.setTextColor(Color.parseColor(""));
			tradeTypeTab.setTextColor(Color.BLACK);
			industryTab.setChecked(false);
			tradeTypeTab.setText("");
			type = 1;
			break;
		default:
			break;
		}
		showPopup(type);
	}

	@Override
	public void onRightClick(View v) {
		// Types "01" and "02" may always publish, but type "03" also needs an authenticated
		// session. Everyone else gets a prompt to certify their company details.
		if(UserSession.getUser().usertype_id.equals("01")
				|| UserSession.getUser().usertype_id.equals("02")
				|| (UserSession.getUser().usertype_id.equals("03") && UserSession.isAuthenticated())){
			Intent intent = new Intent(this, PublishTechnicalTransactionUI_v2.class);
			startActivity(intent);
		}else {
			showMessage("请先认证企业资料后再发布技术交易");
		}
	}


}
