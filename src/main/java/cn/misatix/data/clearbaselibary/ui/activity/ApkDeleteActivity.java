/*
 * Runs a storage scan for APK installer files, lists what it finds and deletes the ones the user
 * confirms. The activity starts a FileScanViewModel scan of the external storage root and receives
 * its progress through ScanStateObserver, which refreshes the adapter, counters and progress text.
 * Selection changes go to ScanFilePresenter, which reports back through the ScanContract view
 * callbacks, including the delete result. The observer is registered with observeForever, so
 * stopScan must run before the activity goes away; onDestroy calls it before releasing the view
 * model.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.clearbaselibary.ui.adapter.ApkDelAdapter;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.zhilianda.clearbaselibary.R;

import java.util.ArrayList;
import java.util.List;

public class ApkDeleteActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, View.OnClickListener {

    public FileScanViewModel scanViewModel;
    public ViewModelProvider viewModelProvider;
    public TextView scanCountText;
    public TextView stopText;
    public RecyclerView apkRecycler;
    public LottieAnimationView animationView;
    public TextView scanStatusText;
    public TextView pathText;
    public TextView progressText;
    public TextView recoverText;
    public TextView rightText;
    public TextView selectNumText;
    public LinearLayout deleteLayout;
    public TextView picNumText;
    public View animView;
    public LinearLayout emptyContainer;
    public ApkDelAdapter apkAdapter;
    public boolean allSelected;
    /**
     * Item total reported by the presenter through setTotalCount; used as the divisor for the scan
     * percentage, and 0 turns the percentage update off.
     */
    public int totalCount = 0;
    /**
     * Added with observeForever, so it does not follow the activity lifecycle and is removed only
     * in stopScan.
     */
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    /**
     * After a CHANGE event this is the very list returned by getSelectedFiles, not a copy, so it
     * grows as the view model adds results.
     */
    public List<FileSelectBean> scannedFiles = new ArrayList<>();
    public List<String> scanPaths = new ArrayList<>();
    public int selectedCount = 0;
    public LoadingDialog3 progressDialog;
    public ConfirmDialog exitDialog;
    public ConfirmDialog deleteDialog;

    @Override
    public void showScanPath(String path, int scanned) {
    }

    @Override
    public void showImageInfos(List<ImageInfo> imageInfos) {
    }

    @Override
    public void showFileList(List<FileSelectBean> fileList) {
    }

    /**
     * Presenter callback carrying the list to delete: an empty or null list shows a toast asking
     * the user to pick packages first, otherwise the delete confirmation opens.
     */
    @Override
    public void showSelectedFiles(List<FileSelectBean> imageInfoList) {
        if (ListUtils.isNullOrEmpty(imageInfoList)) {
            showToast("请先选择要清理的安装包");
            return;
        }
        if (imageInfoList != null && imageInfoList.size() > 0) {
            showDeleteConfirmDialog(imageInfoList);
        }
    }

    @Override
    public void showDeleteFailed() {
    }

    /**
     * Called after deletion: resets the selection count, shows the success message and removes
     * each deleted item from both the adapter and the view model list so a later scan event does
     * not show it again.
     */
    @Override
    public void showDeleteSuccess(List<FileSelectBean> fileList) {
        String msg = "成功清理" + fileList.size() + "个安装包";
        showSelectedCount(0);
        showProgressDialog(msg);

        for (FileSelectBean fileSelecBean : fileList) {
            apkAdapter.remove(fileSelecBean);
            scanViewModel.getSelectedFiles().remove(fileSelecBean);
        }
        // Once nothing is left in the adapter, the empty-state container replaces the list.
        if (ListUtils.isNullOrEmpty(apkAdapter.getData())) {
            emptyContainer.setVisibility(View.VISIBLE);
            apkRecycler.setVisibility(View.GONE);
        }
        scanCountText.setText("共扫描到" + apkAdapter.getData().size() + "个文件");
    }

    @Override
    public void onScanFinish() {
    }

    @Override
    public void showRecoverList(List<FileSelectBean> imageInfoList) {
    }

    @Override
    public void showRecoverResult(List<FileSelectBean> imageInfoList, int type) {
    }

    @Override
    public void showExportList(List<FileSelectBean> imageInfoList) {
    }

    @Override
    public void showShareList(List<FileSelectBean> imageInfoList) {

    }

    @Override
    public void showRecoverFailed() {
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void setTotalCount(int num) {
        this.totalCount = num;
    }

    @Override
    public void showPermissionDenied() {
    }

    @Override
    public void showScanStopped() {
    }

    @Override
    public void showFileName(String name) {
    }

    @Override
    public void updateRecoverProgress(int progress) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void showTipMessage(Context context, int resId) {
    }

    @Override
    public void showRecoverCanceled() {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * Both item callbacks ignore their arguments and ask the presenter to count selections across
     * all adapter data.
     */
    @Override
    public void onFileSelected(FileSelectBean imageInfo, int totalCount) {
        mPresenter.countSelected(apkAdapter.getData());
    }

    @Override
    public void onImageItemLongClick(ImageInfo imageInfo, int totalCount) {
    }

    @Override
    public void onImageItemClick(ImageInfo imageInfo, int totalCount) {
        mPresenter.countSelected(apkAdapter.getData());
    }

    @Override
    public void showRecoverLoading() {
    }

    @Override
    public void hideRecoverLoading() {

    }

    @Override
    public void showNoFiles() {

    }

    /**
     * Stores the count and recolours the action text; with a positive count it also sums
     * File.length() over the adapter's selected items and shows count plus formatted size.
     */
    @Override
    public void showSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        if (selectedCount <= 0) {
            selectNumText.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));

            // A long keeps the sum of several large files from overflowing.
            long totalSize = 0;
            List<FileSelectBean> selectedItems = apkAdapter.getSelectedItems();
            for (FileSelectBean fileSelecBean : selectedItems) {
                totalSize += fileSelecBean.getFile().length();
            }
            selectNumText.setText("(" + selectedCount + "个文件，共" + DensityUtil.formatFileSize(totalSize, 1) + ")");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apk_delete;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTransparent(this);
        changStatusDark(true);
    }

    @Override
    public void initEventAndData() {
        initView();
        setupScan();
    }

    /**
     * Must run after initView, because it attaches the adapter to apkRecycler; the scan itself
     * starts only once read/write permission is present, either at once or after the presenter's
     * permission check succeeds.
     */
    public final void setupScan() {
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder.getApplication()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        scanViewModel.getScanLiveData().observeForever(scanObserver);

        if (PermissionChecker.hasReadWritePermissions()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.checkReadWritePermissions();
        }
        apkAdapter = new ApkDelAdapter();
        apkRecycler.setLayoutManager(new LinearLayoutManager(this));
        apkRecycler.setAdapter(apkAdapter);
        apkAdapter.setSelectListener(this);
    }

    /**
     * Scans only the external storage root, and sets the suffix filter on the view model before
     * the scan starts so it applies from the first file.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        scanPaths = new ArrayList<>();
        scanPaths.add(sdPath);

        List<String> suffixes = new ArrayList<>();
        // 只扫描apk
        suffixes.add("apk");
        // Both spellings are listed, so matching on suffix looks case-sensitive and other casings
        // are not picked up.
        suffixes.add("Apk");
        scanViewModel.setFormats(suffixes);
        mPresenter.scanPaths(scanPaths);
        startScanning();
    }

    /**
     * Stops any running scan before setting the paths and starting again, so a repeat call
     * restarts the scan instead of running two at once.
     */
    public void startScanning() {
        animView.setVisibility(View.VISIBLE);

        scanViewModel.stopScan();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    public final void initView() {
        scanCountText = findViewById(R.id.tv_num);
        apkRecycler = findViewById(R.id.rv_apk);
        recoverText = findViewById(R.id.tv_recover2);
        selectNumText = findViewById(R.id.tv_selec_num2);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        picNumText = findViewById(R.id.tv_picNum1);
        pathText = findViewById(R.id.tv_path);
        rightText = findViewById(R.id.tv_navigation_bar_right);
        animView = findViewById(R.id.ll_anim);
        emptyContainer = findViewById(R.id.ll_container_empty);
        deleteLayout = findViewById(R.id.ll_delete);
        stopText = findViewById(R.id.tv_stop);

        animationView = findViewById(R.id.lottieAnimationView);
        animationView.setImageAssetsFolder("images");

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_navigation_bar_right).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.tv_stop).setOnClickListener(this);
        findViewById(R.id.ll_anim).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
    }

    /**
     * Reuses one LoadingDialog3 and clears its content text each time, so text from an earlier
     * call does not stay.
     */
    public final void showProgressDialog(String title) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog3(this);
        }
        progressDialog.setTitleText(title);
        progressDialog.setContentText("");
        progressDialog.showDialog();
    }

    /**
     * The listener is set again on each call; the left button stops scanning before finish so the
     * observer is removed first.
     */
    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void leftOnClick() {
                exitDialog.dismissDialog();
                stopScan();
                finish();
            }

            @Override
            public void rightOnClick() {
                exitDialog.dismissDialog();
            }
        });
        exitDialog.showDialog();
    }

    /**
     * Creates the presenter only if BaseActivity has not already supplied one.
     */
    @Override
    public void inject() {
        if(mPresenter == null){
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both back controls go through the exit confirmation instead of finishing directly.
        if (id == R.id.iv_navigation_bar_left || id == R.id.tv_back) {
            showExitDialog();
        } else if (id == R.id.tv_navigation_bar_right) {
            // Toggles the label between select-all and select-none and starts or pauses the view
            // model scan, then recounts selections through onImageItemClick(null, 0).
            allSelected = !allSelected;
            if (allSelected) {
                rightText.setText("全不选");
                scanViewModel.startScan();
                onImageItemClick(null, 0);
            } else {
                rightText.setText("全选");
                scanViewModel.pauseScan();
                onImageItemClick(null, 0);
            }
        } else if (id == R.id.ll_delete) {
            requestDelete();
        } else if (id == R.id.tv_stop) {
            // Hides the scanning animation and pauses the scan; results gathered so far stay
            // listed.
            animView.setVisibility(View.GONE);
            scanViewModel.pauseScan();
        }
    }

    /**
     * The observer is removed before pausing, so any state the pause emits is not handled.
     */
    public final void stopScan() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.pauseScan();
    }

    @Override
    public void onDestroy() {
        stopScan();
        scanViewModel.release();
        super.onDestroy();
    }

    /**
     * Sends the adapter's whole data list to the presenter, which answers through
     * showSelectedFiles; with no items a toast is shown instead.
     */
    public final void requestDelete() {
        List<FileSelectBean> selectedItems = apkAdapter.getData();
        if (ListUtils.isNullOrEmpty(selectedItems)) {
            showToast("暂无安装包可删除");
            return;
        }
        mPresenter.notifySelectedList(selectedItems);
    }

    /**
     * The left button dismisses the dialog and passes the list to presenter.deleteFiles; the
     * result comes back through showDeleteSuccess.
     */
    public final void showDeleteConfirmDialog(List<FileSelectBean> listBeanList) {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确认删除选中的安装包吗？", "取消", "确认");
        }
        deleteDialog.setContentText("确认删除选中的安装包吗？");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void leftOnClick() {
                deleteDialog.dismissDialog();
                mPresenter.deleteFiles(listBeanList);
            }

            @Override
            public void rightOnClick() {
                deleteDialog.dismissDialog();
            }
        });
        deleteDialog.showDialog();
    }

    /**
     * Turns each ImageScan state from the view model into UI changes; ADD_DATA and CLICK are
     * received but change nothing.
     */
    public class ScanStateObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            // On START_SCAN it calls stopScan on the view model and binds the adapter to the view
            // model's result list.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                scanViewModel.stopScan();
                scanStatusText.setText("正在扫描中");

                if (apkAdapter != null) {
                    apkAdapter.setFileList(scanViewModel.getSelectedFiles());
                }


            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfoList = scanViewModel.getSelectedFiles();
                if (imageInfoList.size() > 0) {
                    // The newest result's parent folder is shown as the folder being scanned.
                    FileSelectBean fileSelecBean = imageInfoList.get(imageInfoList.size() - 1);
                    if (fileSelecBean != null) {
                        pathText.setText("正在扫描:" + fileSelecBean.getFile().getParent());
                    }
                }
                scannedFiles = imageInfoList;
                if (!ListUtils.isNullOrEmpty(scannedFiles)) {
                    apkRecycler.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                if (apkAdapter != null) {
                    // The adapter gets the list after 200 ms on the RecyclerView's queue, while
                    // the count texts update at once.
                    apkRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            apkAdapter.setFileList(scannedFiles);
                        }
                    }, 200);
                    scanCountText.setText("共扫描到" + scannedFiles.size() + "个安装包");
                    picNumText.setText("" + scannedFiles.size());


                    int scanPosition = imageScan.getPosition();

                    // percentage shown while scanning, kept between 1 and 99
                    if (totalCount != 0) {
                        // For totalCount 250: position 5 gives 2, position 1 gives 0 and is raised
                        // to 1, and position 250 gives 100 and is capped at 99, so 100 is never
                        // shown during a scan.
                        int progress = scanPosition * 100 / totalCount;
                        progress = progress == 0 ? 1 : progress;
                        if (progress >= 100) {
                            progress = 99;
                        }
                        progressText.setText("" + progress);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // On END_SCAN the animation is hidden, the select label reset and either the list
                // or the empty view shown depending on whether anything was found.
                animView.setVisibility(View.GONE);
                rightText.setText("全选");
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    apkRecycler.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                } else {
                    apkRecycler.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                apkAdapter.notifyDataSetChanged();
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (apkAdapter != null) {
                    apkAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // STOP hands the adapter a copy, so later changes to the view model list do not
                // reach it.
                List<FileSelectBean> imageInfoList = new ArrayList<>(scanViewModel.getSelectedFiles());
                if (apkAdapter != null) {
                    apkAdapter.setFileList(imageInfoList);
                    scanCountText.setText("共扫描到" + imageInfoList.size() + "个文件");
                }
            }
        }
    }
}
