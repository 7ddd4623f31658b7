/*
 * Builds a pause-scan ad dialog once, in the constructor, then reuses it for show, dismiss and
 * progress updates. The close button and the watch-ad area both dismiss the dialog, log an
 * analytics event tagged with clickPosition and a cancel or confirm label, and call the optional
 * listener. Only watch-ad also posts a ScanPauseAdEvent carrying the activity and fileType.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;

public class RescanAdDialog {
    public ScanPauseListener listener;
    public TextView progressText;
    /**
     * Read when a button is clicked, not when the dialog is built, so setClickPosition still
     * affects later clicks.
     */
    public String clickPosition = "扫描暂停";
    public AlertDialog dialog;
    public Activity activity;
    public String fileType;

    public RescanAdDialog(Activity activity, String fileType) {
        this.activity = activity;
        this.fileType = fileType;
        // initDialog must run here because isShowing, dismiss and show use dialog without a null
        // check.
        initDialog();
    }

    public final void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View dialogScanPauseAd = LayoutInflater.from(activity).inflate(R.layout.dialog_scan_pause_ad, null);
        progressText = dialogScanPauseAd.findViewById(R.id.tv_progress);

        dialogScanPauseAd.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener() {

            @Override
            public void onSafeClick(View v) {
                dismiss();
                ZldMobclickAgent.onEvent(activity, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", clickPosition, "Um_Key_SureWatchAD", "取消");
                // With no listener set, the callback is skipped and only the dismiss and logging
                // take effect.
                if (listener != null) {
                    listener.onAction();
                }
            }
        });

        dialogScanPauseAd.findViewById(R.id.ll_watch_ad).setOnClickListener(new SafeClickListener() {

            @Override
            public void onSafeClick(View v) {
                dismiss();
                ZldMobclickAgent.onEvent(activity, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", clickPosition, "Um_Key_SureWatchAD", "确定");
                if (listener != null) {
                    listener.onAction();
                }
                // Posted after dismiss and the listener callback.
                EventBus.getInstance().post(new ScanPauseAdEvent(activity, fileType));
            }
        });

        builder.setView(dialogScanPauseAd);

        dialog = builder.create();
        //透明背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setProgress(int process) {
        if (progressText != null) {
            // setProgress(45) shows 已扫描到45%; the value is not clamped to 0..100.
            progressText.setText("已扫描到" + process + "%");
        }
    }

    public void show() {
        // A finishing activity gets no dialog, and the sizing below is skipped too.
        if (activity.isFinishing()) {
            return;
        }
        // Sizing follows show(): the width is 80% of the screen, e.g. 1080 px gives 864 px, and
        // touches outside do not cancel.
        dialog.show();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        //宽高可设置具体大小
        params.width = (int) (screenWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }


    public interface ScanPauseListener {
        void onAction();
    }


    public void setListener(ScanPauseListener listener) {
        this.listener = listener;
    }

    public void setClickPosition(String clickPosition) {
        this.clickPosition = clickPosition;
    }
}
