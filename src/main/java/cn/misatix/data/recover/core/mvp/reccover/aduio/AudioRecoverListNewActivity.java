/*
 * Scans storage for audio files and lists them for playing, selecting, exporting, deleting,
 * sharing, filtering and searching, and puts free-quota, ad and VIP prompts in front of those
 * actions. Launch extras, filter lists and views are set up first; initViewModel then registers
 * scanNotify and, once storage permission is held, starts the scan, whose states ScanStateObserver
 * turns into list, progress and toolbar updates. Filter popups write the criteria fields, and
 * loadScanResults re-filters the full result, which onFilterResult then shows. Action clicks go to
 * mPresenter.checkAndOperate, and the overridden view callbacks open dialogs and update the list,
 * sharing freeExportCount, selectedCount, pendingAction, adLocation and isPause.
 */
package cn.misatix.data.recover.core.mvp.reccover.aduio;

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
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.ExitAdDialog;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.zenravio.picture.scanner.spirit.FilterOptionsBuilder;
import cn.zenravio.picture.scanner.spirit.InducePraiseDialog;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.MarqueeAdapter;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.RecoverListController;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.MediaOperations;

import cn.zenravio.picture.scanner.spirit.RescanAdDialog;
import cn.zenravio.picture.scanner.spirit.RxBus;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;

import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.ScanFreeNumHelper;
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

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as the scan contract's list view, the adapter's action delegate and the single click
 * listener for all wired views. The presenter type is fixed to ScanFilePresenter, which inject
 * creates lazily.
 */
