/*
 * Holds the customer-service settings as five strings. Each one is read and written only through
 * its getter and setter, with no checks, and the Gson annotation shows the object is filled from
 * JSON.
 */
package cn.misatix.data.http.core.bean.other;

import com.google.gson.annotations.SerializedName;

/**
 * 在线客服配置信息
 */
public class ServiceConfigBean {

    private String entrance_text;
    private String position;
    private String position_des;
    private String service_url;
    /**
     * switch is a Java keyword, so the JSON key "switch" is mapped onto switchX. Renaming the
     * field keeps the JSON key working, but changing the annotation's value breaks the mapping.
     */
    @SerializedName("switch")
    private String switchX;

    public String getEntrance_text() {
        return entrance_text;
    }

    public String getPosition() {
        return position;
    }

    public String getPosition_des() {
        return position_des;
    }

    public String getService_url() {
        return service_url;
    }

    public String getSwitchX() {
        return switchX;
    }

    public void setEntrance_text(String entrance_text) {
        this.entrance_text = entrance_text;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPosition_des(String position_des) {
        this.position_des = position_des;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }
}
