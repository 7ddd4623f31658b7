package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

/**
 * Deletes the signed-in account (api/user/userDel). Only a success clears the local session and
 * tells other screens through LogoutEvent; a refusal shows the server's message and keeps the
 * user signed in.
 */
public class DelUserPresenter extends BasePresenter2<DelUserContract.View> implements DelUserContract.Presenter {

    @Override
    public void deleteUser() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.useDel()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        if (response.getStatus() == 1) {
                            SPUserUitl.clearLocalData();
                            EventBus.getInstance().post(new LogoutEvent());
                            mView.showToast("账号已注销");
                            mView.onUserDeleted();
                        } else {
                            mView.showToast(response.getMsg());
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
