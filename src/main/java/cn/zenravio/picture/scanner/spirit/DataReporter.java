/*
 * Sends report data through a shared RPC client by converting a ReportContext to a request,
 * sending it, and converting the reply back into a ReportResult. The client and the single
 * reporter are static and are created together on the first getInstance call that has a non-null
 * context.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DataReporter implements ReportService {

    public static ReportService instance = null;

    public static ReportRpcClient client = null;

    public static ReportService getInstance(Context context, String monitorKey) {
        if (context == null) {
            return null;
        }
        // Once they exist, later calls return the same instance and ignore their context and
        // monitorKey.
        if (instance == null) {
            client = RpcClientFactory.create(context, monitorKey);
            instance = new DataReporter();
        }
        return instance;
    }

    @Override
    public ReportResult reportData(ReportContext requestContext) throws InterruptedException {
        DataReportRequest dataReportRequest =
                ReportConverter.toRequest(requestContext);
        return ReportConverter.toResult(client.reportData(dataReportRequest));
    }

    @Override
    public boolean isEnabled(String configCode) throws JSONException {
        return client.isEnabled(configCode);
    }
}
