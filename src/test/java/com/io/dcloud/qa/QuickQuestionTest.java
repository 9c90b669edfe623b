package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import com.api.pluginv2.question.QuestionItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.KuaisutiwenListUI;
import com.io.dcloud.activity.TiwenDetailUI;
import com.io.dcloud.activity.TiwenPublishUI;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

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
		// A price beyond the int range is refused on the form: nothing is sent, the form stays.
		((EditText) form.findViewById(R.id.etPrice)).setText("99999999999");
		form.findViewById(R.id.btnSubmit).performClick();
		settle();
		assertFalse(form.isFinishing());
		assertEquals(0, num("SELECT COUNT(*) FROM yf_question WHERE user_id = ?", me));
		((EditText) form.findViewById(R.id.etPrice)).setText("50");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> q = rows("SELECT * FROM yf_question WHERE user_id = ? AND title = ?", me, "Patent for a sensor?").get(0);
		assertEquals("", q.get("kind_id"));
		assertEquals(50, ((Number) q.get("price")).intValue());
	}

	@Test
	public void theExpertFindsTheApprovedQuestionAndOpensIt() {
		signIn("04");
		String qid = ask("", "Register a trademark abroad", 50);
		rows("UPDATE yf_question SET spjg_id = '1' WHERE CAST(ids AS VARCHAR) = ?", qid); // the platform approves it
		signIn("01");

		KuaisutiwenListUI list = Robolectric.buildActivity(KuaisutiwenListUI.class).setup().get();
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.kuaisutiwen_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
		row(lv, q -> q != null && qid.equals(((QuestionItemModel) q).ids)).performClick();
		TiwenDetailUI detail = open(TiwenDetailUI.class, nextStarted(list));
		waitFor(() -> "Register a trademark abroad".equals(text(detail, R.id.tvQuestionTitle)));
	}

}
