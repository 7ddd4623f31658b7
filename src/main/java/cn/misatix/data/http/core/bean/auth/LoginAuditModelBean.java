/*
 * Pairs an int id with an openid string, using lowercase accessor names such as getid.
 */
package cn.misatix.data.http.core.bean.auth;

public class LoginAuditModelBean {
    private int id;
    private String openid;

    public int getid() {
        return id;
    }

    public String getopenid() {
        return openid;
    }

    public void setid(int id) {
        this.id = id;
    }

    public void setopenid(String openid) {
        this.openid = openid;
    }
}
