/*
 * Opens the project, team and recommended-talent details screens through their static start
 * methods from a bare host activity, checks the loaded texts and view counts, then follows the
 * contact path to a chat intent. Each test seeds a row while signed in and signs in again before
 * opening it. contactOwner, shared by the project and team tests, goes from a detail screen to the
 * owner's profile and on to the chat, checking the owner's ids at each step.
 */
package com.io.dcloud.talent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.io.dcloud.R;
import com.io.dcloud.activity.ProjectDetailsUI_v2;
import com.io.dcloud.activity.TeamDetailsUI_v2;
import com.io.dcloud.activity.TujianRencaiDetailsUI;
import com.io.dcloud.activity.UserInfoUI;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DetailsTest extends TalentTest {
	/**
	 * A bare activity serves only as the context the start methods launch from, so nextStarted on
	 * it yields their intent.
	 */
	static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** From the owner's profile that a detail screen opens, "contact" starts a private chat with the owner. */
	static void contactOwner(Activity detail, String owner) {
		detail.findViewById(R.id.layout_project_contact).performClick();
		Intent profile = nextStarted(detail);
		assertEquals(owner, profile.getStringExtra("ids"));
		// The profile is built from the very intent the detail screen started, so it loads the ids
		// just asserted.
		UserInfoUI info = open(UserInfoUI.class, profile);
		waitLoaded(info);
		info.findViewById(R.id.tv_contact).performClick();
		Intent chat = nextStarted(info);
		// A chat is an ACTION_VIEW intent whose data URI names the partner in its targetId query
		// parameter.
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		assertEquals(owner, chat.getData().getQueryParameter("targetId"));
	}

	@Test
	public void openProjectAndContactOwner() {
		String owner = signIn("04").ids;
		rows("INSERT INTO yf_project(name, kind_id, summary, user_id, spjg_id) VALUES('Wind farm', '1203', 'Turbines for the coast', ?, '1')", owner);
		String ids = rows("SELECT ids FROM yf_project WHERE name = 'Wind farm'").get(0).get("ids").toString();
		signIn("03");
		Activity from = host();
		ProjectDetailsUI_v2.start(from, ids);
		ProjectDetailsUI_v2 ui = open(ProjectDetailsUI_v2.class, nextStarted(from));
		waitFor(() -> text(ui, R.id.name).equals("Wind farm"));
		settle(); // the view count is a request of its own
		// The insert sets no dj_num, and exactly 1 is expected after a single opening, so a view
		// counted twice fails here.
		assertEquals(1, rows("SELECT dj_num FROM yf_project WHERE name = 'Wind farm'").get(0).get("dj_num"));
		contactOwner(ui, owner);
	}

	@Test
	public void openTeamAndContactOwner() {
		String owner = signIn("04").ids;
		rows("INSERT INTO yf_team(name, summary, user_id, spjg_id) VALUES('Bay team', 'Sensors', ?, '1')", owner);
		String ids = rows("SELECT ids FROM yf_team WHERE name = 'Bay team'").get(0).get("ids").toString();
		signIn("04");
		Activity from = host();
		TeamDetailsUI_v2.start(from, ids);
		TeamDetailsUI_v2 ui = open(TeamDetailsUI_v2.class, nextStarted(from));
		waitFor(() -> text(ui, R.id.name).equals("Bay team"));
		settle(); // the view count is a request of its own
		assertEquals(1, rows("SELECT dj_num FROM yf_team WHERE name = 'Bay team'").get(0).get("dj_num"));
		contactOwner(ui, owner);
	}

	@Test
	public void openTalentAndChatWithReferrer() {
		loadDicts();
		String referrer = signIn("04").ids;
		// The chat target asserted below is this row's user_id, the referrer, not its rec_name
		// text.
		rows("INSERT INTO yf_rec_talents(name, rec_name, education, colleage, evaluate, user_id, spjg_id) VALUES('Zhao Lei', 'user', '2703', 'Tsinghua', '2801', ?, '1')", referrer);
		String ids = rows("SELECT ids FROM yf_rec_talents WHERE name = 'Zhao Lei'").get(0).get("ids").toString();
		signIn("03");
		Activity from = host();
		TujianRencaiDetailsUI.start(from, ids);
		TujianRencaiDetailsUI ui = open(TujianRencaiDetailsUI.class, nextStarted(from));
		waitFor(() -> text(ui, R.id.tv_name).equals("Zhao Lei"));
		assertEquals("Tsinghua", text(ui, R.id.tv_item_colleage));
		ui.findViewById(R.id.btnZixunRec).performClick();
		Intent chat = nextStarted(ui);
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		assertEquals(referrer, chat.getData().getQueryParameter("targetId"));
	}
}
