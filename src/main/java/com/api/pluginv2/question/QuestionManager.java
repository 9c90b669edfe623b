/*
 * Questions and their replies are read and written here by building JSON query or insert bodies
 * and sending them to a remote service, or by handing field lists to CommonManager. Each read
 * method picks its conditions, ordering and page window, posts a query built by the inherited
 * QueryJsonFormatter helpers, parses the reply with Gson and reports the rows through a
 * QuestionCallback listener. The nested callback interfaces turn those raw list or Boolean results
 * into separate success and failure calls for particular requests. Writes and status updates pass
 * their values to CommonManager. The two order requests work as a pair: the order id returned by
 * acceptKstwReply is the kind of id kstwAfterPay posts back.
 */
package com.api.pluginv2.question;

import android.text.TextUtils;
import android.util.Log;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.WoHttpException;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * All members are static and there is no instance state. Every request builds its own HttpUtils
 * and RequestParams, so calls never share mutable data and can run side by side.
 */
public class QuestionManager extends QueryJsonFormatter {

    /**
     * Values for the kind_id column. ZJ's value "zj" is the string questionPublish compares kindId
     * against to pick the approval insert path.
     */
    public  interface  QuestionKind{
        String  TR="tr";
        String  ZJ="zj";
    }
    /**
     * Reply kind codes kept as constants alongside the question kinds.
     */
    public  interface  ReplyKind{
        String  CB="cb";
        String  GD="gd";
        String  XX="xx";
    }

    /**
     * getQuestionByIds result as one question; no question counts as a failure.
     */
    public interface QuestionByIdsCallback extends QuestionCallback.QuestionChanged {
        void onQuestionByIdsSuccess(QuestionItemModel model);

        void onQuestionByIdsFailed(WoHttpException e);

        /**
         * Maps the shared list callback onto the two methods above. getQuestionByIds asks for a
         * window of one row, so only the first element is used and any further rows are ignored. A
         * null list, which the request methods send on error, is treated the same as an empty one.
         */
        @Override
        default void onQuestionListChanged(List<QuestionItemModel> list) {
            if (list == null || list.isEmpty()) {
                onQuestionByIdsFailed(new WoHttpException("question not found"));
            } else {
                onQuestionByIdsSuccess(list.get(0));
            }
        }
    }

    /**
     * getReplyListOrderByState result; a failed request (null list) counts as a failure.
     */
    public interface ReplyListOrderByStateCallback extends QuestionCallback.ReplyChanged {
        void onReplyListOrderByStateSuccess(List<QuestionReplyItemModel> list);

        void onReplyListOrderByStateFailed(WoHttpException e);

        /**
         * The oneGetData flag is ignored. Only a null list means failure, so an empty list (a
         * question with no replies) still goes to the success method.
         */
        @Override
        default void onReplyListChanged(boolean oneGetData, List<QuestionReplyItemModel> list) {
            if (list == null) {
                onReplyListOrderByStateFailed(new WoHttpException("loading replies failed"));
            } else {
                onReplyListOrderByStateSuccess(list);
            }
        }
    }

    /**
     * insertReply result.
     */
    public interface ReplyInsertCallback extends CommonCallback.InsertReturn {
        void onReplyInsertSuccess(Boolean result);

        void onReplyInsertFailed(WoHttpException e);

        /**
         * Only a true result counts as success, and the same Boolean is passed on unchanged. A
         * false result is turned into a failure with a fixed message, because the underlying
         * callback carries no error detail.
         */
        @Override
        default void onInsertReturn(Boolean result) {
            if (result) {
                onReplyInsertSuccess(result);
            } else {
                onReplyInsertFailed(new WoHttpException("reply failed"));
            }
        }
    }

    /**
     * questionPublish result.
     */
    public interface QuestionPublishCallback extends CommonCallback.InsertReturn {
        void onQuestionPublishSuccess(Boolean result);

        void onQuestionPublishFailed(WoHttpException e);

