/*
 * Builds Retrofit service proxies that run over OkHttp clients set up for this app. Each public
 * factory makes a fresh HttpUtils and asks createOkClient for a client whose interceptor stamps
 * every request with token, version, device, serial and send-time headers. It then registers
 * converters and an RxJava 3 call adapter on a Retrofit builder for the given base URL. The get*
 * shortcuts read their host names from BaseApplication. When HTTPS is requested, pkcs12ToBks turns
 * the bundled client.p12 into an in-memory BKS key store for the SSL parameters. getUrlHost cuts a
 * URL down to scheme, host and port.
 */
package com.ixvera.base.http;

import android.text.TextUtils;

import com.ixvera.base.R;
import com.ixvera.base.app.BaseApplication;
import com.blankj.utilcode.util.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    /**
     * Every factory call overwrites this, so it holds only the most recently built instance.
     */
    private static HttpUtils httpUtils;
    /**
     * The same password opens the p12 file, protects the derived BKS store and guards its private
     * key entry.
     */
    String HTTPS_P12_PASSWORD = "";
    /**
     * Timeouts in seconds, applied in createOkClient: 10 to connect, 30 for each read and each
     * write.
     */
    long CONNECT_TIMEOUT = 10L;
    long WRITE_TIME = 30L;
    long READ_TIME = 30L;
    /**
     * A second gate on the custom SSL socket factory: even when the SSL params loaded,
     * createOkClient installs them only while this is true.
     */
    boolean IS_OPEN_HTTPS = false;


    /**
     * The class lock keeps concurrent callers from interleaving writes to httpUtils. HTTPS setup
     * is chosen when the base URL contains "https" anywhere in the string.
     */
    public static synchronized HttpService createLiteServiceApi(String host_name) {
        httpUtils = new HttpUtils();
        OkHttpClient client = httpUtils.createOkClient(host_name.contains("https"), true, false);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/", and the output of getUrlHost
        // always ends that way.
        builder.baseUrl(host_name);
        // Retrofit asks converter factories in the order they were registered and uses the first
        // one that returns a converter, so NoBodyConvertFactory gets first refusal ahead of the
        // Gson-based factory.
        builder.addConverterFactory(NoBodyConvertFactory.create());
        builder.addConverterFactory(MyGsonConverterGzipFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.client(client);
        return builder.build().create(HttpService.class);
    }

    /**
     * With no converter factories registered, only types Retrofit converts natively, such as
     * ResponseBody, can be used as request bodies or results.
     */
    public static synchronized HttpService createNoConverterLiteServiceApi(String host_name) {
        httpUtils = new HttpUtils();
        OkHttpClient client = httpUtils.createOkClient(host_name.contains("https"), true, false);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(host_name);
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.client(client);
        return builder.build().create(HttpService.class);
    }

    public static synchronized HttpUploadService createLiteUploadServiceApi(String host_name) {
        httpUtils = new HttpUtils();
        // The upload client passes false for the logging flag and uses the plain
        // GsonConverterFactory, so its responses skip the gzip fallback converter.
        OkHttpClient client = httpUtils.createOkClient(host_name.contains("https"), false, false);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(host_name);
        builder.addConverterFactory(NoBodyConvertFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.client(client);
        return builder.build().create(HttpUploadService.class);
    }

    public static synchronized HttpDownService createLiteDownServiceApi(String host_name) {
        httpUtils = new HttpUtils();
        OkHttpClient client = httpUtils.createOkClient(host_name.contains("https"), true, false);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(host_name);
        builder.addConverterFactory(NoBodyConvertFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.client(client);
        return builder.build().create(HttpDownService.class);
    }

    /**
     * Returns null if any step throws, for example when the raw certificate or the client.p12
     * asset is missing. All four factories in this class pass false for isGzip, so none of their
     * clients adds the accept-encoding header.
     */
    public OkHttpClient createOkClient(boolean isOpenHttps, boolean isNeedLogger, boolean isGzip) {
        try {
            HttpsUtils.SSLParams sslParams = null;
            if (isOpenHttps) {
                // The server certificate from the raw resource and the converted client key store
                // together form the two-way TLS material.
                InputStream certificate = BaseApplication.getInstance().getResources().openRawResource(R.raw.server);
                InputStream p12InputStream = BaseApplication.getInstance().getAssets().open("client.p12");
                final InputStream keyStream = pkcs12ToBks(p12InputStream, HTTPS_P12_PASSWORD);
                sslParams = HttpsUtils.getSslSocketFactory(new InputStream[]{certificate}, keyStream, HTTPS_P12_PASSWORD);
            }
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The interceptor runs on each request, so the token is read at send time, and a token
            // set after the client was built is still sent.
            builder.addInterceptor(chain -> {
                Request.Builder builderRequest = chain.request().newBuilder();
                if (isGzip) {
                    builderRequest.addHeader("accept-encoding", "gzip");
                }
                // The user-token header is left off entirely when the token is null or empty.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getToken()))
                    builderRequest.addHeader("user-token", BaseApplication.getInstance().getToken());
                builderRequest.addHeader("version", BaseApplication.getInstance().getAppVersionCode());
                builderRequest.addHeader("device", "0");
                builderRequest.addHeader("accept-serial", "YOUR_ACCEPT_SERIAL");
                // Milliseconds since the epoch, as a decimal string taken when the request is
                // sent.
                builderRequest.addHeader("sendTime", TimeUtils.getNowMills() + "");
                return chain.proceed(builderRequest.build());
            });
            // 设置超时
            builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout(READ_TIME, TimeUnit.SECONDS);
            builder.writeTimeout(WRITE_TIME, TimeUnit.SECONDS);
            // The custom factory is installed only when the factory, the trust manager and
            // IS_OPEN_HTTPS are all present; otherwise the platform default TLS setup is used.
            if (sslParams != null && sslParams.trustManager != null && sslParams.sSLSocketFactory != null && IS_OPEN_HTTPS) {
                builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
                return builder.build();
            } else {
                return builder.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each call builds a new client and proxy, so callers that want to reuse connections must keep
     * the returned service.
     */
    public synchronized static HttpService getHttpServerAPi() {
        return createLiteServiceApi(BaseApplication.getInstance().getHostName());
    }

    public synchronized static HttpUploadService getHttpUploadServerApi() {
        return createLiteUploadServiceApi(BaseApplication.getInstance().getUploadHostName());
    }

    /**
     * Not synchronized itself, but it delegates to the synchronized createLiteDownServiceApi.
     */
    public static HttpDownService getHttpDownLoadService() {
        return createLiteDownServiceApi(BaseApplication.getInstance().getDownHostName());
    }

    /**
     * Re-packages the key and certificate of a PKCS12 stream as a serialized BKS store in memory,
     * or returns null if anything fails.
     */
    protected InputStream pkcs12ToBks(InputStream p12InputStream, String pkcs12Password) {
        char[] password = pkcs12Password.toCharArray();
        try {
            KeyStore p12 = KeyStore.getInstance("PKCS12");
            p12.load(p12InputStream, password);
            Enumeration<String> e = p12.aliases();
            // A p12 with no entries throws here, is caught below and ends in a null result.
            if (!e.hasMoreElements()) {
                throw new Exception("pkcs12 file not contain a alias");
            }
            //获取p12证书的别名
            String alias = e.nextElement();
            // Only the first alias is copied; any further entries in the p12 file are dropped.
            java.security.cert.Certificate cert = p12.getCertificate(alias);
            java.security.Key key = p12.getKey(alias, password);
            //创建一个bks证书库
            KeyStore bks = KeyStore.getInstance("BKS");
            // Loading from a null stream creates an empty store that can then be filled.
            bks.load(null, password);
            // The chain stored with the key is just this one certificate, under the same alias and
            // password as in the p12 file.
            bks.setKeyEntry(alias, key, password, new java.security.cert.Certificate[]{cert});
            //导出内存
            final ByteArrayOutputStream bkStream = new ByteArrayOutputStream();
            bks.store(bkStream, password);
            return new ByteArrayInputStream(bkStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A URL with protocol http, host h, port 8080 and path /a/b gives http, "://", h, ":8080" and
     * "/". Without an explicit port the ":port" part is left out, and a malformed URL is returned
     * unchanged.
     */
    public static String getUrlHost(String url) {
        try {
            URL u = new URL(url);
            // getPort gives -1 only when the URL names no port, so an explicit default port such
            // as 443 is kept in the result.
            if (u.getPort() == -1) {
                return u.getProtocol() + "://" + u.getHost() + "/";
            } else
                return u.getProtocol() + "://" + u.getHost() + ":" + u.getPort() + "/";
        } catch (MalformedURLException mue) {
            mue.printStackTrace();
        }
        return url;
    }

}
