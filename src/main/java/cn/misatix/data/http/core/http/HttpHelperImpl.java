package cn.misatix.data.http.core.http;

import android.provider.Settings;
import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.config.HttpConstants;
import cn.misatix.data.http.core.http.api.Apis;
import cn.misatix.data.http.core.http.utils.AESUtil;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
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

/*
 * HttpHelper over the Retrofit service: fills in the "code" field (the common parameters as
 * AES-encrypted JSON) and the tokens of the third-party picture services.
 */
public class HttpHelperImpl implements HttpHelper {

    /** Business config keys of the two recover-page configs. */
    public static final String RECOVER_PAGE_CONFIG = "recover_page_config";
    public static final String RECOVER_PAGE_CHECK_CONFIG = "recover_page_check_config";
    public static final String PAGE_SIZE = "20";
    public static final String PAGE_SIZE_ALL = "100";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Apis apis;

    public HttpHelperImpl(Apis apis) {
        this.apis = apis;
    }

    /** The common parameters every app-server request carries. */
    public static Map<String, String> getCommonParams() {
        Map<String, String> map = new TreeMap<>();
        map.put("package_name", HttpCoreBaseLibInitializer.getInstance().getPackageName());
        map.put("platform", "android");
        map.put("channel", HttpDataChannelUtil.getChannel(HttpCoreBaseLibInitializer.getInstance()));
        map.put("version", AppUtils.getAppVersionName());
        map.put("equipment_id", getAndroidId());
        map.put("token", String.valueOf(SPUserUitl.get(SPUserUitl.TOKEN, "")));
        map.put("user_id", String.valueOf(SPUserUitl.get(SPUserUitl.USER_ID, SPUserUitl.DEF_USERID)));
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return map;
    }

