/*
 * Drives browsing on the main frame's vote tab. Each test seeds rows with rows, builds the frame
 * on one inner tab with voteTab, narrows or sorts the list through filter and reads the adapter's
 * rows with shown. names turns rows into their name texts, which the tests use both in assertions
 * and to find the row to tap. A tap is judged by the component class of the intent that
 * nextStarted returns.
 */
package com.io.dcloud.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.io.dcloud.R;
import com.io.dcloud.activity.ProjectDetailsUI_v2;
import com.io.dcloud.activity.TeamDetailsUI_v2;
import com.io.dcloud.activity.TujianRencaiDetailsUI;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.home.FrameworkUI;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class BrowseTest extends TalentTest {
	/**
	 * Looks the new row up by name and takes the first match, so each name must be unique among
	 * the rows a test relies on.
	 */
	static String project(String name, String kind, String owner) {
		rows("INSERT INTO yf_project(name, kind_id, user_id, spjg_id, create_time) VALUES(?, ?, ?, '1', '2024-01-01')", name, kind, owner);
		return rows("SELECT ids FROM yf_project WHERE name = ?", name).get(0).get("ids").toString();
	}

	/**
	 * Reads the R.id.name TextView of each row in order; a row without that view throws.
	 */
	static List<String> names(List<View> rows) {
		return rows.stream().map(v -> ((TextView) v.findViewById(R.id.name)).getText().toString()).collect(Collectors.toList());
	}

	/** Projects of tab 02, filtered by project type; a tap opens the project. */
	@Test
	public void projectsByType() {
		loadDicts();
		String me = signIn("04").ids;
		project("Solar roof", "1201", me);
		String bio = project("Cell lab", "1202", me);
		FrameworkUI ui = voteTab(1);
		// Both projects must be listed before filtering, so the checks below test the filter
		// rather than a row that was never shown.
		assertTrue(names(shown(list(ui))).containsAll(List.of("Solar roof", "Cell lab")));
		filter(ui, 0, 1); // 项目类型 -> the second type, 生物医药
		List<View> rows = shown(list(ui));
		assertTrue(names(rows).contains("Cell lab"));
		// Every row left must show the chosen type, so any project of another kind that survives
		// the filter fails here.
		for (View v : rows) assertEquals("生物医药", ((TextView) v.findViewById(R.id.kind_id)).getText().toString());
		rows.get(names(rows).indexOf("Cell lab")).performClick();
		assertEquals(ProjectDetailsUI_v2.class.getName(), nextStarted(ui).getComponent().getClassName());
	}

	/** Overseas teams of tab 03, sorted by views; a tap opens the team. */
	@Test
	public void teamsByViews() {
		String me = signIn("04").ids;
		rows("INSERT INTO yf_team(name, user_id, dj_num, spjg_id) VALUES('Team few', ?, 3, '1'), ('Team many', ?, 40, '1')", me, me);
		FrameworkUI ui = voteTab(2);
		filter(ui, 1, -1); // 按浏览: most viewed first
		List<String> names = names(shown(list(ui)));
		// indexOf gives -1 for a missing name: the first clause makes sure Team many is listed,
		// and a missing Team few makes the comparison fail.
		assertTrue(names.indexOf("Team many") >= 0 && names.indexOf("Team many") < names.indexOf("Team few"));
		shown(list(ui)).get(names.indexOf("Team few")).performClick();
		assertEquals(TeamDetailsUI_v2.class.getName(), nextStarted(ui).getComponent().getClassName());
	}

	/** After sorting the teams by views, the user opens the projects tab: it shows the newest project first, not the most viewed. */
	@Test
	public void switchTabDropsTeamsSort() {
		String me = signIn("04").ids;
		// Old hit has more views but the older create_time, so ordering by views and ordering
		// newest first put the two in opposite orders.
		rows("INSERT INTO yf_project(name, kind_id, user_id, spjg_id, dj_num, create_time) VALUES('Old hit', '1201', ?, '1', 90, '2030-01-01'), ('New idea', '1201', ?, '1', 1, '2030-01-02')", me, me);
		FrameworkUI ui = voteTab(2);
		filter(ui, 1, -1); // 按浏览
		HorizontalListView tabs = ui.findViewById(R.id.vote_listview);
		tabs.performItemClick(tabs.getAdapter().getView(1, null, tabs), 1, 1);
		waitLoaded(ui);
		List<String> names = names(shown(list(ui)));
		assertTrue(names.toString(), names.indexOf("New idea") >= 0 && names.indexOf("New idea") < names.indexOf("Old hit"));
	}

	/** Recommended talent of tab 04, filtered by education; a tap counts a view and opens the talent. */
	@Test
	public void talentByEducation() {
		loadDicts();
		String me = signIn("04").ids;
		rows("INSERT INTO yf_rec_talents(name, education, colleage, evaluate, user_id, spjg_id) VALUES('Li Ming', '2702', 'Fudan', '2801,2802', ?, '1'), ('Wang Fang', '2701', 'Nankai', '2803', ?, '1')", me, me);
		FrameworkUI ui = voteTab(3);
		filter(ui, 2, 1); // 按学历 -> 硕士
		List<View> rows = shown(list(ui));
		assertTrue(names(rows).contains("Li Ming") && !names(rows).contains("Wang Fang"));
		for (View v : rows) assertEquals("硕士", ((TextView) v.findViewById(R.id.tv_education)).getText().toString());
		rows.get(names(rows).indexOf("Li Ming")).performClick();
		assertEquals(TujianRencaiDetailsUI.class.getName(), nextStarted(ui).getComponent().getClassName());
		// The view count is written by a separate request, so dj_num is polled until it reaches 1
		// rather than read once.
		waitFor(() -> (Integer) rows("SELECT dj_num FROM yf_rec_talents WHERE name = 'Li Ming'").get(0).get("dj_num") == 1);
	}
}
