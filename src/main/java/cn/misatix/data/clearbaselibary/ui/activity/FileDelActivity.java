/*
 * Scans storage folders for files, lists them as they are found, and lets the user delete or
 * export the ones they select. Launch arguments arrive in a Bundle from newBundle or buildBundle.
 * initEventAndData reads them, binds the views, creates the view model and adapter, and starts the
 * scan once read/write permission is granted. Scan events come back through the view model's
 * LiveData into ScanObserver, which refreshes the list, counters and progress text. Delete and
 * export run through processSelected, the presenter's selection callbacks, a confirm dialog and
 * the presenter again, and the shared operationType field tells the two actions apart along that
 * path.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.ScanProgressDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.zhilianda.clearbaselibary.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件搜索界面
 */
public class FileDelActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, View.OnClickListener {

    /**
     * Extra keys shared by newBundle, buildBundle and getBundleData; the code that writes a value
     * and the code that reads it must use the same key.
     */
    public static final String KEY_FORMAT = "key_for_format";
    public static final String KEY_PATHS = "key_for_paths";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_SIZE = "key_for_size";
    public static final String KEY_SHOW_EXPORT = "key_for_show_export";

    public TextView titleText;//标题
    public TextView stopText;//停止扫描
    public TextView selectAllText;//全选切换
    public TextView countText;//显示扫描到多少项文件数量
    public LinearLayout emptyContainer;//显示一个空容器
    public LinearLayout deleteLayout;//删除按钮布局
    public LinearLayout recoverLayout;//导出按钮布局
    public View animView;//扫描动画布局
    public RecyclerView recyclerView;//展示的列表
    public TextView recoverText;//导出文字
    public TextView selectCountBottomText;//被选中文件数量
    public TextView selectCountText;//被选中文件数量
    public TextView statusText;//扫描状态显示的文字
    public TextView progressText;//扫描进度显示的数字
    public TextView picNumText;//已扫描文件数
    public TextView pathText;//扫描路径显示
    public LottieAnimationView scanAnimView;

    /**
     * The dialogs below are created on first use and then reused, so each show method sets its
     * text again every time.
     */
    public ConfirmDialog exitDialog;
    public ConfirmDialog confirmDialog;//删除/导出确认弹窗
    public LoadingDialog3 exportSuccessTip;//导出成功标签
    public ScanProgressDialog exportProgress;
    public LoadingDialog3 resultTip;
    public ViewModelProvider viewModelProvider;
    public Dialog filterDialog;
    /**
     * Registered with observeForever, so it is not bound to the activity lifecycle and has to be
     * removed explicitly in releaseScan.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();
    public FileScanViewModel scanViewModel;//viewModel
    public FileSelectAdapter adapter;//适配器
    /**
     * Replaced by reference on each CHANGE event, and read later by the delayed list update in
     * ScanObserver.
     */
    public List<FileSelectBean> scannedFiles = new ArrayList();//保存扫描到的文件

    public List<String> scanPaths = new ArrayList<>();
    public List<String> fileFormats = new ArrayList<>();
    public String title;
    public long fileSize;
    /**
     * Denominator for the progress percentage; while it is 0 the progress text is left unchanged.
     */
    public int totalCount = 0;
    /**
     * -1 until a bottom button is tapped; 1 means delete and 2 means export. Text and branches
     * test only for 1, so any other value is handled as export.
     */
    public int operationType = -1;
    public boolean allSelected;
    /**
     * Stays true unless the launch bundle carries KEY_SHOW_EXPORT set to false.
     */
    public boolean showExport = true;

