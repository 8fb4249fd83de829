package com.mellarex.cylcproperty;

import android.support.annotation.AnimRes;

/**
 * Holds animation resource IDs as compile-time constants. Because they are static final ints,
 * callers get the values copied in when they compile, so any change here only takes effect once
 * those callers are recompiled too.
 */
public final class R2 {
    public static final class anim {
        /**
         * IDs follow the Android 0xPPTTEEEE layout: package 0x7f, type 0x05, then an entry index.
         * Here that index runs from 0x0000 to 0x0028 in name order, and values must stay unique.
         */
        @AnimRes public static final int abc_fade_in = 0x7f050000;
        @AnimRes public static final int abc_fade_out = 0x7f050001;
        @AnimRes public static final int abc_grow_fade_in_from_bottom = 0x7f050002;
        @AnimRes public static final int abc_popup_enter = 0x7f050003;
        @AnimRes public static final int abc_popup_exit = 0x7f050004;
        @AnimRes public static final int abc_shrink_fade_out_from_bottom = 0x7f050005;
        @AnimRes public static final int abc_slide_in_bottom = 0x7f050006;
        @AnimRes public static final int abc_slide_in_top = 0x7f050007;
        @AnimRes public static final int abc_slide_out_bottom = 0x7f050008;
        @AnimRes public static final int abc_slide_out_top = 0x7f050009;
        @AnimRes public static final int activity_finish_in = 0x7f05000a;
        @AnimRes public static final int activity_finish_out = 0x7f05000b;
        @AnimRes public static final int activity_start_in = 0x7f05000c;
        @AnimRes public static final int activity_start_out = 0x7f05000d;
        @AnimRes public static final int design_bottom_sheet_slide_in = 0x7f05000e;
        @AnimRes public static final int design_bottom_sheet_slide_out = 0x7f05000f;
        @AnimRes public static final int design_fab_in = 0x7f050010;
        @AnimRes public static final int design_fab_out = 0x7f050011;
        @AnimRes public static final int design_snackbar_in = 0x7f050012;
        @AnimRes public static final int design_snackbar_out = 0x7f050013;
        @AnimRes public static final int dialog_cancel = 0x7f050014;
        @AnimRes public static final int dialog_common_in = 0x7f050015;
        @AnimRes public static final int dialog_common_in2 = 0x7f050016;
        @AnimRes public static final int dialog_common_out = 0x7f050017;
        @AnimRes public static final int dialog_common_out2 = 0x7f050018;
        @AnimRes public static final int dialog_in_from_bottom = 0x7f050019;
        @AnimRes public static final int dialog_out_to_bottom = 0x7f05001a;
        @AnimRes public static final int dialog_show = 0x7f05001b;
        @AnimRes public static final int goods_left_anim = 0x7f05001c;
        @AnimRes public static final int goods_right_anim = 0x7f05001d;
        @AnimRes public static final int main_grid = 0x7f05001e;
        @AnimRes public static final int main_head = 0x7f05001f;
        @AnimRes public static final int main_tab_anim_1 = 0x7f050020;
        @AnimRes public static final int main_tab_anim_2 = 0x7f050021;
        @AnimRes public static final int nfc_translate_anim = 0x7f050022;
        @AnimRes public static final int resource_anim = 0x7f050023;
        @AnimRes public static final int sign_anim = 0x7f050024;
        @AnimRes public static final int slide_in_from_bottom = 0x7f050025;
        @AnimRes public static final int slide_in_from_top = 0x7f050026;
        @AnimRes public static final int slide_out_to_bottom = 0x7f050027;
        @AnimRes public static final int slide_out_to_top = 0x7f050028;
    }
}
