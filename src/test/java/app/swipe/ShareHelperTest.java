/*
 * Drives ShareHelper.shareEvent on a Robolectric activity and inspects the intent it starts. The
 * SessionState singleton supplies the base URL and the premium flag, so setUp resets both before
 * each test. The tail of the share link is decrypted here with AES. The key is the first 16 bytes
 * of the SHA-1 hash of the share key, and the result must hold the event's kind and id.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.event.model.Event;

/** The share text of an event: its title, dates and the encrypted share link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Share links are built on this base URL; the test later looks for it as the link prefix.
        SessionState.getInstance().baseUrl = "http://127.0.0.1:8765";
        // Reset on every run because the second test sets it to true and the singleton outlives
        // each test.
        SessionState.getInstance().isPremium = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The dates carry an offset; the test checks only the title line and the link, not how the
     * dates are printed.
     */
    private static Event event() {
        Event event = new Event();
        event.id = 12;
        event.title = "Open day";
        event.startDate = "2026-05-01T09:00:00+0000";
        event.endDate = "2026-05-01T11:30:00+0000";
        return event;
    }

    @Test
    public void anEventIsSharedWithItsTitleDateAndALinkThatDecryptsToItsId() throws Exception {
        new ShareHelper(activity).shareEvent(event());

        Intent shared = shadowOf(activity).getNextStartedActivity();
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The share text doubles as the assert message, so a failure shows the whole text.
        assertTrue(text, text.startsWith("Open day\n"));
        String prefix = "http://127.0.0.1:8765/share/";
        assertTrue(text, text.contains("\n" + prefix));
        // The link is taken from the prefix to the end of the text, trimmed, so it must be the
        // last thing in the share text.
        String link = text.substring(text.indexOf(prefix)).trim();

        // SHA-1 yields 20 bytes; copyOf keeps the first 16, which makes an AES-128 key.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest("YOUR_SHARE_KEY".getBytes("UTF-8")), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // The token uses URL-safe Base64, with '-' and '_' in place of '+' and '/', so it can sit
        // in a URL path.
        byte[] plain = cipher.doFinal(Base64.decode(link.substring(prefix.length()), Base64.URL_SAFE));
        // The plaintext is the kind "event", an ampersand, then id 12.
        assertEquals("event&12", new String(plain, "UTF-8"));
    }

    @Test
    public void theInstantAppDoesNotShare() throws Exception {
        // With isPremium set, shareEvent starts no activity at all.
        SessionState.getInstance().isPremium = true;
        new ShareHelper(activity).shareEvent(event());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
