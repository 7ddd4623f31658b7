/*
 * Drives an order and payment screen: it requests goods lists, submits recovery and check orders,
 * loads order detail and several configs through apiService, and hands each result to the attached
 * View2 through mView. Every request runs through RxUtils scheduler transformers and is registered
 * with addSubscription. Attaching the view also starts listening on the EventBus for WXPayEvent
 * and forwards each one to showOrderStatus. When a loaded order detail has pay_status 2, the
 * customer_service config is fetched, stored in SPCommonUtil and announced with
 * UpdateServiceConfigEvent.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.BussinessConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MakeOrderPresenter2 extends BasePresenter2<OrderDetailContract.View2> implements OrderDetailContract.Presenter {

    @Override
    public void attachView(OrderDetailContract.View2 view) {
        // The base class stores the view before the pay-event subscription starts, so a WXPayEvent
        // that arrives later reaches showOrderStatus on this view; each call registers one more
        // WXPayEvent subscription.
        super.attachView(view);
        observePayEvent();
    }

    /**
     * Shows a non-cancelable dialog, then after a 6-second timer on the main thread calls
     * onDataEmpty; on the timeout path this method does not dismiss the dialog itself, only
     * onTimerError does.
     */
    public void waitAndDismissLoading() {
        mView.showLoadingDialogOfNoCancelable();
        addSubscription(Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onTimeout, this::onTimerError));
    }

    /**
     * The timer's emitted value is ignored; only the fact that 6 seconds passed matters.
     */
    private void onTimeout(Long timeout) throws Exception {
        mView.onDataEmpty();
    }

    private void onTimerError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
    }

    private void onPayResult(WXPayEvent event) throws Exception {
        mView.showOrderStatus(event.getBackResult());
    }

    /**
     * Results are moved to the main thread because onPayResult touches the view; with no error
     * consumer, an error on this stream goes to RxJava's global error handler.
     */
    public final void observePayEvent() {
        addSubscription(EventBus.getInstance().toObservable(WXPayEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onPayResult));
    }

    /**
     * On success, hides the non-cancelable dialog that waitAndDismissLoading shows, then shows the
     * detail before checking payment.
     */
    public void loadRecoveryOrderDetail(String orderId) {
        addSubscription(apiService.callbackgetOrderDetailRecovery(orderId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean data) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showOrderDetail(data);
                        if (data.getPay_status() == 2) {// 支付成功--获取客服配置信息
                            loadCustomerServiceConfig();
                        } else {
                            // Any pay_status other than 2 shows a payment-failed toast and skips
                            // the customer service config.
                            mView.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // ResultObserver's own error handling runs first, then the non-cancelable
                        // dialog is hidden so it does not stay open.
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    /**
     * Asks for the business config under the key chat_record_middle_page and passes only that
     * field to showOrderCode; failures are just printed after ResultObserver handles them.
     */
    public void loadMiddlePageConfig() {
        addSubscription(apiService.businessConfigList("chat_record_middle_page")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<BussinessConfigBean>(mView) {
                    @Override
                    public void onNext(BussinessConfigBean configBean) {
                        configBean.toString();
                        mView.showOrderCode(configBean.getChat_record_middle_page());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                }));
    }

    /**
     * Unlike the other loaders, there is no handleResult step and no ResultObserver, so the raw
     * BaseResponse reaches saveCustomerService and the view is never told about a failure.
     */
    public final void loadCustomerServiceConfig() {
        addSubscription(apiService.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(MakeOrderPresenter2::saveCustomerService, MakeOrderPresenter2::logCustomerServiceError));
    }

    /**
     * The response data is turned into a string and parsed as a JSON object; only its
     * customer_service field is kept, stored under the same key, as "" if absent. A JSONException
     * or null data throws inside the consumer, which RxJava routes to logCustomerServiceError. The
     * event is posted after the value is stored, so subscribers read the new value.
     */
    public static void saveCustomerService(BaseResponse response) throws Exception {
        String result = response.getData().toString();
        JSONObject obj = new JSONObject(result);
        result = obj.toString();
        SPCommonUtil.set("customer_service", obj.optString("customer_service"));
        EventBus.getInstance().post(new UpdateServiceConfigEvent());
    }

    /**
     * Having an error consumer keeps failures away from RxJava's global error handler.
     */
    public static void logCustomerServiceError(Throwable err) throws Exception {
        err.getMessage();
    }

    /**
     * Fetches text config for the given code and passes it whole to showTextConfig; no loading
     * dialog is involved.
     */
    public void loadTextConfig(String code) {
        addSubscription(apiService.textConfigList(code)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<TextConfigBean>(mView) {
                    @Override
                    public void onNext(TextConfigBean textConfigBean) {
                        textConfigBean.toString();
                        mView.showTextConfig(textConfigBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                }));
    }

    /**
     * Both ints are sent as strings, for example phoneType 1 and recoverType 25 become "1" and
     * "25"; the loading dialog is hidden on both success and error.
     */
    public void loadGoodsList(int phoneType, int recoverType) {
        mView.showLoadingDialog();
        addSubscription(apiService.goodsList(phoneType + "", recoverType + "")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<GoodListBean>(mView) {
                    @Override
                    public void onNext(GoodListBean data) {
                        mView.dismissLoadingDialog();
                        mView.showGoodList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Same endpoint as loadGoodsList, but recoverType goes in the first argument slot, where
     * loadGoodsList passes phoneType, and accountType goes in the second.
     */
    public void loadGoodsListByType(int recoverType, String accountType) {
        mView.showLoadingDialog();
        addSubscription(apiService.goodsList(recoverType + "", accountType)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<GoodListBean>(mView) {
                    @Override
                    public void onNext(GoodListBean data) {
                        mView.dismissLoadingDialog();
                        mView.showGoodList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Sends order kind "2" with isFast mapped to "1" or "0"; the result goes to showPayInfo
     * together with the payType the caller chose.
     */
    public void submitRecoveryOrder(String recoverType, String phoneNumber, String qqNumber, String wxNumber, String deviceName,
                                    String functionType, String proContent, String goodId, String payType, boolean isFast) {
        mView.showLoadingDialog();
        addSubscription(apiService.makeOrderOfRecovery("2", recoverType, phoneNumber, qqNumber, wxNumber, deviceName,
                functionType, proContent, goodId, payType, (isFast ? "1" : "0"))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean data) {
                        mView.dismissLoadingDialog();
                        mView.showPayInfo(data, payType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                        t.printStackTrace();
                    }
                }));
    }

    /**
     * Sends order kind "3" to the same endpoint; checkResult and remark fill the slots that
     * functionType and proContent use in submitRecoveryOrder, and goodId and payType are sent
     * empty. The result goes to showMakeOrderResult instead of showPayInfo.
     */
    public void submitCheckRecoveryOrder(String recoverType, String phoneNumber, String qqNumber, String wxNumber, String deviceName,
                                         String checkResult, String remark, boolean isFast) {
        mView.showLoadingDialog();
        addSubscription(apiService.makeOrderOfRecovery("3", recoverType, phoneNumber, qqNumber, wxNumber, deviceName,
                checkResult, remark, "", "", (isFast ? "1" : "0"))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean data) {
                        mView.dismissLoadingDialog();
                        mView.showMakeOrderResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
