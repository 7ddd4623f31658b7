package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zenravio.picture.scanner.spirit.TipBuilder;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.PlatformInfo;
import cn.zenravio.picture.scanner.spirit.BackupStepScheduler;
import cn.zenravio.picture.scanner.spirit.StorageUtils;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.AccessHelper;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.zenravio.picture.scanner.spirit.GuideDialog;
import cn.zenravio.picture.scanner.spirit.LoadingDialog2;
import cn.zenravio.picture.scanner.spirit.ConfirmPop;
import cn.zenravio.picture.scanner.spirit.BackupProgressOverlay;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.PagerEffect;
import cn.zenravio.picture.scanner.spirit.DeviceUtil;
import cn.zenravio.picture.scanner.spirit.OverlayPermission;
import cn.zenravio.picture.scanner.spirit.BackUpListPop;
import cn.zenravio.picture.scanner.spirit.HelpDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.WebFloatConfig;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.FloatWindowSetting;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.autoservice.AblService;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.checkrecover.CheckRecoverV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.common.popwindow.CheckRecoverPop;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.FreeWxOrderActivity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.PayWxOrderActivity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderListActivity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.userlist.WxUserListActivity;
import cn.misatix.data.chatrecoverlib.view.MyPagerContainer;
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
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 微信恢复
 */

