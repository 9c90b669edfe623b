/*
 * Holds the application's resource identifiers as public static final int constants, sorted into
 * nested classes named after each kind of resource. Nothing here runs or changes at run time:
 * callers read a constant by its qualified name, such as ResourceIds.Layout.activity_login, and
 * hand the number to whatever resource lookup they use. The only links between members are in
 * StyleableIds, whose int arrays list attribute numbers that reappear in AttrIds, and whose
 * companion constants are positions inside those arrays. Hexadecimal and decimal literals are
 * mixed, but they continue one count; for example, Layout's 0x7f030054 is followed by 2130903125,
 * which is 0x7f030055.
 */
package com.io.dcloud;

/**
 * Generated resource identifiers of the application.
 */
public final class ResourceIds {
	
	/**
	 * String resource identifiers.
	 */
	public static final class StringIds {

		/**
		 * Every field here is a compile-time constant, so Java copies its value into each class
		 * that reads it. After changing a number, rebuild those readers too, or they keep the old
		 * value. Names sort by character code, so capitalised names such as this one,
		 * Picture_Menu_share and VerifyOkBtnStr come before abount_us. From here the values rise
		 * by one per line, from 0x7f06006c to 0x7f060161 at project_publish_title.
		 */
		public static final int MultiSelectCanBtnID                              = 0x7f06006c;
		public static final int Picture_Menu_share                               = 0x7f06006d;
		public static final int VerifyOkBtnStr                                   = 0x7f06006e;
		public static final int abount_us                                        = 0x7f06006f;
		public static final int account_service                                  = 0x7f060070;
		public static final int action_settings                                  = 0x7f060071;
		public static final int already                                          = 0x7f060072;
		public static final int app_info                                         = 0x7f060073;
		/**
		 * Id.app_name further down is a different constant, 2131494307, not 0x7f060074. The
		 * enclosing nested class decides which resource a name refers to, so qualify it or import
		 * the right class.
		 */
		public static final int app_name                                         = 0x7f060074;
		public static final int apps                                             = 0x7f060075;
		public static final int appsDemo                                         = 0x7f060076;
		public static final int attach_down                                      = 0x7f060077;
		public static final int back_homepage                                    = 0x7f060078;
		public static final int bindEmail                                        = 0x7f060079;
		public static final int biological_medicine                              = 0x7f06007a;
		public static final int caishui                                          = 0x7f06007b;
		public static final int caisuijiangtan                                   = 0x7f06007c;
		public static final int callcenter                                       = 0x7f06007d;
		public static final int chuangyeshequ                                    = 0x7f06007e;
		public static final int chuangyexueyuan                                  = 0x7f06007f;
		public static final int commend_btn                                      = 0x7f060080;
		public static final int comment_btn                                      = 0x7f060081;
		public static final int common_camera_error                              = 0x7f060082;
		public static final int common_complete                                  = 0x7f060083;
		public static final int common_double_click_back_home                    = 0x7f060084;
		public static final int common_hour                                      = 0x7f060085;
		public static final int common_i_known                                   = 0x7f060086;
		public static final int common_loading_data                              = 0x7f060087;
		public static final int common_network_poor                              = 0x7f060088;
		public static final int common_network_unavailable                       = 0x7f060089;
		public static final int common_no_data_tip                               = 0x7f06008a;
		/**
		 * The name is spelt as it stands here. A reader must use this exact spelling, because Java
		 * resolves the field by identifier and a corrected spelling would not compile.
		 */
		public static final int common_picture_avaer_not_available              = 0x7f06008b;
		public static final int common_picture_from_camera                       = 0x7f06008c;
		public static final int common_picture_from_gallery                      = 0x7f06008d;
		public static final int common_please_select                             = 0x7f06008e;
		public static final int common_prompt                                    = 0x7f06008f;
		public static final int common_sure                                      = 0x7f060090;
		public static final int common_toast_dowload_failed                      = 0x7f060091;
		public static final int common_today                                     = 0x7f060092;
		public static final int common_uploading                                 = 0x7f060093;
		public static final int common_waiting                                   = 0x7f060094;
		public static final int common_yesterday                                 = 0x7f060095;
		public static final int company_register_service                         = 0x7f060096;
		public static final int consultation                                     = 0x7f060097;
		public static final int consultation_anonymous_consultation              = 0x7f060098;
		public static final int consultation_articcle                            = 0x7f060099;
		public static final int consultation_choice_your_ask_class               = 0x7f06009a;
		public static final int consultation_consultation_somebody               = 0x7f06009b;
		public static final int consultation_current_service                     = 0x7f06009c;
		public static final int consultation_expert_details                      = 0x7f06009d;
		public static final int consultation_expert_field                        = 0x7f06009e;
		public static final int consultation_expert_list                         = 0x7f06009f;
		public static final int consultation_jg_details                          = 0x7f0600a0;
		public static final int consultation_latest_information                  = 0x7f0600a1;
		public static final int consultation_my_ask                              = 0x7f0600a2;
		public static final int consultation_public                              = 0x7f0600a3;
		public static final int consultation_public_hint                         = 0x7f0600a4;
		public static final int consultation_qy_details                          = 0x7f0600a5;
		public static final int consultation_recommend_expert_toyou              = 0x7f0600a6;
		public static final int consultation_release                             = 0x7f0600a7;
		public static final int consultation_see_article                         = 0x7f0600a8;
		public static final int consultation_see_atricle_acceptance              = 0x7f0600a9;
		public static final int consultation_see_atricle_declare_condition       = 0x7f0600aa;
		public static final int consultation_see_atricle_handling_of_materials   = 0x7f0600ab;
		public static final int consultation_see_atricle_original                = 0x7f0600ac;
		public static final int consultation_see_atricle_policy_service          = 0x7f0600ad;
		public static final int consultation_see_atricle_suit_object             = 0x7f0600ae;
		public static final int consultation_see_atricle_support_strength        = 0x7f0600af;
		public static final int consultation_see_calss                           = 0x7f0600b0;
		public static final int consultation_see_expert                          = 0x7f0600b1;
		public static final int consultation_see_latest_information              = 0x7f0600b2;
		public static final int consultation_see_policy                          = 0x7f0600b3;
		public static final int consultation_submit                              = 0x7f0600b4;
		public static final int consultation_title_hint                          = 0x7f0600b5;
		public static final int consultation_user_add                            = 0x7f0600b6;
		public static final int consultation_user_address                        = 0x7f0600b7;
		public static final int consultation_user_ask_commend                    = 0x7f0600b8;
		public static final int consultation_user_ask_commend_content            = 0x7f0600b9;
		public static final int consultation_user_ask_title                      = 0x7f0600ba;
		public static final int consultation_user_company                        = 0x7f0600bb;
		public static final int consultation_user_details_title                 = 0x7f0600bc;
		public static final int consultation_user_email                          = 0x7f0600bd;
		public static final int consultation_user_industry                       = 0x7f0600be;
		public static final int consultation_user_lab_name                       = 0x7f0600bf;
		public static final int consultation_user_lab_unit                       = 0x7f0600c0;
		public static final int consultation_user_label                          = 0x7f0600c1;
		/**
		 * Spot check of the one-per-line run: this is 86 lines after MultiSelectCanBtnID, and 0x6c
		 * + 86 = 0xc2, which matches 0x7f0600c2. A hand-inserted line that breaks this pattern
		 * would need a number not used anywhere in the class.
		 */
		public static final int consultation_user_phone                          = 0x7f0600c2;
		public static final int contract_service                                 = 0x7f0600c3;
		public static final int corporate_law                                    = 0x7f0600c4;
		public static final int crop_cancel                                      = 0x7f0600c5;
		public static final int crop_done                                        = 0x7f0600c6;
		public static final int crop_pick_error                                  = 0x7f0600c7;
		public static final int crop_saving                                      = 0x7f0600c8;
		public static final int crop_waiting                                     = 0x7f0600c9;
		public static final int dcloud_detais_share                              = 0x7f0600ca;
		public static final int dcloud_education_a                               = 0x7f0600cb;
		public static final int dcloud_education_b                               = 0x7f0600cc;
		public static final int dcloud_education_c                               = 0x7f0600cd;
		public static final int dcloud_education_d                               = 0x7f0600ce;
		public static final int dcloud_education_e                               = 0x7f0600cf;
		public static final int dcloud_education_f                               = 0x7f0600d0;
		public static final int dcloud_education_g                               = 0x7f0600d1;
		public static final int dcloud_education_school                          = 0x7f0600d2;
		public static final int dcloud_save                                      = 0x7f0600d3;
		public static final int deleteStoreFavoriterItem                         = 0x7f0600d4;
		public static final int demand_pubish_title_display                      = 0x7f0600d5;
		public static final int development_succession                           = 0x7f0600d6;
		public static final int do_gsontest                                      = 0x7f0600d7;
		public static final int downText                                         = 0x7f0600d8;
		public static final int downTextView                                     = 0x7f0600d9;
		public static final int empty                                            = 0x7f0600da;
		public static final int environmental_protection_and_energy_saving       = 0x7f0600db;
		public static final int falv                                             = 0x7f0600dc;
		public static final int falvketang                                       = 0x7f0600dd;
		public static final int feedback                                         = 0x7f0600de;
		public static final int fellow_traveller_title_display                   = 0x7f0600df;
		public static final int financial_consultation                           = 0x7f0600e0;
		public static final int fiscal_and_taxation_laws                         = 0x7f0600e1;
		public static final int gallery_select_tips                              = 0x7f0600e2;
		public static final int gallery_selected                                 = 0x7f0600e3;
		public static final int gallery_title                                    = 0x7f0600e4;
		public static final int getCountryFile                                   = 0x7f0600e5;
		public static final int getCountryToken                                  = 0x7f0600e6;
		public static final int getGuideFile                                     = 0x7f0600e7;
		public static final int getGuideToken                                    = 0x7f0600e8;
		public static final int getHelpFile                                      = 0x7f0600e9;
		public static final int getHelpToken                                     = 0x7f0600ea;
		/**
		 * Like every entry in this class, the value is the identifier of a string resource, not
		 * the text. The text itself is found only by looking this number up.
		 */
		public static final int getSecret                                        = 0x7f0600eb;
		public static final int getZoneFile                                      = 0x7f0600ec;
		public static final int getZoneToken                                     = 0x7f0600ed;
		public static final int get_apk                                          = 0x7f0600ee;
		public static final int get_mode_xml                                     = 0x7f0600ef;
		public static final int get_photo                                        = 0x7f0600f0;
		public static final int get_picture                                      = 0x7f0600f1;
		public static final int get_thread_info                                  = 0x7f0600f2;
		public static final int get_thread_last                                  = 0x7f0600f3;
		public static final int get_thread_list_user_id                          = 0x7f0600f4;
		public static final int get_thread_time                                  = 0x7f0600f5;
		public static final int get_traceless_pic                                = 0x7f0600f6;
		public static final int group_title_operate                              = 0x7f0600f7;
		public static final int guanlixueyuan                                    = 0x7f0600f8;
		public static final int hangyedongcha                                    = 0x7f0600f9;
		public static final int hello                                            = 0x7f0600fa;
		public static final int helpme                                           = 0x7f0600fb;
		public static final int home                                             = 0x7f0600fc;
		public static final int industry_chain_title_display                     = 0x7f0600fd;
		public static final int industry_policy                                  = 0x7f0600fe;
		public static final int industry_policy_title_display                    = 0x7f0600ff;
		public static final int information_technology                           = 0x7f060100;
		public static final int inner_chapter_1                                  = 0x7f060101;
		/**
		 * Each _url entry takes the number right after its partner: inner_chapter_1 is 0x7f060101
		 * and inner_chapter_1_url is 0x7f060102. The same pattern holds through inner_chapter_6
		 * and its _url at 0x7f06010b and 0x7f06010c.
		 */
		public static final int inner_chapter_1_url                              = 0x7f060102;
		public static final int inner_chapter_2                                  = 0x7f060103;
		public static final int inner_chapter_2_url                              = 0x7f060104;
		public static final int inner_chapter_3                                  = 0x7f060105;
		public static final int inner_chapter_3_url                              = 0x7f060106;
		public static final int inner_chapter_4                                  = 0x7f060107;
		public static final int inner_chapter_4_url                              = 0x7f060108;
		public static final int inner_chapter_5                                  = 0x7f060109;
		public static final int inner_chapter_5_url                              = 0x7f06010a;
		public static final int inner_chapter_6                                  = 0x7f06010b;
		public static final int inner_chapter_6_url                              = 0x7f06010c;
		public static final int input_verify_code_error                          = 0x7f06010d;
		public static final int install                                          = 0x7f06010e;
		public static final int intellectual_property_rights                     = 0x7f06010f;
		public static final int intellectual_property_service                    = 0x7f060110;
		public static final int internal_audit                                   = 0x7f060111;
		public static final int jishu                                            = 0x7f060112;
		public static final int kuaisutiwen                                      = 0x7f060113;
		public static final int labor_relationship                               = 0x7f060114;
		public static final int legal_consultation                               = 0x7f060115;
		public static final int locationText                                     = 0x7f060116;
		public static final int login                                            = 0x7f060117;
		public static final int login_dcloud                                     = 0x7f060118;
		public static final int login_failure                                    = 0x7f060119;
		public static final int login_forget_pwd                                 = 0x7f06011a;
		public static final int login_input_account_hint                         = 0x7f06011b;
		public static final int login_input_pwd_hint                             = 0x7f06011c;
		public static final int login_propaganda_tip                             = 0x7f06011d;
		public static final int login_reset_password_failure                     = 0x7f06011e;
		public static final int login_reset_password_success                     = 0x7f06011f;
		public static final int login_reset_password_success_but_login_failure   = 0x7f060120;
		public static final int logout                                           = 0x7f060121;
		public static final int manufacturing_of_high_end_equipment              = 0x7f060122;
		public static final int marketDemo                                       = 0x7f060123;
		public static final int marketStoreFavoriterList                         = 0x7f060124;
		public static final int marketStoreGoodsAttachDown0                      = 0x7f060125;
		public static final int marketStoreGoodsAttachDown1                      = 0x7f060126;
		public static final int marketStoreGoodsDetail                           = 0x7f060127;
		public static final int marketStoreGoodsList                             = 0x7f060128;
		public static final int marketStoreHome                                  = 0x7f060129;
		public static final int marketUpdDt                                      = 0x7f06012a;
		public static final int modSecretByClient                                = 0x7f06012b;
		public static final int modSecretByEmail                                 = 0x7f06012c;
		public static final int mode                                             = 0x7f06012d;
		public static final int my_account                                       = 0x7f06012e;
		public static final int my_farviration                                   = 0x7f06012f;
		public static final int my_message                                       = 0x7f060130;
		public static final int my_password                                      = 0x7f060131;
		public static final int my_profile                                       = 0x7f060132;
		public static final int my_question                                      = 0x7f060133;
		public static final int new_energy                                       = 0x7f060134;
		public static final int new_material                                     = 0x7f060135;
		public static final int novice_guide                                     = 0x7f060136;
		public static final int oldpcp                                           = 0x7f060137;
		public static final int open                                             = 0x7f060138;
		public static final int other_service                                    = 0x7f060139;
		public static final int others_question                                  = 0x7f06013a;
		public static final int others_question_item_questions                   = 0x7f06013b;
		public static final int others_question_questions                        = 0x7f06013c;
		public static final int outsourcing_service                              = 0x7f06013d;
		/**
		 * The outter_chapter pairs repeat the inner_chapter pattern with seven pairs instead of
		 * six, from 0x7f06013e to 0x7f06014b. Each _url is its chapter's number plus one.
		 */
		public static final int outter_chapter_1                                 = 0x7f06013e;
		public static final int outter_chapter_1_url                             = 0x7f06013f;
		public static final int outter_chapter_2                                 = 0x7f060140;
		public static final int outter_chapter_2_url                             = 0x7f060141;
		public static final int outter_chapter_3                                 = 0x7f060142;
		public static final int outter_chapter_3_url                             = 0x7f060143;
		public static final int outter_chapter_4                                 = 0x7f060144;
		public static final int outter_chapter_4_url                             = 0x7f060145;
		public static final int outter_chapter_5                                 = 0x7f060146;
		public static final int outter_chapter_5_url                             = 0x7f060147;
		public static final int outter_chapter_6                                 = 0x7f060148;
		public static final int outter_chapter_6_url                             = 0x7f060149;
		public static final int outter_chapter_7                                 = 0x7f06014a;
		public static final int outter_chapter_7_url                             = 0x7f06014b;
		public static final int performance_rewards                              = 0x7f06014c;
		public static final int personal_center                                  = 0x7f06014d;
		public static final int personal_center_my_publish                       = 0x7f06014e;
		public static final int police_consultation                              = 0x7f06014f;
		public static final int policy_consultation                              = 0x7f060150;
		public static final int policy_consultation_item_fore                    = 0x7f060151;
		public static final int policy_consultation_item_one                     = 0x7f060152;
		public static final int policy_consultation_item_three                   = 0x7f060153;
		public static final int policy_consultation_item_two                     = 0x7f060154;
		public static final int project_application                              = 0x7f060155;
		public static final int project_content                                  = 0x7f060156;
		public static final int project_details                                  = 0x7f060157;
		public static final int project_details_title                            = 0x7f060158;
		public static final int project_finance                                  = 0x7f060159;
		public static final int project_finance_requirement                      = 0x7f06015a;
		public static final int project_future                                   = 0x7f06015b;
		public static final int project_market                                   = 0x7f06015c;
		public static final int project_name                                     = 0x7f06015d;
		public static final int project_publish_input_tip                        = 0x7f06015e;
		public static final int project_publish_tip                              = 0x7f06015f;
		public static final int project_publish_tip_2                            = 0x7f060160;
		/**
		 * This closes the first run of this class at 0x7f060161. The block after the blank lines
		 * uses a different layout and modifier order, but it continues the count.
		 */
		public static final int project_publish_title                            = 0x7f060161;



        /**
         * Writing final static instead of static final makes no difference in Java. The numbering
         * also carries on: project_publish_title was 0x7f060161 and this is 0x7f060162.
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
        /**
         * The ptr_ labels continue the run, 0x7f06016d to 0x7f060173. Their numbers still follow
         * name order here.
         */
        public final static int ptr_end_load_more = 0x7f06016d;
        public final static int ptr_end_pull_label = 0x7f06016e;
        public final static int ptr_end_refreshing_label = 0x7f06016f;
        public final static int ptr_end_release_label = 0x7f060170;
        public final static int ptr_start_pull_label = 0x7f060171;
        public final static int ptr_start_refreshing_label = 0x7f060172;
        public final static int ptr_start_release_label = 0x7f060173;
        public final static int pull_to_refresh_footer_refreshing_label = 0x7f060174;
        /**
         * From here the numbers stop following name order. These three take 0x7f060069 to
         * 0x7f06006b, just below 0x7f06006c where the class opened, while
         * pull_to_refresh_footer_refreshing_label above took 0x7f060174.
         */
        public final static int pull_to_refresh_from_bottom_pull_label = 0x7f060069;
        public final static int pull_to_refresh_from_bottom_refreshing_label = 0x7f06006a;
        public final static int pull_to_refresh_from_bottom_release_label = 0x7f06006b;
        /**
         * These three hold the smallest values a 0x7f06 prefix allows, 0x7f060000 to 0x7f060002.
         * They are listed here only because entries are ordered by name, not by number.
         */
        public final static int pull_to_refresh_pull_label = 0x7f060000;
        public final static int pull_to_refresh_refreshing_label = 0x7f060001;
        public final static int pull_to_refresh_release_label = 0x7f060002;
        /**
         * The run resumes after the low-numbered labels: pull_to_refresh_footer_refreshing_label
         * was 0x7f060174 and this is 0x7f060175.
         */
        public final static int pull_to_refresh_tap_label = 0x7f060175;
        public final static int pwd_digits = 0x7f060176;
        /**
         * The rc_ block continues the low run, from 0x7f060003 here to 0x7f060068 at
         * rc_yesterday_format. Together with the pull_to_refresh labels, that fills 0x7f060000 to
         * 0x7f06006b, ending just before this class's first listed value, 0x7f06006c.
         */
        public final static int rc_called_accept = 0x7f060003;
        public final static int rc_called_is_calling = 0x7f060004;
        public final static int rc_called_not_accept = 0x7f060005;
        public final static int rc_called_on_hook = 0x7f060006;
        /**
         * The capital L in List makes this a separate field from any lower-case spelling. Java
         * names are case-sensitive, so callers must match it exactly.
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
         * This and the next constant break the rc_ run. They take 0x7f060177 and 0x7f060178, after
         * pwd_digits at 0x7f060176, and rc_notification_send below returns to 0x7f060046.
         */
        public final static int rc_notification_new_msg = 0x7f060177;
        public final static int rc_notification_new_plural_msg = 0x7f060178;
        /**
         * The rc_ run picks up again at 0x7f060046, one past rc_notification_msg at 0x7f060045.
         * Only the two new_msg entries sit outside it.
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
        /**
         * This ends the rc_ block at 0x7f060068, three below 0x7f06006c. The three
         * pull_to_refresh_from_bottom labels fill 0x69 to 0x6b.
         */
        public final static int rc_yesterday_format = 0x7f060068;
        /**
         * The upper run continues from rc_notification_new_plural_msg at 0x7f060178, so this is
         * 0x7f060179.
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
        /**
         * The umeng_socialize_ strings run from 0x7f0601d6 here to 0x7f06020c at
         * umeng_socialize_ucenter_login_title_platform, one per line in name order.
         */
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
        /**
         * The class ends at 0x7f06021c. Nothing in Java checks these constants for duplicates, so
         * a string added by hand must take a number not already used above.
         */
        public final static int zhuanjiazhuchang = 0x7f06021c;
	}

	/**
	 * Style resource identifiers.
	 */
	public static final class StyleIds {

		/**
		 * Style ids start at 0x7f080000 and rise by one per line in name order to 0x7f080047. Spot
		 * check: 71 lines later, umeng_socialize_shareboard_animation is 0x7f080000 + 71 =
		 * 0x7f080047.
		 */
		public static final int AppBaseTheme                               = 0x7f080000;
		public static final int AppTheme                                   = 0x7f080001;
		public static final int CustomDialog                               = 0x7f080002;
		public static final int CustomProgressDialog                       = 0x7f080003;
		public static final int CustomRatingBar                            = 0x7f080004;
		public static final int CustomTabPageIndicator                     = 0x7f080005;
		/**
		 * Names with an underscore sort after the bare name, so CustomTabPageIndicator_Text is one
		 * above CustomTabPageIndicator at 0x7f080006. That is because the bare name is a prefix of
		 * it.
		 */
		public static final int CustomTabPageIndicator_Text                = 0x7f080006;
		public static final int Custom_btn_puplish_style                   = 0x7f080007;
		public static final int Custom_desc_text_value_style               = 0x7f080008;
		public static final int Custom_edittext_style                      = 0x7f080009;
		public static final int Custom_layout_service_detail_textview_key_style = 0x7f08000a;
		public static final int Custom_layout_textview_key_style           = 0x7f08000b;
		public static final int Custom_project_type_textview_style         = 0x7f08000c;
		public static final int Custom_service_detail_textview_value_style = 0x7f08000d;
		public static final int Custom_textview_key_style                  = 0x7f08000e;
		public static final int Custom_textview_value_style                = 0x7f08000f;
		public static final int DialogTitle                                = 0x7f080010;
		public static final int DimDialogStyle                             = 0x7f080011;
		public static final int FeedbakH2                                  = 0x7f080012;
		public static final int FullScreenDialog                           = 0x7f080013;
		public static final int GuideFunctionStyle                         = 0x7f080014;
		public static final int GuideOneItem                               = 0x7f080015;
		public static final int HoloEx                                     = 0x7f080016;
		public static final int MaintTabStyle                              = 0x7f080017;
		public static final int NavPage                                    = 0x7f080018;
		public static final int NotificationContent                        = 0x7f080019;
		public static final int NotificationTitle                          = 0x7f08001a;
		/**
		 * The RCTheme_ variants follow RCTheme, 0x7f08001b, as 0x7f08001c to 0x7f080025. They are
		 * separate ids whatever their names suggest about nesting.
		 */
		public static final int RCTheme                                    = 0x7f08001b;
		public static final int RCTheme_Message_RichContent_TextView       = 0x7f08001c;
		public static final int RCTheme_Message_TextView                   = 0x7f08001d;
		public static final int RCTheme_Message_Username_TextView          = 0x7f08001e;
		public static final int RCTheme_Notification                       = 0x7f08001f;
		public static final int RCTheme_TextView                           = 0x7f080020;
		public static final int RCTheme_TextView_Large                     = 0x7f080021;
		public static final int RCTheme_TextView_Large_Inverse             = 0x7f080022;
		public static final int RCTheme_TextView_Medium                    = 0x7f080023;
		public static final int RCTheme_TextView_New                       = 0x7f080024;
		public static final int RCTheme_TextView_Small                     = 0x7f080025;
		public static final int RcDialog                                   = 0x7f080026;
		public static final int ShareDialog                                = 0x7f080027;
		public static final int StyledIndicators                           = 0x7f080028;
		public static final int TextAppearance_TabPageIndicator            = 0x7f080029;
		public static final int Theme_UMDefault                            = 0x7f08002a;
		public static final int Theme_UMDialog                             = 0x7f08002b;
		public static final int TranslucentStyle                           = 0x7f08002c;
		public static final int UserCenterProfileEditLabel                 = 0x7f08002d;
		public static final int UserCenterProfileEditTextName              = 0x7f08002e;
		public static final int VoteFilterPopupWindow                      = 0x7f08002f;
		public static final int WaitingDialogStyle                         = 0x7f080030;
		public static final int Widget                                     = 0x7f080031;
		public static final int Widget_IconPageIndicator                   = 0x7f080032;
		public static final int Widget_TabPageIndicator                    = 0x7f080033;
		/**
		 * Lower-case names begin here at 0x7f080034, right after Widget_TabPageIndicator at
		 * 0x7f080033, because every upper-case letter has a lower character code than any
		 * lower-case one.
		 */
		public static final int common_item_arrow_style                    = 0x7f080034;
		public static final int common_item_icon_text_left_style           = 0x7f080035;
		public static final int common_item_text_arrow_right_style         = 0x7f080036;
		public static final int common_item_text_left_style                = 0x7f080037;
		public static final int commonlist_blank_style                     = 0x7f080038;
		public static final int custom_checkbox                            = 0x7f080039;
		public static final int mymoneyuilist_style                        = 0x7f08003a;
		public static final int preview_checkbox                           = 0x7f08003b;
		public static final int style_line_between_for_white_bg            = 0x7f08003c;
		/**
		 * The umeng_socialize_ styles close the class, taking 0x7f08003d to 0x7f080047 in name
		 * order.
		 */
		public static final int umeng_socialize_action_bar_item_im         = 0x7f08003d;
		public static final int umeng_socialize_action_bar_item_tv         = 0x7f08003e;
		public static final int umeng_socialize_action_bar_itemlayout      = 0x7f08003f;
		public static final int umeng_socialize_dialog_anim_fade           = 0x7f080040;
		public static final int umeng_socialize_dialog_animations          = 0x7f080041;
		public static final int umeng_socialize_divider                    = 0x7f080042;
		public static final int umeng_socialize_edit_padding               = 0x7f080043;
		public static final int umeng_socialize_list_item                  = 0x7f080044;
		public static final int umeng_socialize_popup_dialog               = 0x7f080045;
		public static final int umeng_socialize_popup_dialog_anim          = 0x7f080046;
		public static final int umeng_socialize_shareboard_animation       = 0x7f080047;

	}

