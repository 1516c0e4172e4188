/*
 * Gathers view-id resource values into one holder of public int constants. Each constant is copied
 * from a field of a generated R class, so other code can refer to views by these names instead of
 * reaching into R directly. Every constant except WEB_VIEW reads from the application's R.id;
 * WEB_VIEW reads from another package's R class. The single method, checkedCast, hands a
 * SessionManager to MetricsLogger.wrap, rejects null through Dagger's Preconditions, and returns
 * the same reference typed as ReaderCallback. Nothing is shared between calls apart from the
 * static constants.
 */
package passport;

import app.passport.*;
import dagger.internal.Preconditions;

/**
 * Every member is static, and the class declares no constructor, so Java supplies a public
 * no-argument one whose instances carry no state. Declaration order has no meaning here, because
 * no initializer refers to another field of this class. Constants that share a prefix are
 * scattered through the file, so search by prefix rather than by position.
 */
public final class ViewIds {
  /**
   * Each value is whatever the resource compiler assigned to the matching R.id field. Generated
   * ids can change whenever the resource set changes, so they suit lookups within one build and
   * shouldn't be stored and read back in a later build. Here the source field is already upper
   * case, so the constant name matches it letter for letter.
   */
  public static final int BOTTOM_END=dk.velsator.mobilekey.everyone.R.id.BOTTOM_END;

  public static final int CHIP_AUTH_GUIDE_INFO=dk.velsator.mobilekey.everyone.R.id.chip_auth_guide_info;

  /**
   * Each initializer reads a static R field. If that field is a compile-time constant, this one is
   * too: callers get the value inlined and can use it as a switch case label. If the R field is
   * not final, neither property holds.
   */
  public static final int LOCKOUT_NEXT=dk.velsator.mobilekey.everyone.R.id.lockout_next;

  public static final int SEARCH_VOICE_BTN=dk.velsator.mobilekey.everyone.R.id.search_voice_btn;

  /**
   * Constant names are upper-snake forms of the resource names. camelCase gains an underscore at
   * each capital, so withText becomes WITH_TEXT, while snake_case names only change case.
   */
  public static final int WITH_TEXT=dk.velsator.mobilekey.everyone.R.id.withText;

  /**
   * A constant name must stay in step with its R field. Renaming or deleting the resource breaks
   * compilation here, not in the layouts that use it.
   */
  public static final int PASSWORD_TOGGLE=dk.velsator.mobilekey.everyone.R.id.password_toggle;

  public static final int DIALOG_BUTTON=dk.velsator.mobilekey.everyone.R.id.dialog_button;

  /**
   * This and TEST_CHECKBOX_APP_BUTTON_TINT come from two distinct R.id fields, so they hold
   * different values despite the near-identical names.
   */
  public static final int TEST_CHECKBOX_ANDROID_BUTTON_TINT=dk.velsator.mobilekey.everyone.R.id.test_checkbox_android_button_tint;

  public static final int NOTIFICATION_MAIN_COLUMN_CONTAINER=dk.velsator.mobilekey.everyone.R.id.notification_main_column_container;

  public static final int ACTION_CONTEXT_BAR=dk.velsator.mobilekey.everyone.R.id.action_context_bar;

  public static final int GUIDE_IMAGE=dk.velsator.mobilekey.everyone.R.id.guide_image;

  public static final int ACTION_BAR_SPINNER=dk.velsator.mobilekey.everyone.R.id.action_bar_spinner;

  public static final int DESIGN_MENU_ITEM_ACTION_AREA=dk.velsator.mobilekey.everyone.R.id.design_menu_item_action_area;

  /**
   * NONE names an id resource like every other field here. It is not a "no view" sentinel such as
   * View.NO_ID, and comparing against it does not test for a missing id.
   */
  public static final int NONE=dk.velsator.mobilekey.everyone.R.id.none;

  /**
   * Each value here is an application resource id. View.setTag(int, Object) requires exactly that
   * kind of key, so the TAG_ constants fit there, while arbitrary small ints would be rejected.
   */
  public static final int TAG_SCREEN_READER_FOCUSABLE=dk.velsator.mobilekey.everyone.R.id.tag_screen_reader_focusable;

  public static final int SEARCH_GO_BTN=dk.velsator.mobilekey.everyone.R.id.search_go_btn;

  /**
   * GONE, VISIBLE and INVISIBLE are id resources. They are not the View visibility constants with
   * the same names and cannot stand in for them in setVisibility.
   */
  public static final int GONE=dk.velsator.mobilekey.everyone.R.id.gone;

  public static final int VISIBLE=dk.velsator.mobilekey.everyone.R.id.visible;

  /**
   * pasCodeExample becomes PAS_CODE_EXAMPLE under the camelCase rule. The prefix is kept exactly
   * as the resource spells it.
   */
  public static final int PAS_CODE_EXAMPLE=dk.velsator.mobilekey.everyone.R.id.pasCodeExample;

  /**
   * CHIP, CHIP1, CHIP2 and CHIP3 are four separate ids. Their values need not be consecutive, so
   * one can't be derived from another by adding an offset.
   */
  public static final int CHIP1=dk.velsator.mobilekey.everyone.R.id.chip1;

  public static final int LINE3=dk.velsator.mobilekey.everyone.R.id.line3;

  /**
   * ACTION_BAR_ACTIVITY_CONTENT, ACTION_BAR_ROOT, ACTION_BAR_CONTAINER and the other ACTION_BAR_
   * names all point at fields of the application's own R.id, even where a platform id of a similar
   * name exists.
   */
  public static final int ACTION_BAR_ACTIVITY_CONTENT=dk.velsator.mobilekey.everyone.R.id.action_bar_activity_content;

  public static final int DEFAULT_ACTIVITY_BUTTON=dk.velsator.mobilekey.everyone.R.id.default_activity_button;

  /**
   * noPendingConfirmations and noPendingConfirmationsText are two resource names, so
   * NO_PENDING_CONFIRMATIONS and NO_PENDING_CONFIRMATIONS_TEXT hold different values.
   */
  public static final int NO_PENDING_CONFIRMATIONS=dk.velsator.mobilekey.everyone.R.id.noPendingConfirmations;

  public static final int TAG_ACCESSIBILITY_CLICKABLE_SPANS=dk.velsator.mobilekey.everyone.R.id.tag_accessibility_clickable_spans;

  public static final int SEARCH_BUTTON=dk.velsator.mobilekey.everyone.R.id.search_button;

  public static final int FRIENDLY_NAME=dk.velsator.mobilekey.everyone.R.id.friendlyName;

  /**
   * The VIEW_TREE_ constants are mirrored the same way as the rest. Holding the id here does
   * nothing on its own; it only matters where code passes it to a view API.
   */
  public static final int VIEW_TREE_LIFECYCLE_OWNER=dk.velsator.mobilekey.everyone.R.id.view_tree_lifecycle_owner;

  public static final int PARENT_MATRIX=dk.velsator.mobilekey.everyone.R.id.parent_matrix;

  public static final int CHECKBOX=dk.velsator.mobilekey.everyone.R.id.checkbox;

  /**
   * LEFT, RIGHT, TOP, BOTTOM, START, END and CENTER here are view ids, not Gravity or
   * layout-direction constants, even though the names coincide.
   */
  public static final int LEFT=dk.velsator.mobilekey.everyone.R.id.left;

  /**
   * FUNCTION, SYM, SHIFT, META, ALT and CTRL come from upper-case resource names. They are view
   * ids, not KeyEvent meta-state masks, so they can't be tested against getMetaState().
   */
  public static final int FUNCTION=dk.velsator.mobilekey.everyone.R.id.FUNCTION;

  public static final int CHIP_AUTH_TITLE=dk.velsator.mobilekey.everyone.R.id.chip_auth_title;

  /**
   * MESSAGE, TITLE and ICON come from the application's R.id. Framework layouts look up views with
   * android.R.id fields, which hold different values from these.
   */
  public static final int MESSAGE=dk.velsator.mobilekey.everyone.R.id.message;

  public static final int SELECT_DIALOG_LISTVIEW=dk.velsator.mobilekey.everyone.R.id.select_dialog_listview;

  public static final int WRAP_CONTENT=dk.velsator.mobilekey.everyone.R.id.wrap_content;

  /**
   * PIN, PIN_FIELD, PIN_FIELD_CONTAINER and PIN_FIELD1 to PIN_FIELD4 are separate ids with no
   * array tying them together. Code that walks the numbered fields must name each one.
   */
  public static final int PIN=dk.velsator.mobilekey.everyone.R.id.pin;

