package cn.misatix.data.http.core.bean.other;

/**
 * Reply of api/common/softUpdate. Field names keep the server's snake_case keys. status 4 is a
 * forced update.
 */
public class SoftUpdateBean {
    private int status;
    private String remark;
    private String version_name;
    private int version_code;
    private String download_url;

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getVersion_name() {
        return version_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getDownload_url() {
        return download_url;
    }
}
