/*
 * Collects the server roots, request paths and type names that the client uses to form request
 * URLs. Most endpoint constants are MAPI_V2_BASE_URL plus a fixed path, joined at compile time as
 * constant expressions, so pointing the whole API at another host means editing that one base
 * value. The eos_* type names are bare segments that go after MAPI_V2_SERVICE_URL. The two
 * non-final static fields at the end can change at run time and are read through getters. Only the
 * file root has a setter.
 */
package com.api.config;

public class HttpUrlConfig {


    //MAPI_V2
    public static final String MAPI_V2_ROOT = "http://www.platform.example";
    /**
     * Holds the same value as MAPI_V2_ROOT but is a separate literal, so editing ROOT alone does
     * not move any of the endpoints below.
     */
    public static final String MAPI_V2_BASE_URL = "http://www.platform.example";
    /**
     * PRO is only an alias of ROOT, while DEV on the next line is its own literal that no other
     * constant here refers to.
     */
    public static final String MAPI_V2_PRO = MAPI_V2_ROOT;
    public static final String MAPI_V2_DEV = "http://203.0.113.10:8080";
    /**
     * These are static final strings built from constant expressions, so the Java compiler copies
     * their text into each class that uses them. After a value is edited, those classes must be
     * recompiled or they keep the old text.
     */
    public static final String MAPI_V2_BANNER_LIST_URL = MAPI_V2_BASE_URL + "/jf/platform/api/eos_banner";
    public static final String MAPI_V2_PINGJIA_LIST_URL = MAPI_V2_BASE_URL + "/jf/app/pj";
    public static final String MAPI_V2_SEARCH_URL = MAPI_V2_BASE_URL + "/jf/app/search/search";
    public static final String MAPI_V2_SEARCH_CLICK_URL = MAPI_V2_BASE_URL + "/jf/app/search/click";
    public static final String MAPI_V2_BAOMING_URL = MAPI_V2_BASE_URL + "/jf/app/bm/save";//报名接口
    public static final String MAPI_V2_BAOMING_PAY_URL = MAPI_V2_BASE_URL + "/jf/app/bm/afterpay";//报名支付接口
    public static final String MAPI_V2_AUTH_URL = MAPI_V2_BASE_URL + "/jf/app/yfuser/auth/save";//企业入驻接口
    public static final String MAPI_V2_AUTH_INVESTOR_URL = MAPI_V2_BASE_URL + "/jf/app/yfauthinvestor/save";//投资机构接口
    public static final String MAPI_V2_HUODONG_URL = MAPI_V2_BASE_URL + "/jf/app/bm/info"; //活动接口
    public static final String MAPI_V2_PROJECT_LIST_URL = MAPI_V2_BASE_URL + "/jf/app/article/projectdeclare";
    public static final String MAPI_V2_PROJECT_COUNT_URL = MAPI_V2_BASE_URL + "/jf/app/article/projectdeclarecount";
    public static final String MAPI_V2_MINGJIAGUAN_LIST_URL = MAPI_V2_BASE_URL + "/jf/app/yfuserorder/all";
    public static final String MAPI_V2_ZHUANJIA_LIST_URL = MAPI_V2_BASE_URL + "/jf/app/yfuserorder/experts";
    public static final String MAPI_V2_POLICY_LIST_URL = MAPI_V2_BASE_URL + "/jf/app/policy/label/search";
    public static final String MAPI_V2_RECTALENTS_URL = MAPI_V2_BASE_URL + "/jf/app/yfrectalents/appsave";//推荐人才接口
    public static final String MAPI_V2_MYQUESTION_URL = MAPI_V2_BASE_URL + "/jf/app/question/getqulist";//我的提问接口
    public static final String MAPI_V2_GETEMAIL_URL = MAPI_V2_BASE_URL + "/jf/app/article/mailaddress";//获取邮箱接口
    public static final String MAPI_V2_SENDEMAIL_URL = MAPI_V2_BASE_URL + "/jf/app/article/sendemail";//发送邮箱接口
    public static final String MAPI_V2_WEB_PUBLISH_URL = MAPI_V2_BASE_URL + "/jf/app/websend";
    public static final String MAPI_V2_RED_POINT_URL = MAPI_V2_BASE_URL + "/jf/app/initmsg";
    public static final String MAPI_V2_MAP_GETTABLEID_URL = MAPI_V2_BASE_URL + "/jf/app/fw/gettableid";
    /**
     * Ends with a slash so that a file name can be appended directly without adding a separator.
     */
    public static final String MAPI_V2_ICON_URL = MAPI_V2_BASE_URL + "/files/fwicons/";
    public static final String MAPI_V2_CHECK_IM_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/check_order_fw";
    public static final String MAPI_V2_UPDATE_IM_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/update_order_fw";
    public static final String MAPI_V2_CHECK_IM_ORDER_ZJ_URL = MAPI_V2_BASE_URL + "/jf/app/order/check_order_fw_zj";
    public static final String MAPI_V2_INITPARAM = MAPI_V2_BASE_URL + "/jf/platform/api/eos_initparam";
    public static final String MAPI_V2_GENERATE_UPDATE_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/update_order";
    public static final String MAPI_V2_SELLER_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/seller_order";
    public static final String MAPI_V2_SERVICE_UPLOAD_PIC_URL = MAPI_V2_BASE_URL + "/jf/platform/apiupload/";
    public static final String MAPI_V2_GENERATE_FW_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/generate_fw_order";
    public static final String MAPI_V2_GENERATE_XQ_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/generate_xq_order";
    /**
     * Unlike its neighbours, this root has its own host, uses HTTPS with an explicit port, and
     * does not follow MAPI_V2_BASE_URL.
     */
    public static final String YTX_BASE_URL = "https://app.cloopen.com:8883";
    public static final String MAPI_V2_GENERATE_FW_ORDER_AFTER_URL = MAPI_V2_BASE_URL + "/jf/app/order/generate_fw_order_after";
    public static final String MAPI_V2_GENERATE_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/generate_order";
    public static final String MAPI_V2_GENERATE_XQ_ORDER_AFTER_URL = MAPI_V2_BASE_URL + "/jf/app/order/generate_xq_order_after";
    public static final String MAPI_V2_ZJZC_ORDER_URL = MAPI_V2_BASE_URL + "/jf/app/order/generate_zjzc_order";
    public static final String MAPI_V2_ZJZC_DETAIL_URL = MAPI_V2_BASE_URL + "/jf/app/order/zjzc_details";
    public static final String MAPI_V2_ZJZC_ORDER_AFTER_URL = MAPI_V2_BASE_URL + "/jf/app/order/generate_zjzc_order_after";
    /**
     * Shared prefix for the generic API calls, ending in a slash; one of the MAPI_V2_I_TYPE_*
     * names below is appended to it to select the operation.
     */
    public static final String MAPI_V2_SERVICE_URL = MAPI_V2_BASE_URL + "/jf/platform/api/";
    /**
     * The type names are path segments, not full URLs: appending "eos_json" to MAPI_V2_SERVICE_URL
     * gives a path ending in /jf/platform/api/eos_json.
     */
    public static final String MAPI_V2_I_TYPE_COMMON = "eos_json";
    public static final String MAPI_V2_I_TYPE_PUBLIC = "eos_publicjson";
    public static final String MAPI_V2_I_TYPE_TWOTABLE = "eos_twotable";
    public static final String MAPI_V2_I_TYPE_TWOTABLE_INSERT = "eos_twotable_insert";
    public static final String MAPI_V2_I_TYPE_LOGIRESETPWD = "eos_changepasswd";
    public static final String MAPI_V2_I_TYPE_REGISTER = "eos_createuser";
    public static final String MAPI_V2_I_TYPE_LOGIN = "eos_login";
    public static final String MAPI_V2_I_TYPE_TOKEN = "eos_token";
    public static final String MAPI_V2_I_TYPE_SHARE = "eos_share";
    public static final String MAPI_V2_I_TYPE_CODE = "eos_code_json";
    public static final String MAPI_V2_I_TYPE_LOGINBYSNS = "eos_loginbysns";
    public static final String MAPI_V2_I_TYPE_UPLOAD = "eos_upload";
    /**
     * Shows the assembled form: the service prefix, then the type name, then a session query
     * parameter.
     */
    public static final String JSON_SERVICE_URL_TEST = MAPI_V2_SERVICE_URL + MAPI_V2_I_TYPE_COMMON + "?session=YOUR_SESSION_ID";
    public static final String MAPI_V2_SIGN_IN_URL = MAPI_V2_BASE_URL + "/jf/app/activity/sign";


    /**
     * Not final, so any code can reassign this root directly. Unlike FILE_SERVICE_URL, it has no
     * setter here.
     */
    public static String MAPI_SERVICE_URL = "http://mapi.hosting.example/";
    public static String FILE_SERVICE_URL = "http://service.hosting.example/";

    /**
     * Returns whatever MAPI_SERVICE_URL holds at the moment of the call, so a reassignment is seen
     * by every later call.
     */
    public static String getMAPIBaseServerUrl() {
        return MAPI_SERVICE_URL;
    }

    public static String getFileServerUrl() {
        return FILE_SERVICE_URL;
    }

    /**
     * Stores the argument exactly as given, with no check. A null value, or one without a trailing
     * slash, is handed back unchanged by getFileServerUrl.
     */
    public static void setFileServerUrl(String url) {
        FILE_SERVICE_URL = url;
    }

}
