package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * 免费次数用完时的看广告弹窗：开通会员、看广告免费使用、登录领取体验会员三种选择。
 * 各页面给回调方法起的名字不同，同一按钮对应的几个名字都会被调用（页面只覆写其中一个）。
 */
public class AdDialog extends TipDialog {
    public AdRewardListener listener;
    /**
     * 广告位（数字或字符串）和统计用的页面标记
     */
    public Object adLocation;
    public String statKey;

    public AdDialog(Activity activity) {
        super(activity);
        setContent("免费次数已用完\n观看一段视频即可继续免费使用");
        setButtons("开通会员", "看广告免费使用");
        setThirdText("登录领取体验会员");
    }

    public void setAdListener(AdRewardListener listener, Object adLocation, String statKey) {
        this.listener = listener;
        this.adLocation = adLocation;
        this.statKey = statKey;
    }

    public void setListener(AdRewardListener listener, Object adLocation, String statKey) {
        setAdListener(listener, adLocation, statKey);
    }

    public void setOnAdListener(AdRewardListener listener, Object adLocation, String statKey) {
        setAdListener(listener, adLocation, statKey);
    }

    public void setRewardListener(AdRewardListener listener, Object adLocation, String statKey) {
        setAdListener(listener, adLocation, statKey);
    }

    public void setAdRewardListener(AdRewardListener listener, Object adLocation, String statKey) {
        setAdListener(listener, adLocation, statKey);
    }

    public void init(AdRewardListener listener, Object adLocation, String statKey) {
        setAdListener(listener, adLocation, statKey);
    }

    public void show(AdRewardListener listener, Object adLocation, String statKey) {
        setAdListener(listener, adLocation, statKey);
        show();
    }

    public void showAd(AdRewardListener listener, Object adLocation, String statKey) {
        show(listener, adLocation, statKey);
    }

    public void close() {
        dismiss();
    }

    @Override
    public void onCancelClick() {
        if (listener != null) {
            listener.onBuyVip();
            listener.onOpenVip();
            listener.onVipClick();
            listener.onPurchaseClick();
            listener.onOpenUrl();
            listener.onConfirm();
            listener.onGoVip();
        }
    }

    @Override
    public void onConfirmClick() {
        if (listener != null) {
            listener.onWatchAd();
            listener.onAdWatched();
            listener.onShowAd();
            listener.onReward();
            listener.onAdStart();
            listener.onWatchAdClick();
            listener.onRewardEarned();
            listener.onRewardGranted();
        }
    }

    @Override
    public void onThirdClick() {
        if (listener != null) {
            listener.onExperienceVip();
            listener.onFreeVip();
            listener.onComplete();
            listener.onAdComplete();
            listener.onExperienceVipClick();
            listener.onLoginRequired();
            listener.onLogin();
            listener.onLoginClick();
            listener.onLoginOrVip();
        }
    }

    @Override
    public void onCloseClick() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface AdRewardListener {
        // 开通会员
        default void onBuyVip() {
        }

        default void onOpenVip() {
        }

        default void onVipClick() {
        }

        default void onPurchaseClick() {
        }

        default void onOpenUrl() {
        }

        default void onConfirm() {
        }

        default void onGoVip() {
        }

        // 看广告
        default void onWatchAd() {
        }

        default void onAdWatched() {
        }

        default void onShowAd() {
        }

        default void onReward() {
        }

        default void onAdStart() {
        }

        default void onWatchAdClick() {
        }

        default void onRewardEarned() {
        }

        default void onRewardGranted() {
        }

        // 登录 / 体验会员
        default void onExperienceVip() {
        }

        default void onFreeVip() {
        }

        default void onComplete() {
        }

        default void onAdComplete() {
        }

        default void onExperienceVipClick() {
        }

        default void onLoginRequired() {
        }

        default void onLogin() {
        }

        default void onLoginClick() {
        }

        default void onLoginOrVip() {
        }

        default void cancel() {
        }
    }

    public interface OnAdDialogListener extends AdRewardListener {
    }

    public interface AdListener extends AdRewardListener {
    }
}