	/**
	 * Styleable attribute arrays and the indices of their attributes.
	 */
	public static final class StyleableIds {
		/**
		 * Lists four attribute ids in rising order, 0x7f010001 to 0x7f010004. The AsyncImageView_
		 * constants below give each one's position, and the same numbers appear in AttrIds; for
		 * example, 0x7f010002 equals AttrIds.RCCornerRadius, 2130771970. The field is final but
		 * the array's elements are not, and every reader shares this one instance, so the order
		 * must stay as it is for the index constants to hold.
		 */
		public static final int[] AsyncImageView = {
			0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
		};
		/**
		 * Position 1 selects 0x7f010002, the same number as AttrIds.RCCornerRadius, 2130771970.
		 * Index constants are listed by name, not by position, so RCMinShortSideSize, with index
		 * 0, comes third.
		 */
		public static final int AsyncImageView_RCCornerRadius = 1;
		/**
		 * Position 3, the last of four, selects 0x7f010004, which is AttrIds.RCDefDrawable,
		 * 2130771972. Any index of 4 or more would throw ArrayIndexOutOfBoundsException on this
		 * array.
		 */
		public static final int AsyncImageView_RCDefDrawable = 3;
		/**
		 * Position 0 selects 0x7f010001, AttrIds.RCMinShortSideSize, 2130771969. It is the lowest
		 * attribute id in any array here.
		 */
		public static final int AsyncImageView_RCMinShortSideSize = 0;
		/**
		 * Position 2 selects 0x7f010003, AttrIds.RCShape, 2130771971.
		 */
		public static final int AsyncImageView_RCShape = 2;
		/**
		 * Continues the attribute numbering where AsyncImageView stopped, with 0x7f010005 to
		 * 0x7f010007. AttrIds.cropImageStyle, 2130771968 or 0x7f010000, appears in none of these
		 * arrays.
		 */
		public static final int[] CropImageView = {
			0x7f010005, 0x7f010006, 0x7f010007
		};
		/**
		 * Position 0 selects 0x7f010005, AttrIds.highlightColor, 2130771973.
		 */
		public static final int CropImageView_highlightColor = 0;
		/**
		 * Position 2 selects 0x7f010007, AttrIds.showHandles, 2130771975. showThirds, listed after
		 * this one, holds the middle slot.
		 */
		public static final int CropImageView_showHandles = 2;
		/**
		 * Position 1 selects 0x7f010006, AttrIds.showThirds, 2130771974.
		 */
		public static final int CropImageView_showThirds = 1;
		/**
		 * Holds 0x7f010008 to 0x7f01000b. Positions follow the index constants below, not their
		 * name order: Size is 0, TextStart 1, TextLength 2 and UseSystemDefault 3.
		 */
		public static final int[] Emojicon = {
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
		};
		/**
		 * Position 0 selects 0x7f010008, AttrIds.emojiconSize, 2130771976.
		 */
		public static final int Emojicon_emojiconSize = 0;
		/**
		 * Position 2 selects 0x7f01000a, AttrIds.emojiconTextLength, 2130771978, even though
		 * TextStart sorts after it by name and holds position 1.
		 */
		public static final int Emojicon_emojiconTextLength = 2;
		/**
		 * Position 1 selects 0x7f010009, AttrIds.emojiconTextStart, 2130771977.
		 */
		public static final int Emojicon_emojiconTextStart = 1;
		/**
		 * Position 3, the last, selects 0x7f01000b, AttrIds.emojiconUseSystemDefault, 2130771979.
		 */
		public static final int Emojicon_emojiconUseSystemDefault = 3;
		/**
		 * A one-element array holding 0x7f01000c, so 0 is its only valid index.
		 */
		public static final int[] InputView = {
			0x7f01000c
		};
		/**
		 * Index 0 selects 0x7f01000c, AttrIds.RCStyle, 2130771980.
		 */
		public static final int InputView_RCStyle = 0;
		/**
		 * Five attribute ids, 0x7f01000d to 0x7f010011, so valid indices are 0 to 4.
		 */
		public static final int[] JazzyListView = {
			0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
		};
		/**
		 * Position 0 selects 0x7f01000d, AttrIds.effect, 2130771981.
		 */
		public static final int JazzyListView_effect = 0;
		/**
		 * Position 4, the last, selects 0x7f010011, AttrIds.max_velocity, 2130771985.
		 */
		public static final int JazzyListView_max_velocity = 4;
		/**
		 * Position 2 selects 0x7f01000f, AttrIds.only_animate_fling, 2130771983.
		 */
		public static final int JazzyListView_only_animate_fling = 2;
		/**
		 * Position 1 selects 0x7f01000e, AttrIds.only_animate_new_items, 2130771982.
		 */
		public static final int JazzyListView_only_animate_new_items = 1;
		/**
		 * Position 3 selects 0x7f010010, AttrIds.simulate_grid_with_list, 2130771984.
		 */
		public static final int JazzyListView_simulate_grid_with_list = 3;
		/**
		 * The largest array here: 21 ids from 0x7f010012 to 0x7f010026. Since 0x26 − 0x12 = 20,
		 * valid positions run 0 to 20, and position i holds 0x7f010012 + i, which is 2130771986 +
		 * i in decimal.
		 */
		public static final int[] PullToRefresh = {
			0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026
		};
		/**
		 * Position 18 selects 0x7f010012 + 18 = 0x7f010024, AttrIds.ptrAdapterViewBackground,
		 * 2130772004.
		 */
		public static final int PullToRefresh_ptrAdapterViewBackground = 18;
		/**
		 * Position 14 selects 0x7f010020, AttrIds.ptrAnimationStyle, 2130772000.
		 */
		public static final int PullToRefresh_ptrAnimationStyle = 14;
		/**
		 * Position 8 selects 0x7f01001a, AttrIds.ptrDrawable, 2130771994.
		 */
		public static final int PullToRefresh_ptrDrawable = 8;
		/**
		 * Position 20, the last slot, selects 0x7f010026, AttrIds.ptrDrawableBottom, 2130772006.
		 */
		public static final int PullToRefresh_ptrDrawableBottom = 20;
		/**
		 * Position 10 selects 0x7f01001c, AttrIds.ptrDrawableEnd, 2130771996.
		 */
		public static final int PullToRefresh_ptrDrawableEnd = 10;
		/**
		 * Position 9 selects 0x7f01001b, AttrIds.ptrDrawableStart, 2130771995.
		 */
		public static final int PullToRefresh_ptrDrawableStart = 9;
		/**
		 * Position 19 selects 0x7f010025, AttrIds.ptrDrawableTop, 2130772005, so the Top and
		 * Bottom variants take the last two slots.
		 */
		public static final int PullToRefresh_ptrDrawableTop = 19;
		/**
		 * Position 1 selects 0x7f010013, AttrIds.ptrHeaderBackground, 2130771987.
		 */
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		/**
		 * Position 3 selects 0x7f010015, AttrIds.ptrHeaderSubTextColor, 2130771989.
		 */
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		/**
		 * Position 12 selects 0x7f01001e, AttrIds.ptrHeaderTextAppearance, 2130771998.
		 */
		public static final int PullToRefresh_ptrHeaderTextAppearance = 12;
		/**
		 * Position 2 selects 0x7f010014, AttrIds.ptrHeaderTextColor, 2130771988.
		 */
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		/**
		 * Position 6 selects 0x7f010018, AttrIds.ptrIndeterminateDrawable, 2130771992.
		 */
		public static final int PullToRefresh_ptrIndeterminateDrawable = 6;
		/**
		 * Position 16 selects 0x7f010022, AttrIds.ptrListViewExtrasEnabled, 2130772002.
		 */
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 16;
		/**
		 * Position 4 selects 0x7f010016, AttrIds.ptrMode, 2130771990.
		 */
		public static final int PullToRefresh_ptrMode = 4;
		/**
		 * Position 11 selects 0x7f01001d, AttrIds.ptrOverScroll, 2130771997.
		 */
		public static final int PullToRefresh_ptrOverScroll = 11;
		/**
		 * Position 0 selects the first entry, 0x7f010012, AttrIds.ptrRefreshableViewBackground,
		 * 2130771986.
		 */
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		/**
		 * Position 17 selects 0x7f010023, AttrIds.ptrRotateDrawableWhilePulling, 2130772003.
		 */
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 17;
		/**
		 * Position 15 selects 0x7f010021, AttrIds.ptrScrollingWhileRefreshingEnabled, 2130772001.
		 */
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 15;
		/**
		 * Position 5 selects 0x7f010017, AttrIds.ptrShowIndicator, 2130771991.
		 */
		public static final int PullToRefresh_ptrShowIndicator = 5;
		/**
		 * Position 7 selects 0x7f010019, AttrIds.ptrShowProgress, 2130771993.
		 */
		public static final int PullToRefresh_ptrShowProgress = 7;
		/**
		 * Position 13 selects 0x7f01001f, AttrIds.ptrSubHeaderTextAppearance, 2130771999.
		 */
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 13;
		/**
		 * Nine ids, 0x7f010027 to 0x7f01002f, continuing straight after PullToRefresh's last
		 * entry, 0x7f010026. Valid positions are 0 to 8.
		 */
		public static final int[] RCCircleFlowIndicator = {
			0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f
		};
		/**
		 * Position 0 selects 0x7f010027, AttrIds.RCActiveColor, 2130772007.
		 */
		public static final int RCCircleFlowIndicator_RCActiveColor = 0;
		/**
		 * Position 7 selects 0x7f01002e, AttrIds.RCActiveType, 2130772014.
		 */
		public static final int RCCircleFlowIndicator_RCActiveType = 7;
		/**
		 * Position 4 selects 0x7f01002b, AttrIds.RCCentered, 2130772011.
		 */
		public static final int RCCircleFlowIndicator_RCCentered = 4;
		/**
		 * Position 5 selects 0x7f01002c, AttrIds.RCFadeOut, 2130772012.
		 */
		public static final int RCCircleFlowIndicator_RCFadeOut = 5;
		/**
		 * Position 1 selects 0x7f010028, AttrIds.RCInactiveColor, 2130772008.
		 */
		public static final int RCCircleFlowIndicator_RCInactiveColor = 1;
		/**
		 * Position 6 selects 0x7f01002d, AttrIds.RCInactiveType, 2130772013.
		 */
		public static final int RCCircleFlowIndicator_RCInactiveType = 6;
		/**
		 * Position 2 selects 0x7f010029, AttrIds.RCRadius, 2130772009.
		 */
		public static final int RCCircleFlowIndicator_RCRadius = 2;
		/**
		 * Position 8, the last, selects 0x7f01002f, AttrIds.RCSnap, 2130772015.
		 */
		public static final int RCCircleFlowIndicator_RCSnap = 8;
		/**
		 * Position 3 selects 0x7f01002a, AttrIds.RCSpacing, 2130772010.
		 */
		public static final int RCCircleFlowIndicator_RCSpacing = 3;
		/**
		 * A single entry, 0x7f010030, so only index 0 is valid.
		 */
		public static final int[] RCViewFlow = {
			0x7f010030
		};
		/**
		 * Index 0 selects 0x7f010030, AttrIds.RCSideBuffer, 2130772016.
		 */
		public static final int RCViewFlow_RCSideBuffer = 0;
		/**
		 * Four ids, 0x7f010031 to 0x7f010034. Positions 0 to 3 are assigned by the constants
		 * below, not by their name order.
		 */
		public static final int[] SeekBar = {
			0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034
		};
		/**
		 * Position 1 selects 0x7f010032, AttrIds.endValue, 2130772018.
		 */
		public static final int SeekBar_endValue = 1;
		/**
		 * Position 2 selects 0x7f010033, AttrIds.interval, 2130772019.
		 */
		public static final int SeekBar_interval = 2;
		/**
		 * Position 3, the last, selects 0x7f010034, AttrIds.maskColor, 2130772020.
		 */
		public static final int SeekBar_maskColor = 3;
		/**
		 * Position 0 selects 0x7f010031, AttrIds.startValue, 2130772017, though it is listed last
		 * by name.
		 */
		public static final int SeekBar_startValue = 0;
		/**
		 * Six ids, 0x7f010035 to 0x7f01003a, so valid positions are 0 to 5.
		 */
		public static final int[] StringPicker = {
			0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a
		};
		/**
		 * Position 4 selects 0x7f010039, AttrIds.adapter, 2130772025.
		 */
		public static final int StringPicker_adapter = 4;
		/**
		 * Position 5, the last, selects 0x7f01003a, AttrIds.currentItem, 2130772026.
		 */
		public static final int StringPicker_currentItem = 5;
		/**
		 * Position 3 selects 0x7f010038, AttrIds.itemHeight, 2130772024.
		 */
		public static final int StringPicker_itemHeight = 3;
		/**
		 * Position 1 selects 0x7f010036, AttrIds.textColorItem, 2130772022.
		 */
		public static final int StringPicker_textColorItem = 1;
		/**
		 * Position 2 selects 0x7f010037, AttrIds.textColorSelected, 2130772023.
		 */
		public static final int StringPicker_textColorSelected = 2;
		/**
		 * Position 0 selects 0x7f010035, AttrIds.textSize, 2130772021.
		 */
		public static final int StringPicker_textSize = 0;
		/**
		 * Six ids, 0x7f01003b to 0x7f010040. The last, 0x7f010040 or 2130772032, is the highest
		 * attribute number in AttrIds.
		 */
		public static final int[] ViewPagerIndicator = {
			0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040
		};
		/**
		 * Position 0 selects 0x7f01003b, AttrIds.vpiCirclePageIndicatorStyle, 2130772027.
		 */
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		/**
		 * Position 1 selects 0x7f01003c, AttrIds.vpiIconPageIndicatorStyle, 2130772028.
		 */
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		/**
		 * Position 2 selects 0x7f01003d, AttrIds.vpiLinePageIndicatorStyle, 2130772029.
		 */
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		/**
		 * Position 4 selects 0x7f01003f, AttrIds.vpiTabPageIndicatorStyle, 2130772031. Title holds
		 * position 3 even though Tab sorts before it.
		 */
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		/**
		 * Position 3 selects 0x7f01003e, AttrIds.vpiTitlePageIndicatorStyle, 2130772030.
		 */
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		/**
		 * Position 5, the last, selects 0x7f010040, AttrIds.vpiUnderlinePageIndicatorStyle,
		 * 2130772032.
		 */
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

	}


    /**
     * Three raw-file ids, 0x7f050000 to 0x7f050002, one per name in name order. Like the rest,
     * they are identifiers, not file contents.
     */
    public static final class RawRes {
        public static final int beep = 0x7f050000;
        public static final int express = 0x7f050001;
        public static final int unicode_to_hanyu_pinyin = 0x7f050002;
    }

    /**
     * Two ids, 0x7f0e0000 and 0x7f0e0001. As decimals these are 2131623936 and 2131623937, still
     * below Integer.MAX_VALUE, 2147483647, so the hex literals fit in an int without turning
     * negative.
     */
    public static final class IdRes {
        public static final int de_fix_username = 0x7f0e0000;
        public static final int main = 0x7f0e0001;
    }

    /**
     * Layout ids begin at 0x7f030000 and rise by one per name up to 0x7f030054 in hex. The same
     * run then continues in decimal, from 2130903125 (0x7f030055) to 2130903523 (0x7f0301e3).
     */
    public static final class Layout {
        /**
         * The first layout takes 0x7f030000; activity_app_start follows at 0x7f030001.
         */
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
        /**
         * This is its own layout id, one above activity_login's 0x7f030037. Nothing here links the
         * two, so choosing between them is up to the caller.
         */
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
         * This is the last hex literal in this class. The decimal entries after the blank lines
         * pick up at 0x7f030055.
         */
        public static final int activity_referrer_add = 0x7f030054;


