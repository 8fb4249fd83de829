/*
 * Supplies the numbers an Android app passes to its resource and view lookups, as static final
 * ints in nested classes grouped by kind: styleable attribute indexes, styles, view ids, integers,
 * drawables, dimensions and animations. A styleable index is read from the TypedArray that
 * obtainStyledAttributes returns. The other values go to calls such as findViewById,
 * Resources.getInteger, getDimensionPixelSize or AnimationUtils.loadAnimation. Nothing is
 * computed, shared or changed, and no call order applies, because the Java compiler copies each
 * constant into every class that reads it. Each field carries a support annotation such as @IdRes,
 * so lint can report a value passed where another resource kind is expected.
 */
package com.mellarex.cylcproperty;

import android.support.annotation.AnimRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Styleable attribute indexes, kept as static final ints. That makes each one a compile-time
 * constant, so it can appear in annotation arguments and switch case labels, where a non-final
 * field cannot. Nothing here is ever assigned at run time, and the class has no methods or
 * instances.
 */
// Resource constants: styleable attribute indices and style resource IDs.
public final class R2 {
    /**
     * Values in this class are slot positions inside one attribute array, not resource ids, so
     * numbering restarts at zero for each name prefix and small numbers repeat across groups.
     * LinearLayoutCompat_android_gravity, ListPopupWindow_android_dropDownHorizontalOffset and
     * LoadingView_loadingText are all 0. Each one only means something with the TypedArray
     * obtained for the array its prefix names. Passing LoadingView_loadingText to a
     * LinearLayoutCompat TypedArray compiles, since both are plain ints, but it reads the gravity
     * slot instead of the text.
     */
    public static final class styleable {
        /**
         * The LinePageIndicator entries hold indices 2 through 6, one per attribute and in
         * declaration order. getColor(LinePageIndicator_selectedColor, fallback) therefore reads
         * position 2 of that indicator's TypedArray, and it returns the fallback when neither the
         * layout nor the style set the attribute. Reading a colour index with a dimension getter,
         * or the reverse, still compiles, so a mismatch shows up only at run time.
         */
        @StyleableRes
        public static final int LinePageIndicator_selectedColor = 2;

        @StyleableRes
        public static final int LinePageIndicator_strokeWidth = 3;

        /**
         * unselectedColor sits at 4, between strokeWidth at 3 and lineWidth at 5, so the two
         * colour attributes of this group, at 2 and 4, are not adjacent. Code that walks a span of
         * slots cannot assume that attributes of one value type are grouped together; each getter
         * call has to use the named constant for the attribute it reads.
         */
        @StyleableRes
        public static final int LinePageIndicator_unselectedColor = 4;

        @StyleableRes
        public static final int LinePageIndicator_lineWidth = 5;

        /**
         * A view that loops i from 0 to getIndexCount() - 1 and switches on getIndex(i) only
         * visits attributes that were actually given. A case for LinePageIndicator_gapWidth, value
         * 6, runs only when gapWidth appears in the XML or the applied style. The default for an
         * unset gap has to come from the code around that loop, not from this constant.
         */
        @StyleableRes
        public static final int LinePageIndicator_gapWidth = 6;

        /**
         * The nine LinearLayoutCompat indices run 0 through 8 with no repeats. The five
         * android_-prefixed framework attributes take 0 to 4 and the unprefixed ones follow at 5
         * to 8. Every group in this class that mixes both kinds has the same split, with android_
         * names first. For example, MenuItem has 0 to 12 framework and 13 to 16 unprefixed, and
         * SearchView has 0 to 3 framework and 4 to 16 unprefixed.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 0;

        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 1;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 2;

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;

        /**
         * weightSum at 4 is the last framework slot of this group, so the jump to divider at 5 is
         * where the unprefixed attributes begin. An index outside 0 to 8 passed to this group's
         * TypedArray is out of range for it.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4;

        /**
         * divider, measureWithLargestChild, showDividers and dividerPadding occupy 5 to 8 in
         * declaration order. A flag-style attribute such as showDividers and a drawable such as
         * divider share one array, so each must be read with the getter that matches its own value
         * type, using these exact indices.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5;

        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6;

        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 7;

        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 8;

        /**
         * Declaration order here does not follow index order: the four LinearLayoutCompat_Layout
         * entries run 2, 1, 0, 3 (height, width, gravity, weight). Only the number matters to the
         * compiler and to TypedArray, so moving these lines is harmless. A reader checking for
         * gaps or clashes has to compare the values, not the positions in the list.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1;

        /**
         * layout_gravity is slot 0 of the LinearLayoutCompat_Layout array, while gravity without
         * the layout_ prefix is slot 0 of the separate LinearLayoutCompat array. The two share a
         * number but belong to different TypedArrays, one read for the container and one for each
         * child's layout parameters.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;

        /**
         * layout_weight at 3 is the highest index in this four-entry group, so the valid range for
         * this array is 0 to 3. Using LinearLayoutCompat_weightSum, which is 4, against this
         * group's TypedArray would be outside that range even though the names look related.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;

        /**
         * Both ListPopupWindow entries are framework attributes at 0 and 1, horizontal offset
         * before vertical. A dimension read at either index returns the given fallback when the
         * attribute is unset, so a popup with neither offset set gets the fallback values for
         * both.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;

        /**
         * LoadingView has three unprefixed indices, 0 to 2: loadingText, loadingTextAppearance and
         * delay. None of them is a framework attribute, so this group starts its own attributes at
         * 0 rather than after a block of android_ entries.
         */
        @StyleableRes
        public static final int LoadingView_loadingText = 0;

        @StyleableRes
        public static final int LoadingView_loadingTextAppearance = 1;

        /**
         * delay at 2 is only a position; the index says nothing about the value's type or unit.
         * Whatever getter the loading view calls with LoadingView_delay decides whether the stored
         * value is read as an integer, a dimension or something else.
         */
        @StyleableRes
        public static final int LoadingView_delay = 2;

        /**
         * MenuGroup has six framework attributes at 0 to 5 and no unprefixed ones. enabled, id and
         * visible come first, then menuCategory, orderInCategory and checkableBehavior, so the
         * highest valid index for this array is 5.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 0;

        @StyleableRes
        public static final int MenuGroup_android_id = 1;

        @StyleableRes
        public static final int MenuGroup_android_visible = 2;

        /**
         * MenuGroup_android_menuCategory is 3, while MenuItem_android_menuCategory further down is
         * 5. The same framework attribute sits at a different slot in each styleable, so an index
         * copied from one group to the other compiles and silently reads a different attribute.
         */
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 3;

        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4;

        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 5;

        /**
         * MenuItem is one of the larger groups here, with seventeen entries numbered 0 to 16 and
         * no repeats. The thirteen framework attributes fill 0 to 12 and the four unprefixed
         * action attributes fill 13 to 16.
         */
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

        /**
         * title is 7 and titleCondensed is 8. Reading a string from a TypedArray at either index
         * returns null when the menu XML omits that attribute, so callers that need text have to
         * handle the null case themselves.
         */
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
         * showAsAction at 13 is the first unprefixed MenuItem attribute, one past onClick at 12.
         * Its neighbours actionLayout at 14, actionViewClass at 15 and actionProviderClass at 16
         * complete the group in declaration order.
         */
        @StyleableRes
        public static final int MenuItem_showAsAction = 13;

        @StyleableRes
        public static final int MenuItem_actionLayout = 14;

        @StyleableRes
        public static final int MenuItem_actionViewClass = 15;

        /**
         * actionProviderClass at 16 is the top of the MenuItem range. An index of 17 or more has
         * no MenuItem attribute behind it among these constants.
         */
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 16;

        /**
         * MenuView spans 0 to 8: seven framework attributes from windowAnimationStyle at 0 to
         * itemIconDisabledAlpha at 6, then preserveIconSpacing at 7 and subMenuArrow at 8.
         */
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

        /**
         * preserveIconSpacing at 7 and subMenuArrow at 8 are the only unprefixed MenuView
         * attributes. As in the other mixed groups, they come after the framework block and are
         * declared in index order.
         */
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 7;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 8;

        /**
         * NavigationView has ten entries, 0 to 9. background, fitsSystemWindows and maxWidth are
         * framework attributes at 0 to 2; elevation, menu, item styling and headerLayout follow at
         * 3 to 9.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 0;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 1;

        /**
         * The framework maxWidth attribute has a different index in each group that declares it:
         * NavigationView uses 2, SearchView uses 1 and SnackbarLayout uses 0. Each constant is
         * valid only for the TypedArray of its own prefix.
         */
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 2;

        /**
         * NavigationView_elevation is 3 but SnackbarLayout_elevation is 1. Both name the same
         * unprefixed attribute, yet they are separate slots in separate arrays.
         */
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
         * PagerSlidingTabStrip has nineteen entries, 0 to 18, all unprefixed and in declaration
         * order. The indicator, underline and divider colour and size attributes fill 0 to 6, and
         * tab layout and text attributes follow.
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

        /**
         * pstsScrollOffset is 7 here, while the similarly named pstssScrollOffset of
         * PagerSlidingTabStrip2 is 0. The two prefixes differ by one letter, so a constant from
         * the wrong group is easy to pick by autocomplete and still compiles.
         */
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

        /**
         * The five text attributes TabTextSize, TabTextColor, TabSelectedTextColor, TabTextStyle
         * and TabTextAllCaps take 12 to 16. TabTextAlpha at 17 and TabTextFontFamily at 18 follow
         * them.
         */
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

        /**
         * pstsTabTextFontFamily at 18 is the highest index of this group, so the valid range for
         * the PagerSlidingTabStrip array ends at 18.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextFontFamily = 18;

        /**
         * PagerSlidingTabStrip2 has fourteen entries, 0 to 13, all with the pstss prefix. Several
         * of them share attribute names with the first strip but not index numbers: TabTextSize is
         * 12 there and 8 here.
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

        /**
         * The three indicator attributes TabIndicatorLeft, TabIndicatorRight and
         * TabIndicatorMiddle sit at 5, 6 and 7, after TabBackground at 4. The first strip has no
         * attributes with these names.
         */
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

        /**
         * pstssTabTextFontFamily at 13 closes the PagerSlidingTabStrip2 range, which is five slots
         * shorter than the 0 to 18 range of the first strip.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextFontFamily = 13;

        /**
         * PopupWindow has framework popupBackground at 0 and popupAnimationStyle at 1, then
         * unprefixed overlapAnchor at 2. Spinner_android_popupBackground further down is 1, not 0,
         * so the two are not interchangeable.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0;

        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 1;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 2;

        /**
         * PopupWindowBackgroundState holds one attribute, so 0 is the only valid index for its
         * array. Single-entry groups such as this one, ScrimInsetsFrameLayout and
         * ScrollingViewBehavior_Layout still need their own constant because each belongs to a
         * distinct TypedArray.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0;

        /**
         * PullToRefresh has nineteen unprefixed entries, 0 to 18. Background and header colours
         * take 0 to 3, ptrMode is 4, and drawing, scrolling and animation options follow.
         */
        @StyleableRes
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;

        @StyleableRes
        public static final int PullToRefresh_ptrHeaderBackground = 1;

        @StyleableRes
        public static final int PullToRefresh_ptrHeaderTextColor = 2;

        @StyleableRes
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;

        /**
         * ptrMode at 4 is a single slot. Whatever form the value has, the index only selects
         * position 4 of the PullToRefresh TypedArray, and the reading code decides how it is
         * interpreted.
         */
        @StyleableRes
        public static final int PullToRefresh_ptrMode = 4;

        @StyleableRes
        public static final int PullToRefresh_ptrShowIndicator = 5;

        /**
         * The drawable attributes of this group are not adjacent. ptrDrawable, ptrDrawableStart
         * and ptrDrawableEnd sit at 6, 7 and 8, while ptrDrawableTop and ptrDrawableBottom sit at
         * 17 and 18, after ptrAdapterViewBackground at 16.
         */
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

        /**
         * ptrDrawableBottom at 18 ends the PullToRefresh range. Like ptrDrawableTop at 17, its
         * slot comes after every other option in this group.
         */
        @StyleableRes
        public static final int PullToRefresh_ptrDrawableBottom = 18;

        /**
         * RecycleListView and RecyclerView are different prefixes whose names differ by two
         * letters. Each numbers its own attributes from 0, so
         * RecycleListView_paddingBottomNoButtons and RecyclerView_android_orientation are both 0.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 0;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 1;

        /**
         * RecyclerView spans 0 to 5: framework orientation and descendantFocusability at 0 and 1,
         * then layoutManager, spanCount, reverseLayout and stackFromEnd at 2 to 5.
         */
        @StyleableRes
        public static final int RecyclerView_android_orientation = 0;

        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 1;

        @StyleableRes
        public static final int RecyclerView_layoutManager = 2;

        /**
         * spanCount at 3 sits between layoutManager at 2 and reverseLayout at 4. An integer read
         * there returns the caller's fallback when the attribute is unset, so a layout without
         * spanCount gets whatever default the reading code passes.
         */
        @StyleableRes
        public static final int RecyclerView_spanCount = 3;

        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4;

        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 5;

