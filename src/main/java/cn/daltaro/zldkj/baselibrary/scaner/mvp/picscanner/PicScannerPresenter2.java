/*
 * Runs the image steps behind a scan screen and hands each result back to the attached view:
 * rotating, cropping with a default filter, corner detection, text recognition, style transfer and
 * remote enhancement. Each operation builds an RxJava chain, registers it with addDisposable, and
 * most show a loading dialog that their observer dismisses. Remote processing takes one of two
 * routes. When an nwdn account is stored in preferences, the crop is size-checked, uploaded to OSS
 * with STS credentials, turned into a task and polled every 5 seconds until the result is
 * downloaded. Otherwise the cropped JPEG is sent base64-encoded to an endpoint chosen by mode, and
 * the base64 image in the reply is saved to a cache file. The polling loop shares the retryCount
 * field, and several intermediate cache files are deleted once they have been sent or re-saved.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CropImageView;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.CacheFileUtil;
import cn.zenravio.picture.scanner.spirit.CropPointCalculator;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.BaseDownloadTask;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.NativeImageProcessor;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.OssAuthFactory;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PathConstants;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.baidu.BaiDuPicBean;
import cn.misatix.data.http.core.bean.baidu.ocr.GeneralScanBean;
import cn.misatix.data.http.core.bean.nwdn.NwdnCreateTaskBean;
import cn.misatix.data.http.core.bean.nwdn.NwdnGetTaskBean;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.RotateBean;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.http.HttpHelperImpl;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 图片扫描（裁剪、旋转、滤镜处理、文字识别）
 */

public class PicScannerPresenter2 extends BasePresenter2<PicScanContract.PicScanView>{

    /**
     * Finish events are subscribed only after super.attachView, because their handler calls mView;
     * each attach adds one more subscription.
     */
    @Override
    public void attachView(PicScanContract.PicScanView picScanView) {
        super.attachView(picScanView);
        subscribeFinishEvent();
    }

