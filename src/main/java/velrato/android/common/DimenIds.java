/*
 * Holds a flat table of named int constants that other code reads by field name, with no methods
 * and no instance state. Most fields get a literal in their declaration, which makes them
 * compile-time constants that javac copies into every class reading them. Three fields,
 * content_spacing, keyline1 and keyline2, are declared blank and assigned in the static block at
 * the end, so reads of them go through the field at run time and first cause this class to be
 * initialized. A changed literal therefore only reaches callers once they are recompiled, while a
 * changed static-block value reaches them at once.
 */
package velrato.android.common;

public final class DimenIds {

    /**
     * Declared without an initializer, so the static block must assign it exactly once; removing
     * that assignment, or adding a second one, stops the class from compiling. Because it is not a
     * constant variable, it cannot be used as a case label in a switch, while text_title on the
     * next line can.
     */
    public static final int content_spacing;
    /**
     * Initialized with a literal, so this is a constant variable: a caller that writes
     * DimenIds.text_title gets 2131493066 written into its own bytecode, and that read does not
     * initialize this class. The same holds for each field in this file that has an initializer.
     */
    public static final int text_title = 2131493066;
    /**
     * The text_ values are not in declaration order, with text_body at 2131493062 and text_title
     * at 2131493066, so a field's position says nothing about its number and each new field needs
     * its own explicit literal.
     */
    public static final int text_body = 2131493062;
    public static final int text_headline = 2131493064;
    public static final int text_caption = 2131493063;
    public static final int text_subhead = 2131493065;
    public static final int list_item_height_single_line = 2131493016;
    /**
     * Like content_spacing, keyline1 and keyline2 are blank finals, set to 2131493013 and
     * 2131493014 in the static block, so callers read them from the field rather than from an
     * inlined copy.
     */
    public static final int keyline1;
    public static final int keyline2;
    /**
     * rounded_boxes_corner_radius and labels_text_size go back to literal initializers and are
     * inlined into callers like the text_ group above.
     */
    public static final int rounded_boxes_corner_radius = 2131493061;
    public static final int labels_text_size = 2131493015;
    /**
     * From here to the end of the field list the names share prefixes such as abc_, cardview_,
     * com_facebook_ and design_, and all take literals; nothing in this class reads the prefixes,
     * which only group the names.
     */
    public static final int abc_action_bar_content_inset_material = 2131492877;
    public static final int abc_action_bar_default_height_material = 2131492865;
    public static final int abc_action_bar_default_padding_end_material = 2131492878;
    public static final int abc_action_bar_default_padding_start_material = 2131492879;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131492890;
    public static final int abc_action_bar_overflow_padding_end_material = 2131492891;
    public static final int abc_action_bar_overflow_padding_start_material = 2131492892;
    public static final int abc_action_bar_progress_bar_size = 2131492866;
    public static final int abc_action_bar_stacked_max_height = 2131492893;
    public static final int abc_action_bar_stacked_tab_max_width = 2131492894;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131492895;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131492896;
    public static final int abc_action_button_min_height_material = 2131492897;
    public static final int abc_action_button_min_width_material = 2131492898;
    public static final int abc_action_button_min_width_overflow_material = 2131492899;
    public static final int abc_alert_dialog_button_bar_height = 2131492864;
    public static final int abc_button_inset_horizontal_material = 2131492900;
    public static final int abc_button_inset_vertical_material = 2131492901;
    public static final int abc_button_padding_horizontal_material = 2131492902;
    public static final int abc_button_padding_vertical_material = 2131492903;
    public static final int abc_config_prefDialogWidth = 2131492869;
    public static final int abc_control_corner_material = 2131492904;
    public static final int abc_control_inset_material = 2131492905;
    public static final int abc_control_padding_material = 2131492906;
    public static final int abc_dialog_fixed_height_major = 2131492870;
    public static final int abc_dialog_fixed_height_minor = 2131492871;
    public static final int abc_dialog_fixed_width_major = 2131492872;
    public static final int abc_dialog_fixed_width_minor = 2131492873;
    public static final int abc_dialog_list_padding_vertical_material = 2131492907;
    public static final int abc_dialog_min_width_major = 2131492874;
    public static final int abc_dialog_min_width_minor = 2131492875;
    public static final int abc_dialog_padding_material = 2131492908;
    public static final int abc_dialog_padding_top_material = 2131492909;
    /**
     * These two abc_disabled_alpha_ fields are separate from disabled_alpha_material_dark and
     * disabled_alpha_material_light further down and hold different numbers, 2131492910 against
     * 2131493001 for the dark pair, so swapping one name for the other changes the value a caller
     * receives without any compile error.
     */
    public static final int abc_disabled_alpha_material_dark = 2131492910;
    public static final int abc_disabled_alpha_material_light = 2131492911;
    public static final int abc_dropdownitem_icon_width = 2131492912;
    public static final int abc_dropdownitem_text_padding_left = 2131492913;
    public static final int abc_dropdownitem_text_padding_right = 2131492914;
    public static final int abc_edit_text_inset_bottom_material = 2131492915;
    public static final int abc_edit_text_inset_horizontal_material = 2131492916;
    public static final int abc_edit_text_inset_top_material = 2131492917;
    public static final int abc_floating_window_z = 2131492918;
    public static final int abc_list_item_padding_horizontal_material = 2131492919;
    public static final int abc_panel_menu_list_width = 2131492920;
    public static final int abc_search_view_preferred_width = 2131492921;
    public static final int abc_search_view_text_min_width = 2131492876;
    public static final int abc_seekbar_track_background_height_material = 2131492922;
    public static final int abc_seekbar_track_progress_height_material = 2131492923;
    public static final int abc_select_dialog_padding_start_material = 2131492924;
    public static final int abc_switch_padding = 2131492889;
    public static final int abc_text_size_body_1_material = 2131492925;
    public static final int abc_text_size_body_2_material = 2131492926;
    public static final int abc_text_size_button_material = 2131492927;
    public static final int abc_text_size_caption_material = 2131492928;
    public static final int abc_text_size_display_1_material = 2131492929;
    public static final int abc_text_size_display_2_material = 2131492930;
    public static final int abc_text_size_display_3_material = 2131492931;
    public static final int abc_text_size_display_4_material = 2131492932;
    public static final int abc_text_size_headline_material = 2131492933;
    public static final int abc_text_size_large_material = 2131492934;
    public static final int abc_text_size_medium_material = 2131492935;
    public static final int abc_text_size_menu_material = 2131492936;
    public static final int abc_text_size_small_material = 2131492937;
    public static final int abc_text_size_subhead_material = 2131492938;
    public static final int abc_text_size_subtitle_material_toolbar = 2131492867;
    public static final int abc_text_size_title_material = 2131492939;
    public static final int abc_text_size_title_material_toolbar = 2131492868;
    /**
     * The cardview_ constants are plain literals, so, like the other literal fields, they are
     * fixed at compile time and can be used as case labels in a switch over an int.
     */
    public static final int cardview_compat_inset_shadow = 2131492940;
    public static final int cardview_default_elevation = 2131492941;
    public static final int cardview_default_radius = 2131492942;
    /**
     * Each com_facebook_ value is one more than the one above it, from 2131492944 to 2131492965;
     * nothing in this class depends on that run, so a name added in the middle needs its own
     * literal and the others keep theirs.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131492944;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131492945;
    public static final int com_facebook_button_corner_radius = 2131492946;
    public static final int com_facebook_likeboxcountview_border_radius = 2131492947;
    public static final int com_facebook_likeboxcountview_border_width = 2131492948;
    public static final int com_facebook_likeboxcountview_caret_height = 2131492949;
    public static final int com_facebook_likeboxcountview_caret_width = 2131492950;
    public static final int com_facebook_likeboxcountview_text_padding = 2131492951;
    public static final int com_facebook_likeboxcountview_text_size = 2131492952;
    public static final int com_facebook_likeview_edge_padding = 2131492953;
    public static final int com_facebook_likeview_internal_padding = 2131492954;
    public static final int com_facebook_likeview_text_size = 2131492955;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131492956;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131492957;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131492958;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131492959;
    public static final int com_facebook_share_button_padding_bottom = 2131492960;
    public static final int com_facebook_share_button_padding_left = 2131492961;
    public static final int com_facebook_share_button_padding_right = 2131492962;
    public static final int com_facebook_share_button_padding_top = 2131492963;
    public static final int com_facebook_share_button_text_size = 2131492964;
    public static final int com_facebook_tooltip_horizontal_padding = 2131492965;
    /**
     * The design_ values are not one ascending run: design_navigation_max_width holds 2131492880
     * while its neighbours sit near 2131492990, so no value can be inferred from where a field
     * sits in the list.
     */
    public static final int design_appbar_elevation = 2131492980;
    public static final int design_bottom_sheet_modal_elevation = 2131492981;
    public static final int design_bottom_sheet_modal_peek_height = 2131492982;
    public static final int design_fab_border_width = 2131492983;
    public static final int design_fab_elevation = 2131492984;
    public static final int design_fab_image_size = 2131492985;
    public static final int design_fab_size_mini = 2131492986;
    public static final int design_fab_size_normal = 2131492987;
    public static final int design_fab_translation_z_pressed = 2131492988;
    public static final int design_navigation_elevation = 2131492989;
    public static final int design_navigation_icon_padding = 2131492990;
    public static final int design_navigation_icon_size = 2131492991;
    public static final int design_navigation_max_width = 2131492880;
    public static final int design_navigation_padding_bottom = 2131492992;
    public static final int design_navigation_separator_vertical_padding = 2131492993;
    public static final int design_snackbar_action_inline_max_width = 2131492881;
    public static final int design_snackbar_background_corner_radius = 2131492882;
    public static final int design_snackbar_elevation = 2131492994;
    public static final int design_snackbar_extra_spacing_horizontal = 2131492883;
    public static final int design_snackbar_max_width = 2131492884;
    public static final int design_snackbar_min_width = 2131492885;
    public static final int design_snackbar_padding_horizontal = 2131492995;
    public static final int design_snackbar_padding_vertical = 2131492996;
    public static final int design_snackbar_padding_vertical_2lines = 2131492886;
    public static final int design_snackbar_text_size = 2131492997;
    public static final int design_tab_max_width = 2131492998;
    public static final int design_tab_scrollable_min_width = 2131492887;
    public static final int design_tab_text_size = 2131492999;
    public static final int design_tab_text_size_2line = 2131493000;
    /**
     * These two fields hold values distinct from the abc_disabled_alpha_ pair above; the names
     * differ only by that prefix, so a caller must pick the exact name it wants.
     */
    public static final int disabled_alpha_material_dark = 2131493001;
    public static final int disabled_alpha_material_light = 2131493002;
    public static final int fab_size_mini = 2131493003;
    public static final int fab_size_normal = 2131493004;
    public static final int floating_button_elevation = 2131493005;
    public static final int highlight_alpha_material_colored = 2131493007;
    public static final int highlight_alpha_material_dark = 2131493008;
    public static final int highlight_alpha_material_light = 2131493009;
    /**
     * The final modifier makes any assignment to these fields outside their declaration a compile
     * error, so callers can only read them.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131493010;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131493011;
    public static final int item_touch_helper_swipe_escape_velocity = 2131493012;
    /**
     * The notification_ fields close the list of literals; reading any literal field here, these
     * included, never runs the static block below.
     */
    public static final int notification_large_icon_height = 2131493048;
    public static final int notification_large_icon_width = 2131493049;
    public static final int notification_subtext_size = 2131493050;

    static {
        // Runs once, when the class is first initialized, for example on the first read of
        // content_spacing, keyline1 or keyline2 from another class. The three assignments do not
        // depend on each other, so their order here does not matter.
        content_spacing = 2131492966;
        keyline1 = 2131493013;
        keyline2 = 2131493014;
    }
}
