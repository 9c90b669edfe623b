/*
 * Sends order queries and writes to a remote JSON service over HTTP. Each method that talks to the
 * service itself builds a request body, either with the inherited QueryJsonFormatter builders or
 * by formatting JSON directly, and POSTs it asynchronously with an xUtils HttpUtils it creates for
 * that call. The session is appended to the endpoint URL, and the outcome goes to a callback the
 * caller passes in. The detail queries left-join order with order_detail, and sometimes with a
 * service or user table, then deserialize the reply with Gson and pass on its response field. Most
 * writes are handed to CommonManager helpers, while the combined order insert cuts the new order
 * id out of the raw reply. No state is kept between calls, and failures while building, sending or
 * parsing reach the same callback as false or null instead of being thrown.
 */
package com.api.pluginv2.order;

import android.text.TextUtils;
import android.util.Log;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.CommonManager;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * A holder of static methods with no fields; extending QueryJsonFormatter lets them call its
 * builders, such as getBaseInsertSets and getQueryStringWithLeftJoin, without qualification.
 */
public class OrderManager  extends QueryJsonFormatter {
    public static void getOrderList(String session, List<QueryCondition> querylist, List<StringKeyValue> orderbylist, int curpage, int pagesize, final OrderCallback.OrderListChanged onOrderListChanged) {

    }



