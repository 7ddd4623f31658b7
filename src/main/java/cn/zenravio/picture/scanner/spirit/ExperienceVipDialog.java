package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * Offers a VIP experience in return for a store review. Screens name the two answers
 * differently, so each listener method forwards to the next name by default: a screen overrides
 * the pair it uses.
 */
public class ExperienceVipDialog extends ScannerTipDialog {
    public OnDialogClickListener listener;

    public interface OnDialogClickListener {
        default void onPositiveClick() {
            onConfirm();
        }

        default void onConfirm() {
            onExperience();
        }

        default void onExperience() {
        }

        default void onNegativeClick() {
            onCancel();
        }

        default void onCancel() {
        }
    }

    public ExperienceVipDialog(Context context) {
        super(context);
        titleText.setText("免费体验会员");
        contentText.setText("去应用市场给我们好评，即可免费体验会员");
        subContentText.setText("评论内容会自动复制，粘贴即可");
        cancelText.setText("残忍拒绝");
        sureText.setText("去好评");
        sureText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                } else {
                    dismiss();
                }
            }
        });
        View.OnClickListener negative = new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick();
                } else {
                    dismiss();
                }
            }
        };
        cancelText.setOnClickListener(negative);
        closeImage.setOnClickListener(negative);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void dismissDialog() {
        dismiss();
    }
}
