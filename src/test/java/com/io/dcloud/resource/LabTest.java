/*
 * Seeds approved labs straight into yf_lab and drives the lab list reached from the service tab.
 * It checks three things: which labs the chosen area lets through, how the order-toggling button
 * reorders them, and what opening a row leads to. lab() inserts one row and returns its id as a
 * string; names() reads lab names off the adapter in list order. Dictionaries, a signed-in user
 * and the area in ConfigManager must all be in place before the screen opens.
 */
package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.LaboratoryDetailsUI_v2;
import com.io.dcloud.activity.LaboratoryOpenUI_v2;
import com.io.dcloud.dict.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LabTest extends ResourceTest {

	/** An approved lab, as the back office leaves it. */
	static String lab(UserModel owner, String name, String area, int views, String created) {
		rows("INSERT INTO yf_lab(name, title, gn, yyly_id, address, area_id, price, dj_num, user_id, spjg_id, create_time) VALUES(?, 'spectrometer', 'testing', '1002', 'Tianhe road 8', ?, 200, ?, ?, '1', ?)", name, area, views, owner.ids, created);
		// MAX(ids) names the row just inserted only while nothing else inserts into yf_lab between
		// these two statements. The id is returned as a string so it compares directly with the
		// intent extra.
		return rows("SELECT MAX(ids) AS id FROM yf_lab").get(0).get("id").toString();
	}

	static List<String> names(ListView lv) {
		List<String> out = new ArrayList<>();
		// Items that are not ShiyanKaifangItemModel are skipped, so the result holds only lab
		// names.
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (lv.getAdapter().getItem(i) instanceof ShiyanKaifangItemModel) out.add(((ShiyanKaifangItemModel) lv.getAdapter().getItem(i)).name);
		return out;
	}

	@Test
	public void browseTheAreasLabsByViewsAndOpenOne() {
		loadDicts();
		UserModel owner = signIn("01");
		String seen = lab(owner, "L-seen", "0101", 40, "2026-01-01 10:00:00");
		lab(owner, "L-new", "0101", 2, "2026-03-01 10:00:00");
		lab(owner, "L-far", "3701", 90, "2026-02-01 10:00:00");
		// With area 0101 set before the screen opens, L-far (area 3701) is expected to stay out of
		// the list.
		ConfigManager.getInstance().setArea("0101", "广州");

		LaboratoryOpenUI_v2 ui = open(LaboratoryOpenUI_v2.class, fromServiceTab(R.id.service_laboratory_header));
		ListView lv = list(ui, R.id.enterprice_refresh_gridview);
		// The adapter is null until the first load, so it is checked before names() reads it.
		waitFor(() -> lv.getAdapter() != null && names(lv).equals(List.of("L-new", "L-seen")));
		ui.findViewById(R.id.loginui_selectuserlist).performClick();
		// One tap puts L-seen (40 views) before L-new (2 views); a second tap restores the first
		// order.
		waitFor(() -> names(lv).equals(List.of("L-seen", "L-new")));
		ui.findViewById(R.id.loginui_selectuserlist).performClick();
		waitFor(() -> names(lv).equals(List.of("L-new", "L-seen")));

		// at is the adapter position of the first lab, so at + 1 is the second lab, which is
		// L-seen in the restored order.
		int at = 0;
		while (!(lv.getAdapter().getItem(at) instanceof ShiyanKaifangItemModel)) at++;
		assertEquals("生物医药", text(row(lv, at + 1), R.id.enterprise_location_field1));
		row(lv, at + 1).findViewById(R.id.enterprice_location_layout).performClick();
		Intent open = nextStarted(ui);
		// The row starts the details screen with the lab id in the threadId extra.
		assertEquals(seen, open.getStringExtra("threadId"));
		LaboratoryDetailsUI_v2 detail = open(LaboratoryDetailsUI_v2.class, open);
		waitFor(() -> "L-seen".equals(text(detail, R.id.lab_name)));
		assertEquals("Tianhe road 8", text(detail, R.id.lab_adress1));
		settle(); // the view count is a request of its own
		// dj_num was inserted as 40, so 41 shows that opening the details added exactly one view.
		assertEquals(41, rows("SELECT dj_num FROM yf_lab WHERE ids = ?", Integer.valueOf(seen)).get(0).get("dj_num"));
	}
}
