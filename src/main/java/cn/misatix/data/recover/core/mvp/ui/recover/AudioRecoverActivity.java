/*
 * Lists audio files found by a type-filtered scan and lets the user play or recover each one.
 * Launch arguments (scan roots, title, type) are read from the intent in initToolbar.
 * initEventAndData then builds the views, picks the extension list from the audio scan-format
 * setting and calls the presenter's scanFilesByType. Found paths come back through addScannedFile,
 * which appends to the files list the adapter shares, and onScanFinish swaps the progress view for
 * the list or the empty view. A recover tap passes a payment and login gate before a confirm
 * dialog starts MediaOperations.recoverFile.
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
import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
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

public class AudioRecoverActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView {

    /**
     * Bundle keys filled by the static builders below and read back by readArguments.
     */
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";

    public RecyclerView recyclerView;
    public FileAdapter adapter;
    public LinearLayout progressLayout;
    public LinearLayout emptyLayout;
    public TextView titleView;

    public AudioPlayDialog detailDialog;

    /**
     * Scan roots. readArguments replaces this with the intent's list, and initEventAndData
     * replaces a null or empty list with the external storage root.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * Backing list of the adapter. Only addScannedFile appends to it, on the UI thread, and
     * onScanFinish checks whether it is empty.
     */
    public List<File> files = new ArrayList<>();
    public String title = null;
    /**
     * A value of 1 selects the export wording in both dialogs; any other value, including the
     * default 0 when the key is absent, selects the recover wording. It also sets the adapter mode
     * and is passed on to RecoverResultActivity.
     */
    public int type;

    public ConfirmDialog confirmDialog;
    public ConfirmDialog memberDialog;

    /**
     * The cast needs a Serializable List implementation such as ArrayList, or it throws
     * ClassCastException. Without a title or type, the screen uses the default title and type 0.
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
     * The bar colours depend on whether the running package name equals one fixed value.
     * readArguments must run before initEventAndData, because initView reads title and type and
     * the scan reads paths.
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
        return R.layout.activity_audio_recover;
    }

    @Override
    public void initEventAndData() {
        initView();
        // A missing path list falls back to scanning the whole external storage root. Extras
        // without key_for_paths leave paths null, and an empty list is treated the same way.
        if (ListUtils.isNullOrEmpty(paths)) {
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        List<String> exts = new ArrayList<>();
        // The 全部 setting scans every extension in VideoFormats.AUDIO. Any other value is used as a
        // single lowercased extension, so MP3 becomes mp3.
        if (SimplifySetConfigUtil.getScanerAudioForamt().equals("全部")){
            exts.addAll(Arrays.asList(VideoFormats.AUDIO));
        }else {
            exts.add(SimplifySetConfigUtil.getScanerAudioForamt().toLowerCase());
        }
        mPresenter.scanFilesByType(paths, exts );
    }

    public void onScanStart() {

    }

    /**
     * Hides the progress view and shows either the list or the empty view, depending on whether
     * any file arrived through addScannedFile.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
    }

    /**
     * The progress view is hidden in both cases. The list is shown only if at least one existing
     * file was added.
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
        // runOnUiThread keeps list changes and adapter notifications on the main thread, whatever
        // thread calls this. A path whose file no longer exists is dropped. Each kept file is
        // appended and notified at its new index, so the third file goes in at index 2.
        runOnUiThread(() -> {
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
                adapter.notifyItemInserted(files.size() - 1);
            }
        });
    }

    /**
     * With no extras, every field keeps its default. With extras, a missing paths key sets paths
     * to null, which initEventAndData then replaces, and a missing type gives 0.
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
        // A null or empty title falls back to the fixed audio deep-scan title.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("音频深度扫描");
        }
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> {
            finish();
        });

        adapter = new FileAdapter();
        adapter.setMode(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter is given the same files list that addScannedFile appends to, so later additions
        // appear without a new setNewData call.
        adapter.setNewData(files);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Taps that isFastRepeatClick flags are ignored. A normal tap opens the playback
                // dialog for the tapped file.
                if (isFastRepeatClick()) {
                    return;
                }
                File file = (File) baseQuickAdapter.getItem(position);
                showFileDetail(file);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (isFastRepeatClick()) {
                    return;
                }
                // Only the recover button is handled here. If payment is off, the confirm dialog
                // opens directly. If it is on, a logged-in user gets the confirm dialog when check
                // mode has free recoveries left or checkIsGoh is true, and the member dialog
                // otherwise. A user who is not logged in is sent to the login URL by an
                // ACTION_VIEW intent, and nothing happens if that URL is empty.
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
     * The AudioPlayDialog is created once and reused for every later detail view.
     */
    public void showFileDetail(File file) {
        if (detailDialog == null) {
            detailDialog = new AudioPlayDialog( this);
        }
        detailDialog.play(file.getName(), file.getAbsolutePath(), "");
    }

    /**
     * The dialog is built once. setContent refreshes the wording, and the listener is set again on
     * every call so that onConfirm recovers the file just tapped rather than the one from the
     * first show.
     */
    private void showRecoverConfirm(File file) {
        String content;
        if (type == 1) {
            content = "确定导出该音频吗？";
        } else {
            content = "确定恢复该音频吗？";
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

                // Only a successful copy counts a free recovery (in check mode) and opens
                // RecoverResultActivity with the same type. A failed copy does nothing further.
                MediaOperations.recoverFile(AudioRecoverActivity.this, file, new VideoExporter.FileCopyListener() {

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

    /**
     * Unlike the confirm dialog, this text is set only when the dialog is first built. type does
     * not change after readArguments, so that text stays matched.
     */
    private void showMemberDialog() {
        String title = "";
        if (type == 1) {
            title = "音频导出属于会员功能，开通会员后可立即恢复。";
        } else {
            title = "音频恢复属于会员功能，开通会员后可立即恢复。";
        }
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
                // An empty pay URL just leaves the dialog closed. Otherwise the URL opens through
                // an ACTION_VIEW intent.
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
