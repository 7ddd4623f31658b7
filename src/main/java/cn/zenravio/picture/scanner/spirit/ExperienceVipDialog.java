package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * Offers a free VIP experience for a good review: confirm goes to review, cancel leaves.
 */
public class ExperienceVipDialog extends HitDialog {
    public OnDialogClickListener listener;

    public ExperienceVipDialog(Context context) {
        super(context);
        setTitleText("免费体验会员");
        setContentText("去应用市场给我们五星好评，即可免费体验会员特权");
        setButtonText("去好评", "残忍拒绝");
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositive() {
        if (listener != null) {
            listener.onConfirm();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onNegative() {
        if (listener != null) {
            listener.onCancel();
        } else {
            dismissDialog();
        }
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
