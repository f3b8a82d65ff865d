package amplify.call;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static int animation_enter = 2130771980;

        public static int animation_leave = 2130771981;
    }

    public static final class array {

        private array() {
        }

        public static int contact_support_reason_list = 2130903040;

        public static int contact_support_subject_list_for_active_plan = 2130903041;

        public static int contact_support_subject_list_for_guest = 2130903042;

        public static int contact_support_subject_list_for_no_plan = 2130903043;
    }

    public static final class color {

        private color() {
        }

        public static int black = 2131099681;

        public static int clg_message_bg = 2131099700;

        public static int clg_type_message_bg = 2131099701;

        public static int clr_add_number_bg = 2131099702;

        public static int clr_attachment_bg = 2131099703;

        public static int clr_btn_browse_bg = 2131099704;

        public static int clr_btn_end = 2131099705;

        public static int clr_btn_pressed = 2131099706;

        public static int clr_btn_pressed_tran = 2131099707;

        public static int clr_btn_rating_cancel_bg = 2131099708;

        public static int clr_btn_social = 2131099709;

        public static int clr_btn_social_border = 2131099710;

        public static int clr_btn_start = 2131099711;

        public static int clr_btn_text_color = 2131099712;

        public static int clr_btn_text_color_cancel = 2131099713;

        public static int clr_btn_text_color_secondary = 2131099714;

        public static int clr_btn_text_color_tertiary = 2131099715;

        public static int clr_btn_white = 2131099716;

        public static int clr_call_notify_accept = 2131099717;

        public static int clr_call_notify_cancel = 2131099718;

        public static int clr_call_option = 2131099719;

        public static int clr_chat_received_bg = 2131099720;

        public static int clr_chat_selected_bg = 2131099721;

        public static int clr_chat_sent_bg = 2131099722;

        public static int clr_dialog_background = 2131099723;

        public static int clr_divider = 2131099724;

        public static int clr_download_background = 2131099725;

        public static int clr_feature_banner = 2131099726;

        public static int clr_home_default_bg = 2131099727;

        public static int clr_home_selected_bg = 2131099728;

        public static int clr_notification = 2131099729;

        public static int clr_plan_default_bg = 2131099730;

        public static int clr_plan_default_border = 2131099731;

        public static int clr_plan_selected_bg = 2131099732;

        public static int clr_plan_selected_border = 2131099733;

        public static int clr_plan_usages_bg = 2131099734;

        public static int clr_progressbar = 2131099735;

        public static int clr_purchase_number_bg = 2131099736;

        public static int clr_rating_default = 2131099737;

        public static int clr_rating_selected = 2131099738;

        public static int clr_screen_bg = 2131099739;

        public static int clr_screen_call_bg = 2131099740;

        public static int clr_screen_dialer_bg = 2131099741;

        public static int clr_screen_in_coming_call_bg = 2131099742;

        public static int clr_screen_trans_bg = 2131099743;

        public static int clr_search_bg = 2131099744;

        public static int clr_shimmer_center = 2131099745;

        public static int clr_shimmer_end = 2131099746;

        public static int clr_shimmer_start = 2131099747;

        public static int clr_switch_thumb = 2131099748;

        public static int clr_switch_track = 2131099749;

        public static int clr_tab_dot_selected_end = 2131099750;

        public static int clr_tab_dot_selected_start = 2131099751;

        public static int clr_tab_dot_unselected = 2131099752;

        public static int clr_text = 2131099753;

        public static int clr_text_add_number = 2131099754;

        public static int clr_text_chat_receive = 2131099755;

        public static int clr_text_chat_sent = 2131099756;

        public static int clr_text_edit = 2131099757;

        public static int clr_text_hint = 2131099758;

        public static int clr_text_home_selected = 2131099759;

        public static int clr_text_home_tab_unselect = 2131099760;

        public static int clr_text_otp = 2131099761;

        public static int clr_text_plan_active = 2131099762;

        public static int clr_text_plan_inactive = 2131099763;

        public static int clr_text_secondary = 2131099764;

        public static int clr_text_tertiary = 2131099765;

        public static int clr_text_time = 2131099766;

        public static int clr_to_number_bg = 2131099767;

        public static int dial_ripple_color = 2131099819;

        public static int shimmerColor = 2131100509;

        public static int transparent = 2131100518;

        public static int white = 2131100521;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int default_gallery_height = 2131165280;

        public static int elevation_1 = 2131165331;

        public static int elevation_1_5 = 2131165332;

        public static int height_100 = 2131165340;

        public static int height_110 = 2131165341;

        public static int height_120 = 2131165342;

        public static int height_130 = 2131165343;

        public static int height_15 = 2131165344;

        public static int height_150 = 2131165345;

        public static int height_16 = 2131165346;

        public static int height_28 = 2131165347;

        public static int height_40 = 2131165348;

        public static int height_46 = 2131165349;

        public static int height_56 = 2131165350;

        public static int height_80 = 2131165351;

        public static int icon_size_10 = 2131165359;

        public static int icon_size_100 = 2131165360;

        public static int icon_size_12 = 2131165361;

        public static int icon_size_14 = 2131165362;

        public static int icon_size_16 = 2131165363;

        public static int icon_size_18 = 2131165364;

        public static int icon_size_20 = 2131165365;

        public static int icon_size_22 = 2131165366;

        public static int icon_size_24 = 2131165367;

        public static int icon_size_26 = 2131165368;

        public static int icon_size_28 = 2131165369;

        public static int icon_size_30 = 2131165370;

        public static int icon_size_32 = 2131165371;

        public static int icon_size_38 = 2131165372;

        public static int icon_size_40 = 2131165373;

        public static int icon_size_50 = 2131165374;

        public static int icon_size_56 = 2131165375;

        public static int icon_size_60 = 2131165376;

        public static int icon_size_80 = 2131165377;

        public static int nav_header_height = 2131166004;

        public static int nav_header_vertical_spacing = 2131166005;

        public static int radius_10 = 2131166021;

        public static int radius_20 = 2131166022;

        public static int radius_25 = 2131166023;

        public static int radius_30 = 2131166024;

        public static int radius_40 = 2131166025;

        public static int radius_5 = 2131166026;

        public static int radius_50 = 2131166027;

        public static int radius_6 = 2131166028;

        public static int spacing_1 = 2131166029;

        public static int spacing_10 = 2131166030;

        public static int spacing_100 = 2131166031;

        public static int spacing_12 = 2131166032;

        public static int spacing_14 = 2131166033;

        public static int spacing_16 = 2131166034;

        public static int spacing_18 = 2131166035;

        public static int spacing_2 = 2131166036;

        public static int spacing_20 = 2131166037;

        public static int spacing_22 = 2131166038;

        public static int spacing_24 = 2131166039;

        public static int spacing_26 = 2131166040;

        public static int spacing_28 = 2131166041;

        public static int spacing_30 = 2131166042;

        public static int spacing_32 = 2131166043;

        public static int spacing_4 = 2131166044;

        public static int spacing_40 = 2131166045;

        public static int spacing_48 = 2131166046;

        public static int spacing_6 = 2131166047;

        public static int spacing_64 = 2131166048;

        public static int spacing_8 = 2131166049;

        public static int txt_btn_size_14 = 2131166058;

        public static int txt_btn_size_16 = 2131166059;

        public static int txt_size_10 = 2131166060;

        public static int txt_size_12 = 2131166061;

        public static int txt_size_14 = 2131166062;

        public static int txt_size_16 = 2131166063;

        public static int txt_size_18 = 2131166064;

        public static int txt_size_20 = 2131166065;

        public static int txt_size_22 = 2131166066;

        public static int txt_size_24 = 2131166067;

        public static int txt_size_26 = 2131166068;

        public static int txt_size_28 = 2131166069;

        public static int txt_size_30 = 2131166070;

        public static int txt_size_32 = 2131166071;

        public static int txt_size_40 = 2131166072;

        public static int width_20 = 2131166077;

        public static int width_80 = 2131166078;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int download_placeholder = 2131230905;

        public static int ic__home_change_password = 2131230981;

        public static int ic_add = 2131230982;

        public static int ic_add_fav_opt_one = 2131230983;

        public static int ic_add_fav_opt_two = 2131230984;

        public static int ic_add_favourite = 2131230985;

        public static int ic_arrow_direction = 2131230987;

        public static int ic_attachment_contact = 2131230988;

        public static int ic_attachment_gallery = 2131230989;

        public static int ic_attachment_location = 2131230990;

        public static int ic_attachment_plus = 2131230991;

        public static int ic_call_accept = 2131230992;

        public static int ic_call_block = 2131230997;

        public static int ic_call_del_number = 2131231000;

        public static int ic_call_dial = 2131231001;

        public static int ic_call_dial_keypad = 2131231002;

        public static int ic_call_end = 2131231003;

        public static int ic_call_end_white = 2131231004;

        public static int ic_call_icon = 2131231005;

        public static int ic_call_incoming = 2131231006;

        public static int ic_call_message = 2131231007;

        public static int ic_call_mic = 2131231008;

        public static int ic_call_mic_off = 2131231009;

        public static int ic_call_miss_call = 2131231010;

        public static int ic_call_outgoing = 2131231011;

        public static int ic_call_receiver = 2131231012;

        public static int ic_call_speaker = 2131231013;

        public static int ic_call_speaker_off = 2131231014;

        public static int ic_call_telnyx = 2131231015;

        public static int ic_call_white = 2131231016;

        public static int ic_call_wifi = 2131231017;

        public static int ic_chat_count_bg = 2131231018;

        public static int ic_close = 2131231021;

        public static int ic_close_round = 2131231022;

        public static int ic_connected_device = 2131231023;

        public static int ic_contact_book = 2131231024;

        public static int ic_contact_coast = 2131231025;

        public static int ic_copy = 2131231026;

        public static int ic_delete = 2131231027;

        public static int ic_done = 2131231028;

        public static int ic_download = 2131231029;

        public static int ic_drawer_icon = 2131231030;

        public static int ic_emoji = 2131231031;

        public static int ic_expand = 2131231032;

        public static int ic_flash_off = 2131231033;

        public static int ic_flash_on = 2131231034;

        public static int ic_flip_camera = 2131231035;

        public static int ic_folder = 2131231036;

        public static int ic_gallery_option = 2131231037;

        public static int ic_google = 2131231038;

        public static int ic_gps_fixed = 2131231039;

        public static int ic_header_bg = 2131231040;

        public static int ic_home_call = 2131231041;

        public static int ic_home_call_unselect = 2131231042;

        public static int ic_home_chat = 2131231043;

        public static int ic_home_chat_unselected = 2131231044;

        public static int ic_home_contact_support = 2131231045;

        public static int ic_home_dialer = 2131231046;

        public static int ic_home_drawer_icon = 2131231047;

        public static int ic_home_new_chat = 2131231048;

        public static int ic_home_password = 2131231049;

        public static int ic_home_settings = 2131231050;

        public static int ic_home_tab_bar_bg = 2131231051;

        public static int ic_intro_bottom = 2131231052;

        public static int ic_keyboard = 2131231053;

        public static int ic_launcher_background = 2131231055;

        public static int ic_launcher_foreground = 2131231056;

        public static int ic_left_line_arrow = 2131231057;

        public static int ic_location_pointer = 2131231058;

        public static int ic_login = 2131231059;

        public static int ic_menu_camera = 2131231063;

        public static int ic_menu_gallery = 2131231064;

        public static int ic_menu_icon = 2131231065;

        public static int ic_menu_slideshow = 2131231066;

        public static int ic_more_option = 2131231067;

        public static int ic_nav_bar = 2131231072;

        public static int ic_no_calls = 2131231073;

        public static int ic_no_chats = 2131231074;

        public static int ic_person = 2131231078;

        public static int ic_person_round = 2131231079;

        public static int ic_placeholder_image = 2131231080;

        public static int ic_plan_available = 2131231081;

        public static int ic_plan_offer = 2131231082;

        public static int ic_plan_unavailable = 2131231083;

        public static int ic_pricing_banner = 2131231084;

        public static int ic_pricing_bottom = 2131231085;

        public static int ic_psw_correct = 2131231086;

        public static int ic_psw_error = 2131231087;

        public static int ic_psw_initial = 2131231088;

        public static int ic_question_mark = 2131231089;

        public static int ic_receiver_round = 2131231090;

        public static int ic_right_arrow = 2131231091;

        public static int ic_right_line_arrow = 2131231092;

        public static int ic_search = 2131231093;

        public static int ic_select_image = 2131231095;

        public static int ic_send_msg = 2131231096;

        public static int ic_setting_account = 2131231097;

        public static int ic_setting_archive = 2131231098;

        public static int ic_setting_block = 2131231099;

        public static int ic_setting_call = 2131231100;

        public static int ic_setting_dnd = 2131231101;

        public static int ic_setting_numbers = 2131231102;

        public static int ic_setting_plans = 2131231103;

        public static int ic_setting_privacy = 2131231104;

        public static int ic_setting_recording = 2131231105;

        public static int ic_setting_security = 2131231106;

        public static int ic_setting_sms = 2131231107;

        public static int ic_share = 2131231108;

        public static int ic_sms = 2131231109;

        public static int ic_sms_call = 2131231110;

        public static int ic_splash_screen = 2131231111;

        public static int ic_us = 2131231112;

        public static int ic_welcome_one = 2131231113;

        public static int ic_welcome_two = 2131231114;

        public static int pill_background = 2131231189;

        public static int ripple_click_effect = 2131231192;

        public static int ripple_dial_effect = 2131231193;

        public static int ripple_more_option = 2131231194;

        public static int ripple_spinner_bg = 2131231195;

        public static int selector_button_effect_round = 2131231197;

        public static int selector_button_effect_round_rect = 2131231198;

        public static int selector_button_effect_round_tran = 2131231199;

        public static int selector_home = 2131231200;

        public static int selector_home_all = 2131231201;

        public static int selector_home_call = 2131231202;

        public static int selector_home_chat = 2131231203;

        public static int selector_intro_tab = 2131231204;

        public static int selector_plan_annual = 2131231205;

        public static int selector_plan_monthly = 2131231206;

        public static int selector_purchase_number = 2131231207;

        public static int selector_strike_text = 2131231208;

        public static int shape_bottom_line = 2131231209;

        public static int shape_button_round = 2131231210;

        public static int shape_button_round_pressed = 2131231211;

        public static int shape_button_round_rect = 2131231212;

        public static int shape_button_round_rect_pressed = 2131231213;

        public static int shape_button_round_rect_white = 2131231214;

        public static int shape_button_round_tran = 2131231215;

        public static int shape_button_round_white = 2131231216;

        public static int shape_capture_button = 2131231217;

        public static int shape_chat_receiver_bg = 2131231218;

        public static int shape_chat_sender_bg = 2131231219;

        public static int shape_default_dot = 2131231220;

        public static int shape_floating_bg = 2131231221;

        public static int shape_home_all_default = 2131231222;

        public static int shape_home_all_selected = 2131231223;

        public static int shape_home_default = 2131231224;

        public static int shape_home_selected = 2131231225;

        public static int shape_image_folder = 2131231226;

        public static int shape_image_round_bg = 2131231227;

        public static int shape_image_round_download = 2131231228;

        public static int shape_outline_round_rec = 2131231229;

        public static int shape_outline_round_rec_black = 2131231230;

        public static int shape_plan_default_annul = 2131231231;

        public static int shape_plan_default_monthly = 2131231232;

        public static int shape_plan_selected_annual = 2131231233;

        public static int shape_plan_selected_monthly = 2131231234;

        public static int shape_plan_usages_bg = 2131231235;

        public static int shape_progressbar_color = 2131231236;

        public static int shape_purchase_number_default = 2131231237;

        public static int shape_purchase_number_selected = 2131231238;

        public static int shape_round_bg = 2131231239;

        public static int shape_search_round = 2131231240;

        public static int shape_selected_dot = 2131231241;

        public static int shape_to_number_backgroung = 2131231242;

        public static int shape_type_message = 2131231243;

        public static int shape_weekly_plan_round = 2131231244;

        public static int shimmer = 2131231245;
    }

    public static final class font {

        private font() {
        }

        public static int product_sans_bold = 2131296256;

        public static int product_sans_bold_italic = 2131296257;

        public static int product_sans_italic = 2131296258;

        public static int product_sans_regular = 2131296259;
    }

    public static final class id {

        private id() {
        }

        public static int acToNumber = 2131361807;

        public static int btnCancelPlan = 2131361906;

        public static int btnChangePassword = 2131361907;

        public static int btnClearCall = 2131361908;

        public static int btnForgotPassword = 2131361909;

        public static int btnLinkNewNumber = 2131361910;

        public static int btnMessageRemove = 2131361911;

        public static int btnNumberPurchase = 2131361912;

        public static int btnOpenSetting = 2131361913;

        public static int btnPurchasePlan = 2131361914;

        public static int btnRatingCancel = 2131361915;

        public static int btnRatingSave = 2131361916;

        public static int btnSend = 2131361917;

        public static int btnSignInEmail = 2131361918;

        public static int btnSignInPassword = 2131361919;

        public static int btnSignUp = 2131361920;

        public static int btnVerify = 2131361921;

        public static int button_pill_background_holder = 2131361923;

        public static int button_pill_background_shape = 2131361924;

        public static int cgNumberGroup = 2131361934;

        public static int clAccount = 2131361942;

        public static int clActivePlan = 2131361943;

        public static int clAddToFavContacts = 2131361944;

        public static int clAll = 2131361945;

        public static int clAllChat = 2131361946;

        public static int clArchive = 2131361947;

        public static int clAttachmentContact = 2131361948;

        public static int clAttachmentGallery = 2131361949;

        public static int clAttachmentLocation = 2131361950;

        public static int clAttachmentOption = 2131361951;

        public static int clBlock = 2131361952;

        public static int clBlockContact = 2131361953;

        public static int clBottomButtonView = 2131361954;

        public static int clBottomPlanView = 2131361955;

        public static int clBottomSheet = 2131361956;

        public static int clCall = 2131361957;

        public static int clCallLogSelection = 2131361958;

        public static int clCallOption = 2131361959;

        public static int clCallSection = 2131361960;

        public static int clCameraPreview = 2131361961;

        public static int clChangePassword = 2131361962;

        public static int clChangePasswordValidation = 2131361963;

        public static int clChatLogSelection = 2131361964;

        public static int clChatMain = 2131361965;

        public static int clChatOption = 2131361966;

        public static int clChatReceive = 2131361967;

        public static int clChatSection = 2131361968;

        public static int clChatSent = 2131361969;

        public static int clChatSentOption = 2131361970;

        public static int clClearMessage = 2131361971;

        public static int clContactCost = 2131361972;

        public static int clContactInvite = 2131361973;

        public static int clContactSupport = 2131361974;

        public static int clContacts = 2131361975;

        public static int clContactsPicker = 2131361976;

        public static int clCountries = 2131361977;

        public static int clCountryCode = 2131361978;

        public static int clCountryCodeWithName = 2131361979;

        public static int clDND = 2131361980;

        public static int clDeleteLog = 2131361981;

        public static int clDial = 2131361982;

        public static int clDialPadAsteriskHolder = 2131361983;

        public static int clDialPadEightHolder = 2131361984;

        public static int clDialPadFiveHolder = 2131361985;

        public static int clDialPadFourHolder = 2131361986;

        public static int clDialPadHashtagHolder = 2131361987;

        public static int clDialPadNineHolder = 2131361988;

        public static int clDialPadOneHolder = 2131361989;

        public static int clDialPadSevenHolder = 2131361990;

        public static int clDialPadSixHolder = 2131361991;

        public static int clDialPadThreeHolder = 2131361992;

        public static int clDialPadTwoHolder = 2131361993;

        public static int clDialPadZeroHolder = 2131361994;

        public static int clDialerView = 2131361995;

        public static int clDivider = 2131361996;

        public static int clEmail = 2131361997;

        public static int clFavourite = 2131361998;

        public static int clFavouriteIcon = 2131361999;

        public static int clForwardMessage = 2131362000;

        public static int clForwardMessageInfo = 2131362001;

        public static int clForwarded = 2131362002;

        public static int clForwardedCall = 2131362003;

        public static int clForwardedNumber = 2131362004;

        public static int clHeader = 2131362005;

        public static int clHomeBottomBar = 2131362006;

        public static int clHomeCall = 2131362007;

        public static int clHomeChat = 2131362008;

        public static int clHomeHeader = 2131362009;

        public static int clImageFolder = 2131362010;

        public static int clImageSelected = 2131362011;

        public static int clImageWithFolder = 2131362012;

        public static int clIncomingCall = 2131362013;

        public static int clLogin = 2131362014;

        public static int clMessage = 2131362015;

        public static int clMessageHeader = 2131362016;

        public static int clMessageOperation = 2131362017;

        public static int clMessageOption = 2131362018;

        public static int clMissed = 2131362019;

        public static int clMute = 2131362020;

        public static int clMyNumber = 2131362021;

        public static int clName = 2131362022;

        public static int clNavHeader = 2131362023;

        public static int clNoCall = 2131362024;

        public static int clNoCallNoPlan = 2131362025;

        public static int clNoChat = 2131362026;

        public static int clNoChatData = 2131362027;

        public static int clNoChatNoPlan = 2131362028;

        public static int clNoData = 2131362029;

        public static int clOnGoingCall = 2131362030;

        public static int clOptLayout = 2131362031;

        public static int clOtherCall = 2131362032;

        public static int clPlan = 2131362033;

        public static int clPlanCallSMSDetail = 2131362034;

        public static int clPlanCallUsages = 2131362035;

        public static int clPlanDetail = 2131362036;

        public static int clPlanSMSUsages = 2131362037;

        public static int clPrivacyPolicy = 2131362038;

        public static int clPrivacyTerms = 2131362039;

        public static int clProgressBar = 2131362040;

        public static int clPurchaseNumber = 2131362041;

        public static int clReason = 2131362042;

        public static int clSaveContact = 2131362043;

        public static int clSecurity = 2131362044;

        public static int clSetting = 2131362045;

        public static int clSignUpValidation = 2131362046;

        public static int clSpeaker = 2131362047;

        public static int clSubject = 2131362048;

        public static int clTermCondition = 2131362049;

        public static int clTermsService = 2131362050;

        public static int clToNumber = 2131362051;

        public static int clUnread = 2131362052;

        public static int clUploadImage = 2131362053;

        public static int clUploadImageDoc = 2131362054;

        public static int cvAddFav = 2131362086;

        public static int cvBtnGoogle = 2131362087;

        public static int cvBtnNext = 2131362088;

        public static int cvBtnPurchaseNumber = 2131362089;

        public static int cvBtnStart = 2131362090;

        public static int cvCameraPreview = 2131362091;

        public static int cvChatReceiveImageUrl = 2131362092;

        public static int cvChatReceiveTextUrl = 2131362093;

        public static int cvChatSentImageUrl = 2131362094;

        public static int cvChatSentTextUrl = 2131362095;

        public static int cvDialerView = 2131362096;

        public static int cvFav = 2131362097;

        public static int cvImageWithFolder = 2131362098;

        public static int dialPad_holder = 2131362112;

        public static int dialerPadLayout = 2131362113;

        public static int end = 2131362145;

        public static int etCallReview = 2131362150;

        public static int etConfirmPassword = 2131362151;

        public static int etDialNumber = 2131362152;

        public static int etEmail = 2131362153;

        public static int etEmailAddress = 2131362154;

        public static int etEmailPassword = 2131362155;

        public static int etFirstName = 2131362156;

        public static int etLastName = 2131362157;

        public static int etMessage = 2131362158;

        public static int etName = 2131362159;

        public static int etNewPassword = 2131362160;

        public static int etOldPassword = 2131362161;

        public static int etOptFive = 2131362162;

        public static int etOptFour = 2131362163;

        public static int etOptOne = 2131362164;

        public static int etOptSix = 2131362165;

        public static int etOptThree = 2131362166;

        public static int etOptTwo = 2131362167;

        public static int etPhoneNumber = 2131362168;

        public static int etSearchLog = 2131362169;

        public static int etSignUpConfirmPassword = 2131362170;

        public static int etSignUpPassword = 2131362171;

        public static int etTest = 2131362172;

        public static int etTypeMessage = 2131362173;

        public static int flChipContainer = 2131362191;

        public static int homeChangePassword = 2131362221;

        public static int homeContactSupport = 2131362222;

        public static int homeSetting = 2131362223;

        public static int ibAddNumber = 2131362228;

        public static int ibGoogle = 2131362229;

        public static int ibNext = 2131362230;

        public static int idView = 2131362234;

        public static int inPasswordValidator = 2131362240;

        public static int ivAccept = 2131362250;

        public static int ivAccount = 2131362251;

        public static int ivAccountArrow = 2131362252;

        public static int ivAddBlock = 2131362253;

        public static int ivAddContact = 2131362254;

        public static int ivAddCountryFlag = 2131362255;

        public static int ivAddEmoji = 2131362256;

        public static int ivAddFavOne = 2131362257;

        public static int ivAddFavTwo = 2131362258;

        public static int ivAddFavUser = 2131362259;

        public static int ivAddImage = 2131362260;

        public static int ivAddUserChat = 2131362261;

        public static int ivArchive = 2131362262;

        public static int ivArchiveArrow = 2131362263;

        public static int ivBack = 2131362264;

        public static int ivBlock = 2131362265;

        public static int ivBlockArrow = 2131362266;

        public static int ivBlockChat = 2131362267;

        public static int ivBlockContact = 2131362268;

        public static int ivCall = 2131362269;

        public static int ivCallArrow = 2131362270;

        public static int ivCallDelNumber = 2131362271;

        public static int ivCallDelNumberTemp = 2131362272;

        public static int ivCallType = 2131362273;

        public static int ivCaptureImage = 2131362274;

        public static int ivChangePassword = 2131362275;

        public static int ivChat = 2131362276;

        public static int ivChat1 = 2131362277;

        public static int ivChatReceiveImageUrl = 2131362278;

        public static int ivChatReceiveTextUrl = 2131362279;

        public static int ivChatSentImageUrl = 2131362280;

        public static int ivChatSentTextUrl = 2131362281;

        public static int ivCloseChat = 2131362282;

        public static int ivCloseMsg = 2131362283;

        public static int ivContact = 2131362284;

        public static int ivContactCoast = 2131362285;

        public static int ivContactCoastDone = 2131362286;

        public static int ivContactInvite = 2131362287;

        public static int ivContactInviteDone = 2131362288;

        public static int ivContactSupport = 2131362289;

        public static int ivCopyMessage = 2131362290;

        public static int ivCountryFlag = 2131362291;

        public static int ivDND = 2131362292;

        public static int ivDeleteChat = 2131362293;

        public static int ivDeleteLog = 2131362294;

        public static int ivDeleteMsg = 2131362295;

        public static int ivDevice = 2131362296;

        public static int ivDial = 2131362297;

        public static int ivDialer = 2131362298;

        public static int ivDialerCall = 2131362299;

        public static int ivDialerIcon = 2131362300;

        public static int ivDownload = 2131362301;

        public static int ivDrawerMenu = 2131362302;

        public static int ivExpandCamera = 2131362303;

        public static int ivFavOne = 2131362304;

        public static int ivFavTwo = 2131362305;

        public static int ivFavUser = 2131362306;

        public static int ivFlash = 2131362307;

        public static int ivGallery = 2131362308;

        public static int ivHangUp = 2131362309;

        public static int ivHomeChat = 2131362310;

        public static int ivHomeDialer = 2131362311;

        public static int ivIntroImage = 2131362312;

        public static int ivLocation = 2131362313;

        public static int ivLogin = 2131362314;

        public static int ivMessage = 2131362315;

        public static int ivMessageArrow = 2131362316;

        public static int ivMoreOption = 2131362317;

        public static int ivMute = 2131362318;

        public static int ivNoCallPlan = 2131362319;

        public static int ivNoChatPlan = 2131362320;

        public static int ivOneLetter = 2131362321;

        public static int ivOneNumber = 2131362322;

        public static int ivPlan = 2131362323;

        public static int ivPlanArrow = 2131362324;

        public static int ivPlanCall = 2131362325;

        public static int ivPlanFeature = 2131362326;

        public static int ivPlanImage = 2131362327;

        public static int ivPlanSMS = 2131362328;

        public static int ivPreviewClose = 2131362329;

        public static int ivPreviewImage = 2131362330;

        public static int ivPrivacyArrow = 2131362331;

        public static int ivRemove = 2131362332;

        public static int ivRightDirection = 2131362333;

        public static int ivSaveContact = 2131362334;

        public static int ivSecurity = 2131362335;

        public static int ivSelectImage = 2131362336;

        public static int ivSelectedImage = 2131362337;

        public static int ivSendMsg = 2131362338;

        public static int ivSentImage = 2131362339;

        public static int ivSetting = 2131362340;

        public static int ivShareImage = 2131362341;

        public static int ivSixCharacter = 2131362342;

        public static int ivSpeaker = 2131362343;

        public static int ivSpecialCharacter = 2131362344;

        public static int ivSplashImage = 2131362345;

        public static int ivSwipeCamera = 2131362346;

        public static int ivTargetToLocation = 2131362347;

        public static int ivTermCondition = 2131362348;

        public static int ivTermConditionArrow = 2131362349;

        public static int ivTermsServiceArrow = 2131362350;

        public static int ivUserIcon = 2131362351;

        public static int llNoPhotoFound = 2131362368;

        public static int login = 2131362370;

        public static int main = 2131362372;

        public static int mdDivider = 2131362398;

        public static int mdDivider2 = 2131362399;

        public static int mdDividerCountry = 2131362400;

        public static int mdDividerFaxNumber = 2131362401;

        public static int mdDividerFive = 2131362402;

        public static int mdDividerFour = 2131362403;

        public static int mdDividerOne = 2131362404;

        public static int mdDividerState = 2131362405;

        public static int mdDividerThree = 2131362406;

        public static int mdDividerTwo = 2131362407;

        public static int mvLocationSelection = 2131362442;

        public static int navDrawer = 2131362443;

        public static int navMain = 2131362444;

        public static int nsView = 2131362465;

        public static int pbCallUsed = 2131362495;

        public static int pbLoader = 2131362496;

        public static int pbSMSUsed = 2131362497;

        public static int previewView = 2131362507;

        public static int rbCallRating = 2131362514;

        public static int rvAddToFavContacts = 2131362533;

        public static int rvArchiveList = 2131362534;

        public static int rvBlockList = 2131362535;

        public static int rvCallAllList = 2131362536;

        public static int rvCallMissedList = 2131362537;

        public static int rvChatAllList = 2131362538;

        public static int rvChatConversation = 2131362539;

        public static int rvChatUnreadList = 2131362540;

        public static int rvContactPicker = 2131362541;

        public static int rvContacts = 2131362542;

        public static int rvCountries = 2131362543;

        public static int rvDialContactList = 2131362544;

        public static int rvFavourites = 2131362545;

        public static int rvFavouritesHomeList = 2131362546;

        public static int rvImageList = 2131362547;

        public static int rvPlanFeature = 2131362548;

        public static int rvPurchasedNumber = 2131362549;

        public static int rvSelectedImage = 2131362550;

        public static int rvShimmer = 2131362551;

        public static int shimmer_layout = 2131362580;

        public static int sideIndexView = 2131362586;

        public static int spCallType = 2131362596;

        public static int spCountry = 2131362597;

        public static int spCountryCode = 2131362598;

        public static int spEmpty = 2131362599;

        public static int spEmptySpace = 2131362600;

        public static int spFaxNumberOne = 2131362601;

        public static int spFaxNumberThree = 2131362602;

        public static int spFaxNumberTwo = 2131362603;

        public static int spFive = 2131362604;

        public static int spFour = 2131362605;

        public static int spOne = 2131362606;

        public static int spReason = 2131362607;

        public static int spSeven = 2131362608;

        public static int spSix = 2131362609;

        public static int spSpace = 2131362610;

        public static int spState = 2131362611;

        public static int spSubject = 2131362612;

        public static int spThree = 2131362613;

        public static int spTwo = 2131362614;

        public static int spaceHome = 2131362615;

        public static int start = 2131362631;

        public static int swAnonymous = 2131362643;

        public static int swDND = 2131362644;

        public static int swDevice = 2131362645;

        public static int swEmailAlert = 2131362646;

        public static int swForwardNumber = 2131362647;

        public static int swSecurity = 2131362648;

        public static int tbAccount = 2131362663;

        public static int tbActivePlan = 2131362664;

        public static int tbAddToFavourite = 2131362665;

        public static int tbArchive = 2131362666;

        public static int tbBlock = 2131362667;

        public static int tbCalls = 2131362668;

        public static int tbChangePassword = 2131362669;

        public static int tbContactPicker = 2131362670;

        public static int tbContactSupport = 2131362671;

        public static int tbFavourites = 2131362672;

        public static int tbForgotPassword = 2131362673;

        public static int tbForwarding = 2131362674;

        public static int tbForwardingOtp = 2131362675;

        public static int tbHome = 2131362676;

        public static int tbMessage = 2131362677;

        public static int tbMsg = 2131362678;

        public static int tbNewMsg = 2131362679;

        public static int tbNumberPurchase = 2131362680;

        public static int tbNumberVerification = 2131362681;

        public static int tbSettings = 2131362682;

        public static int tbSignInEmail = 2131362683;

        public static int tbSignInPassword = 2131362684;

        public static int tbSignUp = 2131362685;

        public static int tbTermsService = 2131362686;

        public static int tilCallReview = 2131362706;

        public static int tilConfirmPassword = 2131362707;

        public static int tilEmail = 2131362708;

        public static int tilEmailAddress = 2131362709;

        public static int tilEmailPassword = 2131362710;

        public static int tilFirstName = 2131362711;

        public static int tilLastName = 2131362712;

        public static int tilMessage = 2131362713;

        public static int tilName = 2131362714;

        public static int tilNewPassword = 2131362715;

        public static int tilOldPassword = 2131362716;

        public static int tilSignUpConfirmPassword = 2131362717;

        public static int tilSignUpPassword = 2131362718;

        public static int tlAutoCompleteTextView = 2131362724;

        public static int tlPageIndicator = 2131362725;

        public static int tvAccount = 2131362742;

        public static int tvAddFavUserName = 2131362743;

        public static int tvAddNew = 2131362744;

        public static int tvAll = 2131362745;

        public static int tvAllChat = 2131362746;

        public static int tvAnonymous = 2131362747;

        public static int tvAnonymousDetails = 2131362748;

        public static int tvAppVersion = 2131362749;

        public static int tvArchive = 2131362750;

        public static int tvBlock = 2131362751;

        public static int tvBlockContact = 2131362752;

        public static int tvBrowse = 2131362753;

        public static int tvBtnAddNumber = 2131362754;

        public static int tvBtnGoogle = 2131362755;

        public static int tvCall = 2131362756;

        public static int tvCallForwarding = 2131362757;

        public static int tvCallForwardingTitle = 2131362758;

        public static int tvCallNumber = 2131362759;

        public static int tvCallNumberOther = 2131362760;

        public static int tvCallNumberOtherTitle = 2131362761;

        public static int tvCallNumberTitle = 2131362762;

        public static int tvCallState = 2131362763;

        public static int tvCallTime = 2131362764;

        public static int tvCallerName = 2131362765;

        public static int tvCallerNumber = 2131362766;

        public static int tvChangePassword = 2131362767;

        public static int tvChat = 2131362768;

        public static int tvChat1 = 2131362769;

        public static int tvChatCount = 2131362770;

        public static int tvChatDot = 2131362771;

        public static int tvChatLog = 2131362772;

        public static int tvChatName = 2131362773;

        public static int tvChatNoData = 2131362774;

        public static int tvChatOption = 2131362775;

        public static int tvChatReceive = 2131362776;

        public static int tvChatSent = 2131362777;

        public static int tvChatTime = 2131362778;

        public static int tvClearCall = 2131362779;

        public static int tvClearCallDetails = 2131362780;

        public static int tvContact = 2131362781;

        public static int tvContactName = 2131362782;

        public static int tvContactNumberCost = 2131362783;

        public static int tvContactNumberCostDes = 2131362784;

        public static int tvContactNumberInvite = 2131362785;

        public static int tvContactNumberInviteDes = 2131362786;

        public static int tvContactSupport = 2131362787;

        public static int tvCountry = 2131362788;

        public static int tvCountryCode = 2131362789;

        public static int tvCountryFlag = 2131362790;

        public static int tvCountryName = 2131362791;

        public static int tvCountryTitle = 2131362792;

        public static int tvDND = 2131362793;

        public static int tvDeleteLog = 2131362794;

        public static int tvDescription = 2131362795;

        public static int tvDevice = 2131362796;

        public static int tvDeviceCount = 2131362797;

        public static int tvDeviceName = 2131362798;

        public static int tvDeviceTitle = 2131362799;

        public static int tvDial = 2131362800;

        public static int tvDial0 = 2131362801;

        public static int tvDial1 = 2131362802;

        public static int tvDial2 = 2131362803;

        public static int tvDial3 = 2131362804;

        public static int tvDial4 = 2131362805;

        public static int tvDial5 = 2131362806;

        public static int tvDial6 = 2131362807;

        public static int tvDial7 = 2131362808;

        public static int tvDial8 = 2131362809;

        public static int tvDial9 = 2131362810;

        public static int tvDialAsterisk = 2131362811;

        public static int tvDialCountry = 2131362812;

        public static int tvDialCountryFlag = 2131362813;

        public static int tvDialDummy = 2131362814;

        public static int tvDialHashtag = 2131362815;

        public static int tvDialLatter1 = 2131362816;

        public static int tvDialLatter2 = 2131362817;

        public static int tvDialLatter3 = 2131362818;

        public static int tvDialLatter4 = 2131362819;

        public static int tvDialLatter5 = 2131362820;

        public static int tvDialLatter6 = 2131362821;

        public static int tvDialLatter7 = 2131362822;

        public static int tvDialLatter8 = 2131362823;

        public static int tvDialLatter9 = 2131362824;

        public static int tvDialType = 2131362825;

        public static int tvDlgDesc = 2131362826;

        public static int tvDlgTitle = 2131362827;

        public static int tvDuration = 2131362828;

        public static int tvEmail = 2131362829;

        public static int tvEmailAlert = 2131362830;

        public static int tvEmailAlertDetail = 2131362831;

        public static int tvFavUserName = 2131362832;

        public static int tvFavUserNumber = 2131362833;

        public static int tvFavUserNumberOne = 2131362834;

        public static int tvFavUserNumberTwo = 2131362835;

        public static int tvFavUserOptionOne = 2131362836;

        public static int tvFavUserOptionTwo = 2131362837;

        public static int tvFavourite = 2131362838;

        public static int tvFavouriteDes = 2131362839;

        public static int tvFavouriteEdit = 2131362840;

        public static int tvFaxNumberTitle = 2131362841;

        public static int tvFeatureName = 2131362842;

        public static int tvFeatureTitle = 2131362843;

        public static int tvFloatingLetter = 2131362844;

        public static int tvForgotPassword = 2131362845;

        public static int tvForgotPasswordDescription = 2131362846;

        public static int tvForwardNumber = 2131362847;

        public static int tvGallery = 2131362848;

        public static int tvIncoming = 2131362849;

        public static int tvIncomingCall = 2131362850;

        public static int tvIncomingCallDetails = 2131362851;

        public static int tvIntroDetail = 2131362852;

        public static int tvIntroNext = 2131362853;

        public static int tvIntroTitle = 2131362854;

        public static int tvLocation = 2131362855;

        public static int tvLocationAddress = 2131362856;

        public static int tvLogin = 2131362857;

        public static int tvMessage = 2131362858;

        public static int tvMessageClearDetail = 2131362859;

        public static int tvMessageClearTitle = 2131362860;

        public static int tvMessageDevice = 2131362861;

        public static int tvMessageDeviceNumber = 2131362862;

        public static int tvMessageForward = 2131362863;

        public static int tvMessageForwardDetail = 2131362864;

        public static int tvMessageForwardEmail = 2131362865;

        public static int tvMessageForwardTitle = 2131362866;

        public static int tvMissed = 2131362867;

        public static int tvMsgOption = 2131362868;

        public static int tvMute = 2131362869;

        public static int tvMyDevice = 2131362870;

        public static int tvMyDeviceDetails = 2131362871;

        public static int tvName = 2131362872;

        public static int tvNoCall = 2131362873;

        public static int tvNoCallPlanDes = 2131362874;

        public static int tvNoCallPlanTitle = 2131362875;

        public static int tvNoChat = 2131362876;

        public static int tvNoChatPlanDes = 2131362877;

        public static int tvNoChatPlanTitle = 2131362878;

        public static int tvNoData = 2131362879;

        public static int tvNoDataFound = 2131362880;

        public static int tvNoPhotoFound = 2131362881;

        public static int tvNoPhotoFoundDetail = 2131362882;

        public static int tvNumber = 2131362883;

        public static int tvOnGoingCall = 2131362884;

        public static int tvOnGoingCallDetails = 2131362885;

        public static int tvOpenFolder = 2131362886;

        public static int tvOr = 2131362887;

        public static int tvOtpLabel = 2131362888;

        public static int tvPageDes = 2131362889;

        public static int tvPageTitle = 2131362890;

        public static int tvPlan = 2131362891;

        public static int tvPlanCall = 2131362892;

        public static int tvPlanCallMinutes = 2131362893;

        public static int tvPlanCallPrice = 2131362894;

        public static int tvPlanCallUsed = 2131362895;

        public static int tvPlanCallUsedPer = 2131362896;

        public static int tvPlanDate = 2131362897;

        public static int tvPlanDateTitle = 2131362898;

        public static int tvPlanDescription = 2131362899;

        public static int tvPlanDetail = 2131362900;

        public static int tvPlanMore = 2131362901;

        public static int tvPlanName = 2131362902;

        public static int tvPlanPrice = 2131362903;

        public static int tvPlanPriceTitle = 2131362904;

        public static int tvPlanRenew = 2131362905;

        public static int tvPlanRenewTitle = 2131362906;

        public static int tvPlanSMS = 2131362907;

        public static int tvPlanSMSMinutes = 2131362908;

        public static int tvPlanSMSPrice = 2131362909;

        public static int tvPlanSMSUsed = 2131362910;

        public static int tvPlanSMSUsedPer = 2131362911;

        public static int tvPlanStatus = 2131362912;

        public static int tvPlanTitle = 2131362913;

        public static int tvPrivacyPolicy = 2131362914;

        public static int tvPurchaseNumber = 2131362915;

        public static int tvPurchasedNumber = 2131362916;

        public static int tvReason = 2131362917;

        public static int tvSave = 2131362918;

        public static int tvSaveContact = 2131362919;

        public static int tvSecurity = 2131362920;

        public static int tvSetting = 2131362921;

        public static int tvSignInDescription = 2131362922;

        public static int tvSignUpDescription = 2131362923;

        public static int tvSpeaker = 2131362924;

        public static int tvSpecialCharacter = 2131362925;

        public static int tvStartNow = 2131362926;

        public static int tvState = 2131362927;

        public static int tvStateTitle = 2131362928;

        public static int tvSubject = 2131362929;

        public static int tvSubjectReason = 2131362930;

        public static int tvTermCondition = 2131362931;

        public static int tvTermsService = 2131362932;

        public static int tvTo = 2131362933;

        public static int tvUnread = 2131362934;

        public static int tvUploadImage = 2131362935;

        public static int tvUploadImageDoc = 2131362936;

        public static int tvValidateOneLetter = 2131362937;

        public static int tvValidateOneNumber = 2131362938;

        public static int tvValidateSixChar = 2131362939;

        public static int tvValidationTitle = 2131362940;

        public static int viewEmpty = 2131362948;

        public static int vpIntroPager = 2131362957;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_add_to_favourite = 2131558428;

        public static int activity_call_forward = 2131558430;

        public static int activity_call_forward_otp = 2131558431;

        public static int activity_call_in_coming = 2131558432;

        public static int activity_call_notification = 2131558433;

        public static int activity_call_on_going = 2131558434;

        public static int activity_call_out_going = 2131558435;

        public static int activity_camera = 2131558436;

        public static int activity_change_password = 2131558437;

        public static int activity_contact = 2131558439;

        public static int activity_contact_for_block = 2131558440;

        public static int activity_contact_picker = 2131558441;

        public static int activity_contact_support = 2131558442;

        public static int activity_country = 2131558443;

        public static int activity_dial_pad = 2131558444;

        public static int activity_favourites = 2131558445;

        public static int activity_forgot_password = 2131558446;

        public static int activity_home = 2131558447;

        public static int activity_image_preview = 2131558448;

        public static int activity_intro = 2131558449;

        public static int activity_main = 2131558451;

        public static int activity_map = 2131558452;

        public static int activity_message = 2131558453;

        public static int activity_new_message = 2131558454;

        public static int activity_number_opt = 2131558455;

        public static int activity_number_purchase = 2131558456;

        public static int activity_number_verification = 2131558457;

        public static int activity_pricing = 2131558458;

        public static int activity_setting = 2131558459;

        public static int activity_setting_account = 2131558460;

        public static int activity_setting_active_plan = 2131558461;

        public static int activity_setting_archive = 2131558462;

        public static int activity_setting_block_main = 2131558463;

        public static int activity_setting_calls = 2131558464;

        public static int activity_setting_message = 2131558465;

        public static int activity_setting_terms_service = 2131558466;

        public static int activity_sign_in_email = 2131558467;

        public static int activity_sign_in_password = 2131558468;

        public static int activity_sign_up = 2131558469;

        public static int activity_splash = 2131558470;

        public static int bottom_sheet_archive_list_option = 2131558471;

        public static int bottom_sheet_contact_option = 2131558472;

        public static int bottom_sheet_favourite_select_option = 2131558473;

        public static int bottom_sheet_pricing_features = 2131558474;

        public static int bottom_sheet_recent_call_option = 2131558475;

        public static int bottom_sheet_selected_image = 2131558476;

        public static int dialog_call_rating = 2131558497;

        public static int dialog_image_preview = 2131558498;

        public static int dialog_loading = 2131558499;

        public static int include_password_validator = 2131558509;

        public static int nav_home = 2131558564;

        public static int nav_home_main = 2131558565;

        public static int row_add_favourite = 2131558572;

        public static int row_archive_log = 2131558573;

        public static int row_block_log = 2131558574;

        public static int row_camera_preview = 2131558575;

        public static int row_chat_conversation = 2131558576;

        public static int row_contact = 2131558577;

        public static int row_contact_new_chat = 2131558578;

        public static int row_contact_picker = 2131558579;

        public static int row_contact_shimmer = 2131558580;

        public static int row_countries = 2131558581;

        public static int row_country_code = 2131558582;

        public static int row_dial_country = 2131558583;

        public static int row_dial_number_type = 2131558584;

        public static int row_dial_pad = 2131558585;

        public static int row_drawer_number = 2131558586;

        public static int row_favourite = 2131558587;

        public static int row_favourite_home = 2131558588;

        public static int row_favourite_home_add = 2131558589;

        public static int row_intro = 2131558590;

        public static int row_log_call = 2131558591;

        public static int row_log_chat = 2131558592;

        public static int row_number_purchase_country = 2131558593;

        public static int row_number_purchase_number = 2131558594;

        public static int row_number_purchase_state = 2131558595;

        public static int row_plan_features = 2131558596;

        public static int row_purchase_number = 2131558597;

        public static int row_selected_images = 2131558598;

        public static int row_support_subject_reason = 2131558599;
    }

    public static final class menu {

        private menu() {
        }

        public static int navigation_menu = 2131689473;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;

        public static int ic_launcher_foreground1 = 2131755010;

        public static int ic_launcher_foreground2 = 2131755011;

        public static int ic_launcher_foreground3 = 2131755012;

        public static int ic_launcher_foreground4 = 2131755013;

        public static int ic_launcher_foreground5 = 2131755014;

        public static int ic_launcher_foreground6 = 2131755015;

        public static int ic_launcher_round = 2131755016;
    }

    public static final class raw {

        private raw() {
        }

        public static int incoming_call = 2131886084;

        public static int ringback_tone = 2131886085;
    }

    public static final class string {

        private string() {
        }

        public static int add_to_favourite_description = 2131951643;

        public static int add_to_favourite_second_description = 2131951644;

        public static int add_to_favourite_second_title = 2131951645;

        public static int add_to_favourite_title = 2131951646;

        public static int app_name = 2131951650;

        public static int auth_email_title = 2131951652;

        public static int auth_forgot_password = 2131951653;

        public static int auth_forgot_password_title = 2131951654;

        public static int auth_option_or = 2131951655;

        public static int auth_password_title = 2131951656;

        public static int auth_sign_up_title = 2131951657;

        public static int auth_title = 2131951658;

        public static int auth_title_change_password = 2131951659;

        public static int auth_title_forgot_password = 2131951660;

        public static int auth_title_password = 2131951661;

        public static int auth_title_sign_up = 2131951662;

        public static int back_press = 2131951663;

        public static int btn_change_password = 2131951670;

        public static int btn_contact_support_browse = 2131951671;

        public static int btn_contact_support_send = 2131951672;

        public static int btn_forgot_password = 2131951673;

        public static int btn_google = 2131951674;

        public static int btn_manual_email = 2131951675;

        public static int btn_manual_login = 2131951676;

        public static int btn_next = 2131951677;

        public static int btn_sign_up = 2131951678;

        public static int btn_start_now = 2131951679;

        public static int btn_verify = 2131951680;

        public static int call_calling = 2131951681;

        public static int call_chat_downloads = 2131951682;

        public static int call_dial = 2131951683;

        public static int call_incoming = 2131951684;

        public static int call_incoming_accept = 2131951685;

        public static int call_incoming_decline = 2131951686;

        public static int call_incoming_description = 2131951687;

        public static int call_incoming_title = 2131951688;

        public static int call_log_option_archive = 2131951689;

        public static int call_log_option_block = 2131951690;

        public static int call_log_option_delete = 2131951691;

        public static int call_log_option_save = 2131951692;

        public static int call_log_option_spam = 2131951693;

        public static int call_log_option_title = 2131951694;

        public static int call_log_option_un_block = 2131951695;

        public static int call_log_option_un_spam = 2131951696;

        public static int call_mute = 2131951697;

        public static int call_ringing = 2131951705;

        public static int call_speaker = 2131951706;

        public static int call_un_mute = 2131951707;

        public static int chat_contact_title = 2131951711;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951715;

        public static int contact_added_to_fav = 2131951734;

        public static int contact_description = 2131951735;

        public static int contact_option_coast = 2131951736;

        public static int contact_option_invite = 2131951737;

        public static int contact_support_email = 2131951738;

        public static int contact_support_error_email = 2131951739;

        public static int contact_support_error_image = 2131951740;

        public static int contact_support_error_message = 2131951741;

        public static int contact_support_error_name = 2131951742;

        public static int contact_support_error_reason = 2131951743;

        public static int contact_support_error_subject = 2131951744;

        public static int contact_support_error_valid_image = 2131951745;

        public static int contact_support_message = 2131951746;

        public static int contact_support_name = 2131951747;

        public static int contact_support_reason = 2131951748;

        public static int contact_support_subject = 2131951749;

        public static int contact_support_title = 2131951750;

        public static int contact_support_upload_doc = 2131951751;

        public static int contact_title = 2131951752;

        public static int contacts_option_title = 2131951753;

        public static int country_no_data_found = 2131951755;

        public static int country_title = 2131951756;

        public static int default_notification_channel_dec = 2131951758;

        public static int default_notification_channel_id = 2131951759;

        public static int default_notification_channel_name = 2131951760;

        public static int default_web_client_id = 2131951762;

        public static int dialogue_btn_no = 2131951763;

        public static int dialogue_btn_yes = 2131951764;

        public static int dialogue_logout_desc = 2131951765;

        public static int dialogue_logout_title = 2131951766;

        public static int dlg_block_call_btn_block = 2131951767;

        public static int dlg_block_call_btn_cancel = 2131951768;

        public static int dlg_block_call_desc = 2131951769;

        public static int dlg_block_call_title = 2131951770;

        public static int dlg_btn_allow = 2131951771;

        public static int dlg_btn_deny = 2131951772;

        public static int dlg_cancel_plan_btn_no = 2131951773;

        public static int dlg_cancel_plan_btn_yes = 2131951774;

        public static int dlg_cancel_plan_detail = 2131951775;

        public static int dlg_cancel_plan_title = 2131951776;

        public static int dlg_cap_permission_dec = 2131951777;

        public static int dlg_cap_permission_title = 2131951778;

        public static int dlg_chat_delete_btn_every_one = 2131951779;

        public static int dlg_chat_delete_btn_no = 2131951780;

        public static int dlg_chat_delete_btn_only_me = 2131951781;

        public static int dlg_chat_delete_btn_yes = 2131951782;

        public static int dlg_chat_delete_desc = 2131951783;

        public static int dlg_chat_delete_title = 2131951784;

        public static int dlg_chat_message_delete_title = 2131951785;

        public static int dlg_chat_msg_delete_desc = 2131951786;

        public static int dlg_clear_call_btn_cancel = 2131951787;

        public static int dlg_clear_call_btn_remove = 2131951788;

        public static int dlg_clear_call_desc = 2131951789;

        public static int dlg_clear_call_title = 2131951790;

        public static int dlg_clear_message_btn_cancel = 2131951791;

        public static int dlg_clear_message_btn_remove = 2131951792;

        public static int dlg_clear_message_desc = 2131951793;

        public static int dlg_clear_message_title = 2131951794;

        public static int dlg_contact_btn_allow = 2131951795;

        public static int dlg_contact_btn_deny = 2131951796;

        public static int dlg_contact_dec = 2131951797;

        public static int dlg_contact_title = 2131951798;

        public static int dlg_delete_btn_cancel = 2131951799;

        public static int dlg_delete_call_btn_cancel = 2131951800;

        public static int dlg_delete_call_btn_delete = 2131951801;

        public static int dlg_delete_call_desc = 2131951802;

        public static int dlg_delete_call_title = 2131951803;

        public static int dlg_force_update_btn_ok = 2131951804;

        public static int dlg_force_update_desc = 2131951805;

        public static int dlg_force_update_title = 2131951806;

        public static int dlg_img_cap_permission_detail = 2131951807;

        public static int dlg_img_cap_permission_title = 2131951808;

        public static int dlg_img_permission_detail = 2131951809;

        public static int dlg_img_permission_title = 2131951810;

        public static int dlg_location_btn_allow = 2131951811;

        public static int dlg_location_btn_deny = 2131951812;

        public static int dlg_location_permission_description = 2131951813;

        public static int dlg_location_permission_title = 2131951814;

        public static int dlg_msg_send_limit_btn_ok = 2131951815;

        public static int dlg_msg_send_limit_dec = 2131951816;

        public static int dlg_msg_send_limit_title = 2131951817;

        public static int dlg_network_connection_btn_retry = 2131951818;

        public static int dlg_network_connection_desc = 2131951819;

        public static int dlg_network_connection_title = 2131951820;

        public static int dlg_notification_btn_allow = 2131951821;

        public static int dlg_notification_btn_deny = 2131951822;

        public static int dlg_notification_desc = 2131951823;

        public static int dlg_notification_permission_detail = 2131951824;

        public static int dlg_notification_permission_title = 2131951825;

        public static int dlg_notification_title = 2131951826;

        public static int dlg_number_btn = 2131951827;

        public static int dlg_number_detail = 2131951828;

        public static int dlg_number_title = 2131951829;

        public static int dlg_placeholder_rating_desc = 2131951830;

        public static int dlg_rating_btn_cancel = 2131951831;

        public static int dlg_rating_btn_submit = 2131951832;

        public static int dlg_rating_desc = 2131951833;

        public static int dlg_rating_star_label = 2131951834;

        public static int dlg_rating_title = 2131951835;

        public static int dlg_rating_validation = 2131951836;

        public static int dlg_record_btn_allow = 2131951837;

        public static int dlg_record_btn_deny = 2131951838;

        public static int dlg_record_dec = 2131951839;

        public static int dlg_record_title = 2131951840;

        public static int dlg_remove_favourite_des = 2131951841;

        public static int dlg_remove_favourite_no = 2131951842;

        public static int dlg_remove_favourite_title = 2131951843;

        public static int dlg_remove_favourite_yes = 2131951844;

        public static int dlg_unblock_call_btn_cancel = 2131951845;

        public static int dlg_unblock_call_btn_unblock = 2131951846;

        public static int dlg_unblock_call_desc = 2131951847;

        public static int dlg_unblock_call_title = 2131951848;

        public static int dlg_write_storage_btn_allow = 2131951849;

        public static int dlg_write_storage_btn_deny = 2131951850;

        public static int dlg_write_storage_permission_detail = 2131951851;

        public static int dlg_write_storage_permission_title = 2131951852;

        public static int downloading_ended = 2131951853;

        public static int downloading_started = 2131951854;

        public static int drawer_change_password = 2131951855;

        public static int drawer_contact_support = 2131951856;

        public static int drawer_get_new_number = 2131951857;

        public static int drawer_login = 2131951858;

        public static int drawer_settings = 2131951859;

        public static int email_verification_button = 2131951861;

        public static int email_verification_button_cancel = 2131951862;

        public static int email_verification_message = 2131951863;

        public static int email_verification_title = 2131951864;

        public static int favourites_add_new = 2131951877;

        public static int favourites_description = 2131951878;

        public static int favourites_save = 2131951879;

        public static int favourites_title = 2131951880;

        public static int firebase_database_url = 2131951882;

        public static int folders_option_title = 2131951883;

        public static int gallery_option_title = 2131951884;

        public static int gcm_defaultSenderId = 2131951885;

        public static int google_api_key = 2131951886;

        public static int google_app_id = 2131951887;

        public static int google_crash_reporting_api_key = 2131951888;

        public static int google_storage_bucket = 2131951889;

        public static int hello_blank_fragment = 2131951890;

        public static int home_all = 2131951892;

        public static int home_block_number_message_error = 2131951893;

        public static int home_chat_selected = 2131951894;

        public static int home_favourites_edit = 2131951895;

        public static int home_favourites_title = 2131951896;

        public static int home_missed = 2131951897;

        public static int home_no_calls_des = 2131951898;

        public static int home_no_calls_plan_des = 2131951899;

        public static int home_no_calls_plan_title = 2131951900;

        public static int home_no_chat_des = 2131951901;

        public static int home_no_chat_plan_des = 2131951902;

        public static int home_no_chat_plan_title = 2131951903;

        public static int home_tab_calls = 2131951904;

        public static int home_tab_chats = 2131951905;

        public static int home_title_calls = 2131951906;

        public static int home_title_chats = 2131951907;

        public static int home_unread = 2131951908;

        public static int incoming_call_title = 2131951911;

        public static int location_option_title = 2131951915;

        public static int map_title = 2131951932;

        public static int navigation_drawer_close = 2131952017;

        public static int navigation_drawer_open = 2131952018;

        public static int new_message_error_chat_message = 2131952020;

        public static int new_message_error_number = 2131952021;

        public static int new_message_title = 2131952022;

        public static int new_message_to = 2131952023;

        public static int no_contact_found = 2131952024;

        public static int no_data_found = 2131952025;

        public static int no_favourites_found = 2131952026;

        public static int no_photo_setting_btn = 2131952027;

        public static int no_photos_found = 2131952028;

        public static int no_photos_found_detail = 2131952029;

        public static int no_photos_found_detail_limited = 2131952030;

        public static int no_result_found = 2131952031;

        public static int number_country_validation = 2131952033;

        public static int number_fax_number_validation = 2131952034;

        public static int number_purchase_btn_save = 2131952035;

        public static int number_purchase_call_number = 2131952036;

        public static int number_purchase_country = 2131952037;

        public static int number_purchase_error = 2131952038;

        public static int number_purchase_state = 2131952039;

        public static int number_purchase_title = 2131952040;

        public static int otp_sent_successfully = 2131952041;

        public static int otp_verification_description = 2131952042;

        public static int own_number_call_validation = 2131952043;

        public static int own_number_sms_validation = 2131952044;

        public static int phone_verification_description = 2131952050;

        public static int phone_verification_description_otp = 2131952051;

        public static int phone_verification_did_not_get_otp = 2131952052;

        public static int phone_verification_resend = 2131952053;

        public static int phone_verification_resend_otp = 2131952054;

        public static int phone_verification_title = 2131952055;

        public static int placeholder_confirm_new_password = 2131952056;

        public static int placeholder_contact_support_email = 2131952057;

        public static int placeholder_contact_support_message = 2131952058;

        public static int placeholder_contact_support_name = 2131952059;

        public static int placeholder_email = 2131952060;

        public static int placeholder_first_name = 2131952061;

        public static int placeholder_forgot_password_email = 2131952062;

        public static int placeholder_forwarding_phone_number = 2131952063;

        public static int placeholder_forwarding_phone_number_otp = 2131952064;

        public static int placeholder_last_name = 2131952065;

        public static int placeholder_new_password = 2131952066;

        public static int placeholder_old_password = 2131952067;

        public static int placeholder_password = 2131952068;

        public static int placeholder_phone_number = 2131952069;

        public static int placeholder_phone_number_otp = 2131952070;

        public static int placeholder_search = 2131952071;

        public static int placeholder_sign_up_confirm_password = 2131952072;

        public static int placeholder_sign_up_password = 2131952073;

        public static int placeholder_text_message = 2131952074;

        public static int placeholder_type_here = 2131952075;

        public static int plan_suspended_error = 2131952076;

        public static int pricing_dialogue_btn = 2131952077;

        public static int pricing_dialogue_detail = 2131952078;

        public static int pricing_dialogue_title = 2131952079;

        public static int pricing_plan_add_number = 2131952080;

        public static int pricing_plan_annual = 2131952081;

        public static int pricing_plan_call_minutes = 2131952082;

        public static int pricing_plan_description = 2131952083;

        public static int pricing_plan_description_new = 2131952084;

        public static int pricing_plan_details_free = 2131952085;

        public static int pricing_plan_details_one = 2131952086;

        public static int pricing_plan_details_paid = 2131952087;

        public static int pricing_plan_monthly = 2131952088;

        public static int pricing_plan_more_details = 2131952089;

        public static int pricing_plan_sms = 2131952090;

        public static int pricing_plan_title = 2131952091;

        public static int pricing_plan_title_new = 2131952092;

        public static int pricing_plan_top_up = 2131952093;

        public static int pricing_plan_weekly = 2131952094;

        public static int project_id = 2131952095;

        public static int setting_account = 2131952103;

        public static int setting_account_call_number = 2131952104;

        public static int setting_account_call_number_other = 2131952105;

        public static int setting_account_connected_device = 2131952106;

        public static int setting_account_connected_device_count = 2131952107;

        public static int setting_account_device_name = 2131952108;

        public static int setting_account_dlg_btn_no = 2131952109;

        public static int setting_account_dlg_btn_yes = 2131952110;

        public static int setting_account_dlg_desc = 2131952111;

        public static int setting_account_dlg_title = 2131952112;

        public static int setting_account_purchase_number = 2131952113;

        public static int setting_account_title = 2131952114;

        public static int setting_archive_list = 2131952115;

        public static int setting_archive_option_block = 2131952116;

        public static int setting_archive_option_restore = 2131952117;

        public static int setting_archive_option_un_block = 2131952118;

        public static int setting_archive_title = 2131952119;

        public static int setting_block_list = 2131952120;

        public static int setting_block_title = 2131952121;

        public static int setting_call = 2131952122;

        public static int setting_call_forwarding_btn_verify = 2131952123;

        public static int setting_call_forwarding_detail = 2131952124;

        public static int setting_call_forwarding_detail_otp = 2131952125;

        public static int setting_call_forwarding_otp_description = 2131952126;

        public static int setting_call_forwarding_resend_otp = 2131952127;

        public static int setting_call_forwarding_title = 2131952128;

        public static int setting_call_title = 2131952129;

        public static int setting_calls_anonymous = 2131952130;

        public static int setting_calls_anonymous_detail = 2131952131;

        public static int setting_calls_btn_link_change_number = 2131952132;

        public static int setting_calls_btn_link_new_number = 2131952133;

        public static int setting_calls_btn_remove = 2131952134;

        public static int setting_calls_clear_history = 2131952135;

        public static int setting_calls_clear_history_detail = 2131952136;

        public static int setting_calls_device_name = 2131952137;

        public static int setting_calls_forwarding = 2131952138;

        public static int setting_calls_forwarding_detail = 2131952139;

        public static int setting_calls_get_email_alerts = 2131952140;

        public static int setting_calls_incoming = 2131952141;

        public static int setting_calls_incoming_detail = 2131952142;

        public static int setting_calls_my_devices = 2131952143;

        public static int setting_calls_my_devices_detail = 2131952144;

        public static int setting_calls_ongoing = 2131952145;

        public static int setting_calls_ongoing_detail = 2131952146;

        public static int setting_do_not_disturb = 2131952147;

        public static int setting_message = 2131952148;

        public static int setting_message_btn_remove = 2131952149;

        public static int setting_message_clear_history = 2131952150;

        public static int setting_message_clear_history_detail = 2131952151;

        public static int setting_message_device_name = 2131952152;

        public static int setting_message_forward_email = 2131952153;

        public static int setting_message_forwarding = 2131952154;

        public static int setting_message_forwarding_detail = 2131952155;

        public static int setting_message_title = 2131952156;

        public static int setting_numbers = 2131952157;

        public static int setting_plan_btn_cancel = 2131952158;

        public static int setting_plan_btn_start_now = 2131952159;

        public static int setting_plan_btn_upgrade_now = 2131952160;

        public static int setting_plan_calls = 2131952161;

        public static int setting_plan_calls_min_month = 2131952162;

        public static int setting_plan_calls_min_week = 2131952163;

        public static int setting_plan_calls_min_year = 2131952164;

        public static int setting_plan_calls_price = 2131952165;

        public static int setting_plan_expired_on = 2131952166;

        public static int setting_plan_plan = 2131952167;

        public static int setting_plan_price = 2131952168;

        public static int setting_plan_professional_plan = 2131952169;

        public static int setting_plan_renewal_date = 2131952170;

        public static int setting_plan_renews = 2131952171;

        public static int setting_plan_renews_monthly = 2131952172;

        public static int setting_plan_renews_weekly = 2131952173;

        public static int setting_plan_renews_yearly = 2131952174;

        public static int setting_plan_sms = 2131952175;

        public static int setting_plan_sms_min_month = 2131952176;

        public static int setting_plan_sms_min_week = 2131952177;

        public static int setting_plan_sms_min_year = 2131952178;

        public static int setting_plan_sms_price = 2131952179;

        public static int setting_plan_title = 2131952180;

        public static int setting_plan_used = 2131952181;

        public static int setting_plans = 2131952182;

        public static int setting_privacy_policy = 2131952183;

        public static int setting_privacy_policy_url = 2131952184;

        public static int setting_privacy_terms = 2131952185;

        public static int setting_privacy_terms_title = 2131952186;

        public static int setting_record_settings = 2131952187;

        public static int setting_security = 2131952188;

        public static int setting_terms_of_services_url = 2131952189;

        public static int setting_terms_service = 2131952190;

        public static int setting_title = 2131952191;

        public static int subscription_suspend_btn_negative = 2131952198;

        public static int subscription_suspend_btn_positive = 2131952199;

        public static int subscription_suspend_description = 2131952200;

        public static int subscription_suspend_title = 2131952201;

        public static int validation_change_pwd_password_not_match = 2131952207;

        public static int validation_dial_number = 2131952208;

        public static int validation_dial_number_select = 2131952209;

        public static int validation_empty_change_pwd_confirm_password = 2131952210;

        public static int validation_empty_change_pwd_new_password = 2131952211;

        public static int validation_empty_change_pwd_old_password = 2131952212;

        public static int validation_empty_email = 2131952213;

        public static int validation_empty_first_name = 2131952214;

        public static int validation_empty_last_name = 2131952215;

        public static int validation_empty_otp = 2131952216;

        public static int validation_empty_password = 2131952217;

        public static int validation_empty_phone_number = 2131952218;

        public static int validation_empty_sign_up_confirm_password = 2131952219;

        public static int validation_empty_sign_up_password = 2131952220;

        public static int validation_fav_number = 2131952221;

        public static int validation_invalid_email = 2131952222;

        public static int validation_invalid_phone_number = 2131952223;

        public static int validation_one_letter = 2131952224;

        public static int validation_one_number = 2131952225;

        public static int validation_one_special_character = 2131952226;

        public static int validation_own_fav_number = 2131952227;

        public static int validation_sign_up_password_not_match = 2131952228;

        public static int validation_six_characters = 2131952229;

        public static int validation_title = 2131952230;

        public static int validation_valid_change_pwd_confirm_password = 2131952231;

        public static int validation_valid_change_pwd_new_password = 2131952232;

        public static int validation_valid_name = 2131952233;

        public static int validation_valid_sign_up_confirm_password = 2131952234;

        public static int validation_valid_sign_up_password = 2131952235;

        public static int version = 2131952236;

        public static int welcome_description = 2131952237;

        public static int welcome_description_two = 2131952238;

        public static int welcome_title = 2131952239;

        public static int welcome_title_two = 2131952240;
    }

    public static final class style {

        private style() {
        }

        public static int Base_Theme_CallAndroidKotlin = 2132017241;

        public static int ChipTextStyle = 2132017443;

        public static int DialPadButtonStyle = 2132017445;

        public static int DialPadLetterStyle = 2132017446;

        public static int DialPadNumberStyle = 2132017447;

        public static int FullScreenDialog = 2132017451;

        public static int ProgressBarTheme = 2132017487;

        public static int RatingBar = 2132017488;

        public static int RoundedBottomSheetDialog = 2132017489;

        public static int ShapeAppearance_Material3_RoundedBottomSheet = 2132017542;

        public static int Theme_CallAndroidKotlin = 2132017713;

        public static int Theme_Call_Splash = 2132017712;
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 2132148224;

        public static int chat_image_swipe_motion = 2132148225;

        public static int data_extraction_rules = 2132148227;

        public static int network_security_config = 2132148230;

        public static int provider_paths = 2132148231;
    }
}
