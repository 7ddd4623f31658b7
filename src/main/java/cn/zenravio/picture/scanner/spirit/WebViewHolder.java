/*
 * Keeps one WebView obtained from the shared WebViewManager and tears it down on request;
 * createWebView replaces the field, and releaseWebView clears it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public class WebViewHolder {
    public WebView webView;

    public void releaseWebView() {
        if (webView != null) {
            webView.destroy();
            // Detaching from the parent, clearing child views and nulling the field follow the
            // first destroy; after this, a second release call does nothing.
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        }
    }

    public WebView createWebView(Context context) {
        WebViewManager webViewManager = WebViewManager.getInstance();
        webView = webViewManager.obtainWebView(context);
        resetWebViewPool();
        return webView;
    }

    public final void resetWebViewPool() {
        WebViewManager webViewManager = WebViewManager.getInstance();
        webViewManager.resetPool();
    }
}