        /**
         * Mirrors ReplyInsertCallback. A false insert result becomes a failure with a fixed
         * message, and true is passed through to the success method.
         */
        @Override
        default void onInsertReturn(Boolean result) {
            if (result) {
                onQuestionPublishSuccess(result);
            } else {
                onQuestionPublishFailed(new WoHttpException("publish failed"));
            }
        }
    }

    /**
     * Filter front end for the paged question list. It adds conditions to the base list and then
     * calls the overload that takes a condition list.
     */
    public static void getQuestionList(String session,String kindId,String wtlxId,int pageSize,int pageIndex,boolean isSp,List<StringKeyValue> orderList,final QuestionCallback.QuestionChanged rc){
        List<QueryCondition> conditionList=getBaseQueryConditions();
        conditionList.add(new QueryCondition("kind_id","eq",kindId));
        // isSp limits the results to rows whose spjg_id is "1". When it is false, no spjg_id
        // condition is added at all, so rows with any value are returned.
        if(isSp) {
            conditionList.add(new QueryCondition("spjg_id", "eq", "1"));
        }
        // A prefix match on wtlx_id. For example, wtlxId "03" becomes the pattern "03%" and
        // matches "03", "0301" and so on. An empty or null wtlxId adds no condition.
        if(!TextUtils.isEmpty(wtlxId)) {
            conditionList.add(new QueryCondition("wtlx_id", "like", wtlxId+"%"));
        }
        getQuestionList(session,conditionList,pageSize,pageIndex,orderList,rc);
    }

    /**
     * User-scoped list that goes through the three-table query. That query is the one that selects
     * yf_sp.spzt_id, so the spzt_id condition here needs that join.
     */
    public static void getQuestionListByUserId(String spzt_id,String kindId,String session,String userId,int pageSize,int pageIndex,List<StringKeyValue> orderList,final QuestionCallback.QuestionChanged rc){
        List<QueryCondition> conditionList=getBaseQueryConditions("yf_question");
        conditionList.add(new QueryCondition("user_id","eq",userId));
        conditionList.add(new QueryCondition("kind_id","eq",kindId));
        // spzt_id is filtered only when it is exactly "1" or "0". Any other value, including null
        // or empty, leaves the state unfiltered. Both branches add the same condition with the
        // given value.
        if(!StringUtils.isEmpty(spzt_id)&&spzt_id.equals("1")) {
            conditionList.add(new QueryCondition("spzt_id", "eq", spzt_id));
        }else if(!StringUtils.isEmpty(spzt_id)&&spzt_id.equals("0")){
            conditionList.add(new QueryCondition("spzt_id", "eq", spzt_id));
        }
        getQuestionThreeTableList(session,conditionList,pageSize,pageIndex,orderList,rc);
    }



