/*
 * Drives the service and demand publishing forms and checks what they store in yf_xq_fw and yf_sp.
 * Before each test the dictionaries are refreshed until kinds 07 and 05 are non-empty. pick()
 * walks a picker chain and then returns RESULT_OK with no data to the form; fill() sets title,
 * detail and price; open() runs a start method and builds the activity it started. Tests cover a
 * refused out-of-range price, an empty title refused and then retried, and handing publishing to
 * the PC through a scan.
 */
package com.io.dcloud.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.CaptureActivity;
import com.io.dcloud.activity.DemandPublishUI;
import com.io.dcloud.activity.ServicePublishUI;
import com.io.dcloud.dict.DictCache;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

public class PublishTest extends AppTest {

	@Before
	public void loadDicts() {
		DictCache.getInstance().refresh();
		// The forms' pickers read these kinds, so both must be loaded before any test opens one.
		waitFor(() -> !DictCache.getInstance().getKindMap("07").isEmpty() && !DictCache.getInstance().getKindMap("05").isEmpty());
	}

	/** Opens the picker behind the view and taps the named entry on each level it opens. */
	static void pick(Activity form, int viewId, String... names) {
		form.findViewById(viewId).performClick();
		ShadowActivity.IntentForResult request = Shadows.shadowOf(form).getNextStartedActivityForResult();
		Intent next = request.intent;
		for (String name : names) {
			Activity picker;
			try {
				// A missing class becomes an AssertionError, so pick() needs no throws clause.
				picker = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
			ListView list = picker.findViewById(R.id.list_view);
			int at = 0;
			while (!((DictItemModel) list.getAdapter().getItem(at)).name.equals(name)) at++;
			list.performItemClick(null, at, at);
			// Tapping an entry must close that picker level.
			assertTrue(picker.isFinishing());
			// The next started activity is the next level's picker; after the last name it is not
			// used.
			next = Shadows.shadowOf(picker).getNextStartedActivity();
		}
		// Unlike the resource tests' pick(), the form gets RESULT_OK with a null intent, not a
		// picker's result.
		Shadows.shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, null);
	}

	static void fill(Activity form, String title, String price) {
		((EditText) form.findViewById(R.id.etTitle)).setText(title);
		((EditText) form.findViewById(R.id.etDetail)).setText("all the paperwork");
		((EditText) form.findViewById(R.id.etPrice)).setText(price);
	}

	/**
	 * start must launch its activity from the given from activity, since the next intent started
	 * there is what gets built.
	 */
	static Activity open(Class<? extends Activity> type, Runnable start, Activity from) {
		start.run();
		return Robolectric.buildActivity(type, nextStarted(from)).setup().get();
	}

	@Test
	public void publishAServiceItWaitsForApproval() {
		UserModel me = signIn("02");
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		Activity form = open(ServicePublishUI.class, () -> ServicePublishUI.start(from), from);
		// Two names mean two picker levels: the category, then the entry under it.
		pick(form, R.id.typelist, "知识产权", "专利申请");
		pick(form, R.id.servicePublish_address, "广东省", "广州");
		assertEquals("专利申请", text(form, R.id.typelist));
		// a price beyond the int range is refused, nothing goes out; the corrected price then publishes
		fill(form, "patent filing", "99999999999");
		form.findViewById(R.id.btnSubmit).performClick();
		// settle() lets any request go out, so the empty-table check below means nothing was
		// stored.
		settle();
		assertFalse(form.isFinishing());
		assertTrue(rows("SELECT * FROM yf_xq_fw WHERE user_id = ?", me.ids).isEmpty());
		fill(form, "patent filing", "500");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		List<Map<String, Object>> mine = rows("SELECT * FROM yf_xq_fw WHERE user_id = ?", me.ids);
		assertEquals(1, mine.size());
		Map<String, Object> s = mine.get(0);
		// Publishing leaves kind_id null for a service, and the demand test below expects the
		// same.
		assertEquals(null, s.get("kind_id"));
		assertEquals("0401", s.get("fwlx_id"));
		assertEquals("0101", s.get("area_id"));
		assertEquals("0", s.get("spjg_id"));
		assertEquals("01", rows("SELECT from_kind FROM yf_sp WHERE from_id = ?", s.get("ids").toString()).get(0).get("from_kind"));
	}

	@Test
	public void publishADemandItWaitsForApproval() {
		UserModel me = signIn("04");
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		Activity form = open(DemandPublishUI.class, () -> DemandPublishUI.startPublish(from), from);
		pick(form, R.id.typelist, "公司注册", "工商注册");
		pick(form, R.id.demandPublish_address, "广东省", "广州");
		// a submit without a title is refused; the retry with the title goes out with the picked area
		fill(form, "", "900");
		form.findViewById(R.id.btnSubmit).performClick();
		// No settle here: the empty-title refusal is checked right after the click.
		assertFalse(form.isFinishing());
		fill(form, "register my company", "99999999999"); // a price beyond the int range is refused too
		form.findViewById(R.id.btnSubmit).performClick();
		settle();
		assertFalse(form.isFinishing());
		assertTrue(rows("SELECT * FROM yf_xq_fw WHERE user_id = ?", me.ids).isEmpty());
		fill(form, "register my company", "900");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> d = rows("SELECT * FROM yf_xq_fw WHERE user_id = ?", me.ids).get(0);
		assertEquals(null, d.get("kind_id"));
		// Picking 公司注册 then 工商注册 is stored as fwlx_id 0201.
		assertEquals("0201", d.get("fwlx_id"));
		assertEquals("0101", d.get("area_id"));
		assertEquals("03", rows("SELECT from_kind FROM yf_sp WHERE from_id = ?", d.get("ids").toString()).get(0).get("from_kind"));
	}

	@Test
	public void publishingWithAnEmptyTitleIsRefused() {
		UserModel me = signIn("02");
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		Activity form = open(ServicePublishUI.class, () -> ServicePublishUI.start(from), from);
		pick(form, R.id.typelist, "知识产权", "专利申请");
		pick(form, R.id.servicePublish_address, "广东省", "广州");
		fill(form, "", "500");
		form.findViewById(R.id.btnSubmit).performClick();
		// waitFor serves as a fixed pause of about 500 ms: its condition holds only once the
		// deadline has passed, giving a late request time to write before the checks.
		long deadline = System.currentTimeMillis() + 500;
		waitFor(() -> System.currentTimeMillis() > deadline);
		assertFalse(form.isFinishing());
		assertTrue(rows("SELECT * FROM yf_xq_fw WHERE user_id = ?", me.ids).isEmpty());

		// the user types the title and submits again: the service is stored with the area still shown
		((EditText) form.findViewById(R.id.etTitle)).setText("patent filing");
		// Only the title has changed since the refused submit, so area_id 0101 shows that the
		// earlier area pick survived it.
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		assertEquals("0101", rows("SELECT area_id FROM yf_xq_fw WHERE user_id = ?", me.ids).get(0).get("area_id"));
	}

	@Test
	public void publishFromThePcByScanningItsCode() {
		signIn("04");
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		Activity form = open(DemandPublishUI.class, () -> DemandPublishUI.startPublish(from), from);
		form.findViewById(R.id.tvWebPublish).performClick();
		ShadowActivity.IntentForResult scan = Shadows.shadowOf(form).getNextStartedActivityForResult();
		assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
		// The scan result comes back in the "result" extra, and the form is expected to finish
		// once it receives it.
		Shadows.shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "pc-login-4711"));
		waitFor(form::isFinishing);
	}
}