  public static final int DISABLE_HOME=dk.velsator.mobilekey.everyone.R.id.disableHome;

  /**
   * TEXT1 here is the application's R.id.text1, not android.R.id.text1. Views inflated from
   * platform list layouts carry the platform id and won't be found with this constant.
   */
  public static final int TEXT1=dk.velsator.mobilekey.everyone.R.id.text1;

  /**
   * NUMPAD, NUMPAD_GRID and NUMPAD_CUSTOM sit alongside one constant for each digit 0 through 9.
   * Mapping a digit to its id needs an explicit table, because the generated values aren't
   * guaranteed to follow digit order.
   */
  public static final int NUMPAD=dk.velsator.mobilekey.everyone.R.id.numpad;

  public static final int ACTION_HINT=dk.velsator.mobilekey.everyone.R.id.action_hint;

  public static final int GUIDE_MESSAGE_CONTAINER=dk.velsator.mobilekey.everyone.R.id.guide_message_container;

  /**
   * ACCESSIBILITY_CUSTOM_ACTION_0 through ACCESSIBILITY_CUSTOM_ACTION_31 are 32 fields declared in
   * no numeric order. Indexing by number means listing them explicitly, never computing a value
   * from the number.
   */
  public static final int ACCESSIBILITY_CUSTOM_ACTION_29=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_29;

  public static final int CONTENT_PANEL=dk.velsator.mobilekey.everyone.R.id.contentPanel;

  public static final int NAVIGATION_HEADER_CONTAINER=dk.velsator.mobilekey.everyone.R.id.navigation_header_container;

  /**
   * SRC_ATOP, SRC_OVER, SRC_IN, MULTIPLY and SCREEN are int ids, not PorterDuff.Mode values of the
   * same names.
   */
  public static final int SRC_ATOP=dk.velsator.mobilekey.everyone.R.id.src_atop;

  public static final int SCAN_TEXT=dk.velsator.mobilekey.everyone.R.id.scanText;

  public static final int FINGERPRINT_ICON=dk.velsator.mobilekey.everyone.R.id.fingerprint_icon;

  /**
   * UNLABELED and LABELED come from two distinct resource names and are unrelated in value.
   */
  public static final int UNLABELED=dk.velsator.mobilekey.everyone.R.id.unlabeled;

  public static final int OPTIONS_REVALIDATION=dk.velsator.mobilekey.everyone.R.id.options_revalidation;

  public static final int BUTTON_PANEL=dk.velsator.mobilekey.everyone.R.id.buttonPanel;

  /**
   * INVALID_BIRTHDAY, INVALID_PIN, INVALID_PASSPORT_CODE and INVALID_EXPIRE_DATE are four
   * independent ids. Checking a view against one says nothing about the others.
   */
  public static final int INVALID_BIRTHDAY=dk.velsator.mobilekey.everyone.R.id.invalid_birthday;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_26=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_26;

  public static final int CONNECTION_LOST=dk.velsator.mobilekey.everyone.R.id.connectionLost;

  /**
   * The MTRL_ constants keep the resource prefix as written; only the case changes.
   */
  public static final int MTRL_PICKER_TEXT_INPUT_RANGE_START=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_text_input_range_start;

  public static final int SPLIT_ACTION_BAR=dk.velsator.mobilekey.everyone.R.id.split_action_bar;

  public static final int SAVE_OVERLAY_VIEW=dk.velsator.mobilekey.everyone.R.id.save_overlay_view;

  public static final int FILLED=dk.velsator.mobilekey.everyone.R.id.filled;

  public static final int TRANSITION_TRANSFORM=dk.velsator.mobilekey.everyone.R.id.transition_transform;

  public static final int OPTIONS_NOTIFICATIONS=dk.velsator.mobilekey.everyone.R.id.options_notifications;

  public static final int BODY_CONTAINER=dk.velsator.mobilekey.everyone.R.id.body_container;

  public static final int INTRO_LOGO=dk.velsator.mobilekey.everyone.R.id.intro_logo;

  /**
   * SYM comes straight from an upper-case resource name, as do SHIFT, META, ALT and CTRL.
   */
  public static final int SYM=dk.velsator.mobilekey.everyone.R.id.SYM;

  public static final int CHIP_PROGRESS_TEXT=dk.velsator.mobilekey.everyone.R.id.chip_progress_text;

  public static final int MINI=dk.velsator.mobilekey.everyone.R.id.mini;

  /**
   * SHOW_CUSTOM, SHOW_TITLE, SHOW_HOME, HOME_AS_UP and DISABLE_HOME are id resources. They are not
   * ActionBar display-option bit flags and must not be OR-ed together as if they were.
   */
  public static final int SHOW_CUSTOM=dk.velsator.mobilekey.everyone.R.id.showCustom;

  public static final int PIN_FIELD1=dk.velsator.mobilekey.everyone.R.id.pin_field1;

  public static final int EDIT_QUERY=dk.velsator.mobilekey.everyone.R.id.edit_query;

  /**
   * textSpacerNoButtons becomes TEXT_SPACER_NO_BUTTONS, with one underscore for each capital
   * letter.
   */
  public static final int TEXT_SPACER_NO_BUTTONS=dk.velsator.mobilekey.everyone.R.id.textSpacerNoButtons;

  public static final int NUMPAD2=dk.velsator.mobilekey.everyone.R.id.numpad2;

  public static final int ACTION_MENU_PRESENTER=dk.velsator.mobilekey.everyone.R.id.action_menu_presenter;

  public static final int GUIDE_TEXT=dk.velsator.mobilekey.everyone.R.id.guide_text;

  public static final int ACCEPT_SWITCH=dk.velsator.mobilekey.everyone.R.id.accept_switch;

  public static final int CLIP_HORIZONTAL=dk.velsator.mobilekey.everyone.R.id.clip_horizontal;

  public static final int MONTH_NAVIGATION_FRAGMENT_TOGGLE=dk.velsator.mobilekey.everyone.R.id.month_navigation_fragment_toggle;

  public static final int SIGNUP_BIOMETRIC_OFF=dk.velsator.mobilekey.everyone.R.id.signup_biometric_off;

  public static final int PIN_FIELD4=dk.velsator.mobilekey.everyone.R.id.pin_field4;

  /**
   * ENTER_ALWAYS_COLLAPSED, ENTER_ALWAYS, EXIT_UNTIL_COLLAPSED, SNAP, SNAP_MARGINS and SCROLL are
   * view ids, not scroll-flag bits, and combining them with | has no layout meaning.
   */
  public static final int ENTER_ALWAYS_COLLAPSED=dk.velsator.mobilekey.everyone.R.id.enterAlwaysCollapsed;

  public static final int TEXT_VIEW=dk.velsator.mobilekey.everyone.R.id.textView;

  public static final int NUMPAD5=dk.velsator.mobilekey.everyone.R.id.numpad5;

  public static final int ACTION_MODE_CLOSE_BUTTON=dk.velsator.mobilekey.everyone.R.id.action_mode_close_button;

  public static final int HIDEABLE=dk.velsator.mobilekey.everyone.R.id.hideable;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_22=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_22;

  public static final int CONFIRMATION_DIALOG_LOADING=dk.velsator.mobilekey.everyone.R.id.confirmation_dialog_loading;

  public static final int MTRL_PICKER_HEADER_TITLE_AND_SELECTION=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_header_title_and_selection;

  public static final int SNAP_MARGINS=dk.velsator.mobilekey.everyone.R.id.snapMargins;

  public static final int RIGHT_SIDE=dk.velsator.mobilekey.everyone.R.id.right_side;

  public static final int FEEDBACK_TOP_BAR=dk.velsator.mobilekey.everyone.R.id.feedback_top_bar;

  public static final int TRANSITION_CURRENT_SCENE=dk.velsator.mobilekey.everyone.R.id.transition_current_scene;

  public static final int OPTIONS_GUIDE_ICON=dk.velsator.mobilekey.everyone.R.id.options_guide_icon;

  /**
   * BARRIER, CHAINS, PACKED, SPREAD, SPREAD_INSIDE and GUIDELINE are ids, not layout style
   * constants.
   */
  public static final int BARRIER=dk.velsator.mobilekey.everyone.R.id.barrier;

  public static final int INFO_SECTION=dk.velsator.mobilekey.everyone.R.id.info_section;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_5=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_5;

  public static final int CUSTOM=dk.velsator.mobilekey.everyone.R.id.custom;

  public static final int NEMID_LOADING=dk.velsator.mobilekey.everyone.R.id.nemid_loading;

