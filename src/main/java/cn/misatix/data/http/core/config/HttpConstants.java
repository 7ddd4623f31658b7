package cn.misatix.data.http.core.config;

import okhttp3.HttpUrl;

/**
 * Settings of the HTTP layer.
 */
public class HttpConstants {

    /** Server time of the last decoded reply (seconds), kept by the response converters. */
    public static long server_time;

    /**
     * System property naming the base URL of the app server (e.g. "http://127.0.0.1:8080/").
     * When set, every request of the HTTP layer, whatever host it names, goes to that server.
     */
    public static final String HOST_PROPERTY = "zenravio.api.host";

    /**
     * AES key and IV of the "code" request field. The product's own keys are not in the sources;
     * these are the ones this build and its server stand-in share.
     */
    public static final String API_AES_KEY = "zenravioOcrKey16";
    public static final String API_AES_IV = "zenravioOcrIv016";

    /** Key of the ID-photo service (not in the sources; the stand-in accepts any). */
    public static final String ID_PHOTO_KEY = "";

    /** SP key of the NWDN service token. */
    public static final String NWDN_TOKEN_KEY = "nwdn_token";

    /** The base URL requests go to: the HOST_PROPERTY setting, else the given default. */
    public static String hostOr(String defaultHost) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            return defaultHost;
        }
        return host.endsWith("/") ? host : host + "/";
    }

    /** The url moved to the HOST_PROPERTY server (path and query kept), or the url itself without the setting. */
    public static HttpUrl onHostSetting(HttpUrl url) {
        String host = System.getProperty(HOST_PROPERTY);
        HttpUrl target = host == null ? null : HttpUrl.parse(hostOr(host));
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
