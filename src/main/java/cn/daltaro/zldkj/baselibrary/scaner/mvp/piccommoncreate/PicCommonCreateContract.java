/*
 * MVP contract for a photo-creation screen. The Presenter checks a standard, fetches random
 * comment text and checks camera and storage permissions, and the View gets the outcomes back
 * through its callbacks, including those driven by bus events.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;

public interface PicCommonCreateContract {

    interface View extends BaseView {

        /**
         * 检查标准
         */
        void showStandardResult(CheckStandardBean model);

        /**
         * Used in place of showStandardResult when the standard check returns status -99 and
         * payment or ad-free repair applies.
         */
        void showStandardAdPrompt(CheckStandardBean model);

        /**
         * 关闭页面
         */
        void onActyFinished(String acty);

        /**
         * 更新用户信息
         */
        void onUserInfoUpdated();

        /**
         * 添加文案
         */
        void showRandomComment(String comment);

        /**
         * 刷新规则
         */
        void onServiceConfigUpdated();

        /**
         * 注册相机权限成功
         */
        void showRegisterCameraPermissionsSuccess();

        /**
         * 注册读写权限成功
         */
        void showRegisterReadWritePermissionsSuccess();

        /**
         * 刷新免费导出次数
         */
        void updateFreeExportCount(int count);

        void onRefreshRequested();

    }

    interface Presenter extends BasePresenter<PicCommonCreateContract.View> {

        /**
         * 请求检查标准
         */
        void checkStandard(String standard);

        /**
         * 请求随机文案
         */
        void fetchRandomComment();

        /**
         * 授权相机
         */
        void checkCameraPermission();

        /**
         * 授权读写
         */
        void checkReadWritePermission();

    }

}
