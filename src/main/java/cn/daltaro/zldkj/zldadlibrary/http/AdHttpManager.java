/*
 * Builds the one OkHttpClient used for ad requests and creates the Retrofit AdApis service on it.
 * The client gets a 50 MB disk cache, cookies persisted in shared preferences and fixed timeouts.
 * It also gets one interceptor that rewrites the host and switches cache policy by connectivity,
 * and RetrofitUrlManager wraps the builder last. provideApi binds that client to the base URL from
 * ZldApiConfig, with RxJava2 call adapting and AdJsonConverterFactory.
 */
package cn.daltaro.zldkj.zldadlibrary.http;

import cn.daltaro.zldkj.zldadlibrary.AdConstants;
import cn.daltaro.zldkj.zldadlibrary.ZldADInitializer;
import cn.daltaro.zldkj.zldadlibrary.ZldApiConfig;
import cn.daltaro.zldkj.zldadlibrary.http.api.AdApis;
import cn.daltaro.zldkj.zldadlibrary.http.converter.AdJsonConverterFactory;
import cn.misatix.data.http.core.config.HttpConstants;

import com.blankj.utilcode.util.NetworkUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AdHttpManager {

    private OkHttpClient client;

    private static AdHttpManager instance;

    private AdHttpManager() {
        // The client is built once per manager, so the cache, cookie jar and connection pool are
        // shared by every AdApis created here.
        client = provideClient(okHttpBuilderProvider());
    }

    public static AdHttpManager getInstance() {
        synchronized (AdHttpManager.class) {
            if (instance == null) {
                instance = new AdHttpManager();
            }
            return instance;
        }
    }

    private OkHttpClient.Builder okHttpBuilderProvider() {
        return new OkHttpClient.Builder();
    }


    private Retrofit.Builder retrofitBuilderProvider() {
        return new Retrofit.Builder();
    }

    /**
     * 获取 okHttp 并增加 RetrofitUrlManager 支持
     */
    private OkHttpClient provideClient(OkHttpClient.Builder builder) {

        /**
         * 设置缓存目录，50M
         */
        File cacheFile = new File(AdConstants.PATH_CACHE);
        // 1024 * 1024 * 50 = 52,428,800 bytes, kept under AdConstants.PATH_CACHE.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50); //50Mb


        //拦截器
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The host rewrite comes first, so the forced-cache choice below and the request
                // sent onward both use the rewritten URL.
                Request request = toHostSetting(chain.request());
                //没网情况下强制使用缓存
                if (!NetworkUtils.isConnected()) {
                    // Offline, FORCE_CACHE makes OkHttp answer only from the cache; with no stored
                    // entry it yields a 504 response instead of touching the network.
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                //根据上面缓存策略获取数据用于处理
                Response response = chain.proceed(request);
                // Connectivity is read again after proceed, so a network change during the call
                // decides which header set is written.
                if (NetworkUtils.isConnected()) {  //有网时无论如何获取最新数据,只需要下面的一个设置缓存在多长时间即可
                    //可以自行设置缓存时间
                    int maxAge = 0;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                            .removeHeader("Pragma")//清除 Pragma 头信息
                            .build();
                } else {
                    // The rewritten header allows staleness up to 60 * 60 * 24 * 28 = 2,419,200
                    // seconds.
                    int maxTimeOut = 60 * 60 * 24 * 28;//四周
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxTimeOut)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        };

        /**
         * 设置拦截器
         */
        builder.addNetworkInterceptor(interceptor);
        // The same interceptor instance runs at both levels. As a network interceptor it sees only
        // requests that reach the network; as an application interceptor it sees every call,
        // including cache hits.
        builder.addInterceptor(interceptor);

        /**
         * 设置缓存
         */
        builder.cache(cache);

        /**
         * 超时时间
         * 连接超时连接失败
         */
        builder.connectTimeout(10, TimeUnit.SECONDS);

        /**
         * 读取超时读取伺服器回应逾时
         */
        builder.readTimeout(20, TimeUnit.SECONDS);

        /**
         * 写入超时写入请求逾时
         */
        builder.writeTimeout(20, TimeUnit.SECONDS);

        /**
         * 错误重连
         * 设置是否自动重新连接失败的网路请求
         */
        builder.retryOnConnectionFailure(true);

        /**
         * 为 OkHttp 添加 Cookie 自动化管理工具
         */
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ZldADInitializer.getApp())));

        // RetrofitUrlManager.with installs its interceptor on the builder before build, so runtime
        // base-URL switching applies to this client.
        return RetrofitUrlManager.getInstance().with(builder).build();

    }

    /**
     * With the HttpConstants.HOST_PROPERTY setting, the request goes to that server (path and query
     * kept), read at each request.
     */
    private static Request toHostSetting(Request request) {
        return request.newBuilder().url(HttpConstants.onHostSetting(request.url())).build();
    }

    private Retrofit createRetrofit(
            Retrofit.Builder builder,
            OkHttpClient okHttpClient,
            String url
    ) {

        return builder.baseUrl(url)
                .client(okHttpClient)
                //增加返回值为 Obsevable 的支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //增加自定义 Json 转换的支持
                .addConverterFactory(AdJsonConverterFactory.create())
                .build();
    }


    public AdApis provideApi() {

        // Each call builds a fresh Retrofit and service proxy over the shared client, reading the
        // base URL from ZldApiConfig at that moment.
        Retrofit retrofit = createRetrofit(retrofitBuilderProvider(), client, ZldApiConfig.getInstance().getZldApiUrl());

        return retrofit != null ? retrofit.create(AdApis.class) : null;

    }


}
