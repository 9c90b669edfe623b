package com.io.dcloud.qa;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.dict.DictCache;
import java.util.function.Predicate;
import org.robolectric.Robolectric;

/** Q&A tests: the dictionaries loaded as at the app's start, and screens opened from an intent. */
abstract class QaTest extends AppTest {
	static void loadDicts() {
		DictCache.getInstance().refresh();
		waitFor(() -> !DictCache.getInstance().getItems("04").isEmpty());
	}

	/** The first column of the query's first row, as a number. */
	static long num(String sql, Object... params) {
		return ((Number) rows(sql, params).get(0).values().iterator().next()).longValue();
	}

	/** A fresh row view of the first item of the list that matches. */
	static View row(ListView list, Predicate<Object> item) {
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (item.test(list.getAdapter().getItem(i))) return list.getAdapter().getView(i, null, list);
		throw new AssertionError("no such row");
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
