/*
 * Shows a questionnaire that decides how the user reaches a chat-recovery order page. The
 * presenter first loads the recover page config, and its callback stores that config and then
 * requests the check config. The check config callback picks the form for recoverType 2 or 3 and
 * fills the question list, or jumps straight to the order page when that form is empty. Submitting
 * requires every question to be answered. A total score above the configured threshold opens the
 * order page; otherwise a confirm dialog explains and still lets the user continue. goToOrderPage
 * chooses the target activity from a mode flag and a page-status value.
 */
package cn.misatix.data.chatrecoverlib.mvp.checkrecover;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ConfirmPop;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.backup.BackUpContract;
import cn.misatix.data.chatrecoverlib.mvp.backup.BackUpPresenter;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.FreeWxOrderActivity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.PayWxOrderActivity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderListActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import java.util.List;

public class CheckRecoverNewActivity extends BaseActivity<BackUpPresenter> implements BackUpContract.BackUpView, View.OnClickListener {

    /**
     * Extra key that createArguments writes and getBundleData reads back, so both must use this
     * same constant.
     */
    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    /**
     * Recover type from the launching intent; it stays 0 when no extras were given, and only 2 and
     * 3 select a form in showCheckConfig.
     */
    public int recoverType;

    public ImageView rightIcon;
    public RecyclerView questionList;
    public CheckQuestionAdapter questionAdapter;
    public LinearLayout coverLayout;
    public ImageView loadingIcon;
    public AnimationSet loadingAnimation;

    /**
     * Builds the extras this activity expects; pass the result when starting it so getBundleData
     * can read recoverType.
     */
    public static Bundle createArguments(int recoverType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RECOVER_TYPE, recoverType);
        return bundle;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(KEY_RECOVER_TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recovery_check;
    }

    @Override
    public void initEventAndData() {
        // Starts the two-step config load; showRecoverConfig continues it by requesting the check
        // config.
        mPresenter.loadRecoverConfig();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setupStatusBar(this);

        getBundleData();
        initView();
    }

    public final void initView() {
        rightIcon = findViewById(R.id.iv_navigation_bar_right);
        questionList = findViewById(R.id.rv_question);
        coverLayout = findViewById(R.id.ll_cover);
        loadingIcon = findViewById(R.id.iv_loading);

        rightIcon.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_check).setOnClickListener(this);
        initAnimation();
        // The spinner starts at once; the cover layout stays visible until showCheckConfig hides
        // it for a non-empty form.
        loadingIcon.startAnimation(loadingAnimation);
        // The customer-service icon shows only when the stored mid_service_on flag is true; a
        // missing entry defaults to false and hides it.
        boolean isMiddle = (boolean) SPCommonUtil.get("mid_service_on", false);
        if (isMiddle) {
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }

