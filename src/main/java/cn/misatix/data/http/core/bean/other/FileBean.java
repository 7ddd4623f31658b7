/*
 * Describes one scanned page: its OCR text and translation, source and processed image paths, crop
 * points as JSON, filter and status codes, ids for the file and its document, and the created and
 * modified times. Every field is plain state with a getter and setter, and the class is
 * Serializable so Java serialization can write it.
 */
package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialization id is computed from the class layout, so
 * changing the fields can stop older serialized instances from loading.
 */
public class FileBean implements Serializable {

    private String content;//ocr识别内容
    private String contentTranslation;//翻译内容
    /**
     * Times and ids use boxed Long, so they can be null when unset, and unboxing a null one into a
     * long throws NullPointerException. The int codes default to 0 instead.
     */
    private Long createTime;//创建时间
    private String creatorUid;
    /**
     * Four points kept as a JSON string; the text is not parsed or checked here.
     */
    private String crop4PointsJson;//四点json
    private Long documentId;
    private Long fileId;
    private String fileTitle;
    private int filter;//滤镜类型
    private Long modifiedTime;//修改时间
    private int ocrStatus;//ocr状态
    private String opImgPath;//操作图片地址
    private int picType;//图片来源
    private int scanStatus;//扫描状态
    private String srcImgPath;//原图地址

    public String getContent() {
        return content;
    }

    public String getContentTranslation() {
        return contentTranslation;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreatorUid() {
        return creatorUid;
    }

    public String getCrop4PointsJson() {
        return crop4PointsJson;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public Long getFileId() {
        return fileId;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public int getFilter() {
        return filter;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public int getOcrStatus() {
        return ocrStatus;
    }

    public String getOpImgPath() {
        return opImgPath;
    }

    public int getPicType() {
        return picType;
    }

    public int getScanStatus() {
        return scanStatus;
    }

    public String getSrcImgPath() {
        return srcImgPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTranslation(String contentTranslation) {
        this.contentTranslation = contentTranslation;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUid(String creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setCrop4PointsJson(String crop4PointsJson) {
        this.crop4PointsJson = crop4PointsJson;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setOcrStatus(int ocrStatus) {
        this.ocrStatus = ocrStatus;
    }

    public void setOpImgPath(String opImgPath) {
        this.opImgPath = opImgPath;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public void setScanStatus(int scanStatus) {
        this.scanStatus = scanStatus;
    }

    public void setSrcImgPath(String srcImgPath) {
        this.srcImgPath = srcImgPath;
    }
}
