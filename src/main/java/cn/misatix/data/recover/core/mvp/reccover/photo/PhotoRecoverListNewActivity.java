/*
 * Runs a photo scan-and-recover screen. It starts an ImageScanViewModel scan over the paths from
 * the launch bundle, and ImageScanObserver turns each ImageScan state into progress text, toolbar
 * swaps and grid refreshes through ImageRecoverAnim2Adapter. Once results exist, filter popups
 * write shared condition fields (time range, size range, source code, exclusion flags, sortType),
 * and applyFilters hands them, with the view model's full image list, to PhotoRecoverPresenter;
 * the answers come back through PhotoContract.View2 callbacks such as showFilterResult,
 * onExportSuccess and onDeleteSuccess. Export, delete and share clicks pass the adapter data to
 * presenter.operateSelected. The callbacks that receive image lists apply quota, ad and VIP checks
 * or open confirm dialogs before the presenter is called again to export, delete or share.
 * initView must run before initScanViewModel, as initEventAndData orders them, because starting a
 * scan writes to views and to recoverAdapter created there.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ActionConfirmDialog;
import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.EventDispatcher;
import cn.zenravio.picture.scanner.spirit.ExitAdDialog;
import cn.zenravio.picture.scanner.spirit.FilterOptionsBuilder;
import cn.zenravio.picture.scanner.spirit.InducePraiseDialog;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.MarqueeAdapter;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.PraiseDialog2;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.RescanAdDialog;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScanFreeNumHelper;
import cn.zenravio.picture.scanner.spirit.ScanViewHelper;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.VipGuidePopup;
import cn.zenravio.picture.scanner.spirit.ZipNameDialog;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SingleBtnDialog;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.reccover.photopreview.PhotoPreviewNewActivity;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;
import cn.misatix.data.recover.core.mvp.ui.common.popup.ShareWaySelecPopup;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteOnlyOneSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteSortSelectDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilteTimeSelectPopNewWindow;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterMultipleChoiceDatepicker;
import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 照片恢复列表
 */
public class PhotoRecoverListNewActivity extends BaseServiceActivity<PhotoRecoverPresenter> implements PhotoContract.View2, RecoverActionListener, View.OnClickListener {
    /**
     * Page kind forwarded as "key_type" to exportImages and to the preview screen. getBundleData
     * replaces the default 1 with the extra, and that extra itself defaults to 0 when a bundle
     * exists but lacks the key.
     */
    public int pageType = 1;
    /**
     * File kind used by populateImageFilters, scanViewModel.setFileType and filterImagesFull. It
     * keeps 3 only when the activity starts with no extras at all; with extras, a missing key
     * gives 0.
     */
    public int fileType = 3;
    /**
     * Verb used in the recover buttons ("立即" + actionName), the export confirm text, the
     * empty-selection toast and the export success message.
     */
    public String actionName = "导出";
    /**
     * Scan roots handed to scanViewModel.setScanPaths. When they are empty or null at permission
     * time, they are replaced by the single external storage root.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * fileTypeName and filePath are the two inputs ScanFreeNumHelper.countMaxFreeNum uses to
     * compute freeNum, both in getBundleData and on every later refresh.
     */
    public String fileTypeName = "";
    public String filePath = "";
    public String title = null;
    /**
     * Chooses the ad code used on exit: 1 posts 7, 3 posts 9 and any other value posts 8.
     * getBundleData defaults it to 2, which gives 8.
     */
    public int sourceType;
    public boolean isStatusDark;
    public boolean showFrom;

    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public RelativeLayout rlToolbar;
    public ImageView ivNavBack;
    public TextView tvTitle;
    public TextView tvTitleTwo;
    public TextView tvRight;
    public TextView tvRightTwo;
    public LinearLayout llTopBottom;
    public LinearLayout llRecover;
    public TextView tvRecover;
    public RecyclerView recyclerView;
    /**
     * Thumb that syncScrollbar moves as the list scrolls and that onScrollbarTouch drags to scroll
     * the list. Its Y is kept between 0 and the recycler height minus its own height.
     */
    public ImageView scrollbar;//滚动条
    /**
     * Raw screen Y of the previous touch event on the thumb, so each ACTION_MOVE scrolls by the
     * distance since the last event, not since the press.
     */
    public float lastTouchY;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView scanFinishAnimView;
    public LinearLayout llEmptyContainer;
    public TextView tvScanStatus;
    public TextView tvProgress;
    public TextView tvSelectNum;
    public TextView tvPicNum;
    public TextView tvRescan;
    public TextView tvPicNum1;
    public LinearLayout llRecover2;
    public TextView tvRecover2;
    public TextView tvDelete;
    public TextView tvProgress2;
    public TextView tvSelectNum2;
    public ProgressBar scanProgressBar;
    public TextView tvSourceFilter;
    public TextView tvSizeFilter;
    public TextView tvTimeFilter;
    public TextView tvTypeFilter;
    public LinearLayout llNewFilter;
    public RelativeLayout rlToolbarTwo;
    public FrameLayout flDataFrame;
    public ImageView ivSourceFilter;
    public ImageView ivTimeFilter;
    public ImageView ivSizeFilter;
    public ImageView ivTypeFilter;
    public ImageView ivSortFilter;
    public LinearLayout llDelete;//删除
    public ImageView ivBottomShare;//底部分享按钮ICON
    public TextView tvShare;//底部分享按钮Text
    public ImageView ivBottomDelete;
    public TextView tvFilter;
    public LinearLayout llBottom;
    public LinearLayout llRescan;
    public ImageView ivServiceIcon;
    public LinearLayout llSourceFilter;
    public LinearLayout llTimeFilter;
    public LinearLayout llSizeFilter;
    public MarqueeView noticeMarquee;
    public MarqueeView noticeMarquee2;
    public LinearLayout llHit;
    public TextView tvFreeNumHit;
    public TextView tvGoVip;
    //弹窗
    public ZipNameDialog zipNameDialog;
    public AdFreeExportDialog freeExportDialog;
    public AdDialog adDialog;
    public AdTipDialog adTipDialog;
    public ShareWaySelecPopup sharePopup;
    public DeleteConfirmDialog deleteDialog;
    public ConfirmDialog exportConfirmDialog;
    public RatingDialog ratingDialog;
    public PraiseDialog praiseDialog;
    public FeedBackDialog feedbackDialog;
    public ConfirmDialog exitDialog;
    public FilteOnlyOneSelectDatepicker sourceFilterPopup;
    public FilteOnlyOneSelectDatepicker sizeFilterPopup;
    public FilterMultipleChoiceDatepicker typeFilterPopup;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    public FilteSortSelectDatepicker sortFilterPopup;
    /**
     * Created on the first showFilterDialog call and reused. It cannot be cancelled by the user,
     * so within this class only hideFilterDialog closes it.
     */
    public Dialog filterDialog;//筛选loading
    public CountdownDialog countdownDialog;
    public VipGuidePopup vipGuidePopup;
    public ActionConfirmDialog actionConfirmDialog;
    public ExitAdDialog exitAdDialog;
    public LinearLayout adFooterLayout;
    public RescanAdDialog rescanAdDialog;
    public FirstVipGuidePop firstVipPopup;
    public PraiseDialog2 praiseDialog2;
    public InducePraiseDialog inducePraiseDialog;
    public AdLimitDialog adLimitDialog;
    public ConfirmDialog rescanDialog;
    public SingleBtnDialog singleBtnDialog;
    /**
     * Result dialog shown by showScanComplete when PackageRouter.isListedApp is false;
     * resetScanState dismisses it before a new scan.
     */
    public LoadingDialog3 scanResultDialog;

    /**
     * Grid adapter. Its getData list is what selection, export, delete and counts read, while
     * scanViewModel.getImageInfos holds the full scan result that applyFilters filters.
     */
    public ImageRecoverAnim2Adapter recoverAdapter;
    /**
     * These three texts are replaced for certain package names in initScanViewModel.
     * showScanComplete reads the first two when a scan ends, and handleBackPressed reads exitTip.
     */
    public String scanDoneText = "扫描完成，共扫描到";
    public String tipText = "如果您的照片较多，可点击右上角【筛选】按钮查找.";
    public String exitTip = "退出后再次进入需重新扫描，确认退出吗？";
    /**
     * Replaced by a fresh instance in initScanViewModel. Because it is registered with
     * observeForever, onDestroy and removeScanObserver must remove that same instance.
     */
    public Observer<ImageScan> scanObserver = new ImageScanObserver();
    public ViewModelProvider viewModelProvider;
    public ImageScanViewModel scanViewModel;
    /**
     * Count last passed to showSelectNum. The delete confirm text and showActionConfirm print this
     * value rather than the size of the list they act on.
     */
    public int selectedCount;
    /**
     * Empty starting list handed to the adapter in initView; later content arrives through
     * setImageList.
     */
    public List<ImageInfo> imageList = new ArrayList<>();

    //筛选列表
    public List<FilterSelectBean> sourceFilters = new ArrayList<>();//来源过滤器
    public List<FilterSelectBean> dateFilters = new ArrayList<>();
    public List<FilterSelectBean> sizeFilters = new ArrayList<>();
    public List<FilterSelectBean> typeFilters = new ArrayList<>();
    public List<FilterSelectBean> sortFilters = new ArrayList<>();

    //筛选条件
    public long timeMin = 0L;
    /**
     * Upper time bound. It is captured when the activity object is created and set to the current
     * time again by resetScanState and by the preset time filters.
     */
    public long timeMax = System.currentTimeMillis();
    public long sizeMin = 0L;
    /**
     * Size bounds in bytes. The size filter stores -1 here both for its cleared choice and for its
     * largest range, and showFilterResult treats sizeMin 0 with sizeMax -1 as no size condition.
     */
    public long sizeMax = -1L;
    public int sourceFilterValue = 0; //来源筛选条件
    /**
     * Passed to filterImagesFull. showRegisterReadWritePermissionsSuccess sets it false on both of
     * its branches, so it stays true only if that method never runs.
     */
    public boolean isRootScan = true;
    /**
     * Sort code from the sort popup, ranging from -1 to 3. -1 is the reset value and one of the
     * conditions under which showFilterResult restores the free count.
     */
    public int sortType = -1;//排序方式
    public boolean defaultOrder = true;//是否是默认排序
    /**
     * Passed as is to filterImagesFull; within this class it is only ever set to "全部".
     */
    public String fileFormat = "全部";
    /**
     * Exclusion flags written by the type filter's onConfirm and cleared by resetScanState. Any
     * one being true highlights the type label and makes showFilterResult clear the free count.
     */
    public boolean excludeEmoji = false;
    public boolean excludeDcim = false;
    public boolean excludeGif = false;
    public boolean excludeIcon = false;
    public boolean excludeAd = false;
    public boolean excludeHead = false;
    //操作相关
    public boolean appBarCollapsed = false;
    /**
     * Folder count reported through setTotalFolderNum. The observer divides the scanned position
     * by it for the percent and shows no percent while it is 0.
     */
    public int totalFolderNum = 0;
    /**
     * Decides what tvRight does: before the scan ends it stops the scan, afterwards it toggles
     * select-all. END_SCAN and the stop runnable in onClick set it true; resetScanState sets it
     * false.
     */
    public boolean scanFinished = false;
    /**
     * Select-all toggle. showAllSelectResult and the select-all clicks flip it; showFilterResult
     * and onExportSuccess clear it.
     */
    public boolean allSelected = false;
    /**
     * Number of leading grid positions treated as free. The adapter receives it through
     * setFreeNum, and previews pass "key_is_free" as position < freeNum.
     */
    public int freeNum;
    /**
     * Percent captured when the timed scan pause fires and clamped there. The rescan ad dialog and
     * the ad hint bar then display it.
     */
    public int scanProgress = 0;
    /**
     * True while the timed pause armed in startScan is pending or has fired. It routes rescan
     * clicks and scroll-to-bottom to the rescan ad dialog, and makes showScanComplete add the ad
     * footer.
     */
    public boolean scanPaused = false;
    /**
     * Gate for the induce-praise branch of showAdOrVipDialog. Confirming that dialog clears it so
     * the re-entrant call skips the branch; each export, delete or share click sets it again.
     */
    public boolean canShowPraise = true;//能否显示评分弹窗
    /**
     * Whether the time filter covers all time. showFilterResult checks only this flag, not timeMin
     * or timeMax, when deciding whether any filter is set.
     */
    public boolean isAllTime = true;
    /**
     * Key passed to PackageRouter.getVipComboUrl and LoginNavigator.navigate. The export, delete
     * and share clicks each set their own value.
     */
    public String guideKey = "引导弹框_照片查找列表_导出";
    /**
     * Action name that picks the showActionConfirm text, the exportSelected branch and the
     * VipGuidePopup function type. The bottom hint click sets it to "底部浮条", which exportSelected
     * handles like export.
     */
    public String actionType = "导出";

