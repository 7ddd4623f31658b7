/*
 * Requests flow ads through the inherited provider and turns an AdInfo response into cached items.
 * requestFlowAds wraps the caller's listener so that each outcome (success, error or timeout) is
 * tracked with the elapsed time before being forwarded. onAdInfoLoaded checks the response and
 * builds one CachedAdItem per bid across all seats, with render parameters appended to each bid's
 * template URL. It then starts video caching for those items and reports them to the inherited
 * adListener.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import com.alimm.tanx.core.ad.bean.AdInfo;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.utils.VideoCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlowAdRequester extends BaseAdProvider {

    @Override
    public void requestFlowAds(TanxAdSlot adSlot, final AdRequestLoader.AdLoadListener listener, long timeoutMillis) {
        // The start time is taken before the request so each callback can report the full elapsed
        // milliseconds with its outcome.
        final long startTime = System.currentTimeMillis();
        AdTrackUtils.trackRequestInvoke(adSlot.getPid(), "flow_request_invoke");
        // The wrapper, not the caller's listener, reaches the base provider. The caller's listener
        // may be null, in which case only the tracking runs.
        super.requestFlowAds(adSlot, new AdRequestLoader.AdLoadListener<FlowAdItem>() {
            @Override
            public void onSuccess(List<FlowAdItem> list) {
                long endTime = System.currentTimeMillis();
                AdTrackUtils.trackRequestResult(adSlot, "flow_request_invoke", "success", endTime - startTime);
                if (listener != null) {
                    listener.onSuccess(list);
                }
            }

            @Override
            public void onError(TanxError error) {
                long endTime = System.currentTimeMillis();
                AdTrackUtils.trackRequestResult(adSlot, "flow_request_invoke", "error", endTime - startTime);
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onTimeOut() {
                long endTime = System.currentTimeMillis();
                AdTrackUtils.trackRequestResult(adSlot, "flow_request_invoke", "time_out", endTime - startTime);
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        }, timeoutMillis);
    }

    @Override
    public void requestFlowAdsDefault(TanxAdSlot adSlot, AdRequestLoader.AdLoadListener listener) {
        // Delegates to requestFlowAds with timeoutMillis 0L, so the tracking wrapper applies here
        // too.
        requestFlowAds(adSlot, listener, 0L);
    }

    @Override
    public void onAdInfoLoaded(AdInfo adInfo) {
        // Without an adListener there is nowhere to report, so the response is dropped and no
        // items are built or cached.
        if (adListener == null) {
            return;
        }
        // A null response or an empty seat list is reported as an error carrying the request id,
        // or an empty string when adInfo itself is null.
        if (adInfo == null || adInfo.getSeatList() == null || adInfo.getSeatList().size() <= 0) {
            adListener.onError(new TanxError(adInfo != null ? adInfo.getRequestId() : "",
                    "adInfo adCount is null"));
            return;
        }
        // Only the first seat must have bids; later seats with null or empty bid lists are skipped
        // by the loop below rather than rejected.
        if (adInfo.getSeatList().get(0) == null ||
                adInfo.getSeatList().get(0).getBidList() == null || adInfo.getSeatList().get(0).getBidList().size() <= 0) {
            adListener.onError(new TanxError(adInfo.getRequestId(), "adInfo adCount is null"));
            return;
        }
        List<CachedAdItem> flowAdItemList = new ArrayList<CachedAdItem>();

        // Flattens every bid of every seat in order; two seats with 2 and 3 bids give 5 items, all
        // with the same request id and source type "flow".
        for (int i = 0; i < adInfo.getSeatList().size(); i++) {
            List<BidInfo> bidList = adInfo.getSeatList().get(i).getBidList();
            if (bidList != null && bidList.size() > 0) {
                for (BidInfo bidInfo : bidList) {
                    flowAdItemList.add(new CachedAdItem(adSlot, appendRenderParams(bidInfo),
                            adInfo.getRequestId(), getSourceType()));
                }
            }
        }
        // Uses the inherited adSlot; with no slot the flag is false.
        final boolean isWifiFlag = adSlot != null? adSlot.isCacheUnderWifi(): false;
        // Caching is started before onSuccess, so every item has been passed to the cache manager
        // by the time the listener receives the list.
        cacheVideoItems(flowAdItemList,isWifiFlag);
        adListener.onSuccess(flowAdItemList);

    }

    @Override
    public String getSourceType() {
        return "flow";
    }

    @Override
    public void onAdInfoResult(AdInfo adInfo, boolean isCached, int cacheTimes) {

    }

    /**
     * Each item is used as a VideoCacheTarget and handed, with the wifi flag and a listener, to
     * the VideoCacheManager call. The listener reports completion with code 0 and failure with
     * code 1 plus the exception through AdLogger.reportVideoCache. An exception thrown in the loop
     * is caught and passed to ExceptionLogger.e, so items after the failing one are not
     * registered.
     */
    public final void cacheVideoItems(List<CachedAdItem> items, boolean isWifiFlag) {
        try {
            List<VideoCacheTarget> allTargets = new ArrayList<VideoCacheTarget>();

            for (int k = 0; k < items.size(); k++) {
                allTargets.add(items.get(k));
            }
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    // final lets the anonymous listener capture the item and report against the
                    // one it was registered for.
                    final VideoCacheTarget target = items.get(i);
                    VideoCacheManager.d().f(target, isWifiFlag, new VideoCacheListener() {
                        @Override
                        public void onCacheFailed(String s, Exception e) {
                            AdLogger.reportVideoCache(target, s, 1, e);
                        }

                        @Override
                        public void onCacheStarted(VideoCacheTarget target) {
                        }

                        @Override
                        public void onCacheCompleted(String s) {
                            AdLogger.reportVideoCache(target, s, 0, null);
                        }
                    });
                }
            }
        } catch (Exception e) {
            ExceptionLogger.e(e);
        }
    }

    /**
     * Appends the bid's sub-materials as query parameters to its template render URL.
     */
    public final BidInfo appendRenderParams(BidInfo bidInfo) {
        try {
            // Only a template with a non-empty render URL and non-empty sub-materials is changed;
            // otherwise the bid is returned as it came.
            if (bidInfo.getTemplateConf() != null &&
                    !TextUtils.isEmpty(bidInfo.getTemplateConf().getRenderUrl()) &&
                    !TextUtils.isEmpty(bidInfo.getSubMaterials())) {
                String url = bidInfo.getTemplateConf().getRenderUrl();
                StringBuilder stringBuilder = new StringBuilder();
                // Keys and values are joined as they are: sub-materials {"a":"1","b":"2"} build
                // "?a=1&b=2&", the trailing "&" is cut, and render URL R becomes R?a=1&b=2.
                stringBuilder.append("?");
                Map<String, String> json = (Map<String, String>) JsonParser.parse(bidInfo.getSubMaterials());
                if (json != null) {
                    for (Map.Entry<String, String> entry : json.entrySet()) {
                        String mapKey = entry.getKey();
                        String mapValue = entry.getValue();
                        stringBuilder.append(mapKey).append("=")
                                .append(mapValue).append("&");
                    }
                    // An empty map leaves just "?" (length 1), so the URL is not changed.
                    if (stringBuilder.toString().length() >= 2) {
                        String param = stringBuilder.toString();
                        String last = param.substring(param.length() - 1, param.length());
                        if (last.equals("&")) {
                            param = param.substring(0, param.length() - 1);
                        }
                        url = url + param;
                        // Writes the new URL into the bid's own template config, so the returned
                        // object is the same instance, modified.
                        bidInfo.getTemplateConf().setRenderUrl(url);
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure, or a cast failure on the map or its values, is caught before
            // setRenderUrl runs, leaving the URL unchanged.
            ExceptionLogger.e(e);
        }
        return bidInfo;
    }
}
