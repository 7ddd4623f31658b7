/*
 * Previews a PDF file in a WebView through the bundled pdf.js viewer and lets the user mark, share
 * or save it. Intent extras supply the source path and an optional document id. The presenter
 * produces marked and alternative copies and reports back through the view callbacks, which swap
 * currentPath and reload the viewer. currentPath is the one file that every share, save and mark
 * action works on, and several actions first check login and SimplifyUtil.checkIsGoh() when
 * PackageRouter.shouldShowPay() is true. All temporary copies, and the source file itself, are
 * deleted when the screen is destroyed.
 */
package cn.misatix.data.pictool.mvp.common.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.zenravio.picture.scanner.spirit.ExportDialog;
import cn.zenravio.picture.scanner.spirit.FileUtil;
import cn.zenravio.picture.scanner.spirit.LoadingDialog;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PdfPreviewContract;
import cn.zenravio.picture.scanner.spirit.PdfPreviewPresenter;
import cn.zenravio.picture.scanner.spirit.ShareDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.StorageUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.DateUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.pictool.R;

import java.io.File;

public class PDFPreviewActivity extends BaseActivity<PdfPreviewPresenter> implements PdfPreviewContract.View, View.OnClickListener {

    public static String KEY_PATH = "key_path";
    public static String KEY_DOCUMENT_ID = "key_document_id";
    public static String KEY_ACTY = "key_acty";
    public ImageView ivNavigationLeft;
    public TextView tvNavigationCenter;
    public TextView tvNavigationRight;
    public WebView webView;
    public String sourcePath;//源文件地址
    /**
     * Set by onNoWatermarkPdfReady; used as the base file when shouldShowPay() is true and
     * checkIsGoh() is false.
     */
    public String noWatermarkPath;
    public String watermarkPath;//有水印文件地址
    /**
     * The file the viewer shows and that share, save and mark act on; every path switch sets it
     * before calling loadPdf.
     */
    public String currentPath;//当前使用文件地址
    public LinearLayout llRemoveLogo;
    public ExportDialog exportDialog;
    public ExportDialog markDialog;
    public LoadingDialog loadingDialog;
    public ShareDialog shareDialog;
    public int actyType = -1;
    /**
     * Stays -1 when no document id extra was passed, and in that case the share and export dialogs
     * prefill a name.
     */
    public long documentId = -1;
    /**
     * Time of the last accepted click, used by onClick to drop taps that follow within 300 ms.
     */
    public long lastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so a repeated inject keeps the existing one.
        if (mPresenter == null) {
            mPresenter = new PdfPreviewPresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // Relies on webView and sourcePath being set by initToolbar, so this must run after
        // initToolbar.
        initWebView();
        currentPath = sourcePath;
        llRemoveLogo.setVisibility(View.GONE);
        loadPdf(currentPath);
    }

    @Override
    public void initToolbar() {
        getBundleData();
        initView();
        tvNavigationCenter.setText("PDF预览");
        tvNavigationRight.setText("还原");
        tvNavigationRight.setVisibility(View.GONE);
        StatusBarUtil.setBarColors(this, getWindow(), R.color.bg_app, R.color.bg_app);
        // The loading dialog stays up until the WebView finishes or fails the first page load.
        showLoadingDialog();
    }

    public final void initView() {
        ivNavigationLeft = findViewById(R.id.iv_navigation_bar_left);
        tvNavigationCenter = findViewById(R.id.tv_navigation_bar_center);
        tvNavigationRight = findViewById(R.id.tv_navigation_bar_right);
        webView = findViewById(R.id.webView);
        llRemoveLogo = findViewById(R.id.ll_container_remove_logo);
        ivNavigationLeft.setOnClickListener(this);
        findViewById(R.id.tv_navigation_bar_right).setOnClickListener(this);
        findViewById(R.id.ll_container_addMark).setOnClickListener(this);
        findViewById(R.id.ll_container_remove_logo).setOnClickListener(this);
        findViewById(R.id.ll_container_share).setOnClickListener(this);
        findViewById(R.id.ll_container_save).setOnClickListener(this);
    }

