package com.io.dcloud;

/**
 * Holds int constants that are compile-time constants, so javac copies each value into every class
 * that reads it. Changing a value here has no effect on already compiled callers until they are
 * rebuilt too.
 */
public final class ResourceIds {

    /**
     * A static nested class, so callers write ResourceIds.Id.name and need no ResourceIds
     * instance. Every field is public static final with a literal initializer, which also lets it
     * serve as a switch case label.
     */
    public static final class Id {
        /**
         * Fields are kept in ASCII order of name, not of value: uppercase sorts before '_', and
         * '_' before lowercase. So fl_progressbar precedes flip, and
         * getui_notification__style2_title precedes getui_notification_bg. Add a new name at its
         * sorted place.
         */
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
         * The numeric suffix in a name does not give a fixed step in value.
         * fuwu1_layout..fuwu4_layout are 2131494803, 2131494807, 2131494810 and 2131494813, which
         * are steps of 4, 3 and 3. Look each one up by name rather than adding an offset to a
         * sibling.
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
         * Each garden_* field uses a set of fields whose values run one after another. Here
         * layout_garden_name is 2131493218, garden_name_text is 2131493219, garden_name_fill_tip
         * is 2131493220, garden_name is 2131493221 and garden_name_arrow is 2131493222. Not every
         * set has a fill_tip: garden_company runs 2131493263 to 2131493266 with only layout, text,
         * base and arrow.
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
        /**
         * grid_view (2131493425) and gridview (2131492867) are separate constants with different
         * values, despite the near-identical names. Referring to one in place of the other picks a
         * different id.
         */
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
         * image1..image4 are consecutive, 2131493862 through 2131493865.
         */
        public static final int image1 = 2131493862;
        public static final int image2 = 2131493863;
        public static final int image3 = 2131493864;
        public static final int image4 = 2131493865;
        public static final int imageView1 = 2131494237;
        /**
         * img1 and img2 are consecutive (2131492964, 2131492965), but img3 is 2131492967 and img4
         * is 2131494815. The sequence does not continue by one.
         */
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
        /**
         * indType (2131493669), ind_type (2131493509) and ind_type_layout (2131493723) are three
         * distinct values. They are not aliases of one another.
         */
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
        /**
         * ivArrow and icArrow (2131494239) differ only in their second letter, and their values
         * differ as well.
         */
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
        /**
         * ivIcon (2131494293), iv_icon (2131494482) and icon (2131494250) are three separate
         * values, not spellings of one constant.
         */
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
         * ivStart1..ivStart5 are consecutive, 2131494166 through 2131494170.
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
        public static final int ivTzrIDcard1 = 2131493040;
        public static final int ivTzrIDcard2 = 2131493041;
        public static final int ivTzrZczm1 = 2131493043;
        public static final int ivTzrZczm2 = 2131493044;
        public static final int ivUsernameFillTip = 2131493052;
        public static final int iv_icon = 2131494482;
        public static final int iv_iconarea = 2131494449;
        /**
         * iv_image01..iv_image05 step by 3, not by 1: 2131494751, 2131494754, 2131494757,
         * 2131494760, 2131494763.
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
        /**
         * lab_adress (2131493428) and lab_address (2131493366) are different constants despite the
         * one-letter difference. The same holds for lab_adress1 (2131493429).
         */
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
        /**
         * lab_industry (2131493409) does not sit in a run with layout_lab_industry (2131493368).
         * The ids near that layout are iv_industry_tip (2131493370) and iv_industry_arrow
         * (2131493372).
         */
        public static final int lab_industry = 2131493409;
        public static final int lab_linkman = 2131493422;
        /**
         * The lab_* sets follow the same run as the garden_* sets. layout_lab_name is 2131493356,
         * lab_name_text 2131493357, lab_name_fill_tip 2131493358, lab_name 2131493359 and
         * lab_name_arrow 2131493360. lab_qualification has no fill_tip, so its run is 2131493378
         * to 2131493381.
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
        /**
         * layoutHeader (2131494737) and header (2131494894) are different values, as are header
         * and header_login (2131494125).
         */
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
        public static final int layoutTechnologyPolicy = 2131494282;
        /**
         * Names starting with layout followed by an uppercase letter sort before every layout_
         * name, because uppercase precedes '_' in ASCII. That is why layoutVoteIndexHeader comes
         * right before layout_1.
         */
        public static final int layoutVoteIndexHeader = 2131494256;
        /**
         * layout_1..layout_6 are not one contiguous block. layout_1..layout_3 are
         * 2131494938..2131494940, layout_5 and layout_6 are 2131494942 and 2131494943, and
         * layout_4 is 2131494968. Read layout_4 by name; do not compute it from layout_3.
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
        public static final int layout_garden_acreage = 2131493225;
        public static final int layout_garden_area = 2131493235;
        public static final int layout_garden_company = 2131493263;
        public static final int layout_garden_condition = 2131493245;
        public static final int layout_garden_contact = 2131493255;
        public static final int layout_garden_content = 2131493283;
        public static final int layout_garden_desc = 2131493240;
        public static final int layout_garden_material = 2131493250;
        /**
         * Each layout_garden_* value is one less than the matching garden_*_text value. For
         * example, layout_garden_acreage is 2131493225 and garden_acreage_text is 2131493226.
         * Because of ASCII name order these fields sit far from the garden_* block above.
         */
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
        /**
         * layout_lab_* values are likewise one less than the matching lab_*_text values. For
         * example, layout_lab_address is 2131493363 and lab_address_text is 2131493364.
         */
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
        public static final int leftTipsBall = 2131494657;
        public static final int leftTipsLayout = 2131494656;
        public static final int left_listview = 2131493762;
        /**
         * leftjoin2 is listed alone, with no leftjoin or leftjoin1 among these fields.
         */
        public static final int leftjoin2 = 2131494001;
        public static final int legal_consultation_layout = 2131494096;
        public static final int letterView = 2131493437;
        public static final int likeImg = 2131493791;
        public static final int likeNumLayout = 2131493790;
        /**
         * line (2131492978) is a separate value from every line_* field, such as line_one
         * (2131493180).
         */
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
    }
}
