package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.misatix.data.http.core.bean.other.FileSelectBean;

import java.util.List;

/**
 * The file scan lists (large files, documents, audio, video, zip) and ScanFilePresenter: the
 * presenter scans the given paths, filters, counts and acts on the selected files, and answers the
 * screen under the names of RecoverListView.
 */
public interface ScanContract {

    interface RecoverListView extends BaseView {
        /** The list screen itself (the presenter checks it is not destroyed before answering). */
        @Override
        FragmentActivity getViewContext();

        /** Files removed from storage (one from the preview, or a batch). */
        void onDeleteSuccess(List<FileSelectBean> files);

        void showFirstFileGuide();

        /** Login or user details changed. */
        void refreshUserInfo();

        /** A rewarded ad was watched: free exports granted for it. */
        void onWatchAdAward(Context context, int watchAdFreeExportNum);

        void updateFreeUseNum();

        void onScanPauseAdAward();

        /** A directory the scan is walking. */
        void addScannedFile(String path);

        void showRegisterReadWritePermissionsSuccess();

        /** Number of files under the scan paths. */
        void onTotalCounted(int total);

        void onScanFinished();

        void onExportToFolderSuccess();

        void onExportSuccess(int count);

        void performDelete(List<FileSelectBean> files);

        void performShare(List<FileSelectBean> files);

        void performExport(List<FileSelectBean> files);

        void showWatchAdDialog(int watchAdFreeExportNum);

        void showPayDialog(String content, int showType);

        void onFeedbackSuccess();

        void showFilterLoading();

        void hideFilterLoading();

        void showFilterResult(List<FileSelectBean> files);

        void showSelectedCount(int count);

        void onSelectedListReady(List<FileSelectBean> selected);

        void onSelectedItemsReady(List<FileSelectBean> selected, int type);
    }

    interface Presenter extends BasePresenter<RecoverListView> {
        void requestPermissions();

        void scanPaths(List<String> pathList);

        void scanFilesByType(List<String> pathList, List<String> bmpList);

        void exportFilesWithProgress(List<FileSelectBean> files, int type, String typeDesc);

        void countSelected(List<FileSelectBean> files);

        void notifySelectedItems(List<FileSelectBean> files, int type);
    }
}
