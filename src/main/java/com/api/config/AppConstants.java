/*
 * Holds the fixed strings and one int that the rest of the program shares: user type codes,
 * message kinds, banner types, dictionary kinds, table names, query keywords, operation names,
 * sort directions, column lists for selects, and lookup codes. Fields in the nested interfaces are
 * implicitly public, static and final. Every value here is a constant expression, including those
 * joined with +. Java therefore copies each value into the class files of its callers, so changing
 * one takes effect only after those callers are recompiled. No member holds mutable state, and no
 * method runs, so call order does not matter.
 */
package com.api.config;

import android.annotation.SuppressLint;

/**
 * Suppresses Android lint's suggestion to use SparseArray in place of a HashMap with Integer keys,
 * for this class and the interfaces nested in it. Values are not unique across constants.
 * TableName.PROJECT and CHUANGYEXIANGMU are both "project", and FUWUPINGJIA and PINGJIA are both
 * "pj". DICT_KIND_PROJECT_TYPE and DictKind.PROJECT_TYPE are both "12". A lookup
 * from value back to constant name therefore cannot pick a single name. Kind and type codes are
 * zero-padded strings such as "01" and "3301", so they match only as exact text: "1" is not equal
 * to "01". MessageKind lists RZ_PROJECT "05" before ZL_ARTICLE "04", so declaration order does not
 * follow code order.
 */
@SuppressLint("UseSparseArrays")
public class AppConstants {

    /**
     * This is the lowercase charset name. Java's Charset.forName matches names without regard to
     * case, so this resolves to the same charset as "UTF-8". A plain String.equals against "UTF-8"
     * would still return false, so compare with equalsIgnoreCase or resolve it to a Charset first.
     * REQUEST_CONTENT_TYPE below repeats the text "utf-8" as its own literal rather than building
     * on this field, so editing one leaves the other unchanged.
     */
    public static final String UTF8 = "utf-8";
    /**
     * The value is a MIME type followed by a charset parameter, with no space after the semicolon.
     * It is a single literal. Code that needs only the media type must split on ';' and keep
     * "application/json". Code that reads the charset must take the text after "charset=", which
     * is "utf-8" here. Changing UTF8 does not update this string, so the two must be edited
     * together to stay in step.
     */
    public static final String REQUEST_CONTENT_TYPE = "application/json;charset=utf-8";

    /**
     * 行业类型表 table_id
     */
    public static final int INDUSTRY_TYPE_TABLE_ID = 1;
    /**
     * 字典 select field
     */
    public static final String DICT_SELECT_FIELDS = "ids,code,name,kind_id";
    /**
     * 项目 select field
     */
    public static final String PROJECT_SELECT_FIELDS = "ids,name,kind_id,summary,service,member,scfx,lcb,rzxq,create_time,update_time,user_id,dj_num,spjg_id";
    /**
     * 项目 类型 id
     */
    public static final String DICT_KIND_PROJECT_TYPE = "12";

    /**
     * 用户类型
     */
    public interface UserType {

        /**
         * 专家 users_type_id
         */
        String ZJ = "01";

        /**
         * 创业服务机构 users_type_id
         */
        String FWJG = "02";

        /**
         * 企业 users_type_id
         */
        String QY = "03";

        /**
         * 个人用户 users_type_id
         */
        String GRYH = "04";

    }

    /**
     * 消息类别
     */
    public interface MessageKind {

        /**
         * 服务咨询
         */
        String SERVICE = "01";

        /**
         * 创业资讯
         */
        String ARTICLE = "02";

        /**
         * 找资源
         */
        String DEMAND = "03";

        /**
         * 融资项目
         */
        String RZ_PROJECT = "05";

        /**
         * 资讯文章
         */
        String ZL_ARTICLE = "04";

        /**
         * 社区、话题
         */
        String SHEQU = "06";

        /**
         * 找实验
         */
        String LAB = "07";

        /**
         * 找专利/商标
         */
        String TECH_TRADE = "08";

        /**
         * 创业实景
         */
        String CY_FIELD = "09";

        /**
         * 活动
         */
        String ACTIVITY = "10";

        /**
         * 创业项目申报
         */
        String SB_PROJECT = "11";

        /**
         * 海外团队
         */
        String OS_TEAM = "12";

