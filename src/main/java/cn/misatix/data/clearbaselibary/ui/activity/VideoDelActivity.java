/*
 * Shows a four-column grid of video files found by a background scan, and lets the user delete or
 * export a selection. Setup reads the scan paths and title from the launching intent's extras,
 * builds the scan view model, registers ScanObserver on its scan LiveData and starts the scan. The
 * observer then drives the progress text, the path label, the item count and the grid contents as
 * scan states arrive. The delete and export buttons set operationType and pass the adapter's data
 * to the presenter. The ScanContract callbacks that have bodies here then update the grid, the
 * counts and the result dialogs. The view model's file list is read by the observer, the tab
 * filters and the result handlers, and the observer must be removed through releaseScan because it
 * is registered without a lifecycle owner.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.ScanProgressDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.reccover.video.VideoAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.zhilianda.clearbaselibary.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view for ScanFilePresenter and as the adapter's selection listener; many interface
 * callbacks are left empty, so only the methods with bodies change the screen.
 */
public class VideoDelActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, View.OnClickListener {

    public RecyclerView recyclerView;

    public TextView recoverButton;

    public TextView selectedCountBottom;

    public TextView selectedCountTop;

    public TextView selectAllButton;

    public TextView scanStatusText;

    public TextView pathText;

    public TextView progressText;

    public TextView picCountText;

    public LinearLayout emptyContainer;

    public LinearLayout deleteContainer;

    public View animContainer;

    public TextView stopText;

    public LottieAnimationView animationView;

    public LinearLayout allContainer;

    public LinearLayout wxContainer;

    public LinearLayout qqContainer;

    public LinearLayout ddContainer;

    public LinearLayout tabContainer;

    public TextView titleText;

    public static final String KEY_TITLE = "key_title";

    public static final String KEY_FOR_PATHS = "key_for_paths";

    /**
     * Registered with observeForever in setupList, so it stays attached to the view model's
     * LiveData until releaseScan removes it.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();

    /**
     * Holds the list returned by getSelectedFiles on the latest CHANGE event; the delayed adapter
     * update reads this field 200 ms later, so a newer event may have replaced it by then.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();

    /**
     * Directories to scan: taken from the intent extra, and if still empty when scanning starts,
     * the external storage root is added as the single path.
     */
    public List<String> paths = new ArrayList<>();

    public String title;

    public VideoAdapter adapter;

    public FileScanViewModel scanViewModel;

    public ViewModelProvider viewModelProvider;

    /**
     * Tracks the select-all toggle; it is true while the button reads 全不选 and is reset to false
     * after an export or a new list load.
     */
    public boolean isAllSelected;

    /**
     * Total reported through onTotalCountChanged; while it is zero the observer skips the progress
     * calculation, which also avoids dividing by zero.
     */
    public int totalCount = 0;

    public int selectedCount = 0;

    // 1 删除 2 导出
    public int operationType = -1;

    public ConfirmDialog confirmDialog;

    public ConfirmDialog exitDialog;

    public ScanProgressDialog loadingDialog;

    public LoadingDialog3 exportDialog;

    public LoadingDialog3 cleanDialog;


    @Override
    public void onStartLoading() {

    }

