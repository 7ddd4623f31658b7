/*
 * Drives a service booking and payment screen for chat and contact recovery or message clearing.
 * The screen variant comes from the recover type in the launch extras. The header, the text-config
 * keys and the goods query all depend on that type. Presenter callbacks then fill in the
 * explanations, agreement, labels, goods and free-consult row. A submission runs through an input
 * dialog, an optional prompt and an optional confirmation before reaching the presenter.
 * `showPayInfo` then hands the order to the WeChat SDK, an Alipay `PayTask` on an Rx chain, or an
 * H5 confirm activity. `initEventAndData` reads `recoverType` and the views, so the extras and
 * view lookups done from `initToolbar` must already be in place.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog3;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.DeviceUtil;
import cn.zenravio.picture.scanner.spirit.ExitConfirmDialog;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.common.dialog.InputMessageDialog;
import cn.misatix.data.chatrecoverlib.view.MyLabelsV2View;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, receiving the goods, config, order and payment callbacks, and as
 * the click listener for its own rows and buttons.
 */
public class PayWxOrderV3Activity extends BaseActivity<FreeWxOrderPresenter> implements FreeWxOrderContract.MakeOrderView, View.OnClickListener {

    /**
     * Extras key written by `buildRecoverArgs` and read back in `getBundleData`.
     */
    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_IS_FREE = "key_for_is_free";
    public static final String KEY_CHECK_RESULT = "key_for_check_result";
    /**
     * Stays 0 when the launch has no extras. Type 0 takes the default branch in
     * `initEventAndData`, but no case in `showTextConfig` matches it, so the explanation list
     * stays empty.
     */
    private int recoverType;
    /**
     * These four texts come from config keys ck21 to ck24. An empty `exitTip` makes back
     * navigation finish at once.
     */
    private String exitTip;
    private String dialogTip;
    private String tipContent;
    private String urgentToast;

    /**
     * Starts as the vertical V2 adapter. `initGoodsListV3` swaps it for the grid adapter on types
     * 3, 14 and the default.
     */
    private BaseQuickAdapter goodsAdapter;
    private WxServiceExplainAdapter explainAdapter;
    /**
     * Replaced wholesale by `showGoodList`. The selected flag for each row lives on these beans,
     * not in the adapter.
     */
    private List<GoodListBean.GoodsPriceArrayBean> goodsPriceList = new ArrayList<>();
    /**
     * Index into `goodsPriceList` of the highlighted item. `selectGood` reads it to clear the old
     * row before marking the new one.
     */
    private int selectedIndex;
    private RecyclerView explainRecycler;
    private RecyclerView goodsRecycler;
    /**
     * Toggled by the urgent row and sent with every submit call, free or paid.
     */
    private boolean urgentSelected = false;

    private ImageView headerImage;
    private TextView nameText, nameSubText;
    private LinearLayout urgentLayout;
    private RelativeLayout freeOrderLayout;
    private TextView urgentText;
    private TextView urgentPriceText;
    private TextView submitPriceText, freeOrderTitle, freeOrderSubtitle,goodsTitle;
    private NestedScrollView scrollView;
    private LinearLayout paymentAgreementLayout;
    private TextView paymentTitleStart, paymentTitleLink;
    private PayPopup payPopup;
    private RecoverPageConfigBean.PaymentAgreementBean paymentAgreement;
    private ImageView urgentCheckIcon, step4Icon;
    private TextView submitButton, step4Text;
    private String inputName, inputPhone, inputRemark;


    private String goodsId;   //实际选择的goods_id
    /**
     * Screen y of the scroll view, measured once. Zero means it has not been measured yet.
     */
    private int scrollOffset;
    private MyLabelsV2View labelsView;

    /**
     * Parsed from ck8 in `showTextConfig`. It supplies the tip dialog text in `showTipDialog`.
     */
    private RecoverPageConfigBean.ConfigStringBean tipConfig;
    /**
     * Parsed from ck7. While it is null, `submitOrder` returns without sending anything.
     */
    private RecoverPageConfigBean.ConfigStringBean dialogConfig;


