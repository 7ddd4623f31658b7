/*
 * Shows a layout as an overlay window drawn above other apps for as long as this service lives,
 * adding it through WindowManager in onCreate and removing it in onDestroy.
 */
package cn.misatix.data.business.base.mvp.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.misatix.data.business.base.R;

/**
 * @description 浮动窗口服务类
 */
public class FloatingWindowService extends Service {

    //显示在屏幕上的View
    public View floatView;
    //窗口管理器
    public WindowManager windowManager;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        //加载布局文件
        floatView = LayoutInflater.from(this).inflate(R.layout.flating_service, null, false);
        // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY and older versions use
        // TYPE_PHONE; both require the overlay permission, and FLAG_NOT_FOCUSABLE lets key input
        // go to the window underneath.
        WindowManager.LayoutParams params = null;
        //窗口参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }

        //添加布局到windowManager中
        windowManager.addView(floatView, params);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the overlay exists only while the service is started.
        return null;
    }

    @Override
    public void onDestroy() {
        //销毁的时候移除View
        super.onDestroy();
        // Removes the overlay added in onCreate so the window does not outlive the service.
        if(floatView != null){
            windowManager.removeView(floatView);
        }

    }
}
