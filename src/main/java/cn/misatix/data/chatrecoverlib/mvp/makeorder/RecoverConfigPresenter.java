/*
 * Loads configuration for the recovery order screen from the API service and pushes each result to
 * the bound view. Every request takes the same path: RxUtils scheduling, response unwrapping by
 * handleResult, then a BaseObserver tied to the view, registered through addSubscribe. Only the
 * two engineer loaders show and dismiss a loading dialog; the text and business config loads run
 * without one. The business config arrives as a JSON string and is parsed here into a recover-page
 * check configuration before the view sees it.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import cn.misatix.data.http.core.utils.BaseObserver;
import cn.zenravio.picture.scanner.spirit.RxPresenter;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.RxUtils;

import com.google.gson.Gson;

import java.util.List;

public class RecoverConfigPresenter extends RxPresenter<ConfigContract.View2> implements ConfigContract.Presenter {
    /**
     * Fetches the unfiltered engineer list. The dialog opened first is closed on both success and
     * error.
     */
    public void loadEngineers(){
        mView.showLoadingDialog();
        addSubscribe(apiService.getEngineerList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<EngineerBean>>(mView) {
                    @Override
                    public void onNext(List<EngineerBean> engineerBeans) {
                        mView.dismissLoadingDialog();
                        mView.showEngineers(engineerBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Same flow as loadEngineers, but uses the overload that sends clType and searchKey. Results
     * reach the same showEngineers callback, so the view cannot tell which loader produced them.
     */
    public void loadFilteredEngineers(int clType, String searchKey){
        mView.showLoadingDialog();
        addSubscribe(apiService.getEngineerList(clType,searchKey)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<EngineerBean>>(mView) {
                    @Override
                    public void onNext(List<EngineerBean> engineerBeans) {
                        mView.dismissLoadingDialog();
                        mView.showEngineers(engineerBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Runs without a loading dialog. On error only the base observer's handling and a stack trace
     * run, so the view gets no showTextConfig call.
     */
    public void loadTextConfig(String config_key){
        addSubscribe(apiService.textConfigList(config_key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<TextConfigBean>(mView) {
                    @Override
                    public void onNext(TextConfigBean textConfigBean) {
                        textConfigBean.toString();
                        mView.showTextConfig(textConfigBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();

                    }
                }));
    }

    /**
     * 获取业务配置并解析为恢复页检查配置
     */
    public void loadBusinessConfig(){
        addSubscribe(apiService.getBusinessConfig1()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CommonListBean>(mView) {
                    @Override
                    public void onNext(CommonListBean commonListBean) {

                        // Any exception from parsing or from showRecoverConfig is caught and
                        // printed here, so malformed JSON leaves the view without a callback
                        // instead of reaching onError.
                        try {
                            // config_value holds a JSON document that Gson maps onto
                            // RecoverPageCheckConfigBean by field name. A null value makes Gson
                            // return null, which is passed to the view as is.
                            String config_key = commonListBean.getConfig_value();
                            Gson gson = new Gson();
                            RecoverPageCheckConfigBean configBean = gson.fromJson(config_key,RecoverPageCheckConfigBean.class);
                            mView.showRecoverConfig(configBean);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures go only to the base observer; no dialog was shown, so
                        // there is nothing to dismiss.
                        super.onError(e);

                    }
                }));
    }
}
