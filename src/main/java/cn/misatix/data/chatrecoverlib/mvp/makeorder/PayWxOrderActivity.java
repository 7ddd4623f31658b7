/*
 * Runs a paid booking screen for a WeChat recovery service: it shows configured explanations and a
 * grid of service plans, checks the contact form, creates an order through the presenter and hands
 * the returned payment data to WeChat, Alipay or an H5 confirm page. Launch data (recover type,
 * check result, page config) is read from the intent before the views are built, because building
 * the explanation views already dereferences pageConfig. The presenter drives later steps through
 * the view callbacks: showGoodList fills the plans, showPayInfo starts payment, onDataEmpty asks
 * for order detail by the stored orderSn, and showOrderDetail shows the success dialog.
 * selectedIndex, goodList and orderSn are the state shared between these steps.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.DeviceUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import io.reactivex.Observable;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 确认支付 --- 微信
 */
public class PayWxOrderActivity extends BaseActivity<FreeWxOrderPresenter> implements FreeWxOrderContract.MakeOrderView, View.OnClickListener {

    /**
     * Extra keys written by newBundle and read back by getBundleData; both sides must use the same
     * constants.
     */
    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_CHECK_RESULT = "key_for_check_result";
    public static final String KEY_CONFIG_DATA = "key_for_config_data";

    /**
     * Created lazily on the first showPayPopup call and reused afterwards, so channel flags are
     * read only once.
     */
    public PayPopup payPopup;
    public MessageDialog submitSucceedDialog;
    public ConfirmDialog2 beforeSubmitDialog ;
    public Disposable disposable;
    /**
     * Stays 0 until the first scrollToView call stores the scroll view's screen top, and
     * scrollToView does nothing once it is non-zero.
     */
    public int scrollOffset ;//滑动偏移量

    public ImageView headerImage;
    public TextView nameText ;
    public EditText phoneEdit ;
    public EditText wxEdit ;
    public EditText qqEdit ;
    public EditText contentEdit ;
    public RecyclerView goodRecycler ;
    public RecyclerView explainRecycler ;
    public LinearLayout paymentLayout ;
    public TextView paymentTitle1 ;
    public TextView paymentTitle2 ;

    public WxOrderGoodAdapter goodAdapter;
    /**
     * The same list object is given to goodAdapter in showGoodList, so setSelec changes made in
     * selectGood are what the adapter draws after notifyItemChanged.
     */
    public List<GoodListBean.GoodsPriceArrayBean> goodList = new ArrayList<>();
    public int selectedIndex;//选中了哪个服务方案
    public int recoverType;
    public String checkResult;
    public String truePrice;
    public String goodsId;

    public TextView submitPriceText ;
    public NestedScrollView scrollView ;
    public RelativeLayout freeOrderLayout ;
    public TextView freeOrderTitle;
    public TextView freeOrderSubTitle;

    /**
     * Set in showPayInfo from the created order and later passed to loadRecoveryOrderDetail in
     * onDataEmpty.
     */
    public String orderSn ;
    public RecoverPageConfigBean pageConfig ;
    /**
     * Null until showOrderCode parses a config; the rl_free_order click does nothing while it is
     * null.
     */
    public RecoverPageConfigBean.FreeOrderConfig freeOrderConfig ;

