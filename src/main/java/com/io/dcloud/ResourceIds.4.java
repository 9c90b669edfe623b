package com.io.dcloud;

/**
 * Resource id constants: integer configuration values and view ids.
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. The compiler copies the number into any class that reads it. If a value changes
     * here, classes built against the old value keep using the old number until they are
     * recompiled.
     */
    public static final class ConfigValues {
        /**
         * Each number is the id under which a setting is looked up, not the setting itself.
         * rc_audio_encoding_bit_rate = 2131558400 is not a bit rate, and
         * rc_chatroom_first_pull_message_count = 2131558401 is not a message count. These four ids
         * run consecutively from 2131558400 to 2131558403, one apart in name order.
         */
        public static final int rc_audio_encoding_bit_rate = 2131558400;
        public static final int rc_chatroom_first_pull_message_count = 2131558401;
        public static final int rc_image_quality = 2131558402;
        public static final int rc_image_size = 2131558403;
    }

    /**
     * View and value ids are sorted by name, not by number. Upper-case names come before
     * lower-case ones, so the numbers jump around down the list. For example, address_layout =
     * 2131493728 is listed after address = 2131493729. Code that compares these ids can only tell
     * two names apart by their numbers, so each name here keeps its own value. Because they are
     * constant expressions, these ids can also be used as switch case labels. Making any of them
     * non-final would break such labels.
     */
    public static final class Id {
        /**
         * This upper-case block holds consecutive values from 2131492928 to 2131492936. The
         * exceptions are CloseBtnLayout, ConsultNum, Layouttab1, LinearLayout01, RCFill and
         * RCStroke, which have their own numbers.
         */
        public static final int C = 2131492928;
        public static final int CE = 2131492929;
        public static final int CES = 2131492930;
        public static final int CS = 2131492931;
        public static final int CSE = 2131492932;
        public static final int CloseBtnLayout = 2131494143;
        public static final int ConsultNum = 2131493178;
        public static final int EC = 2131492933;
        public static final int ECS = 2131492934;
        public static final int Layouttab1 = 2131494829;
        public static final int LinearLayout01 = 2131495005;
        public static final int RCFill = 2131492960;
        public static final int RCStroke = 2131492961;
        public static final int SC = 2131492935;
        public static final int SCE = 2131492936;
        public static final int account = 2131493438;
        public static final int acreage = 2131494254;
        public static final int acreage1 = 2131494255;
        public static final int action_settings = 2131495006;
        public static final int activity_enterprise_location_divider1 = 2131493162;
        public static final int activity_enterprise_location_divider2 = 2131493164;
        public static final int activity_enterprise_location_divider3 = 2131493166;
        public static final int activity_enterprise_location_tab_basic_medicine = 2131493172;
        public static final int activity_enterprise_location_tab_classification = 2131493189;
        public static final int activity_enterprise_location_tab_health_insurance = 2131493171;
        public static final int activity_enterprise_location_tab_industry = 2131493190;
        public static final int activity_enterprise_location_tab_newhot = 2131493173;
        public static final int activity_enterprise_location_tab_price = 2131493161;
        public static final int activity_enterprise_location_tab_select_industry = 2131493191;
        public static final int activity_enterprise_location_top_group = 2131493160;
        public static final int activity_item = 2131494278;
        public static final int activity_pic = 2131493328;
        public static final int activity_technical_transaction_divider1 = 2131493806;
        public static final int activity_technical_transaction_divider2 = 2131493808;
        public static final int activity_technical_transaction_tab_basic_medicine = 2131493809;
        public static final int activity_technical_transaction_tab_health_insurance = 2131493807;
        public static final int activity_technical_transaction_tab_price = 2131493805;
        public static final int activity_technical_transaction_top_group = 2131493804;
        public static final int activity_top_group = 2131493188;
        public static final int activity_user_info_head = 2131493866;
        public static final int ad_rl = 2131493116;
        public static final int ad_view = 2131494267;
        public static final int addbtn = 2131493701;
        public static final int address = 2131493729;
        public static final int address_layout = 2131493728;
        public static final int address_text = 2131493738;
        public static final int adv_pager = 2131493117;
        public static final int after_tomorrow = 2131494995;
        public static final int agreement = 2131494163;
        public static final int all_cities = 2131492973;
        public static final int all_layout = 2131493632;
        public static final int always = 2131492925;
        public static final int anonymous_consultation_statusremindsb = 2131493646;
        public static final int answer_body_buttom_bar_input = 2131493684;
        public static final int answer_body_namebtn_send = 2131493686;
        public static final int answer_body_nameet_input = 2131493685;
        public static final int answer_id = 2131494683;
        public static final int answer_layout = 2131493816;
        public static final int answer_title = 2131493817;
        public static final int answerlist_listview = 2131493783;
        public static final int answerlist_title = 2131493782;
        public static final int app_logo = 2131494305;
        public static final int app_logo_province = 2131494306;
        public static final int app_name = 2131494307;
        public static final int app_name_title = 2131494304;
        public static final int app_need_size = 2131494310;
        public static final int app_progress = 2131494311;
        public static final int app_size = 2131494309;
        public static final int app_version = 2131494308;
        public static final int area = 2131493465;
        public static final int area_type = 2131493733;
        public static final int area_type_layout = 2131493732;
        public static final int arrow = 2131493577;
        public static final int article = 2131494013;
        public static final int articleTest = 2131493995;
        public static final int article_context_text = 2131494191;
        public static final int article_create_date_text = 2131492990;
        public static final int article_date = 2131494364;
        public static final int article_details_drawerLayout = 2131492982;
        public static final int article_details_tab = 2131492983;
        public static final int article_details_view_pager = 2131492993;
        public static final int article_from = 2131492991;
        public static final int article_img = 2131492987;
        /**
         * article_list_ima (2131494355) and article_list_img (2131494412) are two separate
         * constants with different values. Changing a reference from one to the other points it at
         * a different id.
         */
        public static final int article_list_ima = 2131494355;
        public static final int article_list_img = 2131494412;
        public static final int article_list_title_layout = 2131494356;
        public static final int article_nav_layout = 2131492977;
        public static final int article_publish_date = 2131494358;
        public static final int article_refresh_listview = 2131492980;
        public static final int article_search_button = 2131493170;
        public static final int article_summary = 2131494357;
        public static final int article_title = 2131494270;
        public static final int article_title_layout = 2131492985;
        public static final int article_title_text = 2131492988;
        public static final int article_type = 2131492989;
        public static final int article_type_layout = 2131494271;
        public static final int ask_content = 2131494246;
        public static final int ask_date = 2131494453;
        public static final int ask_reply = 2131494249;
        public static final int ask_title = 2131494244;
        public static final int ask_user_commend_num = 2131494247;
        /**
         * ask_user_commend_num (2131494247) and ask_user_comment_num (2131494248) differ by one
         * letter and also by one in value. They are distinct ids, so neither can stand in for the
         * other.
         */
        public static final int ask_user_comment_num = 2131494248;
        public static final int attach = 2131494011;
        public static final int auth_tip = 2131493348;
        public static final int authorInfoLayout = 2131493778;
        public static final int author_name = 2131493725;
        public static final int author_name1 = 2131493668;
        public static final int author_name_layout = 2131493724;
        public static final int author_text = 2131493735;
        public static final int avatar = 2131493450;
        /**
         * back (2131492963) and camera_back (2131493070) are unrelated numbers despite the shared
         * word.
         */
        public static final int back = 2131492963;
        public static final int balanceLayout = 2131494195;
        public static final int bankcardandalipay_groupitem_blank = 2131494037;
        public static final int bankcardandalipay_groupitem_contener = 2131494034;
        public static final int bankcardandalipay_groupitem_icon = 2131494036;
        public static final int bankcardandalipay_groupitem_info = 2131494035;
        public static final int base_ptrlistview = 2131494365;
        public static final int base_textview = 2131494366;
        public static final int bbb = 2131493709;
        public static final int bgLayout = 2131494126;
        public static final int body = 2131494666;
        public static final int both = 2131492952;
        public static final int bottomLayout = 2131493481;
        public static final int bottom_text = 2131492994;
        public static final int btnBaoming = 2131493325;
        public static final int btnBaseServiceChange = 2131493877;
        public static final int btnBaseServiceClose = 2131493876;
        public static final int btnBaseServiceNoActivate = 2131493872;
        public static final int btnBuy = 2131494750;
        public static final int btnBuyBaseService = 2131493878;
        public static final int btnChuangyenkongjianPublish = 2131493169;
        public static final int btnDemandPublish = 2131494789;
        public static final int btnFabuwenti = 2131493787;
        public static final int btnGanxingQu = 2131493100;
        public static final int btnHuodongPublish = 2131493097;
        public static final int btnImGroup = 2131493326;
        public static final int btnLabPublish = 2131493355;
        /**
         * Java names are case-sensitive. btnLayout (2131493081) and btnlayout (2131493310) are two
         * constants with different values, and both are kept.
         */
        public static final int btnLayout = 2131493081;
        public static final int btnLeft = 2131493740;
        public static final int btnOffer = 2131494785;
        public static final int btnOverseasTeamPublish = 2131493518;
        public static final int btnPingjia = 2131494045;
        public static final int btnProjectPublish = 2131493630;
        public static final int btnQuestion = 2131493006;
        public static final int btnReferrer = 2131493710;
        public static final int btnReferrerPublish = 2131493703;
        public static final int btnSearch = 2131493543;
        public static final int btnServicePublish = 2131494774;
        public static final int btnSolved = 2131493482;
        public static final int btnSubmit = 2131493064;
        public static final int btnUnsolved = 2131493483;
        public static final int btnYuyuePay = 2131493978;
        public static final int btnZhuchangPublish = 2131493989;
        public static final int btnZixun = 2131494749;
        public static final int btnZixunRec = 2131493853;
        /**
         * btn_cancel (2131494675), cancel (2131494119) and cancel_btn (2131494833) are three
         * different ids. A reference to one will not match the other two.
         */
        public static final int btn_cancel = 2131494675;
        public static final int btn_chuangyenkongjian_layout = 2131493168;
        public static final int btn_clear_search_text = 2131494074;
        public static final int btn_contact = 2131493674;
        public static final int btn_correlation_policy = 2131493142;
        public static final int btn_help_declare = 2131493140;
        public static final int btn_isOK = 2131494677;
        public static final int btn_lab_layout = 2131493354;
        public static final int btn_login_qq = 2131493443;
        public static final int btn_login_weibo = 2131493441;
        public static final int btn_login_weixin = 2131493442;
        public static final int btn_logout = 2131493769;
        public static final int btn_myinfo_cancel = 2131494061;
        public static final int btn_myinfo_sure = 2131494062;
        public static final int btn_policy = 2131493538;
        public static final int btn_reply = 2131493780;
        public static final int btn_xianmushenbaoconfirm = 2131494977;
        public static final int btn_zhuanjiatuijian = 2131493779;
        public static final int btndownload = 2131493005;
        /**
         * Differs from btnLayout only in the case of one letter, with a different value.
         */
        public static final int btnlayout = 2131493310;
        public static final int button1 = 2131494692;
        public static final int button_list_item = 2131494299;
        public static final int button_more = 2131493261;
        public static final int caisuijiangtan = 2131494274;
        public static final int calendar = 2131493554;
        public static final int calendarLayout = 2131493990;
        public static final int calendar_center = 2131493551;
        public static final int calendar_icon = 2131493091;
        public static final int calendar_left = 2131493552;
        public static final int calendar_right = 2131493553;
        public static final int call_finish = 2131494684;
        public static final int calling_state = 2131494687;
        public static final int camera_back = 2131493070;
        public static final int camera_flash = 2131493072;
        public static final int camera_focus = 2131493069;
        public static final int camera_focus_layout = 2131493068;
        public static final int camera_shutter = 2131493073;
        public static final int camera_surfaceview = 2131493067;
        public static final int camera_switch = 2131493071;
        public static final int campus_recruitment_choice_layout = 2131493074;
        public static final int campus_recruitment_list_refreshview = 2131493075;
        public static final int cancel = 2131494119;
        public static final int cancel_btn = 2131494833;
        public static final int cancle_filter_radiobutton = 2131494026;
        public static final int capital_detals_text = 2131494373;
        public static final int capital_item_listview = 2131493080;
        public static final int capture_container = 2131493083;
        public static final int capture_crop_view = 2131493085;
        public static final int capture_mask_bottom = 2131493087;
        public static final int capture_mask_left = 2131493088;
        public static final int capture_mask_right = 2131493089;
        public static final int capture_mask_top = 2131493084;
        public static final int capture_preview = 2131493082;
        public static final int capture_scan_line = 2131493086;
        public static final int cards = 2131492937;
        public static final int catalog = 2131494039;
        public static final int categoryLayout = 2131493128;
        public static final int cell_record_firstline = 2131494183;
        public static final int center_sound_line = 2131494607;
        public static final int center_zhaopin_line = 2131494608;
        public static final int changing = 2131492926;
        public static final int childType_gridview = 2131494038;
        public static final int choice_layout = 2131493675;
        public static final int choice_school = 2131493077;
        public static final int choice_school_published_source_layout = 2131493076;
        public static final int chuangyeyingcai_refresh_listview = 2131493104;
        public static final int chuangyeyingcaipingjia_refresh_listview = 2131493107;
        public static final int circle = 2131492923;
        public static final int city_name = 2131494040;
        public static final int city_uline = 2131494041;
        public static final int click_down = 2131494323;
        public static final int click_down_img = 2131494324;
        public static final int click_upload = 2131494312;
        public static final int close = 2131494114;
        public static final int collect_filter_radiobutton = 2131494024;
        public static final int collect_textview = 2131492999;
        public static final int college_layout = 2131493649;
        public static final int college_text = 2131493650;
        public static final int colorlayout = 2131494858;
        public static final int commend_num = 2131493177;
        public static final int commend_text = 2131494455;
        public static final int comment_layout = 2131493637;
        public static final int comment_text = 2131494454;
        public static final int common_comment = 2131494042;
        public static final int common_header = 2131492968;
        public static final int common_header_frameLayout = 2131494055;
        public static final int common_header_framelayout_icon_btn = 2131494056;
        public static final int common_header_hongdian_layout = 2131494057;
        public static final int common_header_icon_title = 2131494050;
        public static final int common_header_left_icon_btn = 2131494048;
        public static final int common_header_left_text_btn = 2131494047;
        public static final int common_header_right_icon_btn = 2131494054;
        public static final int common_header_right_text_btn = 2131494053;
        public static final int common_header_search_title = 2131494051;
        public static final int common_header_tab_container = 2131494052;
        public static final int common_header_text_title = 2131494049;
        public static final int common_header_tv_hongdian = 2131494058;
        public static final int common_title = 2131494786;
        public static final int common_type_chooser = 2131494081;
        public static final int company_button = 2131493890;
        public static final int company_edit = 2131493891;
        public static final int company_name = 2131493459;
        public static final int confirmLayout = 2131494838;
        public static final int consult_num = 2131493639;
        public static final int consultationg_gridview = 2131494085;
        public static final int contact_email = 2131494371;
        public static final int contact_layout = 2131493909;
        public static final int contact_name = 2131494369;
        public static final int contact_tel = 2131494370;
        public static final int container = 2131494459;
        public static final int content = 2131493109;
        public static final int content_view = 2131493066;
        public static final int content_view_pager = 2131493003;
        public static final int control_left = 2131493951;
        public static final int control_refresh = 2131493953;
        public static final int control_right = 2131493952;
        public static final int conversation = 2131494093;
        public static final int conversationlist = 2131494094;
        public static final int create_time = 2131494372;
        public static final int crop_cancel = 2131493112;
        public static final int crop_image = 2131493114;
        public static final int crop_ok = 2131493113;
        public static final int crop_title = 2131493111;
        public static final int curl = 2131492938;
        public static final int current_publish_textview = 2131493470;
        public static final int current_service_textview = 2131493187;
        public static final int customViewlist = 2131494975;
        public static final int custom_icon = 2131494426;
        public static final int custom_progressdialog_message = 2131494147;
        public static final int custom_selectuserlist = 2131494973;
        public static final int custom_toggle_flowlayout = 2131493542;
        public static final int cykt_list_title = 2131493094;
        public static final int cykt_list_view = 2131493095;
        public static final int cyxy_calendar = 2131494655;
        public static final int cyxy_calendar_center = 2131494654;
        public static final int cyxy_nav_layout = 2131493090;
        public static final int dashedCircleArrow = 2131494242;
        public static final int dashedCircleLayout = 2131494240;
        public static final int date_title = 2131493550;
        public static final int declaration_details_drawerLayout = 2131493120;
        public static final int declare_item = 2131494276;
        /**
         * decode, decode_failed and decode_succeeded are consecutive (2131492864, 2131492865,
         * 2131492866). They are the smallest numbers in this class.
         */
        public static final int decode = 2131492864;
        public static final int decode_failed = 2131492865;
        public static final int decode_succeeded = 2131492866;
        public static final int degrees_students = 2131494368;
        public static final int demandPublish_address = 2131493151;
        public static final int demand_title = 2131494776;
        public static final int desc = 2131493672;
        public static final int desc_button = 2131493892;
        public static final int desc_edit = 2131493893;
        public static final int desc_layout = 2131493730;
        public static final int desc_text = 2131493739;
        public static final int description = 2131494701;
        public static final int detail_listview = 2131493181;
        public static final int dialog = 2131492976;
        public static final int dialog_layout = 2131494059;
        public static final int dialog_title = 2131494124;
        public static final int dict = 2131493993;
        public static final int dict_kind = 2131493992;
        public static final int disabled = 2131492953;
        public static final int divLine = 2131493955;
        public static final int dividing_line = 2131493525;
        public static final int dividing_line1 = 2131494649;
        public static final int doAddAskBtn = 2131494017;
        public static final int doAddHuodongBtn = 2131494019;
        public static final int doAddPinglunBtn = 2131494020;
        public static final int doAskListBtn = 2131494016;
        public static final int doCYKJPJTest = 2131494000;
        public static final int doFWPJTest = 2131493998;
        public static final int doGroupAdd = 2131494004;
        public static final int doGroupDismiss = 2131494006;
        public static final int doGroupRename = 2131494005;
        public static final int doHuodongListBtn = 2131494018;
        public static final int doTechnologyTrade = 2131494010;
        public static final int doXQPJTest = 2131493999;
        public static final int docyxmlistTest = 2131494003;
        public static final int dofuwulistTest = 2131494002;
        public static final int dogetPinglunListBtn = 2131494021;
        public static final int dojoinGroup = 2131494007;
        public static final int doquitGroup = 2131494008;
        public static final int dotLayout = 2131494592;
        public static final int down_click_linearLayout = 2131494318;
        public static final int downlaod_progress_horizontal = 2131494640;
        public static final int download = 2131494115;
        public static final int download_app_name = 2131494638;
        public static final int download_app_version = 2131494639;
        public static final int download_layout = 2131494634;
        public static final int doytxMsg = 2131494009;
        public static final int eamil_layout = 2131493663;
        public static final int edAddress = 2131493020;
        public static final int edAddressQyjg = 2131493034;
        public static final int edCompanyName = 2131493025;
        public static final int edDept = 2131493018;
        public static final int edEmail = 2131493022;
        public static final int edEmailQyjg = 2131493036;
        public static final int edJghm = 2131493029;
        public static final int edService = 2131493033;
        public static final int edSummary = 2131493037;
        public static final int edTel = 2131493021;
        public static final int edTelQyjg = 2131493035;
        public static final int edUrl = 2131493032;
        public static final int edXscg = 2131493023;
        public static final int edZw = 2131493019;
        public static final int edZzhm = 2131493026;
        public static final int ed_address = 2131493406;
        public static final int ed_mail = 2131494650;
        public static final int education_background_list = 2131493692;
        public static final int education_layout = 2131493655;
        public static final int education_name = 2131493658;
        public static final int education_text = 2131493656;
        public static final int elitCListView = 2131494264;
        public static final int email = 2131493469;
        public static final int email_text = 2131493664;
        public static final int empty_view = 2131493580;
        public static final int enter = 2131494702;
        public static final int enterprice_location_layout = 2131494376;
        public static final int enterprice_refresh_gridview = 2131493079;
        public static final int enterprise = 2131494155;
        public static final int enterprise_location_acreage = 2131494379;
        public static final int enterprise_location_area = 2131494380;
        public static final int enterprise_location_field = 2131494409;
        public static final int enterprise_location_field1 = 2131494410;
        public static final int enterprise_location_func = 2131494407;
        public static final int enterprise_location_func1 = 2131494408;
        public static final int enterprise_location_icon = 2131494377;
        public static final int enterprise_location_name = 2131494378;
        public static final int enterprise_location_price = 2131494381;
        public static final int enterpriser_location_bankcardandalipayel = 2131493158;
        public static final int etAddress = 2131493984;
        public static final int etCompany = 2131493061;
        public static final int etContact = 2131493511;
        public static final int etContacter = 2131493341;
        public static final int etContent = 2131493795;
        public static final int etContent1 = 2131494978;
        public static final int etContent2 = 2131494979;
        public static final int etContent3 = 2131494980;
        public static final int etDate = 2131493335;
        public static final int etDetail = 2131493154;
        public static final int etDetailDescribe = 2131493514;
        public static final int etFinancingNeeds = 2131493629;
        public static final int etIntroduction = 2131493982;
        public static final int etMail = 2131493058;
        public static final int etMarketAnalysis = 2131493627;
        public static final int etNumber = 2131493344;
        public static final int etOthers = 2131493347;
        public static final int etPhone = 2131493056;
        public static final int etPingjia = 2131494044;
        public static final int etPlace = 2131493338;
        public static final int etPresasg = 2131493063;
        public static final int etPrice = 2131493157;
        public static final int etProductService = 2131493625;
        public static final int etProjectAbstract = 2131493506;
        public static final int etProjectMileStone = 2131493628;
        public static final int etProjectName = 2131493620;
        /**
         * etSearch (2131493742) and et_search (2131494072) are separate constants with different
         * values.
         */
        public static final int etSearch = 2131493742;
        public static final int etSpeaker = 2131493332;
        public static final int etTdbj = 2131493517;
        public static final int etTdzyly = 2131493516;
        public static final int etTeamMember = 2131493515;
        public static final int etTeamMembers = 2131493626;
        public static final int etTeamName = 2131493503;
        public static final int etTitle = 2131493145;
        public static final int etTzed1 = 2131493045;
        public static final int etTzed2 = 2131493046;
        public static final int etTzrPhone = 2131493049;
        public static final int etUsername = 2131493053;
        public static final int et_pingjiacontent = 2131493108;
        public static final int et_referrer_name = 2131493690;
        public static final int et_referrer_school = 2131493694;
        /**
         * Differs from etSearch only by the underscore and case, with a different value.
         */
        public static final int et_search = 2131494072;
        public static final int evaluate_list_title = 2131493850;
        public static final int examine_tips = 2131494165;
        public static final int expert = 2131494149;
        public static final int expertHotZone = 2131494130;
        public static final int expert_address = 2131493638;
        public static final int expert_are = 2131494382;
        public static final int expert_list_refreshview = 2131493192;
        public static final int expert_name = 2131493635;
        public static final int expert_name_layout = 2131493634;
        public static final int expert_refreshview = 2131493753;
        public static final int expert_type = 2131493636;
        public static final int fabu_layout = 2131494202;
        public static final int fade = 2131492939;
        public static final int falvketang = 2131494273;
        public static final int fan = 2131492940;
        public static final int feedback_edittext = 2131494189;
        public static final int fellow_traveler_refreshview = 2131493199;
        public static final int field = 2131493179;
        public static final int filedList = 2131493967;
        public static final int filter_icon = 2131493010;
        public static final int financial_consultation = 2131494107;
        public static final int financial_consultation_layout = 2131494098;
        public static final int findExpertIconLayout = 2131494142;
        public static final int findExpertLayout = 2131494140;
        public static final int findFw = 2131494616;
        public static final int findHd = 2131494612;
        public static final int findPolicyIconLayout = 2131494136;
        public static final int findPolicyLayout = 2131494134;
        public static final int findServiceIconLayout = 2131494139;
        public static final int findServiceLayout = 2131494137;
        public static final int findZc = 2131494614;
        public static final int findZj = 2131494618;
        public static final int flLayout = 2131494172;
        public static final int fl_inner = 2131494668;
    }
}
