/*
 * Shows a recovery engineer's profile with an order form, then creates an order and starts payment
 * for the chosen recovery type. Intent extras supply the type, engineer and check result.
 * initEventAndData then asks the presenter for a goods price list (paid types only) and a
 * text-config bundle; their replies arrive through showGoodList and showTextConfig and fill the
 * price, agreement, tips and scene labels. The submit click checks login and phone, may show a
 * one-time tip and a payment confirm dialog, then has the presenter create the order. Payment info
 * returned to showPayInfo starts WeChat Pay, Alipay or an H5 page, and later status callbacks
 * decide when the result dialog appears.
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
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import io.reactivex.Observable;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.backup.RecoverSceneV5Adapter;
import cn.misatix.data.chatrecoverlib.view.MyLabelsV3View;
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

/**
 * Acts as the View2 side of the order contract: MakeOrderPresenter2 calls the show* methods and
 * onDataEmpty with server results, and this class keeps the parsed values in fields for the click
 * handlers to use.
 */
public class WxCoderDetailV3Activity extends BaseActivity<MakeOrderPresenter2> implements OrderDetailContract.View2, View.OnClickListener {

    /**
     * buildArguments writes these extra keys and getBundleData reads them, so a renamed key breaks
     * the hand-off unless both sides change together.
     */
    public static final String EXTRA_RECOVER_TYPE = "key_for_recover_type";
    public static final String EXTRA_DATA = "key_for_data";
    public static final String EXTRA_CHECK_RESULT = "key_for_check_result";
    public static final String EXTRA_CONFIG_DATA = "key_for_config_data";
    public RecyclerView explainRecycler;
    public WxServiceExplainAdapter explainAdapter;

    /**
     * Urgent add-on flag. The ll_jiaji row toggles it, every new goods list resets it to false,
     * and every order request sends it.
     */
    public boolean jiajiSelected=false;
    public EngineerBean engineer;
    public int recoverType;//类型
    public String checkResult;
    /**
     * Screen y of the scroll view, captured on the first auto-scroll. While it stays 0,
     * scrollToVisible keeps acting; once it is set, later calls do nothing.
     */
    public int scrollOffset;
    public boolean isFree;
    public ExitConfirmDialog exitDialog;//退出弹框
    public NestedScrollView scrollView;
    public EditText wxEdit;
    public EditText phoneEdit;
    public EditText qqEdit;
    public EditText contentEdit;
    public LinearLayout paymentLayout;
    public TextView paymentTitle1Text;
    public TextView paymentTitle2Text;
    public LinearLayout priceLayout;
    public TextView submitPriceText;
    public TextView goodsNameText;
    public RecoverPageConfigBean.ConfigBean configBean;
    public RecoverSceneV5Adapter sceneAdapter;
    public MyLabelsV3View labelsView;
    public TextView yearsText;
    public TextView numsText;
    public ImageView jiajiCheckImage;
    public TextView jiajiText;
    public LinearLayout jiajiLayout;
    public TextView jiaji1Text;
    public TextView urgentPriceText;
    public TextView priceText;
    public String dialogTitle;
    public String secondaryTip;
    public String urgentTip;
    /**
     * Both prices are parsed from the first goods entry in showGoodList, and refreshJiajiState
     * adds them. The urgent branch must therefore not run before a goods list has arrived.
     */
    public Float urgentPrice;
    public Float goodsTruePrice;
    public GoodListBean.GoodsPriceArrayBean  goodsPrice;
    public String goodsId;
    public RecoverPageConfigBean.ConfigStringBean contentStringConfig;
    public RecoverPageConfigBean.PaymentAgreementBean paymentAgreement;
    public RecoverPageConfigBean.ConfigStringBean onoffStringConfig;
    public TextView submitButtonText;
    public ConfirmDialog2 payConfirmDialog;
    /**
     * Set by showPayInfo and read again by onDataEmpty to request the order detail.
     */
    public String orderSn;
    public String jiajiTip;
    public BaseObserver<String> payObserver;
    /**
     * True until showTipDialog first shows the tip; after that the submit path skips the tip and
     * goes straight to confirmPayment.
     */
    public boolean isFirstTip=true;
    public ConfirmDialog3 tipDialog;

    public MessageDialog urgentDialog;

    //个人信息
    public TextView centerTitleText;
    public ImageView headerImage;
    public TextView nameText;
    public TextView levelText;
    public TextView descripText;
    public RecyclerView sceneRecycler;
    public TextView serviceNameText;

