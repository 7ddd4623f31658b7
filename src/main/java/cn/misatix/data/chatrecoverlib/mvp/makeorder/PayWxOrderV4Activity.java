/*
 * Order page for one recovery, backup or clearing service. It reads the service type from the
 * launching intent and asks the presenter for text config keyed by that type. The returned JSON
 * strings fill an explanation list, a scene grid, labels, an agreement link and the dialog texts.
 * The presenter also delivers the goods price, which sets the base and urgent prices used by the
 * urgent toggle and the submit-price text. Tapping the pay area checks login and phone, may show
 * confirm and agreement dialogs, then submits a free check order or a paid order; the payment info
 * that comes back is routed to WeChat pay, to Alipay through an Rx observer disposed in onDestroy,
 * or to an H5 confirmation page.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog3;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DeviceUtil;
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
import cn.misatix.data.chatrecoverlib.mvp.backup.RecoverSceneV5Adapter;
import cn.misatix.data.chatrecoverlib.view.MyLabelsV3View;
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

/**
 * View side of the make-order contract and the one click listener for the back arrow, pay area,
 * agreement row, urgent row and copy-phone button; onClick picks the branch by view id.
 */
public class PayWxOrderV4Activity extends BaseActivity<MakeOrderPresenter2> implements OrderDetailContract.View2, View.OnClickListener {
    /**
     * Extras key that createArguments writes and getBundleData reads back as the service type.
     */
    public static final String KEY_FOR_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_FOR_DATA = "key_for_data";
    /**
     * Service type code; it picks the service name, the text-config keys, the explanation JSON,
     * the content config and whether the exit dialog is shown. It stays 0 when the intent has no
     * extras.
     */
    public int recoverType;
    public boolean isFree;//是否是免费预约试用
    public TextView centerTitleView;
    public EditText phoneInput, wxInput, qqInput, contentInput;
    public TextView submitPriceView;
    /**
     * orderSn is set in showPayInfo and passed to loadRecoveryOrderDetail by onDataEmpty; goodsId
     * comes from the first price entry in showGoodList and is sent with paid orders.
     */
    public String orderSn, goodsId;
    public NestedScrollView scrollContainer;
    /**
     * Screen y of the scroll container, captured by the first scrollToView; while it is non-zero,
     * scrollToView does nothing.
     */
    public int scrollY;
    public LinearLayout paymentLayout;
    public TextView paymentTitlePrefix, paymentTitleLink;
    /**
     * Parsed from ck9; its title must contain 《 and 》, because showTextConfig and the agreement
     * click both split the text at them.
     */
    public RecoverPageConfigBean.PaymentAgreementBean paymentAgreement;
    public RecyclerView explainRecycler;
    public LinearLayout priceLayout, urgentLayout;
    public TextView urgentTitleView, urgentLabel, submitButton, urgentPriceView, priceView, goodsNameView, serviceNameView;
    public MyLabelsV3View labelsView;
    public RecyclerView sceneRecycler;
    public ExitConfirmDialog exitDialog;
    public MessageDialog tipDialog;
    public ConfirmDialog3 confirmDialog;
    public ConfirmDialog2 agreementDialog;
    public WxServiceExplainAdapter explainAdapter;
    /**
     * Parsed from ck8; showTipDialog shows its content when urgent mode is on or the order is
     * free.
     */
    public RecoverPageConfigBean.ConfigStringBean urgentConfig;
    /**
     * Parsed from ck7; proceedPayment returns early while it is null, and its switch decides
     * whether the agreement dialog comes before a paid order.
     */
    public RecoverPageConfigBean.ConfigStringBean payConfig;
    /**
     * Per-type content list feeding both the scene grid and the labels; it stays null for types 2,
     * 3 and 14, which parse no content key.
     */
    public RecoverPageConfigBean.ConfigBean contentConfig;
    public RecoverSceneV5Adapter sceneAdapter;
    public GoodListBean.GoodsPriceArrayBean goodsPrice;
    public ImageView urgentCheckIcon;
    /**
     * Flipped by the urgent row and reset to false by showGoodList; it is sent with every order.
     */
    public boolean urgentChecked = false;
    /**
     * Both prices stay null until showGoodList parses them, and the urgent row ignores taps until
     * then.
     */
    public Float urgentPrice;
    public Float truePrice;
    /**
     * Filled from ck21 to ck24 in order: exit dialog text, confirm dialog text, tip for a paid
     * order without urgent mode, and the toast shown when urgent mode is off.
     */
    public String dialogTip, confirmTip, upgradeTip, urgentHint;

