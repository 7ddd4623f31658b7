package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * Purchase notice on the VIP page: "知道了" confirms (and the page stops showing it), "取消" closes.
 */
public class BuyHitDialog extends HitDialog {
    public OnDialogClickListener mOnDialogClickListener;

    public BuyHitDialog(Context context) {
        super(context);
        setTitleText("购买须知");
        setButtonText("知道了", "取消");
    }

    public void setmOnDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
    }

    @Override
    public void onPositive() {
        if (mOnDialogClickListener != null) {
            mOnDialogClickListener.onPositiveClick();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onNegative() {
        dismissDialog();
        if (mOnDialogClickListener != null) {
            mOnDialogClickListener.onNegativeClick();
        }
    }

    public interface OnDialogClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
