package info.dorrario.gvp;

public final class R {

    public static final class animator {
        public static final int card_flip_left_in = 2130968576;
        public static final int card_flip_left_out = 2130968577;
        public static final int card_flip_right_in = 2130968578;
        public static final int card_flip_right_out = 2130968579;

        public animator() {
        }
    }

    public static final class array {
        public static final int nav_drawer_icons = 2131558402;
        public static final int nav_drawer_items = 2131558400;
        public static final int nav_screen_items = 2131558401;

        public array() {
        }
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int ambientEnabled = 2130771993;
        public static final int appTheme = 2130771994;
        public static final int buttonSize = 2130771971;
        public static final int buyButtonAppearance = 2130772001;
        public static final int buyButtonHeight = 2130771998;
        public static final int buyButtonText = 2130772000;
        public static final int buyButtonWidth = 2130771999;
        public static final int cameraBearing = 2130771978;
        public static final int cameraTargetLat = 2130771979;
        public static final int cameraTargetLng = 2130771980;
        public static final int cameraTilt = 2130771981;
        public static final int cameraZoom = 2130771982;
        public static final int circleCrop = 2130771976;
        public static final int colorScheme = 2130771972;
        public static final int environment = 2130771995;
        public static final int fragmentMode = 2130771997;
        public static final int fragmentStyle = 2130771996;
        public static final int imageAspectRatio = 2130771975;
        public static final int imageAspectRatioAdjust = 2130771974;
        public static final int liteMode = 2130771983;
        public static final int mapType = 2130771977;
        public static final int maskedWalletDetailsBackground = 2130772004;
        public static final int maskedWalletDetailsButtonBackground = 2130772006;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130772005;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130772003;
        public static final int maskedWalletDetailsLogoImageType = 2130772008;
        public static final int maskedWalletDetailsLogoTextColor = 2130772007;
        public static final int maskedWalletDetailsTextAppearance = 2130772002;
        public static final int scopeUris = 2130771973;
        public static final int uiCompass = 2130771984;
        public static final int uiMapToolbar = 2130771992;
        public static final int uiRotateGestures = 2130771985;
        public static final int uiScrollGestures = 2130771986;
        public static final int uiTiltGestures = 2130771987;
        public static final int uiZoomControls = 2130771988;
        public static final int uiZoomGestures = 2130771989;
        public static final int useViewLifecycle = 2130771990;
        public static final int windowTransitionStyle = 2130772009;
        public static final int zOrderOnTop = 2130771991;

        public attr() {
        }
    }

    public static final class color {
        public static final int action_bar = 2131296298;
        public static final int common_action_bar_splitter = 2131296264;
        public static final int common_google_signin_btn_text_dark = 2131296301;
        public static final int common_google_signin_btn_text_dark_default = 2131296265;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296267;
        public static final int common_google_signin_btn_text_dark_focused = 2131296268;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296266;
        public static final int common_google_signin_btn_text_light = 2131296302;
        public static final int common_google_signin_btn_text_light_default = 2131296269;
        public static final int common_google_signin_btn_text_light_disabled = 2131296271;
        public static final int common_google_signin_btn_text_light_focused = 2131296272;
        public static final int common_google_signin_btn_text_light_pressed = 2131296270;
        public static final int common_plus_signin_btn_text_dark = 2131296303;
        public static final int common_plus_signin_btn_text_dark_default = 2131296256;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131296258;
        public static final int common_plus_signin_btn_text_dark_focused = 2131296259;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131296257;
        public static final int common_plus_signin_btn_text_light = 2131296304;
        public static final int common_plus_signin_btn_text_light_default = 2131296260;
        public static final int common_plus_signin_btn_text_light_disabled = 2131296262;
        public static final int common_plus_signin_btn_text_light_focused = 2131296263;
        public static final int common_plus_signin_btn_text_light_pressed = 2131296261;
        public static final int counter_text_bg = 2131296296;
        public static final int counter_text_color = 2131296297;
        public static final int list_background = 2131296293;
        public static final int list_background_pressed = 2131296294;
        public static final int list_divider = 2131296295;
        public static final int list_item_title = 2131296292;
        public static final int off_white = 2131296300;
        public static final int place_autocomplete_prediction_primary_text = 2131296275;
        public static final int place_autocomplete_prediction_primary_text_highlight = 2131296276;
        public static final int place_autocomplete_prediction_secondary_text = 2131296277;
        public static final int place_autocomplete_search_hint = 2131296274;
        public static final int place_autocomplete_search_text = 2131296273;
        public static final int place_autocomplete_separator = 2131296278;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131296284;
        public static final int wallet_bright_foreground_holo_dark = 2131296279;
        public static final int wallet_bright_foreground_holo_light = 2131296285;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131296281;
        public static final int wallet_dim_foreground_holo_dark = 2131296280;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296283;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131296282;
        public static final int wallet_highlighted_text_holo_dark = 2131296289;
        public static final int wallet_highlighted_text_holo_light = 2131296288;
        public static final int wallet_hint_foreground_holo_dark = 2131296287;
        public static final int wallet_hint_foreground_holo_light = 2131296286;
        public static final int wallet_holo_blue_light = 2131296290;
        public static final int wallet_link_text_light = 2131296291;
        public static final int wallet_primary_text_holo_light = 2131296305;
        public static final int wallet_secondary_text_holo_dark = 2131296306;
        public static final int white = 2131296299;

