package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.auth.LoginAuditModelBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

/**
 * Sign-in of the login screen: a third-party identity (WeChat / QQ) goes to api/login/login, the
 * token and user id are stored, and the user's detail is loaded before the screen is told; an
 * account/password pair is checked by api/sh.user/login first and gives the open id to sign in
 * with.
 */
public class LoginPresenter extends BasePresenter2<LoginContract.LoginView> implements LoginContract.Presenter {

    @Override
    public void thirdPartyLogin(int type, String nickname, String gender, String iconUrl, String province,
                                String city, String openid, String unionid, String loginMode) {
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(mDataManager.login(String.valueOf(type), nickname, gender, iconUrl, province, city, openid, unionid)
                .compose(RxUtils.handleResult())
                .flatMap(loginBean -> {
                    // The token must be stored before userDetail, which sends it with the request.
                    SPUserUitl.set(SPUserUitl.TOKEN, loginBean.getToken());
                    SPUserUitl.set(SPUserUitl.USER_ID, loginBean.getUser_id());
                    SPUserUitl.set(SPUserUitl.LOGIN_TYPE, type);
                    return mDataManager.userDetail();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        SPUserUitl.setData(userDetailBean);
                        SPUserUitl.set(SPUserUitl.LAST_LOGIN_TYPE, type);
                        mView.dismissLoadingDialogOfNoCancelable();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_LoginSucceed", "Um_Key_LoginMode", loginMode);
                        EventBus.getInstance().post(new UpdataUserInfoEvent());
                        mView.onLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A half-made session (token stored, detail failed) is not kept.
                        SPUserUitl.set(SPUserUitl.TOKEN, "");
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.clearAuth();
                        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_LoginFailed", "Um_Key_LoginMode", loginMode,
                                "Um_Key_FailureReason", String.valueOf(t.getMessage()));
                    }
                }));
    }

    @Override
    public void loginAuditModel(String userName, String password) {
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(mDataManager.loginAuditModel(userName, password)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<LoginAuditModelBean>(mView) {
                    @Override
                    public void onNext(LoginAuditModelBean bean) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.onAuditLogin(bean.getopenid());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialogOfNoCancelable();
                        logAuditRecord(2, userName, "", "", "", "", "android", "", String.valueOf(t.getMessage()));
                    }
                }));
    }

    /**
     * Records a failed account sign-in with analytics; the password is never recorded.
     */
    @Override
    public void logAuditRecord(final int type, String userName, String password, String device, String ip,
                               String addr, String os, String browser, String exception) {
        ZldMobclickAgent.onEvent(mView.getViewContext(), "Um_Event_LoginAudit",
                "Um_Key_Type", String.valueOf(type), "Um_Key_UserName", userName, "Um_Key_Os", os,
                "Um_Key_FailureReason", exception);
    }
}
