package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells that this phone can't back up WeChat for the recovery, with a button that leads to the
 * customer service.
 */
public class TipPopup {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public AlertDialog dialog;
    public OnConfirmListener listener;

    public TipPopup(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前手机暂不支持备份恢复，可联系客服由工程师协助处理")
                .setNegativeButton("取消", null)
                .setPositiveButton("联系客服", (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
