/*
 * Drives a chat-recovery landing page: it reads the title, the dark-status-bar flag and the
 * recover type from the intent extras, binds the views, and asks the presenter for ads, recover
 * status, check config and recover config. Presenter callbacks then fill the banner and the two
 * lists, store the check threshold and pay tip text, and request or apply text config keyed by
 * recoverType. Orders come back through showMakeOrderResult, which records orderSn and hands the
 * pay string to the WeChat SDK or to an Alipay task run through Rx. initToolbar binds the views
 * that initEventAndData and every callback use, so it has to run first. The Alipay subscription is
 * kept in payObserver and disposed in onDestroy.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.LoadingDialog2;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PayTipDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.autoservice.AblService;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.checkrecover.CheckRecoverV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.common.popwindow.CheckRecoverPop;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderListV3Activity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.userlist.WxUserListActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 备份恢复微信中间页
 */
public class BackUpNewV7Activity extends BaseActivity<BackUpPresenter> implements BackUpContract.BackUpView, View.OnClickListener {

    /**
     * Default heading; getBundleData replaces it with an empty string when extras exist but carry
     * no title.
     */
    public String title = "微信聊天恢复";
    public static final String KEY_TITLE = "key_title";

    /**
     * Extra key for the status-bar flag; when the extra is absent, isDark stays true.
     */
    public static final String KEY_FOR_DARK = "key_for_dark";// 黑色
    public boolean isDark = true;

    public static final String KEY_FOR_RECOVER_TYPE = "key_for_recover_type";
    /**
     * Chooses which text-config keys are requested and parsed, and is passed on to the coder list;
     * it is 0 when the extra is absent.
     */
    public int recoverType;

    public List<Integer> recoverTypes= new ArrayList<>();

    public LoadingDialog2 loadingDialog;
    public CheckRecoverPop checkRecoverPop;

    /**
     * Set once in initView: 1 when the draw-over-other-apps permission is granted, 0 otherwise.
     */
    public int permissionState = 0;

