package i.b.a.o.w.c;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import i.b.a.o.u.c0.d;

import java.security.MessageDigest;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.resource.bitmap.BitmapTransformation:
 * b = updateDiskCacheKey, c = transform(BitmapPool, Bitmap, int, int).
 */
public abstract class f_2 extends BitmapTransformation {

    public abstract void b(MessageDigest messageDigest);

    public abstract Bitmap c(d bitmapPool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }

    @Override
    protected Bitmap transform(final BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        d renamedPool = pool instanceof d ? (d) pool : new d() {
            @Override
            public long getMaxSize() {
                return pool.getMaxSize();
            }

            @Override
            public void setSizeMultiplier(float sizeMultiplier) {
                pool.setSizeMultiplier(sizeMultiplier);
            }

            @Override
            public void put(Bitmap bitmap) {
                pool.put(bitmap);
            }

            @Override
            public Bitmap get(int width, int height, Bitmap.Config config) {
                return pool.get(width, height, config);
            }

            @Override
            public Bitmap getDirty(int width, int height, Bitmap.Config config) {
                return pool.getDirty(width, height, config);
            }

            @Override
            public void clearMemory() {
                pool.clearMemory();
            }

            @Override
            public void trimMemory(int level) {
                pool.trimMemory(level);
            }
        };
        return c(renamedPool, toTransform, outWidth, outHeight);
    }
}
