/*
 * Fetches, creates and counts article records on a remote platform. Each request builds a JSON
 * query, POSTs it with xUtils HttpUtils and hands the parsed result to a callback supplied by the
 * caller. Query text comes from inherited QueryJsonFormatter helpers in plain, left-join, two-join
 * and cascade forms; a few methods format their own body with String.format. Methods that send a
 * request return before the answer arrives, and results reach ArticleCallback or CommonCallback
 * later, with null or false standing for a build, transport or parse failure. Many short methods
 * only fix filters and sort order before delegating to getArticleList or getPolicyListByLabel, and
 * two static parsers turn a raw JSON array into articles or a total.
 */
package com.api.pluginv2.article;

import android.text.TextUtils;
import android.util.Log;

import com.api.config.AppConstants;
import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
 * The class is extended for its static helpers and shared values: the query builders,
 * baseQueryCondition, getBaseQueryConditions, getBaseInsertSets and SUCCESS_CODE are used here
 * without being declared in this class. Every member here is static, so no instance state is kept
 * between calls.
 */
public class ArticleManager extends QueryJsonFormatter {
	/**
	 * Shared list query used by several of the methods below. It joins the article table with
	 * vw_yf_text on yf_article.ids = from_id, applies the caller's filters and sort, and asks for
	 * pageSize rows beginning at start. The argument order is pageSize before start, so
	 * getArticleList(cb, 3, 0, ...) asks for three rows from offset 0. The result reaches
	 * changed.OnArticleListChange, with null for any failure.
	 */
	public static void getArticleList(final ArticleCallback.ArticleChanged changed,int pageSize, int start, List<QueryCondition> filterList, List<StringKeyValue> sortList) {
    	// Column list is sent as one comma-separated string; some names carry a table prefix and
    	// the rest are bare, left for the server to resolve across the two joined tables.
    	String fields="yf_article.ids,yf_article.title,vw_yf_text.content_char,yf_article.kind_id,yf_article.pic1,start_time,end_time,area_id,content,industry_category,appl_condition,attachment";
		RequestParams requestParams = new RequestParams();
		String TABLE_NAME="article";
		String LEFT_TABLE_NAME="vw_yf_text";
        String left_table_id="yf_article.ids";
        String right_table_id="from_id";

    	String queryJson;
		try {
			// Arguments name the main table, the joined table and the two join keys. start and
			// pageSize go last, in the opposite order to this method's own parameters.
			queryJson = getQueryStringWithLeftJoin(TABLE_NAME,"select", fields, LEFT_TABLE_NAME, left_table_id, right_table_id, filterList, sortList,start,pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			// The body is the query JSON itself, encoded as UTF-8 to match the charset declared in
			// the content type, so non-ASCII filter values are sent intact.
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			// This public endpoint takes no session parameter, unlike the eos_json and
			// eos_twotable calls further down.
			String url="http://www.api-host.example/jf/platform/api/eos_publicjson";
			LogUtil.d("clc", "json:"+queryJson);
			// send is asynchronous: this method returns at once and the answer arrives later in
			// onSuccess or onFailure.
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						//对返回数据做JSON解析
						LogUtil.d("clc", responseInfo.result.toString());
						// The body is expected to be an object whose response field holds the
						// list. An empty body makes Gson return null, so result.response throws
						// and the catch below reports null instead.
						ArticleListModel result=new Gson().fromJson(responseInfo.result.toString(), ArticleListModel.class);
						changed.OnArticleListChange(result.response);
					} catch (Exception e) {
						// Any parse error, including a missing or malformed body, is reported as
						// null, so callers must treat null as failure rather than as an empty
						// list.
						changed.OnArticleListChange(null);
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.d("onFailure.."+msg);
					// Transport failures pass no detail to the caller; only the message is logged.
					changed.OnArticleListChange(null);
				}
			});
		} catch (Exception e) {
			// Reached when building the query or the request body throws, before anything is sent;
			// the callback then runs synchronously on the calling thread, before this method
			// returns.
			e.printStackTrace();
			changed.OnArticleListChange(null);
		}
    }
    
    /**
* @Title: getArticleWithTabs
* @Description 获取活动具体信息，只查一条，获取带标签的字段
* @param @param changed
* @param @param session
* @param @param article_id
* @param @param orderby
* @return void
     */
    public static void getArticleWithTabs(final ArticleCallback.ArticleChanged changed,String session,String article_id,List<StringKeyValue> orderby) {
   	    RequestParams requestParams = new RequestParams();
    	// Same column list as getArticleByIds, with industry_category appended as a separate
    	// literal.
    	String fields="ids,title,content,kind_id,create_time,update_time,user_id,start_time,end_time,dj_num,dz_num,hf_num,sc_num,spjg_id,pic1,pic1_ly,orderid,attachment,file_number,introduction"+",industry_category";
    	List<QueryCondition> filterList = new ArrayList<QueryCondition>();
    	// The inherited baseQueryCondition object is added directly, whereas most other methods
    	// start from the list returned by getBaseQueryConditions.
    	filterList.add(baseQueryCondition);
    	filterList.add(new QueryCondition("ids","eq", article_id));
    	
    	// Only one article is wanted, so the page is the first row alone.
    	int start=0;
    	int pageSize=1;
    	
    	// Second table of the cascade: art_tab rows whose article_id equals the ids of the article
    	// found by the first query.
    	String TABLE_NAME2= "art_tab";
    	String fields2="ids,article_id,title,content,orderid";
    	String foreign_key="article_id";
    	String master_key="ids";
    	// The "@@" prefix on the value makes the condition refer to the master table's ids column
    	// rather than to a literal string.
    	List<QueryCondition> filterList2 = new ArrayList<QueryCondition>();
    	filterList2.add(baseQueryCondition);
    	//"@@"前缀引用主表字段
    	filterList2.add(new QueryCondition(foreign_key,"eq", "@@"+master_key));
    	
    	String queryJson;
		try {
			// getQueryStringWithCascade combines the article query and the art_tab query into one
			// body; orderby is passed once, after the second table's filters.
			queryJson = getQueryStringWithCascade("article","select", fields, start, pageSize, filterList, 
					TABLE_NAME2, fields2, filterList2, orderby);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			// Cascade queries go to eos_twotable and carry the session in the query string.
			String url="http://www.api-host.example/jf/platform/api/eos_twotable?session="+session;
			LogUtil.d("clc", "json:"+queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						//对返回数据做JSON解析
						Log.i("clc", responseInfo.result.toString());
						LogUtil.d("clc", responseInfo.result.toString());
						// Parsed into the same ArticleListModel as plain list queries, so the
						// caller receives a list even for this single-article lookup.
						ArticleListModel result=new Gson().fromJson(responseInfo.result.toString(), ArticleListModel.class);
						changed.OnArticleListChange(result.response);
					} catch (Exception e) {
						changed.OnArticleListChange(null);
			            e.printStackTrace();
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.d("onFailure.."+msg);
					changed.OnArticleListChange(null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnArticleListChange(null);
		}
    }
    
    
    /**
     * 根据ids获取活动表的信息
    * @Title: getArticleByIds
    * @param @param ids
    * @param @param session
    * @param @param pageSize
    * @param @param start
    * @param @param sortOrder sortOder=1 时间升序 2=时间降序
    * @param @param changed
    * @return void
     */
    public static void getArticleByIds(String ids,String session,int pageSize,
    			int start, int sortOrder,final ArticleCallback.ArticleChanged changed) {
   	    RequestParams requestParams = new RequestParams();
    	String fields="ids,title,content,kind_id,create_time,update_time,user_id,start_time,end_time,dj_num,dz_num,hf_num,sc_num,spjg_id,pic1,pic1_ly,orderid,attachment,file_number,introduction";
    	List<QueryCondition> filterList = new ArrayList<QueryCondition>();
    	filterList.add(baseQueryCondition);
    	// ids is passed as one string to the in operator, so the caller supplies the whole id list
    	// already joined in the form the server expects.
    	filterList.add(new QueryCondition("ids","in", ids));
    	List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
    	// sortOrder 1 sorts by create_time ascending. 2 and every other value sort descending, so
    	// sortOrder 0 or 3 behaves exactly like 2.
    	if(sortOrder==1){
    		sortList.add(new StringKeyValue("create_time","asc"));
    	}else if(sortOrder==2){
    		sortList.add(new StringKeyValue("create_time","desc"));
    	}else{
    		sortList.add(new StringKeyValue("create_time","desc"));
    	}
    	String queryJson;
		try {
			// Plain single-table query without a join, so content_char is not among the fields.
			queryJson = getQueryString("article","select", fields, filterList, sortList,start,pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			// Unlike getArticleList, this goes to eos_json with the session attached.
			String url="http://www.api-host.example/jf/platform/api/eos_json?session="+session;
			Log.i("clc", queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						//对返回数据做JSON解析
						LogUtil.d("clc", responseInfo.result.toString());
						ArticleListModel result=new Gson().fromJson(responseInfo.result.toString(), ArticleListModel.class);
						changed.OnArticleListChange(result.response);
					} catch (Exception e) {
						changed.OnArticleListChange(null);
			            e.printStackTrace();
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					Log.i("onFailure..", msg);
					changed.OnArticleListChange(null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnArticleListChange(null);
		}
    }
    


    /**
     * 根据日期 获取政策列表
     * @Title: getAriticleListByDate
     * @param @param deviceSessionId
     * @param @param kinds
     * @param @param date查询基准日期
     * @param  @param areaId区域编码
     * @param @param ids 文章id
     * @param @param changed
     * @return void
     */
    public static void getArticleListByDate(String deviceSessionId,String kinds, String date, String areaId,String ids,
                                            final ArticleCallback.ArticleChanged changed) {
        RequestParams requestParams = new RequestParams();

        //入参 关联查询条件
        List<QueryCondition> filterList = getBaseQueryConditions();

        //入参 基准日期
        List<QueryCondition> dateFilterList = new ArrayList<QueryCondition>();

        // Conditions go into two lists. filterList holds kind, area, spjg_id and ids;
        // dateFilterList holds the reference date and is passed to the builder as a separate
        // argument. kinds and areaId get no emptiness check, so an empty value becomes the bare
        // pattern "%".
        List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();

        //政策分类编码
        filterList.add(new QueryCondition("kind_id", "like", kinds +"%"));
        //区域编码
        filterList.add(new QueryCondition("area_id", "like", areaId +"%"));

        //审批结果
        filterList.add(new QueryCondition("spjg_id", "eq", "1"));


        //基准日期
        if(!StringUtils.isEmpty(date)){
            // A date prefix d becomes the pattern d% on both start_time and end_time. With an
            // empty or null date, dateFilterList stays empty and no date condition is sent.
            dateFilterList.add(new QueryCondition("start_time", "like", date +"%"));
            dateFilterList.add(new QueryCondition(" end_time", "like", date +"%"));
        }

        //文章ids
        if(!StringUtils.isEmpty(ids)) {
            // Added only for non-empty ids, and qualified with yf_article as in the field list
            // because another table is joined.
            filterList.add(new QueryCondition("yf_article.ids", "in", ids ));
        }



        // A single sort key, create_time descending, is always used.
        sortList.add(new StringKeyValue("create_time","desc"));
        String queryJson;
        try {
            // This overload takes the extra dateFilterList after filterList. The page is fixed at
            // offset 0 with up to 1000 rows, so this call does no paging.
            queryJson = getQueryStringWithLeftJoin("article","select", "yf_article.ids,yf_article.title,vw_yf_text.content_char,yf_article.kind_id,yf_article.pic1,start_time,end_time,area_id,content,industry_category,appl_condition,attachment", "vw_yf_text", "yf_article.ids", "from_id",
                    filterList,dateFilterList,sortList,0, 1000);
            requestParams.setContentType("application/json;charset=utf-8");
            requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
            // The session goes in the query string, as with the other eos_json calls.
            String url= "http://www.api-host.example/jf/platform/api/eos_json?session="+deviceSessionId;

            LogUtil.d("clc", "json:"+queryJson);
            new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        //对返回数据做JSON解析
                        LogUtil.d("clc", responseInfo.result.toString());
                        ArticleListModel result=new Gson().fromJson(responseInfo.result.toString(), ArticleListModel.class);
                        changed.OnArticleListChange(result.response);
                    } catch (Exception e) {
                        changed.OnArticleListChange(null);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.."+msg);
                    changed.OnArticleListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnArticleListChange(null);
        }
    }
    
	/**
	 * Asks getArticleList for three rows whose kind_id starts with 01, highest orderid first,
	 * through its public endpoint.
	 */
	public static void getPolicyShortList(final ArticleCallback.ArticleChanged changed){
		//首页快捷获取
		List<QueryCondition> filterList=getBaseQueryConditions();
		// The trailing % makes this a prefix match on kind_id rather than an exact value.
		filterList.add(new QueryCondition("kind_id","like", "01%"));  
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		sortList.add(new StringKeyValue("orderid","desc"));
		getArticleList(changed, 3,0, filterList, sortList);  
	}
	
	/**
	 * Same label prefix as getPolicyShortList, but sent through the label search service. It asks
	 * for four rows from offset 0 with empty area and industry values.
	 */
	public static void getPolicyShortList2(final ArticleCallback.ArticleChanged changed){
        List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
        sortList.add(new StringKeyValue("orderid","desc"));
		String label="01%";
		String areaId="";
		String industryCategory="";
        int start = 0;
        int pageSize = 4;
        getPolicyListByLabel(label, areaId, industryCategory, sortList, start, pageSize, changed);
	}
	
	
	/**
	 * 
	* @Title: getPolicyListByLabel 
	* @Description 根据标签的政策列表，调用app服务端智能接口。
	* @param @param label 政策分类0100
	* @param @param area_id 区域编号，例如：370000
	* @param @param industry_category 行业编码，例如：0000,0100 逗号分隔 
	* @param @param orderby
	* @param @param start
	* @param @param pageSize
	* @param @param changed
	* @return void
	 */
	public static void getPolicyListByLabel(String label,String area_id,String industry_category,List<StringKeyValue> orderby,
			int start, int pageSize,final ArticleCallback.ArticleChanged changed) {
		// Label search goes to an app service rather than the generic platform endpoints, and the
		// URL carries no session.
		String url="http://www.api-host.example/jf/app/policy/label/search";
   	    RequestParams requestParams = new RequestParams();
    	String queryJson;
		try {
			// getPolicyListByLabelJson builds the body from the label, area, industry, sort and
			// page values; none of the inherited query builders is used here.
			queryJson = getPolicyListByLabelJson( label, area_id, industry_category, orderby, start, pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			LogUtil.d("clc", queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					//对返回数据做JSON解析
					LogUtil.d("clc", responseInfo.result.toString());
					try {
						// The service answers a bare JSON array rather than an object with a
						// response field, so a TypeToken tells Gson the element type. An empty
						// body makes Gson return null, which is passed to the callback as is.
						java.lang.reflect.Type type=new TypeToken<List<ArticleItemModel>>() {}.getType();
						List<ArticleItemModel> result=new Gson().fromJson(responseInfo.result.toString(), type);
						changed.OnArticleListChange(result);
					} catch (Exception e) {
						e.printStackTrace();
						changed.OnArticleListChange(null);
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					// Nothing is logged on this path; the caller only sees null.
					changed.OnArticleListChange(null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnArticleListChange(null);
		}
	}

	
	/**
	 * 
	* @Title: getPolicyLongList 
	* @Description TODO长政策条件筛选
	* @param @param areaIdPrefix 按area_id前缀筛选
	* @param @param pageIndex
	* @param @param pageSize
	* @param @param changed
	* @return void
	 */
	public static void getPolicyLongList(String areaIdPrefix,int pageIndex, int pageSize,final ArticleCallback.ArticleChanged changed){
		//字典9904
		List<QueryCondition> filterList=getBaseQueryConditions();
		// Exact kind_id match rather than a prefix. The area condition is added only for a
		// non-empty prefix, so an empty or null prefix leaves area unfiltered.
		filterList.add(new QueryCondition("kind_id","eq","9904"));
		if(!StringUtils.isEmpty(areaIdPrefix)){
			filterList.add(new QueryCondition("area_id","like", areaIdPrefix+"%"));
		}
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		sortList.add(new StringKeyValue("orderid","desc"));
		// pageIndex is passed unchanged into getArticleList's start argument, and pageSize into
		// its pageSize argument.
		getArticleList(changed, pageSize,pageIndex, filterList, sortList);
	}
	
	//创业课堂
	public static void getChuangyeKetangList(int pageIndex, int pageSize,final ArticleCallback.ArticleChanged changed){
		//字典9901
		List<QueryCondition> filterList =getBaseQueryConditions();
		// Same shape as getPolicyLongList without an area filter, ordered by orderid descending.
		filterList.add(new QueryCondition("kind_id","eq","9901"));  
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		sortList.add(new StringKeyValue("orderid","desc"));
		getArticleList(changed, pageSize,pageIndex, filterList, sortList);
	}
	
	/**
	 * 
	* @Title: getChuangyeKetangPaiXuList 
	* @Description TODO 创业课堂列表，按播放量，添加时间排序
	* @param @param pageIndex
	* @param @param pageSize
	* @param @param sortcreateTime
	* @param @param sortPlayCount
	* @param @param changed
	* @return void
	 */
	public static void getChuangyeKetangPaiXuList(int pageIndex, int pageSize,int sortcreateTime,int sortPlayCount,final ArticleCallback.ArticleChanged changed){
		//字典9901
		List<QueryCondition> filterList=getBaseQueryConditions();
		filterList.add(new QueryCondition("kind_id","eq","9901"));  
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		
		// Only one sort key is ever added, and sortcreateTime takes priority. With sortcreateTime
		// 1 and sortPlayCount 2 the list sorts by create_time ascending and dj_num is ignored.
		// With sortcreateTime 0 and sortPlayCount 2 it sorts by dj_num descending. If neither is 1
		// or 2, it falls back to orderid descending.
		if(sortcreateTime==1){
			//时间升序
			sortList.add(new StringKeyValue("create_time","asc"));
		}else if(sortcreateTime==2){
			//时间降序
			sortList.add(new StringKeyValue("create_time","desc"));
		}else if(sortPlayCount==1){
			sortList.add(new StringKeyValue("dj_num","asc"));
		}else if(sortPlayCount==2){
			sortList.add(new StringKeyValue("dj_num","desc"));
		}else{
			//默认排序 
			sortList.add(new StringKeyValue("orderid","desc"));
		}
		getArticleList(changed, pageSize,pageIndex, filterList, sortList);
	}
	/**
	 * 获取专题列表,开启两表关联
	 */
    public static void getZhuanlanList(String kindId,List<QueryCondition> filterList,List<StringKeyValue> sortList,final int start, 
    		final int pageSize,final ArticleCallback.ZhuanlanChanged changed) {
   	    // filterList is the caller's own list and gets two conditions appended, so reusing one
   	    // list across calls piles up duplicate conditions. A null list throws here, before the try
   	    // block, and no callback runs.
   	    RequestParams requestParams = new RequestParams();
    	filterList.add(new QueryCondition("yf_article.spjg_id","eq", "1"));
    	filterList.add(new QueryCondition("yf_article.kind_id","eq", kindId));
    	// Columns come from the joined tables; several are qualified with yf_article and the
    	// others are left bare.
    	String filed="yf_article.ids,alias,user_id,isauth,usertype_id,icon,content_char,yf_article.dz_num,hf_num,content,yf_article.create_time,"
    			+ "yf_article.title";
    	String queryJson;
		try {
			// Two-join overload: vw_yf_text on yf_article.ids = from_id, and user on
			// yf_article.user_id = yf_user.ids. Tables are named without the yf_ prefix that
			// qualified column names carry, as in "user" versus "yf_user.ids".
			queryJson = getQueryStringWithLeftJoin("article","select", filed, "vw_yf_text", "yf_article.ids", "from_id",
					"user", "yf_article.user_id" , "yf_user.ids", 
                   filterList,sortList,start,pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			String url="http://www.api-host.example/jf/platform/api/eos_publicjson";
			LogUtil.d("clc", "json:"+queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						//对返回数据做JSON解析
						LogUtil.d("clc", responseInfo.result.toString());
						// ZhuanlanListModel also carries system_time, which is passed to the
						// callback with the list. On any failure the pair is null and an empty
						// string.
						ZhuanlanListModel result=new Gson().fromJson(responseInfo.result.toString(), ZhuanlanListModel.class);
						changed.OnZhuanlanChanged(result.response,result.system_time);
					} catch (Exception e) {
						e.printStackTrace();
						changed.OnZhuanlanChanged(null,"");
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.d("onFailure.."+msg);
					changed.OnZhuanlanChanged(null,"");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnZhuanlanChanged(null,"");
		}
    }
    
    /**
     * 获取专家专栏，只取已认证的专家用户
     */
    public static void getZhuanjiaZhuanlanList(String kindId,List<QueryCondition> filterList,List<StringKeyValue> sortList,final int start, 
    		final int pageSize,final ArticleCallback.ZhuanlanChanged changed) {
   	    RequestParams requestParams = new RequestParams();
    	filterList.add(new QueryCondition("yf_article.spjg_id","eq", "1"));
    	filterList.add(new QueryCondition("yf_article.kind_id","eq", kindId));
    	// Compared with getZhuanlanList, two extra conditions apply to the joined user rows:
    	// usertype_id equal to AppConstants.UserType.ZJ and isauth equal to 1. As there, the
    	// caller's filterList is extended in place.
    	filterList.add(new QueryCondition("yf_user.usertype_id","eq", AppConstants.UserType.ZJ));
    	filterList.add(new QueryCondition("yf_user.isauth","eq", "1"));
    	String filed="yf_article.ids,alias,user_id,isauth,usertype_id,icon,content_char,yf_article.dz_num,hf_num,content,yf_article.create_time,"
    			+ "yf_article.title";
    	String queryJson;
		try {
			queryJson = getQueryStringWithLeftJoin("article","select", filed, "vw_yf_text", "yf_article.ids", "from_id",
					"user", "yf_article.user_id" , "yf_user.ids", 
                   filterList,sortList,start,pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			String url="http://www.api-host.example/jf/platform/api/eos_publicjson";
			LogUtil.d("clc", "json:"+queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						//对返回数据做JSON解析
						LogUtil.d("clc", responseInfo.result.toString());
						ZhuanlanListModel result=new Gson().fromJson(responseInfo.result.toString(), ZhuanlanListModel.class);
						changed.OnZhuanlanChanged(result.response,result.system_time);
					} catch (Exception e) {
						e.printStackTrace();
						changed.OnZhuanlanChanged(null,"");
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.d("onFailure.."+msg);
					changed.OnZhuanlanChanged(null,"");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnZhuanlanChanged(null,"");
		}
    }
    

    /**
     * 根据用户id查询对应专题
     */
    public static void getZhuanlanListByIds(String kindId,String userId,List<QueryCondition> filterList,List<StringKeyValue> sortList,
    		final int start,final int pageSize,final ArticleCallback.ZhuanlanChanged changed) 
    {
   	    RequestParams requestParams = new RequestParams();
    	filterList.add(new QueryCondition("yf_article.spjg_id","eq", "1"));
    	filterList.add(new QueryCondition("yf_article.kind_id","eq", kindId));
    	// Narrows the same two-join query to a single yf_article.user_id. Like the two methods
    	// above, this appends to the caller's list.
    	filterList.add(new QueryCondition("yf_article.user_id","eq", userId));
    	String field="yf_article.ids,alias,user_id,isauth,usertype_id,icon,content_char,yf_article.dz_num,hf_num,content,yf_article.create_time,"
    			+ "yf_article.title";
    	String queryJson;
		try {
			queryJson = getQueryStringWithLeftJoin("article","select", field, "vw_yf_text", "yf_article.ids", "from_id",
					"user", "yf_article.user_id" , "yf_user.ids", 
                   filterList,sortList,start,pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			String url="http://www.api-host.example/jf/platform/api/eos_publicjson";
			LogUtil.d("clc", "json:"+queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						//对返回数据做JSON解析
						LogUtil.d("clc", responseInfo.result.toString());
						ZhuanlanListModel result=new Gson().fromJson(responseInfo.result.toString(), ZhuanlanListModel.class);
						changed.OnZhuanlanChanged(result.response,result.system_time);
					} catch (Exception e) {
						e.printStackTrace();
						changed.OnZhuanlanChanged(null,"");
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.d("onFailure.."+msg);
					changed.OnZhuanlanChanged(null,"");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnZhuanlanChanged(null,"");
		}
    }
    
    /**
   	 * 
   	* @Title: insertArticle 
   	* @Description TODO 插入文本记录
   	* @param @param session
   	* @param @param article
   	* @param @param changed
   	* @return void
   	 */
   	public static void insertArticle(final String session,final ArticleItemModel article,final CommonCallback.InsertReturn changed){
   		// Starts from the inherited base insert set and adds only non-empty fields.
   		// TextUtils.isEmpty treats null and "" alike, so such fields are left out of the insert
   		// rather than written as empty. A null article throws at the first field access, before
   		// any request and without calling changed.
   		List<StringKeyValue> list=getBaseInsertSets();
   		// sb ends up as "content" when content was added and as an empty string otherwise; that
   		// string is the fourth argument to CommonManager.insertTable.
   		StringBuffer sb=new StringBuffer();
           if(!TextUtils.isEmpty(article.content)) {
               list.add(new StringKeyValue("content",article.content));
               sb.append("content");
           }
           if (!TextUtils.isEmpty(article.title)) {
               list.add(new StringKeyValue("title",article.title));
           }
           if (!TextUtils.isEmpty(article.pic1_ly)) {
               list.add(new StringKeyValue("pic1_ly",article.pic1_ly));
           }
           if (!TextUtils.isEmpty(article.pic1)) {
               list.add(new StringKeyValue("pic1",article.pic1));
           }
           if (!TextUtils.isEmpty(article.user_id)) {
               list.add(new StringKeyValue("user_id",article.user_id));
           }
           if (!TextUtils.isEmpty(article.kind_id)) {
               list.add(new StringKeyValue("kind_id",article.kind_id));
           }
           if (!TextUtils.isEmpty(article.spjg_id)) {
               list.add(new StringKeyValue("spjg_id",article.spjg_id));
           }
       	// The request and the callback are left to CommonManager.insertTable, with table name
       	// article.
       	CommonManager.insertTable(session, "article", list,sb.toString(),changed);
       	
   	}
   	
   	/**
   	 * 
   	* @Title: updateSeachNum 
   	* @Description TODO 阅读量加1
   	* @param @param session
   	* @param @param ids
   	* @param @param changed
   	* @return void
   	 */
   	public static void updateSeachNum(String session,String ids,final CommonCallback.InsertReturn changed){
        // Delegates to CommonManager.updateNumberValue with table article, the given ids, column
        // dj_num and amount 1.
        CommonManager.updateNumberValue(session,"article",ids,"dj_num",1,changed);
    }
   	
   	
   	/**
   	 * 
   	* @Title: getProjectDeclarationList 
   	* @Description TODO 获取项目申报列表
   	* @param @param changed
   	* @param @param filterList
   	* @param @param sortList
   	* @param @param deviceSessionId
   	* @param @param start
   	* @param @param size
   	* @return void
   	 */
    public static void getProjectDeclarationList(final ArticleCallback.ArticleChanged changed,
    		List<QueryCondition> filterList,List<StringKeyValue> sortList,String deviceSessionId,int start,int size ) {
        // size becomes getArticleList's pageSize and start its start, so the query goes to
        // getArticleList's public endpoint.
        getArticleList(changed,size, start, filterList, sortList);
    }
    
    /**
     * 
    * @Title: getProjectDeclarationDetail 
    * @Description TODO 获取项目申报详情
    * @param @param changed
    * @param @param id
    * @param @param deviceSessionId
    * @return void
     */
    public static void getProjectDeclarationDetail(final ArticleCallback.ArticleChanged changed,String id,String deviceSessionId ) {
		// Same join and column list as getArticleList, narrowed to one article by yf_article.ids,
		// but sent to eos_json with the session rather than to the public endpoint.
		List<QueryCondition> filterList = getBaseQueryConditions();
		filterList.add(new QueryCondition("yf_article.ids","eq", id));
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		sortList.add(new StringKeyValue("orderid","desc"));
		// A single row from offset 0; the orderid sort only matters if more than one row matches.
		int start = 0;
		int pageSize = 1;

        RequestParams requestParams = new RequestParams();
        String queryJson;
        try {
            queryJson = getQueryStringWithLeftJoin("article","select", "yf_article.ids,yf_article.title,vw_yf_text.content_char,yf_article.kind_id,yf_article.pic1,start_time,end_time,area_id,content,industry_category,appl_condition,attachment", "vw_yf_text", "yf_article.ids", "from_id",
                    filterList,sortList,start,pageSize);
            requestParams.setContentType("application/json;charset=utf-8");
            requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
            String url= "http://www.api-host.example/jf/platform/api/eos_json?session="+deviceSessionId;

            LogUtil.d("clc", "json:"+queryJson);
            new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        //对返回数据做JSON解析
                        LogUtil.d("clc", responseInfo.result.toString());
                        ArticleListModel result=new Gson().fromJson(responseInfo.result.toString(), ArticleListModel.class);
                        changed.OnArticleListChange(result.response);
                    } catch (Exception e) {
                        changed.OnArticleListChange(null);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.d("onFailure.."+msg);
                    changed.OnArticleListChange(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.OnArticleListChange(null);
        }
    }
    
    
    /**
     * 
    * @Title: getProjectRelevantPolicyByIds 
    * @Description TODO 获取项目申报的相关政策
    * @param @param changed
    * @param @param id
    * @param @param deviceSessionId
    * @return void
     */
   public static void getProjectRelevantPolicyByIds(final ArticleCallback.ArticleChanged changed,String id,String deviceSessionId ) {
       RequestParams requestParams = new RequestParams();

       // Joins article_rel on yf_article.ids = rel_id and keeps rows whose from_id is the given id
       // and whose spjg_id is 1. Results are ordered by seq descending, at most 50.
       List<QueryCondition> filterList=getBaseQueryConditions();
		filterList.add(new QueryCondition("yf_article.spjg_id","eq", "1"));
		filterList.add(new QueryCondition("yf_article_rel.from_id","eq", id));
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		sortList.add(new StringKeyValue("yf_article_rel.seq","desc"));
		int start = 0;
		int pageSize = 50;
       String queryJson;
		try {
			// Only ids, title and kind_id are requested from the join.
			queryJson = getQueryStringWithLeftJoin("article","select", 
	    			"yf_article.ids,yf_article.title,yf_article.kind_id", "article_rel", "yf_article.ids",
                    "rel_id",filterList,sortList,start,pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			String url= "http://www.api-host.example/jf/platform/api/eos_json?session="+deviceSessionId;

			LogUtil.d("clc", "json:"+queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
			 @Override
			 public void onSuccess(ResponseInfo<String> responseInfo) {
				 try {
					 //对返回数据做JSON解析
					 LogUtil.d("clc", responseInfo.result.toString());
					 ArticleListModel result=new Gson().fromJson(responseInfo.result.toString(), ArticleListModel.class);
					 changed.OnArticleListChange(result.response);
				 } catch (Exception e) {
					 changed.OnArticleListChange(null);
					 e.printStackTrace();
				 }
			 }
			 @Override
			 public void onFailure(HttpException error, String msg) {
				 LogUtils.d("onFailure.."+msg);
				 changed.OnArticleListChange(null);
			 }
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnArticleListChange(null);
		}
   }
   
   
   /**
	 * 按条件统计项目申报数量，返回 {"num": n}
	 */
	public static void getProjectCountByCondition(String deviceSessionId,String area_id, String kind_id,String appl_condition,String start_time,
			String end_time,String industry_category,final ArticleCallback.ProjectCountReturn changed){
		RequestParams requestParams = new RequestParams();
		String queryJson;
		try {
			// Each value is inserted as given through %s, so a null argument appears in the body
			// as the text null.
			queryJson=String.format("{'area_id':'%s','kind_id':'%s','appl_condition':'%s','start_time':'%s','end_time':'%s','industry_category':'%s'}", 
					area_id,kind_id,appl_condition,start_time,end_time,industry_category);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			String url= "http://www.api-host.example/jf/app/article/projectdeclarecount?session="+deviceSessionId;
			LogUtil.d("clc", queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtil.d("clc", responseInfo.result.toString());
					try {
						// The answer is read as an object with a num field. A missing or
						// non-numeric num throws JSONException, and the count is then reported as
						// null.
						JSONObject jsonObj=new JSONObject(responseInfo.result);
						changed.OnProjectCountReturn(jsonObj.getInt("num"));
					} catch (Exception e) {
						e.printStackTrace();
						changed.OnProjectCountReturn(null);
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					// Transport failure also reports null, so callers cannot tell it apart from an
					// unreadable answer.
					changed.OnProjectCountReturn(null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnProjectCountReturn(null);
		}
	}
	
	/**
	* @Title: getProjectListByCondition 
	* @Description TODO 根据条件筛选，返回项目申报列表
	* @param @param deviceSessionId
	* @param @param area_id
	* @param @param kind_id
	* @param @param appl_condition
	* @param @param start_time
	* @param @param end_time
	* @param @param industry_category
	* @param @param fields
	* @param @param pageIndex
	* @param @param pageSize
	* @param @param changed
	* @return void
	 */
	public static void getProjectListByCondition(String deviceSessionId,String area_id, String kind_id,String appl_condition,String start_time,
			String end_time,String industry_category,String fields,int pageIndex,int pageSize,final ArticleCallback.ArticleChanged changed){
		RequestParams requestParams = new RequestParams();
		String queryJson;
		try {
			queryJson=String.format("{'area_id':'%s','kind_id':'%s','appl_condition':'%s'," +
					"'start_time':'%s','end_time':'%s','industry_category':'%s', 'fields':'%s','limit':'%d,%d'}", 
					area_id,kind_id,appl_condition,start_time,end_time,industry_category,fields,pageIndex*pageSize,pageSize);
			requestParams.setContentType("application/json;charset=utf-8");
			requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));
			String url= "http://www.api-host.example/jf/app/article/projectdeclare?session="+deviceSessionId;
			LogUtil.d("clc", queryJson);
			new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					//对返回数据做JSON解析
					LogUtil.d("clc", responseInfo.result.toString());
					try {
						// Parsed into ArticleListModel like the generic queries, unlike the count
						// method above, which reads a bare object.
						ArticleListModel result=new Gson().fromJson(responseInfo.result.toString(), ArticleListModel.class);
						changed.OnArticleListChange(result.response);
					} catch (Exception e) {
						changed.OnArticleListChange(null);
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					changed.OnArticleListChange(null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			changed.OnArticleListChange(null);
		}
	}


    //发送邮件
    public static void sendEmail(String email,String articleIds,String session,final CommonCallback.InsertReturn changed){
        RequestParams requestParams = new RequestParams();
        String queryJson;
        try {
            // getSendEmailJson builds the body from the address and the article ids.
            queryJson = getSendEmailJson( email,articleIds);
              requestParams.setContentType("application/json;charset=utf-8");
            requestParams.setBodyEntity(new StringEntity(queryJson, "utf-8"));

            String url= "http://www.api-host.example/jf/app/article/sendemail?session="+session;
            LogUtil.d("clc", queryJson);

            new HttpUtils().send(HttpRequest.HttpMethod.POST,url, requestParams, new RequestCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {

                    LogUtil.d("clc", "insert result:"+responseInfo.result.toString());
                    boolean success=true;
                    try {
                        JSONObject json = new JSONObject(responseInfo.result.toString());
                        // Only a code field equal to the inherited SUCCESS_CODE counts as success;
                        // any other value gives false. A missing code field throws and is reported
                        // as false by the catch.
                        String code = json.getString("code").toString();
                        success = code.equals(SUCCESS_CODE);
                        changed.onInsertReturn(success);

                    } catch (Exception e) {
                        changed.onInsertReturn(false);
                        e.printStackTrace();
                        return;
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtil.d("clc","insertFailure:"+msg);
                    changed.onInsertReturn(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            changed.onInsertReturn(false);
        }
    }

    /**
     * Articles from a FlatRequestCallback's data (a JSON array); empty when there are none.
     */
    public static List<ArticleItemModel> parseArticleList(String data) {
        // Starts null, so both a Gson exception and a null result from Gson (for null or empty
        // data) end in the empty list below.
        List<ArticleItemModel> list = null;
        try {
            list = new Gson().fromJson(data, new TypeToken<List<ArticleItemModel>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never returns null: malformed, empty or null input all give an empty list, and "[]" and
        // "" both give size 0.
        return list != null ? list : new ArrayList<ArticleItemModel>();
    }

    /**
     * Number of all matching articles: policy/label/search answers a bare array whose every row
     * carries the total; 0 when there are none.
     */
    public static int parseCount(String data) {
        // The total is read from the first row only, so data [{"total":25,...},{"total":25,...}]
        // gives 25 whatever the page holds. An empty array or unparsable data gives 0.
        List<ArticleItemModel> list = parseArticleList(data);
        return list.isEmpty() ? 0 : list.get(0).total;
    }
}
