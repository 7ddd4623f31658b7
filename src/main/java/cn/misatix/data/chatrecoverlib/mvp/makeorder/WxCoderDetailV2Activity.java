/*
 * Shows an engineer's booking page for a recovery or clearing service, collects contact details,
 * and places either a free check order or a paid order. Paid orders are settled through the WeChat
 * or Alipay SDK or an H5 page. Start-up reads the intent extras and binds the views, then asks the
 * presenter for page config, the goods price and remote text config, which arrive through the View
 * callbacks. The pay button runs login and phone checks, an optional urgent-service prompt and an
 * agreement dialog before submitOrder. showPayInfo then picks a payment channel, and onDestroy
 * disposes any pending Alipay subscription.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog3;
import cn.zenravio.picture.scanner.spirit.ContactDialog;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DeviceUtil;
import cn.zenravio.picture.scanner.spirit.ExitConfirmDialog;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the MVP view for FreeWxOrderPresenter: it issues presenter requests and fills the UI
 * from the callbacks of FreeWxOrderContract.MakeOrderView. It also serves as the single click
 * listener for every tappable view registered in initView.
 */
public class WxCoderDetailV2Activity  extends BaseActivity<FreeWxOrderPresenter> implements FreeWxOrderContract.MakeOrderView, View.OnClickListener {

    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_CHECK_RESULT = "key_for_check_result";
    public static final String KEY_CONFIG_DATA = "key_for_config_data";
    public static final String KEY_DATA = "key_for_data";

    /**
     * Service type taken from the intent extras; it selects the title, the text-config keys, the
     * explanation list and whether back shows a confirm dialog.
     */
    public int recoverType;
    public ExitConfirmDialog exitDialog;

    public ContactDialog listDialog;
    public MessageDialog tipDialog;
    public ConfirmDialog3 urgentDialog;
    public String checkResult;
    public EngineerBean engineer;
    /**
     * Urgent surcharge and base price stay null until showGoodList parses them, so the urgent
     * toggle ignores taps before then.
     */
    public Float urgentPrice;
    public Float truePrice;
    /**
     * Stays 0 until scrollToPhone first runs; after that it blocks any further automatic
     * scrolling.
     */
    public int scrollOffset;
    public boolean isUrgentSelected = false;
    /**
     * Makes the urgent prompt appear only on the first paid submit; later submits go straight to
     * showExitDialog.
     */
    public boolean isFirstUrgentCheck = true;
    /**
     * Set in initEventAndData from SimplifyUtil; true hides price and urgent sections and switches
     * ordering to the free check request.
     */
    public boolean isFree;


    /**
     * Builds the extras that getBundleData reads back; the engineer must be Serializable because
     * it travels through putSerializable.
     */
    public static Bundle createArguments(int recoverType, String checkResult, EngineerBean engineer) {
        Bundle args = new Bundle();

        args.putInt(KEY_RECOVER_TYPE, recoverType);
        args.putString(KEY_CHECK_RESULT, checkResult);
        args.putSerializable(KEY_DATA, engineer);
        return args;
    }

    /**
     * Remote texts from showTextConfig: exit dialog text, urgent prompt text, tip text for paid
     * orders and the toast shown when urgent service is off.
     */
    public String exitText;
    public String wxTip;
    public String contentText;
    public String urgentTip;
    /**
     * Order number from the last showPayInfo; onDataEmpty uses it to reload the order detail, and
     * it is null before any payment started.
     */
    public String orderSn;


