package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.List;

/**
 * Contract between ScanFilePresenter (scan a set of folders for files of some kinds, count,
 * select, delete, export) and the list screens that show the found files (recovery lists, the
 * clean-up screens). The presenter calls the first name of each pair; the screens name the same
 * callback in their own words, so each presenter-side call hands on to those names.
 */
public interface ScanContract {

    interface RecoverListView extends BaseView {

        /** The screens are activities; the presenter starts screens and dialogs from it. */
        @Override
        FragmentActivity getViewContext();

        /** Storage access is there: the screen starts its scan. */
        void showRegisterReadWritePermissionsSuccess();

        /** How many files the scan folders hold, for the progress figure. */
        default void onTotalCounted(int total) {
            setTotalCount(total);
            onTotalCountChanged(total);
        }

        default void setTotalCount(int total) {
            setScanTotal(total);
        }

        default void setScanTotal(int total) {
        }

        default void onTotalCountChanged(int total) {
        }

        /** How many of the shown files are ticked. */
        default void showSelectedCount(int count) {
            setSelectedCount(count);
            updateSelectedCount(count);
        }

        default void updateSelectedCount(int count) {
            updateSelectNum(count);
        }

        default void updateSelectNum(int count) {
        }

        default void setSelectedCount(int count) {
        }

        /** The ticked files, asked for before a delete or export. */
        default void onSelectedListReady(List<FileSelectBean> selected) {
            onSelectedFilesLoaded(selected);
            onConfirmOperation(selected);
            showSelectedFiles(selected);
            checkExport(selected);
        }

        default void onSelectedFilesLoaded(List<FileSelectBean> selected) {
        }

        default void onConfirmOperation(List<FileSelectBean> selected) {
        }

        default void showSelectedFiles(List<FileSelectBean> selected) {
        }

        /** The ticked files with the operation (type) they were asked for. */
        default void onSelectedItemsReady(List<FileSelectBean> selected, int type) {
            onSelectedFilesCounted(selected, type);
            onSelectedAction(selected, type);
        }

        default void onSelectedAction(List<FileSelectBean> selected, int type) {
            onOperationRequested(selected, type);
        }

        default void onOperationRequested(List<FileSelectBean> selected, int type) {
            handleSelectedFiles(selected, type);
        }

        default void handleSelectedFiles(List<FileSelectBean> selected, int type) {
        }

        default void onSelectedFilesCounted(List<FileSelectBean> selected, int type) {
        }

        /** These files were deleted from the storage. */
        default void onDeleteSuccess(List<FileSelectBean> deleted) {
            onFilesDeleted(deleted);
            onCleanFinished(deleted);
            showDeleteSuccess(deleted);
        }

        default void onFilesDeleted(List<FileSelectBean> deleted) {
        }

        default void onCleanFinished(List<FileSelectBean> deleted) {
        }

        default void showDeleteSuccess(List<FileSelectBean> deleted) {
        }

        /** count files were exported to the app's folder. */
        default void onExportSuccess(int count) {
            onFilesExported(count);
            onExportFinished(count);
        }

        default void onFilesExported(int count) {
        }

        default void onExportFinished(int count) {
        }

        default void onExportToFolderSuccess() {
        }

        /** The scan by file kinds has gone through every folder. */
        default void onScanFinished() {
            onScanFinish();
        }

        default void onScanFinish() {
        }

        /** One file of the asked kinds was found. */
        default void addScannedFile(String path) {
        }

        /** The result of a filter (time, size, kind, path) over the found files. */
        default void showFilterResult(List<FileSelectBean> files) {
            onListLoaded(files);
            onFilterResult(files);
        }

        default void onFilterResult(List<FileSelectBean> files) {
        }

        default void onListLoaded(List<FileSelectBean> files) {
        }

        default void showFilterLoading() {
            showFilterDialog();
        }

        default void hideFilterLoading() {
            dismissFilterDialog();
        }

        default void showFilterDialog() {
        }

        default void dismissFilterDialog() {
        }

        /** The operation may go on without limits: delete, export or share these files. */
        default void performDelete(List<FileSelectBean> files) {
            confirmDelete(files);
        }

        default void performExport(List<FileSelectBean> files) {
            confirmExport(files);
        }

        default void performShare(List<FileSelectBean> files) {
            shareFiles(files);
        }

        default void confirmDelete(List<FileSelectBean> files) {
            onSelectAllRequested(files);
        }

        default void confirmExport(List<FileSelectBean> files) {
            onExportRequested(files);
        }

        default void shareFiles(List<FileSelectBean> files) {
            onShareRequested(files);
        }

        default void onSelectAllRequested(List<FileSelectBean> files) {
            showDeleteConfirm(files);
        }

        default void showDeleteConfirm(List<FileSelectBean> files) {
        }

        default void onExportRequested(List<FileSelectBean> files) {
            onExportSelected(files);
        }

        default void onExportSelected(List<FileSelectBean> files) {
        }

        default void onShareRequested(List<FileSelectBean> files) {
        }

        /** More files than the free allowance: offer a rewarded ad for num files, or pay. */
        default void showWatchAdDialog(int num) {
            onFreeNumInsufficient(num);
        }

        default void onFreeNumInsufficient(int num) {
            onTipRequested(num);
        }

        default void onTipRequested(int num) {
            onFreeNumNotEnough(num);
        }

        default void onFreeNumNotEnough(int num) {
        }

        default void showPayDialog(String title, int type) {
            showAdHint(title, type);
        }

        default void showAdHint(String title, int type) {
            requestExportAd(title, type);
        }

        default void requestExportAd(String title, int type) {
            onShowExportGuide(title, type);
        }

