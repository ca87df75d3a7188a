package com.aldelia.injustcpss.ui.prilelix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import testing.AppTestRunner;
import testing.AccountScreens;

/** Native graphics: the picked image is decoded from its file descriptor, as on a device. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrileLixActivityTest {

    /** The new-shop form's category spinner is filled from the server; a picked logo shows in the form. */
    @Test
    public void loadsTheCategoriesAndShowsAPickedLogo() throws Exception {
        AccountScreens.login("owner@example.com");
        PrileLixActivity screen = AccountScreens.open(PrileLixActivity.class);

        AccountScreens.waitUntil(() -> screen.binding.placeSpinner.getAdapter() != null && screen.binding.placeSpinner.getAdapter().getCount() > 1);

        File picked = new File(screen.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.binding.logo.performClick();
        Intent pick = AccountScreens.nextStarted(screen);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertNotNull(screen.binding.logo.getDrawable());
    }
}
