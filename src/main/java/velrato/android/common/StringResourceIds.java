/*
 * Collects named int constants for other classes to read, split into two kinds that link
 * differently. Fields declared with a literal initializer are compile-time constants: javac copies
 * their values into each class that uses them, they can serve as switch case labels or annotation
 * arguments, and reading them does not initialize this class. Fields declared without one are
 * filled in by the static block at the end, so each use compiles to a field read, the first such
 * read runs that block, and a changed value reaches callers without recompiling them. No value
 * depends on another field, so no call order matters here.
 */
package velrato.android.common;

/**
 * Every member is static, so an instance made through the implicit public constructor carries no
 * state of its own.
 */
public final class StringResourceIds {

    /**
     * Blank final: it must get exactly one assignment in the static block or the class does not
     * compile, and reading it from another class triggers that block.
     */
    public static final int all;

    /**
     * The domain and hostname fields, along with autologin_url, are blank finals, so editing their
     * values in the static block changes what callers read without recompiling those callers.
     */
    public static final int default_domain;
    public static final int hostname_live;
    public static final int hostname_test;
    public static final int hostname_static_live;
    public static final int hostname_static_test;
    public static final int default_domain_test;
    public static final int autologin_url;
    /**
     * Fields with a literal initializer like this one are constant variables, so a caller keeps
     * the number it was compiled with; after changing a value such as 2131296921, every class that
     * reads it must be recompiled as well.
     */
    public static final int activity_thumbnail_url = 2131296921;
    public static final int profile_picture_url = 2131297013;
    public static final int profile_coverimg_url = 2131297012;
    public static final int profile_coverimg_menu_url = 2131297011;
    public static final int support_link = 2131297016;
    public static final int abc_action_bar_home_description = 2131296257;
    public static final int abc_action_bar_home_description_format = 2131296258;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296259;
    public static final int abc_action_bar_up_description = 2131296260;
    public static final int abc_action_menu_overflow_description = 2131296261;
    public static final int abc_action_mode_done = 2131296262;
    public static final int abc_activity_chooser_view_see_all = 2131296263;
    public static final int abc_activitychooserview_choose_application = 2131296264;
    public static final int abc_capital_off = 2131296265;
    public static final int abc_capital_on = 2131296266;
    /**
     * Field order has no effect on values or access; this entry's number lies above those of the
     * next five fields, so numeric ranges cannot be read off from position.
     */
    public static final int abc_toolbar_collapse_description = 2131296275;
    public static final int abc_search_hint = 2131296267;
    public static final int abc_searchview_description_clear = 2131296268;
    public static final int abc_searchview_description_query = 2131296269;
    public static final int abc_searchview_description_search = 2131296270;
    public static final int abc_searchview_description_submit = 2131296271;
    public static final int abc_searchview_description_voice = 2131296272;
    public static final int abc_shareactionprovider_share_with_application = 2131296274;
    public static final int abc_shareactionprovider_share_with = 2131296273;
    public static final int status_bar_notification_info_overflow = 2131296325;
    public static final int alternative_signup_success_message = 2131296359;
    public static final int alternative_signup_title = 2131296360;
    /**
     * These two are blank finals set in the static block even though literal constants surround
     * them; whether a field can be a case label depends only on whether its own declaration has an
     * initializer.
     */
    public static final int bodymetrics_edit;
    public static final int bodymetricslist_more;

