package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;

/**
 * The engineer detail screen (CoderDetailActivity): booking an engineer, for free or by paying the
 * detection fee.
 */
public interface CoderDetailContract {
    interface View extends BaseView {
        void onPayCheck(int status);

        void onOrderDetailLoaded(CallbackGetOrderDetailBean result);

        void onMessage(String msg);

        void onOrderPolling();

        void onUserDetailLoaded(UserDetailBean result);

        void onRequestStart();

        void onRequestFinish();

        void onMakeOrderSuccess(MakeOrderBean result, String payChannel);

        void onAppointmentSuccess();

        void onConfigLoaded(String config);

        void onGoodsPriceLoaded(GoodListBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void loadDetail();

        void loadConfig();

        void checkPayResult();

        void callbackGetOrderDetail(String orderSn);

        void submitRecover(String phone, String qq, String content);

        void makeOrderOfVip(String goodsId, String payChannel);
    }
}
