package com.mellarex.cylcproperty;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

// Resource constants: styleable attribute indices and style resource IDs.
public final class R2 {
	public static final class styleable {
		/**
		 * progress_pull_to_refresh uses indices 0 and 1. Reading width is valid only when that
		 * group's array holds at least two attributes.
		 */
		@StyleableRes public static final int progress_pull_to_refresh_outline_color = 0;
		@StyleableRes public static final int progress_pull_to_refresh_width = 1;
		/**
		 * Only index 1 of the UnderlinePageIndicator group is named in this class. selectedColor
		 * therefore depends on that group's array having at least two entries.
		 */
		@StyleableRes public static final int UnderlinePageIndicator_selectedColor = 1;
		/**
		 * <p>验证码字体大小<p>
		 */
		@StyleableRes public static final int VerifyCode_codeTextSize = 0x00000000;

		/**
		 * <p>背景颜色<p>
		 */
		@StyleableRes public static final int VerifyCode_codeBackground = 0x00000001;
		/**
		 * <p>验证码长度<p>
		 */
		@StyleableRes public static final int VerifyCode_codeLength = 0x00000002;
		/**
		 * <p>是否包含字符串<p>
		 */
		@StyleableRes public static final int VerifyCode_isContainChar = 0x00000003;
		/**
		 * <p>点的数量<p>
		 */
		@StyleableRes public static final int VerifyCode_pointNum = 0x00000004;
		/**
		 * <p>线的数量<p>
		 */
		@StyleableRes public static final int VerifyCode_linNum = 0x00000005;
		/**
		 * The VerifyCode entries above are written in hex, but 0x00000000 to 0x00000005 are just 0
		 * to 5. They are the same kind of per-group index as these decimal ones.
		 * ViewBackgroundHelper, starting here, is its own group and restarts at 0.
		 */
		@StyleableRes public static final int ViewBackgroundHelper_android_background = 0;
		@StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 1;
		@StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 2;
		/**
		 * The ViewPagerIndicator constants are listed alphabetically, not by index: Tab is 4 and
		 * Title is 3. Renumbering them to follow line order would make each name read the other's
		 * attribute. The group spans indices 0 to 5, so its attribute array needs six slots for
		 * all of these to be valid.
		 */
		@StyleableRes public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		@StyleableRes public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		@StyleableRes public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		@StyleableRes public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		@StyleableRes public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		@StyleableRes public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
		/**
		 * The same holds here: inflatedId is 2 and layout is 1, even though inflatedId is listed
		 * before layout.
		 */
		@StyleableRes public static final int ViewStubCompat_android_id = 0;
		@StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
		@StyleableRes public static final int ViewStubCompat_android_layout = 1;
		/**
		 * The View group runs from 0 to 4 in an order different from its listing: android_theme is
		 * 0 and focusable is 1. paddingStart (2) comes before paddingEnd (3) in index order even
		 * though it is listed after it. theme at 4 is separate from android_theme at 0, and the
		 * two must not be swapped.
		 */
		@StyleableRes public static final int View_android_focusable = 1;
		@StyleableRes public static final int View_android_theme = 0;
		@StyleableRes public static final int View_paddingEnd = 3;
		@StyleableRes public static final int View_paddingStart = 2;
		@StyleableRes public static final int View_theme = 4;
		/**
		 * <p>扫描框边角颜色</p>
		 */
		@StyleableRes public static final int ViewfinderView_corner_color = 0;

		/**
		 * <p>扫描线颜色</p>
		 */
		@StyleableRes public static final int ViewfinderView_laser_color = 1;

		/**
		 * <p>扫描框边颜色</p>
		 */
		@StyleableRes public static final int ViewfinderView_frame_color = 2;

		/**
		 * <p>扫描框外颜色</p>
		 */
		@StyleableRes public static final int ViewfinderView_mask_color = 3;

		/**
		 * <p>扫描框内点颜色</p>
		 */
		@StyleableRes public static final int ViewfinderView_result_point_color = 4;

		/**
		 * <p>扫描结果展示区域颜色</p>
		 */
		@StyleableRes public static final int ViewfinderView_result_color = 5;

