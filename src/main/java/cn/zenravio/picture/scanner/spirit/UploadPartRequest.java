/*
 * Carries the identifiers for uploading one part of a multipart upload on top of the OSS SDK's
 * OSSRequest. Bucket, object key and upload id come through the constructor, while part number and
 * part size stay null until their setters run.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.model.OSSRequest;

public class UploadPartRequest extends OSSRequest {

    /**
     * 文件所属的bucket */

    public String bucketName;


    /**
     * 文件的key */
    public String objectKey;

    /**
     * 本次上传文件的所对应的UploadId。
     */
    public String uploadId;

    /**
     * 上传的Part Number
     */
    public Integer partNumber;

    /**
     * Part的大小
     */
    public Integer partSize;


    /**
     * Assigns through the setters without null or empty checks, so a null argument is stored as
     * given.
     */
    public UploadPartRequest(String bucketName,String objectKey,String uploadId){
        this.setBucketName(bucketName);
        this.setObjectKey(objectKey);
        this.setUploadId(uploadId);

    }

    /**
     * 获取文件所属的Bucket。
     */
    public String getBucketName() {
        return bucketName;
    }

    /**
     * 获取上传Part的Number。
     * */
    public Integer getPartNumber() {
        return partNumber;
    }
    /**
     * 获取要上传的文件的objectKey。
     */
    public String getObjectKey() {
        return objectKey;
    }


    /**
     * 获取Part的大小。
     */
    public Integer getPartSize() {
        return partSize;
    }


    /**
     * 获取本次上传文件的所对应的uploadId。
     */
    public String getUploadId() {
        return uploadId;
    }


    /**
     * 设置bucket。
     * @param bucket bucket名称
     */
    public void setBucketName(String bucket) {
        this.bucketName = bucket;
    }


    /**
     * 设置上传Part的Number。
     * */
    public void setPartNumber(int partNumber) {
        // Takes a primitive int and autoboxes it, so this setter cannot reset the part number to
        // null, unlike setPartSize, which accepts null.
        this.partNumber = partNumber;
    }


    /**
     * 设置要上传的文件的objectKey。
     */
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }


    /**
     * 设置本次上传Part的大小。
     */
    public void setPartSize(Integer partSize) {
        this.partSize = partSize;
    }


    /**
     * 设置上传Part所属的uploadId。
     */
    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }
}
