/*
 * Runs the order page for a recovery, cleanup or backup service, where the recover type from the
 * launching Intent picks the header, the goods request and the text-config keys, and presenter
 * callbacks fill the goods list, explain list, dialogs and price line. Submitting goes through
 * login and phone checks, an optional one-time confirm dialog and an optional contact dialog, then
 * asks the presenter for either a free check order or a paid order. showPayInfo then dispatches a
 * paid order by pay type to the WeChat SDK, the Alipay SDK or an H5 confirm page. Later status and
 * detail callbacks show a success dialog. Selection state (selectedIndex, goodsId, the prices and
 * isUrgent) is shared by the goods list, the urgent toggle and refreshPriceView.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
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
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog3;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DeviceCheck;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.ExitConfirmDialog;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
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
 * Implements the presenter's MakeOrderView callbacks and handles every click in one onClick switch
 * on view id. Call order matters here: initToolbar reads the recover type and binds the views, and
 * initEventAndData uses both, so the view fields are null until initToolbar has run.
 */
public class PayWxOrderV2Activity extends BaseActivity<FreeWxOrderPresenter> implements FreeWxOrderContract.MakeOrderView, View.OnClickListener {
    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_IS_FREE = "key_for_is_free";
    public static final String KEY_CHECK_RESULT = "key_for_check_result";

    public ImageView ivHeader;
    public TextView tvName;
    public TextView tvNameSub;
    public EditText etPhone;
    public EditText etWx;
    public EditText etQq;
    public EditText edContent;

    public ImageView ivStep4;
    public TextView tvStep4;
    public LinearLayout llJiaji;
    public ImageView ivCheckUrgent;
    public TextView tvUrgent;
    public TextView tvUrgentPrice;
    public RecyclerView rvExplain;

    /**
     * Order number returned by showPayInfo; onDataEmpty uses it to request that order's details,
     * so it is null until a payment has been started.
     */
    public String orderSn;
    /**
     * Read from the launching bundle and 0 when the bundle is absent. In that case
     * initEventAndData takes its default branch and showTextConfig's switch leaves the explain
     * list empty.
     */
    public int recoverType;
    /**
     * Set from SimplifyUtil.isFreeFunction and forced to true for recover types 29 and 30. It
     * decides between a free check order and a paid order, which explain text is used, and whether
     * payment UI is shown.
     */
    public boolean isFree = false;

    public MessageDialog submitSucceedDialog;
    public PayPopup payPopup;
    public NestedScrollView scrollView;

    public TextView tvSubmitPrice;
    public String exitDialogText;
    public String confirmDialogText;
    public String extraParam;
    public RecoverPageConfigBean.ConfigStringBean urgentConfig;
    public RecoverPageConfigBean.ConfigStringBean checkConfig;

    public String goodsTruePrice;
    /**
     * Boxed so that null means no good has been selected yet; refreshPriceView returns early until
     * selectGood has set both prices.
     */
    public Float urgentPrice;
    public Float goodsPrice;
    public String goodsId;
    /**
     * Index into goodsList of the highlighted good. selectGood clears this row before marking the
     * new one, so it must be a valid index of the current list.
     */
    public int selectedIndex;
    public TextView btnSubmit;

    public LinearLayout llPayment;
    public TextView tvPaymentTitle1;
    public TextView tvPaymentTitle2;
    public RecoverPageConfigBean.PaymentAgreementBean paymentAgreement;

    public RecyclerView rvGood;
    public BaseQuickAdapter goodsAdapter;
    public List<GoodListBean.GoodsPriceArrayBean> goodsList = new ArrayList<>();

    public WxServiceExplainAdapter explainAdapter;

    /**
     * Starts empty and is passed unchanged to both presenter submit calls.
     */
    public String extraValue = "";
    /**
     * Flipped only by the urgent row click while urgent mode is on, and sent with every submit
     * request.
     */
    public boolean isUrgent = false;

    public ExitConfirmDialog exitDialog;
    public Disposable payDisposable;
    public ConfirmDialog2 contactDialog;
    public ConfirmDialog3 confirmDialog;
    public boolean showConfirmFirst = true;// 是否首次显示确认下单页面

    /**
     * 免费下单的配置信息
     */
    public RelativeLayout rlFreeOrder;
    public TextView tvFreeOrder;
    public TextView tvFreeOrderSub;
    public RecoverPageConfigBean.FreeOrderConfig freeOrderConfig;


    public String urgentTip;
    /**
     * 0 means not measured yet; scrollToInputOffset stores the scroll view's screen top here on
     * its first call.
     */
    public int scrollOffset;//滚动视图距离顶部的距离