    /**
     * Without extras the fields keep their defaults: recoverType 0, and engineer and checkResult
     * null.
     */
    public final void getBundleData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(KEY_RECOVER_TYPE);
            engineer = (EngineerBean) bundle.getSerializable(KEY_DATA);
            checkResult = bundle.getString(KEY_CHECK_RESULT);
        }
    }

    @Override
    public void showTextConfig(TextConfigBean bean) {
        try {
            Gson gson = new Gson();
            // Starts as an empty list, so a service type without a case below hands the adapter an
            // empty list.
            List<String> list = new ArrayList<>();
            switch (recoverType) {
                case 17:
                    // Each JSON value is expected to be a string array; isFree, assigned in
                    // initEventAndData before the request goes out, picks which key is read.
                    list = gson.fromJson(isFree ? bean.getCk5() : bean.getCk18(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 15:
                    list = gson.fromJson(isFree ? bean.getCk26() : bean.getCk27(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 18:
                    list = gson.fromJson(isFree ? bean.getCk6() : bean.getCk19(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 3:
                    list = gson.fromJson(isFree ? bean.getCk2() : bean.getCk15(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 14:
                    list = gson.fromJson(isFree ? bean.getCk4() : bean.getCk17(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 2:
                    list = gson.fromJson(isFree ? bean.getCk1() : bean.getCk14(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
            }
            explainAdapter.setNewInstance(list);
            // ck8 feeds the tip dialog, ck7 controls the agreement dialog before paying, and ck9
            // is the payment agreement shown under the form.
            contentConfig = gson.fromJson(bean.getCk8(), RecoverPageConfigBean.ConfigStringBean.class);
            configString = gson.fromJson(bean.getCk7(), RecoverPageConfigBean.ConfigStringBean.class);
            paymentAgreement = gson.fromJson(bean.getCk9(), RecoverPageConfigBean.PaymentAgreementBean.class);

            // The agreement row is always hidden in free mode; in paid mode it shows only when
            // onoff equals "on".
            paymentLayout.setVisibility(isFree ? View.GONE : paymentAgreement.getOnoff().equals("on") ? View.VISIBLE : View.GONE);
            String content = paymentAgreement.getTitle();
            int index1 = content.indexOf("《");
            int index2 = content.indexOf("》");

            // Splits the title around its 《…》 part. For example, "Agree to 《Terms》" gives "Agree
            // to " in the first view and "《Terms》", brackets included, in the second.
            paymentTitle1.setText(content.substring(0, index1));
            paymentTitle2.setText(content.substring(index1, index2 + 1));

            exitText = bean.getCk21();
            wxTip = bean.getCk22();
            contentText = bean.getCk23();
            urgentTip = bean.getCk24();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_coder_detail_v2;
    }

    @Override
    public void initEventAndData() {
        isFree = SimplifyUtil.isFreeFunction(recoverType);
        if (isFree) {
            priceLayout.setVisibility(View.GONE);
            jiajiLayout.setVisibility(View.GONE);
            submitButton.setText("免费预约");
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            jiajiLayout.setVisibility(View.VISIBLE);
            submitButton.setText("立即购买");
        }

        mPresenter.loadMiddlePageConfig();

        // Only engineer levels 2, 3 and 4 request a price; any other level leaves goodsId,
        // truePrice and urgentPrice null, so the urgent toggle stays inert.
        if (!isFree) {
            switch (engineer.getLevel()) {
                case 2:
                    mPresenter.loadGoodsList(6, 19);

                    break;

                case 3:
                    mPresenter.loadGoodsList(6, 20);
                    break;

                case 4:
                    mPresenter.loadGoodsList(6, 21);
                    break;
            }
        }
        // Each service type asks for its own explanation key (free or paid variant) plus the
        // shared keys read in showTextConfig. The default branch covers type 2 and any type
        // without its own case.
        switch (recoverType) {

            case 14:
                serviceNameView.setText("QQ消息恢复");
                mPresenter.loadTextConfig((isFree ? "ck4" : "ck17") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;
            default:
                serviceNameView.setText("微信好友恢复检测");
                mPresenter.loadTextConfig((isFree ? "ck1" : "ck14") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");

                break;
            case 3:
                serviceNameView.setText("微信聊天记录恢复检测");
                mPresenter.loadTextConfig((isFree ? "ck2" : "ck15") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;

            case 18:
                serviceNameView.setText("微信消息清除");
                mPresenter.loadTextConfig((isFree ? "ck6" : "ck19") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;

            case 17:
                serviceNameView.setText("QQ消息清除");
                mPresenter.loadTextConfig((isFree ? "ck5" : "ck18") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;
            case 15:
                serviceNameView.setText("QQ好友恢复");
                mPresenter.loadTextConfig((isFree ? "ck26" : "ck27") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
                break;
        }

    }

    @Override
    public void initToolbar() {

        getBundleData();
        StatusBarUtil.setStatusBar(this);
        changStatusDark(false);
        initView();
    }

    /**
     * Binds the views, routes their clicks to onClick, creates the explanation list, and renders
     * the engineer header.
     */
    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        headerView = findViewById(R.id.iv_header);
        nameView = findViewById(R.id.tv_name);
        levelView = findViewById(R.id.tv_level);
        descripView = findViewById(R.id.tv_descrip);
        serviceNameView = findViewById(R.id.tv_service_name);
        phoneEdit = findViewById(R.id.et_phone);
        wxEdit = findViewById(R.id.et_wx);
        qqEdit = findViewById(R.id.et_qq);
        contentEdit = findViewById(R.id.ed_content);
        scrollView = findViewById(R.id.scroll_view);
        paymentLayout = findViewById(R.id.ll_payment);
        paymentTitle1 = findViewById(R.id.tv_payment_title_1);
        paymentTitle2 = findViewById(R.id.tv_payment_title_2);
        submitPriceView = findViewById(R.id.tv_submit_price);
        priceLayout = findViewById(R.id.ll_price);
        jiajiLayout = findViewById(R.id.ll_jiaji);
        jiaji1Text = findViewById(R.id.tv_jiaji1);
        jiajiIcon = findViewById(R.id.iv_ck_jiaji);
        jiajiText = findViewById(R.id.tv_jiaji);
        submitButton = findViewById(R.id.tv_btn_submit);
        urgentPriceView = findViewById(R.id.tv_urgent_price);
        priceView = findViewById(R.id.tv_price);
        goodsNameView = findViewById(R.id.tv_goods_name);
        freeOrderLayout = findViewById(R.id.rl_free_order);
        freeOrderText = findViewById(R.id.tv_free_order);

        jiajiLayout.setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.tv_copy_phone).setOnClickListener(this);
        findViewById(R.id.ll_payment).setOnClickListener(this);
        findViewById(R.id.rl_free_order).setOnClickListener(this);

        initExplainRecycler();


        nameView.setText(engineer.getName());
        // Levels 3 and 4 get their own label, text color and background; every other level,
        // including 2, uses the default styling.
        switch (engineer.getLevel()) {
            case 3:
                levelView.setText("中级工程师");
                levelView.setTextColor(Color.parseColor("#070C30"));
                levelView.setBackgroundResource(R.drawable.shape_bg_level_engineer1);
                break;
            case 4:
                levelView.setText("高级工程师");
                levelView.setTextColor(Color.parseColor("#A46656"));
                levelView.setBackgroundResource(R.drawable.shape_bg_level_engineer);
                break;
            default:
                levelView.setText("普通工程师");
                levelView.setTextColor(Color.parseColor("#A46656"));
                levelView.setBackgroundResource(R.drawable.shape_bg_level_engineer2);
                break;
        }

        descripView.setText("擅长：" + engineer.getSkill());
        // Glide loads the avatar URL asynchronously and crops it to a circle.
        com.bumptech.glide.Glide.with(this).load(engineer.getAvatar()).circleCrop().into(headerView);

    }

    public TextView titleView;
    public ImageView headerView;
    public TextView nameView;
    public TextView levelView;
    public TextView descripView;
    public EditText phoneEdit;
    public EditText wxEdit;
    public EditText qqEdit;
    public EditText contentEdit;
    public NestedScrollView scrollView;
    public TextView paymentTitle1;
    public TextView paymentTitle2;
    public LinearLayout paymentLayout;
    public LinearLayout jiajiLayout;
    public TextView jiajiText;
    public TextView jiaji1Text;
    public TextView submitPriceView;
    public LinearLayout priceLayout;
    public TextView submitButton;
    public ImageView jiajiIcon;
    public TextView urgentPriceView;
    public TextView priceView;
    public TextView serviceNameView;
    public TextView goodsNameView;
    /**
     * Goods id from the first price entry in showGoodList; it is passed to submitOrder for paid
     * orders.
     */
    public String goodsId;
    public RelativeLayout freeOrderLayout;
    public TextView freeOrderText;
    public RecoverPageConfigBean.ConfigStringBean contentConfig;
    public RecoverPageConfigBean.PaymentAgreementBean paymentAgreement;
    public GoodListBean.GoodsPriceArrayBean goodsPriceBean;


    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FreeWxOrderPresenter();
        }
    }

    @Override
    public void showOrderStatus(int bean) {
        if (bean == 0) {

            mPresenter.waitAndDismissLoading();
        }
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean bean) {
        if (bean.getPay_status() == 2) {
            showTipDialog();
        }
    }

    public WxServiceExplainAdapter explainAdapter;


    /**
     * Uses a vertical linear layout; the adapter starts empty and is filled by showTextConfig.
     */
    public final void initExplainRecycler() {
        RecyclerView recyclerView = findViewById(R.id.rv_explain);
        explainAdapter = new WxServiceExplainAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(explainAdapter);
    }

    @Override
    public void onDataEmpty() {
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) return;
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            handleBack();
        } else if (id == R.id.ll_container_pay) {
            if (!SimplifyUtil.checkLogin()) {
                LoginHelper.startLogin(WxCoderDetailV2Activity.this);
                return;
            }
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                // Reads the phone field's on-screen y so scrollToPhone can bring it into view.
                int[] location = new int[2];
                phoneEdit.getLocationOnScreen(location);
                scrollToPhone(location[1]);
                return;
            }
            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                // 输入非正确的手机号
                showToast("请输入正确的手机号码");
                return;
            }
            if (isFree) {
                showExitDialog();
            }else {
                if (!SimplifyUtil.isUrgentOn()){
                    showUrgentDialog();
                }else {
                    showExitDialog();
                }
            }

        } else if (id == R.id.ll_payment) {
            // Opens the agreement page titled with the text between the brackets; for "Agree to
            // 《Terms》" the title is "Terms".
            String title = paymentAgreement.getTitle();
            int index1 = title.indexOf("《");
            int index2 = title.indexOf("》");
            String content = title.substring(index1 + 1, index2);
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(paymentAgreement.getProtocol_url(), content));

        } else if (id == R.id.ll_jiaji) {
            // When urgent service is off, the remote toast text is shown instead. Toggling also
            // needs both prices from showGoodList, because refreshUrgentState adds them.
            if (!SimplifyUtil.isUrgentOn()) {
                showToast(urgentTip);
                return;
            }
            if (truePrice == null || urgentPrice == null) {
                return;
            }
            isUrgentSelected = !isUrgentSelected;
            refreshUrgentState();
        } else if (id == R.id.tv_copy_phone) {
            // After the same phone checks as the pay button, this copies the phone number into the
            // WeChat field.
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                int[] location = new int[2];
                phoneEdit.getLocationOnScreen(location);
                scrollToPhone(location[1]);
                return;
            }
            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                // 输入非正确的手机号
                showToast("请输入正确的手机号码");
                return;
            }
            wxEdit.setText(phoneEdit.getText().toString());
        } else if (id == R.id.rl_free_order) {
            if (!SimplifyUtil.checkLogin()) {
                LoginHelper.startLogin(WxCoderDetailV2Activity.this);
                return;
            }
            if (freeOrderConfig != null) {
                if (freeOrderConfig.getJump_status() == 1) {
                    startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(freeOrderConfig.getService_url()), "官方客服"));
                } else {
                    if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        showToast("请输入手机号");
                        int[] location = new int[2];
                        phoneEdit.getLocationOnScreen(location);
                        scrollToPhone(location[1]);
                        return;
                    }
                    if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                        // 输入非正确的手机号
                        showToast("请输入正确的手机号码");
                        return;
                    }
                    showLoadingDialog();
                    // The delay is posted on the layout's handler, so it runs on the main thread
                    // where the dialog and the activity start must happen.
                    freeOrderLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            startActivity(FreeOrderResultActivity.class);
                        }
                    },1000);
                }
            }
        }
    }

    /**
     * Free-consult config from showOrderCode; stays null until that callback arrives.
     */
    public RecoverPageConfigBean.FreeOrderConfig freeOrderConfig;

    @Override
    public void showOrderCode(String bean) {
        freeOrderConfig = new Gson().fromJson(bean, RecoverPageConfigBean.class).getGo_counsel();
        new Gson().toJson(freeOrderConfig);
        if (freeOrderConfig.getOnoff().equals("on")) {
            freeOrderLayout.setVisibility(View.VISIBLE);
            freeOrderText.setText(freeOrderConfig.getTitle());
        } else {
            freeOrderLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Scrolls by the distance between the target y and the scroll view's top, and only while
     * scrollOffset is still 0. For example, a phone field at y=1500 and a scroll view top at 200
     * give a scroll of 1300 px. The stored offset then stops later calls from scrolling again.
     */
    public void scrollToPhone(int y) {
        int speed = 0;
        if (scrollOffset == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            scrollOffset = location[1];
            speed = y - location[1];
            scrollView.fling(speed);
            scrollView.smoothScrollBy(0, speed);
        }
    }

    /**
     * The dialog is created once and reused, but its text and listener are set on every call
     * because exitText may arrive after the first back press. Only types 3, 2 and 14 ask for
     * confirmation; other types finish at once.
     */
    public void handleBack() {
        if (exitDialog == null) {
            exitDialog = new ExitConfirmDialog(this);
        }
        exitDialog.setContent(exitText);
        exitDialog.setOnConfirmListener(new ExitConfirmDialog.ExitDialogListener() {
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

    /**
     * Last step before submitting. It does nothing until configString has loaded. Free mode
     * submits with empty goods and pay type, since the free branch of submitOrder ignores them.
     * Paid mode submits with pay type "2", straight away when the agreement config is not "on", or
     * after the user confirms the ContactDialog.
     */
    public final void showExitDialog() {

        if (configString == null) return;
        if (isFree) {
            submitOrder("", "");
            return;
        }
        if (!configString.getOnoff().equals("on")) {
            submitOrder(goodsId, "2");

            return;
        }
        if (listDialog == null) {
            listDialog = new ContactDialog(this);
        }
        listDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOrder(goodsId, "2");
            }
        });
        listDialog.setContent(configString.getContent());
        listDialog.showDialog();

    }


    /**
     * Picks the tip text: contentConfig whenever urgent service is on or the order is free, and
     * the remote contentText only for paid orders with urgent service off.
     */
    public final void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new MessageDialog(this);

        }
        if (SimplifyUtil.isUrgentOn()) {
            tipDialog.setContent(contentConfig.getContent());
        } else {
            if (isFree) {
                tipDialog.setContent(contentConfig.getContent());
            } else {
                tipDialog.setContent(contentText);
            }
        }

        tipDialog.showDialog();
    }


    /**
     * Text and listener are refreshed on every call. Confirming the dialog continues to
     * showExitDialog, and once the first prompt has been shown, later calls skip the dialog and
     * continue directly.
     */
    public final void showUrgentDialog() {
        if (urgentDialog == null) {
            urgentDialog = new ConfirmDialog3(this);
        }
        urgentDialog.setContent(wxTip);
        urgentDialog.setOnConfirmListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override
            public void onClick() {
                showExitDialog();
            }
        });
        if (isFirstUrgentCheck) {
            urgentDialog.showDialog();
            isFirstUrgentCheck = false;
        } else {
            showExitDialog();
        }


    }


    /**
     * Restyles the urgent option and updates the submit price. Selected shows base plus surcharge,
     * unselected shows the base alone. Both prices must be non-null, which onClick and
     * showGoodList ensure before calling.
     */
    public final void refreshUrgentState() {
        if (isUrgentSelected) {
            jiajiText.setTextColor(Color.parseColor("#FF5E00"));
            jiaji1Text.setTextColor(Color.parseColor("#FF5E00"));
            jiajiLayout.setBackgroundResource(R.drawable.shape_bg_wx_comb_s);
            jiajiIcon.setImageResource(R.mipmap.ic_jiaji_s);
            // Adds through BigDecimal of the float text to avoid binary rounding; for example,
            // "9.9" and "0.1" sum to exactly 10.0, displayed as "10.0".
            BigDecimal a = new BigDecimal(Float.toString(truePrice));
            BigDecimal b = new BigDecimal(Float.toString(urgentPrice));
            float totalPrice = a.add(b).floatValue();

            submitPriceView.setText("（ " + CurrencyFormatter.getCurrencySymbol() + totalPrice + " ）");
        } else {
            jiajiText.setTextColor(getResources().getColor(R.color.text_gray_222222));
            jiaji1Text.setTextColor(getResources().getColor(R.color.text_gray_222222));
            jiajiIcon.setImageResource(R.mipmap.ic_jiaji_n);
            jiajiLayout.setBackgroundResource(R.drawable.shape_bg_jiaji);
            submitPriceView.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePrice + " ）");
        }
    }

    @Override
    public void showPayInfo(MakeOrderBean bean, String payType) {
        orderSn = bean.getOrder_sn();
        if (payType.equals("1")) {
            payByWechat(bean.getUrl());
        } else if (payType.equals("2")) {
            payByAlipay(bean.getUrl());
            new StringBuilder().append("url:").append(bean.getUrl());
        } else {

            SPUserUitl.set("pay_order_sn", orderSn);
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(bean, payType, "微信恢复工程师预约", "微信恢复工程师预约"));

            if (payType.equals("9")) {
                // The mini program uses the WeChat app id registered with the share platform; the
                // order bean supplies the mini program's user name and path.
                String appId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                final IWXAPI iwxapi;
                iwxapi = WXAPIFactory.createWXAPI(mActivity, appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = bean.getAppid();
                req.path = bean.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                iwxapi.sendReq(req);
            }


        }
    }

    @Override
    public void onDestroy() {
        disposePay();
        super.onDestroy();
    }

    /**
     * Both requests send the service type as text, the three contact fields, device info,
     * checkResult, the note and the urgent flag. The free request omits goods and pay type. In
     * free mode the urgent layout is hidden, so the flag keeps its initial false.
     */
    public final void submitOrder(String goodId, String payType) {
        if (isFree) {
            mPresenter.submitCheckRecoveryOrder(recoverType + "", phoneEdit.getText().toString(), qqEdit.getText().toString(), wxEdit.getText().toString(), DeviceUtil.getDeviceInfo(), checkResult, contentEdit.getText().toString(), isUrgentSelected);
        } else {
            mPresenter.submitRecoveryOrder(recoverType + "", phoneEdit.getText().toString(), qqEdit.getText().toString(), wxEdit.getText().toString(), DeviceUtil.getDeviceInfo(), checkResult, contentEdit.getText().toString(), goodId, payType, isUrgentSelected);

        }
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean bean) {
        showTipDialog();


    }

    @Override
    public void showGoodList(GoodListBean bean) {
        goodsPriceBean = bean.getGoods_price_array().get(0);
        goodsId = goodsPriceBean.getGoods_id();
        String truePriceString = goodsPriceBean.getGoods_true_price();
        urgentPriceView.setText(goodsPriceBean.getUrgent_price());
        urgentPrice = Float.valueOf(goodsPriceBean.getUrgent_price());
        truePrice = Float.valueOf(truePriceString);
        submitPriceView.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePriceString + " ）");
        priceView.setText("" + truePriceString);
        goodsNameView.setText(goodsPriceBean.getGoods_name_alias() + "：");
        isUrgentSelected = false;
        refreshUrgentState();
    }

    public RecoverPageConfigBean.ConfigStringBean configString;
    public BaseObserver<String> payObserver;

    /**
     * PayTask.pay blocks until the Alipay UI returns, so it runs inside the Rx chain rather than
     * directly. The subscription is kept in payObserver so disposePay can cancel it.
     */
    public void payByAlipay(final String params) {
        payObserver = Observable.just(params).map(orderInfo -> payAlipayOrder(orderInfo)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<String>(null) {
            @Override
            public void onNext(String response) {
                handleAlipayResult(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("支付失败");
            }
        });
    }


    /**
     * Parses a query-style string into the PayReq fields. For example, "appid=a&partnerid=b"
     * becomes {appid: a, partnerid: b}. Pairs with an empty key are skipped, and nothing is sent
     * when no pair was read.
     */
    public final void payByWechat(final String params) {
        String[] paramList = params.split("&");

        Map<String, String> dataInfoMap = new HashMap<>();

        for (int i = 0; i < paramList.length; i++) {
            String[] dataInfo = paramList[i].split("=");
            if (!TextUtils.isEmpty(dataInfo[0])) {
                dataInfoMap.put(dataInfo[0], dataInfo[1]);
            }
        }
        if (dataInfoMap.size() > 0) {

            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, dataInfoMap.get("appid"));
            PayReq payReq = new PayReq();
            payReq.appId = dataInfoMap.get("appid");
            payReq.partnerId = dataInfoMap.get("partnerid");
            payReq.prepayId = dataInfoMap.get("prepayid");
            payReq.packageValue = dataInfoMap.get("package");
            payReq.nonceStr = dataInfoMap.get("noncestr");
            payReq.timeStamp = dataInfoMap.get("timestamp");
            payReq.sign = dataInfoMap.get("sign");
            wxapi.sendReq(payReq);
        }
    }

    /**
     * Passing true lets the Alipay SDK show its own loading view while it works; the returned
     * string is the raw result that handleAlipayResult parses.
     */
    private String payAlipayOrder(String orderInfo) throws Exception {
        PayTask alipay = new PayTask(mActivity);
        String result = alipay.pay(orderInfo, true);
        return result;
    }

    /**
     * Maps the parsed result status to an action: "9000" asks the presenter to confirm the order,
     * "4000", "4001" and "6002" each show their own toast, and "6001" or any unlisted code does
     * nothing.
     */
    public void handleAlipayResult(String response) {
        String resultCode = new AlipayResultParser(response).getResultStatus();
        if (resultCode.equals("9000")) {
            mPresenter.waitAndDismissLoading();
        } else if (resultCode.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (resultCode.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (resultCode.equals("6001")) {
            // no message for this code
        } else if (resultCode.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }


    /**
     * Safe to call repeatedly or before any payment, because it checks for null and for an already
     * disposed subscription.
     */
    public final void disposePay() {

        if (payObserver != null && !payObserver.isDisposed()) {
            payObserver.dispose();
        }
    }
}
