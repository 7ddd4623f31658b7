/*
 * Runs the scan screen's background work and reports results to its view. It walks folders for
 * files whose extensions are in a given list and streams each match to the view. It also totals
 * counts per path, filters and sorts scanned entries by format, size, time and source path, and
 * gates delete, share and export behind login, free-quota, ad and pay checks. The deletes,
 * exports, moves, copies and renames run inside Rx streams that report progress and finish through
 * view callbacks. The filter fields and filterPaths are state shared across calls: filterFiles and
 * filterBySourceType write them, and the match methods read them. attachView must run first,
 * because nearly every method calls mView.
 */
package cn.zenravio.picture.scanner.spirit;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.FirstFileGuide;
import cn.misatix.data.http.core.event.UpdateFreeUseNumEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdAwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import cn.misatix.data.recover.core.utils.FileDirUtils;

import com.blankj.utilcode.util.ThreadUtils;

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
import java.util.concurrent.atomic.AtomicBoolean;

public class ScanFilePresenter extends BasePresenter2<ScanContract.RecoverListView> implements ScanContract.Presenter {
    /**
     * Inclusive lower bound of the last-modified window used by matchesTime, in milliseconds. The
     * default of 0 lets every file pass this side until a filter method stores a new value.
     */
    public long timeMin = 0;
    /**
     * Exclusive upper bound of the time window, taken when the presenter is constructed. A file
     * modified after that moment fails matchesTime until filterFiles or filterBySourceType stores
     * a later bound.
     */
    public long timeMax = System.currentTimeMillis();
    /**
     * Inclusive minimum file length in bytes, read by matchesSize.
     */
    public long sizeMin = 0;
    /**
     * The value -1 means there is no upper size limit in matchesSize. Any other value is an
     * exclusive maximum in bytes.
     */
    public long sizeMax = -1;
    /**
     * Stored together with the other filter criteria by filterFiles and filterBySourceType.
     */
    public boolean addTitle;
    /**
     * Format selector read by matchesFileType. It stays null until filterFiles or
     * filterBySourceType sets it, and matchesFileType calls equals on it, so a filter method must
     * store it before any matching runs.
     */
    public String fileType;
    /**
     * 渠道来源类型
     */
    public int sourceType = 0;
    /**
     * 分类筛选
     */
    public int fromFilter = 0;

    /**
     * Orders larger files first by File.length. Comparing a 900-byte file with a 300-byte one
     * returns -1, so the 900-byte file sorts ahead. Files of equal length return 0.
     */
    public static int compareSizeDesc(FileSelectBean o1, FileSelectBean o2) {
        if (o1.getFile().length() > o2.getFile().length()) {
            return -1;
        } else if (o1.getFile().length() < o2.getFile().length()) {
            return 1;
        } else {
            return 0;
        }

    }

    /**
     * Mirror of compareSizeDesc that puts smaller files first. Comparing 900 bytes with 300 bytes
     * returns 1.
     */
    public static int compareSizeAsc(FileSelectBean o1, FileSelectBean o2) {
        if (o1.getFile().length() > o2.getFile().length()) {
            return 1;
        } else if (o1.getFile().length() < o2.getFile().length()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Orders files by lastModified with the newest first. A later timestamp on o1 returns -1.
     */
    public static int compareTimeDesc(FileSelectBean o1, FileSelectBean o2) {
        if (o1.getFile().lastModified() > o2.getFile().lastModified()) {
            return -1;
        } else if (o1.getFile().lastModified() < o2.getFile().lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Orders files by lastModified with the oldest first, the reverse of compareTimeDesc.
     */
    public static int compareTimeAsc(FileSelectBean o1, FileSelectBean o2) {
        if (o1.getFile().lastModified() > o2.getFile().lastModified()) {
            return 1;
        } else if (o1.getFile().lastModified() < o2.getFile().lastModified()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Registers one bus subscription per event type through addSubscribe. Each subscription is
     * observed on the main thread, so its handler may touch the view directly, and each handler
     * only forwards the event to a matching view callback.
     */
    public final void subscribeEvents() {
        addSubscribe(RxBus.getDefault().toObservable(FileDelEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        this::onFileDeleted));

        addSubscribe(RxBus.getDefault().toObservable(FirstFileGuide.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        this::onFirstFileGuide));

        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        this::onLogin));

        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        this::onUserInfoUpdated));

        addSubscribe(RxBus.getDefault().toObservable(AwardEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        this::onAwardEarned));

        addSubscribe(RxBus.getDefault().toObservable(UpdateFreeUseNumEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        this::onFreeUseNumUpdated));

        addSubscribe(RxBus.getDefault().toObservable(ScanPauseAdAwardEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        this::onScanPauseAward));
    }

    @Override
    public void attachView(ScanContract.RecoverListView scanContracstView) {
        // The base attach runs before subscribing, so mView is set before any handler that
        // dereferences it can be reached.
        super.attachView(scanContracstView);
        subscribeEvents();
    }

    /**
     * Wraps the single deleted file in a one-element list so the view handles it through the same
     * onDeleteSuccess path that deleteFiles uses for batches.
     */
    private void onFileDeleted(FileDelEvent event) throws Exception {
        List<FileSelectBean> list = new ArrayList<>();
        list.add(event.getFile());
        mView.onDeleteSuccess(list);
    }

    private void onFirstFileGuide(FirstFileGuide event) throws Exception {
        mView.showFirstFileGuide();
    }

    private void onLogin(LoginEvent event) throws Exception {
        mView.refreshUserInfo();
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        mView.refreshUserInfo();
    }

    /**
     * Forwards both the context carried by the event and the number of free exports the watched ad
     * granted.
     */
    private void onAwardEarned(AwardEvent event) throws Exception {
        mView.onWatchAdAward(event.getContext(), event.getWatchAdFreeExportNum());
    }

    private void onFreeUseNumUpdated(UpdateFreeUseNumEvent event) throws Exception {
        mView.updateFreeUseNum();
    }

    private void onScanPauseAward(ScanPauseAdAwardEvent event) throws Exception {
        mView.onScanPauseAdAward();
    }

    /**
     * Walks every root directory in pathes and pushes each non-hidden top-level file, and each
     * nested file, whose lower-cased extension is in typeList to the view as soon as it is found.
     * Matches are not collected. The single emission at the end only marks that the walk has
     * finished.
     */
    private void scanPathsByType(List pathes, List typeList, ObservableEmitter emitter) throws Exception {
        // This list receives no entries. It only gives onNext a value to carry, and
        // scanFilesByType treats that emission as the end of the scan.
        List list = new ArrayList();
        for (int i = 0; i < pathes.size(); i++) {
            File parentFile = new File((String) pathes.get(i));
            // Roots that are not directories are skipped silently instead of failing the scan.
            if (!FileUtils3.isDir(parentFile)) {
                continue;
            }
            // Used as a FIFO queue: directories are appended with add and taken with removeFirst.
            // The walk below each top-level folder is therefore breadth-first, level by level.
            LinkedList<File> stack = new LinkedList<>();
            File[] parentFiles = parentFile.listFiles();
            // listFiles returns null for a directory that cannot be read, so such a root is
            // skipped.
            if (parentFiles == null) {
                continue;
            }
            for (int j = 0; j < parentFiles.length; j++) {
                if (!parentFiles[j].isDirectory()) {
                    //排除隐藏文件
                    if (parentFiles[j].isHidden()) {
                        continue;
                    }
                    // The extension is lower-cased before the lookup, so typeList entries must be
                    // lower case to match. For example, "IMG.JPG" matches the entry "jpg", but an
                    // entry "JPG" would never match anything.
                    if (typeList.contains(FileUtils3.getFileExtension(parentFiles[j]).toLowerCase())) {
                        // A detached view does not stop the walk. Matches found while mView is
                        // null are simply not reported.
                        if (mView != null) {
                            mView.addScannedFile(parentFiles[j].getAbsolutePath());
                        }
                    }
                } else {
                    // A directory rejected by isValidScanDir is never queued, so nothing in its
                    // subtree is visited.
                    if (isValidScanDir(parentFiles[j])) {
                        stack.add(parentFiles[j]);
                    }
                }

                // The queue is drained inside the loop over top-level entries. Each top-level
                // folder's whole subtree is therefore scanned before the next sibling entry of the
                // root is looked at.
                while (!stack.isEmpty()) {
                    File iterationFile = stack.removeFirst();
                    File[] iterationFiles = iterationFile.listFiles();
                    // Unreadable subdirectories give null from listFiles and are skipped without
                    // ending the walk.
                    if (iterationFiles == null) {
                        continue;
                    }
                    for (int h = 0; h < iterationFiles.length; h++) {
                        if (!iterationFiles[h].isDirectory()) {
                            if (typeList.contains(FileUtils3.getFileExtension(iterationFiles[h]).toLowerCase())) {
                                if (mView != null) {
                                    mView.addScannedFile(iterationFiles[h].getAbsolutePath());
                                }
                            }
                        } else {
                            if (isValidScanDir(iterationFiles[h])) {
                                stack.add(iterationFiles[h]);
                            }
                        }

                    }

                }
            }

        }
        // Reached only after every root has been walked. An exception thrown during the walk goes
        // to scanFilesByType's onError instead, which closes the dialog and shows the failure
        // toast.
        emitter.onNext(list);
        emitter.onComplete();
    }

    @Override
    public void requestPermissions() {
        // When storage access is already granted, the view is told at once and neither the hint
        // popup nor a system request is shown.
        if (PermissionUtil.hasStoragePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
        } else {
            showPermissionHint();
        }
    }

    /**
     * 判断扫描的文件夹是否有效可用
     *
     * @param file 扫描文件夹
     */
    public final boolean isValidScanDir(File file) {
        // With this setting on, folders named DCIM are scanned too. Only the excluded-name check
        // below still applies.
        if (SimplifySetConfigUtil.isScanerVideoGalley()) {
            // The test is a case-insensitive substring match on the whole absolute path, not only
            // on the folder's own name.
            return !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.excludedDirName.toLowerCase());
        }
        //排除DCIM目录
        return !file.getName().equalsIgnoreCase("DCIM")
                && !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.excludedDirName.toLowerCase());
    }

