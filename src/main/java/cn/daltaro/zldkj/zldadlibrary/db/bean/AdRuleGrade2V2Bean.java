/*
 * Holds three flat rate ints, one each for csj, rs and ylh, whereas AdRuleGrade2Bean nests
 * per-platform objects. Unset rates read back as 0.
 */
package cn.daltaro.zldkj.zldadlibrary.db.bean;

public class AdRuleGrade2V2Bean {

    private int csj_rate;
    private int rs_rate;
    private int ylh_rate;

    public int getCsj_rate() {
        return csj_rate;
    }

    public int getRs_rate() {
        return rs_rate;
    }

    public int getYlh_rate() {
        return ylh_rate;
    }

    public void setCsj_rate(int csj_rate) {
        this.csj_rate = csj_rate;
    }

    public void setRs_rate(int rs_rate) {
        this.rs_rate = rs_rate;
    }

    public void setYlh_rate(int ylh_rate) {
        this.ylh_rate = ylh_rate;
    }
}
