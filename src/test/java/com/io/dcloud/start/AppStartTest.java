package com.io.dcloud.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.FirstGuideActivity;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start (README "Start the app"): the manifest's launcher activity with the server
 * stand-in up, going on as a phone does; each start prints the screen shown and saves its picture.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStartTest extends AppTest {

	/** First run: the guide; its last page leads on to the main frame, which asks for a login. */
	@Test
	public void firstRun() throws Exception {
		Phone.forget();
		AppSettings.setFirstGuideState(true);
		Activity guide = Phone.start(() -> true);
		Phone.show(guide, "first-run");
		assertTrue(guide instanceof FirstGuideActivity);
		ViewPager pager = guide.findViewById(R.id.viewPager);
		pager.setCurrentItem(3, false);
		ShadowLooper.idleMainLooper();
		guide.findViewById(R.id.enter).performClick();
		assertTrue(Phone.follow(guide) instanceof LoginUI);
	}

	/** No stored login: the login screen. */
	@Test
	public void noStoredLogin() throws Exception {
		Phone.forget();
		AppSettings.setFirstGuideState(false);
		Activity shown = Phone.start(() -> true);
		Phone.show(shown, "login");
		assertTrue(shown instanceof LoginUI);
	}

	/** Stored login (from the last run): the app logs in by itself and shows the main frame. */
	@Test
	public void storedLogin() throws Exception {
		UserModel user = signIn("04");
		UserSession.clear();
		Activity shown = Phone.start(UserSession::isLoggedIn);
		Phone.show(shown, "main");
		assertTrue(shown instanceof FrameworkUI);
		assertEquals(user.ids, UserSession.getUser().ids);
	}
}
