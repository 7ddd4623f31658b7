/*
 * Bottom popup that sells VIP plans and also offers a free ad-watch option, and it runs the whole
 * purchase itself. It loads plans from the server into a list and keeps one plan selected. When
 * the user taps pay, it opens a channel picker. A logged-out user first goes through a WeChat or
 * QQ social login, and on success the saved channel is used to place the order. The order is
 * handed to the WeChat SDK, the Alipay SDK, an H5 confirm page or a WeChat mini program. After a
 * success signal it waits, polls the order, then polls user detail until VIP shows.
 */
package cn.misatix.data.recover.core.mvp.ui.common.popup;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import com.blankj.utilcode.util.AppUtils;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.DeviceUtils;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.MarqueeAdapter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import io.reactivex.disposables.CompositeDisposable;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FirstVipComboVIPAdapter;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Holds the plan selection, order, channel and login state for one popup instance. The methods
 * below read and write these shared fields instead of passing them along, so the order of calls
 * decides which plan and channel an order uses.
 */
public class FirstVipGuidePop extends BasePopupWindow implements View.OnClickListener {

    public static final String TAG = "打印---FirstVipGuidePop";

    /**
     * Inflated once in the constructor; every view lookup in this class goes through it.
     */
    public final View rootView;
    /**
     * Optional; only the close button calls it, after the popup has been dismissed.
     */
    public OnCloseListener closeListener;
    public BaseActivity activity;
    /**
     * Holds the event-bus subscriptions, the API calls and the 6-second pay delay. It must exist
     * before registerEvents and initViews run, since both add to it.
     */
    public CompositeDisposable compositeDisposable;
    public String goodsId;
    /**
     * Passed into ShowAdEvent when the ad button is tapped.
     */
    public int sourceType = 4;
    public int mode = 1;
    /**
     * Also sent as the entry label in purchase analytics and to the H5 confirm page.
     */
    public String sourceName = "会员广告弹窗";  //广告入口名称
    public String goodsName;
    /**
     * Overwritten by each new order in onOrderMade, so checkOrderStatus always polls the most
     * recent order.
     */
    public String orderSn;  //订单号
    /**
     * Defaults to "1". onPayChannelSelected overwrites it before login so that the order placed
     * after login uses the channel the user picked.
     */
    public String payChannel = "1";  //支付方式
    /**
     * Created lazily by addDisposable and holds only the 3-second retry timers from the two
     * pollers.
     */
    public CompositeDisposable disposables;
    /**
     * Subscription for the Alipay call, kept in this field rather than in either composite.
     */
    public Disposable payDisposable;
    /**
     * Price string of the selected plan, shown after the currency symbol without any formatting.
     */
    public String goodsTruePrice;
    /**
     * Created on the first showPayPopup call and reused afterwards.
     */
    public PayPopup payPopup;

    public MarqueeView marqueeView;
    public RecyclerView comboRecyclerView;
    public FirstVipComboVIPAdapter comboAdapter;
    /**
     * Replaced by each server response. selectGoods and showPayPopup index it with selectedIndex,
     * so that index must stay inside the list.
     */
    public List<GoodListBean.GoodsPriceArrayBean> goodsList = new ArrayList<>();
    /**
     * Index into goodsList of the item currently marked selected; it is 0 before any load.
     */
    public int selectedIndex = 0;
    public TextView submitPriceView;
    /**
     * Gates social login and, for logged-out users, the pay button.
     */
    public CheckBox agreementCheckBox;
    public LinearLayout agreementLayout;

    /**
     * Stores the activity first because later steps use it for dialogs and SDK calls. Event
     * registration comes before the views are set up. initViews starts the plan request.
     */
    public FirstVipGuidePop(BaseActivity context) {
        super(context);
        activity = context;
        rootView = createPopupById(R.layout.pop_first_vip_guide);
        setContentView(rootView);
        setPopupGravity(Gravity.BOTTOM);
        compositeDisposable = new CompositeDisposable();
        registerEvents();
        initViews();
    }

