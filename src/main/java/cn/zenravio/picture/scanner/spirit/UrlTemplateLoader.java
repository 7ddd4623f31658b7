package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * Loads templates from arbitrary {@link URL}s.
 */
public abstract class UrlTemplateLoader implements Inspectable {

    public Boolean useCaches;

    /**
     * Returns null when the name cannot be resolved. findTemplateSource then returns null.
     */
    public abstract URL resolveUrl(String s);

    /**
     * Replaces back slashes with slashes and adds a trailing slash unless the path is empty or already ends with one
     */
    public static String ensureTrailingSlash(String path) {
        // Example: "a\\b" becomes "a/b/". An empty path stays empty.
        path = path.replace('\\', '/');
        if(path.length() > 0 && !path.endsWith("/")) {
            path = path + '/';
        }
        return path;
    }

    @Override
    public Object findTemplateSource(String name) throws IOException {
        final URL u = resolveUrl(name);
        return u == null ? null : new UrlTemplateSource(u, getUseCaches());
    }

    @Override
    public Reader getReader(Object templateSource, String encoding) throws IOException {
        // The source must be an object returned by findTemplateSource. Any other type fails the
        // cast.
        return new InputStreamReader(((UrlTemplateSource) templateSource).getInputStream(), encoding);
    }

    @Override
    public long getLastModified(Object templateSource) {
        return ((UrlTemplateSource) templateSource).lastModified();
    }

    /**
     * Closes the stream that getReader opened from this source.
     */
    @Override
    public void closeTemplateSource(Object templateSource) throws IOException {
        ((UrlTemplateSource) templateSource).close();
    }

    /**
     * The use-caches setting passed to template sources; <code>null</code> by default.
     */
    public Boolean getUseCaches() {
        return useCaches;
    }

    /**
     * Sets the use-caches setting; <code>null</code> is allowed.
     */
    public void setUseCaches(Boolean useCaches) {
        this.useCaches = useCaches;
    }
}
