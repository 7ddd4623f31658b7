/*
 * Loads the user's recovery orders, submits order comments and deletes orders, relaying each
 * result to the list view. Attaching a view also subscribes to order-update and login events, both
 * of which reload page 1. Each request shows the loading dialog first and dismisses it on success
 * or error. All subscriptions are registered with addSubscribe.
 */
package cn.misatix.data.chatrecoverlib.mvp.order;

import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.chatrecoverlib.core.event.UpdateOrderListEvent;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

public class RecoverOrderListPresenter extends BasePresenter2<RecoverOrderListContract.View> implements RecoverOrderListContract.Presenter {
    @Override

    public void attachView(RecoverOrderListContract.View view) {
        super.attachView(view);
        // Runs after super.attachView, so mView is set before any event handler can call
        // loadOrderList.
        subscribeEvents();
    }

    // Reloads the first page whenever the order list changes or the user logs in.
    public final void subscribeEvents() {
        addSubscribe(
                EventBus.getInstance().toObservable(UpdateOrderListEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(e -> onUpdateOrderListEvent(e)));
        addSubscribe(
                EventBus.getInstance().toObservable(LoginEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(e -> onLoginEvent(e)));
    }

    private void onLoginEvent(LoginEvent loginEvent) throws Exception {
        loadOrderList(1);
    }

    private void onUpdateOrderListEvent(UpdateOrderListEvent updateOrderListEvent) throws Exception {
        loadOrderList(1);
    }

    /**
     * The page number is sent with a fixed page size of 100, so loadOrderList(1) asks for up to
     * 100 orders; on success the returned list is handed to showOrderList.
     */
    public void loadOrderList(int page) {
        mView.showLoadingDialog();

        addSubscribe(dataManager.getRecoveryOrderList(page, 100)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<List<RecoveryOrderBean>>(mView) {
                    @Override
                    public void onNext(List<RecoveryOrderBean> list) {
                        mView.dismissLoadingDialog();
                        mView.showOrderList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first, then the dialog is dismissed
                        // because onNext never ran.
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    public void submitComment( int orderId, String typeSelected, String editContent) {
        mView.showLoadingDialog();
        // The comment type and free text are joined with a semicolon, e.g. type "slow" and text
        // "ok" are sent as "slow;ok".
        addSubscribe(dataManager.commentRecoveryOrder(orderId, typeSelected + ";" + editContent)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        mView.onCommentSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * id is sent as a string; position is only passed back to the view so it can update that row.
     */
    public void deleteOrder(int id, int position) {
        mView.showLoadingDialog();
        addSubscribe(dataManager.delRecoveryOrder("" + id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        mView.showToast(baseResponse.getMsg());
                        // Status 1 means success; any other status reports failure for the same
                        // row, after the server message has already been shown as a toast.
                        if (baseResponse.getStatus() == 1) {

                            mView.showDeleteSuccess(position);
                        } else {
                            mView.showDeleteFailure(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));

    }
}
