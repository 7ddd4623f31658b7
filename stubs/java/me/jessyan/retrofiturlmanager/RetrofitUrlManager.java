/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), which is not served here.
 * Written from the app's calls: getInstance(), putDomain(name, url), with(OkHttpClient.Builder).
 * A request carrying the header "Domain-Name: <name>" is sent to the base URL registered for
 * <name> (scheme, host, port and the base path put in front of the request's path); the header is
 * removed. Requests without the header, or with an unknown name, are left as they are.
 */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (domainName == null || url == null) {
            throw new IllegalArgumentException("bad domain " + domainName + " -> " + domainUrl);
        }
        domains.put(domainName, url);
    }

    public HttpUrl fetchDomain(String domainName) {
        return domainName == null ? null : domains.get(domainName);
    }

    public void removeDomain(String domainName) {
        domains.remove(domainName);
    }

    public void clearAllDomain() {
        domains.clear();
    }

    public int getDomainSize() {
        return domains.size();
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** The request as it is to be sent: rewritten to its named domain when it names one. */
    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name.trim());
        if (domain == null) {
            return newRequest.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder rebuilt = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        // base path of the domain ("/xv/") goes in front of the request's own path
        rebuilt.encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                rebuilt.addEncodedPathSegment(segment);
            }
        }
        for (String segment : url.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                rebuilt.addEncodedPathSegment(segment);
            }
        }
        if (url.encodedPath().endsWith("/") && url.encodedPathSegments().size() > 1) {
            rebuilt.addEncodedPathSegment("");
        }
        return newRequest.url(rebuilt.build()).build();
    }
}
