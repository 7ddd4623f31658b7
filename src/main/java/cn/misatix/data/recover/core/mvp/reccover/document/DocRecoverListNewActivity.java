package cn.misatix.data.recover.core.mvp.reccover.document;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ActionConfirmDialog;
import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import java.util.Arrays;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.ExitAdDialog;
import cn.zenravio.picture.scanner.spirit.FilterOptionsBuilder;
import cn.zenravio.picture.scanner.spirit.InducePraiseDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.MarqueeAdapter;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.RecoverListController;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.RescanAdDialog;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.ScanFreeNumHelper;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.ScanViewHelper;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VipGuidePopup;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文档恢复列表界面，实现扫描、筛选、多选、导出、删除、分享及广告/会员引导等功能
 */
public class DocRecoverListNewActivity extends BaseServiceActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, View.OnClickListener {

    private static final String ERROR_EMPTY_FEEDBACK = "反馈内容不能为空";
    private static final String ERROR_NO_DATA = "暂无数据";
    private static final String TAB_ALL_FILES = "全部";
    /**
     * Preference key whose stored string picks the rewarded video style; onRewardEarned in both
     * the ad dialog and the ad-limit dialog compares it with the two constants below and shows a
     * loading dialog for 5000 ms only on a match.
     */
    private static final String KEY_AD_TYPE = "ad_free_reorecover_type";
    private static final String KEY_AD_TYPE_FULL = "video_full";
    private static final String KEY_AD_TYPE_INCENTIVE = "video_incentive";

    /**
     * View references bound once in initView. Every method that touches them assumes initView has
     * already run; before that they are null and any use throws NullPointerException.
     */
    public TextView filterText;
    public RelativeLayout toolbarTwo;
    public LinearLayout newFilterLayout;
    public FrameLayout dataFrame;
    public ImageView sourceFilterIcon;
    public ImageView timeFilterIcon;
    public ImageView sizeFilterIcon;
    public ImageView typeFilterIcon;
    public ImageView sortFilterIcon;
    public LinearLayout rescanLayout;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public LottieAnimationView scanLottie;
    public LottieAnimationView finishLottie;
    public TextView scanStatusText;
    public TextView progressText;
    public RelativeLayout toolbar;
    public LinearLayout topBottomLayout;
    public RecyclerView recyclerView;
    public ImageView navBackIcon;
    public TextView titleText;
    public TextView titleTwo;
    public TextView rightAction;
    public TextView rightTwoAction;
    public TextView percentText;
    public TextView picNumText1;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    public TextView selectNumText;
    public TextView picNumText;
    public TextView rescanText;
    public TextView progressText2;
    public LinearLayout recover2Layout;
    public LinearLayout emptyContainer;
    public TextView recover2Text;
    public TextView deleteText;
    public TextView sourceFilterText;
    public TextView sizeFilterText;
    public TextView timeFilterText;
    public TextView typeFilterText;
    public TextView selectNumText2;
    public ProgressBar progressBar;
    public ImageView scrollbar;
    public ImageView searchIcon;
    public ImageView bottomShareIcon;
    public ImageView bottomDeleteIcon;
    public TextView shareText;
    public ImageView serviceIcon;
    public LinearLayout sourceFilterLayout;
    public LinearLayout timeFilterLayout;
    public LinearLayout sizeFilterLayout;
    public LinearLayout bottomBar;
    public LinearLayout hitLayout;
    public TextView freeNumHitText;
    public TextView goVipText;
    public LinearLayout adFooterLayout;
    public MarqueeView noticeMarquee;
    public MarqueeView noticeMarquee2;

    /**
     * Dialogs and popups are created lazily on first use and then reused. The five filter popups
     * are the exception: resetScanState sets them back to null so the next tap rebuilds them from
     * the refreshed filter lists.
     */
    public RatingDialog ratingDialog;
    public PraiseDialog guideDialog;
    public FeedBackDialog feedbackDialog;
    public RecoverListController scanHelper;
    public ConfirmDialog exitDialog;
    public LoadingDialog3 scanResultDialog;
    public ConfirmDialog exportConfirmDialog;
    public DeleteConfirmDialog deleteDialog;
    public AdTipDialog exitGuideDialog;
    public AdDialog exitAdDialog;
    public AdLimitDialog adFreeDialog;
    public ConfirmDialog rescanDialog;
    public Dialog loadingDialog;
    public FilteOnlyOneSelectDatepicker sourceFilterPopup;
    public FilteOnlyOneSelectDatepicker sizeFilterPopup;
    public FilteOnlyOneSelectDatepicker typeFilterPopup;
    public FilteSortSelectDatepicker sortFilterPopup;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    public RescanAdDialog scanPauseDialog;
    public AdFreeExportDialog exportVipDialog;
    public ExitAdDialog finishAdDialog;
    public CountdownDialog countdownDialog;
    public InducePraiseDialog praiseDialog;
    public VipGuidePopup vipGuideDialog;
    public FirstVipGuidePop firstVipPopup;
    public ActionConfirmDialog opConfirmDialog;
    public SingleBtnDialog singleBtnDialog;

    /**
     * Obtained in initScanModel through ViewModelProviders with
     * FileScanViewModel.ImageInfoFactory. getSelectedFiles on it returns the full scan result that
     * the filters, the counters and the empty-state checks all read.
     */
    public FileScanViewModel scanViewModel;
    public ViewModelProvider viewModelProvider;
    public FileSelectAdapter fileAdapter;

    /**
     * Read from key_source_type with default 2. On exit, 1 selects ad slot 7, 3 selects slot 9,
     * and every other value selects slot 8.
     */
    public int sourceType;
    /**
     * Read from key_for_dark with default false. Neither bundle builder in this class writes that
     * key, so only a caller that adds it turns the dark status bar on.
     */
    public boolean darkMode;
    /**
     * Raw Y of the last scrollbar touch event. onScrollbarTouch uses it to turn each move into a
     * delta, then overwrites it.
     */
    public float startY;
    /**
     * Last count pushed through setSelectedCount. Share refuses more than one selection based on
     * this value, and the delete and operation prompts show it.
     */
    public int selectedCount;
    /**
     * Passed with "doc" to setFileType on the view model. getBundleData defaults it to "clear_all"
     * when the extra is missing.
     */
    public String childFileType;
    /**
     * Number of items the adapter treats as free, computed by ScanFreeNumHelper.countMaxFreeNum
     * from typeFile and pathFile. Zero hides the VIP hint in updateVipHint, and
     * clearSelectionHighlight drops it to zero when filters or unlimited access apply.
     */
    public int typeFileCount;

    /**
     * The initializer is 1, but getBundleData overwrites it with a default of 0 whenever extras
     * exist. Callers should therefore always put key_type.
     */
    public int recoverType = 1;
    public int fileType = 3;
    public String actionName = "导出";
    /**
     * Directories to scan. When this list is empty once permission is granted, it is replaced by a
     * single entry for the external storage root.
     */
    public List<String> scanPaths = new ArrayList<>();
    public String pageTitle = null;
    /**
     * Whether the app bar is past its collapse threshold. The flag lets each visibility change of
     * topBottomLayout happen only once per crossing instead of on every offset callback.
     */
    public boolean isAppBarCollapsed = false;
    /**
     * Denominator for the progress percentage, set by the presenter through setTotalCount. While
     * it is still 0 the CHANGE branch skips the progress update entirely, which avoids dividing by
     * zero.
     */
    public int totalCount = 0;
    /**
     * Switches the meaning of tv_right. While false the button stops the scan; once true, set by a
     * stop, END_SCAN or the delayed stop handler, it toggles select-all.
     */
    public boolean isScanDone = false;
    /**
     * Select-all toggle shared by tv_right, tv_right_two, iv_all_select and onImagesChanged. Each
     * click flips it, and onExportFinished and onFilterResult reset it to false.
     */
    public boolean isAllSelected = false;
    /**
     * Single observer instance, so the same reference can be passed to removeObserver in
     * removeScanObserver and in onDestroy.
     */
    public Observer<ImageScan> scanObserver = new ImageScanObserver();
    /**
     * Snapshot of the scan list taken on each CHANGE state. The search controller opens on this
     * list, not on the adapter's possibly filtered data.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    /**
     * Option lists for the five filter popups, filled by
     * FilterOptionsBuilder.populateDocumentFilters. typeFilterList can instead come from the
     * caller through key_fileter.
     */
    public List<FilterSelectBean> sourceFilterList = new ArrayList<>();
    public List<FilterSelectBean> timeFilterList = new ArrayList<>();
    public List<FilterSelectBean> sizeFilterList = new ArrayList<>();
    public List<FilterSelectBean> typeFilterList = new ArrayList<>();
    public List<FilterSelectBean> sortFilterList = new ArrayList<>();
    // 时间筛选：最小时间
    public long minTime = 0L;
    // 时间筛选：最大时间
    public long maxTime = System.currentTimeMillis();
    // 文件大小筛选：最小文件大小
    public long minSize = 0L;
    // 文件大小筛选：最大文件大小
    public long maxSize = -1L;
    // 来源筛选
    public int sourceFilterIndex = 0;
    /**
     * Set to false in both branches of showRegisterReadWritePermissionsSuccess before the scan
     * starts. It is passed unchanged to the presenter's filterBySourceType.
     */
    public boolean isFirstScan = true;
    // 排序类型
    public int sortType = -1;
    // 标记是否需要重置筛选
    public boolean needsRefresh = true;
    // 文件类型筛选
    public String fileTypeFilter = TAB_ALL_FILES;
    /**
     * Prefix of the completion message. showScanResult appends the file count and the word for
     * documents; one package name replaces this text in initView.
     */
    public String scanCompleteText = "扫描完成，共扫描到";
    /**
     * Second line of the scan-result dialog or ad event. Several package names replace it in
     * initView.
     */
    public String scanHintText = "如果您的文档较多，可点击右上角【筛选】按钮查找.";
    // 退出提示文案
    public String exitHintText = "退出后再次进入需重新扫描，确认退出吗？";
    /**
     * Position label passed to getVipUrl, AdTipDialog and openVipPage. The export, delete and
     * share clicks each set their own label so that later prompts report where they were opened.
     */
    public String exportAdPosition = "引导弹框_文档查找列表_导出";
    /**
     * Selects what executePendingOperation does and which text showOpConfirmDialog shows. Any
     * value other than share or delete, including the bottom-bar value set in updateExportHint,
     * falls through to export.
     */
    public String opType = "导出";
    /**
     * Together with pathFile, this forms the input to ScanFreeNumHelper.countMaxFreeNum, which
     * updateSelectedCount and restoreDefaultList recompute the free count from.
     */
    public String typeFile = "";
    public String pathFile = "";
    /**
     * Percentage shown in the scan pause dialog and the ad hit bar. The pause timer in startScan
     * copies it from the progress bar and may replace it with a random value.
     */
    public int scanProgress = 0;
    /**
     * True while the scan-pause ad flow is active. It decides whether scrolling to the bottom, the
     * rescan button and showScanResult show the unlock prompts instead of the normal result.
     */
    public boolean isScanPaused = false;
    /**
     * Cleared once the praise dialog is confirmed. The re-entrant call to showExportAdDialog then
     * skips the praise branch instead of showing the praise dialog again.
     */
    public boolean canShowPraise = true;
    /**
     * True only for the all-time option. onFilterResult checks this flag, not minTime, to decide
     * whether the time filter is at its default.
     */
    public boolean isDefaultTime = true;

