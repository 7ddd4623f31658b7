/*
 * Shows the signed-in user's feedback list and lets them add new feedback through a dialog or, for
 * one package, a popup. Setup binds the views, builds the list with a footer spacer and asks the
 * presenter for page 1 when logged in; results come back through showFeedBackList, which toggles
 * the empty state. Each submission is checked for login, non-empty content and a valid phone
 * before the presenter sends it, and a successful send calls onLoginCheck to reload. The title and
 * a refund link come from app config.
 */
package cn.misatix.app.general.module.mvp.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;
import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.bean.other.RefundConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceFeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.FeedBackView {

    public TextView tvTitle;
    public TextView tvHit;
    public TextView tvSubTitle;
    public TextView tvRefund;
    public ImageView ivAdd;
    public ImageView ivBack;
    public LinearLayout llContainerAdd;
    public LinearLayout llContainerEmpty;
    public RecyclerView recyclerView;
    public FeedBackListAdapter adapter;
    /**
     * Stays at 1 in this class, so every load request, reloads included, asks for the first page.
     */
    public int pageIndex = 1;
    public FeedBackPop feedBackPop;
    public FeedBackDialog feedBackDialog;
    public boolean onResume = true;

    public static void openFeedBackPop(ServiceFeedBackActivity activity) {
        activity.showFeedBackPop();
    }

    public static void openFeedBackDialog(ServiceFeedBackActivity activity) {
        activity.showFeedBackDialog();
    }

    /**
     * The dialog is built once and reused; the fields are cleared and the listener rebound on each
     * open so stale text never carries over.
     */
    public final void showFeedBackDialog() {
        if (feedBackDialog == null) {
            feedBackDialog = new FeedBackDialog(mActivity);
        }
        feedBackDialog.getDetailEdit().setText("");
        feedBackDialog.getRelationEdit().setText("");
        feedBackDialog.setOnDialogClickListener(this::submitDialogFeedBack);
        feedBackDialog.show();
    }

    /**
     * Same reuse pattern as the dialog, applied to the popup form.
     */
    public final void showFeedBackPop() {
        if (feedBackPop == null) {
            feedBackPop = new FeedBackPop(mActivity);
        }
        feedBackPop.getDetailEdit().setText("");
        feedBackPop.getRelationEdit().setText("");
        feedBackPop.setmOnDialogClickListener(this::submitPopFeedBack);
        feedBackPop.showPopupWindow();
    }

    /**
     * Checks run in order: a logged-out user is sent to login, then empty content and then an
     * invalid phone each show a toast and return without dismissing the form.
     */
    private void submitDialogFeedBack(String content, String contact) {
        if (!SimplifyUtil.checkLogin()) {
            PackageRouter.openLogin(this);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("\u53cd\u9988\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (!PhoneNumberValidator.isValidPhone(contact)) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            return;
        }
        // The form closes before the request because the presenter shows its own loading dialog;
        // contact goes first to match feedBackAdd(phone, detail).
        feedBackDialog.dismiss();
        mPresenter.feedBackAdd(contact, content);
    }

    /**
     * Mirrors submitDialogFeedBack but dismisses the popup instead; the two validate the input the
     * same way.
     */
    private void submitPopFeedBack(String content, String contact) {
        if (!SimplifyUtil.checkLogin()) {
            PackageRouter.openLogin(this);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("\u53cd\u9988\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (!PhoneNumberValidator.isValidPhone(contact)) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            return;
        }
        feedBackPop.dismiss();
        mPresenter.feedBackAdd(contact, content);
    }

    @Override
    public void onLoginCheck() {
        // Called after a successful submission: a logged-out user leaves the screen, otherwise the
        // list reloads from page 1.
        if (!SimplifyUtil.checkLogin()) {
            finish();
        } else {
            pageIndex = 1;
            onResume = true;
            mPresenter.loadFeedBackList(pageIndex);
        }
    }


    @Override
    public void onServiceConfigUpdated() {
        // Unlike onLoginCheck, a logged-out state does nothing here rather than closing the
        // screen.
        if (SimplifyUtil.checkLogin()) {
            pageIndex = 1;
            onResume = true;
            mPresenter.loadFeedBackList(pageIndex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_feedback;
    }

    @Override
    public void initEventAndData() {
        tvTitle = findViewById(R.id.tv_navigation_bar_center);
        // The title is replaced only if the config entry exists and has non-empty text; otherwise
        // the layout's own title stays.
        CustomerServiceBean.ServiceConfigBean bean = AppConfigHelper.getServiceWayByPosition(4);
        if (bean != null && !TextUtils.isEmpty(bean.getText())) {
            tvTitle.setText(bean.getText());
        }
        ivBack = findViewById(R.id.iv_navigation_bar_left);
        llContainerAdd = findViewById(R.id.ll_container_add);
        recyclerView = findViewById(R.id.recycler_view);
        llContainerEmpty = findViewById(R.id.ll_container_empty);
        tvHit = findViewById(R.id.tv_hit);
        ivAdd = findViewById(R.id.iv_h_service);
        tvRefund = findViewById(R.id.tv_refund);
        // The empty-state hint text depends on the running package name.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            tvHit.setText("\u6682\u65e0\u6570\u636e\uff0c\u7559\u4e0b\u4f60\u7684\u9700\u6c42\u5427~");
        } else {
            tvHit.setText("\u6682\u65e0\u53cd\u9988\u6d88\u606f");
        }

        ivBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        llContainerAdd.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Logged-out users go to login; one package name opens the popup form and all
                // others open the dialog.
                if (!SimplifyUtil.checkLogin()) {
                    PackageRouter.openLogin(ServiceFeedBackActivity.this);
                } else {
                    // Only this package uses the popup form; all others use the dialog
                    switch (getPackageName()) {
                        case "cn.yunxiaozhi.photo.recovery.restore.diskdigger":
                            openFeedBackPop(ServiceFeedBackActivity.this);
                            break;
                        default:
                            openFeedBackDialog(ServiceFeedBackActivity.this);
                            break;
                    }
                }

            }
        });
        // Must run before onServiceConfigUpdated, whose load delivers results to showFeedBackList
        // and so needs the adapter to exist.
        setupRecyclerView();

        onServiceConfigUpdated();

        final RefundConfigBean refundConfig = AppConfigHelper.getFeedbackRefundConfig();
        // A missing config or an is_show of 0 hides the refund link; otherwise the link opens a
        // web page at the config URL with the user query string appended.
        if (refundConfig != null && refundConfig.getIs_show() != 0) {
            tvRefund.setVisibility(View.VISIBLE);
            tvRefund.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(refundConfig.getUrl() + ScannerAppHelper.buildUserBaseQuery(), refundConfig.getTitle()));
                }
            });
            tvRefund.setText(refundConfig.getTitle());
        } else {
            tvRefund.setVisibility(View.GONE);
        }
    }



    @Override
    public void initToolbar() {
        // The status bar colour depends on the package name: one package uses bg_f5f5f5 and all
        // others use bg_app.
        if (AppContextHolder2.getInstance().getPackageName().equals("cn.mashanghudong.picture.recovery")) {
            StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_f5f5f5, R.color.bg_f5f5f5);
        } else {
            StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
        }
    }

    @Override
    public void inject() {
        // Creates the presenter only if none exists yet.
        if (null == mPresenter) {
            mPresenter = new FeedBackPresenter();
        }
    }

    @Override
    public void showFeedBackList(List<UserFeedbackListBean> infos) {
        // Null or empty input swaps in a fresh empty list so the previous items disappear; the
        // list's visibility is left unchanged in that case.
        if (ListUtils.isNullOrEmpty(infos)) {
            llContainerEmpty.setVisibility(View.VISIBLE);
            List<UserFeedbackListBean> userFeedbackListBeans = new ArrayList<>();
            adapter.setNewInstance(userFeedbackListBeans);
        } else {
            llContainerEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewInstance(infos);
        }
    }

    public final void setupRecyclerView() {
        // The adapter starts with no data; a 100 dp footer spacer is added after it is attached to
        // the list.
        adapter = new FeedBackListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp(100.0F)));
        // When logged out, no request is made and the empty view shows; when logged in, page 1 is
        // requested and the list stays visible until results arrive.
        if (SimplifyUtil.checkLogin()) {
            llContainerEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mPresenter.loadFeedBackList(pageIndex);
        } else {
            llContainerEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
