/*
 * Fills every field of the lab publish form, including the picked area and industry. It then
 * checks that submitting neither closes the form nor stores any lab for the signed-in user.
 */
package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.LabPublishUI_v2;

import org.junit.Test;

public class LabPublishTest extends ResourceTest {

	/** The function picker's answer is read under a blanked key, so a lab can't get its function: the form refuses it. */
	@Test
	public void aLabWithoutItsFunctionIsRefused() throws Exception {
		loadDicts();
		UserModel me = signIn("01");
		Activity host = host();
		LabPublishUI_v2.start(host);
		LabPublishUI_v2 form = open(LabPublishUI_v2.class, nextStarted(host));
		((EditText) form.findViewById(R.id.lab_experiment_name)).setText("Cell lab");
		// The area picker fills the lab address label, which is checked below along with the
		// industry.
		pickArea(form, R.id.layout_team_type);
		((EditText) form.findViewById(R.id.ed_address)).setText("Tianhe road 8");
		pick(form, R.id.lab_industry, "生物医药");
		// These assertions confirm both pickers wrote their labels into the form before submit.
		assertEquals("生物医药", text(form, R.id.lab_industry));
		assertEquals("广东省-广州", text(form, R.id.lab_address));
		((EditText) form.findViewById(R.id.lab_cost)).setText("200");
		((EditText) form.findViewById(R.id.lab_contact_tel)).setText("020-555");
		((EditText) form.findViewById(R.id.lab_linkman)).setText("Chen");
		form.findViewById(R.id.lab_publish).performClick();
		// No wait comes before these checks, so they read the state right after the click.
		assertFalse(form.isFinishing());
		// The check goes by user id, so any lab stored for this user would fail it.
		assertTrue(rows("SELECT * FROM yf_lab WHERE user_id = ?", me.ids).isEmpty());
	}
}
