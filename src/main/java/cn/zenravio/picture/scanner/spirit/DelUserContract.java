package cn.zenravio.picture.scanner.spirit;

/**
 * Contract of the delete-account page.
 */
public interface DelUserContract {

    interface View extends BaseView {
        /**
         * The account was deleted on the server and the local session cleared.
         */
        void onUserDeleted();
    }

    interface Presenter extends BasePresenter<View> {
        void deleteUser();
    }
}
