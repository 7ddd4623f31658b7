/*
 * Connects the customer service screen to the network API and to an app-wide event stream.
 * Attaching a view subscribes the presenter to service configuration update events, and each event
 * makes the view reload its data on the main thread. The help list and feedback requests each show
 * a loading dialog and run the API call through the RxUtils scheduler helper. On success and on
 * error, each request dismisses that dialog before it hands results or messages to the view. Every
 * subscription is passed to addDisposable.
 */
package cn.misatix.data.business.base.mvp.service;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.HelpListPageBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

public class CustomerServicePresenter extends BasePresenter2<CustomerServiceContract.CustomerServiceView> implements CustomerServiceContract.Presenter {
    @Override
    public void attachView(CustomerServiceContract.CustomerServiceView view) {
        // The view is attached before the listener is registered, because the event handler calls
        // into mView.
        super.attachView(view);
        registerConfigListener();
    }

    /**
     * 事件订阅
     */
    public final void registerConfigListener() {
        CustomerServicePresenter presenter = this;
        // Events are observed on the main thread because the handler touches the view. Any update
        // event triggers a full reload, whatever it carries.
        addDisposable(EventBus.getInstance().toObservable(UpdateServiceConfigEvent.class).observeOn(SchedulerProvider.mainThread()).subscribe(event -> presenter.onUpdateServiceConfig(event)));
    }

    /**
     * 服务配置更新事件
     * @param event 更新事件
     */
    private  void  onUpdateServiceConfig(UpdateServiceConfigEvent event) throws Exception{
        //只要修改了就刷新页面
        mView.initData();
    }


    // 获取帮助列表
    @Override
    public void requestHelpList(String uuid, String index) {
        mView.showLoadingDialog();
        // After handleResult the observer is typed on the list itself. The feedback call below
        // skips handleResult and reads the BaseResponse status directly.
        addDisposable(apiService.getHelpListPage(uuid, index)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<HelpListPageBean>>(mView) {
                    @Override
                    public void onNext(List<HelpListPageBean> data) {

                        mView.dismissLoadingDialog();
                        mView.showHelpList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the base observer's error handling first. The loading
                        // dialog shown above is then dismissed, so it does not stay open after a
                        // failure.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void feedBackAdd(String content, String qq) {
        mView.showLoadingDialog();
        addDisposable(apiService.feedBackAdd(qq, content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mView.dismissLoadingDialog();
                        // Status 1 counts as success: the message is shown and the view is told
                        // onEmpty. Any other status only shows the message, and the view keeps its
                        // state.
                        if (data.getStatus() == 1) {
                            mView.showToast(data.getMsg());
                            mView.onEmpty();
                        } else {
                            mView.showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }


}