    /**
     * Carries no export flag, so the screen reads it as showing export. Both lists must be
     * Serializable implementations such as ArrayList, or the cast throws ClassCastException.
     */
    public static Bundle newBundle(List<String> scanPaths, List<String> fileFormats, String title, long fileSize) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PATHS, (Serializable) scanPaths);
        bundle.putSerializable(KEY_FORMAT, (Serializable) fileFormats);
        bundle.putString(KEY_TITLE, title);
        bundle.putLong(KEY_SIZE, fileSize);
        return bundle;
    }

    /**
     * Same as newBundle, plus KEY_SHOW_EXPORT to hide or show the export button.
     */
    public static Bundle buildBundle(List<String> scanPaths, List<String> fileFormats, String title, long fileSize, boolean showExport) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PATHS, (Serializable) scanPaths);
        bundle.putSerializable(KEY_FORMAT, (Serializable) fileFormats);
        bundle.putString(KEY_TITLE, title);
        bundle.putLong(KEY_SIZE, fileSize);
        bundle.putLong(KEY_SIZE, fileSize);
        bundle.putBoolean(KEY_SHOW_EXPORT, showExport);
        return bundle;
    }

    /**
     * Creates the presenter only when none is set, so a second call keeps the existing instance.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // Order matters: initView reads showExport from the bundle, and initViewModelAndAdapter
        // may start the scan right away, which needs both the views and the bundle values.
        getBundleData();
        initView();
        initViewModelAndAdapter();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTransparent(this);
        changStatusDark(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_large_file_del;
    }

    @Override
    public void onFileSelected(FileSelectBean fileBean, int position) {
        // Asks the presenter to recount over the whole adapter list instead of adjusting by one,
        // so the count always comes from item state.
        mPresenter.countSelected(adapter.getData());
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * 得到从上个界面带过来的bundle
     */
    public final void getBundleData() {
        // With no extras the defaults stay in place: empty lists, null title, size 0 and export
        // shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key makes getSerializable return null, which replaces the default empty
            // list; showRegisterReadWritePermissionsSuccess handles a null scanPaths.
            scanPaths = (List<String>) bundle.getSerializable(KEY_PATHS);
            fileFormats = (List<String>) bundle.getSerializable(KEY_FORMAT);
            title = bundle.getString(KEY_TITLE);
            fileSize = bundle.getLong(KEY_SIZE);
            // Defaults to true, so bundles built with newBundle, which has no export flag,
            // still show the export button.
            showExport = bundle.getBoolean(KEY_SHOW_EXPORT, true);
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * 赋值等操作
     */
    public final void initView() {
        countText = findViewById(R.id.tv_num);//共扫描到XXX个文件
        titleText = findViewById(R.id.tv_navigation_bar_center);//扫描 后面的标题
        stopText = findViewById(R.id.tv_stop);//停止扫描
        selectAllText = findViewById(R.id.tv_navigation_bar_right);//全选
        emptyContainer = findViewById(R.id.ll_container_empty);//无扫描到文件时显示的空容器
        deleteLayout = findViewById(R.id.ll_delete);//删除按钮Layout
        recoverLayout = findViewById(R.id.ll_recover);//导出按钮Layout
        animView = findViewById(R.id.ll_anim); // 动画布局
        recyclerView = findViewById(R.id.rv_apk);//recyclerView显示列表数据
        recoverText = findViewById(R.id.tv_recover2);//export
        selectCountBottomText = findViewById(R.id.tv_selec_num2);//选中的item个数
        selectCountText = findViewById(R.id.tv_selec_num);//选中的item个数
        statusText = findViewById(R.id.tv_scan_status);//扫描状态
        progressText = findViewById(R.id.tv_progress);//扫描进度
        picNumText = findViewById(R.id.tv_picNum1);//已扫描文件数
        pathText = findViewById(R.id.tv_path);//扫描路径
        // setImageAssetsFolder tells Lottie which asset folder holds the images its animation
        // refers to.
        scanAnimView = findViewById(R.id.lottieAnimationView);
        //设置扫描动画的图片目录
        scanAnimView.setImageAssetsFolder("images");
        // Every click target routes to onClick. ll_anim has no branch there, but having a listener
        // makes it clickable, so taps on the scan overlay are consumed and do nothing.
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_navigation_bar_right).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.ll_recover).setOnClickListener(this);
        findViewById(R.id.tv_stop).setOnClickListener(this);
        findViewById(R.id.ll_anim).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        // Hides the export button entirely when the caller turned export off.
        if (showExport) {
            recoverLayout.setVisibility(View.VISIBLE);
        } else {
            recoverLayout.setVisibility(View.GONE);
        }
    }

    /**
     * viewModel和adapter实体化
     */
    public final void initViewModelAndAdapter() {
        // The title from the bundle replaces the layout's text only when it is non-empty.
        if (!TextUtils.isEmpty(title))
            titleText.setText(title);
        FileScanViewModel.ImageInfoFactory imageInfoFactory = new FileScanViewModel.ImageInfoFactory(AppContextHolder.getApplication());
        // The factory hands the application to the view model, and the provider keeps one instance
        // per activity.
        viewModelProvider = ViewModelProviders.of(this, imageInfoFactory);
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        if (PermissionChecker.hasReadWritePermission()) showRegisterReadWritePermissionsSuccess();
        else mPresenter.requestReadWritePermission();

        adapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setDelegate(this);
    }


    /**
     * 设置扫描的总数量
     */
    @Override
    public void setTotalCount(final int total) {
        // Only stored; ScanObserver divides the scan position by it to get the percentage.
        this.totalCount = total;
    }


    /**
     * 设置被选中文件的数量
     */
    @Override
    public void setSelectedCount(int count) {
        // Zero or a negative count hides both counters and switches the export text to its
        // unselected colour.
        selectedCount = count;
        if (count <= 0) {
            selectCountBottomText.setVisibility(View.GONE);
            selectCountText.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
        } else {
            selectCountBottomText.setVisibility(View.VISIBLE);
            selectCountText.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            // Any exception while updating the labels is printed instead of crashing the screen.
            try {
                for (FileSelectBean bean : adapter.getSelectedBeans()) {
                    if (bean != null && bean.getFile() != null) {
                        bean.getFile().length();
                    }
                }
                // For example, a count of 3 shows "(3个)" in both labels.
                selectCountBottomText.setText("(" + count + "个" + ")");
                selectCountText.setText("(" + count + "个" + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty; the progress number is driven by ScanObserver instead.
     */
    @Override
    public void updateProgress(int progress) {

    }

    /**
     * 选中项接口的回调
     *
     * @param fileBean selected data
     * @param position item position
     */
    @Override
    public void onImageItemClick(ImageInfo fileBean, int position) {
        // Ignores its arguments, which is why select-all can call it with null and 0 just to
        // trigger a recount.
        mPresenter.countSelected(adapter.getData());
    }

    /**
     * 选中项接口的回调
     *
     * @param fileBean selected data
     * @param position item position
     */
    @Override
    public void onImageItemLongClick(ImageInfo fileBean, int position) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back || id == R.id.iv_navigation_bar_left) {
            showExitConfirm();
        } else if (id == R.id.tv_navigation_bar_right) {
            // The label always names the action the next tap will do: after selecting all it
            // offers deselect-all.
            allSelected = !allSelected;
            if (allSelected) {
                selectAllText.setText("全不选");
                scanViewModel.selectAll();
                onImageItemClick(null, 0);
            } else {
                selectAllText.setText("全选");
                scanViewModel.clearSelection();
                onImageItemClick(null, 0);
            }
        } else if (id == R.id.ll_delete) { // 删除
            // operationType must be set before processSelected, because the presenter callbacks
            // and the confirm dialog read it later.
            operationType = 1;
            processSelected();
        } else if (id == R.id.ll_recover) {//导出
            operationType = 2;
            processSelected();
        } else if (id == R.id.tv_stop) {// 停止扫描
            // Stopping hides the animation overlay, pauses the scan and shows the progress dialog.
            animView.setVisibility(View.GONE);
            scanViewModel.pauseScan();
            showExportProgress();
        }
    }

    /**
     * 检查列表中是否有文件，再交给presenter筛选选中项
     */
    public final void processSelected() {
        // With an empty list it shows a toast and never reaches the presenter.
        String action = operationType == 1 ? "删除" : "导出";
        List<FileSelectBean> data = adapter.getData();
        if (ListUtils.isNullOrEmpty(data)) {
            showToast("暂无文件可" + action);
            return;
        }
        mPresenter.filterSelected(data);
    }

    @Override
    public void onSelectedFilesLoaded(List<FileSelectBean> selectedFiles) {
        // An empty selection shows a "choose files first" toast; otherwise the confirm dialog
        // opens for the selected files.
        String action = operationType == 1 ? "清理" : "导出";
        if (ListUtils.isNullOrEmpty(selectedFiles)) {
            showToast("请先选择要" + action + "的文件");
            return;
        }
        if (selectedFiles != null && selectedFiles.size() > 0) {
            showConfirmDialog(selectedFiles);
        }
    }

    @Override
    public void onSelectedFilesCounted(List<FileSelectBean> selectedFiles, int count) {
        // Does the same as onSelectedFilesLoaded, so either presenter callback leads to the
        // confirm dialog.
        String action = operationType == 1 ? "清理" : "导出";
        if (ListUtils.isNullOrEmpty(selectedFiles)) {
            showToast("请先选择要" + action + "的文件");
            return;
        }
        if (selectedFiles != null && selectedFiles.size() > 0) {
            showConfirmDialog(selectedFiles);
        }
    }


    /**
     * 显示导出成功提示
     */
    @Override
    public void onFilesExported(int recoveredCount) {
        // After an export the select-all label and flag are reset and the counter goes to zero. In
        // check mode one free recover use is also recorded.
        String resultText = "成功导出" + recoveredCount + "个文件";
        if (selectAllText.getText().toString().equals("全不选")) {
            selectAllText.setText("全选");
        }
        allSelected = false;
        setSelectedCount(0);
        showExportSuccessTip(resultText);
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        // Index i in the view model's list is used as the adapter row position, which assumes both
        // lists keep the same order.
        for (int i = 0; i < scanViewModel.getSelectedFiles().size(); i++) {
            FileSelectBean select = scanViewModel.getSelectedFiles().get(i);
            if (select != null && select.isSelected()) {
                select.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }

    }

    /**
     * 显示清理成功提示
     */
    @Override
    public void onFilesDeleted(List<FileSelectBean> fileSelectBeanList) {
        // Each deleted item is removed from both the adapter and the view model's list, so a later
        // replaceItems from the view model cannot bring it back.
        String resultText = "成功清理" + fileSelectBeanList.size() + "个文件";
        setSelectedCount(0);
        showResultTip(resultText);
        for (FileSelectBean fileSelectBean : fileSelectBeanList) {
            adapter.remove(fileSelectBean);
            scanViewModel.getSelectedFiles().remove(fileSelectBean);
        }
        // When nothing is left, the empty container replaces the list.
        if (ListUtils.isNullOrEmpty(adapter.getData())) {
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        countText.setText("共扫描到" + adapter.getData().size() + "个文件");
    }

    /**
     * 显示成功提示
     */
    public final void showResultTip(String msg) {
        // Reuses one dialog instance; the content is cleared because only the title carries the
        // message.
        if (resultTip == null) {
            resultTip = new LoadingDialog3(this);
        }
        resultTip.setTitle(msg);
        resultTip.setContent("");
        resultTip.show();
    }

    /**
     * 显示结束确认框
     */
    public final void showExitConfirm() {
        // The dialog is built once, but the listener is set on every show. Confirming releases the
        // scan before finishing the activity.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                releaseScan();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    @Override
    public void refreshList() {

    }

    /**
     * 显示导出进度
     */
    public final void showExportProgress() {
        // Shown both when the user stops the scan and when the scan ends.
        if (exportProgress == null) {
            exportProgress = new ScanProgressDialog(this);
        }
        exportProgress.show();
    }

    /**
     * 显示删除/导出确认框
     */
    public final void showConfirmDialog(final List<FileSelectBean> recoverInfos) {
        // The message is rebuilt on every call; the dialog is constructed only the first time, so
        // setContent updates the text of a reused dialog.
        String msg = "确认" + (operationType == 1 ? "删除" : "导出") + "选中的文件吗？";

        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mActivity, msg, "取消", "确认");
        }
        confirmDialog.setContent(msg);
        // A new listener is set each time so that confirm acts on this call's list rather than an
        // earlier one.
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // operationType is read at confirm time. Export also passes the type and a
                // category label to the presenter.
                if (operationType == 1) {
                    mPresenter.deleteFiles(recoverInfos);
                } else {
                    mPresenter.exportFilesWithProgress(recoverInfos, operationType, "文档");
                }
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * 显示导出成功对话框。
     *
     * @param msg
     */
    public final void showExportSuccessTip(String msg) {
        if (exportSuccessTip == null) {
            exportSuccessTip = new LoadingDialog3(this);
        }
        exportSuccessTip.setTitle(msg);
        // The tip text names the folder where exported files end up.
        exportSuccessTip.setContent("文件导出成功，您可在【手机存储/数据中心】目录中查看。");
        exportSuccessTip.show();
    }


    /**
     * 开始扫描
     */
    public void startScan() {
        // Any running scan is stopped before the paths are set and a new scan starts, so two scans
        // never run over different paths.
        animView.setVisibility(View.VISIBLE);// 开始动画
        scanViewModel.stopScan();
        scanViewModel.setScanPaths(scanPaths);//设置扫描路径
        scanViewModel.startScan();//开始扫描
    }


    /**
     * 显示过滤dialog
     */
    @Override
    public void showFilterDialog() {
        // Inflated and built once. The default window background is cleared so only the layout's
        // own background shows, and since it cannot be cancelled it closes only through
        // dismissFilterDialog.
        if (filterDialog == null) {
            View view = LayoutInflater.from(FileDelActivity.this).inflate(cn.misatix.data.recover.core.R.layout.dialog_filter, null, false);
            filterDialog = new AlertDialog.Builder(this).setView(view).create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());//去除dialog默认的背景
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    /**
     * 关闭过滤dialog
     */
    @Override
    public void dismissFilterDialog() {
        // Does nothing if the dialog was never created.
        Dialog dialog = this.filterDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * 扫描过滤好文件
     *
     * @param selectedFiles
     */
    @Override
    public void onFilesFiltered(List<FileSelectBean> selectedFiles) {

    }

    /**
     * 释放扫描
     */
    public final void releaseScan() {
        // Removing the observer is required because observeForever keeps it attached after the
        // activity ends; the scan is then paused.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.pauseScan();
    }

    /**
     * This and the following empty callbacks are part of the view interface; presenter events sent
     * through them have no effect on this screen.
     */
    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void showFiles(List<FileSelectBean> fileSelectBeans) {

    }

    @Override
    public void showDetail(Context context, int position) {

    }

    @Override
    public void updateStatus(String message, int value) {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void showImages(List<ImageInfo> imageInfos) {

    }

    @Override
    public void onFinishLoading() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onFilesRecovered(List<FileSelectBean> fileSelectBeans) {

    }

    @Override
    public void onFilesUpdated(List<FileSelectBean> fileSelectBeans) {

    }

    /**
     * 权限申请成功，加载扫描页面，设置扫描路径和文件格式的过滤
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // An empty or null path list falls back to the external storage root. If the bundle
        // carried no KEY_PATHS, scanPaths may be null here and is replaced with a new list
        // before add().
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            // An empty or null path list falls back to the external storage root.
            if (scanPaths == null) scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        // Formats and the size filter must reach the view model before startScan, which then
        // starts scanning the paths.
        scanViewModel.setFormats(fileFormats);
        scanViewModel.setFileSize(fileSize);
        startScan();
        // The presenter receives the same final path list once the view model scan has started.
        mPresenter.scanPaths(scanPaths);
    }

    /**
     * 处理扫描结束逻辑
     */
    public class ScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(final ImageScan imageScan) {
            // START_SCAN calls stopScan on the view model, shows the scanning status and loads
            // whatever the view model already holds into the adapter.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {//扫描时
                scanViewModel.stopScan();
                statusText.setText("正在扫描中");
                if (adapter != null) {
                    adapter.replaceItems(scanViewModel.getSelectedFiles());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                // The parent folder of the most recently found file is shown as the current scan
                // path; an empty list leaves the path text unchanged.
                List<FileSelectBean> imageInfoList = scanViewModel.getSelectedFiles();
                if(imageInfoList.size()>0){
                    FileSelectBean info = imageInfoList.get(imageInfoList.size()-1);
                    if(info!=null){
                        if(info.getFile() != null){
                            pathText.setText("正在扫描:"+info.getFile().getParent());
                        }
                    }
                }
                // Holds the view model's own list, not a copy, so the delayed update below uses
                // whatever list the latest CHANGE stored when it runs.
                scannedFiles = imageInfoList;
                if (!ListUtils.isNullOrEmpty(scannedFiles)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    // The adapter refresh is delayed 200 ms, while the counters update
                    // immediately.
                    recyclerView.postDelayed(new Runnable()//延迟200毫秒更新UI
                    {
                        public void run() {
                            adapter.replaceItems(scannedFiles);
                        }
                    }, 200);
                    countText.setText("共扫描到" + scannedFiles.size() + "个文件");
                    picNumText.setText(scannedFiles.size() + "");
                    int scanPosition = imageScan.getPosition();
                    if (totalCount != 0) {
                        // For example, position 37 of 200 gives 3700 / 200 = 18. Position 0 is
                        // shown as 1 and 200 of 200 as 99, so this branch never shows 100.
                        int progress = scanPosition * 100 / totalCount;
                        if (progress == 0)
                            progress = 1;
                        if (progress >= 100)
                            progress = 99;
                        progressText.setText(String.valueOf(progress));
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {//当扫描结束的时候更新UI
                // END_SCAN hides the animation, resets the select-all label, chooses between the
                // list and the empty container, shows the progress dialog and redraws every row.
                animView.setVisibility(View.GONE);
                selectAllText.setText("全选");
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                showExportProgress();
                adapter.notifyDataSetChanged();
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (adapter != null) {
                    // CHECK only redraws the rows, for example after selection flags in the view
                    // model's list change.
                    adapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {//当停止的时候，加载之前扫描到的数据
                // Copies the list, so later view model changes do not alter what the adapter shows
                // after a stop.
                List<FileSelectBean> imageInfoList = new ArrayList<>(scanViewModel.getSelectedFiles());
                if (adapter != null) {
                    adapter.replaceItems(imageInfoList);
                    countText.setText("共扫描到" + imageInfoList.size() + "个文件");
                }
            }

        }
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // The scan is released and the view model cleaned up before super.onDestroy.
        releaseScan();
        scanViewModel.release();
        super.onDestroy();
    }

    /**
     * Written by setSelectedCount with the latest count reported through it.
     */
    public int selectedCount = 0;
}
