/*
 * Holds integer resource identifiers as public static int constants, one per named integer
 * resource. There are 35 values, which are distinct and form one contiguous run. The constants are
 * declared in alphabetical order of name, not in order of value, so a new entry must not reuse any
 * value already listed here.
 */
package com.zenralia.ambient;

/**
 * Integer resource IDs.
 */
public final class AmbientResourceIds {
    public static final int abc_config_activityDefaultDur = 2131361812;
    public static final int abc_config_activityShortDur = 2131361811;
    public static final int abc_max_action_buttons = 2131361815;
    /**
     * Blank final, assigned only in the static initializer below.
     */
    public static final int ambientsdk_version;
    public static final int apnsAndMmsConfigsVersion = 2131361816;
    public static final int asyncimage_transition_duration = 2131361818;
    public static final int call_subject_animation_duration = 2131361807;
    public static final int camera_shutter_duration = 2131361820;
    public static final int cancel_button_image_alpha = 2131361814;
    public static final int chips_max_lines = 2131361810;
    public static final int compose_transition_duration = 2131361819;
    public static final int config_enable_video_calling = 2131361808;
    public static final int config_export_file_max_index = 2131361801;
    public static final int config_export_file_min_index = 2131361800;
    public static final int contact_list_card_layout_weight = 2131361806;
    public static final int contact_list_space_layout_weight = 2131361805;
    public static final int contact_tile_column_count_in_favorites = 2131361802;
    public static final int contact_tile_column_count_in_favorites_new = 2131361803;
    public static final int dialpad_slide_in_duration = 2131361798;
    public static final int dialpad_slide_out_duration = 2131361799;
    public static final int fab_animation_duration_ms = 2131361824;
    public static final int floating_action_button_animation_duration = 2131361797;
    public static final int list_to_conversation_animation_duration_ms = 2131361825;
    public static final int mediapicker_transition_duration = 2131361817;
    public static final int min_ambientcore_version;
    public static final int needs_contacts_access = 2131361794;
    public static final int reenter_fullscreen_delay_time_in_millis = 2131361809;
    public static final int reveal_view_animation_duration = 2131361826;
    public static final int snackbar_translation_duration_ms = 2131361821;
    public static final int snippet_length_before_tokenize = 2131361804;
    public static final int status_bar_notification_info_maxnum = 2131361813;
    public static final int supports_forward_lookup = 2131361795;
    public static final int supports_spam = 2131361796;
    public static final int swipe_duration_ms = 2131361822;
    public static final int swipe_max_fling_velocity_px_per_s = 2131361823;

    static {
        // Assigned here rather than at declaration, so these two are not compile-time constants.
        // Other classes read them at run time instead of copying the values in when compiled, and
        // reading either one first runs this initializer. The other constants are compile-time
        // constants, so a change to them only reaches classes that are recompiled.
        ambientsdk_version = 2131361792;
        min_ambientcore_version = 2131361793;
    }
}
