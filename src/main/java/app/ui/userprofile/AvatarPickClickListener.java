/*
 * Each click gets a fresh builder for the profile activity, sets it up with the values below and
 * finishes with c(2404); nothing is kept between clicks.
 */
package app.ui.userprofile;

import android.view.View;

import com.aldelia.injustcpss.ui.user.UserProfileActivity;

import i.d.b.a.b;

public class AvatarPickClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;

    public AvatarPickClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        b.a builder = b.a(activity);
        builder.b();
        builder.a(256);
        builder.g = 1080;
        builder.h = 1080;
        builder.c(2404);
    }
}
