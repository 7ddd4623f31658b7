package cn.evvitra.ad.inland.ad;

import android.view.View;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * The reward video's end page, rendered after the video: shown in the page's end-card area (a tap
 * on it opens the ad), with the close button; when it can't be rendered the page closes.
 */
public final class RewardAdReloadCallback implements AdRenderListener {
    public final EvvitraRewardVideoActivity activity;

    public RewardAdReloadCallback(EvvitraRewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdRenderSuccess(View view) {
        if (activity.isFinishing()) {
            return;
        }
        activity.endCardContainer.removeAllViews();
        activity.endCardContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.endCardContainer.setVisibility(View.VISIBLE);
        final AdClickInfoProvider info = new AdClickInfoProvider(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvvitraRewardVideoActivity.handleClickEvent(activity, new EvvitraADClickType("click", info.getRawXY(), "endcard", "hotsplot"));
            }
        });
    }

    @Override
    public void onRenderFailure(AdError2 error) {
        activity.finish();
    }
}
