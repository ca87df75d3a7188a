/*
 * Lazily created, shared holder for the session's country and language codes, API base URL and
 * loaded locale.
 */
package app.data;

public class AppSession {

    public static AppSession instance;

    public String countryCode;
    public String languageCode;
    public String apiBaseUrl;
    public LocaleConfig locale;

    public static AppSession getInstance() {
        if(instance == null)
            instance = new AppSession();
        return instance;
    }
}
