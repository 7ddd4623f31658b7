package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.View;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingListener;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Loads an own ad of a slot and renders it: startLoad bids (the price goes to the bidding
 * listener), a won bid is rendered into a view for the listener. load renders an ad already had
 * (a reward video's end page) for the given render listener.
 */
public final class AdSourceLoader {
    public final Context context;
    public EvvitraAdapterADConfig adSourceConfig;
    public EvvitraBiddingListener biddingListener;
    public EvvitraCustomParseAdData bid;
    public AdTimer renderer;

    public AdSourceLoader(Context context, EvvitraAdapterADConfig config) {
        this.context = context;
        this.adSourceConfig = config;
    }

    public static void setBid(AdSourceLoader loader, EvvitraCustomParseAdData bid) {
        loader.bid = bid;
    }

    public static EvvitraCustomParseAdData getBid(AdSourceLoader loader) {
        return loader.bid;
    }

    public static EvvitraAdapterADConfig getAdSourceConfig(AdSourceLoader loader) {
        return loader.adSourceConfig;
    }

    public static EvvitraBiddingListener getBiddingListener(AdSourceLoader loader) {
        return loader.biddingListener;
    }

    public void setBiddingListener(EvvitraBiddingListener listener) {
        this.biddingListener = listener;
    }

    /** Bids for a banner of the slot. */
    public void startLoad() {
        AdLoader.load(AdLoader.AD_TYPE_BANNER, adSourceConfig, new BidResponseCallback(this));
    }

    /**
     * Tells the server whether the bid won; a won bid is rendered and the view handed to the
     * bidding listener (or its failure).
     */
    public void notifyWinPrice(boolean isWin) {
        AdReporter.reportWin(bid, isWin);
        if (!isWin) {
            return;
        }
        load(bid, adSourceConfig, new AdRenderListener() {
            @Override
            public void onAdRenderSuccess(View view) {
                if (biddingListener != null) {
                    biddingListener.onAdRenderSuccess(view);
                }
            }

            @Override
            public void onRenderFailure(AdError2 error) {
                if (biddingListener != null && error != null) {
                    biddingListener.onAdRenderFailure(error.getCode(), error.getMessage());
                }
            }
        });
    }

    /** Renders the ad's picture for listener; an earlier render still running is stopped. */
    public void load(EvvitraCustomParseAdData data, EvvitraAdapterADConfig config, AdRenderListener listener) {
        LogEvvitra.e("AdSourceLoader load");
        if (renderer != null) {
            renderer.cancel();
        }
        renderer = new AdTimer(context, listener);
        renderer.render(data, config);
    }

    public void destroy() {
        if (renderer != null) {
            renderer.destroy();
            renderer = null;
        }
        biddingListener = null;
    }
}
