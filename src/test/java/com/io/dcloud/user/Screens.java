package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.home.FrameworkUI;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Ways into the user centre's screens and through its pickers, as a user goes. */
final class Screens {

	/** The dictionaries the app loads at its start. */
	static void dicts() {
		DictCache.getInstance().refresh();
		AppTest.waitFor(() -> !DictCache.getInstance().getDictList("04").isEmpty());
	}

	/** The main frame fromDrawer went through. */
	static FrameworkUI frame;

	/** Opens the main frame's user-centre drawer from the header avatar and taps the item: the screen it opens. */
	static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
		FrameworkUI ui = frame = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		while (AppTest.nextStarted(ui) != null) ;
		BaseFragment.getHeaderBar().getFrameIconBtn().performClick();
		AppTest.frames(ui);
		ui.findViewById(item).performClick();
		Intent next = AppTest.nextStarted(ui);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** Taps the row of a dictionary list that shows the name. */
	static void pick(Activity picker, int listId, String name) {
		ListView lv = picker.findViewById(listId);
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (name.equals(((DictItemModel) lv.getAdapter().getItem(i)).name)) {
				lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
				return;
			}
		throw new AssertionError("no " + name);
	}

	/** After a tap that opens the photo picker: takes "from the gallery" and answers the gallery with a new picture. */
	static void pickFromGallery(Activity screen, String name) throws Exception {
		File pic = new File(screen.getCacheDir(), name);
		ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", pic);
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent gallery = AppTest.nextStarted(screen);
		assertEquals(GalleryUI.class.getName(), gallery.getComponent().getClassName());
		Shadows.shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra(GalleryUI.EXTRA_PATH_LIST, new ArrayList<>(List.of(pic.getPath()))));
	}

	/** Waits until the screen's waiting dialog has gone (its request answered). */
	static void settled() {
		AppTest.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
	}

	/** The app's own adapter of a pull-to-refresh list (the list wraps it with its loading rows); null until set. */
	static ListAdapter adapter(Activity screen, int listId) {
		ListAdapter a = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView().getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}
}
