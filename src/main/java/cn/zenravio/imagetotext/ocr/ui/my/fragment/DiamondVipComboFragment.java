/*
 * Shows the diamond-membership purchase page and runs its payment flow. initView sets up the three
 * lists and the header, and initData asks the presenter for goods; onGoodsListLoaded fills the
 * lists and selects the first package. A pay click opens a popup whose channel callbacks ask the
 * presenter for an order, and onOrderMade hands it to the WeChat SDK, an Alipay PayTask or an H5
 * confirm screen. Payment results lead back to presenter polling, order checks and a user-info
 * event. The callbacks share priceList, selectedIndex, goodsId, orderSn and wxPaying, so the goods
 * list must arrive before paying works.
 */
package cn.zenravio.imagetotext.ocr.ui.my.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity;
import cn.zenravio.imagetotext.ocr.ui.my.adapter.ComboDesAdapter;
import cn.zenravio.imagetotext.ocr.ui.my.adapter.ComboHitAdapter;
import cn.zenravio.imagetotext.ocr.ui.my.adapter.ComboVIPAdapter;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.ComboContract;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.EventBusHelper;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PayPresenter;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.ordercoder.activity.OrderWxRecoverActivity;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ComboContract.View2 for PayPresenter: the presenter calls the on... methods below
 * with loaded data and order results, and this class calls back into the presenter.
 */
