package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.KstwReplyUI;
import com.io.dcloud.activity.KuaisutiwenListUI;
import com.io.dcloud.activity.PayUI;
import com.io.dcloud.activity.TiwenDetailUI;
import com.io.dcloud.activity.TiwenPublishUI;
import com.io.dcloud.manager.UserSession;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class QuickQuestionTest extends QaTest {
	@Test
	public void askAnExpertAPaidQuestion() {
		loadDicts();
		String me = signIn("04").ids;
		Activity host = host();
		TiwenPublishUI.start(host);
		TiwenPublishUI form = open(TiwenPublishUI.class, nextStarted(host));
		pickType(form);
		((EditText) form.findViewById(R.id.etTitle)).setText("Patent for a sensor?");
		((EditText) form.findViewById(R.id.etDetail)).setText("Utility model or invention?");
		((EditText) form.findViewById(R.id.etPrice)).setText("50");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> q = rows("SELECT * FROM yf_question WHERE user_id = ? AND title = ?", me, "Patent for a sensor?").get(0);
		assertEquals("zj", q.get("kind_id"));
		assertEquals(50, ((Number) q.get("price")).intValue());
		assertEquals("06", rows("SELECT from_kind FROM yf_sp WHERE from_id = ?", q.get("ids").toString()).get(0).get("from_kind"));
	}

	@Test
	public void answerAsTheExpertAndAcceptAsTheAsker() {
		UserModel asker = signIn("04");
		String askerToken = UserSession.getAccessToken();
		String qid = ask("zj", "Register a trademark abroad", 50);
		rows("UPDATE yf_question SET spjg_id = '1' WHERE CAST(ids AS VARCHAR) = ?", qid); // the platform approves it
		String expert = signIn("01").ids;

		KuaisutiwenListUI list = Robolectric.buildActivity(KuaisutiwenListUI.class).setup().get();
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.kuaisutiwen_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
		row(lv, q -> q != null && qid.equals(((QuestionItemModel) q).ids)).performClick();
		TiwenDetailUI detail = open(TiwenDetailUI.class, nextStarted(list));
		waitFor(() -> "Register a trademark abroad".equals(text(detail, R.id.tvQuestionTitle)));
		detail.findViewById(R.id.tvReplyCb).performClick();
		KstwReplyUI answer = open(KstwReplyUI.class, nextStarted(detail));
		((EditText) answer.findViewById(R.id.etDetail)).setText("Madrid system, about 3 months");
		((EditText) answer.findViewById(R.id.etPrice)).setText("80");
		answer.findViewById(R.id.btnSubmit).performClick();
		waitFor(answer::isFinishing);
		String rid = rows("SELECT ids FROM yf_qu_reply WHERE question_id = ? AND user_id = ? AND kind_id = 'cb'", qid, expert).get(0).get("ids").toString();

		resume(askerToken, asker);
		Activity host = host();
		TiwenDetailUI.start(host, qid);
		TiwenDetailUI mine = open(TiwenDetailUI.class, nextStarted(host));
		ListView answers = mine.findViewById(R.id.answerlist_listview);
		waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getCount() == 1);
		answers.getAdapter().getView(0, null, answers).findViewById(R.id.tvAccpectBtn).performClick();
		waitFor(() -> Shadows.shadowOf(mine).peekNextStartedActivity() != null);
		Intent pay = nextStarted(mine);
		assertEquals(PayUI.class.getName(), pay.getComponent().getClassName());
		String order = pay.getStringExtra("orderid");
		Map<String, Object> d = rows("SELECT d.*, o.user_id AS buyer, o.spzt_id FROM yf_order_detail d JOIN yf_order o ON CAST(o.ids AS VARCHAR) = d.order_id WHERE d.order_id = ?", order).get(0);
		assertEquals(asker.ids, d.get("buyer"));
		assertEquals(expert, d.get("fw_user_id"));
		assertEquals(rid, d.get("items"));
		assertEquals(80, ((Number) d.get("price")).intValue());
		assertEquals("0", d.get("spzt_id"));

		Shadows.shadowOf(mine).receiveResult(pay, Activity.RESULT_OK, null); // PayUI paid it
		waitFor(() -> "已采纳".equals(((TextView) answers.getAdapter().getView(0, null, answers).findViewById(R.id.tvAccept)).getText().toString()));
		assertEquals("1", rows("SELECT isaccept FROM yf_qu_reply WHERE CAST(ids AS VARCHAR) = ?", rid).get(0).get("isaccept"));
		assertEquals("1", rows("SELECT isfinish FROM yf_question WHERE CAST(ids AS VARCHAR) = ?", qid).get(0).get("isfinish"));
	}
}
