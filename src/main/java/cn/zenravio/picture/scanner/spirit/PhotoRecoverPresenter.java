/*
 * Presenter for the photo recovery screen. It turns view actions into RxJava chains and returns
 * each result to the view through mView, with every subscription registered through addDisposable.
 * start checks storage permission and, when it is missing, asks for it behind a hint popup.
 * Selection, counting, recovery, export and deletion all work on the ImageInfo lists that the view
 * passes in. applyFilter stores the filter state in fields that isMatchFilter reads while
 * filterAndSort builds the list, so those fields must be set before the filter runs; bindEvents,
 * called from attachView, listens for image-added and first-photo-guide events.
 */
package cn.zenravio.picture.scanner.spirit;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.event.FirstPhotoGuide;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.reccover.photo.ImageRecoverAnim2Adapter;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoContract;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.utils.FileDirUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import cn.misatix.data.http.core.http.DataManager;

/**
 * The mutable filter fields below are shared between applyFilter and the isMatchFilter family of
 * checks, and the static helpers are the bodies of the Rx map and create steps.
 */
public class PhotoRecoverPresenter extends BasePresenter2<PhotoContract.View2> implements PhotoContract.Presenter {

    /**
     * isMatchFormat calls equals on this value, so it must be non-null whenever isMatchFilter
     * runs; a null passed into applyFilter ends that filter in its onError toast.
     */
    public String fileFormat;
    /**
     * Each comparator delegates to a static compare method, and filterAndSort picks one by
     * sortType: 0 uses this one, 1 sorts by size ascending, 2 by time descending and 3 by time
     * ascending.
     */
    public Comparator<ImageInfo> sizeDescComparator = (o1, o2) -> compareBySizeDesc(o1, o2);
    public Comparator<ImageInfo> sizeAscComparator = (o1, o2) -> compareBySizeAsc(o1, o2);
    public Comparator<ImageInfo> timeDescComparator = (o1, o2) -> compareByTimeDesc(o1, o2);
    public Comparator<ImageInfo> timeAscComparator = (o1, o2) -> compareByTimeAsc(o1, o2);
    public boolean isShowGallery = true;
    public boolean isAddTitle;
    public PermissionApplyHintPop permissionHintPop;
    /** Log tag of the presenter's error paths. */
    public String logTag = "PhotoRecoverPresenter";

    /**
     * The time window for isInTimeRange is compared with a file's lastModified in milliseconds,
     * with the minimum inclusive and the maximum exclusive; the default maximum is the moment this
     * presenter was created.
     */
    public long timeMin = 0L;
    public long timeMax = System.currentTimeMillis();
    /**
     * sizeMin is an exclusive lower bound, and a sizeMax of -1 means there is no upper bound at
     * all.
     */
    public long sizeMin = 0L;
    public long sizeMax = -1L;
    /**
     * Selects a case in matchesPathRule; the default 0 lets every path through.
     */
    public int fromFilter = 0;

    @Override
    public void attachView(PhotoContract.View2 view) {
        // The base class stores the view first, because the event handlers bound next call mView.
        super.attachView(view);
        bindEvents();
    }

    @Override
    public void start() {
        // With the permissions already present, the view is told at once and neither the popup nor
        // the request appears.
        if (PermissionUtil.hasStoragePermissions()) {
            // 已获得权限
            mView.showRegisterReadWritePermissionsSuccess();
            return;
        }
        showPermissionHint();
    }

