package com.mellarex.cylcproperty;

import android.support.annotation.DimenRes;

/**
 * Every field is a static final int set to a literal, so each is a compile-time constant. That
 * lets it appear as an annotation argument or a switch case label. It also means javac copies the
 * number into every class that reads it, so callers compiled against an older value keep the old
 * number until they are rebuilt.
 */
public final class R2 {
  /**
   * Only dimension resource IDs are grouped here. Each int is an identifier to resolve at run
   * time, for example with Resources.getDimensionPixelSize, and never a length in itself.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material=0x7f09000c;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav=0x7f09000d;

    /**
     * IDs do not rise with the list order: this entry is 0x7f090001 while the fields just above it
     * are 0x7f09000c and 0x7f09000d. Code must not iterate over a range of these values or work
     * out one ID from another. Use the named field every time.
     */
    @DimenRes
    public static final int abc_action_bar_default_height_material=0x7f090001;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material=0x7f09000e;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material=0x7f09000f;

    @DimenRes
    public static final int abc_action_bar_elevation_material=0x7f090023;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f090024;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material=0x7f090025;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material=0x7f090026;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size=0x7f090002;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height=0x7f090027;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width=0x7f090028;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f090029;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f09002a;

    @DimenRes
    public static final int abc_action_button_min_height_material=0x7f09002b;

    @DimenRes
    public static final int abc_action_button_min_width_material=0x7f09002c;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material=0x7f09002d;

    /**
     * This is the smallest value in the group (0x7f090000), and it is still nonzero. Android
     * treats a resource ID of 0 as "no resource", so none of these constants can be mistaken for
     * an unset ID.
     */
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height=0x7f090000;

    @DimenRes
    public static final int abc_button_inset_horizontal_material=0x7f09002e;

    @DimenRes
    public static final int abc_button_inset_vertical_material=0x7f09002f;

    @DimenRes
    public static final int abc_button_padding_horizontal_material=0x7f090030;

    @DimenRes
    public static final int abc_button_padding_vertical_material=0x7f090031;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width=0x7f090032;

    @DimenRes
    public static final int abc_config_prefDialogWidth=0x7f090005;

    @DimenRes
    public static final int abc_control_corner_material=0x7f090033;

    @DimenRes
    public static final int abc_control_inset_material=0x7f090034;

    @DimenRes
    public static final int abc_control_padding_material=0x7f090035;

    @DimenRes
    public static final int abc_dialog_fixed_height_major=0x7f090006;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor=0x7f090007;

    @DimenRes
    public static final int abc_dialog_fixed_width_major=0x7f090008;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor=0x7f090009;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f090036;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title=0x7f090037;

    @DimenRes
    public static final int abc_dialog_min_width_major=0x7f09000a;

    @DimenRes
    public static final int abc_dialog_min_width_minor=0x7f09000b;

    @DimenRes
    public static final int abc_dialog_padding_material=0x7f090038;

    @DimenRes
    public static final int abc_dialog_padding_top_material=0x7f090039;

    @DimenRes
    public static final int abc_dialog_title_divider_material=0x7f09003a;

    /**
     * The name speaks of alpha, but this entry is still typed as a dimension ID. Whatever number
     * it resolves to is fixed by the resource definition and not by this field.
     */
    @DimenRes
    public static final int abc_disabled_alpha_material_dark=0x7f09003b;

    @DimenRes
    public static final int abc_disabled_alpha_material_light=0x7f09003c;

    @DimenRes
    public static final int abc_dropdownitem_icon_width=0x7f09003d;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left=0x7f09003e;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right=0x7f09003f;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material=0x7f090040;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material=0x7f090041;

    @DimenRes
    public static final int abc_edit_text_inset_top_material=0x7f090042;

    @DimenRes
    public static final int abc_floating_window_z=0x7f090043;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material=0x7f090044;

    @DimenRes
    public static final int abc_panel_menu_list_width=0x7f090045;

    @DimenRes
    public static final int abc_progress_bar_height_material=0x7f090046;

    @DimenRes
    public static final int abc_search_view_preferred_height=0x7f090047;

