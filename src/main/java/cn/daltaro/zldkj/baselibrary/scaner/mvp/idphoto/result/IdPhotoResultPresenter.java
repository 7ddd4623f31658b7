/*
 * Drives the ID-photo result screen by running network calls, bitmap rendering and file copies
 * through RxJava and reporting each outcome to the attached view, with every subscription
 * registered through addDisposable. Photos are drawn into a grid and written as JPEG, uploaded to
 * OSS storage after temporary credentials are fetched, or copied into an album directory while
 * each new path is emitted for media scanning. The payment flow is order creation, then a single
 * six-second wait before the view checks status, then an order-detail query whose pay status
 * decides success. attachView must run before bus events can reach the view, because it is where
 * the event handlers are subscribed.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.CacheFileUtil;
import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.OssAuthFactory;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNum1Bean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.blankj.utilcode.util.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 证件照结果页 Presenter
 */
public class IdPhotoResultPresenter extends BasePresenter2<IdPhotoResultContract.IdPhotoResultView> implements IdPhotoResultContract.Presenter {

    /**
     * Fetches the config entry keyed "customer_service". On success saveCustomerService stores it
     * and announces it. Errors go to ignoreError, which only reads the message, so on failure the
     * stored value stays as it was and no event is posted.
     */
    public final void loadCustomerService() {
        addDisposable(apiService.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(response -> saveCustomerService(response),
                        throwable -> ignoreError(throwable)));
    }

    /**
     * Parses the response data's string form as JSON and stores its "customer_service" field in
     * common prefs. optString does not throw when the field is missing. A payload that is not JSON
     * throws inside the success consumer, and RxJava then routes that exception to the error
     * consumer.
     */
    public static void saveCustomerService(BaseResponse response) throws Exception {
        String item = response.getData().toString();
        JSONObject jsonObject = new JSONObject(item);
        jsonObject.toString();
        SPCommonUtil.set("customer_service", jsonObject.optString("customer_service"));
        // Posting only after the write means subscribers to UpdateServiceConfigEvent read the new
        // value.
        RxBus.getInstance().post(new UpdateServiceConfigEvent());
    }

