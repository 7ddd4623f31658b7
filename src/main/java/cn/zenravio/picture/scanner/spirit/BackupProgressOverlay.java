package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * The backup guide's floating window on the OPPO/vivo/Meizu ROMs, whose backup tools run in
 * several screens: it stays over them until the backup is done.
 */
public class BackupProgressOverlay implements BackupStepScheduler.Step {
    public WebFloatConfig floatConfig;

    public void initView(Activity activity) {
        floatConfig = new WebFloatConfig();
        floatConfig.setContext(activity);
        floatConfig.setTitle("正在备份微信数据");
    }

    @Override
    public void run() {
        floatConfig.run();
    }
}
