/*
 * Holds the object key, upload ID and maximum part count for an OSS parts-list request, in public
 * fields with matching getters and setters.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.model.OSSRequest;

/**
 * 功能：OSS 一个对象中的所有已经上传的Part；
 */
public class PartsListRequest extends OSSRequest {

    /*最大分片数目*/
    public static final int DEFAULT_MAX_PARTS = 1000;
    /* Object多片上传作为全局唯一标识*/
    public String uploadId;
    /*Object的Key*/
    public String objectKey;
    /*列举分片请求的最大列举值*/
    public Integer maxParts;

    /**
     * Leaves all three fields null; the other constructors give maxParts a default instead.
     */
    public PartsListRequest() {
    }

    public String getUploadId() {
        return this.uploadId;
    }

    public Integer getMaxParts() {
        return this.maxParts;
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setMaxParts(Integer maxParts) {
        this.maxParts = maxParts;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public PartsListRequest(String objectKey) {
        this(objectKey, null);
    }

    public PartsListRequest(String objectKey, String uploadId) {
        // Defaults maxParts to DEFAULT_MAX_PARTS / 10, that is 1000 / 10 = 100; the one-argument
        // form reaches here with a null uploadId.
        this(objectKey, uploadId, DEFAULT_MAX_PARTS / 10);
    }

    public PartsListRequest(String objectKey, String uploadId, Integer maxParts) {
        this.objectKey = objectKey;
        this.uploadId = uploadId;
        this.maxParts = maxParts;
    }
}
