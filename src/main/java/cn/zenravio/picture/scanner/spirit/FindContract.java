package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;

import java.util.List;

/**
 * 首页/工具页 (HomeNewFragment, HomePicRepairFragment, FindFragment share FindPresenter). The
 * presenter calls the names in the first block; each page answers under names of its own, which
 * these defaults hand the calls on to (a page overrides only its own).
 */
public interface FindContract {

    interface FindView extends BaseView {
        void showBtnOfNeedCameraPermissionSuccess(View view);

        void showBtnOfNeedWritePermissionSuccess(View view);

        default void refreshData() {
            refreshView();
            initAdAndStatus();
        }

        default void refreshConfig() {
            initCustomerService();
            setupServiceEntry();
        }

        default void refreshAds() {
            refreshAd();
            releaseAd();
            pauseAd();
        }

        default void showAds(List<GetAdBean> adList) {
            showAdList(adList);
            onAdListLoaded(adList);
            onAdsLoaded(adList);
        }

        default void showOperationRecords(List<UserOperationRecordBean> records) {
            showUserOperationRecords(records);
            onOperationRecordsLoaded(records);
        }

        default void showAwardResult(Context context, int num) {
            showNotice(context, num);
            onUpdateStatus(context, num);
            onContextResult(context, num);
        }

        /** Not compliant: the check's result to act on. */
        default void showStandardResult(CheckStandardBean bean) {
            handleCheckStandard(bean);
            onCheckStandardError(bean);
            updateCheckStandard(bean);
        }

        default void showStandardSuccess(CheckStandardBean bean) {
            showCheckStandard(bean);
            onCheckStandardSuccess(bean);
        }

        /* HomeNewFragment's names */
        default void initCustomerService() {
        }

        default void refreshAd() {
        }

        default void showAdList(List<GetAdBean> adList) {
        }

        default void showUserOperationRecords(List<UserOperationRecordBean> list) {
        }

        default void showNotice(Context context, int type) {
        }

        default void onLoadStart() {
        }

        default void onLoadFinish() {
        }

        default void handleCheckStandard(CheckStandardBean bean) {
        }

        default void showCheckStandard(CheckStandardBean bean) {
        }

        default void showSize(long size) {
        }

        /* HomePicRepairFragment's names */
        default void onRefreshComplete() {
        }

        default void onNetworkError() {
        }

        default void onAdListLoaded(List<GetAdBean> adList) {
        }

        default void releaseAd() {
        }

        default void refreshView() {
        }

        default void setupServiceEntry() {
        }

        default void onUpdateStatus(Context context, int status) {
        }

        default void onCheckStandardSuccess(CheckStandardBean bean) {
        }

        default void onCheckStandardError(CheckStandardBean bean) {
        }

        default void onDelayTick(long value) {
        }

        /* FindFragment's names */
        default void initAdAndStatus() {
        }

        default void onAdsLoaded(List<GetAdBean> adList) {
        }

        default void onEmptyData() {
        }

        default void onLoadFailed() {
        }

        default void onRefreshEnd() {
        }

        default void onOperationRecordsLoaded(List<UserOperationRecordBean> list) {
        }

        default void onTimestampLoaded(long timestamp) {
        }

        default void onContextResult(Context context, int code) {
        }

        default void updateCheckStandard(CheckStandardBean bean) {
        }

        default void pauseAd() {
        }
    }

    interface Presenter {
        void onStringInput(String input);

        void loadAds();

        void onCameraClick(View view);

        void checkStandard(String fileID);

        void onStartClick(View view);

        /* the pages' names for the same calls */
        default void loadAdList() {
            loadAds();
        }

        default void checkCameraPermission(View view) {
            onCameraClick(view);
        }

        default void checkScanPermission(View view) {
            onStartClick(view);
        }

        default void checkPdfPermission(View view) {
            onStartClick(view);
        }

        default void handleViewClick(View view) {
            onStartClick(view);
        }
    }
}