    /**
     * After an export, the select-all state, the selection count and the check flags are all
     * reset, so the next operation starts with nothing selected.
     */
    @Override
    public void onExportFinished(int count) {
        String successMessage = "成功导出" + count + "个视频";
        if (selectAllButton.getText().toString().equals("全不选")) {
            selectAllButton.setText("全选");
        }
        isAllSelected = false;
        setSelectedCount(0);
        showExportResult(successMessage);

        // In check mode, each finished export records one use of the free recover allowance.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        // Positions come from the view model's list, so the notifyItemChanged calls hit the right
        // rows only while the adapter shows that same list in the same order.
        for (int i = 0; i < scanViewModel.getSelectedFiles().size(); i++) {
            FileSelectBean fileSelectBean = scanViewModel.getSelectedFiles().get(i);
            if (fileSelectBean != null && fileSelectBean.isSelected()) {
                fileSelectBean.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onCountChanged(int count) {

    }

    /**
     * The toast count is the number of files the clean reported, not the earlier selection count.
     */
    @Override
    public void onCleanFinished(List<FileSelectBean> cleanedFiles) {
        String successMessage = "成功清理" + cleanedFiles.size() + "个视频";
        setSelectedCount(0);
        showCleanResult(successMessage);

        // 数据源中移除已清理的文件
        for (FileSelectBean cleanedFile : cleanedFiles) {
            // Each cleaned file is removed from both the adapter and the view model list, so later
            // counts, tab filters and select-all no longer include it.
            adapter.remove(cleanedFile);
            scanViewModel.getSelectedFiles().remove(cleanedFile);
        }
        // When the last item is gone, the grid is swapped for the empty placeholder.
        if (ListUtils.isNullOrEmpty(adapter.getData())) {
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImagesLoaded(List<ImageInfo> imageList) {

    }

    @Override
    public void onSelectionChanged(List<FileSelectBean> selectedImages, int totalSize) {

    }

    @Override
    public void onImageItemClick(ImageInfo imageInfo, int position) {

    }

    @Override
    public void onImageItemLongClick(ImageInfo imageInfo, int position) {

    }

    @Override
    public void onRecoverSuccess() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * 释放扫描相关资源
     */
    public final void releaseScan() {
        // 移除Observer来解除Activity与LiveData之间的关联。
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        // The scan is paused after the observer is detached, so any further scan events no longer
        // reach this activity's views.
        scanViewModel.pauseScan();
    }

    /**
     * The paths list is stored by casting it to Serializable, so callers must pass a list type
     * that implements it, such as ArrayList, or the cast throws.
     */
    public static Bundle newBundle(List<String> paths, String title) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        return args;
    }

    /**
     * operationType 1 means delete and any other value means export; the label is used only in the
     * toast for an empty grid, and the whole adapter list is passed to the presenter.
     */
    public final void startOperation() {
        String msg = "";
        if (operationType == 1) {
            msg = "删除";
        } else {
            msg = "导出";
        }
        List<FileSelectBean> selectedImages = adapter.getData();
        if (ListUtils.isNullOrEmpty(selectedImages)) {
            showToast("暂无视频可" + msg);
            return;
        }

        mPresenter.notifySelectedList(selectedImages);
    }

    @Override
    public void onConfirmOperation(List<FileSelectBean> selectedImages) {
        String msg = "";
        if (operationType == 1) {
            msg = "清理";
        } else {
            msg = "导出";
        }
        // An empty selection only shows a prompt; a non-empty one opens the confirm dialog, which
        // performs the actual delete or export.
        if (ListUtils.isNullOrEmpty(selectedImages)) {
            showToast("请先选择要" + msg + "的视频");
            return;
        }

        if (selectedImages == null || selectedImages.size() <= 0) {
            return;
        }
        showConfirmDialog(selectedImages);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * 通用数据加载初始化
     */
    public final void setupList() {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // 初始化 ViewModel
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder.getApplication()));
        // The view model must exist before the observer is registered and before the scan starts
        // two lines below.
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);

        scanViewModel.getScanLiveData().observeForever(scanObserver);

        // Starts the scan before the adapter is built, which is why the observer checks for a null
        // adapter.
        showRegisterReadWritePermissionsSuccess();
        // 初始化 RecyclerView
        adapter = new VideoAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4)); // 设置每行显示 4 个项目
        recyclerView.setAdapter(adapter);
        adapter.setSelectListener(this);

        adapter.setOnItemClickListener((adapter, view, position) -> {

        });

        if (ListUtils.isNullOrEmpty(paths)) {
            tabContainer.setVisibility(View.VISIBLE);
        } else {
            tabContainer.setVisibility(View.GONE);
        }
    }

    public class ScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            // START_SCAN resets the status label and binds the adapter to the view model's current
            // list.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {

                scanViewModel.stopScan();

