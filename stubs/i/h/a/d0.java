package i.h.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Stand-in for Picasso's renamed com.squareup.picasso.Target: a = onPrepareLoad,
 * b = onBitmapFailed, c = onBitmapLoaded.
 */
public interface d0 extends Target {

    void a(Drawable placeHolderDrawable);

    void b(Exception e, Drawable errorDrawable);

    void c(Bitmap bitmap, u_2.d from);

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        a(placeHolderDrawable);
    }

    @Override
    default void onBitmapFailed(Exception e, Drawable errorDrawable) {
        b(e, errorDrawable);
    }

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        c(bitmap, u_2.d.valueOf(from.name()));
    }
}
