package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * Offers a VIP trial: confirm asks for it, cancel leaves.
 */
public class TrialVipDialog extends HitDialog {
    public OnDialogClickListener listener;

    public TrialVipDialog(Context context) {
        super(context);
        setTitleText("会员试用");
        setContentText("领取会员试用，体验全部会员特权");
        setButtonText("立即领取", "残忍拒绝");
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositive() {
        if (listener != null) {
            listener.onPositiveClick();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onNegative() {
        if (listener != null) {
            listener.onNegativeClick();
        } else {
            dismissDialog();
        }
    }

    public interface OnDialogClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
