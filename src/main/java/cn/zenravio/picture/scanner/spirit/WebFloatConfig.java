package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.misatix.data.chatrecoverlib.core.event.BackUpCompleteEvent;

/**
 * The floating window of the backup guide: it stays over the phone's backup tool, tells the user
 * to back up WeChat there, and its "备份完成" button closes it and tells the backup screen
 * (BackUpCompleteEvent) to look for the new backup.
 */
public class WebFloatConfig implements BackupStepScheduler.Step {
    public Context context;
    public String title;
    public boolean darkMode;
    public LinearLayout floatView;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    @Override
    public void run() {
        if (floatView != null || !Settings.canDrawOverlays(context)) {
            return;
        }
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        floatView = new LinearLayout(context);
        floatView.setOrientation(LinearLayout.VERTICAL);
        floatView.setPadding(24, 24, 24, 24);
        floatView.setBackgroundColor(darkMode ? Color.parseColor("#E6222222") : Color.parseColor("#E6FFFFFF"));
        int textColor = darkMode ? Color.WHITE : Color.parseColor("#222222");
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(textColor);
        TextView hintView = new TextView(context);
        hintView.setText("请在手机的备份工具中只勾选微信进行备份，完成后点击“备份完成”");
        hintView.setTextColor(textColor);
        TextView doneView = new TextView(context);
        doneView.setText("备份完成");
        doneView.setTextColor(Color.parseColor("#14C497"));
        doneView.setPadding(0, 16, 0, 0);
        doneView.setOnClickListener(v -> {
            windowManager.removeView(floatView);
            floatView = null;
            RxBus.getDefault().post(new BackUpCompleteEvent());
        });
        floatView.addView(titleView);
        floatView.addView(hintView);
        floatView.addView(doneView);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(floatView, params);
    }
}
