/*
 * Carries the options for one object-listing call as plain fields with getters and setters; only
 * setMaxKeys checks its input. The shorter constructors feed into the five-argument one, which
 * routes values through the setters. As a result, a maxKeys given there is range-checked, and
 * encodingType is left null.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alibaba.sdk.android.oss.model.OSSRequest;

/**
 * 桶或者某一个文件夹下所有文件列举
 */
public class ObjectListRequest extends OSSRequest {
    public static final int MAX_KEYS = 1000; // 最大可以成功获取1000个

    // 存储空间名称
    public String bucketName;
    // 指定Object名字前缀，只列举含有相同前缀的Object
    public String prefix = null;
    // 设置本次List从哪里开始，列举marker之后的Object
    public String marker = null;
    // 指定分组的分割字符
    public String delimiter = null;
    // 设置本次列举返回Object的最大个数
    public Integer maxKeys = null;
    // 编码方式
    public String encodingType = null;

    /**
     * Both shorter constructors delegate with nulls, so the bucket and every filter start out
     * null.
     */
    public ObjectListRequest() {
        this(null);
    }

    public ObjectListRequest(String bucketName) {
        this(bucketName, null, null, null, null);
    }

    /**
     * @param bucketName 存储空间名称
     * @param prefix     指定Object名字前缀，只列举含有相同前缀的Object
     * @param marker     设置本次List从哪里开始，列举marker之后的Object
     * @param delimiter  指定分组的分割字符
     * @param maxKeys    设置本次列举返回Object的最大个数
     */
    public ObjectListRequest(String bucketName, String prefix, String marker, String delimiter, Integer maxKeys) {
        setBucketName(bucketName);
        setPrefix(prefix);
        setMarker(marker);
        setDelimiter(delimiter);
        // Skipping null avoids unboxing it in setMaxKeys, which would throw NullPointerException,
        // and leaves maxKeys null.
        if (maxKeys != null) {
            setMaxKeys(maxKeys);
        }
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getEncodingType() {
        return encodingType;
    }

    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public Integer getMaxKeys() {
        return maxKeys;
    }

    public void setMaxKeys(Integer maxKeys) {
        // Accepts 0 through MAX_KEYS inclusive: 1000 is stored, while 1001 or -1 throws
        // IllegalArgumentException and leaves the previous value unchanged. A null argument fails
        // in this comparison with NullPointerException.
        if (maxKeys < 0 || maxKeys > MAX_KEYS) {
            throw new IllegalArgumentException("Maxkeys should less can not exceed " + MAX_KEYS + ".");
        }
        this.maxKeys = maxKeys;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
