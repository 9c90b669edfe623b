/*
 * Builds request text for a JSON-style data interface with String.format, using single-quoted keys
 * and values. It covers query, insert, update and two-statement json1/json2 payloads, built from
 * table names, field strings, QueryCondition lists and StringKeyValue pairs. Private and protected
 * helpers turn those lists into the where, set, addvalue and order fragments that the builders
 * embed. Every limit value is an offset and a count, where the offset is pageIndex times pageSize.
 * Nothing is sent here: callers receive the finished string, and the base condition and insert set
 * supply the isvalid = 1 filter or field.
 */
package com.api.pluginv2;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询JSON格式化
 */
public class QueryJsonFormatter {
	public static final String SUCCESS_CODE = "000";
	
	/**
	 * A single shared instance: every call to the no-argument getBaseQueryConditions puts this
	 * same object, not a copy, into its new list.
	 */
	public static QueryCondition baseQueryCondition = new QueryCondition(
			"isvalid", "eq", "1");

	public static List<QueryCondition> getBaseQueryConditions() {
		List<QueryCondition> conditions = new ArrayList<QueryCondition>();
		conditions.add(baseQueryCondition);
		return conditions;
	}
	
	/**
	 * Qualifies the column with prefix and builds a fresh condition each call, e.g. prefix a gives
	 * a.isvalid eq 1.
	 */
	public static List<QueryCondition> getBaseQueryConditions(String prefix) {
		List<QueryCondition> conditions = new ArrayList<QueryCondition>();
		conditions.add(new QueryCondition(prefix + ".isvalid", "eq", "1"));
		return conditions;
	}

	/**
	 * Starts an insert's set list with isvalid = 1; callers append their own pairs to the returned
	 * list.
	 */
	public static List<StringKeyValue> getBaseInsertSets() {
		List<StringKeyValue> setFields = new ArrayList<StringKeyValue>();
		setFields.add(new StringKeyValue("isvalid", "1"));
		return setFields;
	}

	/**
	 * Renders the where object in three shapes: null or empty gives {1:{'eq':1}}, one condition
	 * gives {'field':{'op':'value'}}, and several are joined into one 'and' object. For example,
	 * isvalid eq 1 and type eq 3 give {'and':{'isvalid':{'eq':'1'},'type':{'eq':'3'}}}. Values are
	 * always quoted, so numbers arrive as strings.
	 */
	private static String parseWhereAndParams(List<QueryCondition> conditions) {
		String where = "";
		String wherePart = "";
		if (conditions == null || conditions.size() < 1) {
			wherePart = "{1:{'eq':1}}";
		} else if (conditions.size() == 1) {
			QueryCondition queryCondition = conditions.get(0);
			wherePart = String.format("{'%s':{'%s':'%s'}}",
					queryCondition.filed, queryCondition.keyword,
					queryCondition.value);
		} else {
			StringBuffer andConditions = new StringBuffer();
			// Two conditions on the same field write the same key twice inside the 'and' object.
			for (QueryCondition queryCondition : conditions) {
				andConditions
						.append(String.format("'%s':{'%s':'%s'},", queryCondition.filed,
								queryCondition.keyword,
								queryCondition.value));
			}
			// Cuts the trailing comma left by the loop; this branch has at least two entries, so
			// the buffer is never empty.
			wherePart = andConditions.substring(0, andConditions.length() - 1);
			wherePart = String.format("{'and':{%s}}", wherePart);
		}
		where = wherePart;

		return where;
	}

	/**
	 * With no or-conditions this defers to the single-list form. Otherwise the or-conditions
	 * become an 'or' object placed as the last member of the 'and' object, e.g. and isvalid eq 1
	 * with or a like x, b like x gives
	 * {'and':{'isvalid':{'eq':'1'},'or':{'a':{'like':'x'},'b':{'like':'x'}}}}.
	 */
	private static String parseWhereAndParams(List<QueryCondition> conditions,
			List<QueryCondition> conditionsOr) {
		String where = "";
		String wherePart = "";
		if (conditionsOr == null || conditionsOr.isEmpty()) {
			where = parseWhereAndParams(conditions);
		} else {
			StringBuffer orConditions = new StringBuffer();
			StringBuffer andConditions = new StringBuffer();
			for (QueryCondition queryCondition : conditionsOr) {
				orConditions
						.append(String.format("'%s':{'%s':'%s'},", queryCondition.filed,
								queryCondition.keyword,
								queryCondition.value));
			}
			wherePart = orConditions.substring(0, orConditions.length() - 1);
			wherePart = String.format("'or':{%s}", wherePart);
			// Here conditions must be non-null; each entry keeps its trailing comma because the or
			// part follows it, and an empty list leaves {'and':{'or':{...}}}.
			for (QueryCondition queryCondition : conditions) {
				andConditions
						.append(String.format("'%s':{'%s':'%s'},", queryCondition.filed,
								queryCondition.keyword,
								queryCondition.value));
			}
			wherePart = String.format("{'and':{%s}}",
					andConditions.toString() + wherePart);
			where = wherePart;
		}
		return where;
	}

