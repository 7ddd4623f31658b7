/*
 * Keeps one shared manager that decides when in-feed, full-screen, interstitial, reward-video and
 * placeholder ads appear, and puts them into views that an activity hands in. setupAdEvents has to
 * run first. It stores the icon image, the secondary container and the ad container in fields that
 * hideAdViews, loadIconAd, onPaySuccess and the event handlers later use without null checks. It
 * then subscribes on the main thread to login, logout, payment and recommendation events, whose
 * handlers re-run the setup, reload ads or hide views. SimplifyUtil and AdSwitch flags gate every
 * show method, and adView remembers the last ad view so showAdView can detach it before swapping
 * content.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.CompositeDisposable;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.adevent.HomeFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.recover.business.ad.R;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * 广告横幅管理器
 * 单例模式实现，管理广告的显示、隐藏和事件处理
 */
public class AdBannerManager {

    /**
     * Created lazily by getInstance and shared by every caller, so whichever activity last calls
     * setupAdEvents or a show method owns the view fields below.
     */
    public static AdBannerManager instance;
    /**
     * Holds every event subscription. setupAdEvents and subscribeRecommendEvents both clear it
     * before adding, so calling one drops the subscriptions made by the other.
     */
    public CompositeDisposable disposables;
    /**
     * Shown and hidden together with adImageView. Only setupAdEvents assigns it, so loadIconAd and
     * hideAdViews need that call first.
     */
    public ViewGroup secondaryContainer;
    /**
     * Target for in-feed and placeholder ads. setupAdEvents, showInfoFlowAdInContainer and
     * showFakeAd all assign it, and the latest assignment is the one that hideAdContainer and
     * refreshAdVisibility act on.
     */
    public ViewGroup adContainer;
    public ImageView adImageView;
    public TTNativeExpressAd nativeAd = null;
    /**
     * These three package names back the three placeholder layouts in showFakeAd: the app is
     * launched if it is installed, otherwise its store page is opened.
     */
    public String douyinPackage = "com.ss.android.ugc.aweme";
    public String bilibiliPackage = "tv.danmaku.bili";
    public String youkuPackage = "com.youku.phone";
    /**
     * The last ad view placed or inflated. showAdView detaches it from its parent before putting
     * the label view in its place.
     */
    public View adView;

    public static final String printLabel = "打印";

