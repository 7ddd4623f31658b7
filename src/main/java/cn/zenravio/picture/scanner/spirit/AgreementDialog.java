/*
 * Builds a customer-service dialog with seven rows, each shown, labelled and wired from a JSON
 * config saved under "customer_service". The constructors store the activity and the default app
 * and enterprise ids, then initViews inflates the layout, binds the views, runs loadConfig and
 * creates the AlertDialog. loadConfig also sets one enabled flag per row. showCustomerService
 * reads those flags and opens a web page instead of the dialog when every flag is false.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.event.FeedBackEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * @description 客服弹窗
 */
public class AgreementDialog {

    /**
     * Created at the end of initViews. dismissDialog and showCustomerService assume it is
     * non-null, which holds once either constructor has returned.
     */
    public AlertDialog dialog;
    public TextView extraText;
    public BaseActivity activity;
    public LinearLayout item2Layout;
    /**
     * These row flags are set only by loadConfig, from each entry's is_show. They start false and
     * keep their last value when an entry is missing from the config.
     */
    public boolean copyEnabled;
    public boolean corpEnabled;
    public boolean phoneEnabled;
    public boolean feedbackEnabled;
    public boolean officialEnabled;
    public boolean item6Enabled;
    public boolean item7Enabled;
    /**
     * Starts with the constructor argument. loadConfig replaces appId and enterpriseId with the
     * position-3 entry's values only when both are non-empty. The position-3 click handler reads
     * the fields at click time, not when it is wired.
     */
    public String appId;
    public String enterpriseId;
    public String title;

    public AgreementDialog(BaseActivity activity, String appId, String enterpriseId) {
        this.activity = activity;
        this.appId = appId;
        this.enterpriseId = enterpriseId;
        initViews();
    }

    /**
     * Same as the other constructor, except that a non-empty title replaces the dialog heading
     * when loadConfig runs.
     */
    public AgreementDialog(BaseActivity activity, String appId, String enterpriseId, String title) {
        this.activity = activity;
        this.appId = appId;
        this.enterpriseId = enterpriseId;
        this.title = title;
        initViews();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /** Reads the customer-service config again; called before every show. */
    public void prepare() {
        loadConfig();
    }

    public void show() {
        showCustomerService();
    }

    public LinearLayout position1Layout, position2Layout, position3Layout, position4Layout, position5Layout, position6Layout, position7Layout;
    public TextView position1Text, position2Text, position3Text, position4Text, position5Text, position6Text, position7Text;
    public View rootView;
    public TextView titleText, title6Text, title7Text;
    public TextView position2SubText, position2Sub1Text, position1SubText, position3SubText, position5SubText, title4Text;

    /**
     * Final because both constructors call it, so a subclass cannot change what runs before its
     * own fields exist. It inflates the layout with no parent and hands it to the builder.
     */
    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_customer_service, null);
        builder.setView(rootView);

        position1Layout = rootView.findViewById(R.id.ll_postion1);
        position2Layout = rootView.findViewById(R.id.ll_postion2);
        position3Layout = rootView.findViewById(R.id.ll_postion3);
        position4Layout = rootView.findViewById(R.id.ll_postion4);
        position5Layout = rootView.findViewById(R.id.ll_postion5);
        position6Layout = rootView.findViewById(R.id.ll_postion6);
        position7Layout = rootView.findViewById(R.id.ll_postion7);

        position1Text = rootView.findViewById(R.id.tv_postion1);
        position2Text = rootView.findViewById(R.id.tv_postion2);
        position3Text = rootView.findViewById(R.id.tv_postion3);
        position4Text = rootView.findViewById(R.id.tv_postion4);
        position5Text = rootView.findViewById(R.id.tv_postion5);
        position6Text = rootView.findViewById(R.id.tv_postion6);
        position7Text = rootView.findViewById(R.id.tv_postion7);
        title6Text = rootView.findViewById(R.id.tv_title6);

        titleText = rootView.findViewById(R.id.tv_title);
        title4Text = rootView.findViewById(R.id.tv_title4);
        title7Text = rootView.findViewById(R.id.tv_title7);

