/*
 * Hosts an AgentWeb page whose address and title arrive as intent extras, and turns the page's
 * file-upload requests into a picked file handed back to the WebView. A file chooser request
 * stores the WebView's callback in a field, then opens either the system picker or a
 * FileSelectPopup, depending on a mode the page itself can set through the JS bridge. Whichever
 * path ends (activity result, popup result, album result, cancel, dismiss or permission failure)
 * must answer the stored callback once with a Uri or with null. The presenter's permission results
 * return through the View2 methods, chaining storage, then camera, then the album.
 */
package cn.misatix.data.business.base.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yanzhenjie.album.Album;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.PersonalAdSettingUtils;
import com.yanzhenjie.album.Action;
import cn.zenravio.picture.scanner.spirit.UriFileConverter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.pop.FileSelectPopup;
import cn.misatix.data.http.core.bean.other.FileBean;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.misatix.inlandlib.R;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommonWebviewActivity extends BaseActivity<CommonWebviewPresenter> implements WebviewContract.View2 {
    /**
     * Extra keys written by setParms and read back by getBundleData.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_LINK = "key_link";
    public TextView tvNavigationBarLeftClose;
    public TextView tvNavigationBarCenter;
    public ImageView ivNavigationBarLeft;
    public FrameLayout flContainerWebView;

    /**
     * Created on first use by showFileSelectPopup and reused afterwards; it also gets non-picker
     * activity results forwarded to it.
     */
    private FileSelectPopup mFileSelectPopup;

    private String title;
    private String link;
    /**
     * Pending upload callbacks: the single-Uri form is answered below Lollipop, the array form
     * from onShowFileChooser on Lollipop and above. Answering with null tells the page the
     * selection was cancelled, and every cancel path clears the field afterwards.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code for the system picker; onActivityResult sends only this code straight to the
     * upload callbacks.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Cleared once a non-http link has been handed to another app.
     */
    private boolean mIsDownload = true;

    private AgentWeb mAgentWeb;

    /**
     * Expects extras built by setParms; both values are cast to String, so a missing key gives
     * null, which initView shows as the title and initWebView then uses as the link.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        title = (String) bundle.get(KEY_TITLE);
        link = (String) bundle.get(KEY_LINK);
    }

    /**
     * Depends on title, so getBundleData (via initToolbar) must already have run.
     */
    private void initView() {
        ivNavigationBarLeft = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        tvNavigationBarLeftClose = (TextView) findViewById(R.id.tv_navigation_bar_left_close);
        tvNavigationBarCenter = (TextView) findViewById(R.id.tv_navigation_bar_center);
        flContainerWebView = (FrameLayout) findViewById(R.id.fl_container_web_view);

        tvNavigationBarCenter.setText(title);
        tvNavigationBarLeftClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The arrow steps back through page history and only closes the screen when there is none;
        // the close text always finishes at once.
        ivNavigationBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_common_webview_inland;
    }

    @Override
    public void initEventAndData() {
        initView();
        initWebView();
    }

    /**
     * Only reads the extras; initEventAndData relies on title and link being set here first.
     */
    @Override
    public void initToolbar() {
        getBundleData();
    }

    public void initWebView() {
        // The link has all spaces removed before URL-decoding, so "a%20b c" becomes "a%20bc" and
        // then "a bc"; a literal space is dropped, while an encoded one survives as a space.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flContainerWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(this.getResources().getColor(R.color.translucent), 0)
                .setMainFrameErrorView(R.layout.layout_webview_error, R.id.error_reload_tv)
                .createAgentWeb()
                .ready()
                .go(URLDecoder.decode(link.replaceAll(" ", "")));

        // Both the activity and a JsBridge are registered under the JavaScript name "android",
        // giving the page startPersonalAdSetting and setSelectFileMode.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", this);
        WebView mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//启用内置缩放
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Needed for the JS bridge calls and for pages that open file inputs from script.
        webSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsBridge(), "android");
        webSettings.setAllowFileAccess(true);//是否可访问Android系统文件
        webSettings.setAllowFileAccessFromFileURLs(false);//是否允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);//是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding, so such a page
                // shows no content.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme not beginning with "http" (which covers "https") is passed to the
                // system as ACTION_VIEW, e.g. "tel:123" opens the dialer, and returning true keeps
                // the WebView from loading it; if no app can handle it, the exception is only
                // logged and the flag stays set.
                if (!url.startsWith("http")) {//如果是自定义协议
                    try {
                        // 处理一下不能识别的 Url
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        mIsDownload = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        // Installs the client that routes file inputs into the chooser logic below.
        mWebView.setWebChromeClient(new FileChooserClient());
    }

    /**
     * Only the value 1 picks the system picker; every other value, including the default 2, uses
     * the custom popup.
     */
    private int selectFileMode = 2;//1.系统文件选择器，2自定义弹窗选择

    /**
     * Object the page calls from JavaScript; the methods run on a WebView background thread, not
     * the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void setSelectFileMode(int selectFileMode) {
            // Takes effect on the next file chooser request, not one already open.
            CommonWebviewActivity.this.selectFileMode = selectFileMode;
        }

        @JavascriptInterface
        public void startPersonalAdSetting() {
            CommonWebviewActivity.this.startPersonalAdSetting();
        }
    }

    @JavascriptInterface
    public void startPersonalAdSetting() {
        PersonalAdSettingUtils.openSetting(this);
    }

    /**
     * Creates the presenter only once, so repeated calls keep the same instance and its permission
     * popups.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new CommonWebviewPresenter();
        }
    }

    /**
     * Routes the page's file requests; every path stores a callback before opening a picker, so
     * the result handlers find it set.
     */
    public class FileChooserClient extends WebChromeClient {
        /**
         * These helpers fill only the single-Uri callback, which onActivityResult answers below
         * Lollipop.
         */
        public void openChooserForImage(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            if (selectFileMode == 1) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_SELECT_CODE);
            } else {
                showFileSelectPopup();
            }

        }

        public void openChooserForAnyFile(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            if (selectFileMode == 1) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_SELECT_CODE);
            } else {
                showFileSelectPopup();
            }

        }

        public void openChooserForImageWithCapture(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            if (selectFileMode == 1) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_SELECT_CODE);
            } else {
                showFileSelectPopup();
            }

        }

        /**
         * Returning true tells the WebView the app will answer filePathCallback later; it is
         * stored for onActivityResult, the popup or the album to fill.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            mUploadCallbackAboveL = filePathCallback;
            if (selectFileMode == 1) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_SELECT_CODE);
            } else {
                showFileSelectPopup();
            }

            return true;
        }

    }

    /**
     * A non-OK result cancels both pending callbacks and stops. An OK result is first offered to
     * the popup (it may have launched camera or gallery itself) and then, if the code is
     * FILE_SELECT_CODE, delivered to the callback that matches the API level.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            return;
        } else {
            if (mFileSelectPopup != null) {
                mFileSelectPopup.onActivityResult(requestCode, data);
            }
        }

        // data.getData() is wrapped in a one-element array for the Lollipop-and-above callback,
        // which is the one onShowFileChooser stored.
        if (requestCode == FILE_SELECT_CODE) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{data.getData()});
            } else {
                Uri result = data.getData();
                mUploadMessage.onReceiveValue(result);
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * When AgentWeb steps back in history it reports true, and the close text is shown so the user
     * can leave without walking back through every page.
     */
    private void onBack() {
        if (mAgentWeb.back()) {
            tvNavigationBarLeftClose.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * AgentWeb gets the key first so Back navigates page history before the activity handles it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses the web view before the activity itself, and onResume restores it before the
     * activity.
     */
    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * Builds the extras that getBundleData expects; pass the result to the intent that starts this
     * activity.
     */
    public static Bundle setParms(String link, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LINK, link);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    /**
     * 读写权限申请成功
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Storage granted: continue to the camera check, whose success opens the album; a camera
        // denial comes back through the read-write failure method below.
        mPresenter.checkAndRequestCamera();
    }

    /**
     * Opens a single-image picker without the camera. An empty result or a cancel answers both
     * callbacks with null; otherwise the first image's path becomes a Uri for the callback
     * matching the API level.
     */
    private void openAlbum() {
        Album.image(this)
                .multipleChoice()// 选择图片。
                .camera(false)
                .columnCount(4)
                .selectCount(1)
                .onResult(albumFiles -> {
                    if (null == albumFiles || albumFiles.size() == 0) {
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                        return;
                    }
                    String data = albumFiles.get(0).getPath();
                    Uri result = null;
                    // If the path no longer points to a file, only a toast is shown and the
                    // pending callback is not answered here.
                    if (FileUtils3.isFileExists(data)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            result = UriFileConverter.getUriFromFile(new File(data));
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                        } else {
                            result = UriFileConverter.getUriFromFile(new File(data));
                            mUploadMessage.onReceiveValue(result);
                        }

                    } else {
                        ToastUtils.showShort("图片异常");
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String s) {
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                    }
                })
                .start();
    }

    /**
     * 读写权限申请失败
     */
    @Override
    public void showRegisterReadWritePermissionsFail() {
        // Storage or camera denied: both pending callbacks receive null so the page does not wait
        // forever for a file.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 摄像头权限申请成功
     */
    @Override
    public void showRegisterCameraPermissionsSuccess() {
        // Reached only after storage and then camera were granted.
        openAlbum();
    }

    /**
     * The popup is built once with its title, but the limit, the permission flag and the callbacks
     * are reset on every show, so each new request gets fresh handlers bound to the current
     * callback fields.
     */
    private void showFileSelectPopup() {
        if (mFileSelectPopup == null) {
            mFileSelectPopup = new FileSelectPopup(this);
            mFileSelectPopup.setTitle("请选择图片");
        }
        // Up to 9 files may be picked, yet onResult delivers only the first one.
        mFileSelectPopup.setMaxCount(9);
        mFileSelectPopup.setPermissionRequested(false);
        // Every outcome either answers the pending callback with a Uri or cancels it with null.
        mFileSelectPopup.setCallback(new FileSelectPopup.FileSelectCallback() {
            @Override
            public void onCancel() {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }

            @Override
            public void onResult(List<FileBean> fileBeanList) {
                // Clears the flag so a later dismiss cancels as usual.
                mFileSelectPopup.setPermissionRequested(false);
                if (null == fileBeanList || fileBeanList.size() == 0) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                    return;
                }
                // The first file's source image path is converted to a Uri; a missing file gives
                // only a toast.
                String data = fileBeanList.get(0).getSrcImgPath();
                Uri result = null;
                if (FileUtils3.isFileExists(data)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        result = UriFileConverter.getUriFromFile(new File(data));
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    } else {
                        result = UriFileConverter.getUriFromFile(new File(data));
                        mUploadMessage.onReceiveValue(result);
                    }

                } else {
                    ToastUtils.showShort("图片异常");
                }
            }
        });
        mFileSelectPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A dismiss cancels the pending callbacks unless the popup's permission-requested
                // flag is set, in which case the callback stays pending for the later result.
                if (!mFileSelectPopup.isPermissionRequested()) {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                }
            }
        });
        mFileSelectPopup.showPopupWindow();
    }
}
