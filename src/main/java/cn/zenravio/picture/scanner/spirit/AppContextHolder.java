package cn.zenravio.picture.scanner.spirit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static holder of the process Application (set by init, else found through ActivityThread), with
 * a main-thread executor and a background executor for small jobs.
 */
public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    };
    private final ExecutorService background = Executors.newCachedThreadPool();

    public static void init(Application application) {
        sApplication = application;
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        if (sApplication == null) {
            sApplication = findApplication();
        }
        return sApplication;
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Application getContext() {
        return getApplication();
    }

    public static Application getAppContext() {
        return getApplication();
    }

    public Executor mainThreadExecutor() {
        return mainExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public Executor backgroundExecutor() {
        return background;
    }

    public Executor getBackgroundExecutor() {
        return background;
    }

    @SuppressLint("PrivateApi")
    static Application findApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Application) app;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new NullPointerException("u should init first");
    }
}