    /**
     * Only the recover type is written; getBundleData reads it back from the Intent extras.
     */
    public static Bundle buildBundle(int recoverType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RECOVER_TYPE, recoverType);
        return bundle;
    }

    /**
     * 显示免费下单按钮
     */
    @Override
    public void showOrderCode(String bean) {

        // The string is parsed as a full page config and only its go_counsel part is kept.
        // freeOrderConfig also gates the free-order click handler, which does nothing while it is
        // null.
        freeOrderConfig = new Gson().fromJson(bean, RecoverPageConfigBean.class).getGo_counsel();
        String onoff = freeOrderConfig.getOnoff();
        // Only the exact string "on" shows the free-order row; any other value hides it.
        if (onoff.equals("on")) {
            rlFreeOrder.setVisibility(View.VISIBLE);
            tvFreeOrder.setText(freeOrderConfig.getTitle());
            tvFreeOrderSub.setText(freeOrderConfig.getTitle_sub());
        } else {
            rlFreeOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayInfo(final MakeOrderBean makeOrderBean, String payType) {
        // Saved before dispatching so that later detail lookups in onDataEmpty refer to this
        // order.
        this.orderSn = makeOrderBean.getOrder_sn();
        // Pay types "1" and "2" pay inside the app through the WeChat and Alipay SDKs, each using
        // the order's url field as its payment parameters. Every other type goes to the H5 confirm
        // page.
        if (payType.equals("1")) {
        /*  微信sdk支付 */
            launchWxPay((makeOrderBean.getUrl()));
        } else if (payType.equals("2")) {
        /*  支付宝sdk支付 */
            payAlipayUrl((makeOrderBean.getUrl()));
        } else {
            // On this path the order number is also stored under "pay_order_sn" through
            // SPUserUitl, because payment finishes on another screen.
            SPUserUitl.set("pay_order_sn", orderSn);
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(makeOrderBean, payType, "微信恢复工程师预约", "微信恢复工程师预约"));
            // For "9" the H5 confirm page is opened first. WeChat is then asked to launch a mini
            // program, with the order's appid as its user name and the order's url as the page
            // path.
            if (payType.equals("9")) {
//                    H5跳转小程序
                String appId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                // 其中的APP_ID是开发者在微信开放平台上申请得到的。
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = makeOrderBean.getAppid(); // 小程序原始ID
                req.path = makeOrderBean.getUrl();// 拉起的小程序页面
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        }
    }

    /**
     * 微信sdk支付，参数格式为 key=value&key=value
     */
    public final void launchWxPay(String payParams) {
        // Parses a query-style string into a map. Example: "appid=a1&sign=x=y" splits into
        // "appid=a1" and "sign=x=y", and the split limit of 2 keeps "x=y" whole as the sign value.
        String[] pairs = payParams.split("&");
        HashMap<String, String> params = new HashMap<>();
        for (int index = 0; index < pairs.length; index++) {
            String[] keyValue = pairs[index].split("=", 2);
            // Pairs with an empty key are skipped, so an empty input gives one empty pair, an
            // empty map and no request. A non-empty pair without "=" has no value element and
            // throws ArrayIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(keyValue[0])) {
                params.put(keyValue[0], keyValue[1]);
            }
        }
        // Any key missing from the string leaves the matching PayReq field null. The API object is
        // created with the same appid that goes into the request.
        if (params.size() > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, params.get("appid"));
            PayReq req = new PayReq();
            req.appId = params.get("appid");
            req.partnerId = params.get("partnerid");
            req.prepayId = params.get("prepayid");
            req.packageValue = params.get("package");
            req.nonceStr = params.get("noncestr");
            req.timeStamp = params.get("timestamp");
            req.sign = params.get("sign");
            api.sendReq(req);
        }
    }

    /**
     * 支付 SDK
     */
    private String alipaySdkPay(String url) throws Exception {
        // PayTask.pay blocks until the Alipay flow ends and returns its raw result string, so it
        // is only called from inside payAlipayUrl's map step.
        PayTask alipay = new PayTask(mActivity);
        return alipay.pay(url, true);
    }

    /**
     * 处理支付结果
     */
    public void handlePayResult(String result) {
        // AlipayResultParser extracts the status code. Only "9000" counts as success, which hands
        // off to the presenter's waitAndDismissLoading.
        AlipayResultParser mParser = new AlipayResultParser(result);
        String resultStatus = mParser.getResultStatus();
        if (resultStatus.equals("9000")) { // 支付成功
            mPresenter.waitAndDismissLoading();
        } else {
            // Failure codes map to toasts: "4000" to the no-Alipay message, "4001" to the Alipay
            // error message and "6002" to the network message. "6001" shows nothing.
            if (resultStatus.equals("4000")) {
                showToast(getString(R.string.toast_no_alipay));
            } else if (resultStatus.equals("4001")) {
                showToast(getString(R.string.toast_alipay_erro));
            } else if (resultStatus.equals("6001")) {
                // 用户取消交易
            } else if (resultStatus.equals("6002")) {
                showToast(getString(R.string.toast_network));
            } // 其他返回值不做处理
        }
    }

    /*
    支付宝App支付
    */
    public void payAlipayUrl(final String url) {
         // The blocking SDK call runs inside map, so it runs on whatever scheduler
         // RxUtils.rxSchedulerHelper applies, and the result reaches handlePayResult in onNext.
         // The Disposable is kept so that onDestroy can cancel it.
         payDisposable =
        Observable.just(url)
                    .map(s -> alipaySdkPay(s))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new BaseObserver<String>(null) {
                        @Override
                        public void onNext(String o) {
                            handlePayResult(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base observer's error handling runs first, then a generic
                            // payment-failed toast is shown.
                            super.onError(e);
                            showToast("支付失败");
                        }
                    });
    }

    /**
     * 终止支付请求
     */
    public final void disposePayObserver() {
        // Guards against null before the first payment and against disposing twice.
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
    }

    /**
     * The explain list starts empty and is filled by showTextConfig. The agreement row's listener
     * is attached here, so llPayment must already be bound; initView binds it before calling this.
     */
    public final void initExplainList() {
        rvExplain = findViewById(R.id.rv_explain);
        explainAdapter = new WxServiceExplainAdapter();
        rvExplain.setLayoutManager(new LinearLayoutManager(this));
        rvExplain.setAdapter(explainAdapter);
        // 支付协议
        llPayment.setOnClickListener(this);
    }

    /**
     * One-column list, kept for recover types 17 and 18. The other types replace it through
     * initGridGoodsList in initEventAndData.
     */
    public final void initGoodsList() {
        rvGood = findViewById(R.id.rv_good);
        rvGood.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new WxOrderGoodV2Adapter();
        rvGood.setAdapter(goodsAdapter);
        // Both click paths end in selectGood, which enforces the urgent-only restriction and
        // updates the prices.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodClickV2(adapter, view, position));
    }

    /**
     * Replaces the adapter and click listener set by initGoodsList with a two-column grid, and
     * hides the urgent row.
     */
    public final void initGridGoodsList() {
        // 没有加急选项
        llJiaji.setVisibility(View.GONE);
        rvGood = findViewById(R.id.rv_good);
        rvGood.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new WxOrderGoodAdapter();
        rvGood.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodClick(adapter, view, position));
    }

    private void onGoodClickV2(BaseQuickAdapter adapter, View view, int position) {
        selectGood(position);
    }

    private void onGoodClick(BaseQuickAdapter adapter, View view, int position) {
        selectGood(position);
    }

    public void selectGood(int position) {
        // While urgent mode is off and a tip text is loaded, a good whose is_urgent is 3 cannot be
        // picked. The tip is shown as a toast and the selection stays unchanged.
        GoodListBean.GoodsPriceArrayBean goodBean = goodsList.get(position);
        if (!SimplifyUtil.isUrgentOn() && goodBean.getIs_urgent() == 3 && !TextUtils.isEmpty(urgentTip)) {
            showToast(urgentTip);
            return;
        }

        // Clearing the old row first keeps one row selected. On the first call from showGoodList
        // both indices are 0, so the same row is cleared and then set again.
        goodsList.get(selectedIndex).setSelec(false);
        goodsAdapter.notifyItemChanged(selectedIndex);

        goodsList.get(position).setSelec(true);
        goodsAdapter.notifyItemChanged(position);

        selectedIndex = position;
        goodsId = goodsList.get(position).getGoods_id();
        goodsTruePrice = goodsList.get(position).getGoods_true_price();
        tvSubmitPrice.setText("（ " + CurrencyFormatter.getCurrencySymbol() + goodsTruePrice + " ）");
        // Both price strings must parse as floats. Otherwise Float.valueOf throws
        // NumberFormatException before refreshPriceView runs.
        String setUrgentPrice = goodsList.get(selectedIndex).getUrgent_price();
        tvUrgentPrice.setText(setUrgentPrice);

        urgentPrice = Float.valueOf(setUrgentPrice);
        goodsPrice = Float.valueOf(goodsTruePrice);
        // 再次计算显示的加急价格
        refreshPriceView();
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean bean) {
        // Shares the success dialog with showOrderDetail; the dialog text depends on urgent mode
        // and isFree at the moment it is shown.
        showSubmitSucceedDialog();
    }

    @Override
    public void showGoodList(GoodListBean bean) {
        // goodsList is replaced by the response's list and handed to the adapter. The first good
        // is selected at once so that the prices appear without a tap.
        goodsList = bean.getGoods_price_array();
        goodsAdapter.setNewInstance(goodsList);
        if (goodsAdapter.getData().size() > 0) {
            this.selectGood(0);
        }
    }

    public final void getBundleData() {
        // A missing extras bundle leaves recoverType at 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(KEY_RECOVER_TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order_v2;
    }

    @Override
    public void showTextConfig(TextConfigBean configBean) {
        // The whole parse sits in one try block. A failure at any step, such as bad JSON, a null
        // config or a title without 《 or 》, skips every assignment after it and is only printed.
        try {
            Gson gson = new Gson();
            List<String> listexplain = new ArrayList<>();
            //          免费和收费的展示内容不同
            switch (recoverType) {
                case 2:
                    listexplain = gson.fromJson(isFree ? configBean.getCk1() : configBean.getCk14(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 3:
                    listexplain = gson.fromJson(isFree ? configBean.getCk2() : configBean.getCk15(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 14:
                    listexplain = gson.fromJson(isFree ? configBean.getCk4() : configBean.getCk17(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 15:
                    listexplain = gson.fromJson(isFree ? configBean.getCk26() : configBean.getCk27(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 17:
                    listexplain = gson.fromJson(isFree ? configBean.getCk5() : configBean.getCk18(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 18:
                    listexplain = gson.fromJson(isFree ? configBean.getCk6() : configBean.getCk19(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 29:
                    listexplain = gson.fromJson(isFree ? configBean.getCk55() : configBean.getCk55(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 30:
                    listexplain = gson.fromJson(isFree ? configBean.getCk56() : configBean.getCk56(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 31:
                    listexplain = gson.fromJson(isFree ? configBean.getCk58() : configBean.getCk59(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 32:
                    listexplain = gson.fromJson(isFree ? configBean.getCk61() : configBean.getCk62(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
            }
            new StringBuilder().append("listexplain.size():").append(listexplain.size());
            explainAdapter.setNewInstance(listexplain);

            //            加急文字
            urgentConfig = gson.fromJson(configBean.getCk8(), RecoverPageConfigBean.ConfigStringBean.class);

//            微信恢复 底部提示
            checkConfig = gson.fromJson(configBean.getCk7(), RecoverPageConfigBean.ConfigStringBean.class);

            //            显示支付协议
            paymentAgreement = gson.fromJson(configBean.getCk9(), RecoverPageConfigBean.PaymentAgreementBean.class);
            // The agreement row is shown only for paid orders whose agreement config is "on".
            llPayment.setVisibility(isFree == false && paymentAgreement.getOnoff().equals("on") ? View.VISIBLE : View.GONE);
            String paymentTitle = paymentAgreement.getTitle();
            int protocolStart = paymentTitle.indexOf("《");
            int protocolEnd = paymentTitle.indexOf("》");
            tvPaymentTitle1.setText(paymentTitle.substring(0, protocolStart));
            tvPaymentTitle2.setText(paymentTitle.substring(protocolStart, protocolEnd + 1));

            // These texts are read after the title split, so they stay unset if the split throws.
            // An unset exit text lets back finish at once, and an unset confirm text skips the
            // confirm dialog.
            exitDialogText = configBean.getCk21();
            confirmDialogText = configBean.getCk22();
            extraParam = configBean.getCk23();
            // 加急提示
            urgentTip = configBean.getCk24();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEventAndData() {
        // Computed before the switch. Cases 29 and 30 force isFree to true only after this block,
        // so for them the goods list and urgent row keep the visibility they already had.
        isFree = SimplifyUtil.isFreeFunction(recoverType);
        if (isFree) {
            rvGood.setVisibility(View.GONE);
            llJiaji.setVisibility(View.GONE);
            btnSubmit.setText("预约检测");
        }
        mPresenter.loadMiddlePageConfig();
        // Each case sets the header image and title, requests goods only for paid orders, and
        // requests the same text keys that showTextConfig reads for that type. Cases that call
        // initGridGoodsList switch to the grid adapter right after the goods request, and
        // showGoodList fills whichever adapter is current when it runs.
        switch (recoverType) {
            case 3:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_msg);
                tvName.setText("微信聊天记录恢复检测");
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 3);
                }
                // The request joins the type's free or paid explain key with the shared keys ck7,
                // ck8, ck9 and ck21 to ck24.
                mPresenter.loadTextConfig("ck" + (isFree ? "2" : "15") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                initGridGoodsList();
                break;
            case 14:
                ivHeader.setImageResource(R.mipmap.ic_from_qq);
                tvName.setText("QQ消息恢复");
                tvNameSub.setVisibility(View.GONE);

                if (!isFree) {
                    mPresenter.loadGoodsList(6, 14);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "4" : "17") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                initGridGoodsList();
                break;
            case 15:
                ivHeader.setImageResource(R.mipmap.ic_from_qq);
                tvName.setText("QQ好友恢复");
                tvNameSub.setVisibility(View.GONE);

                if (!isFree) {
                    mPresenter.loadGoodsList(6, 15);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "26" : "27") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                initGridGoodsList();
                break;
            case 17:
                ivHeader.setImageResource(R.mipmap.ic_from_qq);
                tvName.setText("QQ消息清除");
                tvNameSub.setText("永久删除QQ消息， 消息防找回，定向删除消息");
                // The clear types relabel the fourth step and its icon and show the subtitle. They
                // keep the one-column list and the urgent row.
                tvStep4.setText("清除数据");
                ivStep4.setImageResource(R.mipmap.ic_wx_step_del);
                tvNameSub.setVisibility(View.VISIBLE);
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 17);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "5" : "18") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;
            case 18:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_msg);
                tvName.setText("微信消息清除");
                tvNameSub.setText("永久删除微信消息， 消息防找回，定向删除消息");
                tvStep4.setText("清除数据");
                ivStep4.setImageResource(R.mipmap.ic_wx_step_del);
                tvNameSub.setVisibility(View.VISIBLE);
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 18);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "6" : "19") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;
            case 2:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_friend);
                tvName.setText("微信好友恢复检测");
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 2);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "1" : "14") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                initGridGoodsList();

                break;
            case 29:
                // 苹果手机恢复
                isFree = true;
                // Forced to free without requesting goods, and its text key is the same whether
                // free or not.
                ivHeader.setImageResource(R.mipmap.ic_from_wx_friend);
                tvName.setText("苹果手机恢复");
                tvNameSub.setVisibility(View.GONE);
                mPresenter.loadTextConfig("ck55,ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;
            case 31:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_msg);
                tvName.setText("微信消息备份");
                tvNameSub.setVisibility(View.GONE);
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 31);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "58" : "59") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                initGridGoodsList();
                break;
            case 32:
                ivHeader.setImageResource(R.mipmap.ic_from_qq);
                tvName.setText("QQ消息备份");
                tvNameSub.setVisibility(View.GONE);
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 32);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "61" : "62") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                initGridGoodsList();
                break;
            case 30:
                // 微信数据导出
                isFree = true;
                ivHeader.setImageResource(R.mipmap.ic_from_wx_msg);
                tvName.setText("微信数据导出");
                tvNameSub.setVisibility(View.GONE);
                mPresenter.loadTextConfig("ck56,ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;
            // Unlisted types, including 0 from a missing bundle, are handled like type 2.
            default:
                ivHeader.setImageResource(R.mipmap.ic_from_wx_friend);
                tvName.setText("微信好友恢复检测");
                if (!isFree) {
                    mPresenter.loadGoodsList(6, 2);
                }
                mPresenter.loadTextConfig("ck" + (isFree ? "1" : "14") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                initGridGoodsList();
        }
    }

    @Override
    public void initToolbar() {
        // getBundleData must run before initEventAndData reads recoverType, and initView binds
        // every view that the later steps touch.
        StatusBarUtil.setTransparent(this);
        changStatusDark(false);
        getBundleData();
        initView();
    }

    public final void initView() {
        ivHeader = findViewById(R.id.iv_header);
        tvName = findViewById(R.id.tv_name);
        tvNameSub = findViewById(R.id.tv_name_sub);
        etPhone = findViewById(R.id.et_phone);
        etWx = findViewById(R.id.et_wx);
        etQq = findViewById(R.id.et_qq);
        edContent = findViewById(R.id.ed_content);

        tvSubmitPrice = findViewById(R.id.tv_submit_price);
        scrollView = findViewById(R.id.scroll_view);

        llPayment = findViewById(R.id.ll_payment);
        tvPaymentTitle1 = findViewById(R.id.tv_payment_title_1);
        tvPaymentTitle2 = findViewById(R.id.tv_payment_title_2);
        btnSubmit = findViewById(R.id.tv_btn_submit);
        // 加急
        llJiaji = findViewById(R.id.ll_jiaji);
        ivCheckUrgent = findViewById(R.id.iv_ck_jiaji);
        tvUrgent = findViewById(R.id.tv_jiaji);
        tvUrgentPrice = findViewById(R.id.tv_urgent_price);

        llJiaji.setOnClickListener(this);

        ivStep4 = findViewById(R.id.iv_step_4);
        tvStep4 = findViewById(R.id.tv_step_4);

//        免费下单按钮
        rlFreeOrder = findViewById(R.id.rl_free_order);
        tvFreeOrder = findViewById(R.id.tv_free_order);
        tvFreeOrderSub = findViewById(R.id.tv_free_order_sub);

        // Made visible here; initGridGoodsList and the free-order branch hide it again in
        // initEventAndData.
        llJiaji.setVisibility(View.VISIBLE);
        // 初始化步骤列表
        initExplainList();
        // 初始化商品列表
        initGoodsList();
        // 左上角返回按钮
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        // 底部提交按钮
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.tv_copy_phone).setOnClickListener(this);
//        免费下单
        findViewById(R.id.rl_free_order).setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Keeps a presenter that is already set and only creates one when none exists.
        if(mPresenter == null) {
            mPresenter = new FreeWxOrderPresenter();
        }
    }

    @Override
    public void showOrderStatus(int status) {
        // Only status 0 triggers waitAndDismissLoading; other statuses are ignored here.
        if (status == 0) {
            mPresenter.waitAndDismissLoading();
        }
    }
    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean bean) {
        // Only pay_status 2 shows the success dialog; any other status leaves the screen as it is.
        if (bean.getPay_status() == 2) {
            showSubmitSucceedDialog();
        }
    }

    /**
     * Uses the orderSn saved by showPayInfo, which is null before any payment.
     */
    @Override
    public void onDataEmpty() {
        // 获取订单详情
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }

    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    public void onExitRequested() {
        // With no exit text, back finishes at once. With exit text, the dialog is used only for
        // types 3, 2, 14 and 15, and every other type still finishes directly.
        if (TextUtils.isEmpty(exitDialogText)) {
            finish();
        } else {
            if (exitDialog == null) {
                exitDialog = new ExitConfirmDialog(this);
            }
            // The dialog is created once and reused, and its content and confirm listener are set
            // again on each back press.
            exitDialog.setContent(exitDialogText);
            exitDialog.setOnConfirmListener(new ExitConfirmDialog.ExitDialogListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            if (recoverType == 3 ||
                recoverType == 2 ||
                recoverType == 14 ||
                recoverType == 15) {
                exitDialog.show();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_navigation_bar_left) {
            onExitRequested();
        } else if (viewId == R.id.ll_container_pay) {
            // 底部提交按钮，提交操作
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
            } else {
                // Checks run in this order: login, then an empty phone (toast plus scroll to the
                // field), then the phone format. Only a valid number reaches submission.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入手机号");
                    // 滚动到输入框位置
                    int[] location = new int[2];
                    etPhone.getLocationOnScreen(location);
                    scrollToInputOffset(location[1]);
                } else if (!PhoneNumberValidator.isPhoneNumber(etPhone.getText())) {
                    showToast("请输入正确的手机号码");
                } else {
                    if (isFree) {
                        submitOrderCheck();
                    } else {
                        // With urgent mode off, the confirm dialog comes before the check. If no
                        // confirm text was loaded, showConfirmDialog submits without it.
                        if (!SimplifyUtil.isUrgentOn()) {
                            showConfirmDialog();
                        } else {
                            submitOrderCheck();
                        }
                    }
                }
            }
        } else if (viewId == R.id.ll_payment) {
            String paymentTitle = paymentAgreement.getTitle();
            int start = paymentTitle.indexOf("《");
            int end = paymentTitle.indexOf("》");
            String title = paymentTitle.substring(start + 1, end);
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(paymentAgreement.getProtocol_url(), title));
        } else if (viewId == R.id.ll_jiaji) {
            // 不是加急但可以点击加急提示
            if (!SimplifyUtil.isUrgentOn()) {
                // With urgent mode off the row only shows the tip as a toast. Otherwise each tap
                // toggles isUrgent and recomputes the price text.
                showToast(urgentTip);
            } else {
                isUrgent = !isUrgent;
                refreshPriceView();
            }
        } else if (viewId == R.id.tv_copy_phone) {
            // 复制手机号到微信号输入框
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                showToast("请输入手机号");
                // 滚动到输入框位置
                int[] location = new int[2];
                etPhone.getLocationOnScreen(location);
                scrollToInputOffset(location[1]);
            } else if (!PhoneNumberValidator.isPhoneNumber(etPhone.getText())) {
                showToast("请输入正确的手机号码");
            } else {
                // Copies the validated phone number into the WeChat field exactly as typed.
                etWx.setText(etPhone.getText().toString());
            }
        } else if (viewId == R.id.rl_free_order) {
            //  免费下单
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }
            // Nothing happens until showOrderCode has parsed the free-order config, and login is
            // required before any of the three jump modes.
            if (freeOrderConfig != null) {
//                1-跳转链接，2-跳转下单结果页，3-跳转下一页下单
                switch (freeOrderConfig.getJump_status()) {
                    case 1: {
                        startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(freeOrderConfig.getService_url()), "官方客服"));
                    }
                    break;
                    case 2: {
                        if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            showToast("请输入手机号");
                            // 滚动到输入框位置
                            int[] location = new int[2];
                            etPhone.getLocationOnScreen(location);
                            scrollToInputOffset(location[1]);
                        } else if (!PhoneNumberValidator.isPhoneNumber(etPhone.getText())) {
                            showToast("请输入正确的手机号码");
                        } else {
                            // Mode 2 checks the phone like the submit button does, shows loading
                            // for 1000 ms through a delayed post on rlFreeOrder, then opens
                            // FreeOrderResultActivity without any presenter request.
                            showLoadingDialog();
                            rlFreeOrder.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    startActivity(FreeOrderResultActivity.class);

                                }
                            }, 1000);
                        }
                    }
                    break;
                    case 3: {
                        // Mode 3 passes the recover type and the current title text to
                        // FreeWxOrderV2Activity.
                        startActivity(FreeWxOrderV2Activity.class, FreeWxOrderV2Activity.buildArgs(recoverType, tvName.getText().toString()));
                    }
                    break;
                }
            }
        }
    }

    public void scrollToInputOffset(int pos) {
        // Only the first call measures and scrolls; once scrollOffset holds the scroll view's
        // screen top, later calls do nothing. Example: a scroll view top at 200 and a field at 900
        // give 700, which is used as the fling velocity and as the smooth-scroll distance.
        if (scrollOffset == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            scrollOffset = location[1];
            int scrollX = pos - scrollOffset;
            scrollView.fling(scrollX);
            scrollView.smoothScrollBy(0, scrollX);
        }
    }

    /**
     * Free orders call the check endpoint and ignore goodsId and payType; paid orders pass both.
     * Both send the phone, QQ, WeChat, device info, extraValue, note text and urgent flag, with
     * the text fields unchanged from what was typed.
     */
    public final void submitOrderRequest(String goodsId, String payType) {
//        提交数据接口：
        if (isFree) {
            mPresenter.submitCheckRecoveryOrder(recoverType + "", etPhone.getText().toString(),
                    etQq.getText().toString(), etWx.getText().toString(), DeviceCheck.getDeviceInfo(),
                    extraValue, edContent.getText().toString(), isUrgent);
        } else {
            mPresenter.submitRecoveryOrder(recoverType + "", etPhone.getText().toString(),
                    etQq.getText().toString(), etWx.getText().toString(), DeviceCheck.getDeviceInfo(),
                    extraValue, edContent.getText().toString(), goodsId, payType, isUrgent);
        }
    }

    public final void submitOrderCheck() {
        // Paid submission needs a non-empty goods list; free submission does not.
        if (isFree || !ListUtils.isNullOrEmpty(goodsList)) {
            // 有可选套餐再做恢复
            if (checkConfig == null) {
                // checkConfig comes from showTextConfig, and until it is parsed the tap stops
                // here.
                return;
            }
//            免费不再弹出提示
            if (isFree) {
                submitOrderRequest("", "");
            } else {
                // With the contact notice "on", the request is sent only from the dialog's button.
                // Either way the selected good is sent with pay type "2".
                if (checkConfig.getOnoff().equals("on")) {
                    if (contactDialog == null) {
                        contactDialog = new ConfirmDialog2(this);
                    }
                    contactDialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            submitOrderRequest(goodsList.get(selectedIndex).getGoods_id(), "2");
                        }
                    });
                    contactDialog.setContent(checkConfig.getContent());
                    contactDialog.show();
                } else {
                    submitOrderRequest(goodsList.get(selectedIndex).getGoods_id(), "2");
                }
            }
        }
    }

    public final void showSubmitSucceedDialog() {
        // A single dialog is reused, and its text is chosen on each call.
        if (submitSucceedDialog == null) {
            submitSucceedDialog = new MessageDialog(this);
        }
        // Urgent mode on, or a free order, shows the urgent config content; a paid order in
        // non-urgent mode shows the extra-param text.
        if (SimplifyUtil.isUrgentOn()) {
            submitSucceedDialog.setContent(urgentConfig.getContent());
        } else {
            if (isFree) {
                submitSucceedDialog.setContent(urgentConfig.getContent());
            } else {
                submitSucceedDialog.setContent(extraParam);
            }
        }
        submitSucceedDialog.show();
    }

    public final void showPayChannel(GoodListBean.GoodsPriceArrayBean goodsItem) {
        // The popup and its channel flags are built once, so later calls reuse the popup without
        // reading the flags again.
        if (payPopup == null) {
            Boolean[] boolShowPayChannel = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(mActivity, boolShowPayChannel);
            // 弹窗显示在底部
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        int payDiscountChannel = goodsItem.getPay_discount_channel();
        String payDiscountExplanation = goodsItem.getPay_discount_explanation();
        payPopup.showRecommend(payDiscountChannel, payDiscountExplanation);
        // The listener is set on every call, so the buttons submit the good passed in most
        // recently. Each button sends its own pay type string, which showPayInfo later dispatches
        // on.
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {

            @Override
            public void onWechatH5Click() {
                submitOrderRequest(goodsItem.getGoods_id(), "6");
            }

            @Override
            public void onWechatClick() {
                submitOrderRequest(goodsItem.getGoods_id(), "1");
            }

            @Override
            public void onAliH5Click() {
                submitOrderRequest(goodsItem.getGoods_id(), "7");
            }

            @Override
            public void onAliScanClick() {
                submitOrderRequest(goodsItem.getGoods_id(), "10");
            }

            @Override
            public void onAliClick() {
                submitOrderRequest(goodsItem.getGoods_id(), "2");
            }

            @Override
            public void onWechatMiniClick() {
                submitOrderRequest(goodsItem.getGoods_id(), "9");
            }
        });
        payPopup.showPopupWindow();

    }

    // 首次提交前弹出确认对话框
    public final void showConfirmDialog() {
        // Null confirm text means no dialog and an immediate order check.
        if (confirmDialogText == null) {
            submitOrderCheck();
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog3(this);
        }
        confirmDialog.setContent(confirmDialogText);
        confirmDialog.setOnConfirmListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override
            public void onClick() {
               submitOrderCheck();
            }
        });

        // The dialog is shown at most once per activity instance. The flag is cleared as soon as
        // the dialog shows, so even if the user closes it without confirming, the next tap submits
        // directly.
        if (showConfirmFirst) {
            confirmDialog.show();
            showConfirmFirst = false;
        } else {
            submitOrderCheck();
        }
    }

    /**
     * 加急与非加急状态的UI展示
     */
    public final void refreshPriceView() {
        // Nothing is drawn until selectGood has set both prices.
        if (goodsPrice == null || urgentPrice == null) {
            return;
        }
        if (isUrgent) {
            // 加急点击了
            tvUrgent.setTextColor(Color.parseColor("#FF5E00"));
            ivCheckUrgent.setImageResource(R.mipmap.ic_jiaji_s);
            // Adding through BigDecimal values built from Float.toString sums the short decimal
            // forms exactly. Example: 19.9 and 10.0 give 29.9, shown as "29.9". The urgent sum
            // goes through floatValue, while the non-urgent branch shows the raw goodsTruePrice
            // string.
            BigDecimal bigDecimalPrice = new BigDecimal(Float.toString(goodsPrice));
            BigDecimal bigDecimalUrgentPrice = new BigDecimal(Float.toString(urgentPrice));
            BigDecimal sumBd = bigDecimalPrice.add(bigDecimalUrgentPrice);
            float sumValue = sumBd.floatValue();
            tvSubmitPrice.setText("（ " + CurrencyFormatter.getCurrencySymbol() + sumValue + " ）");
        } else {
            tvUrgent.setTextColor(getResources().getColor(R.color.text_gray_222222));
            ivCheckUrgent.setImageResource(R.mipmap.ic_jiaji_n);
            tvSubmitPrice.setText("（ " + CurrencyFormatter.getCurrencySymbol() + goodsTruePrice + " ）");
        }
    }

    @Override
    public void onDestroy() {
        // The pending Alipay subscription is disposed before the base class tears down, so no
        // result is delivered after destruction.
        disposePayObserver();
        super.onDestroy();
    }

}
