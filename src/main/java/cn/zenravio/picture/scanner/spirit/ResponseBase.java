/*
 * Base holder for a response's content type, length, headers and body stream, keeping headers in a
 * case-insensitive map so lookups ignore the case of header names.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.common.utils.CaseInsensitiveHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class ResponseBase {

    public String contentType;

    public long contentLength;

    public Map<String, String> headers = new CaseInsensitiveHashMap<String, String>();

    public InputStream content;

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Closes the body and clears the reference, so a second close does nothing.
     */
    public void close() throws IOException {
        if (content != null) {
            content.close();
            content = null;
        }
    }

    public InputStream getContent() {
        return content;
    }

    public long getContentLength() {
        return contentLength;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * Clears the existing case-insensitive map and copies the given entries into it rather than
     * keeping the caller's map, so lookups stay case-insensitive and later changes to the argument
     * are not seen.
     */
    public void setHeaders(Map<String, String> headers) {
        if (this.headers == null)
            this.headers = new CaseInsensitiveHashMap<String, String>();
        if (this.headers != null && this.headers.size() > 0)
            this.headers.clear();
        this.headers.putAll(headers);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