    public final void getBundleData() {
        // getExtras is used without a check, so the intent must carry extras; a missing document
        // id gives -1 and a missing KEY_ACTY gives 0.
        Bundle bundle = this.getIntent().getExtras();
        sourcePath = bundle.getString(KEY_PATH);
        documentId = bundle.getLong(KEY_DOCUMENT_ID, -1);
        actyType = bundle.getInt(KEY_ACTY);
    }

    @Override
    public void onClick(View v) {
        // Debounce: after a click accepted at 1000 ms, a tap at 1200 ms (200 < 300) returns
        // without updating lastClickTime, and a tap at 1350 ms is handled.
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_navigation_bar_right) {
            // Restore drops the user's mark by going back to an unmarked base: noWatermarkPath
            // when shouldShowPay() is true and checkIsGoh() is false, otherwise the source file.
            if (PackageRouter.shouldShowPay()) {
                if (SimplifyUtil.checkIsGoh()) {
                    currentPath = sourcePath;
                } else {
                    currentPath = noWatermarkPath;
                }
            } else {
                currentPath = sourcePath;
            }
            tvNavigationRight.setVisibility(View.GONE);
            loadPdf(currentPath);
        } else if (id == R.id.ll_container_addMark) {
            // When shouldShowPay() is true, mark, remove-logo, share and save all demand login
            // first and send the user to the login screen.
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkLogin()) {
                showToast(getString(R.string.toast_login));
                LoginNavigator.goLogin(this);
                return;
            }
            // Chooses the base the mark is applied to by the same rule as restore, and since
            // watermarkPath is never chosen, marks never stack on an earlier marked copy.
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkIsGoh()) {
                currentPath = noWatermarkPath;
            } else {
                currentPath = sourcePath;
            }
            showMarkDialog();
        } else if (id == R.id.ll_container_remove_logo) {
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkLogin()) {
                showToast(getString(R.string.toast_login));
                LoginNavigator.goLogin(this);
                return;
            }
            // When checkIsGoh() is false, the user is sent to the purchase screen instead of
            // getting the source file.
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkIsGoh()) {
                LoginNavigator.goBuyVip(this, "引导弹窗-移除水印");
                return;
            }
            currentPath = sourcePath;
            tvNavigationRight.setVisibility(View.GONE);
            loadPdf(currentPath);
        } else if (id == R.id.ll_container_share) {
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkLogin()) {
                showToast(getString(R.string.toast_login));
                LoginNavigator.goLogin(this);
                return;
            }
            showShareDialog(currentPath);
        } else if (id == R.id.ll_container_save) {
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkLogin()) {
                showToast(getString(R.string.toast_login));
                LoginNavigator.goLogin(this);
                return;
            }
            showExportDialog(currentPath);
        }
    }

    public final void showExportDialog(String srcPath) {
        String des = "";
        // A default name made of the app name plus the formatted current time is offered only when
        // there is no document id; otherwise the field starts empty.
        if (documentId == -1) {
            des = getString(R.string.app_name) + " " + DateUtil.switchFomatTime7(System.currentTimeMillis());
        }
        // The dialog is built once and reused, and the listener is replaced on each call so that
        // onConfirm uses this call's srcPath.
        if (exportDialog == null) {
            exportDialog = new ExportDialog(mActivity, mActivity.getResources().getString(R.string.dialog_title_export),
                    mActivity.getResources().getString(R.string.dialog_content_export), null, "确定");
        }
        exportDialog.getEditText().setText(des);
        exportDialog.setOnDialogClickListener(new ExportDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                String name = exportDialog.getEditText().getTrimmedString();
                // An empty trimmed name shows a toast and keeps the dialog open; a name such as
                // report is saved as report.pdf in AppPaths.SAVE_DIR.
                if (TextUtils.isEmpty(name)) {
                    showToast("文件名不能为空");
                    return;
                }
                exportDialog.dismiss();
                mPresenter.savePdf(AppPaths.SAVE_DIR, name + ".pdf",srcPath);
            }

            @Override
            public void onCancel() {
                exportDialog.dismiss();
            }
        });
        exportDialog.show();
    }

    public final void showShareDialog(String srcPath) {
        String des = "";
        if (documentId == -1) {
            des = getString(R.string.app_name) + " " + DateUtil.switchFomatTime7(System.currentTimeMillis());
        }
        if (shareDialog == null) {
            shareDialog = new ShareDialog(mActivity, "确定分享PDF吗？", "分享文件名：", "取消", "确定");
        }
        // Follows the same prefill and reuse rules as the export dialog; the share name goes to
        // the presenter with no extension added here.
        shareDialog.getEditText().setText(des);
        shareDialog.setOnDialogClickListener(new ShareDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                String name = shareDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(name)) {
                    showToast("文件名不能为空");
                    return;
                }
                shareDialog.dismiss();
                mPresenter.sharePdf(srcPath, name);
            }

            @Override
            public void onCancel() {
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    public final void showSavingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
            loadingDialog.setMessageText(mActivity.getResources().getString(R.string.dialog_content_export));
        }
        loadingDialog.show();
    }

    /**
     * 显示输入弹窗
     */
    public final void showMarkDialog() {
        if (markDialog == null) {
            markDialog = new ExportDialog(mActivity, "输入防盗水印标识", null, null, null);
            markDialog.getEditText().setMaxLines(15);
        }
        markDialog.setOnDialogClickListener(new ExportDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                String mark = markDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(mark)) {
                    showToast("输入不能为空");
                    return;
                }
                markDialog.dismiss();
                // Reads currentPath when the user confirms, not when the dialog opened, so it uses
                // whatever base the click handler chose.
                mPresenter.addWatermark(currentPath, mark);
            }

            @Override
            public void onCancel() {
                markDialog.dismiss();
            }
        });
        markDialog.show();
    }

    @Override
    public void onMemberStatusChanged() {
        // Acts only when checkIsGoh() is now true: the viewer switches to the source file and the
        // restore and remove-logo controls are hidden; otherwise the current file stays.
        if (SimplifyUtil.checkIsGoh()) {
            currentPath = sourcePath;
            tvNavigationRight.setVisibility(View.GONE);
            loadPdf(currentPath);
            llRemoveLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWatermarkAdded(String path) {
        // Restore becomes available only once a marked copy exists.
        tvNavigationRight.setVisibility(View.VISIBLE);
        watermarkPath = path;
        currentPath = watermarkPath;
        loadPdf(currentPath);
    }

    /**
     * Replaces whatever is shown with the presenter's alternative copy and makes it the base for
     * later restore and mark actions.
     */
    @Override
    public void onNoWatermarkPdfReady(String path) {
        noWatermarkPath = path;
        currentPath = noWatermarkPath;
        loadPdf(currentPath);
    }

    @Override
    public void onShareFileReady(String path) {
        // Shares the file the presenter prepared rather than currentPath.
        StorageUtil.shareFile(mActivity, new File(path));
    }

    @Override
    public void onSaveSuccess(String msg) {
        // The presenter has already closed its loading dialog and shown where the file was saved.
    }

    public final void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            // Both the finish callback and the error callback close the loading dialog, so it does
            // not stay up after a failed load.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                dismissLoadingDialog();
                showToast("加载PDF失败，请稍后再试：" + error.getErrorCode());
            }
        });
    }

    public final void loadPdf(String path) {
        // The path becomes the viewer's file query parameter; Uri.encode keeps slashes and escapes
        // the rest, so /sdcard/My doc.pdf becomes /sdcard/My%20doc.pdf.
        webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(path, "/"));
    }

    @Override
    public void onDestroy() {
        // The source file is deleted too, so callers must pass a path this screen may own, not a
        // file they still need.
        FileUtil.deleteFile(sourcePath);
        FileUtil.deleteFile(watermarkPath);
        FileUtil.deleteFile(noWatermarkPath);
        super.onDestroy();
    }
}
