package i.b.a.s;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import i.b.a.f_2;
import i.b.a.o.n_2;
import i.b.a.o.s_2;
import i.b.a.o.u.k_2;
import i.b.a.o.w.c.m_2;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.request.RequestOptions. Its renamed members
 * (those of BaseRequestOptions) call the real ones: A useAnimationPool, a apply, b autoClone,
 * c_5 clone, e decode, g diskCacheStrategy, h downsample, j lock, l optionalCenterCrop,
 * m optionalCenterInside, n optionalFitCenter, p override, q placeholder, r priority, t set,
 * u signature, v skipMemoryCache, w transform, x transform(t, isRequired).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class e_2 extends RequestOptions implements a<e_2> {

    /** Mirrors isLocked: set by j(). */
    public boolean G;

    public a A(boolean flag) {
        return (e_2) useAnimationPool(flag);
    }

    public a a(a<?> other) {
        return (e_2) apply((BaseRequestOptions<?>) other);
    }

    public a b() {
        return (e_2) autoClone();
    }

    public a c_5() {
        return (e_2) super.clone();
    }

    public a e(Class resourceClass) {
        return (e_2) decode(resourceClass);
    }

    public a g(k_2 diskCacheStrategy) {
        return (e_2) diskCacheStrategy(diskCacheStrategy);
    }

    public a h(m_2 downsampleStrategy) {
        return (e_2) downsample(downsampleStrategy);
    }

    public a j() {
        G = true;
        return (e_2) lock();
    }

    public a l() {
        return (e_2) optionalCenterCrop();
    }

    public a m() {
        return (e_2) optionalCenterInside();
    }

    public a n() {
        return (e_2) optionalFitCenter();
    }

    public a p(int width, int height) {
        return (e_2) override(width, height);
    }

    public a q(int resourceId) {
        return (e_2) placeholder(resourceId);
    }

    public a r(f_2 priority) {
        return (e_2) priority(Priority.valueOf(priority.name()));
    }

    public a t(n_2 option, Object value) {
        return (e_2) set(option.option, value);
    }

    public a u(i.b.a.o.m_2 key) {
        return (e_2) signature(key);
    }

    public a v(boolean skip) {
        return (e_2) skipMemoryCache(skip);
    }

    public a w(s_2 transformation) {
        return (e_2) transform(transformation);
    }

    public e_2 x(Transformation<Bitmap> transformation, boolean isRequired) {
        return (e_2) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }
}
