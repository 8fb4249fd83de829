package com.mellarex.cylcproperty;

import android.support.annotation.StyleableRes;

/**
 * Styleable attribute indexes, kept as static final ints. That makes each one a compile-time
 * constant, so it can appear in annotation arguments and switch case labels, where a non-final
 * field cannot. Nothing here is ever assigned at run time, and the class has no methods or
 * instances.
 */
public final class R2 {
    /**
     * Each value is the position of one attribute inside its own styleable's attribute array, not
     * a resource ID. It means something only against a TypedArray obtained for that same
     * styleable. SearchView_layout and Spinner_popupTheme are both 4, so passing SearchView_layout
     * to a Spinner TypedArray silently reads the popupTheme slot instead of failing.
     */
    public static final class styleable {
        /**
         * Positions within one group need not begin at 0 or run without gaps. This group's lowest
         * named index is 2 (selectedColor), and a reader must pass these constants rather than
         * counting from 0.
         */
        @StyleableRes
        public static final int LinePageIndicator_selectedColor = 2;

        @StyleableRes
        public static final int LinePageIndicator_strokeWidth = 3;

        @StyleableRes
        public static final int LinePageIndicator_unselectedColor = 4;

        @StyleableRes
        public static final int LinePageIndicator_lineWidth = 5;

        @StyleableRes
        public static final int LinePageIndicator_gapWidth = 6;

        /**
         * Platform attributes (the android_ prefix) and custom attributes share one index space
         * per styleable. Here gravity, orientation, baselineAligned, baselineAlignedChildIndex and
         * weightSum hold 0 to 4. The custom divider, measureWithLargestChild, showDividers and
         * dividerPadding follow at 5 to 8.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 0;

        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 1;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 2;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;

        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4;

        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5;

        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6;

        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 7;

        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 8;

        /**
         * LinearLayoutCompat_Layout is a separate styleable from LinearLayoutCompat, so its
         * indexes restart and overlap the ones above. Declaration order here does not follow value
         * order: gravity 0, width 1, height 2, weight 3. Match by name, never by the order the
         * fields are listed.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;

        /**
         * Only two entries exist for this group: horizontal offset at 0, vertical offset at 1.
         * Swapping them would move a dropdown along the wrong axis without any error.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;

        /**
         * LoadingView indexes are 0 to 2. delay is the last slot, after the text and its
         * appearance.
         */
        @StyleableRes
        public static final int LoadingView_loadingText = 0;

        @StyleableRes
        public static final int LoadingView_loadingTextAppearance = 1;

        @StyleableRes
        public static final int LoadingView_delay = 2;

        /**
         * MenuGroup and MenuItem both name enabled, id, visible, menuCategory and orderInCategory,
         * but at different positions. MenuGroup_android_id is 1, while MenuItem_android_id is 2.
         * The group prefix decides the index, so a constant from one must not be reused for the
         * other.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 0;

        @StyleableRes
        public static final int MenuGroup_android_id = 1;

        @StyleableRes
        public static final int MenuGroup_android_visible = 2;

        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 3;

        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4;

        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 5;

        @StyleableRes
        public static final int MenuItem_android_icon = 0;

        @StyleableRes
        public static final int MenuItem_android_enabled = 1;

        @StyleableRes
        public static final int MenuItem_android_id = 2;

        @StyleableRes
        public static final int MenuItem_android_checked = 3;

        @StyleableRes
        public static final int MenuItem_android_visible = 4;

        @StyleableRes
        public static final int MenuItem_android_menuCategory = 5;

        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 6;

        @StyleableRes
        public static final int MenuItem_android_title = 7;

        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 8;

        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 9;

        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 10;

        @StyleableRes
        public static final int MenuItem_android_checkable = 11;

        @StyleableRes
        public static final int MenuItem_android_onClick = 12;

        /**
         * From here on, MenuItem switches from platform attributes (0 to 12) to custom ones (13 to
         * 16). showAsAction is the first custom slot.
         */
        @StyleableRes
        public static final int MenuItem_showAsAction = 13;

        @StyleableRes
        public static final int MenuItem_actionLayout = 14;

        @StyleableRes
        public static final int MenuItem_actionViewClass = 15;

        @StyleableRes
        public static final int MenuItem_actionProviderClass = 16;

        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 0;

        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 1;

        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 2;

        @StyleableRes
        public static final int MenuView_android_verticalDivider = 3;

        @StyleableRes
        public static final int MenuView_android_headerBackground = 4;

        @StyleableRes
        public static final int MenuView_android_itemBackground = 5;

        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6;

        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 7;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 8;

