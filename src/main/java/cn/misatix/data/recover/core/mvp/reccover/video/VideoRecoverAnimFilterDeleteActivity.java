/*
 * Runs a video file scan over a list of directories and shows the results in a four-column grid
 * with scan progress, a filter drawer, and recover or export and delete actions. The scan is
 * driven by FileScanViewModel: setupViewModel attaches ScanObserver with observeForever and asks
 * for permissions, the permission success path resets the screen and starts the scan, and each
 * ImageScan state then updates the grid, counts and progress. The drawer options write filter
 * fields that applyFilter sends, with the view model's full list, to the presenter, and
 * onFilterResult rebinds the grid. Selection, recover, export and delete requests go to the
 * presenter and come back through the contract methods, while isScanning and allSelected track
 * what the top right button does.
 */
package cn.misatix.data.recover.core.mvp.reccover.video;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.R;
import cn.zenravio.picture.scanner.spirit.ScanContract.RecoverListView;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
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
 * Hosts the video scan screen: it runs a scan over the given paths, lists the results in a grid,
 * and lets the user filter, select, recover/export or delete videos. All heavy work goes through
 * ScanFilePresenter and FileScanViewModel, and results come back through the RecoverView and
 * ScanCallback methods.
 */
public class VideoRecoverAnimFilterDeleteActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener,View.OnClickListener {
    /**
     * Extras keys read by readIntentExtras and written by the buildArgs helpers. KEY_FOR_PATHS
     * carries a Serializable list of directory paths, KEY_TYPE the page type and KEY_FOR_DARK the
     * status bar mode.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";
    public RecyclerView recyclerView;
    public LinearLayout emptyContainer;
    public RelativeLayout toolbarLayout;
    public TextView titleText;
    public TextView selectedCountText, filterText, recoverText, rescanText, rightActionText, picCountText, picCountExtraText, scanStatusText, progressText, percentText, progressText2, secondSelectedCountText;
    public TextView secondRecoverText,deleteText,deleteText2;
    public ProgressBar progressBar;
    public ImageView navBackImage;
    public AppBarLayout appBarLayout;
    public ImageView galleryImage;
    public LottieAnimationView scanAnimation,finishAnimation;
    public LinearLayout bottomBarLayout,recoverLayout,secondRecoverLayout,settingLayout,timeFilterLayout;
    public ImageView scrollbarImage;
    public DrawerLayout drawerLayout;
    public CheckBox sortCheck,sortLargeToSmallCheck,sortSmallToLargeCheck,timeSortLargeToSmallCheck,timeSortSmallToLargeCheck;
    public CheckBox timeAllCheck,timeSevenDaysCheck,timeThirtyDaysCheck,timeOverThirtyDaysCheck,timeCustomCheck;
    public CheckBox sizeAllCheck,size5MCheck,size20MCheck,sizeOver20MCheck;
    public CheckBox formatAllCheck,formatMp4Check,formatAviCheck,formatFlvCheck,formatWmvCheck,formatMovCheck;
    public TextView startTimeText,endTimeText;
    /**
     * Each list holds one mutually exclusive group of drawer options, and setExclusiveChecked
     * walks a list to uncheck the others. The time-sort boxes share the sort group, so choosing a
     * time order clears a size order and the other way round.
     */
    public List<CheckBox> sortCheckBoxes=new ArrayList<>();
    public List<CheckBox> timeCheckBoxes=new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes=new ArrayList<>();
    public List<CheckBox> formatCheckBoxes=new ArrayList<>();
    /**
     * Filter state passed to mPresenter.filterFiles. The time window is in epoch milliseconds, and
     * maxFileSize of -1 means no upper bound. filterEndTime is fixed when the object is built,
     * which is why opening the drawer and the "all" and custom time options refresh it.
     */
    public long filterStartTime=0, filterEndTime=System.currentTimeMillis(), minFileSize=0, maxFileSize=-1;public boolean filterEnabled = true;
    /**
     * sortType codes sent to filterFiles are -1 for the default, 0 and 1 for the two size orders,
     * and 2 and 3 for the two time orders. formatFilter is 全部 or one lowercase extension, set by
     * the format boxes.
     */
    public int sortType = -1;public String formatFilter="全部";
    public ConfirmDialog deleteConfirmDialog, recoverConfirmDialog,vipDialog,exitDialog;
    public LoadingDialog3 deleteResultDialog,scanCompleteDialog,saveTipDialog;

    /**
     * Records which side of the collapse threshold the app bar is on, so the bottom bar visibility
     * changes only when the threshold is crossed.
     */
    public boolean toolbarCollapsed = false;
    /**
     * Progress denominator set through setTotalCount. While it is 0, the scan observer leaves the
     * progress views untouched.
     */
    public int totalCount = 0;

    public float lastTouchY;
    public long lastDragTime;
    /**
     * Drives the tv_right button: false makes a tap stop the scan, and true makes a tap toggle
     * select all. resetScanState sets it false, and stopping the scan by tap or the END_SCAN state
     * sets it true.
     */
    public boolean isScanning = false;
    /**
     * Mirrors the select all label: true shows 全不选 and false shows 全选. Filtering, export success
     * and each toggle keep the flag and the label in step.
     */
    public boolean allSelected = false;
    public boolean darkMode = false;
    public String title = null;
    public VideoAdapter videoAdapter;

