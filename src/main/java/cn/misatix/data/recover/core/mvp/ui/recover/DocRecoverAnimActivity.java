/*
 * Scans the storage paths passed in the launch extras for document files whose extensions come
 * from the scan-format setting, shows a looping scan animation with percent progress while results
 * stream into a selectable list, and lets the user recover or export the chosen files. The flow
 * starts with the presenter's permission request. Its success callback starts the view model's
 * scan, and ScanObserver turns each ImageScan state into list, counter and progress updates.
 * Selection changes go back through the presenter, which calls updateSelectNum. The recover button
 * passes login and membership checks, then a confirmation dialog, then
 * presenter.exportFilesWithProgress, which ends in onExportSuccess. The fields scanFinished and
 * allSelected decide what the toolbar's right button does, and pageType 1 switches every label
 * from recover to export.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.zenravio.picture.scanner.spirit.R;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Arrays;

/**
 * Works as both the scan view the presenter calls back (setTotalCount, updateSelectNum,
 * onExportSuccess) and the list adapter's delegate (onFileChecked, onConfirmOperation).
 */
public class DocRecoverAnimActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener {

    /**
     * Extra keys written by the build*Args helpers below and read back in parseIntentArgs; the
     * keys on both sides must stay the same.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";

    /**
     * Stores the list as a Serializable extra, so the list passed in must implement Serializable
     * (ArrayList does); any other non-null list fails the cast with a ClassCastException.
     */
    public static Bundle buildPathsArgs(List<String> paths) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return args;
    }

    /**
     * Each builder calls the previous one and adds one key, so buildDarkArgs fills all four
     * extras.
     */
    public static Bundle buildTitledArgs(List<String> paths, String title) {
        Bundle args = buildPathsArgs(paths);
        args.putString(KEY_TITLE, title);
        return args;
    }

    public static Bundle buildTypedArgs(List<String> paths, String title, int type) {
        Bundle args = buildTitledArgs(paths, title);
        args.putInt(KEY_TYPE, type);
        return args;
    }

    public static Bundle buildDarkArgs(List<String> paths, String title, int type, boolean dark) {
        Bundle args = buildTypedArgs(paths, title, type);
        args.putBoolean(KEY_FOR_DARK, dark);
        return args;
    }

    private AppBarLayout appBarLayout;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private TextView titleView2;
    private TextView selectAllView;
    /**
     * Remembers the last collapse state, so the bottom bar's visibility changes only when the
     * offset crosses the threshold, not on every offset callback.
     */
    private boolean appBarCollapsed = false;
    /**
     * topBottomLayout is the second recover bar, shown only while the app bar is collapsed;
     * recoverLayout and recoverLayout2 always get the same label, color and count.
     */
    private LinearLayout topBottomLayout, recoverLayout;
    private TextView recoverText;
    private TextView rescanView; // 重新扫描按钮
    private ImageView scrollbarView;
    private RecyclerView recyclerView;
    /**
     * scanAnimView loops while scanning and finishAnimView plays once at the end; only one of the
     * two is visible at a time.
     */
    private LottieAnimationView scanAnimView, finishAnimView;
    private LinearLayout emptyLayout;
    private TextView scanStatusView; // 扫描状态
    private TextView progressView, progressView2;
    private TextView selectedNumView, selectedNumView2;
    private TextView picNumView, picNumView1;
    private LinearLayout recoverLayout2;
    private TextView recoverText2;

    /**
     * The dialog is built once and reused. The empty ColorDrawable replaces the default window
     * background so that only the inflated layout shows, and setCancelable(false) means only
     * dismissFilterDialog can close it.
     */
    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();

            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false); // 禁止点击外部关闭
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterDialog() {
        // Does nothing if the dialog was never created.
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    private Dialog filterDialog;
    /**
     * Total set by the presenter through setTotalCount and used as the denominator for scan
     * percent; while it is 0 the percent views are not updated.
     */
    private int totalCount = 0;

    /**
     * False while a scan runs, which makes the toolbar's right button stop the scan. True after
     * END_SCAN or a manual stop, which makes the same button toggle select-all.
     */
    private boolean scanFinished = false;
    private ProgressBar progress; // 扫描进度条

    private boolean allSelected = false;//选择全部

    private boolean darkMode = false;
    private FileScanViewModel viewModel;
    private String title = null;
    /**
     * A single observer instance, so the exact reference passed to observeForever can later be
     * passed to removeObserver.
     */
    private Observer<ImageScan> scanObserver = new ScanObserver();
    private ViewModelProvider viewModelProvider;
    /**
     * Starts as an empty list and is replaced by the view model's list on each CHANGE state.
     */
    private List<FileSelectBean> fileList = new ArrayList<>();

    private FileSelectAdapter fileAdapter;
    /**
     * Roots to scan. Replaced from the extras, and falls back to the external storage root if
     * still empty when permission is granted.
     */
    private List<String> paths = new ArrayList<>();
    private ConfirmDialog exitDialog, recoverTipDialog;
    /**
     * 1 means export mode; any other value means recover mode.
     */
    private int pageType = 0;
    private String exportLabel = "导出";



    /**
     * Size of the image list that groupImagesByDate has already consumed, so each call works only
     * past that point.
     */
    private AtomicInteger processedCount = new AtomicInteger(0);//分类统计

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_recover_anim;
    }

    @Override
    public void initEventAndData() {
        initView();
        initViewModel();
    }

    @Override
    public void inject() {
        // Creates the presenter only if the base class has not already set one.
        if (null == mPresenter) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void initToolbar() {
        // Extras are parsed here so that darkMode is known before the status bar style is applied;
        // initView also reads title and pageType, so they apply only if this has run first.
        StatusBarHelper.setStatusBar(this);
        parseIntentArgs();
        changStatusDark(darkMode);
    }

    private void initView() {

        //顶部toolbar
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        toolbarLayout = (RelativeLayout) findViewById(R.id.rl_toolbar);
        backButton = (ImageView) findViewById(R.id.iv_navback);
        titleView2 = (TextView) findViewById(R.id.tv_title);
        selectAllView = (TextView) findViewById(R.id.tv_right);

        //底部恢复模块
        topBottomLayout = (LinearLayout) findViewById(R.id.ll_top_bottom);
        recoverLayout = (LinearLayout) findViewById(R.id.ll_recover);
        recoverText = (TextView) findViewById(R.id.tv_recover);
        scrollbarView = (ImageView) findViewById(R.id.scrollbar);//滑动条

        //中间扫描过程布局
        scanAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        finishAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView2);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_container_empty); // 扫描结果为空布局
        scanStatusView = (TextView) findViewById(R.id.tv_scan_status);// 扫描状态
        progressView = (TextView) findViewById(R.id.tv_progress);// 中心进度
        selectedNumView = (TextView) findViewById(R.id.tv_selec_num);
        picNumView = (TextView) findViewById(R.id.tv_picNum);
        rescanView = (TextView) findViewById(R.id.tv_rescan); // 重新扫描
        // titleView is declared further down in the class; it is assigned here but not read
        // anywhere in this class.
        titleView = (TextView) findViewById(R.id.tv_percent_str);
        picNumView1 = (TextView) findViewById(R.id.tv_picNum1);
        //扫描进度布局
        recoverLayout2 = (LinearLayout) findViewById(R.id.ll_recover2);
        recoverText2 = (TextView) findViewById(R.id.tv_recover2);
        progressView2 = findViewById(R.id.tv_progress2);
        selectedNumView2 = (TextView) findViewById(R.id.tv_selec_num2);
        progress = findViewById(R.id.progress);
        // The bar's range is 0 to 100, matching the integer percent that ScanObserver computes.
        progress.setMax(100);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view); // 扫描文件列表布局

        // An empty or missing title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleView2.setText(title);
        }
        if (pageType == 1) {
            recoverText.setText("立即导出");
            recoverText2.setText("立即导出");
        }

        //列表适配器
        fileAdapter = new FileSelectAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        // The adapter starts with the empty fileList; ScanObserver swaps in the view model's list
        // later.
        fileAdapter.setNewData(fileList);
        fileAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        // isFastRepeatClick drops rapid double taps so a file is not opened twice; the row's
        // FileSelectBean supplies the file to open.
        fileAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (isFastRepeatClick()) return;
            PermissionChecker.openFile(this, ((FileSelectBean) adapter1.getItem(position)).getFile());
        });
        // Routes row checkbox and confirm callbacks to onFileChecked and onConfirmOperation in
        // this activity.
        fileAdapter.setDelegate(this);

        recyclerView.addOnScrollListener(new ScrollStateListener());
        // FlingListener returns false, so the RecyclerView still runs its own fling.
        recyclerView.setOnFlingListener(new FlingListener());

        // Same exit confirmation as the hardware back key.
        backButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showExitDialog();
            }
        });

        selectAllView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) { //“停止扫描” “全选” “全不选”

                // Stopping marks the scan as finished, so the next tap on this button toggles
                // selection, and the rescan button appears.
                if (!scanFinished) { // “停止扫描”
                    scanStatusView.setText("扫描已停止");
                    viewModel.stopScan();

                    selectAllView.setText("全选");
                    rescanView.setVisibility(View.VISIBLE);
                    scanFinished = true;
                    resetScanAnim();
                    return;
                }

                // onFileChecked(null, 0) is reused here only to make the presenter recount the
                // selection across the whole list.
                allSelected = !allSelected;
                if (allSelected) {
                    selectAllView.setText("全不选");
                    viewModel.selectAll();
                    onFileChecked(null, 0);
                } else {
                    selectAllView.setText("全选");
                    viewModel.clearSelection();
                    onFileChecked(null, 0);
                }
            }
        });

        rescanView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // startScanUi clears the old results and resets progress before restartScan sets
                // the paths and starts the view model again.
                startScanUi();
                rescanView.setVisibility(View.INVISIBLE);
                showScanAnim();
                restartScan();
            }
        });

        //响应appBarLayout伸缩
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is 0 when expanded and grows more negative as the bar collapses, so
                // its absolute value is the collapse distance. With a total scroll range of 300,
                // the bar counts as collapsed past 290 and as expanded again below 290.
                float percent = Math.abs(offset * 1.0f);
                if (!appBarCollapsed) {
                    if (percent > appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (percent < appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


        // “恢复文档” “导出”
        recoverLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onRecoverClick();
            }
        });

        recoverLayout2.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onRecoverClick();
            }
        });

        // Moves the custom scrollbar thumb to match the list after every scroll, whether the
        // scroll came from a finger on the list or from a thumb drag.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollbar();
            }
        });


        // --- 拖动事件 ---
        scrollbarView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaY = event.getRawY() - lastTouchY;
                    long currentTime = System.currentTimeMillis();
                    if (Math.abs(deltaY) < 10f) {
                        return true;
                    }
                    lastScrollTime = currentTime;
                    // The list scroll is posted and happens later; the onScrolled listener then
                    // repositions the thumb from the real scroll offset.
                    scrollListBy(deltaY);
                    lastTouchY = event.getRawY();
                    if (scrollbarView.getY() + deltaY + scrollbarView.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbarView.setY(recyclerView.getHeight() - scrollbarView.getMeasuredHeight());
                    } else if (scrollbarView.getY() + deltaY <= 0) {
                        scrollbarView.setY(0);
                    } else {
                        scrollbarView.setY(scrollbarView.getY() + deltaY);
                    }
                    break;
            }
            return true;
        });

        showScanAnim();
    }

    /**
     * Turns thumb movement into list movement with ratio = (content height - visible height) /
     * (visible height - thumb height). With content 5000, visible 1000 and thumb 100, the ratio is
     * 4000 / 900 ≈ 4.44, so a 45 px drag scrolls about 200 px. The work is posted so it runs on
     * the UI thread after the current touch event.
     */
    private void scrollListBy(float deltaYScrollbar) {
        scrollbarView.post(() -> {
            int recyclerContentHeight = recyclerView.computeVerticalScrollRange();
            int recyclerHeight = recyclerView.computeVerticalScrollExtent();
            int scrollOffset = recyclerView.computeVerticalScrollOffset();

            int scrollbarTrackHeight = recyclerHeight - scrollbarView.getHeight();
            float ratio = (float) (recyclerContentHeight - recyclerHeight) / scrollbarTrackHeight;
            float scrollDistanceForRecyclerView = deltaYScrollbar * ratio;
            recyclerView.scrollBy(0, (int) scrollDistanceForRecyclerView);
        });
    }

    private void onRecoverClick(){
        // When pay checks are off, recovery starts at once. Otherwise a user who is not logged in
        // is sent to the login URL in a browser (nothing happens if no URL is configured). A
        // logged-in user goes ahead if check mode still has free recoveries left or if
        // SimplifyUtil.checkIsGoh is true; otherwise the membership dialog is shown.
        if (AppConfig.isPayCheckEnabled()) {
            boolean isLogin = SimplifyUtil.checkLogin();
            if (!isLogin) {
                String url = AppConfig.getLoginUrl();
                if (TextUtils.isEmpty(url)) return;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            } else {
                int recoverFreeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
                if (SimplifyUtil.checkMode() && recoverFreeNum > 0) {
                    startRecover();
                } else {
                    boolean isVip = SimplifyUtil.checkIsGoh();
                    if (!isVip) {
                        showMemberDialog();
                    } else {
                        startRecover();
                    }
                }
            }
        } else {
            startRecover();
        }
    }

    private void startRecover() {
        // Passes the whole result list, selected or not, to the presenter; only a null or empty
        // list stops here with a toast.
        List<FileSelectBean> files = viewModel.getDataList();
        if (ListUtils.isNullOrEmpty(files)) {
            showToast(pageType == 1 ? "暂无文档可导出" : "暂无文档可恢复");
            return;
        }
        mPresenter.notifySelectedList(files);
    }

    /**
     * Inverse of scrollListBy: the thumb's Y is the list's scroll offset divided by the same
     * ratio. With the figures above (ratio ≈ 4.44), an offset of 2000 puts the thumb at 450.
     */
    private void syncScrollbar() {

        int scrollbarTrackHeight = recyclerView.computeVerticalScrollExtent() - scrollbarView.getHeight();
        float ratio = (float) (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()) / scrollbarTrackHeight;
        int scrollDistance = recyclerView.computeVerticalScrollOffset();
        float targetScrollbarY = scrollDistance / ratio;
        scrollbarView.setY(targetScrollbarY);
    }

    /**
     * Raw Y of the last accepted touch point, set on ACTION_DOWN and after each move larger than
     * 10 px.
     */
    private float lastTouchY;
    private long lastScrollTime;

    private void initViewModel() {
        // The factory gives the view model the Application context.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(getApplication()));
        viewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not tied to the lifecycle, so the observer stays attached until
        // removeObserver is called in releaseScan or onDestroy.
        viewModel.getScanLiveData().observeForever(scanObserver);

        List<String> extensionList = new ArrayList<>();
        // The setting "全部" selects every extension in VideoFormats.DOC. Any other value is split
        // on "/" and lowercased, so "PDF/DOCX" becomes ["pdf", "docx"]. If the split fails, the
        // whole value is used as one lowercased extension.
        if (SimplifySetConfigUtil.getScanerDocForamt().equals("全部")) {
            extensionList.addAll(Arrays.asList(VideoFormats.DOC));
        } else {
            try {
                String[] formats = SimplifySetConfigUtil.getScanerDocForamt().toLowerCase().split("/");
                for (String format : formats) {
                    extensionList.add(format.toLowerCase());
                }
            } catch (Exception e) {
                extensionList.add(SimplifySetConfigUtil.getScanerDocForamt().toLowerCase());
            }
        }
        viewModel.setFormats(extensionList);
        // Scanning starts only after permission is granted, in
        // showRegisterReadWritePermissionsSuccess.
        mPresenter.requestPermissions();
    }

    private TextView titleView;

    @Override
    public void onDestroy() {
        // Needed because observeForever is not removed with the lifecycle; if releaseScan already
        // removed the observer, LiveData ignores this second removal.
        viewModel.getScanLiveData().removeObserver(scanObserver);
        viewModel.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // The exit dialog is shown and the event is consumed here.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {
        // The dialog is created once, but its listener is set again on every call.
        if (null == exitDialog) {
            exitDialog = new ConfirmDialog(mContext, "确认退出吗？退出后再次进入需要重新扫描哦", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                // releaseScan detaches the observer and stops the scan before finish, so no scan
                // update reaches the closing activity.
                exitDialog.dismissDialog();
                releaseScan();
                finish();
            }
        });
        exitDialog.showDialog();
    }

    private void showScanAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setVisibility(View.GONE);

        // The looping scan composition is cached; any finish animation still running is cancelled
        // so that only the scan animation plays.
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();

        if (null != finishAnimView && finishAnimView.isAnimating()) {
            finishAnimView.cancelAnimation();
        }
    }

    /**
     * The finish animation is not set to loop, so it plays once and stays on its last frame.
     */
    private void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    private void releaseScan() {
        // The observer is removed before stopScan, so any state that stopping emits is not
        // delivered here.
        viewModel.getScanLiveData().removeObserver(scanObserver);
        viewModel.stopScan();
    }

    /**
     * Used by a manual stop and by END_SCAN; the looping animation must be cancelled before the
     * one-shot finish animation is shown.
     */
    private void resetScanAnim() {
        if (null != scanAnimView && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showScanFinishAnim();
    }

    /**
     * synchronized, together with the atomic counter, keeps two callers from claiming the same
     * range of new items at once.
     */
    private synchronized Map<String, List<ImageInfo>> groupImagesByDate(List<ImageInfo> newImages) {
        if (ListUtils.isNullOrEmpty(newImages)){
            return null;
        }
        // If an earlier call saw 10 items and this list has 15, start is 10 and end is 15, and the
        // counter becomes 15. A later call with the same 15 items returns null.
        int start = processedCount.get();
        int end = newImages.size();
        if (start >= end) {
            return null; // 没有新增图片
        }

        // 标记已处理
        processedCount.set(end);

        // 只取新增部分
        List<ImageInfo> targetList = newImages.subList(start, end - 1);
        if (ListUtils.isNullOrEmpty(targetList)){
            return null;
        }
        Map<String, List<ImageInfo>> retMap = new HashMap<>();
        for (int i = 0; i < targetList.size(); i++) {
            ImageInfo info = newImages.get(i);
            // Items are grouped under the date string from DateUtil.formatDate, so items created
            // on the same formatted day share one list.
            String date = DateUtil.formatDate(info.getCreateTime());
            if (retMap.containsKey(date)) {
                List<ImageInfo> value = retMap.get(date);
                value.add(info);
                retMap.put(date, value);
            } else {
                List<ImageInfo> value = new ArrayList<>();
                value.add(info);
                retMap.put(date, value);
            }
        }
        return retMap;
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // With no paths from the extras, the whole external storage root is scanned.
        if (ListUtils.isNullOrEmpty(paths)){
            paths=new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(paths);
        // The UI is reset at once, while the view-model scan is posted to start 500 ms later
        // through the RecyclerView's handler.
        startScanUi();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartScan();
            }
        }, 500L);
    }

    public boolean isEmptyMode() {
        return false;
    }

    @Override
    public void setTotalCount(int total) {
        this.totalCount = total;
    }

    /**
     * Left empty; scan results reach the UI through ScanObserver instead.
     */
    @Override
    public void onDataReady() {

    }

    public void onLoadComplete() {

    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onImageItemClick(ImageInfo info, int position) {

    }

    public void onImageItemSelect(ImageInfo info, int position) {

    }

    @Override
    public void onListLoaded(List<FileSelectBean> files) {

    }

    @Override
    public void onFilesDeleted(List<FileSelectBean> files) {

    }

    public void onFilesChanged(List<FileSelectBean> files) {

    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> images) {
        allSelected ^= true;
        if (allSelected) {
            selectAllView.setText("全不选");
        } else {
            selectAllView.setText("全选");
        }
    }

    @Override
    public void onFileChecked(FileSelectBean report, int position) {
        mPresenter.countSelected(viewModel.getDataList());
    }

    @Override
    public void updateSelectNum(int num) {
        if (num <= 0) {
            selectedNumView.setVisibility(View.GONE);
            selectedNumView2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectedNumView.setVisibility(View.VISIBLE);
            selectedNumView2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectedNumView.setText("(" + num + "个)");
            selectedNumView2.setText("(" + num + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    @Override
    public void onConfirmOperation(List<FileSelectBean> selectedList) {

        // An empty selection shows a mode-specific toast; otherwise the confirmation dialog is
        // shown.
        if (ListUtils.isNullOrEmpty(selectedList)) {
            showToast(pageType == 1 ? "请先选择要导出的文档" : "请先选择要恢复的文档");
            return;
        }
        if (selectedList != null && selectedList.size() > 0) {
            showRecoverConfirm(selectedList);
        }
    }

    private ConfirmDialog recoverDialog;

    private void showRecoverConfirm(List<FileSelectBean> files) {
        // The dialog is reused, so the text is set on every call, because pageType may have
        // changed after onNewIntent. The listener is replaced so that it captures this call's file
        // list.
        String content = "确认恢复选中文档吗？";
        if (pageType == 1) {
            content = "确认导出选中文档吗？";
        }
        if (recoverDialog == null) {
            recoverDialog = new ConfirmDialog(mContext, content, "取消", "确认");
        }
        recoverDialog.setContent(content);
        recoverDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                recoverDialog.dismissDialog();
                // Passes pageType and the label "文档" so the presenter can run recover or export
                // and word its progress.
                mPresenter.exportFilesWithProgress(files, pageType, "文档");
            }
        });
        recoverDialog.showDialog();
    }

    @Override
    public void onExportSuccess(int total) {
        // With total 3 in recover mode, the title reads "成功恢复3个文档".
        String title = "成功恢复".concat(String.valueOf(total)).concat("个文档");
        if (pageType == 1) {
            title = "成功导出".concat(String.valueOf(total)).concat("个文档");
        }
        // Resets the select-all state and the bottom counters before showing the result.
        if (selectAllView.getText().toString().equals("全不选")) {
            selectAllView.setText("全选");
        }
        allSelected = false;
        updateSelectNum(0);

        showResultDialog(title);
        // In check mode each successful run records one use of the free recovery count that
        // onRecoverClick checks.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        // Clears the selected flag on each item and refreshes only the rows that changed; this
        // activity adds no header, so data index i is also the adapter position.
        for (int i = 0; i < viewModel.getDataList().size(); i++) {
            FileSelectBean imageInfo = viewModel.getDataList().get(i);
            if (imageInfo != null && imageInfo.isSelected()) {
                imageInfo.setSelected(false);
                fileAdapter.notifyItemChanged(i);
            }
        }
    }

    private LoadingDialog3 resultDialog;

    private void showResultDialog(String title) {
        // One result dialog is reused; only its title and text change between mode and count.
        if (null == resultDialog) {
            resultDialog = new LoadingDialog3(this);
        }
        resultDialog.setTitleText(title);
        if (pageType == 1) {
            resultDialog.setContentText("文件导出成功，您可在【手机存储/数据恢复中心】目录中查看。");
        } else {
            resultDialog.setContentText("文件恢复成功，您可在【手机存储/数据恢复中心】目录中查看。");
        }
        resultDialog.showDialog();
    }

    private void parseIntentArgs() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, all fields keep their defaults: empty paths, no title, recover mode and
        // light status bar.
        if (bundle != null) {
            paths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            title = bundle.getString(KEY_TITLE);
            pageType = bundle.getInt(KEY_TYPE, 0);
            darkMode = bundle.getBoolean(KEY_FOR_DARK, false);
            // In export mode the "恢复" wording inside the passed title is replaced with "导出".
            if (pageType == 1) {// 类型 1：导出
                title = title.replace("恢复", "导出");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntentArgs();
    }

    public void restartScan() {
        showScanAnim();
        // Paths must be set before startScan, because the scan uses whatever paths the view model
        // holds when it starts.
        viewModel.setScanPaths(paths);
        viewModel.startScan();
    }

    private AudioPlayDialog fileOpener;

    public void openFile(File file) {
        // Files are opened through a reused AudioPlayDialog, passing the name, the absolute path
        // and an empty third argument.
        if (fileOpener == null) {
            fileOpener = new AudioPlayDialog(this);
        }
        fileOpener.play(file.getName(), file.getAbsolutePath(), "");
    }

    private void startScanUi() {
        // Sets progress back to 0, makes the toolbar button a stop button again, clears the view
        // model's data and shows the list in place of the empty view.
        progressView.setText("0");
        progressView2.setText("已扫描到0%");
        progress.setProgress(0);
        scanFinished = false;
        selectAllView.setText("停止扫描");
        scanStatusView.setText("扫描中");
        viewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanView.setVisibility(View.GONE);
    }

    public void onMessage(String message) {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * Dispatches on ImageScan's state: START_SCAN clears, CHANGE adds results and progress,
     * END_SCAN finishes, CHECK redraws, STOP shows the partial count; ADD_DATA and CLICK are
     * ignored.
     */
    public class ScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                // Clears the previous results and gives the adapter the now-empty list.
                viewModel.resetData();
                rescanView.setVisibility(View.INVISIBLE);
                scanStatusView.setText("扫描中");
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(viewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfoList = viewModel.getDataList();
                // fileList is replaced by the view model's own list, and the adapter is refreshed
                // 200 ms later while the count labels change at once.
                fileList = imageInfoList;
                if (fileAdapter != null) {

                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fileAdapter.setNewData(fileList);
                            fileAdapter.notifyDataSetChanged();
                        }
                    }, 200);

                    picNumView.setText("" + fileList.size());
                    picNumView1.setText("" + fileList.size());

                    int scanned = imageScan.getPosition();
                    if (totalCount != 0) {
                        // Percent is scanned * 100 / totalCount using integer division: 37 of 250
                        // gives 14. It is clamped to 1–99, so an early 0 shows as 1 and 100 is
                        // shown only when END_SCAN arrives.
                        int p = scanned * 100 / totalCount;
                        if (p == 0) {
                            p = 1;
                        }
                        if (p >= 100) {
                            p = 99;
                        }
                        progressView.setText(String.valueOf(p));
                        progressView2.setText("已扫描到" + p + "%");
                        progress.setProgress(p);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusView.setText("扫描完成");
                selectAllView.setText("全选");
                // The scan counts as finished, so the toolbar button now toggles select-all.
                scanFinished = true;
                progressView.setText(String.valueOf(100));
                progressView2.setText("已扫描到100%");
                progress.setProgress(100);
                resetScanAnim();
                // With no results, the list is swapped for the empty layout.
                if (ListUtils.isNullOrEmpty(viewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (fileAdapter != null) {
                    // Redraws every row so that changes to the checked state show.
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // Copies the list before counting; the adapter is not refreshed here, only the
                // count and progress labels are.
                List<FileSelectBean> imageInfoList = new ArrayList<>(viewModel.getDataList());
                if (fileAdapter != null) {
                    picNumView.setText("" + imageInfoList.size());
                    picNumView1.setText("" + imageInfoList.size());

                    int scanned = imageScan.getPosition();
                    if (totalCount != 0) {
                        // Same percent as for CHANGE: 37 of 250 gives 14, and 0 shows as 1.
                        int p = scanned * 100 / totalCount;
                        if (p == 0) {
                            p = 1;
                        }
                        if (p == 100) {
                            p = 99;
                        }
                        progressView.setText(String.valueOf(p));
                        progressView2.setText("已扫描到" + p + "%");
                        progress.setProgress(p);
                    }

                }
            }
        }
    }

    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /**
     * Returns false, so the RecyclerView handles every fling itself.
     */
    public class FlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }

    private void showMemberDialog() {
        // The dialog is reused and its text set on each call according to pageType; confirming
        // opens the VIP URL in a browser, or does nothing if no URL is configured.
        String content = "文档恢复属于会员功能，开通会员后可立即恢复。";
        if (pageType == 1) {// 类型 1：导出
            content = "文档导出属于会员功能，开通会员后可立即恢复。";
        }
        if (recoverTipDialog == null) {
            recoverTipDialog = new ConfirmDialog(mContext, content, "取消", "去开通");
        }
        recoverTipDialog.setContent(content);

        recoverTipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverTipDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                recoverTipDialog.dismissDialog();
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url)) return;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });
        recoverTipDialog.showDialog();
    }
}
