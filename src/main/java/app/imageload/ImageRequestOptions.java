/*
 * Subclasses e_2 so that option-chaining calls keep ImageRequestOptions as their runtime type.
 * Nearly every override forwards to the superclass and casts the result, which throws
 * ClassCastException if the superclass returns another type. Only clone and a declare
 * ImageRequestOptions as their return type; the rest still declare i.b.a.s.a, so callers must
 * cast. ImageRequestManager.s converts option objects of other types into this class through a.
 */
package app.imageload;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import i.b.a.f_2;
import i.b.a.o.n_2;
import i.b.a.o.s_2;
import i.b.a.o.u.k_2;
import i.b.a.o.w.c.m_2;

public final class ImageRequestOptions extends i.b.a.s.e_2 implements Cloneable {


    @Override
    public i.b.a.s.a A(boolean onlyRetrieveFromCache) {
        return (ImageRequestOptions) super.A(onlyRetrieveFromCache);
    }

    @Override
    public i.b.a.s.a b() {
        return (ImageRequestOptions) super.b();
    }



    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public i.b.a.s.a c_5() {
        return (ImageRequestOptions) super.c_5();
    }


    @Override
    public ImageRequestOptions clone() {
        // Does the same work as c_5 but is declared as ImageRequestOptions, so callers of clone
        // need no cast.
        return (ImageRequestOptions) super.c_5();
    }


    @CheckResult
    @Override
    public i.b.a.s.a e(@NonNull Class resourceClass) {
        return (ImageRequestOptions) super.e(resourceClass);
    }


    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a g(@NonNull k_2 diskCacheStrategy) {
        return (ImageRequestOptions) super.g(diskCacheStrategy);
    }


    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a h(@NonNull m_2 downsampleStrategy) {
        return (ImageRequestOptions) super.h(downsampleStrategy);
    }


    @Override
    public i.b.a.s.a j() {
        // Sets the inherited flag G directly and returns this without calling super.j, so this
        // object is changed in place.
        G = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a l() {
        return (ImageRequestOptions) super.l();
    }



    @CheckResult
    @Override
    public i.b.a.s.a m() {
        return (ImageRequestOptions) super.m();
    }


    @CheckResult
    @Override
    public i.b.a.s.a n() {
        return (ImageRequestOptions) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a p(int width, int height) {
        return (ImageRequestOptions) super.p(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a q(int resourceId) {
        return (ImageRequestOptions) super.q(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a r(@NonNull f_2 priority) {
        return (ImageRequestOptions) super.r(priority);
    }


    @CheckResult
    @Override
    public i.b.a.s.a t(@NonNull n_2 option,
                        @NonNull Object value) {
        return (ImageRequestOptions) super.t(option, value);
    }


    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a u(@NonNull i.b.a.o.m_2 key) {
        return (ImageRequestOptions) super.u(key);
    }


    @NonNull
    @CheckResult
    @Override
    public i.b.a.s.a v(boolean isTransformationAllowed) {
        return (ImageRequestOptions) super.v(isTransformationAllowed);
    }

    @NonNull
    @Override
    @CheckResult
    public i.b.a.s.a w(@NonNull s_2 transformation) {
        // Routes through x with true rather than super.w, matching ImageRequestBuilder.w.
        return (ImageRequestOptions) x(transformation, true);
    }

    @Override
    public ImageRequestOptions a(@NonNull i.b.a.s.a<?> other) {
        // Merges other into this via super.a. ImageRequestManager.s calls this on a fresh instance
        // to turn any e_2 into this type.
        return (ImageRequestOptions) super.a(other);
    }
}
