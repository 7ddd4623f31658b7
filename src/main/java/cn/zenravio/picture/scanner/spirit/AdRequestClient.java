/*
 * Generic ad-request client, where T is the response entity type given by each call's Class<T>. A
 * request built from a RequestBean either blocks and returns T or delivers its result through a
 * ValueConsumer.
 */
package cn.zenravio.picture.scanner.spirit;

import com.alimm.tanx.core.net.bean.RequestBean;

public interface AdRequestClient<T> {

    /**
     * 同步请求广告
     */
    T requestAdBlocking(RequestBean requestBean, Class<T> clazz);

    /**
     * 异步请求广告
     */
    void requestAdAsync(RequestBean requestBean, Class<T> clazz, ValueConsumer callback);

    /**
     * @param requestBean 请求参数
     * @param clazz       返回的实体类型
     */
    void preloadAd(RequestBean requestBean, Class<T> clazz, ValueConsumer callback);

    /**
     * @param requestBean     请求参数
     * @param clazz           返回的实体类型
     * @param callback        回调
     */
    void requestAdWithFlags(RequestBean requestBean, Class<T> clazz, boolean detailsCallback, boolean useCache, ValueConsumer callback);

    /**
     * Cancellation is keyed by a URL string rather than by the RequestBean used to start the
     * request.
     */
    void cancelRequest(String url);

    void sendReport(RequestBean url, ReportCallback call);

}
