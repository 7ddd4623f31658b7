package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * 扫描结果页退出确认：“继续查看”关闭弹窗，“确认退出”由页面决定（通常先放一个广告再退出）
 */
public class ExitAdDialog extends TipDialog {
    public ConfirmDialog.ConfirmDialogListener listener;

    public ExitAdDialog(Activity activity) {
        super(activity);
        setContent("退出后再次进入需重新扫描，确认退出吗？");
        setButtons("确认退出", "继续查看");
    }

    public void setListener(ConfirmDialog.ConfirmDialogListener listener) {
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
            listener.onCancel();
        }
    }

    @Override
    public void onCloseClick() {
    }
}
