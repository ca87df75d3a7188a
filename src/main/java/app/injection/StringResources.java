/*
 * Declares a flat table of named int constants that other code reads by name, such as
 * StringResources.app_name, rather than by literal. Each field is a static final int set from a
 * literal, so it is a compile-time constant that the compiler copies into each class using it, and
 * it can serve as a switch case label. The class holds no state and has no methods. Values run
 * from 2131820544 to 2131820771 with none repeated; an upper block is sorted by name with rising
 * values, and a lower block supplies values that fall between entries of the upper one.
 */
package app.injection;

/**
 * Declared final so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, yet an instance carries nothing because every field is static.
 */
public final class StringResources {
    /**
     * The upper block begins here at 2131820544, and from here down to welcome its values rise in
     * step with its names in alphabetical order.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The action_ entries continue the count directly after abc_toolbar_collapse_description:
     * 2131820570 plus one gives 2131820571 here, then 2131820572 and 2131820573.
     */
    public static final int action_cancel = 2131820571;
    public static final int action_sign_in = 2131820572;
    public static final int action_sign_in_short = 2131820573;
    /**
     * The sequence jumps from 2131820573 to 2131820580 here; the six values in between, 2131820574
     * through 2131820579, belong to apiKey and the app_ constants further down, whose names also
     * sort between action_sign_in_short and appbar_scrolling_view_behavior.
     */
    public static final int appbar_scrolling_view_behavior = 2131820580;
    public static final int attachment_summary_off = 2131820581;
    public static final int attachment_summary_on = 2131820582;
    public static final int attachment_title = 2131820583;
    public static final int bootstrap_server_url = 2131820584;
    public static final int bottom_sheet_behavior = 2131820585;
    public static final int bottomsheet_action_expand_halfway = 2131820586;
    /**
     * 2131820587 and 2131820588, skipped between bottomsheet_action_expand_halfway and this field,
     * are held by center_latitude and center_longitude in the lower block, whose names also sort
     * between these two.
     */
    public static final int character_counter_content_description = 2131820589;
    public static final int character_counter_overflowed_content_description = 2131820590;
    public static final int character_counter_pattern = 2131820591;
    public static final int chip_text = 2131820592;
    public static final int clear_text_end_icon_content_description = 2131820593;
    public static final int common_google_play_services_enable_button = 2131820595;
    public static final int common_google_play_services_enable_text = 2131820596;
    public static final int common_google_play_services_enable_title = 2131820597;
    public static final int common_google_play_services_install_button = 2131820598;
    public static final int common_google_play_services_install_text = 2131820599;
    public static final int common_google_play_services_install_title = 2131820600;
    public static final int common_google_play_services_notification_channel_name = 2131820601;
    public static final int common_google_play_services_notification_ticker = 2131820602;
    public static final int common_google_play_services_unknown_issue = 2131820603;
    public static final int common_google_play_services_unsupported_text = 2131820604;
    public static final int common_google_play_services_update_button = 2131820605;
    public static final int common_google_play_services_update_text = 2131820606;
    public static final int common_google_play_services_update_title = 2131820607;
    public static final int common_google_play_services_updating_text = 2131820608;
    public static final int common_google_play_services_wear_update_text = 2131820609;
    public static final int common_open_on_phone = 2131820610;
    public static final int common_signin_button_text = 2131820611;
    public static final int common_signin_button_text_long = 2131820612;
    public static final int copy = 2131820613;
    public static final int default_web_client_id = 2131820614;
    public static final int error_camera_app_not_found = 2131820615;
    public static final int error_failed_pick_gallery_image = 2131820616;
    public static final int error_failed_to_compress_image = 2131820617;
    public static final int error_failed_to_create_camera_image_file = 2131820618;
    public static final int error_failed_to_crop_image = 2131820619;
    public static final int error_icon_content_description = 2131820620;
    public static final int error_task_cancelled = 2131820621;
    public static final int expand_button_title = 2131820622;
    public static final int exposed_dropdown_menu_content_description = 2131820623;
    public static final int fa_icon_bookmark = 2131820624;
    public static final int fa_icon_bookmark_outline = 2131820625;
    public static final int fa_icon_search = 2131820626;
    public static final int fa_icon_user = 2131820627;
    public static final int fab_transformation_scrim_behavior = 2131820628;
    public static final int fab_transformation_sheet_behavior = 2131820629;
    public static final int fcm_fallback_notification_channel_label = 2131820630;
    public static final int firebase_database_url = 2131820631;
    public static final int gcm_defaultSenderId = 2131820632;
    /**
     * 2131820633, between gcm_defaultSenderId and google_app_id, is taken by google_api_key below,
     * which matches the name order because google_api sorts before google_app.
     */
    public static final int google_app_id = 2131820634;
    public static final int google_crash_reporting_api_key = 2131820635;
    public static final int google_maps_key = 2131820636;
    public static final int google_storage_bucket = 2131820637;
    public static final int hello_blank_fragment = 2131820638;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820639;
    public static final int ic_attach = 2131820640;
    public static final int ic_back = 2131820641;
    public static final int ic_back_aws = 2131820642;
    public static final int ic_category = 2131820643;
    public static final int ic_clock = 2131820644;
    public static final int ic_edit = 2131820645;
    public static final int ic_history = 2131820646;
    public static final int ic_injust_back = 2131820647;
    public static final int ic_injust_marker = 2131820648;
    public static final int ic_injust_pos = 2131820649;
    public static final int ic_injust_swap = 2131820650;
    public static final int ic_key_aws = 2131820651;
    public static final int ic_list = 2131820652;

