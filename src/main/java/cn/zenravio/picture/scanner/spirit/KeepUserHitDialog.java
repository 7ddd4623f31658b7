package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;

/**
 * Shown when a user leaves the VIP page without buying: "再看看" stays on the page, "残忍离开" leaves it.
 */
public class KeepUserHitDialog extends HitDialog {

    public KeepUserHitDialog(Context context) {
        super(context);
        setTitleText("确定要离开吗？");
        setButtonText("再看看", "残忍离开");
    }

    @Override
    public void onPositive() {
        dismissDialog();
    }

    @Override
    public void onNegative() {
        dismissDialog();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
