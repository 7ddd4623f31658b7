package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.List;

/**
 * Contract between the photo recovery screen and its presenter.
 */
public interface PhotoContract {

    interface View2 extends BaseView {
        void showMessage(String message, int length);

        void showEmptyView();

        void hideEmptyView();

        void hideLoading();

        void showCount(int size);

        void showSize(int size);

        void showTotal(int size);

        void updateList(List<ImageInfo> result);

        void showDeletedImages(List<ImageInfo> list);

        /**
         * The type argument is passed through unchanged to the view.
         */
        void showRecoveredImages(List<ImageInfo> list, int type);

        void showExportList(List<ImageInfo> list);

        void showScanResult(List<ImageInfo> list);

        void showSelectedImages(List<ImageInfo> list);

        void showThumbnails(List<ImageInfo> list);

        void showImageDetail(ImageInfo imageInfo);

        void showNoPermission();

        void showPermissionDialog();

        void showRegisterReadWritePermissionsSuccess();

        void finishView();

        void showAdDialog(Context context, int from);

        void showProgress(int info);

        void dismissDialog();

        void showLoading7();
    }

    interface Presenter extends BasePresenter<View2> {
        void start();

        void showImages(List<ImageInfo> list);

        void onPathsLoaded(List<String> storageMountPaths);

        /**
         * recoverNum is passed along with the list; exportImages takes exportNum the same way.
         */
        void recoverImages(List<ImageInfo> list, int recoverNum);

        /**
         * Parameter names do not match their types: the boolean comes first and the image list
         * second.
         */
        void onSelectionChanged(boolean minRecoverRemindSwitch, List<ImageInfo> minRecoverSizesSwitch);

        void exportImages(List<ImageInfo> list, int exportNum);
    }
}
