package com.mellarex.cylcproperty;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds Android resource IDs as public static final int constants, grouped into nested classes
 * named after resource types. Because each field is a compile-time constant, it can be used in
 * annotation arguments and switch case labels. The compiler also copies the value into every class
 * that reads it, so a changed value here only reaches callers once they are recompiled too.
 */
public final class R2 {
	/**
	 * Drawable IDs are written as decimal literals, with the same value in hex in a trailing
	 * comment; the two must always agree. Every value here shares the top two bytes 0x7f02, and
	 * only the low 16 bits differ from entry to entry.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int aa_dialog_bg = 2130837504;	//0x7f020000
		@DrawableRes
		public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;	//0x7f020001
		@DrawableRes
		public static final int abc_action_bar_item_background_material = 2130837506;	//0x7f020002
		@DrawableRes
		public static final int abc_btn_borderless_material = 2130837507;	//0x7f020003
		@DrawableRes
		public static final int abc_btn_check_material = 2130837508;	//0x7f020004
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;	//0x7f020005
		/**
		 * Declaration order does not follow value order, and nothing reads the fields in order.
		 * Worked example: 0x7f020075 is 2130837504 (0x7f020000) plus 0x75 (117), giving
		 * 2130837621. Keep each value unique within this class rather than relying on its position
		 * among neighbours.
		 */
		@DrawableRes
		public static final int dialog_camera_click_shape2 = 2130837621;	//0x7f020075
		@DrawableRes
		public static final int dialog_camera_selector1 = 2130837622;	//0x7f020076
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;	//0x7f020006
		@DrawableRes
		public static final int abc_btn_colored_material = 2130837511;	//0x7f020007
		@DrawableRes
		public static final int abc_btn_default_mtrl_shape = 2130837512;	//0x7f020008
		@DrawableRes
		public static final int abc_btn_radio_material = 2130837513;	//0x7f020009
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;	//0x7f02000a
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;	//0x7f02000b
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837516;	//0x7f02000c
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837517;	//0x7f02000d
		@DrawableRes
		public static final int abc_cab_background_internal_bg = 2130837518;	//0x7f02000e
		@DrawableRes
		public static final int abc_cab_background_top_material = 2130837519;	//0x7f02000f
		@DrawableRes
		public static final int abc_cab_background_top_mtrl_alpha = 2130837520;	//0x7f020010
		@DrawableRes
		public static final int abc_control_background_material = 2130837521;	//0x7f020011
		@DrawableRes
		public static final int abc_dialog_material_background = 2130837522;	//0x7f020012
		@DrawableRes
		public static final int abc_edit_text_material = 2130837523;	//0x7f020013
		@DrawableRes
		public static final int abc_ic_ab_back_material = 2130837524;	//0x7f020014
		@DrawableRes
		public static final int abc_ic_arrow_drop_right_black_24dp = 2130837525;	//0x7f020015
		@DrawableRes
		public static final int abc_ic_clear_material = 2130837526;	//0x7f020016
		@DrawableRes
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837527;	//0x7f020017
		@DrawableRes
		public static final int abc_ic_go_search_api_material = 2130837528;	//0x7f020018
		@DrawableRes
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837529;	//0x7f020019
		@DrawableRes
		public static final int abc_ic_menu_cut_mtrl_alpha = 2130837530;	//0x7f02001a
		@DrawableRes
		public static final int abc_ic_menu_overflow_material = 2130837531;	//0x7f02001b
		@DrawableRes
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837532;	//0x7f02001c
		@DrawableRes
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837533;	//0x7f02001d
		@DrawableRes
		public static final int abc_ic_menu_share_mtrl_alpha = 2130837534;	//0x7f02001e
		@DrawableRes
		public static final int abc_ic_search_api_material = 2130837535;	//0x7f02001f
		@DrawableRes
		public static final int abc_ic_star_black_16dp = 2130837536;	//0x7f020020
		@DrawableRes
		public static final int abc_ic_star_black_36dp = 2130837537;	//0x7f020021
		@DrawableRes
		public static final int abc_ic_star_black_48dp = 2130837538;	//0x7f020022
		@DrawableRes
		public static final int abc_ic_star_half_black_16dp = 2130837539;	//0x7f020023
		@DrawableRes
		public static final int abc_ic_star_half_black_36dp = 2130837540;	//0x7f020024
		@DrawableRes
		public static final int abc_ic_star_half_black_48dp = 2130837541;	//0x7f020025
		@DrawableRes
		public static final int abc_ic_voice_search_api_material = 2130837542;	//0x7f020026
		@DrawableRes
		public static final int abc_item_background_holo_dark = 2130837543;	//0x7f020027
		@DrawableRes
		public static final int abc_item_background_holo_light = 2130837544;	//0x7f020028
		@DrawableRes
		public static final int abc_list_divider_mtrl_alpha = 2130837545;	//0x7f020029
		@DrawableRes
		public static final int abc_list_focused_holo = 2130837546;	//0x7f02002a
		@DrawableRes
		public static final int abc_list_longpressed_holo = 2130837547;	//0x7f02002b
		@DrawableRes
		public static final int abc_list_pressed_holo_dark = 2130837548;	//0x7f02002c
		@DrawableRes
		public static final int abc_list_pressed_holo_light = 2130837549;	//0x7f02002d
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_dark = 2130837550;	//0x7f02002e
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_light = 2130837551;	//0x7f02002f
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_dark = 2130837552;	//0x7f020030
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_light = 2130837553;	//0x7f020031
		@DrawableRes
		public static final int abc_list_selector_holo_dark = 2130837554;	//0x7f020032
		@DrawableRes
		public static final int abc_list_selector_holo_light = 2130837555;	//0x7f020033
		@DrawableRes
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837556;	//0x7f020034
		@DrawableRes
		public static final int abc_popup_background_mtrl_mult = 2130837557;	//0x7f020035
		@DrawableRes
		public static final int abc_ratingbar_indicator_material = 2130837558;	//0x7f020036
		@DrawableRes
		public static final int abc_ratingbar_material = 2130837559;	//0x7f020037
		@DrawableRes
		public static final int abc_ratingbar_small_material = 2130837560;	//0x7f020038
		@DrawableRes
		public static final int abc_scrubber_control_off_mtrl_alpha = 2130837561;	//0x7f020039
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837562;	//0x7f02003a
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837563;	//0x7f02003b
		@DrawableRes
		public static final int abc_scrubber_primary_mtrl_alpha = 2130837564;	//0x7f02003c
		@DrawableRes
		public static final int abc_scrubber_track_mtrl_alpha = 2130837565;	//0x7f02003d
		@DrawableRes
		public static final int abc_seekbar_thumb_material = 2130837566;	//0x7f02003e
		@DrawableRes
		public static final int abc_seekbar_tick_mark_material = 2130837567;	//0x7f02003f
		@DrawableRes
		public static final int abc_seekbar_track_material = 2130837568;	//0x7f020040
		@DrawableRes
		public static final int abc_spinner_mtrl_am_alpha = 2130837569;	//0x7f020041
		/**
		 * Another entry placed out of sequence: 0x7b (123) sits between 0x41 and 0x42. Its value
		 * is the same as if it were declared in order.
		 */
		@DrawableRes
		public static final int edit_layer_list_spike = 2130837627;	//0x7f02007b
		@DrawableRes
		public static final int abc_spinner_textfield_background_material = 2130837570;	//0x7f020042
		@DrawableRes
		public static final int repair_detail_shape = 2130837673;	//0x7f0200a9
		@DrawableRes
		public static final int abc_switch_thumb_material = 2130837571;	//0x7f020043
		@DrawableRes
		public static final int abc_switch_track_mtrl_alpha = 2130837572;	//0x7f020044
		@DrawableRes
		public static final int abc_tab_indicator_material = 2130837573;	//0x7f020045
		@DrawableRes
		public static final int abc_tab_indicator_mtrl_alpha = 2130837574;	//0x7f020046
		@DrawableRes
		public static final int abc_text_cursor_material = 2130837575;	//0x7f020047
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_dark = 2130837576;	//0x7f020048
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_light = 2130837577;	//0x7f020049
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_dark = 2130837578;	//0x7f02004a
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_light = 2130837579;	//0x7f02004b
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_dark = 2130837580;	//0x7f02004c
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_light = 2130837581;	//0x7f02004d
		@DrawableRes
		public static final int abc_textfield_activated_mtrl_alpha = 2130837582;	//0x7f02004e
		@DrawableRes
		public static final int abc_textfield_default_mtrl_alpha = 2130837583;	//0x7f02004f
		@DrawableRes
		public static final int abc_textfield_search_activated_mtrl_alpha = 2130837584;	//0x7f020050
		@DrawableRes
		public static final int abc_textfield_search_default_mtrl_alpha = 2130837585;	//0x7f020051
		@DrawableRes
		public static final int abc_textfield_search_material = 2130837586;	//0x7f020052
		@DrawableRes
		public static final int abc_vector_test = 2130837587;	//0x7f020053
		@DrawableRes
		public static final int avd_hide_password = 2130837588;	//0x7f020054
		/**
		 * These numbered variants sit above every other drawable value, from 0x7f0200bc to
		 * 0x7f0200c1. A new entry must not reuse any of them, or two names would resolve to the
		 * same drawable.
		 */
		@DrawableRes
		public static final int avd_hide_password_1 = 2130837692;	//0x7f0200bc
		@DrawableRes
		public static final int avd_hide_password_2 = 2130837693;	//0x7f0200bd
		@DrawableRes
		public static final int avd_hide_password_3 = 2130837694;	//0x7f0200be
		@DrawableRes
		public static final int avd_show_password = 2130837589;	//0x7f020055
		@DrawableRes
		public static final int avd_show_password_1 = 2130837695;	//0x7f0200bf
		@DrawableRes
		public static final int avd_show_password_2 = 2130837696;	//0x7f0200c0
		@DrawableRes
		public static final int avd_show_password_3 = 2130837697;	//0x7f0200c1
		@DrawableRes
		public static final int common_btn_click_shape = 2130837590;	//0x7f020056
		@DrawableRes
		public static final int common_btn_round = 2130837591;	//0x7f020057
		@DrawableRes
		public static final int common_btn_round_unable = 2130837592;	//0x7f020058
		@DrawableRes
		public static final int common_btn_roundse = 2130837593;	//0x7f020059
		@DrawableRes
		public static final int common_btn_selector = 2130837594;	//0x7f02005a
		@DrawableRes
		public static final int common_btn_shape = 2130837595;	//0x7f02005b
		@DrawableRes
		public static final int main_action_bar_shape = 2130837639;	//0x7f020087
		@DrawableRes
		public static final int common_btn_unable_shape = 2130837596;	//0x7f02005c
		@DrawableRes
		public static final int common_dialog_left_click_shape = 2130837597;	//0x7f02005d
		@DrawableRes
		public static final int common_dialog_left_selector = 2130837598;	//0x7f02005e
		@DrawableRes
		public static final int common_dialog_left_shape = 2130837599;	//0x7f02005f
		@DrawableRes
		public static final int common_dialog_right_click_shape = 2130837600;	//0x7f020060
		@DrawableRes
		public static final int common_dialog_right_selector = 2130837601;	//0x7f020061
		@DrawableRes
		public static final int common_dialog_right_shape = 2130837602;	//0x7f020062
		@DrawableRes
		public static final int common_dialog_shape = 2130837603;	//0x7f020063
		@DrawableRes
		public static final int common_edit_img_shape = 2130837604;	//0x7f020064
		@DrawableRes
		public static final int common_edit_shape = 2130837605;	//0x7f020065
		@DrawableRes
		public static final int common_loading_dialog_shape = 2130837606;	//0x7f020066
		@DrawableRes
		public static final int common_refresh = 2130837607;	//0x7f020067
		@DrawableRes
		public static final int common_spinner_shape = 2130837608;	//0x7f020068
		@DrawableRes
		public static final int datarepair_btn_selector = 2130837609;	//0x7f020069
		@DrawableRes
		public static final int datarepair_btn_shape = 2130837610;	//0x7f02006a
		@DrawableRes
		public static final int datarepairitem_tv_shape = 2130837611;	//0x7f02006b
		@DrawableRes
		public static final int default_ptr_flip = 2130837612;	//0x7f02006c
		@DrawableRes
		public static final int default_ptr_rotate = 2130837613;	//0x7f02006d
		@DrawableRes
		public static final int design_bottom_navigation_item_background = 2130837614;	//0x7f02006e
		@DrawableRes
		public static final int design_fab_background = 2130837615;	//0x7f02006f
		@DrawableRes
		public static final int design_ic_visibility = 2130837616;	//0x7f020070
		@DrawableRes
		public static final int design_ic_visibility_off = 2130837617;	//0x7f020071
		@DrawableRes
		public static final int design_password_eye = 2130837618;	//0x7f020072
		@DrawableRes
		public static final int design_snackbar_background = 2130837619;	//0x7f020073
		@DrawableRes
		public static final int dialog_camera_click_shape1 = 2130837620;	//0x7f020074
		@DrawableRes
		public static final int dialog_camera_shape2 = 2130837625;	//0x7f020079
		@DrawableRes
		public static final int quality_detail_shape3 = 2130837671;	//0x7f0200a7
		@DrawableRes
		public static final int dialog_camera_selector2 = 2130837623;	//0x7f020077
		@DrawableRes
		public static final int dialog_camera_shape1 = 2130837624;	//0x7f020078
		@DrawableRes
		public static final int quality_detail_shape2 = 2130837670;	//0x7f0200a6
		@DrawableRes
		public static final int edit_layer_list_login = 2130837626;	//0x7f02007a
		@DrawableRes
		public static final int indicator_arrow = 2130837628;	//0x7f02007c
		@DrawableRes
		public static final int indicator_bg_bottom = 2130837629;	//0x7f02007d
		@DrawableRes
		public static final int indicator_bg_top = 2130837630;	//0x7f02007e
		@DrawableRes
		public static final int jpush_ic_richpush_actionbar_back = 2130837631;	//0x7f02007f
		@DrawableRes
		public static final int jpush_ic_richpush_actionbar_divider = 2130837632;	//0x7f020080
		@DrawableRes
		public static final int jpush_richpush_btn_selector = 2130837633;	//0x7f020081
		@DrawableRes
		public static final int jpush_richpush_progressbar = 2130837634;	//0x7f020082
		@DrawableRes
		public static final int key_detail_shape = 2130837635;	//0x7f020083
		@DrawableRes
		public static final int login_edit_shape = 2130837636;	//0x7f020084
		@DrawableRes
		public static final int login_edit_shape_layer = 2130837637;	//0x7f020085
		@DrawableRes
		public static final int login_shape = 2130837638;	//0x7f020086
		@DrawableRes
		public static final int main_block_info_shape = 2130837640;	//0x7f020088
		@DrawableRes
		public static final int meter_shape = 2130837641;	//0x7f020089
		@DrawableRes
		public static final int mine_click_shape = 2130837642;	//0x7f02008a
		@DrawableRes
		public static final int quality_detail_shape4 = 2130837672;	//0x7f0200a8
		@DrawableRes
		public static final int mine_normal_shape = 2130837643;	//0x7f02008b
		@DrawableRes
		public static final int mine_selector = 2130837644;	//0x7f02008c
		@DrawableRes
		public static final int my_ptr_rotate = 2130837645;	//0x7f02008d
		@DrawableRes
		public static final int navigation_empty_icon = 2130837646;	//0x7f02008e
		@DrawableRes
		public static final int notice_list_click_shape = 2130837647;	//0x7f02008f
		@DrawableRes
		public static final int notice_list_selector = 2130837648;	//0x7f020090
		@DrawableRes
		public static final int notice_list_shape = 2130837649;	//0x7f020091
		@DrawableRes
		public static final int notification_action_background = 2130837650;	//0x7f020092
		@DrawableRes
		public static final int notification_bg = 2130837651;	//0x7f020093
		@DrawableRes
		public static final int notification_bg_low = 2130837652;	//0x7f020094
		@DrawableRes
		public static final int notification_bg_low_normal = 2130837653;	//0x7f020095
		@DrawableRes
		public static final int notification_bg_low_pressed = 2130837654;	//0x7f020096
		@DrawableRes
		public static final int notification_bg_normal = 2130837655;	//0x7f020097
		@DrawableRes
		public static final int notification_bg_normal_pressed = 2130837656;	//0x7f020098
		@DrawableRes
		public static final int notification_icon_background = 2130837657;	//0x7f020099
		/**
		 * The two notification_template entries (0xba, 0xbb) also sit apart from the run around
		 * them. The ordering is only visual, so moving the lines changes nothing.
		 */
		@DrawableRes
		public static final int notification_template_icon_bg = 2130837690;	//0x7f0200ba
		@DrawableRes
		public static final int notification_template_icon_low_bg = 2130837691;	//0x7f0200bb
		@DrawableRes
		public static final int notification_tile_bg = 2130837658;	//0x7f02009a
		@DrawableRes
		public static final int notify_panel_notification_icon_bg = 2130837659;	//0x7f02009b
		@DrawableRes
		public static final int oa_shape = 2130837660;	//0x7f02009c
		@DrawableRes
		public static final int patrol_detail_shape1 = 2130837661;	//0x7f02009d
		@DrawableRes
		public static final int patrol_detail_shape2 = 2130837662;	//0x7f02009e
		@DrawableRes
		public static final int patrol_list_is_clear_shape = 2130837663;	//0x7f02009f
		@DrawableRes
		public static final int patrol_list_not_clear_shape = 2130837664;	//0x7f0200a0
		@DrawableRes
		public static final int pay_detail_shape = 2130837665;	//0x7f0200a1
		@DrawableRes
		public static final int pic_dialog_shape = 2130837666;	//0x7f0200a2
		@DrawableRes
		public static final int progress = 2130837667;	//0x7f0200a3
		@DrawableRes
		public static final int progressbar_cusomer_light = 2130837668;	//0x7f0200a4
		@DrawableRes
		public static final int quality_detail_shape = 2130837669;	//0x7f0200a5
		@DrawableRes
		public static final int shadow = 2130837674;	//0x7f0200aa
		@DrawableRes
		public static final int sign_title_shape = 2130837675;	//0x7f0200ab
		@DrawableRes
		public static final int spike_left_shape = 2130837676;	//0x7f0200ac
		@DrawableRes
		public static final int spike_right_shape = 2130837677;	//0x7f0200ad
		@DrawableRes
		public static final int spike_shape = 2130837678;	//0x7f0200ae
		@DrawableRes
		public static final int verify_code_click_shape = 2130837679;	//0x7f0200af
		@DrawableRes
		public static final int verify_code_selector = 2130837680;	//0x7f0200b0
		@DrawableRes
		public static final int verify_code_shape = 2130837681;	//0x7f0200b1
		@DrawableRes
		public static final int verify_code_unable_shape = 2130837682;	//0x7f0200b2
		@DrawableRes
		public static final int vpi__tab_indicator = 2130837683;	//0x7f0200b3
		@DrawableRes
		public static final int vpi__tab_selected_focused_holo = 2130837684;	//0x7f0200b4
		@DrawableRes
		public static final int vpi__tab_selected_holo = 2130837685;	//0x7f0200b5
		@DrawableRes
		public static final int vpi__tab_selected_pressed_holo = 2130837686;	//0x7f0200b6
		@DrawableRes
		public static final int vpi__tab_unselected_focused_holo = 2130837687;	//0x7f0200b7
		@DrawableRes
		public static final int vpi__tab_unselected_holo = 2130837688;	//0x7f0200b8
		@DrawableRes
		public static final int vpi__tab_unselected_pressed_holo = 2130837689;	//0x7f0200b9
	}
	
	/**
	 * View IDs use hex literals with no decimal form, and all share the prefix 0x7f0e. Because the
	 * top byte 0x7f is below 0x80, every ID here is a positive int, so comparisons and hashing
	 * never deal with a sign bit.
	 */
	public static final class id {
		@IdRes
		public static final int start_time_edit=0x7f0e00dd;
		@IdRes
		public static final int start_time_txt=0x7f0e00cb;
		@IdRes
		public static final int status_bar_latest_event_content=0x7f0e0307;
		@IdRes
		public static final int status_edit=0x7f0e00d2;
		@IdRes
		public static final int status_img=0x7f0e021b;
		@IdRes
		public static final int status_status=0x7f0e00ac;
		@IdRes
		public static final int status_txt=0x7f0e00ad;
		@IdRes
		public static final int store_edit=0x7f0e014a;
		@IdRes
		public static final int store_img=0x7f0e014b;
		/**
		 * The numeric suffixes on str1, str2 and str3 are part of the names and say nothing about
		 * order. Their values happen to be consecutive (0x02fa to 0x02fc), but no code should
		 * depend on that.
		 */
		@IdRes
		public static final int str1=0x7f0e02fa;
		@IdRes
		public static final int str2=0x7f0e02fb;
		@IdRes
		public static final int str3=0x7f0e02fc;
		@IdRes
		public static final int street_name_edit=0x7f0e0243;
		@IdRes
		public static final int submenuarrow=0x7f0e007f;
		@IdRes
		public static final int submit=0x7f0e0247;
		@IdRes
		public static final int submitPhone=0x7f0e0249;
		@IdRes
		public static final int submit_area=0x7f0e0090;
		@IdRes
		public static final int submit_edit=0x7f0e028c;
		@IdRes
		public static final int submit_txt=0x7f0e00a6;
		@IdRes
		public static final int suggest_edit=0x7f0e0212;
		@IdRes
		public static final int suggest_txt=0x7f0e0218;
		@IdRes
		public static final int supervise=0x7f0e017f;
		@IdRes
		public static final int sure_pwd_delete_img=0x7f0e024f;
		@IdRes
		public static final int sure_pwd_edit=0x7f0e024e;
		@IdRes
		public static final int swipe_layout=0x7f0e02f6;
		@IdRes
		public static final int tabMode=0x7f0e0023;
		@IdRes
		public static final int tab_layout=0x7f0e01bd;
		@IdRes
		public static final int take_img=0x7f0e0139;
		/**
		 * Names here are not unique across types: a name in id and one in drawable can match while
		 * their values differ. Always go through the nested class that matches the resource type.
		 */
		@IdRes
		public static final int text=0x7f0e0316;
		@IdRes
		public static final int text2=0x7f0e0314;
		@IdRes
		public static final int textSpacerNoButtons=0x7f0e0074;
		@IdRes
		public static final int textSpacerNoTitle=0x7f0e0073;
		@IdRes
		public static final int text_input_password_toggle=0x7f0e027b;
		@IdRes
		public static final int textinput_counter=0x7f0e001a;
		@IdRes
		public static final int textinput_error=0x7f0e001b;
		@IdRes
		public static final int time=0x7f0e01e9;
		@IdRes
		public static final int time_edit=0x7f0e0176;
		@IdRes
		public static final int time_txt=0x7f0e020b;
		@IdRes
		public static final int title=0x7f0e006c;
		@IdRes
		public static final int titleDividerNoCustom=0x7f0e007a;
		@IdRes
		public static final int title_delete=0x7f0e00b4;
		@IdRes
		public static final int title_delete_img=0x7f0e01b2;
		@IdRes
		public static final int title_edit=0x7f0e01b1;
		@IdRes
		public static final int title_list=0x7f0e0200;
		@IdRes
		public static final int title_template=0x7f0e0078;
		@IdRes
		public static final int title_title=0x7f0e00b3;
		@IdRes
		public static final int title_txt=0x7f0e00ec;
		@IdRes
		public static final int title_type_txt=0x7f0e02e3;
		@IdRes
		public static final int to_resolve_img=0x7f0e01e1;
		@IdRes
		public static final int today_in_img=0x7f0e0158;
		@IdRes
		public static final int today_in_layout=0x7f0e0157;
		@IdRes
		public static final int today_out_img=0x7f0e015b;
		@IdRes
		public static final int today_out_layout=0x7f0e015a;
		@IdRes
		public static final int toolbar=0x7f0e031f;
		@IdRes
		public static final int toolbar_back_img=0x7f0e00f7;
		@IdRes
		public static final int top=0x7f0e0041;
		@IdRes
		public static final int topPanel=0x7f0e0077;
		@IdRes
		public static final int total_layout=0x7f0e0260;
		@IdRes
		public static final int total_price=0x7f0e01f3;
		@IdRes
		public static final int total_txt=0x7f0e0261;
		@IdRes
		public static final int touch_outside=0x7f0e0272;
		@IdRes
		public static final int transition_current_scene=0x7f0e001c;
		@IdRes
		public static final int transition_scene_layoutid_cache=0x7f0e001d;
		@IdRes
		public static final int triangle=0x7f0e0061;
		@IdRes
		public static final int turn_down_layout=0x7f0e01df;
		@IdRes
		public static final int tvRichpushTitle=0x7f0e02b8;
		@IdRes
		public static final int tv_cancle=0x7f0e0266;
		@IdRes
		public static final int tv_select=0x7f0e0268;
		@IdRes
		public static final int tv_title=0x7f0e0267;
		@IdRes
		public static final int type_delete_img=0x7f0e01c6;
		@IdRes
		public static final int type_edit=0x7f0e01c5;
		@IdRes
		public static final int type_name_txt=0x7f0e02ea;
		@IdRes
		public static final int type_tv=0x7f0e01af;
		@IdRes
		public static final int type_txt=0x7f0e00c9;
		@IdRes
		public static final int type_type=0x7f0e0152;
		@IdRes
		public static final int underline=0x7f0e0062;
		@IdRes
		public static final int unit_no_txt=0x7f0e0258;
		@IdRes
		public static final int unit_txt=0x7f0e019e;
		@IdRes
		public static final int unread_count_txt=0x7f0e02f8;
		@IdRes
		public static final int up=0x7f0e001e;
		@IdRes
		public static final int update_layout=0x7f0e0098;
		@IdRes
		public static final int useLogo=0x7f0e002a;
		@IdRes
		public static final int user_name=0x7f0e00b5;
		@IdRes
		public static final int user_name_txt=0x7f0e0213;
		@IdRes
		public static final int user_region_txt=0x7f0e0214;
		@IdRes
		public static final int user_txt=0x7f0e0217;
		@IdRes
		public static final int value=0x7f0e032b;
		@IdRes
		public static final int value_txt=0x7f0e02ed;
		@IdRes
		public static final int verify_code_delete_img=0x7f0e017b;
		@IdRes
		public static final int verify_code_edit=0x7f0e017a;
		@IdRes
		public static final int version_txt=0x7f0e0094;
		@IdRes
		public static final int view_offset_helper=0x7f0e001f;
		@IdRes
		public static final int viewfinder_content=0x7f0e0246;
		@IdRes
		public static final int village_delete_img=0x7f0e00d7;
		@IdRes
		public static final int village_edit=0x7f0e00d0;
		@IdRes
		public static final int village_txt=0x7f0e02be;
		/**
		 * Fields whose names match XML attribute words, such as visible, top, up and wrap_content,
		 * are still plain view IDs here. They are not flags or layout constants.
		 */
		@IdRes
		public static final int visible=0x7f0e0336;
		@IdRes
		public static final int wait_img=0x7f0e0230;
		@IdRes
		public static final int wait_layout=0x7f0e022e;
		@IdRes
		public static final int wait_status_layout=0x7f0e021d;
		@IdRes
		public static final int wait_txt=0x7f0e022f;
		@IdRes
		public static final int webview=0x7f0e0020;
		@IdRes
		public static final int wechat_layout=0x7f0e0287;
		@IdRes
		public static final int week=0x7f0e01e8;
		@IdRes
		public static final int welcome_indicator=0x7f0e0265;
		@IdRes
		public static final int welcome_view_pager=0x7f0e0264;
		@IdRes
		public static final int withText=0x7f0e0050;
		@IdRes
		public static final int work_no=0x7f0e02cf;
		@IdRes
		public static final int work_no_txt=0x7f0e00f4;
		@IdRes
		public static final int wrap_content=0x7f0e0036;
		@IdRes
		public static final int wvPopwin=0x7f0e02b3;
		@IdRes
		public static final int year=0x7f0e01ef;
		@IdRes
		public static final int year_pv=0x7f0e0269;
	}
	
}
