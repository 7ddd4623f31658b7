/*
 * Shows a free recovery-order form whose text, lists and buttons come from a JSON text config, and
 * submits the user's contact details as an order. initToolbar reads the launch extras and then
 * finds the views and sets up four lists. initEventAndData asks the presenter for the config;
 * showTextConfig parses it into orderConfig and bindOrderConfig fills the screen. A submit click
 * validates the phone number, then either opens a customer-service web page or asks the presenter
 * to submit, and the presenter's showMakeOrderResult opens the success dialog. recoverType is
 * shared by all of these: it comes from the extras, from the first configured type, or from a
 * tapped type cell, and it is sent with every submit and every paid-order navigation.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.DeviceCheck;
import cn.zenravio.picture.scanner.spirit.EventDispatcher;
import cn.zenravio.picture.scanner.spirit.MessageDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PhoneNumberValidator;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog2;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.FreeOrderConfigBean;
import cn.misatix.data.chatrecoverlib.core.bean.FreeOrderConfigBean.FreeTypeBean.TypeListBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.misatix.data.http.core.event.FreeMakeOrderEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

/**
 * Only the make-order result callback and the text-config callback do work here; the other
 * contract callbacks are left empty.
 */
public class FreeWxOrderV2Activity extends BaseActivity<FreeWxOrderPresenter> implements FreeWxOrderContract.MakeOrderView, View.OnClickListener {
    public static final String KEY_CHECK_RESULT = "key_for_check_result";
    public static final String KEY_CONFIG_DATA = "key_for_config_data";
    /**
     * The two keys below are written by buildArgs and read back in getBundleData.
     */
    public static final String KEY_RECOVER_TITLE = "key_for_recover_title";
    public static final String KEY_RECOVER_TYPE = "key_for_recover_type";
    public FreeServiceExplainAdapter explainAdapter;
    public RecyclerView explainRecycler;
    public FreeImgAdapter imgAdapter;
    public RecyclerView imgRecycler;
    public FreeServiceExplainAdapter hitAdapter;
    public RecyclerView hitRecycler;
    public EditText contentEdit;
    public TextView freeOrderButton;
    public TextView freeOrderSubText;
    public ConfirmDialog2 contactDialog;
    public String contactText;
    public RelativeLayout freeOrderLayout;
    public FreeOrderConfigBean orderConfig;
    public FreeRecoverTypeAdapter recoverTypeAdapter;
    public RecyclerView recoverTypeRecycler;
    public TextView submitButton;
    public MessageDialog submitSucceedDialog;
    public TextView subtitleView;
    public TextView title1View;
    public TextView title2View;
    public TextView title3View;
    public TextView hitTextView;
    /**
     * The type id sent to the presenter and to the paid-order screens; a missing extra gives 0
     * because Bundle.getInt returns 0 when the key is absent.
     */
    public int recoverType;
    public String recoverTitle;
    /**
     * True only when the activity starts without extras; in that case the type picker is shown and
     * recoverType is taken from the config.
     */
    public boolean isDefaultType;
    public TextView titleView;
    public ImageView headerImage;

    /**
     * selectedType and selectedIndex track the single highlighted type cell, so the previous cell
     * can be cleared when another is tapped.
     */
    public TypeListBean selectedType;
    public int selectedIndex;
    public EditText phoneEdit, qqEdit, wxEdit;
    public LinearLayout hitLayout, explainLayout, recoverTypeLayout;
    public NestedScrollView scrollView;

    /**
     * The scroll view's on-screen top, cached by scrollToInputOffset; while it is 0 the scroll has
     * not happened yet.
     */
    public int scrollOffset;

