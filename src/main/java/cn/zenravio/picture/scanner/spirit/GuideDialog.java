package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * Asks the user to turn on the permission the WeChat backup guide needs; its button runs the
 * listener, which opens the settings.
 */
public class GuideDialog {

    public interface OnClickListener {
        void onClick(View v);
    }

    public AlertDialog dialog;
    public OnClickListener listener;

    public GuideDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("开启权限")
                .setMessage("备份微信数据需开启无障碍模式，请在设置中找到本应用并开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", (d, which) -> {
                    if (listener != null) {
                        listener.onClick(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .create();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
