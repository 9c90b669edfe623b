/*
 * Checks that a question's asker, opening their questions from the home drawer, sees a reply from
 * another user counted on that question's card. The asker signs in and asks, a second user replies
 * through the client, and the asker's session is restored before the drawer entry is tapped, so
 * the list loads as the asker.
 */
package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.UserQuListUI;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MyQuestionsTest extends QaTest {
	@Test
	public void seeMyQuestionsWithTheirReplyCountsFromTheDrawer() {
		UserModel asker = signIn("04");
		// Kept so the asker's session can be restored after the second sign-in replaces it.
		String token = UserSession.getAccessToken();
		String qid = ask("", "Where to find office space?", 0);
		signIn("02");
		QuestionReplyItemModel reply = new QuestionReplyItemModel();
		reply.question_id = qid;
		reply.user_id = UserSession.getUser().ids;
		reply.content = "Try the incubator downtown";
		AtomicBoolean sent = new AtomicBoolean();
		// The callback sets the flag, and the test waits until it reads true, so the reply is
		// stored before any list is loaded.
		QuestionManager.insertReply(UserSession.getAccessToken(), reply, sent::set);
		waitFor(sent::get);

		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		// The home screen is built while the replier is signed in, so the asker is restored here
		// before the drawer's question list is opened.
		resume(token, asker);
		home.findViewById(R.id.tiwen_layout).performClick();
		UserQuListUI questions = open(UserQuListUI.class, nextStarted(home));
		ListView cards = ((PullToRefreshListView) questions.findViewById(R.id.usr_qa_refresh_listview)).getRefreshableView();
		waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 1);
		// The predicate skips null adapter items before casting, and matches the card by question
		// id, not by title.
		android.view.View card = row(cards, q -> q != null && qid.equals(((QuestionItemModel) q).ids));
		assertEquals("1", ((TextView) card.findViewById(R.id.user_q_refrshe_comment_count)).getText().toString());
	}
}
