/*
 * Plain Gson data model for a language file: a top-level code and direction, plus an AppTexts
 * block whose fields are all strings. @SerializedName maps a JSON key to a field with a different
 * Java name, and unannotated fields use their own name as the key. A key missing from the JSON
 * leaves its field null. The two getters return the stored fields as they are.
 */
package com.aldelia.injustcpss.utils;

import com.google.gson.annotations.SerializedName;

/**
 * The texts of the current UI language: assets/languages/<code>.json read by Gson (LanguageManager).
 * The same files feed app.data.LocaleConfig, so a text that means the same there uses its key.
 */
public class Language {

    /** Language code, e.g. "fa" or "en". */
    public String lang;

    /** Layout direction: "rtl" or "ltr". */
    @SerializedName("dir")
    public String direction;

    /**
     * Null when the file has no "app_texts" object, so reach through it only after a null check.
     */
    @SerializedName("app_texts")
    public AppTexts appTexts;

    /**
     * Returns the same value as the lang field.
     */
    public String getLanguageCode() {
        return lang;
    }

    public AppTexts getDictionary() {
        return appTexts;
    }

    /**
     * Each field reads one key. Similar pairs such as floor and floorLabel, phone, phoneLabel and
     * phoneNumber, or tomorrowLabel and tomorrowText come from different keys and are not linked.
     */
    public static class AppTexts {
        /**
         * Short field names get their text only through the annotation, e.g. the "unknownUserText"
         * key fills A2, so renaming the field does not change the key it reads.
         */
        @SerializedName("unknownUserText")
        public String A2;
        @SerializedName("description")
        public String W0;
        /**
         * Unannotated fields like this one read the key equal to the field name, so renaming the
         * field changes which JSON key fills it.
         */
        public String active;
        @SerializedName("archiveMenu")
        public String archiveText;
        @SerializedName("writers")
        public String authorsLabel;
        @SerializedName("available")
        public String availableLabel;
        @SerializedName("buildingsMenu")
        public String buildingsText;
        @SerializedName("cancel")
        public String cancelLabel;
        public String category;
        @SerializedName("ok")
        public String confirmLabel;
        @SerializedName("contact")
        public String contactLabel;
        @SerializedName("delete")
        public String deleteLabel;
        @SerializedName("edit")
        public String editLabel;
        @SerializedName("editing_shop_info")
        public String editSpace;
        public String endHour;
        public String errorHappened;
        public String errorText;
        @SerializedName("event")
        public String eventLabel;
        @SerializedName("msg_failed")
        public String failureMessage;
        public String floor;
        public String floorLabel;
        @SerializedName("followingsMenu")
        public String followingText;
        @SerializedName("msg_waiting")
        public String h2;
        @SerializedName("supportMenu")
        public String helpText;
        /**
         * Has no annotation, so it is filled only by a key spelled "i2".
         */
        public String i2;
        @SerializedName("msg_try_again")
        public String j2;
        @SerializedName("language")
        public String languageText;
        @SerializedName("msg_getting_location_error")
        public String locationNotFound;
        @SerializedName("logoutMenu")
        public String logoutText;
        @SerializedName("notification")
        public String m1;
        public String mall;
        @SerializedName("mall_name")
        public String mallName;
        @SerializedName("manageMemberShips")
        public String membershipText;
        @SerializedName("news")
        public String newsLabel;
        @SerializedName("msg_search_empty_result")
        public String noResultsText;
        @SerializedName("notifications")
        public String notificationsText;
        /**
         * No annotation: read under its own name, "ownershipTransferredText".
         */
        public String ownershipTransferredText;
        public String pending;
        public String phone;
        public String phoneLabel;
        @SerializedName("phone_number")
        public String phoneNumber;
        @SerializedName("price")
        public String priceLabel;
        @SerializedName("privacyMenu")
        public String privacyText;
        public String productSaveError;
        @SerializedName("profile")
        public String profileTitle;
        @SerializedName("selectedLocationText")
        public String r2;
        public String remove;
        @SerializedName("deleteMessage")
        public String removeDetails;
        @SerializedName("deleteConfirmation")
        public String removeTitle;
        public String requestFailed;
        @SerializedName("fillAllInputsText")
        public String requiredFieldsText;
        public String save;
        public String saveFailedText;
        @SerializedName("search_in_area_hint")
        public String searchAreaText;
        @SerializedName("search_hint")
        public String searchHint;
        public String searchIn;
        @SerializedName("search_in_hint")
        public String searchInPrefix;
        @SerializedName("seeAll")
        public String seeAllText;
        @SerializedName("settingsMenu")
        public String settingsText;
        public String shouldFillTheBlanks;
        @SerializedName("less")
        public String showLessText;
        @SerializedName("more")
        public String showMoreText;
        @SerializedName("navigation_source_hint")
        public String sourceHint;
        public String sourcesLabel;
        public String spaceDescription;
        @SerializedName("shop_name")
        public String spaceName;
        @SerializedName("spacesMenu")
        public String spacesText;
        public String startHour;
        @SerializedName("msg_successful")
        public String successMessage;
        @SerializedName("explore")
        public String t2;
        public String tags;
        @SerializedName("tags_hint")
        public String tagsHint;
        public String tagsLabel;
        @SerializedName("navigation_destination_hint")
        public String targetHint;
        @SerializedName("termsMenu")
        public String termsText;
        @SerializedName("todayText")
        public String todayLabel;
        public String tomorrowLabel;
        public String tomorrowText;
        @SerializedName("notExist")
        public String unavailableLabel;
        /**
         * Read under "upcomingEvents"; the field name differs from the key, so edit the JSON by
         * the key.
         */
        @SerializedName("upcomingEvents")
        public String upcomingEventsTitle;
        @SerializedName("vitrine")
        public String vitrineLabel;
        public String workHour;
        public String workHourLabel;
        @SerializedName("work_hours")
        public String workHours;
        @SerializedName("sendText")
        public String x2;
        public String yesterdayText;

        /**
         * Returns the text read from the "category" key, or null when the file lacks it.
         */
        public String getCategory() {
            return category;
        }
    }
}
