/*
 * Scans storage for video files, lists them in a grid, and lets the user filter, select, export,
 * delete or share them, with free-count, ad and membership prompts around each step.
 * initEventAndData builds the filter options, wires the views and then runs initViewModel. Once
 * storage permission is held, showRegisterReadWritePermissionsSuccess runs resetScan and then
 * startScan. FileScanViewModel's live data reaches ImageScanObserver, which feeds the adapter, the
 * progress views and the toolbars. Filter popups write shared fields such as minTime, maxSize,
 * fileStatus and sortOrder, and reloadScanData hands all of them to the presenter, whose filtered
 * list is handled by showFilterResult.
 */
package cn.misatix.data.recover.core.mvp.reccover.video;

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
import android.view.Window;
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
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.VipGuidePopup;
import cn.zenravio.picture.scanner.spirit.FilterOptionsBuilder;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.ActionConfirmDialog;
import cn.zenravio.picture.scanner.spirit.ExitAdDialog;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import com.blankj.utilcode.util.FileUtils;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.ScanFreeNumHelper;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.MarqueeAdapter;
import cn.zenravio.picture.scanner.spirit.PraiseDialog2;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.RescanAdDialog;
import cn.zenravio.picture.scanner.spirit.ScanViewHelper;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import java.util.Arrays;
import cn.zenravio.picture.scanner.spirit.InducePraiseDialog;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.data.business.base.base.BaseActivity;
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
import cn.misatix.data.recover.core.mvp.reccover.videopreview.VideoPreviewNewActivity;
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

public class VideoRecoverListNewActivity extends BaseServiceActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, View.OnClickListener {
    /**
     * Top-right label of the expanded toolbar. It reads as a stop action while scanning and as
     * select-all afterwards, but onClick branches on scanFinished rather than on this text.
     */
    public TextView tvRight;
    /**
     * Select-all state. onClick flips it inside its if conditions and onSelectAllToggled flips it
     * too. onExportSuccess and showFilterResult reset it to false.
     */
    public boolean allSelected = false;
    /**
     * getBundleData overwrites this from key_type with 0 as the fallback. It is passed on to the
     * preview screen and to exportMediaFiles.
     */
    public int scanType = 1;//应用类型
    public String title = null;//标题
    /**
     * Replaced from the bundle. If it is null or empty when permission is granted,
     * showRegisterReadWritePermissionsSuccess swaps in a single entry: the external storage root.
     */
    public List<String> scanPaths = new ArrayList<>();//扫描路径或指定目录
    /**
     * Set by onTotalCounted and used as the divisor for scan progress. While it is 0, the CHANGE
     * branch skips the progress update, so no division by zero happens there.
     */
    public int totalCount = 0;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public VideoAdapter videoAdapter;
    /**
     * False while a scan runs. resetScan clears it, and showScanStopped and END_SCAN set it.
     * onClick reads it to decide whether tvRight stops the scan or toggles selection.
     */
    public boolean scanFinished = false;
    /**
     * Mirrors whether topBottomLayout is visible, so the offset listener changes visibility only
     * when the collapse distance crosses its threshold, not on every offset event.
     */
    public boolean headerShown = false;//顶部标题栏是否已显示
    /**
     * One instance is kept so that the same reference can later be handed to removeObserver.
     */
    public Observer<ImageScan> imageScanObserver = new ImageScanObserver();
    public ViewModelProvider viewModelProvider;
    public FileScanViewModel scanViewModel;
    public TextView selectNumText;
    public TextView selectNumText2;
    public ProgressBar scanProgress;
    /**
     * Raw screen Y of the previous scrollbar touch. Each ACTION_MOVE measures its delta from this
     * value and then overwrites it.
     */
    public float lastTouchY;
    public ImageView serviceIcon;
    public TextView timeFilterText;
    /**
     * The adapter's initial data in initView. On each CHANGE state the observer reassigns it to
     * the view model's current list.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    public TextView sourceFilterText;
    public TextView sizeFilterText;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    public FilteOnlyOneSelectDatepicker sourceFilterPopup;
    public FilteOnlyOneSelectDatepicker sizeFilterPopup;
    public FilteSortSelectDatepicker sortFilterPopup;
    public FilteOnlyOneSelectDatepicker typeFilterPopup;
    public LinearLayout hitLayout;
    public TextView freeNumHitText;
    public TextView typeFilterText;
    /**
     * Option lists for the filter popups. FilterOptionsBuilder.populateVideoFilters fills them in
     * initEventAndData and again in restartScan, before any popup is built from them.
     */
    public List<FilterSelectBean> sourceFilters = new ArrayList<>();
    public List<FilterSelectBean> otherFilters = new ArrayList<>();
    public List<FilterSelectBean> sizeFilters = new ArrayList<>();
    public List<FilterSelectBean> typeFilters = new ArrayList<>();
    public List<FilterSelectBean> sortFilters = new ArrayList<>();
    /**
     * The time window sent to filterBySourceType. The time popup sets both ends, and resetScan
     * restores the range from 0 to the current time.
     */
    public long minTime = 0L;//最小时间
    public long maxTime = System.currentTimeMillis();//最大时间
    public long minSize = 0L;//最小文件大小
    /**
     * Set to -1 both by the unfiltered size option and by the open-ended top range.
     * showFilterResult treats min 0 with max -1 as no size filter.
     */
    public long maxSize = -1L;//最大文件大小
    /**
     * Source filter code sent to the presenter. The source popup maps option ids to values 0 to 9,
     * and each group's unfiltered option uses 0.
     */
    public int fileStatus = 0;
    /**
     * Passed to filterBySourceType. showRegisterReadWritePermissionsSuccess sets it to false on
     * both of its branches.
     */
    public boolean autoScan = true;
    /**
     * The value -1 is the default order; the sort popup sets 0 to 3 for its other options.
     */
    public int sortOrder = -1;
    /**
     * Holds either the all marker or a lowercase extension picked in the type popup.
     * showFilterResult compares it with the all marker to tell whether a format filter is active.
     */
    public String formatFilter = "全部";//格式
    /**
     * Only the all-time preset sets this to true, and the presets set it to false.
     * showFilterResult reads this flag, not minTime and maxTime, to judge whether a time filter is
     * active.
     */
    public boolean allTimeRange = true;
    public LinearLayout topBottomLayout;
    public LinearLayout recoverLayout;
    public ImageView navBackIcon;
    public RelativeLayout toolbarTwoLayout;
    public RelativeLayout toolbarLayout;
    public FrameLayout dataFrame;
    public TextView tvRightTwo;
    public TextView titleText;
    public TextView titleTextTwo;
    public TextView recoverText;
    public TextView recoverText2;
    public TextView rescanText;
    public TextView progressText;
    public TextView progressText2;
    public TextView picNumText;
    public TextView picNumText1;
    public TextView scanStatusText;
    public LinearLayout newFilterLayout;
    public ImageView sourceFilterIcon;
    public ImageView timeFilterIcon;
    public ImageView sizeFilterIcon;
    public ImageView sortFilterIcon;
    public ImageView typeFilterIcon;
    public ImageView scrollbarThumb;
    public TextView filterText;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout rescanLayout;
    public LinearLayout recoverLayout2;
    public LinearLayout deleteLayout;
    public TextView deleteText;
    public LinearLayout sourceFilterLayout;
    public LinearLayout timeFilterLayout;
    public LinearLayout sizeFilterLayout;
    public LinearLayout bottomLayout;
    public LottieAnimationView scanAnim;
    public LottieAnimationView finishAnim;
    public boolean showFromFlag;
    public Dialog loadingDialog;//等待框
    public FeedBackDialog feedbackDialog;//反馈
    public ActionConfirmDialog confirmPopup;//操作提示框
    public ImageView bottomShareIcon;
    public ImageView bottomDeleteIcon;
    public TextView shareText;
    /**
     * Number of leading items the adapter is told are free, computed by ScanFreeNumHelper from
     * fileTypeFilter and filePathFilter. It goes to checkAndOperate, decides the flag passed to
     * the preview, and clearSelection drops it to 0.
     */
    public int selectedMax;
    public TextView goVipText;
    /**
     * Last count given to showSelectedCount. The share click refuses a value above 1, and the
     * delete confirm texts embed it.
     */
    public int selectedCount;//选择总数
    /**
     * Built into the button, toast and confirm texts, so changing this value relabels the export
     * action everywhere on this screen.
     */
    public String exportLabel = "导出"; //导出按钮文案
    public MarqueeView noticeMarquee;
    public MarqueeView noticeMarqueeTwo;
    public boolean darkStatusBar;
    public FirstVipGuidePop firstVipPopup;
    /**
     * Read from key_source_type with 2 as the default. The exit paths map 1 to ad code 7, 3 to
     * code 9 and any other value to code 8.
     */
    public int sourceType;
    /**
     * Passed to setFileType along with the video type. It defaults to clear_all when the bundle
     * lacks it.
     */
    public String childFileType;
    /**
     * These two strings, with filePathFilter below, only feed ScanFreeNumHelper.countMaxFreeNum
     * when selectedMax is recomputed.
     */
    public String fileTypeFilter;
    public String filePathFilter;
    public CountdownDialog countdownDialog;//广告倒计时
    public ExitAdDialog finishAdDialog;
    public RescanAdDialog scanPauseDialog;
    public VipGuidePopup guideDialog;
    public PraiseDialog vipDialog;
    public AdTipDialog adGuideDialog;
    public AdDialog adDialog;
    public LinearLayout adFooterLayout;
    /**
     * Texts for the scan result dialog and the exit confirm. initView replaces some of them for
     * particular package names.
     */
    public String scanDoneTip = "扫描完成，共扫描到";
    public String scanTip = "如果您的视频较多，可点击右上角【筛选】按钮查找.";
    public String exitTip = "退出后再次进入需重新扫描，确认退出吗？";
    public DeleteConfirmDialog deleteConfirmDialog;
    public ConfirmDialog exportConfirmDialog;
    /**
     * Tag used when fetching the membership URL and when creating the ad guide. Each bottom action
     * sets it, and guide dialogs and the VIP text read it.
     */
    public String dialogTag = "引导弹框_视频查找列表_导出";
    /**
     * Defaults to 3 and is overwritten from key_file_type. It is given to the filter builder and
     * to filterBySourceType.
     */
    public int fileType = 3;
    //免费次数弹出
    public AdFreeExportDialog exportAdDialog;
    public RatingDialog ratingDialog;
    public ConfirmDialog exitConfirmDialog;
    public SingleBtnDialog singleBtnDialog;
    public AdLimitDialog watchAdDialog;
    /**
     * performSelectedAction deletes or shares when this matches those labels and exports for any
     * other value, including the label the hint bar sets in updateBottomBar.
     */
    public String actionType = "导出";
    public ConfirmDialog rescanDialog;
    public LoadingDialog3 scanResultDialog;
    public PraiseDialog2 truePraiseDialog;
    public InducePraiseDialog inducePraiseDialog;
    public boolean firstOpenFlag = true;
    /**
     * Percentage shown on the pause dialog and the ad hit bar. startScan's delayed task fixes its
     * value when the pause fires.
     */
    public int pauseProgress = 0;
    /**
     * startScan sets this to true when the pause-ad conditions hold. A user stop, the ad reward,
     * or refreshUserInfo under checkIsGoh clears it. The delayed pause task does nothing once it
     * is false.
     */
    public boolean scanPaused = false;
    /**
     * Cleared when the induce-praise dialog is confirmed. The showExportGuide call made from that
     * confirm then skips the praise check instead of showing praise again.
     */
    public boolean praiseEnabled = true;

