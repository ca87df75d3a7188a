/*
 * Holds one language's user-interface strings together with that language's code and text
 * direction. Gson fills it from a JSON object, matching each field to the key in its
 * @SerializedName rather than to the field name. LocaleLoader builds one from an asset file. Any
 * key the JSON lacks leaves its field null, so callers reading a string must allow for null when a
 * language file is incomplete.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

public class LocaleConfig {
    /**
     * Nested JSON object under "app_texts". When the key is absent the whole Texts object is null,
     * not just its strings.
     */
    @SerializedName("app_texts")
    public Texts texts;
    /**
     * Language code read from the "lang" key. It is separate from Texts.language, which comes from
     * the key "language" and holds a display label.
     */
    @SerializedName("lang")
    public String language;
    /**
     * Text direction from the "dir" key. It is stored exactly as the JSON gives it; nothing here
     * checks or maps its value.
     */
    @SerializedName("dir")
    public String direction;

    /**
     * Non-static inner class, so in Java each instance carries a hidden reference to an enclosing
     * LocaleConfig. Every field maps exactly one JSON key to one string. Keys mix snake_case and
     * camelCase, so each language file must spell them exactly as written in these annotations.
     */
    public class Texts {
        @SerializedName("app_name")
        public String appName;
        @SerializedName("navigation_source_hint")
        public String navigationSourceHint;
        @SerializedName("navigation_destination_hint")
        public String navigationDestinationHint;
        @SerializedName("your_location")
        public String yourLocation;
        @SerializedName("search_hint")
        public String searchHint;
        /**
         * "search_hint2" is its own key, distinct from "search_hint"; each holds a separate
         * string.
         */
        @SerializedName("search_hint2")
        public String searchHint2;
        @SerializedName("search_in_hint")
        public String searchInHint;
        @SerializedName("info")
        public String info;
        @SerializedName("work_hours")
        public String workHours;
        @SerializedName("sale_info")
        public String saleInfo;
        @SerializedName("call_to_shop")
        public String callToShop;
        @SerializedName("msg_policy")
        public String msgPolicy;
        @SerializedName("choose_on_map")
        public String chooseOnMap;
        /**
         * The key is camelCase while most neighbours are snake_case. Gson matches the annotation
         * literally, so "fill_all_inputs_text" in a language file would leave this null.
         */
        @SerializedName("fillAllInputsText")
        public String fillAllInputsText;
        @SerializedName("oldPassword")
        public String oldPassword;
        @SerializedName("newPassword")
        public String newPassword;
        @SerializedName("reEnterPassword")
        public String reEnterPassword;
        /**
         * "startHour" and "endHour" are different keys from "start_hour" and "end_hour" further
         * down. Those map to startHourLabel and endHourLabel so that both pairs can exist side by
         * side.
         */
        @SerializedName("startHour")
        public String startHour;
        @SerializedName("endHour")
        public String endHour;
        @SerializedName("remove")
        public String remove;
        @SerializedName("msg_notif")
        public String msgNotif;
        @SerializedName("msg_verification")
        public String msgVerification;
        @SerializedName("yes")
        public String yes;
        @SerializedName("no")
        public String no;
        @SerializedName("msg_update")
        public String msgUpdate;
        @SerializedName("adding_picture")
        public String addingPicture;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("product_price")
        public String productPrice;
        @SerializedName("msg_successful")
        public String msgSuccessful;
        @SerializedName("msg_failed")
        public String msgFailed;
        @SerializedName("editing_shop_info")
        public String editingShopInfo;
        @SerializedName("base_info")
        public String baseInfo;
        @SerializedName("shop_page")
        public String shopPage;
        @SerializedName("shop_name")
        public String shopName;
        @SerializedName("shop_info")
        public String shopInfo;
        @SerializedName("adding_product")
        public String addingProduct;
        @SerializedName("add_to_sale")
        public String addToSale;
        @SerializedName("product_description")
        public String productDescription;
        @SerializedName("percentage")
        public String percentage;
        @SerializedName("price")
        public String price;
        @SerializedName("show_comments")
        public String showComments;
        @SerializedName("comment_hint")
        public String commentHint;
        @SerializedName("favorites")
        public String favorites;
        @SerializedName("malls")
        public String malls;
        @SerializedName("restaurants")
        public String restaurants;
        @SerializedName("events")
        public String events;
        @SerializedName("entertainment")
        public String entertainment;
        /**
         * The key "todayText" fills the field today, and "tomorrowText" below fills tomorrow. A
         * language file must use the keys, not the field names.
         */
        @SerializedName("todayText")
        public String today;
        @SerializedName("tomorrowText")
        public String tomorrow;
        @SerializedName("available")
        public String available;
        @SerializedName("cancel")
        public String cancel;
        @SerializedName("edit")
        public String edit;
        @SerializedName("delete")
        public String delete;
        @SerializedName("history")
        public String history;
        @SerializedName("my_shops")
        public String myShops;
        @SerializedName("profile")
        public String profile;
        @SerializedName("edit_profile")
        public String editProfile;
        @SerializedName("change_name")
        public String changeName;
        @SerializedName("notifications")
        public String notifications;
        @SerializedName("notification")
        public String notification;
        @SerializedName("chats")
        public String chats;
        @SerializedName("settings")
        public String settings;
        /**
         * Texts.language is a label from the key "language". It is not the language code, which
         * lives in the outer LocaleConfig.language from "lang".
         */
        @SerializedName("language")
        public String language;
        @SerializedName("logout")
        public String logout;
        @SerializedName("editing_product")
        public String editingProduct;
        @SerializedName("location")
        public String location;
        @SerializedName("name")
        public String name;
        @SerializedName("start_date")
        public String startDate;
        /**
         * Maps "start_hour". The Label suffix keeps it from clashing with startHour, which already
         * maps "startHour". "start_hour2" is another independent key.
         */
        @SerializedName("start_hour")
        public String startHourLabel;
        @SerializedName("start_hour2")
        public String startHourLabel2;
        @SerializedName("end_date")
        public String endDate;
        /**
         * Same scheme as the start labels: "end_hour" and "end_hour2" are separate from the
         * camelCase "endHour".
         */
        @SerializedName("end_hour")
        public String endHourLabel;
        @SerializedName("end_hour2")
        public String endHourLabel2;
        /**
         * "save2" and "save", further down, are two independent keys and two independent strings.
         */
        @SerializedName("save2")
        public String save2;
        @SerializedName("price_desc")
        public String priceDesc;
        @SerializedName("price_asc")
        public String priceAsc;
        @SerializedName("popularity")
        public String popularity;
        @SerializedName("nearest")
        public String nearest;
        @SerializedName("adding_shop")
        public String addingShop;
        @SerializedName("adding_shop2")
        public String addingShop2;
        @SerializedName("email")
        public String email;
        /**
         * Three phone keys exist: "phone_number", "phone_number2" and camelCase "phoneNumber". The
         * last one fills phoneNumberAlt.
         */
        @SerializedName("phone_number")
        public String phoneNumber;
        @SerializedName("phone_number2")
        public String phoneNumber2;
        @SerializedName("mall_name")
        public String mallName;
        @SerializedName("sale")
        public String sale;
        @SerializedName("products")
        public String products;
        @SerializedName("product")
        public String product;
        @SerializedName("msg_try_again")
        public String msgTryAgain;
        @SerializedName("msg_check_email")
        public String msgCheckEmail;
        @SerializedName("resetPassword")
        public String resetPassword;
        @SerializedName("forget_pass")
        public String forgetPass;
        @SerializedName("forget_password_desc")
        public String forgetPasswordDesc;
        @SerializedName("submit")
        public String submit;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("password")
        public String password;
        @SerializedName("msg_incorrect_pass")
        public String msgIncorrectPass;
        @SerializedName("login")
        public String login;
        @SerializedName("recommended")
        public String recommended;
        @SerializedName("users_comments")
        public String usersComments;
        @SerializedName("add_comment")
        public String addComment;
        @SerializedName("category")
        public String category;
        @SerializedName("addProduct")
        public String addProduct;
        @SerializedName("editProduct")
        public String editProduct;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("images")
        public String images;
        @SerializedName("add")
        public String add;
        @SerializedName("seeAll")
        public String seeAll;
        @SerializedName("signup")
        public String signup;
        @SerializedName("msg_duplicated_email")
        public String msgDuplicatedEmail;
        @SerializedName("verify")
        public String verify;
        @SerializedName("code")
        public String code;
        @SerializedName("recover_password")
        public String recoverPassword;
        @SerializedName("recover_pass_dialog")
        public String recoverPassDialog;
        @SerializedName("logoutMenu")
        public String logoutMenu;
        @SerializedName("msgExit")
        public String msgExit;
        @SerializedName("ok")
        public String ok;
        /**
         * Maps the camelCase key "phoneNumber", which is a different key from "phone_number"
         * above.
         */
        @SerializedName("phoneNumber")
        public String phoneNumberAlt;
        @SerializedName("save")
        public String save;
        @SerializedName("currency")
        public String currency;
        @SerializedName("addPlace")
        public String addPlace;
        @SerializedName("floor")
        public String floor;
        @SerializedName("address")
        public String address;
        @SerializedName("contact")
        public String contact;
        /**
         * The field name drops the key's "msg_" prefix. Renaming the field never changes which
         * JSON key it reads; only the annotation does.
         */
        @SerializedName("msg_getting_location_error")
        public String gettingLocationError;
        @SerializedName("mall")
        public String mall;
        @SerializedName("shop")
        public String shop;
        @SerializedName("readMore")
        public String readMore;
        @SerializedName("tag")
        public String tag;
        /**
         * "continue" is a Java keyword and cannot be a field name, so the key is bound to
         * continueText through the annotation.
         */
        @SerializedName("continue")
        public String continueText;
        @SerializedName("selectedLocationText")
        public String selectedLocationText;
        @SerializedName("place_mark_request")
        public String placeMarkRequest;
        @SerializedName("requestToPlace")
        public String requestToPlace;
        @SerializedName("search_for_hint")
        public String searchForHint;
        @SerializedName("search_in_area_hint")
        public String searchInAreaHint;
        @SerializedName("tags")
        public String tags;
        @SerializedName("tags_hint")
        public String tagsHint;
        @SerializedName("wifi")
        public String wifi;
        @SerializedName("writers")
        public String writers;
        @SerializedName("bluetooth")
        public String bluetooth;
        /**
         * "newss" and "news" are two separate keys. Each field reads only its own key.
         */
        @SerializedName("newss")
        public String newss;
        @SerializedName("news")
        public String news;
        @SerializedName("event")
        public String event;
        @SerializedName("shops")
        public String shops;
        @SerializedName("publisher")
        public String publisher;
        @SerializedName("finger_print")
        public String fingerPrint;
        @SerializedName("select")
        public String select;
        @SerializedName("more")
        public String more;
        @SerializedName("less")
        public String less;
        @SerializedName("exist")
        public String exist;
        @SerializedName("notExist")
        public String notExist;
        /**
         * From here on, several "msg_" keys map to fields without the prefix. Examples are
         * commentSuccessful, searchEmptyResult, cannotFindRoute and waiting.
         */
        @SerializedName("msg_comment_successful")
        public String commentSuccessful;
        @SerializedName("msg_comment_fail")
        public String commentFail;
        @SerializedName("vitrine")
        public String vitrine;
        @SerializedName("msg_search_empty_result")
        public String searchEmptyResult;
        @SerializedName("msg_cannot_find_route")
        public String cannotFindRoute;
        @SerializedName("msg_navigation_not_possible")
        public String navigationNotPossible;
        @SerializedName("msg_navigation_error")
        public String navigationError;
        @SerializedName("msg_waiting")
        public String waiting;
        @SerializedName("add_to_vitrine")
        public String addToVitrine;
        @SerializedName("removing_from_vitrine")
        public String removingFromVitrine;
        @SerializedName("removing_from_sale")
        public String removingFromSale;
        /**
         * Menu keys end in "Menu" in both the JSON and the field names. For example,
         * "settingsMenu" is separate from the plain "settings" key above.
         */
        @SerializedName("followingsMenu")
        public String followingsMenu;
        @SerializedName("archiveMenu")
        public String archiveMenu;
        @SerializedName("buildingsMenu")
        public String buildingsMenu;
        @SerializedName("spacesMenu")
        public String spacesMenu;
        @SerializedName("settingsMenu")
        public String settingsMenu;
        @SerializedName("supportMenu")
        public String supportMenu;
        @SerializedName("termsMenu")
        public String termsMenu;
        @SerializedName("privacyMenu")
        public String privacyMenu;
        @SerializedName("str_removing")
        public String strRemoving;
        @SerializedName("update")
        public String update;
        @SerializedName("explore")
        public String explore;
        @SerializedName("all")
        public String all;
        @SerializedName("active")
        public String active;
        @SerializedName("pending")
        public String pending;
        @SerializedName("locationRequests")
        public String locationRequests;
        @SerializedName("upcomingEvents")
        public String upcomingEvents;
        @SerializedName("sendText")
        public String sendText;
        /**
         * The key "noAccountYet" fills noAccountYetText. The suffix exists only in the field name.
         */
        @SerializedName("noAccountYet")
        public String noAccountYetText;
        @SerializedName("create_account")
        public String createAccount;
        @SerializedName("createAccountText")
        public String createAccountText;
        @SerializedName("msgFollow")
        public String msgFollow;
        @SerializedName("msgFollowDetail")
        public String msgFollowDetail;
        @SerializedName("requestPlace")
        public String requestPlace;
        @SerializedName("request")
        public String request;
        @SerializedName("subscriptionsMenu")
        public String subscriptionsMenu;
        @SerializedName("transfer")
        public String transfer;
        @SerializedName("newOwnership")
        public String newOwnership;
        @SerializedName("faq")
        public String faq;
        @SerializedName("transferOwnership")
        public String transferOwnership;
        @SerializedName("members")
        public String members;
        @SerializedName("manageMemberShips")
        public String manageMemberShips;
        @SerializedName("manageProducts")
        public String manageProducts;
        @SerializedName("manageVitrine")
        public String manageVitrine;
        @SerializedName("deleteConfirmation")
        public String deleteConfirmation;
        @SerializedName("deleteMessage")
        public String deleteMessage;
        @SerializedName("supportChat")
        public String supportChat;
        @SerializedName("unknownUserText")
        public String unknownUserText;
    }
}
