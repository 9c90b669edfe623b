/*
 * Exercises the search flow. searchUI() signs in if needed, opens the main frame, taps the header
 * title and builds the search screen from the intent that tap starts. search() types a word, fires
 * the keyboard's search action and builds the result screen. Tests pick a kind by its position in
 * the left button's popup grid. They then check the rows found, the screen a row opens, the hot
 * words in yf_search_hotword, favourites in yf_sc, and the empty and no-match cases.
 */
package com.io.dcloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.DeclarationDetail;
import com.io.dcloud.activity.SearchResultUI;
import com.io.dcloud.activity.SearchUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.manager.UserSession;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class SearchTest extends AppTest {

	/** Opens the search screen from the home tab's title and waits for the search kinds. */
	private Activity searchUI() {
		// Keeps an existing session, so a test that signed in as another user first searches as
		// that user.
		if (!UserSession.isLoggedIn()) signIn("04");
		Activity home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		while (nextStarted(home) != null);
		BaseFragment.getHeaderBar().getTitleView().performClick();
		Activity search = Robolectric.buildActivity(SearchUI.class, nextStarted(home)).setup().get();
		// Waits until the kind label no longer reads "Left", that is, until the screen has set a
		// loaded kind.
		waitFor(() -> !text(search, R.id.tvLeft).equals("Left"));
		return search;
	}

	/** Types the word, searches, and opens the result screen the search screen starts. */
	private Activity search(Activity search, String word) {
		EditText edit = search.findViewById(R.id.etSearch);
		edit.setText(word);
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Intent next = nextStarted(search);
		// An empty word starts nothing, and the caller then receives null instead of a result
		// screen.
		if (next == null) return null;
		Activity result = Robolectric.buildActivity(SearchResultUI.class, next).setup().get();
		// Ready once the count label no longer reads "Result Num".
		waitFor(() -> !text(result, R.id.tvResultNum).equals("Result Num"));
		return result;
	}

	@Test
	public void searchAWordAndOpenAResultOfEachKind() {
		// Seeds a row holding the word 氢能 for each kind; the user's row gets it through its alias.
		String u = signIn("01").ids;
		rows("UPDATE yf_user SET alias = '氢能专家' WHERE ids = ?", u);
		rows("INSERT INTO yf_xq_fw(title, price, user_id) VALUES('氢能检测', 100, ?)", u);
		rows("INSERT INTO yf_activity(title, start_time, end_time) VALUES('氢能论坛', '2030-01-01 09:00', '2030-01-01 12:00')");
		rows("INSERT INTO yf_article(title, kind_id) VALUES('氢能项目申报', '060101')");
		rows("INSERT INTO yf_zjzc(name, title, user_id, start_time, end_time) VALUES('氢能驻场', '氢能驻场', ?, '2030-01-02 09:00', '2030-01-02 17:00')", u);
		Activity search = searchUI();
		// opens[k] is the screen the first result opens after grid position k is picked; position
		// 3 is the declarations kind used again below.
		String[] opens = {"DemandDetailUI", "ServiceDetailUI", "HuodongDetailUI", "DeclarationDetail", "ZhuChangDetailUI", "UserInfoUI"};
		for (int k = 0; k < opens.length; k++) {
			search.findViewById(R.id.btnLeft).performClick();
			GridView grid = Shadows.shadowOf(search.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_list);
			grid.performItemClick(null, k, k);
			Activity result = search(search, "氢能");
			ListView list = ((PullToRefreshListView) result.findViewById(R.id.ptrlistview)).getRefreshableView();
			// Position getHeaderViewsCount() is the first data row, below any header the
			// pull-to-refresh list adds.
			View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
			// Rows that have the item layout take the click on it; other rows take it on the whole
			// row.
			View item = row.findViewById(R.id.search_result_item_layout);
			(item != null ? item : row).performClick();
			// getShortClassName can be relative, such as .activity.UserInfoUI; the pattern keeps
			// the part after the last dot either way.
			assertEquals(opens[k], nextStarted(result).getComponent().getShortClassName().replaceAll(".*\\.", ""));
		}
		// Six searches of 氢能, one per kind, must leave six clicked hot-word rows of that name.
		waitFor(() -> rows("SELECT ids FROM yf_search_hotword WHERE name = '氢能' AND click_num > 0").size() == 6);
		// the word is now a hot word of the mixed kind: tapping it searches it again
		Activity again = searchUI();
		// The labels sit in the first child of the flow-layout container; each one whose text is
		// 氢能 is tapped.
		ViewGroup words = (ViewGroup) ((ViewGroup) again.findViewById(R.id.flowlayoutContainer)).getChildAt(0);
		for (int i = 0; i < words.getChildCount(); i++)
			if (((TextView) words.getChildAt(i).findViewById(R.id.tv_label)).getText().toString().equals("氢能")) words.getChildAt(i).performClick();
		Intent hot = nextStarted(again);
		assertEquals("氢能", hot.getStringExtra("content"));
		assertTrue(hot.getBooleanExtra("isHot", false));
	}

	@Test
	public void aDeclarationFoundAgainAfterItsRelatedOneWasOpenedStillOffersIt() {
		// Two articles, the second linked to the first through yf_article_rel with seq 1.
		rows("INSERT INTO yf_article(title, kind_id, spjg_id) VALUES('光伏项目申报', '060101', '1'), ('配套资金申报', '060102', '1')");
		Object a = rows("SELECT ids FROM yf_article WHERE title = '光伏项目申报'").get(0).get("ids");
		rows("INSERT INTO yf_article_rel(from_id, rel_id, seq) SELECT ?, ids, 1 FROM yf_article WHERE title = '配套资金申报'", a);
		Activity search = searchUI();
		// Two rounds show that the relation is still offered on the second opening and that
		// collecting does not double the favourite.
		for (int round = 0; round < 2; round++) {
			// the user searches the declarations for the word and opens the one found
			search.findViewById(R.id.btnLeft).performClick();
			GridView grid = Shadows.shadowOf(search.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_list);
			// Grid position 3 is the declarations kind, as opens[3] in the first test.
			grid.performItemClick(null, 3, 3);
			Activity result = search(search, "光伏");
			ListView list = ((PullToRefreshListView) result.findViewById(R.id.ptrlistview)).getRefreshableView();
			list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
			Activity detail = Robolectric.buildActivity(DeclarationDetail.class, nextStarted(result)).setup().get();
			settle();
			// its related declaration is offered, the second time too; tapping it opens that one
			assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_correlation_policy).getVisibility());
			detail.findViewById(R.id.btn_correlation_policy).performClick();
			Activity related = Robolectric.buildActivity(DeclarationDetail.class, nextStarted(detail)).setup().get();
			settle();
			// back on the declaration, the user collects it: the favourite is this one, not the related one
			related.finish();
			detail.findViewById(R.id.layoutFilter).performClick();
			settle();
			ListView menu = Shadows.shadowOf(search.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvParentList);
			menu.performItemClick(null, 0, 0);
			settle();
			List<Map<String, Object>> favourites = rows("SELECT from_id FROM yf_sc WHERE user_id = ?", UserSession.getUser().ids);
			// Still exactly one row after the second round: collecting again adds no second
			// favourite.
			assertEquals(1, favourites.size());
			assertEquals(String.valueOf(a), String.valueOf(favourites.get(0).get("from_id")));
		}
	}

	@Test
	public void theDrawnKindPopupPicksAnotherKind() {
		rows("INSERT INTO yf_activity(title, start_time, end_time) VALUES('风电论坛', '2030-01-01 09:00', '2030-01-01 12:00')");
		Activity search = searchUI();
		search.findViewById(R.id.btnLeft).performClick();
		// Frames run before the pick so the grid has drawn children and getChildAt(2) is a real
		// view.
		frames(search);
		GridView grid = Shadows.shadowOf(search.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_list);
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		assertEquals("活动", text(search, R.id.tvLeft));
		Activity result = search(search, "风电");
		assertEquals("活动", text(result, R.id.tvKindName));
		ListView list = ((PullToRefreshListView) result.findViewById(R.id.ptrlistview)).getRefreshableView();
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("风电论坛", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
	}

	@Test
	public void anEmptyWordSearchesNothingAndAnUnknownWordFindsNoRows() {
		Activity search = searchUI();
		assertNull(search(search, ""));
		Activity result = search(search, "无此内容");
		assertEquals("0", text(result, R.id.tvResultNum));
		ListView list = ((PullToRefreshListView) result.findViewById(R.id.ptrlistview)).getRefreshableView();
		// With headers or footers the list's adapter counts them too, so this equality means there
		// are no data rows.
		assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getAdapter().getCount());
	}
}