    /**
     * 需要匹配的路径
     */
    public List<String> filterPaths = new ArrayList<>();

    /**
     * 通用基本筛选条件
     */
    public final boolean matchesBasicFilter(FileSelectBean info) {
        // Null entries never match, so filter results contain no nulls.
        if (info == null) return false;
        File file = info.getFile();
        // The && chain stops at the first failing check. A file with the wrong format is rejected
        // without its length or timestamp being read.
        return matchesFileType(file)
                && matchesSize(file)
                && matchesTime(file);

    }

    /**
     * 带渠道类型的筛选
     */
    public final boolean matchesSourceFilter(FileSelectBean info) {
        if (info == null) return false;
        File file = info.getFile();
        // The source-path check runs only for files that already pass the format, size and time
        // checks.
        return matchesBasicFilter(info)
                && matchesSourceType(file);
    }


    /**
     * 文件格式匹配
     */
    public final boolean matchesFileType(File file) {
        // Only the file's extension is lower-cased. The fileType values are compared as given, so
        // lower-case format strings are expected.
        String extension = FileUtils3.getFileExtension(file).toLowerCase();
        // The value "全部" accepts every file whatever its extension.
        if (fileType.equals("全部")) {
            return true;
        } else if (fileType.equals("其他")) {
            // The value "其他" accepts every file except the four archive extensions zip, rar, 7z
            // and tar.
            return !"zip".equals(extension) && !"rar".equals(extension) && !"7z".equals(extension) && !"tar".equals(extension);
        } else if (fileType.contains(",")) {
            // A comma-separated list accepts any listed extension. With "jpg,png", a .png file
            // passes and a .gif fails. Entries are not trimmed, so "jpg, png" would hold " png"
            // and never match a .png file.
            String[] fileExs = fileType.split(",");
            for (String fileEx : fileExs) {
                if (extension.equals(fileEx)) {
                    return true;
                }
            }
            return false;
        } else {
            // A single format must equal the lower-cased extension exactly. "jpeg" does not match
            // a .jpg file.
            return extension.equals(fileType);
        }
    }


    /**
     * 时间范围匹配
     */
    public final boolean matchesTime(File file) {
        // The window is half-open. With timeMin 1000 and timeMax 2000, a file stamped 1000 or 1999
        // passes and one stamped 2000 fails.
        return file.lastModified() >= timeMin && file.lastModified() < timeMax;
    }

    /**
     * 大小范围匹配
     */
    public final boolean matchesSize(File file) {
        long fileLength = file.length();
        // With sizeMin 1024 and sizeMax -1, any file of 1024 bytes or more passes. With sizeMax
        // 2048, only lengths 1024 through 2047 pass.
        if (sizeMax == -1) {
            return fileLength >= sizeMin;
        } else {
            return fileLength >= sizeMin && fileLength < sizeMax;
        }
    }