        /**
         * 创业项目
         */
        String CY_PROJECT = "13";

        /**
         * 找专家咨询
         */
        String ZJZC = "14";

        /**
         * 提现申请
         */
        String WITHDRAW = "15";

        /**
         * 企业机构认证
         */
        String QYJGRZ = "16";

        /**
         * 专家认证
         */
        String ZJRZ = "17";

        /**
         * 活动报名
         */
        String ACT_BAOMING = "18";

        /**
         * 区县消息
         */
        String QUXIAN = "19";
        /**
         * 快问快答
         */
        String FAST_ASK = "20";
        /**
         * 推荐人才
         */
        String TJRC = "21";
        /**
         * 平台解答
         */
        String PTJD = "22";
        /**
         * 投资人认证
         */
        String TZRRZ = "23";
        /**
         * 创业邀才项目
         */
        String CYYCXM = "24";

    }

    /**
     * banner 类别
     */
    public interface BannerType {

        /**
         * 活动
         */
        String HD = "3301";

        /**
         * 服务
         */
        String FW = "3302";

        /**
         * 资讯
         */
        String ZC = "3303";

        /**
         * 项目申报
         */
        String XMSB = "3304";

        /**
         * 创业项目 成果项目
         */
        String CYXM = "3305";

        /**
         * 找专家
         */
        String ZJZC = "3306";

        /**
         * 底部广告
         */
        String AD = "3307";

    }

    /**
     * 字典 kind
     */
    public interface DictKind {

        /**
         * 用户类别 kind
         */
        String USER_TYPE = "01";

        /**
         * 个人领域 kind
         */
        String INTEREST = "02";

        /**
         * 行业
         */
        String INDUSTRY = "03";

        /**
         * 企业领域 kind
         */
        String USER_FIELD = "04";

        /**
         * 区域
         */
        String AREA = "05";

        /**
         * 资讯文章类别
         */
        String ARTICLE = "06";

        /**
         * 服务领域
         */
        String FUWU = "07";

        /**
         * 实验室功能
         */
        String LAB_FUCTION = "09";

        /**
         * 实验室行业
         */
        String LAB_FIELD = "10";

        /**
         * 交易类别
         */
        String TRADE_TYPE = "11";

        /**
         * 项目类型
         */
        String PROJECT_TYPE = "12";

        /**
         * 消息类别
         */
        String MESSAGE = "13";

        /**
         * 活动类型
         */
        String HUODONG = "14";

        /**
         * 问题类型
         */
        String QUESTION = "15";

        /**
         * 入驻企业
         */
        String ENTERPRISE = "16";

        /**
         * 订单状态
         */
        String ORDER_STATE = "17";

        /**
         * 支付方式
         */
        String PAY_WAY = "18";

        /**
         * 支付状态
         */
        String PAY_STATE = "19";

        /**
         * 退款状态
         */
        String REFUND_STATE = "20";

        /**
         * 职位
         */
        String POSITION = "21";

        /**
         * 广告
         */
        String BANNER = "22";
        /**
         * 兴趣领域
         */
        String XINGQU = "26";
        /**
         * 学历
         */
        String EDUCATION = "27";
        /**
         * 评级
         */
        String PJ = "28";

        /**
         * 创业实体情况
         */
        String APPLYCONDITION = "32";
        /**
         * 产业
         */
        String INDUSTRYCATEGORY = "31";
        /**
         * banner 类型
         */
        String BANNER_TYPE = "33";
        /**
         * 投资阶段
         */
        String TZJD = "34";
    }

    /**
     * 表名
     */
    public interface TableName {

        /**
         * 用户
         */
        String USER = "user";

        /**
         * 用户企业领域表
         */
        String USER_FIELD = "user_zzly_ref";

        /**
         * 字典 表
         */
        String DICT = "dict";

        /**
         * 字典项目 表
         */
        String DICT_KIND = "dict_kind";

        /**
         * 点赞
         */
        String DIANZAN = "dz";

        /**
         * 关注
         */
        String GUANZHU = "gz";

        /**
         * 圈子
         * 话题
         */
        String IMGROUP = "imgroup";

        /**
         * 留言
         */
        String IMMARKS = "immarks";

