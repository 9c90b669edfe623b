/*
 * Covers system messages: the unread count fetched at login, reading one message, and loading the
 * next page of the message list. Messages are inserted straight into yf_message, and unreadAtLogin
 * replays the login step to get a fresh count.
 */
package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.SystemXiaoXiDetailUI;
import com.io.dcloud.activity.SystemXiaoXiUI;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.UserSession;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessagesTest extends AppTest {

	/** The unread system messages the app fetches when the user logs in. */
	static int unreadAtLogin() {
		// -1 is never a real count, so the wait below can tell when a new count has arrived.
		UserSession.getRedPoints().message = -1;
		// Repeats the login success step with the current token and user, which fetches the unread
		// count again.
		LoginManager2.onLoginSucceeded(UserSession.getAccessToken(), UserSession.getUser(), RuntimeEnvironment.getApplication(), false);
		waitFor(() -> UserSession.getRedPoints().message >= 0);
		return UserSession.getRedPoints().message;
	}

	@Test
	public void readASystemMessage() {
		String me = signIn("04").ids;
		settle(); // the unread count asked for at sign-in comes back before the message is added
		rows("INSERT INTO yf_message (user_id, content, from_kind, issend) VALUES (?, 'Your activity was approved', '10', '0')", me);
		// the unread count the app fetches at login shows beside the drawer item
		assertEquals(1, unreadAtLogin());
		SystemXiaoXiUI ui = Screens.fromDrawer(R.id.sys_xiaoxi_layout, SystemXiaoXiUI.class);
		// The drawer item on the main frame shows the unread count as a badge.
		assertEquals("1", text(Screens.frame, R.id.sys_xiaoxi_layout_unread));
		waitFor(() -> Screens.adapter(ui, R.id.sys_xiaoxi_refresh_listview) != null);
		View row = Screens.adapter(ui, R.id.sys_xiaoxi_refresh_listview).getView(0, null, null);
		assertEquals("活动消息", ((TextView) row.findViewById(R.id.xiaoxi_type)).getText().toString());
		row.performClick();
		// The detail screen is built from the intent the row tap started.
		SystemXiaoXiDetailUI detail = Robolectric.buildActivity(SystemXiaoXiDetailUI.class, nextStarted(ui)).setup().get();
		assertEquals("Your activity was approved", text(detail, R.id.sys_xiaoxi_detail_content));
		// Opening the detail clears the unread count to zero and marks the message as sent, "1".
		waitFor(() -> UserSession.getRedPoints().message == 0);
		assertEquals("1", rows("SELECT issend FROM yf_message WHERE user_id = ?", me).get(0).get("issend"));
		assertEquals(0, unreadAtLogin());
	}

	@Test
	public void pullUpAfterAFullPageAddsTheNextMessages() {
		String me = signIn("04").ids;
		// Eleven messages, one per day, so their create_time values put them in a fixed order.
		for (int k = 1; k <= 11; k++)
			rows("INSERT INTO yf_message (user_id, content, from_kind, issend, create_time) VALUES (?, ?, '10', '0', ?)", me, "Message " + k, String.format("2026-01-%02d 10:00:00", k));
		SystemXiaoXiUI ui = Screens.fromDrawer(R.id.sys_xiaoxi_layout, SystemXiaoXiUI.class);
		waitFor(() -> Screens.adapter(ui, R.id.sys_xiaoxi_refresh_listview) != null);
		settle();
		// The first load shows a page of 10 messages.
		assertEquals(10, Screens.adapter(ui, R.id.sys_xiaoxi_refresh_listview).getCount());
		// The refresh is called directly, with no pull gesture.
		ui.onPullUpToRefresh(ui.findViewById(R.id.sys_xiaoxi_refresh_listview));
		settle();
		ListAdapter shown = Screens.adapter(ui, R.id.sys_xiaoxi_refresh_listview);
		assertEquals(11, shown.getCount());
		// Newest first: position 0 shows "Message 11" and position 10 shows "Message 1".
		for (int i = 0; i < 11; i++)
			assertEquals("Message " + (11 - i), ((TextView) shown.getView(i, null, null).findViewById(R.id.xiaoxi_content)).getText().toString());
	}
}
