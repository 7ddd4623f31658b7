/*
 * OSS request that carries one object key, set through the setter during construction.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.model.OSSRequest;

/**
 * 包含对象键的 {@link OSSRequest}。
 */
public class ObjectKeyRequest extends OSSRequest {
    /**
     * Public and mutable, so it can change after construction; nothing rejects a null or empty
     * key.
     */
    public String objectKey;

    public ObjectKeyRequest(String objectKey) {
        this.setObjectKey(objectKey);
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
