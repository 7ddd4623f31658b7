/*
 * Holds the host Application and the two config objects in static fields, and starts the ad SDKs
 * from them. The full init stores the Application, then both configs, and only then calls
 * initAdSDK. That order is needed because initGdtAd and initRSAd read adConfig. It then starts
 * TTAdManagerHolder, GDTAdSdk and EvvitraSDk in that order, followed by Utils. When no Application
 * was supplied, getApp and the init methods fall back to reading it from ActivityThread by
 * reflection.
 */
package cn.daltaro.zldkj.zldadlibrary;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.daltaro.zldkj.zldadlibrary.ttad.TTAdManagerHolder;
import cn.evvitra.ad.inland.base.util.init.EvvitraLocation;
import cn.evvitra.ad.inland.base.util.init.EvvitraPrivateController;
import cn.evvitra.ad.inland.base.util.init.EvvitraSdkConfig;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

import com.blankj.utilcode.util.Utils;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.reflect.InvocationTargetException;

/**
 * 广告功能初始化配置类，由于sdk需要全局的applictioncontext,所以需要初始化传入
 */
public class ZldADInitializer {
    @SuppressLint("StaticFieldLeak")
    private static Application        sApplication;

    private static ZldAdConfig adConfig;
    private static ZldApiConfig apiConfig;


    /**
     * Privacy callbacks for the Evvitra SDK. Phone state is refused and IMEI and OAID are reported
     * empty, while GAID and location are allowed, with an empty EvvitraLocation.
     */
    private static EvvitraPrivateController CreatePrivateController() {
        return new EvvitraPrivateController() {
            @Override
            public EvvitraLocation getLocation() {
                return new EvvitraLocation();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseGaid() {
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public String getImei() {
                return "";
            }

            @Override
            public String getOaid() {
                return "";
            }

        };
    }

    /**
     * Throws so the class can't be instantiated even through reflection; all members are static.
     */
    private ZldADInitializer() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // With a null context, reflection supplies the Application. This overload only sets the
        // Application and never starts any SDK.
        if (context == null) {
            sApplication = getApplicationByReflect();
            return;
        }
        sApplication = (Application) context.getApplicationContext();
    }

    /**
     * 初始化工具类
     *
     * @param app 应用
     */
    public static void init(Application app, ZldAdConfig config, ZldApiConfig apiConfig) {
        if (sApplication == null) {
            if (app == null) {
                sApplication = getApplicationByReflect();
            } else {
                sApplication = app;
            }
        } else {
            // An Application that is already stored is replaced only by a non-null app of a
            // different class. The same class keeps the first instance.
            if (app != null && app.getClass() != sApplication.getClass()) {
                sApplication = app;
            }
        }

        adConfig = config;
        ZldADInitializer.apiConfig = apiConfig;
        initAdSDK(sApplication);

        // 初始化Application
        Utils.init(sApplication);

    }

    /**
     * 获取Application，未初始化时通过反射获取并初始化
     *
     * @throws NullPointerException 使用反射失败，具体信息通过{@link Throwable#getMessage()}获取
     */
    public static Application getApp() {
        if (sApplication != null) return sApplication;
        // Falls back to reflection and then stores the found Application through init(Context), so
        // later calls return the cached field.
        Application application = getApplicationByReflect();
        init(application);
        return application;
    }

    /**
     * Calls ActivityThread.currentActivityThread().getApplication(). Any reflection failure, or a
     * null result, ends in a NullPointerException with "u should init first".
     */
    private static Application getApplicationByReflect() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object  thread = activityThread.getMethod("currentActivityThread").invoke(null);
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
        throw new NullPointerException("u should init first");
    }

    private static void initAdSDK(Application app) {
        // Ad Init
        TTAdManagerHolder.init(app);

        initGdtAd(app);

        initRSAd(app);

    }

    public static ZldAdConfig getZldAdConfig() {
        return adConfig;
    }

    public static ZldApiConfig getZldApiConfig() {
        return apiConfig;
    }

    private static void initGdtAd(Application mApplication) {
        // GDTAdSdk is skipped when there is no ad config or its GDT id is empty.
        if (getZldAdConfig() == null) return;
        String appID = getZldAdConfig().getGdtMtId();
        if (TextUtils.isEmpty(appID)) return;

        GDTAdSdk.init(mApplication, appID);
    }

    /**
     * RS is skipped when there is no config; otherwise it reads adConfig directly. Logging and
     * personalized ads are switched on.
     */
    private static void initRSAd(Application mApplication) {
        if (adConfig == null) return;
        String appID = adConfig.getRsAppId();
        String appKey = adConfig.getRsAppKey();
        EvvitraSdkConfig mSdkConfig = new EvvitraSdkConfig.Builder()
                .setAppId(adConfig.getRsAppId())
                .setAppKey(adConfig.getRsAppKey())
                .setEnableLog(true)
                .setPrivateController(CreatePrivateController())
                .build();
        EvvitraSDk.setPersonalizedAdState(true);
        EvvitraSDk.init(mApplication, mSdkConfig);
    }
}
