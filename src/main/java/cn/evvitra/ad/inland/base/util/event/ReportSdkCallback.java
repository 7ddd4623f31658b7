/*
 * Receives the outcome of the SDK event report request: a success is logged and passed on to the
 * EventReportManager singleton, while a failure is only logged.
 */
package cn.evvitra.ad.inland.base.util.event;

import cn.evvitra.ad.inland.base.EventReportManager;
import cn.evvitra.ad.inland.base.LogTextBuilder;
import cn.evvitra.ad.inland.base.network.EvvitraHttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 上报监听
 */
public final class ReportSdkCallback implements EvvitraHttpCallBack {

    @Override
    public final void onSuccess(String s) {
        LogEvvitra.e("EvvitraADEventManager sendReportSdkEvent: onSuccess");
        EventReportManager.getInstance().onReportSuccess();
    }

    @Override
    public final void onFail(EvvitraAdBaseError evvitraAdBaseError) {
        // A null error is skipped, so a failure with no details writes no log line, and
        // EventReportManager is never told about failures here.
        if (evvitraAdBaseError != null) {
            StringBuilder sb = LogTextBuilder.newBuilder("EvvitraADEventManager sendReportSdkEvent: onFail getErrorCode=");
            sb.append(evvitraAdBaseError.getErrorCode());
            sb.append(" getErrorMessage=");
            sb.append(evvitraAdBaseError.getErrorMessage());
            LogEvvitra.e(sb.toString());
        }
    }
}
