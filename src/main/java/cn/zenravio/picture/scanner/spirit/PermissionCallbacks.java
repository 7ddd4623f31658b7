/*
 * Pairs a view listener for request start, finish and error with a presenter, typed to that
 * listener, that receives granted and denied permission lists.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public interface PermissionCallbacks {

  interface PermissionRequestListener extends BaseView {

    void onRequestStarted();

    void onRequestFinished();

    void onRequestError(String errorMsg);
  }

  interface PermissionResultListener extends BasePresenter<PermissionRequestListener> {

    void onPermissionsResult(List<String> grantedPermissions, List<String> deniedPermissions);
  }
}
