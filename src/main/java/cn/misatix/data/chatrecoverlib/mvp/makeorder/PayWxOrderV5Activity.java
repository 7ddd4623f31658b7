/*
 * Builds an order page for one of several WeChat and QQ recovery, cleanup, backup and export
 * services, chosen by an integer type passed in the launch Bundle. initToolbar reads the type and
 * binds the views. initEventAndData then decides between the free and paid flow, sets the header
 * texts for the type, and asks the presenter for goods and text configuration. The presenter
 * callbacks fill in the goods list, the explanation list, the dialog texts and the free-order
 * banner. A submit is checked for login and phone number, then passes through optional agreement
 * and confirm dialogs to createOrderRequest. showPayInfo sends the returned payment data to the
 * WeChat app, to Alipay on an Rx chain, or to an H5 confirm page.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog3;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DeviceUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.ExitConfirmDialog;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.view.MyLabelsV4View;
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
import java.util.Map;

/**
 * 微信订单项目页面
 */

public class PayWxOrderV5Activity extends BaseActivity<MakeOrderPresenter2> implements View.OnClickListener,
        OrderDetailContract.View2 {
    public ImageView headerImage;
    public TextView nameText;
    public TextView subNameText;

    public EditText phoneEdit;
    public EditText wxEdit;
    public EditText qqEdit;
    public EditText contentEdit;

    public RecyclerView goodRecycler;
    /**
     * Rebuilt by every initGoodList call, so showGoodList fills whichever adapter was created
     * last.
     */
    public WxOrderGoodV4Adapter goodAdapter;

    public TextView submitPriceText;
    public NestedScrollView scrollView;
    public LinearLayout paymentLayout;
    public TextView paymentTitle1;
    public TextView paymentTitle2;
    public TextView submitButton;
    /**
     * Created on first use and reused; its confirm listener is reset on each proceedToPay call.
     */
    public ConfirmDialog2 confirmDialog;

    public LinearLayout jiajiLayout;
    public ImageView jiajiCheckImage;
    public TextView jiajiText;
    public TextView urgentPriceText;
    public ImageView step4Image;
    public TextView step4Text;
    public RecyclerView explainRecycler;
    public WxServiceExplainAdapter explainAdapter;
    public ConfirmDialog3 agreementDialog;

    /**
     * Tip dialog shown after an order or check is submitted; created lazily and reused.
     */
    public MessageDialog tipDialog;
    public PayPopup payPopup;
    public ExitConfirmDialog noticeDialog;

    /**
     * Set by showPayInfo from the order response. onDataEmpty uses it for the detail lookup, and
     * it is stored under "pay_order_sn" for the H5 flow; it stays null until payment info arrives.
     */
    public String orderSn;
    /**
     * Id of the highlighted good, updated by selectGood; submissions pass their id as an argument
     * instead of reading this field.
     */
    public String goodsId;
    /**
     * Raw price string of the selected good. It is shown unchanged while the urgent option is
     * unchecked.
     */
    public String truePriceText;

    /**
     * Index into goodsList of the highlighted item. It starts at 0, so the first selectGood call
     * clears item 0 before marking the chosen one.
     */
    public int selectedIndex;
    /**
     * Read from the launch Bundle. It stays 0 when the extra is missing, which sends
     * initEventAndData to its default branch.
     */
    public int recoverType;
    /**
     * Replaced by showGoodList. While it is empty, proceedToPay returns early for paid orders.
     */
    public List<GoodListBean.GoodsPriceArrayBean> goodsList = new ArrayList<>();
    /**
     * Passed with each submission; nothing in this class changes it from the empty string.
     */
    public String extraText = "";
    /**
     * Exit notice (ck21). When empty, back goes straight to finish.
     */
    public String noticeText;
    /**
     * Agreement dialog text (ck22). When null, the agreement step is skipped.
     */
    public String confirmText;
    /**
     * Tip dialog text (ck23), used for paid orders while urgent mode is off.
     */
    public String urgentHint;
    /**
     * Toast text (ck24). It can block selecting an urgent good and explains why the urgent row
     * cannot be toggled.
     */
    public String urgentToast;
    /**
     * Parsed from ck9. Its title must contain 《 and 》, because both showTextConfig and the
     * agreement click split the title there.
     */
    public RecoverPageConfigBean.PaymentAgreementBean paymentAgreement;
    /**
     * Toggled from the urgent row only while urgent mode is on; sent with each submission.
     */
    public boolean urgentChecked = false;
    /**
     * Boxed so that null means no good has been selected yet; doubleJiaji returns early in that
     * case.
     */
    public Float urgentPrice;
    public Float truePrice;
    /**
     * Cleared the first time the agreement dialog is shown, not when it is confirmed. Closing it
     * without confirming still skips it on the next submit.
     */
    public boolean firstRun = true;
    /**
     * Pay confirm settings from ck7. proceedToPay does nothing while this is null, for example
     * before the text config arrives or when parsing fails.
     */
    public RecoverPageConfigBean.ConfigStringBean payDialogConfig;
    /**
     * Subscription of the Alipay call; disposed in onDestroy.
     */
    public Disposable disposable;
    /**
     * Settings from ck8. Their content fills the tip dialog when urgent mode is on or the order is
     * free.
     */
    public RecoverPageConfigBean.ConfigStringBean urgentDialogConfig;

    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_CHECK_RESULT = "key_for_check_result";
    /**
     * Computed from recoverType in initEventAndData and forced true for types 29 and 30. It picks
     * the check submission over the paid one and hides the payment row and goods.
     */
    public boolean isFree = false;

    /**
     * Set by showOrderCode. Its on/off value controls the free-order banner, and its jump status
     * decides what a tap on the banner does.
     */
    public RecoverPageConfigBean.FreeOrderConfig goCounsel;
    public TextView freeOrderText;
    public TextView freeOrderSubText;
    public RelativeLayout freeOrderLayout;
    public LinearLayout freeContainerLayout;
    public static final String KEY_IS_FREE = "key_for_is_free";

    public MyLabelsV4View labelsView;
    /**
     * Screen y of the scroll view, measured on the first scrollToView call; 0 means it has not
     * been measured yet.
     */
    public int scrollOffset;

    /**
     * Packs the service type under KEY_RECOVER_TYPE, which getBundleData reads back.
     */
    public static Bundle buildArguments(int recoverType) {
        Bundle args = new Bundle();
        args.putInt(KEY_RECOVER_TYPE, recoverType);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order_v5;
    }

    @Override
    public void initToolbar() {
        // Reads the type and binds all views here, because initEventAndData dereferences the views
        // and switches on recoverType.
        StatusBarUtil.setTransparentStatusBar(this);
        changStatusDark(true);

        getBundleData();

        initView();
    }

    @Override
    public void initEventAndData() {
        // Free or paid is decided once from the type here; cases 29 and 30 below override it to
        // free.
        isFree = SimplifyUtil.isFreeFunction(recoverType);
        // Creates the goods adapter and hides the urgent row that initView had made visible.
        initGoodList();
        // Free checks show no goods or urgent row; the button is relabelled as booking a check and
        // the free container is shown.
        if (isFree) {
            goodRecycler.setVisibility(View.GONE);
            jiajiLayout.setVisibility(View.GONE);

            submitButton.setText("预约检测");

            freeContainerLayout.setVisibility(View.VISIBLE);

        }

        mPresenter.loadMiddlePageConfig();
        // Each case sets the icon and titles and requests goods only for paid orders. It then asks
        // for text keys: first the explanation list (free or paid variant), then the shared keys
        // that showTextConfig reads for dialogs, agreement, labels and texts.
        switch (recoverType) {
            // Covers type 2 and any unlisted value. For values other than 2, showTextConfig later
            // leaves the explanation list empty.
            default:
                //微信好友恢复检测
                headerImage.setImageResource(R.mipmap.ic_wx_v3);
                nameText.setText("微信好友恢复检测");
                recoverTypeText.setText("微信好友恢复检测");
                if (!isFree)
                    mPresenter.loadGoodsList(6, 2);
                mPresenter.loadTextConfig((isFree ? "ck1" : "ck14") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                initGoodList();

                break;
            case 3://微信聊天记录恢复检测
                headerImage.setImageResource(R.mipmap.ic_wx_v3);
                nameText.setText("微信聊天记录恢复检测");
                recoverTypeText.setText("微信聊天记录恢复检测");
                if (!isFree)
                    mPresenter.loadGoodsList(6, 3);
                mPresenter.loadTextConfig((isFree ? "ck2" : "ck15") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                initGoodList();
                break;
            case 15://QQ好友恢复
                headerImage.setImageResource(R.mipmap.ic_qq_v3);
                nameText.setText("QQ好友恢复");
                recoverTypeText.setText("QQ好友恢复");
                subNameText.setVisibility(View.GONE);
                if (!isFree)
                    mPresenter.loadGoodsList(6, 15);
                // QQ types also request ck28, which showTextConfig uses for the labels of types 14
                // and 15.
                mPresenter.loadTextConfig((isFree ? "ck26" : "ck27") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24,ck28");
                initGoodList();
                break;
            case 14:
                //QQ消息恢复
                headerImage.setImageResource(R.mipmap.ic_qq_v3);
                nameText.setText("QQ消息恢复");
                recoverTypeText.setText("QQ消息恢复");
                subNameText.setVisibility(View.GONE);
                if (!isFree)
                    mPresenter.loadGoodsList(6, 14);
                mPresenter.loadTextConfig((isFree ? "ck4" : "ck17") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24,ck28");
                initGoodList();
                break;
            case 17://QQ消息清理
                headerImage.setImageResource(R.mipmap.ic_qq_v3);
                nameText.setText("QQ消息清除");
                recoverTypeText.setText("QQ消息清除");
                subNameText.setText("永久删除QQ消息， 消息防找回，定向删除消息");
                // Cleanup types rename the fourth step to clearing data and show a subtitle.
                step4Text.setText("清除数据");
                subNameText.setVisibility(View.VISIBLE);
                if (!isFree)
                    mPresenter.loadGoodsList(6, 17);
                initGoodList();
                // Types 17 and 18 request ck37 or ck36 instead of ck10, matching the label source
                // showTextConfig picks for them.
                mPresenter.loadTextConfig((isFree ? "ck5" : "ck18") + ",ck7,ck8,ck9,ck37,ck21,ck22,ck23,ck24,ck28");
                break;
            case 18:
                //微信消息清除
                headerImage.setImageResource(R.mipmap.ic_wx_v3);
                nameText.setText("微信消息清除");
                recoverTypeText.setText("微信消息清除");
                subNameText.setText("永久删除微信消息， 消息防找回，定向删除消息");
                step4Text.setText("清除数据");
                subNameText.setVisibility(View.VISIBLE);
                if (!isFree)
                    mPresenter.loadGoodsList(6, 18);
                initGoodList();
                mPresenter.loadTextConfig((isFree ? "ck6" : "ck19") + ",ck7,ck8,ck9,ck36,ck21,ck22,ck23,ck24");
                break;
            case 29:
                //苹果手机恢复
                headerImage.setImageResource(R.mipmap.ic_qq_v3);
                nameText.setText("苹果手机恢复");
                recoverTypeText.setText("苹果手机恢复");
                subNameText.setVisibility(View.GONE);
                // Forced free after the layout block above has already run. No goods are
                // requested, and submission, text config and the tip dialog treat this type as a
                // free check.
                isFree = true;
                mPresenter.loadTextConfig("ck55" + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                break;
            case 30:
                //微信数据导出
                headerImage.setImageResource(R.mipmap.ic_wx_v3);
                nameText.setText("微信数据导出");
                recoverTypeText.setText("微信数据导出");
                subNameText.setVisibility(View.GONE);
                isFree = true;
                mPresenter.loadTextConfig("ck56" + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                break;
            case 31:
                //微信消息备份
                headerImage.setImageResource(R.mipmap.ic_wx_v3);
                nameText.setText("微信消息备份");
                recoverTypeText.setText("微信消息备份");
                subNameText.setVisibility(View.GONE);
                if (!isFree)
                    mPresenter.loadGoodsList(6, 31);
                mPresenter.loadTextConfig((isFree ? "ck58" : "ck59") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                initGoodList();
                break;
            case 32:
                //QQ消息备份
                headerImage.setImageResource(R.mipmap.ic_qq_v3);
                nameText.setText("QQ消息备份");
                recoverTypeText.setText("QQ消息备份");
                subNameText.setVisibility(View.GONE);
                if (!isFree)
                    mPresenter.loadGoodsList(6, 32);
                mPresenter.loadTextConfig((isFree ? "ck61" : "ck62") + ",ck7,ck8,ck9,ck10,ck21,ck22,ck23,ck24");
                initGoodList();
                break;
        }

    }

    /**
     * 商品列表 item 点击事件
     */

    private void onGoodItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectGood(position);
    }

    /**
     * 初始化商品列表
     */

    public final void initGoodList() {
        jiajiLayout.setVisibility(View.GONE);
        goodRecycler = findViewById(R.id.rv_good);
        goodRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new WxOrderGoodV4Adapter();
        goodAdapter.setStyleType(recoverType);
        goodRecycler.setAdapter(goodAdapter);

        goodAdapter.setOnItemClickListener((adapter, view, position) ->
                onGoodItemClick(adapter, view, position));
    }

    @Override
    public void showOrderCode(String result) {
        // Parses the middle-page JSON and keeps only its go_counsel part. The banner is shown only
        // when onoff equals "on".
        goCounsel = new Gson().fromJson(result, RecoverPageConfigBean.class).getGo_counsel();
        if (goCounsel.getOnoff().equals("on")) {
            freeOrderLayout.setVisibility(View.VISIBLE);
            freeOrderText.setText(goCounsel.getTitle());
            freeOrderSubText.setText(goCounsel.getTitle_sub());
        } else {
            freeOrderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodList(GoodListBean goodListBean) {
        // selectGood indexes goodsList with adapter positions, so both are set from the same list
        // here.
        goodsList = goodListBean.getGoods_price_array();

        goodAdapter.setNewInstance(goodsList);

        // Auto-selects the first good, which fills the price texts. An empty list leaves the
        // prices null.
        if (goodAdapter.getData().size() > 0)
            selectGood(0);
    }

    @Override
    public void showTextConfig(TextConfigBean textConfigBean) {
        // Any parse error, or an agreement title without the brackets, stops the rest of this
        // method. Fields assigned before that point keep their new values and later ones stay as
        // they were.
        try {
            Gson gson = new Gson();

            //使用说明
            List<String> textDes = new ArrayList<>();

            // Reads the JSON array of explanation lines that initEventAndData requested for this
            // type, choosing the free or paid key with isFree. Types 29 and 30 have a single key.
            switch (recoverType) {
                //微信好友恢复
                case 2:
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk1() : textConfigBean.getCk14(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 3:
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk2() : textConfigBean.getCk15(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 14:
                    //QQ消息恢复
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk4() : textConfigBean.getCk17(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 15:
                    //QQ好友恢复
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk26() : textConfigBean.getCk27(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 17:
                    //QQ清理
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk5() : textConfigBean.getCk18(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());

                    break;
                case 18:
                    //微信消息清除
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk6() : textConfigBean.getCk19(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());

                    break;
                case 29:
                    //苹果手机恢复
                    textDes = gson.fromJson(textConfigBean.getCk55(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 30:
                    //微信数据导出
                    textDes = gson.fromJson(textConfigBean.getCk56(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 32:
                    //QQ消息备份
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk61() : textConfigBean.getCk62(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;
                case 31:
                    //微信消息备份
                    textDes = gson.fromJson(isFree ?
                                    textConfigBean.getCk58() : textConfigBean.getCk59(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    break;

                // Leaves the empty list for types with no case here, including the default type 0.
                default:
                    break;
            }

            explainAdapter.setNewInstance(textDes);
            urgentDialogConfig = gson.fromJson(textConfigBean.getCk8(), RecoverPageConfigBean.ConfigStringBean.class);
            payDialogConfig = gson.fromJson(textConfigBean.getCk7(), RecoverPageConfigBean.ConfigStringBean.class);
            paymentAgreement = gson.fromJson(textConfigBean.getCk9(), RecoverPageConfigBean.PaymentAgreementBean.class);
            // The agreement row is hidden for free checks; otherwise it is visible only when its
            // onoff is "on".
            paymentLayout.setVisibility(isFree ? View.GONE : (paymentAgreement.getOnoff().equals("on") ? View.VISIBLE : View.GONE));

            // Splits the title at the brackets. For example, "已阅读《协议》" gives sub1 "已阅读" and sub2
            // "《协议》". A title without 《 makes indexOf return -1, and substring throws into the
            // catch below.
            String pay = paymentAgreement.getTitle();
            int openIndex = pay.indexOf("《");
            int closeIndex = pay.indexOf("》");
            String sub1 = pay.substring(0, openIndex);
            String sub2 = pay.substring(openIndex, closeIndex + 1);
            paymentTitle1.setText(sub1);
            paymentTitle2.setText(sub2);


            noticeText = textConfigBean.getCk21();
            confirmText = textConfigBean.getCk22();
            urgentHint = textConfigBean.getCk23();
            urgentToast = textConfigBean.getCk24();

            // Labels come from ck10 by default, ck28 for types 14 and 15, ck36 for 18 and ck37 for
            // 17, matching the keys requested per type.
            RecoverPageConfigBean.ConfigBean labelsBean = new Gson().fromJson(textConfigBean.getCk10(),
                    RecoverPageConfigBean.ConfigBean.class);
            if (recoverType == 14 || recoverType == 15) {
                labelsBean = new Gson().fromJson(textConfigBean.getCk28(),
                        RecoverPageConfigBean.ConfigBean.class);
            } else if (recoverType == 18) {
                //微信消息清除
                labelsBean = new Gson().fromJson(textConfigBean.getCk36(),
                        RecoverPageConfigBean.ConfigBean.class);


            } else if (recoverType == 17) {
                //QQ消息清除
                labelsBean = new Gson().fromJson(textConfigBean.getCk37(),
                        RecoverPageConfigBean.ConfigBean.class);


            }


            labelsView.setLabels(labelsBean.getContent());

        } catch (Exception e) {
            // Errors are only printed, so a bad config leaves the page partly filled rather than
            // closing it.
            e.printStackTrace();
        }

    }

    @Override
    public void inject() {
        // Creates the presenter only when none has been set.
        if (mPresenter == null) {
            mPresenter = new MakeOrderPresenter2();
        }
    }

    /**
     * 重试支付订单查询
     */
    @Override
    public void showOrderStatus(int i) {
        // Only status 0 triggers the presenter's wait-and-dismiss; other values are ignored.
        if (i == 0) {
            mPresenter.waitAndDismissLoading();
        }
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean bo) {
        //支付查询状态
        if (bo.getPay_status() == 2) {

            showUrgentDialog();
        }
    }

    @Override
    public void onDataEmpty() {
        //支付查询状态
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }


    /**
     * 提交订单回调
     */
    @Override
    public void showMakeOrderResult(MakeOrderBean data) {
        // Opens the tip dialog whatever the returned order contains.
        showUrgentDialog();
    }

    public final void showUrgentDialog() {
        if (tipDialog == null) {
            tipDialog = new MessageDialog(this);

        }
        //开启云微检测时
        if (SimplifyUtil.isUrgentOn()) {
            tipDialog.setContent(urgentDialogConfig.getContent());
        } else {
            if (isFree) {
                tipDialog.setContent(urgentDialogConfig.getContent());

            } else {
                tipDialog.setContent(urgentHint);

            }
        }
        tipDialog.show();


    }

    @Override
    public void showPayInfo(MakeOrderBean data, String payMothed) {
        // Records the order number first so later detail queries can use it, then dispatches on
        // the payment method code.
        orderSn = data.getOrder_sn();
        if (payMothed.equals("1")) {//微信app支付
            String url = data.getUrl();
            // The url holds a key=value query string that launchWxPay turns into a PayReq.
            launchWxPay(url);
        } else if (payMothed.equals("2")) {//支付宝原生支付
            String url = data.getUrl();
            payWithUrl(url);
        } else {//三方支付（h5支付）
            // Any other code opens the H5 confirm page with the order data. Code "9" additionally
            // opens a WeChat mini program using the app id registered in the Umeng platform
            // config.
            SPUserUitl.set("pay_order_sn", orderSn);
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(data, payMothed, "微信恢复工程师预约", "微信恢复工程师预约"));
            if (payMothed.equals("9")) {//直接跳转微信小程序支付
                String appid = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appid);
                WXLaunchMiniProgram.Req miniProgram = new WXLaunchMiniProgram.Req();
                // userName takes the mini program id from the order response, and path takes the
                // order url.
                miniProgram.userName = data.getAppid(); //原始id
                miniProgram.path = data.getUrl(); //路径
                miniProgram.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
                api.sendReq(miniProgram);
            }
        }
    }

    /**
     * 支付宝支付 method
     */
    private String payWithAlipay(String url) throws Exception {
        // PayTask.pay blocks until the payment flow ends, so it is called from payWithUrl's Rx
        // chain rather than directly from UI handlers.
        PayTask alipay = new PayTask(mActivity);
        return alipay.pay(url, true);

    }

    /*
 * 选择当前商品
 * */
    public void selectGood(int position) {


        // A good with is_urgent 3 is refused while urgent mode is off, but only if urgentToast is
        // non-empty. With an empty toast text the selection goes ahead.
        GoodListBean.GoodsPriceArrayBean item = goodsList.get(position);
        if (!SimplifyUtil.isUrgentOn() && item.getIs_urgent() == 3) {//未开启云微检测极速模式

            if (!TextUtils.isEmpty(urgentToast)) {
                showToast(urgentToast);
                return;

            }
        }

        // The old item is cleared before the new one is marked, so re-selecting the current
        // position still ends up selected.
        goodsList.get(selectedIndex).setSelec(false);
        goodAdapter.notifyItemChanged(selectedIndex);

        goodsList.get(position).setSelec(true);
        goodAdapter.notifyItemChanged(position);

        selectedIndex = position;
        goodsId = goodsList.get(selectedIndex).getGoods_id();

        truePriceText = goodsList.get(selectedIndex).getGoods_true_price();

        // With currency symbol S, a price of "19.9" shows as "（ S19.9 ）".
        submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePriceText + " ）");

        urgentPriceText.setText((goodsList.get(selectedIndex).getUrgent_price()));


        // Both prices are parsed as floats for doubleJiaji; a non-numeric price string makes
        // Float.valueOf throw.
        urgentPrice = Float.valueOf(goodsList.get(selectedIndex).getUrgent_price());
        truePrice = Float.valueOf(truePriceText);
        // Recomputes the shown total in case the urgent option is already checked.
        doubleJiaji();
    }

    /*
*
 * 点击提交按钮
 * */
    public final void proceedToPay() {
        // Paid orders need a loaded goods list, and both flows need payDialogConfig from the text
        // config.
        if ((goodsList == null || goodsList.size() <= 0) && !isFree) {
            return;
        }

        if (payDialogConfig == null) {
            return;
        }

        if (isFree) {
            // Free checks skip payment and submit with an empty goods id and method code.
            createOrderRequest("", "");
            return;
        }

        // With the pay dialog switched off, the order is submitted at once with method code "2".
        if (!payDialogConfig.getOnoff().equals("on")) {//关闭支付弹窗
            createOrderRequest(goodsList.get(selectedIndex).getGoods_id(), "2");
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(this);

        }
        // The listener reads selectedIndex when it is tapped, so a selection changed while the
        // dialog is open is the one submitted.
        confirmDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrderRequest(goodsList.get(selectedIndex).getGoods_id(), "2");
            }
        });
        confirmDialog.setContent(payDialogConfig.getContent());
        confirmDialog.show();
    }

    /**
     * 显示支付方式
     *
     * @param good 当前商品
     */
    public final void showPayChannels(GoodListBean.GoodsPriceArrayBean good) {
        // The popup is built once with the channel flags. Each call refreshes the recommended
        // channel, the explanation and the listener for the given good.
        if (payPopup == null) {
            Boolean[] showPayChannelBoolean = SimplifyUtil.getShowPayChannelBoolean();

            payPopup = new PayPopup(mActivity, showPayChannelBoolean);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }

        int pay_discount_channel = good.getPay_discount_channel();
        String pay_discount_explanation = good.getPay_discount_explanation();
        payPopup.showRecommend(pay_discount_channel, pay_discount_explanation);
        // Each button maps to a method code: WeChat H5 "6", WeChat app "1", Alipay H5 "7", Alipay
        // scan "10", Alipay "2", WeChat mini program "9".
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {
            @Override
            public void onWechatH5Click() {
                createOrderRequest(good.getGoods_id(), "6");
            }

            @Override
            public void onWechatClick() {
                createOrderRequest(good.getGoods_id(), "1");

            }

            @Override
            public void onAliH5Click() {
                createOrderRequest(good.getGoods_id(), "7");
            }

            @Override
            public void onAliScanClick() {
                createOrderRequest(good.getGoods_id(), "10");
            }

            @Override
            public void onAliClick() {

                createOrderRequest(good.getGoods_id(), "2");

            }

            @Override
            public void onWechatMiniClick() {
                createOrderRequest(good.getGoods_id(), "9");

            }
        });
        payPopup.showPopupWindow();
    }

    public final void showAgreementDialog() {
        // Without the ck22 text the order goes on without the dialog.
        if (confirmText == null) {
            proceedToPay();
            return;
        }
        if (agreementDialog == null) {
            agreementDialog = new ConfirmDialog3(this);

        }
        agreementDialog.setContent(confirmText);
        // Confirming the dialog continues to proceedToPay, the same step taken when the dialog is
        // skipped.
        agreementDialog.setOnConfirmListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override
            public void onClick() {
                proceedToPay();
            }
        });


        // The dialog appears at most once per activity instance; later submits go straight to
        // proceedToPay.
        if (firstRun) {
            agreementDialog.show();
            firstRun = false;

        } else {
            proceedToPay();

        }
    }

    /*
   *
    * 加急情况处理
    * doubleJiaji*/
    public final void doubleJiaji() {
        // Prices stay null until a good is selected; free types never load goods, so nothing
        // changes for them.
        if (truePrice == null || urgentPrice == null) {
            return;
        }
        if (urgentChecked) {
            jiajiText.setTextColor(Color.parseColor("#FF5E00"));
            jiajiCheckImage.setImageResource(R.mipmap.ic_jiaji_s);

            // Adding the decimal strings gives the exact sum before converting back. For example,
            // 19.9 and 9.9 become 29.8, shown as "（ S29.8 ）".
            BigDecimal b1 = new BigDecimal(Float.toString(truePrice));
            BigDecimal b2 = new BigDecimal(Float.toString(urgentPrice));
            float total = b1.add(b2).floatValue();
            submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + total + " ）");
        } else {
            jiajiText.setTextColor(getResources().getColor(R.color.text_gray_222222));
            jiajiCheckImage.setImageResource(R.mipmap.ic_jiaji_n);
            // Unchecked shows the original string, so "19.90" stays "19.90", while a checked total
            // shows the float form.
            submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePriceText + " ）");
        }
    }

    /*
  * 提交订单到后台
  * createOrderRequest
  * */
    public final void createOrderRequest(String goodsId, String payMethodCode) {
        // Free checks ignore both arguments and send only the contact fields, device info, extra
        // text, content and urgent flag. Both presenter calls take QQ before WeChat.
        if (isFree) {
            mPresenter.submitCheckRecoveryOrder(recoverType + ""
                    , phoneEdit.getText().toString()
                    , qqEdit.getText().toString()
                    , wxEdit.getText().toString()
                    , DeviceUtil.getDeviceInfo()
                    , extraText
                    , contentEdit.getText().toString()
                    , urgentChecked
            );
        } else {
            mPresenter.submitRecoveryOrder(recoverType + ""
                    , phoneEdit.getText().toString()
                    , qqEdit.getText().toString()
                    , wxEdit.getText().toString()
                    , DeviceUtil.getDeviceInfo()
                    , extraText
                    , contentEdit.getText().toString()
                    , goodsId
                    , payMethodCode
                    , urgentChecked);

        }
    }

    public final void launchWxPay(String data) {
        // Splits "k=v&k=v" into a map; for example, "appid=A&partnerid=P" gives appid A and
        // partnerid P. Pieces with an empty key are skipped, and each piece must contain "="
        // because data2[1] is read.
        String[] datas = data.split("&");
        Map<String, String> map = new HashMap();
        for (int i = 0; i < datas.length; i++) {
            String[] data2 = datas[i].split("=");
            if (TextUtils.isEmpty(data2[0])) {
                continue;
            }
            map.put(data2[0], data2[1]);
        }
        // A request is sent only when at least one pair was parsed. Keys missing from the string
        // leave the matching PayReq fields null.
        if (map.size() > 0) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, map.get("appid"));
            PayReq req = new PayReq();
            req.appId = map.get("appid");
            req.partnerId = map.get("partnerid");
            req.prepayId = map.get("prepayid");
            req.packageValue = map.get("package");
            req.nonceStr = map.get("noncestr");
            req.timeStamp = map.get("timestamp");
            req.sign = map.get("sign");
            wxapi.sendReq(req);
        }
    }

    /**
     * 跳转至指定的位置
     *
     * @param y 屏幕输入的y位置
     */
    public void scrollToView(int y) {

        // Converts the screen y into an offset inside the scroll view. For example, with the
        // view's top at 200 and the field at 900, it scrolls by 700. Only the first call measures
        // the offset.
        if (scrollOffset == 0) {// 缓存scrollView在屏幕的偏移量
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            scrollOffset = location[1];
            y = y - scrollOffset;
            scrollView.fling(y);
            scrollView.smoothScrollBy(0, y);
        } else {
            y = y - scrollOffset;
            scrollView.fling(y);
            scrollView.smoothScrollBy(0, y);
        }
    }

    public void payWithUrl(String url) {

        // Observable.just runs the blocking pay call in map, with schedulers applied by RxUtils.
        // The raw result string goes to handleAlipayResult, and errors show a payment-failed
        // toast.
        disposable = Observable.just(url).
           map(s -> payWithAlipay(s)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String value) {
                        handleAlipayResult(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");


                    }
                });
    }

    /**
     * 处理支付宝支付结果
     *
     * @param result 支付宝返回的结果
     */
    public void handleAlipayResult(String result) {
        // Only status 9000 triggers the presenter's wait-and-dismiss. Codes 4000, 4001 and 6002
        // show toasts, while 6001 and unknown codes are silent.
        String resultInfo = new AlipayResultParser(result).getResultStatus();
        if (resultInfo.equals("9000")) {//支付成功
            mPresenter.waitAndDismissLoading();
        } else {
            if (resultInfo.equals("4000")) {//系统异常
                showToast(getString(R.string.toast_no_alipay));
            } else if (resultInfo.equals("4001")) {//订单参数错误
                showToast(getString(R.string.toast_alipay_erro));
            } else if (resultInfo.equals("6001")) {//用户取消
            } else if (resultInfo.equals("6002")) {//网络连接错误
                showToast(getString(R.string.toast_network));
            }
        }
    }

    /**
     * 返回键处理，有提示文案时按恢复类型弹窗提示
     */

    public void handleBack() {
        // With no notice text, back just finishes. Otherwise the exit dialog is prepared, but it
        // is shown only for types 2, 3, 14 and 15; other types finish immediately.
        if (TextUtils.isEmpty(noticeText)) {
            finish();
            return;
        }
        if (noticeDialog == null) {
            noticeDialog = new ExitConfirmDialog(this);
        }
        noticeDialog.setContent(noticeText);
        noticeDialog.setOnConfirmListener(new ExitConfirmDialog.ExitDialogListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        switch (recoverType) {
            case 3:
            case 2:
            case 14:
            case 15:
                noticeDialog.show();
                break;
            default:
                finish();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onClick(View v) {

        // Rapid repeat taps are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {//返回键
            handleBack();
        } else if (id == R.id.ll_container_pay) {//底部提交按钮
            // Submit needs a logged-in user and a valid phone. An empty phone shows a toast and
            // scrolls to the phone field using its screen y.
            if (!SimplifyUtil.checkLogin()) {
                LoginHelper.startLogin(this);
                return;
            }
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                int[] location = new int[2];
                phoneEdit.getLocationOnScreen(location);
                scrollToView(location[1]);

                return;
            } else if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }
            // Free checks and urgent mode go straight to proceedToPay; paid orders in normal mode
            // pass through the agreement dialog first.
            if (isFree) {
                proceedToPay();
            } else {
                if (SimplifyUtil.isUrgentOn()) {//开启极速模式时直接提交
                    proceedToPay();
                } else {
                    showAgreementDialog();

                }
            }
        } else if (id == R.id.ll_payment) {//支付协议
            Class cls1 = CommonWebviewActivity.class;
            String title = paymentAgreement.getTitle();
            // Opens the agreement URL titled with the text inside the brackets; for example,
            // "已阅读《协议》" gives the title "协议".
            String substring = title.substring(title.indexOf("《") + 1, title.indexOf("》"));
            startActivity(cls1, CommonWebviewActivity.setParms(paymentAgreement.getProtocol_url(),
                    substring));
        } else if (id == R.id.ll_jiaji) {
            // The urgent option can only be toggled while urgent mode is on; otherwise urgentToast
            // is shown.
            if (SimplifyUtil.isUrgentOn()) {
                urgentChecked = !urgentChecked;
                doubleJiaji();

            } else {
                showToast(urgentToast);
            }
        } else if (id == R.id.tv_copy_phone) {
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                int[] location = new int[2];
                phoneEdit.getLocationOnScreen(location);
                scrollToView(location[1]);

                return;
            } else if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }

            // After the same phone checks as submit, copies the phone number into the WeChat
            // field.
            wxEdit.setText(phoneEdit.getText().toString());
        } else if (id == R.id.rl_free_order) {


            // The banner needs login and a loaded goCounsel. Status 1 opens the customer service
            // page, 2 checks the phone and opens the result page after a 1 second loading dialog
            // without sending any request, and 3 opens the free order page. Other values do
            // nothing.
            if (!SimplifyUtil.checkLogin()) {
                LoginHelper.startLogin(this);
                return;
            }
            if (goCounsel != null) {
                switch (goCounsel.getJump_status()) {
                    case 1:
                        //跳转H5
                        startActivity(CommonWebviewActivity.class,
                                CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(
                                        goCounsel.getService_url()),
                                        "官方客服"));
                        break;
                    case 2:

                        //提交成功界面
                        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                            showToast("请输入手机号");
                            int[] location = new int[2];
                            phoneEdit.getLocationOnScreen(location);
                            scrollToView(location[1]);

                            return;
                        } else if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                            showToast("请输入正确的手机号码");
                            return;
                        }

                        showLoadingDialog();
                        freeOrderLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                startActivity(FreeOrderResultActivity.class);
                            }
                        }, 1000);
                        break;
                    case 3:
                        startActivity(FreeWxOrderV2Activity.class, FreeWxOrderV2Activity.buildArgs(recoverType, nameText.getText().toString()));
                        break;
                }
            }
        }
    }

    /**
     * 使用说明列表初始化
     */

    public final void initExplainList() {
        // Also wires the payment row click, so initView must bind paymentLayout before calling
        // this.
        explainRecycler = findViewById(R.id.rv_explain);
        explainAdapter = new WxServiceExplainAdapter();
        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(explainAdapter);
        paymentLayout.setOnClickListener(this);

    }

    public TextView recoverTypeText;

    /**
     * 获取传递参数
     */
    public final void getBundleData() {
        // Missing extras leave recoverType at 0, which selects the default branch in
        // initEventAndData.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            recoverType = extras.getInt(KEY_RECOVER_TYPE);
        }
    }

    /**
     * 实例化变量
     */

    public final void initView() {
        headerImage = findViewById(R.id.iv_header);
        nameText = findViewById(R.id.tv_name);
        subNameText = findViewById(R.id.tv_name_sub);
        phoneEdit = findViewById(R.id.et_phone);
        wxEdit = findViewById(R.id.et_wx);
        qqEdit = findViewById(R.id.et_qq);
        contentEdit = findViewById(R.id.ed_content);

        submitPriceText = findViewById(R.id.tv_submit_price);
        scrollView = findViewById(R.id.scroll_view);
        paymentLayout = findViewById(R.id.ll_payment);
        paymentTitle1 = findViewById(R.id.tv_payment_title_1);
        paymentTitle2 = findViewById(R.id.tv_payment_title_2);
        submitButton = findViewById(R.id.tv_btn_submit);

        jiajiLayout = findViewById(R.id.ll_jiaji);
        jiajiCheckImage = findViewById(R.id.iv_ck_jiaji);
        jiajiText = findViewById(R.id.tv_jiaji);
        urgentPriceText = findViewById(R.id.tv_urgent_price);
        jiajiLayout.setOnClickListener(this);
        step4Image = findViewById(R.id.iv_step_4);
        step4Text = findViewById(R.id.tv_step_4);
        freeOrderLayout = findViewById(R.id.rl_free_order);
        freeOrderText = findViewById(R.id.tv_free_order);
        freeOrderSubText = findViewById(R.id.tv_free_order_sub);
        freeContainerLayout = findViewById(R.id.ll_container_free);
        recoverTypeText = findViewById(R.id.tv_recover_type);
        labelsView = findViewById(R.id.labelview);


        // Made visible here, though initGoodList hides it again when initEventAndData runs.
        jiajiLayout.setVisibility(View.VISIBLE);
        initExplainList();

        //返回键
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        //提交
        findViewById(R.id.ll_container_pay).setOnClickListener(this);


        findViewById(R.id.tv_copy_phone).setOnClickListener(this);
        findViewById(R.id.rl_free_order).setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        // Disposes the Alipay subscription before the base teardown, so the pay result is not
        // delivered to a destroyed page.
        disposePayment();
        super.onDestroy();
    }


    /**
     * 关闭支付订阅
     */
    public final void disposePayment() {
        // Disposes only a live subscription; calling it again afterwards does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
