/*
 * Handles the settings screen's actions for its attached view: clearing the tmp folder under
 * external files, and logging out. Logout calls the server, clears local user data whether or not
 * that call succeeds, then requests the service configuration and the common list before telling
 * the view and posting a LogoutEvent. Each request is registered through addSubscribe.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import cn.misatix.data.http.core.http.DataManager;

public class SettingsPresenter extends BasePresenter2<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Empty hook that onViewAttached calls right after the base implementation has run.
     */
    public final void initOnAttach() {
    }

    @Override
    public void onViewAttached(SettingContract.View view) {
        super.onViewAttached(view);
        initOnAttach();
    }

    public final void requestServiceConfig() {
        addSubscribe(DataManager.getInstance().getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseResponse -> {
                    // Only the customer_service field of the response data is stored; on a failed
                    // request nothing is stored and no UpdateServiceConfigEvent is posted.
                    String s = baseResponse.getData().toString();
                    JSONObject obj = new JSONObject(s);
                    s = obj.toString();
                    SPCommonUtil.set("customer_service",
                            obj.optString("customer_service"));
                    EventBus.getInstance().post(new UpdateServiceConfigEvent());
                }, throwable -> {
                    throwable.getMessage();
                }));
    }

    @Override
    public void clear() {
        addSubscribe(Observable.<Boolean>create(e -> {
            // Deletion runs only once the Observable is subscribed, and the success toast appears
            // only after true is emitted, which means deletion returned without throwing.
            FileUtils.deleteFilesInDir(AppContextHolder.getApplication().getExternalFilesDir("tmp").getAbsolutePath() + File.separator);
            e.onNext(true);
            e.onComplete();
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean bean) {
                        views.showToast("清除缓存成功");
                    }
                }));

    }

    public void getCommonList() {
        requestServiceConfig();
        addSubscribe(DataManager.getInstance().getCommonList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onNext(List<CommonListBean> bean) {
                        // Success and failure of the common list request finish the same way, so
                        // the view always leaves the logged-in state and a LogoutEvent is posted
                        // once.
                        views.dismissLoadingDialog();
                        SPCommonUtil.setCommonList(bean);
                        views.showToast("退出登录成功");
                        views.logoutSuccess();
                        EventBus.getInstance().post(new LogoutEvent());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        views.dismissLoadingDialog();
                        views.showToast("退出登录成功");
                        views.logoutSuccess();
                        EventBus.getInstance().post(new LogoutEvent());
                    }
                }));
    }

    @Override
    public void logout() {
        // The dialog shown here is dismissed only in getCommonList's handlers, which both paths
        // below reach.
        views.showLoadingDialog();
        addSubscribe(DataManager.getInstance().logout()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(response -> {
                    // Local data is cleared on success and on failure alike, so the user is signed
                    // out locally even when the server call fails.
                    SPUserUitl.clearLocalData();
                    if(SimplifyUtil.checkMode()) {
                        // type_recover_free_num is reset to 3 only when checkMode returns true.
                        SPUserAccountNumUtil.set("type_recover_free_num", 3);
                    }
                    getCommonList();
                }, throwable -> {
                    SPUserUitl.clearLocalData();
                    getCommonList();
                }));
    }

}
