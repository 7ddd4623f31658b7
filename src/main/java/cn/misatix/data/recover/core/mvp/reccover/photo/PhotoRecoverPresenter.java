/*
 * Drives the photo recovery screen through PhotoContract.View2: it requests storage permission,
 * forwards app-wide bus events to the view, and runs each user action (counting, select all,
 * export, share, zip, delete, feedback, folder counting, filtering and sorting) as an RxJava
 * stream composed with RxUtils.rxSchedulerHelper and registered through addSubscribe. The longer
 * jobs use Observable.create with an emitter, and the observer reads the type of each emitted item
 * (path, count or end marker) to decide what to update. Filtering relies on shared mutable fields:
 * each filter entry point first stores its criteria and, for two of them, rebuilds pathFilters,
 * and only then do the per-image predicates read those fields. Delete, share and export requests
 * pass through operateSelected, handleOperation and performOperation, and these end in a view
 * dialog rather than doing the work themselves.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.CacheFileNamer;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileShareUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.ImageAddEvent;
import cn.zenravio.picture.scanner.spirit.ImageUpdateEvent;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.StorageFileUtils;
import com.blankj.utilcode.util.ZipUtils;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.event.FirstPhotoGuide;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.UpdateFreeUseNumEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdAwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.utils.FileDirUtils;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.atomic.AtomicBoolean;

public class PhotoRecoverPresenter extends BasePresenter2<PhotoContract.View2> implements PhotoContract.Presenter {

    /**
     * Orders images by getImgSize with the largest first: for sizes 300 and 100 it returns -1, so
     * 300 comes before 100. It compares with > and < instead of subtracting, so large sizes cannot
     * wrap around the int result. The sort step of every filter method uses it when sortType is 0.
     */
    public Comparator<ImageInfo> sizeDescSorter = (image1, image2) -> {
        if (image1.getImgSize() > image2.getImgSize()) {
            return -1;
        } else if (image1.getImgSize() < image2.getImgSize()) {
            return 1;
        } else {
            return 0;
        }
    };
    /**
     * Mirror of sizeDescSorter, used for sortType 1: for sizes 300 and 100 it returns 1, so 100
     * comes before 300. Equal sizes return 0, and because Collections.sort is stable they keep
     * their scan order.
     */
    public Comparator<ImageInfo> sizeAscSorter = (image1, image2) -> {
        if (image1.getImgSize() > image2.getImgSize()) {
            return 1;
        } else if (image1.getImgSize() < image2.getImgSize()) {
            return -1;
        } else {
            return 0;
        }
    };

    /**
     * Orders by getCreateTime with the newest first, for sortType 2. Sorting uses this recorded
     * time, while inTimeRange filters on the file's lastModified instead.
     */
    public Comparator<ImageInfo> timeDescSorter = (image1, image2) -> {
        if (image1.getCreateTime() > image2.getCreateTime()) {
            return -1;
        } else if (image1.getCreateTime() < image2.getCreateTime()) {
            return 1;
        } else {
            return 0;
        }
    };
    /**
     * Oldest-first counterpart, used for sortType 3; ties return 0 and keep their relative order.
     */
    public Comparator<ImageInfo> timeAscSorter = (image1, image2) -> {
        if (image1.getCreateTime() > image2.getCreateTime()) {
            return 1;
        } else if (image1.getCreateTime() < image2.getCreateTime()) {
            return -1;
        } else {
            return 0;
        }
    };

    /**
     * Filter criteria shared between the filter entry points, which overwrite them, and the
     * per-image predicates, which only read them. A predicate always sees whatever the most recent
     * filter call stored.
     */
    public boolean showGallery = true;
    /**
     * Inclusive bounds on file.lastModified, checked in inTimeRange. timeMax defaults to the
     * moment the presenter was created, so until a filter call overwrites it, a file modified
     * after that moment fails the time check.
     */
    public long timeMin = 0;
    public long timeMax = System.currentTimeMillis();
    /**
     * Size bounds for inSizeRange, and both are exclusive; a sizeMax of -1 means there is no upper
     * bound. With the defaults 0 and -1, every image larger than 0 bytes passes.
     */
    public long sizeMin = 0;
    public long sizeMax = -1;
    /**
     * Chooses the branch in matchesPathRule or matchesCategoryRule. In filterByType and
     * filterByCategoryAndSort it also chooses which keyword list is loaded into pathFilters.
     */
    public int filterType = 0;
    /**
     * Only filterImagesFull sets this value. It refines filterType 1 and 2 in matchesPathRule and
     * filterByType, and every other filter call keeps the last stored value.
     */
    public int sourceType = 0;
    /**
     * Null until a filter method stores it. matchesFormat calls equals on it, so passesFilter and
     * passesCategoryFilter must not run before one of the filter calls. The value 全部 ("all") turns
     * the format check off.
     */
    public String fileFormat;
    public boolean addTitle;
    /**
     * Exclusion switches read by the isNot… predicates; when a flag is false, its predicate
     * returns true. Only filterImagesFull sets them, but filterImages also goes through
     * passesFilter, so it applies whatever flags the last filterImagesFull call left.
     */
    public boolean excludeEmoji = false;
    public boolean excludeGif = false;
    public boolean excludeAd = false;
    public boolean excludeIcon = false;
    public boolean excludeHead = false;
    public boolean excludeDcim = false;
    /**
     * Path keywords matched with String.contains against absolute paths when filterByType loads
     * them for filterType 10. A match anywhere in the path counts, so entries without a leading
     * slash also match mid-name. The repeated entry adds nothing, because one match is already
     * enough.
     */
    public static String[] avatarPaths = new String[]{"/head/", "/MobileQQ/head/", "/Tencent/Tim/portrait/FHDAvatar/", "/Tencent/QQmail/emailIcon/", "/Tencent/Tim/QQmail/emailIcon/", "Tencent/Tim/QQmail/nickIcon/", "/qzone/avatar/", "Tencent/Tim/QQmail/nickIcon/", "/Tencent/Tim/head/_hd/", "/qzone/head_drop_operaion/", "/qzone/imageV2/"};
    /**
     * The same keywords plus two chat folder keywords. filterByType loads this list for filterType
     * 2 with sourceType 1, and matchesPathRule then drops every image whose path contains any of
     * them.
     */
    public static String[] avatarAndChatPaths = new String[]{"/head/", "/MobileQQ/head/", "/Tencent/Tim/portrait/FHDAvatar/", "/Tencent/QQmail/emailIcon/", "/Tencent/Tim/QQmail/emailIcon/", "Tencent/Tim/QQmail/nickIcon/", "/qzone/avatar/", "Tencent/Tim/QQmail/nickIcon/", "/Tencent/Tim/head/_hd/", "/qzone/head_drop_operaion/", "/qzone/imageV2/","/chatpic/","/qzone/"};

    /**
     * Keyword list read by matchesPathRule and matchesCategoryRule. filterByType and
     * filterByCategoryAndSort replace the reference instead of clearing it, sometimes with a
     * fixed-size Arrays.asList view or with the list ConfigUtil returns, so nothing may add to it
     * after those branches. filterImages and filterImagesByCategory's predicates use whatever list
     * the last rebuild left.
     */
    public List<String> pathFilters = new ArrayList<>();


    /**
     * bindEvents runs after super.attachView, so the bus handlers, which all call mView, are
     * registered for the attached view. Nothing guards against repeat calls, so each attachView
     * call adds another full set of bus subscriptions.
     */
    @Override
    public void attachView(PhotoContract.View2 view) {
        super.attachView(view);
        bindEvents();
    }


    @Override
    public void start() {
        // One answer for both permissions: the screen starts its scan once.
        addSubscribe(rxPermissions.requestEachCombined("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<PermissionResult>(mView) {
            // With requestEachCombined, a single PermissionResult sums up both requests: granted
            // is true only when every requested permission was granted.
            @Override
            public void onNext(PermissionResult permission) {
                if (permission.granted) {
                    mView.showRegisterReadWritePermissionsSuccess();
                } else if (!permission.shouldShowRationale) {
                    ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                }
            }

            // Errors are swallowed, so a failed request produces neither the success callback nor
            // the settings dialog.
            @Override
            public void onError(Throwable e) {
            }
        }));

    }


    /**
     * Subscribes to eight event types on the shared EventBus, each observed on
     * SchedulerProvider.mainThread() and routed to a single view call. The handlers keep no state,
     * so these events affect only the view.
     */
    public final void bindEvents() {

        addSubscribe(EventBus.getInstance().toObservable(ImageAddEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onImageAdded));
        addSubscribe(EventBus.getInstance().toObservable(FirstPhotoGuide.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onFirstPhotoGuide));
        addSubscribe(EventBus.getInstance().toObservable(ImageUpdateEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onKvEvent));
        // 登录事件
        addSubscribe(EventBus.getInstance().toObservable(LoginEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onLogin));
        addSubscribe(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onUserInfoUpdated));
        addSubscribe(EventBus.getInstance().toObservable(AwardEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onAwardEarned));
        addSubscribe(EventBus.getInstance().toObservable(UpdateFreeUseNumEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onFreeUseNumUpdated));
        addSubscribe(EventBus.getInstance().toObservable(ScanPauseAdAwardEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(this::onScanPauseAdAward));
    }

    private void onScanPauseAdAward(ScanPauseAdAwardEvent event) throws Exception {
        mView.showNoPermission();
    }

    /**
     * Wraps the single image in a one-element list, so a newly found image goes through the same
     * showScanResult call used for batch results.
     */
    private void onImageAdded(ImageAddEvent event) throws Exception {
        List<ImageInfo> list = new ArrayList<>();
        list.add(event.getImageInfo());
        mView.showScanResult(list);
    }

    private void onFirstPhotoGuide(FirstPhotoGuide guide) throws Exception {
        mView.showPermissionDialog();
    }

    private void onKvEvent(ImageUpdateEvent kv) throws Exception {
        mView.showImageDetail(kv.getImageInfo());
    }

    /**
     * 登录事件处理
     */
    private void onLogin(LoginEvent event) throws Exception {
        // Both the login event and the user-info update end in hideEmptyView; neither handler
        // reads the event's contents.
        mView.hideEmptyView();
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        mView.hideEmptyView();
    }

    /**
     * Passes the context and the free-export count carried by the event straight to the dialog,
     * instead of this presenter's view context.
     */
    private void onAwardEarned(AwardEvent event) throws Exception {
        mView.showAdDialog(event.getContext(), event.getWatchAdFreeExportNum());
    }

    private void onFreeUseNumUpdated(UpdateFreeUseNumEvent event) throws Exception {
        mView.hideLoading();
    }

    /**
     * Despite its name, this method only counts the selected entries and reports that number
     * through showTotal; the list itself is left untouched.
     */
    @Override
    public void showImages(List<ImageInfo> imageList) {
        addSubscribe(Observable.just(imageList)
                .map(PhotoRecoverPresenter::countSelectedItems)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {
                    @Override
                    public void onNext(Integer integer) {

                        mView.showTotal(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Counts entries that are non-null and selected, skipping nulls. For [selected, null,
     * unselected, selected] it returns 2, and an empty list returns 0.
     */
    private static Integer countSelectedItems(List<ImageInfo> imageList) throws Exception {
        int count = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i)!=null && imageList.get(i).isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Gathers the selected items and hands them to showRecoveredImages, with flag passed through
     * unchanged. An empty selection still reaches the view, as an empty list.
     */
    @Override
    public void recoverImages(List<ImageInfo> imageList, int flag) {
        addSubscribe(Observable.just(imageList)
                .map(PhotoRecoverPresenter::selectedItems)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    @Override
                    public void onNext(List<ImageInfo> imageInfoList) {
                        mView.showRecoveredImages(imageInfoList, flag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Keeps the selected items in their original order in a new list that holds the same ImageInfo
     * objects, so a later change to an item also shows up in the caller's list.
     */
    private static List<ImageInfo> selectedItems(List<ImageInfo> imageList) throws Exception {
        List<ImageInfo> deletedList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i)!=null && imageList.get(i).isSelect()) {
                deletedList.add(imageList.get(i));
            }
        }
        return deletedList;
    }

    /**
     * Applies the same selection flag to every item in place, then passes that very same list to
     * showDeletedImages, so the caller's list and the view's list are one object. Errors are
     * ignored.
     */
    @Override
    public void onSelectionChanged(boolean isCheck, List<ImageInfo> imageList) {
        addSubscribe(Observable.just(imageList)
                .map(imgs -> setAllSelected(isCheck, imgs))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    @Override
                    public void onNext(List<ImageInfo> list) {

                        mView.showDeletedImages(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                })
        );
    }

    private static List<ImageInfo> setAllSelected(boolean isCheck, List<ImageInfo> imageList) throws Exception {
        for (int i = 0; i < imageList.size(); i++) {
            ImageInfo imageInfo = imageList.get(i);
            // Every item gets the same flag. Null entries are skipped.
            if (imageInfo == null) {
                continue;
            }
            if (isCheck) {
                imageInfo.setSelect(true);
            } else {
                imageInfo.setSelect(false);
            }
        }
        return imageList;
    }

    /**
     * mode only chooses the word used in the toasts: 0 gives 恢复 ("recover") and any other value
     * gives 导出 ("export"). The export runs only when at least one image is selected and the
     * selected bytes fit in the free space.
     */
    @Override
    public void exportImages(List<ImageInfo> imageList, int mode) {
        String actionName = mode == 0 ? "恢复" : "导出";

        // This loop and the sum below call isSelect on every entry without a null check, so the
        // list must not contain nulls here, unlike the helpers that skip them.
        boolean show = false;
        for (ImageInfo imageInfo : imageList) {
            show = imageInfo.isSelect();
            if (show) break;
        }

        if (show) {
            // Only the sizes of selected images are summed. Three selected images of 2 MB each
            // give 6 MB; if getDataAvailableBytes reports 5 MB, the toast appears and nothing is
            // exported. Equal values still export, because the check is strictly greater than.
            long sum = 0;
            for (ImageInfo imageInfo : imageList) {
                if (imageInfo.isSelect()) {
                    sum += imageInfo.getImgSize();
                }
            }
            long dataAvailable = StorageFileUtils.getDataAvailableBytes();
            if (sum > dataAvailable) {
                mView.showToast("手机存储空间不足," + actionName + "失败");
            } else {
                exportSelectedImages(imageList, mode);
            }
        } else {
            mView.showToast("请您至少选择一张" + actionName);
        }
    }

    /**
     * Shows the progress wheel at 0, then runs exportImages behind an emitter whose items are told
     * apart by type. A String is a written file path, an Integer is the running position used for
     * progress, and Boolean true marks the end. startTime is captured before subscribing so the
     * finish step can keep the dialog open for a minimum time.
     */
    public final void exportSelectedImages(List<ImageInfo> dataList, int mode) {
        mView.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
        long startTime = System.currentTimeMillis();
        addSubscribe(Observable.create(emitter -> exportImages(dataList, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) return;
                        // Each written path is announced with two media-scanner broadcasts so the
                        // system media index can pick up the new file.
                        if (o instanceof String) {
                            //扫描接口
                            String path = (String) o;
                            mView.getViewContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_STARTED", Uri.fromFile(new File(path))));
                            mView.getViewContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
                        } else if (o instanceof Integer) {
                            // The divisor is the whole list, including nulls and unselected
                            // entries, and the count is the item's position among non-null
                            // entries, not the number exported so far. With 10 items and
                            // selections at positions 2 and 9, the wheel shows 20 and then 90, and
                            // the text shows those positions.
                            int count = (int) o;
                            int process = count * 100 / dataList.size();
                            mView.showWheelProgressDialog(process, "已" + "导出" + count + "张照片");
                        } else if (o instanceof Boolean) {
                            Runnable runnable = () -> onExportDone(dataList);
                            long time = System.currentTimeMillis() - startTime;
                            if (time > 3000L) {
                                runnable.run();
                            } else {
                                ThreadUtils.runOnUiThreadDelayed(runnable, 3000L);
                            }
                        }
                    }

                    // Because this may run after a delay, it first checks that the view still
                    // exists and that its Activity is not destroyed; the cast requires
                    // getViewContext to return an Activity. It then closes the wheel, reports the
                    // count through showProgress, adds it to the local usage count and logs a
                    // success analytics event.
                    private void onExportDone(List<ImageInfo> dataList) {
                        if (mView == null || ((Activity) mView.getViewContext()).isDestroyed()) return;
                        mView.closeWheelProgressDialog();
                        // This counts the selected images passed in; null entries are skipped.
                        int savedCount = 0;
                        for (ImageInfo info : dataList) {
                            if (info != null && info.isSelect()) {
                                savedCount++;
                            }
                        }
                        mView.showProgress(savedCount);
                        SimplifyUtil.addLocalUseNum(savedCount);

                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportSucceeded", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "照片", "Um_Key_ExportQuantity", savedCount + "", "Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    // On failure, both the loading dialog and the wheel are closed, and a failure
                    // analytics event is logged with the full list size and the exception message,
                    // not the number of selected images. Files already written stay in the export
                    // folder.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView == null) return;
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportFailed", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "照片", "Um_Key_ExportQuantity", dataList.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());

                    }
                })
        );
    }

    /**
     * Writes every selected image into ChatAppType.EXPORT_IMAGE_DIR, creating the folder if
     * needed, and reports through the emitter. savedCount goes up for every non-null entry before
     * the selection check, so it is a position, not a tally of written files. The file name joins
     * the image type ordinal, width x height, that position, the current time in milliseconds and
     * the suffix, for example img_<ordinal>_1080x1920_3_<millis><suffix>.
     */
    private static void exportImages(List<ImageInfo> dataList, ObservableEmitter<Object> emitter) throws Exception {
        File exportDir = new File(ChatAppType.EXPORT_IMAGE_DIR);
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        int savedCount = 0;
        for (ImageInfo imageInfo : dataList) {
            if (imageInfo == null) {
                continue;
            }
            savedCount++;
            if (imageInfo.isSelect()) {
                int process = savedCount * 100 / dataList.size();
                String exportDirPath = ChatAppType.EXPORT_IMAGE_DIR;
                FileUtils3.createOrExistsDir(exportDirPath);
                String desPath = exportDirPath + File.separator + "img_" +
                        imageInfo.getImageType().ordinal() + "_" + imageInfo.getImgWidth() + "x" + imageInfo.getImgHeight() + "_" +
                        savedCount + "_" + System.currentTimeMillis() +
                        imageInfo.getImageSuffix().getFileSuffix();
                // Plain images are copied from getImgPath. If a copy fails, the error is printed
                // and the image is skipped: it emits no path or progress, and the loop moves on to
                // the next one.
                if (imageInfo.getImageType() == ImageType.IMAGE) {
                    try {
                        StorageFileUtils.copyFile(new File(imageInfo.getImgPath()), new File(desPath));
                        emitter.onNext(desPath);
                        emitter.onNext(savedCount);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                // Cache-type images are written out by saveCacheImage. Unlike the copy above, an
                // exception here is not caught, so it ends the stream and reaches onError. Images
                // of any other type are passed over without output.
                if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    StorageFileUtils.saveCacheImage(imageInfo, desPath);
                    emitter.onNext(desPath);
                    emitter.onNext(savedCount);
                }
            }
        }
        // The Boolean marker is emitted last, so every path has already been sent when the
        // observer starts the finish step.
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Decides whether a request of opType (2 delete, 3 share, anything else export) may go
     * straight to performOperation. By Java precedence the gate reads (PackageRouter.isEnabled()
     * && !isRecoverFree()) || isShowAdFreeReorecover(); when it is false, the operation runs
     * directly. Inside the gate the checks run in this order: login, checkIsGoh, checkMode, then
     * the per-type quota from getOneWatchAdFreeExportNum.
     */
    public final void handleOperation(List<ImageInfo> selectList, int opType) {
        if (PackageRouter.isEnabled() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) {
            // When login is required but missing, the user is sent to the URL from
            // PackageRouter.getUrl through an ACTION_VIEW intent. An empty URL ends the call with
            // no feedback at all.
            if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
                String url = PackageRouter.getUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                mView.getViewContext().startActivity(intent);
                return;
            }
            if (SimplifyUtil.checkIsGoh()) {
                performOperation(selectList, opType);
                return;
            }
            // In this mode every opType gets the same member dialog, with empty text and code 0.
            if (SimplifyUtil.checkMode()) {
                if (opType == 2) {
                    mView.showMemberDialog("", 0);
                } else if (opType == 3) {
                    mView.showMemberDialog("", 0);
                } else {
                    mView.showMemberDialog("", 0);
                }
                return;
            }
            // Quota check for delete. A selection no larger than the quota is confirmed. A larger
            // one gets the watch-ad dialog when the ad option is on and the quota is above 0, and
            // the member dialog with code 4 otherwise. With a quota of 5, 8 selected images and
            // the ad option on, showWatchAdDialog(5) is called; with a quota of 0, even a single
            // image fails the size check.
            int oneWatchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (opType == 2) {
                if (selectList.size() <= oneWatchAdFreeExportNum) {
                    mView.confirmDelete(selectList);
                } else {
                    if (SimplifyUtil.isShowAdFreeReorecover() && oneWatchAdFreeExportNum > 0) {
                        mView.showWatchAdDialog(oneWatchAdFreeExportNum);
                        return;
                    }
                    mView.showMemberDialog("（批量删除需会员权限）", 4);
                }
                return;
            }
            // Share follows the same rule as delete, but its fallback member dialog uses code 0.
            if (opType == 3) {
                if (selectList.size() <= oneWatchAdFreeExportNum) {
                    mView.confirmShare(selectList);
                } else {
                    if (SimplifyUtil.isShowAdFreeReorecover() && oneWatchAdFreeExportNum > 0) {
                        mView.showWatchAdDialog(oneWatchAdFreeExportNum);
                        return;
                    }
                    mView.showMemberDialog("（分享需会员权限）", 0);
                }
                return;
            }
            // Export within the quota is confirmed. Beyond the quota, the watch-ad dialog appears
            // only when the ad option is on and the quota is positive; every other case ends in
            // the member dialog with code 4.
            if (selectList.size() <= oneWatchAdFreeExportNum) {
                mView.confirmExport(selectList);
                return;
            }
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (oneWatchAdFreeExportNum > 0) {
                    mView.showWatchAdDialog(oneWatchAdFreeExportNum);
                    return;
                }
                mView.showMemberDialog("", 4);
            } else {
                mView.showMemberDialog("", 4);
            }
            return;
        }
        performOperation(selectList, opType);
    }

    /**
     * Entry point for the delete, share and export actions. Before any work it rejects a null or
     * empty list and a missing required login. It then collects the selected items and chooses
     * between performOperation and the gated handleOperation. The login branch casts the view
     * context to BaseActivity.
     */
    public void operateSelected(List<ImageInfo> adapterList, int opType, int freeNums) {
        String opName;
        if (opType == 2) {
            opName = "删除";
        } else if (opType == 3) {
            opName = "分享";
        } else {
            opName = "导出";
        }
        if (ListUtils.isNullOrEmpty(adapterList)) {
            mView.showToast("暂无可" + opName + "的照片");
            return;
        }
        if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
            mView.showToast("请先登录");
            LoginNavigator.startLogin((BaseActivity) mView.getViewContext());
            return;
        }
        // An AtomicBoolean is used because the map lambda can only capture effectively final
        // locals. selectForOperation writes the flag, and onNext reads it once the stream
        // delivers.
        AtomicBoolean withinFreeNums = new AtomicBoolean(true);
        addSubscribe(Observable.just(adapterList)
                .map(list -> selectForOperation(freeNums, withinFreeNums, list))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    // Order of checks: an empty selection shows a toast, the all-free flag skips
                    // gating, and otherwise the item positions decide whether gating is needed.
                    @Override
                    public void onNext(List<ImageInfo> infos) {
                        if (ListUtils.isNullOrEmpty(infos)) {
                            mView.showToast("请先选中需要" + opName + "的照片");
                            return;
                        }
                        if (SimplifyUtil.isAdRecoverAllFree()) {
                            performOperation(infos, opType);
                            return;
                        }
                        if (withinFreeNums.get()) {
                            performOperation(infos, opType);
                        } else {
                            handleOperation(infos, opType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("数据异常：" + e.getMessage());
                    }
                })
        );
    }

    // 选中项位置超出免费数量时标记为 false
    private static List<ImageInfo> selectForOperation(int freeNums, AtomicBoolean withinFreeNums, List<ImageInfo> imageList) throws Exception {
        // The index is the position in the whole list, counting nulls and unselected entries. With
        // freeNums 3 and selections at positions 0 and 4, position 4 clears the flag, so the
        // request goes through handleOperation. Selections only within positions 0 to 2 keep the
        // flag true.
        List<ImageInfo> selected = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i) != null && imageList.get(i).isSelect()) {
                selected.add(imageList.get(i));
                if (i >= freeNums) {
                    withinFreeNums.set(false);
                }
            }
        }
        return selected;
    }

    /**
     * Only opens the matching confirm dialog; the delete, share or export itself is not started
     * here.
     */
    public final void performOperation(List<ImageInfo> selectList, int opType) {
        if (opType == 2) {
            mView.confirmDelete(selectList);
        } else if (opType == 3) {
            mView.confirmShare(selectList);
        } else {
            mView.confirmExport(selectList);
        }
    }

    /**
     * Shares the chosen files directly. A null list is rejected, and more than 9 items get a toast
     * pointing to zip sharing; an empty list passes both checks and shares nothing. After sharing,
     * if checkIsGoh is false and the free-export quota is positive, the quota is reduced by the
     * number of selected images.
     */
    public void shareImages(List<ImageInfo> selectList) {
        if (selectList == null ) {
            mView.showToast("请先选择需要分享的图片");
            return;
        }
        int MAX_SHARE_SIZE = 9;
        if (selectList.size() > MAX_SHARE_SIZE) {
            mView.showToast("最大支持" + MAX_SHARE_SIZE + "张，建议使用zip方式分享");
            return;
        }
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.just(selectList)
                .map(this::collectShareFiles)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(mView) {
                    @Override
                    public void onNext(@NonNull List<File> files) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // PermissionChecker.check chooses between two share helpers, and both
                        // receive the same file list from collectShareFiles.
                        if (PermissionChecker.check()) {
                            DocumentFileResolver.shareFiles(mView.getViewContext(), files);
                        } else {
                            FileShareUtils.shareFiles(mView.getViewContext(), files);
                        }

                        if (!SimplifyUtil.checkIsGoh()) {
                            long watchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
                            if (watchAdFreeExportNum > 0) {
                                // The whole list size is subtracted, even when it is larger than
                                // the remaining quota. With a quota of 5 and 3 shared images,
                                // subtractOneWatchAdFreeExportNum receives 3.
                                SimplifyUtil.subtractOneWatchAdFreeExportNum(selectList.size());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }

                })
        );
    }

    /**
     * Builds the list of files for the share helpers, one per image, in order. Cache-type images
     * and files under a hidden folder are first written or copied to a fresh name in
     * CacheFileNamer.getCacheDirPath(); other images are shared from their own path. Any
     * exception, such as a failed copy, aborts the whole list and reaches onError.
     */
    private List<File> collectShareFiles(List<ImageInfo> selectList) throws Exception {
        List<File> result = new ArrayList<>();
        for (ImageInfo imageInfo : selectList) {
            //缓存文件暂存外部存储
            if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                String external = CacheFileNamer.getCacheDirPath();
                FileUtils3.createOrExistsDir(external);
                String imgPath = external + CacheFileNamer.newFileName();
                StorageFileUtils.saveCacheImage(imageInfo, imgPath);
                result.add(new File(imgPath));
                continue;
            }
            File file = new File(imageInfo.getImgPath());
            // 位于隐藏目录下的文件先复制出来再分享
            boolean isHidden = false;
            // Walks up from the parent toward the root and stops at the first hidden folder, at
            // the root, or at a folder that does not exist. On Android a name starting with a dot
            // counts as hidden, so /storage/emulated/0/.backup/a.jpg is copied first, while
            // /storage/emulated/0/Pictures/a.jpg is shared as is.
            File parent = file.getParentFile();
            while (parent != null && parent.exists()) {
                if (parent.isHidden()) {
                    isHidden = true;
                    break;
                }
                parent = parent.getParentFile();
            }
            if (isHidden) {
                String external = CacheFileNamer.getCacheDirPath();
                FileUtils3.createOrExistsDir(external);
                String imgPath = external + CacheFileNamer.newFileName();
                FileUtils3.copy(file, new File(imgPath));
                result.add(new File(imgPath));
            } else {
                result.add(new File(imageInfo.getImgPath()));
            }
        }
        return result;
    }

    /**
     * Removes the given images from an adapter and then from allImages, without touching files on
     * disk. The emitter sends two item types: an Integer is an adapter position whose row changed,
     * and an ImageInfo is an item to remove from the adapter. Only in onComplete is
     * onDeleteComplete called and the selection removed from allImages.
     */
    public void deleteWithAdapter(List<ImageInfo> allImages, ImageRecoverAnim2Adapter adapter, List<ImageInfo> selected) {
        addSubscribe(Observable.create(sender -> removeImagesAndNotify(selected, allImages, adapter, sender))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.showToast("删除失败");
                    }

                    @Override
                    public void onNext(Object obj) {
                        if (obj instanceof Integer) {
                            int index = (int) obj;
                            adapter.notifyItemChanged(index);
                        } else if (obj instanceof ImageInfo) {
                            adapter.remove((ImageInfo) obj);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.onDeleteComplete();
                        allImages.removeAll(selected);
                    }
                }));
    }

    /**
     * For each cache-type image, every other entry with the same container path and a larger
     * headIndex has its head and tail moved down by imgSize minus 2, is marked as a cache image,
     * and has its adapter position emitted. For a deleted image of size 1000, an entry with head
     * 5000 and tail 7000 becomes 4002 and 6002. The image's own entry passes the path test but not
     * the headIndex test, so it is left alone.
     */
    private static void removeImagesAndNotify(List<ImageInfo> selected, List<ImageInfo> allImages, ImageRecoverAnim2Adapter adapter, ObservableEmitter<Object> sender) throws Exception {
        try {
            for (ImageInfo imageInfo : selected) {
                if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                    for (ImageInfo otherImage : allImages) {
                        if (otherImage != null && otherImage.getImgPath().equals(imageInfo.getImgPath())) {
                            if (otherImage.getHeadIndex() > imageInfo.getHeadIndex()) {
                                otherImage.setHeadIndex(otherImage.getHeadIndex() - imageInfo.getImgSize() + 2);
                                otherImage.setTailIndex(otherImage.getTailIndex() - imageInfo.getImgSize() + 2);
                                otherImage.setImageType(ImageType.IMAGECACHE);
                                int index1 = adapter.getData().indexOf(otherImage);
                                sender.onNext(index1);
                            }
                        }
                    }
                }
                sender.onNext(imageInfo);
            }

            // onComplete is emitted only after the loop. Any exception is caught and printed
            // instead, so in that case the observer gets neither onComplete nor onError, and
            // allImages is not trimmed.
            sender.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the selected images one by one behind a non-cancelable loading dialog. The emitter
     * sends the running count as an Integer after each deletion and an empty String as the end
     * marker. On that marker the dialog closes, the local usage count grows by the list size, the
     * same list goes to showScanResult, and a success analytics event is logged.
     */
    public void delete(List<ImageInfo> selectList) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addSubscribe(Observable.create(sender -> deleteImagesAsync(selectList, sender))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView == null) return;
                        e.printStackTrace();
                        mView.showToast("删除失败");
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        ZldMobclickAgent.onEventOfNeesUserId(mView.getViewContext(), "Um_Event_DelFailed", "Um_Key_ClickPosition", "扫描页", "Um_Key_FailureReason", e.getMessage());

                    }

                    @Override
                    public void onNext(Object o) {
                        // Items that arrive after the Activity is destroyed are dropped; the cast
                        // requires the view context to be an Activity.
                        if (mView == null || ((Activity) mView.getViewContext()).isDestroyed()) return;
                        if (o instanceof Integer) {
                            int index = (int) o;
                            int process = index * 100 / selectList.size();

                        } else if (o instanceof String) {
                            mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                            SimplifyUtil.addLocalUseNum(selectList.size());
                            mView.showScanResult(selectList);
                            ZldMobclickAgent.onEventOfNeesUserId(mView.getViewContext(), "Um_Event_DelSucceeded", "Um_Key_ClickPosition", "扫描页");
                        }
                    }

                })
        );
    }

    /**
     * There is no null check: each entry goes to deleteImage, and a failure there ends the stream
     * in onError, with earlier deletions already done. An empty list emits only the end marker.
     */
    private static void deleteImagesAsync(List<ImageInfo> dataList, ObservableEmitter<Object> sender) throws Exception {
        int count = 0;
        for (ImageInfo imageInfo : dataList) {
            StorageFileUtils.deleteImage(imageInfo);
            count++;
            sender.onNext(count);
        }
        sender.onNext("");
        sender.onComplete();
    }

    /**
     * Prepares a shareable path and posts it in a ShareFileEvent together with the view context;
     * whoever handles that event does the sharing. A null image shows a toast and starts nothing.
     */
    public void shareSingle(ImageInfo imageInfo) {
        if (imageInfo == null) {
            mView.showToast("数据异常");
            return;
        }
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.just(imageInfo)
                .map(this::prepareSharePath)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(@NonNull String shareFilePath) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        EventBus.getInstance().post(new ShareFileEvent(mView.getViewContext(), shareFilePath));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }

                }));
    }

    /**
     * Cache-type images are written to a fresh file in the cache folder, and that new path is
     * returned. Any other image returns its own path unchanged, even inside a hidden folder,
     * unlike collectShareFiles.
     */
    private String prepareSharePath(ImageInfo imageInfo) throws Exception {
        String imgPath = imageInfo.getImgPath();
        if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
            String external = CacheFileNamer.getCacheDirPath();
            FileUtils3.createOrExistsDir(external);
            imgPath = external + CacheFileNamer.newFileName();
            StorageFileUtils.saveCacheImage(imageInfo, imgPath);
        }
        return imgPath;
    }

    /**
     * Zips the selection and shares the archive. Unlike shareImages there is no 9-item limit, but
     * a null list is still rejected. On success the free-export quota is reduced by the number of
     * selected images when checkIsGoh is false and the quota is positive.
     */
    public void shareAsZip(List<ImageInfo> selectList, String zipName) {
        if (selectList == null ) {
            mView.showToast("请先选择需要分享的图片");
            return;
        }
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(Observable.just(selectList)
                .map(imgs -> zipSelectedImages(zipName, imgs))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(@NonNull String zipFileName) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        FileShareUtils.shareFilePath(mView.getViewContext(), zipFileName);

                        if (!SimplifyUtil.checkIsGoh()) {
                            long watchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
                            if (watchAdFreeExportNum > 0) {
                                SimplifyUtil.subtractOneWatchAdFreeExportNum(selectList.size());
                            }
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
     * Collects one path per image, writing cache-type images to fresh files first, then zips them
     * into cacheDir + zipName + ".zip". The LinkedHashSet drops repeated paths but keeps
     * first-seen order, so for [a.jpg, b.jpg, a.jpg] the archive gets a.jpg once. The returned
     * path is what shareFilePath receives.
     */
    private String zipSelectedImages(String zipName, List<ImageInfo> selectList) throws Exception {
        String cacheDir = CacheFileNamer.getCacheDirPath();
        FileUtils3.createOrExistsDir(cacheDir);
        List<String> pathList = new ArrayList<>();
        for (ImageInfo imageInfo : selectList) {
            if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
                String s = cacheDir + CacheFileNamer.newFileName();

                StorageFileUtils.saveCacheImage(imageInfo, s);
                pathList.add(s);
            } else {
                pathList.add(imageInfo.getImgPath());
            }
        }

        String zipFileName = cacheDir + zipName + ".zip";
        LinkedHashSet<String> uniqueSet = new LinkedHashSet<>(pathList);
        ZipUtils.zipFiles(new ArrayList<>(uniqueSet), zipFileName);
        return zipFileName;
    }

    /**
     * Sends content as the first argument and relation as the second, the reverse of this method's
     * parameter order. A status of 1 shows the server message and calls onFeedbackSuccess; any
     * other status only shows the message.
     */
    public void feedBackAdd(String relation, String content) {
        mView.showLoadingDialog();
        addSubscribe(apiService.feedBackAdd(content, relation)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast(baseResponse.getMsg());
                            mView.onFeedbackSuccess();
                        } else {
                            mView.showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * Stores the time, size, format and filterType criteria, calls finishView, and then filters on
     * the stream. It does not set sourceType, the exclusion flags or pathFilters, so passesFilter
     * uses the values an earlier filter call left. For filterType 6 to 12, an empty pathFilters
     * lets nothing through.
     */
    public void filterImages(List<ImageInfo> allImageList, int sortType, long timeMin, long timeMax, long sizeMin, long sizeMax, String fileFormat, boolean showGallery, boolean addTitle, int filterType) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.fileFormat = fileFormat;
        this.filterType = filterType;
        this.showGallery = showGallery;
        this.addTitle = addTitle;
        mView.finishView();
        addSubscribe(Observable.just(allImageList)
                .map(imgs -> sortFiltered(allImageList, sortType, imgs))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    @Override
                    public void onNext(List<ImageInfo> infos) {
                        mView.dismissFilterDialog();
                        mView.showFilterResult(infos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissFilterDialog();
                        mView.showToast("筛选异常");
                        e.printStackTrace();
                    }
                })
        );

    }

    /**
     * Filters allImages (the same list as imgs) with passesFilter, then sorts by sortType: 0 size
     * descending, 1 size ascending, 2 time descending, 3 time ascending. Any other sortType keeps
     * scan order. The result is a new list, and the input is not changed.
     */
    private List<ImageInfo> sortFiltered(List<ImageInfo> allImages, int sortType, List<ImageInfo> imgs) throws Exception {
        ArrayList<ImageInfo> filtered = new ArrayList<>();

        for (ImageInfo imageInfo : allImages) {
            if (passesFilter(imageInfo)) {
                filtered.add(imageInfo);
            }
        }
        switch (sortType) {
            case 0:
                Collections.sort(filtered, sizeDescSorter);
                break;
            case 1:
                Collections.sort(filtered, sizeAscSorter);
                break;
            case 2:
                Collections.sort(filtered, timeDescSorter);
                break;
            case 3:
                Collections.sort(filtered, timeAscSorter);
                break;
        }
        return filtered;
    }

    /**
     * Applies every criterion with short-circuit &&, so the first failing check ends the test, and
     * a null entry fails at once. Format, size and time come first, then the path rule and the
     * exclusion lists.
     */
    public final boolean passesFilter(ImageInfo imageInfo) {
        if (imageInfo == null) return false;
        File file = new File(imageInfo.getImgPath());
        return matchesFormat(imageInfo.getImageType() == ImageType.IMAGECACHE, imageInfo) && inSizeRange(imageInfo) && inTimeRange(file) && acceptAll(file) && matchesPathRule(imageInfo) && isNotEmojiFile(file) && isNotGifFile(file) && isNotAdFile(file) && isNotJunkFile(file) && isNotAvatarFile(file) && isNotDcimFile(file);
    }

    /**
     * Both bounds are exclusive: with sizeMin 0 and sizeMax 1024, sizes 0 and 1024 fail while 1
     * and 1023 pass. With sizeMax -1 only the lower bound applies.
     */
    public final boolean inSizeRange(ImageInfo imageInfo) {
        long size = imageInfo.getImgSize();

        if (sizeMax == -1) {
            return size > sizeMin;
        } else {
            return size > sizeMin && size < sizeMax;
        }
    }

    /**
     * File.lastModified returns 0 for a file that does not exist, so such a path passes only when
     * timeMin is 0.
     */
    public final boolean inTimeRange(File file) {
        long time = file.lastModified();
        return time >= timeMin && time <= timeMax;
    }

    /**
     * Cache-type images pass only when the format is 全部 or jpg. Other images always pass for 全部.
     * For jpg or png they pass when either the detected suffix matches or the lower-cased
     * extension equals the format; for any other format only the extension counts. A file named
     * a.jpg whose suffix was detected as PNG still passes a jpg filter through its extension.
     */
    public final boolean matchesFormat(boolean isCache, ImageInfo imageInfo) {
        File file = new File(imageInfo.getImgPath());
        boolean isOther = true;

        if (isCache) {
            if (fileFormat.equals("全部"))
                isOther = true;
            else if (fileFormat.equals("jpg"))
                isOther = true;
            else
                isOther = false;
            return isOther;
        }

        if (fileFormat.equals("全部")) return true;
        String fileExtension = FileUtils3.getFileExtension(file).toLowerCase();

        switch (fileFormat) {
            case "jpg":
                isOther = imageInfo.getImageSuffix() == ImageSuffix.JPEG;
                break;
            case "png":
                isOther = imageInfo.getImageSuffix() == ImageSuffix.PNG;
                break;
            default:
                isOther = false;
                break;
        }
        return isOther || fileExtension.equals(fileFormat);
    }

    /**
     * Decides by filterType whether the image's absolute path fits the chosen source, using
     * String.contains tests against pathFilters. 0 keeps everything; 3, 4 and 5 each test one
     * fixed folder keyword; 6 to 12 keep paths containing any keyword, so an empty pathFilters
     * keeps nothing there. Unknown values keep nothing.
     */
    public final boolean matchesPathRule(ImageInfo imageInfo) {
        File file = new File(imageInfo.getImgPath());
        boolean isOther;
        switch (filterType) {
            case 0:
                isOther = true;
                break;
            case 1:
                // For filterType 1: sourceType 1 keeps only paths matching a keyword, sourceType 2
                // keeps only paths matching none, and any other sourceType drops everything. With
                // the keywords /favorite/ and /cache/ from filterByType and sourceType 2,
                // /data/cache/a.jpg is dropped and /data/chat/a.jpg is kept.
                if (sourceType == 1) {
                    isOther = false;
                    for (String path : pathFilters) {
                        if (file.getAbsolutePath().contains(path)) {
                            isOther = true;
                        }
                    }
                } else if (sourceType == 2) {
                    isOther = true;
                    for (String path : pathFilters) {
                        if (file.getAbsolutePath().contains(path)) {
                            isOther = false;
                        }
                    }
                } else {
                    isOther = false;
                }
                return isOther;
            case 2:
                // For filterType 2 the starting value depends on sourceType: true for 1 and for
                // other values, false for 2. Any keyword match then forces false. So this rule can
                // only remove matching paths, and with sourceType 2 nothing passes.
                if (sourceType == 1) {
                    isOther = true;
                } else if (sourceType == 2) {
                    isOther = false;
                } else {
                    isOther = true;
                }

                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = false;
                    }
                }
                break;
            case 3:
                if (file.getAbsolutePath().contains("/cache/")) {
                    isOther = true;
                } else {
                    isOther = false;
                }
                break;
            case 4:
                isOther = file.getAbsolutePath().contains("/favorite/");
                break;
            case 5:
                isOther = file.getAbsolutePath().contains("/qzone/");
                break;
            case 6:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 7:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 8:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 9:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 10:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 11:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 12:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            default:
                isOther = false;
        }
        return isOther;
    }

    /**
     * Active only when excludeAd is set; then any path containing one of the listed folder
     * keywords is rejected. Matching is a plain substring test on the absolute path, so a keyword
     * without a trailing slash also matches longer folder names that start with it. Many of these
     * keywords also appear in isNotJunkFile.
     */
    public final boolean isNotAdFile(File file) {
        if (!excludeAd) {
            return true;
        }
        return !(file.getAbsolutePath().contains("/ad/") || file.getAbsolutePath().contains("/tad/.spi/")
                || file.getAbsolutePath().contains("/tad/.sph/")
                || file.getAbsolutePath().contains("/Pictures/.thumbnails/") || file.getAbsolutePath().contains("/AD/")
                || file.getAbsolutePath().contains("/NtAdCache/")
                || file.getAbsolutePath().contains("/sns_ad_landingpages/")
                || file.getAbsolutePath().contains("/cache/splash_ad_cache/")
                || file.getAbsolutePath().contains("/Ted/photoCache/") || file.getAbsolutePath().contains("/miad/")
                || file.getAbsolutePath().contains("/sina/weibo/.weiboadcache/")
                || file.getAbsolutePath().contains("/com.ss.android.article.news/splashCache/")
                || file.getAbsolutePath().contains("/com.gotokeep.keep/files/keep/ads/")
                || file.getAbsolutePath().contains("/com.ss.android.ugc.aweme/awemeSplashCache/")
                || file.getAbsolutePath().contains("/com.ss.android.ugc.aweme/liveSplashCache/")
                || file.getAbsolutePath().contains("/com.ss.android.ugc.aweme/shared_prefs/")
                || file.getAbsolutePath().contains("/Android/data/com.ss.android.ugc.aweme/cache/picture/fresco_cache/")
                || file.getAbsolutePath().contains("/Android/data/com.ss.android.ugc.aweme/splashCache/")
                || file.getAbsolutePath().contains("/com.tencent.qqpimsecure/app_adnet/")
                || file.getAbsolutePath().contains("/com.tencent.qqpimsecure/cache/picasso-cache/")
                || file.getAbsolutePath().contains("/preview/theme/")
                || file.getAbsolutePath().contains("/baidu/ime/skins/")
                || file.getAbsolutePath().contains("com.baidu.tieba/")
                || file.getAbsolutePath().contains("/baidu/ime/.emoji/")
                || file.getAbsolutePath().contains("/baidu.input_huawei/files/.emoji/")
                || file.getAbsolutePath().contains("/iFlyIME/") || file.getAbsolutePath().contains("/MobileQQ/.apollo/")
                || file.getAbsolutePath().contains("/com.tencent.tim/Tencent/Tim/.apollo/")
                || file.getAbsolutePath().contains("/sogou/sga/") || file.getAbsolutePath().contains("/sogou/.font/")
                || file.getAbsolutePath().contains("/com.miui.cleanmaster/")
                || file.getAbsolutePath().contains("/com.miui.home/")
                || file.getAbsolutePath().contains("/com.miui.securitycenter/")
                || file.getAbsolutePath().contains("/com.bocichina.e/") || file.getAbsolutePath().contains("/com.vivo.")
                || file.getAbsolutePath().contains("/com.bbk.appstore/")
                || file.getAbsolutePath().contains("/.BBKAppStore/")
                || file.getAbsolutePath().contains("/com.MobileTicket/")
                || file.getAbsolutePath().contains("/com.ximalaya.ting.android/")
                || file.getAbsolutePath().contains("/com.tencent.qqlive/")
                || file.getAbsolutePath().contains("/com.youku.phone/")
                || file.getAbsolutePath().contains("/com.qiyi.video/")
                || file.getAbsolutePath().contains("/com.shyz.toutiao/")
                || file.getAbsolutePath().contains("/com.sankuai.meituan/")
                || file.getAbsolutePath().contains("/me.ele/") || file.getAbsolutePath().contains("/com.dianping.v1/")
                || file.getAbsolutePath().contains("/com.autonavi.minimap/")
                || file.getAbsolutePath().contains("/com.baidu.BaiduMap/")
                || file.getAbsolutePath().contains("/com.zhihu.android/files/Pictures/")
                || file.getAbsolutePath().contains("/com.tencent.mtt/")
                || file.getAbsolutePath().contains("/Android/data/com.ss.android.article.news/")
                || file.getAbsolutePath().contains("/tv.danmaku.bili/")
                || file.getAbsolutePath().contains("/com.taobao.taobao/")
                || file.getAbsolutePath().contains("/com.xunmeng.pinduoduo/")
                || file.getAbsolutePath().contains("/com.sinovatech.unicom.ui/")
                || file.getAbsolutePath().contains("/com.greenpoint.android.mc10086")
                || file.getAbsolutePath().contains("/com.ct.client/")
                || file.getAbsolutePath().contains("/com.netease.cloudmusic/")
                || file.getAbsolutePath().contains("/com.kugou.android/")
                || file.getAbsolutePath().contains("/com.kuaishou.nebula/")
                || file.getAbsolutePath().contains("/com.eg.android.AlipayGphone/")
                || file.getAbsolutePath().contains("/tencent/wtlogin/")
                || file.getAbsolutePath().contains("Tim/doodle_template/")
                || file.getAbsolutePath().contains("/alipay/multimedia/")
                || file.getAbsolutePath().contains("/Android/data/com.chinamworld.bocmbci/files/themes/")
                || file.getAbsolutePath().contains("/com.tencent.qqmusic-ext/cache/blob/")
                || file.getAbsolutePath().contains("/com.bocai.zhuose/")
                || file.getAbsolutePath().contains("/musicLake/cache/")
                || file.getAbsolutePath().contains("/com.oppo.market/files/cache/image_manager_disk_cache/")
                || file.getAbsolutePath().contains("/Mindmaster/user/")
                || file.getAbsolutePath().contains("/Tencent/MpApp/image/")
                || file.getAbsolutePath().contains("/yayun/image.0")
                || file.getAbsolutePath().contains("/com.tencent.android.qqdownloader/files/tassistant/mediaCache/")
                || file.getAbsolutePath().contains("/nubiaStore/cache/")
                || file.getAbsolutePath().contains("/autohomemain/img/")
                || file.getAbsolutePath().contains("/hsa/image/")
                || file.getAbsolutePath().contains("/com.huawei.intelligent/cache/")
                || file.getAbsolutePath().contains("/com.huawei.browser/files/glide/")
                || file.getAbsolutePath().contains("/Huawei/Themes/")
                || file.getAbsolutePath().contains("/Android/data/com.baidu.input_huawei/huawei/")
                || file.getAbsolutePath().contains("/Huawei/CloudDrive/.thumbnail/category/")
                || file.getAbsolutePath().contains("/Android/data/com.tencent.qqlive/")
                || file.getAbsolutePath().contains("/Browser/安装包/")
                || file.getAbsolutePath().contains("/com.yipiao/cache/")
                || file.getAbsolutePath().contains("/com.wandoujia.phoenix2/cache/")
                || file.getAbsolutePath().contains("/qqmusic/rsconfig_res/")
                || file.getAbsolutePath().contains("/Android/data/com.tencent.news/")
                || file.getAbsolutePath().contains("/cache/splash_image/")
                || file.getAbsolutePath().contains("/com.miui.systemAdSolution/"));
    }

    /**
     * Active only when excludeEmoji is set. It rejects paths containing any of the sticker and
     * emoji folder keywords, matched as plain substrings of the absolute path.
     */
    public final boolean isNotEmojiFile(File file) {
        if (!excludeEmoji) {
            return true;
        }
        return !(file.getAbsolutePath().contains("/emoji/") || file.getAbsolutePath().contains("/.emoji/")
                || file.getAbsolutePath().contains("/Tencent/MobileQQ/.emojiSticker_v2.1/")
                || file.getAbsolutePath().contains("/MicroMsg/luckymoney/")
                || file.getAbsolutePath().contains("/sina/weibo/storage/photoalbum_emotion/")
                || file.getAbsolutePath().contains("/com.tencent.mm/f/public/wenote/")
                || file.getAbsolutePath().contains("/com.tencent.mm/files/public/wenote/res/")
                || file.getAbsolutePath().contains("/com.tencent.mm/f/public/fts/feature/fts_feature/icon/")
                || file.getAbsolutePath().contains("/com.tencent.mm/files/public/fts/feature/fts_feature/icon/")
                || file.getAbsolutePath().contains("/com.tencent.mm/files/public/websearch/template/dist/")
                || file.getAbsolutePath().contains("/MobileQQ/poke/")
                || file.getAbsolutePath().contains("/Tim/newpoke/")
                || file.getAbsolutePath().contains("/MobileQQ/newpoke/")
                || file.getAbsolutePath().contains("/MobileQQ/hotimage/")
                || file.getAbsolutePath().contains("/MobileQQ/hotpic/")
                || file.getAbsolutePath().contains("/MobileQQ/pe/")
                || file.getAbsolutePath().contains("/qzone/rapid_comment/")
                || file.getAbsolutePath().contains("/.emotionsm/")
                || file.getAbsolutePath().contains("/nebula/.emotion_images/")
                || file.getAbsolutePath().contains("/Android/data/com.qiyi.video/cache/emotions/"));
    }

    /**
     * Active only when excludeGif is set. It looks for .gif or .GIF anywhere in the path, folder
     * names included, and the test is case-sensitive: a.Gif is not rejected, while /x/y.gif/a.jpg
     * is.
     */
    public final boolean isNotGifFile(File file) {
        if (!excludeGif) {
            return true;
        }
        return !(file.getAbsolutePath().contains(".gif") || file.getAbsolutePath().contains("/gifshow/")
                || file.getAbsolutePath().contains(".GIF"));
    }

    /**
     * Active only when excludeHead is set. Because /head/ and /avatar/ are tested on their own,
     * any path with one of those folders is rejected, and that already covers several of the
     * longer entries.
     */
    public final boolean isNotAvatarFile(File file) {
        if (!excludeHead) {
            return true;
        }
        return !(file.getAbsolutePath().contains("/avatar/") || file.getAbsolutePath().contains("/head/")
                || file.getAbsolutePath().contains("/MobileQQ/head/")
                || file.getAbsolutePath().contains("/Tencent/Tim/portrait/FHDAvatar/")
                || file.getAbsolutePath().contains("/avatar/")
                || file.getAbsolutePath().contains("/Tencent/QQmail/emailIcon/")
                || file.getAbsolutePath().contains("/Tencent/Tim/QQmail/emailIcon/")
                || file.getAbsolutePath().contains("/Tencent/Tim/QQmail/nickIcon/")
                || file.getAbsolutePath().contains("/Tencent/Tim/head/_hd/")
                || file.getAbsolutePath().contains("/qzone/avatar/")
                || file.getAbsolutePath().contains("/qzone/imageV2/")
                || file.getAbsolutePath().contains("/qzone/head_drop_operaion/")
                || file.getAbsolutePath().contains("/netease/163mail/.img/.fmailAvatar/"));
    }

    /**
     * Controlled by excludeIcon. Besides folder keywords, it rejects files whose name ends in .db
     * or .idx. It repeats many of the isNotAdFile keywords, so those paths are dropped when either
     * flag is set.
     */
    public final boolean isNotJunkFile(File file) {
        if (!excludeIcon) {
            return true;
        }
        return !(file.getAbsolutePath().contains("/DoutuRes/") || file.getAbsolutePath().contains("/wallet_images/")
                || file.getAbsolutePath().contains("/wallet/mall/")
                || file.getAbsolutePath().contains("/MobileQQ/pddata/")
                || file.getAbsolutePath().contains("/Tim/pddata/")
                || file.getAbsolutePath().contains("/Pictures/.thumbnails/")
                || file.getAbsolutePath().contains("/Movies/.thumbnails/")
                || file.getAbsolutePath().contains("/MobileQQ/.vipicon/")
                || file.getAbsolutePath().contains("/MicroMsg/vusericon/")
                || file.getAbsolutePath().contains("/sina/weibo/storage/photoalbum_pic/")
                || file.getAbsolutePath().contains("/MobileQQ/appicon")
                || file.getAbsolutePath().contains("/Tim/appicon")
                || file.getAbsolutePath().contains("/MobileQQ/doodle_template/")
                || file.getAbsolutePath().contains("/MobileQQ/.pendant/")
                || file.getAbsolutePath().contains("/MobileQQ/.signatureTemplate/")
                || file.getAbsolutePath().contains("/com.tencent.mobileqq/files/bubble_info/")
                || file.getAbsolutePath().contains("/MobileQQ/.font_info/")
                || file.getAbsolutePath().contains("/MobileQQ/troopgamecard/")
                || file.getAbsolutePath().contains("/vivoBrowser/widget/")
                || file.getAbsolutePath().contains("/.vivoBrowser/widget/")
                || file.getAbsolutePath().contains("/pttPanelAnimations/")
                || file.getAbsolutePath().contains("/QWallet/") || file.getAbsolutePath().contains("/Scribble/")
                || file.getAbsolutePath().contains("/Tencent/mini/") || file.getAbsolutePath().contains("/gamecaches/")
                || file.getAbsolutePath().contains("/Android/data/com.chinamworld.bocmbci/files/themes/")
                || file.getName().endsWith(".db") || file.getName().endsWith(".idx")
                || file.getAbsolutePath().contains("/GlideCache/")
                || file.getAbsolutePath().contains("/com.miui.personalassistant/")
                || file.getAbsolutePath().contains("/com.miui.cloudbackup/")
                || file.getAbsolutePath().contains("/com.tencent.qqmusic-ext/cache/blob/")
                || file.getAbsolutePath().contains("/com.miui.systemAdSolution/")
                || file.getAbsolutePath().contains("/com.bocai.zhuose/")
                || file.getAbsolutePath().contains("/musicLake/cache/")
                || file.getAbsolutePath().contains("/com.oppo.market/files/cache/image_manager_disk_cache/")
                || file.getAbsolutePath().contains("/Mindmaster/user/")
                || file.getAbsolutePath().contains("/Tencent/MpApp/image/")
                || file.getAbsolutePath().contains("/yayun/image.0")
                || file.getAbsolutePath().contains("/com.tencent.android.qqdownloader/files/tassistant/mediaCache/")
                || file.getAbsolutePath().contains("/nubiaStore/cache/")
                || file.getAbsolutePath().contains("/autohomemain/img/")
                || file.getAbsolutePath().contains("/hsa/image/")
                || file.getAbsolutePath().contains("/com.huawei.intelligent/cache/")
                || file.getAbsolutePath().contains("/com.huawei.browser/files/glide/")
                || file.getAbsolutePath().contains("/Huawei/Themes/")
                || file.getAbsolutePath().contains("/Tencent/MobileQQ/medal/")
                || file.getAbsolutePath().contains("/Tencent/QQmail/imagecache/")
                || file.getAbsolutePath().contains("/alipay/com.eg.android.AlipayGphone/applogic/")
                || file.getAbsolutePath().contains("/cache/splash_image/")
                || file.getAbsolutePath().contains("/preview/theme/")
                || file.getAbsolutePath().contains("/baidu/ime/skins/")
                || file.getAbsolutePath().contains("com.baidu.tieba/")
                || file.getAbsolutePath().contains("/baidu/ime/.emoji/")
                || file.getAbsolutePath().contains("/baidu.input_huawei/files/.emoji/")
                || file.getAbsolutePath().contains("/iFlyIME/") || file.getAbsolutePath().contains("/MobileQQ/.apollo/")
                || file.getAbsolutePath().contains("/com.tencent.tim/Tencent/Tim/.apollo/")
                || file.getAbsolutePath().contains("/sogou/sga/") || file.getAbsolutePath().contains("/sogou/.font/")
                || file.getAbsolutePath().contains("/com.miui.cleanmaster/")
                || file.getAbsolutePath().contains("/com.miui.home/")
                || file.getAbsolutePath().contains("/com.miui.securitycenter/")
                || file.getAbsolutePath().contains("/com.bocichina.e/") || file.getAbsolutePath().contains("/com.vivo.")
                || file.getAbsolutePath().contains("/com.bbk.appstore/")
                || file.getAbsolutePath().contains("/.BBKAppStore/")
                || file.getAbsolutePath().contains("/com.MobileTicket/")
                || file.getAbsolutePath().contains("/com.ximalaya.ting.android/")
                || file.getAbsolutePath().contains("/com.tencent.qqlive/")
                || file.getAbsolutePath().contains("/com.youku.phone/")
                || file.getAbsolutePath().contains("/com.qiyi.video/")
                || file.getAbsolutePath().contains("/com.shyz.toutiao/")
                || file.getAbsolutePath().contains("/com.sankuai.meituan/")
                || file.getAbsolutePath().contains("/me.ele/") || file.getAbsolutePath().contains("/com.dianping.v1/")
                || file.getAbsolutePath().contains("/com.autonavi.minimap/")
                || file.getAbsolutePath().contains("/com.baidu.BaiduMap/")
                || file.getAbsolutePath().contains("/com.zhihu.android/files/Pictures/")
                || file.getAbsolutePath().contains("/com.tencent.mtt/")
                || file.getAbsolutePath().contains("/Android/data/com.ss.android.article.news/")
                || file.getAbsolutePath().contains("/tv.danmaku.bili/")
                || file.getAbsolutePath().contains("/com.taobao.taobao/")
                || file.getAbsolutePath().contains("/com.xunmeng.pinduoduo/")
                || file.getAbsolutePath().contains("/com.sinovatech.unicom.ui/")
                || file.getAbsolutePath().contains("/com.greenpoint.android.mc10086")
                || file.getAbsolutePath().contains("/com.ct.client/")
                || file.getAbsolutePath().contains("/com.netease.cloudmusic/")
                || file.getAbsolutePath().contains("/com.kugou.android/")
                || file.getAbsolutePath().contains("/com.kuaishou.nebula/")
                || file.getAbsolutePath().contains("/com.eg.android.AlipayGphone/")
                || file.getAbsolutePath().contains("/tencent/wtlogin/")
                || file.getAbsolutePath().contains("Tim/doodle_template/")
                || file.getAbsolutePath().contains("/alipay/multimedia/")
                || file.getAbsolutePath().contains("/Backup/backupFiles/"));
    }

    /**
     * Active only when excludeDcim is set. It rejects paths containing the external storage root
     * followed by /DCIM; with a root of /storage/emulated/0, /storage/emulated/0/DCIM/Camera/a.jpg
     * is rejected. Because it is a substring test, it also rejects sibling folders whose names
     * start with DCIM.
     */
    public final boolean isNotDcimFile(File file) {
        if (!excludeDcim) {
            return true;
        }
        return !file.getAbsolutePath().contains(Environment.getExternalStorageDirectory() + "/DCIM");
    }

    /**
     * Sums the values FileDirUtils computes for each given folder and shows the grand total
     * through showCount. On failure the loading dialog closes and a scan-failure toast appears.
     */
    public void onPathsLoaded(List<String> paths) {
        addSubscribe(Observable.<Integer>create(sender -> scanFoldersSum(paths, sender))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {
                    @Override
                    public void onNext(Integer total) {
                        mView.showCount(total);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }
                })
        );
    }

    /**
     * Each folder is handed to one FileDirUtils task on a ForkJoinPool created for this call.
     * invoke blocks until that folder's task returns, so folders are handled one after another,
     * and their long results are added into an int total.
     */
    private void scanFoldersSum(List<String> paths, ObservableEmitter<Integer> sender) throws Exception {
        int total = 0;
        ForkJoinPool pool = new ForkJoinPool();
        for (String folder : paths) {
            File file = new File(folder);
            long result = pool.invoke(new FileDirUtils(file));
            total += result;
        }
        sender.onNext(total);
        sender.onComplete();
    }


    /**
     * The emitted list is not used. Only a failure reaches the view, which closes the loading
     * dialog and shows the scan-failure toast.
     */
    public void scanFolders(List<String> paths) {
        addSubscribe(Observable.<List<File>>create(sender -> scanDirectories(paths, sender))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(mView) {
                    @Override
                    public void onNext(List<File> fileList) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }
                })
        );
    }

    /**
     * Skips paths that are not directories, then walks each directory's subfolders breadth-first,
     * using dirList as the queue. listFiles returns null for a folder that cannot be read, and
     * iterating over that null throws, so one unreadable folder ends the stream through onError.
     */
    private static void scanDirectories(List<String> paths, ObservableEmitter<List<File>> sender) throws Exception {
        ArrayList<File> ImageList = new ArrayList<>();
        for (String path : paths) {
            File directory = new File(path);
            if (!FileUtils3.isDir(directory)) {
                continue;
            }
            LinkedList<File> dirList = new LinkedList<>();
            for (File file : directory.listFiles()) {
                if (file.isDirectory()) {
                    dirList.add(file);
                } else if (file.isHidden()) {
                    continue;
                }
                while (!dirList.isEmpty()) {
                    File subdir = dirList.removeFirst();
                    for (File subfile : subdir.listFiles()) {
                        if (subfile.isDirectory()) {
                            dirList.add(subfile);
                        }
                    }
                }
            }
        }
        sender.onNext(ImageList);
        sender.onComplete();
    }



    /**
     * Stores the same criteria as filterImages, but filters through filterByCategoryAndSort, which
     * rebuilds pathFilters and applies the category rules without the exclusion lists.
     */
    public void filterImagesByCategory(List<ImageInfo> allImageList, int sortType, long timeMin, long timeMax, long sizeMin, long sizeMax, String fileFormat, boolean showGallery, boolean addTitle, int filterType) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.fileFormat = fileFormat;
        this.filterType = filterType;
        this.showGallery = showGallery;
        this.addTitle = addTitle;
        mView.finishView();
        addSubscribe(Observable.just(allImageList)
                .map(imgs -> filterByCategoryAndSort(filterType, allImageList, sortType, imgs))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    @Override
                    public void onNext(List<ImageInfo> infos) {
                        mView.dismissFilterDialog();
                        mView.showFilterResult(infos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissFilterDialog();
                        mView.showToast("筛选异常");
                        e.printStackTrace();
                    }
                })
        );

    }

    /**
     * Rebuilds pathFilters for the category: 1, 2 and 4 load lists from ConfigUtil by key, 3 joins
     * the chat image and chat cache paths, and any other value leaves the new list empty. It then
     * keeps the images passesCategoryFilter accepts and sorts them with the same sortType mapping
     * as sortFiltered.
     */
    private List<ImageInfo> filterByCategoryAndSort(int filterType, List<ImageInfo> allImageList, int sortType, List<ImageInfo> imgs) throws Exception {
        List<ImageInfo> filtered = new ArrayList<>();
        pathFilters = new ArrayList<>();
        switch (filterType) {
            case 1:
                pathFilters = ConfigUtil.getPathList("img", "scan_wx");
                break;
            case 2:
                pathFilters = ConfigUtil.getPathList("img", "scan_qq");
                break;
            case 3:
                pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_IMAGE_PATHS));
                pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_CACHE_PATHS));
                break;
            case 4:
                pathFilters = ConfigUtil.getPathList("img", "scan_can_export");
                break;
        }
        for (ImageInfo imageInfo : allImageList) {
            if (passesCategoryFilter(imageInfo)) {
                filtered.add(imageInfo);
            }
        }
        switch (sortType) {
            case 0:
                Collections.sort(filtered, sizeDescSorter);
                break;
            case 1:
                Collections.sort(filtered, sizeAscSorter);
                break;
            case 2:
                Collections.sort(filtered, timeDescSorter);
                break;
            case 3:
                Collections.sort(filtered, timeAscSorter);
                break;
        }
        return filtered;
    }

    /**
     * Runs the same format, size and time checks as passesFilter, but the path test is
     * matchesCategoryRule, and none of the exclusion lists apply.
     */
    public final boolean passesCategoryFilter(ImageInfo imageInfo) {
        if (imageInfo == null) return false;
        File file = new File(imageInfo.getImgPath());
        return matchesFormat(imageInfo.getImageType() == ImageType.IMAGECACHE, imageInfo) && inSizeRange(imageInfo) && inTimeRange(file) && acceptAll(file) && matchesCategoryRule(imageInfo);
    }

    /**
     * Always returns true; it sits in both filter chains as a check that never rejects.
     */
    public final boolean acceptAll(File file) {
        return true;
    }

    /**
     * 0 keeps everything; 1, 2 and 4 keep paths containing any keyword; other values keep nothing.
     * Case 3 starts true and turns false on a keyword match, or for any cache-type image while the
     * keyword loop runs. With an empty keyword list, even cache images stay in.
     */
    public final boolean matchesCategoryRule(ImageInfo imageInfo) {
        File file = new File(imageInfo.getImgPath());
        boolean isOther = true;
        switch (filterType) {
            case 0:
                break;
            case 1:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 2:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            case 3:
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)
                            || imageInfo.getImageType() == ImageType.IMAGECACHE) {
                        isOther = false;
                    }
                }
                break;
            case 4:
                isOther = false;
                for (String path : pathFilters) {
                    if (file.getAbsolutePath().contains(path)) {
                        isOther = true;
                    }
                }
                break;
            default:
                isOther = false;
        }
        return isOther;
    }

    /**
     * Narrows the list by path keywords without touching the stored filter criteria, then shows
     * the result through the same view calls as the other filters.
     */
    public void filterByPathList(List<ImageInfo> allImageList, List<String> pathList) {
        mView.finishView();
        addSubscribe(Observable.just(allImageList)
                .map(imgs -> retainMatchingPaths(pathList, allImageList, imgs))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    @Override
                    public void onNext(List<ImageInfo> infos) {
                        mView.dismissFilterDialog();
                        mView.showFilterResult(infos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissFilterDialog();
                        mView.showToast("筛选异常");
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * An empty pathList returns the input list itself. Otherwise an image is added once for each
     * keyword its path contains, so a path that matches two keywords, such as /a/b/x.jpg against
     * /a/ and /b/, appears twice in the result.
     */
    private static List<ImageInfo> retainMatchingPaths(List<String> pathList, List<ImageInfo> allImageList, List<ImageInfo> imgs) throws Exception {
        List<ImageInfo> filtered = new ArrayList<>();
        if (!pathList.isEmpty()) {
            for (ImageInfo imageInfo : allImageList) {
                for (String pathKeyword : pathList) {
                    if (imageInfo != null && imageInfo.getImgPath().contains(pathKeyword)) {
                        filtered.add(imageInfo);
                    }
                }
            }
            imgs = filtered;
        }
        return imgs;
    }

    /**
     * The full filter stores every criterion, including sourceType and all six exclusion flags,
     * before filtering, so later filterImages calls reuse these flags.
     */
    public void filterImagesFull(List<ImageInfo> allImageList, int sortType, long timeMin, long timeMax, long sizeMin, long sizeMax, String fileFormat, boolean showGallery, boolean addTitle, int filterType, int sourceType, boolean excludeEmoji, boolean excludeGif, boolean excludeAd, boolean excludeIcon, boolean excludeHead, boolean excludeDcim) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.fileFormat = fileFormat;
        this.filterType = filterType;
        this.showGallery = showGallery;
        this.sourceType = sourceType;
        this.addTitle = addTitle;
        this.excludeEmoji = excludeEmoji;
        this.excludeGif = excludeGif;
        this.excludeAd = excludeAd;
        this.excludeIcon = excludeIcon;
        this.excludeHead = excludeHead;
        this.excludeDcim = excludeDcim;
        mView.finishView();
        addSubscribe(Observable.just(allImageList)
                .map(imgs -> filterByType(filterType, sourceType, allImageList, sortType, imgs))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(mView) {
                    @Override
                    public void onNext(List<ImageInfo> infos) {
                        mView.dismissFilterDialog();
                        mView.showFilterResult(infos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissFilterDialog();
                        mView.showToast("筛选异常");
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Loads pathFilters for filterType. For 1 it depends on sourceType: a chat keyword for 1,
     * favorite and cache for 2. For 2 it loads the avatar and chat list with sourceType 1, nothing
     * with sourceType 2, and every chat path group otherwise. 6, 7, 9 and 12 come from ConfigUtil;
     * 8, 10 and 11 come from fixed arrays wrapped by Arrays.asList; any other value leaves the
     * list empty. Images are then tested with passesFilter and sorted as in sortFiltered.
     */
    private List<ImageInfo> filterByType(int filterType, int sourceType, List<ImageInfo> allImageList, int sortType, List<ImageInfo> imgs) throws Exception {
        List<ImageInfo> filtered = new ArrayList<>();
        pathFilters = new ArrayList<>();
        switch (filterType) {
            case 1:

                if (sourceType == 1) {
                    pathFilters.add("/chatpic/");
                } else if (sourceType == 2) {
                    pathFilters.add("/favorite/");
                    pathFilters.add("/cache/");
                }
                break;
            case 2:
                if (sourceType == 1) {
                    pathFilters.addAll(Arrays.asList(avatarAndChatPaths));
                } else if (sourceType == 2) {
                } else {
                    pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_IMAGE_PATHS));
                    pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_FILE_PATHS));
                    pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_CACHE_PATHS));
                    pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_MEDIA_PATHS));
                    pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_DATA_PATHS));
                    pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_PICTURE_PATHS));
                    pathFilters.addAll(Arrays.asList(ChatAppType.CHAT_EXTRA_PATHS));
                }
                break;
            case 6:
                pathFilters = ConfigUtil.getPathList("img", "scan_qq");
                break;
            case 7:
                pathFilters = ConfigUtil.getPathList("img", "scan_wx");
                break;
            case 8:
                pathFilters = Arrays.asList(ChatAppType.CHAT_OTHER_PATHS);
                break;
            case 9:
                pathFilters = ConfigUtil.getPathList("img", "scan_dd");
                break;
            case 10:
                pathFilters = Arrays.asList(avatarPaths);
                break;
            case 11:
                pathFilters = Arrays.asList(ChatAppType.CHAT_EXTRA_PATHS);
                break;
            case  12:
                pathFilters = ConfigUtil.getPathList("img", "scan_can_export");
                break;
        }
        for (ImageInfo imageInfo : allImageList) {
            if (passesFilter(imageInfo)) {
                filtered.add(imageInfo);
            }
        }
        switch (sortType) {
            case 0:
                Collections.sort(filtered, sizeDescSorter);
                break;
            case 1:
                Collections.sort(filtered, sizeAscSorter);
                break;
            case 2:
                Collections.sort(filtered, timeDescSorter);
                break;
            case 3:
                Collections.sort(filtered, timeAscSorter);
                break;
        }
        return filtered;
    }

    /**
     * Static form of sizeDescSorter with the same ordering, usable as a method reference.
     */
    public static int compareSizeDesc(ImageInfo image1, ImageInfo image2) {
        if (image1.getImgSize() > image2.getImgSize()) {
            return -1;
        } else if (image1.getImgSize() < image2.getImgSize()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Static form of sizeAscSorter: the smaller size first, and 0 for equal sizes.
     */
    public static int compareSizeAsc(ImageInfo image1, ImageInfo image2) {
        if (image1.getImgSize() > image2.getImgSize()) {
            return 1;
        } else if (image1.getImgSize() < image2.getImgSize()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Static form of timeDescSorter: the later getCreateTime first.
     */
    public static int compareTimeDesc(ImageInfo image1, ImageInfo image2) {
        if (image1.getCreateTime() > image2.getCreateTime()) {
            return -1;
        } else if (image1.getCreateTime() < image2.getCreateTime()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Static form of timeAscSorter: the earlier getCreateTime first.
     */
    public static int compareTimeAsc(ImageInfo image1, ImageInfo image2) {
        if (image1.getCreateTime() > image2.getCreateTime()) {
            return 1;
        } else if (image1.getCreateTime() < image2.getCreateTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Scrolls the list by a distance proportional to progress. The emitter reports range minus
     * extent (the scrollable distance) and extent minus the height of tvThemeBg, joined as "a;b",
     * and onNext scrolls by a / b × progress. With range 5000, extent 1000 and a 200 px view it
     * sends 4000;800, and a progress of 40 scrolls 200 px.
     */
    public void scrollByProgress(RecyclerView recyclerView, ImageView tvThemeBg, float progress) {
        addSubscribe(Observable.<String>create(sender -> computeScrollProgress(recyclerView, tvThemeBg, sender))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(String s) {
                        // The two numbers are parsed back from the string. When the second one is
                        // 0, the float division gives infinity (or NaN when both are 0), and the
                        // int cast turns that into Integer.MAX_VALUE, MIN_VALUE or 0.
                        String[] split = s.split(";");
                        int range = Integer.valueOf(split[0]);
                        int extent = Integer.valueOf(split[1]);
                        try {
                            recyclerView.scrollBy(0, (int) (range * 1.0f / extent * progress));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }));
        recyclerView.isComputingLayout();
    }

    /**
     * Reads the list's current scroll range and extent and the image view's height once, when the
     * stream is subscribed, then emits them as a single string and completes.
     */
    private static void computeScrollProgress(RecyclerView recyclerView, ImageView tvThemeBg, ObservableEmitter<String> sender) throws Exception {
        int range = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();
        sender.onNext(new StringBuilder().append(range - extent).append(";").append(extent - tvThemeBg.getHeight()).toString());
        sender.onComplete();
    }

}
