package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

/**
 * Logs out (api/login/logout). The local session is cleared whatever the server answers, since a
 * user who asked to log out must not stay signed in on this device.
 */
public class AppSetPresenter extends BasePresenter2<AppSetContract.View> implements AppSetContract.Presenter {

    @Override
    public void logout() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.logout()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onNext(BaseResponse response) {
                        finishLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishLogout();
                    }
                }));
    }

    public final void finishLogout() {
        SPUserUitl.clearLocalData();
        EventBus.getInstance().post(new LogoutEvent());
        if (mView != null) {
            mView.dismissLoadingDialog();
            mView.onLogoutSuccess();
        }
    }
}
