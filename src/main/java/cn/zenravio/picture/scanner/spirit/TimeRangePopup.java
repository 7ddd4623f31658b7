package cn.zenravio.picture.scanner.spirit;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Lets the user pick the time span of the voice list: today, the last 3, 7 or 30 days, or all.
 * The listener gets the span's start and end in milliseconds.
 */
public class TimeRangePopup {

    public static final String[] RANGES = {"今天", "近3天", "近7天", "近30天", "全部"};
    public static final int[] RANGE_DAYS = {1, 3, 7, 30, 0};

    public Context context;
    public AlertDialog dialog;
    public OnTimeRangeListener listener;

    public TimeRangePopup(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context)
                .setTitle("按时间筛选")
                .setItems(RANGES, (d, which) -> {
                    long[] range = rangeOf(RANGE_DAYS[which], System.currentTimeMillis());
                    if (listener != null) {
                        listener.onTimeRange(range[0], range[1]);
                    }
                })
                .create();
    }

    /**
     * The span ending now: days = 1 starts at today's 0:00, days = 3 at 0:00 two days before, and
     * days = 0 covers everything (start 0). The end lies just after now so that a file made this
     * very moment is inside.
     */
    public static long[] rangeOf(int days, long now) {
        long end = now + 1;
        if (days <= 0) {
            return new long[]{0, end};
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -(days - 1));
        // the filters take the start as exclusive, so start one millisecond before 0:00
        return new long[]{calendar.getTimeInMillis() - 1, end};
    }

    public void setOnTimeRangeListener(OnTimeRangeListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnTimeRangeListener {
        void onTimeRange(long startTime, long endTime);
    }
}
