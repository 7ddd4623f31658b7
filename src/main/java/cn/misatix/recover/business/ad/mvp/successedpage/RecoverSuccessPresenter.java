/*
 * Sends user feedback for the success page. feedBackAdd shows a loading dialog, calls the data
 * manager through the shared scheduler transformer and registers the subscription with
 * addSubscription, so the base presenter tracks it. A response with status 1 shows the server
 * message and calls onFeedbackSubmitted. Any other status only shows the message.
 */
package cn.misatix.recover.business.ad.mvp.successedpage;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.utils.RxUtils;

/**
 * 恢复成功、删除成功页面
 */
public class RecoverSuccessPresenter extends BasePresenter2<RecoverSuccessContract.RecoverSuccessView> implements RecoverSuccessContract.RecoverFeedbackPresenter{


    @Override
    public void feedBackAdd(String phone,String description) {
        mView.showLoadingDialog();
        addSubscription(mDataManager.feedBackAdd(description, phone)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        // Only status 1 counts as accepted; every other status just surfaces the
                        // server's message.
                        if (response.getStatus() == 1) {
                            mView.showToast(response.getMsg());
                            mView.onFeedbackSubmitted();
                        } else{
                            mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the loading dialog is closed;
                        // without this line it would stay up after a failure.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

}
