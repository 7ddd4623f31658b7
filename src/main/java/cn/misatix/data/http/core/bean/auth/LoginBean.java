package cn.misatix.data.http.core.bean.auth;

import java.io.Serializable;

/**
 * Result of a sign-in: the user id and session token.
 */
public class LoginBean implements Serializable {

    private String user_id;
    private String token;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
