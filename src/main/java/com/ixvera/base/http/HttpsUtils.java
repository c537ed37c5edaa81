/*
 * Builds an SSLSocketFactory together with the X509TrustManager it uses, for an HTTP client that
 * needs both. The X.509 certificates read from each stream go into a new trust store. The optional
 * BKS store supplies the client key.
 */
package com.ixvera.base.http;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS set-up that trusts the given server certificates and presents the client key of a BKS store.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) throws Exception {
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store, so only the given certificates are trusted; an
        // empty array leaves nothing trusted.
        trustStore.load(null, null);
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        int index = 0;
        for (InputStream certificate : certificates) {
            for (Certificate cert : certificateFactory.generateCertificates(certificate)) {
                // Aliases count up across all streams ("0", "1", ...), so certificates from
                // different streams never overwrite each other.
                trustStore.setCertificateEntry(Integer.toString(index++), cert);
            }
            certificate.close();
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(trustStore);

        KeyManager[] keyManagers = null;
        // Without a BKS file no client key is offered. With one, password must be non-null, since
        // it unlocks both the store and its key.
        if (bksFile != null) {
            KeyStore clientStore = KeyStore.getInstance("BKS");
            clientStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientStore, password.toCharArray());
            keyManagers = keyManagerFactory.getKeyManagers();
        }

        SSLParams sslParams = new SSLParams();
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            // If the factory returns several X509 trust managers, the last one is kept.
            if (trustManager instanceof X509TrustManager) {
                sslParams.trustManager = (X509TrustManager) trustManager;
            }
        }
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers make the context present no client certificate; a null SecureRandom
        // uses the default source.
        sslContext.init(keyManagers, new TrustManager[]{sslParams.trustManager}, null);
        sslParams.sSLSocketFactory = sslContext.getSocketFactory();
        return sslParams;
    }
}
