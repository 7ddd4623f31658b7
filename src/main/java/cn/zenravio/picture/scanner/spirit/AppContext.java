/*
 * Keeps one process-wide Application in a static field and configures libraries around it.
 * getApplication returns the stored instance or, if none is stored, finds one by reflection on
 * ActivityThread and passes it to initApplication; initWithContext does the same from any Context.
 * Each initApplication call runs the Utils, Album and RxJava setup again.
 */
package cn.zenravio.picture.scanner.spirit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

public class AppContext {
    /**
     * Static so every caller shares one instance; the suppression silences lint's warning about a
     * Context held in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static Application appContext;  // 声明一个上下文变量，默认为null
    public static String processName = "";// 进程名称，默认为空字符串

    public AppContext() {
        // Always throws, so no instance can be made even though the constructor is public.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getProcessName() {
        return processName;
    }

    public static void setProcessName(String name) {
        processName = name;
    }

    /**
     * 通过反射获取 application
     *
     * @return application
     */
    public static Application findApplication() {
        // Reads the running ActivityThread, then its Application. Every failure ends in the
        // NullPointerException thrown after the catches, including the null check below, which the
        // final catch absorbs.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return ((Application) app);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new NullPointerException("u should init first");
    }

    /**
     * 获取 application
     *
     * @return application
     */
    public static Context getContext() {
        return getApplication();
    }

    public static Application getApplication() {
        // Fast path once a value is stored; otherwise the lookup below also triggers the full
        // library setup.
        if (appContext != null) {
            return appContext;
        }

        Application app = findApplication();
        initApplication(app);
        return app;
    }

    public static void initApplication(Application app) {
        // An argument of the same runtime class as the stored one is ignored, so only a different
        // class replaces it; a null argument never clears the field.
        if (appContext == null) {
            if (app == null) {
                appContext = findApplication();
            } else {
                appContext = app;
            }
        } else {
            if (app != null) {
                Class<? extends Application> appClass = app.getClass();
                Class<? extends Application> contextClass = appContext.getClass();
                if (appClass != contextClass) {
                    appContext = app;
                }
            }
        }

        initUtils(app);

        // Album needs a thumbnail loader; both overloads go through Glide by file path, and the
        // device's default locale is used.
        Album.initialize(AlbumConfig.newBuilder(appContext)
                .setAlbumLoader(new AlbumLoader() {
                    @Override
                    public void load(ImageView view, AlbumFile albumFile) {
                        load(view, albumFile.getPath());
                    }

                    @Override
                    public void load(ImageView view, String imagePath) {
                        Glide.with(view.getContext())
                                .load(imagePath)
                                .into(view);
                    }
                })
                .setLocale(Locale.getDefault())
                .build());

        // Registers a global RxJava error handler that only prints the stack trace of each error
        // it receives.
        RxJavaPlugins.setErrorHandler(AppContext::printError);
    }

    public static void initWithContext(Context ctx) {
        if (ctx == null) {
            initApplication(findApplication());
            return;
        }
        // Goes through the application context so an Activity or Service may be passed; the cast
        // needs that context to be an Application.
        Context context = ctx.getApplicationContext();
        initApplication(((Application) context));
    }

    public static void initUtils(Application app) {
        Utils.init(app);
    }

    /**
     * Declared to throw Exception to fit RxJava's Consumer signature, which the method reference
     * above requires.
     */
    public static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