    //处理图片旋转 返回操作后的图片和矫正点
    public void rotateImage(CropImageView cropImageView,String path){
        mView.showLoadingDialog();

        // Both the displayed bitmap and a freshly loaded copy of the file at path are turned 90
        // degrees, so the on-screen image and the stored original keep the same orientation.
        addDisposable(Observable.<RotateBean>create(emitter -> {
            Bitmap opBitmap = cropImageView.getBitmap();
            Bitmap bitmap = BitmapUtils2.rotateBitmap(90, opBitmap);
            Bitmap oriBitmap = BitmapUtils2.rotateBitmap(90, BitmapUtils2.loadBitmap(path));
            // Exactly four crop points are read. They are flattened in the order x0,y0 to x3,y3
            // and rotated against the width and height of the bitmap before rotation, because
            // their coordinates refer to that size.
            Point[] cropPoints = cropImageView.getCropPoints();
            //计算裁剪点
            Point[] rotatePoints = CropPointCalculator.rotatePoints(90, 1, new int[]{cropPoints[0].x, cropPoints[0].y,
                    cropPoints[1].x, cropPoints[1].y,
                    cropPoints[2].x, cropPoints[2].y,
                    cropPoints[3].x, cropPoints[3].y},
                    opBitmap.getWidth(), opBitmap.getHeight());

            // The original file is removed and the rotated copy is written under the same path, so
            // later loads of path see the rotated image.
            FileUtils3.deleteFileByPath(path);
            ImageUtils.save(oriBitmap,path, Bitmap.CompressFormat.JPEG);

            RotateBean rotateBean = new RotateBean();
            rotateBean.setOpBitmap(bitmap);
            rotateBean.setCropPoints(rotatePoints);

            // The emitted RotateBean carries the rotated display bitmap and the remapped points,
            // which the view receives in onRotateResult.
            emitter.onNext(rotateBean);
            emitter.onComplete();
        }).compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver<RotateBean>(mView){
            @Override
            public void onNext(RotateBean rotateBean) {
                mView.dismissLoadingDialog();
                mView.onRotateResult(rotateBean);
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed after the base handler runs, so a failed rotation does
                // not leave it open.
                super.onError(e);
                mView.dismissLoadingDialog();
                e.printStackTrace();
            }
        }));
    }

    //按矫正点裁剪图片 应用默认滤镜后保存
    public void cropImage(Bitmap bitmap, Point[] points) {
        // The work runs inside flatMap so that a failed save can end the chain with a
        // LocalDisposeException instead of throwing.
        addDisposable(Observable.just(bitmap)
                .flatMap(bitmap1 -> {
                    // The uncropped bitmap is saved first with recycling off, because the same
                    // bitmap is cropped and possibly filtered below. This file becomes the source
                    // path of the PicBean.
                    String src = CacheFileUtil.createCachePath();
                    boolean ok = ImageUtils.save(bitmap1, src, Bitmap.CompressFormat.JPEG, false);
                    if (!ok) {
                        return Observable.error(new LocalDisposeException("图片保存失败", -10));
                    }
                    // A CropImageView that is never shown is used only to crop bitmap1 at the
                    // given points.
                    CropImageView cropImageView = new CropImageView(mView.getViewContext());
                    cropImageView.setImageToCrop(bitmap1);
                    cropImageView.setCropPoints(points);
                    Bitmap crop = cropImageView.crop();
                    //计算图片尺寸 长度和宽度得出实际裁剪的矩形尺寸
                    int lengW = (int) Math.sqrt((points[1].x - points[0].x) * (points[1].x - points[0].x) + (points[1].y - points[0].y) * (points[1].y - points[0].y));
                    int lengH = (int) Math.sqrt((points[3].y - points[0].y) * (points[3].y - points[0].y) + (points[3].x - points[0].x) * (points[3].x - points[0].x));
                    // lengW is the distance from point 0 to point 1 and lengH the distance from
                    // point 0 to point 3, both cut to int. For points 0, 1 and 3 at (0,0),
                    // (300,40) and (30,400), this gives sqrt(91600)=302 and sqrt(160900)=401, so
                    // the crop is rescaled to 302x401. The squares are computed in int, so
                    // coordinate differences must stay below 32768.
                    Bitmap newBitm = BitmapUtils2.scaleBitmap(crop, lengW, lengH);
                    crop = newBitm;
                    String filePath = "";
                    // If scaling produced no bitmap, the full uncropped image is filtered instead,
                    // but only when a default filter is configured (non-zero). With filter 0, crop
                    // stays null and filePath stays empty.
                    if (crop == null) {
                        if (SimplifySetConfigUtil.getScannerDefFilters() != 0) {
                            crop = BitmapUtils2.applyDefaultFilter(mView.getViewContext(),bitmap1);
                        }
                    } else {
                        crop = BitmapUtils2.applyDefaultFilter(mView.getViewContext(),crop);
                    }
                    // Only a produced bitmap is written. This save recycles crop itself, and its
                    // path becomes the processed path of the PicBean.
                    if (crop != null) {
                        filePath = CacheFileUtil.createCachePath();
                        ok = ImageUtils.save(crop, filePath, Bitmap.CompressFormat.JPEG, true);
                        if (!ok) {
                            return Observable.error(new LocalDisposeException("图片保存失败", -10));
                        }
                    }

                    // The PicBean holds the uncropped file, the processed file (possibly empty),
                    // the points as JSON and the current default filter id.
                    PicBean picBean = new PicBean(src, filePath, JsonParser.toJson(points), SimplifySetConfigUtil.getScannerDefFilters());
                    // Both the scaled bitmap and the filtered result are released; once the filter
                    // has run they are different objects, so each needs its own release.
                    BitmapUtils2.recycleBitmap(newBitm);
                    BitmapUtils2.recycleBitmap(crop);
                    return Observable.just(picBean);
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PicBean>(mView) {
                    @Override
                    public void onNext(PicBean picBean) {
                        // This method shows no loading dialog itself, but the dialog is dismissed
                        // on both outcomes.
                        mView.dismissLoadingDialog();
                        mView.onPicReceived(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    //收到FinishActyEvent时通知页面关闭
    public final void subscribeFinishEvent() {
        // Delivery is moved to the main thread before the view callback runs.
        addDisposable(EventBus.getDefault().toObservable(FinishActyEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::closeOnFinishEvent));
    }

    private void closeOnFinishEvent(FinishActyEvent event) throws Exception {
        // The view receives the event's activity string unchanged.
        mView.onActivityFinish(event.getActyStr());
    }

    //智能处理结果
    private ObservableSource<PicBean> buildPicScanBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        // These builders each wrap buildPicBean for one endpoint. All of them read getImage except
        // the portrait builder, which reads getForeground.
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //去雾结果
    private ObservableSource<PicBean> buildDehazeBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //对比度增强结果
    private ObservableSource<PicBean> buildContrastBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //拉伸恢复结果
    private ObservableSource<PicBean> buildStretchRestoreBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //人像动漫结果
    private ObservableSource<PicBean> buildCartoonBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //人像分割结果 取前景图
    private ObservableSource<PicBean> buildForegroundBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        // Portrait segmentation returns its cut-out in the foreground field, so that field is
        // decoded instead of image.
        return Observable.just(buildPicBean(baiDuPicBean.getForeground(), originPath, baseCameraPath));
    }

    //上色结果
    private ObservableSource<PicBean> buildAddColorBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //色彩增强结果
    private ObservableSource<PicBean> buildColorEnhanceBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //放大结果
    private ObservableSource<PicBean> buildBiggerBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        return Observable.just(buildPicBean(baiDuPicBean.getImage(), originPath, baseCameraPath));
    }
    //风格转换结果保存为新图片 并删除上传用的中间文件
    public static ObservableSource<PicBean> buildCompressedPicBean(String originPath, String baseCameraPath, BaiDuPicBean baiDuPicBean) throws Exception {
        // Works like buildPicBean but is static. It decodes the base64 reply, writes it as a
        // quality-100 JPEG to a new cache path and deletes the uploaded file. originPath stays as
        // the PicBean source, with empty points and filter 0.
        Bitmap base642Bitmap = BitmapUtils2.loadBase64Bitmap(baiDuPicBean.getImage());
        String newFilePath = CacheFileUtil.createCachePath();
        BitmapUtils2.saveAsJpeg(base642Bitmap, newFilePath, 100);
        PicBean picBean = new PicBean(originPath, newFilePath, "", 0);
        FileUtils3.deleteFile(new File(baseCameraPath));
        return Observable.just(picBean);
    }

    /**
     * Counts timer ticks in the current nwdn poll loop. createNwdnTask resets it to 0, and
     * pollTask stops waiting once it exceeds 10. It is a single field for the whole presenter, so
     * two tasks polled at once share it.
     */
    public int retryCount = 0;
    //上传图片到OSS后创建nwdn处理任务
    public void uploadThenCreateTask(int mode, String oriPath) {
        // The non-cancelable dialog stays up through upload, task creation, polling and download;
        // only the error paths and the final result dismiss it.
        mView.showLoadingDialogOfNoCancelable();
        // shouldShowPay selects the STS request for the logged-in route; otherwise the unlogin
        // request supplies the credentials. Both pass the same argument and then upload the same
        // way.
        if (PackageRouter.shouldShowPay()) {
            addDisposable(apiService.getStsAccount("4")
                    .compose(RxUtils.handleResult())
                    .flatMap(getStsAccountBean -> PicScannerPresenter2.uploadImageToOss(oriPath, getStsAccountBean))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObserver<String>(mView) {
                        @Override
                        public void onNext(String imageUrl) {
                            // The upload emits the public URL of the stored object, which becomes
                            // the input URL of the nwdn task.
                            createNwdnTask(mode, oriPath, imageUrl);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                    }));
        } else {
            addDisposable(apiService.getStsAccountOfUnlogin("4")
                    .compose(RxUtils.handleResult())
                    .flatMap(getStsAccountBean -> PicScannerPresenter2.uploadImageToOssUnlogin(oriPath, getStsAccountBean))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObserver<String>(mView) {
                        @Override
                        public void onNext(String imageUrl) {
                            createNwdnTask(mode, oriPath, imageUrl);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                    }));
        }
    }

    //用sts账号把图片上传到OSS 返回图片地址
    public static ObservableSource<String> uploadImageToOss(String path, GetStsAccountBean getStsAccountBean) throws Exception {
        // A new OSSClient is built for each upload from the temporary access key, secret and
        // security token in the STS reply.
        OSSClient ossClient = new OSSClient(AppContextHolder2.getContext(), getStsAccountBean.getEndpoint(),
                OssAuthFactory.createCredentialProvider(getStsAccountBean.getAccesskey(), getStsAccountBean.getAccesskeysecret(), getStsAccountBean.getSecuritytoken()), OssAuthFactory.createConfiguration());
        // The object key is file_dir plus a generated name plus .jpg. With file_dir D/ and name N,
        // the key is D/N.jpg and the returned URL is res_base_url followed by D/N.jpg.
        String fileName = AppConfigHelper.generateFileName() + ".jpg";
        String objectKey = getStsAccountBean.getFile_dir() + fileName;
        // putObject is the blocking OSS call and throws on failure, which ends the chain through
        // onError; the URL is emitted only after it returns.
        ossClient.putObject(new PutObjectRequest(getStsAccountBean.getBucketname(), objectKey, path));
        return Observable.just(getStsAccountBean.getRes_base_url() + getStsAccountBean.getFile_dir() + fileName);
    }

    //未登录时用sts账号把图片上传到OSS 返回图片地址
    public static ObservableSource<String> uploadImageToOssUnlogin(String path, GetStsAccountBean getStsAccountBean) throws Exception {
        // Follows the same steps as uploadImageToOss, using the credentials from the unlogin
        // request.
        OSSClient ossClient = new OSSClient(AppContextHolder2.getContext(), getStsAccountBean.getEndpoint(),
                OssAuthFactory.createCredentialProvider(getStsAccountBean.getAccesskey(), getStsAccountBean.getAccesskeysecret(), getStsAccountBean.getSecuritytoken()), OssAuthFactory.createConfiguration());
        String fileName = AppConfigHelper.generateFileName() + ".jpg";
        String objectKey = getStsAccountBean.getFile_dir() + fileName;
        ossClient.putObject(new PutObjectRequest(getStsAccountBean.getBucketname(), objectKey, path));
        return Observable.just(getStsAccountBean.getRes_base_url() + getStsAccountBean.getFile_dir() + fileName);
    }

    public final PicBean buildPicBean(String image, String originPath, String baseCameraPath) {
        // Decodes the base64 image from the reply and stores it as a new quality-100 JPEG cache
        // file. baseCameraPath, the JPEG that was sent, is deleted afterwards, while originPath is
        // kept as the source.
        Bitmap base642Bitmap = BitmapUtils2.loadBase64Bitmap(image);
        String newFilePath = CacheFileUtil.createCachePath();
        BitmapUtils2.saveAsJpeg(base642Bitmap, newFilePath, 100);
        PicBean picBean = new PicBean(originPath, newFilePath, "", 0);
        FileUtils3.deleteFile(new File(baseCameraPath));
        return picBean;
    }

    public void createNwdnTask(int mode, String oriPath, String urlStr) {
        mView.showLoadingDialogOfNoCancelable();

        // Modes map to nwdn styles: 0 and 1 to enhance, 8 to scratch, 9 to exp-night, 17 to
        // exp-angelic and 19 to exp-subtle. Any other mode keeps enhance. On the non-nwdn route,
        // mode 19 calls the enlarge endpoint instead.
        String style = "enhance";
        switch (mode) {
            case 0:
            case 1:
                style = "enhance";
                break;
            case 8:
                style = "scratch";
                break;
            case 9:
                style = "exp-night";
                break;
            case 17:
                style = "exp-angelic";
                break;
            case 19:
                style = "exp-subtle";
                break;
        }
        addDisposable(apiService.createTask(style, urlStr)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResultOfNwdn())
                .subscribeWith(new BaseObserver<NwdnCreateTaskBean>(mView) {
                    @Override
                    public void onNext(NwdnCreateTaskBean s) {
                        // A non-null task resets retryCount and schedules the first poll; a null
                        // body only shows error code -100.
                        if (s != null) {
                            retryCount = 0;
                            scheduleTaskPoll(oriPath, s.getTaskid());
                        } else {
                            mView.showToast("处理失败，错误码：-100");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    public void scheduleTaskPoll(String originPath, String taskId) {
        // Waits 5 seconds, then polls on the main thread and raises retryCount after pollTask has
        // started its request. With the counter starting at 0, the in-progress check gives up
        // after 11 ticks, about 55 seconds of waiting.
        addDisposable(Observable.timer(5, TimeUnit.SECONDS).observeOn(SchedulerProvider.mainThread()).subscribe(aLong -> {
            pollTask(originPath, taskId);
            retryCount++;
        }));
    }

    public void downloadAndShowResult(String originPath, String viewUrl) {
        // FileDownloader is set up with the view context before any task is created through
        // getImpl.
        FileDownloader.setup(mView.getViewContext());
        // The cached result is stored under RESULT_DIR with the file name taken from the URL. An
        // existing file of that name is deleted first, so the download starts with no file at that
        // path.
        String fileName = CurrencyFormatter.getFileName(viewUrl);
        String resultCache = PathConstants.RESULT_DIR + fileName;
        if (FileUtils3.isFileExists(resultCache)) {
            FileUtils3.deleteFileByPath(resultCache);
        }
        // The listener-based download is wrapped in Observable.create so that its completion or
        // error reaches the same observer chain.
        addDisposable(Observable.<String>create(emitter -> downloadResultImage(viewUrl, resultCache, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String resultPath) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // The result PicBean holds the kept origin, the downloaded file, no points
                        // and the current default filter id.
                        PicBean picBean = new PicBean(originPath, resultPath, null, SimplifySetConfigUtil.getScannerDefFilters());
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
    public void pollTask(String originPath, String taskId) {
        addDisposable(apiService.getTask(taskId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResultOfNwdn())
                .subscribeWith(new BaseObserver<NwdnGetTaskBean>(mView) {
                    @Override
                    public void onNext(NwdnGetTaskBean s) {
                        if (s != null) {
                            // The phase number alone picks the branch: exactly 7 downloads the
                            // output, above 7 ends with the phase shown as the error code, and
                            // below 7 polls again. A null reply does nothing further.
                            if (s.getPhase() == 7) {
                                //处理结束
                                downloadAndShowResult(originPath, s.getOutput_url());
                            } else if (s.getPhase() > 7) {
                                //处理失败
                                mView.dismissLoadingDialogOfNoCancelable();
                                mView.showToast("处理失败，错误码：" + s.getPhase());
                            } else {//处理中
                                // This check runs before rescheduling, so once more than 10 ticks
                                // have passed the loop ends with a timeout toast instead of
                                // another poll.
                                if (retryCount > 10) {
                                    mView.dismissLoadingDialogOfNoCancelable();
                                    mView.showToast("处理超时");
                                    return;
                                }
                                scheduleTaskPoll(originPath, taskId);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }
    private void downloadResultImage(String viewUrl, String resultCache, ObservableEmitter emitter) throws Exception {
        // The download writes to the cleared RESULT_DIR path. Only completed and error end the
        // stream; the other callbacks are left empty.
        FileDownloader.getImpl().create(viewUrl).setPath(resultCache).setListener(new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask downloadTask) {

            }

            @Override
            public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

            }

            @Override
            public void completed(BaseDownloadTask downloadTask) {
                // Emits the local path that was passed in, not anything read from the task.
                emitter.onNext(resultCache);
                emitter.onComplete();
            }

            @Override
            public void error(BaseDownloadTask downloadTask, Throwable throwable) {
                // onError already ends the stream, so RxJava drops the onComplete that follows it.
                emitter.onError(new LocalDisposeException("保存失败"));
                emitter.onComplete();
            }

            @Override
            public void paused(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

            }

            @Override
            public void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

            }
        }).start();
    }

    //检测图片的裁剪边框点
    public void detectCropPoints(Bitmap bitmap) {
        mView.showLoadingDialog();
        // Detection runs inside Observable.create so the native call becomes part of the scheduled
        // chain; the view receives the points through showSelectAll.
        addDisposable(Observable.<Point[]>create(e -> emitDetectedPoints(bitmap, e))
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
    public static void emitDetectedPoints(Bitmap bitmap, ObservableEmitter emitter) throws Exception {
        // The bitmap is encoded to bytes for the native detector, and its point array is emitted
        // as it is. An exception thrown here is turned into onError by Observable.create.
        emitter.onNext(NativeImageProcessor.getInstance().detectPoints(BitmapUtils2.bitmapToBytes(bitmap)));
        emitter.onComplete();
    }

    //获取随机评论并复制
    public void getRandomComment() {
        // The observer is built with a null view, and the copy toast takes its text from the
        // application context's string resources.
        addDisposable(apiService.getCommentRandomBean()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GetCommentRandomBean>(null) {
                    @Override
                    public void onNext(GetCommentRandomBean getCommentRandomBean) {
                        mView.copyText(getCommentRandomBean.getContent());
                        mView.showToast(AppContextHolder2.getContext().getString(R.string.toast_copy_comment_suc));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure an empty string is copied.
                        mView.copyText("");
                    }
                }));
    }

    public void ocrImage(Bitmap bitmap, Point[] pointsToCrop) {
        mView.showLoadingDialog();
        addDisposable(Observable.just(bitmap)
                .flatMap(bitmap1 -> {
                    // The native cropper reads the original bitmap's bytes with pointsToCrop and
                    // writes the crop to src. That file is reloaded and re-saved as a quality-100
                    // JPEG at a second path before being sent.
                    String src = CacheFileUtil.createCachePath();

                    NativeImageProcessor.getInstance().cropToFile(BitmapUtils2.bitmapToBytes(bitmap), pointsToCrop, src);
                    bitmap1 = BitmapUtils2.loadBitmap(src);
                    String newFilePath = CacheFileUtil.createCachePath();
                    BitmapUtils2.saveAsJpeg(bitmap1, newFilePath, 100);
                    // The reloaded bitmap is recycled once the JPEG is written, because only the
                    // file is needed for the base64 upload.
                    bitmap1.recycle();
                    return  apiService.ocrGeneralBasic(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(newFilePath)),"CHN_ENG")
                            .compose(RxUtils.handleResultOfBaidu())
                            .flatMap(generalScanBean -> {
                                // Each recognized line is followed by a newline, so lines a and b
                                // give a, newline, b, newline, and an empty result gives an empty
                                // string.
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < generalScanBean.getWords_result().size(); i++) {
                                    sb.append(generalScanBean.getWords_result().get(i).getWords());
                                    sb.append("\n");
                                }
                                // Both temporary files are deleted only after a successful reply;
                                // an error skips this step.
                                FileUtils3.deleteFile(new File(newFilePath));
                                FileUtils3.deleteFile(new File(src));
                                return Observable.just(sb.toString());
                            });
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String picBean) {
                        mView.dismissLoadingDialog();
                        mView.onOcrResult(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    //配置了nwdn账号时先裁剪检查再上传处理 否则直接走图像处理接口
    public void processImageWithCheck(int mode, Bitmap bitmap, Point[] points) {
        try {
            // The stored account JSON needs a non-empty key and secret. An empty default string or
            // a missing field makes the JSONObject constructor or getString throw, which also
            // falls back to processImage.
            String accountInfo = (String) SPCommonUtil.get("nwdn_account_json", "");
            org.json.JSONObject baiduJsonObject = new org.json.JSONObject(accountInfo);
            String APIkey = baiduJsonObject.getString("key");
            String Secretkey = baiduJsonObject.getString("secret");
            if (TextUtils.isEmpty(APIkey) || TextUtils.isEmpty(Secretkey)) {
                processImage(mode, bitmap, points);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            processImage(mode, bitmap, points);
            return;
        }
        // Only with a usable account does the crop go through cropAndCheckImage, then the OSS
        // upload and the nwdn task; every mode takes that route here.
        mView.showLoadingDialogOfNoCancelable();
        addDisposable(Observable.<String>create(emitter -> cropAndCheckImage(bitmap, points, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        // The checked crop path is uploaded, and the dialog stays up through the
                        // steps that follow.
                        uploadThenCreateTask(mode, s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }
    //裁剪并检查尺寸 输出裁剪后的图片路径
    public static void cropAndCheckImage(Bitmap bitmap, Point[] points, ObservableEmitter emitter) throws Exception {
        // The native code writes the crop to a new cache path, and the file is decoded again so
        // its size can be checked.
        String src = CacheFileUtil.createCachePath();
        NativeImageProcessor.getInstance().cropToFile(BitmapUtils2.bitmapToBytes(bitmap), points, src);
        Bitmap croppedBitmap = ImageUtils.getBitmap(src);
        // If decoding fails, the checks are skipped and the path is still emitted.
        if (croppedBitmap != null) {
            int minLength = croppedBitmap.getHeight();
            int maxLength = croppedBitmap.getWidth();
            // minLength and maxLength hold the shorter and longer sides, whatever the orientation
            // of the crop.
            if (croppedBitmap.getWidth() < croppedBitmap.getHeight()) {
                minLength = croppedBitmap.getWidth();
                maxLength = croppedBitmap.getHeight();
            }
            // The longer side must be at most 4900, the shorter at least 20, and their ratio at
            // most 3.9. A 4000x1000 crop gives 4.0 and is rejected; 3800x1000 gives 3.8 and
            // passes.
            if (maxLength > 4900) {
                BitmapUtils2.recycleBitmap(croppedBitmap);
                emitter.onError(new ServerException("请上传正常的图片（图片最大边必须小于5000像素）"));
                emitter.onComplete();
                return;
            }
            if (minLength < 20) {
                BitmapUtils2.recycleBitmap(croppedBitmap);
                emitter.onError(new ServerException("请上传正常的图片（图片最小边必须大于20像素）"));
                emitter.onComplete();
                return;
            }
            // Multiplying by 1.0f keeps the fraction; with int division, 3950/1000 would give 3
            // and pass.
            if (maxLength * 1.0f / minLength > 3.9) {
                BitmapUtils2.recycleBitmap(croppedBitmap);
                emitter.onError(new ServerException("请上传正常的图片（裁剪后长宽比例必须小于4）"));
                emitter.onComplete();
                return;
            }
        }
        // The bitmap is recycled once its size has been checked; only the file at src goes on.
        BitmapUtils2.recycleBitmap(croppedBitmap);
        emitter.onNext(src);
        emitter.onComplete();
    }
    //裁剪后直接调用图像处理接口
    public void processImage(int mode, Bitmap bitmap, Point[] points) {
        // The crop, size check and mode request run inside flatMap so that any of them can end the
        // chain with an error.
        mView.showLoadingDialog();
        addDisposable(Observable.just(bitmap)
                .flatMap(bitmap1 -> processImageByMode(bitmap, points, mode, bitmap1))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PicBean>(mView) {
                    @Override
                    public void onNext(PicBean picBean) {
                        mView.dismissLoadingDialog();
                        mView.showResult(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }
    private ObservableSource<PicBean> processImageByMode(Bitmap bitmap, Point[] points, int mode, Bitmap bitmap1) throws Exception {
        // Applies the same crop and size limits as cropAndCheckImage, but returns a rejection as
        // Observable.error.
        String src = CacheFileUtil.createCachePath();
        NativeImageProcessor.getInstance().cropToFile(BitmapUtils2.bitmapToBytes(bitmap), points, src);
        Bitmap croppedBitmap = BitmapUtils2.loadBitmap(src);
        int minLength = croppedBitmap.getHeight();
        int maxLength = croppedBitmap.getWidth();
        if (croppedBitmap.getWidth() < croppedBitmap.getHeight()) {
            minLength = croppedBitmap.getWidth();
            maxLength = croppedBitmap.getHeight();
        }
        if (maxLength > 4900) {
            return Observable.error(new ServerException("请上传正常的图片（图片最大边必须小于5000像素）"));
        }
        if (minLength < 20) {
            return Observable.error(new ServerException("请上传正常的图片（图片最小边必须大于20像素）"));
        }
        if (maxLength * 1.0f / minLength > 3.9) {
            return Observable.error(new ServerException("请上传正常的图片（裁剪后长宽比例必须小于4）"));
        }

        // The crop is re-encoded as a quality-100 JPEG at a second path. src stays as the origin
        // of the result, while filePath is the file that is sent and later deleted.
        String filePath = CacheFileUtil.createCachePath();
        BitmapUtils2.saveAsJpeg(croppedBitmap, filePath, 100);
        croppedBitmap.recycle();

        ObservableSource<PicBean> observable;
        // Mode picks the endpoint: 2 add color, 4 dehaze, 5 contrast, 7 stretch restore, 12
        // cartoon with anime, 14 portrait with foreground, 18 color enhance and 19 enlarge; every
        // other mode uses picScan. Each reply goes through the same result handler before its
        // builder saves the image.
        if (mode == 2) {
            //上色
            observable = apiService.picAddColor(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)))
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildAddColorBean(src, filePath, baiDuPicBean));
        } else if (mode == 4) {
            //去雾
            observable = apiService.dehaze(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)))
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildDehazeBean(src, filePath, baiDuPicBean));
        } else if (mode == 5) {
            //对比度增强
            observable = apiService.contrast_enhance(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)))
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildContrastBean(src, filePath, baiDuPicBean));
        } else if (mode == 7) {
            //拉伸恢复
            observable = apiService.stretchRestore(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)))
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildStretchRestoreBean(src, filePath, baiDuPicBean));
        } else if (mode == 12) {
            //人像动漫
            observable = apiService.cartoon(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)), "anime")
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildCartoonBean(src, filePath, baiDuPicBean));
        } else if (mode == 14) {
            //人像分割
            observable = apiService.portrait(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)), "foreground")
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildForegroundBean(src, filePath, baiDuPicBean));
        } else if (mode == 18) {
            //色彩增强
            observable = apiService.color_enhance(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)))
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildColorEnhanceBean(src, filePath, baiDuPicBean));
        } else if (mode == 19) {
            //放大
            observable = apiService.bigger(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)))
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildBiggerBean(src, filePath, baiDuPicBean));
        } else {
            //其他模式走默认处理
            observable = apiService.picScan(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)))
                    .compose(RxUtils.handleResultOfBaidu())
                    .flatMap(baiDuPicBean -> buildPicScanBean(src, filePath, baiDuPicBean));
        }
        // The request is only built here; it runs when flatMap subscribes to it.
        return observable;
    }

    //风格转换
    public void styleTransferImage(Bitmap bitmap, Point[] points, String styleType) {
        mView.showLoadingDialog();
        addDisposable(Observable.just(bitmap)
                .flatMap(bitmap1 -> {
                    String src = CacheFileUtil.createCachePath();

                    // The crop and size limits repeat those in processImageByMode, and a rejection
                    // ends the chain before any upload.
                    NativeImageProcessor.getInstance().cropToFile(BitmapUtils2.bitmapToBytes(bitmap), points, src);
                    Bitmap croppedBitmap = BitmapUtils2.loadBitmap(src);
                    int minLength = croppedBitmap.getHeight();
                    int maxLength = croppedBitmap.getWidth();
                    if (croppedBitmap.getWidth() < croppedBitmap.getHeight()) {
                        minLength = croppedBitmap.getWidth();
                        maxLength = croppedBitmap.getHeight();
                    }
                    if (maxLength > 4900) {
                        return Observable.error(new ServerException("请上传正常的图片（图片最大边必须小于5000像素）"));
                    }
                    if (minLength < 20) {
                        return Observable.error(new ServerException("请上传正常的图片（图片最小边必须大于20像素）"));
                    }
                    if (maxLength * 1.0f / minLength > 3.9) {
                        return Observable.error(new ServerException("请上传正常的图片（裁剪后长宽比例必须小于4）"));
                    }

                    String filePath = CacheFileUtil.createCachePath();
                    BitmapUtils2.saveAsJpeg(croppedBitmap, filePath, 100);
                    croppedBitmap.recycle();
                    // styleType is passed through as the style of the request, and the reply is
                    // saved by buildCompressedPicBean.
                    return  apiService.styleTrans(HttpHelperImpl.fileToBase64(FileUtils3.getFileByPath(filePath)),styleType)
                            .compose(RxUtils.handleResultOfBaidu())
                            .flatMap(baiDuPicBean -> buildCompressedPicBean(src, filePath, baiDuPicBean));
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PicBean>(mView) {
                    @Override
                    public void onNext(PicBean picBean) {
                        mView.dismissLoadingDialog();
                        mView.showResult(picBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }
}