  public static final int STRETCH=dk.velsator.mobilekey.everyone.R.id.stretch;

  /**
   * scrollIndicatorDown and scrollIndicatorUp give SCROLL_INDICATOR_DOWN and SCROLL_INDICATOR_UP
   * as two separate values.
   */
  public static final int SCROLL_INDICATOR_DOWN=dk.velsator.mobilekey.everyone.R.id.scrollIndicatorDown;

  public static final int FOREVER=dk.velsator.mobilekey.everyone.R.id.forever;

  public static final int VALIDATION_COUNTDOWN_LABEL=dk.velsator.mobilekey.everyone.R.id.validation_countdown_label;

  public static final int OPTIONS_VERSIONS=dk.velsator.mobilekey.everyone.R.id.options_versions;

  public static final int CANCEL_BUTTON=dk.velsator.mobilekey.everyone.R.id.cancel_button;

  public static final int ITALIC=dk.velsator.mobilekey.everyone.R.id.italic;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_1=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_1;

  public static final int COMPLETION_BODY=dk.velsator.mobilekey.everyone.R.id.completion_body;

  public static final int MTRL_CALENDAR_DAY_SELECTOR_FRAME=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_day_selector_frame;

  public static final int SLIDE=dk.velsator.mobilekey.everyone.R.id.slide;

  public static final int PROGRESS_HORIZONTAL=dk.velsator.mobilekey.everyone.R.id.progress_horizontal;

  public static final int EXPAND_ACTIVITIES_BUTTON=dk.velsator.mobilekey.everyone.R.id.expand_activities_button;

  /**
   * The TEXTINPUT_ names come from snake_case resources, so only the case differs from the source.
   * TEXT_INPUT_START_ICON and TEXT_INPUT_END_ICON come from resources spelled with an extra
   * underscore.
   */
  public static final int TEXTINPUT_ERROR=dk.velsator.mobilekey.everyone.R.id.textinput_error;

  public static final int NUMPAD9=dk.velsator.mobilekey.everyone.R.id.numpad9;

  public static final int ACTION_TEXT=dk.velsator.mobilekey.everyone.R.id.action_text;

  public static final int HINT_HEADING=dk.velsator.mobilekey.everyone.R.id.hint_heading;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_15=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_15;

  public static final int CONFIRM_CLOSE_MESSAGE=dk.velsator.mobilekey.everyone.R.id.confirm_close_message;

  public static final int MTRL_CALENDAR_TEXT_INPUT_FRAME=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_text_input_frame;

  public static final int SLIDE_LABEL=dk.velsator.mobilekey.everyone.R.id.slide_label;

  public static final int RETRIEVE_REQUEST=dk.velsator.mobilekey.everyone.R.id.retrieve_request;

  public static final int FEEDBACK_BUTTON_CLEAR=dk.velsator.mobilekey.everyone.R.id.feedback_button_clear;

  public static final int TITLE=dk.velsator.mobilekey.everyone.R.id.title;

  public static final int OPTIONS_BIOMETRIC_ID=dk.velsator.mobilekey.everyone.R.id.options_biometricId;

  public static final int ALERT_TITLE=dk.velsator.mobilekey.everyone.R.id.alertTitle;

  public static final int ICON_GROUP=dk.velsator.mobilekey.everyone.R.id.icon_group;

  /**
   * TOP_START, TOP_END, BOTTOM_START and BOTTOM_END all keep upper-case source names and are
   * distinct from TOP, BOTTOM, START and END.
   */
  public static final int TOP_START=dk.velsator.mobilekey.everyone.R.id.TOP_START;

  public static final int CLEAR_TEXT=dk.velsator.mobilekey.everyone.R.id.clear_text;

  public static final int MONTH_NAVIGATION_BAR=dk.velsator.mobilekey.everyone.R.id.month_navigation_bar;

  public static final int SHOW_TITLE=dk.velsator.mobilekey.everyone.R.id.showTitle;

  public static final int PIN_FIELD3=dk.velsator.mobilekey.everyone.R.id.pin_field3;

  public static final int ENTER_ALWAYS=dk.velsator.mobilekey.everyone.R.id.enterAlways;

  public static final int TEXT_START=dk.velsator.mobilekey.everyone.R.id.textStart;

  public static final int NUMPAD4=dk.velsator.mobilekey.everyone.R.id.numpad4;

  public static final int ACTION_MODE_BAR_STUB=dk.velsator.mobilekey.everyone.R.id.action_mode_bar_stub;

  public static final int HEADING=dk.velsator.mobilekey.everyone.R.id.heading;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_31=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_31;

  /**
   * CONTEXT_PRE, CONTEXT_POST and CONTEXT are three separate ids.
   */
  public static final int CONTEXT_PRE=dk.velsator.mobilekey.everyone.R.id.context_pre;

  public static final int NEMID_ERROR_BUTTON=dk.velsator.mobilekey.everyone.R.id.nemid_error_button;

  public static final int STANDARD=dk.velsator.mobilekey.everyone.R.id.standard;

  public static final int SCREENSHOT_VIEW=dk.velsator.mobilekey.everyone.R.id.screenshot_view;

  public static final int FIXED=dk.velsator.mobilekey.everyone.R.id.fixed;

  public static final int USE_LOGO=dk.velsator.mobilekey.everyone.R.id.useLogo;

  public static final int OPTIONS_SUPPORT=dk.velsator.mobilekey.everyone.R.id.options_support;

  public static final int CAMERA=dk.velsator.mobilekey.everyone.R.id.camera;

  public static final int INVALID_PIN=dk.velsator.mobilekey.everyone.R.id.invalid_pin;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_2=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_2;

  public static final int CONFIRMATION_DIALOG_BODY=dk.velsator.mobilekey.everyone.R.id.confirmation_dialog_body;

  /**
   * The MTRL_PICKER_ and MTRL_CALENDAR_ constants are plain copies. Holding them here creates no
   * link to any view until code passes one to a lookup.
   */
  public static final int MTRL_PICKER_FULLSCREEN=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_fullscreen;

  public static final int SNACKBAR_ACTION=dk.velsator.mobilekey.everyone.R.id.snackbar_action;

  public static final int REVALIDATE_LINK=dk.velsator.mobilekey.everyone.R.id.revalidate_link;

  public static final int FEEDBACK_BUTTON_SEND=dk.velsator.mobilekey.everyone.R.id.feedback_button_send;

  public static final int TOP_PANEL=dk.velsator.mobilekey.everyone.R.id.topPanel;

  public static final int OPTIONS_CHANGE_PIN=dk.velsator.mobilekey.everyone.R.id.options_change_pin;

  public static final int APPSWITCH_BTN=dk.velsator.mobilekey.everyone.R.id.appswitch_btn;

  /**
   * imageViewSmilie and imageViewWifi become IMAGE_VIEW_SMILIE and IMAGE_VIEW_WIFI. The spelling
   * follows the resource names exactly.
   */
  public static final int IMAGE_VIEW_SMILIE=dk.velsator.mobilekey.everyone.R.id.imageViewSmilie;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_25=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_25;

  public static final int CONFIRMATION_DIALOG_TEXT=dk.velsator.mobilekey.everyone.R.id.confirmation_dialog_text;

  public static final int MTRL_PICKER_TEXT_INPUT_RANGE_END=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_text_input_range_end;

  public static final int SPLASH=dk.velsator.mobilekey.everyone.R.id.splash;

  public static final int SAVE_NON_TRANSITION_ALPHA=dk.velsator.mobilekey.everyone.R.id.save_non_transition_alpha;

  public static final int FILL_VERTICAL=dk.velsator.mobilekey.everyone.R.id.fill_vertical;

  public static final int TRANSITION_SCENE_LAYOUTID_CACHE=dk.velsator.mobilekey.everyone.R.id.transition_scene_layoutid_cache;

  public static final int OPTIONS_LOGOUT_ICON=dk.velsator.mobilekey.everyone.R.id.options_logout_icon;

  public static final int BODY=dk.velsator.mobilekey.everyone.R.id.body;

  public static final int INTRO_KEY=dk.velsator.mobilekey.everyone.R.id.intro_key;

  public static final int SHIFT=dk.velsator.mobilekey.everyone.R.id.SHIFT;

  public static final int CHIP_GROUP=dk.velsator.mobilekey.everyone.R.id.chip_group;

  public static final int MIDDLE_SECTION=dk.velsator.mobilekey.everyone.R.id.middle_section;

  public static final int SHORTCUT=dk.velsator.mobilekey.everyone.R.id.shortcut;