    // Layout resource identifiers.
        public static final int activity_referrer_item_add = 2130903125;
        /**
         * activity_referrer_item_add, just above, is 2130903125, which is 0x7f030055: one past
         * activity_referrer_add's 0x7f030054. So the switch from hex to decimal does not restart
         * the count, and this entry is 2130903126.
         */
        public static final int activity_referrer_item_detail = 2130903126;
        public static final int activity_referrer_item_detail_sub = 2130903127;
        public static final int activity_referrer_list_item_add = 2130903128;
        public static final int activity_register = 2130903129;
        public static final int activity_release_technical_transaction = 2130903130;
        public static final int activity_release_technical_transaction_v2 = 2130903131;
        public static final int activity_search = 2130903132;
        public static final int activity_search_result = 2130903133;
        public static final int activity_see_article = 2130903134;
        public static final int activity_seemap = 2130903135;
        public static final int activity_service_navigation_bar = 2130903136;
        public static final int activity_service_publish = 2130903137;
        public static final int activity_settings_main = 2130903138;
        public static final int activity_settings_tongzhitixing = 2130903139;
        public static final int activity_shequ_detail = 2130903140;
        public static final int activity_shequ_form = 2130903141;
        public static final int activity_shequ_list = 2130903142;
        public static final int activity_shequ_reply_detail = 2130903143;
        public static final int activity_shequ_reply_publish = 2130903144;
        public static final int activity_sys_xiaoxi = 2130903145;
        public static final int activity_sys_xiaoxi_detail = 2130903146;
        public static final int activity_team_details_v2 = 2130903147;
        public static final int activity_technical_transaction = 2130903148;
        public static final int activity_time_chooser = 2130903149;
        public static final int activity_tiwen_detail = 2130903150;
        public static final int activity_tiwen_form = 2130903151;
        public static final int activity_tiwen_reply_detail = 2130903152;
        public static final int activity_tuandui_detail = 2130903153;
        public static final int activity_tuijianrencai_details = 2130903154;
        public static final int activity_user_authen = 2130903155;
        public static final int activity_user_dingdan = 2130903156;
        public static final int activity_user_expert_column = 2130903157;
        public static final int activity_user_gongxiangfabu = 2130903158;
        public static final int activity_user_guanzhu = 2130903159;
        public static final int activity_user_huodongfabu = 2130903160;
        public static final int activity_user_info = 2130903161;
        public static final int activity_user_info_head = 2130903162;
        public static final int activity_user_qa = 2130903163;
        public static final int activity_user_qu_list = 2130903164;
        public static final int activity_user_renzheng = 2130903165;
        public static final int activity_user_reply = 2130903166;
        public static final int activity_user_shouchang = 2130903167;
        public static final int activity_voteherefragment_list = 2130903168;
        public static final int activity_webview = 2130903169;
        public static final int activity_xiangmushenbao_list = 2130903170;
        public static final int activity_xiangmushenbao_list_v2 = 2130903171;
        public static final int activity_zhuanjia_list = 2130903172;
        public static final int activity_zhuanjia_tuijian = 2130903173;
        public static final int activity_zhuanlan_detail = 2130903174;
        public static final int activity_zhuanlan_list = 2130903175;
        public static final int activity_zhuchang_detail = 2130903176;
        public static final int activity_zhuchang_form = 2130903177;
        public static final int activity_zhuchang_list = 2130903178;
        public static final int activity_zhuchang_list_v2 = 2130903179;
        /**
         * Spot check of the run: 55 lines after 2130903125 gives 2130903180, which matches this
         * value.
         */
        public static final int api = 2130903180;
        public static final int app_common_pop_layout = 2130903181;
        public static final int article_chain_popupwindow_index = 2130903182;
        public static final int article_chuangyeketang_list_index_header = 2130903183;
        public static final int bankcardandalipay_groupitem = 2130903184;
        public static final int childtype_grid_view_layout = 2130903185;
        public static final int city_item = 2130903186;
        public static final int common_comment = 2130903187;
        public static final int common_dividing_line = 2130903188;
        public static final int common_filter = 2130903189;
        /**
         * Id.common_header has the same name but a different number, 2131492968, against this
         * 2130903190. Qualify the class so the layout id is not passed where a view id is
         * expected.
         */
        public static final int common_header = 2130903190;
        public static final int common_header_articledetails = 2130903191;
        public static final int common_policy_cascade_wheel = 2130903192;
        public static final int common_policy_wheel = 2130903193;
        public static final int common_punctual_time_wheel = 2130903194;
        public static final int common_search_layout = 2130903195;
        public static final int common_time_wheel = 2130903196;
        public static final int common_time_year = 2130903197;
        public static final int common_title = 2130903198;
        public static final int common_title_referrer = 2130903199;
        public static final int common_type_chooser = 2130903200;
        public static final int consultation_fragment = 2130903201;
        public static final int consultationg_gridview_dialog = 2130903202;
        public static final int contact_dialog = 2130903203;
        /**
         * Id.conversation is a separate constant, 2131494093. Only the nested class name tells the
         * two apart in code.
         */
        public static final int conversation = 2130903204;
        public static final int conversation_list = 2130903205;
        public static final int cousultation_headview = 2130903206;
        public static final int cousultation_item_layout = 2130903207;
        public static final int custom_biglabel_textview = 2130903208;
        public static final int custom_blue_label_textview = 2130903209;
        public static final int custom_consultation_header = 2130903210;
        public static final int custom_dialog = 2130903211;
        public static final int custom_download_dialog = 2130903212;
        public static final int custom_find_pwd_first = 2130903213;
        public static final int custom_find_pwd_second = 2130903214;
        public static final int custom_function_dialog = 2130903215;
        public static final int custom_label_textview = 2130903216;
        public static final int custom_login_header = 2130903217;
        public static final int custom_nav_bg = 2130903218;
        public static final int custom_nav_floatlayout = 2130903219;
        public static final int custom_progressdialogui = 2130903220;
        public static final int custom_project_select_dialog = 2130903221;
        public static final int custom_register_input = 2130903222;
        public static final int custom_register_select = 2130903223;
        public static final int custom_register_select_industry = 2130903224;
        public static final int custom_register_sure = 2130903225;
        public static final int custom_score = 2130903226;
        public static final int custom_toggle_flowlayout = 2130903227;
        public static final int custom_update_dialog = 2130903228;
        public static final int custom_waiting_dialog = 2130903229;
        public static final int de_ac_photo = 2130903230;
        public static final int dialog_one_picker = 2130903231;
        public static final int empty_linearlayout = 2130903232;
        public static final int expert_head_listview = 2130903233;
        public static final int feedback_edit = 2130903234;
        public static final int footer_enterprise_details = 2130903235;
        public static final int fragment_original = 2130903236;
        public static final int fragment_slide_menu_right = 2130903237;
        public static final int fragment_slide_user_center_menu_right = 2130903238;
        public static final int fragment_suit_object = 2130903239;
        public static final int getui_notification = 2130903240;
        public static final int guide_button_view = 2130903241;
        public static final int guide_dialog = 2130903242;
        public static final int guide_four = 2130903243;
        public static final int guide_fuwulian_1st = 2130903244;
        public static final int guide_fuwulian_2nd = 2130903245;
        public static final int guide_homeui_1st = 2130903246;
        public static final int guide_homeui_2nd = 2130903247;
        public static final int guide_homeui_2nd_v2 = 2130903248;
        public static final int guide_homeui_3rd = 2130903249;
        public static final int guide_homeui_3rd_v2 = 2130903250;
        public static final int guide_homeui_4th = 2130903251;
        public static final int guide_homeui_4th_v2 = 2130903252;
        public static final int guide_homeui_5th = 2130903253;
        public static final int guide_homeui_6th = 2130903254;
        public static final int guide_one = 2130903255;
        public static final int guide_three = 2130903256;
        public static final int guide_two = 2130903257;
        public static final int guide_zhuanjiatuan_1st = 2130903258;
        public static final int guide_zhuanjiatuan_2nd = 2130903259;
        public static final int guide_zhuanjiatuan_3rd = 2130903260;
        public static final int guide_zhuanjiatuan_4th = 2130903261;
        public static final int guidedialog_fuwulian = 2130903262;
        public static final int guidedialog_home = 2130903263;
        public static final int guidedialog_zhuanjiatuan = 2130903264;
        public static final int head_ask_details = 2130903265;
        public static final int head_enterprise_details = 2130903266;
        public static final int home_elite_circle_header = 2130903267;
        public static final int home_elite_circle_index = 2130903268;
        public static final int home_fragment = 2130903269;
        public static final int home_fragment_v2 = 2130903270;
        public static final int home_law_header = 2130903271;
        public static final int home_law_index = 2130903272;
        public static final int homeui_module_item = 2130903273;
        public static final int horizontal_list_item = 2130903274;
        public static final int horizontal_nav_item = 2130903275;
        public static final int hotword_textview = 2130903276;
        public static final int increment_popup_dialog = 2130903277;
        public static final int index_service_item = 2130903278;
        public static final int item_article = 2130903279;
        public static final int item_article_city_policy_choice = 2130903280;
        public static final int item_article_details = 2130903281;
        public static final int item_article_gridview_list = 2130903282;
        public static final int item_article_list = 2130903283;
        public static final int item_base_ptrlistview = 2130903284;
        public static final int item_base_textview = 2130903285;
        public static final int item_campus_recruitment = 2130903286;
        public static final int item_capital_details = 2130903287;
        public static final int item_chuangyeyingcaipingjia = 2130903288;
        public static final int item_enterprice_location_list = 2130903289;
        public static final int item_enterprice_location_list_v2 = 2130903290;
        public static final int item_expert_list = 2130903291;
        public static final int item_fellowr_traveler = 2130903292;
        public static final int item_function = 2130903293;
        public static final int item_fuwu_result = 2130903294;
        public static final int item_gallery = 2130903295;
        public static final int item_gallery_folder = 2130903296;
        public static final int item_group_member = 2130903297;
        public static final int item_huodong_list = 2130903298;
        public static final int item_huodong_result = 2130903299;
        public static final int item_industry_chiain = 2130903300;
        public static final int item_industry_other = 2130903301;
        public static final int item_industry_register = 2130903302;
        public static final int item_kuaisutiwen = 2130903303;
        public static final int item_label = 2130903304;
        public static final int item_laboratory_open_list = 2130903305;
        public static final int item_latest_information = 2130903306;
        public static final int item_letter = 2130903307;
        public static final int item_medicine_type_choice = 2130903308;
        public static final int item_multi_select = 2130903309;
        public static final int item_myquestion_layout = 2130903310;
        public static final int item_news_information = 2130903311;
        public static final int item_notification_message = 2130903312;
        public static final int item_offer = 2130903313;
        public static final int item_other_question_list = 2130903314;
        public static final int item_pingjia = 2130903315;
        public static final int item_policy_information = 2130903316;
        public static final int item_project = 2130903317;
        public static final int item_project_declaration = 2130903318;
        public static final int item_project_details = 2130903319;
        public static final int item_project_relevant_policy = 2130903320;
        public static final int item_qa_popwindown = 2130903321;
        public static final int item_question_answer = 2130903322;
        public static final int item_search_result = 2130903323;
        public static final int item_search_type = 2130903324;
        public static final int item_separator_bar = 2130903325;
        public static final int item_settings_main = 2130903326;
        public static final int item_shenbao_result = 2130903327;
        public static final int item_shequ = 2130903328;
        public static final int item_shequ_reply = 2130903329;
        public static final int item_simple_user = 2130903330;
        public static final int item_simple_xuqiu = 2130903331;
        public static final int item_sys_xiaoxi = 2130903332;
        public static final int item_technical_transaction = 2130903333;
        public static final int item_technical_transaction_v2 = 2130903334;
        public static final int item_tiwen_reply = 2130903335;
        public static final int item_tuijianrencai = 2130903336;
        public static final int item_uc_my_publish = 2130903337;
        public static final int item_user = 2130903338;
        public static final int item_user_dingdan_refresh_list = 2130903339;
        public static final int item_user_dingdan_refresh_list_v2 = 2130903340;
        public static final int item_user_gongxiangfabu_refresh_list = 2130903341;
        public static final int item_user_guanzhu_list = 2130903342;
        public static final int item_user_info_fuwu_list = 2130903343;
        public static final int item_user_info_huodong_list = 2130903344;
        public static final int item_user_info_pingjia_list = 2130903345;
        public static final int item_user_info_zhuanlan_list = 2130903346;
        public static final int item_user_qa_horizontal_list = 2130903347;
        public static final int item_user_qa_refresh_list_a = 2130903348;
        public static final int item_user_qa_refresh_list_q = 2130903349;
        public static final int item_user_result = 2130903350;
        public static final int item_user_shouchang_refresh_list = 2130903351;
        public static final int item_user_xiaoxi = 2130903352;
        public static final int item_user_xiaoxi_detail_chat_left = 2130903353;
        public static final int item_user_xiaoxi_detail_chat_right = 2130903354;
        public static final int item_wheel = 2130903355;
        public static final int item_zhuanlan = 2130903356;
        public static final int item_zhuchang = 2130903357;
        public static final int item_zhuchang_result = 2130903358;
        public static final int label_item = 2130903359;
        public static final int label_textview = 2130903360;
        public static final int label_zjly_textview = 2130903361;
        public static final int layout_slideshow = 2130903362;
        public static final int loginui_selectuserlist = 2130903363;
        public static final int my_publish_choice_pop_layout = 2130903364;
        public static final int mypublish_switch_changed_layout = 2130903365;
        public static final int nav_dialog = 2130903366;
        public static final int notification_inc = 2130903367;
        public static final int official_question_list_item = 2130903368;
        public static final int pay_result = 2130903369;
        public static final int phone_verification_dialog = 2130903370;
        public static final int pioneering_project = 2130903371;
        public static final int pioneering_project_details = 2130903372;
        public static final int policy_mail_dialog = 2130903373;
        public static final int popup_relevant_policy = 2130903374;
        public static final int popup_seemap_item = 2130903375;
        public static final int popupwindow_calendar = 2130903376;
        public static final int popupwindow_index = 2130903377;
        public static final int popwindown_user_qa = 2130903378;
        public static final int public_properties_edit_item = 2130903379;
        /**
         * Spot check: 255 lines after 2130903125 gives 2130903380, matching this entry. This
         * confirms the decimal block rises by one per line.
         */
        public static final int pull_to_refresh_header_horizontal = 2130903380;
        public static final int pull_to_refresh_header_vertical = 2130903381;
        /**
         * The rc_ layouts take 2130903382 to 2130903443 in name order, without a break.
         */
        public static final int rc_ac_albums = 2130903382;
        public static final int rc_ac_camera = 2130903383;
        public static final int rc_ac_preview = 2130903384;
        public static final int rc_ac_selected_pictrue = 2130903385;
        public static final int rc_ac_webview = 2130903386;
        public static final int rc_activity = 2130903387;
        public static final int rc_calledside_layout = 2130903388;
        public static final int rc_callside_layout = 2130903389;
        public static final int rc_fr_conversation = 2130903390;
        public static final int rc_fr_conversation_member_list = 2130903391;
        public static final int rc_fr_conversationlist = 2130903392;
        public static final int rc_fr_dialog_alter = 2130903393;
        public static final int rc_fr_messageinput = 2130903394;
        public static final int rc_fr_messagelist = 2130903395;
        public static final int rc_fr_photo = 2130903396;
        public static final int rc_fr_photo2 = 2130903397;
        public static final int rc_fr_public_service_inf = 2130903398;
        public static final int rc_fr_public_service_search = 2130903399;
        public static final int rc_fr_public_service_sub_list = 2130903400;
        public static final int rc_fr_test = 2130903401;
        public static final int rc_fragment_base_setting = 2130903402;
        public static final int rc_item_albums = 2130903403;
        public static final int rc_item_app_service_conversation = 2130903404;
        public static final int rc_item_base_conversation = 2130903405;
        public static final int rc_item_conversation = 2130903406;
        public static final int rc_item_conversation_member = 2130903407;
        public static final int rc_item_discussion_conversation = 2130903408;
        public static final int rc_item_discussion_notification_message = 2130903409;
        public static final int rc_item_group_conversation = 2130903410;
        public static final int rc_item_image_message = 2130903411;
        public static final int rc_item_information_notification_message = 2130903412;
        public static final int rc_item_location_message = 2130903413;
        public static final int rc_item_message = 2130903414;
        public static final int rc_item_preview_fragment = 2130903415;
        public static final int rc_item_progress = 2130903416;
        public static final int rc_item_public_service_conversation = 2130903417;
        public static final int rc_item_public_service_input_menu = 2130903418;
        public static final int rc_item_public_service_input_menu_item = 2130903419;
        public static final int rc_item_public_service_input_menus = 2130903420;
        public static final int rc_item_public_service_list = 2130903421;
        public static final int rc_item_public_service_message = 2130903422;
        public static final int rc_item_public_service_multi_rich_content_message = 2130903423;
        public static final int rc_item_public_service_rich_content_message = 2130903424;
        public static final int rc_item_public_service_search = 2130903425;
        public static final int rc_item_rich_content_message = 2130903426;
        public static final int rc_item_system_conversation = 2130903427;
        public static final int rc_item_text_message = 2130903428;
        public static final int rc_item_voice_message = 2130903429;
        public static final int rc_ui_voice_cover = 2130903430;
        public static final int rc_wi_block = 2130903431;
        public static final int rc_wi_block_popup = 2130903432;
        public static final int rc_wi_emoji_grid = 2130903433;
        public static final int rc_wi_emoji_txt = 2130903434;
        public static final int rc_wi_ext_pager = 2130903435;
        public static final int rc_wi_input = 2130903436;
        public static final int rc_wi_notice = 2130903437;
        public static final int rc_wi_notification_loading = 2130903438;
        public static final int rc_wi_plugins = 2130903439;
        public static final int rc_wi_text_btn = 2130903440;
        public static final int rc_wi_txt_provider = 2130903441;
        public static final int rc_wi_vo_popup = 2130903442;
        public static final int rc_wi_vo_provider = 2130903443;
        public static final int record_item_pingjia = 2130903444;
        public static final int refresh_listview_footer = 2130903445;
        public static final int refresh_listview_header = 2130903446;
        public static final int search_ui_popwindow = 2130903447;
        public static final int seek_bar = 2130903448;
        public static final int separation_line = 2130903449;
        public static final int service_chain_detail = 2130903450;
        public static final int service_chain_header = 2130903451;
        public static final int service_chain_index = 2130903452;
        public static final int service_chain_list = 2130903453;
        public static final int service_chain_list_detail = 2130903454;
        public static final int service_chain_list_index = 2130903455;
        public static final int service_chain_list_index_header = 2130903456;
        public static final int service_chain_person_demand_detail = 2130903457;
        public static final int service_chain_person_demand_index = 2130903458;
        public static final int service_chain_person_demand_list = 2130903459;
        public static final int service_chain_person_demand_list_index = 2130903460;
        public static final int service_chain_popupwindow_index = 2130903461;
        public static final int service_chain_service_detail = 2130903462;
        public static final int service_chain_user_comment_list = 2130903463;
        public static final int service_demand_list = 2130903464;
        public static final int service_left_list_item = 2130903465;
        public static final int service_project = 2130903466;
        public static final int service_project_list_one = 2130903467;
        public static final int service_resource_share = 2130903468;
        public static final int service_right_list_item = 2130903469;
        public static final int service_xuqu_demand_list = 2130903470;
        public static final int showdialog_ok_cancel = 2130903471;
        public static final int sign_in_dialog = 2130903472;
        public static final int subconversationlist = 2130903473;
        public static final int subhead_item = 2130903474;
        public static final int tab_main_ui = 2130903475;
        public static final int tips_dialog_reg = 2130903476;
        public static final int tips_dialog_reset_pwd = 2130903477;
        public static final int toast = 2130903478;
        public static final int top_of_activitylist_item = 2130903479;
        public static final int ui_gallery = 2130903480;
        public static final int ui_gallery_folder = 2130903481;
        public static final int ui_gallery_viewer = 2130903482;
        /**
         * The umeng_ layouts run from 2130903483 here to 2130903502 at umeng_socialize_titile_bar.
         */
        public static final int umeng_bak_at_list = 2130903483;
        public static final int umeng_bak_at_list_item = 2130903484;
        public static final int umeng_bak_platform_item_simple = 2130903485;
        public static final int umeng_bak_platform_selector_dialog = 2130903486;
        public static final int umeng_socialize_at_item = 2130903487;
        public static final int umeng_socialize_at_overlay = 2130903488;
        public static final int umeng_socialize_at_view = 2130903489;
        public static final int umeng_socialize_base_alert_dialog = 2130903490;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903491;
        public static final int umeng_socialize_bind_select_dialog = 2130903492;
        public static final int umeng_socialize_composer_header = 2130903493;
        public static final int umeng_socialize_failed_load_page = 2130903494;
        public static final int umeng_socialize_full_alert_dialog = 2130903495;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903496;
        public static final int umeng_socialize_full_curtain = 2130903497;
        public static final int umeng_socialize_oauth_dialog = 2130903498;
        public static final int umeng_socialize_post_share = 2130903499;
        public static final int umeng_socialize_shareboard_item = 2130903500;
        public static final int umeng_socialize_simple_spinner_item = 2130903501;
        public static final int umeng_socialize_titile_bar = 2130903502;
        public static final int user_details_item = 2130903503;
        public static final int user_question_chain_popupwindow_index = 2130903504;
        public static final int user_reply_chain_popupwindow_index = 2130903505;
        public static final int vote_changyeyingcai_item = 2130903506;
        public static final int vote_filter_item = 2130903507;
        public static final int vote_filter_item_area = 2130903508;
        public static final int vote_filter_project_type_item = 2130903509;
        public static final int vote_filter_tab_index = 2130903510;
        public static final int vote_here_fragment = 2130903511;
        public static final int vote_here_header = 2130903512;
        public static final int vote_index_header = 2130903513;
        public static final int vote_overseas_policy_list = 2130903514;
        public static final int vote_overseas_project_list = 2130903515;
        public static final int vote_overseas_team_list = 2130903516;
        public static final int vote_tuijianrencai_list = 2130903517;
        public static final int web_publish_layout = 2130903518;
        public static final int xiangmushenbao_selectuserlist = 2130903519;
        public static final int zfb_dialog = 2130903520;
        public static final int zhuanjiatuan_fragment = 2130903521;
        public static final int zhuanjiazhuchang_grid_view_layout = 2130903522;
        /**
         * The class ends at 2130903523, which is 0x7f0301e3. A new layout needs a number not taken
         * above, and every reader has to be recompiled to see it.
         */
        public static final int zhuanjiazhuchang_item = 2130903523;
    }

/**
 * Resource id constants: integer configuration values and view ids.
 */

    public static final class ConfigValues {
        /**
         * These four ids run 2131558400 to 2131558403. The configured amounts are not these
         * numbers: each value is only an identifier, passed to a lookup to get the real setting.
         */
        public static final int rc_audio_encoding_bit_rate = 2131558400;
        public static final int rc_chatroom_first_pull_message_count = 2131558401;
        public static final int rc_image_quality = 2131558402;
        public static final int rc_image_size = 2131558403;
    }

    public static final class Id {
        public static final int C = 2131492928;
        public static final int CE = 2131492929;
        public static final int CES = 2131492930;
        public static final int CS = 2131492931;
        public static final int CSE = 2131492932;
        /**
         * View ids in this class are listed by name, but their numbers jump around. CloseBtnLayout
         * is 2131494143 while ConsultNum below is 2131493178, so the position of a line says
         * nothing about its value.
         */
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
        /**
         * account (2131493438), password (2131493439) and forget_pwd (2131493440) are consecutive
         * numbers even though their lines are far apart. Numbering in this class follows something
         * other than name order.
         */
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
        /**
         * The app_ entries form a consecutive block in the order app_name_title 2131494304,
         * app_logo 305, app_logo_province 306, app_name 307, app_version 308, app_size 309,
         * app_need_size 310 and app_progress 311. That order differs from the alphabetical one
         * shown.
         */
        public static final int app_logo = 2131494305;
        public static final int app_logo_province = 2131494306;
        /**
         * StringIds.app_name is 0x7f060074 and this one is 2131494307. The names match, but they
         * are distinct resources, so the nested class must be named or imported.
         */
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
        public static final int ask_user_comment_num = 2131494248;
        public static final int attach = 2131494011;
        public static final int auth_tip = 2131493348;
        public static final int authorInfoLayout = 2131493778;
        public static final int author_name = 2131493725;
        public static final int author_name1 = 2131493668;
        public static final int author_name_layout = 2131493724;
        public static final int author_text = 2131493735;
        public static final int avatar = 2131493450;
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
        /**
         * The camera_ ids run surfaceview 2131493067, focus_layout 068, focus 069, back 070,
         * switch 071, flash 072 and shutter 073. They are consecutive, but not in the name order
         * listed here.
         */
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
        /**
         * The capture_ ids fill 2131493082 to 2131493089 in the order preview, container,
         * mask_top, crop_view, scan_line, mask_bottom, mask_left and mask_right.
         */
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
        /**
         * Drawable2.close is a different constant, 2130837591. A bare close resolves to whichever
         * nested class is in scope.
         */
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
        /**
         * The common_header_ child ids run left_text_btn 2131494047, left_icon_btn 048, text_title
         * 049, icon_title 050, search_title 051, tab_container 052, right_text_btn 053,
         * right_icon_btn 054, frameLayout 055, framelayout_icon_btn 056, hongdian_layout 057 and
         * tv_hongdian 058.
         */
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
        /**
         * The crop_ ids are consecutive: crop_title 2131493111, crop_cancel 112, crop_ok 113 and
         * crop_image 114.
         */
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
         * decode, decode_failed and decode_succeeded take 2131492864 to 2131492866. The first of
         * these, 2131492864, is 0x7f0c0000 in hex.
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
        /**
         * etContent1 to etContent3 are consecutive, 2131494978 to 2131494980. So the ordinal in
         * the name matches the order of the numbers.
         */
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
        public static final int et_search = 2131494072;
        public static final int evaluate_list_title = 2131493850;
        public static final int examine_tips = 2131494165;
        /**
         * The guide choices come in triples of container, iv and tv: expert 2131494149 to 151,
         * service_company 152 to 154, enterprise 155 to 157 and individual 158 to 160.
         */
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
        /**
         * The home entry area numbers four hot zones first (signIn 2131494127, policy 128, service
         * 129, expert 130). Then come triples of layout, text and icon layout, from signInLayout
         * 131 to findExpertIconLayout 142.
         */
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


