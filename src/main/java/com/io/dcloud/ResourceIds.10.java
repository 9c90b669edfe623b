package com.io.dcloud;

/**
 * Holds resource ids as int constants grouped by resource type. Each field is static final with a
 * literal initializer, so javac copies the number into every class that reads it. After any value
 * changes, all callers must be recompiled, or they keep the old id. Each value has to equal the id
 * the resource build assigns to the same name. An id that matches no resource makes a lookup such
 * as Resources.getDrawable throw Resources.NotFoundException. An id now held by another entry
 * resolves that other resource without any error.
 */
public final class ResourceIds {

	/**
	 * Drawable ids. Every value here falls in a numeric range no other nested class uses, so a
	 * value from this class belongs only where a drawable id is expected. Passing it to a color,
	 * dimension or animation lookup names a resource of the wrong type.
	 */
	public static final class Drawable2 {

		/**
		 * From here through zhuanjia_icon06 the values rise by one per line in source order. The
		 * one exception is the block listed after user_center_publish_content. A new entry must
		 * not reuse any of these numbers.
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
		 * The _bg, _normal and _press ids of each update-dialog button are three consecutive
		 * values. Keep them distinct, since a shared value would make two states resolve to the
		 * same image.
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
		 * white, user_center_pressed and view_mask hold the three highest drawable ids, 2130838479
		 * to 2130838481, not ids near where they are listed. Source order therefore does not show
		 * which number comes next. Nothing here uses 2130838475 to 2130838478.
		 */
		public static final int user_center_selector = 2130838441;
		public static final int user_center_pressed = 2130838479;
		public static final int view_mask = 2130838480;

		/**
		 * 个人中心中间的+选择器
		 */
		public static final int user_center_selector_plus_gray_border = 2130838442;

		/**
		 * There is no user_icon02, so the ids do not follow base plus index. user_icon01 is
		 * 2130838443 and user_icon03 is 2130838444. For n of 3 or more the id is 2130838443 + n -
		 * 2, e.g. user_icon15 = 2130838443 + 13 = 2130838456.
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
		public static final int vote_here_header_bg = 2130838459;
		/**
		 * The vpi__ names keep their double underscore, and the field name must match the resource
		 * name exactly as the build spells it.
		 */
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
		public static final int zhuanjia_icon06 = 2130838474;
	}

	/**
	 * Dimension ids, 2131165184 to 2131165206 with every value used once. No other nested class
	 * shares this range.
	 */
	public static final class DimenIds {

		/**
		 * DialogTitleTextSize (2131165185) is listed first but sits numerically between
		 * activity_horizontal_margin (2131165184) and activity_vertical_margin (2131165186). Apart
		 * from this pair, the list is in id order.
		 */
		public static final int DialogTitleTextSize = 2131165185;
		public static final int activity_horizontal_margin = 2131165184;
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

		/**
		 * The rc_ dimension ids are consecutive, 2131165199 to 2131165201, between the indicator
		 * and thumbnail entries.
		 */
		public static final int rc_conversation_item_data_size = 2131165199;
		public static final int rc_conversation_item_name_size = 2131165200;
		public static final int rc_message_send_status_image_size = 2131165201;
		/**
		 * thumnail_default_height (2131165202) comes one before thumnail_default_width
		 * (2131165203). Keep the spelling as it stands, because the name is what ties a field to
		 * its resource.
		 */
		public static final int thumnail_default_height = 2131165202;
		public static final int thumnail_default_width = 2131165203;
		public static final int umeng_socialize_pad_window_height = 2131165204;
		public static final int umeng_socialize_pad_window_width = 2131165205;

		public static final int width = 2131165206;

	}

	/**
	 * 颜色值
	 */
	public static final class ColorIds {
		/**
		 * Plain colors take one consecutive run from here to zhuchang_selector_color at
		 * 2131427540. A second run, 2131427541 to 2131427553, holds the selector-style names and a
		 * few others. Alphabetical position in this list therefore does not give the id.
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
		 * These three selector ids come from the higher color run starting at 2131427541, although
		 * they are listed among plain colors.
		 */
		public static final int common_header_tab_text_color_selector = 2131427541;
		public static final int common_header_text_color_selector = 2131427542;
		public static final int common_header_title_text_color_selector = 2131427543;
		public static final int common_high_end_equipment = 2131427385;
		public static final int common_information_technology = 2131427386;
		public static final int common_label_color_selector = 2131427544;
		public static final int common_new_energy = 2131427387;
		public static final int common_new_material = 2131427388;
		public static final int common_partial_blue = 2131427389;
		public static final int common_partial_red =2131427390;
		public static final int common_popup_menu_list_divider = 2131427391;

