package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.SheQuListUI;
import com.io.dcloud.activity.SheQuPublishUI;
import com.api.pluginv2.question.QuestionItemModel;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class CommunityTest extends QaTest {
	@Test
	public void postTopicAndSeeItListed() {
		loadDicts();
		String me = signIn("04").ids;
		SheQuListUI list = Robolectric.buildActivity(SheQuListUI.class).setup().get();
		list.findViewById(R.id.btnFabuwenti).performClick();
		SheQuPublishUI form = open(SheQuPublishUI.class, nextStarted(list));
		pickType(form);
		((EditText) form.findViewById(R.id.etTitle)).setText("How to register a company?");
		((EditText) form.findViewById(R.id.etDetail)).setText("Which papers are needed?");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		assertEquals("", rows("SELECT kind_id FROM yf_question WHERE user_id = ? AND title = ?", me, "How to register a company?").get(0).get("kind_id"));

		SheQuListUI again = Robolectric.buildActivity(SheQuListUI.class).setup().get();
		ListView lv = ((PullToRefreshListView) again.findViewById(R.id.shequ_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
		TextView shown = row(lv, q -> q != null && "How to register a company?".equals(((QuestionItemModel) q).title)).findViewById(R.id.tv_title);
		assertEquals("How to register a company?", shown.getText().toString());
	}

	@Test
	public void pullUpAfterTheCommentSortAddsTheNextMostReplied() {
		// Sorted by replies, a pull-up adds the next most replied question, not the next newest.
		signIn("04");
		List<String> asked = new ArrayList<>();
		for (int k = 0; k <= 10; k++) {
			String qid = ask("", "Most replied " + k, 0);
			// More replies, older: newest first would give another second page.
			rows("UPDATE yf_question SET hf_num = ?, create_time = ? WHERE ids = ?", 5000 + k, String.format("2001-01-01 00:00:%02d", 50 - k), qid);
			asked.add(qid);
		}
		SheQuListUI list = Robolectric.buildActivity(SheQuListUI.class).setup().get();
		PullToRefreshListView refresh = list.findViewById(R.id.shequ_refresh_listview);
		ListView lv = refresh.getRefreshableView();
		settle();
		list.findViewById(R.id.tvCommentNumBtn).performClick();
		settle();
		list.onPullUpToRefresh(refresh); // as the list's pull-up calls it
		settle();

		List<String> shown = new ArrayList<>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (lv.getAdapter().getItem(i) != null) shown.add(((QuestionItemModel) lv.getAdapter().getItem(i)).ids);
		Collections.reverse(asked);
		assertEquals(asked, shown.subList(0, 11));
		assertEquals("no question shown twice", shown.size(), new HashSet<>(shown).size());
	}

	/** Tapping the reply-count sort twice lists the questions with the fewest replies first, whatever their age. */
	@Test
	public void secondTapOnTheCommentSortListsTheFewestRepliedFirst() {
		signIn("04");
		List<String> asked = new ArrayList<>();
		for (int k = 1; k <= 3; k++) {
			String qid = ask("", "Fewest replied " + k, 0);
			// More replies, older: the oldest first would give the reverse order.
			rows("UPDATE yf_question SET hf_num = ?, create_time = ? WHERE ids = ?", k, String.format("1990-01-01 00:00:%02d", 10 - k), qid);
			asked.add(qid);
		}
		SheQuListUI list = Robolectric.buildActivity(SheQuListUI.class).setup().get();
		PullToRefreshListView refresh = list.findViewById(R.id.shequ_refresh_listview);
		ListView lv = refresh.getRefreshableView();
		settle();
		list.findViewById(R.id.tvCommentNumBtn).performClick();
		settle();
		list.findViewById(R.id.tvCommentNumBtn).performClick();
		settle();
		for (int n = 0; n < 5 && !shown(lv).containsAll(asked); n++) {
			list.onPullUpToRefresh(refresh); // as the list's pull-up calls it, should other questions come first
			settle();
		}

		List<String> mine = shown(lv);
		mine.retainAll(asked);
		assertEquals(asked, mine);
	}

	private static List<String> shown(ListView lv) {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (lv.getAdapter().getItem(i) != null) shown.add(((QuestionItemModel) lv.getAdapter().getItem(i)).ids);
		return shown;
	}
}
