/*
 * Sells a manual data recovery service: it loads the goods of type 4, shows them in a list, and
 * lets a logged-in user pick one and place an order through the pay popup. Each popup button calls
 * the presenter's makeOrderOfCoder with a pay code, and the reply comes back in onOrderMade. That
 * method either starts WeChat or Alipay directly or hands off to an H5 confirm page. A payment
 * result leads to an order status check, and a detail with pay status 2 opens the success page
 * with the remark of the goods in selectedGoods. The version from VersionUtil picks the layout,
 * the status bar style and the adapter, so these three always match.
 */
package cn.misatix.data.ordercoder.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.ComboContract;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PayPresenter;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.VersionUtil;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.ordercoder.R;
import cn.misatix.data.ordercoder.adapter.OrderWxAdapter;
import cn.misatix.data.ordercoder.adapter.OrderWxV1Adapter;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Selection state lives in goodsList, selectedIndex, selectedGoodsId and selectedTruePrice;
 * selectedGoods is the item last shown in the popup, and orderSn is the last order created.
 */
public class OrderWxRecoverActivity extends BaseActivity<PayPresenter> implements ComboContract.View2, View.OnClickListener {

    public TextView titleView;
    public RecyclerView goodsRecyclerView;
    public BaseQuickAdapter adapter;
    public List<GoodListBean.GoodsPriceArrayBean> goodsList = new ArrayList<>();
    public TextView sceneTextView;
    public TextView priceTextView;

    public String selectedGoodsId;
    public String selectedTruePrice;
    public int selectedIndex = 0;
    public Disposable payDisposable;
    public PayPopup payPopup;
    public String orderSn;
    public GoodListBean.GoodsPriceArrayBean selectedGoods;

    @Override
    public int getLayoutId() {
        // Versions 1 and 2 each get their own layout; any other value, including 0 or negative,
        // falls back to the default layout.
        int version = VersionUtil.getVersion();
        if (version == 1) {
            return R.layout.activity_order_wx_recover1;
        } else if (version == 2) {
            return R.layout.activity_order_wx_recover2;
        }
        return R.layout.activity_order_wx_recover;
    }

    @Override
    public void initEventAndData() {
        // The request is issued before the views and adapter exist. This relies on onGoodsListLoaded
        // arriving asynchronously, after initAdapter has assigned the adapter.
        mPresenter.loadGoodsListByType(4);
        initView();
        initAdapter();
    }

    @Override
    public void initToolbar() {
        int version = VersionUtil.getVersion();
        // The same version split as getLayoutId and initAdapter, so each layout gets the status
        // bar style meant for it.
        if (version == 1 || version == 2) {
            StatusBarUtil.setDefaultStatusBar(this);
        } else {
            StatusBarUtil.setWindowStatusBar(this, getWindow());
        }
    }


    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        goodsRecyclerView = findViewById(R.id.rv_good);
        sceneTextView = findViewById(R.id.tv_recovery_scene);
        priceTextView = findViewById(R.id.tv_submit_price);
        {
            // Both clicks go to onClick, which tells them apart by view id.
            findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
            findViewById(R.id.ll_container_pay).setOnClickListener(this);
        }
        titleView.setText("人工数据恢复");

