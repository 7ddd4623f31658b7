/*
 * Wraps another VideoCacheTarget and forwards each call except getCreativeId to it unchanged, so
 * the wrapper acts like the wrapped target. delegate is public and not final, so reassigning it
 * redirects all later calls.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;

public class DelegatingAdAdapter<T extends VideoCacheTarget> implements VideoCacheTarget {
    public T delegate;

    public DelegatingAdAdapter(T target) {
        this.delegate = target;
    }

    @Override
    public String getRequestId() {
        return delegate.getRequestId();
    }

    @Override
    public BidInfo getBidInfo() {
        return delegate.getBidInfo();
    }

    @Override
    public TanxAdSlot getAdSlot() {
        return delegate.getAdSlot();
    }

    @Override
    public void bindAdView(TanxAdView tanxAdView) {
        delegate.bindAdView(tanxAdView);
    }

    @Override
    public void destroyAd() {
        delegate.destroyAd();
    }

    @Override
    public void setBiddingInfo(TanxBiddingInfo tanxBiddingInfo) {
        delegate.setBiddingInfo(tanxBiddingInfo);
    }

    @Override
    public void loadAd(TanxAdView tanxAdView, AdBiddingCallback tanxBiddingCallback) {
        // The callback is handed through as is, so results come from the delegate's own loading.
        delegate.loadAd(tanxAdView, tanxBiddingCallback);
    }

    @Override
    public TanxBiddingInfo getBiddingInfo() {
        return delegate.getBiddingInfo();
    }

    @Override
    public String getCreativeId() {
        // Not forwarded: it returns an empty string whatever the delegate holds.
        return "";
    }
}
