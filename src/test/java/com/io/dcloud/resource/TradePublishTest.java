/*
 * Opens the trade publishing form from a bare host through its start method and fills it with
 * type() and the shared pick helpers. It then checks the stored yf_jsjy row and its yf_sp entry.
 * The second test leaves the trade type unpicked and expects a toast, an open form and no stored
 * row.
 */
package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.PublishTechnicalTransactionUI_v2;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TradePublishTest extends ResourceTest {

	static PublishTechnicalTransactionUI_v2 form() {
		Activity host = host();
		PublishTechnicalTransactionUI_v2.start(host);
		return open(PublishTechnicalTransactionUI_v2.class, nextStarted(host));
	}

	static void type(Activity form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	@Test
	public void publishATradeItWaitsForApproval() throws Exception {
		loadDicts();
		UserModel me = signIn("01");
		PublishTechnicalTransactionUI_v2 form = form();
		type(form, R.id.title_text, "Robot arm design");
		// Each name given is one picker level. The 技术转让 and 先进制造 picked here are what the stored
		// jylx_id 1101 and hylx_id 0302 are asserted against below.
		pick(form, R.id.fl_trade_type, "技术转让");
		pick(form, R.id.fl_ind_type, "先进制造");
		pickArea(form, R.id.fl_area_type);
		assertEquals("技术转让", text(form, R.id.trade_type));
		assertEquals("先进制造", text(form, R.id.ind_type));
		assertEquals("广东省-广州", text(form, R.id.area_type));
		type(form, R.id.author_text, "Wang");
		type(form, R.id.telphone_text, "13800000000");
		type(form, R.id.address_text, "Panyu 5");
		type(form, R.id.desc_text, "Drawings and rights");
		form.findViewById(R.id.submit).performClick();
		// The form finishing is the sign that the submit succeeded; the rows are read only after
		// that.
		waitFor(form::isFinishing);
		Map<String, Object> t = rows("SELECT * FROM yf_jsjy WHERE user_id = ?", me.ids).get(0);
		assertEquals("Robot arm design", t.get("title"));
		assertEquals("1101", t.get("jylx_id"));
		assertEquals("0302", t.get("hylx_id"));
		assertEquals("0101", t.get("area_id"));
		assertEquals("0", t.get("spjg_id"));
		// A trade's yf_sp row has from_kind "08", unlike a space's "09".
		assertEquals("08", rows("SELECT from_kind FROM yf_sp WHERE from_id = ?", t.get("ids").toString()).get(0).get("from_kind"));
	}

	@Test
	public void aTradeWithoutItsTradeTypeIsRefused() throws Exception {
		loadDicts();
		UserModel me = signIn("01");
		PublishTechnicalTransactionUI_v2 form = form();
		type(form, R.id.title_text, "Robot arm design");
		pick(form, R.id.fl_ind_type, "先进制造");
		form.findViewById(R.id.submit).performClick();
		// The toast is read immediately after the click, so the refusal comes before any request.
		assertEquals("请选择交易类型", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		assertTrue(rows("SELECT * FROM yf_jsjy WHERE user_id = ?", me.ids).isEmpty());
	}
}
