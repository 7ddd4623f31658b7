package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.AdReporter;
import cn.evvitra.ad.inland.ad.AdSourceLoader;
import cn.evvitra.ad.inland.ad.ClickEventForwarder;
import cn.zenravio.imagetotext.ocr.R;
import cn.evvitra.ad.inland.ad.RewardCloseListener;
import cn.evvitra.ad.inland.ad.RewardSkipListener;
import cn.evvitra.ad.inland.ad.RewardVideoEventForwarder;
import cn.evvitra.ad.inland.ad.RewardVolumeListener;
import cn.evvitra.ad.inland.ad.SensorShakeHelper;
import cn.evvitra.ad.inland.ad.TwistShakeListener2;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.reward.model.EvvitraVideoAdDetailBottomView;
import cn.evvitra.ad.inland.ad.view.active.EvvitraAdClosedView;
import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.ad.view.video.EvvitraVideoSkipDialogView;
import cn.evvitra.ad.inland.ad.view.video.VolumeControlView;
import cn.evvitra.ad.inland.base.javabean.EvvitraADClickType;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.event.EvvitraADEventManager;

/**
 * The own reward video page: plays the cached video with its countdown to the reward, the ad's
 * card and the sound switch; a close before the reward asks whether to leave; at the end the
 * reward is granted and the end page (the ad's picture) shows until closed. Clicks (button, card,
 * shake, end page) open the ad and are reported.
 */
public class EvvitraRewardVideoActivity extends Activity {
    /** The ad the next page shows, handed over by RewardAdBidManager.show. */
    static EvvitraCustomParseAdData pendingData;
    static EvvitraAdapterADConfig pendingConfig;
    static String pendingVideoPath;
    static RewardAdListenerBridge pendingCallback;

    public RewardAdListenerBridge callback;
    public EvvitraCustomParseAdData adData;
    public EvvitraAdapterADConfig adConfig;
    public FrameLayout videoContainer;
    public FrameLayout endCardContainer;
    public EvvitraBaseVideoView videoView;
    public EvvitraBaseVideoView cachedVideoView;
    public EvvitraVideoAdDetailBottomView bottomView;
    public EvvitraAdClosedView closedView;
    public VolumeControlView volumeView;
    public EvvitraVideoSkipDialogView skipDialog;
    public AdSourceLoader adSourceLoader;
    public SensorShakeHelper shakeHelper;
    public String videoPath;
    public int playPosition;
    public int totalDuration;

