package i.b.a.o.u.c0;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool.
 */
public interface d extends BitmapPool {
}
