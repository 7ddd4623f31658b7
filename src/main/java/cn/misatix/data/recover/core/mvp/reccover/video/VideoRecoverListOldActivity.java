/*
 * Shows the videos found by a file scan in a grid and lets the user stop or rerun the scan, filter
 * the results, and select, share, delete, export or recover them. Startup needs getBundleData to
 * fill the intent values first, then initView wires the views and filter checkbox groups, and
 * initScanData binds FileScanViewModel and asks the presenter for permissions. ScanStateObserver
 * turns view-model states into list, progress and finish UI. Filter drawer choices are stored in
 * fields that applyFilter sends to the presenter, and showFilterResult receives the result.
 * Bottom-bar actions go through the presenter's checkAndOperate and come back to
 * onSelectedItemsReady, which routes them by a type code, with ad or VIP dialogs gating some
 * modes.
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

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.GuideHelper;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.reccover.search.SearchFileActivity;
import cn.misatix.data.recover.core.mvp.reccover.videopreview.VideoPreviewNewActivity;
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

/**
 * Acts as the view for ScanFilePresenter, as the adapter's selection listener, and as the shared
 * listener for every filter checkbox and clickable view. onCheckedChanged and onClick tell their
 * sources apart by view id.
 */
public class VideoRecoverListOldActivity extends BaseServiceActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public DrawerLayout drawerLayout;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    public LinearLayout topBottomLayout;
    public TextView picNumText;
    public TextView rescanText;
    public TextView shareText;
    public TextView picNum1Text;
    public TextView deleteText;
    public ImageView serviceIcon;
    public LinearLayout emptyLayout;
    public LinearLayout hitLayout;
    public TextView filterText;
    /**
     * Grid adapter for the found videos. Its free count marks the first freeNum items as usable
     * without payment, and its data list is replaced by scan updates and filter results.
     */
    public VideoAdapter videoAdapter;
    public ImageView scrollbarView;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView finishAnimView;
    public ImageView bottomShareIcon, bottomDeleteIcon;
    public PraiseDialog praiseDialog;
    public RatingDialog ratingDialog;
    public DeleteConfirmDialog deleteConfirmDialog;
    public ConfirmDialog exportDialog;
    /**
     * Read from the "key_source_type" extra, with 2 when the extra is missing. On exit it picks
     * which ad event id is posted: 1 gives 7, 3 gives 9, and any other value gives 8.
     */
    public int sourceType;
    /**
     * Verb used in button labels, toasts and dialog messages. getBundleData switches it to the
     * recover wording when recoverType is 0, and otherwise it stays at the export wording.
     */
    public String actionWord = "导出";
    /**
     * False while a scan runs. It decides whether the top-right text acts as a stop button or as
     * the select-all toggle. END_SCAN, the manual stop, and resetScanState set it.
     */
    public boolean scanFinished = false;
    public LoadingDialog3 guideHelper;
    public TextView titleText;
    public TextView rightText;
    public RelativeLayout toolbarLayout;
    public Dialog filterDialog;
    public ImageView navBackIcon;
    public String foundPrefix = "扫描完成，共扫描到";
    public String promoText = "如果您的视频较多，可点击右上角【筛选】按钮查找.";
    public TextView freeNumHitText;
    public TextView goVipText;
    public AppBarLayout appBarLayout;
    public AdLimitDialog experienceDialog;
    /**
     * Remembers whether the collapsed-header bottom bar is showing, so the offset listener changes
     * visibility only when the threshold is crossed, not on every offset callback.
     */
    public boolean bottomBarShown = false;
    public LinearLayout recover2Layout;
    public CheckBox formatMp4Check;
    public CheckBox formatAviCheck;
    public CheckBox formatFlvCheck;
    public CheckBox formatWmvCheck;
    public CheckBox formatMovCheck;
    public LinearLayout timeLayout;
    public LinearLayout settingLayout;
    public TextView recover2Text;
    public TextView scanPercentText;
    public TextView selectNum2Text;
    public TextView selectNumText;
    public ImageView showGalleryView;
    /**
     * Total item count reported through onTotalCounted. It is the denominator of the scan progress
     * percentage, and progress is not updated while it is still 0.
     */
    public int totalCount = 0;
    public FileScanViewModel scanViewModel;
    /**
     * Registered with observeForever, so it is not tied to the lifecycle. releaseScanViewModel
     * must remove it, which happens in onDestroy and in the exit confirmation.
     */
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView scanStatusText;
    public FeedBackDialog feedbackDialog;
    public AdDialog adDialog;
    public ConfirmDialog rescanDialog;
    public AdTipDialog vipDialog;
    public ViewModelProvider viewModelProvider;
    public RecyclerView recyclerView;
    public TextView percentStrText;
    public ImageView searchIcon;
    public ConfirmDialog exitDialog;
    public CountdownDialog promoDialog;
    public AdFreeExportDialog adFreeDialog;
    /**
     * Directories to scan, taken from the "key_for_paths" extra. If it is null or empty when
     * permissions succeed, it is replaced by the external storage root.
     */
    public List<String> pathList = new ArrayList<>();
    public String childFileType;
    /**
     * Format chosen in the filter drawer. The "all" value 全部 together with the other default
     * filter values makes showFilterResult restore the free count instead of clearing it.
     */
    public String formatFilter = "全部";

    /**
     * Runs 200 ms after resetScanState, through a postDelayed on rightText, so the label becomes
     * the stop-scan text once a new scan begins.
     */
    private void showStopScanText() {
        rightText.setText("停止扫描");
    }

    /**
     * Callback of the feedback dialog. Empty content only shows a toast and keeps the dialog open.
     * Otherwise the dialog closes and the presenter sends the phone and content, and
     * onFeedbackSuccess reports the result.
     */
    private void submitFeedback(String content, String phone) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(phone, content);
    }

    /**
     * Opens a tapped video. Files with an mp4, 3gp or avi extension, in any letter case, go to the
     * in-app preview. Any other extension is handed to PermissionChecker.openFile.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileSelectBean info = (FileSelectBean) adapter.getItem(position);
        if (info == null) {
            return;
        }
        if (FileUtils3.getFileExtension(info.getFile()).toLowerCase().equals("mp4") || FileUtils3.getFileExtension(info.getFile()).toLowerCase().equals("3gp") || FileUtils3.getFileExtension(info.getFile()).toLowerCase().equals("avi")) {
            String p = info.getFile().getAbsolutePath();
            int type = recoverType;
            // The preview is marked free when the item is inside the free range: with freeNum 3,
            // positions 0 to 2 are free and position 3 is not.
            boolean free = position < freeNum;
            startActivity(VideoPreviewNewActivity.class, VideoPreviewNewActivity.buildArguments(p, type, free));
        } else {
            PermissionChecker.openFile(this, info.getFile());
        }
    }

    /**
     * Touch handler for the draggable scrollbar thumb. It always returns true, so the thumb
     * consumes every event it receives.
     */
    private boolean onScrollbarTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchLastY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - touchLastY;

                final long time = System.currentTimeMillis();

                // Moves under 10 px return early without updating touchLastY. Slow drags therefore
                // add up from the last accepted point until they pass the threshold.
                if (Math.abs(dy) < 10) {
                    return true;
                }

                lastScrollTime = time;

                scrollByDrag(dy);

                touchLastY = event.getRawY();
                // Clamps the thumb inside the list. If the move would push its bottom past the
                // list height, it is pinned to the bottom edge. If it would go above 0, it is
                // pinned to the top.
                if (scrollbarView.getY() + dy + scrollbarView.getMeasuredHeight() >= recyclerView.getHeight()) {
                    scrollbarView.setY(recyclerView.getY() + recyclerView.getHeight() - scrollbarView.getMeasuredHeight());
                } else if (scrollbarView.getY() + dy <= 0) {
                    scrollbarView.setY(0);
                } else {
                    scrollbarView.setY(scrollbarView.getY() + dy);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Date-picker callback for the custom range start. It stores the start of the chosen day, and
     * rejects a day whose start is after the current endTime with a toast, leaving both fields
     * unchanged.
     */
    private void onStartDateSelected(Date date, View v) {
        if (ScannerAppHelper.startOfDay(date) > endTime) {
            showToast("请选择正确的最晚时间");
            return;
        }
        startTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
        startTime = ScannerAppHelper.startOfDay(date);
    }

    private void onEndDateSelected(Date date, View v) {
        // Accepts the end day when any moment of it is on or after startTime. date + 86,399,999 ms
        // is the last millisecond of that day, so a day equal to the start day passes. The stored
        // endTime comes from ScannerAppHelper.endOfDay.
        if (date.getTime() + 24 * 3600 * 1000 - 1 < startTime) {
            showToast("请选择正确的最晚时间");
            return;
        }
        endTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
        endTime = ScannerAppHelper.endOfDay(date);
    }

    /**
     * Replaces the adapter list. showFilterResult posts it to the RecyclerView's queue so the
     * change does not run during a layout pass.
     */
    private void updateAdapterData(List list) {
        videoAdapter.setDataList(list);
    }

    /**
     * Builds the extras this activity reads in getBundleData: paths, title, recover type, source
     * type and free count. It also stores a file type value under "key_file_type".
     */
    public static Bundle createPathBundle(List<String> pathList, String title, int type, int fileType, int sourceType, int freenums) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) pathList);
        bundle.putString("key_title", title);
        bundle.putInt("key_type", type);
        bundle.putInt("key_file_type", fileType);
        bundle.putInt("key_source_type", sourceType);
        bundle.putInt("key_free_num", freenums);
        return bundle;
    }

    /**
     * Same keys as createPathBundle, with a child file type in place of the file type.
     * getBundleData passes it on to the view model's setFileType and uses "clear_all" when it is
     * absent.
     */
    public static Bundle createChildTypeBundle(List<String> pathList, String title, int type, int sourceType, String childType, int freeNums) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) pathList);
        bundle.putString("key_title", title);
        bundle.putInt("key_source_type", sourceType);
        bundle.putInt("key_type", type);
        bundle.putString("key_child_type", childType);
        bundle.putInt("key_free_num", freeNums);
        return bundle;
    }

    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null) filterDialog.dismiss();
    }

    @Override
    public void showPayDialog(String tip, int loc) {
        showVipDialog(tip, loc);
    }

    @Override
    public void onSelectedItemsReady(List<FileSelectBean> list, int type) {
        if (type == 3) {
            if (ListUtils.isNullOrEmpty(list)) {
                showToast("请先选择需要分享的视频");
                return;
            }
            // Sharing posts an event only for exactly one selected video. Two or more only give a
            // toast.
            if (list.size() == 1) {
                EventBus.getInstance().post(new ShareFileEvent(this, list.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个视频");
            }
        } else if (type == 2) {
            if (ListUtils.isNullOrEmpty(list)) {
                showToast("请先选择需要删除的视频");
                return;
            }
            // Outside Goh mode, deletion goes ahead if check mode is on, if ad-gated deletion is
            // off, or if non-VIP delete count is left. Otherwise the VIP dialog opens with
            // location 4. In Goh mode it always goes to the confirmation.
            if (!SimplifyUtil.checkIsGoh()) {
                if (SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdDelete() || SimplifyUtil.getNoTViPCanDeleteCount() > 0) {
                    showDeleteConfirm(list);
                } else {
                    showVipDialog("", 4);
                }
            } else {
                showDeleteConfirm(list);
            }
        } else {
            if (ListUtils.isNullOrEmpty(list)) {
                showToast("请先选择要" + actionWord + "的视频");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Outside Goh mode and check mode, when ad-free recovery is enabled, a selection
                // larger than the per-ad free export number opens the limit dialog instead of the
                // confirmation. With a limit of 5, selecting 6 shows the dialog.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover() && list.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showFreeLimitDialog("您当前最多可免费" + actionWord + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirm(list);
                }
            } else {
                showExportConfirm(list);
            }
        }
    }

    @Override
    public void onDeleteSuccess(List<FileSelectBean> list) {
        String msg = "成功删除" + list.size() + "个视频";
        for (FileSelectBean cameraMedia : list) {
            videoAdapter.remove((cameraMedia));
        }
        picNumText.setText("" + videoAdapter.getData().size());
        picNum1Text.setText("" + videoAdapter.getData().size());
        mPresenter.countSelected(videoAdapter.getData());
        RecoverResultNotifier.getInstance().notifyResult(mActivity, 2, msg, "recover_success_delete_files", list.size(), ratingDialog);
    }

    public int selectedCount;
    /**
     * Read from "key_type", with 0 when the extra is missing. It is passed to the preview, search
     * and export calls.
     */
    public int recoverType = 1; // 0: 恢复, 1: 导出

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_video_list_old;
    }

    @Override
    public void onExportSuccess(int count) {
        String msg = "成功" + actionWord + count + "个视频";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        selectAll = false;
        showSelectedCount(0);
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            FileSelectBean media = videoAdapter.getData().get(i);
            if (media != null && media.isSelected()) {
                media.setSelected(false);
                videoAdapter.notifyItemChanged(i);
            }
        }
        // In check mode each successful export is recorded against the free allowance through
        // SimplifyAccountNumUtil.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().notifyResult(mActivity, 2, msg, "recover_success_recover", count, ratingDialog);
    }

    @Override
    public void onExportRequested(List<FileSelectBean> data) {
        showExportConfirm(data);
    }

    @Override
    public void initEventAndData() {
        initView();
        initScanData();
        if (!SimplifyUtil.checkIsGoh()) {
            EventBus.getInstance().post(new PreLoadAdEvent(this));
        }
    }

    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh()) {
            if (!SimplifyUtil.checkMode()) {
                if (SimplifyUtil.isShowAdRecoverComplete()) {
                    EventBus.getInstance().post(new InitScanResultAdEvent(14, this));
                }
            }
        }
        StatusBarUtil.applyStatusBar(this);
        getBundleData();
        changStatusDark(darkMode);
    }

    /**
     * Binds every view and connects listeners. It reads titleArg, freeNum and actionWord, so
     * getBundleData must already have run.
     */
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        toolbarLayout = (RelativeLayout) findViewById(R.id.rl_toolbar);
        navBackIcon = (ImageView) findViewById(R.id.iv_navback);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        topBottomLayout = (LinearLayout) findViewById(R.id.ll_top_bottom);
        recoverLayout = (LinearLayout) findViewById(R.id.ll_recover);
        recoverText = (TextView) findViewById(R.id.tv_recover);
        scrollbarView = (ImageView) findViewById(R.id.scrollbar);
        scanAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        finishAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView2);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_container_empty);
        scanStatusText = (TextView) findViewById(R.id.tv_scan_status);
        progressText = (TextView) findViewById(R.id.tv_progress);
        selectNumText = (TextView) findViewById(R.id.tv_selec_num);
        picNumText = (TextView) findViewById(R.id.tv_picNum);
        rescanText = (TextView) findViewById(R.id.tv_rescan);
        percentStrText = (TextView) findViewById(R.id.tv_percent_str);
        picNum1Text = (TextView) findViewById(R.id.tv_picNum1);
        deleteText = (TextView) findViewById(R.id.tv_delete);
        shareText = (TextView) findViewById(R.id.tv_share);
        serviceIcon = (ImageView) findViewById(R.id.iv_h_service);
        titleText.setOnClickListener(this);
        recover2Layout = (LinearLayout) findViewById(R.id.ll_recover2);
        recover2Text = (TextView) findViewById(R.id.tv_recover2);
        scanPercentText = (TextView) findViewById(R.id.tv_progress2);
        selectNum2Text = (TextView) findViewById(R.id.tv_selec_num2);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        progressBar.setMax(100);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        // The drawer is locked closed so it cannot be swiped open. Only the filter button opens
        // it. While open it is unlocked so it can be swiped shut, and it locks again on close.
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
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        settingLayout = (LinearLayout) findViewById(R.id.ll_setting);
        filterText = (TextView) findViewById(R.id.tv_filter);
        showGalleryView = (ImageView) findViewById(R.id.iv_show_gallery);
        sortCheck = (CheckBox) findViewById(R.id.ck_sort);
        sortL2sCheck = (CheckBox) findViewById(R.id.ck_l2s);
        sortS2lCheck = (CheckBox) findViewById(R.id.ck_s2l);
        timeL2sCheck = (CheckBox) findViewById(R.id.ck_time_l2s);
        timeS2lCheck = (CheckBox) findViewById(R.id.ck_time_s2l);
        timeAllCheck = (CheckBox) findViewById(R.id.ck_time_all);
        time7Check = (CheckBox) findViewById(R.id.ck_time_7);
        time30Check = (CheckBox) findViewById(R.id.ck_time_30);
        timeOver30Check = (CheckBox) findViewById(R.id.ck_time_over_30);
        timeDiyCheck = (CheckBox) findViewById(R.id.ck_time_diy);
        startTimeText = (TextView) findViewById(R.id.tv_starttime);
        endTimeText = (TextView) findViewById(R.id.tv_endtime);
        sizeAllCheck = (CheckBox) findViewById(R.id.ck_size_all);
        size5mCheck = (CheckBox) findViewById(R.id.ck_size_5m);
        size20mCheck = (CheckBox) findViewById(R.id.ck_size_20m);
        sizeOver20mCheck = (CheckBox) findViewById(R.id.ck_size_over_20m);
        formatAllCheck = (CheckBox) findViewById(R.id.ck_format_all);
        formatMp4Check = (CheckBox) findViewById(R.id.ck_format_mp4);
        formatAviCheck = (CheckBox) findViewById(R.id.ck_format_avi);
        formatFlvCheck = (CheckBox) findViewById(R.id.ck_format_flv);
        formatWmvCheck = (CheckBox) findViewById(R.id.ck_format_wmv);
        formatMovCheck = (CheckBox) findViewById(R.id.ck_format_mov);
        bottomShareIcon = (ImageView) findViewById(R.id.iv_bottom_share);
        bottomDeleteIcon = (ImageView) findViewById(R.id.iv_bottom_delete);
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        if (searchIcon != null) searchIcon.setVisibility(View.GONE);
        // Each list is one exclusive group for selectExclusive. The time-order boxes are in the
        // sort group, not the time group, so choosing one replaces any size ordering.
        sortChecks.add(sortCheck);
        sortChecks.add(sortL2sCheck);
        sortChecks.add(sortS2lCheck);
        sortChecks.add(timeL2sCheck);
        sortChecks.add(timeS2lCheck);
        timeChecks.add(timeAllCheck);
        timeChecks.add(time7Check);
        timeChecks.add(time30Check);
        timeChecks.add(timeOver30Check);
        timeChecks.add(timeDiyCheck);
        sizeChecks.add(sizeAllCheck);
        sizeChecks.add(size5mCheck);
        sizeChecks.add(size20mCheck);
        sizeChecks.add(sizeOver20mCheck);
        formatChecks.add(formatAllCheck);
        formatChecks.add(formatMp4Check);
        formatChecks.add(formatAviCheck);
        formatChecks.add(formatFlvCheck);
        formatChecks.add(formatWmvCheck);
        formatChecks.add(formatMovCheck);
        sortCheck.setOnCheckedChangeListener(this);
        sortL2sCheck.setOnCheckedChangeListener(this);
        sortS2lCheck.setOnCheckedChangeListener(this);
        timeL2sCheck.setOnCheckedChangeListener(this);
        timeS2lCheck.setOnCheckedChangeListener(this);
        timeAllCheck.setOnCheckedChangeListener(this);
        time7Check.setOnCheckedChangeListener(this);
        time30Check.setOnCheckedChangeListener(this);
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
        // The filter drawer takes four fifths of the screen width
        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = settingLayout.getLayoutParams();
        layoutParams.width = screenWidth * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(layoutParams);
        settingLayout.setOnClickListener(this);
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
        // titleArg is null unless the intent gave "key_title", and the layout's default title
        // stays when it is empty.
        if (!TextUtils.isEmpty(titleArg)) {
            titleText.setText(titleArg);
        }
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRatingSelected(float rating) {
                // A rating of 0 only shows a toast. Ratings above 0 and up to 4 close the rating
                // dialog and open feedback. Anything above 4 opens the praise dialog, whose
                // confirm button opens the app market.
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4 && rating > 0) {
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
        feedbackDialog.setOnDialogClickListener((message, phone) -> submitFeedback(message, phone));
        recoverText.setText("立即" + actionWord);
        recover2Text.setText("立即" + actionWord);
        videoAdapter = new VideoAdapter();
        // One specific package name gets a three-column grid and every other build gets four. The
        // jump logic in scrollByDrag assumes four per row.
        if (getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setFreeCount(freeNum);
        // scanResults is still the empty list here. Scan updates fill it later through the
        // observer.
        videoAdapter.setNewData(scanResults);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));
        videoAdapter.setSelectListener(this);
        navBackIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // alpha is the collapsed distance in pixels. Divided by the total scroll range it
                // gives a 0 to 1 toolbar tint, applied only for one specific package name.
                float alpha = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.applyAlpha(getResources().getColor(R.color.bg_scan_navbar), alpha / appBarLayout.getTotalScrollRange()));
                }
                if (!bottomBarShown) {
                    // The bottom bar appears once the header is within 10 px of fully collapsed
                    // and hides again below that point. With a range of 300, it shows above an
                    // offset of 290.
                    if (alpha > appBarLayout.getTotalScrollRange() - 10) {
                        bottomBarShown = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (alpha < appBarLayout.getTotalScrollRange() - 10) {
                        bottomBarShown = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recoverLayout.setOnClickListener(this);
        recover2Layout.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every list scroll moves the scrollbar thumb to match the new offset.
                updateScrollbar();
            }
        });
        scrollbarView.setOnTouchListener((View v, MotionEvent event) -> onScrollbarTouch(v, event));
        hitLayout = (LinearLayout) findViewById(R.id.ll_hit);
        freeNumHitText = (TextView) findViewById(R.id.tv_free_num_hit);
        goVipText = (TextView) findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        refreshVipHint();
        showScanningAnim();
        // In check mode the delete action is hidden.
        findViewById(R.id.ll_delete).setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
    }

    public final void initScanData() {
        // The factory is built with the application context from AppContextHolder2, and the view
        // model comes from this activity's provider.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder2.getApp()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        scanViewModel.resetStopped();
        scanViewModel.setFileType("video", childFileType);
        List list = new ArrayList<>();
        // The scanner video format setting picks the extensions. The "all" value 全部 loads every
        // entry of VideoFormats.EXTENSIONS, and any other value is scanned as one lowercased
        // extension.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            list.addAll(Arrays.asList(VideoFormats.EXTENSIONS));
        } else {
            list.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFormats(list);
        // Requesting permissions is the last step, because showRegisterReadWritePermissionsSuccess
        // restarts the scan and needs the observer and format setup above already in place.
        mPresenter.requestPermissions();
    }

    /**
     * Raw Y of the last accepted scrollbar touch point. The move branch measures dy from it.
     */
    public float touchLastY;

    public CheckBox sortCheck, sortL2sCheck, sortS2lCheck, timeL2sCheck, timeS2lCheck, timeAllCheck, time7Check, time30Check, timeOver30Check, timeDiyCheck;
    public CheckBox sizeAllCheck, size5mCheck, size20mCheck, sizeOver20mCheck;
    public CheckBox formatAllCheck;

    public TextView startTimeText, endTimeText;

    /**
     * The four exclusive checkbox groups, filled in initView in layout order.
     */
    public List<CheckBox> sortChecks = new ArrayList<>(), timeChecks = new ArrayList<>(), sizeChecks = new ArrayList<>(), formatChecks = new ArrayList<>();
    /**
     * Number of leading list items treated as free. It comes from "key_free_num", is zeroed by
     * clearSelection, and is restored from the intent by restoreInitialList.
     */
    public int freeNum;
    public boolean darkMode = false;

    public boolean selectAll = false;
    public long lastScrollTime;

    @Override
    public void inject() {
        if (mPresenter == null) mPresenter = new ScanFilePresenter();
    }

    @Override
    public void updateFreeUseNum() {
        if (SimplifyUtil.checkIsGoh()) clearSelection();
    }

    /**
     * Makes dst the only checked box in its group. dst becomes unclickable so a tap cannot uncheck
     * it and leave the group empty. The others are unchecked and made clickable. Unchecking fires
     * onCheckedChanged with false, which returns at once.
     */
    public void selectExclusive(CheckBox dst, List<CheckBox> checkBoxList) {
        for (CheckBox ck : checkBoxList) {
            if (ck == dst) {
                ck.setClickable(false);
            } else {
                ck.setChecked(false);
                ck.setClickable(true);
            }
        }
    }

    /**
     * Gives the view model the current pathList before starting, so a rescan uses any paths set
     * since the last run.
     */
    public void restartScan() {
        showScanningAnim();
        scanViewModel.setScanPaths(pathList);
        scanViewModel.startScan();
    }

    @Override
    public void onAllSelectChanged(List<ImageInfo> data) {
        selectAll = !selectAll;
        if (selectAll) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    @Override
    public void onImageItemLongClick(ImageInfo image, int position) {
    }

    @Override
    public void onImageItemClick(ImageInfo image, int position) {
        // Any item tap triggers a full recount through the presenter, which reports back through
        // showSelectedCount.
        mPresenter.countSelected(videoAdapter.getData());
    }

    /**
     * Detaches the forever observer before releasing the view model. This runs in onDestroy and in
     * the exit confirmation, so it can run twice.
     */
    public final void releaseScanViewModel() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
    }

    /**
     * The dialog is created once, but the listener is set again on each call. Confirm resets the
     * UI and starts a new scan over pathList.
     */
    public final void showRescanConfirm() {
        if (rescanDialog == null) {
            rescanDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        rescanDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanDialog.dismissDialog();
                resetScanState();
                showScanningAnim();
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
     * Brings the screen back to its scanning state: progress at 0, list visible, empty view,
     * rescan and filter buttons hidden, and selection UI cleared. The adapter count is set to 0.
     * scanFinished is set to false first so the top-right text acts as a stop button again.
     */
    public final void resetScanState() {
        progressText.setText("0");
        scanPercentText.setText("已扫描到0%");
        progressBar.setProgress(0);
        scanFinished = false;
        rightText.postDelayed(() -> showStopScanText(), 200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.stopScan();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        recoverText.setText("立即" + actionWord);
        recover2Text.setText("立即" + actionWord);
        selectNumText.setText("");
        selectNumText.setVisibility(View.GONE);
        selectNum2Text.setVisibility(View.GONE);
        showSelectedCount(0);
        scanViewModel.pauseScan();
        if (videoAdapter != null) {
            videoAdapter.setDataCount(0);
        }
        if (guideHelper != null) {
            guideHelper.dismiss();
        }
    }

    @Override
    public void performDelete(List<FileSelectBean> data) {
        showDeleteConfirm(data);
    }

    /**
     * Turns a thumb drag into list scrolling by scaling dy by the ratio of scrollable content to
     * thumb travel. With a range of 10000, an extent of 2000 and a 200 px thumb, a dy of 18 gives
     * 8000/1800 × 18 = 80 px.
     */
    public final void scrollByDrag(float dy) {
        // Scrolling is skipped while the RecyclerView is computing a layout, since scroll calls
        // are not allowed then.
        if (recyclerView.isComputingLayout()) return;
        int rangeRecycler = recyclerView.computeVerticalScrollRange();
        int extentRecycler = recyclerView.computeVerticalScrollExtent();
        int directedOffset = (int) ((rangeRecycler - extentRecycler) * 1.0f / (extentRecycler - scrollbarView.getHeight()) * dy);
        try {
            // Small drags scroll by pixels, larger ones jump by item positions (four per row)
            int gridDelta = directedOffset * 4 / videoAdapter.getItemWidth();
            // With items 270 px wide, an offset of 3111 gives 3111 × 4 / 270 = 46, which jumps 46
            // positions from the first visible item. Offsets under 40 positions scroll by pixels
            // instead. The catch also covers an item width of 0.
            if (Math.abs(gridDelta) < 40) {
                recyclerView.scrollBy(0, directedOffset);
            } else {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int delta = layoutManager.findFirstVisibleItemPosition() + gridDelta;
                recyclerView.scrollToPosition(delta);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops the looping scan animation, if it is running, before switching to the one-shot finish
     * animation.
     */
    public final void finishScanAnim() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showScanFinishAnim();
    }

    /**
     * Lottie assets are loaded from the "images" folder each time this is shown.
     */
    public final void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    /**
     * The scan animation loops and caches its composition so repeated rescans reuse it. The finish
     * animation is hidden and cancelled if it is still playing.
     */
    public final void showScanningAnim() {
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

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The time is read once so that each preset range uses the same "now" for both of its
        // ends.
        final long time = System.currentTimeMillis();
        if (!isChecked) return;
        int id = buttonView.getId();
        if (id == R.id.ck_sort) {
            selectExclusive(sortCheck, sortChecks);
            sortType = -1;
        } else if (id == R.id.ck_l2s) {
            selectExclusive(sortL2sCheck, sortChecks);
            sortType = 0;
        } else if (id == R.id.ck_s2l) {
            selectExclusive(sortS2lCheck, sortChecks);
            sortType = 1;
        } else if (id == R.id.ck_time_l2s) {
            selectExclusive(timeL2sCheck, sortChecks);
            sortType = 2;
        } else if (id == R.id.ck_time_s2l) {
            selectExclusive(timeS2lCheck, sortChecks);
            sortType = 3;
        } else if (id == R.id.ck_time_all) {
            selectExclusive(timeAllCheck, timeChecks);
            timeLayout.setVisibility(View.GONE);
            startTime = 0;
            endTime = time;
            allTimeFilter = true;
        } else if (id == R.id.ck_time_7) {
            selectExclusive(time7Check, timeChecks);
            timeLayout.setVisibility(View.GONE);
            // 7 × 24 × 3600 × 1000 = 604,800,000 ms, so this range covers the last seven days up
            // to now.
            startTime = time - 7L * 24 * 3600 * 1000;
            endTime = time;
            allTimeFilter = false;
        } else if (id == R.id.ck_time_30) {
            selectExclusive(time30Check, timeChecks);
            timeLayout.setVisibility(View.GONE);
            // The 30-day option covers 30 days ago up to 7 days ago, so it does not overlap the
            // seven-day option.
            startTime = time - 30L * 24 * 3600 * 1000;
            endTime = time - 7L * 24 * 3600 * 1000;
            allTimeFilter = false;
        } else if (id == R.id.ck_time_over_30) {
            timeLayout.setVisibility(View.GONE);
            selectExclusive(timeOver30Check, timeChecks);
            startTime = 0;
            endTime = time - 30L * 24 * 3600 * 1000;
            allTimeFilter = false;
        } else if (id == R.id.ck_time_diy) {
            selectExclusive(timeDiyCheck, timeChecks);
            // Shows the date row and clears both labels. The range is reset to 0 until now, to be
            // narrowed by the date pickers.
            timeLayout.setVisibility(View.VISIBLE);
            startTimeText.setText("");
            endTimeText.setText("");
            startTime = 0;
            endTime = System.currentTimeMillis();
            allTimeFilter = false;
            return;
        } else if (id == R.id.ck_size_all) {
            selectExclusive(sizeAllCheck, sizeChecks);
            minSize = 0;
            maxSize = -1;
        } else if (id == R.id.ck_size_5m) {
            selectExclusive(size5mCheck, sizeChecks);
            minSize = 0;
            // Sizes are in bytes: 5 × 1024 × 1024 = 5,242,880. A maxSize of -1 is the value the
            // "all" and "over 20 MB" options use for the upper end.
            maxSize = 5 * 1024 * 1024;
        } else if (id == R.id.ck_size_20m) {
            selectExclusive(size20mCheck, sizeChecks);
            minSize = 5 * 1024 * 1024;
            maxSize = 20 * 1024 * 1024;
        } else if (id == R.id.ck_size_over_20m) {
            selectExclusive(sizeOver20mCheck, sizeChecks);
            minSize = 20 * 1024 * 1024;
            maxSize = -1;
        } else if (id == R.id.ck_format_all) {
            selectExclusive(formatAllCheck, formatChecks);
            formatFilter = "全部";
        } else if (id == R.id.ck_format_mp4) {
            selectExclusive(formatMp4Check, formatChecks);
            formatFilter = "mp4";
        } else if (id == R.id.ck_format_avi) {
            selectExclusive(formatAviCheck, formatChecks);
            formatFilter = "avi";
        } else if (id == R.id.ck_format_flv) {
            selectExclusive(formatFlvCheck, formatChecks);
            formatFilter = "flv";
        } else if (id == R.id.ck_format_wmv) {
            selectExclusive(formatWmvCheck, formatChecks);
            formatFilter = "wmv";
        } else if (id == R.id.ck_format_mov) {
            selectExclusive(formatMovCheck, formatChecks);
            formatFilter = "mov";
        }
        applyFilter();
    }

    /**
     * Current filter bounds passed to the presenter by applyFilter. endTime starts at the moment
     * the activity object is created.
     */
    public long startTime = 0;
    public long endTime = System.currentTimeMillis();
    public long minSize = 0;
    public long maxSize = -1;

    @Override
    public void onClick(View v) {
        // Clicks that come too fast after the last one are dropped by the base class check.
        if (isFastRepeatClick()) return;
        if (v.getId() == R.id.ll_setting) {
        } else if (v.getId() == R.id.tv_starttime) {
            new DatePickerDialog2(this, (Date date, View view) -> onStartDateSelected(date, view)).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (Date date, View view) -> onEndDateSelected(date, view)).build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            resetFilters();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilter();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilter();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitConfirm();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan finishes, the top-right text stops the scan. It releases the view
            // model, shows the filter and rescan buttons, and marks the scan finished. After that,
            // the same text toggles select-all.
            if (!scanFinished) {
                finishScanAnim();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                scanViewModel.release();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                scanFinished = true;
            } else {
                if (ListUtils.isNullOrEmpty(videoAdapter.getData())) {
                    showToast("暂无数据");
                    return;
                }
                // Select-all goes through the view model. onImageItemClick(null, 0) is then called
                // only to make the presenter recount the selection.
                selectAll = !selectAll;
                if (selectAll) {
                    rightText.setText("全不选");
                    scanViewModel.selectAll();
                    onImageItemClick(null, 0);
                } else {
                    rightText.setText("全选");
                    scanViewModel.clearSelection();
                    onImageItemClick(null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_rescan) {
            showRescanConfirm();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            guideTitle = "引导弹框_视频查找列表_导出";
            // guideTitle is set before the presenter call so any VIP page or dialog opened from
            // this action uses the matching label. The second argument is the type code that
            // onSelectedItemsReady routes on.
            mPresenter.checkAndOperate(videoAdapter.getData(), 1, freeNum);
        } else if (v.getId() == R.id.ll_share) {
            guideTitle = "引导弹框_视频查找列表_分享";
            mPresenter.checkAndOperate(videoAdapter.getData(), 3, freeNum);
        } else if (v.getId() == R.id.ll_delete) {
            guideTitle = "引导弹框_视频查找列表_删除";
            mPresenter.checkAndOperate(videoAdapter.getData(), 2, freeNum);
        } else if (v.getId() == R.id.tv_filter) {
            // The filter drawer opens only when the view model holds scan results.
            if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            drawerLayout.openDrawer(Gravity.END);
            // With "all time" checked, endTime moves to now so files written after the activity
            // was created still fall in range.
            if (timeAllCheck.isChecked()) {
                endTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.iv_search) {
            // The full adapter list is passed to search as a parcelable list, with file type 3 and
            // the current recover type.
            List<FileSelectBean> fileList = videoAdapter.getData();
            Bundle bundle = new Bundle();
            bundle.putInt("key_type", recoverType);
            bundle.putInt("key_file_type", 3);
            bundle.putParcelableArrayList("key_all_list", (ArrayList) fileList);
            startActivity(SearchFileActivity.class, bundle);
        } else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.openVipPage(this, guideTitle);
        } else if (v.getId() == R.id.iv_hit_close) {
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        releaseScanViewModel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is caught on key down so leaving always goes through the exit confirmation, which
        // releases the scan. Returning false stops default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitConfirm();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before getBundleData so the new extras are read here and by
        // restoreInitialList later.
        setIntent(intent);
        getBundleData();
    }

    public void onFileOpened(String filePath) {
    }

    public boolean filterReset = true;
    public int sortType = -1;
    public String titleArg = null;

    @Override
    public void onTotalCounted(int total) {
        totalCount = total;
    }

    public void onLoadStart() {
    }

    public void onRecoverStart() {
    }

    public void onScanStop() {
    }

    public void onSelectionChanged(List<FileSelectBean> select) {
    }

    public void onDataEmpty() {
    }

    @Override
    public void onFileSelected(FileSelectBean imageInfo, int position) {
        mPresenter.countSelected(videoAdapter.getData());
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onShareRequested(List<FileSelectBean> selectList) {
        if (selectList.size() == 1) {
            EventBus.getInstance().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    /**
     * Confirming exit posts an ad event outside Goh and check mode, with its id chosen from
     * sourceType. It then releases the scan view model before finishing.
     */
    public final void showExitConfirm() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        EventBus.getInstance().post(new ShowAdEvent(7, "recover_video"));
                    } else if (sourceType == 3) {
                        EventBus.getInstance().post(new ShowAdEvent(9, "recover_video"));
                    } else {
                        EventBus.getInstance().post(new ShowAdEvent(8, "recover_video"));
                    }
                }
                releaseScanViewModel();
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
     * Reads every intent extra into fields. A missing bundle leaves all of them at their defaults.
     * The keys match the builders createPathBundle and createChildTypeBundle.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pathList = (List<String>) bundle.getSerializable("key_for_paths");
            titleArg = bundle.getString("key_title");
            recoverType = bundle.getInt("key_type", 0);
            darkMode = bundle.getBoolean("key_for_dark", false);
            sourceType = bundle.getInt("key_source_type", 2);
            childFileType = bundle.getString("key_child_type", "clear_all");
            freeNum = bundle.getInt("key_free_num", 0);
            if (recoverType == 0) {
                actionWord = "恢复";
            }
        }
    }

    @Override
    public void showWatchAdDialog(int freenums) {
        String hint = "您当前最多可免费" + actionWord + freenums + "个文件";
        showFreeLimitDialog(hint);
    }

    /**
     * The limit dialog and its listener are created only once. Later calls only replace the
     * message. Confirm opens the VIP page URL for guideTitle, and nothing happens if that URL is
     * empty.
     */
    public final void showFreeLimitDialog(String tip) {
        if (experienceDialog == null) {
            experienceDialog = new AdLimitDialog(this);
            experienceDialog.setAdListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onConfirm() {
                    String url = PackageRouter.getVipComboUrl(guideTitle);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }

                @Override
                public void cancel() {
                }

                @Override
                public void onRewardGranted() {
                    // After a reward, the two ad types stored in preferences show a loading dialog
                    // for 5 seconds. Other types do nothing here.
                    String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(type) || "video_incentive".equals(type)) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000);
                    }
                }
            }, "recover_video");
        }
        experienceDialog.setContent(tip);
        experienceDialog.showDialog();
    }

    @Override
    public void showFirstFileGuide() {
        GuideHelper.with(this).setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(filterText)
                        .setLayoutRes(R.layout.view_guide_filter))
                .show();
        SPCommonUtil.set("is_first_show_novice_guidance", 0);
    }

    public boolean allTimeFilter = true;

    @Override
    public void showSelectedCount(int count) {
        selectedCount = count;
        if (count <= 0) {
            selectNumText.setVisibility(View.GONE);
            selectNum2Text.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            recover2Layout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNum2Text.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + count + ")");
            selectNum2Text.setText("(" + count + ")");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            recover2Layout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            // Sharing supports a single file only
            if (count > 1) {
                bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            } else {
                bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_select);
                shareText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            }
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(pathList)) {
            pathList = new ArrayList<>();
            pathList.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(pathList);
        resetScanState();
        // The restart waits 500 ms, after resetScanState has stopped and paused any earlier run.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartScan();
            }
        }, 500);
    }

    /**
     * Turns each ImageScan state into UI changes. The CHANGE, END_SCAN and STOP states touch the
     * adapter, while ADD_DATA and CLICK are ignored.
     */
    public class ScanStateObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                scanViewModel.stopScan();
                rescanText.setVisibility(View.GONE);
                scanStatusText.setText("正在扫描中");
                if (videoAdapter != null) {
                    videoAdapter.setDataList(scanViewModel.getSelectedFiles());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                // Each change takes the view model's whole current list as scanResults. The
                // adapter is refreshed 200 ms later, while the counters update at once.
                List list = scanViewModel.getSelectedFiles();
                scanResults = list;
                if (!ListUtils.isNullOrEmpty(list)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (videoAdapter != null) {
                    recyclerView.postDelayed(() -> refreshAdapterList(list), 200);
                    picNumText.setText("" + scanResults.size());
                    picNum1Text.setText("" + scanResults.size());
                    int position = imageScan.getPosition();
                    if (totalCount != 0) {
                        // Progress is an integer percentage held between 1 and 99 while scanning.
                        // Position 37 of 200 gives 18, position 0 gives 1, and reaching the total
                        // gives 99. Only END_SCAN sets 100.
                        int progress = position * 100 / totalCount;
                        if (progress == 0) progress = 1;
                        if (progress >= 100) progress = 99;
                        progressText.setText(progress + "");
                        scanPercentText.setText("已扫描到" + progress + "%");
                        progressBar.setProgress(progress);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                scanFinished = true;
                progressText.setText(100 + "");
                scanPercentText.setText("已扫描到100%");
                filterText.setVisibility(View.VISIBLE);
                progressBar.setProgress(100);
                finishScanAnim();
                // The finish dialog or result ad is shown only if the view model reports the scan
                // finished. Otherwise the ad-free modes, or a disabled ad, show the local finish
                // dialog instead of the result ad event.
                if (scanViewModel.isScanFinished()) {
                    if (SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdRecoverComplete()) {
                        showFooterAndGuide();
                    } else {
                        int count = videoAdapter.getData().size();
                        EventBus.getInstance().post(new ShowScanResultAdEvent(14,
                                foundPrefix + count + "个视频", VideoRecoverListOldActivity.this, promoText));
                    }
                }
                // An empty result shows the empty view and hides the VIP hint. Otherwise the hint
                // is evaluated again for the current freeNum.
                if (ListUtils.isNullOrEmpty(scanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    hitLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    refreshVipHint();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (videoAdapter != null) videoAdapter.notifyDataSetChanged();
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // A stopped scan takes the same finish path as END_SCAN but leaves progress,
                // labels and the empty view as they are.
                finishScanAnim();
                int count = videoAdapter.getData().size();
                if (scanViewModel.isScanFinished()) {
                    if (SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdRecoverComplete()) {
                        showFooterAndGuide();
                    } else {
                        EventBus.getInstance().post(new ShowScanResultAdEvent(14,
                                foundPrefix + count + "个视频", VideoRecoverListOldActivity.this, promoText));
                    }
                }
            }
        }

        private void refreshAdapterList(List list) {
            videoAdapter.setDataList(list);
        }
    }

    /**
     * Adds a 100 dp spacer footer to the list, then shows the finish dialog with the found count.
     * The dialog is built once, and its guide callback shows the filter guide only the first time.
     */
    public final void showFooterAndGuide() {
        videoAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(100f)));
        if (guideHelper == null) {
            guideHelper = new LoadingDialog3(this);
            guideHelper.setListener(new LoadingDialog3.ScanProgressListener() {
                @Override
                public void onShowGuide() {
                    if (SimplifyUtil.isFirstShowNoviceGuidance()) {
                        GuideHelper.with(VideoRecoverListOldActivity.this).setLabel("guide1")
                                .alwaysShow(true)
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(filterText)
                                        .setLayoutRes(R.layout.view_guide_filter))
                                .show();
                        SPCommonUtil.set("is_first_show_novice_guidance", 0);
                    }
                }
            });
        }
        int count = videoAdapter.getData().size();
        guideHelper.setTitleText(foundPrefix + count + "个视频");
        guideHelper.setContentText(promoText);
        guideHelper.setCanCancel(false);
        guideHelper.showDialog();
    }

    /**
     * Restores the free range from the intent's "key_free_num", or 0 in Goh mode. It redraws the
     * first freeNum items so their free mark shows again, then evaluates the hint again.
     */
    public final void restoreInitialList() {
        freeNum = getIntent().getIntExtra("key_free_num", 0);
        if (SimplifyUtil.checkIsGoh()) {
            freeNum = 0;
        }
        videoAdapter.setFreeCount(freeNum);
        for (int i = 0; i < freeNum; i++) {
            videoAdapter.notifyItemChanged(i);
        }
        refreshVipHint();
    }

    public final void refreshVipHint() {
        VipGuideConfigBean vipGuide = AppConfigHelper.getVipGuideByPosition(2);
        // The hint shows only outside Goh mode, with a positive freeNum, with paying enabled, and
        // with the position 2 guide config present and switched on. The "max_num" placeholder is
        // replaced with freeNum, so a freeNum of 3 gives the text with 3 in its place.
        if (!SimplifyUtil.checkIsGoh() && freeNum > 0 && PackageRouter.shouldShowPay() && vipGuide != null && vipGuide.getIs_show() == 1) {
            hitLayout.setVisibility(View.VISIBLE);
            String hint = vipGuide.getText().replace("max_num", "" + freeNum);
            freeNumHitText.setText(hint);
            hitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Tapping the hint opens the VIP page only when the config allows clicks and
                    // the URL is not empty.
                    if (vipGuide.getIs_click() == 1) {
                        String url = PackageRouter.getVipComboUrl(guideTitle);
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

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setView(view);
            filterDialog = alertDialog.create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    /**
     * Closes the drawer, shows the loading dialog, and sends the view model's current list with
     * every filter field to the presenter. The result comes back in showFilterResult.
     */
    public final void applyFilter() {
        drawerLayout.closeDrawers();
        showFilterDialog();
        mPresenter.filterFiles(scanViewModel.getSelectedFiles(), sortType, startTime, endTime, minSize, maxSize, formatFilter, filterReset);
    }

    public final void resetFilters() {
        // setChecked(true) notifies only when the state changes. So applyFilter runs once for each
        // group that was not already at its default, and not at all if every group already was.
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }

    /**
     * Despite the name, this drops the free range, not item selection. freeNum goes to 0 and the
     * items that were free are redrawn without their mark. The hint is hidden.
     */
    public final void clearSelection() {
        int count = freeNum;
        freeNum = 0;
        videoAdapter.setFreeCount(0);
        for (int i = 0; i < count; i++) {
            videoAdapter.notifyItemChanged(i);
        }
        hitLayout.setVisibility(View.GONE);
    }

    public String guideTitle = "引导弹框_视频查找列表_导出";
    public boolean[] dialogFlags = {true, true, true, true, true, false};

    public List<FileSelectBean> scanResults = new ArrayList<>();

    @Override
    public void showFilterResult(List<FileSelectBean> imageInfos) {
        // Only the default filter set restores the free range. Any sort, time, size or format
        // filter removes it, so free marks never apply to a filtered list.
        if (sortType == -1 && allTimeFilter && minSize == 0 && maxSize == -1 && formatFilter.equals("全部")) {
            restoreInitialList();
        } else {
            clearSelection();
        }
        // An empty or null result shows the empty view and passes the list straight to the
        // adapter. A non-empty list is applied on the next pass of the RecyclerView's queue.
        if (ListUtils.isNullOrEmpty(imageInfos)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            videoAdapter.setDataList(imageInfos);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> updateAdapterData(imageInfos));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        selectAll = false;
        picNumText.setText("" + imageInfos.size());
        picNum1Text.setText("" + imageInfos.size());
        rightText.setText("全选");
        // Pauses the view model and then recounts the selection through onImageItemClick, so the
        // counter matches the new list.
        scanViewModel.pauseScan();
        onImageItemClick(null, 0);
    }

    /**
     * Places the thumb in proportion to the list offset. With a range of 10000, an extent of 2000,
     * an offset of 4000 and a 200 px thumb, it moves to 1800 / 8000 × 4000 = 900.
     */
    public final void updateScrollbar() {
        int rangeRecycler = recyclerView.computeVerticalScrollRange();
        int extentRecycler = recyclerView.computeVerticalScrollExtent();
        int offsetRecycler = recyclerView.computeVerticalScrollOffset();
        int maxMovableY = extentRecycler - scrollbarView.getHeight();
        float movableY = maxMovableY * 1.0f / (rangeRecycler - extentRecycler) * offsetRecycler;
        scrollbarView.setY(movableY);
    }

    /**
     * Shows the countdown promo built once with the given text. OK opens the VIP page URL for
     * guideTitle when it is not empty.
     */
    public final void showExportPromo(String tip) {
        if (promoDialog == null) {
            promoDialog = new CountdownDialog(this);
        }
        promoDialog.setContent(tip);
        promoDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String url = PackageRouter.getVipComboUrl(guideTitle);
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
        promoDialog.showDialog();
    }

    public final void showAdFreeExport(int maxNum) {
        if (adFreeDialog == null) {
            adFreeDialog = new AdFreeExportDialog(this);
        }
        adFreeDialog.setFreeExportInfo(maxNum, 4, "recover_photo");
        adFreeDialog.showDialog();
    }

    @Override
    public void onWatchAdAward(Context context, int freeNum) {
        freeNumHitText.setText("【剩余免费导出" + freeNum + "个】");
        showAdFreeExport(freeNum);
    }

    /**
     * Both dialogs are built once, but their listeners are set again on each call so the ad dialog
     * gets the current location code. Cancelling the VIP dialog opens the ad dialog.
     */
    public final void showVipDialog(String tip, int loc) {
        if (vipDialog == null) {
            vipDialog = new AdTipDialog(mActivity, guideTitle);
        }
        if (adDialog == null) {
            adDialog = new AdDialog(mActivity);
        }
        adDialog.setAdListener(new AdDialog.AdRewardListener() {
            @Override
            public void onConfirm() {
                String url = PackageRouter.getVipComboUrl(guideTitle);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void onLoginOrVip() {
                // A user who is not logged in gets a toast and the login scheme. A logged-in user
                // has the experience-VIP click and its time recorded, then goes to the app market.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String loginUrl = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(loginUrl)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
                    startActivity(intent);
                } else {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    ScannerAppHelper.openAppMarket(mActivity);
                }
            }

            @Override
            public void onRewardGranted() {
                String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(type) || "video_incentive".equals(type)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000);
                }
            }
        }, loc, "recover_video");
        vipDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                // Confirm shows the promo when the position 4 guide config is switched on, and
                // otherwise opens the VIP page directly.
                VipGuideConfigBean vipGuide = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuide != null && vipGuide.getIs_show() == 1) {
                    showExportPromo(vipGuide.getText());
                } else {
                    String url = PackageRouter.getVipComboUrl(guideTitle);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                adDialog.showDialog();
            }
        });
        vipDialog.setContent(tip);
        vipDialog.setGuideTitle(guideTitle);
        vipDialog.showDialog();
    }

    public final void showDeleteConfirm(List<FileSelectBean> list) {
        // The count in the message comes from selectedCount, which showSelectedCount last set, not
        // from list.size(). Confirming sends the given list to the presenter's delete, and success
        // returns through onDeleteSuccess.
        String msg = "确认删除这" + selectedCount + "个视频吗？";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new DeleteConfirmDialog(mActivity, msg, "取消", "确认");
        }
        deleteConfirmDialog.setContent(msg);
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

    public final void showExportConfirm(List<FileSelectBean> list) {
        // Confirming starts the presenter's export with progress, using recoverType. Success
        // returns through onExportSuccess.
        String msg = "确认" + actionWord + "选中视频吗？";
        if (exportDialog == null) {
            exportDialog = new ConfirmDialog(mActivity, msg, "取消", "确认");
        }
        exportDialog.setContent(msg);
        exportDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportDialog.dismissDialog();
                mPresenter.exportFilesWithProgress(list, recoverType, "视频");
            }

            @Override
            public void onCancel() {
                exportDialog.dismissDialog();
            }
        });
        exportDialog.showDialog();
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }
}
