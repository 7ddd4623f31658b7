/*
 * Keeps one picture's state: source and processed image paths, crop points and an all-selection
 * point set as JSON strings, a filter code and a flag. It is Serializable. The constructor sets
 * four fields, while allSelec4PonitJson stays null and isRecod stays false until their setters
 * run.
 */
package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

public class PicBean implements Serializable {

    private String srcPicPath;
    private String opPicPath;
    /**
     * The point JSON strings are stored as given and never parsed here.
     */
    private String cropPic4PonitJson;
    private int filter;
    private boolean isRecod = false;
    private String allSelec4PonitJson;

    public PicBean(String srcPicPath, String opPicPath, String cropPic4PonitJson, int filter) {
        this.srcPicPath = srcPicPath;
        this.opPicPath = opPicPath;
        this.cropPic4PonitJson = cropPic4PonitJson;
        this.filter = filter;
    }

    public String getAllSelec4PonitJson() {
        return allSelec4PonitJson;
    }

    public String getCropPic4PonitJson() {
        return cropPic4PonitJson;
    }

    public int getFilter() {
        return filter;
    }

    public String getOpPicPath() {
        return opPicPath;
    }

    public String getSrcPicPath() {
        return srcPicPath;
    }

    public boolean isRecod() {
        return isRecod;
    }

    public void setAllSelec4PonitJson(String allSelec4PonitJson) {
        this.allSelec4PonitJson = allSelec4PonitJson;
    }

    public void setCropPic4PonitJson(String cropPic4PonitJson) {
        this.cropPic4PonitJson = cropPic4PonitJson;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setOpPicPath(String opPicPath) {
        this.opPicPath = opPicPath;
    }

    public void setRecod(boolean recod) {
        isRecod = recod;
    }

    public void setSrcPicPath(String srcPicPath) {
        this.srcPicPath = srcPicPath;
    }

    /**
     * The output shows only the four constructor fields; isRecod and allSelec4PonitJson do not
     * appear.
     */
    @Override
    public String toString() {
        return "PicBean{" +
               "srcPicPath='" + srcPicPath + '\'' +
               ", opPicPath='" + opPicPath + '\'' +
               ", cropPic4PonitJson='" + cropPic4PonitJson + '\'' +
               ", filter=" + filter +
               '}';
    }
}
