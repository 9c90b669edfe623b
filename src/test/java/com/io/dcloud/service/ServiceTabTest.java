/*
 * Checks what the main frame's service tab does for different signed-in users. After signIn("02")
 * the tab shows the service index fragment, whose first title must become the seeded service, and
 * its account-service entry opens the service list. After signIn("03") tapping the tab starts the
 * map screen instead.
 */
package com.io.dcloud.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.SeeMapActivityUI;
import com.io.dcloud.activity.ServiceChainListActivityUI;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.home.ServiceChainIndexFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class ServiceTabTest extends AppTest {

	@Test
	public void serviceTabShowsLatestServicesAndOpensAServiceList() {
		ServiceBrowseTest.service(signIn("02"), "0501", "3701", "payroll outsourcing", 700, 0);
		rows("UPDATE yf_xq_fw SET orderid = 1 WHERE title = 'payroll outsourcing'");

		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		// Each idle runs what the frame has posted, first its start-up and then the tab switch,
		// before the fragment is looked up.
		ShadowLooper.idleMainLooper();
		ui.findViewById(R.id.tab_service).performClick();
		ShadowLooper.idleMainLooper();
		// The fragment is found by its class name used as its tag.
		View tab = ui.getSupportFragmentManager().findFragmentByTag(ServiceChainIndexFragment.class.getName()).getView();
		// The title is filled after the fragment's data load, so the test polls until it matches
		// the seeded service.
		waitFor(() -> ((TextView) tab.findViewById(R.id.tv_title1)).getText().toString().equals("payroll outsourcing"));

		tab.findViewById(R.id.v_account_service).performClick();
		Intent list = nextStarted(ui);
		assertEquals(ServiceChainListActivityUI.class.getName(), list.getComponent().getClassName());
	}

	@Test
	public void enterprisesAndPersonsAreSentToTheMap() {
		signIn("03");
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		ui.findViewById(R.id.tab_service).performClick();
		// No idle is needed after the click here, as the map intent is expected to be recorded at
		// once.
		assertEquals(SeeMapActivityUI.class.getName(), nextStarted(ui).getComponent().getClassName());
	}
}
