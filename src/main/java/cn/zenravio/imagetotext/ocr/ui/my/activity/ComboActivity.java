/*
 * Shows the VIP plan page: one tab per membership tier, with each tab a gold or diamond plan
 * fragment, plus the user's avatar, nickname, tier badges and expiry text, a scrolling banner and
 * a customer-service entry. getBundleData fills type, isBack and clickPosition, and
 * initEventAndData reads them when it builds the tabs, so the intent must be read first. The
 * fragments list and the ViewPager's current item are shared state: the badge refresh, the tier
 * check and the delayed pay click all resolve the visible fragment through them. Presenter
 * callbacks store the first goods price, and handleExitAction reads it later. Leaving the page
 * runs a chain of retention dialogs before the page closes: the praise dialog, then the promotion
 * dialog, then the keep-user dialog.
 */
package cn.zenravio.imagetotext.ocr.ui.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltaro.zldkj.baselibrary.base.activity.AbstractSimpleActivity;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.imagetotext.ocr.ui.my.fragment.DiamondVipComboFragment;
import cn.zenravio.imagetotext.ocr.ui.my.fragment.GoldVipComboFragment;
import cn.zenravio.picture.scanner.spirit.ViewPagerBinder;
import cn.zenravio.picture.scanner.spirit.PromotionDialog;
import cn.zenravio.picture.scanner.spirit.MagicIndicatorBinder;
import cn.zenravio.picture.scanner.spirit.ComboContract;
import cn.zenravio.picture.scanner.spirit.PurchaseHistoryMarqueeAdapter;
import cn.zenravio.picture.scanner.spirit.VipBannerMarqueeAdapter;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.PayPresenter;
import cn.zenravio.picture.scanner.spirit.AdditionDialog;
import cn.zenravio.picture.scanner.spirit.TrialVipDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.TabNavigatorAdapter;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.BuyHitDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.KeepUserHitDialog;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.ExperienceVipDialog;
import cn.zenravio.picture.scanner.spirit.RequestOptionsFactory;
import cn.zenravio.picture.scanner.spirit.InducePraiseDialog;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.AdditionConfigBean;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoV1Event;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ComboActivity extends BaseServiceActivity<PayPresenter> implements ComboContract.View2 {
    /**
     * Keys read from the intent extras, and for the last two also from the query of a deep-link
     * URI; TYPE_KEY is read only from the extras.
     */
    public static final String CLICK_POSITION_KEY = "key_click_postion";
    public static final String TYPE_KEY = "key_type";
    public static final String IS_BACK_KEY = "is_back";
    @BindView(R.id.iv_header)
    public QMUIRadiusImageView ivHeader;
    @BindView(R.id.tv_nilkname)
    public TextView tvNilkname;
    @BindView(R.id.iv_vip_mark_gold)
    public ImageView ivVipMarkGold;
    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;
    @BindView(R.id.rl_container_userinfo)
    public RelativeLayout rlContainerUserinfo;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.ll_container_pay)
    public LinearLayout llContainerPay;
    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    @BindView(R.id.tv_submit_price)
    public TextView tvSubmitPrice;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.ll_magicIndicator)
    public LinearLayout llMagicIndicator;
    @BindView(R.id.rl_topBar)
    public RelativeLayout rlTopBar;
    @BindView(R.id.iv_navigation_bar_right)
    public ImageView ivNavigationBarRight;
    @BindView(R.id.ll_service)
    public LinearLayout ll_service;
    @BindView(R.id.mqv_purchaseHistory)
    public MarqueeView marqueeView;
    @BindView(R.id.ll_marqueeView)
    public LinearLayout llMarqueeView;
    /**
     * Name of the addition-dialog config that is looked up when the pay container is clicked.
     */
    public String payAlertType = "pay_protocol_alert";
    public String clickPosition = "";
    /**
     * Tier code of the tab to open first; indexOfComboType matches it against the server sort
     * order.
     */
    public String type = "3";
    /**
     * When true, the page closes itself as soon as a user-info refresh finds the user is a gold
     * member.
     */
    public boolean isBack = false;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public PurchaseHistoryMarqueeAdapter purchaseHistoryAdapter;
    public boolean isVipLoaded = false;
    public InducePraiseDialog praiseDialog;
    public PromotionDialog promotionDialog;
    /**
     * Set only when the promotion dialog is actually shown, so the exit chain offers it at most
     * once per activity instance.
     */
    public boolean isPromotionShown = false;
    public BuyHitDialog buyHitDialog;
    public KeepUserHitDialog keepUserHitDialog;
    /**
     * These four fields are filled from the first entry of a loaded price list; handleExitAction
     * needs both truePrice and goodsId to be non-empty before it offers the promotion dialog.
     */
    public String truePrice;
    public String goodsPrice;
    public String goodsId;
    public String goodsName;
    public ExperienceVipDialog experienceVipDialog;
    public TrialVipDialog trialVipDialog;

    @Override
    public void showCustomerService() {
        // Works only when the base class has the service row; position 2 selects this page's
        // service entry, and it drives the visibility, the click target and the title text.
        if (mCustomServiceRl != null) {
            mCustomServiceRl.setVisibility(!AppConfigHelper.isCustomerServiceShown(2) ? View.GONE : View.VISIBLE);
            mCustomServiceRl.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    startActivity(CustomerServiceActivity.class,
                            CustomerServiceActivity.createBundleWithTitle("YOUR_WECHAT_APP_ID",
                                    "YOUR_WECOM_CORP_ID",
                                    AppConfigHelper.getServiceEntryByPosition(2).getShow_text()));
                }
            });
            mCustomServiceTitle.setText(AppConfigHelper.getServiceEntryByPosition(2).getShow_text());
            makeCustomerServiceDraggable();
        }
    }

    @Override
    public void onUserInfoUpdated() {
        // After the refresh, a page opened with isBack closes itself once the user holds gold
        // membership.
        loadUserInfo();
        if (isBack && SimplifyUtil.checkIsGoh()) {
            finish();
        }
    }


    /*
     * 点击退出
     * */
    public final void handleExitAction() {
        // The event is posted before any branch returns, so listeners refresh user info whichever
        // way the exit ends.
        RxBus.getInstance().post(new UpdataUserInfoV1Event());
        // In check mode, or for gold members, the page closes at once without any retention
        // dialog.
        if (SimplifyUtil.checkMode() || SimplifyUtil.checkIsGoh()) {
            finish();
            return;
        }
        PraiseCloseConfigBean closeConfigBean = SimplifyUtil.getPraiseCloseConfit();
        if (closeConfigBean != null) {
            // 挽留时间
            int min = closeConfigBean.getRetention_user_time_min();
            // 挽留时间
            int max = closeConfigBean.getRetention_user_time_max();
            // If start_app_time was never stored, the default 0 makes the elapsed time the full
            // epoch milliseconds; that always exceeds max * 1000, which is an int, so the praise
            // branch cannot fire.
            long startTime = (long) SPCommonUtil.get("start_app_time", (long) 0);
            // The praise dialog needs the elapsed time since app start to lie strictly between min
            // and max seconds. For example, with min=30 and max=120, an app started 60 s ago gives
            // 60000 > 30000 and 60000 < 120000, so the dialog is shown and the method returns.
            if (!SimplifyUtil.isPraiseClose()
                    && !SimplifyUtil.checkMode()
                    && !SimplifyUtil.isTryGoh()
                    && !SimplifyUtil.isFiveStar()
                    && closeConfigBean.getVipPage_praise_close() == 1
                    && (System.currentTimeMillis() - startTime) > (min * 1000)
                    && (System.currentTimeMillis() - startTime) < (max * 1000) && !SimplifyUtil.checkIsGoh()) {
                showPraiseDialog();
                return;
            }
        }
        // Fallback order: the promotion dialog if a price was loaded and it has not been shown
        // yet, otherwise the keep-user dialog if it is enabled, otherwise close the page.
        if (!TextUtils.isEmpty(truePrice) && !TextUtils.isEmpty(goodsId) && !isPromotionShown) {
            showPromotionDialog(goodsPrice, truePrice, goodsName);
        } else if (SimplifyUtil.isShowBugPageKeepUserHit()) {
            showKeepUserHitDialog();
        } else {
            finish();
        }
    }

    /**
     * Returns the position of the last entry equal to type, or 0 when none matches. For example,
     * with sort {"3","1"} and type "1" the result is 1. A null type throws at equals.
     */
    public final int indexOfComboType(String type) {
        int index = 0;
        String[] strings = SimplifyUtil.getComboSort();
        for (int i = 0; i < strings.length; i++) {
            if (type.equals(strings[i])) {
                index = i;
            }
        }
        return index;
    }

    /*
     * 初始化套餐Fragment
     * */
    public final void initComboFragments() {
        // Builds one tab per recognised code in server order: "1" becomes a gold tab and "3" a
        // diamond tab, and any other code is skipped. Every fragment receives clickPosition as its
        // source.
        String[] strings = SimplifyUtil.getComboSort();
        // New lists replace the old ones, so calling this again does not duplicate tabs.
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].equals("1")) {
                tabTitles.add("黄金会员");
                GoldVipComboFragment goldVipComboFragment = GoldVipComboFragment.newInstance();
                goldVipComboFragment.setSourceFrom(clickPosition);
                fragments.add(goldVipComboFragment);
            } else if (strings[i].equals("3")) {
                tabTitles.add("钻石会员");
                DiamondVipComboFragment diamondVipComboFragment = DiamondVipComboFragment.newInstance();
                diamondVipComboFragment.setSource(clickPosition);
                fragments.add(diamondVipComboFragment);
            }
        }
        // When the sort yields no recognised code, including an empty array, the page falls back
        // to a gold tab followed by a diamond tab.
        if (ListUtils.isNullOrEmpty(tabTitles) || ListUtils.isNullOrEmpty(fragments)) {
            String[] s = {"1", "3"};
            for (int i = 0; i < s.length; i++) {
                if (s[i].equals("1")) {
                    tabTitles.add("黄金会员");
                    GoldVipComboFragment goldVipComboFragment = GoldVipComboFragment.newInstance();
                    goldVipComboFragment.setSourceFrom(clickPosition);
                    fragments.add(goldVipComboFragment);
                } else if (s[i].equals("3")) {
                    tabTitles.add("钻石会员");
                    DiamondVipComboFragment diamondVipComboFragment = DiamondVipComboFragment.newInstance();
                    diamondVipComboFragment.setSource(clickPosition);
                    fragments.add(diamondVipComboFragment);
                }
            }
        }
    }

    public final void loadVipBanner() {
        // Banner texts from the export config take priority. Without them, purchase history is
        // requested instead, and it fills the same marquee in onPurchaseHistoryLoaded. Only that
        // path changes the marquee container's visibility.
        ExportConfigNewBean expendConfig = AppConfigHelper.getExportConfig();
        if (expendConfig != null) {
            List<String> pageTxt = expendConfig.getVip_banner_txt();
            if (!ListUtils.isNullOrEmpty(pageTxt)) {
                VipBannerMarqueeAdapter marqueeAdapter = new VipBannerMarqueeAdapter(pageTxt);
                marqueeView.setAdapter(marqueeAdapter);
                marqueeView.startMarquee();
            } else {
                mPresenter.loadPurchaseHistory();
            }
        } else {
            mPresenter.loadPurchaseHistory();
        }
    }

    public final boolean isGoldComboShowing() {
        // Compares the simple class name of the fragment on the current page; an empty fragments
        // list would throw at get.
        Fragment Fragment = fragments.get(viewPager.getCurrentItem());
        String clsName = Fragment.getClass().getSimpleName();
        if (clsName.equals("GoldVipComboFragment")) {
            return true;
        }
        return false;
    }

    public final void clickPayButtonDelayed() {
        // Clicks the pay container inside the current fragment's own layout 200 ms later. Any
        // exception is swallowed, for example when the fragment's view is not created yet, so the
        // click is then simply dropped.
        try {
            Fragment Fragment = fragments.get(viewPager.getCurrentItem());
            View root = Fragment.getView();
            View v = root.findViewById(R.id.ll_container_pay);
            v.postDelayed(() -> v.performClick(), 200);
        } catch (Exception e) {}
    }

    /**
     * Time of the last accepted back-icon click, used for the 300 ms debounce in onViewClicked.
     */
    public long lastClickTime = 0;

    public final void refreshVipViews() {
        // Texts follow the tier of the visible tab. Each branch shows the other tier's badge when
        // it is held but never hides it; only the visible tier's badge is toggled both ways.
        Fragment Fragment = fragments.get(viewPager.getCurrentItem());
        if (Fragment instanceof DiamondVipComboFragment) {
            // 是否是黄金会员
            boolean isGoh = SimplifyUtil.checkIsGoh();
            if (isGoh) {
                ivVipMarkGold.setVisibility(View.VISIBLE);
            }
            // 钻石会员
            boolean isSvip = SimplifyUtil.checkIsSgoh();
            if (isSvip) {
                ivVipMarkDiamond.setVisibility(View.VISIBLE);
                // A stored value of 1 means the diamond membership is lifetime, so no end date is
                // shown.
                int isAllLiftSvip = (int) SPUserUitl.get("is_all_lift_svip", 0);
                if (isAllLiftSvip == 1) {
                    tvDate.setText("钻石会员有效期至永久");
                } else {
                    tvBtnSubmit.setText("立即续费");
                    // 会员到期时间
                    long endTime = (long) SPUserUitl.get("svip_end_time", (long) 0);
                    String endTimeStr = DateFormatUtil.formatDate(endTime * 1000);
                    tvDate.setText(endTimeStr + "到期，购买后有效期将顺延");
                }
            } else {
                tvBtnSubmit.setText("立即开通");
                ivVipMarkDiamond.setVisibility(View.GONE);
                tvDate.setText("未获得钻石会员，购买后可享受无限转文字特权");
            }
        } else if (Fragment instanceof GoldVipComboFragment) {
            // 是否是黄金会员
            boolean isGoh = SimplifyUtil.checkIsGoh();
            if (isGoh) {
                ivVipMarkGold.setVisibility(View.VISIBLE);
                tvBtnSubmit.setText("立即续费");
                // Same lifetime check as the diamond branch, under the gold key; otherwise
                // vip_end_time is converted from seconds to milliseconds.
                int isAllLiftVip = (int) SPUserUitl.get("is_all_lift_vip", 0);
                if (isAllLiftVip == 1) {
                    tvDate.setText("黄金会员有效期至永久");
                } else {
                    // 会员到期时间
                    long endTime = (long) SPUserUitl.get("vip_end_time", (long) 0);
                    String endTimeStr = DateFormatUtil.formatDate(endTime * 1000);
                    tvDate.setText(endTimeStr + "到期，购买后有效期将顺延");
                }
            } else {
                ivVipMarkGold.setVisibility(View.GONE);
                tvBtnSubmit.setText("立即开通");
                tvDate.setText("未获得黄金会员，购买后可享受黄金特权");
            }
            // 钻石会员
            boolean isSvip = SimplifyUtil.checkIsSgoh();
            if (isSvip) {
                ivVipMarkDiamond.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void loadUserInfo() {
        // 头像
        Object icon = SPUserUitl.get("iocn_url", "");
        Glide.with(this).load(icon).apply(RequestOptionsFactory.defaultCircleOptions()).into(ivHeader);
        // 昵称
        String nickName = SimplifyUtil.getNickName();
        tvNilkname.setText(nickName);
        // Refreshes the badges and expiry text last, so they match the currently selected tab.
        refreshVipViews();
    }

    /**
     * 购买挽留弹窗
     */
    public final void showKeepUserHitDialog() {
        // The dialog and its title and content are created once per activity; later changes to
        // those preference values are not picked up by an existing dialog.
        if (keepUserHitDialog == null) {
            keepUserHitDialog = new KeepUserHitDialog(mActivity);
            String title = (String) SPCommonUtil.get("buy_page_keep_user_hit_title", "");
            keepUserHitDialog.setTitleText(title);
            String des = (String) SPCommonUtil.get("buy_page_keep_user_hit_des", "");
            keepUserHitDialog.setContentText(des);
        }
        keepUserHitDialog.showDialog();
    }

    public AdditionDialog additionDialog;

    public final void showAdditionDialog(AdditionConfigBean additionConfigBean) {
        // Only is_show == 1 puts the dialog between the tap and payment, and the pay click then
        // waits for onConfirm. A null or disabled config goes straight to the fragment's pay
        // button. The single dialog instance is reused, and its listener is replaced on each call.
        if (additionConfigBean != null && additionConfigBean.getIs_show() == 1) {
            if (additionDialog == null) {
                additionDialog = new AdditionDialog(ComboActivity.this);
            }
            additionDialog.setAdditionConfig(additionConfigBean);
            additionDialog.setProtocolPopupListener(new AdditionDialog.ProtocolPopupListener() {
                @Override
                public void onConfirm() {
                    clickPayButtonDelayed();
                }
            });
            additionDialog.showDialog();
        } else {
            clickPayButtonDelayed();
        }
    }

    /**
     * 购买提示弹窗
     */
    public final void showBuyHitDialog() {
        // A new dialog is built on every call while the hit is enabled; the positive button also
        // clears the is_main_show_hit preference.
        if (SimplifyUtil.isShowBugHit()) {
            buyHitDialog = new BuyHitDialog(this);
            buyHitDialog.setmOnDialogClickListener(new BuyHitDialog.OnDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    buyHitDialog.dismissDialog();
                    SPCommonUtil.set("is_main_show_hit", false);
                }

                @Override
                public void onNegativeClick() {}
            });
            String title = (String) SPCommonUtil.get("buy_page_hit_title", "");
            buyHitDialog.setTitleText(title);
            String des = (String) SPCommonUtil.get("buy_page_hit_des", "");
            buyHitDialog.setContentText(des);
            buyHitDialog.showDialog();
        }
    }

    public final void showPraiseDialog() {
        if (praiseDialog == null) {
            praiseDialog = new InducePraiseDialog(this);
        }
        // Expects the praise config to be non-null; handleExitAction calls this only after that
        // null check.
        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        praiseDialog.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onCancel() {
                ComboActivity.this.finish();
            }

            @Override
            public void onConfirm() {
                // Confirming only sets the experience-VIP flag; onPause then stamps the time while
                // that flag is set.
                ComboActivity.this.setClickExperienceVip(true);
            }
        });
        praiseDialog.showDialog();
    }

    public final void showPromotionDialog(String price, String truePrice, String name) {
        // When a promotion was already shown today and the interval check fails, finish() is
        // requested. The dialog is still built below, but neither show branch runs in that case.
        if (SimplifyUtil.isTodayShowPromotionDialog() && !SimplifyUtil.isTimeInterval()) {
            finish();
        }
        promotionDialog = new PromotionDialog(this, this, price, truePrice, name);
        promotionDialog.setOnDialogClickListener(new PromotionDialog.OnDialogClickListener() {
            @Override
            public void onPayChannelConfirmed(int payType) {
                // A guest is sent to login; a logged-in user places an order for the stored
                // goodsId with the chosen pay type as a string.
                if (!SimplifyUtil.checkLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    mPresenter.makeOrderOfVip(goodsId, String.valueOf(payType));
                }
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        // The first showing of a day stores the current time under show_promotiondialog. Later
        // same-day showings happen only while isTimeInterval holds.
        if (SimplifyUtil.isTodayShowPromotionDialog()) {
            if (SimplifyUtil.isTimeInterval()) {
                isPromotionShown = true;
                promotionDialog.show();
            }
        } else {
            SPCommonUtil.set("show_promotiondialog", System.currentTimeMillis());
            promotionDialog.show();
            isPromotionShown = true;
        }
    }

    public final void showExperienceVipDialog() {
        if (experienceVipDialog == null) {
            experienceVipDialog = new ExperienceVipDialog(mActivity);
        }
        experienceVipDialog.setOnDialogClickListener(new ExperienceVipDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                experienceVipDialog.dismissDialog();
                // A guest gets a toast and the login page. A logged-in user triggers the comment
                // request, has the click flag and time recorded, and is sent to the app market.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_send_vip));
                    startActivity(LoginActivity.class);
                } else {
                    mPresenter.loadCommentRandom();
                    ComboActivity.this.setClickExperienceVip(true);
                    ComboActivity.this.setClickExperienceVipTime(System.currentTimeMillis());
                    ScannerAppHelper.openAppMarket(mActivity);
                }
            }

            @Override
            public void onCancel() {
                experienceVipDialog.dismissDialog();
                finish();
            }
        });
        experienceVipDialog.showDialog();
    }

    public final void showTrialVipDialog() {
        if (trialVipDialog == null) {
            trialVipDialog = new TrialVipDialog(mActivity);
        }
        trialVipDialog.setOnDialogClickListener(new TrialVipDialog.OnDialogClickListener() {

            @Override
            public void onPositiveClick() {
                trialVipDialog.dismissDialog();
                // Unlike the experience dialog, confirming here only requests the comment data and
                // records no click flag or time.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_send_vip));
                    startActivity(LoginActivity.class);
                } else {
                    mPresenter.loadCommentRandom();
                }
            }

            @Override
            public void onNegativeClick() {
                trialVipDialog.dismissDialog();
                finish();
            }
        });
        trialVipDialog.showDialog();
    }


    @Override
    public void onPayUrlReceived(String url) {

    }

    @Override
    public void onGoodsPriceLoaded(GoodListBean data) {
        // Only the first price entry is used, so the array must hold at least one entry; get(0)
        // throws on an empty one. The true price is turned into text by concatenation.
        if (data != null && data.getGoods_price_array() != null) {
            GoodListBean.GoodsPriceArrayBean goodsPriceArrayBean = data.getGoods_price_array().get(0);
            this.truePrice = goodsPriceArrayBean.getGoods_true_price() + "";
            this.goodsPrice = data.getGoods_price_array().get(0).getGoods_price();
            this.goodsId = data.getGoods_price_array().get(0).getGoods_id();
            this.goodsName = data.getGoods_price_array().get(0).getGoods_name();
        }
    }

    @Override
    public void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> data) {
        // An empty or null history hides the marquee container completely.
        if (!ListUtils.isNullOrEmpty(data)) {
            llMarqueeView.setVisibility(View.VISIBLE);
            purchaseHistoryAdapter = new PurchaseHistoryMarqueeAdapter(data);
            marqueeView.setAdapter(purchaseHistoryAdapter);
            marqueeView.startMarquee();
        } else {
            llMarqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean data) {

    }

    @Override
    public void onOrderMade(MakeOrderBean data, String goodsId) {

    }

    @Override
    public void onVipStatusChanged(int status) {

    }

    @Override
    public void onServiceConfigUpdated() {

    }

    @Override
    public void onPayFinished() {

    }

    @Override
    public void onUserDetailLoaded(UserDetailBean data) {

    }

    @Override
    public void onGoodsListLoaded(GoodListBean data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip_combo;
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void initEventAndData() {
        // The fragment and title lists must exist before the pager binder and the tab adapter
        // receive them.
        initComboFragments();
        // Promotion goods are requested only when promotions are enabled and the user is not a
        // gold member.
        if (SimplifyUtil.isShowPromotionDialog() && !SimplifyUtil.checkIsGoh()) {
            mPresenter.loadPromotionGoodsList();
        }
        ViewPagerBinder.bind(viewPager, fragments, ComboActivity.this.getSupportFragmentManager());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.5f);
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(
                mActivity, viewPager, tabTitles);
        commonNavigator.setAdapter(adapter);
        // 适配不同的大小
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorBinder.bindIndicatorToPager(magicIndicator, viewPager);
        // With sort {"1","3"} and the default type "3", the index is 1, so the diamond tab opens
        // first.
        int index = indexOfComboType(type);
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs reruns refreshVipViews so the badges and expiry text match the
                // new tier.
                refreshVipUiStatic(ComboActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Guests see the pay container and placeholder texts instead of profile data.
        if (SimplifyUtil.checkLogin()) {
            loadUserInfo();
        } else {
            llContainerPay.setVisibility(View.VISIBLE);
            tvNilkname.setText("游客模式");
            tvDate.setText("登录可体验");
        }
        loadVipBanner();
        showCustomerService();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.applyStatusBar(this);
        // Intent data is read here, before initEventAndData uses type and clickPosition to build
        // the tabs.
        getBundleData();
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Extras take priority. The URI fallback reads only isBack and the click position, so type
        // keeps its default "3", and clickPosition becomes null when the query lacks it.
        if (bundle != null) {
            type = bundle.getString(TYPE_KEY, type);
            isBack = bundle.getBoolean(IS_BACK_KEY, false);
            clickPosition = bundle.getString(CLICK_POSITION_KEY, "");
        } else {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String isBackStringValue = uri.getQueryParameter(IS_BACK_KEY);
                clickPosition = uri.getQueryParameter(CLICK_POSITION_KEY);
                try {
                    // parseBoolean returns true only for "true", ignoring case; null or any other
                    // text gives false.
                    isBack = Boolean.parseBoolean(isBackStringValue);
                } catch (Exception e) {
                    isBack = false;
                }
            }
        }
    }

    @Override
    public void inject() {
        // The presenter is created only once, even if inject runs again.
        if (mPresenter == null) {
            mPresenter = new PayPresenter();
        }
    }

    @Override
    public void copyToClipboard(String microWx) {
        // A non-empty text is copied as plain text first; the app market opens in both cases.
        if (TextUtils.isEmpty(microWx)) {
            ScannerAppHelper.openAppMarket(mActivity);
        } else {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", microWx);
            cmb.setPrimaryClip(clip);
            ScannerAppHelper.openAppMarket(mActivity);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit chain as the toolbar icon. super is not called, so the
        // page closes only where that chain calls finish.
        handleExitAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the experience flag is set, every pause, such as leaving for the app market,
        // updates the recorded time.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    @OnClick(R.id.iv_navigation_bar_left)
    public void onViewClicked() {
        // Debounce: a click at 1000 ms followed by one at 1200 ms gives 200 < 300, so the second
        // click is dropped.
        if (System.currentTimeMillis() - lastClickTime < 300) { // 规定实现操作的间隔时长
            // 过于频繁，丢弃操作
            return;
        }
        lastClickTime = System.currentTimeMillis();  // 点击后保存本次操作的时间，作为下次点击时的比对依据
        handleExitAction();
    }

    @OnClick({R.id.rl_container_userinfo, R.id.ll_container_pay})
    public void onViewClicked(View view) {
        int i = view.getId();
        // This activity-level pay button leads, through the optional addition dialog, to a click
        // on the pay container in the visible fragment.
        if (i == R.id.ll_container_pay) {
            // 点击立即支付
            showAdditionDialog(AppConfigHelper.getAdditionConfig(payAlertType));

        } else if (i == R.id.rl_container_userinfo) {
            // The user-info row does something only for guests, opening login.
            if (!SimplifyUtil.checkLogin()) {
                startActivity(LoginActivity.class);
            }
        }
    }

    /**
     * These static helpers expose fields and methods of a given instance. The three presenter
     * getters all return the same mPresenter.
     */
    public static void refreshVipUiStatic(ComboActivity comboActivity) {
        comboActivity.refreshVipViews();
    }

    public static BuyHitDialog getShowHitDialog(ComboActivity comboActivity) {
        return comboActivity.buyHitDialog;
    }

    public static String getGoodsIdStatic(ComboActivity activity) {
        return activity.goodsId;
    }

    public static BasePresenter getOrderPresenter(ComboActivity activity) {
        return activity.mPresenter;
    }

    public static TrialVipDialog getTrialVipDialog(ComboActivity activity) {
        return activity.trialVipDialog;
    }

    public static BasePresenter getTrialPresenter(ComboActivity activity) {
        return activity.mPresenter;
    }

    public static ExperienceVipDialog getExperienceVipDialog(ComboActivity activity) {
        return activity.experienceVipDialog;
    }

    public static BasePresenter getExperiencePresenter(ComboActivity activity) {
        return activity.mPresenter;
    }

    public static AbstractSimpleActivity getAttachedActivity(ComboActivity activity) {
        return activity.mActivity;
    }

    public static void triggerPayClick(ComboActivity activity) {
        activity.clickPayButtonDelayed();
    }

    /**
     * Clicks the given view at once, unlike the 200 ms delay in clickPayButtonDelayed.
     */
    public static void performClickView(View view) {
        view.performClick();
    }

}
