package com.io.dcloud.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.DemandDetailUI;
import com.io.dcloud.activity.OfferPublishUI;
import com.io.dcloud.manager.UserSession;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

public class DemandOfferTest extends AppTest {

	@Test
	public void openADemandAndSubmitAnOffer() {
		UserModel owner = signIn("04");
		rows("INSERT INTO yf_xq_fw(kind_id, title, price, fwlx_id, area_id, user_id, spjg_id) VALUES('xq', 'need a trademark', 800, '0401', '3701', ?, '1')", owner.ids);
		String demand = rows("SELECT MAX(ids) AS id FROM yf_xq_fw").get(0).get("id").toString();
		UserModel provider = signIn("02");
		rows("UPDATE yf_user SET isauth = '1' WHERE ids = ?", provider.ids);
		UserSession.getUser().isauth = "1";

		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		DemandDetailUI.startDemandDetail(from, demand);
		DemandDetailUI detail = Robolectric.buildActivity(DemandDetailUI.class, nextStarted(from)).setup().get();
		waitFor(() -> text(detail, R.id.tvLawName).equals("need a trademark"));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.linearPrice).getVisibility());

		detail.findViewById(R.id.btnOffer).performClick();
		ShadowActivity.IntentForResult req = Shadows.shadowOf(detail).getNextStartedActivityForResult();
		OfferPublishUI form = Robolectric.buildActivity(OfferPublishUI.class, req.intent).setup().get();
		((EditText) form.findViewById(R.id.etDetail)).setText("filed within a week");
		((EditText) form.findViewById(R.id.etPrice)).setText("650");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		List<Map<String, Object>> offers = rows("SELECT * FROM yf_xq_reply WHERE xq_id = ?", demand);
		assertEquals(1, offers.size());
		assertEquals(provider.ids, offers.get(0).get("user_id"));
		assertEquals("filed within a week", offers.get(0).get("content"));

		Shadows.shadowOf(detail).receiveResult(req.intent, Shadows.shadowOf(form).getResultCode(), null);
		ListView list = detail.findViewById(R.id.offer_list_listview);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
	}
}