        /**
         * 服务需求
         */
        String FUWUXUQU = "xq_fw";

        /**
         * 服务评价
         */
        String FUWUPINGJIA = "pj";

        /**
         * 意见反馈
         */
        String FeedBack = "feedback";
        /**
         * 文章目录
         */
        String ARTICLE_TAB = "art_tab";

        /**
         * 专家认证
         */
        String AUTH_PRO = "auth_pro";

        /**
         * 问题
         */
        String QUESTION = "question";

        /**
         * 问题回复
         */
        String QUESTION_REPLY = "qu_reply";

        /**
         * 官方问答
         */
        String OFFICIAL_QUESTION = "official_question";

        /**
         * 官方问答回复
         */
        String OFFICIAL_QU_REPLY = "official_qu_reply";

        /**
         * 需求评价
         */
        String XUQUPINGJIA = "xq_reply";

        /**
         * 收藏
         */
        String SHOUCHANG = "sc";

        /**
         * 搜索
         */
        String SEARCH = "search";

        /**
         * 搜索热词
         */
        String SEARCH_HOTWORD = "search_hotword";

        /**
         * 标签关联表
         */
        String LABLE_INFO_REF = "label_info_ref";

        /**
         * 标签
         */
        String LABLE = "label";

        /**
         * 消息
         */
        String MESSAGE = "message";

        /**
         * 创业项目
         */
        String PROJECT = "project";

        /**
         * 创业项目
         */
        String CHUANGYEXIANGMU = "project";

        /**
         * 文本视图
         */
        String VW_YF_TEXT = "vw_yf_text";

        /**
         * 实验室
         */
        String SHIYANKAIFANG = "lab";

        /**
         * 创业空间
         */
        String CHUANGYEKONGJIAN = "office";

        /**
         * 文章
         */
        String ARTICLE = "article";

        /**
         * 文章关联
         */
        String ARTICLE_REL = "article_rel";

        /**
         * 技术交易
         */
        String JISHUJIAOYI = "jsjy";

        /**
         * 审批
         */
        String SHENPI = "sp";

        /**
         * 海外团队
         */
        String HAIWAITUDANDUI = "team";

        /**
         * 订单
         */
        String ORDER = "order";

        /**
         * 订单详细
         */
        String ORDER_DETAIL = "order_detail";

        /**
         * 订单退款
         */
        String ORDER_REFUND = "order_refund";

        /**
         * 评价
         */
        String PINGJIA = "pj";

        /**
         * 创业邀才
         */
        String PROJECT_GENIUS = "project_genius";

        /**
         * 创业邀才 问答
         */
        String PROJECT_GENIUS_QA = "project_genius_qa";

        /**
         * 创业邀才 回复
         */
        String PROJECT_GENIUS_REPLY = "project_genius_reply";

        /**
         * 活动表
         */
        String HUODONG = "activity";

        /**
         * 活动报名
         */
        String BAOMING = "act_bm";

        /**
         * 企业机构认证表
         */
        String AUTH_COM = "auth_com";

        /**
         * 投资人认证表
         */
        String AUTH_INVESTOR = "auth_investor";
        /**
         * 提现申请
         */
        String WITHDRAW = "withdraw";

        /**
         * 专家驻场
         */
        String ZHUCHANG = "zjzc";

        /**
         * 用户订单
         */
        String USER_ORDER = "user_order";

        /**
         * 专家驻场购买记录
         */
        String ZHUCHANG_REC = "zjzc_rec";
        /**
         * 人才表
         */
        String TALENTS = "rec_talents";
        /**
         * 客户端版本
         */
        String APPVERSION = "appversion";
    }

    /**
     * 查询条件
     */
    public interface Keyword {

        /**
         * 查询执行
         */
        String KEY = "key";

        /**
         * 大于
         */
        String GT = "gt";

        /**
         * 等于
         */
        String EQ = "eq";

        /**
         * 模糊查询
         */
        String LIKE = "like";

        /**
         * 空
         */
        String NULL = "null";

        /**
         * 包含于
         */
        String IN = "in";
        /**
         * 大于等于
         */
        String GE = "ge";
        /**
         * 小于等于
         */
        String LE = "le";
        /**
         * 小于
         */
        String LT = "lt";
        /**
         * 模糊取反
         */
        String NOTLIKE = "notlike";
        /**
         * 不等于
         */
        String NE = "ne";
    }

