/*
 * Walks the settings list of SettingsMainUI row by row. Row 1 shows the cache size and clears the
 * cache once confirmed, row 2 opens a help popup that closes on a pick, row 3 checks for updates
 * against a seeded version row, and row 4 opens the contact dialog.
 */
package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.SettingsMainUI;
import com.io.dcloud.common.widget.UpdateDialog;
import com.io.dcloud.dialog.ContactDialog;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {

	/**
	 * Builds the row's view first so performItemClick passes the list listener a real view; the
	 * row is returned for callers that need it.
	 */
	static View clickRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
		return row;
	}

	@Test
	public void settingsAndClearCache() throws Exception {
		signIn("04");
		Application app = RuntimeEnvironment.getApplication();
		File cached = new File(app.getCacheDir(), "picture.bin");
		// 2048 zero bytes, so the reported cache size is at least that.
		Files.write(cached.toPath(), new byte[2048]);
		SettingsMainUI ui = Screens.fromDrawer(R.id.shezhi_layout, SettingsMainUI.class);
		ListView list = ui.findViewById(R.id.settingsmain_listview);
		// Row 1 shows the size as digits followed by "Bytes"; stripping the suffix must leave at
		// least 2048, since other cached files can add to it.
		String size = ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.setting_value)).getText().toString();
		assertTrue(size, Long.parseLong(size.replace("Bytes", "")) >= 2048);
		// (the notification switch of row 0: other.NotifySettingsTest)
		// clear the cache, once confirmed
		clickRow(list, 1);
		// The cache is cleared only after tvOK in the confirm dialog is tapped.
		ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
		assertFalse(cached.exists());
		// the help popup closes on a pick
		clickRow(list, 2);
		PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
		ListView help = popup.getContentView().findViewById(R.id.qa_popwindown_listview);
		help.performItemClick(help.getAdapter().getView(0, null, help), 0, 0);
		assertFalse(popup.isShowing());
		// the update check offers a newer version
		rows("INSERT INTO yf_appversion (version_no, version_name, packge_size, isconstraint, type, url) VALUES (9999, '9.9', '1048576', '0', '1', '/files/app.apk')");
		// The finally block removes the seeded version row even if the wait fails, so no later
		// test finds it.
		try {
			clickRow(list, 3);
			waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
		} finally {
			rows("DELETE FROM yf_appversion WHERE version_no = 9999");
		}
		// the contact sheet
		clickRow(list, 4);
		// The contact dialog must be both the latest dialog and still showing.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ContactDialog && ShadowDialog.getLatestDialog().isShowing());
	}
}
