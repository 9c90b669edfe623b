/*
 * Covers the app's background paths. A push payload raises the message red point and shows the
 * header badge, also in a first frame after a second one has closed. A new push client id reaches
 * the user's row on the server. With notifications on, the start screen starts a local service
 * that schedules a repeating alarm for the push service. Each test signs in or stores the notify
 * state first, then runs the main looper so posted work takes effect.
 */
package com.io.dcloud.chat;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.api.pluginv2.user.UserModel;
import com.igexin.sdk.PushManager;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.AppStartUI;
import com.io.dcloud.activity.SettingsTongZhiTiXingUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.home.HomeUI_v2;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.service.DCloudLocalServer;
import com.io.dcloud.service.PushService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

public class BackgroundTest extends AppTest {

	@Test
	public void pushPayloadSetsTheRedPointAndTheBadgeShows() {
		UserModel me = signIn("04");
		Robolectric.buildActivity(FrameworkUI.class).setup();
		ShadowLooper.idleMainLooper();
		View badge = BaseFragment.getHeaderBar().getHongdianLayout();
		assertEquals(View.GONE, badge.getVisibility());
		// The payload's title carries the receiving user's id; once it is handled, the message red
		// point reads 3 and the badge turns from gone to visible.
		PushManager.sendTestPayload(RuntimeEnvironment.getApplication(), "{\"title\":\"" + me.ids + "\",\"content\":\"message\",\"kind\":3}");
		ShadowLooper.idleMainLooper();
		assertEquals(3, UserSession.getRedPoints().message);
		assertEquals(View.VISIBLE, badge.getVisibility());
	}

	/** Signing in again opens a second frame; once it is closed, the first frame's red point still shows a push. */
	@Test
	public void redPointOfTheFirstFrameAfterASecondOneCloses() {
		UserModel me = signIn("04");
		ActivityController<FrameworkUI> first = Robolectric.buildActivity(FrameworkUI.class).setup();
		ShadowLooper.idleMainLooper();
		first.pause();
		// A second frame is built and fully torn down while the first is paused; the first is then
		// resumed, and its home fragment's badge must still react to a push.
		Robolectric.buildActivity(FrameworkUI.class).setup().pause().stop().destroy();
		first.resume();
		ShadowLooper.idleMainLooper();
		View badge = first.get().getSupportFragmentManager().findFragmentByTag(HomeUI_v2.class.getName()).getView().findViewById(R.id.common_header_hongdian_layout);
		PushManager.sendTestPayload(RuntimeEnvironment.getApplication(), "{\"title\":\"" + me.ids + "\",\"content\":\"message\",\"kind\":3}");
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, badge.getVisibility());
	}

	@Test
	public void newClientIdReachesTheUsersRow() {
		UserModel me = signIn("04");
		UserSession.getUser().clientid = null; // as for a user the server holds no client id for
		PushManager.setTestClientId("cid-" + me.ids);
		PushManager.getInstance().initialize(RuntimeEnvironment.getApplication());
		// Polls the server's row through rows until clientid holds the test id, failing after the
		// waitFor timeout.
		waitFor(() -> ("cid-" + me.ids).equals(rows("SELECT clientid FROM yf_user WHERE ids = ?", me.ids).get(0).get("clientid")));
	}

	@Test
	public void withNotificationsOnTheLocalServiceStartsAndSchedulesTheMessageCheck() {
		Application app = RuntimeEnvironment.getApplication();
		// Notify state "1" turns notifications on, so opening the start screen starts the local
		// service.
		SettingsTongZhiTiXingUI.saveNotifyState(app, "1");
		Robolectric.buildActivity(AppStartUI.class).setup();
		Intent local = Shadows.shadowOf(app).getNextStartedService();
		assertEquals(DCloudLocalServer.class.getName(), local.getComponent().getClassName());
		Robolectric.buildService(DCloudLocalServer.class, local).create().startCommand(0, 1);
		// Moving the looper clock on by the service's timer delay lets its delayed work run and
		// schedule the alarm.
		ShadowLooper.idleMainLooper(DCloudLocalServer.TIMER_DELAY_MS, TimeUnit.MILLISECONDS);
		ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		// The alarm repeats at the service's interval; its saved intent targets PushService, which
		// is then created from that intent.
		assertEquals(DCloudLocalServer.ALARM_INTERVAL_MS, alarm.getIntervalMs());
		Intent push = Shadows.shadowOf(alarm.operation).getSavedIntent();
		assertEquals(PushService.class.getName(), push.getComponent().getClassName());
		Robolectric.buildService(PushService.class, push).create();
	}
}
