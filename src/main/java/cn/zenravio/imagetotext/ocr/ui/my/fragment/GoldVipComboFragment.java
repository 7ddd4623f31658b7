/*
 * Drives a VIP purchase page: it shows the user's avatar, nickname and VIP status, lists the
 * combos and privileges loaded by PayPresenter, and sells the selected combo. Flow runs initView,
 * then initData, then onGoodsListLoaded, which fills the shared lists and calls selectCombo(0),
 * which sets position, goodsId, goodsName and the price. A pay click opens PayPopup, the chosen
 * channel becomes a payType code for makeOrderOfVip, and onOrderMade hands the order to WeChat,
 * Alipay, an H5 page or a mini program. After payment, delayed polling or onPayFinished checks the
 * order, then onOrderDetailLoaded, onUserDetailLoaded and onUserInfoUpdated refresh the user and
 * redraw the VIP header.
 */
package cn.zenravio.imagetotext.ocr.ui.my.fragment;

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
import cn.zenravio.picture.scanner.spirit.ComboContract;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.ChannelUtil;
import cn.zenravio.picture.scanner.spirit.PayPresenter;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.EventBusHelper;
import io.reactivex.Observable;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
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
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.ordercoder.activity.OrderWxRecoverActivity;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class GoldVipComboFragment extends BaseFragment<PayPresenter> implements ComboContract.View2 {

    @BindView(R.id.iv_header)
    public QMUIRadiusImageView ivHeader;
    @BindView(R.id.tv_nilkname)
    public TextView tvNilkname;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.iv_vip_mark_gold)
    public ImageView ivVipMarkGold;
    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;
    @BindView(R.id.rv_combo)
    public RecyclerView rvCombo;
    @BindView(R.id.tv_privilege_title)
    public TextView tvPrivilegeTitle;
    @BindView(R.id.rv_privilege)
    public RecyclerView rvPrivilege;
    @BindView(R.id.rv_hit)
    public RecyclerView rvHit;
    @BindView(R.id.tv_submit_price)
    public TextView tvSubmitPrice;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.tv_special_hit2)
    public TextView tvSpecialHit2;
    @BindView(R.id.tv_wx_recover)
    public TextView tvWxRecover;
    @BindView(R.id.ll_container_pay)
    public LinearLayout llContainerPay;
    @BindView(R.id.ll_container_hit)
    public LinearLayout llContainerHit;
    @BindView(R.id.ll_pay_protocol)
    public LinearLayout llPayProtocol;
    @BindView(R.id.ll_container_privilege)
    public LinearLayout llContainerPrivilege;
    @BindView(R.id.tv_pay_protocol)
    public TextView tvPayProtocol;
    @BindView(R.id.tv_but_hit_title)
    public TextView tvBuyHitTitle;
    @BindView(R.id.tv_but_hit_des)
    public TextView tvBugHitDes;
    @BindView(R.id.tv_privilege_tag)
    public TextView tvPrivilegeTag;
    @BindView(R.id.tv_type_title)
    public TextView tvTypeTitle;
    @BindView(R.id.iv_notice)
    public ImageView ivNotice;

    /**
     * Set from getActivity() in initView; Glide and the adapters' layout managers use it, so
     * updateVipView and initAdapters need initView to have run first.
     */
    public Context context;
    public ComboVIPAdapter vipAdapter;
    public ComboDesAdapter desAdapter;
    public ComboHitAdapter hitAdapter;

    //套餐id
    public String goodsId;
    //套餐名称
    public String goodsName;
    //套餐价格
    public String goodsTruePrice;
    //支付选择pop
    public PayPopup payPopup;
    //订单号
    public String orderSn;
    //是否等待支付回调状态
    public boolean isWaitPayBack = false;
    /**
     * Holds the subscription of the latest Alipay call; each startAlipayPayment overwrites it.
     */
    public Disposable disposable;

    /**
     * Takes no arguments; the entry source is supplied afterwards through setSourceFrom.
     */
    public static GoldVipComboFragment newInstance() {
        return new GoldVipComboFragment();
    }

    //选择支付pop
    public final void showPayPopup(String goodsId) {
        // Guards against a click before the goods list has arrived or after it shrank below the
        // selected index; in that case nothing is shown.
        if (priceList == null || position >= priceList.size()) {
            return;
        }
        // The popup is built once, with the channel flags from SimplifyUtil, and reused on later
        // clicks, so those flags are read only on first use.
        if (payPopup == null) {
            Boolean[] showPayChannel = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(getActivity(), showPayChannel);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        // The popup's recommended channel comes from the currently selected combo, so selectCombo
        // must have run on a non-empty priceList first. With an empty list, no popup is shown.
        int channel = priceList.get(position).getPay_discount_channel();
        String pay_discount_explanation = priceList.get(position).getPay_discount_explanation();
        payPopup.showRecommend(channel, pay_discount_explanation);
        // The listener is set again on every show, so it captures the goodsId passed this time.
        // Each channel maps to a payType code that comes back unchanged in onOrderMade: WeChat app
        // "1", Alipay app "2", WeChat H5 "6", Alipay H5 "7", WeChat mini program "9", Alipay scan
        // "10".
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {

            @Override
            public void onWechatH5Click() {
                mPresenter.makeOrderOfVip(goodsId, "6");
            }

            @Override
            public void onWechatClick() {
                mPresenter.makeOrderOfVip(goodsId, "1");
            }

            @Override
            public void onAliH5Click() {
                mPresenter.makeOrderOfVip(goodsId, "7");
            }

            @Override
            public void onAliScanClick() {
                mPresenter.makeOrderOfVip(goodsId, "10");
            }

            @Override
            public void onAliClick() {
                mPresenter.makeOrderOfVip(goodsId, "2");
            }

            @Override
            public void onWechatMiniClick() {
                mPresenter.makeOrderOfVip(goodsId, "9");
            }
        });
        payPopup.showPopupWindow();
    }

    @Override
    public void initData() {
        // The goods list is loaded when the page is created, and loading resets the selection to
        // the first combo.
        mPresenter.loadGoodsList();
    }

    /**
     * Creates the presenter only when none is present, so one that was already assigned is kept.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PayPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combo_vip;
    }

    /**
     * Uses the orderSn saved in onOrderMade, so it needs an order to have been made first;
     * sourceFrom and goodsName go along for the status check.
     */
    @Override
    public void onPayFinished() {
        //入口来源，卖点名称
        mPresenter.checkOrderStatus(orderSn, sourceFrom, goodsName);
    }

    public void startAlipayPayment(String orderInfo) {
        // The blocking PayTask call runs inside map, and RxUtils.rxSchedulerHelper decides its
        // threads. The raw result string reaches handleAlipayResult, and an error from the stream
        // ends in a "支付失败" toast.
        this.disposable = Observable.just(orderInfo).map(order -> payByAlipay(order)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(null) {
            @Override
            public void onNext(String result) {
                handleAlipayResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("支付失败");
            }
        });
    }

    /**
     * Builds a new PayTask on the hosting activity for each payment and returns the SDK's raw
     * result string.
     */
    private String payByAlipay(String orderInfo) throws Exception {
        return new PayTask(getActivity()).pay(orderInfo, true);
    }

    /**
     * Only "9000" continues the purchase, by starting the presenter's delayed polling. "4000",
     * "4001" and "6002" each show a toast, while "6001" and any other status are ignored without
     * feedback.
     */
    public void handleAlipayResult(String rawResult) {
        AlipayResultParser parser = new AlipayResultParser(rawResult);
        String resultStatus = parser.getResultStatus();
        if (resultStatus.equals("9000")) {
            mPresenter.startPollingDelay();
        } else if (resultStatus.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (resultStatus.equals("6001")) {
        } else if (resultStatus.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    @Override
    public void onPayUrlReceived(String message) {

    }

    /**
     * Time of the last accepted click in milliseconds, used by onViewClicked to drop rapid
     * repeats.
     */
    public long lastClickTime = 0;

    /**
     * For example, with a click accepted at 1000 ms, a click at 1200 ms is dropped (200 < 300) and
     * does not move lastClickTime, and one at 1350 ms is handled.
     */
    @OnClick({R.id.ll_container_pay, R.id.iv_notice, R.id.tv_pay_protocol, R.id.tv_wx_recover, R.id.rl_container_userinfo, R.id.tv_vip_agreement})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.ll_container_pay:
                // Buying needs a login; a guest is sent to the login screen, and no popup or
                // analytics event fires.
                if (SimplifyUtil.checkLogin()) {
                    showPayPopup(goodsId);
                    ZldMobclickAgent.onEvent(getActivity(), "Um_Event_ClickVipBtnOfBuyPage", "Um_Key_SourceEnterBuyPage", sourceFrom);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_wx_recover:
                openActivity(OrderWxRecoverActivity.class);
                break;
            case R.id.rl_container_userinfo:
                if (SimplifyUtil.checkLogin()) {
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_vip_agreement:
                ScannerAppHelper.openMemberAgreement(getActivity());
                break;
            case R.id.tv_pay_protocol:
                // The stored title loses its 《 and 》 marks before being used as the web page
                // title, so "《支付协议》" becomes "支付协议"; an empty title or URL is passed through as
                // is.
                String title = (String) SPCommonUtil.get("pay_protocol_title", "");
                title = title.replace("《", "");
                title = title.replace("》", "");
                openActivityWithBundle(CommonWebviewActivity.class, CommonWebviewActivity.setParms((String) SPCommonUtil.get("pay_protocol_url", ""), title));
                break;
        }
    }

    /**
     * Posting UpdataUserInfoEvent lets other screens, and presumably this one through
     * onUserInfoUpdated, redraw with the refreshed user data.
     */
    @Override
    public void onUserDetailLoaded(UserDetailBean bean) {
        //刷新信息
        EventBusHelper.getInstance().post(new UpdataUserInfoEvent());
    }

    @Override
    public void onGoodsListLoaded(GoodListBean bean) {
        // A null bean leaves the previous lists, adapters and selection untouched.
        if (bean == null) return;
        if ((int) SPUserUitl.get("is_all_lift_vip", 0) != 1) {
            llContainerPay.setVisibility(View.GONE);
        }
        // The fields are replaced with the bean's lists, and replaceData hands the same lists to
        // the adapters, so later selectCombo calls change the objects the combo adapter shows.
        priceList = bean.getGoods_price_array();
        describeList = bean.getGoods_describe_array().getDescribe_array();
        noticeList = bean.getGoods_notice_array();
        vipAdapter.replaceData(priceList);
        desAdapter.replaceData(describeList);
        // With no notice lines, both the notice icon and the notice block are hidden; otherwise
        // both are shown and filled.
        if (ListUtils.isNullOrEmpty(noticeList)) {
            ivNotice.setVisibility(View.GONE);
            llContainerHit.setVisibility(View.GONE);
        } else {
            ivNotice.setVisibility(View.VISIBLE);
            llContainerHit.setVisibility(View.VISIBLE);
            hitAdapter.replaceData(noticeList);
        }
        // The special notice is only ever made visible here; an empty value leaves the view in
        // whatever state the layout gave it.
        if (!TextUtils.isEmpty(bean.getGoods_notice())) {
            tvSpecialHit2.setVisibility(View.VISIBLE);
            tvSpecialHit2.setText(bean.getGoods_notice());
        }
        // Resetting to the first combo keeps position valid for the new list; with an empty list
        // only position is set to 0.
        selectCombo(0);
    }

    @Override
    public void onGoodsPriceLoaded(GoodListBean bean) {

    }

    @Override
    public void copyToClipboard(String bean) {

    }

    /**
     * Index into priceList of the selected combo; selectCombo writes it and showPayPopup reads it.
     */
    public int position = 0;

    @Override
    public void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> bean) {

    }

    @Override
    public void onServiceConfigUpdated() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onOrderMade(MakeOrderBean bean, String payType) {
        // The order number is kept before dispatching so onPayFinished can check this order
        // whatever channel is used.
        orderSn = bean.getOrder_sn();
        // Codes "1" and "2" pay through the native SDKs using bean.getUrl() as their parameter
        // string. Every other code goes to the H5 confirm page, with the order number also stored
        // in preferences under "pay_order_sn".
        if (payType.equals("1")) {
            launchWeChatPay(bean.getUrl());
        } else if (payType.equals("2")) {
            startAlipayPayment(bean.getUrl());
        } else {
            SPUserUitl.set("pay_order_sn", orderSn);
            openActivityWithBundle(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(bean, payType, sourceFrom, goodsName));
            // For the mini program code "9", the confirm page opens first and then WeChat is asked
            // to launch the release mini program, with getAppid() as its id and getUrl() as its
            // page path.
            if (payType.equals("9")) {
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid());
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                req.userName = bean.getAppid();// 填小程序原始id
                req.path = bean.getUrl();    // 小程序页面路径
                api.sendReq(req);
            }
        }
    }

    /**
     * Once an order's details arrive, the user is reloaded so the VIP status shown reflects the
     * purchase.
     */
    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean bean) {
        mPresenter.userDetail();
    }

    @Override
    public void onUserInfoUpdated() {
        updateVipView();
    }

    /**
     * The adapter position becomes the selected combo; the adapter and view arguments are unused.
     */
    private void onComboItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectCombo(position);
    }

    /**
     * Pairs with onPageStart in onResume so Umeng measures time on this page, keyed by the class
     * name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    /**
     * Field initializers run at construction despite their place in the class, so initAdapters
     * receives these empty lists before any data arrives.
     */
    public List<GoodListBean.GoodsPriceArrayBean> priceList = new ArrayList<>();
    public List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> describeList = new ArrayList<>();
    public List<String> noticeList = new ArrayList<>();

    /**
     * Needs 0 <= position < priceList.size() when the list is non-empty, and needs the hosting
     * activity to be a ComboActivity, because of the cast below.
     */
    public void selectCombo(int position) {
        // Stored even when the list is empty, so a later showPayPopup still checks it against the
        // list size.
        this.position = position;
        if (priceList != null && priceList.size() > 0) {
            // Exactly one item ends up flagged; for example selectCombo(1) on three combos marks
            // item 1 and clears items 0 and 2, and replaceData redraws the grid.
            for (int i = 0; i < priceList.size(); i++) {
                if (position == i) {
                    priceList.get(i).setSelec(true);
                } else {
                    priceList.get(i).setSelec(false);
                }
            }
            vipAdapter.replaceData(priceList);

            // The id, name and true price of the selected combo are cached for showPayPopup,
            // onPayFinished and the H5 confirm page.
            goodsId = priceList.get(position).getGoods_id();
            goodsName = priceList.get(position).getGoods_name();
            goodsTruePrice = priceList.get(position).getGoods_true_price();
            // The same text goes into this fragment's price and the activity's; a price of "29.9"
            // gives "（ " plus the currency symbol plus "29.9 ）".
            tvSubmitPrice.setText("（ " + CurrencyFormatter.getCurrencySymbol() + goodsTruePrice + " ）");
            ((ComboActivity) getActivity()).tvSubmitPrice.setText("（ " + CurrencyFormatter.getCurrencySymbol() + goodsTruePrice + " ）");
        }
    }


    @Override
    public void onVipStatusChanged(int status) {
        // Only a WeChat pay result that follows launchWeChatPay counts. A status of 0 starts the same
        // delayed polling that an Alipay "9000" result starts, so the order is confirmed on the
        // server side and not from the client callback.
        if (isWaitPayBack) {
            if (status == 0) {
                mPresenter.startPollingDelay();
            }
            isWaitPayBack = false;
        }
    }
    /**
     * Entry source of the page, set by setSourceFrom; it is sent to analytics and to the
     * order-status check, and stays empty if never set.
     */
    public String sourceFrom = "";

    /**
     * 加载完成之后设置基础数据
     */
    @Override
    public void initView() {
        // Adapters are created first because onGoodsListLoaded later calls replaceData on them.
        super.initView();
        context = getActivity();
        initAdapters();
        llContainerHit.setVisibility(View.GONE);
        tvWxRecover.setVisibility(View.GONE);
        // The privilege section is hidden only when checkMode is true and the channel is exactly
        // "oppo"; otherwise it is shown.
        if (SimplifyUtil.checkMode() && ChannelUtil.getChannel(context).equals("oppo")) {
            llContainerPrivilege.setVisibility(View.GONE);
        } else {
            llContainerPrivilege.setVisibility(View.VISIBLE);
        }
        // The buy hint, privilege tag and pay-protocol views are each shown only when their
        // SimplifyUtil switch is on, with their text read from common preferences and empty when
        // unset.
        if (SimplifyUtil.isShowBuyHit()) {
            tvBuyHitTitle.setVisibility(View.VISIBLE);
            tvBugHitDes.setVisibility(View.VISIBLE);
            tvBuyHitTitle.setText((String) SPCommonUtil.get("buy_hit_title", ""));
            tvBugHitDes.setText((String) SPCommonUtil.get("buy_hit_des", ""));
        } else {
            tvBuyHitTitle.setVisibility(View.GONE);
            tvBugHitDes.setVisibility(View.GONE);
        }
        if (SimplifyUtil.isShowPrivilegeTag()) {
            tvPrivilegeTag.setVisibility(View.VISIBLE);
            tvPrivilegeTag.setText((String) SPCommonUtil.get("privilege_tag_title", ""));
        } else {
            tvPrivilegeTag.setVisibility(View.GONE);
        }
        if (SimplifyUtil.isShowPayProtocol()) {
            llPayProtocol.setVisibility(View.VISIBLE);
            tvPayProtocol.setText((String) SPCommonUtil.get("pay_protocol_title", ""));
        } else {
            llPayProtocol.setVisibility(View.GONE);
        }
        tvTypeTitle.setText("黄金会员套餐");
        tvPrivilegeTitle.setText("会员特权");
        // A logged-in user gets the avatar and VIP header; a guest gets fixed guest texts and a
        // hidden pay container.
        if (SimplifyUtil.checkLogin()) {
            updateVipView();
        } else {
            llContainerPay.setVisibility(View.GONE);
            tvBtnSubmit.setText("立即开通");
            tvNilkname.setText("游客模式");
            tvDate.setText("登录可体验");
        }
    }

    public final void initAdapters() {
        // The combo and privilege grids use three columns, and the notice list is a single
        // vertical column.
        vipAdapter = new ComboVIPAdapter(R.layout.item_vip_combo, priceList);
        rvCombo.setLayoutManager(new GridLayoutManager(context, 3));
        rvCombo.setAdapter(vipAdapter);
        // The lambda routes taps through onComboItemClick so a tap selects that combo and updates
        // its price.
        vipAdapter.setOnItemClickListener((adapter, view, i) -> {
            onComboItemClick(adapter, view, i);
        });
        desAdapter = new ComboDesAdapter(R.layout.item_vip_privilege, describeList);
        rvPrivilege.setLayoutManager(new GridLayoutManager(context, 3));
        rvPrivilege.setAdapter(desAdapter);
        hitAdapter = new ComboHitAdapter(R.layout.item_vip_hit, noticeList);
        rvHit.setLayoutManager(new LinearLayoutManager(context));
        rvHit.setAdapter(hitAdapter);
    }

    /**
     * The params string is a list of key=value pairs joined by "&", and the keys read from it are
     * appid, partnerid, prepayid, package, noncestr, timestamp and sign.
     */
    public final void launchWeChatPay(String params) {
        // This is set before the request goes out, so the pay callback that arrives in onVipStatusChanged
        // is recognised as belonging to this order. It is cleared after the first callback, so
        // later callbacks are ignored.
        isWaitPayBack = true;
        String[] temp = params.split("&");
        HashMap<String, String> result = new HashMap<String, String>();
        for (int i = 0; i < temp.length; i++) {
            // Segments with an empty key are skipped; for example "&appid=x" yields the empty
            // segment first, which is dropped, and then appid=x.
            String[] param = temp[i].split("=");
            if (!TextUtils.isEmpty(param[0])) {
                result.put(param[0], param[1]);
            }
        }
        // If no pair had a key, nothing is sent to WeChat, and isWaitPayBack stays true until the
        // next onVipStatusChanged.
        if (result.size() > 0) {
            // The API is created with the appid from the params, and any key that is absent leaves
            // its request field null.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, result.get("appid"));
            PayReq request = new PayReq();
            request.appId = result.get("appid");
            request.partnerId = result.get("partnerid");
            request.prepayId = result.get("prepayid");
            request.packageValue = result.get("package");
            request.nonceStr = result.get("noncestr");
            request.timeStamp = result.get("timestamp");
            request.sign = result.get("sign");
            msgApi.sendReq(request);
        }
    }

    /**
     * Call this right after newInstance so the first pay click and status check carry the right
     * source.
     */
    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    /**
     * Reads the header URL, nickname and VIP flags through SimplifyUtil and needs context from
     * initView.
     */
    public final void updateVipView() {
        Glide.with(context)
                .load(SimplifyUtil.getHeaderUrl())
                .into(ivHeader);
        tvNilkname.setText(SimplifyUtil.getNickName());
        // For a gold member the button reads renew, and the date line shows either a lifetime
        // text, when is_all_lift_vip is 1, or the end date; a non-member gets the open text and no
        // gold mark.
        if (SimplifyUtil.checkIsGoh()) {
            ivVipMarkGold.setVisibility(View.VISIBLE);
            tvBtnSubmit.setText("立即续费");
            if ((int) SPUserUitl.get("is_all_lift_vip", 0) == 1) {
                tvDate.setText("黄金会员有效期至永久");
            } else {
                // vip_end_time is stored in seconds and multiplied by 1000 into milliseconds for
                // formatDate, so a stored 1 becomes 1000 ms; the cast expects a Long in
                // preferences.
                tvDate.setText(DateFormatUtil.formatDate(((long) SPUserUitl.get("vip_end_time", 0L)) * 1000L) + "到期，购买后有效期将顺延");
            }
        } else {
            ivVipMarkGold.setVisibility(View.GONE);
            tvBtnSubmit.setText("立即开通");
            tvDate.setText("未获得黄金会员，购买后可享受黄金特权");
        }
        // The diamond mark is only ever made visible here, never hidden, so it keeps whatever
        // visibility it already had when checkIsSgoh is false.
        if (SimplifyUtil.checkIsSgoh()) {
            ivVipMarkDiamond.setVisibility(View.VISIBLE);
        }
    }
}
