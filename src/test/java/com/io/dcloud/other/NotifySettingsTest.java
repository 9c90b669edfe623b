/*
 * Checks the notification switch in the settings under Robolectric. The kept choice is written and
 * read through saveNotifyState and loadNotifyState, the screen shows it, and flipping the switch
 * starts or stops DCloudLocalServer. The second test clears static fields by reflection so the
 * screen is built as after a process death, without the launch context and cached preferences an
 * earlier run leaves.
 */
package com.io.dcloud.other;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.SettingsMainUI;
import com.io.dcloud.activity.SettingsTongZhiTiXingUI;
import com.io.dcloud.cache.CacheManager;
import com.io.dcloud.service.DCloudLocalServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

public class NotifySettingsTest extends AppTest {

	/** Settings, first row: the notification switch; on starts the local notification service, off stops it; the choice is kept. */
	@Test
	public void notificationsOnAndOffFromTheSettings() {
		// A plain activity serves as the start point, so the settings screen is reached through
		// its start method as a recorded intent.
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		SettingsTongZhiTiXingUI.saveNotifyState(from, "0"); // as the first start stores it
		SettingsMainUI.start(from);
		SettingsMainUI settings = Robolectric.buildActivity(SettingsMainUI.class, nextStarted(from)).setup().get();
		ListView list = settings.findViewById(R.id.settingsmain_listview);
		// Clicking position 0 starts the notification screen; the next intent started from the
		// settings is built into it.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		SettingsTongZhiTiXingUI ui = Robolectric.buildActivity(SettingsTongZhiTiXingUI.class, nextStarted(settings)).setup().get();
		assertEquals("已关闭通知信息", text(ui, R.id.mTongzhitixingDetail));
		// The application shadow queues started and stopped services, read one at a time by
		// getNextStartedService and getNextStoppedService.
		ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
		// The first tap turns the saved '0' into '1' and starts the service; the second turns it
		// back and stops it.
		tap(ui.findViewById(R.id.mSlideToggleButton));
		assertEquals("1", SettingsTongZhiTiXingUI.loadNotifyState(ui));
		assertEquals("已开启通知信息", text(ui, R.id.mTongzhitixingDetail));
		assertEquals(DCloudLocalServer.class.getName(), app.getNextStartedService().getComponent().getClassName());
		tap(ui.findViewById(R.id.mSlideToggleButton));
		assertEquals("0", SettingsTongZhiTiXingUI.loadNotifyState(ui));
		assertEquals(DCloudLocalServer.class.getName(), app.getNextStoppedService().getComponent().getClassName());
	}

	/** The system makes the notification screen again after the app's process died: it shows the kept choice, off. */
	@Test
	public void notificationScreenMadeAgainAfterTheProcessDiedShowsTheKeptChoice() throws Exception {
		clearStatic(CacheManager.class, "instance"); // kept from an earlier test, with that test's preferences
		SettingsTongZhiTiXingUI.saveNotifyState(Robolectric.buildActivity(Activity.class).setup().get(), "0");
		clearStatic(SettingsTongZhiTiXingUI.class, "launchContext"); // the process is gone: no launch() ran
		clearStatic(CacheManager.class, "instance");
		// Built with no intent, as the system would recreate it, so the shown text must come from
		// the stored choice.
		SettingsTongZhiTiXingUI ui = Robolectric.buildActivity(SettingsTongZhiTiXingUI.class).setup().get();
		assertEquals("已关闭通知信息", text(ui, R.id.mTongzhitixingDetail));
	}

	/**
	 * Private statics become writable after setAccessible, and set with a null target writes the
	 * static field itself.
	 */
	private static void clearStatic(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, null);
	}

	private static void tap(View v) {
		// Taps with raw down and up events 50 ms apart at (5, 5), then runs the main looper so
		// work posted by the toggle finishes before the asserts.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		ShadowLooper.idleMainLooper();
	}
}
