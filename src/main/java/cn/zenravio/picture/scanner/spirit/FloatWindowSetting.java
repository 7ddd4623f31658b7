package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * The backup guide's floating window on the other phones, where the user finds the backup tool in
 * the system settings.
 */
public class FloatWindowSetting implements BackupStepScheduler.Step {
    public WebFloatConfig floatConfig;

    public void initView(Activity activity) {
        floatConfig = new WebFloatConfig();
        floatConfig.setContext(activity);
        floatConfig.setTitle("请在系统设置中找到备份与恢复");
    }

    @Override
    public void run() {
        floatConfig.run();
    }
}
