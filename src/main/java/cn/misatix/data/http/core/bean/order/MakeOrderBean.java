/*
 * Holds the string fields of a created order, such as appid, order_sn, token and url, each stored
 * and returned unchanged.
 */
package cn.misatix.data.http.core.bean.order;

import java.io.Serializable;

/**
 * The class is Serializable but declares no serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then cannot be read back.
 */
public class MakeOrderBean implements Serializable {
    private String appid;
    private String form;
    private String order_sn;
    private String pkg_name;
    private String referer;
    private String token;
    private String url;

    public String getAppid() {
        return appid;
    }

    public String getForm() {
        return form;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPkg_name() {
        return pkg_name;
    }

    public String getReferer() {
        return referer;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPkg_name(String pkg_name) {
        this.pkg_name = pkg_name;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
