/*
 * Subclasses j_2 so that its request-building methods return ImageRequestBuilder objects. The l
 * override is the only place shown that constructs a builder. p, loadUri, loadResourceId and
 * loadString start from n() and then set a model, while m starts from l(Bitmap.class) and applies
 * options. Options passed to s are converted to ImageRequestOptions before they reach the
 * superclass.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import i.b.a.i_2;
import i.b.a.j_2;
import i.b.a.p.h_2;
import i.b.a.p.m_2;

/**
 * Request manager whose load calls return {@link ImageRequestBuilder}s.
 */
public class ImageRequestManager extends j_2 {

    @Override
    @NonNull
    @CheckResult
    public i_2 l(
            @NonNull Class resourceClass) {
        // Each builder made here gets the inherited a_5 and b fields and is tied to this manager
        // instance.
        return new ImageRequestBuilder<>(a_5, this, resourceClass, b);
    }

    @Override
    public ImageRequestBuilder<Drawable> n() {
        return (ImageRequestBuilder<Drawable>) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> p(@Nullable Integer resourceId) {
        // Identical to loadResourceId; both set the model through ImageRequestBuilder.K.
        return (ImageRequestBuilder<Drawable>) n().K(resourceId);
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) n().J(uri);
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadResourceId(@Nullable Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) n().K(resourceId);
    }


    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadString(@Nullable String string) {
        // A null string is passed on, and M stores it unchanged.
        return (ImageRequestBuilder<Drawable>) n().M(string);
    }

    public ImageRequestManager(@NonNull i.b.a.c_2 glide,
                               @NonNull h_2 lifecycle,
                               @NonNull m_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Bitmap> m() {
        // Builds a Bitmap-typed builder and applies the static j_2.l options to it through C_2.
        return (ImageRequestBuilder<Bitmap>) l(Bitmap.class).C_2(j_2.l);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void s(@NonNull i.b.a.s.e_2 toAdd) {
        // Options of another type are copied into a new ImageRequestOptions.
        super.s(toAdd instanceof ImageRequestOptions
                ? (ImageRequestOptions) toAdd : new ImageRequestOptions().a(toAdd));
    }
}
