package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Reports an own ad's events to the URLs its bid gave (exposure, click, video start, progress and
 * end, win and loss), and carries out a click: the deeplink when it opens, else the landing page.
 */
public final class AdReporter {

    private AdReporter() {
    }

    public static void reportExposure(EvvitraCustomParseAdData adData) {
        if (adData != null && adData.getBidBean() != null) {
            AdLoader.report(adData.getBidBean().getImp_trackers());
        }
    }

    public static void reportClick(EvvitraCustomParseAdData adData) {
        if (adData != null && adData.getBidBean() != null) {
            AdLoader.report(adData.getBidBean().getClk_trackers());
        }
    }

    /** Win or loss of the bid, told to the server's notice URLs. */
    public static void reportWin(EvvitraCustomParseAdData adData, boolean isWin) {
        if (adData != null && adData.getBidBean() != null) {
            AdLoader.report(isWin ? adData.getBidBean().getWin_notice() : adData.getBidBean().getLoss_notice());
        }
    }

    public static void reportStartUrls(List<String> urls) {
        AdLoader.report(urls);
    }

    public static void reportUrls(List<String> urls) {
        AdLoader.report(urls);
    }

    /** The tracking URLs due at playTime (seconds): those whose time is playTime. */
    public static void reportProgressUrls(List<EvvitraCustomAdData.SeatbidBean.BidBean.VideoBean.TrackingBean> tracking, int playTime) {
        if (tracking == null) {
            return;
        }
        for (EvvitraCustomAdData.SeatbidBean.BidBean.VideoBean.TrackingBean bean : tracking) {
            if (bean != null && bean.getT() == playTime) {
                AdLoader.report(bean.getUrls());
            }
        }
    }

    /**
     * Opens what the click leads to. Returns true when the deeplink was opened (its check then
     * follows); otherwise the landing page opens in the browser and false is returned.
     */
    public static boolean handleClick(Context context, EvvitraCustomParseAdData adData) {
        if (context == null || adData == null || adData.getBidBean() == null) {
            return false;
        }
        EvvitraCustomAdData.SeatbidBean.BidBean bid = adData.getBidBean();
        if (!TextUtils.isEmpty(bid.getDeeplink())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bid.getDeeplink()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!TextUtils.isEmpty(bid.getPkgname())) {
                intent.setPackage(bid.getPkgname());
            }
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(intent);
                    AdLoader.report(bid.getDp_trackers());
                    return true;
                } catch (RuntimeException e) {
                    LogEvvitra.e("AdReporter deeplink " + e);
                }
            }
        }
        if (!TextUtils.isEmpty(bid.getLdp())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdLoader.resolve(bid.getLdp())));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (RuntimeException e) {
                LogEvvitra.e("AdReporter landing page " + e);
            }
        }
        return false;
    }

    /** True when the app of the package is installed. */
    public static boolean isInstalled(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
