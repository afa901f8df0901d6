/*
 * Holds named int constants under comment headings, with no methods or instance state; other code
 * reads them by field name. Fields with a literal initializer are compile-time constants copied
 * into each reading class, while the blank finals get their values in the static block at the end.
 * Reading a blank final from another class first initializes ViewIds, which runs that block;
 * reading a literal field does not. A changed literal therefore needs its callers recompiled
 * before they see it, while a changed static-block value reaches them at once.
 */
package velrato.android.common;

public final class ViewIds {

    /**
     * chart through edit_text_input are blank finals; each must be assigned once in the static
     * block, which lists its assignments alphabetically rather than in declaration order.
     * Declaring a field here without adding its assignment there stops the class from compiling.
     */
    public static final int chart;
    public static final int callout;
    public static final int delta;
    public static final int callout_container;
    public static final int primary_value;
    public static final int secondary_value;
    public static final int button;
    public static final int metric_list;
    /**
     * info takes a literal, 2131821067, so, unlike the blank finals around it, it is a
     * compile-time constant that callers inline and that a switch can use as a case label; time on
     * the line below works the same way.
     */
    public static final int info = 2131821067;
    public static final int selected_body_metric;
    public static final int bodymetric_name;
    public static final int time = 2131820795;
    public static final int no_data;
    public static final int pro_icon;
    public static final int selected_time_frame;
    public static final int value;
    public static final int date;
    public static final int drawer_layout;
    public static final int picker;
    public static final int edit;
    public static final int unit;
    public static final int bg_drawable;
    public static final int edit_text_input;

    /**
     * menu_sync through input continue the blank finals; icon and edit_query are the only literals
     * in this run, holding 2131820642 and 2131820668.
     */
    public static final int menu_sync;
    public static final int browser;
    public static final int dialog_content;
    public static final int number_picker;
    public static final int radio_group;
    public static final int legend;
    public static final int circle;
    public static final int cup;
    public static final int tablayout;
    public static final int pager;
    public static final int fab;
    public static final int fluid;
    public static final int selected_body_metric_chevron;
    public static final int body_metric_selected_container;
    public static final int title;
    public static final int icon = 2131820642;
    public static final int caption;
    public static final int text;
    public static final int background;
    public static final int edit_query = 2131820668;
    public static final int input;

    /**
     * The four height_ fields are blank finals given 2131820926 to 2131820929 in the static block;
     * feet_picker and inch_picker under the Height heading are separate literal constants with
     * their own numbers.
     */
    public static final int height_cm;
    public static final int height_feet;
    public static final int height_inch;
    public static final int height_unit_spinner;


    /**
     * tracker_list is a blank final, while touch_outside on the next line has a literal, so of the
     * two only tracker_list is read from the field at run time.
     */
    public static final int tracker_list;
    public static final int touch_outside = 2131820868;

    public static final int navigation_header_container = 2131820872;

    // AppCompat 
    public static final int action_bar = 2131820666;
    /**
     * Fields from here down to fill_horizontal take literals with one exception, checkbox, which
     * is declared blank and set to 2131820658 in the static block; checkbox is therefore the only
     * field under this heading that cannot serve as a switch case label.
     */
    public static final int action_bar_root = 2131820661;
    public static final int action_bar_activity_content = 2131820544;
    public static final int action_bar_spinner = 2131820545;
    public static final int action_bar_subtitle = 2131820635;
    public static final int action_bar_title = 2131820634;
    public static final int action_context_bar = 2131820667;
    public static final int action_menu_divider = 2131820546;
    public static final int action_menu_presenter = 2131820547;
    public static final int action_mode_bar = 2131820663;
    public static final int action_mode_bar_stub = 2131820662;
    public static final int action_mode_close_button = 2131820636;
    public static final int adjust_height = 2131820603;
    public static final int adjust_width = 2131820604;
    public static final int alertTitle = 2131820649;
    public static final int auto = 2131820616;
    public static final int automatic = 2131820629;
    public static final int beginning = 2131820602;
    public static final int buttonPanel = 2131820644;
    public static final int center = 2131820556;
    public static final int center_horizontal = 2131820578;
    public static final int center_vertical = 2131820579;
    public static final int checkbox;
    public static final int clickRemove = 2131820593;
    public static final int contentPanel = 2131820650;
    public static final int custom = 2131820656;
    public static final int customPanel = 2131820655;
    public static final int decor_content_parent = 2131820664;
    public static final int default_activity_button = 2131820640;
    public static final int end = 2131820557;
    public static final int expand_activities_button = 2131820638;
    public static final int expanded_menu = 2131820657;
    public static final int image = 2131820639;
    public static final int info_container = 2131821101;
    public static final int large = 2131820632;
    public static final int left = 2131820581;
    public static final int list_item = 2131820641;
    public static final int middle = 2131820600;
    public static final int mini = 2131820598;
    public static final int none = 2131820564;
    public static final int parentPanel = 2131820646;
    public static final int progress_horizontal = 2131820552;
    public static final int radio = 2131820660;
    public static final int right = 2131820582;
    public static final int screen = 2131820585;
    public static final int scrollIndicatorDown = 2131820654;
    public static final int scrollIndicatorUp = 2131820651;
    public static final int scrollView = 2131820652;
    public static final int search_badge = 2131820670;
    public static final int search_bar = 2131820669;
    public static final int search_button = 2131820671;
    public static final int search_close_btn = 2131820676;
    public static final int search_edit_frame = 2131820672;
    public static final int search_mag_icon = 2131820673;
    public static final int search_plate = 2131820674;
    public static final int search_src_text = 2131820675;
    public static final int shortcut = 2131820659;
    public static final int small = 2131820633;
    public static final int split_action_bar = 2131820553;
    public static final int submit_area = 2131820677;
    public static final int tabMode = 2131820561;
    public static final int topPanel = 2131820647;
    public static final int top = 2131820583;
    public static final int unknown = 2131820625;
    public static final int up = 2131820554;
    public static final int useLogo = 2131820568;
    public static final int scrollable = 2131820620;
    public static final int wide = 2131820615;
    public static final int withText = 2131820612;
    public static final int never = 2131820611;
    public static final int ifRoom = 2131820610;
    public static final int collapseActionView = 2131820609;
    public static final int standard = 2131820614;
    public static final int icon_only = 2131820613;
    public static final int dark = 2131820617;
    public static final int light = 2131820618;
    public static final int fixed = 2131820619;

