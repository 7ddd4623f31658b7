package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * Shown when the free deletes on a preview page are used up: deleting more of the scanned kind
 * goes on after watching an ad.
 */
public class PreviewDeleteTask extends AdSlotDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener onConfirmListener;

    public PreviewDeleteTask(Context context, String scanTypeDesc) {
        super(context);
        setText(titleView, "温馨提示");
        setText(messageView, "连续删除" + (scanTypeDesc == null ? "文件" : scanTypeDesc) + "已达上限，观看广告后可继续删除");
        setText(cancelButton, "取消");
        setText(confirmButton, "观看广告");
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) onConfirmListener.onConfirm();
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }
}
