/*
 * Scans one or more storage paths for audio files, shows the results in a list while a scan
 * animation and percentage run, and lets the user sort, filter, select, play, export or recover,
 * and delete them. Intent extras fill the paths, title, action type and dark mode. The activity
 * then registers a scan observer on the view model and asks the presenter for storage permission.
 * On success, a scan starts after a short delay, and ScanObserver turns each scan state into list,
 * counter and progress updates. Drawer checkboxes store filter criteria that applyFilter hands to
 * the presenter, which answers through onFilterResult; action buttons are routed by page status to
 * deletion or to a login and VIP gate before recovery.
 */
package cn.misatix.data.recover.core.mvp.reccover.aduio;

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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Arrays;

/**
 * Acts as the presenter's view (ScanContract.RecoverListView), the list adapter's delegate
 * (RecoverActionListener), the single listener for every drawer checkbox, and the click listener
 * for the buttons. initView reads title and actionName, so readIntentExtras, called from
 * initToolbar, must have run before initEventAndData for the title and button labels to reflect
 * the extras.
 */
public class AudioRecoverAnimFilterDeleteActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public AppBarLayout appBarLayout;
    public RelativeLayout toolbar;
    public ImageView navBack;
    public TextView textTitle;
    public TextView textRight;
    public LinearLayout layoutTopBottom;
    public LinearLayout layoutRecover;
    public TextView textRecover;
    public ImageView scrollbar;
    public LottieAnimationView scanAnimation;
    public LottieAnimationView finishAnimation;
    public LinearLayout layoutEmpty;
    public TextView textScanStatus;
    public TextView textProgress;
    public TextView textSelectNum;
    public TextView textPicNum;
    public TextView textRescan;
    public TextView textPercent;
    public TextView textPicNum1;
    public TextView textDelete;
    public TextView textDelete1;
    public LinearLayout layoutRecover2;
    public TextView textRecover2;
    public TextView textProgress2;
    public TextView textSelectNum2;
    public RecyclerView recyclerView;
    public DrawerLayout drawerLayout;
    public LinearLayout layoutTime;
    public LinearLayout layoutSetting;
    public TextView textFilter;
    public ImageView showGalleryIcon;

    public CheckBox checkSort;
    public CheckBox checkLargeToSmall;
    public CheckBox checkSmallToLarge;
    public CheckBox checkTimeLargeToSmall;
    public CheckBox checkTimeSmallToLarge;
    public CheckBox checkTimeAll;
    public CheckBox checkTime7;
    public CheckBox checkTime30;
    public CheckBox checkTimeOver30;
    public CheckBox checkTimeDiy;
    public TextView textStartTime;
    public TextView textEndTime;
    public CheckBox checkSizeAll;
    public CheckBox checkSize3m;
    public CheckBox checkSize10m;
    public CheckBox checkSizeOver10m;
    public CheckBox checkFormatAll;
    public CheckBox checkFormatMp3;
    public CheckBox checkFormatAac;
    public CheckBox checkFormatWav;
    public CheckBox checkFormatM4a;
    public CheckBox checkFormatAmr;

    /**
     * Each list is one mutually exclusive option group in the filter drawer; selectExclusive walks
     * a group to leave exactly the tapped box checked.
     */
    public List<CheckBox> sortBoxes = new ArrayList<>();
    public List<CheckBox> timeBoxes = new ArrayList<>();
    public List<CheckBox> sizeBoxes = new ArrayList<>();
    public List<CheckBox> formatBoxes = new ArrayList<>();

    /**
     * Bounds of the time filter in epoch milliseconds, rewritten by the time options and the date
     * pickers and passed unchanged to the presenter's filterFiles.
     */
    public long startTime = 0;
    public long endTime = System.currentTimeMillis();
    /**
     * Size bounds in bytes; -1 is what the all-sizes and over-10 MB options store when there is no
     * upper limit.
     */
    public long minSize = 0;
    public long maxSize = -1;
    /**
     * Passed as the last argument of every filterFiles call; nothing in this class assigns it
     * after initialisation.
     */
    public boolean defaultFlag = true;
    /**
     * -1 is the default order; 0 and 1 are size descending and ascending, 2 and 3 are the time
     * options, matching the checkbox ids handled in onCheckedChanged.
     */
    public int sortType = -1;
    /**
     * Either the all-formats label or a lower-case extension such as mp3, set by the format
     * checkboxes.
     */
    public String formatFilter = "全部";

    /**
     * Tracks whether the app bar is collapsed so the offset listener only toggles layoutTopBottom
     * when the state actually flips.
     */
    public boolean isCollapsed = false;
    /**
     * Set by the presenter through setTotalCount and used as the denominator of the scan
     * percentage; while it is 0 the observer skips progress updates.
     */
    public int totalCount = 0;
    /**
     * Decides the role of the right toolbar button: stop the scan while false, toggle select-all
     * once true.
     */
    public boolean scanFinished = false;
    public boolean allSelected = false;
    public boolean darkMode = false;

    public String title = null;
    public ConfirmDialog exitDialog;
    public Dialog filterDialog;

    public ConfirmDialog exportDialog;
    public ConfirmDialog deleteDialog;
    public FileScanViewModel scanViewModel;
    public ViewModelProvider viewModelProvider;
    public LoadingDialog3 successDialog;
    public LoadingDialog3 deleteResultDialog;
    public LoadingDialog3 scanFinishedDialog;
    public ConfirmDialog vipDialog;
    public ProgressBar progressBar;
    /**
     * A single observer instance so the same reference registered with observeForever can later be
     * removed in releaseViewModel and onDestroy.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();

    public FileSelectAdapter adapter;
    /**
     * Starts empty and is replaced by the view model's list on each CHANGE event before being
     * handed to the adapter.
     */
    public List<FileSelectBean> fileList = new ArrayList();
    public AudioPlayDialog saveHelper;

    /**
     * Roots to scan; if still null or empty when permission is granted, the external storage root
     * is used instead.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * Starts at 1, but readIntentExtras reads 0 whenever an extras bundle lacks KEY_TYPE, which
     * switches actionName to the recover label; type is also passed to exportFilesWithProgress.
     */
    public int type = 1;
    public String actionName = "导出";
    /**
     * Count of items already consumed by groupByDate, so each call only handles items appended
     * since the previous one.
     */
    public AtomicInteger processedCount = new AtomicInteger(0);
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_DARK = "key_for_dark";

    /**
     * Builds the extras for launching this activity; the list is cast to Serializable, so an
     * implementation that is not serializable fails here with ClassCastException.
     */
    public static Bundle createArgs(List<String> paths) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return args;
    }

    /**
     * Without KEY_TYPE the activity reads type 0 and runs in recover mode.
     */
    public static Bundle createArgs(List<String> paths, String title) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        return args;
    }

    /**
     * Passing type 0 selects the recover label; any other value keeps the export label.
     */
    public static Bundle createArgs(List<String> paths, String title, int type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        return args;
    }

    /**
     * darkMode feeds changStatusDark in initToolbar to pick the status bar style.
     */
    public static Bundle createArgs(List<String> paths, String title, int type, boolean darkMode) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_TYPE, type);
        args.putBoolean(KEY_FOR_DARK, darkMode);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_recover_anim_filter_delete;
    }

    @Override
    public void initToolbar() {
        // readIntentExtras has to run before changStatusDark because darkMode is only known after
        // the extras are read.
        StatusBarHelper.setup(this);
        readIntentExtras();
        changStatusDark(darkMode);
    }

    @Override
    public void inject() {
        // Creates the presenter only if the base class has not already supplied one.
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // Views are bound before the view model is created because the permission callback and the
        // scan observer both write to these views.
        initView();
        initViewModel();
    }

    private void readIntentExtras() {
        // When there are no extras every field keeps its default; a missing KEY_FOR_PATHS leaves
        // paths null, which the permission callback replaces with the storage root.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            paths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            title = bundle.getString(KEY_TITLE);
            type = bundle.getInt(KEY_TYPE, 0);
            darkMode = bundle.getBoolean(KEY_FOR_DARK, false);
            // Only type 0 changes the label; any other value keeps the export label.
            if (type == 0) {
                actionName = "恢复";
            }
        }
    }

    /**
     * Binds every view, wires the drawer, filter checkboxes, list adapter, collapsing app bar and
     * draggable scrollbar, then starts the scan animation and sets button labels from the page
     * status.
     */
    private void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbar = findViewById(R.id.rl_toolbar);
        navBack = findViewById(R.id.iv_navback);
        textTitle = findViewById(R.id.tv_title);
        textRight = findViewById(R.id.tv_right);
        layoutTopBottom = findViewById(R.id.ll_top_bottom);
        layoutRecover = findViewById(R.id.ll_recover);
        textRecover = findViewById(R.id.tv_recover);
        scrollbar = findViewById(R.id.scrollbar);
        scanAnimation = findViewById(R.id.lottieAnimationView);
        finishAnimation = findViewById(R.id.lottieAnimationView2);
        layoutEmpty = findViewById(R.id.ll_container_empty);
        textScanStatus = findViewById(R.id.tv_scan_status);
        textProgress = findViewById(R.id.tv_progress);
        textSelectNum = findViewById(R.id.tv_selec_num);
        textPicNum = findViewById(R.id.tv_picNum);
        textRescan = findViewById(R.id.tv_rescan);
        textPercent = findViewById(R.id.tv_percent_str);
        textPicNum1 = findViewById(R.id.tv_picNum1);
        textDelete = findViewById(R.id.tv_delete);
        textDelete1 = findViewById(R.id.tv_delete1);
        // Both delete buttons share onClick; which action they trigger depends on the page status
        // checked there.
        textDelete.setOnClickListener(this);
        textDelete1.setOnClickListener(this);
        layoutRecover2 = findViewById(R.id.ll_recover2);
        textRecover2 = findViewById(R.id.tv_recover2);

        textProgress2 = findViewById(R.id.tv_progress2);
        textSelectNum2 = findViewById(R.id.tv_selec_num2);

        progressBar = findViewById(R.id.progress);
        // With a maximum of 100 the scan percentage can be passed to setProgress directly.
        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);

        drawerLayout = findViewById(R.id.drawerlayout);
        // Locked closed so a swipe cannot open the drawer; only the filter button opens it. The
        // listener unlocks it while open so it can be swiped shut, and locks it again on close.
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

        layoutTime = findViewById(R.id.ll_time);
        layoutSetting = findViewById(R.id.ll_setting);
        textFilter = findViewById(R.id.tv_filter);
        showGalleryIcon = findViewById(R.id.iv_show_gallery);

        checkSort = findViewById(R.id.ck_sort);
        checkLargeToSmall = findViewById(R.id.ck_l2s);
        checkSmallToLarge = findViewById(R.id.ck_s2l);
        checkTimeLargeToSmall = findViewById(R.id.ck_time_l2s);
        checkTimeSmallToLarge = findViewById(R.id.ck_time_s2l);
        checkTimeAll = findViewById(R.id.ck_time_all);
        checkTime7 = findViewById(R.id.ck_time_7);
        checkTime30 = findViewById(R.id.ck_time_30);
        checkTimeOver30 = findViewById(R.id.ck_time_over_30);
        checkTimeDiy = findViewById(R.id.ck_time_diy);
        textStartTime = findViewById(R.id.tv_starttime);
        textEndTime = findViewById(R.id.tv_endtime);
        checkSizeAll = findViewById(R.id.ck_size_all);
        checkSize3m = findViewById(R.id.ck_size_3m);
        checkSize10m = findViewById(R.id.ck_size_10m);
        checkSizeOver10m = findViewById(R.id.ck_size_over_10m);
        checkFormatAll = findViewById(R.id.ck_format_all);
        checkFormatMp3 = findViewById(R.id.ck_format_mp3);
        checkFormatWav = findViewById(R.id.ck_format_wav);
        checkFormatM4a = findViewById(R.id.ck_format_m4a);
        checkFormatAac = findViewById(R.id.ck_format_aac);
        checkFormatAmr = findViewById(R.id.ck_format_amr);
        // Order inside each group does not matter for behaviour; selectExclusive only compares box
        // identity.
        sortBoxes.add(checkSort);
        sortBoxes.add(checkLargeToSmall);
        sortBoxes.add(checkSmallToLarge);
        sortBoxes.add(checkTimeLargeToSmall);
        sortBoxes.add(checkTimeSmallToLarge);
        timeBoxes.add(checkTimeAll);
        timeBoxes.add(checkTime7);
        timeBoxes.add(checkTime30);
        timeBoxes.add(checkTimeOver30);
        timeBoxes.add(checkTimeDiy);
        sizeBoxes.add(checkSizeAll);
        sizeBoxes.add(checkSize3m);
        sizeBoxes.add(checkSize10m);
        sizeBoxes.add(checkSizeOver10m);
        formatBoxes.add(checkFormatAll);
        formatBoxes.add(checkFormatMp3);
        formatBoxes.add(checkFormatWav);
        formatBoxes.add(checkFormatM4a);
        formatBoxes.add(checkFormatAac);
        formatBoxes.add(checkFormatAmr);
        textTitle.setOnClickListener(this);
        // Every box reports to onCheckedChanged, which dispatches on the view id.
        checkSort.setOnCheckedChangeListener(this);
        checkLargeToSmall.setOnCheckedChangeListener(this);
        checkSmallToLarge.setOnCheckedChangeListener(this);
        checkTimeLargeToSmall.setOnCheckedChangeListener(this);
        checkTimeSmallToLarge.setOnCheckedChangeListener(this);
        checkTimeAll.setOnCheckedChangeListener(this);
        checkTime7.setOnCheckedChangeListener(this);
        checkTime30.setOnCheckedChangeListener(this);
        checkTimeOver30.setOnCheckedChangeListener(this);
        checkTimeDiy.setOnCheckedChangeListener(this);
        checkSizeAll.setOnCheckedChangeListener(this);
        checkSize3m.setOnCheckedChangeListener(this);
        checkSize10m.setOnCheckedChangeListener(this);
        checkSizeOver10m.setOnCheckedChangeListener(this);
        checkFormatAll.setOnCheckedChangeListener(this);
        checkFormatMp3.setOnCheckedChangeListener(this);
        checkFormatWav.setOnCheckedChangeListener(this);
        checkFormatM4a.setOnCheckedChangeListener(this);
        checkFormatAac.setOnCheckedChangeListener(this);
        checkFormatAmr.setOnCheckedChangeListener(this);
        // The drawer panel takes four fifths of the screen width, for example 864 px on a 1080 px
        // wide screen, and the full height.
        int width = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = layoutSetting.getLayoutParams();
        layoutParams.width = width * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutSetting.setLayoutParams(layoutParams);
        layoutSetting.setOnClickListener(this);
        textFilter.setOnClickListener(this);

        textStartTime.setOnClickListener(this);
        textEndTime.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);
        // An empty or missing title keeps the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        textRecover.setText("立即" + actionName);
        textRecover2.setText("立即" + actionName);
        adapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter starts with the empty fileList; scan events later replace its data.
        adapter.setNewData(fileList);
        // A spacer footer keeps the last row from sitting under the bottom bar.
        adapter.addFooterView(VideoExporter.createDefaultSpacer(this));

        // Tapping a row passes its file to exportFile, which opens the audio player dialog for
        // that file.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            FileSelectBean fileSelectBean = (FileSelectBean) baseQuickAdapter.getItem(position);
            exportFile(fileSelectBean.getFile());
        });
        // Registers this activity to receive the adapter's selection callbacks through
        // RecoverActionListener.
        adapter.setDelegate(
                AudioRecoverAnimFilterDeleteActivity.this);
        recyclerView.addOnScrollListener(new ScrollStateListener());
        recyclerView.setOnFlingListener(new FlingHandler());


        navBack.setOnClickListener(this);
        textRight.setOnClickListener(this);
        textRescan.setOnClickListener(this);
        // verticalOffset is negative while collapsing, so its absolute value is the distance
        // scrolled. For one fixed package name the toolbar alpha follows that distance, e.g. 150
        // of a 300 px range gives 0.5. With a 300 px range the bar counts as collapsed past 290 px
        // and expanded below it; isCollapsed keeps visibility changes to one per transition.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float moveHeight = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbar.setBackgroundColor(ColorUtil.withAlpha(getResources().getColor(R.color.bg_scan_navbar), moveHeight / appBarLayout.getTotalScrollRange()));
                }
                if (isCollapsed) {
                    if (moveHeight < appBarLayout.getTotalScrollRange() - 10) {
                        isCollapsed = false;
                        layoutTopBottom.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (moveHeight > appBarLayout.getTotalScrollRange() - 10) {
                        isCollapsed = true;
                        layoutTopBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        layoutRecover.setOnClickListener(this);
        layoutRecover2.setOnClickListener(this);
        // Keeps the custom scrollbar thumb in step with every list scroll, whether by finger,
        // fling or scrollRecyclerBy.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollbar();
            }
        });
        // Dragging the thumb scrolls the list. Every event is consumed by returning true so the
        // thumb keeps receiving the gesture.
        scrollbar.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The delta is measured from the last accepted position, and lastTouchY is not
                    // updated for rejected moves, so several small moves add up until they pass 10
                    // px.
                    float moveY = event.getRawY() - lastTouchY;
                    long delay = System.currentTimeMillis();
                    // ignore moves shorter than 10 pixels
                    if (Math.abs(moveY) < 10) {
                        return true;
                    }
                    lastTouchTime = delay;
                    // The scroll is posted and later fires onScrolled, which repositions the thumb
                    // from the real offset; the setY calls below move it right away in the
                    // meantime.
                    scrollRecyclerBy(moveY);
                    lastTouchY = event.getRawY();
                    // 设定到达列表顶部和底部之后的效果
                    if (scrollbar.getY() + moveY + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                        // Clamps the thumb to [0, list height minus thumb height]; with a 1000 px
                        // list and a 100 px thumb, Y never exceeds 900.
                        scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                    } else if (scrollbar.getY() + moveY <= 0) {
                        scrollbar.setY(0);
                    } else {
                        scrollbar.setY(scrollbar.getY() + moveY);
                    }
                    break;
            }
            return true;
        });
        playScanAnim();
        // Page status 3 swaps roles: the recover buttons get the clean label and trigger deletion,
        // while the delete buttons carry the action label and trigger recovery, matching the
        // routing in onClick.
        if (SimplifyUtil.getPageStatus() != 3) {
            textRecover.setText("立即" + actionName);
            textRecover2.setText("立即" + actionName);
            textDelete.setText("删除");
            textDelete1.setText("删除");
        } else {
            textRecover.setText("立即清理");
            textRecover2.setText("立即清理");
            textDelete.setText("立即" + actionName);
            textDelete1.setText("立即" + actionName);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long nowTime = System.currentTimeMillis();
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.ck_sort) {
                selectExclusive(checkSort, sortBoxes);
                sortType = -1;
            } else if (id == R.id.ck_l2s) {
                selectExclusive(checkLargeToSmall, sortBoxes);
                sortType = 0;
            } else if (id == R.id.ck_s2l) {
                selectExclusive(checkSmallToLarge, sortBoxes);
                sortType = 1;
            } else if (id == R.id.ck_time_l2s) {
                selectExclusive(checkTimeLargeToSmall, sortBoxes);
                sortType = 2;
            } else if (id == R.id.ck_time_s2l) {
                selectExclusive(checkTimeSmallToLarge, sortBoxes);
                sortType = 3;
            } else if (id == R.id.ck_time_all) {
                selectExclusive(checkTimeAll, timeBoxes);
                layoutTime.setVisibility(View.GONE);

                startTime = 0;
                endTime = nowTime;
            } else if (id == R.id.ck_time_7) {
                selectExclusive(checkTime7, timeBoxes);
                layoutTime.setVisibility(View.GONE);

                // Seven days is 604,800,000 ms, so the range covers the last week up to now.
                startTime = nowTime - 7L * 24 * 60 * 60 * 1000;
                endTime = nowTime;
            } else if (id == R.id.ck_time_30) {
                selectExclusive(checkTime30, timeBoxes);
                layoutTime.setVisibility(View.GONE);

                // This range runs from 30 days ago to 7 days ago, so it does not overlap the 7-day
                // option.
                startTime = nowTime - 30L * 24 * 60 * 60 * 1000;
                endTime = nowTime - 7L * 24 * 60 * 60 * 1000;
            } else if (id == R.id.ck_time_over_30) {
                layoutTime.setVisibility(View.GONE);
                selectExclusive(checkTimeOver30, timeBoxes);
                startTime = 0;
                // From the epoch up to 30 days ago.
                endTime = nowTime - 30L * 24 * 60 * 60 * 1000;
            } else if (id == R.id.ck_time_diy) {
                selectExclusive(checkTimeDiy, timeBoxes);
                // The custom range shows the date rows and resets both bounds, then returns
                // without filtering; tv_time_sure applies it after the dates are picked.
                layoutTime.setVisibility(View.VISIBLE);
                textStartTime.setText("");
                textEndTime.setText("");
                startTime = 0;
                endTime = System.currentTimeMillis();
                return;
            } else if (id == R.id.ck_size_all) {
                selectExclusive(checkSizeAll, sizeBoxes);
                minSize = 0;
                maxSize = -1;
            } else if (id == R.id.ck_size_3m) {
                selectExclusive(checkSize3m, sizeBoxes);
                minSize = 0;
                // 3 * 1024 * 1024 = 3,145,728 bytes; the next option starts where this one ends.
                maxSize = 3 * 1024 * 1024;
            } else if (id == R.id.ck_size_10m) {
                selectExclusive(checkSize10m, sizeBoxes);
                minSize = 3 * 1024 * 1024;
                maxSize = 10 * 1024 * 1024;
            } else if (id == R.id.ck_size_over_10m) {
                selectExclusive(checkSizeOver10m, sizeBoxes);
                minSize = 10 * 1024 * 1024;
                maxSize = -1;
            } else if (id == R.id.ck_format_all) {
                selectExclusive(checkFormatAll, formatBoxes);
                formatFilter = "全部";
            } else if (id == R.id.ck_format_mp3) {
                selectExclusive(checkFormatMp3, formatBoxes);
                formatFilter = "mp3";
            } else if (id == R.id.ck_format_wav) {
                selectExclusive(checkFormatWav, formatBoxes);
                formatFilter = "wav";
            } else if (id == R.id.ck_format_m4a) {
                selectExclusive(checkFormatM4a, formatBoxes);
                formatFilter = "m4a";
            } else if (id == R.id.ck_format_aac) {
                selectExclusive(checkFormatAac, formatBoxes);
                formatFilter = "aac";
            } else if (id == R.id.ck_format_amr) {
                selectExclusive(checkFormatAmr, formatBoxes);
                formatFilter = "amr";
            }
            // Every non-custom option filters at once, so the drawer closes after each choice.
            applyFilter();
        }
    }

    public float lastTouchY;
    public long lastTouchTime;

    public boolean isFullScreen() {
        return false;
    }

    /**
     * The chosen box is made unclickable so the user cannot uncheck the active option and leave
     * the group empty; the others are unchecked and made clickable again.
     */
    public void selectExclusive(CheckBox checkBox, List<CheckBox> checkBoxList) {
        for (CheckBox box : checkBoxList) {
            if (box == checkBox) {
                checkBox.setClickable(false);
            } else {
                box.setChecked(false);
                box.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class's repeated-click guard drops taps that come too close together.
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.ll_setting) {
            // clicks on the drawer panel itself are consumed
        } else if (v.getId() == R.id.tv_starttime) {
            // The start date is stored without being compared with endTime; only the end picker
            // checks the order.
            new DatePickerDialog2(this, (date, v17) -> {
                textStartTime.setText(DateUtil.formatDate(date.getTime()));
                startTime = date.getTime();
            }).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, v18) -> {
                // An end date earlier than startTime is rejected with a toast and endTime keeps
                // its previous value.
                if (date.getTime() < startTime) {
                    showToast("请选择正确的最晚时间");
                    return;
                }
                textEndTime.setText(DateUtil.formatDate(date.getTime()));
                endTime = date.getTime();
            }).build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            checkDefaultFilters();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilter();
        } else if (v.getId() == R.id.tv_time_sure) {
            // Needed because the custom time option returns before filtering.
            applyFilter();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // While scanning, this button stops the scan, freezes the animation, shows the filter
            // and rescan buttons and sets scanFinished, so the next tap toggles select-all.
            if (!scanFinished) {
                stopScanAnim();
                textFilter.setVisibility(View.VISIBLE);
                textScanStatus.setText("扫描已停止");
                scanViewModel.stopScan();
                textRight.setText("全选");
                textRescan.setVisibility(View.VISIBLE);
                scanFinished = true;
                return;
            }
            allSelected = !allSelected;
            if (allSelected) {
                textRight.setText("全不选");
                scanViewModel.selectAll();
                // Passing null and 0 only asks the presenter to recount the selection across the
                // adapter data.
                onItemChecked(null, 0);
            } else {
                textRight.setText("全选");
                scanViewModel.clearSelection();
                onItemChecked(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan) {
            // Order matters: resetScanState clears the view model data and UI before restartScan
            // gives it the paths and starts scanning again.
            resetScanState();
            playScanAnim();
            restartScan();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Status 3 makes these buttons delete; otherwise they go through the login and VIP
            // gate in checkAndRecover.
            if (SimplifyUtil.getPageStatus() == 3) {
                deleteAllFiles();
            } else {
                checkAndRecover();
            }
        } else if (v.getId() == R.id.tv_filter) {
            drawerLayout.openDrawer(GravityCompat.END);
            // Opening the filter moves the end of the range to now, for the options that end at
            // now, so newly scanned files are not left out.
            if (checkTimeAll.isChecked() || checkTime7.isChecked()) {
                endTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_delete || v.getId() == R.id.tv_delete1) {
            // The opposite routing of the recover buttons, so each pair keeps the action its label
            // shows.
            if (SimplifyUtil.getPageStatus() == 3) {
                checkAndRecover();
            } else {
                deleteAllFiles();
            }
        }
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Also covers destroys not caused by the exit dialog; removing an observer that
        // releaseViewModel already removed does nothing, as LiveData ignores unknown observers.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key down: returning false after the dialog keeps the
        // activity open until the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the new intent, which readIntentExtras then
        // reads into paths, title, type and dark mode.
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void onFileChecked(FileSelectBean fileSelectBean, int position) {
        // The presenter counts selected items over the adapter's current rows, which may be a
        // filtered subset of the scan results.
        mPresenter.countSelected(adapter.getData());
    }

    @Override
    public void onFilterResult(List<FileSelectBean> data) {
        if (ListUtils.isNullOrEmpty(data)) {
            recyclerView.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> {
                    adapter.replaceItems(data);
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Any new filter result drops the selection: the label returns to select-all, the view
        // model clears its flags and the count is recomputed.
        allSelected = false;
        textPicNum.setText("" + data.size());
        textPicNum1.setText("" + data.size());
        textRight.setText("全选");
        scanViewModel.clearSelection();
        onItemChecked(null, 0);
    }

    @Override
    public void onDeleteSuccess(List<FileSelectBean> fileSelectBeanList) {
        String result = "成功删除" + (fileSelectBeanList.size()) + "个音频";
        updateSelectedCount(0);
        showDeleteResult(result);
        for (FileSelectBean fileSelectBean : fileSelectBeanList) {
            adapter.remove(fileSelectBean);
        }
    }

    @Override
    public void onItemChecked(ImageInfo imageInfo, int status) {
        mPresenter.countSelected(adapter.getData());
    }

    public void onItemClicked(ImageInfo imageInfo, int status) {
    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> list) {
        allSelected = !allSelected;
        if (allSelected) {
            textRight.setText("全不选");
        } else {
            textRight.setText("全选");
        }
    }

    @Override
    public void onExportSuccess(int num) {
        String result = "成功" + actionName + (num) + "个音频";
        if (textRight.getText().toString().equals("全不选")) {
            textRight.setText("全选");
        }
        allSelected = false;
        updateSelectedCount(0);
        showSuccessDialog(result);
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // Clears selection on the view model's list and looks each row up in the adapter data, so
        // a filtered list refreshes the right rows.
        for (int i = 0; i < scanViewModel.getDataList().size(); i++) {
            FileSelectBean fileSelectBean = scanViewModel.getDataList().get(i);
            if (null != fileSelectBean) {
                if (fileSelectBean.isSelected()) {
                    fileSelectBean.setSelected(false);
                    int position = adapter.getData().indexOf(fileSelectBean);
                    if (position >= 0) adapter.notifyItemChanged(position);
                }
            }
        }
    }

    public void onScanStarted() {

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(paths)) {
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(paths);
        resetScanState();
        recyclerView.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        restartScan();
                    }
                },
                500);
    }

    @Override
    public void showFilterDialog() {
        if (null == filterDialog) {
            View view =
                    LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this).setView(view).create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterDialog() {
        if (null != filterDialog) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String title) {

    }

    @Override
    public void onConfirmOperation(List<FileSelectBean> fileSelectBean) {
        if (ListUtils.isNullOrEmpty(fileSelectBean)) {
            showToast("请先选择要" + actionName + "的音频");
            return;
        }
        if (null != fileSelectBean && fileSelectBean.size() > 0) {
            showExportConfirmDialog(fileSelectBean);
        }
    }

    @Override
    public void onScanStopped() {}

    @Override
    public void onRefresh() {}

    private void initViewModel() {
        // The view model is scoped to this activity and built through its factory with the
        // application context.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not tied to the activity lifecycle; releaseViewModel removes the
        // observer when the user confirms exit, and onDestroy on any other destroy.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        // Formats come from the saved scanner setting and must be set before scanning starts in
        // restartScan.
        List<String> formats = new ArrayList<>();
        // Formats come from the saved audio format setting: the full audio list when it says all,
        // otherwise just that one format in lower case.
        if (SimplifySetConfigUtil.getScanerAudioForamt().equals("全部")) {
            formats.addAll(Arrays.asList(VideoFormats.AUDIO));
        } else {
            formats.add(SimplifySetConfigUtil.getScanerAudioForamt().toLowerCase());
        }
        scanViewModel.setFormats(formats);
        // Permission is requested last, after the observer is registered, so no scan event can
        // arrive before something listens.
        mPresenter.requestPermissions();
    }

    /**
     * One dialog is created lazily and reused, with its title and text refreshed each time.
     */
    private void showSuccessDialog(String result) {
        if (null == successDialog) {
            successDialog = new LoadingDialog3(this);
        }
        successDialog.setTitleText(result);
        successDialog.setContentText("文件" + actionName + "成功，您可在【手机存储/数据恢复中心】目录中查看。");
        successDialog.show();
    }

    /**
     * Reused like the success dialog; the body text is cleared so only the result line shows.
     */
    private void showDeleteResult(String msg) {
        if (deleteResultDialog == null) {
            deleteResultDialog = new LoadingDialog3(this);
        }
        deleteResultDialog.setTitleText(msg);
        deleteResultDialog.setContentText("");
        deleteResultDialog.show();
    }

    /**
     * Puts the screen and view model back into the scanning state. The stop-scan label is applied
     * after a 200 ms delay, and a finished-scan dialog still open from a previous run is
     * dismissed.
     */
    private void resetScanState() {
        textProgress.setText("0");
        textProgress2.setText("已扫描到0%");
        progressBar.setProgress(0);
        scanFinished = false;
        textRight.postDelayed(() -> textRight.setText("停止扫描"), 200);
        textScanStatus.setText("正在扫描中");
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        textRescan.setVisibility(View.GONE);
        textFilter.setVisibility(View.GONE);
        if (scanFinishedDialog != null) {
            scanFinishedDialog.dismiss();
        }
    }

    /**
     * Replaces the looping scan animation with the one-shot finish animation loaded from assets.
     */
    private void playFinishAnim() {
        scanAnimation.setVisibility(View.GONE);
        finishAnimation.setVisibility(View.VISIBLE);
        finishAnimation.setImageAssetsFolder("images");
        finishAnimation.setAnimation("scan_finsh_anim.json");
        finishAnimation.playAnimation();
    }

    /**
     * Maps the list scroll offset to the thumb position with ratio (extent − thumb height) /
     * (range − extent). With range 5000, extent 1000 and a 100 px thumb, the ratio is 900 / 4000 =
     * 0.225, so offset 2000 puts the thumb at 450 and the largest offset, 4000, at 900.
     */
    private void updateScrollbar() {
        int total = recyclerView.computeVerticalScrollRange();
        int max = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();
        int sh = max - scrollbar.getHeight();
        float percent = 1.0f * sh / (total - max);
        scrollbar.setY(offset * percent);
    }

    /**
     * The inverse of updateScrollbar: thumb pixels times (range − extent) / (extent − thumb
     * height). With the same numbers the ratio is 4000 / 900 ≈ 4.44, so a 45 px drag scrolls the
     * list by 200 px. Posting lets pending layout finish before the sizes are read.
     */
    private void scrollRecyclerBy(float moveY) {
        scrollbar.post(
                () -> {
                    int total = recyclerView.computeVerticalScrollRange();
                    int max = recyclerView.computeVerticalScrollExtent();
                    int offset = recyclerView.computeVerticalScrollOffset();
                    int sh = max - scrollbar.getHeight();
                    float percent = 1.0f * (total - max) / sh;
                    recyclerView.scrollBy(0, (int) (percent * moveY));
                });
    }

    /**
     * Restarts the looping scan animation, caching the parsed composition, and stops the finish
     * animation if a previous run left it playing.
     */
    private void playScanAnim() {
        scanAnimation.setVisibility(View.VISIBLE);
        finishAnimation.setVisibility(View.GONE);
        scanAnimation.setImageAssetsFolder("images");
        scanAnimation.setAnimation("scan_anim.json");
        scanAnimation.setCacheComposition(true);
        scanAnimation.loop(true);
        scanAnimation.playAnimation();
        if (finishAnimation != null && finishAnimation.isAnimating()) {
            finishAnimation.cancelAnimation();
        }
    }

    private void recoverSelected() {
        // The view model's whole result list is handed over, selected or not; only an empty list
        // is stopped here.
        List<FileSelectBean> selectedBeanList = scanViewModel.getDataList();
        if (ListUtils.isNullOrEmpty(selectedBeanList)) {
            showToast("暂无音频可" + actionName);
            return;
        }
        mPresenter.notifySelectedList(selectedBeanList);
    }

    /**
     * The dialog is reused, but its message and listener are set again on every call. Confirming
     * opens the VIP page in a browser when a URL is configured, and does nothing otherwise.
     */
    private void showVipDialog() {
        String msg = "音频" + actionName + "属于会员功能，开通会员后可立即" + actionName + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mActivity, msg, "取消", "去开通");
        }
        vipDialog.setMessage(msg);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismiss();
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        vipDialog.show();
    }

    /**
     * Confirming detaches the observer and stops the scan before finishing; cancelling leaves the
     * scan running.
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
                releaseViewModel();
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * The listener captures this exact list, so confirming exports the items that were selected
     * when the dialog opened.
     */
    private void showExportConfirmDialog(List<FileSelectBean> fileSelectBeanList) {
        String msg = "确认" + actionName + "选中音频吗？";
        if (exportDialog == null) {
            exportDialog = new ConfirmDialog(mActivity, msg, "取消", "确认");
        }
        exportDialog.setMessage(msg);
        exportDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exportDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exportDialog.dismiss();
                mPresenter.exportFilesWithProgress(fileSelectBeanList, type, "音频");
            }
        });
        exportDialog.show();
    }

    /**
     * Confirming hands the captured list to the presenter, which reports back through
     * onDeleteSuccess.
     */
    private void showDeleteConfirmDialog(List<FileSelectBean> fileSelectBeanList) {
        String msg = "确认删除选中的音频吗？";
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确认删除选中的音频吗？", "取消", "确认");
        }
        deleteDialog.setMessage(msg);
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                mPresenter.deleteFiles(fileSelectBeanList);
            }
        });
        deleteDialog.show();
    }

    /**
     * Despite the name, this plays the file: the player dialog is created once and reused for
     * every row tapped.
     */
    public void exportFile(File file) {
        if (saveHelper == null) {
            saveHelper = new AudioPlayDialog(this);
        }
        saveHelper.play(file.getName(), file.getAbsolutePath(), "");
    }

    /**
     * The count is the adapter's row count when the scan ends; the dialog cannot be cancelled and
     * is dismissed by resetScanState on a rescan.
     */
    private void showScanFinishedDialog() {
        if (scanFinishedDialog == null) {
            scanFinishedDialog = new LoadingDialog3(this);
        }
        String msg = "扫描完成，共扫描到" + adapter.getData().size() + "个音频";
        scanFinishedDialog.setTitleText(msg);
        scanFinishedDialog.setContentText("如果您的音频较多，可点击右上角【筛选】按钮查找.");
        scanFinishedDialog.setCanCancel(false);
        scanFinishedDialog.show();
    }

    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /**
     * Returning false leaves fling handling to the RecyclerView's default behaviour.
     */
    public class FlingHandler extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }

    /**
     * Plays the scan animation again, gives the view model the current paths and starts scanning;
     * formats were already set in initViewModel.
     */
    public void restartScan() {
        playScanAnim();
        scanViewModel.setScanPaths(paths);
        scanViewModel.startScan();
    }

    /**
     * Turns each scan state posted by the view model into UI changes on the main thread.
     */
    public class ScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan scanChangged) {
            if (scanChangged.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                textRescan.setVisibility(View.INVISIBLE);
                textScanStatus.setText("正在扫描中");
                if (adapter != null) {
                    adapter.replaceItems(scanViewModel.getDataList());
                }
            } else if (scanChangged.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> data = scanViewModel.getDataList();
                // fileList now shares the view model's list, and the adapter receives it 200 ms
                // later with a full refresh.
                fileList = data;
                if (!ListUtils.isNullOrEmpty(data)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                }
                if (null != adapter) {
                    recyclerView.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setNewData(fileList);
                                    adapter.notifyDataSetChanged();
                                }
                            },
                            200);

                    textPicNum.setText("" + fileList.size());
                    textPicNum1.setText("" + fileList.size());
                    // The percentage is position × 100 / totalCount, kept between 1 and 99 so the
                    // bar never reads 0 while scanning or 100 before END_SCAN. Position 37 of 200
                    // gives 18; position 0 shows 1.
                    int progress = scanChangged.getPosition();
                    if (totalCount != 0) {
                        int percent = (progress * 100) / totalCount;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent >= 100) {
                            percent = 99;
                        }
                        textProgress.setText(String.valueOf(percent));
                        textProgress2.setText("已扫描到" + percent + "%");
                        progressBar.setProgress(percent);
                    }
                }
            } else if (scanChangged.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (scanChangged.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // The only state that shows 100%; it sets scanFinished, stops the animation, shows
                // the summary dialog and picks between list and empty view.
                textScanStatus.setText("扫描完成");
                textRight.setText("全选");
                scanFinished = true;
                textProgress.setText(String.valueOf(100));
                textProgress2.setText("已扫描到100%");
                textFilter.setVisibility(View.VISIBLE);
                progressBar.setProgress(100);
                stopScanAnim();
                showScanFinishedDialog();
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                }
            } else if (scanChangged.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (adapter != null) {
                    // Selection changes redraw the whole list.
                    adapter.notifyDataSetChanged();
                }
            } else if (scanChangged.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (scanChangged.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // A copy is taken just to read the count; progress follows the same 1 to 99 rule
                // as CHANGE, with only an exact 100 lowered to 99.
                List<FileSelectBean> beanList = new ArrayList<>(scanViewModel.getDataList());
                if (adapter != null) {
                    textPicNum.setText("" + beanList.size());
                    textPicNum1.setText("" + beanList.size());
                    int progress = scanChangged.getPosition();
                    if (totalCount != 0) {
                        int percent = (progress * 100) / totalCount;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent == 100) {
                            percent = 99;
                        }
                        textProgress.setText(String.valueOf(percent));
                        textProgress2.setText("已扫描到" + percent + "%");
                        progressBar.setProgress(percent);
                    }
                }
            }
        }
    }

    /**
     * Groups newly appended items by their formatted creation date. It returns null for null or
     * empty input and when no items were added since the last call; otherwise it moves
     * processedCount to the current size and builds a map keyed by the date string. Being
     * synchronized keeps two callers from claiming the same range.
     */
    private synchronized Map<String, List<ImageInfo>> groupByDate(List<ImageInfo> addImages) {
        if (ListUtils.isNullOrEmpty(addImages)) {
            return null;
        }
        int startPos = processedCount.get();
        int endPos = addImages.size();
        if (startPos >= endPos) {
            return null;
        }
        processedCount.set(endPos);
        List<ImageInfo> subList = addImages.subList(startPos, endPos - 1);
        if (ListUtils.isNullOrEmpty(subList)) {
            return null;
        }
        Map<String, List<ImageInfo>> groupDateMap = new HashMap<>();


        for (int i = 0; i < subList.size(); i++) {
            ImageInfo imageInfo = addImages.get(i);
            String imageDate = DateUtil.formatDate(imageInfo.getCreateTime());
            if (groupDateMap.containsKey(imageDate)) {
                List<ImageInfo> dateInfoList = groupDateMap.get(imageDate);
                dateInfoList.add(imageInfo);
                groupDateMap.put(imageDate, dateInfoList);
            } else {
                List<ImageInfo> dateInfoList = new ArrayList<>();
                dateInfoList.add(imageInfo);
                groupDateMap.put(imageDate, dateInfoList);
            }
        }
        return groupDateMap;
    }

    /**
     * Shows a toast for an empty selection; otherwise asks for confirmation before deleting.
     */
    public void onDeleteSelected(List<FileSelectBean> fileSelectBeanList) {
        if (ListUtils.isNullOrEmpty(fileSelectBeanList)) {
            showToast("请先选择要删除的音频");
            return;
        }
        if (null != fileSelectBeanList && fileSelectBeanList.size() > 0) {
            showDeleteConfirmDialog(fileSelectBeanList);
        }
    }

    /**
     * Checks run in order: with VIP checking off, recover at once; without a login, open the login
     * page if a URL is configured; in check mode with free recoveries left, recover; otherwise
     * recover only when checkIsGoh passes, else show the VIP dialog.
     */
    private void checkAndRecover() {
        if (!AppConfig.isVipCheckEnabled()) {
            recoverSelected();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String wxPayUrl = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(wxPayUrl)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(wxPayUrl));
            startActivity(intent);
            return;
        }
        int recoverFreeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
        if (SimplifyUtil.checkMode() && recoverFreeNum > 0) {
            recoverSelected();
            return;
        }
        if (!SimplifyUtil.checkIsGoh()) {
            showVipDialog();
        } else {
            recoverSelected();
        }
    }

    /**
     * Deletes only the adapter's selected rows, after confirmation; an empty list shows a toast
     * before the selection is even read.
     */
    private void deleteAllFiles() {
        List<FileSelectBean> data = adapter.getData();
        if (ListUtils.isNullOrEmpty(data)) {
            showToast("暂无音频可删除");
            return;
        }
        onDeleteSelected(adapter.getSelectedBeans());
    }

    /**
     * Each box that changes from unchecked to checked fires onCheckedChanged and so applyFilter;
     * boxes already checked do not fire, because CompoundButton only notifies on a change, so
     * resetting from all defaults runs no filter.
     */
    private void checkDefaultFilters() {
        checkSort.setChecked(true);
        checkTimeAll.setChecked(true);
        checkSizeAll.setChecked(true);
        checkFormatAll.setChecked(true);
    }

    /**
     * Filters the view model's full result list, not the adapter's current rows, so successive
     * filters do not narrow each other; the result arrives in onFilterResult.
     */
    private void applyFilter() {
        drawerLayout.closeDrawers();
        showLoadingDialog();
        mPresenter.filterFiles(scanViewModel.getDataList(), sortType, startTime, endTime, minSize, maxSize, formatFilter, defaultFlag);
    }

    @Override
    public void setTotalCount(int total) {
        this.totalCount = total;
    }

    @Override
    public void updateSelectedCount(int selectedNum) {
        if (selectedNum <= 0) {
            textSelectNum.setVisibility(View.GONE);
            textSelectNum2.setVisibility(View.GONE);
            textRecover.setTextColor(getResources().getColor(R.color.text_rec_n));
            textRecover2.setTextColor(getResources().getColor(R.color.text_rec_n));
            layoutRecover.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            layoutRecover2.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            textSelectNum.setVisibility(View.VISIBLE);
            textSelectNum2.setVisibility(View.VISIBLE);
            textRecover.setTextColor(getResources().getColor(R.color.text_rec_s));
            textRecover2.setTextColor(getResources().getColor(R.color.text_rec_s));
            textSelectNum.setText("(" + selectedNum + "个)");
            textSelectNum2.setText("(" + selectedNum + "个)");
            layoutRecover.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            layoutRecover2.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    /**
     * Used on confirmed exit; onDestroy additionally calls release on the view model.
     */
    private void releaseViewModel() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Cancels the scan animation only if it is running, then always switches to the finish
     * animation.
     */
    private void stopScanAnim() {
        if (scanAnimation != null && scanAnimation.isAnimating()) {
            scanAnimation.cancelAnimation();
        }
        playFinishAnim();
    }

}
