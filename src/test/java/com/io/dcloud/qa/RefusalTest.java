/*
 * Checks that the community publish form refuses a detail made only of spaces, staying open with
 * submit still tappable. Once a real detail is entered, the same form and title must store exactly
 * one question.
 */
package com.io.dcloud.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import com.io.dcloud.R;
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
		// Counting by title shows the refused tap stored nothing and the second tap stored one
		// row.
		assertEquals(1, num("SELECT COUNT(*) FROM yf_question WHERE title = ?", "Empty question"));
	}
}
