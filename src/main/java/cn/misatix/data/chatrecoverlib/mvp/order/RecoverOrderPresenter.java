/*
 * Drives the recovery-order detail screen: it loads one order, submits a comment on it, and
 * fetches page and text configuration for the view. Page config comes from the server unless
 * SimplifyUtil.checkMode() is true. In that case, or when the server call or its parsing fails,
 * the bundled recover_config.json is parsed instead. Order loads and comments show a loading
 * dialog around the request; config loads do not.
 */
package cn.misatix.data.chatrecoverlib.mvp.order;

import cn.zenravio.picture.scanner.spirit.AssetUtil;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.google.gson.Gson;

public class RecoverOrderPresenter extends BasePresenter2<RecoverOrderContract.View> implements RecoverOrderContract.Presenter {

    public void loadRecoverConfig() {
        // When checkMode is true the network is skipped and only the bundled file is used.
        if(SimplifyUtil.checkMode()){
            loadLocalConfig();
            return;
        }
        addSubscribe(dataManager.getBusinessConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<CommonListBean>(mView) {
                    @Override
                    public void onNext(CommonListBean commonListBean) {
                        // The config value is a JSON string inside the response, parsed with Gson
                        // into RecoverPageConfigBean.
                        try {
                            String text = commonListBean.getConfig_value();
                            Gson gson = new Gson();
                            RecoverPageConfigBean recoverPageConfigBean = gson.fromJson(text,RecoverPageConfigBean.class);
                            mView.showRecoverConfig(recoverPageConfigBean);
                        }catch (Exception e){
                            e.printStackTrace();
                            // A parse failure goes to this observer's own onError, so it ends in
                            // the same local fallback as a network error.
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Falls back to the bundled config after the base observer's error
                        // handling; if that also fails, the view receives no page config.
                        loadLocalConfig();
                    }
                }));
    }

    // Reads the config bundled with the app; failures are ignored.
    public final void loadLocalConfig(){
        try {
            // The asset is parsed into the same bean as the server value, so it must use the same
            // JSON shape.
            String text = AssetUtil.readText( "recover_config.json");
            Gson gson = new Gson();
            RecoverPageConfigBean recoverPageConfigBean = gson.fromJson(text,RecoverPageConfigBean.class);
            mView.showRecoverConfig(recoverPageConfigBean);
        }catch (Exception e){

        }
    }


    /**
     * Shows the loading dialog until the detail for id arrives or fails; on success the unwrapped
     * order goes to showOrderDetail.
     */
    public void loadOrderDetail(int id) {
        mView.showLoadingDialog();
        addSubscribe(dataManager.getRecoveryOrderDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<RecoveryOrderBean>(mView) {
                    @Override
                    public void onNext(RecoveryOrderBean recoveryOrderBean) {
                        mView.dismissLoadingDialog();
                        mView.showOrderDetail(recoveryOrderBean);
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
     * key selects which text config the server returns; errors are only passed to the base
     * observer and logged, never reaching showTextConfig.
     */
    public void loadTextConfig(String key) {
        addSubscribe(dataManager.textConfigList(key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ResultObserver<TextConfigBean>(mView) {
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
     * Works like the list presenter's submitComment: type and text are joined by a semicolon, and
     * any delivered response counts as success.
     */
    public void submitComment( int orderId, String typeSelected, String editContent) {
        mView.showLoadingDialog();
        addSubscribe(dataManager.commentRecoveryOrder(orderId, typeSelected + ";" + editContent)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        mView.onCommentSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
