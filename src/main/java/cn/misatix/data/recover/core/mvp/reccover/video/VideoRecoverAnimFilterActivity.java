/*
 * Scans storage for video files through FileScanViewModel, shows the results in a four-column grid
 * with a scan animation and a percentage, and lets the user filter, sort, select and then export
 * or recover them. Launch extras (paths, title, type, dark flag) are read into fields before the
 * views are built. Building the view model then asks the presenter for permissions, and the
 * success callback starts the scan. ImageScanObserver turns each ImageScan state into grid,
 * counter and progress updates. The filter drawer's checkboxes write shared fields (sortType,
 * timeStart/timeEnd, sizeMin/sizeMax, formatFilter), and applyFilter hands them, with the view
 * model's full list, to the presenter. The recover button passes a charge/login/membership check
 * before any export starts.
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
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.ScanContract;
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

public class VideoRecoverAnimFilterActivity extends BaseActivity<ScanFilePresenter>
    implements ScanContract.RecoverListView, RecoverActionListener, CheckBox.OnCheckedChangeListener,
    View.OnClickListener {

    public CheckBox formatWmvCheck;
    public CheckBox sizeOver20mCheck;
    public ConfirmDialog exitDialog;
    public TextView progressText2;

    public DrawerLayout filterDrawer;
    public ViewModelProvider viewModelProviders;
    public Dialog filterDialog;

    public ConfirmDialog recoverDialog;

    public LinearLayout topBottomLayout;

    /**
     * Extras keys used both by the static create*Args builders and by readIntentExtras, so a
     * caller and this screen stay in step only through these constants.
     */
    public static final String KEY_TITLE = "key_title";

    public static final String KEY_FOR_PATHS = "key_for_paths";

    public static final String KEY_TYPE = "key_type";

    public static final String KEY_FOR_DARK = "key_for_dark";

    /**
     * Each list is one single-choice group. updateCheckGroup unchecks every other member when one
     * is chosen, so membership here decides which boxes exclude each other.
     */
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();

    public VideoAdapter videoAdapter;
    public RecyclerView recyclerView;
    public ImageView scrollbar;
    public ImageView galleryIcon;
    public ImageView navBackIcon;

    public RelativeLayout toolbarLayout;

    public AppBarLayout appBarLayout;
    public TextView scanStatusText;
    public TextView progressText;
    public TextView progressText3;

    public TextView titleText;
    public TextView rightText;

    public TextView recoverText;
    public TextView recoverText2;
    public TextView filterText;
    public TextView timeFilterText;

    public TextView picCountText;
    public TextView picCountText2;
    public TextView scanRightText;

    public TextView progressText1;
    public TextView selectNumText;
    public TextView selectNumText2;
    public LinearLayout timeFilterLayout;
    public LinearLayout settingLayout;

    public CheckBox sortCheck;
    public CheckBox sortLargeToSmallCheck2;
    public CheckBox sortSmallToLargeCheck;
    public CheckBox timeLatestCheck;
    public CheckBox timeOldestCheck;
    public CheckBox timeAllCheck;
    public CheckBox time7Check;
    public CheckBox sortLargeToSmallCheck;
    public CheckBox timeOver30Check;
    public CheckBox timeDiyCheck;

    public CheckBox sizeAllCheck;
    public CheckBox size5mCheck;
    public CheckBox size20mCheck;

    public CheckBox formatAllCheck;
    public CheckBox formatMp4Check;
    public CheckBox formatAviCheck;
    public CheckBox formatFlvCheck;
    public CheckBox formatMovCheck;
    public TextView startTimeView;
    public TextView endTimeView;

    public LinearLayout recoverLayout2;
    public LinearLayout recoverLayout;
    public LinearLayout emptyLayout;
    public ProgressBar scanProgress;
    /**
     * Sort options in the order matching sortType -1, 0, 1, 2 and 3 as set in onCheckedChanged.
     */
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    /**
     * Millisecond bounds of the time filter. timeEnd is taken when the activity object is created
     * and is refreshed only by the time options or by opening the drawer.
     */
    public long timeStart = 0;
    public long timeEnd = System.currentTimeMillis();
    /**
     * Size bounds in bytes. sizeMax is -1 in the "all" and "over 20 MB" options, the two where no
     * upper limit is chosen.
     */
    public long sizeMin = 0;
    public long sizeMax = -1;
    /**
     * Only ever set here, so every filter call passes true.
     */
    public boolean timeFilterFlag = true;
    /**
     * -1 is the default sort option; 0 to 3 follow the sort boxes ck_l2s, ck_s2l, ck_time_l2s and
     * ck_time_s2l.
     */
    public int sortType = -1;
    /**
     * Either the "全部" (all) marker or one lowercase extension such as "mp4", passed as is to the
     * presenter's filter.
     */
    public String formatFilter = "全部";
    /**
     * Mirrors whether topBottomLayout is visible, so the app bar listener changes visibility only
     * when crossing the threshold and not on every offset event.
     */
    public boolean scrollbarShown = false;
    /**
     * Raw screen Y of the last accepted scrollbar drag point. It moves only after a drag step of
     * at least 10 px, so small moves add up until they pass that limit.
     */
    public float lastTouchY;
    public long lastDragTime;
    /**
     * Total file count reported through setTotalCount and used as the divisor for the progress
     * percentage. While it is 0 the observer leaves the percentage untouched.
     */
    public int totalCount = 0;
    /**
     * Switches the tv_right button between "stop scan" and "select all / none" behaviour.
     */
    public boolean scanFinished = false;


    public LottieAnimationView scanAnimView;
    public LottieAnimationView finishAnimView;
    public ConfirmDialog vipDialog;

    /**
     * Current state of the header select-all toggle. It is cleared after each filter result and
     * each export.
     */
    public boolean allSelected = false;

    public FileScanViewModel scanViewModel;
    public boolean darkMode = false;
    public String title = null;
    /**
     * Registered with observeForever, so it keeps receiving updates regardless of lifecycle until
     * it is removed in releaseScan or onDestroy.
     */
    public Observer<ImageScan> scanObserver = new ImageScanObserver();
    /**
     * Starts as the empty list handed to the adapter and is replaced with the view model's list on
     * each CHANGE event.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    /**
     * Directories to scan. If they are missing or empty when permission is granted, the external
     * storage root is used instead.
     */
    public List<String> scanPaths = new ArrayList<>();
    /**
     * 1 when no extras arrive at all; readIntentExtras sets it from KEY_TYPE with 0 as the
     * default. 0 switches actionText to "恢复" (recover), and the value is also passed to preview
     * and export.
     */
    public int recoverType = 1;
    /**
     * Verb inserted into the button labels, dialogs and toasts, so the same screen reads as export
     * or recover.
     */
    public String actionText = "导出";

    /**
     * Index into the image list up to which groupByCreateTime has already consumed entries.
     * AtomicInteger plus the synchronized method keep reads and updates together.
     */
    public AtomicInteger lastPosition = new AtomicInteger(0);

    // 详细的扫描结束弹窗
    public LoadingDialog3 scanFinishDialog;
    // 删除弹窗提示
    public LoadingDialog3 deleteTipDialog;
    // 保存弹窗提示
    public LoadingDialog3 saveTipDialog;

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recover_anim_filter;
    }

    /**
     * Binds every view and wires the listeners. It reads title and actionText, so readIntentExtras
     * must already have run or the defaults are shown.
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
        scrollbar = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picCountText = findViewById(R.id.tv_picNum);
        scanRightText = findViewById(R.id.tv_rescan);
        progressText1 = findViewById(R.id.tv_percent_str);
        picCountText2 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        progressText3 = findViewById(R.id.tv_progress2);
        selectNumText2 = findViewById(R.id.tv_selec_num2);
        scanProgress = findViewById(R.id.progress);
        // With a maximum of 100, the progress value set elsewhere is the percentage directly.
        scanProgress.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        filterDrawer = findViewById(R.id.drawerlayout);
        // Locked closed so an edge swipe cannot open the filter panel; only the tv_filter button
        // opens it. The listener unlocks it while open so it can be swiped shut, and locks it
        // again once closed.
        filterDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                filterDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                filterDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        timeFilterLayout = findViewById(R.id.ll_time);
        settingLayout = findViewById(R.id.ll_setting);
        filterText = findViewById(R.id.tv_filter);
        galleryIcon = findViewById(R.id.iv_show_gallery);
        sortCheck = findViewById(R.id.ck_sort);
        sortLargeToSmallCheck2 = findViewById(R.id.ck_l2s);
        sortSmallToLargeCheck = findViewById(R.id.ck_s2l);
        timeLatestCheck = findViewById(R.id.ck_time_l2s);
        timeOldestCheck = findViewById(R.id.ck_time_s2l);
        timeAllCheck = findViewById(R.id.ck_time_all);
        time7Check = findViewById(R.id.ck_time_7);
        sortLargeToSmallCheck = findViewById(R.id.ck_time_30);
        timeOver30Check = findViewById(R.id.ck_time_over_30);
        timeDiyCheck = findViewById(R.id.ck_time_diy);
        startTimeView = findViewById(R.id.tv_starttime);
        endTimeView = findViewById(R.id.tv_endtime);
        sizeAllCheck = findViewById(R.id.ck_size_all);
        size5mCheck = findViewById(R.id.ck_size_5m);
        size20mCheck = findViewById(R.id.ck_size_20m);
        sizeOver20mCheck = findViewById(R.id.ck_size_over_20m);
        formatAllCheck = findViewById(R.id.ck_format_all);
        formatMp4Check = findViewById(R.id.ck_format_mp4);
        formatAviCheck = findViewById(R.id.ck_format_avi);
        formatFlvCheck = findViewById(R.id.ck_format_flv);
        formatWmvCheck = findViewById(R.id.ck_format_wmv);
        formatMovCheck = findViewById(R.id.ck_format_mov);
        sortCheckBoxes.add(sortCheck);
        sortCheckBoxes.add(sortLargeToSmallCheck2);
        sortCheckBoxes.add(sortSmallToLargeCheck);
        sortCheckBoxes.add(timeLatestCheck);
        sortCheckBoxes.add(timeOldestCheck);
        // The box bound to ck_time_30 sits in the time group despite its field name, and
        // onCheckedChanged treats it as the 30-day option.
        timeCheckBoxes.add(timeAllCheck);
        timeCheckBoxes.add(time7Check);
        timeCheckBoxes.add(sortLargeToSmallCheck);
        timeCheckBoxes.add(timeOver30Check);
        timeCheckBoxes.add(timeDiyCheck);

        sizeCheckBoxes.add(sizeAllCheck);
        sizeCheckBoxes.add(size5mCheck);
        sizeCheckBoxes.add(size20mCheck);
        sizeCheckBoxes.add(sizeOver20mCheck);

        formatCheckBoxes.add(formatAllCheck);
        formatCheckBoxes.add(formatMp4Check);
        formatCheckBoxes.add(formatAviCheck);
        formatCheckBoxes.add(formatFlvCheck);
        formatCheckBoxes.add(formatWmvCheck);
        formatCheckBoxes.add(formatMovCheck);

        // Every filter box reports to onCheckedChanged, which finds the option by view id.
        sortCheck.setOnCheckedChangeListener(this);
        sortLargeToSmallCheck2.setOnCheckedChangeListener(this);
        sortSmallToLargeCheck.setOnCheckedChangeListener(this);
        timeLatestCheck.setOnCheckedChangeListener(this);
        timeOldestCheck.setOnCheckedChangeListener(this);
        timeAllCheck.setOnCheckedChangeListener(this);
        time7Check.setOnCheckedChangeListener(this);
        sortLargeToSmallCheck.setOnCheckedChangeListener(this);
        timeOver30Check.setOnCheckedChangeListener(this);
        timeDiyCheck.setOnCheckedChangeListener(this);
        sizeAllCheck.setOnCheckedChangeListener(this);
        size5mCheck.setOnCheckedChangeListener(this);
        size20mCheck.setOnCheckedChangeListener(this);
        sizeOver20mCheck.setOnCheckedChangeListener(this);
        formatAllCheck.setOnCheckedChangeListener(this);
        formatMp4Check.setOnCheckedChangeListener(this);
        formatAviCheck.setOnCheckedChangeListener(this);
        formatFlvCheck.setOnCheckedChangeListener(this);
        formatWmvCheck.setOnCheckedChangeListener(this);
        formatMovCheck.setOnCheckedChangeListener(this);

        // The drawer panel takes four fifths of the screen width, for example 864 px on a 1080 px
        // wide screen, at full height.
        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams param = settingLayout.getLayoutParams();
        param.width = (screenWidth * 4 / 5);
        param.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(param);

        settingLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);

        findViewById(R.id.tv_time_sure).setOnClickListener(this);
        // The layout's own title text stays unless a non-empty title came in the extras.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        // Both the header and the pinned recover buttons show the same "立即" + actionText label.
        recoverText.setText("立即" + actionText);
        recoverText2.setText("立即" + actionText);
        videoAdapter = new VideoAdapter();
        // Four columns per row; the adapter gets the current fileList, which the observer later
        // swaps for the view model's list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setNewData(fileList);
        videoAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        // Extensions are compared case-insensitively. mp4, 3gp and avi open in
        // VideoPreviewActivity with recoverType, and any other file is handed to
        // PermissionChecker.openFile.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileSelectBean fsb = (FileSelectBean) adapter.getItem(position);
            if (FileUtils3.getExtension(fsb.getFile()).toLowerCase().equals("mp4") ||
                FileUtils3.getExtension(fsb.getFile()).toLowerCase().equals("3gp") ||
                FileUtils3.getExtension(fsb.getFile()).toLowerCase().equals("avi")) {
                startActivity(VideoPreviewActivity.class, VideoPreviewActivity.buildArgs(fsb.getFile().getAbsolutePath(), recoverType));
                return;
            }
            PermissionChecker.openFile(this, fsb.getFile());
        });
        videoAdapter.setSelectListener(this);
        // Both listeners are empty. onFling returning false lets RecyclerView run its normal
        // fling.
        recyclerView.addOnScrollListener(new ScrollStateListener());
        recyclerView.setOnFlingListener(new FlingListener());
        navBackIcon.setOnClickListener(this);
        titleText.setOnClickListener(this);

        rightText.setOnClickListener(this);
        scanRightText.setOnClickListener(this);
        // verticalOffset runs from 0 down to minus the total scroll range as the bar collapses, so
        // scrollY grows with collapse. For one specific package name the toolbar fades in with
        // alpha scrollY / range, e.g. 150 / 300 = 0.5. topBottomLayout appears once within 10 px
        // of fully collapsed, e.g. scrollY above 290 for a range of 300, and hides again below
        // that.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float scrollY = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.applyAlpha(getResources().getColor(R.color.bg_scan_navbar), scrollY / appBarLayout.getTotalScrollRange()));
                }
                if (!scrollbarShown) {
                    if (scrollY > appBarLayout.getTotalScrollRange() - 10) {
                        scrollbarShown = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (scrollY < appBarLayout.getTotalScrollRange() - 10) {
                        scrollbarShown = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);

        // Keeps the custom scrollbar thumb aligned with the list after every scroll, including
        // scrolls caused by dragging the thumb itself.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollbar();

            }
        });

        // Drags the thumb: moves under 10 px are consumed but ignored, and lastTouchY is not
        // updated for them. Larger moves scroll the list by the scaled distance and move the
        // thumb, clamped between 0 and the list height minus the thumb height. Returning true for
        // ACTION_DOWN is what lets the following ACTION_MOVE events reach this listener.
        scrollbar.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - lastTouchY;
                    long currentTime = System.currentTimeMillis();
                    if (Math.abs(dy) < 10)
                        return true;
                    lastDragTime = currentTime;
                    scrollListBy(dy);
                    lastTouchY = event.getRawY();
                    if (scrollbar.getY() + dy + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                    } else if (scrollbar.getY() + dy <= 0) {
                        scrollbar.setY(0);
                    } else {
                        scrollbar.setY(scrollbar.getY() + dy);
                    }
                    break;
            }
            return true;
        });
        // The scan animation starts as soon as the views exist, before permission is granted.
        showScanAnim();
    }

    /**
     * Views first, then the view model, because initViewModel requests permissions and the success
     * path touches recyclerView and the text views.
     */
    @Override
    public void initEventAndData() {
        initView();
        initViewModel();
    }

    /**
     * Converts a thumb movement into a list scroll. It is posted so the range values are read
     * after pending layout. Example: range 3000, extent 1000, thumb 200 gives a scale of 2000 /
     * 800 = 2.5, so a 40 px drag scrolls the list 100 px.
     */
    private void scrollListBy(float dy) {
        scrollbar.post(() -> {
            int scrollRange = recyclerView.computeVerticalScrollRange();
            int scrollExtent = recyclerView.computeVerticalScrollExtent();
            int scrollOffset = recyclerView.computeVerticalScrollOffset();

            int scrollbarRange = scrollExtent - scrollbar.getHeight();
            float scrollbarToListScale = (scrollRange - scrollExtent) * 1.0f / scrollbarRange;
            recyclerView.scrollBy(0, (int) (scrollbarToListScale * dy));
        });
    }

    /**
     * Inverse of scrollListBy: maps the list offset onto the thumb track. With range 3000, extent
     * 1000 and thumb 200 the scale is 800 / 2000 = 0.4, so an offset of 500 puts the thumb at Y
     * 200.
     */
    private void syncScrollbar() {
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();

        int scrollbarRange = scrollExtent - scrollbar.getHeight();
        float listToScrollbarScale = scrollbarRange * 1.0f / (scrollRange - scrollExtent);
        scrollbar.setY(listToScrollbarScale * scrollOffset);
    }

    @Override
    public void inject() {
        // Creates the presenter only when the base class has not already supplied one.
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    /**
     * Uses a forever observer that isn't tied to the lifecycle. releaseScan removes it on
     * confirmed exit, and onDestroy on any other destroy.
     */
    private void initViewModel() {
        // The factory passes the Application into FileScanViewModel, and ViewModelProviders keeps
        // one instance per activity across configuration changes.
        viewModelProviders = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel = viewModelProviders.get(FileScanViewModel.class);
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        List<String> types = new ArrayList<>();
        // A configured format of "全部" (all) scans every extension in VideoFormats.EXTENSIONS; any
        // other value is scanned alone, lowercased.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            types.addAll(Arrays.asList(VideoFormats.EXTENSIONS));
        } else {
            types.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFormats(types);
        // The scan itself begins from showRegisterReadWritePermissionsSuccess once access is
        // granted.
        mPresenter.requestPermissions();
    }


    @Override
    public void initToolbar() {
        // Extras are read here so darkMode is known before the status bar style is applied.
        StatusBarHelper.setStatusBar(this);
        readIntentExtras();
        changStatusDark(darkMode);
    }


    /**
     * Acts only when a box becomes checked. The unchecks made by updateCheckGroup arrive here with
     * false and are ignored. Each branch claims its group, stores the option's bounds and ends in
     * applyFilter, except the custom date option, which returns early and waits for tv_time_sure.
     * millis is read once so both bounds of a range share one instant. Since setChecked fires this
     * listener only on a real state change, resetChecks filters once for each group it actually
     * changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long millis = System.currentTimeMillis();
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.ck_sort) {
                updateCheckGroup(sortCheck, sortCheckBoxes);
                sortType = -1;
            } else if (id == R.id.ck_l2s) {
                updateCheckGroup(sortLargeToSmallCheck2, sortCheckBoxes);
                sortType = 0;
            } else if (id == R.id.ck_s2l) {
                updateCheckGroup(sortSmallToLargeCheck, sortCheckBoxes);
                sortType = 1;
            } else if (id == R.id.ck_time_l2s) {
                updateCheckGroup(timeLatestCheck, sortCheckBoxes);
                sortType = 2;
            } else if (id == R.id.ck_time_s2l) {
                updateCheckGroup(timeOldestCheck, sortCheckBoxes);
                sortType = 3;
            } else if (id == R.id.ck_time_all) {
                updateCheckGroup(timeAllCheck, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                timeStart = 0;
                timeEnd = millis;
            } else if (id == R.id.ck_time_7) {
                updateCheckGroup(time7Check, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                // 1000 * 3600 * 24 * 7 = 604,800,000 ms, so this covers the last seven days up to
                // now. The long suffix keeps the 30-day product from overflowing int.
                timeStart = millis - 1000L * 3600 * 24 * 7;
                timeEnd = millis;
            } else if (id == R.id.ck_time_30) {
                updateCheckGroup(sortLargeToSmallCheck, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                // Covers 30 days ago up to 7 days ago, so files from the last week are excluded
                // from this option.
                timeStart = millis - 1000L * 3600 * 24 * 30;
                timeEnd = millis - 1000L * 3600 * 24 * 7;
            } else if (id == R.id.ck_time_over_30) {
                timeFilterLayout.setVisibility(View.GONE);
                updateCheckGroup(timeOver30Check, timeCheckBoxes);
                timeStart = 0;
                timeEnd = millis - 1000L * 3600 * 24 * 30;
            } else if (id == R.id.ck_time_diy) {
                updateCheckGroup(timeDiyCheck, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.VISIBLE);
                startTimeView.setText("");
                endTimeView.setText("");
                // The picker fields are cleared and the range widened to everything until the user
                // picks dates.
                timeStart = 0;
                timeEnd = System.currentTimeMillis();
                return;
            } else if (id == R.id.ck_size_all) {
                updateCheckGroup(sizeAllCheck, sizeCheckBoxes);
                sizeMin = 0;
                sizeMax = -1;
            } else if (id == R.id.ck_size_5m) {
                updateCheckGroup(size5mCheck, sizeCheckBoxes);
                sizeMin = 0;
                // 1024 * 1024 * 5 = 5,242,880 bytes; the 20 MB bound below is 20,971,520 bytes.
                sizeMax = 1024 * 1024 * 5;
            } else if (id == R.id.ck_size_20m) {
                updateCheckGroup(size20mCheck, sizeCheckBoxes);
                sizeMin = 1024 * 1024 * 5;
                sizeMax = 1024 * 1024 * 20;
            } else if (id == R.id.ck_size_over_20m) {
                updateCheckGroup(sizeOver20mCheck, sizeCheckBoxes);
                sizeMin = 1024 * 1024 * 20;
                sizeMax = -1;
            } else if (id == R.id.ck_format_all) {
                updateCheckGroup(formatAllCheck, formatCheckBoxes);
                formatFilter = "全部";
            } else if (id == R.id.ck_format_mp4) {
                updateCheckGroup(formatMp4Check, formatCheckBoxes);
                formatFilter = "mp4";
            } else if (id == R.id.ck_format_avi) {
                updateCheckGroup(formatAviCheck, formatCheckBoxes);
                formatFilter = "avi";
            } else if (id == R.id.ck_format_flv) {
                updateCheckGroup(formatFlvCheck, formatCheckBoxes);
                formatFilter = "flv";
            } else if (id == R.id.ck_format_wmv) {
                updateCheckGroup(formatWmvCheck, formatCheckBoxes);
                formatFilter = "wmv";
            } else if (id == R.id.ck_format_mov) {
                updateCheckGroup(formatMovCheck, formatCheckBoxes);
                formatFilter = "mov";
            }
            applyFilter();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastRepeatClick reports as repeats are dropped before any branch runs.
        if (isFastRepeatClick()) return;
        if (v.getId() == R.id.ll_setting) {
        } else if (v.getId() == R.id.tv_starttime) {
            // Picking a start date only stores timeStart and its label; the filter runs when
            // tv_time_sure is pressed.
            DatePickerDialog2 timePickerView = new DatePickerDialog2(this, (date, v1) -> {
                startTimeView.setText(DateUtil.formatDate(date.getTime()));
                timeStart = date.getTime();
            });
            timePickerView.build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            DatePickerDialog2 timePickerView = new DatePickerDialog2(this, (date, v12) -> {
                // An end date earlier than the chosen start is refused with a toast, leaving
                // timeEnd unchanged.
                if (date.getTime() < timeStart) {
                    showToast("请选择正确的最晚时间");
                    return;
                }
                endTimeView.setText(DateUtil.formatDate(date.getTime()));
                timeEnd = date.getTime();
            });
            timePickerView.build().show();
        } else if (v.getId() == R.id.iv_close) {
            // 关闭侧边筛选栏
            filterDrawer.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            // 重置
            resetChecks();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilter();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilter();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan finishes this button stops it and moves the screen into its finished
            // state. Afterwards it toggles selecting every file through the view model, and the
            // recount updates the selection counter and button style.
            if (!scanFinished) {
                stopScanAnim();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                scanViewModel.stopScan();
                rightText.setText("全选");
                scanRightText.setVisibility(View.VISIBLE);
                scanFinished = true;
            } else {
                allSelected = !allSelected;
                if (allSelected) {
                    rightText.setText("全不选");
                    scanViewModel.selectAll();
                    onImageSelectChanged(null, 0);
                } else {
                    rightText.setText("全选");
                    scanViewModel.clearSelection();
                    onImageSelectChanged(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_rescan) {
            // Clears progress and data, then starts a new scan over the same scanPaths.
            resetScanState();
            showScanAnim();
            rescanFiles();

        } else if (v.getId() == R.id.ll_recover) {
            onRecoverClick();

        } else if (v.getId() == R.id.ll_recover2) {
            onRecoverClick();

        } else if (v.getId() == R.id.tv_filter) {
            filterDrawer.openDrawer(Gravity.END);
            // Moves the end of the time range to now each time the drawer opens, when the chosen
            // option ends at now, so files created since the screen opened are included.
            if (timeAllCheck.isChecked() || time7Check.isChecked()) {
                timeEnd = System.currentTimeMillis();
            }

        } else if (v.getId() == R.id.iv_close) {
            filterDrawer.closeDrawers();
        }
    }

    /**
     * Always filters the view model's full scanned list rather than what is on screen, so
     * successive filters replace each other instead of narrowing an already filtered list.
     */
    private void applyFilter() {
        filterDrawer.closeDrawers();
        hideSoftInput();
        mPresenter.filterFiles(scanViewModel.getDataList(), sortType, timeStart, timeEnd, sizeMin, sizeMax, formatFilter, timeFilterFlag);
    }

    /**
     * Checks the default box of each group. Through onCheckedChanged each change resets that
     * group's fields and reruns the filter.
     */
    private void resetChecks() {
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }

    /**
     * Decision order: with charging off, recover at once. A user who is not logged in is sent to
     * the login URL, or nothing happens if it is empty. Check mode with free uses left recovers.
     * Otherwise checkIsGoh decides between the membership dialog and recovering.
     */
    private void onRecoverClick() {
        if (!AppConfig.isChargeEnabled()) {
            recoverSelectedFiles();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String loginUrl = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(loginUrl))
                return;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
            startActivity(intent);
            return;
        }
        int checkModeCount = SimplifyAccountNumUtil.getRecoverFreeNum();
        if (SimplifyUtil.checkMode() && checkModeCount > 0) {
            recoverSelectedFiles();
            return;
        }
        if (!SimplifyUtil.checkIsGoh()) {
            showVipDialog();
            return;
        }
        recoverSelectedFiles();
    }

    /**
     * One dialog instance is reused, with its text and listener replaced on each call so the
     * current actionText and handlers apply.
     */
    private void showVipDialog() {
        String text = "视频" + actionText + "属于会员功能，开通会员后可立即" + actionText + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mActivity, text, "取消", "去开通");
        }
        vipDialog.setContent(text);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismiss();
                // Confirming opens the configured membership URL in a browser intent; an empty URL
                // just closes the dialog.
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url))
                    return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        vipDialog.show();


    }

    /**
     * Hands the presenter the whole scanned list, not just the selected entries; an empty list
     * shows a toast instead.
     */
    private void recoverSelectedFiles() {
        List<FileSelectBean> data = scanViewModel.getDataList();
        if (ListUtils.isNullOrEmpty(data)) {
            showToast("暂无视频可" + actionText);
            return;
        }
        mPresenter.notifySelectedList(data);
    }

    /**
     * The listener is rebuilt on every call so confirm exports the list passed this time, not one
     * captured by an earlier call.
     */
    private void showConfirmDialog(List<FileSelectBean> recoverFiles) {
        String text = "确认" + actionText + "选中视频吗？";
        if (recoverDialog == null) {
            recoverDialog = new ConfirmDialog(mActivity, text, "取消", "确认");
        }
        recoverDialog.setContent(text);
        recoverDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                recoverDialog.dismiss();
                // recoverType and the "视频" (video) label are forwarded with the chosen files.
                mPresenter.exportFilesWithProgress(recoverFiles, recoverType, "视频");
            }
        });
        recoverDialog.show();
    }

    /**
     * Removes the forever observer and releases the view model. This also runs after releaseScan,
     * and removing an observer that is no longer registered is a no-op in LiveData.
     */
    @Override
    public void onDestroy() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    /**
     * setIntent makes readIntentExtras read the new extras; it only updates fields and does not
     * rebuild views or restart the scan.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    /**
     * The list is cast to Serializable, so callers must pass a serializable list such as ArrayList
     * or the cast throws ClassCastException.
     */
    public static Bundle createPathsArgs(List<String> paths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return bundle;
    }

    public static Bundle createTitleArgs(List<String> paths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    public static Bundle createTypeArgs(List<String> paths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    public static Bundle createDarkArgs(List<String> paths, String title, int type, boolean dark) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, dark);
        return bundle;
    }

    /**
     * scanPaths becomes null when the paths key is absent, which the permission-success path
     * replaces with the storage root. With extras but no KEY_TYPE, recoverType is 0 and the
     * wording becomes "恢复".
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            scanPaths = (List<String>) extras.getSerializable(KEY_FOR_PATHS);
            title = extras.getString(KEY_TITLE);
            recoverType = extras.getInt(KEY_TYPE, 0);
            darkMode = extras.getBoolean(KEY_FOR_DARK, false);
            if (recoverType == 0) {
                actionText = "恢复";
            }
        }
    }

    /**
     * The dialog is inflated once and reused. It cannot be cancelled by the user and gets a
     * transparent window background so the layout's own shape shows.
     */
    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this).setView(view).create();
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
     * Returns null for a null or empty list, or when the list has not grown past lastPosition.
     * Otherwise it moves lastPosition to the current size and builds a map keyed by
     * DateUtil.formatDate of each entry's create time. synchronized keeps the read and update of
     * lastPosition together across threads.
     */
    private synchronized Map<String, List<ImageInfo>> groupByCreateTime(List<ImageInfo> images) {
        if (ListUtils.isNullOrEmpty(images)) return null;
        int position = lastPosition.get();
        int curSize = images.size();
        if (position < curSize) {
            lastPosition.set(curSize);
            List<ImageInfo> images2 = images.subList(position, curSize - 1);
            if (ListUtils.isNullOrEmpty(images2)) return null;
            Map<String, List<ImageInfo>> data = new HashMap<>();
            for (int i = 0; i < images2.size(); i++) {
                ImageInfo info = images.get(i);
                String key = DateUtil.formatDate(info.getCreateTime());
                if (data.containsKey(key)) {
                    List<ImageInfo> images1 = data.get(key);
                    images1.add(info);
                    data.put(key, images1);
                } else {
                    List<ImageInfo> images1 = new ArrayList<>();
                    images1.add(info);
                    data.put(key, images1);
                }
            }
            return data;
        }
        return null;
    }


    public void onScanStop() {
    }

    /**
     * Paths must be set before startScan so the scan covers the current scanPaths.
     */
    public void rescanFiles() {
        showScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    public void onRecoverStart() {

    }

    /**
     * Receives the files chosen for the action: an empty list asks the user to select first,
     * otherwise the confirm dialog is shown.
     */
    @Override
    public void onConfirmOperation(List<FileSelectBean> fileSelectBeans) {
        if (ListUtils.isNullOrEmpty(fileSelectBeans)) {
            showToast("请先选择要" + actionText + "的视频");
            return;
        }
        if (fileSelectBeans != null && fileSelectBeans.size() > 0)
            showConfirmDialog(fileSelectBeans);

    }

    /**
     * Resets the header toggle and counter, shows the saved-to-album tip, and in check mode
     * records one free use. Then it unselects every selected bean in the view model list.
     */
    @Override
    public void onExportSuccess(int count) {
        String msg = "成功" + actionText + count + "个视频";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        updateSelectNum(0);
        showSaveTip(msg);
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // Each item's position is looked up in the adapter data, so a filtered list refreshes the
        // right rows.
        for (int i = 0; i < scanViewModel.getDataList().size(); i++) {
            FileSelectBean bean = scanViewModel.getDataList().get(i);
            if (bean != null && bean.isSelected()) {
                bean.setSelected(false);
                int position = videoAdapter.getData().indexOf(bean);
                if (position >= 0) videoAdapter.notifyItemChanged(position);
            }
        }

    }

    /**
     * Falls back to the external storage root when no paths arrived, resets the scan state, and
     * starts the scan 500 ms later on the list's message queue.
     */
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
                rescanFiles();
            }
        }, 500);
    }

    /**
     * Sets the divisor for the observer's percentage calculation.
     */
    @Override
    public void setTotalCount(int count) {
        totalCount = count;
    }

    public boolean isEmptyDisplayed() {
        return false;
    }

    /**
     * Removes each deleted bean from the adapter one by one after showing the count in a tip
     * dialog.
     */
    @Override
    public void onDeleteSuccess(List<FileSelectBean> successList) {
        String msg = "成功删除" + successList.size() + "个视频";
        updateSelectNum(0);
        showDeleteTip(msg);
        for (FileSelectBean bean : successList) {
            videoAdapter.remove(bean);
        }
    }

    /**
     * Zero or less hides both counters and applies the unselected button colours and backgrounds;
     * a positive n shows "(n个)" on both buttons with the selected style.
     */
    @Override
    public void updateSelectNum(int n) {
        if (n <= 0) {
            selectNumText.setVisibility(View.GONE);
            selectNumText2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNumText2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + n + "个)");
            selectNumText2.setText("(" + n + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);

        }
    }

    /**
     * Shows the empty view for an empty result. Otherwise the new list is posted to the adapter.
     * Afterwards selection is cleared and recounted, so each filter result starts with nothing
     * selected.
     */
    @Override
    public void onFilterResult(List<FileSelectBean> files) {
        if (ListUtils.isNullOrEmpty(files)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> videoAdapter.setDataList(files));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        picCountText.setText("" + files.size());
        picCountText2.setText("" + files.size());
        rightText.setText("全选");
        scanViewModel.clearSelection();
        onImageSelectChanged(null, 0);
    }

    public void onScanPath(String path) {

    }

    /**
     * Lets the presenter reach this activity for dialogs and navigation.
     */
    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    // 结束原来页面的扫描程序
    private void releaseScan() {
        // Used on confirmed exit: stops observing first so no scan update arrives after the stop,
        // then halts the scan.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    @Override
    public void onFilesUpdated(List<FileSelectBean> files) {

    }

    @Override
    public void onItemChecked(ImageInfo bean, int position) {

    }

    /**
     * Only flips the header label; the selection itself is changed elsewhere.
     */
    @Override
    public void onSelectAllToggled(List<ImageInfo> images) {
        allSelected = !allSelected;
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    /**
     * Recounts from the adapter's data, so only items currently shown are counted.
     */
    @Override
    public void onImageSelectChanged(ImageInfo bean, int position) {
        mPresenter.countSelected(videoAdapter.getData());
    }

    @Override
    public void onFileChecked(FileSelectBean bean, int position) {
        mPresenter.countSelected(videoAdapter.getData());
    }

    public void onPathScanned() {

    }

    /**
     * Swaps the looping scan animation for the one-shot finish animation loaded from the images
     * assets folder.
     */
    private void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();

    }

    /**
     * Loops the scan animation with its composition cached, so repeated rescans reuse the parsed
     * file, and cancels any finish animation still playing.
     */
    private void showScanAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setVisibility(View.GONE);
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();
        if (finishAnimView != null && finishAnimView.isAnimating()) {
            finishAnimView.cancelAnimation();
        }
    }

    /**
     * Cancels the scan loop if it is running, then always shows the finish animation.
     */
    private void stopScanAnim() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showScanFinishAnim();

    }

    /**
     * Clears progress, counters and the view model's data before a new scan. The "停止扫描" (stop
     * scan) label is set 200 ms later on the view's queue.
     */
    private void resetScanState() {
        progressText.setText("0");
        progressText3.setText("已扫描到0%");
        scanProgress.setProgress(0);
        scanFinished = false;
        rightText.postDelayed(() -> rightText.setText("停止扫描"), 200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        scanRightText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        if (scanFinishDialog != null)
            scanFinishDialog.dismiss();
    }

    /**
     * Each tip dialog is created once and reused with new text.
     */
    private void showDeleteTip(String text) {
        if (deleteTipDialog == null) {
            deleteTipDialog = new LoadingDialog3(this);
        }
        deleteTipDialog.setTitle(text);
        deleteTipDialog.setContent("");
        deleteTipDialog.show();
    }

    private void showSaveTip(String text) {
        if (saveTipDialog == null) {
            saveTipDialog = new LoadingDialog3(this);
        }
        saveTipDialog.setTitle(text);
        saveTipDialog.setContent("视频已保存至相册，您也可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        saveTipDialog.show();
    }

    /**
     * Reports the adapter's item count and cannot be cancelled by the user.
     */
    private void showScanFinishDialog() {
        if (scanFinishDialog == null) {
            scanFinishDialog = new LoadingDialog3(this);
        }
        scanFinishDialog.setTitle("扫描完成，共扫描到" + videoAdapter.getData().size() + "个视频");
        scanFinishDialog.setContent("如果您的视频较多，可点击右上角【筛选】按钮查找.");
        scanFinishDialog.setCanCancel(false);
        scanFinishDialog.show();
    }

    /**
     * Confirming stops the scan and removes the observer before finishing the activity.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                releaseScan();
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * The back key's down event opens the exit dialog and returns without calling the superclass;
     * other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 扫描过程中的回掉处理
    public class ImageScanObserver implements Observer<ImageScan> {
        /**
         * START_SCAN clears data and rebinds the adapter. CHANGE refreshes the grid 200 ms later
         * and updates counts and percentage. END_SCAN sets 100%, shows the finish dialog and picks
         * the grid or the empty view. CHECK redraws the grid. STOP updates counts and percentage
         * only.
         */
        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                scanViewModel.resetData();
                scanRightText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("正在扫描中");
                if (videoAdapter != null) {
                    videoAdapter.setDataList(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> files = scanViewModel.getDataList();
                fileList = files;
                if (!ListUtils.isNullOrEmpty(files)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }

                if (videoAdapter != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            //刷新UI操作
                            videoAdapter.setNewData(fileList);
                            videoAdapter.notifyDataSetChanged();

                        }
                    }, 200);
                    picCountText.setText("" + fileList.size());
                    picCountText2.setText("" + fileList.size());
                    // Percentage is position * 100 / totalCount, kept between 1 and 99 while
                    // scanning: 37 of 400 gives 9, 1 of 400 gives 0 and is shown as 1, and only
                    // END_SCAN shows 100.
                    int progress = imageScan.getPosition();
                    if (totalCount != 0) {
                        int percent = (progress * 100) / totalCount;
                        if (percent == 0)
                            percent = 1;
                        if (percent >= 100)
                            percent = 99;
                        progressText.setText(String.valueOf(percent));
                        progressText3.setText("已扫描到" + percent + "%");
                        scanProgress.setProgress(percent);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                scanFinished = true;
                progressText.setText(String.valueOf(100));
                progressText3.setText("已扫描到" + 100 + "%");
                filterText.setVisibility(View.VISIBLE);
                scanProgress.setProgress(100);
                showScanFinishDialog();
                stopScanAnim();
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else {
                if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                    if (videoAdapter != null) {
                        videoAdapter.notifyDataSetChanged();
                    }
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                    // Works on a copy of the list, so only the count taken at this moment is
                    // shown.
                    List<FileSelectBean> data = new ArrayList<>(scanViewModel.getDataList());
                    if (videoAdapter != null) {
                        picCountText.setText("" + data.size());
                        picCountText2.setText("" + data.size());
                        int progress = imageScan.getPosition();
                        if (totalCount != 0) {
                            int percent = (progress * 100) / totalCount;
                            percent = percent == 0 ? 1 : percent;
                            percent = percent == 100 ? 99 : percent;
                            progressText.setText(String.valueOf(percent));
                            progressText3.setText("已扫描到" + percent + "%");
                            scanProgress.setProgress(percent);
                        }
                    }
                }
            }
        }


    }


    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }
    }

    public class FlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }


    /**
     * The chosen box becomes unclickable so tapping it again cannot leave its group with nothing
     * checked. Every other member is unchecked and made clickable again. The box must belong to
     * the group, or it stays clickable.
     */
    public void updateCheckGroup(CheckBox check, List<CheckBox> group) {
        for (CheckBox cb : group) {
            if (cb == check) {
                check.setClickable(false);
            } else {
                cb.setChecked(false);
                cb.setClickable(true);
            }
        }
    }

}
