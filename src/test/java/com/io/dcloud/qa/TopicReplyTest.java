/*
 * Follows one community question through its detail, a reply and the reply's like button. Each
 * detail screen is opened twice from the same intent, first offline and then online, to pin down
 * which taps work before data loads. The expert-recommend tap needs the loaded question, while the
 * reply's author link works from the intent alone. A posted reply is fed back to the detail as an
 * OK result, which must reload the answers and raise the question's reply count. The like is then
 * toggled on and off, and the screen and the database are checked each time.
 */
package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import com.api.pluginv2.question.QuestionItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.SheQuDetailUI;
import com.io.dcloud.activity.SheQuListUI;
import com.io.dcloud.activity.SheQuReplyDetailUI;
import com.io.dcloud.activity.SheQuReplyPublishUI;
import com.io.dcloud.activity.UserInfoUI;
import com.io.dcloud.activity.ZhuanjiaTuijianUI;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class TopicReplyTest extends QaTest {
	@Test
	public void readTopicReplyLikeAndUnlike() {
		String me = signIn("04").ids;
		String title = "Looking for a co-founder";
		// An empty kind and a price of 0 ask the question as a free community topic.
		String qid = ask("", title, 0);

		SheQuListUI list = Robolectric.buildActivity(SheQuListUI.class).setup().get();
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.shequ_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
		row(lv, q -> q != null && qid.equals(((QuestionItemModel) q).ids)).performClick();
		// The intent is kept so the detail screen can be rebuilt from it both offline and online.
		Intent toDetail = nextStarted(list);

		// Opened without a network the question never loads: the expert-recommend tap does nothing.
		Runnable reconnect = offline();
		SheQuDetailUI offline = open(SheQuDetailUI.class, toDetail);
		offline.findViewById(R.id.btn_zhuanjiatuijian).performClick();
		// A null next intent means the tap started nothing.
		assertNull(nextStarted(offline));
		reconnect.run();

		SheQuDetailUI detail = open(SheQuDetailUI.class, toDetail);
		assertEquals(title, text(detail, R.id.tv_title));
		// Once the question has loaded the same tap opens the expert recommendations.
		settle();
		// The settle above lets the question load first; the same tap was ignored offline.
		detail.findViewById(R.id.btn_zhuanjiatuijian).performClick();
		assertEquals(ZhuanjiaTuijianUI.class.getName(), nextStarted(detail).getComponent().getClassName());

		detail.findViewById(R.id.btn_reply).performClick();
		Intent toReply = nextStarted(detail);
		SheQuReplyPublishUI reply = open(SheQuReplyPublishUI.class, toReply);
		((EditText) reply.findViewById(R.id.etContent)).setText("I am in, let's talk");
		// The reply form submits from the header bar's right view, not from a button in its
		// layout.
		reply.getHeaderBar().getRightView().performClick();
		waitFor(reply::isFinishing);
		// Robolectric doesn't deliver the result by itself; handing RESULT_OK to the detail is
		// what drives its reload of the answer list.
		Shadows.shadowOf(detail).receiveResult(toReply, Activity.RESULT_OK, null);
		ListView answers = detail.findViewById(R.id.answerlist_listview);
		waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getCount() == 1);
		String replyId = rows("SELECT ids FROM yf_qu_reply WHERE question_id = ?", qid).get(0).get("ids").toString();
		// The question's reply counter must read 1 after the single reply.
		assertEquals(1, num("SELECT hf_num FROM yf_question WHERE title = ?", title));

		answers.getAdapter().getView(0, null, answers).performClick();
		Intent toReplyDetail = nextStarted(detail);

		// The reply opened without a network: a tap on its author row opens the author's page.
		reconnect = offline();
		SheQuReplyDetailUI offlineReply = open(SheQuReplyDetailUI.class, toReplyDetail);
		offlineReply.findViewById(R.id.authorInfoLayout).performClick();
		Intent toAuthor = nextStarted(offlineReply);
		assertEquals(UserInfoUI.class.getName(), toAuthor.getComponent().getClassName());
		// The asker also wrote the reply, so the author page must be opened with the asker's id as
		// the ids extra.
		assertEquals(me, toAuthor.getStringExtra("ids"));
		reconnect.run();

		SheQuReplyDetailUI replyDetail = open(SheQuReplyDetailUI.class, toReplyDetail);
		android.view.View like = replyDetail.findViewById(R.id.likeNumLayout);
		// The test waits for the control to be clickable, and after each tap for both clickability
		// and the new count, so no tap lands before the previous one has finished.
		waitFor(like::isClickable);
		like.performClick();
		waitFor(() -> like.isClickable() && "1".equals(text(replyDetail, R.id.tvLikeNum)));
		// A like shows up both as a valid yf_dz row for this user and as the reply's dz_num
		// counter.
		assertEquals(1, num("SELECT COUNT(*) FROM yf_dz WHERE from_id = ? AND user_id = ? AND isvalid = '1'", replyId, me));
		assertEquals(1, num("SELECT dz_num FROM yf_qu_reply WHERE CAST(ids AS VARCHAR) = ?", replyId));
		like.performClick();
		waitFor(() -> like.isClickable() && "0".equals(text(replyDetail, R.id.tvLikeNum)));
		// This count drops the user filter, so no valid like from anyone may remain on the reply.
		assertEquals(0, num("SELECT COUNT(*) FROM yf_dz WHERE from_id = ? AND isvalid = '1'", replyId));
		assertEquals(0, num("SELECT dz_num FROM yf_qu_reply WHERE CAST(ids AS VARCHAR) = ?", replyId));
	}
}