    /**
     * disableHome through snap are literals too; showCustom, showHome and showTitle hold
     * 2131820565 to 2131820567 in declaration order, but nothing in this class reads them as a
     * range.
     */
    public static final int disableHome = 2131820562;
    public static final int showCustom = 2131820565;
    public static final int showHome = 2131820566;
    public static final int showTitle = 2131820567;
    public static final int homeAsUp = 2131820563;
    public static final int listMode = 2131820559;
    public static final int start = 2131820558;
    public static final int progress_circular = 2131820551;
    public static final int bottom = 2131820577;
    public static final int end_padder = 2131821068;
    public static final int enterAlways = 2131820569;
    public static final int enterAlwaysCollapsed = 2131820570;
    public static final int exitUntilCollapsed = 2131820571;
    public static final int scroll = 2131820572;
    public static final int snap = 2131820573;
    public static final int fill_vertical = 2131820580;

    public static final int parallax = 2131820575;
    public static final int wrap_content = 2131820574;

    public static final int pin = 2131820576;
    public static final int clip_horizontal = 2131820589;
    public static final int clip_vertical = 2131820590;

    public static final int multiply = 2131820584;

    public static final int src_over = 2131820588;
    public static final int src_atop = 2131820586;
    public static final int src_in = 2131820587;

    public static final int fill_horizontal = 2131820592;


    // Time Selector

    public static final int hour_picker;
    /**
     * minute_picker, second_picker and hundredth_second_picker are blank finals, set in the static
     * block to 2131820972, 2131820973 and 2131820974, just after hour_picker at 2131820971.
     */
    public static final int minute_picker;
    public static final int second_picker;
    public static final int hundredth_second_picker;


    /**
     * page and the five feedback_ fields are literals; the four feedback_option_ numbers,
     * 2131820981 to 2131820984, do not follow declaration order, with feature at 2131820983 and
     * review at 2131820984, so they cannot be walked as a range by position.
     */
    public static final int page = 2131820624;
    public static final int feedback_option_feature = 2131820983;
    public static final int feedback_option_problem = 2131820982;
    public static final int feedback_option_question = 2131820981;
    public static final int feedback_option_review = 2131820984;
    public static final int feedback_options = 2131820980;
    // Time Selector
    public static final int hours_picker;
    /**
     * minutes_picker and seconds_picker differ from minute_picker and second_picker above by one
     * letter but are distinct blank finals with their own numbers, for example 2131820976 against
     * 2131820972 for the minute pair, so mixing up the names yields a different value with no
     * compile error.
     */
    public static final int minutes_picker;
    public static final int seconds_picker;

    // Height
    public static final int feet_picker = 2131820904;
    public static final int inch_picker = 2131820905;
    public static final int text2 = 2131821065;
    public static final int line1 = 2131821063;
    public static final int line3 = 2131821066;
    /**
     * button_ok and button_cancel are blank finals, set to 2131820907 and 2131820906 in the static
     * block, so reads of them go through the fields.
     */
    public static final int button_ok;
    public static final int button_cancel;


    public static final int action0 = 2131821058;
    public static final int action_divider = 2131821062;
    public static final int action_bar_container = 2131820665;
    public static final int cancel_action = 2131821059;
    /**
     * date_picker is the only blank final among these literal fields; it gets 2131820867 in the
     * static block.
     */
    public static final int date_picker;
    public static final int cancel_button = 2131820851;
    public static final int status_bar_latest_event_content = 2131821060;

    // Notification
    public static final int chronometer = 2131821064;
    public static final int media_actions = 2131821061;

    public static final int radio_button = 2131821110;

