/*
 * Shows one contact passed in through the intent extras and gates copying its identifiers and
 * exporting it behind login, LoginHelper.shouldShowPay() and SimplifyUtil.checkIsGoh() checks.
 * initToolbar reads the ContactBean, binds the views and fills them, masking account strings
 * through maskAccount. Clicks go to copyContactId, copyUsername or exportContact, and each one
 * prompts login, shows an upsell dialog or does the action. Export hands the contact to
 * FriendExportPresenterImpl, which reports back through showExportedFile or refreshList. Dialogs
 * are created on first use and kept in fields for reuse.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.ExportFormatDialog;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import cn.zenravio.picture.scanner.spirit.LoginDialog;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.RandomBytes;
import cn.zenravio.picture.scanner.spirit.VipDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity showing the details of a single WeChat friend
 */
public class WxFriendDetailActivity extends BaseActivity<FriendExportPresenterImpl> implements View.OnClickListener, FriendExportContract.FriendExportView {

    /**
     * Extras key that newArguments writes and getBundleData reads; the two must match or contact
     * stays null.
     */
    public static final String KEY_FOR_DATA = "key_for_data";
    /**
     * Set once by getBundleData; fillViews, the copy methods and export all dereference it, so the
     * launching intent must carry it.
     */
    public ContactBean contact;
    public TextView centerTitle;
    public ImageView headerImage;
    public TextView nameView;
    public TextView remarkView;
    public TextView wxidView;
    public TextView oldWxidView;
    public TextView phoneView;
    public LinearLayout exportContainer;
    /**
     * Each dialog field starts null, is built on first use and is reused by later clicks.
     */
    public ExportFormatDialog formatDialog;
    public VipDialog vipDialog;
    public LoginDialog loginDialog;
    public AdTipDialog guideDialog;

