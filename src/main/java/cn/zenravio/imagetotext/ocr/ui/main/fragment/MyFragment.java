/*
 * Builds the personal-center tab: login state, membership card with today's remaining free uses,
 * refund and appeal rows, update and notice dots, a bottom ad, and tap routing to other screens.
 * initData sets visibility from mode, channel and config flags, then either fills logged-in info
 * from cached preferences and asks MinePresenter for fresh data, or shows the logged-out layout.
 * Presenter results return through the MineContract.View2 callbacks, which write into the
 * ButterKnife-bound views. The callbacks share refundList, firstResume, lastNoticeId and the
 * "update_status" preference with initData and the lifecycle methods.
 */
package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.AppSetActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.NumberUsedActivity;
import cn.zenravio.picture.scanner.spirit.AdManager;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.ChannelUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.DeviceUtils2;
import cn.zenravio.picture.scanner.spirit.MineContract;
import cn.zenravio.picture.scanner.spirit.MinePresenter;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RequestOptionsFactory;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ShareUtil;
import cn.zenravio.picture.scanner.spirit.TimeHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.app.general.module.mvp.feedback.FeedBackActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.RefundConfigBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.ordercoder.activity.OrderWxRecoverActivity;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.SharePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter type comes from BaseFragment's generic parameter; inject supplies the instance that
 * every call through mPresenter uses.
 */
