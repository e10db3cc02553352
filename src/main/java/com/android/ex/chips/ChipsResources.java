/*
 * Holds a flat table of named int constants with fixed hexadecimal values, grouped in one final
 * class so other code can refer to each value by name instead of repeating the literal. Most
 * fields get their value inline. Nine of the chip-related fields are declared without a value and
 * are assigned in a static initializer at the end of the class. That split changes how the Java
 * compiler treats them. The inline ones are compile-time constants and are copied into callers.
 * The nine assigned later are read from this class at run time, after it has been initialized.
 */
package com.android.ex.chips;

/**
 * Declared final, so it cannot be subclassed. All members are static, so no instance carries state
 * and the values are reached only through the class name. Nothing here checks that two fields hold
 * different values, so a repeated literal would compile without complaint.
 */
public final class ChipsResources {
    /**
     * A static final int with a constant initializer is a compile-time constant. The compiler
     * inlines its value into every class that reads it, and it may be used as a switch case label.
     * If one of these literals is changed, classes compiled against the old value keep the old
     * number until they are recompiled too.
     */
    public static final int action0 = 0x7f1000f1;
    public static final int action = 0x7f100123;
    public static final int actions = 0x7f1000fe;
    public static final int alertTitle = 0x7f10003c;
    public static final int always = 0x7f10001e;
    public static final int baseline = 0x7f10000c;
    public static final int beginning = 0x7f100023;
    public static final int bottom = 0x7f10000d;
    public static final int buttonPanel = 0x7f100037;
    public static final int cancel_action = 0x7f1000f2;
    public static final int checkbox = 0x7f100045;
    /**
     * Blank final: it has no initializer here and gets its value only in the static initializer at
     * the end of the class. Because of that it is not a constant variable in the Java sense. It
     * cannot appear as a switch case label or in other constant expressions. Each read goes to
     * this class at run time and triggers class initialization first, so callers see the assigned
     * value rather than a copy fixed at compile time.
     */
    public static final int chip_autocomplete_bottom_divider;
    /**
     * Unlike the chip fields around it, this one is initialized inline, so it is a compile-time
     * constant. It behaves differently from its blank-final neighbours in switch statements and in
     * recompilation. Its value 0x7f10007d sits just below the first value assigned in the static
     * initializer, 0x7f10007e.
     */
    public static final int chip_autocomplete_top_divider = 0x7f10007d;
    /**
     * This field and the blank finals that follow through chips_recipients_icons_layout must each
     * be assigned exactly once in the static initializer. Leaving one out, or assigning it twice,
     * is a compile error for a static blank final.
     */
    public static final int chip_indicator_text;
    public static final int chip_permission_bottom_divider;
    public static final int chip_permission_wrapper;
    public static final int chip_person_wrapper;
    public static final int chip_recipients_action_layout;
    public static final int chip_suggested_contact_add;
    public static final int chip_suggested_contact_delete;
    public static final int chips_recipients_icons_layout;
    /**
     * Inline constants resume here and keep the same compile-time inlining behaviour as the fields
     * at the top of the class.
     */
    public static final int chronometer = 0x7f1000fa;
    public static final int contact_details = 0x7f10009b;
    public static final int contact_name = 0x7f100099;
    public static final int contentPanel = 0x7f10003d;
    public static final int custom = 0x7f100043;
    public static final int customPanel = 0x7f100042;
    public static final int end = 0x7f10000a;
    public static final int expand_activities_button = 0x7f100031;
    public static final int expanded_menu = 0x7f100044;
    public static final int home = 0x7f100001;
    public static final int icon = 0x7f100035;
    public static final int line1 = 0x7f100100;
    public static final int line3 = 0x7f100102;
    public static final int listMode = 0x7f10000f;
    public static final int media_actions = 0x7f1000f4;
    public static final int middle = 0x7f100024;
    public static final int multiply = 0x7f100019;
    public static final int never = 0x7f100021;
    public static final int none = 0x7f100014;
    public static final int normal = 0x7f100010;
    public static final int notification_main_column = 0x7f1000f7;
    public static final int notification_main_column_container = 0x7f1000f6;
    public static final int parentPanel = 0x7f100039;
    public static final int pause_button = 0x7f100074;
    public static final int play_button = 0x7f100073;
    public static final int play_pause_button = 0x7f100072;
    public static final int progress_circular = 0x7f100008;
    public static final int progress_horizontal = 0x7f100009;
    public static final int radio = 0x7f100047;
    public static final int right_side = 0x7f1000f8;
    public static final int screen = 0x7f10001a;
    public static final int scrollIndicatorDown = 0x7f100041;
    public static final int scrollIndicatorUp = 0x7f10003e;
    public static final int scrollView = 0x7f10003f;
    public static final int search_badge = 0x7f100052;
    public static final int search_bar = 0x7f100051;
    public static final int search_button = 0x7f100053;
    public static final int search_close_btn = 0x7f100058;
    public static final int search_edit_frame = 0x7f100054;
    public static final int search_go_btn = 0x7f10005a;
    public static final int search_mag_icon = 0x7f100055;
    public static final int search_plate = 0x7f100056;
    public static final int search_src_text = 0x7f100057;
    public static final int search_voice_btn = 0x7f10005b;
    public static final int shortcut = 0x7f100046;
    public static final int showCustom = 0x7f100015;
    public static final int showHome = 0x7f100016;
    public static final int showTitle = 0x7f100017;
    public static final int spacer = 0x7f100038;
    public static final int src_atop = 0x7f10001b;
    public static final int src_in = 0x7f10001c;
    public static final int src_over = 0x7f10001d;
    public static final int start = 0x7f10000b;
    public static final int subtitle = 0x7f10010a;
    public static final int text = 0x7f100103;
    public static final int text2 = 0x7f100101;
    public static final int textSpacerNoButtons = 0x7f100040;
    public static final int time = 0x7f1000f9;
    public static final int title = 0x7f100036;
    public static final int topPanel = 0x7f10003a;
    public static final int up = 0x7f100002;
    public static final int useLogo = 0x7f100018;
    /**
     * From here the fields are no longer in alphabetical order. Declaration order has no effect on
     * any value, because each constant is fixed by its own literal. A new field can therefore be
     * placed anywhere without shifting the others.
     */
    public static final int bottom_line = 0x7f100139;
    public static final int divider = 0x7f100108;
    public static final int no_conversations_view = 0x7f1000a7;
    public static final int top_line = 0x7f100138;
    public static final int compose_message_text = 0x7f100091;
    public static final int toolbar = 0x7f10009d;
    public static final int avatarView = 0x7f10013f;
    public static final int dump_file_list = 0x7f1000cd;
    public static final int text_value = 0x7f1000cc;
    public static final int explode_view = 0x7f100132;
    public static final int widget_header = 0x7f100133;
    public static final int message_list = 0x7f100137;
    public static final int message_metadata = 0x7f1000c3;
    public static final int osl_web_view = 0x7f100105;
    public static final int grid = 0x7f100068;
    public static final int attachment_image_view = 0x7f100069;
    public static final int attachment_video_thumbnail = 0x7f10006b;
    public static final int message_text = 0x7f1000c2;
    public static final int attachmentFrame = 0x7f10014b;
    public static final int loading_text = 0x7f100147;
    public static final int timer_text = 0x7f1000d7;
    public static final int message_image = 0x7f1000ba;
    public static final int camera_preview = 0x7f1000dd;
    public static final int content = 0x7f1000d2;
    public static final int launcher_icon = 0x7f100135;
    public static final int pager = 0x7f1000c9;
    public static final int map_image = 0x7f10011c;
    public static final int conversation_timestamp = 0x7f1000b5;
    public static final int message_sender_name = 0x7f1000c4;
    public static final int empty_text = 0x7f10011a;
    public static final int conversation_image_preview = 0x7f1000b6;
    public static final int progress = 0x7f100076;
    public static final int default_activity_button = 0x7f100033;
    public static final int playableVideo = 0x7f10002a;
    public static final int conversation_snippet = 0x7f1000b4;
    public static final int recipient_text_view = 0x7f10009e;
    public static final int subject_label = 0x7f1000c0;
    public static final int message_status = 0x7f1000c5;
    public static final int photo_view_pager = 0x7f100113;
    public static final int camera_cancel_button = 0x7f1000e6;
    public static final int camera_capture_button = 0x7f1000e3;
    public static final int decor_content_parent = 0x7f10004c;
    public static final int alphabet_header = 0x7f100097;
    public static final int camera_button_container = 0x7f1000e0;
    public static final int select_dialog_listview = 0x7f10005c;
    public static final int action_container = 0x7f1000ee;
    public static final int gallery_grid_view = 0x7f1000e9;
    public static final int subject_view = 0x7f10008d;
    public static final int camera_swap_mode_button = 0x7f1000e1;
    public static final int mediapicker_container = 0x7f100096;
    public static final int subject_text = 0x7f1000c1;
    public static final int mediapicker_tabstrip = 0x7f1000e8;
    public static final int snippet = 0x7f100142;
    public static final int message_attachments = 0x7f1000b8;
    public static final int free_storage_action_list = 0x7f100125;
    public static final int photo_view = 0x7f100115;
    public static final int send_message_button = 0x7f100094;
    public static final int conversation_failed_status_icon = 0x7f1000b0;
    public static final int imageThumbnail = 0x7f100029;
    public static final int action_text = 0x7f1000f0;
    public static final int attachment_draft_view = 0x7f10008c;
    public static final int pending_item_view = 0x7f10006d;
    public static final int action_image = 0x7f1000ef;
    public static final int camera_swapCamera_button = 0x7f1000e5;
    public static final int snack_bar = 0x7f100127;
    public static final int vcard_attachment_view = 0x7f10006a;
    public static final int message_content = 0x7f1000b7;
    public static final int edit_query = 0x7f100050;
    public static final int conversation_icon = 0x7f1000ae;
    public static final int multiple_attachments = 0x7f1000b9;
    public static final int action_bar = 0x7f10004e;
    public static final int errorText = 0x7f100145;
    public static final int camera_fullScreen_button = 0x7f1000e4;
    public static final int message_title = 0x7f1000bd;
    public static final int photo_preview_image = 0x7f100117;
    public static final int message_text_and_info = 0x7f1000bb;
    public static final int focus_visual = 0x7f1000de;
    public static final int tab_strip = 0x7f1000c8;
    public static final int camera_shutter_visual = 0x7f1000df;
    public static final int sound_levels = 0x7f1000d8;
    public static final int record_button_visual = 0x7f1000da;
    public static final int camera_video_counter = 0x7f1000e2;
    public static final int photo_preview = 0x7f100116;
    public static final int title_template = 0x7f10003b;
    public static final int place_title = 0x7f10011d;
    public static final int text1 = 0x7f1000ed;
    public static final int photo_activity_temporary_image = 0x7f100114;
    public static final int close_button = 0x7f100071;
    /**
     * Some names in this table differ only slightly from others, such as list, list_item and
     * list_layout_parent, or text, text1 and text2. Each is a separate field with its own literal,
     * so one cannot stand in for another.
     */
    public static final int list = 0x7f10012f;
    public static final int snackbarContainer = 0x7f100126;
    public static final int small = 0x7f100028;
    public static final int action_menu_presenter = 0x7f100007;
    public static final int large = 0x7f100027;
    public static final int action_menu_divider = 0x7f100006;
    public static final int conversation_name = 0x7f1000b2;
    public static final int avatarShadow = 0x7f100149;
    public static final int widget_conversation_list_item = 0x7f10013d;
    public static final int snack_bar_message_wrapper = 0x7f100128;
    public static final int date = 0x7f100141;
    public static final int conversation_title = 0x7f10005e;
    public static final int widget_loading = 0x7f100146;
    public static final int widget_compose = 0x7f10013b;
    public static final int from = 0x7f100140;
    public static final int mms_indicator = 0x7f100095;
    public static final int widget_configuration = 0x7f10013a;
    public static final int end_padder = 0x7f100104;
    public static final int attachment_content = 0x7f10006f;
    public static final int conversation_list_fragment = 0x7f1000a6;
    public static final int widget_message_item_incoming = 0x7f100148;
    public static final int message_compose_view_container = 0x7f10008a;
    public static final int conversation_and_compose_container = 0x7f1000a1;
    public static final int action_divider = 0x7f1000f5;
    public static final int caption = 0x7f10006e;
    public static final int attachment_container = 0x7f10006c;
    public static final int widget_goto_conversation_list = 0x7f100136;
    public static final int audio_button = 0x7f100078;
    public static final int sim_list = 0x7f100122;
    public static final int widget_message_item_outgoing = 0x7f10014e;
    public static final int text_layout = 0x7f100063;
    public static final int attachment_chooser_fragment = 0x7f100065;
    public static final int avatarFrame = 0x7f10013e;
    public static final int audio_attachment_view = 0x7f100067;
    public static final int audio_checkbox = 0x7f100077;
    public static final int conversation_subject = 0x7f1000b3;
    public static final int conversation_list = 0x7f10013c;
    public static final int info = 0x7f1000fb;
    public static final int message_title_layout = 0x7f1000bc;
    public static final int audio_list_view = 0x7f1000dc;
    public static final int empty_image_hint = 0x7f1000d3;
    public static final int empty_text_hint = 0x7f1000d4;
    public static final int place_picker_fragment = 0x7f1000ea;
    public static final int place_picker_container = 0x7f1000eb;
    public static final int sim_title = 0x7f1000ec;
    public static final int mediapicker_enabled = 0x7f1000d5;
    public static final int contact_checkmark = 0x7f100098;
    public static final int mediapicker_view_pager = 0x7f1000e7;
    /**
     * An alphabetically ordered run of constants starts here and continues to the end of the field
     * list. Its values are still independent literals, not offsets from one another.
     */
    public static final int action_add_contact = 0x7f100166;
    public static final int action_add_more_participants = 0x7f100153;
    public static final int action_archive = 0x7f100161;
    public static final int action_bar_activity_content = 0x7f100004;
    public static final int action_bar_container = 0x7f10004d;
    public static final int action_bar_root = 0x7f100049;
    public static final int action_bar_spinner = 0x7f100003;
    public static final int action_bar_subtitle = 0x7f10002e;
    public static final int action_bar_title = 0x7f10002d;
    public static final int action_block = 0x7f100167;
    public static final int action_call = 0x7f100168;
    public static final int action_confirm_multiselect = 0x7f10016b;
    public static final int action_confirm_participants = 0x7f100154;
    public static final int action_confirm_selection = 0x7f100150;
    public static final int action_context_bar = 0x7f10004f;
    public static final int action_debug_options = 0x7f10014f;
    public static final int action_delete = 0x7f100163;
    public static final int action_delete_message = 0x7f10015c;
    public static final int action_delete_text = 0x7f100151;
    public static final int action_download = 0x7f10015b;
    public static final int action_ime_dialpad_toggle = 0x7f100152;
    public static final int action_license = 0x7f10016e;
    public static final int action_mode_bar = 0x7f10004b;
    public static final int action_mode_bar_stub = 0x7f10004a;
    public static final int action_mode_close_button = 0x7f10002f;
    public static final int action_multiselect = 0x7f10016a;
    public static final int action_notification_off = 0x7f100164;
    public static final int action_notification_on = 0x7f100165;
    public static final int action_people_and_options = 0x7f100169;
    public static final int action_save = 0x7f10016d;
    public static final int action_send = 0x7f10015a;
    public static final int action_settings = 0x7f100160;
    public static final int action_share = 0x7f10016c;
    public static final int action_show_archived = 0x7f10015e;
    public static final int action_show_blocked_contacts = 0x7f10015f;
    public static final int action_start_new_conversation = 0x7f10015d;
    public static final int action_unarchive = 0x7f100162;
    public static final int activity_chooser_view_content = 0x7f100030;
    public static final int add = 0x7f100026;
    public static final int all_contacts_list = 0x7f100061;
    public static final int apn_radiobutton = 0x7f100064;
    public static final int attach_media_button = 0x7f100090;
    public static final int attachment = 0x7f10014c;
    public static final int attachment_view = 0x7f100070;
    public static final int audio_attachment_background = 0x7f100066;
    public static final int audio_filename = 0x7f100079;
    public static final int blocked_participants_fragment = 0x7f10007c;
    public static final int char_counter = 0x7f100092;
    public static final int collapseActionView = 0x7f10001f;
    public static final int color_picker = 0x7f100087;
    public static final int color_picker_checkmark = 0x7f100089;
    public static final int color_picker_swatch = 0x7f100088;
    public static final int compact = 0x7f10002b;
    public static final int compose_contact_divider = 0x7f1000a0;
    public static final int compose_subject_text = 0x7f10008e;
    public static final int contact_detail_type = 0x7f10009c;
    public static final int contact_icon = 0x7f10005f;
    public static final int contact_pager = 0x7f10009f;
    public static final int contact_picker_fragment_container = 0x7f1000a3;
    public static final int conversation_checkmark = 0x7f1000af;
    public static final int conversation_compose_divider = 0x7f1000a4;
    public static final int conversation_fragment_container = 0x7f1000a2;
    public static final int conversation_notification_bell = 0x7f1000b1;
    public static final int conversation_title_container = 0x7f10005d;
    public static final int copy_text = 0x7f100158;
    public static final int crossSwipeArchiveIconLeft = 0x7f1000aa;
    public static final int crossSwipeArchiveIconRight = 0x7f1000ab;
    public static final int crossSwipeBackground = 0x7f1000a9;
    public static final int debug_mmsconfig_fragment = 0x7f1000ca;
    public static final int delete_subject_button = 0x7f10008f;
    public static final int details = 0x7f100110;
    public static final int details_container = 0x7f10010f;
    public static final int details_menu = 0x7f100159;
    public static final int determinate_progress = 0x7f100119;
    public static final int disableHome = 0x7f100012;
    public static final int disable_group_mms_button = 0x7f1000d0;
    public static final int empty_view = 0x7f100062;
    public static final int enable_group_mms_button = 0x7f1000d1;
    public static final int enable_permission_procedure = 0x7f10010b;
    public static final int errorBlock = 0x7f100143;
    public static final int errorSnippet = 0x7f100144;
    public static final int exit = 0x7f10010c;
    public static final int file = 0x7f100124;
    public static final int forward_message_menu = 0x7f100156;
    public static final int frequent_contacts_list = 0x7f1000ce;
    public static final int header_text = 0x7f100109;
    public static final int hint_text = 0x7f1000d6;
    public static final int homeAsUp = 0x7f100013;
    public static final int icon_group = 0x7f1000ff;
    public static final int ifRoom = 0x7f100020;
    public static final int image = 0x7f100032;
    public static final int indeterminate_progress = 0x7f100118;
    /**
     * Its literal 0x7f100000 is the smallest value in this table. The other literals range upward
     * from there, with no gap check or ordering enforced by the code.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f100000;
    public static final int list_item = 0x7f100034;
    public static final int list_layout_parent = 0x7f10012e;
    public static final int message = 0x7f10014a;
    public static final int missing_permission_view = 0x7f1000db;
    public static final int mms_info = 0x7f1000be;
    public static final int name = 0x7f10007a;
    public static final int next = 0x7f10010d;
    public static final int notification_background = 0x7f1000fd;
    public static final int participant_name = 0x7f100060;
    public static final int people_and_options_fragment = 0x7f100106;
    public static final int people_and_options_header = 0x7f100107;
    public static final int photo_activity_background = 0x7f100112;
    public static final int photo_activity_root_view = 0x7f100111;
    public static final int place_notes = 0x7f10011f;
    public static final int place_subtitle = 0x7f10011e;
    public static final int playButton = 0x7f10014d;
    public static final int record_button = 0x7f1000d9;
    public static final int retry_button = 0x7f10011b;
    public static final int right_icon = 0x7f1000fc;
    public static final int save_attachment = 0x7f100157;
    public static final int self_send_icon = 0x7f100093;
    public static final int settings = 0x7f10010e;
    public static final int share_intent_fragment = 0x7f100120;
    public static final int share_message_menu = 0x7f100155;
    public static final int sim_icon = 0x7f100121;
    public static final int sim_name = 0x7f1000c6;
    public static final int sim_selector = 0x7f1000a5;
    public static final int smsDeliveredBadge = 0x7f1000c7;
    public static final int snack_bar_action = 0x7f10012a;
    public static final int snack_bar_message = 0x7f100129;
    public static final int split_action_bar = 0x7f100005;
    public static final int start_new_conversation_button = 0x7f1000a8;
    public static final int status_bar_latest_event_content = 0x7f1000f3;
    public static final int subcompact = 0x7f10002c;
    public static final int subject_container = 0x7f1000bf;
    public static final int submenuarrow = 0x7f100048;
    public static final int submit_area = 0x7f100059;
    public static final int swipeableContainer = 0x7f1000ac;
    public static final int swipeableContent = 0x7f1000ad;
    public static final int switch_button = 0x7f1000cb;
    public static final int tabMode = 0x7f100011;
    public static final int tap_to_unblock = 0x7f10007b;
    public static final int test_container = 0x7f10012b;
    public static final int test_content = 0x7f10012c;
    public static final int timer = 0x7f100075;
    public static final int top = 0x7f100025;
    public static final int top_margin = 0x7f10008b;
    public static final int vcard_detail_fragment = 0x7f10012d;
    public static final int video_button = 0x7f1000cf;
    public static final int video_thumbnail_image = 0x7f100130;
    public static final int video_thumbnail_play_button = 0x7f100131;
    public static final int widget_label = 0x7f100134;
    public static final int withText = 0x7f100022;
    public static final int work_profile_icon = 0x7f10009a;
    /**
     * Last inline constant; every field after this point is one of the nine blank finals. Those
     * receive their values only inside the static initializer below.
     */
    public static final int wrap_content = 0x7f10000e;
   static {
        // The static initializer runs once, when the class is first initialized by the JVM, before
        // any read of the blank finals completes. The assignments read no other field, so their
        // order inside the block does not matter. Taken together they cover the consecutive range
        // 0x7f10007e to 0x7f100086, one value per field.
        chips_recipients_icons_layout = 0x7f10007f;
        chip_person_wrapper = 0x7f10007e;
        chip_suggested_contact_add = 0x7f100080;
        chip_suggested_contact_delete = 0x7f100081;
        chip_recipients_action_layout = 0x7f100082;
        chip_permission_wrapper = 0x7f100083;
        chip_autocomplete_bottom_divider = 0x7f100084;
        chip_permission_bottom_divider = 0x7f100085;
        // Final assignment in the block. After it completes, all nine blank finals hold their
        // values for the life of the class loader that loaded this class.
        chip_indicator_text = 0x7f100086;
    }
}
