package cn.zenravio.picture.scanner.spirit;

public interface LoginContract {

    interface LoginView extends BaseView {
        void showLoading();

        void hideLoading();

        void showMessage(String msg);
    }

    interface Presenter extends BasePresenter<LoginView> {
        void loginAuditModel(String userName, String password);

        /**
         * The parameters carry the fields of one audit record for a login attempt, tagged by type.
         */
        void logAuditRecord(final int type,
                            String userName,
                            String password,
                            String device,
                            String ip,
                            String addr,
                            String os,
                            String browser,
                            String exception);
    }
}
