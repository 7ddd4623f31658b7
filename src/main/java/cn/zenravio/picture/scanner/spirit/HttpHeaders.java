/*
 * Collects standard HTTP header field names as string constants, so callers share one spelling
 * instead of repeating literals.
 */
package cn.zenravio.picture.scanner.spirit;

public interface HttpHeaders {
    
    /**
     * Interface fields are implicitly public, static and final, so the written static final
     * modifiers change nothing; HTTP matches header names case-insensitively, and these are the
     * usual capitalised forms.
     */
    static final String AUTHORIZATION = "Authorization";
    static final String CACHE_CONTROL = "Cache-Control";
    static final String CONTENT_DISPOSITION = "Content-Disposition";
    static final String CONTENT_ENCODING = "Content-Encoding";
    static final String CONTENT_LENGTH = "Content-Length";
    static final String CONTENT_MD5 = "Content-MD5";
    static final String CONTENT_TYPE = "Content-Type";
    static final String DATE = "Date";
    static final String ETAG = "ETag";
    static final String EXPIRES = "Expires";
    static final String HOST = "Host";
    static final String LAST_MODIFIED = "Last-Modified";
    static final String RANGE = "Range";
    static final String LOCATION = "Location";
    static final String USER_AGENT = "User-Agent";
}
