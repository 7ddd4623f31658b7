/*
 * Defines the camera screen's presenter and view pair: the presenter opens the gallery and
 * processes captured photo bytes, and the view receives saved files, permission success, ID-photo
 * results, errors and loading changes.
 */
package cn.misatix.data.business.base.mvp.camera;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.other.FileBean;

public interface CameraContract {
    interface Presenter extends BasePresenter<View2> {
        void openGallery();

        void processCapturedPhoto(byte[] data, int rotate);

    }

    interface View2 extends BaseView {
        void onPhotoCaptured(FileBean filePath);

        void showIdPhotoResult(IdPhotoBean idPhotoBean);

        void showRegisterReadWritePermissionsSuccess();

        void showErrorMessage(String errorMessage);

        void hideLoading();
    }
}