	/**
	 * Renders pairs as one flat object, e.g. name=a and age=3 give {'name':'a','age':'3'}; an
	 * empty list gives {} and a null list throws. It is used for set fields, order objects and
	 * code parameters.
	 */
	protected static String parseKeyValueObject(List<StringKeyValue> pairs) {
		String objectStr = "";
		StringBuffer objectPart = new StringBuffer();
		objectPart.append("{");
		for (StringKeyValue pair : pairs) {
			objectPart.append(String.format("'%s':'%s',", pair.getKey(),
					pair.getValue()));
		}
		// The trailing comma is only cut when a pair was written; cutting on an empty list would
		// remove the opening brace.
		objectStr = pairs.isEmpty() ? objectPart.toString() : objectPart.substring(0, objectPart.length() - 1);
		objectStr += "}";
		return objectStr;
	}

	/**
	 * Produces plain text without braces or quotes, e.g. create_time desc and id asc give
	 * create_time desc,id asc.
	 */
	protected static String parseOrderBy(List<StringKeyValue> orders) {
		String orderStr = "";
		StringBuffer orderPart = new StringBuffer();
		for (StringKeyValue order : orders) {
			orderPart.append(String.format("%s %s,", order.getKey(),
					order.getValue()));
		}
		// Needs a non-empty list: with none, length - 1 is -1 and substring throws, which is why
		// both callers check for empty first.
		orderStr = orderPart.substring(0, orderPart.length() - 1);
		return orderStr;
	}

	/**
	 * Wraps each value as an increment, e.g. read_num=1 gives {'read_num':{'addvalue':'1'}}; it
	 * expects at least one pair.
	 */
	private static String parseAddValuesParms(List<StringKeyValue> addValues) {
		String parmasStr = "";
		StringBuffer parmasPart = new StringBuffer();
		parmasPart.append("{");
		for (StringKeyValue addValue : addValues) {
			parmasPart.append(String.format("'%s':{'addvalue':'%s'},",
					addValue.getKey(), addValue.getValue()));
		}
		parmasStr = parmasPart.substring(0, parmasPart.length() - 1);
		parmasStr += "}";
		return parmasStr;
	}

	protected static String getQueryString(String table, String operate,
			String fields, List<QueryCondition> conditions, int pageIndex,
			int pageSize) {
		// The page index is zero-based because the offset is pageIndex * pageSize: page 2 with
		// size 10 gives 'limit':'20,10'.
		return String
				.format("{'table':'%s','operate':'%s','field':'%s','where':%s,'limit':'%d,%d'}",
						table, operate, fields,
						parseWhereAndParams(conditions), pageIndex * pageSize,
						pageSize);
	}

	protected static String getQueryString(String table, String operate,
			String fields, List<QueryCondition> conditions,
			List<StringKeyValue> orders, int pageIndex, int pageSize) {
		// Orders are written as an object of field-to-direction pairs, e.g.
		// {'create_time':'desc'}, unlike the plain text from parseOrderBy.
		return String
				.format("{'table':'%s','operate':'%s','field':'%s','where':%s,'orderby':%s,'limit':'%d,%d'}",
						table, operate, fields,
						parseWhereAndParams(conditions),
						parseKeyValueObject(orders), pageIndex * pageSize,
						pageSize);
	}

	protected static String getQueryStringWithLeftJoin(String table,
			String operate, String fields, String joinTb, String joinKey,
			String joinValue, List<QueryCondition> andConditions,
			List<StringKeyValue> orders, int pageIndex, int pageSize) {
		// joinValue is written before joinKey: joinTb user, joinKey id and joinValue user_id give
		// 'leftjoin':{'table':'user','on':{'user_id':{'key':'id'}}}.
		return String
				.format("{'table':'%s','operate':'%s','field':'%s','leftjoin':{'table':'%s','on':{'%s':{'key':'%s'}}},'where':%s,'orderby':%s,'limit':'%d,%d'}",
						table, operate, fields, joinTb, joinValue, joinKey,
						parseWhereAndParams(andConditions),
						parseKeyValueObject(orders), pageIndex * pageSize,
						pageSize);
	}

