/*
 * Supplies an HttpConfig with 60000 connection and socket timeouts, 20 max connections and 2 error
 * retries, and wraps ak, sk and token in a CredentialEntry.
 */
package cn.zenravio.picture.scanner.spirit;

public class RequestFactory {

    public static HttpConfig createConfig(){
        HttpConfig config = new HttpConfig();
        config.setConnectionTimeout(60 * 1000);
        config.setSocketTimeout(60 * 1000);
        config.setMaxConnections(20);
        config.setMaxErrorRetry(2);
        return config;
    }

    public static HttpRequest newRequest(String ak, String sk, String token) {
        return new CredentialEntry(ak,sk,token);
    }
}
