/*
 * Exercises the public trade list reached from the service tab. Trades are inserted while user 03
 * is signed in, and the test then signs in as 02 to browse. positionOf() waits for the list and
 * finds a trade by id; titles() reads titles in list order. The tests cover three cases: opening a
 * trade and contacting its owner, a trade whose codes are missing from the dictionaries, and
 * sorting by views after an empty first load.
 */
package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.PublishingTransactionDetailsUI_v2;
import com.io.dcloud.activity.TechnicalTransactionUI_v2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TradeTest extends ResourceTest {

	@Test
	public void browseTradesOpenOneAndContactItsOwner() {
		loadDicts();
		UserModel owner = signIn("03");
		// jylx_id 1102 is expected to show as 技术许可, and create_time as its date alone.
		rows("INSERT INTO yf_jsjy(title, hylx_id, jylx_id, area_id, name, tel, address, content, user_id, spjg_id, create_time) VALUES('Battery patent', '0302', '1102', '0101', 'Li', '020-888', 'Haizhu 3', 'A licence for 5 years', ?, '1', '2026-05-02 09:30:00')", owner.ids);
		String trade = rows("SELECT MAX(ids) AS id FROM yf_jsjy").get(0).get("id").toString();
		// The browsing user differs from the owner, so the contact below targets another user.
		UserModel me = signIn("02");

		TechnicalTransactionUI_v2 ui = open(TechnicalTransactionUI_v2.class, fromServiceTab(R.id.service_technical_trade_header));
		ListView lv = list(ui, R.id.technical_transaction_list_refreshview);
		int at = positionOf(lv, trade);
		assertEquals("技术许可", text(row(lv, at), R.id.technical_transaction_tradetypename1));
		assertEquals("2026-05-02", text(row(lv, at), R.id.technical_transaction_date));
		row(lv, at).findViewById(R.id.technical_transaction_layout).performClick();
		Intent open = nextStarted(ui);
		// This screen passes the trade id under "ids", not "threadId".
		assertEquals(trade, open.getStringExtra("ids"));

		PublishingTransactionDetailsUI_v2 detail = open(PublishingTransactionDetailsUI_v2.class, open);
		waitFor(() -> "Battery patent".equals(text(detail, R.id.technical_transaction_name)));
		// The author field shows the owner's alias, not the name column 'Li'.
		assertEquals(owner.alias, text(detail, R.id.author_name1));
		assertEquals("先进制造", text(detail, R.id.indType));
		detail.findViewById(R.id.btn_contact).performClick();
		Intent chat = nextStarted(detail);
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		// Contact starts a VIEW intent whose data carries the owner's ids as its targetId query
		// parameter.
		assertEquals(owner.ids, chat.getData().getQueryParameter("targetId"));
		// The yf_immarks row with marks 'jsjy' is waited for rather than read at once.
		waitFor(() -> !rows("SELECT * FROM yf_immarks WHERE user_id = ? AND target_user_id = ? AND marks = 'jsjy'", me.ids, owner.ids).isEmpty());
	}

	@Test
	public void aTradeWhoseIndustryAndTypeAreNoLongerInTheDictionariesIsListed() {
		loadDicts();
		UserModel owner = signIn("03");
		// Codes 0304 and 1104 are ones the loaded dictionaries lack, as the test name says.
		rows("INSERT INTO yf_jsjy(title, hylx_id, jylx_id, area_id, content, user_id, spjg_id, create_time) VALUES('Old licence', '0304', '1104', '0101', 'Retired kinds', ?, '1', '2026-05-03 10:00:00')", owner.ids);
		String trade = rows("SELECT MAX(ids) AS id FROM yf_jsjy").get(0).get("id").toString();
		signIn("02");

		TechnicalTransactionUI_v2 ui = open(TechnicalTransactionUI_v2.class, fromServiceTab(R.id.service_technical_trade_header));
		ListView lv = list(ui, R.id.technical_transaction_list_refreshview);
		int at = positionOf(lv, trade);
		assertEquals("Old licence", text(row(lv, at), R.id.technical_transaction_title));
		// The missing trade type shows as an empty string, while the row still lists the title.
		assertEquals("", text(row(lv, at), R.id.technical_transaction_tradetypename1));
	}

	/** With no trades listed at first, a user taps the sort tab: the most viewed trade comes first; tapped again, the least viewed. */
	@Test
	public void theSortTabOrdersByViewsAfterAnEmptyFirstLoad() {
		loadDicts();
		UserModel owner = signIn("03");
		// Every trade with spjg_id '1' is switched to '9' so the first load finds none. The
		// finally block switches every '9' back to '1'.
		rows("UPDATE yf_jsjy SET spjg_id = '9' WHERE spjg_id = '1'"); // other tests' trades: hidden here, approved again below
		try {
			signIn("02");
			TechnicalTransactionUI_v2 ui = open(TechnicalTransactionUI_v2.class, fromServiceTab(R.id.service_technical_trade_header));
			// The empty first load finishes before the rows exist, so the two trades can only
			// arrive through the tab tap.
			settle();
			rows("INSERT INTO yf_jsjy(title, area_id, user_id, spjg_id, dj_num, create_time) VALUES('Much viewed', '0101', ?, '1', 9, '2020-01-01 09:00:00')", owner.ids);
			rows("INSERT INTO yf_jsjy(title, area_id, user_id, spjg_id, dj_num, create_time) VALUES('Little viewed', '0101', ?, '1', 2, '2020-01-02 09:00:00')", owner.ids);
			ListView lv = list(ui, R.id.technical_transaction_list_refreshview);

			// The first tap lists the trade with 9 views before the one with 2; the second tap
			// reverses the order.
			ui.findViewById(R.id.activity_technical_transaction_tab_basic_medicine).performClick();
			settle();
			assertEquals(List.of("Much viewed", "Little viewed"), titles(lv));
			ui.findViewById(R.id.activity_technical_transaction_tab_basic_medicine).performClick();
			settle();
			assertEquals(List.of("Little viewed", "Much viewed"), titles(lv));
		} finally {
			// Runs even when an assertion fails, so later tests still see their trades.
			rows("UPDATE yf_jsjy SET spjg_id = '1' WHERE spjg_id = '9'");
		}
	}

	/** The titles of the list's trades, in order. */
	private static List<String> titles(ListView lv) {
		List<String> out = new ArrayList<>();
		// Checks for a null adapter as well, since this may be called before anything has loaded.
		for (int at = 0; lv.getAdapter() != null && at < lv.getAdapter().getCount(); at++)
			if (lv.getAdapter().getItem(at) instanceof JishuJiaoyiItemModel) out.add(((JishuJiaoyiItemModel) lv.getAdapter().getItem(at)).title);
		return out;
	}

	/** The list's position of the trade, once the list has loaded. */
	private static int positionOf(ListView lv, String trade) {
		// A count above 2 is taken as the list having loaded.
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
		int at = 0;
		while (!(lv.getAdapter().getItem(at) instanceof JishuJiaoyiItemModel) || !trade.equals(((JishuJiaoyiItemModel) lv.getAdapter().getItem(at)).ids)) at++;
		return at;
	}
}
