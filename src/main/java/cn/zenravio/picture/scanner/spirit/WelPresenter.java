package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;
import cn.misatix.data.http.core.event.other.InitAppEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;
import cn.misatix.data.http.core.http.DataManager;

/**
 * 启动页: fetches the settings, the user, the scan paths, the ad time periods and the free-use
 * counts before the main screen opens.
 */
public class WelPresenter extends BasePresenter2<WelContract.View> implements WelContract.Presenter {

    @Override
    public void attachView(WelContract.View view) {
        super.attachView(view);
        // Agreeing on the browse-only screen posts InitAppEvent; the start goes on from here.
        addSubscribe(EventBus.getInstance().toObservable(InitAppEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> mView.onReload()));
    }

    /**
     * Refreshes the customer-service config (its entries by position) that the screens read.
     */
    @Override
    public void getConfig(int position) {
        addSubscribe(DataManager.getInstance().getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseResponse -> {
                    Object config = baseResponse.getData();
                    if (baseResponse.getStatus() != BaseResponse.SUCCESS || config == null) {
                        return;
                    }
                    SPCommonUtil.set("customer_service", new JSONObject(new Gson().toJson(config)).optString("customer_service"));
                    if (mView == null) {
                        return;
                    }
                    mView.onConfigLoaded();
                }, throwable -> {
                }));
    }

    /**
     * A logged-in user is refreshed from the server; without a login there is nothing to fetch.
     */
    @Override
    public void getUserInfo() {
        if (!SimplifyUtil.checkLogin()) {
            mView.onUserInfoLoaded();
            return;
        }
        addSubscribe(DataManager.getInstance().userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        SPUserUitl.setData(bean);
                        if (mView != null) {
                            mView.onUserInfoLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.onUserInfoLoaded();
                        }
                    }
                }));
    }

    /**
     * The business settings; when they can't be had the stored ones stay in use.
     */
    @Override
    public void getCommonList() {
        addSubscribe(DataManager.getInstance().getCommonList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onNext(List<CommonListBean> list) {
                        SPCommonUtil.setCommonList(list);
                        if (mView != null) {
                            mView.onCommonListLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.onCommonListLoaded();
                        }
                    }
                }));
    }

    @Override
    public void getScanFilePath() {
        addSubscribe(DataManager.getInstance().getScanOrClearFilePath()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<ScanFilePathBean>(null) {
                    @Override
                    public void onNext(ScanFilePathBean bean) {
                        if (mView != null) {
                            mView.onScanFilePath(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    @Override
    public void getAdTimePeriodConfig() {
        addSubscribe(DataManager.getInstance().getAdConfigList(RegionConfig.getRegion(), SimplifyUtil.isRetainedUser())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdTimePeriodConfigBean>>(null) {
                    @Override
                    public void onNext(List<GetAdTimePeriodConfigBean> list) {
                        if (mView != null) {
                            mView.onAdTimePeriodConfig(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * The free scan and export counts come with the business settings under
     * "scan_free_use_num"; the main screen opens once they are applied, or without them when
     * the setting is missing.
     */
    @Override
    public void getScanFreeUseNum() {
        String json = (String) SPCommonUtil.get("scan_free_use_num", "");
        if (json != null && json.length() > 0) {
            try {
                mView.onScanFreeUseNum(new Gson().fromJson(json, ScanFreeUseNumBean.class));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        mView.onDataReady();
    }
}
