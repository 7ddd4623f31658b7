package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.widget.Toast;

/**
 * What every MVP view offers its presenter: messages, the blocking loading dialog and a context.
 * BaseActivity and BaseFragment implement all of it; the defaults serve views that are no screen.
 */
public interface BaseView {

    default void showToast(String msg) {
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    default void showErrorMsg(String msg) {
        showToast(msg);
    }

    /** Shows the error state of the screen (nothing by default). */
    default void showError() {
    }

    default void showLoadingDialog() {
    }

    default void dismissLoadingDialog() {
    }

    /** The loading dialog that the back key cannot close. */
    default void showLoadingDialogOfNoCancelable() {
        showLoadingDialog();
    }

    default void dismissLoadingDialogOfNoCancelable() {
        dismissLoadingDialog();
    }

    /** The loading dialog with its own message. */
    default void showLoadingCustomMsgDialog(String msg) {
        showLoadingDialog();
    }

    default void dismissLoadingCustomDialog() {
        dismissLoadingDialog();
    }

    default Context getViewContext() {
        return AppContextHolder.getContext();
    }

    /** Ring progress (0..100) with a message, for long scans and exports. */
    default void showWheelProgressDialog(int progress, String msg) {
    }

    /** A loading dialog that can't be cancelled, with a message. */
    default void showLoadingCustomMsgDialogOfNoCancelable(String msg) {
        showLoadingDialogOfNoCancelable();
    }

    default void dismissLoadingCustomMsgDialogOfNoCancelable() {
        dismissLoadingDialogOfNoCancelable();
    }

    default void closeWheelProgressDialog() {
    }
}
