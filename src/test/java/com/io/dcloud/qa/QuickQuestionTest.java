/*
 * Exercises the paid quick-question flow from both sides. The asker submits a priced question
 * through the form, first with a price that must be refused. An approved question is found and
 * opened by the expert from the quick-question list. Reviews stored against an answer appear on
 * its detail. An expert's quote tapped while offline is rejected with a toast, and the same tap
 * sends it once back online. Each test signs in as the asker first and as user 01 after, and the
 * two sides share state only through the database.
 */
package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.KstwReplyUI;
import com.io.dcloud.activity.KuaisutiwenListUI;
import com.io.dcloud.activity.TiwenDetailUI;
import com.io.dcloud.activity.TiwenPublishUI;
import com.io.dcloud.activity.TiwenReplyDetailUI;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QuickQuestionTest extends QaTest {
	@Test
	public void askAnExpertAPaidQuestion() {
		// The dictionaries must be loaded before pickType can tap a type label in the form's
		// pager.
		loadDicts();
		String me = signIn("04").ids;
		Activity host = host();
		TiwenPublishUI.start(host);
		TiwenPublishUI form = open(TiwenPublishUI.class, nextStarted(host));
		pickType(form);
		((EditText) form.findViewById(R.id.etTitle)).setText("Patent for a sensor?");
		((EditText) form.findViewById(R.id.etDetail)).setText("Utility model or invention?");
		// A price beyond the int range is refused on the form: nothing is sent, the form stays.
		((EditText) form.findViewById(R.id.etPrice)).setText("99999999999");
		// 99999999999 exceeds Integer.MAX_VALUE, 2147483647, so it can't fit the int price.
		form.findViewById(R.id.btnSubmit).performClick();
		// settle lets posted work run, so a request sent despite the refusal would show in the
		// count below.
		settle();
		assertFalse(form.isFinishing());
		// Counts by user rather than title, so no question at all from this user may exist yet.
		assertEquals(0, num("SELECT COUNT(*) FROM yf_question WHERE user_id = ?", me));
		((EditText) form.findViewById(R.id.etPrice)).setText("50");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> q = rows("SELECT * FROM yf_question WHERE user_id = ? AND title = ?", me, "Patent for a sensor?").get(0);
		assertEquals("", q.get("kind_id"));
		// price is compared through Number.intValue, whatever numeric type the query returns.
		assertEquals(50, ((Number) q.get("price")).intValue());
	}

	@Test
	public void theExpertFindsTheApprovedQuestionAndOpensIt() {
		signIn("04");
		String qid = ask("", "Register a trademark abroad", 50);
		// ids is cast to text to match the string id that ask returns.
		rows("UPDATE yf_question SET spjg_id = '1' WHERE CAST(ids AS VARCHAR) = ?", qid); // the platform approves it
		// Switching to user 01 makes the list below load as the expert.
		signIn("01");

		KuaisutiwenListUI list = Robolectric.buildActivity(KuaisutiwenListUI.class).setup().get();
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.kuaisutiwen_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
		row(lv, q -> q != null && qid.equals(((QuestionItemModel) q).ids)).performClick();
		TiwenDetailUI detail = open(TiwenDetailUI.class, nextStarted(list));
		// The detail fills in asynchronously, so the test waits for the title rather than reading
		// it once.
		waitFor(() -> "Register a trademark abroad".equals(text(detail, R.id.tvQuestionTitle)));
	}

	@Test
	public void anAnswersDetailListsItsReviews() {
		String asker = signIn("04").ids;
		String qid = ask("", "Who owns a thesis patent", 30);
		signIn("01");
		Activity host = host();
		TiwenDetailUI.start(host, qid);
		TiwenDetailUI detail = open(TiwenDetailUI.class, nextStarted(host));
		waitFor(() -> "Who owns a thesis patent".equals(text(detail, R.id.tvQuestionTitle)));
		detail.findViewById(R.id.tvReplyGd).performClick();
		ListView answers = detail.findViewById(R.id.answerlist_listview);
		waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getCount() == 1);
		// The reply id is read once the list shows its row, and the two reviews below are tied to
		// it through from_id.
		String rid = rows("SELECT ids FROM yf_qu_reply WHERE question_id = ?", qid).get(0).get("ids").toString();
		// The 5-point review is dated later than the 4-point one, so it must come first if reviews
		// are listed newest first.
		rows("INSERT INTO yf_pj(from_id, user_id, score, content, create_time) VALUES(?, ?, 5, 'Spot on', '2026-01-05 10:00:00'), (?, ?, 4, 'Helpful', '2026-01-04 10:00:00')", rid, asker, rid, asker);

		// The reviews are inserted before this click, so the reply detail finds them on its first
		// load.
		answers.performItemClick(answers.getAdapter().getView(0, null, answers), 0, 0);
		TiwenReplyDetailUI reply = open(TiwenReplyDetailUI.class, nextStarted(detail));
		settle();
		ListView reviews = reply.findViewById(R.id.pjListView);
		assertNotNull(reviews.getAdapter());
		assertEquals(2, reviews.getAdapter().getCount());
		// A null convertView makes the adapter build a fresh row for position 0, so no recycled
		// view is read.
		assertEquals("Spot on", ((TextView) reviews.getAdapter().getView(0, null, reviews).findViewById(R.id.content)).getText().toString());
	}

	@Test
	public void anExpertsQuoteSubmittedOfflineCanBeSentOnceOnline() {
		signIn("04");
		String qid = ask("", "Licence a software patent", 40);
		String expert = signIn("01").ids;
		Activity host = host();
		KstwReplyUI.start(host, qid, QuestionManager.ReplyKind.CB);
		KstwReplyUI form = open(KstwReplyUI.class, nextStarted(host));
		((EditText) form.findViewById(R.id.etDetail)).setText("An exclusive licence fits best");
		((EditText) form.findViewById(R.id.etPrice)).setText("30");
		// The expert taps submit without network: told so, the button stays tappable, nothing is stored.
		Runnable reconnect = offline();
		// The reconnect runs in finally, so a failing assertion cannot leave the rest of the test
		// offline.
		try {
			form.findViewById(R.id.btnSubmit).performClick();
			settle();
			assertEquals("Network unavailable", ShadowToast.getTextOfLatestToast());
			assertTrue(form.findViewById(R.id.btnSubmit).isClickable());
			// Only this question's replies are counted, so rows from other tests don't affect the
			// check.
			assertEquals(0, num("SELECT COUNT(*) FROM yf_qu_reply WHERE question_id = ?", qid));
		} finally {
			reconnect.run();
		}
		// Back online, the same tap sends the quote.
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> r = rows("SELECT * FROM yf_qu_reply WHERE question_id = ?", qid).get(0);
		// The stored reply must belong to the expert signed in, not to the asker.
		assertEquals(expert, r.get("user_id"));
		assertEquals("An exclusive licence fits best", r.get("content"));
	}
}
