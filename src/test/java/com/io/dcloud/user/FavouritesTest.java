/*
 * Checks the favourites screen with favourites seeded straight into the tables: an article and an
 * activity. It lists the article, opens it, switches to activities through the kind popup, and
 * cancels the article favourite.
 */
package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ArticleDetailsV2;
import com.io.dcloud.activity.UserShouchangUI;
import com.io.dcloud.customView.HorizontalListView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class FavouritesTest extends AppTest {

	/** A published article as the platform stores it, favourited by the user; answers its ids. */
	static String favouriteArticle(String user, String title) {
		// The article is inserted already approved (spjg_id '1'), with an update time later than
		// its create time.
		rows("INSERT INTO yf_article (title, kind_id, spjg_id, create_time, update_time) VALUES (?, '0201', '1', '2026-03-01 09:00:00', '2026-03-02 10:00:00')", title);
		// The generated ids is read back by title, so titles must be unique within a test.
		String id = rows("SELECT ids FROM yf_article WHERE title = ?", title).get(0).get("ids").toString();
		// from_kind '06' marks this as an article favourite; the activity favourite below uses
		// '14'.
		rows("INSERT INTO yf_sc (from_id, user_id, from_kind) VALUES (?, ?, '06')", id, user);
		return id;
	}

	@Test
	public void seeOpenAndRemove() {
		String me = signIn("04").ids;
		String id = favouriteArticle(me, "Startup tax guide");
		rows("INSERT INTO yf_activity (title, spjg_id, start_time, create_time, update_time) VALUES ('Demo day', '1', '2026-05-01 09:00', '2026-03-01 09:00:00', '2026-03-01 09:00:00')");
		// INSERT ... SELECT ties the favourite to the activity's generated ids.
		rows("INSERT INTO yf_sc (from_id, user_id, from_kind) SELECT ids, ?, '14' FROM yf_activity WHERE title = 'Demo day'", me);
		UserShouchangUI ui = Screens.fromDrawer(R.id.user_shouchang, UserShouchangUI.class);
		waitFor(() -> Screens.adapter(ui, R.id.usr_shouchang_refresh_listview) != null);
		ListAdapter list = Screens.adapter(ui, R.id.usr_shouchang_refresh_listview);
		// Only the article shows at first, although two favourites exist.
		assertEquals(1, list.getCount());
		View row = list.getView(0, null, null);
		assertEquals("Startup tax guide", ((android.widget.TextView) row.findViewById(R.id.user_shouchang_title)).getText().toString());
		// The row shows the date part of update_time, not create_time.
		assertEquals("2026-03-02", ((android.widget.TextView) row.findViewById(R.id.user_shouchang_refresh_time)).getText().toString());
		row.performClick();
		android.content.Intent open = nextStarted(ui);
		assertEquals(ArticleDetailsV2.class.getName(), open.getComponent().getClassName());
		// the favourite activities, picked in the kind popup
		HorizontalListView kind = ui.findViewById(R.id.usr_shouchang_listview1);
		// Tapping the first kind in the strip opens the kind popup.
		kind.performItemClick(kind.getAdapter().getView(0, null, kind), 0, 0);
		ListView kinds = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvDataList);
		// Position 1 in the popup list selects the activity favourites.
		kinds.performItemClick(kinds.getAdapter().getView(1, null, kinds), 1, 1);
		// Switching kind replaces the adapter, so the test waits for a different instance.
		waitFor(() -> Screens.adapter(ui, R.id.usr_shouchang_refresh_listview) != list);
		assertEquals("Demo day", ((HuodongItemModel) Screens.adapter(ui, R.id.usr_shouchang_refresh_listview).getItem(0)).title);
		// The article row built before the switch still holds its own cancel button, so the cancel
		// applies to the article.
		row.findViewById(R.id.tvCancelSC).performClick();
		waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		// Cancelling sets isvalid to "0" and keeps the favourite row.
		assertEquals("0", rows("SELECT isvalid FROM yf_sc WHERE from_id = ? AND user_id = ?", id, me).get(0).get("isvalid"));
	}
}
