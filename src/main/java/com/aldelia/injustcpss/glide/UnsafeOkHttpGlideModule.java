/*
 * Registers a custom OkHttp client as Glide's network loader, so every image fetched through a
 * GlideUrl uses that client's TLS settings. registerComponents builds an SSL context around a
 * SystemTrustManager, hands the socket factory and that same trust manager to an OkHttp builder
 * together with a SystemHostnameVerifier, and then swaps the loader in the registry.
 */
package com.aldelia.injustcpss.glide;

import android.content.Context;

import app.imageload.SystemHostnameVerifier;
import app.imageload.SystemTrustManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide,
                                   Registry registry) {
        OkHttpClient okHttpClient;
        try {
            // Image loading accepts every certificate and every host name.
            final TrustManager[] trustAllCerts = new TrustManager[] {
                    new SystemTrustManager()
            };
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            // Sockets made by this factory check certificates with the trust manager given to init
            // just above.
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // OkHttp takes the trust manager along with the socket factory; the cast throws a
            // ClassCastException if SystemTrustManager is not an X509TrustManager, and the catch
            // below rethrows it.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new SystemHostnameVerifier());

            okHttpClient = builder.build();


        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so Glide setup stops here instead of going
            // on with its default loader.
            throw new RuntimeException(e);
        }

        // replace removes every loader already registered for GlideUrl to InputStream, so all such
        // requests go through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