		public static final int common_single_item_pressed_color = 2131427392;
		public static final int common_ui_background = 2131427393;
		public static final int consultation_choice_text_color = 2131427394;
		public static final int content_background_color = 2131427395;
		/**
		 * crop_text_color is also in the higher run (2131427545) despite a name without
		 * "selector". Likewise gallery_viewer_ok_text_color is 2131427546.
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
		/**
		 * project_type_color_selector (2131427548) is in the higher run, while
		 * project_type_checked_color just above it is in the plain run (2131427462).
		 */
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
		/**
		 * viewpager_title_textcolor (2131427551) is in the higher run even though its name reads
		 * like a plain color.
		 */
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
		/**
		 * vpi__dark_theme (2131427552) is in the higher run, away from the other vpi__ colors,
		 * which run 2131427525 to 2131427532.
		 */
		public static final int vpi__dark_theme = 2131427552;
		/**
		 * ColorIds.white (2131427533) and Drawable2.white (2130838481) are different ids under one
		 * simple name. Write them qualified, because importing the members of both nested classes
		 * makes a bare white ambiguous and the use will not compile.
		 */
		public static final int white = 2131427533;
		public static final int white_color_disable = 2131427534;
		public static final int white_color_selector = 2131427553;
		public static final int x_default_text_color = 2131427535;
		public static final int yellow01 = 2131427536;
		public static final int yellow02 = 2131427537;
		public static final int yellowGreen01 = 2131427538;
		public static final int yellowGreen02 = 2131427539;
		public static final int zhuchang_selector_color = 2131427540;

	}

	/**
	 * 布尔值
	 */
	public static final class BoolIds {
		/**
		 * Boolean resource ids, three consecutive values from 2131361792. They name boolean
		 * resources only, so reading one through a color or dimension lookup gets a resource of
		 * the wrong type.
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
		 * Names are listed alphabetically but numbered in another order. cropImageStyle holds the
		 * lowest id, 2130771968, and vpiUnderlinePageIndicatorStyle the highest, 2130772032. The
		 * 65 fields cover every value in that span exactly once, so a new attribute cannot take a
		 * number inside it without duplicating an existing one.
		 */
		public static final int RCActiveColor = 2130772007;
		public static final int RCActiveType = 2130772014;
		public static final int RCCentered = 2130772011;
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
		public static final int cropImageStyle = 2130771968;
		public static final int currentItem = 2130772026;
		public static final int effect = 2130771981;
		public static final int emojiconSize = 2130771976;
		public static final int emojiconTextLength = 2130771978;
		public static final int emojiconTextStart = 2130771977;
		public static final int emojiconUseSystemDefault = 2130771979;
		public static final int endValue = 2130772018;
		public static final int highlightColor = 2130771973;
		public static final int interval = 2130772019;
		public static final int itemHeight = 2130772024;

		public static final int maskColor = 2130772020;
		public static final int max_velocity = 2130771985;
		public static final int only_animate_fling = 2130771983;
		public static final int only_animate_new_items = 2130771982;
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
		public static final int startValue = 2130772017;
		public static final int textColorItem = 2130772022;
		public static final int textColorSelected = 2130772023;
		public static final int textSize = 2130772021;
		public static final int vpiCirclePageIndicatorStyle = 2130772027;
		public static final int vpiIconPageIndicatorStyle = 2130772028;
		public static final int vpiLinePageIndicatorStyle = 2130772029;
		/**
		 * vpiTabPageIndicatorStyle (2130772031) is listed before vpiTitlePageIndicatorStyle
		 * (2130772030) but has the larger id. Do not infer one of these values from its neighbour.
		 */
		public static final int vpiTabPageIndicatorStyle = 2130772031;
		public static final int vpiTitlePageIndicatorStyle = 2130772030;
		public static final int vpiUnderlinePageIndicatorStyle = 2130772032;

	}

	/**
	 * View ids, consecutive in listed order from 2131296256 to 2131296264, one per name.
	 */
	public static final class ViewIds {

		public static final int listItem = 2131296256;
		public static final int project_type_item = 2131296257;
		public static final int rc_emoji_code = 2131296258;
		public static final int rc_emoji_res = 2131296259;
		public static final int search_medicine_basic_medicines = 2131296260;
		public static final int search_medicine_health_insurances = 2131296261;
		public static final int search_medicine_prices = 2131296262;
		public static final int service_chain_type = 2131296263;
		public static final int user_shouchang_leibie = 2131296264;

	}

	/**
	 * Animation ids run consecutively in listed order from fade_in at 2130968576. A value is that
	 * base plus the zero-based position, e.g. loading is sixth, so 2130968576 + 5 = 2130968581.
	 */
	public static final class AnimIds {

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
		/**
		 * The umeng_socialize_ animations continue the same run without a gap, 2130968589 to
		 * 2130968594, after slide_out_to_top at 2130968588.
		 */
		public static final int umeng_socialize_fade_in = 2130968589;
		public static final int umeng_socialize_fade_out = 2130968590;
		public static final int umeng_socialize_shareboard_animation_in = 2130968591;
		public static final int umeng_socialize_shareboard_animation_out = 2130968592;
		public static final int umeng_socialize_slide_in_from_bottom = 2130968593;
		public static final int umeng_socialize_slide_out_from_bottom = 2130968594;
	}
}
