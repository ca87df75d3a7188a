package i.b.a.s.i;

import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.request.transition.Transition.
 */
public interface b<R> extends Transition<R> {
}
