/*
 * Builds JSON queries and updates for the question and reply tables and delivers the results
 * through callbacks. Inserts and updates go through CommonManager, while the two list methods post
 * a JSON body to the platform API themselves, parse the answer with Gson and call the listener
 * from the HTTP library's callback. The convenience methods only assemble conditions and ordering
 * and then delegate, so every question read passes through getOfficialQuestionList and its join
 * with the reply table. Listeners receive the parsed list, or null when building, sending or
 * parsing fails, and no state is kept between calls.
 */
package com.api.pluginv2.officialquestion;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback.InsertReturn;
import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.officialquestion.OfficialQuestionCallback.OfficialQuReplyListChanged;
import com.api.pluginv2.officialquestion.OfficialQuestionCallback.OfficialQuestionListChanged;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class OfficialQuestionManager extends QueryJsonFormatter {

	/**
	 * 插入问题意见表
	 * 
	 * @param session
	 * @param model
	 * @param insertReturn
	 */
	public static void insertOfficialQuestion(String session,
			OfficialQuestionItemModel model, InsertReturn insertReturn) {
		// Starts from the base insert set and adds a field only when it is non-null and non-empty,
		// so a model with an empty title sends no title column; isreply, pj and isread are never
		// sent from here.
		List<StringKeyValue> insertSets = getBaseInsertSets();
		if (!TextUtils.isEmpty(model.content)) {
			insertSets.add(new StringKeyValue("content", model.content)); // 内容
		}
		if (!TextUtils.isEmpty(model.kind_id)) {
			insertSets.add(new StringKeyValue("kind_id", model.kind_id)); // 种类ID
		}
		if (!TextUtils.isEmpty(model.title)) {
			insertSets.add(new StringKeyValue("title", model.title)); // 标题
		}
		if (!TextUtils.isEmpty(model.user_id)) {
			insertSets.add(new StringKeyValue("user_id", model.user_id)); // 用户ID,所属ID
		}
		if (!TextUtils.isEmpty(model.from_id)) {
			insertSets.add(new StringKeyValue("from_id", model.from_id));
		}
		// CommonManager reports the outcome of the insert to insertReturn.
		CommonManager.insertTable(session, "official_question", insertSets, insertReturn);

	}
	/**
	 * 获得我的问题列表
	 * @param session
	 * @param userId
	 * @param isReply         1已回复，0未回复，null全部
	 * @param isDESC          true，按时间降序，false按时间升序
	 * @param pageSize
	 * @param pageIndex
	 */
	public static void getMyQuestionList(String session, String userId,
			 String isReply, boolean isDESC, int pageSize, int pageIndex, final OfficialQuestionListChanged officialQuestionListChanged) {
		
		// The table name is reused for the base conditions and to qualify create_time, a column
		// both joined tables carry.
		String tableName = "yf_official_question";
		List<QueryCondition> queryConditions = getBaseQueryConditions(tableName);
		// userId is always added as an equality condition, while isReply is skipped when null or
		// empty, so passing null returns both replied and unreplied questions.
		queryConditions.add(new QueryCondition("user_id", "eq", userId));

		if (!TextUtils.isEmpty(isReply)) {
			queryConditions.add(new QueryCondition("isreply", "eq", isReply));
		}
		List<StringKeyValue> orderList = new ArrayList<StringKeyValue>();
		orderList.add(new StringKeyValue(tableName +".create_time", isDESC ? "desc" : "asc"));
		// pageSize and pageIndex pass through unchanged, and the results arrive through
		// officialQuestionListChanged.
		getOfficialQuestionList(session, queryConditions, orderList, pageSize, pageIndex, officialQuestionListChanged);
	}

	/**
	 * 获得问题意见列表，可自定义条件
	 * 
	 * @param session
	 * @param queryConditions
	 * @param orderList
	 * @param pageSize
	 * @param pageIndex
	 * @param officialQuestionListChanged
	 */
	public static void getOfficialQuestionList(String session,
			List<QueryCondition> queryConditions, List<StringKeyValue> orderList,
			int pageSize, int pageIndex, OfficialQuestionListChanged officialQuestionListChanged) {
		// Copied into a final local so the anonymous RequestCallBack below can refer to it.
		final OfficialQuestionListChanged stateChange = officialQuestionListChanged;
		HttpUtils httputils = new HttpUtils();
		RequestParams params = new RequestParams();
		try {
			// ids and create_time carry the question table prefix because the reply table has
			// columns of the same names; reply_content, pj and isread are reply columns, as
			// getReplyList's field list shows.
			String fields = "yf_official_question.ids,title,content,yf_official_question.create_time,isreply,user_id,kind_id,from_id,reply_content,pj,isread";
			// Joins the question table to the reply table on question ids equal to reply
			// question_id, adding conditions, ordering and paging; the formatter takes pageIndex
			// before pageSize.
			String json = getQueryStringWithLeftJoin("official_question", "select", fields,
					"official_qu_reply", "yf_official_question.ids", "yf_official_qu_reply.question_id", queryConditions, orderList, pageIndex, pageSize);
			LogUtil.d("clc", "json:" + json);
			String url = "http://www.service.example/jf/platform/api/eos_json?session=" + session;
			params.setContentType("application/json;charset=utf-8");
			// The JSON query is the POST body, encoded as UTF-8 to match the declared content
			// type, while the session goes in the URL query string.
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:" + json);

			// send returns at once, and later either onSuccess or onFailure calls the listener.
			httputils.send(HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {

							try {
								LogUtil.d("clc", responseInfo.result.toString());
								// Parses the whole body into the list wrapper; an empty body makes
								// Gson return null, objs.response then throws and the catch
								// reports null, whereas a body without a response key yields a
								// null list with no exception.
								OfficialQuestionListModel objs = new Gson()
										.fromJson(responseInfo.result.toString(),
												OfficialQuestionListModel.class);
								stateChange.onOfficialQuestionListChanged(objs.response);
							} catch (Exception e) {
								stateChange.onOfficialQuestionListChanged(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							// HTTP failures are reported like parse failures, as a null list, so a
							// listener cannot tell them apart.
							stateChange.onOfficialQuestionListChanged(null);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// Reached when building the query or the UTF-8 body throws before any request is sent,
			// and the listener is then called on the caller's own thread.
			stateChange.onOfficialQuestionListChanged(null);
		}

	}

	/**
	 * 用户评价该回复
	 * @param session
	 * @param question_id      问题回复ID,所属问题ID
	 * @param flag             true,1好评 false.0差评
	 * @param insertReturn
	 */
	public static void updatePingjia(String session, String question_id, boolean flag,
			InsertReturn insertReturn) {
		List<StringKeyValue> sets = new ArrayList<StringKeyValue>();
		// true becomes "1", a good rating, and false becomes "0", a bad one, the values
		// OfficialQuestionItemModel gives for pj.
		sets.add(new StringKeyValue("pj", flag ? "1" : "0"));

		List<QueryCondition> queryConditions = getBaseQueryConditions();
		// Matches on question_id, so every reply row of that question gets the rating, not one
		// reply chosen by its ids.
		queryConditions.add(new QueryCondition("question_id", "eq", question_id));

		CommonManager.updateTable(session, "official_qu_reply", sets,
				queryConditions, insertReturn);
	}

	/**
	 * 更新回复为已读
	 * @param session
	 * @param question_id           问题回复ID,所属问题ID
	 * @param insertReturn
	 */
	public static void updateReadState(String session, String question_id,
			InsertReturn insertReturn) {
		List<StringKeyValue> sets = new ArrayList<StringKeyValue>();
		sets.add(new StringKeyValue("isread", "1"));      //isread 是否已读，0未读，1已读
		List<QueryCondition> queryConditions = getBaseQueryConditions();
		// Uses the same question-wide match as updatePingjia, after which those replies no longer
		// meet the isread "0" condition used by getReplyUnReadSizeByUserId.
		queryConditions.add(new QueryCondition("question_id", "eq", question_id));

		CommonManager.updateTable(session, "official_qu_reply", sets,
				queryConditions, insertReturn);
	}

	/**
	 * 获得未读回复
	 * @param session
	 * @param userid
	 * @param callback
	 */
	public static void getReplyUnReadSizeByUserId(String session, String userid,
			final OfficialQuestionListChanged callback) {
		String tableName = "yf_official_question";
		// Selects the user's questions that are marked replied and whose joined reply is still
		// unread.
		List<QueryCondition> queryConditions = getBaseQueryConditions(tableName);
		queryConditions.add(new QueryCondition("user_id", "eq", userid));
		queryConditions.add(new QueryCondition("isreply", "eq", "1"));
		queryConditions.add(new QueryCondition("isread", "eq", "0"));
		List<StringKeyValue> orderList = new ArrayList<StringKeyValue>();
		orderList.add(new StringKeyValue(tableName +".create_time", "desc"));
		// Fetches page 0 with at most 100 rows, newest first, and the listener gets the rows
		// themselves rather than a number.
		getOfficialQuestionList(session, queryConditions, orderList, 100, 0, callback);
	}

	/**
	 * 获得回复列表
	 * @param session
	 * @param queryConditions
	 * @param orderList
	 * @param pageSize
	 * @param pageIndex
	 * @param replyListChanged
	 */
	public static void getReplyList(String session,
			List<QueryCondition> queryConditions, List<StringKeyValue> orderList,
			int pageSize, int pageIndex, OfficialQuReplyListChanged replyListChanged) {
		
		final OfficialQuReplyListChanged stateChange = replyListChanged;
		
		HttpUtils httputils = new HttpUtils();
		RequestParams params = new RequestParams();
		try {
			// A single-table query, so the field names need no table prefix.
			String fields = "ids,question_id,reply_content,pj,create_time,isread";
			String json = getQueryString("official_qu_reply", "select", fields, queryConditions, orderList, pageIndex, pageSize);
			LogUtil.d("clc", "json:" + json);
			String url = "http://www.service.example/jf/platform/api/eos_json?session=" + session;
			params.setContentType("application/json;charset=utf-8");
			params.setBodyEntity(new StringEntity(json, "utf-8"));
			LogUtil.d("clc", "json:" + json);

			httputils.send(HttpMethod.POST, url, params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {

							try {
								LogUtil.d("clc", responseInfo.result.toString());
								OfficialQuReplyListModel objs = new Gson()
										.fromJson(responseInfo.result.toString(),
												OfficialQuReplyListModel.class);
								// Follows the same parsing and null-on-failure rules as
								// getOfficialQuestionList, using the reply list wrapper.
								stateChange.onOfficialQuReplyListChanged(objs.response);
							} catch (Exception e) {
								stateChange.onOfficialQuReplyListChanged(null);
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.d("onFailure.." + msg);
							stateChange.onOfficialQuReplyListChanged(null);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			stateChange.onOfficialQuReplyListChanged(null);
		}
	}
	
	/**
	 * 根据问题ID，获得回复列表
	 * @param session
	 * @param question_id
	 * @param offiCallback
	 */
	public static void getReplyListByQuestionId(String session,
			String question_id, OfficialQuReplyListChanged offiCallback) {
		List<QueryCondition> queryConditions = getBaseQueryConditions();
		// Replies of one question, newest first, at most 100 rows from page 0.
		queryConditions.add(new QueryCondition("question_id", "eq", question_id));
		List<StringKeyValue> orderList = new ArrayList<StringKeyValue>();
		orderList.add(new StringKeyValue("create_time", "desc"));
		getReplyList(session, queryConditions, orderList, 100, 0, offiCallback);
	}
}
