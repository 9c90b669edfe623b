/*
 * Follows one column from publication to a like. An expert made by ExpertListTest.expert fills the
 * column form, which must leave a yf_article row with kind_id 9903 and the expert's ids. A reader
 * then signs in, finds the row in the column list, opens its detail screen and taps like until the
 * row's dz_num reaches 1. Each screen is built from the intent a host activity actually started,
 * so it runs with the extras the app itself put there.
 */
package com.io.dcloud.expert;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import com.api.pluginv2.article.ZhuanlanItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.UserExpertColumnActivityUI;
import com.io.dcloud.activity.ZhuanLanDetailUI;
import com.io.dcloud.activity.ZhuanLanListUI;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Expert columns: an expert publishes one, a reader finds it in the column list, reads and likes it. */
public class ColumnTest extends AppTest {

	@Test
	public void expertPublishesAColumnThatReadersReadAndLike() {
		String zj = ExpertListTest.expert("col-expert", "0101", "3701", 5);
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		UserExpertColumnActivityUI.launchForResult(host, "发布专栏", 100);
		Activity form = Robolectric.buildActivity(UserExpertColumnActivityUI.class, nextStarted(host)).setup().get();
		((EditText) form.findViewById(R.id.etTitle)).setText("col-title");
		((EditText) form.findViewById(R.id.etContent)).setText("what every founder should know");
		form.findViewById(R.id.btnOverseasTeamPublish).performClick();
		// waitFor polls until the form is finishing; the article row is queried only after that.
		waitFor(form::isFinishing);
		Map<String, Object> art = rows("SELECT ids, kind_id, user_id FROM yf_article WHERE title = 'col-title'").get(0);
		assertEquals("9903", art.get("kind_id"));
		assertEquals(zj, art.get("user_id"));

		signIn("04");
		ZhuanLanListUI.start(host);
		Activity list = Robolectric.buildActivity(ZhuanLanListUI.class, nextStarted(host)).setup().get();
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.zhuanlan_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
		int i = 0;
		while (!(lv.getAdapter().getItem(i) instanceof ZhuanlanItemModel) || !"col-title".equals(((ZhuanlanItemModel) lv.getAdapter().getItem(i)).title)) i++;
		lv.getAdapter().getView(i, null, lv).performClick();

		Intent open = nextStarted(list);
		Activity detail = Robolectric.buildActivity(ZhuanLanDetailUI.class, open).setup().get();
		assertEquals("col-title", text(detail, R.id.tvTitle));
		detail.findViewById(R.id.likeNumLayout).performClick();
		// The like is recorded on the server after the tap, so the test polls the article's dz_num
		// until it equals 1.
		waitFor(() -> Integer.valueOf(1).equals(rows("SELECT dz_num FROM yf_article WHERE ids = ?", art.get("ids")).get(0).get("dz_num")));
	}
}
