package cn.evvitra.ad.inland.ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.evvitra.ad.inland.ad.AdClickHandler;
import cn.evvitra.ad.inland.ad.AdLoader;
import cn.evvitra.ad.inland.ad.AdReporter;
import cn.evvitra.ad.inland.ad.BaseAdView;
import cn.evvitra.ad.inland.ad.DownloadVideoAdView;
import cn.evvitra.ad.inland.ad.InterstitialAdListener;
import cn.zenravio.imagetotext.ocr.R;
import cn.evvitra.ad.inland.ad.SensorShakeHelper;
import cn.evvitra.ad.inland.ad.TwistShakeListener;
import cn.evvitra.ad.inland.ad.VideoDownloadVerticalView;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;
import cn.evvitra.ad.inland.core.InterstitialCallback;

/**
 * The own interstitial page: the ad view (horizontal, or vertical for a tall creative) with the
 * ad's video (or picture), its texts, action button and close button, then the end card. Shown,
 * it reports its exposure; clicks (view, button, end card, shake) open the ad and are reported;
 * closing it reports the close.
 */
public class EvvitraCustomInterstitialActivity extends Activity {
    /** The page's listeners (one bridge to the mediation), set by InterstitialAdManager.show. */
    public static InterstitialCallback exposureCallback;
    public static InterstitialCallback adListener;
    public static InterstitialCallback callback;
    static EvvitraCustomParseAdData pendingData;
    static EvvitraAdapterADConfig pendingConfig;
    static String pendingVideoPath;

    /** Seconds of video before the close button may skip it. */
    public static final int SKIP_SECONDS = 5;

    public EvvitraCustomParseAdData adData;
    public EvvitraAdapterADConfig adConfig;
    public BaseAdView adView;
    public FrameLayout container;
    public SensorShakeHelper shakeHelper;
    public InterstitialAdListener exposureListener = new InterstitialAdListener();
    public boolean shown;

    public static void start(Activity from, EvvitraCustomParseAdData data, EvvitraAdapterADConfig config,
                             String videoPath, InterstitialAdBridge bridge) {
        pendingData = data;
        pendingConfig = config;
        pendingVideoPath = videoPath;
        exposureCallback = bridge;
        adListener = bridge;
        callback = bridge;
        from.startActivity(new Intent(from, EvvitraCustomInterstitialActivity.class));
        from.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.evvitra_cn_ad_interstitial_activity);
        container = findViewById(R.id.evvitra_interstitial_container);
        adData = pendingData;
        adConfig = pendingConfig;
        String videoPath = pendingVideoPath;
        pendingData = null;
        pendingConfig = null;
        pendingVideoPath = null;
        if (adData == null) {
            finish();
            return;
        }
        boolean vertical = false;
        if (adData.getBidBean() != null && adData.getBidBean().getImage() != null && !adData.getBidBean().getImage().isEmpty()
                && adData.getBidBean().getImage().get(0) != null) {
            vertical = adData.getBidBean().getImage().get(0).getHeight() > adData.getBidBean().getImage().get(0).getWidth();
        }
        adView = vertical ? new VideoDownloadVerticalView(this) : new DownloadVideoAdView(this);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View media;
        boolean video = adData.isVideo() && !TextUtils.isEmpty(videoPath);
        if (video) {
            EvvitraBaseVideoView videoView = new EvvitraBaseVideoView(this);
            videoView.setClosedVolumePlay(adConfig == null || adConfig.getVideoVoice() != 1);
            media = videoView;
        } else {
            final ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            AdLoader.loadBitmap(adData.getImageUrl(), new AdLoader.BitmapCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                }

                @Override
                public void onFail(EvvitraAdBaseError error) {
                }
            });
            media = imageView;
        }
        boolean appMode = adData.getAppInfoBean() != null;
        String action = getString(appMode ? R.string.evvitra_custom_ad_download_now : R.string.evvitra_reward_look);
        // a picture may be closed at once; a video after its skip seconds
        adView.showClosedView("", true, !video);
        adView.updateStatus(action, true);
        adView.bindAd(adData, media, appMode, true, SKIP_SECONDS, new AdClickHandler(this));
        if (video) {
            ((EvvitraBaseVideoView) media).play(videoPath);
        }
        shakeHelper = new SensorShakeHelper(this);
        shakeHelper.setOnShakeListener(new TwistShakeListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (shakeHelper != null) {
            shakeHelper.register();
        }
        if (!shown && adData != null) {
            shown = true;
            exposureListener.onAdEnter();
            exposureListener.onAdExposure();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
        if (shakeHelper != null) {
            shakeHelper.unregister();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.release();
        }
        if (callback != null) {
            callback.onAdClose();
        }
        exposureCallback = null;
        adListener = null;
        callback = null;
    }

    public static InterstitialCallback getAdListener() {
        return adListener;
    }

    public static InterstitialCallback getCallback() {
        return callback;
    }

    public static String getActivityType() {
        return "interstitial";
    }

    public boolean isEndcardShown() {
        return adView != null && adView.isEndCardVisible();
    }

    public static EvvitraCustomInterstitialActivity getEndcardCallback(EvvitraCustomInterstitialActivity activity) {
        return activity;
    }

    /** The page closes (the close button, the end card's close mark). */
    public static void onAdClose(EvvitraCustomInterstitialActivity activity, int milTime) {
        EvvitraADEventManager.submitClose(activity.adConfig);
        InterstitialCallback closing = callback;
        callback = null;
        if (closing != null) {
            closing.onAdClose();
        }
    }

    public static void onAdButtonClick(EvvitraCustomInterstitialActivity activity, EvvitraADClickType type) {
        handleClickType(activity, type);
    }

    public static void onAdClick(EvvitraCustomInterstitialActivity activity, EvvitraADClickType type) {
        handleClickType(activity, type);
    }

    /** A click: reported to the mediation and the ad's click URLs, then the ad opens. */
    public static void handleClickType(EvvitraCustomInterstitialActivity activity, EvvitraADClickType type) {
        EvvitraADEventManager.submitClick(activity.adConfig, type);
        if (callback instanceof InterstitialAdBridge) {
            ((InterstitialAdBridge) callback).onClickEvent(type);
        }
        AdReporter.handleClick(activity, activity.adData);
    }
}
