/*
 * Scans installed apps through LocalAppScanner and stores the resulting list in the
 * EvvitraServiceConfigParse singleton. It runs on whichever thread executes the Runnable.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfigParse;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.init.LocalAppScanner;

import java.util.ArrayList;

/**
 * 用于异步扫描本地已安装应用列表
 */
public final class LocalAppListTask implements Runnable {
    @Override
    public final void run() {
        LogEvvitra.e("EvvitraSDkConfig checkLocalAppList  run");
        ArrayList<String> checkInstallList = LocalAppScanner.scanLocalApps();
        EvvitraServiceConfigParse.getInstance().setCheckHasInstalledList(checkInstallList);
    }
}
