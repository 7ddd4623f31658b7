/*
 * Shows an order's payment page, then asks the user whether payment finished and checks the
 * order's pay status through the presenter. buildArguments packs the order, channel, click
 * position and goods type into extras, and getBundleData reads them back. initViews uses the
 * channel to decide how the payment is shown: a URL, an HTML form, an external app, or nothing. It
 * then schedules the confirm dialog. The dialog buttons and later resumes call checkPayStatus with
 * type 0 to 3, and onOrderDetailCallback uses the same type to record success, close, or show the
 * result and close.
 */
package cn.misatix.app.general.module.mvp.pay;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.PayConfirmDialog;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;

import java.util.HashMap;
import java.util.Map;

public class H5PayConfirmActivity extends BaseActivity<OrderPayPresenter> implements PayConfirmContract.PayView {
    public static final String KEY_ORDER = "key_order";
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_CLICK_POSITION = "key_click_postion";
    public static final String KEY_GOODS_TYPE = "key_goods_type";
    public ImageView backView;
    public TextView titleView;
    public WebView webView;
    public String url;
    public String clickPosition;
    public String channel;
    public MakeOrderBean order;
    public PayConfirmDialog dialog;
    public String referer;
    /**
     * Set only by a type 0 check that returns pay_status 2. Once it is true, every dialog button
     * finishes the activity instead of querying again.
     */
    public boolean paySuccess = false;
    public String form;
    public String orderSn;
    public String goodsType;
    /**
     * Lets onResume skip the status check on the first resume, right after the page opens.
     */
    public boolean isFirstResume = true;

