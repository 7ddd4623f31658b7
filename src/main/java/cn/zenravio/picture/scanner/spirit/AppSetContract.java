package cn.zenravio.picture.scanner.spirit;

/**
 * Contract of the settings page.
 */
public interface AppSetContract {

    interface View extends BaseView {
        /**
         * The session was ended on the server and cleared locally.
         */
        void onLogoutSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void logout();
    }
}
