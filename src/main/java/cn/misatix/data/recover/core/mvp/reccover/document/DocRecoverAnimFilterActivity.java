/*
 * Scans storage paths for document files, lists the results with an animated progress header, and
 * lets the user narrow the list in a side drawer before exporting or recovering the chosen files.
 * loadIntentExtras fills scanPaths, title, type, darkMode and actionName; initView reads title and
 * actionName, so the extras have to be loaded before the views are built. initViewModel registers
 * ScanStateObserver and then asks the presenter for permissions. Once permission is granted,
 * showRegisterReadWritePermissionsSuccess starts the scan, and every ImageScan state change flows
 * through the observer to update the list, counts and percentage. The drawer checkboxes write the
 * shared filter fields (sortType, startTime, endTime, minSize, maxSize, formatFilter), and
 * applyFilters passes them with the full scan list to the presenter; view callbacks such as
 * onFilterResult, updateSelectNum, onConfirmOperation and onExportSuccess update the screen.
 */
package cn.misatix.data.recover.core.mvp.reccover.document;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.blankj.utilcode.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Arrays;

/**
 * <p>
 * 文档扫描使用动画，筛选功能
 */
public class DocRecoverAnimFilterActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Keys shared by createBundle and loadIntentExtras. A missing KEY_TYPE is read as 0, which
     * switches the action word from export to recover.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";
    /**
     * View references assigned in initView; they stay null until initView has run, so nothing that
     * touches them may run earlier.
     */
    public AppBarLayout appBarLayout;
    public TextView titleText;
    public RelativeLayout toolbarLayout;
    public ImageView navBackIcon;
    public TextView rightText;
    public LinearLayout topBottomLayout;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    public ImageView scrollbarView;
    /**
     * Two stacked Lottie views: the first loops while scanning, the second plays once when the
     * scan ends or is stopped; playScanAnim and playFinishAnim show one and hide the other.
     */
    public LottieAnimationView scanAnimView;
    public LottieAnimationView finishAnimView;
    public LinearLayout emptyLayout;
    public TextView scanStatusText;
    public TextView progressText;
    public TextView selectedNumText;
    public TextView picCountText;
    public TextView rescanText;
    public TextView percentText;
    public TextView picCountText2;
    public LinearLayout recoverLayout2;
    public TextView recoverText2;
    public TextView progressText2;
    public TextView selectedNumText2;
    public ProgressBar scanProgressBar;
    public RecyclerView recyclerView;
    public DrawerLayout drawerLayout;
    public LinearLayout timeLayout;
    public LinearLayout settingLayout;
    public TextView filterText;
    /**
     * Created lazily by showFilterDialog and reused on later calls.
     */
    public Dialog filterDialog;
    public LoadingDialog3 deleteResultDialog;


    public ImageView galleryIcon;
    public CheckBox sortCheck;
    public CheckBox sortLargeToSmallCheck;
    public CheckBox sortSmallToLargeCheck;
    public CheckBox timeLargeToSmallCheck;
    public CheckBox timeSmallToLargeCheck;
    public CheckBox timeAllCheck;
    public CheckBox time7DaysCheck;
    public CheckBox time30DaysCheck;
    public CheckBox timeOver30DaysCheck;
    public CheckBox timeCustomCheck;
    public TextView startTimeText;
    public TextView endTimeText;
    public CheckBox sizeAllCheck;
    public CheckBox size1MCheck;
    public CheckBox size5MCheck;
    public CheckBox size10MCheck;
    public CheckBox sizeOver10MCheck;
    public CheckBox formatAllCheck;
    public CheckBox formatWordCheck;
    public CheckBox formatExcelCheck;
    public CheckBox formatPptCheck;
    public CheckBox formatPdfCheck;
    public CheckBox formatTxtCheck;

    // Checkbox 列表
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    /**
     * Groups passed to exclusiveCheck so that one box per group stays checked. The sort group also
     * holds the two time-ordering boxes, so ordering by size and ordering by time exclude each
     * other.
     */
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();

    // status variables
    public long startTime = 0;
    /**
     * Upper bound of the time filter in epoch milliseconds. It starts at construction time and is
     * refreshed when a time option is picked or when the drawer opens with "all" or "7 days"
     * checked.
     */
    public long endTime = System.currentTimeMillis();
    /**
     * Size bounds in bytes. A maxSize of -1 means no upper limit; the "all" and "over 10M" options
     * set it.
     */
    public long minSize = 0;
    public long maxSize = -1;    // 全部包含
    /**
     * Passed unchanged to filterFiles; no code in this class changes it.
     */
    public boolean includeAll = true;
    // -1 默认，0/1 按大小排序，2/3 按时间排序
    public int sortType = -1;

    /**
     * Either "全部" for every format or a comma-separated list of lowercase suffixes such as
     * "doc,docx", as set in onCheckedChanged.
     */
    public String formatFilter = "全部";

    // list
    public FileSelectAdapter fileAdapter;

    /**
     * Remembers the last collapse state so topBottomLayout changes visibility only when the offset
     * crosses the threshold, not on every offset event.
     */
    public boolean appBarCollapsed = false;

    // 全部个数
    public int totalCount = 0;

    // 扫描状态
    public boolean scanFinished = false;

    // 全部选择
    public boolean allSelected = false;

    /**
     * Read from KEY_FOR_DARK and passed to changStatusDark in initToolbar.
     */
    public boolean darkMode = false;

    /**
     * Optional toolbar title from the extras; when empty, initView leaves the layout's own title.
     */
    public String title = null;

    // 滚动条拖动
    public float lastTouchY;
    public long lastDragTime;

    /**
     * A single observer instance, so removeObserver in unregisterScanObserver and onDestroy
     * removes the same object that observeForever registered.
     */
    public Observer<ImageScan> scanObserver = new ScanStateObserver();


    /**
     * 文件列表与扫描路径
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    /**
     * Replaced by the list from the extras. When it is null or empty at permission time, it is
     * replaced by a one-item list holding the external storage root.
     */
    public List<String> scanPaths = new ArrayList<>();

    /**
     * Kept at 1 only when the intent has no extras at all; otherwise loadIntentExtras sets it, and
     * exportFilesWithProgress receives it.
     */
    public int type = 1;



    /**
     * Builds launch extras with just the paths. The list is cast to Serializable, so a list type
     * that is not Serializable throws ClassCastException here. With no KEY_TYPE, the screen uses
     * the recover wording.
     */
    public static Bundle createBundle(List<String> paths) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return args;
    }

    /**
     * Paths plus toolbar title; KEY_TYPE is absent, so loadIntentExtras reads type 0.
     */
    public static Bundle createBundle(List<String> paths, String title) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        return args;
    }

    /**
     * Paths, title and type; a type of 0 selects the recover wording, and any other value keeps
     * "导出".
     */
    public static Bundle createBundle(List<String> paths, String title, int type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        return args;
    }

    /**
     * Full set of extras, adding the dark status-bar flag that initToolbar applies.
     */
    public static Bundle createBundle(List<String> paths, String title, int type, boolean dark) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        args.putBoolean(KEY_FOR_DARK, dark);
        return args;
    }


    /**
     * Reads the launch extras; called from initToolbar and again from onNewIntent. Missing keys
     * fall back to type 0 and darkMode false, and type 0 changes actionName to "恢复".
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        if (args != null) {
            // Unchecked cast; a missing key yields null, which
            // showRegisterReadWritePermissionsSuccess later replaces with the storage root.
            scanPaths = (List<String>) args.getSerializable(KEY_FOR_PATHS);
            title = args.getString(KEY_TITLE);
            type = args.getInt(KEY_TYPE, 0);
            darkMode = args.getBoolean(KEY_FOR_DARK, false);
            if (type == 0) {
                actionName = "恢复";
            }
        }
    }


    public ConfirmDialog recoverConfirmDialog;

    /**
     * Asks for confirmation before exporting. The dialog is reused, but its text and listener are
     * set again on each call, so the confirm button exports the list passed to this call rather
     * than an earlier one.
     */
    private void showRecoverConfirm(final List<FileSelectBean> files) {
        String tips = "确认" + actionName + "选中文档吗？";
        if (recoverConfirmDialog == null) {
            recoverConfirmDialog = new ConfirmDialog(mContext, tips, "取消", "确认");
        }
        recoverConfirmDialog.setContent(tips);
        recoverConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverConfirmDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                //确认弹窗
                recoverConfirmDialog.dismissDialog();
                // The export starts only from the confirm button; the type read from the extras
                // and the "文档" label go to the presenter.
                mPresenter.exportFilesWithProgress(files, type, "文档");
            }
        });
        recoverConfirmDialog.showDialog();
    }

    public FileScanViewModel scanViewModel;
    public ViewModelProvider viewModelProvider;
    /**
     * Count of entries already grouped by groupByDate; it persists between calls.
     */
    public AtomicInteger processedCount = new AtomicInteger(0);

    /**
     * The scan state is observed with observeForever, which is not tied to the lifecycle. It stays
     * registered until unregisterScanObserver or onDestroy removes it.
     */
    private void initViewModel() {
        // The factory gives the view model the application context.
        FileScanViewModel.ImageInfoFactory scanViewModelFactory = new FileScanViewModel.ImageInfoFactory(getApplication());
        viewModelProvider = ViewModelProviders.of(this, scanViewModelFactory);
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // Registered before any scan is started, so the START_SCAN state reaches the observer.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        List<String> scannerVideoSuffixs = new ArrayList<>();
        // A config value of "全部" means every known document suffix. Any other value is used as a
        // single lowercase suffix, e.g. "PDF" becomes "pdf".
        if (SimplifySetConfigUtil.getScanerDocForamt().equals("全部")) {
            // A "全部" setting expands to every suffix in VideoFormats.DOC; otherwise the single
            // configured suffix is lowercased, e.g. "PDF" becomes "pdf".
            scannerVideoSuffixs.addAll(Arrays.asList(VideoFormats.DOC));
        } else {
            scannerVideoSuffixs.add(SimplifySetConfigUtil.getScanerDocForamt().toLowerCase());
        }
        // Formats must be set before startScan; the scan itself starts later, from the permission
        // success callback.
        scanViewModel.setFormats(scannerVideoSuffixs);
        // Called last because its success path uses scanViewModel and the views created above.
        mPresenter.requestPermissions();
    }


    /**
     * Puts the header back into its scanning state: progress 0, scanFinished false, list visible,
     * rescan and filter hidden, and view-model data cleared. Both the rescan button and the
     * permission success path call it before rescanAndLoad.
     */
    private void resetScanState() {
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        scanProgressBar.setProgress(0);
        scanFinished = false;
        // The stop-scan label is applied 200 ms later through the right text view's own message
        // queue.
        rightText.postDelayed(() -> rightText.setText("停止扫描"), 200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        // Closes a completion dialog left open from an earlier scan.
        if (scanCompleteDialog != null) {
            scanCompleteDialog.dismiss();
        }
    }

    public LoadingDialog3 recoverSuccessDialog;

    /**
     * The argument is the whole success message built by onExportSuccess, e.g. "成功导出3个文档", shown
     * as the dialog title.
     */
    private void showRecoverSuccessDialog(String number) {
        if (recoverSuccessDialog == null) {
            recoverSuccessDialog = new LoadingDialog3(this);
        }
        recoverSuccessDialog.setTitleText(number);
        recoverSuccessDialog.setContentText("文件" + actionName + "成功，您可在【手机存储/数据恢复中心】目录中查看。");
        recoverSuccessDialog.showDialog();
    }

    /**
     * 播放完成动画
     */
    private void playFinishAnim() {
        // Reloads the finish animation from the assets folder on each call and plays it once,
        // replacing the looping scan animation.
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    /**
     * 播放扫描动画
     */
    private void playScanAnim() {
        // 加载动画资源
        scanAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setVisibility(View.GONE);
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        // Caches the parsed composition so repeated rescans do not parse the JSON again.
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        // 开始播放动画
        scanAnimView.playAnimation();
        // Stops a finish animation that may still be running from an earlier stop or completion.
        if (finishAnimView != null && finishAnimView.isAnimating()) {
            finishAnimView.cancelAnimation();
        }
    }


    /**
     * 恢复选中的文档
     */
    private void recoverSelected() {
        // Hands over the view model's full data list, selected or not; onExportSuccess later walks
        // the same list and checks isSelected. The empty check therefore catches only the case
        // where the scan found no documents.
        List<FileSelectBean> selectedFiles = scanViewModel.getDataList();
        if (ListUtils.isNullOrEmpty(selectedFiles)) {
            showToast("暂无文档可" + actionName);
            return;
        }
        mPresenter.notifySelectedList(selectedFiles);
    }


    public ConfirmDialog vipDialog;

    /**
     * 显示会员对话框
     */
    private void showVipDialog() {
        // Reused dialog with text and listener reset on each call; the confirm button opens the
        // configured membership URL in a browser-style VIEW intent.
        String content = "文档" + actionName + "属于会员功能，开通会员后可立即" + actionName + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mContext, content, "取消", "去开通");
        }
        vipDialog.setContent(content);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismissDialog();
                String url = AppConfig.getVipUrl();
                // With no URL configured, confirming just closes the dialog.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                startActivity(intent);
            }
        });
        vipDialog.showDialog();
    }

    public ConfirmDialog exitDialog;

    /**
     * The dialog is built once, but its listener is set again on every call.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mContext, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                // Removes the forever-observer and stops the scan before finishing, so scan
                // updates do not reach a closing screen.
                unregisterScanObserver();
                finish();
            }
        });
        exitDialog.showDialog();
    }

    public LoadingDialog3 scanCompleteDialog;

    /**
     * The count comes from the adapter's data, so it matches the list currently on screen.
     */
    private void showScanCompleteDialog() {
        if (scanCompleteDialog == null) {
            scanCompleteDialog = new LoadingDialog3(DocRecoverAnimFilterActivity.this);
        }
        scanCompleteDialog.setTitleText("扫描完成，共扫描到" + fileAdapter.getData().size() + "个文档");
        scanCompleteDialog.setContentText("如果您的文档较多，可点击右上角【筛选】按钮查找.");
        scanCompleteDialog.setProgressVisible(false);
        scanCompleteDialog.showDialog();
    }

    public String actionName = "导出";

    /**
     * Cancels the looping scan animation if it is running, then switches to the finish animation.
     */
    private void stopScanAnim() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        playFinishAnim();
    }


    /**
     * Binds views, registers every checkbox and click handler, sizes the drawer and sets up the
     * list, scrollbar and header behaviour, then starts the scan animation.
     */
    private void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        navBackIcon = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbarView = findViewById(R.id.scrollbar);
        // 扫描动画
        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        // 扫描进度
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectedNumText = findViewById(R.id.tv_selec_num);
        picCountText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picCountText2 = findViewById(R.id.tv_picNum1);

        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        progressText2 = findViewById(R.id.tv_progress2);
        selectedNumText2 = findViewById(R.id.tv_selec_num2);

        scanProgressBar = findViewById(R.id.progress);
        // The bar works in whole percent, matching the 0–100 values written by the observer.
        scanProgressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        drawerLayout = findViewById(R.id.drawerlayout);
        // Locked closed so edge swipes cannot open the filter drawer; the filter text opens it
        // with openDrawer, which the lock does not block.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        timeLayout = findViewById(R.id.ll_time);
        settingLayout = findViewById(R.id.ll_setting);
        filterText = findViewById(R.id.tv_filter);
        galleryIcon = findViewById(R.id.iv_show_gallery);
        sortCheck = findViewById(R.id.ck_sort);
        sortLargeToSmallCheck = findViewById(R.id.ck_l2s);
        sortSmallToLargeCheck = findViewById(R.id.ck_s2l);
        timeLargeToSmallCheck = findViewById(R.id.ck_time_l2s);
        timeSmallToLargeCheck = findViewById(R.id.ck_time_s2l);
        timeAllCheck = findViewById(R.id.ck_time_all);
        time7DaysCheck = findViewById(R.id.ck_time_7);
        time30DaysCheck = findViewById(R.id.ck_time_30);
        timeOver30DaysCheck = findViewById(R.id.ck_time_over_30);
        timeCustomCheck = findViewById(R.id.ck_time_diy);
        startTimeText = findViewById(R.id.tv_starttime);
        endTimeText = findViewById(R.id.tv_endtime);
        sizeAllCheck = findViewById(R.id.ck_size_all);
        size1MCheck = findViewById(R.id.ck_size_1m);
        size5MCheck = findViewById(R.id.ck_size_5m);
        size10MCheck = findViewById(R.id.ck_size_10m);
        sizeOver10MCheck = findViewById(R.id.ck_size_over_10m);
        formatAllCheck = findViewById(R.id.ck_format_all);
        formatWordCheck = findViewById(R.id.ck_format_word);
        formatExcelCheck = findViewById(R.id.ck_format_excel);
        formatPptCheck = findViewById(R.id.ck_format_ppd);
        formatPdfCheck = findViewById(R.id.ck_format_pdf);
        formatTxtCheck = findViewById(R.id.ck_format_txt);
        // 初始化排序 Checkbox 列表
        sortCheckBoxes.add(sortCheck);
        // Order within each list does not matter to exclusiveCheck; membership decides which boxes
        // get unchecked together.
        sortCheckBoxes.add(sortLargeToSmallCheck);
        sortCheckBoxes.add(sortSmallToLargeCheck);
        sortCheckBoxes.add(timeLargeToSmallCheck);
        sortCheckBoxes.add(timeSmallToLargeCheck);
        // 初始化时间 Checkbox 列表
        timeCheckBoxes.add(timeAllCheck);
        timeCheckBoxes.add(time7DaysCheck);
        timeCheckBoxes.add(time30DaysCheck);
        timeCheckBoxes.add(timeOver30DaysCheck);
        timeCheckBoxes.add(timeCustomCheck);
        // 初始化大小 Checkbox 列表
        sizeCheckBoxes.add(sizeAllCheck);
        sizeCheckBoxes.add(size1MCheck);
        sizeCheckBoxes.add(size5MCheck);
        sizeCheckBoxes.add(size10MCheck);
        sizeCheckBoxes.add(sizeOver10MCheck);
        // 初始化格式 Checkbox 列表
        formatCheckBoxes.add(formatAllCheck);
        formatCheckBoxes.add(formatWordCheck);
        formatCheckBoxes.add(formatExcelCheck);
        formatCheckBoxes.add(formatPptCheck);
        formatCheckBoxes.add(formatPdfCheck);
        formatCheckBoxes.add(formatTxtCheck);
        // 添加 CheckedChangeListener
        sortCheck.setOnCheckedChangeListener(this);
        // Every checkbox reports to onCheckedChanged, which tells them apart by view id.
        sortLargeToSmallCheck.setOnCheckedChangeListener(this);
        sortSmallToLargeCheck.setOnCheckedChangeListener(this);
        timeLargeToSmallCheck.setOnCheckedChangeListener(this);
        timeSmallToLargeCheck.setOnCheckedChangeListener(this);
        timeAllCheck.setOnCheckedChangeListener(this);
        time7DaysCheck.setOnCheckedChangeListener(this);
        time30DaysCheck.setOnCheckedChangeListener(this);
        timeOver30DaysCheck.setOnCheckedChangeListener(this);
        timeCustomCheck.setOnCheckedChangeListener(this);
        sizeAllCheck.setOnCheckedChangeListener(this);
        size1MCheck.setOnCheckedChangeListener(this);
        size5MCheck.setOnCheckedChangeListener(this);
        size10MCheck.setOnCheckedChangeListener(this);
        sizeOver10MCheck.setOnCheckedChangeListener(this);
        formatAllCheck.setOnCheckedChangeListener(this);
        formatWordCheck.setOnCheckedChangeListener(this);
        formatExcelCheck.setOnCheckedChangeListener(this);
        formatPptCheck.setOnCheckedChangeListener(this);
        formatPdfCheck.setOnCheckedChangeListener(this);
        formatTxtCheck.setOnCheckedChangeListener(this);
        // 设置侧边栏宽度
        int screenWidth = ScreenUtil.getScreenWidth();
        // The drawer takes four fifths of the screen width, e.g. 1080 px gives 864 px.
        ViewGroup.LayoutParams params = settingLayout.getLayoutParams();
        params.width = screenWidth * 4 / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(params);
        // 侧边栏点击不做处理
        settingLayout.setOnClickListener(this);

        filterText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);

        // title and actionName come from loadIntentExtras, so that must already have run for these
        // texts to be right.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        recoverText.setText("立即" + actionName);
        recoverText2.setText("立即" + actionName);
        // RecyclerView 初始化
        fileAdapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        // The adapter starts with the empty fileList; CHANGE events replace it with the view
        // model's list.
        fileAdapter.setNewData(fileList);
        // The footer spacer keeps the last rows clear of the content below the list.
        fileAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        // item点击打开文件
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row tap opens the document with an external viewer, separate from the checkbox
            // selection.
            PermissionChecker.openFile(this, ((FileSelectBean) adapter.getItem(position)).getFile());
        });
        // Makes this activity the adapter's RecoverActionListener, so checkbox taps reach
        // onFileChecked and the selection count is recomputed.
        fileAdapter.setDelegate(this);
        // 列表滚动处理事件
        recyclerView.addOnScrollListener(new ListScrollListener());
        recyclerView.setOnFlingListener(new ListFlingListener());

        navBackIcon.setOnClickListener(this);
        titleText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);

        // 设置AppBarLayout的偏移监听器
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is zero when fully expanded and grows in magnitude toward
                // getTotalScrollRange while collapsing.
                int absOffset = Math.abs(verticalOffset * 1);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    // Only for one specific application id, the toolbar background fades in with
                    // the collapse: at offset 150 of a 300 px range the color gets alpha factor
                    // 0.5.
                    int alpha = getResources().getColor(R.color.bg_scan_navbar);
                    toolbarLayout.setBackgroundColor(ColorUtil.applyAlpha(alpha, absOffset / (float) (appBarLayout.getTotalScrollRange())));
                }

                // 当收缩完成时
                if (!appBarCollapsed) {
                    // A 10 px margin decides the collapse: with a 300 px range the bar counts as
                    // collapsed above 290 and as expanded again below 290, and the bottom strip
                    // shows while collapsed.
                    if (absOffset > (appBarLayout.getTotalScrollRange() - 10)) {
                        appBarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 当展开时
                    if (absOffset < (appBarLayout.getTotalScrollRange() - 10)) {
                        appBarCollapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // 恢复点击
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);

        // 设置RecyclerView滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 更新滚动条位置
                updateScrollbarPosition();
            }
        });

        // 设置按钮拖动事件
        scrollbarView.setOnTouchListener((v, event) -> {
            // The thumb can be dragged: moves are turned into list scrolls, and the thumb is moved
            // by the same finger delta.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY =
                            event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 按钮的移动
                    float currentY = event.getRawY();
                    float dy = currentY - lastTouchY;
                    long currentTime = System.currentTimeMillis();
                    // Moves under 10 px return before lastTouchY is updated, so small moves add up
                    // until they pass 10 px and then count as a single step.
                    if (Math.abs(dy) < 10) {
                        return true;
                    }
                    lastDragTime = currentTime;

                    // Scrolls the list by the finger delta scaled to list height; see
                    // scrollListBy.
                    scrollListBy(dy);

                    lastTouchY = event.getRawY();

                    // 避免滑出列表范围
                    if (scrollbarView.getY() + dy + scrollbarView.getMeasuredHeight() >= recyclerView.getHeight()) {
                        // Keeps the thumb within the list's height, between 0 and the list height
                        // minus the thumb's height.
                        scrollbarView.setY(recyclerView.getHeight() - scrollbarView.getMeasuredHeight());
                    } else if (scrollbarView.getY() + dy <= 0) {
                        scrollbarView.setY(0);
                    } else {
                        scrollbarView.setY(scrollbarView.getY() + dy);
                    }
                    break;
            }
            // Consumes every touch on the thumb so the list beneath does not also react.
            return true;
        });

        // The scan animation starts as soon as the views exist, before permission is granted.
        playScanAnim();
    }

    /**
     * Maps the list's scroll offset onto the thumb track. With range 3000, extent 1000 and offset
     * 500, the ratio is 500/2000 = 0.25; a 100 px thumb leaves a 900 px track, so the thumb goes
     * to y = 225.
     */
    private void updateScrollbarPosition() {
        int totalItems = recyclerView.computeVerticalScrollRange();
        int scrollbarHeight = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollbarViewHeight = scrollbarHeight - scrollbarView.getHeight();
        float scrollRatio = (float) scrollOffset / (totalItems - scrollbarHeight);
        scrollbarView.setY(scrollbarViewHeight * scrollRatio);
    }

    /**
     * Gate before exporting. With the VIP check disabled, recovery goes ahead at once; otherwise a
     * logged-out user is sent to the login URL, and a logged-in user needs free uses in check mode
     * or a positive checkIsGoh result, or else sees the membership dialog.
     */
    private void onRecoverClick() {
        if (!AppConfig.isVipCheckEnabled()) {
            recoverSelected();
            return;
        }
        // 未登陆
        if (!SimplifyUtil.checkLogin()) {
            // With no login URL configured, the tap does nothing.
            String vipUrl = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(vipUrl)) {
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipUrl));
            startActivity(intent);
            return;
        }
        //已登陆
        int recoverFreeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
        // In check mode, a positive free count lets the action through without the membership
        // check; at zero, the code falls through to checkIsGoh.
        if (SimplifyUtil.checkMode()) {
            if (recoverFreeNum > 0) {
                recoverSelected();
                return;
            }
        }
        if (!SimplifyUtil.checkIsGoh()) {
            showVipDialog();
        } else {
            recoverSelected();
        }
    }

    /**
     * Detaches the forever-observer and stops the scan; used when leaving through the exit dialog.
     */
    private void unregisterScanObserver() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Re-checks the default option in each group. CompoundButton fires onCheckedChanged only on a
     * real change, so only groups not already at their default refilter, and each of those calls
     * applyFilters.
     */
    private void clearFilters() {
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }

    /**
     * Filters the view model's full scan list, not the list on screen, so each filter starts from
     * all results; the drawer is closed first.
     */
    private void applyFilters() {
        drawerLayout.closeDrawers();
        hideSoftInput();
        // 按当前条件重新筛选扫描结果
        mPresenter.filterFiles(scanViewModel.getDataList(), sortType, startTime, endTime, minSize,
                maxSize, formatFilter, includeAll);
    }

    @Override
    public void showFilterDialog() {
        // Inflated and built once, with a transparent window background and no cancel on back or
        // outside tap; later calls just show it again.
        if (filterDialog == null) {
            View dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_filter, null);

            filterDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();

            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_recover_anim_filter;
    }

    @Override
    public void initEventAndData() {
        initView();
        initViewModel();
    }

    @Override
    public void inject() {
        // Creates the presenter only once, even if inject is called again.
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarHelper.setStatusBar(this);
        loadIntentExtras();
        changStatusDark(darkMode);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 获取当前时间戳，用于后续计算
        long currentTime = System.currentTimeMillis();
        if (!isChecked) {
            return;
        }
        // 判断是哪个复选框被选中
        int id = buttonView.getId();
        if (id == R.id.ck_sort) {
            // 排序复选框逻辑（互斥，默认排序）
            exclusiveCheck(sortCheck, sortCheckBoxes);
            // -1 is the default order; 0/1 sort by size and 2/3 sort by time, as decoded by the
            // presenter's filterFiles.
            sortType = -1;
        } else if (id == R.id.ck_l2s) {
            exclusiveCheck(sortLargeToSmallCheck, sortCheckBoxes);
            sortType = 0;
        } else if (id == R.id.ck_s2l) {
            exclusiveCheck(sortSmallToLargeCheck, sortCheckBoxes);
            sortType = 1;
        } else if (id == R.id.ck_time_l2s) {
            exclusiveCheck(timeLargeToSmallCheck, sortCheckBoxes);
            sortType = 2;
        } else if (id == R.id.ck_time_s2l) {
            exclusiveCheck(timeSmallToLargeCheck, sortCheckBoxes);
            sortType = 3;
        } else if (id == R.id.ck_time_all) {
            exclusiveCheck(timeAllCheck, timeCheckBoxes);
            timeLayout.setVisibility(View.GONE);
            // "All time" spans from the epoch up to now.
            startTime = 0;
            // endtime 应该为最新的时间戳
            endTime = currentTime;
        } else if (id == R.id.ck_time_7) {
            // 时间复选框逻辑（互斥，7天内）
            exclusiveCheck(time7DaysCheck, timeCheckBoxes);
            timeLayout.setVisibility(View.GONE);
            // Last 7 days: 604800000 ms before now up to now.
            startTime = currentTime - 604800000L;
            endTime = currentTime;
        } else if (id == R.id.ck_time_30) {
            // 30天到7天前
            exclusiveCheck(time30DaysCheck, timeCheckBoxes);
            timeLayout.setVisibility(View.GONE);
            // Between 30 and 7 days ago, e.g. with now at day 100 the range is day 70 to day 93.
            startTime = currentTime - 2592000000L;
            endTime = currentTime - 604800000L;
        } else if (id == R.id.ck_time_over_30) {
            // 30天之前
            timeLayout.setVisibility(View.GONE);
            exclusiveCheck(timeOver30DaysCheck, timeCheckBoxes);
            // Older than 30 days: from the epoch up to 30 days before now.
            startTime = 0;
            endTime = currentTime - 2592000000L;
        } else if (id == R.id.ck_time_diy) {
            exclusiveCheck(timeCustomCheck, timeCheckBoxes);
            // 自定义时间UI显示
            timeLayout.setVisibility(View.VISIBLE);
            // The custom option clears both date labels and resets the range to epoch–now, then
            // returns without filtering; the user picks dates and confirms with the time confirm
            // button.
            startTimeText.setText("");
            endTimeText.setText("");
            // 开始时间 = 0; 结束时间 = 当前;
            startTime = 0;
            endTime = System.currentTimeMillis();
            return;
        } else if (id == R.id.ck_size_all) {
            // 大小复选框逻辑（互斥，全部）
            exclusiveCheck(sizeAllCheck, sizeCheckBoxes);
            minSize = 0;
            maxSize = -1; // 全部
        } else if (id == R.id.ck_size_1m) {
            // 1M以内
            exclusiveCheck(size1MCheck, sizeCheckBoxes);
            minSize = 0;
            // 1 MB is 1048576 bytes; the size ranges below reuse the same factor, e.g. 5 MB is
            // 5242880.
            maxSize = 1024 * 1024; // 1MB
        } else if (id == R.id.ck_size_5m) {
            // 1M - 5M
            exclusiveCheck(size5MCheck, sizeCheckBoxes);
            minSize = 1024 * 1024; // 1MB
            maxSize = 5 * 1024 * 1024; // 5MB
        } else if (id == R.id.ck_size_10m) {
            // 5M - 10M
            exclusiveCheck(size10MCheck, sizeCheckBoxes);
            minSize = 5 * 1024 * 1024; // 5MB
            maxSize = 10 * 1024 * 1024; // 10MB
        } else if (id == R.id.ck_size_over_10m) {
            // 10M 以上
            exclusiveCheck(sizeOver10MCheck, sizeCheckBoxes);
            minSize = 10 * 1024 * 1024; // 10MB
            maxSize = -1; // -1 表示无上限
        } else if (id == R.id.ck_format_all) {
            // 格式复选框逻辑（互斥，全部）
            exclusiveCheck(formatAllCheck, formatCheckBoxes);
            formatFilter = "全部";
        } else if (id == R.id.ck_format_word) {
            // Word
            exclusiveCheck(formatWordCheck, formatCheckBoxes);
            // Word covers both suffixes in one comma-separated value.
            formatFilter = "doc,docx";
        } else if (id == R.id.ck_format_excel) {
            // Excel
            exclusiveCheck(formatExcelCheck, formatCheckBoxes);
            formatFilter = "xls,xlsx";
        } else if (id == R.id.ck_format_ppd) {
            // PPT
            exclusiveCheck(formatPptCheck, formatCheckBoxes);
            formatFilter = "ppt,pptx";
        } else if (id == R.id.ck_format_pdf) {
            // PDF
            exclusiveCheck(formatPdfCheck, formatCheckBoxes);
            formatFilter = "pdf";
        } else if (id == R.id.ck_format_txt) {
            // Text
            exclusiveCheck(formatTxtCheck, formatCheckBoxes);
            formatFilter = "txt";
        }
        // Each option except custom time filters right away, without waiting for the confirm
        // button.
        applyFilters();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous click are dropped.
        if (isFastRepeatClick()) {
            return;
        }
        // 侧边栏的不动作
        if (v.getId() == R.id.ll_setting) {
            // 所有label不动作
        } else if (v.getId() == R.id.tv_starttime) {
            // The start date is accepted as picked and is not compared with the current end date.
            new DatePickerDialog2(this, (date, view) -> {
                startTimeText.setText(DateUtil.formatDate(date.getTime()));
                startTime = date.getTime();
            }).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, view) -> {
                // An end date before the current start is rejected with a toast, and the old end
                // stays in place.
                if (date.getTime() < startTime) {
                    showToast("请选择正确的最晚时间");
                    return;
                }
                endTimeText.setText(DateUtil.formatDate(date.getTime()));
                endTime = date.getTime();
            }).build().show();

        } else if (v.getId() == R.id.iv_close) {
            // 关闭侧边栏
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            // 清除按钮逻辑 全部都选中
            clearFilters();
        } else if (v.getId() == R.id.tv_sure) {
            // 确定执行逻辑
            applyFilters();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilters();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            // 返回
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // The first press of the right button stops a running scan and turns it into a
            // select-all toggle by setting scanFinished; later presses go to the else branch.
            if (!scanFinished) {
                stopScanAnim();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");

                scanViewModel.stopScan();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                scanFinished = true;
            } else {
                // 页面切换状态和文字
                allSelected = !allSelected;
                // After the view model changes the selection, onImageClick(null, 0) makes the
                // presenter recount the adapter data so the bottom buttons update.
                if (allSelected) {
                    rightText.setText("全不选");
                    scanViewModel.selectAll();
                    onImageClick(null, 0);
                } else {
                    rightText.setText("全选");
                    scanViewModel.clearSelection();
                    onImageClick(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_rescan) {
            // Resets the header and starts a new scan over the same scanPaths; playScanAnim runs
            // again inside rescanAndLoad.
            resetScanState();
            playScanAnim();
            rescanAndLoad();
        } else if (v.getId() == R.id.ll_recover) {
            // Both recover buttons, in the header and in the collapsed bar, go through the same
            // gate.
            onRecoverClick();
        } else if (v.getId() == R.id.ll_recover2) {
            onRecoverClick();
        } else if (v.getId() == R.id.tv_filter) {
            // 筛选按钮 从右侧滑入筛选栏
            drawerLayout.openDrawer(Gravity.END);
            // Refreshes the end of the range when the drawer opens, for the options that end at
            // now, so files created since launch are not cut off by an old endTime.
            if (timeAllCheck.isChecked() || time7DaysCheck.isChecked()) {
                endTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onDestroy() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadIntentExtras();
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    public void onMessage(String msg) {

    }

    /**
     * 重新扫描
     */
    public void rescanAndLoad() {
        playScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    /**
     * 按日期分组新增的图片
     */
    private Map<String, List<ImageInfo>> groupByDate(List<ImageInfo> imageInfoList) {
        synchronized (this) {
            if (ListUtils.isNullOrEmpty(imageInfoList)) {
                return null;
            }
            int processed = processedCount.get();
            int total = imageInfoList.size();

            if (processed < total) {
                processedCount.set(total);
                total -= 1;
                List<ImageInfo> imageInfoLoadList = imageInfoList.subList(processed, total);
                if (ListUtils.isNullOrEmpty(imageInfoLoadList)) {
                    return null;
                }
                Map<String, List<ImageInfo>> map = new HashMap<>();
                for (int i = 0; i < imageInfoLoadList.size(); i++) {
                    ImageInfo imageInfo = imageInfoList.get(i);
                    String data = DateUtil.formatDate(imageInfo.getCreateTime());
                    if (map.containsKey(data)) {
                        List<ImageInfo> info = map.get(data);
                        info.add(imageInfo);
                        map.put(data, info);
                    } else {
                        List<ImageInfo> info = new ArrayList<>();
                        info.add(imageInfo);
                        map.put(data, info);
                    }
                }
                return map;
            } else {
                return null;
            }
        }
    }

    @Override
    public void onImageClick(ImageInfo imageInfo, int position) {
        // 统计已选中数量
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void onFileChecked(FileSelectBean fileBean, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void onItemPreview(ImageInfo imageInfo, int position) {

    }

    @Override
    public void onConfirmOperation(List<FileSelectBean> files) {
        if (ListUtils.isNullOrEmpty(files)) {
            showToast("请先选择要" + actionName + "的文档");
            return;
        }
        if (files != null && files.size() > 0) {
            showRecoverConfirm(files);
        }
    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> imageInfos) {
        allSelected = !allSelected;
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    public void onEmptyAction() {

    }

    @Override
    public void onFilterResult(List<FileSelectBean> files) {
        // 刷新列表
        if (ListUtils.isNullOrEmpty(files)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            try {
                // The replacement is posted to the list's queue so it runs after the current
                // layout pass.
                recyclerView.post(() -> {
                    fileAdapter.replaceItems(files);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        // 总共
        picCountText.setText("" + files.size());
        picCountText2.setText("" + files.size());
        rightText.setText("全选");
        scanViewModel.clearSelection();
        onImageClick(null, 0);
    }

    public void onFilesRefreshed(List<FileSelectBean> files) {
    }

    @Override
    public void onExportSuccess(int successCount) {
        // 1. 生成成功提示
        String msg = "成功" + actionName + successCount + "个文档";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        // 2. 重置选中状态
        allSelected = false;
        updateSelectNum(0);
        // 3. 显示成功对话框
        showRecoverSuccessDialog(msg);
        // 4. 记录免费次数
        if (SimplifyUtil.checkMode()) {
            // Each successful export in check mode counts against the free allowance that
            // onRecoverClick checks.
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // 5. 取消已选中文件的选中状态
        for (int i = 0; i < scanViewModel.getDataList().size(); i++) {
            // Each item's position is looked up in the adapter data, so a filtered list refreshes
            // the right rows.
            FileSelectBean fileBean = scanViewModel.getDataList().get(i);
            if (fileBean != null && fileBean.isSelected()) {
                fileBean.setSelected(false);
                // An item hidden by the current filter has index -1 and is unchecked without a row
                // refresh.
                int position = fileAdapter.getData().indexOf(fileBean);
                if (position >= 0) fileAdapter.notifyItemChanged(position);
            }
        }


    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void setTotalCount(int total) {
        this.totalCount = total;

    }

    @Override
    public void onFilesDeleted(List<FileSelectBean> deletedFiles) {
        String msg = "成功删除" + deletedFiles.size() + "个文档";
        updateSelectNum(0);
        showDeleteResult(msg);
        // 使用 adapter.remove() 从列表中移除已删除项
        for (FileSelectBean deletedFile : deletedFiles) {
            fileAdapter.remove(deletedFile);
        }
    }

    public boolean onBackAllowed() {
        return false;
    }

    @Override
    public void updateSelectNum(int selectedCount) {
        if (selectedCount <= 0) {
            selectedNumText.setVisibility(View.GONE);
            selectedNumText2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectedNumText.setVisibility(View.VISIBLE);
            selectedNumText2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectedNumText.setText("(" + selectedCount + "个)");
            selectedNumText2.setText("(" + selectedCount + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // With no path given, the whole external storage root is scanned.
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        // The paths go to the presenter first; the view-model scan starts 500 ms after the UI
        // reset.
        mPresenter.scanPaths(scanPaths);
        resetScanState();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                rescanAndLoad();
            }
        }, 500);
    }


    public void onViewReset() {

    }

    private void showDeleteResult(String message) {
        // Reused result dialog with an empty body; the message is the title.
        if (deleteResultDialog == null) {
            deleteResultDialog = new LoadingDialog3(this);
        }
        deleteResultDialog.setTitleText(message);
        deleteResultDialog.setContentText("");
        deleteResultDialog.showDialog();
    }

    /**
     * 互斥选中：只保留当前复选框选中且不可再点击
     */
    public void exclusiveCheck(CheckBox checkBox, List<CheckBox> group) {
        for (CheckBox item : group) {
            if (item == checkBox) {
                checkBox.setClickable(false);
                continue;
            }
            item.setChecked(false);
            item.setClickable(true);
        }
    }

    /**
     * listview滚动监听
     */
    public class ListScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /**
     * listview 滑动监听
     */
    public class ListFlingListener extends RecyclerView.OnFlingListener {

        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }

    /**
     * Turns a thumb drag into a list scroll after the next layout pass. With range 3000 and extent
     * 1000, the scrollable height is 2000; a 100 px thumb leaves a 900 px track, giving a factor
     * of about 2.22, so a 45 px drag scrolls the list by 100 px.
     */
    private void scrollListBy(float dy) {
        scrollbarView.post(() -> {
            int totalItems = recyclerView.computeVerticalScrollRange();
            int scrollbarHeight = recyclerView.computeVerticalScrollExtent();
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            // 计算新的滚动位置
            int scrollHeight = totalItems - scrollbarHeight; // 总的可滚动高度
            int scrollbarViewHeight = scrollbarHeight - scrollbarView.getHeight(); // 滚动条的可移动高度
            // 根据拖动的Y坐标位置，计算对应的列表滚动位置
            float scrollRatio = (float) scrollHeight / scrollbarViewHeight;
            int targetScrollOffset = (int) (scrollRatio * dy); // 计算目标滚动偏移量
            // 滚动列表
            recyclerView.scrollBy(0, targetScrollOffset);
        });
    }

    /**
     * Handles each scan state the view model publishes and updates the list, counts, progress and
     * animations to match.
     */
    public class ScanStateObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            // A new scan clears the view-model data and shows the emptied list right away.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                // 清空列表
                scanViewModel.resetData();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("正在扫描中");
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                // fileList is pointed at the view model's list itself, and the adapter gets it 200
                // ms later, while the counts update at once.
                List<FileSelectBean> imageInfoList = scanViewModel.getDataList();
                fileList = imageInfoList;
                if (!ListUtils.isNullOrEmpty(fileList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);

                }
                if (fileAdapter != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fileAdapter.setNewData(fileList);
                            fileAdapter.notifyDataSetChanged();
                        }
                    }, 200);
                    picCountText.setText("" + fileList.size());
                    picCountText2.setText("" + fileList.size());
                    int scannedCount = imageScan.getPosition();
                    // Percentage of scanned items, e.g. 37 of 200 gives 18. A result of 0 is shown
                    // as 1, and 100 or more is held at 99 until END_SCAN shows 100.
                    if (totalCount != 0) {
                        int p = (scannedCount * 100) / totalCount;
                        if (p == 0) {
                            p = 1;
                        }
                        if (p >= 100) {
                            p = 99;
                        }
                        progressText.setText(String.valueOf(p));
                        progressText2.setText("已扫描到" + p + "%");
                        scanProgressBar.setProgress(p);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
                // 无需处理
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // On completion the right button becomes select-all, the finish animation and
                // summary dialog appear, and the list or empty layout is chosen by whether
                // anything was found.
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                scanFinished = true;

                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                filterText.setVisibility(View.VISIBLE);
                scanProgressBar.setProgress(100);
                stopScanAnim();
                showScanCompleteDialog();
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                // 刷新选中状态
                if (fileAdapter != null) {
                    // A selection change redraws every row so the checkboxes match the view model.
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
                // 无需处理
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {

                // Works on a copy of the list and updates only the counts and percentage, leaving
                // the adapter as it is; an exact 100 is shown as 99 here.
                List<FileSelectBean> imageInfoList = new ArrayList<>(scanViewModel.getDataList());
                if (fileAdapter != null) {
                    picCountText.setText("" + imageInfoList.size());
                    picCountText2.setText("" + imageInfoList.size());
                    int scannedCount = imageScan.getPosition();
                    if (totalCount != 0) {
                        int p = (scannedCount * 100) / totalCount;
                        if (p == 0) {
                            p = 1;
                        }
                        if (p == 100) {
                            p = 99;
                        }
                        progressText.setText(String.valueOf(p));
                        progressText2.setText("已扫描到" + p + "%");
                        scanProgressBar.setProgress(p);
                    }
                }
            }
        }
    }
}