    /**
     * 操作类型
     */
    public interface Operate {

        /**
         * 查询
         */
        String SELECT = "select";

        /**
         * 插入
         */
        String INSERT = "insert";

        /**
         * 更新
         */
        String UPDATE = "update";
    }

    /**
     * 排序方式
     */
    public interface Order {

        /**
         * 递增
         */
        String ASC = "asc";

        /**
         * 递减
         */
        String DESC = "desc";
    }

    /**
     * Each entry is one comma-separated string of column names. Some entries qualify every column
     * with a table, such as "yf_project.ids". Others leave columns bare, such as "ids,user_id".
     * Some mix both: in PINGJIA, "yf_pj.ids" sits beside plain "alias". The qualifying prefix is
     * "yf_" plus the matching TableName value, so TableName.PROJECT "project" appears here as
     * "yf_project". Spacing after commas varies: "yf_project.ids, yf_project.name" has a space but
     * ",pic1" does not. Anyone splitting a list must therefore trim each piece. Several entries
     * hold identical text, for example the five lists equal to "from_id,fromfield,content_char".
     */
    public interface Fields {

        /**
         * 创业项目名称、领域、图标
         */
        String CHUANGYEXIANGMU_LIST = "yf_project.ids, yf_project.name,yf_project.kind_id,pic1";

        /**
         * 创业空间
         */
        String CHUANGYEKONGJIAN_LIST = "yf_office.ids,yf_office.pic1,yf_office.name, yf_office.size, yf_office.area_id, yf_office.price";

        /**
         * 创业空间详细
         */
        String CHUANGYEKONGJIANDETAIL_LIST = "yf_office.ids, yf_office.name, yf_office.price, yf_office.area_id, yf_office.size, yf_office.pic1, yf_office.summary, yf_office.enterprise, yf_office.rytj, yf_office.rylc, yf_office.sxcl, yf_office.service,yf_office.zbpt, yf_office.tel, yf_office.content, yf_office.create_time, yf_office.update_time, yf_office.user_id, yf_office.dj_num, yf_office.spjg_id, yf_office.lxr, yf_office.zczc";

        /**
         * This lists three bare column names with no table prefix. XUQUPINGJIA_LIST below instead
         * qualifies every column with yf_xq_reply or yf_user. TableName also declares a constant
         * named XUQUPINGJIA, whose value is "xq_reply", and Fields.ARTICLE, Fields.USER and others
         * share names with TableName members in the same way. A static import of both interfaces
         * therefore makes the simple name ambiguous, so refer to it as Fields.XUQUPINGJIA.
         * Multi-line entries such as ARTICLE join into one string, so each piece must keep its
         * trailing comma: "user_id," + "start_time" yields "user_id,start_time", while dropping
         * that comma would fuse them into "user_idstart_time".
         */
        String XUQUPINGJIA = "ids,user_id,xq_id";

        /**
         * 需求评价列表
         */
        String XUQUPINGJIA_LIST = "yf_xq_reply.ids, yf_xq_reply.isaccept, yf_xq_reply.create_time,yf_xq_reply.user_id, yf_xq_reply.content, yf_xq_reply.price, yf_user.alias, yf_user.fw_num, yf_user.score,yf_user.icon,yf_user.usertype_id,yf_user.pj_num";

        /**
         * 文章
         */
        String ARTICLE = "ids,title,content,kind_id,create_time,update_time,user_id," +
                "start_time,end_time,dj_num,dz_num,hf_num,sc_num,spjg_id,pic1,pic1_ly," +
                "orderid,attachment,file_number,introduction";

        /**
         * 用户
         */
        String USER = "ids,username,alias,phone,usertype_id,area_id,hy_id,zw_id,icon," +
                "dz_num,pj_num,fw_num,fs_num,score,level,isauth,update_time,create_time,company," +
                "photo,miaoshu,imtoken,balance";

