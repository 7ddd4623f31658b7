package cn.daltaro.zldkj.zldadlibrary.test;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdDistributionRuleBean;

import com.google.gson.Gson;

/**
 * Ad rule read from the "ad_rule" asset (a local copy of the distribution rule, for testing the
 * rules without the server). An empty bean has no rule.
 */
public class TestBean {
    private String raw;
    private AdDistributionRuleBean rule;

    public static TestBean fromData(String json) {
        TestBean bean = new TestBean();
        bean.raw = json;
        try {
            bean.rule = new Gson().fromJson(json, AdDistributionRuleBean.class);
        } catch (Exception e) {
            bean.rule = null;
        }
        return bean;
    }

    public String getRaw() {
        return raw;
    }

    public AdDistributionRuleBean getRule() {
        return rule;
    }
}
