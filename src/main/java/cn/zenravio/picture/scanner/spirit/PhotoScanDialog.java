package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

/**
 * Free photo scan through ads: with free uses already earned it offers to scan now (onConfirm);
 * otherwise it asks the ad manager for a reward ad, whose reward comes back as an AwardEvent.
 */
public class PhotoScanDialog extends ScannerTipDialog {
    public OnDialogClickListener listener;
    public int freeNum;

    public interface OnDialogClickListener {
        void onConfirm();
    }

    public PhotoScanDialog(Context context) {
        super(context);
        cancelText.setText("取消");
        cancelText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        closeImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        sureText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                if (freeNum > 0) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                } else {
                    EventBusHelper.getInstance().post(new ShowAdEvent(5, (Activity) PhotoScanDialog.this.context, "recover_photo"));
                }
            }
        });
    }

    /**
     * Reads the earned free uses again; called before every show.
     */
    public void prepare() {
        freeNum = SimplifyUtil.getOneWatchAdFreeRepairNum();
        if (freeNum > 0) {
            contentText.setText("您有" + (freeNum == 1000000 ? "无限" : String.valueOf(freeNum)) + "次免费扫描机会");
            sureText.setText("立即扫描");
            sureText.setVisibility(View.VISIBLE);
        } else {
            contentText.setText("观看一段广告，即可免费扫描照片");
            sureText.setText("看广告");
            sureText.setVisibility(SimplifyUtil.isCanWatchAdRepair() ? View.VISIBLE : View.GONE);
        }
        subContentText.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