        /**
         * RoundAngleImageView has two unprefixed entries, roundWidth at 0 and roundHeight at 1.
         * Any other index is outside this group's array.
         */
        @StyleableRes
        public static final int RoundAngleImageView_roundWidth = 0;

        @StyleableRes
        public static final int RoundAngleImageView_roundHeight = 1;

        /**
         * ScrimInsetsFrameLayout_insetForeground and
         * ScrollingViewBehavior_Layout_behavior_overlapTop are both 0, each the only slot of its
         * own array.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 0;

        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

        /**
         * SearchView has seventeen entries, 0 to 16. focusable, maxWidth, inputType and imeOptions
         * are framework attributes at 0 to 3; layout, hint and the icon and background attributes
         * follow at 4 to 16.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 0;

        @StyleableRes
        public static final int SearchView_android_maxWidth = 1;

        @StyleableRes
        public static final int SearchView_android_inputType = 2;

        @StyleableRes
        public static final int SearchView_android_imeOptions = 3;

        /**
         * SearchView_layout at 4 is the first unprefixed attribute, directly after imeOptions at
         * 3. The icon attributes closeIcon to commitIcon then take 8 to 13 in declaration order.
         */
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

        /**
         * submitBackground at 16 closes the SearchView range; suggestionRowLayout at 14 and
         * queryBackground at 15 precede it.
         */
        @StyleableRes
        public static final int SearchView_submitBackground = 16;

        /**
         * SnackbarLayout has three entries: framework maxWidth at 0, then elevation at 1 and
         * maxActionInlineWidth at 2.
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 0;

        @StyleableRes
        public static final int SnackbarLayout_elevation = 1;

        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 2;

        /**
         * Spinner spans 0 to 4: framework entries, popupBackground, prompt and dropDownWidth at 0
         * to 3, then popupTheme at 4.
         */
        @StyleableRes
        public static final int Spinner_android_entries = 0;

        @StyleableRes
        public static final int Spinner_android_popupBackground = 1;

        @StyleableRes
        public static final int Spinner_android_prompt = 2;

        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 3;

        /**
         * Spinner_popupTheme is 4 while Toolbar_popupTheme is 11, so the same attribute name maps
         * to different slots depending on which styleable array was loaded.
         */
        @StyleableRes
        public static final int Spinner_popupTheme = 4;

        /**
         * SwipeLayout has seven unprefixed entries, 0 to 6. Underscore names such as drag_edge and
         * show_mode sit beside camelCase names such as leftEdgeSwipeOffset; the constant names
         * follow the attribute names exactly, so the case style cannot be changed here alone.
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

        /**
         * show_mode at 5 sits after the four edge offsets at 1 to 4 and before clickToClose at 6.
         */
        @StyleableRes
        public static final int SwipeLayout_show_mode = 5;

        @StyleableRes
        public static final int SwipeLayout_clickToClose = 6;

        /**
         * SwitchCompat has fourteen entries, 0 to 13: framework textOn, textOff and thumb at 0 to
         * 2, then the tint, track, padding and text attributes at 3 to 13.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 0;

        @StyleableRes
        public static final int SwitchCompat_android_textOff = 1;

        @StyleableRes
        public static final int SwitchCompat_android_thumb = 2;

        /**
         * thumbTint and thumbTintMode at 3 and 4 come before track at 5, and trackTint and
         * trackTintMode follow at 6 and 7. Each tint and its mode therefore sit in consecutive
         * slots.
         */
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

        /**
         * TabItem has three framework attributes, icon, layout and text, at 0 to 2 and nothing
         * unprefixed.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 0;

        @StyleableRes
        public static final int TabItem_android_layout = 1;

        @StyleableRes
        public static final int TabItem_android_text = 2;

        /**
         * TabLayout has sixteen unprefixed entries, 0 to 15, starting with tabIndicatorColor at 0
         * and tabIndicatorHeight at 1.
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

        /**
         * tabPadding at 15 comes after the four side paddings at 11 to 14, Start, Top, End and
         * Bottom. If both kinds are set, the TypedArray holds both, and the reading code decides
         * which one wins.
         */
        @StyleableRes
        public static final int TabLayout_tabPadding = 15;

        /**
         * TextAppearance has ten entries: nine framework text attributes at 0 to 8 and textAllCaps
         * at 9. The three shadow offsets and the radius take 5 to 8 in declaration order.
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

        /**
         * TextAppearance_textAllCaps at 9 is the group's only unprefixed attribute, placed after
         * shadowRadius at 8.
         */
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 9;

        /**
         * TextInputLayout has sixteen entries, 0 to 15: framework textColorHint and hint at 0 and
         * 1, then hint, error, counter and password toggle attributes at 2 to 15.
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

        /**
         * The five password toggle attributes take 11 to 15 in declaration order: Enabled,
         * Drawable, ContentDescription, Tint and TintMode.
         */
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
         * TitlePageIndicator has fifteen entries, 0 to 14: framework textSize, textColor and
         * background at 0 to 2, then selectedColor through topPadding at 3 to 14.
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
         * The twenty-nine Toolbar entries are declared out of index order, but together they cover
         * 0 to 28 once each. By value: 0 gravity, 1 minHeight, 2 title, 3 subtitle, 4 logo, 5 to
         * 10 the six contentInset attributes, 11 popupTheme, 12 and 13 the text appearances, 14 to
         * 19 the title margins, 20 maxButtonHeight, 21 buttonGravity, 22 and 23 collapse icon and
         * description, 24 and 25 navigation icon and description, 26 logoDescription, 27 and 28
         * title and subtitle text colours.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 0;

        @StyleableRes
        public static final int Toolbar_android_minHeight = 1;

        /**
         * Toolbar_titleMargins is declared near the top of the group but its value, 19, places it
         * after titleMarginBottom at 18 and before maxButtonHeight at 20. Its name differs from
         * Toolbar_titleMargin, which is 14, by one letter.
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
         * Toolbar_popupTheme is 11, between contentInsetEndWithActions at 10, declared much later,
         * and titleTextAppearance at 12.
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
         * contentInsetEndWithActions at 10 completes the inset run of 5 to 10: Start 5, End 6,
         * Left 7, Right 8, StartWithNavigation 9. It is declared after the title margin entries.
         */
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10;

        @StyleableRes
        public static final int Toolbar_logo = 4;

        /**
         * buttonGravity at 21 is declared last but is not the highest Toolbar index;
         * subtitleTextColor at 28 is.
         */
        @StyleableRes
        public static final int Toolbar_buttonGravity = 21;

        /**
         * UnderlinePageIndicator here holds background at 0, fades at 2, fadeDelay at 3 and
         * fadeLength at 4. Slot 1, selectedColor, is declared separately after the progress
         * entries, so the group still covers 0 to 4.
         */
        @StyleableRes
        public static final int UnderlinePageIndicator_android_background = 0;

        @StyleableRes
        public static final int UnderlinePageIndicator_fades = 2;

        @StyleableRes
        public static final int UnderlinePageIndicator_fadeDelay = 3;

        @StyleableRes
        public static final int UnderlinePageIndicator_fadeLength = 4;

        /**
         * The progress_pull_to_refresh prefix is lowercase, unlike the other groups, but works the
         * same way: outline_color is slot 0 and width is slot 1 of that array.
         */
        @StyleableRes public static final int progress_pull_to_refresh_outline_color = 0;
        @StyleableRes public static final int progress_pull_to_refresh_width = 1;
        /**
         * UnderlinePageIndicator_selectedColor fills slot 1, between android_background at 0 and
         * fades at 2. It is declared apart from its group, so reading only the group's main block
         * would miss it.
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
         * ViewBackgroundHelper has background at 0, backgroundTint at 1 and backgroundTintMode at
         * 2. The VerifyCode entries just above are written as hex literals from 0x00000000 to
         * 0x00000005, which are the same ints as 0 to 5; the literal style does not change the
         * value.
         */
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        @StyleableRes public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        @StyleableRes public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        @StyleableRes public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        @StyleableRes public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        @StyleableRes public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        @StyleableRes public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * ViewStubCompat is declared as id 0, inflatedId 2, layout 1, so its three slots are 0 to
         * 2 even though the declaration order is 0, 2, 1.
         */
        @StyleableRes public static final int ViewStubCompat_android_id = 0;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes public static final int ViewStubCompat_android_layout = 1;
        /**
         * View covers 0 to 4 and is declared out of order: theme at 0, focusable at 1,
         * paddingStart at 2, paddingEnd at 3 and the unprefixed theme at 4.
         */
        @StyleableRes public static final int View_android_focusable = 1;
        @StyleableRes public static final int View_android_theme = 0;
        @StyleableRes public static final int View_paddingEnd = 3;
        @StyleableRes public static final int View_paddingStart = 2;
        /**
         * View_theme at 4 and View_android_theme at 0 are separate slots, one for the unprefixed
         * attribute and one for the framework attribute. Reading one never returns the value
         * stored under the other, so code accepting either has to check both.
         */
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
     * Unlike styleable indexes, these are full style resource ids written in decimal, such as
     * those passed to setTheme or a ContextThemeWrapper. Subtracting 2131361792, which is
     * 0x7f0a0000, gives the low part. The values here span 2131361792 to 2131362008, that is
     * 0x7f0a0000 to 0x7f0a00d8, and they are listed by name, not by value.
     */
    public static final class style {
        /**
         * AlertDialog_AppCompat is 2131361953; 2131361953 minus 2131361792 is 161, so in hex it is
         * 0x7f0a00a1. The Light variant below is one higher, 0x7f0a00a2.
         */
        @StyleRes public static final int AlertDialog_AppCompat=2131361953;
        @StyleRes public static final int AlertDialog_AppCompat_Light=2131361954;
        @StyleRes public static final int Animation_AppCompat_Dialog=2131361955;
        @StyleRes public static final int Animation_AppCompat_DropDownUp=2131361956;
        @StyleRes public static final int Animation_Design_BottomSheetDialog=2131361957;
        /**
         * The four AppTheme entries are consecutive: 2131361958 to 2131361961, or 0x7f0a00a6 to
         * 0x7f0a00a9. That adjacency follows their names and gives no hierarchy between them.
         */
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
        /**
         * Base_TextAppearance_AppCompat is 2131361856, 0x7f0a0040, and Body1 and Body2 follow at
         * 0x41 and 0x42. Base_TextAppearance_AppCompat_Button, listed next, is 2131361832, which
         * is 0x7f0a0028, so name order and value order part here.
         */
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
        /**
         * Base_TextAppearance_AppCompat_Inverse is 2131361804, 0x7f0a000c, far below its
         * non-inverse siblings around 0x7f0a0040. Entries with similar names can sit far apart in
         * value.
         */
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
        /**
         * Base_Theme_AppCompat is 2131361889, 0x7f0a0061, and Base_Theme_AppCompat_Light follows
         * at 0x7f0a0062. A style id goes to APIs that take a theme or style resource, never to
         * findViewById or a TypedArray getter.
         */
        @StyleRes public static final int Base_Theme_AppCompat=2131361889;
        @StyleRes public static final int Base_Theme_AppCompat_CompactMenu=2131361971;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog=2131361810;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 2131361794, 0x7f0a0002, and its Light variant is
         * 2131361795, 0x7f0a0003. These are among the lowest values in the class.
         */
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
        /**
         * The version-tagged entries Base_V22, Base_V23 and Base_V7 are distinct ids whether or
         * not their contents differ: Base_V22_Theme_AppCompat is 2131361940, 0x7f0a0094, while
         * Base_V7_Theme_AppCompat is 2131361980, 0x7f0a00bc.
         */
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
        /**
         * Base_Widget_AppCompat_DrawerArrowToggle is 2131361792, exactly 0x7f0a0000, the smallest
         * value in this class. Its Common variant, 2131361995, is 0x7f0a00cb.
         */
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
        /**
         * MyDialogStyle is 2131362007, 0x7f0a00d7, one below the class's largest value. Like every
         * entry here it is only an id; the attributes it applies live in the style it names.
         */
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
        /**
         * Platform_V25_AppCompat and its Light variant are 2131361951 and 2131361952, 0x7f0a009f
         * and 0x7f0a00a0. AlertDialog_AppCompat follows at 0x7f0a00a1 even though it is listed
         * near the top.
         */
        @StyleRes public static final int Platform_V25_AppCompat=2131361951;
        @StyleRes public static final int Platform_V25_AppCompat_Light=2131361952;
        @StyleRes public static final int Platform_Widget_AppCompat_Spinner=2131361827;
        /**
         * The twelve RtlOverlay entries run 2131361842 to 2131361853, 0x7f0a0032 to 0x7f0a003d,
         * without gaps. The two RtlUnderlay entries take 0x7f0a003e and 0x7f0a003f, and the next
         * value, 0x7f0a0040, belongs to Base_TextAppearance_AppCompat.
         */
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
         * TextAppearance_AppCompat is 2131362008, 0x7f0a00d8, the largest value in this class. The
         * Base_TextAppearance_AppCompat entry with a similar name is a different id, 0x7f0a0040.
         */
        @StyleRes public static final int TextAppearance_AppCompat=2131362008;
    }