        questionList.setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new CheckQuestionAdapter();
        questionList.setAdapter(questionAdapter);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BackUpPresenter();
        }
    }

    /**
     * The BackUpView callbacks from here through showOrderDetail do nothing on this screen; only
     * showRecoverConfig and showCheckConfig act on presenter results.
     */
    @Override
    public void showBtnOfNeedWritePermissionSuccess(View v) {

    }

    @Override
    public void showLoadingState() {
    }

    @Override
    public void showAdvertisement() {
    }

    @Override
    public void showBackUpFiles(List<BackUpFileBean> listBackupFile) {
    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View v) {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showTabIndex(int index) {

    }

    @Override
    public void showPageIndex(int pageIndex) {

    }

    @Override
    public void gotoWxUserList(List<WxUserBean> wxUser) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showAds(List<GetAdBean> getAdBeans) {

    }

    @Override
    public void showPageConfig(RecoverPageConfigBean pageConfig) {

    }

    @Override
    public void showTextConfig(TextConfigBean textConfig) {

    }

    @Override
    public void showGoodList(GoodListBean goodListBean) {

    }

    @Override
    public void showMakeOrderResult(MakeOrderBean makeOrder, String msg) {

    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean detailBean) {

    }

    /**
     * Check config from the last showCheckConfig call; it is null until that call, and the check
     * button does nothing while it is null.
     */
    public RecoverPageCheckConfigBean checkConfig;

    /**
     * Only recoverType 3 and 2 are handled. A non-empty form hides the cover and fills the list,
     * while an empty or null form opens the order page with an empty answer string and closes this
     * screen. Any other recoverType leaves the cover showing and the list empty.
     */
    @Override
    public void showCheckConfig(RecoverPageCheckConfigBean otherConfig) {
        checkConfig = otherConfig;
        switch (recoverType) {
            case 3: {
                if (!ListUtils.isNullOrEmpty(otherConfig.getForm_3())) {
                    coverLayout.setVisibility(View.GONE);
                    questionAdapter.setNewInstance(checkConfig.getForm_3());
                } else {
                    goToOrderPage("");
                    finish();
                }

                break;
            }
            case 2: {
                if (!ListUtils.isNullOrEmpty(otherConfig.getForm_2())) {
                    coverLayout.setVisibility(View.GONE);
                    questionAdapter.setNewInstance(checkConfig.getForm_2());
                } else {
                    goToOrderPage("");
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Page config stored by showRecoverConfig; goToOrderPage and showNoRecoverDialog read nested
     * values from it, so both need it set first.
     */
    public RecoverPageConfigBean recoverPageConfig;

    /**
     * Requesting the check config only from here means recoverPageConfig is already stored when
     * showCheckConfig may call goToOrderPage.
     */
    @Override
    public void showRecoverConfig(RecoverPageConfigBean ckPageConfig) {
        recoverPageConfig = ckPageConfig;
        mPresenter.loadRecoverCheckConfig();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.iv_navigation_bar_right) {
            // Opens the customer-service page in the web view, building the URL from the stored
            // mid_service_url and using mid_service_title as the title; both default to empty
            // strings.
            startActivity(CommonWebviewActivity.class,
                    CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl((String) SPCommonUtil.get("mid_service_url", "")),
                            (String) SPCommonUtil.get("mid_service_title", "")));
            return;
        }
        if (id == R.id.btn_check) {
            if (checkConfig == null) {
                return;
            }
            //check if selected all
            for (RecoverPageCheckConfigBean.FormBean bean : questionAdapter.getData()) {
                if (!bean.isAnswerd()) {
                    ToastUtil.show("请回答所有问题");
                    return;
                }
            }

            String form = questionAdapter.getAnswerSummary();
            // The comparison is strict: with a threshold of 60, a total of 61 opens the order
            // page, while exactly 60 shows the refusal dialog.
            if (questionAdapter.getTotalScore() > checkConfig.getEnable_recover_score()) {
                goToOrderPage(form);
            } else {
                //显示拒绝恢复的对话框
                showNoRecoverDialog(form);
            }


            return;
        }

    }

    /**
     * Builds a rotation about the icon's centre that lasts 1000 ms and repeats without end; the
     * linear interpolator keeps the speed constant.
     */
    public final void initAnimation() {
        loadingAnimation = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0L);
        rotateAnimation.setDuration(1000);
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);
        loadingAnimation.addAnimation(rotateAnimation);
    }

    /**
     * When SimplifyUtil.checkMode() is true, the coder list opens whatever the status. Otherwise
     * page status 2 opens the paid order, 3 opens the free order, 4 opens nothing, and 1 or any
     * other value opens the coder list. Each target receives the answer summary, recoverType and
     * the page config.
     */
    public final void goToOrderPage(String form) {
        if (SimplifyUtil.checkMode()) {
            startActivity(WxCoderListActivity.class, WxCoderListActivity.buildArguments(form, recoverType, recoverPageConfig));
            return;
        }
        int orderType = recoverPageConfig.getRecover_way_page_status().getStatus();
        switch (orderType) {
            case 2: {
                startActivity(PayWxOrderActivity.class, PayWxOrderActivity.newBundle(recoverType, form, recoverPageConfig));
                break;
            }
            case 3: {
                startActivity(FreeWxOrderActivity.class, FreeWxOrderActivity.buildArguments(recoverType, form, recoverPageConfig));
                break;
            }
            case 4: {
                break;
            }
            case 1:
            default: {
                startActivity(WxCoderListActivity.class, WxCoderListActivity.buildArguments(form, recoverType, recoverPageConfig));
            }
        }
    }


    /**
     * Created lazily on the first low-score submit and reused after that.
     */
    public ConfirmPop noRecoverDialog;

    public final void showNoRecoverDialog(String form) {
        if (noRecoverDialog == null) {
            noRecoverDialog = new ConfirmPop(this);
        }

        // The listener is replaced on every call, so confirming continues with the answer summary
        // of the latest submit.
        noRecoverDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToOrderPage(form);
            }
        });

        // The explanation text comes from the page config's no_recover_explain entry.
        noRecoverDialog.setContent(recoverPageConfig.getNo_recover_explain().getContent());
        noRecoverDialog.show();
    }
}
