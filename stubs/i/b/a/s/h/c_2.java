package i.b.a.s.h;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import i.b.a.s.i.b;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.request.target.CustomTarget: b =
 * onResourceReady. The app's targets use g for a failed load (retry, fallback marker, share
 * without the image), so g is called from onLoadFailed; onLoadCleared has nothing to release
 * (the targets hold no view) and does nothing.
 */
public abstract class c_2<T> extends CustomTarget<T> {

    public abstract void b(T resource, b<? super T> transition);

    public abstract void g(Drawable drawable);

    @Override
    public void onResourceReady(T resource, final Transition<? super T> transition) {
        b<T> renamed = transition == null || transition instanceof b ? (b<T>) transition
                : new b<T>() {
                    @Override
                    public boolean transition(T current, ViewAdapter adapter) {
                        return transition.transition(current, adapter);
                    }
                };
        b(resource, renamed);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        g(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