    /**
     * View ids in this class appear in two literal styles: hex such as 0x7f0e00c5 and decimal such
     * as 2131624014. Both share the prefix 0x7f0e0000, which is 2131623936, so subtracting that
     * from a decimal value gives the low hex part. A switch on View.getId() can use these as case
     * labels; two equal values in one switch would be a duplicate label error at compile time.
     */
    public static final class id {
        /**
         * a_name_txt, b_name_txt and agreement_name_txt are 0x7f0e00c5, 0x7f0e00c6 and 0x7f0e00c7.
         * The ids are adjacent even though the three names are far apart in the list.
         */
        @IdRes
        public static final int a_name_txt=0x7f0e00c5;//名文本视图
        @IdRes
        public static final int about_delete_img=0x7f0e0173;
        @IdRes
        public static final int about_edit=0x7f0e0146;//编辑
        @IdRes
        public static final int about_img=0x7f0e0147;//图片视图
        @IdRes
        public static final int about_phone_layout=0x7f0e0095;
        @IdRes
        public static final int about_txt=0x7f0e0155;//关于文本
        @IdRes
        public static final int action0=0x7f0e0305;
        @IdRes
        public static final int action_bar=0x7f0e0085;
        /**
         * action_bar_activity_content is 0x7f0e0000, or 2131623936 in decimal. It starts a run up
         * to 0x7f0e0020 where values follow alphabetical name order across both literal styles:
         * action_bar_spinner 0x01, action_menu_divider 0x02, action_menu_presenter 0x03,
         * auto_focus 0x04, decode 0x05, and so on.
         */
        @IdRes
        public static final int action_bar_activity_content=0x7f0e0000;
        /**
         * action_bar_container is 0x7f0e0084 but action_bar is 0x7f0e0085, so above the low run
         * the values no longer follow name order. action_context_bar at 0x86 and edit_query at
         * 0x87 continue this block.
         */
        @IdRes
        public static final int action_bar_container=0x7f0e0084;
        @IdRes
        public static final int action_bar_root=0x7f0e0080;
        @IdRes
        public static final int action_bar_spinner=0x7f0e0001;
        @IdRes
        public static final int action_bar_subtitle=0x7f0e0064;
        @IdRes
        public static final int action_bar_title=0x7f0e0063;
        @IdRes
        public static final int action_container=0x7f0e0302;
        @IdRes
        public static final int action_context_bar=0x7f0e0086;
        @IdRes
        public static final int action_divider=0x7f0e0309;
        @IdRes
        public static final int action_image=0x7f0e0303;
        @IdRes
        public static final int action_menu_divider=0x7f0e0002;
        @IdRes
        public static final int action_menu_presenter=0x7f0e0003;
        @IdRes
        public static final int action_mode_bar=0x7f0e0082;
        @IdRes
        public static final int action_mode_bar_stub=0x7f0e0081;
        @IdRes
        public static final int action_mode_close_button=0x7f0e0065;
        @IdRes
        public static final int action_settings=0x7f0e0338;
        @IdRes
        public static final int action_text=0x7f0e0304;
        @IdRes
        public static final int actionbarLayoutId=0x7f0e02b4;//actionbar布局id
        @IdRes
        public static final int actions=0x7f0e0311;
        @IdRes
        public static final int activity_chooser_view_content=0x7f0e0066;
        @IdRes
        public static final int activity_play=0x7f0e01fa;
        @IdRes
        public static final int add=0x7f0e0030;
        @IdRes
        public static final int add_goods_layout=0x7f0e015e;//添加商品布局
        @IdRes
        public static final int add_house_layout=0x7f0e015d;//添加房屋布局
        @IdRes
        public static final int add_layout=0x7f0e0285;//添加布局
        @IdRes
        public static final int address=0x7f0e01ee;//地址
        @IdRes
        public static final int address_delete_img=0x7f0e00da;//地址删除
        @IdRes
        public static final int address_edit=0x7f0e00d9;//编辑地址
        @IdRes
        public static final int address_txt=0x7f0e0174;//地址文本
        @IdRes
        public static final int addressname_txt=0x7f0e02d3;//地址名称文本
        @IdRes
        public static final int advertisement_img=0x7f0e00cd;
        @IdRes
        public static final int advice_edit=0x7f0e0241;
        @IdRes
        public static final int advice_img=0x7f0e025f;//advice图片
        @IdRes
        public static final int advice_layout=0x7f0e022d;
        @IdRes
        public static final int advice_type_edit=0x7f0e023f;
        @IdRes
        public static final int advice_type_layout=0x7f0e023e;
        @IdRes
        public static final int agreement_name_txt=0x7f0e00c7;//同意名称文本的id
        @IdRes
        public static final int agree_layout=0x7f0e01e0;//同意布局的id
        @IdRes
        public static final int alertTitle=0x7f0e0079;
        @IdRes
        public static final int alipay_layout=0x7f0e0288;//阿里布局id
        @IdRes
        public static final int all=0x7f0e0048;
        /**
         * always, collapseActionView, ifRoom, never and withText form the consecutive run
         * 0x7f0e004c to 0x7f0e0050 in name order. ifRoom and never are written in decimal further
         * down, as 2131624014 and 2131624015.
         */
        @IdRes
        public static final int always=0x7f0e004c;
        @IdRes
        public static final int amount=0x7f0e02d9;
        @IdRes
        public static final int amount_txt=0x7f0e0153;//amount数量文本
        @IdRes
        public static final int apply_layout=0x7f0e01e6;
        @IdRes
        public static final int area_delete_img=0x7f0e00a4;//area区域删除img
        @IdRes
        public static final int area_edit=0x7f0e00a3;//area区域编辑
        @IdRes
        public static final int area_img=0x7f0e00ce;//区域img
        @IdRes
        public static final int area_txt=0x7f0e025b;//区域文本
        @IdRes
        public static final int arrow_img=0x7f0e02f9;//箭头
        @IdRes
        public static final int auto=0x7f0e0037;
        @IdRes
        public static final int auto_focus=0x7f0e0004;
        @IdRes
        public static final int b_name_txt=0x7f0e00c6;
        @IdRes
        public static final int back_arrow_img=0x7f0e00eb;//返回箭头img
        @IdRes
        public static final int bar_chart=0x7f0e010d;
        @IdRes
        public static final int bar_layout=0x7f0e00ea;
        @IdRes
        public static final int bar_set_img=0x7f0e00ed;//设置图片
        @IdRes
        public static final int base_layout=0x7f0e014c;//基础布局
        @IdRes
        public static final int beginning=0x7f0e004a;
        @IdRes
        public static final int block_img=0x7f0e0326;
        @IdRes
        public static final int block_layout=0x7f0e0325;
        @IdRes
        public static final int block_no_txt=0x7f0e0328;
        @IdRes
        public static final int block_txt=0x7f0e0327;
        @IdRes
        public static final int bold=0x7f0e0051;
        @IdRes
        public static final int both=0x7f0e0053;
        /**
         * bottom is 0x7f0e0038 in a name-ordered run that mixes literal styles: wrap_content 0x36,
         * auto 0x37, bottom 0x38, center 0x39, center_horizontal 0x3a, center_vertical 0x3b, end
         * 0x3c, fill_vertical 0x3d, then left 2131623998 (0x3e), right 2131623999 (0x3f), start
         * 2131624000 (0x40) and top 0x41.
         */
        @IdRes
        public static final int bottom=0x7f0e0038;
        @IdRes
        public static final int bottom_layout=0x7f0e01de;//底部布局
        @IdRes
        public static final int btn_play=0x7f0e01fc;
        @IdRes
        public static final int building=0x7f0e0335;
        @IdRes
        public static final int building_no_txt=0x7f0e0257;//建筑编号
        @IdRes
        public static final int building_num=0x7f0e00ff;
        @IdRes
        public static final int building_num_tv=0x7f0e0100;
        @IdRes
        public static final int building_tab=0x7f0e0254;
        @IdRes
        public static final int building_txt=0x7f0e019d;//建筑文本
        @IdRes
        public static final int buttonPanel=0x7f0e006d;
        @IdRes
        public static final int button_layout=0x7f0e00e0;//按钮布局
        @IdRes
        public static final int camera_img=0x7f0e02aa;//相机img
        @IdRes
        public static final int cancel_action=0x7f0e0306;
        @IdRes
        public static final int cancel_img=0x7f0e023c;//取消影像
        @IdRes
        public static final int cancel_layout=0x7f0e023a;//取消布局
        @IdRes
        public static final int cancel_txt=0x7f0e023b;//取消文本
        @IdRes
        public static final int card_layout=0x7f0e01e5;//卡布局
        @IdRes
        public static final int cash_layout=0x7f0e0286;//现金布局
        @IdRes
        public static final int center=0x7f0e0039;
        @IdRes
        public static final int center_horizontal=0x7f0e003a;
        @IdRes
        public static final int center_vertical=0x7f0e003b;
        @IdRes
        public static final int check_num=0x7f0e0101;
        @IdRes
        public static final int check_num_tv=0x7f0e0102;
        @IdRes
        public static final int checkbox=0x7f0e007c;
        @IdRes
        public static final int child_txt=0x7f0e02fd;//子文本
        @IdRes
        public static final int chronometer=0x7f0e030d;
        @IdRes
        public static final int clear_1=0x7f0e021f;//清除1
        @IdRes
        public static final int clear_4=0x7f0e022c;//清除4
        @IdRes
        public static final int clear_img=0x7f0e01f4;//清除img
        @IdRes
        public static final int clear_layout=0x7f0e0238;//清除布局
        @IdRes
        public static final int clear_txt=0x7f0e0239;//清除文本
        @IdRes
        public static final int clip_horizontal=0x7f0e0044;
        @IdRes
        public static final int clip_vertical=0x7f0e0045;
        @IdRes
        public static final int clockin_endtime=0x7f0e00f0;
        @IdRes
        public static final int clockin_index_txt=0x7f0e02c8;//打卡索引文本
        @IdRes
        public static final int clockin_lv=0x7f0e00f1;
        @IdRes
        public static final int clockin_rl=0x7f0e0280;//打卡rl
        @IdRes
        public static final int clockin_starttime=0x7f0e00ef;
        @IdRes
        public static final int clockin_status_txt=0x7f0e02ca;//打卡状态文本
        @IdRes
        public static final int clockin_time_txt=0x7f0e02c9;//打卡时间文本
        @IdRes
        public static final int code_tab=0x7f0e01f8;//代码选项卡
        @IdRes
        public static final int collapseActionView=0x7f0e004d;
        @IdRes
        public static final int color_view=0x7f0e02db;//颜色视图
        @IdRes
        public static final int company_delete_img=0x7f0e01c4;//公司删除img
        @IdRes
        public static final int company_edit=0x7f0e01c3;//公司编辑
        @IdRes
        public static final int company_num=0x7f0e0104;
        @IdRes
        public static final int company_num_tv=0x7f0e0105;
        @IdRes
        public static final int constant_head_img=0x7f0e02ce;//constant常量头部img
        @IdRes
        public static final int constant_img=0x7f0e00e7;//constant常量img
        @IdRes
        public static final int constant_layout=0x7f0e00e6;
        @IdRes
        public static final int constant_txt=0x7f0e00e8;//constant常量文本
        @IdRes
        public static final int contentPanel=0x7f0e0070;
        @IdRes
        public static final int content_delete_img=0x7f0e01b4;
        @IdRes
        public static final int content_edit=0x7f0e01b3;
        @IdRes
        public static final int content_txt=0x7f0e00f5;
        @IdRes
        public static final int create_time_txt=0x7f0e01cc;
        @IdRes
        public static final int cursor=0x7f0e01c1;
        @IdRes
        public static final int custom=0x7f0e005a;
        @IdRes
        public static final int customPanel=0x7f0e0076;
        @IdRes
        public static final int cut_icon_img=0x7f0e00fa;//剪切照片img
        @IdRes
        public static final int cut_icon_layout=0x7f0e00f9;//剪切照片布局
        @IdRes
        public static final int cut_icon_ok_txt=0x7f0e00f8;//剪切照片ok文本
        @IdRes
        public static final int cut_img_toolbar_layout=0x7f0e00f6;//剪切图片toolbar布局
        @IdRes
        public static final int cut_view=0x7f0e00fb;//剪切视图
        @IdRes
        public static final int data_property_layout=0x7f0e0103;
        @IdRes
        public static final int data_region_layout=0x7f0e00fc;
        @IdRes
        public static final int data_report_handle_layout=0x7f0e010e;
        @IdRes
        public static final int data_report_layout=0x7f0e010c;
        @IdRes
        public static final int data_txt=0x7f0e01bc;
        /**
         * The eight dataana ids take 0x7f0e0110 to 0x7f0e0117 once each, in an order unrelated to
         * their names: repair 0x110, region 0x111, payment 0x112, report 0x113, complaints 0x114,
         * property 0x115, nusers 0x116, report_handle 0x117.
         */
        @IdRes
        public static final int dataana_complaints=0x7f0e0114;
        @IdRes
        public static final int dataana_nusers=0x7f0e0116;
        @IdRes
        public static final int dataana_payment=0x7f0e0112;
        @IdRes
        public static final int dataana_property=0x7f0e0115;
        @IdRes
        public static final int dataana_region=0x7f0e0111;
        @IdRes
        public static final int dataana_repair=0x7f0e0110;
        @IdRes
        public static final int dataana_report=0x7f0e0113;
        @IdRes
        public static final int dataana_report_handle=0x7f0e0117;
        /**
         * The datarepair ids continue directly after the dataana block: totalnumtv 0x118, num
         * 0x119, btn_neversolved 0x11a, havesent 0x11b, haveorder 0x11c, havetracking 0x11d,
         * havesolved 0x11e, canceluser 0x11f and fl 0x120.
         */
        @IdRes
        public static final int datarepair_btn_neversolved=0x7f0e011a;//datarepair_btn_neversolved
        @IdRes
        public static final int datarepair_canceluser=0x7f0e011f;//datarepair_canceluser
        @IdRes
        public static final int datarepair_fl=0x7f0e0120;
        @IdRes
        public static final int datarepair_haveorder=0x7f0e011c;
        @IdRes
        public static final int datarepair_havesent=0x7f0e011b;//datarepair_havesent
        @IdRes
        public static final int datarepair_havesolved=0x7f0e011e;//datarepair_havesolved
        @IdRes
        public static final int datarepair_havetracking=0x7f0e011d;//datarepair_havetracking
        @IdRes
        public static final int datarepair_num=0x7f0e0119;//datarepair_num
        @IdRes
        public static final int datarepair_titletv=0x7f0e028f;//datarepair标题
        @IdRes
        public static final int datarepair_totalnumtv=0x7f0e0118;//datarepair_totalnumtv
        @IdRes
        public static final int day_delete_img=0x7f0e01c8;//一天删除img
        @IdRes
        public static final int day_edit=0x7f0e01c7;//一天编辑
        @IdRes
        public static final int day_pv=0x7f0e026b;//day_pv
        /**
         * decode, decode_failed and decode_succeeded are 0x7f0e0005 to 0x7f0e0007, and
         * encode_failed and encode_succeeded follow at 0x08 and 0x09. These are ordinary ints, so
         * a Handler switching on Message.what could compare against them like any other constant.
         */
        @IdRes
        public static final int decode=0x7f0e0005;
        @IdRes
        public static final int decode_failed=0x7f0e0006;
        @IdRes
        public static final int decode_succeeded=0x7f0e0007;
        @IdRes
        public static final int decor_content_parent=0x7f0e0083;
        @IdRes
        public static final int default_activity_button=0x7f0e0069;
        @IdRes
        public static final int delete_img=0x7f0e0253;
        @IdRes
        public static final int delete_layout=0x7f0e02f7;
        @IdRes
        public static final int department_txt=0x7f0e01ce;//部门文本
        @IdRes
        public static final int desc=0x7f0e00c0;//描述
        @IdRes
        public static final int desc1_txt=0x7f0e02e4;//describe1文本
        @IdRes
        public static final int desc2_txt=0x7f0e02e5;//describe2文本
        @IdRes
        public static final int desc3_txt=0x7f0e02e6;//describe3文本
        @IdRes
        public static final int desc_delete=0x7f0e00c1;//描述删除
        @IdRes
        public static final int desc_delete_img=0x7f0e01a4;
        @IdRes
        public static final int desc_desc=0x7f0e00bf;//描述描述
        @IdRes
        public static final int desc_edit=0x7f0e01a3;//描述编辑
        @IdRes
        public static final int desc_txt=0x7f0e0329;//描述文本
        @IdRes
        public static final int design_bottom_sheet=0x7f0e0273;
        @IdRes
        public static final int design_menu_item_action_area=0x7f0e027a;
        @IdRes
        public static final int design_menu_item_action_area_stub=0x7f0e0279;
        @IdRes
        public static final int design_menu_item_text=0x7f0e0278;
        @IdRes
        public static final int design_navigation_view=0x7f0e0277;
        @IdRes
        public static final int device_link=0x7f0e01ae;//device_link设备链接
        @IdRes
        public static final int devicelink=0x7f0e01ec;
        @IdRes
        public static final int devicename_txt=0x7f0e02d1;//device_name文本
        @IdRes
        public static final int devicetype_txt=0x7f0e02d2;
        @IdRes
        public static final int dialog_clockin_recy=0x7f0e0281;
        @IdRes
        public static final int dialog_clockin_title=0x7f0e027f;
        @IdRes
        public static final int disableHome=0x7f0e0024;
        @IdRes
        public static final int disabled=0x7f0e0054;
        @IdRes
        public static final int dismiss_layout=0x7f0e01e7;
        @IdRes
        public static final int dl_layout=0x7f0e0182;
        @IdRes
        public static final int do_delete_img=0x7f0e0171;
        @IdRes
        public static final int do_edit=0x7f0e0170;//编辑
        @IdRes
        public static final int door_name_txt=0x7f0e0323;
        @IdRes
        public static final int door_no_txt=0x7f0e0259;//门牌号文本
        @IdRes
        public static final int door_status_txt=0x7f0e0324;
        @IdRes
        public static final int door_txt=0x7f0e019f;//门文本
        @IdRes
        public static final int edit=0x7f0e00c3;//编辑
        @IdRes
        public static final int edit1=0x7f0e032f;//编辑1
        @IdRes
        public static final int edit2=0x7f0e0330;//编辑2
        @IdRes
        public static final int edit3=0x7f0e0331;//编辑3
        @IdRes
        public static final int edit_query=0x7f0e0087;
        @IdRes
        public static final int edit_view=0x7f0e027d;
        @IdRes
        public static final int editor_delete_img=0x7f0e01bb;
        @IdRes
        public static final int editor_edit=0x7f0e01ba;//编辑
        @IdRes
        public static final int empty_img=0x7f0e00ee;//空img
        @IdRes
        public static final int empty_view=0x7f0e00f2;//空视图
        @IdRes
        public static final int encode_failed=0x7f0e0008;
        @IdRes
        public static final int encode_succeeded=0x7f0e0009;
        @IdRes
        public static final int end=0x7f0e003c;
        @IdRes
        public static final int end_padder=0x7f0e0317;
        @IdRes
        public static final int end_time=0x7f0e00bd;//end_time截止日期
        @IdRes
        public static final int end_time_delete=0x7f0e00be;//end_time结束时间删除
        @IdRes
        public static final int end_time_delete_img=0x7f0e01b9;//end_time结束时间删除img
        @IdRes
        public static final int end_time_edit=0x7f0e01b8;//end_time截止日期编辑
        @IdRes
        public static final int end_time_txt=0x7f0e00cc;//end_time文本
        @IdRes
        public static final int enterAlways=0x7f0e002b;
        @IdRes
        public static final int enterAlwaysCollapsed=0x7f0e002c;
        @IdRes
        public static final int equipment_create_time_txt=0x7f0e02c3;
        @IdRes
        public static final int equipment_etime_txt=0x7f0e02c2;
        @IdRes
        public static final int equipment_layout=0x7f0e02bc;//设备布局
        @IdRes
        public static final int equipment_set_img=0x7f0e02bd;//设备设置img
        @IdRes
        public static final int equipment_status_txt=0x7f0e02c4;
        @IdRes
        public static final int equipment_stime_txt=0x7f0e02c1;
        @IdRes
        public static final int equipment_title_txt=0x7f0e02bf;
        @IdRes
        public static final int equipment_type_name_txt=0x7f0e02c0;
        @IdRes
        public static final int equipment_view=0x7f0e00d5;//设备视图
        /**
         * The equipmentdetail ids run week 0x121, time 0x122, name 0x123 and list_view 0x124. That
         * is the reverse of the order in which they are listed, and the block ends right before
         * equipmentsubmit_root_layout at 0x125.
         */
        @IdRes
        public static final int equipmentdetail_list_view=0x7f0e0124;
        @IdRes
        public static final int equipmentdetail_name=0x7f0e0123;
        @IdRes
        public static final int equipmentdetail_time=0x7f0e0122;
        @IdRes
        public static final int equipmentdetail_week=0x7f0e0121;
        /**
         * The nineteen equipmentsubmit ids cover 0x7f0e0125 to 0x7f0e0137 once each. root_layout
         * is 0x125, base_layout 0x126, title_txt 0x127 and building_txt 0x128. submit_txt, at
         * 0x137, is the highest of the block even though it is listed in the middle.
         */
        @IdRes
        public static final int equipmentsubmit_base_layout=0x7f0e0126;
        @IdRes
        public static final int equipmentsubmit_building_txt=0x7f0e0128;
        @IdRes
        public static final int equipmentsubmit_grid_view=0x7f0e012e;
        @IdRes
        public static final int equipmentsubmit_location_txt=0x7f0e0129;
        @IdRes
        public static final int equipmentsubmit_name_txt=0x7f0e012c;
        @IdRes
        public static final int equipmentsubmit_options_layout=0x7f0e012d;
        @IdRes
        public static final int equipmentsubmit_root_layout=0x7f0e0125;
        /**
         * equipmentsubmit_stars_1 to _5 are consecutive, 0x7f0e012f to 0x7f0e0133. Code that adds
         * an offset to stars_1 instead of naming each constant depends on that adjacency, which
         * the names alone do not promise.
         */
        @IdRes
        public static final int equipmentsubmit_stars_1=0x7f0e012f;
        @IdRes
        public static final int equipmentsubmit_stars_2=0x7f0e0130;
        @IdRes
        public static final int equipmentsubmit_stars_3=0x7f0e0131;
        @IdRes
        public static final int equipmentsubmit_stars_4=0x7f0e0132;
        @IdRes
        public static final int equipmentsubmit_stars_5=0x7f0e0133;
        @IdRes
        public static final int equipmentsubmit_submit_txt=0x7f0e0137;
        @IdRes
        public static final int equipmentsubmit_suggest_edit=0x7f0e0134;
        @IdRes
        public static final int equipmentsubmit_time_txt=0x7f0e012a;
        @IdRes
        public static final int equipmentsubmit_title_txt=0x7f0e0127;
        @IdRes
        public static final int equipmentsubmit_type_txt=0x7f0e012b;
        @IdRes
        public static final int equipmentsubmit_user_name_txt=0x7f0e0135;
        @IdRes
        public static final int equipmentsubmit_user_region_txt=0x7f0e0136;
        @IdRes
        public static final int exitUntilCollapsed=0x7f0e002d;
        @IdRes
        public static final int exit_txt=0x7f0e019a;
        @IdRes
        public static final int expand_activities_button=0x7f0e0067;//activities展开按钮
        @IdRes
        public static final int expandable_list_view=0x7f0e028d;//可扩展列表视图
        @IdRes
        public static final int expanded_menu=0x7f0e007b;//展开菜单
        @IdRes
        public static final int express_name_edit=0x7f0e013c;//快递名称edit
        @IdRes
        public static final int express_name_img=0x7f0e013d;//快递名称img
        @IdRes
        public static final int express_no_edit=0x7f0e013a;
        @IdRes
        public static final int express_no_img=0x7f0e013b;
        @IdRes
        public static final int express_phone_edit=0x7f0e013e;//快递电话edit
        @IdRes
        public static final int express_phone_img=0x7f0e013f;//快递电话img
        @IdRes
        public static final int extra3=0x7f0e01d1;
        @IdRes
        public static final int extra4=0x7f0e01d4;
        @IdRes
        public static final int extra5=0x7f0e01d7;
        @IdRes
        public static final int extra6=0x7f0e01da;
        @IdRes
        public static final int extra7=0x7f0e01dd;
        @IdRes
        public static final int extra_title3=0x7f0e01d0;
        @IdRes
        public static final int extra_title4=0x7f0e01d3;
        @IdRes
        public static final int extra_title5=0x7f0e01d6;
        @IdRes
        public static final int extra_title6=0x7f0e01d9;
        @IdRes
        public static final int extra_title7=0x7f0e01dc;
        @IdRes
        public static final int fab_expand_menu_button=0x7f0e000a;
        @IdRes
        public static final int fab_label=0x7f0e000b;
        @IdRes
        public static final int fee=0x7f0e02c5;
        @IdRes
        public static final int fee_area_txt=0x7f0e025c;
        @IdRes
        public static final int fee_fee=0x7f0e00ae;
        @IdRes
        public static final int fee_txt=0x7f0e00af;
        @IdRes
        public static final int fill=0x7f0e0046;
        @IdRes
        public static final int fill_horizontal=0x7f0e0047;
        @IdRes
        public static final int fill_vertical=0x7f0e003d;
        @IdRes
        public static final int fixed=0x7f0e005f;
        @IdRes
        public static final int fl_inner=0x7f0e0318;//fl_inner
        @IdRes
        public static final int flip=0x7f0e005b;
        @IdRes
        public static final int fragment_layout=0x7f0e00df;
        @IdRes
        public static final int fragment_newuserweek_barchat=0x7f0e029b;
        @IdRes
        public static final int fragment_newuserweek_num=0x7f0e029a;
        @IdRes
        public static final int fragment_newuseryear_barchat=0x7f0e029e;
        @IdRes
        public static final int fragment_newuseryear_instructions=0x7f0e029f;
        @IdRes
        public static final int fragment_newuseryear_spinner=0x7f0e029d;
        @IdRes
        public static final int fragment_properpc_detailedtv=0x7f0e02a2;
        @IdRes
        public static final int fragment_properpc_instructionstv=0x7f0e02a9;
        @IdRes
        public static final int fragment_properpc_numtv=0x7f0e02a3;
        @IdRes
        public static final int fragment_properpc_pertv=0x7f0e02a6;
        @IdRes
        public static final int fragment_properpc_rlone=0x7f0e02a1;
        @IdRes
        public static final int fragment_properpc_rltwo=0x7f0e02a4;
        @IdRes
        public static final int fragment_properpc_totaltv=0x7f0e02a5;
        @IdRes
        public static final int fragment_repairitem_detailedtv=0x7f0e0291;
        @IdRes
        public static final int fragment_repairitem_instructionstv=0x7f0e0298;
        @IdRes
        public static final int fragment_repairitem_numtv=0x7f0e0292;
        @IdRes
        public static final int fragment_repairitem_pertv=0x7f0e0295;
        @IdRes
        public static final int fragment_repairitem_rlone=0x7f0e0290;
        @IdRes
        public static final int fragment_repairitem_rltwo=0x7f0e0293;
        @IdRes
        public static final int fragment_repairitem_totaltv=0x7f0e0294;
        @IdRes
        public static final int from_txt=0x7f0e0242;
        @IdRes
        public static final int fullWebView=0x7f0e02ba;
        @IdRes
        public static final int galley_layout=0x7f0e027e;
        @IdRes
        public static final int goods_edit=0x7f0e0156;//商品编辑
        @IdRes
        public static final int goods_img=0x7f0e014d;
        @IdRes
        public static final int grid_layout=0x7f0e0148;
        @IdRes
        public static final int grid_view=0x7f0e00a5;
        @IdRes
        public static final int gridview=0x7f0e000c;
        @IdRes
        public static final int group_txt=0x7f0e02fe;
        @IdRes
        public static final int head_clock_name=0x7f0e02ab;
        @IdRes
        public static final int head_img=0x7f0e00f3;
        @IdRes
        public static final int history_history=0x7f0e00b0;
        @IdRes
        public static final int history_layout=0x7f0e0161;
        @IdRes
        public static final int history_txt=0x7f0e00b1;//历史文本
        @IdRes
        public static final int holder_clockin_name=0x7f0e02cc;//打卡入名字
        @IdRes
        public static final int holder_clockin_num=0x7f0e02cb;//打卡入号码
        @IdRes
        public static final int holder_clockin_status=0x7f0e02cd;
        /**
         * home is 0x7f0e000d in the low name-ordered run, between gridview at 0x0c and
         * item_touch_helper_previous_elevation, whose decimal 2131623950 is 0x7f0e000e.
         */
        @IdRes
        public static final int home=0x7f0e000d;//首页
        @IdRes
        public static final int homeAsUp=0x7f0e0025;
        @IdRes
        public static final int hour_pv=0x7f0e026c;//hour pv
        @IdRes
        public static final int hour_text=0x7f0e026d;//小时文字
        @IdRes
        public static final int house=0x7f0e02da;
        @IdRes
        public static final int house_delete_img=0x7f0e0169;
        @IdRes
        public static final int house_edit=0x7f0e0168;
        @IdRes
        public static final int house_layout=0x7f0e0150;
        @IdRes
        public static final int house_txt=0x7f0e0154;
        @IdRes
        public static final int house_type_txt=0x7f0e025a;
        @IdRes
        public static final int icon=0x7f0e006b;
        @IdRes
        public static final int icon_group=0x7f0e0312;//图标组的id
        @IdRes
        public static final int id_card=0x7f0e0334;
        @IdRes
        public static final int id_card_txt=0x7f0e0256;
        @IdRes
        public static final int iden_spinner=0x7f0e00db;

