/*
 * Handles the three outcomes of DownloadStateChecker for an interstitial click. A confirmed
 * download goes straight to handleDownloadClick. An already running download only reports the
 * click. The no-task case reports the click, then asks the user through the activity's download
 * dialog before handling it. The activity and the original click type are fixed at construction
 * and reused in every branch.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.interstitial.EvvitraCustomInterstitialActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class InterstitialDownloadListener implements DownloadStateChecker.DownloadConfirmCallback {
    public final EvvitraCustomInterstitialActivity activity; // 插屏Activity实例
    public final EvvitraADClickType type; // 点击类型参数

    // 构造方法：传入插屏Activity实例和点击类型
    public InterstitialDownloadListener(EvvitraCustomInterstitialActivity activity, EvvitraADClickType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onDownloadConfirmed() {
        EvvitraCustomInterstitialActivity.handleDownloadClick(activity, type);
    }

    @Override
    public void onNoTaskShowConfirm() {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onNoTaskShowDownConfirm ");
        if (EvvitraCustomInterstitialActivity.getCallback() != null) {
            ((InterstitialEventListener) EvvitraCustomInterstitialActivity.getCallback()).onClickEvent(type);
        }
        // After confirmation, the click type delivered by the dialog is passed on instead of the
        // stored one, so the dialog's click data reaches handleDownloadClick; cancelling does
        // nothing.
        EvvitraCustomInterstitialActivity.getDownloadDialog(activity).showDownloadConfirm(
                EvvitraCustomInterstitialActivity.getDownloadSecondConfirm(),
                new ClickCallback() {
                    @Override
                    public void onClick(EvvitraADClickType evvitraADClickType) {
                        EvvitraCustomInterstitialActivity.handleDownloadClick(activity, evvitraADClickType);
                    }

                    @Override
                    public void onCancel() {
                        // 空实现
                    }
                }
        );
    }

    @Override
    public void onAlreadyDownloading() {
        LogEvvitra.e("EvvitraCustomInterstitialActivity onAlreadyDownLoadBegin ");
        // Only the click report happens here; unlike the other two outcomes, no download handling
        // follows.
        if (EvvitraCustomInterstitialActivity.getCallback() != null) {
            ((InterstitialEventListener) EvvitraCustomInterstitialActivity.getCallback()).onClickEvent(type);
        }
    }
}
