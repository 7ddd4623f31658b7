package cn.evvitra.ad.inland.core.init;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;

/**
 * Lists the packages of the apps installed on the device (for the ads that check whether their app
 * is there); empty before the SDK is started.
 */
public final class LocalAppScanner {
    private LocalAppScanner() {
    }

    public static ArrayList<String> scanLocalApps() {
        ArrayList<String> list = new ArrayList<>();
        Application app = EvvitraSDkManager.getInstance().getApplication();
        if (app == null) {
            return list;
        }
        List<PackageInfo> packages = app.getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA);
        if (packages != null) {
            for (PackageInfo info : packages) {
                list.add(info.packageName);
            }
        }
        return list;
    }
}
