package com.io.dcloud;

/**
 * Holds only compile-time int constants. Java inlines such constants into every class that reads
 * them, so a changed value reaches other classes only when those classes are recompiled too. The
 * field names are not consulted at runtime; only the numbers are.
 */
public final class ResourceIds {

    /**
     * View ids.
     */
    public final static class Id {

        /**
         * Each field is a constant expression, so it can serve directly as a case label in a
         * switch over a view id. Two fields sharing a value would make such a switch fail to
         * compile, and would make a lookup by one name return the other's view.
         */
        public final static int linearLayoutcykj = 2131493159;


        /**
         * linearNotActivate (2131493870) and linear_NoActivate (2131493871) are separate ids one
         * apart. Swapping them in a lookup still finds a view, just the wrong one, so a typo here
         * gives no error.
         */
        public final static int linearNotActivate = 2131493870;

        public final static int linearPrice = 2131494784;


        public final static int linear_NoActivate = 2131493871;

        public final static int linear_contact = 2131493673;

        public final static int linear_huodong_content = 2131494530;


        public final static int linear_info_huodong = 2131493930;


        public final static int linear_lable_BaseService_info = 2131493873;


        public final static int linear_lls = 2131494265;


        public final static int linear_science = 2131493539;

        public final static int linear_userinfo = 2131494490;


        public final static int linear_zjly = 2131493915;


        public final static int lineardeclare = 2131493138;


        public final static int lineardownload = 2131493004;

        public final static int linearlayout_click = 2131493763;


        public final static int linearprea = 2131493699;


        public final static int linearyout_record = 2131493847;


        /**
         * listView (2131493434), list_view (2131493197) and listview_list (2131493541) are three
         * distinct ids. Java names are case-sensitive and underscores count, so choosing one of
         * them by sound rather than by exact spelling selects a different view.
         */
        public final static int listView = 2131493434;
        public final static int list_view = 2131493197;
        public final static int listview_list = 2131493541;

        public final static int listview_subhead = 2131494192;


        public final static int ll_correlation_policy = 2131493141;

        public final static int ll_help_declare = 2131493139;

        public final static int ll_industry_category = 2131493565;


        public final static int ll_matching_condition = 2131493560;

        public final static int ll_project_seek = 2131493571;
        public final static int ll_question = 2131493536;

        public final static int ll_retraction = 2131493573;

        public final static int ll_surplus_days = 2131493134;


        public final static int llaabb = 2131494651;


        public final static int llayout_location = 2131493757;


        public final static int llout_seemap_service = 2131494768;

        public final static int loading_progress_bar = 2131493948;

        public final static int loading_view = 2131493194;
        public final static int local_city_layout = 2131492971;
        public final static int local_city_textview = 2131492972;
        public final static int local_hot_city_layout = 2131492970;
        public final static int login = 2131493311;
        public final static int loginTest = 2131493991;
        public final static int loginui_selectuserlist = 2131494595;
        public final static int loginui_selectuserlist_list = 2131494596;
        public final static int logo = 2131494442;
        public final static int logout_layout = 2131494089;
        public final static int lv = 2131494663;
        public final static int lvContainer = 2131493540;
        public final static int lvConversationList = 2131493115;

        public final static int lvDataList = 2131494791;

        public final static int lvMember = 2131493309;

        public final static int lvParentList = 2131494028;

        public final static int lvQuestionDataList = 2131494935;
        public final static int lvReplyDataList = 2131494937;
        public final static int lvSubList = 2131494949;
        public final static int lv_relevant_policy = 2131494652;
        public final static int mSlideToggleButton = 2131493771;
        public final static int mTongzhitixing = 2131493770;
        public final static int mTongzhitixingDetail = 2131493772;

        public final static int m_background = 2131494303;


        public final static int mainBtn = 2131493474;


        public final static int main_line = 2131494080;


        public final static int manage_app = 2131494320;
        public final static int manualOnly = 2131492954;
        public final static int mapView = 2131493756;
        public final static int maskView = 2131494733;

