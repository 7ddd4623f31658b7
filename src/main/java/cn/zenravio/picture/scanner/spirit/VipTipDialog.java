package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * Offers VIP before a paid picture repair. In trial mode it also offers to try once; the texts
 * come from the backend's usage check (api/handleimg/checkUseQualifications).
 */
public class VipTipDialog extends ScannerTipDialog {
    public OnDialogClickListener listener;
    public boolean isTry;

    public interface OnDialogClickListener {
        void onOpenVip();

        void onTry();

        void close();
    }

    public VipTipDialog(Context context) {
        super(context);
        titleText.setText("温馨提示");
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
                    listener.onTry();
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

    /**
     * The try button shows only in trial mode; outside it the VIP hint is the only text.
     */
    public void setContent(boolean isTry, String tryHint, String vipHint, String tryBtn, String openVipBtn) {
        this.isTry = isTry;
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
