/*
 * Wraps one PicBean. The constructor appears before the field declaration, which Java permits
 * because member order does not affect access.
 */
package cn.misatix.data.http.core.event.file;

import cn.misatix.data.http.core.bean.other.PicBean;

/**
 * 识别图片结束，更新最近的信息
 */

public class UpdataPicEvent {
    public UpdataPicEvent(PicBean picBean) {
        this.picBean = picBean;
    }

    private PicBean picBean;

    public PicBean getPicBean() {
        return picBean;
    }

    public void setPicBean(PicBean bean) {
        picBean = bean;
    }
}
