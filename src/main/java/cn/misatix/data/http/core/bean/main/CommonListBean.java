/*
 * Holds one record of eight values with a getter and setter for each and a toString: an id, a
 * platform, a package_name, a config_key and config_value pair, an is_del int and two long times.
 * Nothing here checks or converts a value. An instance can go through Java serialization because
 * the class implements Serializable and every field is a String or a primitive.
 */
package cn.misatix.data.http.core.bean.main;

import java.io.Serializable;

public class CommonListBean implements Serializable {

    private String id;
    private String platform;
    private String package_name;
    /**
     * config_key and config_value are both plain Strings, and the class never parses the value.
     */
    private String config_key;
    private String config_value;
    /**
     * is_del is a plain int that reads 0 until set; the class gives no meaning to particular
     * values.
     */
    private int is_del;
    /**
     * Both times are longs that default to 0, and the class applies no unit or clock conversion,
     * so the caller must know the scale the source used.
     */
    private long update_time;
    private long create_time;

    public String getConfig_key() {
        return config_key;
    }

    public String getConfig_value() {
        return config_value;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPlatform() {
        return platform;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setConfig_key(String config_key) {
        this.config_key = config_key;
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }


    @Override
    public String toString() {
        // Quotes the String fields but prints is_del and both times bare, since primitives can
        // never be null.
        return "CommonListBean{" +
                "id='" + id + '\'' +
                ", platform='" + platform + '\'' +
                ", package_name='" + package_name + '\'' +
                ", config_key='" + config_key + '\'' +
                ", config_value='" + config_value + '\'' +
                ", is_del=" + is_del +
                ", update_time=" + update_time +
                ", create_time=" + create_time +
                '}';
    }
}
