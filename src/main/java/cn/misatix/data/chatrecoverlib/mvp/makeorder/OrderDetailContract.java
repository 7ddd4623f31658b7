/*
 * Declares the callbacks an order-detail screen exposes for order, payment, goods, status and
 * text-config data, plus a presenter typed to that view. Status arrives as a plain int, and
 * payment info carries its pay type alongside the order bean.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;

public interface OrderDetailContract {
    interface View2 extends BaseView{

        void showOrderCode(String orderCode);
        void showPayInfo(MakeOrderBean makeOrderBean ,String payType);
        void showMakeOrderResult(MakeOrderBean makeOrderBean);
        void showGoodList(GoodListBean goodListBean);
        void showTextConfig(TextConfigBean textConfigBean);
        void showOrderStatus(int status);
        void showOrderDetail(CallbackGetOrderDetailBean callbackGetOrderDetailBean);
        /**
         * Kept apart from the show callbacks so a presenter can signal that there is nothing to
         * display instead of passing an empty bean.
         */
        void onDataEmpty();
    }

    interface Presenter extends BasePresenter<View2> {

    }
}
