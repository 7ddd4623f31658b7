/*
 * Contract shared by AdDataManager and AdHttpHelperImpl; each method returns an Observable of the
 * server's AdBaseResponse envelope.
 */
package cn.daltaro.zldkj.zldadlibrary.http;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdDistributionRuleBean;
import cn.daltaro.zldkj.zldadlibrary.http.bean.AdBaseResponse;
import cn.daltaro.zldkj.zldadlibrary.http.bean.VideoInfoBean;
import io.reactivex.Observable;

import java.util.List;

/*
 * 所有数据的操作都基于这个实现（数据接口）
 */
public interface AdHttpHelper {

    /**
     * 获取广告分发规则
     */
    Observable<AdBaseResponse<AdDistributionRuleBean>> getAdDistributionRule(String region);

    /**
     * pageSize is a string and reaches the server unchanged as the page_size form field.
     */
    Observable<AdBaseResponse<List<VideoInfoBean>>> videoList(String pageSize);

}
