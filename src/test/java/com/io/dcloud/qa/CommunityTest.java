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
}