    @DimenRes
    public static final int abc_search_view_preferred_width=0x7f090048;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material=0x7f090049;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material=0x7f09004a;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material=0x7f09004b;

    @DimenRes
    public static final int abc_switch_padding=0x7f090019;

    @DimenRes
    public static final int abc_text_size_body_1_material=0x7f09004c;

    @DimenRes
    public static final int abc_text_size_body_2_material=0x7f09004d;

    @DimenRes
    public static final int abc_text_size_button_material=0x7f09004e;

    @DimenRes
    public static final int abc_text_size_caption_material=0x7f09004f;

    @DimenRes
    public static final int abc_text_size_display_1_material=0x7f090050;

    @DimenRes
    public static final int abc_text_size_display_2_material=0x7f090051;

    @DimenRes
    public static final int abc_text_size_display_3_material=0x7f090052;

    @DimenRes
    public static final int abc_text_size_display_4_material=0x7f090053;

    @DimenRes
    public static final int abc_text_size_headline_material=0x7f090054;

    @DimenRes
    public static final int abc_text_size_large_material=0x7f090055;

    @DimenRes
    public static final int abc_text_size_medium_material=0x7f090056;

    @DimenRes
    public static final int abc_text_size_menu_header_material=0x7f090057;

    @DimenRes
    public static final int abc_text_size_menu_material=0x7f090058;

    @DimenRes
    public static final int abc_text_size_small_material=0x7f090059;

    @DimenRes
    public static final int abc_text_size_subhead_material=0x7f09005a;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar=0x7f090003;

    @DimenRes
    public static final int abc_text_size_title_material=0x7f09005b;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar=0x7f090004;

    @DimenRes
    public static final int activity_horizontal_margin=0x7f09005c;

    @DimenRes
    public static final int activity_vertical_margin=0x7f09005d;

    @DimenRes
    public static final int default_circle_indicator_radius=0x7f09005e;

    @DimenRes
    public static final int default_circle_indicator_stroke_width=0x7f09005f;

    @DimenRes
    public static final int default_line_indicator_gap_width=0x7f090060;

    @DimenRes
    public static final int default_line_indicator_line_width=0x7f090061;

    @DimenRes
    public static final int default_line_indicator_stroke_width=0x7f090062;

    @DimenRes
    public static final int default_title_indicator_clip_padding=0x7f090063;

    @DimenRes
    public static final int default_title_indicator_footer_indicator_height=0x7f090064;

    @DimenRes
    public static final int default_title_indicator_footer_indicator_underline_padding=0x7f090065;

    @DimenRes
    public static final int default_title_indicator_footer_line_height=0x7f090066;

    @DimenRes
    public static final int default_title_indicator_footer_padding=0x7f090067;

    @DimenRes
    public static final int default_title_indicator_text_size=0x7f090068;

    @DimenRes
    public static final int default_title_indicator_title_padding=0x7f090069;

    @DimenRes
    public static final int default_title_indicator_top_padding=0x7f09006a;

    @DimenRes
    public static final int design_appbar_elevation=0x7f09006b;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width=0x7f09006c;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size=0x7f09006d;

    @DimenRes
    public static final int design_bottom_navigation_elevation=0x7f09006e;

    @DimenRes
    public static final int design_bottom_navigation_height=0x7f09006f;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width=0x7f090070;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width=0x7f090071;

    @DimenRes
    public static final int design_bottom_navigation_margin=0x7f090072;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height=0x7f090073;

    @DimenRes
    public static final int design_bottom_navigation_text_size=0x7f090074;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation=0x7f090075;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min=0x7f090076;

    @DimenRes
    public static final int design_fab_border_width=0x7f090077;

    @DimenRes
    public static final int design_fab_elevation=0x7f090078;

    @DimenRes
    public static final int design_fab_image_size=0x7f090079;

    @DimenRes
    public static final int design_fab_size_mini=0x7f09007a;

    @DimenRes
    public static final int design_fab_size_normal=0x7f09007b;

    @DimenRes
    public static final int design_fab_translation_z_pressed=0x7f09007c;

    @DimenRes
    public static final int design_navigation_elevation=0x7f09007d;

    @DimenRes
    public static final int design_navigation_icon_padding=0x7f09007e;

