package com.quaratia.core;

/**
 * Holds the int identifiers of the drawable resources visible to this package, as static
 * constants. Each value has to match the entry for the same name in the resource table the app
 * ships with. If a value drifts, Resources.getDrawable and similar calls either load a different
 * drawable or throw Resources.NotFoundException. The class is final and has only a private
 * constructor, so it is never instantiated or subclassed and serves only as a namespace.
 */
public final class R$drawable {
    /**
     * Every field is a static final int with a literal value, so Java treats it as a compile-time
     * constant. Callers compiled against this class copy the number into their own code. Changing
     * a value here does not reach classes that are not recompiled, and they keep resolving the old
     * number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230776;
    public static final int abc_action_bar_item_background_material = 2131230777;
    public static final int abc_btn_borderless_material = 2131230778;
    public static final int abc_btn_check_material = 2131230779;
    public static final int abc_btn_check_material_anim = 2131230780;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230781;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230782;
    public static final int abc_btn_colored_material = 2131230783;
    public static final int abc_btn_default_mtrl_shape = 2131230784;
    public static final int abc_btn_radio_material = 2131230785;
    public static final int abc_btn_radio_material_anim = 2131230786;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230787;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230788;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230789;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230790;
    public static final int abc_cab_background_internal_bg = 2131230791;
    public static final int abc_cab_background_top_material = 2131230792;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230793;
    public static final int abc_control_background_material = 2131230794;
    public static final int abc_dialog_material_background = 2131230795;
    public static final int abc_edit_text_material = 2131230796;
    public static final int abc_ic_ab_back_material = 2131230797;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230798;
    public static final int abc_ic_clear_material = 2131230799;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230800;
    public static final int abc_ic_go_search_api_material = 2131230801;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230802;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230803;
    public static final int abc_ic_menu_overflow_material = 2131230804;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230805;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230806;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230807;
    public static final int abc_ic_search_api_material = 2131230808;
    public static final int abc_ic_star_black_16dp = 2131230809;
    public static final int abc_ic_star_black_36dp = 2131230810;
    public static final int abc_ic_star_black_48dp = 2131230811;
    public static final int abc_ic_star_half_black_16dp = 2131230812;
    public static final int abc_ic_star_half_black_36dp = 2131230813;
    public static final int abc_ic_star_half_black_48dp = 2131230814;
    public static final int abc_ic_voice_search_api_material = 2131230815;
    public static final int abc_item_background_holo_dark = 2131230816;
    public static final int abc_item_background_holo_light = 2131230817;
    public static final int abc_list_divider_material = 2131230818;
    public static final int abc_list_divider_mtrl_alpha = 2131230819;
    public static final int abc_list_focused_holo = 2131230820;
    public static final int abc_list_longpressed_holo = 2131230821;
    public static final int abc_list_pressed_holo_dark = 2131230822;
    public static final int abc_list_pressed_holo_light = 2131230823;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230824;
    public static final int abc_list_selector_background_transition_holo_light = 2131230825;
    public static final int abc_list_selector_disabled_holo_dark = 2131230826;
    public static final int abc_list_selector_disabled_holo_light = 2131230827;
    public static final int abc_list_selector_holo_dark = 2131230828;
    public static final int abc_list_selector_holo_light = 2131230829;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230830;
    public static final int abc_popup_background_mtrl_mult = 2131230831;
    public static final int abc_ratingbar_indicator_material = 2131230832;
    public static final int abc_ratingbar_material = 2131230833;
    public static final int abc_ratingbar_small_material = 2131230834;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230835;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230836;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230837;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230838;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230839;
    public static final int abc_seekbar_thumb_material = 2131230840;
    public static final int abc_seekbar_tick_mark_material = 2131230841;
    public static final int abc_seekbar_track_material = 2131230842;
    public static final int abc_spinner_mtrl_am_alpha = 2131230843;
    public static final int abc_spinner_textfield_background_material = 2131230844;
    public static final int abc_switch_thumb_material = 2131230845;
    public static final int abc_switch_track_mtrl_alpha = 2131230846;
    public static final int abc_tab_indicator_material = 2131230847;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230848;
    public static final int abc_text_cursor_material = 2131230849;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230850;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230851;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230852;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230853;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230854;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230855;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230856;
    public static final int abc_textfield_default_mtrl_alpha = 2131230857;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230858;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230859;
    public static final int abc_textfield_search_material = 2131230860;
    public static final int abc_vector_test = 2131230861;
    public static final int avd_hide_password = 2131230862;
    public static final int avd_show_password = 2131230863;
    /**
     * The identifiers are not contiguous: the value jumps from 2131230863 to 2131230874 here, and
     * similar gaps occur further down. Never compute one identifier from another, for example by
     * adding an offset to a neighbour. Always refer to the named constant.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230874;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230875;
    public static final int btn_checkbox_unchecked_mtrl = 2131230876;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230877;
    public static final int btn_radio_off_mtrl = 2131230878;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230879;
    public static final int btn_radio_on_mtrl = 2131230880;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230881;
    public static final int design_bottom_navigation_item_background = 2131230887;
    public static final int design_fab_background = 2131230888;
    public static final int design_ic_visibility = 2131230889;
    public static final int design_ic_visibility_off = 2131230890;
    public static final int design_password_eye = 2131230891;
    public static final int design_snackbar_background = 2131230892;
    public static final int hai_dialog_bg = 2131230894;
    public static final int ic_back = 2131230900;
    public static final int ic_delete = 2131230917;
    public static final int ic_invisible = 2131230936;
    public static final int ic_mtrl_checked_circle = 2131230961;
    public static final int ic_mtrl_chip_checked_black = 2131230962;
    public static final int ic_mtrl_chip_checked_circle = 2131230963;
    public static final int ic_mtrl_chip_close_circle = 2131230964;
    public static final int ic_no_data = 2131230966;
    public static final int ic_visible = 2131230990;
    public static final int material_ic_calendar_black_24dp = 2131230994;
    public static final int material_ic_clear_black_24dp = 2131230995;
    public static final int material_ic_edit_black_24dp = 2131230996;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230997;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230998;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230999;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231000;
    public static final int mtrl_dialog_background = 2131231001;
    public static final int mtrl_dropdown_arrow = 2131231002;
    public static final int mtrl_ic_arrow_drop_down = 2131231003;
    public static final int mtrl_ic_arrow_drop_up = 2131231004;
    public static final int mtrl_ic_cancel = 2131231005;
    public static final int mtrl_ic_error = 2131231006;
    public static final int mtrl_popupmenu_background = 2131231007;
    public static final int mtrl_popupmenu_background_dark = 2131231008;
    public static final int mtrl_tabs_default_indicator = 2131231009;
    public static final int navigation_empty_icon = 2131231010;
    public static final int notification_action_background = 2131231012;
    public static final int notification_bg = 2131231013;
    public static final int notification_bg_low = 2131231014;
    public static final int notification_bg_low_normal = 2131231015;
    public static final int notification_bg_low_pressed = 2131231016;
    public static final int notification_bg_normal = 2131231017;
    public static final int notification_bg_normal_pressed = 2131231018;
    public static final int notification_icon_background = 2131231019;
    public static final int notification_template_icon_bg = 2131231020;
    public static final int notification_template_icon_low_bg = 2131231021;
    public static final int notification_tile_bg = 2131231022;
    public static final int notify_panel_notification_icon_bg = 2131231023;
    public static final int refresh_loding = 2131231095;
    public static final int selector_countdown = 2131231101;
    public static final int selector_countdown_color = 2131231102;
    public static final int selector_pickerview_btn = 2131231105;
    public static final int shape_edit_bg = 2131231131;
    /**
     * Declaration order does not follow numeric order. shape_layout_nomal (2131231142) is listed
     * before shape_layout_bg (2131231141). Lookups go by value only, so reordering these lines
     * changes nothing, but each name must keep its own value. Keep names such as
     * shape_layout_nomal and refresh_loding exactly as spelled, because code refers to them by
     * these names.
     */
    public static final int shape_layout_nomal = 2131231142;
    public static final int shape_layout_bg = 2131231141;
    public static final int shape_login_line = 2131231146;
    public static final int test_custom_background = 2131231165;
    public static final int tooltip_frame_dark = 2131231168;
    public static final int tooltip_frame_light = 2131231169;

    /**
     * The private constructor stops anyone from creating an instance, since all members are
     * static.
     */
    private R$drawable() {
    }
}
