/*
 * Shows custom-layout toasts holding a text message, with or without an image. The text-only path
 * posts its work to the main looper through a shared Handler; the image path builds and shows its
 * toast on the calling thread and returns it. Both paths skip empty messages and null contexts,
 * build the toast from the application context, and store it in the static currentToast, which
 * each new toast replaces.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alimm.tanx.core.R;

/**
 * toast帮助类
 */
public class ToastHelper2 implements Marker4 {
    public static Toast currentToast;
    public static int shortDuration = 2000;
    public static int longDuration = 3500;
    /**
     * Created when the class loads and bound to the main looper, so posted runnables always run on
     * the main thread, whichever thread calls postToast.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static Toast setCurrentToast(Toast currentToast) {
        ToastHelper2.currentToast = currentToast;
        return currentToast;
    }

    public static boolean isMainThread() {
        // Decides by thread name alone, so any thread named "main" counts and the looper is never
        // consulted.
        return Thread.currentThread().getName().equals("main");
    }

    /**
     * 长
     */
    public static void showLongToast(final Context context, final String msg) {
        postToast(context, msg, longDuration);
    }

    /**
     * 短
     */
    public static void showShortToast(final Context context, final String msg) {
        postToast(context, msg, shortDuration);
    }

    public static void showShortToastAppContext(final String msg) {
        // If AppContextProvider.getContext() returns null, the posted runnable sees a null context
        // and shows nothing.
        ToastHelper2.showShortToast(AppContextProvider.getContext(), msg);
    }

    /**
     * 提到主线程
     */
    public static void postToast(final Context context, final String msg, final int duration) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // These checks run later on the main thread, so an empty message or null context
                // is dropped silently and the caller gets no signal.
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                if (context == null) {
                    return;
                }
                Context applicationContext = context.getApplicationContext();
                // This replaces the shared currentToast without cancelling the previous toast, and
                // the lines below read the field back to configure the new one.
                ToastHelper2.setCurrentToast(new Toast(applicationContext));
                LayoutInflater layoutInflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View viewRoot = layoutInflater.inflate(R.layout.layout_commont_toast, null);
                ToastHelper2.getCurrentToast().setView(viewRoot);
                // The y offset from the bottom is half of DisplayUtils.getScreenHeight(context);
                // for example, a height of 1920 lifts the toast by 960.
                ToastHelper2.getCurrentToast().setGravity(Gravity.BOTTOM, 0, DisplayUtils.getScreenHeight(context) / 2);
                ToastHelper2.getCurrentToast().setDuration(duration);
                TextView textView = viewRoot.findViewById(R.id.tv_toast);
                textView.setText(msg);
                ToastHelper2.getCurrentToast().show();
            }
        });
    }

    /**
     * 显示带图片toast
     */
    public static Toast showImageToast(final Context context, final String msg, final int duration, final int drawable) {
        // Unlike postToast, these checks return null to the caller, so callers must handle a null
        // result.
        if (TextUtils.isEmpty(msg)) {
            return null;
        }
        if (context == null) {
            return null;
        }
        Context applicationContext = context.getApplicationContext();
        // Runs on the calling thread with no Handler and overwrites the same static currentToast
        // that postToast uses.
        currentToast = new Toast(applicationContext);
        LayoutInflater layoutInflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewRoot = layoutInflater.inflate(R.layout.layout_commont_toast_img, null);
        currentToast.setView(viewRoot);
        currentToast.setGravity(Gravity.BOTTOM, 0, DisplayUtils.getScreenHeight(context) / 2);
        currentToast.setDuration(duration);
        TextView textView = viewRoot.findViewById(R.id.tv_toast);
        ImageView imgView = viewRoot.findViewById(R.id.iv_img);
        imgView.setImageResource(drawable);
        textView.setText(msg);
        currentToast.show();
        return currentToast;
    }

    /**
     * 显示带图片toast
     */
    public static Toast showImageToastAppContext(final String msg, final int drawableId) {
        // Always uses longDuration and the application-wide context; a null context or empty
        // message gives a null return.
        return ToastHelper2.showImageToast(AppContextProvider.getContext(), msg, longDuration, drawableId);
    }

}
