/*
 * Declares the callbacks between the capture screen and its presenter: the presenter saves photo
 * bytes and checks storage access, then reports back through the view methods.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.other.FileBean;

/**
 * 拍照页面+证照页面
 */
public interface TakePictureContract {
    interface TakePictureView extends BaseView {
        void onFileReady(FileBean fileBean);

        void showRegisterReadWritePermissionsSuccess();

        void hideIdPhotoPopup();

        void showIdPhotoResult(IdPhotoBean idPhotoBean);

        void showMessage(String msg);
    }

    interface TakePicturePresenter extends BasePresenter<TakePictureView> {
        /**
         * orientation is a rotation in degrees, applied before the JPEG is saved.
         */
        void savePhotoData(byte[] data, int orientation);
        void checkPermissionAndPick();
    }
}