        public final static int mask_layout = 2131494691;
        public final static int match_width_line = 2131493183;

        public final static int maybe = 2131494325;


        public final static int maybe_list = 2131494326;
        public final static int message = 2131494175;
        public final static int mianpage_filter_radiogroup_operation = 2131494023;

        public final static int mingjiaguan_layout = 2131494987;

        public final static int msg_text = 2131494831;


        public final static int multiSelectListView = 2131493448;
        public final static int myLine = 2131493078;
        public final static int my_consultation_layout = 2131493182;
        /**
         * The mypublish ids run radiogroup 2131494603, center_sound 604, zhaopin 605, laboratory
         * 606. Declaration order here is alphabetical, not numeric, so source order says nothing
         * about value order.
         */
        public final static int mypublish_switch_head_radiobutton_center_sound = 2131494604;
        public final static int mypublish_switch_head_radiobutton_laboratory = 2131494606;
        public final static int mypublish_switch_head_radiobutton_zhaopin = 2131494605;
        public final static int mypublish_switch_head_radiogroup_operation = 2131494603;
        public final static int name = 2131494405;
        public final static int name_layout = 2131493659;
        public final static int name_text = 2131493660;
        public final static int navFloatLayout = 2131494144;
        public final static int navLetterView = 2131492975;

        public final static int nav_layout = 2131493761;
        public final static int nav_listview = 2131493007;
        public final static int nav_text = 2131494301;
        public final static int nav_under_line = 2131494302;
        public final static int never = 2131492927;

        public final static int next_time = 2131494322;
        /**
         * noDataHint/no_data_hint and noDataLayout/no_data_layout/nodata_layout differ only in
         * case and underscores, yet each has its own value. For example, noDataLayout is
         * 2131493801, no_data_layout is 2131493198 and nodata_layout is 2131493185.
         */
        public final static int noDataHint = 2131493745;
        public final static int noDataLayout = 2131493801;
        public final static int no_data_hint = 2131492979;
        public final static int no_data_layout = 2131493198;
        public final static int no_data_tips = 2131493683;
        public final static int nodata_layout = 2131493185;
        public final static int not_to_renzheng = 2131494856;
        /**
         * The notification_ ids fill the unbroken run 2131494621 through 2131494633. Code that
         * walks them by adding an offset depends on every number in that run staying assigned to
         * this group.
         */
        public final static int notification_background = 2131494621;
        public final static int notification_diffsize = 2131494631;
        public final static int notification_fullsize = 2131494630;
        public final static int notification_icon = 2131494623;
        public final static int notification_layout = 2131494622;
        public final static int notification_name = 2131494627;
        /**
         * The notification_right_ ids are right 2131494624, right_left 625 and right_top_left 626,
         * while right_under_left jumps to 629. Names that read as a sequence do not imply adjacent
         * values.
         */
        public final static int notification_right = 2131494624;
        public final static int notification_right_left = 2131494625;
        public final static int notification_right_top_left = 2131494626;
        public final static int notification_right_under_left = 2131494629;
        public final static int notification_update_icon = 2131494632;
        public final static int notification_update_text = 2131494633;
        public final static int notification_version = 2131494628;
        public final static int offer_list_listview = 2131494783;
        public final static int offer_title = 2131494782;
        public final static int ok_btn = 2131494832;
        public final static int one_line = 2131492992;
        public final static int one_line1 = 2131493002;
        public final static int orderLayout = 2131493486;
        public final static int order_pad_selete_layout = 2131493530;
        public final static int other_operation = 2131494319;
        public final static int other_question_date = 2131494439;
        public final static int other_question_refreshview = 2131493497;
        public final static int other_question_title = 2131494438;
        public final static int others_question = 2131494110;
        public final static int others_question_layout = 2131494101;
        public final static int othertest = 2131494022;
        public final static int pad_head = 2131493533;
        public final static int pad_mark = 2131493519;
        public final static int pad_queren = 2131493535;
        public final static int pad_queren_layout = 2131493534;
        public final static int paddingTextView = 2131494952;
        public final static int password = 2131493439;
        public final static int pause = 2131494177;
        public final static int phone_num = 2131493467;
        public final static int pingjia_list_listview = 2131494747;
        public final static int pingjia_list_title = 2131494746;
        public final static int pingtai_jieda_layout = 2131494212;
        public final static int pingtai_jieda_layout_unread = 2131494213;
        public final static int pjListView = 2131493833;
        public final static int pjTitle = 2131493832;
        public final static int pj_list = 2131493698;
        public final static int pj_list_listview = 2131493851;