public class AudioRecoverListNewActivity extends BaseServiceActivity<ScanFilePresenter>
        implements ScanContract.RecoverListView, RecoverActionListener, View.OnClickListener {
    public TextView titleTwoView;
    public RatingDialog ratingDialog;
    public TextView rightView;
    public PraiseDialog vipDialog;
    public TextView rightTwoView;
    public FeedBackDialog feedbackDialog;
    public RecoverListController scanController;
    public TextView picNumView2;
    public Dialog filterDialog;
    public LinearLayout hitLayout;
    public ConfirmDialog exportConfirmDialog;
    public TextView freeNumHitView;
    public DeleteConfirmDialog deleteConfirmDialog;
    public TextView goVipView;
    public AdTipDialog exportGuideDialog;
    /**
     * Free count handed to the adapter through setFreeNum, computed by
     * ScanFreeNumHelper.countMaxFreeNum from the type and path names in the extras. clearFreeNum
     * sets it to 0 whenever a filter is active, and every checkAndOperate call receives it.
     */
    public int freeExportCount;
    public AdDialog adRewardDialog;
    public ConfirmDialog exitConfirmDialog;
    public LoadingDialog3 scanResultPopup;
    public ConfirmDialog rescanConfirmDialog;
    public AudioPlayDialog audioPlayer;
    public AdLimitDialog freeLimitDialog;
    public MarqueeView noticeMarquee;
    public FilteOnlyOneSelectDatepicker sourceFilterPopup;
    public MarqueeView noticeMarqueeSecond;
    public FilteOnlyOneSelectDatepicker sizeFilterPopup;
    public FilteOnlyOneSelectDatepicker typeFilterPopup;
    public FilteSortSelectDatepicker sortFilterPopup;
    public RescanAdDialog rescanHintDialog;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    public AdFreeExportDialog exportConfigDialog;
    /**
     * Chooses the ad position posted on exit: 1 gives 7, 3 gives 9 and any other value gives 8. It
     * is read from key_source_type with a default of 2.
     */
    public int sourceType;
    public LinearLayout adFooterLayout;
    public CountdownDialog countdownDialog;
    public VipGuidePopup exportAdDialog;
    public boolean darkMode;
    public InducePraiseDialog inducePraiseDialog;
    public boolean showFrom;
    public FirstVipGuidePop firstVipPopup;
    public ActionConfirmDialog closeDialog;
    public ExitAdDialog exitDialog;
    /**
     * Last total passed to updateSelectedCount. The delete hint, the close dialog text and the
     * share check in onClick read it instead of counting the adapter again.
     */
    public int selectedCount;
    public SingleBtnDialog singleDialog;
    public TextView shareView;
    public TextView filterView;
    /**
     * Raw screen Y of the previous scrollbar touch event, so each ACTION_MOVE scrolls only by the
     * distance moved since the last event.
     */
    public float lastTouchY;
    public RelativeLayout toolbarTwoLayout;
    public FrameLayout dataFrame;
    public LinearLayout recoverLayout2;
    public FileScanViewModel scanViewModel;
    public LinearLayout newFilterLayout;
    public LinearLayout emptyLayout;
    public ViewModelProvider viewModelProvider;
    public ImageView sourceFilterIcon;
    public TextView recoverView2;
    public FileSelectAdapter fileAdapter;
    public ImageView timeFilterIcon;
    public TextView deleteView;
    public ImageView sizeFilterIcon;
    public TextView selectCountView2;
    public ImageView typeFilterIcon;
    public ProgressBar scanProgressBar;
    public ImageView sortFilterIcon;
    public ImageView scrollbarView;
    public LinearLayout rescanLayout;
    public TextView sourceFilterView;
    public AppBarLayout appBarLayout;
    public TextView sizeFilterView;
    public CollapsingToolbarLayout collapsingToolbar;
    public TextView timeFilterView;
    public LottieAnimationView scanAnimView;
    public TextView typeFilterView;
    public LottieAnimationView finishAnimView;
    public ImageView searchIcon;
    public TextView scanStatusView;
    public ImageView bottomShareIcon;
    public TextView progressView;
    public ImageView bottomDeleteIcon;
    public RelativeLayout toolbarLayout;
    public LinearLayout recoverLayout;
    public TextView rescanView;
    public LinearLayout deleteLayout;
    public LinearLayout topBottomLayout;
    public LinearLayout sourceFilterLayout;
    public RecyclerView recyclerView;
    public TextView recoverView;
    public TextView progressView2;
    public LinearLayout timeFilterLayout;
    public ImageView backIcon;
    public TextView selectCountView;
    public TextView picNumView;
    public LinearLayout sizeFilterLayout;
    public TextView titleView;
    public LinearLayout bottomLayout;
    public String alias;
    /**
     * Passed to exportFilesWithProgress and RecoverListController. getBundleData overwrites it
     * with 0 when an extras bundle lacks key_type, so this 1 only holds when the activity starts
     * without extras.
     */
    public int recoverType = 1;
    /**
     * Audio file type code passed to the filter builder and to filterBySourceType; key_file_type
     * falls back to the same 3.
     */
    public int fileType = 3;
    /**
     * Verb shown on the export buttons, toasts and confirm texts; every message built from it
     * changes with it.
     */
    public String exportLabel = "导出";
    public List<String> pathList = new ArrayList<>();
    public String titleName = null;
    /**
     * Becomes true once the app bar is collapsed to within 10 px of its full scroll range. The
     * offset listener uses it so topBottomLayout visibility changes only when that threshold is
     * crossed, not on every offset.
     */
    public boolean titleBarHidden = false;
    /**
     * Total that the CHANGE state divides by to get percent progress; while it is 0 the progress
     * views are left untouched.
     */
    public int scanTotal = 0;
    /**
     * False while a scan runs. tv_right acts as a stop-scan button until this becomes true and as
     * a select-all toggle afterwards.
     */
    public boolean scanFinished = false;
    /**
     * Select-all state behind the 全选/全不选 labels. The select-all clicks and toggleSelectAllLabel
     * flip it, and filter results and export success clear it.
     */
    public boolean allSelected = false;
    /**
     * One observer instance, so the same object can be removed again in releaseScanObserver and
     * onDestroy.
     */
    public Observer<ImageScan> scanNotify = new ScanStateObserver();
    /**
     * Latest list snapshot taken in the CHANGE state. It also seeds the adapter in initView and is
     * the list the search controller opens.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    // 筛选选项
    public List<FilterSelectBean> sourceFilterList = new ArrayList<>();
    /**
     * populateAudioFilters fills all five option lists; they are read only when a filter popup is
     * built.
     */
    public List<FilterSelectBean> timeFilterList = new ArrayList<>();
    public List<FilterSelectBean> sizeFilterList = new ArrayList<>();
    public List<FilterSelectBean> typeFilterList = new ArrayList<>();
    public List<FilterSelectBean> sortFilterList = new ArrayList<>();
    // 当前筛选条件
    public long currMinTime = 0L;
    /**
     * currMinTime and currMaxTime bound the file time in ms. The maximum starts at construction
     * time and is moved to the current time by resetScanUi and by the time presets.
     */
    public long currMaxTime = System.currentTimeMillis();
    public long currMinSize = 0L;
    /**
     * -1 means no upper size bound; onFilterResult treats a minimum of 0 with a maximum of -1 as
     * no size filter.
     */
    public long currMaxSize = -1L;
    /**
     * Source filter code from showSourceFilter; 0 means all sources.
     */
    public int filterTypeKind = 0;
    /**
     * Sort direction passed to the presenter; showRegisterReadWritePermissionsSuccess sets it to
     * false before every permitted scan.
     */
    public boolean isAsc = true;
    /**
     * -1 keeps the default order; showSortFilter maps its options to -1 through 3.
     */
    public int sortKind = -1;
    public boolean loadFlag = true;
    /**
     * Lower-case extension chosen in the type filter, or 全部 for every format.
     */
    public String currFormat = "全部";
    /**
     * Prefix of the scan-complete message, followed by the count and 个音频; one package replaces it
     * in initView.
     */
    public String defScanTip = "扫描完成，共扫描到";
    public String scanTipText = "如果您的音频较多，可点击右上角【筛选】按钮查找。";
    /**
     * Location tag passed to the VIP URL lookups, AdTipDialog and LoginNavigator. onClick rewrites
     * it for export, delete or share.
     */
    public String adLocation = "引导弹框_音频频查找列表_导出";
    /**
     * The action the ad and close dialogs refer to. performPendingAction shares for 分享, deletes
     * for 删除 and exports for any other value, including the 底部浮条 that the hit banner sets.
     */
    public String pendingAction = "导出";
    /**
     * exitConfirmDialog is built once with this text, so a later change does not reach an existing
     * dialog.
     */
    public String exitTip = "退出后再次进入需重新扫描，确认退出吗？";
    /**
     * fileTypeName and filePathName come from the extras and are the inputs to every
     * ScanFreeNumHelper.countMaxFreeNum call.
     */
    public String fileTypeName = "";
    public String filePathName = "";
    /**
     * Progress percent frozen when the scan pauses for an ad; the rescan hint and the ad hit
     * banner show it.
     */
    public int scanProgress = 0;
    /**
     * True while the scan-pause ad flow is armed or active. It decides whether a rescan click, a
     * scroll to the bottom or a finished scan leads to the ad hint or ad footer instead of the
     * normal flow.
     */
    public boolean isPause = false;
    /**
     * Lets showAdDialog divert to the praise dialog. showPraiseDialog's confirm clears it before
     * calling showAdDialog again.
     */
    public boolean showPraise = true;
    /**
     * True only while the time filter is on 全部时间; onFilterResult counts any other time preset as
     * an active filter.
     */
    public boolean sortByTime = true;

    /**
     * Packs the launch arguments under the keys getBundleData reads; key_type receives type and
     * key_file_type receives fileType. key_for_dark and key_show_from are not written, so
     * getBundleData falls back to false and true for them. The list is cast to Serializable, so
     * its runtime class must implement it or the cast throws ClassCastException.
     */
    public static Bundle createArguments(List<String> listPath, String title, int type, int fileType, int sourceType,
            String childFileType, String file_type, String file_path) {
        Bundle args = new Bundle();
        args.putSerializable("key_for_paths", (Serializable) listPath);
        args.putString("key_title", title);
        args.putInt("key_file_type", fileType);
        args.putInt("key_source_type", sourceType);
        args.putInt("key_type", type);
        args.putString("key_child_type", childFileType);
        args.putString("key_type_file", file_type);
        args.putString("key_path_file", file_path);
        return args;
    }

    /**
     * With showAlpha true, fades the whole activity window to alpha 0.7 and sets FLAG_DIM_BEHIND;
     * with false, restores alpha 1.0 and clears the flag. A null activity is ignored. Both exit
     * paths call it with false before opening their dialogs.
     */
    public static void setWindowDimmed(AppCompatActivity act, boolean showAlpha) {
        if (act != null) {
            if (showAlpha) {
                WindowManager.LayoutParams lp = act.getWindow().getAttributes();
                lp.alpha = 0.7f;
                act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                act.getWindow().setAttributes(lp);
            } else {
                WindowManager.LayoutParams lp = act.getWindow().getAttributes();
                lp.alpha = 1.0f;
                act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                act.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * setIntent must come first so that getIntent inside getBundleData returns the new extras.
     * Only the fields are refreshed; no new scan starts here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBundleData();
    }

    /**
     * In ad mode the wheel dialog is not closed through the base class. A RecoverProgressAdEvent
     * at 100 with its last flag false is posted instead, the counterpart of
     * showWheelProgressDialog posting the same event type with true.
     */
    @Override
    public void closeWheelProgressDialog() {
        if (PackageRouter.isAdMode()) {
            RxBus.getInstance().post(new RecoverProgressAdEvent(this, 100, "扫描完成",
                    false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * resetScanUi runs this 200 ms after a reset, turning tv_right into the stop-scan button for
     * the new scan.
     */
    private void showStopScanLabel() {
        rightView.setText("停止扫描");
    }

    /**
     * Records the collapsing toolbar height for ScanViewHelper's expand and collapse calls.
     * initView posts it because getHeight returns 0 until the view has been laid out.
     */
    private void adjustCollapsingHeight() {
        ScanViewHelper.setSavedHeight(collapsingToolbar.getHeight());
    }

    /**
     * Looks up every view, sends most clicks to onClick, builds the rating, praise and feedback
     * dialogs and the list adapter, and installs the app bar, scroll and scrollbar listeners. It
     * reads titleName and freeExportCount, which getBundleData fills. It ends by applying
     * per-package texts, starting the scan animation and filling the banners.
     */
    public final void initView() {
        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);
        collapsingToolbar.post(() -> adjustCollapsingHeight());

        appBarLayout = findViewById(R.id.app_bar_layout);

        toolbarLayout = findViewById(R.id.rl_toolbar);
        backIcon = findViewById(R.id.iv_navback);
        titleView = findViewById(R.id.tv_title);
        titleTwoView = findViewById(R.id.tv_title_two);
        rightView = findViewById(R.id.tv_right);
        rightTwoView = findViewById(R.id.tv_right_two);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverView = findViewById(R.id.tv_recover);
        scrollbarView = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        emptyLayout.setOnClickListener(this);
        scanStatusView = findViewById(R.id.tv_scan_status);
        progressView = findViewById(R.id.tv_progress);
        selectCountView = findViewById(R.id.tv_selec_num);
        picNumView = findViewById(R.id.tv_picNum);
        rescanView = findViewById(R.id.tv_rescan);
        picNumView2 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverView2 = findViewById(R.id.tv_recover2);
        deleteView = findViewById(R.id.tv_delete);
        searchIcon = findViewById(R.id.iv_search);
        progressView2 = findViewById(R.id.tv_progress2);
        selectCountView2 = findViewById(R.id.tv_selec_num2);
        scanProgressBar = findViewById(R.id.progress);
        deleteView.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        sourceFilterView = findViewById(R.id.tv_sourse_filter);
        sizeFilterView = findViewById(R.id.tv_size_filter);
        timeFilterView = findViewById(R.id.tv_time_filter);
        typeFilterView = findViewById(R.id.tv_type_filter);
        newFilterLayout = findViewById(R.id.ll_new_filter);

        toolbarTwoLayout = findViewById(R.id.rl_toolbar_two);
        toolbarTwoLayout.setOnClickListener(this);
        dataFrame = findViewById(R.id.frameLayout_data);
        dataFrame.setOnClickListener(this);
        sourceFilterIcon = findViewById(R.id.iv_source_filter);
        rescanLayout = findViewById(R.id.ll_rescan);
        timeFilterIcon = findViewById(R.id.iv_time_filter);
        sizeFilterIcon = findViewById(R.id.iv_size_filter);
        typeFilterIcon = findViewById(R.id.iv_type_filter);
        sortFilterIcon = findViewById(R.id.iv_sort_filter);
        bottomShareIcon = findViewById(R.id.iv_bottom_share);
        shareView = findViewById(R.id.tv_share);
        // Share and delete start grey because nothing is selected yet; updateSelectedCount
        // switches them to dark text once the count rises above 0.
        shareView.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteView.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        bottomDeleteIcon = findViewById(R.id.iv_bottom_delete);
        filterView = findViewById(R.id.tv_filter);
        deleteLayout = findViewById(R.id.ll_delete);
        sourceFilterLayout = findViewById(R.id.ll_source_filter);
        timeFilterLayout = findViewById(R.id.ll_time_filter);
        sizeFilterLayout = findViewById(R.id.ll_size_filter);
        bottomLayout = findViewById(R.id.ll_bottom);
        titleView.setOnClickListener(this);
        titleTwoView.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        sortFilterIcon.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");
        // Progress is kept as a 0 to 100 percent, matching the clamped values from
        // ScanStateObserver.
        scanProgressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        // An empty or null title keeps the layout's own text.
        if (!TextUtils.isEmpty(this.titleName)) {
            titleView.setText(this.titleName);
        }
        if (!TextUtils.isEmpty(this.titleName)) {
            titleTwoView.setText(this.titleName);
        }
        ratingDialog = new RatingDialog(this);
        // Stars lead to three outcomes. Exactly 0 only shows a toast; above 0 up to 4 closes the
        // rating and opens feedback; above 4 closes it and opens the praise dialog. For example,
        // 4.0 opens feedback and 4.5 opens the praise dialog.
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRating(float stars) {
                if (stars == 0.0F) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (stars <= 4.0F && stars > 0.0F) {
                    ratingDialog.dismissDialog();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismissDialog();
                    vipDialog.showDialog();
                }
            }

            @Override
            public void cancel() {
            }
        });
        vipDialog = new PraiseDialog(this);
        vipDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onConfirm() {
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        });
        feedbackDialog = new FeedBackDialog(this);
        // 设置标题
        feedbackDialog.setTitle("意见反馈");
        // Submissions go through submitFeedback, so empty text leaves the dialog open.
        feedbackDialog.setOnDialogClickListener((feedback, feedbackTagStr) -> submitFeedback(feedback, feedbackTagStr));
        recoverView.setText("立即" + exportLabel);
        recoverView2.setText("立即" + exportLabel);
        // The activity is the adapter's delegate. The adapter starts on the fileList object with
        // the current freeExportCount.
        this.fileAdapter = new FileSelectAdapter();
        this.fileAdapter.setDelegate(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            // GridLayoutManager extends LinearLayoutManager, so the cast in scrollListBy still
            // works with this 4-column layout.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(this.fileAdapter);
        this.fileAdapter.setNewData(fileList);
        this.fileAdapter.setFreeNum(freeExportCount);
        // Row taps go to onItemClick, which closes filters or plays the file.
        fileAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        backIcon.setOnClickListener(this);
        rightView.setOnClickListener(this);
        rightTwoView.setOnClickListener(this);
        rescanView.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative while collapsing, so its absolute
                // value measures how far the bar has collapsed.
                float offset = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    // For one package the toolbar fades in with the collapse fraction; for
                    // example, an offset of 300 in a 600 px range gives alpha 0.5.
                    toolbarLayout.setBackgroundColor(ColorUtil.withAlpha(getResources().getColor(R.color.bg_scan_navbar), offset / appBarLayout.getTotalScrollRange()));
                }
                if (!titleBarHidden) {
                    // The bottom bar appears once the offset is within 10 px of the full range and
                    // hides again below that. titleBarHidden limits each change to one
                    // setVisibility call.
                    if (offset > appBarLayout.getTotalScrollRange() - 10) {
                        // 滚动到头了
                        titleBarHidden = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else if (offset < appBarLayout.getTotalScrollRange() - 10) {
                    // Toolbar 完全恢复
                    titleBarHidden = false;
                    topBottomLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        recoverLayout2.setClickable(false);
        recoverLayout.setClickable(false);
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        // Has two roles. When scrolling stops at the bottom while the scan is paused for an ad,
        // and the hint dialog already exists, the hint reappears. Every scroll also moves the
        // custom scrollbar thumb.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isPause && rescanHintDialog != null && MediaOperations.isSlideToBottom(recyclerView)) {
                        showRescanHint("解锁全部图片");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollbar();
            }
        });
        // Dragging the thumb scrolls the list through onScrollbarTouch.
        scrollbarView.setOnTouchListener((v, event) -> onScrollbarTouch(v, event));
        hitLayout = findViewById(R.id.ll_hit);
        freeNumHitView = findViewById(R.id.tv_free_num_hit);
        goVipView = findViewById(R.id.tv_go_vip);
        goVipView.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // Shows or hides the free-export hint from the position-2 VIP guide config before the scan
        // begins.
        showFreeExportHint();
        startScanAnim();
        //--个性化设置--
        switch (getPackageName()) {
            // Per-package wording for the scan result and exit texts. These fields must be set
            // before showScanResult or the exit dialog reads them.
            case "cn.yunxiaozhi.photo.recovery.restore.diskdigger":
                scanTipText = "文件太多不好找？试试筛选功能";
                exitTip = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                defScanTip = "已成功扫描出";
                break;
            case "cn.zenravio.topspeed.recovery":
                scanTipText = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            default:
                break;
        }
        // Another package gets different tip text and a collapsing toolbar click handler that does
        // nothing.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanTipText = "如果您的音频较多，可点击右上角【过滤】按钮查找.";
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {

                }
            });

        }
        // The delete entry is hidden whenever SimplifyUtil.checkMode() is true.
        deleteLayout.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
        noticeMarquee = findViewById(R.id.mq_notice);
        noticeMarqueeSecond = findViewById(R.id.mq_notice1);
        // Must come after the two lookups above, because refreshBannerText uses both marquees.
        refreshBannerText();
    }

    /**
     * Empty feedback shows a toast and leaves the dialog open. Otherwise the dialog closes and the
     * presenter receives the tag and the text.
     */
    private void submitFeedback(String feedback, String feedbackTagStr) {
        if (TextUtils.isEmpty(feedback)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(feedbackTagStr, feedback);
    }

    /**
     * A tap while any filter popup is open only closes the popups. Otherwise the path is
     * substring-matched against every ChatAppType.ENCRYPTED_MARKERS entry. An AMR file whose path
     * contains a marker gets a toast instead of playback; every other file, including AMR files
     * outside those paths, goes to playAudio. The extension is upper-cased first, so amr and AMR
     * are treated alike.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isAnyFilterShowing()) {
            dismissFilterPopups();
            return;
        }
        FileSelectBean item = (FileSelectBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        List<String> encryptedPaths = new ArrayList<>(Arrays.asList(ChatAppType.ENCRYPTED_MARKERS));
        boolean encrypted = false;
        for (String path : encryptedPaths) {
            if (item.getFile().getAbsolutePath().contains(path)) {
                encrypted = true;
            }
        }
        // 加密目录下的 amr 文件不能播放
        if (FileUtils3.getExtension(item.getFile().getAbsolutePath()).toUpperCase().equals("AMR") && encrypted) {
            ToastUtil.show("该音频已加密，不能播放");
        } else {
            playAudio(item.getFile());
        }
    }

    /**
     * Drags the custom scrollbar thumb. On DOWN the list is disabled so it does not react as well.
     * Each MOVE scrolls the list in proportion to the finger movement and then moves the thumb,
     * clamped between 0 and the list height minus the thumb height. UP or CANCEL re-enables the
     * list. Every event is consumed.
     */
    private boolean onScrollbarTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                recyclerView.setEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - lastTouchY;
                scrollListBy(dy);
                lastTouchY = event.getRawY();
                // Example: with a 1000 px list, a 100 px thumb at y 950 and a move of 80, 950 + 80
                // + 100 reaches 1000, so the thumb is pinned at 900. The list has already been
                // scrolled, so clamping affects only the thumb.
                if (scrollbarView.getY() + dy + scrollbarView.getMeasuredHeight() >= recyclerView.getHeight()) {
                    scrollbarView.setY(recyclerView.getHeight() - scrollbarView.getMeasuredHeight());
                    return true;
                }
                if (scrollbarView.getY() + dy <= 0.0F) {
                    scrollbarView.setY(0.0F);
                    return true;
                }
                scrollbarView.setY(scrollbarView.getY() + dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recyclerView.setEnabled(true);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * onFilterResult runs this through recyclerView.post, so the replacement happens after the
     * current layout pass.
     */
    private void updateListData(List<FileSelectBean> fileList) {
        fileAdapter.replaceItems(fileList);
    }

    /**
     * Creates the presenter only once, even if the base class calls inject again.
     */
    @Override
    public void inject() {
        if (mPresenter == null)
            mPresenter = new ScanFilePresenter();
    }

    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    /**
     * Built once from dialog_filter with an empty ColorDrawable background and set not cancelable,
     * so it stays until dismissFilterDialog is called.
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
    public void showAdHint(String hint, int adType) {
        showAdDialog(hint, adType);
    }

    /**
     * Recomputes the free count, redrawing rows whose state changed, then refreshes the banner
     * that shows remaining free exports.
     */
    @Override
    public void refreshFreeNumState() {
        countMaxFreeAndRefresh();
        refreshHitBanner();
    }

    /**
     * Guards an export request. An empty or null list only shows a toast. When checkIsGoh is
     * false, ad-free recovery is shown and checkMode is off, selecting more files than
     * getOneWatchAdFreeExportNum opens the limit dialog; for example, with 3 free and 5 selected
     * the message names 3. All other cases go to the export confirm dialog.
     */
    @Override
    public void checkExport(List<FileSelectBean> fileList) {
        if (ListUtils.isNullOrEmpty(fileList)) {
            showToast("请先选择要" + exportLabel + "的音频");
            return;
        }
        if (fileList != null && fileList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                if (fileList.size() > SimplifyUtil.getOneWatchAdFreeExportNum() && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showFreeLimitDialog("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirm(fileList);
                }
            } else {
                showExportConfirm(fileList);
            }
        }
    }

    @Override
    public void confirmExport(List<FileSelectBean> fileList) {
        showExportConfirm(fileList);
    }

    @Override
    public void confirmDelete(List<FileSelectBean> fileList) {
        showDeleteConfirm(fileList);
    }

    @Override
    public void onActionStart() {

    }

    @Override
    public void onActionEnd() {

    }

    /**
     * The CHANGE state divides the scanned position by this total; with 0 the progress views stay
     * unchanged.
     */
    @Override
    public void setScanTotal(int total) {
        scanTotal = total;
    }

    /**
     * Recounts across all adapter rows rather than adjusting by the one toggled item, so the count
     * matches the rows' flags.
     */
    @Override
    public void onFileChecked(FileSelectBean obj, int type) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    /**
     * type 3 shares, type 2 deletes and any other type exports. Sharing needs exactly one file and
     * posts a ShareFileEvent with its path. Delete opens ad dialog type 4 when checkIsGoh and
     * checkMode are both false, the delete ad is enabled, no non-VIP deletes remain (0 or less)
     * and recovery is not all free; otherwise it confirms. Export applies the same free-number
     * limit as checkExport.
     */
    @Override
    public void onSelectedAction(List<FileSelectBean> shareList, int type) {
        if (type == 3) {  // 分享
            if (ListUtils.isNullOrEmpty(shareList)) {
                showToast("请先选择需要分享的音频");
                return;
            }
            if (shareList.size() == 1) {
                RxBus.getInstance().post(new ShareFileEvent(this, shareList.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个音频");
            }
        } else if (type == 2) {   // 删除
            if (ListUtils.isNullOrEmpty(shareList)) {
                showToast("请先选择需要删除的音频");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete() && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showAdDialog("", 4);
                } else {
                    showDeleteConfirm(shareList);
                }
            } else {
                showDeleteConfirm(shareList);
            }
        } else {
            if (ListUtils.isNullOrEmpty(shareList)) {
                showToast("请先选择要" + exportLabel + "的音频");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover() && shareList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showFreeLimitDialog("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirm(shareList);
                }
            } else {
                showExportConfirm(shareList);
            }
        }
    }

    /**
     * Shows the banner only when all conditions hold: checkIsGoh is false, freeExportCount is
     * above 0, VIP is enabled, recovery is not free, and the position-2 config exists with is_show
     * 1. If any fails, the banner is hidden. The max_num placeholder in the config text is
     * replaced by the count, so a count of 5 shows 5 there. A click opens the VIP URL only when
     * is_click is 1 and the URL is not empty.
     */
    public final void showFreeExportHint() {
        VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(2);
        if (!SimplifyUtil.checkIsGoh() && freeExportCount > 0 && PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()
                && vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
            hitLayout.setVisibility(View.VISIBLE);
            String text = vipGuideConfigBean.getText().replace("max_num", "" + freeExportCount);
            freeNumHitView.setText(text);
            hitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (vipGuideConfigBean.getIs_click() == 1) {
                        String url = PackageRouter.getVipUrl(adLocation);
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                }
            });
        } else {
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * ll_ad_hit may be missing from the layout, so every lookup is null-checked. The banner shows
     * the frozen scanProgress; a click logs an analytics event and posts a ScanPauseAdEvent for
     * recover_audio.
     */
    public final void showAdHitBanner() {
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.VISIBLE);
            TextView progressTextView = findViewById(R.id.tv_ad_progress);
            TextView watchAdView = findViewById(R.id.tv_watch_ad);
            if (progressTextView != null) {
                progressTextView.setText("已扫描" + scanProgress + "%");
            }
            adHitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    RxBus.getInstance().post(new ScanPauseAdEvent(AudioRecoverListNewActivity.this, "recover_audio"));
                }
            });
        }
    }

    /**
     * Flips allSelected and the two labels only; no item selection changes here.
     */
    @Override
    public void toggleSelectAllLabel(List<ImageInfo> scanPath) {
        allSelected = !allSelected;
        if (allSelected) {
            rightView.setText("全不选");
            rightTwoView.setText("全不选");
        } else {
            rightView.setText("全选");
            rightTwoView.setText("全选");
        }
    }

    /**
     * Reused single-button dialog advising batch export. Storing FALSE under all_select_hit_audio
     * means onClick, which defaults that key to TRUE, shows it only the first time.
     */
    public final void showAllSelectHint() {
        if (singleDialog == null) {
            singleDialog = new SingleBtnDialog(this);
        }
        singleDialog.setDialogTitle("");
        singleDialog.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        singleDialog.setRightButtonText("好的，我知道了");
        singleDialog.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                singleDialog.dismiss();
            }
        });
        singleDialog.show();
        SPCommonUtil.set("all_select_hit_audio", Boolean.FALSE);
    }

    /**
     * Under the new export config no dialog appears, and the pending action runs at once on the
     * selected rows. Otherwise the dialog shows the given free count. The dialog is created in
     * both cases.
     */
    public final void showExportConfig(int watchAdFreeExportNum) {
        if (exportConfigDialog == null) {
            exportConfigDialog = new AdFreeExportDialog(this);
        }
        if (SimplifyUtil.isNewExportConfig()) {
            performPendingAction();
            return;
        }
        exportConfigDialog.setData(watchAdFreeExportNum, 4, "recover_audio");
        exportConfigDialog.showDialog();
    }

    /**
     * The OK handler opens the VIP URL for the current adLocation; an empty URL does nothing.
     */
    public final void showCountdownDialog(String text, int countdown) {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(this);
        }
        countdownDialog.setContent(text);
        countdownDialog.setCountDown(countdown);
        countdownDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String url = PackageRouter.getVipUrl(adLocation);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onCloseClick() {
            }
        });
        countdownDialog.showDialog();
    }

    /**
     * Chooses the prompt shown when the free quota is used up. It may first divert to the praise
     * dialog. It then rewires the reward and guide dialog listeners on every call, so they use the
     * current adType and adLocation. Finally it shows the ad dialog, the guide dialog or a toast,
     * depending on VIP availability, ad-free recovery and whether ads can still be watched.
     */
    public final void showAdDialog(String content, int adType) {
        if (exportGuideDialog == null) {
            exportGuideDialog = new AdTipDialog(mActivity, adLocation);
        }
        if (adRewardDialog == null) {
            adRewardDialog = new AdDialog(mActivity);
        }
        if (showPraise && PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseCloseConfigBean = SimplifyUtil.getPraiseCloseConfit();
            if (praiseCloseConfigBean != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean fun = praiseCloseConfigBean.getFunction_praise_config();
                if (fun != null) {
                    int watchAdNum = fun.getWatch_ad_num();
                    // The watch count, start time and praise flag come from SPCommonUtil, each
                    // defaulting to 0 when unset.
                    int currWatchNum = (Integer) SPCommonUtil.get("watch_ad_num", 0);
                    int retentionUserTimeMin = praiseCloseConfigBean.getRetention_user_time_min();
                    int retentionUserTimeMax = praiseCloseConfigBean.getRetention_user_time_max();
                    long startAppTime = (Long) SPCommonUtil.get("start_app_time", 0L);
                    int isShowPraise = (Integer) SPCommonUtil.get("is_show_praise", 0);
                    // Every clause must hold. For example, with bounds of 60 and 600 s and the app
                    // started 120 s ago, 120000 ms lies between 60000 and 600000, so the time
                    // window passes. is_show_praise must still be 0; showPraiseDialog sets it to
                    // 1. The bounds are seconds multiplied by 1000 in int arithmetic.
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh()
                            && !SimplifyUtil.isFiveStar() && praiseCloseConfigBean.getFunction_praise_close() == 1
                            && currWatchNum >= watchAdNum
                            && System.currentTimeMillis() - startAppTime > retentionUserTimeMin * 1000
                            && System.currentTimeMillis() - startAppTime < retentionUserTimeMax * 1000
                            && isShowPraise == 0) {
                        // Returning here skips the listener setup. The praise dialog's confirm
                        // calls this method again with showPraise false, so the praise check is
                        // not repeated.
                        showPraiseDialog(content, adType);
                        return;
                    }
                }
            }
        }
        // The listener is replaced on every call so it uses this call's adType.
        adRewardDialog.setListener(new AdDialog.AdRewardListener() {
            private void dismissLoading() {
                dismissLoadingDialog();
            }

            @Override
            public void onOpenVip() {
                String url = PackageRouter.getVipUrl(adLocation);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onWatchAd() {
                // For the two video ad types, a loading dialog covers the ad load and is dismissed
                // after 5 s regardless.
                String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(type) || "video_incentive".equals(type)) {
                    showLoadingDialog();
                    new Handler().postDelayed(() -> dismissLoading(), 5000L);
                }
            }

            @Override
            public void onExperienceVip() {
                // A user who is not logged in is sent to the login URL instead. Otherwise the
                // click time is recorded, which onPause keeps refreshing, and the app market
                // opens.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = PackageRouter.getLoginUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {
                String url = PackageRouter.getVipUrl(adLocation);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }, adType, "recover_audio");
        // Confirm opens the countdown dialog when the position-4 VIP guide is enabled, otherwise
        // the VIP URL. Cancel may lead on to the export ad dialog.
        exportGuideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(adLocation);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                ExportConfigNewBean exportConfigNewBean = AppConfigHelper.getExportConfig();
                // Under the new export config with guide_popup_show 0 and ad_guidePopup_closeClick
                // 1, closing the guide ends the flow here.
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0 && exportConfigNewBean.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    showExportAdDialog();
                }
            }
        });
        // Content and location are set on every call because the dialog object is reused.
        exportGuideDialog.setContent(content);
        exportGuideDialog.setAdLocation(adLocation);
        // With VIP enabled and recovery not free, a watchable ad with a saved ad count other than
        // 0 goes straight to the export ad dialog.
        if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()
                    && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showExportAdDialog();
            } else {
                // first_guide_popup_show counts as 0 when unset.
                int first_guide_popup_show = (Integer) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    exportGuideDialog.showDialog();
                    return;
                }
                // && binds tighter than ||, so the guide dialog shows when the old config is
                // active with first_guide_popup_show 0, or when no ad can be watched. Otherwise
                // the export ad dialog opens.
                if (!SimplifyUtil.isNewExportConfig() && first_guide_popup_show == 0 || !SimplifyUtil.isCanWatchAdRecover()) {
                    exportGuideDialog.showDialog();
                } else {
                    showExportAdDialog();
                }
            }
        } else if (SimplifyUtil.isShowAdFreeReorecover()) {
            // Without VIP, only ad-free recovery matters. If no ad can be watched, one toast says
            // the remaining free count is too low when some remain, and another says the limit is
            // reached when none remain. If neither VIP nor ad-free recovery applies, nothing is
            // shown.
            if (!SimplifyUtil.isCanWatchAdRecover()) {
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    showToast("剩余免费使用数量不足");
                } else {
                    showToast("您当前使用次数已达上限");
                }
            } else {
                showExportAdDialog();
            }
        }
    }

    /**
     * In ad mode the exit is handed to a RecoverFinishHitAdEvent with position 7, 9 or 8 by
     * sourceType, and this method returns without finishing. The listed packages get
     * showFullExitDialog. All others close any open filter popup and show exitConfirmDialog, whose
     * confirm posts a ShowAdEvent unless checkIsGoh or checkMode is true, releases the scan
     * observer and finishes.
     */
    public final void handleExit() {
        if (PackageRouter.isAdMode()) {
            if (sourceType == 1) {
                RxBus.getInstance().post(new RecoverFinishHitAdEvent(this, 7, "recover_audio"));
            } else if (sourceType == 3) {
                RxBus.getInstance().post(new RecoverFinishHitAdEvent(this, 9, "recover_audio"));
            } else {
                RxBus.getInstance().post(new RecoverFinishHitAdEvent(this, 8, "recover_audio"));
            }
            return;
        }
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                || getPackageName().equals("cn.zenravio.topspeed.recovery")
                || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            showFullExitDialog();
        } else if (getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
            showFullExitDialog();
        } else {
            setWindowDimmed(this, false);
            if (this.sourceFilterPopup != null && this.sourceFilterPopup.isShowing()) {
                this.sourceFilterPopup.dismiss();
            }
            if (this.timeFilterPopup != null && this.timeFilterPopup.isShowing()) {
                this.timeFilterPopup.dismiss();
            }
            if (this.sizeFilterPopup != null && this.sizeFilterPopup.isShowing()) {
                this.sizeFilterPopup.dismiss();
            }
            if (this.typeFilterPopup != null && this.typeFilterPopup.isShowing()) {
                this.typeFilterPopup.dismiss();
            }
            if (this.sortFilterPopup != null && this.sortFilterPopup.isShowing()) {
                this.sortFilterPopup.dismiss();
            }
            if (exitConfirmDialog == null) {
                // Built once, so exitTip is read only on the first exit attempt.
                exitConfirmDialog = new ConfirmDialog(mActivity, exitTip, "取消", "确认");
            }
            exitConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    exitConfirmDialog.dismissDialog();
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                        if (sourceType == 1) {
                            RxBus.getInstance().post(new ShowAdEvent(7, "recover_audio"));
                        } else if (sourceType == 3) {
                            RxBus.getInstance().post(new ShowAdEvent(9, "recover_audio"));
                        } else {
                            RxBus.getInstance().post(new ShowAdEvent(8, "recover_audio"));
                        }
                    }
                    // The observer is removed and the scan stopped before finish, so no further
                    // scan updates reach this activity's views.
                    releaseScanObserver();
                    finish();
                }

                @Override
                public void onCancel() {
                    exitConfirmDialog.dismissDialog();
                }
            });
            exitConfirmDialog.showDialog();
        }
    }

    /**
     * Does the same popup cleanup as handleExit, then shows ExitAdDialog. Its onConfirm only
     * closes the dialog and keeps the user here. Its onCancel posts the ad event tagged
     * recover_photo, releases the scan observer and finishes.
     */
    public final void showFullExitDialog() {
        setWindowDimmed(this, false);
        if (this.sourceFilterPopup != null && this.sourceFilterPopup.isShowing()) {
            this.sourceFilterPopup.dismiss();
        }
        if (this.timeFilterPopup != null && this.timeFilterPopup.isShowing()) {
            this.timeFilterPopup.dismiss();
        }
        if (this.sizeFilterPopup != null && this.sizeFilterPopup.isShowing()) {
            this.sizeFilterPopup.dismiss();
        }
        if (this.typeFilterPopup != null && this.typeFilterPopup.isShowing()) {
            this.typeFilterPopup.dismiss();
        }
        if (this.sortFilterPopup != null && this.sortFilterPopup.isShowing()) {
            this.sortFilterPopup.dismiss();
        }
        if (exitDialog == null) {
            exitDialog = new ExitAdDialog(mActivity);
        }
        exitDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
            }

            @Override
            public void onCancel() {
                exitDialog.dismissDialog();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        RxBus.getInstance().post(new ShowAdEvent(7, "recover_photo"));
                    } else if (sourceType == 3) {
                        RxBus.getInstance().post(new ShowAdEvent(9, "recover_photo"));
                    } else {
                        RxBus.getInstance().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }
                releaseScanObserver();
                finish();
            }
        });
        exitDialog.showDialog();
    }

    /**
     * Shows the filtered list. Free markers apply only when no filter is active: sortKind -1, time
     * on all, size 0 to -1, source 0 and format 全部. Any active filter zeroes them, so filtered
     * rows are not marked free. Headers and footers, including the scan spacer, are removed.
     * Counts, title and select-all labels are then reset, and the view model selection is cleared
     * before recounting.
     */
    @Override
    public void onFilterResult(List<FileSelectBean> fileList) {
        fileAdapter.resetSelectedCount();
        if (this.noticeMarqueeSecond != null) {
            this.noticeMarqueeSecond.setVisibility(View.GONE);
        }
        // 未设置任何筛选条件时才按免费数量展示
        if (sortKind == -1 && sortByTime && currMinSize == 0L && currMaxSize == -1L
                && filterTypeKind == 0 && currFormat.equals("全部")) {
            refreshFreeNum();
        } else {
            clearFreeNum();
        }

        fileAdapter.removeAllHeaderView();
        fileAdapter.removeAllFooterView();
        // An empty result still goes to replaceItems so old rows disappear; a non-empty one
        // replaces rows after the current layout pass.
        if (ListUtils.isNullOrEmpty(fileList)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            fileAdapter.replaceItems(fileList);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                recyclerView.post(() -> updateListData(fileList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        picNumView.setText("" + fileList.size());
        picNumView2.setText("" + fileList.size());
        if (!TextUtils.isEmpty(this.titleName)) {
            titleTwoView.setText(this.titleName + "(" + fileList.size() + ")");
        }

        rightView.setText("全选");
        rightTwoView.setText("全选");
        // For these packages the select-all control is an icon, which is reset to its unselected
        // image.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                || getPackageName().equals("cn.zenravio.topspeed.recovery")
                || getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")
                || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            ((ImageView) this.findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        // Clearing the view model selection and then recounting brings the selected count and the
        // bottom buttons back to the empty state.
        scanViewModel.clearSelection();
        onItemChecked(null, 0);
    }

    /**
     * Always recomputes the free count and pushes it to the adapter. Unlike
     * countMaxFreeAndRefresh, it does not redraw the affected rows itself.
     */
    public final void refreshFreeNum() {
        freeExportCount = ScanFreeNumHelper.countMaxFreeNum(fileTypeName, filePathName);
        fileAdapter.setFreeNum(freeExportCount);
        refreshHitBanner();
    }

    /**
     * Redraws only when the count changed, covering the larger of the old and new counts so rows
     * that gain or lose free status both refresh. For example, old 3 and new 5 redraws rows 0 to
     * 4. freeExportCount is updated even while the adapter is null.
     */
    public final void countMaxFreeAndRefresh() {
        int maxNum = ScanFreeNumHelper.countMaxFreeNum(fileTypeName, filePathName);
        if (maxNum != freeExportCount && fileAdapter != null) {
            int maxCount = Math.max(maxNum, freeExportCount);
            fileAdapter.setFreeNum(maxNum);
            for (int i = 0; i < maxCount; i++) {
                fileAdapter.notifyItemChanged(i);
            }
        }
        freeExportCount = maxNum;
    }

    /**
     * Redraws the rows below the old count; for example, an old count of 4 redraws rows 0 to 3.
     */
    public final void clearFreeNum() {
        int old = freeExportCount;
        freeExportCount = 0;
        fileAdapter.setFreeNum(0);
        for (int i = 0; i < old; i++) {
            fileAdapter.notifyItemChanged(i);
        }
    }

    /**
     * The hint uses selectedCount, not fileList.size(). Content and listener are reset on each
     * call, so confirm deletes the list from this call.
     */
    public final void showDeleteConfirm(List<FileSelectBean> fileList) {
        String hint = "确认删除这" + selectedCount + "个音频吗？";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new DeleteConfirmDialog(mActivity, hint, "取消", "确认");
        }
        deleteConfirmDialog.setContent(hint);
        deleteConfirmDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteConfirmDialog.dismissDialog();
                mPresenter.deleteFiles(fileList);
            }

            @Override
            public void onCancel() {
                deleteConfirmDialog.dismissDialog();
            }
        });
        deleteConfirmDialog.showDialog();
    }

    /**
     * Confirm passes recoverType and the 音频 label to the presenter's progress export. The listener
     * is rebound on each call, so it exports the latest list.
     */
    public final void showExportConfirm(List<FileSelectBean> fileList) {
        String hint = "确认" + exportLabel + "选中音频吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, hint, "取消", "确认");
        }
        exportConfirmDialog.setContent(hint);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportConfirmDialog.dismissDialog();
                mPresenter.exportFilesWithProgress(fileList, recoverType, "音频");
            }

            @Override
            public void onCancel() {
                exportConfirmDialog.dismissDialog();
            }
        });
        exportConfirmDialog.showDialog();
    }

    /**
     * The listener is bound only when the dialog is first built; later calls change only the text.
     */
    public final void showFreeLimitDialog(String content) {
        if (freeLimitDialog == null) {
            freeLimitDialog = new AdLimitDialog(this);
            freeLimitDialog.setListener(new AdLimitDialog.Listener() {
                @Override
                public void onOpenVip() {
                    String url = PackageRouter.getVipUrl(adLocation);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }

                @Override
                public void onWatchAd() {
                    String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(type) || "video_incentive".equals(type)) {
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
            }, "recover_audio");
        }
        freeLimitDialog.setContent(content);
        freeLimitDialog.showDialog();
    }

    /**
     * One player dialog is reused for every file; it receives the file name and absolute path.
     */
    public void playAudio(File file) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayDialog(this);
        }
        audioPlayer.play(file.getName(), file.getAbsolutePath(), "");
    }

    /**
     * In ad mode, progress goes out as an event with its flag true instead of through the base
     * wheel dialog.
     */
    @Override
    public void showWheelProgressDialog(int progress, String message) {
        if (PackageRouter.isAdMode()) {
            RxBus.getInstance().post(new RecoverProgressAdEvent(this, progress, message, true));
        } else {
            super.showWheelProgressDialog(progress, message);
        }
    }

    /**
     * showAdDialog creates exportGuideDialog before any branch, so it is never null here, even
     * when the praise or ad dialog is shown instead.
     */
    @Override
    public void onFreeNumInsufficient(int watchAdFreeExportNum) {
        showAdDialog("", 4);
        exportGuideDialog.setContentAndButton("剩余免费使用数量不足",
                "开通会员无限制使用");
    }

    /**
     * After a rewarded ad, the banner refreshes and the export config dialog opens, or under the
     * new config the pending action runs. A count of exactly 1000000 also hides the hint layout
     * and clears the free row markers.
     */
    @Override
    public void onWatchAdSuccess(Context context, int watchAdFreeExportNum) {
        refreshHitBanner();
        showExportConfig(watchAdFreeExportNum);
        if (watchAdFreeExportNum == 1000000) {
            hitLayout.setVisibility(View.GONE);
            clearFreeNum();
        }
    }

    /**
     * Clears every trace of the selection: labels, allSelected, button styles, row flags and the
     * controller's selection. When checkIsGoh is false, the exported count is subtracted from the
     * free quota; the export count is always incremented. In checkMode an extra record call runs.
     * Finally the result notifier receives the message and the rating dialog.
     */
    @Override
    public void onExportSuccess(int total) {
        String sucHint = "成功" + exportLabel + total + "个音频";
        if (rightView.getText().toString().equals("全不选")) {
            rightView.setText("全选");
        }
        if (rightTwoView.getText().toString().equals("全不选")) {
            rightTwoView.setText("全选");
        }
        allSelected = false;
        updateSelectedCount(0);
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(total);
        }
        SimplifyUtil.addExportFileNum();

        // A row counts as selected if its bean flag is set or its visible CheckBox is checked.
        // getViewByPosition returns null for rows not on screen, so those rows rely on the bean
        // flag alone.
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            FileSelectBean simpleFile = fileAdapter.getData().get(i);
            CheckBox view = (CheckBox) fileAdapter.getViewByPosition(i, R.id.ck_select);
            if (simpleFile != null && (simpleFile.isSelected() || (view != null && view.isChecked()))) {
                simpleFile.setSelected(false);
                if (view != null) {
                    view.setChecked(false);
                }
            }
        }

        fileAdapter.resetSelectedCount();
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        if (scanController != null) {
            scanController.clearSelection();
        }
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().notifyResult(mActivity, 4, sucHint, "recover_success_recover", total, ratingDialog);
    }

    /**
     * While the experience-VIP flag is set, its timestamp is refreshed every time the screen
     * pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    /**
     * The banner is refreshed because quota or VIP state may have changed while the screen was
     * away. When checkIsGoh is now true, the rescan ad hint is closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshHitBanner();
        if (SimplifyUtil.checkIsGoh()) {
            if (rescanHintDialog != null && rescanHintDialog.isShowing()) {
                rescanHintDialog.dismiss();
            }
        }
    }

    /**
     * Back first closes an open search and resets it; otherwise it goes through handleExit. For
     * back, the method returns false without calling super.onKeyDown, so leaving happens only
     * through the exit handling above.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (scanController != null) {
                if (scanController.isSearchVisible()) {
                    scanController.hideSearch();
                    scanController.resetSearch();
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

    /**
     * Removes each deleted bean from the adapter and updates the title count and the controller.
     * It then applies the same quota subtraction and count increment as export before notifying.
     * The empty view appears when no rows remain.
     */
    @Override
    public void onDeleteSuccess(List<FileSelectBean> fileList) {
        String deleteHint = "成功删除" + fileList.size() + "个音频";
        updateSelectedCount(0);
        for (FileSelectBean fileSelectBean : fileList) {
            fileAdapter.remove(fileSelectBean);
        }
        if (!TextUtils.isEmpty(titleName)) {
            titleTwoView.setText(titleName + "(" + fileAdapter.getData().size() + ")");
        }
        if (scanController != null) {
            scanController.removeSelectedItems();
        }
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(fileList.size());
        }
        SimplifyUtil.addExportFileNum();
        RecoverResultNotifier.getInstance().notifyResult(mActivity, 4, deleteHint,
                "recover_success_delete_files", fileList.size(), ratingDialog);
        if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * The list is multi-select, never single mode.
     */
    @Override
    public boolean isSingleMode() {
        return false;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * initViewModel calls this when permission is already held. A null or empty path list is
     * replaced by the external storage root, and isAsc becomes false either way. The presenter
     * receives the paths, then the UI is reset and the view model scan starts; this order requires
     * scanViewModel to be assigned already.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(pathList)) {
            isAsc = false;
            pathList = new ArrayList<>();
            pathList.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            isAsc = false;
        }
        mPresenter.scanPaths(pathList);
        resetScanUi();
        startScan();
    }

    /**
     * Gets the view model through its factory with the application context, scoped to this
     * activity's ViewModelStore. The stop flag is reset and the type, alias and formats are set
     * before any scan starts. If storage permission is held the scan starts at once; otherwise the
     * presenter requests it.
     */
    public final void initViewModel() {
        viewModelProvider = ViewModelProviders.of(this,
                new FileScanViewModel.ImageInfoFactory(AppContextHolder.getApp()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not tied to the lifecycle. The observer is removed in
        // releaseScanObserver on the exit paths, and in onDestroy.
        scanViewModel.getScanLiveData().observeForever(scanNotify);
        scanViewModel.resetStopped();
        scanViewModel.setFileType("audio", alias);
        List<String> format = new ArrayList<>();
        // The format list comes from the scanner audio-format setting and VideoFormats.AUDIO.
        if (SimplifySetConfigUtil.getScanerAudioForamt().equals("全部")) {
            // 全部 selects every extension in VideoFormats.AUDIO. Any other setting becomes a
            // one-element list in lower case; for example, MP3 becomes mp3.
            format.addAll(Arrays.asList(VideoFormats.AUDIO));
        } else {
            format.add(SimplifySetConfigUtil.getScanerAudioForamt().toLowerCase());
        }
        scanViewModel.setFormats(format);
        if (PermissionChecker.hasStoragePermission()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.requestPermissions();
        }
    }

    /**
     * The option lists come first because the popups read them when built. Views come next because
     * the scan started from initViewModel updates them, and initViewModel is last because it may
     * start scanning at once. The preload event is skipped when checkIsGoh is true.
     */
    @Override
    public void initEventAndData() {
        FilterOptionsBuilder.populateAudioFilters(fileType, sourceFilterList, timeFilterList, sizeFilterList, typeFilterList, sortFilterList);
        initView();
        scanController = new RecoverListController(1, recoverType, this, mPresenter);
        initViewModel();
        if (!SimplifyUtil.checkIsGoh()) {
            RxBus.getInstance().post(new PreLoadAdEvent(this));
        }
    }

    /**
     * Posts the result-ad init event when allowed and makes the status bar transparent. It reads
     * the extras before changStatusDark, so darkMode is known when the status bar style is chosen.
     */
    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getInstance().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarUtil.setTransparent(this);
        getBundleData();
        changStatusDark(darkMode);
    }

    /**
     * Reads the launch extras; without extras nothing changes. The defaults are key_type 0, file
     * type 3, dark false, show_from true, source type 2 and alias clear_all. A missing
     * key_for_paths gives null, which the permission step treats like an empty list. The free
     * count is recomputed from the new type and path names.
     */
    public final void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.pathList = (List<String>) bundle.getSerializable("key_for_paths");
            this.titleName = bundle.getString("key_title");
            this.recoverType = bundle.getInt("key_type", 0);
            this.fileType = bundle.getInt("key_file_type", 3);
            this.darkMode = bundle.getBoolean("key_for_dark", false);
            this.showFrom = bundle.getBoolean("key_show_from", true);
            sourceType = bundle.getInt("key_source_type", 2);
            this.alias = bundle.getString("key_child_type", "clear_all");
            this.fileTypeName = bundle.getString("key_type_file");
            this.filePathName = bundle.getString("key_path_file");
            freeExportCount = ScanFreeNumHelper.countMaxFreeNum(fileTypeName, filePathName);
        }
    }

    /**
     * Starts the view model scan on pathList with max count 0. With ad pausing on (checkIsGoh
     * false, ad mode, scan-pause flag and audio pause preference), isPause is set and the max
     * count comes from scan_max_show_count. After ad_scan_pause_time seconds (default 3) the scan
     * stops and the rescan hint shows. Otherwise isPause is cleared. The ad hit banner is hidden
     * at each start.
     */
    public void startScan() {
        startScanAnim();
        scanViewModel.setScanPaths(pathList);
        scanViewModel.startScan();
        scanViewModel.setMaxCount(0);
        if (noticeMarqueeSecond != null) {
            noticeMarqueeSecond.setVisibility(View.VISIBLE);
        }
        refreshBannerText();
        fileAdapter.resetSelectedCount();
        boolean is_show_ad_scan_pause_audio = (Boolean) SPCommonUtil.get("is_show_ad_scan_pause_audio", Boolean.FALSE);
        if (!SimplifyUtil.checkIsGoh() && PackageRouter.isAdMode() && SimplifyUtil.isShowScanPuaseAd() && is_show_ad_scan_pause_audio) {
            int pauseTime = (Integer) SPCommonUtil.get("ad_scan_pause_time", 3);
            isPause = true;
            int pauseScanNum = (Integer) SPCommonUtil.get("scan_max_show_count", 0);
            scanViewModel.setMaxCount(pauseScanNum);
            // 扫描一段时间后暂停，引导观看广告
            hitLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task checks isPause again, because stopping the scan, a restart
                    // or a VIP change can clear it before the task runs.
                    if (!isPause) {
                        return;
                    }
                    scanProgress = scanProgressBar.getProgress();
                    finishScanAnimation();
                    scanViewModel.stopScan();
                    // Moves the displayed progress into 1 to 30. Below 10 becomes a random 1 to 9
                    // (Math.random()*9 truncates to 0 to 8, plus 1). Above 30 becomes a random 20
                    // to 29. Values from 10 to 30 stay; for example, 45 might become 27.
                    if (scanProgress < 10) {
                        scanProgress = (int) (Math.random() * 9.0) + 1;
                    }
                    if (scanProgress > 30) {
                        scanProgress = (int) (Math.random() * 10.0) + 20;
                    }
                    showRescanHint("扫描暂停");
                }
            }, pauseTime * 1000);
        } else {
            isPause = false;
        }

        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loops scan_anim.json using images from the images assets folder and caches the composition.
     * Any running finish animation is cancelled.
     */
    public final void startScanAnim() {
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
     * Switches to the finish animation, which plays once because loop is not set here.
     */
    public final void showFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    /**
     * Returns the screen to the scanning state. Progress goes to 0 and the filter fields return to
     * the no-filter values onFilterResult checks. Filter popups are dropped so they are rebuilt
     * from the refilled lists. The scanning toolbar appears, selection and buttons reset, and the
     * result popup closes. Per-package tweaks hide the bottom bar or dim the select-all controls
     * until END_SCAN or STOP restores them.
     */
    public final void resetScanUi() {
        progressView.setText("0");
        progressView2.setText("已扫描到0%");
        scanProgressBar.setProgress(0);
        filterTypeKind = 0;
        currMinTime = 0L;
        currMaxTime = System.currentTimeMillis();
        currMinSize = 0L;
        currMaxSize = -1L;
        sortKind = -1;
        currFormat = "全部";
        sourceFilterPopup = null;
        sizeFilterPopup = null;
        typeFilterPopup = null;
        timeFilterPopup = null;
        sortFilterPopup = null;
        scanFinished = false;

        // Delayed by 200 ms, after which the label switches to 停止扫描 for the new scan.
        rightView.postDelayed(() -> showStopScanLabel(), 200L);
        rightView.setVisibility(View.VISIBLE);
        scanStatusView.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanStatusView.setText("正在深度扫描音频...");
        }
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        filterView.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
        newFilterLayout.setVisibility(View.GONE);
        toolbarTwoLayout.setVisibility(View.GONE);
        toolbarLayout.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
        ScanViewHelper.expandHeight(collapsingToolbar);
        recoverView.setText("立即" + exportLabel);
        recoverView2.setText("立即" + exportLabel);
        selectCountView.setText("");
        selectCountView.setVisibility(View.GONE);
        selectCountView2.setVisibility(View.GONE);
        updateSelectedCount(0); //重置按钮状态
        scanViewModel.clearSelection();
        scanViewModel.resetData();
        if (fileAdapter != null) {
            fileAdapter.setSelectCount(0);
            fileAdapter.notifyDataSetChanged();
            fileAdapter.removeAllFooterView();
        }
        if (scanResultPopup != null) {
            scanResultPopup.dismiss();
        }
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            bottomLayout.setVisibility(View.GONE);
        }
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            rightTwoView.setAlpha(0.4f);
            rightTwoView.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        resetLoadFlag();
    }

    public final void resetLoadFlag() {
        loadFlag = true;
    }

    @Override
    public void updateSelectedCount(int total) {
        // 设置选中的条目数据
        selectedCount = total;
        // Stores the count, forwards it to the controller and restyles the bottom actions. At 0 or
        // less they turn grey and the count is hidden; otherwise they turn active and show the
        // count in brackets, for example (3).
        if (scanController != null) {
            scanController.updateSelection(total, this);
        }
        if (total <= 0) {
            selectCountView.setText("");
            selectCountView.setVisibility(View.GONE);
            selectCountView2.setVisibility(View.GONE);
            recoverView.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverView2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            shareView.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            deleteView.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
        } else {
            selectCountView.setVisibility(View.VISIBLE);
            selectCountView2.setVisibility(View.VISIBLE);
            recoverView.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverView2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectCountView.setText("(" + total + ")");
            selectCountView2.setText("(" + total + ")");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteView.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            shareView.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    /**
     * Removing the observer a second time after releaseScanObserver has no effect. The view model
     * and controller are released before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        scanViewModel.getScanLiveData().removeObserver(scanNotify);
        scanViewModel.release();
        if (scanController != null) {
            scanController.release();
        }
        super.onDestroy();
    }

    /**
     * Setting is_show_praise to 1 before showing stops showAdDialog's praise branch from firing
     * again. Confirm clears showPraise and reopens showAdDialog with the same content and adType;
     * cancel only sets the experience-VIP flag. The config getter is not null-checked here because
     * its caller, showAdDialog, has already checked it.
     */
    public final void showPraiseDialog(String content, int adType) {
        if (inducePraiseDialog == null) {
            inducePraiseDialog = new InducePraiseDialog(this);
        }
        inducePraiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        inducePraiseDialog.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onConfirm() {
                showPraise = false;
                showAdDialog(content, adType);
            }

            @Override
            public void onCancel() {
                setClickExperienceVip(true);
            }
        });
        SPCommonUtil.set("is_show_praise", 1);
        inducePraiseDialog.showDialog();
    }

    @Override
    public void onFileOpen(String filepath) {

    }

    /**
     * Cancels the looping scan animation if it is running, then shows the finish animation.
     */
    public final void finishScanAnimation() {
        if (this.scanAnimView != null && this.scanAnimView.isAnimating()) {
            this.scanAnimView.cancelAnimation();
        }
        showFinishAnim();
    }

    /**
     * Stops scan updates from reaching this activity before it finishes; both exit confirm paths
     * call it.
     */
    public final void releaseScanObserver() {
        scanViewModel.getScanLiveData().removeObserver(scanNotify);
        scanViewModel.stopScan();
    }

    /**
     * Maps the list offset to the thumb position: y = (extent - thumbHeight) / (range - extent) *
     * offset. For example, range 5000, extent 1000, thumb 100 and offset 2000 give 900 / 4000 *
     * 2000 = 450.
     */
    public final void syncScrollbar() {
        int range = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();
        int scrollable = extent - scrollbarView.getHeight();
        scrollbarView.setY(scrollable * 1.0F / (range - extent) * offset);
    }

    /**
     * Reverses syncScrollbar's mapping: a finger move dY becomes a list scroll of (range - extent)
     * / (extent - thumbHeight) * dY. With the same numbers, a 45 px drag gives 4000 / 900 * 45 =
     * 200 px. Nothing happens while the list is computing its layout.
     */
    public final void scrollListBy(float dY) {
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int range = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        int dy = (int) ((range - extent) * 1.0F / (extent - scrollbarView.getHeight()) * dY);
        try {
            // A jump of fewer than 40 item heights scrolls smoothly; a larger one goes straight to
            // the first visible position plus that many items. A zero item height throws
            // ArithmeticException, which the catch logs.
            int items = dy / fileAdapter.getItemHeight();
            if (Math.abs(items) < 40) {
                recyclerView.scrollBy(0, dy);
            } else {
                int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(firstVisible + items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Central click handler; rapid repeat clicks are dropped. A click outside the filter toggles
     * and tv_right_two first closes any open filter popup and stops there. The rest is dispatched
     * by view id: exit, stop scan or select all, select all with the new-config limit, rescan,
     * export, delete, share, the five filters, search, VIP purchase and closing the hint banner.
     */
    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() != R.id.ll_time_filter && v.getId() != R.id.ll_source_filter && v.getId() != R.id.ll_type_filter && v.getId() != R.id.iv_sort_filter && v.getId() != R.id.ll_size_filter && v.getId() != R.id.tv_right_two) {
            if (isAnyFilterShowing()) {
                dismissFilterPopups();
                return;
            }
        }
        if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title || v.getId() == R.id.iv_navback_two || v.getId() == R.id.tv_title_two) {
            handleExit();
        } else if (v.getId() == R.id.tv_right) {
            //停止扫描
            if (!scanFinished) {
                // Stops the scan, then after a fixed 1 s loading dialog switches to the result
                // toolbar. It sets scanFinished so the next tap selects all.
                finishScanAnimation();
                isPause = false;
                scanViewModel.stopScan();
                showLoadingDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterView.setVisibility(View.VISIBLE);
                        ScanViewHelper.collapseHeight(collapsingToolbar);
                        newFilterLayout.setVisibility(View.VISIBLE);
                        toolbarTwoLayout.setVisibility(View.VISIBLE);
                        toolbarLayout.setVisibility(View.GONE);
                        scanStatusView.setText("扫描已停止");
                        rightView.setText("全选");
                        scanFinished = true;
                        dismissLoadingDialog();
                    }
                }, 1000L);
                return;
            }
            //全选按钮
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                // After the scan, tv_right toggles selection through the view model and recounts.
                // One package shows the state on the icon, the others on tv_right_two.
                showToast("暂无数据");
                return;
            }
            allSelected = !allSelected;
            if (allSelected) {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    rightTwoView.setText("全不选");
                }
                scanViewModel.selectAll();
                onItemChecked(null, 0);
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    rightTwoView.setText("全选");
                }
                scanViewModel.clearSelection();
                onItemChecked(null, 0);
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            // Under the new export config, a list longer than select_count_max blocks select-all
            // unless checkIsGoh is true or neither VIP sales nor ad-free recovery applies. For
            // example, a maximum of 100 with 150 rows shows the limit toast and selects nothing.
            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfigNewBean = AppConfigHelper.getExportConfig();
                if (exportConfigNewBean != null) {
                    int select_count_max = exportConfigNewBean.getSelect_count_max();
                    if (!SimplifyUtil.checkIsGoh()
                            && (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover())
                            && fileAdapter.getData().size() > select_count_max) {
                        if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()) {
                            ToastUtil.show("单次最多勾选" + select_count_max + "个\n会员无限制");
                        } else {
                            ToastUtil.show("单次最多勾选" + select_count_max + "个");
                        }
                        return;
                    }
                }
            }
            allSelected = !allSelected;
            if (allSelected) {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        || getPackageName().equals("cn.zenravio.topspeed.recovery")
                        || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    rightTwoView.setText("全不选");
                }
                scanViewModel.selectAll();
                onItemChecked(null, 0);
                // The batch hint appears only for one package, and only while all_select_hit_audio
                // is still at its default TRUE.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery") && (Boolean) SPCommonUtil.get("all_select_hit_audio", Boolean.TRUE)) {
                    showAllSelectHint();
                }
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        || getPackageName().equals("cn.zenravio.topspeed.recovery")
                        || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    rightTwoView.setText("全选");
                }
                scanViewModel.clearSelection();
                onItemChecked(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) { // 重新扫描
            // While the scan is paused for an ad, a rescan tap shows the rescan ad hint instead of
            // the confirm dialog and hides the ad hit banner.
            if (isPause) {
                showRescanHint("重新扫描");
                View adhintLayout = findViewById(R.id.ll_ad_hit);
                if (adhintLayout != null) {
                    adhintLayout.setVisibility(View.GONE);
                }
                return;
            }
            showRescanConfirm();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // The action codes here are 1 for export, 2 for delete and 3 for share. adLocation and
            // pendingAction are assigned after checkAndOperate returns, so anything that runs
            // inside that call still sees the previous action's values.
            mPresenter.checkAndOperate(fileAdapter.getData(), 1, freeExportCount);
            adLocation = "引导弹框_音频频查找列表_导出";
            pendingAction = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        } else if (v.getId() == R.id.ll_delete) {
            mPresenter.checkAndOperate(fileAdapter.getData(), 2, freeExportCount);
            adLocation = "引导弹框_音频频查找列表_删除";
            pendingAction = "删除";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        } else if (v.getId() == R.id.ll_share) {
            // Sharing is blocked before reaching the presenter when more than one file is
            // selected.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.checkAndOperate(fileAdapter.getData(), 3, freeExportCount);
            adLocation = "引导弹框_音频频查找列表_分享";
            pendingAction = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "音频");
        } else if (v.getId() == R.id.ll_source_filter) {
            // Every filter needs scan data and only shows a toast without it. For one package, the
            // tapped filter is also restyled through resetFilterStyles.
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                resetFilterStyles(sourceFilterView, sourceFilterIcon, sourceFilterLayout);
            }
            showSourceFilter();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                resetFilterStyles(timeFilterView, timeFilterIcon, timeFilterLayout);
            }
            showTimeFilter();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                resetFilterStyles(sizeFilterView, sizeFilterIcon, sizeFilterLayout);
            }
            showSizeFilter();
        } else if (v.getId() == R.id.ll_type_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            showTypeFilter();
        } else if (v.getId() == R.id.iv_sort_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            showSortFilter();
        } else if (v.getId() == R.id.iv_search) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            // Search opens over fileList, the last snapshot from the CHANGE state.
            if (scanController != null) {
                scanController.showSearch();
                scanController.open(this, fileList);
            }
        } else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.toBuyVip(this, adLocation);
        } else if (v.getId() == R.id.iv_hit_close) {
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the source, size and time filter entries to neutral colours with the grey arrow, then
     * highlights the given entry in white on the selected background. The type filter is left as
     * it is.
     */
    public final void resetFilterStyles(TextView filterText, ImageView filterIcon, LinearLayout filterLayout) {
        sourceFilterLayout.setBackgroundResource(R.color.translucent);
        sizeFilterLayout.setBackgroundResource(R.color.translucent);
        timeFilterLayout.setBackgroundResource(R.color.translucent);
        sourceFilterView.setTextColor(getColor(R.color.text_gray_222222));
        sizeFilterView.setTextColor(getColor(R.color.text_gray_222222));
        timeFilterView.setTextColor(getColor(R.color.text_gray_222222));
        sourceFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        timeFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        sizeFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        filterLayout.setBackgroundResource(R.drawable.shape_filter_b);
        filterText.setTextColor(getColor(R.color.white));
        filterIcon.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    /**
     * Adds a 200 dp spacer footer. While paused, the ad footer replaces it (showAdFooter removes
     * all footers first) and no result message appears. In ad mode the result goes out as a
     * ShowScanResultAdEvent, with separate wording for one package. Otherwise the reused
     * LoadingDialog3 shows the title and tip, which one package swaps.
     */
    public final void showScanResult() {
        if (noticeMarqueeSecond != null) {
            noticeMarqueeSecond.setVisibility(View.GONE);
        }
        fileAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(200.0F)));
        if (isPause) {
            showAdFooter();
            return;
        }
        if (PackageRouter.isAdMode()) {
            int getSize = fileAdapter.getData().size();
            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                RxBus.getInstance().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + getSize + "个音频"));
                return;
            }
            RxBus.getInstance().post(new ShowScanResultAdEvent(14, defScanTip + getSize + "个音频", this, scanTipText));
            return;
        }
        if (scanResultPopup == null) {
            scanResultPopup = new LoadingDialog3(this);
            scanResultPopup.setCanCancel(true);
        }
        int getSize = fileAdapter.getData().size();
        if (!TextUtils.isEmpty(this.titleName)) {
            titleTwoView.setText(this.titleName + "(" + getSize + ")");
        }
        scanResultPopup.setTitleText(defScanTip + getSize + "个音频");
        scanResultPopup.setContentText(scanTipText);
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            scanResultPopup.setTitleText("扫描完成");
            scanResultPopup.setContentText(defScanTip + getSize + "个音频");
        }
        scanResultPopup.setShowCancel(false);
        scanResultPopup.showDialog();
    }

    /**
     * Confirm starts a full rescan through resetAfterRescan.
     */
    public final void showRescanConfirm() {
        if (rescanConfirmDialog == null) {
            rescanConfirmDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        rescanConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanConfirmDialog.dismissDialog();
                resetAfterRescan();
            }

            @Override
            public void onCancel() {
                rescanConfirmDialog.dismissDialog();
            }
        });
        rescanConfirmDialog.showDialog();
    }

    /**
     * Under the new export config, the first VIP guide opens when VIP is enabled, recovery is not
     * free, ad-free recovery is shown and guide_popup_show is 1. Otherwise the close dialog opens
     * if an ad can be watched, or else a limit toast shows. Under the old config, VipGuidePopup
     * opens for pendingAction. The popup is created first either way, which refreshHitBanner
     * relies on when calling setTexts.
     */
    public final void showExportAdDialog() {
        if (exportAdDialog == null) {
            exportAdDialog = new VipGuidePopup(this);
        }
        ExportConfigNewBean exportConfigNewBean = AppConfigHelper.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (exportConfigNewBean != null && PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover() && exportConfigNewBean.getGuide_popup_show() == 1) {
                showFirstVipGuide();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                showCloseDialog();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        exportAdDialog.setListener(new VipGuidePopup.AdListener() {

            @Override
            public void onAdDismissed() {
                exportAdDialog.dismissDialog();
            }

            @Override
            public void onVipClick() {
                exportAdDialog.dismissDialog();
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(adLocation);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void onFreeNumClick() {

            }
        });
        exportAdDialog.refreshContent();
        exportAdDialog.setFunctionType(pendingAction);
        exportAdDialog.show();
    }

    /**
     * The text follows pendingAction; 底部浮条 or any other value matches no case and leaves the
     * content unchanged. On close, the guide dialog reopens only under the new config with
     * guide_popup_show 0, ad_guidePopup_closeClick 1, VIP enabled, recovery not free and
     * exportGuideDialog already built.
     */
    public final void showCloseDialog() {
        if (closeDialog == null) {
            closeDialog = new ActionConfirmDialog(this);
        }
        switch (pendingAction) {
            case "分享":
                closeDialog.setContent("确认分享该文件吗？");
                break;
            case "删除":
                closeDialog.setContent("确认删除这" + selectedCount + "个文件吗？");
                break;
            case "导出":
                closeDialog.setContent("确认导出选中文件吗？");
                break;
            default:
                break;
        }
        closeDialog.setAction(pendingAction);
        closeDialog.setOnColseListener(new ActionConfirmDialog.OnCloseListener() {
            @Override
            public void onClose() {
                ExportConfigNewBean exportConfigNewBean = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfigNewBean != null && exportConfigNewBean.getGuide_popup_show() == 0
                        && exportConfigNewBean.getAd_guidePopup_closeClick() == 1 && PackageRouter.isVipEnabled()
                        && !SimplifyUtil.isRecoverFree() && exportGuideDialog != null) {
                    exportGuideDialog.showDialog();
                }
            }

            @Override
            public void onOpenVip() {
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(adLocation);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        closeDialog.showDialog();
    }

    /**
     * Reused popup; its close callback does nothing.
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
     * Shows the frozen scanProgress and where the hint was triggered. Its action shows the ad hit
     * banner.
     */
    public final void showRescanHint(String clickPostion) {
        if (rescanHintDialog == null) {
            rescanHintDialog = new RescanAdDialog(this, "recover_audio");
        }
        rescanHintDialog.setProgress(scanProgress);
        rescanHintDialog.setClickPosition(clickPostion);
        rescanHintDialog.setListener(new RescanAdDialog.ScanPauseListener() {
            @Override
            public void onAction() {
                showAdHitBanner();
            }
        });
        rescanHintDialog.show();
    }

    //重置扫描的按钮状态
    @Override
    public void restartScan() {
        // Restarts the scan without a confirm dialog. It hides the ad banner and clears isPause so
        // startScan decides the pause afresh.
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.GONE);
        }
        isPause = false;
        resetAfterRescan();
    }

    /**
     * The first VIP popup updates its agreement row on any change. Once checkIsGoh is true, every
     * free-limit and ad element goes away: free markers, ad hit banner, rescan hint, ad footer,
     * praise popup and guide popup. isPause is cleared too, so a pending pause task does nothing.
     */
    @Override
    public void onVipStateChanged() {
        if (firstVipPopup != null) {
            firstVipPopup.updateAgreementVisibility();
        }
        if (SimplifyUtil.checkIsGoh()) {
            clearFreeNum();
            View adHitLayout = findViewById(R.id.ll_ad_hit);
            if (adHitLayout != null) {
                adHitLayout.setVisibility(View.GONE);
            }
            if (rescanHintDialog != null && rescanHintDialog.isShowing()) {
                rescanHintDialog.dismiss();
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
            isPause = false;
        }
    }

    /**
     * Posts the result-ad init event when allowed, greys the four filter labels, refills the
     * option lists, resets the UI and starts scanning. resetScanUi nulls the popups, so they are
     * rebuilt from the new lists.
     */
    public final void resetAfterRescan() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            RxBus.getInstance().post(new InitScanResultAdEvent(14, this));
        }
        setFilterTextColor(sizeFilterView, false);
        setFilterTextColor(timeFilterView, false);
        setFilterTextColor(sourceFilterView, false);
        setFilterTextColor(typeFilterView, false);
        FilterOptionsBuilder.populateAudioFilters(fileType, sourceFilterList, timeFilterList, sizeFilterList, typeFilterList, sortFilterList);
        resetScanUi();
        startScanAnim();
        startScan();
    }

    /**
     * Replaces all footers with the ad footer. Clicking it logs an event and posts a
     * ScanPauseAdEvent.
     */
    public final void showAdFooter() {
        if (fileAdapter != null) {
            fileAdapter.removeAllFooterView();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            adFooterLayout = view.findViewById(R.id.ll_ad_footer);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText("观看广告，解锁深度扫描，查看全部图片");
            fileAdapter.addFooterView(view);
            adFooterLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView", "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD", "确定");
                    RxBus.getInstance().post(new ScanPauseAdEvent(AudioRecoverListNewActivity.this, "recover_audio"));
                }
            });
        }
    }

    /**
     * Built once per scan, because resetScanUi nulls it. Choosing an option maps its id to
     * filterTypeKind 0, 1, 2, 4, 6, 7 or 8 and re-filters; unknown ids keep the old value. Each
     * call toggles the popup: an open popup closes, a closed one opens anchored to
     * newFilterLayout.
     */
    public final void showSourceFilter() {
        if (sourceFilterPopup == null) {
            sourceFilterPopup = new FilteOnlyOneSelectDatepicker(this, sourceFilterList, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean mFileType, int pos) {
                    // The label is highlighted first and greyed again only for the all-sources
                    // ids.
                    setFilterTextColor(sourceFilterView, true);
                    int filterId = mFileType.getFilterId();
                    switch (filterId) {
                        case 2021161:
                        case 2021171:
                        case 2021181:
                            // 全部来源
                            setFilterTextColor(sourceFilterView, false);
                            filterTypeKind = 0;
                            break;
                        case 2020172:
                        case 2021162:
                            filterTypeKind = 1;
                            break;
                        case 2021164:
                        case 2021173:
                        case 2021185:
                            filterTypeKind = 2;
                            break;
                        case 2021163:
                            filterTypeKind = 4;
                            break;
                        case 2021182:
                            filterTypeKind = 7;
                            break;
                        case 2021183:
                            filterTypeKind = 6;
                            break;
                        case 2021184:
                            filterTypeKind = 8;
                            break;
                        default:
                            break;
                    }
                    loadScanResults();
                    ZldMobclickAgent.onEvent(AudioRecoverListNewActivity.this, "Um_Event_Screen", "Um_Key_SourceSelect", "音频_" + sourceFilterView.getText().toString());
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
        sourceFilterPopup.setPopupGravity(80);
        if (sourceFilterPopup.isShowing()) {
            sourceFilterPopup.dismiss();
        } else {
            sourceFilterPopup.setAlignBackground(true);
            sourceFilterPopup.setOutSideTouchable(true);
            sourceFilterPopup.showPopupWindow(this.newFilterLayout);
        }
    }

    /**
     * Maps the option id to a lower-case extension or 全部, then re-filters; unknown ids keep the
     * previous format.
     */
    public final void showTypeFilter() {
        if (typeFilterPopup == null) {
            typeFilterPopup = new FilteOnlyOneSelectDatepicker(this, typeFilterList, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean mFileType, int pos) {
                    setFilterTextColor(typeFilterView, true);
                    switch (mFileType.getFilterId()) {
                        case 2025001:
                            setFilterTextColor(typeFilterView, false);
                            currFormat = "全部";
                            break;
                        case 2025002:
                            currFormat = "mp3";
                            break;
                        case 2025003:
                            currFormat = "wav";
                            break;
                        case 2025004:
                            currFormat = "m4a";
                            break;
                        case 2025005:
                            currFormat = "aac";
                            break;
                        case 2025006:
                            currFormat = "amr";
                            break;
                        default:
                            break;
                    }
                    loadScanResults();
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
        typeFilterPopup.setPopupGravity(80);
        if (typeFilterPopup.isShowing()) {
            typeFilterPopup.dismiss();
        } else {
            typeFilterPopup.setAlignBackground(true);
            typeFilterPopup.setOutSideTouchable(true);
            typeFilterPopup.showPopupWindow(this.newFilterLayout);
        }
    }

    /**
     * Does nothing for one package, which styles its filters through resetFilterStyles instead.
     */
    public final void setFilterTextColor(TextView view, boolean isSelect) {
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (isSelect) {
                view.setTextColor(getResources().getColor(R.color.text_piceker_select));
            } else {
                view.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
            }
        }
    }

    /**
     * A custom range sets the bounds directly and leaves sortByTime unchanged. Presets measure
     * back from now, and only 全部时间 sets sortByTime to true.
     */
    public final void showTimeFilter() {
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilteTimeSelectPopNewWindow(this, new FilteTimeSelectPopNewWindow.TimeSelectListener() {
                @Override
                public void onTimeRangeSelected(long startTime, long endTime) {
                    setFilterTextColor(timeFilterView, true);
                    currMinTime = startTime;
                    currMaxTime = endTime;
                    loadScanResults();
                }

                @Override
                public void refresh(int timekind) {
                    setFilterTextColor(timeFilterView, true);
                    // Preset lengths in ms: 604800000 is 7 × 24 × 3600 × 1000, 2592000000 is 30
                    // days and 31536000000 is 365 days.
                    long currTime = System.currentTimeMillis();
                    switch (timekind) {
                        case 2022001:
                            // 全部时间
                            setFilterTextColor(timeFilterView, false);
                            currMinTime = 0L;
                            currMaxTime = currTime;
                            sortByTime = true;
                            break;
                        case 2022002:
                            // 一周内
                            currMinTime = currTime - 604800000L;
                            currMaxTime = currTime;
                            sortByTime = false;
                            break;
                        case 2022003:
                            // 一月内
                            currMinTime = currTime - 2592000000L;
                            currMaxTime = currTime;
                            sortByTime = false;
                            break;
                        case 2022004:
                            // 一年内
                            currMinTime = currTime - 31536000000L;
                            currMaxTime = currTime;
                            sortByTime = false;
                            break;
                        default:
                            break;
                    }
                    loadScanResults();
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
        timeFilterPopup.setPopupGravity(80);
        if (timeFilterPopup.isShowing()) {
            timeFilterPopup.dismiss();
        } else {
            timeFilterPopup.setAlignBackground(true);
            timeFilterPopup.setOutSideTouchable(true);
            timeFilterPopup.showPopupWindow(this.newFilterLayout);
        }
    }

    /**
     * Maps option ids to sortKind -1 through 3 and re-filters. It is anchored to the sort icon
     * with a transparent background rather than to the filter bar.
     */
    public final void showSortFilter() {
        if (sortFilterPopup == null) {
            sortFilterPopup = new FilteSortSelectDatepicker(this, sortFilterList, new FilteSortSelectDatepicker.SortSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean fileType, int pos) {
                    switch (fileType.getFilterId()) {
                        case 2023001:
                            sortKind = -1;
                            break;
                        case 2023002:
                            sortKind = 0;
                            break;
                        case 2023003:
                            sortKind = 1;
                            break;
                        case 2023004:
                            sortKind = 2;
                            break;
                        case 2023005:
                            sortKind = 3;
                            break;
                        default:
                            break;
                    }
                    loadScanResults();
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
        sortFilterPopup.setPopupGravity(85);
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
     * Shows a loading dialog and always filters scanViewModel's full list with every current
     * criterion, so filters combine instead of narrowing the last result.
     */
    public final void loadScanResults() {
        showLoadingDialog();
        mPresenter.filterBySourceType(scanViewModel.getDataList(), sortKind, currMinTime, currMaxTime, currMinSize, currMaxSize, currFormat, isAsc, fileType, filterTypeKind);
    }

    /**
     * Sizes are in bytes: 10485760 is 10 × 1024 × 1024 and 3145728 is 3 × 1024 × 1024. A maximum
     * of -1 means no upper bound, and unknown ids keep the previous range.
     */
    public final void showSizeFilter() {
        if (sizeFilterPopup == null) {
            sizeFilterPopup = new FilteOnlyOneSelectDatepicker(this, sizeFilterList, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean fileType, int pos) {
                    setFilterTextColor(sizeFilterView, true);
                    switch (fileType.getFilterId()) {
                        case 2021061:
                            // 全部大小
                            setFilterTextColor(sizeFilterView, false);
                            currMinSize = 0L;
                            currMaxSize = -1L;
                            break;
                        case 2021069:
                            // 10M 以上
                            currMinSize = 10485760L;
                            currMaxSize = -1L;
                            break;
                        case 2021070:
                            // 3M 以下
                            currMinSize = 0L;
                            currMaxSize = 3145728L;
                            break;
                        case 2021071:
                            // 3M - 10M
                            currMinSize = 3145728L;
                            currMaxSize = 10485760L;
                            break;
                        default:
                            break;
                    }
                    loadScanResults();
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
        sizeFilterPopup.setPopupGravity(80);
        if (sizeFilterPopup.isShowing()) {
            sizeFilterPopup.dismiss();
        } else {
            sizeFilterPopup.setAlignBackground(true);
            sizeFilterPopup.setOutSideTouchable(true);
            sizeFilterPopup.showPopupWindow(this.newFilterLayout);
        }
    }

    /**
     * Closes each filter popup that exists and is showing; onItemClick and onClick both use it.
     */
    public final void dismissFilterPopups() {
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
     * True if any of the five popups is showing; null popups count as closed.
     */
    public final boolean isAnyFilterShowing() {
        boolean isShow = timeFilterPopup != null && timeFilterPopup.isShowing();
        if (sourceFilterPopup != null && sourceFilterPopup.isShowing()) {
            isShow = true;
        }
        if (sizeFilterPopup != null && sizeFilterPopup.isShowing()) {
            isShow = true;
        }
        if (typeFilterPopup != null && typeFilterPopup.isShowing()) {
            isShow = true;
        }
        if (sortFilterPopup != null && sortFilterPopup.isShowing()) {
            isShow = true;
        }
        return isShow;
    }

    /**
     * Sets up the bottom hint banner. The new export config moves the message into the marquees
     * and hides the banner; checkIsGoh or all-free recovery also hide it. The click listener is
     * reset to a no-op, so an older handler does not stay attached.
     */
    public final void refreshHitBanner() {
        if (SimplifyUtil.isNewExportConfig()) {
            refreshBannerText();
            hitLayout.setVisibility(View.GONE);
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            hitLayout.setVisibility(View.GONE);
            return;
        }
        hitLayout.setVisibility(SimplifyUtil.isAdRecoverAllFree() ? View.GONE : View.VISIBLE);
        if (SimplifyUtil.isAdRecoverAllFree()) {
            hitLayout.setVisibility(View.GONE);
            return;
        }
        hitLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
        // Let V mean VIP enabled with recovery not free, and A mean ad-free recovery shown. The
        // outer test is V or A. Inside it, (V or not A) can only hold when V is true, so the first
        // branch is the VIP case and the later else-if is the A-only case. Both VIP sub-branches
        // show the same remaining-count text, or fall back to showFreeExportHint at 0.
        if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) {
            if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() || !SimplifyUtil.isShowAdFreeReorecover()) {
                if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        freeNumHitView.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum()
                                + "个】，点击可预览大图，提前知道导出效果");
                    } else {
                        showFreeExportHint();
                    }
                } else if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        freeNumHitView.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum()
                                + "个】，点击可预览大图，提前知道导出效果");
                    } else {
                        showFreeExportHint();
                    }
                }
            } else if (SimplifyUtil.isCanWatchAdRecover()) {
                // A-only with an ad available: the banner invites watching an ad. A click opens
                // the export ad dialog with pendingAction 底部浮条 and a text built from
                // getWatchAdExportNum, or a fixed text when that count equals 1000000.
                hitLayout.setVisibility(View.VISIBLE);
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    freeNumHitView.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum()
                            + "个，观看广告获取免费导出机会 >>");
                } else {
                    freeNumHitView.setText("观看广告获取免费导出机会 >>");
                }
                hitLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        pendingAction = "底部浮条";
                        showExportAdDialog();
                        String countHint = "看广告可免费获得导出/删除/分享"
                                + SimplifyUtil.getWatchAdExportNum() + "个";
                        String content = SimplifyUtil.getWatchAdExportNum() == 1000000
                                ? "看广告可领取无限导出/删除/分享福利"
                                : countHint;
                        exportAdDialog.setTexts(content, "");
                    }
                });
            } else if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                freeNumHitView.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
            } else {
                showFreeExportHint();
            }
        } else {
            showFreeExportHint();
        }
    }

    /**
     * Collects the selected rows from the adapter. 分享 needs exactly one file, 删除 deletes, and any
     * other value, such as 导出 or 底部浮条, exports.
     */
    public final void performPendingAction() {
        List<FileSelectBean> list = new ArrayList<>();
        List<FileSelectBean> data = fileAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).isSelected()) {
                list.add(data.get(i));
            }
        }
        String action = pendingAction;
        if (!action.equals("分享")) {
            if (!action.equals("删除")) {
                mPresenter.exportFilesWithProgress(list, recoverType, "音频");
            } else {
                mPresenter.deleteFiles(list);
            }
        } else if (list.size() == 1) {
            RxBus.getInstance().post(new ShareFileEvent(this, list.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    /**
     * Fills both marquees from find_banner_txt through one shared adapter. Under the new config,
     * with free exports left and checkIsGoh false, a remaining-count line is appended to that
     * list. With no config or no lines, both marquees are hidden.
     */
    public final void refreshBannerText() {
        ExportConfigNewBean exportConfigNewBean = AppConfigHelper.getExportConfig();
        if (exportConfigNewBean != null) {
            List<String> bannerTexts = exportConfigNewBean.getFind_banner_txt();
            int oneWatchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && oneWatchAdFreeExportNum > 0) {
                bannerTexts.add("剩余免费导出" + oneWatchAdFreeExportNum + "个文件");
            }
            if (!ListUtils.isNullOrEmpty(bannerTexts)) {
                MarqueeAdapter marqueeAdapter = new MarqueeAdapter(bannerTexts);
                noticeMarquee.setAdapter(marqueeAdapter);
                noticeMarquee.startMarquee();
                noticeMarqueeSecond.setAdapter(marqueeAdapter);
                noticeMarqueeSecond.startMarquee();
            } else {
                noticeMarquee.setVisibility(View.GONE);
                noticeMarqueeSecond.setVisibility(View.GONE);
            }
        } else {
            noticeMarquee.setVisibility(View.GONE);
            noticeMarqueeSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Unchecks every other box and makes the given one unclickable so a tap cannot uncheck it. The
     * given box's own checked state is not set here.
     */
    public void selectSingleCheckBox(CheckBox checkBox, List<CheckBox> list) {
        for (CheckBox box : list) {
            if (box == checkBox) {
                checkBox.setClickable(false);
                continue;
            }
            box.setChecked(false);
            box.setClickable(true);
        }
    }

    @Override
    public void onItemPreview(ImageInfo image, int position) {
    }

    /**
     * Same recount as onFileChecked; the arguments are ignored, so callers pass null and 0.
     */
    @Override
    public void onItemChecked(ImageInfo image, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    /**
     * Applies the same single-file rule as performPendingAction.
     */
    @Override
    public void shareFiles(List<FileSelectBean> fileList) {
        if (fileList.size() == 1) {
            RxBus.getInstance().post(new ShareFileEvent(this, fileList.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Handles the scan states the view model posts through scanNotify.
     */
    public class ScanStateObserver implements Observer<ImageScan> {

        private void refreshAdapterList(List<FileSelectBean> imageList) {
            fileAdapter.replaceItems(imageList);
        }

        /**
         * START_SCAN restores the scanning toolbar, resets the view model data and reloads the
         * adapter. CHANGE snapshots the list and updates counts and progress. END_SCAN shows the
         * results at 100%. CHECK redraws the rows. STOP shows the result toolbar without setting
         * 100% or scanFinished. ADD_DATA does nothing.
         */
        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                filterView.setVisibility(View.GONE);
                searchIcon.setVisibility(View.GONE);
                newFilterLayout.setVisibility(View.GONE);
                toolbarTwoLayout.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.VISIBLE);
                collapsingToolbar.setVisibility(View.VISIBLE);
                ScanViewHelper.expandHeight(collapsingToolbar);
                scanViewModel.resetData();
                scanStatusView.setText("正在扫描中");
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    scanStatusView.setText("正在深度扫描音频...");
                }
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                // 扫描数据有更新，刷新列表和进度
                List<FileSelectBean> imageList = scanViewModel.getDataList();
                // fileList now refers to the view model's list object, so search works on the
                // latest snapshot.
                fileList = imageList;
                if (!ListUtils.isNullOrEmpty(imageList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (fileAdapter != null) {
                    // Rows are replaced 200 ms later from the same snapshot rather than redrawn on
                    // every change.
                    recyclerView.postDelayed(() -> refreshAdapterList(imageList), 200L);
                    picNumView.setText("" + imageList.size());
                    picNumView2.setText("" + imageList.size());
                    // Percent is position × 100 / scanTotal in int arithmetic, kept between 1 and
                    // 99 so that 100 only appears at END_SCAN. For example, 37 of 200 gives 18, 0
                    // gives 1, and 200 of 200 gives 99.
                    int currScanNum = imageScan.getPosition();
                    if (scanTotal != 0) {
                        int percent = currScanNum * 100 / scanTotal;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent >= 100) {
                            percent = 99;
                        }
                        progressView.setText(String.valueOf(percent));
                        progressView2.setText("已扫描到" + percent + "%");
                        scanProgressBar.setProgress(percent);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
                // 无需处理
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                //扫描完成
                scanViewModel.stopScan();
                // On END_SCAN the result toolbar and bottom bar appear, and for one package the
                // select-all controls dimmed by resetScanUi are restored.
                filterView.setVisibility(View.VISIBLE);
                newFilterLayout.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    rightTwoView.setAlpha(1f);
                    rightTwoView.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                scanStatusView.setText("扫描完成");
                rightView.setText("全选");
                rightTwoView.setText("全选");
                scanFinished = true;
                progressView.setText(String.valueOf(100));
                progressView2.setText("已扫描到100%");
                scanProgressBar.setProgress(100);
                int getSize = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(titleName)) {
                    titleTwoView.setText(titleName + "(" + getSize + ")");
                }
                // The collapse and result message happen only when the view model reports the scan
                // finished; the finish animation and the empty-state check run in every case.
                if (scanViewModel.isScanFinished()) {
                    ScanViewHelper.collapseHeight(collapsingToolbar);
                    showScanResult();
                }
                finishScanAnimation();
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    hitLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    refreshHitBanner();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // STOP repeats END_SCAN's toolbar and control restore. When the scan is finished,
                // the result goes out as an ad event if allowed, otherwise through showScanResult.
                filterView.setVisibility(View.VISIBLE);
                newFilterLayout.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    rightTwoView.setAlpha(1f);
                    rightTwoView.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                int getSize = fileAdapter.getData().size();
                if (!TextUtils.isEmpty(titleName)) {
                    titleTwoView.setText(titleName + "(" + getSize + ")");
                }
                finishScanAnimation();
                if (scanViewModel.isScanFinished()) {
                    ScanViewHelper.collapseHeight(collapsingToolbar);
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
                        RxBus.getInstance().post(new ShowScanResultAdEvent(14, defScanTip + getSize + "个音频", AudioRecoverListNewActivity.this, scanTipText));
                    } else {
                        showScanResult();
                    }
                }
            }
        }
    }
}
