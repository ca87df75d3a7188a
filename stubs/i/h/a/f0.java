package i.h.a;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Stand-in for Picasso's renamed com.squareup.picasso.Transformation: a = transform, b = key.
 */
public interface f0 extends Transformation {

    Bitmap a(Bitmap source);

    String b();

    @Override
    default Bitmap transform(Bitmap source) {
        return a(source);
    }

    @Override
    default String key() {
        return b();
    }
}
