/*
 * Drives the download confirmation flow for a DownloadDialogController. When asked for a second
 * confirmation, it opens a DownloadDialog over the controller's activity window, using the
 * controller's ad data. On a confirm or a dismissal, the controller's dialog is closed through
 * DownloadDialogController.dismissDialog; a cancel does nothing here.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.view.dialog.EvvitraDownloadSecondConfirmActivity;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;

/**
 * Download confirm callback
 */
public final class DownloadConfirmCallback implements DialogAction.DialogListener{

    public final DownloadDialogController controller;

    public DownloadConfirmCallback(DownloadDialogController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDialogReady() {}

    @Override
    public final void showSecondConfirm() {
        new DownloadDialog(this.controller.activity).show(this.controller.activity.getWindow().getDecorView(),this.controller.adData,
                new EvvitraDownloadSecondConfirmActivity.SecondConfirmListener() {
                    @Override
                    public final void onCancel() {
                    }

                    @Override
                    public final void onConfirm(EvvitraADClickType evvitraADClickType) {
                        // 广告点击上报
                        IntegerValue integerValue = DownloadConfirmCallback.this.controller.adEventListener;
                        // A confirmed download counts as an ad click and is reported before the
                        // dialog is dismissed; the listener field is declared as IntegerValue and
                        // is cast to the dispatcher's listener type.
                        if (integerValue != null) {
                            ((AdEventDispatcher.AdEventListener) integerValue).onAdClick(evvitraADClickType);
                        }
                        DownloadDialogController.dismissDialog(DownloadConfirmCallback.this.controller);
                    }
                });
    }

    @Override
    public final void onConfirmDismissed() {
        DownloadDialogController.dismissDialog(this.controller);
    }
}