public class MyFragment extends BaseFragment<MinePresenter> implements MineContract.View2 {
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_uid)
    public TextView tvUid;
    @BindView(R.id.ll_container_login)
    public LinearLayout llContainerLogin;
    @BindView(R.id.rl_go_login)
    public RelativeLayout rlGoLogin;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.tv_oldPrice)
    public TextView tvOldPrice;
    @BindView(R.id.tv_rmb)
    public TextView tvRmb;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.rl_container_recommend)
    public RelativeLayout rlContainerRecommend;
    @BindView(R.id.ll_container_detail)
    public LinearLayout llContainerDetail;
    @BindView(R.id.tv_mark)
    public TextView tvMark;
    @BindView(R.id.iv_mark)
    public ImageView ivMark;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.progress_num)
    public ProgressBar progressNum;
    @BindView(R.id.ll_item_appeal)
    public LinearLayout llItemAppeal;
    @BindView(R.id.ll_item_feedback)
    public LinearLayout llItemFeedback;
    @BindView(R.id.ll_item_help)
    public LinearLayout llItemHelp;
    @BindView(R.id.ll_item_privacy_policy)
    public LinearLayout llItemPrivacyPolicy;
    @BindView(R.id.ll_item_service)
    public LinearLayout llItemService;
    @BindView(R.id.ll_item_share)
    public LinearLayout llItemShare;
    @BindView(R.id.ll_item_version)
    public LinearLayout llItemVersion;
    @BindView(R.id.ll_item_zan)
    public LinearLayout llItemZan;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.ll_item_free_use)
    public LinearLayout llItemFreeUse;
    @BindView(R.id.ll_wx_recover)
    public LinearLayout llWxRecover;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_kt)
    public TextView tvKt;
    @BindView(R.id.iv_go_vip)
    public ImageView ivGoVip;
    @BindView(R.id.tv_gold_vip_endtime)
    public TextView tvGoldVipEndtime;
    @BindView(R.id.tv_card_title)
    public TextView tvCardTitle;
    @BindView(R.id.tv_vip_hit)
    public TextView tv_vip_hit;
    @BindView(R.id.tv_feedback_newmsg)
    public TextView tvFeedbackNewmsg;
    @BindView(R.id.line_appeal)
    public View lineAppeal;
    @BindView(R.id.line_refound)
    public View lineRefound;
    @BindView(R.id.tv_item_appeal)
    public TextView tvItemAppeal;
    @BindView(R.id.tv_gold_vip_endtime1)
    public TextView tvGoldVipEndtime1;
    @BindView(R.id.ll_item_refound)
    public LinearLayout llItemRefound;
    @BindView(R.id.tv_item_refound)
    public TextView tvItemRefound;
    @BindView(R.id.iv_update_red)
    public ImageView ivUpdateRed;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.iv_notice)
    public ImageView ivNotice;
    @BindView(R.id.line_refund)
    public View line_refund;
    @BindView(R.id.ll_item_refund)
    public LinearLayout ll_item_refund;
    @BindView(R.id.tv_refund)
    public TextView tv_refund;
    @BindView(R.id.line_refund_status)
    public View line_refund_status;
    @BindView(R.id.ll_item_refund_status)
    public LinearLayout ll_item_refund_status;
    @BindView(R.id.tv_refund_status)
    public TextView tv_refund_status;
    @BindView(R.id.rl_anim)
    public RelativeLayout rlAnim;
    @BindView(R.id.iv_set)
    public ImageView ivSet;
    @BindView(R.id.ll_container_vip_card)
    public LinearLayout llContainerVipCard;
    @BindView(R.id.view_line)
    public View vie_line;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_vip_mark_gold)
    public ImageView ivVipMarkGold;
    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;
    /**
     * Set from getActivity() in initData, so it is null until initData has run.
     */
    public Context context;
    /**
     * Tells onResume whether this is the first resume, so the first refreshUserDetail call gets
     * false and later ones get true.
     */
    public boolean firstResume = true;
    /**
     * Starts at "0", the same default used when reading the stored "tx_yzf_last_id", so a fresh
     * install compares equal until the presenter reports another id.
     */
    public String lastNoticeId = "0";
    public Unbinder unbinder;

    /**
     * Holds the list last handed in by the presenter; showLoggedOutState clears it in place, so
     * whatever list is passed to onRefundListLoaded has to be mutable.
     */
    public List<UserRefundNumBean> refundList = new ArrayList<>();

    /**
     * Pull-to-refresh handler: reloads both user and common data; the spinner keeps turning until
     * stopRefresh is called.
     */
    private void reloadData() {
        mPresenter.loadUserData();
        mPresenter.loadCommonData();
    }

    /**
     * Called once from initData, after the bound views exist; the colour comes from app resources.
     */
    public final void initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.bg_op_bottom_blue));

        swipeRefreshLayout.setOnRefreshListener(() -> reloadData());

    }

    @Override
    public void stopRefresh() {
        // Skips the update when the fragment is no longer attached, so a late response doesn't act
        // on a detached screen; it also skips when no refresh is running.
        if (isAdded() && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public static MyFragment newInstance() {
        // Creates the fragment with no arguments bundle; everything it shows is read at runtime
        // from preferences and the presenter.
        return new MyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_page;
    }

    /**
     * Intentionally does nothing for the empty-result callback.
     */
    @Override
    public void onEmpty() {

    }

    /**
     * No-op callback passed to loadBottomAd, which needs a listener but this screen has nothing to
     * do when it fires.
     */
    public static void emptyAction() {

    }

    @Override
    public void initData() {
        context = getActivity();
        // Asks for status bar icon styling whenever the tab is built; onHiddenChanged posts the
        // same event when the tab comes back into view.
        AppEventBus.getInstance().post(new StatusBarIconEvent(true));
        tvVersion.setText("版本号 v" + AppUtils.getAppVersionName());

        // 初始化升级状态，无升级状态时不显示小红点
        int updateStatus = (int) SPCommonUtil.get("update_status", -1);
        // -1 is what onSoftUpdateResult writes when the app is current; any stored status from 2
        // to 4 means an update exists and the red dot is shown.
        if (updateStatus != -1) {
            ivUpdateRed.setVisibility(View.VISIBLE);
        } else {
            ivUpdateRed.setVisibility(View.INVISIBLE);
        }

        // The rating row shows only when checkMode returns false; in all three branches the
        // WeChat-recover row ends GONE and rlAnim ends VISIBLE.
        if (SimplifyUtil.checkMode()) {
            llItemZan.setVisibility(View.GONE);
            if (ChannelUtil.getChannel(getActivity()).equals("huawei")) {
                llWxRecover.setVisibility(View.GONE);
                rlAnim.setVisibility(View.VISIBLE);
            } else {
                llWxRecover.setVisibility(View.GONE);
                rlAnim.setVisibility(View.VISIBLE);
            }
        } else {
            llItemZan.setVisibility(View.VISIBLE);
            llWxRecover.setVisibility(View.GONE);
            rlAnim.setVisibility(View.VISIBLE);

        }

        // When logged in, onLoginSuccess fills the header at once from cached preferences, and
        // loadUserData then fetches fresh values that arrive via callbacks.
        if (SimplifyUtil.checkLogin()) {
            onLoginSuccess();
            mPresenter.loadUserData();
        } else {
            showLoggedOutState();
        }

        // 根据配置决定是否显示VIP卡片
        if (!PackageRouter.shouldShowPay()) {
            llContainerVipCard.setVisibility(View.GONE);
        } else {
            // Position 1 is the config entry this card reads; a missing entry or any is_show other
            // than 1 hides the card.
            VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(1);
            if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                llContainerVipCard.setVisibility(View.VISIBLE);
            } else {
                llContainerVipCard.setVisibility(View.GONE);
            }
        }
        // Appeal and refund rows and their separators follow checkMode the opposite way to the
        // rating row: visible only when it returns true.
        llItemAppeal.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        llItemRefound.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        lineAppeal.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        lineRefound.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        tvItemAppeal.setText(SimplifyUtil.getAppealTitle());
        tvItemRefound.setText(SimplifyUtil.getRefoundTitle());


        initSwipeRefresh();
        // Common data is requested whether or not the user is logged in, unlike the user data
        // above.
        mPresenter.loadCommonData();


        // The cast needs the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        AdManager.getInstance().loadBottomAd((BaseActivity) getActivity(), llBottomTabAd,
                () -> emptyAction());
    }

    @Override
    public void onRefundListLoaded(List<UserRefundNumBean> list) {
        // Replaces the reference rather than copying, then re-renders both refund rows from it.
        this.refundList = list;
        updateRefundViews();
    }

    @Override
    public void onLastNoticeIdLoaded(String lastId) {
        this.lastNoticeId = lastId;
        // The dot shows whenever the stored id differs from the reported one; for example stored
        // "0" and reported "15" shows it, while equal ids hide it.
        if (!SPCommonUtil.get("tx_yzf_last_id", "0").equals(lastId)) {
            ivNotice.setVisibility(View.VISIBLE);
        } else {
            ivNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Renders two independent rows: the refund-status row from refundList, and the refund-entry
     * row from the remote refund config.
     */
    public final void updateRefundViews() {
        // 退款进度：status为2表示已退款，其余为处理中
        if (!ListUtils.isNullOrEmpty(refundList)) {
            String statusText = "退款进度：处理中";
            // Only the first record decides the text, so a status of 2 there shows refunded even
            // if later records differ, and any other value such as 1 or 3 shows in progress.
            if (refundList.get(0).getStatus() == 2) {
                statusText = "退款进度：已退款";
            }
            ll_item_refund_status.setVisibility(View.VISIBLE);
            line_refund_status.setVisibility(View.VISIBLE);
            tv_refund_status.setText(statusText);
        } else {
            ll_item_refund_status.setVisibility(View.GONE);
            line_refund_status.setVisibility(View.GONE);
        }

        RefundConfigBean refundConfigBean = AppConfigHelper.getMyRefundConfig();
        // A missing config or is_show of 0 hides the entry; any other is_show value shows it with
        // the configured title.
        if (refundConfigBean == null || refundConfigBean.getIs_show() == 0) {
            ll_item_refund.setVisibility(View.GONE);
            line_refund.setVisibility(View.GONE);
        } else {
            tv_refund.setText(refundConfigBean.getTitle());
            ll_item_refund.setVisibility(View.VISIBLE);
            line_refund.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateUpdateRedDot() {
        int updateStatus = (int) SPCommonUtil.get("update_status", -1);
        if (updateStatus != -1) {
            ivUpdateRed.setVisibility(View.VISIBLE);
        } else {
            ivUpdateRed.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onGoodsListLoaded(GoodListBean bean) {
        // A null bean or empty price list returns early and leaves the previously shown prices in
        // place.
        if (bean == null) return;
        List<GoodListBean.GoodsPriceArrayBean> goods_price_array = bean.getGoods_price_array();
        if (ListUtils.isNullOrEmpty(goods_price_array)) {
            return;
        }
        // Only the first price entry is shown; the true price is turned into a string and its
        // formatting, with the goods count, is left to ScannerAppHelper.showPrice.
        tvOldPrice.setText(goods_price_array.get(0).getGoods_price());
        ScannerAppHelper.showPrice(goods_price_array.get(0).getGoods_true_price() + "",
                goods_price_array.get(0).getGoods_num(), tvPrice, tvUnit);
    }

    @Override
    public void onLoginSuccess() {
        // Re-checks login so a callback arriving after logout doesn't switch the screen back to
        // the logged-in layout; it also enables pull-to-refresh, which showLoggedOutState
        // disables.
        if (SimplifyUtil.checkLogin()) {
            swipeRefreshLayout.setEnabled(true);
            llContainerLogin.setVisibility(View.VISIBLE);
            refreshUserInfo();
        }
    }

    @Override
    public void inject() {
        // Creates the presenter only if none exists, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new MinePresenter();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs only when the tab becomes visible again; it refreshes with false, whereas onResume
        // passes true after its first call.
        if (!hidden) {
            AppEventBus.getInstance().post(new StatusBarIconEvent(true));
            if (SimplifyUtil.checkLogin()) {
                mPresenter.userUnreadFeedbackCount();
                mPresenter.refreshUserDetail(false);
                mPresenter.loadUserExtraData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view has to be focusable and focused, or the key listener below never receives
        // key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 拦截返回键
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                }
                return false;
            }
        });
        // Logged-out users trigger no requests here, so the logged-out layout stays unchanged
        // across resumes.
        if (SimplifyUtil.checkLogin()) {
            mPresenter.userUnreadFeedbackCount();
            // The first resume passes false and clears the flag; every later resume passes true.
            if (firstResume) {
                mPresenter.refreshUserDetail(false);
                firstResume = false;
            } else {
                mPresenter.refreshUserDetail(true);
            }
            mPresenter.loadUserExtraData();
        }
    }

    @OnClick({R.id.iv_header, R.id.iv_set, R.id.ll_item_feedback, R.id.ll_item_version, R.id.rl_go_login, R.id.tv_logout,
            R.id.ll_item_zan, R.id.ll_item_help, R.id.ll_container_detail, R.id.tv_uid_copy, R.id.ll_item_free_use,
            R.id.ll_item_service, R.id.ll_item_share, R.id.ll_item_appeal, R.id.ll_item_refound, R.id.iv_go_vip,
            R.id.ll_item_refund, R.id.ll_item_refund_status, R.id.ll_container_vip_card, R.id.ll_wx_recover,
            R.id.ll_item_privacy_policy
    })
    public void onViewClicked(View view) {
        // Drops taps that arrive too soon after the previous one, so a double tap doesn't open the
        // same screen twice.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_header:
                // Tapping the avatar only leads anywhere while logged out; logged-in taps are
                // ignored.
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_set:
                openActivity(AppSetActivity.class);
                break;
            // Copies the displayed user id as plain text with an empty label, then confirms with a
            // toast.
            case R.id.tv_uid_copy:
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", SimplifyUtil.getUserIdShow());
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            case R.id.ll_item_feedback:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.ll_item_version:
                mPresenter.softUpdate();
                break;
            case R.id.ll_item_zan:
                ScannerAppHelper.openAppMarket(getActivity());
                break;
            // Both views open login; tv_logout is visible only in the logged-out layout, since
            // refreshUserInfo hides it.
            case R.id.rl_go_login:
            case R.id.tv_logout:
                openActivity(LoginActivity.class);
                break;
            case R.id.ll_item_help:
                // The help page link has the base query from ScannerAppHelper appended, and the
                // WeChat ids go in the same bundle under the keys read by the webview screen.
                Bundle bundle = new Bundle();
                bundle.putString("key_title", "帮助中心");
                bundle.putString(
                        "key_link",
                        "http://help.example/index/help/helpList"
                                + ScannerAppHelper.buildBaseQuery());
                bundle.putString("key_wx_id",
                        "YOUR_WX_APP_ID");
                bundle.putString("key_wx_corid",
                        "YOUR_WX_CORP_ID");
                openActivityWithBundle(CommonStaticLoadWebviewActivity.class, bundle);
                break;
            case R.id.ll_container_detail:
                openActivity(NumberUsedActivity.class);
                break;
            case R.id.ll_item_free_use:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_item_service:
                // The service screen title comes from the position-1 service entry in remote
                // config.
                openActivityWithBundle(
                        CustomerServiceActivity.class,
                        CustomerServiceActivity.createBundleWithTitle(
                                "YOUR_WX_APP_ID",
                                "YOUR_WX_CORP_ID",
                                AppConfigHelper.getServiceEntryByPosition(1).getShow_text()
                        )
                );
                break;
            case R.id.ll_item_privacy_policy:
                ScannerAppHelper.openPrivacyPolicy(getActivity());
                break;
            case R.id.ll_item_share:
                showSharePopup();
                break;
            case R.id.iv_go_vip:
            // Both the VIP icon and the whole card open the combo screen with type "1" and log the
            // same click position to analytics.
            case R.id.ll_container_vip_card:
                Bundle comboBundle = new Bundle();
                comboBundle.putString("key_type", "1");
                comboBundle.putString("key_click_postion", "主动触发_个人中心");
                openActivityWithBundle(ComboActivity.class, comboBundle);
                ZldMobclickAgent.onEventOfNeesUserId(getActivity(), "Um_Event_VipClick", "Um_Key_ClickPosition",
                        "主动触发_个人中心");
                break;

            // Appeal and this refund row both open the generic webview with a URL from
            // ScannerAppHelper and the same title shown on the row.
            case R.id.ll_item_appeal:
                String url = ScannerAppHelper.getAppealUrl();
                openActivityWithBundle(CommonWebviewActivity.class, CommonWebviewActivity.setParms(url, SimplifyUtil.getAppealTitle()));
                break;
            case R.id.ll_item_refound:
                String refoundUrl = ScannerAppHelper.getRefundUrl();
                openActivityWithBundle(CommonWebviewActivity.class, CommonWebviewActivity.setParms(refoundUrl, SimplifyUtil.getRefoundTitle()));
                break;
            case R.id.ll_item_refund:
                // The refund row is visible only when updateRefundViews found a non-null config,
                // so the click reads that config again and appends the user query to its URL.
                RefundConfigBean refundConfigBean = AppConfigHelper.getMyRefundConfig();
                String refundUrl = refundConfigBean.getUrl();
                String params = ScannerAppHelper.buildUserBaseQuery();
                openActivityWithBundle(CommonWebviewActivity.class, CommonWebviewActivity.setParms(refundUrl + params, refundConfigBean.getTitle()));
                break;
            case R.id.ll_item_refund_status:
                // Opens the refund list page, reached from the status row that appears only when
                // refundList is non-empty.
                openActivityWithBundle(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.getRefundListUrl(), "退款申请"));
                break;
            case R.id.ll_wx_recover:
                openActivity(OrderWxRecoverActivity.class);
                break;
        }
    }

    @Override
    public void onUnreadFeedbackCount(int num) {

        // Any positive count shows the new-message badge; zero or a negative count hides it.
        if (num > 0) {
            tvFeedbackNewmsg.setVisibility(View.VISIBLE);
        } else {
            tvFeedbackNewmsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshUserInfo() {
        Glide.with(getActivity()).load(SPUserUitl.get("iocn_url", "")).apply(
                RequestOptionsFactory.defaultHeaderOptions()).into(ivHeader);
        tvUid.setText("uid：" + SimplifyUtil.getUserIdShow());
        tvLogout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty((String) SPUserUitl.get("nickname", ""))) {
            tvName.setText((String) SPUserUitl.get("nickname", ""));
        } else {
            tvName.setText("Unknown");
        }
        rlGoLogin.setVisibility(View.GONE);
        // Member branch: shows the gold mark, renew wording and end-time lines, and hides the
        // free-use progress block.
        if (SimplifyUtil.checkIsGoh()) {
            ivVipMarkGold.setVisibility(View.VISIBLE);
            tvCardTitle.setText("尊贵会员");
            tvKt.setText("立即续费");
            tvGoldVipEndtime.setVisibility(View.VISIBLE);
            tvGoldVipEndtime1.setVisibility(View.VISIBLE);
            rlContainerRecommend.setVisibility(View.GONE);
            tv_vip_hit.setVisibility(View.GONE);
            tvRmb.setVisibility(View.GONE);
            llContainerDetail.setVisibility(View.GONE);
            // A stored flag of 1 means a lifetime membership, so both end-time lines show
            // permanent instead of a date.
            if (((int) SPUserUitl.get("is_all_lift_vip", 0)) == 1) {
                tvGoldVipEndtime.setText("会员有效期至永久");
                tvGoldVipEndtime1.setText("会员有效期至永久");
            } else {
                // vip_end_time is stored in seconds and multiplied by 1000 for formatDate, for
                // example 86400 becomes 86400000 milliseconds.
                tvGoldVipEndtime.setText("会员有效期至:" + DateFormatUtil.formatDate(1000 * (long) SPUserUitl.get("vip_end_time", 0L)));
                tvGoldVipEndtime1.setText("会员到期时间:" + DateFormatUtil.formatDate(1000 * (long) SPUserUitl.get("vip_end_time", 0L)));
            }
        } else {
            // Non-member branch: shows the open-membership wording and today's free-use count with
            // its progress bar.
            ivVipMarkGold.setVisibility(View.GONE);
            tvCardTitle.setText("开通会员");
            tvKt.setText("立即开通");
            tvGoldVipEndtime.setVisibility(View.GONE);
            tvGoldVipEndtime1.setVisibility(View.GONE);
            rlContainerRecommend.setVisibility(View.GONE);
            tv_vip_hit.setVisibility(View.VISIBLE);
            tvRmb.setVisibility(View.GONE);
            llContainerDetail.setVisibility(View.VISIBLE);
            // 显示剩余次数和进度条
            long todayFreeCanNum = SimplifyUtil.getTodayFreeCanNum();
            long todayFreeTotalNum = SimplifyUtil.getTodayFreeTotalNum();
            // Shown as remaining/total, for example "3/5".
            tvNum.setText(todayFreeCanNum + "/" + todayFreeTotalNum);

            int progress;
            // A total of zero or less shows a full bar and avoids dividing by zero.
            if (todayFreeTotalNum <= 0) {
                progress = 100;
            } else {
                // 计算剩余次数占总次数的百分比
                progress = (int) (TimeHelper.normalizeRatio((float) todayFreeCanNum / todayFreeTotalNum) * 100);
            }
            progressNum.setProgress(progress);
        }
    }

    @Override
    public void showBtnOfNeedWritePermissionSuccess(View view) {
        // After write permission is granted, the share popup opens directly.
        showSharePopup();
    }

    @Override
    public void showLoggedOutState() {
        // 未登录状态
        swipeRefreshLayout.setEnabled(false);
        llContainerLogin.setVisibility(View.GONE);
        tvLogout.setVisibility(View.VISIBLE);
        rlGoLogin.setVisibility(View.VISIBLE);
        tvCardTitle.setText("开通会员");
        tvKt.setText("立即开通");
        tvGoldVipEndtime.setVisibility(View.GONE);
        tvGoldVipEndtime1.setVisibility(View.GONE);
        rlContainerRecommend.setVisibility(View.GONE);
        tv_vip_hit.setVisibility(View.VISIBLE);
        tvRmb.setVisibility(View.GONE);
        // Resets the avatar to the bundled default, since Glide loaded the user's icon while
        // logged in.
        ivHeader.setImageResource(R.mipmap.def_header);

        // 清空退款列表，重置UI
        refundList.clear();
        // Re-rendering with the empty list hides the refund-status row, while the refund-entry row
        // still follows remote config.
        updateRefundViews();
    }

    @Override
    public void onSoftUpdateResult(SoftUpdateBean t) {
        // Statuses 2, 3 and 4 are stored and shown in a dialog; status 4 makes both dialog buttons
        // finish the host activity.
        if (t.getStatus() == 2 || t.getStatus() == 3 || t.getStatus() == 4) {
            SPCommonUtil.set("update_status", t.getStatus());
            showUpdateDialog(getActivity(), t);
        } else {
            // 已是最新版本，存储默认值
            SPCommonUtil.set("update_status", -1);
            ToastUtil.show("您当前是最新版本");
        }
    }

    /**
     * Created on first use and reused by later showSharePopup calls.
     */
    public SharePopup sharePopup;

    public final void showSharePopup() {
        // Gravity is set only at creation, while the listener below is replaced on every call.
        if (sharePopup == null) {
            sharePopup = new SharePopup(getActivity());
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }

        // Title falls back to the app name and description to an empty string when nothing is
        // stored; both are captured by the listener for this showing.
        String shareTitle = (String) SPCommonUtil.get("share_title", getString(R.string.app_name));
        String shareDes = (String) SPCommonUtil.get("share_des", "");

        // Taps outside the popup don't dismiss it, so it closes only through the popup's own
        // controls.
        sharePopup.setOutSideDismiss(false);
        sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void onWechatClick() {
                // Each platform handler dismisses first, then shares the same icon, title,
                // description and share URL, differing only in SHARE_MEDIA target.
                sharePopup.dismiss();
                ShareUtil.shareWebLink(getActivity(),
                        R.mipmap.icon2_rec_128,
                        shareTitle,
                        shareDes,
                        SimplifyUtil.getShareUrl(),
                        SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onCircleClick() {
                sharePopup.dismiss();

                ShareUtil.shareWebLink(getActivity(),
                        R.mipmap.icon2_rec_128,
                        shareTitle,
                        shareDes,
                        SimplifyUtil.getShareUrl(),
                        SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onZoomClick() {
                sharePopup.dismiss();


                ShareUtil.shareWebLink(getActivity(),
                        R.mipmap.icon2_rec_128,
                        shareTitle,
                        shareDes,
                        SimplifyUtil.getShareUrl(),
                        SHARE_MEDIA.QZONE);
            }

            @Override
            public void onQqClick() {
                sharePopup.dismiss();

                ShareUtil.shareWebLink(getActivity(),
                        R.mipmap.icon2_rec_128,
                        shareTitle,
                        shareDes,
                        SimplifyUtil.getShareUrl(),
                        SHARE_MEDIA.QQ);
            }

            @Override
            public void onMoreClick() {

            }
        });

        sharePopup.showPopupWindow();
    }

    /**
     * Created once and reused; its listener is replaced on each request so confirm uses the latest
     * view.
     */
    public ConfirmDialog permissionDialog;

    /**
     * Shows the read/write permission prompt; confirm dismisses it and forwards the tapped view to
     * the presenter, cancel only dismisses.
     */
    public void requestWritePermission(final View view) {
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(getActivity(), getString(R.string.permission_write_and_read), "不允许", "允许");
        }
        permissionDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirmClick() {
                permissionDialog.dismiss();
                mPresenter.onWritePermissionButton(view);
            }

            @Override
            public void onCancelClick() {
                permissionDialog.dismiss();
            }
        });

        permissionDialog.show();
    }

    @Override
    public void hideAd() {
        // Releases the ad before clearing its container, then hides the container so no empty
        // space remains.
        AdManager.getInstance().release();
        llBottomTabAd.removeAllViews();
        llBottomTabAd.setVisibility(View.GONE);
    }

    /**
     * 显示更新对话框
     */
    public final void showUpdateDialog(Context context,
                                  final SoftUpdateBean softUpdateBean) {
        // The dialog can't be cancelled by back or outside taps, so the user must choose a button
        // and the status 4 check always runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CommonAlertDialog);
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(R.string.dialog_title_appupdate));
        builder.setMessage(softUpdateBean.getRemark());
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_btn_comfirm),
                (dialog, which) -> onUpdateConfirmed(softUpdateBean, dialog, which));
        builder.setNegativeButton(context.getResources().getString(R.string.dialog_btn_cansel),
                (dialog, which) -> onUpdateCancelled(softUpdateBean, dialog, which));
        builder.create().show();
    }

    /**
     * 用户确认更新后的操作
     */

    private void onUpdateConfirmed(SoftUpdateBean softUpdateBean, DialogInterface dialog, int which) {
        dialog.dismiss();
        ScannerAppHelper.openAppMarket(getActivity());
        // 是否需要强制更新
        if (softUpdateBean.getStatus() == 4) {
            getActivity().finish();
        }
    }

    /**
     * 用户取消更新后的操作
     */

    private void onUpdateCancelled(SoftUpdateBean softUpdateBean, DialogInterface dialog, int which) {
        dialog.dismiss();
        // 是否需要强制更新
        if (softUpdateBean.getStatus() == 4) {
            getActivity().finish();
        }
    }

}
