/*
 * Shows one engineer's profile and collects contact details to place a recovery order. initToolbar
 * reads back the extras written by buildArguments and only then runs initView. initView reads
 * engineer and config without null checks, so a caller must supply both. The pay button checks
 * login and the phone field, then submitOrder either calls the presenter at once or first shows a
 * confirm dialog, depending on the config's before-submit switch. The presenter answers through
 * showMakeOrderResult, which opens the success dialog with text taken from config.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.zenravio.picture.scanner.spirit.DeviceUtil;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WxCoderDetailActivity extends BaseActivity<MakeOrderPresenter> implements MakeOrderContract.View2, View.OnClickListener {
    public TextView titleView;
    public ImageView headerImage;
    public TextView nameView;
    public TextView levelView;
    public TextView skillView;
    public EditText contentEdit;

    public EditText qqEdit;
    public EditText wxEdit;
    public EditText phoneEdit;
    public TextView serviceNameView;
    public EngineerBean engineer;
    public int recoverType;
    /**
     * Passed through unchanged as an argument of submitRecoveryOrder; this page never reads or
     * changes it.
     */
    public String checkResult;
    public RecoverPageConfigBean config;

    public static final String RECOVER_TYPE_KEY = "key_for_recover_type";
    public static final String CHECK_RESULT_KEY = "key_for_check_result";
    public static final String DATA_KEY = "key_for_data";
    public static final String CONFIG_DATA_KEY = "key_for_config_data";
    public RecyclerView explainList;
    public ConfirmDialog2 beforeSubmitDialog;
    public MessageDialog successDialog;
    public NestedScrollView scrollView;
    /**
     * Screen Y of the scroll view, stored by the first call to scrollToY; it stays 0 until then,
     * and also stays 0 if that position is itself 0.
     */
    public int scrollY;

    /**
     * Keys match those read in getBundleData; the two beans go in with putSerializable and are
     * cast back to their own types there.
     */
    public static Bundle buildArguments(int recoverType, String checkResult, EngineerBean data, RecoverPageConfigBean config) {
        Bundle args = new Bundle();
        args.putInt(RECOVER_TYPE_KEY, recoverType);
        args.putString(CHECK_RESULT_KEY, checkResult);
        args.putSerializable(DATA_KEY, data);
        args.putSerializable(CONFIG_DATA_KEY, config);
        return args;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_coder_detail;
    }

    /**
     * Without extras every field keeps its default (recoverType 0, the rest null), and initView
     * then fails on engineer.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(RECOVER_TYPE_KEY);
            engineer = (EngineerBean) bundle.getSerializable(DATA_KEY);
            checkResult = bundle.getString(CHECK_RESULT_KEY);
            config = (RecoverPageConfigBean) bundle.getSerializable(CONFIG_DATA_KEY);
        }
    }

    @Override
    public void initToolbar() {
        // Must run before initView, which reads engineer, config and recoverType.
        getBundleData();
        StatusBarUtil.setup(this);
        changStatusDark(false);
        initView();
    }

    public final void initView() {
        titleView = findViewById(R.id.tv_navigation_bar_center);
        headerImage = findViewById(R.id.iv_header);
        nameView = findViewById(R.id.tv_name);
        levelView = findViewById(R.id.tv_level);
        skillView = findViewById(R.id.tv_descrip);
        serviceNameView = findViewById(R.id.tv_service_name);
        phoneEdit = findViewById(R.id.et_phone);
        wxEdit = findViewById(R.id.et_wx);
        qqEdit = findViewById(R.id.et_qq);
        contentEdit = findViewById(R.id.ed_content);
        scrollView = findViewById(R.id.scroll_view);

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        setupExplainList();
        nameView.setText(engineer.getName());
        int level = engineer.getLevel();
        // Levels 3 and 4 get their own titles; 2 and any other value, such as 0 or 5, fall to the
        // ordinary-engineer title.
        switch (level) {
            case 3:
                levelView.setText("中级工程师");
                break;
            case 4:
                levelView.setText("高级工程师");
                break;
            case 2:
            default:
                levelView.setText("普通工程师");
                break;
        }
        skillView.setText("擅长：" + engineer.getSkill());
        com.bumptech.glide.Glide.with(this)
                .load(engineer.getAvatar())
                .circleCrop()
                .into(headerImage);
        // Only type 3 picks the chat-record service name; every other type, including 0 from
        // missing extras, gets the friend-recovery name.
        if (recoverType != 3) {
            serviceNameView.setText("微信好友恢复检测");
        } else {
            serviceNameView.setText("微信聊天记录恢复检测");
        }
    }

    public final void setupExplainList() {
        explainList = findViewById(R.id.rv_explain);
        BaseQuickAdapter<String, BaseViewHolder> wxServiceExplainAdapter = new WxServiceExplainAdapter();
        explainList.setLayoutManager(new LinearLayoutManager(this));
        explainList.setAdapter(wxServiceExplainAdapter);
        // The explanation rows come from config's free service-explain content and are set once,
        // when the page is built.
        wxServiceExplainAdapter.setNewInstance(config.getService_explain().getContent_free());
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new MakeOrderPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // isFastRepeatClick comes from BaseActivity; a tap it flags is dropped before any branch
        // runs.
        if (isFastRepeatClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_pay) {
            // A logged-out user is sent to login and nothing is submitted; tapping pay again after
            // logging in repeats these checks.
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }
            String phone = phoneEdit.getText().toString();
            // An empty phone stops the order and scrolls so the phone field comes into view.
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                int[] location = new int[2];
                phoneEdit.getLocationOnScreen(location);
                scrollToY(location[1]);
                return;
            }
            // The text is not empty here, but it must also pass PhoneNumberValidator before an
            // order can go out.
            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }
            submitOrder();
        }
    }

    // Only scrolls while the scroll view's screen position has not been stored yet
    public void scrollToY(int targetY) {
        if (scrollY == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            scrollY = location[1];
            // Example: phone field at screen y 1500 and scroll view top at 200 gives 1300; both
            // fling and smoothScrollBy then receive 1300.
            int scrollVal = targetY - scrollY;
            scrollView.fling(scrollVal);
            scrollView.smoothScrollBy(0, scrollVal);
        }
    }
    public final void submitOrder() {
        // Any switch value other than "on" submits at once; with "on" the fields are read only
        // when the dialog's confirm is tapped, so edits made in between are sent.
        if (!config.getBefore_submit_hint().getOnoff()
                .equals("on")) {
            mPresenter.submitRecoveryOrder("" + recoverType, phoneEdit.getText()
                    .toString(), qqEdit.getText().toString(), wxEdit.getText()
                    .toString(), DeviceUtil.getDeviceInfo(), checkResult, contentEdit.getText()
                    .toString());
        } else {
            // One dialog is kept and reused, but its listener and content are set again on every
            // submit.
            if (beforeSubmitDialog == null) {
                beforeSubmitDialog = new ConfirmDialog2(this);
            }
            beforeSubmitDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.submitRecoveryOrder("" + recoverType, phoneEdit.getText()
                            .toString(), qqEdit.getText().toString(), wxEdit.getText()
                            .toString(), DeviceUtil.getDeviceInfo(), checkResult, contentEdit.getText()
                            .toString());
                }
            });
            beforeSubmitDialog.setContent(config.getBefore_submit_hint().getContent());
            beforeSubmitDialog.show();
        }
    }

    public final void showSuccessDialog() {
        if (successDialog == null) {
            successDialog = new MessageDialog(this);
        }
        // Content is set again on each show, so it always follows the current config.
        successDialog.setContent(config.getSubmit_succeed_hint().getContent());
        successDialog.show();
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean bean) {
        showSuccessDialog();
    }
}
