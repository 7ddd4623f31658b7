/*
 * Lists document files found by a type-filtered scan and lets the user open or recover each one.
 * initToolbar reads the scan roots, title and type from the intent. initEventAndData builds the
 * views, turns the document-format setting into an extension list and starts the presenter's
 * scanFilesByType. Each found path arrives through addScannedFile, which appends to the list the
 * adapter shares, and onScanFinish then shows either the list or the empty view. An item tap hands
 * the file to PermissionChecker.openFile, while the recover button goes through a payment and
 * login gate before a confirm dialog calls MediaOperations.recoverFile.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

public class DocRecoverActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView {

    /**
     * Keys shared by the three builders and readArguments. A bundle missing any of them leaves the
     * matching field at its fallback.
     */
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";

    public RecyclerView recyclerView;
    public FileAdapter adapter;
    public LinearLayout progressLayout;
    public LinearLayout emptyLayout;
    public TextView titleView;

    /**
     * Set from the intent in readArguments. A null or empty value is replaced by the external
     * storage root just before scanning.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * Shared with the adapter through setNewData. addScannedFile is the only writer and
     * onScanFinish reads its size.
     */
    public List<File> files = new ArrayList<>();
    public String title = null;
    /**
     * A value of 1 switches both dialogs to export wording; 0, the value used when the key is
     * absent, keeps the recover wording. Also forwarded to the adapter mode and to
     * RecoverResultActivity.
     */
    public int type;

    public ConfirmDialog confirmDialog;
    public ConfirmDialog memberDialog;

    /**
     * The cast throws ClassCastException unless the list implementation is Serializable, as
     * ArrayList is.
     */
    public static Bundle buildPathsArgs(List<String> paths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return bundle;
    }

    public static Bundle buildTitleArgs(List<String> paths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    public static Bundle buildTypeArgs(List<String> paths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * The bar style is chosen by comparing the package name with one fixed value. The arguments
     * are read here so that title, type and paths are set before initEventAndData uses them.
     */
    @Override
    public void initToolbar() {
        if (AppContextHolder.getContext().getPackageName().equals("cn.mashanghudong.picture.recovery")) {
            StatusBarHelper.applyBarColors(this, getWindow(), R.color.bg_app, R.color.nav_bottom);
        } else {
            StatusBarHelper.applyDefaultBars(this, getWindow());
        }
        readArguments();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_recover;
    }

    @Override
    public void initEventAndData() {
        initView();
        // Covers both a null list, which readArguments leaves when the key is absent, and an empty
        // one, by scanning the external storage root.
        if (ListUtils.isNullOrEmpty(paths)) {
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        List<String> exts = new ArrayList<>();
        // The 全部 setting scans every extension in VideoFormats.DOC. Any other value is lowercased
        // and split on '/', so DOC/DOCX gives doc and docx, and a value without '/' yields one
        // extension. If splitting throws, the whole lowercased value is added as a single
        // extension.
        if (SimplifySetConfigUtil.getScanerDocForamt().equals("全部")){
            exts.addAll(Arrays.asList(VideoFormats.DOC));
        }else {
            try {
                String[] extss=SimplifySetConfigUtil.getScanerDocForamt().toLowerCase().split("/");
                for (String str:extss ) {
                    exts.add(str.toLowerCase());
                }
            }catch (Exception e){
                exts.add(SimplifySetConfigUtil.getScanerDocForamt().toLowerCase());
            }
        }
        mPresenter.scanFilesByType(paths, exts);
    }

    public void onScanStart() {

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
    }

    /**
     * The progress view always goes away. The empty view replaces the list only when no file was
     * added during the scan.
     */
    @Override
    public void onScanFinish() {
        progressLayout.setVisibility(View.GONE);
        if (ListUtils.isNullOrEmpty(files)) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void addScannedFile(String path) {
        // The append and notifyItemInserted run together on the main thread, whichever thread
        // reports the path. Paths of files that no longer exist are skipped, and the new item's
        // index is size minus one, so the first file is at 0.
        runOnUiThread(() -> {
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
                adapter.notifyItemInserted(files.size() - 1);
            }
        });
    }

    /**
     * A null extras bundle leaves paths, title and type untouched. Otherwise paths may become null
     * and type defaults to 0.
     */
    private void readArguments() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            title = bundle.getString(KEY_TITLE);
            type = bundle.getInt(KEY_TYPE, 0);
        }
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        progressLayout = findViewById(R.id.ll_progress);
        titleView = findViewById(R.id.tv_navigation_bar_center);
        emptyLayout = findViewById(R.id.ll_container_empty);
        // A null or empty title shows the fixed document deep-scan title instead.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("文档深度扫描");
        }
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> {
            finish();
        });

        adapter = new FileAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setMode(type);
        // The adapter shares the files list that addScannedFile appends to.
        adapter.setNewData(files);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Repeated taps flagged by isFastRepeatClick are dropped. Otherwise the tapped
                // file goes to PermissionChecker.openFile.
                if (isFastRepeatClick()) {
                    return;
                }
                File file = (File) baseQuickAdapter.getItem(position);
                PermissionChecker.openFile( DocRecoverActivity.this, file);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (isFastRepeatClick()) {
                    return;
                }
                // Recover-button taps only. With payment off, the confirm dialog opens at once.
                // With payment on and the user logged in, it opens when check mode still has free
                // recoveries or checkIsGoh holds, and the member dialog opens otherwise. Without a
                // login, the login URL opens via ACTION_VIEW, or the tap does nothing if that URL
                // is empty.
                if (view.getId() == R.id.tv_recover) {
                    File file = (File) baseQuickAdapter.getItem(position);
                    if (AppConfig.isPayEnabled()){
                        if (SimplifyUtil.checkLogin()) {
                            if (SimplifyUtil.checkMode() && SimplifyAccountNumUtil.getRecoverFreeNum() > 0) {
                                showRecoverConfirm(file);
                            } else {
                                if (SimplifyUtil.checkIsGoh()) {
                                    showRecoverConfirm(file);
                                    return;
                                }
                                showMemberDialog();
                            }
                        } else {
                            String firstPageUrl = AppConfig.getLoginUrl();
                            if(TextUtils.isEmpty(firstPageUrl)){
                                return;
                            }
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(firstPageUrl));
                            startActivity(intent);
                        }
                    }else {
                        showRecoverConfirm(file);
                    }
                }
            }
        });
    }


    /**
     * The dialog is reused across taps. The content is reset, and a fresh listener captures the
     * current file on every call, so confirming acts on the latest tap.
     */
    private void showRecoverConfirm(File file) {
        String content;
        if (type == 1) {
            content = "确定导出该文档吗？";
        } else {
            content = "确定恢复该文档吗？";
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, content, null, null);
        }
        confirmDialog.setContent(content);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismissDialog();

                // A failed copy ends here. On success, check mode records one free recovery, and
                // the result screen opens with the current type.
                MediaOperations.recoverFile(DocRecoverActivity.this, file, new VideoExporter.FileCopyListener() {

                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            if (SimplifyUtil.checkMode()) {
                                SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt(KEY_TYPE, type);
                            startActivity(RecoverResultActivity.class, bundle);
                        }
                    }
                });
            }
        });
        confirmDialog.showDialog();
    }

    private void showMemberDialog() {
        String title = "";
        if (type == 1) {
            title = "文档导出属于会员功能，开通会员后可立即恢复。";
        } else {
            title = "文档恢复属于会员功能，开通会员后可立即恢复。";
        }
        // The title is chosen only when the dialog is first created, which is enough because type
        // is fixed once readArguments has run.
        if (memberDialog == null) {
            memberDialog = new ConfirmDialog(mActivity, title, "取消", "去开通");
        }
        memberDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                memberDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                memberDialog.dismissDialog();
                // The pay page opens through an ACTION_VIEW intent only when the configured URL is
                // non-empty.
                String payUrl = AppConfig.getPayUrl();
                if(TextUtils.isEmpty(payUrl)){
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                startActivity(intent);
            }
        });
        memberDialog.showDialog();
    }

}