    /**
     * Packs the launch arguments under the keys getBundleData reads. paths is cast to
     * Serializable, so the caller must pass a serializable List such as ArrayList or the cast
     * throws ClassCastException.
     */
    public static Bundle buildBundle(List<String> paths, String title, int type, int fileTypeVal, int sourceTypeVal, String childType, String typeFileVal, String pathFileVal) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) paths);
        bundle.putString("key_title", title);
        bundle.putInt("key_file_type", fileTypeVal);
        bundle.putInt("key_source_type", sourceTypeVal);
        bundle.putInt("key_type", type);
        bundle.putString("key_child_type", childType);
        bundle.putString("key_type_file", typeFileVal);
        bundle.putString("key_path_file", pathFileVal);
        return bundle;
    }

    /**
     * Same as buildBundle plus a type filter list under key_fileter. A non-empty list makes
     * initEventAndData fix the scanned formats from its first entry and hide the type tab.
     */
    public static Bundle buildBundleWithFilters(List<String> paths, String title, int type, int fileTypeVal, int sourceTypeVal, String childType, String typeFileVal, String pathFileVal, List<FilterSelectBean> filters) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) paths);
        bundle.putString("key_title", title);
        bundle.putInt("key_file_type", fileTypeVal);
        bundle.putInt("key_source_type", sourceTypeVal);
        bundle.putInt("key_type", type);
        bundle.putString("key_child_type", childType);
        bundle.putString("key_type_file", typeFileVal);
        bundle.putString("key_path_file", pathFileVal);
        bundle.putSerializable("key_fileter", (Serializable) filters);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }


    /**
     * Builds the views, then the controller, then the view model. initScanModel may already start
     * the scan when permission is held, and the format lists set afterwards in this method apply
     * from then on.
     */
    @Override
    public void initEventAndData() {
        initView();
        // The controller gets this activity and the presenter. scanHelper is null until this line,
        // which is why other methods null-check it.
        scanHelper = new RecoverListController(2, recoverType, this, (BasePresenter2) mPresenter);
        initScanModel();
        // typeFilterList is null or empty unless the caller supplied key_fileter. In that case the
        // builder fills every filter list, including the type tab, and all eight document
        // extensions are scanned.
        if (ListUtils.isNullOrEmpty(typeFilterList)) {
            typeFilterList = new ArrayList<>();
            FilterOptionsBuilder.populateDocumentFilters(fileType, sourceFilterList, timeFilterList, sizeFilterList, typeFilterList, sortFilterList);
            List<String> lists = new ArrayList<>();
            lists.add("doc");
            lists.add("docx");
            lists.add("xls");
            lists.add("xlsx");
            lists.add("ppt");
            lists.add("pptx");
            lists.add("pdf");
            lists.add("txt");
            scanViewModel.setFormats(lists);
        } else {
            List<String> lists = new ArrayList<>();
            // When a type list arrives through the intent, its first entry fixes the scanned
            // formats, and the type tab is hidden.
            switch (typeFilterList.get(0).getFilterId()) {
                // Filter id 2024001 scans all eight extensions; 2024002 to 2024006 narrow the scan
                // to Word, spreadsheet, presentation, PDF or text extensions. Any other id leaves
                // the list empty, so setFormats receives no formats.
                case 2024001:
                    // 全部
                    lists.add("doc");
                    lists.add("docx");
                    lists.add("xls");
                    lists.add("xlsx");
                    lists.add("ppt");
                    lists.add("pptx");
                    lists.add("pdf");
                    lists.add("txt");
                    break;
                case 2024002:
                    lists.add("doc");
                    lists.add("docx");
                    break;
                case 2024003:
                    lists.add("xls");
                    lists.add("xlsx");
                    break;
                case 2024004:
                    lists.add("ppt");
                    lists.add("pptx");
                    break;
                case 2024005:
                    lists.add("pdf");
                    break;
                case 2024006:
                    lists.add("txt");
                    break;
                default:
                    break;
            }
            // The type tab is hidden because the caller's filter already fixed the file type for
            // this session.
            findViewById(R.id.ll_type_filter).setVisibility(View.GONE);
            scanViewModel.setFormats(lists);
            FilterOptionsBuilder.populateDocumentFilters(fileType, sourceFilterList, timeFilterList, sizeFilterList, typeFilterList, sortFilterList);
        }

        //预加载广告
        if (!SimplifyUtil.checkIsGoh()) {
            EventBus.getInstance().post(new PreLoadAdEvent(this));
        }
    }

    /**
     * Updates the stored intent and re-reads its extras into the fields. It neither restarts the
     * scan nor rebinds views, so new paths or a new title only show up when later code reads those
     * fields, for example on a rescan.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBundleData();
    }

    /**
     * Every key is read only when extras exist; missing keys fall back to the defaults given in
     * the get calls. scanPaths and typeFilterList may end up null, which the later isNullOrEmpty
     * checks accept. typeFileCount is derived last because it depends on typeFile and pathFile
     * read just above.
     */
    public final void getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            scanPaths = (List<String>) extras.getSerializable("key_for_paths");
            pageTitle = extras.getString("key_title");
            recoverType = extras.getInt("key_type", 0);
            fileType = extras.getInt("key_file_type", 3);
            darkMode = extras.getBoolean("key_for_dark", false);
            sourceType = extras.getInt("key_source_type", 2);
            childFileType = extras.getString("key_child_type", "clear_all");
            typeFilterList = (List<FilterSelectBean>) extras.getSerializable("key_fileter");
            typeFile = extras.getString("key_type_file");
            pathFile = extras.getString("key_path_file");
            typeFileCount = ScanFreeNumHelper.countMaxFreeNum(typeFile, pathFile);
        }

    }

    @Override
    public void initToolbar() {
        // The scan-result ad is set up only outside goh and check mode and only when the
        // recover-complete ad is enabled. restartScanUI repeats the same check before each rescan.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()
                && SimplifyUtil.isShowAdRecoverComplete()
        ) {
            EventBus.getInstance().post(new InitScanResultAdEvent(14, this));
        }

        // Makes the status bar transparent, then reads the bundle so darkMode is known before
        // changStatusDark applies it.
        StatusBarUtil.setTransparent(this);
        getBundleData();
        changStatusDark(darkMode);
    }

    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");
        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);

        // post runs after the first layout pass, so getHeight returns the measured header height.
        // expandToolbarHeight saves that height for ScanViewHelper to expand and collapse against.
        collapsingToolbar.post(() -> expandToolbarHeight());
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbar = findViewById(R.id.rl_toolbar);
        navBackIcon = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        titleTwo = findViewById(R.id.tv_title_two);

        rightAction = findViewById(R.id.tv_right);
        rightTwoAction = findViewById(R.id.tv_right_two);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbar = findViewById(R.id.scrollbar);
        scanLottie = findViewById(R.id.lottieAnimationView);

        finishLottie = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        emptyContainer.setOnClickListener(this);

        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNumText1 = findViewById(R.id.tv_picNum1);
        recover2Layout = findViewById(R.id.ll_recover2);

        recover2Text = findViewById(R.id.tv_recover2);
        deleteText = findViewById(R.id.tv_delete);

        searchIcon = findViewById(R.id.iv_search);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNumText2 = findViewById(R.id.tv_selec_num2);

        progressBar = findViewById(R.id.progress);
        searchIcon.setOnClickListener(this);
        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        sizeFilterText = findViewById(R.id.tv_size_filter);
        timeFilterText = findViewById(R.id.tv_time_filter);
        typeFilterText = findViewById(R.id.tv_type_filter);
        newFilterLayout = findViewById(R.id.ll_new_filter);

        toolbarTwo = findViewById(R.id.rl_toolbar_two);
        toolbarTwo.setOnClickListener(this);
        dataFrame = findViewById(R.id.frameLayout_data);
        dataFrame.setOnClickListener(this);
        sourceFilterIcon = findViewById(R.id.iv_source_filter);
        rescanLayout = findViewById(R.id.ll_rescan);

        timeFilterIcon = findViewById(R.id.iv_time_filter);
        sizeFilterIcon = findViewById(R.id.iv_size_filter);
        typeFilterIcon = findViewById(R.id.iv_type_filter);
        sortFilterIcon = findViewById(R.id.iv_sort_filter);

        bottomShareIcon = findViewById(R.id.iv_bottom_share);
        bottomDeleteIcon = findViewById(R.id.iv_bottom_delete);
        shareText = findViewById(R.id.tv_share);
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterText = findViewById(R.id.tv_filter);

        serviceIcon = findViewById(R.id.iv_h_service);
        sourceFilterLayout = findViewById(R.id.ll_source_filter);
        timeFilterLayout = findViewById(R.id.ll_time_filter);
        sizeFilterLayout = findViewById(R.id.ll_size_filter);

        bottomBar = findViewById(R.id.ll_bottom);


        titleText.setOnClickListener(this);
        titleTwo.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        sortFilterIcon.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);


        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        // pageTitle comes from getBundleData; an empty title leaves the layout's default text on
        // both title views.
        if (!TextUtils.isEmpty(pageTitle)) titleText.setText(pageTitle);
        if (!TextUtils.isEmpty(pageTitle)) titleTwo.setText(pageTitle);

        // Rating 0 only shows a thanks toast. A rating above 0 and up to 4 opens the feedback
        // dialog, and anything higher opens the praise dialog that leads to the app market; for
        // example 3.5 goes to feedback and 5 goes to praise.
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRated(float rating) {
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4 && rating > 0) {
                    ratingDialog.dismissDialog();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismissDialog();
                    guideDialog.showDialog();
                }
            }

            @Override
            public void cancel() {
            }
        });

        guideDialog = new PraiseDialog(this);
        guideDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onConfirm() {
                ScannerAppHelper.openAppMarket(mActivity);

            }

            @Override
            public void cancel() {
            }
        });

        // Created after ratingDialog but only used from ratingDialog's callback, so it is always
        // built before any rating can be chosen.
        feedbackDialog = new FeedBackDialog(DocRecoverListNewActivity.this);
        feedbackDialog.setTitle("意见反馈");
        feedbackDialog.setOnDialogClickListener((content, phone) ->
                submitFeedback(content, phone)
        );

        // Both action buttons show the same "now" plus actionName label; resetScanState sets it
        // again on every rescan.
        recoverText.setText("立即" + actionName);
        recover2Text.setText("立即" + actionName);

        // The adapter is given this activity as its delegate and starts on the empty fileList.
        // Scan states replace its data later through replaceItems and setNewInstance.
        fileAdapter = new FileSelectAdapter();
        fileAdapter.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One package name swaps in a four-column grid. scrollListBy casts the layout manager to
        // LinearLayoutManager, which GridLayoutManager extends, so the cast holds in both layouts.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(fileAdapter);
        // 设置免费数量
        fileAdapter.setFreeNum(typeFileCount);
        fileAdapter.setNewData(fileList);
        // A row tap first closes any open filter popup; only a tap with no popup open reaches the
        // file.
        fileAdapter.setOnItemClickListener((adapter, view, position) ->
                onFileItemClick(adapter, view, position)
        );
        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        navBackIcon.setOnClickListener(this);
        rightAction.setOnClickListener(this);
        rightTwoAction.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is negative while collapsing, so its absolute value is the
                // distance scrolled in pixels. Dividing it by the total scroll range gives the
                // toolbar alpha fraction; for example an offset of -150 with a range of 300 gives
                // 0.5.
                float alpha = Math.abs(verticalOffset * 1.0f);

                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbar.setBackgroundColor(ColorUtil.withAlpha(
                            getResources().getColor(R.color.bg_scan_navbar),
                            alpha / appBarLayout.getTotalScrollRange()));
                }
                // Both directions use the same threshold, range minus 10. With a 300 px range, the
                // flag sets once the offset passes 290 and clears once it drops below 290, and
                // each crossing changes topBottomLayout visibility exactly once.
                if (!isAppBarCollapsed) { //折叠的时候进行处理
                    if (alpha > appBarLayout.getTotalScrollRange() - 10) {
                        isAppBarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (alpha < appBarLayout.getTotalScrollRange() - 10) {
                        isAppBarCollapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });
        // setOnClickListener right afterwards marks a view clickable again, so both recover
        // buttons still receive clicks; their look is driven by setSelectedCount.
        recover2Layout.setClickable(false);
        recoverLayout.setClickable(false);
        recoverLayout.setOnClickListener(this);
        recover2Layout.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            /**
             * 当前RecyclerView的滚动状态
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The unlock prompt appears only when scrolling stops at the bottom of the list
                // while the pause flow is active and the pause dialog has been created at least
                // once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isScanPaused && scanPauseDialog != null) {
                        //  判断是否滑动到底部
                        boolean isBottom = MediaOperations.isSlideToBottom(recyclerView);

                        if (isBottom) {
                            //滚动暂停提醒
                            showScanPauseDialog("解锁全部图片");
                        }
                    }
                }
            }

            /**
             * 用来跟踪滚动
             *
             * @param recyclerView
             * @param dx 用来跟踪滚动的水平或者横向的进度px值
             * @param dy 用来跟踪滚动的垂直或者纵向值的进度px值
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the custom scrollbar thumb in step with every scroll, including scrolls
                // caused by the thumb itself.
                syncScrollbar();
            }
        });

        // The touch handler always returns true, so the thumb consumes its whole gesture and
        // nothing reaches views behind it.
        scrollbar.setOnTouchListener((v, event) -> onScrollbarTouch(v, event));
        hitLayout = findViewById(R.id.ll_hit);

        freeNumHitText = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);

        // Shows or hides the VIP hint bar from the free count read in getBundleData;
        // updateExportHint recomputes it after each scan.
        updateVipHint();

        // 开始扫描动画
        playScanAnim();
        // Three package names replace the hint, exit or completion texts. showScanResult and
        // handleExit read those texts later, so the change has to happen before any scan result is
        // shown.
        switch (getPackageName()) {
            case "cn.yunxiaozhi.photo.recovery.restore.diskdigger":
                scanHintText = "文件太多不好找？试试筛选功能";
                exitHintText = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                scanCompleteText = "已成功扫描出";
                break;
            case "cn.zenravio.topspeed.recovery":
                scanHintText = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            default:
                break;
        }

        // This package uses its own hint text and gives the header an empty click listener, so
        // taps on the header do nothing.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanHintText = "如果您的文档较多，可点击右上角【过滤】按钮查找.";
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {

                }
            });

        }

        // The delete button is hidden in check mode; delete can still be reached through other
        // paths such as onSelectAllRequested.
        findViewById(R.id.ll_delete).setVisibility(
                SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE
        );

        // Both marquees are bound here before updateBannerText, which calls methods on them
        // without null checks.
        noticeMarquee = findViewById(R.id.mq_notice);
        noticeMarquee2 = findViewById(R.id.mq_notice1);
        updateBannerText();

    }


    /**
     * Records the header height measured after layout so ScanViewHelper can restore it when a
     * rescan expands the header.
     */
    private void expandToolbarHeight() {
        // 获取Toolbar的当前高度
        int toolbarHeight = collapsingToolbar.getHeight();
        ScanViewHelper.setSavedHeight(toolbarHeight);

    }

    /**
     * Creates the presenter only if none exists yet; every presenter call in this class assumes it
     * is non-null afterwards.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }


    @Override
    public void onClick(View v) {
        /***********************防重复点击*************************************/
        if (isFastRepeatClick()) return;

        // Clicks on anything other than the filter tabs, the sort icon and the secondary
        // select-all text first close an open popup and are then consumed. A tap outside a popup
        // therefore never also performs its own action.
        if (v.getId() != R.id.ll_time_filter
                && v.getId() != R.id.ll_source_filter
                && v.getId() != R.id.ll_type_filter
                && v.getId() != R.id.iv_sort_filter
                && v.getId() != R.id.ll_size_filter
                && v.getId() != R.id.tv_right_two
        ) {
            if (isAnyPopupShowing()) {
                dismissAllPopups();
                return;
            }
        }
        // tv_clear only sets needsRefresh; tv_sure and tv_time_sure rerun the filter with whatever
        // the filter fields currently hold.
        if (v.getId() == R.id.tv_clear) {
            markFilterReset();
        } else if (v.getId() == R.id.tv_sure) {
            requestScanPage(); // 确定筛选
        } else if (v.getId() == R.id.tv_time_sure) {
            requestScanPage();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
            handleExit();
        } else if (v.getId() == R.id.tv_right) {


            // Before the scan is done, tv_right acts as stop. It cancels the scan animation,
            // releases the view model, and after a fixed 1000 ms behind the loading dialog
            // switches to the filter toolbar and relabels the button select-all.
            if (!isScanDone) {
                stopScanAnim();
                isScanPaused = false;
                scanViewModel.release();
                showLoadingDialog();
                // A no-argument Handler binds to the looper of the calling thread, here the main
                // thread, so the delayed view changes run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterText.setVisibility(View.VISIBLE);
                        ScanViewHelper.collapseHeight(collapsingToolbar);
                        newFilterLayout.setVisibility(View.VISIBLE);
                        toolbarTwo.setVisibility(View.VISIBLE);
                        toolbar.setVisibility(View.GONE);
                        scanStatusText.setText("扫描已停止");
                        rightAction.setText("全选");
                        isScanDone = true;

                        dismissLoadingDialog();

                    }
                }, 1000);

            } else {
                // After the scan, tv_right toggles select-all. Each branch calls the view model
                // (startScan or pauseScan) and then recounts through onImageItemClick, which asks
                // the presenter to count the adapter's selected rows.
                if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                    showToast(ERROR_NO_DATA);
                    return;
                }
                isAllSelected = !isAllSelected;
                if (isAllSelected) {
                    rightAction.setText("全不选");
                    scanViewModel.startScan();
                    onImageItemClick(null, 0);
                } else {
                    rightAction.setText("全选");
                    scanViewModel.pauseScan();
                    onImageItemClick(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast(ERROR_NO_DATA);
                return;
            }

            // 新导出配置下，限制单次最多勾选数量
            if (SimplifyUtil.isNewExportConfig()) {
                // Under the new export config, select-all is refused outside goh when the list is
                // larger than select_count_max and either membership mode without free recovery or
                // the ad-free recovery mode is on. For example, with a maximum of 50 and 80 files
                // the toast appears and nothing is selected. Members see an extra line saying they
                // have no limit.
                ExportConfigNewBean config = AppConfigHelper.getExportConfig();
                if (config != null) {
                    int maxSelectCount = config.getSelect_count_max();
                    if (!SimplifyUtil.checkIsGoh()
                            && (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover())
                            && fileAdapter.getData().size() > maxSelectCount) {
                        if (!PackageRouter.isVipMode() || SimplifyUtil.isRecoverFree()
                        ) {
                            ToastUtil.show("单次最多勾选" + maxSelectCount + "个");
                        } else {
                            ToastUtil.show("单次最多勾选" + maxSelectCount + "个\n会员无限制");
                        }
                        return;
                    }
                }
            }


            // The toggle is flipped only after the limit check, so a refused click leaves the
            // selection state unchanged.
            isAllSelected = !isAllSelected;
            if (isAllSelected) {
                // Four package names show select-all as an icon on iv_all_select; the others
                // relabel tv_right_two. Both branches then recount through onImageItemClick.
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        || getPackageName().equals("cn.zenravio.topspeed.recovery")
                        || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    rightTwoAction.setText("全不选");
                }
                scanViewModel.startScan();
                onImageItemClick(null, 0);
                // For one package name, the batch-export hint appears on the first select-all;
                // showAllSelectHint stores false under all_select_hit_doc so it is not shown
                // again.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    // 从SharedPreferences获取全选提示状态
                    boolean isShowAllSelectHit = (boolean) SPCommonUtil.get("all_select_hit_doc", true);
                    if (isShowAllSelectHit) {
                        showAllSelectHint();
                    }
                }
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        || getPackageName().equals("cn.zenravio.topspeed.recovery")
                        || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    rightTwoAction.setText("全选");
                }
                scanViewModel.pauseScan();
                onImageItemClick(null, 0);
            }

        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            // During an active pause flow, rescan opens the pause dialog and hides the ad hit bar
            // instead of asking for a rescan confirmation.
            boolean isShowAdScanPaused = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_doc", false);


            if (isScanPaused) {
                showScanPauseDialog("重新扫描");
                View adHitLayout = findViewById(R.id.ll_ad_hit);
                if (adHitLayout != null) {
                    adHitLayout.setVisibility(View.GONE);
                }
                return;
            }
            showRescanConfirm();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Operation code 1 is export; typeFileCount goes along as the free-item count.
            // exportAdPosition and opType are written after the presenter call returns.
            mPresenter.checkAndOperate(fileAdapter.getData(), 1, typeFileCount);
            exportAdPosition = "引导弹框_文档查找列表_导出";
            opType = "导出";
            // 统计扫描结果页点击导出
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "文档");

        } else if (v.getId() == R.id.ll_delete) {
            mPresenter.checkAndOperate(fileAdapter.getData(), 2, typeFileCount);
            exportAdPosition = "引导弹框_文档查找列表_删除";
            opType = "删除";
            // 统计扫描结果页点击删除
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "文档");

        } else if (v.getId() == R.id.ll_share) {
            // Share is refused here when more than one item is selected; onOperationRequested and
            // executePendingOperation check the count again on their own paths.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.checkAndOperate(fileAdapter.getData(), 3, typeFileCount);
            exportAdPosition = "引导弹框_文档查找列表_分享";
            opType = "分享";
            // 统计扫描结果页点击分享
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "文档");
        } else if (v.getId() == R.id.ll_source_filter) {
            // Each filter tab needs a non-empty scan result; otherwise a "no data" toast is shown
            // and no popup opens.
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast(ERROR_NO_DATA);
                return;
            }
            // Only one package name highlights the tapped tab; for the others the colour change
            // happens in setFilterTextColor once an option is picked.
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilterTab(sourceFilterText, sourceFilterIcon, sourceFilterLayout);
            }
            showSourceFilter();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast(ERROR_NO_DATA);
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilterTab(timeFilterText, timeFilterIcon, timeFilterLayout);
            }
            showTimeFilter();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast(ERROR_NO_DATA);
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilterTab(sizeFilterText, sizeFilterIcon, sizeFilterLayout);
            }
            showSizeFilter();
        } else if (v.getId() == R.id.ll_type_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast(ERROR_NO_DATA);
                return;
            }
            showTypeFilter();
        } else if (v.getId() == R.id.iv_sort_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast(ERROR_NO_DATA);
                return;
            }
            showSortFilter();
        } else if (v.getId() == R.id.iv_search) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast(ERROR_NO_DATA);
                return;
            }
            // Search opens on fileList, the last CHANGE snapshot, so it covers the whole scan and
            // ignores any active filter.
            if (scanHelper != null) {
                scanHelper.showSearch();
                scanHelper.open(this, fileList);
            }
        } else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.openVipPage(this, exportAdPosition);
        } else if (v.getId() == R.id.iv_hit_close) {
            hitLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Left empty; this activity does nothing when a file path is chosen.
     */
    @Override
    public void onFilePathChosen(String filepath) {

    }

    /**
     * Turns each ImageScan state from the view model into view updates. ADD_DATA and CLICK are
     * ignored, CHECK only redraws rows, and START, CHANGE, END and STOP switch headers, lists and
     * counters.
     */
    public class ImageScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            // START_SCAN shows the expanded scanning header and hides the filter toolbar, calls
            // stopScan on the view model, and loads the current list into the adapter.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {

                filterText.setVisibility(View.GONE);
                searchIcon.setVisibility(View.GONE);
                newFilterLayout.setVisibility(View.GONE);
                toolbarTwo.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                collapsingToolbar.setVisibility(View.VISIBLE);
                ScanViewHelper.expandHeight(collapsingToolbar);
                scanViewModel.stopScan();
                scanStatusText.setText("正在扫描中");
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    scanStatusText.setText("正在深度扫描文档...");
                }
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(scanViewModel.getSelectedFiles());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                // CHANGE keeps fileList in step with the scan, shows the list as soon as it has
                // items, and replaces the adapter data 200 ms later through a post on the
                // RecyclerView.
                List<FileSelectBean> lists = scanViewModel.getSelectedFiles();
                fileList = lists;
                if (!ListUtils.isNullOrEmpty(lists)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                if (fileAdapter != null) {
                    recyclerView.postDelayed(() -> fileAdapter.replaceItems(lists), 200);
                    picNumText.setText("" + lists.size());
                    picNumText1.setText("" + lists.size());

                    // The position is turned into an integer percentage and clamped to the range 1
                    // to 99, so the bar never reads 0 while a scan is running and never reads 100
                    // before END_SCAN. For example, 37 of 200 gives 3700 / 200 = 18, 1 of 500
                    // gives 0 which becomes 1, and 200 of 200 gives 100 which becomes 99.
                    int scanNumTemp = imageScan.getPosition();
                    if (totalCount != 0) {
                        int progress = scanNumTemp * 100 / totalCount;
                        if (progress == 0) progress = 1;
                        if (progress >= 100) progress = 99;
                        progressText.setText(String.valueOf(progress));
                        progressText2.setText("已扫描到" + progress + "%");
                        progressBar.setProgress(progress);
                    }


                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {

                // END_SCAN releases the view model, shows the filter toolbar and bottom bar, sets
                // progress to 100, and writes the adapter's item count into the secondary title.
                scanViewModel.release();
                filterText.setVisibility(View.VISIBLE);
                newFilterLayout.setVisibility(View.VISIBLE);
                toolbarTwo.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);

                // One package name keeps select-all dimmed and unclickable during the scan; it is
                // enabled again here and in STOP.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    rightTwoAction.setAlpha(1f);
                    rightTwoAction.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                scanStatusText.setText("扫描完成");
                rightAction.setText("全选");
                rightTwoAction.setText("全选");
                isScanDone = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                progressBar.setProgress(100);
                int size = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(pageTitle)) titleTwo.setText(pageTitle + "(" + size + ")");

                // The header collapses and the result dialog or ad opens only when isScanning
                // still reports true here, so a scan already stopped through tv_right does not
                // open it again.
                if (scanViewModel.isScanning()) {
                    ScanViewHelper.collapseHeight(collapsingToolbar);
                    showScanResult();
                    if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                        recyclerView.setVisibility(View.GONE);
                        emptyContainer.setVisibility(View.VISIBLE);
                    }
                }
                stopScanAnim();
                // The empty state is evaluated once more after the animation switch, so the list,
                // the empty view and the hint bar always end up consistent with the final scan
                // result.
                boolean isShowEmpty = ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles());
                if (isShowEmpty) {
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                    hitLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                    updateExportHint();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                // 如果仅仅存在选中显示变化，不需要重新设置数据
                if (fileAdapter != null) {
                    // CHECK only redraws the rows, so the adapter data and scroll position stay as
                    // they are.
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // STOP follows the END_SCAN layout without releasing the view model or forcing the
                // progress to 100.
                filterText.setVisibility(View.VISIBLE);
                newFilterLayout.setVisibility(View.VISIBLE);
                toolbarTwo.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                    hitLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                    updateExportHint();
                }
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    rightTwoAction.setAlpha(1f);
                    rightTwoAction.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                int size = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(pageTitle)) titleTwo.setText(pageTitle + "(" + size + ")");

                stopScanAnim();
                if (scanViewModel.isScanning()) {
                    ScanViewHelper.collapseHeight(collapsingToolbar);
                    showScanResult();
                }
            }
        }
    }

    /**
     * The finish animation always plays, even when the scan animation had already stopped.
     */
    public final void stopScanAnim() {
        if (scanLottie != null && scanLottie.isAnimating()) {
            scanLottie.cancelAnimation();
        }
        // 播放完成动画
        playFinishAnim();
    }


    public final void updateSelectedCount() {
        // This local variable shadows the field of the same name and holds a free-item count, not
        // a selection count.
        int selectedCount = ScanFreeNumHelper.countMaxFreeNum(typeFile, pathFile);
        // Rows are refreshed only when the free count changed. Both the old and the new range are
        // covered; for example, going from 3 to 5 refreshes rows 0 to 4.
        if (selectedCount != typeFileCount && fileAdapter != null) {
            int itemCount = Math.max(selectedCount, typeFileCount);
            fileAdapter.setFreeNum(selectedCount);
            for (int index = 0; index < itemCount; index++) {
                fileAdapter.notifyItemChanged(index);
            }
        }
        typeFileCount = selectedCount;

    }


    /**
     * Decides what the bottom hint bar shows. The new export config only refreshes the banner and
     * hides the bar; the old config checks goh, all-free, membership and ad permissions in that
     * order.
     */
    public final void updateExportHint() {
        if (SimplifyUtil.isNewExportConfig()) {
            updateBannerText();

            hitLayout.setVisibility(View.GONE);
        } else {
            if (SimplifyUtil.checkIsGoh()) {
                hitLayout.setVisibility(View.GONE);
                return;
            }
            /***********************可以无限制查看、导出*************************************/
            hitLayout.setVisibility(SimplifyUtil.isAdRecoverAllFree() ? View.GONE : View.VISIBLE);
            if (SimplifyUtil.isAdRecoverAllFree()) {
                hitLayout.setVisibility(View.GONE);
                return;
            }
            // Replacing the listener removes any click action set earlier by updateVipHint or by
            // the ad branch below.
            hitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {

                }
            });

            // Inside this branch the inner condition is true exactly when membership mode is on
            // without free recovery, because otherwise the outer condition already requires
            // isShowAdFreeReorecover. Its two sub-branches act alike: with free exports left the
            // bar shows the remaining count, otherwise updateVipHint decides.
            if (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()
                    || SimplifyUtil.isShowAdFreeReorecover()) {
                if (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()
                        || !SimplifyUtil.isShowAdFreeReorecover()
                ) {
                    if (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            freeNumHitText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            updateVipHint();
                        }
                    } else if (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            freeNumHitText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            updateVipHint();
                        }
                    }
                } else if (SimplifyUtil.isCanWatchAdRecover()) {
                    // 可以看广告获得导出、删除、分享的机会
                    hitLayout.setVisibility(View.VISIBLE);
                    // With ads available the bar always shows; for example, 2 free exports left
                    // gives a remaining-2 text plus the watch-ad prompt, and 0 gives only the
                    // prompt.
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        freeNumHitText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");

                    } else {
                        freeNumHitText.setText("观看广告获取免费导出机会 >>");

                    }
                    hitLayout.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // showAdRecoverDialog runs first because, under the old config, it
                            // creates vipGuideDialog, which setTexts then uses. A count of 1000000
                            // is given the unlimited wording instead of a number.
                            opType = "底部浮条";
                            showAdRecoverDialog();
                            String viptitle = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                            if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                                viptitle = "看广告可领取无限导出/删除/分享福利";
                            }
                            vipGuideDialog.setTexts(viptitle, "");
                        }
                    });
                } else if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    // Without ads but with free exports left, the bar shows only the remaining
                    // count and has no click action.
                    freeNumHitText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                } else {
                    updateVipHint();
                }
            } else {
                updateVipHint();
            }
        }

    }

    /**
     * Closing the pause ad hides the ad hit bar, ends the pause flow and restarts the whole scan
     * through restartScanUI.
     */
    @Override
    public void onScanPauseAdClosed() {
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) adHitLayout.setVisibility(View.GONE);

        isScanPaused = false;
        restartScanUI();

    }

    public final void clearSelectionHighlight() {
        // The old count is kept before it is cleared so that exactly the rows that had free
        // marking are refreshed; for example, a previous count of 5 refreshes rows 0 to 4.
        int previous = typeFileCount;
        typeFileCount = 0;
        fileAdapter.setFreeNum(0);
        for (int idx = 0; idx < previous; idx++) {
            fileAdapter.notifyItemChanged(idx);
        }
    }


    @Override
    public void refreshCounts() {
        // Recomputes the free count before the hint bar, because updateVipHint reads
        // typeFileCount.
        updateSelectedCount();
        updateExportHint();
    }

    @Override
    public void onWatchAdFreeNumUpdated(Context context, int watchAdFreeExportNum) {
        updateExportHint();
        showExportVipDialog(watchAdFreeExportNum);
        if (watchAdFreeExportNum == 1000000) {
            hitLayout.setVisibility(View.GONE);
            clearSelectionHighlight();
        }
    }

    public final void showExportVipDialog(int watchAdFreeExportNum) {
        // The dialog is created even when the new config returns early, so later calls find it
        // ready.
        if (exportVipDialog == null) {
            exportVipDialog = new AdFreeExportDialog(this);
        }
        if (SimplifyUtil.isNewExportConfig()) {
            executePendingOperation();
            return;
        }
        exportVipDialog.setData(watchAdFreeExportNum, 4, "recover_doc");
        exportVipDialog.showDialog();
    }

    /**
     * Collects the selected, non-null rows from the adapter and runs the operation named by
     * opType. Share needs exactly one row; export receives recoverType and the document type
     * label.
     */
    public final void executePendingOperation() {
        List<FileSelectBean> list = new ArrayList<>();
        List<FileSelectBean> data = fileAdapter.getData();
        for (int idx = 0; idx < data.size(); idx++) {
            if (data.get(idx) != null && data.get(idx).isSelected()) {
                list.add(data.get(idx));
            }
        }
        if (!opType.equals("分享")) {
            if (!opType.equals("删除")) {
                mPresenter.exportSelectedFiles(list, recoverType, "文档");
            } else {
                mPresenter.deleteFiles(list);
            }
        } else if (list.size() == 1) {
            EventBus.getInstance().post(new ShareFileEvent(this, list.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }


    public final void initScanModel() {
        // The factory receives the application context from AppContextHolder2, and the provider is
        // keyed to this activity, so the view model survives configuration changes.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder2.getContext()));

        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not tied to the lifecycle. removeScanObserver removes the observer on
        // the exit paths, and onDestroy removes it on any other destroy.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        // Clears the selection and sets the file type before any scan can start in the permission
        // branch below.
        scanViewModel.clearSelection();
        scanViewModel.setFileType("doc", childFileType);
        List<String> types = new ArrayList<>();
        // The scan may start below, so it gets the document formats first; initEventAndData then
        // sets the formats of the type filter.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            // The configured value meaning "all" selects every entry of VideoFormats.DOC; any
            // other value is lowercased and scanned as a single format.
            types.addAll(Arrays.asList(VideoFormats.DOC));
        } else {
            types.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFormats(types);

        // With storage permission the scan starts immediately; without it, only the presenter's
        // permission request runs here.
        if (PermissionChecker.hasStoragePermission()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.requestPermissions();
        }


    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // An empty or null path list is replaced with the external storage root. The paths go to
        // the presenter before the state is reset and the scan starts.
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            // 加上 扫描目录判断非空操作
            isFirstScan = false;
            scanPaths = new ArrayList<>();
            String storePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            scanPaths.add(storePath);
        } else {
            isFirstScan = false;
        }
        mPresenter.scanPaths(scanPaths);
        resetScanState();
        startScan();
    }


    @Override
    public void onImageItemLongClick(ImageInfo imageInfo, int position) {

    }

    @Override
    public boolean isEnabled() {
        // Always returns false for this listener contract.
        return false;
    }

    @Override
    public void onImageItemClick(ImageInfo imageInfo, int position) {
        // Both arguments are ignored; the presenter recounts the selection from the whole adapter
        // list and reports it back through setSelectedCount.
        mPresenter.countSelected(fileAdapter.getData());
    }

    private void onFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isAnyPopupShowing()) {
            dismissAllPopups();
            return;
        }
        // A null item is ignored; otherwise PermissionChecker.openFile opens the row's file.
        FileSelectBean data = (FileSelectBean) adapter.getItem(position);
        if (data == null) return;
        PermissionChecker.openFile(this, data.getFile());
    }

    @Override
    public void onDataReady() {

    }

    @Override
    public void closeWheelProgressDialog() {
        // In ad mode the progress dialog is replaced by a 100 percent progress ad event, so the
        // base dialog is not closed here.
        if (PackageRouter.isAdMode()) {
            EventBus.getInstance().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));

        } else {
            super.closeWheelProgressDialog();
        }
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    @Override
    public void onImagesChanged(List<ImageInfo> list) {
        // Flips the select-all toggle and updates both select-all labels to match.
        isAllSelected = !isAllSelected;
        if (isAllSelected) {
            rightAction.setText("全不选");
            rightTwoAction.setText("全不选");
        } else {
            rightAction.setText("全选");
            rightTwoAction.setText("全选");
        }
    }

    @Override
    public void onOperationRequested(List<FileSelectBean> selectList, int operationType) {
        // Operation 3 is share, which is only possible with exactly one selection; operation 2 is
        // delete; every other code is treated as export.
        if (operationType == 3) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要分享的文档");
                return;
            }
            if (selectList.size() == 1) {
                EventBus.getInstance().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个文档");
            }
        } else if (operationType == 2) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要删除的文档");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Delete is routed to the ad dialog outside goh and check mode when the delete ad
                // is enabled, no free deletes remain, and recovery is not fully free. In every
                // other case the delete confirmation opens directly.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete()
                        && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showExportAdDialog("", 4);
                } else {
                    showDeleteConfirm(selectList);
                }
            } else {
                showDeleteConfirm(selectList);
            }
        } else {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择要" + actionName + "的文档");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Export asks for an ad when the selection exceeds the free count; for example,
                // with 3 free exports and 5 selected files the dialog says at most 3 are free.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()
                        && selectList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showAdFreeDialog("您当前最多可免费" + actionName
                            + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirm(selectList);
                }
            } else {
                showExportConfirm(selectList);
            }
        }
    }

    @Override
    public void onExportFinished(int exportCount) {
        // The success text is built before the counters change, so it reports exportCount as the
        // presenter passed it.
        String hintText = "成功" + actionName + exportCount + "个文档";
        if (rightAction.getText().toString().equals("全不选")) {
            rightAction.setText("全选");
        }
        if (rightTwoAction.getText().toString().equals("全不选")) {
            rightTwoAction.setText("全选");
        }
        isAllSelected = false;
        setSelectedCount(0);
        // 更新免费导出数量
        if (!SimplifyUtil.checkIsGoh()) {
            // Outside goh the free export balance is reduced by the exported count;
            // addExportFileNum then records one more export.
            SimplifyUtil.subtractOneWatchAdFreeExportNum(exportCount);
        }
        // 更新文件导出统计数量
        SimplifyUtil.addExportFileNum();
        // Each row's model flag and, for rows currently on screen, the CheckBox are both cleared.
        // getViewByPosition returns null for rows that are not bound, which the model flag covers.
        for (int idx = 0; idx < fileAdapter.getData().size(); idx++) {
            FileSelectBean entry = fileAdapter.getData().get(idx);
            CheckBox newCk = (CheckBox) fileAdapter.getViewByPosition(idx, R.id.ck_select);
            if (entry != null) {
                if (entry.isSelected() || (newCk != null && newCk.isChecked())) {
                    entry.setSelected(false);
                    if (newCk != null) {
                        newCk.setChecked(false);
                    }
                }
            }
        }

        // The adapter's counter, the controller's selection and the select-all icon of one package
        // are reset to match the cleared rows.
        fileAdapter.resetSelectedCount();
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        if (scanHelper != null) scanHelper.clearSelection();
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // 显示恢复结果及评分弹框
        RecoverResultNotifier.getInstance().showResult(mActivity, 3, hintText, "recover_success_recover", exportCount, ratingDialog);
    }


    @Override
    public void onDeleteSuccess(List<FileSelectBean> files) {

        // Rows are removed from the adapter one by one; the title count and the empty state are
        // then recomputed from what remains.
        String hintText = "成功删除" + files.size() + "个文档";
        setSelectedCount(0);
        for (FileSelectBean entry : files) {
            fileAdapter.remove(entry);
        }
        if (!TextUtils.isEmpty(pageTitle)) titleTwo.setText(pageTitle + "(" + fileAdapter.getData().size() + ")");
        if (scanHelper != null) scanHelper.removeSelectedItems();
        // Deletes use the same free balance as exports, so outside goh the balance drops by the
        // number of deleted files.
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(files.size());
        }

        // 更新文件导出统计数量
        SimplifyUtil.addExportFileNum();

        RecoverResultNotifier.getInstance().showResult(mActivity, 3, hintText, "recover_success_delete_files", files.size(), ratingDialog);
        if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExportRequested(List<FileSelectBean> selectList) {
        showExportConfirm(selectList);
    }

    @Override
    public void onShareRequested(List<FileSelectBean> selectList) {
        // Share needs exactly one file; any other count only shows a toast.
        if (selectList.size() == 1) {
            EventBus.getInstance().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    @Override
    public void setTotalCount(int total) {
        // Later CHANGE states divide the scan position by this value to get a percentage.
        totalCount = total;
    }

    @Override
    public void onFilterResult(List<FileSelectBean> files) {
        fileAdapter.resetSelectedCount();
        if (noticeMarquee2 != null) noticeMarquee2.setVisibility(View.GONE);
        // Only the fully default filter set restores the free-item count; any active filter clears
        // it, so free marking applies only to the unfiltered list. The time filter counts as
        // default through isDefaultTime.
        if (sortType == -1 && isDefaultTime && minSize == 0L && maxSize == -1L && sourceFilterIndex == 0
                && fileTypeFilter.equals("全部")) {
            restoreDefaultList();
        } else {
            clearSelectionHighlight();
        }
        // Headers and footers are removed before the new list is shown, which also drops the
        // spacer or ad footer added by showScanResult.
        fileAdapter.removeAllHeaderView();
        fileAdapter.removeAllFooterView();
        if (ListUtils.isNullOrEmpty(files)) {
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                recyclerView.post(() -> showFilteredList(files));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Selection and labels reset because the new list replaces every row. The recount at the
        // end reports the new selection through setSelectedCount.
        isAllSelected = false;
        picNumText.setText("" + files.size());
        picNumText1.setText("" + files.size());
        if (!TextUtils.isEmpty(pageTitle)) {
            titleTwo.setText(pageTitle + "(" + files.size() + ")");
        }
        rightAction.setText("全选");
        rightTwoAction.setText("全选");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                || getPackageName().equals("cn.zenravio.topspeed.recovery")
                || getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")
                || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        scanViewModel.pauseScan();
        onImageItemClick(null, 0);
    }

    private void showFilteredList(List<FileSelectBean> files) {
        // setNewInstance replaces the adapter's list with the filtered one; the view model still
        // holds the full scan.
        fileAdapter.setNewInstance(files);
    }

    @Override
    public void showFilterDialog() {
        // A single non-cancelable dialog is built once with a transparent background;
        // dismissDialog is the only path in this class that closes it.
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            loadingDialog = new AlertDialog.Builder(this).setView(view).create();
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }


    /**
     * 显示导出会员/广告弹框
     *
     * @param copntentText
     * @param adPosition
     */
    public final void showExportAdDialog(String copntentText, int adPosition) {
        // Both dialogs are built on first use; exitGuideDialog keeps the position label current at
        // its creation, and setAdPosition below refreshes it on every call.
        if (exitGuideDialog == null) {
            exitGuideDialog = new AdTipDialog(mActivity, exportAdPosition);
        }
        if (exitAdDialog == null) {
            exitAdDialog = new AdDialog(mActivity);
        }

        // 显示好评开关打开 &&可以显示好评
        if (canShowPraise
                && PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()
                && !SimplifyUtil.checkIsGoh()) {

            // The praise dialog replaces the ad flow when every condition holds, including a time
            // window measured from start_app_time. For example, a minimum of 60 and a maximum of
            // 600 allow it only between 60 and 600 seconds after that time. The local minTime and
            // maxTime shadow the filter fields.
            PraiseCloseConfigBean retentionConfit = SimplifyUtil.getPraiseCloseConfit();

            if (retentionConfit != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean function_praise_config = retentionConfit.getFunction_praise_config();
                if (function_praise_config != null) {
                    int showWatchAdNum = function_praise_config.getWatch_ad_num();

                    // 观看次数
                    int watchAdNum = (int) SPCommonUtil.get("watch_ad_num", 0);
                    int minTime = retentionConfit.getRetention_user_time_min();
                    int maxTime = retentionConfit.getRetention_user_time_max();
                    // 应用启动时间
                    long startTime = (long) SPCommonUtil.get("start_app_time", 0L);
                    int showPriase = (int) SPCommonUtil.get("is_show_praise", 0);
                    // 是否从未显示过引导好评
                    boolean sign = (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode()
                            && !SimplifyUtil.isTryGoh()
                            && !SimplifyUtil.isFiveStar()
                            && retentionConfit.getFunction_praise_close() == 1
                            && watchAdNum >= showWatchAdNum
                            && System.currentTimeMillis() - startTime > minTime * 1000
                            && System.currentTimeMillis() - startTime < maxTime * 1000
                            && showPriase == 0);

                    if (sign) {
                        showPraiseDialog(copntentText, adPosition);
                        return;
                    }
                }
            }
        }

        // The listener is rebound on every call, so it always uses the current exportAdPosition;
        // adPosition and the doc tag go to the dialog along with it.
        exitAdDialog.setListener(new AdDialog.AdRewardListener() {
            @Override
            public void onOpenUrl() {
                String url = PackageRouter.getVipUrl(exportAdPosition);
                if (TextUtils.isEmpty(url)) return;
                Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(mIntent);
            }

            @Override
            public void onRewardEarned() {
                // 激励视频播放类型：全屏/激励
                String videoType = (String) SPCommonUtil.get(KEY_AD_TYPE, "");
                // For the full-screen or incentive video style, a loading dialog covers the 5000
                // ms after the reward.
                if (KEY_AD_TYPE_FULL.equals(videoType) || KEY_AD_TYPE_INCENTIVE.equals(videoType)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000);
                }
            }

            @Override
            public void onLoginRequired() {
                // Users who are not logged in are sent to the login page; logged-in users get the
                // experience flag and timestamp set and are sent to the app market.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    //跳转登录web页面
                    String url = PackageRouter.getLoginUrl();
                    if (TextUtils.isEmpty(url)) return;
                    Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(mIntent);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {
            }
        }, adPosition, "recover_doc");


        // 引导弹框按钮点击事件
        exitGuideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                // When VIP guide config position 4 is enabled, a countdown dialog comes first;
                // otherwise the VIP page opens directly, and an empty URL does nothing.
                VipGuideConfigBean vgcb = AppConfigHelper.getVipGuideByPosition(4);
                if (vgcb != null && vgcb.getIs_show() == 1) {
                    showCountdownDialog(vgcb.getText(), vgcb.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(exportAdPosition);
                    if (TextUtils.isEmpty(url)) return;
                    Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(mIntent);
                }
            }

            @Override
            public void cancel() {
                // Under the new config, when the guide popup is off and a close click is
                // configured, cancel ends the flow; otherwise cancelling can lead on to the ad
                // offer.
                ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();

                if (SimplifyUtil.isNewExportConfig()) {
                    if (configBean != null
                            && configBean.getGuide_popup_show() == 0
                            && configBean.getAd_guidePopup_closeClick() == 1
                    ) {
                        return;
                    }
                }

                // 判断是否可接着看广告
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    // 点击取消后，看广告获取导出、删除、分享机会
                    showAdRecoverDialog();
                }
            }
        });
        exitGuideDialog.setContent(copntentText);
        exitGuideDialog.setAdPosition(exportAdPosition);

        // Members-mode users without free recovery go to the ad offer when ads are allowed and a
        // saved ad count exists. Otherwise the guide dialog shows, unless the new config or an
        // earlier first guide allows the ad offer.
        if (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()) {

            // 检查是否可以看广告获得导出、删除、分享的机会
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()
                    && SimplifyUtil.getAdNumFromSaveSuccess() != 0
            ) {
                showAdRecoverDialog();
            } else {
                int watchNum = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    exitGuideDialog.showDialog();
                    return;
                }
                if ((SimplifyUtil.isNewExportConfig() || watchNum != 0) && SimplifyUtil.isCanWatchAdRecover()) {
                    showAdRecoverDialog();
                } else {
                    exitGuideDialog.showDialog();
                }
            }


        } else {
            // Outside members mode, the ad-free recovery switch decides: without ads left, a toast
            // reports either too few free uses or the limit reached. When the switch is off,
            // nothing is shown.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        showToast("剩余免费使用数量不足");
                    } else {
                        showToast("您当前使用次数已达上限");
                    }

                    return;
                }
                showAdRecoverDialog();
            }
        }
    }

    /**
     * 退出扫描页：广告模式下发送退出广告事件，否则弹出退出确认框
     */
    public final void handleExit() {
        // In ad mode the exit is handed to an ad event chosen by sourceType, and nothing else runs
        // here. Four package names go to finishWithoutAd; all others dismiss the popups and ask
        // for confirmation first.
        if (PackageRouter.isAdMode()) {
            if (sourceType == 1) {
                EventBus.getInstance().post(new RecoverFinishHitAdEvent(this, 7, "recover_doc"));
            } else if (sourceType == 3) {
                EventBus.getInstance().post(new RecoverFinishHitAdEvent(this, 9, "recover_doc"));
            } else {
                EventBus.getInstance().post(new RecoverFinishHitAdEvent(this, 8, "recover_doc"));
            }
            return;
        }
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                || getPackageName().equals("cn.zenravio.topspeed.recovery")
                || getPackageName().equals("com.zlj.picture.recover.restore.master")) {

            finishWithoutAd();
            return;
        }

        if (getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {

            finishWithoutAd();
            return;
        }
        // The window is undimmed and the popups are closed so the confirmation dialog is not drawn
        // under them.
        setWindowDim(this, false);
        // 隐藏筛选 popup
        if (sourceFilterPopup != null && sourceFilterPopup.isShowing()) {
            sourceFilterPopup.dismiss();
        }
        if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        }

        if (sizeFilterPopup != null && sizeFilterPopup.isShowing()) {
            sizeFilterPopup.dismiss();
        }
        if (typeFilterPopup != null && typeFilterPopup.isShowing()) {
            typeFilterPopup.dismiss();
        }
        if (sortFilterPopup != null && sortFilterPopup.isShowing()) {
            sortFilterPopup.dismiss();
        }

        if (exitDialog == null) {

            exitDialog = new ConfirmDialog(mActivity, exitHintText, "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Confirming posts the exit ad outside goh and check mode, then detaches the
                // observer before finish so no scan state reaches a finishing activity.
                exitDialog.dismissDialog();

                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        EventBus.getInstance().post(new ShowAdEvent(7, "recover_doc"));
                    } else if (sourceType == 3) {
                        EventBus.getInstance().post(new ShowAdEvent(9, "recover_doc"));
                    } else {
                        EventBus.getInstance().post(new ShowAdEvent(8, "recover_doc"));
                    }
                }
                removeScanObserver();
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
     * 显示退出弹框
     */
    public final void finishWithoutAd() {
        // Same popup cleanup as handleExit. In this dialog the confirm button only closes it; the
        // cancel button posts the exit ad with the photo tag, detaches the observer and finishes.
        setWindowDim(this, false);
        if (sourceFilterPopup != null && sourceFilterPopup.isShowing()) {
            sourceFilterPopup.dismiss();
        }
        if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        }

        if (sizeFilterPopup != null && sizeFilterPopup.isShowing()) {
            sizeFilterPopup.dismiss();
        }
        if (typeFilterPopup != null && typeFilterPopup.isShowing()) {
            typeFilterPopup.dismiss();
        }
        if (sortFilterPopup != null && sortFilterPopup.isShowing()) {
            sortFilterPopup.dismiss();
        }
        if (finishAdDialog == null) {
            finishAdDialog = new ExitAdDialog(mActivity);
        }

        finishAdDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                finishAdDialog.dismissDialog();
            }

            @Override
            public void onCancel() {
                finishAdDialog.dismissDialog();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        EventBus.getInstance().post(new ShowAdEvent(7, "recover_photo"));
                    } else if (sourceType == 3) {
                        EventBus.getInstance().post(new ShowAdEvent(9, "recover_photo"));
                    } else {
                        EventBus.getInstance().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }
                removeScanObserver();
                finish();
            }
        });
        finishAdDialog.showDialog();
    }


    public final void restoreDefaultList() {
        // Recomputes the free count from the launch values and shows the hint bar, which
        // updateExportHint may hide again.
        typeFileCount = ScanFreeNumHelper.countMaxFreeNum(typeFile, pathFile);
        fileAdapter.setFreeNum(typeFileCount);
        hitLayout.setVisibility(View.VISIBLE);
        updateExportHint();
    }


    @Override
    public void setSelectedCount(int count) {
        // Zero or fewer selections grey out export, share and delete; a positive count shows it in
        // brackets and switches to the active colours and icons. The controller is updated first.
        selectedCount = count;
        if (scanHelper != null) scanHelper.updateSelection(count, this);
        if (count <= 0) {
            selectNumText.setText("");
            selectNumText.setVisibility(View.GONE);
            selectNumText2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);

            recover2Layout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNumText2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + count + ")");
            selectNumText2.setText("(" + count + ")");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            recover2Layout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            shareText.setTextColor(getResources().getColor(R.color.text_gray_333333));
        }
    }

    @Override
    public void onDestroy() {
        // LiveData.removeObserver ignores an observer that is no longer registered, so this second
        // removal after removeScanObserver has no effect.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        if (scanHelper != null) {
            scanHelper.release();
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open search; otherwise it goes through handleExit. super is not
        // called for this key, so the default back handling does not run from here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (scanHelper != null) {
                if (scanHelper.isSearchVisible()) {
                    scanHelper.hideSearch();
                    scanHelper.resetSearch();
                } else {
                    handleExit();
                }
            } else {
                handleExit();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the experience timestamp while the experience flag is set.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onSelectAllRequested(List<FileSelectBean> lists) {
        // A select-all request from the controller goes straight to the delete confirmation.
        showDeleteConfirm(lists);
    }

    public final void showDeleteConfirm(List<FileSelectBean> lists) {

        // The text uses selectedCount, not the size of lists, so it shows the last count reported
        // by the presenter.
        String content = "确认删除这" + selectedCount + "个文档吗？";

        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(mActivity, content, "取消", "确认");
        }

        deleteDialog.setContent(content);


        // The listener is rebound on every call so that confirming deletes the list passed to this
        // call, not one from an earlier call.
        deleteDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismissDialog();
                mPresenter.deleteFiles(lists);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismissDialog();
            }
        });
        deleteDialog.showDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint bar is recomputed each time the screen returns, since membership or free counts
        // may have changed meanwhile; becoming goh also closes an open pause dialog.
        updateExportHint();
        if (SimplifyUtil.checkIsGoh()) {
            if (scanPauseDialog != null && scanPauseDialog.isShowing()) {
                scanPauseDialog.dismiss();
            }

        }
    }

    @Override
    public void showWheelProgressDialog(int progress, String info) {
        if (PackageRouter.isAdMode()) {
            // In ad mode progress is sent as an ad event instead of the base class's wheel dialog.
            EventBus.getInstance().post(new RecoverProgressAdEvent(this, progress, info, true));
        } else {
            super.showWheelProgressDialog(progress, info);
        }
    }

    @Override
    public void onTipRequested(int showType) {
        // showExportAdDialog creates exitGuideDialog if needed, so setTexts afterwards always has
        // an instance.
        showExportAdDialog("", 4);
        exitGuideDialog.setTexts("剩余免费使用数量不足", "开通会员无限制使用");
    }


    public final void showRescanConfirm() {
        // Confirming restarts the full scan through restartScanUI, which also resets every filter.
        if (rescanDialog == null) {
            rescanDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        rescanDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanDialog.dismissDialog();
                restartScanUI();
            }

            @Override
            public void onCancel() {
                rescanDialog.dismissDialog();
            }
        });
        rescanDialog.showDialog();

    }

    /**
     * 检查是否有 popup 显示
     */
    public final boolean isAnyPopupShowing() {
        // Null means the popup was never built or was reset by resetScanState; both count as not
        // showing.
        return (timeFilterPopup != null && timeFilterPopup.isShowing()) ||
                (sourceFilterPopup != null && sourceFilterPopup.isShowing()) ||
                (sizeFilterPopup != null && sizeFilterPopup.isShowing()) ||
                (typeFilterPopup != null && typeFilterPopup.isShowing()) ||
                (sortFilterPopup != null && sortFilterPopup.isShowing());
    }

    /**
     * 关闭所有显示中的筛选 popup
     */
    public final void dismissAllPopups() {
        // Closes only the popups that are currently showing; popups never built are skipped.
        if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        }
        if (sourceFilterPopup != null && sourceFilterPopup.isShowing()) {
            sourceFilterPopup.dismiss();
        }
        if (sizeFilterPopup != null && sizeFilterPopup.isShowing()) {
            sizeFilterPopup.dismiss();
        }
        if (typeFilterPopup != null && typeFilterPopup.isShowing()) {
            typeFilterPopup.dismiss();
        }
        if (sortFilterPopup != null && sortFilterPopup.isShowing()) {
            sortFilterPopup.dismiss();
        }
    }

    /**
     * 显示扫描暂停弹窗
     */
    public final void showScanPauseDialog(String clickPostion) {
        // The dialog is created once; progress and click position are updated on every call. Its
        // listener shows the ad hit bar.
        if (scanPauseDialog == null) {
            scanPauseDialog = new RescanAdDialog(DocRecoverListNewActivity.this, "recover_doc");
        }
        scanPauseDialog.setProgress(scanProgress);
        scanPauseDialog.setClickPosition(clickPostion);
        scanPauseDialog.setListener(() -> {
            showAdHitBar();
        });
        scanPauseDialog.show();
    }

    /**
     * 显示扫描进度处的看广告解锁浮条
     */
    public final void showAdHitBar() {
        // The bar reports scanProgress and posts a scan-pause ad event when tapped; a layout
        // without this bar skips the whole step.
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.VISIBLE);
            TextView adProgressText = findViewById(R.id.tv_ad_progress);
            TextView watchAdText = findViewById(R.id.tv_watch_ad);
            if (adProgressText != null) {
                adProgressText.setText("已扫描" + scanProgress + "%");
            }
            adHitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(DocRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    EventBus.getInstance().post(new ScanPauseAdEvent(DocRecoverListNewActivity.this, "recover_doc"));
                }
            });
        }
    }

    private void setStopScanText() {
        // Runs 200 ms after resetScanState, so it overrides any label set in the meantime.
        rightAction.setText("停止扫描");

    }

    // 处理 CheckBox 的互斥选择
    public void setExclusiveCheck(CheckBox selectedCheckBox, List<CheckBox> checkBoxes) {
        // The chosen box becomes unclickable so tapping it again cannot uncheck it; every other
        // box is unchecked and made clickable again.
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox == selectedCheckBox) {
                checkBox.setClickable(false);
            } else {
                checkBox.setChecked(false);
                checkBox.setClickable(true);
            }
        }
    }


    /**
     * 添加广告布局底部
     */
    public final void addAdFooter() {
        // 在底部添加广告布局
        if (fileAdapter == null) return;
        // Every footer is removed first, including the 200 dp spacer showScanResult added just
        // before, so only the ad footer remains.
        fileAdapter.removeAllFooterView();
        View adView = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
        adFooterLayout = adView.findViewById(R.id.ll_ad_footer);
        TextView contentText = adView.findViewById(R.id.tv_content);

        contentText.setText("观看广告，解锁深度扫描，查看全部图片");
        fileAdapter.addFooterView(adView);
        adFooterLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                ZldMobclickAgent.onEvent(DocRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                        "Um_Key_FunctionType", "解锁全部图片",
                        "Um_Key_SureWatchAD", "确定");
                EventBus.getInstance().post(new ScanPauseAdEvent(DocRecoverListNewActivity.this, "recover_doc"));
            }
        });
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        // Starts the animation and the scan, then sets maxCount to 0; the pause flow below
        // replaces that limit with scan_max_show_count when the scan-pause ad is enabled.
        playScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
        scanViewModel.setMaxCount(0);
        if (noticeMarquee2 != null) noticeMarquee2.setVisibility(View.VISIBLE);
        updateBannerText();
        fileAdapter.resetSelectedCount();
        boolean isShowAdScanPaused = (boolean) SPCommonUtil.get("is_show_ad_scan_pause_doc", false);
        if (!SimplifyUtil.checkIsGoh()
                && PackageRouter.isAdMode()
                && SimplifyUtil.isShowScanPuaseAd()
                && isShowAdScanPaused) {
            // The pause prompt appears after ad_scan_pause_time seconds, 3 by default, and only if
            // the pause flow is still active then.
            int showScanPauseTime = (int) SPCommonUtil.get("ad_scan_pause_time", 3);

            isScanPaused = true;
            // 配置了扫描暂停显示广告时，扫描一定数量后暂停扫描并触发广告
            int scanCount = (int) SPCommonUtil.get("scan_max_show_count", 0);
            // The scan limit comes from scan_max_show_count, default 0.
            scanViewModel.setMaxCount(scanCount);
            hitLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isScanPaused) {
                        return;
                    }
                    scanProgress = progressBar.getProgress();
                    // 1到9之间随机
                    if (scanProgress < 10) {
                        // Progress below 10 becomes a random 1 to 9 and progress above 30 becomes
                        // a random 20 to 29; for example, 45 might become 23 and 5 might become 7.
                        scanProgress = (int) (Math.random() * 9) + 1;
                    }
                    if (scanProgress > 30) {
                        scanProgress = (int) (Math.random() * 10) + 20;
                    }

                    showScanPauseDialog("扫描暂停");

                    // When the view model has already stopped, the animation switches to finished
                    // and the view model is released.
                    if (!scanViewModel.isScanning()) {
                        stopScanAnim();
                        scanViewModel.release();
                    }
                }
            }, showScanPauseTime * 1000);
        } else {
            isScanPaused = false;
        }

        // Any ad hit bar from an earlier pause is hidden at the start of each scan.
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) adHitLayout.setVisibility(View.GONE);

    }

    @Override
    public void onFileSelected(FileSelectBean item, int position) {
        // Recounts from the whole adapter list, so position and item are only informative.
        mPresenter.countSelected(fileAdapter.getData());

    }


    @Override
    public void onScanStopped() {

    }

    @Override
    public void showDateNoDataHit() {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void dismissDialog() {
        // Closes only the filter loading dialog built in showFilterDialog.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void requestExportAd(String copntentText, int showType) {
        showExportAdDialog(copntentText, showType);
    }

    @Override
    public void onFileSelectedList(List<FileSelectBean> files) {
        // Goh users go straight to confirmation. Others need an ad when the selection exceeds the
        // free count under ad-free recovery outside check mode, for example 4 files against 2
        // free.
        if (ListUtils.isNullOrEmpty(files)) {
            showToast("请先选择要" + actionName + "的文档");
            return;
        }
        if (files != null && files.size() > 0) {
            if (SimplifyUtil.checkIsGoh()) {
                // 执行导出
                showExportConfirm(files);

            } else {
                // 超过可免费使用个数时提示
                if (files.size() > SimplifyUtil.getOneWatchAdFreeExportNum()
                        && SimplifyUtil.isShowAdFreeReorecover()
                        && !SimplifyUtil.checkMode()) {
                    showAdFreeDialog("您当前最多可免费" + actionName + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");

                } else {
                    // 执行导出
                    showExportConfirm(files);
                }
            }
        }
    }

    public final void showOpConfirmDialog() {
        if (opConfirmDialog == null) {
            opConfirmDialog = new ActionConfirmDialog(this);
        }
        // Share, delete and export each have their own text; any other opType, such as the
        // bottom-bar value, keeps whatever text the dialog held before.
        switch (opType) {
            case "分享":
                opConfirmDialog.setContent("确认分享该文件吗？");
                break;
            case "删除":
                opConfirmDialog.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
            case "导出":
                opConfirmDialog.setContent("确认导出选中文件吗？");
                break;
            default:
                break;
        }

        opConfirmDialog.setActionType(opType);
        opConfirmDialog.setOnColseListener(new ActionConfirmDialog.ActionConfirmListener() {

            @Override
            public void onClose() {
                // Closing under the new config shows the guide dialog only when the guide popup is
                // off, a close click is configured, members mode applies without free recovery,
                // and the guide dialog exists.
                ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig()) {
                    if (configBean != null
                            && configBean.getGuide_popup_show() == 0
                            && configBean.getAd_guidePopup_closeClick() == 1
                            && PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()
                            && exitGuideDialog != null
                    ) {
                        exitGuideDialog.showDialog();
                    }

                }
            }

            @Override
            public void onConfirm() {
                VipGuideConfigBean vgcb = AppConfigHelper.getVipGuideByPosition(4);
                if (vgcb != null && vgcb.getIs_show() == 1) {
                    showCountdownDialog(vgcb.getText(), vgcb.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(exportAdPosition);
                    if (TextUtils.isEmpty(url)) return;
                    Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(mIntent);
                }
            }
        });
        opConfirmDialog.showDialog();
    }

    public final void showCountdownDialog(String url, int downTime) {
        // The url parameter is shown as the dialog's text; the link opened on OK comes from
        // getVipUrl.
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(this);
        }
        countdownDialog.setContent(url);
        countdownDialog.setCountDown(downTime);
        countdownDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String url = PackageRouter.getVipUrl(exportAdPosition);
                if (TextUtils.isEmpty(url)) return;
                Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(mIntent);
            }

            @Override
            public void onCloseClick() {

            }
        });

        countdownDialog.showDialog();
    }

    /**
     * 非会员用户，基于互动广告进行差异化引导
     */
    public final void showAdRecoverDialog() {
        // Under the new config, the first VIP guide is shown when members mode, no free recovery,
        // ad-free recovery and guide_popup_show 1 all hold. Otherwise the operation confirmation
        // opens if ads are allowed, and a limit toast shows if not.
        ExportConfigNewBean newBean = AppConfigHelper.getExportConfig();

        if (SimplifyUtil.isNewExportConfig()) {
            if (newBean != null
                    && PackageRouter.isVipMode()
                    && !SimplifyUtil.isRecoverFree()
                    && SimplifyUtil.isShowAdFreeReorecover()
                    && newBean.getGuide_popup_show() == 1
            ) {
                showFirstVipGuide();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                showOpConfirmDialog();
                return;
            }
            showToast("您当前使用次数已达上限");
            return;
        }

        // The old config uses the VIP guide popup; its listener is rebound on each call, and
        // opType sets its function label.
        if (vipGuideDialog == null) {
            vipGuideDialog = new VipGuidePopup(this);
        }
        vipGuideDialog.setListener(new VipGuidePopup.AdListener() {

            @Override
            public void onVipClick() {
                vipGuideDialog.dismissDialog();
                VipGuideConfigBean vgcb = AppConfigHelper.getVipGuideByPosition(4);
                if (vgcb != null && vgcb.getIs_show() == 1) {
                    showCountdownDialog(vgcb.getText(), vgcb.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(exportAdPosition);
                    if (TextUtils.isEmpty(url)) return;
                    Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(mIntent);
                }
            }

            @Override
            public void onFreeNumClick() {

            }

            @Override
            public void onAdDismissed() {
                vipGuideDialog.dismissDialog();
            }
        });
        vipGuideDialog.refreshContent();
        vipGuideDialog.setFunctionType(opType);
        vipGuideDialog.show();
    }


    /**
     * Shows the batch-export advice once and stores false under all_select_hit_doc so the
     * select-all path does not show it again.
     */
    public final void showAllSelectHint() {
        if (singleBtnDialog == null) {
            singleBtnDialog = new SingleBtnDialog(this);
        }
        singleBtnDialog.setDialogTitle("");
        singleBtnDialog.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        singleBtnDialog.setRightButtonText("好的，我知道了");
        singleBtnDialog.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                singleBtnDialog.dismiss();
            }
        });
        singleBtnDialog.show();
        // 记录不再提示
        SPCommonUtil.set("all_select_hit_doc", false);
    }

    /**
     * 首次显示会员引导
     */
    public final void showFirstVipGuide() {
        // The close listener is left empty, so closing only dismisses the popup.
        if (firstVipPopup == null) {
            firstVipPopup = new FirstVipGuidePop(this);
        }
        firstVipPopup.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {

            @Override
            public void onClose() {
            }
        });
        firstVipPopup.showPopupWindow();


    }


    public final void showExportConfirm(List<FileSelectBean> files) {
        // The listener is rebound on each call so that confirming exports the files passed to this
        // call.
        String content = "确认" + actionName + "选中文档吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, content, "取消", "确认");
        }

        exportConfirmDialog.setContent(content);


        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportConfirmDialog.dismissDialog();
                mPresenter.exportSelectedFiles(files, recoverType, "文档");
            }

            @Override
            public void onCancel() {
                exportConfirmDialog.dismissDialog();
            }
        });
        exportConfirmDialog.showDialog();
    }


    /**
     * 超出免费数量时的看广告提示
     */
    public final void showAdFreeDialog(String content) {
        // The listener is set only when the dialog is first built; later calls update only the
        // content.
        if (adFreeDialog == null) {
            adFreeDialog = new AdLimitDialog(this);
            adFreeDialog.setListener(new AdLimitDialog.AdLimitListener() {

                @Override
                public void onConfirm() {
                    String url = PackageRouter.getVipUrl(exportAdPosition);
                    if (TextUtils.isEmpty(url)) return;
                    Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(mIntent);
                }

                @Override
                public void onRewardEarned() {
                    // 激励视频播放类型：全屏/激励
                    String videoType = (String) SPCommonUtil.get(KEY_AD_TYPE, "");
                    if (KEY_AD_TYPE_FULL.equals(videoType) || KEY_AD_TYPE_INCENTIVE.equals(videoType)) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000);
                    }
                }

                @Override
                public void cancel() {
                }
            }, "recover_doc");
        }
        adFreeDialog.setContent(content);
        adFreeDialog.showDialog();
    }


    /**
     * 显示引导好评弹框
     *
     * @param content
     */
    public final void showPraiseDialog(String content, int adPosition) {
        // Reached only after showExportAdDialog has found a non-null praise config, so
        // getPraiseCloseConfit is read again without a check. is_show_praise is set to 1 so the
        // praise branch stays closed from then on.
        if (praiseDialog == null) {
            praiseDialog = new InducePraiseDialog(this);
        }

        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());

        praiseDialog.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onConfirm() {
                // Confirming clears canShowPraise and re-enters the export ad flow, which then
                // skips the praise branch.
                canShowPraise = false;
                showExportAdDialog(content, adPosition);
            }

            @Override
            public void onCancel() {
                setClickExperienceVip(true);
            }
        });
        // 记录已经显示过引导好评
        SPCommonUtil.set("is_show_praise", 1);

        praiseDialog.showDialog();
    }

    @Override
    public void onVipStateChanged() {

        // Any VIP change refreshes the agreement row of the first guide popup. Becoming goh
        // removes free marking, ad bars, the pause dialog, the ad footer and open praise or guide
        // popups, and ends the pause flow.
        if (firstVipPopup != null) {
            firstVipPopup.updateAgreementVisibility();
        }

        if (SimplifyUtil.checkIsGoh()) {
            clearSelectionHighlight();

            View adHitLayout = findViewById(R.id.ll_ad_hit);
            if (adHitLayout != null) {
                adHitLayout.setVisibility(View.GONE);
            }
            if (scanPauseDialog != null && scanPauseDialog.isShowing()) {
                scanPauseDialog.dismiss();
            }
            if (adFooterLayout != null) adFooterLayout.setVisibility(View.GONE);
            if (praiseDialog != null) praiseDialog.dismissDialog();
            if (firstVipPopup != null) firstVipPopup.dismiss();
            isScanPaused = false;
        }
    }


    /**
     * 显示/隐藏排序 Popup
     */
    public final void showSortFilter() {
        // Sort ids 2023001 to 2023005 map to sortType -1, 0, 1, 2 and 3; each choice reruns the
        // filter immediately. The popup is built once per reset.
        if (sortFilterPopup == null) {
            sortFilterPopup = new FilteSortSelectDatepicker(this, sortFilterList, new FilteSortSelectDatepicker.SortSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filter, int pos) {
                    switch (filter.getFilterId()) {
                        case 2023001:
                            sortType = -1;
                            break;
                        case 2023002:
                            sortType = 0;
                            break;
                        case 2023003:
                            sortType = 1;
                            break;
                        case 2023004:
                            sortType = 2;
                            break;
                        case 2023005:
                            sortType = 3;
                            break;
                        default:
                            break;
                    }
                    requestScanPage();
                }

                @Override
                public void dismiss() {

                }
            });
        }

        // Tapping the sort icon while the popup is showing closes it, otherwise it opens below and
        // to the right of the icon.
        sortFilterPopup.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
        if (sortFilterPopup.isShowing()) {
            sortFilterPopup.dismiss();
        } else {
            sortFilterPopup.setAlignBackground(true);
            sortFilterPopup.setOutSideTouchable(true);
            sortFilterPopup.setBackgroundColor(0);
            sortFilterPopup.showPopupWindow(findViewById(R.id.iv_sort_filter));

        }

    }


    /**
     * 显示/隐藏来源筛选 Popup
     */
    public final void showSourceFilter() {

        // Source ids map to sourceFilterIndex values 0, 1, 2, 4, 6, 7 or 9; ids of the "all" kind
        // reset the tab colour and the index to 0. An unknown id keeps the previous index but
        // still reruns the filter.
        if (sourceFilterPopup == null) {
            sourceFilterPopup = new FilteOnlyOneSelectDatepicker(this, sourceFilterList, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {

                @Override
                public void onItemSelected(FilterSelectBean filter, int pos) {
                    setFilterTextColor(sourceFilterText, true);
                    switch (filter.getFilterId()) {
                        case 2021101:
                        case 2021111:
                        case 2021121:
                            setFilterTextColor(sourceFilterText, false);
                            sourceFilterIndex = 0;
                            break;
                        case 2020112:
                        case 2021102:
                            sourceFilterIndex = 1;
                            break;
                        case 2021104:
                        case 2021113:
                        case 2021126:
                            sourceFilterIndex = 2;
                            break;
                        case 2021103:
                        case 2021124:
                            sourceFilterIndex = 4;
                            break;
                        case 2021123:
                            sourceFilterIndex = 6;
                            break;
                        case 2021122:
                            sourceFilterIndex = 7;
                            break;
                        case 2021125:
                            sourceFilterIndex = 9;
                            break;
                        default:
                            break;
                    }
                    requestScanPage();
                    // The tracked label reads sourceFilterText after the selection; this method
                    // does not change that text itself.
                    ZldMobclickAgent.onEventOfNeesUserId(DocRecoverListNewActivity.this, "Um_Event_Screen", "Um_Key_SourceSelect", "文档" + "_" + sourceFilterText.getText().toString());

                }

                @Override
                public void dismiss() {

                }
            });
            sourceFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }


        // Opening and closing share one tap target; the popup drops below newFilterLayout.
        sourceFilterPopup.setPopupGravity(Gravity.BOTTOM);
        if (sourceFilterPopup.isShowing()) {
            sourceFilterPopup.dismiss();
        } else {
            sourceFilterPopup.setAlignBackground(true);
            sourceFilterPopup.setOutSideTouchable(true);
            sourceFilterPopup.showPopupWindow(newFilterLayout);

        }

    }

    /**
     * 显示/隐藏时间筛选 Popup
     */
    public final void showTimeFilter() {

        // Time ranges end at the current time and start 604800000, 2592000000 or 31536000000 ms
        // earlier, which is 7, 30 or 365 days. For example, 30 days is 30 × 86400000 ms. The
        // all-time option resets the bounds and marks the default.
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilteTimeSelectPopNewWindow(this, new FilteTimeSelectPopNewWindow.TimeSelectListener() {

                @Override
                public void onTimeRangeSelected(long startTime, long endTime) {
                    setFilterTextColor(timeFilterText, true);
                    minTime = startTime;
                    maxTime = endTime;
                    requestScanPage();
                }

                @Override
                public void refresh(int type) {
                    setFilterTextColor(timeFilterText, true);
                    long currentTimeMillis = System.currentTimeMillis();
                    switch (type) {

                        case 2022001:
                            // 全部时间
                            setFilterTextColor(timeFilterText, false);
                            minTime = 0;
                            maxTime = currentTimeMillis;
                            isDefaultTime = true;
                            break;
                        case 2022002:
                            minTime = currentTimeMillis - 604800000L;
                            maxTime = currentTimeMillis;
                            isDefaultTime = false;

                            break;

                        case 2022003:
                            minTime = currentTimeMillis - 2592000000L;
                            maxTime = currentTimeMillis;
                            isDefaultTime = false;

                            break;

                        case 2022004:
                            minTime = currentTimeMillis - 31536000000L;
                            maxTime = currentTimeMillis;
                            isDefaultTime = false;

                            break;

                        default:
                            break;
                    }
                    requestScanPage();
                }

                @Override
                public void dismiss() {

                }
            });
            timeFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        timeFilterPopup.setPopupGravity(Gravity.BOTTOM);
        if (timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        } else {
            timeFilterPopup.setAlignBackground(true);
            timeFilterPopup.setOutSideTouchable(true);
            timeFilterPopup.showPopupWindow(newFilterLayout);
        }
    }

    public final void showSizeFilter() {

        if (sizeFilterPopup == null) {
            // Size ranges are in bytes: 1048576 is 1 MiB, 5242880 is 5 MiB and 10485760 is 10 MiB.
            // A maximum of -1 with a minimum of 0 is the pair onFilterResult treats as no size
            // filter, and the id 2021061 restores it.
            sizeFilterPopup = new FilteOnlyOneSelectDatepicker(this, sizeFilterList, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {

                @Override
                public void onItemSelected(FilterSelectBean filter, int pos) {

                    setFilterTextColor(sizeFilterText, true);
                    int filterId = filter.getFilterId();
                    if (filterId != 2021061) {
                        switch (filterId) {
                            case 2021066:
                                minSize = 0L;
                                maxSize = 1048576L;
                                break;

                            case 2021067:
                                minSize = 1048576L;
                                maxSize = 5242880L;
                                break;

                            case 2021068:
                                minSize = 5242880L;
                                maxSize = 10485760L;
                                break;

                            case 2021069:
                                minSize = 10485760L;
                                maxSize = -1L;
                                break;

                            default:
                                break;
                        }
                    } else {
                        setFilterTextColor(sizeFilterText, false);
                        minSize = 0L;
                        maxSize = -1L;
                    }
                    requestScanPage();
                }

                @Override
                public void dismiss() {

                }
            });
            sizeFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }

        sizeFilterPopup.setPopupGravity(Gravity.BOTTOM);
        if (sizeFilterPopup.isShowing()) {
            sizeFilterPopup.dismiss();
        } else {
            sizeFilterPopup.setAlignBackground(true);
            sizeFilterPopup.setOutSideTouchable(true);
            sizeFilterPopup.showPopupWindow(newFilterLayout);
        }

    }

    public final void showTypeFilter() {

        if (typeFilterPopup == null) {

            // Type ids set fileTypeFilter to a comma-separated extension list such as "doc,docx",
            // or to TAB_ALL_FILES, which onFilterResult compares against the literal "all" text.
            typeFilterPopup = new FilteOnlyOneSelectDatepicker(this, typeFilterList, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {

                @Override
                public void onItemSelected(FilterSelectBean filter, int pos) {
                    setFilterTextColor(typeFilterText, true);
                    switch (filter.getFilterId()) {
                        case 2024001:
                            setFilterTextColor(typeFilterText, false);
                            fileTypeFilter = TAB_ALL_FILES;
                            break;
                        case 2024002:
                            fileTypeFilter = "doc,docx";
                            break;
                        case 2024003:
                            fileTypeFilter = "xls,xlsx";
                            break;
                        case 2024004:
                            fileTypeFilter = "ppt,pptx";
                            break;
                        case 2024005:
                            fileTypeFilter = "pdf";
                            break;
                        case 2024006:
                            fileTypeFilter = "txt";
                            break;
                        default:
                            break;
                    }
                    requestScanPage();
                }

                @Override
                public void dismiss() {

                }
            });
            typeFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        typeFilterPopup.setPopupGravity(Gravity.BOTTOM);
        if (typeFilterPopup.isShowing()) {
            typeFilterPopup.dismiss();
        } else {
            typeFilterPopup.setAlignBackground(true);
            typeFilterPopup.setOutSideTouchable(true);
            typeFilterPopup.showPopupWindow(newFilterLayout);
        }
    }

    /**
     * 高亮当前点击的筛选标签，其余标签恢复默认样式
     */
    public final void highlightFilterTab(TextView tabText, ImageView tabIcon, LinearLayout tabLayout) {
        // All three tabs return to the default background, text colour and arrow before the tapped
        // tab is highlighted, so exactly one tab stays highlighted.
        sourceFilterLayout.setBackgroundResource(R.color.translucent);
        sizeFilterLayout.setBackgroundResource(R.color.translucent);
        timeFilterLayout.setBackgroundResource(R.color.translucent);
        sourceFilterText.setTextColor(getColor(R.color.text_gray_222222));
        sizeFilterText.setTextColor(getColor(R.color.text_gray_222222));
        timeFilterText.setTextColor(getColor(R.color.text_gray_222222));
        sourceFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        timeFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        sizeFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        tabLayout.setBackgroundResource(R.drawable.shape_filter_b);
        tabText.setTextColor(getColor(R.color.white));
        tabIcon.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    public final void setFilterTextColor(TextView textFilter, boolean isSelect) {
        // One package name skips colour changes here because it uses highlightFilterTab instead.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master"))
            return;
        if (isSelect) {
            textFilter.setTextColor(getResources().getColor(R.color.text_piceker_select));
        } else {
            textFilter.setTextColor(getResources().getColor(R.color.text_piceker_unselect));

        }
    }

    public final void markFilterReset() {
        // Only sets the flag; the filter itself reruns through requestScanPage.
        needsRefresh = true;
    }

    private void submitFeedback(String feedbackText, String contactInfo) {
        // Empty feedback shows an error toast and keeps the dialog open; the presenter receives
        // the contact first, then the text.
        if (TextUtils.isEmpty(feedbackText)) {
            showToast(ERROR_EMPTY_FEEDBACK);
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(contactInfo, feedbackText);
    }

    public final void requestScanPage() {
        // The presenter filters the view model's full list, not the adapter's current one, so
        // filters never stack on top of each other; the result arrives in onFilterResult.
        showLoadingDialog();
        mPresenter.filterBySourceType(scanViewModel.getSelectedFiles(), sortType, minTime, maxTime, minSize, maxSize, fileTypeFilter, isFirstScan, fileType, sourceFilterIndex);

    }

    public final void removeScanObserver() {

        // Detaches the forever observer and releases the view model; both exit dialogs call this
        // right before finish.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();

    }

    // 开始扫描动画
    public final void playScanAnim() {
        // Switches to the looping scan animation from scan_anim.json and stops a finish animation
        // that may still be running.
        scanLottie.setVisibility(View.VISIBLE);  // 显示扫描动画
        finishLottie.setVisibility(View.GONE);  // 隐藏完成动画
        scanLottie.setImageAssetsFolder("images");
        scanLottie.setAnimation("scan_anim.json");
        scanLottie.setCacheComposition(true);
        scanLottie.loop(true);
        scanLottie.playAnimation();
        if (finishLottie != null && finishLottie.isAnimating()) {
            finishLottie.cancelAnimation();
        }
    }

    // 播放完成扫描动画
    public final void playFinishAnim() {
        // Switches to the finish animation from scan_finsh_anim.json; looping is not enabled here.
        scanLottie.setVisibility(View.GONE);  // 隐藏扫描动画
        finishLottie.setVisibility(View.VISIBLE);  // 显示完成动画
        finishLottie.setImageAssetsFolder("images");
        finishLottie.setAnimation("scan_finsh_anim.json");
        finishLottie.playAnimation();
    }

    public final void showScanResult() {
        // The spacer keeps the last rows clear of the bottom bar. During the pause flow the ad
        // footer replaces it and no result is shown.
        if (noticeMarquee2 != null)
            noticeMarquee2.setVisibility(View.GONE);
        // 添加空白底部视图
        fileAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(200.0F)));

        // 扫描暂停时显示看广告解锁底部
        if (isScanPaused) {
            addAdFooter();
            return;
        }
        //展示扫描完成后的广告
        if (PackageRouter.isAdMode()) {
            // Ad mode shows the result through an ad event; one package name uses a fixed title
            // with the count as its second line.
            int fileCount = fileAdapter.getData().size();
            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                EventBus.getInstance().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + fileCount + "个文档"));
                return;
            }
            EventBus.getInstance().post(new ShowScanResultAdEvent(14, scanCompleteText + fileCount + "个文档", this, scanHintText));
            return;
        }

        if (scanResultDialog == null) {
            scanResultDialog = new LoadingDialog3(this);
            scanResultDialog.setCanCancel(true);

        }
        // Without ad mode the result dialog shows scanCompleteText plus the count and the hint;
        // one package name moves the count into the body under a fixed title.
        int fileCount = fileAdapter.getData().size();
        if (!TextUtils.isEmpty(pageTitle)) titleTwo.setText(pageTitle + "(" + fileCount + ")");
        scanResultDialog.setTitleText(scanCompleteText + fileCount + "个文档");
        scanResultDialog.setContentText(scanHintText);
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            scanResultDialog.setTitleText("扫描完成");
            scanResultDialog.setContentText(scanCompleteText + fileCount + "个文档");
        }

        scanResultDialog.setShowCancel(false);
        scanResultDialog.showDialog();
    }

    public final void restartScanUI() {
        // Sets up the result ad, resets filter colours, refills the filter lists, resets state,
        // and then starts the scan. resetScanState has to run before startScan so the new scan
        // begins with default filters.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()
                && SimplifyUtil.isShowAdRecoverComplete()
        ) {
            EventBus.getInstance().post(new InitScanResultAdEvent(14, this));
        }
        setFilterTextColor(sizeFilterText, false);
        setFilterTextColor(timeFilterText, false);
        setFilterTextColor(sourceFilterText, false);
        setFilterTextColor(typeFilterText, false);
        FilterOptionsBuilder.populateDocumentFilters(fileType, sourceFilterList, timeFilterList, sizeFilterList, typeFilterList, sortFilterList);
        // 重置扫描状态
        resetScanState();

        // 开始扫描动画
        playScanAnim();
        if (noticeMarquee2 != null) noticeMarquee2.setVisibility(View.VISIBLE);
        startScan();
    }


    public final void resetScanState() {
        // 重置筛选条件
        sourceFilterIndex = 0;
        // Filter fields go back to their defaults, matching exactly the set onFilterResult treats
        // as unfiltered; maxTime is refreshed to now.
        minTime = 0L;
        maxTime = System.currentTimeMillis();
        minSize = 0L;
        maxSize = -1L;
        sortType = -1;
        fileTypeFilter = TAB_ALL_FILES;

        // Nulling the popups makes the next tap rebuild them from the lists FilterOptionsBuilder
        // just refilled.
        sourceFilterPopup = null;
        sizeFilterPopup = null;
        typeFilterPopup = null;
        timeFilterPopup = null;
        sortFilterPopup = null;
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        // isScanDone is cleared so tv_right acts as stop again; its label follows 200 ms later
        // through setStopScanText.
        isScanDone = false;
        rightAction.postDelayed(() -> setStopScanText(), 200);
        rightAction.setVisibility(View.VISIBLE);
        // 扫描状态
        scanStatusText.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanStatusText.setText("正在深度扫描文档...");
        }
        // stopScan, pauseScan and stopScan are called on the view model in that order before
        // startScan in the caller runs.
        scanViewModel.stopScan();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
        newFilterLayout.setVisibility(View.GONE);
        toolbarTwo.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
        recoverText.setText("立即" + actionName);
        recover2Text.setText("立即" + actionName);
        selectNumText.setText("");
        selectNumText.setVisibility(View.GONE);
        selectNumText2.setVisibility(View.GONE);
        // Clears the selection counters, including the controller's, before the adapter is
        // refreshed.
        setSelectedCount(0);
        // 清空当前选中的项目
        scanViewModel.pauseScan();
        scanViewModel.stopScan();
        // 重置 Adapter
        if (fileAdapter != null) {
            // The adapter's selection count is zeroed and its footers are removed, so the next
            // result adds a fresh spacer or ad footer.
            fileAdapter.setSelectCount(0);
            fileAdapter.notifyDataSetChanged();

            fileAdapter.removeAllFooterView();
        }
        ScanViewHelper.expandHeight(collapsingToolbar);

        if (scanResultDialog != null) {
            scanResultDialog.dismiss();
        }
        // For one package name the bottom bar stays hidden until a scan state shows it again, and
        // another package dims select-all while scanning.
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            bottomBar.setVisibility(View.GONE);
        }
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            rightTwoAction.setAlpha(0.4F);
            rightTwoAction.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4F);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        markFilterReset();
    }

    public final void updateBannerText() {
        // The banner shows find_banner_txt plus, under the new config outside goh with free
        // exports left, a remaining-count line. Both marquees share one adapter, and with no text
        // both are hidden.
        ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
        if (configBean != null) {
            List<String> bannerTexts = configBean.getFind_banner_txt();
            int remainingFreeCount = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh()
                    && remainingFreeCount > 0
            ) {
                bannerTexts.add("剩余免费导出" + remainingFreeCount + "个文件");
            }

            if (!ListUtils.isNullOrEmpty(bannerTexts)) {
                MarqueeAdapter marqueeAdapter = new MarqueeAdapter(bannerTexts);
                noticeMarquee.setAdapter(marqueeAdapter);
                noticeMarquee.start();

                noticeMarquee2.setAdapter(marqueeAdapter);
                noticeMarquee2.start();
            } else {
                noticeMarquee.setVisibility(View.GONE);
                noticeMarquee2.setVisibility(View.GONE);
            }

        } else {
            noticeMarquee.setVisibility(View.GONE);
            noticeMarquee2.setVisibility(View.GONE);
        }
    }

    /**
     * 滚动列表
     *
     * @param dy 滚动距离
     */
    public final void scrollListBy(float dy) {

        // The thumb delta is scaled by the ratio of scrollable content to thumb travel. For
        // example, a range of 5000, an extent of 1000, a thumb of 100 and dy of 9 give 4000 / 900
        // × 9 = 40 px.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int rvHeight = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollDistance = (int) ((rvHeight - scrollExtent) * 1.0f / (scrollExtent - scrollbar.getHeight()) * dy);
        try {
            // Distances under 40 rows scroll smoothly; larger ones jump from the first visible
            // row, for example by 50 rows. An item height of zero throws ArithmeticException,
            // which the catch absorbs.
            int scrollOffset = scrollDistance / fileAdapter.getItemHeight();
            if (Math.abs(scrollOffset) < 40) {
                recyclerView.scrollBy(0, scrollDistance);
            } else {
                int startPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(startPosition + scrollOffset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void syncScrollbar() {
        // The inverse of scrollListBy: thumb travel divided by scrollable content. For example,
        // (1000 − 100) / (5000 − 1000) = 0.225, so a scroll offset of 2000 puts the thumb at 450.
        int rvHeight = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int availableHeight = scrollExtent - scrollbar.getHeight();
        float factor = availableHeight * 1.0f / (rvHeight - scrollExtent);

        scrollbar.setY(factor * scrollOffset);

    }

    private boolean onScrollbarTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The list is disabled while the thumb is held and enabled again on up or cancel.
                startY = event.getRawY();
                recyclerView.setEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // The list is scrolled by the raw delta, then the thumb moves by the same delta,
                // clamped between 0 and the list height minus the thumb height.
                float dy = event.getRawY() - startY;
                scrollListBy(dy);
                startY = event.getRawY();
                if (scrollbar.getY() + dy + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                    // 滑动到底部
                    scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                } else if (scrollbar.getY() + dy <= 0) {
                    // 滑动到顶部
                    scrollbar.setY(0);
                } else {
                    scrollbar.setY(scrollbar.getY() + dy);

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                recyclerView.setEnabled(true);
                break;
        }
        return true;
    }

    public final void updateVipHint() {
        // 检查是否显示会员引导
        VipGuideConfigBean vgcb = AppConfigHelper.getVipGuideByPosition(2);
        // The hint shows only outside goh, with a free count above zero, in members mode without
        // free recovery, and when VIP guide position 2 is enabled; otherwise the bar is hidden.
        if (SimplifyUtil.checkIsGoh()
                || typeFileCount <= 0
                || !(PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree())
                || vgcb == null
                || vgcb.getIs_show() != 1
        ) {
            hitLayout.setVisibility(View.GONE);
            return;
        }

        hitLayout.setVisibility(View.VISIBLE);
        String content = vgcb.getText();
        // The max_num placeholder in the configured text is replaced with typeFileCount, for
        // example 3; tapping opens the VIP page only when is_click is 1.
        content = content.replace("max_num", "" + typeFileCount);
        freeNumHitText.setText(content);
        hitLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (vgcb.getIs_click() == 1) {
                    String url = PackageRouter.getVipUrl(exportAdPosition);
                    if (TextUtils.isEmpty(url)) return;
                    Intent mIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(mIntent);
                }
            }
        });

    }

    /**
     * Dimming sets window alpha to 0.7 with FLAG_DIM_BEHIND; undimming restores alpha 1.0 and
     * clears the flag. A null activity does nothing.
     */
    public static void setWindowDim(AppCompatActivity activity, boolean isDim) {
        if (activity == null) return;
        if (isDim) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.7f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
        } else {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1.0f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
        }
    }


}
