/*
 * Defines the contract between the resize screen and its presenter: the permission outcomes the
 * view handles and the storage check the presenter starts.
 */
package cn.misatix.data.pictool.mvp.size;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

public interface PicSizeContract {


    public interface View2 extends BaseView {
        void showRegisterCameraPermissionsSuccess();

        void showRegisterReadWritePermissionsSuccess();

        void showRegisterReadWritePermissionsFail();
    }

    interface Presenter extends BasePresenter<View2> {

        void checkReadWritePermission();
    }
}