        public color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427338;
        public static final int activity_vertical_margin = 2131427339;
        public static final int colorstrip = 2131427342;
        public static final int place_autocomplete_button_padding = 2131427328;
        public static final int place_autocomplete_powered_by_google_height = 2131427336;
        public static final int place_autocomplete_powered_by_google_start = 2131427337;
        public static final int place_autocomplete_prediction_height = 2131427331;
        public static final int place_autocomplete_prediction_horizontal_margin = 2131427332;
        public static final int place_autocomplete_prediction_primary_text = 2131427333;
        public static final int place_autocomplete_prediction_secondary_text = 2131427334;
        public static final int place_autocomplete_progress_horizontal_margin = 2131427330;
        public static final int place_autocomplete_progress_size = 2131427329;
        public static final int place_autocomplete_separator_start = 2131427335;
        public static final int text_size_medium = 2131427341;
        public static final int text_size_small = 2131427340;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int arrow = 2130837504;
        public static final int arrow_large_right = 2130837505;
        public static final int binoculars2_zoom = 2130837506;
        public static final int black_hopper = 2130837507;
        public static final int blue = 2130837508;
        public static final int cal_ico = 2130837509;
        public static final int calendar = 2130837510;
        public static final int cast_ic_notification_0 = 2130837511;
        public static final int cast_ic_notification_1 = 2130837512;
        public static final int cast_ic_notification_2 = 2130837513;
        public static final int cast_ic_notification_connecting = 2130837514;
        public static final int cast_ic_notification_on = 2130837515;
        public static final int checkbox_empty = 2130837516;
        public static final int checkbox_full = 2130837517;
        public static final int checkbox_no = 2130837518;
        public static final int checkbox_yes = 2130837519;
        public static final int checked = 2130837520;
        public static final int common_full_open_on_phone = 2130837521;
        public static final int common_google_signin_btn_icon_dark = 2130837522;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837523;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837524;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837525;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837526;
        public static final int common_google_signin_btn_icon_light = 2130837527;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837528;
        public static final int common_google_signin_btn_icon_light_focused = 2130837529;
        public static final int common_google_signin_btn_icon_light_normal = 2130837530;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837531;
        public static final int common_google_signin_btn_text_dark = 2130837532;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837533;
        public static final int common_google_signin_btn_text_dark_focused = 2130837534;
        public static final int common_google_signin_btn_text_dark_normal = 2130837535;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837536;
        public static final int common_google_signin_btn_text_light = 2130837537;
        public static final int common_google_signin_btn_text_light_disabled = 2130837538;
        public static final int common_google_signin_btn_text_light_focused = 2130837539;
        public static final int common_google_signin_btn_text_light_normal = 2130837540;
        public static final int common_google_signin_btn_text_light_pressed = 2130837541;
        public static final int common_ic_googleplayservices = 2130837542;
        public static final int common_plus_signin_btn_icon_dark = 2130837543;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837544;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837545;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837546;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837547;
        public static final int common_plus_signin_btn_icon_light = 2130837548;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837549;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837550;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837551;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837552;
        public static final int common_plus_signin_btn_text_dark = 2130837553;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837554;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837555;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837556;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837557;
        public static final int common_plus_signin_btn_text_light = 2130837558;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837559;
        public static final int common_plus_signin_btn_text_light_focused = 2130837560;
        public static final int common_plus_signin_btn_text_light_normal = 2130837561;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837562;
        public static final int corel_binoculars = 2130837563;
        public static final int find = 2130837564;
        public static final int find1 = 2130837565;
        public static final int green = 2130837566;
        public static final int home1 = 2130837567;
        public static final int home2 = 2130837568;
        public static final int home3 = 2130837569;
        public static final int home4 = 2130837570;
        public static final int home_30 = 2130837571;
        public static final int home_new = 2130837572;
        public static final int hourglass = 2130837573;
        public static final int hourglass_binoculars = 2130837574;
        public static final int hourglass_binoculars2 = 2130837575;
        public static final int ic_action_about = 2130837576;
        public static final int ic_action_about_dark = 2130837577;
        public static final int ic_action_back_dark = 2130837578;
        public static final int ic_action_back_light = 2130837579;
        public static final int ic_action_search = 2130837580;
        public static final int ic_communities = 2130837581;
        public static final int ic_datepicker = 2130837582;
        public static final int ic_drawer = 2130837583;
        public static final int ic_drawer2 = 2130837584;
        public static final int ic_home = 2130837585;
        public static final int ic_launcher = 2130837586;
        public static final int ic_launcher1 = 2130837587;
        public static final int ic_pages = 2130837588;
        public static final int ic_people = 2130837589;
        public static final int ic_photos = 2130837590;
        public static final int ic_plusone_medium_off_client = 2130837591;
        public static final int ic_plusone_small_off_client = 2130837592;
        public static final int ic_plusone_standard_off_client = 2130837593;
        public static final int ic_plusone_tall_off_client = 2130837594;
        public static final int ic_dorrario = 2130837595;
        public static final int ic_whats_hot = 2130837596;
        public static final int images = 2130837597;
        public static final int info = 2130837598;
        public static final int loginlogo = 2130837599;
        public static final int lookup = 2130837600;
        public static final int orange = 2130837601;
        public static final int places_ic_clear = 2130837602;
        public static final int places_ic_search = 2130837603;
        public static final int powered_by_google_dark = 2130837604;
        public static final int powered_by_google_light = 2130837605;
        public static final int purple = 2130837606;
        public static final int quicksearch1 = 2130837607;
        public static final int quicksearch2 = 2130837608;
        public static final int quicksearch3 = 2130837609;
        public static final int railcar = 2130837610;
        public static final int red = 2130837611;
        public static final int search = 2130837612;
        public static final int train_icon = 2130837613;
        public static final int transcoregvp = 2130837614;
        public static final int unchecked = 2130837615;

