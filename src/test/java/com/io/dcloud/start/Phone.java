package com.io.dcloud.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import com.io.dcloud.AppTest;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.dict.UserStore;
import com.io.dcloud.manager.LoginManager2;
import com.standin.server.StandInServer;
import com.io.dcloud.common.threads.CommonThreadPool;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app as a phone does: the launcher's activity, then each screen the app starts. */
final class Phone {
	private Phone() {}

	/** Starts the manifest's launcher activity; once the start-up work is done and ready holds, the splash time passes. */
	static Activity start(BooleanSupplier ready) {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.io.dcloud");
		Activity splash = open(launch);
		ThreadPoolExecutor pool = (ThreadPoolExecutor) CommonThreadPool.getExecutor();
		AppTest.waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && ready.getAsBoolean());
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		return follow(splash);
	}

	/** Starts the app with nobody logged in and nothing stored: the login screen, once the dictionaries are loaded. */
	static LoginUI startAtLogin() {
		forget();
		AppSettings.setFirstGuideState(false);
		return (LoginUI) start(() -> !DictCache.getInstance().getDict("03").isEmpty());
	}

	/** Nobody logged in, no login stored (as after a log-out). */
	static void forget() {
		LoginManager2.clearLoginInfo();
		UserStore.getInstance().onLogout();
	}

	/** The code in the last text message the SMS gateway accepted for the phone. */
	static String smsCode(String phone) {
		AppTest.waitFor(() -> List.copyOf(StandInServer.sms()).stream().anyMatch(m -> m[0].equals(phone)));
		String[] last = List.copyOf(StandInServer.sms()).stream().filter(m -> m[0].equals(phone)).reduce((a, b) -> b).get();
		return last[2].split(",")[0];
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Opens each activity the app started since, in turn; the last one is the screen shown. */
	static Activity follow(Activity from) {
		Activity top = from;
		for (Intent next; (next = Shadows.shadowOf(top).getNextStartedActivity()) != null; ) top = open(next);
		return top;
	}

	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) {
		try {
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity a = Robolectric.buildActivity(c, intent).setup().get();
			ShadowLooper.idleMainLooper();
			return a;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Prints which screen is shown and saves its picture as target/start-NAME.png (needs native graphics). */
	static void show(Activity a, String name) throws Exception {
		AppTest.frames(a);
		View root = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		File f = new File("target/start-" + name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen shown: " + a.getClass().getSimpleName() + ", picture " + f.getAbsolutePath());
	}
}