  /**
   * pinFieldContainer becomes PIN_FIELD_CONTAINER, while pinField becomes PIN_FIELD. Each is a
   * separate value.
   */
  public static final int PIN_FIELD_CONTAINER=dk.velsator.mobilekey.everyone.R.id.pinFieldContainer;

  public static final int DROPDOWN_MENU=dk.velsator.mobilekey.everyone.R.id.dropdown_menu;

  public static final int TEXT_END=dk.velsator.mobilekey.everyone.R.id.textEnd;

  public static final int NUMPAD1=dk.velsator.mobilekey.everyone.R.id.numpad1;

  public static final int ACTION_MENU_DIVIDER=dk.velsator.mobilekey.everyone.R.id.action_menu_divider;

  public static final int GUIDE_STEP=dk.velsator.mobilekey.everyone.R.id.guide_step;

  public static final int ACCEPT_TEXT=dk.velsator.mobilekey.everyone.R.id.accept_text;

  public static final int CLIP_VERTICAL=dk.velsator.mobilekey.everyone.R.id.clip_vertical;

  public static final int MONTH_NAVIGATION_NEXT=dk.velsator.mobilekey.everyone.R.id.month_navigation_next;

  public static final int SIGNUP_BIOMETRIC_ON=dk.velsator.mobilekey.everyone.R.id.signup_biometric_on;

  public static final int PRIVACY_LINK=dk.velsator.mobilekey.everyone.R.id.privacyLink;

  public static final int ERROR_BTN=dk.velsator.mobilekey.everyone.R.id.error_btn;

  public static final int TEXT_INPUT_END_ICON=dk.velsator.mobilekey.everyone.R.id.text_input_end_icon;

  public static final int NUMPAD6=dk.velsator.mobilekey.everyone.R.id.numpad6;

  public static final int ACTION_OPTIONS=dk.velsator.mobilekey.everyone.R.id.action_options;

  public static final int HINT_BODY=dk.velsator.mobilekey.everyone.R.id.hint_body;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_0=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_0;

  public static final int COLLAPSE_ACTION_VIEW=dk.velsator.mobilekey.everyone.R.id.collapseActionView;

  public static final int MONTH_TITLE=dk.velsator.mobilekey.everyone.R.id.month_title;

  public static final int SKIP_COLLAPSED=dk.velsator.mobilekey.everyone.R.id.skipCollapsed;

  public static final int PROGRESS_CIRCULAR=dk.velsator.mobilekey.everyone.R.id.progress_circular;

  public static final int EXIT_UNTIL_COLLAPSED=dk.velsator.mobilekey.everyone.R.id.exitUntilCollapsed;

  public static final int TEXTINPUT_COUNTER=dk.velsator.mobilekey.everyone.R.id.textinput_counter;

  public static final int NUMPAD8=dk.velsator.mobilekey.everyone.R.id.numpad8;

  public static final int ACTION_SKIP=dk.velsator.mobilekey.everyone.R.id.action_skip;

  public static final int HINT_CONTAINER=dk.velsator.mobilekey.everyone.R.id.hint_container;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_11=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_11;

  public static final int CONDITION_TITLE=dk.velsator.mobilekey.everyone.R.id.condition_title;

  public static final int MTRL_CALENDAR_FRAME=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_frame;

  public static final int SLIDE_ARROW=dk.velsator.mobilekey.everyone.R.id.slide_arrow;

  /**
   * RECIEPT_BTN, RECIEPT_HEADER and RECIEPT_CONTEXT copy their resources' spelling. Renaming a
   * constant alone is harmless, but changing the spelling in the R reference means renaming the
   * resource as well.
   */
  public static final int RECIEPT_BTN=dk.velsator.mobilekey.everyone.R.id.reciept_btn;

  public static final int FADE=dk.velsator.mobilekey.everyone.R.id.fade;

  public static final int TEXTINPUT_PLACEHOLDER=dk.velsator.mobilekey.everyone.R.id.textinput_placeholder;

  public static final int NUMPAD_GRID=dk.velsator.mobilekey.everyone.R.id.numpad_grid;

  public static final int ACTIVITY_CHOOSER_VIEW_CONTENT=dk.velsator.mobilekey.everyone.R.id.activity_chooser_view_content;

  public static final int HOME=dk.velsator.mobilekey.everyone.R.id.home;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_20=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_20;

  public static final int CONFIRMATION_DIALOG_CONFIRM=dk.velsator.mobilekey.everyone.R.id.confirmation_dialog_confirm;

  public static final int MTRL_PICKER_HEADER=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_header;

  public static final int SNACKBAR_TEXT=dk.velsator.mobilekey.everyone.R.id.snackbar_text;

  public static final int RIGHT=dk.velsator.mobilekey.everyone.R.id.right;

  public static final int FEEDBACK_BUTTON_UNDO=dk.velsator.mobilekey.everyone.R.id.feedback_button_undo;

  public static final int TOP_SECTION=dk.velsator.mobilekey.everyone.R.id.top_section;

  public static final int OPTIONS_CHANGE_PIN_IMG=dk.velsator.mobilekey.everyone.R.id.options_change_pin_img;

  public static final int ASYNC=dk.velsator.mobilekey.everyone.R.id.async;

  public static final int IMAGE_VIEW_WIFI=dk.velsator.mobilekey.everyone.R.id.imageViewWifi;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_17=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_17;

  public static final int CONFIRM_HEADER=dk.velsator.mobilekey.everyone.R.id.confirm_header;

  public static final int MTRL_CARD_CHECKED_LAYER_ID=dk.velsator.mobilekey.everyone.R.id.mtrl_card_checked_layer_id;

  public static final int SLIDE_PROGRESS_BAR=dk.velsator.mobilekey.everyone.R.id.slide_progress_bar;

  public static final int REVAL_CONFIRM_SUCCESS_IMG=dk.velsator.mobilekey.everyone.R.id.reval_confirm_success_img;

  public static final int FEEDBACK_BUTTON_COMMENT=dk.velsator.mobilekey.everyone.R.id.feedback_button_comment;

  public static final int TITLE_CONTAINER=dk.velsator.mobilekey.everyone.R.id.title_container;

  public static final int OPTIONS_BIOMETRIC_ID_IMG=dk.velsator.mobilekey.everyone.R.id.options_biometricId_img;

  public static final int ALIGN_MARGINS=dk.velsator.mobilekey.everyone.R.id.alignMargins;

  public static final int IF_ROOM=dk.velsator.mobilekey.everyone.R.id.ifRoom;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_16=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_16;

  public static final int CONFIRM_ERROR=dk.velsator.mobilekey.everyone.R.id.confirm_error;

  public static final int MTRL_CALENDAR_YEAR_SELECTOR_FRAME=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_year_selector_frame;

  public static final int SLIDE_MASK=dk.velsator.mobilekey.everyone.R.id.slide_mask;

  public static final int REVAL_CONFIRM_NEMID_TOOLBAR=dk.velsator.mobilekey.everyone.R.id.reval_confirm_nemid_toolbar;

  public static final int FEEDBACK_BUTTON_COLOR=dk.velsator.mobilekey.everyone.R.id.feedback_button_color;

  public static final int TITLE_DIVIDER_NO_CUSTOM=dk.velsator.mobilekey.everyone.R.id.titleDividerNoCustom;

  public static final int OPTIONS_BIOMETRIC_ID_CONTAINER=dk.velsator.mobilekey.everyone.R.id.options_biometricId_container;

  public static final int ALIGN_BOUNDS=dk.velsator.mobilekey.everyone.R.id.alignBounds;

  public static final int ICON_ONLY=dk.velsator.mobilekey.everyone.R.id.icon_only;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_21=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_21;

  public static final int CONFIRMATION_DIALOG_HEADING=dk.velsator.mobilekey.everyone.R.id.confirmation_dialog_heading;

  public static final int MTRL_PICKER_HEADER_SELECTION_TEXT=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_header_selection_text;

  public static final int SNAP=dk.velsator.mobilekey.everyone.R.id.snap;

  public static final int RIGHT_ICON=dk.velsator.mobilekey.everyone.R.id.right_icon;

  public static final int FEEDBACK_COMMENT_TEXT=dk.velsator.mobilekey.everyone.R.id.feedback_comment_text;

  public static final int TOUCH_OUTSIDE=dk.velsator.mobilekey.everyone.R.id.touch_outside;

  public static final int OPTIONS_GUIDE=dk.velsator.mobilekey.everyone.R.id.options_guide;

  public static final int AUTO=dk.velsator.mobilekey.everyone.R.id.auto;

