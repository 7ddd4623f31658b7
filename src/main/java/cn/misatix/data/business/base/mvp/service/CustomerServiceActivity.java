/*
 * Shows a customer-service screen whose contact channels come from a JSON config cached under
 * "customer_service", plus a list of help questions loaded through CustomerServicePresenter.
 * initToolbar reads the launch extras and binds the views, then initEventAndData parses the
 * config, fills each channel row by its position number, shows or hides it, records visibility
 * flags and asks the presenter for the help list, which comes back through showHelpList. onClick
 * later reads serviceBean and the bound views to open web pages, the dialer, clipboard copies or
 * the WeChat customer-service chat. When no channel is shown, the screen opens a fallback web page
 * and closes itself.
 */
package cn.misatix.data.business.base.mvp.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.EventHub;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.service.adapter.CustomerServiceProblemAdapter;
import cn.misatix.data.business.base.mvp.service.adapter.CustomerServiceTypeAdapter;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.other.CustomerServiceBean;
import cn.misatix.data.http.core.bean.other.HelpListPageBean;
import cn.misatix.data.http.core.event.FeedBackEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of CustomerServiceContract and as the single click listener for the
 * clickable views registered in initView, dispatching on the view id.
 */
public class CustomerServiceActivity extends BaseActivity<CustomerServicePresenter> implements CustomerServiceContract.CustomerServiceView , View.OnClickListener{

    /**
     * Extra keys written by the createBundle helpers and read back by getBundleData; the app id
     * and corp id act as fallbacks for the enterprise WeChat chat when the matching config row
     * lacks them.
     */
    public static final String KEY_WX_ID = "key_wx_id";
    public static final String KEY_WX_CORID = "key_wx_corid";
    public static final String KEY_FOR_TITLE = "key_for_title";

    public TextView titleView ;
    /**
     * Optional title from the launch extras; initView applies it only when it is non-empty,
     * otherwise the layout's own title stays.
     */
    public String titleText ;
    public TextView onlineButton ;
    public TextView csTimeView ;
    public TextView phoneButton ;
    public TextView wxButton, phoneLabel, wxLabel;
    public TextView tisLabel ;
    public TextView webLabel ;
    public TextView qywxLabel, serviceLabel;
    public TextView phoneValue, wxValue, qywxValue, serviceValue, webValue;
    public TextView qywxButton ;
    public TextView moreView ;
    public TextView tisView;
    public LinearLayout phoneLayout ;
    public LinearLayout wxLayout ;
    public LinearLayout qywxLayout ;
    public LinearLayout tisLayout, webLayout;
    public LinearLayout bottomLayout ;
    public LinearLayout feedbackLayout ;
    public LinearLayout item2Layout ;
    public RecyclerView problemRecycler ;

    public CustomerServiceTypeAdapter typeAdapter ;
    public CustomerServiceProblemAdapter problemAdapter ;

    public WxCustomerServiceDialog wxDialog ;
    public WxCustomerServiceDialog phoneDialog ;

    /**
     * Backing list for problemAdapter; showHelpList refills this same instance in place rather
     * than swapping in a new list.
     */
    public List<HelpListPageBean> helpList = new ArrayList<>() ;

    /**
     * Parsed channel config; stays null when the cached JSON is empty, and onClick searches its
     * rows again by position for the phone, WeChat and enterprise WeChat taps.
     */
    public CustomerServiceBean serviceBean ;

    /**
     * Starts as the default online-service URL and is replaced only when a position-1 row is
     * present.
     */
    public String onlineUrl = ScannerAppHelper.getTxYzfUrl() ;
    public String wxAppId ;
    public String wxCorpId ;

    /**
     * Each flag mirrors is_show of the config row with the matching position and stays false when
     * that row is absent; initEventAndData uses them to decide whether to hide the channel block
     * or leave the screen.
     */
    public boolean phoneShow, wxShow, qywxShow, bottomShow, tisShow, serviceShow, webShow;

