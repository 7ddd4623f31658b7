package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.misatix.data.http.core.bean.other.AppInfoBean;
import cn.misatix.data.http.core.utils.RxUtils;

import io.reactivex.Observable;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lists the apps the user installed (system apps and this app left out), sorted by label, for
 * the app manager screen; uninstalling goes through the system uninstaller from the screen.
 */
public class AppManagerPresenter extends BasePresenter2<AppManagerContract.AppListView> implements AppManagerContract.Presenter {

    @Override
    public void loadAppList() {
        Context context = mView.getViewContext();
        addSubscribe(Observable.fromCallable(() -> installedApps(context))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(list -> {
                    if (mView != null) {
                        mView.showAppList(list);
                    }
                }, Throwable::printStackTrace));
    }

    public static List<AppInfoBean> installedApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfoBean> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || context.getPackageName().equals(info.packageName)) {
                continue;
            }
            AppInfoBean bean = new AppInfoBean();
            bean.setAppName(String.valueOf(app.loadLabel(pm)));
            bean.setPackageName(info.packageName);
            bean.setVersionName(info.versionName);
            bean.setApkPath(app.sourceDir);
            bean.setApkSize(app.sourceDir == null ? 0 : new File(app.sourceDir).length());
            apps.add(bean);
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(apps, (a, b) -> collator.compare(a.getAppName(), b.getAppName()));
        return apps;
    }
}
