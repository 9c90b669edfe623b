package com.io.dcloud;

/**
 * Every field in the nested classes is a static final int initialised with a literal, so Java
 * treats each as a compile-time constant. Classes that read one copy the number into their own
 * bytecode. After changing a value here, every class that uses it has to be recompiled, or it
 * keeps the old number. The same rule lets these fields be used as switch case labels.
 */
public final class ResourceIds {

    /**
     * Every value in this class begins with 0x7f06, and only the low 16 bits differ. Fields are
     * listed in name order, not value order, so neighbouring lines are not neighbouring numbers.
     * The values fall into two unbroken runs. The low run is 0x7f060000 to 0x7f06006b, which is
     * 108 values. The high run is 0x7f060162 to 0x7f06021c: 0x21c minus 0x162 is 186, so it holds
     * 187 values. A new entry must not reuse a number from either run.
     */
    public static final class StringIds {
        /**
         * This line starts the high run at 0x7f060162. From here through ptr_start_release_label
         * the values rise by one per line, ending at 0x7f060173.
         */
        public final static int project_recent_update = 0x7f060162;
        public final static int project_release = 0x7f060163;
        public final static int project_select_title = 0x7f060164;
        public final static int project_summary = 0x7f060165;
        public final static int project_summary_format = 0x7f060166;
        public final static int project_team = 0x7f060167;
        public final static int project_type = 0x7f060168;
        public final static int project_type_manufacture = 0x7f060169;
        public final static int project_type_other = 0x7f06016a;
        public final static int project_type_science = 0x7f06016b;
        public final static int project_type_tmt = 0x7f06016c;
        public final static int ptr_end_load_more = 0x7f06016d;
        public final static int ptr_end_pull_label = 0x7f06016e;
        public final static int ptr_end_refreshing_label = 0x7f06016f;
        public final static int ptr_end_release_label = 0x7f060170;
        public final static int ptr_start_pull_label = 0x7f060171;
        public final static int ptr_start_refreshing_label = 0x7f060172;
        public final static int ptr_start_release_label = 0x7f060173;
        /**
         * This line continues the high run at 0x7f060174, even though the lines below it drop back
         * into the low run.
         */
        public final static int pull_to_refresh_footer_refreshing_label = 0x7f060174;
        /**
         * These three values, 0x7f060069 to 0x7f06006b, sit directly after rc_yesterday_format at
         * 0x7f060068. They are the top of the low run, despite appearing earlier in name order.
         */
        public final static int pull_to_refresh_from_bottom_pull_label = 0x7f060069;
        public final static int pull_to_refresh_from_bottom_refreshing_label = 0x7f06006a;
        public final static int pull_to_refresh_from_bottom_release_label = 0x7f06006b;
        /**
         * These three values, 0x7f060000 to 0x7f060002, are the bottom of the low run. The first
         * rc_ entry continues it at 0x7f060003.
         */
        public final static int pull_to_refresh_pull_label = 0x7f060000;
        public final static int pull_to_refresh_refreshing_label = 0x7f060001;
        public final static int pull_to_refresh_release_label = 0x7f060002;
        /**
         * The high run resumes here at 0x7f060175 after the low-run entries above it.
         */
        public final static int pull_to_refresh_tap_label = 0x7f060175;
        public final static int pwd_digits = 0x7f060176;
        /**
         * From here the rc_ entries count up by one from 0x7f060003 through rc_notification_msg at
         * 0x7f060045. The two rc_notification_new_ entries below break this sequence.
         */
        public final static int rc_called_accept = 0x7f060003;
        public final static int rc_called_is_calling = 0x7f060004;
        public final static int rc_called_not_accept = 0x7f060005;
        public final static int rc_called_on_hook = 0x7f060006;
        /**
         * This name mixes upper and lower case ("List") while the entries around it are lower
         * case. The value follows the run as usual, at 0x7f060007.
         */
        public final static int rc_conversation_List_operation_failure = 0x7f060007;
        public final static int rc_conversation_list_app_public_service = 0x7f060008;
        public final static int rc_conversation_list_default_discussion_name = 0x7f060009;
        public final static int rc_conversation_list_dialog_cancel_top = 0x7f06000a;
        public final static int rc_conversation_list_dialog_remove = 0x7f06000b;
        public final static int rc_conversation_list_dialog_set_top = 0x7f06000c;
        public final static int rc_conversation_list_empty_prompt = 0x7f06000d;
        public final static int rc_conversation_list_my_chatroom = 0x7f06000e;
        public final static int rc_conversation_list_my_customer_service = 0x7f06000f;
        public final static int rc_conversation_list_my_discussion = 0x7f060010;
        public final static int rc_conversation_list_my_group = 0x7f060011;
        public final static int rc_conversation_list_my_private_conversation = 0x7f060012;
        public final static int rc_conversation_list_not_connected = 0x7f060013;
        public final static int rc_conversation_list_popup_cancel_top = 0x7f060014;
        public final static int rc_conversation_list_popup_set_top = 0x7f060015;
        public final static int rc_conversation_list_public_service = 0x7f060016;
        public final static int rc_conversation_list_system_conversation = 0x7f060017;
        public final static int rc_dialog_cancel = 0x7f060018;
        public final static int rc_dialog_item_message_copy = 0x7f060019;
        public final static int rc_dialog_item_message_delete = 0x7f06001a;
        public final static int rc_dialog_ok = 0x7f06001b;
        public final static int rc_discussion_nt_msg_for_add = 0x7f06001c;
        public final static int rc_discussion_nt_msg_for_added = 0x7f06001d;
        public final static int rc_discussion_nt_msg_for_exit = 0x7f06001e;
        public final static int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f06001f;
        public final static int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f060020;
        public final static int rc_discussion_nt_msg_for_removed = 0x7f060021;
        public final static int rc_discussion_nt_msg_for_rename = 0x7f060022;
        public final static int rc_discussion_nt_msg_for_who_removed = 0x7f060023;
        public final static int rc_discussion_nt_msg_for_you = 0x7f060024;
        public final static int rc_exit_calling = 0x7f060025;
        public final static int rc_file_not_exist = 0x7f060026;
        public final static int rc_info_forbidden_to_talk = 0x7f060027;
        public final static int rc_info_not_in_chatroom = 0x7f060028;
        public final static int rc_info_not_in_discussion = 0x7f060029;
        public final static int rc_info_not_in_group = 0x7f06002a;
        public final static int rc_input_send = 0x7f06002b;
        public final static int rc_input_voice = 0x7f06002c;
        public final static int rc_message_content_draft = 0x7f06002d;
        public final static int rc_message_content_image = 0x7f06002e;
        public final static int rc_message_content_location = 0x7f06002f;
        public final static int rc_message_content_rich_text = 0x7f060030;
        public final static int rc_message_content_voice = 0x7f060031;
        public final static int rc_message_unknown = 0x7f060032;
        public final static int rc_message_unread_count = 0x7f060033;
        public final static int rc_name = 0x7f060034;
        public final static int rc_network_error = 0x7f060035;
        public final static int rc_network_exception = 0x7f060036;
        public final static int rc_network_is_busy = 0x7f060037;
        public final static int rc_notice_connecting = 0x7f060038;
        public final static int rc_notice_create_discussion = 0x7f060039;
        public final static int rc_notice_create_discussion_fail = 0x7f06003a;
        public final static int rc_notice_data_is_loading = 0x7f06003b;
        public final static int rc_notice_disconnect = 0x7f06003c;
        public final static int rc_notice_download_fail = 0x7f06003d;
        public final static int rc_notice_enter_chatroom = 0x7f06003e;
        public final static int rc_notice_input_conversation_error = 0x7f06003f;
        public final static int rc_notice_load_data_fail = 0x7f060040;
        public final static int rc_notice_network_unavailable = 0x7f060041;
        public final static int rc_notice_select_one_picture_at_last = 0x7f060042;
        public final static int rc_notice_tick = 0x7f060043;
        public final static int rc_notification_contact = 0x7f060044;
        public final static int rc_notification_msg = 0x7f060045;
        /**
         * This entry and the next, 0x7f060177 and 0x7f060178, belong to the high run, unlike the
         * rc_ lines around them. They follow pwd_digits at 0x7f060176.
         */
        public final static int rc_notification_new_msg = 0x7f060177;
        public final static int rc_notification_new_plural_msg = 0x7f060178;
        /**
         * The low run picks up again at 0x7f060046, one past rc_notification_msg. It continues
         * without gaps through rc_yesterday_format at 0x7f060068.
         */
        public final static int rc_notification_send = 0x7f060046;
        public final static int rc_notification_ticker_text = 0x7f060047;
        public final static int rc_plugins_camera = 0x7f060048;
        public final static int rc_plugins_image = 0x7f060049;
        public final static int rc_plugins_location = 0x7f06004a;
        public final static int rc_plugins_voip = 0x7f06004b;
        public final static int rc_pub_service_info_account = 0x7f06004c;
        public final static int rc_pub_service_info_description = 0x7f06004d;
        public final static int rc_pub_service_info_enter = 0x7f06004e;
        public final static int rc_pub_service_info_follow = 0x7f06004f;
        public final static int rc_pub_service_info_unfollow = 0x7f060050;
        public final static int rc_read_all = 0x7f060051;
        public final static int rc_rejected_by_blacklist_prompt = 0x7f060052;
        public final static int rc_send_format = 0x7f060053;
        public final static int rc_setting_clear_msg_fail = 0x7f060054;
        public final static int rc_setting_clear_msg_name = 0x7f060055;
        public final static int rc_setting_clear_msg_prompt = 0x7f060056;
        public final static int rc_setting_clear_msg_success = 0x7f060057;
        public final static int rc_setting_conversation_notify = 0x7f060058;
        public final static int rc_setting_conversation_notify_fail = 0x7f060059;
        public final static int rc_setting_get_conversation_notify_fail = 0x7f06005a;
        public final static int rc_setting_name = 0x7f06005b;
        public final static int rc_setting_set_top = 0x7f06005c;
        public final static int rc_setting_set_top_fail = 0x7f06005d;
        public final static int rc_voice_cancel = 0x7f06005e;
        public final static int rc_voice_dialog_cancel_send = 0x7f06005f;
        public final static int rc_voice_dialog_swipe = 0x7f060060;
        public final static int rc_voice_dialog_time_short = 0x7f060061;
        public final static int rc_voice_failure = 0x7f060062;
        public final static int rc_voice_rec = 0x7f060063;
        public final static int rc_voice_short = 0x7f060064;
        public final static int rc_voip_cpu_error = 0x7f060065;
        public final static int rc_waiting = 0x7f060066;
        public final static int rc_yes = 0x7f060067;
        public final static int rc_yesterday_format = 0x7f060068;
        /**
         * From here to the end of the class, every value is in the high run. They rise by one per
         * line from 0x7f060179 to 0x7f06021c.
         */
        public final static int recommend_to_friend = 0x7f060179;
        public final static int recruitment_configuration = 0x7f06017a;
        public final static int refresh_pull_to_refresh = 0x7f06017b;
        public final static int refresh_refreshing = 0x7f06017c;
        public final static int refresh_release_to_refresh = 0x7f06017d;
        public final static int register = 0x7f06017e;
        public final static int register_agreement = 0x7f06017f;
        public final static int register_failure = 0x7f060180;
        public final static int register_input_account_hint = 0x7f060181;
        public final static int register_input_new_password_hint = 0x7f060182;
        public final static int register_input_password_hint = 0x7f060183;
        public final static int register_input_phone_illegal_hint = 0x7f060184;
        public final static int register_input_phone_num_hint = 0x7f060185;
        public final static int register_input_pwd_illegal_hint = 0x7f060186;
        public final static int register_input_user_name_hint = 0x7f060187;
        public final static int register_input_verify_code_hint = 0x7f060188;
        public final static int register_name_digits = 0x7f060189;
        public final static int register_password_not_equal = 0x7f06018a;
        public final static int register_request_verify_code = 0x7f06018b;
        public final static int register_select_identity_tip = 0x7f06018c;
        public final static int register_select_industry_tip = 0x7f06018d;
        public final static int register_success = 0x7f06018e;
        public final static int register_success_but_login_failure = 0x7f06018f;
        public final static int register_sure_password = 0x7f060190;
        public final static int register_user_already_registered = 0x7f060191;
        public final static int release_technical_transaction_title = 0x7f060192;
        public final static int rencai = 0x7f060193;
        /**
         * Some names here, such as requestEmail, showAvatarHY, unBindEmail and uploadText, use
         * mixed case while most use underscores. Code refers to each field by its exact name, so
         * keep it as written.
         */
        public final static int requestEmail = 0x7f060194;
        public final static int resource_share_title_display = 0x7f060195;
        public final static int risk_management = 0x7f060196;
        public final static int scan_text = 0x7f060197;
        public final static int select_industry = 0x7f060198;
        public final static int service = 0x7f060199;
        public final static int service_chain = 0x7f06019a;
        public final static int service_chain_activity = 0x7f06019b;
        public final static int service_chain_campus_recruitment = 0x7f06019c;
        public final static int service_chain_campus_recruitment_header = 0x7f06019d;
        public final static int service_chain_detail_activity_title = 0x7f06019e;
        public final static int service_chain_detail_contact_publisher = 0x7f06019f;
        public final static int service_chain_domestic_enterprises = 0x7f0601a0;
        public final static int service_chain_elite_circle = 0x7f0601a1;
        public final static int service_chain_enterprise_create = 0x7f0601a2;
        public final static int service_chain_enterprise_create_desc = 0x7f0601a3;
        public final static int service_chain_enterprise_location = 0x7f0601a4;
        public final static int service_chain_enterprise_location_desc = 0x7f0601a5;
        public final static int service_chain_enterprise_location_publish = 0x7f0601a6;
        public final static int service_chain_fellow_traveler = 0x7f0601a7;
        public final static int service_chain_foreign_enterprise = 0x7f0601a8;
        public final static int service_chain_industrial_chain = 0x7f0601a9;
        public final static int service_chain_input_title = 0x7f0601aa;
        public final static int service_chain_instrument_details = 0x7f0601ab;
        public final static int service_chain_laboratory_address = 0x7f0601ac;
        public final static int service_chain_laboratory_details = 0x7f0601ad;
        public final static int service_chain_laboratory_development = 0x7f0601ae;
        public final static int service_chain_laboratory_development_desc = 0x7f0601af;
        public final static int service_chain_laboratory_publish = 0x7f0601b0;
        public final static int service_chain_orderby_price = 0x7f0601b1;
        public final static int service_chain_orderby_purchasenum = 0x7f0601b2;
        public final static int service_chain_published_source = 0x7f0601b3;
        public final static int service_chain_publishing_transaction_details = 0x7f0601b4;
        public final static int service_chain_publishing_transaction_online_ask = 0x7f0601b5;
        public final static int service_chain_talent_development = 0x7f0601b6;
        public final static int service_chain_technical_transaction = 0x7f0601b7;
        public final static int service_chain_technical_transaction_desc = 0x7f0601b8;
        public final static int service_chain_title_display = 0x7f0601b9;
        public final static int service_chain_train = 0x7f0601ba;
        public final static int service_chain_viewing_service_organizations = 0x7f0601bb;
        public final static int service_list_title_display = 0x7f0601bc;
        public final static int settings_new_msg_notify = 0x7f0601bd;
        public final static int showAvatarHY = 0x7f0601be;
        public final static int sign_in_tips = 0x7f0601bf;
        public final static int sort = 0x7f0601c0;
        public final static int str_group_members_titletips = 0x7f0601c1;
        public final static int strategic_planning = 0x7f0601c2;
        public final static int tag_url = 0x7f0601c3;
        public final static int talent_management = 0x7f0601c4;
        public final static int talent_policy = 0x7f0601c5;
        public final static int talent_policy_title_display = 0x7f0601c6;
        public final static int tax_consultation = 0x7f0601c7;
        public final static int tax_text_consultation = 0x7f0601c8;
        public final static int technical_category = 0x7f0601c9;
        public final static int technical_consultation = 0x7f0601ca;
        public final static int technology_policy = 0x7f0601cb;
        public final static int technology_policy_title_display = 0x7f0601cc;
        public final static int thread_attach_list = 0x7f0601cd;
        public final static int thread_attach_post = 0x7f0601ce;
        public final static int thread_comment_btn = 0x7f0601cf;
        public final static int thread_del = 0x7f0601d0;
        public final static int thread_img_s = 0x7f0601d1;
        public final static int thread_unattach = 0x7f0601d2;
        public final static int title_activity_login = 0x7f0601d3;
        public final static int turn_send_message = 0x7f0601d4;
        public final static int turn_send_share = 0x7f0601d5;
        public final static int umeng_example_home_btn_plus = 0x7f0601d6;
        public final static int umeng_socialize_back = 0x7f0601d7;
        public final static int umeng_socialize_cancel_btn_str = 0x7f0601d8;
        public final static int umeng_socialize_comment = 0x7f0601d9;
        public final static int umeng_socialize_comment_detail = 0x7f0601da;
        public final static int umeng_socialize_content_hint = 0x7f0601db;
        public final static int umeng_socialize_friends = 0x7f0601dc;
        public final static int umeng_socialize_img_des = 0x7f0601dd;
        public final static int umeng_socialize_login = 0x7f0601de;
        public final static int umeng_socialize_login_qq = 0x7f0601df;
        public final static int umeng_socialize_msg_hor = 0x7f0601e0;
        public final static int umeng_socialize_msg_min = 0x7f0601e1;
        public final static int umeng_socialize_msg_sec = 0x7f0601e2;
        public final static int umeng_socialize_near_At = 0x7f0601e3;
        public final static int umeng_socialize_network_break_alert = 0x7f0601e4;
        public final static int umeng_socialize_send = 0x7f0601e5;
        public final static int umeng_socialize_send_btn_str = 0x7f0601e6;
        public final static int umeng_socialize_share = 0x7f0601e7;
        public final static int umeng_socialize_share_content = 0x7f0601e8;
        public final static int umeng_socialize_text_add_custom_platform = 0x7f0601e9;
        public final static int umeng_socialize_text_authorize = 0x7f0601ea;
        public final static int umeng_socialize_text_choose_account = 0x7f0601eb;
        public final static int umeng_socialize_text_comment_hint = 0x7f0601ec;
        public final static int umeng_socialize_text_douban_key = 0x7f0601ed;
        public final static int umeng_socialize_text_friend_list = 0x7f0601ee;
        public final static int umeng_socialize_text_loading_message = 0x7f0601ef;
        public final static int umeng_socialize_text_login_fail = 0x7f0601f0;
        public final static int umeng_socialize_text_qq_key = 0x7f0601f1;
        public final static int umeng_socialize_text_qq_zone_key = 0x7f0601f2;
        public final static int umeng_socialize_text_renren_key = 0x7f0601f3;
        public final static int umeng_socialize_text_sina_key = 0x7f0601f4;
        public final static int umeng_socialize_text_tencent_key = 0x7f0601f5;
        public final static int umeng_socialize_text_tencent_no_connection = 0x7f0601f6;
        public final static int umeng_socialize_text_tencent_no_install = 0x7f0601f7;
        public final static int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0601f8;
        public final static int umeng_socialize_text_tencent_version_no_match = 0x7f0601f9;
        public final static int umeng_socialize_text_ucenter = 0x7f0601fa;
        public final static int umeng_socialize_text_unauthorize = 0x7f0601fb;
        public final static int umeng_socialize_text_visitor = 0x7f0601fc;
        public final static int umeng_socialize_text_waitting = 0x7f0601fd;
        public final static int umeng_socialize_text_waitting_message = 0x7f0601fe;
        public final static int umeng_socialize_text_waitting_qq = 0x7f0601ff;
        public final static int umeng_socialize_text_waitting_qzone = 0x7f060200;
        public final static int umeng_socialize_text_waitting_redirect = 0x7f060201;
        public final static int umeng_socialize_text_waitting_share = 0x7f060202;
        public final static int umeng_socialize_text_waitting_weixin = 0x7f060203;
        public final static int umeng_socialize_text_waitting_weixin_circle = 0x7f060204;
        public final static int umeng_socialize_text_waitting_yixin = 0x7f060205;
        public final static int umeng_socialize_text_waitting_yixin_circle = 0x7f060206;
        public final static int umeng_socialize_text_weixin_circle_key = 0x7f060207;
        public final static int umeng_socialize_text_weixin_key = 0x7f060208;
        public final static int umeng_socialize_tip_blacklist = 0x7f060209;
        public final static int umeng_socialize_tip_loginfailed = 0x7f06020a;
        public final static int umeng_socialize_ucenter_login_title_guide = 0x7f06020b;
        public final static int umeng_socialize_ucenter_login_title_platform = 0x7f06020c;
        public final static int unBindEmail = 0x7f06020d;
        public final static int uninstall = 0x7f06020e;
        public final static int update_version = 0x7f06020f;
        public final static int uploadText = 0x7f060210;
        public final static int url_wrong_check_you_url = 0x7f060211;
        public final static int version = 0x7f060212;
        public final static int vote_here = 0x7f060213;
        public final static int vote_overseas_policy_title_display = 0x7f060214;
        public final static int vote_overseas_project_title_display = 0x7f060215;
        public final static int vote_overseas_team_title_display = 0x7f060216;
        public final static int write_left = 0x7f060217;
        public final static int yf_home = 0x7f060218;
        public final static int zhengce = 0x7f060219;
        public final static int zhuanjiatuan = 0x7f06021a;
        public final static int zhuanjiazhuanlan = 0x7f06021b;
        public final static int zhuanjiazhuchang = 0x7f06021c;
    }