        public static final int fl_progressbar = 2131493132;
        public static final int flip = 2131492941;
        public static final int flowlayoutContainer = 2131493744;
        public static final int fly = 2131492942;
        public static final int follow = 2131494703;
        public static final int forget_pwd = 2131493440;
        public static final int framework_content_container = 2131493202;
        public static final int free_label = 2131494397;
        public static final int frllower_traveler_name = 2131493677;
        public static final int from_linearlayout = 2131493001;
        public static final int func = 2131494700;
        public static final int function_layout = 2131493411;
        public static final int function_view = 2131494384;
        /**
         * The fuwu groups are uneven. fuwu1_layout 2131494803 is followed by test1, tv_title1 and
         * tv_purchase_1 (804 to 806); fuwu2 and fuwu3 have three members each (807 to 812);
         * fuwu4_layout 813 is followed by test4, img4 and tv_title4 (814 to 816).
         */
        public static final int fuwu1_layout = 2131494803;
        public static final int fuwu2_layout = 2131494807;
        public static final int fuwu3_layout = 2131494810;
        public static final int fuwu4_layout = 2131494813;
        public static final int fuwu_refresh_listview = 2131494773;
        public static final int fuwu_result_item_layout = 2131494385;
        public static final int fwTest = 2131493997;
        public static final int fw_list_view = 2131494281;
        public static final int gallery_container = 2131494860;
        public static final int gallery_folder_container = 2131494861;
        public static final int gallery_viewer_checkbox = 2131494863;
        public static final int gallery_viewer_self = 2131494862;
        public static final int garden_acreage = 2131493228;
        public static final int garden_acreage_arrow = 2131493229;
        public static final int garden_acreage_fill_tip = 2131493227;
        public static final int garden_acreage_text = 2131493226;
        public static final int garden_area = 2131493238;
        public static final int garden_area_arrow = 2131493239;
        public static final int garden_area_fill_tip = 2131493237;
        public static final int garden_area_text = 2131493236;
        public static final int garden_arrow_text = 2131493290;
        public static final int garden_company = 2131493265;
        public static final int garden_company_arrow = 2131493266;
        public static final int garden_company_text = 2131493264;
        public static final int garden_condition = 2131493248;
        public static final int garden_condition_arrow = 2131493249;
        public static final int garden_condition_fill_tip = 2131493247;
        public static final int garden_condition_text = 2131493246;
        public static final int garden_contact = 2131493258;
        public static final int garden_contact_arrow = 2131493259;
        public static final int garden_contact_fill_tip = 2131493257;
        public static final int garden_contact_text = 2131493256;
        public static final int garden_content = 2131493285;
        public static final int garden_content_arrow = 2131493286;
        public static final int garden_content_text = 2131493284;
        public static final int garden_desc = 2131493243;
        public static final int garden_desc_arrow = 2131493244;
        public static final int garden_desc_fill_tip = 2131493242;
        public static final int garden_desc_text = 2131493241;
        public static final int garden_lxr_text = 2131493307;
        public static final int garden_material = 2131493253;
        public static final int garden_material_arrow = 2131493254;
        public static final int garden_material_fill_tip = 2131493252;
        public static final int garden_material_text = 2131493251;
        /**
         * A garden form row is numbered layout, text, fill tip, field, arrow. For example,
         * layout_garden_name is 2131493218, garden_name_text 219, garden_name_fill_tip 220,
         * garden_name 221 and garden_name_arrow 222. Other garden_ rows with a fill tip follow the
         * same order.
         */
        public static final int garden_name = 2131493221;
        public static final int garden_name_arrow = 2131493222;
        public static final int garden_name_fill_tip = 2131493220;
        public static final int garden_name_text = 2131493219;
        public static final int garden_pic = 2131493224;
        public static final int garden_policy = 2131493277;
        public static final int garden_policy_arrow = 2131493278;
        public static final int garden_policy_text = 2131493276;
        public static final int garden_price = 2131493233;
        public static final int garden_price_arrow = 2131493234;
        public static final int garden_price_fill_tip = 2131493232;
        public static final int garden_price_text = 2131493231;
        public static final int garden_procedure = 2131493269;
        public static final int garden_procedure_arrow = 2131493270;
        public static final int garden_procedure_text = 2131493268;
        public static final int garden_publish = 2131493287;
        public static final int garden_service = 2131493273;
        public static final int garden_service_arrow = 2131493274;
        public static final int garden_service_text = 2131493272;
        public static final int garden_supporting = 2131493281;
        public static final int garden_supporting_arrow = 2131493282;
        public static final int garden_supporting_text = 2131493280;
        public static final int gender = 2131493453;
        /**
         * The getui_notification_ ids are consecutive from 2131494215 (bg) to 2131494228
         * (download_progressbar). The lines here are sorted by name instead.
         */
        public static final int getui_notification__style2_title = 2131494223;
        public static final int getui_notification_bg = 2131494215;
        public static final int getui_notification_date = 2131494217;
        public static final int getui_notification_download_content = 2131494227;
        public static final int getui_notification_download_progressbar = 2131494228;
        public static final int getui_notification_icon = 2131494216;
        public static final int getui_notification_icon2 = 2131494218;
        public static final int getui_notification_style1 = 2131494219;
        public static final int getui_notification_style1_content = 2131494221;
        public static final int getui_notification_style1_title = 2131494220;
        public static final int getui_notification_style2 = 2131494222;
        public static final int getui_notification_style3 = 2131494224;
        public static final int getui_notification_style3_content = 2131494225;
        public static final int getui_notification_style4 = 2131494226;
        public static final int go_to_publish = 2131493473;
        public static final int gray_view = 2131492984;
        public static final int gredview_title_text = 2131494084;
        public static final int grid_view = 2131493425;
        public static final int gridview = 2131492867;
        public static final int gridview_layout = 2131494095;
        public static final int grow = 2131492943;
        public static final int guanlixueyuan = 2131494272;
        public static final int guideOne = 2131494231;
        public static final int guideTwo = 2131494236;
        public static final int guide_avatar = 2131494241;
        public static final int guide_layer_layout = 2131494103;
        public static final int gv_list = 2131494362;
        public static final int gview = 2131493766;
        public static final int hands_off_id = 2131494690;
        public static final int hangyedongcha = 2131494275;
        public static final int head_img = 2131495000;
        public static final int header = 2131494894;
        public static final int header_login = 2131494125;
        public static final int helix = 2131492944;
        public static final int hline = 2131493447;
        public static final int home_law_header = 2131494263;
        public static final int horizon_listview = 2131494188;
        public static final int hudong_list_title = 2131493092;
        /**
         * Each *_unread id is its base id plus one: huifu_layout 2131494206 and
         * huifu_layout_unread 207. The same holds for tiwen_layout, sys_xiaoxi_layout and
         * pingtai_jieda_layout.
         */
        public static final int huifu_layout = 2131494206;
        public static final int huifu_layout_unread = 2131494207;
        public static final int huodongPublishLayout = 2131493096;
        public static final int huodong_address = 2131493329;
        public static final int huodong_context = 2131494399;
        public static final int huodong_list_item_layout = 2131494395;
        public static final int huodong_list_title_layout = 2131494396;
        public static final int huodong_list_view = 2131493093;
        public static final int huodong_state = 2131494398;
        public static final int huodong_title = 2131493316;
        public static final int icArrow = 2131494239;
        public static final int icon = 2131494250;
        public static final int id_drawerLayout = 2131493947;
        public static final int id_right_menu = 2131493000;
        public static final int identity = 2131493455;
        public static final int identity_selected = 2131494164;
        public static final int image = 2131493764;
        /**
         * image1 to image4 are consecutive, 2131493862 to 2131493865.
         */
        public static final int image1 = 2131493862;
        public static final int image2 = 2131493863;
        public static final int image3 = 2131493864;
        public static final int image4 = 2131493865;
        public static final int imageView1 = 2131494237;
        public static final int img1 = 2131492964;
        public static final int img2 = 2131492965;
        public static final int img3 = 2131492967;
        public static final int img4 = 2131494815;
        public static final int imgUserIcon = 2131494795;
        public static final int img_clearxiangmushenbao = 2131494976;
        public static final int img_list_item = 2131494297;
        public static final int img_service_chain_enterprise_location_more = 2131494820;
        public static final int img_service_chain_laboratory_development_more = 2131494826;
        public static final int img_service_chain_technical_transaction_more = 2131494823;
        public static final int imgright = 2131494830;
        public static final int immediate_consultation_expert_btn = 2131494383;
        public static final int indType = 2131493669;
        public static final int ind_type = 2131493509;
        public static final int ind_type_layout = 2131493723;
        public static final int individual = 2131494158;
        public static final int industry = 2131493461;
        public static final int infoLayout = 2131494835;
        public static final int inputLayout = 2131493445;
        public static final int input_next = 2131494148;
        public static final int input_search_edittext = 2131493752;
        public static final int inputting_layout = 2131493644;
        public static final int instrument_name = 2131493427;
        public static final int introduction = 2131494713;
        public static final int item = 2131494296;
        public static final int item_article = 2131494363;
        public static final int item_article_select_list = 2131494361;
        public static final int item_common_list = 2131493676;
        public static final int item_gallery_count = 2131494390;
        public static final int item_gallery_folder_checkbox = 2131494394;
        public static final int item_gallery_folder_image = 2131494393;
        public static final int item_gallery_name = 2131494389;
        public static final int item_gallery_selected = 2131494392;
        public static final int item_gallery_selected_container = 2131494391;
        public static final int item_gallery_thumbnail = 2131494388;
        public static final int item_latest_information_items = 2131494411;
        public static final int item_logo = 2131493500;
        public static final int item_mediacine_type_choice_item = 2131494359;
        public static final int item_mediacine_type_choice_title = 2131494360;
        public static final int item_other_question = 2131494436;
        public static final int item_personal_information = 2131493633;
        public static final int item_search_type = 2131494458;
        public static final int ivAcreageFillTip = 2131493292;
        public static final int ivAddressFillTip = 2131493983;
        public static final int ivAreaFillTip = 2131493150;
        public static final int ivArrow = 2131494174;
        public static final int ivArrowFillTip = 2131493289;
        public static final int ivAvatar = 2131494352;
        public static final int ivBanner = 2131494266;
        public static final int ivBuoy1 = 2131494734;
        public static final int ivBuoy2 = 2131494735;
        public static final int ivClose = 2131494092;
        public static final int ivCompanyFillTip = 2131493060;
        public static final int ivConditionFillTip = 2131493296;
        public static final int ivContactFillTip = 2131493300;
        public static final int ivContacterFillTip = 2131493340;
        public static final int ivCostFillTip = 2131493414;
        public static final int ivCreatorLogo = 2131494744;
        public static final int ivDateFillTip = 2131493334;
        public static final int ivDescFillTip = 2131493295;
        public static final int ivDescribeFillTip = 2131493513;
        public static final int ivDetailFillTip = 2131493153;
        public static final int ivExperimentFillTip = 2131493403;
        public static final int ivFloatIcon = 2131494145;
        public static final int ivGanxingqu = 2131493101;
        public static final int ivHeaderLeftIcon = 2131493741;
        public static final int ivIcon = 2131494293;
        public static final int ivIndustryFillTip = 2131493407;
        public static final int ivIntroductionFillTip = 2131493981;
        public static final int ivLinkmanFillTip = 2131493421;
        public static final int ivMainBtn = 2131494620;
        public static final int ivMaterialFillTip = 2131493298;
        public static final int ivMoreFw = 2131494280;
        public static final int ivNumberFillTip = 2131493343;
        public static final int ivOpenedtimeFillTip = 2131493418;
        public static final int ivOrderIcon = 2131493487;
        public static final int ivOthersFillTip = 2131493346;
        public static final int ivPhoneFillTip = 2131493055;
        public static final int ivPic = 2131494351;
        public static final int ivPlaceFillTip = 2131493337;
        public static final int ivPriceFillTip = 2131493156;
        public static final int ivProductServiceFillTip = 2131493624;
        public static final int ivProjectAbstractFillTip = 2131493622;
        public static final int ivProjectNameFillTip = 2131493619;
        public static final int ivServiceCreatorLogo = 2131494793;
        public static final int ivSpeakerFillTip = 2131493331;
        /**
         * ivStart1 to ivStart5 run 2131494166 to 2131494170, one apart. A loop computing ivStart1
         * + i for i from 0 to 4 would land on them, but only while that spacing holds.
         */
        public static final int ivStart1 = 2131494166;
        public static final int ivStart2 = 2131494167;
        public static final int ivStart3 = 2131494168;
        public static final int ivStart4 = 2131494169;
        public static final int ivStart5 = 2131494170;
        public static final int ivSwitchIcon = 2131493574;
        public static final int ivTeamAreaFillTip = 2131493508;
        public static final int ivTeamDescFillTip = 2131493505;
        public static final int ivTeamNameFillTip = 2131493502;
        public static final int ivTelFillTip = 2131493416;
        public static final int ivTitleFillTip = 2131493144;
        public static final int ivTypeFillTip = 2131493147;
        /**
         * The Tzr block interleaves image and title ids: ivTzrIDcard1 2131493040 and 2 041,
         * tvTzrTitle2 042, ivTzrZczm1 043 and 2 044, then etTzed1 045 and etTzed2 046. tvTzrTitle1
         * is 039.
         */
        public static final int ivTzrIDcard1 = 2131493040;
        public static final int ivTzrIDcard2 = 2131493041;
        public static final int ivTzrZczm1 = 2131493043;
        public static final int ivTzrZczm2 = 2131493044;
        public static final int ivUsernameFillTip = 2131493052;
        public static final int iv_icon = 2131494482;
        public static final int iv_iconarea = 2131494449;
        /**
         * iv_image01 to iv_image05 step by three (2131494751, 754, 757, 760, 763). The service
         * labels sit between them, for example tvContractService at 752 and tvCompanyRegister at
         * 755.
         */
        public static final int iv_image01 = 2131494751;
        public static final int iv_image02 = 2131494754;
        public static final int iv_image03 = 2131494757;
        public static final int iv_image04 = 2131494760;
        public static final int iv_image05 = 2131494763;
        public static final int iv_industry_arrow = 2131493372;
        public static final int iv_industry_tip = 2131493370;
        public static final int iv_kuaiwen = 2131494990;
        public static final int iv_logo = 2131494178;
        public static final int iv_mingjiaguan = 2131494988;
        public static final int iv_rec_icon = 2131493849;
        public static final int iv_referrer_logo = 2131493688;
        public static final int iventerprise = 2131494156;
        public static final int ivexpert = 2131494150;
        public static final int ivindividual = 2131494159;
        public static final int ivservice_company = 2131494153;
        public static final int jgtp_pic = 2131493031;
        public static final int jlTest = 2131493996;
        public static final int kind_id = 2131494941;
        public static final int kuaisutiwen_nav_layout = 2131493350;
        public static final int kuaisutiwen_refresh_listview = 2131493352;
        public static final int lab_address = 2131493366;
        public static final int lab_address_arrow = 2131493367;
        public static final int lab_address_fill_tip = 2131493365;
        public static final int lab_address_text = 2131493364;
        public static final int lab_adress = 2131493428;
        public static final int lab_adress1 = 2131493429;
        public static final int lab_contact_name = 2131493395;
        public static final int lab_contact_name_arrow = 2131493396;
        public static final int lab_contact_name_fill_tip = 2131493394;
        public static final int lab_contact_name_text = 2131493393;
        public static final int lab_contact_tel = 2131493385;
        public static final int lab_contact_tel_arrow = 2131493386;
        public static final int lab_contact_tel_fill_tip = 2131493384;
        public static final int lab_contact_tel_text = 2131493383;
        public static final int lab_cost = 2131493376;
        public static final int lab_cost_arrow = 2131493377;
        public static final int lab_cost_fill_tip = 2131493375;
        public static final int lab_cost_text = 2131493374;
        public static final int lab_describe = 2131493424;
        public static final int lab_experiment_name = 2131493404;
        public static final int lab_field = 2131493432;
        public static final int lab_field1 = 2131493433;
        public static final int lab_func = 2131493430;
        public static final int lab_func1 = 2131493431;
        public static final int lab_function = 2131493412;
        public static final int lab_image = 2131493315;
        public static final int lab_industry = 2131493409;
        public static final int lab_linkman = 2131493422;
        /**
         * Lab form rows repeat the garden order. layout_lab_name is 2131493356, lab_name_text 357,
         * lab_name_fill_tip 358, lab_name 359 and lab_name_arrow 360.
         */
        public static final int lab_name = 2131493359;
        public static final int lab_name_arrow = 2131493360;
        public static final int lab_name_fill_tip = 2131493358;
        public static final int lab_name_text = 2131493357;
        public static final int lab_opened = 2131493390;
        public static final int lab_opened_arrow = 2131493391;
        public static final int lab_opened_fill_tip = 2131493389;
        public static final int lab_opened_text = 2131493388;
        public static final int lab_openedtime = 2131493419;
        public static final int lab_pic = 2131493362;
        public static final int lab_publish = 2131493401;
        public static final int lab_qualification = 2131493380;
        public static final int lab_qualification_arrow = 2131493381;
        public static final int lab_qualification_text = 2131493379;
        public static final int lab_remark = 2131493399;
        public static final int lab_remark_arrow = 2131493400;
        public static final int lab_remark_text = 2131493398;
        public static final int label = 2131493457;
        public static final int labelContainer = 2131494569;
        public static final int labelLayout = 2131494441;
        public static final int label_Line = 2131493959;
        public static final int label_content = 2131494932;
        public static final int label_name = 2131494406;
        public static final int label_subhead = 2131494842;
        public static final int laboratory_line = 2131494609;
        public static final int latest3 = 2131493555;
        public static final int latest_icon = 2131494425;
        public static final int latest_information_context = 2131494414;
        public static final int latest_information_date = 2131494415;
        public static final int latest_information_item = 2131493557;
        public static final int latest_information_text = 2131493556;
        public static final int latest_information_text_layout = 2131494102;
        public static final int latest_information_title = 2131494413;
        public static final int law_consultation = 2131494106;
        public static final int layout = 2131494931;
        public static final int layoutAdd = 2131494964;
        public static final int layoutCreator = 2131494743;
        public static final int layoutFProjectTyppe = 2131494946;
        public static final int layoutFellowTraveller = 2131494260;
        public static final int layoutFilter = 2131494046;
        public static final int layoutFilterTab = 2131494945;
        public static final int layoutFilterTabIndex = 2131494027;
        public static final int layoutHeader = 2131494737;
        public static final int layoutIndustryChain = 2131494257;
        public static final int layoutIndustryPolicy = 2131494288;
        public static final int layoutOrderbyPrice = 2131494030;
        public static final int layoutOrderbyPurchaseNumber = 2131494032;
        public static final int layoutOverseasPolicy = 2131494955;
        public static final int layoutOverseasProject = 2131494958;
        public static final int layoutOverseasTeam = 2131494961;
        public static final int layoutPopupWindow = 2131494790;
        public static final int layoutProjectTypeTab = 2131494948;
        public static final int layoutQuestionPopupWindow = 2131494934;
        public static final int layoutReplyPopupWindow = 2131494936;
        public static final int layoutServiceChainListHeaderIndex = 2131494029;
        public static final int layoutServiceType = 2131494775;
        public static final int layoutTalentPolicy = 2131494285;
        /**
         * Layout and text ids come in pairs three apart: layoutTechnologyPolicy 2131494282 with
         * tvTechnologyPolicy 283, layoutTalentPolicy 285 with 286, and layoutIndustryPolicy 288
         * with 289.
         */
        public static final int layoutTechnologyPolicy = 2131494282;
        public static final int layoutVoteIndexHeader = 2131494256;
        /**
         * layout_1 to layout_3 are 2131494938 to 940, and layout_5 and layout_6 are 942 and 943.
         * layout_4 breaks the pattern at 2131494968, and 2131494941 belongs to kind_id, so
         * layout_N cannot be computed from layout_1.
         */
        public static final int layout_1 = 2131494938;
        public static final int layout_2 = 2131494939;
        public static final int layout_3 = 2131494940;
        public static final int layout_4 = 2131494968;
        public static final int layout_5 = 2131494942;
        public static final int layout_6 = 2131494943;
        public static final int layout_activity_pic = 2131493327;
        public static final int layout_area = 2131493464;
        public static final int layout_avatar = 2131493449;
        public static final int layout_clear_search_text = 2131494073;
        public static final int layout_company_name = 2131493458;
        public static final int layout_donwload = 2131494116;
        public static final int layout_email = 2131493468;
        public static final int layout_finance = 2131494953;
        public static final int layout_functio_root = 2131494083;
        /**
         * Each layout_garden_ container is one below its row's text id. For example,
         * layout_garden_acreage 2131493225 sits just before garden_acreage_text 226.
         */
        public static final int layout_garden_acreage = 2131493225;
        public static final int layout_garden_area = 2131493235;
        public static final int layout_garden_company = 2131493263;
        public static final int layout_garden_condition = 2131493245;
        public static final int layout_garden_contact = 2131493255;
        public static final int layout_garden_content = 2131493283;
        public static final int layout_garden_desc = 2131493240;
        public static final int layout_garden_material = 2131493250;
        public static final int layout_garden_name = 2131493218;
        public static final int layout_garden_pic = 2131493223;
        public static final int layout_garden_policy = 2131493275;
        public static final int layout_garden_price = 2131493230;
        public static final int layout_garden_procedure = 2131493267;
        public static final int layout_garden_service = 2131493271;
        public static final int layout_garden_supporting = 2131493279;
        public static final int layout_gender = 2131493452;
        public static final int layout_identity = 2131493454;
        public static final int layout_industry = 2131493460;
        public static final int layout_item = 2131494488;
        public static final int layout_item_logo = 2131493499;
        public static final int layout_jgtp_pic = 2131493030;
        public static final int layout_lab_address = 2131493363;
        public static final int layout_lab_contact_name = 2131493392;
        public static final int layout_lab_contact_tel = 2131493382;
        public static final int layout_lab_cost = 2131493373;
        public static final int layout_lab_industry = 2131493368;
        public static final int layout_lab_name = 2131493356;
        public static final int layout_lab_opened = 2131493387;
        public static final int layout_lab_pic = 2131493361;
        public static final int layout_lab_qualification = 2131493378;
        public static final int layout_lab_remark = 2131493397;
        public static final int layout_label = 2131493456;
        public static final int layout_more = 2131493260;
        public static final int layout_phone_num = 2131493466;
        public static final int layout_pingjia = 2131493102;
        public static final int layout_position = 2131493462;
        public static final int layout_project_contact = 2131493576;
        public static final int layout_project_content = 2131493600;
        public static final int layout_project_finance_requirement = 2131493614;
        public static final int layout_project_future = 2131493611;
        public static final int layout_project_logo = 2131493581;
        public static final int layout_project_market = 2131493608;
        public static final int layout_project_name = 2131493583;
        public static final int layout_project_publish = 2131494954;
        public static final int layout_project_summary = 2131493595;
        public static final int layout_project_team = 2131493605;
        public static final int layout_project_type = 2131493588;
        public static final int layout_referrer_logo = 2131493687;
        public static final int layout_resume_pic = 2131493016;
        public static final int layout_service_chain_enterprise_location = 2131494818;
        public static final int layout_service_chain_laboratory_development = 2131494824;
        public static final int layout_service_chain_technical_transaction = 2131494821;
        public static final int layout_service_type = 2131494770;
        public static final int layout_subhead = 2131494841;
        public static final int layout_unnecessary = 2131493262;
        public static final int layout_user_name = 2131493451;
        public static final int layout_zztp_pic = 2131493027;
        /**
         * The tip markers are numbered leftTipsLayout 2131494656, leftTipsBall 657, tvLeftTips
         * 658, then rightTipsLayout 659, rightTipsBall 660 and tvRightTips 661.
         */
        public static final int leftTipsBall = 2131494657;
        public static final int leftTipsLayout = 2131494656;
        public static final int left_listview = 2131493762;
        public static final int leftjoin2 = 2131494001;
        public static final int legal_consultation_layout = 2131494096;
        public static final int letterView = 2131493437;
        public static final int likeImg = 2131493791;
        public static final int likeNumLayout = 2131493790;
        public static final int line = 2131492978;
        public static final int line_industry_category = 2131493567;
        public static final int line_one = 2131493180;
        public static final int line_three = 2131493496;
        public static final int line_two = 2131493495;
        public static final int linear = 2131493714;
        public static final int linearBaseService = 2131493869;
        public static final int linearBuyService = 2131494748;
        public static final int linearBuyrec = 2131493852;
        public static final int linearLayout_lab = 2131493353;
        public static final int linearLayout_right = 2131494827;


    /**
     * View ids.
     */

        public final static int linearLayoutcykj = 2131493159;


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
        /**
         * StringIds.login is 0x7f060117, a different resource from this view id, 2131493311.
         * Likewise register below (2131493312) differs from StringIds.register.
         */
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
         * The three radio buttons follow their group: mypublish_switch_head_radiogroup_operation
         * is 2131494603, then center_sound 604, zhaopin 605 and laboratory 606. That is not
         * alphabetical.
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
        public final static int noDataHint = 2131493745;
        public final static int noDataLayout = 2131493801;
        public final static int no_data_hint = 2131492979;
        public final static int no_data_layout = 2131493198;
        public final static int no_data_tips = 2131493683;
        public final static int nodata_layout = 2131493185;
        public final static int not_to_renzheng = 2131494856;
        /**
         * The notification_ ids span 2131494621 (background) to 2131494633 (update_text). Their
         * numeric order runs background, layout, icon, right, and so on, rather than name order.
         */
        public final static int notification_background = 2131494621;
        public final static int notification_diffsize = 2131494631;
        public final static int notification_fullsize = 2131494630;
        public final static int notification_icon = 2131494623;
        public final static int notification_layout = 2131494622;
        public final static int notification_name = 2131494627;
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
        /**
         * password is 2131493439, sitting between account (438) and forget_pwd (440) in number
         * though far from them by name.
         */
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
        /**
         * Project form rows use the same order as the garden rows: layout_project_name 2131493583,
         * project_name_text 584, project_name_fill_tip 585, project_name 586 and
         * project_name_arrow 587.
         */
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
        public final static int pullDownFromTop = 2131492955;
        public final static int pullFromEnd = 2131492956;
        public final static int pullFromStart = 2131492957;
        public final static int pullUpFromBottom = 2131492958;
        /**
         * The pull_to_refresh_ view ids run image 2131494669, progress 670, text_layout 671,
         * center_progress 672, text 673 and sub_text 674. fl_inner, at 668, precedes them.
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
        /**
         * radio_group is 2131493490, and radio_one, radio_two and radio_three follow at 491 to 493
         * in numeric order.
         */
        public final static int radio_group = 2131493490;
        public final static int radio_one = 2131493491;
        public final static int radio_three = 2131493493;
        public final static int radio_two = 2131493492;
        /**
         * radiobutton_one to radiobutton_five run 2131494597 to 2131494601 in ordinal order. The
         * lines here sort by spelled-out number.
         */
        public final static int radiobutton_five = 2131494601;
        public final static int radiobutton_four = 2131494600;
        public final static int radiobutton_one = 2131494597;
        public final static int radiobutton_three = 2131494599;
        public final static int radiobutton_two = 2131494598;

        public final static int rangeBar = 2131493570;
        public final static int rbRatingBar = 2131494043;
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
         * rc_item0 to rc_item9 are consecutive, 2131492887 to 2131492896. So rc_item0 + n reaches
         * rc_itemN for n from 0 to 9.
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
        public final static int rec_install1 = 2131494329;
        public final static int rec_install2 = 2131494335;
        public final static int rec_install3 = 2131494341;
        public final static int rec_install4 = 2131494347;

        public final static int recommend1 = 2131494332;
        public final static int recommend2 = 2131494338;
        public final static int recommend3 = 2131494344;
        public final static int recommend4 = 2131494350;
        /**
         * The recommend slots repeat a block of six: recommend_lin, recommend_logo, rec_install,
         * recommend_pro, status, recommend. Slot n starts at 2131494327 + 6(n − 1); for example,
         * slot 3 starts at 2131494339 (recommend_lin3) and ends at 2131494344 (recommend3).
         */
        public final static int recommend_lin1 = 2131494327;
        public final static int recommend_lin2 = 2131494333;
        public final static int recommend_lin3 = 2131494339;
        public final static int recommend_lin4 = 2131494345;
        public final static int recommend_logo1 = 2131494328;
        public final static int recommend_logo2 = 2131494334;
        public final static int recommend_logo3 = 2131494340;
        public final static int recommend_logo4 = 2131494346;
        public final static int recommend_pro1 = 2131494330;
        public final static int recommend_pro2 = 2131494336;
        public final static int recommend_pro3 = 2131494342;
        public final static int recommend_pro4 = 2131494348;
        public final static int record_list_title = 2131493846;
        public final static int referrer_list_title = 2131493848;
        /**
         * The refresh header ids are consecutive in the order container 2131494726, icon_layout
         * 727, icon 728, progressbar 729 and textview 730.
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
        /**
         * signInHotZone is the first of the four hot zones, 2131494127 to 130. The matching
         * layouts start at signInLayout, 131.
         */
        public final static int signInHotZone = 2131494127;
        public final static int signInIconLayout = 2131494133;
        public final static int signInLayout = 2131494131;
        public final static int signedLayout = 2131494834;
        public final static int slideBar = 2131494881;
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
        public final static int status = 2131494635;
        public final static int status1 = 2131494331;
        public final static int status2 = 2131494337;
        public final static int status3 = 2131494343;
        public final static int status4 = 2131494349;

        public final static int status_img = 2131494636;
        public final static int status_txt = 2131494637;
        public final static int stepContainer = 2131494243;
        /**
         * The string_picker_ ids are not contiguous. Container 2131494179, title 180 and
         * stringpicker 182 are followed by left 185, right 186 and outContainer 187, while
         * sell_record_line (181), cell_record_firstline (183) and twobutton (184) fill the gaps.
         */
        public final static int string_picker_container = 2131494179;
        public final static int string_picker_left = 2131494185;
        public final static int string_picker_outContainer = 2131494187;
        public final static int string_picker_right = 2131494186;
        public final static int string_picker_stringpicker = 2131494182;
        public final static int string_picker_title = 2131494180;

/**
 * Identifiers for UI related resources.
 */

