package cn.zenravio.picture.scanner.spirit;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.misatix.data.business.base.base.BaseActivity;

/**
 * The ads of the picture-repair home tab: the same icon and feed ads as the other tab pages.
 */
public class HomeAdManager {
    private static HomeAdManager instance;

    public static HomeAdManager getInstance() {
        synchronized (HomeAdManager.class) {
            if (instance == null) {
                instance = new HomeAdManager();
            }
            return instance;
        }
    }

    public void showTabAd(BaseActivity activity, ImageView adImage, ViewGroup secondary, ViewGroup adContainer) {
        AdManager.getInstance().showHomeAd(activity, adImage, secondary, adContainer);
    }

    public void release() {
        AdManager.getInstance().release();
    }
}