    public static void ignoreError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }

    @Override
    public void attachView(IdPhotoResultContract.IdPhotoResultView view) {
        super.attachView(view);
        // The handlers are subscribed after super.attachView, so by the time an event arrives
        // mView is already set.
        subscribeEvents();
    }

    /**
     * Renders the image into an ID-photo grid and hands the saved file path to the view. An empty
     * string back means the source could not be decoded.
     */
    public void saveIdPhoto(Context context, String imgPath, PhotoSizeBean photoSize) {
        mView.showLoadingDialog();
        // Observable.just carries imgPath into flatMap, so both imgPath and path passed to
        // saveWatermarkedPhoto hold the same string.
        addDisposable(Observable.just(imgPath)
                .flatMap(path -> saveWatermarkedPhoto(imgPath, context, photoSize, path))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String url) {
                        mView.dismissLoadingDialog();
                        if (!TextUtils.isEmpty(url)) {
                            mView.showPhotoUrl(url);
                        } else {
                            mView.showToast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                }));
    }

    /**
     * Decodes the source, draws it into a grid sized by photoSize, writes it to a freshly
     * generated cache path at JPEG quality 100, and returns that path. If decoding yields null it
     * returns an Observable of an empty string, which the caller's onNext treats as failure.
     */
    private ObservableSource<String> saveWatermarkedPhoto(String imgPath, Context context, PhotoSizeBean photoSize, String path) throws Exception {
        Bitmap imgBitmap = ImageUtils.getBitmap(imgPath);
        if (imgBitmap != null) {
            Bitmap bitmap = BitmapUtils2.createIdPhotoGrid(
                    context, imgBitmap, photoSize);
            String filePath = CacheFileUtil.generateFilePath();
            BitmapUtils2.saveAsJpeg(bitmap, filePath, 100);
            // The source bitmap is recycled only after the grid built from it has been written
            // out.
            BitmapUtils2.recycleBitmap(imgBitmap);
            return Observable.just(filePath);
        } else {
            mView.showToast("保存失败");
        }
        return Observable.just("");
    }

    @Override
    public void loadPhotoPrice() {
        mView.showLoadingDialog();
        addDisposable(apiService.goodsList("3")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {
                    @Override
                    public void onNext(GoodListBean t) {
                        mView.dismissLoadingDialog();
                        mView.showGoodsPrice(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void loadGoodsPrice() {
        mView.showLoadingDialog();
        addDisposable(apiService.goodsList("2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {
                    @Override
                    public void onNext(GoodListBean t) {
                        mView.dismissLoadingDialog();
                        mView.showGoodsInfo(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void calcIdcPrice(List<IdcBean> idcBeans) {
        mView.showLoadingDialog();
        addDisposable(apiService.getStsAccount("3")
                .compose(RxUtils.handleResult())
                .flatMap(bean -> uploadPhotos(idcBeans, bean))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<IdcBean>>(mView) {
                    @Override
                    public void onNext(List<IdcBean> list) {
                        mView.dismissLoadingDialog();
                        mView.onSubmitOrder(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Builds one OSS client from the credentials and uploads each bean's local path in list order
     * with the blocking putObject call. An upload exception stops the loop and surfaces as
     * onError, and beans uploaded before it keep their new URLs. An empty list uploads nothing and
     * emits the empty list.
     */
    public static ObservableSource<List<IdcBean>> uploadPhotos(List<IdcBean> idcBeans, GetStsAccountBean bean) throws Exception {
        OSSClient oss = new OSSClient(AppContextHolder2.getContext(), bean.getEndpoint(), OssAuthFactory.createCredentialProvider(bean.getAccesskey(),
                bean.getAccesskeysecret(), bean.getSecuritytoken()), OssAuthFactory.createConfiguration());
        int len = idcBeans.size();
        for (int i = 0; i < len; i++) {
            String fname = AppConfigHelper.buildRetentionKey() + ".jpg";
            // The object name is file_dir followed by a generated key and ".jpg". For example,
            // file_dir "idc/" and key "K" give "idc/K.jpg", and the URL stored in the bean becomes
            // res_base_url + "idc/K.jpg".
            String objName = bean.getFile_dir() + fname;
            oss.putObject(new PutObjectRequest(bean.getBucketname(), objName, idcBeans.get(i).getPath()));
            idcBeans.get(i).setUrl(bean.getRes_base_url() + objName);
        }
        return Observable.just(idcBeans);
    }

    /**
     * Subscribes four bus event types, each observed on the main thread and forwarded to the view.
     * None of these subscribe calls has an error consumer, so an exception in a handler goes to
     * RxJava's global error handler and ends that subscription.
     */
    public final void subscribeEvents() {
        addDisposable(RxBus.getInstance().toObservable(WXPayEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(wxPayEvent -> onWxPayEvent(wxPayEvent)));
        addDisposable(RxBus.getInstance().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(updataUserInfoEvent -> onUserInfoUpdated(updataUserInfoEvent)));
        addDisposable(RxBus.getInstance().toObservable(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(updataUserInfoEvent -> onLoginEvent(updataUserInfoEvent)));
        addDisposable(RxBus.getInstance().toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onFinishActivityEvent(event)));
    }

    private void onFinishActivityEvent(FinishActyEvent event) throws Exception {
        // Asks the view to finish the screen named by the event's string.
        mView.finishByClassName(event.getActyStr());
    }

    /**
     * Logging in and a user-info update both call refreshView.
     */
    private void onLoginEvent(LoginEvent updataUserInfoEvent) throws Exception {
        mView.refreshView();
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent updataUserInfoEvent) throws Exception {
        mView.refreshView();
    }

    private void onWxPayEvent(WXPayEvent wxPayEvent) throws Exception {
        // Hands the payment event's back result straight to the view, which interprets it.
        mView.onPayResult(wxPayEvent.getBackResult());
    }

    @Override
    public void queryPayResult() {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在支付中，请稍等...");
        addDisposable(Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> onCountdownTick(aLong), throwable -> onCountdownError(throwable)));
    }

    private void onCountdownTick(Long aLong) throws Exception {
        mView.checkOrderStatus();
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        // If the timer fails, closing the dialog here keeps the screen from staying blocked.
        mView.dismissLoadingDialogOfNoCancelable();
    }

    @Override
    public void makeOrderOfIdPhoto(String goodId, String orderType, String imageId, String ossurl) {
        mView.showLoadingDialog();
        addDisposable(apiService.makeOrderOfIdPhoto(goodId, orderType, imageId, ossurl)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean bean) {
                        mView.dismissLoadingDialog();
                        mView.onOrderMade(bean, orderType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void callbackGetOrderDetail(String orderNumber) {
        addDisposable(apiService.callbackgetOrderDetailIdPhoto(orderNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean bean) {
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        // Only pay_status 2 counts as paid, and that triggers savePhoto. Any other
                        // status shows the failure toast and saves nothing.
                        if (bean.getPay_status() == 2) {
                            // 支付成功
                            mView.showToast("支付成功");
                            mView.savePhoto();
                        } else {
                            mView.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * For each photo whose file exists, emits two album paths: first a straight copy of the
     * original, then a grid rendering at quality 100 if the file decodes. Missing files are
     * skipped without an error. For example, two decodable photos produce four path emissions
     * followed by true.
     */
    private void savePhotoListToAlbum(String dir, List<IdcBean> photoList, PhotoSizeBean photoSize, ObservableEmitter emitter) throws Exception {
        // 创建目标目录
        FileUtils3.createDir(dir);

        int length = photoList.size();
        // 先复制原图
        for (int i = 0; i < length; i++) {
            String originalPath = photoList.get(i).getPath();
            String targetPath = "";
            if (FileUtils3.isFileExists(originalPath)) {
                // Names are appended to dir with no separator added, so dir must end with its own
                // separator. Each file gets a newly generated name, keeping the copy and the grid
                // apart.
                targetPath = dir + CacheFileUtil.generateUniqueName();
                FileUtils3.copyFile(originalPath, targetPath);
                emitter.onNext(targetPath);
                Bitmap imgBitmap = ImageUtils.getBitmap(originalPath);
                if (imgBitmap != null) {
                    targetPath = dir + CacheFileUtil.generateUniqueName();
                    // mView must still be set here, because the grid is rendered with the view's
                    // context.
                    Bitmap bitmap = BitmapUtils2.createIdPhotoGrid(mView.getViewContext(), imgBitmap,
                            photoSize);
                    BitmapUtils2.saveAsJpeg(bitmap, targetPath, 100);
                    BitmapUtils2.recycleBitmap(imgBitmap);
                    emitter.onNext(targetPath);
                }
            }
        }
        // The Boolean is emitted after every path so the subscriber can tell "finished" apart from
        // another file to scan.
        emitter.onNext(true);
        emitter.onComplete();
    }

    public void saveListToAlbum(List<IdcBean> paths, String dir, PhotoSizeBean photoSize) {
        mView.showLoadingDialog();
        // An exception thrown inside the create lambda reaches onError, and any files already
        // written stay in dir.
        addDisposable(Observable.create(emitter -> savePhotoListToAlbum(dir, paths, photoSize, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast("保存相册失败");
                    }

                    @Override
                    public void onNext(Object obj) {
                        // Each String is a newly written file passed to scanMediaFile. The Boolean
                        // end marker is the only other item, so the else branch runs once, after
                        // all paths.
                        if (obj instanceof String) {
                            mView.scanMediaFile((String) obj);
                        } else {
                            mView.dismissLoadingDialog();
                            mView.onSaveSuccess();
                        }
                    }
                }));
    }

    /**
     * Copies the front and back images into dir under new unique names, each only if it exists,
     * emitting each path and then the end marker. No grid is rendered here. With neither file
     * present only true is emitted, so saveToAlbum still reports success.
     */
    public static void savePhotosToAlbum(String dir, String frontPath, String backPath, ObservableEmitter emitter) throws Exception {
        // 创建目标目录
        FileUtils3.createDir(dir);

        String targetPath;

        // 先复制原图
        if (FileUtils3.isFileExists(frontPath)) {
            String linshiPath = CacheFileUtil.generateUniqueName();
            targetPath = dir + linshiPath;
            FileUtils3.copyFile(frontPath, targetPath);
            emitter.onNext(targetPath);
        }
        if (FileUtils3.isFileExists(backPath)) {
            String linshiPath = CacheFileUtil.generateUniqueName();
            targetPath = dir + linshiPath;
            FileUtils3.copyFile(backPath, targetPath);
            emitter.onNext(targetPath);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Uses the same path-then-marker handling as saveListToAlbum, applied to the front and back
     * copies.
     */
    public void saveToAlbum(String frontPath, String backPath, String dir) {
        mView.showLoadingDialog();
        addDisposable(Observable.create(emitter -> savePhotosToAlbum(dir, frontPath, backPath, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast("保存相册失败");
                    }

                    @Override
                    public void onNext(Object obj) {
                        if (obj instanceof String) {
                            mView.scanMediaFile((String) obj);
                        } else {
                            mView.dismissLoadingDialog();
                            mView.onSaveSuccess();
                        }
                    }
                }));
    }

    /**
     * Reports num uses under key 124 using the IO scheduler helper. On success it lowers the local
     * free count by num, stores the returned account numbers under 124, and posts
     * UpdataUserInfoEvent so views refresh.
     */
    public void addUserAppNum(int num) {
        addDisposable(apiService.addUserAppNum1(
                String.valueOf(124), String.valueOf(num))
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AddUserAppNum1Bean>(mView) {
                    @Override
                    public void onNext(AddUserAppNum1Bean bean) {
                        SimplifyUtil.subtractFreeCanNum(num);
                        // 刷新扣次
                        SPUserAccountNumUtil.setUserAccountNum(124, bean);
                        RxBus.getInstance().post(new UpdataUserInfoEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String message = "onError 3: " + e.getMessage();
                        // When checkIsGoh returns false, the failed call is recorded through
                        // recordNormalOcrNumOfServeErro and the local free count is still lowered
                        // by num, followed by a refresh event. When it returns true, no local
                        // state changes.
                        if (!SimplifyUtil.checkIsGoh()) {
                            //扣除失败
                            SimplifyAccountNumUtil.recordNormalOcrNumOfServeErro(num);
                            int size = num;
                            SimplifyUtil.subtractFreeCanNum(size);
                            RxBus.getInstance().post(new UpdataUserInfoEvent());
                        }
                    }
                }));
    }

    @Override
    public void userDetail() {
        addDisposable(apiService.userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onNext(UserDetailBean t) {
                        SPUserUitl.setData(t);
                        mView.showUserDetail(t);
                        loadCustomerService();
                    }
                }));
    }
}
