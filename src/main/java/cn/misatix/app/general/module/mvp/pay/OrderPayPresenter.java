/*
 * Polls an order's payment state after checkout and, once it is paid, refreshes the saved user
 * profile and the customer-service config. checkPayStatus starts pollPayStatus at retry 0, and
 * every unpaid or failed query schedules another query after a 3-second timer. Once that per-poll
 * count reaches 10, the next unpaid or failed result is reported to the view and analytics as a
 * failure. On pay_status 2, refreshUserDetail saves the user detail, calls loadCustomerService and
 * hands the order to the view. It fetches again while checkIsGoh() is false and the shared
 * userRetryCount is below 5. Only pay types 1, 2 and 3 show and dismiss the blocking loading
 * dialog.
 */
package cn.misatix.app.general.module.mvp.pay;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OrderPayPresenter extends BasePresenter2<PayConfirmContract.PayView> implements PayConfirmContract.PayPresenter {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CHECKING = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_DONE = 3;

    /** 用户详情重试次数。 */
    public int userRetryCount = 0;

    @Override
    public void checkPayStatus(String orderSn, int payType, String sourceEnterBuyPage, String vipType) {
        pollPayStatus(orderSn, payType, sourceEnterBuyPage, vipType, 0);
    }

    /** 支付结果轮询，payRetryCount 为本次轮询的重试次数。 */
    private void pollPayStatus(String orderSn, int payType, String sourceEnterBuyPage, String vipType, int payRetryCount) {
        // Each retry re-enters this method, so the dialog is shown again on every query. It is
        // dismissed only on the failure paths here or inside refreshUserDetail.
        if (payType == 1 || payType == 2 || payType == 3) {
            mView.showLoadingDialogOfNoCancelable();
        }
        // Anything this chain signals as an error, network or result handling, ends in onError
        // below and spends the same retry budget as an unpaid result.
        addSubscription(dataManager.callbackGetOrderDetail(orderSn)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean orderDetailBean) {
                        int deliveryStatus = orderDetailBean.getPay_status();
                        // Only pay_status 2 counts as paid; any other value is treated as not yet
                        // paid and goes to the retry branch.
                        if (deliveryStatus == 2) {
                            // The stored order number is cleared only on success; every failure
                            // path leaves it in place.
                            SimplifyUtil.clearPayOrderSn();
                            // 支付成功
                            refreshUserDetail(orderDetailBean, payType);
                            RxBus.getDefault().post(new PaySuccessEvent());
                            ZldMobclickAgent.onEventOfNeesUserId(mView.getViewContext(), "Um_Event_VipSucceeded",
                                    "Um_Key_SourceEnterBuyPage", sourceEnterBuyPage, "Um_Key_VipType", vipType);
                        } else {
                            // payRetryCount is shared by both retry paths of this poll; each
                            // checkPayStatus call starts its own poll from 0.
                            if (payRetryCount < 10) {
                                // Counts run from 0 to 10, so the order is queried at most 11
                                // times, about 30 seconds of timers. For example, an unpaid result
                                // at count 10 goes straight to the failure branch below.
                                Disposable d = Observable.timer(3, TimeUnit
                                        .SECONDS).observeOn(SchedulerProvider.mainThread())
                                        .subscribe(aLong -> {
                                            // 3 秒之后继续拉取订单详情
                                            pollPayStatus(orderSn, payType, sourceEnterBuyPage, vipType, payRetryCount + 1);
                                        }, throwable -> {
                                            if (payType == 1 || payType == 2 || payType == 3) {
                                                mView.dismissLoadingDialogOfNoCancelable();
                                            }
                                            mView.onOrderDetailCallback(orderDetailBean, payType);
                                            mView.showToast("支付失败");
                                            ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                                    sourceEnterBuyPage, "Um_Key_VipType", vipType,
                                                    "Um_Key_UserID",SimplifyUtil.getUserId(),"Um_Key_FailureReason", "支付失败:" + orderDetailBean.getPay_status()
                                                    );
                                            // This branch runs only if the timer itself fails. It
                                            // reports the failure the same way as the
                                            // exhausted-retry branch.
                                        });
                                // Handing the timer to addSubscription keeps it with the
                                // presenter's other streams so it can be cleared along with them.
                                addSubscription(d);
                            } else {
                                if (payType == 1 || payType == 2 || payType == 3) {
                                    mView.dismissLoadingDialogOfNoCancelable();
                                }
                                // The view still receives the last unpaid order bean, and its
                                // pay_status is written into the analytics failure reason.
                                mView.onOrderDetailCallback(orderDetailBean, payType);
                                mView.showToast("支付失败");
                                ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                        sourceEnterBuyPage, "Um_Key_VipType", vipType,
                                        "Um_Key_UserID",SimplifyUtil.getUserId(),"Um_Key_FailureReason", "支付失败:" + orderDetailBean.getPay_status()
                                );
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs on every failed query, including
                        // ones that are later retried.
                        super.onError(e);
                        // Query errors and unpaid results draw on the same payRetryCount, so any
                        // mix of the two still stops after count 10.
                        if (payRetryCount < 10) {
                            // 支付查询接口失败走重试逻辑
                            Disposable d = Observable.timer(3, TimeUnit
                                    .SECONDS).observeOn(SchedulerProvider.mainThread())
                                    .subscribe(aLong -> {
                                        // 3 秒之后继续拉取订单详情
                                        pollPayStatus(orderSn, payType, sourceEnterBuyPage, vipType, payRetryCount + 1);
                                    }, throwable -> {
                                        if (payType == 1 || payType == 2 || payType == 3) {
                                            mView.dismissLoadingDialogOfNoCancelable();
                                        }
                                        mView.showToast("支付失败");
                                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                                sourceEnterBuyPage, "Um_Key_VipType", vipType,
                                                "Um_Key_UserID",SimplifyUtil.getUserId(),"Um_Key_FailureReason", e.getMessage()
                                        );
                                    });
                            addSubscription(d);
                        } else {
                            if (payType == 1 || payType == 2 || payType == 3) {
                                mView.dismissLoadingDialogOfNoCancelable();
                            }
                            // This path has no order bean, so the view gets only the toast and not
                            // onOrderDetailCallback, and the logged reason is the exception
                            // message.
                            mView.showToast("支付失败");
                            ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_VipFailed", "Um_Key_SourceEnterBuyPage",
                                    sourceEnterBuyPage, "Um_Key_VipType", vipType,
                                    "Um_Key_UserID",SimplifyUtil.getUserId(),"Um_Key_FailureReason", e.getMessage()
                            );
                        }
                    }
                }));
    }

    public static void handleCustomerServiceConfig(BaseResponse response) throws Exception {
        // The data is rendered to a string and parsed. A non-JSON payload makes the JSONObject
        // constructor throw JSONException, which propagates to the caller; under
        // loadCustomerService it reaches onCustomerServiceError.
        String config = response.getData().toString();
        JSONObject jsonObject = new JSONObject(config);
        jsonObject.toString();
        // optString yields an empty string when the key is absent, so the saved value is
        // overwritten with "" rather than kept.
        SPCommonUtil.set("customer_service", jsonObject.optString("customer_service"));
        // The event is posted only after the value is saved, so subscribers that read the
        // preference see the new entry.
        RxBus.getDefault().post(new UpdateServiceConfigEvent());
    }

    /**
     * Supplying this error consumer means a failed config request, or a throw from
     * handleCustomerServiceConfig, ends the stream here instead of going to RxJava's global error
     * handler.
     */
    public static void onCustomerServiceError(Throwable e) throws Exception {
        e.getMessage();
    }

    public final void loadCustomerService() {
        // This chain has no handleResult step, so the raw BaseResponse reaches
        // handleCustomerServiceConfig and its data is parsed directly.
        Disposable d = dataManager.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseResponse -> handleCustomerServiceConfig(baseResponse)
                        , throwable -> { onCustomerServiceError(throwable); }
        );
        addSubscription(d);
    }

    /**
     * Runs on payment success and again from its own retry timers. Every successful fetch repeats
     * all of onNext, including loadCustomerService and onOrderDetailCallback.
     */
    public void refreshUserDetail(CallbackGetOrderDetailBean orderDetailBean, int payType) {
        addSubscription(dataManager.userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        // The profile is saved before UpdataUserInfoEvent is posted, so listeners
                        // read fresh data.
                        SPUserUitl.setData(userDetailBean);
                        loadCustomerService();
                        RxBus.getDefault().post(new UpdataUserInfoEvent());
                        if (payType == 1 || payType == 2 || payType == 3) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                        mView.onOrderDetailCallback(orderDetailBean, payType);
                        // While checkIsGoh() is false, the detail is fetched again every 3
                        // seconds, at most 5 extra times. This class only ever increments
                        // userRetryCount, so the budget spans every refresh on this presenter.
                        if (!SimplifyUtil.checkIsGoh()) {
                            if (userRetryCount < 5) {
                                Disposable d = Observable.timer(3, TimeUnit
                                        .SECONDS).observeOn(SchedulerProvider.mainThread())
                                        .subscribe(aLong -> {
                                            // 3 秒之后继续拉取用户详情
                                            userRetryCount++;
                                            // The counter is bumped before re-entering, so the
                                            // check above sees the new value. For example, the
                                            // fifth retry runs with userRetryCount at 5 and
                                            // schedules no more.
                                            refreshUserDetail(orderDetailBean, payType);
                                        }, throwable -> {
                                            // 重试定时器出错时忽略
                                        });
                                addSubscription(d);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is dismissed, but the view gets
                        // onOrderDetailCallback only if a later retry succeeds.
                        if (payType == 1 || payType == 2 || payType == 3) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                        if (!SimplifyUtil.checkIsGoh()) {
                            // Failed fetches share the same 5-retry budget as successful ones.
                            if (userRetryCount < 5) {
                                Disposable d = Observable.timer(3, TimeUnit
                                        .SECONDS).observeOn(SchedulerProvider.mainThread())
                                        .subscribe(aLong -> {
                                            // 3 秒之后继续拉取用户详情
                                            userRetryCount++;
                                            refreshUserDetail(orderDetailBean, payType);
                                        }, throwable -> {
                                            // 重试定时器出错时忽略
                                        });
                                addSubscription(d);
                            }
                        }
                    }
                }));
    }
}
