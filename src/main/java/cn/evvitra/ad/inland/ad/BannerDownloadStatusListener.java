/*
 * Maps download-state callbacks onto the label of the banner's action button. Every handler except
 * onDownloadProgress logs the event and looks up the button through the static
 * EvvitraCustomBannerLayout.getButtonCallback accessor. If a button exists, the handler sets a
 * state-specific string resource, always passing false as the second setText argument. The
 * listener keeps no state beyond the banner it was built with, so the label shows whichever
 * handled callback arrived last.
 */
package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 下载状态监听器
 */
public final class BannerDownloadStatusListener implements DownloadStatusListener {
    /**
     * Handlers call host.getResources() to resolve labels, so a null banner would throw as soon as
     * a label is needed.
     */
    public final EvvitraCustomBannerLayout host; // 持有横幅布局引用

    // 构造函数（传入横幅布局实例）
    public BannerDownloadStatusListener(EvvitraCustomBannerLayout host) {
        this.host = host;
    }

    @Override
    public void onDownloadPause() {
        LogEvvitra.e("EvvitraCustomBannerLayout onDownloadPaused ");
        // 调用横幅布局的getButtonCallback()
        if (EvvitraCustomBannerLayout.getButtonCallback(host) != null) {
            // The accessor is called twice, once for the null check and once to set text, so it
            // must return the same button on both calls.
            EvvitraCustomBannerLayout.getButtonCallback(host).setText(host.getResources().getString(R.string.evvitra_custom_ad_click_paused), false);
        }
    }

    @Override
    public void onDownloadApkProgress(int progress) {
        LogEvvitra.e("EvvitraCustomBannerLayout onDownloadApkProgress " + progress);
        if (EvvitraCustomBannerLayout.getButtonCallback(host) != null) {
            // APK progress only shows the generic downloading label; the progress value reaches
            // the log but never the button text.
            EvvitraCustomBannerLayout.getButtonCallback(host).setText(host.getResources().getString(R.string.evvitra_custom_ad_click_downloading), false);
        }
    }

    /**
     * Unlike the APK variant, this progress callback changes neither the log nor the button.
     */
    @Override
    public void onDownloadProgress(int progress) {
        // 空实现
    }

    @Override
    public void onDownloadSuccess(String currentFileCache) {
        LogEvvitra.e("EvvitraCustomBannerLayout onDownloadSuccess " + currentFileCache);
        if (EvvitraCustomBannerLayout.getButtonCallback(host) != null) {
            EvvitraCustomBannerLayout.getButtonCallback(host).setText(host.getResources().getString(R.string.evvitra_custom_ad_click_install), false);
        }
    }

    @Override
    public void onDownloadFailed() {
        LogEvvitra.e("EvvitraCustomBannerLayout onDownloadFailed ");
        // The download prompt string is resolved before the null check, so it is looked up even
        // when there is no button to receive it.
        String tips = host.getResources().getString(R.string.evvitra_custom_ad_click_download);
        if (EvvitraCustomBannerLayout.getButtonCallback(host) != null) {
            EvvitraCustomBannerLayout.getButtonCallback(host).setText(tips, false);
        }
    }

    @Override
    public void onDownloadPending() {
        LogEvvitra.e("EvvitraCustomBannerLayout onDownloadPending ");
        if (EvvitraCustomBannerLayout.getButtonCallback(host) != null) {
            EvvitraCustomBannerLayout.getButtonCallback(host).setText(host.getResources().getString(R.string.evvitra_custom_ad_click_pending), false);
        }
    }

    @Override
    public void onDownloadNotTask() {
        LogEvvitra.e("EvvitraCustomBannerLayout.......... onDownloadNoMission ");
        // The no-task case uses the download-paused resource, which is a different string from the
        // paused one set by onDownloadPause.
        String tips = host.getResources().getString(R.string.evvitra_custom_ad_click_download_paused);
        if (EvvitraCustomBannerLayout.getButtonCallback(host) != null) {
            EvvitraCustomBannerLayout.getButtonCallback(host).setText(tips, false);
        }
    }

    @Override
    public void onInstall() {
        LogEvvitra.e("EvvitraCustomBannerLayout onInstallComplete ");
        // After install the label switches to the open-now resource.
        String tips = host.getResources().getString(R.string.evvitra_custom_ad_click_open_now);
        if (EvvitraCustomBannerLayout.getButtonCallback(host) != null) {
            EvvitraCustomBannerLayout.getButtonCallback(host).setText(tips, false);
        }
    }
}