    /**
     * Builds the extras for launching this activity, storing the bean as a Serializable under
     * KEY_FOR_DATA.
     */
    public static Bundle newArguments(ContactBean contactBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_DATA, contactBean);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_friend_detail;
    }

    @Override
    public void initToolbar() {
        // getBundleData must run before initView, because initView ends with fillViews, which
        // reads contact.
        changStatusDark(true);
        getBundleData();
        initView();
    }

    @Override
    public void inject() {
        // Creates the presenter only when the base class has not already set one.
        if (mPresenter == null) {
            mPresenter = new FriendExportPresenterImpl();
        }
    }

    @Override
    public void initEventAndData() {
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras this branch is skipped and contact stays null.
            this.contact = (ContactBean) bundle.getSerializable(KEY_FOR_DATA);
        }
    }

    public final void initView() {
        centerTitle = findViewById(R.id.tv_navigation_bar_center);
        headerImage = findViewById(R.id.iv_header);
        nameView = findViewById(R.id.tv_name);
        remarkView = findViewById(R.id.tv_name1);
        wxidView = findViewById(R.id.tv_wxid);
        oldWxidView = findViewById(R.id.tv_old_wxid);
        phoneView = findViewById(R.id.tv_phone);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_export_contact).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.tv_copy1).setOnClickListener(this);
        // Called last, so that every view field it writes is already bound.
        fillViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else if (v.getId() == R.id.ll_export_contact) {
            // The analytics event is logged on every click, before any login or membership gate
            // runs.
            ZldMobclickAgent.onEvent(WxFriendDetailActivity.this, "Um_Event_ClickChatExport", "Um_Key_Type", "导出好友");
            exportContact();
        } else if (v.getId() == R.id.tv_copy) {
            copyContactId();
        } else if (v.getId() == R.id.tv_copy1) {
            copyUsername();
        }
    }

    /**
     * Copies the alias, or the username when RandomBytes.isEmpty reports the alias empty. When
     * shouldShowPay() is false it copies straight away. Otherwise a not-logged-in user gets a
     * prompt and a user failing checkIsGoh gets an upsell, and only after both checks pass is the
     * text copied.
     */
    public final void copyContactId() {
        if (LoginHelper.shouldShowPay()) {
            // One fixed package name uses the in-app LoginDialog and VipDialog; every other
            // package opens an external login URL and the guide dialog instead.
            if (getPackageName().equals("com.datarec.wxrec.helper")) {
                if (!SimplifyUtil.checkLogin()) {
                    showLoginDialog();
                } else if (!SimplifyUtil.checkIsGoh()) {
                    showVipDialog();
                } else {
                    // The clip label is the app's package name; the clip text is the identifier.
                    ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(),
                            RandomBytes.isEmpty(contact.getAlias()) ? contact.getUsername() : contact.getAlias()));
                    this.showToast("复制成功，可以去微信添加好友了！");
                }
            } else {
                if (!SimplifyUtil.checkLogin()) {
                    String url = LoginHelper.getLoginScheme();
                    // With no login scheme configured the click does nothing at all.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } else if (!SimplifyUtil.checkIsGoh()) {
                    showGuideDialog("复制微信ID导出属于会员功能，开通会员后可立即导出。");
                } else {
                    ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(),
                            RandomBytes.isEmpty(contact.getAlias()) ? contact.getUsername() : contact.getAlias()));
                    this.showToast("复制成功，可以去微信添加好友了！");
                }
            }

        } else {
            ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(),
                    RandomBytes.isEmpty(contact.getAlias()) ? contact.getUsername() : contact.getAlias()));
            this.showToast("复制成功，可以去微信添加好友了！");
        }
    }

    /**
     * Same gating as copyContactId, but it always copies the username and ignores the alias.
     */
    public final void copyUsername() {
        if (LoginHelper.shouldShowPay()) {
            if (getPackageName().equals("com.datarec.wxrec.helper")) {
                if (!SimplifyUtil.checkLogin()) {
                    showLoginDialog();
                } else if (!SimplifyUtil.checkIsGoh()) {
                    showVipDialog();
                } else {
                    ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), contact.getUsername()));
                    this.showToast("复制成功，可以去微信添加好友了！");
                }
            } else {
                if (!SimplifyUtil.checkLogin()) {
                    String url = LoginHelper.getLoginScheme();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } else if (!SimplifyUtil.checkIsGoh()) {
                    showGuideDialog("复制微信ID导出属于会员功能，开通会员后可立即导出。");
                } else {
                    ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), contact.getUsername()));
                    this.showToast("复制成功，可以去微信添加好友了！");
                }
            }

        } else {
            ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), contact.getUsername()));
            this.showToast("复制成功，可以去微信添加好友了！");
        }
    }

    /**
     * The single contact is wrapped in a one-element list because the export dialog and presenter
     * take a list. Unlike the copy methods, for the fixed package name the login and checkIsGoh
     * checks run even when shouldShowPay() is false.
     */
    public final void exportContact() {
        final List<ContactBean> selectList = new ArrayList<>();
        selectList.add(contact);
        if (getPackageName().equals("com.datarec.wxrec.helper")) {
            if (!SimplifyUtil.checkLogin()) {
                showLoginDialog();
            } else if (!SimplifyUtil.checkIsGoh()) {
                showVipDialog();
            } else {
                showExportFormatDialog(selectList);
            }
        } else {
            if (!SimplifyUtil.checkLogin()) {
                String url = LoginHelper.getLoginScheme();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
                // Returning here keeps the pay checks below from running for a user who is not
                // logged in.
                return;
            }
            // For other packages shouldShowPay() is checked only after login, and when it is false
            // the checkIsGoh check is skipped.
            if (!LoginHelper.shouldShowPay()) {
                showExportFormatDialog(selectList);
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                showGuideDialog("微信好友导出属于会员功能，开通会员后可立即导出。");
            } else {
                showExportFormatDialog(selectList);
            }
        }

    }

    // Non-members only see the leading characters; the rest is replaced by red asterisks
    public final CharSequence maskAccount(String str) {
        // When the check passes, the plain String comes back with no span.
        if (SimplifyUtil.checkIsGoh()) {
            return str;
        }
        // Example: "alice" keeps 2 characters, giving "al***". "wxid_abc123" (11 chars) keeps 7,
        // giving "wxid_ab****".
        int next = 2;
        if (str.contains("wxid")) {
            next = 7;
        }
        // Clamping stops substring from throwing on short input: "a" gives next = 1, so it is
        // returned with no asterisks.
        next = Math.min(next, str.length());
        int length = str.length();
        String rest = "";
        // Runs zero times when the string has no more than next characters.
        for (int i = 0; i < length - next; i++) {
            rest += "*";
        }
        str = str.substring(0, next) + rest;
        SpannableStringBuilder spanStr = new SpannableStringBuilder(str);
        // The red span covers only the asterisk tail, from next to the end; it is empty when
        // nothing was masked.
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#f20b0b")), next, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    public final void fillViews() {
        // Loads the avatar URL as a circle, showing the bundled placeholder while it loads.
        RequestBuilder<Drawable> mGlideRequestBuilder = Glide.with(this).load(contact.getHeadurl()).circleCrop().placeholder(R.mipmap.ic_wx_header);
        mGlideRequestBuilder.into(headerImage);
        nameView.setText(contact.getNickname());
        // The first ID line shows the alias, falling back to the username; the second always shows
        // the username. Both are masked.
        wxidView.setText(maskAccount(RandomBytes.isEmpty(contact.getAlias()) ? contact.getUsername() : contact.getAlias()));
        oldWxidView.setText(maskAccount(contact.getUsername()));
        centerTitle.setText(contact.getNickname());
        // A null or empty remark still shows the label, with nothing after it.
        remarkView.setText("备注：" + (TextUtils.isEmpty(contact.getConRemark()) ? "" : contact.getConRemark()));
        phoneView.setText(contact.getPhone());
    }

    /**
     * The listener is replaced on every call. Confirm dismisses the dialog and opens the
     * membership URL, and an empty URL leaves only the dismiss.
     */
    public final void showGuideDialog(String tip) {
        if (guideDialog == null) {
            guideDialog = new AdTipDialog(this, "引导弹窗_聊天记录_好友恢复");
        }
        guideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                guideDialog.dismiss();
                String vipUrl = LoginHelper.getVipComboUrl("引导弹窗_聊天记录_好友恢复");
                if (TextUtils.isEmpty(vipUrl)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipUrl));
                startActivity(intent);
            }

            @Override
            public void cancel() {
                guideDialog.dismiss();
            }
        });
        guideDialog.setContent("");
        guideDialog.show();
    }

    @Override
    public void showExportedFile(String filesUrl) {
        this.showToast("导出成功");
        startActivity(ExportSucessActivity.class, ExportSucessActivity.buildPathBundle(filesUrl));
    }

    @Override
    public void refreshList() {
        fillViews();
    }

    /**
     * Each format button exports the given list under the contact's nickname; only the format
     * string ("txt", "doc" or "html") differs.
     */
    public final void showExportFormatDialog(final List<ContactBean> contacts) {

        if (formatDialog == null) {
            formatDialog = new ExportFormatDialog(this);
        }
        formatDialog.setOnFormatClickListener(new ExportFormatDialog.OnFormatClickListener() {

            @Override
            public void onTxtClick() {
                mPresenter.exportFriendList(contact.getNickname(), contacts, "txt");
            }

            @Override
            public void onDocClick() {
                mPresenter.exportFriendList(contact.getNickname(), contacts, "doc");
            }

            @Override
            public void onHtmlClick() {
                mPresenter.exportFriendList(contact.getNickname(), contacts, "html");
            }
        });
        formatDialog.show();

    }

    /**
     * Built once and reused.
     */
    public final void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new VipDialog(this);
        }
        vipDialog.show();
    }

    /**
     * Built once and reused.
     */
    public final void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(this);
        }
        loginDialog.show();
    }

}
