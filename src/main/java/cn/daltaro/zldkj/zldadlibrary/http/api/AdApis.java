/*
 * Declares the two form-encoded POST endpoints. Each sends the AES-encoded common parameters as
 * code plus one plain field, and returns an AdBaseResponse through the RxJava2 adapter and
 * AdJsonConverterFactory configured in AdHttpManager.
 */
package cn.daltaro.zldkj.zldadlibrary.http.api;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdDistributionRuleBean;
import cn.daltaro.zldkj.zldadlibrary.http.bean.AdBaseResponse;
import cn.daltaro.zldkj.zldadlibrary.http.bean.VideoInfoBean;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdApis {

        String HOST ="http://api.example/";


    /**
     * 获取广告分发规则
     */
    @FormUrlEncoded
    @POST("api/ad/getAdDistributionRule")
    Observable<AdBaseResponse<AdDistributionRuleBean>> getAdDistributionRule(
            @Field("code") String code,//aes加密格式 json字符串->aes
            @Field("region")String region
    );

    /**
     * Returns one page of videos; page_size is sent exactly as the caller gives it.
     */
    @FormUrlEncoded
    @POST("api/media/videoList")
    Observable<AdBaseResponse<List<VideoInfoBean>>> videoList(
            @Field("code") String code,//aes加密格式 json字符串->aes
            @Field("page_size") String pageSize
    );

}
