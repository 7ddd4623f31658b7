/*
 * Drives the image-scan screen: it finds document corners, rotates or crops the picture, checks
 * the crop against a stored specification, uploads it to OSS, and hands it to a server-side
 * process chosen by a numeric type. Each asynchronous step is an RxJava chain registered with
 * addDisposable, and results and loading dialogs are reported to mView. A non-cancelable loading
 * dialog opened in processScannedImage stays up through upload and processing, and is closed by
 * whichever terminal handler runs. Server results come back inline as base64, by downloading a
 * URL, or by polling a task id every five seconds. The processMode and retryCount fields carry
 * state between these chained calls.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import cn.daltaro.zldkj.baselibrary.scaner.widget.CropImageView;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.OssAuthFactory;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import com.liulishuo.filedownloader.FileDownloader;
import com.alibaba.sdk.android.oss.OSSClient;
import cn.zenravio.picture.scanner.spirit.CacheFileUtil;
import cn.zenravio.picture.scanner.spirit.PathConstants;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.liulishuo.filedownloader.FileDownloadListener;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.NativeImageProcessor;
import io.reactivex.ObservableSource;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.CropPointCalculator;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import com.liulishuo.filedownloader.BaseDownloadTask;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapSaver;
import cn.misatix.data.http.core.bean.BaiDuAndNwdnBean;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.baidu.ocr.GeneralScanBean;
import cn.misatix.data.http.core.bean.nwdn.NwdnGetTaskNewBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.RotateBean;
import cn.misatix.data.http.core.bean.other.SpecificationBean;
import cn.misatix.data.http.core.bean.picture.PhotoResultBean;
import cn.misatix.data.http.core.config.AppConfig;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.http.HttpHelperImpl;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * 编辑保存页面的逻辑处理类
 */

public class PicScannerPresenter extends BasePresenter2<PicScanContract.PicScanView> {

    /**
     * 幻灯片扫描时提交给服务端的处理参数
     */
    public int processMode = 70;

    /**
     * 已轮询处理结果的次数
     */
    public int retryCount = 0;

    /**
     * Runs when a scheduleRetry timer fires and issues one result query. The tick value is
     * ignored. retryCount is incremented after the query is started, so it counts queries already
     * sent, and queryProcessResult compares that count against its limit.
     */
    private void retryProcess(String oriImagePath, String taskId, String fnType, Long tick2) throws Exception {
        queryProcessResult(oriImagePath, taskId, fnType);
        retryCount++;
    }

    /**
     * Passes the event's activity string to the view, which decides whether to close.
     */
    private void onFinishActyEvent(FinishActyEvent actyEvent) throws Exception {
        mView.onActivityFinish(actyEvent.getActyStr());
    }

    /**
     * Any service-config update closes the regular loading indicator; the event's contents are not
     * read.
     */
    private void onUpdateServiceConfig(UpdateServiceConfigEvent updateServiceConfigEvent) throws Exception {
        mView.dismissLoading();
    }

    /**
     * super.attachView runs first so mView is set before either event-bus handler, both of which
     * use it, can fire.
     */
    @Override
    public void attachView(PicScanContract.PicScanView attachView) {
        super.attachView(attachView);
        registerEventBus();
    }

    /**
     * 注册EventBus
     */
    public final void registerEventBus() {
        // Both subscriptions go through addDisposable so they are released along with the
        // presenter's other work. Events are observed on the main thread because the handlers call
        // the view.
        addDisposable(EventBus.getInstance().toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onFinishActyEvent(event)));

        addDisposable(EventBus.getInstance().toObservable(UpdateServiceConfigEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(updateServiceConfigEvent -> onUpdateServiceConfig(updateServiceConfigEvent)));
    }

