package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

/**
 * The server's answer to the update check: status (1 none, 2..4 update offered), the notes (remark) and the download url.
 */
public class SoftUpdateBean implements Serializable {

    private int status;
    private String remark;
    private String version;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
