package cn.misatix.data.chatrecoverlib.core.bean;

import java.io.Serializable;

/**
 * One WeChat account found in a backup: its database (MicroMsg/&lt;account folder&gt;/EnMicroMsg.db)
 * and what the database's userinfo says about it (nickname, phone, WeChat id, head picture).
 */
public class WxUserBean implements Serializable {

    public String path;
    public String name;
    public String phone;
    public String wxid;
    public String username;
    public String head_url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadurl() {
        return head_url;
    }

    public void setHeadurl(String headUrl) {
        this.head_url = headUrl;
    }
}
