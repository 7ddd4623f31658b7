/*
 * Shows a web page in a WebView, taking the URL, the title and two customer service ids from
 * intent extras built by setParms. initToolbar parses the extras and binds the views, and
 * initEventAndData uses the mWebView and link set there, so it relies on initToolbar having run
 * first. The toolbar arrow, the system back button and the back key all lead to onBack, which
 * steps back through web history before finishing the activity. When the title is the help center
 * title, a customer service entry is shown according to app config. The page can call
 * startPersonalAdSetting through the JavaScript interface named android.
 */
package cn.misatix.data.business.base.mvp.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.PersonalAdSettingUtils;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;

public class CommonStaticLoadWebviewActivity extends BaseActivity<CommonWebviewPresenter> implements WebviewContract.View2 {
    /**
     * These keys are shared by setParms, which writes the extras, and getBundleData, which reads
     * them back.
     */
    public static final String KEY_LINK = "key_link";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_WX_ID = "key_wx_id";
    public static final String KEY_WX_CORID = "key_wx_corid";
    private String title;
    private String link;
    private String wx_id;
    private String wx_corid;

    public ImageView ivNavigationBarLeft;
    private LinearLayout ll_service;
    public TextView tvNavigationBarCenter, tvNavigationBarLeftClose;
    public WebView mWebView;

    private void getBundleData() {
        // The activity must be started with extras; each value is cast to String. The two-argument
        // setParms leaves both service ids null.
        Bundle bundle = getIntent().getExtras();
        title = (String) bundle.get(KEY_TITLE);
        link = (String) bundle.get(KEY_LINK);
        wx_id = (String) bundle.get(KEY_WX_ID);
        wx_corid = (String) bundle.get(KEY_WX_CORID);
    }
    @Override
    public int getLayoutId() {
        return R.layout.acty_common_webview;
    }

    @Override
    public FragmentActivity getViewContext() {
        return mActivity;
    }

    @Override
    public void initEventAndData() {

        //加载url
        mWebView.loadUrl(link);

        // JavaScript, pinch zoom without on-screen buttons, a wide viewport and overview mode
        // together let a page laid out wider than the screen fit its width.
        WebSettings settings = mWebView.getSettings();

        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);              //设置支持缩放
        settings.setBuiltInZoomControls(true);      //启动缩放功能
        settings.setDisplayZoomControls(false);     //不显示缩放按钮
        settings.setUseWideViewPort(true);          //支持viewport
        settings.setLoadWithOverviewMode(true);     //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // File URLs may be loaded, but the two settings below stop scripts in them from reading
        // other files or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Registers this activity under the name android, so page scripts can call its
        // @JavascriptInterface methods; startPersonalAdSetting is the only such method here.
        mWebView.addJavascriptInterface(this,"android");
        //设置在当前页面跳转

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL not starting with http (a test https also passes) is dropped by returning
                // true. http and https URLs return false and open in this WebView.
                if (!url.startsWith("http")) {
                    return true;    //非http链接不加载
                }
                return false;       //http链接在当前WebView中加载
            }
        });
    }

    @Override
    public void initToolbar() {

        // The extras are parsed first, because the title text and the help center check below both
        // use them.
        getBundleData();    //解析数据

        //设置 statusBar 颜色
        if (AppContextHolder2.getContext().getPackageName().equals("cn.mashanghudong.picture.recovery")){
            StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_white, R.color.bg_f5f5f5);
        }else {
            StatusBarUtil.setDefaultStatusBar(this,getWindow());
        }
        //初始化控件
        ivNavigationBarLeft     = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        tvNavigationBarLeftClose   = (TextView) findViewById(R.id.tv_navigation_bar_left_close);
        tvNavigationBarCenter   = (TextView) findViewById(R.id.tv_navigation_bar_center);
        mWebView                = (WebView) findViewById(R.id.webView);
        //设置标题
        tvNavigationBarCenter.setText(title);
        //关闭事件
        tvNavigationBarLeftClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        //返回事件
        ivNavigationBarLeft.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onBack();
            }
        });

        // title must not be null here. ll_service is looked up and wired only for the help center
        // title; otherwise the field stays null and the view keeps the visibility set in its
        // layout.
        if (title.equals("帮助中心")) {
            ll_service = findViewById(R.id.ll_service);
            // Visibility follows the service entry config at position 3, the same position whose
            // show text is passed on when the entry is clicked.
            ll_service.setVisibility(AppConfigHelper.isCustomerServiceShown(3) ? View.VISIBLE : View.GONE);
            ll_service.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The listed package names open CustomerServiceActivity directly with both ids
                    // and the entry text. Any other package instead shows the agreement dialog
                    // with the same values.
                    switch (getPackageName()) {
                        case "cn.zhilianda.data.recovery":
                        case "cn.zhilianda.chat.recovery.manager":
                        case "cn.zhilianda.photo.scanner.pro":
                        case "cn.mashanghudong.chat.recovery":
                        case "cn.mashanghudong.picture.recovery":
                        case "cn.mashanghudong.recovery.master":
                        case "cn.zenravio.picture.scanner.spirit":
                        case "cn.zenravio.topspeed.recovery":
                        case "cn.zenravio.imagetotext.ocr":
                            startActivity(CustomerServiceActivity.class, CustomerServiceActivity.createBundleWithTitle(wx_id,wx_corid, AppConfigHelper.getServiceEntryByPosition(3).getShow_text()));
                            break;
                        default:
                            AppConfigHelper.showAgreementDialog(CommonStaticLoadWebviewActivity.this, wx_id,wx_corid, AppConfigHelper.getServiceEntryByPosition(3).getShow_text());
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void inject() {
        // The presenter is created only once, so repeated inject calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new CommonWebviewPresenter();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Only the back key is taken as back and consumed; other keys reach the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @JavascriptInterface
    public void startPersonalAdSetting() {
        // Called from page JavaScript. WebView makes JavaScript interface calls on a background
        // thread, not on the main thread.
        PersonalAdSettingUtils.openSetting(this);
    }

    private void onBack() {

        //网页可后退则后退，否则关闭页面
        if (mWebView.canGoBack()) {

            // After a step back in history the close text becomes visible and stays visible, so
            // the user can leave the activity in one tap while history remains.
            mWebView.goBack();

            tvNavigationBarLeftClose.setVisibility(View.VISIBLE);

        } else {

            finish();

        }
    }

    /**
     * 构建页面参数：链接、标题
     */
    public static Bundle setParms(String link, String title) {
        // Builds extras with no service ids, so on the help center page the customer service entry
        // passes null ids on.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LINK,link);
        bundle.putString(KEY_TITLE,title);
        return bundle;
    }

    /**
     * 构建页面参数：链接、标题、客服id
     */
    public static Bundle setParms(String link, String title,String wx_id,String wx_corid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LINK,link);
        bundle.putString(KEY_TITLE,title);
        bundle.putString(KEY_WX_ID,wx_id);
        bundle.putString(KEY_WX_CORID,wx_corid);
        return bundle;
    }

    /**
     * These view contract callbacks have empty bodies, so the callbacks make no change to this
     * page.
     */
    @Override
    public void showRegisterCameraPermissionsSuccess() {

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {

    }

    @Override
    public void showRegisterReadWritePermissionsFail() {

    }
}