        public final static int policyHotZone = 2131494128;
        public final static int policy_consulation = 2131494105;
        public final static int policy_consultation_layout = 2131494097;
        public final static int policy_item = 2131494277;
        public final static int policy_refresh_listview = 2131493547;
        public final static int popupwindow_calendar = 2131493960;
        public final static int popupwindow_index = 2131494662;
        public final static int portrait = 2131494698;

        public final static int position = 2131493463;
        public final static int price = 2131494252;
        public final static int price1 = 2131494253;
        public final static int priceLayout = 2131494479;
        public final static int progressBar1 = 2131494146;
        public final static int progress_bar = 2131494118;
        public final static int progress_bar_declaration = 2131493133;
        public final static int progress_bar_parent = 2131494905;
        public final static int progress_layout = 2131493781;
        public final static int progress_text = 2131494117;

        public final static int progress_title = 2131493821;
        public final static int project = 2131494012;
        public final static int projectTest = 2131493994;
        public final static int project_content = 2131493603;
        public final static int project_content_arrow = 2131493604;
        public final static int project_content_fill_tip = 2131493602;
        public final static int project_content_text = 2131493601;
        public final static int project_declaration_condition_flowlayout = 2131493563;
        public final static int project_declaration_flowlayout = 2131493561;
        public final static int project_declaration_listview = 2131493559;
        public final static int project_declaration_nav_layout = 2131493558;
        public final static int project_declaration_refresh_listview = 2131493575;
        public final static int project_declaration_title = 2131494446;
        public final static int project_details_tab = 2131493098;
        public final static int project_finance_requirement = 2131493615;
        public final static int project_finance_requirement_arrow = 2131493616;
        public final static int project_future = 2131493612;
        public final static int project_future_arrow = 2131493613;
        public final static int project_item = 2131494279;
        public final static int project_list_title = 2131493578;
        public final static int project_logo = 2131493582;
        public final static int project_market = 2131493609;
        public final static int project_market_arrow = 2131493610;
        public final static int project_name = 2131493586;
        public final static int project_name_arrow = 2131493587;
        public final static int project_name_fill_tip = 2131493585;
        public final static int project_name_text = 2131493584;
        public final static int project_publish = 2131493617;
        public final static int project_summary = 2131493598;
        public final static int project_summary_arrow = 2131493599;
        public final static int project_summary_fill_tip = 2131493597;
        public final static int project_summary_text = 2131493596;
        public final static int project_team = 2131493606;
        public final static int project_team_arrow = 2131493607;
        public final static int project_type = 2131493589;
        public final static int project_type_manufacture = 2131493592;
        public final static int project_type_other = 2131493594;
        public final static int project_type_science = 2131493593;
        public final static int project_type_select_tip = 2131493590;
        public final static int project_type_tmt = 2131493591;
        public final static int projects = 2131494970;
        public final static int ptr_listview = 2131494951;
        public final static int ptrlistview = 2131493750;
        public final static int public_consultation_edittext = 2131493643;
        public final static int public_title_edittext = 2131493642;
        public final static int publish_consultation_scroll = 2131493631;
        public final static int publish_date = 2131494245;
        public final static int publish_dt = 2131494489;
        public final static int publish_list_refreshview = 2131493471;
        public final static int publish_no_data_layout = 2131493472;
        /**
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom are 2131492955 to
         * 2131492958, between manualOnly (954) and rotate (959). Those six values are consecutive
         * even though the names are spread through the file.
         */
        public final static int pullDownFromTop = 2131492955;
        public final static int pullFromEnd = 2131492956;
        public final static int pullFromStart = 2131492957;
        public final static int pullUpFromBottom = 2131492958;
        /**
         * The pull_to_refresh_ ids fill 2131494669 through 2131494674: image 669, progress 670,
         * text_layout 671, center_progress 672, text 673, sub_text 674.
         */
        public final static int pull_to_refresh_center_progress = 2131494672;
        public final static int pull_to_refresh_image = 2131494669;
        public final static int pull_to_refresh_progress = 2131494670;
        public final static int pull_to_refresh_sub_text = 2131494674;
        public final static int pull_to_refresh_text = 2131494673;
        public final static int pull_to_refresh_text_layout = 2131494671;
        public final static int pullvListView = 2131494292;
        public final static int punctual_time_dialog_layout = 2131494067;
        public final static int qa_popwindown_layout = 2131494664;
        public final static int qa_popwindown_listview = 2131494665;
        public final static int question_answer_item = 2131494452;
        public final static int question_date = 2131494424;
        public final static int question_detais = 2131494422;
        public final static int question_layout = 2131494420;
        public final static int question_refresh_listview = 2131493488;
        public final static int question_state = 2131494423;
        public final static int quit = 2131492868;
        public final static int radio = 2131494419;
        public final static int radio_group = 2131493490;
        public final static int radio_one = 2131493491;
        /**
         * radio_one, radio_two and radio_three are 2131493491, 492 and 493. radio_three is
         * declared before radio_two, so the larger value comes first in the source.
         */
        public final static int radio_three = 2131493493;
        public final static int radio_two = 2131493492;
        /**
         * radiobutton_one to radiobutton_five take 2131494597 through 2131494601 in name order.
         * Alphabetical declaration puts five (601) first and one (597) near the end.
         */
        public final static int radiobutton_five = 2131494601;
        public final static int radiobutton_four = 2131494600;
        public final static int radiobutton_one = 2131494597;
        public final static int radiobutton_three = 2131494599;
        public final static int radiobutton_two = 2131494598;

