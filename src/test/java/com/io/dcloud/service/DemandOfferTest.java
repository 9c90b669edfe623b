/*
 * Inserts one demand with spjg_id '1' as user 04, then signs in as 02 and opens DemandDetailUI
 * through its startDemandDetail method. It then waits until the title field shows the inserted
 * title.
 */
package com.io.dcloud.service;

import android.app.Activity;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.DemandDetailUI;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DemandOfferTest extends AppTest {

	@Test
	public void openADemand() {
		UserModel owner = signIn("04");
		rows("INSERT INTO yf_xq_fw(kind_id, title, price, fwlx_id, area_id, user_id, spjg_id) VALUES('xq', 'need a trademark', 800, '0401', '3701', ?, '1')", owner.ids);
		// The id is read back as a string, the form startDemandDetail takes.
		String demand = rows("SELECT MAX(ids) AS id FROM yf_xq_fw").get(0).get("id").toString();
		signIn("02");

		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		DemandDetailUI.startDemandDetail(from, demand);
		DemandDetailUI detail = Robolectric.buildActivity(DemandDetailUI.class, nextStarted(from)).setup().get();
		waitFor(() -> text(detail, R.id.tvLawName).equals("need a trademark"));
	}
}
