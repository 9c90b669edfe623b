/*
 * Drives the app's client managers against the test server and checks both their callbacks and the
 * rows the server stored. Every manager call answers asynchronously. await runs the main looper
 * through waitFor until a callback has filled its AtomicReference, and rows then reads the
 * database to confirm what was written. Users come from signIn, which also sets the session id the
 * managers send.
 */
package com.api.pluginv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.api.pluginv2.feedback.FeedBackItemModel;
import com.api.pluginv2.feedback.FeedBackManager;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.huodong.BaomingManager;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.huodong.HuodongManager;
import com.api.pluginv2.search.SearchItemModel;
import com.api.pluginv2.search.SearchManager;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.manager.UserSession;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

/** The server stand-in as the app's own client code meets it. */
public class ServerTest extends AppTest {

	/**
	 * Waits until the reference is non-null, so a callback that delivers null is never seen and
	 * the wait ends in the waitFor timeout.
	 */
	private static <T> T await(AtomicReference<T> ref) {
		waitFor(() -> ref.get() != null);
		return ref.get();
	}

	/**
	 * Publishes one service or demand with '01' as the kind argument and answers whether the
	 * server accepted it.
	 */
	private static boolean published(FuwuXuquItemModel m) {
		AtomicReference<Boolean> ok = new AtomicReference<>();
		FuwuXuquManager.insertFuwuXuqu(UserSession.getSessionId(), "01", m, ok::set);
		return await(ok);
	}

	/**
	 * A minimal publishable item; content is derived from the title so that listed items can be
	 * checked field by field.
	 */
	private static FuwuXuquItemModel service(String userId, String kind, String title) {
		FuwuXuquItemModel m = new FuwuXuquItemModel();
		m.user_id = userId;
		m.kind_id = kind;
		m.title = title;
		m.content = "about " + title;
		m.price = 5;
		return m;
	}

	@Test
	public void registerThenLogIn() {
		// The nanosecond remainder keeps the number distinct across runs against the same
		// database: 137 followed by up to eight digits.
		String phone = "137" + (System.nanoTime() % 100000000L);
		AtomicReference<UserModel> reg = new AtomicReference<>(), in = new AtomicReference<>();
		AtomicReference<String> sid = new AtomicReference<>();
		LoginManager.Register(phone, "pw12345", phone, "Reg", "04", "", "", (s, m) -> reg.set(m));
		assertEquals(phone, await(reg).username);
		LoginManager.Login(phone, "pw12345", (s, m) -> {
			sid.set(s);
			in.set(m);
		});
		// Login must return the same user id that registration created, together with a non-empty
		// session id.
		assertEquals(reg.get().ids, await(in).ids);
		assertFalse(sid.get().isEmpty());
		assertEquals("Reg", rows("SELECT alias FROM yf_user WHERE username = ?", phone).get(0).get("alias"));
	}

	@Test
	public void publishedServicesListByUserAndKindNewestFirstInPages() throws Exception {
		String me = signIn("02").ids;
		assertTrue(published(service(me, "fw", "Old offer")));
		assertTrue(published(service(me, "xq", "A demand")));
		// Without the pause the two fw items could share one create_time second, and newest-first
		// order would not be fixed.
		Thread.sleep(1100); // create_time counts seconds
		assertTrue(published(service(me, "fw", "New offer")));
		String id = rows("SELECT ids FROM yf_xq_fw WHERE title = 'Old offer' AND user_id = ?", me).get(0).get("ids").toString();
		// Publishing also writes one matching yf_sp row that points back to the item by from_id,
		// with from_kind '01'.
		assertEquals(1, rows("SELECT * FROM yf_sp WHERE from_id = ? AND from_kind = '01' AND title = 'Old offer'", id).size());

		AtomicReference<List<FuwuXuquItemModel>> all = new AtomicReference<>(), second = new AtomicReference<>();
		// Size 10 at page 0 fetches every fw item; size 1 at page 1 skips the newest and returns
		// only the older one.
		FuwuXuquManager.getFuwuXuquListByUserId(all::set, me, "fw", UserSession.getSessionId(), 10, 0);
		FuwuXuquManager.getFuwuXuquListByUserId(second::set, me, "fw", UserSession.getSessionId(), 1, 1);
		List<String> titles = new ArrayList<>();
		for (FuwuXuquItemModel m : await(all)) titles.add(m.title + "|" + m.content_char);
		// content_char comes back equal to the content sent, and the xq demand is absent from the
		// fw list.
		assertEquals(List.of("New offer|about New offer", "Old offer|about Old offer"), titles);
		assertEquals(1, await(second).size());
		assertEquals("Old offer", second.get().get(0).title);
	}

