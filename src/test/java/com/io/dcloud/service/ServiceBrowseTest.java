/*
 * Drives the service list and the category grid through Robolectric against rows put straight into
 * the database. service inserts an approved service and returns its id, rowViews builds each
 * service row from the list's adapter and titles reads their titles, so a waitFor can poll until
 * the list shows an expected order. The browse test checks filtering by type and area and four
 * sorts by price and sales, then opens a row. The two grid tests reach the category screen either
 * from home or by its start method, and check the names shown and the intent a category opens.
 */
package com.io.dcloud.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ServiceChainListActivityUI;
import com.io.dcloud.activity.ServiceNavigationBarActivityUI;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.home.FrameworkUI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class ServiceBrowseTest extends AppTest {

	/** An approved service, as the back office leaves it after approval. */
	static String service(UserModel owner, String type, String area, String title, int price, int djNum) {
		// The price and dj_num values are what the browse test's price and purchase-number sorts
		// are expected to order by, and orderid is left unset here for tests to set where the
		// default order matters.
		rows("INSERT INTO yf_xq_fw(kind_id, title, price, fwlx_id, area_id, user_id, spjg_id, dj_num) VALUES('fw', ?, ?, ?, ?, ?, '1', ?)", title, price, type, area, owner.ids, djNum);
		// The highest ids is the row just inserted as long as inserts happen one at a time, and it
		// is returned as text because intent extras and UserModel ids are compared as strings.
		return rows("SELECT MAX(ids) AS id FROM yf_xq_fw").get(0).get("id").toString();
	}

	/** The list's rows as drawn, each its service title. */
	static List<View> rowViews(ServiceChainListActivityUI list) {
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.fuwu_refresh_listview)).getRefreshableView();
		List<View> out = new ArrayList<>();
		// A null adapter gives an empty list, so a waitFor polling before the first load sees no
		// titles instead of failing, and items that are not FuwuXuquItemModel are skipped.
		for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++)
			if (lv.getAdapter().getItem(i) instanceof FuwuXuquItemModel) out.add(lv.getAdapter().getView(i, null, lv));
		return out;
	}

	static List<String> titles(ServiceChainListActivityUI list) {
		List<String> out = new ArrayList<>();
		for (View row : rowViews(list)) out.add(((TextView) row.findViewById(R.id.tvLawName)).getText().toString());
		return out;
	}

	@Test
	public void browseServicesOfATypeAndAreaByPriceAndBySales() {
		UserModel seller = signIn("02");
		String a = service(seller, "0101", "3702", "A", 100, 5);
		service(seller, "0101", "3702", "B", 500, 9);
		service(seller, "0101", "3702", "C", 900, 1);
		service(seller, "0101", "3701", "other city", 50, 5);
		service(seller, "0201", "3702", "other type", 60, 5);
		// shown first by orderid (B, C, A): each ordering below changes the list, so each wait sees its own answer
		rows("UPDATE yf_xq_fw SET orderid = CASE title WHEN 'B' THEN 3 WHEN 'C' THEN 2 ELSE 1 END WHERE user_id = ?", seller.ids);
		// With area 3702 selected the 3701 service drops out, and the 0201 service drops out by
		// type, leaving only A, B and C.
		ConfigManager.getInstance().setArea("3702", "青岛市");

		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		ServiceChainListActivityUI.launch(from, "01", "01", "合同服务");
		ServiceChainListActivityUI list = Robolectric.buildActivity(ServiceChainListActivityUI.class, nextStarted(from)).setup().get();
		// Before any sort is chosen the rows follow orderid descending: B 3, C 2, A 1.
		waitFor(() -> titles(list).equals(List.of("B", "C", "A")));
		list.findViewById(R.id.tvOrderbyPrice).performClick();
		// Price ascending gives A 100, B 500, C 900, and the second click on the same header
		// reverses it.
		waitFor(() -> titles(list).equals(List.of("A", "B", "C")));
		list.findViewById(R.id.tvOrderbyPrice).performClick();
		waitFor(() -> titles(list).equals(List.of("C", "B", "A")));
		list.findViewById(R.id.tvOrderbyPurchaseNumber).performClick();
		// Purchase number ascending by dj_num gives C 1, A 5, B 9, and the second click gives B,
		// A, C.
		waitFor(() -> titles(list).equals(List.of("C", "A", "B")));
		list.findViewById(R.id.tvOrderbyPurchaseNumber).performClick();
		waitFor(() -> titles(list).equals(List.of("B", "A", "C")));
		// Row 1 of B, A, C is A, so the screen opened must carry A's id as its ids extra.
		rowViews(list).get(1).performClick();
		assertEquals(a, nextStarted(list).getStringExtra("ids"));
	}

	@Test
	public void theCategoryGridFromHomeShowsTheCategoryNames() {
		service(signIn("02"), "0101", "3701", "draft a contract", 200, 0);
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		// Runs what the home screen posted to the main looper before its more button is tapped.
		ShadowLooper.idleMainLooper();
		home.findViewById(R.id.ivMoreFw).performClick();
		ServiceNavigationBarActivityUI nav = Robolectric.buildActivity(ServiceNavigationBarActivityUI.class, nextStarted(home)).setup().get();
		GridView grid = nav.findViewById(R.id.gview);
		waitFor(() -> grid.getAdapter() != null);
		// Lays out the screen so the grid has child views to read by position.
		frames(nav);
		assertEquals("合同服务", text(nav, R.id.tv_right_title));
		assertEquals("合同起草", ((TextView) grid.getChildAt(0).findViewById(R.id.text)).getText().toString());
		assertEquals("", ((TextView) grid.getChildAt(1).findViewById(R.id.text)).getText().toString()); // the cell that fills the row is blank
	}

	@Test
	public void browseTheCategoryTreeAndOpenACategory() {
		service(signIn("02"), "0201", "3701", "register a company", 300, 0);
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		// Parent type 02 with an empty second argument, so the header title and the first grid
		// item come from that parent's categories.
		ServiceNavigationBarActivityUI.start(from, "02", "", "服务列表");
		ServiceNavigationBarActivityUI nav = Robolectric.buildActivity(ServiceNavigationBarActivityUI.class, nextStarted(from)).setup().get();
		GridView grid = nav.findViewById(R.id.gview);
		waitFor(() -> grid.getAdapter() != null);
		assertEquals("公司注册", text(nav, R.id.tv_right_title));
		assertEquals("工商注册", ((DictItemModel) grid.getAdapter().getItem(0)).name);
		// Tapping the first cell must open the service list for type 0201 under parent 02.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Intent open = nextStarted(nav);
		assertEquals(ServiceChainListActivityUI.class.getName(), open.getComponent().getClassName());
		assertEquals("0201", open.getStringExtra("fwlx_id"));
		assertEquals("02", open.getStringExtra("fwlx_pidId"));
	}
}
