package cn.misatix.data.http.core.http;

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

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The one entry to the app server for presenters (BasePresenter2.apiService / dataManager):
 * a process-wide instance that hands every request to the HttpHelper it was built with.
 */
public class DataManager implements HttpHelper {

    private static DataManager instance;
    private final HttpHelper mHttpHelper;

    public DataManager(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    public static DataManager getInstance() {
        synchronized (DataManager.class) {
            if (instance == null) {
                instance = new DataManager(new HttpHelperImpl(HttpManager.getInstance().provideApi()));
            }
            return instance;
        }
    }

    @Override
    public Observable<BaseResponse<BussinessConfigBean>> businessConfigList(String config_key) {
        return mHttpHelper.businessConfigList(config_key);
    }

    @Override
    public Observable<BaseResponse> pcCheckUseable(String config_key) {
        return mHttpHelper.pcCheckUseable(config_key);
    }

    @Override
    public Observable<BaseResponse<GetAccountBean>> getAccount(String type) {
        return mHttpHelper.getAccount(type);
    }

    @Override
    public Observable<BaseResponse<List<GetAdBean>>> getAd(String position) {
        return mHttpHelper.getAd(position);
    }

    @Override
    public Observable<BaseResponse<List<GetAdTimePeriodConfigBean>>> getAdConfigList(String region, int is_retained_user) {
        return mHttpHelper.getAdConfigList(region, is_retained_user);
    }

    @Override
    public Observable<BaseResponse<GetAdTypeRateBean>> getAdTypeRate() {
        return mHttpHelper.getAdTypeRate();
    }

    @Override
    public Observable<BaseResponse<GetStsAccountBean>> getStsAccountOfUnlogin(String type) {
        return mHttpHelper.getStsAccountOfUnlogin(type);
    }

    @Override
    public Observable<BaseResponse<GetStsAccountBean>> getStsAccount(String type) {
        return mHttpHelper.getStsAccount(type);
    }

    @Override
    public Observable<BaseResponse<GetStsAccountBean>> getNewOSSStsAccount(String fn_type) {
        return mHttpHelper.getNewOSSStsAccount(fn_type);
    }

    @Override
    public Observable<BaseResponse> feedBackAdd(String content, String contact) {
        return mHttpHelper.feedBackAdd(content, contact);
    }

    @Override
    public Observable<BaseResponse<List<UserFeedbackListBean>>> userFeedbackList(String page, String page_size) {
        return mHttpHelper.userFeedbackList(page, page_size);
    }

    @Override
    public Observable<BaseResponse<List<UserRefundNumBean>>> getUserRefundNum() {
        return mHttpHelper.getUserRefundNum();
    }

    @Override
    public Observable<BaseResponse<UnReadFeedbackCountBean>> userUnreadFeedbackCount() {
        return mHttpHelper.userUnreadFeedbackCount();
    }

    @Override
    public Observable<BaseResponse> editUserAllUnreadFeedback() {
        return mHttpHelper.editUserAllUnreadFeedback();
    }

    @Override
    public Observable<BaseResponse<UserDetailBean>> userDetail() {
        return mHttpHelper.userDetail();
    }

    @Override
    public Observable<BaseResponse<UserDetailBean>> pcUserDetail() {
        return mHttpHelper.pcUserDetail();
    }

    @Override
    public Observable<BaseResponse> useDel() {
        return mHttpHelper.useDel();
    }

    @Override
    public Observable<BaseResponse> getConfig(String config_name) {
        return mHttpHelper.getConfig(config_name);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String type, String nickname, String sex, String avatorUrl, String provinceName, String cityName, String openid, String unionid) {
        return mHttpHelper.login(type, nickname, sex, avatorUrl, provinceName, cityName, openid, unionid);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> pcLogin(String mobile, String monad_sn) {
        return mHttpHelper.pcLogin(mobile, monad_sn);
    }

    @Override
    public Observable<BaseResponse<LoginAuditModelBean>> loginAuditModel(String user_name, String password) {
        return mHttpHelper.loginAuditModel(user_name, password);
    }

    @Override
    public Observable<BaseResponse<LoginAuditModelBean>> register(String user_name, String password) {
        return mHttpHelper.register(user_name, password);
    }

    @Override
    public Observable<BaseResponse> logout() {
        return mHttpHelper.logout();
    }

    @Override
    public Observable<BaseResponse<TextConfigBean>> textConfigList(String config_key) {
        return mHttpHelper.textConfigList(config_key);
    }

    @Override
    public Observable<BaseResponse<SoftUpdateBean>> softUpdate() {
        return mHttpHelper.softUpdate();
    }

    @Override
    public Observable<BaseResponse<List<UserOperationRecordBean>>> getUserOperationRecord() {
        return mHttpHelper.getUserOperationRecord();
    }

    @Override
    public Observable<BaseResponse<List<String>>> orderCoder(String id, String phoneNum, String qqNum, String content) {
        return mHttpHelper.orderCoder(id, phoneNum, qqNum, content);
    }

    @Override
    public Observable<BaseResponse<List<PurchaseHistoryBean>>> getPurchaseHistoryBean() {
        return mHttpHelper.getPurchaseHistoryBean();
    }

    @Override
    public Observable<BaseResponse<GetMarketingResultBean>> getMarketingResult() {
        return mHttpHelper.getMarketingResult();
    }

    @Override
    public Observable<BaseResponse<IdcOrdeDetailBean>> getOrderCumSpecificationDetail(String id) {
        return mHttpHelper.getOrderCumSpecificationDetail(id);
    }

    @Override
    public Observable<BaseResponse<List<IdcOrdeListBean>>> getOrderCumSpecificationList(String page, String page_size) {
        return mHttpHelper.getOrderCumSpecificationList(page, page_size);
    }

    @Override
    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeList(String title, String page, String page_size) {
        return mHttpHelper.getPhotoSizeList(title, page, page_size);
    }

    @Override
    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeListOfCate(String cate, String page, String page_size) {
        return mHttpHelper.getPhotoSizeListOfCate(cate, page, page_size);
    }

    @Override
    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSpecificationDetail(String id) {
        return mHttpHelper.getPhotoSpecificationDetail(id);
    }

    @Override
    public Observable<BaseResponse<PhotoResultBean>> inchPhotoProcessBgColor(String remote_image_url, int color_id, int deal_version) {
        return mHttpHelper.inchPhotoProcessBgColor(remote_image_url, color_id, deal_version);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiduOCRTokenBean>> getBaiduOCRToken(String config_key, String clientId, String clientSecret) {
        return mHttpHelper.getBaiduOCRToken(config_key, clientId, clientSecret);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> bigger(String image) {
        return mHttpHelper.bigger(image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> color_enhance(String image) {
        return mHttpHelper.color_enhance(image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> contrast_enhance(String image) {
        return mHttpHelper.contrast_enhance(image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> cartoon(String image, String type) {
        return mHttpHelper.cartoon(image, type);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> picAddColor(String image) {
        return mHttpHelper.picAddColor(image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> portrait(String image, String portrait_type) {
        return mHttpHelper.portrait(image, portrait_type);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> dehaze(String image) {
        return mHttpHelper.dehaze(image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> picScan(String image) {
        return mHttpHelper.picScan(image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> stretchRestore(String image) {
        return mHttpHelper.stretchRestore(image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> styleTrans(String image, String option) {
        return mHttpHelper.styleTrans(image, option);
    }

    @Override
    public Observable<BaiduBaseResponse<GeneralScanBean>> ocrGeneralBasic(String image, String language_type) {
        return mHttpHelper.ocrGeneralBasic(image, language_type);
    }

    @Override
    public Observable<BaseResponse<List<GetUserAccountNum>>> getUserAccountNumList() {
        return mHttpHelper.getUserAccountNumList();
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfIdPhoto(String goods_id, String pay_channel, String photo_specification_id, String photo_url) {
        return mHttpHelper.makeOrderOfIdPhoto(goods_id, pay_channel, photo_specification_id, photo_url);
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> pcMakeOrder(String goods_id, String pay_channel) {
        return mHttpHelper.pcMakeOrder(goods_id, pay_channel);
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfVip(String recover_type, String recover_type_id) {
        return mHttpHelper.makeOrderOfVip(recover_type, recover_type_id);
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfCoder(String recover_type, String recover_type_id) {
        return mHttpHelper.makeOrderOfCoder(recover_type, recover_type_id);
    }

    @Override
    public Observable<BaseResponse> bindRegistrationID(String user_name, String password) {
        return mHttpHelper.bindRegistrationID(user_name, password);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> goodsList(String goods_type) {
        return mHttpHelper.goodsList(goods_type);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> goodsList(String goods_type, String recover_type) {
        return mHttpHelper.goodsList(goods_type, recover_type);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> goodsPromotionList(String goods_type, String price_type) {
        return mHttpHelper.goodsPromotionList(goods_type, price_type);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> pcGoodsList(String goods_type) {
        return mHttpHelper.pcGoodsList(goods_type);
    }

    @Override
    public Observable<BaseResponse<List<CommonListBean>>> getCommonList() {
        return mHttpHelper.getCommonList();
    }

    @Override
    public Observable<BaseResponse<List<CommonListBean>>> pcCommonList() {
        return mHttpHelper.pcCommonList();
    }

    @Override
    public Observable<BaseResponse<List<HelpListPageBean>>> getHelpListPage(String cate_id, String photo_title) {
        return mHttpHelper.getHelpListPage(cate_id, photo_title);
    }

    @Override
    public Observable<BaseResponse<GetCommentRandomBean>> getCommentRandomBean() {
        return mHttpHelper.getCommentRandomBean();
    }

    @Override
    public Observable<BaseResponse<NwdnGetTaskNewBean>> getProcessPicturesResult(String task_id, String fn_type) {
        return mHttpHelper.getProcessPicturesResult(task_id, fn_type);
    }

    @Override
    public Observable<BaseResponse<List<RecoveryOrderBean>>> getRecoveryOrderList(int page, int page_size) {
        return mHttpHelper.getRecoveryOrderList(page, page_size);
    }

    @Override
    public Observable<BaseResponse<RecoveryOrderBean>> getRecoveryOrderDetail(int id) {
        return mHttpHelper.getRecoveryOrderDetail(id);
    }

    @Override
    public Observable<BaseResponse<RecoverStatusBean>> getUserRecoveryPageStatus() {
        return mHttpHelper.getUserRecoveryPageStatus();
    }

    @Override
    public Observable<BaseResponse<List<EngineerBean>>> getEngineerList(int level, String business_scene) {
        return mHttpHelper.getEngineerList(level, business_scene);
    }

    @Override
    public Observable<BaseResponse<List<EngineerBean>>> getEngineerList() {
        return mHttpHelper.getEngineerList();
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfRecovery(String order_type, String recover_type, String user_phone_number, String user_qq_number, String user_wechat_number, String user_equipment_info, String user_check_result, String user_remark, String goods_id, String pay_channel, String is_urgent) {
        return mHttpHelper.makeOrderOfRecovery(order_type, recover_type, user_phone_number, user_qq_number, user_wechat_number, user_equipment_info, user_check_result, user_remark, goods_id, pay_channel, is_urgent);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail(String order_sn) {
        return mHttpHelper.callbackGetOrderDetail(order_sn);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail1(String order_sn) {
        return mHttpHelper.callbackGetOrderDetail1(order_sn);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailIdPhoto(String order_sn) {
        return mHttpHelper.callbackgetOrderDetailIdPhoto(order_sn);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> pcGetOrderDetail(String order_sn) {
        return mHttpHelper.pcGetOrderDetail(order_sn);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailRecovery(String order_sn) {
        return mHttpHelper.callbackgetOrderDetailRecovery(order_sn);
    }

    @Override
    public Observable<BaseResponse> commentRecoveryOrder(int monad_id, String content) {
        return mHttpHelper.commentRecoveryOrder(monad_id, content);
    }

    @Override
    public Observable<BaseResponse> delRecoveryOrder(String authorization) {
        return mHttpHelper.delRecoveryOrder(authorization);
    }

    @Override
    public Observable<BaseResponse> deleteOrder(String code) {
        return mHttpHelper.deleteOrder(code);
    }

    @Override
    public Observable<BaseResponse<ScanFilePathBean>> getScanOrClearFilePath() {
        return mHttpHelper.getScanOrClearFilePath();
    }

    @Override
    public Observable<BaseResponse<AddUserAppNumBean>> addUserAppNum(String srccode) {
        return mHttpHelper.addUserAppNum(srccode);
    }

    @Override
    public Observable<BaseResponse<AddUserAppNum1Bean>> addUserAppNum1(String srccode, String num) {
        return mHttpHelper.addUserAppNum1(srccode, num);
    }

    @Override
    public Observable<BaseResponse<CheckStandardBean>> checkStandard(String fntype) {
        return mHttpHelper.checkStandard(fntype);
    }

    @Override
    public Observable<TxTalkBean> getTxTalkList(String token, int limit, String userid) {
        return mHttpHelper.getTxTalkList(token, limit, userid);
    }

    @Override
    public Observable<TxServiceBean> getTxToken(RequestBody part) {
        return mHttpHelper.getTxToken(part);
    }

    @Override
    public Observable<BaseNwdnResponse<NwdnCreateTaskBean>> createTask(String style, String imageUrl) {
        return mHttpHelper.createTask(style, imageUrl);
    }

    @Override
    public Observable<BaseNwdnResponse<NwdnGetTaskBean>> getTask(String taskId) {
        return mHttpHelper.getTask(taskId);
    }

    @Override
    public Observable<IdPhotoBaseResponse<IdPhotoV5Bean>> makeIdPhoto(int itemId, String image) {
        return mHttpHelper.makeIdPhoto(itemId, image);
    }

    @Override
    public Observable<IdPhotoBaseResponse<IdPhotoV5Bean>> makeIdPhotoV5(int itemId, String image) {
        return mHttpHelper.makeIdPhotoV5(itemId, image);
    }

    @Override
    public Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(String fnType, String imgUrl) {
        return mHttpHelper.createProcessPicturesTask(fnType, imgUrl);
    }

    @Override
    public Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(String fnType, String imgUrl, int age) {
        return mHttpHelper.createProcessPicturesTask(fnType, imgUrl, age);
    }

    @Override
    public Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(String fnType, String imgUrl, int age, int isAdFree) {
        return mHttpHelper.createProcessPicturesTask(fnType, imgUrl, age, isAdFree);
    }

    @Override
    public Observable<BaseResponse<CommonListBean>> getBusinessConfig() {
        return mHttpHelper.getBusinessConfig();
    }

    @Override
    public Observable<BaseResponse<CommonListBean>> getBusinessConfig1() {
        return mHttpHelper.getBusinessConfig1();
    }

    @Override
    public Observable<BaseResponse<List<UserFeedbackListBean>>> userFeedbackList(String page) {
        return mHttpHelper.userFeedbackList(page);
    }

    @Override
    public Observable<BaseResponse<List<IdcOrdeListBean>>> getOrderCumSpecificationList() {
        return mHttpHelper.getOrderCumSpecificationList();
    }

}
