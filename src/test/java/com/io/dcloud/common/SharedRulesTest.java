package com.io.dcloud.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.api.core.StringKeyValue;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.utils.DateUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SharedRulesTest extends AppTest {

	/** refresh() fills every kind from the server's rows, in server order, children under their pid; the next start reads the kept copy. */
	@Test
	public void dictionaryByKindAndCodeKeptForNextStart() {
		DictCache cache = new DictCache();
		cache.refresh();
		waitFor(() -> !cache.getDictList("05").isEmpty());
		List<String> areas = new ArrayList<>();
		for (Map<String, Object> r : rows("SELECT \"name\" FROM \"yf_dict\" WHERE \"kind_id\" = '05' AND \"isvalid\" = '1' ORDER BY \"orderid\""))
			areas.add((String) r.get("name"));
		DictCache restarted = new DictCache();
		restarted.initialize();
		for (DictCache c : new DictCache[] {cache, restarted}) {
			assertEquals(areas, names(c.getDictList("05")));
			assertEquals("[济南市, 青岛市]", names(c.getDictMap("05").get("37").childrens).toString());
			assertEquals("合同服务", c.getDictMap("07").get("01").name); // same code, other kinds
			assertEquals("专家", c.getDictMap("01").get("01").name);
		}
		DictCache oneKind = new DictCache();
		oneKind.loadDict("05");
		waitFor(() -> !oneKind.getDictList("05").isEmpty());
		assertEquals(areas, names(oneKind.getDictList("05")));
		assertTrue(oneKind.getDictList("07").isEmpty());
	}

	/** No area until one is chosen (the location and the policy entry check that); the chosen one is what a new start reads. */
	@Test
	public void chosenAreaKeptAcrossRestarts() {
		assertEquals("", ConfigManager.getInstance().getCurrentCity().getKey());
		ConfigManager.getInstance().setArea("3701", "济南市");
		StringKeyValue area = new ConfigManager().getSelectedArea();
		assertEquals("3701", area.getKey());
		assertEquals("济南市", area.getValue());
	}

	/** The project screen's "years and months since" a founding date: whole months only, the day of the month counts. */
	@Test
	public void yearsAndMonthsSinceADate() {
		assertEquals("1年", DateUtil.getChineseDateInterval(ago(12, 0)));
		assertEquals("11个月", DateUtil.getChineseDateInterval(ago(12, 1)));
		assertEquals("2年3个月", DateUtil.getChineseDateInterval(ago(27, 0) + " 08:00:00"));
		assertEquals("", DateUtil.getChineseDateInterval("2020"));
	}

	/** The date months ago, moved on by days, as "yyyy-MM-dd". */
	private static String ago(int months, int days) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, -months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	private static List<String> names(List<DictItemModel> items) {
		List<String> out = new ArrayList<>();
		for (DictItemModel i : items) out.add(i.name);
		return out;
	}
}
