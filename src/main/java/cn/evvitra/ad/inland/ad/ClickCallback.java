package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * 下载二次确认弹窗回调接口
 */
public interface ClickCallback {

    /**
     * 用户确认
     */
    void onClick(EvvitraADClickType evvitraADClickType);


    /**
     * 用户取消
     */
    void onCancel();
}
