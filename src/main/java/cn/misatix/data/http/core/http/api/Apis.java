/*
 * Declares the Retrofit service interface behind the app's HTTP calls; each method returns an
 * RxJava Observable, and with Retrofit's RxJava call adapter the request is sent only when that
 * Observable is subscribed. Most methods post form-encoded fields to relative paths that resolve
 * against the base URL the Retrofit instance is built with, and many of them send a code field.
 * Methods with a Domain-Name header form the groups baidu, tx_token and id_photo, whose host
 * constants are declared at the top, and a few take a full address through @Url. Only the names
 * inside @Field, @Query and @Header reach the wire, so the Java parameter names say nothing about
 * which field a value fills.
 */
package cn.misatix.data.http.core.http.api;

import io.reactivex.Observable;
import cn.misatix.data.http.core.bean.BaiDuAndNwdnBean;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.LoginAuditModelBean;
import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.baidu.BaiDuPicBean;
import cn.misatix.data.http.core.bean.baidu.BaiduBaseResponse;
import cn.misatix.data.http.core.bean.baidu.BaiduOCRTokenBean;
import cn.misatix.data.http.core.bean.baidu.ocr.GeneralScanBean;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBaseResponse;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetAccountBean;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.main.GetMarketingResultBean;
import cn.misatix.data.http.core.bean.main.GetUserAccountNum;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.my.UnReadFeedbackCountBean;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.nwdn.BaseNwdnResponse;
import cn.misatix.data.http.core.bean.nwdn.NwdnCreateTaskBean;
import cn.misatix.data.http.core.bean.nwdn.NwdnGetTaskBean;
import cn.misatix.data.http.core.bean.nwdn.NwdnGetTaskNewBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNum1Bean;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.BussinessConfigBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.GetAdTypeRateBean;
import cn.misatix.data.http.core.bean.other.HelpListPageBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.bean.other.RecoverStatusBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.bean.picture.IdPhotoV5Bean;
import cn.misatix.data.http.core.bean.picture.IdcOrdeDetailBean;
import cn.misatix.data.http.core.bean.picture.IdcOrdeListBean;
import cn.misatix.data.http.core.bean.picture.PhotoResultBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.bean.tencent.TxServiceBean;
import cn.misatix.data.http.core.bean.tencent.TxTalkBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * retrofit2网络请求api接口
 */

public interface Apis {
    /**
     * Root ending in a slash; Retrofit rejects a base URL without the trailing slash, and with it
     * a relative path such as api/user/userDetail is appended as is.
     */
    String HOST = "https://pictext.appserver.example/";
    String PIC_HANDLE_CREATE = "https://common.appserver.example/api/handleimg/handleimg";


    /**
     * Absolute endpoints with the same shape as the url argument of createTask and getTask, which
     * send JSON bodies with token and md5 headers instead of form fields.
     */
    String NWDN_CREATE = "https://nwdn.bigwinepot.com/rs2c/v2/createTask";
    String NWDN_GETTASK = "https://nwdn.bigwinepot.com/rs2c/v2/getTask";

    /**
     * Root whose name matches the Domain-Name:baidu key carried by the oauth and rest calls below.
     */
    String HOST_BAIDU = "https://aip.baidubce.com/";

    /**
     * Root named to match the tx_token key that getTxTalkList and getTxToken carry in their
     * Domain-Name header.
     */
    String HOST_TX_TOKEN = "https://yzf.qq.com/xv/";

    /**
     * Root named to match the id_photo key of makeIdPhoto and makeIdPhotoV5, which send a key
     * field where most other calls send code.
     */
    String HOST_ID_PHOTO = "https://api.zheyings.cn/";

    @FormUrlEncoded
    @POST("api/common/businessConfigList")
    Observable<BaseResponse<BussinessConfigBean>> businessConfigList(@Field("config_key") String config_key, @Field("code") String code);

    /**
     * The raw BaseResponse has no type argument, so callers get only the envelope and no typed
     * payload; the argument named config_key is sent as unique_code.
     */
    @FormUrlEncoded
    @POST("api/pc.common/detectSoftState")
    Observable<BaseResponse> pcCheckUseable(@Field("unique_code") String config_key, @Field("code") String code);

