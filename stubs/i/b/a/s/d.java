package i.b.a.s;

import com.bumptech.glide.request.RequestListener;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.request.RequestListener.
 */
public interface d<R> extends RequestListener<R> {
}
