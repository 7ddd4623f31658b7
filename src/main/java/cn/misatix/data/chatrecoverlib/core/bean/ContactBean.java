/*
 * Serializable contact record that carries several name forms (username, alias, remark, nickname,
 * showname, quanPin), a phone number, an int type, an avatar URL, encryptUsername and a selection
 * flag. It has no logic beyond accessors and a debug string.
 */
package cn.misatix.data.chatrecoverlib.core.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private String username;
    private String alias;
    private String phone;
    private String quanPin;
    private String showname;
    private String conRemark;
    private String nickname;
    /**
     * Being a primitive, this reads 0 until setType is called, so 0 cannot be told apart from an
     * unset value.
     */
    private int type;
    private String headurl;
    private String encryptUsername;
    /**
     * Per-item selection state for list use; it is not part of the contact data and is left out of
     * toString.
     */
    private boolean selected;

    public String getAlias() {
        return alias;
    }

    public String getConRemark() {
        return conRemark;
    }

    public String getEncryptUsername() {
        return encryptUsername;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuanPin() {
        return quanPin;
    }

    public String getShowname() {
        return showname;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setConRemark(String conRemark) {
        this.conRemark = conRemark;
    }

    public void setEncryptUsername(String encryptUsername) {
        this.encryptUsername = encryptUsername;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuanPin(String quanPin) {
        this.quanPin = quanPin;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // phone, quanPin, showname, type and selected are left out of this string, so two
        // different contacts can print identically.
        return "ContactBean{" +
                "username='" + username + '\'' +
                ", alias='" + alias + '\'' +
                ", conRemark='" + conRemark + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headurl='" + headurl + '\'' +
                ", encryptUsername='" + encryptUsername + '\'' +
                '}';
    }
}
