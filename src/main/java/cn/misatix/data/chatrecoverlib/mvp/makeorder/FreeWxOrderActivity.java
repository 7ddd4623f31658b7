/*
 * Form screen for a free WeChat recovery check. It is started with extras from buildArguments: the
 * recover type, a check result and a RecoverPageConfigBean. The config supplies the explanation
 * list, the optional confirm-before-submit prompt and the success message. When the submit area is
 * tapped, onClick checks login and the phone field, and submit() then calls the presenter, either
 * directly or through a confirm dialog. The presenter reports back through showMakeOrderResult,
 * which opens the success dialog; the other view callbacks do nothing here.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.zenravio.picture.scanner.spirit.DeviceCheck;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FreeWxOrderActivity extends BaseActivity<FreeWxOrderPresenter> implements FreeWxOrderContract.MakeOrderView, View.OnClickListener {
    /**
     * These keys are shared by buildArguments and getBundleData, so renaming one side breaks the
     * other.
     */
    public static final String KEY_FOR_RECOVER_TYPE = "key_for_recover_type";
    public static final String KEY_FOR_CHECK_RESULT = "key_for_check_result";
    public static final String KEY_FOR_CONFIG_DATA = "key_for_config_data";

    public int recoverType;
    public String checkResult;
    public RecoverPageConfigBean configBean;

    public ImageView headerView;
    public TextView nameView;
    public EditText phoneEdit;
    public EditText wxEdit;
    public EditText qqEdit;
    public EditText contentEdit;
    //wx服务说明
    public RecyclerView explainList;
    public ScrollView scrollView;
    //提交成功弹窗
    public MessageDialog successDialog;
    //提交填写确认弹窗
    public ConfirmDialog2 submitHintDialog;

    @Override
    public void initToolbar() {
        StatusBarUtil.applyStatusBar(this);
        changStatusDark(false);
        // Bundle data has to be read before initView, because initView builds the explanation list
        // straight from configBean.
        this.getBundleData();
        this.initView();
    }

    public final void initView() {
        headerView = findViewById(R.id.iv_header);
        nameView = findViewById(R.id.tv_name);
        phoneEdit = findViewById(R.id.et_phone);
        wxEdit = findViewById(R.id.et_wx);
        qqEdit = findViewById(R.id.et_qq);
        contentEdit = findViewById(R.id.ed_content);
        scrollView = findViewById(R.id.scroll_view);
        this.initRecyclerView();
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_order;
    }

    /**
     * Packs the three values under the keys that getBundleData reads. configBean travels as a
     * Serializable and is cast back to RecoverPageConfigBean when read.
     */
    public static Bundle buildArguments(int recoverType, String checkResult, RecoverPageConfigBean configBean) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_FOR_RECOVER_TYPE, recoverType);
        arguments.putString(KEY_FOR_CHECK_RESULT, checkResult);
        arguments.putSerializable(KEY_FOR_CONFIG_DATA, configBean);
        return arguments;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields stay at 0, null and null. configBean is needed right away by
        // initRecyclerView, so callers are expected to pass it.
        if (bundle != null) {
            this.recoverType = bundle.getInt(KEY_FOR_RECOVER_TYPE);
            this.checkResult = bundle.getString(KEY_FOR_CHECK_RESULT);
            this.configBean = (RecoverPageConfigBean) bundle.getSerializable(KEY_FOR_CONFIG_DATA);
        }
    }

    @Override
    public void initEventAndData() {
        //微信好友恢复or微信聊天记录恢复
        if (recoverType != 3) {
            //微信好友
            headerView.setImageResource(R.mipmap.ic_from_wx_friend);
            // Any recoverType other than 3, including 0 when the extra was missing, gets the
            // friend-recovery icon and title.
            nameView.setText("微信好友恢复检测");
        } else {
            //微信聊天记录
            headerView.setImageResource(R.mipmap.ic_from_wx_msg);
            nameView.setText("微信聊天记录恢复检测");
        }
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FreeWxOrderPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Returns at once when isFastRepeatClick reports a repeat, so neither back nor submit runs
        // on that tap.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_pay) {
            // Login is checked before any field validation. A user who is not logged in is sent to
            // login and the form keeps its text.
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                // The phone field's on-screen y is passed to scrollToInput, which scrolls by the
                // gap between that y and the scroll view's top.
                int[] position = new int[2];
                phoneEdit.getLocationOnScreen(position);
                scrollToInput(position[1]);
                return;
            }
            // The validator only sees non-empty text, since the empty case was handled above; an
            // invalid number shows a toast but does not scroll.
            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }
            submit();
        }
    }

    @Override
    public void showOrderCode(String orderCode) {

    }

    @Override
    public void showPayInfo(MakeOrderBean payInfoBean, String payTxt) {

    }

    @Override
    public void showMakeOrderResult(MakeOrderBean makeOrderBean) {
        this.showSubmitSuccess();
    }

    @Override
    public void showGoodList(GoodListBean goodListBean) {

    }

    @Override
    public void showTextConfig(TextConfigBean textConfigBean) {

    }

    @Override
    public void showOrderStatus(int status) {

    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean detail) {

    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * wx服务说明
     */
    public final void initRecyclerView() {
        explainList = findViewById(R.id.rv_explain);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new WxServiceExplainAdapter();
        explainList.setLayoutManager(new LinearLayoutManager(this));
        explainList.setAdapter(adapter);
        // Fills the list with the config's content_free strings, one per row of
        // WxServiceExplainAdapter.
        adapter.setNewInstance(configBean.getService_explain().getContent_free());
    }

    public int scrollOffset;

    /**
     * Scrolls only while scrollOffset is 0. The first call stores the scroll view's screen top, so
     * later calls skip the scroll unless that top is at y 0. For example, with the field at y 900
     * and the scroll view at y 200, the offset is 700, which goes to both fling and
     * smoothScrollBy.
     */
    public void scrollToInput(int contentY) {
        if (scrollOffset == 0) {
            int[] scrollViewPosition = new int[2];
            scrollView.getLocationOnScreen(scrollViewPosition);
            scrollOffset = scrollViewPosition[1];
            int offset = contentY - scrollOffset;
            scrollView.fling(offset);
            scrollView.smoothScrollBy(0, offset);
        }
    }


    /**
     * 提交填写
     */
    public final void submit() {
        // 是否需要二次填写确认
        if (configBean.getBefore_submit_hint().getOnoff().equals("on")) {
            if (submitHintDialog == null) {
                submitHintDialog = new ConfirmDialog2(this);
            }

            // The listener is replaced on every submit and reads the fields only when the dialog
            // invokes it, so text changed before confirming is still sent.
            submitHintDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the same call as the direct branch below, so both must change
                    // together when its arguments change.
                    mPresenter.submitCheckRecoveryOrder(String.valueOf(recoverType), phoneEdit.getText().toString(),
                            qqEdit.getText().toString(), wxEdit.getText().toString(), DeviceCheck.getDeviceInfo(),
                            checkResult, contentEdit.getText().toString(), false);
                }
            });
            submitHintDialog.setContent(configBean.getBefore_submit_hint().getContent());
            submitHintDialog.show();
        } else {
            mPresenter.submitCheckRecoveryOrder(String.valueOf(recoverType), phoneEdit.getText().toString(),
                    qqEdit.getText().toString(), wxEdit.getText().toString(), DeviceCheck.getDeviceInfo(),
                    checkResult, contentEdit.getText().toString(), false);
        }
    }

    /**
     * 提交成功弹框
     */
    public final void showSubmitSuccess() {
        // The dialog is created once and reused, and its content is set again from
        // submit_succeed_hint each time it is shown.
        if (successDialog == null) {
            successDialog = new MessageDialog(this);
        }
        successDialog.setContent(configBean.getSubmit_succeed_hint().getContent());
        successDialog.show();
    }
}