    public Observer<ImageScan> scanObserver = new ScanObserver();
    /**
     * Data the adapter was last bound to. The CHANGE state replaces it with the view model's list
     * itself, so both names refer to the same list.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();

    /**
     * Directories to scan. The field is replaced from the intent extras and, when it is empty at
     * permission time, by the external storage root.
     */
    public List<String> scanPaths = new ArrayList<>();
    public ViewModelProvider viewModelProvider;
    public FileScanViewModel scanViewModel;
    /**
     * A pageType of 0 selects the recover wording, so actionName becomes 恢复. pageType is also
     * passed to the preview screen and to exportFilesWithProgress. The defaults 1 and 导出 remain
     * only when the intent carries no extras at all.
     */
    public int pageType = 1;
    public String actionName = "导出";
    public AtomicInteger processedCount = new AtomicInteger(0);
    public Dialog filterDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recover_anim_filter_delete;
    }

    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // initView runs before setupViewModel, so the adapter and views exist before the observer
        // can deliver a scan state.
        initView();
        setupViewModel();
    }

    @Override
    public void initToolbar() {
        StatusBarHelper.setTranslucent(this);
        // initView reads title and actionName, so these extras need to be loaded before initView
        // runs.
        readIntentExtras();
        changStatusDark(darkMode);
    }

    /**
     * A bundle without KEY_TYPE yields pageType 0 and therefore the recover wording. For example,
     * buildArgs(paths) sets only the paths and gives 恢复. The cast expects the paths stored by one
     * of the buildArgs helpers.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            scanPaths = (List<String>) extras.getSerializable(KEY_FOR_PATHS);
            title = extras.getString(KEY_TITLE);
            pageType = extras.getInt(KEY_TYPE, 0);
            darkMode = extras.getBoolean(KEY_FOR_DARK, false);
            if (pageType == 0) {
                actionName = "恢复";
            }
        }
    }

    private void setupViewModel() {
        // The factory builds the view model with the Application, and the provider scopes that
        // view model to this activity.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not tied to the lifecycle, so the observer must be removed by hand.
        // The exit-dialog path does this through unregisterScanObserver, and onDestroy does it too.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        // With the setting at 全部, every extension in VideoFormats.ALL is scanned. Otherwise only
        // the one configured format is scanned, lowercased, so MP4 becomes mp4.
        List<String> list = new ArrayList<>();
        if(SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")){
            list.addAll(Arrays.asList(VideoFormats.ALL));
        }else{
            list.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFormats(list);

        // No scan starts here. The scan is started from showRegisterReadWritePermissionsSuccess.
        mPresenter.requestPermissions();
    }

    /**
     * Reuses one dialog. The title carries the success text built by onExportSuccess.
     */
    private void showSaveTip(String rightText) {
        if (saveTipDialog == null) {
            saveTipDialog = new LoadingDialog3(this);
        }
        saveTipDialog.setTitleText(rightText);
        saveTipDialog.setContentText("视频已保存至相册，您也可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        saveTipDialog.showDialog();
    }

    /**
     * Puts the screen back to its scanning look: progress at 0, grid shown, filter and rescan
     * hidden, any completion dialog closed and the view model data cleared. Setting isScanning to
     * false makes the next tv_right tap stop the scan.
     */
    private void resetScanState() {
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        isScanning = false;
        // The label is posted 200 ms later, so any text set on the button within that window is
        // overwritten by 停止扫描.
        rightActionText.postDelayed(()-> rightActionText.setText("停止扫描"),200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        if (scanCompleteDialog != null) {
            scanCompleteDialog.dismiss();
        }
    }

    /**
     * Swaps the looping scan animation for the one-shot finish animation loaded from the assets.
     */
    private void showScanFinishAnim() {
        // 切换动画
        scanAnimation.setVisibility(View.GONE);
        finishAnimation.setVisibility(View.VISIBLE);
        finishAnimation.setImageAssetsFolder("images");
        finishAnimation.setAnimation("scan_finsh_anim.json");
        finishAnimation.playAnimation();
    }

    /**
     * Shows and loops the scan animation. setCacheComposition keeps the parsed animation cached,
     * so a rescan does not parse it again. A finish animation still running from an earlier scan
     * is cancelled.
     */
    private void startScanAnim() {
        scanAnimation.setVisibility(View.VISIBLE);
        finishAnimation.setVisibility(View.GONE);
        scanAnimation.setImageAssetsFolder("images");
        scanAnimation.setAnimation("scan_anim.json");
        scanAnimation.setCacheComposition(true);
        scanAnimation.loop(true);
        scanAnimation.playAnimation();
        if(finishAnimation != null){
            if(finishAnimation.isAnimating()){
                finishAnimation.cancelAnimation();
            }
        }
    }

    /**
     * Despite its name, this passes the whole scanned list to the mPresenter. The presenter picks
     * the selected items and answers through onRecoverFilesChecked.
     */
    private void startRecover() {
        // 获取需要恢复的数据
        List<FileSelectBean> list = scanViewModel.getDataList();
        // An empty scan result stops here with a toast naming the current action, before the
        // presenter sees anything.
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("暂无视频可" + actionName);
            return;
        }
        mPresenter.notifySelectedList(list);
    }

    /**
     * The content is rebuilt on each call because actionName can differ. The dialog object is
     * reused, and its listener is replaced each time.
     */
    private void showVipDialog() {
        String content = "视频" + actionName + "属于会员功能，开通会员后可立即" + actionName + "。";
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
                // Confirm opens the membership link through a view intent. An empty link only
                // closes the dialog.
                String payLink = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(payLink)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payLink));
                startActivity(intent);
            }
        });
        vipDialog.showDialog();
    }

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
                // The observer is removed and the scan stopped before finish, so no scan state
                // reaches the views while the activity is torn down.
                unregisterScanObserver();
                finish();
            }
        });
        exitDialog.showDialog();
    }

    /**
     * The count comes from the adapter's current data, which after a filter is the filtered list.
     */
    private void showScanCompleteDialog() {
        if (scanCompleteDialog == null) {
            scanCompleteDialog = new LoadingDialog3(this);
        }
        scanCompleteDialog.setTitleText("扫描完成，共扫描到"+videoAdapter.getData().size()+"个视频");
        scanCompleteDialog.setContentText("如果您的视频较多，可点击右上角【筛选】按钮查找.");
        scanCompleteDialog.setShowCancel(false);
        scanCompleteDialog.showDialog();
    }

    /**
     * Cancels the looping scan animation if it is running, then starts the finish animation.
     */
    private void stopScanAnim() {
        if(scanAnimation != null){
            if(scanAnimation.isAnimating()){
                scanAnimation.cancelAnimation();
            }
        }
        showScanFinishAnim();
    }

    /**
     * Binds the views, wires the listeners and the drawer filter groups, and sets up the grid. The
     * button labels depend on actionName and on SimplifyUtil.getPageStatus().
     */
    private void initView() {
        appBarLayout=(AppBarLayout)findViewById(R.id.app_bar_layout);
        toolbarLayout = (RelativeLayout) findViewById(R.id.rl_toolbar);
        navBackImage = (ImageView) findViewById(R.id.iv_navback);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightActionText = (TextView) findViewById(R.id.tv_right);
        bottomBarLayout = (LinearLayout) findViewById(R.id.ll_top_bottom);
        recoverLayout = (LinearLayout) findViewById(R.id.ll_recover);
        recoverText = (TextView) findViewById(R.id.tv_recover);
        scrollbarImage = (ImageView) findViewById(R.id.scrollbar);
        scanAnimation = findViewById(R.id.lottieAnimationView);
        finishAnimation = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        percentText = findViewById(R.id.tv_percent_str);
        progressText2 = findViewById(R.id.tv_progress2);
        selectedCountText = findViewById(R.id.tv_selec_num);
        picCountText = findViewById(R.id.tv_picNum);
        picCountExtraText = findViewById(R.id.tv_picNum1);
        rescanText = findViewById(R.id.tv_rescan);
        deleteText = findViewById(R.id.tv_delete);
        deleteText2 = findViewById(R.id.tv_delete1);
        deleteText.setOnClickListener(this);
        deleteText2.setOnClickListener(this);
        titleText.setOnClickListener(this);

        secondRecoverLayout = findViewById(R.id.ll_recover2);
        secondRecoverText = findViewById(R.id.tv_recover2);
        secondSelectedCountText = findViewById(R.id.tv_selec_num2);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        progressBar.setMax(100);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        drawerLayout =(DrawerLayout)findViewById(R.id.drawerlayout);
        // The drawer starts locked closed, so an edge swipe cannot open it. tv_filter opens it in
        // code, the listener unlocks it while it is open so it can be swiped shut, and it is
        // locked again once closed.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        timeFilterLayout=(LinearLayout)findViewById(R.id.ll_time);
        settingLayout=(LinearLayout)findViewById(R.id.ll_setting);
        filterText = (TextView) findViewById(R.id.tv_filter);
        galleryImage=(ImageView) findViewById(R.id.iv_show_gallery);
        sortCheck=(CheckBox)findViewById(R.id.ck_sort);
        sortLargeToSmallCheck=(CheckBox)findViewById(R.id.ck_l2s);
        sortSmallToLargeCheck=(CheckBox)findViewById(R.id.ck_s2l);
        timeSortLargeToSmallCheck=(CheckBox)findViewById(R.id.ck_time_l2s);
        timeSortSmallToLargeCheck=(CheckBox)findViewById(R.id.ck_time_s2l);
        timeAllCheck=(CheckBox)findViewById(R.id.ck_time_all);
        timeSevenDaysCheck=(CheckBox)findViewById(R.id.ck_time_7);
        timeThirtyDaysCheck=(CheckBox)findViewById(R.id.ck_time_30);
        timeOverThirtyDaysCheck=(CheckBox)findViewById(R.id.ck_time_over_30);
        timeCustomCheck=(CheckBox)findViewById(R.id.ck_time_diy);
        startTimeText=(TextView)findViewById(R.id.tv_starttime);
        endTimeText=(TextView)findViewById(R.id.tv_endtime);
        sizeAllCheck=(CheckBox)findViewById(R.id.ck_size_all);
        size5MCheck=(CheckBox)findViewById(R.id.ck_size_5m);
        size20MCheck=(CheckBox)findViewById(R.id.ck_size_20m);
        sizeOver20MCheck=(CheckBox)findViewById(R.id.ck_size_over_20m);
        formatAllCheck=(CheckBox)findViewById(R.id.ck_format_all);
        formatMp4Check=(CheckBox)findViewById(R.id.ck_format_mp4);
        formatAviCheck=(CheckBox)findViewById(R.id.ck_format_avi);
        formatFlvCheck=(CheckBox)findViewById(R.id.ck_format_flv);
        formatWmvCheck=(CheckBox)findViewById(R.id.ck_format_wmv);
        formatMovCheck=(CheckBox)findViewById(R.id.ck_format_mov);

        sortCheckBoxes.add(sortCheck);sortCheckBoxes.add(sortLargeToSmallCheck);sortCheckBoxes.add(sortSmallToLargeCheck);
        sortCheckBoxes.add(timeSortLargeToSmallCheck);sortCheckBoxes.add(timeSortSmallToLargeCheck);
        timeCheckBoxes.add(timeAllCheck);timeCheckBoxes.add(timeSevenDaysCheck);timeCheckBoxes.add(timeThirtyDaysCheck);
        timeCheckBoxes.add(timeOverThirtyDaysCheck);timeCheckBoxes.add(timeCustomCheck);
        sizeCheckBoxes.add(sizeAllCheck);sizeCheckBoxes.add(size5MCheck);sizeCheckBoxes.add(size20MCheck);sizeCheckBoxes.add(sizeOver20MCheck);
        formatCheckBoxes.add(formatAllCheck);formatCheckBoxes.add(formatMp4Check);formatCheckBoxes.add(formatAviCheck);
        formatCheckBoxes.add(formatFlvCheck);formatCheckBoxes.add(formatWmvCheck);formatCheckBoxes.add(formatMovCheck);
        // All boxes share one listener, onCheckedChanged, which tells them apart by view id.
        sortCheck.setOnCheckedChangeListener(this);sortLargeToSmallCheck.setOnCheckedChangeListener(this);sortSmallToLargeCheck.setOnCheckedChangeListener(this);
        timeSortLargeToSmallCheck.setOnCheckedChangeListener(this);timeSortSmallToLargeCheck.setOnCheckedChangeListener(this);
        timeAllCheck.setOnCheckedChangeListener(this);timeSevenDaysCheck.setOnCheckedChangeListener(this);timeThirtyDaysCheck.setOnCheckedChangeListener(this);
        timeOverThirtyDaysCheck.setOnCheckedChangeListener(this);timeCustomCheck.setOnCheckedChangeListener(this);
        sizeAllCheck.setOnCheckedChangeListener(this);size5MCheck.setOnCheckedChangeListener(this);
        size20MCheck.setOnCheckedChangeListener(this);sizeOver20MCheck.setOnCheckedChangeListener(this);
        formatAllCheck.setOnCheckedChangeListener(this);formatMp4Check.setOnCheckedChangeListener(this);
        formatAviCheck.setOnCheckedChangeListener(this);formatFlvCheck.setOnCheckedChangeListener(this);
        formatWmvCheck.setOnCheckedChangeListener(this);formatMovCheck.setOnCheckedChangeListener(this);


        // The drawer panel takes four fifths of the screen width and the full height, where -1 is
        // MATCH_PARENT. For example, a 1080 px wide screen gives 864 px.
        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams params = settingLayout.getLayoutParams();
        params.width=screenWidth*4/5;
        params.height=-1;
        settingLayout.setLayoutParams(params);
        settingLayout.setOnClickListener(this);

        settingLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);
        // The title from the extras replaces the layout's text only when it is non-empty.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        recoverText.setText("立即"+actionName);
        secondRecoverText.setText("立即"+actionName);
        videoAdapter = new VideoAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setNewData(fileList);
        videoAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        // Tapping an item with an mp4, 3gp or avi extension, compared in lower case, opens
        // VideoPreviewActivity with the path and pageType. Any other extension is handed to
        // PermissionChecker.openFile.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileSelectBean fileSelectBean1 = (FileSelectBean) adapter.getItem(position);
            if (FileUtils3.getExtension(fileSelectBean1.getFile()).toLowerCase().equals("mp4")||FileUtils3.getExtension(fileSelectBean1.getFile()).toLowerCase().equals("3gp")||FileUtils3.getExtension(fileSelectBean1.getFile()).toLowerCase().equals("avi")) {
                startActivity(VideoPreviewActivity.class, VideoPreviewActivity.buildArgs(fileSelectBean1.getFile().getAbsolutePath(), pageType));
            } else {
                PermissionChecker.openFile(this, fileSelectBean1.getFile());
            }
        });
        videoAdapter.setSelectListener(this);
        // Two scroll listeners are added: RecyclerScrollListener, and a second one below that
        // moves the custom scrollbar thumb on every scroll.
        recyclerView.addOnScrollListener(new RecyclerScrollListener());
        recyclerView.setOnFlingListener(new RecyclerFlingListener());
        navBackImage.setOnClickListener(this);
        rightActionText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // moveDistance is how far the app bar has collapsed. For one package name, the
                // toolbar's alpha follows the collapsed fraction, so 150 of a 300 px range gives
                // 0.5. The bottom bar shows once the bar is within 10 px of full collapse (past
                // 290 for a range of 300) and hides again below that.
                float moveDistance = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")){
                    toolbarLayout.setBackgroundColor(ColorUtil.applyAlpha(getResources().getColor(R.color.bg_scan_navbar), moveDistance/appBarLayout.getTotalScrollRange()));
                }
                if (!toolbarCollapsed) {
                    if (moveDistance > appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = true;
                        bottomBarLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (moveDistance < appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = false;
                        bottomBarLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recoverLayout.setOnClickListener(this);
        secondRecoverLayout.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollbar();
            }
        });

        // Dragging the thumb scrolls the list. Moves under 10 px are ignored without updating
        // lastTouchY, so small moves add up until the total reaches 10 px. The thumb is then
        // clamped between 0 and the list height minus its own height.
        scrollbarImage.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float newY = motionEvent.getRawY();
                    float distance = newY - lastTouchY;
                    long currentTime = System.currentTimeMillis();
                    if (Math.abs(distance) < 10) {
                        return true;
                    }
                    lastDragTime = currentTime;
                    scrollListBy(distance);
                    lastTouchY = motionEvent.getRawY();
                    if (scrollbarImage.getY() + distance + scrollbarImage.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbarImage.setY(recyclerView.getHeight() - scrollbarImage.getMeasuredHeight());
                    } else if (scrollbarImage.getY() + distance <= 0.0f) {
                        scrollbarImage.setY(0.0f);
                    } else {
                        scrollbarImage.setY(scrollbarImage.getY() + distance);
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
        // The scan animation starts at once, while the scan itself waits for the permission
        // result.
        startScanAnim();

        // Page status 3 swaps the two actions: the recover buttons read 立即清理 and the delete
        // buttons show the recover action. onClick swaps the handlers in the same way.
        if (SimplifyUtil.getPageStatus() != 3) {
            recoverText.setText("立即"+actionName);
            secondRecoverText.setText("立即"+actionName);
            deleteText.setText("删除");
            deleteText2.setText("删除");
        } else {
            recoverText.setText("立即清理");
            secondRecoverText.setText("立即清理");
            deleteText.setText("立即"+actionName);
            deleteText2.setText("立即"+actionName);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the forever observer and releases the view model. Removing an observer that the
        // exit dialog already removed has no effect.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    /**
     * Maps the list offset onto the thumb track as y = offset × (extent − thumb height) / (range −
     * extent). For example, range 3000, extent 1000, thumb 100 and offset 1000 give 900 / 2000 ×
     * 1000 = 450.
     */
    private void updateScrollbar() {
        int total = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        int position = recyclerView.computeVerticalScrollOffset();

        // 计算滑块位置：position / (total - extent)
        int height = (extent-scrollbarImage.getHeight());
        float y = (height*1.0f/(total - extent))*position;

        scrollbarImage.setY(y);
    }

    /**
     * Passes the current scanPaths to the view model before starting, so paths set by onNewIntent
     * or by the storage root fallback are used.
     */
    public void restartScan() {
        startScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    @Override
    public void onFileSelected(FileSelectBean fileSelect, int position) {
        mPresenter.countSelected(videoAdapter.getData());
    }

    public void onImageClicked(ImageInfo fileSelect, int position) {

    }

    @Override
    public void onItemChecked(ImageInfo imageFile, int position) {
        mPresenter.countSelected(videoAdapter.getData());
    }

    /**
     * 选中和取消时调用
     *
     * @param selectCount 选中的视频个数
     */
    @Override
    public void updateSelectNum(int selectCount) {
        // The top and bottom action bars are updated together, so both show the same count and
        // enabled look. For example, 3 selected shows (3个) on both.
        if (selectCount <= 0) {
            // 无选中
            selectedCountText.setVisibility(View.GONE);
            secondSelectedCountText.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            secondRecoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            secondRecoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectedCountText.setVisibility(View.VISIBLE);
            secondSelectedCountText.setVisibility(View.VISIBLE);
            // 有选中
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            secondRecoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectedCountText.setText("(" + selectCount + "个)");
            secondSelectedCountText.setText("(" + selectCount + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            secondRecoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> allGroups) {
        allSelected = !allSelected;
        if (allSelected) {
            rightActionText.setText("全不选");
        } else {
            rightActionText.setText("全选");
        }
    }

    @Override
    public void onExportSuccess(int success) {
        // The label and allSelected are reset because the exported items are unselected in the
        // loop below.
        String rightText = "成功" + actionName + success + "个视频";
        if (rightActionText.getText().toString().equals("全不选")) {
            rightActionText.setText("全选");
        }
        allSelected = false;
        updateSelectNum(0);
        showSaveTip(rightText);
        //检查模式下记录已经恢复的次数
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // Clears the selection on the recovered items and refreshes each changed cell by its
        // position in the adapter data, so a filtered list refreshes the right rows.
        for (int i = 0; i < scanViewModel.getDataList().size(); i++) {
            FileSelectBean item = scanViewModel.getDataList().get(i);
            if (item != null)
                if (item.isSelected()) {
                    item.setSelected(false);
                    int position = videoAdapter.getData().indexOf(item);
                    if (position >= 0) videoAdapter.notifyItemChanged(position);
                }
        }
    }

    /**
     * A null or empty list returns with a toast. Otherwise the list goes through a confirm dialog
     * before mPresenter.deleteFiles.
     */
    public void onDeleteFilesChecked(List<FileSelectBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("请先选择要删除的视频");
            return;
        }
        if (list != null && list.size() > 0) {
            showDeleteConfirmDialog(list);
        }
    }

    @Override
    public void onConfirmOperation(List<FileSelectBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("请先选择要"+actionName+"的视频");
            return;
        }
        if (list != null && list.size() > 0) {
            showRecoverConfirm(list);
        }
    }

    @Override
    public void onDeleteSuccess(List<FileSelectBean> list) {
        String rightText = "成功删除" + list.size() + "个视频";
        updateSelectNum(0);
        showDeleteResultTip(rightText);
        for (FileSelectBean file : list) {
            videoAdapter.remove(file);
        }
    }

    @Override
    public void onFilterResult(List<FileSelectBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> {
                    videoAdapter.setDataList(list);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        picCountText.setText(""+list.size());
        picCountExtraText.setText(""+list.size());
        rightActionText.setText("全选");
        scanViewModel.clearSelection();
        onItemChecked((ImageInfo) null, 0);
    }

    @Override
    public void setTotalCount(int count) {
        totalCount = count;
    }

    public void onAlbumChanged(String album) {

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(scanPaths);
        resetScanState();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartScan();
            }
        }, 500);
    }

    public void onRefresh() {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    public void onRecoverStart() {
    }

    public void onRecoverEnd() {
    }

    public boolean isWhiteMode() {
        return false;
    }

    @Override
    public void showFilterDialog() {
        if (filterDialog == null){
            View itemView = LayoutInflater.from(this).inflate(R.layout.dialog_filter,null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(itemView)
                    .create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null)
            filterDialog.dismiss();
    }

    /**
     * Only forwards to the base class. The thumb is moved by the other scroll listener.
     */
    public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    public class RecyclerFlingListener extends RecyclerView.OnFlingListener {

        /**
         * Returning false lets the RecyclerView run its normal fling.
         */
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }

    /**
     * Only the paths are set, so the reader gets pageType 0 (recover wording), no title and dark
     * mode off.
     */
    public static Bundle buildArgs(List<String> scanPaths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        return bundle;
    }

    /**
     * Sets title and paths. pageType still reads as 0 and dark mode as false.
     */
    public static Bundle buildArgsWithTitle(List<String> scanPaths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    /**
     * Dark mode reads as false because KEY_FOR_DARK is not set.
     */
    public static Bundle buildArgsWithTitleAndType(List<String> scanPaths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * 构建完整Bundle（包含所有参数）
     */
    public static Bundle buildArgsFull(List<String> scanPaths, String title, int type, boolean darkMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, darkMode);
        return bundle;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    /**
     * Reuses one dialog and replaces its listener each time, so confirm deletes the list from this
     * call.
     */
    private void showDeleteConfirmDialog(List<FileSelectBean> list) {
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new ConfirmDialog(mContext, "确认删除选中的视频吗？", "取消", "确认");
        }
        deleteConfirmDialog.setContent("确认删除选中的视频吗？");
        deleteConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteConfirmDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                deleteConfirmDialog.dismissDialog();
                mPresenter.deleteFiles(list);
            }
        });
        deleteConfirmDialog.showDialog();
    }

    private void showDeleteResultTip(String success) {
        if (deleteResultDialog == null) {
            deleteResultDialog = new LoadingDialog3(this);
        }
        deleteResultDialog.setTitleText(success);
        deleteResultDialog.setContentText("");
        deleteResultDialog.showDialog();
    }

    private void showRecoverConfirm(List<FileSelectBean> list) {
        String content = "确认"+actionName+"选中的视频吗？";
        if (recoverConfirmDialog == null) {
            recoverConfirmDialog = new ConfirmDialog(mContext, content, "取消", "确认");
        }
        recoverConfirmDialog.setContent(content);
        recoverConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverConfirmDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                recoverConfirmDialog.dismissDialog();
                // The presenter receives the list together with pageType and the type name 视频.
                mPresenter.exportFilesWithProgress(list, pageType, "视频");
            }
        });
        recoverConfirmDialog.showDialog();
    }

    /**
     * 按滑块拖动的距离滚动列表
     *
     * @param distance 滑块拖动的距离
     */
    private void scrollListBy(float distance) {
        // Works as the inverse of updateScrollbar: the drag is scaled by (range − extent) /
        // (extent − thumb height). For example, range 3000, extent 1000 and thumb 100 give 2000 /
        // 900 ≈ 2.22, so a 45 px drag scrolls about 100 px. The work is posted, so it runs after
        // the current touch event.
        scrollbarImage.post(() -> {
            int total = recyclerView.computeVerticalScrollRange();
            int extent = recyclerView.computeVerticalScrollExtent();
            int scrool = recyclerView.computeVerticalScrollOffset();
            int height = (extent-scrollbarImage.getHeight());
            //列表可滚动距离与滑块可移动距离的比例
            float imageProportion = ((total - extent) * 1.0f /height );
            recyclerView.scrollBy(0, (int) (imageProportion * distance));
        });
    }

    /**
     * 筛选条件切换处理
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only checks act on the filter. The uncheck events that setExclusiveChecked causes arrive
        // with isChecked false and are ignored. Each branch sets its option, then applyFilter runs
        // at once, except for the custom time option.
        long currentTime=System.currentTimeMillis();
        if(isChecked){
            if(compoundButton.getId()==R.id.ck_sort)
            {
                setExclusiveChecked(sortCheck,sortCheckBoxes);
                sortType=-1;
            }
            else if(compoundButton.getId()==R.id.ck_l2s)
            {
                setExclusiveChecked(sortLargeToSmallCheck,sortCheckBoxes);
                sortType=0;
            }
            else if(compoundButton.getId()==R.id.ck_s2l)
            {
                setExclusiveChecked(sortSmallToLargeCheck,sortCheckBoxes);
                sortType=1;
            }
            if(compoundButton.getId()==R.id.ck_time_l2s)
            {
                setExclusiveChecked(timeSortLargeToSmallCheck,sortCheckBoxes);
                sortType=2;
            }
            else if(compoundButton.getId()==R.id.ck_time_s2l)
            {
                setExclusiveChecked(timeSortSmallToLargeCheck,sortCheckBoxes);
                sortType=3;
            }
            else if(compoundButton.getId()==R.id.ck_time_all)
            {
                setExclusiveChecked(timeAllCheck,timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                filterStartTime=0;
                filterEndTime=currentTime;
            }
            else if(compoundButton.getId()==R.id.ck_time_7)
            {
                setExclusiveChecked(timeSevenDaysCheck,timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                // Seven days in milliseconds is 604,800,000, which fits in an int.
                filterStartTime=currentTime-7*24*60*60*1000;
                filterEndTime=currentTime;
            }
            else if(compoundButton.getId()==R.id.ck_time_30)
            {
                setExclusiveChecked(timeThirtyDaysCheck,timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                // 30L keeps the product in long, because 30 days is 2,592,000,000 ms, past the int
                // maximum. This option covers the span from 30 days ago to 7 days ago.
                filterStartTime=currentTime-30L*24*60*60*1000;
                filterEndTime=currentTime-7*24*60*60*1000;
            }
            else if(compoundButton.getId()==R.id.ck_time_over_30)
            {
                timeFilterLayout.setVisibility(View.GONE);

                setExclusiveChecked(timeOverThirtyDaysCheck,timeCheckBoxes);
                filterStartTime=0;
                // Covers anything older than 30 days, from 0 up to now minus 30 days.
                filterEndTime=currentTime-30L*24*60*60*1000;
            }
            else if(compoundButton.getId()==R.id.ck_time_diy)
            {
                // The custom range shows the date row, clears both dates and resets the window to
                // 0..now. It then returns without filtering; the filter runs from tv_time_sure
                // once dates are picked.
                setExclusiveChecked(timeCustomCheck,timeCheckBoxes);
                timeFilterLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                filterStartTime=0;
                filterEndTime=System.currentTimeMillis();
                return;
            }
            else if(compoundButton.getId()==R.id.ck_size_all)
            {
                setExclusiveChecked(sizeAllCheck,sizeCheckBoxes);
                // A maxFileSize of -1 means no upper bound. The size bands in bytes are up to
                // 5,242,880 (5 MiB), from 5,242,880 to 20,971,520, and above 20,971,520.
                minFileSize=0;
                maxFileSize=-1;
            }
            else if(compoundButton.getId()==R.id.ck_size_5m)
            {
                setExclusiveChecked(size5MCheck,sizeCheckBoxes);
                minFileSize=0;
                maxFileSize=5*1024*1024;
            }
            else if(compoundButton.getId()==R.id.ck_size_20m)
            {
                setExclusiveChecked(size20MCheck,sizeCheckBoxes);
                minFileSize=5*1024*1024;
                maxFileSize=20*1024*1024;
            }
            else if(compoundButton.getId()==R.id.ck_size_over_20m)
            {
                setExclusiveChecked(sizeOver20MCheck,sizeCheckBoxes);
                minFileSize=20*1024*1024;
                maxFileSize=-1;
            }
            else if(compoundButton.getId()==R.id.ck_format_all)
            {
                setExclusiveChecked(formatAllCheck,formatCheckBoxes);
                formatFilter="全部";
            }
            else if(compoundButton.getId()==R.id.ck_format_mp4)
            {
                setExclusiveChecked(formatMp4Check,formatCheckBoxes);
                formatFilter="mp4";
            }
            else if(compoundButton.getId()==R.id.ck_format_avi)
            {
                setExclusiveChecked(formatAviCheck,formatCheckBoxes);
                formatFilter="avi";
            }
            else if(compoundButton.getId()==R.id.ck_format_flv)
            {
                setExclusiveChecked(formatFlvCheck,formatCheckBoxes);
                formatFilter="flv";
            }
            else if(compoundButton.getId()==R.id.ck_format_wmv)
            {
                setExclusiveChecked(formatWmvCheck,formatCheckBoxes);
                formatFilter="wmv";
            }
            else if(compoundButton.getId()==R.id.ck_format_mov)
            {
                setExclusiveChecked(formatMovCheck,formatCheckBoxes);
                formatFilter="mov";
            }
            applyFilter();
        }
    }

    /**
     * setChecked fires onCheckedChanged only when the state changes. Each group not already on its
     * default therefore resets its field and runs applyFilter, and a reset with every group at its
     * default triggers no filter.
     */
    private void checkDefaultFilters(){
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }



    /**
     * The chosen box is made unclickable, so tapping it again cannot uncheck it and leave the
     * group empty. Every other box is unchecked and made clickable again.
     */
    public void setExclusiveChecked(CheckBox checkBox,List<CheckBox> checkBoxes){
        for(CheckBox cb:checkBoxes){
            if (cb==checkBox){
                checkBox.setClickable(false);
            }else {
                cb.setChecked(false);
                cb.setClickable(true);
            }
        }
    }

    // 点击事件
    @Override
    public void onClick(View view) {
        // Repeat taps that isFastRepeatClick reports are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        // settingLayout has a click listener, so taps on empty drawer space stop at the panel.
        // This branch does nothing.
        if( view.getId()== R.id.ll_setting){

        }
        else if( view.getId()== R.id.tv_starttime)
        {

            // Picking a start date only sets the field and the label. Nothing is filtered until
            // tv_time_sure or tv_sure is tapped.
            new DatePickerDialog2(this, (date, v) -> {
                startTimeText.setText(DateUtil.formatDate(date.getTime()));
                filterStartTime=date.getTime();
            }).build().show();
        }
        else if( view.getId()== R.id.tv_endtime)
        {
            new DatePickerDialog2(this, (date, v) -> {
                // An end date earlier than the chosen start is refused with a toast, and the
                // previous end is kept.
                if(date.getTime()<filterStartTime){
                    showToast("请选择正确的最晚时间");
                    return;
                }
                endTimeText.setText(DateUtil.formatDate(date.getTime()));
                filterEndTime=date.getTime();
            }).build().show();
        }
        else if( view.getId()== R.id.iv_close)
        {
            drawerLayout.closeDrawers();
        }
        else if(view.getId() == R.id.tv_clear){
            checkDefaultFilters();
        }
        else if(view.getId() == R.id.tv_sure){
            applyFilter();
        }
        else if(view.getId() == R.id.tv_time_sure){
            applyFilter();
        }
        else if (view.getId() == R.id.iv_navback || view.getId() == R.id.tv_title) {
            showExitDialog();
        }
        // 停止扫描，或全选/全不选
        else if (view.getId() == R.id.tv_right) {
            // The first use stops the scan, shows the filter and rescan entries, and turns the
            // button into select all. After that, each tap selects or clears every item in the
            // view model and recounts.
            if (!isScanning) {
                stopScanAnim();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                scanViewModel.stopScan();
                rightActionText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                isScanning = true;
            } else {
                allSelected = !allSelected;
                if (allSelected) {
                    rightActionText.setText("全不选");
                    scanViewModel.selectAll();
                    onItemChecked((ImageInfo) null, 0);
                } else {
                    rightActionText.setText("全选");
                    scanViewModel.clearSelection();
                    onItemChecked((ImageInfo) null, 0);
                }
            }
        }else if(view.getId() == R.id.tv_rescan){
            // Rescan resets the state and restarts straight away with the current scanPaths,
            // without the 500 ms delay used after the permission result.
            resetScanState();
            startScanAnim();
            restartScan();
        }else if(view.getId() == R.id.ll_recover|| view.getId() == R.id.ll_recover2){
            // With page status 3, these buttons delete the selected videos, matching the 立即清理
            // label set in initView.
            if(SimplifyUtil.getPageStatus() == 3){
                deleteAllVideos();
            }else {
                handleRecoverClick();
            }
        }

        else if(view.getId() == R.id.ll_recover2) {
            handleRecoverClick();
        }
        else if( view.getId()== R.id.tv_filter)
        {
            drawerLayout.openDrawer(Gravity.END);
            // Refreshes the upper time bound, for the options that end at now, so files created
            // since the screen opened are included.
            if(timeAllCheck.isChecked()||timeSevenDaysCheck.isChecked())
            {
                filterEndTime=System.currentTimeMillis();
            }
        }
        else if( view.getId()== R.id.iv_close)
        {
            drawerLayout.closeDrawers();
        }
        else if(view.getId() == R.id.tv_delete || view.getId() == R.id.tv_delete1){
            // The delete buttons mirror this: with page status 3 they run the recover gate.
            if(SimplifyUtil.getPageStatus() == 3){
                handleRecoverClick();
            }else {
                deleteAllVideos();
            }
        }
    }

    /**
     * Filters the full scan list from the view model, not the rows now shown, so each filter
     * replaces the last rather than stacking on it. The drawer closes and a loading dialog shows
     * before the presenter is called.
     */
    private void applyFilter(){
        drawerLayout.closeDrawers();
        showLoadingDialog();
        mPresenter.filterFiles(scanViewModel.getDataList(),sortType,filterStartTime,filterEndTime,minFileSize,maxFileSize,formatFilter,filterEnabled);
    }



    /**
     * The gates run in this order. Without a VIP requirement, recovery starts at once. If not
     * logged in, the login link opens, and nothing happens when it is empty. If logged in with
     * check mode on and free uses left, recovery starts. Otherwise checkIsGoh decides between
     * recovering and showing the VIP dialog.
     */
    private void handleRecoverClick() {
        if (!AppConfig.isVipRequired()) {
            startRecover();
        } else {
            // 未登录时打开登录链接
            if (!SimplifyUtil.checkLogin()) {
                String loginLink = AppConfig.getLoginUrl();
                if (TextUtils.isEmpty(loginLink)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginLink));
                startActivity(intent);
            } else {
                int freeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
                // 检查剩余免费次数
                if (SimplifyUtil.checkMode() && freeNum > 0) {
                    startRecover();
                    return;
                }
                if (!SimplifyUtil.checkIsGoh()) {
                    showVipDialog();
                } else {
                    startRecover();
                }
            }
        }
    }

    /**
     * Returns with a toast when the grid has no data. Otherwise only the adapter's selected beans
     * go on, and an empty selection gets the choose-first toast in onDeleteFilesChecked.
     */
    private void deleteAllVideos() {
        List<FileSelectBean> files = videoAdapter.getData();
        if (ListUtils.isNullOrEmpty(files)) {
            showToast("暂无视频可删除");
            return;
        }
        onDeleteFilesChecked(videoAdapter.getSelectedBeans());
    }

    private synchronized Map<String, List<ImageInfo>> groupByDate(List<ImageInfo> data) {
        if (ListUtils.isNullOrEmpty(data)) {
            return null;
        }
        // 已处理的个数
        int lastCount = processedCount.get();
        int allCount = data.size();
        if (lastCount >= allCount) {
            return null;
        }
        processedCount.set(allCount);
        List<ImageInfo> imageInfos = data.subList(lastCount, allCount - 1);
        if (ListUtils.isNullOrEmpty(imageInfos)) {
            return null;
        }
        Map<String, List<ImageInfo>> groupMap = new HashMap<>();
        for (int i = 0; i < imageInfos.size(); i++) {
            ImageInfo imageInfo = data.get(i);
            String createDate = DateUtil.formatDate(imageInfo.getCreateTime());
            if (groupMap.containsKey(createDate)) {
                List<ImageInfo> datas = groupMap.get(createDate);
                datas.add(imageInfo);
                groupMap.put(createDate, datas);
            } else {
                List<ImageInfo> datas = new ArrayList<>();
                datas.add(imageInfo);
                groupMap.put(createDate, datas);
            }
        }

        return groupMap;
    }

    /**
     * Stops delivery of scan states and stops the scan. It is used on a confirmed exit.
     */
    private void unregisterScanObserver() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    // 返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super.onKeyDown is not called, so leaving goes through the exit
        // dialog's confirm instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Maps each ImageScan state onto the views. START_SCAN resets, CHANGE refreshes the grid and
     * progress, END_SCAN shows completion, CHECK redraws, and STOP updates counts and progress.
     */
    public class ScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                // A new scan clears the view model data and rebinds the adapter to its list, so
                // stale results disappear.
                scanViewModel.resetData();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("正在扫描中");
                if (videoAdapter != null) {
                    videoAdapter.setDataList(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfos = scanViewModel.getDataList();
                fileList = imageInfos;
                if (!ListUtils.isNullOrEmpty(fileList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                if (videoAdapter != null) {
                    // The rebind is posted 200 ms later, while the counts update at once.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdapter.setNewData(fileList);
                            videoAdapter.notifyDataSetChanged();
                        }
                    },200);

                    picCountText.setText(""+fileList.size());
                    picCountExtraText.setText(""+fileList.size());
                    int count = imageScan.getPosition();
                    if (totalCount != 0) {
                        // While scanning, the percent is clamped to 1..99, so 0 never shows and
                        // 100 is left to END_SCAN. For example, position 37 of 200 gives 3700 /
                        // 200 = 18, and position 1 of 500 gives 0, shown as 1.
                        int pr = (count * 100) / totalCount;
                        if (pr == 0) {
                            pr = 1;
                        }
                        if(pr >= 100){
                            pr = 99;
                        }
                        progressText.setText(String.valueOf(pr));
                        progressText2.setText("已扫描到"+pr+"%");
                        progressBar.setProgress(pr);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusText.setText("扫描完成");
                rightActionText.setText("全选");
                // Setting isScanning to true turns tv_right into select all.
                isScanning = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                filterText.setVisibility(View.VISIBLE);
                progressBar.setProgress(100);
                // 显示扫描完成对话框
                showScanCompleteDialog();
                //停止扫描动画
                stopScanAnim();
                // An empty result shows the empty view instead of the grid.
                if(ListUtils.isNullOrEmpty(scanViewModel.getDataList())){
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {

                if (videoAdapter != null) {
                    // Redraws every cell so the selection marks match the data.
                    videoAdapter.notifyDataSetChanged();
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // Counts on a copy of the list. Here the percent is raised from 0 to 1, and 100 is
                // shown as 99.
                List<FileSelectBean> imageInfos = new ArrayList<>(scanViewModel.getDataList());
                if (videoAdapter != null) {
                    picCountText.setText("" + imageInfos.size());
                    picCountExtraText.setText("" + imageInfos.size());
                    int count = imageScan.getPosition();
                    if (totalCount != 0) {
                        int pr = (count * 100) / totalCount;
                        if (pr == 0) {
                            pr = 1;
                        }
                        if (pr == 100) {
                            pr = 99;
                        }
                        progressText.setText(String.valueOf(pr));
                        progressText2.setText("已扫描到"+pr+"%");
                        progressBar.setProgress(pr);
                    }
                }

            }

        }

    }

}
