package com.io.dcloud.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.ChuangYeYingCaiDetailsUI;
import com.io.dcloud.activity.ChuangYeYingCaiListUI;
import com.io.dcloud.activity.ChuangyeYingcaiPingjiaListUI;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class InvestorTest extends TalentTest {
	/** An approved investor opens the investor projects from Home, marks interest in one and comments on it twice. */
	@Test
	public void browseMarkInterestAndComment() {
		String me = signIn("04").ids;
		rows("UPDATE yf_user SET isinvestor = '1' WHERE ids = ?", me); // the platform approves the investor
		UserSession.getUser().isinvestor = "1";
		rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES('Drone mapping', '1203', ?, '1')", me);
		String ids = rows("SELECT ids FROM yf_project_genius WHERE name = 'Drone mapping'").get(0).get("ids").toString();
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		home.findViewById(R.id.project_item).performClick();
		ChuangYeYingCaiListUI list = open(ChuangYeYingCaiListUI.class, nextStarted(home));
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.chuangyeyingcai_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null);
		List<String> names = BrowseTest.names(shown(lv));
		shown(lv).get(names.indexOf("Drone mapping")).performClick();

		ChuangYeYingCaiDetailsUI details = open(ChuangYeYingCaiDetailsUI.class, nextStarted(list));
		waitFor(() -> text(details, R.id.name).equals("Drone mapping"));
		settle(); // the interest mark is asked apart: a late answer would unmark the tap's
		assertTrue(!details.findViewById(R.id.ivGanxingqu).isSelected());
		details.findViewById(R.id.btnGanxingQu).performClick();
		waitFor(() -> details.findViewById(R.id.ivGanxingqu).isSelected());
		assertEquals(1, rows("SELECT ids FROM yf_project_genius_qa WHERE from_id = ? AND user_id = ?", ids, me).size());

		details.findViewById(R.id.layout_pingjia).performClick();
		ChuangyeYingcaiPingjiaListUI comments = open(ChuangyeYingcaiPingjiaListUI.class, nextStarted(details));
		((EditText) comments.findViewById(R.id.et_pingjiacontent)).setText("Which cities first?");
		comments.findViewById(R.id.tv_pingjiacount).performClick();
		ListView cl = ((PullToRefreshListView) comments.findViewById(R.id.chuangyeyingcaipingjia_refresh_listview)).getRefreshableView();
		// (the list's header and footer count too: wait for the comment itself)
		waitFor(() -> cl.getAdapter() != null && shown(cl).stream().anyMatch(v -> text(v, R.id.tv_content).equals("Which cities first?")));
		assertEquals("Which cities first?", rows("SELECT content FROM yf_project_genius_reply WHERE project_genius_id = ? AND user_id = ?", ids, me).get(0).get("content"));
		((EditText) comments.findViewById(R.id.et_pingjiacontent)).setText("And when?");
		comments.findViewById(R.id.tv_pingjiacount).performClick();
		waitFor(() -> shown(cl).stream().anyMatch(v -> text(v, R.id.tv_content).equals("And when?")));
		settle();
		assertEquals(2, shown(cl).size()); // two comments, two rows
	}

	static String text(android.view.View v, int id) {
		return ((android.widget.TextView) v.findViewById(id)).getText().toString();
	}
}
