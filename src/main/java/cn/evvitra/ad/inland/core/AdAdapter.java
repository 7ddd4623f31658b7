package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterInitConfig;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig;
import cn.evvitra.ad.inland.base.natives.EvvitraNativeAdvert;

/**
 * One ad source of a placement in one request: the platform's adapter, the source's config, the
 * request's config for the adapter (built from the placement, the source and the app's load
 * params) and how the source answered: load state (0 loading, 1 filled, 2 failed), the price it
 * bid, its error, and a native advert.
 * <p>
 * The price the mediation compares is the bid times the source's ratio for a bidding source, and
 * the configured price for a waterfall source.
 */
public class AdAdapter {
    public static final int BID_TYPE_WATERFALL = 0;
    public static final int BID_TYPE_BIDDING = 1;

    private BaseAdAdapter adapter;
    private final EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceBean;
    private final EvvitraAdapterADConfig adConfig;
    private final EvvitraAdapterInitConfig initConfig;
    private final boolean bidding;

    private volatile int loadSuccessState;
    private volatile double biddingPrice;
    private int errorCode;
    private String errorMessage;
    private EvvitraNativeAdvert advert;

    public AdAdapter(BaseAdAdapter adapter,
                     EvvitraServiceConfig.DataBean.AdBean.PlacementBean placement,
                     EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean sourceBean,
                     AdLoadParams loadParams, String requestId) {
        this.adapter = adapter;
        this.sourceBean = sourceBean;
        EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean.ConfigBean config = sourceBean.getConfig();
        this.bidding = config != null && config.getIsBid();
        this.initConfig = new EvvitraAdapterInitConfig(config == null ? "" : config.getAppId(), config == null ? "" : config.getAppKey());
        EvvitraAdapterADConfig c = new EvvitraAdapterADConfig();
        c.setSlotID(config == null ? "" : config.getCodeId());
        c.setPlatformName(sourceBean.getPlatformName());
        c.setSourceId(sourceBean.getSourceId());
        c.setRequestId(requestId);
        c.setBid(bidding);
        if (placement != null) {
            c.setPlacementId(placement.getPlacementId());
            c.setAdType(placement.getAdType());
        }
        if (loadParams != null) {
            if (placement == null || placement.getPlacementId() == null) {
                c.setPlacementId(loadParams.getSlotId());
            }
            c.setWidth(loadParams.getWidth());
            c.setHeight(loadParams.getHeight());
            c.setImageScale(loadParams.getImageScale());
            c.setHideSkip(loadParams.isHideSkip());
            c.setTolerateTime(loadParams.getMaxTolerateTime());
        }
        this.adConfig = c;
    }

    public BaseAdAdapter getAdapter() {
        return adapter;
    }

    public BaseAdAdapter getBaseAdapter() {
        return adapter;
    }

    public BaseAdAdapter getAdInstance() {
        return adapter;
    }

    public String getAdapterName() {
        return adapter == null ? "" : adapter.getNetworkName();
    }

    public EvvitraServiceConfig.DataBean.AdBean.PlacementBean.SourcesBean getSourceBean() {
        return sourceBean;
    }

    public EvvitraAdapterADConfig getAdConfig() {
        return adConfig;
    }

    public EvvitraAdapterInitConfig getInitConfig() {
        return initConfig;
    }

    public String getPlatform() {
        return sourceBean.getPlatformName();
    }

    public boolean isBidding() {
        return bidding;
    }

    /** The bid type the events report: BID_TYPE_BIDDING or BID_TYPE_WATERFALL. */
    public int getBidType() {
        return bidding ? BID_TYPE_BIDDING : BID_TYPE_WATERFALL;
    }

    public int getBidInfo() {
        return getBidType();
    }

    public int getReportData() {
        return getBidType();
    }

    public int getReportPrice() {
        return getBidType();
    }

    public double getRatio() {
        return sourceBean.getRatio();
    }

    public double getPriceRatio() {
        return getRatio();
    }

    /** The price the mediation compares (see the class comment). */
    public double getPrice() {
        return bidding ? biddingPrice * getRatio() : sourceBean.getPrice();
    }

    /** The price the source bid, as it answered. */
    public double getBidPrice() {
        return biddingPrice;
    }

    public void setBiddingPrice(double price) {
        this.biddingPrice = price;
    }

    public void setBidPrice(double price) {
        setBiddingPrice(price);
    }

    public void setPrice(double price) {
        setBiddingPrice(price);
    }

    public int getLoadSuccessState() {
        return loadSuccessState;
    }

    public void setLoadSuccessState(int state) {
        this.loadSuccessState = state;
    }

    public void setLoadStatus(int state) {
        setLoadSuccessState(state);
    }

    public void setStatus(int state) {
        setLoadSuccessState(state);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMsg(String errorMessage) {
        setErrorMessage(errorMessage);
    }

    public int getCode() {
        return errorCode;
    }

    public String getMessage() {
        return errorMessage;
    }

    public EvvitraNativeAdvert getNativeAdvert() {
        return advert;
    }

    public void setNativeAdvert(EvvitraNativeAdvert advert) {
        this.advert = advert;
    }

    public void setAdvert(EvvitraNativeAdvert advert) {
        setNativeAdvert(advert);
    }

    /** Lets the platform drop what it loaded; the source keeps its answer for the result. */
    public void release() {
        if (adapter != null) {
            adapter.release();
        }
        if (advert != null) {
            advert.destroy();
            advert = null;
        }
    }
}
