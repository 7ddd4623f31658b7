/*
 * Shows a bottom popup that lists up to seven customer-service channels, driven by a JSON config
 * kept in shared preferences under "customer_service". The constructor stores its arguments and
 * then calls initView, which inflates the layout, looks up every view and runs bindServiceConfig.
 * bindServiceConfig fills each row's text, visibility and click action from the config, and it
 * sets a showPositionN flag for each row. showPopupWindow reads those flags: when none is true it
 * opens a web page instead of the popup. Rows act in different ways: they open a web page, copy
 * text, open an enterprise WeChat chat, post a feedback event, open the phone dialer, or only show
 * text.
 */
package cn.misatix.data.business.base.pop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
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

import razerdp.basepopup.BasePopupWindow;

/**
 * 功能：客服联系方式弹窗
 */
public class CustomerServicePop extends BasePopupWindow {

    public View contentView;
    public BaseActivity activity;
    public LinearLayout layoutPosition1;
    public TextView textPosition1;
    public TextView textPosition1Sub;
    public LinearLayout layoutPosition2;
    public TextView textPosition2;
    public TextView textPosition2Sub;
    public LinearLayout layoutPosition3;
    public TextView textPosition3;
    public TextView textPosition3Sub;
    public LinearLayout layoutPosition4;
    public LinearLayout layoutPosition5;
    public TextView textPosition4;
    public TextView textTitle4;
    public LinearLayout layoutPosition6;
    public TextView textPosition5;
    public TextView textPosition6;
    public TextView textTitle6;
    public TextView textPosition5Sub;
    public TextView textTitle;
    public LinearLayout layoutPosition7;
    public TextView textPosition7;
    public ImageView imageLine7;
    public TextView textTitle7;
    /**
     * The seven flags start false and only bindServiceConfig sets them, so rows absent from the
     * config count as hidden when showPopupWindow decides what to do.
     */
    public boolean showPosition7;
    public boolean showPosition1;
    public boolean showPosition2;
    public boolean showPosition3;
    public boolean showPosition4;
    public boolean showPosition5;
    public boolean showPosition6;
    /**
     * appId and enterpriseId are set by the constructor but can be replaced by the position 3
     * config entry, and the position 3 click handler reads them at click time.
     */
    public String appId;
    public String enterpriseId;
    public String title;
    public LinearLayout layoutItem2;

    /**
     * The fields are assigned before initView because initView calls bindServiceConfig, which
     * reads title, activity, appId and enterpriseId.
     */
    public CustomerServicePop(BaseActivity activity, String appId, String enterpriseId, String title) {
        super(activity);
        this.activity = activity;
        this.appId = appId;
        this.enterpriseId = enterpriseId;
        this.title = title;
        initView();
    }

