package com.io.dcloud;

// Drawable resource ID constants, covering the rc_* images through the umeng_socialize_* images.
public final class ResourceIds {

  // aapt resource ids
  public static final class Drawable {

    /**
     * Each value is a packed aapt resource id: the top byte is the package, the next byte the
     * resource type, and the low 16 bits the entry index within that type. For example, 0x7f0201ed
     * splits into package 0x7f, type 0x02 and entry 0x01ed (493). Every constant here shares the
     * 0x7f02 prefix, so all of them are entries of one resource type in the app's own package.
     * Only the low 16 bits differ, which caps a single type at 0xffff entries. These are static
     * final int constants, so javac copies the literal into each class that reads them. Changing a
     * value here has no effect on already-compiled callers until they are rebuilt. The numbers
     * must equal the ids in the packaged resource table. An edited or mistyped id either loads a
     * different image or fails the Resources lookup with Resources.NotFoundException. No two names
     * may share a value, or both would resolve to the same image.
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
    /**
     * The play1..play3 ids are consecutive (0x7f02022f to 0x7f020231), and so are the
     * sent_play1..sent_play3 ids further down. As with the volume levels, use each constant by
     * name rather than by offset from play1.
     */
    public static final int rc_ic_voice_receive_play1 = 0x7f02022f;
    public static final int rc_ic_voice_receive_play2 = 0x7f020230;
    public static final int rc_ic_voice_receive_play3 = 0x7f020231;
    public static final int rc_ic_voice_selected = 0x7f020232;
    public static final int rc_ic_voice_sent = 0x7f020233;
    public static final int rc_ic_voice_sent_play1 = 0x7f020234;
    public static final int rc_ic_voice_sent_play2 = 0x7f020235;
    public static final int rc_ic_voice_sent_play3 = 0x7f020236;
    /**
     * The eight volume ids run consecutively from 0x7f020237 to 0x7f02023e, so volume_1 + 7 equals
     * volume_8 today. That adjacency comes from how the ids were generated, not from any rule in
     * this file. A caller that steps through levels by adding 1 is tied to this exact layout and
     * breaks if another entry lands between them.
     */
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
    /**
     * Within each of these two triples the ids follow the name order one, three, two rather than
     * the numeric sense of the words. So receive_voice_two (0x7f02024f) is greater than
     * receive_voice_three (0x7f02024e). Any code that orders frames by id gets one, three, two.
     */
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
    /**
     * Same effect here: the ids run four, one, three, two, zero, from 0x7f02025e to 0x7f020262. A
     * sort by id does not give an ascending or descending level order.
     */
    public static final int rc_volume_four = 0x7f02025e;
    public static final int rc_volume_one = 0x7f02025f;
    public static final int rc_volume_three = 0x7f020260;
    public static final int rc_volume_two = 0x7f020261;
    public static final int rc_volume_zero = 0x7f020262;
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
    /**
     * The names selector and selector_open are generic and are easy to confuse with the many
     * *_selector entries. Their ids (0x7f02027c and 0x7f02027d) are distinct from all of those.
     */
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
    /**
     * Each tab has a bg_selector id plus its normal and pressed ids, in adjacent slots (for
     * example 0x7f0202a1 to 0x7f0202a3 for consultation). Renaming one of these constants does not
     * rename the resource it points to. Only the value ties a constant to an image.
     */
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
     * These two ids sit far outside the run of their neighbours (0x03cd and 0x03ce, while the
     * entries before and after use 0x02b4 and 0x02b5). Alphabetical order of names here is not id
     * order. Code must not find an id by position, by range checks, or by assuming the list is
     * sorted by value.
     */
    public static final int transparent = 0x7f0203cd;
    public static final int transparent_item_pressed_background = 0x7f0203ce;
    /**
     * The count resumes at 0x7f0202b5, one past topbar_back_bt (0x7f0202b4), as if the two
     * transparent entries were absent. The run below continues contiguously from here to
     * 0x7f020385.
     */
    public static final int tub = 0x7f0202b5;
    public static final int two = 0x7f0202b6;
    public static final int u11 = 0x7f0202b7;
    public static final int u13 = 0x7f0202b8;
    public static final int u15 = 0x7f0202b9;
    public static final int u17 = 0x7f0202ba;
    public static final int u19 = 0x7f0202bb;
    /**
     * The hex-like suffixes in these names have no arithmetic link to the ids. For example, u1f004
     * is 0x7f0202bc and u1f600 is 0x7f0202f5, so a value here cannot be computed from a name, or a
     * name from a value. A lookup by name has to go through this table or through the Resources
     * name lookup.
     */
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
    /**
     * The ids follow the character order of the names, not their numeric order. "u1f6bf" sorts
     * before "u21" because '1' < '2', so u21 (0x7f02032c) comes after every u1f* entry. For the
     * same reason u31, u32, u7 and u9 come after u2b50.
     */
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
    /**
     * u31 through u9 close this group at 0x7f020342. The next group starts at 0x7f020343, so this
     * group uses the entries from 0x7f0202b5 up to here without gaps.
     */
    public static final int u31 = 0x7f02033f;
    public static final int u32 = 0x7f020340;
    public static final int u7 = 0x7f020341;
    public static final int u9 = 0x7f020342;
    /**
     * This prefix group takes 0x7f020343 to 0x7f020385 with no gaps. Each *_normal / *_selected or
     * *_off / *_on pair sits in adjacent slots, but the same caution about stepping by offset
     * applies.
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
     * This is the highest consecutive id in the table (0x7f020385). The only larger values in this
     * class are the two transparent entries, which makes 0x7f0203ce the overall maximum.
     */
    public static final int umeng_socialize_title_tab_left_pressed = 0x7f020385;
  }
}
