/*
 * Fixes the exact JSON text QueryJsonFormatter builds for select queries: the where clause for
 * zero, one and several conditions, ordering with paging, and a left join with an or group nested
 * in the and group. Each case compares the whole string, so any change in key order or quoting
 * fails it.
 */
package com.api.pluginv2;

import static org.junit.Assert.assertEquals;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The query-language rules every list and publish job rests on. */
public class QueryJsonFormatterTest {

	private static final QueryCondition USER = new QueryCondition("user_id", "eq", "7");
	private static final QueryCondition NAME = new QueryCondition("name", "like", "%a%");

	@Test
	public void whereHasAnAlwaysTrueFormForNoConditionOneFormForOneAndAnAndGroupForSeveral() {
		// With no condition the where clause still appears, as {1:{'eq':1}}, a comparison that
		// holds for every row.
		assertEquals("{'table':'t','operate':'select','field':'*','where':{1:{'eq':1}},'limit':'0,10'}",
				QueryJsonFormatter.getQueryString("t", "select", "*", Collections.<QueryCondition>emptyList(), 0, 10));
		assertEquals("{'table':'t','operate':'select','field':'*','where':{'user_id':{'eq':'7'}},'limit':'0,10'}",
				QueryJsonFormatter.getQueryString("t", "select", "*", Arrays.asList(USER), 0, 10));
		// Two or more conditions are wrapped in a single 'and' object, in list order.
		assertEquals("{'table':'t','operate':'select','field':'*','where':{'and':{'user_id':{'eq':'7'},'name':{'like':'%a%'}}},'limit':'0,10'}",
				QueryJsonFormatter.getQueryString("t", "select", "*", Arrays.asList(USER, NAME), 0, 10));
	}

	@Test
	public void orderAndLimitFollowThePage() {
		// Page 2 with size 15 gives offset 2 × 15 = 30, so the limit reads '30,15'; page 0 in the
		// first test gives '0,10', so pages count from 0.
		String json = QueryJsonFormatter.getQueryString("t", "select", "ids", Arrays.asList(USER),
				Arrays.asList(new StringKeyValue("create_time", "desc"), new StringKeyValue("ids", "asc")), 2, 15);
		assertEquals("{'table':'t','operate':'select','field':'ids','where':{'user_id':{'eq':'7'}},"
				+ "'orderby':{'create_time':'desc','ids':'asc'},'limit':'30,15'}", json);
	}

	@Test
	public void orGroupJoinsTheAndConditions() {
		// USER goes in the and list and the two like conditions in the or list; the or group ends
		// up as an 'or' key inside the 'and' object.
		String json = QueryJsonFormatter.getQueryStringWithLeftJoin("t", "select", "*", "user", "ids", "t.user_id",
				Arrays.asList(USER), Arrays.asList(NAME, new QueryCondition("title", "like", "%a%")),
				Arrays.asList(new StringKeyValue("ids", "desc")), 0, 5);
		// The leftjoin block comes before where, and its on clause maps the given column to
		// {'key': the joined table's column}.
		assertEquals("{'table':'t','operate':'select','field':'*','leftjoin':{'table':'user','on':{'t.user_id':{'key':'ids'}}},"
				+ "'where':{'and':{'user_id':{'eq':'7'},'or':{'name':{'like':'%a%'},'title':{'like':'%a%'}}}},"
				+ "'orderby':{'ids':'desc'},'limit':'0,5'}", json);
	}
}