        public drawable() {
        }
    }

    public static final class id {
        public static final int LayoutRememberUser = 2131361852;
        public static final int ScrollView01 = 2131361834;
        public static final int Shipperlayout = 2131361904;
        public static final int action_about = 2131361933;
        public static final int action_advsearch = 2131361932;
        public static final int action_bar_icon = 2131361838;
        public static final int action_bar_text = 2131361839;
        public static final int action_quicksearch = 2131361931;
        public static final int action_settings = 2131361930;
        public static final int adjust_height = 2131361799;
        public static final int adjust_width = 2131361800;
        public static final int android_pay = 2131361832;
        public static final int android_pay_dark = 2131361823;
        public static final int android_pay_light = 2131361824;
        public static final int android_pay_light_with_border = 2131361825;
        public static final int auto = 2131361796;
        public static final int book_now = 2131361816;
        public static final int btnComment = 2131361847;
        public static final int btnLayout = 2131361929;
        public static final int btnLogin = 2131361859;
        public static final int btnMap = 2131361849;
        public static final int btnReset = 2131361860;
        public static final int btnSearch = 2131361891;
        public static final int btnStatusHistory = 2131361848;
        public static final int btn_close_popup = 2131361902;
        public static final int btnlayout = 2131361858;
        public static final int buyButton = 2131361812;
        public static final int buy_now = 2131361817;
        public static final int buy_with = 2131361818;
        public static final int buy_with_google = 2131361819;
        public static final int cast_notification_id = 2131361792;
        public static final int chkCurrent = 2131361889;
        public static final int chkEmpty = 2131361885;
        public static final int chkHistory = 2131361890;
        public static final int chkLoaded = 2131361884;
        public static final int chklelayout = 2131361927;
        public static final int chkstatuscodelayout = 2131361928;
        public static final int chktriplelayout = 2131361883;
        public static final int chktripstatuscodelayout = 2131361888;
        public static final int classic = 2131361826;
        public static final int consigneelayout = 2131361907;
        public static final int container = 2131361850;
        public static final int dark = 2131361797;
        public static final int destncitylayout = 2131361916;
        public static final int destnstatelayout = 2131361919;
        public static final int donate_with = 2131361820;
        public static final int donate_with_google = 2131361821;
        public static final int drawer_layout = 2131361840;
        public static final int equiplistlayout = 2131361903;
        public static final int equipmentlistlayout = 2131361872;
        public static final int fleetlayout = 2131361922;
        public static final int frame_container = 2131361841;
        public static final int google_wallet_classic = 2131361827;
        public static final int google_wallet_grayscale = 2131361828;
        public static final int google_wallet_monochrome = 2131361829;
        public static final int grayscale = 2131361830;
        public static final int hidden1 = 2131361896;
        public static final int holo_dark = 2131361806;
        public static final int holo_light = 2131361807;
        public static final int hybrid = 2131361802;
        public static final int i1 = 2131361897;
        public static final int i2 = 2131361898;
        public static final int icon_only = 2131361793;
        public static final int imageView = 2131361851;
        public static final int imgdtpTo = 2131361880;
        public static final int imgdtpfrom = 2131361877;
        public static final int light = 2131361798;
        public static final int linearLayout21 = 2131361836;
        public static final int list_slidermenu = 2131361842;
        public static final int listdetail = 2131361844;
        public static final int listhead = 2131361845;
        public static final int logo_only = 2131361822;
        public static final int map = 2131361862;
        public static final int match_parent = 2131361814;
        public static final int monochrome = 2131361831;
        public static final int none = 2131361801;
        public static final int normal = 2131361803;
        public static final int origincitylayout = 2131361910;
        public static final int originstatelayout = 2131361913;
        public static final int parentView = 2131361835;
        public static final int parentlinearlayout = 2131361871;
        public static final int passwordlayout = 2131361856;
        public static final int place_autocomplete_clear_button = 2131361865;
        public static final int place_autocomplete_powered_by_google = 2131361867;
        public static final int place_autocomplete_prediction_primary_text = 2131361869;
        public static final int place_autocomplete_prediction_secondary_text = 2131361870;
        public static final int place_autocomplete_progress = 2131361868;
        public static final int place_autocomplete_search_button = 2131361863;
        public static final int place_autocomplete_search_input = 2131361864;
        public static final int place_autocomplete_separator = 2131361866;
        public static final int popup_element = 2131361899;
        public static final int production = 2131361808;
        public static final int realtabcontent = 2131361843;
        public static final int sandbox = 2131361809;
        public static final int satellite = 2131361804;
        public static final int selectionDetails = 2131361813;
        public static final int shipfromlayout = 2131361874;
        public static final int shiptolayout = 2131361925;
        public static final int slide = 2131361833;
        public static final int standard = 2131361794;
        public static final int strict_sandbox = 2131361810;
        public static final int swRememberLoginId = 2131361855;
        public static final int t1 = 2131361892;
        public static final int t2 = 2131361893;
        public static final int t3 = 2131361894;
        public static final int t4 = 2131361895;
        public static final int terrain = 2131361805;
        public static final int test = 2131361811;
        public static final int textView = 2131361861;
        public static final int title = 2131361846;
        public static final int triplelayout = 2131361881;
        public static final int tripstatuscodelayout = 2131361886;
        public static final int txtConsignee = 2131361908;
        public static final int txtConsigneeValue = 2131361909;
        public static final int txtDestnCity = 2131361917;
        public static final int txtDestnCityValue = 2131361918;
        public static final int txtDestnState = 2131361920;
        public static final int txtDestnStateValue = 2131361921;
        public static final int txtFleet = 2131361923;
        public static final int txtFleetValue = 2131361924;
        public static final int txtOriginCity = 2131361911;
        public static final int txtOriginCityValue = 2131361912;
        public static final int txtOriginState = 2131361914;
        public static final int txtOriginStateValue = 2131361915;
        public static final int txtPassword = 2131361857;
        public static final int txtRememberUserName = 2131361854;
        public static final int txtShipDateTo = 2131361926;
        public static final int txtShipFrom = 2131361875;
        public static final int txtShipFromValue = 2131361876;
        public static final int txtShipTo = 2131361878;
        public static final int txtShipToValue = 2131361879;
        public static final int txtShipper = 2131361905;
        public static final int txtShipperValue = 2131361906;
        public static final int txtTripLE = 2131361882;
        public static final int txtTripStatusCode = 2131361887;
        public static final int txtUserName = 2131361853;
        public static final int txt_popup_detail = 2131361901;
        public static final int txt_popup_title = 2131361900;
        public static final int txtequiplist = 2131361837;
        public static final int txtequiplistValue = 2131361873;
        public static final int wide = 2131361795;
        public static final int wrap_content = 2131361815;

