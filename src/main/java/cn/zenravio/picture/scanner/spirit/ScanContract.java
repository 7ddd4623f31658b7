package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import cn.misatix.data.http.core.bean.other.FileSelectBean;

/**
 * The file list screens (video, audio, document, archive) and the scan presenter that walks the
 * storage for them, counts and checks the selection, and exports, shares or deletes files.
 */
public interface ScanContract {

    interface Presenter extends BasePresenter<RecoverListView> {

        void requestPermissions();

        /** Counts the files on the paths; the total comes back in onTotalCounted. */
        void scanPaths(List<String> paths);

        /** Walks the paths for the given suffixes; the end comes back in onScanFinished. */
        void scanFilesByType(List<String> paths, List<String> suffixes);

        void exportFilesWithProgress(List<FileSelectBean> files, int type, String typeDesc);

        void countSelected(List<FileSelectBean> files);

        void notifySelectedItems(List<FileSelectBean> files, int type);
    }

    interface RecoverListView extends BaseView {

        FragmentActivity getViewContext();

        /** Storage access is there: the scan can start. */
        void showRegisterReadWritePermissionsSuccess();

        /** A folder or file the scan walked; the screen may show it as progress. */
        void addScannedFile(String path);

        /** Number of files found on the scan paths. */
        void onTotalCounted(int total);

        /** The walk of the chosen folders is done. */
        void onScanFinished();

        /** Number of checked files. */
        void showSelectedCount(int count);

        /** The checked files, after the selection changed. */
        void onSelectedListReady(List<FileSelectBean> selected);

        /** The checked files for an operation (1 export, 2 delete, 3 share) that passed the checks. */
        void onSelectedItemsReady(List<FileSelectBean> selected, int type);

        void performExport(List<FileSelectBean> files);

        void performDelete(List<FileSelectBean> files);

        void performShare(List<FileSelectBean> files);

        /** Files exported to the recovery folder. */
        void onExportSuccess(int count);

        /** Files copied to the folder the user chose. */
        void onExportToFolderSuccess();

        void onDeleteSuccess(List<FileSelectBean> deleted);

        /** Free exports are used up but an ad may be watched for more. */
        void showWatchAdDialog(int watchAdFreeExportNum);

        /** Free exports are used up: VIP (or ad) guide for the entry and scene. */
        void showPayDialog(String entry, int scene);

        /** An ad was watched to its end on the given screen. */
        void onWatchAdAward(Context context, int watchAdFreeExportNum);

        /** An ad watched while the scan was paused. */
        void onScanPauseAdAward();

        /** The user signed in or the account changed. */
        void refreshUserInfo();

        /** The free-use counts changed. */
        void updateFreeUseNum();

        void showFirstFileGuide();

        void showFilterLoading();

        void hideFilterLoading();

        void showFilterResult(List<FileSelectBean> files);

        void onFeedbackSuccess();
    }
}