        position2SubText = rootView.findViewById(R.id.tv_postion2_sub);
        position2Sub1Text = rootView.findViewById(R.id.tv_postion2_sub1);
        position3SubText = rootView.findViewById(R.id.tv_postion3_sub);
        position5SubText = rootView.findViewById(R.id.tv_postion5_sub);
        position1SubText = rootView.findViewById(R.id.tv_postion1_sub);
        item2Layout = rootView.findViewById(R.id.ll_item2);

        rootView.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissDialog();
            }
        });
        // Must come after every findViewById above, because loadConfig writes into these views. It
        // runs before builder.create(), so the rows already carry config text and listeners when
        // the dialog is built.
        loadConfig();
        dialog = builder.create();
        // A transparent window background leaves the inflated layout's own background as the only
        // one drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    //检查微信是否安装，已安装则启动微信
    public boolean launchWeChat(Context context) {
        // Walks every installed package looking for com.tencent.mm. When found, it starts that
        // package's LauncherUI and returns true; otherwise it returns false without starting
        // anything.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String name = packageInfo.get(i).packageName;
                if (name.equals("com.tencent.mm")) {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK is required because the given context need not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 弹出弹窗
     */
    public void showCustomerService() {
        // When all seven flags are false, no row would be visible, for example after an empty or
        // unparsable config. In that case a web page titled 官方客服 is opened and the dialog is not
        // shown.
        if (!officialEnabled
                && !copyEnabled
                && !corpEnabled
                && !feedbackEnabled
                && !phoneEnabled
                && !item6Enabled
                && !item7Enabled) {
            activity.startActivity(CommonWebviewActivity.class,
                    CommonWebviewActivity.setParms(ScannerAppHelper.getTxYzfUrl(),
                            "官方客服"));
            return;
        }
        // 弹出弹窗
        if (!dialog.isShowing()) {
            dialog.show();
        }
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 90% of the screen and is applied to the window after show(). For example, a
        // screen 1080 px wide gives (int)(1080 * 0.9) = 972 px.
        params.width = (int) (width * 0.9);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
    }

    public void loadConfig() {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // An empty string makes Gson return null, so getWay() throws. The catch below only logs
        // it, leaving the views and flags as they were.
        String customerService = (String) SPCommonUtil.get("customer_service", "");
        try {
            CustomerServiceBean customerServiceBean = new Gson().fromJson(customerService,
                    CustomerServiceBean.class);
            List<CustomerServiceBean.ServiceConfigBean> way = customerServiceBean.getWay();

            // Entries are matched by their position field, 1 to 7, not by list order, and other
            // positions are ignored. A repeated position overwrites the earlier entry's text,
            // listener and flag.
            for (CustomerServiceBean.ServiceConfigBean c : way) {
                switch (c.getPosition()) {
                    case 1:
                        position1Layout.setVisibility(c.isIs_show() ? View.VISIBLE : View.GONE);
                        // The text and other_text are joined into one line here. For the four
                        // package names checked below, they are split again into the main text and
                        // the sub text.
                        position1Text.setText(c.getText() + c.getOther_text());
                        position1Layout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // Opens the entry's realize URL with ScannerAppHelper's base query
                                // appended, titled with the entry's text.
                                activity.startActivity(CommonWebviewActivity.class,
                                        CommonWebviewActivity.setParms(c.getRealize() + ScannerAppHelper.buildBaseQuery(), c.getText()));
                            }
                        });
                        String itemText = position1Text.getText().toString();
                        officialEnabled = c.isIs_show();

                        if (activity.getPackageName().equals("cn.zhixiaohui.picture.scanner.master") ||
                                activity.getPackageName().equals("com.zlj.data.recover.restore.elf") ||
                                activity.getPackageName().equals("com.zlj.wechat.recover.restore.helper") ||
                                activity.getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                            position1Text.setText(c.getText());
                            position1SubText.setText(c.getOther_text());
                        }

                        break;
                    case 2:
                        position2Layout.setVisibility(c.isIs_show() ? View.VISIBLE : View.GONE);
                        position2Text.setText(c.getText());
                        position2Sub1Text.setText(c.getOther_text());

                        position2SubText.setText(c.getRealize());
                        position2Layout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // 复制
                                ClipboardManager cm
                                        = (ClipboardManager)
                                        activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies realize, the same value shown in position2SubText, as
                                // plain text with an empty label.
                                cm.setPrimaryClip(ClipData.newPlainText("", c.getRealize()));
                                activity.showToast("复制成功");
                            }
                        });
                        copyEnabled = c.isIs_show();
                        break;
                    case 3:
                        position3Layout.setVisibility(c.isIs_show() ? View.VISIBLE : View.GONE);
                        position3Text.setText(c.getText());
                        position3SubText.setText(c.getRealize());
                        corpEnabled = c.isIs_show();

                        // Both ids must be present to override the defaults. If only one is set,
                        // the constructor values are kept, so the two never come from different
                        // sources.
                        if (!TextUtils.isEmpty(c.getApp_id()) &&
                                !TextUtils.isEmpty(c.getEnterprise_id())) {
                            appId = c.getApp_id();
                            enterpriseId = c.getEnterprise_id();
                        }
                        position3Layout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // 跳转到企业微信客服
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, appId);
                                // Compares the installed client's supported API level with a fixed
                                // minimum. Below that minimum, only a toast is shown.
                                if (wxapi.getWXAppSupportAPI() >= 671090490) {
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    req.corpId = enterpriseId;
                                    // The entry's realize URL gets the current user id appended as
                                    // a userid query parameter.
                                    req.url = c.getRealize() + "?userid=" + SimplifyUtil.getUserId();
                                    wxapi.sendReq(req);
                                } else {
                                    activity.showToast("暂时不支持企业微信客服!");
                                }
                            }
                        });
                        break;
                    case 4:
                        position4Layout.setVisibility(c.isIs_show() ? View.VISIBLE : View.GONE);
                        position4Text.setText(c.getRealize());
                        title4Text.setText(c.getText());
                        position4Layout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // 反馈
                                AppEventBus.getInstance().post(new FeedBackEvent());
                                dismissDialog();
                            }
                        });
                        feedbackEnabled = c.isIs_show();
                        break;
                    case 5:
                        position5Layout.setVisibility(c.isIs_show() ? View.VISIBLE : View.GONE);
                        position5Text.setText(c.getText());
                        position5SubText.setText(c.getRealize());

                        position5Layout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // 拨打电话
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL opens the dialer with the realize number filled in
                                // and does not place the call itself.
                                intent.setData(Uri.parse("tel:" + c.getRealize()));
                                activity.startActivity(intent);
                            }
                        });
                        phoneEnabled = c.isIs_show();
                        break;
                    case 6:
                        // Row 6 has no click listener. It shows realize as content under the
                        // entry's text, which serves as its title.
                        position6Layout.setVisibility(c.isIs_show() ? View.VISIBLE : View.GONE);
                        position6Text.setText(c.getRealize());
                        title6Text.setText(c.getText());
                        item6Enabled = c.isIs_show();
                        break;
                    case 7:
                        String s = new Gson().toJson(c);
                        position7Layout.setVisibility(c.isIs_show() ? View.VISIBLE : View.GONE);
                        // Unlike rows 1 and 5, row 7 displays other_text. Its click appends
                        // buildUserBaseQuery rather than buildBaseQuery.
                        position7Text.setText(c.getOther_text());
                        title7Text.setText(c.getText());
                        item7Enabled = c.isIs_show();
                        position7Layout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                activity.startActivity(CommonWebviewActivity.class,
                                        CommonWebviewActivity.setParms(c.getRealize() +
                                                ScannerAppHelper.buildUserBaseQuery(), c.getText()));
                            }
                        });
                        break;
                }
            }
            // item2Layout is hidden only when the copy, enterprise and phone flags are all false.
            // Nothing in this class sets it back to visible on a later load.
            if (!copyEnabled && !corpEnabled && !phoneEnabled) {
                item2Layout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * These static accessors return the dialog's current fields. getAppId and getEnterpriseId
     * therefore reflect any override made by loadConfig.
     */
    public static BaseActivity getActivity(AgreementDialog dialog) {
        return dialog.activity;
    }

    public static String getAppId(AgreementDialog dialog) {
        return dialog.appId;
    }

    public static String getEnterpriseId(AgreementDialog dialog) {
        return dialog.enterpriseId;
    }
}
