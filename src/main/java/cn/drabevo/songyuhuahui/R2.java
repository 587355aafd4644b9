/*
 * Gives readable names to int resource reference numbers, grouped into nested classes by resource
 * kind: arrays, theme attributes, booleans, colors, dimensions, drawables, view ids, integers and
 * strings. Callers read a field by its qualified path, such as R2.id.btn_login, and pass the
 * number to Android APIs that resolve it to the real resource. Every field is a static final int
 * with a literal initializer, so the type holds no mutable state and needs no setup or call order.
 * Each field carries the support annotation for its kind, which lets lint flag a number passed
 * where another kind is expected.
 */
package cn.drabevo.songyuhuahui;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * The class is final and declares only nested classes, so its implicit public constructor builds
 * an empty object. Because Java names are case-sensitive, the nested classes string and integer do
 * not clash with java.lang.String or java.lang.Integer inside this file. Code elsewhere must still
 * write R2.string or R2.integer to reach them, and a bare "string" there refers to nothing.
 */
public final class R2 {
    /**
     * Array references. The four values run consecutively in name order. Each int names the
     * resource, not the array. Callers pass it to a Resources method such as getStringArray,
     * getIntArray or obtainTypedArray, and the right one depends on how the array resource is
     * declared, which nothing in this field records.
     */
    public static final class array {
        /**
         * Each field here and below is a constant variable (static final with a literal
         * initializer), so the compiler copies its number into every class that reads it. A change
         * to a value reaches those classes only when they are recompiled. Because they are
         * constants, these fields can appear in switch case labels and in annotation elements,
         * which a non-final field could not.
         */
        @ArrayRes
        public static final int ads_level = 2131623936;
        @ArrayRes
        public static final int integral_conver = 2131623937;
        @ArrayRes
        public static final int my_message = 2131623938;
        @ArrayRes
        public static final int waveSideBarLetters = 2131623939;

        /**
         * This explicit public constructor behaves exactly as the implicit default would. An
         * instance carries no state because every member is static, so creating one gains nothing
         * over reading the fields through the class name.
         */
        public array() {
        }
    }