        public final static int rangeBar = 2131493570;
        public final static int rbRatingBar = 2131494043;
        /**
         * The rc_ ids split into two ranges. Most are 2131492869 to 2131492918, and the rest, such
         * as rc_ext (2131494724) and rc_input (2131494694), lie near 2131494680 to 2131494724. A
         * range check on the prefix's low values alone misses the second group.
         */
        public final static int rc_actionbar = 2131492869;
        public final static int rc_back = 2131492870;
        public final static int rc_btn_cancel = 2131492871;
        public final static int rc_btn_ok = 2131492872;
        public final static int rc_chebox_pictrue = 2131494679;
        public final static int rc_checkbox = 2131492873;
        public final static int rc_content = 2131492874;
        public final static int rc_conversation_content = 2131492875;
        public final static int rc_conversation_msg_block = 2131492876;
        public final static int rc_conversation_status = 2131492877;
        public final static int rc_conversation_time = 2131492878;
        public final static int rc_conversation_title = 2131492879;
        public final static int rc_ext = 2131494724;
        public final static int rc_flow = 2131494715;
        public final static int rc_fragment = 2131492880;
        public final static int rc_frame = 2131492881;
        public final static int rc_icon = 2131492882;
        public final static int rc_img = 2131492883;
        public final static int rc_indicator = 2131494716;
        public final static int rc_input = 2131494694;
        public final static int rc_input_custom_menu = 2131494722;
        public final static int rc_input_extension = 2131492884;
        public final static int rc_input_main = 2131492885;
        public final static int rc_input_menu = 2131494720;
        public final static int rc_input_switch = 2131492886;
        /**
         * rc_item0 to rc_item9 run 2131492887 through 2131492896 in steps of one. Anything that
         * computes rc_item0 + n relies on that spacing holding for n from 0 to 9.
         */
        public final static int rc_item0 = 2131492887;
        public final static int rc_item1 = 2131492888;
        public final static int rc_item2 = 2131492889;
        public final static int rc_item3 = 2131492890;
        public final static int rc_item4 = 2131492891;
        public final static int rc_item5 = 2131492892;
        public final static int rc_item6 = 2131492893;
        public final static int rc_item7 = 2131492894;
        public final static int rc_item8 = 2131492895;
        public final static int rc_item9 = 2131492896;
        public final static int rc_item_conversation = 2131492897;
        public final static int rc_layout = 2131492898;
        public final static int rc_left = 2131492899;
        public final static int rc_list = 2131492900;
        public final static int rc_logo = 2131492901;
        public final static int rc_menu_item_text = 2131494711;
        public final static int rc_menu_line = 2131494712;
        public final static int rc_menu_switch = 2131494718;
        public final static int rc_message_send_failed = 2131492902;
        public final static int rc_msg = 2131492903;
        public final static int rc_new = 2131492904;
        public final static int rc_new_message_count = 2131494696;
        public final static int rc_new_message_number = 2131494697;
        public final static int rc_pager = 2131492905;
        public final static int rc_plugins = 2131494723;
        public final static int rc_portrait = 2131492906;
        public final static int rc_portrait_right = 2131492907;
        public final static int rc_progress = 2131492908;
        public final static int rc_right = 2131492909;
        public final static int rc_search_btn = 2131494706;
        public final static int rc_search_ed = 2131494705;
        public final static int rc_search_list = 2131494707;
        public final static int rc_send = 2131492910;
        public final static int rc_sent_status = 2131492911;
        public final static int rc_setting_item = 2131494708;
        public final static int rc_switcher = 2131494717;
        public final static int rc_switcher1 = 2131494719;
        public final static int rc_switcher2 = 2131494721;
        public final static int rc_time = 2131492912;
        public final static int rc_title = 2131492913;
        public final static int rc_title_layout = 2131492914;
        public final static int rc_txt = 2131492915;
        public final static int rc_unread_message = 2131492916;
        public final static int rc_unread_message_count = 2131494695;
        public final static int rc_unread_message_icon = 2131494709;
        /**
         * rc_unread_message_icon (2131494709) and rc_unread_message_icon_right (2131494710) are
         * adjacent. rc_unread_message (2131492916) and rc_unread_message_right (2131492917) form a
         * separate adjacent pair in the lower range.
         */
        public final static int rc_unread_message_icon_right = 2131494710;

