package i.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import i.b.a.o.n_2;
import i.b.a.o.s_2;
import i.b.a.o.u.k_2;
import i.b.a.o.w.c.m_2;
import i.b.a.s.a;
import i.b.a.s.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.RequestBuilder. Renamed members call the real
 * ones: B addListener, C_2/O/a apply, F/H into, J/K/L/M load(Uri/Integer/Object/String),
 * P centerCrop, c_5 clone, and the BaseRequestOptions ones as in i.b.a.s.e_2. The fields S
 * (model), V (isModelSet) and T (requestListeners) are written directly by the app's
 * ImageRequestBuilder and callers; the real ones are private, so into(...) hands S/V and the
 * listeners in T on to the real builder before it starts the request. The real load(...) and
 * clone() go through the renamed members, so the app's overrides of those take effect.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2<TranscodeType> extends RequestBuilder<TranscodeType> implements a<i_2<TranscodeType>> {

    public Object S;
    public boolean V;
    public List<RequestListener<TranscodeType>> T;
    /** How many of T the real builder already holds. */
    private int listenersHandedOn;

    public i_2(c_2 glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide.glide, requestManager, transcodeClass, context);
    }

    // Unlike Glide, where addListener hands a listener on at once, listeners gathered in T reach
    // the real builder only here, at into; listenersHandedOn makes a later into pass on just the
    // newer ones, e.g. with 3 in T and 2 already handed on, only T.get(2) is added.
    private void handOnModelAndListeners() {
        if (V) {
            super.load(S);
        }
        if (T != null) {
            for (; listenersHandedOn < T.size(); listenersHandedOn++) {
                super.addListener(T.get(listenersHandedOn));
            }
        }
    }

    @Override
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        handOnModelAndListeners();
        return super.into(target);
    }

    @Override
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        handOnModelAndListeners();
        return super.into(view);
    }

    public Target<TranscodeType> F(Target<TranscodeType> target) {
        return into(target);
    }

    public ViewTarget<ImageView, TranscodeType> H(ImageView view) {
        return into(view);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Object model) {
        return L(model);
    }

    @Override
    public RequestBuilder<TranscodeType> load(String string) {
        return M(string);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Uri uri) {
        return J(uri);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return K(resourceId);
    }

    private i_2<TranscodeType> model(Object model) {
        S = model;
        V = true;
        return this;
    }

    public i_2<TranscodeType> J(Uri uri) {
        return ((i_2<TranscodeType>) super.load(uri)).model(uri);
    }

    public i_2<TranscodeType> K(Integer resourceId) {
        return ((i_2<TranscodeType>) super.load(resourceId)).model(resourceId);
    }

    public i_2<TranscodeType> L(Object model) {
        return ((i_2<TranscodeType>) super.load(model)).model(model);
    }

    public i_2<TranscodeType> M(String string) {
        return ((i_2<TranscodeType>) super.load(string)).model(string);
    }

    public i_2<TranscodeType> B(d requestListener) {
        if (requestListener != null) {
            if (T == null) {
                T = new ArrayList<>();
            }
            T.add(requestListener);
        }
        return this;
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        return c_5();
    }

    public i_2<TranscodeType> c_5() {
        i_2<TranscodeType> copy = (i_2<TranscodeType>) super.clone();
        if (copy.T != null) {
            copy.T = new ArrayList<>(copy.T);
        }
        return copy;
    }

    public i_2<TranscodeType> C_2(a requestOptions) {
        return (i_2<TranscodeType>) apply((BaseRequestOptions<?>) requestOptions);
    }

    public a a(a requestOptions) {
        return C_2(requestOptions);
    }

    public i_2<TranscodeType> O(a requestOptions) {
        return C_2(requestOptions);
    }

    public i_2<TranscodeType> P() {
        return (i_2<TranscodeType>) centerCrop();
    }

    public a A(boolean flag) {
        return (i_2<TranscodeType>) useAnimationPool(flag);
    }

    public i_2<TranscodeType> e(Class resourceClass) {
        return (i_2<TranscodeType>) decode(resourceClass);
    }

    public i_2<TranscodeType> g(k_2 diskCacheStrategy) {
        return (i_2<TranscodeType>) diskCacheStrategy(diskCacheStrategy);
    }

    public i_2<TranscodeType> h(m_2 downsampleStrategy) {
        return (i_2<TranscodeType>) downsample(downsampleStrategy);
    }

    public i_2<TranscodeType> l() {
        return (i_2<TranscodeType>) optionalCenterCrop();
    }

    public i_2<TranscodeType> m() {
        return (i_2<TranscodeType>) optionalCenterInside();
    }

    public i_2<TranscodeType> n() {
        return (i_2<TranscodeType>) optionalFitCenter();
    }

    public i_2<TranscodeType> p(int width, int height) {
        return (i_2<TranscodeType>) override(width, height);
    }

    public i_2<TranscodeType> q(int resourceId) {
        return (i_2<TranscodeType>) placeholder(resourceId);
    }

    public i_2<TranscodeType> r(f_2 priority) {
        return (i_2<TranscodeType>) priority(Priority.valueOf(priority.name()));
    }

    public i_2<TranscodeType> t(n_2 option, Object value) {
        return (i_2<TranscodeType>) set(option.option, value);
    }

    public i_2<TranscodeType> u(i.b.a.o.m_2 key) {
        return (i_2<TranscodeType>) signature(key);
    }

    public i_2<TranscodeType> v(boolean skip) {
        return (i_2<TranscodeType>) skipMemoryCache(skip);
    }

    public i_2<TranscodeType> w(s_2 transformation) {
        return (i_2<TranscodeType>) transform(transformation);
    }

    public i_2<TranscodeType> x(Transformation<Bitmap> transformation, boolean isRequired) {
        return (i_2<TranscodeType>) (isRequired ? transform(transformation)
                : optionalTransform(transformation));
    }

    public i_2<TranscodeType> y(DownsampleStrategy downsampleStrategy, Transformation<Bitmap> transformation) {
        return (i_2<TranscodeType>) downsample(downsampleStrategy).transform(transformation);
    }
}
