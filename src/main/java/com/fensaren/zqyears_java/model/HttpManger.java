/*
 * Builds Retrofit service proxies for two backends, an app server (HomeApi) and an image service
 * (BlackImgApi), each read from a system property with a fallback base URL. Every proxy gets its
 * own OkHttpClient, but all clients share one static disk Cache and one static in-memory cookie
 * jar. Application interceptors run in the order added, logging first and then the keep-alive
 * header, before the cache. The network interceptor sits between the cache and the network and
 * rewrites response Cache-Control from the current connectivity check. Each proxy is created on
 * first request and then reused.
 */
package com.fensaren.zqyears_java.model;

import android.util.Log;

import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.model.api.BlackImgApi;
import com.fensaren.zqyears_java.model.api.HomeApi;
import com.fensaren.zqyears_java.utils.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every field and getter is static, so the instance returned by getInstance carries no state of
 * its own.
 */
public class HttpManger {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile HttpManger httpManager;

    /**
     * Static, so every client built here shares the same cookies, keyed only by host name; both
     * methods are synchronized because requests on different threads read and write the one
     * HashMap.
     */
    private static CookieJar cookieJar = new CookieJar() {
        private final Map<String, List<Cookie>> cookieMap = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            String host = url.host();
            List<Cookie> cookies1 = cookieMap.get(host);
            if (cookies1 != null) {
                cookieMap.remove(host);
            }
            // The stored list is replaced, not merged: if host a.example first saves [X] and later
            // saves [Y], only [Y] is sent afterwards.
            cookieMap.put(host, cookies);
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = cookieMap.get(url.host());
            // Hosts with nothing saved get a fresh empty list, so no null ever reaches OkHttp.
            return cookies == null ? new ArrayList<Cookie>() : cookies;
        }
    };
    private static HomeApi homeApi;
    private static BlackImgApi blackImgApi;

    public static HttpManger getInstance() {
        if (httpManager == null) {
            synchronized (HttpManger.class) {
                if (httpManager == null) {
                    httpManager = new HttpManger();
                }
            }
        }
        return httpManager;
    }

    /**
     * The Gson converter turns JSON bodies into the bean classes, and the RxJava2 adapter lets
     * interface methods return Flowable; every call also builds a new OkHttpClient.
     */
    private static Retrofit getRetrofit(String url) {

        return new Retrofit.Builder()
                .baseUrl(url)
                .client(getOkhttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Shared by every client; it is created lazily in getOkhttpClient, which is only reached
     * through the static synchronized getServerApis, so the class lock guards the null check.
     */
    private static Cache cache;

    private static OkHttpClient getOkhttpClient() {
        //设置缓存
        File cacheFile = new File(Constant.PATH_CACHE);
        if (cache == null) {
            // 1024 * 1024 * 100 = 104,857,600 bytes of disk cache under Constant.PATH_CACHE.
            cache = new Cache(cacheFile, 1024 * 1024 * 100);
        }

        // Application interceptors run in registration order, so LoggingInterceptor logs the
        // request before HeaderInterceptor adds Connection; the network interceptor's rewritten
        // headers are what the cache then sees.
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new LoggingInterceptor())
                .addNetworkInterceptor(new HttpManger.Myintercepter())
                .addInterceptor(new HeaderInterceptor())
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        return okhttpClient;
    }

    /**
     * Checks connectivity through SystemUtils before sending and checks it again after the
     * response, so the two branches can disagree if the state changes in between.
     */
    private static class Myintercepter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //无网络时强制使用缓存
            if (!SystemUtils.checkNetWork()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            if (SystemUtils.checkNetWork()) {
                // With max-age=0 every cached response is already stale, so the header value
                // becomes "public ,max-age=0".
                int maxTime = 0;
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ," + "max-age=" + maxTime)
                        .build();
            } else {
                // 28天
                int maxStale = 60 * 60 * 24 * 28;
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    }

    /**
     * Logs each request URL and headers, then the response URL, the elapsed time and the headers,
     * and passes the response through unchanged.
     */
    static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            Log.i("interceptor", String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers().newBuilder().removeAll("api-key").build()));

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            Log.i("Received:", String.format("Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));

            return response;
        }
    }

    /**
     * header() replaces any existing Connection value rather than adding a second one.
     */
    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            request = request.newBuilder()
                    .header("Connection", "keep-alive")
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * The method is already static synchronized on the class, so the inner block takes the same
     * lock again; the proxy is built once and then reused.
     */
    public static synchronized HomeApi getMyApi() {
        if (homeApi == null) {
            synchronized (HttpManger.class) {
                homeApi = getServerApis(System.getProperty("zq.appServer", "https://app-server.example/"), HomeApi.class);
            }
        }
        return homeApi;
    }

    /**
     * Fills the same homeApi field with the same base URL as getMyApi, so whichever getter runs
     * first builds the proxy and both return that one object.
     */
    public static synchronized HomeApi getLoginApi() {
        if (homeApi == null) {
            synchronized (HttpManger.class) {
                homeApi = getServerApis(System.getProperty("zq.appServer", "https://app-server.example/"), HomeApi.class);
            }
        }
        return homeApi;
    }

    public static synchronized BlackImgApi getBlackImgApi() {
        if (blackImgApi == null) {
            synchronized (HttpManger.class) {
                // Retrofit requires the base URL to end in "/", which both fallback values do; a
                // property value without it fails in baseUrl.
                blackImgApi = getServerApis(System.getProperty("zq.imageServer", "https://api.deepai.org/api/"), BlackImgApi.class);
            }
        }
        return blackImgApi;
    }

    /**
     * Each call builds a new Retrofit and client, so the two APIs keep separate connection pools
     * but share the cache and cookies.
     */
    private static synchronized <T> T getServerApis(String url, Class<T> tClass) {
        Retrofit commonRetrofit = getRetrofit(url);
        return commonRetrofit.create(tClass);
    }
}
