/*
 * Manages the ads of the tool tab through one shared instance. bindAdViews() stores the activity
 * and views, subscribes through EventBusHelper to login, logout, payment and personalization
 * events, and loads an info-flow ad; the event handlers then hide the reward and close views and
 * either empty the info-flow area or bind again. pause() drops the subscriptions until the next
 * bind. showAdOfType() and the three show methods request full-screen, interstitial or reward
 * video ads from AdManager, whose listeners close the activity's loading dialog once the ad shows
 * or fails. Methods that touch the stored views need bindAdViews() to have run first.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.CompositeDisposable;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * 工具页广告
 */
public class AdManager2 {
    public static final String TAG = "ToolTabAd";

    /**
     * Created lazily by getInstance(); views, activity and subscriptions live on this one object,
     * so a new bind replaces what an earlier screen stored.
     */
    public static AdManager2 instance;
    public View adView;
    public ImageView closeButton;
    public ViewGroup rewardContainer;
    public ViewGroup infoFlowContainer;
    public Activity activity;
    /**
     * Created on the first bind and afterwards only cleared, never disposed, so the same composite
     * keeps accepting new subscriptions.
     */
    public CompositeDisposable disposables;

    public AdManager2() {
    }

    /**
     * The one tool-tab ad manager, so the views and subscriptions stored by bindAdViews() are the
     * ones pause() later reaches.
     */
    public static synchronized AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        return instance;
    }

    /**
     * 登录状态改变展示状态
     */
    private void onLoginEvent(BaseActivity activity, ImageView closeButton, ViewGroup rewardContainer, LoginEvent loginEvent) throws Exception {
        // Reward views and the close button are hidden first. The info-flow area is then either
        // emptied (when checkIsGoh holds) or rebuilt through bindAdViews(), which clears and re-adds the
        // event subscriptions and loads a new ad.
        hideAdViews(activity);

        if (SimplifyUtil.checkIsGoh()) {
            infoFlowContainer.removeAllViews();
        } else {
            bindAdViews(activity, closeButton, rewardContainer, infoFlowContainer);
        }
    }

    /**
     * 登录状态改变展示状态
     */
    private  void onLogoutEvent(BaseActivity activity, ImageView closeButton, ViewGroup rewardContainer, LogoutEvent logoutEvent) throws Exception {
        // Unlike login, logout always rebinds; whether an ad then appears is still decided by the
        // guards inside loadInfoFlowAd().
        hideAdViews(activity);
        bindAdViews(activity, closeButton, rewardContainer, infoFlowContainer);
    }

    /**
     * 支付成功后隐藏一切广告
     */
    private void onPaySuccess(BaseActivity activity, PaySuccessEvent paySuccessEvent) throws Exception {
        // Info-flow, reward and close views all end up GONE; only a later bindAdViews() or
        // refreshInfoFlowAd() brings the info-flow ad back.
        hideAdViews(activity);
        // These are the fields from the latest bind, not views captured when this subscription was
        // made.
        infoFlowContainer.setVisibility(View.GONE);
        rewardContainer.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
    }

    /**
     * 个性化广告更新，刷新信息流广告
     */
    private  void onPersonalityUpdate(PersonalityRecommendAdUpdataEvent event) throws Exception {
        // Goes through the same guards as any other load, so under closed ads or checkIsGoh an
        // update changes nothing.
        loadInfoFlowAd();
    }

    public void hideInfoFlowAd() {
        if (infoFlowContainer != null) {
            // Only a visible container is emptied; one already GONE keeps whatever child views it
            // has.
            if (infoFlowContainer.getVisibility() == View.VISIBLE) {
                infoFlowContainer.removeAllViews();
                infoFlowContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * May run again on the same instance, for example from the login and logout handlers; old
     * subscriptions are cleared before new ones are added so each event runs its handler once.
     */
    public void bindAdViews(BaseActivity activity, ImageView closeButton, ViewGroup rewardContainer, ViewGroup infoFlowContainer) {
        this.closeButton = closeButton;
        this.rewardContainer = rewardContainer;
        this.infoFlowContainer = infoFlowContainer;
        this.activity = activity;
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        } else {
            // Without this clear, each rebind would stack another set of four subscriptions and
            // one login event would hide and reload the ad several times.
            disposables.clear();
        }
        // Events are moved to the main thread because every handler changes views.
        this.disposables.add(EventBusHelper.getDefault()
                .toObservable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginEvent -> onLoginEvent(activity, closeButton, rewardContainer, loginEvent)));
        this.disposables.add(EventBusHelper.getDefault()
                .toObservable(LogoutEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutEvent -> onLogoutEvent(activity, closeButton, rewardContainer, logoutEvent)));
        this.disposables.add(EventBusHelper.getDefault()
                .toObservable(PaySuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutEvent -> onPaySuccess(activity, logoutEvent)));
        this.disposables.add(EventBusHelper.getDefault()
                .toObservable(PersonalityRecommendAdUpdataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onPersonalityUpdate(event)));

        // Must follow the field assignments above: loadInfoFlowAd() passes this.activity to the ad
        // SDK and fills this.infoFlowContainer.
        loadInfoFlowAd();
        // Setting a click listener makes the view clickable again on Android, which undoes the
        // setClickable(false) done in hideAdViews().
        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                activity.showLoadingDialog();
                // The Handler is tied to the looper of the thread running the click, the main
                // thread, and closes the dialog 5000 ms later.
                new Handler().postDelayed(() -> {
                    activity.dismissLoadingDialog();
                }, 5000);
            }
        });
    }

    /**
     * While the tab is away: the login, logout, payment and personalization events stop reaching
     * it until the next bindAdViews().
     */
    public void pause() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Returns without a request when ads are closed, when checkIsGoh holds, or when
     * AdLoadControlManager.isCanShowAd(13) refuses; the container is then left as it was.
     */
    public void loadInfoFlowAd() {
        if (SimplifyUtil.isCloseAd()) {
            return;
        }

        if (SimplifyUtil.checkIsGoh()) {
            return;
        }

        if (AdLoadControlManager.isCanShowAd(13)) {
            AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
                @Override
                public void onAdLoadSuccess(View view) {
                    adView = view;
                    //展示信息流广告
                    if (infoFlowContainer != null) {
                        // The container is emptied before the labeled view is added, so it holds
                        // at most one info-flow ad even after repeated loads.
                        infoFlowContainer.setVisibility(View.VISIBLE);
                        infoFlowContainer.removeAllViews();
                        View labeledAdView = AdLabelFactory.create(activity, adView);
                        infoFlowContainer.addView(labeledAdView);
                    }
                }

                @Override
                public void onAdLoadErro() {
                }

                @Override
                public void onDislikeSelected() {
                    // Dislike empties and hides the container; a later refreshInfoFlowAd() can
                    // load again because it then finds the container GONE.
                    hideInfoFlowAd();
                }
            });
        }
    }

    public void hideAds(BaseActivity activity) {
        closeButton.setVisibility(View.GONE);
        rewardContainer.setVisibility(View.GONE);
    }

    /**
     * 隐藏广告
     */
    public final void hideAdViews(Activity activity) {
        closeButton.setVisibility(View.GONE);
        rewardContainer.setVisibility(View.GONE);
        closeButton.setClickable(false);
    }

    /**
     * 按类型展示广告
     */
    public void showAdOfType(BaseActivity activity,String type) {
        if ("video_incentive".equals(type)) {
            showRewardVideoAd(activity);
        } else if ("insert".equals(type)) {
            showInsertAd4(activity);
        } else if ("video_full".equals(type)) {
            showFullScreenVideoAd4(activity);
        } else {
            showFullScreenVideoAd4(activity);
        }
    }

    /**
     * Example: after a payment event left the container GONE, if checkIsGoh does not hold and
     * every ad guard passes, an ad is requested and the container is made VISIBLE at once, before
     * the load callback arrives. A container that is already VISIBLE is not reloaded here.
     */
    public void refreshInfoFlowAd() {
        if (infoFlowContainer != null) {
            if (SimplifyUtil.checkIsGoh()) {
                if (infoFlowContainer.getVisibility() == View.VISIBLE) {
                    infoFlowContainer.setVisibility(View.GONE);
                }
            } else {
                if (AdLoadControlManager.isCanShowAd(13)) {
                    if (!SimplifyUtil.checkMode() && !SimplifyUtil.isCloseAd()) {
                        if (infoFlowContainer.getVisibility() == View.GONE) {
                            loadInfoFlowAd();
                            infoFlowContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Full-screen and reward video check checkMode and isCloseAd; only the interstitial in
     * showInsertAd4 also checks checkIsGoh.
     */
    public void showFullScreenVideoAd4(BaseActivity activity) {
        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }
        AdManager.getInstance().showFullScreenVideoAd(activity, new FullScreenVideoADListener() {
            @Override
            public void onADLoad(int posId, TTFullScreenVideoAd ttFullScreenVideoAd,
                                 UnifiedInterstitialAD gdtFullScreenVideo) {

            }

            @Override
            public void onAdError() {
                // The loading dialog closes on error as well as on show, so it goes away whether
                // the ad fails or appears.
                activity.dismissLoadingDialog();
            }

            @Override
            public void onCached() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClosed() {

            }
        });
    }

    public void showInsertAd4(BaseActivity activity) {

        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd() || SimplifyUtil.checkIsGoh()) {
            return;
        }

        AdManager.getInstance().showInsertAd(activity, 1, new InteractionADListener() {
            @Override
            public void onAdLoad(int posId, TTNativeExpressAd ttNativeExpressAd,
                                 UnifiedInterstitialAD gdtFullScreenVideo) {

            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdShow() {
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

    public void showRewardVideoAd(BaseActivity activity) {

        if (SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()) {
            return;
        }

        AdManager.getInstance().showVideoAd(activity, 1, new RewardVideoADListener() {
            @Override
            public void onADLoad(int posId, TTRewardVideoAd ttRewardVideoAd, RewardVideoAD gdtRewardVideo) {
            }

            @Override
            public void onAdError() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onCached() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdShow() {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onVideoComplete() {

            }
        });
    }
}