    /**
     * From loading through inch the values come from the static block, so `case
     * StringResourceIds.loading:` would not compile, while `case StringResourceIds.logout:` does
     * because logout is a constant expression.
     */
    public static final int loading;
    public static final int list;
    public static final int graph;
    public static final int male;
    public static final int female;
    public static final int today;
    public static final int yesterday;
    public static final int since_the_beginning;
    public static final int time_frame;
    public static final int cm;
    public static final int inch;
    /**
     * Literal constants resume here; reading one such as loginselect_login_with_facebook from
     * another class leaves this class uninitialized, because that caller holds 2131296544
     * directly.
     */
    public static final int loginselect_login_with_facebook = 2131296544;
    public static final int loginselect_signup_with_email = 2131296546;
    public static final int loginselect_alternative_signup = 2131296542;
    public static final int loginselect_login_existing_account = 2131296543;
    public static final int loginselect_no_registration = 2131296545;
    public static final int signuplogin_forgot_password = 2131296710;
    public static final int signuplogin_button_login_my_account = 2131296703;
    public static final int signuplogin_hint_email = 2131296711;
    public static final int signuplogin_hint_password = 2131296712;
    public static final int signuplogin_error_network = 2131296708;
    public static final int signuplogin_error_network_message = 2131296709;
    public static final int signuplogin_login_error_message = 2131296716;
    public static final int signuplogin_login_facebook_error_message = 2131296717;
    public static final int signuplogin_signup_success = 2131296725;
    public static final int signuplogin_success_message = 2131296727;
    public static final int signupemail_title = 2131296700;
    public static final int password_reset_title = 2131296634;
    public static final int password_reset_success_message = 2131296972;
    public static final int password_reset_success_url = 2131296973;
    public static final int alternative_signup_success_url = 2131296931;
    public static final int signup_pro_title = 2131296699;
    public static final int signup_pro_success_message = 2131296698;
    public static final int signup_pro_failed_message = 2131296696;
    public static final int signuplogin_button_signup = 2131296705;
    public static final int signuplogin_button_signup_email = 2131296706;
    public static final int signuplogin_registering = 2131296719;
    public static final int signuplogin_logging_in = 2131296713;
    public static final int signuplogin_remindlater = 2131296720;
    /**
     * These three take their values in the static block; adding another field like them without a
     * matching assignment there is a compile error.
     */
    public static final int user_length_imperial;
    public static final int user_profile_label_gender;
    public static final int user_profile_label_height;
    public static final int log_manually = 2131296539;
    public static final int log_with_scale = 2131296540;
    public static final int logout = 2131296548;
    public static final int logout_confirmation = 2131296549;
    public static final int sync_status_error_ssl = 2131297017;
    public static final int assetpath_workout_thumb = 2131296939;
    public static final int assetpath_workout_coverimg = 2131296938;
    public static final int assetpath_thumbnails = 2131296937;
    public static final int assetpath_stills = 2131296936;
    public static final int activity_video_url = 2131296929;
    public static final int activity_still_url = 2131296928;
    /**
     * This field and the other duration_*_veryshort fields further down are all blank, so all four
     * are read from this class at runtime.
     */
    public static final int duration_hundredth_seconds_veryshort;
    public static final int feedback_mail_content = 2131296954;
    public static final int feedback_options_ask_question = 2131296955;
    public static final int feedback_options_feature = 2131296956;
    public static final int feedback_options_problem = 2131296957;
    public static final int feedback_options_review = 2131296958;
    public static final int achievements_link = 2131296925;
    public static final int height = 2131296960;
    public static final int syncing = 2131297018;
    public static final int hp__showPassword = 2131296966;
    public static final int hp__hidePassword = 2131296965;

    /**
     * The two auth_ fields and dialog_button_delete are constants, unlike dialog_button_cancel and
     * dialog_button_ok further down, which the static block sets; a switch over dialog button ids
     * can therefore label only the delete case with a field from this class.
     */
    public static final int auth_google_play_services_client_facebook_display_name = 2131296940;
    public static final int auth_google_play_services_client_google_display_name = 2131296941;
    public static final int dialog_button_delete = 2131296469;


    ////////////////
    // Facebook
    ////

