/*
 * Carries the result of one photo job as six string fields that are public and also wrapped by
 * getters and setters, so direct field access and accessor calls read and write the same storage.
 */
package cn.misatix.data.http.core.bean.picture;

import java.io.Serializable;

public class PhotoResultBean implements Serializable {

    /**
     * Needed because declaring the url constructor removes Java's default one; this one leaves all
     * six fields null.
     */
    public PhotoResultBean() {
    }

    public String url;
    public String pic_id;
    public String clothes_key;
    public String process_version;
    public String photo_order_id;
    public String color_id;

    /**
     * Only url is set; the other five fields stay null until assigned.
     */
    public PhotoResultBean(String url) {
        this.url = url;
    }

    public String getClothes_key() {
        return clothes_key;
    }

    public String getColor_id() {
        return color_id;
    }

    public String getPhoto_order_id() {
        return photo_order_id;
    }

    public String getPic_id() {
        return pic_id;
    }

    public String getProcess_version() {
        return process_version;
    }

    public String getUrl() {
        return url;
    }

    public void setClothes_key(String clothes_key) {
        this.clothes_key = clothes_key;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setPhoto_order_id(String photo_order_id) {
        this.photo_order_id = photo_order_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public void setProcess_version(String process_version) {
        this.process_version = process_version;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