    /**
     * If the config string is empty or fails to parse, bindServiceConfig leaves every flag false,
     * so this falls through to the web page rather than showing an empty popup.
     */
    @Override
    public void showPopupWindow() {
        // 没有任何可显示的客服方式时，直接打开官方客服网页
        if (!showPosition1 && !showPosition2 && !showPosition3 && !showPosition4 && !showPosition5 && !showPosition6 && !showPosition7) {
            activity.startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.getTxYzfUrl(), "官方客服"));
        } else {
            super.showPopupWindow();
        }
    }

    /** Reads the customer-service config again; called before every show. */
    public void prepare() {
        bindServiceConfig();
    }

    /**
     * Goes through showPopupWindow, so the same fallback to the web page applies here.
     */
    public void show() {
        showPopupWindow();
    }

    /**
     * This is called from the constructor, and it is final so a subclass cannot override it and
     * run its code before its own fields are set. The views must be looked up before
     * bindServiceConfig runs, because that method writes to all of them.
     */
    public final void initView() {
        contentView = createPopupById(R.layout.pop_customer_service);
        setContentView(contentView);

        setPopupGravity(Gravity.BOTTOM);
        // Tapping outside the popup dismisses it, and the close icon below dismisses it as well.
        setOutSideDismiss(true);

        layoutPosition1 = contentView.findViewById(R.id.ll_postion1);
        layoutPosition2 = contentView.findViewById(R.id.ll_postion2);
        layoutPosition3 = contentView.findViewById(R.id.ll_postion3);
        layoutPosition4 = contentView.findViewById(R.id.ll_postion4);
        layoutPosition5 = contentView.findViewById(R.id.ll_postion5);
        layoutPosition6 = contentView.findViewById(R.id.ll_postion6);
        layoutPosition7 = contentView.findViewById(R.id.ll_postion7);

        textPosition1 = contentView.findViewById(R.id.tv_postion1);
        textPosition2 = contentView.findViewById(R.id.tv_postion2);
        textPosition3 = contentView.findViewById(R.id.tv_postion3);
        textPosition4 = contentView.findViewById(R.id.tv_postion4);
        textPosition5 = contentView.findViewById(R.id.tv_postion5);
        textPosition6 = contentView.findViewById(R.id.tv_postion6);
        textPosition7 = contentView.findViewById(R.id.tv_postion7);

        textTitle6 = contentView.findViewById(R.id.tv_title6);
        textTitle4 = contentView.findViewById(R.id.tv_title4);
        textTitle7 = contentView.findViewById(R.id.tv_title7);
        textTitle = contentView.findViewById(R.id.tv_title);
        textPosition2Sub = contentView.findViewById(R.id.tv_postion2_sub);
        textPosition3Sub = contentView.findViewById(R.id.tv_postion3_sub);
        textPosition5Sub = contentView.findViewById(R.id.tv_postion5_sub);
        textPosition1Sub = contentView.findViewById(R.id.tv_postion1_sub);
        layoutItem2 = contentView.findViewById(R.id.ll_item2);

        imageLine7 = contentView.findViewById(R.id.line7);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                CustomerServicePop.this.dismiss();
            }
        });
        bindServiceConfig();
    }

    /**
     * Goes through the installed packages looking for the WeChat package name and starts its
     * launcher activity in a new task on the first match. It returns true after starting that
     * activity, and returns false when the package list is null or has no match.
     */
    public boolean launchWeChat(Context context) {
        boolean isLaunchSuccess = true;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                    return isLaunchSuccess;
                }
            }
        }
        return false;
    }


    /**
     * The stored JSON is read with an empty default, and Gson turns an empty string into null, so
     * getWay then throws; the catch below absorbs that and no row changes. Each list entry is
     * dispatched by its position value from 1 to 7, and any other value is ignored. When two
     * entries share a position, the later one overwrites the texts, flag and listener of the
     * earlier.
     */
    public void bindServiceConfig() {
        textTitle.setText(title);
        String customer_service = (String) SPCommonUtil.get("customer_service", "");
        try {
            CustomerServiceBean customerServiceBean = new Gson().fromJson(customer_service, CustomerServiceBean.class);
            List<CustomerServiceBean.ServiceConfigBean> way = customerServiceBean.getWay();
            for (CustomerServiceBean.ServiceConfigBean serviceConfig : way) {
                switch (serviceConfig.getPosition()) {
                    case 1:
                        layoutPosition1.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        textPosition1.setText(serviceConfig.getText());
                        // Each anonymous listener captures this loop's serviceConfig, so a click
                        // uses the entry that was bound last for that row.
                        layoutPosition1.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // The page URL is the entry's realize value with the base query
                                // string from ScannerAppHelper appended, and the entry's text is
                                // the page title.
                                activity.startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(serviceConfig.getRealize() + ScannerAppHelper.buildBaseQuery(), serviceConfig.getText()));
                            }
                        });
                        // These flags are read later by showPopupWindow to decide between showing the pop and
                        // opening the web page, so they must be set on every branch that can be
                        // shown.
                        showPosition1 = serviceConfig.isIs_show();
                        textPosition1.setText(serviceConfig.getText());
                        // For position 1 the sub-line shows other_text, while positions 2, 3 and 5
                        // show realize there.
                        textPosition1Sub.setText(serviceConfig.getOther_text());


                        break;
                    case 2:
                        layoutPosition2.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        textPosition2.setText(serviceConfig.getText());

                        textPosition2Sub.setText(serviceConfig.getRealize());
                        layoutPosition2.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies realize, such as an account name, to the clipboard with
                                // an empty label, then confirms with a toast.
                                cmb.setPrimaryClip(ClipData.newPlainText("", serviceConfig.getRealize()));
                                activity.showToast("复制成功");
                            }
                        });
                        showPosition2 = serviceConfig.isIs_show();
                        if (activity.getPackageName().equals("cn.zhixiaohui.picture.scanner.master")) {
                            textPosition2Sub.setText(serviceConfig.getRealize());
                        }
                        break;
                    case 3:
                        layoutPosition3.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        textPosition3.setText(serviceConfig.getText());
                        textPosition3Sub.setText(serviceConfig.getRealize());
                        showPosition3 = serviceConfig.isIs_show();
                        if (activity.getPackageName().equals("cn.zhixiaohui.picture.scanner.master")) {
                            textPosition3Sub.setText(serviceConfig.getRealize());
                        }
                        // Both IDs are replaced only when both are non-empty, so a config holding
                        // just one of them keeps the constructor's pair rather than mixing
                        // sources.
                        if (!TextUtils.isEmpty(serviceConfig.getApp_id()) && !TextUtils.isEmpty(serviceConfig.getEnterprise_id())) {
                            appId = serviceConfig.getApp_id();
                            enterpriseId = serviceConfig.getEnterprise_id();
                        }
                        layoutPosition3.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // A new API handle is created on every click with the appId
                                // current at that moment.
                                IWXAPI openWXAPI = WXAPIFactory.createWXAPI(activity, appId);
                                // The chat request is sent only when the installed WeChat reports
                                // an API level at or above this fixed threshold; otherwise a toast
                                // says the feature is unsupported.
                                if (openWXAPI.getWXAppSupportAPI() >= 0x2800073A) {
                                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                    //必填项，企业ID
                                    req.corpId = enterpriseId;
                                    // The user ID is appended as a query parameter, for example
                                    // realize "kfpath" and user ID 42 give "kfpath?userid=42", so
                                    // realize is expected to carry no query string of its own.
                                    String url = serviceConfig.getRealize() + "?userid=" + SimplifyUtil.getUserId();
                                    //必填项，客服URL
                                    req.url = url;
                                    openWXAPI.sendReq(req);
                                } else {
                                    activity.showToast("暂时不支持企业微信客服!");
                                }
                            }
                        });


                        break;
                    case 4:
                        layoutPosition4.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        // Unlike the other rows, row 4's main line shows realize while its title
                        // view shows text.
                        textPosition4.setText(serviceConfig.getRealize());
                        textTitle4.setText(serviceConfig.getText());
                        layoutPosition4.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // The click only posts a FeedBackEvent on RxBus, so whatever
                                // subscribes to that event performs the feedback action, and the
                                // popup stays open.
                                RxBus.getInstance().post(new FeedBackEvent());
                            }
                        });
                        showPosition4 = serviceConfig.isIs_show();
                        break;
                    case 5:
                        layoutPosition5.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        textPosition5.setText(serviceConfig.getText());
                        textPosition5Sub.setText(serviceConfig.getRealize());
                        layoutPosition5.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // ACTION_DIAL opens the dialer prefilled with the number and does
                                // not place the call. For example, realize "4001234567" becomes
                                // "tel:4001234567".
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + serviceConfig.getRealize());
                                intent.setData(data);
                                activity.startActivity(intent);
                            }
                        });
                        showPosition5 = serviceConfig.isIs_show();

                        if (activity.getPackageName().equals("cn.zhixiaohui.picture.scanner.master")) {
                            textPosition5Sub.setText(serviceConfig.getRealize());
                        }
                        break;
                    case 6:
                        // Row 6 gets no click listener, so it only shows realize under its title.
                        layoutPosition6.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        textPosition6.setText(serviceConfig.getRealize());
                        textTitle6.setText(serviceConfig.getText());
                        showPosition6 = serviceConfig.isIs_show();
                        break;
                    case 7:
                        String string = new Gson().toJson(serviceConfig);
                        layoutPosition7.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        // The divider above row 7 follows the row's visibility, so no line is left
                        // behind when the row is hidden.
                        imageLine7.setVisibility(serviceConfig.isIs_show() ? View.VISIBLE : View.GONE);
                        textPosition7.setText(serviceConfig.getOther_text());
                        textTitle7.setText(serviceConfig.getText());
                        showPosition7 = serviceConfig.isIs_show();
                        layoutPosition7.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                // Row 7 appends buildUserBaseQuery instead of the buildBaseQuery
                                // used by row 1, so the two web rows receive different query
                                // strings.
                                activity.startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(serviceConfig.getRealize() + ScannerAppHelper.buildUserBaseQuery(), serviceConfig.getText()));
                            }
                        });
                        break;
                }
            }
            // layoutItem2 is hidden when none of positions 2, 3 and 5 is flagged shown, and this
            // check runs after the loop so it sees every entry.
            if (!(showPosition2 || showPosition3 || showPosition5)) {
                layoutItem2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An exception stops the loop at the failing entry, so rows bound before it keep their
            // new state and the rows after it keep their previous state.
            e.printStackTrace();
        }
    }
}
