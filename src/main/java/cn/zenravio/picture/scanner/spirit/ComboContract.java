package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;

import java.util.List;

/**
 * Pairs the screen interface with the presenter that loads goods, orders and user details and
 * places VIP orders.
 */
public interface ComboContract {
    interface View2 extends BaseView {

        void showCount(int count);

        void showGoodDetail(GoodListBean bean);

        void showSuccess();

        void showPurchaseHistory(List<PurchaseHistoryBean> data);

        void showEmpty();

        void showError(String msg);

        void showGoodList(GoodListBean bean);

        void showMessage(String message);

        void showUserDetail(UserDetailBean bean);

        void showOrderDetail(CallbackGetOrderDetailBean bean);

        void showMadeOrder(MakeOrderBean orderBean, String code);

        void dismissDialog();

        void showLoading();

        void hideLoading();
    }

    /**
     * The presenter is bound to a View2, and results come back through the View2 show methods.
     */
    interface Presenter extends BasePresenter<ComboContract.View2> {
        void submitPayment(String type,String decdata,String sing);

        void requestGoods();

        void requestOrders();

        void userDetail();

        void makeOrderOfVip(String payType, String id);
    }
}