    @DimenRes
    public static final int design_navigation_icon_size=0x7f09007f;

    @DimenRes
    public static final int design_navigation_max_width=0x7f090010;

    @DimenRes
    public static final int design_navigation_padding_bottom=0x7f090080;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding=0x7f090081;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width=0x7f090011;

    @DimenRes
    public static final int design_snackbar_background_corner_radius=0x7f090012;

    @DimenRes
    public static final int design_snackbar_elevation=0x7f090082;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal=0x7f090013;

    @DimenRes
    public static final int design_snackbar_max_width=0x7f090014;

    @DimenRes
    public static final int design_snackbar_min_width=0x7f090015;

    @DimenRes
    public static final int design_snackbar_padding_horizontal=0x7f090083;

    @DimenRes
    public static final int design_snackbar_padding_vertical=0x7f090084;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines=0x7f090016;

    @DimenRes
    public static final int design_snackbar_text_size=0x7f090085;

    @DimenRes
    public static final int design_tab_max_width=0x7f090086;

    @DimenRes
    public static final int design_tab_scrollable_min_width=0x7f090017;

    @DimenRes
    public static final int design_tab_text_size=0x7f090087;

    @DimenRes
    public static final int design_tab_text_size_2line=0x7f090088;

    @DimenRes
    public static final int disabled_alpha_material_dark=0x7f090089;

    @DimenRes
    public static final int disabled_alpha_material_light=0x7f09008a;

    @DimenRes
    public static final int header_footer_left_right_padding=0x7f09008b;

    @DimenRes
    public static final int header_footer_top_bottom_padding=0x7f09008c;

    @DimenRes
    public static final int highlight_alpha_material_colored=0x7f09008d;

    @DimenRes
    public static final int highlight_alpha_material_dark=0x7f09008e;

    @DimenRes
    public static final int highlight_alpha_material_light=0x7f09008f;

    @DimenRes
    public static final int hint_alpha_material_dark=0x7f090090;

    @DimenRes
    public static final int hint_alpha_material_light=0x7f090091;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark=0x7f090092;

    @DimenRes
    public static final int hint_pressed_alpha_material_light=0x7f090093;

    @DimenRes
    public static final int indicator_corner_radius=0x7f090094;

    @DimenRes
    public static final int indicator_internal_padding=0x7f090095;

    @DimenRes
    public static final int indicator_right_padding=0x7f090096;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090097;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f090098;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity=0x7f090099;

    /**
     * The text after "mar_pad_len_" is part of the identifier only. Nothing here checks that the
     * resolved size matches the number in the name, and a renamed or edited resource can make the
     * two differ.
     */
    @DimenRes
    public static final int mar_pad_len_0_5px=0x7f09009a;

    /**
     * Fields are ordered by plain string comparison, not by the number in the name. That is why
     * "1000px" sorts before "100px" and "104px". Keep that ordering when adding an entry, so a
     * name is found where the rest of the list leads a reader to look.
     */
    @DimenRes
    public static final int mar_pad_len_1000px=0x7f09009b;

    @DimenRes
    public static final int mar_pad_len_100px=0x7f09009c;

    @DimenRes
    public static final int mar_pad_len_104px=0x7f09009d;

    @DimenRes
    public static final int mar_pad_len_10px=0x7f09009e;

    @DimenRes
    public static final int mar_pad_len_110px=0x7f09009f;

    @DimenRes
    public static final int mar_pad_len_11px=0x7f0900a0;

    @DimenRes
    public static final int mar_pad_len_120px=0x7f0900a1;

    @DimenRes
    public static final int mar_pad_len_125px=0x7f0900a2;

    @DimenRes
    public static final int mar_pad_len_12px=0x7f0900a3;

    @DimenRes
    public static final int mar_pad_len_130px=0x7f0900a4;

    @DimenRes
    public static final int mar_pad_len_13px=0x7f0900a5;

    @DimenRes
    public static final int mar_pad_len_140px=0x7f0900a6;

    @DimenRes
    public static final int mar_pad_len_14px=0x7f0900a7;

    @DimenRes
    public static final int mar_pad_len_150px=0x7f0900a8;

