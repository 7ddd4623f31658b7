package cn.misatix.data.http.core.bean.baidu;

import java.io.Serializable;

/**
 * Baidu AI access token and its lifetime in seconds.
 */
public class BaiduOCRTokenBean implements Serializable {

    private String access_token;
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

}
