/*
 * Checks that the LanguageManager singleton takes its language from the "language" key in the
 * InjustCPSS preferences. With no key stored it loads Persian, right to left. The map library's
 * LocaleLoader must read the same stored code and give matching texts. The static instance is
 * cleared between loads so each getInstance call reads the preferences again.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.aldelia.injustcpss.utils.Language;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.LocaleConfig;
import app.data.LocaleLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageManagerTest {

    /**
     * The singleton is static and outlives the test, so it is cleared afterwards; otherwise a
     * later test would get this test's language.
     */
    @After
    public void reset() {
        LanguageManager.instance = null;
    }

    @Test
    public void loadsTheStoredLanguageAndLocaleLoaderReadsTheSameFile() {
        Context context = RuntimeEnvironment.getApplication();

        // No stored language: Persian, right to left.
        Language fa = LanguageManager.getInstance(context).language;
        assertEquals("fa", fa.lang);
        assertEquals("rtl", fa.direction);
        assertEquals("انصراف", fa.appTexts.cancelLabel);

        // commit writes synchronously, so the value is stored before the next getInstance.
        context.getSharedPreferences("InjustCPSS", 0).edit().putString("language", "en").commit();
        // Without this, getInstance would return the cached Persian instance loaded above and
        // ignore the new preference.
        LanguageManager.instance = null;
        Language en = LanguageManager.getInstance(context).language;
        assertEquals("ltr", en.direction);
        assertEquals("Cancel", en.appTexts.cancelLabel);
        assertEquals("Starting point", en.appTexts.sourceHint);

        // The map library's loader reads the same file: same code, direction and shared texts.
        LocaleConfig locale = new LocaleLoader(context).locale;
        assertEquals("en", locale.language);
        assertEquals("ltr", locale.direction);
        // The two types use different field names for the same texts; each pair must stay equal.
        assertEquals(en.appTexts.sourceHint, locale.texts.navigationSourceHint);
        assertEquals(en.appTexts.cancelLabel, locale.texts.cancel);
    }
}
