/*
 * Keeps the presenter listening for finish requests: attaching a view subscribes to
 * FinishActyEvent on the shared RxBus, and each event is handled on the main thread by closing the
 * activity whose identifier the event carries.
 */
package cn.misatix.data.ordercoder.activity;

import cn.zenravio.picture.scanner.spirit.ActivityCollector;
import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.RxPresenter;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.event.other.FinishActyEvent;

public class CoderPresenter extends RxPresenter<OrderPayContract.PayView> implements OrderPayContract.OrderPayPresenter {

    @Override
    public void attachView(OrderPayContract.PayView payView) {
        super.attachView(payView);
        // Each attach adds a fresh subscription, so calling attachView twice makes each event run
        // the handler twice.
        subscribeFinishEvent();
    }

    public final void subscribeFinishEvent() {
        addSubscribe(RxBus.getInstance()
                .toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> {
                    onFinishActy(event);
                }));
    }

    private void onFinishActy(FinishActyEvent event) throws Exception {
        ActivityCollector.getInstance().finishActivity(event.getActyStr());
    }

}
