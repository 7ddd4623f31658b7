/*
 * Bundles an Activity with a list of GetAdTimePeriodConfigBean items in one mutable holder. The
 * constructor fills both public fields, and the getters and setters read or replace them directly.
 */
package cn.misatix.data.http.core.event;

import android.app.Activity;

import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;

import java.util.List;

public class AdConfitListEvent {

    public Activity context;
    /**
     * The list is stored by reference, not copied, so changes the sender makes to it later stay
     * visible to the receiver.
     */
    public List<GetAdTimePeriodConfigBean> beanList;

    public AdConfitListEvent(Activity context, List<GetAdTimePeriodConfigBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public List<GetAdTimePeriodConfigBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<GetAdTimePeriodConfigBean> beanList) {
        this.beanList = beanList;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }
}
