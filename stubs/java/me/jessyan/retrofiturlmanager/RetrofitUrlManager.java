/* Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), not served here: only the members the app calls. Requests marked with a "Domain-Name" header go to the base URL put for that name; when the setting "app.backend.url" is set (the backend stand-in), every request goes there instead. */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";
    /** The setting that points every host at the backend stand-in. */
    public static final String BACKEND_SETTING = "app.backend.url";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String name, String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (name != null && parsed != null) {
            domains.put(name, parsed);
        }
    }

    public HttpUrl fetchDomain(String name) {
        return domains.get(name);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public Request processRequest(Request request) {
        Request.Builder nb = request.newBuilder();
        HttpUrl url = request.url();
        String name = request.header(DOMAIN_NAME);
        if (name != null) {
            nb.removeHeader(DOMAIN_NAME);
            HttpUrl base = domains.get(name);
            if (base != null) {
                url = rebase(url, base);
            }
        }
        String backend = System.getProperty(BACKEND_SETTING);
        HttpUrl backendUrl = backend == null ? null : HttpUrl.parse(backend);
        if (backendUrl != null) {
            url = rebase(url, backendUrl);
        }
        return nb.url(url).build();
    }

    private static HttpUrl rebase(HttpUrl url, HttpUrl base) {
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
