package i.b.a.o.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.engine.DiskCacheStrategy.
 */
public abstract class k_2 extends DiskCacheStrategy {
}
