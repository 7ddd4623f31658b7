/*
 * Pairs the registration screen with a presenter that registers an account and reports success
 * back.
 */
package cn.misatix.app.general.module.mvp.regist;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

public interface RegistContract {

    interface RegistView extends BaseView {
        /**
         * info receives the openid from the registration response.
         */
        void onRegistSuccess(String info);
        void onRegistFailed();
    }

    interface RegistPresenter extends BasePresenter<RegistView> {
        void regist(String username, String password);
    }
}
