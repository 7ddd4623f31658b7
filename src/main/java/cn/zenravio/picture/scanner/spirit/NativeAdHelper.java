package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.View;

/**
 * The feed-ad window of a position: shows the feed ad with a title and subtitle; when an ad is
 * shown the caller's action runs. An ad that arrives later is put in with setAdView.
 */
public class NativeAdHelper {

    public interface NativeAdAction {
        void nativeAdShowSuccess();
    }

    private final Activity activity;
    private final AdSlotDialog dialog;
    private NativeAdAction action;
    private View adView;
    private boolean visible;
    private boolean loaded;

    public NativeAdHelper(Activity activity) {
        this.activity = activity;
        this.dialog = new AdSlotDialog(activity);
    }

    public void attach(NativeAdAction action, View adView, boolean isVisible) {
        this.action = action;
        this.adView = adView;
        this.visible = isVisible;
    }

    public void setTitle(String title) {
        AdSlotDialog.setText(dialog.titleView, title);
    }

    public void setSubtitle(String subtitle) {
        AdSlotDialog.setText(dialog.messageView, subtitle);
    }

    /** Shows the window when it is meant to be visible and has an ad to show. */
    public void load() {
        loaded = true;
        showIfReady();
    }

    public void setAdView(View view) {
        this.adView = view;
        showIfReady();
    }

    private void showIfReady() {
        if (!loaded || !visible || adView == null || activity.isFinishing()) {
            return;
        }
        dialog.setAdView(adView);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (action != null) {
            action.nativeAdShowSuccess();
        }
    }

    public void dismissAd() {
        adView = null;
        dialog.removeAdView();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
