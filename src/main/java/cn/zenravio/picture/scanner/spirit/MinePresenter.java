/*
 * Presenter for the account page. Each load method runs a DataManager request through RxUtils'
 * scheduler transformer, usually followed by handleResult, and passes the outcome to mView. Every
 * subscription is registered through addDisposable. attachView hands the view to the base class
 * and then subscribes to six event-bus event types that forward to view refresh calls. loadTxTalks
 * and retryTxToken call each other, and they share retryCount to bound how many times the token is
 * refreshed. Storage-permission refusals are remembered in SPCommonUtil under
 * is_refuse_write_permission.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.my.UnReadFeedbackCountBean;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.bean.tencent.TxServiceBean;
import cn.misatix.data.http.core.bean.tencent.TxTalkBean;
import cn.misatix.data.http.core.event.AppHaveNewVersionEvent;
import cn.misatix.data.http.core.event.FeedBackReadEvent;
import cn.misatix.data.http.core.event.adevent.MyFragmentAdDislikeEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import cn.misatix.data.http.core.http.DataManager;

public class MinePresenter extends BasePresenter2<MineContract.View2>
        implements MineContract.Presenter {
    /**
     * Created lazily by checkStoragePermission and reused on later calls; the permission result
     * handler dismisses it.
     */
    public PermissionApplyHintPop permissionPop;
    /**
     * retryTxToken increments this on every call, and nothing in this class resets it. Calls one
     * and two reach the counts 1 and 2 and may send a request; call three reaches 3 and returns,
     * so at most two token refreshes happen per presenter.
     */
    public int retryCount = 0;

    @Override
    public void attachView(MineContract.View2 view) {
        super.attachView(view);
        // Event subscriptions are made only after the base class has the view, because every
        // handler calls mView.
        subscribeEvents();
    }

    public void queryRefundNum() {
        // BaseObserver gets null instead of mView here, as in loadGoodsList and softUpdate,
        // whereas loadUserDetail and the permission request pass the view.
        Disposable disposable =
                DataManager.getInstance().getUserRefundNum()
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<List<UserRefundNumBean>>(null) {
                            @Override
                            public void onNext(List<UserRefundNumBean> userRefundNumBeans) {
                                mView.showRefundNum(userRefundNumBeans);
                            }
                        });
        addDisposable(disposable);
    }

    @Override
    public void loadGoodsList() {
        Disposable disposable = DataManager.getInstance().goodsList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(null) {
                    @Override
                    public void onNext(GoodListBean response) {
                        mView.showGoodsList(response);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Refreshes the stored token and then reloads talks. It is reached from loadTxTalks when the
     * list comes back empty or the request fails.
     */
    public void retryTxToken(boolean isBackground) throws JSONException {
        retryCount++;
        // The check comes after the increment, so the count also grows on calls that return here.
        if (retryCount >= 3) {
            return;
        }
        String token = (String) SPCommonUtil.get("", "");
        // Takes the text after the first "=". For "a=b=c", endIndex is 1 and post_token is "b=c".
        // With no "=", endIndex is -1 and substring(0) keeps the whole token.
        int endIndex = token.indexOf("=");
        String post_token = token.substring(endIndex + 1, token.length());
        // 创建post_json_data对象
        JSONObject postJsonData = new JSONObject();
        // With an empty token no request is made, so the loadTxTalks retry chain stops here.
        if (!TextUtils.isEmpty(post_token)) {
            postJsonData.put("sign", post_token);
            postJsonData.put("userid", SimplifyUtil.getUserId());
            // 将json数据转换为 RequestBody
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postJsonData.toString());

            // No handleResult transformer is applied, so onNext receives the raw TxServiceBean and
            // reads the token from getData().
            Disposable disposable = DataManager.getInstance().getTxToken(requestBody)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObserver<TxServiceBean>(null) {
                        @Override
                        public void onNext(TxServiceBean response) {
                            // 将新的token写入到SP中
                            SPCommonUtil.set("", response.getData().getToken());
                            // Reloading talks after storing the token lets loadTxTalks retry again
                            // if needed; retryCount is what eventually stops the cycle.
                            loadTxTalks(isBackground);
                        }

                        // A failed refresh is swallowed, which ends the retry chain without
                        // telling the view.
                        @Override
                        public void onError(Throwable t) {
                        }
                    });
            addDisposable(disposable);
        }
    }

    @Override
    public void loadTxTalks(boolean isBackground) {
        // The request is skipped entirely when SimplifyUtil.checkServiceTime returns false.
        if (!SimplifyUtil.checkServiceTime()) {
            return;
        }
        // The token read here is the one retryTxToken writes, so a retry uses the refreshed value.
        Disposable disposable =
                DataManager.getInstance().getTxTalkList((String) SPCommonUtil.get("", ""),
                        10, SimplifyUtil.getUserId())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<TxTalkBean>(null) {
                            @Override
                            public void onNext(TxTalkBean response) {
                                // The success time is recorded before parsing, so it is written
                                // even when no usable message is found.
                                SPCommonUtil.set("click_service_sucess_time", System.currentTimeMillis());
                                List<String> talks = new ArrayList<>();
                                if (response != null && response.getData() != null) {
                                    List<String> msgs = response.getData().getMsgs();
                                    // Each entry is a JSON string decoded separately into a
                                    // TalkBean. Only text messages whose sender passes the from
                                    // checks are kept, and their msgIds are added in list order.
                                    for (int i = 0; i < msgs.size(); i++) {
                                        TxTalkBean.TalkBean talkBean =
                                                JsonParser.fromJson(msgs.get(i), TxTalkBean.TalkBean.class);
                                        String msgId = talkBean.getMsgId();
                                        String msgType = talkBean.getMsgType();
                                        String from = talkBean.getFrom();
                                        if (msgType.equals("text")) {
                                            if (!from.equals("")
                                                    && !from.equals("")
                                                    && !from.equals("")
                                                    && !from.equals("")
                                            ) {
                                                talks.add(msgId);
                                            }
                                        }
                                    }
                                    // Only the first kept id is used. In the background it is
                                    // saved to SP, and in the foreground it is shown immediately.
                                    if (talks.size() > 0) {
                                        if (isBackground) {
                                            // 保存第一条消息的ID
                                            SPCommonUtil.set("", talks.get(0));
                                        } else {
                                            mView.showTxTalk(talks.get(0));
                                        }
                                    } else {
                                        // An empty list after filtering triggers a token refresh.
                                        // A null response or null data does neither, so no retry
                                        // happens in that case.
                                        try {
                                            // 没有消息时重新获取token后再次拉取对话
                                            retryTxToken(isBackground);
                                        } catch (JSONException jsonException) {
                                            jsonException.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // A failed talk request also goes through retryTxToken, so errors
                                // and empty lists share the same retry budget.
                                try {
                                    retryTxToken(isBackground);
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                        });
        addDisposable(disposable);
    }

    @Override
    public void onWritePermissionButton(View view) {
        mView.showBtnOfNeedWritePermissionSuccess(view);
    }

    public final void subscribeEvents() {
        // Each event stream is observed on the main thread, so the view methods the handlers call
        // run there. Each subscription is also passed to addDisposable.
        addDisposable(
                EventBus.getDefault()
                        .toObservable(LoginEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(this::onLogin));
        addDisposable(
                EventBus.getDefault()
                        .toObservable(UpdataUserInfoEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(this::onUserInfoUpdate));
        addDisposable(
                EventBus.getDefault()
                        .toObservable(LogoutEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(this::onLogout));
        addDisposable(
                EventBus.getDefault()
                        .toObservable(AppHaveNewVersionEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(this::onNewVersion));
        addDisposable(
                EventBus.getDefault()
                        .toObservable(FeedBackReadEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(this::onFeedbackRead));
        addDisposable(
                EventBus.getDefault()
                        .toObservable(MyFragmentAdDislikeEvent.class)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(this::onAdDislike));
    }

    private void onLogin(LoginEvent event) throws Exception {
        mView.refreshAfterLogin();
    }

    private void onUserInfoUpdate(UpdataUserInfoEvent event) throws Exception {
    mView.refreshUserInfo();
}

    private void onLogout(LogoutEvent event) throws Exception {
        mView.clearUserInfo();
    }

    private void onNewVersion(AppHaveNewVersionEvent event) throws Exception {
        mView.showNewVersion();
    }

    private void onFeedbackRead(FeedBackReadEvent event) throws Exception {
        // Marking feedback read sets the displayed count to zero locally without a new request.
        mView.showUnreadFeedbackCount(0);
    }

    private void onAdDislike(MyFragmentAdDislikeEvent event) throws Exception {
        mView.hideAd();
    }

    @Override
    public void loadUserDetail() {
        Disposable disposable = DataManager.getInstance().userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onNext(UserDetailBean response) {
                        // User details are saved to SPUserUitl before the view is told to refresh.
                        SPUserUitl.setData(response);
                        mView.refreshUserInfo();
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete runs first, then the loading indicator is hidden.
                        super.onComplete();
                        mView.hideLoading();
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 请求读写权限
     */
    public final void requestStoragePermission(View view) {
        // requestEachCombined gives one combined result for both permissions. granted is true only
        // when both are granted, and shouldShowRationale is true when a denial can still be asked
        // about again.
        Disposable disposable = rxPermissions.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult permissionResult) {
                        // The hint popup is closed on any result before the branch is chosen. On
                        // error it stays open, because onError does nothing.
                        if (permissionPop != null) {
                            permissionPop.dismiss();
                        }
                        if (permissionResult.granted) {
                            // 全部同意后调用
                            mView.showBtnOfNeedWritePermissionSuccess(view);
                            // Clearing the flag means checkStoragePermission will go down the
                            // request path rather than the settings dialog next time.
                            SPCommonUtil.set("is_refuse_write_permission", false);
                        } else if (permissionResult.shouldShowRationale) {
                            // 只要有一个选择：禁止，但没有选择“以后不再询问”，以后申请权限，会继续弹出提示
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            // 选择“以后不再询问”，弹出一个对话框，引导到设置页
                            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                                    mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });

        addDisposable(disposable);
    }

    /**
     * 检查存储权限
     */
    public void checkStoragePermission(View view) {
        // Defaults to false, so on the first call the popup-and-request path is taken.
        Boolean refuseWritePermission = (Boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // 如果没有权限且用户曾经拒绝过，则弹出打开权限的对话框
        if (!rxPermissions.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                && refuseWritePermission) {
            ScannerAppHelper.showSettingDialog(mView.getViewContext(),
                    mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
        } else {
            // The popup is built once and then reused, and it is shown before the system request
            // so that it is visible alongside it.
            if (permissionPop == null) {
                permissionPop = new PermissionApplyHintPop(mView.getViewContext(), PermissionUtil.getConfig());
            }
            permissionPop.showPopupWindow();
            requestStoragePermission(view);
        }
    }


    /**
     * 接口调用
     */
    @Override
    public void softUpdate() {
        Disposable disposable = DataManager.getInstance().softUpdate()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
                    @Override
                    public void onNext(SoftUpdateBean response) {
                        mView.showSoftUpdate(response);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 用户未读新反馈
     */
    @Override
    public void userUnreadFeedbackCount() {
        // The request is skipped entirely when SimplifyUtil.checkFeedBackTime returns false.
        if (!SimplifyUtil.checkFeedBackTime()) {
            return;
        }
        Disposable disposable = DataManager.getInstance().userUnreadFeedbackCount()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UnReadFeedbackCountBean>(mView) {
                    @Override
                    public void onNext(UnReadFeedbackCountBean response) {
                        // 记录请求成功的时间戳，用于限制请求间隔
                        SPCommonUtil.set("click_feedback_sucess_time", System.currentTimeMillis());
                        // The count from the response goes straight to the view; onFeedbackRead
                        // later resets it to 0.
                        mView.showUnreadFeedbackCount(response.getUser_unread_feedback_count());
                    }

                    // Errors are ignored, leaving the previously shown count and the stored
                    // timestamp unchanged.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
        addDisposable(disposable);
    }

}
