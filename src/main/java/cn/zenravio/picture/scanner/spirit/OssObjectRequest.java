/*
 * Carries the bucket name, object key and an optional transfer callback for one object operation,
 * on top of the storage SDK's request base class. The two-argument constructor delegates to the
 * three-argument one with a null callback.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.model.OSSRequest;

public class OssObjectRequest extends OSSRequest {
    public String bucketName;
    public TransferCallback callback;

    public String objectKey;
    /**
     * Has no accessor in this class and starts as false because it is never assigned here.
     */
    public boolean crcEnabled;

    public String getBucketName() {
        return bucketName;
    }
    public TransferCallback getCallback() {
        return callback;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
    public void setCallback(TransferCallback callback) {
        this.callback = callback;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public OssObjectRequest(String bucketName, String objectKey) {
        this(bucketName,objectKey,null);
    }
    /**
     * Assigns through the public setters, so a subclass overriding any of them has its override
     * run during construction.
     */
    public OssObjectRequest(String bucketName, String objectKey,TransferCallback callback) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        setCallback(callback);
    }
}
