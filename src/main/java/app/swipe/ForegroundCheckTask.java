/*
 * Reports on a background thread whether the app's own process is in the foreground, by scanning
 * ActivityManager's running processes for one whose name equals the package name and whose
 * importance is IMPORTANCE_FOREGROUND.
 */
package app.swipe;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

    @Override
    public Boolean doInBackground(Context... params) {
        final Context context = params[0].getApplicationContext();

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if (l == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for(ActivityManager.RunningAppProcessInfo info : l) {
            if(info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
