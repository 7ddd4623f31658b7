/*
 * Turns a tap on the detail bottom view's button into a click event. It builds an
 * EvvitraADClickType tagged "click", "main" and "button", using the raw touch coordinates from the
 * shared AdClickInfoProvider. It then passes the event to the bottom view's click-event listener
 * through onClickEvent. Nothing is sent when the bottom view has no listener.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.reward.model.EvvitraVideoAdDetailBottomView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Detail bottom view button click listener
 */
public final class DetailBottomViewButtonClickListener implements View.OnClickListener{
    public final EvvitraVideoAdDetailBottomView bottomView;
    public final AdClickInfoProvider adInfo;

    public DetailBottomViewButtonClickListener(EvvitraVideoAdDetailBottomView view, AdClickInfoProvider info) {
        bottomView = view;
        adInfo=info;
    }

    @Override
    public final void onClick(View view) {
        //上传广告交互事件点击上报
        if (EvvitraVideoAdDetailBottomView.getClickEventListener(bottomView) != null) {
            ClickEventListener clickEventListener = EvvitraVideoAdDetailBottomView.getClickEventListener(bottomView);

            EvvitraADClickType evvitraADClickType =new EvvitraADClickType("click", adInfo.getRawXY()
                    , "main","button");
            ((ClickEventForwarder)clickEventListener).onClickEvent(evvitraADClickType);
        }
    }
}
