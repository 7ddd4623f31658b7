/*
 * Runnable that performs one upload through the reporter's client and stores the outcome in
 * StaticDataReporter's shared static result.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportTask implements Runnable {

    public final DataReportRequest request;
    public final StaticDataReporter reporter;

    public ReportTask(StaticDataReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReportResult dataReportResult = StaticDataReporter.getClient(reporter).upload();
            StaticDataReporter.setResult(dataReportResult);
        } catch (Throwable th) {
            StaticDataReporter.setResult(new DataReportResult());
            StaticDataReporter.getResult().success = false;
            StaticDataReporter.getResult().resultCode = "static data rpc upload error, " + ThrowableUtils.describe(th);
            ThrowableUtils.describe(th);
        }
    }
}
