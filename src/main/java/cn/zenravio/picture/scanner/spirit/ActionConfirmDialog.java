package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * 导出 / 分享 / 删除前的确认，附带“开通会员不再受限”的链接
 */
public class ActionConfirmDialog extends TipDialog {
    public ActionConfirmListener listener;
    public String action = "导出";

    public ActionConfirmDialog(Activity activity) {
        super(activity);
        setButtons("取消", "确认" + action);
        setThirdText("开通会员，无限制使用 >");
    }

    public void setMessage(String content) {
        setContent(content);
    }

    public void setActionText(String action) {
        this.action = action;
        confirmText.setText("确认" + action);
    }

    public void setAction(String action) {
        setActionText(action);
    }

    public void setActionType(String action) {
        setActionText(action);
    }

    public void setOperation(String action) {
        setActionText(action);
    }

    public void setConfirmText(String action) {
        setActionText(action);
    }

    public void setOnColseListener(ActionConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void onCancelClick() {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onThirdClick() {
        if (listener != null) {
            listener.onUpgrade();
            listener.onVipClick();
            listener.onVipGuide();
            listener.onOpenVip();
            listener.onGuideClick();
            listener.onGoVip();
        }
    }

    public interface ActionConfirmListener {
        void onClose();

        default void onConfirm() {
        }

        // 开通会员
        default void onUpgrade() {
        }

        default void onVipClick() {
        }

        default void onVipGuide() {
        }

        default void onOpenVip() {
        }

        default void onGuideClick() {
        }

        default void onGoVip() {
        }
    }

    public interface OnConfirmListener extends ActionConfirmListener {
    }

    public interface CloseListener extends ActionConfirmListener {
    }

    public interface OnCloseListener extends ActionConfirmListener {
    }
}
