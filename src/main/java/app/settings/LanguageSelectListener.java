/*
 * Handles a pick in the language list by saving the item's sub_title as the language. It then
 * restarts the app by scheduling SplashActivity through AlarmManager and exiting the process. A
 * null item, or one without a sub_title, does nothing.
 */
package app.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.aldelia.injustcpss.data.entities.SimpleListItem;
import com.aldelia.injustcpss.ui.settings.LanguageActivity;
import com.aldelia.injustcpss.ui.splash.SplashActivity;

import app.feed.cards.SimpleListAdapter;

public class LanguageSelectListener implements SimpleListAdapter.OnItemClickListener {
    public final LanguageActivity activity;

    public LanguageSelectListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SimpleListItem simpleListItem) {
        if (simpleListItem != null && simpleListItem.sub_title != null) {
            LanguageActivity.saveLanguage(this.activity, simpleListItem.sub_title);
            // Schedule a relaunch at the splash screen, then exit the process
            try {
                Intent intent = new Intent(this.activity, SplashActivity.class);
                // NEW_TASK lets the alarm's PendingIntent start an activity from outside an
                // activity context. CLEAR_TASK makes the splash screen the only activity in the
                // new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_CANCEL_CURRENT replaces any pending restart with request code 123456.
                // FLAG_IMMUTABLE is required for PendingIntents on newer Android releases.
                PendingIntent pendingIntent = PendingIntent.getActivity(this.activity, 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) this.activity.getSystemService(Context.ALARM_SERVICE);
                // An RTC alarm does not wake the device. It fires about 100 ms later, after
                // System.exit has ended this process.
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100L, pendingIntent);
                System.exit(0);
            } catch (Exception e) {
                // If scheduling fails before the exit, the language is still saved but the app
                // keeps running with the old one.
                e.printStackTrace();
            }
        }

    }
}
