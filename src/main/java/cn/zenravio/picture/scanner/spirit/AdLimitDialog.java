package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * 免费数量不足的提示：开通会员，或看广告增加免费数量。
 * 同一按钮对应的几个回调名都会被调用，页面只覆写其中一个。
 */
public class AdLimitDialog extends TipDialog {
    public AdLimitListener listener;
    public String statKey;

    public AdLimitDialog(Activity activity) {
        super(activity);
        setContent("剩余免费数量不足");
        setButtons("看广告免费使用", "开通会员");
    }

    public void setListener(AdLimitListener listener, String statKey) {
        this.listener = listener;
        this.statKey = statKey;
    }

    public void setAdListener(AdLimitListener listener, String statKey) {
        setListener(listener, statKey);
    }

    public void setOnAdListener(AdLimitListener listener, String statKey) {
        setListener(listener, statKey);
    }

    public void setAdLimitListener(AdLimitListener listener, String statKey) {
        setListener(listener, statKey);
    }

    public void init(AdLimitListener listener, String statKey) {
        setListener(listener, statKey);
    }

    @Override
    public void onConfirmClick() {
        if (listener != null) {
            listener.onBuyVip();
            listener.onGoVip();
            listener.onOpenVip();
            listener.onVipClick();
            listener.onOpenUrl();
            listener.onConfirm();
        }
    }

    @Override
    public void onCancelClick() {
        if (listener != null) {
            listener.onWatchAd();
            listener.onAdWatched();
            listener.onAdStart();
            listener.onReward();
            listener.onRewardEarned();
            listener.onRewardGranted();
        }
    }

    @Override
    public void onCloseClick() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface AdLimitListener {
        // 开通会员
        default void onBuyVip() {
        }

        default void onGoVip() {
        }

        default void onOpenVip() {
        }

        default void onVipClick() {
        }

        default void onOpenUrl() {
        }

        default void onConfirm() {
        }

        // 看广告
        default void onWatchAd() {
        }

        default void onAdWatched() {
        }

        default void onAdStart() {
        }

        default void onReward() {
        }

        default void onRewardEarned() {
        }

        default void onRewardGranted() {
        }

        default void cancel() {
        }
    }

    public interface Listener extends AdLimitListener {
    }

    public interface OnAdLimitListener extends AdLimitListener {
    }
}
