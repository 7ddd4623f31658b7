/*
 * Builds request and configuration objects: requests wrap the URL and key pair in a
 * CredentialEntry, and configs get 60000 for both timeouts, 20 concurrent requests and 2 error
 * retries.
 */
package cn.zenravio.picture.scanner.spirit;

public class HttpFactory {
    public static HttpRequest createRequest(String url, String appKey, String appSecret) {
        return new CredentialEntry(url,appKey,appSecret);
    }

    public static HttpConfig createHttpConfig() {
        HttpConfig config = new HttpConfig();
        config.setConnectionTimeout(60*1000);
        config.setSocketTimeout(60*1000);
        config.setMaxConcurrentRequest(20);
        config.setMaxErrorRetry(2);
        return config;
    }
}