	protected static String getQueryStringWithLeftJoin(String table,
			String operate, String fields, String joinTb, String joinKey,
			String joinValue, String secondJoinTb, String secondJoinKey,
			String secondJoinValue, List<QueryCondition> andConditions,
			List<StringKeyValue> orders, int pageIndex, int pageSize) {
		// The second join sits under '#leftjoin', so the object does not hold the key 'leftjoin'
		// twice; its value and key follow the same swapped order as the first join.
		return String
				.format("{'table':'%s','operate':'%s','field':'%s','leftjoin':{'table':'%s','on':{'%s':{'key':'%s'}}},'#leftjoin':{'table':'%s','on':{'%s':{'key':'%s'}}},'where':%s,'orderby':%s,'limit':'%d,%d'}",
						table, operate, fields, joinTb, joinValue, joinKey,
						secondJoinTb, secondJoinValue, secondJoinKey,
						parseWhereAndParams(andConditions),
						parseKeyValueObject(orders), pageIndex * pageSize,
						pageSize);
	}

	protected static String getQueryStringWithLeftJoin(String table,
			String operate, String fields, String joinTb, String joinKey,
			String joinValue, List<QueryCondition> andConditions,
			List<QueryCondition> orConditions, List<StringKeyValue> orders,
			int pageIndex, int pageSize) {
		// Same as the single left join, but the where part comes from the and/or builder, so
		// non-empty orConditions require non-null andConditions.
		return String
				.format("{'table':'%s','operate':'%s','field':'%s','leftjoin':{'table':'%s','on':{'%s':{'key':'%s'}}},'where':%s,'orderby':%s,'limit':'%d,%d'}",
						table, operate, fields, joinTb, joinValue, joinKey,
						parseWhereAndParams(andConditions, orConditions),
						parseKeyValueObject(orders), pageIndex * pageSize,
						pageSize);
	}

