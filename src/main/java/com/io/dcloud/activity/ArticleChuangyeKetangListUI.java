/*
 * Lists articles from ArticleManager.getChuangyeKetangPaiXuList in a pull-to-refresh view. The
 * list is paged by offset and pageSize and ordered by a price or sales-count sort state that the
 * two header texts toggle. Every load goes through loadList, which requests nothing while
 * disconnected and passes ArticleListCallback the flag saying whether a waiting message was shown.
 * Sorting, pull-down and the first load reset offset to 0, while pull-up keeps the current offset.
 * showContent swaps between the list and the empty-content text.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleListAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class ArticleChuangyeKetangListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

	/**
	 * Static, so the paging position is shared by every instance of this screen and persists
	 * between launches until a reset sets it back to 0.
	 */
	static int offset = 0;
	static int pageSize = 10;

	@ViewInject(R.id.article_refresh_listview)
	PullToRefreshListView listView;
	@ViewInject(R.id.tvOrderbyPrice)
	private TextView priceOrderText;
	@ViewInject(R.id.tvOrderbyPurchaseNumber)
	private TextView purchaseCountOrderText;
	@ViewInject(R.id.tvNoContent)
	private TextView emptyView;
	
	ArticleListAdapter adapter;
	/**
	 * After any sort click only one of the two states is non-zero, because clicking one field
	 * zeroes the other.
	 */
	private int purchaseSortState;// 销售量排序状态,0:不参与,1:升序,2:降序
	private int priceSortState;// 价格排序状态,0:不参与,1:升序,2:降序
	List<ArticleItemModel> articles;
	/**
	 * Pull-up loads another page only when this equals pageSize (10). At 0 or any other count it
	 * reports that no more data exists.
	 */
	int resultCount = 0;
	/**
	 * Static hand-off: start stores the title before launching and onCreate reads it, so a later
	 * start call replaces the title for any screen created afterwards.
	 */
	private static String title2;
	public static void start(Context context, String actionBarTitle) {
		title2 = actionBarTitle;
		Intent intent = new Intent(context, ArticleChuangyeKetangListUI.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_article_chuangyeketang_list);
		ViewUtils.inject(this);
		
		listView.setOnRefreshListener(this);
		
		initHeaderBar(HeaderMode.ICON,
				HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText(title2);
		
		resetAndLoad();
	}

	private void resetAndLoad() {
		offset = 0;
		loadList(true);
	}

	@OnClick({ R.id.tvOrderbyPrice, R.id.tvOrderbyPurchaseNumber })
	public void onSortClick(View v) {
		// Every sort click restarts paging from the first page.
		offset = 0;
		switch (v.getId()) {
		case R.id.tvOrderbyPrice:
			// Each click moves the state 0→1, 1→2 and 2→1. Once chosen, a field alternates between
			// ascending and descending and never returns to 0 by clicking it.
			purchaseSortState = 0;
			if (priceSortState == 2)
				priceSortState = 0;
			priceSortState += 1;

			// In state 1 the clicked field gets first_icon46 and the other field gets
			// first_icon45. State 2 can only follow state 1 of the same field, so it changes only
			// the clicked field's icon.
			if (priceSortState == 1) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.first_icon46);
				// setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
				// to its minimum size first.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				priceOrderText.setCompoundDrawables(null, null, drawable, null);
				drawable = getResources().getDrawable(R.drawable.first_icon45);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				purchaseCountOrderText.setCompoundDrawables(null, null,
						drawable, null);
			} else if (priceSortState == 2) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.first_icon47);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				priceOrderText.setCompoundDrawables(null, null, drawable, null);
			}
			loadList(true);
			break;
		case R.id.tvOrderbyPurchaseNumber:
			// Mirrors the price branch with the two fields swapped.
			priceSortState = 0;
			if (purchaseSortState == 2)
				purchaseSortState = 0;
			purchaseSortState += 1;

			if (purchaseSortState == 1) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.first_icon46);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				purchaseCountOrderText.setCompoundDrawables(null, null,
						drawable, null);
				drawable = getResources().getDrawable(R.drawable.first_icon45);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				priceOrderText.setCompoundDrawables(null, null, drawable, null);
			} else if (purchaseSortState == 2) {
				Drawable drawable = getResources().getDrawable(
						R.drawable.first_icon47);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				purchaseCountOrderText.setCompoundDrawables(null, null,
						drawable, null);
			}
			loadList(true);
			break;
		}
	}

	private void loadList(boolean showWaiting) {
		// While disconnected, nothing is requested and no message is shown.
		if (NetworkUtils.isNetworkConnected(getContext2())) {
			if(showWaiting)
				setWaitingMessage(R.string.common_loading_data);
			// Both sort states are sent, and the one not in use is 0. The callback gets
			// showWaiting so it knows whether a waiting message is up.
			ArticleManager.getChuangyeKetangPaiXuList(offset, pageSize, priceSortState,
					purchaseSortState, new ArticleListCallback(this,showWaiting));
		}
	}

	void showContent(boolean hasContent) {
		if (hasContent) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Offline, the refresh indicator is stopped at once because no request is made that could
		// end it.
		if (NetworkUtils.isNetworkConnected(getContext2())) {
			// Sets the header's last-updated label to an abbreviated local date and time.
			String label = DateUtils.formatDateTime(getApplicationContext(),
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
							| DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

			// Pull-down always reloads the first page with the waiting message.
			offset = 0;
			loadList(true);
		} else {
			refreshView.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A full page (resultCount of 10) suggests more rows. This method loads without the
		// waiting message and does not change offset.
		if (resultCount == pageSize) {
			loadList(false);
		} else {
			refreshView.onRefreshComplete();
			showMessage("已经没有更多的数据加载");
		}
	}

}
