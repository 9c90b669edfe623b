/*
 * Drives the space publishing form and checks what reaches yf_office and yf_sp. The form is
 * started through GardenPublishUI_v2.start from a bare host activity and filled through the shared
 * area-picker and gallery helpers. The first test shows that an oversize price blocks the submit
 * with nothing stored, and that the corrected price then stores the space. The second shows that a
 * missing acreage is refused with a toast.
 */
package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.GardenPublishUI_v2;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SpacePublishTest extends ResourceTest {

	static GardenPublishUI_v2 form() {
		Activity host = host();
		GardenPublishUI_v2.start(host);
		return open(GardenPublishUI_v2.class, nextStarted(host));
	}

	static void fill(Activity form, int... ids) {
		// Acreage gets "120" and price "3000"; every other field gets "text " followed by its
		// resource id.
		for (int id : ids) ((EditText) form.findViewById(id)).setText(id == R.id.garden_acreage_text ? "120" : id == R.id.garden_price_text ? "3000" : "text " + id);
	}

	@Test
	public void publishASpaceWithItsPictureItWaitsForApproval() throws Exception {
		loadDicts();
		UserModel me = signIn("02");
		GardenPublishUI_v2 form = form();
		// The area picker sits behind the garden_type view, and its result appears in
		// garden_area_text.
		pickArea(form, R.id.garden_type);
		assertEquals("广东省-广州", text(form, R.id.garden_area_text));
		pickPicture(form, R.id.garden_pic);
		// Waits for the upload toast before filling in; the stored pic1 is later checked to end in
		// .jpg, the suffix of the temporary picture.
		waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) form.findViewById(R.id.garden_arrow_text)).setText("Pearl River park");
		fill(form, R.id.garden_acreage_text, R.id.garden_price_text, R.id.garden_desc_text, R.id.garden_condition_text, R.id.garden_material_text, R.id.garden_contact_text);
		((EditText) form.findViewById(R.id.garden_price_text)).setText("99999999999");
		form.findViewById(R.id.garden_publish).performClick();
		// settle() lets any request go out, so the empty-table check that follows means nothing
		// was stored.
		settle();
		assertFalse(form.isFinishing());
		assertTrue(rows("SELECT * FROM yf_office WHERE user_id = ?", me.ids).isEmpty());
		// Resets the price to "3000", leaving every other field as it was.
		fill(form, R.id.garden_price_text);
		form.findViewById(R.id.garden_publish).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> s = rows("SELECT * FROM yf_office WHERE user_id = ?", me.ids).get(0);
		assertEquals("Pearl River park", s.get("name"));
		assertEquals("0101", s.get("area_id"));
		assertTrue(s.get("pic1").toString().endsWith(".jpg"));
		assertEquals("0", s.get("spjg_id"));
		// The yf_sp row is linked to the space by from_id and has from_kind "09".
		assertEquals("09", rows("SELECT from_kind FROM yf_sp WHERE from_id = ?", s.get("ids").toString()).get(0).get("from_kind"));
	}

	@Test
	public void aSpaceWithoutItsAcreageIsRefused() throws Exception {
		loadDicts();
		UserModel me = signIn("04");
		GardenPublishUI_v2 form = form();
		pickArea(form, R.id.garden_type);
		((EditText) form.findViewById(R.id.garden_arrow_text)).setText("Pearl River park");
		// The acreage id is left out of the list, and that alone is what the refusal below depends
		// on.
		fill(form, R.id.garden_price_text, R.id.garden_desc_text, R.id.garden_condition_text, R.id.garden_material_text, R.id.garden_contact_text);
		form.findViewById(R.id.garden_publish).performClick();
		// The toast is read right after the click with no wait, so the refusal happens before any
		// request.
		assertEquals("请输入园区面积", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		assertTrue(rows("SELECT * FROM yf_office WHERE user_id = ?", me.ids).isEmpty());
	}
}
