/*
 * Drives the order screens end to end under Robolectric against a database the tests write to
 * directly. Each test creates a seller and a buyer, seeds services and orders with SQL, opens the
 * order list from the main frame's drawer, then acts on rows or on the activities they start. It
 * checks both the widgets and the rows in the tables. Helpers build the data (users, order), open
 * screens (frame, openList) and read the list (list, count, row, text); users must run before
 * order, since order reads both user fields. PayTask's test paid flag is shared state and is reset
 * after every test.
 */
package com.io.dcloud.order;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.CommentPublishUI;
import com.io.dcloud.activity.PayUI;
import com.io.dcloud.activity.UserOrderListUI;
import com.io.dcloud.activity.UserPadUI;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.UserSession;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

/** The orders area: the buyer's and seller's lists, pay, confirm, refund, delete, review. */
public class OrderJobsTest extends AppTest {
	/**
	 * Set by users(); order() reads both ids, and the tests read the ids and the buyer's alias.
	 */
	UserModel seller, buyer;

	@After
	public void unpaid() {
		// Tests that set the paid flag would otherwise leave it on for the next test.
		PayTask.setTestPaid(false);
	}

	/** A seller and a buyer; the buyer stays logged in. */
	void users() {
		seller = signIn("02");
		buyer = signIn("04");
	}

	/** A new order of the buyer for a service of the seller, in the given state. */
	String order(String spzt, String title) {
		// Each MAX(ids) read takes the newest row as the one just inserted, so these inserts must
		// not interleave with others. All three rows use the price 25, which the pay test later
		// finds as the seller's balance.
		rows("INSERT INTO yf_xq_fw(title, price, user_id, kind_id) VALUES(?, 25, ?, 'fw')", title, seller.ids);
		String fw = rows("SELECT MAX(ids) AS i FROM yf_xq_fw").get(0).get("i").toString();
		rows("INSERT INTO yf_order(user_id, price, spzt_id, orderno) VALUES(?, 25, ?, '7')", buyer.ids, spzt);
		String id = rows("SELECT MAX(ids) AS i FROM yf_order").get(0).get("i").toString();
		// The detail row ties the order to the service through from_id and to the seller through
		// fw_user_id.
		rows("INSERT INTO yf_order_detail(order_id, from_id, from_kind, title, price, fw_user_id) VALUES(?, ?, 'fw', ?, 25, ?)", id, fw, title, seller.ids);
		return id;
	}

	/** Logs the user in again through the app's client, as the login screen does. */
	static void login(UserModel u) {
		// The client reports the login through a callback, so the result is parked in an
		// AtomicReference and polled until it is set.
		AtomicReference<UserModel> done = new AtomicReference<>();
		LoginManager.Login(u.username, "secret1", (sid, model) -> {
			UserSession.setSessionId(sid);
			done.set(model);
		});
		waitFor(() -> done.get() != null);
		// Completes the login with the session id the callback stored, as the login screen would
		// after a success.
		LoginManager2.onLoginSucceeded(UserSession.getSessionId(), done.get(), RuntimeEnvironment.getApplication(), false);
	}

	/** The main frame with its user-centre drawer. */
	static FrameworkUI frame() {
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		// Runs the main-thread tasks queued during setup so the drawer's views are ready before a
		// test clicks them.
		ShadowLooper.idleMainLooper();
		return ui;
	}

	/** The order list, opened from the drawer's order item. */
	UserOrderListUI openList() {
		FrameworkUI host = frame();
		host.findViewById(R.id.user_dingdan).performClick();
		// The drawer click only records the started intent; the list activity is built from that
		// intent by hand.
		UserOrderListUI ui = Robolectric.buildActivity(UserOrderListUI.class, nextStarted(host)).setup().get();
		// Waits for either outcome so an empty list ends the wait; the assertion below then fails
		// that case instead of timing out.
		waitFor(() -> list(ui).getAdapter() != null || ui.findViewById(R.id.tvNoContent).getVisibility() == View.VISIBLE);
		assertNotNull(list(ui).getAdapter());
		return ui;
	}

	static ListView list(UserOrderListUI ui) {
		return ((PullToRefreshListView) ui.findViewById(R.id.user_dingdan_refresh_listview)).getRefreshableView();
	}

	static int count(UserOrderListUI ui) {
		// The pull-to-refresh list wraps its adapter with header and footer views, so the wrapped
		// adapter's count is the number of orders alone.
		return ((HeaderViewListAdapter) list(ui).getAdapter()).getWrappedAdapter().getCount();
	}

