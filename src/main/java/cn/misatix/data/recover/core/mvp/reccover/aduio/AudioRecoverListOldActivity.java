/*
 * Scans storage for audio files, lists them as they are found, and lets the user filter, play,
 * share, delete and export or recover them. getBundleData, called from initToolbar, reads the
 * intent extras; initEventAndData builds the views, a RecoverListController and a
 * FileScanViewModel, whose permission request leads to showRegisterReadWritePermissionsSuccess and
 * the scan. Scan events reach ScanObserver, which fills the adapter and the progress views. The
 * filter drawer's checkboxes set fields that applyFilters hands to the presenter, and results come
 * back to showFilterResult. Bottom-bar actions go through presenter.checkAndOperate, return to
 * onSelectedItemsReady, pass ad and free-count gates keyed on SimplifyUtil checks, and end in
 * confirm dialogs whose results arrive at onExportSuccess or onDeleteSuccess.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.GuideHelper;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.RecoverListController;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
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
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 扫描结果页面
 */
public class AudioRecoverListOldActivity extends BaseServiceActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Holds the displayed rows; its data list is what the presenter counts and checks for select,
     * export, share and delete, and what the counters read after deletions.
     */
    public FileSelectAdapter fileAdapter;
    public AppBarLayout appBarLayout;
    public RelativeLayout rlToolbar;
    public LinearLayout llTopBottom, llRecover, llEmpty;
    public ImageView ivNavBack, scrollbar, ivBottomDelete, ivBottomShare, ivService, ivSearch;
    public TextView tvTitle, tvFilter, tvRecover, tvProgress, tvSelectNum, tvPicNum, tvPicNum1, tvRescan, tvRight, tvScanStatus, tvRecover2, tvProgress2, tvSelectNum2, tvShare, tvDelete;
    public ConfirmDialog rescanConfirmDialog, exportConfirmDialog, exitConfirmDialog;
    public RatingDialog ratingDialog;
    public PraiseDialog promoDialog;
    public CountdownDialog guideDialog;
    public FeedBackDialog feedbackDialog;
    public LoadingDialog3 noviceGuide;
    public DeleteConfirmDialog deleteConfirmDialog;
    public AdDialog adDialog;
    public AdTipDialog experienceDialog;
    public RecyclerView recyclerView;
    public DrawerLayout drawerLayout;
    public LinearLayout llTime, llSetting, llRecover2, llDelete;
    public ProgressBar scanProgressBar;
    public CheckBox ckSort, ckLargeToSmall, ckSmallToLarge, ckTimeLargeToSmall, ckTimeSmallToLarge, ckTimeAll, ckTime7Days,
            ckTime30Days, ckTimeOver30Days, ckTimeCustom, ckSizeAll, ckSize3M, ckSize10M, ckSizeOver10M,
            ckFormatAll, ckFormatMp3, ckFormatWav, ckFormatM4a, ckFormatAac, ckFormatAmr;
    public TextView tvStartTime, tvEndTime;
    /**
     * Each of these four groups behaves as a radio set through selectExclusive: ticking one member
     * unticks only the other members of its own list.
     */
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();

    /**
     * Time window in epoch milliseconds; a start of 0 is what the all-time and over-30-days
     * options set for no lower bound, and the end is moved to the current time when the drawer
     * opens with the all-time box ticked.
     */
    public long filterStartTime = 0;
    public long filterEndTime = System.currentTimeMillis();
    /**
     * Size bounds in bytes; maxSize -1 is what the all-sizes and over-10MB options set where no
     * upper limit applies.
     */
    public long minSize = 0;
    public long maxSize = -1;
    public boolean isFilterDefault = true;
    /**
     * -1 for the ck_sort choice, then 0 to 3 for the two size orders and the two time orders, in
     * the order onCheckedChanged assigns them.
     */
    public int sortType = -1;
    /**
     * Either the literal set by the ck_format_all box or a lower-case extension; showFilterResult
     * compares against that literal to tell whether the format filter is at its default.
     */
    public String formatFilter = "\u5168\u90e8";

    public boolean statusBarDark = false;
    /**
     * 恢复0 ，导出 1
     */
    public int recoverType = 1;
    /**
     * Verb text spliced into button labels, toasts and dialog messages; getBundleData replaces it
     * when recoverType is 0.
     */
    public String actionText = "\u5bfc\u51fa";

    /**
     * Roots to scan, taken from the intent; if it is still empty when permission is granted, the
     * external storage root is used instead.
     */
    public List<String> scanPaths = new ArrayList<>();

    public LottieAnimationView scanAnimView;
    public LottieAnimationView scanFinishAnimView;
    public String title = null;
    /**
     * Mirrors whether llTopBottom is visible, so the app-bar listener only toggles it when the
     * offset crosses the threshold, not on every offset change.
     */
    public boolean scrollbarShown = false;
    /**
     * Denominator for scan progress, set by onTotalCountChanged; while it is 0, CHANGE events
     * leave the progress views untouched.
     */
    public int totalCount = 0;
    /**
     * Last value pushed through updateSelectedCount; showDeleteConfirm quotes this number rather
     * than the size of the list it receives.
     */
    public int selectedCount;
    /**
     * Decides what a tap on tv_right does: false means stop the scan, true means toggle
     * select-all. A manual stop and END_SCAN set it true; startScan resets it.
     */
    public boolean scanStopped = false;
    public boolean allSelected = false;
    public FileScanViewModel fileScanViewModel;
    public AudioPlayDialog audioPlayer;
    public Dialog filterDialog;
    /**
     * Raw Y of the last drag step that onScrollbarTouch accepted; it is not updated for ignored
     * small steps, so slow drags add up until they pass 10 px.
     */
    public float lastTouchY;
    public long lastScrollTime;
    public int sourceType;
    public String childFileType;
    public String scanCompleteText = "\u626b\u63cf\u5b8c\u6210\uff0c\u5171\u626b\u63cf\u5230";
    public String noviceTipText = "\u5982\u679c\u60a8\u7684\u97f3\u9891\u8f83\u591a\uff0c\u53ef\u70b9\u51fb\u53f3\u4e0a\u89d2\u3010\u7b5b\u9009\u3011\u6309\u94ae\u67e5\u627e\u3002";
    public ViewModelProvider viewModelProvider;
    /**
     * Registered with observeForever, so it is not tied to the activity lifecycle and must be
     * removed explicitly, as resetViewModel and onDestroy do.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();
    public RecoverListController adHelper;
    /**
     * How many leading rows the adapter marks as free to export; read from the intent and forced
     * to 0 when SimplifyUtil.checkIsGoh() is true.
     */
    public int freeExportNum;
    public TextView tvFreeNumHit;
    public AdFreeExportDialog freeExportDialog;
    public AdLimitDialog freeLimitDialog;
    /**
     * Starts as the adapter's initial list and is replaced by the view model's list on each CHANGE
     * event; the search controller is opened with it.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    public LinearLayout llHit;
    public TextView tvGoVip;
    /**
     * Tag passed to PackageRouter.getVipComboUrl and the tip dialog; onClick overwrites it for
     * each bottom action, so later dialogs carry the tag of the action that opened them.
     */
    public String guideTag = "\u5f15\u5bfc\u5f39\u6846_\u97f3\u9891\u9891\u67e5\u627e\u5217\u8868_\u5bfc\u51fa";

    /**
     * True only while the all-time option is chosen. showFilterResult checks this flag instead of
     * the time bounds, because the all-time option sets filterEndTime to the current time.
     */
    public boolean isTimeAll = true;

    /**
     * Posted with a 200 ms delay by startScan, after which tv_right acts as the stop control.
     */
    private void showStopScanLabel() {
        tvRight.setText("\u505c\u6b62\u626b\u63cf");
    }

    /**
     * An empty reason only shows a toast and leaves the dialog open for editing; otherwise the
     * dialog closes and feedBackAdd receives contact first, then reason.
     */
    private void submitFeedback(String reason, String contact) {
        if (TextUtils.isEmpty(reason)) {
            showToast("\u53cd\u9988\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(contact, reason);
    }

    /**
     * Plays the tapped file unless it has the AMR extension (compared in upper case) and its
     * absolute path contains any of ChatAppType.ENCRYPTED_MARKERS. Both conditions are needed to
     * block playback, so an MP3 under a marked path still plays.
     */
    private void onFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean isEncrypted = false;
        FileSelectBean file = (FileSelectBean) adapter.getItem(position);
        if (file == null) {
            return;
        }
        List<String> listKey = new ArrayList<>(Arrays.asList(ChatAppType.ENCRYPTED_MARKERS));
        // The loop does not stop at the first match; any single match leaves isEncrypted true.
        for (String key : listKey) {
            if (file.getFile().getAbsolutePath().contains(key)) {
                isEncrypted = true;
            }
        }
        if (FileUtils3.getExtension(file.getFile().getAbsolutePath()).toUpperCase().equals("AMR") && isEncrypted) {
            ToastUtil.show("\u8be5\u97f3\u9891\u5df2\u52a0\u5bc6\uff0c\u4e0d\u80fd\u64ad\u653e");
        } else {
            playAudio(file.getFile());
        }
    }

    /**
     * Drags the custom scrollbar thumb: each accepted move scrolls the list by a proportional
     * amount through scrollListBy, then moves the thumb by the same raw delta, kept within the
     * RecyclerView height. Returning true consumes every event, including the ones it ignores.
     */
    private boolean onScrollbarTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - lastTouchY;
                long now = System.currentTimeMillis();
                // Moves under 10 px are skipped without updating lastTouchY, so a 4 px move
                // followed by a 7 px move is applied as one 11 px step.
                if (Math.abs(dy) < 10) {
                    break;
                }
                lastScrollTime = now;
                scrollListBy(dy);
                lastTouchY = event.getRawY();
                // Clamp example: with a list 1600 px high and a thumb 100 px high, a thumb at 1450
                // moved by +80 would end at 1530, past the 1500 limit, so it is pinned at 1500.
                if (scrollbar.getY() + dy + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                    scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                } else if (scrollbar.getY() + dy <= 0) {
                    scrollbar.setY(0);
                } else {
                    scrollbar.setY(scrollbar.getY() + dy);
                }
        }
        return true;
    }

    /**
     * The picked day is reduced to its start before the check; a start after the current end bound
     * is rejected and the previous start stays in place.
     */
    private void onStartDatePicked(Date date, View v) {
        if (ScannerAppHelper.startOfDay(date) > filterEndTime) {
            showToast("\u8bf7\u9009\u62e9\u6b63\u786e\u7684\u6700\u665a\u65f6\u95f4");
            return;
        }
        tvStartTime.setText(DateFormatUtil2.formatDate(date.getTime()));
        filterStartTime = ScannerAppHelper.startOfDay(date);
    }

    /**
     * The check compares the raw picked time against the start, while the stored bound is
     * ScannerAppHelper.endOfDay of that date, so the filter covers the whole chosen end day.
     */
    private void onEndDatePicked(Date date, View v) {
        if (date.getTime() < filterStartTime) {
            showToast("\u8bf7\u9009\u62e9\u6b63\u786e\u7684\u6700\u665a\u65f6\u95f4");
            return;
        }
        tvEndTime.setText(DateFormatUtil2.formatDate(date.getTime()));
        filterEndTime = ScannerAppHelper.endOfDay(date);
    }

    private void refreshFileList(List<FileSelectBean> list) {
        fileAdapter.replaceItems(list);
    }

    /**
     * Packs the extras that getBundleData reads back under the same keys. The list is cast to
     * Serializable, so passing a List type that is not Serializable fails with ClassCastException.
     * key_for_dark is not written, so getBundleData falls back to false for it.
     */
    public static Bundle createArgsBundle(List<String> list, String title, int recoverType, int sourceType, String childFileType, int freeNums) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) list);
        bundle.putString("key_title", title);
        bundle.putInt("key_source_type", sourceType);
        bundle.putInt("key_type", recoverType);
        bundle.putString("key_child_type", childFileType);
        bundle.putInt("key_free_num", freeNums);
        return bundle;
    }


    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void showPayDialog(String reason, int type) {
        showAdPromptDialog(reason, type);
    }

    @Override
    public void onSelectedItemsReady(List<FileSelectBean> selected, int type) {
        if (type == 3) {
            if (ListUtils.isNullOrEmpty(selected)) {
                showToast("\u8bf7\u5148\u9009\u62e9\u9700\u8981\u5206\u4eab\u7684\u97f3\u9891");
                return;
            }
            // Share accepts exactly one file; two or more only show a toast.
            if (selected.size() == 1) {
                AppEventBus.getDefault().post(new ShareFileEvent(this, selected.get(0).getFile().getPath()));
            } else {
                showToast("\u4ec5\u652f\u6301\u5206\u4eab\u4e00\u4e2a\u97f3\u9891");
            }
        } else if (type == 2) {
            if (ListUtils.isNullOrEmpty(selected)) {
                showToast("\u8bf7\u5148\u9009\u62e9\u9700\u8981\u5220\u9664\u7684\u97f3\u9891");
                return;
            }
            // When checkIsGoh() is true the delete goes straight to confirmation. Otherwise the ad
            // prompt with type 4 blocks it only if checkMode() is false, ad-gated deletion is on,
            // and the remaining free delete count is 0 or less.
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete() && SimplifyUtil.getNoTViPCanDeleteCount() <= 0) {
                    showAdPromptDialog("", 4);
                } else {
                    showDeleteConfirm(selected);
                }
            } else {
                showDeleteConfirm(selected);
            }
        } else {
            if (ListUtils.isNullOrEmpty(selected)) {
                showToast("\u8bf7\u5148\u9009\u62e9\u8981" + actionText + "\u7684\u97f3\u9891");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Export is limited only when checkMode() is false, ad-free recovery is on, and
                // more files are selected than one watched ad allows. For example, 8 selected with
                // an allowance of 5 opens the limit dialog, while 5 selected goes to confirmation.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover() && selected.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showFreeLimitDialog("\u60a8\u5f53\u524d\u6700\u591a\u53ef\u514d\u8d39" + actionText + SimplifyUtil.getOneWatchAdFreeExportNum() + "\u4e2a\u6587\u4ef6");
                } else {
                    showExportConfirm(selected);
                }
            } else {
                showExportConfirm(selected);
            }
        }
    }

    @Override
    public void onDeleteSuccess(List<FileSelectBean> files) {
        String result = "\u6210\u529f\u5220\u9664" + files.size() + "\u4e2a\u97f3\u9891";
        updateSelectedCount(0);
        for (FileSelectBean file : files) {
            fileAdapter.remove(file);
        }
        if (adHelper != null) {
            adHelper.removeSelectedItems();
        }
        tvPicNum.setText(fileAdapter.getData().size() + "");
        tvPicNum1.setText(fileAdapter.getData().size() + "");
        RecoverResultNotifier.getInstance().showResult(mActivity, 4, result, "recover_success_delete_files", files.size(), ratingDialog);

    }

    /**
     * Maps the list's scroll offset onto the thumb's travel. With range 5000, extent 1000, a 100
     * px thumb and offset 2000, travel is 900 and the thumb goes to 900 / 4000 * 2000 = 450.
     */
    public final void updateScrollbarPosition() {
        int vtRange = this.recyclerView.computeVerticalScrollRange();
        int vtExtent = this.recyclerView.computeVerticalScrollExtent();
        int vtOffSet = this.recyclerView.computeVerticalScrollOffset();
        int height = vtExtent - this.scrollbar.getHeight();
        float position = height * 1.0F / (vtRange - vtExtent) * vtOffSet;
        this.scrollbar.setY(position);
    }

    /**
     * Detaches the forever observer before releasing the view model, so later scan events do not
     * reach the views of a finishing activity.
     */
    public final void resetViewModel() {
        fileScanViewModel.getScanLiveData().removeObserver(scanObserver);
        fileScanViewModel.release();
    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> selectedList) {
        allSelected = !allSelected;
        if (allSelected) {
            tvRight.setText("\u5168\u4e0d\u9009");
        } else {
            tvRight.setText("\u5168\u9009");
        }
    }

    /**
     * Ticks the default box of each group. Each tick that changes a box fires onCheckedChanged,
     * which reruns applyFilters, so a reset can filter up to four times; a box that is already
     * ticked fires nothing.
     */
    public final void resetFilterChecks() {
        ckSort.setChecked(true);
        ckTimeAll.setChecked(true);
        ckSizeAll.setChecked(true);
        ckFormatAll.setChecked(true);
    }

    /**
     * Withdraws the free-export marking. The old count is kept in n before it is zeroed, so
     * exactly the rows that were marked are redrawn: rows 0 to 2 when the count was 3. The banner
     * is hidden as well.
     */
    public final void clearSelection() {
        int n = this.freeExportNum;
        this.freeExportNum = 0;
        this.fileAdapter.setFreeNum(0);
        for (int i = 0; i < n; i++) {
            this.fileAdapter.notifyItemChanged(i);
        }
        llHit.setVisibility(View.GONE);
    }

    /**
     * Applies the same gating as the export branch of onSelectedItemsReady, but takes the
     * selection directly.
     */
    public void onExportRequest(List<FileSelectBean> selectedList) {
        if (ListUtils.isNullOrEmpty(selectedList)) {
            showToast("\u8bf7\u5148\u9009\u62e9\u8981" + actionText + "\u7684\u97f3\u9891");
            return;
        }
        if (selectedList != null && selectedList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                if (selectedList.size() > SimplifyUtil.getOneWatchAdFreeExportNum() && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showFreeLimitDialog("\u60a8\u5f53\u524d\u6700\u591a\u53ef\u514d\u8d39" + actionText + SimplifyUtil.getOneWatchAdFreeExportNum() + "\u4e2a\u6587\u4ef6");
                } else {
                    showExportConfirm(selectedList);
                }
            } else {
                showExportConfirm(selectedList);
            }
        }
    }

    /**
     * Closes the drawer, shows the blocking filter dialog, and hands the view model's full scan
     * list and every current filter field to the presenter; the result comes back through
     * showFilterResult.
     */
    public final void applyFilters() {
        drawerLayout.closeDrawers();
        showFilterDialog();
        mPresenter.filterFiles(fileScanViewModel.getSelectedFiles(), sortType,
                filterStartTime, filterEndTime, minSize, maxSize, formatFilter, isFilterDefault);
    }


    /**
     * Order matters: the observer is attached, the selection is cleared and the scan settings are
     * applied before permission is requested, and the success callback of that request starts
     * scanning with these settings.
     */
    public final void initViewModel() {
        // 获取ViewModel实例
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder2.getApplication()));
        fileScanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // 订阅图片扫描数据
        fileScanViewModel.getScanLiveData().observeForever(scanObserver);
        fileScanViewModel.clearSelection();
        fileScanViewModel.setFileType("audio", childFileType);
        List<String> listFormat = new ArrayList<>();
        // If the configured format equals the literal the format filter uses as its default, every
        // entry of VideoFormats.AUDIO_FORMATS is scanned; otherwise only that one value is
        // scanned, in lower case.
        if (SimplifySetConfigUtil.getScanerAudioForamt().equals("\u5168\u90e8")) {
            listFormat.addAll(Arrays.asList(VideoFormats.AUDIO_FORMATS));
        } else {
            listFormat.add(SimplifySetConfigUtil.getScanerAudioForamt().toLowerCase());
        }
        fileScanViewModel.setFormats(listFormat);
        mPresenter.requestPermissions();
    }

    /**
     * 开始扫描
     */
    public final void startScan() {
        // Resets progress, labels and selection to a fresh scanning state. It does not start
        // scanning itself; callers follow it with rescanFiles.
        tvProgress.setText("0");
        tvProgress2.setText("\u5df2\u626b\u63cf\u5230" + 0 + "%");
        scanProgressBar.setProgress(0);
        scanStopped = false;
        // tv_right turns into the stop control through a post 200 ms later. scanStopped is already
        // false, so a tap in that gap also acts as stop.
        tvRight.postDelayed(this::showStopScanLabel, 200);
        tvScanStatus.setText("\u6b63\u5728\u626b\u63cf\u4e2d");
        // stopScan here and pauseScan below halt any earlier run on the view model before
        // rescanFiles begins a new one.
        fileScanViewModel.stopScan();
        recyclerView.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        tvRescan.setVisibility(View.GONE);
        tvFilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvRecover.setText("\u7acb\u5373" + actionText);
        tvRecover2.setText("\u7acb\u5373" + actionText);
        tvSelectNum.setText("");
        tvSelectNum.setVisibility(View.GONE);
        tvSelectNum2.setVisibility(View.GONE);
        updateSelectedCount(0);
        fileScanViewModel.pauseScan();
        if (fileAdapter != null) {
            fileAdapter.setSelectCount(0);
        }
        if (noviceGuide != null) {
            noviceGuide.dismiss();
        }
    }

    @Override
    public void performDelete(List<FileSelectBean> selected) {
        showDeleteConfirm(selected);
    }


    /**
     * Turns a thumb movement into a list movement using the ratio of scrollable content to thumb
     * travel. Range 5000, extent 1000 and a 100 px thumb give 4000 / 900 ≈ 4.44, so a 20 px drag
     * scrolls the list 88 px.
     */
    public final void scrollListBy(float distance) {
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int totalRange = recyclerView.computeVerticalScrollRange();
        int visibleRange = recyclerView.computeVerticalScrollExtent();
        float ratio = (totalRange - visibleRange) * 1.0f / (visibleRange - scrollbar.getHeight());
        int deltaY = (int) (ratio * distance);
        try {
            // Jumps of 40 or more item heights use scrollToPosition relative to the first visible
            // row instead of pixel scrolling. With 80 px items, a deltaY of 3600 is 45 items and
            // jumps directly.
            int offsetItem = deltaY / fileAdapter.getItemHeight();
            if (Math.abs(offsetItem) < 40) {
                recyclerView.scrollBy(0, deltaY);
            } else {
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(position + offsetItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the looping scan animation and plays the finish animation once from the same asset
     * folder.
     */
    public final void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        scanFinishAnimView.setVisibility(View.VISIBLE);
        scanFinishAnimView.setImageAssetsFolder("images");
        scanFinishAnimView.setAnimation("scan_finsh_anim.json");
        scanFinishAnimView.playAnimation();
    }

    /**
     * Shows the looping scan animation and hides and stops the finish animation; between them,
     * these two methods keep only one of the two views visible.
     */
    public final void showScanAnim() {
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
     * Reads the count from the current intent rather than the field, so after onNewIntent it
     * reflects the new extras. It then marks and redraws that many leading rows and refreshes the
     * banner.
     */
    public final void loadFreeExportNum() {
        freeExportNum = getIntent().getIntExtra("key_free_num", 0);
        if (SimplifyUtil.checkIsGoh()) {
            freeExportNum = 0;
        }
        fileAdapter.setFreeNum(freeExportNum);
        for (int i = 0; i < freeExportNum; i++) {
            fileAdapter.notifyItemChanged(i);
        }
        updateHitBannerInstance();
    }

    /**
     * 统一处理 免费导出提示条 显示逻辑（VIP/免费数=0 隐藏，否则展示并绑定点击）
     */
    public final void updateHitBannerInstance() {
        // Uses the guide config for position 2. The banner stays hidden if any gate fails;
        // otherwise max_num in the configured text is replaced, so with freeExportNum 5 the banner
        // shows 5 in its place.
        VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(2);
        if (SimplifyUtil.checkIsGoh() || freeExportNum <= 0 || !PackageRouter.shouldShowPay() || vipGuideConfigBean == null || vipGuideConfigBean.getIs_show() != 1) {
            llHit.setVisibility(View.GONE);
            return;
        }
        llHit.setVisibility(View.VISIBLE);
        String get = vipGuideConfigBean.getText().replace("max_num", freeExportNum + "");
        tvFreeNumHit.setText(get);
        llHit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A click opens the VIP URL only when the config allows clicks and the router
                // returns a non-empty URL.
                if (vipGuideConfigBean.getIs_click() == 1) {
                    String url = PackageRouter.getVipComboUrl(guideTag);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * One dialog is reused and re-initialised with the new count on each call.
     */
    public final void showFreeExportDialog(int num) {
        if (freeExportDialog == null) {
            freeExportDialog = new AdFreeExportDialog(this);
        }
        freeExportDialog.init(num, 4, "recover_photo");
        freeExportDialog.show();
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("\u975e\u5e38\u611f\u8c22\u60a8\u7684\u53cd\u9988\uff0c\u6211\u4eec\u5c06\u52aa\u529b\u6539\u5584\uff01");
    }

    /**
     * One dialog is reused, and its listener is replaced on every call; the close callback does
     * nothing.
     */
    public final void showGuideDialog(String textDesc) {
        if (guideDialog == null) {
            guideDialog = new CountdownDialog(this);
        }
        guideDialog.setContent(textDesc);
        guideDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String url = PackageRouter.getVipComboUrl(guideTag);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onCloseClick() {

            }
        });
        guideDialog.showDialog();
    }

    /**
     * Shows the ad dialog and the tip dialog together; both are created once and then kept.
     * Cancelling the tip dialog also closes the ad dialog. Its confirm shows the position-4 guide
     * text when that is configured to show, and opens the VIP URL directly otherwise.
     */
    public final void showAdPromptDialog(String reason, int type) {
        if (experienceDialog == null) {
            experienceDialog = new AdTipDialog(mActivity, guideTag);
        }
        if (adDialog == null) {
            adDialog = new AdDialog(mActivity);
        }
        adDialog.show(new AdDialog.AdRewardListener() {
            @Override
            public void onConfirm() {
                String url = PackageRouter.getVipComboUrl(guideTag);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onReward() {
                // For the two video ad types stored in preferences, a loading dialog is shown and
                // removed 5000 ms later by a Handler on the current thread's looper.
                String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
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
            public void onLogin() {
                // When not logged in, a toast is shown and the login scheme is opened. When logged
                // in, the experience-VIP click and its time are recorded before the app market
                // opens.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } else {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    ScannerAppHelper.openAppMarket(mActivity);
                }
            }

            @Override
            public void cancel() {

            }
        }, type, "recover_audio");


        experienceDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showGuideDialog(vipGuideConfigBean.getText());
                } else {
                    String url = PackageRouter.getVipComboUrl(guideTag);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                adDialog.close();
            }
        });
        experienceDialog.setContent(reason);
        experienceDialog.setTag(guideTag);
        experienceDialog.show();
    }

    /**
     * On confirm, an ad event is posted whose code depends on sourceType: 1 gives 7, 3 gives 9,
     * and any other value gives 8. This is skipped when checkIsGoh() or checkMode() is true. The
     * view model is released before finish.
     */
    public final void showExitConfirm() {
        if (exitConfirmDialog == null) {
            exitConfirmDialog = new ConfirmDialog(mActivity, "\u9000\u51fa\u540e\u518d\u6b21\u8fdb\u5165\u9700\u91cd\u65b0\u626b\u63cf\uff0c\u786e\u8ba4\u9000\u51fa\u5417\uff1f", "\u53d6\u6d88", "\u786e\u8ba4");
        }
        exitConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitConfirmDialog.dismiss();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        AppEventBus.getDefault().post(new ShowAdEvent(7, "recover_audio"));
                    } else if (sourceType == 3) {
                        AppEventBus.getDefault().post(new ShowAdEvent(9, "recover_audio"));
                    } else {
                        AppEventBus.getDefault().post(new ShowAdEvent(8, "recover_audio"));
                    }
                }
                resetViewModel();
                finish();
            }

            @Override
            public void onCancel() {
                exitConfirmDialog.dismiss();
            }
        });
        exitConfirmDialog.show();
    }

    /**
     * The listener is replaced on every call, so confirm deletes the list passed this time rather
     * than one captured by an earlier show.
     */
    public final void showDeleteConfirm(List<FileSelectBean> selected) {
        String content = "\u786e\u8ba4\u5220\u9664\u8fd9" + selectedCount + "\u4e2a\u97f3\u9891\u5417\uff1f";
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new DeleteConfirmDialog(mActivity, content, "\u53d6\u6d88", "\u786e\u8ba4");
        }
        deleteConfirmDialog.setMessage(content);
        deleteConfirmDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteConfirmDialog.dismiss();
                mPresenter.deleteFiles(selected);
            }

            @Override
            public void onCancel() {
                deleteConfirmDialog.dismiss();
            }
        });
        deleteConfirmDialog.show();
    }

    @Override
    public void onWatchAdAward(Context ctx, int freeCnt) {
        tvFreeNumHit.setText("\u3010\u5269\u4f59\u514d\u8d39\u5bfc\u51fa" + freeCnt + "\u4e2a\u3011");
        showFreeExportDialog(freeCnt);
    }

    /**
     * Reuses one dialog as delete does; confirm passes the selection, recoverType and a fixed type
     * literal to exportLocalFiles.
     */
    public final void showExportConfirm(List<FileSelectBean> selected) {
        String content = "\u786e\u8ba4" + actionText + "\u9009\u4e2d\u97f3\u9891\u5417\uff1f";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, content, "\u53d6\u6d88", "\u786e\u8ba4");
        }
        exportConfirmDialog.setMessage(content);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportConfirmDialog.dismiss();
                mPresenter.exportLocalFiles(selected, recoverType, "\u97f3\u9891");
            }

            @Override
            public void onCancel() {
                exportConfirmDialog.dismiss();
            }
        });
        exportConfirmDialog.show();
    }

    /**
     * The listener is attached only when the dialog is first created, and it reads guideTag at
     * click time; the content is refreshed on every call.
     */
    public final void showFreeLimitDialog(String reason) {
        if (freeLimitDialog == null) {
            freeLimitDialog = new AdLimitDialog(this);
            freeLimitDialog.setAdListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onConfirm() {
                    String url = PackageRouter.getVipComboUrl(guideTag);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }

                @Override
                public void onReward() {
                    String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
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

            }, "recover_audio");
        }
        freeLimitDialog.setContent(reason);
        freeLimitDialog.show();
    }

    @Override
    public void performExport(List<FileSelectBean> selected) {
        showExportConfirm(selected);
    }

    /**
     * One player dialog is reused for every file.
     */
    public void playAudio(File file) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayDialog(this);
        }
        audioPlayer.play(file.getName(), file.getAbsolutePath(), "");
    }

    /**
     * With extras present but key_type missing, recoverType becomes 0 and actionText switches.
     * With no extras at all, the field defaults stay. sourceType falls back to 2 and childFileType
     * to clear_all.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scanPaths = (List<String>) bundle.getSerializable("key_for_paths");
            title = bundle.getString("key_title");
            recoverType = bundle.getInt("key_type", 0);
            statusBarDark = bundle.getBoolean("key_for_dark", false);
            sourceType = bundle.getInt("key_source_type", 2);
            childFileType = bundle.getString("key_child_type", "clear_all");
            freeExportNum = bundle.getInt("key_free_num", 0);
            if (recoverType == 0) {
                actionText = "\u6062\u590d";
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_audio_list_old;
    }

    @Override
    public void onExportSuccess(int count) {
        String result = "\u6210\u529f" + actionText + count + "\u4e2a\u97f3\u9891";
        if (tvRight.getText().toString().equals("\u5168\u4e0d\u9009")) {
            tvRight.setText("\u5168\u9009");
        }
        allSelected = false;
        updateSelectedCount(0);
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            FileSelectBean file = fileAdapter.getData().get(i);
            if (file != null && file.isSelected()) {
                file.setSelected(false);
                fileAdapter.notifyItemChanged(i);
            }
        }
        if (adHelper != null) {
            adHelper.clearSelection();
        }
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().showResult(mActivity, 4, result, "recover_success_recover", count, ratingDialog);
    }

    /**
     * Confirm resets state with startScan and then starts the view model scan through rescanFiles;
     * showScanAnim runs twice on this path, once here and once inside rescanFiles.
     */
    public final void showRescanConfirm() {
        if (rescanConfirmDialog == null) {
            rescanConfirmDialog = new ConfirmDialog(mActivity, "\u60a8\u786e\u8ba4\u91cd\u65b0\u626b\u63cf\u5417\uff1f", "\u53d6\u6d88", "\u786e\u8ba4");
        }
        rescanConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanConfirmDialog.dismiss();
                startScan();
                showScanAnim();
                rescanFiles();
            }

            @Override
            public void onCancel() {
                rescanConfirmDialog.dismiss();
            }
        });
        rescanConfirmDialog.show();
    }


    /**
     * Adds a 100 dp spacer footer to the list on every call, then shows a non-cancellable summary
     * with the current row count. The dialog callback runs the tvFilter highlight guide only while
     * the first-show flag holds, then sets that preference to 0.
     */
    public final void showNoviceGuideDialog() {
        fileAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(100)));
        if (noviceGuide == null) {
            noviceGuide = new LoadingDialog3(this);
            noviceGuide.setListener(new LoadingDialog3.ScanProgressListener() {
                @Override
                public void onShowGuide() {

                    if (SimplifyUtil.isFirstShowNoviceGuidance()) {
                        GuideHelper.with(AudioRecoverListOldActivity.this)
                                .setLabel("guide1")
                                .setCancelable(true)
                                .addGuidePage(GuidePage.newInstance().addHighLight(tvFilter).setLayoutRes(R.layout.view_guide_filter))
                                .show();
                        SPCommonUtil.set("is_first_show_novice_guidance", 0);
                    }
                }
            });

        }
        int size = fileAdapter.getData().size();
        noviceGuide.setTitle(scanCompleteText + size + "\u4e2a\u97f3\u9891");
        noviceGuide.setSubtitle(noviceTipText);
        noviceGuide.setCanCancel(false);
        noviceGuide.show();

    }

    @Override
    public void initEventAndData() {
        initView();
        adHelper = new RecoverListController(1, recoverType, this, mPresenter);
        initViewModel();
        if (!SimplifyUtil.checkIsGoh()) {
            AppEventBus.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            AppEventBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarHelper.setTransparent(this);
        getBundleData();
        changStatusDark(statusBarDark);

    }

    /**
     * Binds every view, groups the filter boxes, sets the listeners, creates the rating, praise
     * and feedback dialogs, and attaches the adapter to fileList. It ends by refreshing the
     * banner, starting the scan animation and applying the free-export count.
     */
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("\u4e2a");
        ((TextView) findViewById(R.id.tv_unit1)).setText("\u4e2a");
        appBarLayout = findViewById(R.id.app_bar_layout);
        rlToolbar = findViewById(R.id.rl_toolbar);
        ivNavBack = findViewById(R.id.iv_navback);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        llTopBottom = findViewById(R.id.ll_top_bottom);
        llRecover = findViewById(R.id.ll_recover);
        tvRecover = findViewById(R.id.tv_recover);
        scrollbar = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        scanFinishAnimView = findViewById(R.id.lottieAnimationView2);
        llEmpty = findViewById(R.id.ll_container_empty);
        tvScanStatus = findViewById(R.id.tv_scan_status);
        tvProgress = findViewById(R.id.tv_progress);
        tvSelectNum = findViewById(R.id.tv_selec_num);
        tvPicNum = findViewById(R.id.tv_picNum);
        tvRescan = findViewById(R.id.tv_rescan);
        tvPicNum1 = findViewById(R.id.tv_picNum1);
        llDelete = findViewById(R.id.ll_delete);
        tvDelete = findViewById(R.id.tv_delete);
        ivSearch = findViewById(R.id.iv_search);
        if (ivSearch != null) {
            ivSearch.setVisibility(View.GONE);
            ivSearch.setOnClickListener(this);
        }

        llRecover2 = findViewById(R.id.ll_recover2);
        tvRecover2 = findViewById(R.id.tv_recover2);
        tvProgress2 = findViewById(R.id.tv_progress2);
        tvSelectNum2 = findViewById(R.id.tv_selec_num2);
        scanProgressBar = findViewById(R.id.progress);
        scanProgressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        ivService = findViewById(R.id.iv_h_service);
        drawerLayout = findViewById(R.id.drawerlayout);
        // Locked closed so a swipe cannot open it; tv_filter opens it in code. The listener
        // unlocks it while it is open so it can be swiped shut, and locks it again on close.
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
        llTime = findViewById(R.id.ll_time);
        llSetting = findViewById(R.id.ll_setting);
        ivBottomShare = findViewById(R.id.iv_bottom_share);
        ivBottomDelete = findViewById(R.id.iv_bottom_delete);
        tvShare = findViewById(R.id.tv_share);
        // Share and delete start grey; updateSelectedCount restyles them once rows are selected.
        tvShare.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        tvDelete.setTextColor(getResources().getColor(R.color.text_AEAEAE));

        tvFilter = findViewById(R.id.tv_filter);
        ckSort = findViewById(R.id.ck_sort);
        ckLargeToSmall = findViewById(R.id.ck_l2s);
        ckSmallToLarge = findViewById(R.id.ck_s2l);
        ckTimeLargeToSmall = findViewById(R.id.ck_time_l2s);
        ckTimeSmallToLarge = findViewById(R.id.ck_time_s2l);
        ckTimeAll = findViewById(R.id.ck_time_all);
        ckTime7Days = findViewById(R.id.ck_time_7);
        ckTime30Days = findViewById(R.id.ck_time_30);
        ckTimeOver30Days = findViewById(R.id.ck_time_over_30);
        ckTimeCustom = findViewById(R.id.ck_time_diy);
        tvStartTime = findViewById(R.id.tv_starttime);
        tvEndTime = findViewById(R.id.tv_endtime);
        ckSizeAll = findViewById(R.id.ck_size_all);
        ckSize3M = findViewById(R.id.ck_size_3m);
        ckSize10M = findViewById(R.id.ck_size_10m);
        ckSizeOver10M = findViewById(R.id.ck_size_over_10m);
        ckFormatAll = findViewById(R.id.ck_format_all);
        ckFormatMp3 = findViewById(R.id.ck_format_mp3);
        ckFormatWav = findViewById(R.id.ck_format_wav);
        ckFormatM4a = findViewById(R.id.ck_format_m4a);
        ckFormatAac = findViewById(R.id.ck_format_aac);
        ckFormatAmr = findViewById(R.id.ck_format_amr);
        sortCheckBoxes.add(ckSort);
        sortCheckBoxes.add(ckLargeToSmall);
        sortCheckBoxes.add(ckSmallToLarge);
        sortCheckBoxes.add(ckTimeLargeToSmall);
        sortCheckBoxes.add(ckTimeSmallToLarge);
        timeCheckBoxes.add(ckTimeAll);
        timeCheckBoxes.add(ckTime7Days);
        timeCheckBoxes.add(ckTime30Days);
        timeCheckBoxes.add(ckTimeOver30Days);
        timeCheckBoxes.add(ckTimeCustom);
        sizeCheckBoxes.add(ckSizeAll);
        sizeCheckBoxes.add(ckSize3M);
        sizeCheckBoxes.add(ckSize10M);
        sizeCheckBoxes.add(ckSizeOver10M);
        formatCheckBoxes.add(ckFormatAll);
        formatCheckBoxes.add(ckFormatMp3);
        formatCheckBoxes.add(ckFormatWav);
        formatCheckBoxes.add(ckFormatM4a);
        formatCheckBoxes.add(ckFormatAac);
        formatCheckBoxes.add(ckFormatAmr);

        tvTitle.setOnClickListener(this);
        ckSort.setOnCheckedChangeListener(this);
        ckLargeToSmall.setOnCheckedChangeListener(this);
        ckSmallToLarge.setOnCheckedChangeListener(this);
        ckTimeLargeToSmall.setOnCheckedChangeListener(this);
        ckTimeSmallToLarge.setOnCheckedChangeListener(this);
        ckTimeAll.setOnCheckedChangeListener(this);
        ckTime7Days.setOnCheckedChangeListener(this);
        ckTime30Days.setOnCheckedChangeListener(this);
        ckTimeOver30Days.setOnCheckedChangeListener(this);
        ckTimeCustom.setOnCheckedChangeListener(this);
        ckSizeAll.setOnCheckedChangeListener(this);
        ckSize3M.setOnCheckedChangeListener(this);
        ckSize10M.setOnCheckedChangeListener(this);
        ckSizeOver10M.setOnCheckedChangeListener(this);
        ckFormatAll.setOnCheckedChangeListener(this);
        ckFormatMp3.setOnCheckedChangeListener(this);
        ckFormatWav.setOnCheckedChangeListener(this);
        ckFormatM4a.setOnCheckedChangeListener(this);
        ckFormatAac.setOnCheckedChangeListener(this);
        ckFormatAmr.setOnCheckedChangeListener(this);

        // The drawer panel is four fifths of the screen width, so 864 px on a 1080 px wide screen.
        int width = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams params = llSetting.getLayoutParams();
        params.width = width * 4 / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        llSetting.setLayoutParams(params);
        llSetting.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);


        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }


        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRate(float rate) {
                // 0 stars only shows a toast and keeps the dialog open; above 0 up to 4 moves to
                // feedback; above 4 moves to the praise dialog.
                if (rate == 0) {
                    showToast("\u60a8\u7684\u9f13\u52b1\u662f\u5bf9\u6211\u4eec\u6700\u5927\u7684\u652f\u6301");
                } else if (rate <= 4 && rate > 0) {
                    ratingDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    promoDialog.show();
                }
            }

            @Override
            public void cancel() {

            }
        });
        promoDialog = new PraiseDialog(this);
        promoDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onPraise() {
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        });
        feedbackDialog = new FeedBackDialog(this);
        feedbackDialog.setTitle("\u610f\u89c1\u53cd\u9988");
        feedbackDialog.setOnDialogClickListener((reason, contact) -> {
            submitFeedback(reason, contact);
        });
        tvRecover.setText("\u7acb\u5373" + actionText);
        tvRecover2.setText("\u7acb\u5373" + actionText);
        fileAdapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        fileAdapter.setNewData(fileList);
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            onFileItemClick(adapter, view, position);
        });
        fileAdapter.setDelegate(this);
        ivNavBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRescan.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset magnitude drives both the toolbar tint, applied only for one package
                // name, and llTopBottom's visibility. The tint's alpha runs from 0 when expanded
                // to 1 when fully collapsed. With a range of 300, llTopBottom shows past 290 and
                // hides again below 290.
                float offsetAlpha = Math.abs(verticalOffset * 1.f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    rlToolbar.setBackgroundColor(ColorUtil.withAlpha(getResources().getColor(R.color.bg_scan_navbar), offsetAlpha / appBarLayout.getTotalScrollRange()));
                }
                if (!scrollbarShown) {
                    if (offsetAlpha > appBarLayout.getTotalScrollRange() - 10) {
                        scrollbarShown = true;
                        llTopBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (offsetAlpha < appBarLayout.getTotalScrollRange() - 10) {
                        scrollbarShown = false;
                        llTopBottom.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        llRecover.setOnClickListener(this);
        llRecover2.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollbarPosition();
            }
        });
        scrollbar.setOnTouchListener((v, event) -> onScrollbarTouch(v, event));
        llHit = findViewById(R.id.ll_hit);
        tvFreeNumHit = findViewById(R.id.tv_free_num_hit);
        tvGoVip = findViewById(R.id.tv_go_vip);
        tvGoVip.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);

        updateHitBannerInstance();
        showScanAnim();
        loadFreeExportNum();

        // The delete action is hidden in check mode.
        llDelete.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);

    }


    @Override
    public void inject() {
        // Creates the presenter only if none is set yet.
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void updateFreeUseNum() {
        if (SimplifyUtil.checkIsGoh()) {
            clearSelection();
        }
    }

    /**
     * Makes a group act like radio buttons: the chosen box becomes unclickable so a tap cannot
     * untick it, and the others are unticked and made clickable again. Those unticks fire
     * onCheckedChanged with false, which it ignores.
     */
    public void selectExclusive(CheckBox ck, List<CheckBox> list) {
        for (CheckBox checkbox : list) {
            if (checkbox == ck) {
                ck.setClickable(false);
            } else {
                checkbox.setChecked(false);
                checkbox.setClickable(true);
            }
        }
    }

    /**
     * Pushes scanPaths into the view model and starts scanning; progress arrives through
     * scanObserver.
     */
    public void rescanFiles() {
        showScanAnim();
        fileScanViewModel.setScanPaths(scanPaths);
        fileScanViewModel.startScan();
    }

    @Override
    public void onImageItemClick(ImageInfo imageInfo, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    /**
     * Stops the looping animation if it is running, then switches to the finish animation.
     */
    public final void stopScanAnim() {
        if (scanAnimView != null) {
            if (scanAnimView.isAnimating()) {
                scanAnimView.cancelAnimation();
            }
        }
        showScanFinishAnim();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long current = System.currentTimeMillis();
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.ck_sort) {
                selectExclusive(ckSort, sortCheckBoxes);
                sortType = -1;
            } else if (id == R.id.ck_l2s) {
                selectExclusive(ckLargeToSmall, sortCheckBoxes);
                sortType = 0;
            } else if (id == R.id.ck_s2l) {
                selectExclusive(ckSmallToLarge, sortCheckBoxes);
                sortType = 1;
            } else if (id == R.id.ck_time_l2s) {
                selectExclusive(ckTimeLargeToSmall, sortCheckBoxes);
                sortType = 2;
            } else if (id == R.id.ck_time_s2l) {
                selectExclusive(ckTimeSmallToLarge, sortCheckBoxes);
                sortType = 3;
            } else if (id == R.id.ck_time_all) {
                selectExclusive(ckTimeAll, timeCheckBoxes);
                llTime.setVisibility(View.GONE);
                filterStartTime = 0;
                filterEndTime = current;
                isTimeAll = true;
            } else if (id == R.id.ck_time_7) {
                selectExclusive(ckTime7Days, timeCheckBoxes);
                llTime.setVisibility(View.GONE);
                // The trailing L makes the last multiplication long. For 30 days the product is
                // 2,592,000,000, which would exceed the int range.
                filterStartTime = current - 7 * 24 * 60 * 60 * 1000L;
                filterEndTime = current;
                isTimeAll = false;
            } else if (id == R.id.ck_time_30) {
                selectExclusive(ckTime30Days, timeCheckBoxes);
                llTime.setVisibility(View.GONE);
                filterStartTime = current - 30 * 24 * 60 * 60 * 1000L;
                // The 30-day option covers the band from 30 to 7 days ago, not the last 30 days,
                // so it does not overlap the 7-day option.
                filterEndTime = current - 7 * 24 * 60 * 60 * 1000L;
                isTimeAll = false;
            } else if (id == R.id.ck_time_over_30) {
                llTime.setVisibility(View.GONE);
                selectExclusive(ckTimeOver30Days, timeCheckBoxes);
                filterStartTime = 0;
                // Over-30-days runs from the epoch up to 30 days before now.
                filterEndTime = current - 30 * 24 * 60 * 60 * 1000L;
                isTimeAll = false;
            } else if (id == R.id.ck_time_diy) {
                // Custom time clears the shown dates and resets the bounds without filtering; the
                // date pickers then set the bounds, and tv_time_sure applies them.
                selectExclusive(ckTimeCustom, timeCheckBoxes);
                llTime.setVisibility(View.VISIBLE);
                tvStartTime.setText("");
                tvEndTime.setText("");
                filterStartTime = 0;
                filterEndTime = System.currentTimeMillis();
                isTimeAll = false;
                return;
            } else if (id == R.id.ck_size_all) {
                selectExclusive(ckSizeAll, sizeCheckBoxes);
                minSize = 0;
                maxSize = -1;
            } else if (id == R.id.ck_size_3m) {
                selectExclusive(ckSize3M, sizeCheckBoxes);
                minSize = 0;
                // 3 MB is 3,145,728 bytes, which is also where the 3 to 10 MB band starts; 10 MB
                // is 10,485,760 bytes.
                maxSize = 3 * 1024 * 1024;
            } else if (id == R.id.ck_size_10m) {
                selectExclusive(ckSize10M, sizeCheckBoxes);
                minSize = 3 * 1024 * 1024;
                maxSize = 10 * 1024 * 1024;
            } else if (id == R.id.ck_size_over_10m) {
                selectExclusive(ckSizeOver10M, sizeCheckBoxes);
                minSize = 10 * 1024 * 1024;
                maxSize = -1;
            } else if (id == R.id.ck_format_all) {
                selectExclusive(ckFormatAll, formatCheckBoxes);
                formatFilter = "\u5168\u90e8";
            } else if (id == R.id.ck_format_mp3) {
                selectExclusive(ckFormatMp3, formatCheckBoxes);
                formatFilter = "mp3";
            } else if (id == R.id.ck_format_wav) {
                selectExclusive(ckFormatWav, formatCheckBoxes);
                formatFilter = "wav";
            } else if (id == R.id.ck_format_m4a) {
                selectExclusive(ckFormatM4a, formatCheckBoxes);
                formatFilter = "m4a";
            } else if (id == R.id.ck_format_aac) {
                selectExclusive(ckFormatAac, formatCheckBoxes);
                formatFilter = "aac";
            } else if (id == R.id.ck_format_amr) {
                selectExclusive(ckFormatAmr, formatCheckBoxes);
                formatFilter = "amr";
            }
            applyFilters();
        }

    }


    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped here, before any dispatch.
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.ll_setting) {
            // 筛选面板自身的点击只拦截，不做处理
        } else if (v.getId() == R.id.tv_starttime) {
            new DatePickerDialog2(this, (date, v1) -> onStartDatePicked(date, v1)).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, v12) -> onEndDatePicked(date, v12)).build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            resetFilterChecks();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilters();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilters();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitConfirm();
        } else if (v.getId() == R.id.tv_right) {
            // tv_right has two roles. While scanning, a tap stops the scan, shows the rescan
            // button and switches to select-all. Afterwards, a tap toggles selection of every row
            // in the view model and recounts through onImageItemClick.
            if (!scanStopped) {
                stopScanAnim();
                tvFilter.setVisibility(View.VISIBLE);
                tvScanStatus.setText("\u626b\u63cf\u5df2\u505c\u6b62");
                fileScanViewModel.release();
                tvRight.setText("\u5168\u9009");
                tvRescan.setVisibility(View.VISIBLE);
                scanStopped = true;
                return;
            }
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast("\u6682\u65e0\u6570\u636e");
                return;
            }
            allSelected = !allSelected;
            if (allSelected) {
                tvRight.setText("\u5168\u4e0d\u9009");
                fileScanViewModel.selectAll();
                onImageItemClick(null, 0);
            } else {
                tvRight.setText("\u5168\u9009");
                fileScanViewModel.clearSelection();
                onImageItemClick(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan) {
            showRescanConfirm();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            guideTag = "\u5f15\u5bfc\u5f39\u6846_\u97f3\u9891\u9891\u67e5\u627e\u5217\u8868_\u5bfc\u51fa";
            // Bottom actions go to the presenter with code 1 for export, 3 for share and 2 for
            // delete, along with freeExportNum; the presenter replies through this view's
            // callbacks such as onSelectedItemsReady.
            mPresenter.checkAndOperate(fileAdapter.getData(), 1, freeExportNum);
        } else if (v.getId() == R.id.tv_filter) {
            // The filter drawer only opens once the scan has produced files.
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getSelectedFiles())) {
                showToast("\u6682\u65e0\u6570\u636e");
                return;
            }
            drawerLayout.openDrawer(Gravity.END);
            // With all-time ticked, the end bound moves to the current time at each opening, so
            // files with later times are not cut off by a stale bound.
            if (ckTimeAll.isChecked()) {
                filterEndTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.ll_share) {
            guideTag = "\u5f15\u5bfc\u5f39\u6846_\u97f3\u9891\u9891\u67e5\u627e\u5217\u8868_\u5206\u4eab";
            mPresenter.checkAndOperate(fileAdapter.getData(), 3, freeExportNum);
        } else if (v.getId() == R.id.ll_delete) {
            guideTag = "\u5f15\u5bfc\u5f39\u6846_\u97f3\u9891\u9891\u67e5\u627e\u5217\u8868_\u5220\u9664";
            mPresenter.checkAndOperate(fileAdapter.getData(), 2, freeExportNum);
        } else if (v.getId() == R.id.iv_search) {
            // Search runs through the controller, which receives the latest fileList.
            if (adHelper != null) {
                adHelper.showSearch();
                adHelper.open(this, fileList);
            }
        } else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.open(this, guideTag);
        } else if (v.getId() == R.id.iv_hit_close) {
            llHit.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        // The observer registered with observeForever is removed here too, since not every
        // destroy goes through the exit-confirm path.
        fileScanViewModel.getScanLiveData().removeObserver(scanObserver);
        fileScanViewModel.release();
        if (adHelper != null) {
            adHelper.release();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (adHelper != null) {
                if (adHelper.isSearchVisible()) {
                    adHelper.hideSearch();
                    adHelper.resetSearch();
                } else {
                    showExitConfirm();
                }
            } else {
                showExitConfirm();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBundleData();
    }

    @Override
    public void onTotalCountChanged(int count) {
        totalCount = count;
    }

    @Override
    public void onFileSelected(FileSelectBean item, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void showFirstFileGuide() {
        GuideHelper.with(this)
                .setLabel("guide1")
                .setCancelable(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvFilter)
                        .setLayoutRes(R.layout.view_guide_filter))
                .show();
        SPCommonUtil.set("is_first_show_novice_guidance", 0);
    }

    @Override
    public void updateSelectedCount(int selectedCount) {
        if (adHelper != null) {
            adHelper.updateSelection(selectedCount, this);
        }
        this.selectedCount = selectedCount;
        if (selectedCount <= 0) {
            tvSelectNum.setText("");
            tvSelectNum.setVisibility(View.GONE);
            tvSelectNum2.setVisibility(View.GONE);
            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_n));
            tvRecover2.setTextColor(getResources().getColor(R.color.text_rec_n));
            llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            llRecover2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            ivBottomDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            tvShare.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            tvDelete.setTextColor(getResources().getColor(R.color.text_AEAEAE));

        } else {
            tvSelectNum.setVisibility(View.VISIBLE);
            tvSelectNum2.setVisibility(View.VISIBLE);
            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_s));
            tvRecover2.setTextColor(getResources().getColor(R.color.text_rec_s));
            tvSelectNum.setText("(" + selectedCount + ")");
            tvSelectNum2.setText("(" + selectedCount + ")");
            llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            llRecover2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            tvDelete.setTextColor(getResources().getColor(R.color.text_gray_333333));
            ivBottomDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            if (selectedCount > 1) {
                ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                tvShare.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            } else {
                ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_select);
                tvShare.setTextColor(getResources().getColor(R.color.text_gray_333333));
            }
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Falls back to the external storage root when no paths were given, resets state with
        // startScan, and starts the actual scan 500 ms later through rescanFiles.
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(scanPaths);
        startScan();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                rescanFiles();
            }
        }, 500);
    }

    @Override
    public void performShare(List<FileSelectBean> selected) {
        // Only a single file can be shared; any other count just shows a toast.
        if (selected.size() == 1) {
            AppEventBus.getDefault().post(new ShareFileEvent(this, selected.get(0).getFile().getPath()));
        } else {
            showToast("\u4ec5\u652f\u6301\u5206\u4eab\u4e00\u4e2a\u6587\u4ef6");
        }
    }

    @Override
    public void showFilterResult(List<FileSelectBean> files) {
        // When every filter field is at its default, the free-export marking is restored through
        // loadFreeExportNum; otherwise it is cleared.
        if (sortType == -1 && isTimeAll && minSize == 0 && maxSize == -1 && formatFilter.equals("\u5168\u90e8")) {
            loadFreeExportNum();
        } else {
            clearSelection();
        }
        // An empty result switches to the empty view and clears the adapter at once; a non-empty
        // result is applied through a post on the RecyclerView.
        if (ListUtils.isNullOrEmpty(files)) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            fileAdapter.replaceItems(files);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> {
                    refreshFileList(files);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // In both cases the select-all state and counters reset, the view model scan is paused,
        // and the selection is recounted.
        allSelected = false;
        tvPicNum.setText(files.size() + "");
        tvPicNum1.setText(files.size() + "");
        tvRight.setText("\u5168\u9009");
        fileScanViewModel.pauseScan();
        onImageItemClick(null, 0);
    }

    @Override
    public void showWatchAdDialog(int freeNum) {
        showFreeLimitDialog("\u60a8\u5f53\u524d\u6700\u591a\u53ef\u514d\u8d39" + actionText + freeNum + "\u4e2a\u6587\u4ef6");

    }

    @Override
    public void showFilterDialog() {
        // Created once and not cancellable, so it stays on screen until dismissFilterDialog is
        // called.
        if (filterDialog == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this).setView(v).create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    public void onCleared() {

    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public void onHidden() {

    }

    public void onDismissed() {

    }

    public void onSelectionCleared() {

    }

    public void onFileRemoved(String path) {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void onImageItemLongClick(ImageInfo item, int position) {

    }

    /**
     * Drives the screen from the view model's scan stream with one branch per ImageScan state:
     * START_SCAN resets the list, CHANGE updates the list and progress, END_SCAN finalises, CHECK
     * redraws, and STOP ends the animation.
     */
    public class ScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan scanResult) {
            if (scanResult.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                fileScanViewModel.stopScan();
                tvRescan.setVisibility(View.GONE);
                tvScanStatus.setText("\u6b63\u5728\u626b\u63cf\u4e2d");
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(fileScanViewModel.getSelectedFiles());
                }
            } else if (scanResult.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> files = fileScanViewModel.getSelectedFiles();
                // fileList is replaced with the list returned here, which is what the search
                // controller later receives.
                fileList = files;
                if (!ListUtils.isNullOrEmpty(files)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                }
                if (fileAdapter != null) {
                    // The adapter is refreshed 200 ms later, while the counters update at once.
                    recyclerView.postDelayed(() -> updateAdapterData(files), 200);
                    tvPicNum.setText(fileList.size() + "");
                    tvPicNum1.setText(fileList.size() + "");
                    // Progress is scannedCount * 100 / totalCount, held between 1 and 99 until
                    // END_SCAN sets 100. 37 of 200 gives 18; 1 of 500 gives 0, raised to 1; 200 of
                    // 200 gives 100, lowered to 99.
                    int scannedCount = scanResult.getPosition();
                    if (totalCount != 0) {
                        int percent = scannedCount * 100 / totalCount;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent >= 100) {
                            percent = 99;
                        }
                        tvProgress.setText(String.valueOf(percent));
                        tvProgress2.setText("\u5df2\u626b\u63cf\u5230" + percent + "%");
                        scanProgressBar.setProgress(percent);
                    }
                }
            } else if (scanResult.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
                // 新增数据不单独处理
            } else if (scanResult.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                tvScanStatus.setText("\u626b\u63cf\u5b8c\u6210");
                tvRight.setText("\u5168\u9009");
                scanStopped = true;
                tvProgress.setText(String.valueOf(100));
                tvProgress2.setText("\u5df2\u626b\u63cf\u5230100%");
                tvFilter.setVisibility(View.VISIBLE);
                scanProgressBar.setProgress(100);
                stopScanAnim();
                // Only a finished scan triggers the summary: a result-ad event carrying the count
                // text when ads apply, or the novice dialog directly when they do not.
                if (fileScanViewModel.isScanFinished()) {
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
                        int size = fileAdapter.getData().size();
                        AppEventBus.getDefault().post(new ShowScanResultAdEvent(14, scanCompleteText
                                + size + "\u4e2a\u97f3\u9891", AudioRecoverListOldActivity.this, noviceTipText));
                    } else {
                        showNoviceGuideDialog();
                    }
                }
                // An empty scan shows the empty view and hides the banner; otherwise the banner is
                // recomputed.
                if (ListUtils.isNullOrEmpty(fileScanViewModel.getSelectedFiles())) {
                    recyclerView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    llHit.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    updateHitBannerInstance();
                }
            } else if (scanResult.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (scanResult.getImageScanState() == ImageScan.ImageScanState.CLICK) {
                // 点击事件不在此处理
            } else if (scanResult.getImageScanState() == ImageScan.ImageScanState.STOP) {
                int size = fileAdapter.getData().size();
                // A stop after a finished scan also shows the novice dialog before the animation
                // switches.
                if (fileScanViewModel.isScanFinished()) {
                    showNoviceGuideDialog();
                }
                stopScanAnim();
            }
        }

        private void updateAdapterData(List<FileSelectBean> tmpList) {
            fileAdapter.replaceItems(tmpList);
        }
    }


}
