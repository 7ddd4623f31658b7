/*
 * Declares the view and presenter contract for the photo list screens. Every View2 method has a
 * default body, so a screen implements only what it needs. A second group of names forwards to the
 * first through fixed one-to-one pairings, so a screen that overrides the target receives calls
 * made under either name. Presenter is bound to a View2 through BasePresenter and exposes the
 * loading, selection, recovery and export entry points the screens call.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.List;

public interface PhotoContract {

    /**
     * The list screens (photo recovery, the clean-up photo list) override the callbacks they use;
     * the presenter's own names for the same callbacks are the defaults, which forward to them.
     * Callbacks a screen has no use for do nothing.
     */
    interface View2 extends BaseView {
        /**
         * An empty body means that a call to a callback the screen did not override is silently
         * ignored.
         */
        default void showMessage(String message, int length) {
        }

        default void showRecoveredImages(List<ImageInfo> list, int type) {
        }

        default void showRegisterReadWritePermissionsSuccess() {
        }

        default void confirmDelete(List<ImageInfo> list) {
        }

        default void confirmExport(List<ImageInfo> list) {
        }

        default void startShare(List<ImageInfo> list) {
        }

        default void showWheelProgressDialog(int progress, String msg) {
        }

        default void closeWheelProgressDialog() {
        }

        default void onDeleteSuccess(List<ImageInfo> list) {
        }

        default void onExportSuccess(int count) {
        }

        default void onFeedbackSuccess() {
        }

        default void onFreeNumNotEnough(int watchAdFreeExportNum) {
        }

        default void onWatchAdSuccess(Context context, int watchAdFreeExportNum) {
        }

        default void refreshFreeState() {
        }

        default void refreshPicNum() {
        }

        default void setTotalFolderNum(int total) {
        }

        default void showFilterDialog() {
        }

        default void hideFilterDialog() {
        }

        default void showFilterResult(List<ImageInfo> list) {
        }

        default void addImageToTop(ImageInfo imageInfo) {
        }

        default void onVipStateChanged() {
        }

        default void onUnlockScan() {
        }

        default void showSelectNum(int count) {
        }

        default void showAllSelectResult(List<ImageInfo> list) {
        }

        default void onScanIdle() {
        }

        // the presenter's names
        default void showEmptyView() {
        }

        /**
         * The pairings are fixed by these bodies; for example, hideEmptyView lands in
         * onVipStateChanged and hideLoading in refreshFreeState. A screen that overrides the
         * forwarding name replaces the forward and no longer reaches the target.
         */
        default void hideEmptyView() {
            onVipStateChanged();
        }

        default void hideLoading() {
            refreshFreeState();
        }

        default void showCount(int size) {
            setTotalFolderNum(size);
        }

        default void showSize(int size) {
        }

        default void showTotal(int size) {
            // The size passed to showTotal arrives unchanged as the count in showSelectNum.
            showSelectNum(size);
        }

        default void updateList(List<ImageInfo> result) {
        }

        default void showDeletedImages(List<ImageInfo> list) {
            showAllSelectResult(list);
        }

        default void showExportList(List<ImageInfo> list) {
        }

        default void showScanResult(List<ImageInfo> list) {
            // showScanResult forwards to onDeleteSuccess, so a screen overriding only
            // onDeleteSuccess also receives scan results.
            onDeleteSuccess(list);
        }

        /** The deleted pictures, or one picture added from the preview. */
        default void refreshImages(List<ImageInfo> list) {
            // This chains twice, through showScanResult and then onDeleteSuccess. Overriding
            // showScanResult therefore cuts refreshImages off from onDeleteSuccess.
            showScanResult(list);
        }

        default void showFirstPhotoGuide() {
        }

        default void resetView() {
        }

        default void showSelectedImages(List<ImageInfo> list) {
        }

        default void showThumbnails(List<ImageInfo> list) {
        }

        default void showImageDetail(ImageInfo imageInfo) {
            addImageToTop(imageInfo);
        }

        default void showNoPermission() {
            onUnlockScan();
        }

        default void showPermissionDialog() {
        }

        default void finishView() {
            showFilterDialog();
        }

        default void dismissFilterDialog() {
            hideFilterDialog();
        }

        default void showAdDialog(Context context, int from) {
            // from is passed through as the watchAdFreeExportNum argument.
            onWatchAdSuccess(context, from);
        }

        default void showProgress(int info) {
            onExportSuccess(info);
        }

        default void showMemberDialog(String message, int location) {
            // location becomes the length argument of showMessage.
            showMessage(message, location);
        }

        default void showWatchAdDialog(int watchAdFreeExportNum) {
            onFreeNumNotEnough(watchAdFreeExportNum);
        }

        default void confirmShare(List<ImageInfo> list) {
            startShare(list);
        }

        default void onDeleteComplete() {
            refreshPicNum();
        }

        default void showLoadingCustomMsgDialogOfNoCancelable(String msg) {
            // msg is dropped, and only BaseView's non-cancelable loading dialog is shown. Custom
            // text never reaches the screen through this default.
            showLoadingDialogOfNoCancelable();
        }

        default void dismissLoadingCustomMsgDialogOfNoCancelable() {
            dismissLoadingDialogOfNoCancelable();
        }

        default void dismissDialog() {
        }

        default void showLoading7() {
        }
    }

    /**
     * The view calls these methods; results come back through the View2 callbacks above.
     */
    interface Presenter extends BasePresenter<View2> {
        void start();

        void showImages(List<ImageInfo> list);

        void onPathsLoaded(List<String> storageMountPaths);

        void recoverImages(List<ImageInfo> list, int recoverNum);

        void onSelectionChanged(boolean minRecoverRemindSwitch, List<ImageInfo> minRecoverSizesSwitch);

        void exportImages(List<ImageInfo> list, int exportNum);
    }
}
