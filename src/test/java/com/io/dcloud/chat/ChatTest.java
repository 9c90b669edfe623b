/*
 * Exercises the app's chat screens end to end. Users, groups and orders are written straight into
 * the server's database, incoming messages are injected through the IM client's test hook, and
 * screens are opened by following the intents the app starts. Helpers flatten lists into one text
 * line per row, so assertions compare what a user would read. A paid consultation gates a private
 * chat: with one the chat opens, without one a toast appears, and the expert can end it from the
 * chat menu. Group tests check that group names and members come from the server.
 */
package com.io.dcloud.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ConversationActivity;
import com.io.dcloud.activity.CustomConversationListUI;
import com.io.dcloud.activity.ImGroupMemberUI;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChatTest extends AppTest {

	/** A user the server knows but this phone has never seen. */
	static String user(String alias, String usertype) {
		// The username doubles as alias and is the key for reading back the new ids, so the phone
		// can learn the alias only from the server.
		rows("INSERT INTO yf_user (username, alias, usertype_id) VALUES (?, ?, ?)", alias, alias, usertype);
		return rows("SELECT ids FROM yf_user WHERE username = ?", alias).get(0).get("ids").toString();
	}

	/** The other side's phone sends a private text to the signed-in user, its app attaching its user info or not. */
	static void receive(String fromId, String fromAlias, String text) {
		TextMessage m = TextMessage.obtain(text);
		// With a null alias the message carries no user info, so the app has to fetch the sender's
		// name itself.
		if (fromAlias != null) m.setUserInfo(new UserInfo(fromId, fromAlias, Uri.parse("http://www.host.example/a.png")));
		// Delivered as a private message addressed to the signed-in user's id; the looper run lets
		// the app handle it.
		RongIMClient.sendTestMessage(fromId, Conversation.ConversationType.PRIVATE, UserSession.getUser().ids, m);
		ShadowLooper.idleMainLooper();
	}

	/** The buyer has paid the expert's base service; answers the order's detail id. */
	static String paidConsultation(String buyer, String expert) {
		// Writes a valid base service, an order with spzt_id '1' for the buyer, and a jcfw detail
		// row linking order, service and expert. Each MAX(ids) picks the row just inserted, which
		// holds only while ids grow and nothing else writes in between.
		rows("INSERT INTO yf_xq_fw (title, price, user_id, jcfw_valid) VALUES ('Consultation', 50, ?, 1)", expert);
		String service = rows("SELECT MAX(ids) AS i FROM yf_xq_fw").get(0).get("i").toString();
		rows("INSERT INTO yf_order (user_id, spzt_id) VALUES (?, '1')", buyer);
		String order = rows("SELECT MAX(ids) AS i FROM yf_order WHERE user_id = ?", buyer).get(0).get("i").toString();
		rows("INSERT INTO yf_order_detail (order_id, from_id, from_kind, fw_user_id) VALUES (?, ?, 'jcfw', ?)", order, service, expert);
		return rows("SELECT MAX(ids) AS i FROM yf_order_detail").get(0).get("i").toString();
	}

	/**
	 * Depth-first walk that adds the root and every descendant of the given type to out, in layout
	 * order.
	 */
	static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
		if (type.isInstance(v)) out.add(type.cast(v));
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
		return out;
	}

	/** The rows of a list, one line each, the texts of a row joined. */
	static String shown(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh with getView, and its TextViews' texts are joined with no
			// separator; texts "A: ", "hi" and " (2)" give "A: hi (2)".
			for (TextView t : views(list.getAdapter().getView(i, null, list), TextView.class, new ArrayList<>())) s.append(t.getText());
			s.append('\n');
		}
		// trim drops the final newline, so an empty list gives an empty string.
		return s.toString().trim();
	}

	static ListView list(Activity a) {
		// The first ListView in the window; a screen without one fails with an index error.
		return views(a.getWindow().getDecorView(), ListView.class, new ArrayList<>()).get(0);
	}

	private final List<ActivityController<?>> opened = new ArrayList<>();

	/** Opens the screen the app started from the given one, with that intent. */
	<T extends Activity> T follow(Activity from, Class<T> type) {
		// getNextStartedActivity takes the intent off the queue, so each started screen can be
		// followed only once.
		ActivityController<T> c = Robolectric.buildActivity(type, nextStarted(from)).setup();
		opened.add(c);
		return c.get();
	}

	/** The chat screens of one test stop showing before the next user signs in, as on a phone. */
	@After
	public void leave() {
		// Pausing every opened screen keeps it from reacting to the next test's sign-in and
		// messages.
		for (ActivityController<?> c : opened) c.pause();
	}

	/** A group chat as the activity screen opens it. */
	ConversationActivity openGroupChat(String groupId, String title) {
		Activity host = Robolectric.setupActivity(Activity.class);
		// The screen is started by the IM kit's own call from a bare host activity, then built
		// from the intent it started.
		RongIM.getInstance().startGroupChat(host, groupId, title);
		return follow(host, ConversationActivity.class);
	}

	static void send(Activity chat, String text) {
		View root = chat.getWindow().getDecorView();
		views(root, EditText.class, new ArrayList<>()).get(0).setText(text);
		// Fills the first EditText and clicks every button whose label equals that literal; the
		// looper run lets the sent message show.
		for (Button b : views(root, Button.class, new ArrayList<>())) if (b.getText().toString().equals("发送")) b.performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The conversation list, from the drawer's messages item of the main frame. */
	CustomConversationListUI conversations() {
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		// Clicking the drawer's messages item starts the list screen, which follow then builds.
		home.findViewById(R.id.xiaoxi_layout).performClick();
		return follow(home, CustomConversationListUI.class);
	}

	@Test
	public void conversationListShowsSenderFromServerAndUnreadCount() {
		String expert = user("Dr. Lin", "01");
		UserModel me = signIn("04");
		receive(expert, null, "Your plan looks good");
		receive(expert, null, "Call me");
		CustomConversationListUI ui = conversations();
		// The row must show the alias fetched from the server, the last message and an unread
		// count of two.
		waitFor(() -> shown(list(ui)).equals("Dr. Lin: Call me (2)"));
		// Both unread messages also count in the session's IM red point.
		assertEquals(2, UserSession.getRedPoints().imMessage);
		assertEquals(me.ids, RongIMClient.getInstance().getCurrentUserId());
	}

	@Test
	public void privateChatOpensWhileThePaidConsultationIsOpen() {
		String expert = user("Dr. Wang", "01");
		UserModel me = signIn("04");
		paidConsultation(me.ids, expert);
		receive(expert, "Dr. Wang", "Hello, how can I help?");
		CustomConversationListUI ui = conversations();
		list(ui).performItemClick(null, 0, 0);
		// The item click settles asynchronously, so the wait runs until a screen has been started.
		waitFor(() -> Shadows.shadowOf(ui).peekNextStartedActivity() != null);
		ConversationActivity chat = follow(ui, ConversationActivity.class);
		assertEquals("Dr. Wang", text(chat, R.id.txt1));
		send(chat, "I need a patent lawyer");
		// The received and the sent message both appear, each prefixed by its sender's alias.
		assertEquals("Dr. Wang: Hello, how can I help?\n" + me.alias + ": I need a patent lawyer", shown(list(chat)));
	}

	@Test
	public void privateChatOpensWhenTheLastMessageCarriesNoSenderInfo() {
		String expert = user("Dr. Qian", "01");
		UserModel me = signIn("04");
		paidConsultation(me.ids, expert);
		receive(expert, null, "Hello");
		CustomConversationListUI ui = conversations();
		// Waiting for the alias first makes sure the name has been resolved from the server before
		// the click.
		waitFor(() -> shown(list(ui)).equals("Dr. Qian: Hello (1)"));
		list(ui).performItemClick(null, 0, 0);
		waitFor(() -> Shadows.shadowOf(ui).peekNextStartedActivity() != null);
		assertEquals("Dr. Qian", text(follow(ui, ConversationActivity.class), R.id.txt1));
	}

	@Test
	public void privateChatStaysClosedWithoutAPaidConsultation() {
		String expert = user("Dr. Zhao", "01");
		signIn("04");
		receive(expert, "Dr. Zhao", "Hi");
		CustomConversationListUI ui = conversations();
		list(ui).performItemClick(null, 0, 0);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		// Without a paid order the click only shows this toast and starts no chat.
		assertEquals("本次聊天服务已结束，如有需求，请重新购买", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted(ui));
	}

	@Test
	public void expertEndsThePaidConsultationFromTheChatMenu() {
		UserModel buyer = signIn("04");
		UserModel expert = signIn("01");
		String detail = paidConsultation(buyer.ids, expert.ids);
		// A mark row from buyer to expert; with it and the paid order the chat shows its tips
		// layout.
		rows("INSERT INTO yf_immarks (user_id, target_user_id) VALUES (?, ?)", buyer.ids, expert.ids);
		Activity host = Robolectric.setupActivity(Activity.class);
		RongIM.getInstance().startPrivateChat(host, buyer.ids, buyer.alias);
		ConversationActivity chat = follow(host, ConversationActivity.class);
		waitFor(() -> chat.findViewById(R.id.tipsLayout).getVisibility() == View.VISIBLE);
		// The header menu opens a popup; its first item ends the service, and the dialog's OK
		// button confirms.
		chat.findViewById(R.id.img3).performClick();
		ListView items = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvParentList);
		items.performItemClick(null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
		waitFor(() -> "本次服务已结束".equals(ShadowToast.getTextOfLatestToast()));
		// Ending the service sets iszjqueren to "1" on the order detail and posts a closing
		// message from the expert into the chat.
		assertEquals("1", rows("SELECT iszjqueren FROM yf_order_detail WHERE ids = ?", detail).get(0).get("iszjqueren"));
		assertEquals(expert.alias + ": " + expert.alias + "专家已关闭本次聊天服务，请前往对应订单确认付款及评价，如有疑问请联系平台客服", shown(list(chat)));
	}

	@Test
	public void groupMessageIsListedUnderItsOwnGroup() {
		UserModel other = signIn("02");
		signIn("04");
		rows("INSERT INTO yf_imgroup (group_name) VALUES ('Makers')");
		String group = rows("SELECT MAX(ids) AS i FROM yf_imgroup").get(0).get("i").toString();
		rows("INSERT INTO yf_imgroup (group_name) VALUES ('Readers')");
		openGroupChat(group, "Makers");
		RongIMClient.sendTestMessage(other.ids, Conversation.ConversationType.GROUP, group, TextMessage.obtain("Meet at six"));
		ShadowLooper.idleMainLooper();
		CustomConversationListUI ui = conversations();
		// The wait also needs the row to stop starting with the raw group id, so it ends only once
		// the group's name has been resolved.
		waitFor(() -> shown(list(ui)).contains("Meet at six") && !shown(list(ui)).startsWith(group + ":"));
		assertEquals("Makers: Meet at six", shown(list(ui)));
	}

	@Test
	public void groupChatSendsAndListsItsMembers() {
		UserModel other = signIn("02");
		UserModel me = signIn("04");
		rows("INSERT INTO yf_imgroup (group_name) VALUES ('Makers')");
		String group = rows("SELECT MAX(ids) AS i FROM yf_imgroup").get(0).get("i").toString();
		// Both users become members of the group on the server.
		for (UserModel u : new UserModel[] {other, me}) rows("INSERT INTO yf_imgroup_emp (group_id, user_id) VALUES (?, ?)", group, u.ids);
		ConversationActivity chat = openGroupChat(group, "Makers");
		send(chat, "Hello makers");
		assertEquals(me.alias + ": Hello makers", shown(list(chat)));

		chat.findViewById(R.id.img3).performClick();
		PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView items = menu.getContentView().findViewById(R.id.lvParentList);
		// In a group chat the first menu item opens the member screen.
		items.performItemClick(null, 0, 0);
		ImGroupMemberUI members = follow(chat, ImGroupMemberUI.class);
		ListView lv = members.findViewById(R.id.lvMember);
		waitFor(() -> lv.getAdapter() != null);
		// Two members are listed, and the first row shows the other user's alias.
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals(other.alias, ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tvAlias)).getText().toString());
	}

}
