/*
 * Builds an insert for the feedback table from a FeedBackItemModel and hands it to
 * CommonManager.insertTable, which reports to the caller's InsertReturn. Only content, user_id and
 * alias are taken from the item; ids, isvalid and create_time are never sent by this code.
 */
package com.api.pluginv2.feedback;

import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;

import java.util.List;

public class FeedBackManager extends QueryJsonFormatter {
	/**
	 *
	 * 调用业务接口-新增INSERT
	 * @param session 用户登录时返回的session，用户身份凭证
	 * @param callback
	 *
	 */
	public static void insertFreedBack(String session,FeedBackItemModel item, CommonCallback.InsertReturn callback) {
		List<StringKeyValue> list_set = getBaseInsertSets();
		// Each field is appended to the base insert set only when StringUtils.isEmpty rejects it,
		// so an empty value is left out rather than sent. The item itself must be non-null.
		if (!StringUtils.isEmpty(item.content)) {
			list_set.add(new StringKeyValue("content", item.content));
		}
		if (!StringUtils.isEmpty(item.user_id)) {
			list_set.add(new StringKeyValue("user_id", item.user_id));
		}
		if (!StringUtils.isEmpty(item.alias)) {
			list_set.add(new StringKeyValue("alias", item.alias));
		}
		CommonManager.insertTable(session,"feedback", list_set, callback);
	}

}
