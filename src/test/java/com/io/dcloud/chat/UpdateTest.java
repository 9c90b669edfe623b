/*
 * Tests the in-app update flow against the server's yf_appversion table. publish writes a package
 * into the server's files directory and inserts a row pointing at it; the framework screen then
 * checks the latest version. A version 2 row brings up an UpdateDialog whose download ends in an
 * install intent, while a version 1 row brings up none. unpublish runs after each test and clears
 * both the rows and AppUpdater's static latestVersion, so one test's result cannot leak into the
 * next.
 */
package com.io.dcloud.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.api.pluginv2.appversion.AppversionItemModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.common.widget.UpdateDialog;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.AppUpdater;
import com.io.dcloud.manager.FilePaths;
import com.standin.server.StandInServer;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;

public class UpdateTest extends AppTest {

	/** The platform publishes a version: its row, and its package among the server's files. */
	static void publish(int versionNo, byte[] apk) throws Exception {
		// The file name embeds the version number, so each published version gets its own file,
		// and the url built below points at that same name under /files/ on the server's
		// FILES_PORT.
		String name = "dcloud-" + versionNo + ".apk";
		Files.write(StandInServer.files().resolve(name), apk);
		// packge_size is the package's exact byte length, e.g. 3000 for the first test's array;
		// description, isconstraint and type are the same fixed values for every row published
		// here.
		rows("INSERT INTO yf_appversion (version_no, version_name, description, url, packge_size, isconstraint, type) VALUES (?, ?, 'Faster chat', ?, ?, '0', '1')",
				versionNo, versionNo + ".0", "http://www.server.example:" + StandInServer.FILES_PORT + "/files/" + name, apk.length);
	}

	@After
	public void unpublish() {
		rows("DELETE FROM yf_appversion");
		// latestVersion is a static field, so without this reset a version found by one test would
		// still be seen by the next.
		AppUpdater.latestVersion = null;
	}

	@Test
	public void newerVersionShowsTheDialogAndDownloadsThePackageToInstall() throws Exception {
		byte[] apk = new byte[3000];
		// Each byte is i cast to byte, cycling every 256 values rather than staying zero, so the
		// byte-for-byte comparison after the download would notice data that was cut short or
		// shifted.
		for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
		publish(2, apk);
		signIn("04");
		Application app = RuntimeEnvironment.getApplication();
		// the phone has room, and the package is signed as the installed app
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
		ShadowPackageManager pm = Shadows.shadowOf(app.getPackageManager());
		Signature[] ours = {new Signature("0a0b0c")};
		pm.getInternalMutablePackageInfo(app.getPackageName()).signatures = ours;
		// The archive info is registered for the exact path the download is expected to land at,
		// the cache directory plus "2.apk", so the downloaded file reports the same package name
		// and signatures as the installed app.
		File target = new File(FilePaths.getCachePath(), "2.apk");
		PackageInfo archive = new PackageInfo();
		archive.packageName = app.getPackageName();
		archive.signatures = ours;
		pm.setPackageArchiveInfo(target.getAbsolutePath(), archive);

		Robolectric.buildActivity(FrameworkUI.class).setup();
		// The dialog appears only after the version check answers, so the test polls for it
		// instead of asserting right after setup.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().startsWith("版本：2.0"));
		// After the click the test waits until some activity is started, then checks that it is an
		// install intent for the cached file and that the file holds every published byte.
		dialog.findViewById(R.id.download).performClick();
		waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
		Intent install = Shadows.shadowOf(app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(target.getAbsolutePath(), install.getData().getPath());
		assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
		// the download's progress shows, and its end closed the dialog
		assertTrue(((TextView) dialog.findViewById(R.id.progress_text)).getText().toString().endsWith("100%"));
		assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progress_bar)).getProgress());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sameVersionShowsNoDialog() throws Exception {
		publish(1, new byte[100]);
		signIn("04");
		Robolectric.buildActivity(FrameworkUI.class).setup();
		AtomicReference<AppversionItemModel> latest = new AtomicReference<>();
		// Calling the check directly with a recording callback lets the test wait for the answer,
		// so the missing dialog below means the check finished and found nothing newer, not that
		// it had not returned yet.
		AppUpdater.checkLatestVersion((ok, model) -> latest.set(model));
		waitFor(() -> latest.get() != null);
		assertEquals(1, latest.get().version_no);
		assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
	}
}
