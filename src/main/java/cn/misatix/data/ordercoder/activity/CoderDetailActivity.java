/*
 * Shows an engineer's detail page for booking manual data recovery. Text comes from the CoderBean
 * in the launching Intent, and copy and visibility vary by layout version, app package name and
 * server status flags. A click on the pay container validates the phone, QQ and content fields,
 * then either books a free appointment through the presenter or opens a payment popup whose choice
 * becomes a channel code for makeOrderOfVip. onMakeOrderSuccess sends the order to in-app WeChat,
 * Alipay or an H5 confirm page. Polling then queries the stored orderSn and opens
 * PaySuccessActivity. The config and goods-price callbacks fill freeOrderConfig and
 * goodsPriceList, which later clicks rely on.
 */
package cn.misatix.data.ordercoder.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.CoderDetailContract;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.CoderDetailPresenter;
import cn.zenravio.picture.scanner.spirit.VersionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import io.reactivex.Observable;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.ordercoder.R;
import cn.misatix.data.ordercoder.bean.CoderBean;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View for CoderDetailPresenter and click handler for its own rows. Every view field is null until
 * initView runs from initToolbar, so no other method may touch views before that.
 */
public class CoderDetailActivity extends BaseActivity<CoderDetailPresenter> implements CoderDetailContract.View, View.OnClickListener {
    /**
     * Extras keys read by getBundleData. When KEY_FROM is absent, from reads as 0.
     */
    public static final String KEY_DATA = "key_data";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_FROM = "key_from";
    public CoderBean coderBean;
    public ImageView ivNavigationBarLeft;
    public LinearLayout llWx, llAli;
    public TextView tvNavigationLeftClose, tvNavigationRight;
    public RelativeLayout rlNavigationBar;
    public TextView tvName, tvLevel, tvPrice, tvDescrip, tvRecoverPrice, tvBtnSubmit;
    public EditText etPhone, etQq, edContent;
    public ImageView ivWx, ivAli;
    public TextView tvSubmitPrice;
    public ImageView ivHeader;
    public TextView tvHit1;
    public TextView tvHit2;
    public LinearLayout llContainerPay;
    public TextView tvNavigationCenter;
    public String title;
    /**
     * Chooses which server flag gates the paid path: 0 compares getEngineerServiceStatus, any
     * other value compares getEngineerDiskStatus, both in initView and in the pay click.
     */
    public int from;
    public ScrollView scrollView;
    /**
     * Screen Y of the scroll view, cached by scrollToY. While it is 0 the next call measures and
     * scrolls; once set, scrollToY does nothing.
     */
    public int scrollOffset;
    public TextView tvFreeOrder, tvFreeOrderSub;
    public RelativeLayout rlFreeOrder;
    /**
     * Null until onConfigLoaded runs; the free-order click returns without action while it is
     * null.
     */
    public RecoverPageConfigBean.FreeOrderConfig freeOrderConfig;

    /**
     * Leaves KEY_FROM unset, so the opened page treats from as 0 and uses the engineer service
     * status.
     */
    public static Bundle buildArgs(CoderBean coderBean, String title) {
        Bundle b = new Bundle();
        b.putSerializable(KEY_DATA, coderBean);
        b.putString(KEY_TITLE, title);
        return b;
    }

    /**
     * Same as buildArgs but records which status flag the page should consult.
     */
    public static Bundle buildArgsWithFrom(CoderBean coderBean, String title, int from) {
        Bundle b = new Bundle();
        b.putSerializable(KEY_DATA, coderBean);
        b.putString(KEY_TITLE, title);
        b.putInt(KEY_FROM, from);
        return b;
    }

