package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

/**
 * Free use of a repair feature through ads. With free uses already earned it offers to use one
 * (onWatchFinished); otherwise it asks the ad manager for a reward ad, whose reward comes back to
 * the screen as an AwardEvent.
 */
public class WatchAdDialog extends ScannerTipDialog {
    public OnAdListener listener;
    public String featureName = "";
    public int freeNum;

    public interface OnAdListener {
        void onWatchFinished();
    }

    public WatchAdDialog(Context context) {
        super(context);
        titleText.setText("免费使用");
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
                        listener.onWatchFinished();
                    }
                } else {
                    EventBusHelper.getInstance().post(new ShowAdEvent(5, (Activity) WatchAdDialog.this.context, "recover_photo"));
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
            sureText.setText("免费使用");
            sureText.setVisibility(View.VISIBLE);
        } else {
            sureText.setText("看广告");
            sureText.setVisibility(SimplifyUtil.isCanWatchAdRepair() ? View.VISIBLE : View.GONE);
        }
        updateText();
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName == null ? "" : featureName;
        updateText();
    }

    public void updateText() {
        if (freeNum > 0) {
            contentText.setText("您有" + (freeNum == 1000000 ? "无限" : String.valueOf(freeNum)) + "次免费" + featureName + "机会");
        } else {
            contentText.setText("观看一段广告，即可免费" + featureName);
        }
        subContentText.setVisibility(View.GONE);
    }

    public void setOnAdListener(OnAdListener listener) {
        this.listener = listener;
    }
}
