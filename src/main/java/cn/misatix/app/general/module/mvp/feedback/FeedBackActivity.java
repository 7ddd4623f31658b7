/*
 * Lists the signed-in user's past feedback and lets them send new feedback through either a bottom
 * popup or a dialog, with the package name choosing which. initEventAndData binds the views, sets
 * the empty-state hint, wires the back and add buttons, and then runs initRecyclerView, which asks
 * the presenter for page 1 only when the user is logged in. The presenter answers through
 * showFeedBackList, which switches between the list and the empty view. A submit is checked for
 * login and non-empty detail before the form closes and feedBackAdd is called. onLoginCheck and
 * onServiceConfigUpdated reset to page 1 and reload.
 */
package cn.misatix.app.general.module.mvp.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppContext;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseServiceActivity<FeedBackPresenter> implements FeedBackContract.FeedBackView {

    public ImageView navBackIcon;
    public LinearLayout addContainer;
    public RecyclerView recyclerView;
    public LinearLayout emptyContainer;
    public ImageView serviceIcon;
    public TextView emptyHintText;
    public FeedBackListAdapter feedBackAdapter;
    /**
     * Page number passed to loadFeedBackList. This class only ever sets it to 1, before each
     * reload.
     */
    public int pageNum = 1;
    public boolean isFirst = true;
    /**
     * Created on first use and then reused, so its fields are cleared each time it is shown.
     */
    public FeedBackDialog feedBackDialog;
    public FeedBackPop feedBackPop;

    /**
     * Static forwarders, so the anonymous click listener can open the form by passing the activity
     * explicitly.
     */
    public static void startPopFeedBack(FeedBackActivity feedBackActivity){
        feedBackActivity.showFeedBackPop();
    }
    public static void startDialogFeedBack(FeedBackActivity feedBackActivity){
        feedBackActivity.showFeedBackDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_feedback;
    }

    @Override
    public void initEventAndData() {
        navBackIcon = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        addContainer = (LinearLayout) findViewById(R.id.ll_container_add);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyContainer = (LinearLayout) findViewById(R.id.ll_container_empty);
        serviceIcon = (ImageView) findViewById(R.id.iv_h_service);
        emptyHintText = (TextView) findViewById(R.id.tv_hit);
        // Only this one package gets the invitation wording. Every other package gets the plain
        // "no feedback messages" hint.
        if (getPackageName().equals("example.app.alpha")){
            emptyHintText.setText("暂无数据，留下你的需求吧~");
        }else{
            emptyHintText.setText("暂无反馈消息");
        }
        navBackIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                finish();
            }
        });
        // 我要反馈
        addContainer.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Only the beta package uses the bottom popup. Every other package falls to
                // default and gets the dialog.
                switch (getPackageName()) {
                    case "example.app.beta":
                        FeedBackActivity.startPopFeedBack(FeedBackActivity.this);
                        break;
                    default:
                        FeedBackActivity.startDialogFeedBack(FeedBackActivity.this);
                        break;
                }
            }
        });
        initRecyclerView();
    }

    @Override
    public void initToolbar() {
        // The gamma package gets a light grey status bar. All others use the app background color.
        if (AppContext.getApplication().getPackageName().equals("example.app.gamma")){
            StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_f5f5f5, R.color.bg_f5f5f5);
        }else {
            StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        }
    }

    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new FeedBackPresenter();
        }
    }

    /**
     * The adapter starts with no data, and a 100dp blank footer goes below the rows. When the user
     * is logged out, no request is sent and only the empty view is shown.
     */
    public final void initRecyclerView(){
        feedBackAdapter = new FeedBackListAdapter(null);
        View footerView = ScannerAppHelper.createSpacer(this,  DensityUtil.dp2px(100.0F));
        feedBackAdapter.addFooterView(footerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(feedBackAdapter);
        boolean checkLogin = SimplifyUtil.checkLogin();
        if (checkLogin){
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mPresenter.loadFeedBackList(pageNum);
        }else {
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public final void showFeedBackDialog(){
        if (feedBackDialog == null) {
            feedBackDialog = new FeedBackDialog(mActivity);
        }
        // The dialog is reused, so the text from the last entry is cleared here. The listener is
        // set again on each show and replaces the previous one.
        feedBackDialog.getDetailEdit().setText("");
        feedBackDialog.getRelationEdit().setText("");
        feedBackDialog.setOnDialogClickListener((detail, relation) -> {
            submitDialogFeedback(detail, relation);
        });
        feedBackDialog.show();
    }

    public final void showFeedBackPop(){
        if (feedBackPop == null) {
            feedBackPop = new FeedBackPop(mActivity);
        }
        feedBackPop.getDetailEdit().setText("");
        feedBackPop.getRelationEdit().setText("");
        feedBackPop.setmOnDialogClickListener((detail, relation) -> {
            submitPopFeedback(detail, relation);
        });
        feedBackPop.showPopupWindow();
    }

    /**
     * Login is checked first. A logged-out user is sent to login and the dialog stays open with
     * its text. Empty detail keeps it open with a toast, while relation may be empty. Note that
     * feedBackAdd takes relation first and detail second, the reverse of this method's parameters.
     */
    private void submitDialogFeedback(String detail, String relation){
        boolean checkLogin = SimplifyUtil.checkLogin();
        if (!checkLogin) {
            LoginHelper.startLogin(this);
            return;
        }
        if (TextUtils.isEmpty(detail) ){
            showToast("反馈内容不能为空");
            return;
        }
        feedBackDialog.dismiss();
        mPresenter.feedBackAdd(relation, detail);
    }
    /**
     * Applies the same checks, in the same order, as submitDialogFeedback, but closes the popup
     * instead of the dialog.
     */
    private void submitPopFeedback(String detail, String relation){
        boolean checkLogin = SimplifyUtil.checkLogin();
        if (!checkLogin) {
            LoginHelper.startLogin(this);
            return;
        }
        if (TextUtils.isEmpty(detail) ){
            showToast("反馈内容不能为空");
            return;
        }
        feedBackPop.dismiss();
        mPresenter.feedBackAdd(relation, detail);
    }

    /**
     * A null or empty result shows the empty view and gives the adapter a fresh empty list, so
     * rows from an earlier load do not stay behind. Any other result replaces the adapter's data
     * outright.
     */
    @Override
    public void showFeedBackList(List<UserFeedbackListBean> feedBackListBeans) {
        if (ListUtils.isNullOrEmpty(feedBackListBeans)){
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            List<UserFeedbackListBean> emptyListBeans = new ArrayList<>();
            feedBackAdapter.setNewInstance(emptyListBeans);
        }else {
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            feedBackAdapter.setNewInstance(feedBackListBeans);
        }
    }

    /**
     * After a login attempt, a logged-in user gets the list reloaded from page 1, and a user who
     * is still logged out has the screen closed.
     */
    @Override
    public void onLoginCheck() {
        boolean checkLogin = SimplifyUtil.checkLogin();
        if (checkLogin){
            pageNum = 1;
            isFirst = true;
            mPresenter.loadFeedBackList(pageNum);
        }else {
            finish();
        }
    }

    /**
     * Unlike onLoginCheck, a logged-out user is left on the screen and nothing is reloaded.
     */
    @Override
    public void onServiceConfigUpdated() {
        boolean checkLogin = SimplifyUtil.checkLogin();
        if (checkLogin){
            pageNum = 1;
            isFirst = true;
            mPresenter.loadFeedBackList(pageNum);
        }
    }
}
