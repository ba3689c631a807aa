package com.syvifen.appinstaller;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int backgroundColor = 0x7f010009;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int keywords = 0x7f01000c;
        public static final int primaryTextColor = 0x7f01000a;
        public static final int refreshInterval = 0x7f01000d;
        public static final int scopeUris = 0x7f010008;
        public static final int secondaryTextColor = 0x7f01000b;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f050010;
        public static final int common_google_signin_btn_text_dark_default = 0x7f050000;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f050001;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f050002;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f050003;
        public static final int common_google_signin_btn_text_light = 0x7f050011;
        public static final int common_google_signin_btn_text_light_default = 0x7f050004;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f050005;
        public static final int common_google_signin_btn_text_light_focused = 0x7f050006;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f050007;
        public static final int common_plus_signin_btn_text_dark = 0x7f050012;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f050008;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f050009;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f05000a;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f05000b;
        public static final int common_plus_signin_btn_text_light = 0x7f050013;
        public static final int common_plus_signin_btn_text_light_default = 0x7f05000c;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f05000d;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f05000e;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f05000f;
    }

    public static final class drawable {
        public static final int back = 0x7f020000;
        public static final int common_full_open_on_phone = 0x7f020001;
        public static final int common_google_signin_btn_icon_dark = 0x7f020002;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020006;
        public static final int common_google_signin_btn_icon_light = 0x7f020007;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020008;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020009;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000b;
        public static final int common_google_signin_btn_text_dark = 0x7f02000c;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000d;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020010;
        public static final int common_google_signin_btn_text_light = 0x7f020011;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020012;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020013;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020014;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020015;
        public static final int common_ic_googleplayservices = 0x7f020016;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020017;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020018;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020019;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f02001a;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f02001b;
        public static final int common_plus_signin_btn_icon_light = 0x7f02001c;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02001d;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02001e;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02001f;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020020;
        public static final int common_plus_signin_btn_text_dark = 0x7f020021;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020022;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f020023;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020024;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020025;
        public static final int common_plus_signin_btn_text_light = 0x7f020026;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020027;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020028;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020029;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f02002a;
        public static final int folder = 0x7f02002b;
        public static final int ic_menu_file = 0x7f02002c;
        public static final int ic_menu_folder = 0x7f02002d;
        public static final int ic_menu_info_details = 0x7f02002e;
        public static final int ic_menu_sort_alphabetically = 0x7f02002f;
        public static final int ic_menu_sort_by_size = 0x7f020030;
        public static final int ic_tab_install = 0x7f020031;
        public static final int ic_tab_manage = 0x7f020032;
        public static final int icon = 0x7f020033;
        public static final int no_icon = 0x7f020034;
        public static final int sdcard = 0x7f020035;
    }

    public static final class id {
        public static final int ad = 0x7f090010;
        public static final int adjust_height = 0x7f090000;
        public static final int adjust_width = 0x7f090001;
        public static final int auto = 0x7f090006;
        public static final int contextmenu_cancel = 0x7f090017;
        public static final int contextmenu_export = 0x7f090015;
        public static final int contextmenu_open = 0x7f090014;
        public static final int contextmenu_uninstall = 0x7f090016;
        public static final int dark = 0x7f090007;
        public static final int filelist = 0x7f09000f;
        public static final int icon = 0x7f090009;
        public static final int icon_only = 0x7f090003;
        public static final int item_size = 0x7f09000c;
        public static final int item_text = 0x7f09000a;
        public static final int item_versionname = 0x7f09000b;
        public static final int light = 0x7f090008;
        public static final int ll_progress = 0x7f09000d;
        public static final int menu_about = 0x7f090013;
        public static final int menu_sort_by_alpha = 0x7f090018;
        public static final int menu_sort_by_file = 0x7f090012;
        public static final int menu_sort_by_folder = 0x7f090011;
        public static final int menu_sort_by_size = 0x7f090019;
        public static final int none = 0x7f090002;
        public static final int standard = 0x7f090004;
        public static final int textview_desc = 0x7f09000e;
        public static final int wide = 0x7f090005;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f060000;
    }

    public static final class layout {
        public static final int item = 0x7f030000;
        public static final int list = 0x7f030001;
    }

    public static final class menu {
        public static final int install_options_menu = 0x7f080000;
        public static final int manage_context_menu = 0x7f080001;
        public static final int manage_options_menu = 0x7f080002;
    }

    public static final class string {
        public static final int about = 0x7f040025;
        public static final int about_msg = 0x7f040026;
        public static final int accept = 0x7f040000;
        public static final int app_name = 0x7f040027;
        public static final int attention = 0x7f040028;
        public static final int available_internal = 0x7f040029;
        public static final int backto = 0x7f04002a;
        public static final int cancel = 0x7f04002b;
        public static final int common_google_play_services_api_unavailable_text = 0x7f040001;
        public static final int common_google_play_services_enable_button = 0x7f040002;
        public static final int common_google_play_services_enable_text = 0x7f040003;
        public static final int common_google_play_services_enable_title = 0x7f040004;
        public static final int common_google_play_services_install_button = 0x7f040005;
        public static final int common_google_play_services_install_text_phone = 0x7f040006;
        public static final int common_google_play_services_install_text_tablet = 0x7f040007;
        public static final int common_google_play_services_install_title = 0x7f040008;
        public static final int common_google_play_services_invalid_account_text = 0x7f040009;
        public static final int common_google_play_services_invalid_account_title = 0x7f04000a;
        public static final int common_google_play_services_network_error_text = 0x7f04000b;
        public static final int common_google_play_services_network_error_title = 0x7f04000c;
        public static final int common_google_play_services_notification_ticker = 0x7f04000d;
        public static final int common_google_play_services_resolution_required_text = 0x7f04000e;
        public static final int common_google_play_services_resolution_required_title = 0x7f04000f;
        public static final int common_google_play_services_restricted_profile_text = 0x7f040010;
        public static final int common_google_play_services_restricted_profile_title = 0x7f040011;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f040012;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f040013;
        public static final int common_google_play_services_unknown_issue = 0x7f040014;
        public static final int common_google_play_services_unsupported_text = 0x7f040015;
        public static final int common_google_play_services_unsupported_title = 0x7f040016;
        public static final int common_google_play_services_update_button = 0x7f040017;
        public static final int common_google_play_services_update_text = 0x7f040018;
        public static final int common_google_play_services_update_title = 0x7f040019;
        public static final int common_google_play_services_updating_text = 0x7f04001a;
        public static final int common_google_play_services_updating_title = 0x7f04001b;
        public static final int common_google_play_services_wear_update_text = 0x7f04001c;
        public static final int common_open_on_phone = 0x7f04001d;
        public static final int common_signin_button_text = 0x7f04001e;
        public static final int common_signin_button_text_long = 0x7f04001f;
        public static final int create_calendar_message = 0x7f040020;
        public static final int create_calendar_title = 0x7f040021;
        public static final int decline = 0x7f040022;
        public static final int export = 0x7f04002c;
        public static final int export_access_denied = 0x7f04002d;
        public static final int export_io_error = 0x7f04002e;
        public static final int export_success = 0x7f04002f;
        public static final int install_app = 0x7f040030;
        public static final int loading = 0x7f040031;
        public static final int manage_app = 0x7f040032;
        public static final int ok = 0x7f040033;
        public static final int open = 0x7f040034;
        public static final int sort_by_alpha = 0x7f040035;
        public static final int sort_by_file = 0x7f040036;
        public static final int sort_by_folder = 0x7f040037;
        public static final int sort_by_size = 0x7f040038;
        public static final int store_picture_message = 0x7f040023;
        public static final int store_picture_title = 0x7f040024;
        public static final int uninstall = 0x7f040039;
        public static final int version = 0x7f04003a;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 0x7f070000;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int[] SignInButton = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int[] com_google_ads_AdView = { 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int com_google_ads_AdView_backgroundColor = 0;
        public static final int com_google_ads_AdView_keywords = 3;
        public static final int com_google_ads_AdView_primaryTextColor = 1;
        public static final int com_google_ads_AdView_refreshInterval = 4;
        public static final int com_google_ads_AdView_secondaryTextColor = 2;
    }
}