    /**
     * Every value here begins with 0x7f05. The three entries run 0x7f050000 to 0x7f050002 in name
     * order. Their low 16 bits overlap the bottom of the StringIds low run and the start of
     * Layout.
     */
    public static final class RawRes {
        public static final int beep = 0x7f050000;
        public static final int express = 0x7f050001;
        public static final int unicode_to_hanyu_pinyin = 0x7f050002;
    }

    /**
     * Both values begin with 0x7f0e and count 0x7f0e0000, 0x7f0e0001 in name order. Only the 0x0e
     * byte separates main here from RawRes.express (0x7f050001) and from
     * StringIds.pull_to_refresh_refreshing_label (0x7f060001).
     */
    public static final class IdRes {
        public static final int de_fix_username = 0x7f0e0000;
        public static final int main = 0x7f0e0001;
    }

    /**
     * Every value here begins with 0x7f03. Unlike StringIds, name order and value order match: 85
     * entries run from 0x7f030000 to 0x7f030054 without a gap (0x54 is 84). Adding a layout in
     * name order means the values after it would have to shift by one, so code already compiled
     * with the old numbers would disagree with this class.
     */
    public static final class Layout {
        public static final int actionbar = 0x7f030000;
        public static final int activity_app_start = 0x7f030001;
        public static final int activity_area_list = 0x7f030002;
        public static final int activity_article_chuangyeketang_list = 0x7f030003;
        public static final int activity_article_details = 0x7f030004;
        public static final int activity_article_details_v2 = 0x7f030005;
        public static final int activity_article_list = 0x7f030006;
        public static final int activity_auth = 0x7f030007;
        public static final int activity_baoming_form = 0x7f030008;
        public static final int activity_base = 0x7f030009;
        public static final int activity_camera = 0x7f03000a;
        public static final int activity_campus_recruitment = 0x7f03000b;
        public static final int activity_campus_zhaopin = 0x7f03000c;
        public static final int activity_capital_ui = 0x7f03000d;
        public static final int activity_capture = 0x7f03000e;
        public static final int activity_chuangyexueyuan_list = 0x7f03000f;
        public static final int activity_chuangyeyingcai_details = 0x7f030010;
        public static final int activity_chuangyeyingcai_list = 0x7f030011;
        public static final int activity_chuangyeyingcaipingjia_list = 0x7f030012;
        public static final int activity_commnet_form = 0x7f030013;
        public static final int activity_common_edit = 0x7f030014;
        public static final int activity_company_renzheng = 0x7f030015;
        public static final int activity_crop = 0x7f030016;
        public static final int activity_custom_conversation_list = 0x7f030017;
        public static final int activity_cycle_view = 0x7f030018;
        public static final int activity_declaration_details = 0x7f030019;
        public static final int activity_demand_publish = 0x7f03001a;
        /**
         * activity_enterise_location and activity_enterprise_location are separate entries with
         * separate values, 0x7f03001b and 0x7f03001c. Both names must stay as written, since code
         * refers to each by name.
         */
        public static final int activity_enterise_location = 0x7f03001b;
        public static final int activity_enterprise_location = 0x7f03001c;
        public static final int activity_enterprise_location_v2 = 0x7f03001d;
        public static final int activity_expert_details = 0x7f03001e;
        public static final int activity_expert_list = 0x7f03001f;
        public static final int activity_favorite_article = 0x7f030020;
        public static final int activity_fellow_travele = 0x7f030021;
        public static final int activity_find_pwd = 0x7f030022;
        public static final int activity_first_guide = 0x7f030023;
        public static final int activity_framework = 0x7f030024;
        public static final int activity_garden_publish = 0x7f030025;
        public static final int activity_garden_publish_v2 = 0x7f030026;
        public static final int activity_group_member = 0x7f030027;
        public static final int activity_guide = 0x7f030028;
        public static final int activity_huodong_detail = 0x7f030029;
        public static final int activity_huodong_form = 0x7f03002a;
        public static final int activity_identity_auth = 0x7f03002b;
        public static final int activity_industry = 0x7f03002c;
        public static final int activity_industry_chain = 0x7f03002d;
        public static final int activity_industry_select = 0x7f03002e;
        public static final int activity_kuaisutiwen_list = 0x7f03002f;
        public static final int activity_kuaisutiwen_reply_form = 0x7f030030;
        public static final int activity_lab_enterprise_location = 0x7f030031;
        public static final int activity_lab_publish = 0x7f030032;
        public static final int activity_lab_publish_v2 = 0x7f030033;
        public static final int activity_label_edit = 0x7f030034;
        public static final int activity_laboratory_details = 0x7f030035;
        public static final int activity_letter = 0x7f030036;
        public static final int activity_login = 0x7f030037;
        public static final int activity_login_v2 = 0x7f030038;
        public static final int activity_multi_select_list = 0x7f030039;
        public static final int activity_my_info = 0x7f03003a;
        public static final int activity_mypublish_list = 0x7f03003b;
        public static final int activity_nav = 0x7f03003c;
        public static final int activity_offer_form = 0x7f03003d;
        public static final int activity_official_question = 0x7f03003e;
        public static final int activity_official_question_form = 0x7f03003f;
        public static final int activity_official_question_list = 0x7f030040;
        public static final int activity_other_question = 0x7f030041;
        public static final int activity_overseas_team_publish = 0x7f030042;
        public static final int activity_pad = 0x7f030043;
        public static final int activity_policy_consultation = 0x7f030044;
        public static final int activity_policy_details = 0x7f030045;
        public static final int activity_policy_introduction = 0x7f030046;
        public static final int activity_policy_list = 0x7f030047;
        public static final int activity_policy_result = 0x7f030048;
        public static final int activity_project_application = 0x7f030049;
        public static final int activity_project_declaration_list = 0x7f03004a;
        public static final int activity_project_details = 0x7f03004b;
        public static final int activity_project_details_v2 = 0x7f03004c;
        public static final int activity_project_list = 0x7f03004d;
        public static final int activity_project_publish = 0x7f03004e;
        public static final int activity_project_publish_new = 0x7f03004f;
        public static final int activity_publish_consultation = 0x7f030050;
        public static final int activity_published_source = 0x7f030051;
        public static final int activity_publishing_transaction_details = 0x7f030052;
        public static final int activity_question_answer = 0x7f030053;
        /**
         * This is the highest layout value in the run, 0x7f030054.
         */
        public static final int activity_referrer_add = 0x7f030054;
    }
}
