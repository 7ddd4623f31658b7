package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * 引导开通会员的提示弹窗（“剩余免费数量不足 / 开通会员无限制使用”）。
 * guideKey 等标记只用于统计，确认按钮的几个回调名都会被调用，页面只覆写其中一个。
 */
public class AdTipDialog extends TipDialog {
    public AdTipListener listener;
    /**
     * 统计用的弹窗位置标记
     */
    public String guideKey;

    public AdTipDialog(Activity activity, String guideKey) {
        super(activity);
        this.guideKey = guideKey;
        setButtons("", "开通会员");
    }

    public void setOnDialogClickListener(AdTipListener listener) {
        this.listener = listener;
    }

    public void setContent(String content, String button) {
        setContent(content);
        setButtons("", button);
    }

    public void setContentAndButton(String content, String button) {
        setContent(content, button);
    }

    public void setTip(String content, String button) {
        setContent(content, button);
    }

    public void setTexts(String content, String button) {
        setContent(content, button);
    }

    public void setTipTexts(String content, String button) {
        setContent(content, button);
    }

    public void setMessage(String message) {
        setContent(message);
    }

    public void setGuideKey(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setGuideTitle(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setGuidePosition(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setReportLocation(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setTrackTag(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setSource(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setEventTag(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setEventName(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setAdPosition(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setAdLocation(String guideKey) {
        this.guideKey = guideKey;
    }

    public void setTag(String guideKey) {
        this.guideKey = guideKey;
    }

    @Override
    public void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm();
            listener.onGoVip();
            listener.onVipClick();
            listener.onPurchaseClick();
            listener.onBuyVip();
            listener.onOpenVip();
        }
    }

    @Override
    public void onCloseClick() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface AdTipListener {
        default void onConfirm() {
        }

        default void onGoVip() {
        }

        default void onVipClick() {
        }

        default void onPurchaseClick() {
        }

        default void onBuyVip() {
        }

        default void onOpenVip() {
        }

        default void cancel() {
        }
    }

    public interface OnDialogClickListener extends AdTipListener {
    }

    public interface OnTipClickListener extends AdTipListener {
    }
}