    /**
     * Attribute references. Their numbers are not in name order: actionBarPopupTheme is
     * 2130772100, yet it sorts after actionBarDivider at 2130772106. An attribute number can be
     * given to Theme.resolveAttribute, or listed in the int array handed to
     * obtainStyledAttributes. That array must be in ascending numeric order, so a hand-built array
     * has to be sorted by value, not copied in the order the fields are declared.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130772106;
        @AttrRes
        public static final int actionBarItemBackground = 2130772107;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772100;
        @AttrRes
        public static final int actionBarSize = 2130772105;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772102;
        @AttrRes
        public static final int actionBarStyle = 2130772101;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772096;
        @AttrRes
        public static final int actionBarTabStyle = 2130772095;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772097;
        @AttrRes
        public static final int actionBarTheme = 2130772103;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772104;
        @AttrRes
        public static final int actionButtonStyle = 2130772133;
        @AttrRes
        public static final int actionDropDownStyle = 2130772129;
        @AttrRes
        public static final int actionLayout = 2130772275;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772108;
        @AttrRes
        public static final int actionMenuTextColor = 2130772109;
        @AttrRes
        public static final int actionModeBackground = 2130772112;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772111;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772114;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772116;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772115;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772120;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772117;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772122;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772118;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772119;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772113;
        @AttrRes
        public static final int actionModeStyle = 2130772110;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772121;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772098;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772099;
        @AttrRes
        public static final int actionProviderClass = 2130772277;
        @AttrRes
        public static final int actionViewClass = 2130772276;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772141;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772178;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772179;
        @AttrRes
        public static final int alertDialogStyle = 2130772177;
        @AttrRes
        public static final int alertDialogTheme = 2130772180;
        @AttrRes
        public static final int allowStacking = 2130772209;
        @AttrRes
        public static final int alpha = 2130772229;
        @AttrRes
        public static final int alphabeticModifiers = 2130772272;
        @AttrRes
        public static final int arrowHeadLength = 2130772248;
        @AttrRes
        public static final int arrowShaftLength = 2130772249;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772185;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130772083;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130772082;
        @AttrRes
        public static final int autoSizePresetSizes = 2130772081;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130772080;
        @AttrRes
        public static final int autoSizeTextType = 2130772079;
        @AttrRes
        public static final int background = 2130772039;
        @AttrRes
        public static final int backgroundSplit = 2130772041;
        @AttrRes
        public static final int backgroundStacked = 2130772040;
        @AttrRes
        public static final int backgroundTint = 2130772452;
        @AttrRes
        public static final int backgroundTintMode = 2130772453;
        @AttrRes
        public static final int barLength = 2130772250;
        @AttrRes
        public static final int behavior_autoHide = 2130772258;
        @AttrRes
        public static final int behavior_hideable = 2130772207;
        @AttrRes
        public static final int behavior_overlapTop = 2130772334;
        @AttrRes
        public static final int behavior_peekHeight = 2130772206;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772208;
        @AttrRes
        public static final int borderWidth = 2130772256;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772138;
        @AttrRes
        public static final int bottomEdgeSwipeOffset = 2130772384;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772241;
        @AttrRes
        public static final int bottomSheetStyle = 2130772242;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772135;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772183;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772184;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772182;
        @AttrRes
        public static final int buttonBarStyle = 2130772134;
        @AttrRes
        public static final int buttonGravity = 2130772441;
        @AttrRes
        public static final int buttonIconDimen = 2130772066;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772060;
        @AttrRes
        public static final int buttonStyle = 2130772186;
        @AttrRes
        public static final int buttonStyleSmall = 2130772187;
        @AttrRes
        public static final int buttonTint = 2130772230;
        @AttrRes
        public static final int buttonTintMode = 2130772231;
        @AttrRes
        public static final int canLoop = 2130772232;
        @AttrRes
        public static final int checkboxStyle = 2130772188;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772189;
        @AttrRes
        public static final int clickToClose = 2130772386;
        @AttrRes
        public static final int clickable = 2130772320;
        @AttrRes
        public static final int closeIcon = 2130772339;
        @AttrRes
        public static final int closeItemLayout = 2130772057;
        @AttrRes
        public static final int collapseContentDescription = 2130772443;
        @AttrRes
        public static final int collapseIcon = 2130772442;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772224;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772218;
        /**
         * This attribute shares its simple name with the nested class color. R2.attr.color is a
         * single int, while R2.color is a whole class of color references, so the qualifier
         * decides which one a reference means.
         */
        @AttrRes
        public static final int color = 2130772244;
        @AttrRes
        public static final int colorAccent = 2130772169;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772176;
        @AttrRes
        public static final int colorButtonNormal = 2130772173;
        @AttrRes
        public static final int colorControlActivated = 2130772171;
        @AttrRes
        public static final int colorControlHighlight = 2130772172;
        @AttrRes
        public static final int colorControlNormal = 2130772170;
        @AttrRes
        public static final int colorError = 2130772201;
        /**
         * Like colorAccent above, colorPrimary and colorPrimaryDark also exist in R2.color, with
         * the values 2131558435 and 2131558436. The attribute versions here are 2130772167 and
         * 2130772168, so they are not interchangeable.
         */
        @AttrRes
        public static final int colorPrimary = 2130772167;
        @AttrRes
        public static final int colorPrimaryDark = 2130772168;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772174;
        @AttrRes
        public static final int commitIcon = 2130772344;
        @AttrRes
        public static final int constraintSet = 2130771968;
        @AttrRes
        public static final int contentDescription = 2130772278;
        @AttrRes
        public static final int contentInsetEnd = 2130772050;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130772054;
        @AttrRes
        public static final int contentInsetLeft = 2130772051;
        @AttrRes
        public static final int contentInsetRight = 2130772052;
        @AttrRes
        public static final int contentInsetStart = 2130772049;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772053;
        @AttrRes
        public static final int contentScrim = 2130772219;
        @AttrRes
        public static final int controlBackground = 2130772175;
        @AttrRes
        public static final int coordinatorLayoutStyle = 2130771969;
        @AttrRes
        public static final int counterEnabled = 2130772421;
        @AttrRes
        public static final int counterMaxLength = 2130772422;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772424;
        @AttrRes
        public static final int counterTextAppearance = 2130772423;
        @AttrRes
        public static final int customNavigationLayout = 2130772042;
        @AttrRes
        public static final int defaultQueryHint = 2130772338;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772127;
        @AttrRes
        public static final int dialogTheme = 2130772126;
        @AttrRes
        public static final int displayOptions = 2130772032;
        @AttrRes
        public static final int divider = 2130772038;
        @AttrRes
        public static final int dividerHorizontal = 2130772140;
        @AttrRes
        public static final int dividerPadding = 2130772271;
        @AttrRes
        public static final int dividerVertical = 2130772139;
        @AttrRes
        public static final int drag_edge = 2130772380;
        @AttrRes
        public static final int drawableSize = 2130772246;
        @AttrRes
        public static final int drawerArrowStyle = 2130771970;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772158;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772130;
        @AttrRes
        public static final int editTextBackground = 2130772147;
        @AttrRes
        public static final int editTextColor = 2130772146;
        @AttrRes
        public static final int editTextStyle = 2130772190;
        @AttrRes
        public static final int elevation = 2130772055;
        @AttrRes
        public static final int errorEnabled = 2130772419;
        @AttrRes
        public static final int errorTextAppearance = 2130772420;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772059;
        @AttrRes
        public static final int expanded = 2130772067;
        @AttrRes
        public static final int expandedTitleGravity = 2130772225;
        @AttrRes
        public static final int expandedTitleMargin = 2130772212;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772216;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772215;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772213;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772214;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772217;
        @AttrRes
        public static final int fabCustomSize = 2130772254;
        @AttrRes
        public static final int fabSize = 2130772253;
        @AttrRes
        public static final int fastScrollEnabled = 2130772328;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130772331;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130772332;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130772329;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130772330;
        @AttrRes
        public static final int font = 2130772266;
        @AttrRes
        public static final int fontFamily = 2130772084;
        @AttrRes
        public static final int fontProviderAuthority = 2130772259;
        @AttrRes
        public static final int fontProviderCerts = 2130772262;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130772263;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130772264;
        @AttrRes
        public static final int fontProviderPackage = 2130772260;
        @AttrRes
        public static final int fontProviderQuery = 2130772261;
        @AttrRes
        public static final int fontStyle = 2130772265;
        @AttrRes
        public static final int fontWeight = 2130772267;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772268;
        @AttrRes
        public static final int gapBetweenBars = 2130772247;
        @AttrRes
        public static final int goIcon = 2130772340;
        @AttrRes
        public static final int halfstart = 2130772321;
        @AttrRes
        public static final int headerLayout = 2130772289;
        @AttrRes
        public static final int height = 2130771971;
        @AttrRes
        public static final int hideOnContentScroll = 2130772048;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772425;
        @AttrRes
        public static final int hintEnabled = 2130772418;
        @AttrRes
        public static final int hintTextAppearance = 2130772417;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772132;
        @AttrRes
        public static final int homeLayout = 2130772043;
        /**
         * The name icon also appears in R2.id, with the value 2131689599. The two are unrelated
         * numbers of different kinds, so the nested class must match what the receiving API
         * expects.
         */
        @AttrRes
        public static final int icon = 2130772036;
        @AttrRes
        public static final int iconTint = 2130772280;
        @AttrRes
        public static final int iconTintMode = 2130772281;
        @AttrRes
        public static final int iconifiedByDefault = 2130772336;
        @AttrRes
        public static final int imageButtonStyle = 2130772148;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130772045;
        @AttrRes
        public static final int initialActivityCount = 2130772058;
        @AttrRes
        public static final int insetForeground = 2130772333;
        @AttrRes
        public static final int ios = 2130772388;
        @AttrRes
        public static final int isLightTheme = 2130771972;
        @AttrRes
        public static final int itemBackground = 2130772287;
        @AttrRes
        public static final int itemIconTint = 2130772285;
        @AttrRes
        public static final int itemPadding = 2130772047;
        @AttrRes
        public static final int itemTextAppearance = 2130772288;
        @AttrRes
        public static final int itemTextColor = 2130772286;
        @AttrRes
        public static final int keylines = 2130772233;
        @AttrRes
        public static final int layout = 2130772335;
        @AttrRes
        public static final int layoutManager = 2130772324;
        @AttrRes
        public static final int layout_anchor = 2130772236;
        @AttrRes
        public static final int layout_anchorGravity = 2130772238;
        @AttrRes
        public static final int layout_behavior = 2130772235;
        @AttrRes
        public static final int layout_collapseMode = 2130772227;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772228;
        /**
         * From here through layout_constraintWidth_min, the values run without gaps from
         * 2130771973 up to 2130772006 in declaration order. The next name, layout_dodgeInsetEdges,
         * jumps to 2130772240, so a neighbour's value cannot be worked out by adding one once the
         * run ends.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130771973;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130771974;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130771975;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130771976;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130771977;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130771978;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130771979;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130771980;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130771981;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130771982;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130771983;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130771984;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130771985;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130771986;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130771987;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130771988;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130771989;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130771990;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130771991;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130771992;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130771993;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130771994;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130771995;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130771996;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130771997;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130771998;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130771999;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130772000;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130772001;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772002;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130772003;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130772004;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130772005;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130772006;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772240;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130772007;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130772008;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130772009;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130772010;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130772011;
        @AttrRes
        public static final int layout_goneMarginRight = 2130772012;
        @AttrRes
        public static final int layout_goneMarginStart = 2130772013;
        @AttrRes
        public static final int layout_goneMarginTop = 2130772014;
        @AttrRes
        public static final int layout_insetEdge = 2130772239;
        @AttrRes
        public static final int layout_keyline = 2130772237;
        @AttrRes
        public static final int layout_optimizationLevel = 2130772015;
        @AttrRes
        public static final int layout_scrollFlags = 2130772070;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772071;
        @AttrRes
        public static final int layout_srlBackgroundColor = 2130772378;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 2130772016;
        @AttrRes
        public static final int leftEdgeSwipeOffset = 2130772381;
        @AttrRes
        public static final int leftSwipe = 2130772389;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772166;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772128;
        @AttrRes
        public static final int listItemLayout = 2130772064;
        @AttrRes
        public static final int listLayout = 2130772061;
        @AttrRes
        public static final int listMenuViewStyle = 2130772198;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772159;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772153;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772155;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772154;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772156;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772157;
        @AttrRes
        public static final int logo = 2130772037;
        @AttrRes
        public static final int logoDescription = 2130772446;
        /**
         * The matProg_ attributes fill 2130772302 to 2130772311, but not in name order.
         * matProg_progressIndeterminate holds the lowest value and matProg_linearProgress the
         * highest, while matProg_barWidth at 2130772310 sits between matProg_fillRadius and
         * matProg_linearProgress.
         */
        @AttrRes
        public static final int matProg_barColor = 2130772303;
        @AttrRes
        public static final int matProg_barSpinCycleTime = 2130772307;
        @AttrRes
        public static final int matProg_barWidth = 2130772310;
        @AttrRes
        public static final int matProg_circleRadius = 2130772308;
        @AttrRes
        public static final int matProg_fillRadius = 2130772309;
        @AttrRes
        public static final int matProg_linearProgress = 2130772311;
        @AttrRes
        public static final int matProg_progressIndeterminate = 2130772302;
        @AttrRes
        public static final int matProg_rimColor = 2130772304;
        @AttrRes
        public static final int matProg_rimWidth = 2130772305;
        @AttrRes
        public static final int matProg_spinSpeed = 2130772306;
        @AttrRes
        public static final int max = 2130772291;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772379;
        @AttrRes
        public static final int maxButtonHeight = 2130772440;
        @AttrRes
        public static final int measureWithLargestChild = 2130772269;
        @AttrRes
        public static final int menu = 2130772284;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772062;
        @AttrRes
        public static final int navigationContentDescription = 2130772445;
        @AttrRes
        public static final int navigationIcon = 2130772444;
        @AttrRes
        public static final int navigationMode = 2130772031;
        @AttrRes
        public static final int numberProgressBarStyle = 2130772431;
        @AttrRes
        public static final int numericModifiers = 2130772273;
        @AttrRes
        public static final int overlapAnchor = 2130772300;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130772322;
        @AttrRes
        public static final int paddingEnd = 2130772450;
        @AttrRes
        public static final int paddingStart = 2130772449;
        @AttrRes
        public static final int paddingTopNoTitle = 2130772323;
        @AttrRes
        public static final int panelBackground = 2130772163;
        @AttrRes
        public static final int panelMenuListTheme = 2130772165;
        @AttrRes
        public static final int panelMenuListWidth = 2130772164;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130772428;
        @AttrRes
        public static final int passwordToggleDrawable = 2130772427;
        @AttrRes
        public static final int passwordToggleEnabled = 2130772426;
        @AttrRes
        public static final int passwordToggleTint = 2130772429;
        @AttrRes
        public static final int passwordToggleTintMode = 2130772430;
        @AttrRes
        public static final int pickerview_dividerColor = 2130772465;
        @AttrRes
        public static final int pickerview_gravity = 2130772461;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 2130772466;
        @AttrRes
        public static final int pickerview_textColorCenter = 2130772464;
        @AttrRes
        public static final int pickerview_textColorOut = 2130772463;
        @AttrRes
        public static final int pickerview_textSize = 2130772462;
        @AttrRes
        public static final int popupMenuStyle = 2130772144;
        @AttrRes
        public static final int popupTheme = 2130772056;
        @AttrRes
        public static final int popupWindowStyle = 2130772145;
        @AttrRes
        public static final int preserveIconSpacing = 2130772282;
        @AttrRes
        public static final int pressedTranslationZ = 2130772255;
        @AttrRes
        public static final int progress = 2130772290;
        @AttrRes
        public static final int progressBarPadding = 2130772046;
        @AttrRes
        public static final int progressBarStyle = 2130772044;
        @AttrRes
        public static final int progress_reached_bar_height = 2130772294;
        @AttrRes
        public static final int progress_reached_color = 2130772293;
        @AttrRes
        public static final int progress_text_color = 2130772297;
        @AttrRes
        public static final int progress_text_offset = 2130772298;
        @AttrRes
        public static final int progress_text_size = 2130772296;
        @AttrRes
        public static final int progress_text_visibility = 2130772299;
        @AttrRes
        public static final int progress_unreached_bar_height = 2130772295;
        @AttrRes
        public static final int progress_unreached_color = 2130772292;
        @AttrRes
        public static final int queryBackground = 2130772346;
        @AttrRes
        public static final int queryHint = 2130772337;
        @AttrRes
        public static final int radioButtonStyle = 2130772191;
        @AttrRes
        public static final int ratingBarStyle = 2130772192;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772193;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772194;
        @AttrRes
        public static final int reverseLayout = 2130772326;
        @AttrRes
        public static final int rightEdgeSwipeOffset = 2130772382;
        @AttrRes
        public static final int rippleColor = 2130772252;
        @AttrRes
        public static final int scrimAnimationDuration = 2130772223;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772222;
        @AttrRes
        public static final int searchHintIcon = 2130772342;
        @AttrRes
        public static final int searchIcon = 2130772341;
        @AttrRes
        public static final int searchViewStyle = 2130772152;
        @AttrRes
        public static final int seekBarStyle = 2130772195;
        @AttrRes
        public static final int selectableItemBackground = 2130772136;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772137;
        @AttrRes
        public static final int showAsAction = 2130772274;
        @AttrRes
        public static final int showDividers = 2130772270;
        @AttrRes
        public static final int showText = 2130772400;
        @AttrRes
        public static final int showTitle = 2130772065;
        @AttrRes
        public static final int show_mode = 2130772385;
        @AttrRes
        public static final int sidebarBackgroundColor = 2130772455;
        @AttrRes
        public static final int sidebarBallRadius = 2130772460;
        @AttrRes
        public static final int sidebarChooseTextColor = 2130772456;
        @AttrRes
        public static final int sidebarLargeTextSize = 2130772458;
        @AttrRes
        public static final int sidebarRadius = 2130772459;
        @AttrRes
        public static final int sidebarTextColor = 2130772454;
        @AttrRes
        public static final int sidebarTextSize = 2130772457;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772063;
        @AttrRes
        public static final int spanCount = 2130772325;
        @AttrRes
        public static final int spinBars = 2130772245;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772131;
        @AttrRes
        public static final int spinnerStyle = 2130772196;
        @AttrRes
        public static final int splitTrack = 2130772399;
        @AttrRes
        public static final int srcCompat = 2130772072;
        /**
         * The srl-prefixed attributes do not form one block. Some, like srlAccentColor at
         * 2130772017, sit among the low values, and others, like srlEnableRefresh at 2130772358,
         * sit far higher. Scanning one numeric range will therefore not collect all of them.
         */
        @AttrRes
        public static final int srlAccentColor = 2130772017;
        @AttrRes
        public static final int srlAnimatingColor = 2130772204;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 2130772018;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 2130772375;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 2130772374;
        @AttrRes
        public static final int srlDragRate = 2130772353;
        @AttrRes
        public static final int srlDrawableArrow = 2130772019;
        @AttrRes
        public static final int srlDrawableArrowSize = 2130772020;
        @AttrRes
        public static final int srlDrawableMarginRight = 2130772021;
        @AttrRes
        public static final int srlDrawableProgress = 2130772022;
        @AttrRes
        public static final int srlDrawableProgressSize = 2130772023;
        @AttrRes
        public static final int srlDrawableSize = 2130772024;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 2130772363;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 2130772372;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 2130772371;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 2130772370;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 2130772361;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 2130772360;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 2130772025;
        @AttrRes
        public static final int srlEnableLastTime = 2130772211;
        @AttrRes
        public static final int srlEnableLoadMore = 2130772359;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 2130772369;
        @AttrRes
        public static final int srlEnableNestedScrolling = 2130772366;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 2130772364;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 2130772373;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 2130772362;
        @AttrRes
        public static final int srlEnablePureScrollMode = 2130772365;
        @AttrRes
        public static final int srlEnableRefresh = 2130772358;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 2130772367;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 2130772368;
        @AttrRes
        public static final int srlFinishDuration = 2130772026;
        @AttrRes
        public static final int srlFixedFooterViewId = 2130772377;
        @AttrRes
        public static final int srlFixedHeaderViewId = 2130772376;
        @AttrRes
        public static final int srlFooterHeight = 2130772350;
        @AttrRes
        public static final int srlFooterInsetStart = 2130772352;
        @AttrRes
        public static final int srlFooterMaxDragRate = 2130772355;
        @AttrRes
        public static final int srlFooterTriggerRate = 2130772357;
        @AttrRes
        public static final int srlHeaderHeight = 2130772349;
        @AttrRes
        public static final int srlHeaderInsetStart = 2130772351;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 2130772354;
        @AttrRes
        public static final int srlHeaderTriggerRate = 2130772356;
        @AttrRes
        public static final int srlIndicatorColor = 2130772203;
        @AttrRes
        public static final int srlNormalColor = 2130772205;
        @AttrRes
        public static final int srlPrimaryColor = 2130772027;
        @AttrRes
        public static final int srlReboundDuration = 2130772348;
        @AttrRes
        public static final int srlTextSizeTime = 2130772028;
        @AttrRes
        public static final int srlTextSizeTitle = 2130772029;
        @AttrRes
        public static final int srlTextTimeMarginTop = 2130772210;
        @AttrRes
        public static final int stackFromEnd = 2130772327;
        @AttrRes
        public static final int starCount = 2130772316;
        @AttrRes
        public static final int starEmpty = 2130772317;
        @AttrRes
        public static final int starFill = 2130772318;
        @AttrRes
        public static final int starHalf = 2130772319;
        @AttrRes
        public static final int starImageHeight = 2130772314;
        @AttrRes
        public static final int starImagePadding = 2130772315;
        @AttrRes
        public static final int starImageSize = 2130772312;
        @AttrRes
        public static final int starImageWidth = 2130772313;
        @AttrRes
        public static final int state_above_anchor = 2130772301;
        @AttrRes
        public static final int state_collapsed = 2130772068;
        @AttrRes
        public static final int state_collapsible = 2130772069;
        @AttrRes
        public static final int statusBarBackground = 2130772234;
        @AttrRes
        public static final int statusBarScrim = 2130772220;
        @AttrRes
        public static final int subMenuArrow = 2130772283;
        @AttrRes
        public static final int submitBackground = 2130772347;
        @AttrRes
        public static final int subtitle = 2130772033;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772433;
        @AttrRes
        public static final int subtitleTextColor = 2130772448;
        @AttrRes
        public static final int subtitleTextStyle = 2130772035;
        @AttrRes
        public static final int suggestionRowLayout = 2130772345;
        @AttrRes
        public static final int swipeEnable = 2130772387;
        @AttrRes
        public static final int switchMinWidth = 2130772397;
        @AttrRes
        public static final int switchPadding = 2130772398;
        @AttrRes
        public static final int switchStyle = 2130772197;
        @AttrRes
        public static final int switchTextAppearance = 2130772396;
        @AttrRes
        public static final int tabBackground = 2130772404;
        @AttrRes
        public static final int tabContentStart = 2130772403;
        @AttrRes
        public static final int tabGravity = 2130772406;
        @AttrRes
        public static final int tabIndicatorColor = 2130772401;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772402;
        @AttrRes
        public static final int tabMaxWidth = 2130772408;
        @AttrRes
        public static final int tabMinWidth = 2130772407;
        @AttrRes
        public static final int tabMode = 2130772405;
        @AttrRes
        public static final int tabPadding = 2130772416;
        @AttrRes
        public static final int tabPaddingBottom = 2130772415;
        @AttrRes
        public static final int tabPaddingEnd = 2130772414;
        @AttrRes
        public static final int tabPaddingStart = 2130772412;
        @AttrRes
        public static final int tabPaddingTop = 2130772413;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772411;
        @AttrRes
        public static final int tabTextAppearance = 2130772409;
        @AttrRes
        public static final int tabTextColor = 2130772410;
        @AttrRes
        public static final int textAllCaps = 2130772078;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772123;
        @AttrRes
        public static final int textAppearanceListItem = 2130772160;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130772161;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772162;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772125;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772150;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772149;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772124;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772181;
        @AttrRes
        public static final int textColorError = 2130772243;
        @AttrRes
        public static final int textColorSearchUrl = 2130772151;
        @AttrRes
        public static final int theme = 2130772451;
        @AttrRes
        public static final int thickness = 2130772251;
        @AttrRes
        public static final int thumbTextPadding = 2130772395;
        @AttrRes
        public static final int thumbTint = 2130772390;
        @AttrRes
        public static final int thumbTintMode = 2130772391;
        @AttrRes
        public static final int tickMark = 2130772075;
        @AttrRes
        public static final int tickMarkTint = 2130772076;
        @AttrRes
        public static final int tickMarkTintMode = 2130772077;
        @AttrRes
        public static final int tint = 2130772073;
        @AttrRes
        public static final int tintMode = 2130772074;
        @AttrRes
        public static final int title = 2130772030;
        @AttrRes
        public static final int titleEnabled = 2130772226;
        @AttrRes
        public static final int titleMargin = 2130772434;
        @AttrRes
        public static final int titleMarginBottom = 2130772438;
        @AttrRes
        public static final int titleMarginEnd = 2130772436;
        @AttrRes
        public static final int titleMarginStart = 2130772435;
        @AttrRes
        public static final int titleMarginTop = 2130772437;
        @AttrRes
        public static final int titleMargins = 2130772439;
        @AttrRes
        public static final int titleTextAppearance = 2130772432;
        @AttrRes
        public static final int titleTextColor = 2130772447;
        @AttrRes
        public static final int titleTextStyle = 2130772034;
        @AttrRes
        public static final int toolbarId = 2130772221;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772143;
        @AttrRes
        public static final int toolbarStyle = 2130772142;
        @AttrRes
        public static final int tooltipForegroundColor = 2130772200;
        @AttrRes
        public static final int tooltipFrameBackground = 2130772199;
        @AttrRes
        public static final int tooltipText = 2130772279;
        @AttrRes
        public static final int topEdgeSwipeOffset = 2130772383;
        @AttrRes
        public static final int track = 2130772392;
        @AttrRes
        public static final int trackTint = 2130772393;
        @AttrRes
        public static final int trackTintMode = 2130772394;
        @AttrRes
        public static final int useCompatPadding = 2130772257;
        @AttrRes
        public static final int viewInflaterClass = 2130772202;
        @AttrRes
        public static final int voiceIcon = 2130772343;
        @AttrRes
        public static final int windowActionBar = 2130772085;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772087;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772088;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772092;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772090;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772089;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772091;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772093;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772094;
        @AttrRes
        public static final int windowNoTitle = 2130772086;

