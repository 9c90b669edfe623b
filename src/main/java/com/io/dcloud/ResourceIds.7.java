package com.io.dcloud;

/**
 * Identifiers for UI related resources.
 */
public final class ResourceIds {

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. javac
     * copies the number into every class that reads it, and a changed value only reaches those
     * callers once they are recompiled. The same property lets these fields serve as case labels
     * in a switch. Fields are listed in ASCII order of their names, so an uppercase letter sorts
     * before an underscore and an underscore before a lowercase letter: tabLayout precedes
     * tab_home, and tvZjr precedes tv_CommentNumBtn. The values do not follow that order. The
     * smallest value is 2131492948 (tilt) and the largest is 2131494994 (tomorrow). Both are below
     * Integer.MAX_VALUE of 2147483647, so every literal is a positive int.
     */
    public static final class Id {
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
         * The three detail fields run in reverse of their name order: title 2131493797, time
         * 2131493798, content 2131493799.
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
         * In this tab the text id is one above the container and the icon id two above:
         * 2131493204, 2131493205, 2131493206. tab_service, tab_vote_here and tab_zhuanjiatuan keep
         * that layout. The tab_main_ groups put the icon first, so an id worked out by offset from
         * another lands on a different id in one of the two families.
         */
        public static final int tab_home = 2131493204;
        public static final int tab_home_icon = 2131493206;
        public static final int tab_home_text = 2131493205;
        public static final int tab_main_actionbar = 2131494845;
        /**
         * Here the icon comes before the text: tab_main_find is 2131494849, its icon 2131494850
         * and its text 2131494851. tab_main_stage (2131494846) is lower in value than
         * tab_main_find, although it sorts after it by name.
         */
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
        /**
         * A trailing 1 marks a separate id, not an alias. technical_transaction_author_name is
         * 2131494472 while technical_transaction_author_name1 is 2131494476. The tradetypename and
         * typename pairs differ by the same 4.
         */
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
        /**
         * test1 to test4 are 2131494804, 2131494808, 2131494811 and 2131494814, with gaps of 4, 3
         * and 3. tv_title1 to tv_title4 sit 1, 1, 1 and 2 above them (2131494805, 2131494809,
         * 2131494812, 2131494816). Neither series can be indexed by a fixed step.
         */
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
        /**
         * tipsLayout (2131494090) and tips_layout (2131494111) differ only by the underscore but
         * are different ids. The same holds for titleLayout and title_layout, tvTitle and
         * tv_title, tvPrice and tv_price, tvArea and tv_area, and tvType and tv_type. A slip
         * between the two spellings still compiles and refers to the other id.
         */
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
         * Each _unread field is one above its base layout. tiwen_layout is 2131494204 and
         * tiwen_layout_unread is 2131494205. sys_xiaoxi_layout is 2131494210 and
         * sys_xiaoxi_layout_unread is 2131494211.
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
        /**
         * tvAccept (2131494480) and tvAccpectBtn (2131494481) are separate ids. The second must be
         * referenced with its spelling exactly as it stands, as must tvAhthorName.
         */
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
        public static final int tvTzrTitle1 = 2131493039;
        public static final int tvTzrTitle2 = 2131493042;
        public static final int tvUserCommentName = 2131494796;
        public static final int tvUserType = 2131494354;
        public static final int tvUsername = 2131493051;
        public static final int tvWebPublish = 2131494972;
        public static final int tvYuYue = 2131493976;
        public static final int tvZhuchangTitle = 2131493965;
        public static final int tvZjr = 2131493317;
        /**
         * tv_CommentNumBtn (2131493106) and tvCommentNumBtn (2131493351) are distinct ids despite
         * the near-identical names.
         */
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
         * Each progress step and its state are adjacent, and the steps climb by 2. tv_progressN is
         * 2131493822 + 2 × (N − 1), and its _state field is one above that. For example, step 3 is
         * 2131493826 and its state is 2131493827, while step 5 is 2131493830 and its state is
         * 2131493831.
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
        /**
         * In the alert group the values run body, footer, button (2131494884, 2131494885,
         * 2131494886), not the alphabetical order in which the fields are listed.
         */
        public static final int umeng_socialize_alert_body = 2131494884;
        public static final int umeng_socialize_alert_button = 2131494886;
        public static final int umeng_socialize_alert_footer = 2131494885;
        public static final int umeng_socialize_avatar_imv = 2131494869;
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
}