public class BackUpNewV2Activity extends BaseActivity<BackUpPresenter> implements BackUpContract.BackUpView,
        View.OnClickListener {

    /**
     * 标题
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_FOR_DARK = "key_for_dark";
    public static final String KEY_FOR_RECOVER_TYPE = "key_for_recover_type";

    public ImageView ivNavigationBarLeft;
    public TextView tvNavigationBarCenter;
    public TextView tvNavigationBarCenter1;
    public TextView tvBackup;
    public LinearLayout llBackUp;
    public MyPagerContainer pagerContainer;
    public ViewPager viewPager;
    public ImageView ivStep1;
    public ImageView ivStep2;
    public ImageView ivStep3;
    public ImageView ivStep4;
    public TextView tvStep1;
    public TextView tvStep2;
    public TextView tvStep3;
    public TextView tvStep4;
    public LinearLayout llIndicator;
    public RelativeLayout rlRecoverMid;
    public LinearLayout llBackMain;
    public TextView tvHit;
    public TextView tvButtonText;
    public ImageView ivContactEngineer;
    public LinearLayout llCheckPay;
    public Banner banner;
    public TextView tvStepNums;

    public TextView tvContactService;
    public RecyclerView rvRecover;
    public RecyclerView rvExplain;
    public RecoverSceneAdapter sceneAdapter;
    public RecoverExplainV1Adapter explainAdapter;

    public LoadingDialog2 tipDialog;
    public String title = "微信聊天记录恢复";
    public boolean isDark = true;

    public List<Integer> stepLayoutIds = new ArrayList<>();
    public int currentStep = 0;
    public Timer timer;
    public ImageView currentDot;
    public List<GetAdBean> adList = new ArrayList<>();
    public RecoverPageConfigBean recoverPageConfig;

    public ImageViewPagerAdapter imagePagerAdapter;

    public RecoverPageCheckConfigBean recoverPageCheckConfig;

    public static Bundle buildBundle(String title, boolean isDarkMode) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putBoolean(KEY_FOR_DARK, isDarkMode);
        return bundle;
    }

    public static Bundle buildBundle(String title, boolean isDarkMode, int recoverType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putBoolean(KEY_FOR_DARK, isDarkMode);
        bundle.putInt(KEY_FOR_RECOVER_TYPE, recoverType);
        return bundle;
    }

    public BackUpListPop backUpListAdapter;
    public TextView tvPayAli;
    public TextView tvPayWx;
    public ImageView ivPayAli;
    public ImageView ivPayWx;
    public String payType = "2";
    public BaseObserver<String> payDisposable;
    public GuideDialog overlayGuide;
    public SingleBtnDialog wifiDialog;
    public SingleBtnDialog dataLostDialog;
    public int recoverStatus = 0;
    public HelpDialog accessibleGuide;
    public int recoverType;
    public String orderSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_up_new_v2;
    }

    public final void getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // An explicit title extra is read with an empty-string default, so passing extras
            // without a title replaces the built-in default title with an empty one. A missing
            // recover type reads as 0.
            title = extras.getString(KEY_TITLE, "");
            isDark = extras.getBoolean(KEY_FOR_DARK, true);
            recoverType = extras.getInt(KEY_FOR_RECOVER_TYPE);
        }
    }

    @Override
    public void initToolbar() {
        // The extras must be read before initView, because initView calls refreshStepUi, which
        // depends on state set up here.
        getBundleData();
        StatusBarUtil.setTransparent(this);
        changStatusDark(isDark);
        initView();
        tvNavigationBarCenter.setText(title);
        tvNavigationBarCenter1.setText(title);
    }

    @Override
    public void initEventAndData() {
        // On the special platform outside check mode the backup-file list replaces the recover
        // section and the files are scanned; everywhere else ads are loaded. Status and both
        // configs load in both cases.
        if (PlatformInfo.isSpecialRom() && !SimplifyUtil.checkMode()) {
            rlRecoverMid.setVisibility(View.GONE);
            llBackMain.setVisibility(View.VISIBLE);
            tvHit.setVisibility(View.INVISIBLE);
            mPresenter.startRecover(false);
        } else {
            rlRecoverMid.setVisibility(View.VISIBLE);
            llBackMain.setVisibility(View.GONE);
            tvHit.setVisibility(View.VISIBLE);
            mPresenter.loadAds();
        }
        mPresenter.loadRecoverStatus();
        mPresenter.loadRecoverCheckConfig();
        mPresenter.loadRecoverConfig();
    }

    public String goodsId;
    public TextView tvPayOldPrice;
    public TextView tvPayContent;
    public TextView tvPrice;
    public TextView tvCheckPay;
    public TextView tvPayHit;

    public final void initView() {
        ivNavigationBarLeft = findViewById(R.id.iv_navigation_bar_left);
        tvNavigationBarCenter = findViewById(R.id.tv_navigation_bar_center);
        tvNavigationBarCenter1 = findViewById(R.id.tv_navigation_bar_center1);
        tvBackup = findViewById(R.id.tv_backup);
        llBackUp = findViewById(R.id.ll_back_up);
        pagerContainer = findViewById(R.id.pagerContainer);
        viewPager = findViewById(R.id.viewpager);


        ivStep1 = findViewById(R.id.iv_step_1);
        ivStep2 = findViewById(R.id.iv_step_2);
        ivStep3 = findViewById(R.id.iv_step_3);
        ivStep4 = findViewById(R.id.iv_step_4);
        tvStep1 = findViewById(R.id.tv_step_1);
        tvStep2 = findViewById(R.id.tv_step_2);
        tvStep3 = findViewById(R.id.tv_step_3);
        tvStep4 = findViewById(R.id.tv_step_4);
        llIndicator = findViewById(R.id.ll_indicator);
        rlRecoverMid = findViewById(R.id.rl_recover_mid);
        llBackMain = findViewById(R.id.ll_back_main);
        tvHit = findViewById(R.id.tv_hit);
        tvButtonText = findViewById(R.id.tv_button_text);
        ivContactEngineer = findViewById(R.id.iv_contatc_engineer);
        llCheckPay = findViewById(R.id.ll_check_pay);
        banner = findViewById(R.id.banner);
        tvStepNums = findViewById(R.id.tv_setp_nums);
        tvContactService = findViewById(R.id.tv_contact_service);
        rvRecover = findViewById(R.id.rv_recover);
        rvExplain = findViewById(R.id.rv_explain);
        rvRecover.setLayoutManager(new GridLayoutManager(this, 4));
        rvExplain.setLayoutManager(new LinearLayoutManager(this));

        explainAdapter = new RecoverExplainV1Adapter();
        sceneAdapter = new RecoverSceneAdapter();
        rvRecover.setAdapter(sceneAdapter);
        rvExplain.setAdapter(explainAdapter);

        tvPayContent = findViewById(R.id.tv_pay_content);
        tvPrice = findViewById(R.id.tv_price);
        tvPayOldPrice = findViewById(R.id.tv_pay_old_price);
        tvCheckPay = findViewById(R.id.tv_check_pay);
        tvPayHit = findViewById(R.id.tv_pay_hit);
        tvPayAli = findViewById(R.id.tv_pay_ali);
        tvPayWx = findViewById(R.id.tv_pay_wx);
        ivPayAli = findViewById(R.id.iv_pay_ali);
        ivPayWx = findViewById(R.id.iv_pay_wx);

        ivNavigationBarRight = findViewById(R.id.iv_navigation_bar_right);
        ivNavigationBarRight.setOnClickListener(this);
        boolean isMidServerOn = (boolean) SPCommonUtil.get("mid_service_on", false);
        int midVisibility = isMidServerOn ? View.VISIBLE : View.GONE;
        ivNavigationBarRight.setVisibility(midVisibility);

        findViewById(R.id.tv_refresh).setOnClickListener(this);
        findViewById(R.id.ll_contact).setOnClickListener(this);
        tvContactService.setOnClickListener(this);
        ivNavigationBarLeft.setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left1).setOnClickListener(this);
        llBackUp.setOnClickListener(this);
        tvCheckPay.setOnClickListener(this);
        findViewById(R.id.iv_check_pay_close).setOnClickListener(this);

        findViewById(R.id.ll_pay_ali).setOnClickListener(this);
        findViewById(R.id.ll_pay_wx).setOnClickListener(this);
        // Cleared here and set again in initToolbar after initView returns, so the final title is
        // the one from the extras.
        tvNavigationBarCenter.setText("");
        tvNavigationBarCenter1.setText("");

        findViewById(R.id.tv_backup_list).setOnClickListener(this);
        TipBuilder.getInstance()
                .setText("打印")
                .setDelay(400L)
                .setDuration(10000L)
                .setInterval(200L)
                .build()
                .show();
        WxDatabaseReader.initSqlCipher(this);

        // The starting step is taken from the current permission state: 0 if it is missing, 1 if
        // it has been granted.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            currentStep = 0;
        } else {
            currentStep = 1;
        }
        refreshStepUi();
        initBanner();
    }

    public final void initBanner() {
        banner.setDelayTime(4 * 1000);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(),
                        view.getHeight(),
                        DensityUtil.dp2px(8)
                );
            }
        });
        banner.setClipToOutline(true);
        banner.setOffscreenPageLimit(1);

        // Posted so getWidth() returns the laid-out width; reading it directly during setup would
        // give 0 and a zero-height banner.
        banner.post(new Runnable() {
            @Override
            public void run() {
                int bannerWidth = banner.getWidth();
                // Keeps the banner at a fixed 1005:420 aspect ratio using the width measured after
                // layout; for a 1005px-wide banner the height becomes 420px. Integer math
                // multiplies before dividing so small widths do not truncate to zero early.
                int bannerHeight = bannerWidth * 420 / 1005;
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                linearParams.width = bannerWidth;
                linearParams.height = bannerHeight;
                banner.setLayoutParams(linearParams);
            }
        });

        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GetAdBean getAdBean = (GetAdBean) path;
                Glide.with(context).load(getAdBean.getPic_url()).into(imageView);
            }
        });
    }

    /**
     * Each case repaints every earlier step as done, so jumping straight to a later step (for
     * example to 3 from showAdvertisement) still shows a consistent row. No case resets a finished
     * step, so lowering currentStep does not restore earlier visuals. The pager is rebuilt on
     * every call.
     */
    public final void refreshStepUi() {
        switch (currentStep) {
            case 0:
                tvStep1.setTextColor(Color.parseColor("#14C497"));
                ivStep1.setBackgroundResource(R.drawable.shape_bg_step1);
                tvBackup.setText("去开启悬浮窗权限");
                break;
            case 1:
                tvStep1.setText("");
                ivStep1.setBackgroundResource(R.drawable.shape_bg_step2);
                ivStep1.setImageResource(R.mipmap.iv_gou_white);
                tvStep2.setTextColor(Color.parseColor("#14C497"));
                ivStep2.setBackgroundResource(R.drawable.shape_bg_step1);
                tvBackup.setText("去开启无障碍模式");
                break;
            case 2:
                tvStep1.setText("");
                ivStep1.setBackgroundResource(R.drawable.shape_bg_step2);
                ivStep1.setImageResource(R.mipmap.iv_gou_white);
                tvStep2.setText("");
                ivStep2.setBackgroundResource(R.drawable.shape_bg_step2);
                ivStep2.setImageResource(R.mipmap.iv_gou_white);
                tvStep3.setTextColor(Color.parseColor("#14C497"));
                ivStep3.setBackgroundResource(R.drawable.shape_bg_step1);
                break;
            case 3:
                tvStep1.setText("");
                ivStep1.setBackgroundResource(R.drawable.shape_bg_step2);
                ivStep1.setImageResource(R.mipmap.iv_gou_white);
                tvStep2.setText("");
                ivStep2.setBackgroundResource(R.drawable.shape_bg_step2);
                ivStep2.setImageResource(R.mipmap.iv_gou_white);
                tvStep3.setText("");
                ivStep3.setBackgroundResource(R.drawable.shape_bg_step2);
                ivStep3.setImageResource(R.mipmap.iv_gou_white);
                tvStep4.setTextColor(Color.parseColor("#14C497"));
                ivStep4.setBackgroundResource(R.drawable.shape_bg_step1);
                break;
        }
        initPager();
    }

    private void closeActivity() {
        finish();
    }

    private void onBackUpItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the current backUpFiles, which showBackUpList passes to the pop
        // before every show.
        selectedBackUpFile = backUpFiles.get(position);
        mPresenter.readDbFile(selectedBackUpFile);
    }

    public final void showBackUpList() {
        if (null == backUpListAdapter) {
            backUpListAdapter = new BackUpListPop(this);
            backUpListAdapter.setListener((adapter, view, position) -> onBackUpItemClick(adapter, view, position));
        }
        backUpListAdapter.updateFiles(backUpFiles);
        backUpListAdapter.show();
    }

    public ConfirmPop noRecoverPop;

    public final void showNoRecoverPop(String from) {
        if (null == noRecoverPop) {
            noRecoverPop = new ConfirmPop(this);
        }
        // The listener is set again on every call so the confirm button uses this call's source,
        // even when the pop is reused.
        noRecoverPop.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToOrderPage(from);
            }
        });

        noRecoverPop.setContent(recoverPageConfig.getNo_recover_explain().getContent());
        noRecoverPop.show();
    }

    /**
     * In check mode the code-list page always opens. Otherwise the page follows the config's
     * status: 1 code list, 2 paid order, 3 free order, 4 no navigation, and any other value falls
     * back to the code list.
     */
    public final void goToOrderPage(String from) {
        boolean isCheckModel = SimplifyUtil.checkMode();
        if (isCheckModel) {
            startActivity(WxCoderListActivity.class, WxCoderListActivity.buildArguments(from, recoverType, recoverPageConfig));
        } else {
            int status = recoverPageConfig.getRecover_way_page_status().getStatus();
            switch (status) {
                case 1:
                    startActivity(WxCoderListActivity.class, WxCoderListActivity.buildArguments(from, recoverType, recoverPageConfig));
                    break;
                case 2:
                    startActivity(PayWxOrderActivity.class, PayWxOrderActivity.newBundle(recoverType, from, recoverPageConfig));
                    break;
                case 3:
                    startActivity(FreeWxOrderActivity.class, FreeWxOrderActivity.buildArguments(recoverType, from, recoverPageConfig));
                    break;
                case 4:
                    break;
                default:
                    startActivity(WxCoderListActivity.class, WxCoderListActivity.buildArguments(from, recoverType, recoverPageConfig));
                    break;
            }
        }
    }

    public String customerServiceUrl;

    @Override
    public void showTextConfig(TextConfigBean textConfig) {

    }

    @Override
    public void showPageConfig(RecoverPageConfigBean recoverPageConfigBean) {

    }

    @Override
    public void showGoodList(GoodListBean goodListBean) {
        // An empty or null price list shows a toast and leaves the previous price and goodsId
        // unchanged. Otherwise only the first entry is used.
        if (ListUtils.isNullOrEmpty(goodListBean.getGoods_price_array())) {
            showToast("获取商品列表失败");
            return;
        }
        GoodListBean.GoodsPriceArrayBean goodsPriceArrayBean = goodListBean.getGoods_price_array().get(0);
        goodsId = goodsPriceArrayBean.getGoods_id();
        tvPrice.setText(goodsPriceArrayBean.getGoods_true_price());
        tvPayOldPrice.setText(goodsPriceArrayBean.getGoods_price() + "元");
        tvPayOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvPayOldPrice.getPaint().setAntiAlias(true);//抗锯齿
        tvCheckPay.setText("确定支付（¥" + goodsPriceArrayBean.getGoods_true_price() + "）");
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean result, String payType) {
        orderSn = result.getOrder_sn();
        // "1" means WeChat Pay and "2" means Alipay, matching the payType values set by the pay
        // selectors; any other value records the order number but starts no payment.
        if (payType.equals("1")) {
            //微信支付
            startWxPay(result.getUrl());
        } else if (payType.equals("2")) {
            //支付宝支付
            startAlipayPay(result.getUrl());
        }
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean orderBean) {
        // Only pay status 2 opens the check-recover screen and hides the pay panel; other statuses
        // leave the UI as it is.
        if (orderBean.getPay_status() == 2) {
            startActivity(CheckRecoverV2Activity.class);
            llCheckPay.setVisibility(View.GONE);
        }
    }

    public final void startWxPay(String info) {
        // Parses a query-style string like "appid=x&partnerid=y" into a map. A pair without "="
        // leaves split1 with one element, so split1[1] throws; a value containing "=" keeps only
        // the text before its second "=".
        String[] split = info.split("&");
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < split.length; i++) {
            String[] split1 = split[i].split("=");
            if (!TextUtils.isEmpty(split1[0])) {
                map.put(split1[0], split1[1]);
            }
        }
        // Sends the request whenever any key was parsed; missing keys are passed through as null
        // fields of the PayReq.
        if (map.size() > 0) {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, map.get("appid"));
            PayReq request = new PayReq();
            request.appId = map.get("appid");
            request.partnerId = map.get("partnerid");
            request.prepayId = map.get("prepayid");
            request.packageValue = map.get("package");
            request.nonceStr = map.get("noncestr");
            request.timeStamp = map.get("timestamp");
            request.sign = map.get("sign");
            msgApi.sendReq(request);
        }
    }

    public void startAlipayPay(final String orderInfo) {
        // The blocking Alipay call runs in map(), so it must stay before the scheduler transform
        // that moves work off the main thread; the result is handled back on the observer.
        payDisposable = Observable.just(orderInfo)
                .map(msg -> payWithAlipay(msg))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String result) {
                        // 注意：在此处返回的结果签名并没有校验，所以不能作为可靠的结果判断
                        BackUpNewV2Activity.this.handleAlipayResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BackUpNewV2Activity.this.showToast("支付失败");
                    }
                });
    }

    private String payWithAlipay(String orderInfo) throws Exception {
        PayTask alia = new PayTask(mActivity);
        return alia.pay(orderInfo, true);
    }

    public void handleAlipayResult(String result) {
        AlipayResultParser parser = new AlipayResultParser(result);
        String code = parser.getResultStatus();
        // Only "9000" moves on to the presenter's finish step; "8000" and "6001" are silently
        // ignored, and any code not listed here also does nothing.
        switch (code) {
            case "9000":
                mPresenter.waitThenFinish();
                break;
            case "8000":
                break;
            case "4000":
                showToast(getString(R.string.toast_no_alipay));
                break;
            case "4001":
                showToast(getString(R.string.toast_alipay_erro));
                break;
            case "6002":
                showToast(getString(R.string.toast_network));
                break;
            case "6001":
                break;
        }
    }

    public final void disposeRequest() {
        // The pay subscription is disposed before the activity is torn down, so a late Alipay
        // result is not delivered to a destroyed screen.
        if (null != payDisposable && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
    }

    public ImageView ivNavigationBarRight;

    @Override
    public void onBackPressed() {
        LoginHelper.openMainTab(this, 0);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_navigation_bar_left || i == R.id.iv_navigation_bar_left1) {
            LoginHelper.openMainTab(this, 0);
            finish();
        } else if (i == R.id.tv_backup_list) {
            // Used to decide whether to open the list; files replaced by a later scan are what the
            // pop shows.
            if (backUpFiles.size() > 0) {
                showBackUpList();
            } else {
                ToastUtil.show("暂无历史记录");
            }

        } else if (i == R.id.ll_back_up) {
            // Order of checks matters: the overlay check ends the flow with the data-lost dialog
            // before network, step or storage are looked at, and its confirm button closes this
            // screen.
            if (!com.blankj.utilcode.util.AppUtils.isAppInstalled(OverlayPermission.OVERLAY_PERMISSION)) {
                showDataLostDialog();
                return;
            }
            boolean netIsConnected = NetworkUtils.isConnected();
            if (!netIsConnected) {
                showWifiDialog();
                return;
            }

            // At step 0 the button only requests the overlay permission and returns; storage and
            // the accessibility guide are reached only once currentStep is at least 1.
            if (currentStep == 0) {
                PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The grant callback re-checks the permission rather than trusting the
                        // callback, so currentStep only advances to 1 if the check now passes.
                        if (!PermissionUtils.isGrantedDrawOverlays()) {
                            currentStep = 0;
                        } else {
                            currentStep = 1;
                        }
                        refreshStepUi();
                    }

                    @Override
                    public void onDenied() {
                        showToast("请开启悬浮窗权限后再进行下一步");
                    }
                });
                return;
            }
            long freeMemory = StorageUtils.getAvailableSize();

            // Threshold is 1.5 GiB: 1.5 * 1024^3 = 1,610,612,736 bytes. The comparison is done in
            // double, so the long free space is widened before comparing.
            if (freeMemory < 1.5 * 1024 * 1024 * 1024) {
                showToast("没有足够储存空间，请清理后再使用");
                return;
            }

            showAccessibleGuide();
        } else if (i == R.id.tv_refresh) {
            mPresenter.loadRecoverStatus();
        } else if (i == R.id.ll_contact) {
            boolean isLogined = SimplifyUtil.checkLogin();
            // Not logged in: opens the login scheme as a view intent and stops. With no scheme
            // configured the tap does nothing.
            if (!isLogined) {
                String loginScheme = LoginHelper.getLoginScheme();
                if (TextUtils.isEmpty(loginScheme)) {
                    return;
                }
                Uri uri = Uri.parse(loginScheme);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return;
            }
            // Recover type 2 uses form_2 and every other type uses form_3; the questionnaire pop
            // is shown only when the chosen form has entries, otherwise the order page opens
            // directly with an empty source. This needs the check config to have loaded, since
            // recoverPageCheckConfig is read without a null check.
            boolean isShowForm = recoverType == 2 ? !ListUtils.isNullOrEmpty(recoverPageCheckConfig.getForm_2()) : !ListUtils.isNullOrEmpty(recoverPageCheckConfig.getForm_3());
            if (isShowForm) {
                showCheckRecoverPop();
            } else {
                goToOrderPage("");
            }
        } else if (i == R.id.tv_contact_service) {
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(recoverPageConfig.getCustomer_service().getCustomer_service_url()), "工程师"));
        } else if (i == R.id.iv_check_pay_close || i == R.id.sp_dialog) {
            llCheckPay.setVisibility(View.GONE);
        } else if (i == R.id.ll_pay_ali) {
            payType = "2";
            ivPayAli.setImageResource(R.mipmap.ic_audio_list_check);
            ivPayWx.setImageResource(R.mipmap.ic_audio_list_uncheck);
            tvPayAli.setTextColor(getResources().getColor(R.color.text_gray_222222));
            tvPayWx.setTextColor(getResources().getColor(R.color.text_gray_666666));
            tvPayAli.setTypeface(null, Typeface.BOLD);
            tvPayWx.setTypeface(null, Typeface.NORMAL);
        } else if (i == R.id.ll_pay_wx) {
            payType = "1";
            ivPayWx.setImageResource(R.mipmap.ic_audio_list_check);
            ivPayAli.setImageResource(R.mipmap.ic_audio_list_uncheck);
            tvPayWx.setTextColor(getResources().getColor(R.color.text_gray_222222));
            tvPayAli.setTextColor(getResources().getColor(R.color.text_gray_666666));
            tvPayWx.setTypeface(null, Typeface.BOLD);
            tvPayAli.setTypeface(null, Typeface.NORMAL);
        } else if (i == R.id.tv_check_pay) {
            boolean isLogin = SimplifyUtil.checkLogin();
            if (!isLogin) {
                LoginHelper.openLogin(this);
                return;
            }
            mPresenter.makeCoderOrder(goodsId, payType);
        } else if (i == R.id.iv_navigation_bar_right) {
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl((String) SPCommonUtil.get("mid_service_url", "")), (String) SPCommonUtil.get("mid_service_title", "")));
        }
    }

    public final void showCheckRecoverPop() {
        if (checkRecoverPop == null) {
            checkRecoverPop = new CheckRecoverPop(this);
        }
        checkRecoverPop.showFormByType(recoverPageCheckConfig, recoverType);
        checkRecoverPop.setCheckListener((score, from, isJump) -> onCheckPopConfirm(score, from, isJump));
        checkRecoverPop.showPopupWindow();
    }

    public CheckRecoverPop checkRecoverPop;

    private void onCheckPopConfirm(int score, String from, boolean isJump) {
        // isJump skips the score check and goes straight to the order page.
        if (isJump) {
            goToOrderPage(from);
        } else {
            // The score must be strictly greater than the configured threshold; a score equal to
            // it leads to the no-recover pop.
            if (score > recoverPageCheckConfig.getEnable_recover_score()) {
                goToOrderPage(from);
            } else {
                showNoRecoverPop(from);
            }
        }
    }

    @Override
    public void onDestroy() {
        disposeRequest();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoadingState() {
        // Loading state is reused to poll payment for the last order number, which is null until
        // an order has been made.
        mPresenter.checkCoderOrderPayment(orderSn);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BackUpPresenter();
        }
    }

    @Override
    public void showAdvertisement() {
        currentStep = 3;
        refreshStepUi();
    }

    @Override
    public void showAds(List<GetAdBean> adList) {
        this.adList = adList;
        banner.setImages(adList);
        banner.start();
    }

    @Override
    public void showPageIndex(int index) {
        // Only index 0 triggers the presenter's wait-then-finish step; other indexes are ignored.
        if (index == 0) {
            mPresenter.waitThenFinish();
        }
    }

    @Override
    public void showProgress(String msg) {
        showTipDialog(msg);
    }

    @Override
    public void dismissProgress() {
        if (null != tipDialog) {
            tipDialog.dismiss();
        }
    }

    public final void showTipDialog(String msg) {
        if (tipDialog == null) {
            tipDialog = new LoadingDialog2(this);
        }
        tipDialog.setMessage(msg);
        tipDialog.show();
    }

    /**
     * True only when accessibility is globally on (setting equals 1) and this app's AblService
     * appears, case-insensitively, in the colon-separated list of enabled services, as
     * "package/fully.qualified.ClassName".
     */
    public final boolean isAccessibilityEnabled() {
        final String service = getPackageName() + "/" + AblService.class.getCanonicalName();
        int enable = 0;
        try {
            // A failure reading the setting leaves enable at 0, so the method reports false
            // instead of throwing.
            enable = Settings.Secure.getInt(getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (1 == enable) {
            TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
            String settingValue = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                simpleStringSplitter.setString(settingValue);
                while (simpleStringSplitter.hasNext()) {
                    String next = simpleStringSplitter.next();
                    if (next.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }
        return false;

    }

    public final void checkAccessibilityAndStart() {
        MobclickAgent.onEvent(BackUpNewV2Activity.this, "Um_Event_AccessibleMode");
        boolean accessibleEnabled = isAccessibilityEnabled();
        if (accessibleEnabled) {
            onAccessibleReady();
        } else {
            AccessHelper.openAccessibilitySettings();

            // Reuses a running timer, so repeated taps add extra polling tasks to the same timer
            // instead of creating new threads.
            if (null == timer) {
                timer = new Timer();
            }
            // poll every 2s until the accessibility service is enabled
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    boolean accessibleEnabled = isAccessibilityEnabled();
                    if (accessibleEnabled) {
                        onAccessibleReady();
                        runOnUiThread(this::finishSetup);
                        timer.cancel();
                        timer = null;
                    }
                }

                private void finishSetup() {
                    currentStep = 2;
                    refreshStepUi();
                }
            }, 2 * 1000, 2 * 1000);
        }
    }

    public final void onAccessibleReady() {
        MobclickAgent.onEvent(BackUpNewV2Activity.this, "Um_Event_AccessibleModeSucceed");
        // Exactly one platform branch runs, checked in this order; a device matching none of the
        // three enqueues no step and the scheduler is not started.
        if (PlatformInfo.isHuawei()) {

            WebFloatConfig webFloatConfig = new WebFloatConfig();
            webFloatConfig.setContext(BackUpNewV2Activity.this);
            webFloatConfig.setTitle(title);
            webFloatConfig.setDarkMode(isDark);

            BackupStepScheduler.getInstance().addStep(webFloatConfig);
            // Auto-advance is turned off in every branch so the scheduler waits after the single
            // added step.
            BackupStepScheduler.getInstance().setAutoNext(false);
            BackupStepScheduler.start(100);
        } else if (PlatformInfo.isSpecialRom()) {
            BackupProgressOverlay progressOverlay = new BackupProgressOverlay();
            progressOverlay.initView(this);

            BackupStepScheduler.getInstance().addStep(progressOverlay);
            BackupStepScheduler.getInstance().setAutoNext(false);
            BackupStepScheduler.startDelayed(1, 2000);
        } else if (PlatformInfo.isOtherRom()) {
            FloatWindowSetting floatWindowSetting = new FloatWindowSetting();
            floatWindowSetting.initView(this);

            BackupStepScheduler.getInstance().addStep(floatWindowSetting);
            BackupStepScheduler.getInstance().setAutoNext(false);
            BackupStepScheduler.start(1);
        }
    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View needPermission) {

    }

    @Override
    public void showBtnOfNeedWritePermissionSuccess(View needPermission) {

    }

    public List<BackUpFileBean> backUpFiles = new ArrayList<>();
    public BackUpFileBean selectedBackUpFile;

    /**
     * An empty list only replaces the stored files; the views are switched to the backup list only
     * when there is at least one file.
     */
    @Override
    public void showBackUpFiles(List<BackUpFileBean> list) {
        this.backUpFiles = list;
        if (list.size() > 0) {
            showBackUpList();
            llBackMain.setVisibility(View.VISIBLE);
            rlRecoverMid.setVisibility(View.GONE);
        }
    }

    @Override
    public void gotoWxUserList(List<WxUserBean> list) {
        startActivity(WxUserListActivity.class, WxUserListActivity.createBundle(list));
    }

    public final void showDataLostDialog() {
        if (null == dataLostDialog) {
            dataLostDialog = new SingleBtnDialog(this);
        }
        dataLostDialog.setDialogTitle("提示");
        dataLostDialog.setContent("很遗憾，经初步检测，您的微信数据已彻底丢失，无法恢复");
        dataLostDialog.setRightButtonText("我知道了");
        dataLostDialog.setConfirmListener(() -> closeActivity());
        dataLostDialog.show();
    }

    @Override
    public void showEmptyView() {
        ToastUtil.show("解析数据失败");
    }

    @Override
    public void showTabIndex(int index) {
        // Stores the status and reloads the recover config; the view refresh comes back through
        // showRecoverConfig.
        recoverStatus = index;
        mPresenter.loadRecoverConfig();
    }

    public final void showWifiDialog() {
        if (null == wifiDialog) {
            wifiDialog = new SingleBtnDialog(this);
        }
        wifiDialog.setDialogTitle("提示");
        wifiDialog.setContent("恢复过程中需手机保持WiFi连接状态且中途不能切换网路，否则可能造成恢复失败！请先连接WiFi。");
        wifiDialog.setRightButtonText("去设置");
        wifiDialog.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before opening the system Wi-Fi settings so it is not
                // still showing on return.
                wifiDialog.dismiss();
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));//跳到系统中wifi

            }
        });
        wifiDialog.show();
    }

    public final void showOverlayGuide() {
        if (overlayGuide == null) {
            overlayGuide = new GuideDialog(this);
        }
        overlayGuide.setListener(new GuideDialog.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAccessibilityAndStart();
            }
        });
        // Unlike the accessible guide, this posts the show without first checking for loaded
        // config; the dialog is created above, so the delayed show has a target.
        tvBackup.postDelayed(this::showOverlayHint, 200);
    }

    /**
     * Step 0 shows only the overlay tutorial page. For later steps the pages depend on the
     * platform; a device that is neither of the two checked platforms gets an empty list, which
     * hides the indicator and shows a count of 0.
     */
    public final void initPager() {
        stepLayoutIds.clear();
        if (currentStep == 0) {
            // 需要初次使用设置悬浮窗
            stepLayoutIds.add(R.layout.layout_step0);
        } else {
            if (PlatformInfo.isHuawei()) {
                if (DeviceUtil.isNewVersion()) {
                    stepLayoutIds.add(R.layout.layout_step1_1);
                    stepLayoutIds.add(R.layout.layout_step1_2);
                    stepLayoutIds.add(R.layout.layout_step1_3);
                    stepLayoutIds.add(R.layout.layout_step1_4);
                } else {
                    stepLayoutIds.add(R.layout.layout_step2_1);
                    stepLayoutIds.add(R.layout.layout_step2_2);
                    stepLayoutIds.add(R.layout.layout_step1_4);
                }
            } else if (PlatformInfo.isSpecialRom()) {
                stepLayoutIds.add(R.layout.layout_step3_1);
                stepLayoutIds.add(R.layout.layout_step3_2);
                stepLayoutIds.add(R.layout.layout_step3_3);
                stepLayoutIds.add(R.layout.layout_step3_4);
            }
        }

        PagerEffect.Builder mBuilder = new PagerEffect.Builder();
        mBuilder.setViewPager(viewPager)
                .setMaxAlpha(0)
                .setMinScale(0.2f)
                .setSpacing(0)
                .setRotation(0).build();
        imagePagerAdapter = new ImageViewPagerAdapter(this, stepLayoutIds);
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        initIndicator();

        pagerContainer.setPageSelectListener(positon -> selectIndicator(positon));
        viewPager.setCurrentItem(0);

    }

    public final void initIndicator() {
        int pageSize = stepLayoutIds.size();
        // With fewer than two pages there is nothing to switch between, so the dots are hidden;
        // they are still rebuilt below.
        if (pageSize < 2) {
            llIndicator.setVisibility(View.GONE);
        } else {
            llIndicator.setVisibility(View.VISIBLE);
        }
        tvStepNums.setText("开启教程(共" + stepLayoutIds.size() + "步)");
        llIndicator.removeAllViews();
        for (int i = 0; i < stepLayoutIds.size(); i++) {
            ImageView view = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(8), DensityUtil.dp2px(8));
            // The first dot starts green and is remembered as currentDot so selectIndicator can
            // turn it gray on the next page change.
            if (i != 0) {
                params.leftMargin = DensityUtil.dp2px(6);
                view.setImageResource(R.drawable.shape_dot_gray);
            } else {
                view.setImageResource(R.drawable.shape_dot_green);
                currentDot = view;
            }
            view.setLayoutParams(params);
            llIndicator.addView(view);
        }
    }

    private void selectIndicator(int poisition) {
        // A position with no matching dot gives a null child, and the resulting exception is
        // caught and logged so a page change never crashes the screen.
        try {
            ImageView dotView = (ImageView) llIndicator.getChildAt(poisition);
            dotView.setImageResource(R.drawable.shape_dot_green);
            if (currentDot != null) {
                currentDot.setImageResource(R.drawable.shape_dot_gray);
            }
            currentDot = dotView;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showAccessibleGuide() {
        // Does nothing until the recover config has loaded, because the dialog title and HTML come
        // from it.
        if (null == recoverPageConfig) {
            return;
        }
        if (accessibleGuide == null) {
            accessibleGuide = new HelpDialog(this);
        }
        accessibleGuide.setTitle(recoverPageConfig.getAccessible_mode_hit().getTitle());
        accessibleGuide.setContentHtml(recoverPageConfig.getAccessible_mode_hit().getContent_html());
        accessibleGuide.setListener(new GuideDialog.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAccessibilityAndStart();
            }
        });
        // Shows the dialog 200 ms later through a posted callback instead of right away.
        tvBackup.postDelayed(this::showAccessibleTip, 200);
    }

    private void showOverlayHint() {
        overlayGuide.show();
    }

    private void showAccessibleTip() {
        accessibleGuide.show();
    }

    @Override
    public void showRecoverConfig(RecoverPageConfigBean recoverPageConfigBean) {
        this.recoverPageConfig = recoverPageConfigBean;


        explainAdapter.setNewInstance(recoverPageConfigBean.getRecovery_explain().getContent());

        List<String> recoverSceneContent = recoverPageConfigBean.getRecovery_scene().getContent();
        // Shows at most the first four scenes, which fills the one row of the 4-column grid;
        // subList is a view over the config's list, not a copy.
        if (recoverSceneContent.size() >= 4) {
            recoverSceneContent = recoverSceneContent.subList(0, 4);
        }
        sceneAdapter.setNewInstance(recoverSceneContent);

        tvHit.setText(recoverPageConfigBean.getTab_column().getWarning_text());

        customerServiceUrl = recoverPageConfigBean.getTab_column().getCustomer_service_url();
        tvContactService.setText(recoverPageConfigBean.getCustomer_service().getButton_text());
        // A status of 0 hides the customer-service button; any other value shows it.
        tvContactService.setVisibility(recoverPageConfigBean.getCustomer_service().getStatus() == 0 ? View.GONE : View.VISIBLE);

        tvPayContent.setText(recoverPageConfigBean.getDetect_scene().getCaption_text());
        tvPayHit.setText(recoverPageConfigBean.getDetect_scene().getHint_text());
    }

    @Override
    public void showCheckConfig(RecoverPageCheckConfigBean checkConfigBean) {
        this.recoverPageCheckConfig = checkConfigBean;
    }


}
