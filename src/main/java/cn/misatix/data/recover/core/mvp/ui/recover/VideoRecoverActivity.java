/*
 * Scans storage folders for video files through ScanFilePresenter and lists them in a four-column
 * grid. Tapping a cell toggles its selection. Exporting the selection passes an account gate and a
 * confirmation first. Paths, title and type come from intent extras read by readArguments. The
 * presenter reports each found path through addScannedFile and the end of the scan through
 * onScanFinish. The files list is the adapter's data source, and the selection helpers update its
 * flags. When type is 1 every text switches to export wording, and type is also passed to the
 * preview screen and to exportFilesToFolder.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.R;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.reccover.video.VideoAdapter;
import cn.misatix.data.recover.core.mvp.reccover.video.VideoPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

public class VideoRecoverActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView{

    /**
     * Intent extra keys; the build helpers and readArguments must use the same strings or the
     * values are lost.
     */
    public static final String PATHS_KEY = "key_for_paths";
    public static final String TITLE_KEY = "key_title";
    public static final String TYPE_KEY = "key_type";

    /**
     * Folders to scan; readArguments replaces this list, and initEventAndData falls back to the
     * external storage root when it ends up null or empty.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * One entry per reported path that still existed on disk. It is handed to the adapter in
     * initView and appended to only on the UI thread.
     */
    public List<FileSelectBean> files = new ArrayList<>();
    public VideoAdapter adapter;
    public TextView progressText;
    public RecyclerView recyclerView;
    public LinearLayout progressLayout;
    public LinearLayout emptyLayout;
    public LinearLayout recoverButton;
    public ConfirmDialog confirmDialog;
    public ConfirmDialog vipDialog;
    public TextView titleText;
    public String title = null;
    public TextView selectAllText; // 全选按钮
    /**
     * 0:是恢复
     * 1：表示是导出
     */
    public int type = 0;

    public ProgressBar progressBar;
    /**
     * Flipped only by the select-all button; single-cell taps leave it unchanged.
     */
    public boolean allSelected = false;

    public static Bundle buildPathsArgs(List<String> paths) {
        Bundle bundle = new Bundle();
        // The cast requires a Serializable list such as ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putSerializable(PATHS_KEY, (Serializable) paths);
        return bundle;
    }

    public static Bundle buildArgs(List<String> paths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PATHS_KEY, (Serializable) paths);
        bundle.putString(TITLE_KEY, title);
        return bundle;
    }

    /**
     * 用于区分是视频导出还是视频恢复
     */
    public static Bundle buildArgsWithType(List<String> paths, String title, int type) {
        // Same as buildArgs plus type, where 1 selects export wording and 0 (the default when
        // absent) selects recovery.
        Bundle bundle = new Bundle();
        bundle.putSerializable(PATHS_KEY, (Serializable) paths);
        bundle.putString(TITLE_KEY, title);
        bundle.putInt(TYPE_KEY, type); // 添加type字段
        return bundle;
    }


    private void showTipDialog(String tip){
        // The dialog is created once and reused; later calls only replace its text.
        if (loadingDialog==null)
            loadingDialog = new LoadingDialog3(this);
        loadingDialog.setContent(tip);
        loadingDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recover;
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        progressLayout = findViewById(R.id.ll_progress);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        selectAllText = findViewById(R.id.tv_navigation_bar_right);
        progressText = findViewById(R.id.tv_progress);
        emptyLayout = findViewById(R.id.ll_container_empty);
        recoverButton = findViewById(R.id.ll_recover);
        progressBar = findViewById(R.id.progress_bar);
        // 初始化全选按钮
        selectAllText.setText("全选");
        selectAllText.setVisibility(View.VISIBLE);

        // A null or empty title falls back to the default deep-scan title.
        if (!TextUtils.isEmpty(title))
            titleText.setText(title);
        else
            titleText.setText("视频深度扫描");

        selectAllText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                allSelected = !allSelected; // 切换状态
                // Applies the new state to every item before relabeling the button, so the label
                // always names the next action.
                setAllItemsSelected(allSelected); // 设置所有 item 的选中状态
                if(allSelected){
                    selectAllText.setText("全不选");
                }else{
                    selectAllText.setText("全选");
                }
            }
        });

        // Four videos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new VideoAdapter();
        adapter.setNewData(files);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changes the selection flag in place and redraws only that cell; getSelectedFiles
                // later reads these flags when the action button is pressed.
                FileSelectBean item = (FileSelectBean) adapter.getData().get(position);
                item.setSelected(!item.isSelected());
                adapter.notifyItemChanged(position);
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                FileSelectBean fileSelectBean = (FileSelectBean) adapter.getItem(position);
                // Case-insensitive extension check: mp4, 3gp and avi open the in-app preview, and
                // every other extension is handed to PermissionChecker.openFile.
                if (!FileUtils3.getExtension(fileSelectBean.getFile()).toLowerCase().equals("mp4") &&
                        !FileUtils3.getExtension(fileSelectBean.getFile()).toLowerCase().equals("3gp") &&
                        !FileUtils3.getExtension(fileSelectBean.getFile()).toLowerCase().equals("avi")
                ) {
                    PermissionChecker.openFile(VideoRecoverActivity.this, fileSelectBean.getFile());
                } else {
                    startActivity(VideoPreviewActivity.class,
                            VideoPreviewActivity.buildArgs(
                                    fileSelectBean.getFile().getAbsolutePath(),
                                    type
                            ));
                }
                // Reports the long press as not consumed.
                return false;
            }
        });

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gate order: an empty selection shows a toast. With accounts disabled the
                // confirmation opens directly. A logged-out user is sent to the login URL, or
                // nothing happens if it is empty. Otherwise free quota or membership decides
                // between the confirmation and the VIP dialog.
                List<File> selectedFiles = adapter.getSelectedFiles();
                if (ListUtils.isNullOrEmpty(selectedFiles)) {
                    String msg = (type == 1) ? "请选择要导出的视频" : "请选择要恢复的视频";
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    if (!AppConfig.isAccountEnabled()) {
                        showConfirmDialog(selectedFiles);
                    } else {
                        if (!SimplifyUtil.checkLogin()) {
                            String url = AppConfig.getLoginUrl();
                            if (TextUtils.isEmpty(url))
                                return;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            int freeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
                            // The free quota is only honored in this mode. Example: mode on with
                            // freeNum 0 falls through to the membership check, and mode off
                            // ignores freeNum entirely.
                            if (SimplifyUtil.checkMode()) {
                                if (freeNum > 0) {
                                    showConfirmDialog(selectedFiles);
                                    return;
                                }
                            }
                            if (!SimplifyUtil.checkIsGoh()) {
                                showVipDialog();
                            } else {
                                showConfirmDialog(selectedFiles);
                            }
                        }
                    }
                }
            }
        });
    }

    private void setAllItemsSelected(boolean selected) {
        // Walks files rather than the adapter's list and refreshes the whole grid, since every
        // cell may have changed.
        for (FileSelectBean bean : files) {
            bean.setSelected(selected);
        }
        adapter.notifyDataSetChanged(); // 刷新 RecyclerView
    }

    @Override
    public void initEventAndData() {
        initView();

        // Also covers the case where the intent carried no paths extra, leaving paths null.
        if (ListUtils.isNullOrEmpty(paths)) {
            //为空默认扫描手机存储路径
            paths = new ArrayList<String>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        List<String> fileFormatList = new ArrayList<>();
        // The setting value "全部" expands to every entry in VideoFormats.FORMATS; any other value
        // is scanned as a single lowercased format.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            fileFormatList.addAll(Arrays.asList(VideoFormats.FORMATS));
        } else {
            fileFormatList.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        // Starts the scan; results arrive asynchronously through addScannedFile and onScanFinish.
        mPresenter.scanFilesByType(paths, fileFormatList);
    }

    @Override
    public void inject() {
        // Creates the presenter only when none exists, so repeated calls keep the same instance.
        if (mPresenter == null)
            mPresenter = new ScanFilePresenter();
    }

    @Override
    public void initToolbar() {
        // The status bar style depends on the package name the app runs under.
        if (AppContextHolder.getContext().getPackageName().equals("com.example.picture.recovery"))
            StatusBarHelper.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.nav_bottom);
        else
            StatusBarHelper.setDefaultStatusBar(this, getWindow());
        // title, paths and type are read by initView and the scan, so this must run before
        // initEventAndData for the extras to take effect.
        readArguments();
    }

    private void readArguments() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // Unchecked cast; a missing key yields null here.
            paths = (List<String>) arguments.getSerializable(PATHS_KEY);
            title = arguments.getString(TITLE_KEY);
            // Absent type defaults to 0, meaning recovery.
            type = arguments.getInt(TYPE_KEY, 0); // 获取type字段，默认为0
        }
    }

    public LoadingDialog3 loadingDialog;

    private void showVipDialog() {
        String tip;
        // The tip depends on type.
        if (type == 1) { // 判断type是否为1
            tip = "视频导出属于会员功能，开通会员后可立即恢复。";
        } else {
            tip = "视频恢复属于会员功能，开通会员后可立即恢复。";
        }
        if (vipDialog == null) {
            // The dialog is built once with the tip of the first call; setContent below keeps its
            // text current on later calls.
            vipDialog = new ConfirmDialog(mActivity, tip, "取消", "去开通");
        }
        vipDialog.setContent(tip);
        // The listener is replaced on every call, so the handlers always refer to the current
        // dialog state.
        vipDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirmClick() {
                // Dismisses first so the dialog does not stay open behind the browser; an empty
                // VIP URL just closes it.
                vipDialog.dismiss();
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url))
                    return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        vipDialog.show();
    }

    private void showConfirmDialog(List<File> selectedFiles) {
        String msg;
        if (type == 1) { // 导出弹框
            msg = "确定导出选中的视频吗？";
        } else {
            msg = "确定恢复选中的视频吗？";
        }
        if (confirmDialog == null) {
            // Built once and reused; the message is refreshed below on each call.
            confirmDialog = new ConfirmDialog(this, msg, null, null);
        }
        confirmDialog.setContent(msg);
        // The listener is reset each time so onConfirmClick captures the selectedFiles of this
        // call rather than of an earlier one.
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirmClick() {
                confirmDialog.dismiss();
                // type tells the presenter whether to export or recover; success comes back
                // through onExportToFolderSuccess.
                mPresenter.exportFilesToFolder(selectedFiles, type);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void addScannedFile(String path) {
        // Posted to the main thread because the list and RecyclerView notifications must change
        // there; files deleted since being found are skipped.
        runOnUiThread(() -> {
            File file = new File(path);
            if (file.exists()) {
                FileSelectBean bean = new FileSelectBean();
                bean.setFile(file);
                bean.setSelected(false);
                files.add(bean);
                // The new bean is last, so its position is size minus one.
                adapter.notifyItemInserted(files.size() - 1);
            }
        });
    }

    @Override
    public void onExportToFolderSuccess() {
        // Reuses the loading dialog to show the result text.
        showTipDialog(type == 1 ? "导出成功" : "恢复成功");
        resetSelection();
    }

    private void resetSelection() {
        // The index follows the adapter's positions so only cells that were selected are redrawn;
        // allSelected and the select-all label are left as they were.
        int index = 0;
        for (FileSelectBean fileSelectBean : adapter.getData()) {
            if (fileSelectBean.isSelected()) {
                fileSelectBean.setSelected(false);
                adapter.notifyItemChanged(index);
            }
            index++;
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
    }

    @Override
    public void onScanFinish() {
        // Hides the progress views, then shows either the empty state or the grid depending on
        // whether any file was added.
        progressLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        progressText.setText("扫描完成");
        if (ListUtils.isNullOrEmpty(files)) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