    /** The "code" field: the common parameters as JSON, AES-CBC encrypted, hex encoded. */
    public static String getCode() {
        return AESUtil.encode(new Gson().toJson(getCommonParams()), HttpConstants.API_AES_KEY, HttpConstants.API_AES_IV);
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(HttpCoreBaseLibInitializer.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The file's bytes as Base64 without line breaks ("" when it can't be read). */
    public static String fileToBase64(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            return Base64.encodeToString(bytes, 0, off, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String nwdnToken() {
        return String.valueOf(SPCommonUtil.get(HttpConstants.NWDN_TOKEN_KEY, ""));
    }

    private static String nwdnBody(String... keyValues) {
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return new Gson().toJson(map);
    }

    private static RequestBody jsonBody(String body) {
        return RequestBody.create(JSON, body);
    }

    static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Observable<BaseResponse<BussinessConfigBean>> businessConfigList(String config_key) {
        return apis.businessConfigList(config_key, getCode());
    }

    @Override
    public Observable<BaseResponse> pcCheckUseable(String config_key) {
        return apis.pcCheckUseable(config_key, getCode());
    }

    @Override
    public Observable<BaseResponse<GetAccountBean>> getAccount(String type) {
        return apis.getAccount(getCode(), type);
    }

    @Override
    public Observable<BaseResponse<List<GetAdBean>>> getAd(String position) {
        return apis.getAd(getCode(), position);
    }

    @Override
    public Observable<BaseResponse<List<GetAdTimePeriodConfigBean>>> getAdConfigList(String region, int is_retained_user) {
        return apis.getAdConfigList(getCode(), region, is_retained_user);
    }

    @Override
    public Observable<BaseResponse<GetAdTypeRateBean>> getAdTypeRate() {
        return apis.getAdTypeRate(getCode());
    }

    @Override
    public Observable<BaseResponse<GetStsAccountBean>> getStsAccountOfUnlogin(String type) {
        return apis.getStsAccountOfUnlogin(getCode(), type);
    }

    @Override
    public Observable<BaseResponse<GetStsAccountBean>> getStsAccount(String type) {
        return apis.getStsAccount(getCode(), type);
    }

    @Override
    public Observable<BaseResponse<GetStsAccountBean>> getNewOSSStsAccount(String fn_type) {
        return apis.getNewOSSStsAccount(getCode(), fn_type);
    }

    @Override
    public Observable<BaseResponse> feedBackAdd(String content, String contact) {
        return apis.feedBackAdd(getCode(), content, contact);
    }

    @Override
    public Observable<BaseResponse<List<UserFeedbackListBean>>> userFeedbackList(String page, String page_size) {
        return apis.userFeedbackList(getCode(), page, page_size);
    }

    @Override
    public Observable<BaseResponse<List<UserRefundNumBean>>> getUserRefundNum() {
        return apis.getUserRefundNum(getCode());
    }

    @Override
    public Observable<BaseResponse<UnReadFeedbackCountBean>> userUnreadFeedbackCount() {
        return apis.userUnreadFeedbackCount(getCode());
    }

    @Override
    public Observable<BaseResponse> editUserAllUnreadFeedback() {
        return apis.editUserAllUnreadFeedback(getCode());
    }

    @Override
    public Observable<BaseResponse<UserDetailBean>> userDetail() {
        return apis.userDetail(getCode());
    }

    @Override
    public Observable<BaseResponse<UserDetailBean>> pcUserDetail() {
        return apis.pcUserDetail(getCode());
    }

    @Override
    public Observable<BaseResponse> useDel() {
        return apis.useDel(getCode());
    }

    @Override
    public Observable<BaseResponse> getConfig(String config_name) {
        return apis.getConfig(getCode(), config_name);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(String type, String nickname, String sex, String avatorUrl, String provinceName, String cityName, String openid, String unionid) {
        return apis.login(getCode(), type, nickname, sex, avatorUrl, provinceName, cityName, openid, unionid);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> pcLogin(String mobile, String monad_sn) {
        return apis.pcLogin(mobile, monad_sn, getCode());
    }

    @Override
    public Observable<BaseResponse<LoginAuditModelBean>> loginAuditModel(String user_name, String password) {
        return apis.loginAuditModel(getCode(), user_name, password);
    }

    @Override
    public Observable<BaseResponse<LoginAuditModelBean>> register(String user_name, String password) {
        return apis.register(getCode(), user_name, password);
    }

    @Override
    public Observable<BaseResponse> logout() {
        return apis.logout(getCode());
    }

    @Override
    public Observable<BaseResponse<TextConfigBean>> textConfigList(String config_key) {
        return apis.textConfigList(config_key, getCode());
    }

    @Override
    public Observable<BaseResponse<SoftUpdateBean>> softUpdate() {
        return apis.softUpdate(getCode());
    }

    @Override
    public Observable<BaseResponse<List<UserOperationRecordBean>>> getUserOperationRecord() {
        return apis.getUserOperationRecord(getCode());
    }

    @Override
    public Observable<BaseResponse<List<String>>> orderCoder(String id, String phoneNum, String qqNum, String content) {
        return apis.orderCoder(getCode(), id, phoneNum, qqNum, content);
    }

    @Override
    public Observable<BaseResponse<List<PurchaseHistoryBean>>> getPurchaseHistoryBean() {
        return apis.getPurchaseHistoryBean(getCode());
    }

    @Override
    public Observable<BaseResponse<GetMarketingResultBean>> getMarketingResult() {
        return apis.getMarketingResult(getCode());
    }

    @Override
    public Observable<BaseResponse<IdcOrdeDetailBean>> getOrderCumSpecificationDetail(String id) {
        return apis.getOrderCumSpecificationDetail(getCode(), id);
    }

    @Override
    public Observable<BaseResponse<List<IdcOrdeListBean>>> getOrderCumSpecificationList(String page, String page_size) {
        return apis.getOrderCumSpecificationList(getCode(), page, page_size);
    }

    @Override
    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeList(String title, String page, String page_size) {
        return apis.getPhotoSizeList(title, page, page_size, getCode());
    }

    @Override
    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSizeListOfCate(String cate, String page, String page_size) {
        return apis.getPhotoSizeListOfCate(cate, page, page_size, getCode());
    }

    @Override
    public Observable<BaseResponse<List<PhotoSizeBean>>> getPhotoSpecificationDetail(String id) {
        return apis.getPhotoSpecificationDetail(id, getCode());
    }

    @Override
    public Observable<BaseResponse<PhotoResultBean>> inchPhotoProcessBgColor(String remote_image_url, int color_id, int deal_version) {
        return apis.inchPhotoProcessBgColor(getCode(), remote_image_url, color_id, deal_version);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiduOCRTokenBean>> getBaiduOCRToken(String config_key, String clientId, String clientSecret) {
        return apis.getBaiduOCRToken(config_key, clientId, clientSecret);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> bigger(String image) {
        return apis.bigger(SimplifyUtil.getBaiduPicToken(), image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> color_enhance(String image) {
        return apis.color_enhance(SimplifyUtil.getBaiduPicToken(), image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> contrast_enhance(String image) {
        return apis.contrast_enhance(SimplifyUtil.getBaiduPicToken(), image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> cartoon(String image, String type) {
        return apis.cartoon(SimplifyUtil.getBaiduPicToken(), image, type);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> picAddColor(String image) {
        return apis.picAddColor(SimplifyUtil.getBaiduPicToken(), image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> portrait(String image, String portrait_type) {
        return apis.portrait(SimplifyUtil.getBaiduPicToken(), image, portrait_type);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> dehaze(String image) {
        return apis.dehaze(SimplifyUtil.getBaiduPicToken(), image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> picScan(String image) {
        return apis.picScan(SimplifyUtil.getBaiduPicToken(), image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> stretchRestore(String image) {
        return apis.stretchRestore(SimplifyUtil.getBaiduPicToken(), image);
    }

    @Override
    public Observable<BaiduBaseResponse<BaiDuPicBean>> styleTrans(String image, String option) {
        return apis.styleTrans(SimplifyUtil.getBaiduPicToken(), image, option);
    }

    @Override
    public Observable<BaiduBaseResponse<GeneralScanBean>> ocrGeneralBasic(String image, String language_type) {
        return apis.ocrGeneralBasic(SimplifyUtil.getBaiduOcrToken(), image, language_type);
    }

    @Override
    public Observable<BaseResponse<List<GetUserAccountNum>>> getUserAccountNumList() {
        return apis.getUserAccountNumList(getCode());
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfIdPhoto(String goods_id, String pay_channel, String photo_specification_id, String photo_url) {
        return apis.makeOrderOfIdPhoto(getCode(), goods_id, pay_channel, photo_specification_id, photo_url);
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> pcMakeOrder(String goods_id, String pay_channel) {
        return apis.pcMakeOrder(goods_id, pay_channel, getCode());
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfVip(String recover_type, String recover_type_id) {
        return apis.makeOrderOfVip(getCode(), recover_type, recover_type_id);
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfCoder(String recover_type, String recover_type_id) {
        return apis.makeOrderOfCoder(getCode(), recover_type, recover_type_id);
    }

    @Override
    public Observable<BaseResponse> bindRegistrationID(String user_name, String password) {
        return apis.bindRegistrationID(getCode(), user_name, password);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> goodsList(String goods_type) {
        return apis.goodsList(getCode(), goods_type);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> goodsList(String goods_type, String recover_type) {
        return apis.goodsList(getCode(), goods_type, recover_type);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> goodsPromotionList(String goods_type, String price_type) {
        return apis.goodsPromotionList(getCode(), goods_type, price_type);
    }

    @Override
    public Observable<BaseResponse<GoodListBean>> pcGoodsList(String goods_type) {
        return apis.pcGoodsList(goods_type, getCode());
    }

    @Override
    public Observable<BaseResponse<List<CommonListBean>>> getCommonList() {
        return apis.getCommonList(getCode());
    }

    @Override
    public Observable<BaseResponse<List<CommonListBean>>> pcCommonList() {
        return apis.pcCommonList(getCode());
    }

    @Override
    public Observable<BaseResponse<List<HelpListPageBean>>> getHelpListPage(String cate_id, String photo_title) {
        return apis.getHelpListPage(getCode(), cate_id, photo_title);
    }

    @Override
    public Observable<BaseResponse<GetCommentRandomBean>> getCommentRandomBean() {
        return apis.getCommentRandomBean(getCode());
    }

    @Override
    public Observable<BaseResponse<NwdnGetTaskNewBean>> getProcessPicturesResult(String task_id, String fn_type) {
        return apis.getProcessPicturesResult(getCode(), task_id, fn_type);
    }

    @Override
    public Observable<BaseResponse<List<RecoveryOrderBean>>> getRecoveryOrderList(int page, int page_size) {
        return apis.getRecoveryOrderList(page, page_size, getCode());
    }

    @Override
    public Observable<BaseResponse<RecoveryOrderBean>> getRecoveryOrderDetail(int id) {
        return apis.getRecoveryOrderDetail(id, getCode());
    }

    @Override
    public Observable<BaseResponse<RecoverStatusBean>> getUserRecoveryPageStatus() {
        return apis.getUserRecoveryPageStatus(getCode());
    }

    @Override
    public Observable<BaseResponse<List<EngineerBean>>> getEngineerList(int level, String business_scene) {
        return apis.getEngineerList(level, business_scene, getCode());
    }

    @Override
    public Observable<BaseResponse<List<EngineerBean>>> getEngineerList() {
        return apis.getEngineerList(getCode());
    }

    @Override
    public Observable<BaseResponse<MakeOrderBean>> makeOrderOfRecovery(String order_type, String recover_type, String user_phone_number, String user_qq_number, String user_wechat_number, String user_equipment_info, String user_check_result, String user_remark, String goods_id, String pay_channel, String is_urgent) {
        return apis.makeOrderOfRecovery(order_type, recover_type, user_phone_number, user_qq_number, user_wechat_number, user_equipment_info, user_check_result, user_remark, goods_id, pay_channel, is_urgent, getCode());
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail(String order_sn) {
        return apis.callbackGetOrderDetail(getCode(), order_sn);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackGetOrderDetail1(String order_sn) {
        return apis.callbackGetOrderDetail1(getCode(), order_sn);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailIdPhoto(String order_sn) {
        return apis.callbackgetOrderDetailIdPhoto(getCode(), order_sn);
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> pcGetOrderDetail(String order_sn) {
        return apis.pcGetOrderDetail(order_sn, getCode());
    }

    @Override
    public Observable<BaseResponse<CallbackGetOrderDetailBean>> callbackgetOrderDetailRecovery(String order_sn) {
        return apis.callbackgetOrderDetailRecovery(order_sn, getCode());
    }

    @Override
    public Observable<BaseResponse> commentRecoveryOrder(int monad_id, String content) {
        return apis.commentRecoveryOrder(monad_id, content, getCode());
    }

    @Override
    public Observable<BaseResponse> delRecoveryOrder(String authorization) {
        return apis.delRecoveryOrder(authorization, getCode());
    }

    @Override
    public Observable<BaseResponse> deleteOrder(String code) {
        return apis.deleteOrder(getCode(), code);
    }

    @Override
    public Observable<BaseResponse<ScanFilePathBean>> getScanOrClearFilePath() {
        return apis.getScanOrClearFilePath(getCode());
    }

    @Override
    public Observable<BaseResponse<AddUserAppNumBean>> addUserAppNum(String srccode) {
        return apis.addUserAppNum(getCode(), srccode);
    }

    @Override
    public Observable<BaseResponse<AddUserAppNum1Bean>> addUserAppNum1(String srccode, String num) {
        return apis.addUserAppNum1(getCode(), srccode, num);
    }

    @Override
    public Observable<BaseResponse<CheckStandardBean>> checkStandard(String fntype) {
        return apis.checkStandard(getCode(), fntype);
    }

    @Override
    public Observable<TxTalkBean> getTxTalkList(String token, int limit, String userid) {
        return apis.getTxTalkList(token, limit, userid);
    }

    @Override
    public Observable<TxServiceBean> getTxToken(RequestBody part) {
        return apis.getTxToken(part);
    }

    @Override
    public Observable<BaseNwdnResponse<NwdnCreateTaskBean>> createTask(String style, String imageUrl) {
        String body;
        return apis.createTask(Apis.NWDN_CREATE, nwdnToken(), md5Hex(body = nwdnBody("style", style, "image_url", imageUrl)), jsonBody(body));
    }

    @Override
    public Observable<BaseNwdnResponse<NwdnGetTaskBean>> getTask(String taskId) {
        String body;
        return apis.getTask(Apis.NWDN_GETTASK, nwdnToken(), md5Hex(body = nwdnBody("task_id", taskId)), jsonBody(body));
    }

    @Override
    public Observable<IdPhotoBaseResponse<IdPhotoV5Bean>> makeIdPhoto(int itemId, String image) {
        return apis.makeIdPhoto(HttpConstants.ID_PHOTO_KEY, itemId, image, 0);
    }

    @Override
    public Observable<IdPhotoBaseResponse<IdPhotoV5Bean>> makeIdPhotoV5(int itemId, String image) {
        return apis.makeIdPhotoV5(HttpConstants.ID_PHOTO_KEY, itemId, image, 0);
    }

    @Override
    public Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(String fnType, String imgUrl) {
        return apis.createProcessPicturesTask(Apis.PIC_HANDLE_CREATE, getCode(), fnType, imgUrl);
    }

    @Override
    public Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(String fnType, String imgUrl, int age) {
        return apis.createProcessPicturesTask(Apis.PIC_HANDLE_CREATE, getCode(), fnType, imgUrl, age);
    }

    @Override
    public Observable<BaseResponse<BaiDuAndNwdnBean>> createProcessPicturesTask(String fnType, String imgUrl, int age, int isAdFree) {
        return apis.createProcessPicturesTask(Apis.PIC_HANDLE_CREATE, getCode(), fnType, imgUrl, age, isAdFree);
    }

    @Override
    public Observable<BaseResponse<CommonListBean>> getBusinessConfig() {
        return apis.getBusinessConfig(RECOVER_PAGE_CONFIG, getCode());
    }

    @Override
    public Observable<BaseResponse<CommonListBean>> getBusinessConfig1() {
        return apis.getBusinessConfig1(RECOVER_PAGE_CHECK_CONFIG, getCode());
    }

    @Override
    public Observable<BaseResponse<List<UserFeedbackListBean>>> userFeedbackList(String page) {
        return apis.userFeedbackList(getCode(), page, PAGE_SIZE);
    }

    @Override
    public Observable<BaseResponse<List<IdcOrdeListBean>>> getOrderCumSpecificationList() {
        return apis.getOrderCumSpecificationList(getCode(), "1", PAGE_SIZE_ALL);
    }

}
