package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.aldelia.injustcpss.glide.UnsafeOkHttpGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import app.imageload.ImageRequestManager;
import i.b.a.c_2;
import i.b.a.p.h_2;
import i.b.a.p.m_2;

/**
 * What Glide's annotation processor generates for the app (the build here runs no processor):
 * Glide looks this class up by name, applies the okhttp3 integration and the app's
 * AppGlideModule (UnsafeOkHttpGlideModule), and builds every RequestManager as the app's
 * ImageRequestManager (its GlideRequests), so Glide.with(...) hands those back.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final UnsafeOkHttpGlideModule appGlideModule;

    /**
     * Glide's generated constructor also logs the module it found when debug logging is on; this
     * one logs nothing.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new UnsafeOkHttpGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }

    /** The generated GeneratedRequestManagerFactory, passing Glide's values as the renamed types. */
    static final class GeneratedRequestManagerFactory
            implements RequestManagerRetriever.RequestManagerFactory {

        @Override
        @NonNull
        public RequestManager build(@NonNull Glide glide, @NonNull final Lifecycle lifecycle,
                @NonNull final RequestManagerTreeNode treeNode, @NonNull Context context) {
            // Glide's generated factory passes the lifecycle and tree node straight to the request
            // manager; here each goes through an adapter that forwards every call.
            h_2 renamedLifecycle = new h_2() {
                @Override
                public void addListener(@NonNull LifecycleListener listener) {
                    lifecycle.addListener(listener);
                }

                @Override
                public void removeListener(@NonNull LifecycleListener listener) {
                    lifecycle.removeListener(listener);
                }
            };
            m_2 renamedTreeNode = new m_2() {
                @NonNull
                @Override
                public Set<RequestManager> getDescendants() {
                    return treeNode.getDescendants();
                }
            };
            return new ImageRequestManager(new c_2(glide), renamedLifecycle, renamedTreeNode, context);
        }
    }
}
