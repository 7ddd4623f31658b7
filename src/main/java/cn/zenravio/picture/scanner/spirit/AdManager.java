package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;

/**
 * The app screens' entry to ads: the main screen starts and preloads them and shows the ad of a
 * position; the tab pages show their icon, feed and bottom ads. The work is done by AdController2
 * (position ads and rewards) and AdBannerManager (tab-page ads); every ad passes the AdGate rules.
 */
public class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager();
            }
            return instance;
        }
    }

    /** At the main screen's start: ad labels and the start insert ad (position 3). */
    public void initAd(Activity activity) {
        AdController2.getInstance().initAds(activity);
    }

    /** Loads the feed ads and the full-screen video ahead of the positions that show them. */
    public void preloadAd(Activity activity) {
        AdController2.getInstance().loadInfoFlowAd(activity);
        AdController2.getInstance().loadFullScreenVideo(activity);
        AdController2.getInstance().showDialogInfoFlowAd(activity);
    }

    /** Shows the ad of a position (4 recover done, 5 repair done, ...) with its file type. */
    public void showAd(BaseActivity activity, int position, String title) {
        AdController2.getInstance().showAdAtPosition(activity, position, title);
    }

    /** Takes down the feed-ad window of the positions. */
    public void dismissAd(Activity activity) {
        NativeAdHelper helper = AdController2.getInstance().infoFlowHelper;
        if (helper != null) {
            helper.dismissAd();
        }
    }

    /** The feed ad at the bottom of a tab page; nothing for a GOH (VIP) user. */
    public void loadBottomAd(BaseActivity activity, ViewGroup container, Runnable onDislike) {
        AdBannerManager.getInstance().showInfoFlowAdInContainer(activity, container, SimplifyUtil.checkIsGoh());
    }

    /** The home tab's icon ad and its feed ad. */
    public void showHomeAd(BaseActivity activity, ImageView adImage, ViewGroup secondary, ViewGroup adContainer) {
        AdBannerManager.getInstance().setupAdEvents(activity, adImage, secondary, adContainer);
    }

    /** Hides the tab page's ad container. */
    public void stopAd() {
        if (AdBannerManager.getInstance().adContainer != null) {
            AdBannerManager.getInstance().hideAdContainer();
        }
    }

    /** Drops the tab-page ads and their event subscriptions when the page goes. */
    public void release() {
        AdBannerManager manager = AdBannerManager.getInstance();
        if (manager.disposables != null) {
            manager.disposables.clear();
        }
        if (manager.adContainer != null) {
            manager.adContainer.removeAllViews();
        }
        manager.adView = null;
    }
}
