/*
 * Scans storage paths for document files, lists them for selection, and lets the user filter,
 * export or recover, or delete the chosen ones. initToolbar reads the launch extras first, because
 * initView uses the title and action label. initEventAndData then binds the views and sets up the
 * scan view model. Once the presenter reports that read/write permission was granted, a scan
 * starts after 500 ms, and ImageScanObserver turns each scan state into list, progress and
 * animation updates. Filter checkboxes write the sort, time, size and format fields and call the
 * presenter's filterFiles. The bottom buttons go through page-status and membership checks before
 * the presenter exports or deletes, and its success callbacks reset the selection UI.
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

import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.R;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.DateUtil;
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

public class DocRecoverAnimFilterDeleteActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    // 顶部工具栏区域
    public AppBarLayout appBarLayout;
    public RelativeLayout toolbarLayout;
    public ImageView navBackIcon;
    public TextView titleText;
    public TextView rightText;
    public LinearLayout topBottomLayout;
    public LinearLayout emptyContainer;

    // 扫描状态区域
    public LottieAnimationView scanAnimView;
    public LottieAnimationView finishAnimView;
    public TextView scanStatusText;
    public TextView progressText;
    public TextView percentText;
    public TextView picNumText;
    public TextView picNum1Text;

    // 底部按钮区域
    public TextView deleteText;
    public TextView delete1Text;
    public TextView recover2Text;
    public TextView progressText2;
    public TextView selectNum2Text;
    public LinearLayout recover2Layout;
    public ProgressBar progressBar;
    // 其他
    public RecyclerView recyclerView;
    public FileSelectAdapter fileAdapter;
    public TextView recoverText;
    public TextView selectNumText;
    public LinearLayout recoverLayout;
    public DrawerLayout drawerLayout;
    public ImageView galleryIcon;
    public TextView rescanText;
    public TextView filterText;
    public TextView hintText;
    public TextView hintText2;
    public ImageView scrollbarIcon;
    // 筛选设置弹框视图
    public LinearLayout timeFilterLayout;
    public LinearLayout settingLayout;
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();
    public CheckBox sortCheck;
    public CheckBox sortLargeToSmallCheck;
    public CheckBox sortSmallToLargeCheck;
    public CheckBox timeOldToNewCheck;
    public CheckBox timeNewToOldCheck;
    public CheckBox timeAllCheck;
    public CheckBox time7Check;
    public CheckBox time30Check;
    public CheckBox timeOver30Check;
    public CheckBox timeDiyCheck;
    public CheckBox sizeAllCheck;
    public CheckBox size1mCheck;
    public CheckBox size5mCheck;
    public CheckBox size10mCheck;
    public CheckBox sizeOver10mCheck;
    public CheckBox formatAllCheck;
    public CheckBox formatWordCheck;
    public CheckBox formatExcelCheck;
    public CheckBox formatPptCheck;
    public CheckBox formatPdfCheck;
    public CheckBox formatTxtCheck;
    public TextView startTimeText;
    public TextView endTimeText;
    // 筛选参数
    public long timeStart = 0;
    public long timeEnd = System.currentTimeMillis();
    /**
     * A value of -1 in sizeMax is what the "all sizes" and "over 10 MB" options store for the
     * upper bound. sizeMin is the lower bound in bytes.
     */
    public long sizeMin = 0, sizeMax = -1;
    /**
     * Passed unchanged to filterFiles on every filter run; nothing in this class assigns it.
     */
    public boolean includeAllFiles = true;
    /**
     * -1 is the default order, 0 and 1 are the two size orders, and 2 and 3 are the two time
     * orders, as assigned in onCheckedChanged.
     */
    public int sortType = -1;
    /**
     * Holds either "全部" or a comma-separated suffix list such as "doc,docx", chosen by the format
     * checkboxes.
     */
    public String formatFilter = "全部";

    public Dialog filterDialog;
    public boolean toolbarCollapsed = false;
    public FileScanViewModel scanViewModel;
    public ViewModelProvider viewModelProvider;
    /**
     * Registered with observeForever in initScanner, so it must be removed explicitly;
     * unobserveScanData and onDestroy both do this.
     */
    public Observer<ImageScan> scanObserver = new ImageScanObserver();
    public ConfirmDialog exitDialog;
    public ConfirmDialog recoverConfirmDialog;
    public ConfirmDialog vipDialog;
    public ConfirmDialog deleteConfirmDialog;
    public LoadingDialog3 successDialog;
    public LoadingDialog3 deleteResultDialog;
    public LoadingDialog3 scanFinishDialog;
    /**
     * Reassigned to whatever the view model's getDataList returns on each CHANGE event, and handed
     * to the adapter after a 200 ms delay.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    /**
     * Filled from the launch extras. If it is null or empty when permission is granted, it becomes
     * a single entry holding the external storage root.
     */
    public List<String> scanPaths = new ArrayList<>();
    /**
     * Set by the presenter through setTotalCount and used as the denominator of the scan
     * percentage. While it is zero, progress text is left untouched.
     */
    public int totalCount = 0;
    /**
     * Decides what the top-right text does: while false it stops the scan, and once true it
     * toggles select-all.
     */
    public boolean scanFinished = false;
    public boolean allSelected = false;
    public boolean isDarkMode = false;
    public int recoverType = 1; // 0=恢复, 1=导出
    /**
     * Stays "导出" unless readIntentExtras finds recoverType 0, in which case it switches to "恢复".
     * It is spliced into button texts, toasts and dialog titles.
     */
    public String actionLabel = "导出";
    public String pageTitle = null;
    /**
     * High-water mark used only by groupNewImagesByDate to remember how many list entries it has
     * already handled.
     */
    public AtomicInteger processedCount = new AtomicInteger(0);

    /**
     * Keys shared by the buildExtras overloads, which write the launch bundle, and
     * readIntentExtras, which reads it back.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";


    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_recover_anim_filter_delete;
    }

    @Override
    public void initEventAndData() {
        initView();
        initScanner();
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so a repeated inject call keeps the existing instance.
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }

    }

    @Override
    public void initToolbar() {
        // readIntentExtras must run before changStatusDark so that isDarkMode already reflects the
        // launch extras when the status bar style is chosen.
        StatusBarHelper.setTranslucent(this);
        readIntentExtras();
        changStatusDark(isDarkMode);
    }

    /**
     * Copies the paths, title, type and dark flag out of the current intent. It does nothing when
     * there are no extras, leaving the field defaults in place.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast of the serialized list; it yields null when the key is absent, a case
            // showRegisterReadWritePermissionsSuccess later handles.
            scanPaths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            pageTitle = bundle.getString(KEY_TITLE);
            // When extras exist but carry no type, getInt falls back to 0. The label therefore
            // becomes "恢复" even though the field default is 1.
            recoverType = bundle.getInt(KEY_TYPE, 0);
            isDarkMode = bundle.getBoolean(KEY_FOR_DARK, false);
            if (recoverType == 0) {
                actionLabel = "恢复";
            }
        }
    }

    /**
     * Binds every view, wires click and check listeners, and groups the filter checkboxes into
     * four exclusive groups. It also sizes the filter panel, sets up the adapter and the custom
     * scrollbar thumb, starts the scanning animation, and picks button labels from the page
     * status.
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

        scrollbarIcon = findViewById(R.id.scrollbar);

        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNum1Text = findViewById(R.id.tv_picNum1);

        deleteText = findViewById(R.id.tv_delete);
        delete1Text = findViewById(R.id.tv_delete1);
        deleteText.setOnClickListener(this);
        delete1Text.setOnClickListener(this);

        recover2Layout = findViewById(R.id.ll_recover2);
        recover2Text = findViewById(R.id.tv_recover2);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNum2Text = findViewById(R.id.tv_selec_num2);

        progressBar = findViewById(R.id.progress);
        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);

        drawerLayout = findViewById(R.id.drawerlayout);
        // Locking the drawer closed stops the user from swiping it open. It is still opened in
        // code when the filter text is tapped.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        timeFilterLayout = findViewById(R.id.ll_time);
        settingLayout = findViewById(R.id.ll_setting);
        filterText = findViewById(R.id.tv_filter);
        galleryIcon = findViewById(R.id.iv_show_gallery);

        sortCheck = findViewById(R.id.ck_sort);
        sortLargeToSmallCheck = findViewById(R.id.ck_l2s);
        sortSmallToLargeCheck = findViewById(R.id.ck_s2l);
        timeOldToNewCheck = findViewById(R.id.ck_time_l2s);
        timeNewToOldCheck = findViewById(R.id.ck_time_s2l);
        timeAllCheck = findViewById(R.id.ck_time_all);
        time7Check = findViewById(R.id.ck_time_7);
        time30Check = findViewById(R.id.ck_time_30);
        timeOver30Check = findViewById(R.id.ck_time_over_30);
        timeDiyCheck = findViewById(R.id.ck_time_diy);
        startTimeText = findViewById(R.id.tv_starttime);
        endTimeText = findViewById(R.id.tv_endtime);

        sizeAllCheck = findViewById(R.id.ck_size_all);
        size1mCheck = findViewById(R.id.ck_size_1m);
        size5mCheck = findViewById(R.id.ck_size_5m);
        size10mCheck = findViewById(R.id.ck_size_10m);
        sizeOver10mCheck = findViewById(R.id.ck_size_over_10m);

        formatAllCheck = findViewById(R.id.ck_format_all);
        formatWordCheck = findViewById(R.id.ck_format_word);
        formatExcelCheck = findViewById(R.id.ck_format_excel);
        formatPptCheck = findViewById(R.id.ck_format_ppd);
        formatPdfCheck = findViewById(R.id.ck_format_pdf);
        formatTxtCheck = findViewById(R.id.ck_format_txt);

        titleText.setOnClickListener(this);

        // All five ordering boxes share one group, so the size orders and the time orders are
        // mutually exclusive and exactly one ordering stays active.
        sortCheckBoxes.add(sortCheck);
        sortCheckBoxes.add(sortLargeToSmallCheck);
        sortCheckBoxes.add(sortSmallToLargeCheck);
        sortCheckBoxes.add(timeOldToNewCheck);
        sortCheckBoxes.add(timeNewToOldCheck);
        timeCheckBoxes.add(timeAllCheck);
        timeCheckBoxes.add(time7Check);
        timeCheckBoxes.add(time30Check);
        timeCheckBoxes.add(timeOver30Check);
        timeCheckBoxes.add(timeDiyCheck);
        sizeCheckBoxes.add(sizeAllCheck);
        sizeCheckBoxes.add(size1mCheck);
        sizeCheckBoxes.add(size5mCheck);
        sizeCheckBoxes.add(size10mCheck);
        sizeCheckBoxes.add(sizeOver10mCheck);
        formatCheckBoxes.add(formatAllCheck);
        formatCheckBoxes.add(formatWordCheck);
        formatCheckBoxes.add(formatExcelCheck);
        formatCheckBoxes.add(formatPptCheck);
        formatCheckBoxes.add(formatPdfCheck);
        formatCheckBoxes.add(formatTxtCheck);
        sortCheck.setOnCheckedChangeListener(this);
        sortLargeToSmallCheck.setOnCheckedChangeListener(this);
        sortSmallToLargeCheck.setOnCheckedChangeListener(this);
        timeOldToNewCheck.setOnCheckedChangeListener(this);
        timeNewToOldCheck.setOnCheckedChangeListener(this);
        timeAllCheck.setOnCheckedChangeListener(this);
        time7Check.setOnCheckedChangeListener(this);
        time30Check.setOnCheckedChangeListener(this);
        timeOver30Check.setOnCheckedChangeListener(this);
        timeDiyCheck.setOnCheckedChangeListener(this);
        sizeAllCheck.setOnCheckedChangeListener(this);
        size1mCheck.setOnCheckedChangeListener(this);
        size5mCheck.setOnCheckedChangeListener(this);
        size10mCheck.setOnCheckedChangeListener(this);
        sizeOver10mCheck.setOnCheckedChangeListener(this);
        formatAllCheck.setOnCheckedChangeListener(this);
        formatWordCheck.setOnCheckedChangeListener(this);
        formatExcelCheck.setOnCheckedChangeListener(this);
        formatPptCheck.setOnCheckedChangeListener(this);
        formatPdfCheck.setOnCheckedChangeListener(this);
        formatTxtCheck.setOnCheckedChangeListener(this);
        int w = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams params = settingLayout.getLayoutParams();
        // The filter panel is four fifths of the screen width; on a 1080 px wide screen it becomes
        // 864 px.
        params.width = 4 * w / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(params);
        // Giving the panel a click listener makes it consume taps so they don't fall through to
        // views behind it. onClick returns at once for this id.
        settingLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);

        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);

        if (!TextUtils.isEmpty(pageTitle)) {
            titleText.setText(pageTitle);
        }
        recoverText.setText("立即" + actionLabel);
        recover2Text.setText("立即" + actionLabel);

        fileAdapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        // The adapter starts on the empty fileList. Scan events later replace its data.
        fileAdapter.setNewData(fileList);
        fileAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        // Tapping a row opens that item's file through PermissionChecker.
        fileAdapter.setOnItemClickListener(
                (adapter, view, position) -> PermissionChecker.openFile(DocRecoverAnimFilterDeleteActivity.this, ((FileSelectBean) adapter.getItem(position)).getFile())
        );
        fileAdapter.setDelegate(this);
        recyclerView.addOnScrollListener(new ScrollStateListener());
        // The fling listener returns false, which leaves RecyclerView's normal fling behaviour in
        // place.
        recyclerView.setOnFlingListener(new NoOpFlingListener());


        navBackIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        // verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed.
        // Its absolute value measures how far the bar has collapsed. The toolbarCollapsed flag
        // makes each visibility change happen only once per crossing of the threshold.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float curVis = Math.abs(verticalOffset * 1.0f);
                // Only when the app's package name equals this fixed value does the toolbar
                // background fade in with the collapse fraction. For example, 150 px of a 300 px
                // range gives alpha 0.5.
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.applyAlpha(getResources().getColor(R.color.bg_scan_navbar), curVis / appBarLayout.getTotalScrollRange()));
                }
                if (!toolbarCollapsed) {
                    // With a 300 px scroll range the threshold is 290 px: the top copy of the
                    // bottom bar appears past 290 and hides again below it.
                    if (curVis > appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (curVis < appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recoverLayout.setOnClickListener(this);
        recover2Layout.setOnClickListener(this);

        // Keeps the scrollbar thumb aligned with the list after every scroll, including scrolls
        // caused by dragging the thumb.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollbar();
            }
        });

        // The thumb is dragged in raw screen coordinates. A move shorter than 10 px is ignored
        // without resetting dragStartY, so small moves add up until they reach 10 px. Each
        // accepted step scrolls the list proportionally, clamps the thumb between 0 and the list
        // height minus the thumb height, and restarts measuring from the current point. Returning
        // true consumes every touch on the thumb.
        scrollbarIcon.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragStartY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float offsetY = event.getRawY() - dragStartY;
                    long now = System.currentTimeMillis();
                    if (Math.abs(offsetY) >= 10) {
                        lastDragTime = now;
                        scrollRecyclerByDrag(offsetY);
                        dragStartY = event.getRawY();
                        if (scrollbarIcon.getY() + offsetY + scrollbarIcon.getMeasuredHeight() >= recyclerView.getHeight()) {
                            scrollbarIcon.setY(recyclerView.getHeight() - scrollbarIcon.getMeasuredHeight());
                        } else if (scrollbarIcon.getY() + offsetY <= 0) {
                            scrollbarIcon.setY(0);
                        } else {
                            scrollbarIcon.setY(scrollbarIcon.getY() + offsetY);
                        }
                    }
                    break;
            }
            return true;
        });
        playScanAnim();

        // Page status 3 swaps the two actions. The main button becomes "立即清理" and leads to
        // deletion, while the delete texts carry the export or recover label; onClick routes them
        // the same way.
        if (SimplifyUtil.getPageStatus() != 3) {
            recoverText.setText("立即" + actionLabel);
            recover2Text.setText("立即" + actionLabel);
            deleteText.setText("删除");
            delete1Text.setText("删除");
        } else {
            recoverText.setText("立即清理");
            recover2Text.setText("立即清理");
            deleteText.setText("立即" + actionLabel);
            delete1Text.setText("立即" + actionLabel);
        }
    }

    /**
     * Raw Y of the last accepted drag point, used to measure the next move of the scrollbar thumb.
     */
    public float dragStartY;
    public long lastDragTime;

    private void initScanner() {
        // The view model is built through a factory that receives the Application, so it is scoped
        // to this activity's ViewModelStore.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not bound to the activity lifecycle. The observer stays registered
        // until removeObserver in unobserveScanData, which the exit dialog calls, or onDestroy.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        List<String> types = new ArrayList<>();
        // "全部" selects every document suffix from VideoFormats.DOC. Any other setting is used as
        // a single lowercased suffix.
        if (SimplifySetConfigUtil.getScanerDocForamt().equals("全部")) {
            types.addAll(Arrays.asList(VideoFormats.DOC));
        } else {
            types.add(SimplifySetConfigUtil.getScanerDocForamt().toLowerCase());
        }
        // Formats are set before permissions are requested, because the scan that follows a grant
        // reads them.
        scanViewModel.setFormats(types);
        mPresenter.requestPermissions();
    }

    /**
     * Turns a thumb movement into a list scroll by the ratio of list scroll range to thumb travel.
     * For example, with range 5000, extent 1000 and a 100 px thumb, the ratio is 4000 / 900, about
     * 4.44, so a 20 px drag scrolls about 88 px. It is posted so that it runs after pending
     * layout.
     */
    private void scrollRecyclerByDrag(float offsetY) {
        scrollbarIcon.post(() -> {
            int rangeRecycler = recyclerView.computeVerticalScrollRange();
            int extentRecycler = recyclerView.computeVerticalScrollExtent();
            recyclerView.computeVerticalScrollOffset();
            int rangeScrollbar = extentRecycler - scrollbarIcon.getHeight();
            int offsetScrollbar = (int) (1.0f * (rangeRecycler - extentRecycler) / rangeScrollbar * offsetY);
            recyclerView.scrollBy(0, offsetScrollbar);
        });
    }

    /**
     * Inverse of scrollRecyclerByDrag: the thumb's Y is the list offset scaled by thumb travel
     * over list scroll range. With range 5000, extent 1000, a 100 px thumb and offset 2000, Y is
     * 900 / 4000 × 2000 = 450.
     */
    private void syncScrollbar() {
        int rangeRecycler = recyclerView.computeVerticalScrollRange();
        int extentRecycler = recyclerView.computeVerticalScrollExtent();
        int offsetRecycler = recyclerView.computeVerticalScrollOffset();
        int rangeScrollbar = extentRecycler - scrollbarIcon.getHeight();
        scrollbarIcon.setY(1.0f * rangeScrollbar / (rangeRecycler - extentRecycler) * offsetRecycler);
    }

    /**
     * Always filters the view model's full scanned list, not the list currently shown, so
     * successive filters replace each other rather than narrowing further. The result is displayed
     * through the showFilterResult callback.
     */
    private void applyFilter() {
        drawerLayout.closeDrawers();
        hideSoftInput();
        mPresenter.filterFiles(scanViewModel.getDataList(), sortType, timeStart, timeEnd, sizeMin, sizeMax, formatFilter, includeAllFiles);
    }

    /**
     * Checking each default box fires onCheckedChanged, which resets that group's field and calls
     * applyFilter. A box that is already checked fires no listener, so only groups that actually
     * change trigger a filter run.
     */
    private void selectDefaultFilters() {
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }

    /**
     * Only a box being checked is handled. Unchecks made by setExclusiveCheck come back here with
     * isChecked false and are ignored, which prevents recursion. Every branch except the
     * custom-time one ends in applyFilter, so one checkbox tap both updates its field and
     * refilters.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long nowTime = System.currentTimeMillis();
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.ck_sort) {
                setExclusiveCheck(sortCheck, sortCheckBoxes);
                sortType = -1;
            } else if (id == R.id.ck_l2s) {
                setExclusiveCheck(sortLargeToSmallCheck, sortCheckBoxes);
                sortType = 0;
            } else if (id == R.id.ck_s2l) {
                setExclusiveCheck(sortSmallToLargeCheck, sortCheckBoxes);
                sortType = 1;
            } else if (id == R.id.ck_time_l2s) {
                setExclusiveCheck(timeOldToNewCheck, sortCheckBoxes);
                sortType = 2;
            } else if (id == R.id.ck_time_s2l) {
                setExclusiveCheck(timeNewToOldCheck, sortCheckBoxes);
                sortType = 3;
            } else if (id == R.id.ck_time_all) {
                setExclusiveCheck(timeAllCheck, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                timeStart = 0;
                timeEnd = nowTime;
            } else if (id == R.id.ck_time_7) {
                setExclusiveCheck(time7Check, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                // Seven days is 604,800,000 ms.
                timeStart = nowTime - 3600L * 24 * 7 * 1000;
                timeEnd = nowTime;
            } else if (id == R.id.ck_time_30) {
                setExclusiveCheck(time30Check, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.GONE);
                // The 30-day option selects a window from 30 days ago to 7 days ago, not the whole
                // last 30 days. The long literal matters because 3600 × 24 × 30 × 1000 =
                // 2,592,000,000 exceeds the int maximum of 2,147,483,647.
                timeStart = nowTime - 3600L * 24 * 30 * 1000;
                timeEnd = nowTime - 3600L * 24 * 7 * 1000;
            } else if (id == R.id.ck_time_over_30) {
                timeFilterLayout.setVisibility(View.GONE);
                setExclusiveCheck(timeOver30Check, timeCheckBoxes);
                timeStart = 0;
                timeEnd = nowTime - 3600L * 24 * 30 * 1000;
            } else if (id == R.id.ck_time_diy) {
                setExclusiveCheck(timeDiyCheck, timeCheckBoxes);
                timeFilterLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                timeStart = 0;
                timeEnd = System.currentTimeMillis();
                return;
            } else if (id == R.id.ck_size_all) {
                setExclusiveCheck(sizeAllCheck, sizeCheckBoxes);
                sizeMin = 0;
                sizeMax = -1;
            } else if (id == R.id.ck_size_1m) {
                setExclusiveCheck(size1mCheck, sizeCheckBoxes);
                sizeMin = 0;
                // Size bands are in bytes: 1 MB is 1,048,576. Each band runs from the previous
                // band's upper bound to its own, for example 1,048,576 to 5,242,880 for the 5 MB
                // option.
                sizeMax = 1 * 1024 * 1024;
            } else if (id == R.id.ck_size_5m) {
                setExclusiveCheck(size5mCheck, sizeCheckBoxes);
                sizeMin = 1 * 1024 * 1024;
                sizeMax = 5 * 1024 * 1024;
            } else if (id == R.id.ck_size_10m) {
                setExclusiveCheck(size10mCheck, sizeCheckBoxes);
                sizeMin = 5 * 1024 * 1024;
                sizeMax = 10 * 1024 * 1024;
            } else if (id == R.id.ck_size_over_10m) {
                setExclusiveCheck(sizeOver10mCheck, sizeCheckBoxes);
                sizeMin = 10 * 1024 * 1024;
                sizeMax = -1;
            } else if (id == R.id.ck_format_all) {
                setExclusiveCheck(formatAllCheck, formatCheckBoxes);
                formatFilter = "全部";
            } else if (id == R.id.ck_format_word) {
                setExclusiveCheck(formatWordCheck, formatCheckBoxes);
                formatFilter = "doc,docx";
            } else if (id == R.id.ck_format_excel) {
                setExclusiveCheck(formatExcelCheck, formatCheckBoxes);
                formatFilter = "xls,xlsx";
            } else if (id == R.id.ck_format_ppd) {
                setExclusiveCheck(formatPptCheck, formatCheckBoxes);
                formatFilter = "ppt,pptx";
            } else if (id == R.id.ck_format_pdf) {
                setExclusiveCheck(formatPdfCheck, formatCheckBoxes);
                formatFilter = "pdf";
            } else if (id == R.id.ck_format_txt) {
                setExclusiveCheck(formatTxtCheck, formatCheckBoxes);
                formatFilter = "txt";
            }
            applyFilter();
        }
    }

    /**
     * Makes the chosen box non-clickable so the user can't uncheck it and leave its group empty.
     * Every other box in the list is unchecked and made clickable again.
     */
    public void setExclusiveCheck(CheckBox checked, List<CheckBox> list) {
        for (CheckBox cb : list) {
            if (cb == checked) {
                checked.setClickable(false);
            } else {
                cb.setChecked(false);
                cb.setClickable(true);
            }
        }
    }

    @Override
    public void showSelectedCount(int count) {
        if (count <= 0) {
            selectNumText.setVisibility(View.GONE);
            selectNum2Text.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_n));

            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recover2Layout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNum2Text.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_s));

            selectNumText.setText("(" + count + "个)");
            selectNum2Text.setText("(" + count + "个)");

            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recover2Layout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    @Override
    public void onItemChecked(ImageInfo info, int id) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void onFileChecked(FileSelectBean bean, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void showFilterResult(List<FileSelectBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> fileAdapter.replaceItems(list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        picNumText.setText("" + list.size());
        picNum1Text.setText("" + list.size());
        rightText.setText("全选");
        scanViewModel.clearSelection();
        onItemChecked((ImageInfo) null, 0);
    }

    /**
     * Returns progress to zero, marks the scan as unfinished and hides the rescan and filter
     * texts. The top-right text changes to "停止扫描" after 200 ms, and since scanFinished is false,
     * tapping it will stop the scan.
     */
    private void resetScanUi() {
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        scanFinished = false;
        rightText.postDelayed(() -> rightText.setText("停止扫描"), 200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        if (scanFinishDialog != null) {
            scanFinishDialog.dismiss();
        }
    }

    /**
     * Shows the looping scan animation, loaded from assets with its image folder, and cancels the
     * finish animation if it is still playing.
     */
    private void playScanAnim() {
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
     * Swaps in the finish animation, which plays once because loop is not enabled here.
     */
    private void playFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    /**
     * Stops the looping scan animation before showing the finish one, so the two never run at
     * once.
     */
    private void stopScanAnimAndShowFinish() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        playFinishAnim();
    }

    /**
     * The dialog is created once and reused. Its title counts the adapter's current rows, for
     * example "扫描完成，共扫描到12个文档", and it can't be dismissed by cancelling.
     */
    private void showScanCompleteDialog() {
        if (scanFinishDialog == null) {
            scanFinishDialog = new LoadingDialog3(DocRecoverAnimFilterDeleteActivity.this);
        }
        String tip = "扫描完成，共扫描到" + fileAdapter.getData().size() + "个文档";
        scanFinishDialog.setTitle(tip);
        scanFinishDialog.setContent("如果您的文档较多，可点击右上角【筛选】按钮查找.");
        scanFinishDialog.setCanCancel(false);
        scanFinishDialog.show();
    }

    @Override
    public void onExportSuccess(int total) {
        String tip = "成功" + actionLabel + total + "个文档";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showSelectedCount(0);
        showRecoverResultDialog(tip);

        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        // Items are cleared in the view model's list, and each one's position is looked up in the
        // adapter data, so a filtered list refreshes the right rows.
        for (int i = 0; i < scanViewModel.getDataList().size(); i++) {
            FileSelectBean bean = scanViewModel.getDataList().get(i);
            if (bean != null && bean.isSelected()) {
                bean.setSelected(false);
                int position = fileAdapter.getData().indexOf(bean);
                if (position >= 0) fileAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void setTotalCount(int total) {
        totalCount = total;
    }

    /**
     * Reuses one dialog instance, replacing its title and content on each call.
     */
    private void showRecoverResultDialog(String title) {
        if (successDialog == null) {
            successDialog = new LoadingDialog3(this);
        }
        successDialog.setTitle(title);
        successDialog.setContent("文件" + actionLabel + "成功，您可在【手机存储/数据恢复中心】目录中查看。");
        successDialog.show();
    }

    @Override
    public void onConfirmOperation(List<FileSelectBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("请先选择要" + actionLabel + "的文档");
            return;
        }
        if (list != null && list.size() > 0) {
            showRecoverConfirmDialog(list);
        }
    }

    /**
     * The dialog is built once, but its content and listener are replaced on every call. This way
     * the confirm button exports the list passed in this time, not one captured by an earlier
     * listener.
     */
    private void showRecoverConfirmDialog(final List<FileSelectBean> list) {
        String title = "确认" + actionLabel + "选中文档吗？";
        if (recoverConfirmDialog == null) {
            recoverConfirmDialog = new ConfirmDialog(mActivity, title, "取消", "确认");
        }
        recoverConfirmDialog.setContent(title);
        recoverConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverConfirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                recoverConfirmDialog.dismiss();
                // recoverType is passed through so the presenter performs either a recover (0) or
                // an export (1).
                mPresenter.exportFilesWithProgress(list, recoverType, "文档");
            }
        });
        recoverConfirmDialog.show();
    }

    /**
     * Confirming removes the forever observer and stops the scan before finishing, so scan events
     * stop reaching this activity once it closes.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(
                    mActivity,
                    "退出后再次进入需重新扫描，确认退出吗？",
                    "取消",
                    "确认"
            );
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                unobserveScanData();
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * As with the recover dialog, the listener is replaced on every call so the confirm button
     * deletes the list passed this time.
     */
    private void showDeleteConfirmDialog(final List<FileSelectBean> list) {
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new ConfirmDialog(mActivity, "确认删除选中的文档吗？", "取消", "确认");
        }
        deleteConfirmDialog.setContent("确认删除选中的文档吗？");
        deleteConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteConfirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                deleteConfirmDialog.dismiss();
                mPresenter.deleteFiles(list);
            }
        });
        deleteConfirmDialog.show();
    }

    /**
     * Rejects a null or empty selection with a toast; otherwise it asks for confirmation before
     * deleting.
     */
    public void onSelectedForDelete(List<FileSelectBean> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("请先选择要删除的文档");
            return;
        }
        if (list != null && list.size() > 0) {
            showDeleteConfirmDialog(list);
        }
    }

    @Override
    public void onDeleteSuccess(List<FileSelectBean> list) {
        String tip = "成功删除" + list.size() + "个文档";
        showSelectedCount(0);
        showDeleteResultDialog(tip);
        for (FileSelectBean bean : list) {
            fileAdapter.remove(bean);
        }
    }

    /**
     * First checks that the adapter has any rows at all, then passes only the adapter's selected
     * beans on. An empty selection is then rejected by onSelectedForDelete.
     */
    private void deleteAllDocs() {
        List<FileSelectBean> list = fileAdapter.getData();
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("暂无文档可删除");
            return;
        }
        onSelectedForDelete(fileAdapter.getSelectedBeans());
    }

    /**
     * Reuses one dialog with an empty body, showing only the count title.
     */
    private void showDeleteResultDialog(String title) {
        if (deleteResultDialog == null) {
            deleteResultDialog = new LoadingDialog3(this);
        }
        deleteResultDialog.setTitle(title);
        deleteResultDialog.setContent("");
        deleteResultDialog.show();
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(scanPaths);
        resetScanUi();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadScan();
            }
        }, 500);
    }

    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void showMessage(String msg) {
    }

    public void showRecoverProgress() {
    }

    public void hideRecoverProgress() {
    }

    public void onImageClicked(ImageInfo bean, int position) {

    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> list) {
        allSelected = !allSelected;
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    @Override
    public void onScanFinish() {
    }

    /**
     * Routes each scan state to the UI. START_SCAN clears the data and shows the empty list.
     * CHANGE publishes the growing list and progress. END_SCAN sets 100% and shows the finish
     * animation and dialog. CHECK refreshes rows. STOP updates the counts. ADD_DATA and CLICK are
     * ignored.
     */
    public class ImageScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                scanViewModel.resetData();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("正在扫描中");
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfoList = scanViewModel.getDataList();
                // The adapter update is posted 200 ms later and reads fileList at that moment, so
                // the list published is the latest one assigned here.
                fileList = imageInfoList;
                if (!ListUtils.isNullOrEmpty(imageInfoList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                if (fileAdapter != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fileAdapter.setNewData(fileList);
                            fileAdapter.notifyDataSetChanged();
                        }
                    }, 200);
                    picNumText.setText(fileList.size() + "");
                    picNum1Text.setText(fileList.size() + "");
                    int p = imageScan.getPosition();
                    // The percent is held between 1 and 99 while scanning, so 100 appears only at
                    // END_SCAN. For example, position 37 of 200 gives 18, 1 of 500 gives 0 and is
                    // raised to 1, and 200 of 200 gives 100 and is lowered to 99.
                    if (totalCount != 0) {
                        int percent = p * 100 / totalCount;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent >= 100) {
                            percent = 99;
                        }
                        progressText.setText(String.valueOf(percent));
                        progressText2.setText("已扫描到" + percent + "%");
                        progressBar.setProgress(percent);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                // Setting scanFinished makes the top-right text toggle select-all from now on.
                scanFinished = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                filterText.setVisibility(View.VISIBLE);
                progressBar.setProgress(100);
                stopScanAnimAndShowFinish();
                showScanCompleteDialog();
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // A copy of the view model list, used only to show the count.
                List<FileSelectBean> imageInfoList = new ArrayList<>(scanViewModel.getDataList());
                if (fileAdapter != null) {
                    picNumText.setText(imageInfoList.size() + "");
                    picNum1Text.setText(imageInfoList.size() + "");
                    int p = imageScan.getPosition();
                    // Same percent rule as CHANGE, except that only a value of exactly 100 is
                    // lowered to 99.
                    if (totalCount != 0) {
                        int percent = p * 100 / totalCount;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent == 100) {
                            percent = 99;
                        }
                        progressText.setText(String.valueOf(percent));
                        progressText2.setText("已扫描到" + percent + "%");
                        progressBar.setProgress(percent);
                    }
                }
            }
        }
    }

    /**
     * Paths are handed to the view model before startScan, so each rescan uses the current
     * scanPaths.
     */
    public void reloadScan() {
        playScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.ll_setting) {
            return;
        }
        if (v.getId() == R.id.tv_starttime) {
            new DatePickerDialog2(this, (date, v2) -> {
                startTimeText.setText(DateUtil.formatDate(date.getTime()));
                timeStart = date.getTime();
            }).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, v2) -> {
                if (date.getTime() < timeStart) {
                    showToast("请选择正确的最晚时间");
                    return;
                }
                endTimeText.setText(DateUtil.formatDate(date.getTime()));
                timeEnd = date.getTime();
            }).build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            selectDefaultFilters();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilter();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilter();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan finishes, tapping the top-right text stops it, switches to the
            // finish animation, and offers rescan and filter. After that, each tap toggles
            // select-all through the view model and recounts the selection.
            if (!scanFinished) {
                stopScanAnimAndShowFinish();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                scanViewModel.stopScan();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                scanFinished = true;
            } else {
                allSelected = !allSelected;
                if (allSelected) {
                    rightText.setText("全不选");
                    scanViewModel.selectAll();
                    onItemChecked((ImageInfo) null, 0);
                } else {
                    rightText.setText("全选");
                    scanViewModel.clearSelection();
                    onItemChecked((ImageInfo) null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_rescan) {
            // Resets the UI and replays the scan animation before reloadScan starts a new scan
            // over the same paths.
            resetScanUi();
            playScanAnim();
            reloadScan();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // With page status 3, the main button deletes the selected documents; otherwise it
            // goes through the membership checks toward export or recover.
            if (SimplifyUtil.getPageStatus() == 3) {
                deleteAllDocs();
            } else {
                checkRecoverPermission();
            }
        } else if (v.getId() == R.id.tv_filter) {
            drawerLayout.openDrawer(Gravity.END);
            // Opening the filter drawer refreshes the upper time bound to the current moment, for
            // the options that end at now.
            if (timeAllCheck.isChecked() || time7Check.isChecked()) {
                timeEnd = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_delete || v.getId() == R.id.tv_delete1) {
            // Mirror of the main button: with page status 3 the delete texts lead to export or
            // recover, otherwise to deletion.
            if (SimplifyUtil.getPageStatus() == 3) {
                checkRecoverPermission();
            } else {
                deleteAllDocs();
            }
        }
    }

    /**
     * Checks run in order. If VIP checking is disabled, the action proceeds. A user who is not
     * logged in is sent to the configured login URL, or nothing happens when it is empty. Check
     * mode with free uses left proceeds, and so does checkIsGoh. Anything else gets the membership
     * dialog. For example, a logged-in user in check mode with 0 free uses falls through to
     * checkIsGoh.
     */
    private void checkRecoverPermission() {
        if (!AppConfig.isVipCheckEnabled()) {
            startRecover();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String authUrl = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(authUrl)) return;
            Uri uri = Uri.parse(authUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return;
        }
        int libRecoverNum = SimplifyAccountNumUtil.getRecoverFreeNum();
        if (SimplifyUtil.checkMode() && libRecoverNum > 0) {
            startRecover();
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            startRecover();
            return;
        }
        showVipDialog();
    }

    /**
     * Hands the view model's whole list to the presenter, not only the selected entries; an empty
     * list stops with a toast.
     */
    private void startRecover() {
        List<FileSelectBean> list = scanViewModel.getDataList();
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("暂无文档可" + actionLabel);
            return;
        }
        mPresenter.notifySelectedList(list);
    }

    /**
     * The title is rebuilt from actionLabel on every call. Confirming opens the configured
     * membership URL in a browser view intent, or does nothing if that URL is empty.
     */
    private void showVipDialog() {
        String title = "文档" + actionLabel + "属于会员功能，开通会员后可立即" + actionLabel + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mActivity, title, "取消", "去开通");
        }
        vipDialog.setContent(title);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismiss();
                String authUrl = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(authUrl)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(authUrl));
                startActivity(intent);
            }
        });
        vipDialog.show();
    }

    /**
     * The buildExtras overloads write the keys that readIntentExtras reads. paths is cast to
     * Serializable, so the list passed in must be serializable at runtime, as ArrayList is. When
     * type is left out and the bundle is used, recoverType becomes 0, the recover mode.
     */
    public static Bundle buildExtras(List<String> paths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return bundle;
    }

    public static Bundle buildExtras(List<String> paths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    public static Bundle buildExtras(List<String> paths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    public static Bundle buildExtras(List<String> paths, String title, int type, boolean isDark) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, isDark);
        return bundle;
    }

    @Override
    public boolean isPreviewMode() {
        return false;
    }

    /**
     * Uses processedCount as a high-water mark to handle only entries added since the last call,
     * grouping them into lists keyed by DateUtil's formatted creation date. For example, with a
     * stored count of 10 and 15 entries, the count becomes 15 and the sub-list covers indexes 10
     * to 13. It returns null for an empty list or when nothing new was added.
     */
    private synchronized Map<String, List<ImageInfo>> groupNewImagesByDate(List<ImageInfo> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            return null;
        }
        int p = processedCount.get();
        int total = list.size();
        Map<String, List<ImageInfo>> map;
        if (p < total) {
            processedCount.set(total);
            List<ImageInfo> imageInfoList = list.subList(p, total - 1);
            if (ListUtils.isNullOrEmpty(imageInfoList)) {
                return null;
            }
            map = new HashMap<>();
            for (int i = 0; i < imageInfoList.size(); i++) {
                ImageInfo imageInfo = list.get(i);
                String date = DateUtil.formatDate(imageInfo.getCreateTime());
                if (map.containsKey(date)) {
                    List<ImageInfo> subList = map.get(date);
                    subList.add(imageInfo);
                    map.put(date, subList);
                } else {
                    List<ImageInfo> subList = new ArrayList<>();
                    subList.add(imageInfo);
                    map.put(date, subList);
                }
            }
        } else {
            return null;
        }
        return map;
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

    /**
     * Detaches the scan observer and stops the running scan; called from the exit dialog's confirm
     * button before finish.
     */
    private void unobserveScanData() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    /**
     * Returning false from onFling leaves RecyclerView to perform its normal fling.
     */
    public class NoOpFlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }

    /**
     * Attached in initView; its state-change handler does nothing.
     */
    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
