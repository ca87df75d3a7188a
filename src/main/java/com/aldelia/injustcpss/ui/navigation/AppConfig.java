package com.aldelia.injustcpss.ui.navigation;

import com.aldelia.injustcpss.utils.Language;

import app.swipe.SessionState;

/**
 * The route planner's texts: the session language's texts when one is loaded, else English
 * hints.
 */
public final class AppConfig {

    public static Language.AppTexts appTexts = texts();

    private AppConfig() {
    }

    static Language.AppTexts texts() {
        Language language = SessionState.getInstance().language;
        if (language != null && language.appTexts != null) {
            return language.appTexts;
        }
        Language.AppTexts fallback = new Language.AppTexts();
        fallback.sourceHint = "Origin";
        fallback.targetHint = "Destination";
        return fallback;
    }
}
