/*
 * Declares the view and presenter sides of the web view screen: the permission outcomes the
 * presenter reports to the activity, plus a URL-load hook that the presenter leaves empty.
 */
package cn.misatix.data.business.base.mvp.webview;

import androidx.fragment.app.FragmentActivity;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

public interface WebviewContract {
    interface View2 extends BaseView {
        @Override
        FragmentActivity getViewContext();

        void showRegisterCameraPermissionsSuccess();

        void showRegisterReadWritePermissionsFail();

        void showRegisterReadWritePermissionsSuccess();
    }

    interface Presenter extends BasePresenter<View2> {
        void onLoadUrl(String url);
    }
}
