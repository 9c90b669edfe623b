/*
 * Turns one search page into rows for SearchResultUI. It stops the refresh indicators and gives up
 * with a message on failure, then records the total. Next it deserializes the JSON with Gson into
 * the owner's list for the current kind, builds that kind's adapter on first use and notifies it.
 * The page index moves forward only when the page had rows. Rows are only appended here, so any
 * clearing for a new search has to happen on the owner before the request.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.search.SearchCallback;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.api.pluginv2.user.UserModel;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.io.dcloud.adapter.DeclarationAdapter;
import com.io.dcloud.adapter.HuodongSearchAdapter;
import com.io.dcloud.adapter.SearchResultAdapter;
import com.io.dcloud.adapter.SearchResultAdapter2;
import com.io.dcloud.adapter.SearchResultAdapter3;
import com.io.dcloud.adapter.UserListAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of search results. The rows' type follows the search kind (yf_search.kind): services
 * "B", activities "C", project declarations "D", on-site sessions "E" and experts "F" have their
 * own lists; the mixed kind "A" shares one list, each row typed by the table it came from ("table":
 * demands "xq_fw", policies "article", projects "project", labs "lab", spaces "office", teams
 * "team", talents "rec_talents"). A pull-down search (page 0) replaces the rows, a pull-up one adds
 * a page.
 */
class SearchResultCallback implements SearchCallback.SearchReuslt {
	/**
	 * Supplies the list view, the per-kind row lists, the adapters, the paging index and the
	 * total.
	 */
	final SearchResultUI owner;
	/**
	 * True for a pull-down search. It controls the waiting dialog, the failure wording and whether
	 * an empty page is reported.
	 */
	final boolean pullDown;

	SearchResultCallback(SearchResultUI owner, boolean pullDown) {
		this.owner = owner;
		this.pullDown = pullDown;
	}

	@Override
	public void onSearchReusltReturned(boolean success, String result, String total, String searchIds) {
		// The waiting indicator is dismissed only for pull-down searches.
		if (pullDown) {
			owner.dismissWaiting();
		}
		// The pull-to-refresh indicator is stopped in every case, including failure, so the list
		// does not stay stuck refreshing.
		owner.resultListView.onRefreshComplete();
		if (!success) {
			// On failure, a pull-down reports no matches and a pull-up reports no more data. Rows
			// and page index are left untouched.
			owner.showMessage(pullDown ? "没有搜索到相关内容" : "已经没有更多的数据加载");
			return;
		}
		// An empty total keeps the previous count. Otherwise it is trimmed before parsing, and the
		// view shows it as received: " 42" gives totalCount 42 and the text " 42".
		if (!TextUtils.isEmpty(total)) {
			owner.totalCount = Integer.parseInt(total.trim());
			owner.resultNumView.setText(total);
		}
		// A null kind becomes "", so it falls to the mixed branch, like "A" and any unlisted kind.
		String kind = owner.searchKind == null ? "" : owner.searchKind;
		String key = owner.searchContent;
		Gson gson = new Gson();
		int rows;
		// Each typed branch follows the same steps: parse the page into that kind's model list,
		// append it, create the adapter and set it on the list view only once, then notify it so
		// the appended rows appear.
		if (kind.equals("B")) {
			List<FuwuXuquItemModel> page = gson.fromJson(result, new TypeToken<List<FuwuXuquItemModel>>() {}.getType());
			rows = page.size();
			owner.fuwuItems.addAll(page);
			if (owner.serviceAdapter == null) {
				owner.serviceAdapter = new SearchResultAdapter(owner, owner.fuwuItems, key);
				owner.resultListView.setAdapter(owner.serviceAdapter);
			}
			owner.serviceAdapter.notifyDataSetChanged();
		} else if (kind.equals("C")) {
			List<HuodongItemModel> page = gson.fromJson(result, new TypeToken<List<HuodongItemModel>>() {}.getType());
			rows = page.size();
			owner.huodongItems.addAll(page);
			if (owner.huodongAdapter == null) {
				owner.huodongAdapter = new HuodongSearchAdapter(owner, owner.huodongItems, key);
				owner.resultListView.setAdapter(owner.huodongAdapter);
			}
			owner.huodongAdapter.notifyDataSetChanged();
		} else if (kind.equals("D")) {
			List<ArticleItemModel> page = gson.fromJson(result, new TypeToken<List<ArticleItemModel>>() {}.getType());
			rows = page.size();
			owner.articleItems.addAll(page);
			if (owner.declarationAdapter == null) {
				owner.declarationAdapter = new DeclarationAdapter(owner, owner.articleItems, key);
				owner.resultListView.setAdapter(owner.declarationAdapter);
			}
			owner.declarationAdapter.notifyDataSetChanged();
		} else if (kind.equals("E")) {
			List<ZhuchangItemModel> page = gson.fromJson(result, new TypeToken<List<ZhuchangItemModel>>() {}.getType());
			rows = page.size();
			owner.zhuchangItems.addAll(page);
			if (owner.zhuchangAdapter == null) {
				owner.zhuchangAdapter = new SearchResultAdapter3(owner, owner.zhuchangItems, key);
				owner.resultListView.setAdapter(owner.zhuchangAdapter);
			}
			owner.zhuchangAdapter.notifyDataSetChanged();
		} else if (kind.equals("F")) {
			List<UserModel> page = gson.fromJson(result, new TypeToken<List<UserModel>>() {}.getType());
			rows = page.size();
			owner.userItems.addAll(page);
			if (owner.expertAdapter == null) {
				owner.expertAdapter = new UserListAdapter2(owner, owner.userItems, key);
				owner.resultListView.setAdapter(owner.expertAdapter);
			}
			owner.expertAdapter.notifyDataSetChanged();
		} else {
			List<Object> page = new ArrayList<Object>();
			// Mixed results are read as a raw JSON array, so that each element can be given its
			// own model class.
			for (JsonElement row : gson.fromJson(result, JsonArray.class)) {
				JsonElement t = row.getAsJsonObject().get("table");
				// A missing or JSON-null "table" becomes "", which falls through to
				// ArticleItemModel.
				String table = t == null || t.isJsonNull() ? "" : t.getAsString();
				// For example, {"table":"lab",…} becomes a ShiyanKaifangItemModel. "article" and
				// any table not listed here become ArticleItemModel.
				Class<?> type = "xq_fw".equals(table) ? FuwuXuquItemModel.class
						: "project".equals(table) ? ChuangyeXiangmuItemModel.class
						: "lab".equals(table) ? ShiyanKaifangItemModel.class
						: "office".equals(table) ? ChuangyeKongjianItemModel.class
						: "team".equals(table) ? HaiwaiTuanduiItemModel.class
						: "rec_talents".equals(table) ? TuijianRencaiItemModel.class
						: ArticleItemModel.class;
				// Each element is deserialized on its own, so the list mixes model types and the
				// adapter has to tell them apart.
				page.add(gson.fromJson(row, type));
			}
			rows = page.size();
			owner.mixedResults.addAll(page);
			if (owner.mixedAdapter == null) {
				owner.mixedAdapter = new SearchResultAdapter2(owner, owner.mixedResults, key);
				owner.resultListView.setAdapter(owner.mixedAdapter);
			}
			owner.mixedAdapter.notifyDataSetChanged();
		}
		// With 0 rows the page index stays put, so the next pull-up asks for the same page again.
		// Only a pull-up gets the no-more-data message, and an empty pull-down stays silent.
		if (rows > 0) {
			owner.pageIndex++;
		} else if (!pullDown) {
			owner.showMessage("已经没有更多的数据加载");
		}
	}
}
