/*
 * Fills in the publishing forms that the vote tab's add button opens, for projects, overseas teams
 * and recommended talent, submits them and checks the stored rows. type and label enter text and
 * tap panel labels, period confirms a date in the wheel dialog, and storedText reads the long
 * texts saved in yf_text under the new row's ids and a field name. Refusals are checked by the
 * toast text and by nextStarted returning null or the form staying open.
 */
package com.io.dcloud.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.PublicHaiWaiTeamTypeSelectUI;
import com.io.dcloud.activity.PublishOverseasTeamActivityUI;
import com.io.dcloud.activity.PublishProjectActivityUI;
import com.io.dcloud.activity.PublishReferrerActivityUI;
import com.io.dcloud.activity.ReferrerItemActivityUI;
import com.io.dcloud.customView.wheel.views.WheelView;
import com.io.dcloud.home.FrameworkUI;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PublishingTest extends TalentTest {
	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Taps the label of a label panel (FlowLayout) that shows the text. */
	static void label(Activity a, int panel, String text) {
		// Scans the children in order and clicks the first whose tv_label text matches exactly; a
		// missing label fails the test instead of silently skipping the choice.
		ViewGroup labels = a.findViewById(panel);
		for (int i = 0; i < labels.getChildCount(); i++)
			if (((TextView) labels.getChildAt(i).findViewById(R.id.tv_label)).getText().toString().equals(text)) {
				labels.getChildAt(i).performClick();
				return;
			}
		throw new AssertionError("no label " + text);
	}

	/**
	 * Takes the first matching yf_text row; ids read from a row come back as Object, so toString
	 * turns them into the bind argument.
	 */
	static Map<String, Object> storedText(Object fromId, String field) {
		return rows("SELECT content_char FROM yf_text WHERE from_id = ? AND fromfield = ?", fromId.toString(), field).get(0);
	}

	/**
	 * Fills everything but the name, so each caller decides whether a name is given;
	 * publishProject expects the 互联网 label to be stored as kind_id 1201.
	 */
	static PublishProjectActivityUI projectForm() {
		loadDicts();
		signIn("04");
		FrameworkUI ui = voteTab(1);
		ui.findViewById(R.id.vote_add).performClick();
		PublishProjectActivityUI form = open(PublishProjectActivityUI.class, nextStarted(ui));
		label(form, R.id.typelist, "互联网");
		type(form, R.id.etProjectAbstract, "Sensors in the field");
		type(form, R.id.etProductService, "Irrigation advice");
		return form;
	}

	@Test
	public void publishProject() {
		PublishProjectActivityUI form = projectForm();
		type(form, R.id.etProjectName, "Smart farm");
		form.findViewById(R.id.btnProjectPublish).performClick();
		// The form finishes only once publishing is done, so waiting for isFinishing keeps the
		// database reads below from running too early.
		waitFor(form::isFinishing);
		Map<String, Object> p = rows("SELECT ids, kind_id, user_id, spjg_id FROM yf_project WHERE name = 'Smart farm'").get(0);
		assertEquals("1201", p.get("kind_id"));
		assertEquals("Irrigation advice", storedText(p.get("ids"), "service").get("content_char"));
		// Exactly one yf_sp row of from_kind 13 must exist for the new project, so a publish that
		// writes it twice fails.
		assertEquals(1, rows("SELECT ids FROM yf_sp WHERE from_id = ? AND from_kind = '13'", p.get("ids").toString()).size());
	}

	@Test
	public void projectWithoutNameRefused() {
		PublishProjectActivityUI form = projectForm();
		form.findViewById(R.id.btnProjectPublish).performClick();
		// The refusal is checked at once, with no wait, and the form must stay open.
		assertEquals("项目名称不能为空", ShadowToast.getTextOfLatestToast());
		assertTrue(!form.isFinishing());
	}

	/** An enterprise publishes projects only once verified: "+" refuses it before. */
	@Test
	public void unverifiedEnterpriseRefused() {
		signIn("03");
		FrameworkUI ui = voteTab(1);
		ui.findViewById(R.id.vote_add).performClick();
		assertEquals("请先认证企业资料后再发布创业项目", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted(ui));
	}

	/** A user publishes one overseas team: while it waits for approval, "+" refuses a second one. */
	@Test
	public void publishOneOverseasTeam() {
		loadDicts();
		String me = signIn("04").ids;
		FrameworkUI ui = voteTab(2);
		ui.findViewById(R.id.vote_add).performClick();
		// The add button starts the form only later, so the test waits until an activity has been
		// started before taking its intent.
		waitFor(() -> Shadows.shadowOf(ui).peekNextStartedActivity() != null);
		PublishOverseasTeamActivityUI form = open(PublishOverseasTeamActivityUI.class, nextStarted(ui));
		type(form, R.id.etTeamName, "Boston bio");
		type(form, R.id.etProjectAbstract, "Gene therapy team");
		type(form, R.id.etContact, "+1 617 555 0100");
		type(form, R.id.etDetailDescribe, "Five researchers");
		form.findViewById(R.id.ind_type).performClick();
		Intent pick = nextStarted(form);
		PublicHaiWaiTeamTypeSelectUI regions = open(PublicHaiWaiTeamTypeSelectUI.class, pick);
		ListView lv = regions.findViewById(R.id.list_view);
		int us = 0;
		while (!"美国".equals(((DictItemModel) lv.getAdapter().getItem(us)).name)) us++;
		lv.performItemClick(lv.getAdapter().getView(us, null, lv), us, us);
		assertTrue(regions.isFinishing());
		// The form receives RESULT_CANCELED with no data, yet must show 美国, so the picked region
		// reaches the form by a path other than this result.
		Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("美国", text(form, R.id.ind_type));
		form.findViewById(R.id.btnOverseasTeamPublish).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> t = rows("SELECT ids, area_id, tel, spjg_id FROM yf_team WHERE user_id = ?", me).get(0);
		assertEquals("9901", t.get("area_id"));
		assertEquals("Gene therapy team", storedText(t.get("ids"), "summary").get("content_char"));
		assertNull(t.get("spjg_id"));

		ui.findViewById(R.id.vote_add).performClick();
		// The second refusal comes only later, so the toast is polled for instead of read at once.
		waitFor(() -> "你已经发布的海外团队,正在审核中!".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(nextStarted(ui));
	}

	/** Picks a period in the year-month wheels and confirms it; the end year goes a few years on. */
	static void period(Activity a) {
		a.findViewById(R.id.tv_date).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((WheelView) d.findViewById(R.id.wv_hour_end)).setCurrentItem(25);
		// Confirming writes the period into tv_date, which recommendTalent compares with the
		// stored graduation_time.
		d.findViewById(R.id.btn_myinfo_sure).performClick();
	}

	@Test
	public void recommendTalent() {
		loadDicts();
		UserModel me = signIn("04");
		FrameworkUI ui = voteTab(3);
		ui.findViewById(R.id.vote_add).performClick();
		PublishReferrerActivityUI form = open(PublishReferrerActivityUI.class, nextStarted(ui));
		type(form, R.id.et_referrer_name, "Chen Jing");
		type(form, R.id.et_referrer_school, "MIT");
		label(form, R.id.education_background_list, "博士");
		label(form, R.id.pj_list, "善于创新");
		period(form);
		form.findViewById(R.id.addbtn).performClick();
		Intent add = nextStarted(form);
		ReferrerItemActivityUI item = open(ReferrerItemActivityUI.class, add);
		type(item, R.id.resumeTitel, "Postdoc");
		type(item, R.id.resume, "Battery materials");
		period(item);
		item.findViewById(R.id.btnReferrer).performClick();
		// Robolectric does not pass results between activities built separately, so the item
		// screen's code and intent are handed to the form here; the resume check at the end
		// depends on it.
		Shadows.shadowOf(form).receiveResult(add, Shadows.shadowOf(item).getResultCode(), Shadows.shadowOf(item).getResultIntent());
		form.findViewById(R.id.btnReferrerPublish).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> r = rows("SELECT ids, education, evaluate, colleage, rec_name, graduation_time FROM yf_rec_talents WHERE user_id = ? AND name = 'Chen Jing'", me.ids).get(0);
		assertEquals("2703", r.get("education"));
		assertEquals("2802", r.get("evaluate"));
		assertEquals(me.alias, r.get("rec_name"));
		assertEquals(text(form, R.id.tv_date), r.get("graduation_time"));
		// The resume entry is stored in yf_text as title and body joined by a colon and a space.
		assertTrue(storedText(r.get("ids"), "resume").get("content_char").toString().contains("Postdoc: Battery materials"));
	}
}
