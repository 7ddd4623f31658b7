/*
 * Collects a WeChat ID, phone number, QQ and message for a recovery booking, then submits it
 * either as a free booking or as a paid order. Goods, explanation text and page switches are
 * requested through the presenter, which calls back showGoodList, showTextConfig and showOrderCode
 * to fill the views and fields. The submit button runs validation, then a chain of protocol and
 * confirmation dialogs that ends in requestOrder. showPayInfo then hands the returned order to a
 * WeChat payment request, an Alipay task or an H5 confirmation screen, chosen by the pay type
 * code. Selection and urgent-upgrade state live in selectedIndex, urgentChecked, basePrice and
 * urgentPrice, which refreshPriceDisplay turns into the price label.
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
import cn.zenravio.picture.scanner.spirit.DeviceCheck;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.ExitConfirmDialog;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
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
 * Every click goes through one onClick method that branches on view id, and the presenter reports
 * back through the contract callbacks below.
 */
public class WxIDAddFriendActivity extends BaseActivity<FreeWxOrderPresenter> implements FreeWxOrderContract.MakeOrderView, View.OnClickListener {

    /**
     * Intent extra key for the int recovery type: buildBundle writes it and getBundleData reads
     * it.
     */
    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_CHECK_RESULT = "key_for_check_result";

    public WxServiceExplainAdapter explainAdapter;
    public WxOrderGoodV2Adapter goodsAdapter;
    /**
     * Replaced by the presenter's list in showGoodList. selectGoods and the confirm dialog both
     * index into it with selectedIndex, so the two must stay consistent.
     */
    public List<GoodListBean.GoodsPriceArrayBean> goodsList = new ArrayList<>();

    // ── Views ──
    public ImageView headerImage;
    public TextView nameText;
    public EditText wxEdit;
    public EditText phoneEdit;
    public EditText qqEdit;
    public EditText contentEdit;
    public TextView submitPriceText;
    public TextView submitButton;
    public LinearLayout paymentLayout;
    public TextView paymentTitle1;
    public TextView paymentTitle2;
    public NestedScrollView scrollView;

    // ── 加急相关 ──
    public LinearLayout urgentLayout;
    public ImageView urgentIcon;
    public TextView urgentText;
    public TextView urgentPriceText;

    // ── 免费订单相关 ──
    public RelativeLayout freeOrderLayout;
    public TextView freeOrderTitle;
    public TextView freeOrderSubtitle;
    /**
     * Null until showOrderCode runs, and the free-order banner click does nothing while it is
     * null.
     */
    public RecoverPageConfigBean.FreeOrderConfig freeOrderConfig;

    // ── 配置 ──
    public String goodsId;
    public String orderSn;
    /**
     * Price string of the selected goods, shown as-is whenever the urgent option is off.
     */
    public String truePrice;
    public int recoverType;
    /**
     * Texts from config keys ck21 to ck24, set in showTextConfig. An empty urgentTip makes the
     * urgent row ignore taps.
     */
    public String noticeContent;
    public String confirmContent;
    public String urgentContent;
    public String urgentTip;
    /**
     * Index of the highlighted goods row, starting at 0. selectGoods clears this row before it
     * marks the new one.
     */
    public int selectedIndex;

    /**
     * Parsed from ck8, ck7 and ck9. confirmConfig must be non-null before showConfirmDialog will
     * submit anything.
     */
    public RecoverPageConfigBean.ConfigStringBean urgentConfig;
    public RecoverPageConfigBean.ConfigStringBean confirmConfig;
    public RecoverPageConfigBean.PaymentAgreementBean paymentAgreement;

    // ── 弹窗 ──
    public ConfirmDialog2 confirmDialog;
    public ExitConfirmDialog noticeDialog;
    public ConfirmDialog3 protocolDialog;
    public MessageDialog confirmDialogMessage;

