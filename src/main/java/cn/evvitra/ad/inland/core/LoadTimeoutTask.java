/*
 * Marks an ad manager as timed out and reports it. After logging the current time, a run that
 * finds timeOutFlag already set returns at once; otherwise it sets the flag and posts the result
 * to the EvvitraHandlerUtils handler. That posted task calls onLoadTimeOver if a load source
 * exists. If there is none, it sends the manager an AD_IS_NOT_FILL_TIME_OUT error.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.EvvitraHandlerUtils;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.date.EvvitraDateUtils;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;

/**
 * 超时任务实现
 */
public final class LoadTimeoutTask implements Runnable {
    public final AdManagerBase manager;

    @Override
    public final void run() {
        LogEvvitra.e(LogBuilder.newBuilder("EvvitraManagerBase loadTimeOver end=")
                .append(EvvitraDateUtils.getFormatDate(System.currentTimeMillis()))
                .append(" (null != evvitraLoadAdSourceManager)=").append(null != manager.loadSource)
                .toString());

        //超时标识
        if (manager.timeOutFlag) {
            return;
        }
        // The flag is set before posting, so a later run of this task does nothing.
        manager.timeOutFlag = true;
        // The timeout outcome is handed to the handler from EvvitraHandlerUtils rather than run on
        // the calling thread.
        EvvitraHandlerUtils.instant().post(new Runnable() {
            @Override
            public final void run() {
                LogEvvitra.e("EvvitraManagerBase loadTimeOver end=");
                // The load source is read when the posted task runs, not when the timeout fired.
                if (null != manager.loadSource) {
                    manager.loadSource.onLoadTimeOver();
                } else {
                    manager.notifyError(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorCode(),
                            EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorMessage(), "", ""));
                }
            }
        });
    }

    /**
     * 构造函数
     */
    public LoadTimeoutTask(AdManagerBase manager) {
        this.manager = manager;
    }

}