  public static final int INFO=dk.velsator.mobilekey.everyone.R.id.info;

  public static final int ACTION_BAR=dk.velsator.mobilekey.everyone.R.id.action_bar;

  public static final int DECOR_CONTENT_PARENT=dk.velsator.mobilekey.everyone.R.id.decor_content_parent;

  public static final int NEXT_BTN=dk.velsator.mobilekey.everyone.R.id.next_btn;

  public static final int TAG_ACCESSIBILITY_ACTIONS=dk.velsator.mobilekey.everyone.R.id.tag_accessibility_actions;

  public static final int SEARCH_BAR=dk.velsator.mobilekey.everyone.R.id.search_bar;

  public static final int FRAME=dk.velsator.mobilekey.everyone.R.id.frame;

  public static final int VIEW_OFFSET_HELPER=dk.velsator.mobilekey.everyone.R.id.view_offset_helper;

  public static final int PARENT_PANEL=dk.velsator.mobilekey.everyone.R.id.parentPanel;

  public static final int CHAINS=dk.velsator.mobilekey.everyone.R.id.chains;

  public static final int LARGE_LABEL=dk.velsator.mobilekey.everyone.R.id.largeLabel;

  public static final int CHIP3=dk.velsator.mobilekey.everyone.R.id.chip3;

  public static final int LIST_MODE=dk.velsator.mobilekey.everyone.R.id.listMode;

  public static final int SEARCH_PLATE=dk.velsator.mobilekey.everyone.R.id.search_plate;

  /**
   * WEB_VIEW is the only constant whose initializer reads from another package's R class, through
   * a nested ViewIds holder rather than id. Its value comes from that library's resources, not
   * from the application's R.id.
   */
  public static final int WEB_VIEW=io.tpa.tpalib.android.R.ViewIds.web_view;

  public static final int PASSPORT_EXPIRE=dk.velsator.mobilekey.everyone.R.id.passport_expire;

  public static final int DESIGN_MENU_ITEM_TEXT=dk.velsator.mobilekey.everyone.R.id.design_menu_item_text;

  public static final int TAG_UNHANDLED_KEY_EVENT_MANAGER=dk.velsator.mobilekey.everyone.R.id.tag_unhandled_key_event_manager;

  public static final int NOTIFICATION_BACKGROUND=dk.velsator.mobilekey.everyone.R.id.notification_background;

  public static final int ACTION_BAR_TITLE=dk.velsator.mobilekey.everyone.R.id.action_bar_title;

  public static final int GROUPS=dk.velsator.mobilekey.everyone.R.id.groups;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_10=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_10;

  public static final int COMPLETION_HEADING=dk.velsator.mobilekey.everyone.R.id.completion_heading;

  public static final int MTRL_CALENDAR_DAYS_OF_WEEK=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_days_of_week;

  public static final int SLIDE_ACTION_POINT=dk.velsator.mobilekey.everyone.R.id.slide_action_point;

  public static final int RADIO=dk.velsator.mobilekey.everyone.R.id.radio;

  public static final int EXPANDED_MENU=dk.velsator.mobilekey.everyone.R.id.expanded_menu;

  public static final int TEXTINPUT_HELPER_TEXT=dk.velsator.mobilekey.everyone.R.id.textinput_helper_text;

  public static final int NUMPAD_CUSTOM=dk.velsator.mobilekey.everyone.R.id.numpad_custom;

  public static final int ACTIONS=dk.velsator.mobilekey.everyone.R.id.actions;

  public static final int HINT_INNER_CONTAINER=dk.velsator.mobilekey.everyone.R.id.hint_inner_container;

  /**
   * CUSTOM_PANEL comes from customPanel and CUSTOM from custom, so the two are distinct.
   */
  public static final int ACCESSIBILITY_CUSTOM_ACTION_6=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_6;

  public static final int CUSTOM_PANEL=dk.velsator.mobilekey.everyone.R.id.customPanel;

  public static final int NEMID_LOADING_PROGRESS=dk.velsator.mobilekey.everyone.R.id.nemid_loading_progress;

  public static final int SUBMENUARROW=dk.velsator.mobilekey.everyone.R.id.submenuarrow;

  public static final int SCROLL_INDICATOR_UP=dk.velsator.mobilekey.everyone.R.id.scrollIndicatorUp;

  public static final int FORGOT_PIN=dk.velsator.mobilekey.everyone.R.id.forgot_pin;

  public static final int VALIDATION_SPINNER=dk.velsator.mobilekey.everyone.R.id.validation_spinner;

  public static final int OUTLINE=dk.velsator.mobilekey.everyone.R.id.outline;

  public static final int CANCEL_TEXT=dk.velsator.mobilekey.everyone.R.id.cancel_text;

  public static final int ITEM_TOUCH_HELPER_PREVIOUS_ELEVATION=dk.velsator.mobilekey.everyone.R.id.item_touch_helper_previous_elevation;

  public static final int BOTTOM_START=dk.velsator.mobilekey.everyone.R.id.BOTTOM_START;

  public static final int CHIP_AUTH_INFO=dk.velsator.mobilekey.everyone.R.id.chip_auth_info;

  public static final int LOGIN_LOADING=dk.velsator.mobilekey.everyone.R.id.login_loading;

  public static final int SECURITY_CODE=dk.velsator.mobilekey.everyone.R.id.security_code;

  public static final int WITHIN_BOUNDS=dk.velsator.mobilekey.everyone.R.id.withinBounds;

  public static final int PEEK_HEIGHT=dk.velsator.mobilekey.everyone.R.id.peekHeight;

  public static final int DIMENSIONS=dk.velsator.mobilekey.everyone.R.id.dimensions;

  public static final int TEST_CHECKBOX_APP_BUTTON_TINT=dk.velsator.mobilekey.everyone.R.id.test_checkbox_app_button_tint;

  public static final int NOTIFICATION_OPEN_SETTINGS=dk.velsator.mobilekey.everyone.R.id.notification_open_settings;

  public static final int ACTION_DIVIDER=dk.velsator.mobilekey.everyone.R.id.action_divider;

  public static final int GUIDE_IMAGE_CONTAINER=dk.velsator.mobilekey.everyone.R.id.guide_image_container;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_30=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_30;

  public static final int CONTEXT_POST=dk.velsator.mobilekey.everyone.R.id.context_post;

  public static final int NEMID_ERROR=dk.velsator.mobilekey.everyone.R.id.nemid_error;

  public static final int SRC_OVER=dk.velsator.mobilekey.everyone.R.id.src_over;

  public static final int SCREEN=dk.velsator.mobilekey.everyone.R.id.screen;

  /**
   * fitToContents becomes FIT_TO_CONTENTS. Like PEEK_HEIGHT, HIDEABLE and SKIP_COLLAPSED, it is an
   * id resource, not a behaviour setting.
   */
  public static final int FIT_TO_CONTENTS=dk.velsator.mobilekey.everyone.R.id.fitToContents;

  public static final int UP=dk.velsator.mobilekey.everyone.R.id.up;

  public static final int OPTIONS_SERIALNUMBER=dk.velsator.mobilekey.everyone.R.id.options_serialnumber;

  public static final int BUTTON_WRAPPER=dk.velsator.mobilekey.everyone.R.id.button_wrapper;

  public static final int INVALID_PASSPORT_CODE=dk.velsator.mobilekey.everyone.R.id.invalid_passport_code;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_7=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_7;

  public static final int CUT=dk.velsator.mobilekey.everyone.R.id.cut;

  public static final int NEMID_LOADING_TEXT=dk.velsator.mobilekey.everyone.R.id.nemid_loading_text;

  public static final int SUBMIT_AREA=dk.velsator.mobilekey.everyone.R.id.submit_area;

  public static final int SCROLL_VIEW=dk.velsator.mobilekey.everyone.R.id.scrollView;

  public static final int FRAGMENT_ACCEPT=dk.velsator.mobilekey.everyone.R.id.fragment_accept;

  public static final int VALIDATION_START=dk.velsator.mobilekey.everyone.R.id.validation_start;

  public static final int PACKED=dk.velsator.mobilekey.everyone.R.id.packed;

  public static final int CENTER=dk.velsator.mobilekey.everyone.R.id.center;

  /**
   * jsWebView and nemIdWebView become JS_WEB_VIEW and NEM_ID_WEB_VIEW. Both read from the
   * application's R.id, unlike WEB_VIEW.
   */
  public static final int JS_WEB_VIEW=dk.velsator.mobilekey.everyone.R.id.jsWebView;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_3=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_3;

  public static final int CONTEXT=dk.velsator.mobilekey.everyone.R.id.context;

