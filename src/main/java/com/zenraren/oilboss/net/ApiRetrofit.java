/*
 * Builds one shared Retrofit client that turns ApiService's annotated methods into HTTP calls
 * returning RxJava 2 Observables with Gson-decoded bodies. Every request passes through an
 * interceptor that adds the stored token as a header, times the call, logs the formatted body and
 * hands on a rebuilt response. getInstance creates the single instance lazily, and callers then
 * reach the endpoints through getApiService.
 */
package com.zenraren.oilboss.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.utils.JsonUtil;
import com.zenraren.oilboss.utils.LogUtil;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {

    private static volatile ApiRetrofit apiRetrofit;
    /**
     * Read once per instance from the system property, falling back to the default when the
     * property is unset; Retrofit's baseUrl rejects a malformed value.
     */
    private String BASE_SERVER_URL = System.getProperty("oilboss.baseUrl", "https://api.fuelstation.example");

    private Retrofit retrofit;
    private ApiService apiServer;
    private Interceptor interceptor = chain -> {
        Request request = chain.request().newBuilder().addHeader("jwtToken", SharedPreferenceUtil.getString(OilBossApp.getAppLication().getApplicationContext(), "token")).build();
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long elapsed = System.currentTimeMillis() - t1;
        // string() reads the body to the end and so consumes it; the rebuild below wraps the
        // buffered text in a new body of the same content type so the Gson converter still gets
        // data to parse. The whole body is held in memory.
        String content = response.body().string();
        MediaType contentType = response.body().contentType();
        LogUtil.d("请求路径：" + request.url() + "\n请求方法" + request.method() +
                "\n返回内容" + JsonUtil.formatJson(content) +
                "\n-------请求结束------" + elapsed + "毫秒");
        response = response.newBuilder()
                .body(ResponseBody.create(contentType, content))
                .build();
        return response;
    };
    /**
     * Field initializers run before the constructor body, so this client and its interceptor exist
     * before Retrofit is built with it. The pool keeps at most 5 idle connections, each alive for
     * 1 second.
     */
    private OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
            .build();

    public ApiRetrofit() {
        // Dates map to and from the "yyyy-MM-dd HH:mm:ss" pattern, and serializeNulls writes null
        // fields into request JSON rather than dropping them.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        apiServer = retrofit.create(ApiService.class);
    }

    /**
     * 获取ApiRetrofit单例
     */
    public static ApiRetrofit getInstance() {
        // The field is volatile, so a thread skipping the lock still sees a fully built instance;
        // the second check stops two threads that both passed the first from building two.
        if (apiRetrofit == null) {
            synchronized (ApiRetrofit.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new ApiRetrofit();
                }
            }
        }
        return apiRetrofit;
    }

    /**
     * 一个简单的Cache
     */
    private static Cache provideCache() {
        // Returns null when the cache directory cannot be used, after logging.
        Cache cache = null;
        try {
            cache = new Cache(new File(OilBossApp.getAppLication().getCacheDir(), "http-cache"),
                    10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.e("cache", "Could not create Cache!");
        }
        return cache;
    }


    /**
     * 获得ApiService实例
     */
    public ApiService getApiService() {
        return apiServer;
    }
}
