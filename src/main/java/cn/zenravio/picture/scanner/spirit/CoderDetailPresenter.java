package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;

import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads the engineer service's price and page config, books the engineer (free) or makes the
 * detection-fee order, and checks the payment afterwards.
 */
public class CoderDetailPresenter extends BasePresenter2<CoderDetailContract.View>
        implements CoderDetailContract.Presenter {

    @Override
    public void attachView(CoderDetailContract.View view) {
        super.attachView(view);
        // WeChat Pay reports back through an event; its code goes to the view.
        addSubscribe(EventBus.getInstance().toObservable(WXPayEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> mView.onPayCheck(event.getBackResult())));
    }

    // The engineer service is goods type 4, as on the order screen (OrderWxRecoverActivity).
    @Override
    public void loadDetail() {
        addSubscribe(mDataManager.goodsList("4")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {
                    @Override
                    public void onNext(GoodListBean bean) {
                        mView.onGoodsPriceLoaded(bean);
                    }
                }));
    }

    @Override
    public void loadConfig() {
        addSubscribe(mDataManager.getBusinessConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CommonListBean>(mView) {
                    @Override
                    public void onNext(CommonListBean bean) {
                        mView.onConfigLoaded(bean.getConfig_value());
                    }
                }));
    }

    // The order is asked for after a short wait, when the payment has reached the server.
    @Override
    public void checkPayResult() {
        mView.showLoadingDialog();
        addSubscribe(Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> mView.onOrderPolling()));
    }

    // Only a paid order (pay status 2) is reported to the view.
    @Override
    public void callbackGetOrderDetail(String orderSn) {
        addSubscribe(mDataManager.callbackGetOrderDetail(orderSn)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean bean) {
                        mView.dismissLoadingDialog();
                        if (bean.getPay_status() == 2) {
                            mView.onOrderDetailLoaded(bean);
                        } else {
                            mView.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void submitRecover(String phone, String qq, String content) {
        mView.onRequestStart();
        addSubscribe(mDataManager.orderCoder(SimplifyUtil.getUserId(), phone, qq, content)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> result) {
                        mView.onRequestFinish();
                        mView.onAppointmentSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onRequestFinish();
                    }
                }));
    }

    @Override
    public void makeOrderOfVip(String goodsId, String payChannel) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.makeOrderOfCoder(goodsId, payChannel)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean bean) {
                        mView.dismissLoadingDialog();
                        mView.onMakeOrderSuccess(bean, payChannel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
