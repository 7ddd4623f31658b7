/*
 * Declares the view callbacks and presenter type for one recovery-order screen; the presenter
 * pushes order details, comment results, page config and text config to the view.
 */
package cn.misatix.data.chatrecoverlib.mvp.order;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;

public class RecoverOrderContract {
    public interface View extends BaseView {
        void showOrderDetail( RecoveryOrderBean orderBean);

        void onCommentSuccess();

        /**
         * Receives page config parsed from the server or from the bundled asset.
         */
        void showRecoverConfig(RecoverPageConfigBean recoverPageConfigBean);

        void showTextConfig(TextConfigBean textConfigBean);
    }

    public interface Presenter extends BasePresenter<View> {

    }
}
