/*
 * Holds one Application reference for the whole process and sets up the shared HTTP configuration.
 * Callers run one of the init overloads first. The Context overload turns its argument into an
 * Application and passes it to the Application overload, which stores the reference and then runs
 * initConfig. initConfig initializes the utility library, registers named domains with
 * RetrofitUrlManager and records the channel in HttpDataChannelUtil. getInstance returns the
 * stored Application, or falls back to reflection when init has not run.
 */
package cn.misatix.data.http.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import cn.misatix.data.http.core.utils.HttpDataChannelUtil;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.InvocationTargetException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class HttpCoreBaseLibInitializer {

    /**
     * The class holds only static members, and the constructor throws so that even reflective
     * instantiation fails.
     */
    private HttpCoreBaseLibInitializer() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    //使用反射获取Application
    private static Application getApplicationByReflect() {
        // Reads the current Application through the hidden ActivityThread class; each reflective
        // failure is printed and then falls through to the final throw.
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after a caught reflection exception, so callers get a NullPointerException
        // rather than null.
        throw new NullPointerException("u should init first");
    }

    /**
     * The reflective result is not cached, so each call made before init repeats the reflection.
     */
    public static Application getInstance() {
        if (sApplication != null) {
            return sApplication;
        }
        return getApplicationByReflect();
    }

    /**
     * A null context resolves the Application by reflection; any other context has its application
     * context cast to Application.
     */
    public static void init(Context context,String channel) {
        if (context == null) {
            init(getApplicationByReflect(),channel);
        } else {
            init((Application) context.getApplicationContext(),channel);
        }
    }


    /**
     * Runs on every init call, so repeated calls register the same domain keys again and overwrite
     * the channel.
     */
    private static void initConfig(Application application,String channel){
        //工具类初始化
        Utils.init(application);
        //特殊域名 单独配置
        RetrofitUrlManager.getInstance().putDomain("tx_token","https://yzf.qq.com/xv/");
        RetrofitUrlManager.getInstance().putDomain("baidu","https://aip.baidubce.com/");
        RetrofitUrlManager.getInstance().putDomain("id_photo","https://api.zheyings.cn/");
        HttpDataChannelUtil.setChannel(channel);
    }

    /**
     * 在application中进行sdk初始化
     * @param application 应用上下文
     * @param channel 渠道号
     */
    public static void init(Application application,String channel) {
        // On the first call a null argument falls back to reflection, so sApplication is set in
        // both branches.
        if (sApplication == null) {
            if (application == null) {
                sApplication = getApplicationByReflect();
            } else {
                sApplication = application;
            }
        } else {
            // On later calls the stored instance is replaced only by a non-null Application of a
            // different class.
            if (application != null && application.getClass() != sApplication.getClass()) {
                sApplication = application;
            }
        }
        initConfig(application,channel);
    }

}