    @DimenRes
    public static final int mar_pad_len_15px=0x7f0900a9;

    @DimenRes
    public static final int mar_pad_len_160px=0x7f0900aa;

    @DimenRes
    public static final int mar_pad_len_162px=0x7f0900ab;

    @DimenRes
    public static final int mar_pad_len_16px=0x7f0900ac;

    @DimenRes
    public static final int mar_pad_len_170px=0x7f0900ad;

    @DimenRes
    public static final int mar_pad_len_178px=0x7f0900ae;

    @DimenRes
    public static final int mar_pad_len_17px=0x7f0900af;

    @DimenRes
    public static final int mar_pad_len_180px=0x7f0900b0;

    @DimenRes
    public static final int mar_pad_len_189px=0x7f0900b1;

    @DimenRes
    public static final int mar_pad_len_18px=0x7f0900b2;

    @DimenRes
    public static final int mar_pad_len_190px=0x7f0900b3;

    @DimenRes
    public static final int mar_pad_len_195px=0x7f0900b4;

    @DimenRes
    public static final int mar_pad_len_19px=0x7f0900b5;

    @DimenRes
    public static final int mar_pad_len_1px=0x7f0900b6;

    @DimenRes
    public static final int mar_pad_len_200px=0x7f0900b7;

    /**
     * The IDs 0x7f09001d here, 0x7f09001e (2px), 0x7f09001f (36px), 0x7f090020 (40px) and
     * 0x7f090021 (46px) sit far below the run of their neighbours around 0x7f0900b7 to 0x7f0900e4.
     * This is another case where list position says nothing about the value.
     */
    @DimenRes
    public static final int mar_pad_len_20px=0x7f09001d;

    @DimenRes
    public static final int mar_pad_len_210px=0x7f0900b8;

    @DimenRes
    public static final int mar_pad_len_21px=0x7f0900b9;

    @DimenRes
    public static final int mar_pad_len_220px=0x7f0900ba;

    @DimenRes
    public static final int mar_pad_len_22px=0x7f0900bb;

    @DimenRes
    public static final int mar_pad_len_230px=0x7f0900bc;

    @DimenRes
    public static final int mar_pad_len_235px=0x7f0900bd;

    @DimenRes
    public static final int mar_pad_len_23px=0x7f0900be;

    @DimenRes
    public static final int mar_pad_len_240px=0x7f0900bf;

    @DimenRes
    public static final int mar_pad_len_24px=0x7f0900c0;

    @DimenRes
    public static final int mar_pad_len_250px=0x7f0900c1;

    @DimenRes
    public static final int mar_pad_len_255px=0x7f0900c2;

    @DimenRes
    public static final int mar_pad_len_25px=0x7f0900c3;

    @DimenRes
    public static final int mar_pad_len_260px=0x7f0900c4;

    @DimenRes
    public static final int mar_pad_len_26px=0x7f0900c5;

    @DimenRes
    public static final int mar_pad_len_27px=0x7f0900c6;

    @DimenRes
    public static final int mar_pad_len_280px=0x7f0900c7;

    @DimenRes
    public static final int mar_pad_len_28px=0x7f0900c8;

    @DimenRes
    public static final int mar_pad_len_295px=0x7f0900c9;

    @DimenRes
    public static final int mar_pad_len_29px=0x7f0900ca;

    /**
     * "2px" comes after "29px" because the character '9' sorts before 'p'. Single-digit names
     * therefore appear at the end of their digit's block rather than at the start of the list.
     */
    @DimenRes
    public static final int mar_pad_len_2px=0x7f09001e;

    @DimenRes
    public static final int mar_pad_len_300px=0x7f0900cb;

    @DimenRes
    public static final int mar_pad_len_30px=0x7f0900cc;

    @DimenRes
    public static final int mar_pad_len_31px=0x7f0900cd;

    @DimenRes
    public static final int mar_pad_len_320px=0x7f0900ce;

    @DimenRes
    public static final int mar_pad_len_32px=0x7f0900cf;

    @DimenRes
    public static final int mar_pad_len_33px=0x7f0900d0;

    @DimenRes
    public static final int mar_pad_len_340px=0x7f0900d1;