    /**
     * Packs the three extras under the KEY_ constants; config must be non-null in practice because
     * initExplainView calls methods on it without a check.
     */
    public static Bundle newBundle(int recoverType, String checkResult, RecoverPageConfigBean config) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RECOVER_TYPE, recoverType);
        bundle.putString(KEY_CHECK_RESULT, checkResult);
        bundle.putSerializable(KEY_CONFIG_DATA, config);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    /**
     * Needs headerImage and recoverType already set, which initToolbar does through getBundleData
     * and initView; recoverType 3 picks the chat-record header, any other value (including 0 from
     * a missing bundle) the friend header.
     */
    @Override
    public void initEventAndData() {
        if (recoverType != 3) {
            headerImage.setImageResource(R.mipmap.ic_from_wx_friend);
            nameText.setText("微信好友恢复检测");
        } else {
            headerImage.setImageResource(R.mipmap.ic_from_wx_msg);
            nameText.setText("微信聊天记录恢复检测");
        }

        // Two independent presenter loads; their results come back through showOrderCode or
        // showGoodList, so this method does not wait for them.
        mPresenter.loadMiddlePageConfig();

        mPresenter.loadGoodsList(6, 2);
    }

    @Override
    public void initToolbar() {
        //设置状态栏布局
        StatusBarUtil.setTransparent(this);
        //设置状态栏字体深色
        changStatusDark(false);

        // Must run before initView, since initView reaches initExplainView, which reads
        // pageConfig.
        getBundleData();

        initView();

    }

    /**
     * Binds all views, then builds the explanation list and the plan grid, and registers this
     * activity as click listener for back, submit and the free-order banner; ll_payment gets its
     * listener inside initExplainView.
     */
    public final void initView() {
        headerImage = findViewById(R.id.iv_header);
        nameText = findViewById(R.id.tv_name);
        phoneEdit = findViewById(R.id.et_phone);
        wxEdit = findViewById(R.id.et_wx);
        qqEdit = findViewById(R.id.et_qq);
        contentEdit = findViewById(R.id.ed_content);
        submitPriceText = findViewById(R.id.tv_submit_price);
        scrollView = findViewById(R.id.scroll_view);
        paymentLayout = findViewById(R.id.ll_payment);
        paymentTitle1 = findViewById(R.id.tv_payment_title_1);
        paymentTitle2 = findViewById(R.id.tv_payment_title_2);
        //结果页
        freeOrderLayout = findViewById(R.id.rl_free_order);
        freeOrderTitle = findViewById(R.id.tv_free_order);
        freeOrderSubTitle = findViewById(R.id.tv_free_order_sub);

        initExplainView();

        initGoodView();

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.rl_free_order).setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FreeWxOrderPresenter();
        }
    }

    /**
     * With no extras the fields keep their defaults: recoverType 0 and null checkResult and
     * pageConfig.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(KEY_RECOVER_TYPE);
            checkResult = bundle.getString(KEY_CHECK_RESULT);
            pageConfig = (RecoverPageConfigBean) bundle.getSerializable(KEY_CONFIG_DATA);
        }
    }
    //初始化explain布局
    public final void initExplainView() {
        // Fills the explanation list from the pay content of service_explain and splits the
        // agreement title so the bracketed part can sit in its own TextView.
        explainRecycler = (RecyclerView) findViewById(R.id.rv_explain);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new WxServiceExplainAdapter();
        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(adapter);
        adapter.setNewInstance(pageConfig.getService_explain().getContent_pay());
        //支付协议
        paymentLayout.setVisibility(pageConfig.getPayment_agreement().getOnoff().equals("on") ? View.VISIBLE : View.GONE);
        // The title must contain 《 before 》; for example 我已阅读《支付协议》 gives title_1 我已阅读 and title_2
        // 《支付协议》, brackets kept.
        String getTitle = pageConfig.getPayment_agreement().getTitle();
        int tv2_start_index = getTitle.indexOf("《");
        int tv2_end_index = getTitle.indexOf("》");
        String title_1 = getTitle.substring(0, tv2_start_index);
        String title_2 = getTitle.substring(tv2_start_index, tv2_end_index + 1);

        paymentTitle1.setText(title_1);
        paymentTitle2.setText(title_2);
        paymentLayout.setOnClickListener(this);
    }

    /**
     * @Description 初始化服务方案 GoodRecycler布局
     */
    public final void initGoodView() {
        // Two-column grid; tapping a cell goes through onGoodItemClicked into selectGood.
        goodRecycler = (RecyclerView) findViewById(R.id.rv_good);
        goodRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        goodAdapter = new WxOrderGoodAdapter();
        goodRecycler.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(this::onGoodItemClicked);
    }

    /**
     * Only the position is used; adapter and view are ignored.
     */
    private void onGoodItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectGood(position);
    }

    // 显示支付弹窗
    public final void showPayPopup(GoodListBean.GoodsPriceArrayBean good) {
        // Channel visibility flags from SimplifyUtil are fixed when the popup is first built and
        // not refreshed for later goods.
        if (payPopup == null) {
            Boolean[] showPayChannelBoolean = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(mActivity, showPayChannelBoolean);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        // The recommended channel and its text come from the good passed in, so they are updated
        // on every call even though the popup is reused.
        final int advise_channel = good.getPay_discount_channel();
        String explanation = good.getPay_discount_explanation();
        payPopup.showRecommend(advise_channel, explanation);

        // A new listener replaces the old one each time, so every button pays for the good passed
        // to this call; each button maps to its own pay type code given in the comments below.
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {
            @Override
            public void onWechatClick() {
                // 微信支付
                startPay(PayWxOrderActivity.this, good.getGoods_id(), "1");
            }

            @Override
            public void onWechatH5Click() {
                // H5微信支付
                startPay(PayWxOrderActivity.this, good.getGoods_id(), "6");
            }

            @Override
            public void onAliClick() {
                // 支付宝支付
                startPay(PayWxOrderActivity.this, good.getGoods_id(), "2");
            }

            @Override
            public void onAliH5Click() {
                // 支付宝webPay支付
                startPay(PayWxOrderActivity.this, good.getGoods_id(), "7");
            }

            @Override
            public void onAliScanClick() {
                // 支付宝扫码支付
                startPay(PayWxOrderActivity.this, good.getGoods_id(), "10");
            }

            @Override
            public void onWechatMiniClick() {
                // 微信小程序支付
                startPay(PayWxOrderActivity.this, good.getGoods_id(), "9");
            }
        });
        payPopup.showPopupWindow();
    }

    /**
     * Static wrapper used from the anonymous listeners; it only forwards to createOrder on the
     * given activity.
     */
    public static void startPay(PayWxOrderActivity activity, String goodsId, String payType) {
        activity.createOrder(goodsId, payType);
    }

    /**
     * Reads the form at call time and sends recoverType as a string, device info, checkResult,
     * goods id and pay type; the result returns through showPayInfo.
     */
    public final void createOrder(String goodId, String payType) {
        mPresenter.submitRecoveryOrder(recoverType + "",
                phoneEdit.getText().toString(),
                qqEdit.getText().toString(),
                wxEdit.getText().toString(),
                DeviceUtil.getDeviceInfo(),
                checkResult,
                contentEdit.getText().toString(),
                goodId, payType, false);
    }

    // 微信支付
    public final void payWithWeChat(String payUrl) {
        // payUrl is read as a query string of key=value pairs joined by '&'. A pair with no '='
        // leaves pair with a single element, and pair[1] throws. A value that itself contains '=' is
        // cut at its first '='. A later duplicate key overwrites the earlier one.
        String[] values = payUrl.split("&");
        Map<String, String> wxmap = new HashMap<>();
        for (int i = 0; i < values.length; i++) {
            String[] pair = values[i].split("=");
            if (!TextUtils.isEmpty(pair[0])) {
                wxmap.put(pair[0], pair[1]);
            }
        }
        // An empty map means no pairs were parsed, so no WeChat request is sent; the API instance
        // is created with the appid from the same string.
        if (wxmap.size() > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxmap.get("appid"));
            PayReq request = new PayReq();
            request.appId = wxmap.get("appid");
            request.partnerId = wxmap.get("partnerid");
            request.prepayId = wxmap.get("prepayid");
            request.packageValue = wxmap.get("package");
            request.nonceStr = wxmap.get("noncestr");
            request.timeStamp = wxmap.get("timestamp");
            request.sign = wxmap.get("sign");
            api.sendReq(request);
        }
    }
    //支付宝支付
    private String payWithAlipay(String orderInfo) throws Exception {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(mActivity);
        // PayTask.pay blocks until the Alipay flow returns its result string, which is why
        // payByUrl runs it inside an Rx map step instead of calling it directly.
        return alipay.pay(orderInfo, true);
    }
    // 打开支付宝
    public void payByUrl(String payParams) {
        // The pay string flows through map into payWithAlipay, then onNext hands the result to
        // handleAlipayResult; the subscription is kept in disposable so onDestroy can dispose it.
        disposable = Observable
                .just(payParams)
                .map(this::payWithAlipay)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String resultJson) {
                        handleAlipayResult(resultJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }

    /**
     * Reads resultStatus from the Alipay result and reacts per code; 6001 and any code not listed
     * produce no message.
     */
    public void handleAlipayResult(String resultJson) {
        final AlipayResultParser alipayResultParser = new AlipayResultParser(resultJson);
        String resultStatus = alipayResultParser.getResultStatus();

        // For 9000 the presenter call waitAndDismissLoading is made, the same call used by
        // showOrderStatus for status 0.
        if (resultStatus.equals("9000")) {
            mPresenter.waitAndDismissLoading();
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
    public void showMakeOrderResult(MakeOrderBean makeOrderBean) {
    }

    /**
     * Only status 0 leads to an action; any other status is ignored here.
     */
    @Override
    public void showOrderStatus(int status) {
        if (status == 0) {
            mPresenter.waitAndDismissLoading();
        }
    }

    /**
     * orderSn is stored first so every branch, including the later order-detail lookup, uses this
     * order.
     */
    @Override
    public void showPayInfo(MakeOrderBean makeOrderBean, String payType) {
        orderSn = makeOrderBean.getOrder_sn();
        if (payType.equals("1")) {
            payWithWeChat(makeOrderBean.getUrl()); // 微信支付
        } else if (payType.equals("2")) {
            payByUrl(makeOrderBean.getUrl()); // 跳取支付宝支付页，监听跳转是否成功
        } else {
            // Saved under pay_order_sn before opening the H5 confirm page, for any pay type other
            // than 1 and 2.
            SPUserUitl.set("pay_order_sn", orderSn);
            startActivity(H5PayConfirmActivity.class,
                    H5PayConfirmActivity.buildArguments(makeOrderBean,
                            payType,
                            "微信恢复工程师预约",
                            "微信恢复工程师预约"));

            // Type 9 also opens the WeChat mini program: the app id comes from the Umeng WEIXIN
            // platform config, the mini program name from the order's appid and the path from its
            // url.
            if (payType.equals("9")) {
                String APP_ID = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI miniApi = WXAPIFactory.createWXAPI(mActivity, APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = makeOrderBean.getAppid();
                req.path = makeOrderBean.getUrl();
                req.miniprogramType = 0;//0为正式版，1为开发版，2为体验版
                miniApi.sendReq(req);
            }
        }
    }

    /**
     * Safe to call when no payment ran yet, because disposable is null-checked and an already
     * disposed one is skipped.
     */
    public final void disposeRequest() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * @Description 选中服务方案
     */
    public void selectGood(int position) {
        // The old selection is cleared before the new one is set, so only one plan is marked; when
        // position equals selectedIndex the row ends selected.
        goodList.get(selectedIndex).setSelec(false);//改变当前的选中状态
        goodAdapter.notifyItemChanged(selectedIndex);
        goodList.get(position).setSelec(true); // 改变选中后的选中状态
        goodAdapter.notifyItemChanged(position); // 把刷新重绘指定的到选中的条目
        selectedIndex = position;   // 把选中的position记住
        goodsId = goodList.get(position).getGoods_id();
        truePrice = goodList.get(position).getGoods_true_price();
        // Shows the price in full-width parentheses; with symbol ¥ and truePrice 29.9 the text is
        // （ ¥29.9 ）.
        submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePrice + " ）");
    }

    // --- MvpView Override ---
    @Override
    public void showGoodList(GoodListBean goodListBean) {
        // An empty list leaves goodsId, truePrice and the price text unchanged, since
        // selectGood(0) is skipped.
        goodList = goodListBean.getGoods_price_array();
        goodAdapter.setNewInstance(goodList);
        if (goodAdapter.getData().size() > 0) {
            selectGood(0);
        }
    }

    @Override
    public void showTextConfig(TextConfigBean configBean) {
    }

    /**
     * Used as the point to check payment: it asks the presenter for the detail of the order stored
     * by showPayInfo.
     */
    @Override
    public void onDataEmpty() {
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }

    /**
     * Only pay_status 2 shows the success dialog; other statuses show nothing.
     */
    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean orderDetailBean) {
        if (orderDetailBean.getPay_status() == 2) {
            showSubmitSucceed();
        }
    }

    /**
     * The argument is parsed as a JSON page config, not as an order number, and only its
     * go_counsel part is kept to drive the free-order banner.
     */
    @Override
    public void showOrderCode(String order_sn) {
        freeOrderConfig = new Gson().fromJson(order_sn, RecoverPageConfigBean.class).getGo_counsel();
        if(freeOrderConfig.getOnoff().equals("on")){
            freeOrderLayout.setVisibility(View.VISIBLE);
            freeOrderTitle.setText(freeOrderConfig.getTitle());
            freeOrderSubTitle.setText(freeOrderConfig.getTitle_sub());
        }else{
            freeOrderLayout.setVisibility(View.GONE);
        }
    }


    /**
     * isFastRepeatClick drops quick repeated taps before any branch runs, so a double tap cannot
     * submit twice.
     */
    @Override
    public void onClick(View view) {
        if (isFastRepeatClick())
            return;
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            //返回
            finish();
        } else if (id == R.id.ll_container_pay) {
            //提交预约
            if(!SimplifyUtil.checkLogin()){
                // Not logged in: open login and stop, without touching the form.
                LoginHelper.openLogin(this);
                return;
            }
            // An empty phone gets a toast and a scroll to the field; a non-empty but invalid
            // number gets only a toast.
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                int[] location = new int[2];
                phoneEdit.getLocationOnScreen(location);
                scrollToView(location[1]);
                return;
            }

            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }
            checkBeforeSubmit();
        } else if (id == R.id.ll_payment) {
            //支付协议
            String getTitle = pageConfig.getPayment_agreement().getTitle();
            int tv2_start_index = getTitle.indexOf("《");
            int tv2_end_index = getTitle.indexOf("》");
            // Same title split as initExplainView, but without the brackets: 我已阅读《支付协议》 opens the
            // agreement page titled 支付协议.
            String title_2 = getTitle.substring(tv2_start_index + 1, tv2_end_index);
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(pageConfig.getPayment_agreement().getProtocol_url(),
                    title_2));
        } else if (id == R.id.rl_free_order) {
            //结果页跳转
            if(!SimplifyUtil.checkLogin()){
                LoginHelper.openLogin(this);
                return;
            }
            // Jump status 1 opens customer service, 2 checks the phone and after a 1 second
            // loading dialog opens the result page, 3 opens the second free booking page; other
            // values do nothing.
            if(freeOrderConfig!=null){
                int jump_status = freeOrderConfig.getJump_status();
                switch (jump_status){
                    case 1://联动客服
                        startActivity(CommonWebviewActivity.class,CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(freeOrderConfig.getService_url())
                        ,"官方客服"));
                        break;
                    case 2://免费预约
                        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                            showToast("请输入手机号");
                            int[] location = new int[2];
                            phoneEdit.getLocationOnScreen(location);
                            scrollToView(location[1]);
                            return;
                        }
                        if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                            showToast("请输入正确的手机号码");
                            return;
                        }
                        // No request is sent here; the loading dialog covers a fixed 1000 ms delay
                        // posted on the banner view before navigating.
                        showLoadingDialog();
                        freeOrderLayout.postDelayed(()->{
                            dismissLoadingDialog();
                            startActivity(FreeOrderResultActivity.class);
                        },1000);
                        break;
                    case 3://免费预约页
                        startActivity(FreeWxOrderV2Activity.class, FreeWxOrderV2Activity.buildArgs(recoverType, nameText.getText().toString()));
                        break;
                }
            }
        }
    }

    /**
     * Takes a screen y and scrolls by its distance from the scroll view's top, e.g. field at 900
     * and view top at 200 scroll by 700; it acts only while scrollOffset is still 0.
     */
    public void scrollToView(int top) {
        if (scrollOffset == 0) {
            int[] viewLocation = new int[2];
            scrollView.getLocationOnScreen(viewLocation);
            scrollOffset = viewLocation[1];
            int y = top - scrollOffset;
            scrollView.fling(y);
            scrollView.smoothScrollBy(0, y);
        }
    }
    /**
     * Either shows the configured confirmation first or creates the order at once; both paths use
     * the selected plan and pay type 2.
     */
    public final void checkBeforeSubmit(){
        if(pageConfig.getBefore_submit_hint().getOnoff().equals("on")){//提交弹窗
            if(beforeSubmitDialog == null){
                beforeSubmitDialog = new ConfirmDialog2(this);
            }
            // The dialog is reused, so the listener and content are reset on every call to match
            // the current selection and config.
            beforeSubmitDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPay(PayWxOrderActivity.this, goodList.get(selectedIndex).getGoods_id(), "2");
                }
            });
            beforeSubmitDialog.setContent(pageConfig.getBefore_submit_hint().getContent());
            beforeSubmitDialog.showDialog();
        }else{//直接提交
            createOrder(goodList.get(selectedIndex).getGoods_id(),"2");
        }

    }
    /**
     * Reuses one dialog and sets its text from submit_succeed_hint each time before showing it.
     */
    public final void showSubmitSucceed(){
        if(submitSucceedDialog == null ){
            submitSucceedDialog = new MessageDialog(this);
        }
        submitSucceedDialog.setContent(pageConfig.getSubmit_succeed_hint().getContent());
        submitSucceedDialog.showDialog();
    }


    /**
     * The pending Alipay subscription is disposed before the base class tears the activity down.
     */
    @Override
    public void onDestroy() {
        disposeRequest();
        super.onDestroy();
    }
}
