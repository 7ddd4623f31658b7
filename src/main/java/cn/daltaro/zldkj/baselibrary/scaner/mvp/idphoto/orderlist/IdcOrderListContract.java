/*
 * Declares the order list screen's MVP pair: the presenter loads and deletes orders, and the view
 * shows the list and is told to reload after a delete.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.picture.IdcOrdeListBean;

import java.util.List;

public interface IdcOrderListContract {

    interface View2 extends BaseView {
        void showOrders(List<IdcOrdeListBean> orderList);

        void refreshOrders();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadOrders();

        void deleteOrder(String orderId);
    }
}