    /**
     * Builds the only extra this screen reads on launch, the recover type.
     */
    public static Bundle buildRecoverArgs(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_RECOVER_TYPE, type);
        return args;
    }

    /**
     * Set in `initEventAndData` from the recover type. It decides between the free check-order
     * path and the paid goods path across submission and dialogs.
     */
    private boolean isFree = false;
    private String truePrice;
    /**
     * Stay null until `selectGood` succeeds. The urgent toggle returns early while either is null.
     */
    private Float urgentPrice, truePriceValue;
    private ConfirmDialog2 confirmDialog;
    private ConfirmDialog3 promptDialog;
    private boolean firstLoad = true;  // 提示只在第一次提交时弹出

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order_v3;
    }

    /**
     * Creates the presenter only if none was set, so an existing one is kept.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FreeWxOrderPresenter();
        }
    }

    /**
     * Cancels any pending Alipay subscription first, so its result handler cannot run against a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        disposePay();
        super.onDestroy();
    }

    /**
     * Routes the system back key through the same exit-tip logic as the toolbar back icon.
     */
    @Override
    public void onBackPressed() {
        handleBackExit();
    }

    /**
     * Set by `showPayInfo` and used by `onDataEmpty` to look up that order's detail.
     */
    private String orderSn;

    @Override
    public void showOrderCode(String order_sn) {
        // Parses the incoming string as a page config and keeps its go_counsel section. The
        // free-order click handler relies on that section.
        RecoverPageConfigBean bean = new Gson().fromJson(order_sn, RecoverPageConfigBean.class);
        freeOrderConfig = bean.getGo_counsel();
        new Gson().toJson(freeOrderConfig);


        // Only the exact value "on" shows the free-order row with its titles; any other value
        // hides it.
        if (freeOrderConfig.getOnoff().equals("on")) {
            freeOrderLayout.setVisibility(View.VISIBLE);
            freeOrderTitle.setText(freeOrderConfig.getTitle());
            freeOrderSubtitle.setText(freeOrderConfig.getTitle_sub());
        } else {
            freeOrderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean bean) {
        showTipDialog();

    }

    /**
     * Reads the Alipay result status as a string. Success hands off to the presenter's
     * wait-then-dismiss step, and known failures show a toast. Cancellation and any unlisted
     * status do nothing.
     */
    public void handleAlipayResult(String resultInfo) {
        AlipayResultParser parser = new AlipayResultParser(resultInfo);
        String status = parser.getResultStatus();
        if (status.equals("9000")) {  //9000 订单支付成功
            mPresenter.waitAndDismissLoading();

        } else if (status.equals("4000")) {  //4000 订单支付失败
            showToast(getString(R.string.toast_no_alipay));

        } else if (status.equals("4001")) {  //4001 重复请求

            showToast(getString(R.string.toast_alipay_erro));

        } else if (status.equals("6001")) {  // 6001 用户中途取消
        } else if (status.equals("6002")) {  //6002 网络连接出错
            showToast(getString(R.string.toast_network));
        }
    }

    private Disposable payDisposable;

    /**
     * `PayTask.pay` blocks until the Alipay flow returns, which is why `payWithUrl` calls it
     * inside an Rx map instead of directly. The true argument asks the SDK to show its own loading
     * indicator.
     */
    private String payWithAlipay(String payUrl) throws Exception {
        PayTask alipay = new PayTask(mActivity);
        String result = alipay.pay(payUrl, true);
        return result;
    }

    /**
     * Wraps the order string in an Observable so the blocking pay call runs under `RxUtils`'
     * scheduler helper, then sends the raw result to `handleAlipayResult`. The disposable is kept
     * so `onDestroy` can cancel it.
     */
    public void payWithUrl(String url) {
        payDisposable = Observable.just(url)
                .map(payInfo -> payWithAlipay(payInfo))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String result) {
                        handleAlipayResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets the base observer handle the error before the fixed failure toast
                        // is shown.
                        super.onError(e);
                        PayWxOrderV3Activity.this.showToast("支付失败");
                    }

                });
    }

    /**
     * Disposes only a live subscription, so repeated calls, or a call before any payment, are
     * harmless.
     */
    private void disposePay() {
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
    }


    @Override
    public void showPayInfo(MakeOrderBean payInfoBean, String type) {
        // Records the order number before dispatching, because every channel path and the later
        // `onDataEmpty` lookup depend on it.
        orderSn = payInfoBean.getOrder_sn();
        if (type.equals("1")) {
            //微信支付
            launchWxPay(payInfoBean.getUrl());
        } else if (type.equals("2")) {
            //支付宝支付
            payWithUrl(payInfoBean.getUrl());
        } else {
            // Any type other than "1" or "2", for example "6", "7", "10" or "9", stores the order
            // number in preferences under pay_order_sn and opens the H5 confirm screen.
            SPUserUitl.set("pay_order_sn", orderSn);
            Bundle parms = H5PayConfirmActivity.buildArguments(payInfoBean, type, "微信恢复工程师预约", "微信恢复工程师预约");
            startActivity(H5PayConfirmActivity.class, parms);

            //微信小程序支付
            if (type.equals("9")) {
                // The WeChat app id comes from the Umeng platform config, while the mini program's
                // user name and path come from the order bean.
                PlatformConfig.Platform weixin = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
                String appkey = weixin.getAppid();
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, appkey);
                WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
                miniProgramReq.userName = payInfoBean.getAppid();
                miniProgramReq.path = payInfoBean.getUrl();
                miniProgramReq.miniprogramType = 0; // 正式版小程序
                wxapi.sendReq(miniProgramReq);
            }
        }

    }

    /**
     * Turns a query-style string into the fields of a WeChat `PayReq`. For example,
     * "appid=A&sign=S" yields appid A and sign S. For "&appid=A", the leading empty segment splits
     * into a single empty key, which the isEmpty check skips before index 1 is read.
     */
    private void launchWxPay(String payInfo) {
        String[] array = payInfo.split("&");
        HashMap<String, String> hashMap = new HashMap<String, String>();
        for (int i = 0; i < array.length; i++) {
            String pair = array[i];
            String[] itemArray = pair.split("=");
            if (!TextUtils.isEmpty(itemArray[0])) {
                hashMap.put(itemArray[0], itemArray[1]);
            }
        }
        // A request is sent only if at least one pair was parsed; otherwise nothing happens.
        if (hashMap.size() > 0) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, hashMap.get("appid"));
            PayReq req = new PayReq();
            req.appId = hashMap.get("appid");
            req.partnerId = hashMap.get("partnerid");
            req.prepayId = hashMap.get("prepayid");
            req.packageValue = hashMap.get("package");
            req.nonceStr = hashMap.get("noncestr");
            req.timeStamp = hashMap.get("timestamp");
            req.sign = hashMap.get("sign");
            wxapi.sendReq(req);
        }
    }

    @Override
    public void initEventAndData() {
        isFree = SimplifyUtil.isFreeFunction(recoverType);
        mPresenter.loadMiddlePageConfig();

        switch (recoverType) {
            case 3:
                headerImage.setImageResource(R.mipmap.ic_from_wx_msg);
                nameText.setText("微信聊天记录恢复检测");
                nameSubText.setText("数据越早恢复，成功率越高！");
                nameSubText.setVisibility(View.VISIBLE);
                mPresenter.loadTextConfig((isFree ? "ck2" : "ck15") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                // Free mode loads no goods, since `submitOrder` never reads them on that path.
                if (!isFree) {
                    mPresenter.loadGoodsListByType(6, "19,20,21");
                }
                // Replaces the V2 list set up in `initView` with a three-column grid and hides the
                // urgent row. `showGoodList` fills whichever adapter is current when it runs.
                initGoodsListV3();
                goodsTitle.setVisibility(View.VISIBLE);
                break;
            case 18:
                headerImage.setImageResource(R.mipmap.ic_from_wx_msg);
                nameText.setText("微信消息清除");
                nameSubText.setText("永久删除微信消息， 消息防找回，定向删除消息");
                step4Text.setText("清除数据");
                step4Icon.setImageResource(R.mipmap.ic_wx_step_del);
                nameSubText.setVisibility(View.VISIBLE);
                mPresenter.loadTextConfig((isFree ? "ck6" : "ck19") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                if (!isFree) {
                    // Clearing types 18 and 17 load goods by a single id and keep the V2 list,
                    // with the urgent row still visible.
                    mPresenter.loadGoodsList(6, 18);
                }
                goodsTitle.setVisibility(View.GONE);
                break;
            case 14:
                headerImage.setImageResource(R.mipmap.ic_from_qq);
                nameText.setText("QQ消息恢复");
                nameSubText.setText("数据越早恢复，成功率越高！");
                nameSubText.setVisibility(View.VISIBLE);
                mPresenter.loadTextConfig((isFree ? "ck4" : "ck17") + ",ck7,ck8,ck9,ck28,ck21,ck22,ck23,ck24");
                if (!isFree) {
                    mPresenter.loadGoodsListByType(6, "19,20,21");
                }
                initGoodsListV3();
                goodsTitle.setVisibility(View.VISIBLE);
                break;
            case 17:
                headerImage.setImageResource(R.mipmap.ic_from_qq);
                nameText.setText("QQ消息清除");
                nameSubText.setText("永久删除QQ消息， 消息防找回，定向删除消息");
                nameSubText.setVisibility(View.VISIBLE);
                step4Text.setText("清除数据");
                step4Icon.setImageResource(R.mipmap.ic_wx_step_del);
                mPresenter.loadTextConfig((isFree ? "ck5" : "ck18") + ",ck7,ck8,ck9,ck28,ck21,ck22,ck23,ck24");
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 17);
                }
                goodsTitle.setVisibility(View.GONE);
                break;
            default:
                headerImage.setImageResource(R.mipmap.ic_from_wx_friend);
                nameText.setText("微信好友恢复检测");
                nameSubText.setText("数据越早恢复，成功率越高！");
                nameSubText.setVisibility(View.VISIBLE);
                mPresenter.loadTextConfig((isFree ? "ck1" : "ck14") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                if (!isFree) {
                    mPresenter.loadGoodsListByType(6, "19,20,21");
                }
                initGoodsListV3();
                goodsTitle.setVisibility(View.VISIBLE);
                break;

        }

        // Runs after the switch so free mode overrides the visibility each branch set: goods,
        // urgent row and goods title are hidden, and the button reads as a free booking.
        if (isFree) {
            goodsRecycler.setVisibility(View.GONE);
            urgentLayout.setVisibility(View.GONE);
            submitButton.setText("免费预约");
            goodsTitle.setVisibility(View.GONE);
        }


    }


    @Override
    public void initToolbar() {
        StatusBarUtil.initStatusBar(this);
        changStatusDark(false);
        getBundleData();
        initView();

    }


    private void getBundleData() {
        Bundle data = getIntent().getExtras();
        // With no extras, `recoverType` keeps its default of 0.
        if (data != null) {
            recoverType = data.getInt(KEY_RECOVER_TYPE);
        }
    }

    /**
     * Binds every view the callbacks write to. The urgent row starts visible and the V2 goods list
     * is installed; the V3 setup may later hide the row and replace the list.
     */
    private void initView() {
        headerImage = findViewById(R.id.iv_header);
        nameText = findViewById(R.id.tv_name);
        nameSubText = findViewById(R.id.tv_name_sub);
        submitPriceText = findViewById(R.id.tv_submit_price);
        scrollView = findViewById(R.id.scroll_view);
        paymentAgreementLayout = findViewById(R.id.ll_payment);
        paymentTitleStart = findViewById(R.id.tv_payment_title_1);
        paymentTitleLink = findViewById(R.id.tv_payment_title_2);
        submitButton = findViewById(R.id.tv_btn_submit);
        labelsView = findViewById(R.id.labelview);
        urgentLayout = findViewById(R.id.ll_jiaji);
        urgentCheckIcon = findViewById(R.id.iv_ck_jiaji);
        urgentText = findViewById(R.id.tv_jiaji);
        urgentPriceText = findViewById(R.id.tv_urgent_price);
        urgentLayout.setOnClickListener(this);
        step4Icon = findViewById(R.id.iv_step_4);
        step4Text = findViewById(R.id.tv_step_4);
        goodsTitle = findViewById(R.id.tv_goods_title);
        freeOrderLayout = findViewById(R.id.rl_free_order);
        freeOrderTitle = findViewById(R.id.tv_free_order);
        freeOrderSubtitle = findViewById(R.id.tv_free_order_sub);

        urgentLayout.setVisibility(View.VISIBLE);
        // Must follow the `paymentAgreementLayout` lookup above, because `initExplainList`
        // attaches this screen's click listener to it.
        initExplainList();

        initGoodsListV2();
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.rl_free_order).setOnClickListener(this);

    }

    /**
     * Sets up the vertical explanation list, which `showTextConfig` later fills from the chosen ck
     * key. It also wires the agreement row click.
     */
    private void initExplainList() {
        explainRecycler = findViewById(R.id.rv_explain);
        explainAdapter = new WxServiceExplainAdapter();

        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(explainAdapter);

        paymentAgreementLayout.setOnClickListener(this);
    }

    @Override
    public void showGoodList(GoodListBean bean) {
        // Takes the server list as the new selection source, then selects the first item. If that
        // item is urgent-only while urgent is off, `selectGood` refuses it and no price is set.
        goodsPriceList = bean.getGoods_price_array();
        goodsAdapter.setNewInstance(goodsPriceList);
        //默认第一个
        if (goodsAdapter.getData().size() > 0) {
            selectGood(0);
        }

    }

    @Override
    public void showTextConfig(TextConfigBean bean) {
        try {
            Gson gson = new Gson();
            List<String> listexplain = new ArrayList<>();

            // Types with no case here, such as 0 or 15, keep the empty list, so the explanation
            // list is cleared.
            switch (recoverType) {
                case 3:
                    listexplain = gson.fromJson(isFree ? bean.getCk2() : bean.getCk15(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 2:
                    listexplain = gson.fromJson(isFree ? bean.getCk1() : bean.getCk14(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 18:
                    listexplain = gson.fromJson(isFree ? bean.getCk6() : bean.getCk19(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 14:
                    listexplain = gson.fromJson(isFree ? bean.getCk4() : bean.getCk17(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 17:
                    listexplain = gson.fromJson(isFree ? bean.getCk5() : bean.getCk18(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
            }

            new StringBuilder().append("listexplain.size():").append(listexplain.size());
            explainAdapter.setNewInstance(listexplain);
            //说明
            tipConfig = gson.fromJson(bean.getCk8(), RecoverPageConfigBean.ConfigStringBean.class);
            //立即支付提示
            dialogConfig = gson.fromJson(bean.getCk7(), RecoverPageConfigBean.ConfigStringBean.class);
            //开通服务协议
            paymentAgreement = gson.fromJson(bean.getCk9(), RecoverPageConfigBean.PaymentAgreementBean.class);
            // Hidden in free mode or when the agreement config is not exactly "on".
            paymentAgreementLayout.setVisibility(isFree || !paymentAgreement.getOnoff().equals("on") ? View.GONE : View.VISIBLE);
            //拆分协议标题
            String agreementTitle = paymentAgreement.getTitle();
            // Splits the title at the brackets. For "Read 《Terms》", openIndex is 5 and closeIndex
            // is 11, giving "Read " as plain text and "《Terms》" as the link part. A title missing
            // 《 makes substring throw, and the catch below swallows it.
            int openIndex = agreementTitle.indexOf("《");
            int closeIndex = agreementTitle.indexOf("》");
            paymentTitleStart.setText(agreementTitle.substring(0, openIndex));
            paymentTitleLink.setText(agreementTitle.substring(openIndex, closeIndex + 1));

            exitTip = bean.getCk21();
            dialogTip = bean.getCk22();
            tipContent = bean.getCk23();
            // Besides the urgent-unavailable toast, these fields feed the exit dialog (ck21), the
            // pre-submit prompt (ck22) and the tip dialog (ck23).
            urgentToast = bean.getCk24();   //加急无法选择提示文本

            // Labels come from ck10 by default. Types 14 and 15 use ck28 instead.
            RecoverPageConfigBean.ConfigBean labelApore ;
            labelApore = new Gson().fromJson(bean.getCk10(), RecoverPageConfigBean.ConfigBean.class);
            if (recoverType == 14 || recoverType == 15) {
                labelApore = new Gson().fromJson(bean.getCk28(), RecoverPageConfigBean.ConfigBean.class);
            }
            labelsView.setLabels(labelApore.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean code) {
        //已支付
        if (code.getPay_status() == 2) {
            showTipDialog();
        }
    }

    @Override
    public void showOrderStatus(int code) {
        if (code == 0) {
            mPresenter.waitAndDismissLoading();
        }
    }

    @Override
    public void onDataEmpty() {
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }


    @Override
    public void onClick(View view) {
        // Drops clicks that arrive too quickly after the previous one, so dialogs and orders are
        // not started twice.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            handleBackExit();
        } else if (id == R.id.ll_container_pay) {
            showPayDialog();
        } else if (id == R.id.ll_payment) {
            Class<CommonWebviewActivity> clazz = CommonWebviewActivity.class;
            String agreementTitle = paymentAgreement.getTitle();
            int openIndex = agreementTitle.indexOf("《");
            int closeIndex = agreementTitle.indexOf("》");
            // Opens the agreement URL with the bracket-free name as the page title. For "Read
            // 《Terms》", that title is "Terms".
            String title = agreementTitle.substring(openIndex + 1, closeIndex);
            Bundle data = CommonWebviewActivity.setParms(paymentAgreement.getProtocol_url(), title);
            startActivity(clazz, data);
        } else if (id == R.id.ll_jiaji) {
            // The urgent toggle is blocked by the ck24 toast when the urgent feature is off. It
            // also does nothing until a goods item has set both prices.
            if (!SimplifyUtil.isUrgentOn()) {
                showToast(urgentToast);
                return;
            }
            if (truePriceValue == null || urgentPrice == null) {
                return;
            }
            urgentSelected = !urgentSelected;
            refreshUrgentPrice();
        } else if (id == R.id.rl_free_order) {
            // The free-order row needs a logged-in user and the go_counsel config from
            // `showOrderCode`. Jump status 1 opens the customer service web page, 2 collects
            // contact details, and 3 opens the separate free order screen; any other value does
            // nothing.
            if (!SimplifyUtil.checkLogin()) {
                LoginHelper.openLogin(this);
                return;
            }
            if (freeOrderConfig == null) {
                return;
            }
            switch (freeOrderConfig.getJump_status()) {
                case 1:
                    startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(freeOrderConfig.getService_url()), "官方客服"));
                    break;
                case 2:
                    //填写信息
                    showFreeConsultDialog();
                    break;
                case 3:
                    startActivity(FreeWxOrderV2Activity.class, FreeWxOrderV2Activity.buildArgs(recoverType, nameText.getText().toString()));
                    break;
            }
        }
    }

    private RecoverPageConfigBean.FreeOrderConfig freeOrderConfig;
    private InputMessageDialog inputDialog;
    private String inputWorkAddress;

    /**
     * Reuses one dialog but rebinds its listener on each show. Submitting only stores the inputs,
     * shows loading for one second through the row's `postDelayed`, and then opens the result
     * screen; the presenter is not called.
     */
    private void showFreeConsultDialog() {
        if (inputDialog == null) {
            inputDialog = new InputMessageDialog(this);
        }

        inputDialog.setSubmitListener(new InputMessageDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String name, String phone, String workAddress, String desc) {
                inputName = name;
                inputPhone = phone;
                inputWorkAddress = workAddress;
                inputRemark = desc;
                showLoadingDialog();
                freeOrderLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        startActivity(FreeOrderResultActivity.class);
                    }
                }, 1000);


            }
        });

        inputDialog.setSubmitText("立即咨询");
        inputDialog.showPopupWindow();
    }

    private InputMessageDialog submitInputDialog;

    /**
     * The button label embeds the current price text, such as "（ ¥20 ）", so it reflects the urgent
     * surcharge at the moment the dialog opens. After input, free mode and urgent-on go straight
     * to `submitOrder`, while urgent-off goes through the prompt.
     */
    private void showPayDialog() {
        if (submitInputDialog == null) {
            submitInputDialog = new InputMessageDialog(this);
        }

        submitInputDialog.setSubmitListener(new InputMessageDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String name, String phone, String workAddress, String desc) {
                inputName = name;
                inputPhone = phone;
                inputWorkAddress = workAddress;
                inputRemark = desc;
                if (isFree) {
                    submitOrder();
                    return;
                }
                if (!SimplifyUtil.isUrgentOn()) {
                    showPromptThenSubmit();
                } else {
                    submitOrder();
                }

            }
        });
        // Reads `submitPriceText` at open time, so the label shows whatever total was last set by
        // `selectGood` or the urgent toggle.
        submitInputDialog.setSubmitText(isFree ? "免费预约" : ("立即支付" + submitPriceText.getText().toString()));
        submitInputDialog.showPopupWindow();
    }

    /**
     * With no ck22 text, the order is submitted at once. Otherwise only the first call shows the
     * prompt, whose confirm submits. `firstLoad` flips as soon as the prompt is shown, so later
     * calls submit directly even if that prompt was dismissed.
     */
    private void showPromptThenSubmit() {
        //加急关闭的情况下展示提示
        if (TextUtils.isEmpty(dialogTip)) {
            submitOrder();
            return;
        }
        if (promptDialog == null) {
            promptDialog = new ConfirmDialog3(this);
        }
        promptDialog.setContent(dialogTip);
        promptDialog.setListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override
            public void onClick() {
                submitOrder();
            }
        });
        if (firstLoad) {
            promptDialog.showDialog();
            firstLoad = false;
        } else {
            submitOrder();
        }
    }

    /**
     * With urgent on, or in free mode, the ck8 tip content is shown. A paid order with urgent off
     * shows the ck23 text instead.
     */
    private void showTipDialog() {

        if (tipDialog == null) {
            tipDialog = new MessageDialog(this);
        }
        if (SimplifyUtil.isUrgentOn()) {
            tipDialog.setContent(tipConfig.getContent());
        } else {
            if (isFree) {
                tipDialog.setContent(tipConfig.getContent());
            } else {
                tipDialog.setContent(tipContent);
            }

        }
        tipDialog.showDialog();

    }

    /**
     * An empty exit tip finishes immediately. Otherwise the confirm dialog appears only for types
     * 3, 2 and 14, and its confirm finishes the screen; every other type finishes directly even
     * when a tip exists.
     */
    public void handleBackExit() {
        if (TextUtils.isEmpty(exitTip)) {
            finish();
            return;
        }
        if (exitDialog == null) {
            exitDialog = new ExitConfirmDialog(this);
        }
        exitDialog.setContent(exitTip);
        exitDialog.setListener(new ExitConfirmDialog.ExitDialogListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        if (recoverType == 3 || recoverType == 2 || recoverType == 14) {
            exitDialog.showDialog();
        } else {
            finish();
        }

    }

    //加急
    private void refreshUrgentPrice() {

        // Adds the prices as decimals built from `Float.toString`, then prints the float sum. With
        // "20" and "10", the selected label reads "30.0", while the unselected label shows the raw
        // "20" string.
        if (urgentSelected) {
            urgentText.setTextColor(Color.parseColor("#FF5E00"));   //字体颜色
            urgentCheckIcon.setImageResource(R.mipmap.ic_jiaji_s);
            BigDecimal b1 = new BigDecimal(Float.toString(truePriceValue));
            BigDecimal b2 = new BigDecimal(Float.toString(urgentPrice));
            float result = b1.add(b2).floatValue();
            submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + result + " ）");
        } else {
            urgentText.setTextColor(getResources().getColor(R.color.text_gray_222222));
            urgentCheckIcon.setImageResource(R.mipmap.ic_jiaji_n);
            submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePrice + " ）");
        }

    }

    /**
     * Refuses urgent-only items (`is_urgent` 3) while urgent is off, leaving the previous
     * selection and prices untouched. Both prices are parsed here so the urgent toggle has numbers
     * to add.
     */
    public void selectGood(int i) {
        GoodListBean.GoodsPriceArrayBean info = goodsPriceList.get(i);
        //加急无法选择处理
        if (!SimplifyUtil.isUrgentOn() && info.getIs_urgent() == 3) {
            showToast(urgentToast);
            return;
        }
        // Clears the old row before marking the new one. On the first call both indexes are 0, and
        // this order leaves that row selected.
        goodsPriceList.get(selectedIndex).setSelec(false);
        goodsAdapter.notifyItemChanged(selectedIndex);
        goodsPriceList.get(i).setSelec(true);
        goodsAdapter.notifyItemChanged(i);
        selectedIndex = i;
        goodsId = goodsPriceList.get(i).getGoods_id();
        truePrice = goodsPriceList.get(i).getGoods_true_price();
        submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePrice + " ）");
        urgentPriceText.setText(goodsPriceList.get(selectedIndex).getUrgent_price());
        urgentPrice = Float.valueOf(goodsPriceList.get(selectedIndex).getUrgent_price());
        truePriceValue = Float.valueOf(truePrice);

        // Reapplies the current urgent state, so an urgent choice carries over to the newly
        // selected item's price.
        refreshUrgentPrice();
    }

    private void onGoodsClickV2(BaseQuickAdapter adapter, View view, int position) {
        selectGood(position);
    }

    private void onGoodsClickV3(BaseQuickAdapter adapter, View view, int position) {
        selectGood(position);
    }

    /**
     * Scrolls only on the first call. It measures the scroll view's screen y, then scrolls by top
     * minus that y; for example, a view at 200 and a top of 900 scroll by 700. If the view sits at
     * y 0, the cached value stays 0 and the scroll repeats on every call.
     */
    public void scrollByOffset(int top) {
        if (scrollOffset == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            scrollOffset = location[1];
            int scrollOffset = top - this.scrollOffset;
            scrollView.fling(scrollOffset);
            scrollView.smoothScrollBy(0, scrollOffset);
        }
    }

    /**
     * Sent as the extension argument in both submit calls; it stays an empty string in this
     * screen.
     */
    private String payExtra = "";   //拓展字段
    private MessageDialog tipDialog;
    private ExitConfirmDialog exitDialog;

    /**
     * Vertical goods list, kept for the clearing types. Clicks go through `selectGood`.
     */
    private void initGoodsListV2() {
        goodsRecycler = findViewById(R.id.rv_good);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new WxOrderGoodV2Adapter();
        goodsRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsClickV2(adapter, view, position));
    }

    /**
     * Three-column grid used by the recovery types. It hides the urgent row, overriding the
     * visible state set in `initView`.
     */
    private void initGoodsListV3() {
        urgentLayout.setVisibility(View.GONE);
        goodsRecycler = findViewById(R.id.rv_good);
        goodsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        goodsAdapter = new WxOrderGoodV3Adapter();
        goodsRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsClickV3(adapter, view, position));
    }

    /**
     * Creates the popup once, with channel visibility flags from `SimplifyUtil`. Each call
     * refreshes the recommended channel and rebinds the listener to this item, so the pay way
     * string sent matches the tapped channel.
     */
    private void showPayChannelPopup(GoodListBean.GoodsPriceArrayBean ite) {
        if (payPopup == null) {
            Boolean[] show = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(mActivity, show);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        int pay_discount_channel = ite.getPay_discount_channel();
        String pay_discount_explanation = ite.getPay_discount_explanation();
        payPopup.showRecommend(pay_discount_channel, pay_discount_explanation);
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {
            @Override
            public void onWechatH5Click() {
                requestPayOrder(ite.getGoods_id(), "6");
            }

            @Override
            public void onWechatClick() {
                //微信支付支付
                requestPayOrder(ite.getGoods_id(), "1");
            }

            @Override
            public void onAliH5Click() {
                requestPayOrder(ite.getGoods_id(), "7");
            }

            @Override
            public void onAliScanClick() {
                requestPayOrder(ite.getGoods_id(), "10");
            }

            @Override
            public void onAliClick() {
                //支付宝支付
                requestPayOrder(ite.getGoods_id(), "2");
            }

            @Override
            public void onWechatMiniClick() {
                //微信小程序
                requestPayOrder(ite.getGoods_id(), "9");
            }
        });
        payPopup.showPopupWindow();
    }

    /**
     * Free mode sends a request with no goods id or pay way. A paid order needs a goods list and
     * the ck7 config. When that config is not "on", the selected goods is ordered with pay way "2"
     * at once; otherwise the confirm dialog does so on click.
     */
    private void submitOrder() {
        if (!isFree && ListUtils.isNullOrEmpty(goodsPriceList)) {
            return;
        }
        if (dialogConfig == null) {
            return;
        }
        if (isFree) {
            requestPayOrder("", "");
            return;
        }
        if (!dialogConfig.getOnoff().equals("on")) {
            requestPayOrder(goodsPriceList.get(selectedIndex).getGoods_id(), "2");
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(this);
        }
        confirmDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads `selectedIndex` when the confirm is clicked, not when the dialog was
                // built, so a later selection change is honoured.
                requestPayOrder(goodsPriceList.get(selectedIndex).getGoods_id(), "2");
            }
        });
        confirmDialog.setContent(dialogConfig.getContent());
        confirmDialog.showDialog();
    }

    /**
     * Appends the recover type to an empty string to send it as text, for example 3 becomes "3".
     * Free mode uses the check-order call, which takes no goods id or pay way; paid mode sends
     * both.
     */
    private void requestPayOrder(String goodsId, String payWay) {
        if (isFree) {
            mPresenter.submitCheckRecoveryOrder(recoverType + "", inputName, inputPhone, inputWorkAddress, DeviceUtil.getDeviceInfo(), payExtra, inputRemark, urgentSelected);
        } else {
            mPresenter.submitRecoveryOrder(recoverType + "", inputName, inputPhone, inputWorkAddress, DeviceUtil.getDeviceInfo(), payExtra, inputRemark, goodsId, payWay, urgentSelected);
        }
    }


}