    /**
     * Puts no recover type in the bundle, so the opened page reads recoverType as 0.
     */
    public static Bundle buildBundle(String title, boolean isDark) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putBoolean(KEY_FOR_DARK, isDark);
        return bundle;
    }

    public static Bundle buildBundleWithType(String title, boolean isDark, int recoverType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putBoolean(KEY_FOR_DARK, isDark);
        bundle.putInt(KEY_FOR_RECOVER_TYPE, recoverType);
        return bundle;
    }

    /**
     * Static bridge used by the pay tip dialog's click listener to reach the instance method.
     */
    public static void openWxCoderList(BackUpNewV7Activity activity, String payUrl) {
        activity.startWxCoderList(payUrl);
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so a repeated inject keeps the existing one.
        if (mPresenter == null)
            mPresenter = new BackUpPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recover_mid_v4;
    }
    @Override
    public void initToolbar() {
        // Extras are read first because the status-bar call and the heading text below use isDark
        // and title.
        getBundleData();
        StatusBarUtil.transparentStatusBar(this);
        changStatusDark(isDark);
        // initView must precede setText, since it is what looks up tvNavigationBarCenter.
        initView();
        tvNavigationBarCenter.setText(title);
    }

    //初始化View
    public final void initView() {
        ivNavigationBarLeft = findViewById(R.id.iv_navigation_bar_left);
        tvNavigationBarCenter = findViewById(R.id.tv_navigation_bar_center);
        recoverMidLayout = findViewById(R.id.rl_recover_mid);
        checkPayLayout = findViewById(R.id.ll_check_pay);
        banner = findViewById(R.id.banner);
        recoverRecyclerView = findViewById(R.id.rv_recover);
        explainRecyclerView = findViewById(R.id.rv_explain);

        recoverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        explainRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Both lists start empty; showRecoverConfig or showTextConfig fills them later.
        explainAdapter = new RecoverExplainV4Adapter();
        sceneAdapter = new RecoverSceneV4Adapter();
        recoverRecyclerView.setAdapter(sceneAdapter);
        explainRecyclerView.setAdapter(explainAdapter);

        ivNavigationBarRight = findViewById(R.id.iv_navigation_bar_right);
        ivNavigationBarRight.setVisibility(View.VISIBLE);
        ivNavigationBarRight.setOnClickListener(this);
        // The right icon ends up visible only when the stored flag "mid_service_on" is true; this
        // overrides the VISIBLE set just above.
        boolean on = (boolean) SPCommonUtil.get("mid_service_on", false);
        ivNavigationBarRight.setVisibility(on ? View.VISIBLE : View.GONE);

        findViewById(R.id.tv_refresh).setOnClickListener(this);
        findViewById(R.id.ll_contact).setOnClickListener(this);
        ivNavigationBarLeft.setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);

        WxDatabaseReader.initSqlCipher(this);

        // Only the overlay permission is checked here; nothing is requested.
        boolean transfer = PermissionUtils.isGrantedDrawOverlays();
        if (!transfer)
            permissionState = 0;
        else
            permissionState = 1;

        initBanner();
    }

    @Override
    public void initEventAndData() {
        // The layout starts visible; showBackUpFiles hides it once at least one backup file
        // arrives.
        recoverMidLayout.setVisibility(View.VISIBLE);

        mPresenter.loadAds();

        // Recover status and check config are loaded before the recover config, though each result
        // arrives through its own callback.
        mPresenter.loadRecoverStatus();
        mPresenter.loadRecoverCheckConfig();

        mPresenter.loadRecoverConfig();
    }

    // 判断是否辅助功能开启
    public final boolean isAccessibilityServiceEnabled() {
        // Reads the global accessibility switch first, and only when it equals 1 scans the
        // enabled-services list for this package's AblService component. The list is
        // colon-separated and compared case-insensitively against "package/canonical class name".
        // A failed settings read is logged, leaves the value at 0, and the method returns false.
        int accessibilityEnable = 0;
        final String service = getPackageName() + "/" + AblService.class.getCanonicalName();
        try {
            accessibilityEnable = Settings.Secure.getInt(
                    getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (1 == accessibilityEnable) {
            TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
            String settingValue = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String componentNameString = mStringColonSplitter.next();
                    if (componentNameString.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public ImageViewPagerAdapter imageViewPagerAdapter;
    public ImageView ivNavigationBarLeft;
    public TextView tvNavigationBarCenter;
    public RelativeLayout recoverMidLayout;
    public LinearLayout checkPayLayout;
    public Banner banner;
    public RecyclerView recoverRecyclerView;
    public RecyclerView explainRecyclerView;

    public RecoverExplainV4Adapter explainAdapter;
    public RecoverSceneV4Adapter sceneAdapter;

    /**
     * Set from the first entry of showGoodList's price array.
     */
    public String goodsId;
    /**
     * Set by showMakeOrderResult and read by showLoadingState to check payment; it is null before
     * any order is made.
     */
    public String orderSn;

    public SingleBtnDialog noticeDialog;
    public List<GetAdBean> adList = new ArrayList<>();
    public BaseObserver<String> payObserver;

    public BackUpFileBean backUpFile;
    public List<BackUpFileBean> backUpFiles = new ArrayList<>();
    /**
     * Holds "2", the value that showMakeOrderResult routes to Alipay.
     */
    public String payType = "2";
    /**
     * Last index passed to showTabIndex.
     */
    public int recoverStatus = 0;

    /**
     * Null until showCheckConfig runs; onCheckResult and the check popup read it.
     */
    public RecoverPageCheckConfigBean checkConfigBean;
    public ImageView ivNavigationBarRight;
    public String customerServiceUrl;

    public SingleBtnDialog wifiTipDialog;
    public PayTipDialog tipPop;

    /**
     * Filled from ck20 in showTextConfig; while it is empty, showPayTipPop shows nothing.
     */
    public String payTipText;
    public RecoverPageConfigBean.TabColumnBean tabColumn;
    public RecoverPageConfigBean.ConfigStringBean configString;

    public final void getBundleData() {
        // When there are no extras at all, the field defaults stay; when there are, a missing
        // title becomes "" and a missing type becomes 0.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            title = data.getString(KEY_TITLE, "");
            isDark = data.getBoolean(KEY_FOR_DARK, true);
            recoverType = data.getInt(KEY_FOR_RECOVER_TYPE);
        }
    }

    /**
     * PayTask.pay blocks until the payment screen returns a result string, so it runs as the map
     * step of subscribeAlipayPay rather than directly.
     */
    private String payByAlipay(String payUrl) throws Exception {
        return new PayTask(mActivity).pay(payUrl, true);
    }

    /**
     * A direct-recover answer skips the score test. Otherwise the score must be strictly greater
     * than the configured threshold. With a threshold of 60, a score of 61 opens the coder list,
     * while 60 shows the pay tip dialog.
     */
    private void onCheckResult(int score, String payUrl, boolean directRecover) {
        if (directRecover) {
            startWxCoderList(payUrl);
            return;
        }
        if (score > checkConfigBean.getEnable_recover_score()) {
            startWxCoderList(payUrl);
        } else {
            showPayTipPop(payUrl);
        }
    }

    private void closePage() {
        finish();
    }

    public void subscribeAlipayPay(String payUrl) {
        // The pay string is wrapped in an Observable so payByAlipay runs under the schedulers from
        // RxUtils. Its result string goes to handlePayResult, and any thrown exception reaches
        // onError, which shows a failure toast. The subscription is stored so onDestroy can cancel
        // it.
        payObserver = Observable.just(payUrl).map(this::payByAlipay).compose(RxUtils.rxSchedulerHelper()).
                subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String s) {
                        handlePayResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }

    /**
     * Does nothing when no payment was started or the subscription has already ended.
     */
    public final void disposePayObserver() {
        Disposable disposable = payObserver;
        if (disposable != null && !disposable.isDisposed()) {
            payObserver.dispose();
        }
    }

    public final void initBanner() {
        // Pages change every 4000 ms.
        banner.setDelayTime(4 * 1000);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Clips the banner to a rectangle with 8 dp rounded corners, which takes effect through
        // setClipToOutline below.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(8.0F));
            }
        });
        banner.setClipToOutline(true);
        banner.setOffscreenPageLimit(1);

        // Posted so it runs after layout, when getWidth returns the measured width. The height
        // keeps a 335:120 ratio using integer division: a width of 1005 px gives 360 px, and 1000
        // px gives 358.
        banner.post(new Runnable() {
            @Override
            public void run() {
                int width = banner.getWidth();
                int height = width * 120 / 335;

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
                params.width = width;
                params.height = height;
                banner.setLayoutParams(params);
            }
        });
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView view) {
                // Each banner item is expected to be a GetAdBean, as showAds passes; its picture
                // URL is loaded with Glide.
                final GetAdBean bean = (GetAdBean) path;
                com.bumptech.glide.Glide.with(context).load(bean.getPic_url()).into(view);
            }
        });
    }

    @Override
    public void showAds(List<GetAdBean> list) {
        // Keeps the list and restarts the banner with it.
        adList = list;
        banner.setImages(list);
        banner.start();
    }

    @Override
    public void showEmptyView() {
        ToastUtil.show("解析数据失败");
    }

    @Override
    public void showAdvertisement() {

    }

    @Override
    public void showBackUpFiles(List<BackUpFileBean> list) {
        backUpFiles = list;

        // An empty list leaves the layout as it is.
        if (backUpFiles.size() > 0) {
            recoverMidLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPageIndex(int index) {
        // Only index 0 triggers the presenter's wait-then-finish; other indexes are ignored.
        if (index == 0) {
            mPresenter.waitThenFinish();
        }
    }

    @Override
    public void showProgress(String msg) {
        showLoading4(msg);
    }

    @Override
    public void dismissProgress() {
        // loadingDialog is null if showProgress was never called, so the null check is needed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean detailBean) {
        // Only a pay status of 2 opens the check-recover page and hides the pay layout; other
        // statuses change nothing.
        if (detailBean.getPay_status() == 2) {
            startActivity(CheckRecoverV2Activity.class);
            checkPayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void gotoWxUserList(List<WxUserBean> list) {
        startActivity(WxUserListActivity.class, WxUserListActivity.createBundle(list));
    }

    @Override
    public void showCheckConfig(RecoverPageCheckConfigBean config) {
        checkConfigBean = config;
    }

    @Override
    public void showRecoverConfig(RecoverPageConfigBean configBean) {
        // Explain items are shown in full. Scene items are capped at four: six items show the
        // first four, three show all three.
        explainAdapter.setNewInstance(configBean.getRecovery_explain().getContent());

        List<String> list = configBean.getRecovery_scene().getContent();

        if (list.size() >= 4) {
            list = list.subList(0, 4);
        }

        sceneAdapter.setNewInstance(list);

        customerServiceUrl = configBean.getTab_column().getCustomer_service_url();
    }

    @Override
    public void showPageConfig(RecoverPageConfigBean configBean) {

    }

    @Override
    public void showGoodList(GoodListBean bean) {
        // A null or empty price array stops here with a toast, and goodsId keeps its previous
        // value.
        if (ListUtils.isNullOrEmpty(bean.getGoods_price_array())) {
            showToast("获取商品列表失败");
            return;
        }

        goodsId = bean.getGoods_price_array().get(0).getGoods_id();
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean bean, String setPayType) {
        // "1" goes to the WeChat SDK and "2" to Alipay; any other type only records orderSn.
        orderSn = bean.getOrder_sn();

        if (setPayType.equals("1"))
            payByWechat(bean.getUrl());
        else if (setPayType.equals("2"))
            subscribeAlipayPay(bean.getUrl());
    }

    @Override
    public void showLoadingState() {
        // Uses the orderSn from the most recent showMakeOrderResult.
        mPresenter.checkCoderOrderPayment(orderSn);
    }

    public final void payByWechat(String payUrl) {
        // Parses a query-style string into a map by splitting on "&" and then "="; for example
        // "appid=a1&sign=s9" gives appid→a1 and sign→s9. Pairs with an empty key are skipped. The
        // named fields are copied into a PayReq and sent through an IWXAPI created for that appid.
        // No request is sent when the map stays empty.
        String[] datas = payUrl.split("&");

        Map<String, String> infoMap = new HashMap<>();
        for (int i = 0; i < datas.length; i++) {
            String[] keyValue = datas[i].split("=");
            if (!TextUtils.isEmpty(keyValue[0])) {
                infoMap.put(keyValue[0], keyValue[1]);
            }
        }
        if (infoMap.size() > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, infoMap.get("appid"));
            PayReq req = new PayReq();
            req.appId = infoMap.get("appid");
            req.partnerId = infoMap.get("partnerid");
            req.prepayId = infoMap.get("prepayid");
            req.packageValue = infoMap.get("package");
            req.nonceStr = infoMap.get("noncestr");
            req.timeStamp = infoMap.get("timestamp");
            req.sign = infoMap.get("sign");
            api.sendReq(req);
        }
    }

    public void handlePayResult(String payResult) {
        // Status 9000 asks the presenter to wait and finish, then returns. Statuses 4000, 4001 and
        // 6002 each show their own string resource, and any other status shows nothing.
        AlipayResultParser payResultParser = new AlipayResultParser(payResult);
        String resultCode = payResultParser.getResultStatus();
        if (resultCode.equals("9000")) {
            mPresenter.waitThenFinish();

            return;
        }
        if (resultCode.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        }
        if (resultCode.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        }
        if (resultCode.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    public final void showPayTipPop(String payUrl) {
        // Does nothing until showTextConfig has supplied a non-empty tip text.
        if (TextUtils.isEmpty(payTipText)) {
            return;
        }
        if (tipPop == null) {
            tipPop = new PayTipDialog(this);
        }
        // The listener is replaced on every call, so clicking opens the coder list for the latest
        // payUrl even though the dialog instance is reused.
        tipPop.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWxCoderList(BackUpNewV7Activity.this, payUrl);
            }
        });
        tipPop.setContent(payTipText);
        tipPop.showDialog();
    }

    public final void showCheckRecoverPop() {
        // One popup instance is reused. It is filled from checkConfigBean and recoverType, so
        // showCheckConfig should have run first, and its answer is routed to onCheckResult.
        if (checkRecoverPop == null) {
            checkRecoverPop = new CheckRecoverPop(this);
        }
        checkRecoverPop.showFormByType(checkConfigBean, recoverType);
        checkRecoverPop.setCheckListener((score, payUrl, directRecover) -> onCheckResult(score, payUrl, directRecover));
        checkRecoverPop.showPopupWindow();
    }

    public final void showDataLostDialog() {
        // Confirming closes this page.
        if (noticeDialog == null) {
            noticeDialog = new SingleBtnDialog(this);
        }
        noticeDialog.setDialogTitle("提示");
        noticeDialog.setContent("很遗憾，经初步检测，您的微信数据已彻底丢失，无法恢复");
        noticeDialog.setRightButtonText("我知道了");
        noticeDialog.setConfirmListener(() -> closePage());
        noticeDialog.show();
    }

    public final void showWifiTipDialog() {
        if (wifiTipDialog == null) {
            wifiTipDialog = new SingleBtnDialog(this);
        }
        wifiTipDialog.setDialogTitle("提示");
        wifiTipDialog.setContent("恢复过程中需手机保持WiFi连接状态且中途不能切换网络，否则可能造成恢复失败！请先连接WiFi。");
        wifiTipDialog.setRightButtonText("去设置");
        // Confirming dismisses the dialog and opens the system Wi-Fi settings screen.
        wifiTipDialog.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                wifiTipDialog.dismiss();
                startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
        });
        wifiTipDialog.show();
    }

    @Override
    public void onClick(View view) {
        //防抖动
        if (isFastRepeatClick())
            return;
        // Back arrow: opens main tab 0 and finishes. Refresh: reloads recover status. Contact:
        // opens the coder list. Right icon: opens a web page built from the stored
        // "mid_service_url", titled with "mid_service_title".
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left1 || id == R.id.iv_navigation_bar_left) {
            LoginHelper.openMainTab(this, 0);
            finish();
        } else if (id == R.id.tv_refresh) {
            mPresenter.loadRecoverStatus();
        } else if (id == R.id.ll_contact) {
            startWxCoderList("");
        } else if (id == R.id.iv_navigation_bar_right) {
            String midUrl = (String) SPCommonUtil.get("mid_service_url", "");

            startActivity(CommonWebviewActivity.class,
                    CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(midUrl), (String) SPCommonUtil.get("mid_service_title", "")));
        }
    }

    public final void showLoading4(String msg) {
        // A single dialog is created lazily and reused, and only its message changes between
        // calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the left arrow: main tab 0 is opened before this page finishes.
        LoginHelper.openMainTab(this, 0);
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so a pending Alipay result no longer reaches
        // handlePayResult once the page is gone.
        disposePayObserver();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View clickView) {

    }

    @Override
    public void showBtnOfNeedWritePermissionSuccess(View clickView) {

    }

    public final void startWxCoderList(String payUrl) {
        // Only recoverType is passed to the coder list.
        startActivity(WxCoderListV3Activity.class, WxCoderListV3Activity.buildArguments(recoverType));
    }

    @Override
    public void showTabIndex(int index) {
        recoverStatus = index;

        // Only types 2, 15 and 16 request text config. Each request starts with a type-specific
        // key followed by the shared keys ck11, ck12, ck13, ck20 and ck25; any other type sends no
        // request, so showTextConfig is not triggered from here.
        switch (recoverType) {
            case 2:
                mPresenter.loadTextConfig("ck38,ck11,ck12,ck13,ck20,ck25");
                break;
            case 15:
                mPresenter.loadTextConfig("ck39,ck11,ck12,ck13,ck20,ck25");
                break;
            case 16:
                mPresenter.loadTextConfig("ck32,ck11,ck12,ck13,ck20,ck25");
                break;
        }
    }

    @Override
    public void showTextConfig(TextConfigBean configBean) {
        // ck11 and ck10 are parsed unconditionally, and only ck11 is used below, for the explain
        // list.
        RecoverPageConfigBean.ConfigBean ck11Bean = new Gson().fromJson(configBean.getCk11(), RecoverPageConfigBean.ConfigBean.class);
        RecoverPageConfigBean.ConfigBean ck10Bean = new Gson().fromJson(configBean.getCk10(), RecoverPageConfigBean.ConfigBean.class);
        RecoverPageConfigBean.ConfigBean subBean = null;

        // The scene source is chosen by recoverType: types 3, 14, 15, 16, 17 and 18 each read
        // their own key, and all other types, including 2, read ck38.
        switch (recoverType) {
            case 3:
                subBean = new Gson().fromJson(configBean.getCk40(), RecoverPageConfigBean.ConfigBean.class);
                break;
            case 14:
                subBean = new Gson().fromJson(configBean.getCk30(), RecoverPageConfigBean.ConfigBean.class);
                break;
            case 15:
                subBean = new Gson().fromJson(configBean.getCk39(), RecoverPageConfigBean.ConfigBean.class);
                break;
            case 16:
                subBean = new Gson().fromJson(configBean.getCk32(), RecoverPageConfigBean.ConfigBean.class);
                break;
            case 17:
                subBean = new Gson().fromJson(configBean.getCk37(), RecoverPageConfigBean.ConfigBean.class);
                break;
            case 18:
                subBean = new Gson().fromJson(configBean.getCk36(), RecoverPageConfigBean.ConfigBean.class);
                break;
            default:
                subBean = new Gson().fromJson(configBean.getCk38(), RecoverPageConfigBean.ConfigBean.class);
                break;
        }

        explainAdapter.setNewInstance(ck11Bean.getContent());

        // The same four-item cap as showRecoverConfig applies: a seven-item list shows its first
        // four.
        List<String> list = subBean.getContent();

        if (list.size() >= 4) {
            list = list.subList(0, 4);
        }

        sceneAdapter.setNewInstance(list);

        // The tip text comes from ck20; the tab column and string config are parsed from ck12 and
        // ck25.
        payTipText = configBean.getCk20();

        tabColumn = new Gson().fromJson(configBean.getCk12(), RecoverPageConfigBean.TabColumnBean.class);
        configString = new Gson().fromJson(configBean.getCk25(), RecoverPageConfigBean.ConfigStringBean.class);
    }


}