        public final static int rc_unread_message_right = 2131492917;
        public final static int rc_voice_unread = 2131494714;
        public final static int rc_voip_called_layout = 2131494681;
        public final static int rc_warning = 2131492918;
        public final static int rc_webview = 2131494680;
        public final static int rcmContainer = 2131493548;
        public final static int rcmPolicyListView = 2131493549;
        public final static int readNum = 2131493671;
        public final static int read_num = 2131494251;
        /**
         * rec_installN belongs to a six-id block per slot, detailed at recommend_lin1.
         * rec_install1 is 2131494329 and rec_install2 is 2131494335, six apart.
         */
        public final static int rec_install1 = 2131494329;
        public final static int rec_install2 = 2131494335;
        public final static int rec_install3 = 2131494341;
        public final static int rec_install4 = 2131494347;

        /**
         * recommendN is the last id of each six-id slot. recommend1 is 2131494332 and recommend4
         * is 2131494350, which is 332 + 3 × 6.
         */
        public final static int recommend1 = 2131494332;
        public final static int recommend2 = 2131494338;
        public final static int recommend3 = 2131494344;
        public final static int recommend4 = 2131494350;
        /**
         * Each recommendation slot N takes six consecutive values in this order: recommend_linN,
         * recommend_logoN, rec_installN, recommend_proN, statusN, recommendN. For slot 1 that is
         * 2131494327 through 2131494332. Slot 2 starts six higher at 2131494333, and slot 4 ends
         * at 2131494350.
         */
        public final static int recommend_lin1 = 2131494327;
        public final static int recommend_lin2 = 2131494333;
        public final static int recommend_lin3 = 2131494339;
        public final static int recommend_lin4 = 2131494345;
        /**
         * recommend_logo1 through recommend_logo4 are 2131494328, 334, 340 and 346, each second in
         * its slot's six-id block.
         */
        public final static int recommend_logo1 = 2131494328;
        public final static int recommend_logo2 = 2131494334;
        public final static int recommend_logo3 = 2131494340;
        public final static int recommend_logo4 = 2131494346;
        /**
         * recommend_pro1 through recommend_pro4 are 2131494330, 336, 342 and 348, each fourth in
         * its slot's block.
         */
        public final static int recommend_pro1 = 2131494330;
        public final static int recommend_pro2 = 2131494336;
        public final static int recommend_pro3 = 2131494342;
        public final static int recommend_pro4 = 2131494348;
        public final static int record_list_title = 2131493846;
        public final static int referrer_list_title = 2131493848;
        /**
         * The refresh_header_ ids are 2131494726 through 2131494730, with the container first and
         * the textview last. Views looked up as a header group depend on all five.
         */
        public final static int refresh_header_container = 2131494726;
        public final static int refresh_header_icon = 2131494728;
        public final static int refresh_header_icon_layout = 2131494727;
        public final static int refresh_header_progressbar = 2131494729;
        public final static int refresh_header_textview = 2131494730;
        public final static int refuse_id = 2131494682;
        public final static int register = 2131493312;
        public final static int rel_flowlayout = 2131494974;
        public final static int rel_group_intro = 2131494699;
        public final static int relativerec = 2131493704;