    public static final int com_facebook_internet_permission_error_title = 2131296279;
    /**
     * The Facebook, Google API and Neo Health groups hold only literal initializers, including the
     * first entry of each group, so none of their names appear in the static block.
     */
    public static final int com_facebook_internet_permission_error_message = 2131296278;
    public static final int com_facebook_image_download_unknown_error = 2131296277;
    public static final int com_facebook_share_button_text = 2131296291;
    public static final int com_facebook_send_button_text = 2131296290;
    public static final int com_facebook_like_button_liked = 2131296280;
    public static final int com_facebook_like_button_not_liked = 2131296281;
    public static final int com_facebook_loading = 2131296282;
    public static final int com_facebook_tooltip_default = 2131296292;
    public static final int com_facebook_loginview_log_in_button = 2131296284;
    public static final int com_facebook_loginview_log_out_action = 2131296286;
    public static final int com_facebook_loginview_log_in_button_long = 2131296285;
    public static final int com_facebook_loginview_cancel_action = 2131296283;
    public static final int com_facebook_loginview_log_out_button = 2131296287;
    public static final int com_facebook_loginview_logged_in_as = 2131296288;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131296289;
    public static final int com_facebook_device_auth_instructions = 2131296276;


    ////////////////
    // Google API
    ////

    public static final int common_google_play_services_api_unavailable_text = 2131296293;
    public static final int common_google_play_services_enable_button = 2131296294;
    public static final int common_google_play_services_enable_text = 2131296295;
    public static final int common_google_play_services_enable_title = 2131296296;
    public static final int common_google_play_services_install_button = 2131296297;
    public static final int common_google_play_services_install_text_phone = 2131296298;
    public static final int common_google_play_services_install_text_tablet = 2131296299;
    public static final int common_google_play_services_install_title = 2131296300;
    public static final int common_google_play_services_invalid_account_text = 2131296301;
    public static final int common_google_play_services_invalid_account_title = 2131296302;
    public static final int common_google_play_services_network_error_text = 2131296303;
    public static final int common_google_play_services_network_error_title = 2131296304;
    public static final int common_google_play_services_notification_ticker = 2131296305;
    public static final int common_google_play_services_restricted_profile_text = 2131296306;
    public static final int common_google_play_services_restricted_profile_title = 2131296307;
    public static final int common_google_play_services_sign_in_failed_text = 2131296308;
    public static final int common_google_play_services_sign_in_failed_title = 2131296309;
    public static final int common_google_play_services_unknown_issue = 2131296310;
    public static final int common_google_play_services_unsupported_text = 2131296311;
    public static final int common_google_play_services_unsupported_title = 2131296312;
    public static final int common_google_play_services_update_button = 2131296313;
    public static final int common_google_play_services_update_text = 2131296314;
    public static final int common_google_play_services_update_title = 2131296315;
    public static final int common_google_play_services_updating_text = 2131296316;
    public static final int common_google_play_services_updating_title = 2131296317;
    public static final int common_google_play_services_wear_update_text = 2131296318;
    public static final int common_open_on_phone = 2131296319;
    public static final int common_signin_button_text = 2131296320;
    public static final int common_signin_button_text_long = 2131296321;
    public static final int messenger_send_button_text = 2131296322;


    ////////////////
    // Neo Health
    ////

    public static final int neo_health_onyx_instruction_1 = 2131296605;
    public static final int neo_health_onyx_instruction_2 = 2131296606;
    public static final int neo_health_onyx_instruction_3 = 2131296607;
    public static final int new_data_received = 2131296609;

    public static final int sync = 2131296776;
    public static final int settings_section_sync = 2131296689;
    public static final int option_sync_auto = 2131296622;
    public static final int option_sync_auto_off = 2131296623;
    public static final int option_sync_wifi_only = 2131296624;
    public static final int sync_last = 2131296777;
    public static final int sync_notification_title_error = 2131296779;
    public static final int sync_status_error_auth = 2131296791;
    public static final int sync_status_error_generic = 2131296792;
    public static final int sync_status_error_server = 2131296793;
    public static final int sync_status_error_server_unavailable = 2131296794;
    public static final int sync_status_error_too_many_failed_logins = 2131296795;
    public static final int sync_status_error_too_many_requests = 2131296796;