  public static final int NEM_ID_WEB_VIEW=dk.velsator.mobilekey.everyone.R.id.nemIdWebView;

  public static final int SRC_IN=dk.velsator.mobilekey.everyone.R.id.src_in;

  public static final int SCAN_BTN=dk.velsator.mobilekey.everyone.R.id.scan_btn;

  public static final int FINGERPRINT_SUBTITLE=dk.velsator.mobilekey.everyone.R.id.fingerprint_subtitle;

  public static final int UNSUPPORTED_TEXT=dk.velsator.mobilekey.everyone.R.id.unsupported_text;

  public static final int OPTIONS_REVALIDATION_ICON=dk.velsator.mobilekey.everyone.R.id.options_revalidation_icon;

  public static final int BUTTON_CONTAINER=dk.velsator.mobilekey.everyone.R.id.button_container;

  public static final int INVALID_EXPIRE_DATE=dk.velsator.mobilekey.everyone.R.id.invalid_expire_date;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_28=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_28;

  /**
   * CONTENT is the application's R.id.content, not android.R.id.content. The window's content
   * container carries the platform id, so a lookup with this constant won't return it.
   */
  public static final int CONTENT=dk.velsator.mobilekey.everyone.R.id.content;

  public static final int MULTIPLY=dk.velsator.mobilekey.everyone.R.id.multiply;

  public static final int SPREAD_INSIDE=dk.velsator.mobilekey.everyone.R.id.spread_inside;

  public static final int SCAN_PASSPORT=dk.velsator.mobilekey.everyone.R.id.scanPassport;

  public static final int FINGERPRINT_ERROR=dk.velsator.mobilekey.everyone.R.id.fingerprint_error;

  public static final int UNIFORM=dk.velsator.mobilekey.everyone.R.id.uniform;

  public static final int OPTIONS_NOTIFICATIONS_IMG=dk.velsator.mobilekey.everyone.R.id.options_notifications_img;

  public static final int BOTTOM_SECTION=dk.velsator.mobilekey.everyone.R.id.bottom_section;

  public static final int INTRO_VERSION=dk.velsator.mobilekey.everyone.R.id.intro_version;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_8=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_8;

  public static final int DARK=dk.velsator.mobilekey.everyone.R.id.dark;

  public static final int NEMID_TOOLBAR=dk.velsator.mobilekey.everyone.R.id.nemid_toolbar;

  public static final int SUSPENSION_TEXT=dk.velsator.mobilekey.everyone.R.id.suspension_text;

  public static final int SCROLLABLE=dk.velsator.mobilekey.everyone.R.id.scrollable;

  public static final int FRAGMENT_CONTAINER_VIEW_TAG=dk.velsator.mobilekey.everyone.R.id.fragment_container_view_tag;

  public static final int VERTICAL=dk.velsator.mobilekey.everyone.R.id.vertical;

  public static final int PARALLAX=dk.velsator.mobilekey.everyone.R.id.parallax;

  public static final int CENTER_HORIZONTAL=dk.velsator.mobilekey.everyone.R.id.center_horizontal;

  public static final int KEYBOARD=dk.velsator.mobilekey.everyone.R.id.keyboard;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_24=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_24;

  public static final int CONFIRMATION_DIALOG_REJECT=dk.velsator.mobilekey.everyone.R.id.confirmation_dialog_reject;

  public static final int MTRL_PICKER_TEXT_INPUT_DATE=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_text_input_date;

  public static final int SPECIAL_EFFECTS_CONTROLLER_VIEW_TAG=dk.velsator.mobilekey.everyone.R.id.special_effects_controller_view_tag;

  public static final int ROW_INDEX_KEY=dk.velsator.mobilekey.everyone.R.id.row_index_key;

  public static final int FILL_HORIZONTAL=dk.velsator.mobilekey.everyone.R.id.fill_horizontal;

  public static final int TRANSITION_POSITION=dk.velsator.mobilekey.everyone.R.id.transition_position;

  public static final int OPTIONS_LOGOUT=dk.velsator.mobilekey.everyone.R.id.options_logout;

  public static final int BLOCKING=dk.velsator.mobilekey.everyone.R.id.blocking;

  /**
   * INTRO_BUTLLET_3 keeps the resource's spelling, since the initializer must name the R field
   * exactly.
   */
  public static final int INTRO_BUTLLET_3=dk.velsator.mobilekey.everyone.R.id.intro_butllet_3;

  public static final int TOP_END=dk.velsator.mobilekey.everyone.R.id.TOP_END;

  public static final int CHRONOMETER=dk.velsator.mobilekey.everyone.R.id.chronometer;

  public static final int MONTH_GRID=dk.velsator.mobilekey.everyone.R.id.month_grid;

  public static final int SHOW_HOME=dk.velsator.mobilekey.everyone.R.id.showHome;

  public static final int PIN_FIELD2=dk.velsator.mobilekey.everyone.R.id.pin_field2;

  public static final int END=dk.velsator.mobilekey.everyone.R.id.end;

  public static final int TEXT_SPACER_NO_TITLE=dk.velsator.mobilekey.everyone.R.id.textSpacerNoTitle;

  public static final int NUMPAD3=dk.velsator.mobilekey.everyone.R.id.numpad3;

  public static final int ACTION_MODE_BAR=dk.velsator.mobilekey.everyone.R.id.action_mode_bar;

  public static final int GUIDELINE=dk.velsator.mobilekey.everyone.R.id.guideline;

  public static final int ACTION_BAR_ROOT=dk.velsator.mobilekey.everyone.R.id.action_bar_root;

  public static final int DESIGN_BOTTOM_SHEET=dk.velsator.mobilekey.everyone.R.id.design_bottom_sheet;

  public static final int NO_SCROLL=dk.velsator.mobilekey.everyone.R.id.noScroll;

  public static final int TAG_ACCESSIBILITY_PANE_TITLE=dk.velsator.mobilekey.everyone.R.id.tag_accessibility_pane_title;

  public static final int SEARCH_EDIT_FRAME=dk.velsator.mobilekey.everyone.R.id.search_edit_frame;

  public static final int GHOST_VIEW_HOLDER=dk.velsator.mobilekey.everyone.R.id.ghost_view_holder;

  public static final int VIEW_TREE_VIEW_MODEL_STORE_OWNER=dk.velsator.mobilekey.everyone.R.id.view_tree_view_model_store_owner;

  /**
   * PART1 and PART2 are separate ids with no numeric relation between their values.
   */
  public static final int PART2=dk.velsator.mobilekey.everyone.R.id.part2;

  public static final int CHIP=dk.velsator.mobilekey.everyone.R.id.chip;

  public static final int LINE1=dk.velsator.mobilekey.everyone.R.id.line1;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_4=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_4;

  public static final int COORDINATOR=dk.velsator.mobilekey.everyone.R.id.coordinator;

  public static final int NEMID_ERROR_LABEL=dk.velsator.mobilekey.everyone.R.id.nemid_error_label;

  public static final int START=dk.velsator.mobilekey.everyone.R.id.start;

  public static final int SCROLL=dk.velsator.mobilekey.everyone.R.id.scroll;

  public static final int FLOATING=dk.velsator.mobilekey.everyone.R.id.floating;

  public static final int VALIDATION_COUNTDOWN=dk.velsator.mobilekey.everyone.R.id.validation_countdown;

  public static final int OPTIONS_SUPPORT_ICON=dk.velsator.mobilekey.everyone.R.id.options_support_icon;

  public static final int CAMERA_PREVIEW=dk.velsator.mobilekey.everyone.R.id.camera_preview;

  public static final int INVISIBLE=dk.velsator.mobilekey.everyone.R.id.invisible;

  public static final int ACTION_BAR_SUBTITLE=dk.velsator.mobilekey.everyone.R.id.action_bar_subtitle;

  public static final int DESIGN_MENU_ITEM_ACTION_AREA_STUB=dk.velsator.mobilekey.everyone.R.id.design_menu_item_action_area_stub;

  public static final int NORMAL=dk.velsator.mobilekey.everyone.R.id.normal;

  public static final int TAG_TRANSITION_GROUP=dk.velsator.mobilekey.everyone.R.id.tag_transition_group;

  public static final int SEARCH_MAG_ICON=dk.velsator.mobilekey.everyone.R.id.search_mag_icon;

  public static final int GROUP_DIVIDER=dk.velsator.mobilekey.everyone.R.id.group_divider;

  public static final int VISIBLE_REMOVING_FRAGMENT_VIEW_TAG=dk.velsator.mobilekey.everyone.R.id.visible_removing_fragment_view_tag;

