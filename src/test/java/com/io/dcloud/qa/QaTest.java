package com.io.dcloud.qa;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.dict.DictCache;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

	/** An activity to call a screen's own start method from. */
	static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Back to a user signed in before, as the app's login does. */
	static void resume(String token, UserModel user) {
		LoginManager2.onLoginSucceeded(token, user, RuntimeEnvironment.getApplication(), false);
		ShadowLooper.idleMainLooper();
	}

	/** A question the user asks through the app's client; answers its ids. */
	static String ask(String kind, String title, int price) {
		QuestionItemModel q = new QuestionItemModel();
		q.user_id = UserSession.getUser().ids;
		q.title = title;
		q.content = title + "?";
		q.price = price;
		AtomicBoolean done = new AtomicBoolean();
		QuestionManager.questionPublish(q, kind, UserSession.getAccessToken(), done::set);
		waitFor(done::get);
		return rows("SELECT ids FROM yf_question WHERE title = ?", title).get(0).get("ids").toString();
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
