/*
 * Holds int constants keyed to layout entries, with nothing else in the class. Each value has
 * upper half 0x7f0c, distinct from 0x7f08 and 0x7f11 in the sibling classes, so a value from one
 * class never equals one from another. The lower half rises with the names in alphabetical order
 * but is unbroken only from 0x0000 to 0x001b.
 */
package app.res;

public final class LayoutResources {

	/**
	 * The lower half here is 0x0000, so this value is 0x7f0c0000, which is 2131492864 in decimal.
	 */
	public static final int abc_action_bar_title_item = 0x7f0c0000;

	public static final int abc_action_bar_up_container = 0x7f0c0001;

	public static final int abc_action_menu_item_layout = 0x7f0c0002;

	public static final int abc_action_menu_layout = 0x7f0c0003;

	public static final int abc_action_mode_bar = 0x7f0c0004;

	public static final int abc_action_mode_close_item_material = 0x7f0c0005;

	public static final int abc_activity_chooser_view = 0x7f0c0006;

	public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;

	public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;

	public static final int abc_alert_dialog_material = 0x7f0c0009;

	public static final int abc_alert_dialog_title_material = 0x7f0c000a;

	public static final int abc_cascading_menu_item_layout = 0x7f0c000b;

	public static final int abc_dialog_title_material = 0x7f0c000c;

	public static final int abc_expanded_menu_layout = 0x7f0c000d;

	public static final int abc_list_menu_item_checkbox = 0x7f0c000e;

	public static final int abc_list_menu_item_icon = 0x7f0c000f;

	public static final int abc_list_menu_item_layout = 0x7f0c0010;

	public static final int abc_list_menu_item_radio = 0x7f0c0011;

	public static final int abc_popup_menu_header_item_layout = 0x7f0c0012;

	public static final int abc_popup_menu_item_layout = 0x7f0c0013;

	public static final int abc_screen_content_include = 0x7f0c0014;

	public static final int abc_screen_simple = 0x7f0c0015;

	public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0016;

	public static final int abc_screen_toolbar = 0x7f0c0017;

	public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0018;

	public static final int abc_search_view = 0x7f0c0019;

	public static final int abc_select_dialog_material = 0x7f0c001a;

	public static final int abc_tooltip = 0x7f0c001b;

	/**
	 * The value jumps from 0x001b to 0x0056, so callers must name the constant rather than derive
	 * it from the abc_ run.
	 */
	public static final int custom_dialog = 0x7f0c0056;

	public static final int notification_action = 0x7f0c00cd;

	public static final int notification_action_tombstone = 0x7f0c00ce;

	/**
	 * Lower halves 0x00d6, 0x00d7, 0x00db and 0x00dc show that names sorting next to each other
	 * need not have adjacent values.
	 */
	public static final int notification_template_custom_big = 0x7f0c00d6;

	public static final int notification_template_icon_group = 0x7f0c00d7;

	public static final int notification_template_part_chronometer = 0x7f0c00db;

	public static final int notification_template_part_time = 0x7f0c00dc;

	public static final int select_dialog_item_material = 0x7f0c00fd;

	public static final int select_dialog_multichoice_material = 0x7f0c00fe;

	public static final int select_dialog_singlechoice_material = 0x7f0c00ff;

	/**
	 * Highest value, 0x0108; as a compile-time constant it can be a case label in a switch over
	 * layout ids.
	 */
	public static final int support_simple_spinner_dropdown_item = 0x7f0c0108;
}
