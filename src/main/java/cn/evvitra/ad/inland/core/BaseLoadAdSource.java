/*
 * Turns a placement's configured sources into adapters and splits them into a bidding list and a
 * waterfall list. It builds a bidding source manager if any bidding adapter exists, otherwise a
 * waterfall source. When loading ends or times out, checkMaxPriceAdapter compares the sources'
 * results and stores the winner, or a source carrying an error, in finalAdSource. The
 * checkCallback variants then report a price or an error to a listener, and the wrapper overloads
 * run the winner choice first. selectWaterfallAdapters lets a caller build a waterfall source
 * later from only the waterfall adapters priced above a given bid.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.ad.adapter.EvvitraCustomAdapter;
import cn.evvitra.ad.inland.ba.EvvitraBaAdapter;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.cs.EvvitraCsAdapter;
import cn.evvitra.ad.inland.gd.EvvitraGdAdapter;
import cn.evvitra.ad.inland.jd.EvvitraJDAdapter;
import cn.evvitra.ad.inland.sig.EvvitraSiAdapter;
import cn.evvitra.ad.inland.ta.EvvitraTaAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 处理所有的联盟 渠道走我们的逻辑 有可能只有竞价，有可能只有瀑布流，有可能都有
 * 返回广告的逻辑
 */
public class BaseLoadAdSource {
    /**
     * Adapters whose source config marks them as bidding; filled only by buildAdapters and handed
     * to the bidding manager.
     */
    public ArrayList<AdAdapter> bidAdapters = new ArrayList<>();
    public AdSourceManager bidAdSource;
    /**
     * Waterfall adapters from the config; kept even when a bidding manager exists, so
     * selectWaterfallAdapters can filter them by price later.
     */
    public ArrayList<AdAdapter> waterfallAdapters = new ArrayList<>();
    public WaterfallAdSource waterfallAdSource;
    /**
     * Source picked by checkMaxPriceAdapter; volatile so that callback, show and notify methods
     * reading it outside the synchronized methods see the latest choice.
     */
    public volatile AdSource finalAdSource;
    public AdLoadParams loadParams;
    public EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement;
    /**
     * Stays null when the Context constructor is used; both values are passed to every source
     * manager built here.
     */
    public Activity activity;
    public Context context;

    /**
     * The activity also serves as context. Adapters are built at once, so placement and loadParams
     * must be assigned before buildAdapters runs, as they are here.
     */
    public BaseLoadAdSource(Activity act, AdLoadParams loadParams, EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement) {
        this.activity = act;
        this.context = act;
        this.loadParams = loadParams;
        this.placement = placement;
        buildAdapters();
    }

    /**
     * Context-only variant: activity stays null and is passed on as null to the source managers.
     */
    public BaseLoadAdSource(Context activity, AdLoadParams loadParams, EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement) {
        this.context = activity;
        this.loadParams = loadParams;
        this.placement = placement;
        buildAdapters();
    }