    public void showPermissionHint() {
        // The popup is built once, on first use, and reused on later calls.
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(),
                    PermissionUtil.getStoragePermissions());
        }
        // The popup is shown before the request starts, so it sits behind the system permission
        // dialog.
        permissionHintPop.showPopupWindow();
        requestStoragePermission();
    }

    //申请存储权限
    public final void requestStoragePermission() {
        // The hint popup is shown first and dismissed on the result, so it stays only while the
        // system dialog is up.
        addDisposable(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {

                    // The combined result counts as granted only when both storage permissions are
                    // granted. If they are denied and no rationale may be shown, a settings dialog
                    // with the refusal text appears. A denial that still allows a rationale does
                    // nothing further here, so the user can be asked again through start.
                    @Override
                    public void onNext(PermissionResult permission) {
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        if (permission.granted) {
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources()
                                            .getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                }));
    }

    @Override
    public void showImages(List<ImageInfo> dataList) {
        // The selected entries are counted inside the map step, and the count reaches the view
        // through showTotal.
        addDisposable(Observable.just(dataList)

                .map(infos -> countSelected(infos))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {

                    @Override
                    public void onNext(Integer total) {
                        mView.showTotal(total);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        String tag = PhotoRecoverPresenter.this.logTag;
                    }
                }));

    }

    /**
     * Null entries are skipped and an empty list gives 0; for example, a list of selected, null,
     * unselected and selected entries returns 2.
     */
    public static Integer countSelected(List<ImageInfo> infos) throws Exception {
        int count = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i) != null) {
                if (infos.get(i).isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public void recoverImages(List<ImageInfo> infos,final  int type) {
        // The type argument is not used for selection; it is passed through unchanged to
        // showRecoveredImages.
        addDisposable(Observable.just(infos)
                .map(ImageInfos -> selectedImages(ImageInfos))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    @Override
                    public void onNext(List<ImageInfo> imageInfos) {
                        mView.showRecoveredImages(imageInfos,type);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String tag = PhotoRecoverPresenter.this.logTag;
                    }
                }));
    }

    /**
     * Returns a new list in input order, skipping nulls and unselected entries, which is empty
     * when nothing is selected.
     */
    public static List<ImageInfo> selectedImages(List<ImageInfo> images) throws Exception {
        List<ImageInfo> selected = new ArrayList<>();
        for (int index = 0; index < images.size(); index++) {
            if (images.get(index) != null && images.get(index).isSelect()) {
                selected.add(images.get(index));
            }
        }
            return selected;

    }

    @Override
    public void onSelectionChanged(boolean selectAll, List<ImageInfo> dataList) {
        // Once the flags are set, the list comes back to the view through showScanResult.
        addDisposable(Observable.just(dataList)
                .map(infos -> setAllSelected(selectAll, infos))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {

                    @Override
                    public void onNext(List<ImageInfo> imageInfos) {
                        mView.showScanResult(imageInfos);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String tag = PhotoRecoverPresenter.this.logTag;
                    }
                }));
    }

    public static List<ImageInfo> setAllSelected(boolean selectAll, List<ImageInfo> dataList) throws Exception {

        // The copy is a new list, but it holds the same ImageInfo objects, so the flags also
        // change on the items in the caller's list.
        List<ImageInfo> imageInfos = new ArrayList<>(dataList);

        for (int i = 0; i < dataList.size(); i++) {
            // Unlike countSelected, there is no null check here: a null element throws inside map,
            // and the chain ends in this subscriber's onError.
            ImageInfo imageInfo = imageInfos.get(i);
            if (selectAll) {
                imageInfo.setSelect(true);
            } else {
                imageInfo.setSelect(false);
            }
        }
        return imageInfos;
    }

    @Override
    public void exportImages(List<ImageInfo> infos, int type) {
        String actionName = "";
        // Type 0 picks the recover wording for the toasts, and any other value picks the export
        // wording.
        if (type==0)
            actionName="恢复";
        else
            actionName="导出";
        boolean haveSelected = false;
        for (ImageInfo info : infos) {
            // The assignment inside the condition stores each item's flag and stops at the first
            // selected one. haveSelected therefore ends true only if some item is selected, and an
            // empty list leaves it false, which leads to the select-at-least-one toast.
            if (haveSelected = info.isSelect()) {
                break;
            }
        }
        if (haveSelected) {
            long needSpace = 0;
            // Sums getImgSize over the selected items; for example, 3,000,000 and 2,000,000 give
            // 5,000,000. When getDataAvailableBytes reports less than that, only the
            // not-enough-storage toast is shown and no copy starts.
            for (ImageInfo info : infos) {
                if (info.isSelect()) {
                    needSpace += info.getImgSize();
                }
            }
            if (needSpace > StorageFileUtils.getDataAvailableBytes()) {
                mView.showToast("手机存储空间不足,"+actionName+"失败");
            } else {
                runRecoverOrExport(infos,type);
            }
        } else {
            mView.showToast("请您至少选择一张"+actionName);
        }
    }

    public final void runRecoverOrExport(List<ImageInfo> infos,final int type) {
        String actionName;
        if (type==0)
            actionName="恢复";
        else
            actionName="导出";
        // The wheel dialog starts at 0 before exportSelected runs. The stream then carries two
        // kinds of item: a String path for each copied file, and one final Integer count.
        mView.showWheelProgressDialog(0, "正在努力"+actionName+"，请稍等......");
        addDisposable(Observable.create(emitter -> exportSelected(infos,actionName, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onNext(Object item) {
                        if( item instanceof String ){
                            String dstPath = (String)item;
                            // Each copied path gets two broadcasts for its file Uri, a
                            // scanner-started and then a scan-file, so the media index can pick up
                            // the new file.
                            mView.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_STARTED, Uri.fromFile(new File(dstPath))));
                            mView.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(dstPath))));
                        }else if( item instanceof Integer){
                            mView.closeWheelProgressDialog();
                            mView.showProgress((Integer)item);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Both the loading dialog and the wheel dialog are closed on failure, so
                        // the view is not left behind a progress dialog.
                        super.onError(throwable);
                        throwable.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.closeWheelProgressDialog();
                    }
                }));
    }

    @Override
    public void onPathsLoaded(List<String> paths) {
        // The total built by totalSizeOfPaths goes to showCount; on failure, the loading dialog is
        // dismissed and the scan-failed toast is shown.
        addDisposable(Observable.<Integer>create(emitter -> totalSizeOfPaths(paths, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {

                    @Override
                    public void onNext(Integer total) {
                        mView.showCount(total);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }
                }));
    }

    /**
     * Explicit comparisons return -1, 0 or 1 without subtracting, so large long sizes cannot
     * overflow the result. Collections.sort is stable, so entries of equal size keep their
     * filtered order.
     */
    public static int compareBySizeAsc(ImageInfo o1, ImageInfo o2) {
        if (o1.getImgSize() > o2.getImgSize()) {
            return 1;
        } else if (o1.getImgSize() < o2.getImgSize()) {
            return -1;
        } else {
            return 0;
        }
    }


    /**
     * Newer entries come first: comparing create times 2000 and 1000 returns -1, so the 2000 entry
     * sorts ahead.
     */
    public static int compareByTimeDesc(ImageInfo o1, ImageInfo o2) {
        if (o1.getCreateTime() > o2.getCreateTime()) {
            return -1;
        } else if (o1.getCreateTime() < o2.getCreateTime()) {
            return 1;
        } else {
            return 0;
        }
    }



    /**
     * Older entries come first: comparing create times 2000 and 1000 returns 1, so the 1000 entry
     * sorts ahead.
     */
    public static int compareByTimeAsc(ImageInfo o1, ImageInfo o2) {
        if (o1.getCreateTime() > o2.getCreateTime()) {
            return 1;
        } else if (o1.getCreateTime() < o2.getCreateTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Larger entries come first: comparing sizes 10 and 20 returns 1, which places the 20 entry
     * ahead.
     */
    public static int compareBySizeDesc(ImageInfo o1, ImageInfo o2) {
        if (o1.getImgSize() > o2.getImgSize()) {
            return -1;
        } else if (o1.getImgSize() < o2.getImgSize()) {
            return 1;
        } else {
            return 0;
        }
    }

    public void deleteImages(List<ImageInfo> infos) {
        // The non-cancelable dialog blocks the screen while StorageFileUtils.deleteImages runs;
        // onNext closes it and hands the same list to refreshImages.
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addDisposable(Observable.create(emitter -> deleteImagesAndEmit(infos, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onNext(Object v) {
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        mView.refreshImages(infos);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                        mView.showToast("删除失败");
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * A single placeholder 0 is emitted so that onNext fires exactly once after deletion; an
     * exception from deleteImages skips it and reaches onError, which shows the delete-failed
     * toast and closes the dialog.
     */
    public static void deleteImagesAndEmit(List<ImageInfo> infos, ObservableEmitter<Object> emitter) throws Exception {
        StorageFileUtils.deleteImages(infos);
        emitter.onNext(0);
        emitter.onComplete();
    }

    private void exportSelected(List<ImageInfo> infos, String actionName, ObservableEmitter<Object> emitter) throws Exception {
        // The target directory is created when missing, before any file is written into it.
        File cacheDirFile = new File(ChatAppType.CACHE_DIR);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        // numExported counts every non-null entry visited, selected or not, and sets both the
        // percentage and the name suffix; numCopied counts only the files actually written.
        int numExported = 0;
        int numCopied = 0;
        for (ImageInfo image : infos) {
            if (image == null) {
                continue;
            }
            numExported++;
            if (image.isSelect()) {
                // The position is taken over the full list size, nulls included, with integer
                // division rounding down; for example, a selected third non-null entry in a
                // four-entry list gives 3*100/4 = 75.
                int percent = (numExported * 100 / infos.size());
                String dstPath = ChatAppType.CACHE_DIR;
                FileUtils3.createOrExistsDir(dstPath);
                dstPath += File.separator;
                // The name is built from the type ordinal, the dimensions, the position and the
                // current millis, followed by getImageSuffix's file suffix; for example, ordinal
                // 0, 640x480 and position 3 give img_0_640x480_3_ followed by the millis and the
                // suffix.
                String imgSuffix = image.getImageType().ordinal() + "_" + image.getImgWidth() + "x" + image.getImgHeight() + "_" + numExported;
                dstPath += "img_" + imgSuffix + "_" + System.currentTimeMillis() + image.getImageSuffix().getFileSuffix();
                // IMAGE entries are copied whole by path, while IMAGECACHE entries go through
                // copyImageData, which reports success as a boolean; entries of any other type are
                // passed over without a copy.
                if (image.getImageType() == ImageType.IMAGE) {
                    try {
                        StorageFileUtils.copyFile(new File(image.getImgPath()), new File(dstPath));
                        // copyFile returns quietly when the source is missing or a document copy
                        // fails, so a missing copy counts as failed.
                        if (!new File(dstPath).exists()) {
                            continue;
                        }
                        numCopied++;
                        mView.showWheelProgressDialog(percent, "正在努力"+actionName+"，已"+actionName+numCopied + "张照片");
                        emitter.onNext(dstPath);
                    } catch (Exception e) {
                        // A copy exception is printed and the loop moves on, so one failed file
                        // does not end the whole export.
                        e.printStackTrace();
                    }
                } else if (image.getImageType() == ImageType.IMAGECACHE) {
                    // A false result from copyImageData skips the entry without counting it or
                    // emitting a path.
                    if (!StorageFileUtils.copyImageData(image, dstPath)) {
                        continue;
                    }
                    numCopied++;
                    mView.showWheelProgressDialog(percent, "正在努力"+actionName+"，已"+actionName +numCopied + "张照片");
                    emitter.onNext(dstPath);
                }
            }
        }
        // The count is emitted even when nothing was copied, so a 0 still reaches onNext and
        // closes the wheel dialog.
        emitter.onNext(numCopied);//发送总数，关闭进度框
        emitter.onComplete();
    }

    public static void totalSizeOfPaths(List<String> paths, ObservableEmitter<Integer> emitter) throws Exception {
        // For each root path, a FileDirUtils task runs on the pool through invoke, which blocks
        // until that task's result is ready, and the results are summed in a Long.
        ForkJoinPool forkJoinPool = new ForkJoinPool();
        Long count = 0L;
        for (String path : paths) {
            File rootDir = new File(path);

            FileDirUtils task = new FileDirUtils(rootDir);
            count += forkJoinPool.invoke(task);
        }
        // intValue narrows the sum, so a total above Integer.MAX_VALUE wraps; an empty path list
        // emits 0.
        emitter.onNext(count.intValue());
        emitter.onComplete();
    }

    public void applyFilter(List<ImageInfo> dataList, int sortType, long timeMin, long timeMax, long sizeMin, long sizeMax, String fileFormat
            , boolean isShowGallery ,boolean isAddTitle, int fromFilter) {
        // The fields are stored before the Rx chain is built, because isMatchFilter reads them
        // while the map step runs.
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.fileFormat = fileFormat;
        this.fromFilter = fromFilter;
        this.isShowGallery=isShowGallery;
        this.isAddTitle = isAddTitle;
        // finishView is called before any filtering starts.
        mView.finishView();
        addDisposable(Observable.just(dataList)
                .map(infos -> filterAndSort(dataList, sortType, infos))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {

                    @Override
                    public void onNext(List<ImageInfo> infos) {
                        // showLoading7 runs before the list is shown, and it runs on the error
                        // path as well.
                        mView.showLoading7();
                        mView.showExportList(infos);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showLoading7();
                        mView.showToast("筛选异常");
                        throwable.printStackTrace();
                        String tag = PhotoRecoverPresenter.this.logTag;
                    }
                }));
    }

    public void removeDeletedImages(List<ImageInfo> allImages, ImageRecoverAnim2Adapter imageAdapter
            , List<ImageInfo> selectedImages) {

        // deleteImagesWork emits the adapter positions of shifted entries and then each deleted
        // entry, and this subscriber applies both to the adapter.
        addDisposable(Observable.create(emitter -> deleteImagesWork(selectedImages, allImages, imageAdapter, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onNext(Object v) {
                        // Integer items are the adapter positions of entries whose indexes were
                        // shifted, so those rows are redrawn; ImageInfo items are the deleted
                        // entries, which are removed from the adapter one by one.
                        if (v instanceof Integer) {
                            int pos = (int) v;
                            imageAdapter.notifyItemChanged(pos);
                        } else if (v instanceof ImageInfo) {
                            imageAdapter.remove((ImageInfo) v);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                        throwable.getMessage();
                        mView.showToast("删除失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.showEmptyView();
                        allImages.removeAll(selectedImages);
                    }
                }));

    }

    /**
     * Both bounds are exclusive: with sizeMin 100 and sizeMax 500, sizes 100 and 500 fail and 101
     * passes; with sizeMin 0 and sizeMax -1, size 0 fails and any larger size passes.
     */
    public final boolean isInSizeRange(ImageInfo image) {

        long size = image.getImgSize();
        if (sizeMax == -1L) {
            return size > sizeMin;
        }
        return size > sizeMin && size < sizeMax;
    }

    /**
     * With timeMin 1000 and timeMax 2000, a lastModified of 1000 passes and 2000 fails.
     */
    public final boolean isInTimeRange(File file) {
        return file.lastModified() >= timeMin && file.lastModified() < timeMax;
    }

    public final boolean isPathAllowed(File file) {
        return true;
    }

    /***
     *
     * 刪除前的處理
     */
    public static void deleteImagesWork(List<ImageInfo> selectedInfos, List<ImageInfo> allImages, ImageRecoverAnim2Adapter imageAdapter, ObservableEmitter<Object> emitter) throws Exception {
        // Several IMAGECACHE entries can share one path, each covering a head-to-tail span within
        // it. When one of them is deleted, the entries later in the same file, those with a
        // greater head index, are shifted back by its size minus 2. For example, a deleted size of
        // 100 moves head 500 and tail 700 to 402 and 602.
        try {
            for (ImageInfo imageInfo : selectedInfos) {
                if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    for (ImageInfo info : allImages) {
                        if (info != null && info.getImgPath().equals(imageInfo.getImgPath()) && info.getHeadIndex() > imageInfo.getHeadIndex()) {

                            info.setHeadIndex(info.getHeadIndex() - imageInfo.getImgSize() + 2);
                            info.setTailIndex(info.getTailIndex() - imageInfo.getImgSize() + 2);
                            info.setImageType(ImageType.IMAGECACHE);
                            // Each position is looked up and emitted before the deleted entry
                            // itself is emitted, so it is taken while the adapter still holds the
                            // deleted row.
                            emitter.onNext(imageAdapter.getData().indexOf(info));
                        }
                    }
                }

                emitter.onNext((Object) imageInfo);
            }

            emitter.onComplete();
        } catch (Exception e) {
            // An exception is caught here, so onComplete is not signalled, and neither the empty
            // view nor the allImages cleanup in the subscriber runs.
            e.printStackTrace();
            e.getMessage();
        }

    }

    public void filterBySource(List<ImageInfo> dataList, List<String> pathes) {
        // Unlike applyFilter, filtering here is by path substrings only, and the stored filter
        // fields stay unchanged; the success and error handling is the same.
        mView.finishView();
        addDisposable(Observable.just(dataList)
                .map(infos -> filterInfosByPathes(pathes, dataList, infos))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {

                    @Override
                    public void onNext(List<ImageInfo> infos) {
                        mView.showLoading7();
                        mView.showExportList(infos);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showLoading7();
                        mView.showToast("筛选异常");
                        throwable.printStackTrace();
                        String tag = PhotoRecoverPresenter.this.logTag;
                    }
                }));
    }

    public static List<ImageInfo> filterInfosByPathes(List<String> pathes, List<ImageInfo> dataList, List<ImageInfo> infos) throws Exception {
        // An empty path list returns dataList itself, not a copy. Otherwise, an entry is kept when
        // its path contains any listed string, in dataList order, and null entries are skipped.
        List<ImageInfo> allInfos = new ArrayList<>();
        List<ImageInfo> filterInfos = dataList;
        if (!pathes.isEmpty()) {
            for (ImageInfo imageInfo : dataList) {
                // An entry is added once per string it contains, so with the paths "a" and "b",
                // the path /x/a/b.jpg appears twice.
                for (String path : pathes) {
                    if (imageInfo != null) {
                        if (imageInfo.getImgPath().contains(path)) {
                            allInfos.add(imageInfo);
                        }
                    }
                }
            }
            filterInfos = allInfos;
        }
        return filterInfos;
    }

    /**
     * 过滤及排序
     */
    private List<ImageInfo> filterAndSort(List<ImageInfo> infos, int sortType, List<ImageInfo> dataList) throws Exception {
        // Entries that pass isMatchFilter are kept in input order and then sorted; a sortType
        // outside 0 to 3 leaves them in that filtered order.
        List<ImageInfo> filterInfos = new ArrayList<>();
        for (ImageInfo imageInfo : infos) {
            if (!isMatchFilter(imageInfo)) {
                continue;
            }
            filterInfos.add(imageInfo);
        }
        switch (sortType) {
            case 0:
                Collections.sort(filterInfos, sizeDescComparator);
                break;
            case 1:
                Collections.sort(filterInfos, sizeAscComparator);
                break;
            case 2:
                Collections.sort(filterInfos, timeDescComparator);
                break;
            case 3:
                Collections.sort(filterInfos, timeAscComparator);
                break;
        }
        return filterInfos;
    }

    public final boolean isMatchFilter(ImageInfo imageInfo) {
        // Null entries never match.
        if (imageInfo == null) {
            return false;
        }
        boolean isMatch = true;
        File file = new File(imageInfo.getImgPath());
        // isNew marks IMAGECACHE entries, which isMatchFormat handles by its own rule.
        boolean isNew = imageInfo.getImageType() == ImageType.IMAGECACHE;
        // The checks run in this order: format, size, time, isPathAllowed and matchesPathRule, and
        // the first failure returns false. The time check uses the file's lastModified, while the
        // time sorts use getCreateTime.
        isMatch = isMatchFormat(isNew, imageInfo);
        if (isMatch) {
            isMatch = isInSizeRange(imageInfo);
            if (!isMatch) {
                return false;
            }
        } else {
            return false;
        }
        if (isMatch) {
            isMatch = isInTimeRange(file);
            if (!isMatch) {
                return false;
            }
        } else {
            return false;
        }

        if (isMatch) {
            isMatch = isPathAllowed(file);
            if (!isMatch) {
                return false;
            }
        } else {
            return false;
        }

        if (isMatch) {
            isMatch = matchesPathRule(imageInfo);
            if (!isMatch) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * 是否匹配指定的文件类型
     */
    public final boolean isMatchFormat(boolean isNew, ImageInfo imageInfo) {
        boolean isMatch = false;
        File file = new File(imageInfo.getImgPath());
        // IMAGECACHE entries match only the "全部" value or "jpg", whatever their path.
        if (isNew) {
            if (fileFormat.equals("全部")) {
                return true;
            }
            if (fileFormat.equals("jpg")) {
                return true;
            }
            return false;
        }
        // For other entries, "全部" matches everything before any extension is read.
        if (fileFormat.equals("全部")) {
            return true;
        }
        // The lowercased extension is the fallback: with the filter "jpg", a file b.JPG matches
        // here even when its suffix enum is not JPEG; with "gif", a.GIF matches only through this
        // comparison.
        String type = FileUtils3.getFileExtension(file).toLowerCase();
        switch (fileFormat) {
            case "png":
                if (imageInfo.getImageSuffix() == ImageSuffix.PNG) {
                    return true;
                }
                break;
            case "jpg":
                if (imageInfo.getImageSuffix() == ImageSuffix.JPEG) {
                    return true;
                }
                break;
        }

        if (type.equals(fileFormat)) {
            return true;
        }

        return isMatch;
    }

    /**
     * 文件是否匹配应用类型
     */
    public final boolean matchesPathRule(ImageInfo imageInfo) {
        boolean isOk = true;
        File file = new File(imageInfo.getImgPath());
        List<String> checkPaths = new ArrayList<>();
        // Case 0 accepts every entry. Case 1 accepts only paths containing an entry of
        // PRIMARY_PATHS, and case 2 only paths containing an entry of SECONDARY_PATHS. Case 3
        // rejects paths in either list, case 4 accepts only IMAGECACHE entries, and any other
        // value rejects all entries.
        switch (fromFilter) {
            case 0:
                isOk = true;
                break;
            case 1:
                for (String primaryInfo : Arrays.asList(ChatAppType.PRIMARY_PATHS)) {

                    if (file.getAbsolutePath().contains(primaryInfo)) {
                        return true;
                    }
                }
                isOk = false;
                break;
            case 2:
                for (String secondaryInfo : Arrays.asList(ChatAppType.SECONDARY_PATHS)) {
                    if (file.getAbsolutePath().contains(secondaryInfo)) {
                        return true;
                    }
                }
                isOk = false;
                break;
            case 3:
                checkPaths.addAll(Arrays.asList(ChatAppType.PRIMARY_PATHS));
                checkPaths.addAll(Arrays.asList(ChatAppType.SECONDARY_PATHS));
                for (String primaryInfo : checkPaths) {
                    // The IMAGECACHE test sits inside the loop, so it rejects such entries only
                    // when at least one path is listed across both arrays.
                    if (file.getAbsolutePath().contains(primaryInfo) || imageInfo.getImageType() == ImageType.IMAGECACHE) {
                        isOk = false;
                    }
                }
                break;
            case 4:
                if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    return true;
                }
                isOk = false;
                break;
            default:
                isOk = false;
                break;
        }

        return isOk;
    }

    public void scanFolders(List<String> checkList) {
        // The emitted list is ignored in onNext; only a failure reaches the view, where it
        // dismisses the loading dialog and shows the scan-failed toast.
        addDisposable(Observable.<List<File>>create(emitter -> scanDirectories(checkList, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(mView) {

                    @Override
                    public void onNext(List<File> infos) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }
                }));

    }

    public static void scanDirectories(List<String> checkList, ObservableEmitter<List<File>> i) throws Exception {
        List<File> localDir = new ArrayList<>();
        for (String key : checkList) {
            File rootDir = new File(key);
            // Roots that FileUtils3.isDir rejects are skipped.
            if (FileUtils3.isDir(rootDir)) {
                LinkedList<File> dirs = new LinkedList<>();
                // Every top-level directory is queued, and the queue is drained breadth-first
                // before the next top-level entry, with nested directories added to its end.
                // Hidden plain files are skipped. A null from listFiles throws, and the chain ends
                // in the scan-failed toast.
                for (File file : rootDir.listFiles()) {
                    if (!file.isDirectory()) {
                        if (file.isHidden()) {
                            continue;
                        }
                    } else {
                        dirs.add(file);
                    }
                    while (!dirs.isEmpty()) {
                        File dir = dirs.removeFirst();

                        for (File fileDir : dir.listFiles()) {
                            if (fileDir.isDirectory()) {
                                dirs.add(fileDir);
                            }
                        }

                    }
                }
            }
        }
        i.onNext(localDir);
        i.onComplete();
    }

    /**
     * 反馈或者建议
     */
    public void feedBackAdd(String relation, String content) {
        // The content is passed before the relation to DataManager.feedBackAdd, and the loading
        // dialog is dismissed on every outcome.
        mView.showLoadingDialog();
        addDisposable(DataManager.getInstance().feedBackAdd(content, relation).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse info) {
                        mView.dismissLoadingDialog();
                        // Status 1 shows the server message and closes the dialog. Any other
                        // status shows the message and leaves the dialog open, so the user can
                        // send again.
                        if (info.getStatus() == 1) {
                            mView.showToast(info.getMsg());
                            mView.dismissDialog();
                        } else {
                            mView.showToast(info.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    public void scrollSync(RecyclerView catalogRv, ImageView lineIv, float proportion) {
        // The measurements from scrollOffsetText come back as one string, which onNext parses to
        // scroll the list.
        addDisposable(Observable.<String>create(emitter -> scrollOffsetText(catalogRv, lineIv, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(String num) {
                        // The list is scrolled by content/track*proportion; for example,
                        // "2000;800" with a proportion of 40 scrolls 2000/800*40 = 100 pixels.
                        String[] arrayOfString = num.split(";");
                        int scrollableContent = Integer.valueOf(arrayOfString[0]);
                        int scrollableTrack = Integer.valueOf(arrayOfString[1]);

                        try {
                            catalogRv.scrollBy(0, (int) (scrollableContent * 1.0F / scrollableTrack * proportion));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
        catalogRv.isComputingLayout();
    }

    //计算可滚动距离和滚动条可移动距离
    public static void scrollOffsetText(RecyclerView catalogRv, ImageView lineIv, ObservableEmitter<String> emitter) throws Exception {
        // The first number is the distance the content can scroll, range minus extent, and the
        // second is how far the line image can travel, extent minus its height. For example, a
        // range of 3000, an extent of 1000 and a height of 200 give "2000;800", joined by a
        // semicolon into one String item.
        int contentLengthWithPadding = catalogRv.computeVerticalScrollRange();
        int visibleRegionLengthWithPadding = catalogRv.computeVerticalScrollExtent();
        int sDistance = catalogRv.computeVerticalScrollOffset();

        emitter.onNext(  (contentLengthWithPadding - visibleRegionLengthWithPadding)+";"+(visibleRegionLengthWithPadding - lineIv.getHeight()));
        emitter.onComplete();

    }

    private void onImageAdded(ImageAddEvent event) throws Exception {
        // The added image is wrapped in a one-item list, because refreshImages takes a list.
        List<ImageInfo> imageInfos = new ArrayList<>();
        imageInfos.add((event.getImageInfo()));
        mView.refreshImages(imageInfos);
    }

    private void onFirstPhotoGuide(FirstPhotoGuide event) throws Exception {
        // The first-photo guide event only asks the view to show its guide.
        mView.showFirstPhotoGuide();
    }

    public final void bindEvents() {
        // Both event streams are observed on SchedulerProvider.mainThread, so their handlers can
        // touch the view directly.
        addDisposable(EventBusHelper.getInstance().observe(ImageAddEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onImageAdded));
        addDisposable(EventBusHelper.getInstance().observe(FirstPhotoGuide.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onFirstPhotoGuide));
    }
}