        public id() {
        }
    }

    public static final class integer {
        public static final int card_flip_time_full = 2131492865;
        public static final int card_flip_time_half = 2131492866;
        public static final int google_play_services_version = 2131492864;

        public integer() {
        }
    }

    public static final class layout {
        public static final int about = 2130903040;
        public static final int action_bar = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int bottom_tabs = 2130903043;
        public static final int carclm = 2130903044;
        public static final int carclmdetail = 2130903045;
        public static final int commentdetail = 2130903046;
        public static final int comments = 2130903047;
        public static final int drawer_list_item = 2130903048;
        public static final int equipmentdetail = 2130903049;
        public static final int home = 2130903050;
        public static final int login = 2130903051;
        public static final int map = 2130903052;
        public static final int overview = 2130903053;
        public static final int place_autocomplete_fragment = 2130903054;
        public static final int place_autocomplete_item_powered_by_google = 2130903055;
        public static final int place_autocomplete_item_prediction = 2130903056;
        public static final int place_autocomplete_progress = 2130903057;
        public static final int quicksearch = 2130903058;
        public static final int rowdouble = 2130903059;
        public static final int rowheader = 2130903060;
        public static final int rowqaud = 2130903061;
        public static final int rowsingle = 2130903062;
        public static final int rowtripple = 2130903063;
        public static final int screen_popup = 2130903064;
        public static final int searchresult = 2130903065;
        public static final int shipmentsearch = 2130903066;

