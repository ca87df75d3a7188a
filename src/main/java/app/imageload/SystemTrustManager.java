/*
 * Implements X509TrustManager as a thin wrapper whose three methods call one stored platform
 * manager. That manager is found once per instance while the field is initialised, so constructing
 * this class fails with IllegalStateException if the factory cannot be built or offers no X509
 * manager.
 */
package app.imageload;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SystemTrustManager implements X509TrustManager {

        // Certificate checks are handed to the platform's default trust manager.
        private final X509TrustManager delegate = platformTrustManager();

        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // With a null KeyStore, the factory uses the system's default trust store.
                factory.init((KeyStore) null);
                // The first X509TrustManager in the returned array is used, and any others are
                // skipped.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // The checked exception is wrapped in an unchecked one, so the field initialiser
                // that calls this method needs no throws clause.
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType)
                throws CertificateException {
            delegate.checkClientTrusted(certs, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType)
                throws CertificateException {
            delegate.checkServerTrusted(certs, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
}
