/*
 * Shows photo scan results in a grid and lets the user export or recover, share and delete
 * selected photos, filter the list, and stop or restart the scan. initView reads title, showFrom,
 * actionLabel and freeNum, which getBundleData (called from initToolbar) sets, so initToolbar must
 * run before initEventAndData, which builds the views and then the scan view model. Scan events
 * flow from ImageScanViewModel's LiveData into ScanObserver, which rebinds the adapter and updates
 * progress. Filter and action requests go to PhotoRecoverPresenter, and its results arrive through
 * the PhotoContract.View2 methods such as showExportList, showRecoveredImages, showTotal and
 * showScanResult. The filter fields, freeNum, selectedCount, allSelected and scanStopped are state
 * shared across these paths.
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
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.GuideHelper;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ZipNameDialog;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.reccover.photopreview.PhotoPreviewNewActivity;
import cn.misatix.data.recover.core.mvp.ui.common.popup.ShareWaySelecPopup;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own checkbox, click and adapter-item listener, so every filter checkbox and most
 * buttons route into onCheckedChanged or onClick below, while the presenter answers through the
 * View2 methods.
 */
public class PhotoRecoverListOldActivity extends BaseServiceActivity<PhotoRecoverPresenter> implements PhotoContract.View2, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Read from key_source_type with a default of 2; showExitConfirm maps 1 to ad event 7, 3 to
     * event 9 and anything else, including that default, to event 8.
     */
    public int sourceType;
    /**
     * Count of leading grid positions treated as free; it is pushed into the adapter, passed to
     * each operateSelected call, compared with positions when opening a preview, and drives the
     * banner in updateHitLayout; resetFreeNum zeroes it when showExportList sees a non-default
     * filter.
     */
    public int freeNum;
    /**
     * Decides whether the source filter row (formLayout) is visible; getBundleData defaults it to
     * true when the key is missing.
     */
    public boolean showFrom;

    /**
     * Root directories to scan; getBundleData may replace it with null when the key is absent, and
     * showRegisterReadWritePermissionsSuccess substitutes the external storage root for a null or
     * empty list.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * Each of these lists is one radio-style group for updateCheckGroup; the sort group also
     * contains the two time-order boxes, so ordering by size and ordering by time exclude each
     * other.
     */
    public List<CheckBox> fromCheckBoxes = new ArrayList<>();
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();
    public ViewModelProvider viewModelProvider;
    public ProgressBar progressBar;
    public TextView picNumText;
    public TextView picNumText1;
    public TextView titleText;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView filterText;
    public TextView progress2Text;
    public TextView recover2Text;
    public TextView deleteText;
    public TextView shareText;
    public TextView selectNumText;
    public TextView selectNum2Text;
    public LinearLayout emptyLayout;
    public LinearLayout timeLayout;
    public LinearLayout settingLayout;
    public LinearLayout formLayout;
    public LinearLayout galleryLayout;
    public LinearLayout recoverLayout;
    public LinearLayout recover2Layout;
    public LinearLayout deleteLayout;
    public LinearLayout topBottomLayout;
    public LinearLayout hitLayout;

    public ImageView galleryIcon;
    public ImageView scrollbarIcon;
    public ImageView searchIcon;
    public ImageView bottomShareIcon;
    public ImageView bottomDeleteIcon;
    public ImageView serviceIcon;
    public RelativeLayout toolbarLayout;

    public CheckBox sortCheckBox;
    public CheckBox sortL2sCheckBox;
    public CheckBox sortS2lCheckBox;
    public CheckBox timeL2sCheckBox;
    public CheckBox timeS2lCheckBox;
    public CheckBox timeAllCheckBox;
    public CheckBox time7CheckBox;
    public CheckBox time30CheckBox;
    public CheckBox timeOver30CheckBox;
    public CheckBox timeDiyCheckBox;
    public CheckBox sizeAllCheckBox;
    public CheckBox size10kCheckBox;
    public CheckBox size100kCheckBox;
    public CheckBox size1MCheckBox;
    public CheckBox sizeOver1MCheckBox;
    public CheckBox formatAllCheckBox;
    public CheckBox formatJpgCheckBox;
    public CheckBox formatPngCheckBox;
    public CheckBox fromAllCheckBox;
    public CheckBox fromWxCheckBox;
    public CheckBox fromQqCheckBox;
    public CheckBox fromOtherCheckBox;
    public CheckBox fromCacheCheckBox;
    public TextView goVipText;
    public TextView freeNumHitText;
    public TextView rescanText;
    public AppBarLayout appBarLayout;
    public DrawerLayout drawerLayout;
    public RecyclerView recyclerView;
    public TextView recoverText;
    public DeleteConfirmDialog deleteDialog;
    public ShareWaySelecPopup sharePopup;
    public LoadingDialog3 guideDialog;
    public CountdownDialog ratingDialog;
    public AdTipDialog adDialog;
    public AdDialog adFreeDialog;
    public AdLimitDialog adLimitDialog;
    public RatingDialog scoreDialog;
    public PraiseDialog rateDialog;
    public FeedBackDialog feedbackDialog;
    public ConfirmDialog exportConfirmDialog;
    public ConfirmDialog rescanConfirmDialog;
    public ConfirmDialog exitConfirmDialog;
    public Dialog filterDialog;
    public ZipNameDialog zipNameDialog;
    public TextView rightText;
    public TextView scanStatusText;
    public TextView progressText;
    public ImageRecoverAnim2Adapter imageAdapter;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView scanFinishAnimView;
    public ImageScanViewModel scanViewModel;
    public ImageView navBackIcon;

    /**
     * Filter window in epoch milliseconds handed to filterImagesByCategory; endTime is captured
     * when the activity object is built, which is why the filter button refreshes it while the
     * all-time box is checked.
     */
    public long startTime = 0L;
    public long endTime = System.currentTimeMillis();
    /**
     * Size bounds in bytes; a maxSize of -1 stands for no upper limit, as set by the all-sizes and
     * over-1 MB choices.
     */
    public long minSize = 0L;
    public long maxSize = -1L;
    /**
     * includeAll and reverseOrder are passed to filterImagesByCategory as they are; no code in
     * this class reassigns them.
     */
    public boolean includeAll = true;
    public int sortType = -1; // -1时间 0大到小 1小到大 2最晚 3最早
    /**
     * The literal "全部" means no format restriction; the format boxes otherwise set "jpg" or "png".
     */
    public String formatFilter = "全部";
    /**
     * 文件来源 0全部 1wx 2qq 3其他 4缓存
     */
    public int fromFilter = 0;

    public String title = null;
    public boolean reverseOrder = true;
    /**
     * Title and hint for the scan-complete dialog; showScanFinishGuide appends the adapter's item
     * count and the word for photos to scanDoneTip.
     */
    public String scanDoneTip = "扫描完成，共扫描到";
    public String scanHintText = "如果您的照片较多，可点击右上角【筛选】按钮查找.";

    /**
     * Tracks whether topBottomLayout is showing so the app-bar offset listener toggles visibility
     * only when the offset crosses its threshold.
     */
    public boolean headerVisible = false;
    /**
     * Number of items the scan is expected to cover, set through setScanTotal; ScanObserver uses
     * it as the progress denominator and leaves the progress display untouched while it is 0.
     */
    public int total = 0;
    /**
     * While false, the right toolbar text acts as a stop-scan button; once the scan ends or is
     * stopped it becomes the select-all toggle.
     */
    public boolean scanStopped = false;
    public boolean allSelected = false;
    /**
     * Last count passed to showTotal; showDeleteDialog puts this number in its prompt rather than
     * the size of the list it receives.
     */
    public int selectedCount;
    /**
     * Initial adapter data; ScanObserver replaces the reference with the view model's list on each
     * CHANGE event.
     */
    public List<ImageInfo> imageList = new ArrayList<>();
    /**
     * State of a drag on the custom scrollbar thumb; touchY holds the raw screen Y of the last
     * applied step.
     */
    public boolean touching = false;
    public float touchY;
    /**
     * Passed to the view model in initScanViewModel; getBundleData overwrites the initializer of 3
     * with 0 when the bundle lacks key_file_type, as bundles from createBundle do.
     */
    public int fileType = 3;
    /**
     * Operation mode from key_type; 0 switches actionLabel to the recover wording, and the value
     * is forwarded to exportImages and to the preview screen.
     */
    public int type = 1;
    /**
     * Labels the action the user last started (export, share or delete); onClick sets it before
     * each operateSelected call so the VIP combo URL lookups use the matching key, and the
     * AdTipDialog receives it when first built.
     */
    public String guideKey = "引导弹框_照片查找列表_导出";
    /**
     * True only while the all-time box is the active time choice; showExportList treats it as part
     * of the default-filter test that restores the free count.
     */
    public boolean timeAllFilter = true;

    /**
     * Kept so the same instance can be removed in detachScanObserver and onDestroy, since it is
     * registered with observeForever.
     */
    public Observer<ImageScan> scanObserver;
    /**
     * Verb inserted into button, toast and dialog texts; it stays as the export wording unless
     * type is 0.
     */
    public String actionLabel = "导出";
    public boolean statusDark = false;

    /**
     * Packs the launch arguments under the keys getBundleData reads; listPath is cast to
     * Serializable, so the caller must pass a list type that implements it, such as ArrayList, or
     * the cast throws. Without key_file_type and key_free_num the screen reads both as 0.
     */
    public static Bundle createBundle(List<String> listPath, String title, int type, boolean isStatusDark, boolean isShowFrom,
            int sourceType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) listPath);
        bundle.putString("key_title", title);
        bundle.putInt("key_type", type);
        bundle.putBoolean("key_for_dark", isStatusDark);
        bundle.putBoolean("key_show_from", isShowFrom);
        bundle.putInt("key_source_type", sourceType);
        return bundle;
    }

    /**
     * Same bundle as createBundle plus the file type and the number of leading results that count
     * as free (key_free_num), which getBundleData and applyFreeNumFromIntent read back.
     */
    public static Bundle createFreeBundle(List<String> listPath, String title, int type, boolean isStatusDark, boolean isShowFrom,
            int sourceType, int fileType, int freeNums) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_paths", (Serializable) listPath);
        bundle.putString("key_title", title);
        bundle.putInt("key_type", type);
        bundle.putBoolean("key_for_dark", isStatusDark);
        bundle.putBoolean("key_show_from", isShowFrom);
        bundle.putInt("key_source_type", sourceType);
        bundle.putInt("key_file_type", fileType);
        bundle.putInt("key_free_num", freeNums);
        return bundle;
    }

    /**
     * Both arguments are ignored; the presenter re-evaluates the whole adapter list, which is why
     * select-all, clear-selection and showExportList call this with null and 0 to get a fresh
     * count.
     */
    @Override
    public void onImageItemClick(ImageInfo imageInfo, int position) {
        mPresenter.showImages(imageAdapter.getData());
    }

    /**
     * Opens the preview for one item serialized to JSON; key_is_free is true when the position
     * falls inside the free range, e.g. with freeNum 3 only positions 0, 1 and 2 are free.
     */
    @Override
    public void onImageItemLongClick(ImageInfo imageInfo, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString("imageInfo", JsonParser.toJson(imageInfo));
        bundle.putBoolean("key_is_free", position < freeNum);
        startActivity(PhotoPreviewNewActivity.class, bundle);
    }

    /**
     * Both count labels receive the same adapter size so the two copies stay in step.
     */
    public void updateCheckCount() {
        picNumText.setText("" + imageAdapter.getData().size());
        picNumText1.setText("" + imageAdapter.getData().size());
    }

    /**
     * Run 200 ms after resetUiForScan, turning the right toolbar text into the stop button again.
     */
    private void setStopScanText() {
        rightText.setText("停止扫描");
    }

    /**
     * The picked day is normalized to its start before the check, so a start on the same day as
     * the end passes; a later day is rejected with a toast and leaves startTime unchanged.
     */
    private void onStartTimeSelected(Date date, View view) {
        if (ScannerAppHelper.startOfDay(date) > endTime) {
            showToast("请选择正确的最晚时间");
            return;
        }
        startTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
        startTime = ScannerAppHelper.startOfDay(date);
    }

    /**
     * Compares the raw picked time with startTime, then stores the end of that day so photos taken
     * at any hour on it fall inside the window.
     */
    private void onEndTimeSelected(Date date, View view) {
        if (date.getTime() < startTime) {
            showToast("请选择正确的最晚时间");
            return;
        }
        endTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
        endTime = ScannerAppHelper.endOfDay(date);
    }

    /**
     * Restores the free count from the intent after a default-filter result; only positions below
     * the new count are redrawn, e.g. a count of 5 notifies items 0 to 4.
     */
    public final void applyFreeNumFromIntent() {
        freeNum = getIntent().getIntExtra("key_free_num", 0);
        imageAdapter.setFreeNum(freeNum);
        for (int i = 0; i < freeNum; i++) {
            imageAdapter.notifyItemChanged(i);
        }
        updateHitLayout();
    }

    public final void updateHitLayout() {
        // Banner settings come from the remote VIP guide entry for position 2.
        VipGuideConfigBean vipGuideByPosition = AppConfigHelper.getVipGuideByPosition(2);
        // The banner appears only when checkIsGoh is false, the free count is positive, payment is
        // enabled and the config entry exists with is_show 1; otherwise it is hidden.
        if (!SimplifyUtil.checkIsGoh() && freeNum > 0 && PackageRouter.shouldShowPay() && vipGuideByPosition != null && vipGuideByPosition.getIs_show() == 1) {
            hitLayout.setVisibility(View.VISIBLE);
            // The config text carries a max_num placeholder that is replaced by the count, e.g.
            // with freeNum 5 each max_num becomes 5.
            String str = vipGuideByPosition.getText().replace("max_num", "" + freeNum);
            freeNumHitText.setText(str);
            hitLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // A banner tap opens the VIP combo URL through an ACTION_VIEW intent only when
                    // the entry has is_click 1; an empty URL makes the tap do nothing.
                    if (vipGuideByPosition.getIs_click() == 1) {
                        String comboUrl = PackageRouter.getVipComboUrl(guideKey);
                        if (TextUtils.isEmpty(comboUrl)) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(comboUrl);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
            });
        } else {
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the selection after an operation reports its count: the label returns to select-all,
     * allSelected resets, showTotal(0) greys the action buttons, and only items that were selected
     * are unselected and redrawn. The message joins actionLabel with the count before
     * RecoverResultNotifier shows it together with the rating dialog.
     */
    @Override
    public void showProgress(int success) {
        String actionText = "成功" + actionLabel + success + "张照片";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showTotal(0);
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            ImageInfo imageInfo = imageAdapter.getData().get(i);
            if (imageInfo != null && imageInfo.isSelect()) {
                imageInfo.setSelect(false);
                imageAdapter.notifyItemChanged(i);
            }
        }
        // When checkMode is true, the use of the free recovery allowance is recorded.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().show(mActivity, 1, actionText, "recover_success_recover", success, scoreDialog);
    }

    @Override
    public void confirmExport(List<ImageInfo> selectedPaths) {
        showExportConfirmDialog(selectedPaths);
    }

    /**
     * A single photo is shared directly; two or more go through the share-mode popup.
     */
    @Override
    public void confirmShare(List<ImageInfo> selectedPaths) {
        if (selectedPaths.size() == 1) {
            mPresenter.shareSingle(selectedPaths.get(0));
        } else {
            showSharePopup2(selectedPaths);
        }
    }

    public final void showSharePopup2(List<ImageInfo> selectedPaths) {
        // Guards against a null or empty selection before building the popup.
        if (ListUtils.isNullOrEmpty(selectedPaths)) {
            showToast("请先选择需要分享的图片");
            return;
        }
        // The popup is built once and reused, but its listener is replaced below on each call so
        // the handlers capture the current selection and its size.
        if (sharePopup == null) {
            sharePopup = new ShareWaySelecPopup(mActivity);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        int size = selectedPaths.size();
        String imgNum = "（含图片" + size + "张）";
        sharePopup.showPicInfo(true, true, imgNum, "(最大支持9张，多张以ZIP压缩包分享更清晰)");
        sharePopup.setOnShareWaySelecClickListener(new ShareWaySelecPopup.ShareClickListener() {
            @Override
            public void onJpgShare() {//分享图片，最大支持9张
                // Image sharing is capped at 9; e.g. 12 selected photos only get a toast here, and
                // the ZIP option remains the way to share them.
                if (size > 9) {
                    showToast("最大支持9张，建议使用zip方式分享");
                    return;
                }
                mPresenter.shareImages(selectedPaths);
            }

            @Override
            public void onZipShare() {//分享文件zip
                showShareZipDialog(selectedPaths);
            }

        });
        sharePopup.showPopupWindow();
    }

    /**
     * Dispatches on the operation code: 3 shares, 2 deletes and anything else exports, matching
     * the codes onClick passes to operateSelected (3 share, 2 delete, 1 export); each branch first
     * rejects an empty selection with a toast.
     */
    @Override
    public void showRecoveredImages(List<ImageInfo> selectedPaths, int type) {
        if (type == 3) {
            if (ListUtils.isNullOrEmpty(selectedPaths)) {
                showToast("请先选择需要分享的照片");
                return;
            }
            if (selectedPaths.size() == 1) {
                mPresenter.shareSingle(selectedPaths.get(0));
            } else {
                showSharePopup2(selectedPaths);
            }
        } else if (type == 2) {
            if (ListUtils.isNullOrEmpty(selectedPaths)) {
                showToast("请先选择需要删除的照片");
                return;
            }
            // Delete gating: with checkIsGoh true, or checkMode true, or ad-gated deletion off,
            // the confirm dialog opens at once; otherwise a positive remaining non-VIP delete
            // count opens it and a count of zero shows the ad prompt with type 4.
            if (!SimplifyUtil.checkIsGoh()) {
                if (SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdDelete()) {
                    showDeleteDialog(selectedPaths);
                } else {
                    if (SimplifyUtil.getNoTViPCanDeleteCount() > 0) {
                        showDeleteDialog(selectedPaths);
                    } else {
                        showAdPrompt("", 4);
                    }
                }
            } else {
                showDeleteDialog(selectedPaths);
            }

        } else {
            if (ListUtils.isNullOrEmpty(selectedPaths)) {
                showToast("请先选择要" + actionLabel + "的照片");
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                // Export gating when checkIsGoh and checkMode are false: if ad-free recovery is
                // enabled and the selection exceeds the one-ad free export limit, the limit dialog
                // appears instead, e.g. a limit of 5 with 8 selected shows it, while exactly 5
                // goes to confirmation.
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover() && selectedPaths.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showAdFreeDialog("您当前最多可免费" + actionLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportConfirmDialog(selectedPaths);
                }
            } else {
                showExportConfirmDialog(selectedPaths);
            }

        }

    }

    /**
     * Handles a finished deletion: each deleted item is removed from the adapter, both counts
     * refresh, the presenter recounts the remaining list, and the notifier reports how many were
     * deleted.
     */
    @Override
    public void showScanResult(List<ImageInfo> recoverList) {
        String exportText = "成功删除" + recoverList.size() + "张照片";
        for (ImageInfo recover : recoverList) {
            imageAdapter.remove(recover);
        }
        picNumText.setText("" + imageAdapter.getData().size());
        picNumText1.setText("" + imageAdapter.getData().size());
        mPresenter.showImages(imageAdapter.getData());
        RecoverResultNotifier.getInstance().show(mActivity, 1, exportText, "recover_success_delete_files", recoverList.size(), scoreDialog);
    }

    /**
     * Only shows a thank-you toast.
     */
    @Override
    public void dismissDialog() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    @Override
    public void showAdDialog(Context context, int type) {
    }

    /**
     * Each call flips allSelected and sets the toolbar label to match the new state, then replaces
     * the adapter list with the given one.
     */
    @Override
    public void showSelectedImages(List<ImageInfo> success) {
        allSelected = !allSelected;
        if (imageAdapter != null) {
            imageAdapter.setImageList(success);
        }
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    /**
     * Routes the list straight into the delete confirmation.
     */
    @Override
    public void updateList(List<ImageInfo> imageLis) {
        showDeleteDialog(imageLis);
    }

    @Override
    public void showImageDetail(ImageInfo imageLis) {
        // The item is inserted at the head of the view model's list, and the adapter is told of an
        // insertion at position 0. This assumes the adapter shares that same list.
        scanViewModel.getImageInfos().add(0, imageLis);
        imageAdapter.notifyItemInserted(0);
        recyclerView.scrollToPosition(0);
    }

    /**
     * The result-ad init event is posted only when checkIsGoh and checkMode are false and the
     * completion ad is enabled; getBundleData runs before changStatusDark because statusDark is
     * one of the bundle values.
     */
    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            AppEventBus.getInstance().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarUtil.setStatusBarTransparent(this);
        getBundleData();
        changStatusDark(statusDark);
        if (!SimplifyUtil.checkIsGoh()) {
            AppEventBus.getInstance().post(new PreLoadAdEvent(this));//加载广告
        }

    }

    /**
     * initView must come first: initScanViewModel ends with the presenter's start, and
     * ScanObserver writes to views that initView looks up.
     */
    @Override
    public void initEventAndData() {
        initView();
        initScanViewModel();
    }

    /**
     * Falls back to the external storage root when no paths were passed, hands the paths to the
     * presenter, resets the UI and any running scan, then restarts scanning 500 ms later on the
     * recycler's message queue.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(paths)) {
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.onPathsLoaded(paths);
        resetUiForScan();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartScan();
            }
        }, 500);
    }

    /**
     * Swaps the looping scan animation for the one-shot finish animation; both Lottie views load
     * their image assets from the images folder.
     */
    public final void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        scanFinishAnimView.setVisibility(View.VISIBLE);
        scanFinishAnimView.setImageAssetsFolder("images");
        scanFinishAnimView.setAnimation("scan_finsh_anim.json");
        scanFinishAnimView.playAnimation();
    }

    /**
     * Shows the looping scan animation with its composition cached, and cancels the finish
     * animation if it is still playing.
     */
    public final void showScanAnimation() {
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
     * The observer is registered with observeForever, so it is not tied to the activity lifecycle
     * and has to be removed explicitly, which detachScanObserver and onDestroy do. The factory
     * receives the application from AppContextHolder2, and the file type and a cleared selection
     * are set before the presenter starts.
     */
    public final void initScanViewModel() {
        scanObserver = new ScanObserver();
        viewModelProvider = ViewModelProviders.of(this, new ImageScanViewModel.ImageInfoFactory(AppContextHolder2.getApplication()));
        scanViewModel = this.viewModelProvider.get(ImageScanViewModel.class);
        scanViewModel.getScanResult().observeForever(scanObserver);

        scanViewModel.setFileType(fileType);
        scanViewModel.unselectAll();
        mPresenter.start();
    }

    /**
     * Cancels a running scan animation and then shows the finish animation; used both when the
     * scan ends and when the user stops it.
     */
    public final void resetScanAnimation() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showScanFinishAnim();
    }

    /**
     * Removes the observer before stopping, so no later scan event reaches this screen;
     * showExitConfirm calls it just before finish.
     */
    public final void detachScanObserver() {
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Binds views, groups the filter boxes, builds the rating, praise and feedback dialogs and the
     * grid adapter, and wires all listeners; it reads title, showFrom, actionLabel and freeNum, so
     * getBundleData must already have run.
     */
    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("张");
        ((TextView) findViewById(R.id.tv_unit1)).setText("张");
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
        scanFinishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        picNumText1 = findViewById(R.id.tv_picNum1);
        recover2Layout = findViewById(R.id.ll_recover2);
        recover2Text = findViewById(R.id.tv_recover2);
        deleteText = findViewById(R.id.tv_delete);
        shareText = findViewById(R.id.tv_share);
        deleteLayout = findViewById(R.id.ll_delete);
        progress2Text = findViewById(R.id.tv_progress2);
        selectNum2Text = findViewById(R.id.tv_selec_num2);
        drawerLayout = findViewById(R.id.drawerlayout);
        progressBar = findViewById(R.id.progress);
        searchIcon = findViewById(R.id.iv_search);
        // The search icon may be absent from the layout, hence the null check; when present it is
        // hidden.
        if (searchIcon != null) {
            searchIcon.setVisibility(View.GONE);//去除搜索功能
        }

        timeLayout = findViewById(R.id.ll_time);
        formLayout = findViewById(R.id.ll_form);
        formLayout.setVisibility(showFrom ? View.VISIBLE : View.GONE);
        galleryLayout = findViewById(R.id.ll_show_gallery);
        settingLayout = findViewById(R.id.ll_setting);
        filterText = findViewById(R.id.tv_filter);
        galleryIcon = findViewById(R.id.iv_show_gallery);
        sortCheckBox = findViewById(R.id.ck_sort);
        sortL2sCheckBox = findViewById(R.id.ck_l2s);
        sortS2lCheckBox = findViewById(R.id.ck_s2l);
        timeL2sCheckBox = findViewById(R.id.ck_time_l2s);
        timeS2lCheckBox = findViewById(R.id.ck_time_s2l);
        timeAllCheckBox = findViewById(R.id.ck_time_all);
        time7CheckBox = findViewById(R.id.ck_time_7);
        time30CheckBox = findViewById(R.id.ck_time_30);
        timeOver30CheckBox = findViewById(R.id.ck_time_over_30);
        timeDiyCheckBox = findViewById(R.id.ck_time_diy);
        startTimeText = findViewById(R.id.tv_starttime);
        endTimeText = findViewById(R.id.tv_endtime);
        sizeAllCheckBox = findViewById(R.id.ck_size_all);
        size10kCheckBox = findViewById(R.id.ck_size_10k);
        size100kCheckBox = findViewById(R.id.ck_size_100k);
        size1MCheckBox = findViewById(R.id.ck_size_1m);
        sizeOver1MCheckBox = findViewById(R.id.ck_size_over_1m);
        formatAllCheckBox = findViewById(R.id.ck_format_all);
        formatJpgCheckBox = findViewById(R.id.ck_format_jpg);
        formatPngCheckBox = findViewById(R.id.ck_format_png);
        fromAllCheckBox = findViewById(R.id.ck_from_all);
        fromWxCheckBox = findViewById(R.id.ck_from_wx);
        fromQqCheckBox = findViewById(R.id.ck_from_qq);
        fromOtherCheckBox = findViewById(R.id.ck_from_other);
        fromCacheCheckBox = findViewById(R.id.ck_from_cache);
        bottomShareIcon = findViewById(R.id.iv_bottom_share);
        bottomDeleteIcon = findViewById(R.id.iv_bottom_delete);
        serviceIcon = findViewById(R.id.iv_h_service);

        // Share and delete start grey because nothing is selected yet; showTotal switches their
        // colors once a selection exists.
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));

        // The sort group holds the default order, both size orders and both time orders, so
        // picking any one clears the other four.
        sortCheckBoxes.add(sortCheckBox);
        sortCheckBoxes.add(sortL2sCheckBox);
        sortCheckBoxes.add(sortS2lCheckBox);
        sortCheckBoxes.add(timeL2sCheckBox);
        sortCheckBoxes.add(timeS2lCheckBox);

        timeCheckBoxes.add(timeAllCheckBox);
        timeCheckBoxes.add(time7CheckBox);
        timeCheckBoxes.add(time30CheckBox);
        timeCheckBoxes.add(timeOver30CheckBox);
        timeCheckBoxes.add(timeDiyCheckBox);

        sizeCheckBoxes.add(sizeAllCheckBox);
        sizeCheckBoxes.add(size10kCheckBox);
        sizeCheckBoxes.add(size100kCheckBox);
        sizeCheckBoxes.add(size1MCheckBox);
        sizeCheckBoxes.add(sizeOver1MCheckBox);

        formatCheckBoxes.add(formatAllCheckBox);
        formatCheckBoxes.add(formatJpgCheckBox);
        formatCheckBoxes.add(formatPngCheckBox);

        fromCheckBoxes.add(fromAllCheckBox);
        fromCheckBoxes.add(fromWxCheckBox);
        fromCheckBoxes.add(fromQqCheckBox);
        fromCheckBoxes.add(fromOtherCheckBox);
        fromCheckBoxes.add(fromCacheCheckBox);

        titleText.setOnClickListener(this);
        sortCheckBox.setOnCheckedChangeListener(this);
        sortL2sCheckBox.setOnCheckedChangeListener(this);
        sortS2lCheckBox.setOnCheckedChangeListener(this);
        timeL2sCheckBox.setOnCheckedChangeListener(this);
        timeS2lCheckBox.setOnCheckedChangeListener(this);
        timeAllCheckBox.setOnCheckedChangeListener(this);
        time7CheckBox.setOnCheckedChangeListener(this);
        time30CheckBox.setOnCheckedChangeListener(this);
        timeOver30CheckBox.setOnCheckedChangeListener(this);
        timeDiyCheckBox.setOnCheckedChangeListener(this);
        sizeAllCheckBox.setOnCheckedChangeListener(this);
        size10kCheckBox.setOnCheckedChangeListener(this);
        size100kCheckBox.setOnCheckedChangeListener(this);
        size1MCheckBox.setOnCheckedChangeListener(this);
        sizeOver1MCheckBox.setOnCheckedChangeListener(this);
        formatAllCheckBox.setOnCheckedChangeListener(this);
        formatJpgCheckBox.setOnCheckedChangeListener(this);
        formatPngCheckBox.setOnCheckedChangeListener(this);
        fromAllCheckBox.setOnCheckedChangeListener(this);
        fromWxCheckBox.setOnCheckedChangeListener(this);
        fromQqCheckBox.setOnCheckedChangeListener(this);
        fromOtherCheckBox.setOnCheckedChangeListener(this);
        fromCacheCheckBox.setOnCheckedChangeListener(this);
        settingLayout.setOnClickListener(this);
        // The drawer panel is four fifths of the screen wide at full height, e.g. 864 px on a 1080
        // px wide screen.
        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = settingLayout.getLayoutParams();
        layoutParams.width = screenWidth * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(layoutParams);
        // Locked closed so a swipe cannot open the filter drawer; only the filter button opens it,
        // and once open it is unlocked so it can be swiped shut, then locked again when closed.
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

        galleryIcon.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);

        findViewById(R.id.ll_share).setOnClickListener(this);

        findViewById(R.id.ll_delete).setOnClickListener(this);
        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        scoreDialog = new RatingDialog(this);
        scoreDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRated(float rate) {
                // A rating of 0 only shows a toast, ratings above 0 up to 4 switch to the feedback
                // dialog, and higher ones switch to the praise dialog, whose confirm opens the app
                // market.
                if (rate == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rate <= 4 && rate > 0) {
                    scoreDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    scoreDialog.dismiss();
                    rateDialog.show();
                }
            }

            @Override
            public void cancel() {

            }
        });
        rateDialog = new PraiseDialog(this);
        rateDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {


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
        feedbackDialog.setOnDialogClickListener((opinion, phone) -> {
            // Empty feedback text is rejected while the dialog stays open; otherwise the presenter
            // receives the phone number first and the opinion second.
            if (TextUtils.isEmpty(opinion)) {
                showToast("反馈内容不能为空");
                return;
            }
            feedbackDialog.dismiss();
            mPresenter.feedBackAdd(phone, opinion);
        });
        recoverText.setText("立即" + actionLabel);
        recover2Text.setText("立即" + actionLabel);
        imageAdapter = new ImageRecoverAnim2Adapter(this);
        imageAdapter.setDelegate(this);


        // One specific package name gets a 3-column grid; every other package uses 4 columns.
        if (getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }

        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setShowSelect(true);
        imageAdapter.setNewData(imageList);
        imageAdapter.setFreeNum(freeNum);
        // Auto-measure is turned off for the grid's layout manager, and the next line removes the
        // item animator, so notifyItemChanged calls redraw items without change animations.
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);//默认是true
        recyclerView.setItemAnimator(null);
        navBackIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and grows negative as the bar collapses, so
                // alpha is the collapsed distance in pixels; for one package the toolbar
                // background fades in by alpha over the total scroll range.
                float alpha = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.withAlpha(getResources().getColor(R.color.bg_scan_navbar), alpha / appBarLayout.getTotalScrollRange()));
                }
                // Visibility switches 10 px short of full collapse, e.g. with a range of 300 the
                // bottom bar appears past 290 and hides again below 290.
                if (!headerVisible) {
                    if (alpha > appBarLayout.getTotalScrollRange() - 10) {
                        headerVisible = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (alpha < appBarLayout.getTotalScrollRange() - 10) {
                        headerVisible = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });

        recover2Layout.setClickable(false);
        recoverLayout.setClickable(false);
        recoverLayout.setOnClickListener(this);
        recover2Layout.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);

        // Each scroll moves the custom thumb to mirror the list position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollPosition();
            }
        });
        scrollbarIcon.setOnTouchListener(this::onScrollbarTouch);
        hitLayout = findViewById(R.id.ll_hit);
        freeNumHitText = findViewById(R.id.tv_free_num_hit);
        goVipText = findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // Deleting is not offered when checkMode is true.
        deleteLayout.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);

        // Runs after hitLayout and its text view are looked up, since updateHitLayout writes to
        // both.
        updateHitLayout();

        showScanAnimation();
    }

    /**
     * Drives the list from the custom scrollbar thumb: the list is disabled while the finger is
     * down, moves under 20 px are ignored without updating touchY so small steps add up, and the
     * thumb is clamped between the top of the list and its height minus the thumb height.
     */
    private boolean onScrollbarTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getRawY();
                recyclerView.setEnabled(false);
                touching = true;

                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - touchY;
                if (Math.abs(dy) < 20) {
                    return false;
                }
                scrollByDrag(dy);
                touchY = event.getRawY();
                if (scrollbarIcon.getY() + dy + scrollbarIcon.getMeasuredHeight() >= recyclerView.getHeight()) {
                    scrollbarIcon.setY(recyclerView.getHeight() - scrollbarIcon.getMeasuredHeight());
                } else if (scrollbarIcon.getY() + dy <= 0) {
                    scrollbarIcon.setY(0);
                } else {
                    scrollbarIcon.setY(scrollbarIcon.getY() + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                recyclerView.setEnabled(true);
                break;
        }
        return true;
    }

    /**
     * Converts a thumb movement into a list scroll by scaling dy with scrollable content over
     * thumb travel, e.g. range 10000, extent 2000 and a 100 px thumb give 8000 / 1900 ≈ 4.21, so a
     * 30 px drag becomes 126 px. Nothing happens while the recycler is computing layout.
     */
    public final void scrollByDrag(float dy) {
        if (recyclerView.isComputingLayout()) {
            return;
        }
        final int scrollHeight = recyclerView.computeVerticalScrollRange();
        final int containerHeight = recyclerView.computeVerticalScrollExtent();
        int offsetY = (int) ((scrollHeight - containerHeight) * 1.0f / (containerHeight - scrollbarIcon.getHeight()) * dy);
        try {
            // offsetY times 4 over the column width estimates how many items the drag passes, e.g.
            // 126 * 4 / 270 = 1; below 40 the list scrolls by pixels, larger jumps move by
            // position from the first visible item. Any exception only skips this step.
            int scrollIndex = offsetY * 4 / imageAdapter.getColumnWidth();
            if (Math.abs(scrollIndex) < 40) {
                recyclerView.scrollBy(0, offsetY);
            } else {
                int first = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(first + scrollIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inverse of scrollByDrag: the thumb's Y is the scroll offset scaled by thumb travel over
     * scrollable content, e.g. an offset of 4000 with the numbers above puts the thumb at 1900 /
     * 8000 * 4000 = 950 px.
     */
    public final void updateScrollPosition() {
        final int scrollHeight = recyclerView.computeVerticalScrollRange();
        final int containerHeight = recyclerView.computeVerticalScrollExtent();
        int scrollY = recyclerView.computeVerticalScrollOffset();
        int height = containerHeight - scrollbarIcon.getHeight();
        scrollbarIcon.setY(((height * 1.0f / (scrollHeight - containerHeight))) * scrollY);
    }

    /**
     * Defaults here differ from the field initializers: a missing key_type gives 0, which switches
     * actionLabel to the recover wording, fileType falls to 0 and sourceType to 2. onNewIntent
     * calls this again, but views already built keep the old title and labels.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paths = (List<String>) bundle.getSerializable("key_for_paths");
            title = bundle.getString("key_title");
            type = bundle.getInt("key_type", 0);
            statusDark = bundle.getBoolean("key_for_dark", false);
            sourceType = bundle.getInt("key_source_type", 2);
            showFrom = bundle.getBoolean("key_show_from", true);
            fileType = bundle.getInt("key_file_type", 0);
            freeNum = bundle.getInt("key_free_num", 0);
            if (type == 0) {
                actionLabel = "恢复";
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_photo_list_old;
    }

    /**
     * Creates the presenter only if none is set yet.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    /**
     * A non-cancelable dialog shown by applyFilter while the presenter filters; it is built once
     * with a transparent window background and closed by hideFilterDialog.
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
    public void hideFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    /**
     * Radio behaviour for one group: the chosen box is made unclickable so a tap cannot uncheck
     * it, and every other box is unchecked and made clickable again; those unchecks fire
     * onCheckedChanged with false, which that method ignores.
     */
    public void updateCheckGroup(CheckBox ck, List<CheckBox> checkBoxes) {
        for (CheckBox check : checkBoxes) {
            if (check == ck) {
                ck.setClickable(false);
            } else {
                check.setChecked(false);
                check.setClickable(true);
            }
        }
    }

    /**
     * The paths are set before the scan starts, so a rescan uses the current list.
     */
    public void restartScan() {
        showScanAnimation();
        scanViewModel.setScanPaths(paths);
        scanViewModel.startScan();
    }

    public void showEmpty() {
    }

    public void refreshViews() {
    }

    /**
     * When checkIsGoh is true the free count and its banner are cleared.
     */
    public void refreshFreeNum() {
        if (SimplifyUtil.checkIsGoh()) {
            resetFreeNum();
        }
    }

    public void setScanTotal(int total) {
        this.total = total;
    }

    /**
     * Highlights the filter button and stores 0 under the same first-guidance key that the
     * scan-finish guide clears after showing.
     */
    public void showFilterGuide() {
        GuideHelper
                .with(this)
                .setLabel("guide1")
                .setCancelable(true)
                .addGuidePage(GuidePage
                        .newInstance()
                        .addHighLight(filterText)
                        .setLayoutRes(R.layout.view_guide_filter))
                .show();
        SPCommonUtil.set("is_first_show_novice_guidance", 0);
    }

    public class ScanObserver implements Observer<ImageScan> {
        /**
         * Reacts to each scan state from the view model; ADD_DATA and CLICK do nothing.
         */
        @Override
        public void onChanged(ImageScan imageScan) {
            // On START_SCAN the adapter is bound to the view model's own list, which
            // showImageDetail later inserts into directly.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                scanViewModel.stopScan();
                rescanText.setVisibility(View.GONE);
                scanStatusText.setText("正在扫描中");
                if (imageAdapter != null) {
                    imageAdapter.setImageList(scanViewModel.getImageInfos());
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                //扫描结果变化
                List<ImageInfo> list = scanViewModel.getImageInfos();
                // On CHANGE the new list is rebound to the adapter 200 ms later on the recycler's
                // queue, while both counts update at once.
                imageList = list;
                if (!ListUtils.isNullOrEmpty(list)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (imageAdapter != null) {
                    recyclerView.postDelayed(() -> refreshAdapter(list), 200);

                    picNumText.setText("" + list.size());
                    picNumText1.setText("" + list.size());
                    int scanProgress = imageScan.getPosition();
                    if (total != 0) {
                        // Progress is scan position over total as a percentage, clamped to 1..99
                        // so 100 only appears at END_SCAN, e.g. 150 of 600 gives 25, 3 of 600
                        // gives 1 and 600 of 600 gives 99.
                        int progress = scanProgress * 100 / total;
                        progress = progress == 0 ? 1 : progress;
                        progress = progress >= 100 ? 99 : progress;
                        progressText.setText(String.valueOf(progress));
                        progress2Text.setText("已扫描到" + progress + "%");
                        progressBar.setProgress(progress);
                    }
                }
            } else {
                if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {

                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                    // END_SCAN marks the scan stopped so the right toolbar text now toggles
                    // select-all, fills progress to 100 and shows the filter button.
                    scanStatusText.setText("扫描完成");
                    rightText.setText("全选");
                    scanStopped = true;
                    progressText.setText(String.valueOf(100));
                    progress2Text.setText("已扫描到100%");
                    filterText.setVisibility(View.VISIBLE);

                    progressBar.setProgress(100);
                    resetScanAnimation();
                    if (scanViewModel.isScanFinished()) {
                        showScanFinishGuide();
                    }
                    // An empty result shows the empty layout and hides the free banner; otherwise
                    // the banner is re-evaluated for the new list.
                    if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        hitLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        updateHitLayout();
                    }

                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                    // CHECK redraws every item in the grid.
                    if (imageAdapter != null) {
                        imageAdapter.notifyDataSetChanged();
                    }
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                    // STOP shows the filter button, shows the completion dialog if the view model
                    // reports the scan finished, and ends the scan animation.
                    filterText.setVisibility(View.VISIBLE);
                    imageAdapter.getData().size();
                    if (scanViewModel.isScanFinished()) {
                        showScanFinishGuide();
                    }
                    resetScanAnimation();
                }
            }
        }

        private void refreshAdapter(List<ImageInfo> list) {
            imageAdapter.setImageList(list);
        }
    }

    /**
     * Proposes "Zip-" plus the formatted current time as the name; the dialog is reused but its
     * listener is replaced per call so confirm uses the current selection, and a blank trimmed
     * name leaves it open with a toast.
     */
    public final void showShareZipDialog(List<ImageInfo> selectedPaths) {
        String date = "Zip-" + DateUtil.formatDate(System.currentTimeMillis());
        if (zipNameDialog == null) {
            zipNameDialog = new ZipNameDialog(mActivity, "确定分享吗？", "分享zip文件名：", "取消", "确定");
        }
        zipNameDialog.getInputView().setText(date);
        zipNameDialog.setOnDialogClickListener(new ZipNameDialog.ZipNameListener() {
            @Override
            public void onConfirm() {
                String content = zipNameDialog.getInputView().getTrimmedString();
                if (TextUtils.isEmpty(content)) {
                    showToast("文件名不能为空");
                    return;
                } else {
                    zipNameDialog.dismiss();
                    mPresenter.shareAsZip(selectedPaths, content);
                }
            }

            @Override
            public void onCancel() {
                zipNameDialog.dismiss();

            }
        });
        zipNameDialog.show();

    }

    /**
     * The prompt uses selectedCount from the last showTotal call; confirming dismisses the dialog
     * and hands the given list to the presenter's delete.
     */
    public final void showDeleteDialog(List<ImageInfo> selectedPaths) {
        String text = "确认删除这" + selectedCount + "张照片吗？";
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(mActivity, text, "取消", "确认");
        }
        deleteDialog.setContent(text);
        deleteDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {


            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                mPresenter.delete(selectedPaths);

            }


            @Override
            public void onCancel() {
                deleteDialog.dismiss();

            }
        });
        deleteDialog.show();

    }

    /**
     * Confirming dismisses the dialog and sends the selection with the current type to the
     * presenter's exportImages.
     */
    public final void showExportConfirmDialog(List<ImageInfo> selectedPaths) {
        final String exportText = "确认" + actionLabel + "选中照片吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, exportText, "取消", "确认");
        }
        exportConfirmDialog.setContent(exportText);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {


            @Override
            public void onConfirm() {
                exportConfirmDialog.dismiss();
                mPresenter.exportImages(selectedPaths, type);
            }


            @Override
            public void onCancel() {
                exportConfirmDialog.dismiss();

            }
        });
        exportConfirmDialog.show();

    }

    /**
     * Confirming exit posts an ad event only when checkIsGoh and checkMode are false, with the id
     * chosen from sourceType, then detaches the scan observer and finishes; cancelling only closes
     * the dialog.
     */
    public final void showExitConfirm() {
        if (exitConfirmDialog == null) {
            exitConfirmDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitConfirmDialog.dismiss();
                if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                    if (sourceType == 1) {
                        AppEventBus.getInstance().post(new ShowAdEvent(7, "recover_photo"));
                    } else if (sourceType == 3) {
                        AppEventBus.getInstance().post(new ShowAdEvent(9, "recover_photo"));
                    } else {
                        AppEventBus.getInstance().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }
                detachScanObserver();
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
     * Confirming resets the scan UI and restarts scanning with the current paths at once, without
     * the 500 ms delay used on first start.
     */
    public final void showRescanConfirmDialog() {
        if (rescanConfirmDialog == null) {
            rescanConfirmDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        rescanConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanConfirmDialog.dismiss();
                resetUiForScan();
                showScanAnimation();
                restartScan();
            }

            @Override
            public void onCancel() {
                rescanConfirmDialog.dismiss();
            }
        });
        rescanConfirmDialog.show();
    }

    //重启扫描
    public final void resetUiForScan() {
        // Returns the screen to its scanning state: progress at 0, selection display cleared
        // through showTotal(0), filter and rescan buttons hidden, and the running scan stopped and
        // paused, with the stop label set 200 ms later; the adapter's loaded count is reset and
        // any completion dialog closed.
        progressText.setText("0");
        progress2Text.setText("已扫描到0%");
        progressBar.setProgress(0);
        scanStopped = false;
        rightText.postDelayed(() -> setStopScanText(), 200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.stopScan();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        recoverText.setText("立即" + actionLabel);
        recover2Text.setText("立即" + actionLabel);
        selectNumText.setText("");
        selectNumText.setVisibility(View.GONE);
        selectNum2Text.setVisibility(View.GONE);
        showTotal(0);
        scanViewModel.pauseScan();
        if (imageAdapter != null) {
            imageAdapter.setLoadedCount(0);
        }
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
    }

    public final void showAdFreeDialog(String tipMsg) {
        // The dialog and its listener are built once, but the listener reads guideKey when tapped,
        // so the URL follows the latest action; the text is replaced on each call.
        if (adLimitDialog == null) {
            adLimitDialog = new AdLimitDialog(this);
            adLimitDialog.init(new AdLimitDialog.AdLimitListener() {

                @Override
                public void onConfirm() {
                    String comboUrl = PackageRouter.getVipComboUrl(guideKey);
                    if (TextUtils.isEmpty(comboUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(comboUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }

                @Override
                public void onReward() {
                    // For a video reward type a loading dialog is shown and dismissed 5 seconds
                    // later.
                    String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                        showLoadingDialog();
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                    }
                                },
                                5000);
                    }

                }

                @Override
                public void cancel() {

                }
            }, "recover_photo");
        }
        adLimitDialog.setContent(tipMsg);
        adLimitDialog.show();
    }

    public final void showScanFinishGuide() {
        // Appends a 100 dp empty footer view to the grid, then shows the completion dialog titled
        // with the number of items now in the adapter.
        View spacer = ScannerAppHelper.createSpacer(this, DensityUtil.dpToPx(100.0F));
        imageAdapter.addFooterView(spacer);
        if (guideDialog == null) {
            guideDialog = new LoadingDialog3(this);
            guideDialog.setScanProgressListener(new LoadingDialog3.ScanProgressListener() {
                @Override
                public void onShowGuide() {
                    // On the first run the guide callback highlights the filter button and marks
                    // the first guide as shown.
                    if (SimplifyUtil.isFirstShowNoviceGuidance()) {
                        GuideHelper
                                .with(PhotoRecoverListOldActivity.this)
                                .setLabel("guide1")
                                .setCancelable(true)
                                .addGuidePage(GuidePage
                                        .newInstance()
                                        .addHighLight(filterText)
                                        .setLayoutRes(R.layout.view_guide_filter))
                                .show();
                        SPCommonUtil.set("is_first_show_novice_guidance", 0);//首次引导已显示
                    }

                }
            });
        }
        int size = imageAdapter.getData().size();
        guideDialog.setTitle(scanDoneTip + size + "张照片");
        guideDialog.setHint(scanHintText);
        guideDialog.setShowScanErr(false);
        guideDialog.show();
    }

    /**
     * The observer was registered with observeForever, so it is removed here before the view model
     * is closed.
     */
    @Override
    public void onDestroy() {
        scanViewModel.getScanResult().removeObserver(scanObserver);
        scanViewModel.close();
        super.onDestroy();
    }

    /**
     * Back presses on key-down are diverted to the exit confirmation, which detaches the scan
     * before finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitConfirm();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * setIntent comes first so getBundleData and any later applyFreeNumFromIntent read the new
     * extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBundleData();
    }

    /**
     * Receives a filter result; the free count is restored only when sort, time, size and source
     * are all at their defaults, and formatFilter is not part of that test, e.g. choosing the 10
     * KB size sets maxSize to 10240 and resets the count to 0.
     */
    @Override
    public void showExportList(List<ImageInfo> list) {
        if (sortType == -1 && timeAllFilter && minSize == 0 && maxSize == -1 && fromFilter == 0) {
            applyFreeNumFromIntent();
        } else {
            resetFreeNum();
        }

        // An empty result shows the empty layout; otherwise the adapter update is posted to the
        // recycler's queue, and afterwards selection state resets, scanning pauses and the
        // presenter recounts.
        if (ListUtils.isNullOrEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            imageAdapter.setImageList(list);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> refreshAdapterList(list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;

        picNumText.setText("" + list.size());
        picNumText1.setText("" + list.size());
        rightText.setText("全选");
        scanViewModel.pauseScan();
        onImageItemClick(null, 0);
    }

    public final void resetFreeNum() {
        // The old count is kept so exactly those positions are redrawn without their free marker.
        int preNum = freeNum;
        freeNum = 0;
        imageAdapter.setFreeNum(0);
        for (int i = 0; i < preNum; i++) {
            imageAdapter.notifyItemChanged(i);
        }
        hitLayout.setVisibility(View.GONE);
    }

    private void refreshAdapterList(List<ImageInfo> list) {
        imageAdapter.setImageList(list);
    }

    /**
     * Shows the free-limit dialog with the given count.
     */
    @Override
    public void showSize(int allSize) {
        showAdFreeDialog("您当前最多可免费" + actionLabel + allSize + "张照片");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Time presets are computed from one timestamp taken here; only checked events act, since
        // unchecks come from updateCheckGroup.
        long currentTimeMillis = System.currentTimeMillis();
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.ck_sort) {
                updateCheckGroup(sortCheckBox, sortCheckBoxes);
                sortType = -1;
            } else if (id == R.id.ck_l2s) {
                updateCheckGroup(sortL2sCheckBox, sortCheckBoxes);
                sortType = 0;
            } else if (id == R.id.ck_s2l) {
                updateCheckGroup(sortS2lCheckBox, sortCheckBoxes);
                sortType = 1;
            } else if (id == R.id.ck_time_l2s) {
                updateCheckGroup(timeL2sCheckBox, sortCheckBoxes);
                sortType = 2;
            } else if (id == R.id.ck_time_s2l) {
                updateCheckGroup(timeS2lCheckBox, sortCheckBoxes);
                sortType = 3;
            } else if (id == R.id.ck_time_all) {
                updateCheckGroup(timeAllCheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                startTime = 0;
                endTime = currentTimeMillis;
                timeAllFilter = true;
            } else if (id == R.id.ck_time_7) {
                updateCheckGroup(time7CheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // Last 7 days: 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms before now.
                startTime = currentTimeMillis - 1000L * 60 * 60 * 24 * 7;
                endTime = currentTimeMillis;
                timeAllFilter = false;
            } else if (id == R.id.ck_time_30) {
                updateCheckGroup(time30CheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // 30 days is 2,592,000,000 ms, so this choice covers photos between 30 and 7 days
                // old, not the whole last 30 days.
                startTime = currentTimeMillis - 1000L * 60 * 60 * 24 * 30;
                endTime = currentTimeMillis - 1000L * 60 * 60 * 24 * 7;
                timeAllFilter = false;
            } else if (id == R.id.ck_time_over_30) {
                timeLayout.setVisibility(View.GONE);
                updateCheckGroup(timeOver30CheckBox, timeCheckBoxes);
                startTime = 0;
                // Older than 30 days: from epoch 0 up to 2,592,000,000 ms before now.
                endTime = currentTimeMillis - 1000L * 60 * 60 * 24 * 30;
                timeAllFilter = false;
            } else if (id == R.id.ck_time_diy) {
                updateCheckGroup(timeDiyCheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                startTime = 0;
                endTime = System.currentTimeMillis();
                timeAllFilter = false;
                // A custom range does not filter yet; the user picks dates and applies them with
                // the time confirm button.
                return;
            } else if (id == R.id.ck_size_all) {
                updateCheckGroup(sizeAllCheckBox, sizeCheckBoxes);
                minSize = 0;
                maxSize = -1;
            } else if (id == R.id.ck_size_10k) {
                // Size presets in bytes: up to 10240, 10240 to 102400, 102400 to 1048576, and from
                // 1048576 with no upper limit.
                updateCheckGroup(size10kCheckBox, sizeCheckBoxes);
                minSize = 0;
                maxSize = 10 * 1024;
            } else if (id == R.id.ck_size_100k) {
                updateCheckGroup(size100kCheckBox, sizeCheckBoxes);
                minSize = 10 * 1024;
                maxSize = 100 * 1024;
            } else if (id == R.id.ck_size_1m) {
                updateCheckGroup(size1MCheckBox, sizeCheckBoxes);
                minSize = 100 * 1024;
                maxSize = 1024 * 1024;
            } else if (id == R.id.ck_size_over_1m) {
                updateCheckGroup(sizeOver1MCheckBox, sizeCheckBoxes);
                minSize = 1024 * 1024;
                maxSize = -1;
            } else if (id == R.id.ck_format_all) {
                updateCheckGroup(formatAllCheckBox, formatCheckBoxes);
                formatFilter = "全部";
            } else if (id == R.id.ck_format_jpg) {
                updateCheckGroup(formatJpgCheckBox, formatCheckBoxes);
                formatFilter = "jpg";
            } else if (id == R.id.ck_format_png) {
                updateCheckGroup(formatPngCheckBox, formatCheckBoxes);
                formatFilter = "png";
            } else if (id == R.id.ck_from_all) {
                updateCheckGroup(fromAllCheckBox, fromCheckBoxes);
                fromFilter = 0;
            } else if (id == R.id.ck_from_wx) {
                updateCheckGroup(fromWxCheckBox, fromCheckBoxes);
                fromFilter = 1;
            } else if (id == R.id.ck_from_qq) {
                updateCheckGroup(fromQqCheckBox, fromCheckBoxes);
                fromFilter = 2;
            } else if (id == R.id.ck_from_other) {
                updateCheckGroup(fromOtherCheckBox, fromCheckBoxes);
                fromFilter = 3;
            } else if (id == R.id.ck_from_cache) {
                updateCheckGroup(fromCacheCheckBox, fromCheckBoxes);
                fromFilter = 4;
            }
            // Every other preset applies the filter at once, which also closes the drawer.
            applyFilter();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped.
        if (isFastRepeatClick()) {
            return;
        }
        // Taps on the drawer panel itself do nothing.
        if (v.getId() == R.id.ll_setting) {
            return;
        }
        if (v.getId() == R.id.tv_starttime) {
            new DatePickerDialog2(this, this::onStartTimeSelected).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, this::onEndTimeSelected).build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            clearFilterChecks();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilter();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilter();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitConfirm();
        } else if (v.getId() == R.id.tv_right) {
            // The right toolbar text has two roles: while scanning it stops the scan and offers
            // rescan; afterwards it toggles select-all through the view model and asks the
            // presenter to recount.
            if (!scanStopped) {
                resetScanAnimation();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                scanViewModel.stopScan();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                scanStopped = true;
                return;
            }
            if (ListUtils.isNullOrEmpty(imageAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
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
        } else if (v.getId() == R.id.tv_rescan) {
            showRescanConfirmDialog();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            // Each bottom action sets guideKey for later VIP prompts, then asks the presenter to
            // check the selection with code 1 for export, 3 for share or 2 for delete, plus the
            // free count.
            guideKey = "引导弹框_照片查找列表_导出";
            mPresenter.operateSelected(imageAdapter.getData(), 1, freeNum);
        } else if (v.getId() == R.id.ll_share) {
            guideKey = "引导弹框_照片查找列表_分享";
            mPresenter.operateSelected(imageAdapter.getData(), 3, freeNum);
        } else if (v.getId() == R.id.ll_delete) {
            guideKey = "引导弹框_照片查找列表_删除";
            mPresenter.operateSelected(imageAdapter.getData(), 2, freeNum);
        } else if (v.getId() == R.id.tv_filter) {
            // The drawer opens only when the scan found items; with the all-time box checked,
            // endTime is refreshed so photos newer than the activity's start fall inside the
            // window.
            if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                showToast("暂无数据");
                return;
            }
            drawerLayout.openDrawer(Gravity.END);
            if (timeAllCheckBox.isChecked()) {
                endTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.navigate(this, guideKey);
        } else if (v.getId() == R.id.iv_hit_close) {
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returning each group to its default box triggers onCheckedChanged for every box that
     * actually changes, and each of those applies the filter; the source group keeps its current
     * choice.
     */
    public final void clearFilterChecks() {
        sortCheckBox.setChecked(true);
        timeAllCheckBox.setChecked(true);
        sizeAllCheckBox.setChecked(true);
        formatAllCheckBox.setChecked(true);
    }

    /**
     * Closes the drawer, shows the filter dialog and asks the presenter to filter the full scan
     * list, not the list on screen, with the current filter fields.
     */
    public final void applyFilter() {
        drawerLayout.closeDrawers();

        showFilterDialog();
        mPresenter.filterImagesByCategory(scanViewModel.getImageInfos(), sortType, startTime, endTime, minSize, maxSize, formatFilter, reverseOrder, includeAll, fromFilter);
    }

    /**
     * selectedCount is stored for the delete prompt; zero or a negative count hides the count
     * labels and greys all actions, while a positive count shows "(n)" and highlights them.
     */
    @Override
    public void showTotal(int selected) {
        selectedCount = selected;
        if (selected <= 0) {
            selectNumText.setText("");
            selectNumText.setVisibility(View.GONE);
            selectNum2Text.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            recover2Layout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNum2Text.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + selected + ")");
            selectNum2Text.setText("(" + selected + ")");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            recover2Layout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            shareText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            deleteText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
        }
    }

    @Override
    public void showMessage(String message, int type) {
        showAdPrompt(message, type);
    }

    /**
     * Built once; its OK listener is replaced per call and opens the VIP combo URL for the current
     * guideKey.
     */
    public final void showRatingDialog(String text) {
        if (ratingDialog == null) {
            ratingDialog = new CountdownDialog(this);
        }
        ratingDialog.setContent(text);
        ratingDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String comboUrl = PackageRouter.getVipComboUrl(guideKey);
                if (TextUtils.isEmpty(comboUrl)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri content_url = Uri.parse(comboUrl);
                intent.setData(content_url);
                startActivity(intent);
            }

            @Override
            public void onCloseClick() {
            }
        });
        ratingDialog.showDialog();
    }

    /**
     * Both dialogs are built once and shown on each call: the AdDialog with the type and a fixed
     * scene tag, and the AdTipDialog with the message; cancelling the tip dialog also dismisses
     * the AdDialog.
     */
    public final void showAdPrompt(String message, int type) {
        if (adDialog == null) {
            adDialog = new AdTipDialog(mActivity, guideKey);
        }
        if (adFreeDialog == null) {
            adFreeDialog = new AdDialog(mActivity);
        }
        adFreeDialog.show(new AdDialog.AdRewardListener() {

            @Override
            public void onConfirm() {
                String comboUrl = PackageRouter.getVipComboUrl(guideKey);
                if (TextUtils.isEmpty(comboUrl)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri content_url = Uri.parse(comboUrl);
                intent.setData(content_url);
                startActivity(intent);
            }

            @Override
            public void onReward() {
                String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                    showLoadingDialog();
                    new Handler().postDelayed(() -> dismissLoadingDialog(), 5000L);
                }

            }

            @Override
            public void onVipClick() {
                // Without login a toast appears and the login scheme is opened; with login the
                // experience-VIP click and its time are recorded and the app market opens.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String loginScheme = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(loginScheme)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(loginScheme);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());//记录会员按钮点击时间
                    ScannerAppHelper.openAppMarket(mActivity);
                }
            }

            @Override
            public void cancel() {

            }
        }, type, "recover_photo");
        adDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {

            @Override
            public void onConfirm() {
                // The tip dialog's confirm shows the countdown dialog when VIP guide entry 3
                // exists and is shown, else it opens the VIP combo URL directly.
                VipGuideConfigBean vipGuideByPosition = AppConfigHelper.getVipGuideByPosition(3);
                if (vipGuideByPosition != null && vipGuideByPosition.getIs_show() == 1) {
                    showRatingDialog(vipGuideByPosition.getText());
                } else {
                    String comboUrl = PackageRouter.getVipComboUrl(guideKey);
                    if (TextUtils.isEmpty(comboUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(comboUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }

            }

            @Override
            public void cancel() {
                adFreeDialog.dismiss();
            }
        });
        adDialog.setContent(message);
        adDialog.show();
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
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
    }

}