        /**
         * NavigationView holds positions 0 to 9. The three platform attributes come first, then
         * elevation at 3 through headerLayout at 9.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 0;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 1;

        @StyleableRes
        public static final int NavigationView_android_maxWidth = 2;

        @StyleableRes
        public static final int NavigationView_elevation = 3;

        @StyleableRes
        public static final int NavigationView_menu = 4;

        @StyleableRes
        public static final int NavigationView_itemIconTint = 5;

        @StyleableRes
        public static final int NavigationView_itemTextColor = 6;

        @StyleableRes
        public static final int NavigationView_itemBackground = 7;

        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 8;

        @StyleableRes
        public static final int NavigationView_headerLayout = 9;

        /**
         * PagerSlidingTabStrip runs 0 to 18 with the psts prefix.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 1;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 2;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 3;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerColor = 4;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerWidth = 5;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 6;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 8;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsPaddingMiddle = 9;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 10;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabBackground = 11;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextSize = 12;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextColor = 13;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabSelectedTextColor = 14;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextStyle = 15;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextAllCaps = 16;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextAlpha = 17;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextFontFamily = 18;

        /**
         * PagerSlidingTabStrip2 is an independent styleable with its own pstss prefix and its own
         * 0 to 13 range. Indexes do not line up with the psts group: ScrollOffset is 7 there but 0
         * here. Only pstss constants belong with a PagerSlidingTabStrip2 TypedArray.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssScrollOffset = 0;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssShouldExpand = 1;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssPaddingMiddle = 2;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabPaddingLeftRight = 3;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabBackground = 4;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabIndicatorLeft = 5;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabIndicatorRight = 6;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabIndicatorMiddle = 7;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextSize = 8;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextColor = 9;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextStyle = 10;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextAllCaps = 11;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextAlpha = 12;

        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextFontFamily = 13;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0;

        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 1;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 2;

        /**
         * A single-entry styleable; state_above_anchor is its only index, 0.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0;

        /**
         * PullToRefresh spans 0 to 18. ptrDrawableTop (17) and ptrDrawableBottom (18) sit after
         * ptrAdapterViewBackground rather than beside ptrDrawableStart and ptrDrawableEnd (7 and
         * 8).
         */
        @StyleableRes
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;

        @StyleableRes
        public static final int PullToRefresh_ptrHeaderBackground = 1;

        @StyleableRes
        public static final int PullToRefresh_ptrHeaderTextColor = 2;

        @StyleableRes
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;

        @StyleableRes
        public static final int PullToRefresh_ptrMode = 4;

        @StyleableRes
        public static final int PullToRefresh_ptrShowIndicator = 5;

        @StyleableRes
        public static final int PullToRefresh_ptrDrawable = 6;

        @StyleableRes
        public static final int PullToRefresh_ptrDrawableStart = 7;

        @StyleableRes
        public static final int PullToRefresh_ptrDrawableEnd = 8;

        @StyleableRes
        public static final int PullToRefresh_ptrOverScroll = 9;

        @StyleableRes
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;

        @StyleableRes
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;

        @StyleableRes
        public static final int PullToRefresh_ptrAnimationStyle = 12;

        @StyleableRes
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;

        @StyleableRes
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;

        @StyleableRes
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

        @StyleableRes
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;

        @StyleableRes
        public static final int PullToRefresh_ptrDrawableTop = 17;

        @StyleableRes
        public static final int PullToRefresh_ptrDrawableBottom = 18;

        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 0;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 1;

        /**
         * RecyclerView holds positions 0 to 5. Two platform attributes lead, then layoutManager at
         * 2 through stackFromEnd at 5.
         */
        @StyleableRes
        public static final int RecyclerView_android_orientation = 0;

        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 1;

        @StyleableRes
        public static final int RecyclerView_layoutManager = 2;

        @StyleableRes
        public static final int RecyclerView_spanCount = 3;

        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4;

        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 5;

        /**
         * Both values index the RoundAngleImageView array: roundWidth at 0, roundHeight at 1.
         */
        @StyleableRes
        public static final int RoundAngleImageView_roundWidth = 0;

        @StyleableRes
        public static final int RoundAngleImageView_roundHeight = 1;

        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 0;

        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

