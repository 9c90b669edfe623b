package com.io.dcloud.qa;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import com.io.dcloud.AppTest;
import com.io.dcloud.dict.DictCache;
import org.robolectric.Robolectric;

/** Q&A tests: the dictionaries loaded as at the app's start, and screens opened from an intent. */
abstract class QaTest extends AppTest {
	static void loadDicts() {
		DictCache.getInstance().refresh();
		waitFor(() -> !DictCache.getInstance().getItems("04").isEmpty());
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps the first label of the dictionary pager (DictTabPanel) of a form. */
	static void pickType(Activity form) {
		ViewPager pager = form.findViewById(com.io.dcloud.R.id.vp_tpye);
		((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
	}
}
