/*
 * Builds the shared HTTP stack for the web service: an OkHttp client with fixed timeouts,
 * connection retry and a logging interceptor, wrapped by a Retrofit instance that turns
 * ServiceStore's declared methods into requests. getInstance creates the object lazily with
 * double-checked locking. The constructor runs init, which fills the three public fields in order:
 * the client, then Retrofit, then ServiceStore. Retrofit converts replies with the first
 * registered converter factory that accepts the type.
 */
package com.torlaza.electromobilez.net;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class NetWorkForWebService {

    public OkHttpClient mClient;

    public Retrofit mRetrofit;

    public ServiceStore mServiceStore;

    private static NetWorkForWebService network;

    /**
     * BASIC logs only the request and response lines, not headers or bodies.
     */
    private static HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;

    /**
     * Shared by every client built here; each line goes to Logcat at error priority under the tag
     * logging.
     */
    private static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.e("logging", "message:" + message);
        }
    });

    /**
     * Timeouts in seconds, applied in init; a read that waits longer than 20 seconds fails the
     * call.
     */
    public static final int READ_TIMEOUT = 20;

    public static final int WRITE_TIMEOUT = 10;

    public static final int CONNECT_TIMEOUT = 10;

    private NetWorkForWebService() {
        init();
    }

    public static NetWorkForWebService getInstance() {
        if (network == null) {
            synchronized (NetWorkForWebService.class) {
                if (network == null) {
                    network = new NetWorkForWebService();
                }
            }
        }
        return network;
    }

    private void init() {
        AnnotationStrategy strategy = new AnnotationStrategy();
        Persister persister = new Persister(strategy);

        OkHttpClient.Builder builder
                = new OkHttpClient.Builder();
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        // Lets OkHttp quietly retry a request after certain connection failures.
        builder.retryOnConnectionFailure(true);

        mClient = generateLogging(builder);

        // Retrofit asks converter factories in the order added and uses the first that accepts a
        // type, so String results go through the scalars converter and other types through the
        // Gson one.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(RxGsonConverterFactoryForWS.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create(persister))
                .client(mClient)
                .build();

        // Creates the proxy that turns each ServiceStore method into an HTTP call through this
        // Retrofit instance.
        mServiceStore = mRetrofit.create(ServiceStore.class);
    }

    /**
     * 日志拦截器
     *
     * @param builder builder
     * @return OkHttpClient
     */
    private static OkHttpClient generateLogging(OkHttpClient.Builder builder) {
        // Sets the level on the static interceptor itself, so the change affects every client that
        // shares it.
        interceptor.setLevel(level);
        return builder.addInterceptor(interceptor).build();
    }

    /**
     * 异步网络请求回调
     *
     */
    public interface RequestCallBack {
        public void onSuccess(String result);

        public void onError(String errorMsg);
    }


}
