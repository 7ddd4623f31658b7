package cn.misatix.data.http.core.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.misatix.data.http.core.config.HttpConstants;
import cn.misatix.data.http.core.http.api.Apis;
import cn.misatix.data.http.core.http.converter.JsonConverterFactory;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the OkHttp client and Retrofit service of the app server API (Apis). The base URL is
 * Apis.HOST unless the HttpConstants.HOST_PROPERTY setting names another server; with the setting,
 * every request (also those for the Baidu/NWDN/ID-photo hosts) is sent to that server.
 */
public class HttpManager {

    private static HttpManager instance;

    private final OkHttpClient client;

    private HttpManager() {
        client = provideClient(new OkHttpClient.Builder());
    }

    public static HttpManager getInstance() {
        synchronized (HttpManager.class) {
            if (instance == null) {
                instance = new HttpManager();
            }
            return instance;
        }
    }

    /** Drops the built client and API, so the next getInstance reads the settings again. */
    public static void reset() {
        synchronized (HttpManager.class) {
            instance = null;
        }
    }

    public static String baseUrl() {
        return HttpConstants.hostOr(Apis.HOST);
    }

    private OkHttpClient provideClient(OkHttpClient.Builder builder) {
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        OkHttpClient.Builder withDomains = RetrofitUrlManager.getInstance().with(builder);
        // Runs after the Domain-Name rewrite, so it also catches the named hosts.
        withDomains.addInterceptor(new HostOverrideInterceptor());
        return withDomains.build();
    }

    public Apis provideApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .build();
        return retrofit.create(Apis.class);
    }

    /** Sends a request to the server of the HOST_PROPERTY setting, keeping its path and query. */
    static final class HostOverrideInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(HttpConstants.onHostSetting(request.url())).build());
        }
    }
}