        /**
         * SearchView spans 0 to 16, with four platform attributes at 0 to 3.
         * SearchView_android_maxWidth (1) is not interchangeable with
         * NavigationView_android_maxWidth (2) or SnackbarLayout_android_maxWidth (0).
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 0;

        @StyleableRes
        public static final int SearchView_android_maxWidth = 1;

        @StyleableRes
        public static final int SearchView_android_inputType = 2;

        @StyleableRes
        public static final int SearchView_android_imeOptions = 3;

        @StyleableRes
        public static final int SearchView_layout = 4;

        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 5;

        @StyleableRes
        public static final int SearchView_queryHint = 6;

        @StyleableRes
        public static final int SearchView_defaultQueryHint = 7;

        @StyleableRes
        public static final int SearchView_closeIcon = 8;

        @StyleableRes
        public static final int SearchView_goIcon = 9;

        @StyleableRes
        public static final int SearchView_searchIcon = 10;

        @StyleableRes
        public static final int SearchView_searchHintIcon = 11;

        @StyleableRes
        public static final int SearchView_voiceIcon = 12;

        @StyleableRes
        public static final int SearchView_commitIcon = 13;

        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 14;

        @StyleableRes
        public static final int SearchView_queryBackground = 15;

        @StyleableRes
        public static final int SearchView_submitBackground = 16;

        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 0;

        @StyleableRes
        public static final int SnackbarLayout_elevation = 1;

        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 2;

        @StyleableRes
        public static final int Spinner_android_entries = 0;

        @StyleableRes
        public static final int Spinner_android_popupBackground = 1;

        @StyleableRes
        public static final int Spinner_android_prompt = 2;

        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 3;

        @StyleableRes
        public static final int Spinner_popupTheme = 4;

        /**
         * SwipeLayout spans 0 to 6. The four edge offsets occupy 1 to 4 in left, right, top,
         * bottom order.
         */
        @StyleableRes
        public static final int SwipeLayout_drag_edge = 0;

        @StyleableRes
        public static final int SwipeLayout_leftEdgeSwipeOffset = 1;

        @StyleableRes
        public static final int SwipeLayout_rightEdgeSwipeOffset = 2;

        @StyleableRes
        public static final int SwipeLayout_topEdgeSwipeOffset = 3;

        @StyleableRes
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 4;

        @StyleableRes
        public static final int SwipeLayout_show_mode = 5;

        @StyleableRes
        public static final int SwipeLayout_clickToClose = 6;

        /**
         * SwitchCompat spans 0 to 13. Each tint-mode index directly follows its tint: thumbTint 3
         * and thumbTintMode 4, trackTint 6 and trackTintMode 7.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 0;

        @StyleableRes
        public static final int SwitchCompat_android_textOff = 1;

        @StyleableRes
        public static final int SwitchCompat_android_thumb = 2;

        @StyleableRes
        public static final int SwitchCompat_thumbTint = 3;

        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4;

        @StyleableRes
        public static final int SwitchCompat_track = 5;

        @StyleableRes
        public static final int SwitchCompat_trackTint = 6;

        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 7;

        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 8;

        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 9;

        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 10;

        @StyleableRes
        public static final int SwitchCompat_switchPadding = 11;

        @StyleableRes
        public static final int SwitchCompat_splitTrack = 12;

        @StyleableRes
        public static final int SwitchCompat_showText = 13;

        @StyleableRes
        public static final int TabItem_android_icon = 0;

        @StyleableRes
        public static final int TabItem_android_layout = 1;

        @StyleableRes
        public static final int TabItem_android_text = 2;

        /**
         * TabLayout spans 0 to 15. The per-side paddings sit at 11 to 14, and the combined
         * tabPadding at 15.
         */
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 0;

        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 1;

        @StyleableRes
        public static final int TabLayout_tabContentStart = 2;

        @StyleableRes
        public static final int TabLayout_tabBackground = 3;

        @StyleableRes
        public static final int TabLayout_tabMode = 4;

        @StyleableRes
        public static final int TabLayout_tabGravity = 5;

        @StyleableRes
        public static final int TabLayout_tabMinWidth = 6;

        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 7;

        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 8;

        @StyleableRes
        public static final int TabLayout_tabTextColor = 9;

        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 10;

        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 11;

        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 12;

        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 13;

        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 14;

        @StyleableRes
        public static final int TabLayout_tabPadding = 15;

        /**
         * TextAppearance spans 0 to 9. textAllCaps (9) is its only non-platform entry.
         */
        @StyleableRes
        public static final int TextAppearance_android_textSize = 0;

        @StyleableRes
        public static final int TextAppearance_android_typeface = 1;

        @StyleableRes
        public static final int TextAppearance_android_textStyle = 2;

        @StyleableRes
        public static final int TextAppearance_android_textColor = 3;

        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4;

        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5;

        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 6;

        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 7;

        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 8;

