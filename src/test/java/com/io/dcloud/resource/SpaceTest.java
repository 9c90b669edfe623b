/*
 * Seeds three approved spaces and browses them on the location screen reached from the service
 * tab. It sorts them by price and size, opens S-big's details, sends a question to the platform
 * and checks the view count. names() keeps only the three seeded names, so other spaces in area
 * 0101 do not disturb the order checks. S-big also gets a yf_text row and a summary path, which
 * the details screen shows as its first section.
 */
package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.EnterpriseDetailsUI_v2;
import com.io.dcloud.activity.EnterpriseLocationUI_v2;
import com.io.dcloud.activity.OfficialQuestionPublishUI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SpaceTest extends ResourceTest {

	/** An approved space, as the back office leaves it. */
	static String space(UserModel owner, String name, int price, int size) {
		rows("INSERT INTO yf_office(name, price, size, area_id, tel, user_id, spjg_id) VALUES(?, ?, ?, '0101', '020-1234', ?, '1')", name, price, size, owner.ids);
		// As with lab(), MAX(ids) is the new row only while no other insert into yf_office runs in
		// between.
		return rows("SELECT MAX(ids) AS id FROM yf_office").get(0).get("id").toString();
	}

	static List<String> names(ListView lv, String... mine) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			Object o = lv.getAdapter().getItem(i);
			// Filtering by name keeps the result to the listed names, in adapter order.
			if (o instanceof ChuangyeKongjianItemModel && List.of(mine).contains(((ChuangyeKongjianItemModel) o).name)) out.add(((ChuangyeKongjianItemModel) o).name);
		}
		return out;
	}

	@Test
	public void browseSpacesSortedOpenOneAndAskThePlatform() {
		loadDicts();
		UserModel me = signIn("02");
		space(me, "S-mid", 300, 80);
		String big = space(me, "S-big", 900, 20);
		space(me, "S-low", 100, 50);
		// The text row is keyed by the space id with fromfield 'summary'; the next line gives the
		// space a summary path.
		rows("INSERT INTO yf_text(from_id, fromfield, content_char) VALUES(?, 'summary', 'A quiet park')", big);
		rows("UPDATE yf_office SET summary = '/files/text/park.html' WHERE ids = ?", Integer.valueOf(big));

		EnterpriseLocationUI_v2 ui = open(EnterpriseLocationUI_v2.class, fromServiceTab(R.id.service_location_header));
		ListView lv = list(ui, R.id.enterprice_refresh_gridview);
		// Waits until all three are listed, in any order.
		waitFor(() -> lv.getAdapter() != null && names(lv, "S-mid", "S-big", "S-low").size() == 3);
		ui.findViewById(R.id.tvPriceBtn).performClick();
		// A price tap orders them 900, 300, 100, most expensive first.
		waitFor(() -> names(lv, "S-mid", "S-big", "S-low").equals(List.of("S-big", "S-mid", "S-low")));
		ui.findViewById(R.id.tvsizeBtn).performClick();
		// The first size tap orders them 80, 50, 20; the second reverses this to 20, 50, 80.
		waitFor(() -> names(lv, "S-mid", "S-big", "S-low").equals(List.of("S-mid", "S-low", "S-big")));
		ui.findViewById(R.id.tvsizeBtn).performClick();
		waitFor(() -> names(lv, "S-mid", "S-big", "S-low").equals(List.of("S-big", "S-low", "S-mid")));

		int at = 0;
		while (!(lv.getAdapter().getItem(at) instanceof ChuangyeKongjianItemModel) || !((ChuangyeKongjianItemModel) lv.getAdapter().getItem(at)).name.equals("S-big")) at++;
		row(lv, at).findViewById(R.id.enterprice_location_layout).performClick();
		Intent open = nextStarted(ui);
		assertEquals(big, open.getStringExtra("threadId"));
		EnterpriseDetailsUI_v2 detail = open(EnterpriseDetailsUI_v2.class, open);
		// The price stored as 900 is shown as "900.0元". Waiting for it confirms the details have
		// loaded.
		waitFor(() -> "900.0元".equals(text(detail, R.id.price1)));
		assertEquals("S-big", text(detail, R.id.title));
		ExpandableListView sections = detail.findViewById(R.id.capital_item_listview);
		assertEquals("园区简介", sections.getExpandableListAdapter().getGroup(0));

		detail.findViewById(R.id.btnQuestion).performClick();
		OfficialQuestionPublishUI form = open(OfficialQuestionPublishUI.class, nextStarted(detail));
		((EditText) form.findViewById(R.id.etTitle)).setText("Is there parking?");
		((EditText) form.findViewById(R.id.etDetail)).setText("We need 3 places");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		// Exactly one question is stored, with kind_id '09' and from_id set to the space id.
		assertEquals(1, rows("SELECT * FROM yf_official_question WHERE user_id = ? AND kind_id = '09' AND from_id = ?", me.ids, big).size());
		settle(); // the view count is a request of its own
		// After one opening of the details, dj_num reads 1.
		assertEquals(1, rows("SELECT dj_num FROM yf_office WHERE ids = ?", Integer.valueOf(big)).get(0).get("dj_num"));
	}
}
