/*
 * Collects int constants, each named after a view or theme attribute, so other code can refer to a
 * value by name. Every field is public static final with a literal initializer, which makes each
 * one a compile-time constant that Java copies into the classes that read it. A changed value
 * therefore takes effect in a caller only after that caller is recompiled. The class is abstract
 * and declares nothing but these fields, so it cannot be instantiated directly and its members are
 * read statically.
 */
package com.dorvivia.developer.ui.view;

public abstract class AttributeIds {
   /**
    * Each value below is larger than the one declared above it, from 2130903045 here to 2130904339
    * at the end. No two names share a value, so a value maps back to exactly one field. All values
    * are positive and below Integer.MAX_VALUE (2147483647), so they fit an int without a sign
    * change.
    */
   public static final int actionBarDivider = 2130903045;
   public static final int actionBarItemBackground = 2130903046;
   public static final int actionBarPopupTheme = 2130903047;
   public static final int actionBarSize = 2130903048;
   public static final int actionBarSplitStyle = 2130903049;
   public static final int actionBarStyle = 2130903050;
   public static final int actionBarTabBarStyle = 2130903051;
   public static final int actionBarTabStyle = 2130903052;
   public static final int actionBarTabTextStyle = 2130903053;
   public static final int actionBarTheme = 2130903054;
   public static final int actionBarWidgetTheme = 2130903055;
   public static final int actionButtonStyle = 2130903056;
   public static final int actionDropDownStyle = 2130903057;
   public static final int actionLayout = 2130903058;
   public static final int actionMenuTextAppearance = 2130903059;
   public static final int actionMenuTextColor = 2130903060;
   public static final int actionModeBackground = 2130903061;
   public static final int actionModeCloseButtonStyle = 2130903062;
   /**
    * No constant takes 2130903063, which sits between actionModeCloseButtonStyle (2130903062) and
    * this one. The values are not dense, so a neighbour's value cannot be found by adding 1.
    */
   public static final int actionModeCloseDrawable = 2130903064;
   public static final int actionModeCopyDrawable = 2130903065;
   public static final int actionModeCutDrawable = 2130903066;
   public static final int actionModeFindDrawable = 2130903067;
   public static final int actionModePasteDrawable = 2130903068;
   public static final int actionModePopupWindowStyle = 2130903069;
   public static final int actionModeSelectAllDrawable = 2130903070;
   public static final int actionModeShareDrawable = 2130903071;
   public static final int actionModeSplitBackground = 2130903072;
   public static final int actionModeStyle = 2130903073;
   /**
    * Likewise 2130903074 is skipped here, after actionModeStyle at 2130903073.
    */
   public static final int actionModeWebSearchDrawable = 2130903075;
   public static final int actionOverflowButtonStyle = 2130903076;
   public static final int actionOverflowMenuStyle = 2130903077;
   public static final int actionProviderClass = 2130903078;
   /**
    * 2130903079 is skipped as well. Code that needs the set of valid values must list these fields
    * rather than scan a numeric range.
    */
   public static final int actionViewClass = 2130903080;
   public static final int activityChooserViewStyle = 2130903081;
   public static final int alertDialogButtonGroupStyle = 2130903085;
   public static final int alertDialogCenterButtons = 2130903086;
   public static final int alertDialogStyle = 2130903087;
   public static final int alertDialogTheme = 2130903088;
   public static final int allowStacking = 2130903091;
   public static final int alpha = 2130903092;
   public static final int alphabeticModifiers = 2130903093;
   /**
    * The step from alphabeticModifiers (2130903093) to this field is 11, the widest so far. Gaps
    * grow further down the list.
    */
   public static final int arrowHeadLength = 2130903104;
   public static final int arrowShaftLength = 2130903105;
   public static final int autoCompleteTextViewStyle = 2130903108;
   public static final int autoSizeMaxTextSize = 2130903110;
   public static final int autoSizeMinTextSize = 2130903111;
   public static final int autoSizePresetSizes = 2130903112;
   public static final int autoSizeStepGranularity = 2130903113;
   public static final int autoSizeTextType = 2130903114;
   public static final int background = 2130903117;
   public static final int backgroundSplit = 2130903124;
   public static final int backgroundStacked = 2130903125;
   public static final int backgroundTint = 2130903126;
   public static final int backgroundTintMode = 2130903127;
   public static final int barLength = 2130903134;
   public static final int bgColor = 2130903149;
   public static final int bgDrawable = 2130903150;
   public static final int borderlessButtonStyle = 2130903156;
   public static final int buttonBarButtonStyle = 2130903174;
   public static final int buttonBarNegativeButtonStyle = 2130903175;
   public static final int buttonBarNeutralButtonStyle = 2130903176;
   public static final int buttonBarPositiveButtonStyle = 2130903177;
   public static final int buttonBarStyle = 2130903178;
   public static final int buttonCompat = 2130903179;
   public static final int buttonGravity = 2130903180;
   public static final int buttonIconDimen = 2130903181;
   public static final int buttonPanelSideLayout = 2130903182;
   public static final int buttonStyle = 2130903184;
   public static final int buttonStyleSmall = 2130903185;
   public static final int buttonTint = 2130903186;
   public static final int buttonTintMode = 2130903187;
   public static final int checkboxStyle = 2130903222;
   public static final int checkedTextViewStyle = 2130903232;
   public static final int closeIcon = 2130903272;
   public static final int closeItemLayout = 2130903279;
   public static final int collapseContentDescription = 2130903280;
   public static final int collapseIcon = 2130903281;
   public static final int color = 2130903291;
   public static final int colorAccent = 2130903292;
   public static final int colorBackgroundFloating = 2130903293;
   public static final int colorButtonNormal = 2130903294;
   public static final int colorControlActivated = 2130903296;
   public static final int colorControlHighlight = 2130903297;
   public static final int colorControlNormal = 2130903298;
   public static final int colorError = 2130903299;
   public static final int colorPrimary = 2130903316;
   public static final int colorPrimaryDark = 2130903318;
   public static final int colorSwitchThumbNormal = 2130903329;
   public static final int commitIcon = 2130903332;
   public static final int contentDescription = 2130903341;
   public static final int contentInsetEnd = 2130903342;
   public static final int contentInsetEndWithActions = 2130903343;
   public static final int contentInsetLeft = 2130903344;
   public static final int contentInsetRight = 2130903345;
   public static final int contentInsetStart = 2130903346;
   public static final int contentInsetStartWithNavigation = 2130903347;
   public static final int controlBackground = 2130903357;
   public static final int customNavigationLayout = 2130903386;
   public static final int defaultQueryHint = 2130903396;
   public static final int dialogCornerRadius = 2130903401;
   public static final int dialogPreferredPadding = 2130903402;
   public static final int dialogTheme = 2130903403;
   public static final int displayOptions = 2130903404;
   public static final int divider = 2130903405;
   public static final int dividerHorizontal = 2130903410;
   public static final int dividerPadding = 2130903413;
   public static final int dividerVertical = 2130903415;
   public static final int drawableBottomCompat = 2130903420;
   public static final int drawableEndCompat = 2130903421;
   public static final int drawableLeftCompat = 2130903422;
   public static final int drawableRightCompat = 2130903423;
   public static final int drawableSize = 2130903424;
   public static final int drawableStartCompat = 2130903425;
   public static final int drawableTint = 2130903426;
   public static final int drawableTintMode = 2130903427;
   public static final int drawableTopCompat = 2130903428;
   public static final int drawerArrowStyle = 2130903429;
   public static final int dropDownListViewStyle = 2130903432;
   public static final int dropdownListPreferredItemHeight = 2130903433;
   public static final int editTextBackground = 2130903436;
   public static final int editTextColor = 2130903437;
   public static final int editTextStyle = 2130903438;
   public static final int elevation = 2130903439;
   public static final int expandActivityOverflowButtonDrawable = 2130903462;
   public static final int firstBaselineToTopHeight = 2130903493;
   public static final int font = 2130903525;
   public static final int fontFamily = 2130903526;
   public static final int fontProviderAuthority = 2130903527;
   public static final int fontProviderCerts = 2130903528;
   public static final int fontProviderFetchStrategy = 2130903529;
   public static final int fontProviderFetchTimeout = 2130903530;
   public static final int fontProviderPackage = 2130903531;
   public static final int fontProviderQuery = 2130903532;
   /**
    * 2130903533 is unused between fontProviderQuery (2130903532) and fontStyle. The fontProvider
    * fields above run consecutively from 2130903527 to 2130903532.
    */
   public static final int fontStyle = 2130903534;
   public static final int fontVariationSettings = 2130903535;
   public static final int fontWeight = 2130903536;
   public static final int gapBetweenBars = 2130903542;
   public static final int goIcon = 2130903544;
   public static final int height = 2130903549;
   public static final int hideOnContentScroll = 2130903556;
   public static final int homeAsUpIndicator = 2130903562;
   public static final int homeLayout = 2130903563;
   public static final int icon = 2130903567;
   public static final int iconTint = 2130903573;
   public static final int iconTintMode = 2130903574;
   public static final int iconifiedByDefault = 2130903575;
   public static final int imageButtonStyle = 2130903580;
   public static final int indeterminateProgressStyle = 2130903586;
   public static final int initialActivityCount = 2130903592;
   public static final int isLightTheme = 2130903594;
   public static final int itemPadding = 2130903607;
   public static final int keepOriginColor = 2130903627;
   public static final int lastBaselineToBottomHeight = 2130903635;
   public static final int layout = 2130903641;
   /**
    * At 2130903727 this value is 86 above layout (2130903641). A range check such as layout <= x
    * <= lineHeight would accept 85 values that no field here holds.
    */
   public static final int lineHeight = 2130903727;
   public static final int listChoiceBackgroundIndicator = 2130903730;
   public static final int listChoiceIndicatorMultipleAnimated = 2130903731;
   public static final int listChoiceIndicatorSingleAnimated = 2130903732;
   public static final int listDividerAlertDialog = 2130903733;
   public static final int listItemLayout = 2130903734;
   public static final int listLayout = 2130903735;
   public static final int listMenuViewStyle = 2130903736;
   public static final int listPopupWindowStyle = 2130903737;
   public static final int listPreferredItemHeight = 2130903738;
   public static final int listPreferredItemHeightLarge = 2130903739;
   public static final int listPreferredItemHeightSmall = 2130903740;
   public static final int listPreferredItemPaddingEnd = 2130903741;
   public static final int listPreferredItemPaddingLeft = 2130903742;
   public static final int listPreferredItemPaddingRight = 2130903743;
   public static final int listPreferredItemPaddingStart = 2130903744;
   public static final int logo = 2130903746;
   public static final int logoDescription = 2130903748;
   public static final int maxButtonHeight = 2130903824;
   public static final int measureWithLargestChild = 2130903870;
   public static final int menu = 2130903871;
   public static final int multiChoiceItemLayout = 2130903927;
   public static final int navigationContentDescription = 2130903931;
   public static final int navigationIcon = 2130903932;
   public static final int navigationMode = 2130903934;
   public static final int numericModifiers = 2130903942;
   public static final int overlapAnchor = 2130903950;
   public static final int paddingBottomNoButtons = 2130903952;
   public static final int paddingEnd = 2130903954;
   public static final int paddingStart = 2130903957;
   public static final int paddingTopNoTitle = 2130903958;
   public static final int panelBackground = 2130903960;
   public static final int panelMenuListTheme = 2130903961;
   public static final int panelMenuListWidth = 2130903962;
   public static final int popupMenuStyle = 2130903982;
   public static final int popupTheme = 2130903983;
   public static final int popupWindowStyle = 2130903984;
   public static final int preserveIconSpacing = 2130903989;
   public static final int progressBarPadding = 2130903991;
   public static final int progressBarStyle = 2130903992;
   public static final int queryBackground = 2130903996;
   public static final int queryHint = 2130903997;
   public static final int radioButtonStyle = 2130903999;
   public static final int ratingBarStyle = 2130904002;
   public static final int ratingBarStyleIndicator = 2130904003;
   public static final int ratingBarStyleSmall = 2130904004;
   public static final int right2Left = 2130904020;
   public static final int scaleFactor = 2130904027;
   public static final int searchHintIcon = 2130904033;
   public static final int searchIcon = 2130904034;
   public static final int searchViewStyle = 2130904035;
   public static final int seekBarStyle = 2130904036;
   public static final int selectableItemBackground = 2130904037;
   public static final int selectableItemBackgroundBorderless = 2130904038;
   public static final int showAsAction = 2130904060;
   public static final int showDividers = 2130904065;
   public static final int showText = 2130904068;
   public static final int showTitle = 2130904069;
   public static final int singleChoiceItemLayout = 2130904073;
   public static final int spinBars = 2130904083;
   public static final int spinnerDropDownItemStyle = 2130904084;
   public static final int spinnerStyle = 2130904085;
   public static final int splitTrack = 2130904087;
   public static final int srcCompat = 2130904093;
   public static final int starColor = 2130904096;
   public static final int starDrawable = 2130904097;
   public static final int starSpacing = 2130904098;
   /**
    * state_above_anchor is the only name in this class written with underscores. A lookup by field
    * name must match that spelling exactly.
    */
   public static final int state_above_anchor = 2130904104;
   public static final int subMenuArrow = 2130904115;
   public static final int subStarColor = 2130904116;
   public static final int submitBackground = 2130904121;
   public static final int subtitle = 2130904122;
   public static final int subtitleTextAppearance = 2130904124;
   public static final int subtitleTextColor = 2130904125;
   public static final int subtitleTextStyle = 2130904126;
   public static final int suggestionRowLayout = 2130904130;
   public static final int switchMinWidth = 2130904131;
   public static final int switchPadding = 2130904132;
   public static final int switchStyle = 2130904133;
   public static final int switchTextAppearance = 2130904134;
   public static final int textAllCaps = 2130904167;
   public static final int textAppearanceLargePopupMenu = 2130904190;
   public static final int textAppearanceListItem = 2130904192;
   public static final int textAppearanceListItemSecondary = 2130904193;
   public static final int textAppearanceListItemSmall = 2130904194;
   public static final int textAppearancePopupMenuHeader = 2130904196;
   public static final int textAppearanceSearchResultSubtitle = 2130904197;
   public static final int textAppearanceSearchResultTitle = 2130904198;
   public static final int textAppearanceSmallPopupMenu = 2130904199;
   public static final int textColorAlertDialogListItem = 2130904210;
   public static final int textColorSearchUrl = 2130904211;
   public static final int textLocale = 2130904222;
   public static final int theme = 2130904232;
   public static final int thickness = 2130904234;
   public static final int thumbTextPadding = 2130904240;
   public static final int thumbTint = 2130904241;
   public static final int thumbTintMode = 2130904242;
   public static final int tickMark = 2130904246;
   public static final int tickMarkTint = 2130904247;
   public static final int tickMarkTintMode = 2130904248;
   public static final int tint = 2130904250;
   public static final int tintMode = 2130904251;
   public static final int title = 2130904252;
   public static final int titleMargin = 2130904256;
   public static final int titleMarginBottom = 2130904257;
   public static final int titleMarginEnd = 2130904258;
   public static final int titleMarginStart = 2130904259;
   public static final int titleMarginTop = 2130904260;
   public static final int titleMargins = 2130904261;
   public static final int titleTextAppearance = 2130904263;
   public static final int titleTextColor = 2130904264;
   public static final int titleTextStyle = 2130904265;
   public static final int toolbarNavigationButtonStyle = 2130904269;
   public static final int toolbarStyle = 2130904270;
   public static final int tooltipForegroundColor = 2130904273;
   public static final int tooltipFrameBackground = 2130904274;
   public static final int tooltipText = 2130904276;
   public static final int track = 2130904281;
   public static final int trackTint = 2130904288;
   public static final int trackTintMode = 2130904289;
   public static final int ttcIndex = 2130904299;
   public static final int viewInflaterClass = 2130904316;
   public static final int voiceIcon = 2130904322;
   /**
    * The last ten constants, windowActionBar through windowNoTitle, run consecutively from
    * 2130904330 to 2130904339 with no gaps.
    */
   public static final int windowActionBar = 2130904330;
   public static final int windowActionBarOverlay = 2130904331;
   public static final int windowActionModeOverlay = 2130904332;
   public static final int windowFixedHeightMajor = 2130904333;
   public static final int windowFixedHeightMinor = 2130904334;
   public static final int windowFixedWidthMajor = 2130904335;
   public static final int windowFixedWidthMinor = 2130904336;
   public static final int windowMinWidthMajor = 2130904337;
   public static final int windowMinWidthMinor = 2130904338;
   /**
    * windowNoTitle holds the largest value in the class, 2130904339. A constant added after it
    * must exceed that value to keep the ascending order the list has so far.
    */
   public static final int windowNoTitle = 2130904339;
}
