/*
 * Drives the feedback screen by calling the data manager through RxJava chains and passing the
 * results to the attached view; every subscription goes through addSubscribe. Loading a page shows
 * it and then marks all feedback read, which broadcasts a read event on success. Submitting shows
 * a loading dialog, and on success records the time and asks the view to recheck login, which
 * reloads the list. Attaching the view also starts listening for service-config events on the main
 * thread.
 */
package cn.misatix.app.general.module.mvp.feedback;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;
import cn.misatix.data.http.core.event.FeedBackReadEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.util.List;

public class FeedBackPresenter extends BasePresenter2<FeedBackContract.FeedBackView> implements FeedBackContract.FeedBackPresenterApi {


    @Override
    public void loadFeedBackList(final int pageNum) {
        // After handleResult the stream carries the list itself, so onNext receives the items
        // directly.
        addSubscribe(mDataManager.userFeedbackList(String.valueOf(pageNum))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<List<UserFeedbackListBean>>(mView) {
                    @Override
                    public void onNext(List<UserFeedbackListBean> data) {
                        mView.showFeedBackList(data);
                        // Every successfully delivered page, not only the first, triggers a server
                        // call that marks all feedback read.
                        markAllFeedBackRead();
                    }
                }));
    }

    @Override
    public void attachView(FeedBackContract.FeedBackView rootView) {
        super.attachView(rootView);
        subscribeServiceConfigEvents();
    }

    public final void subscribeServiceConfigEvents() {
        addSubscribe(EventBus.getDefault().toObservable(UpdateServiceConfigEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> onServiceConfigUpdated(event)));
    }

    private void onServiceConfigUpdated(UpdateServiceConfigEvent event) throws Exception {
        mView.onServiceConfigUpdated();
    }

    @Override
    public void feedBackAdd(String phone, String detail) {
        mView.showLoadingDialog();
        // The data manager takes detail before phone, the reverse of this method's parameter
        // order.
        addSubscribe(mDataManager.feedBackAdd(detail, phone)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        // The server message is toasted either way; only success saves the time
                        // and triggers the login check that reloads the list.
                        if (response.getStatus() == BaseResponse.SUCCESS) {
                            SimplifyUtil.saveClickFeedBackTime();
                            mView.showToast(response.getMsg());
                            mView.onLoginCheck();
                        } else {
                            mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base observer handles the error first, then the loading dialog is
                        // closed so it does not stay on screen.
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void markAllFeedBackRead() {
        addSubscribe(mDataManager.editUserAllUnreadFeedback()
                .compose(RxUtils.rxIOSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a successful status posts FeedBackReadEvent to the event bus.
                        if (response.getStatus() == BaseResponse.SUCCESS) {
                            EventBus.getDefault().post(new FeedBackReadEvent());
                        }
                    }

                    // Errors stop here and are not passed to the base observer, so a failed mark
                    // shows nothing to the user.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

}