    public static final int settings_logged_in_basicauth = 2131296681;
    public static final int settings_logged_in_facebook = 2131296682;
    /**
     * Although it sits among constants, progress_tracker_title is blank, as are
     * progress_tracker_select_body_metrics_title and progress_tracker_no_data, so all three
     * progress_tracker_ fields are runtime reads.
     */
    public static final int progress_tracker_title;
    public static final int settings_title = 2131296692;
    public static final int register_free_title = 2131296665;
    public static final int register_pro_title = 2131296666;
    public static final int vitalence_api_key = 2131297021;
    public static final int vitalence_api_url = 2131297022;
    /**
     * Every field from here through validate_invalid_value is blank and assigned in the static
     * block; the three after it, appbar_scrolling_view_behavior to character_counter_pattern, are
     * literal constants again.
     */
    public static final int length_imperial_feet_veryshort;
    public static final int length_imperial_inch_veryshort;
    public static final int duration_hours_veryshort;
    public static final int duration_minutes_veryshort;
    public static final int duration_seconds_veryshort;
    public static final int input_error_amount_too_large;
    public static final int input_error_amount_too_small;
    public static final int weight_unit_metric;
    public static final int weight_unit_imperial;
    public static final int please_enter_height;
    public static final int dialog_rate_app_text;
    public static final int dialog_rate_app_button_no_thanks;
    public static final int dialog_rate_app_button_rate;
    public static final int dialog_button_cancel;
    public static final int dialog_button_ok;
    public static final int progress_tracker_select_body_metrics_title;
    public static final int validate_please_enter_value;
    public static final int validate_invalid_value;
    public static final int appbar_scrolling_view_behavior = 2131296933;
    public static final int bottom_sheet_behavior = 2131296943;
    public static final int character_counter_pattern = 2131296944;

    /**
     * Blank like the group above, so its value must also be given in the static block below.
     */
    public static final int progress_tracker_no_data;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // The block runs once, when the class is first initialized, for example on the first read
        // of a blank field. Its assignments are sorted by field name, not by declaration order;
        // each right side is a literal, so reordering them changes nothing, but each blank final
        // must still appear here exactly once.
        all = 2131296358;
        autologin_url = 2131296942;
        bodymetrics_edit = 2131296388;
        bodymetricslist_more = 2131296389;
        cm = 2131296947;
        default_domain = 2131296948;
        default_domain_test = 2131296949;
        dialog_button_cancel = 2131296468;
        dialog_button_ok = 2131296474;
        dialog_rate_app_button_no_thanks = 2131296476;
        dialog_rate_app_button_rate = 2131296477;
        dialog_rate_app_text = 2131296478;
        duration_hours_veryshort = 2131296486;
        duration_hundredth_seconds_veryshort = 2131296951;
        duration_minutes_veryshort = 2131296487;
        duration_seconds_veryshort = 2131296488;
        female = 2131296513;
        graph = 2131296521;
        hostname_live = 2131296961;
        hostname_static_live = 2131296962;
        hostname_static_test = 2131296963;
        hostname_test = 2131296964;
        inch = 2131296967;
        input_error_amount_too_large = 2131296522;
        input_error_amount_too_small = 2131296523;
        length_imperial_feet_veryshort = 2131296968;
        length_imperial_inch_veryshort = 2131296969;
        list = 2131296537;
        loading = 2131296538;
        male = 2131296550;
        please_enter_height = 2131296643;
        progress_tracker_no_data = 2131296654;
        progress_tracker_select_body_metrics_title = 2131297014;
        progress_tracker_title = 2131296655;
        since_the_beginning = 2131296729;
        time_frame = 2131296804;
        today = 2131296805;
        user_length_imperial = 2131296841;
        user_profile_label_gender = 2131296847;
        user_profile_label_height = 2131296848;
        validate_invalid_value = 2131297019;
        validate_please_enter_value = 2131297020;
        weight_unit_imperial = 2131296854;
        weight_unit_metric = 2131296855;
        // yesterday ends the sorted list; a new assignment compiles at any position, since none of
        // these lines reads another field.
        yesterday = 2131296894;
    }
}
