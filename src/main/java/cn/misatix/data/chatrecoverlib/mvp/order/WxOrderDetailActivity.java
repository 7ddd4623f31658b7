/*
 * Shows one recovery work order: reads the order id from the launching Intent, asks the presenter
 * for that order, then fills the progress, detail and explanation sections from the presenter's
 * callbacks. When showOrderDetail receives the order, it stores it and asks for one text-config
 * entry chosen by recover type and by free or paid. showTextConfig later parses that entry into
 * the explanation list. The stored order field is the state all of these share. The click
 * handlers, the engineer rating dialog and both config callbacks read it, so each of them depends
 * on the detail having arrived first.
 */
package cn.misatix.data.chatrecoverlib.mvp.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.EngineerCodeDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxServiceExplainAdapter;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.DateUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WxOrderDetailActivity extends BaseActivity<RecoverOrderPresenter> implements RecoverOrderContract.View, View.OnClickListener {

    /**
     * Extra key under which createArguments stores the order id and getBundleData reads it back,
     * so both sides must use this constant.
     */
    public static final String EXTRA_ID_KEY = "key_for_id";

    public TextView navigationTitleText;

    /***********   工单进度   ************/
    public ImageView step1Icon;
    public TextView step1Text;
    public ImageView step2Icon;
    public TextView step2Text;
    public ImageView step3Icon;
    public TextView step3Text;
    public ImageView step4Icon;
    public TextView step4Text;
    public ImageView step5Icon;
    public TextView step5Text;

    /***********   工单内容 ************/
    public TextView nameText;
    public TextView typeText;
    public TextView snText;
    public TextView statusText;
    public TextView priceText;
    public TextView createTimeText;
    public LinearLayout completeTimeLayout;
    public TextView completeTimeText;
    public LinearLayout engineerSnLayout;
    public TextView engineerSnText;
    public TextView evaluateText; // 工程师评价按钮

    // 联系客服
    public ImageView contactServiceIcon;

    /**************  服务说明  ****************/
    public RecyclerView explainRecyclerView;
    public WxServiceExplainAdapter explainAdapter;

    /**
     * Stays 0 when the Intent has no extras or no id entry, and in that case 0 is what
     * loadOrderDetail receives.
     */
    public int orderId; // 订单 id
    /**
     * Null until showOrderDetail runs, so the copy, rating and contact-service click handlers
     * do nothing before the detail request has returned.
     */
    public RecoveryOrderBean order; // 订单
    /**
     * Set only by showRecoverConfig, and nothing else in this class reads it.
     */
    public RecoverPageConfigBean pageConfig; // 页面服务配置

    /**
     * Built lazily on the first rating click and reused after that, until onCommentSuccess drops
     * it.
     */
    public EngineerCodeDialog engineerDialog; // 工程师评价弹窗

    /**
     * Builds the extras used to open this screen. For example, createArguments(42) yields a Bundle
     * that maps EXTRA_ID_KEY to 42.
     */
    public static Bundle createArguments(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ID_KEY, orderId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_order_detail;
    }

    /**
     * Copies the order id out of the Intent extras. With no extras, orderId keeps its default of
     * 0.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getInt(EXTRA_ID_KEY, 0);
        }
    }

    @Override
    public void inject() {
        // Creates the presenter only when none has been set yet.
        if (mPresenter == null) {
            mPresenter = new RecoverOrderPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarHelper.setImmersive(this);
        changStatusDark(false);
        getBundleData();
        initView();
    }

    public final void initView() {
        navigationTitleText = findViewById(R.id.tv_navigation_bar_center);
        /***********   工单进度   ************/
        step1Icon = findViewById(R.id.iv_step_1);
        step1Text = findViewById(R.id.tv_step_1);
        step2Icon = findViewById(R.id.iv_step_2);
        step2Text = findViewById(R.id.tv_step_2);
        step3Icon = findViewById(R.id.iv_step_3);
        step3Text = findViewById(R.id.tv_step_3);
        step4Icon = findViewById(R.id.iv_step_4);
        step4Text = findViewById(R.id.tv_step_4);
        step5Icon = findViewById(R.id.iv_step_5);
        step5Text = findViewById(R.id.tv_step_5);

        /***********   工单内容 ************/
        nameText = findViewById(R.id.tv_name);
        typeText = findViewById(R.id.tv_type);
        snText = findViewById(R.id.tv_no);
        statusText = findViewById(R.id.tv_status);
        priceText = findViewById(R.id.tv_price);
        createTimeText = findViewById(R.id.tv_create_time);
        completeTimeText = findViewById(R.id.tv_complete_time);
        engineerSnText = findViewById(R.id.tv_engineer_no);
        evaluateText = findViewById(R.id.tv_evaluate);
        contactServiceIcon = findViewById(R.id.iv_contact_service);
        completeTimeLayout = findViewById(R.id.ll_complete_time);
        engineerSnLayout = findViewById(R.id.ll_engineer_coder);

        // Each of these views sends its clicks to onClick, which tells them apart by view id.
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.tv_copy1).setOnClickListener(this);
        findViewById(R.id.tv_evaluate).setOnClickListener(this);
        findViewById(R.id.iv_contact_service).setOnClickListener(this);

        /***********   进度说明 ************/
        initExplainList();

        // A stored flag decides whether the contact-service icon shows. If the flag was never
        // saved, it defaults to false and the icon is hidden.
        boolean isOn = (boolean) SPCommonUtil.get("order_service_on", false);
        if (isOn) {
            contactServiceIcon.setVisibility(View.VISIBLE);
        } else {
            contactServiceIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEventAndData() {
        // Requests the order for the current orderId. The order comes back to this view through
        // showOrderDetail.
        mPresenter.loadOrderDetail(this.orderId);
    }

    @Override
    public void onClick(View view) {
        // Drops taps that arrive too soon after the previous one, as judged by the base class.
        if (isFastRepeatClick()) {
            return;
        }
        // Until the order has loaded, only the back button responds, because every other action
        // dereferences order.
        if (order == null && view.getId() != R.id.iv_navigation_bar_left) {
            return;
        }
        if (view.getId() == R.id.iv_navigation_bar_left) { // 返回
            finish();
        } else if (view.getId() == R.id.tv_copy) { // 复制订单号
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies only the order sn text, with an empty clip label.
            ClipData mClipData = ClipData.newPlainText("", order.getSn());
            cm.setPrimaryClip(mClipData);
            showToast("复制到粘贴板成功");
        } else if (view.getId() == R.id.tv_copy1) { // 复制工程师编号
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", order.getEngineer_sn());
            cm.setPrimaryClip(mClipData);
            showToast("复制到粘贴板成功");
        } else if (view.getId() == R.id.tv_evaluate) { // 工程师评价
            showEngineerDialog();
        } else if (view.getId() == R.id.iv_contact_service) { // 联系客服
            // Takes the stored base URL through buildServiceUrl, then appends the order sn as the
            // c6 value. For example, sn AB123 adds &c6=order-AB123. The page title comes from the
            // stored order_service_title, with an empty string as default.
            String url = ScannerAppHelper.buildServiceUrl((String) SPCommonUtil.get("order_service_url", ""));
            url += "&c6=order-" + order.getSn();
            startActivity(CommonWebviewActivity.class,
                    CommonWebviewActivity.setParms(url, (String) SPCommonUtil.get("order_service_title", "")));
        }
    }

    /**
     * The adapter starts with no data. showTextConfig or showRecoverConfig later replace its whole
     * list.
     */
    public final void initExplainList() {
        explainRecyclerView = findViewById(R.id.rv_explain);
        explainAdapter = new WxServiceExplainAdapter();
        explainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        explainRecyclerView.setAdapter(explainAdapter);
    }

    /**
     * 工程师评价
     */
    public final void showEngineerDialog() {
        // One dialog is kept per activity, but the engineer number and the submit listener are set
        // again on every call.
        if (engineerDialog == null) {
            engineerDialog = new EngineerCodeDialog(this);
        }
        // Concatenating with an empty string means a null engineer sn reaches the dialog as the
        // text "null" rather than as null.
        engineerDialog.setEngineerNo("" + order.getEngineer_sn());
        engineerDialog.setOnSubmitListener(new EngineerCodeDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String leve, String txt) {
                // Submits the order id together with the level and text that the dialog returns.
                mPresenter.submitComment(order.getId(), leve, txt);
            }
        });
        engineerDialog.showDialog();
    }

    /**
     * Picks a JSON array of explanation lines from the text config, using the same key as the one
     * requested in showOrderDetail. For example, a free (order_type 3) type-2 order reads ck1 and a
     * paid one reads ck14. Types 22, 23, 24, 29 and 30 use one key whether the order is free or
     * paid. This switch has to stay in step with showOrderDetail.
     */
    @Override
    public void showTextConfig(TextConfigBean data) {
        Gson gson = new Gson();
        // Starts as an empty list, so a recover type missing from the switch clears the adapter.
        List<String> listexplain = new ArrayList<>();
        // Only order_type 3 counts as free. Any other value picks the paid key.
        boolean isFree = order.getOrder_type() == 3;
        switch (order.getRecover_type()) {
            case 16: // 微信ID加好友
                listexplain = gson.fromJson(isFree ? data.getCk3() : data.getCk16(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 14: // qq消息恢复
                listexplain = gson.fromJson(isFree ? data.getCk4() : data.getCk17(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 15: // qq好友恢复
                // 恢复qq好友记录
                listexplain = gson.fromJson(isFree ? data.getCk26() : data.getCk27(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 17: // qq清消息
                listexplain = gson.fromJson(isFree ? data.getCk5() : data.getCk18(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 18: // 微信清消息
                listexplain = gson.fromJson(isFree ? data.getCk6() : data.getCk19(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 2: // 微信好友恢复
                listexplain = gson.fromJson(isFree ? data.getCk1() : data.getCk14(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 3: // 微信聊天恢复
                listexplain = gson.fromJson(isFree ? data.getCk2() : data.getCk15(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 22: // 微信备份
                listexplain = gson.fromJson(data.getCk29(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 23: // qq备份
                listexplain = gson.fromJson(data.getCk30(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 24: // 拉黑好友恢复
                listexplain = gson.fromJson(data.getCk31(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 25: // 微信账单恢复
                listexplain = gson.fromJson(isFree ? data.getCk42() : data.getCk43(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 26: // 陌陌恢复
                listexplain = gson.fromJson(isFree ? data.getCk45() : data.getCk46(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 27: // 通讯录恢复
                listexplain = gson.fromJson(isFree ? data.getCk48() : data.getCk49(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 28: // 聊天记录迁移
                listexplain = gson.fromJson(isFree ? data.getCk51() : data.getCk52(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 29: // 苹果手机恢复
                listexplain = gson.fromJson(data.getCk55(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 30: // 微信数据导出
                // 导出微信记录
                listexplain = gson.fromJson(data.getCk56(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 31: // 微信消息备份
                listexplain = gson.fromJson(isFree ? data.getCk58() : data.getCk59(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
            case 32: // qq消息备份
                listexplain = gson.fromJson(isFree ? data.getCk61() : data.getCk62(), new TypeToken<ArrayList<String>>() {
                }.getType());
                break;
        }
        new StringBuilder().append("listexplain.size():").append(listexplain.size());
        // Replaces the adapter's whole list with the parsed lines.
        explainAdapter.setNewInstance(listexplain);
    }

    @Override
    public void showRecoverConfig(RecoverPageConfigBean data) {
        this.pageConfig = data;
        boolean isFree = order.getOrder_type() == 3;
        explainAdapter.setNewInstance(isFree ? this.pageConfig.getService_explain().getContent_free() : this.pageConfig.getService_explain().getContent_pay());
    }

    @Override
    public void showOrderDetail(RecoveryOrderBean data) {
        // Stored first, because the switch below, updateOrderViews and the later showTextConfig
        // callback all read this field.
        this.order = data;
        boolean isFree = order.getOrder_type() == 3;
        // A recover type not listed here requests no text config, so nothing from this path fills
        // the explanation list.
        switch (order.getRecover_type()) {
            case 16: // 微信ID加好友
                mPresenter.loadTextConfig(isFree ? "ck3" : "ck16");
                break;
            case 2: // 微信好友恢复
                mPresenter.loadTextConfig(isFree ? "ck1" : "ck14");
                break;
            case 3: // 微信聊天恢复
                mPresenter.loadTextConfig(isFree ? "ck2" : "ck15");
                break;
            case 14: // qq消息恢复
                mPresenter.loadTextConfig(isFree ? "ck4" : "ck17");
                break;
            case 15: // qq好友恢复
                mPresenter.loadTextConfig(isFree ? "ck26" : "ck27");
                break;
            case 17: // qq清消息
                mPresenter.loadTextConfig(isFree ? "ck5" : "ck18");
                break;
            case 18: // 微信清消息
                mPresenter.loadTextConfig(isFree ? "ck6" : "ck19");
                break;
            case 22: // 微信备份
                mPresenter.loadTextConfig("ck29");
                break;
            case 23: // qq备份
                mPresenter.loadTextConfig("ck30");
                break;
            case 24: // 拉黑好友恢复
                mPresenter.loadTextConfig("ck31");
                break;
            case 25: // 微信账单恢复
                mPresenter.loadTextConfig(isFree ? "ck42" : "ck43");
                break;
            case 26: // 陌陌恢复
                mPresenter.loadTextConfig(isFree ? "ck45" : "ck46");
                break;
            case 27: // 通讯录恢复
                mPresenter.loadTextConfig(isFree ? "ck48" : "ck49");
                break;
            case 28: // 聊天记录迁移
                mPresenter.loadTextConfig(isFree ? "ck51" : "ck52");
                break;
            case 29: // 苹果手机恢复
                mPresenter.loadTextConfig("ck55");
                break;
            case 30: // 微信数据导出
                // 导出微信记录
                mPresenter.loadTextConfig("ck56");
                break;
            case 31: // 微信消息备份
                mPresenter.loadTextConfig(isFree ? "ck58" : "ck59");
                break;
            case 32: // qq消息备份
                mPresenter.loadTextConfig(isFree ? "ck61" : "ck62");
                break;
        }
        // 订单基本
        updateOrderViews();
    }

    /**
     * Fills the detail card from the stored order. In this class it is called only from
     * showOrderDetail, after order is set.
     */
    public final void updateOrderViews() {
        // 大标题
        nameText.setText(order.getOrder_goods_name());
        // 订单类型
        switch (order.getRecover_type()) {
            case 2: // 微信好友恢复
                typeText.setText("微信好友恢复");
                break;
            case 3: // 微信聊天恢复
                typeText.setText("微信聊天记录恢复");
                break;
            case 14: // qq消息恢复
                typeText.setText("QQ消息恢复");
                break;
            case 15: // qq好友恢复
                typeText.setText("QQ好友恢复");
                break;
            case 16: // 微信ID加好友
                typeText.setText("微信ID加好友");
                break;
            case 17: // qq清消息
                typeText.setText("QQ消息清除");
                // Clear-message orders rename the fourth progress step. Other types keep the label
                // from the layout.
                step4Text.setText("清除数据");
                break;
            case 18: // 微信清消息
                typeText.setText("微信消息清除");
                step4Text.setText("清除数据");
                break;
            case 22: // 微信备份
                typeText.setText("微信备份服务");
                break;
            case 23: // qq备份
                typeText.setText("QQ备份服务");
                break;
            case 24: // 拉黑好友恢复
                typeText.setText("拉黑好友恢复");
                break;
            case 25: // 微信账单恢复
                typeText.setText("微信账单恢复");
                break;
            case 26: // 陌陌恢复
                typeText.setText("陌陌恢复");
                break;
            case 27: // 通讯录恢复
                typeText.setText("通讯录恢复");
                break;
            case 28: // 聊天记录迁移
                typeText.setText("聊天记录迁移");
                break;
            case 29: // 苹果手机恢复
                typeText.setText("苹果手机恢复");
                break;
            case 30: // 微信数据导出
                // 导出微信记录
                typeText.setText("微信数据导出");
                break;
            case 31: // 微信消息备份
                typeText.setText("微信消息备份");
                break;
            case 32: // qq消息备份
                typeText.setText("QQ消息备份");
                break;
        }
        // 工单编号
        order.getSn();
        snText.setText(order.getSn());
        // 状态
        evaluateText.setVisibility(View.GONE);
        statusText.setText(order.getStatus_user_txt());
        if (order.getStatus_admin() == 12 || order.getStatus_admin() == 13) {
            evaluateText.setVisibility(View.VISIBLE);
        }
        // 支付金额
        if (!order.getOrder_money().equals("0.00")) {
            priceText.setText("¥" + order.getOrder_money());
        } else {
            priceText.setText("免费");
        }
        // 创建时间
        createTimeText.setText(DateUtil.switchFomatTime(order.getCreate_time() * 1000L));
        // 完成时间
        // A finish time of 0 means the order is not complete, so that row is hidden.
        if (order.getEngineer_finish_time() != 0L) {
            // Times are in seconds and are scaled by 1000L to milliseconds, e.g. 60 becomes 60000.
            // The long operand makes the product a long.
            completeTimeText.setText(DateUtil.switchFomatTime(order.getEngineer_finish_time() * 1000L));
        } else {
            completeTimeLayout.setVisibility(View.GONE);
        }
        // 工程师工单号
        if (!TextUtils.isEmpty(order.getEngineer_sn())) {
            // An empty or null engineer sn hides the whole engineer row instead of showing a blank
            // value.
            engineerSnText.setText(order.getEngineer_sn());
        } else {
            engineerSnLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCommentSuccess() {
        showToast("评论成功");
        // Clearing the reference means the next rating click builds a new dialog.
        engineerDialog = null;
    }
}
