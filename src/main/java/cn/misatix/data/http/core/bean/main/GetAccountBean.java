package cn.misatix.data.http.core.bean.main;

import java.io.Serializable;

/**
 * A third-party account handed out by the server (type, key and secret).
 */
public class GetAccountBean implements Serializable {

    private String type;
    private String account;
    private String secret;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

}
