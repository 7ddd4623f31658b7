package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import java.util.List;

/**
 * Contract of the ID photo size screens (the create screen and the size list) with
 * IdPhotoCreatePresenter.
 */
public interface IdPhotoCreateContract {

    interface IdPhotoCreateView extends BaseView {
        void showPhotoSizes(List<PhotoSizeBean> data);

        /** The size may be used (quota check passed). */
        void showStandardResult(CheckStandardBean model);

        void showRegisterCameraPermissionsSuccess();

        /** A FinishActyEvent named a screen; the screen of that simple name closes. */
        void onActyFinished(String acty);

        /** The size may be used only after a prompt (quota check answered status -99). */
        void showStandardAdPrompt(CheckStandardBean model);

        /** A size was picked on the size list. */
        void showPhotoSizeResult(PhotoSizeBean model);

        void showPhotoDetail(PhotoSizeBean model);

        void showEmptyState();

        /** The signed-in user's details changed. */
        default void refreshUserInfo() {
        }
    }

    interface Presenter extends BasePresenter<IdPhotoCreateView> {
        void loadAllPhotoSizes(String keyWord);

        void loadPhotoSizes(String keyWord, int page, int pageSize);

        void checkCameraPermission();

        void loadPhotoSpecificationDetail(int pixel_id);
    }
}
