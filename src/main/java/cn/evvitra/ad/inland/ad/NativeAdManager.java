/*
 * Builds a self-rendered ad from a loaded bid and hands it to a listener. loadData asks AdLoader
 * for the configured ad type, using an AdLoadCallback bound to this manager. handleParsedData
 * turns the parsed bid into an EvvitraNativeAdData, picking a single-image, multi-image or video
 * type from the creative type. It wraps that data in an EvvitraNativeAdvert with a
 * CustomNativeAdListener and reports it through loadListener. The static accessors and clear
 * methods expose the manager's fields to those callbacks, and destroyAdvert releases the current
 * advert.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeADSourceLoadListener;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdData;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;
import cn.evvitra.ad.inland.base.util.EvvitraADLogoUtils;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染类型的广告
 */
public final class NativeAdManager extends AdBase {
    /**
     * Receives the advert from handleParsedData; if it is still null, the advert is built but not
     * reported.
     */
    public EvvitraNativeADSourceLoadListener loadListener;
    public Context context;
    /**
     * Set by handleParsedData on each load, replacing any earlier advert; cleared by destroyAdvert
     * or clearNativeAdvert.
     */
    public EvvitraNativeAdvert nativeAdvert;
    //广告配置
    public EvvitraAdapterADConfig adConfig;
    //缓存帮助类
    public AdCache helper;

    /**
     * 获取广告配置
     *
     * @param manager NativeAdManager
     * @return EvvitraAdapterADConfig
     */
    public static EvvitraAdapterADConfig getAdConfig(NativeAdManager manager) {
        return manager.adConfig;
    }

    /**
     * 获取监听
     *
     * @param manager NativeAdManager
     * @return EvvitraNativeADSourceLoadListener
     */
    public static EvvitraNativeADSourceLoadListener getLoadListener(NativeAdManager manager) {
        return manager.loadListener;
    }

    /**
     * 获取上下文
     *
     * @param manager NativeAdManager
     * @return Context
     */
    public static Context getContext(NativeAdManager manager) {
        return manager.context;
    }

    /**
     * 获取缓存帮助类
     *
     * @param manager NativeAdManager
     * @return AdCache
     */
    public static AdCache getHelper(NativeAdManager manager) {
        return manager.helper;
    }

    /**
     * 获取广告代理
     *
     * @param manager NativeAdManager
     * @return EvvitraNativeAdvert
     */
    public static EvvitraNativeAdvert getNativeAdvert(NativeAdManager manager) {
        return manager.nativeAdvert;
    }

    /**
     * 清除广告代理
     *
     * @param manager NativeAdManager
     */
    public static void clearNativeAdvert(NativeAdManager manager) {
        // Only drops the reference; unlike destroyAdvert it does not call destroy on the advert.
        manager.nativeAdvert = null;
    }

    /**
     * 清除缓存帮助类
     *
     * @param manager NativeAdManager
     */
    public static void clearHelper(NativeAdManager manager) {
        manager.helper = null;
    }

    /**
     * Each manager starts with its own AdCache; clearHelper can later set it to null.
     */
    public NativeAdManager(Context context, EvvitraAdapterADConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        helper = new AdCache();
    }

    /**
     * 加载广告
     */
    public final void loadData() {
        LogEvvitra.e("EvvitraCustomNativeAdManager loadData=");
        // With a null config nothing is requested and no listener is told.
        if (adConfig != null) {
            LogEvvitra.e(LogMessageBuilder.createBuilder("EvvitraCustomNativeAdManager evvitraAdapterADConfig.getAdType()=").append(adConfig.getAdType()).toString());
            // The config's ad type selects what AdLoader requests, and the callback is bound to
            // this manager.
            AdLoader.loadAd(adConfig.getAdType(), adConfig, new AdLoadCallback(this));
        }
    }

    /**
     * 设置加载监听
     */
    public final void setLoadListener(EvvitraNativeADSourceLoadListener nativeADSourceLoadListener) {
        this.loadListener = nativeADSourceLoadListener;
    }