      /**
       * Decimal literals start here. ifRoom is 2131624014; minus 2131623936 that is 78, so it is
       * 0x7f0e004e, between collapseActionView at 0x4d and never at 0x4f. Both styles compile to
       * the same kind of int, and mixing them does not affect lookups.
       */
      @IdRes
      public static final int ifRoom = 2131624014;
      @IdRes
      public static final int image = 2131624040;
      /**
       * img is 2131624590. Minus 2131623936 that leaves 654, so it is 0x7f0e028e. image, two
       * entries up, is 2131624040, which is 0x7f0e0068; similar names are unrelated ids.
       */
      @IdRes
      public static final int img = 2131624590;
      @IdRes
      public static final int imgRichpushBtnBack = 2131624630;
      @IdRes
      public static final int imgView = 2131624631;
      @IdRes
      public static final int img_layout = 2131624330;
      @IdRes
      public static final int in_num_txt = 2131624281;
      @IdRes
      public static final int in_layout = 2131624287;
      @IdRes
      public static final int in_status_layout = 2131624489;
      @IdRes
      public static final int in_img = 2131624503;
      @IdRes
      public static final int in_3 = 2131624488;
      @IdRes
      public static final int in_txt = 2131624502;
      @IdRes
      public static final int index_txt = 2131624693;
      @IdRes
      public static final int indication = 2131624704;
      @IdRes
      public static final int info = 2131624718;
      @IdRes
      public static final int info1 = 2131624103;
      @IdRes
      public static final int info2 = 2131624114;
      @IdRes
      public static final int info_title_txt = 2131624295;
      @IdRes
      public static final int is_clear_img = 2131624679;
      @IdRes
      public static final int is_clear_txt = 2131624680;
      @IdRes
      public static final int is_read_img = 2131624672;
      @IdRes
      public static final int italic = 2131624018;
      @IdRes
      public static final int item_layout = 2131624750;
      /**
       * item_touch_helper_previous_elevation is 2131623950, 0x7f0e000e, and launch_product_query
       * is 2131623951, 0x7f0e000f. Both belong to the low name-ordered run even though they are
       * written in decimal.
       */
      @IdRes
      public static final int item_touch_helper_previous_elevation = 2131623950;
      @IdRes
      public static final int key_img = 2131624668;
      @IdRes
      public static final int label_img = 2131624647;
      @IdRes
      public static final int largeLabel = 2131624561;
      @IdRes
      public static final int last_name_txt = 2131624352;
      @IdRes
      public static final int last_no_txt = 2131624354;
      @IdRes
      public static final int last_time_txt = 2131624353;
      @IdRes
      public static final int launch_product_query = 2131623951;
      @IdRes
      public static final int lay_down = 2131624029;
      @IdRes
      public static final int layout = 2131624089;
      @IdRes
      public static final int layout1 = 2131624395;
      @IdRes
      public static final int layout2 = 2131624397;
      @IdRes
      public static final int layout3 = 2131624399;
      @IdRes
      public static final int layout4 = 2131624402;
      @IdRes
      public static final int layout5 = 2131624405;
      @IdRes
      public static final int layout6 = 2131624408;
      @IdRes
      public static final int layout7 = 2131624411;
      @IdRes
      public static final int leave_layout = 2131624419;
      /**
       * left is 2131623998, 0x7f0e003e, directly after fill_vertical at 0x3d and before right at
       * 0x3f. Gravity-style names written in hex and in decimal interleave in that run.
       */
      @IdRes
      public static final int left = 2131623998;
      @IdRes
      public static final int left_about_layout = 2131624344;
      @IdRes
      public static final int left_company_txt = 2131624333;
      @IdRes
      public static final int left_exit_layout = 2131624345;
      @IdRes
      public static final int left_logout_txt = 2131624347;
      @IdRes
      public static final int left_name_layout = 2131624334;
      @IdRes
      public static final int left_name_txt = 2131624336;
      @IdRes
      public static final int left_pwd_layout = 2131624337;
      @IdRes
      public static final int left_nfc_layout = 2131624342;
      @IdRes
      public static final int left_pwd_txt = 2131624339;
      @IdRes
      public static final int left_phone_layout = 2131624340;
      @IdRes
      public static final int left_phone_txt = 2131624341;
      @IdRes
      public static final int line1 = 2131624723;
      @IdRes
      public static final int line3 = 2131624725;
      @IdRes
      public static final int list = 2131624509;
      @IdRes
      public static final int listMode = 2131623969;
      @IdRes
      public static final int list_item = 2131624042;
      @IdRes
      public static final int list_layout = 2131624309;
      @IdRes
      public static final int list_view = 2131624132;
      @IdRes
      public static final int loadView = 2131624635;
      @IdRes
      public static final int location_location = 2131624106;
      @IdRes
      public static final int location_txt = 2131624107;
      @IdRes
      public static final int login_layout = 2131624311;
      @IdRes
      public static final int login_txt = 2131624320;
      @IdRes
      public static final int login_verify_code_txt = 2131624520;
      @IdRes
      public static final int login_verify_code_view = 2131624316;
      @IdRes
      public static final int mBarChart = 2131624599;
      @IdRes
      public static final int main_company_txt = 2131624326;
      @IdRes
      public static final int main_grid_layout = 2131624328;
      @IdRes
      public static final int main_head_img = 2131624325;
      @IdRes
      public static final int main_name_txt = 2131624327;
      @IdRes
      public static final int manager_num = 2131624198;
      @IdRes
      public static final int manager_num_tv = 2131624199;
      @IdRes
      public static final int manualOnly = 2131624021;
      @IdRes
      public static final int masked = 2131624759;
      @IdRes
      public static final int media_actions = 2131624712;
      @IdRes
      public static final int message_title_txt = 2131624669;
      @IdRes
      public static final int message_content_txt = 2131624670;
      @IdRes
      public static final int message_time_txt = 2131624671;
      @IdRes
      public static final int middle = 2131624011;
      @IdRes
      public static final int mine_bg_img = 2131624331;
      @IdRes
      public static final int mini = 2131624009;
      @IdRes
      public static final int minute_pv = 2131624558;
      @IdRes
      public static final int minute_text = 2131624559;
      @IdRes
      public static final int mobile_delete_img = 2131624152;
      @IdRes
      public static final int mobile_edit = 2131624148;
      @IdRes
      public static final int money = 2131624755;
      @IdRes
      public static final int money_txt = 2131624646;
      @IdRes
      public static final int month = 2131624432;
      @IdRes
      public static final int month_price = 2131624433;
      @IdRes
      public static final int month_pv = 2131624554;
      @IdRes
      public static final int msg_count_txt = 2131624165;
      @IdRes
      public static final int msg_img = 2131624324;
      @IdRes
      public static final int multiply = 2131623985;
      @IdRes
      public static final int my_send_img = 2131624418;
      @IdRes
      public static final int name_layout = 2131624090;
      @IdRes
      public static final int n_2 = 2131624095;
      @IdRes
      public static final int n_3 = 2131624098;
      @IdRes
      public static final int n_1 = 2131624091;
      @IdRes
      public static final int n_4 = 2131624256;
      @IdRes
      public static final int n_5 = 2131624258;
      @IdRes
      public static final int n_6 = 2131624261;
      @IdRes
      public static final int n_7 = 2131624265;
      @IdRes
      public static final int n_9 = 2131624306;
      @IdRes
      public static final int n_8 = 2131624303;
      @IdRes
      public static final int n_10 = 2131624300;
      /**
       * name is 2131624118, 0x7f0e00b6. Values from here through desc_delete run consecutively
       * across both literal styles: name 0xb6, name_delete 0xb7, phone_phone 0xb8, phone 0xb9,
       * phone_delete 0xba, start_time 0xbb, start_time_delete 0xbc, end_time 0xbd, end_time_delete
       * 0xbe, desc_desc 0xbf, desc 0xc0, desc_delete 0xc1.
       */
      @IdRes
      public static final int name = 2131624118;
      @IdRes
      public static final int name_delete = 2131624119;
      @IdRes
      public static final int name_delete_img = 2131624093;
      @IdRes
      public static final int name_edit = 2131624092;
      @IdRes
      public static final int name_img = 2131624257;
      @IdRes
      public static final int name_back_img = 2131624335;
      @IdRes
      public static final int name_name = 2131624104;
      @IdRes
      public static final int name_tab = 2131624438;
      @IdRes
      public static final int name_txt = 2131624105;
      @IdRes
      public static final int navigation_header_container = 2131624566;
      @IdRes
      public static final int never = 2131624015;
      @IdRes
      public static final int new_pwd_delete_img = 2131624525;
      @IdRes
      public static final int new_pwd_edit = 2131624524;
      @IdRes
      public static final int newusers_btn_week = 2131624358;
      @IdRes
      public static final int newusers_btn_year = 2131624359;
      @IdRes
      public static final int newusers_fl = 2131624360;
      @IdRes
      public static final int newusers_num = 2131624357;
      @IdRes
      public static final int newuserweeek_ll = 2131624601;
      @IdRes
      public static final int newuseryear_ll = 2131624604;
      @IdRes
      public static final int nfc_edit = 2131624361;
      @IdRes
      public static final int nfc_delete_img = 2131624362;
      @IdRes
      public static final int nfc_card_img = 2131624365;
      @IdRes
      public static final int nfc_login_txt = 2131624321;
      @IdRes
      public static final int nfc_txt = 2131624343;
      @IdRes
      public static final int nick_name_txt = 2131624332;
      @IdRes
      public static final int no = 2131624663;
      @IdRes
      public static final int no_delete_img = 2131624291;
      @IdRes
      public static final int no_edit = 2131624290;
      @IdRes
      public static final int no_txt = 2131624270;
      @IdRes
      public static final int none = 2131623974;
      @IdRes
      public static final int normal = 2131623970;
      @IdRes
      public static final int not_score_img = 2131624451;
      @IdRes
      public static final int not_score_layout = 2131624449;
      @IdRes
      public static final int not_score_txt = 2131624450;
      @IdRes
      public static final int notice_list_view = 2131624348;
      @IdRes
      public static final int notification_background = 2131624719;
      @IdRes
      public static final int notification_main_column = 2131624715;
      @IdRes
      public static final int notification_main_column_container = 2131624714;
      @IdRes
      public static final int notice_type_spinner = 2131624368;
      @IdRes
      public static final int notice_tab_2 = 2131624383;
      @IdRes
      public static final int notice_tab_1 = 2131624382;
      @IdRes
      public static final int notice_tab_3 = 2131624384;
      @IdRes
      public static final int notice_title_txt = 2131624673;
      @IdRes
      public static final int notice_content_txt = 2131624674;
      @IdRes
      public static final int ok_layout = 2131624578;
      @IdRes
      public static final int on_business_layout = 2131624420;
      @IdRes
      public static final int one_price = 2131624434;
      @IdRes
      public static final int options_layout = 2131624460;
      @IdRes
      public static final int orange_pwd_delete_img = 2131624523;
      @IdRes
      public static final int orange_pwd_edit = 2131624522;
      @IdRes
      public static final int order_status_txt = 2131624394;
      @IdRes
      public static final int out_layout = 2131624288;
      @IdRes
      public static final int out_no_delete_img = 2131624299;
      @IdRes
      public static final int out_no_edit = 2131624298;
      @IdRes
      public static final int out_num_txt = 2131624284;
      @IdRes
      public static final int page = 2131624441;
      @IdRes
      public static final int parallax = 2131624002;
      @IdRes
      public static final int parentPanel = 2131624047;
      @IdRes
      public static final int patrol_img = 2131624426;
      @IdRes
      public static final int patrol_list_view = 2131624429;
      @IdRes
      public static final int pay_txt = 2131624437;
      @IdRes
      public static final int pay_img = 2131624541;
      @IdRes
      public static final int person_txt = 2131624273;
      @IdRes
      public static final int phone = 2131624121;
      @IdRes
      public static final int personnel_spinner = 2131624156;
      @IdRes
      public static final int phone_delete = 2131624122;
      @IdRes
      public static final int phone_delete_img = 2131624386;
      @IdRes
      public static final int phone_edit = 2131624259;
      @IdRes
      public static final int phone_img = 2131624260;
      @IdRes
      public static final int phone_phone = 2131624120;
      @IdRes
      public static final int phone_back_img = 2131624086;
      @IdRes
      public static final int phone_tab = 2131624439;
      @IdRes
      public static final int phone_txt = 2131624087;
      @IdRes
      public static final int pic_img = 2131624294;
      @IdRes
      public static final int pic_list_index_txt = 2131624529;
      @IdRes
      public static final int pic_list_view_pager = 2131624528;
      @IdRes
      public static final int pie_chart = 2131624207;
      @IdRes
      public static final int pin = 2131624003;
      @IdRes
      public static final int player_layout = 2131624443;
      @IdRes
      public static final int player_ui = 2131624169;
      @IdRes
      public static final int point_delete_img = 2131624364;
      @IdRes
      public static final int point_edit = 2131624363;
      @IdRes
      public static final int point_layout = 2131624427;
      @IdRes
      public static final int point_name_txt = 2131624754;
      @IdRes
      public static final int popLayoutId = 2131624626;
      @IdRes
      public static final int price_delete_img = 2131624302;
      @IdRes
      public static final int price_edit = 2131624301;
      /**
       * progress_circular is 2131623952, 0x7f0e0010, and progress_horizontal is 0x7f0e0011,
       * continuing the low name-ordered run after launch_product_query at 0x0f.
       */
      @IdRes
      public static final int progress_circular = 2131623952;
      @IdRes
      public static final int progress_horizontal = 2131623953;
      @IdRes
      public static final int progress_txt = 2131624580;
      @IdRes
      public static final int progress_view = 2131624579;
      @IdRes
      public static final int progressbar = 2131624598;
      @IdRes
      public static final int progressDeterminate = 2131624546;
      @IdRes
      public static final int promptTV = 2131624705;
      @IdRes
      public static final int properpc_mBarChart = 2131624616;
      @IdRes
      public static final int properpc_progressbar = 2131624615;
      @IdRes
      public static final int pull_refresh_webview = 2131624547;
      @IdRes
      public static final int pushPrograssBar = 2131624633;
      @IdRes
      public static final int properpc_titletv = 2131624608;
      @IdRes
      public static final int property = 2131624318;
      @IdRes
      public static final int propertypay_never = 2131624446;
      @IdRes
      public static final int propertypay_paid = 2131624447;
      @IdRes
      public static final int propertypay_num = 2131624445;
      @IdRes
      public static final int pullDownFromTop = 2131624022;
      @IdRes
      public static final int pullFromEnd = 2131624023;
      @IdRes
      public static final int pullFromStart = 2131624024;
      @IdRes
      public static final int pullUpFromBottom = 2131624025;
      @IdRes
      public static final int pull_out = 2131624030;
      @IdRes
      public static final int pull_to_refresh_view = 2131624730;
      @IdRes
      public static final int pull_to_refresh_progress = 2131624731;
      @IdRes
      public static final int pull_to_refresh_text_layout = 2131624732;
      @IdRes
      public static final int pull_to_refresh_text = 2131624733;
      @IdRes
      public static final int pull_to_refresh_image = 2131624729;
      @IdRes
      public static final int pull_to_refresh_sub_text = 2131624734;
      @IdRes
      public static final int pwd_delete_img = 2131624313;
      @IdRes
      public static final int pwd_edit = 2131624312;
      @IdRes
      public static final int pwd_back_img = 2131624338;
      @IdRes
      public static final int quality_list_view = 2131624469;
      @IdRes
      public static final int qualityinspection_list_view = 2131624470;
      @IdRes
      public static final int quality_title_txt = 2131624458;
      /**
       * quit, restart_preview and return_scan_result are 2131623954 to 2131623956, or 0x7f0e0012
       * to 0x7f0e0014. The run continues with scrollview at 0x15.
       */
      @IdRes
      public static final int quit = 2131623954;
      @IdRes
      public static final int r_layout = 2131624473;
      @IdRes
      public static final int radioGroup = 2131624317;
      @IdRes
      public static final int radio = 2131624062;
      @IdRes
      public static final int radio_img = 2131624746;
      @IdRes
      public static final int recall_1 = 2131624478;
      @IdRes
      public static final int recall_2 = 2131624482;
      @IdRes
      public static final int recall_3 = 2131624486;
      @IdRes
      public static final int receive_img = 2131624248;
      @IdRes
      public static final int recall_4 = 2131624491;
      @IdRes
      public static final int recall_txt = 2131624474;
      @IdRes
      public static final int receive_2 = 2131624484;
      @IdRes
      public static final int receive_layout = 2131624500;
      @IdRes
      public static final int receive_status_layout = 2131624485;
      @IdRes
      public static final int receive_txt = 2131624501;
      @IdRes
      public static final int reason_edit = 2131624393;
      @IdRes
      public static final int refuse_2 = 2131624483;
      @IdRes
      public static final int region = 2131624656;
      @IdRes
      public static final int region_edit = 2131624096;
      @IdRes
      public static final int region_txt = 2131624136;
      @IdRes
      public static final int region_delete_img = 2131624097;
      @IdRes
      public static final int region_img = 2131624683;
      @IdRes
      public static final int region_name_edit = 2131624512;
      @IdRes
      public static final int region_layout = 2131624094;
      @IdRes
      public static final int region_num = 2131624189;
      @IdRes
      public static final int region_num_tv = 2131624190;
      @IdRes
      public static final int repair_content_txt = 2131624690;
      @IdRes
      public static final int repair_is_read_view = 2131624687;
      @IdRes
      public static final int repair_img = 2131624542;
      @IdRes
      public static final int repair_region_txt = 2131624689;
      @IdRes
      public static final int repair_status_txt = 2131624692;
      @IdRes
      public static final int repair_title_txt = 2131624688;
      @IdRes
      public static final int repair_time_txt = 2131624691;
      @IdRes
      public static final int report_handle_img = 2131624586;
      @IdRes
      public static final int report_handle_layout = 2131624585;
      @IdRes
      public static final int request_endtime_txt = 2131624661;
      @IdRes
      public static final int report_my_layout = 2131624587;
      @IdRes
      public static final int request_time_txt = 2131624660;
      @IdRes
      public static final int result_txt = 2131624476;
      @IdRes
      public static final int restart_preview = 2131623955;
      @IdRes
      public static final int return_scan_result = 2131623956;
      @IdRes
      public static final int right = 2131623999;
      @IdRes
      public static final int right_icon = 2131624720;
      @IdRes
      public static final int right_side = 2131624716;
      @IdRes
      public static final int rlRichpushTitleBar = 2131624629;
      @IdRes
      public static final int room_img = 2131624516;
      @IdRes
      public static final int root_layout = 2131624150;
      @IdRes
      public static final int rotate = 2131624028;
      @IdRes
      public static final int scan_txt = 2131624622;
      @IdRes
      public static final int scan_img = 2131624621;
      @IdRes
      public static final int scan_layout = 2131624620;
      @IdRes
      public static final int scanner_toolbar_back = 2131624736;
      @IdRes
      public static final int scanner_toolbar_title = 2131624737;
      @IdRes
      public static final int scanner_view = 2131624517;
      @IdRes
      public static final int score = 2131624749;
      @IdRes
      public static final int score_edit = 2131624686;
      @IdRes
      public static final int scored_img = 2131624454;
      @IdRes
      public static final int scored_layout = 2131624452;
      @IdRes
      public static final int scored_txt = 2131624453;
      @IdRes
      public static final int scoring_img = 2131624457;
      @IdRes
      public static final int scoring_txt = 2131624456;
      @IdRes
      public static final int scoring_layout = 2131624455;
      @IdRes
      public static final int screen = 2131623986;
      /**
       * scrollView, scroll_view and scrollview are three different ids: 2131624050 (0x7f0e0072),
       * 2131624329 (0x7f0e0189) and 2131623957 (0x7f0e0015). Picking the wrong spelling compiles,
       * but findViewById then returns a different view or null.
       */
      @IdRes
      public static final int scroll = 2131623982;
      @IdRes
      public static final int scrollIndicatorDown = 2131624053;
      @IdRes
      public static final int scrollIndicatorUp = 2131624049;
      @IdRes
      public static final int scrollView = 2131624050;
      @IdRes
      public static final int scroll_view = 2131624329;
      @IdRes
      public static final int scrollable = 2131624032;
      @IdRes
      public static final int scrollview = 2131623957;
      @IdRes
      public static final int search_badge = 2131624073;
      @IdRes
      public static final int search_bar = 2131624072;
      @IdRes
      public static final int search_button = 2131624074;
      /**
       * search_book_contents_failed and _succeeded are 2131623958 and 2131623959, 0x7f0e0016 and
       * 0x7f0e0017. selected_view at 0x18 and split_action_bar at 0x19 follow in the same
       * name-ordered run.
       */
      @IdRes
      public static final int search_book_contents_failed = 2131623958;
      @IdRes
      public static final int search_book_contents_succeeded = 2131623959;
      @IdRes
      public static final int search_edit_frame = 2131624075;
      @IdRes
      public static final int search_voice_btn = 2131624082;
      @IdRes
      public static final int search_go_btn = 2131624081;
      @IdRes
      public static final int search_close_btn = 2131624079;
      @IdRes
      public static final int search_mag_icon = 2131624076;
      @IdRes
      public static final int search_plate = 2131624077;
      @IdRes
      public static final int search_src_text = 2131624078;
      @IdRes
      public static final int security_num = 2131624202;
      @IdRes
      public static final int select_dialog_listview = 2131624083;
      @IdRes
      public static final int security_num_tv = 2131624203;
      @IdRes
      public static final int selected_view = 2131623960;
      @IdRes
      public static final int select_img = 2131624738;
      @IdRes
      public static final int select_layout = 2131624130;
      @IdRes
      public static final int select_layout1 = 2131624143;
      @IdRes
      public static final int select_layout2 = 2131624145;
      @IdRes
      public static final int select_layout3 = 2131624147;
      @IdRes
      public static final int send_1 = 2131624480;
      @IdRes
      public static final int send_3 = 2131624487;
      @IdRes
      public static final int send_4 = 2131624490;
      @IdRes
      public static final int send_status_layout = 2131624481;
      @IdRes
      public static final int send_img = 2131624499;
      @IdRes
      public static final int send_layout = 2131624497;
      @IdRes
      public static final int send_village_delete_img = 2131624374;
      @IdRes
      public static final int send_txt = 2131624498;
      @IdRes
      public static final int service_num_tv = 2131624201;
      @IdRes
      public static final int set_img = 2131624681;
      @IdRes
      public static final int service_num = 2131624200;
      @IdRes
      public static final int send_village_edit = 2131624373;
      @IdRes
      public static final int setting_img = 2131624323;
      @IdRes
      public static final int sex_txt = 2131624533;
      @IdRes
      public static final int shapeLoadingView = 2131624703;
      @IdRes
      public static final int show_spinner = 2131624375;
      @IdRes
      public static final int shortcut = 2131624061;
      @IdRes
      public static final int showCustom = 2131623975;
      @IdRes
      public static final int showHome = 2131623976;
      @IdRes
      public static final int showTitle = 2131623977;
      @IdRes
      public static final int shot_layout = 2131624572;
      @IdRes
      public static final int sign_in_img = 2131624624;
      @IdRes
      public static final int sign_layout = 2131624623;
      @IdRes
      public static final int sign_time_txt = 2131624138;
      @IdRes
      public static final int sign_list_view = 2131624530;
      @IdRes
      public static final int sign_out_img = 2131624625;
      @IdRes
      public static final int sign_txt = 2131624662;
      @IdRes
      public static final int size = 2131624664;
      @IdRes
      public static final int size_delete_img = 2131624293;
      @IdRes
      public static final int size_edit = 2131624292;
      @IdRes
      public static final int size_txt = 2131624271;
      @IdRes
      public static final int smallLabel = 2131624560;
      @IdRes
      public static final int snackbar_action = 2131624565;
      @IdRes
      public static final int snackbar_text = 2131624564;
      @IdRes
      public static final int snap = 2131623983;
      @IdRes
      public static final int spacer = 2131624046;
      @IdRes
      public static final int spike_txt = 2131624164;
      @IdRes
      public static final int spike_spike = 2131624162;
      @IdRes
      public static final int spike_layout = 2131624161;
      @IdRes
      public static final int spike_img = 2131624163;
      @IdRes
      public static final int split_action_bar = 2131623961;
      @IdRes
      public static final int src_atop = 2131623987;
      @IdRes
      public static final int src_in = 2131623988;
      @IdRes
      public static final int src_over = 2131623989;
      @IdRes
      public static final int standard = 2131624748;
      @IdRes
      public static final int standard_txt = 2131624684;
      @IdRes
      public static final int stars_3 = 2131624463;
      @IdRes
      public static final int stars_2 = 2131624462;
      @IdRes
      public static final int stars_1 = 2131624461;
      @IdRes
      public static final int stars_5 = 2131624465;
      @IdRes
      public static final int stars_4 = 2131624464;
      /**
       * start is 2131624000, 0x7f0e0040, and sits between right at 0x3f and top at 0x41 in the
       * gravity-style run. start_time below, 2131624123, is 0x7f0e00bb and belongs to a different
       * block.
       */
      @IdRes
      public static final int start = 2131624000;
      @IdRes
      public static final int start_time = 2131624123;
      @IdRes
      public static final int start_time_delete_img = 2131624158;
      @IdRes
      public static final int start_time_delete = 2131624124;