    /**
     * 获取用户订单简单列表
     * @param userid
     * @param curpage
     * @param pagesize
     * @param listener
     */
    public static void getOrderDetailListByUserId(String userid,String session, int curpage, int pagesize, final OrderDetailCallback.OrderDetailListChanged listener) {
        RequestParams params = new RequestParams();
        String json;
        // The only filter is the user id match on the order table; no conditions from
        // getBaseQueryConditions are added in this method.
        final List<QueryCondition> querylist = new ArrayList<>();
        final List<StringKeyValue> orderbylist = new ArrayList<>();
        // Results are sorted on the order's create_time, descending, so the newest orders come
        // first.
        orderbylist.add(new StringKeyValue("yf_order.create_time","desc"));
        try {
            querylist.add(new QueryCondition("yf_order.user_id", "eq", userid));
            // Columns are qualified with their table because two tables are joined; the list
            // carries the order's status and owner plus the detail row's flags, price and ids.
            String fields = "yf_order.spzt_id, yf_order.user_id,yf_order_detail.from_id,yf_order_detail.issysqueren,yf_order_detail.from_kind,yf_order_detail.title,yf_order_detail.items,yf_order_detail.create_time,yf_order_detail.iszjqueren,yf_order_detail.order_id,yf_order_detail.price,yf_order_detail.ispj,yf_order_detail.isqueren,yf_order_detail.isrefund,yf_order_detail.ids,yf_order_detail.fw_user_id," +
                    "yf_order_detail.iszjqueren";
            // order is the primary table and order_detail is left-joined on yf_order.ids =
            // yf_order_detail.order_id, so each detail row comes back with its parent order's
            // fields.
            json = QueryJsonFormatter.getQueryStringWithLeftJoin("order","select",fields,"order_detail","yf_order.ids","yf_order_detail.order_id",querylist,orderbylist,pagesize,curpage);
            // The charset is named both in the content type and in the StringEntity, so non-ASCII
            // filter values are encoded as UTF-8 consistently.
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            // The session token is sent as a query parameter, not in the JSON body.
            String url = "http://www.orderservice.example/jf/platform/api/eos_json?session=" + session;

            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            // send is asynchronous: this method returns at once and the listener is called later
            // from onSuccess or onFailure.
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.i("clc", arg0.result.toString());
                    try{
                        // Gson maps the whole reply onto OrderDetailItemListModel and only its
                        // response field reaches the listener; a malformed reply throws here and
                        // becomes a null result.
                        OrderDetailItemListModel model = new Gson().fromJson(arg0.result.toString(), OrderDetailItemListModel.class);
                        listener.onOrderDetailListChanged(model.response);
                    }
                    catch (Exception e){
                        listener.onOrderDetailListChanged(null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.i("onFailure..", arg1);
                    // Transport and HTTP errors also end in null, so the listener gets the same
                    // value for a failed request as for an unparsable reply.
                    listener.onOrderDetailListChanged(null);
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building the request, for example by StringEntity, are
            // reported synchronously with null, and then no request is sent.
            e.printStackTrace();
            listener.onOrderDetailListChanged(null);
        }
    }

    /**
     * Sends the same join and field list as getOrderDetailListByUserId, but every filter comes
     * from the caller's querylist as given; the sort is still fixed to newest order first.
     */
    public static void getOrderDetailListByQueryList(final List<QueryCondition> querylist,String session, int curpage, int pagesize, final OrderDetailCallback.OrderDetailListChanged listener) {
        RequestParams params = new RequestParams();
        String json;

        final List<StringKeyValue> orderbylist = new ArrayList<>();
        orderbylist.add(new StringKeyValue("yf_order.create_time","desc"));
        try {
            String fields = "yf_order.spzt_id, yf_order.user_id,yf_order_detail.from_id,yf_order_detail.issysqueren,yf_order_detail.from_kind,yf_order_detail.title,yf_order_detail.items,yf_order_detail.create_time,yf_order_detail.iszjqueren,yf_order_detail.order_id,yf_order_detail.price,yf_order_detail.ispj,yf_order_detail.isqueren,yf_order_detail.isrefund,yf_order_detail.ids,yf_order_detail.fw_user_id," +
                    "yf_order_detail.iszjqueren";
            json = QueryJsonFormatter.getQueryStringWithLeftJoin("order","select",fields,"order_detail","yf_order.ids","yf_order_detail.order_id",querylist,orderbylist,pagesize,curpage);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/platform/api/eos_json?session=" + session;
            //here we dont print the url as it contains session info.
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.i("clc",arg0.result.toString());
                    try{
                        OrderDetailItemListModel model = new Gson().fromJson(arg0.result.toString(), OrderDetailItemListModel.class);
                        listener.onOrderDetailListChanged(model.response);
                    }
                    catch (Exception e){
                        listener.onOrderDetailListChanged(null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.i("onFailure..",arg1);
                    listener.onOrderDetailListChanged(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onOrderDetailListChanged(null);
        }
    }

    /**
     * Creates one order row and one order_detail row in a single two-table insert, and reports
     * whether it worked together with the order id taken from the reply.
     */
    public static void insertTableToOrder(String session, OrderDetailItemModel model, final CommonCallback.InsertOrderReturn ior){
        RequestParams params = new RequestParams();
        String json;
        try {
            // Both column sets start from getBaseInsertSets; the optional text fields are added
            // only when non-empty, so a null or empty value leaves that column out of the insert.
            List<StringKeyValue> details=getBaseInsertSets();
            if(!TextUtils.isEmpty(model.from_id))details.add(new StringKeyValue("from_id",model.from_id));
            if(!TextUtils.isEmpty(model.from_kind))details.add(new StringKeyValue("from_kind",model.from_kind));
            if(!TextUtils.isEmpty(model.title))details.add(new StringKeyValue("title",model.title));
            if(!TextUtils.isEmpty(model.items))details.add(new StringKeyValue("items",model.items));
            if(!TextUtils.isEmpty(model.fw_user_id))details.add(new StringKeyValue("fw_user_id",model.fw_user_id));
            // price is written unconditionally as its String.valueOf text, so it is present even
            // when zero.
            details.add(new StringKeyValue("price",String.valueOf(model.price)));
            // The detail's order_id is sent as the literal token @@ids because the parent order's
            // id does not exist yet when the request is built; the token goes to the two-table
            // insert endpoint unchanged.
            details.add(new StringKeyValue("order_id","@@ids"));

            List<StringKeyValue> orders=getBaseInsertSets();
            if(!TextUtils.isEmpty(model.user_id))orders.add(new StringKeyValue("user_id",model.user_id));
            if(!TextUtils.isEmpty(model.spzt_id))orders.add(new StringKeyValue("spzt_id",model.spzt_id));
            // The same price is written on the order row, so for this single-detail order the
            // order and its detail carry equal amounts.
            orders.add(new StringKeyValue("price",String.valueOf(model.price)));

            // order is passed as the first table and order_detail as the second, matching the
            // detail's reference to the order.
            json=QueryJsonFormatter.getTwoTableInsertString("order",orders,"order_detail",details);

            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/platform/api/eos_twotable_insert?session=" + session;
            LogUtil.d("clc",json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    LogUtil.d("clc", "insert result:" + arg0.result.toString());
                    String result = arg0.result.toString();
                    String orderId;
                    try{
                        // The id is cut out of the raw text instead of parsing JSON: the search is
                        // for the key order_id followed by a quote, a colon and an opening quote.
                        int idx = result.indexOf("order_id\":\"");
                        if (idx < 0) {
                            ior.onInsertOrderReturn(false,null);
                            return;
                        }
                        // pre is the index just past that 11-character marker. For the reply
                        // {"code":"000","order_id":"abc123"}, pre points at the a of abc123.
                        int pre = idx + "order_id\":\"".length();
                        // sub runs from pre to just before the reply's last character; in the
                        // example it is abc123 followed by a quote, so the closing quote sits at
                        // index 6.
                        String sub = result.substring(pre, result.length() - 1);
                        int last = sub.indexOf("\"");
                        // Offsetting that index by pre cuts abc123 out of result. If no quote
                        // follows, last is -1, substring throws, and the catch reports failure.
                        orderId = result.substring(pre, last + pre);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        ior.onInsertOrderReturn(false,null);
                        return;
                    }
                    // This call is outside the try, so an exception thrown inside the callback is
                    // not caught here and does not trigger a second, failing callback.
                    ior.onInsertOrderReturn(true,orderId);
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    LogUtil.d("clc","insertFailure:"+arg1);
                    // On a transport failure the callback gets false and a null id, the same as
                    // when the reply holds no order id.
                    ior.onInsertOrderReturn(false,null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ior.onInsertOrderReturn(false,null);
        }
    }
    /**
     * Inserts one order_refund row through CommonManager.insertTable. Model fields are included
     * only when non-empty, on top of the base set from getBaseInsertSets.
     */
    public static void insertTableToOrderRefund(String session,OrderRefundItemModel model, final CommonCallback.InsertReturn ir){
        RequestParams params = new RequestParams();
        try {
            List<StringKeyValue> kvs=QueryJsonFormatter.getBaseInsertSets();
            if(!TextUtils.isEmpty(model.zfb_account))kvs.add(new StringKeyValue("zfb_account",model.zfb_account));
            if(!TextUtils.isEmpty(model.zfb_name))kvs.add(new StringKeyValue("zfb_name",model.zfb_name));
            if(!TextUtils.isEmpty(model.price))kvs.add(new StringKeyValue("price",model.price));
            if(!TextUtils.isEmpty(model.content))kvs.add(new StringKeyValue("content",model.content));
            if(!TextUtils.isEmpty(model.order_id))kvs.add(new StringKeyValue("order_id",model.order_id));
            if(!TextUtils.isEmpty(model.u_id))kvs.add(new StringKeyValue("u_id",model.u_id));
            // The result reaches ir from CommonManager. The catch below covers only exceptions
            // thrown before or during this call, such as a null model, which is reported as false.
            CommonManager.insertTable(session,"order_refund",kvs,ir);
        } catch (Exception e) {
            e.printStackTrace();
            ir.onInsertReturn(false);
        }

    }
    /**
     * Returns a random UUID as 32 hex characters: the four hyphens of the 36-character standard
     * form are removed, and trim finds nothing to strip in UUID.toString output.
     */
    public static String getUUID(){
        return UUID.randomUUID().toString().trim().replaceAll("-", "");
    }
    /**
     * 明晰uuid生成规则
     *
     * @param str16jinzhi
     * @return
     */
    public static String getUUIDByRules(String str16jinzhi) {
        // Builds 32 characters, each drawn independently and uniformly from str16jinzhi, so
        // repeats are possible; the alphabet 0123456789abcdef gives 32 hex digits.
        StringBuffer buffer = new StringBuffer();
        Random random = new Random();
        for (int i = 0; i < 32; i++) {
            // With a null alphabet the loop appends nothing and an empty string is returned. An
            // empty alphabet makes nextInt(0) throw IllegalArgumentException.
            if (str16jinzhi != null) {
                int randomInt = random.nextInt(str16jinzhi.length());
                String str = str16jinzhi.substring(randomInt, randomInt + 1);
                buffer.append(str);
            }
        }
        // Concatenating with an empty string turns the StringBuffer into a String.
        return buffer + "";

    }

    /**
     * Sets the single column spzt_id on the order row whose id is order_id, through
     * CommonManager.updateZhiDuanValue, which reports through ir.
     */
    public static void updateOrderStatus(String session,String order_id,String spzt_id,CommonCallback.InsertReturn ir){
        CommonManager.updateZhiDuanValue(session,"order",order_id,"spzt_id",spzt_id,ir);
    }

    /**
     * @param session
     * @param order_detail_id 订单详情ids值
     * @param isqueren
     */
    public static void updateQuerenStatus(String session,String order_detail_id,String isqueren,CommonCallback.InsertReturn ir){
        // Uses the same single-column update as updateOrderStatus, applied to order_detail's
        // isqueren for one detail row addressed by its own id.
        CommonManager.updateZhiDuanValue(session,"order_detail",order_detail_id,"isqueren",isqueren,ir);
    }

    /**
     * Sets isqueren on every order_detail row that matches order_id and the base conditions,
     * through updateTable, unlike updateQuerenStatus, which addresses one detail row.
     */
    public static void updateQurenStatusByOrderId(String session,String order_id,String isqueren,CommonCallback.InsertReturn ir){
        List<StringKeyValue> kvs=new ArrayList<>();
        kvs.add(new StringKeyValue("isqueren",isqueren));
        // The conditions start from getBaseQueryConditions, so the order_id match is combined with
        // whatever base filters that list already holds.
        List<QueryCondition> ads=getBaseQueryConditions();
        ads.add(new QueryCondition("order_id","eq",order_id));
        CommonManager.updateTable(session,"order_detail",kvs,ads,ir);
    }

    /**
     * Sets the order_detail column ispj for one detail row addressed by its id.
     */
    public static void updatePJStatus(String session,String order_detail_id,String isPJ,CommonCallback.InsertReturn ir){
        CommonManager.updateZhiDuanValue(session,"order_detail",order_detail_id,"ispj",isPJ,ir);
    }

    /**
     * Sets the order_detail column iszjqueren for one detail row addressed by its id.
     */
    public static void updateZJQRStatus(String session,String order_detail_id,String iszjqueren,CommonCallback.InsertReturn ir){
        CommonManager.updateZhiDuanValue(session,"order_detail",order_detail_id,"iszjqueren",iszjqueren,ir);
    }

    /**
     * @Outline 获取订单详情列表
     * @param querylist 任意条件
     * @param orderbylist 排序条件
     * @param pagenumber 当前页码，从0开始
     * @param perpagesize 每页数据量
     */
    public static void getOrderDetailList(String session,List<QueryCondition> querylist,List<StringKeyValue> orderbylist ,int pagenumber,int perpagesize, final OrderDetailCallback.OrderDetailListChanged listener) {
        RequestParams params = new RequestParams();
        String json;
        try {
            // The field list matches the other order and order_detail queries, so every one of
            // them deserializes into OrderDetailItemListModel.
            String detailFields = "yf_order.spzt_id, yf_order.user_id,yf_order_detail.from_id,yf_order_detail.issysqueren," +
                    "yf_order_detail.from_kind,yf_order_detail.title,yf_order_detail.items,yf_order_detail.create_time,yf_order_detail.iszjqueren," +
                    "yf_order_detail.order_id,yf_order_detail.price,yf_order_detail.ispj,yf_order_detail.isqueren,yf_order_detail.isrefund,yf_order_detail.ids," +
                    "yf_order_detail.fw_user_id,yf_order_detail.iszjqueren";
            // Uses the same order-to-order_detail left join as getOrderDetailListByUserId, but
            // both the filters and the sort come from the caller.
            json = QueryJsonFormatter.getQueryStringWithLeftJoin("order","select",detailFields,"order_detail","yf_order.ids","yf_order_detail.order_id",querylist,orderbylist,pagenumber,perpagesize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/platform/api/eos_json?session=" + session;
            //here we dont print the url as it contains session info.
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.i("clc",arg0.result.toString());
                    try{
                        OrderDetailItemListModel model = new Gson().fromJson(arg0.result.toString(), OrderDetailItemListModel.class);
                        listener.onOrderDetailListChanged(model.response);
                    }
                    catch (Exception e){
                        listener.onOrderDetailListChanged(null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.i("onFailure..",arg1);
                    listener.onOrderDetailListChanged(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onOrderDetailListChanged(null);
        }
    }



    /**
     * Asks getOrderDetailList for page 0 with up to 100 valid detail rows whose from_id equals id,
     * newest order first.
     */
    public static void getOrderDetailByFromId(String session,String id, final OrderDetailCallback.OrderDetailListChanged listener) {
        // Base conditions are requested for the yf_order table; the detail table's isvalid = 1
        // check is added separately.
        List<QueryCondition> querylist = QueryJsonFormatter.getBaseQueryConditions("yf_order");
        querylist.add(new QueryCondition("yf_order_detail.isvalid", "eq", "1"));
        querylist.add(new QueryCondition("yf_order_detail.from_id", "eq", id));
        List<StringKeyValue> orderbylist = new ArrayList<>();
        orderbylist.add(new StringKeyValue("yf_order.create_time","desc"));
        OrderManager.getOrderDetailList(session,querylist,orderbylist,0,100,listener);

    }

    public static void getOrderDetailByFuwu(String session,List<QueryCondition> querylist,List<StringKeyValue> orderbylist ,int pagenumber,int perpagesize, final OrderDetailCallback.OrderDetailListChanged listener) {
        RequestParams params = new RequestParams();
        String json;
        try {
            String detailFields = "yf_order.spzt_id, yf_order.user_id,yf_order_detail.from_id,yf_order_detail.issysqueren," +
                    "yf_order_detail.from_kind,yf_order_detail.title,yf_order_detail.items,yf_order_detail.create_time,yf_order_detail.iszjqueren," +
                    "yf_order_detail.order_id,yf_order_detail.price,yf_order_detail.ispj,yf_order_detail.isqueren,yf_order_detail.isrefund,yf_order_detail.ids," +
                    "yf_order_detail.fw_user_id,yf_order_detail.iszjqueren";
            // A three-table left join starting from order_detail: order joins on
            // yf_order_detail.order_id = yf_order.ids and xq_fw on yf_order_detail.from_id =
            // yf_xq_fw.ids. Filters can therefore use service-table columns, while the selected
            // fields come only from order and order_detail.
            json = QueryJsonFormatter.getQueryStringWithLeftJoin("order_detail","select",detailFields,"order","yf_order_detail.order_id","yf_order.ids","xq_fw","yf_order_detail.from_id","yf_xq_fw.ids",querylist,orderbylist,pagenumber,perpagesize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/platform/api/eos_json?session=" + session;
            //here we dont print the url as it contains session info.
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.d("clc",arg0.result.toString());
                    try{
                        OrderDetailItemListModel model = new Gson().fromJson(arg0.result.toString(), OrderDetailItemListModel.class);
                        listener.onOrderDetailListChanged(model.response);
                    }
                    catch (Exception e){
                        listener.onOrderDetailListChanged(null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.d("clc","onFailure.."+arg1);
                    listener.onOrderDetailListChanged(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onOrderDetailListChanged(null);
        }
    }

    /**
     * Requests one row (page 0, page size 1), newest first: a valid detail with spzt_id 1, whose
     * service has jcfw_valid 0 or 1, ordered by user_id from fw_user_id.
     */
    public static void getOrderDetailByJichuFuwu(String session,String user_id,String fw_user_id,final OrderDetailCallback.OrderDetailListChanged listener){
        List<QueryCondition> querylist = QueryJsonFormatter.getBaseQueryConditions("yf_order");
        querylist.add(new QueryCondition("yf_order_detail.isvalid", "eq", "1"));
        querylist.add(new QueryCondition("yf_order.spzt_id","eq","1"));
        // The in operator takes its values as one comma-separated string.
        querylist.add(new QueryCondition("yf_xq_fw.jcfw_valid","in","0,1"));
        querylist.add(new QueryCondition("yf_order.user_id","eq",user_id));
        querylist.add(new QueryCondition("yf_order_detail.fw_user_id","eq",fw_user_id));
        List<StringKeyValue> orderbylist = new ArrayList<>();
        orderbylist.add(new StringKeyValue("yf_order.create_time","desc"));
        // Calls getOrderDetailByFuwu rather than getOrderDetailList because the jcfw_valid filter
        // needs the xq_fw table in the join.
        OrderManager.getOrderDetailByFuwu(session,querylist,orderbylist,0,1,listener);
    }


    /**
     * The match is on yf_order.ids, so ids identifies an order. Only its newest detail row is
     * requested (page 0, size 1), together with the provider's user data.
     */
    public static void getOrderDetailByIds(String session,String ids, final OrderDetailCallback.OrderDetailListChanged listener) {

        List<QueryCondition> querylist = QueryJsonFormatter.getBaseQueryConditions("yf_order_detail");
        querylist.add(new QueryCondition("yf_order.ids", "eq", ids));
        List<StringKeyValue> orderbylist = new ArrayList<>();
        orderbylist.add(new StringKeyValue("yf_order_detail.create_time","desc"));
        OrderManager.getOrderDetailListWithSeller(session, querylist, orderbylist, 0, 1, listener);
    }



    /**
     * Joins order_detail to order, and to user through yf_order_detail.fw_user_id = yf_user.ids,
     * so each row also carries that user's alias, usertype_id and icon along with the order's
     * orderno.
     */
    public static void getOrderDetailListWithSeller(String session,List<QueryCondition> querylist,List<StringKeyValue> orderbylist ,int pagenumber,int perpagesize, final OrderDetailCallback.OrderDetailListChanged listener) {
        RequestParams params = new RequestParams();
        String json;
        try {
            // Columns such as ids, create_time and price are table-qualified to choose a side; the
            // rest are unqualified and have to be unambiguous across the three joined tables.
            String selectedFields="yf_order_detail.ids,yf_order.spzt_id,from_id,from_kind,title,items,yf_order_detail.create_time,order_id,yf_order_detail.price,ispj,isrefund,fw_user_id,isqueren,issysqueren,iszjqueren,alias,usertype_id,icon,orderno";

            String tab1="order_detail";
            String tab2="order";
            String tab3="user";
            String on1="yf_order_detail.order_id";
            String on2="yf_order.ids";
            String on3="yf_order_detail.fw_user_id";
            String on4="yf_user.ids";
            json = getQueryStringWithLeftJoin(tab1,"select",selectedFields,tab2,on1,on2,tab3,on3,on4,querylist,orderbylist,pagenumber,perpagesize);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/platform/api/eos_json?session=" + session;
            //here we dont print the url as it contains session info.
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.d("clc",arg0.result.toString());
                    try{
                        OrderDetailItemListModel model = new Gson().fromJson(arg0.result.toString(), OrderDetailItemListModel.class);
                        listener.onOrderDetailListChanged(model.response);
                    }
                    catch (Exception e){
                        listener.onOrderDetailListChanged(null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.d("clc","onFailure.."+arg1);
                    listener.onOrderDetailListChanged(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onOrderDetailListChanged(null);
        }
    }

    /**
     * 逻辑删除
     * @param order_id
     * @param session
     * @param idr
     */
    public static void deleteOrderById(String order_id,String session,CommonCallback.InsertReturn idr){
        // Sets isvalid to 0 on the order's detail rows, matched by order_id and the base
        // conditions, and on the order row addressed by order_id, all in one updateTwoTable call.
        List<StringKeyValue> kvs1=new ArrayList<>();
        kvs1.add(new StringKeyValue("isvalid","0"));
        List<QueryCondition> queryConditions1=QueryJsonFormatter.getBaseQueryConditions();
        queryConditions1.add(new QueryCondition("order_id", "eq", order_id));
        // The order table gets its own set list, although it holds the same isvalid value as kvs1.
        List<StringKeyValue> kvs2=new ArrayList<StringKeyValue>();
        kvs2.add(new StringKeyValue("isvalid","0"));

        CommonManager.updateTwoTable(session,"order_detail",kvs1,queryConditions1,"order",kvs2,order_id,idr);
    }

    /**
     * Inserts an order_refund row and, in the same insertTableWithUpdate2 call, sets isrefund to 1
     * on the order_detail side addressed by the order_id parameter. The refund row's own order_id
     * column comes from model.order_id; the two are not compared.
     */
    public static void orderRefundApply(String session,OrderRefundItemModel model,String order_id,CommonCallback.InsertReturn idr){
        // There is no try here, so a null model throws NullPointerException to the caller instead
        // of reaching idr.
        List<StringKeyValue> kvs = getBaseInsertSets();
        if(!TextUtils.isEmpty(model.zfb_account))kvs.add(new StringKeyValue("zfb_account",model.zfb_account));
        if(!TextUtils.isEmpty(model.zfb_name))kvs.add(new StringKeyValue("zfb_name",model.zfb_name));
        if(!TextUtils.isEmpty(model.price))kvs.add(new StringKeyValue("price",model.price));
        if(!TextUtils.isEmpty(model.content))kvs.add(new StringKeyValue("content",model.content));
        if(!TextUtils.isEmpty(model.order_id))kvs.add(new StringKeyValue("order_id",model.order_id));
        if(!TextUtils.isEmpty(model.u_id))kvs.add(new StringKeyValue("u_id",model.u_id));

        List<StringKeyValue> order_detail_kvs=new ArrayList<>();
        order_detail_kvs.add(new StringKeyValue("isrefund","1"));

        CommonManager.insertTableWithUpdate2(session,"order_refund",kvs,"order_detail",order_detail_kvs,order_id,idr);
    }

    public static void checkImOrder(String session,final String fw_user_id,final String from_kind,final OrderCallback.ImOrderCheckReturn iocr){
        RequestParams params = new RequestParams();
        String json;
        try {
            // The body is formatted by hand with single-quoted keys and values, and from_kind is
            // sent under the key entrance.
            json=String.format("{'fw_user_id':'%s','entrance':'%s'}",fw_user_id,from_kind);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/app/order/check_order_fw?session=" + session;
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.d("clc",arg0.result.toString());
                    try{
                        // code, status and order_id must all be present, because getString throws
                        // on a missing key and the catch then reports (false, "", "").
                        JSONObject resJO=new JSONObject(arg0.result);
                        String code=resJO.getString("code");
                        String status=resJO.getString("status");
                        String order_id=resJO.getString("order_id");
                        // The success flag is true only for code 000; status and order_id are
                        // passed on as received whatever the code is.
                        iocr.onImOrderCheckReturn(code.equals("000"),status,order_id);
                    }
                    catch (Exception e){
                        // Failure paths report empty strings, not null, for status and order_id.
                        iocr.onImOrderCheckReturn(false,"","");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.i("clc",arg1);
                    iocr.onImOrderCheckReturn(false,"","");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            iocr.onImOrderCheckReturn(false,"","");
        }
    }
    /**
     * Follows the same flow as checkImOrder against a separate endpoint, with only user_id in the
     * body and the result delivered through ImOrderZJCheckReturn.
     */
    public static void checkImOrderForZJ(String session,final String user_id,final OrderCallback.ImOrderZJCheckReturn iozjcr){
        RequestParams params = new RequestParams();
        String json;
        try {
            json=String.format("{'user_id':'%s'}",user_id);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/app/order/check_order_fw_zj?session=" + session;
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.d("clc",arg0.result.toString());
                    try{
                        JSONObject resJO=new JSONObject(arg0.result);
                        String code=resJO.getString("code");
                        String status=resJO.getString("status");
                        String order_id=resJO.getString("order_id");
                        iozjcr.onImOrderZJCheckReturn(code.equals("000"),status,order_id);
                    }
                    catch (Exception e){
                        iozjcr.onImOrderZJCheckReturn(false,"","");
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.i("clc",arg1);
                    iozjcr.onImOrderZJCheckReturn(false,"","");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            iozjcr.onImOrderZJCheckReturn(false,"","");
        }
    }

    public static void updateImOrderAfterPay(String session,String order_id,final CommonCallback.InsertReturn idr){
        RequestParams params = new RequestParams();
        String json;
        try {
            // Only the order id is posted; the reply's code field alone decides the result.
            json=String.format("{'order_id':'%s'}",order_id);
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/app/order/update_order_fw?session=" + session;
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.d("clc",arg0.result.toString());
                    try{
                        JSONObject resJO=new JSONObject(arg0.result);
                        String code=resJO.getString("code");
                        // true only when code equals 000; a reply with no code key throws in
                        // getString and is reported as false.
                        idr.onInsertReturn(code.equals("000"));
                    }
                    catch (Exception e){
                        idr.onInsertReturn(false);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.i("clc",arg1);
                    idr.onInsertReturn(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            idr.onInsertReturn(false);
        }
    }

    /**
     * 卖家订单列表
     * @param session
     * @param status
     * @param orderby
     * @param curpage
     * @param pagesize
     * @param solr
     */
    public static void getSellerOrderList(String session,String status,String orderby,int curpage,int pagesize,final OrderCallback.SellerOrderListReturn solr){
        // The body is built with Gson's JsonObject, unlike the hand-formatted bodies above, so
        // status and orderby are written as escaped JSON strings.
        JsonObject jo=new JsonObject();
        jo.addProperty("status", status);
        jo.addProperty("orderby", orderby);
        // limit is an offset,count pair with curpage counted from 0. curpage 2 and pagesize 10
        // give 20,10, that is rows 20 to 29.
        jo.addProperty("limit", curpage * pagesize + "," + pagesize);
        RequestParams params = new RequestParams();
        String json;
        try {
            json= jo.toString();
            params.setContentType("application/json;charset=utf-8");
            params.setBodyEntity(new StringEntity(json, "utf-8"));
            String url = "http://www.orderservice.example/jf/app/order/seller_order?session=" + session;
            LogUtil.d("clc", "json:" + json);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    Log.d("clc",arg0.result.toString());
                    try{
                        JSONObject resJO=new JSONObject(arg0.result);
                        String code=resJO.getString("code");
                        // response is read as text and parsed separately, because Gson needs a
                        // TypeToken to build a generic List of SellerOrderItemModel.
                        String resStr=resJO.getString("response");

                        java.lang.reflect.Type type=new TypeToken<List<SellerOrderItemModel>>(){}.getType();
                        List<SellerOrderItemModel> jsonResult = (List<SellerOrderItemModel>)new Gson().fromJson(resStr,type);

                        // The parsed list is delivered even when code is not 000, paired with
                        // false; parsing errors and transport failures give false with a null
                        // list.
                        solr.onSellerOrderListReturn(code.equals("000"),jsonResult);
                    }
                    catch (Exception e){
                        solr.onSellerOrderListReturn(false,null);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Log.i("clc",arg1);
                    solr.onSellerOrderListReturn(false,null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            solr.onSellerOrderListReturn(false,null);
        }
    }


}
