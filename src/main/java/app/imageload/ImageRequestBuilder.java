/*
 * Extends i_2 so that chained configuration calls on a request return ImageRequestBuilder rather
 * than the base type. Most methods forward to a superclass method and cast its result, and each
 * such cast throws ClassCastException if the superclass hands back some other type. The model
 * setters J, M, R and L, and the listener method B, write inherited fields directly and return
 * this, so they change this builder in place. ImageRequestManager creates these builders in its l
 * override.
 */
package app.imageload;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import i.b.a.f_2;
import i.b.a.i_2;
import i.b.a.j_2;
import i.b.a.o.n_2;
import i.b.a.o.s_2;
import i.b.a.o.w.c.m_2;

import java.util.ArrayList;

public  class ImageRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {




        @Override
        public i.b.a.s.a A(boolean isAppIndependent) {
            return (ImageRequestBuilder<TranscodeType>) super.A(isAppIndependent);
        }


        @Override
        @CheckResult
        public i_2<TranscodeType> B(@Nullable i.b.a.s.d requestListener) {
            // A null listener is ignored. The list T is created on the first non-null listener,
            // and every later call appends to it, so passing the same listener twice stores it
            // twice.
            if (requestListener != null) {
                if (T == null) {
                    T = new ArrayList<>();
                }
                T.add(requestListener);
            }
            return this;
        }


        @Override
        @CheckResult
        public ImageRequestBuilder<TranscodeType> C_2(@NonNull i.b.a.s.a requestOptions) {
            return (ImageRequestBuilder<TranscodeType>) super.C_2(requestOptions);
        }


        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> applyRequestOptions(@NonNull i.b.a.s.a<?> requestOptions) {
            return (ImageRequestBuilder<TranscodeType>) super.C_2(requestOptions);
        }


        @Override
        public i.b.a.s.a a(@NonNull i.b.a.s.a requestOptions) {
            // C_2, applyRequestOptions and a all reach super.C_2, so the three behave the same
            // apart from their declared types. applyRequestOptions is a non-override entry point
            // that takes a wildcard-typed argument.
            return (ImageRequestBuilder<TranscodeType>) super.C_2(requestOptions);
        }






        /**
         * Calls y with m_2.b and a new CenterCrop instance on every call.
         */
        @CheckResult
        public ImageRequestBuilder<TranscodeType> centerCrop() {
            return (ImageRequestBuilder<TranscodeType>) y(m_2.b,
                            new CenterCrop());
        }


        @NonNull
        @Override
        @CheckResult
        public ImageRequestBuilder<TranscodeType> c_5() {
            // clone delegates here, so clone and c_5 both return the superclass c_5 result cast to
            // this type.
            return (ImageRequestBuilder<TranscodeType>) super.c_5();
        }

        @Override
        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> q(int resourceId) {
            return (ImageRequestBuilder<TranscodeType>) super.q(resourceId);
        }



        @Override
        @CheckResult
        public i_2<TranscodeType> J(@Nullable Uri uri) {
            // Stores the Uri in the inherited field S and sets V, returning this. A null Uri is
            // stored as given, not rejected.
            S = uri;
            V = true;
            return this;
        }


        @Override
        @CheckResult
        public i_2<TranscodeType> M(@Nullable String string) {
            // Same assignment as J, for a String model; the string is stored without any parsing
            // or checking here.
            S = string;
            V = true;
            return this;
        }


        @CheckResult
        public ImageRequestBuilder<TranscodeType> R(@Nullable String string) {
            // Same body as M, but declared on this class with the narrower return type, so callers
            // get ImageRequestBuilder without a cast.
            S = string;
            V = true;
            return this;
        }

        @Override
        @CheckResult
        public i_2<TranscodeType> L(@Nullable Object model) {
            // Accepts any object as the model and stores it the same way as J and M.
            S = model;
            V = true;
            return this;
        }


        @SuppressWarnings("unchecked")
        @Override
        @CheckResult
        public i_2<TranscodeType> K(@Nullable Integer resourceId) {
            // Unlike J, M and L, which assign S directly, the Integer overload is passed to
            // super.K. ImageRequestManager's p and loadResourceId both end up here.
            return (ImageRequestBuilder<TranscodeType>) super.K(resourceId);
        }



        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> e(@NonNull Class resourceClass) {
            return (ImageRequestBuilder<TranscodeType>) super.e(resourceClass);
        }


        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> g(
                @NonNull i.b.a.o.u.k_2 diskCacheStrategy) {
            return (ImageRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
        }


        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> h(
                @NonNull m_2 downsampleStrategy) {
            return (ImageRequestBuilder<TranscodeType>) super.h(downsampleStrategy);
        }

        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> l() {
            return (ImageRequestBuilder<TranscodeType>) super.l();
        }


        @CheckResult
        @Override
        public ImageRequestBuilder<TranscodeType> m() {
            return (ImageRequestBuilder<TranscodeType>) super.m();
        }


        @CheckResult
        @Override
        public ImageRequestBuilder<TranscodeType> n() {
            return (ImageRequestBuilder<TranscodeType>) super.n();
        }


        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> p(int width, int height) {
            return (ImageRequestBuilder<TranscodeType>) super.p(width, height);
        }



        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType>
        r(@NonNull f_2 priority) {
            return (ImageRequestBuilder<TranscodeType>) super.r(priority);
        }

        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> t(
                @NonNull n_2 option, @NonNull Object value) {
            return (ImageRequestBuilder<TranscodeType>) super.t(option, value);
        }

        @NonNull
        @Override
        @CheckResult
        public ImageRequestBuilder<TranscodeType> u(@NonNull i.b.a.o.m_2 key) {
            return (ImageRequestBuilder<TranscodeType>) super.u(key);
        }

        @NonNull
        @CheckResult
        public ImageRequestBuilder<TranscodeType> v(boolean isTransformationAllowed) {
            return (ImageRequestBuilder<TranscodeType>) super.v(isTransformationAllowed);
        }



        @NonNull
        @Override
        @CheckResult
        public ImageRequestBuilder<TranscodeType> w(@NonNull s_2 transformation) {
            // Calls x with true rather than super.w; ImageRequestOptions.w takes the same route.
            return (ImageRequestBuilder<TranscodeType>) x(transformation, true);
        }




        public  ImageRequestBuilder(@NonNull i.b.a.c_2 glide, j_2 requestManager,
                                      Class<TranscodeType> transcodeClass, Context context) {
            // ImageRequestManager.l passes its inherited a_5 and b fields and itself as the
            // request manager.
            super(glide, requestManager, transcodeClass, context);
        }


        @Override
        public ImageRequestBuilder<TranscodeType> clone() {
            // Never calls Object.clone; the copy comes from c_5, and the override returns
            // ImageRequestBuilder so callers need no cast.
            return c_5();
        }
}
