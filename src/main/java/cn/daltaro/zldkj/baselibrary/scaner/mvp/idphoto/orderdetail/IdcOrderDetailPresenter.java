/*
 * Loads one ID-photo order from the API, downloads its photos into a cache directory, renders each
 * one as an ID-photo grid image, and writes copies to a chosen directory. Each job is wrapped in
 * an RxJava Observable, composed with RxUtils.rxSchedulerHelper and registered through
 * addDisposable, and its results reach the view through callbacks. preparePhotos fills each
 * IdcBean's path from its download and then its x8path from applyPhotoSize. saveDownloadedPhotos
 * later reads those paths. The no-cancelable loading dialog that loadOrderDetail opens is closed
 * only if that request fails or when preparePhotos delivers its photos.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderdetail;

import android.graphics.Bitmap;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.CacheFileUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.IdcOrdeDetailBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class IdcOrderDetailPresenter extends BasePresenter2<IdcOrderDetailContract.View2> implements IdcOrderDetailContract.Presenter {

    @Override
    public void loadOrderDetail(String id) {
        // onNext does not close this dialog. It stays up until preparePhotos finishes or this
        // request fails.
        mView.showLoadingDialogOfNoCancelable();
        addDisposable(apiService.getOrderCumSpecificationDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<IdcOrdeDetailBean>(mView) {
                    @Override
                    public void onNext(IdcOrdeDetailBean bean) {
                        mView.showOrderDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    public void preparePhotos(List<IdcBean> list, PhotoSizeBean bean) {
        // FileDownloader is set up with the view's context before downloadPhotos calls getImpl to
        // create tasks.
        FileDownloader.setup(mView.getViewContext());
        // The emitter is passed on to the download listener, so values are emitted later from the
        // listener's callbacks, not when this lambda returns.
        Observable<List<IdcBean>> observable = Observable.create(
                emitter -> {
                    downloadPhotos(list, bean, emitter);
                });
        addDisposable(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<IdcBean>>(mView) {

                    @Override
                    public void onNext(List<IdcBean> list) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showPhotos(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Changes the given list in place and returns it. For each entry whose file decodes, it draws
     * the grid for the given size with createIdPhotoGrid, saves it as a quality-100 JPEG under a
     * new cache path, and stores that path as x8path. Entries whose file does not decode keep
     * whatever x8path they had.
     */
    public List<IdcBean> applyPhotoSize(List<IdcBean> paths, PhotoSizeBean bean) {
        for (int i = 0; i < paths.size(); i++) {
            Bitmap bitmap = ImageUtils.getBitmap(paths.get(i).getPath());
            if (bitmap != null) {
                Bitmap newBitmap = BitmapUtils2.createIdPhotoGrid(mView.getViewContext(), bitmap, bean);
                String x8Path = CacheFileUtil.newImagePath();
                BitmapUtils2.saveAsJpeg(newBitmap, x8Path, 100);
                // The decoded source bitmap is recycled once its grid has been drawn and saved.
                BitmapUtils2.recycleBitmap(bitmap);
                paths.get(i).setX8path(x8Path);
            }
        }
        return paths;
    }

    /**
     * Queues one download per entry into the download directory, each under a generated .jpg name,
     * and starts them all together. The listener writes each finished file's path back into its
     * entry and emits the whole list once all of them have completed.
     */
    private void downloadPhotos(List<IdcBean> list, PhotoSizeBean bean, ObservableEmitter<List<IdcBean>> emitter) throws Exception {
        String dirPath = CacheFileUtil.getDownloadDir();
        List<BaseDownloadTask> taskList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String fileName = AppConfigHelper.buildRetentionKey() + ".jpg";
            String filePath = dirPath + fileName;
            // the tag is the 1-based position of the photo in the list
            BaseDownloadTask downloadTask =
                    FileDownloader.getImpl()
                            .create(list.get(i).getUrl())
                            .setPath(filePath)
                            .setTag(i + 1);
            taskList.add(downloadTask);
        }
        // This counter is shared by the completed callback of every task. For example, with three
        // photos the completions push it to 1, 2 and 3, and only the call that reaches 3 passes
        // the check below.
        AtomicInteger completedCount = new AtomicInteger();
        FileDownloadListener downloadListener = new FileDownloadListener() {

            @Override
            public void completed(BaseDownloadTask downloadTask) {
                int tag = (int) downloadTask.getTag();
                // The tag maps each finished task back to its entry, whatever the finish order.
                // For example, tag 2 writes its path into list index 1.
                list.get(tag - 1).setPath(downloadTask.getPath());
                // Only the last task to finish starts the resize and the emit, once every entry
                // has its downloaded path.
                if (completedCount.incrementAndGet() == list.size()) {
                    List<IdcBean> photos = applyPhotoSize(list, bean);
                    emitter.onNext(photos);
                    emitter.onComplete();
                }
            }

            @Override
            public void error(BaseDownloadTask downloadTask, Throwable e) {
                // A task that still fails after its one automatic retry ends the stream with a
                // LocalDisposeException. The error is not sent if the subscriber has already been
                // disposed.
                if (!emitter.isDisposed()) {
                    emitter.onError(new LocalDisposeException("保存失败"));
                }
                emitter.onComplete();
            }

            @Override
            public void paused(BaseDownloadTask downloadTask, int progress, int total) {

            }

            @Override
            public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

            }

            @Override
            public void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {

            }

            @Override
            public void warn(BaseDownloadTask downloadTask) {
            }
        };
        // Runs all tasks in parallel with progress callbacks turned off, so only the completed and
        // error callbacks above do any work. Each task is retried once before error is called.
        FileDownloadQueueSet fileDownLoader = new FileDownloadQueueSet(downloadListener);
        fileDownLoader.disableCallbackProgressTimes();
        fileDownLoader.setAutoRetryTimes(1);
        fileDownLoader.downloadTogether(taskList);
        fileDownLoader.start();
    }


    /**
     * Shows a cancelable loading dialog, then writes the files in the Observable. Each new file
     * path is reported to the view, and the final Boolean closes the dialog and reports success.
     */
    @Override
    public void saveToAlbum(List<IdcBean> list, String dirName, PhotoSizeBean size) {
        mView.showLoadingDialog();
        Observable<Object> observable = Observable.create(emitter -> {
            saveDownloadedPhotos(dirName, list, size, emitter);
        });
        addDisposable(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        // String values are single saved files. The final Boolean true falls
                        // through to the else branch, which closes the dialog and calls
                        // onSaveSuccess.
                        if (o instanceof String) {
                            mView.onPhotoSaved((String) o);
                        } else {
                            mView.dismissLoadingDialog();
                            mView.onSaveSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast("下载失败");
                    }
                }));
    }

    /**
     * For each entry whose downloaded file exists, emits the path of its copy in dirName and then,
     * if the file decodes, the path of its grid image. Entries with no file are skipped. For
     * example, two downloaded photos that both decode give four path emissions, followed by true.
     */
    private void saveDownloadedPhotos(String dirName, List<IdcBean> list, PhotoSizeBean size, ObservableEmitter<Object> emitter) throws Exception {
        FileUtils3.createOrExistsDir(dirName);
        for (int i = 0; i < list.size(); i++) {
            if (FileUtils3.isFileExists(list.get(i).getPath())) {
                String destPath = dirName + CacheFileUtil.newImageFileName();
                FileUtils3.copyFile(list.get(i).getPath(), destPath);
                emitter.onNext(destPath);
                Bitmap bitmap = ImageUtils.getBitmap(list.get(i).getPath());
                if (bitmap != null) {
                    Bitmap newBitmap = BitmapUtils2.createIdPhotoGrid(mView.getViewContext(), bitmap, size);
                    String x8Path = dirName + CacheFileUtil.newImageFileName();
                    BitmapUtils2.saveAsJpeg(newBitmap, x8Path, 100);
                    BitmapUtils2.recycleBitmap(bitmap);
                    emitter.onNext(x8Path);
                }
            }
        }
        emitter.onNext(true);
        emitter.onComplete();
    }
}