        /**
         * 用户及专家认证
         */
        String USER_N_AUTH_PRO = "yf_user.username,alias,phone,icon,usertype_id,yf_user.area_id,hy_id,zw_id,dept,dz_num,zw,pj_num,zjly_id,zjly_name,score,fw_num,fs_num,isauth,yf_user.update_time,yf_user.create_time,company,photo,miaoshu,imtoken,balance,yf_xq_fw.jcfw_valid,yf_xq_fw.ids,yf_xq_fw.user_id";

        /**
         * 用户订单
         */
        String USER_ORDER = "user_id,orderid";

        /**
         * 文章列表
         */
        String ARTICLE_LIST = "yf_article.ids,yf_article.title,vw_yf_text.content_char,yf_article.kind_id,yf_article.pic1," +
                "start_time,end_time,area_id,content,industry_category,appl_condition,attachment";

        /**
         * 用户简单字段
         */
        String USER_SIMPLE = "yf_user.ids,alias,icon,usertype_id,balance";
        /**
         * 动态消息
         */
        String MESSAGE_LIST = "ids,user_id,create_time,content,isvalid,from_id,from_kind,issend,title,message_kind,fanwei";

        /**
         * 问题
         */
        String QUESTION = "ids,title,content,price,isfinish,finish_time,isAnonymous,create_time,update_time,user_id,hf_num,spjg_id,replay_id,kind_id,wtlx_id,isend";

        /**
         * 标签关联
         */
        String LABLE_INFO_REF = "ids,from_id,label_id,from_kind,title";
        /**
         * label
         */
        String LABLE_LIST = "ids,code,label,pid,isvalid,orderid,area_id,remarks";

        /**
         * 字典
         */
        String DICT = "ids,code,pid,name,orderid,kind_id,remarks";
        /**
         * 字典分类
         */
        String DICT_KIND = "ids,code,name";

        /**
         * 关注
         */
        String GUANZHU_FIELD = "ids,user_id_to,user_id_from,create_time,isvalid";

        /**
         * 关注列表
         */
        String GUANZHU_LIST = "yf_gz.ids,yf_gz.user_id_to,yf_gz.user_id_from,yf_gz.create_time,yf_gz.isvalid,yf_user.alias,yf_user.icon,yf_user.usertype_id,yf_user.level,yf_user.fw_num,yf_user.score,yf_user.zw_id";

        /**
         * 圈子
         */
        String IMGROUP = "ids,group_name,kind_id,from_id,user_id,create_time";

        /**
         * 问题信息
         */
        String QUESTION_LIST = "yf_question.ids,title,wtlx_id,content_char,user_id,content,hf_num,create_time,price,yf_question.kind_id,yf_question.spjg_id,yf_question.isread";

        /**
         * 问题
         */
        String QUESTION_Three_LIST = "yf_question.ids,yf_question.title,yf_question.wtlx_id,vw_yf_text.content_char,yf_question.user_id,yf_question.content,yf_question.hf_num,yf_question.create_time,yf_question.price,yf_question.kind_id,yf_sp.spjg_id,yf_sp.spzt_id,yf_question.isread";

        /**
         * 问题回复
         */
        String QUESTION_REPLY = "yf_qu_reply.ids,question_id,user_id,yf_qu_reply.create_time,kind_id,content,yf_qu_reply.dz_num,price,isaccept,alias,usertype_id,icon,score,fw_num,pj_num,isread";

        /**
         * 问题回复列表
         */
        String QUESTION_REPLY_LIST = "yf_qu_reply.ids,yf_qu_reply.question_id,yf_qu_reply.isread,yf_qu_reply.user_id,yf_qu_reply.create_time,yf_qu_reply.kind_id,yf_qu_reply.content,yf_qu_reply.dz_num,yf_qu_reply.price,yf_qu_reply.isaccept,yf_question.title,yf_question.hf_num,wtlx_id,yf_user.usertype_id";
        /**
         * 评价
         */
        String PINGJIA = "yf_pj.ids,from_id,from_kind,user_id,fw_user_id,yf_pj.score,content,yf_pj.create_time,order_detail_id,alias,icon,usertype_id";


        /**
         * 创业项目
         */
        String CHUANGYEXIANGMUDETAIL_LIST = "yf_project.ids, yf_project.summary, yf_project.service, yf_project.member, yf_project.scfx,yf_project.pic1,user_id, yf_project.lcb, yf_project.rzxq, yf_project.name, yf_project.kind_id, yf_project.create_time";