        @StyleableRes
        public static final int TextAppearance_textAllCaps = 9;

        /**
         * TextInputLayout spans 0 to 15. The password toggle settings occupy the last five
         * positions, 11 to 15.
         */
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 0;

        @StyleableRes
        public static final int TextInputLayout_android_hint = 1;

        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 2;

        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 3;

        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4;

        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5;

        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 6;

        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 7;

        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 8;

        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 9;

        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 10;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 11;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 12;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 13;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 14;

        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 15;

        /**
         * TitlePageIndicator spans 0 to 14. selectedColor is 3 here but 2 in LinePageIndicator, so
         * the group prefix must match the TypedArray in use.
         */
        @StyleableRes
        public static final int TitlePageIndicator_android_textSize = 0;

        @StyleableRes
        public static final int TitlePageIndicator_android_textColor = 1;

        @StyleableRes
        public static final int TitlePageIndicator_android_background = 2;

        @StyleableRes
        public static final int TitlePageIndicator_selectedColor = 3;

        @StyleableRes
        public static final int TitlePageIndicator_clipPadding = 4;

        @StyleableRes
        public static final int TitlePageIndicator_footerColor = 5;

        @StyleableRes
        public static final int TitlePageIndicator_footerLineHeight = 6;

        @StyleableRes
        public static final int TitlePageIndicator_footerIndicatorStyle = 7;

        @StyleableRes
        public static final int TitlePageIndicator_footerIndicatorHeight = 8;

        @StyleableRes
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;

        @StyleableRes
        public static final int TitlePageIndicator_footerPadding = 10;

        @StyleableRes
        public static final int TitlePageIndicator_linePosition = 11;

        @StyleableRes
        public static final int TitlePageIndicator_selectedBold = 12;

        @StyleableRes
        public static final int TitlePageIndicator_titlePadding = 13;

        @StyleableRes
        public static final int TitlePageIndicator_topPadding = 14;

        /**
         * Toolbar fields are declared out of value order, and the values cover 0 to 28. Look up an
         * attribute by name, not by its neighbours in this list. titleMargins (19) and titleMargin
         * (14) are distinct entries despite the near-identical names. Reading one in place of the
         * other returns a different attribute.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 0;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 1;

        /**
         * Declared second, but 19 is its position in the Toolbar array.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 19;

        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5;

        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 6;

        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7;

        @StyleableRes
        public static final int Toolbar_contentInsetRight = 8;

        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 9;

        /**
         * titleMarginTop is 17, one below titleMarginBottom (18) further down. The margin slots
         * run Start 15, End 16, Top 17, Bottom 18.
         */
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 17;

        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 20;

        @StyleableRes
        public static final int Toolbar_collapseIcon = 22;

        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 23;

        @StyleableRes
        public static final int Toolbar_navigationIcon = 24;

        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 25;

        @StyleableRes
        public static final int Toolbar_logoDescription = 26;

        @StyleableRes
        public static final int Toolbar_titleTextColor = 27;

        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 28;

        /**
         * popupTheme sits at 11, between contentInsetEndWithActions (10) and titleTextAppearance
         * (12).
         */
        @StyleableRes
        public static final int Toolbar_popupTheme = 11;

        @StyleableRes
        public static final int Toolbar_title = 2;

        @StyleableRes
        public static final int Toolbar_subtitle = 3;

        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 12;

        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 13;

        @StyleableRes
        public static final int Toolbar_titleMargin = 14;

        @StyleableRes
        public static final int Toolbar_titleMarginStart = 15;

        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 16;

        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 18;

        /**
         * contentInsetEndWithActions is 10, directly after contentInsetStartWithNavigation (9). It
         * belongs with the other content insets at 5 to 10, though it is declared here near the
         * end.
         */
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10;

        @StyleableRes
        public static final int Toolbar_logo = 4;

        @StyleableRes
        public static final int Toolbar_buttonGravity = 21;

        /**
         * UnderlinePageIndicator defines 0, 2, 3 and 4 only. fades, fadeDelay and fadeLength start
         * at 2, so reading them as 1 to 3 would shift every value by one slot.
         */
        @StyleableRes
        public static final int UnderlinePageIndicator_android_background = 0;

        @StyleableRes
        public static final int UnderlinePageIndicator_fades = 2;

        @StyleableRes
        public static final int UnderlinePageIndicator_fadeDelay = 3;

        @StyleableRes
        public static final int UnderlinePageIndicator_fadeLength = 4;
    }
}