        public layout() {
        }
    }

    public static final class menu {
        public static final int main = 2131623936;

        public menu() {
        }
    }

    public static final class raw {
        public static final int gtm_analytics = 2131099648;

        public raw() {
        }
    }

    public static final class string {
        public static final int accept = 2131230722;
        public static final int action_settings = 2131230764;
        public static final int app_name = 2131230763;
        public static final int auth_google_play_services_client_facebook_display_name = 2131230727;
        public static final int auth_google_play_services_client_google_display_name = 2131230726;
        public static final int cast_notification_connected_message = 2131230757;
        public static final int cast_notification_connecting_message = 2131230756;
        public static final int cast_notification_disconnect = 2131230758;
        public static final int close = 2131230788;
        public static final int common_google_play_services_api_unavailable_text = 2131230749;
        public static final int common_google_play_services_enable_button = 2131230735;
        public static final int common_google_play_services_enable_text = 2131230734;
        public static final int common_google_play_services_enable_title = 2131230733;
        public static final int common_google_play_services_install_button = 2131230732;
        public static final int common_google_play_services_install_text_phone = 2131230730;
        public static final int common_google_play_services_install_text_tablet = 2131230731;
        public static final int common_google_play_services_install_title = 2131230729;
        public static final int common_google_play_services_invalid_account_text = 2131230744;
        public static final int common_google_play_services_invalid_account_title = 2131230743;
        public static final int common_google_play_services_network_error_text = 2131230742;
        public static final int common_google_play_services_network_error_title = 2131230741;
        public static final int common_google_play_services_notification_ticker = 2131230728;
        public static final int common_google_play_services_restricted_profile_text = 2131230753;
        public static final int common_google_play_services_restricted_profile_title = 2131230752;
        public static final int common_google_play_services_sign_in_failed_text = 2131230751;
        public static final int common_google_play_services_sign_in_failed_title = 2131230750;
        public static final int common_google_play_services_unknown_issue = 2131230759;
        public static final int common_google_play_services_unsupported_text = 2131230746;
        public static final int common_google_play_services_unsupported_title = 2131230745;
        public static final int common_google_play_services_update_button = 2131230747;
        public static final int common_google_play_services_update_text = 2131230737;
        public static final int common_google_play_services_update_title = 2131230736;
        public static final int common_google_play_services_updating_text = 2131230740;
        public static final int common_google_play_services_updating_title = 2131230739;
        public static final int common_google_play_services_wear_update_text = 2131230738;
        public static final int common_open_on_phone = 2131230748;
        public static final int common_signin_button_text = 2131230754;
        public static final int common_signin_button_text_long = 2131230755;
        public static final int consignee = 2131230774;
        public static final int create_calendar_message = 2131230725;
        public static final int create_calendar_title = 2131230724;
        public static final int current = 2131230784;
        public static final int dateformat = 2131230789;
        public static final int decline = 2131230723;
        public static final int desc_list_item_icon = 2131230803;
        public static final int destinationcity = 2131230777;
        public static final int destinationstate = 2131230778;
        public static final int empty = 2131230782;
        public static final int equipmentid = 2131230770;
        public static final int fleet = 2131230779;
        public static final int forgotpassword_string = 2131230768;
        public static final int history = 2131230785;
        public static final int loaded = 2131230781;
        public static final int login = 2131230767;
        public static final int origincity = 2131230775;
        public static final int originstate = 2131230776;
        public static final int password = 2131230766;
        public static final int place_autocomplete_clear_button = 2131230761;
        public static final int place_autocomplete_search_hint = 2131230760;
        public static final int reset = 2131230787;
        public static final int screen_about = 2131230801;
        public static final int screen_home = 2131230791;
        public static final int screen_login = 2131230790;
        public static final int screen_map = 2131230800;
        public static final int screen_quicksearch = 2131230793;
        public static final int screen_ratepay = 2131230802;
        public static final int screen_shipmentdetail = 2131230795;
        public static final int screen_shipmentresult = 2131230794;
        public static final int screen_shipmentsearch = 2131230792;
        public static final int screen_statuscomment = 2131230798;
        public static final int screen_statuscommentDetail = 2131230799;
        public static final int screen_statushistory = 2131230796;
        public static final int screen_statushistoryDetail = 2131230797;
        public static final int search = 2131230786;
        public static final int selectdate = 2131230769;
        public static final int shipfrom = 2131230771;
        public static final int shipper = 2131230773;
        public static final int shipto = 2131230772;
        public static final int store_picture_message = 2131230721;
        public static final int store_picture_title = 2131230720;
        public static final int triple = 2131230780;
        public static final int tripstatuscode = 2131230783;
        public static final int username = 2131230765;
        public static final int wallet_buy_button_place_holder = 2131230762;