    @DimenRes
    public static final int mar_pad_len_34px=0x7f0900d2;

    @DimenRes
    public static final int mar_pad_len_35px=0x7f0900d3;

    @DimenRes
    public static final int mar_pad_len_360px=0x7f0900d4;

    @DimenRes
    public static final int mar_pad_len_36px=0x7f09001f;

    @DimenRes
    public static final int mar_pad_len_376px=0x7f0900d5;

    @DimenRes
    public static final int mar_pad_len_37px=0x7f0900d6;

    @DimenRes
    public static final int mar_pad_len_380px=0x7f0900d7;

    @DimenRes
    public static final int mar_pad_len_38px=0x7f0900d8;

    @DimenRes
    public static final int mar_pad_len_39px=0x7f0900d9;

    @DimenRes
    public static final int mar_pad_len_3px=0x7f0900da;

    @DimenRes
    public static final int mar_pad_len_400px=0x7f0900db;

    @DimenRes
    public static final int mar_pad_len_406px=0x7f0900dc;

    @DimenRes
    public static final int mar_pad_len_40px=0x7f090020;

    @DimenRes
    public static final int mar_pad_len_410px=0x7f0900dd;

    @DimenRes
    public static final int mar_pad_len_42px=0x7f0900de;

    @DimenRes
    public static final int mar_pad_len_44px=0x7f0900df;

    @DimenRes
    public static final int mar_pad_len_45px=0x7f0900e0;

    @DimenRes
    public static final int mar_pad_len_460px=0x7f0900e1;

    @DimenRes
    public static final int mar_pad_len_46px=0x7f090021;

    @DimenRes
    public static final int mar_pad_len_4px=0x7f0900e2;

    @DimenRes
    public static final int mar_pad_len_500px=0x7f0900e3;

    @DimenRes
    public static final int mar_pad_len_50px=0x7f0900e4;

    @DimenRes
    public static final int mar_pad_len_538px=0x7f0900e5;

    @DimenRes
    public static final int mar_pad_len_55px=0x7f0900e6;

    @DimenRes
    public static final int mar_pad_len_5px=0x7f0900e7;

    @DimenRes
    public static final int mar_pad_len_600px=0x7f0900e8;

    @DimenRes
    public static final int mar_pad_len_60px=0x7f0900e9;

    @DimenRes
    public static final int mar_pad_len_65px=0x7f0900ea;

    @DimenRes
    public static final int mar_pad_len_660px=0x7f0900eb;

    @DimenRes
    public static final int mar_pad_len_680px=0x7f0900ec;

    @DimenRes
    public static final int mar_pad_len_68px=0x7f0900ed;

    @DimenRes
    public static final int mar_pad_len_6px=0x7f0900ee;

    @DimenRes
    public static final int mar_pad_len_700px=0x7f0900ef;

    @DimenRes
    public static final int mar_pad_len_70px=0x7f0900f0;

    @DimenRes
    public static final int mar_pad_len_720px=0x7f0900f1;

    @DimenRes
    public static final int mar_pad_len_740px=0x7f0900f2;

    @DimenRes
    public static final int mar_pad_len_75px=0x7f0900f3;

    @DimenRes
    public static final int mar_pad_len_7px=0x7f0900f4;

    @DimenRes
    public static final int mar_pad_len_800px=0x7f0900f5;

    @DimenRes
    public static final int mar_pad_len_80px=0x7f0900f6;

    @DimenRes
    public static final int mar_pad_len_880px=0x7f0900f7;

    @DimenRes
    public static final int mar_pad_len_8px=0x7f0900f8;

    @DimenRes
    public static final int mar_pad_len_90px=0x7f0900f9;

    @DimenRes
    public static final int mar_pad_len_91px=0x7f0900fa;

    @DimenRes
    public static final int mar_pad_len_92px=0x7f0900fb;

    @DimenRes
    public static final int mar_pad_len_960px=0x7f0900fc;

    @DimenRes
    public static final int mar_pad_len_96px=0x7f0900fd;

    @DimenRes
    public static final int mar_pad_len_9px=0x7f0900fe;

