package cn.misatix.data.http.core.bean.other;

import java.io.Serializable;

/**
 * Which recovery page to show to the user (status picks the tab).
 */
public class RecoverStatusBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