        public static final int students_layout = 2131493653;
        public static final int students_text = 2131493654;
        public static final int subconversationlist = 2131494840;
        public static final int subline = 2131493520;
        public static final int submit = 2131493665;
        public static final int subtractbtn = 2131493702;
        public static final int suggestionsendbackui_alllayout = 2131493641;
        public static final int suitConditionLayout = 2131493125;
        public static final int suitConditionLine = 2131493564;
        public static final int summary = 2131494444;
        public static final int suozaidi_button = 2131493888;
        public static final int suozaidi_edit = 2131493889;
        public static final int sure = 2131494123;
        public static final int svContainer = 2131493122;
        public static final int svContent = 2131493867;
        public static final int svMain = 2131493314;
        public static final int svQyjg = 2131493024;
        public static final int svTzr = 2131493038;
        public static final int svZj = 2131493015;
        /**
         * The system message detail ids run title 2131493797, time 798 and content 799. content is
         * listed first here only by name.
         */
        public static final int sys_xiaoxi_detail_content = 2131493799;
        public static final int sys_xiaoxi_detail_time = 2131493798;
        public static final int sys_xiaoxi_detail_title = 2131493797;
        public static final int sys_xiaoxi_layout = 2131494210;
        public static final int sys_xiaoxi_layout_unread = 2131494211;
        public static final int sys_xiaoxi_phone = 2131494465;
        public static final int sys_xiaoxi_refresh_listview = 2131493796;
        public static final int tabLayout = 2131493011;
        /**
         * Each main tab gets a triple of container, text and icon: tab_home 2131493204,
         * tab_home_text 205 and tab_home_icon 206. zhuanjiatuan (207 to 209), service (210 to 212)
         * and vote_here (213 to 215) repeat it.
         */
        public static final int tab_home = 2131493204;
        public static final int tab_home_icon = 2131493206;
        public static final int tab_home_text = 2131493205;
        /**
         * The tab_main_ ids follow the fragment frame at 2131494844. actionbar is 845, then stage,
         * find and more each take a container, icon and text triple up to 854.
         */
        public static final int tab_main_actionbar = 2131494845;
        public static final int tab_main_find = 2131494849;
        public static final int tab_main_find_icon = 2131494850;
        public static final int tab_main_find_text = 2131494851;
        public static final int tab_main_more = 2131494852;
        public static final int tab_main_more_icon = 2131494853;
        public static final int tab_main_more_text = 2131494854;
        public static final int tab_main_stage = 2131494846;
        public static final int tab_main_stage_icon = 2131494847;
        public static final int tab_main_stage_text = 2131494848;
        public static final int tab_main_ui_fragment_frame = 2131494844;
        public static final int tab_main_ui_tab_layout = 2131493203;
        public static final int tab_service = 2131493210;
        public static final int tab_service_icon = 2131493212;
        public static final int tab_service_text = 2131493211;
        public static final int tab_vote_here = 2131493213;
        public static final int tab_vote_here_icon = 2131493215;
        public static final int tab_vote_here_text = 2131493214;
        public static final int tab_zhuanjiatuan = 2131493207;
        public static final int tab_zhuanjiatuan_icon = 2131493209;
        public static final int tab_zhuanjiatuan_text = 2131493208;
        public static final int talent_consulation = 2131494108;
        public static final int talent_management_layout = 2131494099;
        public static final int teamLayout = 2131493800;
        public static final int tech_label = 2131493640;
        public static final int technical_consultation_layout = 2131494100;
        public static final int technical_transaction_author_name = 2131494472;
        public static final int technical_transaction_author_name1 = 2131494476;
        public static final int technical_transaction_date = 2131493667;
        public static final int technical_transaction_desc = 2131494474;
        public static final int technical_transaction_layout = 2131494469;
        public static final int technical_transaction_list_refreshview = 2131493810;
        public static final int technical_transaction_name = 2131493666;
        public static final int technical_transaction_title = 2131494470;
        public static final int technical_transaction_tradetypename = 2131494473;
        public static final int technical_transaction_tradetypename1 = 2131494477;
        public static final int technical_transaction_typename = 2131494471;
        public static final int technical_transaction_typename1 = 2131494475;
        public static final int technologe_consultation = 2131494109;
        public static final int tel_layout = 2131493661;
        public static final int tel_text = 2131493662;
        public static final int telphone = 2131493727;
        public static final int telphone_layout = 2131493726;
        public static final int telphone_text = 2131493737;
        public static final int tempValue = 2131494586;
        public static final int test1 = 2131494804;
        public static final int test2 = 2131494808;
        public static final int test3 = 2131494811;
        public static final int test4 = 2131494814;
        public static final int text = 2131494828;
        public static final int textLayout = 2131494077;
        public static final int text_list_item = 2131494298;
        public static final int text_mark = 2131494437;
        public static final int textview = 2131494859;
        public static final int three_lines = 2131493494;
        public static final int tilt = 2131492948;
        public static final int time_gridview = 2131493973;
        public static final int tip = 2131493110;
        public static final int tipsLayout = 2131494090;
        public static final int tips_layout = 2131494111;
        public static final int title = 2131494113;
        public static final int titleLayout = 2131493099;
        public static final int title_layout = 2131493722;
        public static final int title_line = 2131493788;
        public static final int title_relativelayout = 2131492986;
        public static final int title_text = 2131493186;
        public static final int title_text_input = 2131493751;
        public static final int title_text_layout = 2131493489;
        /**
         * tiwen_layout 2131494204 and tiwen_layout_unread 205 are one of the base-plus-one pairs.
         * huifu_layout follows at 206.
         */
        public static final int tiwen_layout = 2131494204;
        public static final int tiwen_layout_unread = 2131494205;
        public static final int to_renzheng = 2131494855;
        public static final int today = 2131494993;
        public static final int tomorrow = 2131494994;
        public static final int top_line = 2131494602;
        public static final int top_main_listview = 2131492996;
        public static final int top_sub_listview = 2131492997;
        public static final int trade_type = 2131493670;
        public static final int trade_type_layout = 2131493408;
        public static final int transparent_view = 2131494193;
        public static final int tuandui_layout = 2131494203;
        public static final int tvAccept = 2131494480;
        public static final int tvAccountService = 2131494758;
        public static final int tvAccpectBtn = 2131494481;
        public static final int tvActivityName = 2131494836;
        public static final int tvActivityTime = 2131494837;
        public static final int tvAddress = 2131493321;
        public static final int tvAhthorName = 2131493774;
        public static final int tvAlias = 2131494353;
        public static final int tvArea = 2131493956;
        public static final int tvAssessed = 2131493484;
        public static final int tvAuth = 2131494564;
        public static final int tvBaomingTime = 2131493320;
        public static final int tvBaseServerNumber = 2131493875;
        public static final int tvBaseServicePrice = 2131493874;
        public static final int tvBtn = 2131493050;
        public static final int tvButton = 2131494839;
        public static final int tvCJtab = 2131494590;
        public static final int tvCancel = 2131493743;
        public static final int tvCancelSC = 2131494574;
        public static final int tvChengJiu = 2131494591;
        public static final int tvClickNumBtn = 2131493785;
        public static final int tvCollect = 2131494447;
        public static final int tvCommentNumBtn = 2131493351;
        public static final int tvCompany = 2131493059;
        public static final int tvCompanyName_item = 2131494417;
        public static final int tvCompanyOrArea = 2131494565;
        public static final int tvCompanyRegister = 2131494755;
        public static final int tvContact = 2131493510;
        public static final int tvContacter = 2131493339;
        public static final int tvContent = 2131493477;
        public static final int tvContractService = 2131494752;
        public static final int tvCreateTime = 2131493476;
        public static final int tvCreatorName = 2131494745;
        public static final int tvDate = 2131493333;
        public static final int tvDateBtn = 2131493979;
        public static final int tvDemandDesc = 2131494787;
        public static final int tvDemandPrice = 2131494778;
        public static final int tvDescribe = 2131493512;
        public static final int tvDetail = 2131493152;
        public static final int tvDuration = 2131494401;
        public static final int tvEliteCircle = 2131494235;
        public static final int tvFellowTraveller = 2131494261;
        public static final int tvFieldTab = 2131493966;
        public static final int tvFindExpert = 2131494141;
        public static final int tvFindPolicy = 2131494135;
        public static final int tvFindService = 2131494138;
        public static final int tvFinish = 2131494230;
        public static final int tvFrom = 2131494440;
        public static final int tvFwNum = 2131494566;
        public static final int tvGrade = 2131494797;
        public static final int tvHint = 2131493749;
        public static final int tvHints = 2131493014;
        public static final int tvHuodongTime = 2131493319;
        public static final int tvImTips = 2131494091;
        public static final int tvIndustryChain = 2131494258;
        public static final int tvIndustryPolicy = 2131494289;
        public static final int tvIntellectualProperty = 2131494761;
        public static final int tvIntroduction = 2131493980;
        public static final int tvItemIcon = 2131494947;
        public static final int tvItemName = 2131494801;
        public static final int tvJoinResult = 2131494402;
        public static final int tvKind = 2131494478;
        public static final int tvKindName = 2131493746;
        public static final int tvLawName = 2131494738;
        public static final int tvLeft = 2131493568;
        public static final int tvLeftTips = 2131494658;
        public static final int tvLetter = 2131494416;
        public static final int tvLikeNum = 2131493792;
        public static final int tvLikeNumBtn = 2131493962;
        public static final int tvLxr = 2131493322;
        public static final int tvMTplaceTab = 2131493970;
        public static final int tvMTtab = 2131493968;
        public static final int tvMail = 2131493057;
        public static final int tvMianTan = 2131493969;
        public static final int tvMianTanPlace = 2131493971;
        public static final int tvMoreTips = 2131494981;
        public static final int tvMyTeamTips = 2131493802;
        public static final int tvNewReplys = 2131494563;
        public static final int tvNext = 2131494229;
        public static final int tvNoContent = 2131492981;
        public static final int tvNoData = 2131492974;
        public static final int tvNoDataHint = 2131493834;
        public static final int tvNotReply = 2131493479;
        public static final int tvNumber = 2131493342;
        public static final int tvOK = 2131494112;
        public static final int tvOrderNo = 2131494503;
        public static final int tvOrderbyPrice = 2131494031;
        public static final int tvOrderbyPurchaseNumber = 2131494033;
        public static final int tvOtherService = 2131494766;
        public static final int tvOthers = 2131493345;
        public static final int tvOutsourcingService = 2131494764;
        public static final int tvOverlay = 2131493436;
        /**
         * tvOverseasPolicy 2131494956, tvOverseasProject 959 and tvOverseasTeam 962 each sit one
         * above their layoutOverseas* container at 955, 958 and 961.
         */
        public static final int tvOverseasPolicy = 2131494956;
        public static final int tvOverseasProject = 2131494959;
        public static final int tvOverseasTeam = 2131494962;
        public static final int tvPageViewBtn = 2131493167;
        public static final int tvPay = 2131493977;
        public static final int tvPersonLevel = 2131494781;
        public static final int tvPersonName = 2131494780;
        public static final int tvPhone = 2131493054;
        public static final int tvPlace = 2131493336;
        public static final int tvPlaces = 2131493323;
        public static final int tvPosition = 2131493964;
        public static final int tvPresasg = 2131493062;
        public static final int tvPrice = 2131493155;
        public static final int tvPriceBtn = 2131493163;
        public static final int tvPricePrefix = 2131493318;
        public static final int tvProductService = 2131493623;
        public static final int tvProjectAbstract = 2131493621;
        public static final int tvProjectName = 2131493618;
        public static final int tvPublishTeam = 2131493803;
        public static final int tvPublishTime = 2131493794;
        public static final int tvPublishTimeBtn = 2131493105;
        public static final int tvPurchaseNum = 2131494739;
        public static final int tvQuestionTitle = 2131493813;
        public static final int tvQuestionType = 2131493814;
        public static final int tvReplyCb = 2131493819;
        public static final int tvReplyGd = 2131493818;
        public static final int tvReplyState = 2131493475;
        public static final int tvReplyXX = 2131493820;
        public static final int tvResultNum = 2131493747;
        public static final int tvRight = 2131493569;
        public static final int tvRightTips = 2131494661;
        public static final int tvSales = 2131494386;
        public static final int tvScore = 2131494171;
        public static final int tvSelectTime = 2131493812;
        public static final int tvSelectedDate = 2131493958;
        public static final int tvServiceCompanyName = 2131494794;
        public static final int tvServiceContent = 2131494772;
        public static final int tvServiceDesc = 2131494740;
        public static final int tvServiceName = 2131494792;
        public static final int tvServicePrice = 2131494742;
        public static final int tvServiceType = 2131494771;
        public static final int tvSignIn = 2131494132;
        public static final int tvSpeaker = 2131493330;
        public static final int tvState = 2131494400;
        public static final int tvSubtitle = 2131494457;
        public static final int tvSuffix = 2131493748;
        public static final int tvTabSf = 2131493012;
        public static final int tvTabTzr = 2131493013;
        public static final int tvTalentPolicy = 2131494286;
        public static final int tvTeamArea = 2131493507;
        public static final int tvTeamDesc = 2131493504;
        public static final int tvTeamName = 2131493501;
        public static final int tvTechnologyPolicy = 2131494283;
        public static final int tvText = 2131494418;
        public static final int tvTimetab = 2131493972;
        public static final int tvTips = 2131494071;
        public static final int tvTitle = 2131493143;
        public static final int tvToast = 2131494857;
        public static final int tvType = 2131493146;
        public static final int tvTzjd = 2131493048;
        /**
         * tvTzrTitle1 is 2131493039, just before ivTzrIDcard1 at 040. tvTzrTitle2, at 042, follows
         * the second ID card image.
         */
        public static final int tvTzrTitle1 = 2131493039;
        public static final int tvTzrTitle2 = 2131493042;
        public static final int tvUserCommentName = 2131494796;
        public static final int tvUserType = 2131494354;
        public static final int tvUsername = 2131493051;
        public static final int tvWebPublish = 2131494972;
        public static final int tvYuYue = 2131493976;
        public static final int tvZhuchangTitle = 2131493965;
        public static final int tvZjr = 2131493317;
        public static final int tv_CommentNumBtn = 2131493106;
        public static final int tv_accept_offer = 2131494434;
        public static final int tv_acreage = 2131493291;
        public static final int tv_address = 2131493405;
        public static final int tv_administrative_region = 2131493009;
        public static final int tv_already_accept_offer = 2131494433;
        public static final int tv_appl_condition = 2131493127;
        public static final int tv_area = 2131493149;
        public static final int tv_arrow = 2131493288;
        public static final int tv_author = 2131493734;
        public static final int tv_author_name = 2131494374;
        public static final int tv_biological = 2131494647;
        public static final int tv_category = 2131493129;
        public static final int tv_chuangyexueyuan = 2131494232;
        public static final int tv_cityName = 2131493758;
        public static final int tv_comment = 2131493776;
        public static final int tv_company = 2131493301;
        public static final int tv_condition = 2131493126;
        public static final int tv_constraint = 2131494176;
        public static final int tv_contact = 2131493299;
        public static final int tv_content = 2131493308;
        public static final int tv_cost = 2131493413;
        public static final int tv_createtime = 2131494375;
        public static final int tv_custom_content = 2131494429;
        public static final int tv_custom_time = 2131494428;
        public static final int tv_custom_title = 2131494427;
        public static final int tv_date = 2131493696;
        public static final int tv_declaration_area = 2131494450;
        public static final int tv_declaration_start_time = 2131494448;
        public static final int tv_declaration_state = 2131494445;
        public static final int tv_declare_number = 2131493572;
        public static final int tv_desc = 2131493294;
        public static final int tv_describe = 2131493423;
        public static final int tv_dis = 2131493123;
        public static final int tv_district = 2131493124;
        public static final int tv_education = 2131494484;
        public static final int tv_effective_date = 2131493131;
        public static final int tv_experiment = 2131493402;
        /**
         * Find entries alternate container and text: findHd 2131494612 with tv_find_hd 613, findZc
         * 614 with 615, findFw 616 with 617, and findZj 618 with 619.
         */
        public static final int tv_find_fw = 2131494617;
        public static final int tv_find_hd = 2131494613;
        public static final int tv_find_zc = 2131494615;
        public static final int tv_find_zj = 2131494619;
        public static final int tv_follow = 2131493910;
        public static final int tv_function = 2131493410;
        public static final int tv_industry = 2131493371;
        public static final int tv_industry_category = 2131493130;
        public static final int tv_industry_text = 2131493369;
        public static final int tv_item = 2131494460;
        public static final int tv_item_colleage = 2131494485;
        public static final int tv_item_graduation_time = 2131494486;
        public static final int tv_item_time = 2131494443;
        public static final int tv_kuaiwen = 2131494991;
        public static final int tv_label = 2131494104;
        public static final int tv_like = 2131494587;
        public static final int tv_like_count = 2131494464;
        public static final int tv_linkman = 2131493420;
        public static final int tv_lxTA = 2131494435;
        public static final int tv_lxr = 2131493306;
        public static final int tv_material = 2131493297;
        public static final int tv_mingjiaguan = 2131494989;
        public static final int tv_name = 2131494483;
        public static final int tv_new = 2131494295;
        public static final int tv_offerCount = 2131494779;
        public static final int tv_online_consult = 2131494492;
        public static final int tv_openedtime = 2131493417;
        public static final int tv_pingjiacount = 2131493103;
        public static final int tv_pj_content = 2131494539;
        public static final int tv_pj_score = 2131494538;
        public static final int tv_pj_title = 2131494536;
        public static final int tv_please_click = 2131494535;
        public static final int tv_policy = 2131493304;
        public static final int tv_policy_scope = 2131493562;
        public static final int tv_policy_title = 2131493121;
        public static final int tv_price = 2131493293;
        public static final int tv_procedure = 2131493302;
        /**
         * The progress rows alternate label and state: tv_progress1 2131493822, tv_progress1_state
         * 823, and so on to tv_progress5_state at 831. progress_title precedes them at 821.
         */
        public static final int tv_progress1 = 2131493822;
        public static final int tv_progress1_state = 2131493823;
        public static final int tv_progress2 = 2131493824;
        public static final int tv_progress2_state = 2131493825;
        public static final int tv_progress3 = 2131493826;
        public static final int tv_progress3_state = 2131493827;
        public static final int tv_progress4 = 2131493828;
        public static final int tv_progress4_state = 2131493829;
        public static final int tv_progress5 = 2131493830;
        public static final int tv_progress5_state = 2131493831;
        public static final int tv_project_industry = 2131493566;
        public static final int tv_project_time = 2131494648;
        public static final int tv_publishTime = 2131494588;
        public static final int tv_purchase_1 = 2131494806;
        public static final int tv_record = 2131494725;
        public static final int tv_record_describe = 2131493713;
        public static final int tv_record_sub_time = 2131493716;
        public static final int tv_record_sub_title = 2131493715;
        public static final int tv_record_time = 2131493712;
        public static final int tv_record_title = 2131493711;
        public static final int tv_referrer = 2131494967;
        public static final int tv_referrer_education_background = 2131493691;
        public static final int tv_referrer_list_time_resume = 2131493720;
        public static final int tv_referrer_list_time_time = 2131493719;
        public static final int tv_referrer_list_time_title = 2131493718;
        public static final int tv_referrer_name = 2131493689;
        public static final int tv_referrer_pj = 2131493697;
        public static final int tv_referrer_record = 2131493700;
        public static final int tv_referrer_school = 2131493693;
        public static final int tv_referrer_time = 2131493695;
        public static final int tv_replyTime = 2131494432;
        public static final int tv_right_title = 2131493765;
        public static final int tv_school = 2131494971;
        public static final int tv_score = 2131494430;
        public static final int tv_score_bs = 2131494491;
        public static final int tv_seemap = 2131494769;
        public static final int tv_seemaptitle = 2131494653;
        public static final int tv_selog = 2131494087;
        public static final int tv_service = 2131493303;
        public static final int tv_service_type = 2131494537;
        public static final int tv_share_title = 2131494068;
        public static final int tv_shequ = 2131494233;
        public static final int tv_subtitle = 2131494294;
        public static final int tv_supporting = 2131493305;
        public static final int tv_surplus_days = 2131493135;
        public static final int tv_tdzyly = 2131494969;
        public static final int tv_tel = 2131493415;
        public static final int tv_telphone = 2131493736;
        public static final int tv_time = 2131493136;
        public static final int tv_times = 2131494431;
        public static final int tv_title = 2131493731;
        public static final int tv_title1 = 2131494805;
        public static final int tv_title2 = 2131494809;
        public static final int tv_title3 = 2131494812;
        public static final int tv_title4 = 2131494816;
        public static final int tv_tiwenren = 2131493815;
        public static final int tv_type = 2131493775;
        public static final int tv_uploadLivePic = 2131493894;
        public static final int tv_user_alias = 2131494533;
        public static final int tv_user_type = 2131494534;
        public static final int tv_xiangmushenbao = 2131494234;
        public static final int tventerprise = 2131494157;
        public static final int tvexpert = 2131494151;
        public static final int tvindividual = 2131494160;
        public static final int tvservice_company = 2131494154;
        public static final int tvsizeBtn = 2131493165;
        public static final int twirl = 2131492949;
        public static final int two_stage_list_layout = 2131492995;
        public static final int twobutton = 2131494184;
        public static final int txt1 = 2131492966;
        public static final int type = 2131493678;
        public static final int type_caishui = 2131494986;
        public static final int type_falv = 2131494983;
        public static final int type_jishu = 2131494985;
        public static final int type_rencai = 2131494984;
        public static final int type_zhengce = 2131494982;
        public static final int typelist = 2131493148;
        public static final int tzjdLayout = 2131493047;
        public static final int uc = 2131494014;
        public static final int uc_my_publish_lalyout = 2131494487;
        public static final int uline_subhead = 2131494843;
        public static final int umeng_socialize_alert_body = 2131494884;
        public static final int umeng_socialize_alert_button = 2131494886;
        public static final int umeng_socialize_alert_footer = 2131494885;
        public static final int umeng_socialize_avatar_imv = 2131494869;
        /**
         * The bind options are numbered qzone 2131494887, tel 888, sina 889, renren 890, douban
         * 891, no_tip 892 and cancel 893, which is not their name order.
         */
        public static final int umeng_socialize_bind_cancel = 2131494893;
        public static final int umeng_socialize_bind_douban = 2131494891;
        public static final int umeng_socialize_bind_no_tip = 2131494892;
        public static final int umeng_socialize_bind_qzone = 2131494887;
        public static final int umeng_socialize_bind_renren = 2131494890;
        public static final int umeng_socialize_bind_sina = 2131494889;
        public static final int umeng_socialize_bind_tel = 2131494888;
        public static final int umeng_socialize_first_area = 2131494897;
        public static final int umeng_socialize_first_area_title = 2131494896;
        public static final int umeng_socialize_follow = 2131494902;
        public static final int umeng_socialize_follow_check = 2131494903;
        public static final int umeng_socialize_follow_layout = 2131494909;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131494900;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131494871;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131494873;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131494872;
        public static final int umeng_socialize_line_serach = 2131494879;
    }

    
    /**
     * Holds one share of a drawable numbering whose other share is the Drawable class below.
     * Values here rise from 2130837576 (0x7f020048) to 2130837996 (0x7f0201ec). Drawable then
     * takes 0x7f0201ed to 0x7f020385, and this class resumes at 2130838406 (0x7f020386). A
     * drawable name is therefore found in one of the two classes, and callers must name the right
     * one.
     */
    public static final class Drawable2 {
        /**
         * Within the first stretch, values rise by one per line from 2130837576 to 2130837996 at
         * rc_btn_send. The only exceptions are the two list_item_*_background entries.
         */
        public static final int btn_round_blue_selector2 = 2130837576;
        public static final int btn_round_gray_selector = 2130837577;
        public static final int btn_round_white_selector = 2130837578;
        public static final int button_blue = 2130837579;
        public static final int button_blue_press = 2130837580;
        public static final int calendar_top_bg = 2130837581;
        public static final int calendar_top_bg_gray = 2130837582;
        public static final int calendar_top_left_normal = 2130837583;
        public static final int calendar_top_right_narmal = 2130837584;
        public static final int check_update_icon = 2130837585;
        public static final int ching_selector = 2130837586;
        public static final int chuang_icon01 = 2130837587;
        public static final int chuang_icon03 = 2130837588;
        public static final int chuang_icon05 = 2130837589;
        public static final int clock_icon = 2130837590;
        /**
         * Id.close is a different number, 2131494114. Referring to Drawable2.close where a view id
         * is expected would compile but name the wrong resource.
         */
        public static final int close = 2130837591;
        public static final int close_white = 2130837592;
        public static final int color_press_button = 2130837593;
        public static final int color_radiobutton_text = 2130837594;
        public static final int color_search_tab_font = 2130837595;
        public static final int commend_gray = 2130837596;
        public static final int common_account_icon = 2130837597;
        public static final int common_back_normal = 2130837598;
        public static final int common_back_pressed = 2130837599;
        public static final int common_back_selector = 2130837600;
        public static final int common_button_selector = 2130837601;
        public static final int common_commend_icon = 2130837602;
        public static final int common_commended_icon = 2130837603;
        public static final int common_comment_icon = 2130837604;
        public static final int common_dialog_item_bg_selector = 2130837605;
        public static final int common_half_transparent_bg_normal = 2130837606;
        public static final int common_half_transparent_bg_prssed = 2130837607;
        public static final int common_half_transparent_bg_selector = 2130837608;
        public static final int common_header_back_icon_normal = 2130837609;
        public static final int common_header_back_icon_pressed = 2130837610;
        public static final int common_header_back_icon_selector = 2130837611;
        public static final int common_header_bg = 2130837612;
        public static final int common_header_tab_left_sel = 2130837613;
        public static final int common_header_tab_left_selector = 2130837614;
        public static final int common_header_tab_left_unsel = 2130837615;
        public static final int common_header_tab_mid_sel = 2130837616;
        public static final int common_header_tab_mid_selector = 2130837617;
        public static final int common_header_tab_mid_unsel = 2130837618;
        public static final int common_header_tab_right_sel = 2130837619;
        public static final int common_header_tab_right_selector = 2130837620;
        public static final int common_header_tab_right_unsel = 2130837621;
        public static final int common_icon_publish = 2130837622;
        public static final int common_item_arrow_icon = 2130837623;
        public static final int common_item_bottom_bg = 2130837624;
        public static final int common_item_bottom_bg_normal = 2130837625;
        public static final int common_item_middle_bg = 2130837626;
        public static final int common_item_single_bg = 2130837627;
        public static final int common_item_single_bg_normal = 2130837628;
        public static final int common_item_top_bg = 2130837629;
        public static final int common_label_selector = 2130837630;
        public static final int common_list_item_background = 2130837631;
        public static final int common_list_selector = 2130837632;
        public static final int common_look_over_icon = 2130837633;
        public static final int common_person_level_bg = 2130837634;
        public static final int common_pwd_icon = 2130837635;
        public static final int common_query_verify_code_bg_normal = 2130837636;
        public static final int common_query_verify_code_bg_prssed = 2130837637;
        public static final int common_query_verify_code_bg_selector = 2130837638;
        public static final int common_red_asterisk = 2130837639;
        public static final int common_red_dot_count = 2130837640;
        public static final int common_round_default_avatar = 2130837641;
        public static final int common_seemapleft_corners = 2130837642;
        public static final int common_seemaplocation_corners = 2130837643;
        public static final int common_seemapright_corners = 2130837644;
        public static final int common_separator_bar = 2130837645;
        public static final int common_service_chain_view_selector = 2130837646;
        public static final int common_shape_corners = 2130837647;
        public static final int common_shape_corners_for_project = 2130837648;
        public static final int common_shape_corners_orange = 2130837649;
        public static final int common_shape_corners_white = 2130837650;
        public static final int common_square_default_avatar = 2130837651;
        public static final int common_title_bg = 2130837652;
        public static final int common_view_mask_selector = 2130837653;
        public static final int communication_address_left_drawable = 2130837654;
        public static final int cumulative_consultation_left_drawable = 2130837655;
        public static final int custom_progress_draw = 2130837656;
        public static final int custom_ratingbar = 2130837657;
        public static final int dashed_circle = 2130837658;
        public static final int dashed_line = 2130837659;
        public static final int dashed_line_vertical = 2130837660;
        public static final int dashed_rectangle = 2130837661;
        public static final int de_title_back = 2130837662;
        public static final int de_username_safe = 2130837663;
        public static final int default_png = 2130837664;
        public static final int default_ptr_flip = 2130837665;
        public static final int default_ptr_rotate = 2130837666;
        public static final int default_user = 2130837667;
        public static final int depart = 2130837668;
        public static final int dialog_button_pressed = 2130837669;
        public static final int dialog_shape = 2130837670;
        public static final int diaotitel_btn_css = 2130837671;
        public static final int downloadicon = 2130837672;
        public static final int enterprise_icon = 2130837673;
        public static final int enterprise_name_left_drawable = 2130837674;
        public static final int enterprise_officia_website_left_drawable = 2130837675;
        public static final int expert_field_left_drawable = 2130837676;
        public static final int financial_consultation_bg = 2130837677;
        public static final int financial_consultation_icon = 2130837678;
        public static final int first_bg_main = 2130837679;
        public static final int first_icon01 = 2130837680;
        public static final int first_icon02 = 2130837681;
        public static final int first_icon03 = 2130837682;
        public static final int first_icon04 = 2130837683;
        public static final int first_icon05 = 2130837684;
        public static final int first_icon05_f = 2130837685;
        public static final int first_icon05_f_v2 = 2130837686;
        public static final int first_icon05_v2 = 2130837687;
        public static final int first_icon06 = 2130837688;
        public static final int first_icon06_f = 2130837689;
        public static final int first_icon06_f_v2 = 2130837690;
        public static final int first_icon06_v2 = 2130837691;
        public static final int first_icon07 = 2130837692;
        public static final int first_icon07_f = 2130837693;
        public static final int first_icon08 = 2130837694;
        public static final int first_icon08_f = 2130837695;
        public static final int first_icon09 = 2130837696;
        public static final int first_icon10 = 2130837697;
        public static final int first_icon11 = 2130837698;
        public static final int first_icon12 = 2130837699;
        public static final int first_icon13 = 2130837700;
        public static final int first_icon14 = 2130837701;
        public static final int first_icon15 = 2130837702;
        public static final int first_icon16 = 2130837703;
        public static final int first_icon17 = 2130837704;
        public static final int first_icon18 = 2130837705;
        public static final int first_icon19 = 2130837706;
        public static final int first_icon20 = 2130837707;
        public static final int first_icon21 = 2130837708;
        public static final int first_icon22 = 2130837709;
        public static final int first_icon23 = 2130837710;
        public static final int first_icon24 = 2130837711;
        public static final int first_icon25 = 2130837712;
        public static final int first_icon26 = 2130837713;
        public static final int first_icon27 = 2130837714;
        public static final int first_icon28 = 2130837715;
        public static final int first_icon29 = 2130837716;
        public static final int first_icon30 = 2130837717;
        public static final int first_icon31 = 2130837718;
        public static final int first_icon32 = 2130837719;
        public static final int first_icon33 = 2130837720;
        public static final int first_icon34 = 2130837721;
        public static final int first_icon35 = 2130837722;
        public static final int first_icon36 = 2130837723;
        public static final int first_icon37 = 2130837724;
        public static final int first_icon38 = 2130837725;
        public static final int first_icon39 = 2130837726;
        public static final int first_icon40 = 2130837727;
        public static final int first_icon41 = 2130837728;
        public static final int first_icon42 = 2130837729;
        public static final int first_icon43 = 2130837730;
        public static final int first_icon44 = 2130837731;
        public static final int first_icon45 = 2130837732;
        public static final int first_icon46 = 2130837733;
        public static final int first_icon47 = 2130837734;
        /**
         * first_icon88 takes 2130837735, the next number after first_icon47 at 734. The digits in
         * the name do not predict the value.
         */
        public static final int first_icon88 = 2130837735;
        public static final int floatview_bg = 2130837736;
        public static final int fuwu_icon03 = 2130837737;
        public static final int fuwu_icon04 = 2130837738;
        public static final int gallery_checkbox_checked = 2130837739;
        public static final int gallery_checkbox_selector = 2130837740;
        public static final int gallery_checkbox_unchecked = 2130837741;
        public static final int gallery_viewer_checkbox_checked = 2130837742;
        public static final int gallery_viewer_checkbox_selector = 2130837743;
        public static final int gallery_viewer_checkbox_unchecked = 2130837744;
        public static final int gallery_viewer_title_bg = 2130837745;
        public static final int garden_publish_gone = 2130837746;
        public static final int garden_publish_visble = 2130837747;
        public static final int gray_border = 2130837748;
        public static final int gray_border_services = 2130837749;
        public static final int guide_company_icon_normal = 2130837750;
        public static final int guide_company_icon_pressed = 2130837751;
        public static final int guide_company_icon_selector = 2130837752;
        public static final int guide_expert_icon_normal = 2130837753;
        public static final int guide_expert_icon_pressed = 2130837754;
        public static final int guide_expert_icon_selector = 2130837755;
        public static final int guide_four = 2130837756;
        public static final int guide_investor_icon_normal = 2130837757;
        public static final int guide_investor_icon_pressed = 2130837758;
        public static final int guide_investor_icon_selector = 2130837759;
        public static final int guide_one = 2130837760;
        public static final int guide_partner_icon_normal = 2130837761;
        public static final int guide_partner_icon_pressed = 2130837762;
        public static final int guide_partner_icon_selector = 2130837763;
        public static final int guide_service_mechanism_icon_normal = 2130837764;
        public static final int guide_service_mechanism_icon_pressed = 2130837765;
        public static final int guide_service_mechanism_icon_selector = 2130837766;
        public static final int guide_technology_icon_normal = 2130837767;
        public static final int guide_technology_icon_pressed = 2130837768;
        public static final int guide_technology_icon_selector = 2130837769;
        public static final int guide_three = 2130837770;
        public static final int guide_tutor_icon_normal = 2130837771;
        public static final int guide_tutor_icon_pressed = 2130837772;
        public static final int guide_tutor_icon_selector = 2130837773;
        public static final int guide_two = 2130837774;
        public static final int head_icon = 2130837775;
        public static final int home_btn_back = 2130837776;
        public static final int home_btn_bg_d = 2130837777;
        public static final int home_btn_bg_n = 2130837778;
        public static final int home_btn_bg_s = 2130837779;
        public static final int home_cy_icon01 = 2130837780;
        public static final int home_cy_icon02 = 2130837781;
        public static final int home_cy_icon03 = 2130837782;
        public static final int home_cy_icon04 = 2130837783;
        public static final int home_cyyc = 2130837784;
        public static final int home_hd = 2130837785;
        public static final int home_icon02 = 2130837786;
        public static final int home_icon03 = 2130837787;
        public static final int home_icon04 = 2130837788;
        public static final int home_icon05 = 2130837789;
        public static final int home_icon06 = 2130837790;
        public static final int home_icon_more = 2130837791;
        public static final int home_sb = 2130837792;
        public static final int home_zc = 2130837793;
        public static final int hotword_selector = 2130837794;
        public static final int ic_arrow = 2130837795;
        public static final int ic_arrow_leftdown = 2130837796;
        public static final int ic_arrow_rightdown = 2130837797;
        public static final int ic_arrow_rightup = 2130837798;
        public static final int ic_launcher = 2130837799;
        public static final int ic_pulltorefresh_arrow_up = 2130837800;
        public static final int ic_telephone = 2130837801;
        public static final int ic_telephone_1 = 2130837802;
        public static final int ic_white_return = 2130837803;
        public static final int ic_white_return_pressed = 2130837804;
        public static final int icon = 2130837805;
        public static final int icon_add = 2130837806;
        public static final int icon_avatar_left = 2130837807;
        public static final int icon_camera_close = 2130837808;
        public static final int icon_camera_close_normal = 2130837809;
        public static final int icon_camera_close_pressed = 2130837810;
        public static final int icon_camera_flash_auto = 2130837811;
        public static final int icon_camera_flash_auto_normal = 2130837812;
        public static final int icon_camera_flash_auto_pressed = 2130837813;
        public static final int icon_camera_flash_off = 2130837814;
        public static final int icon_camera_flash_off_normal = 2130837815;
        public static final int icon_camera_flash_off_pressed = 2130837816;
        public static final int icon_camera_flash_on = 2130837817;
        public static final int icon_camera_flash_on_normal = 2130837818;
        public static final int icon_camera_flash_on_pressed = 2130837819;
        public static final int icon_camera_focus = 2130837820;
        public static final int icon_camera_focus_sel = 2130837821;
        public static final int icon_camera_focus_unsel = 2130837822;
        public static final int icon_camera_switch = 2130837823;
        public static final int icon_camera_switch_normal = 2130837824;
        public static final int icon_camera_switch_pressed = 2130837825;
        public static final int icon_camera_take_picture = 2130837826;
        public static final int icon_camera_take_picture_normal = 2130837827;
        public static final int icon_camera_take_picture_pressed = 2130837828;
        public static final int icon_cancel = 2130837829;
        public static final int icon_correlation = 2130837830;
        public static final int icon_declarant = 2130837831;
        public static final int icon_declare_no_start_state = 2130837832;
        public static final int icon_declared_state = 2130837833;
        public static final int icon_declaring_state = 2130837834;
        public static final int icon_depart = 2130837835;
        public static final int icon_duration = 2130837836;
        public static final int icon_edit = 2130837837;
        public static final int icon_find = 2130837838;
        public static final int icon_gps = 2130837839;
        public static final int icon_guanzhu = 2130837840;
        public static final int icon_home = 2130837841;
        public static final int icon_like = 2130837842;
        public static final int icon_location = 2130837843;
        public static final int icon_meassage = 2130837844;
        public static final int icon_more = 2130837845;
        public static final int icon_mymoneyui_downarrows = 2130837846;
        public static final int icon_mymoneyui_uparrows = 2130837847;
        public static final int icon_position = 2130837848;
        public static final int icon_receive = 2130837849;
        public static final int icon_s_ching = 2130837850;
        public static final int icon_s_pink = 2130837851;
        public static final int icon_s_yellow = 2130837852;
        public static final int icon_sb_ing = 2130837853;
        public static final int icon_sb_over = 2130837854;
        public static final int icon_sb_pre = 2130837855;
        public static final int icon_search = 2130837856;
        public static final int icon_selfinfo = 2130837857;
        public static final int icon_square = 2130837858;
        public static final int icon_stroke_red = 2130837859;
        public static final int icon_time = 2130837860;
        public static final int icon_topbar_back = 2130837861;
        public static final int icon_topbar_back_pressed = 2130837862;
        public static final int icon_ulike = 2130837863;
        public static final int icon_unfold = 2130837864;
        public static final int im_corners_focus = 2130837865;
        public static final int im_corners_selector = 2130837866;
        public static final int im_stroke_and_corners = 2130837867;
        public static final int indeterminate_progress_rotate_white = 2130837868;
        public static final int indeterminate_progress_white = 2130837869;
        public static final int index_chuangyeshequ_selector = 2130837870;
        public static final int index_chuangyexueyuan_selector = 2130837871;
        public static final int index_jingyingquanceng_selector = 2130837872;
        public static final int index_xiangmushenbao_selector = 2130837873;
        public static final int indicator_arrow = 2130837874;
        public static final int indicator_bg_bottom = 2130837875;
        public static final int indicator_bg_top = 2130837876;
        public static final int industry_left_drawable = 2130837877;
        public static final int label_button_normal = 2130837878;
        public static final int label_button_pressed = 2130837879;
        public static final int label_policy_normal = 2130837880;
        public static final int left_disable = 2130837881;
        public static final int left_enable = 2130837882;
        public static final int legal_consultation_bg = 2130837883;
        public static final int legal_consultation_icon = 2130837884;
        public static final int light_blue_selector = 2130837885;
        public static final int list_icon_right_arrow = 2130837886;
        /**
         * Out of the surrounding run: 2130838475, which is 0x7f0203cb, lies past zhuanjia_icon06
         * at 2130838474 near the end of this class. list_item_pressed_background takes 2130838476,
         * and listitem_divide resumes the run at 2130837887.
         */
        public static final int list_item_normal_background = 2130838475;
        public static final int list_item_pressed_background = 2130838476;
        public static final int listitem_divide = 2130837887;
        public static final int load01 = 2130837888;
        public static final int load02 = 2130837889;
        public static final int load03 = 2130837890;
        public static final int load04 = 2130837891;
        public static final int load_progress_icon = 2130837892;
        public static final int location9 = 2130837893;
        public static final int login_bg01 = 2130837894;
        public static final int login_bg02 = 2130837895;
        public static final int login_icon01 = 2130837896;
        public static final int login_icon02 = 2130837897;
        public static final int login_icon03 = 2130837898;
        public static final int login_icon04 = 2130837899;
        public static final int login_icon05 = 2130837900;
        public static final int login_icon06 = 2130837901;
        public static final int login_icon07 = 2130837902;
        public static final int login_icon08 = 2130837903;
        public static final int login_icon09 = 2130837904;
        public static final int login_icon10 = 2130837905;
        public static final int login_icon11 = 2130837906;
        public static final int login_icon12 = 2130837907;
        public static final int main_nav = 2130837908;
        public static final int main_nav_f = 2130837909;
        public static final int main_nav_pressed = 2130837910;
        public static final int main_products_left_drawable = 2130837911;
        public static final int maintab_toolbar_bg = 2130837912;
        public static final int menu_bg = 2130837913;
        public static final int message_commonmode_inputrl_background = 2130837914;
        public static final int more_normal = 2130837915;
        public static final int more_pressed = 2130837916;
        public static final int my_edit = 2130837917;
        public static final int my_public_button_normal = 2130837918;
        public static final int my_public_button_press = 2130837919;
        public static final int mymoney_white_itembg = 2130837920;
        public static final int nav_find_fw = 2130837921;
        public static final int nav_find_hd = 2130837922;
        public static final int nav_find_zc = 2130837923;
        public static final int nav_find_zj = 2130837924;
        public static final int one = 2130837925;
        public static final int onloading = 2130837926;
        public static final int open = 2130837927;
        public static final int open_click = 2130837928;
        public static final int others_article_up = 2130837929;
        public static final int others_question_bg = 2130837930;
        public static final int others_question_down = 2130837931;
        public static final int others_question_icon = 2130837932;
        public static final int others_question_reply = 2130837933;
        public static final int page_indicator_focused = 2130837934;
        public static final int page_indicator_unfocused = 2130837935;
        public static final int personal_center_header_bg = 2130837936;
        public static final int plus = 2130837937;
        public static final int police_consultation_icon = 2130837938;
        public static final int policy_consultation_bg = 2130837939;
        public static final int policy_consultation_icon = 2130837940;
        public static final int praise_left_drawable = 2130837941;
        public static final int progressbar_style = 2130837942;
        public static final int project_default_round_logo_icon = 2130837943;
        public static final int project_default_square_logo_icon = 2130837944;
        public static final int project_finance_icon_normal = 2130837945;
        public static final int project_finance_icon_pressed = 2130837946;
        public static final int project_finance_icon_selector = 2130837947;
        public static final int project_new_icon = 2130837948;
        public static final int project_publish_icon_normal = 2130837949;
        public static final int project_publish_icon_pressed = 2130837950;
        public static final int project_publish_icon_selector = 2130837951;
        public static final int project_select_dialog_bg = 2130837952;
        public static final int project_type_manufacture_bg = 2130837953;
        public static final int project_type_other_bg = 2130837954;
        public static final int project_type_science_bg = 2130837955;
        public static final int project_type_selected = 2130837956;
        public static final int project_type_selector = 2130837957;
        public static final int project_type_tmt_bg = 2130837958;
        public static final int project_type_unselected = 2130837959;
        public static final int ptr_default_flip_gray = 2130837960;
        public static final int ptr_default_flip_white = 2130837961;
        public static final int ptr_progress_gray = 2130837962;
        public static final int ptr_progress_rotate_gray = 2130837963;
        public static final int ptr_progress_rotate_white = 2130837964;
        public static final int ptr_progress_white = 2130837965;
        public static final int push = 2130837966;
        public static final int qq_icon = 2130837967;
        public static final int qr_code_bg = 2130837968;
        public static final int rangbar_background = 2130837969;
        public static final int range_selector = 2130837970;
        public static final int rc_add_people = 2130837971;
        public static final int rc_an_voice_receive = 2130837972;
        public static final int rc_an_voice_sent = 2130837973;
        public static final int rc_bar_back = 2130837974;
        public static final int rc_bar_logo = 2130837975;
        public static final int rc_bar_more = 2130837976;
        public static final int rc_bg_albums_spinner = 2130837977;
        public static final int rc_bg_editinput = 2130837978;
        public static final int rc_bg_item = 2130837979;
        public static final int rc_bg_menu = 2130837980;
        public static final int rc_bg_text_hover = 2130837981;
        public static final int rc_bg_text_normal = 2130837982;
        public static final int rc_bg_voice_popup = 2130837983;
        public static final int rc_btn_answer_selector = 2130837984;
        public static final int rc_btn_finish_selector = 2130837985;
        public static final int rc_btn_hands_free_selector = 2130837986;
        public static final int rc_btn_input = 2130837987;
        public static final int rc_btn_over_selector = 2130837988;
        public static final int rc_btn_pub_service_enter_hover = 2130837989;
        public static final int rc_btn_pub_service_enter_normal = 2130837990;
        public static final int rc_btn_pub_service_follow_hover = 2130837991;
        public static final int rc_btn_pub_service_follow_normal = 2130837992;
        public static final int rc_btn_public_service_enter_selector = 2130837993;
        public static final int rc_btn_public_service_unfollow_selector = 2130837994;
        public static final int rc_btn_refuse_selector = 2130837995;
        /**
         * The first stretch ends here at 2130837996, which is 0x7f0201ec. The next number,
         * 0x7f0201ed, is Drawable.rc_btn_send_hover, not a field of this class.
         */
        public static final int rc_btn_send = 2130837996;



