/*
 * Request object for an upload through the OSS Android SDK, extending its OSSRequest base and
 * carrying bucket, object key, headers, query parameters, callbacks and either an upload id or an
 * in-memory byte array. Two constructor pairs cover these two shapes, and each pair delegates to a
 * four-argument form that fills fields through the setters. Every field is public and the getters
 * return the stored references as they are, so callers may read or replace state either way.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.model.OSSRequest;

import java.util.Map;

public class OssPutRequest extends OSSRequest {
    public String bucketName;
    public String objectKey;
    public String uploadId;
    /**
     * No constructor sets headers or parameters, so both stay null until setHeaders or
     * setParameters is called.
     */
    public Map<String, String> headers;
    public Map<String, String> parameters;
    public TransferCallback progressCallback;
    public ProgressListener3<OssPutRequest> completionCallback;
    public Task credentialProvider;
    /**
     * Filled only by the byte-array constructors or setContent; the upload-id constructors leave
     * it null, just as the byte-array ones leave uploadId null.
     */
    public byte[] content;

    public OssPutRequest(String bucketName, String objectKey, String uploadId) {
        this(bucketName, objectKey, uploadId, (TransferCallback)null);
    }

    public String getBucketName() {
        return this.bucketName;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public Map<String, String> getParameters() {
        return this.parameters;
    }

    public TransferCallback getProgressCallback() {
        return this.progressCallback;
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public ProgressListener3<OssPutRequest> getCompletionCallback() {
        return this.completionCallback;
    }

    public Task getCredentialProvider() {
        return this.credentialProvider;
    }

    public byte[] getContent() {
        return this.content;
    }

    public String getUploadId() {
        return this.uploadId;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public void setProgressCallback(TransferCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setCompletionCallback(ProgressListener3<OssPutRequest> completionCallback) {
        this.completionCallback = completionCallback;
    }

    public void setCredentialProvider(Task credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    /**
     * Fields are set through the setters rather than directly, so any subclass override of a
     * setter also runs during construction.
     */
    public OssPutRequest(String bucketName, String objectKey, String uploadId, TransferCallback progressCallback) {
        this.setBucketName(bucketName);
        this.setObjectKey(objectKey);
        this.setUploadId(uploadId);
        this.setProgressCallback(progressCallback);
    }

    public OssPutRequest(String bucketName, String objectKey, byte[] content) {
        this(bucketName, objectKey, content, (TransferCallback)null);
    }

    public OssPutRequest(String bucketName, String objectKey, byte[] content, TransferCallback progressCallback) {
        this.setBucketName(bucketName);
        this.setObjectKey(objectKey);
        this.setContent(content);
        this.setProgressCallback(progressCallback);
    }
}
