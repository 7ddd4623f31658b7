package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * 应用 Context 的取用入口，既可静态调用也可经 getInstance() 调用
 */
public class ApplicationHolder {
    private static final ApplicationHolder INSTANCE = new ApplicationHolder();

    public static ApplicationHolder getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
