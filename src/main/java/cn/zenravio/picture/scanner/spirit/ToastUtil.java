/*
 * Shows messages through one Toast and one inflated view, which the static initializer builds once
 * from the application context and every show method reuses. Each method rewrites the shared text,
 * colour and background and then calls show. Settings left by one call, such as the duration or
 * bold text, carry into the next call unless it overwrites them.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.misatix.data.business.base.R;

/**
 * 自定义吐司
 */
public class ToastUtil {

    public static Toast toast;
    public static Context appContext;
    public static View toastView;
    public static TextView contentText;

    static {
        // The layout is inflated without a parent, and the toast sits at the bottom centre with a
        // vertical offset of 500.
        appContext = AppContextHolder2.getApplication();
        toastView = LayoutInflater.from(appContext).inflate(R.layout.layout_toast, null);
        contentText = toastView.findViewById(R.id.tv_content);
        toastBackground = toastView.findViewById(R.id.fl_toast);

        toast = new Toast(appContext);
        toast.setDuration(Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
        contentText.setGravity(Gravity.CENTER);
        toast.setView(toastView);
    }

    /**
     * Declared after the static block that assigns it, so it must stay without an initializer: one
     * would run after the block and replace the view found there.
     */
    public static FrameLayout toastBackground;


    /** A short white-on-dark toast. */
    public static void show(String message) {
        showWhiteMessage(message, Toast.LENGTH_SHORT);
    }

    public static void showBoldMessage(String message) {
        contentText.setTextColor(Color.parseColor("#ffffff"));
        contentText.getPaint().setFakeBoldText(true);
        toastBackground.setBackgroundResource(R.drawable.base_shape_toast);
        contentText.setText(message);
        toast.show();
    }

    public static void showWhiteMessage(String message, int duration) {
        contentText.setText(message);
        contentText.setTextColor(Color.parseColor("#ffffff"));
        toastBackground.setBackgroundResource(R.drawable.base_shape_toast);
        toast.setDuration(duration);
        toast.show();
    }

    public static void showErrorMessage(String message, int duration) {
        contentText.setText(message);
        contentText.setTextColor(Color.parseColor("#f70101"));
        toastBackground.setBackgroundResource(R.drawable.base_shape_read_toast);
        toast.setDuration(duration);
        toast.show();
    }
}