	/** The row view the list's adapter makes for position i. */
	static View row(UserOrderListUI ui, int i) {
		// A fresh view with no convertView, so its texts reflect the adapter's data at the moment
		// of the call.
		return ((HeaderViewListAdapter) list(ui).getAdapter()).getWrappedAdapter().getView(i, null, list(ui));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsMyOrdersByState() {
		users();
		// One order in state '0' and one in state '1'; the unfiltered list shows both.
		order("0", "unpaid svc");
		order("1", "paid svc");
		UserOrderListUI ui = openList();
		assertEquals(2, count(ui));
		// Taps the state tab at position 2, which narrows the list to the state '0' order, whose
		// control then offers payment.
		ui.<AdapterView<?>>findViewById(R.id.usr_dingdan_hlistview).performItemClick(null, 2, 2);
		waitFor(() -> count(ui) == 1);
		View row = row(ui, 0);
		assertEquals("unpaid svc", text(row, R.id.user_dingdan_content));
		assertEquals("支付", text(row, R.id.user_dingdan_control));
	}

	@Test
	public void backOnTheListItShowsTheFirstOrdersAgain() {
		users();
		// Twelve orders against a page of ten: the first load shows 10, pulling up adds the last 2
		// for 12, and pausing and resuming reloads the first page of 10.
		for (int k = 1; k <= 12; k++) order("0", "svc " + k);
		FrameworkUI host = frame();
		host.findViewById(R.id.user_dingdan).performClick();
		ActivityController<UserOrderListUI> shown = Robolectric.buildActivity(UserOrderListUI.class, nextStarted(host)).setup();
		UserOrderListUI ui = shown.get();
		waitFor(() -> list(ui).getAdapter() != null && count(ui) == 10);
		ui.onPullUpToRefresh(ui.findViewById(R.id.user_dingdan_refresh_listview));
		waitFor(() -> count(ui) == 12);
		shown.pause().resume();
		settle();
		assertEquals(10, count(ui));
	}

	@Test
	public void listsTheSellersOrders() {
		users();
		order("1", "sold svc");
		// The second order's detail is marked refunding, so of the seller's two sold orders only
		// it passes the tab at position 4.
		rows("UPDATE yf_order_detail SET isrefund = '1' WHERE order_id = ?", order("1", "refunded svc"));
		// Marks the seller as authenticated before logging in again, the setup under which the
		// test expects the seller's side of the list.
		rows("UPDATE yf_user SET isauth = '1' WHERE ids = ?", seller.ids);
		login(seller);
		UserOrderListUI ui = openList();
		assertEquals("我是买家", ui.getHeaderBar().getRightView().getText().toString());
		assertEquals(2, count(ui));
		ui.<AdapterView<?>>findViewById(R.id.usr_dingdan_hlistview).performItemClick(null, 4, 4);
		waitFor(() -> count(ui) == 1);
		View row = row(ui, 0);
		assertEquals("refunded svc", text(row, R.id.user_dingdan_content));
		assertEquals("(退款中)", text(row, R.id.user_dingdan_pad_status));
		// On the seller's side a row names the buyer, by alias.
		assertEquals(buyer.alias, text(row, R.id.user_dingdan_username));
	}

	@Test
	public void aFailedSwitchToTheSellersListClosesTheWaitingDialog() {
		// The seller switches to the buyer's list and back while the server fails: the dialog closes, the switch can be tapped again.
		users();
		order("1", "sold svc");
		rows("UPDATE yf_user SET isauth = '1' WHERE ids = ?", seller.ids);
		login(seller);
		UserOrderListUI ui = openList();
		TextView toggle = ui.getHeaderBar().getRightView();
		// The first tap switches to the buyer's list and succeeds; only the switch back runs with
		// the table renamed.
		toggle.performClick();
		settle();
		// Renaming the detail table makes the server's queries on it fail. The finally block
		// restores the name, so later tests still find the table even when an assertion here
		// fails.
		rows("ALTER TABLE yf_order_detail RENAME TO yf_order_detail_gone");
		try {
			toggle.performClick();
			Dialog waiting = ShadowDialog.getLatestDialog();
			assertTrue(waiting.isShowing());
			settle();
			assertFalse("the waiting dialog is closed", waiting.isShowing());
			assertTrue("the switch can be tapped again", toggle.isClickable());
		} finally {
			rows("ALTER TABLE yf_order_detail_gone RENAME TO yf_order_detail");
		}
	}

	@Test
	public void paysAnUnpaidOrder() {
		users();
		String id = order("0", "to pay");
		UserOrderListUI ui = openList();
		row(ui, 0).findViewById(R.id.user_dingdan_control).performClick();
		PayUI payUi = Robolectric.buildActivity(PayUI.class, nextStarted(ui)).setup().get();
		waitFor(() -> payUi.findViewById(R.id.btnSubmit).isEnabled());
		// Set only after the button is enabled, so the pay call reports success for this submit.
		PayTask.setTestPaid(true);
		payUi.findViewById(R.id.btnSubmit).performClick();
		waitFor(payUi::isFinishing);
		assertEquals("1", rows("SELECT spzt_id FROM yf_order WHERE ids = ?", id).get(0).get("spzt_id"));
		// compareTo ignores scale, so 25 and 25.00 both match, where BigDecimal.equals would not.
		assertEquals(0, new BigDecimal("25").compareTo((BigDecimal) rows("SELECT balance FROM yf_user WHERE ids = ?", seller.ids).get(0).get("balance")));
		assertEquals(1, rows("SELECT gm_num FROM yf_xq_fw WHERE title = 'to pay'").get(0).get("gm_num"));
	}

	@Test
	public void leftUnpaidTheOrderStaysUnpaid() {
		users();
		String id = order("0", "not paid");
		UserOrderListUI ui = openList();
		row(ui, 0).findViewById(R.id.user_dingdan_control).performClick();
		PayUI payUi = Robolectric.buildActivity(PayUI.class, nextStarted(ui)).setup().get();
		waitFor(() -> payUi.findViewById(R.id.btnSubmit).isEnabled());
		// The paid flag is not set in this test, so the submit reports an unfinished payment and
		// the order keeps state '0'.
		payUi.findViewById(R.id.btnSubmit).performClick();
		waitFor(() -> "支付未完成，订单仍待支付".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(payUi.isFinishing());
		assertEquals("0", rows("SELECT spzt_id FROM yf_order WHERE ids = ?", id).get(0).get("spzt_id"));
	}

	@Test
	public void confirmsAPaidOrderDone() {
		users();
		String id = order("1", "done svc");
		UserOrderListUI ui = openList();
		// Tapping a paid order's row opens PayUI, which the test expects to finish at once and
		// start the order's pad screen.
		row(ui, 0).performClick();
		PayUI payUi = Robolectric.buildActivity(PayUI.class, nextStarted(ui)).setup().get();
		waitFor(payUi::isFinishing);
		UserPadUI pad = Robolectric.buildActivity(UserPadUI.class, nextStarted(payUi)).setup().get();
		pad.findViewById(R.id.pad_queren).performClick();
		waitFor(() -> "1".equals(rows("SELECT isqueren FROM yf_order_detail WHERE order_id = ?", id).get(0).get("isqueren")));
	}

	@Test
	public void appliesForARefund() {
		users();
		String id = order("1", "refund svc");
		UserOrderListUI ui = openList();
		View row = row(ui, 0);
		row.findViewById(R.id.user_dingdan_control).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// With the reason empty, OK must not close the dialog, so the same dialog serves the
		// second try.
		dialog.findViewById(R.id.tvOK).performClick();
		assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		((TextView) dialog.findViewById(R.id.etContent1)).setText("not delivered");
		dialog.findViewById(R.id.tvOK).performClick();
		// The row view fetched before the dialog is polled, so its control label is expected to
		// change in place once the refund is saved.
		waitFor(() -> "退款中".equals(text(row, R.id.user_dingdan_control)));
		assertEquals("not delivered", rows("SELECT content FROM yf_order_refund WHERE order_id = ?", id).get(0).get("content"));
		assertEquals("1", rows("SELECT isrefund FROM yf_order_detail WHERE order_id = ?", id).get(0).get("isrefund"));
	}

	@Test
	public void deletesATimedOutOrder() {
		users();
		String id = order("2", "late svc");
		UserOrderListUI ui = openList();
		// For state '2' the control removes the order: the row stays in the table with isvalid '0'
		// and only drops out of the list.
		row(ui, 0).findViewById(R.id.user_dingdan_control).performClick();
		waitFor(() -> count(ui) == 0);
		assertEquals("0", rows("SELECT isvalid FROM yf_order WHERE ids = ?", id).get(0).get("isvalid"));
	}

	@Test
	public void reviewsAFinishedOrder() {
		users();
		String id = review("good svc", "well done", 4);
		// Four stars are stored as a score of 8, on the review and on the seller's user row alike,
		// twice the star count.
		assertEquals(8, rows("SELECT score FROM yf_pj WHERE fw_user_id = ?", seller.ids).get(0).get("score"));
		assertEquals(8, rows("SELECT score FROM yf_user WHERE ids = ?", seller.ids).get(0).get("score"));
		assertEquals("1", rows("SELECT ispj FROM yf_order_detail WHERE order_id = ?", id).get(0).get("ispj"));
	}

	@Test
	public void reviewWithHalfAStarKeepsTheHalf() {
		users();
		review("half svc", "fine", 3.5f);
		// 3.5 stars give 7, not 6 or 8, so the half star is doubled rather than rounded away.
		assertEquals(7, rows("SELECT score FROM yf_pj WHERE fw_user_id = ?", seller.ids).get(0).get("score"));
	}

	/** Reviews a new finished order of that title from the list's control, with the comment and stars given. */
	private String review(String title, String comment, float stars) {
		String id = order("1", title);
		// isqueren '1' marks the order confirmed, which turns the row's control into the review
		// entry.
		rows("UPDATE yf_order_detail SET isqueren = '1' WHERE order_id = ?", id);
		UserOrderListUI ui = openList();
		row(ui, 0).findViewById(R.id.user_dingdan_control).performClick();
		CommentPublishUI form = Robolectric.buildActivity(CommentPublishUI.class, nextStarted(ui)).setup().get();
		((TextView) form.findViewById(R.id.etPingjia)).setText(comment);
		((RatingBar) form.findViewById(R.id.rbRatingBar)).setRating(stars);
		form.findViewById(R.id.btnPingjia).performClick();
		waitFor(form::isFinishing);
		return id;
	}

	@Test
	public void buysAPaidOrderAgainFromItsPad() {
		users();
		order("1", "again svc");
		UserOrderListUI ui = openList();
		row(ui, 0).performClick();
		PayUI payUi = Robolectric.buildActivity(PayUI.class, nextStarted(ui)).setup().get();
		waitFor(payUi::isFinishing);
		UserPadUI pad = Robolectric.buildActivity(UserPadUI.class, nextStarted(payUi)).setup().get();
		PayTask.setTestPaid(true);
		// Buying again from the pad with the paid flag on adds a second paid order for the same
		// service and seller.
		pad.findViewById(R.id.pad_head).performClick();
		waitFor(pad::isFinishing);
		// order_id is joined against the order id cast to text, as order() stores it from a
		// string; the first order plus the new one make 2.
		assertEquals(2, rows("SELECT o.ids FROM yf_order o JOIN yf_order_detail d ON d.order_id = CAST(o.ids AS VARCHAR)"
				+ " WHERE o.user_id = ? AND o.spzt_id = '1' AND d.title = 'again svc' AND d.fw_user_id = ?", buyer.ids, seller.ids).size());
	}

	@Test
	public void requestsAWithdrawalOfTheBalance() {
		users();
		// With a balance of 30, the first request of 80 is refused for lack of funds and the later
		// request of 20 is accepted.
		rows("UPDATE yf_user SET balance = 30 WHERE ids = ?", seller.ids);
		login(seller);
		View balance = frame().findViewById(R.id.user_tixian);
		balance.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.etContent1)).setText("80");
		((TextView) dialog.findViewById(R.id.etContent3)).setText("Zhang San");
		// The account is checked before the amount: the first OK reports the missing account, and
		// only the second compares 80 with 30.
		dialog.findViewById(R.id.tvOK).performClick();
		assertEquals("请输入支付宝帐号", ShadowToast.getTextOfLatestToast());
		((TextView) dialog.findViewById(R.id.etContent2)).setText("zhang@pay.example");
		dialog.findViewById(R.id.tvOK).performClick();
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
		balance.performClick();
		((TextView) dialog.findViewById(R.id.etContent1)).setText("20");
		dialog.findViewById(R.id.tvOK).performClick();
		// The request is saved asynchronously, so the test waits for the row before reading the
		// account and amount.
		waitFor(() -> !rows("SELECT * FROM yf_withdraw WHERE user_id = ?", seller.ids).isEmpty());
		assertEquals("zhang@pay.example", rows("SELECT account FROM yf_withdraw WHERE user_id = ?", seller.ids).get(0).get("account"));
		assertEquals(0, new BigDecimal("20").compareTo((BigDecimal) rows("SELECT withdrawl_amount FROM yf_withdraw WHERE user_id = ?", seller.ids).get(0).get("withdrawl_amount")));
	}
}
