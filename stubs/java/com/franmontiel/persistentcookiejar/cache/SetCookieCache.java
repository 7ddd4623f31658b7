/* Stand-in for PersistentCookieJar's SetCookieCache (com.github.franmontiel), not served here: cookies in memory, one per name, domain and path. */
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private static String key(Cookie c) {
        return c.name() + "|" + c.domain() + "|" + c.path() + "|" + c.secure() + "|" + c.hostOnly();
    }

    public synchronized void addAll(Collection<Cookie> list) {
        for (Cookie c : list) cookies.put(key(c), c);
    }

    public synchronized void removeAll(Collection<Cookie> list) {
        for (Cookie c : list) cookies.remove(key(c));
    }

    public synchronized List<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }

    public synchronized void clear() {
        cookies.clear();
    }
}
