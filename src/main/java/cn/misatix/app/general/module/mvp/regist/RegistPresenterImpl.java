/*
 * Sends a registration request through mDataManager and reports the outcome to the view, holding a
 * non-cancelable loading dialog for the duration.
 */
package cn.misatix.app.general.module.mvp.regist;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import androidx.annotation.NonNull;
import cn.misatix.data.http.core.bean.auth.LoginAuditModelBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

public class RegistPresenterImpl extends BasePresenter2<RegistContract.RegistView> implements RegistContract.RegistPresenter {
    @Override
    public void regist(String username, String password) {
        mView.showLoadingDialogOfNoCancelable();
        // The request runs through the shared scheduler transformer and handleResult before
        // reaching the observer; the subscription is kept via addDisposable.
        addDisposable(mDataManager.register(username, password)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<LoginAuditModelBean>(null) {
                    @Override
                    public void onNext(@NonNull LoginAuditModelBean loginAuditBean) {
                        // Both onNext and onError dismiss the dialog, so it isn't left showing
                        // whichever way the request ends.
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.onRegistSuccess(loginAuditBean.getopenid());
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showErrorMsg("注册失败：" + t.getMessage());
                    }
                }));
    }
}