        /**
         * Hex literals resume here. start_time_edit is 0x7f0e00dd, well away from start_time at
         * 0xbb and start_time_delete at 0xbc, so related names do not imply nearby values.
         */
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
        /**
         * textinput_counter and textinput_error are 0x7f0e001a and 0x7f0e001b. They continue the
         * low name-ordered run after split_action_bar, whose decimal 2131623961 is 0x7f0e0019.
         */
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
        /**
         * webview at 0x7f0e0020 closes the name-ordered run that begins at
         * action_bar_activity_content, 0x7f0e0000. All thirty-three values from 0x00 to 0x20 occur
         * once, spread over both literal styles.
         */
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
        /**
         * wrap_content is 0x7f0e0036 and begins the gravity-style run that carries on with auto at
         * 0x37 and bottom at 0x38.
         */
        @IdRes
        public static final int wrap_content=0x7f0e0036;
        @IdRes
        public static final int wvPopwin=0x7f0e02b3;
        @IdRes
        public static final int year=0x7f0e01ef;
        @IdRes
        public static final int year_pv=0x7f0e0269;
    }

    /**
     * Integer resource ids for Resources.getInteger. The fourteen entries take 0x7f0c0000 to
     * 0x7f0c000d once each; all but the one at 0x0000 follow name order from
     * abc_config_activityDefaultDur at 0x01.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0c0001;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0c0002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0c0003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0c0004;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0c0005;
        @IntegerRes
        public static final int default_circle_indicator_orientation=0x7f0c0006;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style=0x7f0c0007;
        @IntegerRes
        public static final int default_title_indicator_line_position=0x7f0c0008;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay=0x7f0c0009;
        @IntegerRes
        public static final int default_underline_indicator_fade_length=0x7f0c000a;
        /**
         * design_snackbar_text_max_lines is 0x7f0c0000, the lowest value in this class, even
         * though it is listed in the middle. default_underline_indicator_fade_length at 0x0a comes
         * before it in the list, and hide_password_duration at 0x0b follows it.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0c0000;
        @IntegerRes
        public static final int hide_password_duration=0x7f0c000b;
        @IntegerRes
        public static final int show_password_duration=0x7f0c000c;
        /**
         * status_bar_notification_info_maxnum, 0x7f0c000d, is the highest integer id here. The
         * constant is the id; the integer itself comes from getInteger at run time.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0c000d;
    }

    /**
     * Drawable ids, written in decimal with the matching hex in a trailing comment; the two forms
     * must agree. They can go to ContextCompat.getDrawable, setImageResource or
     * setBackgroundResource. Subtracting 2130837504, which is 0x7f020000, gives the low part;
     * avd_show_password_3 is 2130837697, 193 above, so 0x7f0200c1.
     */
    public static final class drawable {
        /**
         * aa_dialog_bg is 2130837504, exactly 0x7f020000, the lowest value in this class.
         * abc_ab_share_pack_mtrl_alpha follows at 0x7f020001.
         */
        @DrawableRes
        public static final int aa_dialog_bg = 2130837504;    //0x7f020000
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;    //0x7f020001
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837506;    //0x7f020002
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837507;    //0x7f020003
        @DrawableRes
        public static final int abc_btn_check_material = 2130837508;    //0x7f020004
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;    //0x7f020005
        /**
         * dialog_camera_click_shape2, 2130837621 or 0x7f020075, is listed among the abc_ entries
         * but belongs to the run 0x74 to 0x79 with the other dialog_camera entries: click_shape1
         * 0x74, click_shape2 0x75, selector1 0x76, selector2 0x77, shape1 0x78, shape2 0x79.
         */
        @DrawableRes
        public static final int dialog_camera_click_shape2 = 2130837621;    //0x7f020075
        @DrawableRes
        public static final int dialog_camera_selector1 = 2130837622;    //0x7f020076
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;    //0x7f020006
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837511;    //0x7f020007
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837512;    //0x7f020008
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837513;    //0x7f020009
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837514;    //0x7f02000a
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837515;    //0x7f02000b
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837516;    //0x7f02000c
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837517;    //0x7f02000d
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837518;    //0x7f02000e
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837519;    //0x7f02000f
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837520;    //0x7f020010
        @DrawableRes
        public static final int abc_control_background_material = 2130837521;    //0x7f020011
        @DrawableRes
        public static final int abc_dialog_material_background = 2130837522;    //0x7f020012
        @DrawableRes
        public static final int abc_edit_text_material = 2130837523;    //0x7f020013
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837524;    //0x7f020014
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837525;    //0x7f020015
        @DrawableRes
        public static final int abc_ic_clear_material = 2130837526;    //0x7f020016
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837527;    //0x7f020017
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837528;    //0x7f020018
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837529;    //0x7f020019
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837530;    //0x7f02001a
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837531;    //0x7f02001b
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837532;    //0x7f02001c
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837533;    //0x7f02001d
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837534;    //0x7f02001e
        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837535;    //0x7f02001f
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837536;    //0x7f020020
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837537;    //0x7f020021
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837538;    //0x7f020022
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837539;    //0x7f020023
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837540;    //0x7f020024
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837541;    //0x7f020025
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837542;    //0x7f020026
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837543;    //0x7f020027
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837544;    //0x7f020028
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837545;    //0x7f020029
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837546;    //0x7f02002a
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837547;    //0x7f02002b
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837548;    //0x7f02002c
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837549;    //0x7f02002d
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837550;    //0x7f02002e
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837551;    //0x7f02002f
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837552;    //0x7f020030
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837553;    //0x7f020031
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837554;    //0x7f020032
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837555;    //0x7f020033
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837556;    //0x7f020034
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837557;    //0x7f020035
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837558;    //0x7f020036
        @DrawableRes
        public static final int abc_ratingbar_material = 2130837559;    //0x7f020037
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837560;    //0x7f020038
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837561;    //0x7f020039
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837562;    //0x7f02003a
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837563;    //0x7f02003b
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837564;    //0x7f02003c
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837565;    //0x7f02003d
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837566;    //0x7f02003e
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837567;    //0x7f02003f
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837568;    //0x7f020040
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837569;    //0x7f020041
        /**
         * edit_layer_list_spike is 2130837627, 0x7f02007b, one above edit_layer_list_login at
         * 0x7a, though the two are listed far apart.
         */
        @DrawableRes
        public static final int edit_layer_list_spike = 2130837627;    //0x7f02007b
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837570;    //0x7f020042
        @DrawableRes
        public static final int repair_detail_shape = 2130837673;    //0x7f0200a9
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837571;    //0x7f020043
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837572;    //0x7f020044
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837573;    //0x7f020045
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837574;    //0x7f020046
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837575;    //0x7f020047
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837576;    //0x7f020048
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837577;    //0x7f020049
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837578;    //0x7f02004a
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837579;    //0x7f02004b
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837580;    //0x7f02004c
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837581;    //0x7f02004d
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837582;    //0x7f02004e
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837583;    //0x7f02004f
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837584;    //0x7f020050
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837585;    //0x7f020051
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837586;    //0x7f020052
        @DrawableRes
        public static final int abc_vector_test = 2130837587;    //0x7f020053
        @DrawableRes
        public static final int avd_hide_password = 2130837588;    //0x7f020054
        /**
         * avd_hide_password is 2130837588 (0x7f020054), but avd_hide_password_1 to _3 are
         * 2130837692 to 2130837694 (0x7f0200bc to 0x7f0200be). The show variants follow the same
         * pattern: 0x55, then 0xbf to 0xc1.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 2130837692;    //0x7f0200bc
        @DrawableRes
        public static final int avd_hide_password_2 = 2130837693;    //0x7f0200bd
        @DrawableRes
        public static final int avd_hide_password_3 = 2130837694;    //0x7f0200be
        @DrawableRes
        public static final int avd_show_password = 2130837589;    //0x7f020055
        @DrawableRes
        public static final int avd_show_password_1 = 2130837695;    //0x7f0200bf
        @DrawableRes
        public static final int avd_show_password_2 = 2130837696;    //0x7f0200c0
        @DrawableRes
        public static final int avd_show_password_3 = 2130837697;    //0x7f0200c1
        @DrawableRes
        public static final int common_btn_click_shape = 2130837590;    //0x7f020056
        @DrawableRes
        public static final int common_btn_round = 2130837591;    //0x7f020057
        @DrawableRes
        public static final int common_btn_round_unable = 2130837592;    //0x7f020058
        @DrawableRes
        public static final int common_btn_roundse = 2130837593;    //0x7f020059
        @DrawableRes
        public static final int common_btn_selector = 2130837594;    //0x7f02005a
        @DrawableRes
        public static final int common_btn_shape = 2130837595;    //0x7f02005b
        @DrawableRes
        public static final int main_action_bar_shape = 2130837639;    //0x7f020087
        @DrawableRes
        public static final int common_btn_unable_shape = 2130837596;    //0x7f02005c
        @DrawableRes
        public static final int common_dialog_left_click_shape = 2130837597;    //0x7f02005d
        @DrawableRes
        public static final int common_dialog_left_selector = 2130837598;    //0x7f02005e
        @DrawableRes
        public static final int common_dialog_left_shape = 2130837599;    //0x7f02005f
        @DrawableRes
        public static final int common_dialog_right_click_shape = 2130837600;    //0x7f020060
        @DrawableRes
        public static final int common_dialog_right_selector = 2130837601;    //0x7f020061
        @DrawableRes
        public static final int common_dialog_right_shape = 2130837602;    //0x7f020062
        @DrawableRes
        public static final int common_dialog_shape = 2130837603;    //0x7f020063
        @DrawableRes
        public static final int common_edit_img_shape = 2130837604;    //0x7f020064
        @DrawableRes
        public static final int common_edit_shape = 2130837605;    //0x7f020065
        @DrawableRes
        public static final int common_loading_dialog_shape = 2130837606;    //0x7f020066
        @DrawableRes
        public static final int common_refresh = 2130837607;    //0x7f020067
        @DrawableRes
        public static final int common_spinner_shape = 2130837608;    //0x7f020068
        @DrawableRes
        public static final int datarepair_btn_selector = 2130837609;    //0x7f020069
        @DrawableRes
        public static final int datarepair_btn_shape = 2130837610;    //0x7f02006a
        @DrawableRes
        public static final int datarepairitem_tv_shape = 2130837611;    //0x7f02006b
        @DrawableRes
        public static final int default_ptr_flip = 2130837612;    //0x7f02006c
        @DrawableRes
        public static final int default_ptr_rotate = 2130837613;    //0x7f02006d
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2130837614;    //0x7f02006e
        @DrawableRes
        public static final int design_fab_background = 2130837615;    //0x7f02006f
        @DrawableRes
        public static final int design_ic_visibility = 2130837616;    //0x7f020070
        @DrawableRes
        public static final int design_ic_visibility_off = 2130837617;    //0x7f020071
        @DrawableRes
        public static final int design_password_eye = 2130837618;    //0x7f020072
        @DrawableRes
        public static final int design_snackbar_background = 2130837619;    //0x7f020073
        @DrawableRes
        public static final int dialog_camera_click_shape1 = 2130837620;    //0x7f020074
        @DrawableRes
        public static final int dialog_camera_shape2 = 2130837625;    //0x7f020079
        /**
         * quality_detail_shape to quality_detail_shape4 are 0x7f0200a5 to 0x7f0200a8, and
         * repair_detail_shape follows at 0xa9, even though all five are scattered through the
         * list.
         */
        @DrawableRes
        public static final int quality_detail_shape3 = 2130837671;    //0x7f0200a7
        @DrawableRes
        public static final int dialog_camera_selector2 = 2130837623;    //0x7f020077
        @DrawableRes
        public static final int dialog_camera_shape1 = 2130837624;    //0x7f020078
        @DrawableRes
        public static final int quality_detail_shape2 = 2130837670;    //0x7f0200a6
        @DrawableRes
        public static final int edit_layer_list_login = 2130837626;    //0x7f02007a
        @DrawableRes
        public static final int indicator_arrow = 2130837628;    //0x7f02007c
        @DrawableRes
        public static final int indicator_bg_bottom = 2130837629;    //0x7f02007d
        @DrawableRes
        public static final int indicator_bg_top = 2130837630;    //0x7f02007e
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 2130837631;    //0x7f02007f
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 2130837632;    //0x7f020080
        @DrawableRes
        public static final int jpush_richpush_btn_selector = 2130837633;    //0x7f020081
        @DrawableRes
        public static final int jpush_richpush_progressbar = 2130837634;    //0x7f020082
        @DrawableRes
        public static final int key_detail_shape = 2130837635;    //0x7f020083
        @DrawableRes
        public static final int login_edit_shape = 2130837636;    //0x7f020084
        @DrawableRes
        public static final int login_edit_shape_layer = 2130837637;    //0x7f020085
        @DrawableRes
        public static final int login_shape = 2130837638;    //0x7f020086
        @DrawableRes
        public static final int main_block_info_shape = 2130837640;    //0x7f020088
        @DrawableRes
        public static final int meter_shape = 2130837641;    //0x7f020089
        @DrawableRes
        public static final int mine_click_shape = 2130837642;    //0x7f02008a
        @DrawableRes
        public static final int quality_detail_shape4 = 2130837672;    //0x7f0200a8
        @DrawableRes
        public static final int mine_normal_shape = 2130837643;    //0x7f02008b
        @DrawableRes
        public static final int mine_selector = 2130837644;    //0x7f02008c
        @DrawableRes
        public static final int my_ptr_rotate = 2130837645;    //0x7f02008d
        @DrawableRes
        public static final int navigation_empty_icon = 2130837646;    //0x7f02008e
        @DrawableRes
        public static final int notice_list_click_shape = 2130837647;    //0x7f02008f
        @DrawableRes
        public static final int notice_list_selector = 2130837648;    //0x7f020090
        @DrawableRes
        public static final int notice_list_shape = 2130837649;    //0x7f020091
        @DrawableRes
        public static final int notification_action_background = 2130837650;    //0x7f020092
        @DrawableRes
        public static final int notification_bg = 2130837651;    //0x7f020093
        @DrawableRes
        public static final int notification_bg_low = 2130837652;    //0x7f020094
        @DrawableRes
        public static final int notification_bg_low_normal = 2130837653;    //0x7f020095
        @DrawableRes
        public static final int notification_bg_low_pressed = 2130837654;    //0x7f020096
        @DrawableRes
        public static final int notification_bg_normal = 2130837655;    //0x7f020097
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2130837656;    //0x7f020098
        @DrawableRes
        public static final int notification_icon_background = 2130837657;    //0x7f020099
        /**
         * notification_template_icon_bg and notification_template_icon_low_bg are 2130837690 and
         * 2130837691, 0x7f0200ba and 0x7f0200bb. That is well above the other notification_
         * entries, which end at notify_panel_notification_icon_bg, 0x7f02009b.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837690;    //0x7f0200ba
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2130837691;    //0x7f0200bb
        @DrawableRes
        public static final int notification_tile_bg = 2130837658;    //0x7f02009a
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2130837659;    //0x7f02009b
        @DrawableRes
        public static final int oa_shape = 2130837660;    //0x7f02009c
        @DrawableRes
        public static final int patrol_detail_shape1 = 2130837661;    //0x7f02009d
        @DrawableRes
        public static final int patrol_detail_shape2 = 2130837662;    //0x7f02009e
        @DrawableRes
        public static final int patrol_list_is_clear_shape = 2130837663;    //0x7f02009f
        @DrawableRes
        public static final int patrol_list_not_clear_shape = 2130837664;    //0x7f0200a0
        @DrawableRes
        public static final int pay_detail_shape = 2130837665;    //0x7f0200a1
        @DrawableRes
        public static final int pic_dialog_shape = 2130837666;    //0x7f0200a2
        @DrawableRes
        public static final int progress = 2130837667;    //0x7f0200a3
        @DrawableRes
        public static final int progressbar_cusomer_light = 2130837668;    //0x7f0200a4
        @DrawableRes
        public static final int quality_detail_shape = 2130837669;    //0x7f0200a5
        @DrawableRes
        public static final int shadow = 2130837674;    //0x7f0200aa
        @DrawableRes
        public static final int sign_title_shape = 2130837675;    //0x7f0200ab
        @DrawableRes
        public static final int spike_left_shape = 2130837676;    //0x7f0200ac
        @DrawableRes
        public static final int spike_right_shape = 2130837677;    //0x7f0200ad
        @DrawableRes
        public static final int spike_shape = 2130837678;    //0x7f0200ae
        @DrawableRes
        public static final int verify_code_click_shape = 2130837679;    //0x7f0200af
        @DrawableRes
        public static final int verify_code_selector = 2130837680;    //0x7f0200b0
        @DrawableRes
        public static final int verify_code_shape = 2130837681;    //0x7f0200b1
        @DrawableRes
        public static final int verify_code_unable_shape = 2130837682;    //0x7f0200b2
        @DrawableRes
        public static final int vpi__tab_indicator = 2130837683;    //0x7f0200b3
        @DrawableRes
        public static final int vpi__tab_selected_focused_holo = 2130837684;    //0x7f0200b4
        @DrawableRes
        public static final int vpi__tab_selected_holo = 2130837685;    //0x7f0200b5
        @DrawableRes
        public static final int vpi__tab_selected_pressed_holo = 2130837686;    //0x7f0200b6
        @DrawableRes
        public static final int vpi__tab_unselected_focused_holo = 2130837687;    //0x7f0200b7
        @DrawableRes
        public static final int vpi__tab_unselected_holo = 2130837688;    //0x7f0200b8
        /**
         * vpi__tab_unselected_pressed_holo is 2130837689, 0x7f0200b9. The seven vpi__ entries run
         * 0xb3 to 0xb9 without gaps.
         */
        @DrawableRes
        public static final int vpi__tab_unselected_pressed_holo = 2130837689;    //0x7f0200b9
    }