    /**
     * Builds launch extras without a title, so the layout's default title is kept.
     */
    public static Bundle createBundle(String wxAppId, String wxCorpId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WX_ID, wxAppId);
        bundle.putString(KEY_WX_CORID, wxCorpId);
        return bundle;
    }

    public static Bundle createBundleWithTitle(String wxAppId, String wxCorpId, String myTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WX_ID, wxAppId);
        bundle.putString(KEY_WX_CORID, wxCorpId);
        bundle.putString(KEY_FOR_TITLE, myTitle);
        return bundle;
    }

    @Override
    public void initData() {
        initEventAndData();
    }

    /**
     * Called from initToolbar before initView, so titleText is ready when the title view is bound;
     * with no extras all three fields stay null.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras() ;
        if (bundle != null) {
            wxAppId = bundle.getString(KEY_WX_ID) ;
            wxCorpId = bundle.getString(KEY_WX_CORID) ;
            titleText = bundle.getString(KEY_FOR_TITLE) ;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customerservice ;
    }

    @Override
    public void initEventAndData() {

        try {
            // An empty default means no cached config: serviceBean stays null, every flag stays
            // false and the redirect at the end fires.
            String mJson = (String) SPCommonUtil.get("customer_service", "");
            if (!mJson.equals("")) {
                serviceBean = new Gson().fromJson(mJson, new TypeToken<CustomerServiceBean>() {
                }.getType());
                if (serviceBean != null) {
                    // Rows are matched by position number, and positions outside 1 to 7 are
                    // ignored; if a position appears twice, the later row overwrites the texts,
                    // visibility and flag set by the earlier one.
                    for (CustomerServiceBean.ServiceConfigBean config : serviceBean.getWay()) {
                        // Position 4 drives the feedback row, which onClick turns into a posted
                        // FeedBackEvent.
                        if (config.getPosition() == 4) {
                            if (config.isIs_show()) {
                                feedbackLayout.setVisibility(View.VISIBLE);
                            } else {
                                feedbackLayout.setVisibility(View.GONE);
                            }
                            serviceShow = config.isIs_show();
                            serviceLabel.setText(config.getText());
                            serviceValue.setText(config.getRealize());
                        } else if (config.getPosition() == 1) {
                            if (config.isIs_show()) {
                                bottomLayout.setVisibility(View.VISIBLE);
                            } else {
                                bottomLayout.setVisibility(View.GONE);
                            }
                            onlineButton.setText(config.getText());
                            // The online URL is the row's realize value with the device info
                            // string appended; onClick opens it with the button's text as the page
                            // title.
                            onlineUrl = config.getRealize() + ScannerAppHelper.buildDeviceInfo();
                            bottomShow = config.isIs_show();
                            csTimeView.setText(config.getOther_text());
                        } else if (config.getPosition() == 2) {
                            if (config.isIs_show()) {
                                wxLayout.setVisibility(View.VISIBLE);
                            } else {
                                wxLayout.setVisibility(View.GONE);
                            }
                            wxLabel.setText(config.getText());
                            wxValue.setText(config.getRealize());
                            wxShow = config.isIs_show();
                        } else if (config.getPosition() == 3) {
                            if (config.isIs_show()) {
                                qywxLayout.setVisibility(View.VISIBLE);
                            } else {
                                qywxLayout.setVisibility(View.GONE);
                            }
                            qywxLabel.setText(config.getText());
                            qywxValue.setText(config.getRealize());
                            qywxShow = config.isIs_show();
                        } else if (config.getPosition() == 5) {
                            if (config.isIs_show()) {
                                phoneLayout.setVisibility(View.VISIBLE);
                            } else {
                                phoneLayout.setVisibility(View.GONE);
                            }
                            phoneLabel.setText(config.getText());
                            phoneValue.setText(config.getRealize());
                            phoneShow = config.isIs_show();
                        } else if (config.getPosition() == 6) {
                            // Position 6 is a notice row with no click handling; its flag counts
                            // toward the redirect check below but not toward hiding item2Layout.
                            tisView.setText(config.getRealize());
                            if (config.isIs_show()) {
                                tisLayout.setVisibility(View.VISIBLE);
                            } else {
                                tisLayout.setVisibility(View.GONE);
                            }
                            tisShow = config.isIs_show();
                            tisLabel.setText(config.getText());
                        } else if (config.getPosition() == 7) {
                            if (config.isIs_show()) {
                                webLayout.setVisibility(View.VISIBLE);
                            } else {
                                webLayout.setVisibility(View.GONE);
                            }
                            webValue.setText(config.getOther_text());
                            webLabel.setText(config.getText());
                            webShow = config.isIs_show();
                            // The listener captures this config row, so a tap opens its realize
                            // URL with the user query appended and the row text as page title.
                            webLayout.setOnClickListener(new SafeClickListener() {
                                @Override
                                public void onSafeClick(View view) {
                                    startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(config.getRealize() + ScannerAppHelper.buildUserBaseQuery(), config.getText()));
                                }
                            });
                        }

                    }
                }
            }
        } catch (Exception e) {
            // A parse or view failure is only logged; flags set before the failure keep their
            // values and the adapter setup, help-list request and checks below still run.
            e.printStackTrace();
        }
        typeAdapter = new CustomerServiceTypeAdapter(R.layout.item_customerservice, null) ;

        // A fresh list is handed to problemAdapter so showHelpList can refill that same instance
        // later.
        helpList = new ArrayList<>() ;
        problemAdapter = new CustomerServiceProblemAdapter(R.layout.item_customerservice_problem, helpList) ;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) ;
        problemRecycler.setLayoutManager(layoutManager);
        problemRecycler.setAdapter(problemAdapter);

        // Requests help entries with the arguments "1" and "3" (named onLyOne and scene in the
        // contract); results return through showHelpList.
        mPresenter.requestHelpList("1", "3") ;
        // For the six listed package names, the channel block hides only when every clickable
        // channel flag is false; for any other package only the WeChat, enterprise WeChat and
        // phone flags count.
        switch (getPackageName()) {
            case "cn.zhilianda.data.recovery":
            case "cn.zhilianda.chat.recovery.manager":
            case "cn.zenravio.topspeed.recovery":
            case "cn.zhilianda.photo.scanner.pro":
            case "cn.zenravio.picture.scanner.spirit":
            case "cn.zenravio.imagetotext.ocr":
                if (!(bottomShow || wxShow || qywxShow || serviceShow || phoneShow || webShow)) {
                    item2Layout.setVisibility(View.GONE);
                }
                break;
            default:
                if (!(wxShow || qywxShow || phoneShow)) {
                    item2Layout.setVisibility(View.GONE);
                }
                break;
        }
        // Worked case: with an empty cached JSON all seven flags are false, so the default
        // online-service page opens and this screen finishes, after the help request above was
        // already sent.
        if (!(bottomShow || wxShow || qywxShow || serviceShow || phoneShow || tisShow || webShow)) {
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.getTxYzfUrl(), "官方客服"));
            finish();
        }
    }

    @Override
    public void initToolbar() {
        getBundleData() ;
        StatusBarUtil.setBarColors(mActivity, getWindow(), R.color.f2f2f4, R.color.f2f2f4);
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.zhilianda.chat.recovery.manager")
                || getPackageName().equals("cn.zhilianda.data.recovery")) {
            StatusBarUtil.initStatusBar(this);
            changStatusDark(true);
        }
        if (getPackageName().equals("cn.zenravio.topspeed.recovery") || getPackageName().equals("cn.zenravio.imagetotext.ocr") || getPackageName().equals("cn.zenravio.picture.scanner.spirit")) {
            StatusBarUtil.initStatusBar(this);
            changStatusDark(false);
        }
        initView() ;
    }

    /**
     * Each row layout and its inner button share this activity as listener, so onClick treats both
     * ids of a pair alike; webLayout is not registered here because initEventAndData attaches its
     * own listener.
     */
    public final void initView() {

        bottomLayout = findViewById(R.id.ll_bot);
        titleView = findViewById(R.id.tv_title) ;
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        onlineButton = findViewById(R.id.tv_online) ;
        onlineButton.setOnClickListener(this);
        csTimeView = findViewById(R.id.tv_cs_time);
        feedbackLayout = findViewById(R.id.ll_feedback);
        feedbackLayout.setOnClickListener(this);

        problemRecycler = findViewById(R.id.rv_list_problem) ;

        tisView = findViewById(R.id.tv_tis);
        moreView = findViewById(R.id.tv_more) ;
        moreView.setOnClickListener(this);

        phoneButton = findViewById(R.id.tv_phone) ;
        phoneButton.setOnClickListener(this);
        wxButton = findViewById(R.id.tv_wx) ;
        wxButton.setOnClickListener(this);
        qywxButton = findViewById(R.id.tv_qywx) ;
        qywxButton.setOnClickListener(this) ;

        phoneLayout = findViewById(R.id.ll_phone) ;
        wxLayout = findViewById(R.id.ll_wx);
        qywxLayout = findViewById(R.id.ll_qywx);
        tisLayout = findViewById(R.id.ll_tis);
        tisLabel = findViewById(R.id.tv_postion6);
        webLabel = findViewById(R.id.tv_postion7);
        webLayout = findViewById(R.id.ll_postion7);

        wxLabel = findViewById(R.id.tv_postion2);
        qywxLabel = findViewById(R.id.tv_postion3);
        phoneLabel = findViewById(R.id.tv_postion5);
        serviceLabel = findViewById(R.id.tv_postion4);

        wxValue = findViewById(R.id.tv_postion2_sub);
        qywxValue = findViewById(R.id.tv_postion3_sub);
        phoneValue = findViewById(R.id.tv_postion5_sub);
        serviceValue = findViewById(R.id.tv_postion4_sub);
        webValue = findViewById(R.id.tv_postion7_sub);
        item2Layout = findViewById(R.id.ll_item2);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        qywxLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new CustomerServicePresenter() ;
        }
    }

    @Override
    public void showHelpList(List<HelpListPageBean> mHelpList) {

        // A null or empty result leaves the previous entries on screen instead of clearing them.
        if (mHelpList != null && mHelpList.size() > 0) {
            helpList.clear();
            helpList.addAll(mHelpList) ;

            problemAdapter.setNewInstance(helpList) ;
            problemAdapter.notifyDataSetChanged() ;
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onClick(View view) {

        // Rows and their buttons map to the same branch; the phone and WeChat branches for the
        // listed packages, and the enterprise WeChat branch, read values from the config rows
        // again rather than from the labels.
        int id = view.getId();
        if (id == R.id.tv_online || id == R.id.ll_bot) {
            startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(onlineUrl, onlineButton.getText().toString()));

        } else if (id == R.id.tv_phone || id == R.id.ll_phone) {

            // The six listed packages show a confirmation dialog before dialing; other packages
            // open the dialer directly, e.g. a position-5 realize of 12345 becomes the URI
            // tel:12345.
            switch (getPackageName()) {
                case "cn.zhilianda.data.recovery":
                case "cn.zhilianda.chat.recovery.manager":
                case "cn.zenravio.topspeed.recovery":
                case "cn.zhilianda.photo.scanner.pro":
                case "cn.zenravio.picture.scanner.spirit":
                case "cn.zenravio.imagetotext.ocr":
                    for (int i = 0; i < serviceBean.getWay().size(); i++) {
                        if (serviceBean.getWay().get(i).getPosition() == 5) {
                            showPhoneDialog(serviceBean.getWay().get(i).getRealize());
                            break;
                        }
                    }
                    break;
                default:
                    for (int i = 0; i < serviceBean.getWay().size(); i++) {
                        if (serviceBean.getWay().get(i).getPosition() == 5) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + serviceBean.getWay().get(i).getRealize());
                            intent.setData(data);
                            startActivity(intent);
                            break;
                        }
                    }

                    break;
            }

        } else if (id == R.id.tv_wx || id == R.id.ll_wx) {
            // Listed packages show a dialog with the position-2 WeChat id; other packages copy the
            // text currently shown in wxValue straight to the clipboard.
            switch (getPackageName()) {
                case "cn.zhilianda.data.recovery":
                case "cn.zhilianda.chat.recovery.manager":
                case "cn.zenravio.topspeed.recovery":
                case "cn.zhilianda.photo.scanner.pro":
                case "cn.zenravio.picture.scanner.spirit":
                case "cn.zenravio.imagetotext.ocr":
                    for (int i = 0; i < serviceBean.getWay().size(); i++) {
                        if (serviceBean.getWay().get(i).getPosition() == 2) {
                            showWeChatDialog(serviceBean.getWay().get(i).getRealize());
                            break;
                        }
                    }
                    break;
                default:
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("", wxValue.getText().toString());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功（打开微信加好友）");
                    break;
            }

        } else if (id == R.id.tv_qywx || id == R.id.ll_qywx) {
            // The config row's app id and enterprise id replace the launch extras only when both
            // are non-empty; if either resulting value is empty the chat is not opened.
            for (int i = 0; i < serviceBean.getWay().size(); i++) {

                if (serviceBean.getWay().get(i).getPosition() == 3) {
                    CustomerServiceBean.ServiceConfigBean config = serviceBean.getWay().get(i);
                    if (!TextUtils.isEmpty(config.getApp_id()) && !TextUtils.isEmpty(config.getEnterprise_id())) {
                        wxAppId = config.getApp_id();
                        wxCorpId = config.getEnterprise_id();
                    }
                    if (TextUtils.isEmpty(wxAppId) || TextUtils.isEmpty(wxCorpId)) {
                        showToast("暂时不支持企业微信客服!");
                        return ;
                    }
                    // The chat is requested only when the installed WeChat reports a supported API
                    // level at or above the fixed threshold; otherwise the same not-supported
                    // toast is shown.
                    IWXAPI api = WXAPIFactory.createWXAPI(this, wxAppId);
                    // 微信版本需支持企业微信客服
                    if (api.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = wxCorpId;
                        new StringBuilder().append(serviceBean.getWay().get(i).getRealize()).append("?userid=").append(SimplifyUtil.getUserId());
                        // The chat URL is the row's realize value plus the current user id as a
                        // userid parameter, e.g. realize X and user 42 give X?userid=42.
                        req.url = config.getRealize() + "?userid=" + SimplifyUtil.getUserId();

                        api.sendReq(req);
                        // Returns after the first position-3 row, so any later duplicate row is
                        // never tried.
                        return ;
                    } else {
                        showToast("暂时不支持企业微信客服!");
                        return ;
                    }
                }
            }

        } else if (id == R.id.iv_navigation_bar_left) {
            finish();

        } else if (id == R.id.ll_feedback) {
            // Feedback is not handled here; a FeedBackEvent is posted for whichever EventHub
            // subscriber handles it.
            EventHub.getInstance().post(new FeedBackEvent());
        } else if (id == R.id.tv_more) {

            // Passes key_title and key_link extras directly instead of going through setParms.
            Bundle bundle = new Bundle();
            bundle.putString("key_title", "帮助中心");
            bundle.putString("key_link", ScannerAppHelper.getHelpListUrl());
            startActivity(CommonWebviewActivity.class, bundle);
        }
    }

    /**
     * Scans installed packages for the WeChat package name and launches its launcher activity;
     * returns false when it is not found, and showWeChatDialog ignores the result.
     */
    public boolean openWeChat(Context mContext) {
        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if(pinfo != null){
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if(pn.equals("com.tencent.mm")){
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
                    intent.setComponent(cmp);
                    startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The dialog is built once with the first number passed; later calls reuse it and only reset
     * title, content and listener, so confirming always copies the latest number.
     */
    public final void showWeChatDialog(final String wxNumber) {
        if (wxDialog == null) {
            wxDialog = new WxCustomerServiceDialog(mActivity, wxNumber);
        }
        wxDialog.setTitle("微信号（" + wxNumber + "）");
        wxDialog.setContent("通过微信添加客服好友");
        wxDialog.setListener(new WxCustomerServiceDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("", wxNumber);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                openWeChat(CustomerServiceActivity.this);
            }

        });
        wxDialog.show();

    }

    /**
     * Follows the same reuse pattern as showWeChatDialog; the parameter is shown as the phone
     * number, and confirming opens the dialer with it prefilled without placing the call.
     */
    public final void showPhoneDialog(final String wxNumber) {
        if (phoneDialog == null) {
            phoneDialog = new WxCustomerServiceDialog(mActivity, wxNumber);
        }
        phoneDialog.setTitle("联系客服");
        phoneDialog.setContent("客服电话：" + wxNumber);
        phoneDialog.setListener(new WxCustomerServiceDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + wxNumber);
                intent.setData(data);
                startActivity(intent);
            }

        });
        phoneDialog.show();
    }
}
