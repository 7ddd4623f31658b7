/*
 * Declares the calls between the permission settings screen and its presenter: the presenter
 * checks or requests permissions and pushes updated items back to the view.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.PermissionItem;

import java.util.List;

public interface PermissionSettingContract {
    interface PermissionSettingView extends BaseView {

        /**
         * 显示权限列表
         */
        void showPermissionList(List<PermissionItem> list);

        /**
         * Called by the presenter once a requested permission has been granted.
         */
        void refreshPermissions();
    }

    interface PermissionSettingPresenter extends BasePresenter<PermissionSettingView> {

        /**
         * 验证权限
         */
        void verifyCode(String permission);

        /**
         * 更新权限状态
         */
        void updatePermissionStatus(List<PermissionItem> list);

    }
}