        /**
         * 创业项目文档
         */
        String CHUANGYEXIANGMUVWYFTEXT = "from_id,fromfield,content_char";

        /**
         * 实验室开放
         */
        String SHIYANKAIFANG_LIST = "yf_lab.ids,yf_lab.create_time,yf_lab.dj_num,yf_lab.name, yf_lab.gn, yf_lab.yyly_id, yf_lab.pic1,yf_lab.spjg_id";

        /**
         * 实验室开放详细
         */
        String SHIYANKAIFANGDETIAL_LIST = "yf_lab.ids, yf_lab.name, yf_lab.gn, yf_lab.yyly_id, yf_lab.pic1, yf_lab.address,yf_lab.tel,yf_lab.lxr,yf_lab.content";

        /**
         * 技术交易列表
         */
        String JISHUJIAOYI_List = "yf_jsjy.ids,yf_jsjy.create_time, yf_jsjy.title, yf_jsjy.hylx_id, yf_jsjy.jylx_id, yf_user.alias, yf_user.icon,vw_yf_text.content_char";

        /**
         * 技术交易详细
         */
        String JISHUJIAOYIDetial_LIST = "yf_jsjy.ids,yf_jsjy.dj_num,yf_jsjy.content, yf_jsjy.hylx_id,yf_jsjy.create_time, yf_jsjy.title, yf_jsjy.hylx_id, yf_jsjy.jylx_id, yf_jsjy.user_id, yf_user.alias, yf_user.icon,vw_yf_text.content_char,spjg_id";

        /**
         * 海外团队
         */
        String HAIWAITUDANDUI_LIST = "yf_team.ids, yf_team.name,yf_team.create_time,yf_team.dj_num,yf_team.pic1,yf_team.summary,yf_team.content,yf_team.tdbj,yf_team.tdzyly,yf_team.alias";

        /**
         * 海外团队详细
         */
        String HAIWATUDANDUIDETAIL1_LIST = "yf_team.ids, yf_team.summary, yf_team.tdzyly,yf_team.tdbj,yf_team.member,yf_team.content,yf_team.pic1,yf_team.user_id,yf_team.pic1, yf_team.name,yf_team.create_time, yf_team.spjg_id";

        /**
         * 海外团队详细
         */
        String HAIWATUDANDUIDETAIL_LIST = "yf_team.ids, yf_team.summary, yf_team.tdzyly,yf_team.tdbj,yf_team.member,yf_team.content,yf_team.pic1,yf_team.user_id, yf_team.name,yf_team.create_time, yf_team.spjg_id, yf_user.icon, yf_user.usertype_id,yf_user.alias,yf_user.level,yf_user.usertype_id";

        /**
         * 海外团队文档
         */
        String HAIWAITUDANDUIVWYFTEXT = "from_id,fromfield,content_char";

        /**
         * 海外团队文档
         */
        String HAIWATUDANDUIVWYFTEXT = "from_id,fromfield,content_char";

        /**
         * 收藏列表
         */
        String SHOUCHANG_LIST = "ids,from_id,user_id,create_time,from_kind";

        /**
         * 搜索
         */
        String SEARCH = "ids,kind,name,seq,icon_name";

        /**
         * 搜索热词
         */
        String SEARCH_HOTWORD = "ids,search_id,name,seq";

        /**
         * 点赞
         */
        String DIANZAN = "ids,from_id,user_id,create_time,isvalid,from_kind";

        /**
         * 留言
         */
        String IMMARKS = "ids,user_id,target_user_id,marks,create_time";

        /**
         * 订单
         */
        String ORDER = "ids,price,spzt_id,create_time,finish_time,user_id";
        /**
         * 订单详细
         */
        String ORDER_DETAIL = "yf_order_detail.ids,yf_order.spzt_id,from_id,from_kind,title,items," +
                "yf_order_detail.create_time,order_id,yf_order_detail.price,ispj,isrefund,fw_user_id,isqueren,issysqueren,iszjqueren,alias,usertype_id,icon,orderno";