	protected static String getQueryStringWithCascade(String table,
			String operate, String fields, int pageIndex, int pageSize,
			List<QueryCondition> andConditions1, List<StringKeyValue> orders1,
			String table2, String fields2, List<QueryCondition> andConditions2,
			List<StringKeyValue> orders2) {
		// Two sub-queries under json1 and json2 share one operate value; only json1 gets a limit,
		// so json2 is not paged.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','field':'%s','limit':'%d,%d','where':%s,'orderby':%s},'json2':{'table':'%s','operate':'%s','field':'%s','where':%s,'orderby':%s}}",
						table, operate, fields, pageIndex * pageSize, pageSize,
						parseWhereAndParams(andConditions1),
						parseKeyValueObject(orders1), table2, operate, fields2,
						parseWhereAndParams(andConditions2),
						parseKeyValueObject(orders2));
	}

	protected static String getQueryStringWithCascade(String table,
			String operate, String fields, int pageIndex, int pageSize,
			List<QueryCondition> andConditions1, String table2, String fields2,
			List<QueryCondition> andConditions2, List<StringKeyValue> orders2) {
		// Unlike the overload above, json1 here has no orderby member.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','field':'%s','limit':'%d,%d','where':%s},'json2':{'table':'%s','operate':'%s','field':'%s','where':%s,'orderby':%s}}",
						table, operate, fields, pageIndex * pageSize, pageSize,
						parseWhereAndParams(andConditions1), table2, operate,
						fields2, parseWhereAndParams(andConditions2),
						parseKeyValueObject(orders2));
	}

	protected static String getInsertString(String table,
			List<StringKeyValue> setFields) {
		// String.format with no format specifiers returns its text unchanged, so insertPart is
		// just insert; the same holds for the insert and update parts below.
		String insertPart = String.format("insert");
		return String.format(
				"{'table':'%s','operate':'%s','set':%s}", table, insertPart,
				parseKeyValueObject(setFields));
	}

	protected static String getInsertString(String table,
			List<StringKeyValue> setFields, String bigdata) {
		String insertPart = String.format("insert");
		// bigdata is placed as one quoted string beside the set object.
		return String.format(
				"{'table':'%s','operate':'%s','set':%s,'bigdata':'%s'}", table,
				insertPart, parseKeyValueObject(setFields), bigdata);
	}

	protected static String getUpdateString(String table,
			List<StringKeyValue> setFields, List<QueryCondition> andConditions) {
		String updatePart = String.format("update");
		// Rows are chosen by the where object; with no conditions it becomes {1:{'eq':1}}.
		return String.format(
				"{'table':'%s','operate':'%s','set':%s,'where':%s}", table,
				updatePart, parseKeyValueObject(setFields),
				parseWhereAndParams(andConditions));
	}

	protected static String getCodeQueryString(String code,
			List<StringKeyValue> paramField) {
		// Pairs a code with its parameters, e.g. code q1 with id=5 gives
		// {'code':'q1','param':{'id':'5'}}.
		return String
				.format("{'code':'%s','param':%s}",code,
						parseKeyValueObject(paramField));
	}

	protected static String getTwoTableInsertString(String table,
			List<StringKeyValue> insertFields, String table2,
			List<StringKeyValue> setFields2) {
		String insertPart = String.format("insert");
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s},'json2': {'table':'%s','operate':'%s','set': %s}}",
						table, insertPart, parseKeyValueObject(insertFields),
						table2, insertPart, parseKeyValueObject(setFields2));
	}

	protected static String getTwoTableInsertStringWithBigdata(String table,
			List<StringKeyValue> insertFields, String bigdata, String table2,
			List<StringKeyValue> setFields2) {
		String insertPart = String.format("insert");
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s,'bigdata':'%s'},'json2': {'table':'%s','operate':'%s','set': %s}}",
						table, insertPart, parseKeyValueObject(insertFields),
						bigdata, table2, insertPart,
						parseKeyValueObject(setFields2));
	}

	protected static String getInsertWithUpdateString(String table,
			List<StringKeyValue> insertFields, String table2,
			String idFieldName, int addValue, String ids) {
		String insertPart = String.format("insert");
		String updatePart = String.format("update");
		// json2 picks table2 rows through 'updatebyids' rather than a where and increments
		// idFieldName by addValue, e.g. comment_num, 1 and ids 5 give
		// 'set':{'comment_num':{'addvalue':'1'}},'updatebyids':'5'.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s},'json2': {'table':'%s','operate':'%s','set':{'%s':{'addvalue':'%d'}},'updatebyids':'%s'}}",
						table, insertPart, parseKeyValueObject(insertFields),
						table2, updatePart, idFieldName, addValue, ids);
	}

	protected static String getInsertWithUpdateString(String table,
			List<StringKeyValue> insertFields, String table2,
			List<StringKeyValue> updateFields, String ids) {
		String insertPart = String.format("insert");
		String updatePart = String.format("update");
		// Each updateFields pair becomes its own increment through parseAddValuesParms, so this
		// list must not be empty.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s},'json2': {'table':'%s','operate':'%s','set':%s,'updatebyids':'%s'}}",
						table, insertPart, parseKeyValueObject(insertFields),
						table2, updatePart,
						parseAddValuesParms(updateFields), ids);
	}

	protected static String getInsertWithUpdateString2(String table,
			List<StringKeyValue> insertFields, String table2,
			List<StringKeyValue> updateFields, String ids) {
		String insertPart = String.format("insert");
		String updatePart = String.format("update");
		// Unlike the overload above, the table2 pairs are written as plain values, not increments.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s},'json2': {'table':'%s','operate':'%s','set':%s,'updatebyids':'%s'}}",
						table, insertPart, parseKeyValueObject(insertFields),
						table2, updatePart, parseKeyValueObject(updateFields), ids);
	}

	protected static String getUpdateTwoTableString(String table,
			List<StringKeyValue> updateFields, List<QueryCondition> conditions,
			String table2, String idFieldName, int addValue, String ids) {
		String updatePart = String.format("update");
		// json1 updates table by its where; json2 increments one field on the table2 rows given by
		// ids.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s,'where':%s},'json2': {'table':'%s','operate':'%s','set':{'%s':{'addvalue':'%d'}},'updatebyids':'%s'}}",
						table, updatePart, parseKeyValueObject(updateFields),
						parseWhereAndParams(conditions), table2, updatePart,
						idFieldName, addValue, ids);
	}

	protected static String getUpdateTwoTableString(String table,
			List<StringKeyValue> updateFields, List<QueryCondition> conditions,
			String table2, List<StringKeyValue> updateFields2, String ids) {
		String updatePart = String.format("update");
		// Here json2 sets plain values on the rows given by ids.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s,'where':%s},'json2': {'table':'%s','operate':'%s','set': %s,'updatebyids':'%s'}}",
						table, updatePart, parseKeyValueObject(updateFields),
						parseWhereAndParams(conditions), table2, updatePart,
						parseKeyValueObject(updateFields2), ids);
	}

	protected static String getUpdateTwoTableAddValue(String table,
			List<StringKeyValue> updateFields1, List<QueryCondition> where1,
			String table2, List<StringKeyValue> updateFields2,
			List<QueryCondition> where2) {
		String updatePart = String.format("update");
		// Both statements increment their fields and each picks rows by its own where; both update
		// lists must be non-empty.
		return String
				.format("{'json1':{'table':'%s','operate':'%s','set': %s,'where':%s},'json2': {'table':'%s','operate':'%s','set': %s,'where':%s}}",
						table, updatePart, parseAddValuesParms(updateFields1),
						parseWhereAndParams(where1), table2, updatePart,
						parseAddValuesParms(updateFields2),
						parseWhereAndParams(where2));
	}

	protected static String updateNumByIds(String table, String ids,
			String numField, int addValue) {
		// Selects rows with an 'ids' eq condition in the where instead of 'updatebyids'; a
		// negative addValue such as -1 is written as '-1'.
		return String
				.format("{'table':'%s','operate':'update','set':{'%s':{'addvalue':'%d'}},'where':{'ids':{'eq':'%s'}}}",
						table, numField, addValue, ids);
	}

	protected static String updateZhiduanByIds(String table, String ids,
			String field, String value) {
		return String
				.format("{'table':'%s','operate':'update','set':{'%s':'%s'},'where':{'ids':{'eq':'%s'}}}",
						table, field, value, ids);
	}

	protected static String addFieldsValueByIds(String table, String ids,
			List<StringKeyValue> values) {
		// The pairs are written as plain values through parseKeyValueObject, not as addvalue
		// increments.
		return String
				.format("{'table':'%s','operate':'update','set':%s,'where':{'ids':{'eq':'%s'}}}",
						table, parseKeyValueObject(values), ids);
	}

	protected static String getPolicyListByLabelJson(String type,
			String labels, String area, List<StringKeyValue> orders,
			int pageIndex, int pageSize) {
		// Null or empty orders leave 'order':''; otherwise the plain text form is used, e.g.
		// 'order':'create_time desc'.
		String orderBy = "";
		if (orders != null && !orders.isEmpty()) {
			orderBy = parseOrderBy(orders);
		}
		return String
				.format("{'type':'%s','labels':'%s','area':'%s','limit':'%d,%d','order':'%s'}",
						type, labels, area, pageIndex * pageSize, pageSize,
						orderBy);
	}

	protected static String getReferrerInsertStringdata(
			List<StringKeyValue> insertFields, String recommend_relation) {
		String json = parseKeyValueObject(insertFields);
		// drop the closing brace so the resume value can be appended
		String requestJson = json.substring(0, json.length()-1);
		// recommend_relation is appended without quotes, so its text goes in as a raw value.
		requestJson = requestJson + ",'resume':" + recommend_relation;
		return requestJson;
	}
	
	protected static String getPingjiaByUserIdJson(String user_id){
		return String
				.format("{'user_id':'%s'}", user_id);
	}

	protected static String getSendEmailJson(String email, String article_ids) {
		// Both values are written as single quoted strings; article_ids is passed as one string.
		return String.format(
				"{'email':'%s','article_ids':'%s'}", email, article_ids);
	}
	
	protected static String getZhuanjiaByZjlyIdJson(String zjly_id,
			String area_id, List<StringKeyValue> orders, int pageIndex,
			int pageSize){
		// Orders are handled as in the policy list, but the result goes under the key 'orderby'.
		String orderBy = "";
		if (orders != null && !orders.isEmpty()) {
			orderBy = parseOrderBy(orders);
		}
		return String
				.format("{'zjly_id':'%s','area_id':'%s','limit':'%d,%d','orderby':'%s'}",
						zjly_id, area_id, pageIndex * pageSize, pageSize,
						orderBy);
	}
	
	protected static String getDictListJson(String kind_id){
		return String.format("{'kind_id':'%s'}", kind_id);
	}
}
