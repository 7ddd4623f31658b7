package cn.zenravio.picture.scanner.spirit;

public interface LoginContract {

    interface LoginView extends BaseView {
        default void showLoading() {
            showLoadingDialog();
        }

        default void hideLoading() {
            dismissLoadingDialog();
        }

        default void showMessage(String msg) {
            showToast(msg);
        }

        void onLoginSuccess();

        /**
         * Drops the stored third-party authorization, so the next sign-in asks again.
         */
        void clearAuth();

        /**
         * An account/password sign-in passed; the open id of that account signs in next.
         */
        void onAuditLogin(String openId);
    }

    interface Presenter extends BasePresenter<LoginView> {
        void loginAuditModel(String userName, String password);

        /**
         * Signs in with a third-party identity; type 1 is QQ and 2 is WeChat.
         */
        void thirdPartyLogin(int type, String nickname, String gender, String iconUrl, String province,
                             String city, String openid, String unionid, String loginMode);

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
