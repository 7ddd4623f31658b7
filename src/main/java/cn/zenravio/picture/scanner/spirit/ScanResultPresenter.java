/*
 * Presents a list of scanned image files and drives the work behind it: walking storage paths for
 * files with chosen extensions, filtering and sorting the found list, and deleting, restoring or
 * exporting the user's selection. Each public action builds an RxJava chain, passes it through
 * RxUtils.rxSchedulerHelper and registers the subscription with addDisposable, so results and
 * errors come back to the attached RecoverListView through mView. The filter entry points first
 * copy their criteria into the public fields, which the predicate methods at the end read while
 * the filter runs, so the criteria persist until the next filter call. Restore and export progress
 * is streamed as Integer counts followed by one Boolean that marks the end.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.zenravio.picture.scanner.spirit.ScanResultContract.Presenter;
import cn.zenravio.picture.scanner.spirit.ScanResultContract.RecoverListView;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import cn.misatix.data.recover.core.utils.FileDirUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;

public class ScanResultPresenter extends BasePresenter2<RecoverListView> implements Presenter {

    /**
     * Filter criteria shared between the filter entry points and the predicates; timeMin to
     * timeMax is a half-open range in milliseconds as File.lastModified reports it, and timeMax
     * starts at the moment the presenter is created.
     */
    public long timeMin = 0;
    public long timeMax = System.currentTimeMillis();
    public long sizeMin = 0;
    /**
     * -1 means no upper size limit, as inSizeRange checks.
     */
    public long sizeMax = -1;
    /**
     * Read only by matchesSourceFilter, where fromFilter picks the kind of source rule and
     * sourceType refines cases 1 and 2.
     */
    public int sourceType=0;
    public int fromFilter=0;
    /**
     * Holds either the literal 全部 for any format, a single extension, or a comma-separated list;
     * it stays null until a filter call sets it, and matchesFormat needs it set.
     */
    public String fileFormat;
    public boolean isAddTitle;

    /**
     * Subscribes to file deletions at attach time, so a file removed elsewhere in the app also
     * disappears from this list; each attach adds another subscription.
     */
    @Override
    public void attachView(RecoverListView view) {
        super.attachView(view);
        registerFileDeleteEvent();
    }

    public final void registerFileDeleteEvent() {

        // Events are moved to the main thread before onFileDeleted touches the view.
        addDisposable(RxBus.getDefault()
                .toObservable(FileDelEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FileDelEvent -> onFileDeleted(FileDelEvent)));
    }

    private void onFileDeleted(FileDelEvent FileDelEvent) throws Exception {
        // removeFiles takes a list, so the single deleted file is wrapped in a one-element list.
        List<FileSelectBean> tempList = new ArrayList<>();
        FileSelectBean fileSelectBean = FileDelEvent.getFile();
        tempList.add(fileSelectBean);
        mView.removeFiles(tempList);
    }

    public void deleteFiles(List<FileSelectBean> fileSelectBeans) {
        // The non-cancelable dialog stays until onNext or onError dismisses it. The view list is
        // updated only after the whole batch was deleted; if a delete throws part way, onError
        // runs and the view keeps every bean, including those already gone from disk.
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addDisposable(
                Observable.create(emitter -> deleteSelectedBeans(fileSelectBeans, emitter))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Object>(mView) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                e.printStackTrace();
                                mView.showToast("删除失败");
                                mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                            }

                            @Override
                            public void onNext(Object value) {
                                mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                                mView.removeFiles(fileSelectBeans);
                            }
                        })
        );
    }

    /**
     * Deletes in list order and emits a single 0 only once the whole loop completes; the value
     * carries no meaning beyond success.
     */
    public static void deleteSelectedBeans(List<FileSelectBean> fileSelectBeans, ObservableEmitter<Object> emitter) throws Exception {
        for (FileSelectBean fileSelectBean : fileSelectBeans) {
            FileUtils3.delete(fileSelectBean.getFile());
        }
        emitter.onNext(0);
        emitter.onComplete();
    }

    @Override
    public void scanFilesByType(final List<String> paths, final List<String> typeList) {
        // Walks each given path that is a directory and hands every matching file to the view
        // through onFileFound as soon as it is seen, rather than collecting the files.
        addDisposable(Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                // Nothing is added to this list; it is emitted empty only to signal that the walk
                // finished.
                final List<File> detectFiles = new ArrayList<>();
                for (String path : paths) {
                    File file = new File(path);

                    // Paths that are not directories are skipped without any report.
                    if (FileUtils3.isDir(file)) {

                        // Queue of subdirectories still to visit; each is taken from the front and
                        // its own subdirectories are appended at the back, giving a breadth-first
                        // walk.
                        final LinkedList<File> directories = new LinkedList<File>();
                        //默认是扫描此目录的文件！
                        for (File file1 : listChildren(file)) {
                            if (!file1.isDirectory()) { //如果是文件，则进行文件扫描！
                                // Only direct children of the top path are checked for the hidden
                                // flag; files found deeper through the queue are matched even when
                                // hidden.
                                if (file1.isHidden()) {
                                    continue;
                                }

                                // The extension is lowercased before the lookup, so entries in
                                // typeList must be lowercase to match; a file named A.JPG matches
                                // a lowercase entry but never one written in capitals.
                                String tempExtension = FileUtils3.getFileExtension(file1).toLowerCase();
                                if (typeList.contains(tempExtension)) {
                                    // Reports are skipped while mView is null, and the walk
                                    // carries on without a view.
                                    if (mView != null) {

                                        mView.onFileFound(file1.getAbsolutePath());
                                    }
                                }
                            } else {
                                // Directories are queued only when isScannableDirectory accepts
                                // them, so a refused folder and its whole subtree are never
                                // listed.
                                if (isScannableDirectory(file1)) {
                                    directories.add(file1);
                                }
                            }
                            // The queue is drained inside the loop over direct children, so each
                            // subdirectory of the top path is walked to the end before the next
                            // direct child is looked at.
                            while (!directories.isEmpty()) {
                                // listFiles() returns null for an unreadable directory, which
                                // is then treated as empty.
                                for (File file2 : listChildren(directories.removeFirst())) {
                                    if (file2.isDirectory()) {
                                        if (isScannableDirectory(file2)) {
                                            directories.add(file2);
                                        }
                                    } else {
                                        String tempExtension = FileUtils3.getFileExtension(file2).toLowerCase();
                                        if (typeList.contains(tempExtension)) {
                                            if (mView != null) {
                                                mView.onFileFound(file2.getAbsolutePath());
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                // This single emission reaches onNext only after every path has been walked.
                emitter.onNext(detectFiles);
                emitter.onComplete();
            }
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(mView) {
                    @Override
                    public void onNext(List<File> fileBeans) {
                        // onScanFinished tells the view the walk is over; the found files were
                        // already delivered one by one.
                        mView.dismissLoadingDialog();
                        mView.onScanFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the loading dialog closes and the scan_file_fail text is
                        // shown; files reported before the failure stay with the view.
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext().getString(R.string.scan_file_fail));
                    }
                }));
    }

    /**
     * Decides whether the walk descends into a directory. A folder is refused when its absolute
     * path contains ImageScanDataDao.excludedDirName in any letter case, which also refuses
     * everything beneath it. When SimplifySetConfigUtil.isScanerVideoGalley is false, a folder
     * named DCIM in any case is refused too; for example /sdcard/dcim is skipped but /sdcard/DCIM2
     * is not.
     */
    public final boolean isScannableDirectory(File file) {
        if (SimplifySetConfigUtil.isScanerVideoGalley()) {
            return !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.excludedDirName.toLowerCase());
        }
        return !file.getName().equalsIgnoreCase("DCIM") && !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.excludedDirName.toLowerCase());
    }

    /**
     * Gives both loops in scanFilesByType an array that is never null, with length zero when
     * listFiles yields nothing.
     */
    private static File[] listChildren(File dir) {
        File[] children = dir.listFiles();
        return children != null ? children : new File[0];
    }


    /**
     * Asks for read and write storage in one request and handles each PermissionResult it emits;
     * errors are not passed to the view.
     */
    @Override
    public void requestStoragePermission() {
        addDisposable(rxPermissions.requestEachCombined(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permission) {
                        // A denial with shouldShowRationale false leads to the settings dialog
                        // with the permission_refuse_write_and_read text; a denial where a
                        // rationale may still be shown causes no reaction.
                        if (permission.granted) {
                            //权限允许
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }


    /**
     * Comparators are kept as fields so both filter-and-sort methods can pass them to
     * Collections.sort; each one delegates to a static method that compares the underlying File
     * values.
     */
    public Comparator<FileSelectBean> sizeDescComparator = (lhs, rhs) -> compareSizeDesc(lhs, rhs);

    /**
     * Larger files first: for lengths 500 and 200 it returns -1, so the 500-byte file sorts ahead.
     * File.length gives 0 for a missing file, so missing files sort last.
     */
    public static int compareSizeDesc(FileSelectBean lhs, FileSelectBean rhs) {
        if (lhs.getFile().length() > rhs.getFile().length()) {
            return -1;
        } else if (lhs.getFile().length() < rhs.getFile().length()) {
            return 1;
        } else {
            return 0;
        }
    }

    public Comparator<FileSelectBean> sizeAscComparator = (lhs, rhs) -> compareSizeAsc(lhs, rhs);

    /**
     * Mirror of compareSizeDesc: the 200-byte file comes before the 500-byte one, and missing
     * files with length 0 come first.
     */
    public static int compareSizeAsc(FileSelectBean lhs, FileSelectBean rhs) {
        if (lhs.getFile().length() > rhs.getFile().length()) {
            return 1;
        } else if (lhs.getFile().length() < rhs.getFile().length()) {
            return -1;
        } else {
            return 0;
        }
    }

    public Comparator<FileSelectBean> modifiedDescComparator = (lhs, rhs) -> compareModifiedDesc(lhs, rhs);

    /**
     * Newest first by lastModified; a file that no longer exists reports 0 and ends up last.
     */
    public static int compareModifiedDesc(FileSelectBean lhs, FileSelectBean rhs) {
        if (lhs.getFile().lastModified() > rhs.getFile().lastModified()) {
            return -1;
        } else if (lhs.getFile().lastModified() < rhs.getFile().lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }

    public Comparator<FileSelectBean> modifiedAscComparator = (lhs, rhs) -> compareModifiedAsc(lhs, rhs);

    /**
     * Oldest first; with times 1000 and 2000, a call with lhs at 2000 returns 1 and places it
     * after the 1000 file.
     */
    public static int compareModifiedAsc(FileSelectBean lhs, FileSelectBean rhs) {
        if (lhs.getFile().lastModified() > rhs.getFile().lastModified()) { //lhs时间新，则时间旧的放下面，这段表达出来就是新的放下面
            return 1;
        } else if (lhs.getFile().lastModified() < rhs.getFile().lastModified()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Keeps beans that pass the format, size and time predicates, then orders them by sorttype: 0
     * size descending, 1 size ascending, 2 newest first, 3 oldest first. Any other sorttype leaves
     * the input order. Collections.sort is stable, so equal sizes or times keep their input order.
     * Runs in the map step of filterFiles, after the criteria fields are set.
     */
    private List<FileSelectBean> filterAndSortFiles(List<FileSelectBean> fileSelectBeans, int sorttype, List<FileSelectBean> fileSelectBeanList) throws Exception {
        List<FileSelectBean> result = new ArrayList<>();
        for (FileSelectBean fileSelectBean : fileSelectBeans) {
            if (passesBasicFilter(fileSelectBean)) {
                result.add(fileSelectBean);
            }
        }

        switch (sorttype) {
            case 0:
                Collections.sort(result, sizeDescComparator);
                break;
            case 1:
                Collections.sort(result, sizeAscComparator);
                break;
            case 2:
                Collections.sort(result, modifiedDescComparator);
                break;
            case 3:
                Collections.sort(result, modifiedAscComparator);
                break;
        }
        return result;
    }

    /**
     * Keeps beans whose absolute path contains any keyword, by a case-sensitive substring test. A
     * bean is added once per matching keyword, so with keywords /a/ and /b/ the path /x/a/b/p.jpg
     * appears twice in the result. With no keywords the input list itself is returned, nulls
     * included; otherwise null beans are dropped.
     */
    public static List<FileSelectBean> filterByPathKeywords(List<String> filterKeywords,List<FileSelectBean> fileSelectBeans, List<FileSelectBean> fileSelectBeanList) throws Exception {

        List<FileSelectBean> result = new ArrayList<>();

        if (!filterKeywords.isEmpty()) {
            for (FileSelectBean fileSelectBean : fileSelectBeans) {
                for (String filterKeyword : filterKeywords) {
                    if (fileSelectBean != null && fileSelectBean.getFile().getAbsolutePath().contains(filterKeyword)) {
                        result.add(fileSelectBean);
                    }
                }
            }
            return result;
        } else {
            return fileSelectBeans;
        }
    }

    /**
     * Same steps as filterAndSortFiles, except that passesFullFilter also applies the source rule
     * chosen by fromFilter and sourceType.
     */
    private List<FileSelectBean> filterAndSortFilesByCategory(List<FileSelectBean> fileSelectBeans, int sorttype, List<FileSelectBean> fileSelectBeanList) throws Exception {
        List<FileSelectBean> result = new ArrayList<>();
        for (FileSelectBean fileSelectBean : fileSelectBeans) {
            if (passesFullFilter(fileSelectBean)) {
                result.add(fileSelectBean);
            }
        }

        switch (sorttype) {
            case 0:
                Collections.sort(result, sizeDescComparator);
                break;
            case 1:
                Collections.sort(result, sizeAscComparator);
                break;
            case 2:
                Collections.sort(result, modifiedDescComparator);
                break;
            case 3:
                Collections.sort(result, modifiedAscComparator);
                break;
        }
        return result;
    }

    /**
     * The selection is computed in the map step and handed to showSelectedFiles; on failure the
     * error is only printed and the view gets no callback.
     */
    public void fetchSelectedFiles(List<FileSelectBean> fileSelectBeans) {
        addDisposable(
                Observable.just(fileSelectBeans)
                        .map(fileSelectBeanList -> selectChecked(fileSelectBeanList))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {

                            @Override
                            public void onNext(List<FileSelectBean> infos) {
                                mView.showSelectedFiles(infos);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                String tag = TAG;
                            }
                        })
        );
    }

    /**
     * Keeps selected, non-null beans in their original order; an empty input gives an empty list,
     * never null.
     */
    public static List<FileSelectBean> selectChecked(List<FileSelectBean> fileSelectBeans) throws Exception {
        List<FileSelectBean> result = new ArrayList<>();
        for (int i = 0; i < fileSelectBeans.size(); i++) {
            if (fileSelectBeans.get(i) != null && fileSelectBeans.get(i).isSelected()) {
                result.add(fileSelectBeans.get(i));
            }
        }
        return result;
    }

    /**
     * Same pipeline as fetchSelectedFiles, but only the count reaches the view.
     */
    @Override
    public void countSelectedFiles(List<FileSelectBean> fileSelectBeans) {
        addDisposable(
                Observable.just(fileSelectBeans)
                        .map(fileSelectBeanList -> countSelected(fileSelectBeanList))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Integer>(mView) {

                            @Override
                            public void onNext(Integer count) {
                                mView.showSelectedCount(count);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                String tag = TAG;
                            }
                        })
        );
    }

    /**
     * Counts with the same test as selectChecked, so its result always equals the size of
     * selectChecked for the same list.
     */
    public static Integer countSelected(List<FileSelectBean> fileSelectBeans) throws Exception {
        int result = 0;
        for (int i = 0; i < fileSelectBeans.size(); i++) {
            if (fileSelectBeans.get(i) != null && fileSelectBeans.get(i).isSelected()) {
                result++;
            }
        }
        return result;
    }

    /**
     * opType only changes the dialog wording, 1 meaning export and anything else restore; the work
     * is always restoreSelectedBeans. Unlike exportOrRestoreFiles, it also logs a success or
     * failure event through ZldMobclickAgent, tagged with umValue and the batch size.
     */
    @Override
    public void exportFilesWithStats(List<FileSelectBean> fileSelectBeans, int opType, String umValue) {
        String opString = "恢复";
        if (opType == 1) {
            opString = "导出";
        }
        mView.showWheelProgressDialog(0, "正在努力" + opString + "，请稍等......");
        String finalOpString = opString;
        addDisposable(
                Observable.create(emitter -> restoreSelectedBeans(fileSelectBeans, emitter))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Object>(null) {
                            @Override
                            public void onNext(Object value) {
                                // Integer emissions are progress counts and the Boolean marks the
                                // end. Progress is count * 100 / total in integer math, so after 3
                                // of 8 files it shows 37. An empty list emits only the Boolean, so
                                // the division never meets a zero total.
                                if (value instanceof Integer) {
                                    int count = (int) value;
                                    int progress = count * 100 / fileSelectBeans.size();
                                    mView.showWheelProgressDialog(progress, "正在努力" + finalOpString + "，已" + finalOpString + count + "个文件");
                                } else if (value instanceof Boolean) {
                                    mView.closeWheelProgressDialog();
                                    // The number reported is the batch size, not the number of
                                    // successful restores; per-file success only feeds
                                    // onRestoreBeanCallback.
                                    int exportSum = fileSelectBeans.size();
                                    mView.updateExportCount(exportSum);
                                    //每次更新用户使用信息
                                    SimplifyUtil.addLocalUseNum(exportSum);
                                    ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportSucceeded", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", umValue, "Um_Key_ExportQuantity", fileSelectBeans.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId());

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure the dialog closes and the failure event carries
                                // e.getMessage() as its reason; updateExportCount and
                                // addLocalUseNum are not called.
                                mView.closeWheelProgressDialog();
                                //上传友盟事件
                                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_ExportFailed", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", umValue, "Um_Key_ExportQuantity", fileSelectBeans.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                            }

                        })
        );

    }

    /**
     * Calls MediaOperations.restoreMedia once per bean and emits the running count right after
     * each call returns, so progress counts attempts rather than successes; the callback's success
     * flag goes to onRestoreBeanCallback. A true is emitted after the loop to mark the end.
     */
    private void restoreSelectedBeans(List<FileSelectBean> fileSelectBeans, ObservableEmitter<Object> emitter) throws Exception {
        int restoreCount = 0;
        for (FileSelectBean fileSelectBean : fileSelectBeans) {
            MediaOperations.restoreMedia(mView.getViewContext(), fileSelectBean.getFile(), textSr -> onRestoreBeanCallback(textSr));
            restoreCount++;
            emitter.onNext(restoreCount);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }
    /**
     * For a successful file while SimplifyUtil.checkMode is on, records one use through
     * SimplifyAccountNumUtil; failures and other modes record nothing.
     */
    public static void onRestoreBeanCallback(boolean resultSuccess) {
        if(resultSuccess&& SimplifyUtil.checkMode()){
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }
    /**
     * Same rule as onRestoreBeanCallback, applied to export results.
     */
    public static void onExportBeanCallback(boolean resultSuccess) {
        if(resultSuccess&& SimplifyUtil.checkMode()){
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    /**
     * opType 1 exports through exportSelectedBeans and any other value restores through
     * restoreSelectedBeans; progress and completion are handled as in exportFilesWithStats, but no
     * analytics events are sent.
     */
    public void exportOrRestoreFiles(List<FileSelectBean> fileSelectBeans, int opType) {
        String opString = "恢复";
        if (opType == 1) {
            opString = "导出";
        }
        mView.showWheelProgressDialog(0, "正在努力" + opString + "，请稍等......");
        String finalOpString = opString;
        addDisposable(
                Observable.create(emitter -> {
                    if (opType == 1) {
                        exportSelectedBeans(fileSelectBeans, emitter);
                    } else {
                        restoreSelectedBeans(fileSelectBeans, emitter);
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Object>(null) {
                            @Override
                            public void onNext(Object value) {
                                if (value instanceof Integer) {
                                    int count = (int) value;
                                    int progress = count * 100 / fileSelectBeans.size();
                                    mView.showWheelProgressDialog(progress, "正在努力" + finalOpString + "，已" + finalOpString + count + "个文件");
                                } else if (value instanceof Boolean) {
                                    mView.closeWheelProgressDialog();
                                    int exportSum = fileSelectBeans.size();
                                    mView.updateExportCount(exportSum);
                                    //每次更新用户使用信息
                                    SimplifyUtil.addLocalUseNum(exportSum);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.closeWheelProgressDialog();
                                e.printStackTrace();
                            }

                        })
        );
    }

    /**
     * Mirror of restoreSelectedBeans that calls exportMedia and routes each result to
     * onExportBeanCallback.
     */
    private void exportSelectedBeans(List<FileSelectBean> fileSelectBeans, ObservableEmitter<Object> emitter) throws Exception {
        int exportCount = 0;
        for (FileSelectBean fileSelectBean : fileSelectBeans) {
            MediaOperations.exportMedia(mView.getViewContext(), fileSelectBean.getFile(), resultSuccess -> onExportBeanCallback(resultSuccess));
            exportCount++;
            emitter.onNext(exportCount);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * Works on plain File objects; opType 0 labels the dialog as restore and any other value as
     * export, while the work is restoreFileList either way.
     */
    public void exportFiles(List<File> fileSelectBeans, int opType) {
        String opString = "导出";
        if (opType == 0) {
            opString = "恢复";
        }
        mView.showWheelProgressDialog(0, "正在努力" + opString + "，请稍等......");
        String finalOpString = opString;
        addDisposable(
                Observable.create(emitter -> restoreFileList(fileSelectBeans, emitter))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Object>(null) {
                            @Override
                            public void onNext(Object value) {
                                if (value instanceof Integer) {
                                    int count = (int) value;
                                    int progress = count * 100 / fileSelectBeans.size();
                                    mView.showWheelProgressDialog(progress, "正在努力" + finalOpString + "，已" + finalOpString + count + "个文件");
                                } else if (value instanceof Boolean) {
                                    mView.closeWheelProgressDialog();
                                    int exportSum = fileSelectBeans.size();
                                    mView.updateExportCount(exportSum);
                                    //每次更新用户使用信息
                                    SimplifyUtil.addLocalUseNum(exportSum);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.closeWheelProgressDialog();
                                e.printStackTrace();
                            }

                        })
        );

    }

    public static void onRestoreFileCallback(boolean resultSuccess) {
        if(resultSuccess&& SimplifyUtil.checkMode()){
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }


    /**
     * Same loop as restoreSelectedBeans, over raw files, with results routed to
     * onRestoreFileCallback.
     */
    private void restoreFileList(List<File> fileSelectBeans, ObservableEmitter<Object> emitter) throws Exception {
        int restoreCount = 0;
        for (File fileSelectBean : fileSelectBeans) {
            MediaOperations.restoreMedia(mView.getViewContext(), fileSelectBean, textSr -> onRestoreFileCallback(textSr));
            restoreCount++;
            emitter.onNext(restoreCount);
        }
        emitter.onNext(true);
        emitter.onComplete();
    }

    @Override
    public void handleOpType(List<FileSelectBean> fileSelectBeans, int opType) {
    }

    /**
     * Stores every criterion in the shared fields before starting, because passesFullFilter reads
     * them from there during the map step; they stay set for later filter calls and for
     * passesBasicFilter. Sizes are in bytes and times in milliseconds. Filtering and sorting then
     * run through filterAndSortFilesByCategory, which includes the source rule.
     */
    public void filterFilesWithSource(List<FileSelectBean> fileSelectBeans, int sorttype, long timemin, long timemax, long sizemin, long sizemax, String fileFormat, boolean isAddTitle, int sourceType,int fromFilter) {
        this.timeMin = timemin;
        this.timeMax = timemax;
        this.sizeMin = sizemin;
        this.sourceType =sourceType;
        this.fromFilter=fromFilter;
        this.sizeMax = sizemax;
        this.fileFormat = fileFormat;
        this.isAddTitle = isAddTitle;
        //单位是字节数b
        new StringBuilder().append("this.sizemin:").append(this.sizeMin);
        new StringBuilder().append("this.sizemax:").append(this.sizeMax);
        mView.showFilterLoading();
        addDisposable(
                Observable.just(fileSelectBeans)
                        .map(fileSelectBeanList -> filterAndSortFilesByCategory(fileSelectBeans, sorttype, fileSelectBeanList))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {

                            @Override
                            public void onNext(List<FileSelectBean> infos) {
                                // hideFilterLoading is called on both the success and the error
                                // path, pairing with the showFilterLoading call above.
                                mView.hideFilterLoading();
                                new StringBuilder().append("infos:").append(infos.size());
                                mView.showFilterResult(infos);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.hideFilterLoading();
                                mView.showToast("筛选异常");
                                e.printStackTrace();
                                String tag = TAG;
                            }
                        })
        );
    }



    /**
     * Like filterFilesWithSource, but leaves sourceType and fromFilter as they were and applies no
     * source rule.
     */
    public void filterFiles(List<FileSelectBean> fileSelectBeans, int sorttype, long timemin, long timemax, long sizemin, long sizemax, String fileFormat, boolean isAddTitle) {
        this.timeMin = timemin;
        this.timeMax = timemax;
        this.sizeMin = sizemin;
        this.sizeMax = sizemax;
        this.fileFormat = fileFormat;
        this.isAddTitle = isAddTitle;
        //单位是字节数b
        new StringBuilder().append("this.sizemin:").append(this.sizeMin);
        new StringBuilder().append("this.sizemax:").append(this.sizeMax);
        mView.showFilterLoading();
        addDisposable(
                Observable.just(fileSelectBeans)
                        .map(fileSelectBeanList -> filterAndSortFiles(fileSelectBeans, sorttype, fileSelectBeanList))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {

                            @Override
                            public void onNext(List<FileSelectBean> infos) {
                                mView.hideFilterLoading();
                                new StringBuilder().append("infos:").append(infos.size());
                                mView.showFilterResult(infos);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.hideFilterLoading();
                                mView.showToast("筛选异常");
                                e.printStackTrace();
                                String tag = TAG;
                            }
                        })
        );
    }

    /**
     * Runs filterByPathKeywords in the chain's map step and shows the result through the same
     * showFilterResult used by the criteria filters; no sorting is applied.
     */
    public void filterByPaths(List<FileSelectBean> fileSelectBeans, List<String> filterKeywords) {
        mView.showLoadingDialog();
        addDisposable(
                Observable.just(fileSelectBeans)
                        .map(fileSelectBeanList -> filterByPathKeywords(filterKeywords,fileSelectBeans,fileSelectBeanList))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {

                            @Override
                            public void onNext(List<FileSelectBean> infos) {
                                mView.dismissLoadingDialog();
                                new StringBuilder().append("infos:").append(infos.size());
                                mView.showFilterResult(infos);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.dismissLoadingDialog();
                                mView.showToast("筛选异常");
                                e.printStackTrace();
                                String tag = TAG;
                            }
                        })
        );
    }

    //用于反馈界面的提交
    public void feedBackAdd(String phoneString, String contentString) {
        // The arguments reach dataManager.feedBackAdd in content, phone order.
        mView.showLoadingDialog();
        addDisposable(
                dataManager.feedBackAdd(contentString,phoneString)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.dismissLoadingDialog();
                                // Status 1 is taken as accepted and closes the feedback screen;
                                // any other status leaves it open. The server message is shown in
                                // both cases.
                                if (baseResponse.getStatus() == 1) {

                                    mView.showToast(baseResponse.getMsg());

                                    mView.closeFeedback();
                                } else {
                                    mView.showToast(baseResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable tError) {
                                super.onError(tError);
                                mView.dismissLoadingDialog();

                            }
                        })
        );

    }


    /**
     * Sums the values FileDirUtils computes for each path and shows the single total through
     * showTotalScanCount.
     */
    @Override
    public void calculateSizeOfPaths(List<String> paths) {
        new StringBuilder().append("开始:").append(System.currentTimeMillis());

        addDisposable(
                Observable.<Integer>create(emitter -> sumSizeOfPaths(paths, emitter))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Integer>(mView) {
                            @Override
                            public void onNext(Integer total) {
                                new StringBuilder().append("结束():").append(System.currentTimeMillis());
                                new StringBuilder().append("total:").append(total);
                                mView.showTotalScanCount(total);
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
     * Creates a new ForkJoinPool on each call and runs one FileDirUtils task per path with invoke,
     * which blocks until that task completes, so paths are handled one after another. The long
     * total is cast to int for the emission.
     */
    public static void sumSizeOfPaths(List<String> paths, ObservableEmitter<Integer> emitter) throws Exception {
        ForkJoinPool pool = new ForkJoinPool();
        long totalSizeResult = 0;
        for (String path :paths){
            File topDir = new File(path);
            FileDirUtils f = new FileDirUtils(topDir);
            long result = pool.invoke(f);
            totalSizeResult+=result;
        }
        emitter.onNext((int) totalSizeResult);
        emitter.onComplete();
    }



    /**
     * Null beans are rejected. The checks run in the order format, size, time, source and stop at
     * the first false, so later checks are skipped for files that have already failed.
     */
    public final boolean passesFullFilter(FileSelectBean fileSelectBean) {

        if (fileSelectBean == null) {
            return false;
        }

        File file = fileSelectBean.getFile();
        return (matchesFormat(file) && inSizeRange(file)
                && inTimeRange(file) && matchesSourceFilter(file));
    }

    /**
     * Same as passesFullFilter without the source rule; used by filterAndSortFiles.
     */
    public final boolean passesBasicFilter(FileSelectBean fileSelectBean) {

        if (fileSelectBean == null) {
            return false;
        }

        File file = fileSelectBean.getFile();

        return (matchesFormat(file) && inSizeRange(file) && inTimeRange(file));
    }

    /**
     * Every test here is a plain substring check on the absolute path. fromFilter 0 accepts
     * everything; 3, 4 and 5 keep paths containing /cache/, /favorite/ or /qzone/; 6 to 9 keep
     * paths containing any entry of the matching ChatAppType list; any other value rejects all.
     */
    public final boolean matchesSourceFilter(File file) {
        List<String> pathList = new ArrayList<>();
        boolean result = true;
        switch (fromFilter){
            case 0:
                result=true;
                break;
            // With fromFilter 1, sourceType 1 keeps only /chatpic/ paths, sourceType 2 keeps
            // everything except /favorite/ paths, plus /cache/ paths when FileUtils4.isInTypeListB
            // accepts the path, and any other sourceType rejects all.
            case 1:
                switch (sourceType){
                    case 1:
                        pathList.add("/chatpic/");
                        result=false;
                        for (String path:pathList){
                            if(file.getAbsolutePath().contains(path)){
                                result=true;
                                break;
                            }
                        }
                        break;
                    case 2:
                        pathList.add("/favorite/");
                        boolean isInTypeListB = FileUtils4.isInTypeListB(file.getAbsolutePath());
                        if(isInTypeListB){
                            pathList.add("/cache/");
                        }
                        for (String path:pathList){
                            if(file.getAbsolutePath().contains(path)){
                                result=false;
                                break;
                            }
                        }
                        break;
                    default:
                        result=false;
                }
                break;
            // With fromFilter 2, pathList holds folders to exclude: sourceType 1 excludes
            // /chatpic/ and /qzone/, and the default excludes the ChatAppType chat, WeChat, album
            // and cache folders, adding the qzone folders when FileUtils4.isInTypeListD accepts
            // the path. For sourceType 2 the result is already false and the loop over the empty
            // list leaves it so, rejecting every file.
            case 2:
                switch (sourceType){
                    case 1:
                        pathList.add("/chatpic/");
                        pathList.add("/qzone/");
                        break;
                    case 2:
                        result=false;
                        break;
                    default:
                        pathList.addAll(Arrays.asList(ChatAppType.chatDirs));
                        pathList.addAll(Arrays.asList(ChatAppType.weChatDirs));
                        pathList.addAll(Arrays.asList(ChatAppType.albumDirs));
                        pathList.addAll(Arrays.asList(ChatAppType.cacheDirs));
                        boolean isInTypeListD = FileUtils4.isInTypeListD(file.getAbsolutePath());
                        if(isInTypeListD){
                            pathList.addAll(Arrays.asList(ChatAppType.qzoneDirs));
                        }
                }
                // result starts true, so a path containing none of the listed folders passes; for
                // example /sdcard/x/chatpic/1.jpg fails with sourceType 1 because it contains
                // /chatpic/.
                for (String path:pathList){
                    if(file.getAbsolutePath().contains(path)){
                        result=false;
                        break;
                    }
                }
                break;
            case 3://cache
                if(file.getAbsolutePath().contains("/cache/")){
                    result=true;
                }else {
                    result=false;
                }
                break;
            case 4://favorite
                if(file.getAbsolutePath().contains("/favorite/")){
                    result=true;
                }else {
                    result=false;
                }
                break;
            case 5://qzone
                if(file.getAbsolutePath().contains("/qzone/")){
                    result=true;
                }else {
                    result=false;
                }
                break;
            case 6://album
                // Arrays.asList replaces the earlier list with a fixed-size view of the array,
                // which is only read here.
                pathList=Arrays.asList(ChatAppType.albumDirs);
                result=false;
                for (String path:pathList){
                    if(file.getAbsolutePath().contains(path)){
                        result=true;
                        break;
                    }
                }
                break;
            case 7://emoji
                pathList=Arrays.asList(ChatAppType.emojiDirs);
                result=false;
                for (String path:pathList){
                    if(file.getAbsolutePath().contains(path)){
                        result=true;
                        break;
                    }
                }
                break;
            // Unlike case 5, which tests the single /qzone/ segment, this case tests every entry
            // of ChatAppType.qzoneDirs.
            case 8://qzone
                pathList=Arrays.asList(ChatAppType.qzoneDirs);
                result=false;
                for (String path:pathList){
                    if(file.getAbsolutePath().contains(path)){
                        result=true;
                        break;
                    }
                }
                break;
            case 9://wechat
                pathList=Arrays.asList(ChatAppType.weChatDirs);
                result=false;
                for (String path:pathList){
                    if(file.getAbsolutePath().contains(path)){
                        result=true;
                        break;
                    }
                }
                break;
            default:
                result=false;
        }
        return result;
    }


    /**
     * Half-open range: a file modified exactly at timeMin passes and one at timeMax does not. With
     * the default fields, any file modified after the presenter was created fails until a filter
     * call raises timeMax.
     */
    public final boolean inTimeRange(File file) {
        return file.lastModified() >= timeMin && file.lastModified() < timeMax;
    }

    /**
     * Both bounds are exclusive and in bytes. With sizeMin 0 and sizeMax -1, every non-empty file
     * passes and zero-length files fail; with sizeMin 1024 and sizeMax 4096, a 1024-byte file
     * fails and a 2000-byte one passes.
     */
    public final boolean inSizeRange(File file) {
        if (sizeMax == -1) {
            return file.length() > sizeMin;
        } else {
            return file.length() > sizeMin && file.length() < sizeMax;
        }
    }

    /**
     * The lowercased extension is compared exactly against fileFormat. 全部 accepts every file; a
     * comma list such as jpg,png accepts either entry, but entries are compared untrimmed, so they
     * must be written without spaces; a single value must equal the extension. Only the extension
     * side is lowercased, so a fileFormat written in capitals never matches.
     */
    public final boolean matchesFormat(File file) {

        String format = FileUtils3.getFileExtension(file).toLowerCase();

        //判断文件格式是否满足要求
        if (fileFormat.equals("全部")) {
            return true;
        } else if (fileFormat.contains(",")) {
            String[] formats = fileFormat.split(",");
            for (String formatTemp : formats) {
                if (format.equals(formatTemp)) {
                    return true;
                }
            }
            return false;
        } else {
            return format.equals(fileFormat);
        }

    }
}
