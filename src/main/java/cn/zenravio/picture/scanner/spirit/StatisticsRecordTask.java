/*
 * Sends one statistics record through a RecordWriter when run. It first retries any record an
 * earlier failed send left pending in preferences.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

public final class StatisticsRecordTask implements Runnable {

    public final Context context;
    public final String record;

    public StatisticsRecordTask(Context context, String record) {
        this.context = context;
        this.record = record;
    }

    @Override
    public void run() {
        RecordWriter recordWriter = new RecordWriter();
        try {
            // Any failure in this retry step is swallowed, so the new record below is still
            // attempted. A non-null write result counts as success.
            String unSendRecordChunk = PreferenceStore.getString(context, "alipay_cashier_statistic_record", null);
            if (!TextUtils.isEmpty(unSendRecordChunk)) {
                // 写入成功则删除
                if (recordWriter.write(context, unSendRecordChunk) != null) {
                    PreferenceStore.remove(context, "alipay_cashier_statistic_record");
                }
            }
        } catch (Throwable t) {
            // ignore
        }

        // Only an IOException keeps the record for later. It is stored under the single pending
        // key, replacing whatever that key held; other errors drop the record.
        try {
            if (!TextUtils.isEmpty(record)) {
                recordWriter.write(context, record);
            }
        } catch (IOException e) {
            // 失败则存起来，等下次继续发
            PreferenceStore.putString(context, "alipay_cashier_statistic_record", record);
        } catch (Throwable t) {
            // ignore
        }
    }
}