    /**
     * Any extras bundle, including this one, makes getBundleData treat the screen as a fixed-type
     * form with the picker hidden.
     */
    public static Bundle buildArgs(int recoverType, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RECOVER_TYPE, recoverType);
        bundle.putString(KEY_RECOVER_TITLE, title);
        return bundle;
    }

    public final void initExplainList() {
        explainRecycler = findViewById(R.id.rv_explain);
        explainAdapter = new FreeServiceExplainAdapter();
        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(explainAdapter);
    }

    public final void initHitList() {
        hitRecycler = findViewById(R.id.rv_hit);
        hitAdapter = new FreeServiceExplainAdapter();
        hitRecycler.setLayoutManager(new LinearLayoutManager(this));
        hitRecycler.setAdapter(hitAdapter);
    }

    public final void initImgList() {
        imgRecycler = findViewById(R.id.rv_img);
        imgAdapter = new FreeImgAdapter();
        imgRecycler.setLayoutManager(new LinearLayoutManager(this));
        imgRecycler.setAdapter(imgAdapter);
    }

    public final void initRecoverTypeList() {
        recoverTypeRecycler = findViewById(R.id.rv_recover_type);
        recoverTypeAdapter = new FreeRecoverTypeAdapter();
        // Recovery types are laid out three per row.
        recoverTypeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        recoverTypeRecycler.setAdapter(recoverTypeAdapter);
        recoverTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The old cell is cleared before the new one is set, so only one cell is ever
                // marked; notifyItemChanged rebinds just those two cells. Example: with cell 0
                // selected, tapping cell 2 unmarks and redraws 0, marks and redraws 2, sets
                // selectedIndex to 2 and recoverType to that item's type_id.
                if (selectedType != null) {
                    selectedType.setSelect(false);
                    recoverTypeAdapter.notifyItemChanged(selectedIndex);
                }
                TypeListBean typeListBean = (TypeListBean) adapter.getData().get(position);
                typeListBean.setSelect(true);
                recoverTypeAdapter.notifyItemChanged(position);
                selectedType = typeListBean;
                selectedIndex = position;
                recoverType = selectedType.getType_id();
            }
        });
    }


    /**
     * Each optional section (explain, type, hit, bottom images) is filled from its list, or hidden
     * when the section or its list is null or empty.
     */
    public final void bindOrderConfig() {
        Glide.with(this).load(orderConfig.getFree_comb_info().getIcon_url()).into(headerImage);
        titleView.setText(orderConfig.getFree_comb_info().getTitle());
        subtitleView.setText(orderConfig.getFree_comb_info().getTitle_subhead());
        submitButton.setText(orderConfig.getFree_submit().getButton_text());

        if (orderConfig.getFree_explain() != null && !ListUtils.isNullOrEmpty(orderConfig.getFree_explain().getContent_list())) {
            explainAdapter.setNewInstance(orderConfig.getFree_explain().getContent_list());
        } else {
            explainLayout.setVisibility(View.GONE);
        }
        if (orderConfig.getFree_type() != null && !ListUtils.isNullOrEmpty(orderConfig.getFree_type().getType_list())) {

            // The first type is always preselected for display, but recoverType is only
            // overwritten when no type came from the launch extras.
            selectedType = orderConfig.getFree_type().getType_list().get(0);
            selectedIndex = 0;
            selectedType.setSelect(true);
            recoverTypeAdapter.setNewInstance(orderConfig.getFree_type().getType_list());
            if (isDefaultType) {
                recoverType = selectedType.getType_id();
            }
        } else {
            recoverTypeLayout.setVisibility(View.GONE);
        }

        if (orderConfig.getFree_hit() != null && !ListUtils.isNullOrEmpty(orderConfig.getFree_hit().getContent_list())) {
            hitAdapter.setNewInstance(orderConfig.getFree_hit().getContent_list());
        } else {
            hitLayout.setVisibility(View.GONE);
        }

        if (orderConfig.getBottom_adimg_url() != null && !ListUtils.isNullOrEmpty(orderConfig.getBottom_adimg_url().getImg_url_list())) {
            imgAdapter.setNewInstance(orderConfig.getBottom_adimg_url().getImg_url_list());
        } else {
            imgRecycler.setVisibility(View.GONE);
        }

        // The paid-order entry is shown only when pay_submit's onoff string is exactly "on".
        if (orderConfig.getPay_submit().getOnoff().equals("on")) {
            freeOrderLayout.setVisibility(View.VISIBLE);
            freeOrderButton.setText(orderConfig.getPay_submit().getButton_text());
            freeOrderSubText.setText(orderConfig.getPay_submit().getButton_text_sub());
        } else {
            freeOrderLayout.setVisibility(View.GONE);
        }

        // This runs after the type-list check, so it sets the type section's final visibility:
        // without extras it is shown even if the empty-list branch above hid it. The title set
        // earlier is replaced here; for example, a config title "Free" with recoverTitle "Photos"
        // becomes "Free-Photos".
        if (isDefaultType) {
            recoverTypeLayout.setVisibility(View.VISIBLE);
            titleView.setText(orderConfig.getFree_comb_info().getTitle());
        } else {
            recoverTypeLayout.setVisibility(View.GONE);
            titleView.setText(orderConfig.getFree_comb_info().getTitle() + "-" + recoverTitle);
        }
        title1View.setText(orderConfig.getFree_type().getTitle());
        title2View.setText(orderConfig.getFree_explain().getTitle());
        title3View.setText(orderConfig.getFree_hit().getTitle());

    }


    // Scrolls once so that the given on-screen y position is brought into view.
    public void scrollToInputOffset(int y) {
        // Because scrollOffset is set on the first call, only the first call scrolls; later calls
        // do nothing.
        if (scrollOffset == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            scrollOffset = location[1];
            // The distance is the target's screen y minus the scroll view's screen top. Example: a
            // top at 200 and a phone field at 900 give a distance of 700 px, which is used for
            // both the fling and the smooth scroll.
            int fling = y - scrollOffset;
            scrollView.fling(fling);
            scrollView.smoothScrollBy(0, fling);
        }

    }

    /**
     * The dialog is created once and then reused; its confirm listener sends the same payload as
     * the submit button, with the current field values read at click time.
     */
    public final void showContactDialog() {
        if (contactDialog == null) {
            contactDialog = new ConfirmDialog2(this);
        }
        contactDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.submitCheckRecoveryOrder("" + recoverType, phoneEdit.getText().toString(), qqEdit.getText().toString(), wxEdit.getText().toString(), DeviceCheck.getDeviceInfo(), contactText, contentEdit.getText().toString(), false);
            }
        });
        contactDialog.showDialog();
    }

    /**
     * The dialog is created once and then reused; its title and content are refreshed from
     * free_submit_succeed_hint on every show, and its back action only dismisses it.
     */
    public final void showSubmitSucceedDialog() {
        if (submitSucceedDialog == null) {
            submitSucceedDialog = new MessageDialog(this);
        }
        submitSucceedDialog.setTitleText(orderConfig.getFree_submit_succeed_hint().getTitle());
        submitSucceedDialog.setContent(orderConfig.getFree_submit_succeed_hint().getContent());
        submitSucceedDialog.setBackHomeListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                submitSucceedDialog.dismissDialog();
            }
        });
        submitSucceedDialog.showDialog();
    }

    @Override
    public void showMakeOrderResult(MakeOrderBean makeOrderBean) {
        showSubmitSucceedDialog();
    }

    /**
     * Any non-null extras bundle counts as a fixed type, even if it lacks the keys.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recoverType = bundle.getInt(KEY_RECOVER_TYPE);
            recoverTitle = bundle.getString(KEY_RECOVER_TITLE);
            isDefaultType = false;
        } else {
            isDefaultType = true;
        }
    }

    @Override
    public void showOrderStatus(int status) {
    }

    @Override
    public void showPayInfo(MakeOrderBean makeOrderBean, String payType) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_order_v2;
    }

    @Override
    public void showGoodList(GoodListBean goodListBean) {

    }

    @Override
    public void showOrderDetail(CallbackGetOrderDetailBean result) {
    }

    @Override
    public void showOrderCode(String orderCode) {

    }

    @Override
    public void initEventAndData() {
        // The response arrives in showTextConfig, which reads the same key back through getCk63.
        mPresenter.loadTextConfig("ck63");
    }

    @Override
    public void initToolbar() {
        StatusBarHelper.setTransparent(this);
        changStatusDark(false);
        // isDefaultType must be known and the views found before bindOrderConfig runs, because
        // bindOrderConfig reads the flag and writes to these views.
        getBundleData();
        initView();
    }


    /**
     * The four init*List calls create the adapters that bindOrderConfig fills later, and the item
     * listener on the type grid.
     */
    public final void initView() {
        headerImage = findViewById(R.id.iv_header);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_title_sub);
        submitButton = findViewById(R.id.tv_btn_submit);
        hitTextView = findViewById(R.id.tv_hit);
        freeOrderLayout = findViewById(R.id.rl_free_order);
        freeOrderButton = findViewById(R.id.tv_free_order);
        freeOrderSubText = findViewById(R.id.tv_free_order_sub);
        title1View = findViewById(R.id.tv_title1);
        title2View = findViewById(R.id.tv_title2);
        title3View = findViewById(R.id.tv_title3);
        recoverTypeLayout = findViewById(R.id.ll_recover_type);
        explainLayout = findViewById(R.id.ll_explain);
        hitLayout = findViewById(R.id.ll_hit);
        phoneEdit = findViewById(R.id.et_phone);
        wxEdit = findViewById(R.id.et_wx);
        qqEdit = findViewById(R.id.et_qq);
        contentEdit = findViewById(R.id.ed_content);
        scrollView = findViewById(R.id.scroll_view);
        initExplainList();
        initRecoverTypeList();
        initHitList();
        initImgList();
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_container_pay).setOnClickListener(this);
        findViewById(R.id.rl_free_order).setOnClickListener(this);
        findViewById(R.id.tv_copy_phone).setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FreeWxOrderPresenter();
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void showTextConfig(TextConfigBean textConfigBean) {
        try {
            // If parsing throws, orderConfig keeps its old value (null on first load), so the
            // submit click returns early; an exception inside bindOrderConfig is also caught here,
            // which can leave the screen partly filled.
            orderConfig = new Gson().fromJson(textConfigBean.getCk63(), FreeOrderConfigBean.class);
            bindOrderConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks that the base class judges to be fast repeats are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_pay) {
            // A user who is not logged in is sent to the login screen and nothing is submitted.
            if (!SimplifyUtil.checkLogin()) {
                PackageRouter.openLogin(this);
                return;
            }
            // An empty phone field shows a toast and scrolls toward the field; the scroll happens
            // only on the first such attempt.
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                showToast("请输入手机号");
                int[] loc = new int[2];
                phoneEdit.getLocationOnScreen(loc);

                int y = loc[1];
                scrollToInputOffset(y);
                return;
            }
            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                showToast("请输入正确的手机号码");
                return;
            }
            // Status 0 sends the user to the customer service web page instead of submitting. Any
            // other status submits the free order; the success dialog follows the server's answer
            // (showMakeOrderResult).
            if (orderConfig == null) {
                return;
            }
            if (orderConfig.getFree_submit().getStatus() == 0) {
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.buildServiceUrl(orderConfig.getFree_submit().getCustomer_service_url()), "官方客服"));
            } else {
                mPresenter.submitCheckRecoveryOrder("" + recoverType, phoneEdit.getText().toString(), qqEdit.getText().toString(), wxEdit.getText().toString(), DeviceCheck.getDeviceInfo(), contactText, contentEdit.getText().toString(), false);
            }
        } else if (id == R.id.rl_free_order) {
            // Type 16 always opens the add-friend screen, whichever app is running.
            if (this.recoverType == 16) {
                startActivity(WxIDAddFriendActivity.class, WxIDAddFriendActivity.buildBundle(this.recoverType));
            } else {
                // The paid-order destination depends on the running app's package name. One
                // package posts FreeMakeOrderEvent and leaves navigation to its subscriber, and
                // unlisted packages fall back to PayWxOrderV2Activity.
                switch (AppContextHolder2.getContext().getPackageName()) {
                    case "cn.zhixiaohui.picture.recover.repair":
                    case "cn.zhixiaohui.phone.recovery":
                    case "cn.zhixiaohui.wechat.recovery.helper":
                    case "cn.zhixiaohui.picture.scanner.master":
                        startActivity(PayWxOrderV3Activity.class, PayWxOrderV3Activity.buildRecoverArgs(this.recoverType));
                        break;
                    case "cn.zenravio.picture.scanner.spirit":
                    case "cn.zenravio.imagetotext.ocr":
                        startActivity(WxCoderListV2Activity.class, WxCoderListV2Activity.buildBundle(this.recoverType));
                        break;
                    case "com.zlj.wechat.recover.restore.helper":
                        EventDispatcher.getInstance().post(new FreeMakeOrderEvent(this.recoverType));
                        break;
                    default:
                        startActivity(PayWxOrderV2Activity.class, PayWxOrderV2Activity.buildBundle(this.recoverType));
                        break;
                }
            }
        } else if (id == R.id.tv_copy_phone) {
            // The phone number goes through the same empty and format checks as on submit before
            // it is copied.
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                ToastUtil.show("请输入手机号");
                int[] loc = new int[2];
                phoneEdit.getLocationOnScreen(loc);
                return;
            }
            if (!PhoneNumberValidator.isPhoneNumber(phoneEdit.getText())) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            // Copies the validated phone number into wxEdit so the user need not type it twice.
            wxEdit.setText(phoneEdit.getText().toString());
        }
    }
}
