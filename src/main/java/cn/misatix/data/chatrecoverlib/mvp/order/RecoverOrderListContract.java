/*
 * Declares the callbacks a recovery-order list screen exposes to its presenter: list display,
 * comment success and per-row delete results.
 */
package cn.misatix.data.chatrecoverlib.mvp.order;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;

import java.util.List;

public interface RecoverOrderListContract {
    public interface View extends BaseView {
        void showOrderList(List<RecoveryOrderBean> list);

        void onCommentSuccess();

        /**
         * pos is the row passed into deleteOrder, echoed back unchanged.
         */
        void showDeleteSuccess(int pos);

        void showDeleteFailure(int pos);
    }

    public interface Presenter extends BasePresenter<View> {

    }
}