		/**
		 * <p>字体颜色</p>
		 */
		@StyleableRes public static final int ViewfinderView_label_text_color = 6;

		/**
		 * <p>字体内容</p>
		 */
		@StyleableRes public static final int ViewfinderView_label_text = 7;

		/**
		 * <p>字体大小</p>
		 */
		@StyleableRes public static final int ViewfinderView_label_text_size = 8;
	}
	/**
	 * Unlike the styleable indices above, these are resource IDs used directly wherever a style is
	 * expected. The entries are sorted by name, not by value, so neighbouring lines need not hold
	 * neighbouring numbers. For example, Base_TextAppearance_AppCompat_Button is 2131361832, while
	 * the lines around it hold 2131361859 and 2131361881. Compare these IDs only for equality and
	 * never infer order or grouping from them. Every field here is a static final int compile-time
	 * constant. Java copies the value into each class that reads it, so after a value changes,
	 * every user must be recompiled or it keeps the old number.
	 */
	public static final class style {
		@StyleRes public static final int AlertDialog_AppCompat=2131361953;
		@StyleRes public static final int AlertDialog_AppCompat_Light=2131361954;
		@StyleRes public static final int Animation_AppCompat_Dialog=2131361955;
		@StyleRes public static final int Animation_AppCompat_DropDownUp=2131361956;
		@StyleRes public static final int Animation_Design_BottomSheetDialog=2131361957;
		@StyleRes public static final int AppTheme=2131361958;
		@StyleRes public static final int AppTheme_AppBarOverlay=2131361959;
		@StyleRes public static final int AppTheme_NoActionBar=2131361960;
		@StyleRes public static final int AppTheme_PopupOverlay=2131361961;
		@StyleRes public static final int Base_AlertDialog_AppCompat=2131361962;
		@StyleRes public static final int Base_AlertDialog_AppCompat_Light=2131361963;
		@StyleRes public static final int Base_Animation_AppCompat_Dialog=2131361964;
		@StyleRes public static final int Base_Animation_AppCompat_DropDownUp=2131361965;
		@StyleRes public static final int Base_DialogWindowTitle_AppCompat=2131361966;
		@StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat=2131361967;
		@StyleRes public static final int Base_TextAppearance_AppCompat=2131361856;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Body1=2131361857;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Body2=2131361858;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Button=2131361832;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Caption=2131361859;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Display1=2131361860;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Display2=2131361861;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Display3=2131361862;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Display4=2131361863;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Headline=2131361864;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Inverse=2131361804;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Large=2131361865;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse=2131361805;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2131361866;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2131361867;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Medium=2131361868;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2131361806;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Menu=2131361869;
		@StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult=2131361968;
		@StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2131361870;
		@StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2131361871;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Small=2131361872;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse=2131361807;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Subhead=2131361873;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2131361808;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Title=2131361874;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse=2131361809;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2131361942;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2131361875;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2131361876;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2131361877;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2131361878;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2131361879;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2131361880;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button=2131361881;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2131361949;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=2131361950;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=2131361943;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=2131361969;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=2131361882;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2131361883;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2131361884;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch=2131361885;
		@StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2131361886;
		@StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2131361970;
		@StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2131361887;
		@StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2131361888;
		@StyleRes public static final int Base_ThemeOverlay_AppCompat=2131361975;
		@StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar=2131361976;
		@StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark=2131361977;
		@StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2131361978;
		@StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog=2131361816;
		@StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=2131361817;
		@StyleRes public static final int Base_ThemeOverlay_AppCompat_Light=2131361979;
		@StyleRes public static final int Base_Theme_AppCompat=2131361889;
		@StyleRes public static final int Base_Theme_AppCompat_CompactMenu=2131361971;
		@StyleRes public static final int Base_Theme_AppCompat_Dialog=2131361810;
		@StyleRes public static final int Base_Theme_AppCompat_DialogWhenLarge=2131361794;
		@StyleRes public static final int Base_Theme_AppCompat_Dialog_Alert=2131361811;
		@StyleRes public static final int Base_Theme_AppCompat_Dialog_FixedSize=2131361972;
		@StyleRes public static final int Base_Theme_AppCompat_Dialog_MinWidth=2131361812;
		@StyleRes public static final int Base_Theme_AppCompat_Light=2131361890;
		@StyleRes public static final int Base_Theme_AppCompat_Light_DarkActionBar=2131361973;
		@StyleRes public static final int Base_Theme_AppCompat_Light_Dialog=2131361813;
		@StyleRes public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=2131361795;
		@StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_Alert=2131361814;
		@StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=2131361974;
		@StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=2131361815;
		@StyleRes public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=2131361820;
		@StyleRes public static final int Base_V11_Theme_AppCompat_Dialog=2131361818;
		@StyleRes public static final int Base_V11_Theme_AppCompat_Light_Dialog=2131361819;
		@StyleRes public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=2131361828;
		@StyleRes public static final int Base_V12_Widget_AppCompat_EditText=2131361829;
		@StyleRes public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=2131361895;
		@StyleRes public static final int Base_V21_Theme_AppCompat=2131361891;
		@StyleRes public static final int Base_V21_Theme_AppCompat_Dialog=2131361892;
		@StyleRes public static final int Base_V21_Theme_AppCompat_Light=2131361893;
		@StyleRes public static final int Base_V21_Theme_AppCompat_Light_Dialog=2131361894;
		@StyleRes public static final int Base_V22_Theme_AppCompat=2131361940;
		@StyleRes public static final int Base_V22_Theme_AppCompat_Light=2131361941;
		@StyleRes public static final int Base_V23_Theme_AppCompat=2131361944;
		@StyleRes public static final int Base_V23_Theme_AppCompat_Light=2131361945;
		@StyleRes public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=2131361984;
		@StyleRes public static final int Base_V7_Theme_AppCompat=2131361980;
		@StyleRes public static final int Base_V7_Theme_AppCompat_Dialog=2131361981;
		@StyleRes public static final int Base_V7_Theme_AppCompat_Light=2131361982;
		@StyleRes public static final int Base_V7_Theme_AppCompat_Light_Dialog=2131361983;
		@StyleRes public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=2131361985;
		@StyleRes public static final int Base_V7_Widget_AppCompat_EditText=2131361986;
		@StyleRes public static final int Base_Widget_AppCompat_ActionBar=2131361987;
		@StyleRes public static final int Base_Widget_AppCompat_ActionBar_Solid=2131361988;
		@StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabBar=2131361989;
		@StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabText=2131361896;
		@StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabView=2131361897;
		@StyleRes public static final int Base_Widget_AppCompat_ActionButton=2131361898;
		@StyleRes public static final int Base_Widget_AppCompat_ActionButton_CloseMode=2131361899;
		@StyleRes public static final int Base_Widget_AppCompat_ActionButton_Overflow=2131361900;
		@StyleRes public static final int Base_Widget_AppCompat_ActionMode=2131361990;
		@StyleRes public static final int Base_Widget_AppCompat_ActivityChooserView=2131361991;
		@StyleRes public static final int Base_Widget_AppCompat_AutoCompleteTextView=2131361830;
		@StyleRes public static final int Base_Widget_AppCompat_Button=2131361901;
		@StyleRes public static final int Base_Widget_AppCompat_ButtonBar=2131361905;
		@StyleRes public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=2131361993;
		@StyleRes public static final int Base_Widget_AppCompat_Button_Borderless=2131361902;
		@StyleRes public static final int Base_Widget_AppCompat_Button_Borderless_Colored=2131361903;
		@StyleRes public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=2131361992;
		@StyleRes public static final int Base_Widget_AppCompat_Button_Colored=2131361946;
		@StyleRes public static final int Base_Widget_AppCompat_Button_Small=2131361904;
		@StyleRes public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=2131361906;
		@StyleRes public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=2131361907;
		@StyleRes public static final int Base_Widget_AppCompat_CompoundButton_Switch=2131361994;
		@StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle=2131361792;
		@StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=2131361995;
		@StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner=2131361908;
		@StyleRes public static final int Base_Widget_AppCompat_EditText=2131361831;
		@StyleRes public static final int Base_Widget_AppCompat_ImageButton=2131361909;
		@StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar=2131361996;
		@StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=2131361997;
		@StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=2131361998;
		@StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=2131361910;
		@StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=2131361911;
		@StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=2131361912;
		@StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu=2131361913;
		@StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=2131361914;
		@StyleRes public static final int Base_Widget_AppCompat_ListMenuView=2131361999;
		@StyleRes public static final int Base_Widget_AppCompat_ListPopupWindow=2131361915;
		@StyleRes public static final int Base_Widget_AppCompat_ListView=2131361916;
		@StyleRes public static final int Base_Widget_AppCompat_ListView_DropDown=2131361917;
		@StyleRes public static final int Base_Widget_AppCompat_ListView_Menu=2131361918;
		@StyleRes public static final int Base_Widget_AppCompat_PopupMenu=2131361919;
		@StyleRes public static final int Base_Widget_AppCompat_PopupMenu_Overflow=2131361920;
		@StyleRes public static final int Base_Widget_AppCompat_PopupWindow=2131362000;
		@StyleRes public static final int Base_Widget_AppCompat_ProgressBar=2131361821;
		@StyleRes public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=2131361822;
		@StyleRes public static final int Base_Widget_AppCompat_RatingBar=2131361921;
		@StyleRes public static final int Base_Widget_AppCompat_RatingBar_Indicator=2131361947;
		@StyleRes public static final int Base_Widget_AppCompat_RatingBar_Small=2131361948;
		@StyleRes public static final int Base_Widget_AppCompat_SearchView=2131362001;
		@StyleRes public static final int Base_Widget_AppCompat_SearchView_ActionBar=2131362002;
		@StyleRes public static final int Base_Widget_AppCompat_SeekBar=2131361922;
		@StyleRes public static final int Base_Widget_AppCompat_SeekBar_Discrete=2131362003;
		@StyleRes public static final int Base_Widget_AppCompat_Spinner=2131361923;
		@StyleRes public static final int Base_Widget_AppCompat_Spinner_Underlined=2131361796;
		@StyleRes public static final int Base_Widget_AppCompat_TextView_SpinnerItem=2131361924;
		@StyleRes public static final int Base_Widget_AppCompat_Toolbar=2131362004;
		@StyleRes public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=2131361925;
		@StyleRes public static final int Base_Widget_Design_AppBarLayout=2131362005;
		@StyleRes public static final int Base_Widget_Design_TabLayout=2131362006;
		@StyleRes public static final int MyDialogStyle=2131362007;
		@StyleRes public static final int Platform_AppCompat=2131361823;
		@StyleRes public static final int Platform_AppCompat_Light=2131361824;
		@StyleRes public static final int Platform_ThemeOverlay_AppCompat=2131361926;
		@StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark=2131361927;
		@StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light=2131361928;
		@StyleRes public static final int Platform_V11_AppCompat=2131361825;
		@StyleRes public static final int Platform_V11_AppCompat_Light=2131361826;
		@StyleRes public static final int Platform_V14_AppCompat=2131361833;
		@StyleRes public static final int Platform_V14_AppCompat_Light=2131361834;
		@StyleRes public static final int Platform_V21_AppCompat=2131361929;
		@StyleRes public static final int Platform_V21_AppCompat_Light=2131361930;
		@StyleRes public static final int Platform_V25_AppCompat=2131361951;
		@StyleRes public static final int Platform_V25_AppCompat_Light=2131361952;
		@StyleRes public static final int Platform_Widget_AppCompat_Spinner=2131361827;
		@StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat=2131361842;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=2131361843;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=2131361844;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=2131361845;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=2131361846;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=2131361847;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=2131361848;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=2131361849;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=2131361850;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=2131361851;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=2131361852;
		@StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=2131361853;
		@StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton=2131361854;
		@StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=2131361855;
		/**
		 * TextAppearance_AppCompat is 2131362008, the largest value in this class and one above
		 * MyDialogStyle (2131362007). A new style ID must not reuse any value already listed,
		 * because callers tell styles apart only by number.
		 */
		@StyleRes public static final int TextAppearance_AppCompat=2131362008;
	}
}
