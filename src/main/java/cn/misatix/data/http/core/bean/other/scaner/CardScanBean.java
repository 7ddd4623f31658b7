/*
 * Bundles two PicBean images and one path string into a single value; the constructor sets all
 * three at once and each setter later replaces one of them alone.
 */
package cn.misatix.data.http.core.bean.other.scaner;

import cn.misatix.data.http.core.bean.other.PicBean;

public class CardScanBean {


    private PicBean firstPicBean;
    private PicBean secondPicBean;
    /**
     * Stored exactly as passed; neither the constructor nor the setter checks it for null or empty
     * text.
     */
    private String a4CardPath;

    public CardScanBean(PicBean firstPicBean, PicBean secondPicBean, String a4CardPath) {
        this.firstPicBean = firstPicBean;
        this.secondPicBean = secondPicBean;
        this.a4CardPath = a4CardPath;
    }

    public String getA4CardPath() {
        return a4CardPath;
    }

    public PicBean getFirstPicBean() {
        return firstPicBean;
    }

    public PicBean getSecondPicBean() {
        return secondPicBean;
    }

    public void setA4CardPath(String a4CardPath) {
        this.a4CardPath = a4CardPath;
    }

    public void setFirstPicBean(PicBean firstPicBean) {
        this.firstPicBean = firstPicBean;
    }

    public void setSecondPicBean(PicBean secondPicBean) {
        this.secondPicBean = secondPicBean;
    }
}
