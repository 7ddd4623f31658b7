/*
 * Holds two strings, handle_platform and img_url, stored and returned unchanged; both stay null
 * until their setters are called.
 */
package cn.misatix.data.http.core.bean.nwdn;

public class NwdnGetTaskNewBean {

    private String handle_platform;
    private String img_url;

    public String getHandle_platform() {
        return handle_platform;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setHandle_platform(String handle_platform) {
        this.handle_platform = handle_platform;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