        public final static int replyTitle = 2131493478;
        public final static int reply_content = 2131493793;
        public final static int request_verify_code = 2131494121;
        public final static int reset_password = 2131494122;
        public final static int restart_preview = 2131492919;
        public final static int resultContainer = 2131493545;
        public final static int resume = 2131493708;
        public final static int resumeTitel = 2131493706;
        public final static int resume_pic = 2131493017;


        public final static int return_scan_result = 2131492920;

        public final static int reverse_fly = 2131492945;


        public final static int rightTipsBall = 2131494660;

        public final static int rightTipsLayout = 2131494659;

        public final static int right_1st_text = 2131494078;
        public final static int right_2nd_text = 2131494079;
        public final static int right_icon = 2131494421;
        public final static int right_image = 2131493657;
        public final static int rl = 2131492962;
        public final static int rl_referrer = 2131494966;
        public final static int rlArrow = 2131494173;

        public final static int rlayout_back = 2131493760;

        public final static int rlayout_moreservice = 2131493759;
        public final static int rmvOverseasPolicy = 2131494965;
        public final static int rmv_service_chain_enterprise_location = 2131494819;
        public final static int rmv_service_chain_laboratory_development = 2131494825;
        public final static int rmv_service_chain_technical_transaction = 2131494822;
        public final static int root = 2131494404;
        public final static int root_view = 2131493065;
        public final static int rotate = 2131492959;
        public final static int sVcontainer = 2131493986;
        public final static int save = 2131493426;
        public final static int school_layout = 2131493647;
        public final static int school_text = 2131493648;
        public final static int score = 2131494387;
        public final static int scrollview = 2131492921;
        public final static int searchContainer = 2131493544;
        public final static int search_layout = 2131492969;
        public final static int search_result_item_layout = 2131494456;
        public final static int search_text = 2131494880;
        public final static int search_title = 2131493546;
        public final static int search_ui_gridview_layout = 2131494731;
        public final static int section = 2131494878;
        public final static int see_latest_information = 2131493184;
        public final static int see_latest_information_layout = 2131493193;
        public final static int seekBarBackground = 2131494732;
        public final static int seemap_listview = 2131493755;
        public final static int seemap_nav_layout = 2131493754;
        public final static int select_industry = 2131494161;
        public final static int select_next = 2131494162;
        public final static int sell_record_line = 2131494181;
        public final static int send_input_user_name = 2131493645;
        public final static int separator_bar = 2131494461;
        public final static int serviceHotZone = 2131494129;

