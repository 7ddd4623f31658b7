/*
 * Pairs a view that receives the result of placing an order with a presenter bound to that view;
 * the presenter declares no extra methods.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;

public class MakeOrderContract {
    public interface View2 extends BaseView {
        void showMakeOrderResult(MakeOrderBean makeOrderBean);
    }

    public interface Presenter extends BasePresenter<View2> {

    }
}