  public static final int PASSPORT_BIRTHDAY=dk.velsator.mobilekey.everyone.R.id.passport_birthday;

  public static final int CHIP2=dk.velsator.mobilekey.everyone.R.id.chip2;

  public static final int LINK_WRAPPER=dk.velsator.mobilekey.everyone.R.id.link_wrapper;

  public static final int ACTION_BAR_CONTAINER=dk.velsator.mobilekey.everyone.R.id.action_bar_container;

  public static final int DELETE=dk.velsator.mobilekey.everyone.R.id.delete;

  public static final int NO_PENDING_CONFIRMATIONS_TEXT=dk.velsator.mobilekey.everyone.R.id.noPendingConfirmationsText;

  /**
   * TAG_ACCESSIBILITY_HEADING, TAG_ACCESSIBILITY_PANE_TITLE, TAG_ACCESSIBILITY_ACTIONS and
   * TAG_TRANSITION_GROUP are resource ids, so each fits as a setTag key like the other TAG_
   * constants.
   */
  public static final int TAG_ACCESSIBILITY_HEADING=dk.velsator.mobilekey.everyone.R.id.tag_accessibility_heading;

  public static final int SEARCH_CLOSE_BTN=dk.velsator.mobilekey.everyone.R.id.search_close_btn;

  public static final int GHOST_VIEW=dk.velsator.mobilekey.everyone.R.id.ghost_view;

  public static final int VIEW_TREE_SAVED_STATE_REGISTRY_OWNER=dk.velsator.mobilekey.everyone.R.id.view_tree_saved_state_registry_owner;

  public static final int PART1=dk.velsator.mobilekey.everyone.R.id.part1;

  public static final int CHECKED=dk.velsator.mobilekey.everyone.R.id.checked;

  public static final int LIGHT=dk.velsator.mobilekey.everyone.R.id.light;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_13=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_13;

  public static final int CONFIRM_CHECK_MARK=dk.velsator.mobilekey.everyone.R.id.confirm_check_mark;

  public static final int MTRL_CALENDAR_MONTHS=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_months;

  public static final int SLIDE_CLOSE=dk.velsator.mobilekey.everyone.R.id.slide_close;

  public static final int RECIEPT_HEADER=dk.velsator.mobilekey.everyone.R.id.reciept_header;

  public static final int FEEDBACK_BUTTON_BAR=dk.velsator.mobilekey.everyone.R.id.feedback_button_bar;

  public static final int TEXTINPUT_SUFFIX_TEXT=dk.velsator.mobilekey.everyone.R.id.textinput_suffix_text;

  /**
   * ON, OFF, CHECKED, UNCHECKED and SELECTED are view ids, not boolean or state values, and carry
   * no on/off meaning in code.
   */
  public static final int ON=dk.velsator.mobilekey.everyone.R.id.on;

  public static final int ADJUST_HEIGHT=dk.velsator.mobilekey.everyone.R.id.adjust_height;

  public static final int HORIZONTAL=dk.velsator.mobilekey.everyone.R.id.horizontal;

  public static final int ACCESSIBILITY_ACTION_CLICKABLE_SPAN=dk.velsator.mobilekey.everyone.R.id.accessibility_action_clickable_span;

  public static final int CLOSE_APP=dk.velsator.mobilekey.everyone.R.id.close_app;

  public static final int MONTH_NAVIGATION_PREVIOUS=dk.velsator.mobilekey.everyone.R.id.month_navigation_previous;

  public static final int SIGNUP_NEXT=dk.velsator.mobilekey.everyone.R.id.signup_next;

  public static final int PROGRESS_BAR=dk.velsator.mobilekey.everyone.R.id.progressBar;

  public static final int ERROR_TEXT=dk.velsator.mobilekey.everyone.R.id.error_text;

  public static final int TEXT_INPUT_START_ICON=dk.velsator.mobilekey.everyone.R.id.text_input_start_icon;

  public static final int NUMPAD7=dk.velsator.mobilekey.everyone.R.id.numpad7;

  public static final int ACTION_REJECT=dk.velsator.mobilekey.everyone.R.id.action_reject;

  public static final int HINT_CLOSE_IMAGE=dk.velsator.mobilekey.everyone.R.id.hint_close_image;

  public static final int META=dk.velsator.mobilekey.everyone.R.id.META;

  public static final int CHIP_AUTH_VIDEO=dk.velsator.mobilekey.everyone.R.id.chip_auth_video;

  public static final int MIDDLE=dk.velsator.mobilekey.everyone.R.id.middle;

  public static final int SELECTED=dk.velsator.mobilekey.everyone.R.id.selected;

  public static final int PIN_FIELD=dk.velsator.mobilekey.everyone.R.id.pinField;

  public static final int DIVIDER=dk.velsator.mobilekey.everyone.R.id.divider;

  public static final int TEXT2=dk.velsator.mobilekey.everyone.R.id.text2;

  public static final int NUMPAD0=dk.velsator.mobilekey.everyone.R.id.numpad0;

  public static final int ACTION_IMAGE=dk.velsator.mobilekey.everyone.R.id.action_image;

  public static final int GUIDE_NEXT=dk.velsator.mobilekey.everyone.R.id.guide_next;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_12=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_12;

  public static final int CONFIRM_BUTTON=dk.velsator.mobilekey.everyone.R.id.confirm_button;

  public static final int MTRL_CALENDAR_MAIN_PANE=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_main_pane;

  public static final int SLIDE_CHECK=dk.velsator.mobilekey.everyone.R.id.slide_check;

  public static final int RECIEPT_CONTEXT=dk.velsator.mobilekey.everyone.R.id.reciept_context;

  public static final int FEEDBACK_BUTTON_BACK=dk.velsator.mobilekey.everyone.R.id.feedback_button_back;

  public static final int TEXTINPUT_PREFIX_TEXT=dk.velsator.mobilekey.everyone.R.id.textinput_prefix_text;

  /**
   * OFF and ON come from two different resource names, so their values differ even though the
   * names form a pair.
   */
  public static final int OFF=dk.velsator.mobilekey.everyone.R.id.off;

  public static final int ADD=dk.velsator.mobilekey.everyone.R.id.add;

  public static final int HOME_AS_UP=dk.velsator.mobilekey.everyone.R.id.homeAsUp;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_23=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_23;

  public static final int CONFIRMATION_DIALOG_LOADING_TEXT=dk.velsator.mobilekey.everyone.R.id.confirmation_dialog_loading_text;

  public static final int MTRL_PICKER_HEADER_TOGGLE=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_header_toggle;

  public static final int SPACER=dk.velsator.mobilekey.everyone.R.id.spacer;

  public static final int ROUNDED=dk.velsator.mobilekey.everyone.R.id.rounded;

  public static final int FILL=dk.velsator.mobilekey.everyone.R.id.fill;

  public static final int TRANSITION_LAYOUT_SAVE=dk.velsator.mobilekey.everyone.R.id.transition_layout_save;

  public static final int OPTIONS_LOCK_BACKGROUND=dk.velsator.mobilekey.everyone.R.id.options_lock_background;

  public static final int BEGINNING=dk.velsator.mobilekey.everyone.R.id.beginning;

  public static final int INPUT_MANUALLY=dk.velsator.mobilekey.everyone.R.id.input_manually;

  public static final int ALT=dk.velsator.mobilekey.everyone.R.id.ALT;

  public static final int CHIP_AUTH_GUIDE_IMG=dk.velsator.mobilekey.everyone.R.id.chip_auth_guide_img;

  public static final int LIST_ITEM=dk.velsator.mobilekey.everyone.R.id.list_item;

  public static final int SEARCH_SRC_TEXT=dk.velsator.mobilekey.everyone.R.id.search_src_text;

  public static final int WIDE=dk.velsator.mobilekey.everyone.R.id.wide;

  public static final int PASSPORT_NUMBER=dk.velsator.mobilekey.everyone.R.id.passport_number;

  public static final int DESIGN_NAVIGATION_VIEW=dk.velsator.mobilekey.everyone.R.id.design_navigation_view;

  public static final int TAG_UNHANDLED_KEY_LISTENERS=dk.velsator.mobilekey.everyone.R.id.tag_unhandled_key_listeners;

  public static final int NOTIFICATION_MAIN_COLUMN=dk.velsator.mobilekey.everyone.R.id.notification_main_column;

  public static final int ACTION_CONTAINER=dk.velsator.mobilekey.everyone.R.id.action_container;

