/*
 * Declares the ad operations an implementation must provide: splash, banner, reward and
 * full-screen video, insert, and several native or info-flow formats. Every method returns void,
 * so any result must come back through the listener argument or the container view passed in.
 * Video, full-screen video and insert ads each have separate load and show methods.
 */
package cn.daltaro.zldkj.zldadlibrary.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.daltaro.zldkj.zldadlibrary.listener.BannerAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.DrawNativeAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeExpressAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.SplashADListener;

//广告接口
public interface ZldAd {
    //开屏ad
    void showSplashAd(Activity context, int channel, final ViewGroup container, final SplashADListener listener);
    //banner
    void showBannerAd(Activity activity, ViewGroup container, final BannerAdListener listener);
    //自定义模板渲染信息流（原生）
    void showCustomNativeExpressAd(Activity activity, int adCount, final NativeExpressAdListener listener);
    //列表模板大图信息流
    void showInfoFlowAdList(Activity activity, int adCount, final NativeExpressAdListener listener);
    //视频
    void loadVideoAd(Activity activity, int channel, final RewardVideoADListener listener);
    /**
     * Takes dr where loadVideoAd takes channel, and receives its own listener rather than reusing
     * the one given to loadVideoAd.
     */
    void showVideoAd(Activity activity, int dr, RewardVideoADListener listener);
    //全屏视频
    void loadFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener) ;
    /**
     * Unlike the reward-video pair, neither full-screen method takes a channel argument.
     */
    void showFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener);
    //插屏广告(请求并展示)
    void showInsertAd(Activity activity, int channel, final InteractionADListener listener);
    //插屏广告（仅请求）
    void loadInsertAd(Activity activity, int channel, final InteractionADListener listener);
    //信息流单个大图（原生）
    void showNativeExpressAd(Activity activity, int adCount, final NativeExpressAdListener listener);
    //信息流单个小图（原生）
    void showNative2ExpressAd(Activity activity, int adCount, final NativeExpressAdListener listener, int adWidth, int adHeight);
    /**
     * Overload of the small-image native ad without the two int arguments adWidth and adHeight.
     */
    void showNative2ExpressAd(Activity activity, int adCount, final NativeExpressAdListener listener);
    /**
     * The only method here with float sizes and with a DrawNativeAdListener.
     */
    void showDrawNativeAd(Activity activity, float width, float height, int adCount, DrawNativeAdListener listener);
    /**
     * The info-flow methods report through NativeOneAdListener and take no adCount, unlike the
     * list-style methods that use NativeExpressAdListener.
     */
    void showInfoFlowAd(Activity activity, final NativeOneAdListener listener, int width, int height);
    /**
     * Overload of the method above without the width and height arguments.
     */
    void showInfoFlowAd(Activity activity, final NativeOneAdListener listener);
    /**
     * Takes the same parameters as the four-argument showInfoFlowAd but under a separate name.
     */
    void showInfoFlowAd2(Activity activity, final NativeOneAdListener listener, int width, int height);
}