		/**
		 * Resumes the shared count right after Drawable's last entry,
		 * umeng_socialize_title_tab_left_pressed at 0x7f020385. 2130838406 is 0x7f020386, and
		 * values rise by one per line from here.
		 */
		public static final int umeng_socialize_title_tab_right_normal = 2130838406;

		public static final int umeng_socialize_title_tab_right_pressed = 2130838407;

		public static final int umeng_socialize_twitter = 2130838408;

		public static final int umeng_socialize_tx_off = 2130838409;
		public static final int umeng_socialize_tx_on = 2130838410;

		public static final int umeng_socialize_wechat = 2130838411;

		public static final int umeng_socialize_wechat_gray = 2130838412;

		public static final int umeng_socialize_window_shadow_pad = 2130838413;

		public static final int umeng_socialize_wxcircle = 2130838414;

		public static final int umeng_socialize_wxcircle_gray = 2130838415;
		public static final int umeng_socialize_x_button = 2130838416;

		/**
		 * 更新弹窗取消按钮
		 */
		public static final int update_cancel_btn_bg =  2130838417;
		/**
		 * The normal and pressed images take the two numbers after update_cancel_btn_bg,
		 * 2130838418 and 2130838419. The same bg, normal and press triple repeats for close (420
		 * to 422), download (424 to 426), pause (427 to 429) and play (430 to 432).
		 */
		public static final int update_cancel_btn_normal =  2130838418;
		public static final int update_cancel_btn_press =  2130838419;

		/**
		 * 更新弹窗关闭按钮
		 */
		public static final int update_close_btn_bg =  2130838420;
		public static final int update_close_btn_normal =  2130838421;
		public static final int update_close_btn_press =  2130838422;

		/**
		 * 更新弹窗中间分割线
		 */
		public static final int update_dividing_line =  2130838423;

		/**
		 * 更新弹窗更新按钮
		 */
		public static final int update_download_btn_bg =  2130838424;
		public static final int update_download_btn_normal =  2130838425;
		public static final int update_download_btn_press =  2130838426;

		/**
		 * 更新弹窗暂停按钮
		 */
		public static final int update_pause_btn_bg =  2130838427;
		public static final int update_pause_btn_normal =  2130838428;
		public static final int update_pause_btn_press =  2130838429;

		/**
		 * 更新弹窗继续按钮
		 */
		public static final int update_play_btn_bg =  2130838430;
		public static final int update_play_btn_normal =  2130838431;
		public static final int update_play_btn_press =  2130838432;

		/**
		 * 更新弹窗进度条
		 */
		public static final int update_progress_bar_bg =  2130838433;
		/**
		 * Progress fill and none continue the run at 2130838434 and 2130838435, after
		 * update_progress_bar_bg at 433.
		 */
		public static final int update_progress_fill =  2130838434;
		public static final int update_progress_none =  2130838435;

		/**
		 * 个人中心收藏图标
		 */
		public static final int user_center_favorite_icon = 2130838436;

		/**
		 * 个人中心消息图标
		 */
		public static final int user_center_msg_icon = 2130838437;

        /**
		 * 个人中心我的提问图标
		 */
		public static final int user_center_my_question = 2130838438;

		/**
		 * 个人中心个人信息图标
		 */
		public static final int user_center_personal_info = 2130838439;

		/**
		 * 个人中心发布内容图标
		 */
		public static final int user_center_publish_content = 2130838440;

		/**
		 * 白色
		 */
		public static final int white = 2130838481;
		/**
		 * Back in sequence after the out-of-run white: user_center_publish_content was 2130838440,
		 * so this is 2130838441. user_center_pressed and view_mask below jump to 2130838479 and
		 * 2130838480.
		 */
		public static final int user_center_selector = 2130838441;
		public static final int user_center_pressed = 2130838479;
		public static final int view_mask = 2130838480;

		/**
		 * 个人中心中间的+选择器
		 */
		public static final int user_center_selector_plus_gray_border = 2130838442;