    /**
     * The argument named config_key is sent as code, and type goes out as type.
     */
    @FormUrlEncoded
    @POST("api/Common/getAccount")
    Observable<BaseResponse<GetAccountBean>> getAccount(@Field("code") String config_key, @Field("type") String type);

    /**
     * The data element of the response has to be a JSON array for the converter to map it into
     * List<GetAdBean>.
     */
    @FormUrlEncoded
    @POST("api/ad/getAd")
    Observable<BaseResponse<List<GetAdBean>>> getAd(@Field("code") String config_key, @Field("position") String position);

    /**
     * is_retained_user is an int and travels as its decimal text; for example 1 becomes
     * is_retained_user=1 in the form body.
     */
    @FormUrlEncoded
    @POST("api/ad/getAdBusinessRule")
    Observable<BaseResponse<List<GetAdTimePeriodConfigBean>>> getAdConfigList(@Field("code") String config_key, @Field("region") String region, @Field("is_retained_user") int is_retained_user);

    /**
     * Sends only the code field, the smallest form body used by calls in this interface.
     */
    @FormUrlEncoded
    @POST("api/ad/getAdTypeRate")
    Observable<BaseResponse<GetAdTypeRateBean>> getAdTypeRate(@Field("code") String code);

    /**
     * Same fields and result type as getStsAccount below; only the commonnotlogin path segment
     * differs, so callers choose between them by method alone.
     */
    @FormUrlEncoded
    @POST("api/commonnotlogin/getStsAccount")
    Observable<BaseResponse<GetStsAccountBean>> getStsAccountOfUnlogin(@Field("code") String config_key, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/common/getStsAccount")
    Observable<BaseResponse<GetStsAccountBean>> getStsAccount(@Field("code") String config_key, @Field("type") String type);

    /**
     * Also yields GetStsAccountBean, but under handleimg and keyed by fn_type instead of type, the
     * same fn_type field that checkStandard and the image task calls send.
     */
    @FormUrlEncoded
    @POST("api/handleimg/getStsAccount")
    Observable<BaseResponse<GetStsAccountBean>> getNewOSSStsAccount(@Field("code") String code, @Field("fn_type") String fn_type);

    /**
     * Posts code, content and contact; the untyped BaseResponse leaves callers only the envelope
     * to inspect.
     */
    @FormUrlEncoded
    @POST("api/common/feedBackAdd")
    Observable<BaseResponse> feedBackAdd(@Field("code") String config_key, @Field("content") String content, @Field("contact") String contact);

    /**
     * Paging values travel as strings here, while getRecoveryOrderList passes ints; both become
     * the same decimal text in the form body, e.g. page=1.
     */
    @FormUrlEncoded
    @POST("api/user/userFeedbackList")
    Observable<BaseResponse<List<UserFeedbackListBean>>> userFeedbackList(@Field("code") String config_key, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Posts to getUserRefundList and maps the data array into a list of UserRefundNumBean.
     */
    @FormUrlEncoded
    @POST("api/user/getUserRefundList")
    Observable<BaseResponse<List<UserRefundNumBean>>> getUserRefundNum(@Field("code") String code);

    /**
     * Reads the unread feedback count; editUserAllUnreadFeedback below takes the same single code
     * field at its own path.
     */
    @FormUrlEncoded
    @POST("api/user/userUnreadFeedbackCount")
    Observable<BaseResponse<UnReadFeedbackCountBean>> userUnreadFeedbackCount(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/editUserAllUnreadFeedback")
    Observable<BaseResponse> editUserAllUnreadFeedback(@Field("code") String code);

    /**
     * Same field and result type as pcUserDetail; the two requests differ only in the pc.user path
     * segment.
     */
    @FormUrlEncoded
    @POST("api/user/userDetail")
    Observable<BaseResponse<UserDetailBean>> userDetail(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/pc.user/userDetail")
    Observable<BaseResponse<UserDetailBean>> pcUserDetail(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/userDel")
    Observable<BaseResponse> useDel(@Field("code") String code);

    /**
     * The argument named config_key is sent as code and the one named config_name as config_key,
     * so argument position, not naming, decides which value fills which field.
     */
    @FormUrlEncoded
    @POST("api/config/getConfigDemandList")
    Observable<BaseResponse> getConfig(@Field("code") String config_key, @Field("config_key") String config_name);

    /**
     * Nine string fields in fixed order, with avatorUrl sent as avator_url; any null argument,
     * such as an absent unionid, is dropped from the body instead of being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/login/login")
    Observable<BaseResponse<LoginBean>> login(@Field("code") String code, @Field("type") String type, @Field("nickname") String nickname, @Field("sex") String sex, @Field("avator_url") String avatorUrl, @Field("province_name") String provinceName, @Field("city_name") String cityName, @Field("openid") String openid, @Field("unionid") String unionid);

    /**
     * Unlike login, mobile and monad_sn come first and code is the last field.
     */
    @FormUrlEncoded
    @POST("api/pc.login/login")
    Observable<BaseResponse<LoginBean>> pcLogin(@Field("mobile") String mobile, @Field("monad_sn") String monad_sn, @Field("code") String code);


    /**
     * Shares its three fields and LoginAuditModelBean result with register below; the sh.user path
     * decides which operation runs.
     */
    @FormUrlEncoded
    @POST("api/sh.user/login")
    Observable<BaseResponse<LoginAuditModelBean>> loginAuditModel(@Field("code") String code, @Field("user_name") String user_name, @Field("password") String password);


    @FormUrlEncoded
    @POST("api/sh.user/register")
    Observable<BaseResponse<LoginAuditModelBean>> register(@Field("code") String code, @Field("user_name") String user_name, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/login/logout")
    Observable<BaseResponse> logout(@Field("code") String code);

    /**
     * Same field pair as businessConfigList, config_key then code, mapped into TextConfigBean.
     */
    @FormUrlEncoded
    @POST("api/common/textConfigList")
    Observable<BaseResponse<TextConfigBean>> textConfigList(@Field("config_key") String config_key, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/common/softUpdate")
    Observable<BaseResponse<SoftUpdateBean>> softUpdate(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/marketing/getUserOperationRecord")
    Observable<BaseResponse<List<UserOperationRecordBean>>> getUserOperationRecord(@Field("code") String code);

    /**
     * Sends id as user_id, phoneNum as phone_num and qqNum as qq_num; the response data is a list
     * of plain strings.
     */
    @FormUrlEncoded
    @POST("api/marketing/pickUserDemand")
    Observable<BaseResponse<List<String>>> orderCoder(@Field("code") String code, @Field("user_id") String id, @Field("phone_num") String phoneNum, @Field("qq_num") String qqNum, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/marketing/getPurchaser")
    Observable<BaseResponse<List<PurchaseHistoryBean>>> getPurchaseHistoryBean(@Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/getMarketingResult")
    Observable<BaseResponse<GetMarketingResultBean>> getMarketingResult(@Field("code") String code);

    /**
     * The argument named config_key is sent as code, and id selects the order to read.
     */
    @FormUrlEncoded
    @POST("api/orders/getOrderCumSpecificationDetail")
    Observable<BaseResponse<IdcOrdeDetailBean>> getOrderCumSpecificationDetail(@Field("code") String config_key, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/orders/getOrderCumSpecificationList")
    Observable<BaseResponse<List<IdcOrdeListBean>>> getOrderCumSpecificationList(@Field("code") String config_key, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Same endpoint as getPhotoSizeListOfCate below; this one filters by title and that one by
     * cate, with page, page_size and code identical.
     */
    @FormUrlEncoded
    @POST("api/photo/getPhotoSpecifications")
    Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeList(@Field("title") String title, @Field("page") String page, @Field("page_size") String page_size, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/photo/getPhotoSpecifications")
    Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeListOfCate(@Field("cate") String cate, @Field("page") String page, @Field("page_size") String page_size, @Field("code") String code);

    /**
     * Returns a list even though a single id is sent, so callers read the detail out of that list.
     */
    @FormUrlEncoded
    @POST("api/photo/getPhotoSpecificationDetail")
    Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSpecificationDetail(@Field("id") String id, @Field("code") String code);

    /**
     * color_id and deal_version are ints written as decimal text, e.g. color_id=2, next to code
     * and remote_image_url.
     */
    @FormUrlEncoded
    @POST("api/handleimg/inchPhotoProcessBgColor")
    Observable<BaseResponse<PhotoResultBean>> inchPhotoProcessBgColor(@Field("code") String code, @Field("remote_image_url") String remote_image_url, @Field("color_id") int color_id, @Field("deal_version") int deal_version);

    /**
     * The argument named config_key carries grant_type, followed by client_id and client_secret;
     * the Domain-Name:baidu header is a fixed header shared by every method of this group.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("oauth/2.0/token")
    Observable<BaiduBaseResponse<BaiduOCRTokenBean>> getBaiduOCRToken(@Field("grant_type") String config_key, @Field("client_id") String clientId, @Field("client_secret") String clientSecret);

    /**
     * Every call from here through ocrGeneralBasic sends the shared access_token and image pair as
     * form fields, so the token is encoded in the body rather than sent as a header.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/image_quality_enhance")
    Observable<BaiduBaseResponse<BaiDuPicBean>> bigger(@Field("access_token") String access_token, @Field("image") String image);
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/color_enhance")
    Observable<BaiduBaseResponse<BaiDuPicBean>> color_enhance(@Field("access_token") String access_token, @Field("image") String image);
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/contrast_enhance")
    Observable<BaiduBaseResponse<BaiDuPicBean>> contrast_enhance(@Field("access_token") String access_token, @Field("image") String image);

    /**
     * Adds a type field to the shared access_token and image pair.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/selfie_anime")
    Observable<BaiduBaseResponse<BaiDuPicBean>> cartoon(@Field("access_token") String access_token, @Field("image") String image, @Field("type") String type);

    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/colourize")
    Observable<BaiduBaseResponse<BaiDuPicBean>> picAddColor(@Field("access_token") String access_token, @Field("image") String image);

    /**
     * The argument named portrait_type is sent as type.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-classify/v1/body_seg")
    Observable<BaiduBaseResponse<BaiDuPicBean>> portrait(@Field("access_token") String access_token, @Field("image") String image, @Field("type") String portrait_type);

    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/dehaze")
    Observable<BaiduBaseResponse<BaiDuPicBean>> dehaze(@Field("access_token") String access_token, @Field("image") String image);
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/image_definition_enhance")
    Observable<BaiduBaseResponse<BaiDuPicBean>> picScan(@Field("access_token") String access_token, @Field("image") String image);

    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/stretch_restore")
    Observable<BaiduBaseResponse<BaiDuPicBean>> stretchRestore(@Field("access_token") String access_token, @Field("image") String image);

    /**
     * Adds option as a third field after the shared pair.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/image-process/v1/style_trans")
    Observable<BaiduBaseResponse<BaiDuPicBean>> styleTrans(@Field("access_token") String access_token, @Field("image") String image,
                                                            @Field("option") String option);

    /**
     * Same host group, but under the rest/2.0/ocr path and mapped into GeneralScanBean, with
     * language_type as the third field.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:baidu")
    @POST("rest/2.0/ocr/v1/general_basic")
    Observable<BaiduBaseResponse<GeneralScanBean>> ocrGeneralBasic(@Field("access_token") String access_token, @Field("image") String image,
                                                                    @Field("language_type") String language_type);

    @FormUrlEncoded
    @POST("api/Account/getUserAccountNumList")
    Observable<BaseResponse<List<GetUserAccountNum>>> getUserAccountNumList(@Field("code") String config_key);

    /**
     * photo_specification_id and photo_url tie the order to a chosen size and image;
     * callbackgetOrderDetailIdPhoto shares the pay.photo path prefix for reading the order by
     * order_sn.
     */
    @FormUrlEncoded
    @POST("api/pay.photo.pay/makeOrder")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfIdPhoto(@Field("code") String code, @Field("goods_id") String goods_id, @Field("pay_channel") String pay_channel, @Field("photo_specification_id") String photo_specification_id, @Field("photo_url") String photo_url);

    @FormUrlEncoded
    @POST("api/pc.pay.recovery.pay/makeOrder")
    Observable<BaseResponse<MakeOrderBean>> pcMakeOrder(@Field("goods_id") String goods_id, @Field("pay_channel") String pay_channel, @Field("code") String code);

    /**
     * The arguments named recover_type and recover_type_id go out as goods_id and pay_channel;
     * callbackGetOrderDetail shares the pay.vip prefix.
     */
    @FormUrlEncoded
    @POST("api/pay.vip.pay/makeOrder")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfVip(@Field("code") String config_key, @Field("goods_id") String recover_type, @Field("pay_channel") String recover_type_id);

    /**
     * Same argument-to-field mapping as makeOrderOfVip, under the pay.onlypay prefix that
     * callbackGetOrderDetail1 also uses.
     */
    @FormUrlEncoded
    @POST("api/pay.onlypay.pay/makeOrder")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfCoder(@Field("code") String config_key, @Field("goods_id") String recover_type, @Field("pay_channel") String recover_type_id);

    /**
     * The argument named authorization is sent as code, the one named user_name as registration_id
     * and the one named password as phone_info.
     */
    @FormUrlEncoded
    @POST("api/user/bindRegistrationID")
    Observable<BaseResponse> bindRegistrationID(@Field("code") String authorization, @Field("registration_id") String user_name, @Field("phone_info") String password);

    /**
     * Java overload by arity: this form sends code and goods_type, and the next one adds
     * recover_type on the same endpoint.
     */
    @FormUrlEncoded
    @POST("api/goods/goodsList")
    Observable<BaseResponse<GoodListBean>> goodsList(@Field("code") String config_key, @Field("goods_type") String goods_type);

    @FormUrlEncoded
    @POST("api/goods/goodsList")
    Observable<BaseResponse<GoodListBean>> goodsList(@Field("code") String code, @Field("goods_type") String goods_type, @Field("recover_type") String recover_type);

    /**
     * Also posts to goodsList, but its third field is price_type; an overload named goodsList with
     * three String parameters would clash with the recover_type one, so it carries its own name.
     */
    @FormUrlEncoded
    @POST("api/goods/goodsList")
    Observable<BaseResponse<GoodListBean>> goodsPromotionList(@Field("code") String code, @Field("goods_type") String goods_type, @Field("price_type") String price_type);

    /**
     * Field order is reversed relative to goodsList: goods_type first, then code.
     */
    @FormUrlEncoded
    @POST("api/pc.common/goodsList")
    Observable<BaseResponse<GoodListBean>> pcGoodsList(@Field("goods_type") String goods_type, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/common/commonList")
    Observable<BaseResponse<List<CommonListBean>>> getCommonList(@Field("code") String config_key);

    @FormUrlEncoded
    @POST("api/pc.common/commonList")
    Observable<BaseResponse<List<CommonListBean>>> pcCommonList(@Field("code") String config_key);

    /**
     * getBusinessConfig1 below has the same endpoint, fields and result type, so both methods send
     * identical requests.
     */
    @FormUrlEncoded
    @POST("api/common/getBusinessConfig")
    Observable<BaseResponse<CommonListBean>> getBusinessConfig(@Field("config_key") String config_key, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/common/getBusinessConfig")
    Observable<BaseResponse<CommonListBean>> getBusinessConfig1(@Field("config_key") String config_key, @Field("code") String code);

    /**
     * The argument named cate_id is sent as page and the one named photo_title as page_size.
     */
    @FormUrlEncoded
    @POST("api/common/getHelpListPage")
    Observable<BaseResponse<List<HelpListPageBean>>> getHelpListPage(@Field("code") String config_key, @Field("page") String cate_id, @Field("page_size") String photo_title);

    @FormUrlEncoded
    @POST("api/common/getCommentRandom")
    Observable<BaseResponse<GetCommentRandomBean>> getCommentRandomBean(@Field("code") String code);

    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseNwdnResponse<NwdnCreateTaskBean>> createTask(@Url String url, @Header("token") String token, @Header("md5") String md5, @Body RequestBody requestBody);

    /**
     * Same request shape as createTask, with NWDN_GETTASK as the matching address constant and the
     * result mapped into NwdnGetTaskBean.
     */
    @Headers("Content-Type: application/json")
    @POST
    Observable<BaseNwdnResponse<NwdnGetTaskBean>> getTask(@Url String url, @Header("token") String token, @Header("md5") String md5, @Body RequestBody requestBody);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(@Url String url, @Field("code") String code, @Field("fn_type") String fn_type, @Field("img_url") String img_url, @Field("age") int age);

    /**
     * Adds is_ad_free as an int, so 1 is sent as is_ad_free=1 after age.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(@Url String url, @Field("code") String code, @Field("fn_type") String fn_type, @Field("img_url") String img_url, @Field("age") int age, @Field("is_ad_free") int is_ad_free);
    /**
     * Smallest overload, without age; Java picks the overload by argument count and types.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(@Url String url, @Field("code") String code, @Field("fn_type") String fn_type, @Field("img_url") String img_url);

    /**
     * Looks a result up by task_id and fn_type at a fixed relative path, so unlike the create
     * overloads it always goes through the base URL.
     */
    @FormUrlEncoded
    @POST("api/handleimg/handleimgResult")
    Observable<BaseResponse<NwdnGetTaskNewBean>> getProcessPicturesResult(@Field("code") String code, @Field("task_id") String task_id, @Field("fn_type") String fn_type);

    /**
     * page and page_size are ints here, sent as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("api/recovery/getRecoveryOrderList")
    Observable<BaseResponse<List<RecoveryOrderBean>>> getRecoveryOrderList(@Field("page") int page, @Field("page_size") int page_size, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/recovery/getRecoveryOrder")
    Observable<BaseResponse<RecoveryOrderBean>> getRecoveryOrderDetail(@Field("id") int id, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/common/getUserRecoveryPageStatus")
    Observable<BaseResponse<RecoverStatusBean>> getUserRecoveryPageStatus(@Field("code") String code);

    /**
     * level is an int; the one-argument overload below posts only code to the same endpoint,
     * leaving out level and business_scene.
     */
    @FormUrlEncoded
    @POST("api/regain/getEngineerList")
    Observable<BaseResponse<List<EngineerBean>>> getEngineerList(@Field("level") int level, @Field("business_scene") String business_scene, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/regain/getEngineerList")
    Observable<BaseResponse<List<EngineerBean>>> getEngineerList(@Field("code") String code);

    /**
     * Twelve String fields ending with code; every parameter has the same type, so the compiler
     * cannot catch two swapped arguments and callers must follow the annotation order.
     */
    @FormUrlEncoded
    @POST("api/pay.recovery.pay/makeOrder")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfRecovery(@Field("order_type") String order_type, @Field("recover_type") String recover_type, @Field("user_phone_number") String user_phone_number, @Field("user_qq_number") String user_qq_number, @Field("user_wechat_number") String user_wechat_number, @Field("user_equipment_info") String user_equipment_info, @Field("user_check_result") String user_check_result, @Field("user_remark") String user_remark, @Field("goods_id") String goods_id, @Field("pay_channel") String pay_channel, @Field("is_urgent") String is_urgent, @Field("code") String code);

    /**
     * The order-detail calls take order_sn, and their path prefixes pay.vip, pay.onlypay,
     * pay.photo, pc.pay.recovery and pay.recovery match those of the makeOrder methods above.
     */
    @FormUrlEncoded
    @POST("api/pay.vip.callback/getOrderDetail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail(@Field("code") String code, @Field("order_sn") String order_sn);

    @FormUrlEncoded
    @POST("api/pay.onlypay.callback/getOrderDetail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail1(@Field("code") String code, @Field("order_sn") String order_sn);

    @FormUrlEncoded
    @POST("api/pay.photo.callback/getOrderDetail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailIdPhoto(@Field("code") String code, @Field("order_sn") String order_sn);

    /**
     * order_sn comes first here and in callbackgetOrderDetailRecovery, the reverse of the three
     * order-detail calls before it.
     */
    @FormUrlEncoded
    @POST("api/pc.pay.recovery.callback/getOrderDetail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> pcGetOrderDetail(@Field("order_sn") String order_sn, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/pay.recovery.callback/getOrderDetail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailRecovery(@Field("order_sn") String order_sn, @Field("code") String code);

    /**
     * monad_id is an int; content and code follow as strings.
     */
    @FormUrlEncoded
    @POST("api/recovery/commentRecoveryOrder")
    Observable<BaseResponse> commentRecoveryOrder(@Field("monad_id") int monad_id, @Field("content") String content, @Field("code") String code);

    /**
     * The first argument is sent as id and the second as code.
     */
    @FormUrlEncoded
    @POST("api/recovery/delRecoveryOrder")
    Observable<BaseResponse> delRecoveryOrder(@Field("id") String authorization, @Field("code") String code);

    /**
     * The argument named authorization is sent as code and the one named code as id.
     */
    @FormUrlEncoded
    @POST("api/orders/deleteOrder")
    Observable<BaseResponse> deleteOrder(@Field("code") String authorization, @Field("id") String code);

    @FormUrlEncoded
    @POST("api/common/getScanOrClearFilePath")
    Observable<BaseResponse<ScanFilePathBean>> getScanOrClearFilePath(@Field("code") String code);

    /**
     * Same endpoint as addUserAppNum1, which adds a num field and maps the response into
     * AddUserAppNum1Bean; category is sent as code and srccode as type.
     */
    @FormUrlEncoded
    @POST("api/user/addUserAppNum")
    Observable<BaseResponse<AddUserAppNumBean>> addUserAppNum(@Field("code") String category, @Field("type") String srccode);

    @FormUrlEncoded
    @POST("api/user/addUserAppNum")
    Observable<BaseResponse<AddUserAppNum1Bean>> addUserAppNum1(@Field("code") String category, @Field("type") String srccode, @Field("num") String num);

    /**
     * The argument named category is sent as code and fntype as fn_type.
     */
    @FormUrlEncoded
    @POST("api/handleimg/checkUseQualifications")
    Observable<BaseResponse<CheckStandardBean>> checkStandard(@Field("code") String category, @Field("fn_type") String fntype);

    @Headers({"Domain-Name:tx_token", "Content-Type: application/json", "Accept: application/json"})
    @GET("anneim/logic/getH5UserHistoryMsg")
    Observable<TxTalkBean> getTxTalkList(@Query("token") String token, @Query("limit") int limit, @Query("userid") String userid);

    /**
     * The argument named code is sent as key and the one named recover_type_id as beauty; item_id
     * is an int.
     */
    @FormUrlEncoded
    @POST("idcard/all")
    @Headers({"Domain-Name:id_photo"})
    Observable<IdPhotoBaseResponse<IdPhotoV5Bean>> makeIdPhoto(@Field("key") String code, @Field("item_id") int itemId, @Field("image") String image, @Field("beauty") int recover_type_id);

    /**
     * Same fields and result type as makeIdPhoto; only the idcardv5/make path differs.
     */
    @FormUrlEncoded
    @POST("idcardv5/make")
    @Headers({"Domain-Name:id_photo"})
    Observable<IdPhotoBaseResponse<IdPhotoV5Bean>> makeIdPhotoV5(@Field("key") String code, @Field("item_id") int itemId, @Field("image") String image, @Field("beauty") int recover_type_id);

    /**
     * Not form-encoded: the caller builds the whole body as a RequestBody, and the fixed
     * Content-Type header applies to it.
     */
    @POST("web/user_manage/h5_channel/get_h5_channel_info_by_appid")
    @Headers({"Domain-Name:tx_token","Content-Type: application/json", "Accept: application/json"})
    Observable<TxServiceBean> getTxToken(@Body RequestBody part);

}
