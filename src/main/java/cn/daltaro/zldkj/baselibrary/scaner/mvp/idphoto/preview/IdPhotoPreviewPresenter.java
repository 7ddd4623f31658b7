/*
 * Presenter for the ID-photo preview, handling close requests, the download of colour variants and
 * saving a photo grid. When a view attaches, it subscribes to FinishActyEvent on the main thread
 * and forwards each class name to the view. makeResultPhotos downloads each variant to the cache
 * directory one after another and emits the list with local paths filled in. saveBitmap renders
 * the photo into a grid, writes it as JPEG and reports the path. Both jobs show the loading dialog
 * first and deliver results through BaseObserver on the schedulers supplied by
 * RxUtils.rxSchedulerHelper.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.CacheFileUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import cn.zenravio.picture.scanner.spirit.EventBus;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoPreviewPresenter extends BasePresenter2<PreviewContract.PreviewView> {

    @Override
    public void attachView(PreviewContract.PreviewView view) {
        super.attachView(view);
        // The subscription starts only after super.attachView has set mView, which onFinishEvent
        // dereferences.
        subscribeFinishEvents();
    }

    public final void subscribeFinishEvents() {
        // Registered through addDisposable, so the subscription is tied to this presenter's
        // disposables. observeOn ensures the view can call finish on the UI thread.
        addDisposable(EventBus.getDefault().observe(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onFinishEvent(event)));
    }

    private void onFinishEvent(FinishActyEvent event) throws Exception {
        mView.onFinishRequested(event.getActyStr());
    }

    public void makeResultPhotos(List<IdcBean> list) {
        mView.showLoadingDialog();
        // Initialises the downloader with the view's context before any task is created in
        // downloadPhotos.
        FileDownloader.setup(mView.getViewContext());
        // The emitter produces a single list once the last download completes. onNext then
        // dismisses the loading dialog and hands the list to the view for navigation.
        addDisposable(Observable.<List<IdcBean>>create(emitter -> downloadPhotos(list, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<IdcBean>>(mView) {
                    @Override
                    public void onNext(List<IdcBean> idcBeans) {
                        mView.dismissLoadingDialog();
                        mView.onGoToResult(idcBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets BaseObserver handle the error first, then removes the loading
                        // dialog that was shown at the start.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    private void downloadPhotos(final List idcList, final ObservableEmitter emitter) throws Exception {
        String directory = CacheFileUtil.getCacheDir();
        final List<BaseDownloadTask> mission = new ArrayList<>();
        for (int i = 0; i < idcList.size(); i++) {
            // Each download is stored in the cache directory under a name built from
            // buildRetentionKey plus ".a".
            String fileName = AppConfigHelper.buildRetentionKey() + ".a";
            String path = directory + fileName;
            // the tag is the 1-based position of the photo in the list
            mission.add(FileDownloader.getImpl().create(((IdcBean) idcList.get(i)).getUrl()).setPath(path).setTag(i + 1));
        }
        FileDownloadListener downloadListener = new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void started(BaseDownloadTask task) {
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // Maps the 1-based tag back to its list slot and records the downloaded file path
                // there. For example, with three photos the task tagged 3 fills slot 2, and since
                // 3 equals the list size the whole list is emitted. This relies on sequential
                // execution, so the highest tag completes last.
                int index = (int) task.getTag();
                ((IdcBean) idcList.get(index - 1)).setPath(task.getPath());
                if (index == idcList.size()) {
                    emitter.onNext(idcList);
                    emitter.onComplete();
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void warn(BaseDownloadTask task) {
            }

            @Override
            public void error(BaseDownloadTask task, Throwable error) {
                // A failure in any task ends the stream with a LocalDisposeException, unless the
                // subscriber has already disposed.
                if (!emitter.isDisposed()) {
                    emitter.onError(new LocalDisposeException("保存失败"));
                }
                emitter.onComplete();
            }
        };

        // downloadSequentially runs the tasks one at a time in list order, which is what makes the
        // final tag's completion the signal that every file is done.
        FileDownloadQueueSet queue = new FileDownloadQueueSet(downloadListener);
        queue.downloadSequentially(mission);
        queue.start();
    }

    public void saveBitmap(Context context, Bitmap bitmap, PhotoSizeBean photoSizeBean) {
        mView.showLoadingDialog();
        // defer runs saveCroppedBitmap only at subscription time, so the grid rendering and file
        // writing happen on the scheduler chosen by compose.
        addDisposable(Observable.defer(() -> saveCroppedBitmap(context, photoSizeBean, bitmap))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.dismissLoadingDialog();
                        // An empty string is what saveCroppedBitmap emits when no bitmap was
                        // given.
                        if (!TextUtils.isEmpty(s)) {
                            mView.onPhotoSaved(s);
                        } else {
                            mView.showToast("保存失败");
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Prints the stack trace, then passes the error to BaseObserver's own
                        // handling.
                        throwable.printStackTrace();
                        super.onError(throwable);
                    }
                }));
    }

    private ObservableSource<String> saveCroppedBitmap(Context context, PhotoSizeBean photoSizeBean, Bitmap bitmap) throws Exception {
        if (bitmap != null) {
            // Builds the grid from the photo and the size bean, then writes it to a new temp path
            // as JPEG at quality 100 and emits that path.
            Bitmap resultBitmap = BitmapUtils2.createIdPhotoGrid(context, bitmap, photoSizeBean);
            String path = CacheFileUtil.createTempPath();
            BitmapUtils2.saveAsJpeg(resultBitmap, path, 100);
            return Observable.just(path);
        } else {
            mView.showToast("保存失败");
            return Observable.just("");
        }
    }
}
