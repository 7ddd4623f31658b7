/*
 * Pairs a payment presenter with a view whose only extra callback, onPayStatus, receives a payment
 * status string.
 */
package cn.misatix.data.ordercoder.activity;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

public class OrderPayContract {
    public interface OrderPayPresenter extends BasePresenter<PayView> {
    }

    public interface PayView extends BaseView {
        void onPayStatus(String status);
    }
}