    /**
     * ic_list_aws in the lower block holds 2131820653, the value between ic_list at 2131820652 and
     * ic_mall here.
     */
    public static final int ic_mall = 2131820654;
    public static final int ic_map = 2131820655;

    /**
     * Likewise 2131820656, between ic_map and ic_more_vert, belongs to ic_map_aws in the lower
     * block.
     */
    public static final int ic_more_vert = 2131820657;
    public static final int ic_notification_active = 2131820658;
    public static final int ic_notification_off = 2131820659;
    public static final int ic_phone = 2131820660;
    public static final int ic_phone_aws = 2131820661;
    public static final int ic_photo = 2131820662;
    public static final int ic_photo_aws = 2131820663;
    public static final int ic_schedule = 2131820664;
    public static final int ic_send = 2131820665;
    public static final int ic_sliders = 2131820666;
    public static final int ic_swap_vert = 2131820667;
    public static final int ic_tag = 2131820668;
    public static final int icon_content_description = 2131820669;
    public static final int image_picker_provider_authority_suffix = 2131820670;


    /**
     * The six values from 2131820671 to 2131820676, between image_picker_provider_authority_suffix
     * and this field, are the invalid_ constants in the lower block.
     */
    public static final int item_view_role_description = 2131820677;
    public static final int large_text = 2131820678;

    /**
     * login_failed holds 2131820679, the value between large_text and
     * material_clock_display_divider.
     */
    public static final int material_clock_display_divider = 2131820680;
    public static final int material_clock_toggle_content_description = 2131820681;
    public static final int material_hour_selection = 2131820682;
    public static final int material_hour_suffix = 2131820683;
    public static final int material_minute_selection = 2131820684;
    public static final int material_minute_suffix = 2131820685;
    public static final int material_slider_range_end = 2131820686;
    public static final int material_slider_range_start = 2131820687;
    public static final int material_timepicker_am = 2131820688;
    public static final int material_timepicker_clock_mode_description = 2131820689;
    public static final int material_timepicker_hour = 2131820690;
    public static final int material_timepicker_minute = 2131820691;
    public static final int material_timepicker_pm = 2131820692;
    public static final int material_timepicker_select_time = 2131820693;
    public static final int material_timepicker_text_input_mode_description = 2131820694;
    public static final int messages_header = 2131820695;
    public static final int mtrl_badge_numberless_content_description = 2131820696;
    public static final int mtrl_chip_close_icon_content_description = 2131820697;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820698;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820699;
    public static final int mtrl_picker_a11y_next_month = 2131820700;
    public static final int mtrl_picker_a11y_prev_month = 2131820701;
    public static final int mtrl_picker_announce_current_selection = 2131820702;
    public static final int mtrl_picker_cancel = 2131820703;
    public static final int mtrl_picker_confirm = 2131820704;
    public static final int mtrl_picker_date_header_selected = 2131820705;
    public static final int mtrl_picker_date_header_title = 2131820706;
    public static final int mtrl_picker_date_header_unselected = 2131820707;
    public static final int mtrl_picker_day_of_week_column_header = 2131820708;
    public static final int mtrl_picker_invalid_format = 2131820709;
    public static final int mtrl_picker_invalid_format_example = 2131820710;
    public static final int mtrl_picker_invalid_format_use = 2131820711;
    public static final int mtrl_picker_invalid_range = 2131820712;
    public static final int mtrl_picker_navigate_to_year_description = 2131820713;
    public static final int mtrl_picker_out_of_range = 2131820714;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820715;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820716;
    public static final int mtrl_picker_range_header_selected = 2131820717;
    public static final int mtrl_picker_range_header_title = 2131820718;
    public static final int mtrl_picker_range_header_unselected = 2131820719;
    public static final int mtrl_picker_save = 2131820720;
    public static final int mtrl_picker_text_input_date_hint = 2131820721;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820722;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820723;
    public static final int mtrl_picker_text_input_day_abbr = 2131820724;
    public static final int mtrl_picker_text_input_month_abbr = 2131820725;
    public static final int mtrl_picker_text_input_year_abbr = 2131820726;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820727;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820728;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820729;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820730;
    public static final int nav_app_bar_navigate_up_description = 2131820731;
    public static final int nav_app_bar_open_drawer_description = 2131820732;
    public static final int not_set = 2131820733;
    public static final int password_toggle_content_description = 2131820734;
    public static final int path_password_eye = 2131820735;
    public static final int path_password_eye_mask_strike_through = 2131820736;
    public static final int path_password_eye_mask_visible = 2131820737;
    public static final int path_password_strike_through = 2131820738;
    public static final int permission_camera_denied = 2131820739;