    /**
     * 校验回调 banner
     *
     * @param adDisplayListener 加载广告listener
     * @param evvitraAdError      加载广告失败返回的error
     */
    public final void checkCallback(AdDisplayListener adDisplayListener, EvvitraAdError evvitraAdError) {
        // Reports finalAdSource's outcome to a display listener: a result adapter gives
        // onAdBiddingSuccess, otherwise onAdError. The passed error is replaced when finalAdSource
        // has its own error. A null listener always ends the method without any call.
        LogEvvitra.e("EvvitraBaseLoadAdSource checkCallback (null != evvitraFinalAdSource)=" + (null != finalAdSource));
        if (null != finalAdSource) {
            AdAdapter resultAdAdapter = finalAdSource.getResultAdapter();
            LogEvvitra.e("EvvitraBaseLoadAdSource checkCallback (null != resultAdAdapter)=" + resultAdAdapter);
            if (null != resultAdAdapter) {
                if (null != adDisplayListener) {
                    LogEvvitra.e("EvvitraBaseLoadAdSource checkCallback resultAdAdapter.isBiding()=" + resultAdAdapter.isBidding());
                    // Only a bidding result reports its price; a bidding result at 12.5 gives
                    // 12.5, while a waterfall result at 30 gives 0.
                    double BidPrice = resultAdAdapter.isBidding() ? resultAdAdapter.getPrice() : 0;
                    LogEvvitra.e("EvvitraBaseLoadAdSource checkCallback BidPrice=" + BidPrice);
                    adDisplayListener.onAdBiddingSuccess(BidPrice);
                }
                // Returning here means a filled result never also raises onAdError.
                return;
            } else {
                if (null != finalAdSource.getError()) {
                    if (null != adDisplayListener) {
                        // The outer code and message are the no-fill constants; the inner ones are
                        // the failing source's code, as a string, and its message.
                        evvitraAdError = new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(),
                                EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), String.valueOf(finalAdSource.getError().getCode()), finalAdSource.getError().getMessage());
                    } else {
                        return;
                    }
                } else {
                    if (null == adDisplayListener) {
                        return;
                    }
                }
            }
        } else {
            if (null == adDisplayListener) {
                return;
            }
        }
        // Reached with a non-null listener when there is no final source or it has no result; the
        // error may be null when called through the one-argument wrappers.
        adDisplayListener.onAdError(evvitraAdError);
    }

    /**
     * Picks the winner first, then reports; the given error is used only when the chosen source
     * carries no error of its own.
     */
    public final void checkCallbackWithError(AdDisplayListener adDisplayListener, EvvitraAdError evvitraAdError) {
        checkMaxPriceAdapter();
        checkCallback(adDisplayListener, evvitraAdError);
    }

    /**
     * Reward video counterpart of checkCallbackWithError, with the same order of winner choice and
     * report.
     */
    public final void checkVideoCallbackWithError(RewardVideoDisplayListener adDisplayListener, EvvitraAdError evvitraAdError) {
        checkMaxPriceAdapter();
        checkVideoCallback(adDisplayListener, evvitraAdError);
    }


    /**
     * Success path: picks the winner and reports with a null default error, so a listener may get
     * onAdError(null) if no source produced a result or an error.
     */
    public final void checkCallback(AdDisplayListener adDisplayListener) {
        checkMaxPriceAdapter();
        checkCallback(adDisplayListener, null);
    }

    /**
     * Reward video counterpart of the one-argument checkCallback.
     */
    public final void checkVideoCallback(RewardVideoDisplayListener adDisplayListener) {
        checkMaxPriceAdapter();
        checkVideoCallback(adDisplayListener, null);
    }

    /**
     * 校验回调 激励视频
     *
     * @param adDisplayListener 加载广告listener
     * @param evvitraAdError      加载广告失败返回的error
     */
    public final void checkVideoCallback(RewardVideoDisplayListener adDisplayListener, EvvitraAdError evvitraAdError) {
        // Same decision tree as checkCallback, but for reward video listeners, whose success hook
        // is onBiddingSuccess.
        LogEvvitra.e("EvvitraBaseLoadAdSource checkVideoCallback (null != evvitraFinalAdSource)=" + (null != finalAdSource));
        if (null != finalAdSource) {
            AdAdapter resultAdAdapter = finalAdSource.getResultAdapter();
            LogEvvitra.e("EvvitraBaseLoadAdSource checkVideoCallback (null != resultAdAdapter)=" + (null != resultAdAdapter));
            if (null != resultAdAdapter) {
                if (null != adDisplayListener) {
                    LogEvvitra.e("EvvitraBaseLoadAdSource checkVideoCallback resultAdAdapter.isBiding()=" + resultAdAdapter.isBidding());
                    double BidPrice = resultAdAdapter.isBidding() ? resultAdAdapter.getPrice() : 0;
                    LogEvvitra.e("EvvitraBaseLoadAdSource checkVideoCallback BidPrice=" + BidPrice);
                    adDisplayListener.onBiddingSuccess(BidPrice);
                }
                return;
            } else {
                if (null != finalAdSource.getError()) {
                    if (null != adDisplayListener) {
                        evvitraAdError = new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(),
                                EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), String.valueOf(finalAdSource.getError().getCode()), finalAdSource.getError().getMessage());
                    } else {
                        return;
                    }
                } else {
                    if (null == adDisplayListener) {
                        return;
                    }
                }
            }
        } else {
            if (null == adDisplayListener) {
                return;
            }
        }
        adDisplayListener.onAdError(evvitraAdError);
    }

    /**
     * 请求超时 返回竞价的最高
     */
    public final synchronized void onLoadTimeOver() {
        // Tells each live source that the time limit has passed. It is synchronized with
        // checkMaxPriceAdapter so a timeout cannot interleave with the winner choice, and sources
        // already released and nulled are skipped.
        LogEvvitra.e("EvvitraBaseLoadAdSource loadTimeOver (null != evvitraBidAdSource)=" + (null != bidAdSource)
                + "(null != evvitraWaterfallAdSource)=" + (null != waterfallAdSource));
        if (bidAdSource != null) {
            bidAdSource.onTimeOver();
        }
        if (waterfallAdSource != null) {
            waterfallAdSource.onTimeOver();
        }
    }


    /**
     * Always returns false; the load methods call it without using the result.
     */
    public final boolean isConfigEmpty() {
        LogEvvitra.e("EvvitraBaseLoadAdSource isConfigEmpty=" + false);
        return false;
    }

    /**
     * Walks the placement's sources in order, skipping null entries and entries without config.
     * Each source whose platform switch is on is wrapped in an AdAdapter, and config.getIsBid()
     * decides which list it joins. Unknown platform names match no case and are dropped. It is
     * called from both constructors; another call would append duplicates to both lists and
     * replace the managers.
     */
    public final void buildAdapters() {
        if (null != placement) {
            List<EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean> sources = placement.getSources();
            if (null != sources && sources.size() > 0) {
                // One UUID per build, shared by every adapter created in this call.
                String randomUUID = UUID.randomUUID().toString();
                for (int i = 0; i < sources.size(); i++) {
                    EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourcesBean = sources.get(i);
                    if (null != sourcesBean) {
                        EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean.ConfigBean config = sourcesBean.getConfig();
                        if (null == config) continue;
                        String platformName = sourcesBean.getPlatformName();
                        // Each case pairs one platform name with one adapter type; a disabled
                        // switch drops the source from both lists.
                        switch (platformName) {
                            case "VB":
                                if (PlatformSwitches.isVbEnabled()) {
                                    if (config.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraBaAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraBaAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    }
                                }
                                break;
                            case "VL":
                                if (PlatformSwitches.isVlEnabled()) {
                                    if (config.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraCustomAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraCustomAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    }
                                }
                                break;
                            case "VTA":
                                if (PlatformSwitches.isVtaEnabled()) {
                                    if (config.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraTaAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraTaAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    }
                                }
                                break;
                            case "VS":
                                if (PlatformSwitches.isVsEnabled()) {
                                    if (config.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraSiAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraSiAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    }
                                }
                                break;
                            case "JM":
                                if (PlatformSwitches.isJmEnabled()) {
                                    if (config.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraJDAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraJDAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    }
                                }
                                break;
                            case "VGM":
                                if (PlatformSwitches.isVgmEnabled()) {
                                    if (config.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraCsAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraCsAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    }
                                }
                                break;
                            case "VGD":
                                if (PlatformSwitches.isVgdEnabled()) {
                                    if (config.getIsBid()) {
                                        bidAdapters.add(new AdAdapter(new EvvitraGdAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    } else {
                                        waterfallAdapters.add(new AdAdapter(new EvvitraGdAdapter(), placement, sourcesBean, loadParams, randomUUID));
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
        //竞价优先
        if (bidAdapters.size() > 0) {
            LogEvvitra.e("EvvitraBaseLoadAdSource bidSize=" + bidAdapters.size());
            // Only one source is built at construction. For example, 2 bidding and 3 waterfall
            // adapters give only a bidding manager, and the waterfall list waits for
            // selectWaterfallAdapters.
            bidAdSource = new AdSourceManager(context, activity, bidAdapters);
        } else {
            if (waterfallAdapters.size() > 0) {
                LogEvvitra.e("EvvitraBaseLoadAdSource waterfallSize=" + waterfallAdapters.size());
                waterfallAdSource = new WaterfallAdSource(context, activity, waterfallAdapters);
            } else {
                // Both sources stay null, so the load methods start nothing and the checks find no
                // source.
                LogEvvitra.e("EvvitraBaseLoadAdSource config both empty");
            }
        }
    }


    /**
     * 校验最高价广告源 banner feed splash 插全屏
     */
    public final synchronized void checkMaxPriceAdapter() {
        // Calls prepareResult on each existing source, then picks finalAdSource. If both sources
        // are filled, the bidding source wins only on a strictly higher price, and the loser is
        // released and nulled. If exactly one is filled, that one wins. If neither is filled, the
        // bidding source is kept when it has an error, else the waterfall source when it has one.
        // A lone bidding source is chosen without checking its result.
        AdSource checkAdSource = null;
        LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult checkMaxPriceAdapter (null！=evvitraBidAdSource)" + (null != bidAdSource) + "  (null!=evvitraWaterfallAdSource) " + (null != waterfallAdSource));
        if (null != bidAdSource) {
            bidAdSource.prepareResult();
            if (null != waterfallAdSource) {
                waterfallAdSource.prepareResult();
                AdAdapter resultBidAdAdapter = bidAdSource.getResultAdapter();
                AdAdapter resultWaterfallAdAdapter = waterfallAdSource.getResultAdapter();
                LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult checkMaxPriceAdapter (null != resultBidAdAdapter)=" + (null != resultBidAdAdapter) + "  (null != resultWaterfallAdAdapter) " + (null != resultWaterfallAdAdapter));
                if (null == resultBidAdAdapter) {
                    AdAdapter resultFailBidAdAdapter = bidAdSource.getError();
                    AdAdapter resultFailWaterfallAdAdapter = waterfallAdSource.getError();
                    LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult checkMaxPriceAdapter (null != resultWaterfallAdAdapter)=" + (null != resultWaterfallAdAdapter) + "  (null != resultFailBidAdAdapter)= " + (null != resultFailBidAdAdapter) + " (null != resultFailWaterfallAdAdapter)=" + (null != resultFailWaterfallAdAdapter));
                    if (null == resultWaterfallAdAdapter) {
                        if (null != resultFailBidAdAdapter) {
                            checkAdSource = bidAdSource;
                        } else if (null != resultFailWaterfallAdAdapter) {
                            checkAdSource = waterfallAdSource;
                        }
                    } else {
                        checkAdSource = waterfallAdSource;
                    }
                } else {
                    if (null != resultWaterfallAdAdapter) {
                        LogEvvitra.e("EvvitraBaseLoadAdSource getLoadSourceResult  checkMaxPriceAdapter resultBidAdAdapter.getPrice()=" + resultBidAdAdapter.getPrice() + "  (resultWaterfallAdAdapter.getPrice()=) " + resultWaterfallAdAdapter.getPrice());
                        // Example: bid 10.0 against waterfall 10.0 is not greater, so the
                        // waterfall wins and the bidding source is released.
                        if (resultBidAdAdapter.getPrice() > resultWaterfallAdAdapter.getPrice()) {
                            finalAdSource = bidAdSource;
                            waterfallAdSource.release();
                            waterfallAdSource = null;
                        } else {
                            finalAdSource = waterfallAdSource;
                            bidAdSource.release();
                            bidAdSource = null;
                        }
                        // Returns early because finalAdSource is already set and the losing source
                        // is gone.
                        return;
                    } else {
                        checkAdSource = bidAdSource;
                    }
                }
            } else {
                checkAdSource = bidAdSource;
            }
        } else {
            if (null != waterfallAdSource) {
                waterfallAdSource.prepareResult();
                checkAdSource = waterfallAdSource;
            }
        }
        // A null choice leaves finalAdSource as it was instead of clearing it.
        if (null != checkAdSource) finalAdSource = checkAdSource;
    }

    /**
     * 是否请求瀑布流
     */
    public final boolean selectWaterfallAdapters(double bidPrice) {
        // Builds a new waterfall source from only the waterfall adapters priced strictly above
        // bidPrice and returns true. Otherwise it returns false and leaves waterfallAdSource
        // untouched. Example: prices 5, 8 and 12 with bidPrice 8 keep only the adapter priced 12.
        // waterfallAdapters itself is not changed, so the method can run again with another price.
        LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  waterfallBaseAdAdapters.size=" + waterfallAdapters.size());
        if (waterfallAdapters.isEmpty()) return false;
        ArrayList<AdAdapter> waterfallBaseAdAdapters = new ArrayList<>();
        for (int i = 0; i < waterfallAdapters.size(); i++) {
            AdAdapter baseAdSourceData = waterfallAdapters.get(i);
            if (null != baseAdSourceData) {
                LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  baseAdSourceData.getPrice()=" + baseAdSourceData.getPrice() + " bidPrice=" + bidPrice);
                if (baseAdSourceData.getPrice() > bidPrice) {
                    LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  exchange=");
                    waterfallBaseAdAdapters.add(baseAdSourceData);
                }
            }
        }
        LogEvvitra.e("EvvitraBaseLoadAdSource isWaterfallLoad  waterfallMAxBaseAdAdapters.isEmpty()=" + waterfallBaseAdAdapters.size());
        if (!waterfallBaseAdAdapters.isEmpty()) {
            waterfallAdSource = new WaterfallAdSource(context, activity, waterfallBaseAdAdapters);
            return true;
        } else {
            return false;
        }
    }
}
