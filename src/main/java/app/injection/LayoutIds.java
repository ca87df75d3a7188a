/*
 * Gives each layout a constant of the same name, copied from the generated R.layout, so code
 * refers to LayoutIds rather than R. Renaming or removing a layout file makes this class fail to
 * compile, not the screens that use it. The constants are in alphabetical order, which has no
 * effect on lookup; each name appears once. The values are plain int resource ids, meant for
 * inflating or setContentView.
 */
package app.injection;

import com.aldelia.injustcpss.R;

/** The layouts the screens inflate, one per name: each is the generated R.layout of that name. */
public final class LayoutIds {
    /**
     * Distinct from fragment_chat_messages below; each one is its own layout resource with its own
     * id.
     */
    public static final int activity_chat_messages = R.layout.activity_chat_messages;
    public static final int activity_space_editor = R.layout.activity_space_editor;
    public static final int building_info_card = R.layout.building_info_card;
    public static final int chat_image_item = R.layout.chat_image_item;
    public static final int chat_list_item = R.layout.chat_list_item;
    public static final int chat_message_item = R.layout.chat_message_item;
    public static final int comment_item = R.layout.comment_item;
    public static final int dialog_remove_item = R.layout.dialog_remove_item;
    public static final int dialog_waiting = R.layout.dialog_waiting;
    public static final int expandable_child_row_simple = R.layout.expandable_child_row_simple;
    public static final int filter_grid_item = R.layout.filter_grid_item;
    public static final int following_space_card = R.layout.following_space_card;
    public static final int frag_youtube_player = R.layout.frag_youtube_player;
    public static final int fragment_chat_messages = R.layout.fragment_chat_messages;
    public static final int fragment_explore = R.layout.fragment_explore;
    /**
     * The layout whose views FragmentNavigationBinding holds.
     */
    public static final int fragment_navigation = R.layout.fragment_navigation;
    public static final int fragment_navigation_options = R.layout.fragment_navigation_options;
    public static final int fragment_news_list = R.layout.fragment_news_list;
    public static final int fragment_notification = R.layout.fragment_notification;
    public static final int fragment_profile = R.layout.fragment_profile;
    public static final int fragment_search_page = R.layout.fragment_search_page;
    public static final int fragment_vitrine = R.layout.fragment_vitrine;
    /**
     * The wall screen, whose views WallScreenBinding holds.
     */
    public static final int fragment_wall = R.layout.fragment_wall;
    public static final int item_image_adder = R.layout.item_image_adder;
    public static final int item_membership = R.layout.item_membership;
    public static final int item_turn_by_turn_transit_details = R.layout.item_turn_by_turn_transit_details;
    public static final int list_item_turn_by_turn_transit = R.layout.list_item_turn_by_turn_transit;
    public static final int news_img_layout = R.layout.news_img_layout;
    public static final int news_list_item = R.layout.news_list_item;
    public static final int notification_container = R.layout.notification_container;
    public static final int onboarding_item = R.layout.onboarding_item;
    public static final int place_info_window = R.layout.place_info_window;
    public static final int prefer_layout = R.layout.prefer_layout;
    /**
     * The card that VitrineAdapter inflates for each product through ProductCardBinding.
     */
    public static final int product_card = R.layout.product_card;
    public static final int role_layout = R.layout.role_layout;
    public static final int row_simple_list = R.layout.row_simple_list;
    public static final int shop_info_window = R.layout.shop_info_window;
    public static final int shuttle_line_item = R.layout.shuttle_line_item;
    public static final int simple_list_item = R.layout.simple_list_item;
    public static final int spinner_row_item_black = R.layout.spinner_row_item_black;
    public static final int stop_info_window = R.layout.stop_info_window;
    public static final int text_view_related_link = R.layout.text_view_related_link;
    public static final int transit_card = R.layout.transit_card;
    public static final int wall_event_item = R.layout.wall_event_item;

    /**
     * Private, so the class holds only constants and is never instantiated.
     */
    private LayoutIds() {
    }
}