        /**
         * 订单详细列表
         */
        String ORDER_DETAIL_LIST = "yf_order.spzt_id, yf_order.user_id,yf_order_detail.from_id,yf_order_detail.issysqueren,yf_order_detail.from_kind,yf_order_detail.title,yf_order_detail.items,yf_order_detail.create_time,yf_order_detail.iszjqueren,yf_order_detail.order_id,yf_order_detail.price,yf_order_detail.ispj,yf_order_detail.isqueren,yf_order_detail.isrefund,yf_order_detail.ids,yf_order_detail.fw_user_id,yf_order_detail.iszjqueren";

        /**
         * 官方问答
         */
        String OFFICIAL_QUESTION = "yf_official_question.ids,title,content,yf_official_question.create_time,isreply,user_id,kind_id," +
                "from_id,reply_content," +
                "pj,isread";
        /**
         * 官方问答回复
         */
        String OFFICIAL_QU_REPLY = "ids,question_id,reply_content,pj,create_time,isread";

        /**
         * 服务评价列表
         */
        String FUWUPINGJIA_LIST = "yf_pj.ids,yf_pj.score,yf_pj.content,yf_pj.create_time,yf_user.alias,yf_user.icon";

        /**
         * 用户服务评价列表
         */
        String FUWUPINGJIA_USER_LIST = "yf_pj.ids,yf_pj.user_id,yf_pj.from_kind,yf_pj.score,yf_pj.content,yf_pj.create_time,yf_xq_fw.title,yf_user.alias,yf_user.icon";

        /**
         * 服务需求列表
         */
        String FUWUXUQU_LIST = "yf_xq_fw.ids,yf_xq_fw.title, yf_xq_fw.pic1, yf_xq_fw.gm_num, yf_xq_fw.create_time,yf_xq_fw.fwlx_id, yf_xq_fw.price,vw_yf_text.content_char, yf_user.alias, yf_user.icon,yf_user.usertype_id";

        /**
         * 需求详细
         */
        String FUWUXUQUDETAIL_LIST = "yf_xq_fw.ids," + "title,gm_num,content,price,icon,alias," +
                "yf_xq_fw.bj_num," + "yf_xq_fw.user_id," + "fwlx_id,jcfw_valid," +
                "isfinish,usertype_id," + "yf_xq_fw.create_time";

        /**
         * 活动列表
         */
        String HUODONG_LIST = "yf_activity.ids,title,price,join_num,places,content_char";

        /**
         * 活动
         */
        String HUODONG = "ids,user_id,kind,title,content,dj_num,start_time,end_time,join_num,places," +
                "address,pic1,pic2,pic3," +
                "tel,lxr,price,zjr,update_time,create_time,spjg_id,start_time_bm,end_time_bm,imgroup_id";

        /**
         * 活动报名列表
         */
        String BAOMING_LIST = "ids,user_id,activity_id";

        /**
         * 企业机构认证
         */
        String AUTHCOM_LIST = "ids,zzhm,zztp,jghm,jgtp,www," +
                "service,address,tel,mail," +
                "summary,user_id";

        /**
         * 认证专家
         */
        String AUTHPRO_LIST = "ids,resume,dept,zw,zjly_id," +
                "address,tel,mail,xscg," +
                "create_time,spjg_id,user_id,zjly_name";

        /**
         * 文章关联
         */
        String ARTICLE_REL = "yf_article.ids,yf_article.title,yf_article.kind_id";
        /**
         * 文章目录
         */
        String ARTICLE_TAB = "ids,article_id," +
                "title,content,orderid";
        /**
         * 投资人认证
         */
        String AUTH_INVESTOR = "ids,name,pic1,pic2,pic3,pic4," +
                "fund_begin,fund_end,stage,phone";
        /**
         * 推荐人才
         */
        String TUIJIANRENCAI_LIST = "yf_rec_talents.ids,yf_rec_talents.name,yf_rec_talents.rec_name,yf_rec_talents.icon,yf_rec_talents.resume,yf_rec_talents.education,yf_rec_talents.colleage,yf_rec_talents.resume,yf_rec_talents.user_id,yf_rec_talents.evaluate";

        /**
         * 推荐人才部分字段
         */
        String TUIJIANRENCAIVWYFTEXT = "from_id,fromfield,content_char";

        /**
         * 创业邀才
         */
        String CHUANGYEYEYINGCAI_LIST = "yf_project_genius.ids, yf_project_genius.name,yf_project_genius.kind_id,pic1";