    /**
     * Builds launch extras that hold only the service type, under the key getBundleData reads.
     */
    public static Bundle createArguments(int typeCode) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_FOR_RECOVER_TYPE, typeCode);
        return arguments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order_v4;
    }

    @Override
    public void inject() {
        // Creates the presenter only when none is set yet, so a repeated call keeps the existing
        // instance.
        if (mPresenter == null) {
            mPresenter = new MakeOrderPresenter2();
        }
    }

    @Override
    public void initToolbar() {
        // Reads the service type and binds every view here; initEventAndData and the presenter
        // callbacks rely on both.
        getBundleData();
        StatusBarUtil.initStatusBar(this);
        changStatusDark(false);

        initView();
    }

    @Override
    public void initEventAndData() {
        // Free mode hides the price and urgent rows; later, proceedPayment and submitOrder skip
        // payment entirely for it.
        isFree = SimplifyUtil.isFreeFunction(recoverType);

        if (isFree) {
            priceLayout.setVisibility(View.GONE);
            urgentLayout.setVisibility(View.GONE);

            submitButton.setText("免费预约");
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            urgentLayout.setVisibility(View.VISIBLE);

            submitButton.setText("立即购买");
        }
        // Builds a comma-separated key list for loadTextConfig: one explanation key, then ck7, ck8
        // and ck9 (parsed into pay, urgent and agreement config), one content key and ck21 to
        // ck24. For types 22, 23, 24 and 18, a paid order keeps this ck19 start; for example, paid
        // type 22 requests ck19,ck7,ck8,ck9,ck33,ck21,ck22,ck23,ck24.
        String key = "ck19";

        switch (recoverType) {
            // Any type without its own case, type 2 included, lands here and asks for ck1 or ck14;
            // showTextConfig reads those keys only for type 2, and for other unlisted types its
            // explanation list stays empty.
            default:
                serviceNameView.setText("微信好友恢复检测");
                if (isFree) {
                    key = "ck1";
                } else {
                    key = "ck14";
                }
                key += ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24";
                break;
            case 3:
                serviceNameView.setText("微信聊天记录恢复检测");
                if (isFree) {
                    key = "ck2";
                } else {
                    key = "ck15";
                }
                key += ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24";
                break;
            case 14:
                serviceNameView.setText("QQ消息恢复");
                if (isFree) {
                    key = "ck4";
                } else {
                    key = "ck17";
                }
                key += ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24";
                break;
            case 22:
                serviceNameView.setText("微信好友备份");
                if (isFree) {
                    key = "ck29";
                }
                key += ",ck7,ck8,ck9,ck33,ck21,ck22,ck23,ck24";
                break;
            case 23:
                serviceNameView.setText("QQ好友备份");
                if (isFree) {
                    key = "ck30";
                }
                key += ",ck7,ck8,ck9,ck34,ck21,ck22,ck23,ck24";
                break;
            case 24:
                serviceNameView.setText("拉黑好友恢复");
                if (isFree) {
                    key = "ck31";
                }
                key += ",ck7,ck8,ck9,ck35,ck21,ck22,ck23,ck24";
                break;
            case 17:
                serviceNameView.setText("QQ消息清除");
                if (isFree) {
                    key = "ck5";
                } else {
                    key = "ck18";
                }
                key += ",ck7,ck8,ck9,ck37,ck21,ck22,ck23,ck24";
                break;
            case 18:
                serviceNameView.setText("微信消息清除");
                if (isFree) {
                    key = "ck6";
                }
                key += ",ck7,ck8,ck9,ck36,ck21,ck22,ck23,ck24";
                break;
        }

        // The answer arrives in showTextConfig.
        mPresenter.loadTextConfig(key);
    }

    @Override
    public void onDestroy() {
        // Disposes the Alipay stream before teardown, so its result callback no longer reaches
        // this activity's views.
        disposePayObserver();
        super.onDestroy();
    }


    /**
     * Does nothing when no Alipay payment was started or when that stream has already been
     * disposed.
     */
    public final void disposePayObserver() {
        if (payObserver != null && !payObserver.isDisposed()) {
            payObserver.dispose();
        }
    }

    public final void initExplainList() {
        explainRecycler = (RecyclerView) findViewById(R.id.rv_explain);
        explainAdapter = new WxServiceExplainAdapter();
        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(explainAdapter);
    }

    /**
     * Binds the views and registers this activity as the listener for exactly the five ids that
     * onClick handles.
     */
    public final void initView() {
        centerTitleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        serviceNameView = (TextView) findViewById(R.id.tv_service_name);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        wxInput = (EditText) findViewById(R.id.et_wx);
        qqInput = (EditText) findViewById(R.id.et_qq);
        contentInput = (EditText) findViewById(R.id.ed_content);
        scrollContainer = (NestedScrollView) findViewById(R.id.scroll_view);
        paymentLayout = (LinearLayout) findViewById(R.id.ll_payment);
        paymentTitlePrefix = (TextView) findViewById(R.id.tv_payment_title_1);
        paymentTitleLink = (TextView) findViewById(R.id.tv_payment_title_2);

        submitPriceView = (TextView) findViewById(R.id.tv_submit_price);

        priceLayout = (LinearLayout) findViewById(R.id.ll_price);
        urgentLayout = (LinearLayout) findViewById(R.id.ll_jiaji);
        urgentTitleView = (TextView) findViewById(R.id.tv_jiaji1);
        urgentCheckIcon = (ImageView) findViewById(R.id.iv_ck_jiaji);
        urgentLabel = (TextView) findViewById(R.id.tv_jiaji);
        submitButton = (TextView) findViewById(R.id.tv_btn_submit);

        urgentPriceView = (TextView) findViewById(R.id.tv_urgent_price);
        priceView = (TextView) findViewById(R.id.tv_price);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);

        urgentLayout.setOnClickListener(this);
        labelsView = (MyLabelsV3View) findViewById(R.id.mylabel);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.tv_copy_phone).setOnClickListener(this);
        findViewById(R.id.ll_payment).setOnClickListener(this);

        initExplainList();

        sceneRecycler = (RecyclerView) findViewById(R.id.rv_sence);
        // The scene items are laid out three to a row.
        sceneRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        sceneAdapter = new RecoverSceneV5Adapter();
        sceneRecycler.setAdapter(sceneAdapter);
    }

    public final void getBundleData() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, which then goes down the default branch in
            // initEventAndData.
            recoverType = arguments.getInt(KEY_FOR_RECOVER_TYPE);
        }
    }

    @Override
    public void onDataEmpty() {
        // Queries the detail again for the last order number set by showPayInfo; orderSn is still
        // null if no order has been placed.
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }

    @Override
    public void showTextConfig(TextConfigBean textConfigBean) {
        // Any parse failure, missing key or missing bracket jumps to the catch; fields set before
        // the failure keep their new values and the rest keep their old ones.
        try {
            Gson g = new Gson();
            List<String> listexplain = new ArrayList<>();
            // Picks the explanation JSON array by type and free flag. Types 22, 23, 24, 17 and 18
            // also parse their content config. Paid 22, 23, 24 and 18 read ck19, which matches the
            // key list built in initEventAndData.
            switch (recoverType) {
                case 2:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk1() : textConfigBean.getCk14(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 3:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk2() : textConfigBean.getCk15(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 14:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk4() : textConfigBean.getCk17(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    break;
                case 22:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk29() : textConfigBean.getCk19(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    contentConfig = new Gson().fromJson(textConfigBean.getCk33(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 23:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk30() : textConfigBean.getCk19(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    contentConfig = new Gson().fromJson(textConfigBean.getCk34(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 24:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk31() : textConfigBean.getCk19(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    contentConfig = new Gson().fromJson(textConfigBean.getCk35(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 17:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk5() : textConfigBean.getCk18(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    contentConfig = new Gson().fromJson(textConfigBean.getCk37(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 18:
                    listexplain = g.fromJson(isFree ? textConfigBean.getCk6() : textConfigBean.getCk19(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    contentConfig = new Gson().fromJson(textConfigBean.getCk36(), RecoverPageConfigBean.ConfigBean.class);
                    break;
            }

            // If the chosen JSON string was null, Gson returns null and size() throws here, so the
            // catch runs before any adapter is filled.
            new StringBuilder().append("listexplain.size():").append(listexplain.size());

            explainAdapter.setNewInstance(listexplain);

            // These three are parsed for every type; proceedPayment needs payConfig and
            // showTipDialog needs urgentConfig.
            urgentConfig = g.fromJson(textConfigBean.getCk8(), RecoverPageConfigBean.ConfigStringBean.class);
            payConfig = g.fromJson(textConfigBean.getCk7(), RecoverPageConfigBean.ConfigStringBean.class);
            paymentAgreement = g.fromJson(textConfigBean.getCk9(), RecoverPageConfigBean.PaymentAgreementBean.class);
            if (contentConfig != null) {
                sceneAdapter.setNewInstance(contentConfig.getContent());
            }

            // The agreement row shows only for a paid order whose agreement switch reads "on".
            paymentLayout.setVisibility(isFree || !paymentAgreement.getOnoff().equals("on") ? View.GONE : View.VISIBLE);

            // Splits the title at the brackets: the text before 《 goes to the prefix view, and 《
            // through 》 inclusive goes to the link view. For "Read 《Terms》", start is 5 and end is
            // 11, giving "Read " and "《Terms》". A missing 《 makes start -1, and substring throws
            // into the catch.
            String title = paymentAgreement.getTitle();
            int start = title.indexOf("《");
            int end = title.indexOf("》");

            paymentTitlePrefix.setText(title.substring(0,start));
            paymentTitleLink.setText(title.substring(start,end + 1));
            // These texts feed the exit, confirm and tip dialogs and the urgent-off toast.
            dialogTip = textConfigBean.getCk21();
            confirmTip = textConfigBean.getCk22();
            upgradeTip = textConfigBean.getCk23();
            urgentHint = textConfigBean.getCk24();

            //labels
            if (contentConfig != null) {
                // The labels get the same content list as the scene grid.
                labelsView.setLabels(contentConfig.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same exit path as the toolbar back arrow.
        showExitDialog();
    }

    public void showExitDialog() {
        // The dialog is created once and reused; its text and listener are set again on every call
        // because dialogTip arrives later from the text config.
        if (exitDialog == null) {
            exitDialog = new ExitConfirmDialog(this);
        }
        exitDialog.setContent(dialogTip);
        exitDialog.setOnConfirmListener(new ExitConfirmDialog.ExitDialogListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Only types 2, 3 and 14 ask before leaving; every other type finishes at once.
        if (recoverType == 3 || recoverType == 2
                || recoverType == 14) {
            exitDialog.showDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops fast repeat taps before any branch runs.
        if (isFastRepeatClick()) return;
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            showExitDialog();
        } else if (id == R.id.ll_container_pay) {
            // The checks run in order: login, then a non-empty phone, then phone format. After
            // that, a free order or a paid order with urgent mode on goes straight to
            // proceedPayment, and any other paid order goes through showConfirmDialog.
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }

            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                showToast("请输入手机号");
                // Scrolls toward the phone field using its on-screen y.
                int[] location = new int[2];
                phoneInput.getLocationOnScreen(location);
                scrollToView(location[1]);
                return;
            }

            if (!PhoneNumberValidator.isPhoneNumber(phoneInput.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }

            if (isFree) {
                proceedPayment();
            } else if (SimplifyUtil.isUrgentOn()) {
                proceedPayment();
            } else {
                showConfirmDialog();
            }
        } else if (id == R.id.ll_payment) {
            // Opens the agreement page titled with the text strictly between the brackets; "Read
            // 《Terms》" gives start 5 and end 11, so the title is "Terms".
            Class<?> nextActivityClazz = CommonWebviewActivity.class;
            String title = paymentAgreement.getTitle();
            int start = title.indexOf("《");
            int end = title.indexOf("》");
            String mTitle = title.substring(start+1,end);
            startActivity(nextActivityClazz, CommonWebviewActivity.setParms(paymentAgreement.getProtocol_url(), mTitle));
        } else if (id == R.id.ll_jiaji) {
            // With urgent mode off, the row only shows urgentHint. With it on, the toggle waits
            // until showGoodList has set both prices, because refreshUrgentState unboxes them.
            if (!SimplifyUtil.isUrgentOn()) {
                showToast(urgentHint);
                return;
            }
            if (truePrice == null || urgentPrice == null) {
                return;
            }
            urgentChecked = !urgentChecked;
            refreshUrgentState();
        } else if (id == R.id.tv_copy_phone) {
            // Runs the same empty and format checks as the pay area before copying.
            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                showToast("请输入手机号");
                int[] location = new int[2];
                phoneInput.getLocationOnScreen(location);
                scrollToView(location[1]);
                return;
            }

            if (!PhoneNumberValidator.isPhoneNumber(phoneInput.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }

            // Copies the checked phone number into the WeChat field.
            wxInput.setText(phoneInput.getText().toString());
        }
    }

    /**
     * Nothing happens until the text config has set payConfig. A free order goes out with an empty
     * goods id and pay type. A paid order uses pay type "2", behind the agreement dialog when the
     * pay switch reads "on".
     */
    public final void proceedPayment() {
        if (payConfig == null) {
            return;
        }

        if (isFree) {
            submitOrder("", "");
            return;
        }

        if (!payConfig.getOnoff().equals("on")) {
            submitOrder(goodsId, "2");
        } else {
            if (agreementDialog == null) {
                agreementDialog = new ConfirmDialog2(this);
            }
            // The listener reads the goodsId field when tapped, so it uses the latest value from
            // showGoodList.
            agreementDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitOrder(goodsId, "2");
                }
            });
            agreementDialog.setContent(payConfig.getContent());
            agreementDialog.showDialog();
        }
    }

    public final void showTipDialog() {
        // Created once and reused across calls.
        if (tipDialog == null) {
            tipDialog = new MessageDialog(this);
        }

        // Shows the urgentConfig text when urgent mode is on or the order is free, and upgradeTip
        // otherwise; urgentConfig must already be parsed.
        if (SimplifyUtil.isUrgentOn()) {
            tipDialog.setContent(urgentConfig.getContent());
        } else if (isFree) {
            tipDialog.setContent(urgentConfig.getContent());
        } else {
            tipDialog.setContent(upgradeTip);
        }
        tipDialog.showDialog();
    }

    public final void showConfirmDialog() {
        // Created once; its text and confirm listener are set again on each call.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog3(this);
        }
        confirmDialog.setContent(confirmTip);
        confirmDialog.setOnConfirmListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override
            public void onClick() {
                proceedPayment();
            }
        });
        // Only the first call shows the dialog, whose confirm leads to proceedPayment. Later calls
        // go straight to proceedPayment, because firstConfirm stays false for the activity's
        // lifetime.
        if (firstConfirm) {
            confirmDialog.showDialog();
            firstConfirm = false;
        } else {
            proceedPayment();
        }
    }

    /**
     * Cleared once the confirm dialog has been shown.
     */
    public boolean firstConfirm = true;

    private String payWithAlipay(String url) throws Exception {
        // PayTask.pay blocks until the Alipay flow returns, so it runs inside the stream in
        // startAlipayPay; the raw result string goes to handlePayResult.
        return new PayTask(mActivity).pay(url, true);
    }

    /**
     * Restyles the urgent row and rewrites the submit price. It needs truePrice in both branches
     * and urgentPrice when checked.
     */
    public final void refreshUrgentState() {
        if (urgentChecked) {
            urgentLabel.setTextColor(Color.parseColor("#FF5E00"));
            urgentTitleView.setTextColor(Color.parseColor("#FF5E00"));

            urgentLayout.setBackgroundResource(R.drawable.shape_bg_wx_comb_s);
            urgentCheckIcon.setImageResource(R.mipmap.ic_jiaji_s);
            // Adds the two prices as BigDecimals built from each float's string form, so the sum
            // is exact in decimal; "19.9" plus "5.0" gives 24.9 before it is turned back into a
            // float for display.
            BigDecimal decimal = new BigDecimal(Float.toString(truePrice.floatValue()))
                    .add(new BigDecimal(Float.toString(urgentPrice.floatValue())));

            submitPriceView.setText("（ "+CurrencyFormatter.getCurrencySymbol()+decimal.floatValue()+" ）");

        } else {
            urgentLabel.setTextColor(getResources().getColor(R.color.text_gray_222222));
            urgentTitleView.setTextColor(getResources().getColor(R.color.text_gray_222222));

            urgentCheckIcon.setImageResource(R.mipmap.ic_jiaji_n);
            urgentLayout.setBackgroundResource(R.drawable.shape_bg_jiaji);

            // The unchecked state shows the base price alone; concatenating the Float prints
            // something like 19.9.
            submitPriceView.setText("（ "+CurrencyFormatter.getCurrencySymbol()+truePrice+" ）");
        }
    }

    /**
     * A free order goes to the check-order call without a goods id or pay type; a paid order
     * carries both. Both send the typed phone, QQ, WeChat and description fields, the device info
     * and the urgent flag.
     */
    public final void submitOrder(String goodsId, String payType) {
        if (isFree) {
            mPresenter.submitCheckRecoveryOrder(recoverType + "", phoneInput.getText().toString(), qqInput.getText().toString(),
                    wxInput.getText().toString(), DeviceUtil.getDeviceInfo(), "",
                    contentInput.getText().toString(), urgentChecked);
        } else {
            mPresenter.submitRecoveryOrder(recoverType + "", phoneInput.getText().toString(), qqInput.getText().toString(),
                    wxInput.getText().toString(), DeviceUtil.getDeviceInfo(), "",
                    contentInput.getText().toString(), goodsId, payType, urgentChecked);
        }
    }

    @Override
    public void showOrderStatus(int errCode) {
        // Error code 0 makes the presenter wait and dismiss loading; any other code is ignored
        // here.
        if (errCode == 0) {
            mPresenter.waitAndDismissLoading();
        }
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean callbackGetOrderDetailBean) {
        // Pay status 2 shows the tip dialog; any other status is ignored.
        if (callbackGetOrderDetailBean.getPay_status()== 2){
            showTipDialog();
        }
    }

    @Override
    public void showOrderCode(String code) {
    }

    @Override
    public void showPayInfo(MakeOrderBean makeOrderBean, String ispush) {
        // Stores the order number for onDataEmpty, then routes by ispush: "1" is WeChat app pay
        // from a query-string url, "2" is Alipay with the url as order info, and anything else
        // saves the order number in preferences and opens the H5 confirmation page.
        orderSn = makeOrderBean.getOrder_sn();
        if (ispush.equals("1")) {
            launchWeChatPay(makeOrderBean.getUrl());
        } else if (ispush.equals("2")) {
            startAlipayPay(makeOrderBean.getUrl());
            new StringBuilder().append("url:").append(makeOrderBean.getUrl());
        } else {
            SPUserUitl.set("pay_order_sn", orderSn);
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(makeOrderBean, ispush, "微信恢复工程师预约", "微信恢复工程师预约"));

            // For "9", the H5 page is opened and a WeChat mini program is launched as well.
            if (ispush.equals("9")) {
                // Uses the WeChat app id registered in the Umeng platform config; the mini program
                // id and page path come from the order.
                String mAppId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, mAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = makeOrderBean.getAppid(); // 填小程序原始id
                req.path = makeOrderBean.getUrl();// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                api.sendReq(req);
            }
        }
    }


    /**
     * Holds the current Alipay subscription so that onDestroy can dispose it.
     */
    public BaseObserver<String> payObserver;

    public void startAlipayPay(String orderInfo) {
        // Wraps the blocking Alipay call in a one-item stream; an exception from payWithAlipay
        // reaches onError, which runs the base handling and then shows a failure toast.
        payObserver = Observable.just(orderInfo)
                .map(result -> payWithAlipay(result))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String alipayResult) {
                        handlePayResult(alipayResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }

    public void handlePayResult(String alipayResult) {
        AlipayResultParser parser = new AlipayResultParser(alipayResult);

        String resultStatus = parser.getResultStatus();
        // 9000 makes the presenter wait and dismiss loading; 4000, 4001 and 6002 each show their
        // own string resource as a toast; any other status is silent.
        if (resultStatus.equals("9000")) {
            mPresenter.waitAndDismissLoading();
        } else if (resultStatus.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (resultStatus.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean makeOrderBean) {
        showTipDialog();
    }

    @Override
    public void showGoodList(GoodListBean goodListBean) {
        // Uses only the first price entry, and an empty array throws here. Float.valueOf throws on
        // non-numeric price text.
        goodsPrice = goodListBean.getGoods_price_array().get(0);
        goodsId = goodsPrice.getGoods_id();
        String truePriceText = goodsPrice.getGoods_true_price();
        urgentPriceView.setText(goodsPrice.getUrgent_price());
        urgentPrice = Float.valueOf(goodsPrice.getUrgent_price());
        truePrice = Float.valueOf(truePriceText);
        submitPriceView.setText("（ "+CurrencyFormatter.getCurrencySymbol()+truePriceText+" ）");
        priceView.setText(truePriceText+"");
        goodsNameView.setText(goodsPrice.getGoods_name_alias()+"：");

        // Resets urgent to unchecked, so a fresh price list always starts with the base price
        // shown.
        urgentChecked = false;
        refreshUrgentState();
    }

    public final void launchWeChatPay(String url) {
        // Parses the url as key=value pairs joined by &, so "appid=a&partnerid=b" gives appid→a
        // and partnerid→b. A segment with an empty key is skipped; a segment with no value after
        // "=" makes pair[1] throw.
        String[] pairs = url.split("&");
        HashMap<String, String> mPayMap = new HashMap<String, String>();
        for (int i = 0; i < pairs.length; i++) {
            String[] pair = pairs[i].split("=");
            if (!TextUtils.isEmpty(pair[0])) {
                mPayMap.put(pair[0], pair[1]);
            }
        }
        // An empty url splits into one empty segment that is skipped, so no request is sent; keys
        // missing from a non-empty url leave their PayReq fields null.
        if (mPayMap.size() > 0) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, mPayMap.get("appid"));
            PayReq request = new PayReq();
            request.appId = mPayMap.get("appid");
            request.partnerId = mPayMap.get("partnerid");
            request.prepayId = mPayMap.get("prepayid");
            request.packageValue = mPayMap.get("package");
            request.nonceStr = mPayMap.get("noncestr");
            request.timeStamp = mPayMap.get("timestamp");
            request.sign = mPayMap.get("sign");
            msgApi.sendReq(request);

        }
    }


    /**
     * Acts once: the first call records the container's screen y and scrolls by the gap to viewY.
     * A container at 200 and a field at 1400 gives 1200 px to both fling and smoothScrollBy. Later
     * calls return, unless the recorded y was 0.
     */
    public void scrollToView(int viewY) {
        if (scrollY == 0) {
            int[] location = new int[2];
            scrollContainer.getLocationOnScreen(location);
            scrollY = location[1];
            scrollContainer.fling(viewY - scrollY);
            scrollContainer.smoothScrollBy(0, viewY - scrollY);
        }

    }

}
