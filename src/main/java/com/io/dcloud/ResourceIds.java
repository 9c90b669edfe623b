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
		 * All string ids share 0x7f06. Entries run without a gap from 0x006c (108) to 0x0161
		 * (353), 246 names in all. Names ascend in ASCII order and the ids rise one by one with
		 * them, so a value is a name's position in that sorted list. Store or send the name, not
		 * the number, wherever it must stay meaningful across generations of this class.
		 */
		public static final int MultiSelectCanBtnID                              = 0x7f06006c;
		public static final int Picture_Menu_share                               = 0x7f06006d;
		public static final int VerifyOkBtnStr                                   = 0x7f06006e;
		/**
		 * Uppercase letters sort before lowercase in ASCII. So the three capitalised names above
		 * take the lowest ids, and abount_us follows VerifyOkBtnStr.
		 */
		public static final int abount_us                                        = 0x7f06006f;
		public static final int account_service                                  = 0x7f060070;
		public static final int action_settings                                  = 0x7f060071;
		public static final int already                                          = 0x7f060072;
		public static final int app_info                                         = 0x7f060073;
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
		public static final int getSecret                                        = 0x7f0600eb;
		public static final int getZoneFile                                      = 0x7f0600ec;
		public static final int getZoneToken                                     = 0x7f0600ed;
		/**
		 * get_apk comes after getZoneToken because '_' (0x5F) sorts after every uppercase letter,
		 * and 'Z' is 0x5A.
		 */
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
		/**
		 * Each chapter title is followed at the next id by its _url entry, e.g. inner_chapter_1 =
		 * 0x7f060101 and inner_chapter_1_url = 0x7f060102. That +1 step comes only from the sort.
		 * A name such as inner_chapter_10 would sort between inner_chapter_1 and
		 * inner_chapter_1_url, because '0' sorts before '_'. Look each entry up by its own
		 * constant rather than by adding 1.
		 */
		public static final int inner_chapter_1                                  = 0x7f060101;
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
		 * Seven outter_chapter title and _url pairs use the 14 ids 0x7f06013e to 0x7f06014b. They
		 * follow the same title-then-url order as the inner_chapter block.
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
		/**
		 * The item suffixes sort as words, not numbers: fore, one, three, two. item_one is
		 * 0x7f060152 and item_two is 0x7f060154, so the ids do not step with the item number.
		 */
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
		 * Highest string id, entry 0x0161 = 353. It is the 246th name counted from
		 * MultiSelectCanBtnID at 108.
		 */
		public static final int project_publish_title                            = 0x7f060161;

	}

	/**
	 * Style resource identifiers.
	 */
	public static final class StyleIds {

		/**
		 * All style ids share 0x7f08. Entries run without a gap from 0x0000 to 0x0047, 72 names,
		 * in the same ASCII order as the strings. An entry number is therefore the name's
		 * position: AppBaseTheme is 0 and umeng_socialize_shareboard_animation is 71.
		 */
		public static final int AppBaseTheme                               = 0x7f080000;
		public static final int AppTheme                                   = 0x7f080001;
		public static final int CustomDialog                               = 0x7f080002;
		public static final int CustomProgressDialog                       = 0x7f080003;
		public static final int CustomRatingBar                            = 0x7f080004;
		public static final int CustomTabPageIndicator                     = 0x7f080005;
		public static final int CustomTabPageIndicator_Text                = 0x7f080006;
		/**
		 * Custom_btn_puplish_style follows CustomTabPageIndicator_Text because '_' (0x5F) sorts
		 * after every uppercase letter. That includes the 'T' of Tab and the 'D' of Dialog at the
		 * same position.
		 */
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
		 * Lowercase names start after Widget_TabPageIndicator, since every lowercase letter sorts
		 * after every uppercase one and after '_'.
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
		 * Each int[] lists attribute ids, all in type 0x01 of package 0x7f, and is meant as the
		 * attrs argument of obtainStyledAttributes. Each ArrayName_attr constant after it is a
		 * position in that array, used as the index for the returned TypedArray's getters.
		 * Elements ascend by id, and positions follow that order, not the names. Because the
		 * constants are listed alphabetically, their values appear shuffled. Changing an array
		 * without changing its index constants makes every getter read a different attribute.
		 * Across all arrays the ids run from 0x7f010001 to 0x7f010040 with no gap or overlap, and
		 * each array holds a consecutive block in declaration order.
		 */
		public static final int[] AsyncImageView = {
			0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
		};
		/**
		 * AsyncImageView_RCCornerRadius = 1 selects AsyncImageView[1], which is 0x7f010002. The
		 * four constants use 0 to 3 once each, matching the array length of 4.
		 */
		public static final int AsyncImageView_RCCornerRadius = 1;
		public static final int AsyncImageView_RCDefDrawable = 3;
		public static final int AsyncImageView_RCMinShortSideSize = 0;
		public static final int AsyncImageView_RCShape = 2;
		/**
		 * showThirds is index 1 and showHandles is index 2, although the names sort the other way.
		 * CropImageView_showThirds reads 0x7f010006.
		 */
		public static final int[] CropImageView = {
			0x7f010005, 0x7f010006, 0x7f010007
		};
		public static final int CropImageView_highlightColor = 0;
		public static final int CropImageView_showHandles = 2;
		public static final int CropImageView_showThirds = 1;
		/**
		 * emojiconTextStart is index 1, reading 0x7f010009, and emojiconTextLength is index 2,
		 * reading 0x7f01000a. Positions follow the ids, not the names.
		 */
		public static final int[] Emojicon = {
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
		};
		public static final int Emojicon_emojiconSize = 0;
		public static final int Emojicon_emojiconTextLength = 2;
		public static final int Emojicon_emojiconTextStart = 1;
		public static final int Emojicon_emojiconUseSystemDefault = 3;
		/**
		 * A one-element array: InputView_RCStyle = 0 is its only valid index, for 0x7f01000c.
		 */
		public static final int[] InputView = {
			0x7f01000c
		};
		public static final int InputView_RCStyle = 0;
		/**
		 * Five attributes, 0x7f01000d to 0x7f010011. effect = 0 reads the first, and max_velocity
		 * = 4 is the last index.
		 */
		public static final int[] JazzyListView = {
			0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
		};
		public static final int JazzyListView_effect = 0;
		public static final int JazzyListView_max_velocity = 4;
		public static final int JazzyListView_only_animate_fling = 2;
		public static final int JazzyListView_only_animate_new_items = 1;
		public static final int JazzyListView_simulate_grid_with_list = 3;
		/**
		 * Twenty-one attributes, ids 0x7f010012 to 0x7f010026, indices 0 to 20.
		 * ptrRefreshableViewBackground = 0 reads 0x7f010012, and ptrDrawableBottom = 20 reads
		 * 0x7f010026. An index of 21 or more would fall outside a TypedArray obtained from this
		 * array.
		 */
		public static final int[] PullToRefresh = {
			0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026
		};
		public static final int PullToRefresh_ptrAdapterViewBackground = 18;
		public static final int PullToRefresh_ptrAnimationStyle = 14;
		public static final int PullToRefresh_ptrDrawable = 8;
		public static final int PullToRefresh_ptrDrawableBottom = 20;
		public static final int PullToRefresh_ptrDrawableEnd = 10;
		public static final int PullToRefresh_ptrDrawableStart = 9;
		public static final int PullToRefresh_ptrDrawableTop = 19;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 12;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrIndeterminateDrawable = 6;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 16;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 11;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 17;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 15;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrShowProgress = 7;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 13;
		/**
		 * Nine attributes, 0x7f010027 to 0x7f01002f, indices 0 to 8. RCActiveColor = 0 reads
		 * 0x7f010027, and RCSnap = 8 reads 0x7f01002f.
		 */
		public static final int[] RCCircleFlowIndicator = {
			0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f
		};
		public static final int RCCircleFlowIndicator_RCActiveColor = 0;
		public static final int RCCircleFlowIndicator_RCActiveType = 7;
		public static final int RCCircleFlowIndicator_RCCentered = 4;
		public static final int RCCircleFlowIndicator_RCFadeOut = 5;
		public static final int RCCircleFlowIndicator_RCInactiveColor = 1;
		public static final int RCCircleFlowIndicator_RCInactiveType = 6;
		public static final int RCCircleFlowIndicator_RCRadius = 2;
		public static final int RCCircleFlowIndicator_RCSnap = 8;
		public static final int RCCircleFlowIndicator_RCSpacing = 3;
		/**
		 * A single attribute, 0x7f010030; RCSideBuffer = 0 is the only valid index.
		 */
		public static final int[] RCViewFlow = {
			0x7f010030
		};
		public static final int RCViewFlow_RCSideBuffer = 0;
		/**
		 * startValue reads 0x7f010031 at index 0 and endValue reads 0x7f010032 at index 1.
		 * maskColor = 3 reads 0x7f010034.
		 */
		public static final int[] SeekBar = {
			0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034
		};
		public static final int SeekBar_endValue = 1;
		public static final int SeekBar_interval = 2;
		public static final int SeekBar_maskColor = 3;
		public static final int SeekBar_startValue = 0;
		/**
		 * Six attributes, 0x7f010035 to 0x7f01003a. textSize is index 0 and currentItem is index
		 * 5.
		 */
		public static final int[] StringPicker = {
			0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a
		};
		public static final int StringPicker_adapter = 4;
		public static final int StringPicker_currentItem = 5;
		public static final int StringPicker_itemHeight = 3;
		public static final int StringPicker_textColorItem = 1;
		public static final int StringPicker_textColorSelected = 2;
		public static final int StringPicker_textSize = 0;
		/**
		 * Tab sorts before Title by name, yet it takes index 4 against Title's 3. This shows that
		 * positions come from the attribute ids: vpiTabPageIndicatorStyle reads
		 * ViewPagerIndicator[4] = 0x7f01003f.
		 */
		public static final int[] ViewPagerIndicator = {
			0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040
		};
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

	}

}
