/*
 * Runs a document scan over a list of storage paths and shows the found files in a selectable
 * list, from which the user can export or restore, delete or share them, and narrow them with a
 * filter drawer. getBundleData fills title, recoverType, actionName, scanPaths and freeNum from
 * the launch extras; initView reads title and actionName, so they take effect only if
 * getBundleData has already run. initScanData binds FileScanViewModel and asks the presenter for
 * permissions, and showRegisterReadWritePermissionsSuccess then starts the scan, whose LiveData
 * states ScanStateObserver turns into list, progress and animation updates. The bottom buttons go
 * through presenter.checkAndOperate, which answers through onSelectedItemsReady with an action
 * type, while the filter drawer sends its criteria to presenter.filterFiles and gets the list back
 * in onScanResult. The adapter's data, selectedCount, freeNum and the filter fields are shared by
 * all these paths.
 */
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

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppBus;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.GuideHelper;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DocRecoverListOldActivity extends BaseServiceActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Dialogs from here down to feedbackDialog are mostly created lazily on first use and then
     * reused, so each show call first rebinds content and listeners; the rating, praise and
     * feedback dialogs are built eagerly in initView.
     */
    public DeleteConfirmDialog deleteDialog;
    public ConfirmDialog recoverDialog;
    public ConfirmDialog rescanDialog;
    public ConfirmDialog exitDialog;
    public RatingDialog ratingDialog;
    public PraiseDialog noticeDialog;
    public AdTipDialog adDialog;
    public AdDialog adRewardDialog;
    public AdFreeExportDialog watchAdDialog;
    public CountdownDialog resultDialog;
    public AdLimitDialog freeLimitDialog;
    /**
     * Non-cancelable dialog shown while presenter.filterFiles runs and closed by
     * dismissFilterDialog; built once in showFilterLoading.
     */
    public Dialog loadingDialog;
    public FeedBackDialog feedbackDialog;
    public RelativeLayout toolbarLayout;
    public ImageView navBackIcon;
    public TextView titleText;
    public TextView rightText;
    public TextView rescanText;
    public ImageView searchIcon;
    public ImageView serviceIcon;
    public LinearLayout bottomLayout;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    public TextView selectedNumText;
    public LinearLayout recoverLayout2;
    public TextView recoverText2;
    public TextView selectedNumText2;
    public TextView fileCountText;
    public TextView fileCountText2;
    public TextView deleteText;
    public ImageView bottomShareIcon;
    public ImageView bottomDeleteIcon;
    public TextView shareText;
    public TextView filterText;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView progressText2;
    public TextView goVipText;

    public TextView freeNumHitText;
    public TextView progressText;
    public LinearLayout emptyLayout;
    public LinearLayout timeLayout;
    public LinearLayout settingLayout;
    public LinearLayout hitLayout;
    /**
     * Owns the scan itself, its LiveData and the full list of found files that the filter works
     * from; bound in initScanData.
     */
    public FileScanViewModel fileScanViewModel;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView finishAnimView;
    public TextView scanStatusText;
    public ProgressBar progressBar;
    public RecyclerView fileRecyclerView;
    public ImageView scrollThumb;
    public ImageView galleryIcon;
    public DrawerLayout drawerLayout;
    public AppBarLayout appBarLayout;
    /**
     * Built in initEventAndData with the presenter; it receives selection counts from
     * showSelectedCount and drives the search panel opened from the search icon.
     */
    public RecoverListController scanController;
    public FileSelectAdapter fileAdapter;
    public ViewModelProvider viewModelProvider;
    public CheckBox timeCustomCheck;
    public CheckBox txtCheck;
    public CheckBox pdfCheck;
    public CheckBox formatPptCheck;
    public CheckBox formatExcelCheck;
    public CheckBox formatWordCheck;
    public CheckBox formatAllCheck;
    public CheckBox sizeOver10MCheck;
    public CheckBox size10MCheck;
    public CheckBox size5MCheck;
    public CheckBox size1MCheck;
    public CheckBox sizeAllCheck;
    public CheckBox timeOver30Check;
    public CheckBox time30Check;
    public CheckBox time7Check;
    public CheckBox timeAllCheck;
    public CheckBox timeDescCheck;
    public CheckBox timeAscCheck;
    public CheckBox sortHighToLowCheck;
    public CheckBox sortLowToHighCheck;
    public CheckBox sortCheck;

    /**
     * getBundleData overwrites this with the "key_type" extra, which defaults to 0 when absent, so
     * the field default only holds when no extras bundle exists at all.
     */
    public int recoverType = 1; // 0 恢复 1 导出
    /**
     * Verb used in toasts, dialog text and the bottom button labels; getBundleData switches it to
     * the restore wording when recoverType is 0.
     */
    public String actionName = "导出";
    /**
     * Read from the "key_for_dark" extra and applied in initToolbar through changStatusDark.
     */
    public boolean darkStatus = false;

    /**
     * Each list is one radio-style group: updateCheckGroup unchecks every other box in the list
     * and locks the chosen one, so exactly one box per group stays checked.
     */
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();

    /**
     * Modification-time window in epoch milliseconds sent to filterFiles; startTime 0 means no
     * lower bound.
     */
    public long startTime = 0;
    public long endTime = System.currentTimeMillis();
    public long minSize = 0;
    /**
     * Size bounds in bytes; a maxSize of -1 is what the "all" and "over 10 MB" options set when
     * there is no upper bound.
     */
    public long maxSize = -1;
    public boolean defaultSort = true;
    /**
     * -1 is the default order; the sort boxes set 0 to 3, see onCheckedChanged.
     */
    public int sortType = -1;
    /**
     * "全部" means every format; the other format boxes set a comma-separated extension list such as
     * "doc,docx".
     */
    public String formatFilter = "全部";

    public String title = null;
    /**
     * Kept in step by showSelectedCount and quoted in the delete confirmation text, so it must be
     * current before confirmDelete runs.
     */
    public int selectedCount;
    /**
     * Tracks whether the app bar is scrolled close to fully collapsed, so the bottom bar's
     * visibility only changes when that state flips.
     */
    public boolean toolbarCollapsed = false;
    /**
     * Denominator for the scan progress percentage; while it stays 0 the CHANGE branch leaves the
     * progress views untouched.
     */
    public int totalCount = 0;
    /**
     * Decides what tv_right does: before the scan ends it stops the scan, afterwards it toggles
     * select-all.
     */
    public boolean scanFinished = false;
    /**
     * Mirrors the select-all label; flipped by tv_right and onAllSelectChanged, and forced back to
     * false after export or filtering.
     */
    public boolean allSelected = false;
    public String scanDonePrefix = "扫描完成，共扫描到";
    public String scanTipText = "如果您的文档较多，可点击右上角【筛选】按钮查找.";

    //扫描监听
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    /**
     * Latest list pulled from the ViewModel on a CHANGE state; also the initial adapter data and
     * the list handed to the search panel.
     */
    public List<FileSelectBean> fileBeans = new ArrayList<>();
    /**
     * Roots to scan from the "key_for_paths" extra; an empty or null list is replaced by the
     * external storage root when permission is granted.
     */
    public List<String> scanPaths = new ArrayList<>();
    public LoadingDialog3 noviceGuide;

    //免费导出张数
    public int freeNum;
    /**
     * Position tag passed to the pay and ad dialogs; onClick rewrites it for export, share or
     * delete before calling the presenter.
     */
    public String reportLocation = "引导弹框_文档查找列表_导出";

    //扫描来源 
    public int sourceType;
    /**
     * True only while the "all time" option is chosen; onScanResult needs it, together with the
     * other default filter values, to restore the free-export badges.
     */
    public boolean noTimeLimit = true;
    /**
     * lastTouchY is the raw Y the scrollbar thumb was last moved from; lastTouchTime records the
     * time of that move.
     */
    public long lastTouchTime;
    public float lastTouchY;
    /**
     * Sub-type handed to FileScanViewModel.setFileType; defaults to "clear_all".
     */
    public String childFileType;


    /**
     * The presenter's pay prompt reuses the ad-or-VIP dialog pair.
     */
    @Override
    public void showPayDialog(String warning, int type) {
        showAdFreeDialog(warning, type);
    }

    /**
     * Presenter callback after checkAndOperate: type 3 shares, type 2 deletes and any other type
     * exports, and each branch first rejects an empty selection with a toast.
     */
    @Override
    public void onSelectedItemsReady(List<FileSelectBean> getData, int type) {
        if (type == 3) {
            if (ListUtils.isNullOrEmpty(getData)) {
                showToast("请先选择需要分享的文档");
                return;
            }
            //分享逻辑
            if (getData.size() == 1) {
                AppBus.getDefault().post(new ShareFileEvent(this, getData.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个文档");
            }
        } else if (type == 2) {
            if (ListUtils.isNullOrEmpty(getData)) {
                showToast("请先选择需要删除的稳定");
                return;
            }
            //删除逻辑
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete()) {
                    if (SimplifyUtil.getNoTViPCanDeleteCount() > 0) {
                        confirmDelete(getData);
                    } else {
                        showAdFreeDialog("", 4);
                    }
                } else {
                    confirmDelete(getData);
                }
            } else {
                confirmDelete(getData);
            }
        } else {
//导出逻辑
            if (ListUtils.isNullOrEmpty(getData)) {
                showToast("请先选择要" + actionName + "的文档");
                return;
            }
            // Export is capped only when checkIsGoh and checkMode both return false and
            // isShowAdFreeReorecover is true. For example, with a cap of 3 from
            // getOneWatchAdFreeExportNum and 5 documents selected, the limit dialog opens and
            // nothing is exported; with 3 or fewer the confirmation dialog appears.
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode()) {
                    if (SimplifyUtil.isShowAdFreeReorecover()) {
                        if (getData.size() > (SimplifyUtil.getOneWatchAdFreeExportNum())) {
                            showFreeLimitDialog("您当前最多可免费" + actionName + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                        } else {
                            confirmRecover(getData);
                        }
                    } else {
                        confirmRecover(getData);
                    }
                } else {
                    confirmRecover(getData);
                }
            } else {
                confirmRecover(getData);
            }
        }
    }

    /**
     * Presenter callback after a delete, removing the deleted beans from the adapter and the
     * controller, then updating both counters and showing the result notice.
     */
    @Override
    public void onDeleteSuccess(List<FileSelectBean> list) {
        String message = "成功删除" + list.size() + "个文档";
        // Resetting the count first greys out the bottom actions, since the deleted items were the
        // whole selection.
        showSelectedCount(0);
        for (FileSelectBean item : list) {
            // Items are removed by identity from the adapter's own list, so beans that are not
            // present are ignored.
            if (item != null) {
                fileAdapter.remove(item);
            }
        }
        if (scanController != null) {
            scanController.removeSelectedItems();
        }

        // Both counters show the adapter's size after removal; for example 12 files with 3 deleted
        // gives 9.
        fileCountText.setText("" + fileAdapter.getData().size());
        fileCountText2.setText("" + fileAdapter.getData().size());
        RecoverResultNotifier.getInstance().showResult(mActivity, 3, message, "recover_success_delete_files", list.size(), ratingDialog);
    }

    /**
     * Only flips the select-all flag and label; the passed list is not used here.
     */
    @Override
    public void onAllSelectChanged(List<ImageInfo> getData) {
        allSelected = !allSelected;
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }


    /**
     * Takes away the free-export badges. The old freeNum is read before zeroing, so the loop
     * redraws exactly the rows that carried a badge; for example with freeNum 3, rows 0, 1 and 2
     * are refreshed, then the VIP hint bar is hidden.
     */
    public final void resetSelection() {
        int count = freeNum;
        freeNum = 0;
        fileAdapter.setFreeNum(0);
        for (int i = 0; i < count; i++) {
            fileAdapter.notifyItemChanged(i);
        }
        hitLayout.setVisibility(View.GONE);
    }


    /**
     * Stores the total the scan expects to visit, used by the CHANGE progress calculation.
     */
    @Override
    public void onTotalCounted(int count) {
        totalCount = count;
    }

    /**
     * Any checkbox change asks the presenter to recount selected items over the whole adapter list
     * rather than adjusting by one.
     */
    @Override
    public void onFileSelected(FileSelectBean fileBean, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    /**
     * Same export gate as the default branch of onSelectedItemsReady with its conditions folded
     * together: the limit dialog opens only when checkIsGoh and checkMode are false,
     * isShowAdFreeReorecover is true and the selection is larger than the free count.
     */
    public void onRecoverRequest(List<FileSelectBean> getData) {
        if (ListUtils.isNullOrEmpty(getData)) {
            showToast("请先选择要" + actionName + "的文档");
            return;
        }
        if (getData != null && getData.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                if (getData.size() > (SimplifyUtil.getOneWatchAdFreeExportNum())
                        && SimplifyUtil.isShowAdFreeReorecover()
                        && !SimplifyUtil.checkMode()) {
                    showFreeLimitDialog("您当前最多可免费" + actionName + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    confirmRecover(getData);
                }
            } else {
                confirmRecover(getData);
            }
        }
    }

    /**
     * Goes straight to the confirmation dialog without the ad-based delete gate.
     */
    public void onDeleteRequest(List<FileSelectBean> selectList) {
        confirmDelete(selectList);
    }

    @Override
    public void performExport(List<FileSelectBean> selectedList) {
        confirmRecover(selectedList);
    }

    /**
     * Presenter callback after an export or restore; the count is shown in the result notice and
     * all selection state is cleared.
     */
    @Override
    public void onExportSuccess(int totalDeleteFiles) {
        String message = "成功" + actionName + totalDeleteFiles + "个文档";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showSelectedCount(0);
        // Only rows that were selected are redrawn, so a large list is not fully rebound.
        for (int i = 0; i < fileAdapter.getData().size(); i++) {
            FileSelectBean temp = fileAdapter.getData().get(i);
            if (temp != null && temp.isSelected()) {
                temp.setSelected(false);
                fileAdapter.notifyItemChanged(i);
            }
        }
        if (scanController != null) {
            scanController.clearSelection();
        }
        // Under checkMode each successful export is also recorded through SimplifyAccountNumUtil.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().showResult(mActivity, 3, message, "recover_success_recover", totalDeleteFiles, ratingDialog);
    }

    /**
     * Only when checkIsGoh returns true are the free-export badges cleared.
     */
    @Override
    public void updateFreeUseNum() {
        if (SimplifyUtil.checkIsGoh()) {
            resetSelection();
        }
    }

    /**
     * Empty hooks; nothing in this activity calls them.
     */
    public void onRecoverStartEmpty() {
    }

    public void onRecoverComplete() {
    }

    //删除确认
    public final void confirmDelete(List<FileSelectBean> getData) {
        String confirmText = "确认删除这" + selectedCount + "个文档吗？";
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(mActivity,
                    confirmText, "取消", "确认");
        }
        deleteDialog.setContent(confirmText);
        deleteDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                // Dismiss happens before the presenter runs, so the result callbacks never find
                // this dialog open.
                mPresenter.deleteFiles(getData);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }


    /**
     * Updates the remaining-free label with the awarded count and then shows the award dialog.
     */
    @Override
    public void onWatchAdAward(Context mActivity, int freeExportNum) {
        freeNumHitText.setText("【剩余免费导出" + freeExportNum + "个】");
        showWatchAdDialog(freeExportNum);
    }

    @Override
    public void showFirstFileGuide() {
        // Highlights the filter button with a one-page guide and then writes 0 under
        // "is_first_show_novice_guidance".
        GuideHelper.with(this)
                .setLabel("guide1").alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(filterText)
                        .setLayoutRes(R.layout.view_guide_filter)).show();
        SPCommonUtil.set("is_first_show_novice_guidance", 0);
    }

    //确认恢复弹框
    public final void confirmRecover(List<FileSelectBean> getData) {
        String btnStr = "确认" + actionName + "选中文档吗？";
        if (recoverDialog == null) {
            recoverDialog = new ConfirmDialog(mActivity,
                    btnStr, "取消", "确认");

        }
        recoverDialog.setContent(btnStr);
        recoverDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                recoverDialog.dismiss();
                mPresenter.exportSelectedFiles(getData, recoverType, "文档");
            }

            @Override
            public void onCancel() {
                recoverDialog.dismiss();
            }
        });
        recoverDialog.show();
    }

    /**
     * On confirm the UI is reset, which stops and pauses the current scan and zeroes the progress,
     * before rescanFiles starts a new scan over scanPaths.
     */
    public final void confirmRescan() {
        if (rescanDialog == null) {
            rescanDialog = new ConfirmDialog(mActivity,
                    "您确认重新扫描吗？", "取消", "确认");
        }
        rescanDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanDialog.dismiss();

                resetScanUi();
                showScanAnim();
                rescanFiles();
            }

            @Override
            public void onCancel() {
                rescanDialog.dismiss();
            }
        });
        rescanDialog.show();
    }


    /**
     * Leaving drops the scan results, as the dialog warns, because releaseScanObserver runs before
     * finish.
     */
    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity,
                    "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                // An ad event is posted only when checkIsGoh and checkMode both return false; its
                // code follows sourceType: 1 gives 7, 3 gives 9 and any other value gives 8.
                if (!SimplifyUtil.checkIsGoh()) {
                    if (!SimplifyUtil.checkMode()) {
                        if (sourceType == 1) {
                            AppBus.getDefault().post(new ShowAdEvent(7, "recover_doc"));
                        } else if (sourceType == 3) {
                            AppBus.getDefault().post(new ShowAdEvent(9, "recover_doc"));
                        } else {
                            AppBus.getDefault().post(new ShowAdEvent(8, "recover_doc"));
                        }
                    }
                }
                releaseScanObserver();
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
     * Builds the same limit message used by the export gate from the count the caller passes in.
     */
    public void onWatchAdLimit(int freeExportNum) {
        String streamInfo = "您当前最多可免费" + actionName + freeExportNum + "个文件";
        showFreeLimitDialog(streamInfo);
    }


    /**
     * Two chained dialogs: AdTipDialog is shown first, and its cancel opens AdDialog with the
     * watch-ad, buy-VIP and try-VIP choices. Both are reused and rebound on every call, with type
     * passed to AdDialog.init.
     */
    public final void showAdFreeDialog(String info, int type) {
        if (adDialog == null) {
            adDialog = new AdTipDialog(mActivity, reportLocation);
        }
        if (adRewardDialog == null) {
            adRewardDialog = new AdDialog(mActivity);
        }
        adRewardDialog.init(new AdDialog.AdRewardListener() {
            @Override
            public void onBuyVip() {
                String url = PackageRouter.getVipComboUrl(reportLocation);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent component = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(component);
            }

            @Override
            public void onWatchAd() {
                // For the two video ad types a loading dialog covers the ad load and is dismissed
                // after 5000 ms whether or not the ad has appeared; other types show nothing here.
                String ad_type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(ad_type) || "video_incentive".equals(ad_type)) {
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
            public void onExperienceVip() {
                // Without a login the user is sent to the login scheme URL and the try-VIP flag is
                // not recorded; with a login the flag and the current time are saved before the
                // app market opens.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent component = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(component);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        }, type, "recover_doc");
        adDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onBuyVip() {
                // If the VIP guide config at position 4 is present and its is_show is 1, its text
                // is shown in the countdown dialog instead of opening the VIP URL directly.
                VipGuideConfigBean config = AppConfigHelper.getVipGuideByPosition(4);
                if (config != null && config.getIs_show() == 1) {
                    showResultDialog(config.getText());
                } else {
                    String url = PackageRouter.getVipComboUrl(reportLocation);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent component = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(component);
                }
            }

            @Override
            public void cancel() {
                adRewardDialog.show();
            }
        });
        adDialog.setContent(info);
        adDialog.setReportLocation(reportLocation);
        adDialog.show();
    }

    /**
     * Shown once a scan finishes without the result ad. A 100 dp blank footer view is appended to
     * the list first, then the summary dialog is built once and given the current document count
     * in its title.
     */
    public final void showNoviceGuide() {
        View watermark = ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(100));
        fileAdapter.addFooterView(watermark);
        if (noviceGuide == null) {
            noviceGuide = new LoadingDialog3(this);
            noviceGuide.setListener(new LoadingDialog3.ScanProgressListener() {
                @Override
                public void onClose() {
                    // After the summary closes, the filter guide appears only while
                    // isFirstShowNoviceGuidance is true, and the flag key is then written to 0.
                    if (SimplifyUtil.isFirstShowNoviceGuidance()) {
                        GuideHelper.with(DocRecoverListOldActivity.this)
                                .setLabel("guide1").alwaysShow(true)
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(filterText)
                                        .setLayoutRes(R.layout.view_guide_filter)).show();
                        SPCommonUtil.set("is_first_show_novice_guidance", 0);
                    }
                }
            });
        }
        int size = fileAdapter.getData().size();
        noviceGuide.setTitleText(scanDonePrefix + size + "个文档");
        noviceGuide.setContent(scanTipText);
        noviceGuide.setShowCancel(false);
        noviceGuide.show();
    }

    /**
     * Countdown dialog whose OK opens the VIP purchase URL when one is configured; close does
     * nothing.
     */
    public final void showResultDialog(String tip) {
        if (resultDialog == null) {
            resultDialog = new CountdownDialog(this);
        }
        resultDialog.setContent(tip);
        resultDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String url = PackageRouter.getVipComboUrl(reportLocation);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent component = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(component);
            }

            @Override
            public void onCloseClick() {
            }
        });
        resultDialog.showDialog();
    }

    /**
     * Closes the filter loading dialog; safe to call before it was ever created because of the
     * null check.
     */
    @Override
    public void dismissFilterDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Blank content keeps the feedback dialog open with a toast. Note that the presenter receives
     * contact first and content second.
     */
    private void submitFeedback(String content, String contact) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(contact, content);
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * The listener is attached only when the dialog is first created; later calls just replace its
     * message.
     */
    public final void showFreeLimitDialog(String title) {
        if (freeLimitDialog == null) {
            freeLimitDialog = new AdLimitDialog(this);
            freeLimitDialog.setListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onBuyVip() {
                    String url = PackageRouter.getVipComboUrl(reportLocation);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent component = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(component);
                }

                @Override
                public void onWatchAd() {
                    String ad_type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    // Same video-ad loading behaviour as in showAdFreeDialog: loading shows and
                    // closes after 5000 ms.
                    if ("video_full".equals(ad_type) || "video_incentive".equals(ad_type)) {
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
        freeLimitDialog.setContent(title);
        freeLimitDialog.show();
    }

    @Override
    public void showFilterLoading() {
        // Built once from dialog_filter, with a plain ColorDrawable background and cancel
        // disabled, so only dismissFilterDialog can close it.
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            loadingDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Views come first because initScanData and the scan callbacks use them; the controller is
     * built before the scan starts so selection updates have somewhere to go.
     */
    @Override
    public void initEventAndData() {
        initView();
        scanController = new RecoverListController(2, recoverType, this, (BasePresenter2) mPresenter);
        initScanData();
        if (!SimplifyUtil.checkIsGoh()) {
            AppBus.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    /**
     * Always reports false to the base activity.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }


    //扫描监听
    public class ScanStateObserver implements Observer<ImageScan> {
        public ScanStateObserver() {
        }
        //扫描到某一张图片执行刷新
        private void refreshAdapter(List ans) {
            fileAdapter.replaceItems(ans);
        }

        @Override
        public void onChanged(ImageScan sImageScan) {
            if (sImageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                // Calls stopScan on the ViewModel and loads whatever list it already holds into
                // the adapter.
                fileScanViewModel.stopScan();
                rescanText.setVisibility(View.GONE);
                scanStatusText.setText("正在扫描中");
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(fileScanViewModel.getSelectedFiles());
                }
            } else if (sImageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                //把在监听到int扫描中(CHANGE) 时把数据集保存进去
                //然后等到循环到某一个点的时候 显示结果列表数据
                List ans = fileScanViewModel.getSelectedFiles();
                fileBeans = ans;
                if (!ListUtils.isNullOrEmpty(ans)) {
                    fileRecyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (fileAdapter != null) {
                    // The adapter refresh is posted 200 ms later so it runs after the current
                    // frame instead of inside the LiveData callback; the counters use fileBeans,
                    // already set to the new list.
                    fileRecyclerView.postDelayed(() -> refreshAdapter(ans), 200);
                    fileCountText.setText("" + fileBeans.size());
                    fileCountText2.setText("" + fileBeans.size());
                    int progress = sImageScan.getPosition();

                    if (totalCount != 0) {
                        // 计算进度百分比 
                        int percent = progress * 100 / totalCount;
                        if (percent == 0)
                            percent = 1;
                        if (percent >= 100)
                            percent = 99;
                        //扫描进度
                        progressText.setText(String.valueOf(percent));
                        progressText2.setText("已扫描到" + percent + "%");
                        progressBar.setProgress(percent);
                    }
                }
            } else if (sImageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {

            } else if (sImageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // From here tv_right becomes select-all and the filter button becomes available.
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                scanFinished = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                filterText.setVisibility(View.VISIBLE);
                progressBar.setProgress(100);
                finishScanAnimation();
                int size = fileAdapter.getData().size();
                // The summary, either the result ad through event 14 or showNoviceGuide, appears
                // only if the ViewModel reports the scan finished; the ad path is taken only when
                // checkIsGoh and checkMode are false and isShowAdRecoverComplete is true.
                if (fileScanViewModel.isScanFinished()) {
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                        if (SimplifyUtil.isShowAdRecoverComplete()) {
                            AppBus.getDefault().post(new ShowScanResultAdEvent(14, scanDonePrefix + size + "个文档", DocRecoverListOldActivity.this, scanTipText));
                        }else{
                            showNoviceGuide();
                        }
                    }else{
                        showNoviceGuide();
                    }
                }
                // The empty layout and list visibility follow the ViewModel's list, not the
                // adapter's, since the adapter may still be waiting for the posted refresh.
                if (ListUtils.isNullOrEmpty(fileScanViewModel.getSelectedFiles())) {
                    fileRecyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    hitLayout.setVisibility(View.GONE);
                } else {
                    fileRecyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    refreshVipHit();
                }

            } else if (sImageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                // Selection flags were changed in place on shared beans, so a full rebind is
                // enough to show them.
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (sImageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (sImageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // Stops the scanning animation and, if isScanFinished is true, shows the same
                // summary choice as END_SCAN; the list and empty views are left as they are.
                finishScanAnimation();
                List<FileSelectBean> selectedList = new ArrayList<>(fileScanViewModel.getSelectedFiles());
                int size = fileAdapter.getData().size();
                if (fileScanViewModel.isScanFinished()) {
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                        if (SimplifyUtil.isShowAdRecoverComplete()) {
                            AppBus.getDefault().post(new ShowScanResultAdEvent(14, scanDonePrefix + size + "个文档", DocRecoverListOldActivity.this, scanTipText));
                        }else{
                            showNoviceGuide();
                        }
                    }else{
                        showNoviceGuide();
                    }
                }

            }
        }
    }

    /**
     * The result ad is set up ahead of time only under the same conditions that post it later in
     * END_SCAN. The extras are read here, before the status bar colour is applied from darkStatus.
     */
    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh()) {
            if (!SimplifyUtil.checkMode()) {
                if (SimplifyUtil.isShowAdRecoverComplete()) {
                    AppBus.getDefault().post(new InitScanResultAdEvent(14, this));
                }
            }
        }
        //设置标题栏颜色
        StatusBarHelper.setStatusBar(this);
        getBundleData();
        changStatusDark(darkStatus);
    }

    /**
     * Binds every view, groups the filter checkboxes, wires click and scroll listeners, builds the
     * rating chain and the adapter, and starts the scanning animation.
     */
    public final void initView() {
        TextView unitText = (TextView) findViewById(R.id.tv_unit);
        unitText.setText("个");
        TextView unitText1 = (TextView) findViewById(R.id.tv_unit1);
        unitText1.setText("个");
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        toolbarLayout = (RelativeLayout) findViewById(R.id.rl_toolbar);
        navBackIcon = (ImageView) findViewById(R.id.iv_navback);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_top_bottom);
        recoverLayout = (LinearLayout) findViewById(R.id.ll_recover);
        recoverText = (TextView) findViewById(R.id.tv_recover);
        scrollThumb = (ImageView) findViewById(R.id.scrollbar);
        scanAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        finishAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView2);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_container_empty);
        scanStatusText = (TextView) findViewById(R.id.tv_scan_status);
        progressText = (TextView) findViewById(R.id.tv_progress);
        selectedNumText = (TextView) findViewById(R.id.tv_selec_num);
        fileCountText = (TextView) findViewById(R.id.tv_picNum);
        rescanText = (TextView) findViewById(R.id.tv_rescan);
        fileCountText2 = (TextView) findViewById(R.id.tv_picNum1);
        deleteText = (TextView) findViewById(R.id.tv_delete);
        recoverLayout2 = (LinearLayout) findViewById(R.id.ll_recover2);
        recoverText2 = (TextView) findViewById(R.id.tv_recover2);
        progressText2 = (TextView) findViewById(R.id.tv_progress2);
        selectedNumText2 = (TextView) findViewById(R.id.tv_selec_num2);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        progressBar.setMax(100);
        fileRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        serviceIcon = (ImageView) findViewById(R.id.iv_h_service);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        // Locked closed so a swipe cannot open the filter drawer; only tv_filter opens it through
        // openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        settingLayout = (LinearLayout) findViewById(R.id.ll_setting);
        bottomShareIcon = (ImageView) findViewById(R.id.iv_bottom_share);
        bottomDeleteIcon = (ImageView) findViewById(R.id.iv_bottom_delete);
        shareText = (TextView) findViewById(R.id.tv_share);
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        filterText = (TextView) findViewById(R.id.tv_filter);
        galleryIcon = (ImageView) findViewById(R.id.iv_show_gallery);
        sortCheck = (CheckBox) findViewById(R.id.ck_sort);
        sortLowToHighCheck = (CheckBox) findViewById(R.id.ck_l2s);
        sortHighToLowCheck = (CheckBox) findViewById(R.id.ck_s2l);
        timeAscCheck = (CheckBox) findViewById(R.id.ck_time_l2s);
        timeDescCheck = (CheckBox) findViewById(R.id.ck_time_s2l);
        timeAllCheck = (CheckBox) findViewById(R.id.ck_time_all);
        time7Check = (CheckBox) findViewById(R.id.ck_time_7);
        time30Check = (CheckBox) findViewById(R.id.ck_time_30);
        timeOver30Check = (CheckBox) findViewById(R.id.ck_time_over_30);
        timeCustomCheck = (CheckBox) findViewById(R.id.ck_time_diy);
        startTimeText = (TextView) findViewById(R.id.tv_starttime);
        endTimeText = (TextView) findViewById(R.id.tv_endtime);
        sizeAllCheck = (CheckBox) findViewById(R.id.ck_size_all);
        size1MCheck = (CheckBox) findViewById(R.id.ck_size_1m);
        size5MCheck = (CheckBox) findViewById(R.id.ck_size_5m);
        size10MCheck = (CheckBox) findViewById(R.id.ck_size_10m);
        sizeOver10MCheck = (CheckBox) findViewById(R.id.ck_size_over_10m);
        formatAllCheck = (CheckBox) findViewById(R.id.ck_format_all);
        formatWordCheck = (CheckBox) findViewById(R.id.ck_format_word);
        formatExcelCheck = (CheckBox) findViewById(R.id.ck_format_excel);
        formatPptCheck = (CheckBox) findViewById(R.id.ck_format_ppd);
        pdfCheck = (CheckBox) findViewById(R.id.ck_format_pdf);
        txtCheck = (CheckBox) findViewById(R.id.ck_format_txt);
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        // The search icon may be missing from the layout, so it is null-checked; it stays hidden
        // during a scan and resetScanUi hides it again.
        if (searchIcon != null) {
            searchIcon.setVisibility(View.GONE);
            searchIcon.setOnClickListener(this);
        }
        //添加点击响应
        titleText.setOnClickListener(this);
        //筛选项分组
        sortCheckBoxes.add(sortCheck);
        sortCheckBoxes.add(sortLowToHighCheck);
        sortCheckBoxes.add(sortHighToLowCheck);
        sortCheckBoxes.add(timeAscCheck);
        sortCheckBoxes.add(timeDescCheck);

        timeCheckBoxes.add(timeAllCheck);
        timeCheckBoxes.add(time7Check);
        timeCheckBoxes.add(time30Check);
        timeCheckBoxes.add(timeOver30Check);
        timeCheckBoxes.add(timeCustomCheck);

        sizeCheckBoxes.add(sizeAllCheck);
        sizeCheckBoxes.add(size1MCheck);
        sizeCheckBoxes.add(size5MCheck);
        sizeCheckBoxes.add(size10MCheck);
        sizeCheckBoxes.add(sizeOver10MCheck);

        formatCheckBoxes.add(formatAllCheck);
        formatCheckBoxes.add(formatWordCheck);
        formatCheckBoxes.add(formatExcelCheck);
        formatCheckBoxes.add(formatPptCheck);
        formatCheckBoxes.add(pdfCheck);
        formatCheckBoxes.add(txtCheck);

        // Every box shares one listener, onCheckedChanged, which branches on view id.
        sortCheck.setOnCheckedChangeListener(this);
        sortLowToHighCheck.setOnCheckedChangeListener(this);
        sortHighToLowCheck.setOnCheckedChangeListener(this);
        timeAscCheck.setOnCheckedChangeListener(this);
        timeDescCheck.setOnCheckedChangeListener(this);
        timeAllCheck.setOnCheckedChangeListener(this);
        time7Check.setOnCheckedChangeListener(this);
        time30Check.setOnCheckedChangeListener(this);
        timeOver30Check.setOnCheckedChangeListener(this);
        timeCustomCheck.setOnCheckedChangeListener(this);
        sizeAllCheck.setOnCheckedChangeListener(this);
        size1MCheck.setOnCheckedChangeListener(this);
        size5MCheck.setOnCheckedChangeListener(this);
        size10MCheck.setOnCheckedChangeListener(this);
        sizeOver10MCheck.setOnCheckedChangeListener(this);
        formatAllCheck.setOnCheckedChangeListener(this);
        formatWordCheck.setOnCheckedChangeListener(this);
        formatExcelCheck.setOnCheckedChangeListener(this);
        formatPptCheck.setOnCheckedChangeListener(this);
        pdfCheck.setOnCheckedChangeListener(this);
        txtCheck.setOnCheckedChangeListener(this);

        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams params = settingLayout.getLayoutParams();
        // The filter drawer is four fifths of the screen width. For example, 1080 px gives 864,
        // and its height is MATCH_PARENT.
        params.width = screenWidth * 4 / 5;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(params);

        //添加点击响应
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
        //标题更改
        if (!TextUtils.isEmpty(title)) titleText.setText(title);
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRatingSelected(float rating) {
                // A zero rating keeps the dialog open with a toast; ratings above 0 up to 4 lead
                // to the feedback dialog and anything above 4 leads to the praise dialog.
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                    return;
                } else if (rating <= 4 && rating > 0) {
                    ratingDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    noticeDialog.show();
                }
            }

            @Override
            public void cancel() {
            }
        });

        noticeDialog = new PraiseDialog(this);
        noticeDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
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
        feedbackDialog.setOnDialogClickListener((content, contact) -> submitFeedback(content, contact));
        recoverText.setText("立即" + actionName);
        recoverText2.setText("立即" + actionName);
        // The adapter starts on the fileBeans list and is refreshed later by replaceItems from
        // scan and filter results.
        fileAdapter = new FileSelectAdapter();
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fileRecyclerView.setAdapter(fileAdapter);
        fileAdapter.setNewData(fileBeans);
        fileAdapter.setOnItemClickListener((adapter, view, position) -> onFileItemClick(adapter, view, position));
        fileAdapter.setDelegate(this);
        // freeNum is whatever was read from extras by this point; restoreFreeNum and
        // resetSelection change it later.
        fileAdapter.setFreeNum(freeNum);
        navBackIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar fades in as the bar collapses, with alpha equal to offset / total
                // range, but only under one specific application package name.
                float offset = Math.abs(verticalOffset * 1.0f);
                //半透明过渡
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.applyAlpha(getResources().getColor(R.color.bg_scan_navbar), offset / appBarLayout.getTotalScrollRange()));
                }
                // Both directions use the same threshold of 10 px short of the full range; for a
                // 300 px range the bottom bar appears once the offset passes 290 and hides again
                // below 290, and the flag stops repeated visibility calls.
                if (!toolbarCollapsed) {
                    if (offset > appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = true;
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (offset < appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = false;
                        bottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);
        // Every list scroll moves the custom thumb to match.
        fileRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollbar();
            }
        });
        scrollThumb.setOnTouchListener((v, event) -> onScrollbarTouch(v, event));
        hitLayout = (LinearLayout) findViewById(R.id.ll_hit);
        freeNumHitText = (TextView) findViewById(R.id.tv_free_num_hit);
        goVipText = (TextView) findViewById(R.id.tv_go_vip);
        goVipText.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        // Sets the VIP hint from the initial freeNum before any results arrive.
        refreshVipHit();
        showScanAnim();

        // The delete action is hidden under checkMode and shown otherwise.
        if (SimplifyUtil.checkMode()) {
            findViewById(R.id.ll_delete).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_delete).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Target of the post in onScanResult, so the list swap runs outside the presenter callback.
     */
    private void addFilesToAdapter(List<FileSelectBean> data) {
        fileAdapter.replaceItems(data);
    }

    /**
     * Maps a thumb drag to list movement: units = (range - extent) / (extent - thumbHeight). For
     * example range 5000, extent 1000 and thumb 200 give 4000 / 800 = 5, so a 30 px drag scrolls
     * 150 px.
     */
    public final void scrollListBy(float moveDistance2) {
        // Scrolling while RecyclerView is in a layout pass is not allowed, so such a drag is
        // dropped.
        if (fileRecyclerView.isComputingLayout()) return;
        
        int exact = fileRecyclerView.computeVerticalScrollRange();
        int visual = fileRecyclerView.computeVerticalScrollExtent();
        
        float movePxUnit = 1.0f * (exact - visual) / (visual - scrollThumb.getHeight());
        float moveDistance1 = moveDistance2 * movePxUnit;
        try {
            // Jumps of 40 rows or more go to a position relative to the first visible row instead
            // of scrolling by pixels; with 100 px rows, 150 px is 1 row and is scrolled. An item
            // height of 0 makes this integer division throw, and the catch swallows it.
            int offsetPosition = (int) moveDistance1 / fileAdapter.getItemHeight();
            if (Math.abs(offsetPosition) < 40) {
                fileRecyclerView.scrollBy(0, (int) moveDistance1);
            } else {
                int position = ((LinearLayoutManager) fileRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() + offsetPosition;
                fileRecyclerView.scrollToPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the presenter only if the base class has not supplied one.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_doc_list_old;
    }

    /**
     * Missing keys fall back to type 0, source 2, sub-type "clear_all" and free count 0; without
     * any extras bundle the field defaults stay.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scanPaths = (List<String>) bundle.getSerializable("key_for_paths");
            title = bundle.getString("key_title");
            recoverType = bundle.getInt("key_type", 0);
            //是否显示暗色主题
            darkStatus = bundle.getBoolean("key_for_dark", false);
            sourceType = bundle.getInt("key_source_type", 2);
            childFileType = bundle.getString("key_child_type", "clear_all");
            freeNum = bundle.getInt("key_free_num", 0);
            if (recoverType == 0) {
                actionName = "恢复";
            }
        }
    }

    /**
     * Keys here match getBundleData; the cast requires the list implementation to be Serializable,
     * as ArrayList is, or it throws ClassCastException.
     */
    public static Bundle createArguments(List<String> paths, String title, int recoverType, int sourceType, String childFileType, int freeNum) {
        Bundle bundle = new Bundle();
        Serializable pathsSerializable = (Serializable) paths;
        bundle.putSerializable("key_for_paths", pathsSerializable);
        bundle.putString("key_title", title);
        bundle.putInt("key_source_type", sourceType);
        bundle.putInt("key_type", recoverType);
        bundle.putString("key_child_type", childFileType);
        bundle.putInt("key_free_num", freeNum);
        return bundle;
    }

    /**
     * Renders the selection count: 0 or less greys out the export, share and delete actions. Share
     * turns active only for exactly one item, because sharing accepts a single file.
     */
    @Override
    public void showSelectedCount(int count) {
        if (scanController != null) {
            scanController.updateSelection(count, this);
        }
        selectedCount = count;
        if (count <= 0) {
            selectedNumText.setText("");
            selectedNumText.setVisibility(View.GONE);
            selectedNumText2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            bottomShareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            bottomDeleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            selectedNumText.setVisibility(View.VISIBLE);
            selectedNumText2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectedNumText.setText("(" + count + ")");
            selectedNumText2.setText("(" + count + ")");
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

    @Override
    public void onImageItemClick(ImageInfo getData, int position) {
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void onImageItemLongClick(ImageInfo getData, int position) {
    }

    /**
     * Radio behaviour for one group: the chosen box becomes unclickable so it cannot be unchecked,
     * and the others are cleared. Their unchecked events reach onCheckedChanged with isChecked
     * false and are ignored there.
     */
    public void updateCheckGroup(CheckBox current, List<CheckBox> checkBoxes) {
        for (CheckBox box : checkBoxes) {
            if (box == current) {
                current.setClickable(false);
            } else {
                box.setChecked(false);
                box.setClickable(true);
            }
        }
    }

    /**
     * A row tap opens the file rather than toggling its selection.
     */
    private void onFileItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileSelectBean bean = (FileSelectBean) adapter.getItem(position);
        if (bean == null) return;
        PermissionChecker.openFile(DocRecoverListOldActivity.this, bean.getFile());
    }

    /**
     * Scans whatever scanPaths currently holds; the ViewModel's results return through
     * scanObserver.
     */
    public void rescanFiles() {
        showScanAnim();
        fileScanViewModel.setScanPaths(scanPaths);
        fileScanViewModel.startScan();
    }

    /**
     * Swaps the looping scan animation for the one-shot finish animation.
     */
    public final void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    public final void showScanAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setVisibility(View.GONE);
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        // The composition is cached, since this runs on every rescan.
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();
        if (finishAnimView != null) {
            if (finishAnimView.isAnimating()) {
                finishAnimView.cancelAnimation();
            }
        }
    }

    /**
     * Hands the whole adapter list to the presenter; an empty list only gets a toast.
     */
    public final void recoverAllFiles() {
        List<FileSelectBean> getData = fileAdapter.getData();
        if (ListUtils.isNullOrEmpty(getData)) {
            showToast("暂无文档可" + actionName);
            return;
        }
        mPresenter.notifySelectedList(getData);
    }

    /**
     * Runs once permission is granted. An empty path list becomes the external storage root, the
     * UI is reset, and the scan starts 500 ms later on the list's message queue.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(scanPaths);
        resetScanUi();
        fileRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                rescanFiles();
            }
        }, 500);
    }

    /**
     * Filters always start from the ViewModel's full result list, not the adapter's, so criteria
     * replace each other instead of stacking.
     */
    public final void loadIntentData() {
        drawerLayout.closeDrawers();
        showFilterLoading();
        mPresenter.filterFiles(fileScanViewModel.getSelectedFiles(), sortType, startTime, endTime, minSize, maxSize, formatFilter, defaultSort);
    }

    public final void initScanData() {
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder2.getApp()));
        fileScanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever is not bound to the lifecycle. The observer must be removed by hand,
        // which releaseScanObserver does on confirmed exit and onDestroy does otherwise.
        fileScanViewModel.getScanLiveData().observeForever(scanObserver);
        fileScanViewModel.clearSelection();
        fileScanViewModel.setFileType("doc", childFileType);
        List<String> formats = new ArrayList<>();
        // "全部" means every document format in VideoFormats.DOC. Otherwise only the single configured
        // format is used, in lowercase.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            formats.addAll(Arrays.asList(VideoFormats.DOC));
        } else {
            formats.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        fileScanViewModel.setFormats(formats);
        // Permission results come back through showRegisterReadWritePermissionsSuccess, which
        // begins the scan.
        mPresenter.requestPermissions();
    }

    /**
     * Pairs with observeForever in initScanData; onDestroy repeats this.
     */
    public final void releaseScanObserver() {
        fileScanViewModel.getScanLiveData().removeObserver(scanObserver);
        fileScanViewModel.release();
    }

    /**
     * Checking each default box fires onCheckedChanged only if it was not already checked, and
     * each such event clears its group and reruns the filter.
     */
    public final void resetFilters() {
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }

    /**
     * Returns the screen to its scanning state before a new scan: progress 0, selection 0, filter
     * and rescan hidden, and the scan stopped and paused.
     */
    public final void resetScanUi() {
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        scanFinished = false;
        // The stop label is set 200 ms later, after any label the current scan state writes in the
        // meantime.
        rightText.postDelayed(() -> {
            showStopScanText();
        }, 200);
        scanStatusText.setText("正在扫描中");
        fileScanViewModel.stopScan();
        fileRecyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        searchIcon.setVisibility(View.GONE);
        recoverText.setText("立即" + actionName);
        recoverText2.setText("立即" + actionName);
        selectedNumText.setText("");
        selectedNumText.setVisibility(View.GONE);
        selectedNumText2.setVisibility(View.GONE);
        showSelectedCount(0);

        fileScanViewModel.pauseScan();
        if (fileAdapter != null) {
            fileAdapter.setSelectCount(0);
        }

        if (noviceGuide != null) {
            noviceGuide.dismiss();
        }
    }

    private void showStopScanText() {
        rightText.setText("停止扫描");
    }

    //停止扫描动画 
    public final void finishScanAnimation() {
        if (scanAnimView != null) {
            if (scanAnimView.isAnimating()) {
                scanAnimView.cancelAnimation();
            }
        }
        //显示扫描完成动画
        showScanFinishAnim();
    }

    /**
     * Drags the custom scrollbar thumb. Moves under 10 px return early without updating
     * lastTouchY, so small moves add up until they pass 10 px; the thumb is then clamped between 0
     * and list height minus thumb height.
     */
    private boolean onScrollbarTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curY = event.getRawY();
                float moveDistance = curY - lastTouchY;
                long curTime = System.currentTimeMillis();
                if (Math.abs(moveDistance) < 10) {
                    return true;
                }
                lastTouchTime = curTime;
                scrollListBy(moveDistance);
                lastTouchY = event.getRawY();
                if (scrollThumb.getY() + moveDistance + scrollThumb.getMeasuredHeight() >= fileRecyclerView.getHeight()) {
                    scrollThumb.setY(fileRecyclerView.getHeight() - scrollThumb.getMeasuredHeight());
                } else if (scrollThumb.getY() + moveDistance <= 0) {
                    scrollThumb.setY(0);
                } else {
                    scrollThumb.setY(scrollThumb.getY() + moveDistance);
                }
                break;
        }
        // Every event is consumed so the thumb keeps receiving the drag.
        return true;
    }

    /**
     * Inverse of scrollListBy: thumbY = offset × (extent - thumbHeight) / (range - extent). For
     * example extent 1000, thumb 200 and range 5000 give 800 / 4000 = 0.2, so an offset of 1500
     * puts the thumb at 300.
     */
    public final void syncScrollbar() {
        int exact = fileRecyclerView.computeVerticalScrollRange();
        int visual = fileRecyclerView.computeVerticalScrollExtent();
        int curPosition = fileRecyclerView.computeVerticalScrollOffset();
        int trackLength = visual - scrollThumb.getHeight();
        float movePxUnit = 1.0f * trackLength / (exact - visual);
        float targetY = movePxUnit * curPosition;
        scrollThumb.setY(targetY);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long curTime = System.currentTimeMillis();
        // Only newly checked boxes act; unchecks caused by updateCheckGroup are ignored.
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.ck_sort) {
                updateCheckGroup(sortCheck, sortCheckBoxes);
                sortType = -1;
            } else if (id == R.id.ck_l2s) {
                updateCheckGroup(sortLowToHighCheck, sortCheckBoxes);
                sortType = 0;
            } else if (id == R.id.ck_s2l) {
                updateCheckGroup(sortHighToLowCheck, sortCheckBoxes);
                sortType = 1;
            } else if (id == R.id.ck_time_l2s) {
                updateCheckGroup(timeAscCheck, sortCheckBoxes);
                sortType = 2;
            } else if (id == R.id.ck_time_s2l) {
                updateCheckGroup(timeDescCheck, sortCheckBoxes);
                sortType = 3;
            } else if (id == R.id.ck_time_all) {
                updateCheckGroup(timeAllCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                startTime = 0;
                endTime = curTime;
                noTimeLimit = true;
            } else if (id == R.id.ck_time_7) {
                updateCheckGroup(time7Check, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the L suffix keeps the product in long
                // arithmetic.
                startTime = curTime - 7 * 24 * 60 * 60 * 1000L;
                endTime = curTime;
                noTimeLimit = false;
            } else if (id == R.id.ck_time_30) {
                updateCheckGroup(time30Check, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // This option covers the span from 30 days back to 7 days back.
                startTime = curTime - 30 * 24 * 60 * 60 * 1000L;
                endTime = curTime - 7 * 24 * 60 * 60 * 1000L;
                noTimeLimit = false;
            } else if (id == R.id.ck_time_over_30) {
                timeLayout.setVisibility(View.GONE);
                updateCheckGroup(timeOver30Check, timeCheckBoxes);
                startTime = 0;
                endTime = curTime - 30 * 24 * 60 * 60 * 1000L;
                noTimeLimit = false;
            } else if (id == R.id.ck_time_diy) {
                updateCheckGroup(timeCustomCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                startTime = 0;
                endTime = System.currentTimeMillis();
                noTimeLimit = false;
                return;
            } else if (id == R.id.ck_size_all) {
                updateCheckGroup(sizeAllCheck, sizeCheckBoxes);
                minSize = 0;
                maxSize = -1;
            } else if (id == R.id.ck_size_1m) {
                updateCheckGroup(size1MCheck, sizeCheckBoxes);
                minSize = 0;
                // 1024 × 1024 = 1,048,576 bytes; the size options step from 1 to 5 to 10 MiB.
                maxSize = 1024 * 1024;
            } else if (id == R.id.ck_size_5m) {
                updateCheckGroup(size5MCheck, sizeCheckBoxes);
                minSize = 1024 * 1024;
                maxSize = 5 * 1024 * 1024;
            } else if (id == R.id.ck_size_10m) {
                updateCheckGroup(size10MCheck, sizeCheckBoxes);
                minSize = 5 * 1024 * 1024;
                maxSize = 10 * 1024 * 1024;
            } else if (id == R.id.ck_size_over_10m) {
                updateCheckGroup(sizeOver10MCheck, sizeCheckBoxes);
                minSize = 10 * 1024 * 1024;
                maxSize = -1;
            } else if (id == R.id.ck_format_all) {
                updateCheckGroup(formatAllCheck, formatCheckBoxes);
                formatFilter = "全部";
            } else if (id == R.id.ck_format_word) {
                updateCheckGroup(formatWordCheck, formatCheckBoxes);
                formatFilter = "doc,docx";
            } else if (id == R.id.ck_format_excel) {
                updateCheckGroup(formatExcelCheck, formatCheckBoxes);
                formatFilter = "xls,xlsx";
            } else if (id == R.id.ck_format_ppd) {
                updateCheckGroup(formatPptCheck, formatCheckBoxes);
                formatFilter = "ppt,pptx";
            } else if (id == R.id.ck_format_pdf) {
                updateCheckGroup(pdfCheck, formatCheckBoxes);
                formatFilter = "pdf";
            } else if (id == R.id.ck_format_txt) {
                updateCheckGroup(txtCheck, formatCheckBoxes);
                formatFilter = "txt";
            }
            //滤镜每次点击都会刷新选择数据
            loadIntentData();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped, which also guards the dialogs and presenter calls below.
        if (isFastRepeatClick()) return;

        // Taps on the drawer panel itself are swallowed.
        if (v.getId() == R.id.ll_setting) return;

        if (v.getId() == R.id.tv_starttime) {
            DatePickerDialog2 dialog =
                    new DatePickerDialog2(this, (date, view) -> onStartTimePicked(date, view));
            dialog.build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            DatePickerDialog2 dialog =
                    new DatePickerDialog2(this, (date, view) -> onEndTimePicked(date, view));
            dialog.build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            resetFilters();
        } else if (v.getId() == R.id.tv_sure) {
            loadIntentData();
        } else if (v.getId() == R.id.tv_time_sure) {
            loadIntentData();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan ends this button stops it: the ViewModel is released, rescan and
            // filter appear, and the label turns into select-all.
            if (!scanFinished) {
                finishScanAnimation();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                fileScanViewModel.release();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                scanFinished = true;
                return;
            }
            if (ListUtils.isNullOrEmpty(fileAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            allSelected = !allSelected;
            if (allSelected) {
                rightText.setText("全不选");
                fileScanViewModel.selectAll();
                // Passing null and 0 reuses the recount path; only the presenter's recount over
                // the adapter list matters here.
                onImageItemClick(null, 0);
            } else {
                rightText.setText("全选");
                fileScanViewModel.clearSelection();
                onImageItemClick(null, 0);
            }
        } else if (v.getId() == R.id.tv_rescan) {
            confirmRescan();
        } else if (v.getId() == R.id.ll_recover || v.getId() == R.id.ll_recover2) {
            reportLocation = "引导弹框_文档查找列表_导出";
            // Action 1 is export; the presenter checks freeNum and the selection and answers
            // through onSelectedItemsReady.
            mPresenter.checkAndOperate(fileAdapter.getData(), 1, freeNum);
        } else if (v.getId() == R.id.tv_filter) {
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getSelectedFiles())) {
                showToast("暂无数据");
                return;
            }
            drawerLayout.openDrawer(Gravity.END);
            // With "all time" chosen the upper bound moves to now, so files written since the last
            // filter are included.
            if (timeAllCheck.isChecked()) {
                endTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.ll_share) {
            reportLocation = "引导弹框_文档查找列表_分享";
            mPresenter.checkAndOperate(fileAdapter.getData(), 3, freeNum);
        } else if (v.getId() == R.id.ll_delete) {
            reportLocation = "引导弹框_文档查找列表_删除";
            mPresenter.checkAndOperate(fileAdapter.getData(), 2, freeNum);
        } else if (v.getId() == R.id.iv_search) {
            if (scanController != null) {
                scanController.showSearch();
                scanController.open(this, fileBeans);
            }
        } else if (v.getId() == R.id.tv_go_vip) {
            LoginNavigator.openVipPage(this, reportLocation);
        } else if (v.getId() == R.id.iv_hit_close) {
            hitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The picked day is compared as its day start against the current end; an invalid pick keeps
     * the previous start and shows a toast.
     */
    private void onStartTimePicked(Date date, View view) {
        long startDay = ScannerAppHelper.getDayStart(date);
        if (startDay > endTime) {
            showToast("请选择正确的最晚时间");
        } else {
            startTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
            startTime = ScannerAppHelper.getDayStart(date);
        }
    }

    /**
     * The end is used as the picked timestamp itself and must not be before startTime.
     */
    private void onEndTimePicked(Date date, View view) {
        if (date.getTime() < startTime) {
            showToast("请选择正确的最晚时间");
        } else {
            endTimeText.setText(DateFormatUtil2.formatDate(date.getTime()));
            endTime = date.getTime();
        }
    }

    @Override
    public void onDestroy() {
        // This also runs when finish comes from the exit dialog, after releaseScanObserver has
        // disposed the ViewModel. Any other way of closing the activity removes the observer here.
        fileScanViewModel.getScanLiveData().removeObserver(scanObserver);
        fileScanViewModel.release();
        if (scanController != null) {
            scanController.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses never reach super.onKeyDown, so they either close the search panel or go
        // through the exit dialog.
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

    /**
     * setIntent matters because restoreFreeNum later reads the free count from getIntent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBundleData();
    }

    /**
     * Presenter callback with filtered results.
     */
    @Override
    public void onScanResult(List<FileSelectBean> data) {
        //未设置任何筛选条件时恢复免费数量提示，否则清除
        if (sortType == -1 && noTimeLimit && minSize == 0 && maxSize == -1 && formatFilter.equals("全部")) {
            restoreFreeNum();
        } else {
            resetSelection();
        }
        if (ListUtils.isNullOrEmpty(data)) {
            fileRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // An empty list is applied at once, while a non-empty one is posted to the list.
            fileAdapter.replaceItems(data);
        } else {
            fileRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            try {
                fileRecyclerView.post(() -> addFilesToAdapter(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allSelected = false;
        fileCountText.setText("" + data.size());
        fileCountText2.setText("" + data.size());
        rightText.setText("全选");
        // The ViewModel is paused and a recount refreshes the bottom bar, since earlier selections
        // may have been filtered out.
        fileScanViewModel.pauseScan();
        onImageItemClick(null, 0);
    }

    /**
     * Reads the count from the current intent, set again in onNewIntent; when checkIsGoh returns
     * true the badges are disabled by forcing 0.
     */
    public final void restoreFreeNum() {
        Intent intent = getIntent();
        freeNum = intent.getIntExtra("key_free_num", 0);
        if (SimplifyUtil.checkIsGoh()) {
            freeNum = 0;
        }
        fileAdapter.setFreeNum(freeNum);
        for (int i = 0; i < freeNum; i++) {
            fileAdapter.notifyItemChanged(i);
        }
        refreshVipHit();
    }

    public void onScanPause() {
    }

    public void onScanResume() {
    }

    /**
     * Shows the hint bar only when checkIsGoh returns false, freeNum is positive, shouldShowPay is
     * true and the position-2 config has is_show 1; every other case hides it. The "max_num"
     * placeholder is filled in, so with freeNum 5 it reads as 5.
     */
    public final void refreshVipHit() {
        final VipGuideConfigBean config = AppConfigHelper.getVipGuideByPosition(2);
        if (!SimplifyUtil.checkIsGoh()) {
            if (freeNum > 0) {
                if (PackageRouter.shouldShowPay()) {
                    if (config != null && config.getIs_show() == 1) {
                        hitLayout.setVisibility(View.VISIBLE);
                        String text = config.getText().replace("max_num", freeNum + "");
                        freeNumHitText.setText(text);
                        hitLayout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // Tapping the bar opens the VIP URL only if the config's is_click
                                // is 1.
                                if (config.getIs_click() == 1) {
                                    String url = PackageRouter.getVipComboUrl(reportLocation);
                                    if (TextUtils.isEmpty(url)) {
                                        return;
                                    }
                                    Intent component = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                    startActivity(component);
                                }
                            }
                        });
                        return;
                    }
                }
            }
        }
        hitLayout.setVisibility(View.GONE);
    }

    /**
     * Same one-file rule as the share branch of onSelectedItemsReady.
     */
    @Override
    public void performShare(List<FileSelectBean> sharefile) {
        if (sharefile.size() == 1) {
            AppBus.getDefault().post(new ShareFileEvent(this, sharefile.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    /**
     * The dialog is reused; each call sets the count along with a fixed type and tag.
     */
    public final void showWatchAdDialog(int freeNum) {
        if (watchAdDialog == null) {
            watchAdDialog = new AdFreeExportDialog(this);
        }
        watchAdDialog.setData(freeNum, 4, "recover_photo");
        watchAdDialog.show();
    }

    public void onFileOpened(String filepath) {
    }

    /**
     * Gives collaborators such as the controller the activity as their host.
     */
    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

}