    // Facebook Library
    public static final int box_count = 2131820626;
    /**
     * The com_facebook_ fields are literals, so they are fixed at compile time; their names must
     * be spelt exactly as declared, since Java field names are case-sensitive.
     */
    public static final int com_facebook_body_frame = 2131820853;
    public static final int com_facebook_button_xout = 2131820855;
    public static final int com_facebook_device_auth_instructions = 2131820848;
    public static final int com_facebook_device_dialog_title = 2131820847;
    public static final int com_facebook_fragment_container = 2131820846;
    public static final int com_facebook_login_activity_progress_bar = 2131820852;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131820857;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131820856;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131820854;

    // Messenger
    public static final int messenger_send_button = 2131821039;

    //Facebook auth
    public static final int progress_bar = 2131820850;
    /**
     * confirmation_code and the design_ fields that follow it keep literal initializers like
     * progress_bar above.
     */
    public static final int confirmation_code = 2131820849;
    public static final int design_navigation_view = 2131820873;
    public static final int design_bottom_sheet = 2131820869;

    /**
     * From activity_chooser_view_content down to view_offset_helper each field has a literal, so
     * none of them rely on the static block; space1, space2 and space3 hold 2131821107, 2131821108
     * and 2131821109.
     */
    public static final int activity_chooser_view_content = 2131820637;
    public static final int always = 2131820608;
    public static final int design_menu_item_action_area = 2131820876;
    public static final int design_menu_item_action_area_stub = 2131820875;
    public static final int design_menu_item_text = 2131820874;
    public static final int display_always = 2131820630;
    public static final int down = 2131820601;
    public static final int fab_label = 2131820548;
    public static final int fill = 2131820591;
    public static final int flingRemove = 2131820594;
    public static final int home = 2131820549;
    public static final int inline = 2131820628;
    public static final int item_touch_helper_previous_elevation = 2131820550;
    public static final int marquee = 2131820599;
    public static final int never_display = 2131820631;
    public static final int normal = 2131820560;
    public static final int onDown = 2131820595;
    public static final int onLongPress = 2131820596;
    public static final int onMove = 2131820597;
    public static final int open_graph = 2131820623;
    public static final int search_go_btn = 2131820678;
    public static final int search_voice_btn = 2131820679;
    public static final int select_dialog_listview = 2131820680;
    public static final int snackbar_action = 2131820871;
    public static final int snackbar_text = 2131820870;
    public static final int space = 2131821103;
    public static final int space1 = 2131821107;
    public static final int space2 = 2131821108;
    public static final int space3 = 2131821109;
    public static final int spacer = 2131820645;
    public static final int textSpacerNoButtons = 2131820653;
    public static final int title_template = 2131820648;
    public static final int view_offset_helper = 2131820555;

    static {
        // Runs once, when ViewIds is first initialized, for instance on the first read of chart
        // from another class, and assigns every blank final declared above. The assignments do not
        // depend on each other, so reordering these lines changes nothing, but dropping one, or
        // assigning a field that already has a literal initializer, is a compile error.
        background = 2131821073;
        bg_drawable = 2131821077;
        body_metric_selected_container = 2131821090;
        bodymetric_name = 2131820753;
        browser = 2131821221;
        button = 2131820627;
        button_cancel = 2131820906;
        button_ok = 2131820907;
        callout = 2131821096;
        callout_container = 2131820765;
        caption = 2131821078;
        chart = 2131821095;
        checkbox = 2131820658;
        circle = 2131821074;
        cup = 2131821075;
        date = 2131820721;
        date_picker = 2131820867;
        delta = 2131821104;
        dialog_content = 2131820903;
        drawer_layout = 2131821020;
        edit = 2131821069;
        edit_text_input = 2131821071;
        fab = 2131820689;
        fluid = 2131821076;
        height_cm = 2131820926;
        height_feet = 2131820927;
        height_inch = 2131820928;
        height_unit_spinner = 2131820929;
        // hour_picker and hours_picker receive different numbers, 2131820971 and 2131820975, and
        // the minute and second pairs below are split the same way, so each name resolves to its
        // own value.
        hour_picker = 2131820971;
        hours_picker = 2131820975;
        hundredth_second_picker = 2131820974;
        input = 2131820924;
        legend = 2131821100;
        menu_sync = 2131821241;
        metric_list = 2131821093;
        minute_picker = 2131820972;
        minutes_picker = 2131820976;
        no_data = 2131821106;
        number_picker = 2131821162;
        pager = 2131820688;
        picker = 2131821070;
        primary_value = 2131820766;
        pro_icon = 2131820752;
        radio_group = 2131821111;
        second_picker = 2131820973;
        secondary_value = 2131820767;
        seconds_picker = 2131820977;
        selected_body_metric = 2131821091;
        selected_body_metric_chevron = 2131821092;
        selected_time_frame = 2131821102;
        tablayout = 2131820687;
        text = 2131820693;
        title = 2131820643;
        tracker_list = 2131821105;
        unit = 2131821072;
        // value is the last assignment; a blank final added above needs its own line somewhere in
        // this block, and its position among these lines does not matter.
        value = 2131820751;
    }
}
