/*
 * Submits a recovery order through the shared API service and hands the returned order to the
 * bound view, with a loading dialog open while the request runs.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import cn.misatix.data.http.core.utils.BaseObserver;
import cn.zenravio.picture.scanner.spirit.RxPresenter;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.utils.RxUtils;

public class MakeOrderPresenter extends RxPresenter<MakeOrderContract.View2> implements MakeOrderContract.Presenter {

    /**
     * 提交下单
     */
    public void submitRecoveryOrder(String goodsid, String wechat_account, String wechat_copyright, String wechat_account_qq, String wechat_copyright_qq, String phone_an, String cl_platform){
        // The dialog opened here is closed in both onNext and onError, so success and failure each
        // dismiss it.
        mView.showLoadingDialog();
        // The fixed leading and trailing arguments are passed unchanged on every call. The stream
        // is scheduled, unwrapped by handleResult and registered with addSubscribe, so onNext
        // receives the bean itself rather than a response wrapper.
        addSubscribe(apiService.makeOrderOfRecovery("3",goodsid,wechat_account,wechat_copyright,wechat_account_qq,wechat_copyright_qq,phone_an,cl_platform,"","","0")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean makeOrderBean) {
                        mView.dismissLoadingDialog();
                        mView.showMakeOrderResult(makeOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first; only then is the dialog
                        // closed.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
