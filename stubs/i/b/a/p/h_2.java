package i.b.a.p;

import com.bumptech.glide.manager.Lifecycle;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.manager.Lifecycle.
 */
public interface h_2 extends Lifecycle {
}