	@Test
	public void searchedWordShowsAsHotWordUnderItsKind() {
		signIn("04");
		AtomicReference<Boolean> searched = new AtomicReference<>();
		// The kind argument 'C' decides which hot-word group the searched term is filed under.
		SearchManager.search(UserSession.getSessionId(), "robotics", "C", "0", 0, 10, (ok, result, total, ids) -> searched.set(ok));
		assertTrue(await(searched));
		AtomicReference<List<SearchItemModel>> kinds = new AtomicReference<>();
		SearchManager.getSearchType(UserSession.getSessionId(), (ok, list) -> kinds.set(list));
		List<String> words = new ArrayList<>();
		for (SearchItemModel k : await(kinds)) k.yf_search_hotword.forEach(w -> words.add(k.kind + ":" + w.name));
		// Six kinds come back; the word must appear under C and not under B.
		assertEquals(6, kinds.get().size());
		assertTrue(words.toString(), words.contains("C:robotics"));
		assertFalse(words.contains("B:robotics"));
	}

	@Test
	public void signingUpRaisesJoinNumOnce() {
		String me = signIn("04").ids;
		HuodongItemModel h = new HuodongItemModel();
		h.user_id = me;
		h.title = "Open day";
		h.content = "Come along";
		h.places = 10;
		AtomicReference<Boolean> ok = new AtomicReference<>();
		HuodongManager.huodongPublish(h, UserSession.getSessionId(), ok::set);
		assertTrue(await(ok));
		String aid = rows("SELECT ids FROM yf_activity WHERE title = 'Open day' AND user_id = ?", me).get(0).get("ids").toString();
		// The first sign-up answers '000' and the repeat answers '002'; join_num stays 1 with one
		// sign-up row, so the repeat changed nothing.
		for (String expected : new String[] {"000", "002"}) {
			AtomicReference<String> code = new AtomicReference<>();
			BaomingManager.baomingSubmit(aid, me, "Ann", "13700000000", "", "", "", UserSession.getSessionId(), (c, msg, item) -> code.set(c));
			assertEquals(expected, await(code));
		}
		assertEquals(1, rows("SELECT join_num FROM yf_activity WHERE ids = ?", aid).get(0).get("join_num"));
		assertEquals(1, rows("SELECT * FROM yf_act_bm WHERE activity_id = ? AND user_id = ?", aid, me).size());
	}

	@Test
	public void wrongPasswordAndMalformedBodyAreErrors() {
		UserModel me = signIn("04");
		AtomicReference<String> sid = new AtomicReference<>();
		AtomicReference<UserModel> model = new AtomicReference<>(new UserModel());
		LoginManager.Login(me.username, "wrong", (s, m) -> {
			model.set(m);
			sid.set(s);
		});
		// A wrong password makes the session argument DATAERROR and the model null; model starts
		// non-null, so the null check proves the callback overwrote it.
		assertEquals(LoginManager.LoginResult.DATAERROR, await(sid));
		assertNull(model.get());

		// the client quotes values as they are: a trailing backslash escapes the closing quote
		FeedBackItemModel f = new FeedBackItemModel();
		// As a Java literal this is "see C:" followed by a single backslash at the very end.
		f.content = "see C:\\";
		AtomicReference<Boolean> ok = new AtomicReference<>();
		FeedBackManager.insertFreedBack(UserSession.getSessionId(), f, ok::set);
		assertFalse(await(ok));
		// The failed insert leaves no feedback row behind.
		assertTrue(rows("SELECT * FROM yf_feedback WHERE content LIKE 'see C:%'").isEmpty());
	}
}
