package cn.evvitra.ad.inland.base.natives;

/**
 * One loaded native advert: its data (material and price) as an ad source filled it.
 */
public class EvvitraNativeAdvert {
    private EvvitraNativeAdData evvitraNativeAdData;

    public EvvitraNativeAdvert(EvvitraNativeAdData data) {
        this.evvitraNativeAdData = data;
    }

    public EvvitraNativeAdData getEvvitraNativeAdData() {
        return evvitraNativeAdData;
    }

    /** Drops the advert's data; a destroyed advert has nothing to show. */
    public void destroy() {
        evvitraNativeAdData = null;
    }
}
