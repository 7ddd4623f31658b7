package cn.zenravio.picture.scanner.spirit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import java.util.Calendar;

/**
 * The date picker DatePickerDialog2 builds: show() opens the system date dialog on the last picked
 * day (today at first); getDialog() is that dialog while it is open, else null.
 */
public class DatePickerView {
    private final Context context;
    private final DatePickerDialog2.OnDateTimeSelectListener listener;
    private final Calendar picked = Calendar.getInstance();
    private Dialog dialog;

    DatePickerView(Context context, DatePickerDialog2.OnDateTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        DatePickerDialog pickerDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            picked.set(year, month, day);
            listener.onTimeSelect(picked.getTime(), view);
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        pickerDialog.setOnDismissListener(d -> dialog = null);
        dialog = pickerDialog;
        pickerDialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
