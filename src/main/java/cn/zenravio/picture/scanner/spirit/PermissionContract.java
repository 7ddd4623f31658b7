/*
 * Pairs a view contract for loading, messages and permission-registration success with a presenter
 * that receives grant and deny outcomes, typed to that view.
 */
package cn.zenravio.picture.scanner.spirit;

public interface PermissionContract {
    interface View2 extends BaseView {
        void showLoading();

        void hideLoading();

        void showErrorMessage(String errorMessage);

        void showMessage(String message);

        void showRegisterReadWritePermissionsSuccess();

        void showRegisterCameraPermissionsSuccess();
    }

    interface Presenter extends BasePresenter<View2> {
        void onPermissionGranted();

        void onPermissionDenied();
    }

}
