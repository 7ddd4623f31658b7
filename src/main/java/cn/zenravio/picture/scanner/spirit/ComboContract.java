package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;

import java.util.List;

/**
 * Pairs the screen interface with the presenter that loads goods, orders and user details and
 * places VIP orders. The screens (ComboActivity and its two combo fragments) answer under the
 * names of the first block; PayPresenter calls the names of the second block, whose defaults hand
 * each call on to the screen's name.
 */
public interface ComboContract {
    interface View2 extends BaseView {

        void copyToClipboard(String text);

        void onGoodsPriceLoaded(GoodListBean bean);

        void onServiceConfigUpdated();

        void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> data);

        void onLoadError();

        void onLoadComplete();

        void onGoodsListLoaded(GoodListBean bean);

        void onUserInfoUpdated();

        void onVipStatusChanged(int status);

        void onOrderDetailLoaded(CallbackGetOrderDetailBean bean);

        void onPayUrlReceived(String payType);

        void onPayFinished();

        void onUserDetailLoaded(UserDetailBean bean);

        void onOrderMade(MakeOrderBean orderBean, String payType);

        default void showGoodsList(GoodListBean bean) {
            onGoodsListLoaded(bean);
        }

        default void showPromotionGoodsList(GoodListBean bean) {
            onGoodsPriceLoaded(bean);
        }

        default void showPurchaseHistory(List<PurchaseHistoryBean> data) {
            onPurchaseHistoryLoaded(data);
        }

        default void showUserDetail(UserDetailBean bean) {
            onUserDetailLoaded(bean);
        }

        default void onOrderCreated(MakeOrderBean orderBean, String payType) {
            onOrderMade(orderBean, payType);
        }

        /**
         * No order is made without a login; the screen gets the pay type it asked for.
         */
        default void onLoginRequired(String payType) {
            onPayUrlReceived(payType);
        }

        default void onOrderDetailResult(CallbackGetOrderDetailBean bean) {
            onOrderDetailLoaded(bean);
        }

        default void onPollingDelayFinished() {
            onPayFinished();
        }

        default void onCommentContent(String content) {
            copyToClipboard(content);
        }

        default void refreshUserInfo() {
            onUserInfoUpdated();
        }

        default void onWxPayResult(int backResult) {
            onVipStatusChanged(backResult);
        }

        default void onLoginSuccess() {
        }

        default void onLoginFailed() {
        }
    }

    /**
     * The presenter is bound to a View2, and results come back through the View2 show methods.
     */
    interface Presenter extends BasePresenter<ComboContract.View2> {
        void loadGoodsList();

        void userDetail();

        void makeOrderOfVip(String goodsId, String payType);

        void checkOrderStatus(String orderNo, String source, String vipType);

        void startPollingDelay();
    }
}
