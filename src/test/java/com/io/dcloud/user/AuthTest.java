/*
 * Drives the authentication screen AuthUI end to end for three sign-in kinds, each of which
 * reaches its own form section: expert, organisation and investor. Each test signs in, loads the
 * dictionaries, opens AuthUI from the drawer and fills the text fields. It picks images through
 * the Screens gallery flow, taps tvBtn, then reads the tables with rows to check what the
 * submission stored. Every picture pick is followed by Screens.settled so its upload finishes
 * before the form is sent. The two refusal tests check that a validation toast appears and that no
 * row is written.
 */
package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.AuthUI;
import com.lidroid.xutils.HttpUtils;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AuthTest extends AppTest {

	/**
	 * Sets the text directly, with no key events; the cast fails if the id is not an EditText.
	 */
	static void type(AuthUI ui, int id, String text) {
		((EditText) ui.findViewById(id)).setText(text);
	}

	/** The expert form, filled but for the unit. */
	static AuthUI expertForm() {
		// The dictionaries are loaded before the screen opens, as every test in this class does
		// before fromDrawer.
		Screens.dicts();
		AuthUI ui = Screens.fromDrawer(R.id.user_renzheng, AuthUI.class);
		// The caller must already have signed in with the expert kind, or the expert section is
		// not the one shown and this check fails before any typing.
		assertEquals(View.VISIBLE, ui.findViewById(R.id.svZj).getVisibility());
		type(ui, R.id.edZw, "Professor");
		type(ui, R.id.edAddress, "1 Lab Road");
		type(ui, R.id.edTel, "02088886666");
		type(ui, R.id.edEmail, "li@lab.example");
		return ui;
	}

	@Test
	public void expert() throws Exception {
		String me = signIn("01").ids;
		AuthUI ui = expertForm();
		// The unit is the one field expertForm leaves empty, so expertWithoutUnitIsRefused can
		// submit the same form without it.
		type(ui, R.id.edDept, "Robotics Institute");
		// a field from the first industry's page
		ViewGroup pager = ui.findViewById(R.id.vp_tpye);
		((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
		// Tapping the resume picture opens the photo-source dialog that pickFromGallery answers.
		ui.findViewById(R.id.layout_resume_pic).performClick();
		Screens.pickFromGallery(ui, "resume.png");
		// Waits for the upload's waiting dialog to close, so the resume path exists before submit.
		Screens.settled();
		ui.findViewById(R.id.tvBtn).performClick();
		waitFor(() -> "您已经成功提交资料".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, Object> row = rows("SELECT * FROM yf_auth_pro WHERE user_id = ?", me).get(0);
		assertEquals("Robotics Institute", row.get("dept"));
		// The stored id comes from the pager item clicked above, the first view on the first page.
		assertEquals("040101", row.get("zjly_id"));
		// Uploaded files are stored as server paths under /files/upload/.
		assertTrue(row.get("resume").toString().startsWith("/files/upload/"));
		// Submitting also sets the user's isauth flag to "2".
		assertEquals("2", rows("SELECT isauth FROM yf_user WHERE ids = ?", me).get(0).get("isauth"));
		assertEquals(View.VISIBLE, ui.findViewById(R.id.tvHints).getVisibility());
	}

	@Test
	public void organisation() throws Exception {
		String me = signIn("02").ids;
		Screens.dicts();
		AuthUI ui = Screens.fromDrawer(R.id.user_renzheng, AuthUI.class);
		assertEquals(View.VISIBLE, ui.findViewById(R.id.svQyjg).getVisibility());
		type(ui, R.id.edCompanyName, "Acme Incubator");
		// Gives each remaining text field "x" plus its view id, so each value differs; an id of 5
		// would give "x5".
		for (int id : new int[] {R.id.edJghm, R.id.edZzhm, R.id.edService, R.id.edAddressQyjg, R.id.edTelQyjg, R.id.edEmailQyjg}) type(ui, id, "x" + id);
		// The pictures are picked one after another, each settled before the next, so each gallery
		// dialog is the latest one when pickFromGallery answers it.
		for (int id : new int[] {R.id.layout_jgtp_pic, R.id.layout_zztp_pic}) {
			ui.findViewById(id).performClick();
			Screens.pickFromGallery(ui, id + ".png");
			Screens.settled();
		}
		ui.findViewById(R.id.tvBtn).performClick();
		waitFor(() -> "您已经成功提交资料".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, Object> row = rows("SELECT * FROM yf_auth_com WHERE user_id = ?", me).get(0);
		assertEquals("Acme Incubator", row.get("company_name"));
		assertTrue(row.get("jgtp").toString().startsWith("/files/upload/") && row.get("zztp").toString().startsWith("/files/upload/"));
	}

	@Test
	public void investor() throws Exception {
		UserModel me = signIn("04");
		Screens.dicts();
		AuthUI ui = Screens.fromDrawer(R.id.user_renzheng, AuthUI.class);
		assertEquals(View.VISIBLE, ui.findViewById(R.id.svTzr).getVisibility());
		// The phone field is filled in advance from the signed-in user's phone.
		assertEquals(me.phone, text(ui, R.id.etTzrPhone));
		ui.findViewById(R.id.ivTzrIDcard1).performClick();
		Screens.pickFromGallery(ui, "card.png");
		Screens.settled();
		// the investor taps the card again but backs out of the gallery: the card stays shown, nothing is uploaded
		ui.findViewById(R.id.ivTzrIDcard1).performClick();
		// Item 1 is the gallery choice, the same one pickFromGallery takes.
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// The gallery answers RESULT_CANCELED with no data, as when the user backs out.
		Shadows.shadowOf(ui).receiveResult(nextStarted(ui), Activity.RESULT_CANCELED, null);
		assertNotNull(((ImageView) ui.findViewById(R.id.ivTzrIDcard1)).getDrawable());
		// No request is in flight after the cancel.
		assertEquals(0, HttpUtils.sending());
		type(ui, R.id.etTzed1, "50");
		type(ui, R.id.etTzed2, "200");
		ui.findViewById(R.id.tvBtn).performClick();
		waitFor(() -> "您已经成功提交资料".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, Object> row = rows("SELECT * FROM yf_auth_investor WHERE user_id = ?", me.ids).get(0);
		assertTrue(row.get("pic1").toString().startsWith("/files/upload/"));
		// Both fund amounts are stored as numbers.
		assertEquals(50, row.get("fund_begin"));
		assertEquals(200, row.get("fund_end"));
		assertEquals(me.phone, row.get("phone"));
		// An investor submission sets isinvestor, not isauth, to "2".
		assertEquals("2", rows("SELECT isinvestor FROM yf_user WHERE ids = ?", me.ids).get(0).get("isinvestor"));
	}

	/** An investor types an amount beyond what the app can count: refused with the amount message, nothing sent. */
	@Test
	public void investorWithTooLargeAmountIsRefused() throws Exception {
		UserModel me = signIn("04");
		Screens.dicts();
		AuthUI ui = Screens.fromDrawer(R.id.user_renzheng, AuthUI.class);
		ui.findViewById(R.id.ivTzrIDcard1).performClick();
		Screens.pickFromGallery(ui, "card.png");
		Screens.settled();
		type(ui, R.id.etTzed1, "50");
		// Eleven digits, above the largest int, 2147483647.
		type(ui, R.id.etTzed2, "99999999999");
		ui.findViewById(R.id.tvBtn).performClick();
		assertEquals("请填写正确的投资额度", ShadowToast.getTextOfLatestToast());
		assertEquals(0, HttpUtils.sending());
		// The screen stays open with its submit button enabled, so the user can correct the
		// amount.
		assertTrue(!ui.isFinishing() && ui.findViewById(R.id.tvBtn).isEnabled());
		assertTrue(rows("SELECT ids FROM yf_auth_investor WHERE user_id = ?", me.ids).isEmpty());
	}

	@Test
	public void expertWithoutUnitIsRefused() {
		String me = signIn("01").ids;
		AuthUI ui = expertForm();
		// Submits the expert form with the unit still empty.
		ui.findViewById(R.id.tvBtn).performClick();
		assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
		assertTrue(rows("SELECT ids FROM yf_auth_pro WHERE user_id = ?", me).isEmpty());
	}
}