        public string() {
        }
    }

    public static final class style {
        public static final int ActionBarButton = 2131165194;
        public static final int ActionBarButtonOffWhite = 2131165196;
        public static final int ActionBarButtonWhite = 2131165195;
        public static final int AppBaseTheme = 2131165191;
        public static final int AppTheme = 2131165192;
        public static final int MyActionBar = 2131165193;
        public static final int Theme_AppInvite_Preview = 2131165186;
        public static final int Theme_AppInvite_Preview_Base = 2131165185;
        public static final int Theme_IAPTheme = 2131165184;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131165189;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165188;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165187;
        public static final int WalletFragmentDefaultStyle = 2131165190;

        public style() {
        }
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int MapAttrs_ambientEnabled = 16;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int[] CustomWalletTheme = {2130772009};
        public static final int[] LoadingImageView = {2130771974, 2130771975, 2130771976};
        public static final int[] MapAttrs = {2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993};
        public static final int[] SignInButton = {2130771971, 2130771972, 2130771973};
        public static final int[] WalletFragmentOptions = {2130771994, 2130771995, 2130771996, 2130771997};
        public static final int[] WalletFragmentStyle = {2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008};

        public styleable() {
        }
    }

    public static final class xml {
        public static final int checked = 2131034112;
        public static final int counter_bg = 2131034113;
        public static final int custom_checkbox = 2131034114;
        public static final int custom_checkbox1 = 2131034115;
        public static final int drawer_title_shape = 2131034116;
        public static final int list_item_bg_normal = 2131034117;
        public static final int list_item_bg_pressed = 2131034118;
        public static final int list_selector = 2131034119;
        public static final int rounded_corner_button = 2131034120;
        public static final int rounded_corner_listview = 2131034121;
        public static final int rounded_corner_textbox = 2131034122;
        public static final int rounder_corner_layout = 2131034123;
        public static final int unchecked = 2131034124;
        public static final int vertical_divider = 2131034125;

        public xml() {
        }
    }

    public R() {
    }
}
