/*
 * Caches one MetaDescriptor obtained from the abstract supply() and hands it out, fetching a fresh
 * one when none is held or its expiration, compared in seconds, is near.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.ClientException;

public abstract class CachedTokenProvider implements HttpRequest {

    public volatile MetaDescriptor cached;

    public MetaDescriptor getToken() {
        return cached;
    }

    // refreshes the token when missing or within 300 seconds of its expiration
    public synchronized MetaDescriptor getValidToken() throws ClientException {
        if (cached == null || TimeUtils3.currentTimeMillis() / 1000 > cached.getExpiration() - 300) {
            if (cached != null) {
                LogConfig.e("token expired! current time: " + TimeUtils3.currentTimeMillis() / 1000 + " token expired: " + cached.getExpiration());
            }
            // If supply() throws, the previous token stays cached and the exception reaches the
            // caller.
            cached = supply();
        }
        return cached;
    }

    @Override
    public abstract MetaDescriptor supply() throws ClientException;
}
