package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.home.ServiceChainIndexFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Resource sharing tests: dictionaries loaded as at the app's start, screens opened from the app's intents. */
abstract class ResourceTest extends AppTest {
	static void loadDicts() {
		DictCache.getInstance().refresh();
		waitFor(() -> !DictCache.getInstance().getKindMap("05").isEmpty());
	}

	/** The screen behind a header of the service tab (a user of type 01 or 02 is signed in). */
	static Intent fromServiceTab(int header) {
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		ui.findViewById(R.id.tab_service).performClick();
		ShadowLooper.idleMainLooper();
		View tab = ui.getSupportFragmentManager().findFragmentByTag(ServiceChainIndexFragment.class.getName()).getView();
		tab.findViewById(header).performClick();
		return nextStarted(ui);
	}

	/** An activity to call a screen's own start method from. */
	static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen the intent names. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/**
	 * Opens the picker behind the view and taps the named entry on each level it opens; the form
	 * then gets the first picker's result, as when the last one closes.
	 */
	static void pick(Activity form, int viewId, String... names) throws ClassNotFoundException {
		form.findViewById(viewId).performClick();
		ShadowActivity.IntentForResult request = Shadows.shadowOf(form).getNextStartedActivityForResult();
		Intent next = request.intent;
		ShadowActivity first = null;
		for (String name : names) {
			Activity picker = open(next);
			tap(picker, name);
			if (first == null) first = Shadows.shadowOf(picker);
			next = Shadows.shadowOf(picker).getNextStartedActivity();
		}
		Shadows.shadowOf(form).receiveResult(request.intent, first.getResultCode(), first.getResultIntent());
	}

	/** The area picker: 广东省, then 广州 (0101). */
	static void pickArea(Activity form, int viewId) throws ClassNotFoundException {
		pick(form, viewId, "广东省", "广州");
	}

	/** Taps the dictionary entry of that name in a picker's list. */
	static void tap(Activity picker, String name) {
		ListView list = picker.findViewById(R.id.list_view);
		int at = 0;
		while (!((DictItemModel) list.getAdapter().getItem(at)).name.equals(name)) at++;
		list.performItemClick(null, at, at);
		assertTrue(picker.isFinishing());
	}

	/** Picks a picture in the gallery for the form, as GalleryUI answers. */
	static void pickPicture(Activity form, int viewId) throws Exception {
		form.findViewById(viewId).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
		ShadowActivity.IntentForResult gallery = Shadows.shadowOf(form).getNextStartedActivityForResult();
		assertEquals(GalleryUI.class.getName(), gallery.intent.getComponent().getClassName());
		File pic = File.createTempFile("pic", ".jpg");
		try (FileOutputStream out = new FileOutputStream(pic)) {
			Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ArrayList<String> paths = new ArrayList<>(List.of(pic.getPath()));
		Shadows.shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(GalleryUI.EXTRA_PATH_LIST, paths));
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static ListView list(Activity a, int id) {
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	/** A fresh view of the list's row at the position (headers counted). */
	static View row(ListView lv, int at) {
		return lv.getAdapter().getView(at, null, lv);
	}
}