		/**
		 * The user_icon entries are consecutive, 2130838443 to 2130838456 across fourteen names.
		 * The two payment icons then take 457 and 458.
		 */
		public static final int user_icon01 = 2130838443;
		public static final int user_icon03 = 2130838444;
		public static final int user_icon04 = 2130838445;
		public static final int user_icon05 = 2130838446;
		public static final int user_icon06 = 2130838447;
		public static final int user_icon07 = 2130838448;
		public static final int user_icon08 = 2130838449;
		public static final int user_icon09 = 2130838450;
		public static final int user_icon10 = 2130838451;
		public static final int user_icon11 = 2130838452;
		public static final int user_icon12 = 2130838453;
		public static final int user_icon13 = 2130838454;
		public static final int user_icon14 = 2130838455;
		public static final int user_icon15 = 2130838456;
		/**
		 * 微信小图标
		 */
		public static final int user_icon_weixin = 2130838457;
		/**
		 * 支付宝
		 */
		public static final int user_icon_zfb = 2130838458;
		/**
		 * Continues the run after user_icon_zfb at 2130838458. It carries on through
		 * zhuanjia_icon06 at 2130838474.
		 */
		public static final int vote_here_header_bg = 2130838459;
		public static final int vpi__tab_indicator = 2130838460;
		public static final int vpi__tab_selected_holo = 2130838461;
		public static final int vpi__tab_unselected_holo = 2130838462;
		public static final int waiting_dialog_bg = 2130838463;
		/**
		 * 我要咨询输入框 左边的图片
		 */
		public static final int want_to_consult_left_drawable = 2130838464;
		public static final int wechat_icon = 2130838465;
		public static final int wheel_bg = 2130838466;
		public static final int wheel_val = 2130838467;
		/**
		 * 添加我的工作邮箱左边的图片
		 */
		public static final int work_mail_left_drawable = 2130838468;
		public static final int work_phone_left_drawable = 2130838469;
		public static final int yyb = 2130838470;
		public static final int zhuanjia_icon03 = 2130838471;
		public static final int zhuanjia_icon04 = 2130838472;
		public static final int zhuanjia_icon05 = 2130838473;
		/**
		 * The last in-run value of this class, 2130838474. Numbers 2130838475 to 2130838481 are
		 * split between this class (list_item_* 475 and 476, user_center_pressed 479, view_mask
		 * 480, white 481) and Drawable (transparent 477, transparent_item_pressed_background 478).
		 */
		public static final int zhuanjia_icon06 = 2130838474;
    }
    

// Drawable resource ID constants, covering the rc_* images through the umeng_socialize_* images.

  // aapt resource ids
  public static final class Drawable {

    /**
     * Takes 0x7f0201ed, one past Drawable2.rc_btn_send at 2130837996 (0x7f0201ec). In hex, this
     * class carries the run up to 0x7f020385, after which Drawable2 resumes.
     */
    public static final int rc_btn_send_hover = 0x7f0201ed;
    public static final int rc_btn_send_normal = 0x7f0201ee;
    public static final int rc_btn_sound_off_selector = 0x7f0201ef;
    public static final int rc_btn_voice = 0x7f0201f0;
    public static final int rc_btn_voice_hover = 0x7f0201f1;
    public static final int rc_btn_voice_normal = 0x7f0201f2;
    public static final int rc_call_answer = 0x7f0201f3;
    public static final int rc_call_answer_down = 0x7f0201f4;
    public static final int rc_call_over = 0x7f0201f5;
    public static final int rc_call_over_down = 0x7f0201f6;
    public static final int rc_call_refuse = 0x7f0201f7;
    public static final int rc_call_refuse_down = 0x7f0201f8;
    public static final int rc_checkbox_normal = 0x7f0201f9;
    public static final int rc_checkbox_pressed = 0x7f0201fa;
    public static final int rc_conversation_list_msg_send_failure = 0x7f0201fb;
    public static final int rc_conversation_list_msg_sending = 0x7f0201fc;
    public static final int rc_conversation_newmsg = 0x7f0201fd;
    public static final int rc_default_discussion_portrait = 0x7f0201fe;
    public static final int rc_default_group_portrait = 0x7f0201ff;
    public static final int rc_default_portrait = 0x7f020200;
    public static final int rc_ed_pub_service_search_hover = 0x7f020201;
    public static final int rc_ed_pub_service_search_normal = 0x7f020202;
    public static final int rc_ed_public_service_search_selector = 0x7f020203;
    public static final int rc_group_default_portrait = 0x7f020204;
    public static final int rc_hands_free = 0x7f020205;
    public static final int rc_hands_free_disable = 0x7f020206;
    public static final int rc_hands_free_down = 0x7f020207;
    public static final int rc_ic_albums_checked = 0x7f020208;
    public static final int rc_ic_albums_normal = 0x7f020209;
    public static final int rc_ic_bubble_left = 0x7f02020a;
    public static final int rc_ic_bubble_no_left = 0x7f02020b;
    public static final int rc_ic_bubble_no_right = 0x7f02020c;
    public static final int rc_ic_bubble_right = 0x7f02020d;
    public static final int rc_ic_bubble_white = 0x7f02020e;
    public static final int rc_ic_camera = 0x7f02020f;
    public static final int rc_ic_def_coversation_portrait = 0x7f020210;
    public static final int rc_ic_def_msg_portrait = 0x7f020211;
    public static final int rc_ic_def_rich_content = 0x7f020212;
    public static final int rc_ic_delete = 0x7f020213;
    public static final int rc_ic_emoji_block = 0x7f020214;
    public static final int rc_ic_extend = 0x7f020215;
    public static final int rc_ic_extend_normal = 0x7f020216;
    public static final int rc_ic_extend_selected = 0x7f020217;
    public static final int rc_ic_keyboard = 0x7f020218;
    public static final int rc_ic_keyboard_normal = 0x7f020219;
    public static final int rc_ic_keyboard_selected = 0x7f02021a;
    public static final int rc_ic_location = 0x7f02021b;
    public static final int rc_ic_location_item_default = 0x7f02021c;
    public static final int rc_ic_menu_keyboard = 0x7f02021d;
    public static final int rc_ic_message_block = 0x7f02021e;
    public static final int rc_ic_notice_loading = 0x7f02021f;
    public static final int rc_ic_notice_point = 0x7f020220;
    public static final int rc_ic_notice_wraning = 0x7f020221;
    public static final int rc_ic_phone = 0x7f020222;
    public static final int rc_ic_picture = 0x7f020223;
    public static final int rc_ic_portrait_voip = 0x7f020224;
    public static final int rc_ic_setting_friends_add = 0x7f020225;
    public static final int rc_ic_setting_friends_delete = 0x7f020226;
    public static final int rc_ic_smiley = 0x7f020227;
    public static final int rc_ic_smiley_normal = 0x7f020228;
    public static final int rc_ic_smiley_selected = 0x7f020229;
    public static final int rc_ic_text = 0x7f02022a;
    public static final int rc_ic_trangle = 0x7f02022b;
    public static final int rc_ic_voice = 0x7f02022c;
    public static final int rc_ic_voice_normal = 0x7f02022d;
    public static final int rc_ic_voice_receive = 0x7f02022e;
    public static final int rc_ic_voice_receive_play1 = 0x7f02022f;
    public static final int rc_ic_voice_receive_play2 = 0x7f020230;
    public static final int rc_ic_voice_receive_play3 = 0x7f020231;
    public static final int rc_ic_voice_selected = 0x7f020232;
    public static final int rc_ic_voice_sent = 0x7f020233;
    public static final int rc_ic_voice_sent_play1 = 0x7f020234;
    public static final int rc_ic_voice_sent_play2 = 0x7f020235;
    public static final int rc_ic_voice_sent_play3 = 0x7f020236;
    public static final int rc_ic_volume_1 = 0x7f020237;
    public static final int rc_ic_volume_2 = 0x7f020238;
    public static final int rc_ic_volume_3 = 0x7f020239;
    public static final int rc_ic_volume_4 = 0x7f02023a;
    public static final int rc_ic_volume_5 = 0x7f02023b;
    public static final int rc_ic_volume_6 = 0x7f02023c;
    public static final int rc_ic_volume_7 = 0x7f02023d;
    public static final int rc_ic_volume_8 = 0x7f02023e;
    public static final int rc_ic_volume_cancel = 0x7f02023f;
    public static final int rc_ic_volume_wraning = 0x7f020240;
    public static final int rc_ic_warning = 0x7f020241;
    public static final int rc_img_camera = 0x7f020242;
    public static final int rc_item_list_selector = 0x7f020243;
    public static final int rc_item_top_list_selector = 0x7f020244;
    public static final int rc_mebmer_delete = 0x7f020245;
    public static final int rc_photo_checkbox = 0x7f020246;
    public static final int rc_precheckbox_normal = 0x7f020247;
    public static final int rc_precheckbox_pressed = 0x7f020248;
    public static final int rc_preview_checkbox = 0x7f020249;
    public static final int rc_public_service_menu_bg = 0x7f02024a;
    public static final int rc_radio_button_off = 0x7f02024b;
    public static final int rc_radio_button_on = 0x7f02024c;
    public static final int rc_receive_voice_one = 0x7f02024d;
    public static final int rc_receive_voice_three = 0x7f02024e;
    public static final int rc_receive_voice_two = 0x7f02024f;
    public static final int rc_send_voice_one = 0x7f020250;
    public static final int rc_send_voice_three = 0x7f020251;
    public static final int rc_send_voice_two = 0x7f020252;
    public static final int rc_sound_off = 0x7f020253;
    public static final int rc_sound_off_disable = 0x7f020254;
    public static final int rc_sound_off_down = 0x7f020255;
    public static final int rc_switch_btn = 0x7f020256;
    public static final int rc_unread_count_bg = 0x7f020257;
    public static final int rc_unread_message_count = 0x7f020258;
    public static final int rc_unread_remind_without_count = 0x7f020259;
    public static final int rc_voice_icon_left = 0x7f02025a;
    public static final int rc_voice_icon_right = 0x7f02025b;
    public static final int rc_voice_unread = 0x7f02025c;
    public static final int rc_voide_message_unread = 0x7f02025d;
    public static final int rc_volume_four = 0x7f02025e;
    public static final int rc_volume_one = 0x7f02025f;
    public static final int rc_volume_three = 0x7f020260;
    public static final int rc_volume_two = 0x7f020261;
    public static final int rc_volume_zero = 0x7f020262;
    /**
     * The rc_ run of this class ends at rc_volume_zero, 0x7f020262. This entry continues the count
     * at 0x7f020263.
     */
    public static final int refresh_progress_draw = 0x7f020263;
    public static final int register_identity_bg_selector = 0x7f020264;
    public static final int register_industry_bg_selector = 0x7f020265;
    public static final int right_disable = 0x7f020266;
    public static final int right_enable = 0x7f020267;
    public static final int round_biological_medicine_bg = 0x7f020268;
    public static final int round_high_end_equipment_bg = 0x7f020269;
    public static final int round_information_technology_bg = 0x7f02026a;
    public static final int round_new_energy_bg = 0x7f02026b;
    public static final int round_new_gray_bg = 0x7f02026c;
    public static final int round_new_lecture_bg = 0x7f02026d;
    public static final int round_new_material_bg = 0x7f02026e;
    public static final int round_new_train_bg = 0x7f02026f;
    public static final int round_partial_blue_bg = 0x7f020270;
    public static final int round_partial_partial_blue_bg = 0x7f020271;
    public static final int round_partial_red_bg = 0x7f020272;
    public static final int rounded_rectangle_white = 0x7f020273;
    public static final int scan_line = 0x7f020274;
    public static final int score_half = 0x7f020275;
    public static final int score_off = 0x7f020276;
    public static final int score_on = 0x7f020277;
    public static final int search_bar_background = 0x7f020278;
    public static final int search_icon = 0x7f020279;
    public static final int search_shape_corners = 0x7f02027a;
    public static final int seemap_bg = 0x7f02027b;
    public static final int selector = 0x7f02027c;
    public static final int selector_open = 0x7f02027d;
    public static final int service_chain_elite_circle_normal = 0x7f02027e;
    public static final int service_chain_enterprise_create_normal = 0x7f02027f;
    public static final int service_chain_enterprise_location_normal = 0x7f020280;
    public static final int service_chain_header_background = 0x7f020281;
    public static final int service_chain_laboratory_development_normal = 0x7f020282;
    public static final int service_chain_talent_development_normal = 0x7f020283;
    public static final int service_chain_technical_transaction_normal = 0x7f020284;
    public static final int set_slipbutton_btn = 0x7f020285;
    public static final int set_slipbutton_off_bg = 0x7f020286;
    public static final int set_slipbutton_on_bg = 0x7f020287;
    public static final int set_slipbutton_write_edg = 0x7f020288;
    public static final int setting_tixing_btn_bottom = 0x7f020289;
    public static final int setting_tixing_btn_frame = 0x7f02028a;
    public static final int setting_tixing_btn_mask = 0x7f02028b;
    public static final int setting_tixing_btn_pressed = 0x7f02028c;
    public static final int setting_tixing_btn_unpressed = 0x7f02028d;
    public static final int shadow = 0x7f02028e;
    public static final int shape_toast = 0x7f02028f;
    public static final int shape_user_xiaoxi_detail_editext = 0x7f020290;
    public static final int share = 0x7f020291;
    public static final int share_icon = 0x7f020292;
    public static final int sou = 0x7f020293;
    public static final int stroke_and_corners = 0x7f020294;
    public static final int stroke_and_corners_business_blue = 0x7f020295;
    public static final int stroke_and_corners_focus = 0x7f020296;
    public static final int stroke_and_corners_gray = 0x7f020297;
    public static final int stroke_and_corners_light_blue = 0x7f020298;
    public static final int stroke_and_corners_selector = 0x7f020299;
    public static final int stroke_and_corners_white = 0x7f02029a;
    public static final int stroke_and_corners_white_focus = 0x7f02029b;
    public static final int stroke_and_corners_white_selector = 0x7f02029c;
    public static final int stroke_and_services_selector = 0x7f02029d;
    public static final int stroke_label_blue = 0x7f02029e;
    public static final int stroke_label_orange = 0x7f02029f;
    public static final int stroke_label_yellow = 0x7f0202a0;
    public static final int tab_consultation_bg_selector = 0x7f0202a1;
    public static final int tab_consultation_normal = 0x7f0202a2;
    public static final int tab_consultation_pressed = 0x7f0202a3;
    public static final int tab_indicator = 0x7f0202a4;
    public static final int tab_personal_bg_selector = 0x7f0202a5;
    public static final int tab_personal_normal = 0x7f0202a6;
    public static final int tab_personal_pressed = 0x7f0202a7;
    public static final int tab_service_bg_selector = 0x7f0202a8;
    public static final int tab_service_normal = 0x7f0202a9;
    public static final int tab_service_pressed = 0x7f0202aa;
    public static final int tab_unread_bg = 0x7f0202ab;
    public static final int tab_vote_here_bg_selector = 0x7f0202ac;
    public static final int tab_vote_here_normal = 0x7f0202ad;
    public static final int tab_vote_here_pressed = 0x7f0202ae;
    public static final int talent_management_bg = 0x7f0202af;
    public static final int talent_management_icon = 0x7f0202b0;
    public static final int tax_consultation_icon = 0x7f0202b1;
    public static final int technical_consultation_bg = 0x7f0202b2;
    public static final int technical_consultation_icon = 0x7f0202b3;
    public static final int topbar_back_bt = 0x7f0202b4;
    /**
     * Sits far from its neighbours: topbar_back_bt is 0x7f0202b4 and tub resumes at 0x7f0202b5.
     * This id, 0x7f0203cd or 2130838477, and the next, 0x7f0203ce, fall between
     * Drawable2.list_item_pressed_background (2130838476) and Drawable2.user_center_pressed
     * (2130838479).
     */
    public static final int transparent = 0x7f0203cd;
    public static final int transparent_item_pressed_background = 0x7f0203ce;
    public static final int tub = 0x7f0202b5;
    public static final int two = 0x7f0202b6;
    /**
     * The u-prefixed names run in character order from u11 at 0x7f0202b7 to u9 at 0x7f020342.
     * Sorting by character, not by number, is why u1f004 follows u19, u21 follows u1f6bf and u7
     * follows u32.
     */
    public static final int u11 = 0x7f0202b7;
    public static final int u13 = 0x7f0202b8;
    public static final int u15 = 0x7f0202b9;
    public static final int u17 = 0x7f0202ba;
    public static final int u19 = 0x7f0202bb;
    public static final int u1f004 = 0x7f0202bc;
    public static final int u1f30f = 0x7f0202bd;
    public static final int u1f319 = 0x7f0202be;
    public static final int u1f332 = 0x7f0202bf;
    public static final int u1f339 = 0x7f0202c0;
    public static final int u1f33b = 0x7f0202c1;
    public static final int u1f349 = 0x7f0202c2;
    public static final int u1f356 = 0x7f0202c3;
    public static final int u1f35a = 0x7f0202c4;
    public static final int u1f366 = 0x7f0202c5;
    public static final int u1f36b = 0x7f0202c6;
    public static final int u1f377 = 0x7f0202c7;
    public static final int u1f37b = 0x7f0202c8;
    public static final int u1f381 = 0x7f0202c9;
    public static final int u1f382 = 0x7f0202ca;
    public static final int u1f384 = 0x7f0202cb;
    public static final int u1f389 = 0x7f0202cc;
    public static final int u1f393 = 0x7f0202cd;
    public static final int u1f3a4 = 0x7f0202ce;
    public static final int u1f3b2 = 0x7f0202cf;
    public static final int u1f3b5 = 0x7f0202d0;
    public static final int u1f3c0 = 0x7f0202d1;
    public static final int u1f3c2 = 0x7f0202d2;
    public static final int u1f3e1 = 0x7f0202d3;
    public static final int u1f434 = 0x7f0202d4;
    public static final int u1f436 = 0x7f0202d5;
    public static final int u1f437 = 0x7f0202d6;
    public static final int u1f44a = 0x7f0202d7;
    public static final int u1f44c = 0x7f0202d8;
    public static final int u1f44d = 0x7f0202d9;
    public static final int u1f44e = 0x7f0202da;
    public static final int u1f44f = 0x7f0202db;
    public static final int u1f451 = 0x7f0202dc;
    public static final int u1f46a = 0x7f0202dd;
    public static final int u1f46b = 0x7f0202de;
    public static final int u1f47b = 0x7f0202df;
    public static final int u1f47c = 0x7f0202e0;
    public static final int u1f47d = 0x7f0202e1;
    public static final int u1f47f = 0x7f0202e2;
    public static final int u1f484 = 0x7f0202e3;
    public static final int u1f48a = 0x7f0202e4;
    public static final int u1f48b = 0x7f0202e5;
    public static final int u1f48d = 0x7f0202e6;
    public static final int u1f494 = 0x7f0202e7;
    public static final int u1f4a1 = 0x7f0202e8;
    public static final int u1f4a2 = 0x7f0202e9;
    public static final int u1f4a3 = 0x7f0202ea;
    public static final int u1f4a4 = 0x7f0202eb;
    public static final int u1f4a9 = 0x7f0202ec;
    public static final int u1f4aa = 0x7f0202ed;
    public static final int u1f4b0 = 0x7f0202ee;
    public static final int u1f4da = 0x7f0202ef;
    public static final int u1f4de = 0x7f0202f0;
    public static final int u1f4e2 = 0x7f0202f1;
    public static final int u1f525 = 0x7f0202f2;
    public static final int u1f52b = 0x7f0202f3;
    public static final int u1f556 = 0x7f0202f4;
    public static final int u1f600 = 0x7f0202f5;
    public static final int u1f601 = 0x7f0202f6;
    public static final int u1f602 = 0x7f0202f7;
    public static final int u1f603 = 0x7f0202f8;
    public static final int u1f605 = 0x7f0202f9;
    public static final int u1f606 = 0x7f0202fa;
    public static final int u1f607 = 0x7f0202fb;
    public static final int u1f608 = 0x7f0202fc;
    public static final int u1f609 = 0x7f0202fd;
    public static final int u1f60a = 0x7f0202fe;
    public static final int u1f60b = 0x7f0202ff;
    public static final int u1f60c = 0x7f020300;
    public static final int u1f60d = 0x7f020301;
    public static final int u1f60e = 0x7f020302;
    public static final int u1f60f = 0x7f020303;
    public static final int u1f611 = 0x7f020304;
    public static final int u1f612 = 0x7f020305;
    public static final int u1f613 = 0x7f020306;
    public static final int u1f614 = 0x7f020307;
    public static final int u1f615 = 0x7f020308;
    public static final int u1f616 = 0x7f020309;
    public static final int u1f618 = 0x7f02030a;
    public static final int u1f61a = 0x7f02030b;
    public static final int u1f61c = 0x7f02030c;
    public static final int u1f61d = 0x7f02030d;
    public static final int u1f61e = 0x7f02030e;
    public static final int u1f61f = 0x7f02030f;
    public static final int u1f621 = 0x7f020310;
    public static final int u1f622 = 0x7f020311;
    public static final int u1f623 = 0x7f020312;
    public static final int u1f624 = 0x7f020313;
    public static final int u1f628 = 0x7f020314;
    public static final int u1f629 = 0x7f020315;
    public static final int u1f62a = 0x7f020316;
    public static final int u1f62b = 0x7f020317;
    public static final int u1f62c = 0x7f020318;
    public static final int u1f62d = 0x7f020319;
    public static final int u1f62e = 0x7f02031a;
    public static final int u1f62f = 0x7f02031b;
    public static final int u1f630 = 0x7f02031c;
    public static final int u1f631 = 0x7f02031d;
    public static final int u1f632 = 0x7f02031e;
    public static final int u1f633 = 0x7f02031f;
    public static final int u1f634 = 0x7f020320;
    public static final int u1f635 = 0x7f020321;
    public static final int u1f636 = 0x7f020322;
    public static final int u1f637 = 0x7f020323;
    public static final int u1f648 = 0x7f020324;
    public static final int u1f649 = 0x7f020325;
    public static final int u1f64a = 0x7f020326;
    public static final int u1f64f = 0x7f020327;
    public static final int u1f680 = 0x7f020328;
    public static final int u1f6ab = 0x7f020329;
    public static final int u1f6b2 = 0x7f02032a;
    public static final int u1f6bf = 0x7f02032b;
    public static final int u21 = 0x7f02032c;
    public static final int u23f0 = 0x7f02032d;
    public static final int u23f3 = 0x7f02032e;
    public static final int u2600 = 0x7f02032f;
    public static final int u2601 = 0x7f020330;
    public static final int u2614 = 0x7f020331;
    public static final int u2615 = 0x7f020332;
    public static final int u261d = 0x7f020333;
    public static final int u263a = 0x7f020334;
    public static final int u26a1 = 0x7f020335;
    public static final int u26bd = 0x7f020336;
    public static final int u26c4 = 0x7f020337;
    public static final int u26c5 = 0x7f020338;
    public static final int u270a = 0x7f020339;
    public static final int u270b = 0x7f02033a;
    public static final int u270c = 0x7f02033b;
    public static final int u270f = 0x7f02033c;
    public static final int u2744 = 0x7f02033d;
    public static final int u2b50 = 0x7f02033e;
    public static final int u31 = 0x7f02033f;
    public static final int u32 = 0x7f020340;
    public static final int u7 = 0x7f020341;
    public static final int u9 = 0x7f020342;
    /**
     * The umeng_socialize_ drawables of this class take 0x7f020343 to 0x7f020385, one per line in
     * name order. The remaining ones sit at the end of Drawable2.
     */
    public static final int umeng_socialize_action_back = 0x7f020343;
    public static final int umeng_socialize_action_back_normal = 0x7f020344;
    public static final int umeng_socialize_action_back_selected = 0x7f020345;
    public static final int umeng_socialize_at_button = 0x7f020346;
    public static final int umeng_socialize_at_normal = 0x7f020347;
    public static final int umeng_socialize_at_selected = 0x7f020348;
    public static final int umeng_socialize_bind_bg = 0x7f020349;
    public static final int umeng_socialize_button_blue = 0x7f02034a;
    public static final int umeng_socialize_button_grey = 0x7f02034b;
    public static final int umeng_socialize_button_grey_blue = 0x7f02034c;
    public static final int umeng_socialize_button_login = 0x7f02034d;
    public static final int umeng_socialize_button_login_normal = 0x7f02034e;
    public static final int umeng_socialize_button_login_pressed = 0x7f02034f;
    public static final int umeng_socialize_button_red = 0x7f020350;
    public static final int umeng_socialize_button_red_blue = 0x7f020351;
    public static final int umeng_socialize_button_white = 0x7f020352;
    public static final int umeng_socialize_button_white_blue = 0x7f020353;
    public static final int umeng_socialize_default_avatar = 0x7f020354;
    public static final int umeng_socialize_douban_off = 0x7f020355;
    public static final int umeng_socialize_douban_on = 0x7f020356;
    public static final int umeng_socialize_facebook = 0x7f020357;
    public static final int umeng_socialize_fetch_image = 0x7f020358;
    public static final int umeng_socialize_follow_check = 0x7f020359;
    public static final int umeng_socialize_follow_off = 0x7f02035a;
    public static final int umeng_socialize_follow_on = 0x7f02035b;
    public static final int umeng_socialize_google = 0x7f02035c;
    public static final int umeng_socialize_light_bar_bg = 0x7f02035d;
    public static final int umeng_socialize_light_bar_bg_pad = 0x7f02035e;
    public static final int umeng_socialize_location_ic = 0x7f02035f;
    public static final int umeng_socialize_location_off = 0x7f020360;
    public static final int umeng_socialize_location_on = 0x7f020361;
    public static final int umeng_socialize_nav_bar_bg = 0x7f020362;
    public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020363;
    public static final int umeng_socialize_oauth_check = 0x7f020364;
    public static final int umeng_socialize_oauth_check_off = 0x7f020365;
    public static final int umeng_socialize_oauth_check_on = 0x7f020366;
    public static final int umeng_socialize_qq_off = 0x7f020367;
    public static final int umeng_socialize_qq_on = 0x7f020368;
    public static final int umeng_socialize_qzone_off = 0x7f020369;
    public static final int umeng_socialize_qzone_on = 0x7f02036a;
    public static final int umeng_socialize_refersh = 0x7f02036b;
    public static final int umeng_socialize_renren_off = 0x7f02036c;
    public static final int umeng_socialize_renren_on = 0x7f02036d;
    public static final int umeng_socialize_search_icon = 0x7f02036e;
    public static final int umeng_socialize_shape_solid_black = 0x7f02036f;
    public static final int umeng_socialize_shape_solid_grey = 0x7f020370;
    public static final int umeng_socialize_share_music = 0x7f020371;
    public static final int umeng_socialize_share_pic = 0x7f020372;
    public static final int umeng_socialize_share_to_button = 0x7f020373;
    public static final int umeng_socialize_share_transparent_corner = 0x7f020374;
    public static final int umeng_socialize_share_video = 0x7f020375;
    public static final int umeng_socialize_shareboard_item_background = 0x7f020376;
    public static final int umeng_socialize_sidebar_normal = 0x7f020377;
    public static final int umeng_socialize_sidebar_selected = 0x7f020378;
    public static final int umeng_socialize_sidebar_selector = 0x7f020379;
    public static final int umeng_socialize_sina_off = 0x7f02037a;
    public static final int umeng_socialize_sina_on = 0x7f02037b;
    public static final int umeng_socialize_title_back_bt = 0x7f02037c;
    public static final int umeng_socialize_title_back_bt_normal = 0x7f02037d;
    public static final int umeng_socialize_title_back_bt_selected = 0x7f02037e;
    public static final int umeng_socialize_title_right_bt = 0x7f02037f;
    public static final int umeng_socialize_title_right_bt_normal = 0x7f020380;
    public static final int umeng_socialize_title_right_bt_selected = 0x7f020381;
    public static final int umeng_socialize_title_tab_button_left = 0x7f020382;
    public static final int umeng_socialize_title_tab_button_right = 0x7f020383;
    public static final int umeng_socialize_title_tab_left_normal = 0x7f020384;
    /**
     * The last entry of this class, 0x7f020385. Drawable2.umeng_socialize_title_tab_right_normal,
     * at 2130838406 or 0x7f020386, is the next number.
     */
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f020385;
  }