        /**
         * 创业邀才详细
         */
        String CHUANGYEYEYINGCAIDETAIL = "yf_project_genius.ids,yf_project_genius.summary,yf_project_genius.service, yf_project_genius.member, yf_project_genius.scfx, yf_project_genius.pic1,user_id, yf_project_genius.lcb, yf_project_genius.rzxq, yf_project_genius.name, yf_project_genius.kind_id, yf_project_genius.create_time";

        /**
         * 创业邀才文档
         */
        String CHUANGYEYINGCAIVWYFTEXT = "from_id,fromfield,content_char";
        /**
         * 创业邀才问答
         */
        String PROJECT_GENIUS_QA = "ids,title,isreply,mark,isvalid,user_id,from_id";
        /**
         * 创业邀才我的回答
         */
        String PROJECT_GENIUS_REPLY_LIST = "yf_project_genius_reply.create_time,content,alias,usertype_id,icon,user_id";

        /**
         * 专栏文章列表
         */
        String ZHUANLAN_LIST = "yf_article.ids,alias,user_id,isauth,usertype_id,icon,content_char,yf_article.dz_num,hf_num,content,yf_article.create_time,yf_article.title";

        /**
         * 专家驻场
         */
        String ZHUCHANG = "yf_zjzc.ids,name,start_time,end_time,contents,price,user_id,spjg_id,yf_zjzc.address," +
                "alias,icon,usertype_id,score,pj_num,fw_num,zw_id,company";

        /**
         * 专家驻场购买记录
         */
        String ZHUCHANG_REC = "ids,zjzc_ids,user_id,user_name,buy_date,begin_date,end_date,charge";
        /**
         * 最新版本
         */
        String APPVERSION = "ids,version_no,description,url,bakurl,creation_time,packge_size,version_name,isconstraint";
    }

    /**
     * Html 页面获取 code
     */
    public interface ICode {

        /**
         * 报名(活动) code
         */
        String HTML_SHARE_ACTIVITY = "html_share_activity";

        /**
         * 文章 code
         */
        String HTML_SHARE_ARTICLE = "html_share_article";


        /**
         * 服务需求数量 code
         */
        String SQL_FWXQ_COUNT = "sql_fwxq_count";

        /**
         * 最新活动
         */
        String SQL_NAV_HUODONG = "sql_nav_huodong";

        /**
         * 日历中的专家驻场
         */
        String SQL_CALENDAR_ZHUCHANG = "sql_calendar_zhuchang";

        /**
         * 日历中的活动
         */
        String SQL_CALENDAR_HUODONG = "sql_calendar_huodong";

        /**
         * Every other ICode value is its constant name in lowercase. For example,
         * SQL_CALENDAR_HUODONG gives "sql_calendar_huodong". This entry breaks that pattern.
         * Lowercasing "SQL_CALENDAR_HUODONG2" gives "sql_calendar_huodong2", but the stored value
         * ends in "_v2". Deriving a code from the constant name would therefore miss it. Its text
         * differs from SQL_CALENDAR_HUODONG only in that suffix, so a lookup by exact code keeps
         * the two keys apart. Keep the two values distinct, or both names will map to one entry.
         */
        String SQL_CALENDAR_HUODONG2 = "sql_calendar_huodong_v2";
        /**
         * 日历中的项目申报
         */
        String SQL_CALENDAR_XIANGMUSHENBAO = "sql_calendar_xiangmushenbao";

        /**
         * The same mismatch holds here. The name ends in "2" but the value ends in "_v2", so
         * "SQL_CALENDAR_XIANGMUSHENBAO2".toLowerCase() is "sql_calendar_xiangmushenbao2", not this
         * value. It and SQL_CALENDAR_XIANGMUSHENBAO differ only by that suffix, so exact text
         * matching tells them apart while a prefix match on "sql_calendar_xiangmushenbao" would
         * hit both. These two suffixed entries are the only ICode values that do not equal their
         * lowercased names. Any new entry added alongside them should state its value explicitly
         * rather than rely on the naming pattern.
         */
        String SQL_CALENDAR_XIANGMUSHENBAO2 = "sql_calendar_xiangmushenbao_v2";

    }
}