    public static void start(Activity from, EvvitraCustomParseAdData data, EvvitraAdapterADConfig config,
                             String videoPath, RewardAdListenerBridge callback) {
        pendingData = data;
        pendingConfig = config;
        pendingVideoPath = videoPath;
        pendingCallback = callback;
        from.startActivity(new Intent(from, EvvitraRewardVideoActivity.class));
        from.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.evvitra_cn_ad_reward_activity);
        adData = pendingData;
        adConfig = pendingConfig;
        videoPath = pendingVideoPath;
        callback = pendingCallback;
        pendingData = null;
        pendingConfig = null;
        pendingVideoPath = null;
        pendingCallback = null;
        videoContainer = findViewById(R.id.evvitra_reward_video_container);
        endCardContainer = findViewById(R.id.evvitra_reward_endcard);
        videoView = findViewById(R.id.evvitra_reward_video);
        cachedVideoView = videoView;
        bottomView = findViewById(R.id.evvitra_reward_bottom);
        closedView = findViewById(R.id.evvitra_ad_closed);
        volumeView = findViewById(R.id.evvitra_reward_volume);
        skipDialog = findViewById(R.id.evvitra_reward_skip_dialog);
        if (adData == null || videoPath == null) {
            finish();
            return;
        }
        adSourceLoader = new AdSourceLoader(this, adConfig);
        if (adData.getVideoBean() != null) {
            totalDuration = adData.getVideoBean().getDuration() * 1000;
        }
        boolean mute = adConfig == null || adConfig.getVideoVoice() != 1;
        videoView.setClosedVolumePlay(mute);
        volumeView.setClosed(mute);
        volumeView.setOnVolumeChangeListener(new RewardVolumeListener(this));
        closedView.setTotal(totalDuration);
        closedView.show("", true, new RewardCloseListener(this));
        closedView.setProgress(0);
        bottomView.loadAd(adData, false, adData.isSingleBid(), new ClickEventForwarder(this));
        bottomView.setTotalDuration(totalDuration);
        shakeHelper = new SensorShakeHelper(this);
        shakeHelper.setOnShakeListener(new TwistShakeListener2(this));
        videoView.setPlayListener(new RewardVideoEventForwarder(this));
        videoView.play(videoPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null && (skipDialog == null || skipDialog.getVisibility() != View.VISIBLE)) {
            videoView.resumeVideo();
        }
        if (shakeHelper != null) {
            shakeHelper.register();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pauseVideo();
        }
        if (shakeHelper != null) {
            shakeHelper.unregister();
        }
    }

    @Override
    public void onBackPressed() {
        handleClose(this, closedView == null ? 0 : closedView.getLeftSec());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.destroy();
        }
        if (adSourceLoader != null) {
            adSourceLoader.destroy();
        }
        if (callback != null) {
            callback.onClose();
        }
    }

    public boolean isEndCardVisible() {
        return endCardContainer != null && endCardContainer.getVisibility() == View.VISIBLE;
    }

    public static EvvitraRewardVideoActivity getEndCardHolder(EvvitraRewardVideoActivity activity) {
        return activity;
    }

    /** A shake or twist: a click that opens the ad. */
    public static void handleClick(EvvitraRewardVideoActivity activity, EvvitraADClickType clickType) {
        handleClickEvent(activity, clickType);
    }

    /** A click that opens the ad (button, end page): reported, then the ad opens. */
    public static void handleClickEvent(EvvitraRewardVideoActivity activity, EvvitraADClickType clickType) {
        reportClickEvent(activity, clickType);
        AdReporter.handleClick(activity, activity.adData);
    }

    /** A click on the card: reported to the mediation and the ad's click URLs. */
    public static void reportClickEvent(EvvitraRewardVideoActivity activity, EvvitraADClickType clickType) {
        EvvitraADEventManager.submitClick(activity.adConfig, clickType);
        if (activity.callback != null) {
            activity.callback.onAdClick(clickType);
        }
    }

    /**
     * The close button with the seconds left before the reward: before it, the user is asked
     * whether to leave (the video waits); after it the page closes.
     */
    public static void handleClose(EvvitraRewardVideoActivity activity, int leftSec) {
        if (leftSec > 0 && !activity.isEndCardVisible() && activity.skipDialog != null) {
            if (activity.videoView != null) {
                activity.videoView.pauseVideo();
            }
            activity.skipDialog.show(new RewardSkipListener(activity));
        } else {
            activity.finish();
        }
    }

    public static RewardAdListenerBridge getVideoListener(EvvitraRewardVideoActivity activity) {
        return activity.callback;
    }

    public static RewardAdListenerBridge getPlaybackCallback(EvvitraRewardVideoActivity activity) {
        return activity.callback;
    }

    public static int getPlayPosition(EvvitraRewardVideoActivity activity) {
        return activity.playPosition;
    }

    public static EvvitraBaseVideoView getVideoPlayer(EvvitraRewardVideoActivity activity) {
        return activity.videoView;
    }

    public static EvvitraAdapterADConfig getEventData(EvvitraRewardVideoActivity activity) {
        return activity.adConfig;
    }

    public static void updateProgress(EvvitraRewardVideoActivity activity, int position) {
        activity.playPosition = position;
    }

    public static EvvitraAdClosedView getCountdownView(EvvitraRewardVideoActivity activity) {
        return activity.closedView;
    }
}
