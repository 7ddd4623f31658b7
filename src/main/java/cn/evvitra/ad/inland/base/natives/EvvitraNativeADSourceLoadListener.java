package cn.evvitra.ad.inland.base.natives;

/**
 * What an ad source answers for one native request: the loaded advert (its data carries the
 * price) or its failure code and message, then the events of the advert once it is shown.
 */
public interface EvvitraNativeADSourceLoadListener {
    void onAdLoadSuccess(EvvitraNativeAdvert advert);

    void onAdLoadFailure(int code, String message);

    void onAdRenderSuccess();

    void onExposure();

    void onClick();

    void onClose();

    /** The advert won the bid. */
    void notifyWinPrice();

    /** The advert lost the bid to the given price. */
    void notifyWinPriceFailure(double winECPM);
}
