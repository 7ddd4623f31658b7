package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * 邀请去应用市场好评
 */
public class PraiseDialog extends TipDialog {
    public PraiseListener listener;

    public PraiseDialog(Activity activity) {
        super(activity);
        setTitle("喜欢我们吗？");
        setContent("去应用市场给个五星好评，鼓励一下我们吧");
        setButtons("以后再说", "去好评");
    }

    public void setOnDialogClickListener(PraiseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm();
            listener.onPraise();
        }
    }

    @Override
    public void onCancelClick() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface PraiseListener {
        default void onConfirm() {
        }

        default void onPraise() {
        }

        void cancel();
    }
}