    @Override
    public void inject() {
        // The presenter is created only if none is set yet, so an existing instance is kept.
        if (null == mPresenter) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    /**
     * Static helper that dims or restores the whole activity window. Dimming sets alpha 0.7 and
     * adds FLAG_DIM_BEHIND; restoring sets alpha 1.0 and clears the flag. A null activity is
     * ignored on both paths.
     */
    public static void setWindowDim(AppCompatActivity activity, boolean isDim) {
        if (isDim) {
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 0.7f;//降低透明度

                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The edited LayoutParams take effect only once they are written back with
                // setAttributes.
                activity.getWindow().setAttributes(lp);
            }
        } else {
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;//还原透明度

                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    @Override
    public void initToolbar() {
        // Unless either SimplifyUtil check is true, the scan-result ad is prepared before other
        // setup when the recover-complete ad is enabled. Code 14 is the same code showScanResult
        // later posts.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
            if (SimplifyUtil.isShowAdRecoverComplete()) {
                EventBus.getInstance().post(new InitScanResultAdEvent(14, this));
            }
        }
        StatusBarUtil.setTranslucent(this);
        // getBundleData must run before changStatusDark, because it sets darkStatusBar from the
        // intent extras.
        getBundleData();
        changStatusDark(darkStatusBar);
    }

    private void showStopScanLabel() {
        tvRight.setText("停止扫描");
    }

    private void setToolbarHeight() {
        // Reached through a post from initView, so the collapsing toolbar has already been laid
        // out when its height is read.
        ScanViewHelper.setSavedHeight(collapsingToolbar.getHeight());
    }

    /**
     * 反馈
     */
    private void submitFeedback(String content, String type) {
        // Empty input keeps the dialog open and only shows a toast. Non-empty input closes the
        // dialog first and then sends type and content to the presenter.
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(type, content);
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    private void onItemClickHandler(BaseQuickAdapter adapter, View view, int position) {
        // A tap while any filter popup is open only closes the popups. The same tap never opens a
        // file.
        if (isPopupShowing()) {
            dismissPopups();
            return;
        }

        // 跳转到视频播放器界面
        FileSelectBean videoInfo = (FileSelectBean) adapter.getItem(position);
        if (videoInfo == null) {
            return;
        }
        // Only mp4, 3gp and avi open in the in-app preview; any other extension goes to
        // PermissionChecker.openFile. The extension is lowercased first, so MP4 also matches.
        if (FileUtils.getFileExtension(videoInfo.getFile()).toLowerCase().equals("mp4") || FileUtils.getFileExtension(videoInfo.getFile()).toLowerCase().equals("3gp") || FileUtils.getFileExtension(videoInfo.getFile()).toLowerCase().equals("avi")) {
            String path = videoInfo.getFile().getAbsolutePath();
            int scanType1 = scanType;
            // Tells the preview whether this position lies inside the free allowance. With
            // selectedMax 3, positions 0 to 2 pass true and position 3 passes false.
            boolean LongClickBool = position < selectedMax;
            startActivity(VideoPreviewNewActivity.class, VideoPreviewNewActivity.buildArguments(path, scanType1, LongClickBool));
        } else {
            PermissionChecker.openFile(this, videoInfo.getFile());
        }
    }

    /**
     * 滚动条触摸事件
     */
    private boolean onScrollbarTouch(View v, MotionEvent event) {
        // Drags the custom thumb. Each move scrolls the list by the scaled delta, then moves the
        // thumb by the raw delta within the list height. The RecyclerView is disabled from down
        // until up or cancel, and every event is consumed by returning true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                recyclerView.setEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getRawY();
                float diffY = currentY - lastTouchY;
                scrollByDelta(diffY);
                lastTouchY = event.getRawY();
                // Clamping example: in a list 1600 px high with a 100 px thumb at y 1480, a +40
                // move would end at 1620, so the thumb is pinned at 1500. A move past the top pins
                // it at 0.
                if (scrollbarThumb.getY() + diffY + scrollbarThumb.getMeasuredHeight() >= recyclerView.getHeight()) {
                    scrollbarThumb.setY(recyclerView.getHeight() - scrollbarThumb.getMeasuredHeight());
                } else if (scrollbarThumb.getY() + diffY <= 0) {
                    scrollbarThumb.setY(0);
                } else {
                    scrollbarThumb.setY(scrollbarThumb.getY() + diffY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recyclerView.setEnabled(true);
                break;
        }
        return true;
    }

    /**
     * onClick posts this one second after asking the view model to stop, with the loading dialog
     * shown in between. Here the dialog closes, the collapsed result layout appears, and tvRight
     * becomes select-all.
     */
    public void showScanStopped() {
        dismissLoadingDialog();
        filterText.setVisibility(View.VISIBLE);
        ScanViewHelper.collapseHeight(collapsingToolbar);
        newFilterLayout.setVisibility(View.VISIBLE);
        toolbarTwoLayout.setVisibility(View.VISIBLE);
        toolbarLayout.setVisibility(View.GONE);
        scanStatusText.setText("扫描已停止");

        tvRight.setText("全选");
        scanFinished = true;
    }

    /**
     * 更新recyclerView整个item
     */
    private void refreshAdapter(List fileList) {
        // Replaces the adapter's whole list. showFilterResult posts this call to the
        // RecyclerView's queue instead of calling it directly.
        videoAdapter.setDataList(fileList);
    }

    public final void scrollByDelta(float diffY) {
        // A move that arrives while the RecyclerView is computing layout is dropped; the next move
        // event tries again.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        // 真正的偏移=(总高度-可视区高度)/(可视区高度-滑块高度) * 滑块的y偏移量
        int recyclerViewScrollY = recyclerView.computeVerticalScrollRange();
        int recyclerViewDrawY = recyclerView.computeVerticalScrollExtent();
        // Worked example: range 10000, extent 2000, thumb 100 and a 19 px finger move give 8000 /
        // 1900 * 19 = 80 px of list scroll. The 1.0f keeps the ratio at 4.21; integer division
        // would truncate it to 4 and give 76.
        int delta = (int) ((recyclerViewScrollY - recyclerViewDrawY) * 1.0f / (recyclerViewDrawY - scrollbarThumb.getHeight()) * diffY);
        try {
            // 偏移过大时按行数直接跳转
            int numOfChilds = delta * 4 / videoAdapter.getItemWidth();
            if (Math.abs(numOfChilds) < 40) {
                recyclerView.scrollBy(0, delta);
            } else {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(firstVisibleItemPosition + numOfChilds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True if any of the five filter popups exists and is showing. Popups that resetScan set to
     * null count as closed.
     */
    public final boolean isPopupShowing() {
        boolean isShow = false;
        if (timeFilterPopup != null && timeFilterPopup.isShowing()) {
            isShow = true;
        }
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
     * Closes every filter popup that is showing and skips those that are null or hidden. With
     * nothing open it does nothing.
     */
    public final void dismissPopups() {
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

    public final void markFirstOpen() {
        firstOpenFlag = true;
    }

    /**
     * Decides what the bottom hint bar shows. Under the new export config the bar is hidden and
     * updateBanner puts the free count in the marquee instead. Otherwise the bar is hidden when
     * checkIsGoh or isAdRecoverAllFree is true. In the remaining cases the branches below choose a
     * remaining-free text, an ad prompt, or showFreeNumHit.
     */
    public final void updateBottomBar() {
        if (!SimplifyUtil.isNewExportConfig()) {
            if (SimplifyUtil.checkIsGoh()) {
                hitLayout.setVisibility(View.GONE);
                return;
            }
            hitLayout.setVisibility(SimplifyUtil.isAdRecoverAllFree() ? View.GONE : View.VISIBLE);
            if (SimplifyUtil.isAdRecoverAllFree()) {
                hitLayout.setVisibility(View.GONE);
            } else {
                // The click handler is first replaced with a no-op, so a handler left from an
                // earlier call does not survive into branches that set none.
                hitLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {

                    }
                });
                // The outer test passes when membership is offered without free recovery, or when
                // the ad-free option is shown. Otherwise showFreeNumHit decides the bar.
                if ((PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
                    if ((PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()) || !SimplifyUtil.isShowAdFreeReorecover()) {
                        if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                            // A remaining free count such as 3 is written into the text. At 0, the
                            // config text from showFreeNumHit is used instead.
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                freeNumHitText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                            } else {
                                showFreeNumHit();
                            }
                        } else if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                                freeNumHitText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】，点击可预览大图，提前知道导出效果");
                            } else {
                                showFreeNumHit();
                            }
                        }
                    } else if (SimplifyUtil.isCanWatchAdRecover()) {
                        // Reached only when membership is not offered or recovery is free, and the
                        // ad-free option is shown. Here the bar becomes an entry point to watching
                        // ads.
                        hitLayout.setVisibility(View.VISIBLE);
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            freeNumHitText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");
                        } else {
                            freeNumHitText.setText("观看广告获取免费导出机会 >>");
                        }
                        // A tap labels the action as coming from the bar, opens the guide, and
                        // then sets its message from the watch-ad export count. A count of exactly
                        // 1000000 gets a separate message.
                        hitLayout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                actionType = "底部浮条";
                                showVipGuidePopup();
                                String messge = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                                if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                                    messge = "看广告可领取无限导出/删除/分享福利";
                                }
                                guideDialog.setTexts(messge, "");
                            }
                        });
                    } else if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        // When no more ads can be watched, a positive remaining count is still
                        // shown; at 0 the config text applies.
                        freeNumHitText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                    } else {
                        showFreeNumHit();
                    }
                } else {
                    showFreeNumHit();
                }
            }
        } else {
            // New export config: the marquee banner is rebuilt and the hint bar is hidden.
            updateBanner();
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayDialog(String entryType, int scene) {
        // Forwards the entry text and scene code unchanged to showExportGuide.
        showExportGuide(entryType, scene);
    }

    /**
     * 操作前校验结果(1导出,2删除,3分享)
     */
    @Override
    public void onSelectedItemsReady(List<FileSelectBean> selectList, int opType) {
        // opType 3 shares, 2 deletes, and any other value exports; these are the codes onClick
        // passes to checkAndOperate. Each branch first rejects a null or empty selection with a
        // toast.
        if (opType == 3) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要分享的视频");
                return;
            }
            // Sharing takes exactly one file. Two or more selected files only produce a toast.
            if (selectList.size() == 1) {
                EventBus.getInstance().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个视频");
            }
        } else if (opType == 2) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要删除的视频");
                return;
            }
            // Deletion is gated only when checkMode is false, the delete ad is on, the non-member
            // delete allowance is 0 or less, and recovery is not all free. In that case the guide
            // opens with location 4 instead of the confirm dialog.
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete()
                        && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showExportGuide("", 4);
                } else {
                    showDeleteConfirm(selectList);
                }
            } else {
                showDeleteConfirm(selectList);
            }
        } else {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择要" + exportLabel + "的视频");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Export is gated by count. With 2 free exports left and 5 files selected, the
                // watch-ad dialog states the limit of 2 and no confirm appears. Selecting 2 or
                // fewer goes straight to the confirm dialog.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()
                        && selectList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showWatchAdDialog("您当前最多可免费" + exportLabel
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
    public void initEventAndData() {
        // initViewModel must follow initView, because when permission is already held it starts a
        // scan at once, and resetScan and startScan use the views and adapter that initView
        // creates.
        FilterOptionsBuilder.populateVideoFilters(fileType, sourceFilters, otherFilters, sizeFilters, typeFilters,
                sortFilters);
        initView();
        initViewModel();
        if (!SimplifyUtil.checkIsGoh()) {
            // Ads are preloaded here unless checkIsGoh is true.
            EventBus.getInstance().post(new PreLoadAdEvent(this));
        }
    }

    public final void getBundleData() {
        // Reads the extras written by buildExportBundle under the same keys. Without extras, every
        // field keeps its current value. key_for_dark and key_show_from are not written by
        // buildExportBundle, so their defaults apply unless a caller adds them.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A null or empty path list is allowed here. showRegisterReadWritePermissionsSuccess
            // later replaces it with the storage root.
            scanPaths = (List<String>) bundle.getSerializable("key_for_paths");
            title = bundle.getString("key_title");
            scanType = bundle.getInt("key_type", 0);
            fileType = bundle.getInt("key_file_type", 3);
            darkStatusBar = bundle.getBoolean("key_for_dark", false);
            sourceType = bundle.getInt("key_source_type", 2);
            showFromFlag = bundle.getBoolean("key_show_from", true);
            childFileType = bundle.getString("key_child_type", "clear_all");
            fileTypeFilter = bundle.getString("key_type_file");
            filePathFilter = bundle.getString("key_path_file");
            // selectedMax depends on both filter strings, so it is recomputed every time the
            // intent is read, including from onNewIntent.
            selectedMax = ScanFreeNumHelper.countMaxFreeNum(fileTypeFilter, filePathFilter);
        }
    }

    /**
     * 创建一个bundle
     *
     * @param type 应用类型
     */
    public static Bundle buildExportBundle(List<String> paths, String title, int type, int fileType, int sourceType, String childFileType, String fileTypeFilter, String filePathFilter) {
        // paths is cast to Serializable, so a list type that does not implement it fails here with
        // a ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) paths);
        bundle.putString("key_title", title);
        bundle.putInt("key_file_type", fileType);
        //数据源类型
        bundle.putInt("key_source_type", sourceType);
        //应用类型
        bundle.putInt("key_type", type);
        bundle.putString("key_child_type", childFileType);
        bundle.putString("key_type_file", fileTypeFilter);
        bundle.putString("key_path_file", filePathFilter);
        return bundle;
    }

    public final void initViewModel() {
        // The factory gets the application context from AppContextHolder, while the provider
        // scopes the view model to this activity.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder.getApp()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // The observer is registered with observeForever, so it is not tied to the lifecycle. It
        // is removed in stopScanObserver and in onDestroy.
        scanViewModel.getScanLiveData().observeForever(imageScanObserver);
        scanViewModel.resetStopped();
        scanViewModel.setFileType("video", childFileType);

        //设置文件后缀
        List<String> list = new ArrayList<>();
        // Scan formats come from saved settings. The all value loads every suffix in
        // VideoFormats.SUFFIXES; any other value loads only that one format, lowercased.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            //加载全部
            list.addAll(Arrays.asList(VideoFormats.SUFFIXES));
        } else {
            //加载单个
            list.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFormats(list);
        // If permission is already held, the scan starts at once. Otherwise the presenter requests
        // it, and showRegisterReadWritePermissionsSuccess is where scanning begins.
        if (PermissionChecker.hasStoragePermission()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.requestPermissions();
        }
    }

    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");

        collapsingToolbar = findViewById(R.id.collapsingtoolbarLayout);
        collapsingToolbar.post(() -> setToolbarHeight());
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        navBackIcon = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        titleTextTwo = findViewById(R.id.tv_title_two);
        tvRight = findViewById(R.id.tv_right);
        tvRightTwo = findViewById(R.id.tv_right_two);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbarThumb = findViewById(R.id.scrollbar);
        scanAnim = findViewById(R.id.lottieAnimationView);
        finishAnim = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        // The empty view, the data frame and the collapsed toolbar also route to onClick. No id
        // branch there matches them, so their taps only close open popups.
        emptyLayout.setOnClickListener(this);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        picNumText1 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        deleteText = findViewById(R.id.tv_delete);
        deleteLayout = findViewById(R.id.ll_delete);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNumText2 = findViewById(R.id.tv_selec_num2);
        scanProgress = findViewById(R.id.progress);
        deleteText.setOnClickListener(this);
        findViewById(R.id.iv_search).setVisibility(View.GONE);
        sourceFilterText = findViewById(R.id.tv_sourse_filter);
        sizeFilterText = findViewById(R.id.tv_size_filter);
        timeFilterText = findViewById(R.id.tv_time_filter);
        typeFilterText = findViewById(R.id.tv_type_filter);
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
        shareText = findViewById(R.id.tv_share);
        bottomShareIcon = findViewById(R.id.iv_bottom_share);
        bottomDeleteIcon = findViewById(R.id.iv_bottom_delete);
        // Share and delete labels start grey. showSelectedCount switches their colors once
        // something is selected.
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterText = findViewById(R.id.tv_filter);
        sourceFilterLayout = findViewById(R.id.ll_source_filter);
        timeFilterLayout = findViewById(R.id.ll_time_filter);
        sizeFilterLayout = findViewById(R.id.ll_size_filter);
        bottomLayout = findViewById(R.id.ll_bottom);
        serviceIcon = findViewById(R.id.iv_h_service);
        titleText.setOnClickListener(this);
        titleTextTwo.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        sortFilterIcon.setOnClickListener(this);
        findViewById(R.id.ll_source_filter).setOnClickListener(this);
        findViewById(R.id.ll_time_filter).setOnClickListener(this);
        findViewById(R.id.ll_size_filter).setOnClickListener(this);
        findViewById(R.id.ll_type_filter).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.iv_all_select).setOnClickListener(this);
        scanProgress.setMax(100);

        recyclerView = findViewById(R.id.recycler_view);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTextTwo.setText(title);
        }

        // Rating dialog flow: a rating of 0 only thanks the user, a rating above 0 up to 4 opens
        // the feedback dialog, and anything above 4 opens the praise dialog that leads to the app
        // market. The dialog is later handed to RecoverResultNotifier after deletes and exports.
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRated(float rating) {
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4.0f && rating > 0) {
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
            public void onPraise() {
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        });
        // The feedback callback hands content and type to submitFeedback, which validates them
        // before sending.
        feedbackDialog = new FeedBackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        feedbackDialog.setOnDialogClickListener((content, type) -> submitFeedback(content, type));
        recoverText.setText("立即" + exportLabel);
        recoverText2.setText("立即" + exportLabel);
        // The adapter reports selection changes back here through setSelectListener and is told
        // the free count selectedMax.
        videoAdapter = new VideoAdapter();
        videoAdapter.setSelectListener(this);
        videoAdapter.setFreeCount(selectedMax);
        // Column count depends on the package name: three columns for the listed ones, four for
        // the rest.
        if (getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer") ||
                getPackageName().equals("cn.zhilianda.photo.scanner.pro") ||
                getPackageName().equals("cn.zenravio.topspeed.recovery")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(videoAdapter);
        // fileList is the first data set. The scan observer later hands the adapter the view
        // model's list.
        videoAdapter.setNewData(fileList);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onItemClickHandler(adapter, view, position));

        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        navBackIcon.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRightTwo.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is negative while collapsing, so its absolute value measures the
                // collapsed distance. For one package it also sets the toolbar alpha as that
                // distance over the total range, so 150 of 300 gives 0.5.
                float verticalOffsetAbs = Math.abs(verticalOffset * 1.0f);
                //设置顶部工具栏背景透明度
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.getAlphaColor(getResources().getColor(R.color.bg_scan_navbar), (verticalOffsetAbs / appBarLayout.getTotalScrollRange())));
                }

                //切换顶部标题栏显示
                if (!headerShown) {
                    // The header switches 10 px short of full collapse. With a total range of 300,
                    // it appears beyond 290 and hides again below 290.
                    if (verticalOffsetAbs > appBarLayout.getTotalScrollRange() - 10) {
                        headerShown = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (verticalOffsetAbs < appBarLayout.getTotalScrollRange() - 10) {
                        headerShown = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        recoverLayout2.setClickable(false);
        recoverLayout.setClickable(false);
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        // When scrolling stops at the bottom during a paused scan, the pause dialog reopens with
        // the unlock label. scanPauseDialog exists only after showPauseAction has run once.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //SCROLL_STATE_IDLE:RecyclerView滚动停止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scanPaused && scanPauseDialog != null && MediaOperations.isScrollToBottom(recyclerView)) {
                        showPauseAction("解锁全部图片");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step moves the thumb to match the list's new offset.
                syncScrollbar();
            }
        });
        scrollbarThumb.setOnTouchListener((v, event) -> onScrollbarTouch(v, event));
        hitLayout = findViewById(R.id.ll_hit);
        freeNumHitText = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // Sets the first hint bar state. updateBottomBar replaces it after a non-empty scan ends
        // and on every resume.
        showFreeNumHit();
        // The scan animation starts with the screen; startScan plays it again when scanning
        // actually begins.
        playScanAnim();

        // Package-specific text and layout overrides; each check compares the running package
        // name.
        if (getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
            scanTip = "文件太多不好找？试试筛选功能";
            exitTip = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
        }
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            scanDoneTip = "已成功扫描出";
        }
        if (getPackageName().equals("cn.zenravio.topspeed.recovery")) {
            scanTip = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
        }
        if (getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer") && SimplifyUtil.checkMode()) {
            deleteLayout.setVisibility(View.GONE);
        }
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanTip = "如果您的视频较多，可点击右上角【过滤】按钮查找.";
            View toolbarView = findViewById(R.id.collapsingtoolbarLayout);
            toolbarView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {

                }
            });
        }
        // This runs after the package-specific check above, so delete visibility ends up decided
        // by checkMode alone.
        deleteLayout.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
        noticeMarquee = findViewById(R.id.mq_notice);
        noticeMarqueeTwo = findViewById(R.id.mq_notice1);
        // Builds the marquee from the current export config.
        updateBanner();
    }

    public final void updateBanner() {
        // Both marquees share one adapter built from the config's banner text. Under the new
        // export config, with checkIsGoh false and, say, 2 free exports left, a line with that
        // count is appended. An empty list or a missing config hides both marquees.
        ExportConfigNewBean exportConfigNew = AppConfigHelper.getExportConfig();
        if (exportConfigNew != null) {
            List<String> notice = exportConfigNew.getFind_banner_txt();
            int oneWatchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && oneWatchAdFreeExportNum > 0) {
                notice.add("剩余免费导出" + oneWatchAdFreeExportNum + "个文件");
            }

            if (!ListUtils.isNullOrEmpty(notice)) {
                MarqueeAdapter noticeAdapter = new MarqueeAdapter(notice);
                noticeMarquee.setAdapter(noticeAdapter);
                noticeMarquee.startMarquee();

                noticeMarqueeTwo.setAdapter(noticeAdapter);
                noticeMarqueeTwo.startMarquee();
            } else {
                noticeMarquee.setVisibility(View.GONE);
                noticeMarqueeTwo.setVisibility(View.GONE);
            }
        } else {
            noticeMarquee.setVisibility(View.GONE);
            noticeMarqueeTwo.setVisibility(View.GONE);
        }
    }

    /**
     * 同步滚动条 Thumb的位置
     */
    public final void syncScrollbar() {
        // Inverse of scrollByDelta's ratio: thumb y = offset * (extent - thumb height) / (range -
        // extent). With extent 2000, thumb 100, range 10000 and offset 4000, the thumb goes to
        // 0.2375 * 4000 = 950 px.
        int recyclerViewScrollY = recyclerView.computeVerticalScrollRange();
        int recyclerViewDrawY = recyclerView.computeVerticalScrollExtent();
        int recyclerViewOffsetY = recyclerView.computeVerticalScrollOffset();
        float scale = (float) (recyclerViewDrawY - scrollbarThumb.getHeight()) / (float) (recyclerViewScrollY - recyclerViewDrawY);
        float thumbOffsetY = scale * recyclerViewOffsetY;
        scrollbarThumb.setY(thumbOffsetY);
    }

    public final void setFilterTextColor(TextView filterTextView, boolean isFilter) {
        // Highlights the label when isFilter is true and greys it otherwise. For one package name
        // colors are left alone, and onClick calls highlightFilterTab for that package instead.
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (isFilter) {
                filterTextView.setTextColor(getResources().getColor((R.color.text_piceker_select)));
            } else {
                filterTextView.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
            }
        }
    }

    public final void showFreeNumHit() {
        // Shows the position-2 guide text only when checkIsGoh is false, selectedMax is above 0,
        // membership is offered without free recovery, and the config has is_show 1. The max_num
        // placeholder becomes selectedMax, so with 3 it reads 3. Any failed condition hides the
        // bar.
        VipGuideConfigBean vipGuideConfig = AppConfigHelper.getVipGuideByPosition(2);
        if (!SimplifyUtil.checkIsGoh() && selectedMax > 0 && PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
            hitLayout.setVisibility(View.VISIBLE);
            String text = vipGuideConfig.getText().replace("max_num", "" + selectedMax);
            freeNumHitText.setText(text);
            hitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // A tap opens the membership URL in a browser only when the config has
                    // is_click 1 and a non-empty URL comes back for dialogTag.
                    if (vipGuideConfig.getIs_click() == 1) {
                        String url = PackageRouter.getVipUrl(dialogTag);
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
     * 扫描暂停时显示解锁浮条
     */
    public final void showScanPauseHit() {
        // The ad hit bar is looked up by id, and nothing happens if it is absent. It shows
        // pauseProgress, and a tap logs an event and posts ScanPauseAdEvent. onScanPauseAdAward
        // hides the bar again and restarts the scan.
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.VISIBLE);
            TextView adProgressText = findViewById(R.id.tv_ad_progress);
            TextView watchAdText = findViewById(R.id.tv_watch_ad);
            if (adProgressText != null) {
                adProgressText.setText("已扫描" + pauseProgress + "%");
            }
            adHitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(VideoRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                    EventBus.getInstance().post(new ScanPauseAdEvent(VideoRecoverListNewActivity.this, "recover_video"));
                }
            });
        }
    }

    /**
     * Leaves ck as the only possibly checked box in the group. Every other box is unchecked and
     * made clickable, while ck keeps its checked state and becomes unclickable, so tapping it
     * again cannot uncheck it.
     */
    public void setCheckExclusive(CheckBox ck, List<CheckBox> checkBoxs) {
        for (CheckBox checkbox : checkBoxs) {
            if (checkbox == ck) {
                ck.setClickable(false);
            } else {
                checkbox.setChecked(false);
                checkbox.setClickable(true);
            }
        }
    }

    public final void showAllSelectHint() {
        // After the hint shows, all_select_hit_video is saved as false, and onClick reads that
        // flag to skip the hint from then on.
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
        SPCommonUtil.set("all_select_hit_video", false);
    }

    /**
     * Under the new export config, the reward skips the dialog and runs the pending action
     * directly through performSelectedAction. Otherwise the dialog shows the granted count.
     */
    public final void showAdFreeExportDialog(int watchAdFreeExportNum) {
        if (exportAdDialog == null) {
            exportAdDialog = new AdFreeExportDialog(this);
        }
        if (SimplifyUtil.isNewExportConfig()) {
            performSelectedAction();
            return;
        }
        exportAdDialog.setData(watchAdFreeExportNum, 4, "recover_video");
        exportAdDialog.showDialog();
    }

    /**
     * 更新已选择数量
     */
    @Override
    public void showSelectedCount(int selectedCount) {
        // A count of zero or less restores the inactive look on both export buttons, share and
        // delete. A positive count such as 4 shows (4) on both buttons and switches to the
        // selected colors.
        this.selectedCount = selectedCount;
        if (selectedCount <= 0) {
            selectNumText.setText("");
            selectNumText.setVisibility(View.GONE);
            selectNumText2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNumText2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + selectedCount + ")");
            selectNumText2.setText("(" + selectedCount + ")");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            shareText.setTextColor(getResources().getColor(R.color.text_gray_333333));
        }
    }

    /**
     * Re-filters the view model's full list with every current filter field at once, so each popup
     * change applies on top of the others. The loading dialog appears first, and showFilterResult
     * handles the filtered list.
     */
    public final void reloadScanData() {
        showLoadingDialog();
        mPresenter.filterBySourceType(scanViewModel.getDataList(), sortOrder, minTime, maxTime, minSize, maxSize, formatFilter, autoScan,
                fileType, fileStatus);
    }

    /**
     * Returns every filter field to its unfiltered value and sets the five popups to null so they
     * are rebuilt on next open. It also resets progress, toolbars, selection and footers for a
     * fresh scan.
     */
    public final void resetScan() {
        fileStatus = 0;
        minTime = 0L;
        maxTime = System.currentTimeMillis();
        minSize = 0L;
        maxSize = -1L;
        sortOrder = -1;
        formatFilter = "全部";
        sourceFilterPopup = null;
        sizeFilterPopup = null;
        typeFilterPopup = null;
        timeFilterPopup = null;
        sortFilterPopup = null;
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        scanProgress.setProgress(0);
        scanFinished = false;
        tvRight.postDelayed(() -> showStopScanLabel(), 200L);
        tvRight.setVisibility(View.VISIBLE);
        scanStatusText.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            scanStatusText.setText("正在深度扫描视频...");
        }
        scanViewModel.resetStopped();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        newFilterLayout.setVisibility(View.GONE);
        toolbarTwoLayout.setVisibility(View.GONE);
        toolbarLayout.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);
        ScanViewHelper.expandHeight(collapsingToolbar);
        recoverText.setText("立即" + exportLabel);
        recoverText2.setText("立即" + exportLabel);
        selectNumText.setText("");
        selectNumText2.setText("");
        selectNumText.setVisibility(View.GONE);
        selectNumText2.setVisibility(View.GONE);
        // showSelectedCount(0) puts the bottom buttons back to their inactive look, and the view
        // model's selection is then cleared to match.
        showSelectedCount(0);
        scanViewModel.clearSelection();
        scanViewModel.resetStopped();
        if (videoAdapter != null) {
            // The adapter count goes to zero and footers are removed, dropping the spacer or ad
            // footer added by an earlier showScanResult.
            videoAdapter.setDataCount(0);
            videoAdapter.notifyDataSetChanged();
            videoAdapter.removeAllFooterView();
        }
        if (scanResultDialog != null) {
            scanResultDialog.dismiss();
        }
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            bottomLayout.setVisibility(View.GONE);
        }
        // For one package, select-all is dimmed and disabled during the scan. The END_SCAN and
        // STOP branches restore alpha 1 and clickability.
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            tvRightTwo.setAlpha(0.4f);
            tvRightTwo.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        markFirstOpen();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before anything else runs.
        if (isFastRepeatClick()) {
            return;
        }
        // Apart from the filter tabs, the sort icon and the second select-all label, any tap while
        // a popup is open only closes the popups. The excluded views toggle their own popup
        // instead.
        if (v.getId() != R.id.ll_time_filter && v.getId() != R.id.ll_source_filter && v.getId() != R.id.ll_type_filter && v.getId() != R.id.iv_sort_filter
                && v.getId() != R.id.ll_size_filter
                && v.getId() != R.id.tv_right_two) {
            if (isPopupShowing()) {
                dismissPopups();
                return;
            }
        }
        if (v.getId() == R.id.iv_navback
                || v.getId() == R.id.tv_title
                || v.getId() == R.id.iv_navback_two
                || v.getId() == R.id.tv_title_two) {
            handleExit();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan finishes, tvRight stops it. The animation ends, scanPaused is
            // cleared so the delayed pause task becomes a no-op, the view model stops, and
            // showScanStopped runs one second later.
            if (!scanFinished) {
                stopScanAnimation();
                scanPaused = false;
                scanViewModel.stopScan();
                showLoadingDialog();
                new Handler().postDelayed(() -> showScanStopped(), 1000L);
                return;
            }
            if (ListUtils.isNullOrEmpty(videoAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            // The assignment inside the condition flips allSelected and tests the new value, so
            // false becomes true and everything is selected. onImageItemClick then asks the
            // presenter to recount the selection.
            if (allSelected = !allSelected) {//true为全部选择
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    tvRightTwo.setText("全不选");
                }
                scanViewModel.selectAll();
                onImageItemClick(null, 0);
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    tvRightTwo.setText("全选");
                }
                scanViewModel.clearSelection();
                onImageItemClick(null, 0);
            }
        } else if (v.getId() == R.id.tv_right_two || v.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(videoAdapter.getData())) {
                showToast("暂无数据");
                return;
            }

            // Under the new export config, select-all is refused when the list holds more items
            // than select_count_max and either membership is offered without free recovery or the
            // ad-free option is shown. With a limit of 50 and 120 videos, a toast names the limit
            // and allSelected is not flipped.
            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfigNew = AppConfigHelper.getExportConfig();
                if (exportConfigNew != null) {
                    int selectCount = exportConfigNew.getSelect_count_max();
                    if (!SimplifyUtil.checkIsGoh() && (((PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) && videoAdapter.getData().size() > selectCount)) {
                        if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()) {
                            String message = "单次最多勾选" + selectCount + "个\n会员无限制";
                            ToastUtil.show(message);
                        } else {
                            ToastUtil.show("单次最多勾选" + selectCount + "个");
                        }
                        return;
                    }
                }
            }

            if (allSelected = !allSelected) {//true为全部选择
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") ||
                        getPackageName().equals("cn.zenravio.topspeed.recovery") ||
                        getPackageName().equals("cn.zhixiaohui.phone.recovery") ||
                        getPackageName().equals("com.zlj.picture.recover.restore.master")
                ) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                } else {
                    tvRightTwo.setText("全不选");
                }
                scanViewModel.selectAll();
                onImageItemClick(null, 0);
                // The batch hint shows for one package only, and only while the saved flag is
                // still true, which is also its default.
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    if ((Boolean) SPCommonUtil.get("all_select_hit_video", Boolean.TRUE)) {
                        showAllSelectHint();
                    }
                }
            } else {
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro") ||
                        getPackageName().equals("cn.zenravio.topspeed.recovery") ||
                        getPackageName().equals("cn.zhixiaohui.phone.recovery") ||
                        getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                } else {
                    tvRightTwo.setText("全选");
                }
                scanViewModel.clearSelection();
                onImageItemClick(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan || v.getId() == R.id.ll_rescan) {
            boolean showAdGuide = (Boolean) SPCommonUtil.get("is_show_ad_scan_pause_video", Boolean.FALSE);
            // During a paused scan, the rescan button reopens the pause dialog with the rescan
            // label and hides the ad hit bar instead of asking to rescan.
            if (scanPaused) {
                showPauseAction("重新扫描");
                View hitView = findViewById(R.id.ll_ad_hit);
                if (hitView != null) {
                    hitView.setVisibility(View.GONE);
                }
                return;
            }
            showRescanConfirm();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Bottom actions send the presenter the whole adapter list, an operation code (1
            // export, 2 delete, 3 share) and selectedMax. dialogTag and actionType are then set
            // for the guide dialogs and performSelectedAction to read.
            mPresenter.checkAndOperate(videoAdapter.getData(), 1, selectedMax);
            dialogTag = "引导弹框_视频查找列表_导出";
            actionType = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "视频");
        } else if (v.getId() == R.id.ll_delete) {
            mPresenter.checkAndOperate(videoAdapter.getData(), 2, selectedMax);
            dialogTag = "引导弹框_视频查找列表_删除";
            actionType = "删除";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "视频");
        } else if (v.getId() == R.id.ll_share) {
            // Sharing is refused here when more than one item is selected. An empty selection
            // still goes through the check, where onSelectedItemsReady reports it.
            if (selectedCount > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.checkAndOperate(videoAdapter.getData(), 3, selectedMax);
            dialogTag = "引导弹框_视频查找列表_分享";
            actionType = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "视频");
        } else if (v.getId() == R.id.ll_source_filter) {
            // Each filter tab needs scan data first, and the highlight call only applies to one
            // package's tab styling.
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilterTab(sourceFilterText, sourceFilterIcon, sourceFilterLayout);
            }
            showSourceFilter();
        } else if (v.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilterTab(timeFilterText, timeFilterIcon, timeFilterLayout);
            }
            showTimeFilter();
        } else if (v.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilterTab(sizeFilterText, sizeFilterIcon, sizeFilterLayout);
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
        } else if (v.getId() == R.id.tv_go_vip) {
            // Opens the membership flow tagged with the current dialogTag.
            LoginNavigator.openVip(this, dialogTag);
        } else if (v.getId() == R.id.iv_hit_close) {
            // Hides the hint bar until updateBottomBar or showFreeNumHit shows it again.
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is built once, but its listener is set again on every call. Confirming restarts
     * the scan through restartScan.
     */
    public final void showRescanConfirm() {
        if (rescanDialog == null) {
            rescanDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？",
                    "取消", "确认");
        }
        rescanDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanDialog.dismissDialog();
                restartScan();
            }

            @Override
            public void onCancel() {
                rescanDialog.dismissDialog();
            }
        });
        rescanDialog.showDialog();
    }

    /**
     * Full rescan order: prepare the result ad, reset scan state and popups, grey all four filter
     * labels, rebuild the option lists, then start the animation and the scan.
     */
    public final void restartScan() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
            if (SimplifyUtil.isShowAdRecoverComplete()) {
                EventBus.getInstance().post(new InitScanResultAdEvent(14, this));
            }
        }
        resetScan();
        setFilterTextColor(sizeFilterText, false);
        setFilterTextColor(timeFilterText, false);
        setFilterTextColor(sourceFilterText, false);
        setFilterTextColor(typeFilterText, false);
        FilterOptionsBuilder.populateVideoFilters(fileType, sourceFilters, otherFilters, sizeFilters, typeFilters,
                sortFilters);
        playScanAnim();
        startScan();
    }

    /**
     * 开始扫描，满足条件时在指定时间后暂停扫描并引导看广告
     */
    public void startScan() {
        // The view model gets the paths before startScan. setMaxCount(0) follows, and only the
        // pause-ad branch below replaces it with a saved cap.
        playScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
        scanViewModel.setMaxCount(0);
        if (noticeMarqueeTwo != null) {
            noticeMarqueeTwo.setVisibility(View.VISIBLE);
        }
        updateBanner();
        videoAdapter.resetSelectedCount();
        // The pause branch runs only when checkIsGoh is false, ad event mode is on, the scan-pause
        // ad is enabled and the saved video pause flag is true. It caps results at
        // scan_max_show_count and schedules a pause after ad_scan_pause_time seconds; the default
        // of 3 gives 3000 ms.
        boolean showPauseAd = (Boolean) SPCommonUtil.get("is_show_ad_scan_pause_video", Boolean.FALSE);
        if (!SimplifyUtil.checkIsGoh() && PackageRouter.isAdEventMode() && SimplifyUtil.isShowScanPuaseAd() && showPauseAd) {
            int pauseTime = (Integer) SPCommonUtil.get("ad_scan_pause_time", 3);
            scanPaused = true;
            int maxShowCount = (Integer) SPCommonUtil.get("scan_max_show_count", 0);
            scanViewModel.setMaxCount(maxShowCount);
            hitLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the user stopped the scan or the pause was cleared in the meantime, the
                    // task does nothing.
                    if (!scanPaused) {
                        return;
                    }
                    // The shown percentage is kept near 1 to 30. Below 10 it becomes a random 1 to
                    // 9 (Math.random() * 9 truncates to 0..8, plus 1), and above 30 a random 20 to
                    // 29. A progress of 18 is shown as it is.
                    pauseProgress = scanProgress.getProgress();
                    if (pauseProgress < 10) {
                        pauseProgress = (int) (Math.random() * 9.0) + 1;
                    }
                    if (pauseProgress > 30) {
                        pauseProgress = (int) (Math.random() * 10.0) + 20;
                    }
                    showPauseAction("扫描暂停");
                    // The scan is stopped only if it has not finished, so a completed scan keeps
                    // its END_SCAN result.
                    if (!scanViewModel.isScanFinished()) {
                        stopScanAnimation();
                        scanViewModel.stopScan();
                    }
                }
            }, pauseTime * 1000);
        } else {
            scanPaused = false;
        }
        // Any ad hit bar left from an earlier pause is hidden at each start.
        LinearLayout adHitLayout = findViewById(R.id.ll_ad_hit);
        if (adHitLayout != null) {
            adHitLayout.setVisibility(View.GONE);
        }
    }

    public final void highlightFilterTab(TextView textView, ImageView imageView, LinearLayout linearLayout) {
        // Returns the source, size and time tabs to the plain style, then gives only the passed
        // tab the dark background, white text and white arrow.
        sourceFilterLayout.setBackgroundResource(R.color.translucent);
        sizeFilterLayout.setBackgroundResource(R.color.translucent);
        timeFilterLayout.setBackgroundResource(R.color.translucent);
        sourceFilterText.setTextColor(getColor(R.color.text_gray_222222));
        sizeFilterText.setTextColor(getColor(R.color.text_gray_222222));
        timeFilterText.setTextColor(getColor(R.color.text_gray_222222));
        sourceFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        timeFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        sizeFilterIcon.setImageResource(R.mipmap.ic_new_filter_jt);
        linearLayout.setBackgroundResource(R.drawable.shape_filter_b);
        textView.setTextColor(getColor(R.color.white));
        imageView.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    public final void handleExit() {
        // In ad event mode, exit is handed to RecoverFinishHitAdEvent with a code chosen from
        // sourceType (1 gives 7, 3 gives 9, others 8), and this method does not finish the
        // activity. Otherwise some packages get the ad exit dialog, and the rest get a confirm
        // dialog.
        if (PackageRouter.isAdEventMode()) {
            if (sourceType == 1) {
                EventBus.getInstance().post(new RecoverFinishHitAdEvent(this, 7, "recover_video"));
            } else if (sourceType == 3) {
                EventBus.getInstance().post(new RecoverFinishHitAdEvent(this, 9, "recover_video"));
            } else {
                EventBus.getInstance().post(new RecoverFinishHitAdEvent(this, 8, "recover_video"));
            }
        } else {
            if ((getPackageName().equals("cn.zhilianda.photo.scanner.pro") ||
                    getPackageName().equals("cn.zenravio.topspeed.recovery") ||
                    getPackageName().equals("com.zlj.picture.recover.restore.master"))) {
                finishWithAd();
            } else if (getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
                finishWithAd();
            } else {
                // Window dimming is cleared and popups closed before the dialog shows, so neither
                // stays over it.
                setWindowDim(this, false);
                dismissPopups();
                if (exitConfirmDialog == null) {
                    exitConfirmDialog = new ConfirmDialog(mActivity, exitTip,
                            "取消", "确认");
                }
                exitConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        exitConfirmDialog.dismissDialog();
                        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                            if (sourceType == 1) {
                                EventBus.getInstance().post(new ShowAdEvent(7, "recover_video"));
                            } else if (sourceType == 3) {
                                EventBus.getInstance().post(new ShowAdEvent(9, "recover_video"));
                            } else {
                                EventBus.getInstance().post(new ShowAdEvent(8, "recover_video"));
                            }
                        }
                        // The observer is removed and the scan stopped before finish. The observer
                        // is registered forever and would otherwise stay subscribed.
                        stopScanObserver();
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
    }

    /**
     * In this dialog the cancel path leaves the screen. It posts the exit ad unless either
     * SimplifyUtil check is true, stops the observer and finishes. Confirm only closes the dialog
     * and stays.
     */
    public final void finishWithAd() {
        setWindowDim(this, false);
        dismissPopups();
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
                stopScanObserver();
                finish();
            }
        });
        finishAdDialog.showDialog();
    }

    public final void showConfirmPopup() {
        // Content follows actionType: share, delete with selectedCount embedded (3 selected gives
        // a delete-3 text), or export. Any other label keeps the content from the previous call.
        if (confirmPopup == null) {
            confirmPopup = new ActionConfirmDialog(this);
        }

        switch (actionType) {
            case "分享":
                confirmPopup.setContent("确认分享该视频吗？");
                break;
            case "删除":
                confirmPopup.setContent("确认删除这" + selectedCount + "个视频吗？");
                break;
            case "导出":
                confirmPopup.setContent("确认导出选中视频吗？");
                break;
            default:
                break;
        }
        confirmPopup.setActionType(actionType);
        confirmPopup.setOnColseListener(new ActionConfirmDialog.ActionConfirmListener() {
            @Override
            public void onClose() {
                // Closing leads to the ad guide only under the new export config with
                // guide_popup_show 0 and ad_guidePopup_closeClick 1. Even then, membership must be
                // offered without free recovery and adGuideDialog must already exist.
                ExportConfigNewBean exportConfigNew = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfigNew != null && exportConfigNew.getGuide_popup_show() == 0 &&
                        exportConfigNew.getAd_guidePopup_closeClick() == 1
                ) {
                    if (!(PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree())) {
                        return;
                    }
                    if (adGuideDialog != null) {
                        adGuideDialog.showDialog();
                    }
                }
            }

            @Override
            public void onVipGuide() {
                // Uses the position-4 guide config. If it is shown, a countdown dialog with its
                // text and seconds comes first; otherwise the membership URL opens directly when
                // it is non-empty.
                VipGuideConfigBean vipGuideConfig = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
                    showAdCountdown(vipGuideConfig.getText(), vipGuideConfig.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(dialogTag);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        confirmPopup.showDialog();
    }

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
     * 展示倒计时弹窗
     */
    public final void showAdCountdown(String message, int second) {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(this);
        }
        // The dialog is reused, but content, close button and countdown seconds are set again on
        // each call. OK opens the membership URL when one is available.
        countdownDialog.setContent(message);
        countdownDialog.setShowClose(true);
        countdownDialog.setCountDown(second);
        countdownDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String url = PackageRouter.getVipUrl(dialogTag);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onCloseClick() {
                // Close opens the first selected video. mp4, 3gp and avi go to the preview with
                // the free flag false, other types go to PermissionChecker.openFile, and with
                // nothing selected nothing happens.
                List<FileSelectBean> list = videoAdapter.getSelectedBeans();
                if (!ListUtils.isNullOrEmpty(list)) {
                    FileSelectBean fileInfo = list.get(0);
                    if (fileInfo == null) {
                        return;
                    }
                    if (FileUtils.getFileExtension(fileInfo.getFile()).toLowerCase().equals("mp4") || FileUtils.getFileExtension(fileInfo.getFile()).toLowerCase().equals("3gp")
                            || FileUtils.getFileExtension(fileInfo.getFile()).toLowerCase().equals("avi")) {
                        String path = fileInfo.getFile().getAbsolutePath();
                        startActivity(VideoPreviewNewActivity.class, VideoPreviewNewActivity.buildArguments(path, scanType, false));
                    } else {
                        PermissionChecker.openFile(VideoRecoverListNewActivity.this, fileInfo.getFile());
                    }
                }
            }
        });
        countdownDialog.showDialog();
    }

    /**
     * 开会员或看广告的引导
     */
    public final void showExportGuide(String content, int adLocation) {
        // Chooses the guide shown before an operation. An induce-praise dialog takes priority when
        // every praise condition holds. Otherwise listeners are set on both dialogs, and the ad
        // guide, the VIP guide popup or a toast is chosen from the membership and ad settings.
        if (adGuideDialog == null) {
            // adGuideDialog is built with the dialogTag of the call that created it; setTag
            // further down updates the tag on later calls.
            adGuideDialog = new AdTipDialog(mActivity, dialogTag);
        }
        if (adDialog == null) {
            adDialog = new AdDialog(mActivity);
        }
        // Gate for the praise path. When showPraise's confirm clears praiseEnabled and calls back
        // here, this test fails, so the call falls through to the normal guides.
        if (praiseEnabled && PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseCloseConfig = SimplifyUtil.getPraiseCloseConfit();
            if (praiseCloseConfig != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean functionPraiseConfig = praiseCloseConfig.getFunction_praise_config();
                if (functionPraiseConfig != null) {
                    int watchAdNum = functionPraiseConfig.getWatch_ad_num();
                    int watchAdCount = (int) SPCommonUtil.get("watch_ad_num", 0);
                    int timeLow = praiseCloseConfig.getRetention_user_time_min();
                    int timeHigh = praiseCloseConfig.getRetention_user_time_max();
                    long startAppTime = (long) SPCommonUtil.get("start_app_time", 0L);
                    int praiseShowed = (int) SPCommonUtil.get("is_show_praise", 0);
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh()) {
                        if (!SimplifyUtil.isFiveStar() && praiseCloseConfig.getFunction_praise_close() == 1) {
                            // Praise shows when the ads watched reach the configured number, the
                            // time since app start lies strictly between the min and max seconds,
                            // and praise has never been shown. With min 60, max 600 and 120 s
                            // elapsed, it qualifies.
                            if (watchAdCount >= watchAdNum && (System.currentTimeMillis() - startAppTime > (timeLow * 1000))
                                    && System.currentTimeMillis() - startAppTime < (timeHigh * 1000) && praiseShowed == 0) {
                                showPraise(content, adLocation);
                                return;
                            }
                        }
                    }
                }
            }
        }

        adDialog.setAdListener(new AdDialog.AdRewardListener() {
            private void dismissLoading() {
                dismissLoadingDialog();
            }

            @Override
            public void onOpenUrl() {
                String url = PackageRouter.getVipUrl(dialogTag);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onWatchAd() {
                // For the full-screen and incentive video ad types, a loading dialog is shown and
                // closes on its own after 5 s.
                String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(type) || "video_incentive".equals(type)) {
                    showLoadingDialog();
                    new Handler().postDelayed(() -> dismissLoading(), 5000L);
                }
            }

            @Override
            public void onLoginOrVip() {
                // When not logged in, a toast appears and the login URL opens. When logged in, the
                // experience-VIP flag and time are saved before the app market opens, and onPause
                // refreshes that time while the flag is set.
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

            }
        }, adLocation, "recover_video");

        adGuideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfig = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
                    showAdCountdown(vipGuideConfig.getText(), vipGuideConfig.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(dialogTag);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                // Cancelling does nothing under the new export config with guide_popup_show 0 and
                // ad_guidePopup_closeClick 1. Otherwise it opens the VIP guide popup when ads can
                // still be watched and the ad-free option is shown.
                ExportConfigNewBean exportConfigNew = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfigNew != null && exportConfigNew.getGuide_popup_show() == 0 &&
                        exportConfigNew.getAd_guidePopup_closeClick() == 1) {
                    return;
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) {
                    showVipGuidePopup();
                }
            }
        });

        adGuideDialog.setContent(content);
        adGuideDialog.setTag(dialogTag);
        // With membership offered and no free recovery: the VIP guide popup opens when ads can be
        // watched, the ad-free option is shown and getAdNumFromSaveSuccess is non-zero. Otherwise
        // the ad guide opens if the ad-free option is off, if the old config applies and no first
        // guide has shown yet, or if no more ads can be watched. Any other case also gets the VIP
        // guide popup.
        if (PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()
                    && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showVipGuidePopup();
            } else {
                int firstGuid = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    adGuideDialog.showDialog();
                    return;
                }
                if (!SimplifyUtil.isNewExportConfig() && firstGuid == 0 || !SimplifyUtil.isCanWatchAdRecover()) {
                    adGuideDialog.showDialog();
                } else {
                    showVipGuidePopup();
                }
            }
        } else if (SimplifyUtil.isShowAdFreeReorecover()) {
            // Without membership on offer, only the ad-free option leads anywhere. At the ad
            // limit, a toast says whether some free uses remain; otherwise the VIP guide popup
            // opens. With neither condition, nothing is shown.
            if (!SimplifyUtil.isCanWatchAdRecover()) {
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    showToast("剩余免费使用数量不足");
                } else {
                    showToast("您当前使用次数已达上限");
                }
            } else {
                showVipGuidePopup();
            }
        }
    }

    public final void showPraise(String content, int adLocation) {
        // is_show_praise is saved as 1 before showing, so showExportGuide's check never offers
        // praise again. Confirming clears praiseEnabled and reruns showExportGuide with the same
        // arguments; cancelling sets the experience-VIP flag.
        if (inducePraiseDialog == null) {
            inducePraiseDialog = new InducePraiseDialog(this);
        }
        // showExportGuide reaches this only after finding the praise config non-null.
        inducePraiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        inducePraiseDialog.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onConfirm() {
                praiseEnabled = false;
                showExportGuide(content, adLocation);
            }

            @Override
            public void onCancel() {
                setClickExperienceVip(true);
            }
        });
        SPCommonUtil.set("is_show_praise", 1);
        inducePraiseDialog.showDialog();
    }

    public final void showTruePraise(BaseActivity activity) {
        // The dialog is bound to the activity passed on the first call and reused after that, with
        // its config refreshed on each call.
        if (truePraiseDialog == null) {
            truePraiseDialog = new PraiseDialog2(activity);
        }
        truePraiseDialog.setConfig(SimplifyUtil.getPraiseCloseConfit().getTrue_praise_config());
        truePraiseDialog.showDialog();
    }

    public final void showVipGuidePopup() {
        // Under the new export config, guideDialog itself is not shown. The first VIP guide
        // appears when membership is offered without free recovery, the ad-free option is shown
        // and guide_popup_show is 1; otherwise the confirm popup appears if ads can be watched, or
        // a limit toast if not. Under the old config, guideDialog gets fresh listeners, content
        // and actionType before showing.
        if (guideDialog == null) {
            guideDialog = new VipGuidePopup(this);
        }
        ExportConfigNewBean exportConfigNew = AppConfigHelper.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (exportConfigNew != null && PackageRouter.isVipEnabled() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()
                    && exportConfigNew.getGuide_popup_show() == 1) {
                showFirstVipGuide();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                showConfirmPopup();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        guideDialog.setListener(new VipGuidePopup.AdListener() {
            @Override
            public void onAdDismissed() {
                guideDialog.dismissDialog();
            }

            @Override
            public void onVipClick() {
                guideDialog.dismissDialog();
                VipGuideConfigBean vipGuideConfig = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
                    showAdCountdown(vipGuideConfig.getText(), vipGuideConfig.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(dialogTag);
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
        guideDialog.refreshContent();
        guideDialog.setFunctionType(actionType);
        guideDialog.show();
    }

    public final void showWatchAdDialog(String content) {
        // The dialog and its listener are created once; later calls only change the content text.
        if (watchAdDialog == null) {
            watchAdDialog = new AdLimitDialog(this);
            watchAdDialog.setListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onOpenUrl() {
                    String url = PackageRouter.getVipUrl(dialogTag);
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
            }, "recover_video");
        }
        watchAdDialog.setContent(content);
        watchAdDialog.showDialog();
    }

    /**
     * 显示导出进度
     */
    @Override
    public void showWheelProgressDialog(int progress, String content) {
        // In ad event mode, export progress goes out as RecoverProgressAdEvent instead of the base
        // dialog. Closing sends progress 100 with the show flag false.
        if (PackageRouter.isAdEventMode()) {
            EventBus.getInstance().post(new RecoverProgressAdEvent(this, progress, content, true));
        } else {
            super.showWheelProgressDialog(progress, content);
        }
    }

    /**
     * 关闭导出加载动画
     */
    @Override
    public void closeWheelProgressDialog() {
        if (PackageRouter.isAdEventMode()) {
            EventBus.getInstance().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * 弹出删除选项框
     *
     * @param list
     */
    public final void showDeleteConfirm(List<FileSelectBean> list) {
        // The tip uses selectedCount, while confirming passes this exact list to deleteFiles. The
        // dialog is built once, and its content and listener are refreshed on every call.
        String tip = "确认删除这" + selectedCount + "个视频吗？";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new DeleteConfirmDialog(mActivity, tip, "取消", "确认");
        }
        deleteConfirmDialog.setContent(tip);
        deleteConfirmDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteConfirmDialog.dismissDialog();
                mPresenter.deleteFiles(list);
            }

            @Override
            public void onCancel() {
                deleteConfirmDialog.dismissDialog();
            }
        });
        deleteConfirmDialog.showDialog();
    }

    /**
     * 弹出导出确认框
     *
     * @param list
     */
    public final void showExportConfirm(List<FileSelectBean> list) {
        // Same pattern as the delete confirm. Content and listener are refreshed on each call, and
        // confirming sends the list with scanType to exportMediaFiles.
        String tip = "确认" + exportLabel + "选中视频吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, tip, "取消", "确认");
        }
        exportConfirmDialog.setContent(tip);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportConfirmDialog.dismissDialog();
                mPresenter.exportMediaFiles(list, scanType, "视频");
            }

            @Override
            public void onCancel() {
                exportConfirmDialog.dismissDialog();
            }
        });
        exportConfirmDialog.showDialog();
    }

    @Override
    public void updateFreeUseNum() {
        // The free allowance is recomputed before the bar redraws, because updateBottomBar's
        // fallback, showFreeNumHit, reads selectedMax.
        updateSelectCount();
        updateBottomBar();
    }

    /**
     * 重新计算免费可选数量并刷新受影响的条目
     */
    public final void updateSelectCount() {
        // Only the first max(new, old) positions can change free status, so only those redraw.
        // Going from 3 free to 5 refreshes positions 0 to 4, and an unchanged count redraws
        // nothing. selectedMax is updated even when the adapter is null.
        int freeNum = ScanFreeNumHelper.countMaxFreeNum(fileTypeFilter, filePathFilter);
        int oldMax = selectedMax;
        if (freeNum != oldMax && videoAdapter != null) {
            int max = Math.max(freeNum, oldMax);
            videoAdapter.setFreeCount(freeNum);
            for (int i = 0; i < max; i++) {
                videoAdapter.notifyItemChanged(i);
            }
        }
        selectedMax = freeNum;
    }

    /**
     * The popup and its listener are built once per scan. Tapping the tab again while the popup
     * shows closes it.
     */
    public final void showSizeFilter() {
        if (sizeFilterPopup == null) {
            sizeFilterPopup = new FilteOnlyOneSelectDatepicker(this, sizeFilters,
                    new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                            setFilterTextColor(sizeFilterText, true);
                            switch (filterSelectBean.getFilterId()) {
                                // Size ids map to byte ranges: 2021072 is 0 to 5 MiB (5,242,880
                                // bytes), 2021073 is 5 to 20 MiB (20,971,520 bytes), and 2021074
                                // is 20 MiB with no upper bound. 2021061 clears both the range and
                                // the label highlight. An unknown id leaves the range as it was
                                // but still reloads.
                                case 2021061:
                                    setFilterTextColor(sizeFilterText, false);
                                    minSize = 0L;
                                    maxSize = -1L;
                                    break;
                                case 2021072:
                                    minSize = 0L;
                                    maxSize = 1024 * 1024 * 5;
                                    break;
                                case 2021073:
                                    minSize = 1024 * 1024 * 5;
                                    maxSize = 1024 * 1024 * 20;
                                    break;
                                case 2021074:
                                    minSize = 1024 * 1024 * 20;
                                    maxSize = -1L;
                                    break;
                            }
                            reloadScanData();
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

    public final void showTimeFilter() {
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilteTimeSelectPopNewWindow(this,
                    new FilteTimeSelectPopNewWindow.TimeSelectListener() {

                        @Override
                        public void onTimeRangeSelected(long minTime, long maxTime) {
                            // A custom range writes both bounds to the activity fields, which the
                            // parameters shadow here. allTimeRange keeps its previous value.
                            setFilterTextColor(timeFilterText, true);
                            VideoRecoverListNewActivity.this.minTime = minTime;
                            VideoRecoverListNewActivity.this.maxTime = maxTime;
                            reloadScanData();
                        }

                        @Override
                        public void refresh(int type) {
                            setFilterTextColor(timeFilterText, true);
                            // The presets all end at the current time. A week is 604,800,000 ms (7
                            // x 86,400,000), a month is 30 days (2,592,000,000 ms) and a year is
                            // 365 days (31,536,000,000 ms). Only the all-time preset sets
                            // allTimeRange to true.
                            long currentTime = System.currentTimeMillis();
                            switch (type) {
                                case 2022001:// 全部时间
                                    setFilterTextColor(timeFilterText, false);
                                    minTime = 0L;
                                    maxTime = currentTime;
                                    allTimeRange = true;
                                    break;
                                case 2022002:// 最近一周
                                    minTime = currentTime - 604_800_000L;
                                    maxTime = currentTime;
                                    allTimeRange = false;
                                    break;
                                case 2022003:// 最近一个月
                                    minTime = currentTime - 2_592_000_000L;
                                    maxTime = currentTime;
                                    allTimeRange = false;
                                    break;
                                case 2022004:// 最近一年
                                    minTime = currentTime - 31_536_000_000L;
                                    maxTime = currentTime;
                                    allTimeRange = false;
                                    break;
                            }
                            reloadScanData();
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

    public final void showSourceFilter() {
        if (sourceFilterPopup == null) {
            sourceFilterPopup = new FilteOnlyOneSelectDatepicker(this, sourceFilters,
                    new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                            setFilterTextColor(sourceFilterText, true);
                            // Source ids come in three groups, each with its own unfiltered id
                            // that sets 0 and clears the highlight: 2021131, 2021141 and 2021151.
                            // The others map to fileStatus values 1 to 9, and several ids share a
                            // value; 2021135, 2021144 and 2021156 all give 2.
                            switch (filterSelectBean.getFilterId()) {
                                case 2021131:
                                    setFilterTextColor(sourceFilterText, false);
                                    fileStatus = 0;
                                    break;
                                case 2021132:
                                    fileStatus = 1;
                                    break;
                                case 2021133:
                                    fileStatus = 3;
                                    break;
                                case 2021134:
                                    fileStatus = 4;
                                    break;
                                case 2021135:
                                    fileStatus = 2;
                                    break;
                                case 2021141:
                                    setFilterTextColor(sourceFilterText, false);
                                    fileStatus = 0;
                                    break;
                                case 2021142:
                                    fileStatus = 1;
                                    break;
                                case 2021143:
                                    fileStatus = 5;
                                    break;
                                case 2021144:
                                    fileStatus = 2;
                                    break;
                                case 2021151:
                                    setFilterTextColor(sourceFilterText, false);
                                    fileStatus = 0;
                                    break;
                                case 2021152:
                                    fileStatus = 7;
                                    break;
                                case 2021153:
                                    fileStatus = 6;
                                    break;
                                case 2021154:
                                    fileStatus = 4;
                                    break;
                                case 2021155:
                                    fileStatus = 9;
                                    break;
                                case 2021156:
                                    fileStatus = 2;
                                    break;
                            }
                            reloadScanData();
                            ZldMobclickAgent.onEventOfNeesUserId(VideoRecoverListNewActivity.this, "Um_Event_Screen", "Um_Key_SourceSelect", "视频_" + sourceFilterText.getText().toString());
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
            sourceFilterPopup.showPopupWindow(newFilterLayout);
        }
    }

    public final void showTypeFilter() {
        if (typeFilterPopup == null) {
            typeFilterPopup = new FilteOnlyOneSelectDatepicker(this, typeFilters,
                    new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                            setFilterTextColor(typeFilterText, true);
                            switch (filterSelectBean.getFilterId()) {
                                case 2026001:// 全部格式
                                    setFilterTextColor(typeFilterText, false);
                                    formatFilter = "全部";
                                    break;
                                case 2026002:// mp4格式
                                    formatFilter = "mp4";
                                    break;
                                case 2026003:// avi格式
                                    formatFilter = "avi";
                                    break;
                                case 2026004:// flv格式
                                    formatFilter = "flv";
                                    break;
                                case 2026005:// wmv格式
                                    formatFilter = "wmv";
                                    break;
                                case 2026006:// mov格式
                                    formatFilter = "mov";
                                    break;
                            }
                            reloadScanData();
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

    public final void showSortFilter() {
        if (sortFilterPopup == null) {
            sortFilterPopup = new FilteSortSelectDatepicker(this, sortFilters,
                    new FilteSortSelectDatepicker.SortSelectListener() {
                        @Override
                        public void onItemSelected(FilterSelectBean filterSelectBean, int position) {
                            // Sort ids 2023001 to 2023005 map to sortOrder -1 through 3. Unlike
                            // the other popups, this one never recolors a label.
                            switch (filterSelectBean.getFilterId()) {
                                case 2023001:
                                    sortOrder = -1;
                                    break;
                                case 2023002:
                                    sortOrder = 0;
                                    break;
                                case 2023003:
                                    sortOrder = 1;
                                    break;
                                case 2023004:
                                    sortOrder = 2;
                                    break;
                                case 2023005:
                                    sortOrder = 3;
                                    break;
                            }
                            reloadScanData();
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
        // This popup anchors to the sort icon at bottom-right with a transparent background, while
        // the other popups anchor to the filter bar.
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

    public final void showPauseAction(String clickPosition) {
        // Uses one dialog instance. Each call updates its percentage and the label of what opened
        // it: the pause itself, the rescan button, or the end of the list. The dialog's action
        // callback shows the ad hit bar.
        if (scanPauseDialog == null) {
            scanPauseDialog = new RescanAdDialog(this, "recover_video");
        }
        scanPauseDialog.setProgress(pauseProgress);
        scanPauseDialog.setClickPosition(clickPosition);
        scanPauseDialog.setListener(new RescanAdDialog.ScanPauseListener() {
            @Override
            public void onAction() {
                showScanPauseHit();
            }
        });
        scanPauseDialog.show();
    }

    public final void showScanResult() {
        // A 200 dp spacer footer is added first. A paused scan then swaps it for the ad footer,
        // because showAdFooter removes every footer, and no result dialog appears. In ad event
        // mode the result goes out as ShowScanResultAdEvent; otherwise a local dialog shows the
        // count, for example 12 videos.
        if (noticeMarqueeTwo != null) {
            noticeMarqueeTwo.setVisibility(View.GONE);
        }
        videoAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(200.0f)));
        if (scanPaused) {
            showAdFooter();
            return;
        }
        if (PackageRouter.isAdEventMode()) {
            int count = videoAdapter.getData().size();
            // In ad event mode one package gets a fixed title with the count in the body; the
            // others use scanDoneTip plus the count as title and scanTip as body.
            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                EventBus.getInstance().post(new ShowScanResultAdEvent(14, "扫描完成", this,
                        "共扫描到" + count + "个视频"));
                return;
            }
            EventBus.getInstance().post(new ShowScanResultAdEvent(14, scanDoneTip + count + "个视频", this, scanTip));
            return;
        }
        if (scanResultDialog == null) {
            scanResultDialog = new LoadingDialog3(this);
            scanResultDialog.setCanCancel(true);
        }
        int count = videoAdapter.getData().size();
        if (!TextUtils.isEmpty(title)) {
            titleTextTwo.setText(title + "(" + count + ")");
        }
        scanResultDialog.setTitleText(scanDoneTip + count + "个视频");
        scanResultDialog.setContentText(scanTip);
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            scanResultDialog.setTitleText("扫描完成");
            scanResultDialog.setContentText(scanDoneTip + count + "个视频");
        }
        scanResultDialog.setShowCancel(false);
        scanResultDialog.showDialog();
    }

    /**
     * 扫描暂停时在列表底部显示看广告解锁入口
     */
    public final void showAdFooter() {
        // Replaces every footer with the unlock entry from layout_ad_footer. A tap logs an event
        // and posts ScanPauseAdEvent, as the hit bar does. refreshUserInfo hides it once
        // checkIsGoh is true.
        if (videoAdapter != null) {
            videoAdapter.removeAllFooterView();
            View view = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            adFooterLayout = view.findViewById(R.id.ll_ad_footer);
            ((TextView) view.findViewById(R.id.tv_content)).setText("观看广告，解锁深度扫描，查看全部图片");
            videoAdapter.addFooterView(view);
            adFooterLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(VideoRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD", "确定");
                    EventBus.getInstance().post(new ScanPauseAdEvent(VideoRecoverListNewActivity.this, "recover_video"));
                }
            });
        }
    }

    /**
     * 按当前操作类型执行选中文件的操作
     */
    public final void performSelectedAction() {
        // Rebuilds the selection from the adapter's isSelected flags and skips null entries. Then
        // it dispatches on actionType: delete calls deleteFiles, share records an export with
        // addExportFileNum and sends the file only when exactly one is selected, and any other
        // label exports with scanType.
        List<FileSelectBean> list = new ArrayList<>();
        List<FileSelectBean> data = videoAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null && data.get(i).isSelected()) {
                list.add(data.get(i));
            }
        }
        if (!actionType.equals("分享")) {
            if (!actionType.equals("删除")) {
                mPresenter.exportMediaFiles(list, scanType, "视频");
            } else {
                mPresenter.deleteFiles(list);
            }
        } else {
            SimplifyUtil.addExportFileNum();
            if (list.size() == 1) {
                EventBus.getInstance().post(new ShareFileEvent(this, list.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个文件");
            }
        }
    }

    /**
     * 点击立即分享
     *
     * @param selectList
     */
    @Override
    public void performShare(List<FileSelectBean> selectList) {
        // Only a single-file selection is shared; any other size shows a toast.
        if (selectList.size() == 1) {
            EventBus.getInstance().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    @Override
    public void performDelete(List<FileSelectBean> beans) {
        // Delete and export requests from the presenter both go through the confirm dialogs rather
        // than acting at once.
        showDeleteConfirm(beans);
    }

    /**
     * 点击立即导出
     *
     * @param list
     */
    @Override
    public void performExport(List<FileSelectBean> list) {
        showExportConfirm(list);
    }

    @Override
    public void onDeleteSuccess(List<FileSelectBean> selectedFiles) {
        // Removes each deleted bean from the adapter, recounts the selection and updates the title
        // count. Unless checkIsGoh is true, the free allowance drops by the number deleted. The
        // notifier receives ratingDialog, and an emptied list switches to the empty view.
        String msg = "成功删除" + selectedFiles.size() + "个视频";
        for (FileSelectBean info : selectedFiles) {
            videoAdapter.remove(info);
        }
        mPresenter.countSelected(videoAdapter.getData());
        titleTextTwo.setText(title + "(" + videoAdapter.getData().size() + ")");
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(selectedFiles.size());
        }
        SimplifyUtil.addExportFileNum();
        RecoverResultNotifier.getInstance().notifyResult(mActivity, 2, msg, "recover_success_delete_files", selectedFiles.size(), ratingDialog);
        if (ListUtils.isNullOrEmpty(videoAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExportSuccess(int successCount) {
        // Resets the select-all labels and state and subtracts the exported count from free
        // exports unless checkIsGoh is true. Then it unchecks every selected bean and any checked
        // visible checkbox.
        String msg = "成功" + exportLabel + successCount + "个视频";
        if (tvRight.getText().toString().equals("全不选")) {
            tvRight.setText("全选");
        }
        if (tvRightTwo.getText().toString().equals("全不选")) {
            tvRightTwo.setText("全选");
        }
        allSelected = false;
        showSelectedCount(0);
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(successCount);
        }
        SimplifyUtil.addExportFileNum();
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            FileSelectBean fileInfo = videoAdapter.getData().get(i);
            CheckBox ck = (CheckBox) videoAdapter.getViewByPosition(i, R.id.cb_select);
            if (fileInfo == null) {
                continue;
            }
            // ck is null for rows without a bound view, so the bean's own flag is the one that
            // must be cleared; the box is unchecked only when present.
            if (fileInfo.isSelected() || (ck != null && ck.isChecked())) {
                fileInfo.setSelected(false);
                if (ck != null) {
                    ck.setChecked(false);
                }
            }
        }
        videoAdapter.resetSelectedCount();
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        // Under checkMode, the free-recovery use is also recorded separately.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().notifyResult(mActivity, 2, msg, "recover_success_recover", successCount, ratingDialog);
    }

    @Override
    public void onExportToFolderSuccess() {

    }

    /**
     * 筛选结果回调
     */
    @Override
    public void showFilterResult(List<FileSelectBean> filterList) {
        // With every filter at its unfiltered value, the free allowance and hint bar are restored;
        // any active filter sets the free count to 0 through clearSelection. Choosing only mp4,
        // for example, makes formatFilter differ from the all marker, so no item counts as free.
        videoAdapter.resetSelectedCount();
        if (noticeMarqueeTwo != null) {
            noticeMarqueeTwo.setVisibility(View.GONE);
        }
        if (sortOrder == -1 && allTimeRange && minSize == 0L && maxSize == -1L && fileStatus == 0 && formatFilter.equals("全部")) {
            resetFreeCount();
        } else {
            clearSelection();
        }
        videoAdapter.removeAllHeaderView();
        videoAdapter.removeAllFooterView();
        // An empty result shows the empty view and still hands the adapter the list so old rows go
        // away. A non-empty result is posted to the RecyclerView's queue.
        if (ListUtils.isNullOrEmpty(filterList)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            videoAdapter.setDataList(filterList);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                recyclerView.post(() -> refreshAdapter(filterList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        picNumText.setText("" + filterList.size());
        picNumText1.setText("" + filterList.size());
        if (!TextUtils.isEmpty(title)) {
            titleTextTwo.setText(title + "(" + filterList.size() + ")");
        }
        tvRight.setText("全选");
        tvRightTwo.setText("全选");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                || getPackageName().equals("cn.zenravio.topspeed.recovery")
                || getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")
                || getPackageName().equals("cn.zhixiaohui.phone.recovery")
                || getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        // Selection is cleared and recounted, so the bottom bar returns to its zero-selected look.
        scanViewModel.clearSelection();
        onImageItemClick(null, 0);
    }

    /**
     * Handles each scan state from the view model. START_SCAN shows the scanning toolbar, CHANGE
     * refreshes the list and progress, END_SCAN and STOP show the result toolbar, and CHECK
     * redraws all items. ADD_DATA and CLICK change nothing.
     */
    public class ImageScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                // -----显示工具栏-----
                filterText.setVisibility(View.GONE);
                newFilterLayout.setVisibility(View.GONE);
                toolbarTwoLayout.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.VISIBLE);
                collapsingToolbar.setVisibility(View.VISIBLE);
                ScanViewHelper.expandHeight(collapsingToolbar);
                scanViewModel.resetStopped();
                scanStatusText.setText("正在扫描中");
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    scanStatusText.setText("正在深度扫描视频...");
                }

                if (videoAdapter != null) {
                    // At scan start the adapter is bound to the view model's list.
                    videoAdapter.setDataList(scanViewModel.getDataList());
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List list = scanViewModel.getDataList();
                fileList = list;
                if (!ListUtils.isNullOrEmpty(list)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (videoAdapter != null) {
                    // The list refresh is delayed 200 ms, while the counts update at once.
                    recyclerView.postDelayed(() -> refreshList(list), 200L);
                    picNumText.setText("" + list.size());
                    picNumText1.setText("" + list.size());
                    int position = imageScan.getPosition();
                    if (totalCount != 0) {
                        // Progress is position over totalCount as a whole percent, held between 1
                        // and 99 until END_SCAN sets 100. Position 37 of 200 gives 18, position 0
                        // gives 1, and position 200 gives 99.
                        int pro = position * 100 / totalCount;
                        if (pro == 0) {
                            pro = 1;
                        }
                        if (pro >= 100) {
                            pro = 99;
                        }
                        progressText.setText(String.valueOf(pro));
                        progressText2.setText("已扫描到" + pro + "%");
                        scanProgress.setProgress(pro);
                    }
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // END_SCAN stops the view model, shows the result toolbar, marks the scan finished
                // and sets progress to 100. The result dialog appears only when isScanFinished
                // reports true.
                scanViewModel.stopScan();
                // -----显示title-----
                filterText.setVisibility(View.VISIBLE);
                newFilterLayout.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvRightTwo.setAlpha(1);
                    tvRightTwo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }

                scanStatusText.setText("扫描完成");

                tvRight.setText("全选");
                tvRightTwo.setText("全选");
                scanFinished = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                scanProgress.setProgress(100);
                int count = videoAdapter.getData().size();
                if (!TextUtils.isEmpty(title)) {
                    titleTextTwo.setText(title + "(" + count + ")");
                }
                if (scanViewModel.isScanFinished()) {
                    ScanViewHelper.collapseHeight(collapsingToolbar);
                    showScanResult();
                }
                stopScanAnimation();
                // With no data, the empty view shows and the hint bar is hidden; otherwise
                // updateBottomBar refreshes the hint.
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    hitLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    updateBottomBar();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (videoAdapter != null) {
                    // CHECK redraws every item.
                    videoAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // -----显示title-----
                filterText.setVisibility(View.VISIBLE);
                // STOP shows the result toolbar like END_SCAN, but it does not set scanFinished,
                // the labels or the progress.
                newFilterLayout.setVisibility(View.VISIBLE);
                toolbarTwoLayout.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvRightTwo.setAlpha(1);
                    tvRightTwo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }

                int count = videoAdapter.getData().size();
                if (!TextUtils.isEmpty(title)) {
                    titleTextTwo.setText(title + "(" + count + ")");
                }
                stopScanAnimation();
                if (scanViewModel.isScanFinished()) {
                    ScanViewHelper.collapseHeight(collapsingToolbar);
                    showScanResult();
                }
            }
        }

        /**
         * Called from the delayed post in the CHANGE branch; setList replaces the adapter's data.
         */
        private void refreshList(List list) {
            videoAdapter.setList(list);
        }
    }

    @Override
    public void onScanPauseAdAward() {
        // The reward hides the ad hit bar and clears scanPaused before restartScan, so the new
        // scan's pause branch decides again whether to pause.
        LinearLayout hitView = findViewById(R.id.ll_ad_hit);
        if (hitView != null) {
            hitView.setVisibility(View.GONE);
        }
        scanPaused = false;
        restartScan();
    }

    /**
     * 显示系统加载动画
     */
    @Override
    public void showFilterLoading() {
        // Built once from dialog_filter with a plain ColorDrawable background. It cannot be
        // cancelled, and hideFilterLoading closes it.
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_filter, null);
            loadingDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            Window window = loadingDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏系统加载动画
     */
    @Override
    public void hideFilterLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void stopScanObserver() {
        // The observer is removed first, so states emitted while the scan stops are not delivered
        // here.
        scanViewModel.getScanLiveData().removeObserver(imageScanObserver);
        scanViewModel.stopScan();
    }

    @Override
    public void onWatchAdAward(Context context, int watchAdFreeExportNum) {
        // The bar refreshes for every reward. Only a reward for this screen's context shows the
        // dialog, and a count of exactly 1000000 hides the bar and zeroes the free allowance
        // through clearSelection.
        updateBottomBar();
        if (context == this) {
            showAdFreeExportDialog(watchAdFreeExportNum);
        }
        if (watchAdFreeExportNum == 1000000) {
            hitLayout.setVisibility(View.GONE);
            clearSelection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the hint bar, and once checkIsGoh is true an open pause dialog is
        // closed.
        updateBottomBar();
        if (SimplifyUtil.checkIsGoh()) {
            if (scanPauseDialog != null && scanPauseDialog.isShowing()) {
                scanPauseDialog.dismiss();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getBundleData read the new extras instead of the launch intent; the scan
        // is not restarted here.
        setIntent(intent);
        //获取传递过来的参数
        getBundleData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super is skipped, so the default back handling does not run and
        // handleExit decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The forever observer is removed here as well as in stopScanObserver, and the view
        // model is released.
        scanViewModel.getScanLiveData().removeObserver(imageScanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the experience-VIP flag is set, every pause refreshes its timestamp.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    public final void stopScanAnimation() {
        // Cancels the scan animation only if it is playing, then plays the finish animation in
        // either case.
        if (scanAnim != null && scanAnim.isAnimating()) {
            scanAnim.cancelAnimation();
        }
        playFinishAnim();
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int selectedCount) {
        // Every selection change triggers a recount of the whole adapter list by the presenter.
        mPresenter.countSelected(videoAdapter.getData());
    }

    @Override
    public void onTotalCounted(int count) {
        // Stores the divisor for the CHANGE branch's progress percentage.
        totalCount = count;
    }

    @Override
    public void onImageItemClick(ImageInfo expandable, int groupPosition) {
        mPresenter.countSelected(videoAdapter.getData());
    }

    @Override
    public void onImageItemLongClick(ImageInfo imageInfo, int groupPosition) {

    }

    @Override
    public void onSelectedListReady(List<FileSelectBean> list) {

    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> fileInfoList) {
        // Flips allSelected and relabels tvRight to match the new state.
        allSelected = !allSelected;
        if (allSelected) {
            tvRight.setText("全不选");
            tvRightTwo.setText("全不选");
        } else {
            tvRight.setText("全选");
            tvRightTwo.setText("全不选");
        }
    }

    @Override
    public void onScanFinished() {

    }

    @Override
    public void showWatchAdDialog(int freeLimit) {
        // showExportGuide creates adGuideDialog before any early return, so it is non-null here
        // when its tip texts are overridden.
        showExportGuide("", 4);
        adGuideDialog.setTipTexts("剩余免费使用数量不足", "开通会员无限制使用");
    }

    @Override
    public void refreshUserInfo() {
        // The first VIP popup's agreement view is refreshed. Once checkIsGoh is true, the ad hit
        // bar, pause dialog, ad footer, praise dialog and VIP popup are all closed, scanPaused is
        // cleared, and the free count goes to 0 through clearSelection.
        if (firstVipPopup != null) {
            firstVipPopup.updateAgreementVisibility();
        }
        if (SimplifyUtil.checkIsGoh()) {
            clearSelection();
            View hitView = findViewById(R.id.ll_ad_hit);
            if (hitView != null) {
                hitView.setVisibility(View.GONE);
            }
            if (scanPauseDialog != null && scanPauseDialog.isShowing()) {
                scanPauseDialog.dismiss();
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

    @Override
    public void showFirstFileGuide() {

    }

    public final void clearSelection() {
        // Despite its name, this changes no selected flags. It sets the free allowance to 0 and
        // redraws the first oldMax items, so 3 free items means positions 0 to 2 redraw.
        int oldMax = selectedMax;
        selectedMax = 0;
        videoAdapter.setFreeCount(selectedMax);
        for (int i = 0; i < oldMax; i++) {
            videoAdapter.notifyItemChanged(i);
        }
    }

    public final void resetFreeCount() {
        // Recomputes selectedMax from the filter strings and makes the hint bar visible, then lets
        // updateBottomBar hide or fill it.
        selectedMax = ScanFreeNumHelper.countMaxFreeNum(fileTypeFilter, filePathFilter);
        videoAdapter.setFreeCount(selectedMax);
        hitLayout.setVisibility(View.VISIBLE);
        updateBottomBar();
    }

    public final void playFinishAnim() {
        // Hides the scan animation and plays the finish animation loaded from
        // scan_finsh_anim.json, with images from the images assets folder.
        scanAnim.setVisibility(View.GONE);
        finishAnim.setVisibility(View.VISIBLE);
        finishAnim.setImageAssetsFolder("images");
        finishAnim.setAnimation("scan_finsh_anim.json");
        finishAnim.playAnimation();
    }

    public final void playScanAnim() {
        // Shows the looping scan animation with its composition cached, then cancels a finish
        // animation that is still running.
        scanAnim.setVisibility(View.VISIBLE);
        finishAnim.setVisibility(View.GONE);
        scanAnim.setImageAssetsFolder("images");
        scanAnim.setAnimation("scan_anim.json");
        scanAnim.setCacheComposition(true);
        scanAnim.loop(true);
        scanAnim.playAnimation();
        if (finishAnim != null && finishAnim.isAnimating()) {
            finishAnim.cancelAnimation();
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // A null or empty path list becomes the external storage root, and autoScan is false on
        // both branches. The presenter gets the paths, then resetScan clears state before
        // startScan begins the scan.
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            autoScan = false;
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            autoScan = false;
        }
        mPresenter.scanPaths(scanPaths);
        resetScan();
        startScan();
    }

    @Override
    public void addScannedFile(String filepath) {
    }
}
