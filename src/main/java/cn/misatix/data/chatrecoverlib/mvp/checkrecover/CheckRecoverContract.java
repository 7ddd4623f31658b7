/*
 * Declares the presenter and view contracts for the recovery check screen: the view receives the
 * loaded question form, the text config, each animated check item and the signal that the check
 * has finished.
 */
package cn.misatix.data.chatrecoverlib.mvp.checkrecover;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.chatrecoverlib.mvp.backup.BackUpContract;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;

public interface CheckRecoverContract {
    interface CheckRecoverBackUpLink extends BasePresenter<BackUpContract.BackUpView> {

    }

    /**
     * Callbacks a check screen implements; CheckRecoverV2Activity wraps onCheckItemAdded in
     * runOnUiThread before touching views.
     */
    interface CheckRecoverView extends BaseView {
        void onCheckFinished();
        void onFormLoaded(RecoverPageCheckConfigBean cfg);
        void onTextConfigLoaded(TextConfigBean cfg);
        void onCheckItemAdded(String item);
    }
}
