/*
 * Declares the presenter and view pair for picture compression: the presenter checks storage
 * permission and answers through the view's camera and storage success or failure callbacks.
 */
package cn.misatix.data.pictool.mvp.compress;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;

public interface CompressContract {

    interface CompressPresenter extends BasePresenter<CompressView> {
        void checkReadWritePermission();
    }

    interface CompressView extends BaseView {

        void showRegisterCameraPermissionsSuccess();

        void showRegisterReadWritePermissionsSuccess();

        void showRegisterReadWritePermissionsFail();
    }
}
