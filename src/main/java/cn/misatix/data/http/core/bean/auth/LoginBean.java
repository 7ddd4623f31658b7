package cn.misatix.data.http.core.bean.auth;

/**
 * Answer of api/login/login: the session token (sent back as "code" on later calls) and the
 * user's id.
 */
public class LoginBean {
    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
