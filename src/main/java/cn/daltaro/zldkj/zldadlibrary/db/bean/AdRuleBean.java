/*
 * Groups one rule: a remark, a first-grade platform list, a second-grade set of per-platform rates
 * and a fill order of strings. Each stays null until set.
 */
package cn.daltaro.zldkj.zldadlibrary.db.bean;

import java.util.List;

public class AdRuleBean {

    private String remark;
    private AdRuleGrade1Bean ad_grade1;
    private AdRuleGrade2V2Bean ad_grade2;
    private List<String> fill_order;

    public String getRemark() {
        return remark;
    }

    public AdRuleGrade1Bean getAd_grade1() {
        return ad_grade1;
    }

    public AdRuleGrade2V2Bean getAd_grade2() {
        return ad_grade2;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<String> getFill_order() {
        return fill_order;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAd_grade1(AdRuleGrade1Bean ad_grade1) {
        this.ad_grade1 = ad_grade1;
    }

    public void setAd_grade2(AdRuleGrade2V2Bean ad_grade2) {
        this.ad_grade2 = ad_grade2;
    }

    public void setFill_order(List<String> fill_order) {
        this.fill_order = fill_order;
    }
}