        public attr() {
        }
    }

    /**
     * Boolean references, four consecutive values. The int names the resource, not the flag.
     * Resources.getBoolean turns it into true or false, whereas testing the int itself for nonzero
     * would always read as set, since every value here is a large positive number.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131427328;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131427329;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131427330;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427331;

        public bool() {
        }
    }

    public static final class color {
        /**
         * Fields are sorted by name, not by value. __picker_black_40 (2131558402) is listed before
         * __picker_common_primary (2131558400), and notification_action_color_filter, much further
         * down, holds 2131558401.
         */
        @ColorRes
        public static final int __picker_black_40 = 2131558402;
        @ColorRes
        public static final int __picker_common_primary = 2131558400;
        @ColorRes
        public static final int __picker_item_photo_border_n = 2131558403;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 2131558404;
        @ColorRes
        public static final int __picker_pager_bg = 2131558405;
        @ColorRes
        public static final int __picker_selected_bg = 2131558406;
        @ColorRes
        public static final int __picker_text_120 = 2131558407;
        @ColorRes
        public static final int __picker_text_40 = 2131558408;
        @ColorRes
        public static final int __picker_text_80 = 2131558409;
        /**
         * Most abc_ colors from here to abc_tint_switch_track fall in 2131558537–2131558556. The
         * exceptions are abc_input_method_navigation_guard and the three abc_search_url_text_
         * variants, which drop to 2131558410–2131558413, even though abc_search_url_text itself is
         * 2131558548.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131558537;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131558538;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131558539;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131558540;
        @ColorRes
        public static final int abc_color_highlight_material = 2131558541;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131558542;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131558543;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131558410;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131558544;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131558545;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131558546;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131558547;
        @ColorRes
        public static final int abc_search_url_text = 2131558548;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131558411;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131558412;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131558413;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131558549;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131558550;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131558551;
        @ColorRes
        public static final int abc_tint_default = 2131558552;
        @ColorRes
        public static final int abc_tint_edittext = 2131558553;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131558554;
        @ColorRes
        public static final int abc_tint_spinner = 2131558555;
        @ColorRes
        public static final int abc_tint_switch_track = 2131558556;
        @ColorRes
        public static final int accent_material_dark = 2131558414;
        @ColorRes
        public static final int accent_material_light = 2131558415;
        @ColorRes
        public static final int background_floating_material_dark = 2131558416;
        @ColorRes
        public static final int background_floating_material_light = 2131558417;
        @ColorRes
        public static final int background_material_dark = 2131558418;
        @ColorRes
        public static final int background_material_light = 2131558419;
        @ColorRes
        public static final int black = 2131558420;
        @ColorRes
        public static final int black_alpha_50 = 2131558421;
        @ColorRes
        public static final int black_hint = 2131558422;
        @ColorRes
        public static final int black_one = 2131558423;
        @ColorRes
        public static final int black_text = 2131558424;
        @ColorRes
        public static final int blue_main = 2131558425;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131558426;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131558427;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131558428;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131558429;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131558430;
        @ColorRes
        public static final int bright_foreground_material_light = 2131558431;
        @ColorRes
        public static final int button_material_dark = 2131558432;
        @ColorRes
        public static final int button_material_light = 2131558433;
        /**
         * The color counterpart of R2.attr.colorAccent. The two numbers differ (2131558434 here,
         * 2130772169 there), so using the wrong one compiles but resolves a different kind of
         * resource.
         */
        @ColorRes
        public static final int colorAccent = 2131558434;
        @ColorRes
        public static final int colorPrimary = 2131558435;
        @ColorRes
        public static final int colorPrimaryDark = 2131558436;
        /**
         * The suffix in names such as color_16120e or color_FD7F92 is part of the identifier only.
         * Nothing in this class ties it to the color the resource actually holds, so the name and
         * the value can drift apart when the resource is edited.
         */
        @ColorRes
        public static final int color_16120e = 2131558437;
        @ColorRes
        public static final int color_1D1812 = 2131558438;
        @ColorRes
        public static final int color_1a150f = 2131558439;
        @ColorRes
        public static final int color_3 = 2131558440;
        @ColorRes
        public static final int color_3F372C = 2131558441;
        @ColorRes
        public static final int color_53 = 2131558442;
        @ColorRes
        public static final int color_593720 = 2131558443;
        @ColorRes
        public static final int color_593A25 = 2131558444;
        @ColorRes
        public static final int color_8F = 2131558445;
        @ColorRes
        public static final int color_8_0 = 2131558446;
        @ColorRes
        public static final int color_9 = 2131558447;
        @ColorRes
        public static final int color_98 = 2131558448;
        @ColorRes
        public static final int color_C = 2131558449;
        @ColorRes
        public static final int color_F1F1B5 = 2131558450;
        @ColorRes
        public static final int color_F3DF9D = 2131558451;
        @ColorRes
        public static final int color_FD7F92 = 2131558452;
        @ColorRes
        public static final int color_FD7F94 = 2131558453;
        @ColorRes
        public static final int color_FD8593 = 2131558454;
        @ColorRes
        public static final int color_a7 = 2131558455;
        @ColorRes
        public static final int color_f2 = 2131558456;
        @ColorRes
        public static final int color_f3 = 2131558457;
        @ColorRes
        public static final int color_ffda8c = 2131558458;
        @ColorRes
        public static final int colorbg = 2131558459;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131558460;
        @ColorRes
        public static final int design_error = 2131558557;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131558461;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131558462;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131558463;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131558464;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131558465;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131558466;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131558467;
        @ColorRes
        public static final int design_snackbar_background_color = 2131558468;
        @ColorRes
        public static final int design_tint_password_toggle = 2131558558;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131558469;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131558470;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131558471;
        @ColorRes
        public static final int dim_foreground_material_light = 2131558472;
        @ColorRes
        public static final int div_color = 2131558473;
        @ColorRes
        public static final int div_color_1 = 2131558474;
        @ColorRes
        public static final int error_color_material = 2131558475;
        @ColorRes
        public static final int foreground_material_dark = 2131558476;
        @ColorRes
        public static final int foreground_material_light = 2131558477;
        @ColorRes
        public static final int gray = 2131558478;
        @ColorRes
        public static final int gray_82 = 2131558479;
        @ColorRes
        public static final int gray_9 = 2131558480;
        @ColorRes
        public static final int gray_e1 = 2131558481;
        @ColorRes
        public static final int gray_f2 = 2131558482;
        @ColorRes
        public static final int gray_f5 = 2131558483;
        @ColorRes
        public static final int gray_text = 2131558484;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131558485;
        @ColorRes
        public static final int highlighted_text_material_light = 2131558486;
        @ColorRes
        public static final int mainCover = 2131558487;
        @ColorRes
        public static final int material_blue_grey_800 = 2131558488;
        @ColorRes
        public static final int material_blue_grey_900 = 2131558489;
        @ColorRes
        public static final int material_blue_grey_950 = 2131558490;
        @ColorRes
        public static final int material_deep_teal_200 = 2131558491;
        @ColorRes
        public static final int material_deep_teal_500 = 2131558492;
        @ColorRes
        public static final int material_grey_100 = 2131558493;
        @ColorRes
        public static final int material_grey_300 = 2131558494;
        @ColorRes
        public static final int material_grey_50 = 2131558495;
        @ColorRes
        public static final int material_grey_600 = 2131558496;
        @ColorRes
        public static final int material_grey_800 = 2131558497;
        @ColorRes
        public static final int material_grey_850 = 2131558498;
        @ColorRes
        public static final int material_grey_900 = 2131558499;
        @ColorRes
        public static final int notification_action_color_filter = 2131558401;
        @ColorRes
        public static final int notification_icon_bg_color = 2131558500;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131558501;
        @ColorRes
        public static final int pickerview_bgColor_default = 2131558502;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131558503;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131558504;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131558505;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131558506;
        @ColorRes
        public static final int pickerview_topbar_title = 2131558507;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131558508;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131558509;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131558510;
        @ColorRes
        public static final int primary_dark_material_dark = 2131558511;
        @ColorRes
        public static final int primary_dark_material_light = 2131558512;
        @ColorRes
        public static final int primary_material_dark = 2131558513;
        @ColorRes
        public static final int primary_material_light = 2131558514;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131558515;
        @ColorRes
        public static final int primary_text_default_material_light = 2131558516;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131558517;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131558518;
        @ColorRes
        public static final int red = 2131558519;
        @ColorRes
        public static final int red_f09197 = 2131558520;
        @ColorRes
        public static final int ripple_material_dark = 2131558521;
        @ColorRes
        public static final int ripple_material_light = 2131558522;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131558523;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131558524;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131558525;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131558526;
        @ColorRes
        public static final int shop_bg_alpha = 2131558527;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131558528;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131558529;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131558559;
        @ColorRes
        public static final int switch_thumb_material_light = 2131558560;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131558530;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131558531;
        @ColorRes
        public static final int tooltip_background_dark = 2131558532;
        @ColorRes
        public static final int tooltip_background_light = 2131558533;
        /**
         * Even this field holds a large nonzero reference number, so it cannot stand in for a
         * literal zero-alpha color int. It still has to be resolved like any other color
         * reference.
         */
        @ColorRes
        public static final int transparent = 2131558534;
        @ColorRes
        public static final int welcome = 2131558535;
        @ColorRes
        public static final int white = 2131558536;

        public color() {
        }
    }

    /**
     * Dimension references. The int does not encode a size. Resources.getDimension returns a float
     * in pixels, getDimensionPixelSize rounds to an int, and getDimensionPixelOffset truncates, so
     * the choice of getter decides the exact pixel count.
     */
    public static final class dimen {
        @DimenRes
        public static final int __picker_item_camera_size = 2131296285;
        @DimenRes
        public static final int __picker_item_directory_height = 2131296286;
        @DimenRes
        public static final int __picker_item_photo_size = 2131296287;
        @DimenRes
        public static final int __picker_iwf_actionBarSize = 2131296288;
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131296268;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131296269;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131296257;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131296270;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131296271;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131296289;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296290;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296291;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296292;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296258;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296293;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296294;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296295;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296296;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131296297;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131296298;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296299;
        /**
         * This field holds the lowest value in the group, 2131296256, even though alphabetical
         * order places it after many abc_action_ entries. Position in the listing says nothing
         * about the number.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131296300;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296301;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131296302;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296303;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131296304;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131296305;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131296261;
        @DimenRes
        public static final int abc_control_corner_material = 2131296306;
        @DimenRes
        public static final int abc_control_inset_material = 2131296307;
        @DimenRes
        public static final int abc_control_padding_material = 2131296308;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131296262;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131296263;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131296264;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131296265;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131296309;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131296310;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131296266;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131296267;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131296311;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131296312;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131296313;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296314;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296315;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296316;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296317;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296318;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296319;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296320;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296321;
        @DimenRes
        public static final int abc_floating_window_z = 2131296322;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296323;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131296324;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131296325;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131296326;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131296327;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131296328;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131296329;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131296330;
        @DimenRes
        public static final int abc_switch_padding = 2131296281;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131296331;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131296332;
        @DimenRes
        public static final int abc_text_size_button_material = 2131296333;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131296334;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131296335;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131296336;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131296337;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131296338;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131296339;
        @DimenRes
        public static final int abc_text_size_large_material = 2131296340;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131296341;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131296342;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131296343;
        @DimenRes
        public static final int abc_text_size_small_material = 2131296344;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131296345;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
        @DimenRes
        public static final int abc_text_size_title_material = 2131296346;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296260;
        @DimenRes
        public static final int ball_radius_sidebar = 2131296347;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131296348;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131296349;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131296350;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131296351;
        @DimenRes
        public static final int compat_control_corner_material = 2131296352;
        @DimenRes
        public static final int design_appbar_elevation = 2131296353;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131296354;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131296355;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131296356;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131296357;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131296358;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131296359;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131296360;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131296361;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131296362;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131296363;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131296364;
        @DimenRes
        public static final int design_fab_border_width = 2131296365;
        @DimenRes
        public static final int design_fab_elevation = 2131296366;
        @DimenRes
        public static final int design_fab_image_size = 2131296367;
        @DimenRes
        public static final int design_fab_size_mini = 2131296368;
        @DimenRes
        public static final int design_fab_size_normal = 2131296369;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131296370;
        @DimenRes
        public static final int design_navigation_elevation = 2131296371;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131296372;
        @DimenRes
        public static final int design_navigation_icon_size = 2131296373;
        @DimenRes
        public static final int design_navigation_max_width = 2131296272;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131296374;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131296375;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131296273;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131296274;
        @DimenRes
        public static final int design_snackbar_elevation = 2131296376;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
        @DimenRes
        public static final int design_snackbar_max_width = 2131296276;
        @DimenRes
        public static final int design_snackbar_min_width = 2131296277;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131296377;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131296378;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131296278;
        @DimenRes
        public static final int design_snackbar_text_size = 2131296379;
        @DimenRes
        public static final int design_tab_max_width = 2131296380;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131296279;
        @DimenRes
        public static final int design_tab_text_size = 2131296381;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131296382;
        /**
         * Names such as dimen_100dp, margin_10dp and text_12sp mention a size, but the field is
         * only a reference, and nothing here checks that the resource still holds that amount.
         * Read the resource before relying on the name.
         */
        @DimenRes
        public static final int dimen_100dp = 2131296383;
        /**
         * Sorting is by text, not by the number inside the name. "dimen_100dp" comes before
         * "dimen_10dp" because '0' sorts before 'd', which is why this entry (2131296384) follows
         * the 100dp one. For the same reason, dimen_1dp (2131296390) comes after dimen_18dp
         * (2131296389).
         */
        @DimenRes
        public static final int dimen_10dp = 2131296384;
        @DimenRes
        public static final int dimen_12dp = 2131296385;
        @DimenRes
        public static final int dimen_14dp = 2131296386;
        @DimenRes
        public static final int dimen_15dp = 2131296387;
        @DimenRes
        public static final int dimen_16dp = 2131296388;
        @DimenRes
        public static final int dimen_18dp = 2131296389;
        @DimenRes
        public static final int dimen_1dp = 2131296390;
        @DimenRes
        public static final int dimen_22dp = 2131296391;
        @DimenRes
        public static final int dimen_23dp = 2131296392;
        @DimenRes
        public static final int dimen_25dp = 2131296393;
        @DimenRes
        public static final int dimen_2dp = 2131296394;
        @DimenRes
        public static final int dimen_30dp = 2131296395;
        @DimenRes
        public static final int dimen_32dp = 2131296396;
        @DimenRes
        public static final int dimen_34dp = 2131296397;
        @DimenRes
        public static final int dimen_35dp = 2131296398;
        @DimenRes
        public static final int dimen_36dp = 2131296399;
        @DimenRes
        public static final int dimen_3dp = 2131296400;
        @DimenRes
        public static final int dimen_40dp = 2131296401;
        @DimenRes
        public static final int dimen_42dp = 2131296402;
        @DimenRes
        public static final int dimen_44dp = 2131296403;
        @DimenRes
        public static final int dimen_45dp = 2131296404;
        @DimenRes
        public static final int dimen_46dp = 2131296405;
        @DimenRes
        public static final int dimen_4dp = 2131296406;
        @DimenRes
        public static final int dimen_50dp = 2131296407;
        @DimenRes
        public static final int dimen_5dp = 2131296408;
        @DimenRes
        public static final int dimen_60dp = 2131296409;
        @DimenRes
        public static final int dimen_6dp = 2131296410;
        @DimenRes
        public static final int dimen_70dp = 2131296411;
        @DimenRes
        public static final int dimen_7dp = 2131296412;
        @DimenRes
        public static final int dimen_80dp = 2131296413;
        @DimenRes
        public static final int dimen_8dp = 2131296414;
        @DimenRes
        public static final int dimen_90dp = 2131296415;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131296416;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131296417;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131296418;
        @DimenRes
        public static final int fastscroll_margin = 2131296419;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131296420;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131296421;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131296422;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131296423;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131296424;
        @DimenRes
        public static final int hint_alpha_material_light = 2131296425;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131296426;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131296427;
        @DimenRes
        public static final int item_height = 2131296428;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296429;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296430;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131296431;
        @DimenRes
        public static final int large_textSize_sidebar = 2131296432;
        @DimenRes
        public static final int margin_10dp = 2131296433;
        @DimenRes
        public static final int margin_14dp = 2131296434;
        @DimenRes
        public static final int margin_15dp = 2131296435;
        @DimenRes
        public static final int margin_16dp = 2131296436;
        @DimenRes
        public static final int margin_18dp = 2131296437;
        @DimenRes
        public static final int margin_20dp = 2131296438;
        @DimenRes
        public static final int margin_30dp = 2131296439;
        @DimenRes
        public static final int margin_5dp = 2131296440;
        @DimenRes
        public static final int margin_6dp = 2131296441;
        @DimenRes
        public static final int margin_left_and_right = 2131296442;
        @DimenRes
        public static final int margin_space = 2131296443;
        @DimenRes
        public static final int notification_action_icon_size = 2131296444;
        @DimenRes
        public static final int notification_action_text_size = 2131296445;
        @DimenRes
        public static final int notification_big_circle_margin = 2131296446;
        @DimenRes
        public static final int notification_content_margin_start = 2131296282;
        @DimenRes
        public static final int notification_large_icon_height = 2131296447;
        @DimenRes
        public static final int notification_large_icon_width = 2131296448;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131296283;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131296284;
        @DimenRes
        public static final int notification_right_icon_size = 2131296449;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131296280;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131296450;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131296451;
        @DimenRes
        public static final int notification_subtext_size = 2131296452;
        @DimenRes
        public static final int notification_top_pad = 2131296453;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131296454;
        @DimenRes
        public static final int pickerview_textsize = 2131296455;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131296456;
        @DimenRes
        public static final int pickerview_topbar_height = 2131296457;
        @DimenRes
        public static final int pickerview_topbar_padding = 2131296458;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131296459;
        @DimenRes
        public static final int radius_sidebar = 2131296460;
        @DimenRes
        public static final int textSize_sidebar = 2131296461;
        @DimenRes
        public static final int textSize_sidebar_padding = 2131296462;
        @DimenRes
        public static final int text_12sp = 2131296463;
        @DimenRes
        public static final int text_14sp = 2131296464;
        @DimenRes
        public static final int text_16sp = 2131296465;
        @DimenRes
        public static final int text_18sp = 2131296466;
        @DimenRes
        public static final int title_size = 2131296467;
        @DimenRes
        public static final int tooltip_corner_radius = 2131296468;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131296469;
        @DimenRes
        public static final int tooltip_margin = 2131296470;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131296471;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131296472;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131296473;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131296474;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131296475;

        public dimen() {
        }
    }

    /**
     * Drawable references, turned into drawables by ContextCompat.getDrawable or
     * ImageView.setImageResource. Values mostly rise in name order from 2130837504. The two
     * notification_template_ entries (2130837731, 2130837732) and the numbered avd_ entries
     * (2130837733–2130837738), however, come after white_login_bg (2130837730), so the last name
     * listed is not the highest value.
     */
    public static final class drawable {
        @DrawableRes
        public static final int __picker_bg_material_item = 2130837504;
        @DrawableRes
        public static final int __picker_camera = 2130837505;
        @DrawableRes
        public static final int __picker_checkbox_bg = 2130837506;
        @DrawableRes
        public static final int __picker_checkbox_marked = 2130837507;
        @DrawableRes
        public static final int __picker_checkbox_n = 2130837508;
        @DrawableRes
        public static final int __picker_delete = 2130837509;
        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 2130837510;
        @DrawableRes
        public static final int __picker_ic_camera_n = 2130837511;
        @DrawableRes
        public static final int __picker_ic_camera_p = 2130837512;
        @DrawableRes
        public static final int __picker_ic_delete_black_24dp = 2130837513;
        @DrawableRes
        public static final int __picker_ic_delete_n = 2130837514;
        @DrawableRes
        public static final int __picker_ic_delete_p = 2130837515;
        @DrawableRes
        public static final int __picker_ic_photo_black_48dp = 2130837516;
        @DrawableRes
        public static final int __picker_photo_bg = 2130837517;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837518;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837519;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837520;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837521;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837522;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837523;
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837524;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837525;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837526;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837527;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837528;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837529;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837530;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837531;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837532;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837533;
        @DrawableRes
        public static final int abc_control_background_material = 2130837534;
        @DrawableRes
        public static final int abc_dialog_material_background = 2130837535;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837536;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837537;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837538;
        @DrawableRes
        public static final int abc_ic_clear_material = 2130837539;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837540;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837541;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837542;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837543;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837544;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837545;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837546;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837547;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837548;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837549;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837550;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837551;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837552;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837553;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837554;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837555;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837556;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837557;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837558;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837559;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837560;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837561;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837562;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837563;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837564;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837565;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837566;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837567;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837568;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837569;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837570;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837571;
        @DrawableRes
        public static final int abc_ratingbar_material = 2130837572;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837573;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837574;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837575;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837576;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837577;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837578;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837579;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837580;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837581;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837582;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837583;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837584;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837585;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837586;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837587;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837588;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837589;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837590;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837591;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837592;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837593;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837594;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837595;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837596;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837597;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837598;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837599;
        @DrawableRes
        public static final int abc_vector_test = 2130837600;
        @DrawableRes
        public static final int avd_hide_password = 2130837601;
        /**
         * avd_hide_password_1 through _3 are separate references from avd_hide_password at
         * 2130837601, and their numbers are not adjacent to it. Each must be named on its own
         * rather than computed by offset from the base name.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 2130837733;
        @DrawableRes
        public static final int avd_hide_password_2 = 2130837734;
        @DrawableRes
        public static final int avd_hide_password_3 = 2130837735;
        @DrawableRes
        public static final int avd_show_password = 2130837602;
        @DrawableRes
        public static final int avd_show_password_1 = 2130837736;
        @DrawableRes
        public static final int avd_show_password_2 = 2130837737;
        @DrawableRes
        public static final int avd_show_password_3 = 2130837738;
        @DrawableRes
        public static final int bg_banlce = 2130837603;
        @DrawableRes
        public static final int bg_banner_selected_red = 2130837604;
        @DrawableRes
        public static final int bg_banner_selected_white = 2130837605;
        @DrawableRes
        public static final int bg_banner_unselected_gray = 2130837606;
        @DrawableRes
        public static final int bg_black_alpha_corner_big = 2130837607;
        @DrawableRes
        public static final int bg_btn = 2130837608;
        @DrawableRes
        public static final int bg_city = 2130837609;
        @DrawableRes
        public static final int bg_edit_search_city = 2130837610;
        @DrawableRes
        public static final int bg_evaluation = 2130837611;
        @DrawableRes
        public static final int bg_jifen_cicle = 2130837612;
        @DrawableRes
        public static final int bg_loading = 2130837613;
        @DrawableRes
        public static final int bg_pay = 2130837614;
        @DrawableRes
        public static final int bg_prompt_dialog = 2130837615;
        @DrawableRes
        public static final int bg_reduce = 2130837616;
        @DrawableRes
        public static final int bg_search = 2130837617;
        @DrawableRes
        public static final int bg_search_6 = 2130837618;
        @DrawableRes
        public static final int bg_search_gray = 2130837619;
        @DrawableRes
        public static final int bg_search_red = 2130837620;
        @DrawableRes
        public static final int bg_share_btn = 2130837621;
        @DrawableRes
        public static final int bg_shop_alpha = 2130837622;
        @DrawableRes
        public static final int bg_shop_red_corner2 = 2130837623;
        @DrawableRes
        public static final int bg_shop_white_corner2 = 2130837624;
        @DrawableRes
        public static final int btn_gray_6 = 2130837625;
        @DrawableRes
        public static final int btn_order_gray = 2130837626;
        @DrawableRes
        public static final int btn_order_gray_red = 2130837627;
        @DrawableRes
        public static final int btn_order_red = 2130837628;
        @DrawableRes
        public static final int btn_pop = 2130837629;
        @DrawableRes
        public static final int btn_red_bg = 2130837630;
        @DrawableRes
        public static final int check_shop_selector = 2130837631;
        @DrawableRes
        public static final int corner_big_bg_grayf2 = 2130837632;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2130837633;
        @DrawableRes
        public static final int design_fab_background = 2130837634;
        @DrawableRes
        public static final int design_ic_visibility = 2130837635;
        @DrawableRes
        public static final int design_ic_visibility_off = 2130837636;
        @DrawableRes
        public static final int design_password_eye = 2130837637;
        @DrawableRes
        public static final int design_snackbar_background = 2130837638;
        @DrawableRes
        public static final int divider_vertical = 2130837639;
        @DrawableRes
        public static final int edit_good_many = 2130837640;
        @DrawableRes
        public static final int edit_good_many_two = 2130837641;
        @DrawableRes
        public static final int gray_point = 2130837642;
        @DrawableRes
        public static final int ic_member_logo = 2130837643;
        @DrawableRes
        public static final int icon_alipay = 2130837644;
        @DrawableRes
        public static final int icon_balance = 2130837645;
        @DrawableRes
        public static final int icon_card_lose_efficacy = 2130837646;
        @DrawableRes
        public static final int icon_card_standard_vip = 2130837647;
        @DrawableRes
        public static final int icon_ji_ka = 2130837648;
        @DrawableRes
        public static final int icon_jifen = 2130837649;
        @DrawableRes
        public static final int icon_login_argement = 2130837650;
        @DrawableRes
        public static final int icon_login_argement_s = 2130837651;
        @DrawableRes
        public static final int icon_login_choice = 2130837652;
        @DrawableRes
        public static final int icon_login_choice_s = 2130837653;
        @DrawableRes
        public static final int icon_member_logo = 2130837654;
        @DrawableRes
        public static final int icon_membership_triangle = 2130837655;
        @DrawableRes
        public static final int icon_nian_ka = 2130837656;
        @DrawableRes
        public static final int icon_nian_ka_bg = 2130837657;
        @DrawableRes
        public static final int icon_overflow_logo = 2130837658;
        @DrawableRes
        public static final int icon_pay_type_check = 2130837659;
        @DrawableRes
        public static final int icon_qr_code_logo = 2130837660;
        @DrawableRes
        public static final int icon_tiyan_ka = 2130837661;
        @DrawableRes
        public static final int icon_tiyan_ka_bg = 2130837662;
        @DrawableRes
        public static final int icon_vip_card_selecte = 2130837663;
        @DrawableRes
        public static final int icon_vip_card_unselecte = 2130837664;
        @DrawableRes
        public static final int icon_weixi = 2130837665;
        @DrawableRes
        public static final int icon_yue_ka = 2130837666;
        @DrawableRes
        public static final int icon_yue_ka_bg = 2130837667;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 2130837668;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 2130837669;
        @DrawableRes
        public static final int jpush_richpush_btn_selector = 2130837670;
        @DrawableRes
        public static final int jpush_richpush_progressbar = 2130837671;
        @DrawableRes
        public static final int login_red_bg = 2130837672;
        @DrawableRes
        public static final int login_white_6 = 2130837673;
        @DrawableRes
        public static final int navigation_empty_icon = 2130837674;
        @DrawableRes
        public static final int news_bg_red = 2130837675;
        @DrawableRes
        public static final int notification_action_background = 2130837676;
        @DrawableRes
        public static final int notification_bg = 2130837677;
        @DrawableRes
        public static final int notification_bg_low = 2130837678;
        @DrawableRes
        public static final int notification_bg_low_normal = 2130837679;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2130837680;
        @DrawableRes
        public static final int notification_bg_normal = 2130837681;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2130837682;
        @DrawableRes
        public static final int notification_icon_background = 2130837683;
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837731;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2130837732;
        @DrawableRes
        public static final int notification_tile_bg = 2130837684;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2130837685;
        @DrawableRes
        public static final int rb_home = 2130837686;
        @DrawableRes
        public static final int rb_message_top = 2130837687;
        @DrawableRes
        public static final int rbt_categroy_draw_top = 2130837688;
        @DrawableRes
        public static final int rbt_mine_draw_top = 2130837689;
        @DrawableRes
        public static final int rbt_shopping_draw_top = 2130837690;
        @DrawableRes
        public static final int rbt_txt_color_change_02 = 2130837691;
        @DrawableRes
        public static final int rbt_txt_semicircle = 2130837692;
        @DrawableRes
        public static final int red_6 = 2130837693;
        @DrawableRes
        public static final int red_point = 2130837694;
        @DrawableRes
        public static final int selector_login_argment_bg = 2130837695;
        @DrawableRes
        public static final int selector_login_choice_bg = 2130837696;
        @DrawableRes
        public static final int selector_new_goodskind_bg = 2130837697;
        @DrawableRes
        public static final int selector_new_goodskind_text = 2130837698;
        @DrawableRes
        public static final int selector_paytype_right_bg = 2130837699;
        @DrawableRes
        public static final int selector_pickerview_btn = 2130837700;
        @DrawableRes
        public static final int selector_recharge_bg = 2130837701;
        @DrawableRes
        public static final int selector_star = 2130837702;
        @DrawableRes
        public static final int selector_vip_card_bg = 2130837703;
        @DrawableRes
        public static final int shape_balance_bg = 2130837704;
        @DrawableRes
        public static final int shape_balance_bg_s = 2130837705;
        @DrawableRes
        public static final int shape_card_bag_bg = 2130837706;
        @DrawableRes
        public static final int shape_membership_instructions_bg = 2130837707;
        @DrawableRes
        public static final int shape_membership_line = 2130837708;
        @DrawableRes
        public static final int shape_membership_open_bg = 2130837709;
        @DrawableRes
        public static final int shape_membership_oval = 2130837710;
        @DrawableRes
        public static final int shape_membership_triangle = 2130837711;
        @DrawableRes
        public static final int shape_membership_vp = 2130837712;
        @DrawableRes
        public static final int shape_membership_vp_s = 2130837713;
        @DrawableRes
        public static final int shape_membership_white = 2130837714;
        @DrawableRes
        public static final int shape_new_goodskind_bg = 2130837715;
        @DrawableRes
        public static final int shape_new_goodskind_bg_s = 2130837716;
        @DrawableRes
        public static final int shape_rechange_bg = 2130837717;
        @DrawableRes
        public static final int shape_rechange_bg_s = 2130837718;
        @DrawableRes
        public static final int shape_time_dialog_bg = 2130837719;
        @DrawableRes
        public static final int stroke_main_color = 2130837720;
        @DrawableRes
        public static final int tooltip_frame_dark = 2130837721;
        @DrawableRes
        public static final int tooltip_frame_light = 2130837722;
        @DrawableRes
        public static final int tv_select_color = 2130837723;
        @DrawableRes
        public static final int wheel_date_bg = 2130837724;
        @DrawableRes
        public static final int wheel_date_val = 2130837725;
        @DrawableRes
        public static final int white_bg_6 = 2130837726;
        @DrawableRes
        public static final int white_bg_6_t = 2130837727;
        @DrawableRes
        public static final int white_bg_gray_6 = 2130837728;
        @DrawableRes
        public static final int white_cicle_6 = 2130837729;
        @DrawableRes
        public static final int white_login_bg = 2130837730;

        public drawable() {
        }
    }

    /**
     * View and item id references, used with findViewById and matched against ids set in layouts
     * or menus. findViewById returns null when no view in the searched tree has the id. The id
     * says nothing about the view's class, so the caller's cast must match the layout, or it fails
     * at runtime with ClassCastException.
     */
    public static final class id {
        /**
         * ALT, CTRL, FUNCTION, META, SHIFT and SYM are ordinary id constants with the consecutive
         * values 2131689562–2131689567. Nothing in this class links them to key codes or modifier
         * masks, so their values must not be used as either.
         */
        @IdRes
        public static final int ALT = 2131689562;
        @IdRes
        public static final int CTRL = 2131689563;
        @IdRes
        public static final int FUNCTION = 2131689564;
        @IdRes
        public static final int FixedBehind = 2131689511;
        @IdRes
        public static final int FixedFront = 2131689512;
        @IdRes
        public static final int META = 2131689565;
        @IdRes
        public static final int MatchLayout = 2131689513;
        @IdRes
        public static final int SHIFT = 2131689566;
        @IdRes
        public static final int SYM = 2131689567;
        @IdRes
        public static final int Scale = 2131689514;
        @IdRes
        public static final int Translate = 2131689515;
        @IdRes
        public static final int action0 = 2131690082;
        @IdRes
        public static final int action_bar = 2131689625;
        @IdRes
        public static final int action_bar_activity_content = 2131689472;
        @IdRes
        public static final int action_bar_container = 2131689624;
        @IdRes
        public static final int action_bar_root = 2131689620;
        @IdRes
        public static final int action_bar_spinner = 2131689473;
        @IdRes
        public static final int action_bar_subtitle = 2131689592;
        @IdRes
        public static final int action_bar_title = 2131689591;
        @IdRes
        public static final int action_container = 2131690079;
        @IdRes
        public static final int action_context_bar = 2131689626;
        @IdRes
        public static final int action_divider = 2131690086;
        @IdRes
        public static final int action_edit = 2131690124;
        @IdRes
        public static final int action_image = 2131690080;
        @IdRes
        public static final int action_menu_divider = 2131689474;
        @IdRes
        public static final int action_menu_presenter = 2131689475;
        @IdRes
        public static final int action_mode_bar = 2131689622;
        @IdRes
        public static final int action_mode_bar_stub = 2131689621;
        @IdRes
        public static final int action_mode_close_button = 2131689593;
        @IdRes
        public static final int action_sure = 2131690125;
        @IdRes
        public static final int action_text = 2131690081;
        @IdRes
        public static final int actionbarLayoutId = 2131690044;
        @IdRes
        public static final int actions = 2131690095;
        @IdRes
        public static final int activity_chooser_view_content = 2131689594;
        @IdRes
        public static final int add = 2131689530;
        @IdRes
        public static final int alertTitle = 2131689613;
        @IdRes
        public static final int all = 2131689507;
        @IdRes
        public static final int always = 2131689568;
        @IdRes
        public static final int appbar = 2131689726;
        @IdRes
        public static final int async = 2131689556;
        @IdRes
        public static final int auto = 2131689538;
        @IdRes
        public static final int auto_layout_history = 2131689793;
        @IdRes
        public static final int auto_layout_remen = 2131689789;
        @IdRes
        public static final int back_img_btn = 2131689738;
        @IdRes
        public static final int banner = 2131689886;
        @IdRes
        public static final int baozhuangfei_layout = 2131689949;
        @IdRes
        public static final int baozhuangfei_money_tip = 2131689951;
        @IdRes
        public static final int baozhuangfei_text = 2131689950;
        @IdRes
        public static final int baozhuangfei_text_tip = 2131689952;
        @IdRes
        public static final int bar_view = 2131689795;
        @IdRes
        public static final int basic = 2131689508;
        @IdRes
        public static final int beginning = 2131689560;
        @IdRes
        public static final int blocking = 2131689557;
        @IdRes
        public static final int bottom = 2131689539;
        @IdRes
        public static final int bottom_wrapper = 2131689986;
        @IdRes
        public static final int btn = 2131689668;
        @IdRes
        public static final int btnCancel = 2131689961;
        @IdRes
        public static final int btnSubmit = 2131689963;
        @IdRes
        public static final int btn_add_cart = 2131689744;
        @IdRes
        public static final int btn_cancel = 2131689861;
        @IdRes
        public static final int btn_chart = 2131689742;
        @IdRes
        public static final int btn_collect = 2131689741;
        @IdRes
        public static final int btn_content = 2131689860;
        @IdRes
        public static final int btn_edit = 2131689685;
        @IdRes
        public static final int btn_exit = 2131689689;
        @IdRes
        public static final int btn_login = 2131689752;
        @IdRes
        public static final int btn_next = 2131689696;
        @IdRes
        public static final int btn_now_buy = 2131689745;
        @IdRes
        public static final int btn_ok = 2131689697;
        @IdRes
        public static final int btn_register = 2131689784;
        @IdRes
        public static final int btn_shop_cart = 2131689743;
        @IdRes
        public static final int btn_yzm = 2131689682;
        @IdRes
        public static final int button = 2131689582;
        @IdRes
        public static final int buttonPanel = 2131689600;
        @IdRes
        public static final int cancel = 2131689851;
        @IdRes
        public static final int cancelBtn = 2131689866;
        @IdRes
        public static final int cancel_action = 2131690083;
        @IdRes
        public static final int card_position_text = 2131689729;
        @IdRes
        public static final int cb = 2131689728;
        @IdRes
        public static final int cbLoopViewPager = 2131689964;
        @IdRes
        public static final int cb_1000 = 2131689779;
        @IdRes
        public static final int cb_2000 = 2131689780;
        @IdRes
        public static final int cb_500 = 2131689778;
        @IdRes
        public static final int cb_5000 = 2131689781;
        @IdRes
        public static final int cb_all = 2131689956;
        @IdRes
        public static final int cb_all_layout = 2131689955;
        @IdRes
        public static final int cb_all_text = 2131689958;
        @IdRes
        public static final int cb_argment = 2131689810;
        @IdRes
        public static final int cb_gr = 2131689943;
        @IdRes
        public static final int cb_gr_layout = 2131689942;
        @IdRes
        public static final int cb_gryh = 2131689859;
        @IdRes
        public static final int cb_hd = 2131689855;
        @IdRes
        public static final int cb_hyjx = 2131689858;
        @IdRes
        public static final int cb_item_tag = 2131689476;
        @IdRes
        public static final int cb_nian = 2131690065;
        @IdRes
        public static final int cb_tiyan = 2131690057;
        @IdRes
        public static final int cb_xh = 2131689939;
        @IdRes
        public static final int cb_xh_layout = 2131689938;
        @IdRes
        public static final int cb_xhpfs = 2131689857;
        @IdRes
        public static final int cb_ys = 2131689947;
        @IdRes
        public static final int cb_ys_layout = 2131689946;
        @IdRes
        public static final int cb_yue = 2131690061;
        @IdRes
        public static final int cb_zbhd = 2131689856;
        @IdRes
        public static final int cbt = 2131689878;
        @IdRes
        public static final int center = 2131689540;
        @IdRes
        public static final int center_horizontal = 2131689541;
        @IdRes
        public static final int center_vertical = 2131689542;
        @IdRes
        public static final int chains = 2131689509;
        @IdRes
        public static final int checkbox = 2131689616;
        @IdRes
        public static final int checkbox_layout = 2131689989;
        @IdRes
        public static final int chronometer = 2131690091;
        @IdRes
        public static final int cil = 2131689812;
        @IdRes
        public static final int clip_horizontal = 2131689551;
        @IdRes
        public static final int clip_vertical = 2131689552;
        @IdRes
        public static final int collapseActionView = 2131689569;
        @IdRes
        public static final int collect_layout = 2131689987;
        @IdRes
        public static final int container = 2131689579;
        @IdRes
        public static final int contentPanel = 2131689603;
        @IdRes
        public static final int content_container = 2131690052;
        @IdRes
        public static final int coordinator = 2131689835;
        @IdRes
        public static final int custom = 2131689610;
        @IdRes
        public static final int customPanel = 2131689609;
        @IdRes
        public static final int dangqian_city = 2131689934;
        @IdRes
        public static final int date_view_layout = 2131689846;
        @IdRes
        public static final int date_wv = 2131689848;
        @IdRes
        public static final int day = 2131690105;
        @IdRes
        public static final int day_wv = 2131689849;
        @IdRes
        public static final int decor_content_parent = 2131689623;
        @IdRes
        public static final int default_activity_button = 2131689597;
        @IdRes
        public static final int delete = 2131690123;
        @IdRes
        public static final int delete_history = 2131689792;
        @IdRes
        public static final int design_bottom_sheet = 2131689837;
        @IdRes
        public static final int design_menu_item_action_area = 2131689844;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131689843;
        @IdRes
        public static final int design_menu_item_text = 2131689842;
        @IdRes
        public static final int design_navigation_view = 2131689841;
        @IdRes
        public static final int disableHome = 2131689519;
        @IdRes
        public static final int done = 2131690122;
        @IdRes
        public static final int dot_horizontal = 2131689756;
        @IdRes
        public static final int down_img = 2131689883;
        @IdRes
        public static final int edit = 2131689680;
        @IdRes
        public static final int edit_again_pwd = 2131689684;
        @IdRes
        public static final int edit_code = 2131689692;
        @IdRes
        public static final int edit_content = 2131689659;
        @IdRes
        public static final int edit_detail_add = 2131689649;
        @IdRes
        public static final int edit_feedback = 2131689688;
        @IdRes
        public static final int edit_many = 2131689852;
        @IdRes
        public static final int edit_name = 2131689644;
        @IdRes
        public static final int edit_new_pwd = 2131689683;
        @IdRes
        public static final int edit_phone = 2131689645;
        @IdRes
        public static final int edit_pwd = 2131689694;
        @IdRes
        public static final int edit_pwd_again = 2131689695;
        @IdRes
        public static final int edit_query = 2131689627;
        @IdRes
        public static final int edit_remark = 2131689712;
        @IdRes
        public static final int edit_text_layout = 2131689759;
        @IdRes
        public static final int edit_yanzhengma = 2131689681;
        @IdRes
        public static final int edit_yaoqingcode = 2131689783;
        @IdRes
        public static final int empty_view = 2131689872;
        @IdRes
        public static final int empty_view_tip_text = 2131689873;
        @IdRes
        public static final int end = 2131689543;
        @IdRes
        public static final int end_padder = 2131690097;
        @IdRes
        public static final int enterAlways = 2131689525;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131689526;
        @IdRes
        public static final int et_account = 2131689805;
        @IdRes
        public static final int et_cash_balance = 2131689806;
        @IdRes
        public static final int et_money = 2131689782;
        @IdRes
        public static final int et_search = 2131689760;
        @IdRes
        public static final int exitUntilCollapsed = 2131689527;
        @IdRes
        public static final int expand_activities_button = 2131689595;
        @IdRes
        public static final int expanded_menu = 2131689615;
        @IdRes
        public static final int fahuodi_text = 2131690011;
        @IdRes
        public static final int fahuodi_text2 = 2131690015;
        @IdRes
        public static final int fahuodi_text3 = 2131690018;
        @IdRes
        public static final int fahuodi_text4 = 2131690022;
        @IdRes
        public static final int fahuodi_text5 = 2131690026;
        @IdRes
        public static final int fill = 2131689553;
        @IdRes
        public static final int fill_horizontal = 2131689554;
        @IdRes
        public static final int fill_vertical = 2131689544;
        @IdRes
        public static final int fixed = 2131689577;
        @IdRes
        public static final int forever = 2131689558;
        @IdRes
        public static final int frame = 2131690111;
        @IdRes
        public static final int frame_content = 2131689698;
        @IdRes
        public static final int fullWebView = 2131690050;
        @IdRes
        public static final int ghost_view = 2131689477;
        @IdRes
        public static final int gr_layout_tip = 2131689941;
        @IdRes
        public static final int gv_time = 2131690078;
        @IdRes
        public static final int home = 2131689478;
        @IdRes
        public static final int homeAsUp = 2131689520;
        @IdRes
        public static final int hour = 2131690106;
        @IdRes
        public static final int hua_format = 2131689971;
        @IdRes
        public static final int hua_img1 = 2131689968;
        @IdRes
        public static final int hua_price = 2131689970;
        @IdRes
        public static final int hua_title = 2131689969;
        @IdRes
        public static final int huapin_down_img = 2131689816;
        @IdRes
        public static final int huapin_fenlei_layout = 2131689817;
        @IdRes
        public static final int huapin_layout = 2131689814;
        @IdRes
        public static final int huapin_select_text = 2131689815;
        @IdRes
        public static final int huapin_text = 2131689999;
        @IdRes
        public static final int icon = 2131689599;
        @IdRes
        public static final int icon_group = 2131690096;
        @IdRes
        public static final int id_viewpager = 2131689755;
        @IdRes
        public static final int ifRoom = 2131689570;
        @IdRes
        public static final int image = 2131689596;
        @IdRes
        public static final int imageView = 2131689893;
        @IdRes
        public static final int imageView2 = 2131689895;
        @IdRes
        public static final int imgRichpushBtnBack = 2131690046;
        @IdRes
        public static final int imgView = 2131690047;
        @IdRes
        public static final int img_banner = 2131689975;
        @IdRes
        public static final int img_guide = 2131689747;
        @IdRes
        public static final int img_star1 = 2131689663;
        @IdRes
        public static final int img_star2 = 2131689664;
        @IdRes
        public static final int img_star3 = 2131689665;
        @IdRes
        public static final int img_star4 = 2131689666;
        @IdRes
        public static final int img_star5 = 2131689667;
        @IdRes
        public static final int img_yonghu = 2131690040;
        @IdRes
        public static final int index_layout = 2131689966;
        @IdRes
        public static final int info = 2131690092;
        @IdRes
        public static final int invisible = 2131689573;
        @IdRes
        public static final int italic = 2131689559;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131689479;
        @IdRes
        public static final int iv = 2131689994;
        @IdRes
        public static final int iv_1 = 2131690008;
        @IdRes
        public static final int iv_add = 2131689993;
        /**
         * Differs from iv_avate further down (2131689902) by a few letters, but it is a separate
         * id (2131689801). A lookup with the wrong one compiles and then finds a different view or
         * none, so match the exact spelling used in the layout.
         */
        @IdRes
        public static final int iv_avatar = 2131689801;
        @IdRes
        public static final int iv_avatar_layout = 2131689800;
        @IdRes
        public static final int iv_avate = 2131689902;
        @IdRes
        public static final int iv_back = 2131689785;
        @IdRes
        public static final int iv_banner = 2131689888;
        @IdRes
        public static final int iv_banner_layout = 2131689887;
        @IdRes
        public static final int iv_cai = 2131689862;
        @IdRes
        public static final int iv_delete = 2131690028;
        @IdRes
        public static final int iv_dir_cover = 2131689583;
        @IdRes
        public static final int iv_good = 2131689652;
        @IdRes
        public static final int iv_lose_efficacy = 2131689978;
        @IdRes
        public static final int iv_man = 2131689998;
        @IdRes
        public static final int iv_nian = 2131690064;
        @IdRes
        public static final int iv_overflow_logo = 2131690069;
        @IdRes
        public static final int iv_pager = 2131689589;
        @IdRes
        public static final int iv_photo = 2131689586;
        @IdRes
        public static final int iv_pic = 2131689990;
        @IdRes
        public static final int iv_qq_1 = 2131690115;
        @IdRes
        public static final int iv_qq_2 = 2131690116;
        @IdRes
        public static final int iv_qr_code = 2131689979;
        @IdRes
        public static final int iv_reduce = 2131689992;
        @IdRes
        public static final int iv_tiyan = 2131690056;
        @IdRes
        public static final int iv_wechat_1 = 2131690113;
        @IdRes
        public static final int iv_wechat_2 = 2131690114;
        @IdRes
        public static final int iv_yue = 2131690060;
        @IdRes
        public static final int kefu_main = 2131689885;
        @IdRes
        public static final int largeLabel = 2131689834;
        @IdRes
        public static final int lay_down = 2131689575;
        @IdRes
        public static final int left = 2131689545;
        @IdRes
        public static final int line1 = 2131689480;
        @IdRes
        public static final int line3 = 2131689481;
        @IdRes
        public static final int listMode = 2131689516;
        @IdRes
        public static final int list_item = 2131689598;
        @IdRes
        public static final int listview_popwind_tv = 2131690001;
        @IdRes
        public static final int ll = 2131689997;
        @IdRes
        public static final int ll_activity = 2131689923;
        @IdRes
        public static final int ll_add = 2131689972;
        @IdRes
        public static final int ll_addr = 2131689699;
        @IdRes
        public static final int ll_appraise = 2131689910;
        @IdRes
        public static final int ll_boby = 2131689799;
        @IdRes
        public static final int ll_card = 2131689715;
        @IdRes
        public static final int ll_daohuo = 2131689765;
        @IdRes
        public static final int ll_deal_appraise = 2131690021;
        @IdRes
        public static final int ll_deal_close = 2131690025;
        @IdRes
        public static final int ll_empty_view = 2131689936;
        @IdRes
        public static final int ll_huacai = 2131689874;
        @IdRes
        public static final int ll_huacheng = 2131689891;
        @IdRes
        public static final int ll_item = 2131689977;
        @IdRes
        public static final int ll_jianjie = 2131689763;
        @IdRes
        public static final int ll_jifen = 2131689903;
        @IdRes
        public static final int ll_jinkou = 2131689892;
        @IdRes
        public static final int ll_lipei = 2131689911;
        @IdRes
        public static final int ll_member = 2131689905;
        @IdRes
        public static final int ll_new = 2131689894;
        @IdRes
        public static final int ll_news = 2131690005;
        @IdRes
        public static final int ll_nian = 2131690062;
        @IdRes
        public static final int ll_normal = 2131690004;
        @IdRes
        public static final int ll_peisong = 2131689909;
        @IdRes
        public static final int ll_price = 2131689653;
        @IdRes
        public static final int ll_recharge = 2131689776;
        @IdRes
        public static final int ll_rumen = 2131689890;
        @IdRes
        public static final int ll_shiyong = 2131689767;
        @IdRes
        public static final int ll_shouhou = 2131689768;
        @IdRes
        public static final int ll_shouhuo = 2131689908;
        @IdRes
        public static final int ll_status = 2131689740;
        @IdRes
        public static final int ll_tiyan = 2131690054;
        @IdRes
        public static final int ll_toolbar = 2131689881;
        @IdRes
        public static final int ll_wait_affrim = 2131690017;
        @IdRes
        public static final int ll_wait_pay = 2131689774;
        @IdRes
        public static final int ll_wait_put = 2131690014;
        @IdRes
        public static final int ll_wuliu = 2131689764;
        @IdRes
        public static final int ll_xiadan = 2131689766;
        @IdRes
        public static final int ll_xiangxi = 2131689650;
        @IdRes
        public static final int ll_xitong = 2131689929;
        @IdRes
        public static final int ll_youhuiquan = 2131689904;
        @IdRes
        public static final int ll_yue = 2131690058;
        @IdRes
        public static final int ll_zhishu = 2131689875;
        @IdRes
        public static final int loPageTurningPoint = 2131689965;
        @IdRes
        public static final int lv1 = 2131689867;
        @IdRes
        public static final int lv2 = 2131689868;
        @IdRes
        public static final int lv3 = 2131689869;
        @IdRes
        public static final int lv_gr = 2131689944;
        @IdRes
        public static final int lv_main = 2131689900;
        @IdRes
        public static final int lv_xh = 2131689940;
        @IdRes
        public static final int lv_ys = 2131689948;
        @IdRes
        public static final int masked = 2131690121;
        @IdRes
        public static final int media_actions = 2131690085;
        @IdRes
        public static final int message = 2131689640;
        @IdRes
        public static final int middle = 2131689561;
        @IdRes
        public static final int min = 2131690107;
        @IdRes
        public static final int mini = 2131689555;
        @IdRes
        public static final int month = 2131690104;
        @IdRes
        public static final int multiply = 2131689531;
        @IdRes
        public static final int navigation_header_container = 2131689840;
        @IdRes
        public static final int never = 2131689571;
        @IdRes
        public static final int news_text = 2131689762;
        @IdRes
        public static final int none = 2131689510;
        @IdRes
        public static final int normal = 2131689517;
        @IdRes
        public static final int notification_background = 2131690093;
        @IdRes
        public static final int notification_main_column = 2131690088;
        @IdRes
        public static final int notification_main_column_container = 2131690087;
        @IdRes
        public static final int nsv = 2131689725;
        @IdRes
        public static final int num_car_text = 2131689830;
        @IdRes
        public static final int number_progress_bar = 2131689933;
        @IdRes
        public static final int options1 = 2131690099;
        @IdRes
        public static final int options2 = 2131690100;
        @IdRes
        public static final int options3 = 2131690101;
        @IdRes
        public static final int optionspicker = 2131690098;
        @IdRes
        public static final int order_search_layout = 2131689757;
        @IdRes
        public static final int order_time_text = 2131689758;
        @IdRes
        public static final int outmost_container = 2131690051;
        @IdRes
        public static final int packed = 2131689505;
        @IdRes
        public static final int parallax = 2131689549;
        @IdRes
        public static final int parent = 2131689502;
        @IdRes
        public static final int parentPanel = 2131689602;
        @IdRes
        public static final int parent_matrix = 2131689482;
        @IdRes
        public static final int photoPagerFragment = 2131689580;
        @IdRes
        public static final int pickPhotoBtn = 2131689865;
        @IdRes
        public static final int pin = 2131689550;
        @IdRes
        public static final int popLayoutId = 2131690042;
        @IdRes
        public static final int pop_layout = 2131689863;
        @IdRes
        public static final int popwin_supplier_list_bottom = 2131690110;
        @IdRes
        public static final int popwin_supplier_list_lv = 2131690109;
        @IdRes
        public static final int progress_circular = 2131689483;
        @IdRes
        public static final int progress_horizontal = 2131689484;
        @IdRes
        public static final int pull_out = 2131689576;
        @IdRes
        public static final int pushPrograssBar = 2131690049;
        @IdRes
        public static final int qingxuanze_text = 2131690031;
        @IdRes
        public static final int qucoudan_text = 2131689954;
        @IdRes
        public static final int qucoudan_text_layout = 2131689953;
        @IdRes
        public static final int radio = 2131689618;
        @IdRes
        public static final int rb_alipay = 2131690077;
        @IdRes
        public static final int rb_balance = 2131690075;
        @IdRes
        public static final int rb_car = 2131689827;
        @IdRes
        public static final int rb_group = 2131689675;
        @IdRes
        public static final int rb_home = 2131689825;
        @IdRes
        public static final int rb_mine = 2131689829;
        @IdRes
        public static final int rb_more = 2131689826;
        @IdRes
        public static final int rb_news = 2131689828;
        @IdRes
        public static final int rb_weixin = 2131690076;
        @IdRes
        public static final int rbt = 2131689982;
        @IdRes
        public static final int rbt_alipay = 2131689677;
        @IdRes
        public static final int rbt_balance = 2131689676;
        @IdRes
        public static final int rbt_wxpay = 2131689678;
        @IdRes
        public static final int recycler_view = 2131689660;
        @IdRes
        public static final int recycler_view1 = 2131689813;
        @IdRes
        public static final int recycler_view2 = 2131689822;
        @IdRes
        public static final int recyclerview = 2131689748;
        @IdRes
        public static final int refresh = 2131689686;
        @IdRes
        public static final int remen_search_tip = 2131689788;
        @IdRes
        public static final int rg_pay_type = 2131690074;
        @IdRes
        public static final int right = 2131689546;
        @IdRes
        public static final int right_icon = 2131690094;
        @IdRes
        public static final int right_side = 2131690089;
        @IdRes
        public static final int rl = 2131689854;
        @IdRes
        public static final int rlRichpushTitleBar = 2131690045;
        @IdRes
        public static final int rl_add = 2131689646;
        @IdRes
        public static final int rl_body = 2131689724;
        @IdRes
        public static final int rl_bottom = 2131689739;
        @IdRes
        public static final int rl_empty_car = 2131689870;
        @IdRes
        public static final int rl_empty_good = 2131689871;
        @IdRes
        public static final int rl_jifen = 2131689707;
        @IdRes
        public static final int rl_youhuiquan = 2131689710;
        @IdRes
        public static final int root_layout = 2131689967;
        @IdRes
        public static final int rv_photos = 2131689581;
        @IdRes
        public static final int rv_topbar = 2131689960;
        @IdRes
        public static final int rvice_start = 2131689661;
        @IdRes
        public static final int save_image_matrix = 2131689485;
        @IdRes
        public static final int save_non_transition_alpha = 2131689486;
        @IdRes
        public static final int save_scale_type = 2131689487;
        @IdRes
        public static final int screen = 2131689532;
        @IdRes
        public static final int scroll = 2131689528;
        @IdRes
        public static final int scrollIndicatorDown = 2131689608;
        @IdRes
        public static final int scrollIndicatorUp = 2131689604;
        @IdRes
        public static final int scrollView = 2131689605;
        @IdRes
        public static final int scrollable = 2131689578;
        @IdRes
        public static final int search_badge = 2131689629;
        @IdRes
        public static final int search_bar = 2131689628;
        @IdRes
        public static final int search_button = 2131689630;
        @IdRes
        public static final int search_close_btn = 2131689635;
        @IdRes
        public static final int search_edit_frame = 2131689631;
        @IdRes
        public static final int search_go_btn = 2131689637;
        @IdRes
        public static final int search_history_tip = 2131689791;
        @IdRes
        public static final int search_history_tip_layout = 2131689790;
        @IdRes
        public static final int search_imgbtn = 2131689761;
        @IdRes
        public static final int search_mag_icon = 2131689632;
        @IdRes
        public static final int search_plate = 2131689633;
        @IdRes
        public static final int search_remen_tip_layout = 2131689787;
        @IdRes
        public static final int search_src_text = 2131689634;
        @IdRes
        public static final int search_tip_layout = 2131689786;
        @IdRes
        public static final int search_voice_btn = 2131689638;
        @IdRes
        public static final int second = 2131690108;
        @IdRes
        public static final int select_dialog_listview = 2131689639;
        @IdRes
        public static final int shortcut = 2131689617;
        @IdRes
        public static final int showCustom = 2131689521;
        @IdRes
        public static final int showHome = 2131689522;
        @IdRes
        public static final int showTitle = 2131689523;
        @IdRes
        public static final int siv = 2131689983;
        @IdRes
        public static final int smallLabel = 2131689833;
        @IdRes
        public static final int snackbar_action = 2131689839;
        @IdRes
        public static final int snackbar_text = 2131689838;
        @IdRes
        public static final int snap = 2131689529;
        @IdRes
        public static final int spacer = 2131689601;
        @IdRes
        public static final int split_action_bar = 2131689488;
        @IdRes
        public static final int spread = 2131689503;
        @IdRes
        public static final int spread_inside = 2131689506;
        @IdRes
        public static final int src_atop = 2131689533;
        @IdRes
        public static final int src_in = 2131689534;
        @IdRes
        public static final int src_over = 2131689535;
        @IdRes
        public static final int star_layout = 2131689662;
        @IdRes
        public static final int start = 2131689547;
        @IdRes
        public static final int status_bar_latest_event_content = 2131690084;
        @IdRes
        public static final int submenuarrow = 2131689619;
        @IdRes
        public static final int submit_area = 2131689636;
        @IdRes
        public static final int sure = 2131689850;
        @IdRes
        public static final int swipe = 2131689985;
        @IdRes
        public static final int switch_default = 2131689651;
        @IdRes
        public static final int switchs = 2131689709;
        @IdRes
        public static final int tab = 2131689690;
        /**
         * Same name as R2.attr.tabMode (2130772405). This one is an id at 2131689518, so which
         * nested class a reference uses decides the meaning.
         */
        @IdRes
        public static final int tabMode = 2131689518;
        @IdRes
        public static final int tab_item_textview = 2131690053;
        @IdRes
        public static final int tag_transition_group = 2131689489;
        @IdRes
        public static final int takePhotoBtn = 2131689864;
        @IdRes
        public static final int tempValue = 2131689976;
        @IdRes
        public static final int text = 2131689490;
        @IdRes
        public static final int text2 = 2131689491;
        @IdRes
        public static final int textSpacerNoButtons = 2131689607;
        @IdRes
        public static final int textSpacerNoTitle = 2131689606;
        @IdRes
        public static final int textView = 2131689876;
        @IdRes
        public static final int textView_content = 2131690002;
        @IdRes
        public static final int textView_point = 2131689749;
        @IdRes
        public static final int textView_time = 2131690003;
        @IdRes
        public static final int text_input_password_toggle = 2131689845;
        @IdRes
        public static final int text_item = 2131689996;
        @IdRes
        public static final int text_shiyong = 2131689797;
        @IdRes
        public static final int text_yonghu = 2131690041;
        @IdRes
        public static final int textinput_counter = 2131689492;
        @IdRes
        public static final int textinput_error = 2131689493;
        @IdRes
        public static final int time = 2131690090;
        @IdRes
        public static final int timepicker = 2131690102;
        @IdRes
        public static final int tips = 2131689889;
        @IdRes
        public static final int title = 2131689494;
        @IdRes
        public static final int titleDividerNoCustom = 2131689614;
        @IdRes
        public static final int title_template = 2131689612;
        @IdRes
        public static final int toolbar = 2131689590;
        @IdRes
        public static final int top = 2131689548;
        @IdRes
        public static final int topPanel = 2131689611;
        @IdRes
        public static final int touch_outside = 2131689836;
        @IdRes
        public static final int transition_current_scene = 2131689495;
        @IdRes
        public static final int transition_layout_save = 2131689496;
        @IdRes
        public static final int transition_position = 2131689497;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131689498;
        @IdRes
        public static final int transition_transform = 2131689499;
        @IdRes
        public static final int tv = 2131689719;
        @IdRes
        public static final int tvRichpushTitle = 2131690048;
        @IdRes
        public static final int tvTitle = 2131689962;
        @IdRes
        public static final int tv_OrderStatus = 2131690010;
        @IdRes
        public static final int tv_Pay = 2131690013;
        @IdRes
        public static final int tv_about_us = 2131689918;
        @IdRes
        public static final int tv_action = 2131689879;
        @IdRes
        public static final int tv_activity = 2131689925;
        @IdRes
        public static final int tv_activity_num = 2131689926;
        @IdRes
        public static final int tv_add = 2131689647;
        @IdRes
        public static final int tv_add_addr = 2131689702;
        @IdRes
        public static final int tv_addr = 2131689701;
        @IdRes
        public static final int tv_address = 2131689648;
        @IdRes
        public static final int tv_ads = 2131689882;
        @IdRes
        public static final int tv_affrim_get = 2131690020;
        @IdRes
        public static final int tv_all_money = 2131689713;
        @IdRes
        public static final int tv_all_withdraw = 2131689808;
        @IdRes
        public static final int tv_answer = 2131689959;
        @IdRes
        public static final int tv_appraise = 2131689737;
        @IdRes
        public static final int tv_balance = 2131689807;
        @IdRes
        public static final int tv_banben = 2131689919;
        @IdRes
        public static final int tv_baozhuangfei = 2131689703;
        @IdRes
        public static final int tv_bianhao = 2131689980;
        @IdRes
        public static final int tv_call = 2131689915;
        @IdRes
        public static final int tv_cancel = 2131689775;
        @IdRes
        public static final int tv_chioce_pay = 2131690072;
        @IdRes
        public static final int tv_clean = 2131689832;
        @IdRes
        public static final int tv_clean_much = 2131689917;
        @IdRes
        public static final int tv_clear = 2131689877;
        @IdRes
        public static final int tv_code = 2131689693;
        @IdRes
        public static final int tv_collect = 2131689913;
        @IdRes
        public static final int tv_color = 2131689880;
        @IdRes
        public static final int tv_confirm = 2131689853;
        @IdRes
        public static final int tv_content = 2131689811;
        @IdRes
        public static final int tv_content_1 = 2131690009;
        @IdRes
        public static final int tv_deal_close = 2131690027;
        @IdRes
        public static final int tv_deal_close_pingjia = 2131690023;
        @IdRes
        public static final int tv_delete = 2131689679;
        @IdRes
        public static final int tv_delete_pay = 2131690012;
        @IdRes
        public static final int tv_description = 2131689730;
        @IdRes
        public static final int tv_dir_count = 2131689585;
        @IdRes
        public static final int tv_dir_name = 2131689584;
        @IdRes
        public static final int tv_discount_amount = 2131689721;
        @IdRes
        public static final int tv_edit = 2131689974;
        @IdRes
        public static final int tv_edit_pwd = 2131689804;
        @IdRes
        public static final int tv_explain = 2131689796;
        @IdRes
        public static final int tv_explain_1 = 2131690066;
        @IdRes
        public static final int tv_explain_2 = 2131690067;
        @IdRes
        public static final int tv_explain_3 = 2131690068;
        @IdRes
        public static final int tv_feedback = 2131689916;
        @IdRes
        public static final int tv_fenlei2 = 2131689736;
        @IdRes
        public static final int tv_find_pwd = 2131689751;
        @IdRes
        public static final int tv_fjifen = 2131689771;
        @IdRes
        public static final int tv_good_attribute = 2131689991;
        @IdRes
        public static final int tv_good_much = 2131689658;
        @IdRes
        public static final int tv_guanli = 2131689935;
        @IdRes
        public static final int tv_guige2 = 2131689735;
        @IdRes
        public static final int tv_heji = 2131689718;
        @IdRes
        public static final int tv_help = 2131689831;
        @IdRes
        public static final int tv_indicate = 2131690000;
        @IdRes
        public static final int tv_jifen = 2131689708;
        @IdRes
        public static final int tv_keyword = 2131690029;
        @IdRes
        public static final int tv_kucun = 2131689731;
        @IdRes
        public static final int tv_logistics = 2131690024;
        @IdRes
        public static final int tv_many = 2131689704;
        @IdRes
        public static final int tv_member = 2131689906;
        @IdRes
        public static final int tv_membership_open = 2131690071;
        @IdRes
        public static final int tv_money = 2131689669;
        @IdRes
        public static final int tv_money_explain = 2131690070;
        @IdRes
        public static final int tv_month_buy = 2131689984;
        @IdRes
        public static final int tv_much = 2131689674;
        @IdRes
        public static final int tv_much_all = 2131689720;
        @IdRes
        public static final int tv_name = 2131689654;
        @IdRes
        public static final int tv_name_phone = 2131689700;
        @IdRes
        public static final int tv_nian = 2131690063;
        @IdRes
        public static final int tv_nickname = 2131689802;
        @IdRes
        public static final int tv_now_price = 2131689732;
        @IdRes
        public static final int tv_num = 2131689754;
        @IdRes
        public static final int tv_ok = 2131690073;
        @IdRes
        public static final int tv_order = 2131689907;
        @IdRes
        public static final int tv_order_card = 2131689673;
        @IdRes
        public static final int tv_order_time = 2131689773;
        @IdRes
        public static final int tv_orderid = 2131689770;
        @IdRes
        public static final int tv_pack_service = 2131689714;
        @IdRes
        public static final int tv_pay = 2131689672;
        @IdRes
        public static final int tv_phone = 2131689973;
        @IdRes
        public static final int tv_price = 2131689772;
        @IdRes
        public static final int tv_price_original = 2131689657;
        @IdRes
        public static final int tv_price_vip = 2131689656;
        @IdRes
        public static final int tv_problem = 2131689914;
        @IdRes
        public static final int tv_quanyi = 2131689981;
        @IdRes
        public static final int tv_read_all = 2131690030;
        @IdRes
        public static final int tv_recharge = 2131689670;
        @IdRes
        public static final int tv_record = 2131689777;
        @IdRes
        public static final int tv_register = 2131689750;
        @IdRes
        public static final int tv_remind_put = 2131690016;
        @IdRes
        public static final int tv_save = 2131689643;
        @IdRes
        public static final int tv_save_number = 2131690112;
        @IdRes
        public static final int tv_search = 2131689823;
        @IdRes
        public static final int tv_see_logistics = 2131690019;
        @IdRes
        public static final int tv_send_order = 2131689723;
        @IdRes
        public static final int tv_service_card_name = 2131689716;
        @IdRes
        public static final int tv_service_card_value = 2131689717;
        @IdRes
        public static final int tv_set = 2131689901;
        @IdRes
        public static final int tv_sex = 2131689803;
        @IdRes
        public static final int tv_share = 2131689912;
        @IdRes
        public static final int tv_status = 2131689746;
        @IdRes
        public static final int tv_store = 2131689884;
        @IdRes
        public static final int tv_sure = 2131689809;
        @IdRes
        public static final int tv_time = 2131689794;
        @IdRes
        public static final int tv_time_1 = 2131690007;
        @IdRes
        public static final int tv_time_wuliu = 2131689769;
        @IdRes
        public static final int tv_title = 2131689642;
        @IdRes
        public static final int tv_title_1 = 2131690006;
        @IdRes
        public static final int tv_title_right = 2131690120;
        @IdRes
        public static final int tv_tiyan = 2131690055;
        @IdRes
        public static final int tv_type = 2131689655;
        @IdRes
        public static final int tv_unit_price = 2131689706;
        @IdRes
        public static final int tv_welcome = 2131690119;
        @IdRes
        public static final int tv_welcome_layout = 2131690118;
        @IdRes
        public static final int tv_welcome_layout_parent = 2131690117;
        @IdRes
        public static final int tv_withdraw = 2131689671;
        @IdRes
        public static final int tv_wl = 2131689798;
        @IdRes
        public static final int tv_wuliu = 2131689921;
        @IdRes
        public static final int tv_wuliu_num = 2131689922;
        @IdRes
        public static final int tv_xitong = 2131689931;
        @IdRes
        public static final int tv_xitong_num = 2131689932;
        @IdRes
        public static final int tv_yanse = 2131689995;
        @IdRes
        public static final int tv_yanse2 = 2131689734;
        @IdRes
        public static final int tv_youfei = 2131689705;
        /**
         * tv_youhuijuan (2131689722) and tv_youhuiquan (2131689711) are near-identical names for
         * two different ids, and a tv_youhuiquan_num also exists at 2131689928. Renaming or
         * merging any of them breaks every caller that reads the old field, since the compiler has
         * already copied the numbers into those callers.
         */
        @IdRes
        public static final int tv_youhuijuan = 2131689722;
        @IdRes
        public static final int tv_youhuiquan = 2131689711;
        @IdRes
        public static final int tv_youhuiquan_num = 2131689928;
        @IdRes
        public static final int tv_ys = 2131689988;
        @IdRes
        public static final int tv_yue = 2131690059;
        @IdRes
        public static final int tv_yunfei = 2131689733;
        @IdRes
        public static final int uniform = 2131689536;
        @IdRes
        public static final int up = 2131689500;
        @IdRes
        public static final int useLogo = 2131689524;
        @IdRes
        public static final int v_selected = 2131689587;
        @IdRes
        public static final int view = 2131689687;
        @IdRes
        public static final int view_line = 2131690039;
        @IdRes
        public static final int view_offset_helper = 2131689501;
        @IdRes
        public static final int view_pager_layout = 2131689727;
        @IdRes
        public static final int view_temp = 2131689957;
        @IdRes
        public static final int viewpager = 2131689824;
        @IdRes
        public static final int visible = 2131689574;
        @IdRes
        public static final int vp = 2131689691;
        @IdRes
        public static final int vp_photos = 2131689588;
        @IdRes
        public static final int webview = 2131689641;
        @IdRes
        public static final int withText = 2131689572;
        @IdRes
        public static final int wrap = 2131689504;
        @IdRes
        public static final int wrap_content = 2131689537;
        @IdRes
        public static final int wuliutongzhi_temp = 2131689920;
        @IdRes
        public static final int wvPopwin = 2131690043;
        @IdRes
        public static final int xh_layout_tip = 2131689937;
        @IdRes
        public static final int xitongtongzhi_temp = 2131689930;
        @IdRes
        public static final int yanse_down_img = 2131689820;
        @IdRes
        public static final int yanse_fenlei_layout = 2131689821;
        @IdRes
        public static final int yanse_img = 2131690034;
        @IdRes
        public static final int yanse_img2 = 2131690036;
        @IdRes
        public static final int yanse_img3 = 2131690038;
        @IdRes
        public static final int yanse_layout = 2131689818;
        @IdRes
        public static final int yanse_select_text = 2131689819;
        @IdRes
        public static final int yanse_text = 2131690033;
        @IdRes
        public static final int yanse_text2 = 2131690035;
        @IdRes
        public static final int yanse_text3 = 2131690037;
        @IdRes
        public static final int yanse_tip_layout = 2131690032;
        @IdRes
        public static final int year = 2131690103;
        @IdRes
        public static final int year_wv = 2131689847;
        @IdRes
        public static final int youhuiquan_temp = 2131689927;
        @IdRes
        public static final int ys_layout_tip = 2131689945;
        @IdRes
        public static final int yzm_login = 2131689753;
        @IdRes
        public static final int zen_img1 = 2131689896;
        @IdRes
        public static final int zen_img2 = 2131689897;
        @IdRes
        public static final int zen_img3 = 2131689898;
        @IdRes
        public static final int zen_img4 = 2131689899;
        @IdRes
        public static final int zuixinhuodong_temp = 2131689924;

        public id() {
        }
    }

    /**
     * Integer resource references. Resources.getInteger yields the actual value. The int itself is
     * only a key: abc_config_activityShortDur is 2131492866, which, read directly as a duration in
     * milliseconds, would be about 24.7 days.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131492865;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131492866;
        @IntegerRes
        public static final int animation_default_duration = 2131492867;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131492868;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131492869;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131492870;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131492871;
        /**
         * Holds the lowest value in the group (2131492864), though it is listed eighth. Entries
         * are sorted by name, while the numbers are not.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131492864;
        @IntegerRes
        public static final int hide_password_duration = 2131492872;
        @IntegerRes
        public static final int show_password_duration = 2131492873;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131492874;

        public integer() {
        }
    }

    /**
     * String references. Context.getString or Resources.getString returns the text, and
     * getString(id, args...) also formats it. Passing the int to something that takes arbitrary
     * text, such as String.valueOf, yields digits like "2131230774" instead of the string, whereas
     * the int overloads of TextView.setText and Toast.makeText resolve the reference themselves.
     */
    public static final class string {
        /**
         * The __picker_ strings hold 2131230747–2131230759 in name order. They sit between the
         * pickerview_ strings (2131230739–2131230746) and the srl_ strings (2131230760,
         * 2131230761), and the abc_font_family_ strings follow at 2131230762–2131230773, apart
         * from the abc_ action and search strings at 2131230720 and up.
         */
        @StringRes
        public static final int __picker_all_image = 2131230747;
        @StringRes
        public static final int __picker_cancel = 2131230748;
        @StringRes
        public static final int __picker_confirm_to_delete = 2131230749;
        @StringRes
        public static final int __picker_delete = 2131230750;
        @StringRes
        public static final int __picker_deleted_a_photo = 2131230751;
        @StringRes
        public static final int __picker_done = 2131230752;
        @StringRes
        public static final int __picker_done_with_count = 2131230753;
        @StringRes
        public static final int __picker_image_count = 2131230754;
        @StringRes
        public static final int __picker_image_index = 2131230755;
        @StringRes
        public static final int __picker_over_max_count_tips = 2131230756;
        @StringRes
        public static final int __picker_title = 2131230757;
        @StringRes
        public static final int __picker_undo = 2131230758;
        @StringRes
        public static final int __picker_yes = 2131230759;
        @StringRes
        public static final int abc_action_bar_home_description = 2131230720;
        @StringRes
        public static final int abc_action_bar_up_description = 2131230721;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131230722;
        @StringRes
        public static final int abc_action_mode_done = 2131230723;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131230724;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131230725;
        @StringRes
        public static final int abc_capital_off = 2131230726;
        @StringRes
        public static final int abc_capital_on = 2131230727;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131230762;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131230763;
        @StringRes
        public static final int abc_font_family_button_material = 2131230764;
        @StringRes
        public static final int abc_font_family_caption_material = 2131230765;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131230766;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131230767;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131230768;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131230769;
        @StringRes
        public static final int abc_font_family_headline_material = 2131230770;
        @StringRes
        public static final int abc_font_family_menu_material = 2131230771;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131230772;
        @StringRes
        public static final int abc_font_family_title_material = 2131230773;
        /**
         * abc_search_hint through abc_toolbar_collapse_description continue the low run that began
         * at abc_action_bar_home_description (2131230720). The run is interrupted only where
         * alphabetical order places abc_font_family_ entries, which belong to the higher band.
         */
        @StringRes
        public static final int abc_search_hint = 2131230728;
        @StringRes
        public static final int abc_searchview_description_clear = 2131230729;
        @StringRes
        public static final int abc_searchview_description_query = 2131230730;
        @StringRes
        public static final int abc_searchview_description_search = 2131230731;
        @StringRes
        public static final int abc_searchview_description_submit = 2131230732;
        @StringRes
        public static final int abc_searchview_description_voice = 2131230733;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131230734;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131230735;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131230736;
        @StringRes
        public static final int app_name = 2131230774;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131230775;
        @StringRes
        public static final int bottom_sheet_behavior = 2131230776;
        @StringRes
        public static final int character_counter_pattern = 2131230777;
        @StringRes
        public static final int default_progressbar = 2131230778;
        @StringRes
        public static final int member_explain = 2131230779;
        @StringRes
        public static final int member_purchase_1 = 2131230780;
        @StringRes
        public static final int member_purchase_after = 2131230781;
        @StringRes
        public static final int member_purchase_limit = 2131230782;
        @StringRes
        public static final int password_toggle_content_description = 2131230783;
        @StringRes
        public static final int path_password_eye = 2131230784;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131230785;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131230786;
        @StringRes
        public static final int path_password_strike_through = 2131230787;
        @StringRes
        public static final int peisongzhong = 2131230788;
        @StringRes
        public static final int pickerview_cancel = 2131230739;
        @StringRes
        public static final int pickerview_day = 2131230740;
        @StringRes
        public static final int pickerview_hours = 2131230741;
        @StringRes
        public static final int pickerview_minutes = 2131230742;
        @StringRes
        public static final int pickerview_month = 2131230743;
        @StringRes
        public static final int pickerview_seconds = 2131230744;
        @StringRes
        public static final int pickerview_submit = 2131230745;
        @StringRes
        public static final int pickerview_year = 2131230746;
        @StringRes
        public static final int recharge_explain = 2131230789;
        @StringRes
        public static final int search_menu_title = 2131230737;
        @StringRes
        public static final int share_rule = 2131230790;
        @StringRes
        public static final int srl_component_falsify = 2131230760;
        @StringRes
        public static final int srl_content_empty = 2131230761;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131230738;
        /**
         * wait_affirm, wait_after_sale, wait_appraise and wait_pay hold the four highest values
         * here, 2131230791–2131230794, in name order. Like every field in this class, each is
         * still only a key to pass to getString.
         */
        @StringRes
        public static final int wait_affirm = 2131230791;
        @StringRes
        public static final int wait_after_sale = 2131230792;
        @StringRes
        public static final int wait_appraise = 2131230793;
        @StringRes
        public static final int wait_pay = 2131230794;

        public string() {
        }
    }
}
