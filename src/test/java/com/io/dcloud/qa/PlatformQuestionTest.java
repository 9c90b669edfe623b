/*
 * Runs a question to the platform end to end. A user submits it from a form started with a kind
 * and a source id, and the back office answer is written straight to the database. On the home
 * screen the restored session must show the header's red point. The drawer's platform-answers list
 * is then used to reach the question's detail screen.
 */
package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.api.pluginv2.officialquestion.OfficialQuestionItemModel;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.OfficialQuestionDetailUI;
import com.io.dcloud.activity.OfficialQuestionListUI;
import com.io.dcloud.activity.OfficialQuestionPublishUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PlatformQuestionTest extends QaTest {
	@Test
	public void askThePlatformAndFindTheAnsweredQuestionFromTheDrawer() {
		UserModel me = signIn("03");
		String token = UserSession.getAccessToken();
		Activity policy = host();
		// The two arguments are found again on the stored question as kind_id and from_id, which
		// the lookup below selects on.
		OfficialQuestionPublishUI.start(policy, "02", "77");
		OfficialQuestionPublishUI form = open(OfficialQuestionPublishUI.class, nextStarted(policy));
		((EditText) form.findViewById(R.id.etTitle)).setText("Does the subsidy apply to us?");
		((EditText) form.findViewById(R.id.etDetail)).setText("We are a 2-year-old software firm");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		String qid = rows("SELECT ids FROM yf_official_question WHERE user_id = ? AND kind_id = '02' AND from_id = '77'", me.ids).get(0).get("ids").toString();

		// the platform answers from its back office
		String page = "http://www.platform.example/files/answer-" + qid + ".html";
		// Writes the answer as the back office would: a reply row whose content is the answer
		// page, with the question flagged as replied below.
		rows("INSERT INTO yf_official_qu_reply(question_id, reply_content) VALUES(?, ?)", qid, page);
		// ids is cast to text so it compares with the string id read back above.
		rows("UPDATE yf_official_question SET isreply = '1' WHERE CAST(ids AS VARCHAR) = ?", qid);
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		// The session is restored after the home screen exists, so the login handling runs with
		// the red point's header already built.
		resume(token, me);
		View redPoint = BaseFragment.getHeaderBar().getHongdianLayout();
		waitFor(() -> redPoint.getVisibility() == View.VISIBLE);

		// The header's frame icon opens the drawer that holds the platform-answers entry.
		BaseFragment.getHeaderBar().getFrameIconBtn().performClick();
		home.findViewById(R.id.pingtai_jieda_layout).performClick();
		OfficialQuestionListUI list = open(OfficialQuestionListUI.class, nextStarted(home));
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.question_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
		// Only the class of the started intent is checked; the detail screen itself is not opened.
		row(lv, q -> q != null && qid.equals(((OfficialQuestionItemModel) q).ids)).performClick();
		assertEquals(OfficialQuestionDetailUI.class.getName(), nextStarted(list).getComponent().getClassName());
	}
}
