package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

import java.util.Date;

/**
 * Builds the date picker of the recovery filters' start and end time fields: build() gives the
 * picker, whose listener gets the picked day and the picker's view.
 */
public class DatePickerDialog2 {

    public interface OnDateTimeSelectListener {
        void onTimeSelect(Date date, View view);
    }

    private final Context context;
    private final OnDateTimeSelectListener listener;

    public DatePickerDialog2(Context context, OnDateTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DatePickerView build() {
        return new DatePickerView(context, listener);
    }
}
