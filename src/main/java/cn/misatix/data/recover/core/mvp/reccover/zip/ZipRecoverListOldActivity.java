/*
 * Scans storage paths for archive files and lists what it finds, with live progress, a filter
 * drawer and bottom actions to export or recover, share and delete the selected files. Bundle
 * extras are read into fields, then the views, a list controller and a scan view model are built,
 * and the presenter is asked for storage permission. Once permission is granted the scan starts
 * and ScanStateObserver feeds each scan state into the adapter, the counters and the progress bar.
 * Each filter choice sends the full scan list to the presenter, and its answer returns through
 * onFilterResult. The bottom buttons go through the presenter's checkAndOperate, which answers in
 * onSelectedItemsReady; free-export, VIP and ad checks decide which dialog opens.
 */
package cn.misatix.data.recover.core.mvp.reccover.zip;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.RecoverListController;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.GuideHelper;
import androidx.annotation.Nullable;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ZipRecoverListOldActivity extends BaseServiceActivity<ScanFilePresenter> implements
        ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    public TextView bottomSelectNum;
    public CheckBox format7zCheck;
    public AdTipDialog adTipDialog;
    public ProgressBar scanProgressBar;
    public CheckBox formatWimCheck;
    public AdDialog adRewardDialog;
    public ImageView scrollbarView;
    public CheckBox formatZipxCheck;
    public ConfirmDialog exitDialog;
    public TextView deleteText;
    public CheckBox formatXpiCheck;
    public LoadingDialog3 scanProgressDialog;
    public CheckBox formatOdsCheck;
    public DeleteConfirmDialog deleteConfirmDialog;
    public CheckBox formatRarCheck;
    public ConfirmDialog rescanDialog;
    public CheckBox formatTarCheck;
    public RecoverListController scanController;
    public CheckBox formatSwmCheck;
    public LinearLayout hitLayout;
    public CheckBox formatJarCheck;
    public TextView freeNumHitText;
    public CheckBox formatOdtCheck;
    public TextView goVipText;
    public CheckBox formatEpubCheck;
    /**
     * Count of leading list rows handed to the adapter through setFreeNum. It comes from the
     * key_free_num extra and is forced to 0 when checkIsGoh is true. Each time it changes, the
     * first freeNum rows are redrawn.
     */
    public int freeNum;
    public TextView startTimeText;
    /**
     * Set by onClick before each bottom action. The VIP, login and ad dialogs pass it on to
     * PackageRouter and AdTipDialog when they open a link.
     */
    public String eventTag;
    public TextView endTimeText;
    public ImageView serviceIcon;
    /**
     * Read from the key_source_type extra with a default of 2; createBundle does not write that
     * key. On exit it picks the ShowAdEvent id: 1 gives 7, 3 gives 9, anything else gives 8.
     */
    public int sourceType;
    public AdFreeExportDialog freeExportDialog;
    public CountdownDialog guideDialog;
    /**
     * Raw screen Y of the last accepted scrollbar drag point. It is reset only when a move passes
     * the 10 px threshold.
     */
    public float touchStartY;
    public long lastScrollTime;
    /**
     * Last count given to showSelectedCount. The delete prompt shows this number, not the size of
     * the list being deleted.
     */
    public int selectedCount;
    public String pickedPath;
    public String childFileType;
    public AppBarLayout appBarLayout;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView scanFinishAnimView;
    public ImageView galleryIcon;
    public DrawerLayout drawerLayout;
    public TextView scanStatusText;
    public ImageView searchIcon;
    public TextView progressText;
    public CheckBox sortCheck;
    public RelativeLayout toolbarLayout;
    public CheckBox sortDescCheck;
    public LinearLayout topBottomLayout;
    public CheckBox sortAscCheck;
    public RecyclerView recyclerView;
    public CheckBox timeDescCheck;
    public ImageView backIcon;
    public CheckBox timeAscCheck;
    public TextView titleText;
    public CheckBox timeAllCheck;
    public TextView rightText;
    public CheckBox time7Check;
    public TextView picCountText1;
    public CheckBox time30Check;
    public FileScanViewModel scanViewModel;
    public LinearLayout recoverLayout;
    public CheckBox timeOver30Check;
    public ViewModelProvider viewModelProvider;
    public TextView recoverText;
    public CheckBox timeDiyCheck;
    public FileSelectAdapter fileAdapter;
    public TextView selectNumText;
    public CheckBox sizeAllCheck;
    public TextView rescanText;
    public CheckBox size1mCheck;
    public RatingDialog ratingDialog;
    public TextView progressText2;
    public TextView shareText;
    public LinearLayout settingLayout;
    public CheckBox size5mCheck;
    public PraiseDialog praiseDialog;
    public TextView picCountText;
    public CheckBox size10mCheck;
    public FeedBackDialog feedbackDialog;
    public LinearLayout recoverLayout2;
    public TextView filterText;
    public ImageView bottomShareIcon;
    public CheckBox sizeOver10mCheck;
    public AdLimitDialog adLimitDialog;
    public LinearLayout emptyLayout;
    public LinearLayout timeLayout;
    public ImageView bottomDeleteIcon;
    public CheckBox formatAllCheck;
    public Dialog filterDialog;
    public TextView recoverText2;
    public CheckBox formatZipCheck;
    public ConfirmDialog exportConfirmDialog;
    /**
     * Overwritten by the key_type extra, which defaults to 0 when missing. It is passed to
     * RecoverListController and to exportFilesWithProgress.
     */
    public int recoverType = 1;
    /**
     * Verb shown on the action buttons and in toasts and prompts. getBundleData switches it to the
     * recover wording when recoverType is 0.
     */
    public String actionWord = "导出";
    public boolean statusDark = false;
    /**
     * Root directories to scan. If it is null or empty when permission is granted, the external
     * storage root is used instead.
     */
    public List<String> scanPaths = new ArrayList<>();
    public String pageTitle = null;//页面头标题
    /**
     * Tracks the app bar state so that the top-bottom bar is toggled only when the collapse
     * threshold is crossed, not on every offset change.
     */
    public boolean appBarCollapsed = false;
    /**
     * Denominator for the scan percentage. While it is 0, CHANGE events leave the progress views
     * untouched.
     */
    public int totalCount = 0;//扫描的总数量
    /**
     * False while a scan runs. The right toolbar text then acts as a stop button; once this is
     * true it acts as a select-all toggle.
     */
    public boolean scanFinished = false;
    public boolean allSelected = false;
    public String scanDoneTipPrefix = "扫描完成，共扫描到";
    public String scanTipText = "如果您的压缩包较多，可点击右上角【筛选】按钮查找.";
    /**
     * Each of the four groups acts as a radio group through exclusiveCheck. The sort group also
     * holds the two modified-time ordering boxes.
     */
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();
    /**
     * Filter window in epoch milliseconds. The end starts at the time the activity was built and
     * is refreshed when the drawer opens with the all-time choice.
     */
    public long timeStartMillis = 0L;
    public long timeEndMillis = System.currentTimeMillis();
    public long sizeMinBytes = 0L;
    /**
     * Set to -1 by the all-sizes and over-10 MB choices, and to a byte count by the bounded size
     * choices.
     */
    public long sizeMaxBytes = -1L;
    public boolean defaultFilterOn = true;
    //排序方式：-1-全部（默认），0-文件从大到小，1-文件从小到大，2-最近修改时间最近，3-最近修改时间最远
    public int sortType = -1;
    /**
     * Either the all-formats label or one lowercase extension, set by the format check boxes.
     */
    public String formatFilter = "全部";
    /**
     * Registered with observeForever in initScanViewModel, so it must be removed by hand; both
     * detachScanObserver and onDestroy do this.
     */
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    /**
     * Latest list from the scan view model, replaced on every CHANGE event. The search panel is
     * opened with it.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    public boolean isDefaultFilter = true;

    /**
     * Posted from startScanning with a 200 ms delay, so the label changes shortly after the scan
     * UI is reset.
     */
    private void setStopScanLabel() {
        rightText.setText("停止扫描");
    }

    /**
     * An empty message only shows a toast and leaves the dialog open. Otherwise the dialog closes
     * and the phone number and text go to the presenter, whose success arrives in
     * onFeedbackSuccess.
     */
    private void submitFeedback(String content, String phoneNum) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
        } else {
            feedbackDialog.dismiss();
            mPresenter.feedBackAdd(phoneNum, content);
        }
    }

    /**
     * A null item from the adapter is ignored, so nothing is opened.
     */
    private void onFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileSelectBean item = (FileSelectBean) adapter.getItem(position);
        if (item != null) {
            PermissionChecker.openFile(this, item.getFile());
        }
    }

    /**
     * Dragging the scrollbar thumb scrolls the list and moves the thumb. Every event is consumed
     * by returning true.
     */
    private boolean onScrollbarTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float totalY = event.getRawY() - touchStartY;
                long currentMs = System.currentTimeMillis();
                // Moves under 10 px return early without resetting touchStartY, so small steps add
                // up until the total drag passes 10 px.
                if (Math.abs(totalY) < 10) {
                    return true;
                }
                // Only recorded here; nothing else in this class reads it.
                lastScrollTime = currentMs;
                scrollListByDelta(totalY);
                // Resetting the anchor makes the next move report only the new distance, not the
                // total from ACTION_DOWN.
                touchStartY = event.getRawY();
                // The thumb is clamped to the range 0 to list height minus thumb height. With a
                // list 1000 px high, a 100 px thumb at Y 880 and a 50 px drag, 880 + 50 + 100 =
                // 1030 is at least 1000, so Y becomes 900.
                if (scrollbarView.getY() + totalY + scrollbarView.getMeasuredHeight() >= recyclerView.getHeight()) {
                    scrollbarView.setY(recyclerView.getHeight() - scrollbarView.getMeasuredHeight());
                } else if (scrollbarView.getY() + totalY <= 0) {
                    scrollbarView.setY(0);
                } else {
                    scrollbarView.setY(scrollbarView.getY() + totalY);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    /**
     * The start is taken as the start of the chosen day. It is refused with a toast when that is
     * later than the current end, and the field keeps its old value.
     */
    private void onStartTimePicked(Date date, View view) {
        if (ScannerAppHelper.startOfDay(date) > timeEndMillis) {
            showToast("请选择正确的最晚时间");
        } else {
            startTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
            timeStartMillis = ScannerAppHelper.startOfDay(date);
        }
    }

    /**
     * The raw picked time is compared with the stored start. An accepted date is stored as the end
     * of that day, so files changed during the whole day fall inside the window.
     */
    private void onEndTimePicked(Date date, View view) {
        if (date.getTime() < timeStartMillis) {
            showToast("请选择正确的最晚时间");
        } else {
            endTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
            timeEndMillis = ScannerAppHelper.endOfDay(date);
        }
    }

    /**
     * Posted from onFilterResult, so the adapter swap runs on the list's next frame.
     */
    private void refreshFileList(List<FileSelectBean> selectList) {
        fileAdapter.replaceItems(selectList);
    }

    /**
     * Target of the 500 ms post made after permission is granted. It runs the scan after
     * startScanning has reset the UI.
     */
    private void delayedBeginScan() {
        beginScanPaths();
    }

    /**
     * Builds the extras that getBundleData and initFreeNumFromIntent read back. The path list is
     * cast to Serializable, so a list type that does not implement it throws ClassCastException
     * here.
     */
    public static Bundle createBundle(List<String> listPath, String title, int type, boolean isStatusDark,
            String childFileType, int freeNums) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) listPath);
        bundle.putString("key_title", title);
        bundle.putInt("key_type", type);
        bundle.putBoolean("key_for_dark", isStatusDark);
        bundle.putString("key_child_type", childFileType);
        bundle.putInt("key_free_num", freeNums);
        return bundle;
    }

    @Override
    public void dismissFilterDialog() {
        Dialog dialog = this.filterDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showPayDialog(String hint, int adLocation) {
        showAdDialog(hint, adLocation);
    }

    /**
     * Presenter callback for the bottom actions: type 3 is share, 2 is delete, and any other value
     * is export or recover. Share accepts exactly one file. When checkIsGoh is false, delete opens
     * the ad dialog at location 4 if the mode check is off, delete ads are on and the non-VIP
     * delete allowance is 0 or less. Export opens the limit dialog if more files are chosen than
     * one ad unlocks.
     */
    @Override
    public void onSelectedItemsReady(List<FileSelectBean> filePutongList, int type) {
        if (type == 3) {
            if (ListUtils.isNullOrEmpty(filePutongList)) {
                showToast("请先选择需要分享的文件");
            } else {
                if (filePutongList.size() == 1) {
                    FileSelectBean shareBean = filePutongList.get(0);
                    AppEventBus.getInstance().post(new ShareFileEvent(ZipRecoverListOldActivity.this, shareBean.getFile().getPath()));
                } else {
                    showToast("仅支持分享一个文件");
                }
            }
        } else if (type == 2) {
            if (ListUtils.isNullOrEmpty(filePutongList)) {
                showToast("请先选择需要删除的文件");
            } else {
                if(!SimplifyUtil.checkIsGoh()){
                    if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete() && SimplifyUtil.getNoTViPCanDeleteCount() <= 0) {
                        showAdDialog("",4);
                    } else {
                        showDeleteDialog(filePutongList);
                    }
                }else{
                    showDeleteDialog(filePutongList);
                }
            }
        } else {
            if (ListUtils.isNullOrEmpty(filePutongList)) {
                showToast("请先选择要" + actionWord + "的文件");
            } else {
                if(!SimplifyUtil.checkIsGoh()){
                    if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()
                            && filePutongList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                        showAdLimitDialog("您当前最多可免费" + actionWord + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                    }else{
                        showExportDialog(filePutongList);
                    }
                }else {
                    showExportDialog(filePutongList);
                }
            }
        }
    }

    /**
     * Called after the presenter deletes files. The selection count goes to 0, each deleted bean
     * is removed from the adapter and the controller drops its selected items. Both counters then
     * show the remaining row count before the result notice appears.
     */
    @Override
    public void onFilesDeleted(List<FileSelectBean> actionList) {
        String tip = "成功删除" + actionList.size() + "个压缩包";
        showSelectedCount(0);
        for (FileSelectBean ph : actionList) {
            fileAdapter.remove(ph);
        }
        if (scanController != null) {
            scanController.removeSelectedItems();
        }
        picCountText.setText("" + fileAdapter.getData().size());
        picCountText1.setText("" + fileAdapter.getData().size());
        RecoverResultNotifier.getInstance().show(mActivity, 5, tip, "recover_success_delete_files", actionList.size(), ratingDialog);
    }

    /**
     * Maps the list's pixel scroll offset onto the thumb's free track. With range 5000, extent
     * 1000 and a 100 px thumb, the track is 900 px and the scrollable span is 4000 px, so an
     * offset of 2000 puts the thumb at 900 / 4000 × 2000 = 450.
     */
    public final void updateScrollbar() {
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int firstVisPos = recyclerView.computeVerticalScrollOffset();
        int positionOnScreen = scrollExtent - scrollbarView.getHeight();
        // map the list's scroll offset onto the free track of the scrollbar
        float positionOnBar = 1f * positionOnScreen / (scrollRange - scrollExtent) * firstVisPos;
        scrollbarView.setY(positionOnBar);
    }

    /**
     * Removes the forever observer before stopping the scan, so no later scan state reaches this
     * activity once it is leaving.
     */
    public final void detachScanObserver() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Each box that was not already checked fires onCheckedChanged, which runs applyFilterAndScan,
     * so one tap can start up to four filter runs.
     */
    public final void clearFilterChecks() {
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }

    /**
     * The old count is kept so that exactly the rows that had free status are redrawn after the
     * adapter is told 0.
     */
    public final void resetFreeNum() {
        int oldFreeNum = freeNum;
        freeNum = 0;
        fileAdapter.setFreeNum(0);
        for (int i = 0; i < oldFreeNum; i++) {
            fileAdapter.notifyItemChanged(i);
        }
        hitLayout.setVisibility(View.GONE);
    }

    /**
     * Only flips the flag and the toolbar label. Selecting the items is done elsewhere.
     */
    @Override
    public void onAllSelectChanged(List<ImageInfo> filePutongList) {
        allSelected = !allSelected;
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    /**
     * Closes the drawer, shows the non-cancelable filter dialog, and filters the full scan list
     * rather than the shown one. The presenter answers in onFilterResult and closes the dialog
     * through dismissFilterDialog.
     */
    public final void applyFilterAndScan() {
        drawerLayout.closeDrawers();
        showFilterDialog();
        mPresenter.filterFiles(scanViewModel.getDataList(),
                sortType, timeStartMillis, timeEndMillis, sizeMinBytes, sizeMaxBytes, formatFilter, defaultFilterOn);
    }

    /**
     * The view model is built with the application context and kept in the activity's store. The
     * scan is set to the zip type with the child type from the extras. The format list holds
     * either every ZIP extension, when the configured format is the all label, or just the
     * configured one in lowercase. Permission is requested last; its success starts the scan.
     */
    public final void initScanViewModel() {
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder2.getApp()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not tied to the lifecycle. The observer must be removed by hand, which
        // detachScanObserver does before the page finishes, and onDestroy on any other destroy.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        scanViewModel.resetStopped();
        scanViewModel.setFileType("zip", childFileType);
        List<String> fileFormats = new ArrayList<>();
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            fileFormats.addAll(Arrays.asList(VideoFormats.ZIP));
        } else {
            fileFormats.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFormats(fileFormats);
        mPresenter.requestPermissions();
    }

    /**
     * Applies the same free-export limit as the export branch of onSelectedItemsReady. A list with
     * more files than one ad unlocks opens the limit dialog when ad-free recovery is on and the
     * mode check is off.
     */
    public void onRecoverFiles(List<FileSelectBean> selecList) {
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + actionWord + "的压缩包");
        } else {
            if (null != selecList && selecList.size() > 0) {
                if (!SimplifyUtil.checkIsGoh()) {
                    if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum() && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                        showAdLimitDialog("您当前最多可免费" + actionWord + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                    } else {
                        showExportDialog(selecList);
                    }
                }else{
                    showExportDialog(selecList);
                }
            }
        }
    }

    /**
     * Puts the page into its scanning state: progress at 0, selection cleared, and any scan or
     * completion dialog stopped. It does not start the scan itself; beginScanPaths does that and
     * is always called after it.
     */
    public final void startScanning() {
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        scanProgressBar.setProgress(0);
        scanFinished = false;
        rightText.postDelayed(this::setStopScanLabel, 200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.stopScan();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
        recoverText.setText("立即" + actionWord);
        recoverText2.setText("立即" + actionWord);
        selectNumText.setText("");
        selectNumText.setVisibility(View.GONE);
        bottomSelectNum.setVisibility(View.GONE);
        showSelectedCount(0);
        scanViewModel.clearSelection();
        if (null != scanProgressDialog) {
            scanProgressDialog.dismiss();
        }
    }

    /**
     * Converts a thumb drag into list pixels with the inverse of the ratio used in
     * updateScrollbar. With range 5000, extent 1000 and a 100 px thumb, a 45 px drag gives 4000 /
     * 900 × 45 = 200 px.
     */
    public final void scrollListByDelta(float deltaY) {
        // Scrolling is skipped while the RecyclerView is computing its layout.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int positionOnList = (int) ((scrollRange - scrollExtent) * 1f / (scrollExtent - scrollbarView.getHeight()) * deltaY);
        try {
            // With 100 px rows, 200 px is 2 rows and scrolls smoothly by pixels. Jumps of 40 rows
            // or more go to first visible position plus that many rows instead. Any exception
            // here, such as integer division by a zero row height, is printed and swallowed.
            int itemCount = positionOnList / fileAdapter.getItemHeight();
            if (Math.abs(itemCount) < 40) {
                recyclerView.scrollBy(0, positionOnList);
            } else {
                int fvp = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(fvp + itemCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void performDelete(List<FileSelectBean> deleteList) {
        showDeleteDialog(deleteList);
    }

    /**
     * Hides the looping scan animation and plays the finish animation from the bundled assets
     * once.
     */
    public final void startFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        scanFinishAnimView.setVisibility(View.VISIBLE);
        scanFinishAnimView.setImageAssetsFolder("images");
        scanFinishAnimView.setAnimation("scan_finsh_anim.json");
        scanFinishAnimView.playAnimation();
    }

    /**
     * Shows the looping scan animation with its composition cached and stops the finish animation
     * if it is still running, so only one of the two is visible.
     */
    public final void startScanAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        scanFinishAnimView.setVisibility(View.GONE);
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();
        if (scanFinishAnimView != null) {
            if (scanFinishAnimView.isAnimating()) {
                scanFinishAnimView.cancelAnimation();
            }
        }
    }

    /**
     * Read again from the intent on every call, so onFilterResult can bring back the free rows
     * when the filters return to their defaults. A true checkIsGoh forces 0.
     */
    public final void initFreeNumFromIntent() {
        Intent intent = getIntent();
        freeNum = intent.getIntExtra("key_free_num", 0);
        if (SimplifyUtil.checkIsGoh()) {
            freeNum = 0;
        }
        fileAdapter.setFreeNum(freeNum);
        for (int i = 0; i < freeNum; i++) {
            fileAdapter.notifyItemChanged(i);
        }
        refreshVipHint();
    }

    /**
     * The hint shows only when checkIsGoh is false, freeNum is above 0, pay may be shown and guide
     * config 2 has is_show 1. In its text the max_num token becomes the count, so with freeNum 3
     * each max_num reads 3. A tap opens the VIP link only when is_click is 1 and the link is not
     * empty.
     */
    public final void refreshVipHint() {
        VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(2);
        if (!SimplifyUtil.checkIsGoh() && freeNum > 0 && PackageRouter.shouldShowPay()
                && vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
            hitLayout.setVisibility(View.VISIBLE);
            String text = vipGuideConfigBean.getText().replace("max_num", freeNum + "");
            freeNumHitText.setText(text);
            hitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (vipGuideConfigBean.getIs_click() == 1) {
                        String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                        if (TextUtils.isEmpty(vipComboUrl)) {
                            return;
                        }
                        Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                        startActivity(localIntent);
                    }
                }
            });
        } else {
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Built once and reused; each call sets the available count before showing it.
     */
    public final void showFreeExportDialog(int availableNum) {
        if (freeExportDialog == null) {
            freeExportDialog = new AdFreeExportDialog(this);
        }
        freeExportDialog.setData(availableNum, 4, "recover_photo");
        freeExportDialog.show();
    }

    /**
     * The dialog is reused, but its content and OK listener are set again on every call. OK opens
     * the VIP link and does nothing when the link is empty.
     */
    public final void showGuideTipDialog(String tip) {
        if (guideDialog == null) {
            guideDialog = new CountdownDialog(this);
        }
        guideDialog.setContent(tip);
        guideDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                ZipRecoverListOldActivity.this.startActivity(localIntent);
            }

            @Override
            public void onCloseClick() {

            }
        });

        guideDialog.showDialog();
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * Two reused dialogs. The tip dialog shows first; cancelling it opens the reward dialog, while
     * confirming opens guide config 4 if it is enabled, or the VIP link otherwise. Both listeners
     * are set again on every call, so adLocation applies to this request.
     */
    public final void showAdDialog(String content, int adLocation) {
        if (adTipDialog == null) {
            adTipDialog = new AdTipDialog(mActivity, eventTag);
        }
        if (adRewardDialog == null) {
            adRewardDialog = new AdDialog(mActivity);
        }
        adRewardDialog.setListener(new AdDialog.OnAdDialogListener() {
            @Override
            public void onBuyVip() {
                String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                ZipRecoverListOldActivity.this.startActivity(localIntent);
            }

            @Override
            public void onWatchAd() {
                String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                // For the two video ad types a loading dialog is shown and closed by a timer after
                // 5 seconds.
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
            public void onExperienceVip() {
                // A user who is not logged in gets a toast and the login link, and the trial flag
                // is not recorded. Otherwise the click flag and its time are stored before the app
                // market opens.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String loginUrl = PackageRouter.getLoginUrl();
                    if (TextUtils.isEmpty(loginUrl)) {
                        return;
                    }
                    Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
                    ZipRecoverListOldActivity.this.startActivity(localIntent);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        }, adLocation, "RECOVER_zip");
        adTipDialog.setOnDialogClickListener(new AdTipDialog.OnTipClickListener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showGuideTipDialog(vipGuideConfigBean.getText());
                } else {
                    String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                    if (TextUtils.isEmpty(vipComboUrl)) {
                        return;
                    }
                    Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                    ZipRecoverListOldActivity.this.startActivity(localIntent);
                }
            }

            @Override
            public void cancel() {
                adRewardDialog.show();
            }
        });
        adTipDialog.setContent(content);
        adTipDialog.setEventTag(eventTag);
        adTipDialog.show();
    }

    /**
     * On confirm, non-VIP users outside the mode check get a ShowAdEvent whose id depends on
     * sourceType. The observer is detached before finish so no scan update reaches the closing
     * page.
     */
    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        AppEventBus.getInstance().post(new ShowAdEvent(7, "RECOVER_zip"));
                    } else if (sourceType == 3) {
                        AppEventBus.getInstance().post(new ShowAdEvent(9, "RECOVER_zip"));
                    } else {
                        AppEventBus.getInstance().post(new ShowAdEvent(8, "RECOVER_zip"));
                    }
                }
                detachScanObserver();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    /**
     * The prompt counts selectedCount. The reused dialog gets new text and a new listener on each
     * call, so confirming deletes the list passed in this time; the result comes back in
     * onFilesDeleted.
     */
    public final void showDeleteDialog(List<FileSelectBean> deleteList) {
        String tip = "确认删除这" + selectedCount + "个压缩包吗？";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new DeleteConfirmDialog(mActivity, tip, "取消", "确认");
        }
        deleteConfirmDialog.setContent(tip);
        deleteConfirmDialog.setOnDialogClickListener(new DeleteConfirmDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                deleteConfirmDialog.dismiss();
                mPresenter.deleteFiles(deleteList);
            }

            @Override
            public void onCancel() {
                deleteConfirmDialog.dismiss();
            }
        });
        deleteConfirmDialog.show();
    }

    /**
     * Like the delete prompt, the listener is set again on every call so it captures the current
     * list. The presenter exports with recoverType, and success arrives in onExportSuccess.
     */
    public final void showExportDialog(List<FileSelectBean> exportList) {
        String tip = "确认" + actionWord + "选中压缩包吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, tip, "取消", "确认");
        }
        exportConfirmDialog.setContent(tip);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                exportConfirmDialog.dismiss();
                mPresenter.exportFilesWithProgress(exportList, recoverType, "压缩包");
            }

            @Override
            public void onCancel() {
                exportConfirmDialog.dismiss();
            }
        });
        exportConfirmDialog.show();
    }

    @Override
    public void onWatchAdAward(Context context, int freeExportNum) {
        freeNumHitText.setText("【剩余免费导出" + freeExportNum + "个】");
        showFreeExportDialog(freeExportNum);
    }

    /**
     * The listener is set only when the dialog is first built; eventTag is read when a button is
     * tapped, so its current value is used. Only the content changes on later calls.
     */
    public final void showAdLimitDialog(String content) {
        if (adLimitDialog == null) {
            adLimitDialog = new AdLimitDialog(this);
            adLimitDialog.setListener(new AdLimitDialog.OnAdLimitListener() {
                @Override
                public void onBuyVip() {
                    String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                    if (TextUtils.isEmpty(vipComboUrl)) {
                        return;
                    }
                    Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                    ZipRecoverListOldActivity.this.startActivity(localIntent);
                }

                @Override
                public void onWatchAd() {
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
            }, "RECOVER_zip");
        }
        adLimitDialog.setContent(content);
        adLimitDialog.show();
    }

    /**
     * On confirm the UI is reset, the scan animation restarts, and the scan runs again over the
     * same scanPaths.
     */
    public final void showRescanDialog() {
        if (rescanDialog == null) {
            rescanDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        rescanDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                rescanDialog.dismiss();
                startScanning();
                startScanAnim();
                beginScanPaths();
            }

            @Override
            public void onCancel() {
                rescanDialog.dismiss();
            }
        });
        rescanDialog.show();
    }

    /**
     * Adds a 100 dp spacer footer and reports the row count in the dialog title. The novice guide
     * over the filter button appears only while the first-time flag is set, and setting it to 0
     * keeps it from showing again.
     */
    public final void showScanCompleteDialog() {
        fileAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(100.0F)));
        if (scanProgressDialog == null) {
            scanProgressDialog = new LoadingDialog3(this);
            scanProgressDialog.setListener(new LoadingDialog3.ScanProgressListener() {
                @Override
                public void onShowGuide() {
                    if (SimplifyUtil.isFirstShowNoviceGuidance()) {
                        GuideHelper.with(ZipRecoverListOldActivity.this).setLabel("guide1").alwaysShow(true)
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(filterText)
                                        .setLayoutRes(R.layout.view_guide_filter)).show();
                        SPCommonUtil.set("is_first_show_novice_guidance", 0);
                    }
                }
            });
        }
        int size = fileAdapter.getData().size();
        scanProgressDialog.setTitle(scanDoneTipPrefix + size + "个压缩包");
        scanProgressDialog.setContent(scanTipText);
        scanProgressDialog.setCanCancel(false);
        scanProgressDialog.show();
    }

    /**
     * Runs from initToolbar and again from onNewIntent. Missing extras fall back to defaults: no
     * paths, type 0, light status bar, source 2 and the clear_all child type. actionWord changes
     * only when the type is 0 and is never switched back here.
     */
    public final void getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            scanPaths = (List<String>) extras.getSerializable("key_for_paths");
            pageTitle = extras.getString("key_title");
            recoverType = extras.getInt("key_type", 0);
            statusDark = extras.getBoolean("key_for_dark", false);
            sourceType = extras.getInt("key_source_type", 2);
            childFileType = extras.getString("key_child_type", "clear_all");
            if (recoverType == 0) {
                actionWord = "恢复";
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_zip_list_old;
    }

    /**
     * Each selected bean is unselected and only its row is redrawn, and the toolbar goes back to
     * the select-all label. In the mode check the use is recorded as a free recovery before the
     * result notice appears.
     */
    @Override
    public void onExportSuccess(int total) {
        String tip = "成功" + actionWord + total + "个压缩包";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showSelectedCount(0);
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            FileSelectBean bean = fileAdapter.getData().get(i);
            if (bean != null && bean.isSelected()) {
                bean.setSelected(false);
                fileAdapter.notifyItemChanged(i);
            }
        }
        if (scanController != null) {
            scanController.clearSelection();
        }
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().show(mActivity, 5, tip, "recover_success_recover", total, ratingDialog);
    }

    /**
     * Makes a group act like radio buttons: the chosen box becomes unclickable so a second tap
     * cannot uncheck it, and every other box is unchecked and made clickable. Those unchecks fire
     * onCheckedChanged with false, which it ignores.
     */
    public void exclusiveCheck(CheckBox currentCb, List<CheckBox> checkBoxes) {
        for (CheckBox cb : checkBoxes) {
            if (cb == currentCb) {
                currentCb.setClickable(false);
                continue;
            }
            cb.setChecked(false);
            cb.setClickable(true);
        }
    }

    @Override
    public void performExport(List<FileSelectBean> selectList) {
        showExportDialog(selectList);
    }

    /**
     * Hands the current scanPaths to the view model and starts the scan; progress arrives through
     * scanObserver.
     */
    public void beginScanPaths() {
        startScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    /**
     * initView must run first because the controller and the scan callbacks use its views.
     * initScanViewModel comes last since it ends by asking for permission, which starts the scan.
     */
    @Override
    public void initEventAndData() {
        initView();
        scanController = new RecoverListController(3, recoverType, this, (BasePresenter2) mPresenter);
        initScanViewModel();
        if (!SimplifyUtil.checkIsGoh()) {
            AppEventBus.getInstance().post(new PreLoadAdEvent(this));
        }
    }

    /**
     * The bundle is read here because initView needs pageTitle and actionWord, and the status bar
     * style needs statusDark.
     */
    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            AppEventBus.getInstance().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarUtil.setTranslucent(this);
        getBundleData();
        changStatusDark(statusDark);
    }

    /**
     * Finds every view, wires the filter drawer, dialogs, adapter and scroll handling, then loads
     * the free-row count.
     */
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        backIcon = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbarView = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        scanFinishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picCountText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        picCountText1 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        progressText2 = findViewById(R.id.tv_progress2);
        bottomSelectNum = findViewById(R.id.tv_selec_num2);
        deleteText = findViewById(R.id.tv_delete);
        scanProgressBar = findViewById(R.id.progress);
        scanProgressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        drawerLayout = findViewById(R.id.drawerlayout);//侧滑筛选条件
        // Locked closed, the drawer cannot be opened by a swipe; the filter button opens it with
        // openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        timeLayout = findViewById(R.id.ll_time);
        settingLayout = findViewById(R.id.ll_setting);
        shareText = findViewById(R.id.tv_share);
        bottomShareIcon = findViewById(R.id.iv_bottom_share);
        bottomDeleteIcon = findViewById(R.id.iv_bottom_delete);
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterText = findViewById(R.id.tv_filter);

        galleryIcon = findViewById(R.id.iv_show_gallery);
        sortCheck = findViewById(R.id.ck_sort);
        sortDescCheck = findViewById(R.id.ck_l2s);
        sortAscCheck = findViewById(R.id.ck_s2l);
        timeDescCheck = findViewById(R.id.ck_time_l2s);
        timeAscCheck = findViewById(R.id.ck_time_s2l);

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
        formatZipCheck = findViewById(R.id.ck_format_zip);
        format7zCheck = findViewById(R.id.ck_format_7z);
        formatWimCheck = findViewById(R.id.ck_format_wim);
        formatZipxCheck = findViewById(R.id.ck_format_zipx);
        formatXpiCheck = findViewById(R.id.ck_format_xpi);
        formatOdsCheck = findViewById(R.id.ck_format_ods);
        formatRarCheck = findViewById(R.id.ck_format_rar);
        formatTarCheck = findViewById(R.id.ck_format_tar);
        formatSwmCheck = findViewById(R.id.ck_format_swm);
        formatJarCheck = findViewById(R.id.ck_format_jar);
        formatOdtCheck = findViewById(R.id.ck_format_odt);
        formatEpubCheck = findViewById(R.id.ck_format_epub);

        serviceIcon = findViewById(R.id.iv_h_service);

        searchIcon = findViewById(R.id.iv_search);
        if (searchIcon != null) {
            searchIcon.setOnClickListener(ZipRecoverListOldActivity.this);
            searchIcon.setVisibility(View.GONE);
        }

        // timeDescCheck and timeAscCheck are sort options for modified time, so they share the
        // sort group and not the time-range group.
        sortCheckBoxes.add(sortCheck);
        sortCheckBoxes.add(sortDescCheck);
        sortCheckBoxes.add(sortAscCheck);
        sortCheckBoxes.add(timeDescCheck);
        sortCheckBoxes.add(timeAscCheck);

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
        formatCheckBoxes.add(formatZipCheck);
        formatCheckBoxes.add(format7zCheck);
        formatCheckBoxes.add(formatWimCheck);
        formatCheckBoxes.add(formatZipxCheck);
        formatCheckBoxes.add(formatXpiCheck);
        formatCheckBoxes.add(formatOdsCheck);
        formatCheckBoxes.add(formatRarCheck);
        formatCheckBoxes.add(formatTarCheck);
        formatCheckBoxes.add(formatSwmCheck);
        formatCheckBoxes.add(formatJarCheck);
        formatCheckBoxes.add(formatOdtCheck);
        formatCheckBoxes.add(formatEpubCheck);
        //排序方式
        sortCheck.setOnCheckedChangeListener(this);
        sortDescCheck.setOnCheckedChangeListener(this);
        sortAscCheck.setOnCheckedChangeListener(this);
        timeDescCheck.setOnCheckedChangeListener(this);
        timeAscCheck.setOnCheckedChangeListener(this);

        //文件最近修改时间
        timeAllCheck.setOnCheckedChangeListener(this);
        time7Check.setOnCheckedChangeListener(this);
        time30Check.setOnCheckedChangeListener(this);
        timeOver30Check.setOnCheckedChangeListener(this);
        timeDiyCheck.setOnCheckedChangeListener(this);

        //文件大小
        sizeAllCheck.setOnCheckedChangeListener(this);
        size1mCheck.setOnCheckedChangeListener(this);
        size5mCheck.setOnCheckedChangeListener(this);
        size10mCheck.setOnCheckedChangeListener(this);
        sizeOver10mCheck.setOnCheckedChangeListener(this);

        //文件格式
        formatAllCheck.setOnCheckedChangeListener(this);
        formatZipCheck.setOnCheckedChangeListener(this);
        format7zCheck.setOnCheckedChangeListener(this);
        formatWimCheck.setOnCheckedChangeListener(this);
        formatZipxCheck.setOnCheckedChangeListener(this);
        formatXpiCheck.setOnCheckedChangeListener(this);
        formatOdsCheck.setOnCheckedChangeListener(this);
        formatRarCheck.setOnCheckedChangeListener(this);
        formatTarCheck.setOnCheckedChangeListener(this);
        formatSwmCheck.setOnCheckedChangeListener(this);
        formatJarCheck.setOnCheckedChangeListener(this);
        formatOdtCheck.setOnCheckedChangeListener(this);
        formatEpubCheck.setOnCheckedChangeListener(this);

        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = settingLayout.getLayoutParams();
        // The filter panel is 80% of the screen width and as tall as its parent.
        layoutParams.width = screenWidth * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(layoutParams);
        settingLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);

        if (!TextUtils.isEmpty(pageTitle)) {
            titleText.setText(pageTitle);
        }

        ratingDialog = new RatingDialog(this);
        // A rating of 0 only shows a toast and keeps the dialog open. A rating above 0 and up to 4
        // opens feedback, and anything higher opens the praise dialog.
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRating(float rating) {
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4 && rating > 0) {
                    ratingDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    praiseDialog.show();
                }
            }

            @Override
            public void cancel() {

            }
        });

        praiseDialog = new PraiseDialog(this);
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
        feedbackDialog.setOnDialogClickListener((content, phoneNum) -> {
            submitFeedback(content, phoneNum);
        });
        recoverText.setText("立即" + actionWord);
        recoverText2.setText("立即" + actionWord);

        fileAdapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        // freeNum is still 0 at this point; initFreeNumFromIntent at the end of this method sets
        // the real value.
        fileAdapter.setFreeNum(freeNum);
        fileAdapter.setNewData(fileList);
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            onFileItemClick(adapter, view, position);
        });
        fileAdapter.setDelegate(this);
        backIcon.setOnClickListener(this);
        titleText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar color fades in with the collapse fraction only for one package name.
                // The 10 px margin sets the threshold: with a total scroll range of 300, the bar
                // counts as collapsed above 290 px of offset and as expanded below 290.
                float absVerticalOffset = Math.abs(verticalOffset * 1f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(R.color.bg_scan_navbar),
                            absVerticalOffset / appBarLayout.getTotalScrollRange()));
                }

                if (!appBarCollapsed) {
                    if (absVerticalOffset > appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (absVerticalOffset < appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollbar();
            }
        });
        scrollbarView.setOnTouchListener((v, event) -> onScrollbarTouch(v, event));

        hitLayout = findViewById(R.id.ll_hit);
        freeNumHitText = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(ZipRecoverListOldActivity.this);
        findViewById(R.id.iv_hit_close).setOnClickListener(ZipRecoverListOldActivity.this);
        // This first call hides the hint because freeNum is still 0; initFreeNumFromIntent calls
        // it again after loading the count.
        refreshVipHint();
        startScanAnim();
        initFreeNumFromIntent();

        // The delete action is hidden in the mode check.
        findViewById(R.id.ll_delete).setVisibility(SimplifyUtil.checkMode()?View.GONE:View.VISIBLE);
    }

    @Override
    public void inject() {
        // A presenter set before this call is kept.
        if (null == mPresenter) {
            mPresenter = new ScanFilePresenter();
        }
    }

    /**
     * Once the user counts as VIP, the free-row marking and hint are removed.
     */
    @Override
    public void onVipStatusChanged() {
        if (SimplifyUtil.checkIsGoh()) {
            resetFreeNum();
        }
    }

    public final void switchToFinishAnim() {
        if (scanAnimView != null) {
            if (scanAnimView.isAnimating()) {
                scanAnimView.cancelAnimation();
            }
        }
        startFinishAnim();
    }

    /**
     * Asks the presenter to count selected beans in the adapter data; the result returns through
     * the view callbacks.
     */
    @Override
    public void onImageItemClick(ImageInfo image, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with a file scheme URI stores its path.
        if (Activity.RESULT_OK == resultCode) {

            Uri uri = data.getData();

            if ("file".equalsIgnoreCase(uri.getScheme())) {

                pickedPath = uri.getPath();
                Toast.makeText(this, pickedPath + "11111", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only newly checked boxes act. Each branch makes its group exclusive, stores the criterion
     * and then runs the filter once. The custom date choice returns early, so filtering waits for
     * the time confirm button.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.ck_sort) {
                exclusiveCheck(sortCheck, sortCheckBoxes);
                sortType = -1;
            } else if (id == R.id.ck_l2s) {
                exclusiveCheck(sortDescCheck, sortCheckBoxes);
                sortType = 0;
            } else if (id == R.id.ck_s2l) {
                exclusiveCheck(sortAscCheck, sortCheckBoxes);
                sortType = 1;
            } else if (id == R.id.ck_time_l2s) {
                exclusiveCheck(timeDescCheck, sortCheckBoxes);
                sortType = 2;
            } else if (id == R.id.ck_time_s2l) {
                exclusiveCheck(timeAscCheck, sortCheckBoxes);
                sortType = 3;
            } else if (id == R.id.ck_time_all) {
                exclusiveCheck(timeAllCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                timeStartMillis = 0;
                timeEndMillis = currentTimeMillis;
            } else if (id == R.id.ck_time_7) {
                exclusiveCheck(time7Check, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // Seven days is 7 × 24 × 3600 × 1000 = 604,800,000 ms.
                timeStartMillis = currentTimeMillis - 7 * 24 * 3600 * 1000L;
                timeEndMillis = currentTimeMillis;
            } else if (id == R.id.ck_time_30) {
                exclusiveCheck(time30Check, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // The 30-day choice covers files changed between 30 and 7 days ago, not the last
                // 30 days. The trailing long literal matters: 30 × 24 × 3600 × 1000 is
                // 2,592,000,000, which would overflow int, but the int part stops at 2,592,000
                // before it is multiplied as a long.
                timeStartMillis = currentTimeMillis - 30 * 24 * 3600 * 1000L;
                timeEndMillis = currentTimeMillis - 7 * 24 * 3600 * 1000L;
            } else if (id == R.id.ck_time_over_30) {
                timeLayout.setVisibility(View.GONE);
                exclusiveCheck(timeOver30Check, timeCheckBoxes);
                timeStartMillis = 0;
                timeEndMillis = currentTimeMillis - 30 * 24 * 3600 * 1000L;
            } else if (id == R.id.ck_time_diy) {
                exclusiveCheck(timeDiyCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                timeStartMillis = 0;
                timeEndMillis = System.currentTimeMillis();
                return;
            } else if (id == R.id.ck_size_all) {
                exclusiveCheck(sizeAllCheck, sizeCheckBoxes);
                sizeMinBytes = 0;
                sizeMaxBytes = -1;
            } else if (id == R.id.ck_size_1m) {
                exclusiveCheck(size1mCheck, sizeCheckBoxes);
                sizeMinBytes = 0;
                // Sizes use binary megabytes: 1024 × 1024 = 1,048,576 bytes.
                sizeMaxBytes = 1024 * 1024;
            } else if (id == R.id.ck_size_5m) {
                exclusiveCheck(size5mCheck, sizeCheckBoxes);
                sizeMinBytes = 1024 * 1024;
                sizeMaxBytes = 5 * 1024 * 1024;
            } else if (id == R.id.ck_size_10m) {
                exclusiveCheck(size10mCheck, sizeCheckBoxes);
                sizeMinBytes = 5 * 1024 * 1024;
                sizeMaxBytes = 10 * 1024 * 1024;
            } else if (id == R.id.ck_size_over_10m) {
                exclusiveCheck(sizeOver10mCheck, sizeCheckBoxes);
                sizeMinBytes = 10 * 1024 * 1024;
                sizeMaxBytes = -1;
            } else if (id == R.id.ck_format_all) {
                exclusiveCheck(formatAllCheck, formatCheckBoxes);
                formatFilter = "全部";
            } else if (id == R.id.ck_format_zip) {
                exclusiveCheck(formatZipCheck, formatCheckBoxes);
                formatFilter = "zip";
            } else if (id == R.id.ck_format_7z) {
                exclusiveCheck(format7zCheck, formatCheckBoxes);
                formatFilter = "7z";
            } else if (id == R.id.ck_format_wim) {
                exclusiveCheck(formatWimCheck, formatCheckBoxes);
                formatFilter = "wim";
            } else if (id == R.id.ck_format_zipx) {
                exclusiveCheck(formatZipxCheck, formatCheckBoxes);
                formatFilter = "zipx";
            } else if (id == R.id.ck_format_xpi) {
                exclusiveCheck(formatXpiCheck, formatCheckBoxes);
                formatFilter = "xpi";
            } else if (id == R.id.ck_format_ods) {
                exclusiveCheck(formatOdsCheck, formatCheckBoxes);
                formatFilter = "ods";
            } else if (id == R.id.ck_format_rar) {
                exclusiveCheck(formatRarCheck, formatCheckBoxes);
                formatFilter = "rar";
            } else if (id == R.id.ck_format_tar) {
                exclusiveCheck(formatTarCheck, formatCheckBoxes);
                formatFilter = "tar";
            } else if (id == R.id.ck_format_swm) {
                exclusiveCheck(formatSwmCheck, formatCheckBoxes);
                formatFilter = "swm";
            } else if (id == R.id.ck_format_jar) {
                exclusiveCheck(formatJarCheck, formatCheckBoxes);
                formatFilter = "jar";
            } else if (id == R.id.ck_format_odt) {
                exclusiveCheck(formatOdtCheck, formatCheckBoxes);
                formatFilter = "odt";
            } else if (id == R.id.ck_format_epub) {
                exclusiveCheck(formatEpubCheck, formatCheckBoxes);
                formatFilter = "epub";
            }
            applyFilterAndScan();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the base class's short window are dropped.
        if (isFastRepeatClick()) {
            return;
        }
        // Clicks on the drawer panel are consumed here so they do not reach views behind it.
        if (v.getId() == R.id.ll_setting) {
            //拦截点击事件
        } else if (v.getId() == R.id.tv_starttime) {
            new DatePickerDialog2(this, (date, view) -> onStartTimePicked(date, view)).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, view) -> onEndTimePicked(date, view)).build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            clearFilterChecks();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilterAndScan();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilterAndScan();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan ends this text stops it and marks the page finished, which shows the
            // filter and rescan buttons. After that it toggles select-all through the view model
            // and recounts.
            if (!scanFinished) {
                switchToFinishAnim();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                scanViewModel.stopScan();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                scanFinished = true;
            } else {
                if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                    showToast("暂无数据");
                } else {
                    allSelected = !allSelected;
                    if (allSelected) {
                        rightText.setText("全不选");
                        scanViewModel.selectAll();
                        onImageItemClick(null, 0);
                    } else {
                        rightText.setText("全选");
                        scanViewModel.clearSelection();
                        onImageItemClick(null, 0);
                    }
                }
            }
        } else if (v.getId() == R.id.tv_rescan) {
            showRescanDialog();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // The three bottom actions differ only in the tag and type code (1 export, 3 share, 2
            // delete); checkAndOperate answers in onSelectedItemsReady.
            eventTag = "引导弹框_压缩包查找_列表_导出";
            mPresenter.checkAndOperate(fileAdapter.getData(), 1, freeNum);
        } else if (v.getId() == R.id.ll_share) {
            eventTag = "引导弹框_压缩包查找_列表_分享";
            mPresenter.checkAndOperate(fileAdapter.getData(), 3, freeNum);
        } else if (v.getId() == R.id.ll_delete) {
            eventTag = "引导弹框_压缩包查找_列表_删除";
            mPresenter.checkAndOperate(fileAdapter.getData(), 2, freeNum);
        } else if (v.getId() == R.id.tv_filter) {
            if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                showToast("暂无数据");
            } else {
                drawerLayout.openDrawer(Gravity.END);
                // With the all-time choice the end of the window is refreshed to now, so files
                // changed since the page opened still pass the filter.
                if (timeAllCheck.isChecked()) {
                    timeEndMillis = System.currentTimeMillis();
                }
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.iv_search) {
            if (scanController != null) {
                scanController.showSearch();
                scanController.open(this, fileList);
            }
        }else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.navigate(this, eventTag);
        } else if (v.getId() == R.id.iv_hit_close) {
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The observer is removed here as well because observeForever does not end with the activity's
     * lifecycle. Removing it again after detachScanObserver has no effect.
     */
    @Override
    public void onDestroy() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        if (scanController != null) {
            scanController.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes and resets an open search panel; otherwise it asks before leaving. It
        // never calls super for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (scanController != null) {
                if (scanController.isSearchVisible()) {
                    scanController.hideSearch();
                    scanController.resetSearch();
                } else {
                    showExitDialog();
                }
            } else {
                showExitDialog();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. getBundleData then updates
        // only the fields; views built from the old values are not refreshed.
        setIntent(intent);
        getBundleData();
    }

    @Override
    public void onTotalCounted(int num) {
        // Stored as the denominator for the progress percentage in ScanStateObserver.
        totalCount = num;
        String msg = "total:" + totalCount;
    }

    @Override
    public void onFileSelected(FileSelectBean bean, int count) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void showFirstFileGuide() {
        GuideHelper.with(this).setLabel("guide1").alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().addHighLight(filterText).setLayoutRes(R.layout.view_guide_filter)).show();
        SPCommonUtil.set("is_first_show_novice_guidance", 0);
    }

    /**
     * Zero or less greys out every bottom action. Any positive count lights up export and delete
     * and shows the count in brackets. Share lights up only for exactly one file because sharing
     * accepts a single file.
     */
    @Override
    public void showSelectedCount(int count) {
        if (scanController != null) {
            scanController.updateSelection(count, this);
        }
        selectedCount = count;
        if (count <= 0) {
            selectNumText.setVisibility(View.GONE);
            bottomSelectNum.setVisibility(View.GONE);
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
            bottomSelectNum.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + count + ")");
            bottomSelectNum.setText("(" + count + ")");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            if (count > 1) {
                bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            } else {
                bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_select);
                shareText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            }
        }
    }

    /**
     * The path list goes to the presenter first, the UI is reset, and the scan itself starts 500
     * ms later through delayedBeginScan.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(scanPaths);
        startScanning();
        recyclerView.postDelayed(this::delayedBeginScan, 500);
    }

    @Override
    public void performShare(List<FileSelectBean> selecList) {
        if (selecList.size() == 1) {
            FileSelectBean shareBean = selecList.get(0);
            AppEventBus.getInstance().post(new ShareFileEvent(ZipRecoverListOldActivity.this, shareBean.getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    /**
     * Free rows come back only when every criterion is at its default; any other filter clears
     * them. An empty result is swapped in at once and the empty view is shown, while a non-empty
     * one is swapped on the next frame. Either way the selection is cleared and recounted.
     */
    @Override
    public void onFilterResult(List<FileSelectBean> selectList) {
        if (sortType == -1 && isDefaultFilter && sizeMinBytes == 0 && sizeMaxBytes == -1 && formatFilter.equals("全部")) {
            initFreeNumFromIntent();
        } else {
            resetFreeNum();
        }
        if (ListUtils.isNullOrEmpty(selectList)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            fileAdapter.replaceItems(selectList);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> refreshFileList(selectList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        picCountText.setText("" + selectList.size());
        picCountText1.setText("" + selectList.size());
        rightText.setText("全选");
        scanViewModel.clearSelection();
        onImageItemClick(null, 0);
    }

    @Override
    public void showWatchAdDialog(int freeExportNum) {
        showAdLimitDialog("您当前最多可免费" + actionWord + freeExportNum + "个文件");
    }

    /**
     * Built once with a transparent window background and not cancelable, so it stays until
     * dismissFilterDialog is called.
     */
    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View filterView = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(filterView)
                    .create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    public void onStartLoad() {

    }

    public void onLoadComplete() {

    }

    public void onLoadFailed() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onOpenFile(String filepath) {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void onImageItemLongClick(ImageInfo image, int position) {

    }

    /**
     * Turns each ImageScan state from the view model into UI updates. It runs for as long as it
     * stays registered, whatever the activity's lifecycle state.
     */
    public class ScanStateObserver implements Observer<ImageScan> {

        private void updateScanAdapter(List<FileSelectBean> list) {
            fileAdapter.replaceItems(list);
        }

        @Override
        public void onChanged(ImageScan imageScan) {
            // At scan start the adapter is given whatever the view model already holds.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                scanViewModel.stopScan();
                rescanText.setVisibility(View.GONE);
                scanStatusText.setText("正在扫描中");
                if (null != fileAdapter) {
                    fileAdapter.replaceItems(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> scannedFiles = scanViewModel.getDataList();
                // The list is captured so the adapter update posted 200 ms later shows this
                // snapshot, while the counters update at once.
                fileList = scannedFiles;
                if (!ListUtils.isNullOrEmpty(scannedFiles)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (null != fileAdapter) {
                    recyclerView.postDelayed(() -> updateScanAdapter(scannedFiles), 200);
                    picCountText.setText("" + fileList.size());
                    picCountText1.setText("" + fileList.size());
                    int position = imageScan.getPosition();
                    if (totalCount != 0) {
                        // Progress is clamped to 1–99 so that 100 appears only at END_SCAN. With
                        // position 37 of 200 it gives 37 × 100 / 200 = 18; with position 0 it
                        // shows 1.
                        int pro = position * 100 / totalCount;
                        if (pro == 0) {
                            pro = 1;
                        }
                        if (pro >= 100) {
                            pro = 99;
                        }
                        progressText.setText(String.valueOf(pro));
                        progressText2.setText("已扫描到" + pro + "%");
                        scanProgressBar.setProgress(pro);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                scanFinished = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                filterText.setVisibility(View.VISIBLE);
                scanProgressBar.setProgress(100);
                switchToFinishAnim();
                int fileSize = fileAdapter.getData().size();
                // The completion dialog opens only if the view model reports the scan as finished.
                if (scanViewModel.isScanFinished()) {
                    showScanCompleteDialog();
                }
                // An empty result also hides the free-export hint; otherwise the hint is checked
                // again against the new list.
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    hitLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    refreshVipHint();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (null != fileAdapter) {
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // A stopped scan switches to the finish animation but leaves the status text,
                // progress and toolbar label as they are.
                switchToFinishAnim();
                int fileSize = fileAdapter.getData().size();
                if (scanViewModel.isScanFinished()) {
                    showScanCompleteDialog();
                }
            }
        }
    }
}