    /**
     * 按分类和渠道来源匹配文件路径
     */
    public final boolean matchesSourceType(File file) {
        // Starts as no match. In categories 3 to 9 a file is kept only when its path contains a
        // key, and unknown categories reject every file.
        boolean isChatSpecialPath = false;
        switch (fromFilter) {
            // Category 0 applies no source restriction and keeps every file.
            case 0:
                isChatSpecialPath = true;
                break;
            case 1:
                // With sourceType 1 the file is kept when its path contains any key in
                // filterPaths. That list holds "/chatpic/" plus whatever scanAndFilter seeded.
                if (sourceType == 1) {
                    // filterPaths is shared state and this call appends to it. Matching is
                    // substring containment, so entries repeated across calls do not change any
                    // result.
                    filterPaths.add("/chatpic/");
                    for (String filterPath : filterPaths) {
                        if (file.getAbsolutePath().contains(filterPath)) {
                            isChatSpecialPath = true;
                        }
                    }
                    break;
                } else if (sourceType == 2) {
                    // In case 1 with sourceType 2 the result is inverted: the file matches unless
                    // its path holds one of the keys. "/cache/" is a key only for paths that
                    // FileUtils4.isInTypeListB accepts, so it is tested here and not added to the
                    // shared list.
                    filterPaths.add("/favorite/");
                    // Starts as a match unless that key hits; any key hit below turns it off.
                    isChatSpecialPath = !(FileUtils4.isInTypeListB(file.getAbsolutePath())
                            && file.getAbsolutePath().contains("/cache/"));
                    for (String filterPath : filterPaths) {
                        if (file.getAbsolutePath().contains(filterPath)) {
                            isChatSpecialPath = false;
                        }
                    }
                    break;
                } else {
                    // Other source types in category 1 leave the result false, so no file is kept.
                    break;
                }
            case 2:
                // 默认匹配，命中排除路径时不匹配
                isChatSpecialPath = true;
                // sourceType 1 turns chat-picture and qzone paths into exclusions. Every other
                // path stays a match.
                if (sourceType == 1) {
                    filterPaths.add("/chatpic/");
                    filterPaths.add("/qzone/");
                } else if (sourceType == 2) {
                    // With sourceType 2 the result starts false and the loop below can only set it
                    // false, so this category keeps no file.
                    isChatSpecialPath = false;
                } else if (sourceType == 4) {
                    // sourceType 4 excludes the file-path keys of category 7 together with the
                    // category 9 keys, the category 6 keys and the shared exclusion keys.
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SEVEN_FILE_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_NINE_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SIX_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.SHARED_EXCLUDED_PATHS));
                } else {
                    filterPaths.addAll(Arrays.asList(ChatAppType.DEFAULT_EXCLUDED_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_NINE_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SIX_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.SHARED_EXCLUDED_PATHS));
                    // The category 8 keys join the exclusions only for paths that
                    // FileUtils4.isInTypeListD accepts.
                    if (FileUtils4.isInTypeListD(file.getAbsolutePath())) {
                        filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_EIGHT_PATHS));
                    }
                }
                // Any key found in the path turns the default match off. The last hit decides
                // nothing extra, because every hit sets the same value.
                for (String filterPath : filterPaths) {
                    if (file.getAbsolutePath().contains(filterPath)) {
                        isChatSpecialPath = false;
                    }
                }
                break;
            case 3:
                // Categories 3, 4 and 5 each test one fixed path fragment and ignore filterPaths.
                if (file.getAbsolutePath().contains("/cache/")) {
                    isChatSpecialPath = true;
                }
                break;
            case 4:
                if (file.getAbsolutePath().contains("/favorite/")) {
                    isChatSpecialPath = true;
                }
                break;
            case 5:
                if (file.getAbsolutePath().contains("/qzone/")) {
                    isChatSpecialPath = true;
                }
                break;
            case 6:
                // Replaces the shared field with a fixed-size list backed by the constant array.
                // The file matches when its path contains any of those keys.
                filterPaths = Arrays.asList(ChatAppType.FILTER_SIX_PATHS);
                for (String filterPath : filterPaths) {
                    if (file.getAbsolutePath().contains(filterPath)) {
                        isChatSpecialPath = true;
                    }
                }
                break;
            case 7:
                // sourceType 4 appends the file-path keys to the current list. Other types replace
                // the list with FILTER_SEVEN_PATHS.
                if (sourceType == 4) {
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SEVEN_FILE_PATHS));
                } else {
                    filterPaths = Arrays.asList(ChatAppType.FILTER_SEVEN_PATHS);
                }
                for (String filterPath : filterPaths) {
                    if (file.getAbsolutePath().contains(filterPath)) {
                        isChatSpecialPath = true;
                    }
                }
                break;
            case 8:
                filterPaths = Arrays.asList(ChatAppType.FILTER_EIGHT_PATHS);
                for (String filterPath : filterPaths) {
                    if (file.getAbsolutePath().contains(filterPath)) {
                        isChatSpecialPath = true;
                    }
                }
                break;
            case 9:
                filterPaths = Arrays.asList(ChatAppType.FILTER_NINE_PATHS);
                for (String filterPath : filterPaths) {
                    if (file.getAbsolutePath().contains(filterPath)) {
                        isChatSpecialPath = true;
                    }
                }
                break;
            default:
                break;
        }
        // True keeps the file in scanAndFilter's result, and false drops it.
        return isChatSpecialPath;
    }


    @Override
    public void scanPaths(List<String> pathList) {
        // computeTotalSize runs inside Observable.create on the schedulers chosen by
        // RxUtils.rxSchedulerHelper. Its single total goes to the view's onTotalCounted.
        addSubscribe(Observable.<Integer>create(
                emitter -> computeTotalSize(pathList, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // A failure closes the loading dialog and shows the scan-failed string
                        // from resources.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }

                    @Override
                    public void onNext(Integer total) {
                        mView.onTotalCounted(total);
                    }
                }));
    }

    /**
     * 统计各路径下的数量总和
     */
    public static void computeTotalSize(List<String> pathList, ObservableEmitter<Integer> emitter) throws Exception {
        // A new pool is made on each call. Each path's task is run with invoke, which blocks until
        // that task returns, so paths are totalled one after another.
        ForkJoinPool pool = new ForkJoinPool();
        int total = 0;
        for (String path : pathList) {
            File file = new File(path);
            // Each task result is turned into a long and added, and the running sum is cast to int
            // at every step. For example, 120 plus 45 gives 165. An empty pathList emits 0.
            total = (int) (total + pool.invoke(new FileDirUtils(file)).longValue());
        }
        emitter.onNext(total);
        emitter.onComplete();
    }

    @Override
    public void scanFilesByType(List<String> pathList, List<String> bmpList) {
        // scanPathsByType streams matches to the view while it runs. This subscription only learns
        // when the walk ends or fails.
        addSubscribe(Observable.<List<File>>create(
                emitter -> scanPathsByType(pathList, bmpList, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }

                    @Override
                    public void onNext(List<File> fileBeans) {
                        // The single emission means the walk is complete, so the loading dialog
                        // closes and the view is told the scan is finished.
                        mView.dismissLoadingDialog();
                        mView.onScanFinished();
                    }
                }));
    }

    public void exportFilesToFolder(List<File> mDatas, int type) {
        // The progress dialog opens at 0 percent before any work is scheduled.
        mView.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
        // exportWithWheel exports each file and then emits one true. No per-file counts reach this
        // observer.
        addSubscribe(Observable.<Boolean>create(emitter -> exportWithWheel(mDatas, "导出", emitter))
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<Boolean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Nothing is shown when the view is gone or its activity is destroyed, since the
                // stream can outlive the screen.
                if (mView == null) return;
                if (mView.getViewContext().isDestroyed()) return;

                mView.closeWheelProgressDialog();
                mView.showToast("导出失败");
            }

            @Override
            public void onNext(Boolean o) {

                if (mView == null) return;
                if (mView.getViewContext().isDestroyed()) return;

                mView.closeWheelProgressDialog();
                // Closing the dialog and reporting success happen together, with no minimum
                // display time, unlike the other export paths.
                mView.onExportToFolderSuccess();
            }
        }));
    }

    @Override
    public void exportFilesWithProgress(List<FileSelectBean> mDatas, int type, String typeDesc) {
        // The start time is used in onNext to keep the progress dialog visible for at least three
        // seconds.
        long startTime = System.currentTimeMillis();
        mView.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
        // scanAndRecordY emits an Integer running count after each file and then a Boolean true
        // when all files are done. onNext tells the two apart by type.
        addSubscribe(Observable.create(emitter -> scanAndRecordY(mDatas, emitter))
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<Object>(null) {
            // Closes the dialog, reports the count to the view, adds that count to the local use
            // total and logs a success analytics event. It returns early if the view is null or
            // destroyed by the time the delayed call runs.
            private void finishExport(List<FileSelectBean> mDatas, String sendType) {
                if (mView == null) return;
                if (mView.getViewContext().isDestroyed()) return;

                int size = mDatas.size();
                mView.closeWheelProgressDialog();
                mView.onExportSuccess(size);
                //增加本地恢复数量记录
                SimplifyUtil.addLocalUseNum(size);
                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportSucceeded",
                        "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", sendType, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId());
            }

            @Override
            public void onError(Throwable e) {
                // A failure closes the dialog and logs a failure event with the exception message.
                // Unlike exportFilesToFolder, no toast is shown here.
                super.onError(e);
                if (mView == null) return;
                if (mView.getViewContext().isDestroyed()) return;

                mView.closeWheelProgressDialog();
                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportFailed",
                        "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeDesc, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                // The percentage uses integer division. After 3 of 8 files it is 3*100/8 = 37. An
                // empty list never emits an Integer, so there is no division by zero.
                if (o instanceof Integer) {
                    int exprotNum = (int) o;
                    int percent = exprotNum * 100 / mDatas.size();
                    mView.showWheelProgressDialog(percent, "已" + "导出" + exprotNum + "个文件");
                }

                // The Boolean arrives once, after the last count, and starts the finishing step.
                if (o instanceof Boolean) {
                    Runnable runCallBack = () -> finishExport(mDatas, typeDesc);
                    long exportTime = System.currentTimeMillis() - startTime;
                    // When the export took 3000 ms or less, the callback waits a further full 3000
                    // ms. An export that took 1200 ms therefore closes about 4200 ms after it
                    // started, and a longer export closes at once.
                    if (exportTime > 3000) {
                        runCallBack.run();
                    } else {
                        //延时三秒关闭进度条,并执行成功回调
                        ThreadUtils.runOnUiThreadDelayed(runCallBack, 3000);
                    }
                }
            }
        }));
    }

    /**
     * Callback passed to MediaOperations for exports. A free use is recorded only when the
     * operation succeeded and checkMode is true.
     */
    public static void recordFreeUseOfPrint(boolean success) {
        if (success && SimplifyUtil.checkMode()) {
            //记录免费使用次数
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    /**
     * Does nothing. scanAndRecordY passes it, so exports made through that path are not counted
     * against the free quota.
     */
    public static void ignoreResult(boolean success) {

    }

    /**
     * Same rule as recordFreeUseOfPrint for moves. recordFreeUseOfRename and recordFreeUseOfCopy
     * below apply the same rule to renames and copies.
     */
    public static void recordFreeUseOfMove(boolean success) {
        if (success && SimplifyUtil.checkMode()) {
            //记录免费使用次数
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    public static void recordFreeUseOfRename(boolean success) {
        if (success && SimplifyUtil.checkMode()) {
            //记录免费使用次数
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    public static void recordFreeUseOfCopy(boolean success) {
        if (success && SimplifyUtil.checkMode()) {
            //记录免费使用次数
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    /**
     * The percentage is computed before num increases, so with 4 files the dialog shows 0, 25, 50
     * and 75. The final close happens in exportFilesToFolder's onNext. An empty list skips the
     * loop and emits only true.
     */
    private void exportWithWheel(List<File> mDatas, String oprateName, ObservableEmitter<Boolean> emitter) throws Exception {
        int num = 0;
        for (File selectFile : mDatas) {
            // Each file is exported with recordFreeUseOfPrint as its callback, so successful
            // exports here count toward the free-use record.
            MediaOperations.exportFile(mView.getViewContext(), selectFile, ScanFilePresenter::recordFreeUseOfPrint);

            int percent = num * 100 / mDatas.size();
            mView.showWheelProgressDialog(percent, "正在努力" + oprateName + "，已" + oprateName + num + "个文件");
            num++;
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Moves each file with recordFreeUseOfMove as its callback and emits the running count after
     * each move, so the first update is 1. A final true follows, and an empty list emits only
     * true.
     */
    private void scanAndRecordA(List<FileSelectBean> selectFileBeans, ObservableEmitter<Object> emitter) throws Exception {
        int num = 0;
        for (FileSelectBean selectFileBean : selectFileBeans) {
            MediaOperations.moveFile(mView.getViewContext(), selectFileBean.getFile(), ScanFilePresenter::recordFreeUseOfMove);

            num++;
            emitter.onNext(num);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Same emission pattern as scanAndRecordA, but each file is copied and successes are recorded
     * through recordFreeUseOfCopy.
     */
    private void scanAndRecordB(List<FileSelectBean> selectFileBeans, ObservableEmitter<Object> emitter) throws Exception {
        int num = 0;
        for (FileSelectBean selectFileBean : selectFileBeans) {
            MediaOperations.copyFile(mView.getViewContext(), selectFileBean.getFile(), ScanFilePresenter::recordFreeUseOfCopy);
            num++;
            emitter.onNext(num);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Same emission pattern as scanAndRecordA, but each file is renamed and successes are recorded
     * through recordFreeUseOfRename.
     */
    private void scanAndRecordE(List<FileSelectBean> selectFileBeans, ObservableEmitter<Object> emitter) throws Exception {
        int num = 0;
        for (FileSelectBean selectFileBean : selectFileBeans) {
            MediaOperations.renameFile(mView.getViewContext(), selectFileBean.getFile(), ScanFilePresenter::recordFreeUseOfRename);
            num++;
            emitter.onNext(num);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Same emission pattern as scanAndRecordA, but each file is exported with ignoreResult as its
     * callback, so nothing is recorded per file.
     */
    private void scanAndRecordY(List<FileSelectBean> selectFileBeans, ObservableEmitter<Object> emitter) throws Exception {
        int num = 0;
        for (FileSelectBean selectFileBean : selectFileBeans) {
            MediaOperations.exportFile(mView.getViewContext(), selectFileBean.getFile(), ScanFilePresenter::ignoreResult);

            num++;
            emitter.onNext(num);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Runs scanAndRecordA and uses the same count-then-Boolean handling, three-second minimum and
     * finish steps as exportFilesWithProgress. The type parameter is not read.
     */
    public void exportSelectedFiles(List<FileSelectBean> mDatas, int type, String typeDesc) {
        long startTime = System.currentTimeMillis();
        mView.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");

        addSubscribe(Observable.create(emitter -> scanAndRecordA(mDatas, emitter)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {
                    private void finishExport(List<FileSelectBean> mDatas, String sendType) {
                        if (mView == null) return;
                        if (mView.getViewContext().isDestroyed()) return;

                        int size = mDatas.size();
                        mView.closeWheelProgressDialog();
                        mView.onExportSuccess(size);
                        //增加本地恢复数量记录
                        SimplifyUtil.addLocalUseNum(size);
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportSucceeded",
                                "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", sendType, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView == null) return;
                        if (mView.getViewContext().isDestroyed()) return;

                        mView.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportFailed",
                                "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeDesc, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof Integer) {
                            int exprotNum = (int) o;
                            int percent = exprotNum * 100 / mDatas.size();
                            mView.showWheelProgressDialog(percent, "已" + "导出" + exprotNum + "个文件");
                        }
                        if (o instanceof Boolean) {
                            Runnable runCallBack = () -> finishExport(mDatas, typeDesc);
                            long exportTime = System.currentTimeMillis() - startTime;
                            // Keeps the same three-second minimum display as the other export
                            // paths before finishExport runs.
                            if (exportTime > 3000) {
                                runCallBack.run();
                            } else {
                                //延时三秒关闭进度条,并执行成功回调
                                ThreadUtils.runOnUiThreadDelayed(runCallBack, 3000);
                            }
                        }
                    }
                }));
    }

    /**
     * Runs scanAndRecordB, copying each file, and otherwise handles progress, the three-second
     * minimum and success or failure exactly like exportSelectedFiles.
     */
    public void exportMediaFiles(List<FileSelectBean> mDatas, int type, String typeDesc) {
        long startTime = System.currentTimeMillis();
        mView.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
        addSubscribe(Observable.create(emitter -> scanAndRecordB(mDatas, emitter)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {
                    private void finishExport(List<FileSelectBean> mDatas, String sendType) {
                        if (mView == null) return;
                        if (mView.getViewContext().isDestroyed()) return;

                        int size = mDatas.size();
                        mView.closeWheelProgressDialog();
                        mView.onExportSuccess(size);
                        //增加本地恢复数量记录
                        SimplifyUtil.addLocalUseNum(size);
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportSucceeded",
                                "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", sendType, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView == null) return;
                        if (mView.getViewContext().isDestroyed()) return;

                        mView.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportFailed",
                                "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeDesc, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof Integer) {
                            int exprotNum = (int) o;
                            int percent = exprotNum * 100 / mDatas.size();
                            mView.showWheelProgressDialog(percent, "已" + "导出" + exprotNum + "个文件");
                        }
                        if (o instanceof Boolean) {
                            Runnable runCallBack = () -> finishExport(mDatas, typeDesc);
                            long exportTime = System.currentTimeMillis() - startTime;
                            if (exportTime > 3000) {
                                runCallBack.run();
                            } else {
                                //延时三秒关闭进度条,并执行成功回调
                                ThreadUtils.runOnUiThreadDelayed(runCallBack, 3000);
                            }
                        }
                    }
                }));
    }

    /**
     * Runs scanAndRecordE, renaming each file, and otherwise handles progress, the three-second
     * minimum and success or failure exactly like exportSelectedFiles.
     */
    public void exportLocalFiles(List<FileSelectBean> mDatas, int type, String typeDesc) {
        long startTime = System.currentTimeMillis();
        mView.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
        addSubscribe(Observable.create(emitter -> scanAndRecordE(mDatas, emitter)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {
                    private void finishExport(List<FileSelectBean> mDatas, String sendType) {
                        if (mView == null) return;
                        if (mView.getViewContext().isDestroyed()) return;

                        int size = mDatas.size();
                        mView.closeWheelProgressDialog();
                        mView.onExportSuccess(size);
                        //增加本地恢复数量记录
                        SimplifyUtil.addLocalUseNum(size);
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportSucceeded",
                                "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", sendType, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView == null) return;
                        if (mView.getViewContext().isDestroyed()) return;

                        mView.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportFailed",
                                "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeDesc, "Um_Key_ExportQuantity", mDatas.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {

                        if (o instanceof Integer) {
                            int exprotNum = (int) o;
                            // The same integer percentage as the other paths. After 1 of 3 files
                            // it shows 33.
                            int percent = exprotNum * 100 / mDatas.size();
                            mView.showWheelProgressDialog(percent, "已" + "导出" + exprotNum + "个文件");
                        }
                        if (o instanceof Boolean) {
                            Runnable runCallBack = () -> finishExport(mDatas, typeDesc);
                            long exportTime = System.currentTimeMillis() - startTime;
                            if (exportTime > 3000) {
                                runCallBack.run();
                            } else {
                                //延时三秒关闭进度条,并执行成功回调
                                ThreadUtils.runOnUiThreadDelayed(runCallBack, 3000);
                            }
                        }
                    }
                }));
    }

    public void showPermissionHint() {
        // The popup is built once on first use and reused on later calls.
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getStoragePermissionDesc());
        }
        permissionHintPop.showPopupWindow();
        // The system request starts while the popup is showing. The popup is dismissed only when a
        // result arrives in onNext.
        requestStoragePermission();
    }

    public PermissionApplyHintPop permissionHintPop;

    /**
     * The combined request gives one result for both permissions, so the popup dismiss and the
     * result handling run once. A denial with the rationale flag off, meaning the system will not ask again, sends
     * the user to the settings dialog. A plain denial does nothing.
     */
    public final void requestStoragePermission() {
        addSubscribe(rxPermissions.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(mView) {
                    // Errors are ignored, so a failed request leaves the popup as it is and tells
                    // the view nothing.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        // The hint popup is closed before the result is acted on, whatever the
                        // result is.
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (!permissionResult.shouldShowRequestPermissionRationale) {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }
                }));
    }

    /**
     * 过滤选中的数据，并将数据和限制免费数量做对比
     */
    public static List<FileSelectBean> filterSelectedWithinLimit(int adRecoveryNum, AtomicBoolean offerFlag, List<FileSelectBean> mDatas) throws Exception {
        // Returns the non-null selected entries in list order. offerFlag is cleared when any
        // selected entry sits at an index at or beyond adRecoveryNum in the full list. With
        // adRecoveryNum 3, selections at indexes 0 and 5 return two items and clear the flag.
        // Selections at 0, 1 and 2 leave it true.
        List<FileSelectBean> infoList = new ArrayList();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) != null && mDatas.get(i).isSelected()) {
                infoList.add(mDatas.get(i));
                if (i >= adRecoveryNum) {
                    //选中项的位置超过了可以免费操作的数量
                    //就要标记下，用来判断,点击操作类型按钮的时候
                    //如果offerFlag=false，就要进行后续的免广告的判断啦
                    offerFlag.set(false);
                }
            }
        }
        return infoList;
    }

    /**
     * 点击了操作按钮之后，检查参数并执行对应操作
     *
     * @param mDatas  扫描出来的照片
     * @param type    操作类型
     * @param adNeNum 免广告的数量
     */
    public void checkAndOperate(List<FileSelectBean> mDatas, final int type, final int adNeNum) {
        // The verb is used only for toasts. Code 2 gives delete, 3 gives share, and every other
        // code gives export, matching dispatchOperation.
        String operateStr = "";
        if (type == 2) {
            operateStr = "删除";
        } else if (type == 3) {
            operateStr = "分享";
        } else {
            operateStr = "导出";
        }
        // An empty or null list only shows a toast and returns.
        if (ListUtils.isNullOrEmpty(mDatas)) {
            mView.showToast("暂无可" + operateStr + "的照片");
            return;
        }

        // When login is required but missing, nothing is filtered. The user is sent to login, and
        // the view context is cast to BaseActivity for that.
        if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
            mView.showToast("请先登录");
            LoginNavigator.startLogin((BaseActivity) mView.getViewContext());
            return;
        }
        final String finalOperateStr = operateStr;
        // AtomicBoolean lets the map lambda, which may run on another thread, set a flag that
        // onNext reads afterwards. It starts true, meaning within the free range.
        AtomicBoolean offerFlag = new AtomicBoolean(true);

        // The selection pass runs inside the stream on the schedulers from
        // RxUtils.rxSchedulerHelper. Any exception it throws reaches onError, which shows the
        // message in a toast.
        addSubscribe(Observable.just(mDatas)
                .map(tempData -> filterSelectedWithinLimit(adNeNum, offerFlag, tempData))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("数据异常：" + e.getMessage());
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        // An empty selection only prompts the user to select files first.
                        if (ListUtils.isNullOrEmpty(infos)) {
                            mView.showToast("请先选中需要" + finalOperateStr + "的文件");
                        } else {
                            new StringBuilder().append("SimplifyUtil.isAdRecoverAllFree():").append(SimplifyUtil.isAdRecoverAllFree());
                            // A global all-free setting runs the operation directly. Otherwise a
                            // selection inside the free range also runs directly. Only the rest go
                            // to the ad and pay checks.
                            if (SimplifyUtil.isAdRecoverAllFree()) {
                                dispatchOperation(infos, type);
                            } else if (offerFlag.get()) {
                                dispatchOperation(infos, type);
                            } else {
                                //去检查是否满足条件
                                handleOperationWithAd(infos, type);
                            }

                        }
                    }
                }));



    }

    /**
     * Maps the operation code to a view call: 2 deletes, 3 shares and every other code exports.
     */
    public final void dispatchOperation(List<FileSelectBean> infos, int type) {
        if (type == 2) { //删除
            mView.performDelete(infos);
        } else if (type == 3) { //分享
            mView.performShare(infos);
        } else {    //导出
            mView.performExport(infos);
        }
    }

    public void handleOperationWithAd(List<FileSelectBean> infos, int type) {
        // && binds before ||. Gating applies when payment is shown and recovery is not free, or
        // when the ad-free recovery option is shown. In all other cases the operation runs
        // directly.
        if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) {
            // Without a required login, the login scheme is opened through an ACTION_VIEW intent
            // if it is non-empty. The method returns either way, so no operation runs.
            if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
                //跳转登录界面
                String scheme = PackageRouter.getLoginScheme();
                if (!TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                    mView.getViewContext().startActivity(intent);
                }
                return;
            }
            // When checkIsGoh is true, the quota checks below are skipped and the operation runs
            // directly.
            if (SimplifyUtil.checkIsGoh()) {
                dispatchOperation(infos, type);
                return;
            }
            //是否是精简模式下查看已执行次数
            SimplifyUtil.checkMode();
            SimplifyAccountNumUtil.getRecoverFreeNum();
            // Selections up to this count run without an ad or payment. With a count of 5, five
            // files proceed and six open a dialog.
            int watchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (type == 2) {
                //删除
                if (infos.size() <= watchAdFreeExportNum) {
                    mView.performDelete(infos);
                } else {
                    // The ad dialog appears only when the ad-free option is shown and the count is
                    // positive. Otherwise the pay dialog opens with code 4.
                    if (SimplifyUtil.isShowAdFreeReorecover() && watchAdFreeExportNum > 0) {
                        mView.showWatchAdDialog(watchAdFreeExportNum);
                    } else {
                        mView.showPayDialog("", 4);
                    }

                }
            } else if (type == 3) {
                //分享
                if (infos.size() <= watchAdFreeExportNum) {
                    mView.performShare(infos);
                } else {
                    if (SimplifyUtil.isShowAdFreeReorecover() && watchAdFreeExportNum > 0) {
                        mView.showWatchAdDialog(watchAdFreeExportNum);
                    } else {
                        // Share falls back to the pay dialog with code 0, while delete and export
                        // use 4.
                        mView.showPayDialog("", 0);
                    }

                }
            } else {
                //导出
                if (infos.size() <= watchAdFreeExportNum) {
                    mView.performExport(infos);
                } else {
                    // The same outcome as the delete branch, written as nested checks: the ad
                    // dialog when allowed with a positive count, and pay code 4 otherwise.
                    if (SimplifyUtil.isShowAdFreeReorecover()) {
                        if (watchAdFreeExportNum > 0) {
                            mView.showWatchAdDialog(watchAdFreeExportNum);
                        } else {
                            mView.showPayDialog("", 4);
                        }
                    } else {
                        mView.showPayDialog("", 4);
                    }
                }
            }
        } else {
            dispatchOperation(infos, type);
        }
    }

    public void deleteFiles(List<FileSelectBean> delFilePop) {
        // A non-cancelable dialog keeps the user from leaving while files are being removed.
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addSubscribe(Observable.create(
                emitter -> deleteFilesInBackground(delFilePop, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // A failure shows a toast, closes the dialog and logs an analytics event
                        // with the exception message.
                        mView.showToast("删除失败");
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_DelFailed",
                                "Um_Key_ClickPosition", "扫描页",
                                "Um_Key_UserID", SimplifyUtil.getUserId(),
                                "Um_Key_FailureReason", e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        // The use total grows by the number of files submitted, and the view then
                        // removes that same list.
                        SimplifyUtil.addLocalUseNum(delFilePop.size());
                        //增加本地恢复数量记录
                        mView.onDeleteSuccess(delFilePop);
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_DelSucceeded",
                                "Um_Key_ClickPosition", "扫描页",
                                "Um_Key_UserID", SimplifyUtil.getUserId()
                        );
                    }
                }));
    }

    /**
     * 删除文件
     */
    public static void deleteFilesInBackground(List<FileSelectBean> delFilePop, ObservableEmitter<Object> emitter) throws Exception {
        // Each file goes through the document API when PermissionChecker says that API is in use
        // and the path needs it, and through FileUtils3.delete otherwise. An exception stops the
        // loop: files already removed stay removed, and deleteFiles' onError runs. The emitted 0
        // is only a done signal.
        for (FileSelectBean fileSelectBean : delFilePop) {
            if (PermissionChecker.useDocumentApi() && PermissionChecker.isDocumentPath(fileSelectBean.getFile().getPath())) {
                DocumentCopier.deleteDocument(AppContextHolder.getContext(), fileSelectBean.getFile().getPath());
            } else {
                FileUtils3.delete(fileSelectBean.getFile());
            }
        }
        emitter.onNext(0);
        emitter.onComplete();
    }

    public void feedBackAdd(String relation, String content) {
        // The loading dialog closes in both onNext and onError.
        mView.showLoadingDialog();
        addSubscribe(dataManager.feedBackAdd(content, relation)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        // Status 1 means accepted. The server message is shown in both outcomes,
                        // and only success notifies the view.
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast(baseResponse.getMsg());
                            mView.onFeedbackSuccess();
                        } else {
                            mView.showToast(baseResponse.getMsg());
                            return;
                        }
                    }
                }));
    }

    public void filterFiles(List<FileSelectBean> fileSelectBeans, int sorttype, long timemin, long timemax, long sizemin, long sizemax, String format, boolean addTitle) {
        // The criteria are stored in fields before the stream starts, because matchesBasicFilter
        // reads the fields and not these parameters. They stay in place for later calls, including
        // matchesSourceFilter.
        this.timeMin = timemin;
        this.timeMax = timemax;
        this.sizeMin = sizemin;
        this.sizeMax = sizemax;
        this.fileType = format;
        this.addTitle = addTitle;
        mView.showFilterLoading();

        addSubscribe(Observable.just(fileSelectBeans)
                .map(infoList -> filterAndSort(fileSelectBeans, sorttype, infoList))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.hideFilterLoading();
                        mView.showToast("筛选异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.hideFilterLoading();
                        mView.showFilterResult(infos);

                    }
                }));
    }

    /**
     * Filters the captured list with matchesBasicFilter, then sorts by code: 0 largest first, 1
     * smallest first, 2 newest first, 3 oldest first. Any other code keeps input order.
     * Collections.sort is stable, so entries that compare equal keep their relative order.
     */
    private List<FileSelectBean> filterAndSort(List<FileSelectBean> fileSelectBeans, int sorttype, List<FileSelectBean> infoList) throws Exception {
        List<FileSelectBean> list = new ArrayList<>();
        for (FileSelectBean info : fileSelectBeans) {
            if (matchesBasicFilter(info)) {
                list.add(info);
            }
        }

        switch (sorttype) {
            case 0:
                Collections.sort(list, sizeDescComparator);
                break;
            case 1:
                Collections.sort(list, sizeAscComparator);
                break;
            case 2:
                Collections.sort(list, timeDescComparator);
                break;
            case 3:
                Collections.sort(list, timeAscComparator);
                break;
        }
        return list;
    }

    public void filterByPaths(List<FileSelectBean> fileSelectBeans, List<String> paths) {

        // Uses the general loading dialog rather than the filter loading indicator used by
        // filterFiles.
        mView.showLoadingDialog();

        addSubscribe(Observable.just(fileSelectBeans)
                .map(infoList -> filterByPathKeywords(paths, fileSelectBeans, infoList))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        mView.showToast("筛选异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.dismissLoadingDialog();
                        mView.showFilterResult(infos);

                    }
                }));
    }

    /**
     * An empty key list returns the input list itself, nulls included, not a filtered copy.
     * Otherwise an entry is added once per key it contains. A path such as /x/chatpic/qzone/a.jpg
     * with keys "/chatpic/" and "/qzone/" therefore appears twice.
     */
    public static List<FileSelectBean> filterByPathKeywords(List<String> paths, List<FileSelectBean> fileSelectBeans, List<FileSelectBean> infoList) throws Exception {
        List<FileSelectBean> list = new ArrayList<>();
        if (paths.isEmpty()) {
            return fileSelectBeans;
        }
        for (FileSelectBean info : fileSelectBeans) {
            for (String key : paths) {
                if (info != null && info.getFile().getAbsolutePath().contains(key)) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    /**
     * Stores sourceType and fromFilter along with the basic criteria before the stream starts,
     * because matchesSourceFilter reads all of them from fields.
     */
    public void filterBySourceType(List<FileSelectBean> fileSelectBeans, int sorttype, long timemin, long timemax, long sizemin, long sizemax, String format, boolean addTitle, int souceType, int fromFilter) {
        this.timeMin = timemin;
        this.timeMax = timemax;
        this.sizeMin = sizemin;
        this.sourceType = souceType;
        this.fromFilter = fromFilter;
        this.sizeMax = sizemax;
        this.fileType = format;
        this.addTitle = addTitle;

        mView.showFilterLoading();

        addSubscribe(Observable.just(fileSelectBeans)
                .map(infoList -> scanAndFilter(fromFilter, souceType, fileSelectBeans, sorttype, infoList))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        mView.hideFilterLoading();
                        mView.showToast("筛选异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.hideFilterLoading();
                        mView.showFilterResult(infos);

                    }
                }));
    }

    private List<FileSelectBean> scanAndFilter(int fromFilter, int sourceType, List<FileSelectBean> fileSelectBeans,
                                               int sorttype, List<FileSelectBean> infoList) throws Exception {
        List<FileSelectBean> list = new ArrayList<>();
        // A fresh list is made on each call, so keys from an earlier filter run are not part of
        // this run's starting set.
        this.filterPaths = new ArrayList<>();
        switch (fromFilter) {
            // default is placed before case 0, so unknown categories, and also 3, 4 and 5, start
            // with an empty key list.
            default:
            case 0:
                break;
            case 1:
                if (sourceType == 1) {
                    filterPaths.add("/chatpic/");
                } else if (sourceType == 2) {
                    filterPaths.add("/favorite/");
                }
                break;
            case 2:
                if (sourceType == 1) {
                    filterPaths.add("/chatpic/");
                    filterPaths.add("/qzone/");
                } else if (sourceType == 2) {
                } else if (sourceType == 4) {
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SEVEN_FILE_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_NINE_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SIX_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.SHARED_EXCLUDED_PATHS));
                } else {
                    filterPaths.addAll(Arrays.asList(ChatAppType.DEFAULT_EXCLUDED_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_NINE_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SIX_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.SHARED_EXCLUDED_PATHS));
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_EIGHT_PATHS));
                }
                break;
            case 6:
                // Assigns a fixed-size list backed by the constant array in place of the fresh
                // list.
                filterPaths = Arrays.asList(ChatAppType.FILTER_SIX_PATHS);
                break;
            case 7:
                // sourceType 4 appends to the fresh list. Other source types replace it with
                // FILTER_SEVEN_PATHS.
                if (sourceType == 4) {
                    filterPaths.addAll(Arrays.asList(ChatAppType.FILTER_SEVEN_FILE_PATHS));
                    break;
                }
                filterPaths = Arrays.asList(ChatAppType.FILTER_SEVEN_PATHS);
                break;
            case 8:
                filterPaths = Arrays.asList(ChatAppType.FILTER_EIGHT_PATHS);
                break;
            case 9:
                filterPaths = Arrays.asList(ChatAppType.FILTER_NINE_PATHS);
                break;
        }

        // Each entry passes through the basic checks and then matchesSourceType, which may add
        // further keys to filterPaths while the loop runs.
        for (FileSelectBean info : fileSelectBeans) {
            if (matchesSourceFilter(info)) {
                list.add(info);
            }
        }

        // Uses the same sort codes as filterAndSort, and unknown codes keep filter order.
        switch (sorttype) {
            case 0:
                Collections.sort(list, sizeDescComparator);
                break;
            case 1:
                Collections.sort(list, sizeAscComparator);
                break;
            case 2:
                Collections.sort(list, timeDescComparator);
                break;
            case 3:
                Collections.sort(list, timeAscComparator);
                break;
        }
        return list;
    }

    @Override
    public void countSelected(List<FileSelectBean> mDatas) {
        // getCheckedItems runs inside the stream. Errors are only printed, and the view sees no
        // count in that case.
        addSubscribe(Observable.just(mDatas)
                .map(infoList -> getCheckedItems(infoList))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Integer infos) {
                        mView.showSelectedCount(infos);

                    }
                }));
    }

    /**
     * 统计当前所有选中的数量
     */
    public static Integer getCheckedItems(List<FileSelectBean> mDatas) throws Exception {
        // Null entries are skipped, and an empty list gives 0.
        int count = 0;
        for (int t = 0; t < mDatas.size(); t++) {
            if (mDatas.get(t) != null && mDatas.get(t).isSelected()) {
                count++;
            }
        }
        return count;
    }

    public void notifySelectedList(List<FileSelectBean> mDatas) {
        addSubscribe(Observable.just(mDatas)
                .map(infoList -> getSelectedList(infoList))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.onSelectedListReady(infos);
                    }
                }));
    }

    /**
     * 获取选中的列表
     */
    public static List<FileSelectBean> getSelectedList(List<FileSelectBean> mDatas) throws Exception {
        // Keeps selected non-null entries in their list order.
        List<FileSelectBean> dataList = new ArrayList<>();
        for (int t = 0; t < mDatas.size(); t++) {
            if (mDatas.get(t) != null && mDatas.get(t).isSelected()) {
                dataList.add(mDatas.get(t));
            }
        }
        return dataList;
    }

    /**
     * 获取选中的列表
     */
    public static List<FileSelectBean> getCheckedItemsList(List<FileSelectBean> mDatas) throws Exception {
        // Applies the same selection rule as getSelectedList, and notifySelectedItems uses it.
        List<FileSelectBean> dataList = new ArrayList<>();
        for (int t = 0; t < mDatas.size(); t++) {
            if (mDatas.get(t) != null && mDatas.get(t).isSelected()) {
                dataList.add(mDatas.get(t));
            }
        }
        return dataList;
    }

    @Override
    public void notifySelectedItems(List<FileSelectBean> mDatas, int type) {
        // The operation type passes through unchanged with the selected list to
        // onSelectedItemsReady.
        addSubscribe(Observable.just(mDatas)
                .map(infoList -> getCheckedItemsList(infoList))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.onSelectedItemsReady(infos, type);
                    }
                }));
    }

    /**
     * These comparator fields wrap the static compare methods, and filterAndSort and scanAndFilter
     * pick among them by sort codes 0 to 3.
     */
    public Comparator<FileSelectBean> sizeDescComparator = (FileSelectBean o1, FileSelectBean o2) -> {
        return compareSizeDesc(o1, o2);
    };

    public Comparator<FileSelectBean> sizeAscComparator = (FileSelectBean o1, FileSelectBean o2) -> {
        return compareSizeAsc(o1, o2);
    };


    public Comparator<FileSelectBean> timeDescComparator = (FileSelectBean o1, FileSelectBean o2) -> {
        return compareTimeDesc(o1, o2);
    };

    public Comparator<FileSelectBean> timeAscComparator = (FileSelectBean o1, FileSelectBean o2) -> {
        return compareTimeAsc(o1, o2);
    };
}
