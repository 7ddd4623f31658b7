/*
 * Carries a reset_time int and a list of platform strings. getPlatform hands back the stored list
 * itself, so edits made through it change this bean.
 */
package cn.daltaro.zldkj.zldadlibrary.db.bean;

import java.util.List;

public class AdRuleGrade1Bean {

    private int reset_time;
    private List<String> platform;

    public List<String> getPlatform() {
        return platform;
    }

    public int getReset_time() {
        return reset_time;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public void setReset_time(int reset_time) {
        this.reset_time = reset_time;
    }
}