    /**
     * The notification_* entries mix low IDs (0x7f090018 to 0x7f09001c) with high ones (0x7f0900ff
     * onward). Any check that treats a value as belonging to this block by its size would
     * misclassify some of them.
     */
    @DimenRes
    public static final int notification_action_icon_size=0x7f0900ff;

    @DimenRes
    public static final int notification_action_text_size=0x7f090100;

    @DimenRes
    public static final int notification_big_circle_margin=0x7f090101;

    @DimenRes
    public static final int notification_content_margin_start=0x7f09001a;

    @DimenRes
    public static final int notification_large_icon_height=0x7f090102;

    @DimenRes
    public static final int notification_large_icon_width=0x7f090103;

    @DimenRes
    public static final int notification_main_column_padding_top=0x7f09001b;

    @DimenRes
    public static final int notification_media_narrow_margin=0x7f09001c;

    @DimenRes
    public static final int notification_right_icon_size=0x7f090104;

    @DimenRes
    public static final int notification_right_side_padding_top=0x7f090018;

    @DimenRes
    public static final int notification_small_icon_background_padding=0x7f090105;

    @DimenRes
    public static final int notification_small_icon_size_as_large=0x7f090106;

    @DimenRes
    public static final int notification_subtext_size=0x7f090107;

    @DimenRes
    public static final int notification_top_pad=0x7f090108;

    @DimenRes
    public static final int notification_top_pad_large_text=0x7f090109;

    /**
     * The text_size_* entries follow the same string ordering as the margin and padding group. The
     * pixel count in each name is again only part of the identifier, not a value this class
     * enforces.
     */
    @DimenRes
    public static final int text_size_10px=0x7f09010a;

    @DimenRes
    public static final int text_size_11px=0x7f09010b;

    /**
     * "120px" sits between "11px" and "12px" because the names are compared character by
     * character. "1px" and "2px" likewise land after "19px" and "29px".
     */
    @DimenRes
    public static final int text_size_120px=0x7f09010c;

    @DimenRes
    public static final int text_size_12px=0x7f09010d;

    @DimenRes
    public static final int text_size_13px=0x7f09010e;

    @DimenRes
    public static final int text_size_14px=0x7f09010f;

    @DimenRes
    public static final int text_size_15px=0x7f090110;

    @DimenRes
    public static final int text_size_16px=0x7f090111;

    @DimenRes
    public static final int text_size_17px=0x7f090112;

    @DimenRes
    public static final int text_size_18px=0x7f090113;

    @DimenRes
    public static final int text_size_19px=0x7f090114;

    @DimenRes
    public static final int text_size_1px=0x7f090115;

    @DimenRes
    public static final int text_size_20px=0x7f090116;

    @DimenRes
    public static final int text_size_21px=0x7f090117;

    @DimenRes
    public static final int text_size_22px=0x7f090118;

    @DimenRes
    public static final int text_size_23px=0x7f090119;

    @DimenRes
    public static final int text_size_24px=0x7f09011a;

    @DimenRes
    public static final int text_size_25px=0x7f09011b;

    /**
     * text_size_26px is 0x7f090022, below the surrounding 0x7f09011b and 0x7f09011c. Like the
     * other low values, it breaks any assumption that neighbouring names have neighbouring IDs.
     */
    @DimenRes
    public static final int text_size_26px=0x7f090022;

    @DimenRes
    public static final int text_size_27px=0x7f09011c;

    @DimenRes
    public static final int text_size_28px=0x7f09011d;

    @DimenRes
    public static final int text_size_29px=0x7f09011e;

    @DimenRes
    public static final int text_size_2px=0x7f09011f;

    @DimenRes
    public static final int text_size_30px=0x7f090120;

    @DimenRes
    public static final int text_size_31px=0x7f090121;

    @DimenRes
    public static final int text_size_32px=0x7f090122;

    @DimenRes
    public static final int text_size_33px=0x7f090123;

    /**
     * This is the last dimension ID in the group and the highest shown, 0x7f090124. A new entry
     * goes at its sorted position by name, not necessarily here, and its value need not follow
     * this one.
     */
    @DimenRes
    public static final int text_size_34px=0x7f090124;
  }
}