    /**
     * Builds the extras that getBundleData reads back. The engineer is stored as a Serializable,
     * so EngineerBean has to stay serializable.
     */
    public static Bundle buildArguments(int recoverType,String checkResult, EngineerBean engineer ) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_RECOVER_TYPE, recoverType);
        bundle.putString(EXTRA_CHECK_RESULT, checkResult);
        bundle.putSerializable(EXTRA_DATA, engineer);
        return bundle;
    }

    @Override
    public void initToolbar() {
        // Extras must be read before initView, because initView dereferences engineer at once; an
        // intent without the engineer extra leaves it null.
        getBundleData();
        StatusBarUtil.setTransparent(this);
        changStatusDark(false);
        initView();
    }

    public final void initView() {
        centerTitleText = findViewById(R.id.tv_navigation_bar_center);
        headerImage=findViewById(R.id.iv_header);
        nameText=findViewById(R.id.tv_name);
        levelText=findViewById(R.id.tv_level);
        descripText=findViewById(R.id.tv_descrip);
        serviceNameText=findViewById(R.id.tv_service_name);
        phoneEdit=findViewById(R.id.et_phone);
        wxEdit=findViewById(R.id.et_wx);
        qqEdit=findViewById(R.id.et_qq);
        contentEdit=findViewById(R.id.ed_content);
        scrollView=findViewById(R.id.scroll_view);
        paymentLayout=findViewById(R.id.ll_payment);
        paymentTitle1Text=findViewById(R.id.tv_payment_title_1);
        paymentTitle2Text=findViewById(R.id.tv_payment_title_2);
        submitPriceText=findViewById(R.id.tv_submit_price);
        priceLayout=findViewById(R.id.ll_price);
        jiajiLayout=findViewById(R.id.ll_jiaji);
        jiaji1Text=findViewById(R.id.tv_jiaji1);
        jiajiCheckImage=findViewById(R.id.iv_ck_jiaji);
        jiajiText=findViewById(R.id.tv_jiaji);
        submitButtonText=findViewById(R.id.tv_btn_submit);
        urgentPriceText=findViewById(R.id.tv_urgent_price);
        priceText=findViewById(R.id.tv_price);
        goodsNameText=findViewById(R.id.tv_goods_name);

        jiajiLayout.setOnClickListener(this);
        labelsView=findViewById(R.id.mylabel);
        yearsText=findViewById(R.id.tv_years);
        numsText=findViewById(R.id.tv_nums);

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.tv_copy_phone).setOnClickListener(this);
        findViewById(R.id.ll_payment).setOnClickListener(this);
        initExplainList();

        //专家信息
        nameText.setText(engineer.getName());
        // Only levels 3 and 4 get their own label, text color and background. Every other level,
        // including 2, falls to the default branch.
        switch (engineer.getLevel()){
            default:
                levelText.setText("普通工程师");
                levelText.setTextColor(Color.parseColor("#A46656"));
                levelText.setBackgroundResource(R.drawable.shape_bg_level_engineer2);
                break;
            case 3:
                levelText.setText("中级工程师");
                levelText.setTextColor(Color.parseColor("#070C30"));
                levelText.setBackgroundResource(R.drawable.shape_bg_level_engineer1);
                break;
            case 4:
                levelText.setText("高级工程师");
                levelText.setTextColor(Color.parseColor("#A46656"));
                levelText.setBackgroundResource(R.drawable.shape_bg_level_engineer);
                break;
        }
        descripText.setText("擅长："+engineer.getSkill());
        com.bumptech.glide.Glide.with(this).load(engineer.getAvatar()).circleCrop().into(headerImage);

        //处理场景列表
        sceneRecycler=findViewById(R.id.rv_sence);
        sceneRecycler.setLayoutManager(new GridLayoutManager(this,3));
        sceneAdapter=new RecoverSceneV5Adapter();
        sceneRecycler.setAdapter(sceneAdapter);

        yearsText.setText(engineer.getWork_time_str());
        numsText.setText(""+engineer.getRecover_order_number());

    }

    @Override
    public void initEventAndData() {
        // Free types hide the price and urgent rows and never request goods, so goodsPrice,
        // goodsId and both prices stay null for them.
        isFree=SimplifyUtil.isFreeFunction(recoverType);
        if (isFree){
            priceLayout.setVisibility(View.GONE);
            jiajiLayout.setVisibility(View.GONE);
            submitButtonText.setText("免费预约");
        }else{
            priceLayout.setVisibility(View.VISIBLE);
            jiajiLayout.setVisibility(View.VISIBLE);
            submitButtonText.setText("立即购买");
        }
        if (!isFree){
            // Goods are requested only for levels 2, 3 and 4, each with its own second argument.
            // Any other level loads no goods, so no price is shown and goodsId stays null.
            switch (engineer.getLevel()){
                case 2:
                    mPresenter.loadGoodsList(6,19);//普通
                    break;
                case 3:
                    mPresenter.loadGoodsList(6,20);//中
                    break;
                case 4:
                    mPresenter.loadGoodsList(6,21);//高
                    break;
                default:break;
            }
        }

        // Each type asks for a comma-separated key list: a first key chosen by isFree, the shared
        // ck7, ck8, ck9 and ck21 to ck24, and one type-specific key. showTextConfig reads the same
        // keys per type, so the two switches must change together. Type 2 and unknown types take
        // the default branch in both.
        switch (recoverType){
            default:
                serviceNameText.setText("微信好友恢复检测");
                mPresenter.loadTextConfig((isFree?"ck1":"ck14")+",ck7,ck8,ck9,ck38,ck21,ck22,ck23,ck24");
                break;
            case 3:
                serviceNameText.setText("微信聊天记录恢复检测");
                mPresenter.loadTextConfig((isFree?"ck2":"ck15")+",ck7,ck8,ck9,ck40,ck21,ck22,ck23,ck24");
                break;
            case 16:
                serviceNameText.setText("WxId加好友服务");
                mPresenter.loadTextConfig((isFree?"ck3":"ck16")+",ck7,ck8,ck9,ck32,ck21,ck22,ck23,ck24");
                break;
            case 18:
                serviceNameText.setText("微信消息清除");
                mPresenter.loadTextConfig((isFree?"ck6":"ck19")+",ck7,ck8,ck9,ck36,ck21,ck22,ck23,ck24");
                break;
            case 14:
                serviceNameText.setText("QQ消息恢复");
                mPresenter.loadTextConfig((isFree?"ck4":"ck17")+",ck7,ck8,ck9,ck28,ck21,ck22,ck23,ck24");
                break;
            case 15:
                serviceNameText.setText("QQ好友恢复检测");
                mPresenter.loadTextConfig((isFree?"ck30":"ck34")+",ck7,ck8,ck9,ck39,ck21,ck22,ck23,ck24");
                break;
            case 17:
                serviceNameText.setText("QQ消息清除");
                mPresenter.loadTextConfig((isFree?"ck5":"ck18")+",ck7,ck8,ck9,ck37,ck21,ck22,ck23,ck24");
                break;
        }

    }

    /**
     * 首次调用时滚动，使屏幕纵坐标 y 处的内容可见。
     */
    public void scrollToVisible(int y){
        // Example: a scroll view top at screen y 200 and a phone field at y 900 give an offset of
        // 700, so the view scrolls down 700 pixels. A scroll view whose top sits at y 0 leaves
        // scrollOffset at 0, so the scroll repeats on later calls.
        if(scrollOffset==0){
            int[] viewLocation = new int[2];
            scrollView.getLocationOnScreen(viewLocation);
            scrollOffset=viewLocation[1];
            int offset=y-scrollOffset;
            // fling starts an inertial scroll using the offset as its velocity, and smoothScrollBy
            // then animates the exact pixel distance.
            scrollView.fling(offset);//惯性
            scrollView.smoothScrollBy(0,offset);//自动滚动
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_coder_detail_v3;
    }

    /**
     * 退出
     */
    public void handleExit(){
        // The dialog is created once and reused. Content and listener are set again on each call
        // so they pick up the latest dialogTitle, which stays null until the text config has
        // loaded.
        if (null==exitDialog){
            exitDialog=new ExitConfirmDialog(this);
        }
        exitDialog.setContent(dialogTitle);
        exitDialog.setListener(new ExitConfirmDialog.ExitDialogListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Only types 2, 3 and 14 ask for confirmation; every other type closes at once.
        switch (recoverType){
            case 2:
            case 3:
            case 14:
                exitDialog.show();
                break;
            default:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // A back press goes through the same exit path as the toolbar back arrow.
        handleExit();
    }

    /**
     * With no extras at all, the fields keep their defaults: type 0, which takes the default
     * branches, and a null engineer and check result.
     */
    public final void getBundleData(){
        Bundle bundle=getIntent().getExtras();
        if(null!=bundle){
            recoverType=bundle.getInt(EXTRA_RECOVER_TYPE);
            engineer= (EngineerBean) bundle.getSerializable(EXTRA_DATA);
            checkResult=bundle.getString(EXTRA_CHECK_RESULT);
        }
    }

    public final void initExplainList(){
        explainRecycler=findViewById(R.id.rv_explain);
        // The explain list stays empty until showTextConfig fills the adapter.
        explainAdapter =new WxServiceExplainAdapter();
        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(explainAdapter);
    }

    @Override
    public void inject() {
        // A presenter is created only when none is attached, so an existing one is kept.
        if(null==mPresenter){
            mPresenter=new MakeOrderPresenter2();
        }
    }

    @Override
    public void showTextConfig(TextConfigBean bean) {
        // All parsing runs inside one try block. Any exception, such as a missing JSON string or a
        // title without 《, stops the method at that point and leaves the later fields at their
        // previous values.
        try {
            Gson gson=new Gson();
            List<String> listexplain=new ArrayList<>();
            switch (recoverType){
                default:
                    // Each branch reads the explain list from the free or paid key requested in
                    // initEventAndData, and the scene config from that type's own key.
                    listexplain=gson.fromJson(isFree?bean.getCk1():bean.getCk14(), new TypeToken<ArrayList<String>>(){}.getType());
                    configBean=new Gson().fromJson(bean.getCk38(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 3:
                    listexplain=gson.fromJson(isFree?bean.getCk2():bean.getCk15(), new TypeToken<ArrayList<String>>(){}.getType());
                    configBean=new Gson().fromJson(bean.getCk40(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 16:
                    listexplain=gson.fromJson(isFree?bean.getCk3():bean.getCk16(), new TypeToken<ArrayList<String>>(){}.getType());
                    configBean=new Gson().fromJson(bean.getCk32(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 14:
                    listexplain=gson.fromJson(isFree?bean.getCk4():bean.getCk17(), new TypeToken<ArrayList<String>>(){}.getType());
                    configBean=new Gson().fromJson(bean.getCk28(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 15:
                    listexplain=gson.fromJson(isFree?bean.getCk30():bean.getCk34(), new TypeToken<ArrayList<String>>(){}.getType());
                    configBean=new Gson().fromJson(bean.getCk39(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 17:
                    listexplain=gson.fromJson(isFree?bean.getCk5():bean.getCk18(), new TypeToken<ArrayList<String>>(){}.getType());
                    configBean=new Gson().fromJson(bean.getCk37(), RecoverPageConfigBean.ConfigBean.class);
                    break;
                case 18:
                    listexplain=gson.fromJson(isFree?bean.getCk6():bean.getCk19(), new TypeToken<ArrayList<String>>(){}.getType());
                    configBean=new Gson().fromJson(bean.getCk36(), RecoverPageConfigBean.ConfigBean.class);
                    break;
            }
            explainAdapter.setNewInstance(listexplain);
          contentStringConfig=gson.fromJson(bean.getCk8(), RecoverPageConfigBean.ConfigStringBean.class);
           onoffStringConfig=gson.fromJson(bean.getCk7(), RecoverPageConfigBean.ConfigStringBean.class);
          paymentAgreement=gson.fromJson(bean.getCk9(), RecoverPageConfigBean.PaymentAgreementBean.class);

            // The agreement row is shown only for paid types whose agreement onoff value is
            // exactly "on".
            paymentLayout.setVisibility(isFree?View.GONE: paymentAgreement.getOnoff().equals("on")?View.VISIBLE:View.GONE);

            String payTitle=paymentAgreement.getTitle();
            // The title is split at the brackets. For "Read《Terms》" the first text gets "Read" and
            // the second gets "《Terms》", because the end index is one past 》.
            int start=payTitle.indexOf("《");
            int end=payTitle.indexOf("》");
            paymentTitle1Text.setText(payTitle.substring(0,start));
            paymentTitle2Text.setText(payTitle.substring(start,end+1));
            // dialogTitle feeds the exit dialog, secondaryTip the one-time tip, urgentTip the paid
            // non-urgent result dialog, and jiajiTip the toast shown when urgent is switched off.
            dialogTitle =bean.getCk21();
            secondaryTip =bean.getCk22();
            urgentTip =bean.getCk23();
            jiajiTip=bean.getCk24();

            //场景列表
            sceneAdapter.setNewInstance(configBean.getContent());
            labelsView.setLabels(configBean.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showGoodList(GoodListBean bean) {
        // Only the first price entry is used. An empty array throws here, and both price strings
        // must parse as floats.
        goodsPrice=bean.getGoods_price_array().get(0);
        goodsId=goodsPrice.getGoods_id();
        String truePriceString=goodsPrice.getGoods_true_price();
        urgentPriceText.setText(goodsPrice.getUrgent_price());
        urgentPrice=Float.valueOf(goodsPrice.getUrgent_price());
        goodsTruePrice=Float.valueOf(truePriceString);
        submitPriceText.setText("（ "+ CurrencyFormatter.getCurrencySymbol()+truePriceString+" ）");
        priceText.setText(truePriceString+"");
        goodsNameText.setText(goodsPrice.getGoods_name_alias()+"：");
        // A new price list always clears urgent, so the shown total matches the plain price.
        jiajiSelected=false;
        refreshJiajiState();//刷新加急状态
    }

    /**
     * 生成订单
     */
    public final void createOrder(String goodsId,String type){
        //调用后台接口，创建订单
        if(isFree){
            // Free orders send no goods id or payment type, while paid orders pass both. Both
            // kinds send the three contact fields as typed, even when empty, together with the
            // device info from DeviceUtil.
            mPresenter.submitCheckRecoveryOrder(recoverType+"",
                    phoneEdit.getText().toString(),qqEdit.getText().toString(),wxEdit.getText().toString(),
                    DeviceUtil.getDeviceInfo(),checkResult,
                    contentEdit.getText().toString(),jiajiSelected);
        }else {

            mPresenter.submitRecoveryOrder(recoverType+"",
                    phoneEdit.getText().toString(),qqEdit.getText().toString(),wxEdit.getText().toString(),
                    DeviceUtil.getDeviceInfo(),checkResult,
                    contentEdit.getText().toString(),goodsId,type,jiajiSelected);
        }
    }

    /**
     * 微信支付
     */
    public final void startWxPay(String url){
        // Parses a query string into a map: "appid=a&sign=b" becomes {appid=a, sign=b}. Pairs with
        // an empty key are skipped.
        String []arr=url.split("&");
        HashMap<String, String> params=new HashMap<>();
        for (int i = 0; i <arr.length ; i++) {
            String []arr3=arr[i].split("=");
            if(!TextUtils.isEmpty(arr3[0])){
                params.put(arr3[0],arr3[1]);
            }
        }
        // The request is sent only when at least one pair was parsed. Any key missing from the
        // string leaves the matching PayReq field null.
        if(params.size()>0 ){
            IWXAPI api = WXAPIFactory.createWXAPI(this, params.get("appid"));
            PayReq payRequest = new PayReq();
            payRequest.appId = params.get("appid");
            payRequest.partnerId = params.get("partnerid");
            payRequest.prepayId= params.get("prepayid");
            payRequest.packageValue = params.get("package");
            payRequest.nonceStr= params.get("noncestr");
            payRequest.timeStamp= params.get("timestamp");
            payRequest.sign= params.get("sign");
            api.sendReq(payRequest);
        }
    }

    /**
     * 支付宝
     */
    public void startAlipay(String alipayInfo) {
        // The blocking pay call runs inside the map step, on the schedulers set by
        // RxUtils.rxSchedulerHelper, and its result string reaches handleAlipayResult in onNext.
        // The disposable is kept so onDestroy can cancel it.
        payObserver = Observable.just(alipayInfo)
                .map(alipay -> payByAlipay(alipay))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String s) {
                        handleAlipayResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }

    public final void disposePayObserver() {
        // Only a live observer is disposed, so repeat calls and a payment that never started have
        // no effect.
        if (null != payObserver && !payObserver.isDisposed()) {
            payObserver.dispose();
        }
    }

    public void handleAlipayResult(String result) {
        // Only the listed status codes get a reaction. 9000 hands over to the presenter's
        // waitAndDismissLoading, and any unlisted code is ignored without a message.
        String resultStatus = new AlipayResultParser(result).getResultStatus();
        if (resultStatus.equals("9000")) {
            mPresenter.waitAndDismissLoading();
        } else if (resultStatus.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (resultStatus.equals("6001")) {
            // 用户取消
        } else if (resultStatus.equals("6002")) {
            // 网络连接出错
            showToast(getString(R.string.toast_network));
        }
    }

    /**
     * 支付宝支付
     */
    private String payByAlipay(String orderInfo) throws Exception {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(mActivity);
        // 调用支付接口，获取支付结果
        return alipay.pay(orderInfo, true);
    }

    @Override
    public void showPayInfo(MakeOrderBean bean, String payType) {
        // orderSn is stored before the branch so that every pay path can look up the order later.
        orderSn=bean.getOrder_sn();
        if(payType.equals("1")){
            //微信支付
            startWxPay(bean.getUrl());
        }else if(payType.equals("2")){
            //支付宝支付
            startAlipay(bean.getUrl());
        }else{
            //通用支付
            SPUserUitl.set("pay_order_sn",orderSn);//保存当前订单
            // Any pay type other than "1" and "2" saves the order number under the pay_order_sn
            // preference and opens the H5 confirm page. Type "9" then also launches a WeChat mini
            // program.
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(bean, payType, "微信恢复工程师预约","微信恢复工程师预约"));
            if(payType.equals("9")){
                // The WeChat app id comes from the share platform config, while the mini program
                // id and path come from the order bean.
                String wxappId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, wxappId);// 第二个参数是指app_id
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = bean.getAppid(); // 填小程序原始id
                req.path = bean.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//拉起小程序的类型。正式版：0，测试版：1，体验版：2
                iwxapi.sendReq(req);//发送请求,跳到微信指定页面
            }

        }

    }

    @Override
    public void showMakeOrderResult(MakeOrderBean bean) {
        // Any order-creation result shows the result dialog; the bean itself is not read.
        showUrgentDialog();
    }

    public final void confirmPayment() {
        // This does nothing until showTextConfig has parsed ck7, so a submit tapped before the
        // config arrives is dropped silently.
        if(null==onoffStringConfig){
            return;
        }

        if (isFree){
            //调用创建订单接口
            createOrder("","");
            return;
        }

        // The onoff switch only decides whether the pay confirm dialog appears first; either way
        // the paid order is created with type "2".
        if (!onoffStringConfig.getOnoff().equals("on")){
            createOrder(goodsId,"2");//2支付宝
            return;
        }
        // Listener and content are reset on each call so the reused dialog carries current values.
        if (null == payConfirmDialog) {
            payConfirmDialog = new ConfirmDialog2(this);
        }
        payConfirmDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder(goodsId,"2");//2支付宝
            }
        });
        payConfirmDialog.setContent(onoffStringConfig.getContent());
        payConfirmDialog.show();
    }

    public final void showUrgentDialog() {
        if (null == urgentDialog) {
            urgentDialog = new MessageDialog(this);
        }
        // Dialog text: with urgent on, or for a free type, it is the ck8 content; otherwise it is
        // the urgent tip from ck23.
        if(SimplifyUtil.isUrgentOn()){
            urgentDialog.setContent(contentStringConfig.getContent());
        }else{
            //非加急成功弹出框
            if(isFree){
                urgentDialog.setContent(contentStringConfig.getContent());
            }else{
                urgentDialog.setContent(urgentTip);
            }
        }
        urgentDialog.show();
    }

    public final void showTipDialog() {
        if (null == tipDialog) {
            tipDialog = new ConfirmDialog3(this);
        }
        // The listener is set on every call, but the dialog is shown only the first time;
        // confirming it runs confirmPayment.
        tipDialog.setContent(secondaryTip);
        tipDialog.setListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override
            public void onClick() {
                confirmPayment();
            }
        });
        if (isFirstTip) {
            tipDialog.show();
            isFirstTip = false;
        }
        else {
            confirmPayment();
        }
    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean bean) {
        // Only pay_status 2 shows the result dialog; other statuses do nothing here.
        if(bean.getPay_status()==2){
            showUrgentDialog();
        }
    }

    @Override
    public void showOrderCode(String message) {

    }

    @Override
    public void showOrderStatus(int pay_status) {
        // pay_status 0 has the presenter wait and dismiss the loading state; other values do
        // nothing.
        if(pay_status==0){
            mPresenter.waitAndDismissLoading();
        }
    }

    @Override
    public void onDataEmpty() {
        // Requests the detail of the order saved by showPayInfo; before any pay info arrives,
        // orderSn is still null.
        mPresenter.loadRecoveryOrderDetail(orderSn);
    }

    /**
     * 刷新加急状态
     */
    public final void refreshJiajiState(){
        if(jiajiSelected){
            jiajiText.setTextColor(Color.parseColor("#FF5E00"));
            jiaji1Text.setTextColor(Color.parseColor("#FF5E00"));
            jiajiLayout.setBackgroundResource(R.drawable.shape_bg_wx_comb_s);
            jiajiCheckImage.setImageResource(R.mipmap.ic_jiaji_s);
            // Prices go through Float.toString into BigDecimal, so the sum uses the decimal digits
            // as shown. For example, 19.9 plus 5.1 adds to exactly 25.0 and is displayed as
            // (symbol25.0).
            BigDecimal bg1 = new BigDecimal(Float.toString(goodsTruePrice.floatValue()));
            BigDecimal bg2 = new BigDecimal(Float.toString(urgentPrice.floatValue()));
            // 相加
            float sumFloat = bg1.add(bg2).floatValue();
            submitPriceText.setText("（ "+ CurrencyFormatter.getCurrencySymbol()+sumFloat+" ）");
        }else{
            jiajiText.setTextColor(getResources().getColor(R.color.text_gray_222222));
            jiaji1Text.setTextColor(getResources().getColor(R.color.text_gray_222222));
            jiajiCheckImage.setImageResource(R.mipmap.ic_jiaji_n);
            jiajiLayout.setBackgroundResource(R.drawable.shape_bg_jiaji);
            // When unselected, the plain Float price is shown, so 19.9 prints as "19.9".
            submitPriceText.setText("（ "+ CurrencyFormatter.getCurrencySymbol()+goodsTruePrice+" ）");
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that isFastRepeatClick flags are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            handleExit();
        } else if (id == R.id.ll_container_pay) {
            // Submit checks run in order: login, a non-empty phone, then the phone format. Free
            // types then go straight to confirmPayment, paid types with urgent off go through the
            // tip dialog, and the rest go to confirmPayment.
            if (!SimplifyUtil.checkLogin() ) {
                PackageRouter.openLogin(this);
                return;
            }
            if(TextUtils.isEmpty(phoneEdit.getText().toString())){
                showToast("请输入手机号");
                int[] viewLocation = new int[2];
                phoneEdit.getLocationOnScreen(viewLocation);
                scrollToVisible(viewLocation[1]);//自动下滑，便于展示输入错误提示框
                return;
            }

            if(!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())){
                showToast("请输入正确的手机号码");
                return;
            }
            if (isFree){
                confirmPayment();
                return;
            }

            if(!SimplifyUtil.isUrgentOn()){
                showTipDialog();
                return;
            }

            confirmPayment();
        } else if (id == R.id.ll_payment) {
            // The web page title is the agreement title between 《 and 》, brackets excluded:
            // "Read《Terms》" gives "Terms".
            Bundle  mBundle = CommonWebviewActivity.setParms(paymentAgreement.getProtocol_url(),
                    paymentAgreement.getTitle().substring(paymentAgreement.getTitle().indexOf("《")+1,paymentAgreement.getTitle().indexOf("》")));
            startActivity(CommonWebviewActivity.class, mBundle);
        } else if (id == R.id.ll_jiaji) {

            // With urgent switched off globally, the row only shows the ck24 tip and the flag
            // stays unchanged.
            if(!SimplifyUtil.isUrgentOn()){
                showToast(jiajiTip);
                return;
            }

            jiajiSelected=!jiajiSelected;
            refreshJiajiState();
        } else if (id == R.id.tv_copy_phone) {
            if(TextUtils.isEmpty(phoneEdit.getText().toString())){
                showToast("请输入手机号");
                int[] viewLocation = new int[2];
                phoneEdit.getLocationOnScreen(viewLocation);
                scrollToVisible(viewLocation[1]);//自动下滑，便于展示输入错误提示框
                return;
            }

            if(!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())){
                showToast("请输入正确的手机号码");
                return;
            }

            // The phone number, once it passes the same checks as submit, is copied into the
            // WeChat field.
            wxEdit.setText(phoneEdit.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        // A pending Alipay subscription is cancelled before the activity is destroyed, so its
        // callback does not reach views that are gone.
        disposePayObserver();
        super.onDestroy();
    }
}