    /**
     * Dimension resource ids, 0x7f09 followed by a four-hex-digit part. Each constant is an id,
     * not a size: getDimension returns the value as a float, and getDimensionPixelSize returns
     * whole pixels. A numeric suffix such as 10px is part of the name only; the constant's value
     * is unrelated to it.
     */
    public static final class dimen {
      /**
       * abc_action_bar_content_inset_material is 0x7f09000c and ..._with_nav is 0x7f09000d, while
       * abc_action_bar_default_height_material, listed next, is 0x7f090001. Name order and value
       * order part in this class as well.
       */
      @DimenRes
      public static final int abc_action_bar_content_inset_material=0x7f09000c;

      @DimenRes
      public static final int abc_action_bar_content_inset_with_nav=0x7f09000d;

      @DimenRes
      public static final int abc_action_bar_default_height_material=0x7f090001;

      @DimenRes
      public static final int abc_action_bar_default_padding_end_material=0x7f09000e;

      @DimenRes
      public static final int abc_action_bar_default_padding_start_material=0x7f09000f;

      /**
       * abc_action_bar_elevation_material at 0x7f090023 begins a long run in name order:
       * icon_vertical_padding 0x24, overflow_padding_end 0x25, overflow_padding_start 0x26,
       * stacked_max_height 0x27, and so on.
       */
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
       * abc_alert_dialog_button_bar_height is 0x7f090000, the lowest dimension id here, though it
       * is listed after several abc_action_ entries with higher values.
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

