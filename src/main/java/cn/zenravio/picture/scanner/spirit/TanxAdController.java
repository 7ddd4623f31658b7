/*
 * Contract for one Tanx ad on top of BaseAd: accessors describe the ad's request, bid and slot,
 * and the remaining methods bind the ad to a TanxAdView, load it and release it.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;

public interface TanxAdController extends BaseAd {
    String getRequestId();

    BidInfo getBidInfo();

    TanxAdSlot getAdSlot();

    void bindAdView(TanxAdView container);

    void destroyAd();

    String getCreativeId();

    void loadAd(TanxAdView container, AdCallback cb);
}
