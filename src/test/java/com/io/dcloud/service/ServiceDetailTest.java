/*
 * Tests the service detail screen, opened by service id through open, which waits until the page's
 * title shows the service title before a test acts on it. One test checks that the seeded review
 * is listed and that consult starts a chat with the seller and records it, one that buy writes an
 * order for this service and starts payment with that order's id, and one that with the network
 * off consult starts nothing.
 */
package com.io.dcloud.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.PayUI;
import com.io.dcloud.activity.ServiceDetailUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class ServiceDetailTest extends AppTest {

	static ServiceDetailUI open(String serviceId, String title) {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		ServiceDetailUI.startWithId(from, serviceId);
		ServiceDetailUI detail = Robolectric.buildActivity(ServiceDetailUI.class, nextStarted(from)).setup().get();
		// Waiting on the title means the detail data has arrived before any button is used, since
		// the buttons act on that loaded service.
		waitFor(() -> text(detail, R.id.tvLawName).equals(title));
		return detail;
	}

	@Test
	public void openAServiceSeeItsReviewsAndStartAChat() {
		UserModel seller = signIn("02");
		String id = ServiceBrowseTest.service(seller, "0101", "3701", "contract drafting", 200, 0);
		UserModel reviewer = signIn("04");
		// One five-point review of the service by a third user, so the reviews list is expected to
		// hold exactly one row.
		rows("INSERT INTO yf_pj(from_id, from_kind, user_id, fw_user_id, score, content) VALUES(?, 'fw', ?, ?, 5, 'quick and clear')", id, reviewer.ids, seller.ids);
		UserModel buyer = signIn("03");
		ServiceDetailUI detail = open(id, "contract drafting");
		ListView reviews = detail.findViewById(R.id.pingjia_list_listview);
		waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getCount() == 1);

		detail.findViewById(R.id.btnZixun).performClick();
		Intent chat = nextStarted(detail);
		// The chat is opened through a rong URI whose targetId is the service's owner.
		assertEquals("rong", chat.getData().getScheme());
		assertEquals(seller.ids, chat.getData().getQueryParameter("targetId"));
		// The consult also leaves a buyer-to-seller row in yf_immarks, which appears later than
		// the chat intent, hence the wait.
		waitFor(() -> !rows("SELECT * FROM yf_immarks WHERE user_id = ? AND target_user_id = ?", buyer.ids, seller.ids).isEmpty());
	}

	@Test
	public void buyAServiceMakesTheOrderAndStartsPayment() {
		UserModel seller = signIn("02");
		String id = ServiceBrowseTest.service(seller, "0301", "3701", "bookkeeping", 300, 0);
		UserModel buyer = signIn("03");
		ServiceDetailUI detail = open(id, "bookkeeping");
		detail.findViewById(R.id.btnBuy).performClick();
		waitFor(() -> !rows("SELECT * FROM yf_order WHERE user_id = ?", buyer.ids).isEmpty());
		// The join casts o.ids to VARCHAR to compare it with d.order_id as text and picks the
		// order whose detail names this service.
		String order = rows("SELECT o.ids FROM yf_order o JOIN yf_order_detail d ON d.order_id = CAST(o.ids AS VARCHAR) WHERE o.user_id = ? AND d.from_id = ?", buyer.ids, id).get(0).get("ids").toString();
		// Payment starts after the order is written, so the test waits for a started activity
		// before taking it.
		waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
		Intent pay = nextStarted(detail);
		assertEquals(PayUI.class.getName(), pay.getComponent().getClassName());
		assertEquals(order, pay.getStringExtra("orderid"));
	}

	@Test
	public void consultOnAServiceOpenedWithoutNetworkDoesNothing() {
		UserModel seller = signIn("02");
		String id = ServiceBrowseTest.service(seller, "0101", "3701", "tax advice", 100, 0);
		signIn("03");
		// the phone has no network: the detail does not load, and a tap on consult opens no chat
		Runnable reconnect = offline();
		try {
			Activity from = Robolectric.buildActivity(Activity.class).setup().get();
			ServiceDetailUI.startWithId(from, id);
			ServiceDetailUI detail = Robolectric.buildActivity(ServiceDetailUI.class, nextStarted(from)).setup().get();
			detail.findViewById(R.id.btnZixun).performClick();
			// No started intent means consult did nothing while no detail was loaded.
			assertNull(nextStarted(detail));
		} finally {
			reconnect.run();
		}
	}
}
