package app.data;

import i.e.c.v.b;

/**
 * Filled by Gson in LocaleLoader; a field with no value in the parsed JSON stays null.
 */
public class LocaleConfig {
    /**
     * Null if the asset supplies no texts, so every text lookup must allow for that.
     */
    @b("app_texts")
    public Texts texts;
    /**
     * Plain strings; nothing here limits language or direction to known values.
     */
    @b("lang")
    public String language;
    @b("dir")
    public String direction;

    /**
     * Every entry is a String read independently, so a missing entry leaves only that field null.
     */
    public class Texts {
        @b("app_name")
        public String appName;
        @b("navigation_source_hint")
        public String navigationSourceHint;
        @b("navigation_destination_hint")
        public String navigationDestinationHint;
        @b("your_location")
        public String yourLocation;
        @b("search_hint")
        public String searchHint;
        @b("search_hint2")
        public String searchHint2;
        @b("search_in_hint")
        public String searchInHint;
        @b("info")
        public String info;
        @b("work_hours")
        public String workHours;
        @b("sale_info")
        public String saleInfo;
        @b("call_to_shop")
        public String callToShop;
        @b("msg_policy")
        public String msgPolicy;
        @b("choose_on_map")
        public String chooseOnMap;
        @b("fillAllInputsText")
        public String fillAllInputsText;
        @b("oldPassword")
        public String oldPassword;
        @b("newPassword")
        public String newPassword;
        @b("reEnterPassword")
        public String reEnterPassword;
        /**
         * Separate from startHourLabel and startHourLabel2; each is filled on its own.
         */
        @b("startHour")
        public String startHour;
        @b("endHour")
        public String endHour;
        @b("remove")
        public String remove;
        @b("msg_notif")
        public String msgNotif;
        @b("msg_verification")
        public String msgVerification;
        @b("yes")
        public String yes;
        @b("no")
        public String no;
        @b("msg_update")
        public String msgUpdate;
        @b("adding_picture")
        public String addingPicture;
        @b("product_name")
        public String productName;
        @b("product_price")
        public String productPrice;
        @b("msg_successful")
        public String msgSuccessful;
        @b("msg_failed")
        public String msgFailed;
        @b("editing_shop_info")
        public String editingShopInfo;
        @b("base_info")
        public String baseInfo;
        @b("shop_page")
        public String shopPage;
        @b("shop_name")
        public String shopName;
        @b("shop_info")
        public String shopInfo;
        @b("adding_product")
        public String addingProduct;
        @b("add_to_sale")
        public String addToSale;
        @b("product_description")
        public String productDescription;
        @b("percentage")
        public String percentage;
        @b("price")
        public String price;
        @b("show_comments")
        public String showComments;
        @b("comment_hint")
        public String commentHint;
        @b("favorites")
        public String favorites;
        @b("malls")
        public String malls;
        @b("restaurants")
        public String restaurants;
        @b("events")
        public String events;
        @b("entertainment")
        public String entertainment;
        @b("todayText")
        public String today;
        @b("tomorrowText")
        public String tomorrow;
        @b("available")
        public String available;
        @b("cancel")
        public String cancel;
        @b("edit")
        public String edit;
        @b("delete")
        public String delete;
        @b("history")
        public String history;
        @b("my_shops")
        public String myShops;
        @b("profile")
        public String profile;
        @b("edit_profile")
        public String editProfile;
        @b("change_name")
        public String changeName;
        @b("notifications")
        public String notifications;
        @b("notification")
        public String notification;
        @b("chats")
        public String chats;
        @b("settings")
        public String settings;
        /**
         * Distinct from the outer LocaleConfig.language; the two are never linked here.
         */
        @b("language")
        public String language;
        @b("logout")
        public String logout;
        @b("editing_product")
        public String editingProduct;
        @b("location")
        public String location;
        @b("name")
        public String name;
        @b("start_date")
        public String startDate;
        @b("start_hour")
        public String startHourLabel;
        @b("start_hour2")
        public String startHourLabel2;
        @b("end_date")
        public String endDate;
        @b("end_hour")
        public String endHourLabel;
        @b("end_hour2")
        public String endHourLabel2;
        @b("save2")
        public String save2;
        @b("price_desc")
        public String priceDesc;
        @b("price_asc")
        public String priceAsc;
        @b("popularity")
        public String popularity;
        @b("nearest")
        public String nearest;
        @b("adding_shop")
        public String addingShop;
        @b("adding_shop2")
        public String addingShop2;
        @b("email")
        public String email;
        /**
         * phoneNumber2 and phoneNumberAlt are separate fields, each filled on its own.
         */
        @b("phone_number")
        public String phoneNumber;
        @b("phone_number2")
        public String phoneNumber2;
        @b("mall_name")
        public String mallName;
        @b("sale")
        public String sale;
        @b("products")
        public String products;
        @b("product")
        public String product;
        @b("msg_try_again")
        public String msgTryAgain;
        @b("msg_check_email")
        public String msgCheckEmail;
        @b("resetPassword")
        public String resetPassword;
        @b("forget_pass")
        public String forgetPass;
        @b("forget_password_desc")
        public String forgetPasswordDesc;
        @b("submit")
        public String submit;
        @b("first_name")
        public String firstName;
        @b("last_name")
        public String lastName;
        @b("user_name")
        public String userName;
        @b("password")
        public String password;
        @b("msg_incorrect_pass")
        public String msgIncorrectPass;
        @b("login")
        public String login;
        @b("recommended")
        public String recommended;
        @b("users_comments")
        public String usersComments;
        @b("add_comment")
        public String addComment;
        @b("category")
        public String category;
        @b("addProduct")
        public String addProduct;
        @b("editProduct")
        public String editProduct;
        @b("title")
        public String title;
        @b("description")
        public String description;
        @b("images")
        public String images;
        @b("add")
        public String add;
        @b("seeAll")
        public String seeAll;
        @b("signup")
        public String signup;
        @b("msg_duplicated_email")
        public String msgDuplicatedEmail;
        @b("verify")
        public String verify;
        @b("code")
        public String code;
        @b("recover_password")
        public String recoverPassword;
        @b("recover_pass_dialog")
        public String recoverPassDialog;
        @b("logoutMenu")
        public String logoutMenu;
        @b("msgExit")
        public String msgExit;
        @b("ok")
        public String ok;
        @b("phoneNumber")
        public String phoneNumberAlt;
        @b("save")
        public String save;
        @b("currency")
        public String currency;
        @b("addPlace")
        public String addPlace;
        @b("floor")
        public String floor;
        @b("address")
        public String address;
        @b("contact")
        public String contact;
        @b("msg_getting_location_error")
        public String gettingLocationError;
        @b("mall")
        public String mall;
        @b("shop")
        public String shop;
        @b("readMore")
        public String readMore;
        @b("tag")
        public String tag;
        /**
         * Named continueText because continue is a reserved word in Java.
         */
        @b("continue")
        public String continueText;
        @b("selectedLocationText")
        public String selectedLocationText;
        @b("place_mark_request")
        public String placeMarkRequest;
        @b("requestToPlace")
        public String requestToPlace;
        @b("search_for_hint")
        public String searchForHint;
        @b("search_in_area_hint")
        public String searchInAreaHint;
        @b("tags")
        public String tags;
        @b("tags_hint")
        public String tagsHint;
        @b("wifi")
        public String wifi;
        @b("writers")
        public String writers;
        @b("bluetooth")
        public String bluetooth;
        @b("newss")
        public String newss;
        @b("news")
        public String news;
        @b("event")
        public String event;
        @b("shops")
        public String shops;
        @b("publisher")
        public String publisher;
        @b("finger_print")
        public String fingerPrint;
        @b("select")
        public String select;
        @b("more")
        public String more;
        @b("less")
        public String less;
        @b("exist")
        public String exist;
        @b("notExist")
        public String notExist;
        @b("msg_comment_successful")
        public String commentSuccessful;
        @b("msg_comment_fail")
        public String commentFail;
        @b("vitrine")
        public String vitrine;
        @b("msg_search_empty_result")
        public String searchEmptyResult;
        @b("msg_cannot_find_route")
        public String cannotFindRoute;
        @b("msg_navigation_not_possible")
        public String navigationNotPossible;
        @b("msg_navigation_error")
        public String navigationError;
        @b("msg_waiting")
        public String waiting;
        @b("add_to_vitrine")
        public String addToVitrine;
        @b("removing_from_vitrine")
        public String removingFromVitrine;
        @b("removing_from_sale")
        public String removingFromSale;
        @b("followingsMenu")
        public String followingsMenu;
        @b("archiveMenu")
        public String archiveMenu;
        @b("buildingsMenu")
        public String buildingsMenu;
        @b("spacesMenu")
        public String spacesMenu;
        @b("settingsMenu")
        public String settingsMenu;
        @b("supportMenu")
        public String supportMenu;
        @b("termsMenu")
        public String termsMenu;
        @b("privacyMenu")
        public String privacyMenu;
        @b("str_removing")
        public String strRemoving;
        @b("update")
        public String update;
        @b("explore")
        public String explore;
        @b("all")
        public String all;
        @b("active")
        public String active;
        @b("pending")
        public String pending;
        @b("locationRequests")
        public String locationRequests;
        @b("upcomingEvents")
        public String upcomingEvents;
        @b("sendText")
        public String sendText;
        @b("noAccountYet")
        public String noAccountYetText;
        @b("create_account")
        public String createAccount;
        @b("createAccountText")
        public String createAccountText;
        @b("msgFollow")
        public String msgFollow;
        @b("msgFollowDetail")
        public String msgFollowDetail;
        @b("requestPlace")
        public String requestPlace;
        @b("request")
        public String request;
        @b("subscriptionsMenu")
        public String subscriptionsMenu;
        @b("transfer")
        public String transfer;
        @b("newOwnership")
        public String newOwnership;
        @b("faq")
        public String faq;
        @b("transferOwnership")
        public String transferOwnership;
        @b("members")
        public String members;
        @b("manageMemberShips")
        public String manageMemberShips;
        @b("manageProducts")
        public String manageProducts;
        @b("manageVitrine")
        public String manageVitrine;
        @b("deleteConfirmation")
        public String deleteConfirmation;
        @b("deleteMessage")
        public String deleteMessage;
        @b("supportChat")
        public String supportChat;
        @b("unknownUserText")
        public String unknownUserText;
    }
}
