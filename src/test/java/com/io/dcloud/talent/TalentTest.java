package com.io.dcloud.talent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.home.FrameworkUI;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Talent, teams and projects: the dictionaries as at the app's start, tab 3 of the main frame, its lists and filter. */
abstract class TalentTest extends AppTest {
	static void loadDicts() {
		DictCache.getInstance().refresh();
		waitFor(() -> !DictCache.getInstance().getItems("28").isEmpty());
	}

	/** The main frame on its tab 3, showing the given inner tab (1 projects, 2 overseas teams, 3 talent). */
	static FrameworkUI voteTab(int tab) {
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		ui.findViewById(R.id.tab_vote_here).performClick();
		waitLoaded(ui);
		HorizontalListView tabs = ui.findViewById(R.id.vote_listview);
		tabs.performItemClick(tabs.getAdapter().getView(tab, null, tabs), tab, tab);
		waitLoaded(ui);
		return ui;
	}

	static ListView list(Activity ui) {
		return ((PullToRefreshListView) ui.findViewById(R.id.vote_refresh_listview)).getRefreshableView();
	}

	/**
	 * Waits until the screen's requests have come back (its waiting dialog is gone). All of them: the
	 * tab asks twice on its first show, and the first answer already closes the dialog.
	 */
	static void waitLoaded(Activity ui) {
		settle();
		waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
	}

	/** Opens the filter popup, taps its row and, when given, a row of its sub-list. */
	static void filter(Activity ui, int row, int sub) {
		ui.findViewById(R.id.vote_filter_icon).performClick();
		View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView parent = pop.findViewById(R.id.lvParentList);
		parent.performItemClick(parent.getAdapter().getView(row, null, parent), row, row);
		if (sub >= 0) {
			ListView subs = pop.findViewById(R.id.lvSubList);
			subs.performItemClick(subs.getAdapter().getView(sub, null, subs), sub, sub);
		}
		waitLoaded(ui);
	}

	/** The rows of a list as the adapter shows them (each a fresh view). */
	static List<View> shown(ListView lv) {
		List<View> out = new ArrayList<>();
		if (lv.getAdapter() == null) return out;
		for (int i = 0; i < lv.getAdapter().getCount(); i++) if (lv.getAdapter().getItem(i) != null) out.add(lv.getAdapter().getView(i, null, lv));
		return out;
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