                scanStatusText.setText("正在扫描中");
                if (adapter != null) {
                    adapter.setDataList(scanViewModel.getSelectedFiles());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfoList = scanViewModel.getSelectedFiles();
                int size = imageInfoList.size();
                if (size > 0) {
                    FileSelectBean fileSelectBean = imageInfoList.get(imageInfoList.size() - 1);
                    if (fileSelectBean != null) {
                        pathText.setText("正在扫描:" + fileSelectBean.getFile().getParent());
                    }
                }

                fileList = imageInfoList;

                if (!ListUtils.isNullOrEmpty(fileList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }

                if (adapter != null) {
                    // The grid update is posted 200 ms later and reads the fileList field at that
                    // time, while the count label updates at once.
                    recyclerView.postDelayed(() -> adapter.setDataList(fileList), 200);
                    picCountText.setText(imageInfoList.size() + "");
                    int position = imageScan.getPosition();
                    if (totalCount != 0) {
                        // Integer percentage clamped to 1–99 until END_SCAN sets 100; for example,
                        // with totalCount 400, position 2 gives 200/400 = 0, which is shown as 1,
                        // and position 400 gives 100, which is shown as 99.
                        int progress = position * 100 / totalCount;
                        if (progress == 0) {
                            progress = 1;
                        }
                        if (progress >= 100) {
                            progress = 99;
                        }
                        progressText.setText(String.valueOf(progress));
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // END_SCAN hides the scanning animation, shows the grid or the empty placeholder
                // depending on whether any files were found, and opens the scan progress dialog.
                scanStatusText.setText("扫描完成");
                progressText.setText("100");
                animContainer.setVisibility(View.GONE);
                selectAllButton.setText("全选");
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                showLoading8();
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                // CHECK only redraws the grid, so selection flags changed in the shared list
                // become visible.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {

                // STOP copies the list before reading its size and then only refreshes the count
                // label.
                List<FileSelectBean> imageInfoList = new ArrayList<>(scanViewModel.getSelectedFiles());

                if (adapter != null) {
                    picCountText.setText(imageInfoList.size() + "");
                }
            }
        }
    }

    /**
     * The dialog is created on first use and reused afterwards, with its title replaced on each
     * call.
     */
    public final void showCleanResult(String msg) {
        if (cleanDialog == null) {
            cleanDialog = new LoadingDialog3(this);
        }
        cleanDialog.setTitleText(msg);
        cleanDialog.setContentText("");
        cleanDialog.showDialog();
    }


    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        // The listener is set again on each call; confirming leaves the screen, and the next entry
        // then has to scan again.
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                // Detaches the observer and pauses the scan before finishing; onDestroy calls
                // releaseScan again.
                releaseScan();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismissDialog();
            }
        });
        exitDialog.showDialog();
    }

    /**
     * Shared by the END_SCAN event and the stop button, and it reuses a single ScanProgressDialog
     * instance.
     */
    public final void showLoading8() {
        if (loadingDialog == null) {
            loadingDialog = new ScanProgressDialog(this);
        }
        loadingDialog.showDialog();
    }

    public final void showConfirmDialog(List<FileSelectBean> selectedImages) {
        String showText = "确认" + (operationType == 1 ? "删除" : "导出") + "选中的视频吗？";
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mActivity, showText, "取消", "确认");
        }
        // The dialog is built once, so the message is set again each time to match the current
        // operationType.
        confirmDialog.setMessage(showText);
        // A fresh listener is attached on every call so that it captures this call's
        // selectedImages list.
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismissDialog();
                if (operationType == 1) {
                    mPresenter.deleteFiles(selectedImages);
                } else {
                    // For export, the presenter receives operationType and the 视频 label along with
                    // the files.
                    mPresenter.exportFilesWithProgress(selectedImages, operationType, "视频");
                }
            }

            @Override
            public void onCancel() {
                confirmDialog.dismissDialog();
            }
        });
        confirmDialog.showDialog();
    }

    /**
     * Reuses one dialog and fills in the title with the export count message.
     */
    public final void showExportResult(String msg) {
        if (exportDialog == null) {
            exportDialog = new LoadingDialog3(this);
        }
        exportDialog.setTitleText(msg);
        exportDialog.setContentText("文件导出成功，您可在【手机存储/数据中心】目录中查看。");
        exportDialog.showDialog();
    }

    @Override
    public void onFilesRestored(List<FileSelectBean> selectedFiles) {

    }

    @Override
    public void onFilesDeleted(List<FileSelectBean> selectedFiles) {

    }

    @Override
    public void onStartRecover(Context context, int type) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * All four tabs are cleared to transparent first, so only the given container ends up
     * highlighted.
     */
    public final void selectTab(LinearLayout linearLayout) {
        allContainer.setBackgroundResource(R.color.transparent);
        wxContainer.setBackgroundResource(R.color.transparent);
        qqContainer.setBackgroundResource(R.color.transparent);
        ddContainer.setBackgroundResource(R.color.transparent);

        linearLayout.setBackgroundResource(R.drawable.shape_bg_tool_item);
    }

    /**
     * The scan is stopped first so the paths and video formats can be set on the view model before
     * startScan.
     */
    public void startScanning() {
        animContainer.setVisibility(View.VISIBLE);
        scanViewModel.stopScan();

        // 设置扫描路径
        scanViewModel.setScanPaths(paths);
        scanViewModel.setFormats(Arrays.asList(VideoFormats.VIDEO_FORMATS));

        scanViewModel.startScan();
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extra is missing, paths falls back to a new empty list; without any extras at
            // all, both paths and title keep their initial values.
            paths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            if (paths == null) {
                paths = new ArrayList<>();
            }
            title = bundle.getString(KEY_TITLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_del;
    }

    /**
     * The bundle must be read first, because setupList uses title and paths and starts the scan.
     */
    @Override
    public void initEventAndData() {
        getBundleData();
        setupList();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTransparentStatusBar(this);
        changStatusDark(true);
        initView();
    }

    /**
     * Binds every view field and click listener; the fields stay null until this runs, so it must
     * come before setupList or any scan callback.
     */
    public final void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_photo);
        recoverButton = (TextView) findViewById(R.id.tv_recover2);
        selectedCountBottom = (TextView) findViewById(R.id.tv_selec_num2);
        selectedCountTop = (TextView) findViewById(R.id.tv_selec_num);
        selectAllButton = (TextView) findViewById(R.id.tv_navigation_bar_right);
        scanStatusText = (TextView) findViewById(R.id.tv_scan_status);
        pathText = (TextView) findViewById(R.id.tv_path);
        progressText = (TextView) findViewById(R.id.tv_progress);
        picCountText = (TextView) findViewById(R.id.tv_picNum1);
        emptyContainer = (LinearLayout) findViewById(R.id.ll_container_empty);
        deleteContainer = (LinearLayout) findViewById(R.id.ll_delete);
        animContainer = findViewById(R.id.ll_anim);
        stopText = (TextView) findViewById(R.id.tv_stop);
        allContainer = (LinearLayout) findViewById(R.id.ll_container_pic_all);
        wxContainer = (LinearLayout) findViewById(R.id.ll_container_pic_wx);
        qqContainer = (LinearLayout) findViewById(R.id.ll_container_pic_qq);
        ddContainer = (LinearLayout) findViewById(R.id.ll_container_pic_dd);

        tabContainer = findViewById(R.id.ll_tab);
        titleText = findViewById(R.id.tv_navigation_bar_center);

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_navigation_bar_right).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.tv_stop).setOnClickListener(this);
        findViewById(R.id.ll_anim).setOnClickListener(this);
        findViewById(R.id.ll_container_pic_all).setOnClickListener(this);
        findViewById(R.id.ll_container_pic_wx).setOnClickListener(this);
        findViewById(R.id.ll_container_pic_qq).setOnClickListener(this);
        findViewById(R.id.ll_container_pic_dd).setOnClickListener(this);
        findViewById(R.id.ll_recover).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);

        animationView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        // Lottie loads the animation's image assets from the images folder under assets.
        animationView.setImageAssetsFolder("images");
    }


    @Override
    public void inject() {
        // Creates the presenter only once, so repeated calls keep the same instance.
        if (mPresenter == null)
            mPresenter = new ScanFilePresenter();
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving too soon after the previous one are dropped.
        if (isFastRepeatClick()) return;

        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left || id == R.id.tv_back) {
            showExitDialog();
        } else if (id == R.id.tv_navigation_bar_right) {
            // The select-all button toggles its label and selects or unselects every file in the
            // view model, which refreshes the list.
            isAllSelected = !isAllSelected;
            if (this.isAllSelected) {
                this.selectAllButton.setText("全不选");

                scanViewModel.selectAll();

                onImageItemClick(null, 0);
            } else {
                this.selectAllButton.setText("全选");

                scanViewModel.clearSelection();

                onImageItemClick(null, 0);

            }
            // After select-all or clear, the presenter recounts the adapter data and the result
            // feeds setSelectedCount.
            onFileSelected(null, 0);
        } else if (id == R.id.ll_delete) {
            // Sets operationType so that startOperation and showConfirmDialog choose delete.
            operationType = 1;
            startOperation();
        } else if (id == R.id.ll_recover) {
            operationType = 2;
            startOperation();
        } else if (id == R.id.tv_stop) {
            // The stop button hides the animation, pauses the scan and shows the same progress
            // dialog as a finished scan.
            animContainer.setVisibility(View.GONE);
            scanViewModel.pauseScan();
            showLoading8();
        } else if (id == R.id.ll_container_pic_all) {
            selectTab(allContainer);
            // An empty filter list is passed for the all tab, while the other tabs pass a single
            // chat app type.
            mPresenter.filterByPaths(scanViewModel.getSelectedFiles(), new ArrayList<>());
        } else if (id == R.id.ll_container_pic_wx) {
            selectTab(wxContainer);
            mPresenter.filterByPaths(scanViewModel.getSelectedFiles(), Arrays.asList(ChatAppType.WX));
        } else if (id == R.id.ll_container_pic_qq) {
            selectTab(qqContainer);
            mPresenter.filterByPaths(scanViewModel.getSelectedFiles(), Arrays.asList(ChatAppType.QQ));
        } else if (id == R.id.ll_container_pic_dd) {
            selectTab(ddContainer);
            mPresenter.filterByPaths(scanViewModel.getSelectedFiles(), Arrays.asList(ChatAppType.DD));
        }
    }

    @Override
    public void onDestroy() {
        // The observer is removed before the view model is released, and both happen before the
        // superclass teardown.
        releaseScan();
        scanViewModel.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key-down, the exit dialog is shown and the superclass handler is skipped for
        // this event.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPathChanged(String path) {

    }

    @Override
    public void onTotalCountChanged(int totalSize) {
        totalCount = totalSize;
    }

    @Override
    public void onProgress(String path, int position) {

    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
        // Both arguments are ignored; the count is always recomputed over the whole adapter list
        // by the presenter.
        mPresenter.countSelected(adapter.getData());
    }

    @Override
    public void setSelectedCount(int count) {
        selectedCount = count;
        // A count of zero or less hides both count labels and uses the inactive button color; a
        // count of 3, for example, shows (3个) in both labels.
        if (count <= 0) {
            selectedCountBottom.setVisibility(View.GONE);
            selectedCountTop.setVisibility(View.GONE);
            recoverButton.setTextColor(getResources().getColor(R.color.text_rec_n));
        } else {
            selectedCountBottom.setVisibility(View.VISIBLE);
            selectedCountTop.setVisibility(View.VISIBLE);
            recoverButton.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectedCountBottom.setText("(" + count + "个)");
            selectedCountTop.setText("(" + count + "个)");
        }
    }

    @Override
    public void onScanResult(List<FileSelectBean> files) {

    }

    @Override
    public void onScanStopped() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void onBack() {

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Falls back to the external storage root when no paths were given, then passes the list
        // to the presenter and starts the scan.
        if (ListUtils.isNullOrEmpty(paths)) {
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(paths);

        startScanning();
    }

    @Override
    public void onListLoaded(List<FileSelectBean> pathList) {

        // An empty result shows the placeholder and sets the data at once, while a non-empty
        // result is set on a posted task after the grid is made visible.
        if (ListUtils.isNullOrEmpty(pathList)) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);

            adapter.setDataList(pathList);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            try {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDataList(pathList);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        isAllSelected = false;
        picCountText.setText(pathList.size() + "");
        this.selectAllButton.setText("全选");

        // Loading a filtered list pauses the scan, resets select-all, and then recounts the
        // selection.
        scanViewModel.pauseScan();

        onFileSelected(null, 0);
    }
}
