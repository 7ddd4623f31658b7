package cn.zenravio.imagetotext.ocr.app;

import android.app.Application;

import cn.daltaro.zldkj.zldadlibrary.ZldADInitializer;
import cn.daltaro.zldkj.zldadlibrary.ZldAdConfig;
import cn.daltaro.zldkj.zldadlibrary.ZldApiConfig;
import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.config.HttpConstants;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.picture.scanner.spirit.AppContext;
import cn.zenravio.picture.scanner.spirit.ChannelUtil;

/**
 * The Application: light init at process start; the SDK init waits for privacy consent
 * (WelActivity calls initApp once the user agrees).
 */
public class App extends Application {
    private static App instance;
    private boolean sdkInitialized;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.initApplication(this);
        HttpCoreBaseLibInitializer.init(this, ChannelUtil.getChannel(this));
        if ((Boolean) SPCommonUtil.get("is_agree_privacy", false)) {
            initApp();
        }
    }

    /**
     * 同意隐私政策后初始化三方SDK
     */
    public void initApp() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        // The ad API shares the app server's AES key and IV (HttpConstants).
        ZldADInitializer.init(this, ZldAdConfig.getInstance(), ZldApiConfig.getInstance()
                .setZldApiKey(HttpConstants.API_AES_KEY).setZldApiIv(HttpConstants.API_AES_IV));
    }
}
