package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.util.Date;

import app.event.model.Event;
import app.imageload.ImageRequestManager;
import i.e.a.b.h.b.h_2;
import motion.Complex;

/**
 * Static helpers the screens share: image requests, fonts on views, date checks, sharing an
 * event, the activities' view-model factory, and the FFT of the motion classifier.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** The app's Glide request manager for the context. */
    public static ImageRequestManager with(Context context) {
        return h_2.v5(context);
    }

    /** Sets a font from the app's assets (e.g. "fonts/MaterialIcons-Regular.ttf") on the view. */
    public static void setTypeface(Context context, TextView view, String assetPath) {
        h_2.L4(context, view, assetPath);
    }

    public static void applyFont(Context context, TextView view, String assetPath) {
        h_2.L4(context, view, assetPath);
    }

    public static Boolean isToday(Date date) {
        return h_2.l3(date);
    }

    public static Boolean isTomorrow(Date date) {
        return h_2.m3(date);
    }

    /** Shares the event with its link (ShareHelper.shareEvent). */
    public static void shareEvent(Activity activity, Event event) {
        h_2.t(activity, event);
    }

    /** The activity's default view-model factory from its component, or null. */
    public static androidx.lifecycle.ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity) {
        return h_2.t1(activity);
    }

    /** Radix-2 Cooley-Tukey FFT; the length must be a power of two. */
    public static Complex[] fft(Complex[] x) {
        int n = x.length;
        if (n == 1) {
            return new Complex[] {x[0]};
        }
        if (n % 2 != 0) {
            throw new IllegalArgumentException("n is not a power of 2");
        }
        Complex[] half = new Complex[n / 2];
        for (int k = 0; k < n / 2; k++) {
            half[k] = x[2 * k];
        }
        Complex[] even = fft(half);
        for (int k = 0; k < n / 2; k++) {
            half[k] = x[2 * k + 1];
        }
        Complex[] odd = fft(half);
        Complex[] y = new Complex[n];
        for (int k = 0; k < n / 2; k++) {
            double angle = -2 * k * Math.PI / n;
            double re = Math.cos(angle) * odd[k].real - Math.sin(angle) * odd[k].imag;
            double im = Math.cos(angle) * odd[k].imag + Math.sin(angle) * odd[k].real;
            y[k] = new Complex(even[k].real + re, even[k].imag + im);
            y[k + n / 2] = new Complex(even[k].real - re, even[k].imag - im);
        }
        return y;
    }
}
