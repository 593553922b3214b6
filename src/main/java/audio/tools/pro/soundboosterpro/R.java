package audio.tools.pro.soundboosterpro;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int scopeUris = 2130771976;
        public static final int typeface = 2130771977;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131165209;
        public static final int common_google_signin_btn_text_dark_default = 2131165184;
        public static final int common_google_signin_btn_text_dark_disabled = 2131165185;
        public static final int common_google_signin_btn_text_dark_focused = 2131165186;
        public static final int common_google_signin_btn_text_dark_pressed = 2131165187;
        public static final int common_google_signin_btn_text_light = 2131165210;
        public static final int common_google_signin_btn_text_light_default = 2131165188;
        public static final int common_google_signin_btn_text_light_disabled = 2131165189;
        public static final int common_google_signin_btn_text_light_focused = 2131165190;
        public static final int common_google_signin_btn_text_light_pressed = 2131165191;
        public static final int popup_background = 2131165192;
        public static final int popup_background_alpha = 2131165193;
        public static final int popup_text = 2131165194;
        public static final int primary_color = 2131165195;
        public static final int primary_dropshadow = 2131165196;
        public static final int screen_1 = 2131165197;
        public static final int screen_2 = 2131165198;
        public static final int screen_3 = 2131165199;
        public static final int screen_4 = 2131165200;
        public static final int secondary_button = 2131165201;
        public static final int secondary_color = 2131165202;
        public static final int secondary_dropshadow = 2131165203;
        public static final int seekbar = 2131165204;
        public static final int text = 2131165205;
        public static final int text_color = 2131165206;
        public static final int text_screen = 2131165207;
        public static final int third_color = 2131165208;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
        public static final int border_height = 2131099650;
        public static final int popup_rounded_corners = 2131099651;
        public static final int popup_spacing = 2131099652;
        public static final int popup_text = 2131099653;
        public static final int spacing = 2131099654;
        public static final int spacing_2 = 2131099655;
    }

    public static final class drawable {
        public static final int bgr = 2130837504;
        public static final int border_black = 2130837505;
        public static final int button_disabled = 2130837506;
        public static final int button_enabled = 2130837507;
        public static final int close_button = 2130837508;
        public static final int common_full_open_on_phone = 2130837509;
        public static final int common_google_signin_btn_icon_dark = 2130837510;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837512;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837513;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837514;
        public static final int common_google_signin_btn_icon_light = 2130837515;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837516;
        public static final int common_google_signin_btn_icon_light_focused = 2130837517;
        public static final int common_google_signin_btn_icon_light_normal = 2130837518;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837519;
        public static final int common_google_signin_btn_text_dark = 2130837520;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837521;
        public static final int common_google_signin_btn_text_dark_focused = 2130837522;
        public static final int common_google_signin_btn_text_dark_normal = 2130837523;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837524;
        public static final int common_google_signin_btn_text_light = 2130837525;
        public static final int common_google_signin_btn_text_light_disabled = 2130837526;
        public static final int common_google_signin_btn_text_light_focused = 2130837527;
        public static final int common_google_signin_btn_text_light_normal = 2130837528;
        public static final int common_google_signin_btn_text_light_pressed = 2130837529;
        public static final int dialog_bcg = 2130837530;
        public static final int dialog_bcg_alpha = 2130837531;
        public static final int eq_button = 2130837532;
        public static final int ic_launcher = 2130837533;
        public static final int icon = 2130837534;
        public static final int jag = 2130837535;
        public static final int knob_large = 2130837536;
        public static final int off = 2130837537;
        public static final int on = 2130837538;
        public static final int pointer_h = 2130837539;
        public static final int pointer_h_ = 2130837540;
        public static final int pointer_v = 2130837541;
        public static final int primary_btn = 2130837542;
        public static final int screen = 2130837543;
        public static final int secondary_btn = 2130837544;
        public static final int slider_h = 2130837545;
        public static final int slider_v = 2130837546;
        public static final int styled_progress = 2130837547;
        public static final int white_rect = 2130837548;
    }

    public static final class id {
        public static final int adjust_height = 2131361792;
        public static final int adjust_width = 2131361793;
        public static final int another_cool_app_btn = 2131361841;
        public static final int appImageView = 2131361830;
        public static final int appTextView = 2131361831;
        public static final int auto = 2131361798;
        public static final int bassLevelTextView = 2131361820;
        public static final int cancelBtn = 2131361834;
        public static final int categoryTextView = 2131361829;
        public static final int closeImageView = 2131361815;
        public static final int dark = 2131361799;
        public static final int descriptionTextView = 2131361832;
        public static final int downloadBtn = 2131361833;
        public static final int dropImageView = 2131361803;
        public static final int eq1SeekBar = 2131361805;
        public static final int eq1TextView = 2131361806;
        public static final int eq2SeekBar = 2131361807;
        public static final int eq2TextView = 2131361808;
        public static final int eq3SeekBar = 2131361809;
        public static final int eq3TextView = 2131361810;
        public static final int eq4SeekBar = 2131361811;
        public static final int eq4TextView = 2131361812;
        public static final int eq5SeekBar = 2131361813;
        public static final int eq5TextView = 2131361814;
        public static final int eqImageView = 2131361827;
        public static final int eqOnOffImageView = 2131361804;
        public static final int gotItButton = 2131361837;
        public static final int i_love_it = 2131361839;
        public static final int iconImageView = 2131361835;
        public static final int icon_only = 2131361795;
        public static final int imageView1 = 2131361801;
        public static final int imageView2 = 2131361816;
        public static final int imageView3 = 2131361822;
        public static final int imageViewIcon = 2131361843;
        public static final int light = 2131361800;
        public static final int loadingTextView = 2131361844;
        public static final int maybe_later = 2131361840;
        public static final int noDeviceTextView = 2131361836;
        public static final int none = 2131361794;
        public static final int potentiometerView = 2131361823;
        public static final int presetTextView = 2131361802;
        public static final int standard = 2131361796;
        public static final int stopItButton = 2131361838;
        public static final int textView1 = 2131361828;
        public static final int textView2 = 2131361824;
        public static final int textView3 = 2131361825;
        public static final int textView4 = 2131361818;
        public static final int textView5 = 2131361817;
        public static final int textView6 = 2131361819;
        public static final int textViewLabel = 2131361842;
        public static final int volumeLevelTextView = 2131361821;
        public static final int volumeSeekBar = 2131361826;
        public static final int wide = 2131361797;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int activity_equalizer = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int app_of_the_day = 2130903042;
        public static final int drop_down_item = 2130903043;
        public static final int popup_dialog = 2130903044;
        public static final int rate_dialog = 2130903045;
        public static final int splash_layout = 2130903046;
    }

    public static final class menu {
        public static final int main = 2131296256;
    }

    public static final class string {
        public static final int accept = 2130968576;
        public static final int another_cool_app_btn = 2130968603;
        public static final int app_name = 2130968604;
        public static final int booster_rating = 2130968605;
        public static final int common_google_play_services_enable_button = 2130968577;
        public static final int common_google_play_services_enable_text = 2130968578;
        public static final int common_google_play_services_enable_title = 2130968579;
        public static final int common_google_play_services_install_button = 2130968580;
        public static final int common_google_play_services_install_text = 2130968581;
        public static final int common_google_play_services_install_title = 2130968582;
        public static final int common_google_play_services_notification_ticker = 2130968583;
        public static final int common_google_play_services_unknown_issue = 2130968584;
        public static final int common_google_play_services_unsupported_text = 2130968585;
        public static final int common_google_play_services_update_button = 2130968586;
        public static final int common_google_play_services_update_text = 2130968587;
        public static final int common_google_play_services_update_title = 2130968588;
        public static final int common_google_play_services_updating_text = 2130968589;
        public static final int common_google_play_services_wear_update_text = 2130968590;
        public static final int common_open_on_phone = 2130968591;
        public static final int common_signin_button_text = 2130968592;
        public static final int common_signin_button_text_long = 2130968593;
        public static final int create_calendar_message = 2130968594;
        public static final int create_calendar_title = 2130968595;
        public static final int debug_menu_ad_information = 2130968596;
        public static final int debug_menu_creative_preview = 2130968597;
        public static final int debug_menu_title = 2130968598;
        public static final int debug_menu_troubleshooting = 2130968599;
        public static final int decline = 2130968600;
        public static final int for_maximum_results = 2130968606;
        public static final int for_maximum_results_2_colors = 2130968607;
        public static final int got_it = 2130968608;
        public static final int i_love_it_button = 2130968609;
        public static final int maybe_later_button = 2130968610;
        public static final int no_external_audio_device_was_detected = 2130968611;
        public static final int otherwise_the_effect = 2130968612;
        public static final int rating_dialog_text = 2130968613;
        public static final int stop_it = 2130968614;
        public static final int store_picture_message = 2130968601;
        public static final int store_picture_title = 2130968602;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int TypefacedTextView_typeface = 0;
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int[] SignInButton = {2130771974, 2130771975, 2130771976};
        public static final int[] TypefacedTextView = {2130771977};
    }

    public static final class style {
        public static final int AppBaseTheme = 2131034112;
        public static final int AppTheme = 2131034113;
        public static final int CustomAlertDialog = 2131034114;
        public static final int Theme_IAPTheme = 2131034115;
        public static final int boost_value = 2131034116;
        public static final int button_label = 2131034117;
        public static final int ic_launcher = 2131034118;
        public static final int popup_heading = 2131034119;
        public static final int popup_layout = 2131034120;
        public static final int popup_text = 2131034121;
        public static final int primaryButton = 2131034122;
        public static final int secondaryButton = 2131034123;
        public static final int text = 2131034124;
    }
}
