/*
 * Turns a tap on the detail bottom view's video area into a report event. It builds an
 * EvvitraADClickType tagged "click", "main" and "hotsplot", using the raw coordinates held by the
 * AdClickInfoProvider. It passes the event to onReportEvent, rather than onClickEvent, of the
 * bottom view's click-event listener. When there is no listener, nothing is sent.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.model.EvvitraVideoAdDetailBottomView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Detail bottom view video click listener
 */
public final class DetailBottomViewVideoClickListener implements View.OnClickListener {
    public final EvvitraVideoAdDetailBottomView bottomView;
    public final AdClickInfoProvider adInfo;

    public DetailBottomViewVideoClickListener(EvvitraVideoAdDetailBottomView view,AdClickInfoProvider info) {
        bottomView = view;
        adInfo=info;
    }

    @Override
    public final void onClick(View view) {
        //上传广告交互事件点击上报
        if (EvvitraVideoAdDetailBottomView.getClickEventListener(bottomView) != null) {
            ClickEventListener clickEventListener = EvvitraVideoAdDetailBottomView.getClickEventListener(bottomView);
            EvvitraADClickType evvitraADClickType =new EvvitraADClickType("click", adInfo.getRawXY()
                    , "main","hotsplot");
            ((ClickEventForwarder)clickEventListener).onReportEvent(evvitraADClickType);
        }
    }
}