public class DiamondVipComboFragment extends BaseFragment<PayPresenter> implements ComboContract.View2 {
    @BindView(R.id.iv_header)
    public QMUIRadiusImageView ivHeader;
    @BindView(R.id.tv_nilkname)
    public TextView tvNilkname;
    @BindView(R.id.iv_vip_mark_gold)
    public ImageView ivVipMarkGold;
    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.rv_combo)
    public RecyclerView rvCombo;
    @BindView(R.id.rv_privilege)
    public RecyclerView rvPrivilege;
    @BindView(R.id.rv_hit)
    public RecyclerView rvHit;
    @BindView(R.id.ll_container_pay)
    public LinearLayout llContainerPay;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.ll_container_hit)
    public LinearLayout llContainerHit;
    @BindView(R.id.tv_type_title)
    public TextView tvTypeTitle;
    @BindView(R.id.tv_privilege_title)
    public TextView tvPrivilegeTitle;
    @BindView(R.id.tv_submit_price)
    public TextView tvSubmitPrice;
    public Context context;
    /**
     * Index into priceList of the chosen package; selectCombo writes it and showPayDialog reads it
     * to find that entry's discount settings.
     */
    public int selectedIndex = 0;
    public List<GoodListBean.GoodsPriceArrayBean> priceList = new ArrayList<>();
    public List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> describeList = new ArrayList<>();
    public List<String> noticeList = new ArrayList<>();
    public ComboDesAdapter describeAdapter;
    public ComboHitAdapter hitAdapter;
    public ComboVIPAdapter vipAdapter;
    @BindView(R.id.iv_notice)
    public ImageView ivNotice;
    @BindView(R.id.tv_special_hit2)
    public TextView tvSpecialHit2;
    /**
     * Set true when a WeChat payment is launched, and read then cleared by onVipStatusChanged to
     * decide whether to start polling.
     */
    public boolean wxPaying = false;
    @BindView(R.id.tv_wx_recover)
    public TextView tvWxRecover;
    public PayPopup payPopup;
    public String goodsId;
    /**
     * Order number from the most recent onOrderMade, used by onPayFinished to check that order's
     * status.
     */
    public String orderSn;
    public String goodsPrice;
    public Disposable payDisposable;
    public String goodsName;
    public String source = "";
    /**
     * Time of the last accepted click, in milliseconds, used by the debounce in onViewClicked.
     */
    public long lastClickTime = 0L;

    public static DiamondVipComboFragment newInstance() {
        return new DiamondVipComboFragment();
    }

    /**
     * Splits a query-style string into a map and builds a WeChat PayReq from its keys; for example
     * "appid=a&sign=s" yields {appid=a, sign=s}, and keys that are absent come back as null
     * fields. wxPaying is set even when the map ends up empty and no request is sent.
     */
    public final void launchWxPay(String payString) {
        wxPaying = true;
        Map<String, String> map = new HashMap();
        String[] paramArr = payString.split("&");
        for (int i = 0; i < paramArr.length; i++) {
            String[] param = paramArr[i].split("=");
            // Pairs with an empty name are skipped, so input such as "=x" adds nothing.
            if (!TextUtils.isEmpty(param[0])) {
                //获取到了参数名称和参数值
                map.put(param[0], param[1]);
            }
        }
        if (map.size() > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, map.get("appid"));
            PayReq req = new PayReq();
            req.appId = map.get("appid");
            req.partnerId = map.get("partnerid");
            req.prepayId = map.get("prepayid");
            req.packageValue = map.get("package");
            req.nonceStr = map.get("noncestr");
            req.timeStamp = map.get("timestamp");
            req.sign = map.get("sign");
            api.sendReq(req);
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Sets the header marks and texts from the stored membership flags. The gold mark is only ever
     * made visible here, never hidden, while the diamond mark is hidden when the diamond check
     * fails.
     */
    public final void refreshVipStatus() {
        if (SimplifyUtil.checkIsGoh()) {
            ivVipMarkGold.setVisibility(View.VISIBLE);
        }
        if (SimplifyUtil.checkIsSgoh()) {
            ivVipMarkDiamond.setVisibility(View.VISIBLE);
            // A stored lifetime flag of 1 shows the permanent-validity text and leaves the button
            // label as it is; any other value shows the end date and the renew label.
            if (((int) SPUserUitl.get("is_all_lift_svip", 0)) == 1) {
                tvDate.setText("钻石会员有效期至永久");
            } else {
                tvBtnSubmit.setText("立即续费");
                // svip_end_time is kept in seconds and multiplied by 1000 for the millisecond
                // formatter, so a stored 100 becomes 100000 ms.
                tvDate.setText(DateFormatUtil.formatDate((long) SPUserUitl.get("svip_end_time", 0L) * 1000) + "到期，购买后有效期将顺延");
            }
        } else {
            tvBtnSubmit.setText("立即开通");
            tvDate.setText("未获得钻石会员，购买后可享受无限转文字特权");
            ivVipMarkDiamond.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_container_pay, R.id.tv_vip_agreement, R.id.tv_wx_recover, R.id.iv_notice})
    public void onViewClicked(View view) {
        // ignore repeated clicks within 300 ms
        if (System.currentTimeMillis() - lastClickTime < 300L) {
            return;
        }
        // The timestamp moves only when a click is accepted: clicks at 0, 200 and 400 ms accept
        // the first, reject the second (200 < 300) and accept the third (400 - 0 >= 300).
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_wx_recover:
                openActivity(OrderWxRecoverActivity.class);
                break;
            case R.id.ll_container_pay:
                // Logged-out users go to login instead; the analytics event records the source
                // page only when the dialog is actually opened.
                if (SimplifyUtil.checkLogin()) {
                    showPayDialog(goodsId);
                    ZldMobclickAgent.onEvent(getActivity(), "Um_Event_ClickVipBtnOfBuyPage", "Um_Key_SourceEnterBuyPage", source);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_vip_agreement:
                ScannerAppHelper.openMemberAgreement(getActivity());
                break;
        }
    }

    /**
     * The popup is built once and reused, but its listener is replaced on each call, so the
     * callbacks always order the goodsId passed this time. Each channel sends its own pay-type
     * string to makeOrderOfVip, and onOrderMade later branches on these strings.
     */
    public final void showPayDialog(String goodsId2) {
        if (payPopup == null) {
            Boolean[] showPayChannel = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(getActivity(), showPayChannel);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        // Needs priceList to have an entry at selectedIndex; with no entry there the dialog is not
        // shown.
        if (ListUtils.isNullOrEmpty(priceList) || selectedIndex >= priceList.size()) {
            return;
        }
        // The selected entry's discount channel and text tell the popup which option to mark as
        // recommended.
        int pay_discount_channel = priceList.get(selectedIndex).getPay_discount_channel();
        String pay_discount_explanation = priceList.get(selectedIndex).getPay_discount_explanation();
        payPopup.showRecommend(pay_discount_channel, pay_discount_explanation);
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {
            @Override
            public void onWechatH5Click() {
                mPresenter.makeOrderOfVip(goodsId2, "6");
            }

            @Override
            public void onWechatClick() {
                mPresenter.makeOrderOfVip(goodsId2, "1");
            }

            @Override
            public void onAliH5Click() {
                mPresenter.makeOrderOfVip(goodsId2, "7");
            }

            @Override
            public void onAliScanClick() {
                mPresenter.makeOrderOfVip(goodsId2, "10");
            }

            @Override
            public void onAliClick() {
                mPresenter.makeOrderOfVip(goodsId2, "2");
            }

            @Override
            public void onWechatMiniClick() {
                mPresenter.makeOrderOfVip(goodsId2, "9");
            }
        });
        payPopup.showPopupWindow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combo_vip;
    }

    @Override
    public void initView() {
        super.initView();
        // context is needed by initAdapter and launchWxPay, so it must be set before initAdapter
        // runs.
        context = getActivity();
        initAdapter();
        // The notice section starts hidden and is shown only once onGoodsListLoaded finds notices.
        llContainerHit.setVisibility(View.GONE);
        tvTypeTitle.setText("钻石会员套餐");
        tvPrivilegeTitle.setText("钻石会员特权");
        if (SimplifyUtil.checkLogin()) {
            Glide.with(context).load(SimplifyUtil.getHeaderUrl()).into(ivHeader);
            tvNilkname.setText(SimplifyUtil.getNickName());
            refreshVipStatus();
        } else {
            // Guests still see the pay container; clicking it leads to login through
            // onViewClicked.
            llContainerPay.setVisibility(View.VISIBLE);
            tvNilkname.setText("游客模式");
            tvDate.setText("登录可体验");
        }
    }

    /**
     * Binds each RecyclerView to an adapter built over the current list fields. Packages use a
     * 3-column grid, privileges a 4-column grid and notices a vertical list. Later data arrives
     * through replaceData rather than through the field lists, since onGoodsListLoaded swaps in
     * new list objects.
     */
    public final void initAdapter() {
        vipAdapter = new ComboVIPAdapter(R.layout.item_vip_combo, priceList);
        rvCombo.setLayoutManager(new GridLayoutManager(context, 3));
        rvCombo.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener((adapter, view, position) -> selectCombo(position));
        describeAdapter = new ComboDesAdapter(R.layout.item_vip_privilege, describeList);
        rvPrivilege.setLayoutManager(new GridLayoutManager(context, 4));
        rvPrivilege.setAdapter(describeAdapter);
        hitAdapter = new ComboHitAdapter(R.layout.item_vip_hit, noticeList);
        rvHit.setLayoutManager(new LinearLayoutManager(context));
        rvHit.setAdapter(hitAdapter);
    }

    /**
     * Marks only the entry at position as selected, then copies its id, name and true price into
     * the fields the pay flow reads. For position 1 in a three-entry list the flags become false,
     * true, false.
     */
    public void selectCombo(int position) {
        selectedIndex = position;
        if (priceList != null && priceList.size() > 0) {
            for (int i = 0; i < priceList.size(); i++) {
                if (position == i) {
                    priceList.get(i).setSelec(true);
                } else {
                    priceList.get(i).setSelec(false);
                }
            }
            vipAdapter.replaceData(priceList);
            goodsId = priceList.get(position).getGoods_id();
            goodsName = priceList.get(position).getGoods_name();
            goodsPrice = priceList.get(position).getGoods_true_price();
            // Both this fragment's label and the host activity's label get the same price text,
            // which needs the host to be a ComboActivity.
            tvSubmitPrice.setText("（ " + CurrencyFormatter.getCurrencySymbol() + goodsPrice + " ）");
            ((ComboActivity) getActivity()).tvSubmitPrice.setText("（ " + CurrencyFormatter.getCurrencySymbol() + goodsPrice + " ）");
        }
    }

    /**
     * The app market opens in both branches; only a non-empty value is placed on the clipboard
     * first.
     */
    @Override
    public void copyToClipboard(String orderPhone) {
        if (TextUtils.isEmpty(orderPhone)) {
            ScannerAppHelper.openAppMarket(getActivity());
        } else {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", orderPhone);
            cm.setPrimaryClip(mClipData);
            ScannerAppHelper.openAppMarket(getActivity());
        }
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so repeated inject calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new PayPresenter();
        }
    }

    @Override
    public void onGoodsPriceLoaded(GoodListBean listBean) {

    }

    @Override
    public void onServiceConfigUpdated() {

    }

    @Override
    public void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> list) {

    }

    @Override
    public void initData() {
        // The goods request answers through onGoodsListLoaded; the WeChat recover link stays
        // hidden on this page.
        mPresenter.loadGoodsList();
        tvWxRecover.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Takes the loaded goods and refreshes every list. A null bean changes nothing, and the pay
     * container is shown only without the lifetime flag. It ends with selectCombo(0), so the first
     * package is chosen and goodsId is set before any pay click; with an empty price list
     * selectCombo does nothing and goodsId keeps its old value.
     */
    @Override
    public void onGoodsListLoaded(GoodListBean listBean) {
        if (listBean == null) {
            return;
        }
        if (((int) SPUserUitl.get("is_all_lift_svip", 0)) != 1) {
            llContainerPay.setVisibility(View.VISIBLE);
        }
        this.priceList = listBean.getGoods_price_array();
        this.describeList = listBean.getGoods_describe_array().getDescribe_array();
        noticeList = listBean.getGoods_notice_array();
        vipAdapter.replaceData(priceList);
        describeAdapter.replaceData(describeList);
        // The special notice line is only shown here, never hidden, so an empty notice leaves it
        // in its layout state.
        if (!TextUtils.isEmpty(listBean.getGoods_notice())) {
            tvSpecialHit2.setVisibility(View.VISIBLE);
            tvSpecialHit2.setText(listBean.getGoods_notice());
        }
        if (ListUtils.isNullOrEmpty(noticeList)) {
            ivNotice.setVisibility(View.GONE);
            llContainerHit.setVisibility(View.GONE);
        } else {
            ivNotice.setVisibility(View.VISIBLE);
            llContainerHit.setVisibility(View.VISIBLE);
            hitAdapter.replaceData(noticeList);
        }
        selectCombo(0);
    }

    @Override
    public void onUserInfoUpdated() {
        refreshVipStatus();
    }

    /**
     * Polling starts only when a WeChat payment was just launched and the status is still 0; the
     * flag is cleared on every call, so each launch gets at most one such retry.
     */
    @Override
    public void onVipStatusChanged(int vip) {
        if (wxPaying && vip == 0) {
            mPresenter.startPollingDelay();
        }
        wxPaying = false;
    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean orderDetailBean) {
        // Starts the chain userDetail, then onUserDetailLoaded, which posts the update event that
        // other screens listen for.
        mPresenter.userDetail();
    }

    @Override
    public void onPayUrlReceived(String url) {

    }

    @Override
    public void onPayFinished() {
        // Uses orderSn from the latest onOrderMade, so it reports on the most recent order.
        mPresenter.checkOrderStatus(orderSn, source, goodsName);
    }

    @Override
    public void onUserDetailLoaded(UserDetailBean o) {
        EventBusHelper.getInstance().post(new UpdataUserInfoEvent());
    }

    /**
     * Records the order number, then routes by pay type: "1" goes to the WeChat SDK in-app, "2"
     * goes to an Alipay PayTask, and every other type saves the order number in preferences and
     * opens the H5 confirm screen.
     */
    @Override
    public void onOrderMade(MakeOrderBean makeOrderBean, String payType) {
        orderSn = makeOrderBean.getOrder_sn();
        if (payType.equals("1")) {
            launchWxPay(makeOrderBean.getUrl());
        } else if (payType.equals("2")) {
            startAlipayPayment(makeOrderBean.getUrl());
        } else {
            SPUserUitl.set("pay_order_sn", orderSn);
            openActivityWithBundle(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(makeOrderBean, payType, source, goodsName));
            // Type "9" also launches the release WeChat mini program, with the bean's appid as the
            // program name and its url as the path.
            if (payType.equals("9")) {// 小程序
                String appid = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), appid);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = makeOrderBean.getAppid();
                req.path = makeOrderBean.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                msgApi.sendReq(req);
            }
        }
    }

    /**
     * Runs PayTask.pay inside map, so the blocking call happens on the thread chosen by the
     * RxUtils transformer, and the result string reaches handlePayResult. Any thrown error shows a
     * failure toast after the base observer handles it.
     */
    public void startAlipayPayment(final String payInfo) {
        payDisposable = Observable.just(payInfo)
                .map(info -> payWithAlipay(info))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(null) {
                    @Override
                    public void onNext(String value) {
                        handlePayResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }

    private String payWithAlipay(String payInfo) throws Exception {
        PayTask payTask = new PayTask(getActivity());
        return payTask.pay(payInfo, true);
    }

    /**
     * Parses the result text and branches on its status: "9000" starts the presenter's delayed
     * polling, three other codes show toasts, "6001" does nothing, and any unlisted status is
     * ignored.
     */
    public void handlePayResult(String value) {
        AlipayResultParser alipayResultParser = new AlipayResultParser(value);
        String alipayStatus = alipayResultParser.getResultStatus();
        if (alipayStatus.equals("9000")) {
            mPresenter.startPollingDelay();
        } else if (alipayStatus.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (alipayStatus.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (alipayStatus.equals("6001")) {

        } else if (alipayStatus.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same class name so the analytics page span
        // opens and closes together.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