    /**
     * Runs the question query joined with vw_yf_text (yf_question.ids matched against from_id).
     * The listener gets the parsed response list, or null from each error path: a failure while
     * building the request, an HTTP failure, or a body that cannot be parsed. When building fails,
     * the listener is called on the caller's thread before this method returns.
     */
    public static void getQuestionList(String session,List<QueryCondition> qList,int pageSize,int pageIndex,List<StringKeyValue> orderList,final QuestionCallback.QuestionChanged rc){
        HttpUtils httpUtils= new HttpUtils();
        RequestParams params=new RequestParams();
        try {
            // The helper takes the page index before the page size, the reverse of this method's
            // own parameter order.
            String jsonStr=getQueryStringWithLeftJoin("question","select","yf_question.ids,title,wtlx_id,content_char,user_id,content,hf_num,create_time,price,yf_question.kind_id,yf_question.spjg_id,yf_question.isread","vw_yf_text","yf_question.ids","from_id",qList,orderList,pageIndex,pageSize);
            LogUtil.d("clc","json:"+jsonStr);

            // The session is passed as a query parameter and the query itself goes in the JSON
            // body.
            String urlStr= "http://www.service.example/jf/platform/api/eos_json?session="+session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jsonStr, "utf-8"));
            LogUtil.d("clc","json:"+jsonStr);
            httpUtils.send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc",responseInfo.result.toString());
                        // Any parse problem, including a null model when the body is empty, throws
                        // inside this try and is reported as a null list.
                        QuestionListModel questionListModel=new Gson().fromJson(responseInfo.result.toString(),QuestionListModel.class);
                        rc.onQuestionListChanged(questionListModel.response);
                    }catch (Exception e){
                        rc.onQuestionListChanged(null);
                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    // Only the message is logged. The listener gets null and no error detail.
                    LogUtils.d("onFailure.."+msg);
                    rc.onQuestionListChanged(null);

                }
            });
        }catch (Exception e){

            // Catches failures from building the query or the UTF-8 entity. In that case no
            // request is sent.
            e.printStackTrace();
            rc.onQuestionListChanged(null);
        }

    }


    /**
     * Like getQuestionList, but it also joins the sp table (yf_question.ids to yf_sp.from_id).
     * This is why spjg_id and spzt_id are read from yf_sp here rather than from yf_question.
     */
    public static void getQuestionThreeTableList(String session,List<QueryCondition> qList,int pageSize,int pageIndex,List<StringKeyValue> orderList,final QuestionCallback.QuestionChanged rc){
        HttpUtils httpUtils= new HttpUtils();
        RequestParams params=new RequestParams();
        try {
            // Three join specs follow the select list: vw_yf_text on yf_question.ids/from_id, then
            // sp on yf_question.ids/yf_sp.from_id. The conditions, order, page index and page size
            // come after them.
            String jsonStr=getQueryStringWithLeftJoin("question","select","yf_question.ids,yf_question.title,yf_question.wtlx_id,vw_yf_text.content_char,yf_question.user_id,yf_question.content,yf_question.hf_num,yf_question.create_time,yf_question.price,yf_question.kind_id,yf_sp.spjg_id,yf_sp.spzt_id,yf_question.isread","vw_yf_text","yf_question.ids","from_id","sp","yf_question.ids","yf_sp.from_id",qList,orderList,pageIndex,pageSize);
            LogUtil.d("clc","json:"+jsonStr);

            String urlStr= "http://www.service.example/jf/platform/api/eos_json?session="+session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jsonStr, "utf-8"));
            LogUtil.d("clc","json:"+jsonStr);
            httpUtils.send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc",responseInfo.result.toString());
                        QuestionListModel questionListModel=new Gson().fromJson(responseInfo.result.toString(),QuestionListModel.class);
                        // A response list is passed on as returned, so a join that matched nothing
                        // gives an empty list, not null.
                        rc.onQuestionListChanged(questionListModel.response);
                    }catch (Exception e){
                        rc.onQuestionListChanged(null);
                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.."+msg);
                    rc.onQuestionListChanged(null);

                }
            });
        }catch (Exception e){

            e.printStackTrace();
            rc.onQuestionListChanged(null);
        }

    }


    /**
     * Loads one question by its ids value. The order by ids and the window of page 0 with size 1
     * mean at most one row comes back. QuestionByIdsCallback turns that into either one model or a
     * failure.
     */
    public static void getQuestionByIds(String session,String ids,final QuestionCallback.QuestionChanged rc){
        RequestParams params=new RequestParams();
        List<QueryCondition> conditionList=getBaseQueryConditions();
        List<StringKeyValue> orderList=new ArrayList<>();
        orderList.add(new StringKeyValue("ids","asc"));
        conditionList.add(new QueryCondition("ids","eq",ids));
        try {
            // Plain single-table query with no join. The column list includes isfinish, replay_id
            // and isend, which the joined list queries do not select.
            String  jsonStr=getQueryString("question","select","ids,title,content,price,isfinish,finish_time,isAnonymous,create_time,update_time,user_id,hf_num,spjg_id,replay_id,kind_id,wtlx_id,isend",conditionList,orderList,0,1);
            String urlStr= "http://www.service.example/jf/platform/api/eos_json?session="+session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jsonStr, "utf-8"));
            LogUtil.d("clc","json:"+jsonStr);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc",responseInfo.result.toString());
                        QuestionListModel questionListModel=new Gson().fromJson(responseInfo.result.toString(),QuestionListModel.class);

                        // Passes on the whole list even though it has at most one element. It is
                        // the listener's job to pick element 0.
                        rc.onQuestionListChanged(questionListModel.response);
                    }catch (Exception e){
                        rc.onQuestionListChanged(null);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.."+msg);
                    rc.onQuestionListChanged(null);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            rc.onQuestionListChanged(null);
        }
    }

    /**
     * Fetches the unread questions of one user, meaning rows with isread "0". The window is page 0
     * with size 99, so a count taken from the list size can be 99 at most. For example, 150 unread
     * rows still produce a list of 99.
     */
    public static void getQuestionUnReadSizeByUserId(String session,String userId,final QuestionCallback.QuestionChanged rc){
        RequestParams params=new RequestParams();
        List<QueryCondition> conditionList=getBaseQueryConditions();
        List<StringKeyValue> orderList=new ArrayList<>();
        orderList.add(new StringKeyValue("ids","asc"));
        conditionList.add(new QueryCondition("user_id","eq",userId));
        conditionList.add(new QueryCondition("isread","eq","0"));
        try {
            String jsonStr = getQueryString("question","select","ids,title,content,price,isfinish,finish_time,isAnonymous,create_time,update_time,user_id,hf_num,spjg_id,replay_id,kind_id,wtlx_id,isend", conditionList, orderList, 0, 99);
            String urlStr= "http://www.service.example/jf/platform/api/eos_json?session="+session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jsonStr, "utf-8"));
            LogUtil.d("clc","json:"+jsonStr);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        // Unlike the other list reads, the raw response is not logged before
                        // parsing.
                        QuestionListModel questionListModel=new Gson().fromJson(responseInfo.result.toString(),QuestionListModel.class);

                        rc.onQuestionListChanged(questionListModel.response);
                    }catch (Exception e){
                        rc.onQuestionListChanged(null);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    rc.onQuestionListChanged(null);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            rc.onQuestionListChanged(null);
        }
    }



    /**
     * Generic reply query joined with the user table (yf_qu_reply.user_id to yf_user.ids), so each
     * reply carries its author's alias, icon, score and counters. The boolean passed to the
     * listener is true only when the body parsed. All error paths send false with a null list.
     */
    public static void getReplyList(String session, int pageSize,int pageNumber, List<QueryCondition> qList,List<StringKeyValue> orderList,final QuestionCallback.ReplyChanged rc){
        HttpUtils httpUtils= new HttpUtils();
        RequestParams params=new RequestParams();
        try {
            // pageNumber comes before pageSize in the helper call, the reverse of this method's
            // parameter order.
            String jsonStr=getQueryStringWithLeftJoin("qu_reply","select","yf_qu_reply.ids,question_id,user_id,yf_qu_reply.create_time,kind_id,content,yf_qu_reply.dz_num,price,isaccept,alias,usertype_id,icon,score,fw_num,pj_num,isread","user","yf_qu_reply.user_id","yf_user.ids",qList,orderList,pageNumber,pageSize);
            LogUtil.d("clc","json:"+jsonStr);

            String urlStr= "http://www.service.example/jf/platform/api/eos_json?session="+session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jsonStr, "utf-8"));
            LogUtil.d("clc","json:"+jsonStr);
            httpUtils.send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc",responseInfo.result.toString());
                        QuestionRelpyListModel replyListModel=new Gson().fromJson(responseInfo.result.toString(),QuestionRelpyListModel.class);
                        // true marks a parsed response even when the list inside is empty or
                        // missing.
                        rc.onReplyListChanged(true, replyListModel.response);
                    }catch (Exception e){
                        rc.onReplyListChanged(false, null);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    rc.onReplyListChanged(false, null);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            rc.onReplyListChanged(false, null);
        }
    }

    /**
     * Replies written by one user, each joined to its question (title, hf_num, wtlx_id) and to the
     * user row (usertype_id). Only questions whose isvalid is "1" and whose kind_id matches kind
     * are included.
     */
    public static  void getQuestionAndReplyList(int createTimeOrder,int hfNumOrder,String kind, String user_id, String session, int pageSize,int pageNumber,final QuestionCallback.ReplyChanged rc){
        RequestParams params=new RequestParams();
        try {
            List<StringKeyValue> orderList=new ArrayList<>();
            List<QueryCondition> conditionList=getBaseQueryConditions("yf_qu_reply");
            conditionList.add(new QueryCondition("yf_qu_reply.user_id","eq",user_id));
            conditionList.add(new QueryCondition("yf_question.isvalid","eq","1"));
            conditionList.add(new QueryCondition("yf_question.kind_id","eq",kind));

            // createTimeOrder takes priority, and only one sort key is ever added. With
            // createTimeOrder=1 and hfNumOrder=2 the result is create_time desc and hfNumOrder is
            // ignored. With createTimeOrder=0 and hfNumOrder=2 it is hf_num asc. Any other pair
            // falls back to create_time desc.
            if(createTimeOrder==1){
                orderList.add(new StringKeyValue("yf_qu_reply.create_time","desc"));
            }else if(createTimeOrder==2){
                orderList.add(new StringKeyValue("yf_qu_reply.create_time","asc"));
            }else if(hfNumOrder==1){
                orderList.add(new StringKeyValue("yf_question.hf_num","desc"));
            }else if(hfNumOrder==2){
                orderList.add(new StringKeyValue("yf_question.hf_num","asc"));
            }else{
                orderList.add(new StringKeyValue("yf_qu_reply.create_time","desc"));
            }
            // Two joins: question on yf_qu_reply.question_id=yf_question.ids, and user on
            // yf_qu_reply.user_id=yf_user.ids. Conditions are written with full table prefixes
            // because both joined tables have columns with the same names.
            String jsonStr=getQueryStringWithLeftJoin("qu_reply","select","yf_qu_reply.ids,yf_qu_reply.question_id,yf_qu_reply.isread,yf_qu_reply.user_id,yf_qu_reply.create_time,yf_qu_reply.kind_id,yf_qu_reply.content,yf_qu_reply.dz_num,yf_qu_reply.price,yf_qu_reply.isaccept,yf_question.title,yf_question.hf_num,wtlx_id,yf_user.usertype_id","question","yf_qu_reply.question_id","yf_question.ids","user","yf_qu_reply.user_id","yf_user.ids",conditionList,orderList,pageNumber,pageSize);

            LogUtil.d("clc","json:"+jsonStr);

            String urlStr= "http://www.service.example/jf/platform/api/eos_json?session="+session;
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jsonStr, "utf-8"));
            LogUtil.d("clc","json:"+jsonStr);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        LogUtil.d("clc",responseInfo.result.toString());
                        QuestionRelpyListModel replyListModel=new Gson().fromJson(responseInfo.result.toString(),QuestionRelpyListModel.class);

                        // The same result handling as getReplyList: true with the parsed list, or
                        // false with null on any error.
                        rc.onReplyListChanged(true, replyListModel.response);
                    }catch (Exception e){
                        rc.onReplyListChanged(false, null);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.." + msg);
                    rc.onReplyListChanged(false, null);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            rc.onReplyListChanged(false, null);
        }
    }


    /**
     * All replies of one question, newest first. dz_num only breaks ties between replies with
     * equal create_time. A page size of 10000 at page 0 acts as "load everything" up to that many
     * rows.
     */
    public static void getReplyListByQid(String session,String questionId,final QuestionCallback.ReplyChanged rc){
        List<QueryCondition> conditionList=QueryJsonFormatter.getBaseQueryConditions("yf_qu_reply");
        conditionList.add(new QueryCondition("question_id","eq",questionId));
        List<StringKeyValue> orderList=new ArrayList<>();
        orderList.add(new StringKeyValue("create_time","desc"));
        orderList.add(new StringKeyValue("dz_num","desc"));
        getReplyList(session, 10000,0,conditionList,orderList,rc);

    }


    /**
     * Unread replies written by userId, matched on the reply's own user_id column. The window is
     * 99 rows, so a size-based count stops at 99, the same as getQuestionUnReadSizeByUserId.
     */
    public static void getReplyUnReadSizeByUserId(String session,String userId,final QuestionCallback.ReplyChanged rc){
        List<QueryCondition> conditionList=QueryJsonFormatter.getBaseQueryConditions("yf_qu_reply");
        conditionList.add(new QueryCondition("user_id","eq",userId));
        conditionList.add(new QueryCondition("isread","eq","0"));
        List<StringKeyValue> orderList=new ArrayList<>();
        orderList.add(new StringKeyValue("create_time","desc"));
        getReplyList(session, 99, 0, conditionList, orderList, rc);

    }

    /**
     * Puts accepted replies first. isaccept is stored as "1" or "0" (see insertReply and
     * accpetReply), so a descending sort places "1" before "0", and within each group the newest
     * reply comes first.
     */
    public static void getReplyListOrderByState(String session,String questionId,final QuestionCallback.ReplyChanged rc){
        List<QueryCondition> conditionList= QueryJsonFormatter.getBaseQueryConditions("yf_qu_reply");
        conditionList.add(new QueryCondition("question_id","eq",questionId));
        List<StringKeyValue> orderList=new ArrayList<>();
        orderList.add(new StringKeyValue("isaccept","desc"));
        orderList.add(new StringKeyValue("create_time","desc"));
        getReplyList(session, 10000,0,conditionList,orderList,rc);

    }



    /**
     * Builds the insert values from the reply model. Empty string fields are left out of the
     * insert entirely rather than sent as empty values. CommonManager receives the qu_reply row
     * together with the question table, its hf_num column, the value 1 and the reply's
     * question_id, so the parent question's row is named in the same call.
     */
    public static  void insertReply(String session,QuestionReplyItemModel item,CommonCallback.InsertReturn iReturn){
        List<StringKeyValue> valueList=getBaseInsertSets();
        if(!TextUtils.isEmpty(item.question_id)){
            valueList.add(new StringKeyValue("question_id",item.question_id));
        }
        if(!TextUtils.isEmpty(item.user_id)){
            valueList.add(new StringKeyValue("user_id",item.user_id));
        }
        if(!TextUtils.isEmpty(item.create_time)){
            valueList.add(new StringKeyValue("create_time",item.create_time));
        }
        if(!TextUtils.isEmpty(item.content)){
            valueList.add(new StringKeyValue("content",item.content));
        }
        if(!TextUtils.isEmpty(item.kind_id)){
            valueList.add(new StringKeyValue("kind_id",item.kind_id));
        }
        // isaccept is the one field given a default. A reply inserted without one gets "0", which
        // keeps getReplyListOrderByState's descending sort meaningful.
        if(!TextUtils.isEmpty(item.isaccept)){
            valueList.add(new StringKeyValue("isaccept",item.isaccept));
        }else{
            valueList.add(new StringKeyValue("isaccept","0"));
        }
        // Numeric fields are sent only when positive. A zero or negative dz_num or price is left
        // out of the insert, and +"" turns the number into its decimal text.
        if(item.dz_num>0){
            valueList.add(new StringKeyValue("dz_num",item.dz_num+""));
        }
        if(item.price>0){
            valueList.add(new StringKeyValue("price",item.price+""));
        }
        CommonManager.insertTableWithUpdate(session,"qu_reply",valueList,"question","hf_num",1,item.question_id,iReturn);
    }


    /**
     * Publishes a question. kind_id is set from the kindId argument, not from the model, and the
     * other fields are added only when non-empty or positive, the same way as in insertReply.
     */
    public static void questionPublish(QuestionItemModel item,String kindId,String session, CommonCallback.InsertReturn iReturn){
        List<StringKeyValue> valueList=getBaseInsertSets();
        valueList.add(new StringKeyValue("kind_id",kindId));
        if(!TextUtils.isEmpty(item.title)){
            valueList.add(new StringKeyValue("title",item.title));
        }
        if(!TextUtils.isEmpty(item.content)){
            valueList.add(new StringKeyValue("content",item.content));
        }
        if(item.price>0){
            valueList.add(new StringKeyValue("price",item.price+""));
        }
        if(!TextUtils.isEmpty(item.isAnonymous)){
            valueList.add(new StringKeyValue("isAnonymous",item.isAnonymous));
        }
        if(!TextUtils.isEmpty(item.wtlx_id)){
            valueList.add(new StringKeyValue("wtlx_id",item.wtlx_id));
        }
        if(!TextUtils.isEmpty(item.user_id)){
            valueList.add(new StringKeyValue("user_id",item.user_id));
        }
        // Only the "zj" kind goes to the approval insert. That call also gets the "06" code and
        // names both content and title. Every other kind uses the plain insert, which names only
        // content.
        if(kindId.equals("zj")){
            CommonManager.insertTableToApproveWithBigdata(session,"06","question",valueList,"content","title",iReturn);
        }else {
            CommonManager.insertTable(session, "question", valueList, "content", iReturn);
        }
    }


    /**
     * Direct pass-through. Both the values to set and the conditions that pick which qu_reply rows
     * to change come from the caller.
     */
    public static void updateReply(String session,List<StringKeyValue> values,List<QueryCondition> qList, CommonCallback.InsertReturn iReturn){
        CommonManager.updateTable(session,"qu_reply",values,qList,iReturn);
    }

    /**
     * Accepting a reply sets that reply's isaccept to "1" (matched by ids=replyId) and the
     * question's isfinish to "1" (by questionId). Both changes are handed to CommonManager in one
     * updateTwoTable call, so the result arrives through one iReturn callback.
     */
    public static void accpetReply(String session,String replyId,String questionId,CommonCallback.InsertReturn iReturn){
        List<StringKeyValue> values=new ArrayList<>();
        values.add(new StringKeyValue("isaccept","1"));
        List<QueryCondition> qList=QueryJsonFormatter.getBaseQueryConditions();
        qList.add(new QueryCondition("ids","eq",replyId));
        List<StringKeyValue> fValues=new ArrayList<>();
        fValues.add(new StringKeyValue("isfinish","1"));
        CommonManager.updateTwoTable(session,"qu_reply",values,qList,"question",fValues,questionId,iReturn);
    }

    /**
     * Sets one question's isread field to the given value string, such as "1" for read or "0" for
     * unread as the unread queries use them.
     */
    public static void updateQuestionReadStatus(String session,String id,String value,CommonCallback.InsertReturn iReturn){
        CommonManager.updateZhiDuanValue(session, "question", id,"isread",value,iReturn);
    }
    /**
     * The same single-field update, applied to one qu_reply row by its id.
     */
    public static void updateReplyReadStatus(String session,String id,String value,CommonCallback.InsertReturn iReturn){
        CommonManager.updateZhiDuanValue(session, "qu_reply", id,"isread",value,iReturn);
    }

    /**
     * Marks every not-yet-read reply of question qid as read ("1"), and in the same call sets that
     * question's own isread to "0". The ne "1" condition skips replies that are already read.
     */
    public static void updateReplyReadStatus(String session,String qid,CommonCallback.InsertReturn iReturn){
        List<StringKeyValue> keyValues=new ArrayList<>();
        keyValues.add(new StringKeyValue("isread","0"));
        List<StringKeyValue> values=new ArrayList<>();
        values.add(new StringKeyValue("isread","1"));
        List<QueryCondition> conditions=QueryJsonFormatter.getBaseQueryConditions();
        conditions.add(new QueryCondition("question_id","eq",qid));
        conditions.add(new QueryCondition("isread","ne","1"));
        CommonManager.updateTwoTable(session,"qu_reply",values,conditions,"question",keyValues,qid,iReturn);
    }

    /**
     * Paged list from the dedicated getqulist endpoint. Here only a limit and an order string are
     * sent, with no condition list. The parse and null-on-error handling is the same as in the
     * other question reads.
     */
    public static void getMyQuestionList(String session,List<StringKeyValue> orderList,int page,int limit,final QuestionCallback.QuestionChanged rc){
        RequestParams params=new RequestParams();

        try {
            String  orderStr="";
            // When orderList is null or empty, the order field is sent as an empty string.
            if(orderList!=null&&!orderList.isEmpty()) {
                orderStr=parseOrderBy(orderList);
            }

            // The limit is written as "offset,count" with a zero-based page. For example, page 2
            // with limit 10 gives offset 20 and the text "20,10". The body uses single-quoted
            // JSON-like text built by formatting, not a JSON library.
            String jsonStr=String.format("{'limit':'%d,%d','order':'%s'}",page*limit,limit,orderStr);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(jsonStr,"utf-8"));
            String urlStr= "http://www.service.example/jf/app/question/getqulist?session="+session;
            LogUtil.d("clc",jsonStr);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // Logged before the try block, so a null response body would throw here,
                    // outside the try.
                    LogUtil.d("clc", responseInfo.result.toString());
                    try {
                        QuestionListModel questionListModel=new Gson().fromJson(responseInfo.result.toString(),QuestionListModel.class);
                        rc.onQuestionListChanged(questionListModel.response);
                    }catch (Exception e){
                        e.printStackTrace();
                        rc.onQuestionListChanged(null);
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    rc.onQuestionListChanged(null);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
            rc.onQuestionListChanged(null);
        }


    }


    /**
     * Asks the order endpoint to create an order for fromId. The listener gets (true, orderId)
     * only when the response code is "000". Any missing field, parse error, HTTP failure or
     * failure while building the request gives (false, "").
     */
    public static  void acceptKstwReply(String session, String fromId, final CommonCallback.InsertOrderReturn ior){
        RequestParams params=new RequestParams();
        try {
            String  jsonStr=String.format("{'from_id':'%s'}", fromId);
            String urlStr="http://www.service.example/jf/app/order/generate_order?session="+session;
            params.setContentType("application/json;charset=utf-8");
            StringEntity stringEntity= new StringEntity(jsonStr, "utf-8");
            params.setBodyEntity(stringEntity);
            LogUtil.d("clc","json:"+jsonStr);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.d("clc",responseInfo.result.toString());
                    try {
                        JSONObject result=new JSONObject(responseInfo.result);
                        // getString throws when code or order_id is absent. So a response without
                        // order_id ends in the catch with (false, ""), even when its code is
                        // "000".
                        String code=result.getString("code");
                        // A response that has an order_id but a code other than "000" still passes
                        // that order id along, together with false.
                        ior.onInsertOrderReturn(code.equals("000"), result.getString("order_id"));
                    } catch (Exception e) {
                        ior.onInsertOrderReturn(false, "");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    Log.i("clc", msg);
                    ior.onInsertOrderReturn(false, "");
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            ior.onInsertOrderReturn(false, "");

        }
    }

    /**
     * Posts an order id back to the update endpoint, for example one that acceptKstwReply
     * reported. The listener gets true only when the JSON response has code "000". A missing code,
     * a parse error, an HTTP failure or a failure while building the request all give false.
     */
    public static void kstwAfterPay(String session, String orderId, final CommonCallback.InsertReturn ir){
        RequestParams params=new RequestParams();
        try {
            String  jsonStr=String.format("{'order_id':'%s'}", orderId);
            String urlStr="http://www.service.example/jf/app/order/update_order?session="+session;
            params.setContentType("application/json;charset=utf-8");
            StringEntity stringEntity= new StringEntity(jsonStr, "utf-8");
            params.setBodyEntity(stringEntity);
            LogUtil.d("clc","json:"+jsonStr);
            new HttpUtils().send(HttpRequest.HttpMethod.POST, urlStr, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Log.d("clc",responseInfo.result.toString());
                    try {
                        JSONObject result=new JSONObject(responseInfo.result);
                        String code=result.getString("code");
                        // Only the code field is read. The rest of the response body is ignored,
                        // apart from the debug log line above.
                        ir.onInsertReturn(code.equals("000"));
                    } catch (Exception e) {
                        ir.onInsertReturn(false);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    Log.i("clc", msg);
                    ir.onInsertReturn(false);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            ir.onInsertReturn(false);

        }
    }

}