    /**
     * getBundleData calls getOrder_sn on the order, so orderBean should not be null.
     */
    public static Bundle buildArguments(MakeOrderBean orderBean, String channel, String clickPosition, String goods_type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CHANNEL, channel);
        bundle.putString(KEY_CLICK_POSITION, clickPosition);
        bundle.putString(KEY_GOODS_TYPE, goods_type);
        bundle.putSerializable(KEY_ORDER, orderBean);
        return bundle;
    }

    public final void initViews() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        initWebView();
        backView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                finish();
            }
        });
        titleView.setText("订单支付");
        // Channel "6" loads the order URL, with a Referer header only when one is given. "7"
        // renders the order's HTML form, "9" loads nothing, and "10" hands the URL to an external
        // app. Any other value loads the URL plainly.
        if (channel.equals("6")) {
            url = order.getUrl();
            referer = order.getReferer();
            if (!TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(referer)) {//需要Referer
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    webView.loadUrl(url, extraHeaders);
                } else {
                    webView.loadUrl(url);
                }

            }
        } else if (channel.equals("7")) {
            form = order.getForm();
            // An empty form returns early, so the confirm dialog is never scheduled.
            if (TextUtils.isEmpty(form)) return;
            // A bare fragment such as "<form action=...>...</form>" is wrapped in html and body
            // tags. Anything else is loaded as a full page.
            if (form.startsWith("<form")) {
                String base = "<html><body>" + form + "</body></html>";
                webView.loadDataWithBaseURL(null, base, "text/html", "UTF-8", null);

            } else {
                webView.loadDataWithBaseURL(null, form, "text/html", "UTF-8", null);
            }

        } else if (channel.equals("9")) {// 该渠道不加载页面

        } else if (channel.equals("10")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(order.getUrl());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            webView.loadUrl(order.getUrl());
        }
        // For example, channel "6" waits 2000 ms before the dialog covers the page. Channel "9"
        // has no page, so it waits 100 ms.
        int delayTime = 2000;
        if (channel.equals("9")) {
            delayTime = 100;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showPayDialog();
            }
        }, delayTime);
    }

    public void initWebView() {

        WebSettings webSettings = webView.getSettings();
        // 让WebView支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 启用内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原声缩放控件
        webSettings.setDisplayZoomControls(false);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setAllowFileAccess(true);
        // 本地文件中的js代码不可访问其他来源
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                handler.cancel();// 证书错误时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 非http链接交给外部应用打开
                // Non-http schemes cannot load in the WebView and are handed to whatever app
                // handles them. Returning true stops the WebView from trying.
                if (!url.startsWith("http")) {
                    // The prefix test keeps https links in the WebView too, while a link such as
                    // tel:123 goes out. If no app takes it, the exception is only printed and true
                    // is still returned.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }


            }
        });

        webView.setWebChromeClient(new WebChromeClient());

    }

    /**
     * The dialog is built once and ignores back and outside taps. Its listener is replaced on
     * every call.
     */
    public final void showPayDialog() {
        if (dialog == null) {
            dialog = new PayConfirmDialog(mActivity);
            dialog.setBackCancelable(false);
            dialog.setOutsideCancelable(false);
        }
        dialog.setOnDialogClickListener(new PayConfirmDialog.OnDialogClickListener() {
            @Override
            public void onPayFinishedClick() {
                dialog.dismissDialog();
                // When success is still unknown, a non-cancellable loading dialog covers a 4000 ms
                // wait. Then checkOrderRetry asks with type 2, whose callback shows the result and
                // finishes.
                if (!paySuccess) {
                    showLoadingCustomMsgDialogOfNoCancelable("正在检查订单...");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkOrderRetry();
                        }
                    }, 4000);

                } else {
                    showToast("支付成功");
                    finish();
                }
            }

            @Override
            public void onCancelClick() {
                dialog.dismissDialog();
                if (!paySuccess) {
                    // The type 1 callback finishes without a toast.
                    mPresenter.checkPayStatus(orderSn, 1, clickPosition, goodsType);
                } else {
                    finish();
                }
            }

            @Override
            public void onCloseClick() {
                if (!paySuccess) {
                    // Like type 2, the type 3 callback shows the result and finishes.
                    mPresenter.checkPayStatus(orderSn, 3, clickPosition, goodsType);
                } else {
                    finish();
                }
            }

            private void checkOrderRetry() {
                dismissLoadingCustomMsgDialogOfNoCancelable();
                mPresenter.checkPayStatus(orderSn, 2, clickPosition, goodsType);

            }
        });
        // The delayed call may fire after the user has gone back, so the dialog is shown only
        // while the activity is not finishing.
        if (!isFinishing()) {
            dialog.showDialog();
        }

    }

    @Override
    public void onOrderDetailCallback(CallbackGetOrderDetailBean data, int type) {
        // Type 0 only records success and leaves the screen open. Types 2 and 3 treat any
        // pay_status other than 2 as failed or cancelled.
        if (type == 0) {
            if (data.getPay_status() == 2) {
                paySuccess = true;
            }
        } else if (type == 1) {
            finish();
        } else if (type == 2 || type == 3) {
            if (data.getPay_status() == 2) {
                showToast("支付成功");
            } else {
                showToast("支付失败/取消");
            }
            finish();
        }

    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order = (MakeOrderBean) bundle.getSerializable(KEY_ORDER);
            channel = bundle.getString(KEY_CHANNEL);
            clickPosition = bundle.getString(KEY_CLICK_POSITION);
            goodsType = bundle.getString(KEY_GOODS_TYPE);
            // Without extras, orderSn stays null and initEventAndData stops before initViews.
            orderSn = order.getOrder_sn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!paySuccess && !isFirstResume) {// 首次显示时不检查支付结果
            // Later resumes, such as a return from the channel "10" app, check with type 0, which
            // only sets paySuccess.
            mPresenter.checkPayStatus(orderSn, 0, clickPosition, goodsType);
        }
        isFirstResume = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_pay_confirm;
    }

    @Override
    public void initEventAndData() {
        // Depends on initToolbar having run getBundleData first. Without an order number, nothing
        // loads and no dialog is scheduled, but the activity stays open.
        if (TextUtils.isEmpty(orderSn)) {
            showToast("订单数据异常");
            return;
        }
        initViews();
    }

    @Override
    public void initToolbar() {
        getBundleData();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new OrderPayPresenter();
        }
    }


}