      /**
       * abc_switch_padding is 0x7f090019, inside a low block with
       * notification_right_side_padding_top at 0x18 and notification_content_margin_start at 0x1a;
       * it is not next to the other abc_ ids around 0x4b.
       */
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
       * The mar_pad_len ids follow string order, not numeric order, of their suffixes: 0_5px 0x9a,
       * 1000px 0x9b, 100px 0x9c, 104px 0x9d, 10px 0x9e. A search for the entry for a given size
       * has to go by the exact name.
       */
      @DimenRes
      public static final int mar_pad_len_0_5px=0x7f09009a;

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
       * mar_pad_len_20px is 0x7f09001d, outside the 0x9a-and-up mar_pad_len run. It sits in a low
       * block with 2px at 0x1e, 36px at 0x1f, 40px at 0x20 and 46px at 0x21.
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

      /**
       * mar_pad_len_46px at 0x7f090021 is the last of the low-block entries, and text_size_26px at
       * 0x22 follows it. mar_pad_len_45px and 460px, listed nearby, are 0xe0 and 0xe1.
       */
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
       * The text_size ids also follow string order: 10px 0x10a, 11px 0x10b, 120px 0x10c, 12px
       * 0x10d. A value read through getDimensionPixelSize from a text_size id is in pixels, so
       * passing it to TextView.setTextSize(float) alone would read it as sp;
       * setTextSize(TypedValue.COMPLEX_UNIT_PX, size) keeps the unit.
       */
      @DimenRes
      public static final int text_size_10px=0x7f09010a;

