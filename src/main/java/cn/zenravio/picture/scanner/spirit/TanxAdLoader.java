/*
 * Ad loader that starts flow-ad requests for a slot and filters bid results before handing them
 * on. loadAd delegates with a timeout of 0, and loadAdWithTimeout tags the slot via addAdSlot(2)
 * before sending it through a new FlowAdRequester for each request. filterBidResults keeps only
 * controllers whose bid info is present and whose isBidResult is true. It passes those to the
 * listener, then reports and tracks them.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.request.TanxAdSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * Tanx广告加载器，负责广告请求和处理回调
 *
 */
public class TanxAdLoader implements Tanx, Marker4 {

    /**
     * 广告加载
     *
     * @param adSlot   广告位
     * @param listener 广告加载回调
     */
    @Override
	public void loadAd(TanxAdSlot adSlot, AdLoadListener listener) {
        // The value 0 is passed through unchanged; how FlowAdRequester treats a zero timeout is
        // decided there.
        loadAdWithTimeout(adSlot, listener, 0);
    }

    /**
     * 广告加载，支持设置超时时间
     *
     * @param adSlot             广告位
     * @param listener           广告加载回调
     * @param timeoutMillis 超时时间
     */
    @Override
	public <T extends TanxAdController> void loadAdWithTimeout(TanxAdSlot adSlot, AdLoadListener<T> listener,
                                                    long timeoutMillis) {
        adSlot.addAdSlot(2);
        FlowAdRequester requester = new FlowAdRequester();
        requester.requestFlowAds(adSlot, listener, timeoutMillis);
    }

    /**
     * 处理广告竞价结果，过滤符合条件的广告控制器并传给回调
     *
     * @param results          广告控制器列表
     * @param routedBidListener 广告竞价回调
     * @param <T>              广告控制器类型
     */
    @Override
	public <T extends TanxAdController> void filterBidResults(List<T> results, BidListener<T> routedBidListener) {
        // With a null listener nothing happens at all, including no reporting or tracking.
        if (routedBidListener != null) {
            List<T> validResults = new ArrayList<>();
            // A null results list yields an empty list for the listener instead of a failure.
            if(results != null) {
                for (T result : results) {
                    TanxAdItem tanxAdItem = result;
                    if (tanxAdItem.getBidInfo() != null && tanxAdItem.getBidInfo().isBidResult()) {
                        validResults.add(result);
                    }
                }
            }
            // The listener receives the filtered list first. ErrorReporter then gets the
            // unfiltered input, which may be null, and the tracker gets the filtered list.
            routedBidListener.onResult(validResults);
            ErrorReporter.report(results);
            BidResultTracker.getInstance().track(validResults);

        }
    }
}
