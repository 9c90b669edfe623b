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
		List<String> asked = askWithReplies("Most replied", 5000, 5001, 5002, 5003, 5004, 5005, 5006, 5007, 5008, 5009, 5010);
		SheQuListUI list = sortedByReplies(1);
		PullToRefreshListView refresh = list.findViewById(R.id.shequ_refresh_listview);
		ListView lv = refresh.getRefreshableView();
		list.onPullUpToRefresh(refresh); // as the list's pull-up calls it
		settle();

		List<String> shown = shown(lv);
		Collections.reverse(asked);
		assertEquals(asked, shown.subList(0, 11));
		assertEquals("no question shown twice", shown.size(), new HashSet<>(shown).size());
	}

	/** Tapping the reply-count sort twice lists the questions with the fewest replies first, whatever their age. */
	@Test
	public void secondTapOnTheCommentSortListsTheFewestRepliedFirst() {
		signIn("04");
		List<String> asked = askWithReplies("Fewest replied", 1, 2, 3);
		SheQuListUI list = sortedByReplies(2);
		PullToRefreshListView refresh = list.findViewById(R.id.shequ_refresh_listview);
		ListView lv = refresh.getRefreshableView();
		for (int n = 0; n < 5 && !shown(lv).containsAll(asked); n++) {
			list.onPullUpToRefresh(refresh); // as the list's pull-up calls it, should other questions come first
			settle();
		}

		List<String> mine = shown(lv);
		mine.retainAll(asked);
		assertEquals(asked, mine);
	}

	/**
	 * Asks a question for each reply count, each older than the one before, so that the more replied
	 * is the older and newest first gives another order; returns their ids in that order.
	 */
	private static List<String> askWithReplies(String title, int... replies) {
		List<String> asked = new ArrayList<>();
		for (int k = 0; k < replies.length; k++) {
			String qid = ask("", title + " " + k, 0);
			rows("UPDATE yf_question SET hf_num = ?, create_time = ? WHERE ids = ?", replies[k], String.format("2001-01-01 00:00:%02d", 50 - k), qid);
			asked.add(qid);
		}
		return asked;
	}

	/** The community list, loaded, with its reply-count sort tapped the given times. */
	private static SheQuListUI sortedByReplies(int taps) {
		SheQuListUI list = Robolectric.buildActivity(SheQuListUI.class).setup().get();
		settle();
		for (int t = 0; t < taps; t++) {
			list.findViewById(R.id.tvCommentNumBtn).performClick();
			settle();
		}
		return list;
	}

	/** The ids of the questions the list shows, in order. */
	private static List<String> shown(ListView lv) {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (lv.getAdapter().getItem(i) != null) shown.add(((QuestionItemModel) lv.getAdapter().getItem(i)).ids);
		return shown;
	}
}