        public final static int servicePublish_address = 2131493767;

        public final static int service_bg = 2131494800;
        public final static int service_chain_list_index_header = 2131493941;
        public final static int service_company = 2131494152;
        public final static int service_demand_header = 2131494798;
        public final static int service_demand_listview = 2131494799;
        public final static int service_project_header = 2131494802;
        public final static int service_resource_share_header = 2131494817;
        public final static int service_title = 2131494736;


        public final static int setting_key = 2131494462;
        public final static int setting_value = 2131494463;
        public final static int setting_write_signaturetv_count = 2131494190;

        public final static int settingsmain_listview = 2131493768;
        /**
         * The setup_ ids cover 2131494641 to 2131494646, starting with setup_layout at 641.
         * setup_icon (645) is numbered above setup_message (644) even though it is declared
         * earlier.
         */
        public final static int setup_app_name = 2131494642;
        public final static int setup_app_version = 2131494643;
        public final static int setup_icon = 2131494645;

        public final static int setup_layout = 2131494641;
        public final static int setup_message = 2131494644;
        public final static int setup_text = 2131494646;

        public final static int shangwuhezuo_layout = 2131494088;
        public final static int share_filter_radiobutton = 2131494025;
        public final static int share_text = 2131492998;
        public final static int shequ_nav_layout = 2131493784;
        public final static int shequ_refresh_listview = 2131493786;
        public final static int shezhi_layout = 2131494214;

        public final static int show_pictrue = 2131494676;
        public final static int shownumber = 2131494678;
        public final static int signInHotZone = 2131494127;
        public final static int signInIconLayout = 2131494133;
        public final static int signInLayout = 2131494131;
        public final static int signedLayout = 2131494834;
        public final static int slideBar = 2131494881;
        /**
         * slide_in (2131492946) sits between reverse_fly (945) and standard (947), although all
         * three are declared far apart.
         */
        public final static int slide_in = 2131492946;
        public final static int sound_off_container_id = 2131494693;
        public final static int sound_off_id = 2131494689;
        public final static int spaceView1 = 2131493444;
        public final static int spaceView2 = 2131493446;
        public final static int specialty = 2131494367;
        public final static int specialty_layout = 2131493651;
        public final static int specialty_text = 2131493652;

        public final static int square = 2131492924;


        public final static int ssw = 2131493705;
        public final static int standard = 2131492947;

        public final static int start = 2131494238;
        public final static int startTime_btn = 2131493811;
        public final static int state = 2131493349;
        public final static int stateLayout = 2131493485;
        /**
         * status (2131494635) is not part of the numbered set below. status1 to status4 sit inside
         * the recommendation blocks, while status lies next to status_img (636) and status_txt
         * (637).
         */
        public final static int status = 2131494635;
        /**
         * status1 to status4 are 2131494331, 337, 343 and 349, the fifth id of each recommendation
         * slot. Like the other members of those blocks, they are spaced six apart.
         */
        public final static int status1 = 2131494331;
        public final static int status2 = 2131494337;
        public final static int status3 = 2131494343;
        public final static int status4 = 2131494349;

        public final static int status_img = 2131494636;
        public final static int status_txt = 2131494637;
        public final static int stepContainer = 2131494243;
        public final static int string_picker_container = 2131494179;
        /**
         * The string_picker_ ids are not in name order. container is 2131494179, title 180,
         * stringpicker 182, left 185, right 186 and outContainer 187, leaving gaps at 181, 183 and
         * 184.
         */
        public final static int string_picker_left = 2131494185;
        public final static int string_picker_outContainer = 2131494187;
        public final static int string_picker_right = 2131494186;
        public final static int string_picker_stringpicker = 2131494182;
        public final static int string_picker_title = 2131494180;
    }
}