    public RecyclerView goodsRecycler;
    public RecyclerView explainRecycler;
    public PayPopup payPopup;
    /**
     * Both stay null in free mode, because selectGoods returns before setting them. The urgent
     * toggle checks both for null.
     */
    public Float basePrice;
    public Float urgentPrice;
    /**
     * Holds the Alipay subscription so onDestroy can dispose it.
     */
    public Disposable payDisposable;
    public boolean isFreeOrder;
    public String extraInfo = "";

    // ── 状态 ──
    public int scrollOffset;
    /**
     * Lets the protocol dialog appear only on the first submit. Later submits go straight to
     * showConfirmDialog.
     */
    public boolean firstShow = true;
    public boolean urgentChecked = false;

    /**
     * These static bridges let the anonymous dialog listeners reach this instance's methods and
     * fields.
     */
    public static void triggerPay(WxIDAddFriendActivity activity) {
        activity.showConfirmDialog();
    }


    /**
     * Called only from the map step in payWithH5. The PayTask result string is passed on to
     * handleAlipayResult.
     */
    private String payWithAlipay(String orderInfo) throws Exception {
        return new PayTask(this.mActivity).pay(orderInfo, true);
    }

    private void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectGoods(position);
    }

    /**
     * Builds the extras that getBundleData reads back. For example, buildBundle(5) makes
     * recoverType 5 in the started screen.
     */
    public static Bundle buildBundle(int recoverType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RECOVER_TYPE, recoverType);
        return bundle;
    }

    public static void submitOrder(WxIDAddFriendActivity activity, String goodsId, String payType) {
        activity.requestOrder(goodsId, payType);
    }

    public static int getSelectedIndex(WxIDAddFriendActivity activity) {
        return activity.selectedIndex;
    }

    public static List getGoodsList(WxIDAddFriendActivity activity) {
        return activity.goodsList;
    }

    // ==================== Lifecycle ====================

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_id_add_friend;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FreeWxOrderPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTransparent(this);
        // This one package name gets changStatusDark(false); every other package gets true.
        if (getPackageName().equals("cn.zenravio.imagetotext.ocr")) {
            changStatusDark(false);
        } else {
            changStatusDark(true);
        }
        // getBundleData fills recoverType, which initEventAndData later reads to choose between
        // free and paid mode.
        getBundleData();
        initView();
    }

    @Override
    public void initEventAndData() {
        // recoverType comes from the intent extras. With no extras it stays 0 and is still passed
        // to isFreeFunction.
        isFreeOrder = SimplifyUtil.isFreeFunction(recoverType);
        if (isFreeOrder) {
            // Both branches request the same goods list (6, 16). The free branch differs only in
            // showing the list, hiding the urgent row and relabelling the button.
            mPresenter.loadGoodsList(6, 16);
            goodsRecycler.setVisibility(View.VISIBLE);
            urgentLayout.setVisibility(View.GONE);
            submitButton.setText("免费预约");
        } else {
            mPresenter.loadGoodsList(6, 16);
        }
        // Page config, handled in showOrderCode, is requested only when checkMode returns false.
        // Otherwise the free-order banner keeps its layout default.
        if (!SimplifyUtil.checkMode()) {
            mPresenter.loadMiddlePageConfig();
        }
        // The key list matches what showTextConfig reads. Free mode gives
        // "ck3,ck7,ck8,ck9,ck21,ck22,ck23,ck24", and paid mode swaps ck3 for ck16.
        mPresenter.loadTextConfig("ck" + (isFreeOrder ? "3" : "16") + ",ck7,ck8,ck9,ck21,ck22,ck23,ck24");
    }

    // ==================== View Callbacks ====================

    @Override
    public void showGoodList(GoodListBean data) {
        // The first row is auto-selected only when the list is non-empty. An empty list leaves the
        // prices unset.
        goodsList = data.getGoods_price_array();
        // Prices are hidden in free mode, where selectGoods never reads them.
        goodsAdapter.setPriceVisible(!isFreeOrder);
        goodsAdapter.setNewInstance(goodsList);
        if (goodsAdapter.getData().size() > 0) {
            selectGoods(0);
        }
    }

    @Override
    public void showTextConfig(TextConfigBean data) {
        // Every parse below sits in one try block. A failure part-way leaves the later fields at
        // their previous values; for example, a bad ck9 leaves noticeContent and the rest unset.
        try {
            Gson gson = new Gson();
            // ck3 (free) or ck16 (paid) holds a JSON array of strings, one per explanation row.
            List<String> explainList = gson.fromJson(
                    isFreeOrder ? data.getCk3() : data.getCk16(),
                    new TypeToken<ArrayList<String>>() {
                    }.getType());
            new StringBuilder().append("listexplain.size():").append(explainList.size());
            explainAdapter.setNewInstance(explainList);

            urgentConfig = gson.fromJson(data.getCk8(), RecoverPageConfigBean.ConfigStringBean.class);
            confirmConfig = gson.fromJson(data.getCk7(), RecoverPageConfigBean.ConfigStringBean.class);
            paymentAgreement = gson.fromJson(data.getCk9(), RecoverPageConfigBean.PaymentAgreementBean.class);

            // The agreement row is shown only for paid orders whose ck9 switch is exactly "on".
            paymentLayout.setVisibility(isFreeOrder || !paymentAgreement.getOnoff().equals("on") ? View.GONE : View.VISIBLE);

            // Splits the title at the book-title brackets. For "Agree to 《Pay Terms》", label 1
            // gets "Agree to " and label 2 gets "《Pay Terms》". A title without both brackets makes
            // substring throw, and the rest of this method is skipped.
            String agreementTitle = paymentAgreement.getTitle();
            int bracketStart = agreementTitle.indexOf("《");
            int bracketEnd = agreementTitle.indexOf("》");
            paymentTitle1.setText(agreementTitle.substring(0, bracketStart));
            paymentTitle2.setText(agreementTitle.substring(bracketStart, bracketEnd + 1));

            noticeContent = data.getCk21();
            confirmContent = data.getCk22();
            urgentContent = data.getCk23();
            urgentTip = data.getCk24();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean data) {
        // The presenter's make-order callback only shows the message dialog; no payment starts
        // here.
        showUrgentDialog();
    }

    @Override
    public void showOrderCode(String json) {
        // Reads only the go_counsel block of the page config. The banner is visible only when its
        // onoff is exactly "on".
        RecoverPageConfigBean bean = new Gson().fromJson(json, RecoverPageConfigBean.class);
        freeOrderConfig = bean.getGo_counsel();
        if (freeOrderConfig.getOnoff().equals("on")) {
            freeOrderLayout.setVisibility(View.VISIBLE);
            freeOrderTitle.setText(freeOrderConfig.getTitle());
            freeOrderSubtitle.setText(freeOrderConfig.getTitle_sub());
        } else {
            freeOrderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderStatus(int payStatus) {
        // Only status 0 triggers the presenter's wait-and-dismiss step; other values are ignored
        // here.
        if (payStatus == 0) {
            mPresenter.waitAndDismissLoading();
        }
    }

    public void handleAlipayResult(String payResultStr) {
        // Branches on the Alipay result status. 9000 takes the same path as showOrderStatus(0),
        // while 4000, 4001 and 6002 show toasts. 6001 and any unlisted code do nothing.
        String status = new AlipayResultParser(payResultStr).getResultStatus();
        if (status.equals("9000")) {
            mPresenter.waitAndDismissLoading();
        } else if (status.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (status.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (status.equals("6001")) {
        } else if (status.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    public void payWithH5(String orderUrl) {
        // Wraps the order string in an Observable so that payWithAlipay runs inside the chain
        // composed with RxUtils.rxSchedulerHelper(). A thrown payment error reaches onError, which
        // shows a failure toast.
        payDisposable = Observable.just(orderUrl)
                .map(this::payWithAlipay)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override public void onNext(String result) {
                        handleAlipayResult(result);
                    }
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        showToast("支付失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposes any pending Alipay subscription before teardown, so its result no longer
        // reaches handleAlipayResult.
        disposePay();
        super.onDestroy();
    }

    @Override
    public void onDataEmpty() {
        // orderSn is set in showPayInfo. The detail lookup feeds showOrderDetail, which shows the
        // message dialog when pay_status is 2.
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Returns early when isFastRepeatClick reports a repeat tap. This guards every branch
        // below.
        if (isFastRepeatClick()) return;

        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_pay) {
            // Submit requires login, then a WeChat ID, then a phone number, checked in that order.
            // The first missing one stops the flow, and an empty field also scrolls the page
            // toward that field.
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }
            if (TextUtils.isEmpty(wxEdit.getText().toString())) {
                showToast("请输入微信ID");
                int[] pos = new int[2];
                wxEdit.getLocationOnScreen(pos);
                scrollToView(pos[1]);
                return;
            }
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                int[] pos = new int[2];
                phoneEdit.getLocationOnScreen(pos);
                scrollToView(pos[1]);
                return;
            }
            // A format failure only shows a toast, without scrolling.
            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }
            // Free mode and urgent-on both skip the protocol dialog. Otherwise showProtocolDialog
            // decides whether to show it.
            if (isFreeOrder) {
                showConfirmDialog();
            } else if (SimplifyUtil.isUrgentOn()) {
                showConfirmDialog();
            } else {
                showProtocolDialog();
            }
        } else if (id == R.id.ll_payment) {
            // Opens the agreement URL with the text between the brackets as the page title, for
            // example "Pay Terms" for "Agree to 《Pay Terms》". It relies on paymentAgreement being
            // set in showTextConfig.
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(
                    paymentAgreement.getProtocol_url(),
                    paymentAgreement.getTitle().substring(
                            paymentAgreement.getTitle().indexOf("《") + 1,
                            paymentAgreement.getTitle().indexOf("》"))));
        } else if (id == R.id.ll_jiaji) {
            // Toggle guards: no tip text ignores the tap, urgent-off shows the tip, and missing
            // prices (free mode or no goods selected) ignore the tap.
            if (TextUtils.isEmpty(urgentTip)) return;
            if (!SimplifyUtil.isUrgentOn()) {
                showToast(urgentTip);
                return;
            }
            if (basePrice == null || urgentPrice == null) {
                return;
            }
            // Flips the state, then redraws the colour, icon and total together.
            urgentChecked = !urgentChecked;
            refreshPriceDisplay();
        } else if (id == R.id.rl_free_order) {
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }
            if (freeOrderConfig != null) {
                // jump_status picks the action. 1 opens the service URL page, and 2 validates the
                // phone and shows a result screen after a one-second loading dialog. 3 opens the
                // V2 free-order screen, and any other value does nothing.
                switch (freeOrderConfig.getJump_status()) {
                    case 1:
                        startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(
                                ScannerAppHelper.buildServiceUrl(freeOrderConfig.getService_url()), "官方客服"));
                        break;
                    case 2:
                        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                            showToast("请输入手机号");
                            int[] pos = new int[2];
                            phoneEdit.getLocationOnScreen(pos);
                            scrollToView(pos[1]);
                            return;
                        }
                        if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                            showToast("请输入正确的手机号码");
                            return;
                        }
                        showLoadingDialog();
                        // The delay is posted on the banner view. The loading dialog is dismissed
                        // just before the result screen starts.
                        freeOrderLayout.postDelayed(new Runnable() {
                            @Override public void run() {
                                dismissLoadingDialog();
                                startActivity(FreeOrderResultActivity.class);
                            }
                        }, 1000);
                        break;
                    case 3:
                        startActivity(FreeWxOrderV2Activity.class,
                                FreeWxOrderV2Activity.buildArgs(recoverType, "微信ID加好友"));
                        break;
                }
            }
        }
    }

    // ==================== Helper Methods ====================

    public final void getBundleData() {
        // Missing extras leave recoverType at 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(KEY_RECOVER_TYPE);
        }
    }

    public final void initView() {
        headerImage = (ImageView) findViewById(R.id.iv_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        wxEdit = (EditText) findViewById(R.id.et_wx);
        qqEdit = (EditText) findViewById(R.id.et_qq);
        contentEdit = (EditText) findViewById(R.id.ed_content);
        submitPriceText = (TextView) findViewById(R.id.tv_submit_price);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        paymentLayout = (LinearLayout) findViewById(R.id.ll_payment);
        paymentTitle1 = (TextView) findViewById(R.id.tv_payment_title_1);
        paymentTitle2 = (TextView) findViewById(R.id.tv_payment_title_2);
        submitButton = (TextView) findViewById(R.id.tv_btn_submit);
        urgentLayout = (LinearLayout) findViewById(R.id.ll_jiaji);
        urgentIcon = (ImageView) findViewById(R.id.iv_ck_jiaji);
        urgentText = (TextView) findViewById(R.id.tv_jiaji);
        urgentPriceText = (TextView) findViewById(R.id.tv_urgent_price);
        // The urgent row gets its listener here. The agreement row's listener is set in
        // initExplainList, which must run after paymentLayout is found above.
        urgentLayout.setOnClickListener(this);
        freeOrderLayout = (RelativeLayout) findViewById(R.id.rl_free_order);
        freeOrderTitle = (TextView) findViewById(R.id.tv_free_order);
        freeOrderSubtitle = (TextView) findViewById(R.id.tv_free_order_sub);
        urgentLayout.setVisibility(View.VISIBLE);

        initExplainList();
        initGoodsList();

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.rl_free_order).setOnClickListener(this);
    }

    public final void initExplainList() {
        explainRecycler = (RecyclerView) findViewById(R.id.rv_explain);
        explainAdapter = new WxServiceExplainAdapter();
        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(explainAdapter);
        paymentLayout.setOnClickListener(this);
    }

    public final void initGoodsList() {
        goodsRecycler = (RecyclerView) findViewById(R.id.rv_good);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new WxOrderGoodV2Adapter();
        goodsRecycler.setAdapter(goodsAdapter);
        // Row taps go through selectGoods, which moves the highlight and refreshes the prices.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
    }

    public final void requestOrder(String goodsId, String payType) {
        // Free mode sends the check-booking request without goods or pay type, and paid mode adds
        // both. Each request carries recoverType as a string, the form fields, device info,
        // extraInfo and the urgent flag.
        if (isFreeOrder) {
            mPresenter.submitCheckRecoveryOrder("" + recoverType,
                    phoneEdit.getText().toString(), qqEdit.getText().toString(),
                    wxEdit.getText().toString(), DeviceCheck.getDeviceInfo(), extraInfo,
                    contentEdit.getText().toString(), urgentChecked);
        } else {
            mPresenter.submitRecoveryOrder("" + recoverType,
                    phoneEdit.getText().toString(), qqEdit.getText().toString(),
                    wxEdit.getText().toString(), DeviceCheck.getDeviceInfo(), extraInfo,
                    contentEdit.getText().toString(), goodsId, payType, urgentChecked);
        }
    }

    public final void payWithWechat(String params) {
        // Parses a query string into a map: "appid=a&partnerid=p&sign=s" gives appid a, partnerid
        // p and sign s. Pieces with an empty key are skipped, and the request is sent only when at
        // least one pair was parsed.
        String[] paramArr = params.split("&");
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < paramArr.length; i++) {
            String[] kv = paramArr[i].split("=");
            if (TextUtils.isEmpty(kv[0])) continue;
            map.put(kv[0], kv[1]);
        }
        if (map.size() > 0) {
            // A WeChat API object is created for each payment, using the appid taken from the
            // server's string.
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

    public final void disposePay() {
        // Skips disposal when no payment ran or the subscription has already finished.
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
    }

    public void scrollToView(int viewTop) {
        // Only the first call scrolls. It records the scroll view's screen top, then moves by the
        // field's screen y minus that top; a field at 900 with the scroll view at 200 gives a 700
        // pixel scroll. A scroll view top of 0 leaves scrollOffset at 0, so later calls still run.
        if (scrollOffset != 0) return;
        int[] pos = new int[2];
        scrollView.getLocationOnScreen(pos);
        scrollOffset = pos[1];
        int targetY = viewTop - scrollOffset;
        scrollView.fling(targetY);
        scrollView.smoothScrollBy(0, targetY);
    }

    public void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new ExitConfirmDialog(this);
        }
        noticeDialog.setContent(this.noticeContent);
        noticeDialog.setListener(new ExitConfirmDialog.ExitDialogListener() {
            @Override public void onClick() {
                finish();
            }
        });
        noticeDialog.show();
    }

    public final void showConfirmDialog() {
        // Returns silently until showTextConfig has parsed ck7, so submits made before the text
        // config arrives do nothing.
        if (confirmConfig == null) return;

        // Free mode submits at once. Paid mode with ck7 off submits the selected goods with pay
        // type "2". Otherwise it waits for the dialog's confirm, which submits the same goods and
        // type.
        if (isFreeOrder) {
            requestOrder("", "");
        } else if (!confirmConfig.getOnoff().equals("on")) {
            requestOrder(goodsList.get(selectedIndex).getGoods_id(), "2");
        } else {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog2(this);
            }
            // The listener reads the goods list and index when tapped, not when shown, so a
            // selection change while the dialog is open is honoured.
            confirmDialog.setListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    WxIDAddFriendActivity.submitOrder(WxIDAddFriendActivity.this,
                            ((GoodListBean.GoodsPriceArrayBean) getGoodsList(WxIDAddFriendActivity.this)
                                    .get(getSelectedIndex(WxIDAddFriendActivity.this))).getGoods_id(),
                            "2");
                }
            });
            confirmDialog.setContent(this.confirmConfig.getContent());
            confirmDialog.show();
        }
    }

    public final void showUrgentDialog() {
        if (confirmDialogMessage == null) {
            confirmDialogMessage = new MessageDialog(this);
        }
        // Urgent-on and free mode show ck8's content, while paid mode with urgent off shows ck23.
        // urgentConfig must already be parsed.
        if (SimplifyUtil.isUrgentOn()) {
            confirmDialogMessage.setContent(urgentConfig.getContent());
        } else if (isFreeOrder) {
            confirmDialogMessage.setContent(urgentConfig.getContent());
        } else {
            confirmDialogMessage.setContent(urgentContent);
        }
        confirmDialogMessage.show();
    }

    public final void showPayPopup(GoodListBean.GoodsPriceArrayBean goods) {
        if (payPopup == null) {
            payPopup = new PayPopup(mActivity, SimplifyUtil.getShowPayChannelBoolean());
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        int channel = goods.getPay_discount_channel();
        String hint = goods.getPay_discount_explanation();
        payPopup.showRecommend(channel, hint);
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {
            @Override public void onWechatH5Click() {
                WxIDAddFriendActivity.submitOrder(WxIDAddFriendActivity.this, goods.getGoods_id(), "6");
            }
            @Override public void onWechatClick() {
                WxIDAddFriendActivity.submitOrder(WxIDAddFriendActivity.this, goods.getGoods_id(), "1");
            }
            @Override public void onAliH5Click() {
                WxIDAddFriendActivity.submitOrder(WxIDAddFriendActivity.this, goods.getGoods_id(), "7");
            }
            @Override public void onAliScanClick() {
                WxIDAddFriendActivity.submitOrder(WxIDAddFriendActivity.this, goods.getGoods_id(), "10");
            }
            @Override public void onAliClick() {
                WxIDAddFriendActivity.submitOrder(WxIDAddFriendActivity.this, goods.getGoods_id(), "2");
            }
            @Override public void onWechatMiniClick() {
                WxIDAddFriendActivity.submitOrder(WxIDAddFriendActivity.this, goods.getGoods_id(), "9");
            }
        });
        payPopup.showPopupWindow();
    }

    public final void showProtocolDialog() {
        if (protocolDialog == null) {
            protocolDialog = new ConfirmDialog3(this);
        }
        protocolDialog.setContent(this.confirmContent);
        // Confirming the protocol routes through triggerPay to showConfirmDialog.
        protocolDialog.setListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override public void onClick() {
                WxIDAddFriendActivity.triggerPay(WxIDAddFriendActivity.this);
            }
        });
        // firstShow flips after the first display, so later submits bypass the protocol dialog.
        if (firstShow) {
            protocolDialog.show();
            firstShow = false;
        } else {
            showConfirmDialog();
        }
    }

    public final void refreshPriceDisplay() {
        if (urgentChecked) {
            urgentText.setTextColor(Color.parseColor("#FF5E00"));
            urgentIcon.setImageResource(R.mipmap.ic_jiaji_s);
            // Adds through BigDecimal values built from each float's decimal string, so the total
            // prints as a plain decimal: 19.9 plus 10 gives 29.9. With urgent off, the label goes
            // back to the raw truePrice string.
            float total = new BigDecimal(Float.toString(basePrice))
                    .add(new BigDecimal(Float.toString(urgentPrice)))
                    .floatValue();
            submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + total + " ）");
        } else {
            urgentText.setTextColor(getResources().getColor(R.color.text_gray_222222));
            urgentIcon.setImageResource(R.mipmap.ic_jiaji_n);
            submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePrice + " ）");
        }
    }

    public void selectGoods(int index) {
        // Clears the old row before marking the new one; tapping row 2 while row 0 is selected
        // redraws rows 0 and 2. Free mode stops after the highlight and leaves the prices unset.
        goodsList.get(selectedIndex).setSelec(false);
        goodsAdapter.notifyItemChanged(selectedIndex);
        goodsList.get(index).setSelec(true);
        goodsAdapter.notifyItemChanged(index);
        selectedIndex = index;
        if (isFreeOrder) return;

        goodsId = goodsList.get(index).getGoods_id();
        truePrice = goodsList.get(index).getGoods_true_price();
        submitPriceText.setText("（ " + CurrencyFormatter.getCurrencySymbol() + truePrice + " ）");
        urgentPriceText.setText(goodsList.get(selectedIndex).getUrgent_price());
        // Both prices are parsed from strings. refreshPriceDisplay keeps the urgent state across
        // goods changes, so a checked urgent box shows the new goods' sum.
        urgentPrice = Float.valueOf(goodsList.get(selectedIndex).getUrgent_price());
        basePrice = Float.valueOf(truePrice);
        refreshPriceDisplay();
    }

    @Override
    public void showPayInfo(MakeOrderBean data, String payType) {
        // orderSn is kept for the detail lookup in onDataEmpty. Pay type "1" sends a WeChat pay
        // request built from the url field, and "2" runs Alipay on it. Any other type stores
        // orderSn under "pay_order_sn" and opens the H5 confirmation screen.
        orderSn = data.getOrder_sn();
        if (payType.equals("1")) {
            payWithWechat(data.getUrl());
        } else if (payType.equals("2")) {
            payWithH5(data.getUrl());
        } else {
            SPUserUitl.set("pay_order_sn", orderSn);
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(data, payType, "微信恢复工程师预约", "微信恢复工程师预约"));
            // Type "9" also launches a released mini program. It uses the order's appid as the
            // target name, its url as the path, and the share library's WeChat appid for the API.
            if (payType.equals("9")) {
                String appid = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                final IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appid);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = data.getAppid();
                req.path = data.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }
        }
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean data) {
        // Only pay_status 2 shows the message dialog; other statuses are ignored.
        if (data.getPay_status() == 2) {
            showUrgentDialog();
        }
    }
}
