package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * The photo scanner's VIP prompt after the usage check: open VIP, try once (trial mode only) or
 * close.
 */
public class CheckStandardDialog extends ScannerTipDialog {
    public OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onOpenVip();

        void onTryClick();

        void close();
    }

    public CheckStandardDialog(Context context) {
        super(context);
        titleText.setText("照片扫描");
        sureText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onOpenVip();
                }
            }
        });
        cancelText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onTryClick();
                }
            }
        });
        closeImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.close();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setData(boolean isTry, String tryHint, String vipHint, String tryBtn, String openVipBtn) {
        if (isTry) {
            setTextOrHide(contentText, tryHint);
            setTextOrHide(subContentText, vipHint);
            setTextOrHide(cancelText, tryBtn == null || tryBtn.isEmpty() ? "免费试用" : tryBtn);
        } else {
            setTextOrHide(contentText, vipHint);
            subContentText.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
        }
        sureText.setText(openVipBtn == null || openVipBtn.isEmpty() ? "开通会员" : openVipBtn);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
