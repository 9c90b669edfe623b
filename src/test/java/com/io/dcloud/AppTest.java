package com.io.dcloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.HttpUtils;
import com.standin.server.StandInServer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;

/** Base of the app's tests: the server stand-in runs once per test JVM; helpers to wait and look. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	private static int users;

	@BeforeClass
	public static void startServer() {
		StandInServer.start();
	}

	/** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
	public static void waitFor(java.util.function.BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Runs the main looper until every request the app sent has been answered and its callback has run
	 * (callbacks may send more). Needed where several answers are on their way at once: they may come in
	 * any order, and a later one can undo what the condition of a waitFor saw.
	 */
	public static void settle() {
		do waitFor(() -> HttpUtils.sending() == 0); while (HttpUtils.sending() > 0);
	}

	/** A test's answers land in that test, not in the next one (whose looper would run them). */
	@After
	public void settleAnswers() {
		settle();
	}

	/**
	 * Rows of a query on the server's database, each column by its lower-case label. Run between the
	 * server's requests (it holds this lock for each): the connection is the server's, so a query in the
	 * middle of one would see it half done, and a write would join its transaction.
	 */
	public static List<Map<String, Object>> rows(String sql, Object... params) {
		synchronized (StandInServer.connection()) {
			return query(sql, params);
		}
	}

	private static List<Map<String, Object>> query(String sql, Object... params) {
		try (PreparedStatement st = StandInServer.connection().prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) st.setObject(i + 1, params[i]);
			List<Map<String, Object>> out = new ArrayList<>();
			if (!st.execute()) return out;
			try (ResultSet rs = st.getResultSet()) {
				while (rs.next()) {
					Map<String, Object> row = new LinkedHashMap<>();
					for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++)
						row.put(rs.getMetaData().getColumnLabel(c).toLowerCase(), rs.getObject(c));
					out.add(row);
				}
			}
			return out;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Registers a new user of the type through the app's client and logs in as the app does. */
	public static UserModel signIn(String usertypeId) {
		String phone = String.format("139%08d", ++users + (int) (System.nanoTime() % 1000) * 1000);
		AtomicReference<UserModel> done = new AtomicReference<>();
		LoginManager.Register(phone, "secret1", phone, "user" + users, usertypeId, "", "", (s, m) -> {
			if (m != null) LoginManager.Login(phone, "secret1", (sid, model) -> {
				UserSession.setSessionId(sid);
				done.set(model);
			});
		});
		waitFor(() -> done.get() != null);
		LoginManager2.onLoginSucceeded(UserSession.getSessionId(), done.get(), RuntimeEnvironment.getApplication(), false);
		ShadowLooper.idleMainLooper();
		return done.get();
	}

	/** The activity the app started last from the given one. */
	public static Intent nextStarted(Activity from) {
		return Shadows.shadowOf(from).getNextStartedActivity();
	}

	/** Draws the window frame by frame while the clock moves on, so animations (a drawer) run as on a phone. */
	public static void frames(Activity a) {
		android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 30; i++) {
			a.getWindow().getDecorView().draw(canvas);
			ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
		}
	}

	/** The phone loses its network; running the returned action gives it back. */
	public static Runnable offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		ShadowConnectivityManager network = Shadows.shadowOf(cm);
		NetworkInfo online = cm.getActiveNetworkInfo();
		network.setActiveNetworkInfo(null);
		return () -> network.setActiveNetworkInfo(online);
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