    /**
     * Builds the launch extras; each key written here is one that getBundleData reads. listPath is
     * cast to Serializable, so it must be a serializable List implementation.
     */
    public static Bundle buildBundle(List<String> listPath, String title, int type, boolean isStatusDark, boolean isShowFrom,
            int fileType, int sourceType, String file_type, String file_path) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) listPath);
        bundle.putString("key_title", title);
        bundle.putInt("key_type", type);
        bundle.putBoolean("key_for_dark", isStatusDark);
        bundle.putBoolean("key_show_from", isShowFrom);
        bundle.putInt("key_file_type", fileType);
        bundle.putInt("key_source_type", sourceType);
        bundle.putString("key_type_file", file_type);
        bundle.putString("key_path_file", file_path);
        return bundle;
    }

    /**
     * Dims the window to alpha 0.7 with FLAG_DIM_BEHIND, or restores alpha 1.0 and clears the
     * flag. A null activity is ignored. The exit paths call it with false before showing their
     * dialogs.
     */
    public static void setWindowAlpha(AppCompatActivity activity, boolean showAlpha) {
        if (activity != null) {
            if (showAlpha) {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 0.7F;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(attributes);
            } else {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(attributes);
            }
        }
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
    public void onScanIdle() {
    }

    /**
     * Creates the presenter only when none is set, so a repeated call keeps the existing instance.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    /**
     * Posts the scan-result ad init event with code 14 only when checkIsGoh and checkMode are
     * false and isShowAdRecoverComplete is true. The bundle is read before changStatusDark because
     * isStatusDark comes from the extras.
     */
    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            EventDispatcher.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarUtil.setTranslucent(this);
        getBundleData();
        changStatusDark(isStatusDark);
    }

    /**
     * Filter option lists are filled before any popup can be built from them. initView comes
     * before initScanViewModel because starting a scan writes to views and recoverAdapter. The
     * preload ad event is skipped when checkIsGoh is true.
     */
    @Override
    public void initEventAndData() {
        FilterOptionsBuilder.populateImageFilters(fileType, sourceFilters, dateFilters, sizeFilters, typeFilters, sortFilters);
        initView();
        initScanViewModel();
        if (!SimplifyUtil.checkIsGoh()) {
            EventDispatcher.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    /**
     * Saves the collapsing toolbar's measured height in ScanViewHelper. initView posts this call
     * because getHeight returns 0 before the first layout pass.
     */
    private void adjustCollapsingHeight() {
        ScanViewHelper.setSavedHeight(collapsingToolbar.getHeight());
    }

    /**
     * Binds views, builds the rating, praise and feedback dialogs and the grid, and registers
     * listeners. It reads title and freeNum, which getBundleData fills from the extras; without
     * them, title stays null and freeNum 0.
     */
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("张");
        ((TextView) findViewById(R.id.tv_unit1)).setText("张");
        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);
        // post delays the height read until the toolbar has been laid out.
        collapsingToolbar.post(() -> adjustCollapsingHeight());
        appBarLayout = findViewById(R.id.app_bar_layout);
        rlToolbar = findViewById(R.id.rl_toolbar);
        ivNavBack = findViewById(R.id.iv_navback);
        tvTitle = findViewById(R.id.tv_title);
        tvTitleTwo = findViewById(R.id.tv_title_two);
        tvRight = findViewById(R.id.tv_right);
        tvRightTwo = findViewById(R.id.tv_right_two);
        llTopBottom = findViewById(R.id.ll_top_bottom);
        llRecover = findViewById(R.id.ll_recover);
        tvRecover = findViewById(R.id.tv_recover);
        scrollbar = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        scanFinishAnimView = findViewById(R.id.lottieAnimationView2);
        llEmptyContainer = findViewById(R.id.ll_container_empty);
        tvScanStatus = findViewById(R.id.tv_scan_status);
        tvProgress = findViewById(R.id.tv_progress);
        tvSelectNum = findViewById(R.id.tv_selec_num);
        tvPicNum = findViewById(R.id.tv_picNum);
        tvRescan = findViewById(R.id.tv_rescan);
        tvPicNum1 = findViewById(R.id.tv_picNum1);
        llRecover2 = findViewById(R.id.ll_recover2);
        tvRecover2 = findViewById(R.id.tv_recover2);
        tvDelete = findViewById(R.id.tv_delete);
        tvProgress2 = findViewById(R.id.tv_progress2);
        tvSelectNum2 = findViewById(R.id.tv_selec_num2);
        scanProgressBar = findViewById(R.id.progress);
        tvSourceFilter = findViewById(R.id.tv_sourse_filter);
        tvSizeFilter = findViewById(R.id.tv_size_filter);
        tvTimeFilter = findViewById(R.id.tv_time_filter);
        tvTypeFilter = findViewById(R.id.tv_type_filter);
        findViewById(R.id.iv_search).setVisibility(View.GONE);
        llNewFilter = findViewById(R.id.ll_new_filter);
        rlToolbarTwo = findViewById(R.id.rl_toolbar_two);
        rlToolbarTwo.setOnClickListener(this);
        flDataFrame = findViewById(R.id.frameLayout_data);
        flDataFrame.setOnClickListener(this);
        ivSourceFilter = findViewById(R.id.iv_source_filter);
        llRescan = findViewById(R.id.ll_rescan);
        ivTimeFilter = findViewById(R.id.iv_time_filter);
        ivSizeFilter = findViewById(R.id.iv_size_filter);
        ivTypeFilter = findViewById(R.id.iv_type_filter);
        ivSortFilter = findViewById(R.id.iv_sort_filter);
        llDelete = findViewById(R.id.ll_delete);
        ivBottomShare = findViewById(R.id.iv_bottom_share);
        tvShare = findViewById(R.id.tv_share);
        ivBottomDelete = findViewById(R.id.iv_bottom_delete);
        tvShare.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        tvDelete.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        tvFilter = findViewById(R.id.tv_filter);
        llBottom = findViewById(R.id.ll_bottom);
        ivServiceIcon = findViewById(R.id.iv_h_service);
        llSourceFilter = findViewById(R.id.ll_source_filter);
        llTimeFilter = findViewById(R.id.ll_time_filter);
        llSizeFilter = findViewById(R.id.ll_size_filter);
        noticeMarquee = findViewById(R.id.mq_notice);
        noticeMarquee2 = findViewById(R.id.mq_notice1);
        tvTitle.setOnClickListener(this);
        tvTitleTwo.setOnClickListener(this);
        llRescan.setOnClickListener(this);
        ivSortFilter.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        // The bar works in percent, matching the 0 to 100 values the observer computes.
        scanProgressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitleTwo.setText(title);
        }
        ratingDialog = new RatingDialog(this);
        // Routes the star rating. A rating of 0 only shows a toast and keeps the dialog open.
        // Above 0 up to 4 closes it and opens feedback, and anything else, such as 4.5, closes it
        // and opens the praise dialog.
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRate(float rating) {
                if (rating == 0.0F) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4.0F && rating > 0.0F) {
                    ratingDialog.dismissDialog();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismissDialog();
                    praiseDialog.showDialog();
                }
            }

            @Override
            public void cancel() {
            }
        });
        praiseDialog = new PraiseDialog(this);
        // Confirming the praise dialog opens the app market through ScannerAppHelper.
        praiseDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onConfirm() {
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {
            }
        });
        feedbackDialog = new FeedBackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        // Feedback goes through submitFeedback, which keeps the dialog open when the content is
        // empty.
        feedbackDialog.setOnDialogClickListener((content, type) -> submitFeedback(content, type));
        tvRecover.setText("立即" + actionName);
        tvRecover2.setText("立即" + actionName);
        recoverAdapter = new ImageRecoverAnim2Adapter(this);
        recoverAdapter.setDelegate(this);
        // Seeds the adapter's free count with the value getBundleData computed; refreshFreeNum,
        // refreshFreeNumInfo and clearFreeNum update it later.
        recoverAdapter.setFreeNum(freeNum);
        // Three specific package names get a 3-column grid and every other package gets 4 columns.
        // scrollByDrag casts the layout manager back to GridLayoutManager.
        if (getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer") || getPackageName().equals("cn.zhilianda.photo.scanner.pro") ||
                getPackageName().equals("cn.zenravio.topspeed.recovery")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(recoverAdapter);
        recoverAdapter.setShowSelect(true);
        // Hands the empty imageList to the adapter as its starting data.
        recoverAdapter.setNewInstance(imageList);
        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        ivNavBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRightTwo.setOnClickListener(this);
        tvRescan.setOnClickListener(this);
        // Offset changes drive both the toolbar colour blend and the collapsed-state latch in
        // onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> onAppBarOffsetChanged(layout, verticalOffset));
        llRecover2.setClickable(false);
        llRecover.setClickable(false);
        llRecover.setOnClickListener(this);
        llRecover2.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        //列表滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scroll handling keeps the custom thumb in step with the list. When a paused scan's
            // list comes to rest at the bottom, it offers the rescan ad dialog.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires only once the dialog exists, that is after showRescanAdDialog has run;
                    // scrolling alone never creates it.
                    if (scanPaused && rescanAdDialog != null && MediaOperations.isAtBottom(recyclerView)) {
                        showRescanAdDialog("解锁全部图片");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step so the thumb follows the list.
                syncScrollbar();
            }
        });
        //拖拽强制滚动
        scrollbar.setOnTouchListener((view, motionEvent) -> onScrollbarTouch(view, motionEvent));
        llHit = findViewById(R.id.ll_hit);
        tvFreeNumHit = findViewById(R.id.tv_free_num_hit);
        tvGoVip = findViewById(R.id.tv_go_vip);
        tvGoVip.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // The hint is decided from freeNum as read from the extras. The scan animation starts
        // here, before scanning itself begins.
        showVipGuideHit();
        playScanAnim();

        // One package hides delete in check mode. The visibility set a few lines below applies to
        // every package and gives the same result from checkMode alone.
        if (getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer") && SimplifyUtil.checkMode()) {
            llDelete.setVisibility(View.GONE);
        }

        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            tipText = "如果您的照片较多，可点击右上角【过滤】按钮查找.";
            // A do-nothing SafeClickListener makes the collapsing toolbar clickable for one
            // package, so taps on it are consumed without any action.
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                }
            });
        }
        // Delete is shown outside check mode and hidden in it, for every package.
        llDelete.setVisibility(!SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        //刷新 Banner数据
        refreshBanner();
    }

    /**
     * Empty feedback shows a toast and leaves the dialog open. Otherwise the dialog closes and the
     * presenter submits the type and content.
     */
    private void submitFeedback(String content, String type) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(type, content);
    }

    /**
     * For one package, the toolbar background blends toward the navbar colour by offset / total
     * range; for example, an offset of 150 in a range of 300 gives 0.5. The latch flips at the
     * total range minus 10. With a range of 300 it collapses once the offset passes 290 and
     * expands once it drops below 290, showing llTopBottom only while collapsed.
     */
    private void onAppBarOffsetChanged(AppBarLayout layout, int verticalOffset) {
        float offset = Math.abs(verticalOffset * 1.0f);
        if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
            rlToolbar.setBackgroundColor(ColorUtil.blendColor(
                    getResources().getColor(R.color.bg_scan_navbar), offset / (layout.getTotalScrollRange())));
        }
        if (!appBarCollapsed) {
            if (offset > (layout.getTotalScrollRange() - 10)) {
                appBarCollapsed = true;
                llTopBottom.setVisibility(View.VISIBLE);
            }
        } else if (offset < (layout.getTotalScrollRange() - 10)) {
            appBarCollapsed = false;
            llTopBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * ACTION_DOWN records the finger Y and disables the recycler for the drag, and UP or CANCEL
     * enables it again. MOVE scrolls the list by the finger delta and moves the thumb, clamped
     * between 0 and the recycler height minus the thumb height. Returning true keeps the rest of
     * the gesture coming here.
     */
    private boolean onScrollbarTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchY = event.getRawY();
                recyclerView.setEnabled(false);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                recyclerView.setEnabled(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float delta = event.getRawY() - lastTouchY;
                scrollByDrag(delta);
                lastTouchY = event.getRawY();
                //滚动条越界处理
                if ((scrollbar.getY() + delta) + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                    // For example, with a recycler height of 1600, a thumb of 200, Y 1380 and
                    // delta 50: 1380 + 50 + 200 is at least 1600, so Y sticks at 1400.
                    scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                } else if ((scrollbar.getY() + delta) <= 0) {
                    scrollbar.setY(0);
                } else {
                    scrollbar.setY(scrollbar.getY() + delta);
                }
            }
        }
        return true;
    }

    /**
     * Replaces the adapter's list; showFilterResult posts this call through the recycler.
     */
    private void updateAdapterList(List list) {
        recoverAdapter.setImageList(list);
    }

    /**
     * Turns a thumb drag into a list scroll. The ratio maps thumb travel to content travel: with
     * range 10000, extent 2000 and a 200 px thumb it is 8000 / 1800, about 4.44, so a 9 px drag
     * becomes 40 px. That amount is then converted into rows as 4 * pixels / column width. Below
     * 40 rows it scrolls by pixels; otherwise it jumps to the first visible position plus that
     * many rows.
     */
    public final void scrollByDrag(float delta) {
        // Does nothing while the recycler is in a layout pass.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        final int rangeScroll = recyclerView.computeVerticalScrollRange();
        final int durationScroll = recyclerView.computeVerticalScrollExtent();
        float ratio = 1f * (rangeScroll - durationScroll) / (durationScroll - scrollbar.getHeight());
        int noFix = (int) (ratio * delta);
        // Any exception, including the ArithmeticException an integer division by a column width
        // of 0 raises, is only printed.
        try {
            int fix = 4 * noFix / recoverAdapter.getColumnWidth();
            // For example, with a column width of 270, 40 px gives 4 * 40 / 270 = 0 rows and a
            // pixel scroll, while a scaled drag of 3000 px gives 44 rows and a position jump.
            if (Math.abs(fix) < 40) {
                recyclerView.scrollBy(0, noFix);
            } else {
                int index = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(index + fix);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the thumb in proportion to the scroll offset: Y = (extent - thumb) / (range - extent)
     * * offset. With range 10000, extent 2000, thumb 200 and offset 4000 this is 1800 / 8000 *
     * 4000 = 900. At the largest offset, 8000, it reaches 1800, the bottom position.
     */
    public final void syncScrollbar() {
        int range = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();
        float scrollbarY = (extent - scrollbar.getHeight()) * 1.0F / (range - extent) * offset;
        // Posted so the thumb moves after the current scroll callback returns.
        scrollbar.post(() -> setScrollbarY(scrollbarY));
    }

    private void setScrollbarY(float y) {
        scrollbar.setY(y);
    }

    /**
     * Full rescan. It posts the same ad init event as initToolbar under the same conditions,
     * resets every filter label colour and refills the option lists, then clears state and starts
     * scanning. resetScanState nulls the popups, so they are rebuilt from the refilled lists.
     */
    public final void resetAndStartScan() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            EventDispatcher.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        setFilterTextColor(tvSizeFilter, false);
        setFilterTextColor(tvTimeFilter, false);
        setFilterTextColor(tvSourceFilter, false);
        setFilterTextColor(tvTypeFilter, false);
        FilterOptionsBuilder.populateImageFilters(fileType, sourceFilters, dateFilters, sizeFilters, typeFilters, sortFilters);
        resetScanState();
        playScanAnim();
        startScan();
    }

    /**
     * Returns every filter condition and all scan, selection and progress UI to the pre-scan
     * state. It uses scanViewModel and the views, so it can only run after initView and
     * initScanViewModel.
     */
    public final void resetScanState() {
        excludeEmoji = false;
        excludeDcim = false;
        excludeGif = false;
        excludeIcon = false;
        excludeAd = false;
        excludeHead = false;
        sourceFilterValue = 0;
        timeMin = 0L;
        timeMax = System.currentTimeMillis();
        sizeMin = 0L;
        sizeMax = -1L;
        sortType = -1;
        fileFormat = "全部";
        // With the popups nulled, the show*Filter methods create new ones, dropping any choice the
        // old popups displayed.
        sourceFilterPopup = null;
        sizeFilterPopup = null;
        typeFilterPopup = null;
        timeFilterPopup = null;
        sortFilterPopup = null;
        tvProgress.setText("0");
        tvProgress2.setText("已扫描到0%");
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            tvProgress2.setText("扫描进度0%");
        }
        scanProgressBar.setProgress(0);
        scanFinished = false;
        // The stop label is applied 200 ms after this call.
        tvRight.postDelayed(() -> setStopScanText(), 200L);
        tvRight.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
        ScanViewHelper.collapseHeight(collapsingToolbar);
        tvScanStatus.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            tvScanStatus.setText("正在深度扫描照片...");
        }
        scanViewModel.clearImageInfos();
        recyclerView.setVisibility(View.VISIBLE);
        llEmptyContainer.setVisibility(View.GONE);
        tvFilter.setVisibility(View.GONE);
        llNewFilter.setVisibility(View.GONE);
        rlToolbarTwo.setVisibility(View.GONE);
        rlToolbar.setVisibility(View.VISIBLE);
        tvRecover.setText("立即" + actionName);
        tvRecover2.setText("立即" + actionName);
        tvSelectNum.setText("");
        tvSelectNum.setVisibility(View.GONE);
        tvSelectNum2.setVisibility(View.GONE);
        // Resets selectedCount to 0 and paints the action buttons in their unselected style.
        showSelectNum(0);
        scanViewModel.unselectAll();
        scanViewModel.clearImageInfos();
        if (recoverAdapter != null) {
            // Clears the adapter's load counter and removes its footers from the previous scan,
            // including any ad footer.
            recoverAdapter.setLoadedCount(0);
            recoverAdapter.notifyDataSetChanged();
            recoverAdapter.removeAllFooterView();
        }
        if (scanResultDialog != null) {
            scanResultDialog.dismiss();
        }
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            llBottom.setVisibility(View.GONE);
        }
        resetDefaultOrder();
        // One package greys out select-all at alpha 0.4 and makes it unclickable until END_SCAN or
        // STOP restores it.
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            tvRightTwo.setAlpha(0.4f);
            tvRightTwo.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        // The ad hint bar may be absent from the layout, hence the null check here and in the
        // other places that look it up.
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.GONE);
        }
    }

    public final void resetDefaultOrder() {
        defaultOrder = true;
    }

    private void setStopScanText() {
        tvRight.setText("停止扫描");
    }

    /**
     * Recomputes freeNum from the bundle values, pushes it to the adapter and refreshes the bottom
     * hint. Unlike refreshFreeNumInfo, it does not rebind any rows.
     */
    public final void refreshFreeNum() {
        freeNum = ScanFreeNumHelper.countMaxFreeNum(fileTypeName, filePath);
        recoverAdapter.setFreeNum(freeNum);
        refreshVipHint();
    }

    /**
     * Builds the single-choice source popup once from sourceFilters and toggles it: calling again
     * while it shows dismisses it. Each choice highlights the label, maps its filter ID to
     * sourceFilterValue, refilters, and logs an analytics event carrying the label text.
     */
    public final void showSourceFilter() {
        if (sourceFilterPopup == null) {
            sourceFilterPopup = new FilteOnlyOneSelectDatepicker(this, sourceFilters, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                    setFilterTextColor(tvSourceFilter, true);
                    // Several IDs share a code: 2021005, 2021015 and 2021027 all give 2, and
                    // 2021002 and 2021012 both give 1. The first three IDs reset the label colour
                    // and give 0. An ID not listed keeps the previous code but leaves the label
                    // highlighted.
                    switch (filterSelectBean.getFilterId()) {
                        case 2021001:
                        case 2021011:
                        case 2021021:
                            setFilterTextColor(tvSourceFilter, false);
                            sourceFilterValue = 0;
                            break;
                        case 2021002:
                        case 2021012:
                            sourceFilterValue = 1;
                            break;
                        case 2021003:
                            sourceFilterValue = 4;
                            break;
                        case 2021004:
                            sourceFilterValue = 3;
                            break;
                        case 2021005:
                            sourceFilterValue = 2;
                            break;
                        case 2021013:
                            sourceFilterValue = 10;
                            break;
                        case 2021014:
                            sourceFilterValue = 5;
                            break;
                        case 2021015:
                        case 2021027:
                            sourceFilterValue = 2;
                            break;
                        case 2021022:
                            sourceFilterValue = 8;
                            break;
                        case 2021023:
                            sourceFilterValue = 11;
                            break;
                        case 2021024:
                            sourceFilterValue = 6;
                            break;
                        case 2021025:
                            sourceFilterValue = 7;
                            break;
                        case 2021026:
                            sourceFilterValue = 9;
                            break;
                        case 2021028:
                            sourceFilterValue = 12;
                            break;
                    }
                    applyFilters();
                    ZldMobclickAgent.onEventOfNeesUserId(PhotoRecoverListNewActivity.this, "Um_Event_Screen", "Um_Key_SourceSelect", "照片_" + tvSourceFilter.getText().toString());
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
        sourceFilterPopup.setPopupGravity(Gravity.BOTTOM);
        if (sourceFilterPopup.isShowing()) {
            sourceFilterPopup.dismiss();
        } else {
            sourceFilterPopup.setAlignBackground(true);
            sourceFilterPopup.setOutSideTouchable(true);
            sourceFilterPopup.showPopupWindow(llNewFilter);
        }
    }

    /**
     * One package skips label colouring here because its rows are styled by highlightFilter
     * instead.
     */
    public final void setFilterTextColor(TextView tv, boolean isSelect) {
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (isSelect) {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_select));
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
            }
        }
    }

    /**
     * Same lazy, toggling popup as the source filter, built over sizeFilters. Ranges are in bytes:
     * 2021062 gives 0 to 10240, 2021063 gives 10240 to 102400, 2021064 gives 102400 to 1048576,
     * and 2021065 gives 1048576 with -1. 2021061 resets to 0 and -1.
     */
    public final void showSizeFilter() {
        if (sizeFilterPopup == null) {
            sizeFilterPopup = new FilteOnlyOneSelectDatepicker(this, sizeFilters, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                    setFilterTextColor(tvSizeFilter, true);
                    switch (filterSelectBean.getFilterId()) {
                        case 2021061:
                            setFilterTextColor(tvSizeFilter, false);
                            sizeMin = 0;
                            sizeMax = -1;
                            break;
                        case 2021062:
                            sizeMin = 0;
                            sizeMax = 1024 * 10;
                            break;
                        case 2021063:
                            sizeMin = 1024 * 10;
                            sizeMax = 100 * 1024;
                            break;
                        case 2021064:
                            sizeMin = 100 * 1024;
                            sizeMax = 1024 * 1024;
                            break;
                        case 2021065:
                            sizeMin = 1024 * 1024;
                            sizeMax = -1;
                            break;
                    }
                    applyFilters();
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
            sizeFilterPopup.showPopupWindow(llNewFilter);
        }
    }

    /**
     * Multi-choice popup over typeFilters. Only onConfirm applies changes; onItemSelected does
     * nothing.
     */
    public final void showTypeFilter() {
        if (typeFilterPopup == null) {
            typeFilterPopup = new FilterMultipleChoiceDatepicker(this, typeFilters, new FilterMultipleChoiceDatepicker.ChoiceListener() {
                @Override
                public void onConfirm(List<FilterSelectBean> selectList) {
                    // Each listed ID copies its isSelected into one exclusion flag. Flags whose
                    // IDs are absent from selectList keep their previous value.
                    for (FilterSelectBean filter : selectList) {
                        switch (filter.getFilterId()) {
                            case 2021051:
                                excludeEmoji = filter.isSelected();
                                break;
                            case 2021052:
                                excludeGif = filter.isSelected();
                                break;
                            case 2021053:
                                excludeAd = filter.isSelected();
                                break;
                            case 2021054:
                                excludeIcon = filter.isSelected();
                                break;
                            case 2021055:
                                excludeHead = filter.isSelected();
                                break;
                            case 2021056:
                                excludeDcim = filter.isSelected();
                                break;
                        }
                    }
                    // The label is highlighted when at least one exclusion flag is set.
                    setFilterTextColor(tvTypeFilter, excludeEmoji || excludeGif || excludeAd || excludeIcon || excludeHead || excludeDcim);
                    applyFilters();
                }

                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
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
            typeFilterPopup.showPopupWindow(llNewFilter);
        }
    }

    /**
     * Time popup. A custom range sets the exact bounds, while the presets count back from the
     * current time.
     */
    public final void showTimeFilter() {
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilteTimeSelectPopNewWindow(this, new FilteTimeSelectPopNewWindow.TimeSelectListener() {
                // A custom range ends the all-time state, so showFilterResult clears the free
                // count afterwards.
                @Override
                public void onTimeRangeSelected(long startTime, long endTime) {
                    setFilterTextColor(tvTimeFilter, true);
                    timeMin = startTime;
                    timeMax = endTime;
                    isAllTime = false;
                    applyFilters();
                }

                // Presets: 2022002 covers the last 604800000 ms (7 days), 2022003 the last
                // 2592000000 ms (30 days) and 2022004 the last 31536000000 ms (365 days). 2022001
                // resets to 0 up to now, with isAllTime true. For example, now = 1000000000000
                // with 2022002 gives timeMin 999395200000.
                @Override
                public void refresh(int filterId) {
                    setFilterTextColor(tvTimeFilter, true);
                    long now = System.currentTimeMillis();
                    switch (filterId) {
                        case 2022001:
                            setFilterTextColor(tvTimeFilter, false);
                            timeMin = 0;
                            timeMax = now;
                            isAllTime = true;
                            break;
                        case 2022002:
                            timeMin = now - 604800000L;
                            timeMax = now;
                            isAllTime = false;
                            break;
                        case 2022003:
                            timeMin = now - 2592000000L;
                            timeMax = now;
                            isAllTime = false;
                            break;
                        case 2022004:
                            timeMin = now - 31536000000L;
                            timeMax = now;
                            isAllTime = false;
                            break;
                    }
                    applyFilters();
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
            timeFilterPopup.showPopupWindow(llNewFilter);
        }
    }

    /**
     * Sort popup. IDs 2023001 to 2023005 map in order to sortType -1 to 3, and no label colour
     * changes here. It opens from the sort icon, aligned bottom-right, with a transparent
     * background.
     */
    public final void showSortFilter() {
        if (sortFilterPopup == null) {
            sortFilterPopup = new FilteSortSelectDatepicker(this, sortFilters, new FilteSortSelectDatepicker.SortSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                    switch (filterSelectBean.getFilterId()) {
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
                    }
                    applyFilters();
                }

                @Override
                public void dismiss() {
                }
            });
            sortFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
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
     * Lazily inflates a non-cancelable loading dialog with a transparent background.
     */
    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void hideFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    /**
     * Presenter messages go into the ad-or-VIP decision together with their location code.
     */
    @Override
    public void showMessage(String message, int location) {
        showAdOrVipDialog(message, location);
    }

    /**
     * Receives the chosen images for action 3 (share), 2 (delete) or anything else (export). This
     * int parameter hides the String field actionType inside the method. An empty list only shows
     * a toast. Sharing one image goes straight to shareSingle; sharing more opens the share popup.
     */
    @Override
    public void showRecoveredImages(List<ImageInfo> toList, int actionType) {
        if (actionType == 3) {
            if (ListUtils.isNullOrEmpty(toList)) {
                showToast("请先选择需要分享的照片");
                return;
            }
            if (toList.size() == 1) {
                mPresenter.shareSingle(toList.get(0));
            } else {
                showSharePopup(toList);
            }
        } else if (actionType == 2) {
            if (ListUtils.isNullOrEmpty(toList)) {
                showToast("请先选择需要删除的照片");
                return;
            }
            // Delete is gated only when checkIsGoh is false, check mode is off, delete ads are on,
            // getNoTViPCanDeleteCount is at or below 0 and isAdRecoverAllFree is false. In that
            // case the ad-or-VIP flow opens instead of the confirm dialog.
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete()
                        && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showAdOrVipDialog("", 4);
                } else {
                    showDeleteConfirm(toList);
                }
            } else {
                showDeleteConfirm(toList);
            }
        } else {
            if (ListUtils.isNullOrEmpty(toList)) {
                showToast("请先选择要" + actionName + "的照片");
                return;
            }
            // Export is gated when the selection exceeds the remaining watched-ad allowance: with
            // 5 left, 6 images open the ad-or-VIP flow and 5 go to the confirm dialog.
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()
                        && toList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showAdOrVipDialog("", 4);
                    // adTipDialog is non-null here because showAdOrVipDialog creates it at its
                    // start.
                    adTipDialog.setTip("剩余免费删除张数不足", "开通会员无限制使用");
                } else {
                    showExportConfirm(toList);
                }
            } else {
                showExportConfirm(toList);
            }
        }
    }

    /**
     * Rebinds rows whose free state may have changed, then recomputes the bottom hint.
     */
    @Override
    public void refreshFreeState() {
        refreshFreeNumInfo();
        refreshVipHint();
    }

    /**
     * Removes each deleted image from the adapter and has the presenter recount selection. When
     * checkIsGoh is false, it lowers the watched-ad allowance by the number deleted. It then shows
     * the result notifier with the rating dialog, and swaps the grid for the empty view when
     * nothing remains.
     */
    @Override
    public void onDeleteSuccess(List<ImageInfo> deletedList) {
        String msg = "成功删除" + deletedList.size() + "张照片";
        for (ImageInfo deletedFile : deletedList) {
            recoverAdapter.remove(deletedFile);
        }
        mPresenter.showImages(recoverAdapter.getData());
        tvTitleTwo.setText(title + "(" + recoverAdapter.getData().size() + ")");
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(deletedList.size());
        }
        SimplifyUtil.addExportFileNum();
        RecoverResultNotifier.getInstance().show(mActivity, 1, msg, "recover_success_delete_files", deletedList.size(), ratingDialog);
        tvTitleTwo.setText(title + "(" + recoverAdapter.getData().size() + ")");
        if (ListUtils.isNullOrEmpty(recoverAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            llEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmptyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * True when any of the five filter popups exists and is showing; click handlers use it to
     * close popups instead of acting.
     */
    public final boolean isAnyFilterShowing() {
        return (timeFilterPopup != null && timeFilterPopup.isShowing()) || (sourceFilterPopup != null && sourceFilterPopup.isShowing())
                || (sizeFilterPopup != null && sizeFilterPopup.isShowing()) || (typeFilterPopup != null && typeFilterPopup.isShowing())
                || (sortFilterPopup != null && sortFilterPopup.isShowing());
    }

    /**
     * Flips allSelected on every call, whatever the list holds, and sets both select labels to
     * match, so after a call that turns it on they read "全不选".
     */
    @Override
    public void showAllSelectResult(List<ImageInfo> list) {
        allSelected = !allSelected;
        if (recoverAdapter != null) {
            recoverAdapter.setImageList(list);
        }
        if (allSelected) {
            tvRight.setText("全不选");
            tvRightTwo.setText("全不选");
        } else {
            tvRight.setText("全选");
            tvRightTwo.setText("全选");
        }
    }

    /**
     * Swaps the looping scan animation for the finish animation from the "images" assets folder.
     */
    public final void playScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        scanFinishAnimView.setVisibility(View.VISIBLE);
        scanFinishAnimView.setImageAssetsFolder("images");
        scanFinishAnimView.setAnimation("scan_finsh_anim.json");
        scanFinishAnimView.playAnimation();
    }

    /**
     * Starts the looping scan animation with its composition cached, and stops any finish
     * animation that is still playing so only one of the two runs.
     */
    public final void playScanAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        scanFinishAnimView.setVisibility(View.GONE);
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();
        if (scanFinishAnimView != null && scanFinishAnimView.isAnimating()) {
            scanFinishAnimView.cancelAnimation();
        }
    }

    /**
     * Shows the hint bar only when the position-2 guide config exists and is enabled, checkIsGoh
     * is false, freeNum is above 0, payment is shown and recovery is not free. The "max_num"
     * placeholder in the config text is replaced by freeNum; for example, with freeNum 20 every
     * "max_num" becomes "20".
     */
    public final void showVipGuideHit() {
        VipGuideConfigBean vipGuide = AppConfigHelper.getVipGuideByPosition(2);
        if (vipGuide != null && !SimplifyUtil.checkIsGoh() && freeNum > 0 && PackageRouter.shouldShowPay()
                && !SimplifyUtil.isRecoverFree() && vipGuide.getIs_show() == 1) {
            llHit.setVisibility(View.VISIBLE);
            String text = vipGuide.getText().replace("max_num", "" + freeNum);
            tvFreeNumHit.setText(text);
            llHit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // A click opens the VIP combo URL only when the config allows clicks and the
                    // URL is non-empty.
                    if (vipGuide.getIs_click() == 1) {
                        String vipComboUrl = PackageRouter.getVipComboUrl(guideKey);
                        if (TextUtils.isEmpty(vipComboUrl)) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipComboUrl));
                        startActivity(intent);
                    }
                }
            });
        } else {
            llHit.setVisibility(View.GONE);
        }
    }

    /**
     * Filter row style for one package. It resets the source, size and time rows to a transparent
     * background with dark text and the dark arrow, then fills the target row and switches its
     * text and arrow to white.
     */
    public final void highlightFilter(TextView textView, ImageView imageView, LinearLayout targetLayout) {
        llSourceFilter.setBackgroundResource(R.color.translucent);
        llSizeFilter.setBackgroundResource(R.color.translucent);
        llTimeFilter.setBackgroundResource(R.color.translucent);
        tvSourceFilter.setTextColor(getColor(R.color.text_gray_222222));
        tvSizeFilter.setTextColor(getColor(R.color.text_gray_222222));
        tvTimeFilter.setTextColor(getColor(R.color.text_gray_222222));
        ivSourceFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        ivTimeFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        ivSizeFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        targetLayout.setBackgroundResource(R.drawable.shape_filter_b);
        textView.setTextColor(getColor(R.color.white));
        imageView.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    /**
     * Both counters show the adapter's current list size.
     */
    @Override
    public void refreshPicNum() {
        tvPicNum.setText("" + recoverAdapter.getData().size());
        tvPicNum1.setText("" + recoverAdapter.getData().size());
    }

    /**
     * Shows the ad hint bar with the captured scan percent. Tapping it logs an analytics event and
     * posts ScanPauseAdEvent.
     */
    public final void showAdHit() {
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.VISIBLE);
            TextView tvAdProgress = findViewById(R.id.tv_ad_progress);
            TextView tvWatchAd = findViewById(R.id.tv_watch_ad);
            if (tvAdProgress != null) {
                tvAdProgress.setText("已扫描" + scanProgress + "%");
            }
            llAdHit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(PhotoRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    EventDispatcher.getDefault().post(new ScanPauseAdEvent(PhotoRecoverListNewActivity.this, "recover_photo"));
                }
            });
        }
    }

    /**
     * One-time batch hint. Storing false under "all_select_hit_pic" stops onClick, which reads the
     * key with a default of true, from showing it again.
     */
    public final void showBatchHint() {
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
        SPCommonUtil.set("all_select_hit_pic", Boolean.FALSE);
    }

    /**
     * Under the new export config, a watched ad immediately acts on the current selection through
     * exportSelected. Otherwise the free-export dialog is initialised with the granted count and
     * shown.
     */
    public final void showFreeExportAd(int watchFreeExportNum) {
        if (SimplifyUtil.isNewExportConfig()) {
            exportSelected();
            return;
        }
        if (freeExportDialog == null) {
            freeExportDialog = new AdFreeExportDialog(this);
        }
        freeExportDialog.init(watchFreeExportNum, 4, "recover_photo");
        freeExportDialog.showDialog();
    }

    @Override
    public void confirmDelete(List<ImageInfo> selectedList) {
        showDeleteConfirm(selectedList);
    }

    /**
     * Countdown dialog. OK opens the VIP combo URL. Closing opens a preview of the first selected
     * image in adapter order, with "key_is_free" true when its index is below freeNum; if nothing
     * is selected, no preview opens.
     */
    public final void showCountdownDialog(String content, int countdown) {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(this);
        }
        countdownDialog.setContent(content);
        countdownDialog.setCountDown(countdown);
        countdownDialog.setShowClose(true);
        countdownDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String vipComboUrl = PackageRouter.getVipComboUrl(guideKey);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipComboUrl));
                startActivity(intent);
            }

            @Override
            public void onCloseClick() {
                // 预览第一张已选中的照片
                ImageInfo imageInfo = null;
                int index = 0;
                for (int i = 0; i < recoverAdapter.getData().size(); i++) {
                    ImageInfo item = recoverAdapter.getData().get(i);
                    if (item.isSelect()) {
                        imageInfo = item;
                        index = i;
                        break;
                    }
                }
                if (imageInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_type", pageType);
                    bundle.putString("imageInfo", JsonParser.toJson(imageInfo));
                    bundle.putBoolean("key_is_free", index < freeNum);
                    startActivity(PhotoPreviewNewActivity.class, bundle);
                }
            }
        });
        countdownDialog.showDialog();
    }

    /**
     * Decides what follows a blocked action. Both dialogs are created lazily. While canShowPraise
     * holds, payment is shown, recovery is not free and checkIsGoh is false, an induce-praise
     * dialog may replace everything else. Otherwise adDialog receives its listener, adTipDialog
     * receives its listener, content and guide key, and the final branch picks between the tip
     * dialog, the watch-ad guide and toasts.
     */
    public final void showAdOrVipDialog(String message, int location) {
        if (adTipDialog == null) {
            adTipDialog = new AdTipDialog(mActivity, "引导弹框_照片查找列表_导出");
        }
        if (adDialog == null) {
            adDialog = new AdDialog(mActivity);
        }
        if (canShowPraise && PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseConfig = SimplifyUtil.getPraiseCloseConfit();
            if (praiseConfig != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean functionPraiseConfig = praiseConfig.getFunction_praise_config();
                if (functionPraiseConfig != null) {
                    int watchAdConfigNum = functionPraiseConfig.getWatch_ad_num();
                    int localWatchAdNum = (Integer) SPCommonUtil.get("watch_ad_num", 0);
                    int retentionUserTimeConfigMin = praiseConfig.getRetention_user_time_min();
                    int retentionUserTimeConfigMax = praiseConfig.getRetention_user_time_max();
                    long startAppTime = (Long) SPCommonUtil.get("start_app_time", 0L);
                    int isShowPraise = (Integer) SPCommonUtil.get("is_show_praise", 0);
                    // The praise path needs all of the following: praise not closed, check mode
                    // off, isTryGoh and isFiveStar false, and the config switch at 1. It also
                    // needs at least watch_ad_num ads watched, time since "start_app_time"
                    // strictly between the min and max retention seconds (min 60 and max 3600 mean
                    // between 1 and 60 minutes), and "is_show_praise" still 0.
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh()
                            && !SimplifyUtil.isFiveStar() && praiseConfig.getFunction_praise_close() == 1
                            && localWatchAdNum >= watchAdConfigNum
                            && System.currentTimeMillis() - startAppTime > retentionUserTimeConfigMin * 1000
                            && System.currentTimeMillis() - startAppTime < retentionUserTimeConfigMax * 1000
                            && isShowPraise == 0) {
                        showInducePraiseDialog(message, location);
                        return;
                    }
                }
            }
        }
        // Ad listener. The VIP button opens the combo URL. Ad start shows a loading dialog for
        // 5000 ms when the stored ad type is a full or incentive video. Login sends a logged-out
        // user to the login scheme; a logged-in user is marked as having clicked the
        // experience-VIP button, with the time, and the market is opened.
        adDialog.showAd(new AdDialog.AdRewardListener() {
            @Override
            public void onVipClick() {
                String vipComboUrl = PackageRouter.getVipComboUrl(guideKey);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipComboUrl));
                startActivity(intent);
            }

            @Override
            public void onAdStart() {
                String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000L);
                }
            }

            @Override
            public void onLoginClick() {
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String loginScheme = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(loginScheme)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(loginScheme));
                    startActivity(intent);
                    return;
                }
                setClickExperienceVip(true);//点击体验会员按钮后 标识为true
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {
            }
        }, location, "recover_photo");
        // Tip listener. Confirm shows the position-3 countdown guide when it is enabled, otherwise
        // the combo URL. Cancel stops when the new export config hides the guide popup and marks
        // close clicks; otherwise it offers the watch-ad guide when ads can still be watched for
        // recovery.
        adTipDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuide = AppConfigHelper.getVipGuideByPosition(3);
                if (vipGuide != null && vipGuide.getIs_show() == 1) {
                    showCountdownDialog(vipGuide.getText(), vipGuide.getCountdown());
                } else {
                    String vipComboUrl = PackageRouter.getVipComboUrl(guideKey);
                    if (TextUtils.isEmpty(vipComboUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipComboUrl));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfig != null && exportConfig.getGuide_popup_show() == 0
                        && exportConfig.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    showWatchAdGuide();
                }
            }
        });
        adTipDialog.setContent(message);
        adTipDialog.setGuideKey(guideKey);
        // With payment shown and recovery not free: the watch-ad guide opens if ads can be
        // watched, free-recover ads are on and getAdNumFromSaveSuccess is not 0. Failing that, the
        // tip dialog opens when free-recover ads are off. Otherwise, since && binds tighter than
        // ||, the tip opens when (the old config is in use and "first_guide_popup_show" is 0) or
        // no ad can be watched, and the guide opens in all remaining cases.
        if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()
                    && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showWatchAdGuide();
            } else {
                int firstGuideShow = (Integer) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    adTipDialog.showDialog();
                    return;
                }
                if (!SimplifyUtil.isNewExportConfig() && firstGuideShow == 0 || !SimplifyUtil.isCanWatchAdRecover()) {
                    adTipDialog.showDialog();
                } else {
                    showWatchAdGuide();
                }
            }
        } else if (SimplifyUtil.isShowAdFreeReorecover()) {
            // Without payment but with free-recover ads, a watchable ad leads to the guide;
            // otherwise a toast appears whose text depends on whether some free allowance remains.
            if (!SimplifyUtil.isCanWatchAdRecover()) {
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    showToast("剩余免费使用数量不足");
                } else {
                    showToast("您当前使用次数已达上限");
                }
            } else {
                showWatchAdGuide();
            }
        }
    }

    @Override
    public void addImageToTop(ImageInfo data) {
        // Inserts directly into the ViewModel's list, not through the adapter. The adapter is then
        // told that its whole data set changed.
        scanViewModel.getImageInfos().add(0, data);
        // The whole list is rebound after an insert at index 0, so the item count and every row
        // binding stay consistent.
        recoverAdapter.notifyDataSetChanged();
        // Brings the new first item into view.
        recyclerView.scrollToPosition(0);
    }

    /**
     * Back handling. Listed apps post RecoverFinishHitAdEvent with code 7, 9 or 8 chosen by
     * sourceType and return without finishing here. Three package names, plus one further package
     * checked inside, go to showExitDialog. Every other package closes any open filter popup and
     * asks with exitTip; confirming posts the exit ad when checkIsGoh and check mode are off,
     * detaches the scan observer and finishes.
     */
    public final void handleBackPressed() {
        if (PackageRouter.isListedApp()) {
            if (sourceType == 1) {
                EventDispatcher.getDefault().post(new RecoverFinishHitAdEvent(this, 7, "recover_photo"));
            } else if (sourceType == 3) {
                EventDispatcher.getDefault().post(new RecoverFinishHitAdEvent(this, 9, "recover_photo"));
            } else {
                EventDispatcher.getDefault().post(new RecoverFinishHitAdEvent(this, 8, "recover_photo"));
            }
            return;
        }
        if (!getPackageName().equals("cn.zenravio.topspeed.recovery")
                && !getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")
                && !getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
                showExitDialog();
                return;
            }
            setWindowAlpha(this, false);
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
                exitDialog = new ConfirmDialog(mActivity, exitTip, "取消", "确认");
            }
            // The listener is set on every call because the dialog instance is reused.
            exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    exitDialog.dismissDialog();
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                        if (sourceType == 1) {
                            EventDispatcher.getDefault().post(new ShowAdEvent(7, "recover_photo"));
                        } else if (sourceType == 3) {
                            EventDispatcher.getDefault().post(new ShowAdEvent(9, "recover_photo"));
                        } else {
                            EventDispatcher.getDefault().post(new ShowAdEvent(8, "recover_photo"));
                        }
                    }
                    // Detaching the forever observer and stopping the scan before finish keeps
                    // scan updates from reaching a closing screen.
                    removeScanObserver();
                    finish();
                }

                @Override
                public void onCancel() {
                    exitDialog.dismissDialog();
                }
            });
            exitDialog.showDialog();
            return;
        }
        showExitDialog();
    }

    /**
     * Exit through ExitAdDialog. Its onConfirm only closes the dialog and stays on the screen. Its
     * onCancel closes it, posts the exit ad code chosen by sourceType when checkIsGoh and check
     * mode are off, detaches and stops the scan, and finishes.
     */
    public final void showExitDialog() {
        setWindowAlpha(this, false);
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
        if (exitAdDialog == null) {
            exitAdDialog = new ExitAdDialog(mActivity);
        }
        exitAdDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitAdDialog.dismissDialog();
            }

            @Override
            public void onCancel() {
                exitAdDialog.dismissDialog();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        EventDispatcher.getDefault().post(new ShowAdEvent(7, "recover_photo"));
                    } else if (sourceType == 3) {
                        EventDispatcher.getDefault().post(new ShowAdEvent(9, "recover_photo"));
                    } else {
                        EventDispatcher.getDefault().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }
                removeScanObserver();
                finish();
            }
        });
        exitAdDialog.showDialog();
    }

    /**
     * Zip share. The name defaults to "Zip-" plus the formatted current time. Confirming with a
     * name that is empty after trimming shows a toast and keeps the dialog open; otherwise the
     * presenter zips and shares the images under that name.
     */
    public final void showZipShareDialog(List<ImageInfo> imageList) {
        String defaultName = "Zip-" + DateUtil.formatDate(System.currentTimeMillis());
        if (zipNameDialog == null) {
            zipNameDialog = new ZipNameDialog(mActivity, "确定分享吗？", "分享zip文件名：", "取消", "确定");
        }
        zipNameDialog.getNameInput().setText(defaultName);
        zipNameDialog.setOnDialogClickListener(new ZipNameDialog.ZipNameListener() {
            @Override
            public void onConfirm() {
                String newName = zipNameDialog.getNameInput().getTrimmedString();
                if (TextUtils.isEmpty(newName)) {
                    showToast("文件名不能为空");
                    return;
                }
                zipNameDialog.dismissDialog();
                mPresenter.shareAsZip(imageList, newName);
            }

            @Override
            public void onCancel() {
                zipNameDialog.dismissDialog();
            }
        });
        zipNameDialog.showDialog();
    }

    /**
     * Confirms the action named by actionType. Any other value, such as "底部浮条", keeps whatever
     * content the reused dialog last had. Closing re-opens the tip dialog only under the new
     * export config with the guide popup hidden and close clicks marked, payment shown, recovery
     * not free and a tip dialog already created.
     */
    public final void showActionConfirm() {
        if (actionConfirmDialog == null) {
            actionConfirmDialog = new ActionConfirmDialog(this);
        }
        switch (actionType) {
            case "分享":
                actionConfirmDialog.setContent("确认分享照片吗？");
                break;
            case "删除":
                actionConfirmDialog.setContent("确认删除这" + selectedCount + "张照片吗？");
                break;
            case "导出":
                actionConfirmDialog.setContent("确认导出选中照片吗？");
                break;
            default:
                break;
        }
        actionConfirmDialog.setActionText(actionType);
        actionConfirmDialog.setOnColseListener(new ActionConfirmDialog.CloseListener() {
            @Override
            public void onClose() {
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfig != null && exportConfig.getGuide_popup_show() == 0
                        && exportConfig.getAd_guidePopup_closeClick() == 1 && PackageRouter.shouldShowPay()
                        && !SimplifyUtil.isRecoverFree() && adTipDialog != null) {
                    adTipDialog.showDialog();
                }
            }

            @Override
            public void onGuideClick() {
                VipGuideConfigBean vipGuide = AppConfigHelper.getVipGuideByPosition(3);
                if (vipGuide != null && vipGuide.getIs_show() == 1) {
                    showCountdownDialog(vipGuide.getText(), vipGuide.getCountdown());
                } else {
                    String vipComboUrl = PackageRouter.getVipComboUrl(guideKey);
                    if (TextUtils.isEmpty(vipComboUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipComboUrl));
                    startActivity(intent);
                }
            }
        });
        actionConfirmDialog.showDialog();
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * Reused first-VIP popup with an empty close listener; showWatchAdGuide opens it under the new
     * export config.
     */
    public final void showFirstVipGuide() {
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

    /**
     * Delete confirm. Its text uses selectedCount from the last showSelectNum, not the list size.
     * The listener is rebound on each call so confirming deletes the list passed to this call.
     */
    public final void showDeleteConfirm(List<ImageInfo> imagesToDelete) {
        String dialogText = "确认删除这" + selectedCount + "张照片吗？";
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(mActivity, dialogText, "取消", "确认");
        }
        deleteDialog.setContent(dialogText);
        deleteDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismissDialog();
                mPresenter.delete(imagesToDelete);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismissDialog();
            }
        });
        deleteDialog.showDialog();
    }

    /**
     * Export confirm with the same reuse pattern; confirming calls exportImages with pageType.
     */
    public final void showExportConfirm(List<ImageInfo> imagesToExport) {
        String dialogText = "确认" + actionName + "选中照片吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, dialogText, "取消", "确认");
        }
        exportConfirmDialog.setContent(dialogText);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportConfirmDialog.dismissDialog();
                mPresenter.exportImages(imagesToExport, pageType);
            }

            @Override
            public void onCancel() {
                exportConfirmDialog.dismissDialog();
            }
        });
        exportConfirmDialog.showDialog();
    }

    /**
     * Listed apps report completion as a progress ad event at 100 with false instead of closing
     * the base wheel dialog.
     */
    @Override
    public void closeWheelProgressDialog() {
        if (PackageRouter.isListedApp()) {
            EventDispatcher.getDefault().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * The listener is attached only when the dialog is first created; later calls only change its
     * content.
     */
    public final void showAdLimitDialog(String content) {
        if (adLimitDialog == null) {
            adLimitDialog = new AdLimitDialog(this);
            adLimitDialog.setListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onVipClick() {
                    String vipComboUrl = PackageRouter.getVipComboUrl(guideKey);
                    if (TextUtils.isEmpty(vipComboUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipComboUrl));
                    startActivity(intent);
                }

                @Override
                public void onAdStart() {
                    String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000L);
                    }
                }

                @Override
                public void cancel() {
                }
            }, "recover_photo");
        }
        adLimitDialog.setContent(content);
        adLimitDialog.showDialog();
    }

    /**
     * Every instance refreshes its hint, but only the activity passed as context continues to the
     * free-export step. A granted count of 1000000, the value the bottom hint text treats as
     * unlimited, hides the hint and clears freeNum.
     */
    @Override
    public void onWatchAdSuccess(Context context, int watchAdFreeExportNum) {
        refreshVipHint();
        if (context == this) {
            showFreeExportAd(watchAdFreeExportNum);
        }
        if (watchAdFreeExportNum == 1000000) {
            llHit.setVisibility(View.GONE);
            clearFreeNum();
        }
    }

    /**
     * Storing 1 under "is_show_praise" before showing makes the praise branch of showAdOrVipDialog
     * fail for as long as the value stays 1. Confirming clears canShowPraise and re-enters
     * showAdOrVipDialog with the same arguments, so it goes on to the ad flow; cancelling only
     * marks the experience-VIP click.
     */
    public final void showInducePraiseDialog(String message, int location) {
        if (inducePraiseDialog == null) {
            inducePraiseDialog = new InducePraiseDialog(this);
        }
        // getPraiseCloseConfit must return non-null here; showAdOrVipDialog checks that before it
        // calls this method.
        inducePraiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        inducePraiseDialog.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onConfirm() {
                canShowPraise = false;
                showAdOrVipDialog(message, location);
            }

            @Override
            public void onCancel() {
                setClickExperienceVip(true);//点击体验会员按钮后 标识为true
            }
        });
        SPCommonUtil.set("is_show_praise", 1);
        inducePraiseDialog.showDialog();
    }

    /**
     * Reused dialog; confirming runs resetAndStartScan.
     */
    public final void showRescanConfirm() {
        if (rescanDialog == null) {
            rescanDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        rescanDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanDialog.dismissDialog();
                resetAndStartScan();
            }

            @Override
            public void onCancel() {
                rescanDialog.dismissDialog();
            }
        });
        rescanDialog.showDialog();
    }

    /**
     * Unlock after the pause ad. It hides the hint bar and the ad footer, clears scanPaused and
     * rescans; startScan then decides again whether a new pause is armed.
     */
    @Override
    public void onUnlockScan() {
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.GONE);
        }
        recoverAdapter.removeAllFooterView();
        scanPaused = false;
        resetAndStartScan();
    }

    /**
     * Passes the captured percent and the click source to the reused dialog; its action callback
     * shows the ad hint bar.
     */
    public final void showRescanAdDialog(String clickPosition) {
        if (rescanAdDialog == null) {
            rescanAdDialog = new RescanAdDialog(this, "recover_photo");
        }
        rescanAdDialog.setProgress(scanProgress);
        rescanAdDialog.setClickPosition(clickPosition);
        rescanAdDialog.setListener(new RescanAdDialog.ScanPauseListener() {
            @Override
            public void onAction() {
                showAdHit();
            }
        });
        rescanAdDialog.show();
    }

    /**
     * Reads the extras written by buildBundle. With no extras, every field keeps its initializer;
     * with extras, a missing key takes the default given here, such as sourceType 2. freeNum is
     * recomputed from the file type name and path.
     */
    public final void getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            paths = (List<String>) extras.getSerializable("key_for_paths");
            title = extras.getString("key_title");
            pageType = extras.getInt("key_type", 0);
            fileType = extras.getInt("key_file_type", 0);
            isStatusDark = extras.getBoolean("key_for_dark", false);
            sourceType = extras.getInt("key_source_type", 2);
            showFrom = extras.getBoolean("key_show_from", true);
            fileTypeName = extras.getString("key_type_file");
            filePath = extras.getString("key_path_file");
            freeNum = ScanFreeNumHelper.countMaxFreeNum(fileTypeName, filePath);
        }
    }

    /**
     * Export success. It resets the select labels and allSelected, zeroes the selection count,
     * records the export and, when checkIsGoh is false, lowers the allowance by the exported
     * count. It then clears the selection and shows the result notifier.
     */
    @Override
    public void onExportSuccess(int successCount) {
        String msg = "成功" + actionName + successCount + "张照片";
        if (tvRight.getText().toString().equals("全不选")) {
            tvRight.setText("全选");
        }
        if (tvRightTwo.getText().toString().equals("全不选")) {
            tvRightTwo.setText("全选");
        }
        allSelected = false;
        showSelectNum(0);
        SimplifyUtil.addExportFileNum();
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(successCount);
        }
        //判断产品
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        // Clears both the model flag and the on-screen checkbox. getViewByPosition gives null for
        // rows that are not currently bound, so for those only the model flag changes.
        for (int i = 0; i < recoverAdapter.getData().size(); i++) {
            ImageInfo imageInfo = recoverAdapter.getData().get(i);
            CheckBox checkBox = (CheckBox) recoverAdapter.getViewByPosition(i, R.id.cb_select);
            if (imageInfo != null && (imageInfo.isSelect() || checkBox != null && checkBox.isChecked())) {
                imageInfo.setSelect(false);
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
            }
        }
        recoverAdapter.resetSelectCount();
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().show(mActivity, 1, msg, "recover_success_recover", successCount, ratingDialog);
    }

    /**
     * Hides the second marquee and adds a 200 dp blank footer. A paused scan gets the ad footer
     * instead, and showAdFooter removes that blank footer first. Listed apps post
     * ShowScanResultAdEvent; the others show LoadingDialog3 with the count, with texts varied by
     * package.
     */
    public final void showScanComplete() {
        ViewFlipper flipper = noticeMarquee2;
        if (flipper != null) {
            flipper.setVisibility(View.GONE);
        }
        recoverAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dpToPx(200.0F)));
        if (scanPaused) {
            showAdFooter();
            return;
        }
        if (PackageRouter.isListedApp()) {
            int size = recoverAdapter.getData().size();
            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                EventDispatcher.getDefault().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + size + "张照片"));
                return;
            }
            EventDispatcher.getDefault().post(new ShowScanResultAdEvent(14, scanDoneText + size + "张照片", this, tipText));
            return;
        }
        if (scanResultDialog == null) {
            scanResultDialog = new LoadingDialog3(this);
            scanResultDialog.setCanCancel(true);
        }
        int size = recoverAdapter.getData().size();
        if (!TextUtils.isEmpty(title)) {
            tvTitleTwo.setText(title + "(" + size + ")");
        }
        scanResultDialog.setTitleText(scanDoneText + size + "张照片");
        scanResultDialog.setSubtitle(tipText);
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            scanResultDialog.setTitleText("扫描完成");
            scanResultDialog.setSubtitle(scanDoneText + size + "张照片");
        }
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            scanResultDialog.setTitleText("扫描完成\n共扫描到" + size + "张照片");
            scanResultDialog.setSubtitle("");
        }
        scanResultDialog.setProgressVisible(false);
        scanResultDialog.showDialog();
    }

    @Override
    public void confirmExport(List<ImageInfo> selectedList) {
        showExportConfirm(selectedList);
    }

    /**
     * Share chooser. JPG sharing accepts at most 9 images, so 12 selected images produce a toast
     * pointing to ZIP, which goes through showZipShareDialog.
     */
    public final void showSharePopup(List<ImageInfo> imageInfoList) {
        if (ListUtils.isNullOrEmpty(imageInfoList)) {
            showToast("请先选择需要分享的图片");
            return;
        }
        if (sharePopup == null) {
            sharePopup = new ShareWaySelecPopup(mActivity);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        final int count = imageInfoList.size();
        String countText = "（含图片" + count + "张）";
        sharePopup.showPicInfo(true, true, countText, "(最大支持9张，多张以ZIP压缩包分享更清晰)");
        sharePopup.setOnShareWaySelecClickListener(new ShareWaySelecPopup.ShareClickListener() {
            @Override
            public void onJpgShare() {
                if (count > 9) {
                    showToast("最大支持9张，建议使用zip方式分享");
                } else {
                    mPresenter.shareImages(imageInfoList);
                }
            }

            @Override
            public void onZipShare() {
                showZipShareDialog(imageInfoList);
            }
        });
        sharePopup.showPopupWindow();
    }

    /**
     * Once checkIsGoh is true, this clears freeNum, hides the ad hint bar, rescan dialog, ad
     * footer, praise dialog and first-VIP popup, and drops the pause state.
     */
    @Override
    public void onVipStateChanged() {
        if (firstVipPopup != null) {
            firstVipPopup.updateAgreementVisibility();
        }
        if (SimplifyUtil.checkIsGoh()) {
            clearFreeNum();
            View llAdHit = findViewById(R.id.ll_ad_hit);
            if (llAdHit != null) {
                llAdHit.setVisibility(View.GONE);
            }
            if (rescanAdDialog != null && rescanAdDialog.isShowing()) {
                rescanAdDialog.dismiss();
            }
            if (adFooterLayout != null) {
                adFooterLayout.setVisibility(View.GONE);
            }
            if (inducePraiseDialog != null) {
                inducePraiseDialog.dismissDialog();
            }
            if (firstVipPopup != null) {
                firstVipPopup.dismiss();
            }
            scanPaused = false;
        }
    }

    /**
     * The arguments are not read; the presenter recounts selection from the whole adapter list,
     * which is why callers pass null and 0.
     */
    @Override
    public void onItemSelectChanged(ImageInfo imageInfo, int position) {
        mPresenter.showImages(recoverAdapter.getData());
    }

    /**
     * While a filter popup is open, a tap only closes it. Otherwise the image opens in preview and
     * is marked free when its position is below freeNum; with freeNum 20, positions 0 to 19 count
     * as free.
     */
    @Override
    public void onItemClick(ImageInfo imageInfo, int position) {
        if (isAnyFilterShowing()) {
            dismissAllFilters();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", pageType);
        bundle.putString("imageInfo", JsonParser.toJson(imageInfo));
        bundle.putBoolean("key_is_free", position < freeNum);
        startActivity(PhotoPreviewNewActivity.class, bundle);
    }

    /**
     * Same routing as showRecoveredImages without the empty-list checks: op code 3 shares, 2
     * deletes and any other value exports. The delete branch adds a batch-delete note to the
     * ad-or-VIP dialog.
     */
    public void handleSelectedOperate(List<ImageInfo> selectList, int opType) {
        if (opType == 3) {
            if (selectList.size() == 1) {
                mPresenter.shareSingle(selectList.get(0));
            } else {
                showSharePopup(selectList);
            }
        } else if (opType == 2) {
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete()
                        && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showAdOrVipDialog("（批量删除需会员权限）", 4);
                } else {
                    showDeleteConfirm(selectList);
                }
            } else {
                showDeleteConfirm(selectList);
            }
        } else if (!SimplifyUtil.checkIsGoh()) {
            if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()
                    && selectList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                showAdOrVipDialog("", 4);
                adTipDialog.setTip("剩余免费导出张数不足", "开通会员无限制使用");
            } else {
                showExportConfirm(selectList);
            }
        } else {
            showExportConfirm(selectList);
        }
    }

    /**
     * Replaces all footers with the ad footer. Tapping it logs an event and posts
     * ScanPauseAdEvent.
     */
    public final void showAdFooter() {
        BaseQuickAdapter adapter = recoverAdapter;
        if (adapter != null) {
            adapter.removeAllFooterView();
            View footerView = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            adFooterLayout = footerView.findViewById(R.id.ll_ad_footer);
            ((TextView) footerView.findViewById(R.id.tv_content)).setText("观看广告，解锁深度扫描，查看全部图片");
            recoverAdapter.addFooterView(footerView);
            adFooterLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(PhotoRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD", "确定");
                    EventDispatcher.getDefault().post(new ScanPauseAdEvent(PhotoRecoverListNewActivity.this, "recover_photo"));
                }
            });
        }
    }

    /**
     * Reused second praise dialog configured from the true-praise part of the praise config.
     */
    public final void showTruePraise(BaseActivity activity) {
        if (praiseDialog2 == null) {
            praiseDialog2 = new PraiseDialog2(activity);
        }
        praiseDialog2.setConfig(SimplifyUtil.getPraiseCloseConfit().getTrue_praise_config());
        praiseDialog2.showDialog();
    }

    /**
     * Central click handler. Fast repeats are ignored. While any filter popup shows, a click on
     * anything but a filter trigger or tv_right_two only closes the popups.
     */
    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() != R.id.ll_time_filter && v.getId() != R.id.ll_source_filter && v.getId() != R.id.ll_type_filter
                && v.getId() != R.id.iv_sort_filter && v.getId() != R.id.ll_size_filter && v.getId() != R.id.tv_right_two && isAnyFilterShowing()) {
            dismissAllFilters();
            return;
        }
        if (v.getId() == R.id.tv_sure) {
            applyFilters();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
            handleBackPressed();
        } else if (v.getId() == R.id.tv_right) {
            if (!scanFinished) {
                stopScanAnim();
                scanPaused = false;
                scanViewModel.stopScan();
                showLoadingDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvFilter.setVisibility(View.VISIBLE);
                        ScanViewHelper.expandHeight(collapsingToolbar);
                        llNewFilter.setVisibility(View.VISIBLE);
                        rlToolbarTwo.setVisibility(View.VISIBLE);
                        rlToolbar.setVisibility(View.GONE);
                        tvScanStatus.setText("扫描已停止");
                        tvRight.setText("全选");
                        scanFinished = true;
                    }
                }, 1000L);
                return;
            }
            if (ListUtils.isNullOrEmpty(recoverAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            allSelected = !allSelected;
            if (allSelected) {
                tvRight.setText("全不选");
                scanViewModel.selectAll();
                onItemSelectChanged(null, 0);
            } else {
                tvRight.setText("全选");
                scanViewModel.unselectAll();
                onItemSelectChanged(null, 0);
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(recoverAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            // Under the new export config, select-all is refused with a toast when checkIsGoh is
            // false, payment or free-recover ads apply, and the list is larger than
            // select_count_max. With a cap of 500, 600 images are refused and allSelected stays as
            // it was.
            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (exportConfig != null) {
                    int selectCountMax = exportConfig.getSelect_count_max();
                    if (!SimplifyUtil.checkIsGoh()
                            && (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover())
                            && recoverAdapter.getData().size() > selectCountMax) {
                        if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) {
                            ToastUtil.show("单次最多勾选" + selectCountMax + "个\n会员无限制");
                        } else {
                            ToastUtil.show("单次最多勾选" + selectCountMax + "个");
                        }
                        return;
                    }
                }
            }
            allSelected = !allSelected;
            // Five package names show the select-all state with the icon; the others show it with
            // the label text.
            if (allSelected) {
                //判断产品
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.zenravio.topspeed.recovery") ||
                        getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger") || getPackageName().equals("cn.zhixiaohui.phone.recovery") ||
                        getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    tvRightTwo.setText("全不选");
                }
                scanViewModel.selectAll();
                onItemSelectChanged(null, 0);
                // One package shows the batch hint while the stored "all_select_hit_pic" flag is
                // still true.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        && (Boolean) SPCommonUtil.get("all_select_hit_pic", Boolean.TRUE)) {
                    showBatchHint();
                }
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.zenravio.topspeed.recovery")
                        || getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger") || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    tvRightTwo.setText("全选");
                }
                scanViewModel.unselectAll();
                onItemSelectChanged(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            // A paused scan turns rescan into the rescan ad dialog and hides the hint bar;
            // otherwise a plain confirm dialog runs.
            if (scanPaused) {
                showRescanAdDialog("重新扫描");
                View llAdHit = findViewById(R.id.ll_ad_hit);
                if (llAdHit != null) {
                    llAdHit.setVisibility(View.GONE);
                }
                return;
            }
            showRescanConfirm();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Op codes sent to operateSelected are 1 for export, 2 for delete and 3 for share.
            // guideKey and actionType are assigned after the call returns, so anything the
            // presenter triggers synchronously still sees the previous values.
            canShowPraise = true;
            mPresenter.operateSelected(recoverAdapter.getData(), 1, freeNum);
            guideKey = "引导弹框_照片查找列表_导出";
            actionType = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "照片");
        } else if (v.getId() == R.id.ll_delete) {
            canShowPraise = true;
            mPresenter.operateSelected(recoverAdapter.getData(), 2, freeNum);
            guideKey = "引导弹框_照片查找列表_删除";
            actionType = "删除";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "照片");
        } else if (v.getId() == R.id.ll_share) {
            canShowPraise = true;
            mPresenter.operateSelected(recoverAdapter.getData(), 3, freeNum);
            guideKey = "引导弹框_照片查找列表_分享";
            actionType = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "照片");
        } else if (v.getId() == R.id.ll_source_filter) {
            // Every filter trigger needs a non-empty full scan list; one package also highlights
            // the matching row.
            if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(tvSourceFilter, ivSourceFilter, llSourceFilter);
            }
            showSourceFilter();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(tvTimeFilter, ivTimeFilter, llTimeFilter);
            }
            showTimeFilter();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(tvSizeFilter, ivSizeFilter, llSizeFilter);
            }
            showSizeFilter();
        } else if (v.getId() == R.id.ll_type_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                showToast("暂无数据");
                return;
            }
            showTypeFilter();
        } else if (v.getId() == R.id.iv_sort_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                showToast("暂无数据");
                return;
            }
            showSortFilter();
        } else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.navigate(this, guideKey);
        } else if (v.getId() == R.id.iv_hit_close) {
            llHit.setVisibility(View.GONE);
        }
    }

    /**
     * observeForever is not tied to the lifecycle, so the observer is removed explicitly before
     * the view model closes.
     */
    @Override
    public void onDestroy() {
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.close();
        super.onDestroy();
    }

    /**
     * Back key presses go to handleBackPressed without calling super, so the default handling of
     * the key down is not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new launch intent replaces the extras and freeNum, but the current scan keeps its paths
     * until the next scan starts.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBundleData();
    }

    /**
     * While the experience-VIP flag is set, each pause stores the current time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    /**
     * Resuming refreshes the hint and, once checkIsGoh is true, closes an open rescan ad dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshVipHint();
        if (SimplifyUtil.checkIsGoh()) {
            if (rescanAdDialog != null && rescanAdDialog.isShowing()) {
                rescanAdDialog.dismiss();
            }
        }
    }

    /**
     * Detaches the observer and stops the scan before the screen is left.
     */
    public final void removeScanObserver() {
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Under the new export config, it shows the first-VIP guide when payment, non-free recovery,
     * free-recover ads and the config's guide popup flag all hold. Otherwise it shows the action
     * confirm when an ad can be watched, or a limit toast. Under the old config, it shows the
     * reused VipGuidePopup, whose VIP button opens the countdown guide or the combo URL.
     */
    public final void showWatchAdGuide() {
        ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (exportConfig != null && PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()
                    && SimplifyUtil.isShowAdFreeReorecover() && exportConfig.getGuide_popup_show() == 1) {
                showFirstVipGuide();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                showActionConfirm();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        if (vipGuidePopup == null) {
            vipGuidePopup = new VipGuidePopup(this);
        }
        vipGuidePopup.setListener(new VipGuidePopup.AdListener() {
            @Override
            public void onAdDismissed() {
                vipGuidePopup.dismissDialog();
            }

            @Override
            public void onVipClick() {
                vipGuidePopup.dismissDialog();
                VipGuideConfigBean vipGuide = AppConfigHelper.getVipGuideByPosition(3);
                if (vipGuide != null && vipGuide.getIs_show() == 1) {
                    showCountdownDialog(vipGuide.getText(), vipGuide.getCountdown());
                } else {
                    String vipComboUrl = PackageRouter.getVipComboUrl(guideKey);
                    if (TextUtils.isEmpty(vipComboUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(vipComboUrl));
                    startActivity(intent);
                }
            }

            @Override
            public void onFreeNumClick() {
            }
        });
        vipGuidePopup.refreshContent();
        vipGuidePopup.setFunctionType(actionType);
        vipGuidePopup.show();
    }

    /**
     * Stores the denominator the observer uses for the progress percent.
     */
    @Override
    public void setTotalFolderNum(int total) {
        totalFolderNum = total;
    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
        mPresenter.showImages(recoverAdapter.getData());
    }

    /**
     * Radio-style helper. The chosen box becomes unclickable so a tap cannot uncheck it, and every
     * other box is unchecked and made clickable. The chosen box's checked state is left as it is.
     */
    public void selectSingleCheckBox(CheckBox selectedCheckBox, List<CheckBox> list) {
        for (CheckBox checkBox : list) {
            if (checkBox == selectedCheckBox) {
                selectedCheckBox.setClickable(false);
                continue;
            }
            checkBox.setChecked(false);
            checkBox.setClickable(true);
        }
    }

    /**
     * Zeroes freeNum and rebinds the rows that were free; with freeNum 20, rows 0 to 19 are
     * notified.
     */
    public final void clearFreeNum() {
        int count = freeNum;
        freeNum = 0;
        recoverAdapter.setFreeNum(0);
        for (int i = 0; i < count; i++) {
            recoverAdapter.notifyItemChanged(i);
        }
    }

    /**
     * Starts the scan on the current paths with a count cap of 0. For listed apps with the pause
     * ad enabled, the pause image flag set and checkIsGoh false, it also arms a timed pause using
     * the stored cap "scan_max_show_count".
     */
    public void startScan() {
        playScanAnim();
        scanViewModel.setScanPaths(paths);
        scanViewModel.startScan();
        scanViewModel.setMaxCount(0);
        ViewFlipper flipper = noticeMarquee2;
        if (flipper != null) {
            flipper.setVisibility(View.VISIBLE);
        }
        refreshBanner();
        recoverAdapter.resetSelectCount();
        boolean isShowPauseImg = (Boolean) SPCommonUtil.get("is_show_ad_scan_pause_img", Boolean.FALSE);
        if (!SimplifyUtil.checkIsGoh() && PackageRouter.isListedApp() && SimplifyUtil.isShowScanPuaseAd() && isShowPauseImg) {
            // After "ad_scan_pause_time" seconds (default 3), if the scan is still paused it
            // stops, and the captured percent is pushed into a display range: below 10 becomes a
            // random 1 to 9, above 30 a random 20 to 29, and 10 to 30 stays as is. For example, 45
            // becomes a value from 20 to 29.
            int time = (Integer) SPCommonUtil.get("ad_scan_pause_time", 3);
            scanPaused = true;
            int maxCount = (Integer) SPCommonUtil.get("scan_max_show_count", 0);
            scanViewModel.setMaxCount(maxCount);
            // 扫描一段时间后暂停，提示看广告解锁
            llHit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!scanPaused) {
                        return;
                    }
                    scanProgress = scanProgressBar.getProgress();
                    stopScanAnim();
                    scanViewModel.stopScan();
                    if (scanProgress < 10) {
                        scanProgress = (int) (Math.random() * 9.0) + 1;
                    }
                    if (scanProgress > 30) {
                        scanProgress = (int) (Math.random() * 10.0) + 20;
                    }
                    showRescanAdDialog("扫描暂停");
                }
            }, time * 1000);
        } else {
            scanPaused = false;
        }
        LinearLayout llAdHit = findViewById(R.id.ll_ad_hit);
        if (llAdHit != null) {
            llAdHit.setVisibility(View.GONE);
        }
    }

    /**
     * Records the count and switches the recover, share and delete controls between their
     * unselected and selected styles. A count of 0 or below hides the "(n)" counters.
     */
    @Override
    public void showSelectNum(int count) {
        selectedCount = count;
        if (count <= 0) {
            tvSelectNum.setText("");
            tvSelectNum.setVisibility(View.GONE);
            tvSelectNum2.setVisibility(View.GONE);
            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_n));
            tvRecover2.setTextColor(getResources().getColor(R.color.text_rec_n));
            llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            llRecover2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            tvShare.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            tvDelete.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            ivBottomDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
        } else {
            tvSelectNum.setVisibility(View.VISIBLE);
            tvSelectNum2.setVisibility(View.VISIBLE);
            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_s));
            tvRecover2.setTextColor(getResources().getColor(R.color.text_rec_s));
            tvSelectNum.setText("(" + count + ")");
            tvSelectNum2.setText("(" + count + ")");
            llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            llRecover2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            tvShare.setTextColor(getResources().getColor(R.color.text_gray_333333));
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            tvDelete.setTextColor(getResources().getColor(R.color.text_gray_333333));
            ivBottomDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
        }
    }

    public final void dismissAllFilters() {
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
     * Always ends on the finish animation, even when the scan animation was not running.
     */
    public final void stopScanAnim() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        playScanFinishAnim();
    }

    /**
     * Runs once read and write permission is granted. Empty or null paths fall back to the
     * external storage root, the presenter receives the paths, and state is reset before scanning.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(paths)) {
            isRootScan = false;
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            isRootScan = false;
        }
        mPresenter.onPathsLoaded(paths);
        resetScanState();
        startScan();
    }

    /**
     * Listed apps show progress as an ad event instead of the base wheel dialog.
     */
    @Override
    public void showWheelProgressDialog(int progress, String msg) {
        if (PackageRouter.isListedApp()) {
            EventDispatcher.getDefault().post(new RecoverProgressAdEvent(this, progress, msg, true));
        } else {
            super.showWheelProgressDialog(progress, msg);
        }
    }

    /**
     * No empty check here; an empty list reaches showSharePopup, which shows a toast.
     */
    @Override
    public void startShare(List<ImageInfo> toList) {
        if (toList.size() == 1) {
            mPresenter.shareSingle(toList.get(0));
        } else {
            showSharePopup(toList);
        }
    }

    /**
     * Shows loading and filters the view model's full scan list, not the adapter's current list.
     * Each filter change therefore applies all conditions afresh to everything scanned.
     */
    public final void applyFilters() {
        showLoadingDialog();
        mPresenter.filterImagesFull(scanViewModel.getImageInfos(), sortType, timeMin, timeMax, sizeMin, sizeMax, fileFormat, defaultOrder, isRootScan, sourceFilterValue, fileType, excludeEmoji, excludeDcim, excludeGif, excludeIcon, excludeAd, excludeHead);
    }

    /**
     * When freeNum changes, it rebinds enough rows to cover both counts: going from 20 to 5
     * notifies rows 0 to 19, so rows 5 to 19 are rebound too.
     */
    public final void refreshFreeNumInfo() {
        int newNum = ScanFreeNumHelper.countMaxFreeNum(fileTypeName, filePath);
        if (newNum != freeNum && recoverAdapter != null) {
            final int num = Math.max(newNum, freeNum);
            recoverAdapter.setFreeNum(newNum);
            for (int i = 0; i < num; i++) {
                recoverAdapter.notifyItemChanged(i);
            }
        }
        freeNum = newNum;
    }

    /**
     * Applies a filter result. Free rows are restored only when no condition is set and cleared
     * otherwise. Headers and footers are removed, and selection is reset on the view model and
     * recounted.
     */
    @Override
    public void showFilterResult(List<ImageInfo> images) {
        recoverAdapter.resetSelectCount();
        ViewFlipper flipper = noticeMarquee2;
        if (flipper != null) {
            flipper.setVisibility(View.GONE);
        }
        // 未设置任何筛选条件时恢复免费张数
        if (sortType == -1 && isAllTime && sizeMin == 0L && sizeMax == -1L && sourceFilterValue == 0
                && !excludeEmoji && !excludeDcim && !excludeGif && !excludeIcon && !excludeAd && !excludeHead) {
            // Time is judged through isAllTime and sort through sortType -1; all other conditions
            // must be at their reset values.
            refreshFreeNum();
        } else {
            clearFreeNum();
        }
        recoverAdapter.removeAllHeaderView();
        recoverAdapter.removeAllFooterView();
        if (ListUtils.isNullOrEmpty(images)) {
            llEmptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            recoverAdapter.setImageList(images);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmptyContainer.setVisibility(View.GONE);
            try {
                // A non-empty list is handed to the adapter on a later frame through post, while
                // an empty result is set at once together with the empty view.
                recyclerView.post(() -> updateAdapterList(images));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        tvPicNum.setText("" + images.size());
        tvPicNum1.setText("" + images.size());
        if (!TextUtils.isEmpty(title)) {
            tvTitleTwo.setText(title + "(" + images.size() + ")");
        }
        tvRight.setText("全选");
        tvRightTwo.setText("全选");
        //判断产品
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") || getPackageName().equals("cn.zenravio.topspeed.recovery") ||
                getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger") || getPackageName().equals("cn.zhixiaohui.phone.recovery") ||
                getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        scanViewModel.unselectAll();
        onItemSelectChanged(null, 0);
    }

    /**
     * adTipDialog exists once showAdOrVipDialog has run, so its tip text is set on the dialog just
     * prepared.
     */
    @Override
    public void onFreeNumNotEnough(int watchAdFreeExportNum) {
        showAdOrVipDialog("", 4);
        if (adTipDialog != null) {
            adTipDialog.setTip("剩余免费使用数量不足", "开通会员无限制使用");
        }
    }

    /**
     * Collects selected, non-null images in adapter order. "分享" shares them, "删除" deletes them,
     * and any other actionType, including "底部浮条", exports them with pageType.
     */
    public final void exportSelected() {
        List<ImageInfo> selectedList = new ArrayList<>();
        List<ImageInfo> data = recoverAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).isSelect()) {
                selectedList.add(data.get(i));
            }
        }
        if (!actionType.equals("分享")) {
            if (!actionType.equals("删除")) {
                mPresenter.exportImages(selectedList, pageType);
            } else {
                mPresenter.delete(selectedList);
            }
        } else {
            startShare(selectedList);
        }
    }

    /**
     * Bottom hint. Under the new export config it refreshes the banner and hides the bar.
     * Otherwise it hides the bar when checkIsGoh is true or everything is free. With payment shown
     * and recovery not free, the bar shows the remaining export count or falls back to
     * showVipGuideHit. Without payment but with free-recover ads, it invites the user to watch an
     * ad when possible, or else shows the remaining count or the guide. Without either, it shows
     * the guide.
     */
    public final void refreshVipHint() {
        if (SimplifyUtil.isNewExportConfig()) {
            refreshBanner();
            llHit.setVisibility(View.GONE);
        } else {
            if (SimplifyUtil.checkIsGoh()) {
                llHit.setVisibility(View.GONE);
                return;
            }
            llHit.setVisibility(SimplifyUtil.isAdRecoverAllFree() ? View.GONE : View.VISIBLE);
            if (SimplifyUtil.isAdRecoverAllFree()) {
                llHit.setVisibility(View.GONE);
                return;
            }
            // The click listener is reset to a no-op so a handler from an earlier call does not
            // stay attached.
            llHit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                }
            });
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) {
                if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || !SimplifyUtil.isShowAdFreeReorecover()) {
                    if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            tvFreeNumHit.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "张】，点击可预览大图，提前知道导出效果");
                        } else {
                            showVipGuideHit();
                        }
                    } else if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            tvFreeNumHit.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "张】，点击可预览大图，提前知道导出效果");
                        } else {
                            showVipGuideHit();
                        }
                    }
                } else if (SimplifyUtil.isCanWatchAdRecover()) {
                    llHit.setVisibility(View.VISIBLE);
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        tvFreeNumHit.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "张，观看广告获取免费导出机会 >>");
                    } else {
                        tvFreeNumHit.setText("观看广告获取免费导出机会 >>");
                    }
                    // Under the old config, the hint click calls showWatchAdGuide, which creates
                    // vipGuidePopup, so setTexts has a popup to update.
                    llHit.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            actionType = "底部浮条";
                            showWatchAdGuide();
                            String text = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "张";
                            String content = SimplifyUtil.getWatchAdExportNum() == 1000000
                                    ? "看广告可领取无限导出/删除/分享福利"
                                    : text;
                            vipGuidePopup.setTexts(content, "");
                        }
                    });
                } else if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    tvFreeNumHit.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "张");
                } else {
                    showVipGuideHit();
                }
            } else {
                showVipGuideHit();
            }
        }
    }

    /**
     * Creates the view model through its factory and observes it forever, sets the file type
     * before initScan, then either starts scanning at once when permission is already granted or
     * hands over to presenter.start. The package-specific texts are set afterwards because they
     * are read only when a scan ends or on exit.
     */
    public final void initScanViewModel() {
        viewModelProvider = ViewModelProviders.of(this, new ImageScanViewModel.ImageInfoFactory(AppContextHolder2.getApplication()));
        scanViewModel = viewModelProvider.get(ImageScanViewModel.class);
        scanObserver = new ImageScanObserver();
        scanViewModel.getScanResult().observeForever(scanObserver);
        scanViewModel.setFileType(fileType);
        scanViewModel.initScan();
        if (PermissionChecker.isGranted()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.start();
        }
        switch (getPackageName()) {
            case "cn.yunxiaozhi.photo.recovery.restore.diskdigger":
                tipText = "文件太多不好找？试试筛选功能";
                exitTip = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                scanDoneText = "已成功扫描出";
                break;
            case "cn.zenravio.topspeed.recovery":
                tipText = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            default:
                break;
        }
    }

    /**
     * Feeds the export config's banner texts to both marquees through one adapter. Under the new
     * config, with checkIsGoh false and an allowance above 0, it appends a remaining-count line to
     * the config's list. Both marquees hide when there is no config or no text.
     */
    public final void refreshBanner() {
        ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
        if (exportConfig != null) {
            List banners = exportConfig.getFind_banner_txt();
            int num = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && num > 0) {
                banners.add("剩余免费导出" + num + "个文件");
            }
            if (!ListUtils.isNullOrEmpty(banners)) {
                MarqueeAdapter marqueeAdapter = new MarqueeAdapter(banners);
                noticeMarquee.setAdapter(marqueeAdapter);
                noticeMarquee.startMarquee();
                noticeMarquee2.setAdapter(marqueeAdapter);
                noticeMarquee2.startMarquee();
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
     * Maps scan states to the UI. START_SCAN clears results and shows the scanning toolbar. CHANGE
     * copies the view model's list into the adapter and updates the counts and percent. END_SCAN
     * and STOP switch to the result toolbar and filters, and show the result dialog when the view
     * model asks for it. CHECK only rebinds.
     */
    public class ImageScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                tvFilter.setVisibility(View.GONE);
                llNewFilter.setVisibility(View.GONE);
                rlToolbar.setVisibility(View.VISIBLE);
                rlToolbarTwo.setVisibility(View.GONE);
                scanViewModel.clearImageInfos();
                ScanViewHelper.collapseHeight(collapsingToolbar);
                tvScanStatus.setText("正在扫描中");
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    tvScanStatus.setText("正在深度扫描照片...");
                }
                if (recoverAdapter != null) {
                    recoverAdapter.setImageList(scanViewModel.getImageInfos());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                try {
                    List list = scanViewModel.getImageInfos();
                    if (!ListUtils.isNullOrEmpty(list)) {
                        recyclerView.setVisibility(View.VISIBLE);
                        llEmptyContainer.setVisibility(View.GONE);
                    }
                    if (recoverAdapter != null) {
                        recoverAdapter.setImageList(list);
                        tvPicNum.setText("" + list.size());
                        tvPicNum1.setText("" + list.size());
                        int scannedNum = imageScan.getPosition();
                        if (totalFolderNum != 0) {
                            // The percent is clamped to 1 through 99 while scanning: 1 of 250
                            // folders gives 0 and shows 1, and 250 of 250 gives 100 and shows 99.
                            // Only END_SCAN shows 100.
                            int progress = scannedNum * 100 / totalFolderNum;
                            if (progress == 0) {
                                progress = 1;
                            }
                            if (progress >= 100) {
                                progress = 99;
                            }
                            tvProgress.setText(String.valueOf(progress));
                            tvProgress2.setText("已扫描到" + progress + "%");
                            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                                tvProgress2.setText("扫描进度" + progress + "%");
                            }
                            scanProgressBar.setProgress(progress);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                tvFilter.setVisibility(View.VISIBLE);
                llNewFilter.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvRightTwo.setAlpha(1.0f);
                    tvRightTwo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                rlToolbarTwo.setVisibility(View.VISIBLE);
                rlToolbar.setVisibility(View.GONE);
                tvScanStatus.setText("扫描完成");
                tvRight.setText("全选");
                tvRightTwo.setText("全选");
                // END_SCAN marks the scan finished; STOP does not, leaving that to the stop
                // runnable in onClick.
                scanFinished = true;
                tvProgress.setText(String.valueOf(100));
                tvProgress2.setText("已扫描到100%");
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvProgress2.setText("扫描进度100%");
                }
                scanProgressBar.setProgress(100);
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(title)) {
                    tvTitleTwo.setText(title + "(" + recoverAdapter.getData().size() + ")");
                }
                if (scanViewModel.isShowScanResult()) {
                    ScanViewHelper.expandHeight(collapsingToolbar);
                    showScanComplete();
                }
                stopScanAnim();
                // An empty result also hides the hint bar; otherwise the hint is recomputed for
                // the results.
                if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                    recyclerView.setVisibility(View.GONE);
                    llEmptyContainer.setVisibility(View.VISIBLE);
                    llHit.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmptyContainer.setVisibility(View.GONE);
                    refreshVipHint();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                // CHECK rebinds every row.
                if (recoverAdapter != null) {
                    recoverAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                tvFilter.setVisibility(View.VISIBLE);
                llNewFilter.setVisibility(View.VISIBLE);
                rlToolbarTwo.setVisibility(View.VISIBLE);
                rlToolbar.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvRightTwo.setAlpha(1.0f);
                    tvRightTwo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                dismissLoadingDialog();
                stopScanAnim();
                final int size = recoverAdapter.getData().size();
                if (!TextUtils.isEmpty(title)) {
                    tvTitleTwo.setText(title + "(" + size + ")");
                }
                if (scanViewModel.isShowScanResult()) {
                    ScanViewHelper.expandHeight(collapsingToolbar);
                    showScanComplete();
                }
            }
        }
    }
}