      @DimenRes
      public static final int text_size_11px=0x7f09010b;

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
       * text_size_26px is 0x7f090022, in the low block, while its neighbours text_size_25px and
       * _27px are 0x11b and 0x11c.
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
       * text_size_34px is 0x7f090124, the highest dimension id listed here.
       */
      @DimenRes
      public static final int text_size_34px=0x7f090124;
    }

    /**
     * Animation resource ids, listed in value order: forty-one entries from 0x7f050000 to
     * 0x7f050028, each exactly one above the previous. They can be passed to
     * AnimationUtils.loadAnimation or, as an enter and exit pair, to
     * Activity.overridePendingTransition.
     */
    public static final class anim {
        /**
         * abc_fade_in is 0x7f050000, the first anim id, and abc_fade_out follows at 0x7f050001.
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
        /**
         * activity_finish_in, activity_finish_out, activity_start_in and activity_start_out are
         * 0x7f05000a to 0x7f05000d. overridePendingTransition takes the enter animation first and
         * the exit animation second, so the two ids of a pair must go in that order.
         */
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
        /**
         * The dialog animation ids run from dialog_cancel at 0x7f050014 to dialog_show at
         * 0x7f05001b. A dialog window's animations are usually set through a style rather than
         * these ids directly.
         */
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
        /**
         * slide_out_to_top at 0x7f050028 is the last and highest anim id, completing the unbroken
         * run from 0x7f050000.
         */
        @AnimRes public static final int slide_out_to_top = 0x7f050028;
    }
}