	/**
	 * Twenty-three ids, 2131165184 to 2131165206, one per field. The order is not strictly by
	 * name: activity_horizontal_margin is 2131165184 and DialogTitleTextSize, listed first, is
	 * 2131165185.
	 */
	public static final class DimenIds {

		public static final int DialogTitleTextSize = 2131165185;
		public static final int activity_horizontal_margin = 2131165184;
		/**
		 * 2131165186, one past DialogTitleTextSize. From here to width at 2131165206, values rise
		 * by one per field in the listed order.
		 */
		public static final int activity_vertical_margin = 2131165186;

		public static final int alphabet_size = 2131165187;
		public static final int common_header_hotspot_height = 2131165188;
		public static final int common_header_hotspot_padding = 2131165189;
		public static final int common_item_arrow_margin_right = 2131165190;
		public static final int common_item_margin_left = 2131165191;
		public static final int common_item_margin_right = 2131165192;
		public static final int common_queren_button_height = 2131165193;

		/**
		 * 下拉刷新布局的padding距离
		 */
		public static final int header_footer_left_right_padding = 2131165194;
		public static final int header_footer_top_bottom_padding = 2131165195;
		/**
		 * Indicator
		 */
		public static final int indicator_corner_radius = 2131165196;
		public static final int indicator_internal_padding = 2131165197;
		public static final int indicator_right_padding = 2131165198;

		public static final int rc_conversation_item_data_size = 2131165199;
		public static final int rc_conversation_item_name_size = 2131165200;
		public static final int rc_message_send_status_image_size = 2131165201;
		public static final int thumnail_default_height = 2131165202;
		public static final int thumnail_default_width = 2131165203;
		public static final int umeng_socialize_pad_window_height = 2131165204;
		public static final int umeng_socialize_pad_window_width = 2131165205;

		/**
		 * The last dimension id, 2131165206, which is 2131165184 + 22 for the twenty-third field.
		 */
		public static final int width = 2131165206;

	}

	/**
	 * 颜色值
	 */
	public static final class ColorIds {
		/**
		 * Color ids start at 2131427328, which is 0x7f0b0000, and mostly rise by one per name. A
		 * later block, 2131427541 to 2131427553, holds the _selector names together with
		 * crop_text_color, gallery_viewer_ok_text_color, viewpager_title_textcolor and
		 * vpi__dark_theme.
		 */
		public static final int abc_search_url_text_normal = 2131427328;
		public static final int abc_search_url_text_pressed = 2131427329;
		public static final int abc_search_url_text_selected = 2131427330;
		public static final int action_bar_tittle_color = 2131427331;
		public static final int actionbar_bg_color = 2131427332;
		public static final int actionbar_devider_color = 2131427333;
		public static final int actionbar_selector_color = 2131427334;
		public static final int album_ui_bg = 2131427335;
		public static final int alert_dialog_background = 2131427336;
		public static final int alert_dialog_button_background = 2131427337;
		public static final int alert_dialog_button_pressed = 2131427338;
		public static final int alert_dialog_content = 2131427339;
		public static final int alert_dialog_divi = 2131427340;
		public static final int alert_dialog_divi_bottom = 2131427341;
		public static final int alert_dialog_divi_top = 2131427342;
		public static final int alert_dialog_pressed = 2131427343;
		public static final int alert_dialog_sub_content = 2131427344;
		public static final int alert_dialog_title = 2131427345;
		public static final int alert_dialog_vline = 2131427346;
		public static final int app_background = 2131427347;
		public static final int background_dark = 2131427348;
		public static final int bg_action_bar = 2131427349;
		public static final int bg_action_blue = 2131427350;
		public static final int bg_bottom_tip = 2131427351;
		public static final int bg_list_tab_checked = 2131427352;
		public static final int bg_list_tab_unchecked = 2131427353;
		public static final int bg_warning = 2131427354;
		public static final int big_line_color = 2131427355;
		public static final int black = 2131427356;
		public static final int blue = 2131427357;
		public static final int blue01 = 2131427358;
		public static final int blue02 = 2131427359;
		public static final int blue03 = 2131427360;
		public static final int blue04 = 2131427361;
		public static final int blue05 = 2131427362;
		public static final int blue06 = 2131427363;
		public static final int blue07 = 2131427364;
		public static final int blue08 = 2131427365;
		public static final int blue09 = 2131427366;
		public static final int blue10 = 2131427367;
		public static final int blue11 = 2131427368;
		public static final int blue12 = 2131427369;
		public static final int blue13 = 2131427370;
		public static final int border_color = 2131427371;
		public static final int bottom_notepad_panel_bg = 2131427372;
		public static final int bright_foreground_light = 2131427373;
		public static final int bright_foreground_light_disabled = 2131427374;
		public static final int bule14 = 2131427375;
		public static final int bule15 = 2131427376;
		public static final int ccp_attentoin_color = 2131427377;
		public static final int ccp_green = 2131427378;
		public static final int ccp_green_alpha = 2131427379;
		public static final int chatroom_user_displayname_color = 2131427380;
		public static final int color_button_normal = 2131427381;
		public static final int color_medicine_item_pressed = 2131427382;
		public static final int common_biological_medicine = 2131427383;

		public static final int common_fellow_traveler = 2131427384;
		/**
		 * This and the next two jump to 2131427541 to 2131427543, out of the main run, which
		 * resumes with common_high_end_equipment at 2131427385.
		 */
		public static final int common_header_tab_text_color_selector = 2131427541;
		public static final int common_header_text_color_selector = 2131427542;
		public static final int common_header_title_text_color_selector = 2131427543;
		public static final int common_high_end_equipment = 2131427385;
		public static final int common_information_technology = 2131427386;
		/**
		 * Another member of the late block, 2131427544. common_new_energy, on the next line,
		 * returns to the main run at 2131427387.
		 */
		public static final int common_label_color_selector = 2131427544;
		public static final int common_new_energy = 2131427387;
		public static final int common_new_material = 2131427388;
		public static final int common_partial_blue = 2131427389;
		/**
		 * The missing space after the equals sign has no effect on the value, 2131427390, which is
		 * one past common_partial_blue.
		 */
		public static final int common_partial_red =2131427390;
		public static final int common_popup_menu_list_divider = 2131427391;

		public static final int common_single_item_pressed_color = 2131427392;
		public static final int common_ui_background = 2131427393;
		public static final int consultation_choice_text_color = 2131427394;
		public static final int content_background_color = 2131427395;
		/**
		 * Belongs to the late block at 2131427545, between common_label_color_selector (544) and
		 * gallery_viewer_ok_text_color (546). darkGrey below continues the main run at 2131427396.
		 */
		public static final int crop_text_color = 2131427545;
		public static final int darkGrey = 2131427396;
		public static final int devideline_listview = 2131427397;
		public static final int dialog_backgroud_full = 2131427398;
		public static final int dialog_background = 2131427399;
		public static final int dialog_btn_normal = 2131427400;
		public static final int dialog_btn_press = 2131427401;
		public static final int dialog_divider = 2131427402;
		public static final int dialog_item_normal = 2131427403;
		public static final int dialog_item_press = 2131427404;
		public static final int dialog_title_color = 2131427405;
		public static final int dialog_transparent = 2131427406;
		public static final int edit_save_btn_color_click = 2131427407;
		public static final int edit_save_btn_color_disable = 2131427408;

		public static final int fav_click_color = 2131427409;
		public static final int font_level_1_color = 2131427410;
		public static final int font_level_2_color = 2131427411;
		public static final int font_level_3_color = 2131427412;
		public static final int footer_text_color = 2131427413;
		public static final int forgetpwd = 2131427414;
		public static final int form_hint_text_color = 2131427415;
		public static final int full_transparent = 2131427416;
		public static final int gallery_viewer_ok_text_color = 2131427546;
		public static final int glass_color = 2131427417;
		public static final int gray = 2131427418;
		public static final int gray01 = 2131427419;
		public static final int gray02 = 2131427420;
		public static final int gray03 = 2131427421;
		public static final int gray04 = 2131427422;
		public static final int gray05 = 2131427423;
		public static final int gray06 = 2131427424;
		public static final int gray07 = 2131427425;
		public static final int green = 2131427426;
		public static final int green01 = 2131427427;
		public static final int green02 = 2131427428;
		public static final int green03 = 2131427429;
		public static final int green04 = 2131427430;
		public static final int green05 = 2131427431;
		public static final int green_btn_color_disable = 2131427432;
		public static final int green_btn_color_normal = 2131427433;
		public static final int green_btn_color_pressed = 2131427434;
		public static final int half_transparent = 2131427435;
		public static final int hint_color_white_bg = 2131427436;
		public static final int hint_text_color = 2131427437;
		public static final int hint_text_color_dark_bg = 2131427438;
		public static final int last_msg_tv_color = 2131427439;
		public static final int launcher_tab_text_color = 2131427440;
		public static final int launcher_tab_text_color_press = 2131427441;
		public static final int light_text_color = 2131427442;
		public static final int lightgrey = 2131427443;
		public static final int list_devider_color = 2131427444;
		public static final int list_divider = 2131427445;
		public static final int list_divider_color = 2131427446;
		public static final int list_item_normal_background_color = 2131427447;
		public static final int list_item_pressed_background_color = 2131427448;
		public static final int list_view_background_default = 2131427449;
		public static final int lucen = 2131427450;
		public static final int main_detail_text_color = 2131427451;
		public static final int menu_pressed_color = 2131427452;
		public static final int nav_dialog_bg = 2131427453;
		public static final int navpage = 2131427454;
		public static final int normal_text_color = 2131427455;
		public static final int operation_btn_color_selector = 2131427547;
		public static final int pa_item_bg = 2131427456;
		public static final int possible_result_points = 2131427457;
		public static final int progress_horizontal_green = 2131427458;
		public static final int projeck_application_blue = 2131427459;
		public static final int projeck_application_lecture = 2131427460;
		public static final int projeck_application_train = 2131427461;
		/**
		 * 项目申报 checked文字的颜色
		 */

		public static final int project_type_checked_color = 2131427462;
		public static final int project_type_color_selector = 2131427548;
		public static final int rc_conversation_top_bg = 2131427463;
		public static final int rc_draft_color = 2131427464;
		public static final int rc_input_bg = 2131427465;
		public static final int rc_message_user_name = 2131427466;
		public static final int rc_normal_bg = 2131427467;
		public static final int rc_notice_normal = 2131427468;
		public static final int rc_notice_text = 2131427469;
		public static final int rc_notice_warning = 2131427470;
		public static final int rc_notification_bg = 2131427471;
		public static final int rc_plugins_bg = 2131427472;
		public static final int rc_text_color_primary = 2131427473;
		public static final int rc_text_color_primary_inverse = 2131427474;
		public static final int rc_text_color_secondary = 2131427475;
		public static final int rc_text_color_tertiary = 2131427476;
		public static final int rc_text_voice = 2131427477;
		public static final int rc_voice_color = 2131427478;
		public static final int red01 = 2131427479;
		public static final int red02 = 2131427480;
		public static final int redViolet01 = 2131427481;
		public static final int redViolet02 = 2131427482;
		public static final int red_btn_color_disable = 2131427483;
		public static final int red_btn_color_normal = 2131427484;
		public static final int red_btn_color_pressed = 2131427485;
		public static final int result_view = 2131427486;
		public static final int right_menu_text_color_selector = 2131427549;
		public static final int service_chain_desc_text_color = 2131427487;
		public static final int service_chain_header_text_color = 2131427488;
		public static final int service_chain_main_text_color = 2131427489;
		public static final int shape_line = 2131427490;
		public static final int sign_mood_nomal = 2131427491;
		public static final int sign_mood_nomal_0 = 2131427492;
		public static final int sign_mood_selected = 2131427493;
		public static final int small_line_color = 2131427494;
		public static final int stroke_label_blue_color = 2131427495;
		public static final int stroke_label_orange_color = 2131427496;
		public static final int stroke_label_yellow_color = 2131427497;
		public static final int tab_color_selector = 2131427550;
		public static final int text_content = 2131427498;
		public static final int text_desc = 2131427499;
		public static final int text_disabled = 2131427500;
		public static final int text_title = 2131427501;
		public static final int text_warning = 2131427502;
		public static final int translucent01 = 2131427503;
		public static final int translucent02 = 2131427504;
		public static final int transparent = 2131427505;
		public static final int umeng_socialize_color_group = 2131427506;
		public static final int umeng_socialize_comments_bg = 2131427507;
		public static final int umeng_socialize_divider = 2131427508;
		public static final int umeng_socialize_edit_bg = 2131427509;
		public static final int umeng_socialize_grid_divider_line = 2131427510;
		public static final int umeng_socialize_list_item_bgcolor = 2131427511;
		public static final int umeng_socialize_list_item_textcolor = 2131427512;
		public static final int umeng_socialize_text_friends_list = 2131427513;
		public static final int umeng_socialize_text_share_content = 2131427514;
		public static final int umeng_socialize_text_time = 2131427515;
		public static final int umeng_socialize_text_title = 2131427516;
		public static final int umeng_socialize_text_ucenter = 2131427517;
		public static final int umeng_socialize_ucenter_bg = 2131427518;
		public static final int viewfinder_mask = 2131427519;
		public static final int viewpager_title_textcolor = 2131427551;
		public static final int violet01 = 2131427520;
		public static final int violet02 = 2131427521;
		public static final int violet03 = 2131427522;
		public static final int violet04 = 2131427523;
		public static final int vote_index_header_onclick_color = 2131427524;
		public static final int vpi__background_holo_dark = 2131427525;
		public static final int vpi__background_holo_light = 2131427526;
		public static final int vpi__bright_foreground_disabled_holo_dark = 2131427527;
		public static final int vpi__bright_foreground_disabled_holo_light = 2131427528;
		public static final int vpi__bright_foreground_holo_dark = 2131427529;
		public static final int vpi__bright_foreground_holo_light = 2131427530;
		public static final int vpi__bright_foreground_inverse_holo_dark = 2131427531;
		public static final int vpi__bright_foreground_inverse_holo_light = 2131427532;
		public static final int vpi__dark_theme = 2131427552;
		/**
		 * Drawable2.white, 2130838481, shares this name but is a different resource from this
		 * color id, 2131427533.
		 */
		public static final int white = 2131427533;
		public static final int white_color_disable = 2131427534;
		public static final int white_color_selector = 2131427553;
		public static final int x_default_text_color = 2131427535;
		public static final int yellow01 = 2131427536;
		public static final int yellow02 = 2131427537;
		public static final int yellowGreen01 = 2131427538;
		public static final int yellowGreen02 = 2131427539;
		/**
		 * The main run ends here at 2131427540, although the name contains selector. The late
		 * block starts at 2131427541 with common_header_tab_text_color_selector.
		 */
		public static final int zhuchang_selector_color = 2131427540;

	}

	/**
	 * 布尔值
	 */
	public static final class BoolIds {
		/**
		 * Three consecutive ids, 2131361792 to 2131361794, in name order. The true or false values
		 * live in the resources they identify.
		 */
		public static final int rc_is_show_warning_notification = 2131361792;
		public static final int rc_play_audio_continuous = 2131361793;
		public static final int rc_read_receipt = 2131361794;
	}

	/**
	 * 属性
	 */
	public static final class AttrIds {
		/**
		 * Each attribute number here reappears inside a StyleableIds array: 2130772007 is
		 * 0x7f010027, the first entry of RCCircleFlowIndicator. Names sort by character, but the
		 * numbers follow array membership, which is why RCActiveColor and RCCornerRadius
		 * (2130771970) are far apart.
		 */
		public static final int RCActiveColor = 2130772007;
		public static final int RCActiveType = 2130772014;
		public static final int RCCentered = 2130772011;
		/**
		 * 2130771970 is 0x7f010002, position 1 of StyleableIds.AsyncImageView. Changing one of the
		 * two numbers without the other would make the index constant read a different attribute
		 * than this field names.
		 */
		public static final int RCCornerRadius = 2130771970;
		public static final int RCDefDrawable = 2130771972;
		public static final int RCFadeOut = 2130772012;
		public static final int RCInactiveColor = 2130772008;
		public static final int RCInactiveType = 2130772013;
		public static final int RCMinShortSideSize = 2130771969;
		public static final int RCRadius = 2130772009;
		public static final int RCShape = 2130771971;
		public static final int RCSideBuffer = 2130772016;
		public static final int RCSnap = 2130772015;
		public static final int RCSpacing = 2130772010;
		public static final int RCStyle = 2130771980;
		public static final int adapter = 2130772025;
		/**
		 * 2130771968 is 0x7f010000, the lowest value in this class. It appears in none of the
		 * StyleableIds arrays, whose entries begin at 0x7f010001.
		 */
		public static final int cropImageStyle = 2130771968;
		public static final int currentItem = 2130772026;
		/**
		 * 2130771981 is 0x7f01000d, position 0 of StyleableIds.JazzyListView.
		 */
		public static final int effect = 2130771981;
		public static final int emojiconSize = 2130771976;
		public static final int emojiconTextLength = 2130771978;
		public static final int emojiconTextStart = 2130771977;
		public static final int emojiconUseSystemDefault = 2130771979;
		/**
		 * 2130772018 is 0x7f010032, position 1 of StyleableIds.SeekBar, next to startValue at
		 * position 0.
		 */
		public static final int endValue = 2130772018;
		public static final int highlightColor = 2130771973;
		public static final int interval = 2130772019;
		public static final int itemHeight = 2130772024;

		public static final int maskColor = 2130772020;
		/**
		 * 2130771985 is 0x7f010011, the last of JazzyListView's five entries.
		 */
		public static final int max_velocity = 2130771985;
		public static final int only_animate_fling = 2130771983;
		public static final int only_animate_new_items = 2130771982;
		/**
		 * The ptr attributes span 2130771986 to 2130772006, the 21 entries of
		 * StyleableIds.PullToRefresh. Each one's array position is its value minus 2130771986; for
		 * example, this 2130772004 gives 18.
		 */
		public static final int ptrAdapterViewBackground = 2130772004;
		public static final int ptrAnimationStyle = 2130772000;
		public static final int ptrDrawable = 2130771994;
		public static final int ptrDrawableBottom = 2130772006;
		public static final int ptrDrawableEnd = 2130771996;
		public static final int ptrDrawableStart = 2130771995;
		public static final int ptrDrawableTop = 2130772005;
		public static final int ptrHeaderBackground = 2130771987;
		public static final int ptrHeaderSubTextColor = 2130771989;
		public static final int ptrHeaderTextAppearance = 2130771998;
		public static final int ptrHeaderTextColor = 2130771988;

		public static final int ptrIndeterminateDrawable = 2130771992;
		public static final int ptrListViewExtrasEnabled = 2130772002;
		/**
		 * 2130771990 minus 2130771986 is 4, matching StyleableIds.PullToRefresh_ptrMode.
		 */
		public static final int ptrMode = 2130771990;
		public static final int ptrOverScroll = 2130771997;
		public static final int ptrRefreshableViewBackground = 2130771986;
		public static final int ptrRotateDrawableWhilePulling = 2130772003;
		public static final int ptrScrollingWhileRefreshingEnabled = 2130772001;

		public static final int ptrShowIndicator = 2130771991;
		public static final int ptrShowProgress = 2130771993;
		public static final int ptrSubHeaderTextAppearance = 2130771999;

		public static final int showHandles = 2130771975;

		public static final int showThirds = 2130771974;
		public static final int simulate_grid_with_list = 2130771984;
		/**
		 * 2130772017 is 0x7f010031, position 0 of StyleableIds.SeekBar.
		 */
		public static final int startValue = 2130772017;
		public static final int textColorItem = 2130772022;
		public static final int textColorSelected = 2130772023;
		/**
		 * 2130772021 is 0x7f010035, position 0 of StyleableIds.StringPicker. The picker's six
		 * attributes run from here to currentItem at 2130772026.
		 */
		public static final int textSize = 2130772021;
		public static final int vpiCirclePageIndicatorStyle = 2130772027;
		public static final int vpiIconPageIndicatorStyle = 2130772028;
		public static final int vpiLinePageIndicatorStyle = 2130772029;
		public static final int vpiTabPageIndicatorStyle = 2130772031;
		public static final int vpiTitlePageIndicatorStyle = 2130772030;
		/**
		 * 2130772032 is 0x7f010040, the last entry of StyleableIds.ViewPagerIndicator and the
		 * highest value in this class.
		 */
		public static final int vpiUnderlinePageIndicatorStyle = 2130772032;

	}

	/**
	 * Nine ids, 2131296256 to 2131296264, one per field in the listed order.
	 */
	public static final class ViewIds {

		public static final int listItem = 2131296256;
		public static final int project_type_item = 2131296257;
		/**
		 * rc_emoji_code, 2131296258, and rc_emoji_res, 2131296259, are adjacent numbers but
		 * separate resources.
		 */
		public static final int rc_emoji_code = 2131296258;
		public static final int rc_emoji_res = 2131296259;
		public static final int search_medicine_basic_medicines = 2131296260;
		public static final int search_medicine_health_insurances = 2131296261;
		public static final int search_medicine_prices = 2131296262;
		public static final int service_chain_type = 2131296263;
		public static final int user_shouchang_leibie = 2131296264;

	}

	/**
	 * Nineteen ids, 2130968576 to 2130968594, one per field in name order.
	 */
	public static final class AnimIds {

		/**
		 * umeng_socialize_fade_in, at 2130968589, is a different resource despite the similar
		 * name. Callers must pick the exact constant they mean.
		 */
		public static final int fade_in = 2130968576;

		public static final int fade_out = 2130968577;
		public static final int in_from_bottom = 2130968578;
		public static final int in_from_left = 2130968579;
		public static final int in_from_right = 2130968580;
		public static final int loading = 2130968581;
		public static final int out_from_top = 2130968582;
		public static final int out_to_left = 2130968583;
		public static final int out_to_right = 2130968584;
		public static final int slide_in_from_bottom = 2130968585;
		public static final int slide_in_from_top = 2130968586;
		public static final int slide_out_to_bottom = 2130968587;
		public static final int slide_out_to_top = 2130968588;
		public static final int umeng_socialize_fade_in = 2130968589;
		public static final int umeng_socialize_fade_out = 2130968590;
		public static final int umeng_socialize_shareboard_animation_in = 2130968591;
		public static final int umeng_socialize_shareboard_animation_out = 2130968592;
		public static final int umeng_socialize_slide_in_from_bottom = 2130968593;
		/**
		 * The last animation id, 2130968594, which is 2130968576 + 18 for the nineteenth field.
		 */
		public static final int umeng_socialize_slide_out_from_bottom = 2130968594;
	}
}
