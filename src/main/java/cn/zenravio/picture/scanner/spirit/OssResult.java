/*
 * Mutable holder for the result of one request: status code, response headers, request id, expiry
 * time and file size. Each value is reachable both as a public field and through a getter and
 * setter. The two Long setters ignore null and 0, so an earlier nonzero value is kept when a later
 * empty one arrives.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Map;

public class OssResult {
    /**
     * Stays 0 until setStatusCode is called.
     */
    public int statusCode;
    //请求返回的response header
    public Map<String, String> responseHeader;
    public String requestId;
    /**
     * Writing this field, or fileSize, directly skips the null-and-zero filtering of the setter.
     */
    public Long expireTime;
    public Long fileSize;

    public Long getExpireTime() {
        return expireTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, String> getResponseHeader() {
        return responseHeader;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setExpireTime(Long expireTime) {
        // A null or 0 argument is ignored and the current value stays, which is null if nothing
        // was ever set; for example, setExpireTime(5L) then setExpireTime(0L) leaves 5.
        if (expireTime == null || expireTime == 0) {
            return;
        }
        this.expireTime = expireTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseHeader(Map<String, String> responseHeader) {
        this.responseHeader = responseHeader;
    }

    public void setFileSize(Long fileSize) {
        // Drops null and 0 just as setExpireTime does, so fileSize keeps its earlier value.
        if (fileSize == null || fileSize == 0) {
            return;
        }
        this.fileSize = fileSize;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // responseHeader must be non-null here, because its toString() is called directly.
        // expireTime and fileSize are left out of the text.
        return String.format("OSSResult<%s>: \nstatusCode:%d,\nresponseHeader:%s,\nrequestId:%s", super.toString(), statusCode, responseHeader.toString(), requestId);
    }

}