    /**
     * 获取单例实例
     */
    public static AdBannerManager getInstance() {
        synchronized (AdBannerManager.class) {
            synchronized (AdBannerManager.class) {
                // The check and the creation both run under the class lock, so concurrent first
                // calls still produce a single instance.
                if (instance == null) {
                    instance = new AdBannerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 打开应用商店下载应用
     */
    public static void openAppStore(Context context, String packageName) {
        // The market scheme asks whichever store app handles it to open the details page for the
        // package. If no app handles it, startActivity throws ActivityNotFoundException, which is
        // caught and only logged, so nothing visible happens.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置广告视图 配置广告容器、注册事件监听
     */
    public void setupAdEvents(final BaseActivity activity, ImageView adImage, ViewGroup secondary, ViewGroup adContainerView) {
        // These fields are set before anything else because hideAdViews, called below, and the
        // event handlers read them.
        adImageView = adImage;
        this.secondaryContainer = secondary;
        this.adContainer = adContainerView;
        // Clearing rather than replacing disposes the old subscriptions when the login and logout
        // handlers call this method again, so each event type keeps one subscriber instead of
        // piling up.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }
        // 用户登录事件
        disposables.add(EventBus.getDefault().observe(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(loginEvent -> onLoginAdRefresh(activity, adImage, secondary, loginEvent)));
        // 用户登出事件
        disposables.add(EventBus.getDefault().observe(LogoutEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(logoutEvent -> onLogoutAdRefresh(activity, adImage, secondary, logoutEvent)));
        // 支付成功事件
        disposables.add(EventBus.getDefault().observe(PaySuccessEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(paySuccessEvent -> onPaySuccess(paySuccessEvent)));
        // 推荐广告更新事件
        disposables.add(EventBus.getDefault().observe(PersonalityRecommendAdUpdataEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(recommendEvent -> onPersonalityAdUpdate(activity, recommendEvent)));
        new StringBuilder().append("isopenAd:").append(AdSwitch.isEnabled(13));
        // 如果有信息流广告开关，加载信息流广告
        if (AdSwitch.isEnabled(13)) {
            // showInfoFlowAd3 still returns early on its own when ads are closed or checkIsGoh
            // holds.
            showInfoFlowAd3(activity);
        }
        // The icon image and secondary container start out hidden; only loadIconAd shows them
        // again.
        hideAdViews(activity);
        // Setting a click listener makes an Android view clickable again, which undoes the
        // setClickable(false) in hideAdViews.
        adImageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                activity.showLoadingDialog();
                // The Handler binds to the looper of the clicking thread (the UI thread), and the
                // dialog is dismissed 5000 ms later whatever else happens.
                new Handler().postDelayed(() -> activity.dismissLoadingDialog(), 5000);
            }
        });
    }

    /**
     * 处理用户登录事件 登录后刷新广告显示状态
     */
    private void onLoginAdRefresh(BaseActivity activity, ImageView adImage,
                                  ViewGroup secondary, LoginEvent loginEvent) throws Exception {
        hideAdViews(activity);
        // The subscriptions and the ad are rebuilt when checkMode is true or checkIsGoh is false;
        // otherwise the ad container is only emptied. The stored adContainer field is passed back
        // in, so the container from the last setup is reused.
        if (SimplifyUtil.checkMode() || !SimplifyUtil.checkIsGoh()) {
            setupAdEvents(activity, adImage, secondary, adContainer);
        } else {
            adContainer.removeAllViews();
        }
    }

    /**
     * 处理用户登出事件 登出后刷新广告显示状态
     */
    private void onLogoutAdRefresh(BaseActivity activity, ImageView adImage,
                                   ViewGroup secondary, LogoutEvent logoutEvent) throws Exception {
        // Logout always rebuilds, with no flag check, so ads can come back for the signed-out
        // user.
        hideAdViews(activity);
        setupAdEvents(activity, adImage, secondary, adContainer);
    }

    /**
     * 处理支付成功事件 支付成功后隐藏所有广告视图
     */
    private void onPaySuccess(PaySuccessEvent paySuccessEvent) throws Exception {
        // The views are hidden but their children are kept; this relies on setupAdEvents having
        // filled all three fields.
        adContainer.setVisibility(View.GONE);
        secondaryContainer.setVisibility(View.GONE);
        adImageView.setVisibility(View.GONE);
    }

    /**
     * 显示信息流广告
     */
    public void showInfoFlowAd3(BaseActivity activity) {
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        // Either flag stops the load. The container variant below checks an isVip argument and the
        // switch instead.
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                // The view is stored even when adContainer is null, so showAdView can still detach
                // it later.
                adView = view;
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    // Emptying the container first keeps a single ad in it when loads repeat; the
                    // ad is wrapped by AdLabelFactory before it is added.
                    adContainer.removeAllViews();
                    View labeledAdView = cn.zenravio.picture.scanner.spirit.AdLabelFactory.wrapView(adContainer.getContext(), view);
                    adContainer.addView(labeledAdView);
                }
            }

            @Override
            public void onDislikeSelected() {
                // Here a dislike leaves the container alone and posts an event for other
                // subscribers to handle.
                EventBus.getDefault().post(new HomeFragmentAdDislikeEvent());
            }

            @Override
            public void onAdLoadErro() {
            }
        });
    }

    /**
     * 在指定容器中显示信息流广告
     */
    public void showInfoFlowAdInContainer(Activity activity, ViewGroup container, boolean isVip) {
        if (isVip || activity == null || container == null) {
            return;
        }
        if (!AdSwitch.isEnabled(13)) {
            return;
        }
        // The given container is stored in the shared field so that hideAdContainer and
        // refreshAdVisibility later act on it.
        adContainer = container;
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                adView = view;
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                    container.removeAllViews();
                    View labeledAdView = cn.zenravio.picture.scanner.spirit.AdLabelFactory.wrapView(activity, adView);
                    container.addView(labeledAdView);
                }
            }

            @Override
            public void onDislikeSelected() {
                // Unlike showInfoFlowAd3, a dislike here empties and hides the given container
                // directly.
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoadErro() {

            }
        });
    }

    /**
     * 显示全屏视频广告
     */
    public void showFullScreenVideoAd3(BaseActivity activity) {
        // Full-screen video checks checkMode and isCloseAd but not checkIsGoh, while the
        // interstitial below checks all three.
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showFullScreenVideoAd(activity, new FullScreenVideoADListener() {
            @Override
            public void onADLoad(int adType, TTFullScreenVideoAd ttFullScreenVideoAd, UnifiedInterstitialAD unifiedInterstitialAD) {
            }

            @Override
            public void onCached() {
            }

            @Override
            public void onAdShow() {
                // Both onAdShow and onAdError dismiss the loading dialog, so it closes whether the
                // ad plays or fails.
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onReward() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onADClosed() {
            }
        });
    }

    /**
     * The interstitial returns early if any of checkMode, isCloseAd or checkIsGoh is true.
     */
    public void showInsertAd3(BaseActivity activity) {
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            return;
        }
        AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
            @Override
            public void onAdLoad(int adType, TTNativeExpressAd ad, UnifiedInterstitialAD qqIAD) {
            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onADClosed() {
            }
        });
    }

    /**
     * Gated like full-screen video. onReward is empty, so this code grants nothing when the video
     * completes.
     */
    public void showRewardVideoAd(BaseActivity activity) {
        if (SimplifyUtil.checkMode()) {
            return;
        }
        if (SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
            @Override
            public void onADLoad(int adType, TTRewardVideoAd ad, RewardVideoAD qqRAD) {
            }

            @Override
            public void onCached() {
            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onReward() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onADClosed() {
            }
        });
    }

    public void hideAdContainer() {
        // The method does nothing when the container is null or already not visible.
        if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定图标广告视图并显示
     */
    public void loadIconAd(BaseActivity activity) {
        // Both views stay hidden while AdLabelFactory binds content into the image, then both are
        // shown; setupAdEvents must have set the fields.
        adImageView.setVisibility(View.GONE);
        secondaryContainer.setVisibility(View.GONE);
        AdLabelFactory.getInstance().bindTo(activity, adImageView);
        adImageView.setVisibility(View.VISIBLE);
        secondaryContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏图标广告视图及其容器，并禁用图标点击
     */
    public final void hideAdViews(Activity activity) {
        adImageView.setVisibility(View.GONE);
        secondaryContainer.setVisibility(View.GONE);
        adImageView.setClickable(false);
    }

    /**
     * 根据广告类型显示对应广告
     */
    public void showAdByType(BaseActivity activity, String adType) {
        // For example, "video_incentive" shows a reward video and "insert" an interstitial, while
        // "video_full", any other string and null all fall through to full-screen video.
        if ("video_incentive".equals(adType)) {
            showRewardVideoAd(activity);
        } else if ("insert".equals(adType)) {
            showInsertAd3(activity);
        } else if ("video_full".equals(adType)) {
            showFullScreenVideoAd3(activity);
        } else {
            showFullScreenVideoAd3(activity);
        }
    }

    /**
     * 显示假广告
     *
     * @param activity  Activity
     * @param container 广告容器
     * @param isVip     用户是否VIP
     */
    public void showFakeAd(Activity activity, ViewGroup container, boolean isVip) {
        if (activity == null || container == null) return;
        adContainer = container; // 保存容器引用

        // 清空容器中已有的广告
        container.removeAllViews();

        // 随机选择假广告类型
        double random = Math.random();
        // Math.random() is in [0,1), so random * 3 is in [0,3), truncation gives 0 to 2, and
        // adding one gives 1 to 3. For example, 0.72 becomes 2.16, then 2, then 3, which picks the
        // third layout.
        int adType = (int) (random * 3) + 1; // 3种假广告类型

        // 创建假广告
        String packageName;
        switch (adType) {
            case 2:
                adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad2, container, false);
                packageName = bilibiliPackage; // B站包名
                break;
            case 3:
                adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad3, container, false);
                packageName = youkuPackage; // 优酷包名
                break;
            case 1:
            default:
                adView = LayoutInflater.from(activity).inflate(R.layout.layout_fake_ad, container, false);
                packageName = douyinPackage; // 抖音包名
                break;


        }
        // 设置关闭按钮
        View closeBtn = adView.findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // 关闭广告
                if (container != null) {
                    // Closing removes the ad but leaves the container visible.
                    container.removeAllViews();
                }
            }
        });

        // 设置广告点击事件
        adView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // 检查应用是否已安装
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled(packageName)) {
                    // 启动应用
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                    activity.startActivity(launchIntent);
                } else {
                    // 跳转应用商店
                    openAppStore(activity, packageName);
                }
            }
        });
        // 显示广告
        if (adContainer != null) {
            // adContainer was set to container above, so the placeholder always goes into the
            // caller's container, wrapped by AdLabelFactory.
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            View view = AdLabelFactory.wrapView(activity, adView);
            adContainer.addView(view);
        }
    }

    /**
     * 订阅推荐事件 处理假广告更新
     */
    public void subscribeRecommendEvents(BaseActivity activity) {
        // This clears the same composite that setupAdEvents fills, so calling it afterwards
        // removes the login, logout and payment subscriptions.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else {
            disposables.clear();
        }
        // 推荐广告更新事件（用于假广告）
        disposables.add(EventBus.getDefault().observe(PersonalityRecommendAdUpdataEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(recommendEvent -> onPersonalityFakeAdUpdate(activity, recommendEvent)));
    }

    /**
     * 处理推荐广告更新事件 渠道为华为且 checkMode 为真时显示假广告
     */
    private void onPersonalityFakeAdUpdate(BaseActivity activity,
                                           PersonalityRecommendAdUpdataEvent recommendEvent) throws Exception {
        // A placeholder is shown only when ChannelUtil reports that channel string and checkMode
        // is true. If the shared adContainer is still null, showFakeAd returns without doing
        // anything.
        if (ChannelUtil.getChannel(activity).equals("huawei") &&
                SimplifyUtil.checkMode()) {
            showFakeAd(activity, adContainer, SimplifyUtil.checkIsGoh());
        }
    }

    /**
     * 处理个性推荐广告更新 如果广告开关开启，显示信息流广告
     */
    private void onPersonalityAdUpdate(BaseActivity activity,
                                       PersonalityRecommendAdUpdataEvent recommendEvent) throws Exception {
        // The same switch value gates the in-feed ad here as in setupAdEvents.
        if (AdSwitch.isEnabled(13)) {
            showInfoFlowAd3(activity);
        }
    }

    public void showAdView() {
        if (AdSwitch.isEnabled(13)) {
            // This works only when the switch is on, AdLabelFactory has a label view and a
            // container is stored. Afterwards adView points to the label view, not to the earlier
            // ad.
            if (AdLabelFactory.getInstance().getLabelView() != null && adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                if (adView != null) {
                    adContainer.removeAllViews();
                    ViewGroup vp = (ViewGroup) adView.getParent();
                    if (vp != null) {
                        vp.removeView(adView);
                    }
                }
                adView = AdLabelFactory.getInstance().getLabelView();
                adContainer.addView(AdLabelFactory.getInstance().getLabelView());
            }
        }
    }

    /**
     * 刷新广告可见性 根据条件动态显示/隐藏广告容器
     */
    public void refreshAdVisibility() {
        // A null container means no setup or show call has stored one yet, so there is nothing to
        // refresh.
        if (adContainer == null) {
            return;
        }

        // checkIsGoh wins: the container is hidden whatever the switch and the other flags say.
        if (SimplifyUtil.checkIsGoh()) {
            if (adContainer.getVisibility() == View.VISIBLE) {
                adContainer.setVisibility(View.GONE);
            }
        } else if (AdSwitch.isEnabled(13) &&
                !SimplifyUtil.checkMode() &&
                !SimplifyUtil.isCloseAd()) {
            // Only a GONE container is refilled; an INVISIBLE one is left alone. Visibility is
            // forced on even if showAdView added nothing because the label view was null.
            if (adContainer.getVisibility() == View.GONE) {
                showAdView();
                adContainer.setVisibility(View.VISIBLE);
            }
        }

    }
}