    /**
     * phone_number_hint holds 2131820740, the value between permission_camera_denied and this
     * field.
     */
    public static final int preference_copied = 2131820741;
    public static final int project_id = 2131820742;
    public static final int prompt_email = 2131820743;
    public static final int prompt_password = 2131820744;
    public static final int reply_title = 2131820745;
    public static final int search_menu_title = 2131820746;
    public static final int sharing_host = 2131820747;
    public static final int signature_title = 2131820748;

    /**
     * socketUrl and spId hold 2131820749 and 2131820750, the two values between signature_title at
     * 2131820748 and this field at 2131820751.
     */
    public static final int status_bar_notification_info_overflow = 2131820751;
    public static final int summary_collapsed_preference_list = 2131820752;
    public static final int sync_header = 2131820753;
    public static final int sync_title = 2131820754;
    public static final int thingsml_server_url = 2131820755;
    public static final int title_camera = 2131820756;
    public static final int title_choose_image_provider = 2131820757;
    public static final int title_gallery = 2131820758;
    public static final int ucrop_crop = 2131820759;
    public static final int ucrop_error_input_data_is_absent = 2131820760;
    public static final int ucrop_label_edit_photo = 2131820761;
    public static final int ucrop_label_original = 2131820762;
    public static final int ucrop_menu_crop = 2131820763;
    public static final int ucrop_mutate_exception_hint = 2131820764;
    public static final int ucrop_rotate = 2131820765;
    public static final int ucrop_scale = 2131820766;

    /**
     * unequal_password and url hold 2131820767 and 2131820768, between ucrop_scale and this field.
     */
    public static final int v7_preference_off = 2131820769;
    public static final int v7_preference_on = 2131820770;
    /**
     * welcome carries the highest value in the class, 2131820771; a new constant given a value
     * that an existing field already holds could not be told apart from it by code that compares
     * the ints.
     */
    public static final int welcome = 2131820771;


    /**
     * The lower block starts here; each of its values falls between two neighbours of the upper
     * block, so sorting every name from both blocks together yields strictly rising values, and
     * that merged order makes a duplicate or misplaced number easy to spot.
     */
    public static final int apiKey = 2131820574;

    /**
     * app_color through app_title take consecutive values 2131820575 to 2131820579, each one more
     * than the field declared before it.
     */
    public static final int app_color = 2131820575;
    public static final int app_direction = 2131820576;

    public static final int app_language = 2131820577;

    public static final int app_name = 2131820578;

    public static final int app_title = 2131820579;


    public static final int center_latitude = 2131820587;

    public static final int center_longitude = 2131820588;


    public static final int google_api_key = 2131820633;



    /**
     * ic_list_aws and ic_map_aws are declared apart from ic_list and ic_map, yet each sits exactly
     * one above its partner: 2131820653 against 2131820652, and 2131820656 against 2131820655.
     */
    public static final int ic_list_aws = 2131820653;



    public static final int ic_map_aws = 2131820656;


    /**
     * Because each initialiser is a literal, callers compiled against this class keep the old
     * number after a value here is edited, until they are recompiled too.
     */
    public static final int invalid_email = 2131820671;

    public static final int invalid_fname = 2131820672;

    public static final int invalid_lname = 2131820673;

    public static final int invalid_password = 2131820674;

    public static final int invalid_username = 2131820675;

    /**
     * invalid_vercode ends the invalid_ run at 2131820676; item_view_role_description resumes the
     * upper block at 2131820677.
     */
    public static final int invalid_vercode = 2131820676;

    public static final int login_failed = 2131820679;


    public static final int phone_number_hint = 2131820740;


    /**
     * Field order in the file has no effect on these values; each comes only from its own literal,
     * so moving a declaration between blocks leaves callers unaffected while changing a literal
     * does not.
     */
    public static final int socketUrl = 2131820749;

    public static final int spId = 2131820750;


    public static final int unequal_password = 2131820767;

    /**
     * url holds 2131820768, the last value of the lower block; welcome at 2131820771 in the upper
     * block remains the largest in the class.
     */
    public static final int url = 2131820768;
}
