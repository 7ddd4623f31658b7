package cn.daltaro.zldkj.zldadlibrary.utils.gdtutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before an ad starts an app download (GDT compliance): the download goes on only
 * after the user confirms.
 */
public class DownloadConfirmHelper {

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            if (activity == null || activity.isFinishing()) {
                if (callBack != null) callBack.onCancel();
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage("是否下载该应用？")
                    .setPositiveButton("下载", (d, w) -> {
                        if (callBack != null) callBack.onConfirm();
                    })
                    .setNegativeButton("取消", (d, w) -> {
                        if (callBack != null) callBack.onCancel();
                    })
                    .setOnCancelListener(d -> {
                        if (callBack != null) callBack.onCancel();
                    })
                    .show();
        }
    };
}