  public static final int GUIDE_HEADING=dk.velsator.mobilekey.everyone.R.id.guide_heading;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_27=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_27;

  public static final int CONTAINER=dk.velsator.mobilekey.everyone.R.id.container;

  public static final int MTRL_PICKER_TITLE_TEXT=dk.velsator.mobilekey.everyone.R.id.mtrl_picker_title_text;

  public static final int SPREAD=dk.velsator.mobilekey.everyone.R.id.spread;

  public static final int SCALE=dk.velsator.mobilekey.everyone.R.id.scale;

  public static final int FINGERPRINT_DESCRIPTION=dk.velsator.mobilekey.everyone.R.id.fingerprint_description;

  public static final int UNCHECKED=dk.velsator.mobilekey.everyone.R.id.unchecked;

  public static final int OPTIONS_NOTIFICATIONS_CONTAINER=dk.velsator.mobilekey.everyone.R.id.options_notifications_container;

  public static final int BOTTOM=dk.velsator.mobilekey.everyone.R.id.bottom;

  public static final int INTRO_NEXT=dk.velsator.mobilekey.everyone.R.id.intro_next;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_14=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_14;

  public static final int CONFIRM_CLOSE_BUTTON=dk.velsator.mobilekey.everyone.R.id.confirm_close_button;

  public static final int MTRL_CALENDAR_SELECTION_FRAME=dk.velsator.mobilekey.everyone.R.id.mtrl_calendar_selection_frame;

  public static final int SLIDE_CONFIRM_BUBBLE=dk.velsator.mobilekey.everyone.R.id.slide_confirm_bubble;

  public static final int RESPONSE_LAYOUT=dk.velsator.mobilekey.everyone.R.id.responseLayout;

  public static final int FEEDBACK_BUTTON_CANCEL=dk.velsator.mobilekey.everyone.R.id.feedback_button_cancel;

  public static final int TIME=dk.velsator.mobilekey.everyone.R.id.time;

  public static final int OPTION_APP_VERSION=dk.velsator.mobilekey.everyone.R.id.option_app_version;

  public static final int ADJUST_WIDTH=dk.velsator.mobilekey.everyone.R.id.adjust_width;

  public static final int ICON=dk.velsator.mobilekey.everyone.R.id.icon;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_19=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_19;

  public static final int CONFIRM_MESSAGE=dk.velsator.mobilekey.everyone.R.id.confirm_message;

  public static final int MTRL_INTERNAL_CHILDREN_ALPHA_TAG=dk.velsator.mobilekey.everyone.R.id.mtrl_internal_children_alpha_tag;

  public static final int SMALL_LABEL=dk.velsator.mobilekey.everyone.R.id.smallLabel;

  public static final int REVAL_CONFIRM_TITLE=dk.velsator.mobilekey.everyone.R.id.reval_confirm_title;

  public static final int FEEDBACK_BUTTON_OK=dk.velsator.mobilekey.everyone.R.id.feedback_button_ok;

  public static final int TOP=dk.velsator.mobilekey.everyone.R.id.top;

  /**
   * options_biometricid_text has a lower-case i, so it gives OPTIONS_BIOMETRICID_TEXT with no
   * underscore, unlike its three neighbours built from options_biometricId. Searching for only one
   * spelling misses the other.
   */
  public static final int OPTIONS_BIOMETRICID_TEXT=dk.velsator.mobilekey.everyone.R.id.options_biometricid_text;

  public static final int ALWAYS=dk.velsator.mobilekey.everyone.R.id.always;

  public static final int IMAGE_VIEW=dk.velsator.mobilekey.everyone.R.id.imageView;

  public static final int CTRL=dk.velsator.mobilekey.everyone.R.id.CTRL;

  public static final int CHIP_AUTH_LOADING_CONTAINER=dk.velsator.mobilekey.everyone.R.id.chip_auth_loading_container;

  public static final int MASKED=dk.velsator.mobilekey.everyone.R.id.masked;

  public static final int SECURITY_CODE_CONTAINER=dk.velsator.mobilekey.everyone.R.id.security_code_container;

  /**
   * WRAP, WRAP_CONTENT, PERCENT and PARENT are ids. They are not layout size values such as the
   * MATCH_PARENT or WRAP_CONTENT constants of ViewGroup.LayoutParams.
   */
  public static final int WRAP=dk.velsator.mobilekey.everyone.R.id.wrap;

  public static final int PERCENT=dk.velsator.mobilekey.everyone.R.id.percent;

  public static final int DIRECT=dk.velsator.mobilekey.everyone.R.id.direct;

  public static final int TEXT=dk.velsator.mobilekey.everyone.R.id.text;

  public static final int NOTIFICATIONS_TURN_ON=dk.velsator.mobilekey.everyone.R.id.notifications_turn_on;

  public static final int ACTION_FORGOT=dk.velsator.mobilekey.everyone.R.id.action_forgot;

  public static final int GUIDE_IMAGE_REVERSE=dk.velsator.mobilekey.everyone.R.id.guide_image_reverse;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_18=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_18;

  public static final int CONFIRM_KEY=dk.velsator.mobilekey.everyone.R.id.confirm_key;

  public static final int MTRL_CHILD_CONTENT_CONTAINER=dk.velsator.mobilekey.everyone.R.id.mtrl_child_content_container;

  public static final int SLIDE_PROGRESS_LABEL=dk.velsator.mobilekey.everyone.R.id.slide_progress_label;

  public static final int REVAL_CONFIRM_TEXT=dk.velsator.mobilekey.everyone.R.id.reval_confirm_text;

  public static final int FEEDBACK_BUTTON_DELETE=dk.velsator.mobilekey.everyone.R.id.feedback_button_delete;

  public static final int TITLE_TEMPLATE=dk.velsator.mobilekey.everyone.R.id.title_template;

  public static final int OPTIONS_BIOMETRIC_ID_LABEL=dk.velsator.mobilekey.everyone.R.id.options_biometricId_label;

  public static final int ALL=dk.velsator.mobilekey.everyone.R.id.all;

  public static final int IMAGE=dk.velsator.mobilekey.everyone.R.id.image;

  public static final int ACCESSIBILITY_CUSTOM_ACTION_9=dk.velsator.mobilekey.everyone.R.id.accessibility_custom_action_9;

  public static final int DATE_PICKER_ACTIONS=dk.velsator.mobilekey.everyone.R.id.date_picker_actions;

  /**
   * NEVER, ALWAYS, IF_ROOM and WITH_TEXT are id resources, not MenuItem show-as-action flags, even
   * though the names match.
   */
  public static final int NEVER=dk.velsator.mobilekey.everyone.R.id.never;

  public static final int TAB_MODE=dk.velsator.mobilekey.everyone.R.id.tabMode;

  public static final int SEARCH_BADGE=dk.velsator.mobilekey.everyone.R.id.search_badge;

  /**
   * fragment_decoder_layout gives FRAGMENT_DECODER_LAYOUT; it is a view id like every other field
   * here, not a layout resource id.
   */
  public static final int FRAGMENT_DECODER_LAYOUT=dk.velsator.mobilekey.everyone.R.id.fragment_decoder_layout;

  public static final int VIDEO_VIEW=dk.velsator.mobilekey.everyone.R.id.videoView;

  public static final int PARENT=dk.velsator.mobilekey.everyone.R.id.parent;

  /**
   * CENTER_VERTICAL and CENTER_HORIZONTAL are ids, not Gravity values, so they can't be passed
   * where a gravity is expected.
   */
  public static final int CENTER_VERTICAL=dk.velsator.mobilekey.everyone.R.id.center_vertical;

  public static final int LABELED=dk.velsator.mobilekey.everyone.R.id.labeled;

  // Null-checks the given session manager and returns it cast to a ReaderCallback.
  public static ReaderCallback checkedCast(SessionManager sh) {
    // wrap runs before the null check, so it receives sh even when sh is null, and its result is
    // discarded. Whatever it does is a side effect, and moving the call below the check would keep
    // null from reaching it.
    MetricsLogger.wrap(sh);
    // Java evaluates both arguments before checkNotNull runs, so the decode call, the xor and
    // nextInt run on every call, not just when sh is null. A null sh throws NullPointerException
    // here, and the cast below is never reached.
    Preconditions.checkNotNull(sh,StringDecoder.decode("",(short)BitOps3.xor(ScrambleRandom.nextInt(),-20523)));
    // The cast is checked at run time: if sh's class is not a ReaderCallback, it throws
    // ClassCastException. The same object comes back, only retyped, and since null was rejected
    // above the result is never null.
    return (ReaderCallback)sh;
  }
}