    /**
     * Shows the cancelable loading dialog and runs scanCropPoints inside Observable.create with
     * RxUtils.rxSchedulerHelper's schedulers. The detected points go to showSelectAll. On failure
     * BaseObserver's default error handling runs first, and then the dialog is closed.
     */
    public void detectCropPoints(Bitmap oriBitmap) {
        mView.showLoadingDialog();
        addDisposable(Observable.<Point[]>create(oe -> scanCropPoints(oriBitmap, oe))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Point[]>(mView) {
                    @Override
                    public void onNext(Point[] points) {
                        mView.dismissLoadingDialog();
                        mView.showSelectAll(points);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Rotates the image by 90 degrees in two places: the bitmap shown in the view, and the file at
     * filePath, which is reloaded from disk, rotated and written back. The four crop points are
     * flattened into an eight-int array (x0,y0,x1,y1,...) and rotated against the pre-rotation
     * width and height, so a 400x300 image yields points for a 300x400 frame. The code reads
     * indices 0 to 3, so it needs at least four points.
     */
    public static void buildRotateBean(CropImageView cropImageView, String filePath, ObservableEmitter e) throws Exception {
        Bitmap originalBitmap = cropImageView.getBitmap();
        Bitmap opBitmap = BitmapUtils2.rotateBitmap(90, originalBitmap);
        Bitmap opBitmapFile = BitmapUtils2.rotateBitmap(90, BitmapUtils2.loadBitmap(filePath));
        Point[] cropPoints = cropImageView.getCropPoints();
        Point[] cropPointsRotate = CropPointCalculator.rotatePoints(90,
                1.0f, new int[]{cropPoints[0].x, cropPoints[0].y, cropPoints[1].x,
                        cropPoints[1].y, cropPoints[2].x, cropPoints[2].y, cropPoints[3].x, cropPoints[3].y},
                originalBitmap.getWidth(), originalBitmap.getHeight());
        //删掉原始图重新保存
        FileUtils3.deleteByPath(filePath);
        // Rewriting the file at the same path means later cropping and uploading, which read
        // oriImagePath, see the rotated picture.
        ImageUtils.save(opBitmapFile, filePath, Bitmap.CompressFormat.JPEG);
        RotateBean bean = new RotateBean();
        bean.setOpBitmap(opBitmap);
        bean.setCropPoints(cropPointsRotate);
        // The bean carries both the rotated display bitmap and the rotated points, so the view can
        // redraw the image and its crop frame together.
        e.onNext(bean);
        e.onComplete();
    }

    /**
     * Wraps buildRotateBean the same way detectCropPoints wraps scanning. The result goes to
     * onRotateResult, and the dialog is closed on success and on failure.
     */
    public void rotateImage(CropImageView cropImageView, String oriImagePath) {
        mView.showLoadingDialog();
        addDisposable(Observable.<RotateBean>create(oe -> buildRotateBean(cropImageView, oriImagePath, oe))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<RotateBean>(mView) {
                    @Override
                    public void onNext(RotateBean rotateBean) {
                        mView.dismissLoadingDialog();
                        mView.onRotateResult(rotateBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Picks the corner detector by architecture: SmartCropper works on the Bitmap directly on
     * 64-bit builds, and otherwise the bitmap is converted to bytes for NativeImageProcessor.
     * Whatever array is returned, including null, is emitted unchanged.
     */
    public static void scanCropPoints(Bitmap oriBitmap, ObservableEmitter e) throws Exception {
        Point[] points = null;
        if (ScannerAppHelper.is64Bit()) {
            points = SmartCropper.scan(oriBitmap);
        } else {
            byte[] bitmapDate = BitmapUtils2.bitmapToBytes(oriBitmap);
            points = NativeImageProcessor.getInstance().scanPoints(bitmapDate);
        }
        e.onNext(points);
        e.onComplete();
    }

    /**
     * Maps the UI flag to an fnType string, then crops and validates, then uploads. The
     * non-cancelable dialog opened here is not closed on the success path; uploadAndProcess and
     * the later steps keep it open until a final result or error.
     */
    public void processScannedImage(int flag, Bitmap imagePreview,
                                    Point[] cropPoints, String oriImagePath) {
        mView.showLoadingDialogOfNoCancelable();

        String fnType;
        // 幻灯片扫描的模式处理
        if (flag == 22 || flag == 23) {
            switch (flag) {
                case 22:
                    processMode = 70;
                    fnType = "" + 130;
                    break;
                case 23:
                    processMode = 5;
                    fnType = "" + 130;
                    break;
                default:
                    fnType = "" + 130;
            }
        } else {
            // Any flag without its own case falls to the default value 112, for example 3, 6, 16,
            // 18 or 20.
            switch (flag) {
                case 1:// 彩色增强
                    fnType = "" + 113;
                    break;
                case 2:// 黑白增强
                    fnType = "" + 114;
                    break;
                case 4:// 高清灰度
                    fnType = "" + 115;
                    break;
                case 5:// 高清彩色
                    fnType = "" + 116;
                    break;
                case 7:// 去模糊
                    fnType = "" + 117;
                    break;
                case 8:// 去网纹
                    fnType = "" + 118;
                    break;
                case 9:// 去阴影
                    fnType = "" + 119;
                    break;
                case 10:// 去污迹
                    fnType = "" + 120;
                    break;
                case 11:// 去折痕
                    fnType = "" + 121;
                    break;
                case 12:// 去摩尔纹
                    fnType = "" + 122;
                    break;
                case 13:// 文字识别
                    fnType = "" + 101;
                    break;
                case 14:// 换证件底色
                    fnType = "" + 123;
                    break;
                case 15:// 去印章
                    fnType = "" + 125;
                    break;
                case 17:// 去手写
                    fnType = "" + 126;
                    break;
                case 21:// 一筛多
                    fnType = "" + 129;
                    break;
                case 19:// 换颜色
                    fnType = "" + 128;
                    break;
                case 24:// 幻灯片转文字
                    fnType = "" + 131;
                    break;
                default:// 扫描
                    fnType = "" + 112;
                    break;
            }
        }
        // 裁剪并校验图片后上传处理
        addDisposable(Observable.<String>create(oe -> cropAndValidateImage(imagePreview, cropPoints, oriImagePath, oe))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String bitmapPath) {
                        // A successful crop passes the saved file path straight on to the upload
                        // step without closing the dialog.
                        uploadAndProcess(fnType, bitmapPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Validation failures arrive here as ServerException with a user-facing
                        // message, so BaseObserver's handling runs before the dialog is closed.
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * 裁剪验证保存图片
     *
     * @param oriBitmap
     * @param cropPoints
     * @param oriImagePath
     * @param e
     * @throws Exception
     */
    public static void cropAndValidateImage(Bitmap oriBitmap, Point[] cropPoints, String oriImagePath, ObservableEmitter e) throws Exception {
        // The crop is written to a new cache file. On 64-bit builds SmartCropper returns a Bitmap,
        // which BitmapSaver writes. Otherwise the native processor crops the raw bytes directly
        // into the file.
        String pathbit = CacheFileUtil.newCacheFilePath();
        if (ScannerAppHelper.is64Bit()) {
            Bitmap cropBitmap = SmartCropper.crop(oriBitmap, cropPoints);
            BitmapSaver.save(cropBitmap, new File(pathbit), Bitmap.CompressFormat.JPEG, true);
        } else {
            NativeImageProcessor.getInstance().cropToFile(BitmapUtils2.bitmapToBytes(oriBitmap), cropPoints, pathbit);
        }
        // The crop is reloaded from disk so the checks measure the cropped image, not the preview.
        // If decoding returns null, every check is skipped and the unchecked path is still
        // emitted.
        Bitmap pathbitBitmap = ImageUtils.getBitmap(pathbit);
        if (null != pathbitBitmap) {
            int width = pathbitBitmap.getWidth();
            int height = pathbitBitmap.getHeight();
            // maxBit and minBit are the long and short sides, used for the aspect-ratio check. A
            // 3000x1000 crop gives 3000 and 1000, a ratio of 3.0.
            int maxBit;
            if (width > height) {
                maxBit = width;
            } else {
                maxBit = height;
            }
            int minBit;
            if (width < height) {
                minBit = width;
            } else {
                minBit = height;
            }
            // The specification is a JSON string stored under the preference key "specification".
            // If it is empty or parses to null, the crop passes with no format, size or dimension
            // checks.
            String pic_check = (String) SPCommonUtil.get("specification", "");
            if (!TextUtils.isEmpty(pic_check)) {
                SpecificationBean specificationBean = new Gson().fromJson(pic_check, SpecificationBean.class);
                if (null != specificationBean) {
                    // The extension is taken from the original path, not the crop, and upper-cased
                    // before the contains test against getFormat(). For "a.jpg" the test uses
                    // "JPG".
                    String endWithStr = FileUtils3.getFileExtension(oriImagePath).toUpperCase();
                    //判断是否合法图片
                    if (!specificationBean.getFormat().contains(endWithStr)) {
                        BitmapUtils2.recycleBitmap(pathbitBitmap);
                        e.onError(new ServerException("不支持的" +
                                "图片格式" +
                                ""));
                        e.onComplete();
                        return;
                    }
                    // The size limit applies to the original file on disk, not the crop. The limit
                    // is given in megabytes, so a memory_size_max of 4 allows up to 4194304 bytes.
                    long fileLen = FileUtils3.getFileLength(oriImagePath);
                    long pidProofFileMaxSize = specificationBean.getMemory_size_max() * 1024 * 1024;
                    //判断是否合法大小
                    if (fileLen > pidProofFileMaxSize) {
                        BitmapUtils2.recycleBitmap(pathbitBitmap);
                        e.onError(new ServerException("图片大小超限," +
                                "" +
                                "请确保提交的图片小于" + specificationBean.getMemory_size_max() + "Mb"));
                        e.onComplete();
                        return;
                    }
                    //判断是否合法尺寸
                    if (specificationBean.getWidth_height_ratio() != 0 && (maxBit * 1f / minBit) > specificationBean.getWidth_height_ratio()) {
                        BitmapUtils2.recycleBitmap(pathbitBitmap);
                        e.onError(new ServerException("请上传正常的图片（裁剪后长宽比例必须小于" + specificationBean.getWidth_height_ratio() + "）"));
                        e.onComplete();
                        return;
                    }

                    // Width and height are checked separately against their own minimums. The
                    // message quotes only the smaller of the two minimums.
                    if (width < specificationBean.getWidth_min() || height < specificationBean.getHeight_min()) {
                        BitmapUtils2.recycleBitmap(pathbitBitmap);
                        e.onError(new ServerException("图片尺寸超限，请确保提交的图片尺寸大于" + (specificationBean.getWidth_min() < specificationBean.getHeight_min() ? specificationBean.getWidth_min() : specificationBean.getHeight_min()) + "px"));
                        e.onComplete();
                        return;
                    }

                    // Each side gets a shrink factor only when it is larger than its maximum, and
                    // the smaller factor wins, so the aspect ratio is kept and both sides fit. For
                    // a 4000x3000 crop with 2000x2000 limits, the factors are 0.5 and 0.667, so
                    // the image is scaled to 2000x1500. Crops within both limits are left alone.
                    float scaleWidth = (width > specificationBean.getWidth_max()) ? (specificationBean.getWidth_max() * 1f / width) : 1f;
                    float scaleHeight = (height > specificationBean.getHeight_max()) ? (specificationBean.getHeight_max() * 1f / height) : 1f;
                    float scale = (scaleWidth > scaleHeight) ? (scaleHeight) : scaleWidth;
                    if (scale != 1.0f) {
                        // The scaled bitmap overwrites the same cache file, so the emitted path
                        // points to the final image.
                        Bitmap tmpBitmap1 = BitmapUtils2.scaleBitmap(pathbitBitmap, (int) (width * scale), (int) (height * scale));

                        BitmapSaver.save(tmpBitmap1, new File(pathbit), Bitmap.CompressFormat.JPEG, true);
                    }
                }
            }
        }
        // Each rejection branch recycles the bitmap itself and returns early, so this recycle is
        // reached only on the success path and on the null-decode path.
        BitmapUtils2.recycleBitmap(pathbitBitmap);
        e.onNext(pathbit);
        e.onComplete();
    }

    /**
     * Requests temporary OSS credentials for the given fnType, unwraps the response with
     * handleResult, uploads inside flatMap, and receives the public URL of the uploaded object.
     */
    public void uploadAndProcess(String fnType, String oriBitmapPath) {
        mView.showLoadingDialogOfNoCancelable();
        // 通过 oss 上传文件
        addDisposable(apiService.getNewOSSStsAccount(fnType)
                .compose(RxUtils.handleResult())
                .flatMap(getStsAccountBean -> uploadToOss(oriBitmapPath, getStsAccountBean))// 处理上传
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String resultUrl) {
                        // Routes by fnType. 123 goes to the background-colour endpoint with the
                        // remote URL. 101 runs text recognition on the local file, so the uploaded
                        // URL is not used. 130 passes along the processMode chosen earlier. Every
                        // other type goes to the generic process with picType 0.
                        if (Integer.valueOf(fnType) == 123) {// 换证件底色
                            changeIdPhotoBgColor(oriBitmapPath, resultUrl);
                        } else if (Integer.valueOf(fnType) == 101) {// 通用识别
                            recognizeText(oriBitmapPath);
                        } else if (Integer.valueOf(fnType) == 130) {// 幻灯片扫描
                            startPictureProcessWithType(fnType, oriBitmapPath, resultUrl,processMode);
                        } else {
                            startPictureProcess(fnType, oriBitmapPath, resultUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Builds a new OSS client on each call from the STS endpoint, key, secret and security token.
     * putObject blocks while it runs inside the flatMap, and its exceptions reach the observer's
     * onError. The returned URL is res_base_url plus the same file_dir and generated filename used
     * as the object key.
     */
    public static ObservableSource<String> uploadToOss(String oriBitmapPath, GetStsAccountBean bean) throws Exception {
        // oss client 初始化
        OSSClient ossClient = new OSSClient(AppContextHolder2.getContext(), bean.getEndpoint(),
                OssAuthFactory.createCredentialProvider(bean.getAccesskey(), bean.getAccesskeysecret(),
                        bean.getSecuritytoken()), OssAuthFactory.createConfiguration());
        // 生成上传文件名称
        String filename = AppConfigHelper.generateFileName() + ".jpg";
        // 生成上传文件全路径名称
        String objectKey = bean.getFile_dir() + filename;
        ossClient.putObject(new PutObjectRequest(bean.getBucketname(),
                objectKey, oriBitmapPath));
        return Observable.just(bean.getRes_base_url() + bean.getFile_dir() + filename);
    }

    /**
     * 文字识别
     *
     * @param oriBitmapPath
     */
    public void recognizeText(String oriBitmapPath) {
        mView.showLoadingDialogOfNoCancelable();
        // The whole file is Base64-encoded before the request is built. The first entry of
        // AppConfig.languageStrType selects the recognition language.
        String image = HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(oriBitmapPath));
        addDisposable(apiService.ocrGeneralBasic(image, AppConfig.languageStrType[0])
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResultOfBaidu())
                .subscribeWith(new BaseObserver<GeneralScanBean>(mView) {
                    @Override
                    public void onNext(GeneralScanBean generalScanBean) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // Joins the recognized lines, ending each with a newline. An empty
                        // words_result produces an empty string, which is still passed to
                        // onOcrResult.
                        StringBuilder multiWeRecognize = new StringBuilder();
                        for (int i = 0; i < generalScanBean.getWords_result().size(); i++) {
                            multiWeRecognize.append(generalScanBean.getWords_result()
                                    .get(i).getWords()).append("\n");
                        }
                        // Usage type 101 is reported only after recognition succeeds.
                        addUserAppNum(101);
                        mView.onOcrResult(multiWeRecognize.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        e.printStackTrace();
                        mView.showToast("制作失败：" + e.getMessage());
                    }
                }));
    }

    /**
     * 请求服务端处理图片
     *
     * @param fnType       处理类型
     * @param oriImagePath 原图片的本地地址
     * @param resultUrl    要识别的图片远程地址
     */
    public void startPictureProcess(String fnType, String oriImagePath, String resultUrl) {
        // The task is marked free (1) when the user is not in the checkIsGoh state and has at
        // least one ad-earned free repair left; otherwise 0 is sent. picType is 0 here, while
        // startPictureProcessWithType passes its own value.
        mView.showLoadingDialogOfNoCancelable();
        boolean isFree = false;
        boolean isGoh = SimplifyUtil.checkIsGoh();
        if (!isGoh && SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
            isFree = true;
        }
        addDisposable(apiService.createProcessPicturesTask(fnType, resultUrl,0, isFree?1:0)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BaiDuAndNwdnBean>(mView) {
                    @Override
                    public void onNext(BaiDuAndNwdnBean baiDuAndNwdnBean) {
                        if (null != baiDuAndNwdnBean) {
                            String handlePlatong = baiDuAndNwdnBean.getHandle_platform().toLowerCase();
                            // The platform name is lower-cased before it is compared with "nwdn".
                            // That platform returns a task id and is polled. retryCount is reset
                            // so a new task gets the full polling budget. Any other platform is
                            // expected to return the image inline as base64.
                            if ("nwdn".equals(handlePlatong)) {// 异步任务，轮询结果
                                String taskId = baiDuAndNwdnBean.getTaskid();
                                retryCount = 0;
                                scheduleRetry(oriImagePath,taskId,fnType);
                            } else {
                                // The original is copied to a new cache JPEG at quality 100.
                                // createPicBean deletes this copy once the result has been saved.
                                Bitmap bitmap = BitmapUtils2.loadBitmap(oriImagePath);
                                String originalBitmapPath = CacheFileUtil.newCacheFilePath();
                                BitmapUtils2.saveAsJpeg(bitmap, originalBitmapPath, 100);
                                bitmap.recycle();
                                String base64Str = baiDuAndNwdnBean.getImageBase64();
                                if (!TextUtils.isEmpty(base64Str)) {
                                    // 结果图片以 base64 直接返回
                                    PicBean picBean = createPicBean(base64Str, oriImagePath, originalBitmapPath);
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showResult(picBean);
                                } else {
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showToast("处理失败，错误码：-100");
                                }
                            }
                        } else {
                            mView.dismissLoadingDialogOfNoCancelable();
                            mView.showToast("处理失败，错误码：-100");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The usage-limit message takes priority when the free-repair feature is
                        // shown, no ad can be watched, and no free repairs remain. Otherwise a
                        // ServerException's own message is shown, and any other error also shows
                        // the usage-limit message.
                        if (SimplifyUtil.isShowAdFreeRepair() && !SimplifyUtil.isCanWatchAdRepair() && SimplifyUtil.getOneWatchAdFreeRepairNum() == 0) {// 显示次数
                            mView.showToast("您当前使用次数已达上限");
                        } else if (e instanceof ServerException) {
                            mView.showToast(e.getMessage());
                        }else {
                            mView.showToast("您当前使用次数已达上限");
                        }

                        e.printStackTrace();
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * 请求服务端处理图片
     *
     * @param fnType       处理类型
     * @param oriImagePath 原图片的本地地址
     * @param resultUrl    要识别的图片远程地址
     * @param picType      处理参数
     */
    public void startPictureProcessWithType(String fnType, String oriImagePath, String resultUrl, int picType) {
        // Same flow as startPictureProcess, except the caller's picType is sent. It is used for
        // fnType 130 with processMode (70 or 5).
        mView.showLoadingDialogOfNoCancelable();
        boolean isFree = false;
        boolean isGoh = SimplifyUtil.checkIsGoh();
        if (!isGoh && SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
            isFree = true;
        }
        addDisposable(apiService.createProcessPicturesTask(fnType, resultUrl,picType, isFree?1:0)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<BaiDuAndNwdnBean>(mView) {
                    @Override
                    public void onNext(BaiDuAndNwdnBean baiDuAndNwdnBean) {
                        if (null != baiDuAndNwdnBean) {
                            String handlePlatong = baiDuAndNwdnBean.getHandle_platform().toLowerCase();
                            if ("nwdn".equals(handlePlatong)) {// 异步任务，轮询结果
                                String taskId = baiDuAndNwdnBean.getTaskid();
                                retryCount = 0;
                                scheduleRetry(oriImagePath,taskId,fnType);
                            } else {
                                Bitmap bitmap = BitmapUtils2.loadBitmap(oriImagePath);
                                String originalBitmapPath = CacheFileUtil.newCacheFilePath();
                                BitmapUtils2.saveAsJpeg(bitmap, originalBitmapPath, 100);
                                bitmap.recycle();
                                String base64Str = baiDuAndNwdnBean.getImageBase64();
                                if (!TextUtils.isEmpty(base64Str)) {
                                    // 结果图片以 base64 直接返回
                                    PicBean picBean = createPicBean(base64Str, oriImagePath, originalBitmapPath);
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showResult(picBean);
                                } else {
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showToast("处理失败，错误码：-100");
                                }
                            }
                        } else {
                            mView.dismissLoadingDialogOfNoCancelable();
                            mView.showToast("处理失败，错误码：-100");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (SimplifyUtil.isShowAdFreeRepair() && !SimplifyUtil.isCanWatchAdRepair() && SimplifyUtil.getOneWatchAdFreeRepairNum() == 0) {// 显示次数
                            mView.showToast("您当前使用次数已达上限");
                        } else if (e instanceof ServerException) {
                            mView.showToast(e.getMessage());
                        }else {
                            mView.showToast("您当前使用次数已达上限");
                        }
                        e.printStackTrace();
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Decodes the base64 result, saves it to a new cache file at quality 100, and builds a PicBean
     * that pairs the original path with the result path, with an empty string and 0 as its other
     * two arguments. The temporary copy at originalBitmapPath is then deleted.
     */
    public final PicBean createPicBean(String base64Str, String oriImagePath, String originalBitmapPath) {
        Bitmap responseBitmap = BitmapUtils2.loadBase64Bitmap(base64Str);
        String filterBitmapPath = CacheFileUtil.newCacheFilePath();
        BitmapUtils2.saveAsJpeg(responseBitmap, filterBitmapPath, 100);
        PicBean picBean = new PicBean(oriImagePath, filterBitmapPath, "", 0);
        FileUtils3.deleteFile(new File(originalBitmapPath));
        return picBean;
    }

    /**
     * Interprets one poll. Status 1 with an img_url downloads the result. Status 1 without a URL,
     * or status -98, schedules another poll. Any other status shows the server message. Because
     * retryCount is already n when the n-th response arrives, the 13th response without a result
     * ends with a timeout, about 13 polls five seconds apart.
     */
    public void queryProcessResult(String oriImagePath, String taskId, String fnType) {
        addDisposable(apiService.getProcessPicturesResult(taskId, fnType)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (null == baseResponse) {
                            mView.dismissLoadingDialogOfNoCancelable();
                            mView.showToast("数据异常，图片处理失败");
                            return;
                        }
                        int status = baseResponse.getStatus();
                        if (status == 1) {
                            // The generic response data is cast to NwdnGetTaskNewBean, so a
                            // status-1 payload of another type would fail here.
                            NwdnGetTaskNewBean nwdnGetTaskBean = (NwdnGetTaskNewBean) baseResponse.getData();
                            if (null == nwdnGetTaskBean) {
                                mView.dismissLoadingDialogOfNoCancelable();
                                mView.showToast("数据异常，图片处理失败");
                                return;
                            }
                            if (!TextUtils.isEmpty(nwdnGetTaskBean.getImg_url())) {
                                saveAndShowImage(oriImagePath, nwdnGetTaskBean.getImg_url());
                            } else {
                                if (retryCount > 12) {// 超时（每5秒查询一次）
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showToast("处理超时，图片处理失败");
                                    return;
                                }
                                // 继续轮训
                                scheduleRetry(oriImagePath,taskId,fnType);
                            }
                        } else if (status == -98) {
                            // 继续轮训
                            if (retryCount > 12) {// 超时
                                mView.dismissLoadingDialogOfNoCancelable();
                                mView.showToast("处理超时，图片处理失败");
                                return;
                            }
                            scheduleRetry(oriImagePath,taskId,fnType);
                        } else {
                            mView.dismissLoadingDialogOfNoCancelable();
                            mView.showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * 轮训开始
     * @param oriImagePath
     * @param taskId
     * @param fnType
     */
    public void scheduleRetry(String oriImagePath,String taskId,String fnType) {
        // Schedules one five-second timer that issues a single query. Each call adds a new
        // disposable, so polling continues only while each response schedules the next.
        addDisposable(Observable.timer(5, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(tick2 -> retryProcess(oriImagePath, taskId, fnType, tick2))
        );
    }

    /**
     * Turns FileDownloader's callbacks into emitter events. completed emits the target path, error
     * becomes a LocalDisposeException, and warn, pending, progress and paused do nothing.
     */
    private void downloadFile(String url, String originalImageFilePath, ObservableEmitter e) throws Exception {
        FileDownloader.getImpl()
                .create(url)
                .setPath(originalImageFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void warn(BaseDownloadTask task) {

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        e.onNext(originalImageFilePath);
                        e.onComplete();
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e1) {
                        e.onError(new LocalDisposeException("保存失败"));
                        e.onComplete();
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }
                }).start();
    }

    /**
     * FileDownloader is set up with the view's context, and the target is DOWNLOAD_PATH plus a
     * name taken from the URL. Any existing file at that path is deleted first, so the shown
     * result is the newly downloaded file.
     */
    public void saveAndShowImage(String oriImagePath, String resultUrl) {
        FileDownloader.setup(mView.getViewContext());
        String fileName = CurrencyFormatter.getFileName(resultUrl);
        String originalImageFilePath = PathConstants.DOWNLOAD_PATH + fileName;
        if (FileUtils3.isFileExists(originalImageFilePath)) {
            FileUtils3.deleteByPath(originalImageFilePath);
        }
        addDisposable(Observable.<String>create(oe -> downloadFile(resultUrl, originalImageFilePath, oe))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String filepath) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // The result is shown with the scanner's default filter setting rather
                        // than 0, which is what createPicBean uses.
                        PicBean picBean = new PicBean(oriImagePath, filepath, null, SimplifySetConfigUtil.getScannerDefFilters());
                        mView.showResult(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showToast("处理失败：-101");
                    }
                }));
    }

    /**
     * 换证件底色
     *
     * @param oriImagePath
     * @param ossPicUrl
     */
    public void changeIdPhotoBgColor(String oriImagePath, String ossPicUrl) {
        // Sends the uploaded OSS URL with the fixed arguments 2 and 1. The returned URL is then
        // downloaded and shown through saveAndShowImage.
        mView.showLoadingDialogOfNoCancelable();
        addDisposable(apiService.inchPhotoProcessBgColor(ossPicUrl, 2, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<PhotoResultBean>(mView) {
                    @Override
                    public void onNext(PhotoResultBean photoResultBean) {
                        saveAndShowImage(oriImagePath, photoResultBean.getUrl());
                        // Usage type 123 is reported as soon as the server responds, before the
                        // download has finished.
                        addUserAppNum(123);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showToast("制作失败：" + e.getMessage());
                    }
                }));
    }

    /**
     * Reports a usage count for the given type without waiting for the result. A successful
     * response is ignored, and failures go to BaseObserver's default error handling.
     */
    public void addUserAppNum(int type) {
        addDisposable(apiService.addUserAppNum("" + type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(mView) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> userAppNumBeanBaseResponse) {

                    }
                }));
    }
}
