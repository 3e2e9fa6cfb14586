/*
 * Maps 151 names to integer IDs as static int fields of one abstract class. The names appear in
 * ASCII order, where digits and uppercase letters sort before underscore and lowercase, and each
 * value is strictly greater than the one above it, so all values are distinct. Every field but
 * glide_custom_view_target_tag has a constant initializer, so Java may copy those values into the
 * classes that read them at compile time, and a change here reaches them only when they are
 * recompiled.
 */
package com.dorvivia.developer.ui.view;

/**
 * Being abstract with no instance members, it is used only through its static fields, as in
 * ViewIds.title.
 */
public abstract class ViewIds {
   /**
    * Smallest value in the table, 2131296288; the custom action fields that follow start one
    * higher.
    */
   public static final int accessibility_action_clickable_span = 2131296288;
   /**
    * The 32 custom action fields, _0 to _31, use every value from 2131296289 to 2131296320. Sorted
    * as strings, _19 is followed by _2, so _2 gets 2131296301 and _9, not _31, gets the top value,
    * 2131296320.
    */
   public static final int accessibility_custom_action_0 = 2131296289;
   public static final int accessibility_custom_action_1 = 2131296290;
   public static final int accessibility_custom_action_10 = 2131296291;
   public static final int accessibility_custom_action_11 = 2131296292;
   public static final int accessibility_custom_action_12 = 2131296293;
   public static final int accessibility_custom_action_13 = 2131296294;
   public static final int accessibility_custom_action_14 = 2131296295;
   public static final int accessibility_custom_action_15 = 2131296296;
   public static final int accessibility_custom_action_16 = 2131296297;
   public static final int accessibility_custom_action_17 = 2131296298;
   public static final int accessibility_custom_action_18 = 2131296299;
   public static final int accessibility_custom_action_19 = 2131296300;
   public static final int accessibility_custom_action_2 = 2131296301;
   public static final int accessibility_custom_action_20 = 2131296302;
   public static final int accessibility_custom_action_21 = 2131296303;
   public static final int accessibility_custom_action_22 = 2131296304;
   public static final int accessibility_custom_action_23 = 2131296305;
   public static final int accessibility_custom_action_24 = 2131296306;
   public static final int accessibility_custom_action_25 = 2131296307;
   public static final int accessibility_custom_action_26 = 2131296308;
   public static final int accessibility_custom_action_27 = 2131296309;
   public static final int accessibility_custom_action_28 = 2131296310;
   public static final int accessibility_custom_action_29 = 2131296311;
   public static final int accessibility_custom_action_3 = 2131296312;
   public static final int accessibility_custom_action_30 = 2131296313;
   public static final int accessibility_custom_action_31 = 2131296314;
   public static final int accessibility_custom_action_4 = 2131296315;
   public static final int accessibility_custom_action_5 = 2131296316;
   public static final int accessibility_custom_action_6 = 2131296317;
   public static final int accessibility_custom_action_7 = 2131296318;
   public static final int accessibility_custom_action_8 = 2131296319;
   public static final int accessibility_custom_action_9 = 2131296320;
   /**
    * action_bar to action_mode_close_button take 16 consecutive values, 2131296324 to 2131296339.
    * The next field, action_text, is 2131296342, so values are not dense and a field's value can't
    * be derived from its position.
    */
   public static final int action_bar = 2131296324;
   public static final int action_bar_activity_content = 2131296325;
   public static final int action_bar_container = 2131296326;
   public static final int action_bar_root = 2131296327;
   public static final int action_bar_spinner = 2131296328;
   public static final int action_bar_subtitle = 2131296329;
   public static final int action_bar_title = 2131296330;
   public static final int action_container = 2131296331;
   public static final int action_context_bar = 2131296332;
   public static final int action_divider = 2131296333;
   public static final int action_image = 2131296334;
   public static final int action_menu_divider = 2131296335;
   public static final int action_menu_presenter = 2131296336;
   public static final int action_mode_bar = 2131296337;
   public static final int action_mode_bar_stub = 2131296338;
   public static final int action_mode_close_button = 2131296339;
   public static final int action_text = 2131296342;
   public static final int actions = 2131296343;
   public static final int activity_chooser_view_content = 2131296344;
   public static final int add = 2131296356;
   public static final int alertTitle = 2131296359;
   public static final int async = 2131296394;
   public static final int blocking = 2131296448;
   public static final int bottom = 2131296450;
   public static final int buttonPanel = 2131296511;
   public static final int checkbox = 2131296530;
   public static final int chronometer = 2131296537;
   public static final int content = 2131296577;
   public static final int contentPanel = 2131296578;
   public static final int custom = 2131296588;
   public static final int customPanel = 2131296589;
   public static final int decor_content_parent = 2131296601;
   public static final int default_activity_button = 2131296602;
   public static final int dialog_button = 2131296611;
   public static final int edit_query = 2131296663;
   public static final int end = 2131296669;
   public static final int expand_activities_button = 2131296713;
   public static final int expanded_menu = 2131296714;
   public static final int forever = 2131296731;
   public static final int fragment_container_view_tag = 2131296732;
   /**
    * No initializer here: the static block sets it, and a blank static final must be assigned
    * exactly once there or compilation fails. It is therefore not a compile-time constant, cannot
    * serve as a case label in a switch, and is read from this class at run time.
    */
   public static final int glide_custom_view_target_tag;
   public static final int group_divider = 2131296756;
   public static final int home = 2131296778;
   public static final int icon = 2131296787;
   public static final int icon_group = 2131296788;
   public static final int image = 2131296795;
   public static final int info = 2131296804;
   public static final int italic = 2131296809;
   public static final int left = 2131296971;
   public static final int line1 = 2131296976;
   public static final int line3 = 2131296977;
   public static final int listMode = 2131296981;
   public static final int list_item = 2131296984;
   /**
    * message, 2131297261, follows list_item, 2131296984, a step of 277 and the widest gap between
    * neighbouring fields.
    */
   public static final int message = 2131297261;
   public static final int multiply = 2131297298;
   public static final int none = 2131297389;
   public static final int normal = 2131297390;
   /**
    * notification_background and the two notification_main_column fields share the consecutive run
    * 2131297392 to 2131297394.
    */
   public static final int notification_background = 2131297392;
   public static final int notification_main_column = 2131297393;
   public static final int notification_main_column_container = 2131297394;
   public static final int parentPanel = 2131297411;
   public static final int progress_circular = 2131297425;
   public static final int progress_horizontal = 2131297426;
   public static final int radio = 2131297429;
   public static final int right = 2131297445;
   public static final int right_icon = 2131297447;
   public static final int right_side = 2131297448;
   public static final int screen = 2131297490;
   public static final int scrollIndicatorDown = 2131297492;
   public static final int scrollIndicatorUp = 2131297493;
   public static final int scrollView = 2131297494;
   public static final int search_badge = 2131297523;
   public static final int search_bar = 2131297524;
   public static final int search_button = 2131297525;
   public static final int search_close_btn = 2131297526;
   public static final int search_edit_frame = 2131297527;
   public static final int search_go_btn = 2131297528;
   public static final int search_mag_icon = 2131297529;
   public static final int search_plate = 2131297530;
   public static final int search_src_text = 2131297531;
   /**
    * search_voice_btn is 2131297533, skipping 2131297532 after search_src_text.
    */
   public static final int search_voice_btn = 2131297533;
   public static final int select_dialog_listview = 2131297543;
   public static final int shortcut = 2131297549;
   public static final int spacer = 2131297573;
   public static final int special_effects_controller_view_tag = 2131297574;
   public static final int split_action_bar = 2131297579;
   public static final int src_atop = 2131297585;
   public static final int src_in = 2131297586;
   public static final int src_over = 2131297587;
   public static final int start = 2131297590;
   public static final int submenuarrow = 2131297601;
   public static final int submit_area = 2131297603;
   public static final int tabMode = 2131297606;
   /**
    * The tag_ fields climb from 2131297607 to 2131297618, with 2131297611 to 2131297613 and
    * 2131297615 absent between them.
    */
   public static final int tag_accessibility_actions = 2131297607;
   public static final int tag_accessibility_clickable_spans = 2131297608;
   public static final int tag_accessibility_heading = 2131297609;
   public static final int tag_accessibility_pane_title = 2131297610;
   public static final int tag_screen_reader_focusable = 2131297614;
   public static final int tag_transition_group = 2131297616;
   public static final int tag_unhandled_key_event_manager = 2131297617;
   public static final int tag_unhandled_key_listeners = 2131297618;
   public static final int text = 2131297627;
   public static final int text2 = 2131297628;
   /**
    * textSpacerNoButtons and textSpacerNoTitle come after text2 because S sorts after 2, and their
    * values 2131297630 and 2131297631 follow text2's 2131297628.
    */
   public static final int textSpacerNoButtons = 2131297630;
   public static final int textSpacerNoTitle = 2131297631;
   public static final int time = 2131297644;
   public static final int title = 2131297645;
   /**
    * title precedes titleDividerNoCustom and title_template because a prefix sorts first and D
    * sorts before underscore; the values 2131297645, 2131297650 and 2131297655 keep rising.
    */
   public static final int titleDividerNoCustom = 2131297650;
   public static final int title_template = 2131297655;
   public static final int top = 2131297658;
   public static final int topPanel = 2131297660;
   public static final int uniform = 2131297868;
   public static final int up = 2131297870;
   /**
    * The three view_tree fields skip 2131297887 between lifecycle_owner and
    * saved_state_registry_owner.
    */
   public static final int view_tree_lifecycle_owner = 2131297886;
   public static final int view_tree_saved_state_registry_owner = 2131297888;
   public static final int view_tree_view_model_store_owner = 2131297889;
   public static final int visible_removing_fragment_view_tag = 2131297891;
   /**
    * Largest value, 2131297898. The table spans 1611 possible values from 2131296288 but holds 151
    * fields, so most values in that range have no field here.
    */
   public static final int wrap_content = 2131297898;

   static {
      // Sets 2131296739, which keeps the ascending order between fragment_container_view_tag,
      // 2131296732, and group_divider, 2131296756.
      glide_custom_view_target_tag = 2131296739;
   }
}
