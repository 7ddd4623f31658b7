/*
 * Gives callers one shared entry point for the two ad HTTP calls. Each call is forwarded to an
 * AdHttpHelperImpl that is built over the Retrofit AdApis from AdHttpManager. The first
 * getInstance call therefore also builds the AdHttpManager singleton and its OkHttp client.
 */
package cn.daltaro.zldkj.zldadlibrary.http;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdDistributionRuleBean;
import cn.daltaro.zldkj.zldadlibrary.http.bean.AdBaseResponse;
import cn.daltaro.zldkj.zldadlibrary.http.bean.VideoInfoBean;
import io.reactivex.Observable;

import java.util.List;

/*
 * 这个类是 http 内部类模块的数据接口
 */
public class AdDataManager implements AdHttpHelper {

    private static AdDataManager instance;
    private AdHttpHelper mHttpHelper;

    private AdDataManager(AdHttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    /**
     * The whole check-and-create runs under the class lock, so concurrent first callers still end
     * up sharing one instance and one helper.
     */
    public static AdDataManager getInstance() {
        synchronized (AdDataManager.class) {
            if (instance == null) {
                instance = new AdDataManager(httpHelperProvider());
            }
            return instance;
        }
    }

    private static AdHttpHelper httpHelperProvider() {
        return new AdHttpHelperImpl(AdHttpManager.getInstance().provideApi());
    }

    @Override
    public Observable<AdBaseResponse<List<VideoInfoBean>>> videoList(String pageSize) {
        return mHttpHelper.videoList(pageSize);
    }

    @Override
    public Observable<AdBaseResponse<AdDistributionRuleBean>> getAdDistributionRule(String region) {
        return mHttpHelper.getAdDistributionRule(region);
    }
}