        default void onShowExportGuide(String title, int type) {
        }

        default void onWatchAdAward(Context context, int num) {
            onWatchAdSuccess(context, num);
        }

        default void onWatchAdSuccess(Context context, int num) {
            onWatchAdFreeNumUpdated(context, num);
        }

        default void onWatchAdFreeNumUpdated(Context context, int num) {
        }

        default void onScanPauseAdAward() {
            onScanPauseAdClosed();
        }

        default void onScanPauseAdClosed() {
            onScanPauseAdUnlocked();
        }

        default void onScanPauseAdUnlocked() {
        }

        default void updateFreeUseNum() {
            refreshFreeNumState();
        }

        default void refreshFreeNumState() {
            refreshCounts();
        }

        default void refreshCounts() {
            refreshHints();
        }

        default void refreshHints() {
        }

        default void refreshUserInfo() {
            onVipStateChanged();
        }

        default void onVipStateChanged() {
            onVipStatusChanged();
        }

        default void onVipStatusChanged() {
        }

        default void showFirstFileGuide() {
        }

        default void onFeedbackSuccess() {
        }

        // Names the screens give to further steps of a scan or an operation; nothing calls them.
        default void updateProgress(int progress) {
        }

        /** The ticked files of an export (from the search): check the free allowance, then confirm. */
        default void checkExport(List<FileSelectBean> files) {
            onFileSelectedList(files);
        }

        default void onActionStart() {
        }

        default void onFileOpen(String path) {
        }

        default void restartScan() {
        }

        default void onFilePathChosen(String path) {
        }

        default void onDataReady() {
        }

        default void onFileSelectedList(List<FileSelectBean> files) {
            showExportConfirm(files);
        }

        default void showDateNoDataHit() {
        }

        default void dismissDialog() {
        }

        default void showExportConfirm(List<FileSelectBean> files) {
        }

        default void onRefreshStart() {
        }

        default void onRefreshFinish() {
        }

        default void onOpenFile(String path) {
        }

        default void onRecoverCanceled() {
        }

        default void onActionEnd() {
        }

        default void refreshList() {
        }

        default void onFilesFiltered(List<FileSelectBean> files) {
        }

        default void onPermissionDenied() {
        }

        default void onDataCleared() {
        }

        default void showFiles(List<FileSelectBean> files) {
        }

        default void showDetail(Context context, int position) {
        }

        default void updateStatus(String message, int value) {
        }

        default void onStartLoading() {
        }

        default void showImages(List<ImageInfo> images) {
        }

        default void onFinishLoading() {
        }

        default void onRefresh() {
        }

        default void showMessage(String message) {
        }

        default void onCancelled() {
        }

        default void onFilesRecovered(List<FileSelectBean> files) {
        }

        default void onFilesUpdated(List<FileSelectBean> files) {
        }

        default void onCountChanged(int count) {
        }

        default void onImagesLoaded(List<ImageInfo> images) {
        }

        default void onSelectionChanged(List<FileSelectBean> selected, int total) {
        }

        default void onRecoverSuccess() {
        }

        default void onEmpty() {
        }

        default void onFilesRestored(List<FileSelectBean> files) {
        }

        default void onStartRecover(Context context, int type) {
        }

        default void onCancel() {
        }

        default void onDismiss() {
        }

        default void onPathChanged(String path) {
        }

        default void onProgress(String path, int position) {
        }

        default void onScanResult(List<FileSelectBean> files) {
        }

        default void onScanStopped() {
        }

        default void onLoadFinished() {
        }

        default void onBack() {
        }

        default void showScanPath(String path, int scanned) {
        }

        default void showImageInfos(List<ImageInfo> images) {
        }

        default void showFileList(List<FileSelectBean> files) {
        }

        default void showDeleteFailed() {
        }

        default void showRecoverList(List<FileSelectBean> files) {
        }

        default void showRecoverResult(List<FileSelectBean> files, int type) {
        }

        default void showExportList(List<FileSelectBean> files) {
        }

        default void showShareList(List<FileSelectBean> files) {
        }

        default void showErrorCode(int code) {
        }

        default void showPermissionDenied() {
        }

        default void showScanStopped() {
        }

        default void showFileName(String name) {
        }

        default void updateRecoverProgress(int progress) {
        }

        default void showRecoverCanceled() {
        }

        default void showRecoverFailed() {
        }

        default void showRecoverLoading() {
        }

        default void hideRecoverLoading() {
        }

        default void showNoFiles() {
        }

        default void showTipMessage(Context context, int num) {
        }
    }

    interface Presenter extends BasePresenter<RecoverListView> {

        /** Asks for storage access; granted, the view hears showRegisterReadWritePermissionsSuccess. */
        void requestPermissions();

        default void requestReadWritePermission() {
            requestPermissions();
        }

        default void checkReadWritePermissions() {
            requestPermissions();
        }

        /** Counts the files under the folders; the view hears onTotalCounted. */
        void scanPaths(List<String> paths);

        /** Reports every file under the folders whose extension is one of types. */
        void scanFilesByType(List<String> paths, List<String> types);

        void exportFilesWithProgress(List<FileSelectBean> files, int type, String typeDesc);

        void deleteFiles(List<FileSelectBean> files);

        /** Counts the ticked files; the view hears showSelectedCount. */
        void countSelected(List<FileSelectBean> files);

        /** Picks the ticked files; the view hears onSelectedListReady. */
        void notifySelectedList(List<FileSelectBean> files);

        default void filterSelected(List<FileSelectBean> files) {
            notifySelectedList(files);
        }

        void notifySelectedItems(List<FileSelectBean> files, int type);
    }
}