    /**
     * The launching Intent must carry these extras, because initView reads coderBean directly for
     * names, prices and the header image.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        coderBean = (CoderBean) bundle.getSerializable(KEY_DATA);
        title = bundle.getString(KEY_TITLE);
        from = bundle.getInt(KEY_FROM, 0);
    }

    @Override
    public int getLayoutId() {
        // Versions 0, 1 and 2 each pick their own layout; any other value falls back to the
        // version 0 layout. initView expects the same view ids in every one of them.
        switch (VersionUtil.getVersion()) {
            case 0:
                return R.layout.activity_coder_detail;
            case 1:
                return R.layout.activity_coder_detail1;
            case 2:
                return R.layout.activity_coder_detail2;
        }
        return R.layout.activity_coder_detail;
    }

    @Override
    public void initToolbar() {
        // Order matters: extras must be read before initView, because initView fills the views
        // from coderBean and title.
        StatusBarUtil.setTransparent(this);
        changStatusDark(false);
        getBundleData();
        initView();
        // This must come after initView, which assigns tvNavigationCenter; calling it earlier would
        // dereference null.
        tvNavigationCenter.setText("工程师介绍详情");
        mPresenter.loadDetail();
    }

    public final void initView() {
        // Binds every view, registers clicks, then fills text. All the later branches assume these
        // lookups succeeded in the chosen layout.
        tvNavigationCenter = findViewById(R.id.tv_navigation_bar_center);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        etPhone = findViewById(R.id.et_phone);
        edContent = findViewById(R.id.ed_content);
        etQq = findViewById(R.id.et_qq);
        ivWx = findViewById(R.id.iv_wx);
        ivAli = findViewById(R.id.iv_ali);
        tvSubmitPrice = findViewById(R.id.tv_submit_price);
        ivHeader = findViewById(R.id.iv_header);
        tvHit1 = findViewById(R.id.tv_hit1);
        tvHit2 = findViewById(R.id.tv_hit2);
        llWx = findViewById(R.id.ll_wx);
        llAli = findViewById(R.id.ll_ali);
        llContainerPay = findViewById(R.id.ll_container_pay);
        ivNavigationBarLeft = findViewById(R.id.iv_navigation_bar_left);
        tvNavigationLeftClose = findViewById(R.id.tv_navigation_bar_left_close);
        tvNavigationRight = findViewById(R.id.tv_navigation_bar_right);
        rlNavigationBar = findViewById(R.id.rl_navigation_bar);
        tvLevel = findViewById(R.id.tv_level);
        tvDescrip = findViewById(R.id.tv_descrip);
        tvRecoverPrice = findViewById(R.id.tv_recover_price);
        tvBtnSubmit = findViewById(R.id.tv_btn_submit);
        scrollView = findViewById(R.id.scroll_view);
        tvFreeOrder = findViewById(R.id.tv_free_order);
        rlFreeOrder = findViewById(R.id.rl_free_order);
        tvFreeOrderSub = findViewById(R.id.tv_free_order_sub);
        // The free-order row gets its listener here, but it only becomes visible once
        // onConfigLoaded sees the switch set to on.
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_wx).setOnClickListener(this);
        findViewById(R.id.ll_ali).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        rlFreeOrder.setOnClickListener(this);

        // Version 0 gets a transparent bar with a white title for every package except one.
        // Versions 1 and 2 get a white bar, a gray title and dark status-bar icons.
        switch (VersionUtil.getVersion()) {
            case 0:
                if (!getPackageName().equals("com.gteam.datarec.recover")) {
                    rlNavigationBar.setBackgroundResource(R.color.transparent);
                    tvNavigationCenter.setTextColor(getResources().getColor(R.color.white));
                    ivNavigationBarLeft.setImageResource(R.mipmap.navback);
                    changStatusDark(false);
                }
                break;
            case 1:
            case 2:
                rlNavigationBar.setBackgroundResource(R.color.white);
                tvNavigationCenter.setTextColor(getResources().getColor(R.color.text_gray_222222));
                ivNavigationBarLeft.setImageResource(R.mipmap.base_return_icon);
                changStatusDark(true);
                break;
        }

        // The branches below set prices and hint texts from the running package name. Two packages
        // get their own price formats. Packages not in the long exclusion list take the generic
        // branch. The excluded packages fall to the last branch, which is driven by the server
        // status.
        tvName.setText(coderBean.getName());
        if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("com.gteam.datarec.recover")) {
            changStatusDark(true);
            tvPrice.setText("¥" + coderBean.getPrice() + "/次");
            tvRecoverPrice.setText("¥" + coderBean.getRecover_price() + "/次");
            tvHit1.setText("1、此服务为免费咨询和免费检测，检测后如需恢复，需另行和工程师沟通价格");
        } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.yunxiaozhi.video.data.recovery")) {
            tvPrice.setText("检测费：¥" + coderBean.getPrice());
            tvRecoverPrice.setText("恢复费：¥" + coderBean.getRecover_price());
        } else if (
                !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.mashanghudong.chat.recovery"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.mashanghudong.recovery.master"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.picture.scanner.master"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.phone.recovery"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.yunxiaozhi.data.recovery.clearer"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhilianda.chat.recovery.manager"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zenravio.imagetotext.ocr"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.mashanghudong.recovery.master"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.picture.scanner.master"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.yunxiaozhi.data.recovery.clearer"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zenravio.picture.scanner.spirit"))
                        && !(com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.wechat.recovery.helper"))
        ) {
            // Generic branch: hint 2 is fixed, and checkMode decides whether the page reads as a
            // free booking or as a paid inspection.
            tvHit2.setText("2、人工恢复需一对一远程服务，需电脑配合操作，如身边无电脑请勿预约；\n" +
                    "3、工作时间(9:00 - 18:00)三小时内响应，非工作时间下单在次日工作时间依次顺序提供服务；");
            // 其他包名都走这里
            if (SimplifyUtil.checkMode()) {
                // With checkMode true, both prices hide and the button offers a free booking.
                // Otherwise both fees show and hint 1 quotes the recover price, e.g. a recover
                // price of 99 yields a hint ending in ￥99.
                tvPrice.setVisibility(View.GONE);
                tvRecoverPrice.setVisibility(View.GONE);
                tvBtnSubmit.setText("免费预约检测");
                tvHit1.setText("1、此服务为免费咨询和免费检测，检测后如需恢复，需另行和工程师沟通价格");
            } else {
                tvPrice.setText("检测费：¥" + coderBean.getPrice());
                tvRecoverPrice.setText("恢复费：¥" + coderBean.getRecover_price());
                tvHit1.setText("1、下单支付的是检测费并非恢复费用,检测后如需恢复,需另行支付￥" + coderBean.getRecover_price() + "的恢复费");
            }

        } else {
            // Branch for the listed packages. Prices are set first, then shown or hidden by the
            // status test below.
            tvPrice.setText("检测费：¥" + coderBean.getPrice());
            tvRecoverPrice.setText("恢复费：¥" + coderBean.getRecover_price());
            SimplifyUtil.getEngineerServiceStatus();
            // Same test as in onClick. When the flag chosen by from equals "3", only the
            // inspection price stays visible and the submit click opens the pay popup. Otherwise
            // both prices hide and the click books directly.
            if (((from == 0) ? (SimplifyUtil.getEngineerServiceStatus().equals("3")) : (SimplifyUtil.getEngineerDiskStatus().equals("3")))) {
                tvPrice.setVisibility(View.VISIBLE);
                tvRecoverPrice.setVisibility(View.GONE);
                tvBtnSubmit.setText("立即预约");
                tvHit1.setText("1、此服务为免费咨询和付费检测，检测后如需恢复，需另行和工程师沟通价格");
            } else {
                tvPrice.setVisibility(View.GONE);
                tvRecoverPrice.setVisibility(View.GONE);
                tvBtnSubmit.setText("立即预约");
                // Picks the hint 1 wording per package; packages not matched here get the generic
                // free-inspection text.
                if (SimplifyUtil.checkMode() && com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhilianda.chat.recovery.manager") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.mashanghudong.chat.recovery") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zenravio.imagetotext.ocr") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.mashanghudong.recovery.master") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.picture.scanner.master") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.wechat.recovery.helper") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zenravio.picture.scanner.spirit")) {
                    tvHit1.setText("1.预约成功后请先与工程师沟通数据丢失和手机设备的情况");
                } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
                    tvHit1.setText("1、此服务为免费咨询和免费检测，检测后工程师对数据丢失的情况进行评估，对数据能否恢复给出建议和判断。");
                } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvHit1.setText("1、此服务为免费咨询和免费检测，检测后如数据有恢复的可能性，再按照工程师的建议进行恢复。");
                } else {
                    tvHit1.setText("1、此服务为免费咨询和免费检测，检测后如需恢复，需另行和工程师沟通价格");
                }
            }

            tvHit2.setText("2、人工恢复需一对一远程服务，需电脑配合操作，如身边无电脑请勿预约；\n" +
                    "3、工作时间(9:00 - 18:00)三小时内响应，非工作时间下单在次日工作时间依次顺序提供服务；");
        }
        // Runs after every branch, so for this package its hint 2 replaces whatever text was set
        // above.
        if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.mashanghudong.recovery.master")) {
            tvHit2.setText("2.请确保要恢复的设备为本人所有，请勿用于非法用途；, \n" +
                    "3.数据恢复的程度取决于丢失数据的损坏情况，需要专业工程师使用专业检测工具分析后才能知道具体情况，但这并不代表您的数据可以100%恢复，我们会在公司核心专业技术基础上，最大程度找回您的数据");
        }
        // The config arrives later through onConfigLoaded, which decides whether the free-order
        // row appears.
        mPresenter.loadConfig();
        // Loads the engineer avatar cropped to a circle, with the default header shown until it
        // loads or if it fails.
        com.bumptech.glide.Glide.with(this)
                .load(coderBean.getHead_url())
                .circleCrop()
                .placeholder(R.mipmap.def_header)
                .into(ivHeader);
        // Prefills the content field with the page title, so the empty-content check only fails if
        // the user clears it.
        edContent.setText(title);
        tvDescrip.setText("恢复场景：" + coderBean.getDescripe());
        tvLevel.setText(coderBean.getLevel());
    }

    @Override
    public void inject() {
        // Creates the presenter only once; an existing instance is kept.
        if (mPresenter == null) {
            mPresenter = new CoderDetailPresenter();
        }
    }

    @Override
    public void onPayCheck(int status) {
        // Only status 0 triggers a server-side payment check; any other status is ignored here.
        if (status == 0) {
            mPresenter.checkPayResult();
        }
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean result) {
        // Reached once the polled order detail comes back; the success screen replaces this page.
        startActivity(PaySuccessActivity.class);
        finish();
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onOrderPolling() {
        // Relies on orderSn set in onMakeOrderSuccess; before any order is made it is still null.
        mPresenter.callbackGetOrderDetail(orderSn);
    }

    @Override
    public void onUserDetailLoaded(UserDetailBean result) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    // 支付
    public String orderSn;

    @Override
    public void onMakeOrderSuccess(MakeOrderBean result, String payChannel) {
        // Stores the order number first so later polling can query it. Channel "1" treats the url
        // as WeChat pay arguments and "2" passes it to Alipay. Every other code coming from the
        // popup (6, 7, 9, 10) saves the order under pay_order_sn and opens H5PayConfirmActivity.
        orderSn = result.getOrder_sn();
        if (payChannel.equals("1")) {
            payByWechat(result.getUrl());
        } else if (payChannel.equals("2")) {
            payByAlipayUrl(result.getUrl());
        } else {
            SPUserUitl.set("pay_order_sn", orderSn);
            startActivity(H5PayConfirmActivity.class,
                    H5PayConfirmActivity.buildArguments(result, payChannel, "引导弹框_工程师下单", "工程师下单"));
            // Channel 9 also launches the release mini program: the result's appid is used as
            // userName and its url as the path, with the app's own WeChat id taken from the Umeng
            // platform config.
            if (payChannel.equals("9")) {
                // 微信小程序支付
                String APP_ID = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = result.getAppid();
                req.path = result.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        }

    }

    @Override
    public void onAppointmentSuccess() {
        // A free booking succeeded: this page closes and the pre-order screen opens.
        finish();
        startActivity(PreorDerActivity.class);
    }

    /**
     * Set to 1 by the WeChat row and 2 by the Alipay row, in step with their checked icons.
     */
    public int payChannel = 1;
    /**
     * Holds the Rx subscription created by payByAlipayUrl; each new Alipay payment replaces it.
     */
    public ResultObserver<String> payObserver;

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so one press cannot submit two orders or open two screens.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            // 后退
            finish();
        } else if (id == R.id.ll_container_pay) {
            // A logged-out user is sent to the login deep link; if no scheme is configured, the
            // tap does nothing.
            if (!SimplifyUtil.checkLogin()) {
                // 如不是登录状态直接跳登录
                String url = PackageRouter.getLoginScheme();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
            // Checks run in a fixed order: phone, QQ and content must be non-empty, then the phone
            // format, then the QQ pattern. The first failure shows its toast and stops.
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                showToast("请输入电话号码");
                return;
            }
            if (TextUtils.isEmpty(etQq.getText().toString())) {
                showToast("请输入联系QQ");
                return;
            }
            if (TextUtils.isEmpty(edContent.getText().toString())) {
                showToast("请输入恢复内容");
                return;
            }

            if (!PhoneNumberValidator.isPhoneNumber(etPhone.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }

            // The pattern needs a non-zero digit followed by four or more digits: "10001" passes,
            // while "01234" and "1234" fail.
            if (!PhoneNumberValidator.isMatch("[1-9][0-9]{4,}", etQq.getText())) {
                showToast("请输入正确的QQ号码");
                return;
            }

            // Same status test as initView. The flag equal to "3" means the paid path; anything
            // else books straight through submitRecover with the three field values.
            if (((from == 0) ? (SimplifyUtil.getEngineerServiceStatus().equals("3")) : (SimplifyUtil.getEngineerDiskStatus().equals("3")))) {
                // The engineer id, as a string, becomes the orderId that each popup button passes
                // to makeOrderOfVip.
                showPayPopup(coderBean.getId() + "");
            } else {
                mPresenter.submitRecover(etPhone.getText().toString(), etQq.getText().toString(), edContent.getText().toString());
            }
        } else if (id == R.id.ll_wx) {
            // The two rows act as a radio pair: each sets payChannel and swaps the checked icon
            // onto itself.
            payChannel = 1;
            ivWx.setImageResource(R.mipmap.i_file_item_checked);
            ivAli.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (id == R.id.ll_ali) {
            payChannel = 2;
            ivAli.setImageResource(R.mipmap.i_file_item_checked);
            ivWx.setImageResource(R.mipmap.i_file_item_unchecked);

        } else if (id == R.id.rl_free_order) {
            // 免费下单
            if (!SimplifyUtil.checkLogin()) {
                // Unlike the pay button, this path opens login through PackageRouter.openLogin,
                // with no scheme check.
                PackageRouter.openLogin(this);
                return;
            }
            if (freeOrderConfig == null) {
                return;
            }
            // Jump status 1 or 3 opens the customer-service web page built from the config's
            // service url. Any other status runs the phone-only free order below.
            if (freeOrderConfig.getJump_status() == 1 || freeOrderConfig.getJump_status() == 3) {
                //跳转到客服
                startActivity(CommonWebviewActivity.class,
                        CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(freeOrderConfig.getService_url()), "官方客服"));
            } else {
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入手机号");
                    // Scrolls toward the empty phone field using its current screen Y; see
                    // scrollToY for the offset math.
                    int[] location = new int[2];
                    etPhone.getLocationOnScreen(location);
                    int y = location[1];
                    scrollToY(y);
                    return;
                }
                if (!PhoneNumberValidator.isPhoneNumber(etPhone.getText())) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                // No request is sent here: the loading dialog shows for 1000 ms, then the result
                // screen opens. The delayed runnable is posted on the row's own handler.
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
    }

    @Override
    public void onConfigLoaded(String config) {
        // Parses the config JSON into RecoverPageConfigBean and keeps only its go_counsel part. An
        // onoff value of exactly "on" shows the row with its title and subtitle; any other value
        // hides it.
        freeOrderConfig = new Gson().fromJson(config, RecoverPageConfigBean.class).getGo_counsel();
        String tiaozhuanjiankang = new Gson().toJson(freeOrderConfig);
        if (freeOrderConfig.getOnoff().equals("on")) {
            rlFreeOrder.setVisibility(View.VISIBLE);
            tvFreeOrder.setText(freeOrderConfig.getTitle());
            tvFreeOrderSub.setText(freeOrderConfig.getTitle_sub());
        } else {
            rlFreeOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodsPriceLoaded(GoodListBean bean) {
        // Only the first entry is later read by showPayPopup, for its discount channel and
        // explanation.
        goodsPriceList = bean.getGoods_price_array();
    }

    /**
     * Created lazily on the first paid click and reused afterwards; its channel flags are fixed
     * when it is created.
     */
    public PayPopup payPopup;

    public final void showPayPopup(final String orderId) {
        // Without a loaded, non-empty price list the paid click returns silently and no popup
        // appears.
        if (goodsPriceList == null || goodsPriceList.isEmpty()) {
            return;
        }
        if (payPopup == null) {
            // The channels the popup offers come from SimplifyUtil at creation time; later changes
            // to them do not reach the cached popup.
            Boolean[] booleans = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(mActivity, booleans);
            payPopup.setPopupGravity(Gravity.BOTTOM);

        }

        // Only the first entry of goodsPriceList is read, so onGoodsPriceLoaded must have
        // delivered a non-empty list before the paid path is reached; otherwise no popup is shown.
        int payDiscountchannel = goodsPriceList.get(0).getPay_discount_channel();
        String payDiscountExplanation = goodsPriceList.get(0).getPay_discount_explanation();
        payPopup.showRecommend(payDiscountchannel, payDiscountExplanation);
        // The listener is set again on every show, so the callbacks use the current orderId. Each
        // button sends its own channel code, and the result comes back through onMakeOrderSuccess.
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {
            @Override
            public void onWechatH5Click() {
                mPresenter.makeOrderOfVip(orderId, "6");
            }

            @Override
            public void onWechatClick() {
                mPresenter.makeOrderOfVip(orderId, "1");
            }

            @Override
            public void onAliH5Click() {
                mPresenter.makeOrderOfVip(orderId, "7");
            }

            @Override
            public void onAliScanClick() {
                mPresenter.makeOrderOfVip(orderId, "10");
            }

            @Override
            public void onAliClick() {
                mPresenter.makeOrderOfVip(orderId, "2");
            }

            @Override
            public void onWechatMiniClick() {
                mPresenter.makeOrderOfVip(orderId, "9");
            }
        });
        payPopup.showPopupWindow();
    }

    public List<GoodListBean.GoodsPriceArrayBean> goodsPriceList;

    /**
     * PayTask.pay blocks until the Alipay flow returns its result string. It is called inside
     * payByAlipayUrl's map, so the schedulers from RxUtils.rxSchedulerHelper decide which thread
     * runs it.
     */
    private String payWithAlipay(String orderId) throws Exception {
        PayTask task = new PayTask(mActivity);
        return task.pay(orderId, true);
    }

    public void handleAlipayResult(final String payResultJson) {
        // Status 9000 asks the presenter to confirm payment on the server. 6001 stays silent.
        // 4000, 4001 and 6002 show their toasts, and any other code does nothing.
        AlipayResultParser alipayResultParser = new AlipayResultParser(payResultJson);
        String result = alipayResultParser.getResultStatus();
        if (result.equals("9000")) {
            mPresenter.checkPayResult();
        } else if (result.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (result.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (result.equals("6001")) {
            // 用户取消支付，不提示
        } else if (result.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    public void payByAlipayUrl(String payStr) {
        // Emits the order string, runs the blocking pay call in map, and delivers the result
        // string to handleAlipayResult. An exception from the pay call reaches onError, which
        // shows a failure toast after the base handling.
        payObserver = Observable.just(payStr)
                .map(payInfo -> payWithAlipay(payInfo))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<String>(null) {

                    @Override
                    public void onNext(String result) {
                        handleAlipayResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }


    public final void payByWechat(String payArgs) {
        // Parses a query-style string such as "appid=a&prepayid=p" into {appid=a, prepayid=p};
        // pieces whose key is empty are skipped.
        String args = payArgs;
        String[] arr = args.split("&");
        Map<String, String> kvMap = new HashMap<String, String>();
        for (int i = 0; i < arr.length; i++) {
            String[] kvPair = arr[i].split("=");
            if (!TextUtils.isEmpty(kvPair[0])) {
                kvMap.put(kvPair[0], kvPair[1]);
            }
        }

        // An empty map sends nothing. Otherwise the API is created with the appid from the same
        // arguments, and each PayReq field is copied from its matching key.
        if (kvMap.size() > 0) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, kvMap.get("appid"));
            PayReq request = new PayReq();
            request.appId = kvMap.get("appid");
            request.partnerId = kvMap.get("partnerid");
            request.prepayId = kvMap.get("prepayid");
            request.packageValue = kvMap.get("package");
            request.nonceStr = kvMap.get("noncestr");
            request.timeStamp = kvMap.get("timestamp");
            request.sign = kvMap.get("sign");

            iwxapi.sendReq(request);
        }
    }

    public void scrollToY(int targetY) {
        // Example: if the scroll view's top is at screen Y 200 and the target is at 900, the
        // offset is 700, so it flings by 700 and smooth-scrolls down 700 pixels.
        if (scrollOffset == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            scrollOffset = location[1];
            int offset = targetY - scrollOffset;
            scrollView.fling(offset);
            scrollView.smoothScrollBy(0, offset);
        }
    }
}
