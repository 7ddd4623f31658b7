/*
 * Shows toasts through one static Toast held in lastToast. Each call that passes a non-null
 * context rebuilds that Toast from the application context.
 */
package cn.zenravio.picture.scanner.spirit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static Toast lastToast;

    @SuppressLint("ShowToast")
    public static Toast obtainToast(Context context) {
        // With a null context the previous toast is reused. It is null until a first call with a
        // context, in which case showToast shows nothing.
        if (context == null) return lastToast;
        // The application context keeps the static field from holding on to an Activity.
        lastToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return lastToast;
    }

    public static void showShortToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration) {
        Toast toast = obtainToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            // String.valueOf turns a null msg into the text "null" rather than passing null to
            // setText.
            toast.setText(String.valueOf(msg));
            toast.show();
        }
    }
}
