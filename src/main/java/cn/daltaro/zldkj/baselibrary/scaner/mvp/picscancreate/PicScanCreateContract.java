/*
 * Pairs the photo-scan creation screen with its presenter. The presenter covers camera and storage
 * permission requests, the standard check and experience-VIP recording. The view covers the
 * permission-success callbacks, the check results, activity finishing and the recovery and
 * clipboard helpers.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;

public interface PicScanCreateContract {
    interface ScanCreateView extends BaseView {

        /**
         * The activity shows its customer-service entry here and also calls this once from
         * initEventAndData.
         */
        void onServiceConfigUpdated();

        /**
         * 关闭activity
         */
        void onFinishActivity(String actyStr);

        /**
         * 立即开始识别，判断是否需要会员权限等
         */
        void onCheckStandardResult(CheckStandardBean checkStandardBean);

        /**
         * 复制到剪切板
         */
        void copyToClipboard(String content);

        /**
         * 选择类型-判断相片是否需要会员
         */
        void onCheckStandardVipResult(CheckStandardBean checkStandardBean);

        /**
         * 显示修复弹框
         */
        void showRecoverPhoto(int recoverCoutNum);

        void onHideDialog();

        void onNoPermission();

        /**
         * 注册相机权限成功
         */
        void showRegisterCameraPermissionsSuccess();

        /**
         * 注册读写权限成功
         */
        void showRegisterReadWritePermissionsSuccess();
    }


    interface ScanCreatePresenter extends BasePresenter<ScanCreateView> {

        /**
         * 请求照相机权限
         */
        void requestCameraPermission();

        /**
         * 请求存储权限
         */
        void requestStoragePermission();

        /**
         * The type is a string; the activity passes its numeric checkStandardType joined with "",
         * for example "112".
         */
        void checkStandard(String standardType);

        /**
         * The activity calls this only after the experience-VIP dialog is confirmed by a logged-in
         * user.
         */
        void recordExperienceVip();
    }
}
