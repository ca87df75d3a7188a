package i.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import i.b.a.p.h_2;
import i.b.a.p.m_2;
import i.b.a.s.e_2;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.RequestManager: l as, m asBitmap, n asDrawable,
 * p/w load(Integer), v load(Uri), x load(String), s setRequestOptions; fields a_5 (glide),
 * b (context), static l (the decode-as-Bitmap options). The real as(Class) and
 * setRequestOptions go through l and s, so the app's ImageRequestManager overrides of those
 * (the generated GlideRequests) take effect.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class j_2 extends RequestManager {

    public static final e_2 l = (e_2) new e_2().decode(Bitmap.class).lock();

    protected final c_2 a_5;
    protected final Context b;

    public j_2(c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide.glide, lifecycle, treeNode, context);
        this.a_5 = glide;
        this.b = context;
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return l(resourceClass);
    }

    public i_2 l(Class resourceClass) {
        return new i_2<>(a_5, this, resourceClass, b);
    }

    public i_2<Bitmap> m() {
        return (i_2<Bitmap>) asBitmap();
    }

    public i_2<Drawable> n() {
        return (i_2<Drawable>) asDrawable();
    }

    public i_2<Drawable> p(Integer resourceId) {
        return (i_2<Drawable>) load(resourceId);
    }

    public i_2<Drawable> w(Integer resourceId) {
        return p(resourceId);
    }

    public i_2<Drawable> v(Uri uri) {
        return (i_2<Drawable>) load(uri);
    }

    public i_2<Drawable> x(String string) {
        return (i_2<Drawable>) load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        s(toSet instanceof e_2 ? (e_2) toSet : (e_2) new e_2().apply(toSet));
    }

    protected void s(e_2 toSet) {
        super.setRequestOptions(toSet);
    }
}