    /**
     * 创建自渲染广告数据
     *
     * @param parseAdData EvvitraCustomParseAdData
     */
    public static void handleParsedData(final NativeAdManager manager, EvvitraCustomParseAdData parseAdData) {
        // A null parse result returns early: no advert is created and the listener is not called.
        if (parseAdData == null) {
            return;
        }
        //获取解析的广告数据
        EvvitraCustomAdData.SeatbidBean.BidBean nativeAdBean = parseAdData.getBidBean();
        parseAdData.getBidid();
        int price = parseAdData.getBidPrice();
        //创建自渲染广告数据，通过该对象拿到自渲染数据
        EvvitraNativeAdData nativeAdData = new EvvitraNativeAdData();

        if (nativeAdBean != null) {
            // Creative type 2 is image and 3 is video; any other value leaves the native type
            // unset but still sets the shared fields below.
            if (parseAdData.getCtype() == 2) {// 图片
                List<EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean> imageBeans = nativeAdBean.getImage();
                if (imageBeans != null && imageBeans.size() > 0) {
                    ArrayList<String> imgList;
                    // Three or more images give type 3, the multi-image layout; one or two give
                    // type 1 and only the first image is used, so two images yield a single-image
                    // ad.
                    if (imageBeans.size() > 2) {//多图类型
                        nativeAdData.setEvvitraNativeType(3);
                        imgList = new ArrayList<>();
                        for (EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean imageBean : imageBeans) {
                            if (imageBean != null) {
                                if (!TextUtils.isEmpty(imageBean.getUrl())) {
                                    // Null entries and empty URLs are skipped, and width and
                                    // height are overwritten each time, so the last image with a
                                    // URL sets the size.
                                    imgList.add(imageBean.getUrl());
                                    //设置图片宽
                                    nativeAdData.setImageWidth(imageBean.getWidth());
                                    //设置图片高
                                    nativeAdData.setImageHeight(imageBean.getHeight());
                                }
                            }
                        }
                        //类型-图片资源
                        nativeAdData.setImgList(imgList);
                    } else {
                        //类型-图片资源，单图类型
                        nativeAdData.setEvvitraNativeType(1);
                        // If this first image is null or has no URL, the type stays 1 but no image
                        // list or size is set.
                        EvvitraCustomAdData.SeatbidBean.BidBean.ImageBean imageBean = imageBeans.get(0);
                        if (imageBean != null) {
                            if (!TextUtils.isEmpty(imageBean.getUrl())) {
                                imgList = new ArrayList<>();
                                imgList.add(imageBean.getUrl());
                                //图片url
                                nativeAdData.setImgList(imgList);
                                //设置图片宽
                                nativeAdData.setImageWidth(imageBean.getWidth());
                                //设置图片高
                                nativeAdData.setImageHeight(imageBean.getHeight());
                            }
                        }
                    }
                }
                LogEvvitra.e("EvvitraCustomNativeAdManager EVVITRA_IMAGE_TYPE 类型为 ：图片");
            } else if (parseAdData.getCtype() == 3) {// 视频
                //类型-视频
                nativeAdData.setEvvitraNativeType(4);
                //视频url
                nativeAdData.setVideoUrl(parseAdData.getVideoUrl());
                //视频封面图
                nativeAdData.setVideoCover(parseAdData.getImageUrl());
                LogEvvitra.e("EvvitraCustomNativeAdManager EVVITRA_IMAGE_TYPE 类型为 ：视频");
            }
            //图标
            nativeAdData.setBrandUrl(nativeAdBean.getBrand_logo());
            // logo
            nativeAdData.setLogoBitmap(EvvitraADLogoUtils.getLogo(manager.context));
            // 价格
            nativeAdData.setPrice(price);
            //标题
            nativeAdData.setTitle(nativeAdBean.getTitle());
            //描述
            nativeAdData.setDescription(nativeAdBean.getDesc());
            // 缩放大小
            nativeAdData.setImageScale(manager.adConfig.getImageScale());
            nativeAdData.setIs_circulation(CirculationUtils.isCirculation(parseAdData, manager.adConfig));
            // Volume is closed unless the config's videoVoice is exactly 1, so 0 or 2 both give a
            // muted ad.
            nativeAdData.setClosedVolume(1 != manager.adConfig.getVideoVoice());
        }
        //广告代理
        manager.nativeAdvert = new EvvitraNativeAdvert(nativeAdData, new CustomNativeAdListener(manager, parseAdData));
        if (manager.loadListener != null) {
            //加载成功
            manager.loadListener.onAdLoadSuccess(manager.nativeAdvert);
        }
    }

    public final void destroyAdvert() {
        // Nulling after destroy makes a second call do nothing.
        if (nativeAdvert != null) {
            nativeAdvert.destroy();
            nativeAdvert = null;
        }
    }
}
