package cn.zenravio.picture.scanner.spirit;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.misatix.data.business.base.base.BaseActivity;

/**
 * The ads of the recovery home tab (HomeNewFragment): its icon and feed ads, as on the other tab
 * pages, and the refresh that brings a hidden feed ad back when ads are allowed again.
 */
public class HomeAdHelper {
    private static HomeAdHelper instance;

    public static HomeAdHelper getInstance() {
        synchronized (HomeAdHelper.class) {
            if (instance == null) {
                instance = new HomeAdHelper();
            }
            return instance;
        }
    }

    public void showAd(BaseActivity activity, ImageView adImage, ViewGroup secondary, ViewGroup adContainer) {
        AdManager.getInstance().showHomeAd(activity, adImage, secondary, adContainer);
    }

    public void refresh() {
        AdBannerManager.getInstance().refreshAdVisibility();
    }
}
