/*
 * Declares the view callbacks for permission outcomes and the presenter's storage-permission check
 * that the format activity and its presenter share.
 */
package cn.misatix.data.pictool.mvp.format;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;

public interface PicFormatContract {
    interface PicFormatView extends BaseView {
        void showRegisterCameraPermissionsSuccess();
        void showRegisterReadWritePermissionsSuccess();
        void showRegisterReadWritePermissionsFail();
    }
    interface PicFormatPresenter extends BasePresenter<PicFormatView> {
        void checkReadWritePermission();
    }
}