        // The scene list depends on the app's package name; any package not matched here gets the
        // last, generic list.
        if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.mashanghudong.recovery.master")) {
            sceneTextView.setText("1、SD卡恢复\n2、U盘恢复\n3、移动硬盘恢复\n4、数码存储卡恢复\n5、笔记本硬盘恢复\n6、台式机硬盘恢复\n7、微信消息恢复\n8、微信好友找回\n9、数据越早恢复，成功率越高");
        } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.picture.scanner.master") || com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.picture.recover.repair")) {
            sceneTextView.setText("1、SD卡恢复\n2、U盘恢复\n3、移动硬盘恢复\n4、SSD/HDD恢复\n5、数码存储卡恢复\n6、笔记本硬盘恢复\n7、台式机硬盘恢复\n8、行车记录仪恢复\n9、数据越早恢复，成功率越高");
        } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            sceneTextView.setText("1、微信好友找回\n2、微信消息恢复\n3、微信消息清除\n4、照片恢复\n5、电脑恢复\n6、内存卡恢复\n7、U盘恢复\n8、移动硬盘恢复\n9、数据越早恢复，成功率越高");
        } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
            sceneTextView.setText("1、微信聊天记录恢复\n2、微信通讯录找回\n3、QQ聊天记录导出\n4、其他微信数据找回");
        } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zenravio.picture.scanner.spirit")){
            sceneTextView.setText("1、回收站恢复\n2、分区数据恢复\n3、硬盘故障恢复\n4、磁盘损坏恢复\n5、U盘存储卡恢复\n6、格式化恢复");
        } else {
            sceneTextView.setText("1、误删微信消息恢复\n2、微信数据库损坏恢复\n3、拉黑记录恢复\n4、查看手机上多个账号聊天记录\n5、误删微信好友恢复\n6、加回拉黑好友\n7、已知wx_id加好友\n8、找回照片、视频、音频、文档、短信等手机数据\n9、数据越早恢复，成功率越高");
        }

    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PayPresenter();
        }
    }

    public final void initAdapter() {
        int version = VersionUtil.getVersion();
        // Versions 1 and 2 use a two-column grid where a tap only changes the selection; paying
        // happens through the ll_container_pay bar in onClick.
        if (version == 1 || version == 2) {
            adapter = new OrderWxV1Adapter();

            goodsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            goodsRecyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    selectGoods(position);
                }
            });
        } else {
            // Other versions use a plain list where a tap goes straight to the pay popup for that
            // item without touching selectedIndex or the highlighted row.
            adapter = new OrderWxAdapter();

            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            goodsRecyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // When the user is not logged in, the login screen opens only if PackageRouter
                    // returns a non-empty scheme; otherwise the tap does nothing.
                    if (!SimplifyUtil.checkLogin()) {
                        String scheme = PackageRouter.getLoginScheme();
                        if (!TextUtils.isEmpty(scheme)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                            startActivity(intent);
                        }
                        return;
                    }
                    selectedGoods = (GoodListBean.GoodsPriceArrayBean) adapter.getItem(position);
                    showPayPopup(selectedGoods);
                }
            });
        }

    }

    /**
     * Moves the highlight from selectedIndex to position and shows that item's true price on the
     * pay bar. For example, with selectedIndex 0, tapping position 2 clears item 0, marks item 2,
     * sets selectedIndex to 2 and shows item 2's price. The old item is cleared before the new one
     * is marked, so selecting the current index, as onGoodsListLoaded does with 0, still leaves it
     * selected.
     */
    public void selectGoods(int position) {
        // After onGoodsListLoaded replaces goodsList, selectedIndex may be out of range for a shorter
        // list; it is not reset here.
        goodsList.get(selectedIndex).setSelec(false);
        adapter.notifyItemChanged(selectedIndex);
        goodsList.get(position).setSelec(true);
        adapter.notifyItemChanged(position);
        selectedIndex = position;
        selectedGoodsId = goodsList.get(position).getGoods_id();
        selectedTruePrice = goodsList.get(position).getGoods_true_price();
        priceTextView.setText("（ " + CurrencyFormatter.getCurrencySymbol() + selectedTruePrice + " ）");
    }

    @Override
    public void onGoodsListLoaded(GoodListBean goodListBean) {
        // The new list replaces the old one, which keeps goodsList and the adapter data in step;
        // selectGoods and onClick index into goodsList.
        goodsList = goodListBean.getGoods_price_array();
        adapter.setNewInstance(goodsList);
        // With an empty list nothing is selected, and a tap on the pay bar is then stopped by the
        // size check in onClick, because 0 >= 0.
        if (adapter.getData().size() > 0) {
            selectGoods(0);
        }
    }

    @Override
    public void onVipStatusChanged(int status) {
        // Only status 0 starts delayed polling; any other status is ignored.
        if (status == 0) {
            mPresenter.startPollingDelay();
        }
    }

    @Override
    public void copyToClipboard(String orderSn) {

    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean detailBean) {

        // Any pay status other than 2 is ignored here. The remark comes from the goods last passed
        // to showPayPopup.
        if (detailBean.getPay_status() == 2) {
            startActivity(WxRecoverSuccessActivity.class, WxRecoverSuccessActivity.buildContentBundle(selectedGoods.getRemark()));
        }
    }

    @Override
    public void onPayFinished() {
        // orderSn is set in onOrderMade. Before any order exists it is still null.
        mPresenter.checkOrderStatusOnce(orderSn);
    }

    @Override
    public void onUserDetailLoaded(UserDetailBean data) {
    }

    @Override
    public void onPayUrlReceived(String goodsId) {

    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public void onServiceConfigUpdated() {

    }

    @Override
    public void onOrderMade(MakeOrderBean makeOrderBean, final String payCode) {
        // orderSn is stored before any branch, so onPayFinished and the saved preference both
        // refer to this order.
        orderSn = makeOrderBean.getOrder_sn();
        // Code 1 carries a key=value string for the WeChat SDK in the url; code 2 carries the
        // Alipay order string.
        if (payCode.equals("1")) {
            payByWechat(makeOrderBean.getUrl());
        } else if (payCode.equals("2")) {
            payAsync(makeOrderBean.getUrl());
        } else {
            // Every other code, including 6, 7, 9 and 10, saves the order number under
            // "pay_order_sn" and opens the H5 confirm page.
            SPUserUitl.set("pay_order_sn",orderSn);
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.buildArguments(makeOrderBean, payCode, "微信恢复工程师预约","微信恢复工程师预约"));
            if (payCode.equals("9")){
                // For code 9 the mini program is also launched with the WeChat app id from
                // PlatformConfig, the order's appid as its userName and the url as its path.
                String id = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, id);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = makeOrderBean.getAppid();
                req.path = makeOrderBean.getUrl();
                req.miniprogramType = 0;
                api.sendReq(req);
            }
        }
    }

    @Override
    public void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> list) {

    }


    @Override
    public void onLoadError() {

    }

    @Override
    public void onGoodsPriceLoaded(GoodListBean goodListBean) {

    }

    @Override
    public void onLoadComplete() {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_pay) {
            // This path opens login through PackageRouter.openLogin, unlike the list tap in
            // initAdapter, which builds the intent from a scheme.
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }
            // Guards against an empty or replaced list; the selected item is only read after this
            // check.
            if (selectedIndex >= goodsList.size()) {
                return;
            }
            showPayPopup(goodsList.get(selectedIndex));
        }
    }

    public final void showPayPopup(GoodListBean.GoodsPriceArrayBean selectedGoods) {
        // the success page reads the remark of the goods being paid
        this.selectedGoods = selectedGoods;

        // The popup is built once and reused, so the pay channels from getShowPayChannelBoolean
        // are read only on first use.
        if (payPopup == null) {
            Boolean[] payChannels = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(mActivity, payChannels);

            // setPopupGravity and showPopupWindow are PayPopup members; BOTTOM is passed before showing.
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        int pay_discount_channel = selectedGoods.getPay_discount_channel();
        String pay_discount_explanation = selectedGoods.getPay_discount_explanation();

        // The recommended channel and its text are refreshed from the item on every call.
        payPopup.showRecommend(pay_discount_channel, pay_discount_explanation);

        // The listener is replaced on each call, so the buttons order the goods passed to this
        // call.
        payPopup.setOnPayClickListener(new PayPopup.PayClickListener() {

            @Override
            public void onWechatH5Click() {
                // The second argument is the pay code that comes back in onOrderMade. WeChat H5
                // is 6, WeChat app 1, Alipay H5 7, Alipay scan 10, Alipay app 2, and the mini
                // program 9.
                mPresenter.makeOrderOfCoder(selectedGoods.getGoods_id(), "6");

            }

            @Override
            public void onWechatClick() {
                mPresenter.makeOrderOfCoder(selectedGoods.getGoods_id(), "1");
            }

            @Override
            public void onAliH5Click() {
                mPresenter.makeOrderOfCoder(selectedGoods.getGoods_id(), "7");

            }

            @Override
            public void onAliScanClick() {
                mPresenter.makeOrderOfCoder(selectedGoods.getGoods_id(), "10");
            }

            @Override
            public void onAliClick() {
                mPresenter.makeOrderOfCoder(selectedGoods.getGoods_id(), "2");
            }

            @Override
            public void onWechatMiniClick() {
                mPresenter.makeOrderOfCoder(selectedGoods.getGoods_id(), "9");

            }
        });
        payPopup.showPopupWindow();
    }

    /**
     * 微信支付
     */
    public final void payByWechat(String partnerinfo) {
        // Splits a string such as "appid=a&sign=b" into the map {appid=a, sign=b}. A pair whose
        // key is empty, such as the empty piece before a leading '&', is skipped.
        String[] keyValues = partnerinfo.split("&");

        java.util.Map<String, String> values = new HashMap<>();
        for (int i = 0; i < keyValues.length; i++) {
            String pair = keyValues[i];
            String[] split = pair.split("=");
            if (!TextUtils.isEmpty(split[0])) {
                values.put(split[0], split[1]);
            }
        }
        // The request is sent only if at least one pair was parsed. Keys missing from the string
        // leave their PayReq fields null.
        if (values.size() > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, values.get("appid"));
            PayReq request = new PayReq();
            request.appId = values.get("appid");
            request.partnerId = values.get("partnerid");
            request.prepayId = values.get("prepayid");
            request.packageValue = values.get("package");
            request.nonceStr = values.get("noncestr");
            request.timeStamp = values.get("timestamp");
            request.sign = values.get("sign");
            api.sendReq(request);
        }
    }

    public void payAsync(String url) {
        // PayTask.pay runs inside map, on the thread chosen by rxSchedulerHelper, and its raw
        // result string reaches onNext. The Disposable is kept so that onDestroy can cancel it.
        payDisposable = Observable.just(url)
                .map(partnerinfo -> {
                    return payByAlipay(partnerinfo);
                })
                .compose(RxUtils.rxSchedulerHelper())//线程调度
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String resultJson) {
                        handleAlipayResult(resultJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown by payByAlipay ends here and shows the failure
                        // toast.
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }

    private String payByAlipay(String partnerinfo) throws Exception {
        // Returns the raw result string from the Alipay SDK, which handleAlipayResult parses.
        PayTask alipay = new PayTask(mActivity);
        //支付任务

        String result = alipay.pay(partnerinfo, true);
        return result;

    }

    public void handleAlipayResult(String response) {
        // Only status 9000 starts delayed polling; 6001 and any status not listed pass silently,
        // and the other three show a toast.
        AlipayResultParser result = new AlipayResultParser(response);
        String state = result.getResultStatus();
        if (state.equals("9000")) {
            mPresenter.startPollingDelay();
        } else if (state.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (state.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (state.equals("6001")) {
        } else if (state.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a pending Alipay call before the base class tears down, so onNext cannot reach a
        // destroyed activity.
        disposePayRequest();
        super.onDestroy();
    }

    public final void disposePayRequest() {
        // payDisposable is null until payAsync has run; already disposed subscriptions are left
        // alone.
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
    }
}
