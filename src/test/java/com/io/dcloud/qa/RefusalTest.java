package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import com.io.dcloud.R;
import com.io.dcloud.activity.KstwReplyUI;
import com.io.dcloud.activity.SheQuPublishUI;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RefusalTest extends QaTest {
	@Test
	public void aQuestionWithoutDetailIsRefused() {
		loadDicts();
		signIn("04");
		SheQuPublishUI form = Robolectric.buildActivity(SheQuPublishUI.class).setup().get();
		pickType(form);
		((EditText) form.findViewById(R.id.etTitle)).setText("Empty question");
		((EditText) form.findViewById(R.id.etDetail)).setText("   ");
		View submit = form.findViewById(R.id.btnSubmit);
		submit.performClick();
		waitFor(() -> true);
		assertFalse(form.isFinishing());
		assertTrue(submit.isClickable());
		((EditText) form.findViewById(R.id.etDetail)).setText("Now with a detail");
		submit.performClick();
		waitFor(form::isFinishing);
		assertEquals(1, num("SELECT COUNT(*) FROM yf_question WHERE title = ?", "Empty question"));
	}

	@Test
	public void anAnswerQuotingNothingIsRefused() {
		signIn("04");
		String qid = ask("zj", "Export licence for drones", 30);
		signIn("01");
		Activity host = host();
		KstwReplyUI.start(host, qid, "xx");
		KstwReplyUI answer = open(KstwReplyUI.class, nextStarted(host));
		((EditText) answer.findViewById(R.id.etDetail)).setText("Ask the ministry");
		((EditText) answer.findViewById(R.id.etPrice)).setText("0");
		answer.findViewById(R.id.btnSubmit).performClick();
		waitFor(() -> true);
		assertFalse(answer.isFinishing());
		assertTrue(answer.findViewById(R.id.btnSubmit).isClickable());
		((EditText) answer.findViewById(R.id.etPrice)).setText("20");
		answer.findViewById(R.id.btnSubmit).performClick();
		waitFor(answer::isFinishing);
		assertEquals(1, num("SELECT COUNT(*) FROM yf_qu_reply WHERE question_id = ?", qid));
	}
}