    /**
     * Each view is looked up before the init step that uses it. submitPriceView is assigned after
     * initComboList has started loadGoods; selectGoods writes to that view once plans arrive.
     */
    public final void initViews() {
        marqueeView = rootView.findViewById(R.id.mq_notice);
        initBanner();
        comboRecyclerView = rootView.findViewById(R.id.rv_combo);
        initComboList();
        submitPriceView = rootView.findViewById(R.id.tv_submit_price);
        agreementCheckBox = rootView.findViewById(R.id.cb_agrreement);
        agreementLayout = rootView.findViewById(R.id.ll_agreement);
        // The agreement row is shown only to logged-out users, because login is the thing it
        // gates.
        agreementLayout.setVisibility(SimplifyUtil.checkLogin() ? View.GONE : View.VISIBLE);

        rootView.findViewById(R.id.tv_watch_ad).setOnClickListener(this);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.tv_more_combo).setOnClickListener(this);
        rootView.findViewById(R.id.ll_container_pay).setOnClickListener(this);
        rootView.findViewById(R.id.tv_agreement).setOnClickListener(this);
        rootView.findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        rootView.findViewById(R.id.tv_vip_agreement).setOnClickListener(this);
    }

    /**
     * Fills the marquee from the export config's banner text list. If the config is null or the
     * list is null or empty, the marquee is hidden and never starts flipping.
     */
    public final void initBanner() {
        ExportConfigNewBean config = AppConfigHelper.getExportConfig();
        if (null != config) {
            List<String> bannerList = config.getFind_popVip_banne_txt();
            if (!ListUtils.isNullOrEmpty(bannerList)) {
                MarqueeAdapter marqueeAdapter = new MarqueeAdapter(bannerList);
                marqueeView.setAdapter(marqueeAdapter);
                marqueeView.startFlipping();
            } else {
                marqueeView.setVisibility(View.GONE);
            }
        } else {
            marqueeView.setVisibility(View.GONE);
        }
    }

    public final void initComboList() {
        // Three columns by default; for example, 5 plans lay out as one row of 3 and one row of 2.
        comboRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // When the app's own package name equals this one value, a single-column list replaces the
        // grid.
        if (getContext().getPackageName().equals("cn.zhixiaohui.picture.scanner.master")) {
            comboRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        comboAdapter = new FirstVipComboVIPAdapter();
        comboRecyclerView.setAdapter(comboAdapter);
        // Tapping any row moves the selection to that row through selectGoods.
        comboAdapter.setOnItemClickListener(this::onComboItemClick);
        loadGoods();
    }

    private void onComboItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectGoods(position);
    }

    // 各家平台登录用的，默认是其他
    public String loginPlatform = "其他";

    /**
     * Requests the goods list with the argument "1". Only a successful response changes the list.
     * On error the previous list and selection stay as they were, and the base observer handles
     * the error.
     */
    public void loadGoods() {
        compositeDisposable.add(DataManager.getInstance()
                .goodsList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(null) {
                    @Override
                    public void onNext(GoodListBean goodListBean) {
                        onGoodsLoaded(goodListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public void onGoodsLoaded(GoodListBean goodListBean) {
        // The list from the response replaces the field outright, so the selection goes back to
        // the first item. A missing list is kept as an empty one, and an empty list selects nothing.
        goodsList = goodListBean.getGoods_price_array();
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        comboAdapter.setNewInstance(goodsList);
        selectedIndex = 0;
        if (!goodsList.isEmpty()) {
            selectGoods(0);
        }
    }

    /**
     * Receives the social profile after the platform authorizes. Each callback closes the loading
     * dialog that loginWithWeChat or loginWithQq opened. Only onComplete goes on to the server
     * login.
     */
    public UMAuthListener loginListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            activity.dismissLoadingDialog();
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            activity.dismissLoadingDialog();
            String uid = data.get("uid"); // uid
            String openid = data.get("openid");// openid
            String unionid = data.get("unionid");// unionid
            String nickname = data.get("name");// 用户名称
            String sex = data.get("gender");// 性别
            String iconurl = data.get("iconurl"); // 头像url
            String city_name = data.get("city");
            String province_name = data.get("province");
            // WeChat maps to login type 2 and QQ to login type 1. Any other platform ends here
            // with no login.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                loginWithPlatform(2, nickname, sex, iconurl, province_name, city_name, openid, unionid, loginPlatform);
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                loginWithPlatform(1, nickname, sex, iconurl, province_name, city_name, openid, unionid, loginPlatform);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            activity.dismissLoadingDialog();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            activity.dismissLoadingDialog();
        }
    };

    public UMAuthListener emptyAuthListener = new UMAuthListener() {
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * Shows a non-cancelable dialog, logs in with the social profile, then fetches user detail in
     * the same chain. On success the user detail is saved and the deferred order can be placed.
     */
    public void loginWithPlatform(int loginType, String nickname, String sex, String avator_url, String province_name, String city_name, String openid, String unionid, String loginModel) {
        activity.showLoadingDialogOfNoCancelable();
        compositeDisposable.add(DataManager.getInstance()
                .login(String.valueOf(loginType), nickname, sex, avator_url, province_name, city_name, openid, unionid)
                .compose(RxUtils.handleResult())
                .flatMap(loginBean -> loginAndFetchDetail(loginBean))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        SPUserUitl.setData(userDetailBean);
                        activity.dismissLoadingDialogOfNoCancelable();
                        activity.showToast("登录成功");
                        loadCommonList();
                        // May place the order right away, using the payChannel and goodsId that
                        // were saved before login started.
                        onVipCheck();
                        refreshVipState();
                        EventBus.getInstance().post(new UpdataUserInfoEvent());
                        // Worked example: WeChat (type 2) stores 1 and QQ (type 1) stores 2.
                        // onPayChannelSelected later reads this value; 2 picks QQ, and anything
                        // else picks WeChat.
                        SPCommonUtil.set("last_login_model", 3 - loginType);
                        ZldMobclickAgent.onEvent(activity.getViewContext(), "Um_Event_LoginSucceeded",
                                "Um_Key_LoginMode", loginModel,
                                "Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoadingDialogOfNoCancelable();
                        // Any failure in the chain falls back to the full login screen.
                        PackageRouter.openLogin(activity);
                        ZldMobclickAgent.onEvent(activity.getViewContext(), "Um_Event_LoginFailed",
                                "Um_Key_LoginMode", loginModel,
                                "Um_Key_FailureReason", e.getMessage());
                    }
                }));
    }


    /**
     * Refuses to continue until the agreement box is ticked. Without the WeChat app installed, it
     * opens the regular login screen instead of social login.
     */
    public final void loginWithWeChat() {
        if (!agreementCheckBox.isChecked()) {
            activity.showToast("请先阅读并同意《用户协议》与《隐私政策》");
            return;
        }
        if (!DeviceUtils.isAppInstalled(activity, "com.tencent.mm")) {
            PackageRouter.openLogin(activity);
            return;
        }
        activity.showLoadingDialog();
        // Label used by the login analytics events, passed on through loginListener's call to
        // loginWithPlatform.
        loginPlatform = "微信";
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, loginListener);
    }

    /**
     * Same agreement check as the WeChat path. Either the QQ app or the TIM app is enough to try
     * QQ login.
     */
    public final void loginWithQq() {
        if (!agreementCheckBox.isChecked()) {
            activity.showToast("请先阅读并同意《用户协议》与《隐私政策》");
            return;
        }
        if (DeviceUtils.isAppInstalled(activity, "com.tencent.mobileqq")
                || DeviceUtils.isAppInstalled(activity, "com.tencent.tim")) {
            activity.showLoadingDialog();
            loginPlatform = "QQ";
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, loginListener);
        } else {
            PackageRouter.openLogin(activity);
        }
    }

    /**
     * Entry point for placing an order. A logged-out user is sent to login first, and a logged-in
     * user gets a server order that onOrderMade then dispatches.
     */
    public void createOrder(String goods_id, String pay_channel) {
        // For channel "7" the Alipay app must be installed. If getAppInfo returns null, the user
        // sees a toast and nothing else happens: no login and no order.
        if (pay_channel.equals("7")) {  //支付宝
            if (AppUtils.getAppInfo("com.eg.android.AlipayGphone") == null) {
                Toast.makeText(getContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Logged out: remember the channel and start login. onVipCheck places the order once login
        // succeeds.
        if (!SimplifyUtil.checkLogin()) {
            onPayChannelSelected(pay_channel);
        } else {
            activity.showLoadingDialog();
            compositeDisposable.add(DataManager.getInstance().makeOrderOfVip(goods_id, pay_channel)
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(RxUtils.handleResult())
                    .subscribeWith(new BaseObserver<MakeOrderBean>(null) {
                        @Override
                        public void onNext(MakeOrderBean makeOrderBean) {
                            activity.dismissLoadingDialog();
                            onOrderMade(makeOrderBean, pay_channel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            activity.dismissLoadingDialog();
                            activity.showToast("下单失败：" + e.getMessage());
                        }
                    }));
        }
    }

    /**
     * Saves the order number, then branches on the channel: "1" and "2" go to native SDKs, and
     * every other channel opens the H5 confirm page.
     */
    public void onOrderMade(MakeOrderBean makeOrderBean, String pay_channel) {
        this.orderSn = makeOrderBean.getOrder_sn();
        if (pay_channel.equals("1")) {  //微信
            // For WeChat the returned url field is a query string of payment parameters, parsed in
            // weChatPay.
            weChatPay(makeOrderBean.getUrl());
        } else if (pay_channel.equals("2")) {  //支付宝
            // For Alipay the returned url field is passed whole to the Alipay SDK as the order
            // string.
            aliPayAsync(makeOrderBean.getUrl());
        } else {
            // The order number is saved to preferences on this path, as well as kept in the field.
            SPUserUitl.set("pay_order_sn", orderSn);
            activity.startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(makeOrderBean, pay_channel, sourceName, goodsName));
            // Channel "9" opens the H5 confirm page and also launches the mini program. It uses
            // the order's appid as the program name and its url as the path.
            if (pay_channel.equals("9")) {  //微信小程序
                String wxAppId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(activity, wxAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = makeOrderBean.getAppid();
                req.path = makeOrderBean.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }
        }
    }

    /**
     * Shows a dialog the user can't dismiss, waits 6 seconds, then starts order polling.
     * pollOrderStatus or the timer error handler dismisses the dialog.
     */
    public void startPayStatusCheck() {
        activity.showLoadingDialogOfNoCancelable();
        Disposable payDisposable = Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onPaySuccessDelay, this::onPaySuccessDelayError);
        compositeDisposable.add(payDisposable);
    }

    private void onPaySuccessDelayError(Throwable throwable) throws Exception {
        activity.dismissLoadingDialogOfNoCancelable();
    }

    private void onPaySuccessDelay(Long aLong) throws Exception {
        checkOrderStatus();
    }

    /**
     * Worked example: "appid=a&partnerid=b" becomes a map of appid to a and partnerid to b. A
     * segment with an empty key is skipped. If no keys were found, no request is sent.
     */
    public final void weChatPay(String url) {
        String[] split = url.split("&");
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < split.length; i++) {
            String[] smallSplit = split[i].split("=");
            if (!TextUtils.isEmpty(smallSplit[0])) {
                map.put(smallSplit[0], smallSplit[1]);
            }
        }
        if (map.size() > 0) {
            // The same appid is used to create the API client and to fill in the request.
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, (String) map.get("appid"));
            PayReq request = new PayReq();
            request.appId = (String) map.get("appid");
            request.partnerId = (String) map.get("partnerid");
            request.prepayId = (String) map.get("prepayid");
            request.packageValue = (String) map.get("package");
            request.nonceStr = (String) map.get("noncestr");
            request.timeStamp = (String) map.get("timestamp");
            request.sign = (String) map.get("sign");
            msgApi.sendReq(request);
        }
    }

    /**
     * Listens for three bus events on the main thread, because the handlers touch dialogs and
     * views. A WXPayEvent result goes to onWxPayResult; login and profile-update events both run
     * refreshVipState.
     */
    public final void registerEvents() {
        compositeDisposable.add(EventBus.getInstance().toObservable(WXPayEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onWxPayEvent));
        compositeDisposable.add(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onUserInfoUpdated));
        compositeDisposable.add(EventBus.getInstance().toObservable(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onLoginEvent));
    }

    private void onWxPayEvent(WXPayEvent wxPayEvent) throws Exception {
        onWxPayResult(wxPayEvent.getBackResult());
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent updataUserInfoEvent) throws Exception {
        refreshVipState();
    }

    private void onLoginEvent(LoginEvent loginEvent) throws Exception {
        refreshVipState();
    }

    /**
     * Saves the channel for after login, then picks the social login from the last successful one.
     * A stored 2 means QQ; 0, the default, or 1 means WeChat.
     */
    public void onPayChannelSelected(String pay_channel) {
        payChannel = pay_channel;
        int lastLoginModel = (int) SPCommonUtil.get("last_login_model", 0);
        if (lastLoginModel != 2) { //微信登录
            loginWithWeChat();
        } else { //QQ登录
            loginWithQq();
        }
    }

    /**
     * Clears the old selection, marks the new one, redraws both rows and copies the plan's id,
     * name and price. Example: with 2 selected, tapping 0 unmarks item 2, marks item 0 and takes
     * goodsId from item 0. Tapping the selected row unmarks it and then marks it again.
     */
    public void selectGoods(int position) {
        goodsList.get(selectedIndex).setSelec(false);
        comboAdapter.notifyItemChanged(selectedIndex);
        goodsList.get(position).setSelec(true);
        comboAdapter.notifyItemChanged(position);
        selectedIndex = position;
        goodsId = goodsList.get(position).getGoods_id();
        goodsName = goodsList.get(position).getGoods_name();
        goodsTruePrice = goodsList.get(position).getGoods_true_price();
        submitPriceView.setText("（ " + CurrencyFormatter.getSymbol() + goodsTruePrice + " ）");
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Close dismisses first and then notifies the optional close listener.
        if (vId == R.id.iv_close) {
            dismiss();
            if (closeListener != null) {
                closeListener.onClose();
            }

            ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADBuyGuideView",
                    "Um_Key_Click", "点击关闭");
        } else if (vId == R.id.tv_watch_ad) {
            // Dismisses, then asks the rest of the app to show an ad, passing sourceType 4 and the
            // context.
            dismiss();
            EventBus.getInstance().post(new ShowAdEvent(sourceType, getContext()));

            ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADBuyGuideView",
                    "Um_Key_Click", "点击免费导出(观看广告)");

        } else if (vId == R.id.tv_more_combo) {
            // Opens the full plan page with an analytics label, then dismisses this popup.
            LoginNavigator.start((BaseActivity) getContext(), "广告购买弹窗_更多套餐");
            dismiss();
        } else if (vId == R.id.ll_container_pay) {
            // Logged-in users skip the checkbox check, since the agreement row is hidden for them.
            if (SimplifyUtil.checkLogin() || agreementCheckBox.isChecked()) {
                ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADBuyGuideView",
                        "Um_Key_Click", "点击立即购买");
                showPayPopup(goodsId);
            } else {
                ToastUtil.show("请先阅读并同意《用户协议》与《隐私政策》");
            }
        } else if (vId == R.id.tv_agreement) {
            ScannerAppHelper.openUserAgreement(activity);
        } else if (vId == R.id.tv_privacy_policy) {
            ScannerAppHelper.openPrivacyPolicy(activity);
        } else if (vId == R.id.tv_vip_agreement) {
            ScannerAppHelper.openMemberAgreement(activity);
        }
    }

    /**
     * Does nothing until plans have loaded. The discount hint comes from the selected plan. The
     * pay listener is replaced on each call, so it captures the goods id passed this time.
     */
    public final void showPayPopup(final String goods_id) {
        if (goodsList.isEmpty()) {
            return;
        }
        if (payPopup == null) {
            Boolean[] showPayChannelBoolean = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(getContext(), showPayChannelBoolean);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        int pay_discount_channel = goodsList.get(selectedIndex).getPay_discount_channel();
        String pay_discount_explanation = goodsList.get(selectedIndex).getPay_discount_explanation();
        payPopup.showRecommend(pay_discount_channel, pay_discount_explanation);

        // Channel code per button: WeChat H5 "6", WeChat "1", Alipay H5 "7", Alipay scan "10",
        // Alipay "2" and WeChat mini program "9".
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {
            @Override
            public void onWechatH5Click() {
                createOrder(goods_id, "6");
            }

            @Override
            public void onWechatClick() {
                createOrder(goods_id, "1");
            }

            @Override
            public void onAliH5Click() {
                createOrder(goods_id, "7");
            }

            @Override
            public void onAliScanClick() {
                createOrder(goods_id, "10");
            }

            @Override
            public void onAliClick() {
                createOrder(goods_id, "2");
            }

            @Override
            public void onWechatMiniClick() {
                createOrder(goods_id, "9");
            }
        });

        payPopup.showPopupWindow();

    }

    /**
     * Called with every order-status result, paid or not, and each call starts a user-detail poll.
     */
    public void onOrderDetail(CallbackGetOrderDetailBean getOrderDetailBean) {
        pollVipStatus();
    }

    /**
     * Posts LoginEvent first; through registerEvents that also runs refreshVipState. An order is
     * then placed only when the user is not yet VIP.
     */
    public void onVipCheck() {
        EventBus.getInstance().post(new LoginEvent());
        if (!SimplifyUtil.checkIsGoh()) { //未购买vip，生成订单
            createOrder(goodsId, payChannel);
        } else {
            activity.showToast("您已是尊贵的VIP用户");
        }
    }

    public interface OnCloseListener {
        void onClose();
    }

    public void setOnColseListener(OnCloseListener onColseListener) {
        closeListener = onColseListener;
    }

    /**
     * Creates the second composite on first use, so the retry timers always have a container.
     */
    public void addDisposable(Disposable splashDisposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(splashDisposable);
    }

    /**
     * Beyond the 9000 success case, 4000, 4001 and 6002 each show their own toast, 6001 stays
     * silent, and any other status is ignored.
     */
    public void handleAliPayResult(String paySdk) {
        AlipayResultParser alipayResultParser = new AlipayResultParser(paySdk);
        String resultStatus = alipayResultParser.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (resultStatus.equals("9000")) {
            startPayStatusCheck();
        } else if (resultStatus.equals("4000")) {
            activity.showToast(activity.getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            activity.showToast(activity.getString(R.string.toast_alipay_erro));
        } else if (resultStatus.equals("6001")) {
            // 用户中途取消
        } else if (resultStatus.equals("6002")) {
            activity.showToast(activity.getString(R.string.toast_network));
        }
    }

    /**
     * PayTask.pay blocks until the Alipay flow returns its result string, which handleAliPayResult
     * then parses.
     */
    private String aliPay(String url) throws Exception {
        PayTask payTask = new PayTask(activity);
        String result = payTask.pay(url, true);
        return result;
    }

    /**
     * Wraps the blocking Alipay call in an Observable, so it runs under
     * RxUtils.rxSchedulerHelper's threading rather than inline. A thrown error shows a failure
     * toast.
     */
    public void aliPayAsync(String url) {
        payDisposable = Observable.just(url)
                .map(this::aliPay)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(null) {
                    @Override
                    public void onNext(String s) {
                        handleAliPayResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.showToast("支付失败");
                    }
                });
    }


    /**
     * Shared by every poll chain; it is reset to 0 whenever polling gives up.
     */
    public int orderPollCount = 0;  //call back 接口请求调用次数

    /**
     * Polls the order every 3 seconds while it isn't paid. Worked example from a count of 0:
     * retries run at counts 0 through 9, each raising the count before its request. That makes 11
     * requests in all before the count reaches 10 and failure is reported.
     */
    public void pollOrderStatus(String orderSn, String sourceName, String vipType) {
        compositeDisposable.add(DataManager.getInstance().callbackGetOrderDetail(orderSn)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(null) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean userDetailBean) {
                        activity.dismissLoadingDialogOfNoCancelable();
                        onOrderDetail(userDetailBean);
                        // A pay_status of 2 counts as paid: success toast and analytics, and no
                        // further retry is scheduled.
                        if (userDetailBean.getPay_status() == 2) {
                            activity.showToast("支付成功");
                            ZldMobclickAgent.onEventOfNeesUserId(activity, "Um_Event_VipSucceeded",
                                    "Um_Key_SourceEnterBuyPage", sourceName,
                                    "Um_Key_VipType", vipType
                            );
                        } else {
                            // 如果是0说明订单还没支付
                            if (orderPollCount < 10) {
                                // The count rises only when the timer fires, just before the next
                                // request. That retry request re-enters this same method.
                                Disposable splashDisposable = Observable.timer(3, TimeUnit.SECONDS)
                                        .observeOn(SchedulerProvider.mainThread())
                                        .subscribe(aLong -> {
                                                    orderPollCount++;
                                                    pollOrderStatus(orderSn, sourceName, vipType);
                                                },
                                                throwable -> {
                                                    // The timer itself failed: report failure using the
                                                    // last status result and reset the count.
                                                    activity.dismissLoadingDialogOfNoCancelable();
                                                    onOrderDetail(userDetailBean);
                                                    activity.showToast("支付失败");

                                                    ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                                            "Um_Key_SourceEnterBuyPage", sourceName,
                                                            "Um_Key_VipType", vipType,
                                                            "Um_Key_UserID", SimplifyUtil.getUserId(),
                                                            "Um_Key_FailureReason", "支付失败:" + userDetailBean.getPay_status()
                                                    );
                                                    orderPollCount = 0;
                                                });
                                addDisposable(splashDisposable);
                            } else {
                                // Retry limit reached: close the dialog, run onOrderDetail one
                                // last time, report failure and reset the count for the next
                                // order.
                                activity.dismissLoadingDialogOfNoCancelable();
                                onOrderDetail(userDetailBean);
                                activity.showToast("支付失败");
                                orderPollCount = 0;

                                ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                        "Um_Key_SourceEnterBuyPage", sourceName,
                                        "Um_Key_VipType", vipType,
                                        "Um_Key_UserID", SimplifyUtil.getUserId(),
                                        "Um_Key_FailureReason", "支付失败:" + userDetailBean.getPay_status()
                                );
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 10次后不再查询显示支付失败
                        if (orderPollCount < 10) {
                            // A failed request retries on the same 3-second schedule and shares
                            // the same count as unpaid results.
                            Disposable splashDisposable = Observable.timer(3, TimeUnit.SECONDS)
                                    .observeOn(SchedulerProvider.mainThread())
                                    .subscribe(aLong -> {
                                                orderPollCount++;
                                                pollOrderStatus(orderSn, sourceName, vipType);
                                            },
                                            throwable -> {
                                                activity.dismissLoadingDialogOfNoCancelable();
                                                activity.showToast("支付失败");

                                                ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                                        "Um_Key_SourceEnterBuyPage", sourceName,
                                                        "Um_Key_VipType", vipType,
                                                        "Um_Key_UserID", SimplifyUtil.getUserId(),
                                                        "Um_Key_FailureReason", "支付失败:" + e.getMessage()
                                                );
                                                orderPollCount = 0;
                                            });
                            addDisposable(splashDisposable);
                        } else {
                            // Limit reached after errors: report failure with the last error
                            // message and reset the count.
                            activity.dismissLoadingDialogOfNoCancelable();
                            activity.showToast("支付失败");
                            orderPollCount = 0;

                            ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                    "Um_Key_SourceEnterBuyPage", sourceName,
                                    "Um_Key_VipType", vipType,
                                    "Um_Key_UserID", SimplifyUtil.getUserId(),
                                    "Um_Key_FailureReason", "支付失败:" + e.getMessage()
                            );
                        }

                    }
                }));
    }

    /**
     * Polls the order saved by onOrderMade. The plan name is passed as the VIP type label for
     * analytics.
     */
    public void checkOrderStatus() {
        pollOrderStatus(orderSn, sourceName, goodsName);
    }

    /**
     * Saves the token and user id and starts the customer-service fetch without waiting for it. It
     * then returns the user-detail request, which flatMap continues with.
     */
    private ObservableSource<BaseResponse<UserDetailBean>> loginAndFetchDetail(LoginBean loginBean) throws Exception {
        SPUserUitl.set("token", loginBean.getToken());
        SPUserUitl.set("user_id", loginBean.getUser_id());
        loadCustomerService();
        return DataManager.getInstance().userDetail();
    }

    public int vipPollCount = 0;  //用户信息接口轮询次数

    /**
     * Ignores its argument. The event it posts makes registerEvents' handler run refreshVipState.
     */
    public void onUserDetailUpdated(UserDetailBean userDetailBean) {
        EventBus.getInstance().post(new UpdataUserInfoEvent());
    }

    /**
     * Acts only when pendingVipCheck is set. An existing VIP gets a toast and the popup closes;
     * otherwise an order is placed with the saved plan and channel.
     */
    public final void refreshVipState() {
        if (pendingVipCheck) {
            if (SimplifyUtil.checkIsGoh()) {
                activity.showToast("您已是尊贵的VIP用户");
                dismiss();
            } else {
                createOrder(goodsId, payChannel);
            }
        }
    }

    /**
     * Read only by refreshVipState; while it is false, login and profile events change nothing
     * here.
     */
    public boolean pendingVipCheck;  //登录后是否需要自动下单标示

    /**
     * A result of 0 starts the delayed status check; every other value is ignored.
     */
    public void onWxPayResult(int backResult) {
        if (backResult == 0) {
            startPayStatusCheck();
        }
    }

    /**
     * Same rule as in initViews: the agreement row is visible only while logged out.
     */
    public void updateAgreementVisibility() {
        agreementLayout.setVisibility(SimplifyUtil.checkLogin() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the common list and caches it in preferences. Errors are only printed.
     */
    public void loadCommonList() {
        compositeDisposable.add(DataManager.getInstance().getCommonList()
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onNext(List<CommonListBean> commonListBeans) {
                        SPCommonUtil.setCommonList(commonListBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                }));
    }

    /*
     * 获取客服微信号
     */
    public final void loadCustomerService() {
        // Fetches the config entry "customer_service" and passes the raw response to
        // saveCustomerService. An exception thrown while saving goes to the empty error consumer,
        // so it is dropped without notice.
        compositeDisposable.add(DataManager.getInstance().getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(response -> saveCustomerService(response), throwable -> {
                }));
    }

    /**
     * Parses the response data's string form as JSON. A missing key stores an empty string,
     * because optString returns "" when the key is absent. UpdateServiceConfigEvent is posted only
     * after a successful save.
     */
    public static void saveCustomerService(BaseResponse baseResponse) throws Exception {
        String data = baseResponse.getData().toString();
        JSONObject json1 = new JSONObject(data);
        SPCommonUtil.set("customer_service", json1.optString("customer_service"));
        EventBus.getInstance().post(new UpdateServiceConfigEvent());
    }


    /**
     * 定时查询用户状态
     */
    public void pollVipStatus() {
        // Runs after each order-status result. Each response saves the user detail, posts the
        // profile and payment events and refreshes customer service. Retries are scheduled only
        // while the cached flag still says not VIP.
        compositeDisposable.add(DataManager.getInstance().userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        SPUserUitl.setData(userDetailBean);
                        onUserDetailUpdated(userDetailBean);
                        loadCustomerService();
                        EventBus.getInstance().post(new PaySuccessEvent());
                        if (!SimplifyUtil.checkIsGoh()) {
                            // Up to five retries, 3 seconds apart. vipPollCount is only ever
                            // increased in this class, so once it reaches 5, later calls make one
                            // request and stop.
                            if (vipPollCount < 5) {
                                Disposable splashDisposable = Observable.timer(3, TimeUnit.SECONDS)
                                        .observeOn(SchedulerProvider.mainThread())
                                        .subscribe(aLong -> {
                                            vipPollCount++;
                                            pollVipStatus();
                                        }, throwable -> {
                                        });
                                addDisposable(splashDisposable);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the check uses the VIP flag already cached, since no new user
                        // detail arrived.
                        if (!SimplifyUtil.checkIsGoh()) {
                            if (vipPollCount < 5) {
                                Disposable splashDisposable = Observable.timer(3, TimeUnit.SECONDS)
                                        .observeOn(SchedulerProvider.mainThread())
                                        .subscribe(aLong -> {
                                            vipPollCount++;
                                            pollVipStatus();
                                        }, throwable -> {
                                        });
                                addDisposable(splashDisposable);
                            }
                        }
                    }
                }));
    }
}
