package cn.zenravio.picture.scanner.spirit;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user a permission is off and offers the app's system settings page, where it is
 * switched on; "cancel" leaves it off.
 */
public class PermissionDialog {
    private final Context context;

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("权限未开启")
                .setMessage("该功能需要的权限未开启，请在系统设置中打开。")
                .setPositiveButton("去设置", (dialog, which) ->
                        context.startActivity(IntentUtils.getAppDetailsIntent(context.getPackageName())))
                .setNegativeButton("取消", null)
                .show();
    }
}
