/*
 * Pairs a payment view and presenter. The presenter checks an order's pay status, and the view
 * receives the order detail with an int type, which H5PayConfirmActivity uses to tell its checks
 * apart.
 */
package cn.misatix.app.general.module.mvp.pay;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;

public interface PayConfirmContract {

    interface PayView extends BaseView {
        void onOrderDetailCallback(CallbackGetOrderDetailBean data, int type);
    }

    interface PayPresenter extends BasePresenter<PayView> {
        void checkPayStatus(String orderSn,int type,String clickPosition,String goodsType);
    }
}
