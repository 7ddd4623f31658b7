package cn.zenravio.picture.scanner.spirit;

/**
 * Contract of the stitch-pictures start screen (PicsSplicingCreateActivity) with
 * PicsSplicingCreatePresenter.
 */
public interface PicsSplicingCreateContract {

    interface View extends BaseView {
        /** A FinishActyEvent named a screen; the screen of that simple name closes. */
        void onFinishRequest(String className);

        void initData();

        void showRegisterCameraPermissionsSuccess();

        void showRegisterReadWritePermissionsSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /** The user chose the direction and asks to pick the pictures: storage access first. */
        void submit();
    }
}
