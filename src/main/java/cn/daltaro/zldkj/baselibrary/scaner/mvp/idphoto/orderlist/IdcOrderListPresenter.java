/*
 * Calls the order list and delete endpoints, showing a loading dialog for each request and hiding
 * it on success or error. A successful load goes to showOrders. A delete calls refreshOrders,
 * which in the activity runs loadOrders again.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderlist;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.picture.IdcOrdeListBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

public class IdcOrderListPresenter extends BasePresenter2<IdcOrderListContract.View2> implements IdcOrderListContract.Presenter {
    @Override
    public void loadOrders() {
        mView.showLoadingDialog();
        addDisposable(apiService.getOrderCumSpecificationList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<IdcOrdeListBean>>(mView) {
                    @Override
                    public void onNext(List<IdcOrdeListBean> list) {
                        mView.dismissLoadingDialog();
                        mView.showOrders(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs BaseObserver's own error handling before the dialog
                        // is hidden.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void deleteOrder(String id) {
        mView.showLoadingDialog();
        // No handleResult step is composed here, so onNext gets the raw BaseResponse and reloads
        // the list on any response that is delivered.
        addDisposable(apiService.deleteOrder(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        // The reload goes through loadOrders, which opens its own loading dialog.
                        mView.refreshOrders();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
