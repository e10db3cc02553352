/*
 * Integer identifiers for boolean resources, held as compile-time constants and passed wherever a
 * boolean resource id is expected. The class is final and has only static fields, so it is never
 * instantiated for state. The eighteen values are distinct and together run from 0x7f0c0000 to
 * 0x7f0c0011 with no gaps, though the fields are not listed in value order.
 */
package com.android.ex.photo;

public final class PreferenceBoolResources {
	public static final int auto_retrieve_mms_pref_default=0x7f0c000c;
	public static final int auto_retrieve_mms_when_roaming_pref_default=0x7f0c000d;
	public static final int delivery_reports_pref_default=0x7f0c000b;
	public static final int dump_mms_pref_default=0x7f0c0010;
	public static final int dump_sms_pref_default=0x7f0c000f;
	public static final int force_thumbnail_no_scaling=0x7f0c0000;
  /**
   * Changing one of these values changes which resource lookups that use the name resolve to, so
   * every value must stay distinct.
   */
  public static final int abc_action_bar_embed_tabs = 0x7f0c0001;
  public static final int abc_allow_stacked_button_bar = 0x7f0c0003;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f0c0004;
  public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0c0005;
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0c0002;
  public static final int group_mms_pref_default=0x7f0c000e;
  public static final int notification_vibration_pref_default=0x7f0c0009;
  public static final int notifications_enabled_pref_default=0x7f0c0008;
  public static final int send_sound_pref_default=0x7f0c000a;
  public static final int show_emoticons_pref_default=0x7f0c0007;
  public static final int swipe_right_deletes_conversation_default=0x7f0c0006;
  public static final int use_local_apn_pref_default=0x7f0c0011;
}
