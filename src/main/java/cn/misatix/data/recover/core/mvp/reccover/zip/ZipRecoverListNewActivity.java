/*
 * Runs a scan-and-export screen for archive files. It scans the given paths through
 * FileScanViewModel, lists the results in a FileSelectAdapter, and lets the user filter, select,
 * export, share or delete entries. One ImageScanObserver, registered with observeForever, turns
 * each scan state into UI changes such as progress, the toolbar swap and the result dialog. The
 * presenter filters, counts and operates on files and calls back into the overridden view methods.
 * Filter criteria live in fields that loadFilteredData always passes together. Many branches hinge
 * on getPackageName() and on SimplifyUtil/PackageRouter flags, which choose between pay-guide
 * dialogs, ad prompts and direct actions.
 */
package cn.misatix.data.recover.core.mvp.reccover.zip;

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
import cn.zenravio.picture.scanner.spirit.LoginNavigator;
import cn.zenravio.picture.scanner.spirit.MarqueeAdapter;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.PraiseDialog2;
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
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Activity typed on ScanFilePresenter, so mPresenter (created in inject when null) carries
 * filtering, counting, export and delete. It also serves as the view for that presenter, as the
 * adapter's delegate (setDelegate(this)) and as the click listener for most buttons set up in
 * initView.
 */
public class ZipRecoverListNewActivity extends BaseServiceActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener, View.OnClickListener {

    public TextView tvRight;
    public RatingDialog ratingDialog;
    public TextView tvRightTwo;
    public PraiseDialog recommendDialog;
    public TextView tvPercentStr;
    public FeedBackDialog feedbackDialog;
    public RecoverListController controller;
    public TextView tvPicNumBottom;
    public Dialog filterDialog;
    public LinearLayout ll_hit;
    public AdLimitDialog adHintDialog;
    public TextView tv_free_num_hit;
    public ConfirmDialog rescanConfirmDialog;
    public TextView tvGoVip;
    public AdTipDialog adTipDialog;
    /**
     * Number of leading list rows the adapter marks as free. It is computed by
     * ScanFreeNumHelper.countMaxFreeNum from typeFile and pathFile, set to 0 by clearMaxFreeNum,
     * and also handed to checkAndOperate on each export, share or delete click.
     */
    public int selectedCountHint;
    public AdDialog hitDialog;
    public ConfirmDialog exitDialog;
    public DeleteConfirmDialog deleteDialog;
    public ImageView ivHService;
    public ConfirmDialog exportConfirmDialog;
    public LoadingDialog3 scanResultDialog;
    public FilteOnlyOneSelectDatepicker sourceFilterPopup;
    public MarqueeView marqueeNotice;
    public FilteOnlyOneSelectDatepicker sizeFilterPopup;
    public MarqueeView marqueeNotice1;
    public FilteOnlyOneSelectDatepicker typeFilterPopup;
    public PraiseDialog2 praiseDialog2;
    public FilteSortSelectDatepicker sortFilterPopup;
    public FilteTimeSelectPopNewWindow timeFilterPopup;
    /**
     * Read from the bundle with default 2. Exit paths post event code 7 when it is 1, 9 when it is
     * 3, and 8 for any other value.
     */
    public int sourceType;
    public RescanAdDialog rescanAdDialog;
    public AdFreeExportDialog adFreeExportDialog;
    public CountdownDialog countdownDialog;
    /**
     * Read from bundle key "key_file_type" with default 4. It is passed to FilterOptionsBuilder
     * when the filter option lists are built and to the presenter on every filter call.
     */
    public int fileType;
    public boolean statusDark;
    public VipGuidePopup vipGuidePopup;
    public boolean showFrom;
    public InducePraiseDialog induceDialog;
    public FirstVipGuidePop firstVipGuidePop;
    public FileScanViewModel fileScanViewModel;
    public ActionConfirmDialog actionConfirmDialog;
    public ViewModelProvider viewModelProvider;
    public ExitAdDialog exitAdDialog;
    public FileSelectAdapter fileSelectAdapter;
    public LinearLayout adFooterLayout;
    public SingleBtnDialog selecCountDialog;
    public TextView tvFilter;
    public RelativeLayout rlToolbarTwo;
    public FrameLayout frameLayoutData;
    public LinearLayout llNewFilter;
    public LinearLayout llRecover2;
    /**
     * Last count given to updateSelectNum. The delete confirmation text shows it, and the share
     * click refuses to proceed when it is above 1.
     */
    public int selectNum;
    public ImageView ivSourceFilter;
    public LinearLayout llEmptyContainer;
    public ImageView ivTimeFilter;
    public TextView tvRecover2;
    public ImageView ivSizeFilter;
    public TextView tvDelete;
    /**
     * Raw screen Y of the previous touch on the scrollbar thumb. Each ACTION_MOVE measures its
     * delta from this value and then replaces it.
     */
    public float lastTouchY;
    public ImageView ivTypeFilter;
    public TextView tvShare;
    public ImageView ivSortFilter;
    public TextView tvSelecNum2;
    public LinearLayout llRescan;
    public ProgressBar progressBar;
    public AppBarLayout appBarLayout;
    public ImageView scrollbar;
    public String childFileType;
    public CollapsingToolbarLayout collapsingToolbar;
    public ImageView ivSearch;
    public LottieAnimationView scanAnimView;
    public ImageView ivBottomShare;
    public LottieAnimationView finishAnimView;
    public ImageView ivBottomDelete;
    public TextView tvScanStatus;
    public TextView tvSourceFilter;
    public TextView tvProgress;
    public TextView tvSizeFilter;
    public RelativeLayout rlToolbar;
    public TextView tvTimeFilter;
    public LinearLayout llTopBottom;
    public LinearLayout llRecover;
    public TextView tvRescan;
    public TextView tvTypeFilter;
    public RecyclerView recyclerView;
    public LinearLayout llSourceFilter;
    public ImageView ivNavBack;
    public TextView tvRecover;
    public TextView tvProgress2;
    public LinearLayout llTimeFilter;
    public TextView tvTitle;
    public TextView tvSelecNum;
    public TextView tvPicNum;
    public LinearLayout llSizeFilter;
    public TextView tvTitleTwo;
    public LinearLayout llBottom;
    /**
     * Starts at 1, but getBundleData overwrites it with the bundle value, which defaults to 0 when
     * the key is absent. It is passed to exportFilesWithProgress and to the RecoverListController
     * constructor.
     */
    public int recoverType = 1;
    public String exportLabel = "导出";
    /**
     * The only observer of the scan LiveData. Because it is attached with observeForever, it must
     * be removed explicitly, which stopScan and onDestroy do.
     */
    public Observer<ImageScan> imageObserver = new ImageScanObserver();
    /**
     * Starts as the empty list handed to the adapter in initView. Each CHANGE scan state replaces
     * it with the view model's current list, and the search controller is opened with it.
     */
    public List<FileSelectBean> fileBeans = new ArrayList<>();
    /**
     * Paths to scan, taken from the bundle. When empty or null,
     * showRegisterReadWritePermissionsSuccess replaces it with the external storage root.
     */
    public List<String> data = new ArrayList<>();
    public String title = null;
    /**
     * Total used to turn the scan position into a percentage. While it stays 0, the CHANGE handler
     * skips the progress update so that it never divides by zero.
     */
    public int totalCount = 0;
    // true:扫描完成ui false:扫描中ui
    public boolean scanFinished = false;
    public boolean allSelected = false;
    public boolean once = true;
    // 标记顶部悬浮框是否展示
    public boolean bottomHidden = false;
    public String scanDoneText = "扫描完成，共扫描到";
    public String hintText = "如果您的压缩包较多，可点击右上角【筛选】按钮查找.";
    public String exitHintText = "退出后再次进入需重新扫描，确认退出吗？";
    public List<FilterSelectBean> sourceOptions = new ArrayList<>();
    public List<FilterSelectBean> timeOptions = new ArrayList<>();
    public List<FilterSelectBean> sizeOptions = new ArrayList<>();
    public List<FilterSelectBean> typeOptions = new ArrayList<>();
    public List<FilterSelectBean> sortOptions = new ArrayList<>();
    /**
     * Lower time bound in milliseconds. The "all time" choice resets it to 0, and the preset
     * choices set it to now minus a fixed span.
     */
    public long minTime = 0L;
    public long maxTime = System.currentTimeMillis();
    public long minSize = 0L;
    /**
     * Upper size bound in bytes. -1 is the value set by both the "all sizes" choice and the
     * largest bucket, which leaves the top end open. minSize/maxSize 0/-1 count as the default in
     * onFilterResult.
     */
    public long maxSize = -1L;
    public int sourceFilter = 0;
    /**
     * Passed to the presenter's filter. showRegisterReadWritePermissionsSuccess sets it to false
     * on both of its branches, so it is false once any scan has started.
     */
    public boolean defaultPath = true;
    /**
     * -1 is the default sort. The sort popup maps its five choices to -1..3, and onFilterResult
     * counts only -1 as default.
     */
    public int sortType = -1;
    public String fileTypeFilter = "全部";
    /**
     * Label passed to getVipComboUrl, AdTipDialog and LoginNavigator.goVip. The export, share and
     * delete clicks each overwrite it with their own label.
     */
    public String guidePosition = "引导弹框_压缩包查找_列表_导出";
    /**
     * Selects the confirmation text in showActionConfirmDialog and the action in
     * performSelectedAction. Any value other than share or delete, including the bottom-strip
     * value, runs an export there.
     */
    public String operationType = "导出";
    public String typeFile = "";
    public String pathFile = "";
    /**
     * Percentage shown in the scan-pause hint and the rescan ad dialog. It is captured from the
     * progress bar when the pause timer fires.
     */
    public int progressPercent = 0;
    /**
     * True while the scan-pause ad flow is armed. It makes showScanResult add the ad footer
     * instead of showing the result dialog, and lets the timer and the bottom-scroll check act.
     * Stop, unlock and status changes set it false.
     */
    public boolean scanPauseAdShowing = false;
    /**
     * Lets showExportGuideDialog offer the induce-praise dialog. Confirming that dialog sets it
     * false, so the re-entry into showExportGuideDialog goes straight to the ad and pay path.
     */
    public boolean isShowPraise = true;
    /**
     * Tracks whether the time filter is at its default. onFilterResult tests this flag rather than
     * minTime/maxTime because maxTime is re-taken from the clock on each choice. Only the preset
     * time choices change it.
     */
    public boolean isAllTime = true;

    /**
     * Packs the arguments under the same keys getBundleData reads. "key_file_type",
     * "key_source_type" and "key_show_from" are not written here, so getBundleData falls back to
     * 4, 2 and true for them. The cast to Serializable throws ClassCastException if the given list
     * type does not implement Serializable.
     */
    public static Bundle createArgsBundle(List<String> scanPaths, String title, int type, boolean darkMode,
            String childType, String fileType, String filePath) {
        Bundle args = new Bundle();
        args.putSerializable("key_for_paths", (Serializable) scanPaths);
        args.putString("key_title", title);
        args.putInt("key_type", type);
        args.putBoolean("key_for_dark", darkMode);
        args.putString("key_child_type", childType);
        args.putString("key_type_file", fileType);
        args.putString("key_path_file", filePath);
        return args;
    }

    /**
     * true lowers the window alpha to 0.7 and adds FLAG_DIM_BEHIND; false restores alpha 1 and
     * clears the flag. A null activity is ignored. The exit paths call it with false before
     * showing their dialogs.
     */
    public static void setWindowAlpha(AppCompatActivity activity, boolean status) {
        if (activity != null) {
            if (status) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 0.7f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            } else {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Posted 200 ms after resetScanState, so the right toolbar button reads as a stop button
     * during the scan.
     */
    private void showStopScanText() {
        tvRight.setText("停止扫描");
    }

    /**
     * Stores the measured toolbar height so ScanViewHelper.restoreHeight can bring it back after
     * collapseHeight shrank it during a scan. initView posts this call so that it runs after
     * layout, when getHeight() is no longer 0.
     */
    private void UCollapsingToolbarHeight() {
        ScanViewHelper.setSavedHeight(collapsingToolbar.getHeight());
    }

    /**
     * An empty description leaves the dialog open with a toast. Otherwise the dialog closes and
     * the presenter receives the contact first and the description second.
     */
    private void submitFeedback(String des, String contact) {
        if (TextUtils.isEmpty(des)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(contact, des);
    }

    /**
     * A tap on a row only closes any open filter popup. Selection itself goes through
     * onFileSelectChanged.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        dismissFilterPopups();
    }

    /**
     * Runs 1 s after the user stops a scan from tv_right, giving the view model time to stop.
     * Setting scanFinished makes the next tv_right tap toggle select-all instead of stopping
     * again.
     */
    public void onScanStopped() {
        tvFilter.setVisibility(View.VISIBLE);
        ScanViewHelper.restoreHeight(collapsingToolbar);
        llNewFilter.setVisibility(View.VISIBLE);
        rlToolbarTwo.setVisibility(View.VISIBLE);
        rlToolbar.setVisibility(View.GONE);
        tvScanStatus.setText("扫描已停止");
        tvRight.setText("全选");
        scanFinished = true;
        dismissLoadingDialog();
    }

    /**
     * Raw-typed bridge so onFilterResult can post the adapter update from a lambda.
     */
    private void setAdapterData(List fileSelectBeans) {
        fileSelectAdapter.replaceItems(fileSelectBeans);
    }

    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    @Override
    public void onShowExportGuide(String hint, int adLocation) {
        showExportGuideDialog(hint, adLocation);
    }

    /**
     * Recomputes the free-row count and pushes it to the adapter before making the hint strip
     * visible. showVipGuideHint may then hide the strip again if its config conditions fail.
     */
    public final void restoreMaxFreeNum() {
        selectedCountHint = ScanFreeNumHelper.countMaxFreeNum(typeFile, pathFile);
        fileSelectAdapter.setFreeNum(selectedCountHint);
        ll_hit.setVisibility(View.VISIBLE);
        showVipGuideHint();
    }

    @Override
    public void handleSelectedFiles(List<FileSelectBean> selectList, int opType) {
        if (opType == 3) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要分享的文件");
                return;
            }
            if (selectList.size() == 1) {
                EventBus.getDefault().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个文件");
            }
        } else if (opType == 2) {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择需要删除的文件");
                return;
            }
            // Delete is redirected to the export guide with location 4 only when all of these
            // hold: checkMode false, ad-delete on, the non-VIP delete count at 0 or below, and
            // ad-recover not all free.
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdDelete()
                        && SimplifyUtil.getNoTViPCanDeleteCount() <= 0 && !SimplifyUtil.isAdRecoverAllFree()) {
                    showExportGuideDialog("", 4);
                } else {
                    showDeleteDialog(selectList);
                }
            } else {
                showDeleteDialog(selectList);
            }
        } else {
            if (ListUtils.isNullOrEmpty(selectList)) {
                showToast("请先选择要" + exportLabel + "的文件");
                return;
            }
            // Example: getOneWatchAdFreeExportNum() returns 3 and 5 files are selected with
            // ad-free recovery shown and checkMode false. 5 > 3, so the limit dialog says the user
            // can export at most 3 and no export dialog opens.
            if (!SimplifyUtil.checkIsGoh()) {
                if (!SimplifyUtil.checkMode() && SimplifyUtil.isShowAdFreeReorecover()
                        && selectList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()) {
                    showAdLimitDialog("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportDialog(selectList);
                }
            } else {
                showExportDialog(selectList);
            }
        }
    }

    /**
     * Shows the strip only when checkIsGoh is false, at least one free row exists, payment is
     * shown, recovery is not free, and guide config position 2 has is_show 1. The "max_num"
     * placeholder in the config text is replaced by the count, for example 5. A tap opens the pay
     * URL only when is_click is 1 and the URL is non-empty.
     */
    public final void showVipGuideHint() {
        VipGuideConfigBean guideConfigBean = AppConfigHelper.getVipGuideByPosition(2);
        if (!SimplifyUtil.checkIsGoh() && selectedCountHint > 0 && PackageRouter.shouldShowPay()
                && !SimplifyUtil.isRecoverFree() && guideConfigBean != null && guideConfigBean.getIs_show() == 1) {
            ll_hit.setVisibility(View.VISIBLE);
            String hint = guideConfigBean.getText().replace("max_num", "" + selectedCountHint);
            tv_free_num_hit.setText(hint);
            ll_hit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (guideConfigBean.getIs_click() == 1) {
                        String payUrl = PackageRouter.getVipComboUrl(guidePosition);
                        if (TextUtils.isEmpty(payUrl)) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                        startActivity(intent);
                    }
                }
            });
        } else {
            ll_hit.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes free rows first so updateBottomHint works with the current count.
     */
    @Override
    public void refreshHints() {
        refreshMaxFreeNum();
        updateBottomHint();
    }

    /**
     * Resets the source, size and time tabs to their unselected look, then highlights the passed
     * tab. The type tab is not part of this reset. onClick calls this for a single package name
     * only.
     */
    public final void highlightFilter(TextView textView, ImageView imageView, LinearLayout linearLayout) {
        llSourceFilter.setBackgroundResource(R.color.translucent);
        llSizeFilter.setBackgroundResource(R.color.translucent);
        llTimeFilter.setBackgroundResource(R.color.translucent);
        tvSourceFilter.setTextColor(getColor(R.color.text_gray_222222));
        tvSizeFilter.setTextColor(getColor(R.color.text_gray_222222));
        tvTimeFilter.setTextColor(getColor(R.color.text_gray_222222));

        ivSourceFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        ivTimeFilter.setImageResource(R.mipmap.ic_new_filter_jt);
        ivSizeFilter.setImageResource(R.mipmap.ic_new_filter_jt);

        linearLayout.setBackgroundResource(R.drawable.shape_filter_b);
        textView.setTextColor(getColor(R.color.white));
        imageView.setImageResource(R.mipmap.ic_new_filter_jt_w);
    }

    /**
     * Clears the selection count before removing rows so the bottom buttons grey out. It then
     * removes each deleted bean from the adapter and refreshes the title count. When checkIsGoh is
     * false, it subtracts the deleted count from the free quota, shows the result, and switches to
     * the empty view if no rows remain.
     */
    @Override
    public void onDeleteSuccess(List<FileSelectBean> selecData) {
        String showTs = "成功删除" + selecData.size() + "个压缩包";
        updateSelectNum(0);
        for (FileSelectBean imageInfo : selecData) {
            fileSelectAdapter.remove(imageInfo);
        }
        tvTitleTwo.setText(title + "(" + fileSelectAdapter.getData().size() + ")");
        if (controller != null) {
            controller.removeSelectedItems();
        }
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(selecData.size());
        }
        SimplifyUtil.addExportFileNum();
        RecoverResultNotifier.getInstance().showResult(mActivity, 5, showTs, "recover_success_delete_files",
                selecData.size(), ratingDialog);
        if (ListUtils.isNullOrEmpty(fileSelectAdapter.getData())) {
            recyclerView.setVisibility(View.GONE);
            llEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmptyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The listed package name skips recoloring entirely, leaving its filter labels in the layout
     * colors. Other packages use the selected or unselected picker color.
     */
    public final void setFilterTextSelected(TextView content, boolean change) {
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (change) {
                content.setTextColor(getResources().getColor(R.color.text_piceker_select));
            } else {
                content.setTextColor(getResources().getColor(R.color.text_piceker_unselect));
            }
        }
    }

    /**
     * The hint views may be absent from the layout, so each lookup is null-checked. The tap
     * listener is attached only when tv_watch_ad exists; the tap logs an analytics event and posts
     * ScanPauseAdEvent.
     */
    public final void showScanPauseAdHint() {
        LinearLayout ll_ad_hit = (LinearLayout) findViewById(R.id.ll_ad_hit);
        if (ll_ad_hit != null) {
            ll_ad_hit.setVisibility(View.VISIBLE);
            TextView tv_ad_progress = (TextView) findViewById(R.id.tv_ad_progress);
            TextView tv_watch_ad = (TextView) findViewById(R.id.tv_watch_ad);
            if (tv_ad_progress != null) {
                tv_ad_progress.setText("已扫描" + progressPercent + "%");
            }
            if (tv_watch_ad != null) {
                // 解锁浮条 点击监听
                ll_ad_hit.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        ZldMobclickAgent.onEvent(ZipRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                                "Um_Key_FunctionType", "解锁浮条", "Um_Key_SureWatchAD", "确定");
                        EventBus.getDefault().post(new ScanPauseAdEvent(ZipRecoverListNewActivity.this, "RECOVER_zip"));
                    }
                });
            }
        }
    }

    /**
     * Flips allSelected and both button labels without reading the given list. Each call inverts
     * the previous state.
     */
    @Override
    public void onAllSelectChanged(List<ImageInfo> recoverFiles) {
        allSelected = !allSelected;
        if (allSelected) {
            tvRight.setText("全不选");
            tvRightTwo.setText("全不选");
        } else {
            tvRight.setText("全选");
            tvRightTwo.setText("全选");
        }
    }

    /**
     * Stores false under "all_select_hit_zip" after showing. onClick reads that key with default
     * TRUE, so the advice dialog appears only on the first select-all.
     */
    public final void showSelectCountDialog() {
        if (selecCountDialog == null) {
            selecCountDialog = new SingleBtnDialog(this);
        }
        selecCountDialog.setTitle("");
        selecCountDialog.setContent("当前数量较多，建议分批\n依次导出，效率更高！");
        selecCountDialog.setRightButtonText("好的，我知道了");
        selecCountDialog.setConfirmListener(new SingleBtnDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                selecCountDialog.dismiss();
            }
        });
        selecCountDialog.show();
        SPCommonUtil.set("all_select_hit_zip", Boolean.FALSE);
    }

    /**
     * Under the new export config, the dialog is skipped and the pending action in operationType
     * runs directly on the current selection. Otherwise the dialog shows the granted count.
     */
    public final void showAdFreeExportDialog(int watchAdFreeExportNum) {
        if (adFreeExportDialog == null) {
            adFreeExportDialog = new AdFreeExportDialog(this);
        }
        if (SimplifyUtil.isNewExportConfig()) {
            performSelectedAction();
            return;
        }
        adFreeExportDialog.setData(watchAdFreeExportNum, 4, "RECOVER_zip");
        adFreeExportDialog.showDialog();
    }

    /**
     * An empty or null selection stops with a toast. The limit check matches the export branch of
     * handleSelectedFiles: more files than the free export count, ad-free recovery shown and
     * checkMode false open the limit dialog instead of the confirmation.
     */
    @Override
    public void onExportSelected(List<FileSelectBean> selecList) {
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + exportLabel + "的压缩包");
            return;
        }
        if (selecList != null && selecList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum()
                        && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {
                    showAdLimitDialog("您当前最多可免费" + exportLabel + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    showExportDialog(selecList);
                }
            } else {
                showExportDialog(selecList);
            }
        }
    }

    /**
     * The dialog is created once; content, countdown and listener are reset on every call. OK
     * opens the pay URL for the current guidePosition and ignores an empty one, and close does
     * nothing.
     */
    public final void showCountdownDialog(String text, int countDown) {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(this);
        }
        countdownDialog.setContent(text);
        countdownDialog.setCountDown(countDown);
        countdownDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String payUrl = PackageRouter.getVipComboUrl(guidePosition);
                if (TextUtils.isEmpty(payUrl)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                startActivity(intent);
            }

            @Override
            public void onCloseClick() {
            }
        });
        countdownDialog.showDialog();
    }

    /**
     * Chooses between the induce-praise dialog, the ad tip dialog, the watch-ad guide and plain
     * toasts. Both dialog instances are created on first use so later branches and
     * onFreeNumNotEnough can rely on adTipDialog being non-null after this returns.
     */
    public final void showExportGuideDialog(String content, int adLocation) {
        if (adTipDialog == null) {
            adTipDialog = new AdTipDialog(mActivity, guidePosition);
        }
        if (hitDialog == null) {
            hitDialog = new AdDialog(mActivity);
        }
        // The praise path is tried only while isShowPraise is true, payment is shown, recovery is
        // not free and checkIsGoh is false.
        if (isShowPraise && PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isRecoverFree()
                && !SimplifyUtil.checkIsGoh()) {
            PraiseCloseConfigBean praiseCloseConfit = SimplifyUtil.getPraiseCloseConfit();
            if (praiseCloseConfit != null) {
                PraiseCloseConfigBean.FunctionPraiseConfigBean functionPraiseConfig = praiseCloseConfit.getFunction_praise_config();
                if (functionPraiseConfig != null) {
                    int watchAdNum = functionPraiseConfig.getWatch_ad_num();
                    int watchedAdNum = (Integer) SPCommonUtil.get("watch_ad_num", 0);
                    int retentionTimeMin = praiseCloseConfit.getRetention_user_time_min();
                    int retentionTimeMax = praiseCloseConfit.getRetention_user_time_max();
                    long startAppTime = (Long) SPCommonUtil.get("start_app_time", 0L);
                    int praiseShown = (Integer) SPCommonUtil.get("is_show_praise", 0);
                    // Example: retention min 60 and max 600 seconds give a window from 1 to 10
                    // minutes after "start_app_time". The watched-ad count must also reach the
                    // configured number and "is_show_praise" must still be 0. Once shown,
                    // showInducePraiseDialog sets that key to 1, so this branch is not taken
                    // again.
                    if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh()
                            && !SimplifyUtil.isFiveStar() && praiseCloseConfit.getFunction_praise_close() == 1
                            && watchedAdNum >= watchAdNum
                            && System.currentTimeMillis() - startAppTime > retentionTimeMin * 1000
                            && System.currentTimeMillis() - startAppTime < retentionTimeMax * 1000 && praiseShown == 0) {
                        showInducePraiseDialog(content, adLocation);
                        return;
                    }
                }
            }
        }
        // Listeners are reinstalled on each call so they capture the current content, adLocation
        // and guidePosition.
        hitDialog.setOnAdListener(new AdDialog.AdListener() {
            @Override
            public void onGoVip() {
                String payUrl = PackageRouter.getVipComboUrl(guidePosition);
                if (TextUtils.isEmpty(payUrl)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                startActivity(intent);
            }

            @Override
            public void onWatchAd() {
                // For the two video ad scenes stored in preferences, a loading dialog covers the
                // ad load and closes itself after 5000 ms. Other scenes show nothing here.
                String adScene = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adScene) || "video_incentive".equals(adScene)) {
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
                // Without login, the user gets a toast and is sent to the login URL, if any, and
                // the method returns. With login, the experience flag and time are recorded before
                // the app market opens, and onPause refreshes that time later.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String loginUrl = PackageRouter.getLoginUrl();
                    if (TextUtils.isEmpty(loginUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(loginUrl));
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
        }, adLocation, "RECOVER_zip");
        // Go-VIP uses guide config position 4: with is_show 1 it shows the countdown dialog with
        // the config text and seconds, otherwise it opens the pay URL.
        adTipDialog.setOnDialogClickListener(new AdTipDialog.OnDialogClickListener() {
            @Override
            public void onGoVip() {
                VipGuideConfigBean guideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (guideConfigBean != null && guideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(guideConfigBean.getText(), guideConfigBean.getCountdown());
                } else {
                    String payUrl = PackageRouter.getVipComboUrl(guidePosition);
                    if (TextUtils.isEmpty(payUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                // Closing the tip dialog leads to the watch-ad guide only when ads can be watched
                // and ad-free recovery is shown. Under the new config with guide popup off and
                // close-click set to 1, closing does nothing.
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
        adTipDialog.setContent(content);
        adTipDialog.setGuidePosition(guidePosition);
        // With payment shown, a nonzero saved-success ad count plus watchable ads goes straight to
        // the watch-ad guide. Otherwise the tip dialog appears when ad-free recovery is off.
        if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()
                    && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showWatchAdGuide();
            } else {
                int firstGuidePopupShow = (Integer) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    adTipDialog.showDialog();
                    return;
                }
                // && binds tighter than ||, so this reads (old config and first guide popup not
                // yet shown) or ads not watchable. Either case shows the tip dialog, and the
                // remaining case shows the watch-ad guide.
                if (!SimplifyUtil.isNewExportConfig() && firstGuidePopupShow == 0 || !SimplifyUtil.isCanWatchAdRecover()) {
                    adTipDialog.showDialog();
                } else {
                    showWatchAdGuide();
                }
            }
        } else if (SimplifyUtil.isShowAdFreeReorecover()) {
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

    /**
     * Listed apps post a finish ad event with the sourceType code and return without finishing
     * here. One package opens the exit-ad dialog directly, and three others fall through to it at
     * the end. All remaining packages close any open filter popup and ask for confirmation first.
     */
    public final void handleExit() {
        if (PackageRouter.isListedApp()) {
            if (sourceType == 1) {
                EventBus.getDefault().post(new RecoverFinishHitAdEvent(this, 7, "RECOVER_zip"));
            } else if (sourceType == 3) {
                EventBus.getDefault().post(new RecoverFinishHitAdEvent(this, 9, "RECOVER_zip"));
            } else {
                EventBus.getDefault().post(new RecoverFinishHitAdEvent(this, 8, "RECOVER_zip"));
            }
            return;
        }
        if (!getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                && !getPackageName().equals("cn.zenravio.topspeed.recovery")
                && !getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            if (getPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
                showExitAdDialog();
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
                exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
            }
            // Confirm posts the exit ad event only when checkIsGoh and checkMode are both false.
            // stopScan detaches the observer before finish(), so scan states stop reaching the
            // closing screen.
            exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    exitDialog.dismissDialog();
                    if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode()) {
                        if (sourceType == 1) {
                            EventBus.getDefault().post(new ShowAdEvent(7, "RECOVER_zip"));
                        } else if (sourceType == 3) {
                            EventBus.getDefault().post(new ShowAdEvent(9, "RECOVER_zip"));
                        } else {
                            EventBus.getDefault().post(new ShowAdEvent(8, "RECOVER_zip"));
                        }
                    }
                    stopScan();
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
        showExitAdDialog();
    }

    /**
     * Undoes window dimming and closes open filter popups before showing. The dialog's confirm
     * button keeps the user on the screen, while its cancel button exits with an ad event,
     * stopScan and finish().
     */
    public final void showExitAdDialog() {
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
                        EventBus.getDefault().post(new ShowAdEvent(7, "recover_photo"));
                    } else if (sourceType == 3) {
                        EventBus.getDefault().post(new ShowAdEvent(9, "recover_photo"));
                    } else {
                        EventBus.getDefault().post(new ShowAdEvent(8, "recover_photo"));
                    }
                }
                stopScan();
                finish();
            }
        });
        exitAdDialog.showDialog();
    }

    /**
     * The text depends on operationType, and the delete text uses selectNum. The bottom-strip
     * value matches no case, so the dialog keeps whatever content it had before. Closing re-shows
     * adTipDialog only under the new export config with guide popup off and close-click 1, payment
     * shown and recovery not free.
     */
    public final void showActionConfirmDialog() {
        if (actionConfirmDialog == null) {
            actionConfirmDialog = new ActionConfirmDialog(this);
        }
        switch (operationType) {
            case "分享":
                actionConfirmDialog.setContent("确认分享该文件吗？");
                break;
            case "删除":
                actionConfirmDialog.setContent("确认删除这" + selectNum + "个文件吗？");
                break;
            case "导出":
                actionConfirmDialog.setContent("确认导出选中文件吗？");
                break;
            default:
                break;
        }
        actionConfirmDialog.setOperation(operationType);
        actionConfirmDialog.setOnColseListener(new ActionConfirmDialog.ActionConfirmListener() {
            @Override
            public void onClose() {
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfig != null
                        && exportConfig.getGuide_popup_show() == 0 && exportConfig.getAd_guidePopup_closeClick() == 1
                        && PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && adTipDialog != null) {
                    adTipDialog.showDialog();
                }
            }

            @Override
            public void onGoVip() {
                VipGuideConfigBean guideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (guideConfigBean != null && guideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(guideConfigBean.getText(), guideConfigBean.getCountdown());
                } else {
                    String payUrl = PackageRouter.getVipComboUrl(guidePosition);
                    if (TextUtils.isEmpty(payUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                    startActivity(intent);
                }
            }
        });
        actionConfirmDialog.showDialog();
    }

    /**
     * Created once and reshown on each call. Its close listener does nothing.
     */
    public final void showFirstVipGuidePop() {
        if (firstVipGuidePop == null) {
            firstVipGuidePop = new FirstVipGuidePop(this);
        }
        firstVipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {
            }
        });
        firstVipGuidePop.showPopupWindow();
    }

    /**
     * The prompt counts selectNum, not the list size, so it relies on updateSelectNum having run
     * for the current selection. The listener is reset on every call so confirm deletes the list
     * passed this time, not one captured by an earlier dialog.
     */
    public final void showDeleteDialog(List<FileSelectBean> fileSelectBeanList) {
        String tip = "确认删除这" + selectNum + "个压缩包吗？";
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(mActivity, tip, "取消", "确认");
        }
        deleteDialog.setContent(tip);
        deleteDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismissDialog();
                mPresenter.deleteFiles(fileSelectBeanList);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismissDialog();
            }
        });
        deleteDialog.showDialog();
    }

    /**
     * Same reuse pattern as the delete dialog. Confirm hands the captured list, recoverType and
     * the archive label to exportFilesWithProgress.
     */
    public final void showExportDialog(List<FileSelectBean> fileSelectBeanList) {
        String tip = "确认" + exportLabel + "选中压缩包吗？";
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ConfirmDialog(mActivity, tip, "取消", "确认");
        }
        exportConfirmDialog.setContent(tip);
        exportConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportConfirmDialog.dismissDialog();
                mPresenter.exportFilesWithProgress(fileSelectBeanList, recoverType, "压缩包");
            }

            @Override
            public void onCancel() {
                exportConfirmDialog.dismissDialog();
            }
        });
        exportConfirmDialog.showDialog();
    }

    /**
     * The listener is attached only when the dialog is first built, so later calls change the
     * message alone. For the two video ad scenes, watch-ad shows a loading dialog that closes
     * after 5000 ms.
     */
    public final void showAdLimitDialog(String msg) {
        if (adHintDialog == null) {
            adHintDialog = new AdLimitDialog(this);
            adHintDialog.setOnAdListener(new AdLimitDialog.AdLimitListener() {
                private void dismissLoading() {
                    dismissLoadingDialog();
                }

                @Override
                public void onGoVip() {
                    String payUrl = PackageRouter.getVipComboUrl(guidePosition);
                    if (TextUtils.isEmpty(payUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                    startActivity(intent);
                }

                @Override
                public void onWatchAd() {
                    String adScene = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(adScene) || "video_incentive".equals(adScene)) {
                        showLoadingDialog();
                        new Handler().postDelayed(() -> dismissLoading(), 5000L);
                    }
                }

                @Override
                public void cancel() {
                }
            }, "RECOVER_zip");
        }
        adHintDialog.setContent(msg);
        adHintDialog.showDialog();
    }

    /**
     * Sets "is_show_praise" to 1 before showing, so the gate in showExportGuideDialog will not
     * choose this dialog again. Confirm clears isShowPraise and re-enters the guide with the same
     * arguments. Cancel only records the experience flag.
     */
    public final void showInducePraiseDialog(String content, int adLocation) {
        if (induceDialog == null) {
            induceDialog = new InducePraiseDialog(this);
        }
        induceDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        induceDialog.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onConfirm() {
                isShowPraise = false;
                showExportGuideDialog(content, adLocation);
            }

            @Override
            public void onCancel() {
                setClickExperienceVip(true);
            }
        });
        SPCommonUtil.set("is_show_praise", 1);
        induceDialog.showDialog();
    }

    @Override
    public void showDeleteConfirm(List<FileSelectBean> selectList) {
        showDeleteDialog(selectList);
    }

    /**
     * Confirm goes through rescan, which resets filters and state before scanning again.
     */
    public final void showRescanDialog() {
        if (rescanConfirmDialog == null) {
            rescanConfirmDialog = new ConfirmDialog(mActivity, "您确认重新扫描吗？", "取消", "确认");
        }
        rescanConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                rescanConfirmDialog.dismissDialog();
                rescan();
            }

            @Override
            public void onCancel() {
                rescanConfirmDialog.dismissDialog();
            }
        });
        rescanConfirmDialog.showDialog();
    }

    /**
     * Shows the percentage captured by the pause timer and which button triggered it. The dialog's
     * action shows the unlock strip.
     */
    public final void showRescanAdDialog(String clickPosition) {
        if (rescanAdDialog == null) {
            rescanAdDialog = new RescanAdDialog(this, "RECOVER_zip");
        }
        rescanAdDialog.setProgress(progressPercent);
        rescanAdDialog.setClickPosition(clickPosition);
        rescanAdDialog.setListener(new RescanAdDialog.ScanPauseListener() {
            @Override
            public void onAction() {
                showScanPauseAdHint();
            }
        });
        rescanAdDialog.show();
    }

    /**
     * Adds a 200 dp spacer footer first. While the scan-pause ad is armed, addAdFooter replaces
     * all footers, the spacer included, and no result dialog appears. Listed apps post a result ad
     * event instead of showing the local dialog.
     */
    public final void showScanResult() {
        if (marqueeNotice1 != null) {
            marqueeNotice1.setVisibility(View.GONE);
        }
        fileSelectAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(200.0F)));
        if (scanPauseAdShowing) {
            addAdFooter();
            return;
        }
        if (PackageRouter.isListedApp()) {
            int size = fileSelectAdapter.getData().size();
            if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                EventBus.getDefault().post(new ShowScanResultAdEvent(14, "扫描完成", this, "共扫描到" + size + "个压缩包"));
                return;
            }
            EventBus.getDefault().post(new ShowScanResultAdEvent(14, scanDoneText + size + "个压缩包", this, hintText));
            return;
        }
        if (scanResultDialog == null) {
            scanResultDialog = new LoadingDialog3(this);
            scanResultDialog.setCanCancel(true);
        }
        int size = fileSelectAdapter.getData().size();
        if (!TextUtils.isEmpty(title)) {
            tvTitleTwo.setText(title + "(" + size + ")");
        }
        scanResultDialog.setTitle(scanDoneText + size + "个压缩包");
        scanResultDialog.setContent(hintText);
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            scanResultDialog.setTitle("扫描完成");
            scanResultDialog.setContent(scanDoneText + size + "个压缩包");
        }
        scanResultDialog.setShowCancel(false);
        scanResultDialog.showDialog();
    }

    /**
     * The popup is built once and reused. resetScanState nulls it, so it is rebuilt from freshly
     * filled options after a rescan. A click while it shows closes it; otherwise it opens below
     * llNewFilter.
     */
    public final void showSizeFilter() {
        if (sizeFilterPopup == null) {
            sizeFilterPopup = new FilteOnlyOneSelectDatepicker(this, sizeOptions, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean selectBean, int position) {
                    setFilterTextSelected(tvSizeFilter, true);
                    // Ids map to byte ranges: 2021066 gives 0 to 1048576 (1 MiB), 2021067 1 to 5
                    // MiB, 2021068 5 to 10 MiB, and 2021069 10 MiB with no upper bound. 2021061
                    // restores 0/-1 and the unselected label color. An unknown id keeps the old
                    // range but still refilters.
                    switch (selectBean.getFilterId()) {
                        case 2021061:
                            setFilterTextSelected(tvSizeFilter, false);
                            minSize = 0;
                            maxSize = -1;
                            break;
                        case 2021066:
                            minSize = 0;
                            maxSize = 1 * 1024 * 1024;
                            break;
                        case 2021067:
                            minSize = 1 * 1024 * 1024;
                            maxSize = 5 * 1024 * 1024;
                            break;
                        case 2021068:
                            minSize = 5 * 1024 * 1024;
                            maxSize = 10 * 1024 * 1024;
                            break;
                        case 2021069:
                            minSize = 10 * 1024 * 1024;
                            maxSize = -1;
                            break;
                        default:
                            break;
                    }
                    loadFilteredData();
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
     * Ids 2023001..2023005 map to sortType -1..3 in order, and the presenter applies the order.
     * The popup anchors to the sort icon at bottom-right with a transparent background.
     */
    public final void showSortFilter() {
        if (sortFilterPopup == null) {
            sortFilterPopup = new FilteSortSelectDatepicker(this, sortOptions, new FilteSortSelectDatepicker.SortSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean selectBean, int position) {
                    switch (selectBean.getFilterId()) {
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
                    loadFilteredData();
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
        sortFilterPopup.setPopupGravity(Gravity.RIGHT | Gravity.BOTTOM);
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
     * Ids map to the sourceFilter codes the presenter understands; 2021191 restores 0 and the
     * unselected color. Filtering runs before the analytics event, which reports the label text
     * currently in tvSourceFilter.
     */
    public final void showSourceFilter() {
        if (sourceFilterPopup == null) {
            sourceFilterPopup = new FilteOnlyOneSelectDatepicker(this, sourceOptions, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean selectBean, int position) {
                    setFilterTextSelected(tvSourceFilter, true);
                    switch (selectBean.getFilterId()) {
                        case 2021191:
                            setFilterTextSelected(tvSourceFilter, false);
                            sourceFilter = 0;
                            break;
                        case 2021192:
                            sourceFilter = 7;
                            break;
                        case 2021193:
                            sourceFilter = 6;
                            break;
                        case 2021194:
                            sourceFilter = 9;
                            break;
                        case 2021195:
                            sourceFilter = 2;
                            break;
                        default:
                            break;
                    }
                    loadFilteredData();
                    ZldMobclickAgent.onEventOfNeesUserId(ZipRecoverListNewActivity.this, "Um_Event_Screen",
                            "Um_Key_SourceSelect", "压缩包_" + tvSourceFilter.getText().toString());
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
     * Custom ranges set minTime and maxTime from the popup as given and do not touch isAllTime.
     * Preset positions compute both bounds from one clock reading.
     */
    public final void showTimeFilter() {
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilteTimeSelectPopNewWindow(this, new FilteTimeSelectPopNewWindow.TimeSelectListener() {
                @Override
                public void onTimeRangeSelected(long tmin, long tmax) {
                    setFilterTextSelected(tvTimeFilter, true);
                    minTime = tmin;
                    maxTime = tmax;
                    loadFilteredData();
                }

                @Override
                public void refresh(int position) {
                    setFilterTextSelected(tvTimeFilter, true);
                    long currentTimeMillis = System.currentTimeMillis();
                    switch (position) {
                        case 2022001:
                            setFilterTextSelected(tvTimeFilter, false);
                            minTime = 0;
                            maxTime = currentTimeMillis;
                            isAllTime = true;
                            break;
                        case 2022002:
                            // 604800000 ms is 7 days, 2592000000 ms is 30 days and 31536000000 ms
                            // is 365 days. All three leave maxTime at the current time.
                            minTime = currentTimeMillis - 604800000L;
                            maxTime = currentTimeMillis;
                            isAllTime = false;
                            break;
                        case 2022003:
                            minTime = currentTimeMillis - 2592000000L;
                            maxTime = currentTimeMillis;
                            isAllTime = false;
                            break;
                        case 2022004:
                            minTime = currentTimeMillis - 31536000000L;
                            maxTime = currentTimeMillis;
                            isAllTime = false;
                            break;
                        default:
                            break;
                    }
                    loadFilteredData();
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

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * Builds the dialog against the given activity on first use and reapplies the true-praise
     * config on every call.
     */
    public final void showTruePraiseDialog(BaseActivity activity) {
        if (praiseDialog2 == null) {
            praiseDialog2 = new PraiseDialog2(activity);
        }
        praiseDialog2.setConfig(SimplifyUtil.getPraiseCloseConfit().getTrue_praise_config());
        praiseDialog2.showDialog();
    }

    /**
     * Ids 2026002..2026005 map to the extension strings the presenter matches, with 2026006 as
     * "other" and 2026001 as "all", which also clears the label color.
     */
    public final void showTypeFilter() {
        if (typeFilterPopup == null) {
            typeFilterPopup = new FilteOnlyOneSelectDatepicker(this, typeOptions, new FilteOnlyOneSelectDatepicker.OnlyOneSelectListener() {
                @Override
                public void onItemSelected(FilterSelectBean selectBean, int position) {
                    setFilterTextSelected(tvTypeFilter, true);
                    switch (selectBean.getFilterId()) {
                        case 2026001:
                            setFilterTextSelected(tvTypeFilter, false);
                            fileTypeFilter = "全部";
                            break;
                        case 2026002:
                            fileTypeFilter = "zip";
                            break;
                        case 2026003:
                            fileTypeFilter = "7z";
                            break;
                        case 2026004:
                            fileTypeFilter = "tar";
                            break;
                        case 2026005:
                            fileTypeFilter = "rar";
                            break;
                        case 2026006:
                            fileTypeFilter = "其他";
                            break;
                        default:
                            break;
                    }
                    loadFilteredData();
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
     * Under the new export config, no guide popup is shown. The first-VIP popup appears when
     * guide_popup_show is 1 and payment and ad-free recovery apply; otherwise the action
     * confirmation opens while ads are watchable, or a limit toast appears. The old config path
     * reinstalls the listener and shows vipGuidePopup with the current operationType.
     */
    public final void showWatchAdGuide() {
        if (vipGuidePopup == null) {
            vipGuidePopup = new VipGuidePopup(this);
        }
        ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (exportConfig != null && PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()
                    && SimplifyUtil.isShowAdFreeReorecover() && exportConfig.getGuide_popup_show() == 1) {
                showFirstVipGuidePop();
                return;
            }
            if (SimplifyUtil.isCanWatchAdRecover()) {
                showActionConfirmDialog();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        vipGuidePopup.setListener(new VipGuidePopup.AdListener() {
            @Override
            public void onAdDismissed() {
                vipGuidePopup.dismissDialog();
            }

            @Override
            public void onVipClick() {
                vipGuidePopup.dismissDialog();
                VipGuideConfigBean guideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (guideConfigBean != null && guideConfigBean.getIs_show() == 1) {
                    showCountdownDialog(guideConfigBean.getText(), guideConfigBean.getCountdown());
                } else {
                    String payUrl = PackageRouter.getVipComboUrl(guidePosition);
                    if (TextUtils.isEmpty(payUrl)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payUrl));
                    startActivity(intent);
                }
            }

            @Override
            public void onFreeNumClick() {
            }
        });
        vipGuidePopup.refreshContent();
        vipGuidePopup.setFunctionType(operationType);
        vipGuidePopup.show();
    }

    /**
     * Listed apps report completion as a 100% progress event with its flag false instead of
     * closing the base class wheel dialog.
     */
    @Override
    public void closeWheelProgressDialog() {
        if (PackageRouter.isListedApp()) {
            EventBus.getDefault().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        } else {
            super.closeWheelProgressDialog();
        }
    }

    /**
     * Removes every footer, the result spacer included, and inflates the ad footer. A tap logs an
     * analytics event and posts ScanPauseAdEvent, the same flow as the unlock strip.
     */
    public final void addAdFooter() {
        if (fileSelectAdapter != null) {
            fileSelectAdapter.removeAllFooterView();
            View footerView = LayoutInflater.from(this).inflate(R.layout.layout_ad_footer, null, false);
            adFooterLayout = (LinearLayout) footerView.findViewById(R.id.ll_ad_footer);
            ((TextView) footerView.findViewById(R.id.tv_content)).setText("观看广告，解锁深度扫描，查看全部图片");
            fileSelectAdapter.addFooterView(footerView);
            adFooterLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    ZldMobclickAgent.onEvent(ZipRecoverListNewActivity.this, "Um_Event_Scan_ADGuideView",
                            "Um_Key_FunctionType", "解锁全部图片", "Um_Key_SureWatchAD", "确定");
                    EventBus.getDefault().post(new ScanPauseAdEvent(ZipRecoverListNewActivity.this, "RECOVER_zip"));
                }
            });
        }
    }

    /**
     * Unchecks every other box and makes it clickable again. The chosen box becomes unclickable so
     * it cannot be unchecked by tapping it again. This method never checks ck itself.
     */
    public void checkOnly(CheckBox ck, List<CheckBox> list) {
        for (CheckBox box : list) {
            if (box == ck) {
                ck.setClickable(false);
                continue;
            }
            box.setChecked(false);
            box.setClickable(true);
        }
    }

    /**
     * Refreshes the bottom strip before the export dialog so the new quota shows. 1000000 is the
     * count the bottom-strip code pairs with the unlimited wording; receiving it hides the strip
     * and clears the free-row markers.
     */
    @Override
    public void onWatchAdSuccess(Context context, int watchAdFreeExportNum) {
        updateBottomHint();
        showAdFreeExportDialog(watchAdFreeExportNum);
        if (watchAdFreeExportNum == 1000000) {
            ll_hit.setVisibility(View.GONE);
            clearMaxFreeNum();
        }
    }

    /**
     * Moves the thumb in proportion to the scroll offset. Example: range 5000, extent 1000, thumb
     * 100 and offset 2000 give (1000 - 100) / (5000 - 1000) * 2000 = 450 px from the top.
     */
    public final void updateScrollbarPosition() {
        int offsetY = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        int scrolledY = recyclerView.computeVerticalScrollOffset();
        int verticalDelta = extent - scrollbar.getHeight();
        scrollbar.setY(verticalDelta * 1.0f / (offsetY - extent) * scrolledY);
    }

    /**
     * The view model's max count is reset to 0 before the pause-ad check, so a scan without the
     * pause ad is not capped by a value left over from an earlier scan.
     */
    public void startScan() {
        playScanAnimation();
        fileScanViewModel.setScanPaths(data);
        fileScanViewModel.startScan();
        fileScanViewModel.setMaxCount(0);
        if (marqueeNotice1 != null) {
            marqueeNotice1.setVisibility(View.VISIBLE);
        }
        initMarquee();
        fileSelectAdapter.resetSelectedCount();
        boolean isShowScanPuaseAd = (Boolean) SPCommonUtil.get("is_show_ad_scan_pause_zip", Boolean.FALSE);
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkIsGoh() && PackageRouter.isListedApp()
                && SimplifyUtil.isShowScanPuaseAd() && isShowScanPuaseAd) {
            // The delay is stored in seconds with default 3, giving 3000 ms. The cap
            // "scan_max_show_count" goes to the view model for this scan only.
            int pausetime = (Integer) SPCommonUtil.get("ad_scan_pause_time", 3);
            scanPauseAdShowing = true;
            int scanShowAdCount = (Integer) SPCommonUtil.get("scan_max_show_count", 0);
            fileScanViewModel.setMaxCount(scanShowAdCount);
            // 扫描一段时间后暂停并提示观看广告
            ll_hit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The pause flag can be cleared before the timer fires by the stop button, an
                    // ad unlock or a VIP status change. Returning here keeps a stale timer from
                    // pausing a scan the user already left.
                    if (!scanPauseAdShowing) {
                        return;
                    }
                    // The shown percentage is clamped to look early. Below 10 becomes a random
                    // 1..9; above 30 becomes a random 20..29, so 45 reads as, say, 24. Values from
                    // 10 to 30 are kept.
                    progressPercent = progressBar.getProgress();
                    if (progressPercent < 10) {
                        progressPercent = (int) (Math.random() * 9.0) + 1;
                    }
                    if (progressPercent > 30) {
                        progressPercent = (int) (Math.random() * 10.0) + 20;
                    }
                    showRescanAdDialog("扫描暂停");
                    // Only a scan still running is stopped, with its animation switched to the
                    // finish animation.
                    if (!fileScanViewModel.isScanFinished()) {
                        stopScanAnimation();
                        fileScanViewModel.stopScan();
                    }
                }
            }, pausetime * 1000);
        } else {
            scanPauseAdShowing = false;
        }
        // The unlock strip from an earlier pause is hidden each time a scan starts.
        LinearLayout ll_ad_hit = (LinearLayout) findViewById(R.id.ll_ad_hit);
        if (ll_ad_hit != null) {
            ll_ad_hit.setVisibility(View.GONE);
        }
    }

    /**
     * The observer is detached first so no state posted during the stop reaches the UI. Nothing
     * here reattaches it; only initViewModel calls observeForever.
     */
    public final void stopScan() {
        fileScanViewModel.getScanLiveData().removeObserver(imageObserver);
        fileScanViewModel.stopScan();
    }

    /**
     * Cancels the looping scan animation only if it runs, then always switches to the finish
     * animation.
     */
    public final void stopScanAnimation() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        playFinishAnimation();
    }

    /**
     * After an ad unlock, the strip is hidden and the pause flag cleared before rescan. startScan
     * then re-reads the pause setting and may arm the timer again.
     */
    @Override
    public void onScanPauseAdUnlocked() {
        LinearLayout ll_ad_hit = (LinearLayout) findViewById(R.id.ll_ad_hit);
        if (ll_ad_hit != null) {
            ll_ad_hit.setVisibility(View.GONE);
        }
        scanPauseAdShowing = false;
        rescan();
    }

    public final void resetAdFlag() {
        once = true;
    }

    /**
     * Rebinds rows up to the larger of the old and new counts so rows that lost or gained free
     * status redraw. Example: old 5 and new 3 notify rows 0..4, so rows 3 and 4 lose their marker.
     * An unchanged count skips the rebinding.
     */
    public final void refreshMaxFreeNum() {
        int newMaxCount = ScanFreeNumHelper.countMaxFreeNum(typeFile, pathFile);
        int oldMaxCount = selectedCountHint;
        if (newMaxCount != oldMaxCount && fileSelectAdapter != null) {
            int maxCount = Math.max(newMaxCount, oldMaxCount);
            fileSelectAdapter.setFreeNum(newMaxCount);
            for (int i = 0; i < maxCount; i++) {
                fileSelectAdapter.notifyItemChanged(i);
            }
        }
        selectedCountHint = newMaxCount;
    }

    /**
     * Also runs from onNewIntent. A null bundle leaves every field as it was. typeFile and
     * pathFile may come back null and go into countMaxFreeNum as they are.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = (List<String>) bundle.getSerializable("key_for_paths");
            title = bundle.getString("key_title");
            recoverType = bundle.getInt("key_type", 0);
            fileType = bundle.getInt("key_file_type", 4);
            statusDark = bundle.getBoolean("key_for_dark", false);
            sourceType = bundle.getInt("key_source_type", 2);
            showFrom = bundle.getBoolean("key_show_from", true);
            childFileType = bundle.getString("key_child_type", "clear_all");
            typeFile = bundle.getString("key_type_file");
            pathFile = bundle.getString("key_path_file");
            selectedCountHint = ScanFreeNumHelper.countMaxFreeNum(typeFile, pathFile);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_list;
    }

    /**
     * Resets both select-all labels, the selection count and the adapter's selected rows. Only
     * rows that were selected are notified. The free quota is reduced by the exported count only
     * when checkIsGoh is false, and checkMode also records a free use.
     */
    @Override
    public void onExportSuccess(int showValue) {
        String showTs = "成功" + exportLabel + showValue + "个压缩包";
        if (tvRight.getText().toString().equals("全不选")) {
            tvRight.setText("全选");
        }
        if (tvRightTwo.getText().toString().equals("全不选")) {
            tvRightTwo.setText("全选");
        }
        allSelected = false;
        updateSelectNum(0);
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(showValue);
        }
        SimplifyUtil.addExportFileNum();
        for (int i = 0; i < fileSelectAdapter.getData().size(); i++) {
            FileSelectBean item = fileSelectAdapter.getData().get(i);
            if (item != null && item.isSelected()) {
                item.setSelected(false);
                fileSelectAdapter.notifyItemChanged(i);
            }
        }
        fileSelectAdapter.resetSelectedCount();
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
        }
        if (controller != null) {
            controller.clearSelection();
        }
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        RecoverResultNotifier.getInstance().showResult(mActivity, 5, showTs, "recover_success_recover", showValue, ratingDialog);
    }

    /**
     * 清理免费数量提示
     */
    public final void clearMaxFreeNum() {
        // The old count is copied before zeroing because the loop must rebind the rows that were
        // marked. Example: 3 free rows rebind rows 0..2 with no marker.
        int tempSelect = selectedCountHint;
        selectedCountHint = 0;
        fileSelectAdapter.setFreeNum(0);
        for (int i = 0; i < tempSelect; i++) {
            fileSelectAdapter.notifyItemChanged(i);
        }
    }

    /**
     * The new export config replaces the strip with the marquee. Otherwise checkIsGoh or all-free
     * ad recovery hides the strip. In other cases the strip text comes from payment and ad
     * settings.
     */
    public final void updateBottomHint() {
        if (SimplifyUtil.isNewExportConfig()) {
            initMarquee();
            ll_hit.setVisibility(View.GONE);
        } else {
            if (SimplifyUtil.checkIsGoh()) {
                ll_hit.setVisibility(View.GONE);
                return;
            }
            ll_hit.setVisibility(SimplifyUtil.isAdRecoverAllFree() ? View.GONE : View.VISIBLE);
            if (SimplifyUtil.isAdRecoverAllFree()) {
                ll_hit.setVisibility(View.GONE);
                return;
            }
            // A no-op listener replaces any earlier one so a stale tap action from
            // showVipGuideHint or the ad branch is gone; later branches may install their own.
            ll_hit.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                }
            });
            // Let A be payment shown with recovery not free and B be ad-free recovery shown. The
            // outer test is A or B, and the inner test is A or not B. Inside the outer branch, the
            // inner test fails only when B holds without A, which leads to the ad-only branches.
            if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover()) {
                if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || !SimplifyUtil.isShowAdFreeReorecover()) {
                    // Both sub-branches show the same remaining-count text, or the VIP guide when
                    // the count is 0.
                    if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            tv_free_num_hit.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum()
                                    + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            showVipGuideHint();
                        }
                    } else if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                            tv_free_num_hit.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum()
                                    + "个】，点击可预览大图，提前知道导出效果");
                        } else {
                            showVipGuideHint();
                        }
                    }
                } else if (SimplifyUtil.isCanWatchAdRecover()) {
                    ll_hit.setVisibility(View.VISIBLE);
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                        tv_free_num_hit.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum()
                                + "个，观看广告获取免费导出机会 >>");
                    } else {
                        tv_free_num_hit.setText("观看广告获取免费导出机会 >>");
                    }
                    ll_hit.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            operationType = "底部浮条";
                            showWatchAdGuide();
                            String defaultTitle = "看广告可免费获得导出/删除/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                            String guideTitle = SimplifyUtil.getWatchAdExportNum() == 1000000
                                    ? "看广告可领取无限导出/删除/分享福利"
                                    : defaultTitle;
                            vipGuidePopup.setTexts(guideTitle, "");
                        }
                    });
                } else if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    tv_free_num_hit.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                } else {
                    showVipGuideHint();
                }
            } else {
                showVipGuideHint();
            }
        }
    }

    @Override
    public void showExportConfirm(List<FileSelectBean> selectList) {
        showExportDialog(selectList);
    }

    /**
     * Closes only the popups that exist and are showing.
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
     * Option lists are filled before any popup can be built from them. initViewModel comes last
     * because, with permission already granted, it starts the scan at once, which needs the views,
     * adapter and controller ready.
     */
    @Override
    public void initEventAndData() {
        FilterOptionsBuilder.populateArchiveFilters(fileType, sourceOptions, timeOptions, sizeOptions, typeOptions, sortOptions);
        initView();
        controller = new RecoverListController(3, recoverType, this, (BasePresenter2) mPresenter);
        initViewModel();
        if (!SimplifyUtil.checkIsGoh()) {
            EventBus.getDefault().post(new PreLoadAdEvent(this));
        }
    }

    /**
     * Bundle fields are read here, and statusDark is applied from them. initView reads title, so
     * the title shows only if this ran first.
     */
    @Override
    public void initToolbar() {
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            EventBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        StatusBarUtil.setStatusBar(this);
        getBundleData();
        changStatusDark(statusDark);
    }

    public final void initView() {
        ((TextView) findViewById(R.id.tv_unit)).setText("个");
        ((TextView) findViewById(R.id.tv_unit1)).setText("个");
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingtoolbarLayout);
        // Posted so the height is measured after the first layout pass.
        collapsingToolbar.post(() -> UCollapsingToolbarHeight());
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        rlToolbar = (RelativeLayout) findViewById(R.id.rl_toolbar);
        ivNavBack = (ImageView) findViewById(R.id.iv_navback);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitleTwo = (TextView) findViewById(R.id.tv_title_two);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvRightTwo = (TextView) findViewById(R.id.tv_right_two);
        llTopBottom = (LinearLayout) findViewById(R.id.ll_top_bottom);
        llRecover = (LinearLayout) findViewById(R.id.ll_recover);
        tvRecover = (TextView) findViewById(R.id.tv_recover);
        scrollbar = (ImageView) findViewById(R.id.scrollbar);
        scanAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        finishAnimView = (LottieAnimationView) findViewById(R.id.lottieAnimationView2);
        llEmptyContainer = (LinearLayout) findViewById(R.id.ll_container_empty);
        tvScanStatus = (TextView) findViewById(R.id.tv_scan_status);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        tvSelecNum = (TextView) findViewById(R.id.tv_selec_num);
        tvPicNum = (TextView) findViewById(R.id.tv_picNum);
        tvRescan = (TextView) findViewById(R.id.tv_rescan);
        tvPercentStr = (TextView) findViewById(R.id.tv_percent_str);
        tvPicNumBottom = (TextView) findViewById(R.id.tv_picNum1);
        llRecover2 = (LinearLayout) findViewById(R.id.ll_recover2);
        tvRecover2 = (TextView) findViewById(R.id.tv_recover2);
        tvShare = (TextView) findViewById(R.id.tv_share);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        tvProgress2 = (TextView) findViewById(R.id.tv_progress2);
        tvSelecNum2 = (TextView) findViewById(R.id.tv_selec_num2);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        tvDelete.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvSourceFilter = (TextView) findViewById(R.id.tv_sourse_filter);
        tvSizeFilter = (TextView) findViewById(R.id.tv_size_filter);
        tvTimeFilter = (TextView) findViewById(R.id.tv_time_filter);
        tvTypeFilter = (TextView) findViewById(R.id.tv_type_filter);

        llNewFilter = (LinearLayout) findViewById(R.id.ll_new_filter);
        rlToolbarTwo = (RelativeLayout) findViewById(R.id.rl_toolbar_two);
        rlToolbarTwo.setOnClickListener(this);
        frameLayoutData = (FrameLayout) findViewById(R.id.frameLayout_data);
        frameLayoutData.setOnClickListener(this);

        ivSourceFilter = (ImageView) findViewById(R.id.iv_source_filter);
        llRescan = (LinearLayout) findViewById(R.id.ll_rescan);
        ivTimeFilter = (ImageView) findViewById(R.id.iv_time_filter);
        ivSizeFilter = (ImageView) findViewById(R.id.iv_size_filter);
        ivTypeFilter = (ImageView) findViewById(R.id.iv_type_filter);
        ivSortFilter = (ImageView) findViewById(R.id.iv_sort_filter);
        ivBottomShare = (ImageView) findViewById(R.id.iv_bottom_share);
        ivBottomDelete = (ImageView) findViewById(R.id.iv_bottom_delete);

        tvShare.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        tvDelete.setTextColor(getResources().getColor(R.color.text_AEAEAE));

        tvFilter = (TextView) findViewById(R.id.tv_filter);
        llSourceFilter = (LinearLayout) findViewById(R.id.ll_source_filter);
        llTimeFilter = (LinearLayout) findViewById(R.id.ll_time_filter);
        llSizeFilter = (LinearLayout) findViewById(R.id.ll_size_filter);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ivHService = (ImageView) findViewById(R.id.iv_h_service);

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
        progressBar.setMax(100);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitleTwo.setText(title);
        }
        ratingDialog = new RatingDialog(this);
        // A rating of 0 only shows a toast. Above 0 up to 4 opens the feedback dialog, and above 4
        // opens the praise dialog that leads to the app market.
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRating(float ratingBar) {
                if (ratingBar == 0.0F) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (ratingBar <= 4.0F && ratingBar > 0.0F) {
                    ratingDialog.dismissDialog();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismissDialog();
                    recommendDialog.showDialog();
                }
            }

            @Override
            public void cancel() {
            }
        });
        recommendDialog = new PraiseDialog(this);
        recommendDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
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
        feedbackDialog.setOnDialogClickListener((des, contact) -> submitFeedback(des, contact));
        tvRecover.setText("立即" + exportLabel);
        tvRecover2.setText("立即" + exportLabel);
        fileSelectAdapter = new FileSelectAdapter();
        fileSelectAdapter.setDelegate(this);
        // A single column by default. The listed package gets a 4-column grid, which
        // scrollRecyclerBy can still cast because GridLayoutManager extends LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        recyclerView.setAdapter(fileSelectAdapter);
        // The free count is set before the data so the first bind already marks free rows.
        fileSelectAdapter.setFreeNum(selectedCountHint);
        fileSelectAdapter.setNewData(fileBeans);
        fileSelectAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        findViewById(R.id.iv_navback_two).setOnClickListener(this);
        ivNavBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRightTwo.setOnClickListener(this);
        tvRescan.setOnClickListener(this);

        // Toggles the pinned bar around totalScrollRange - 10. Example: range 300 shows it once
        // the offset passes 290 and hides it again below 290. Exactly 290 leaves it unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float absVerticalOffset = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    // Toolbar背景随滚动偏移量渐变
                    rlToolbar.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(R.color.bg_scan_navbar),
                            absVerticalOffset / appBarLayout.getTotalScrollRange()));
                }
                if (!bottomHidden) {
                    if (absVerticalOffset > appBarLayout.getTotalScrollRange() - 10) {
                        bottomHidden = true;
                        llTopBottom.setVisibility(View.VISIBLE);
                    }
                } else if (absVerticalOffset < appBarLayout.getTotalScrollRange() - 10) {
                    bottomHidden = false;
                    llTopBottom.setVisibility(View.INVISIBLE);
                }
            }
        });
        llRecover2.setClickable(false);
        llRecover.setClickable(false);
        llRecover.setOnClickListener(this);
        llRecover2.setOnClickListener(this);

        findViewById(R.id.tv_filter).setOnClickListener(this);

        // When scrolling stops at the bottom while the pause ad is armed and the rescan dialog
        // exists, the rescan dialog opens again as an unlock prompt.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止且到达底部
                    if (scanPauseAdShowing && rescanAdDialog != null && MediaOperations.isSlideToBottom(recyclerView)) {
                        showRescanAdDialog("解锁全部图片");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollbarPosition();
            }
        });

        // 根据按钮拖动进行滑动recycleview
        scrollbar.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = motionEvent.getRawY();
                    // 锁定recyclerview自身的滑动
                    recyclerView.setEnabled(false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 取消锁定
                    recyclerView.setEnabled(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The delta uses raw screen Y so moving the thumb does not change the
                    // reference. The list scrolls by the full delta before the thumb position is
                    // clamped.
                    float dY = motionEvent.getRawY() - lastTouchY;
                    scrollRecyclerBy(dY);
                    lastTouchY = motionEvent.getRawY();
                    // 当滑到最下方，则不再往下滑动
                    if (scrollbar.getY() + dY + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                        return true;
                    }
                    // 当滑到最上面，则不再往上滑动
                    if (scrollbar.getY() + dY <= 0) {
                        scrollbar.setY(0);
                        return true;
                    }
                    scrollbar.setY(scrollbar.getY() + dY);
                    break;
            }
            return true;
        });
        ll_hit = (LinearLayout) findViewById(R.id.ll_hit);
        tv_free_num_hit = (TextView) findViewById(R.id.tv_free_num_hit);
        tvGoVip = (TextView) findViewById(R.id.tv_go_vip);
        tvGoVip.setOnClickListener(this);
        findViewById(R.id.iv_hit_close).setOnClickListener(this);
        showVipGuideHint();
        playScanAnimation();

        // Per-package wording for the result hint, the exit text or the finished-scan prefix.
        // These fields are read later by showScanResult.
        switch (getPackageName()) {
            case "cn.yunxiaozhi.photo.recovery.restore.diskdigger":
                hintText = "文件太多不好找？试试筛选功能";
                exitHintText = "退出后下次进入需重新扫描， 会产生新的排序，确认退出吗？";
                break;
            case "com.zlj.picture.recover.restore.master":
                scanDoneText = "已成功扫描出";
                break;
            case "cn.zenravio.topspeed.recovery":
                hintText = "能为您扫描出来的，就代表能为您找回的文件，一切以扫描结果为准";
                break;
            default:
                break;
        }
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            hintText = "如果您的压缩包较多，可点击右上角【过滤】按钮查找.";
            findViewById(R.id.collapsingtoolbarLayout).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                }
            });
        }
        // checkMode hides the delete action entirely.
        findViewById(R.id.ll_delete).setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
        marqueeNotice = (MarqueeView) findViewById(R.id.mq_notice);
        marqueeNotice1 = (MarqueeView) findViewById(R.id.mq_notice1);
        initMarquee();
    }

    /**
     * Creates the presenter only when none was supplied.
     */
    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    /**
     * When checkIsGoh becomes true, the free markers, unlock strip, rescan dialog, ad footer,
     * induce dialog and first-VIP popup all go, and the pause flag clears so a pending pause timer
     * returns without acting.
     */
    @Override
    public void onVipStatusChanged() {
        if (firstVipGuidePop != null) {
            firstVipGuidePop.refreshVipState();
        }
        if (SimplifyUtil.checkIsGoh()) {
            // 去掉广告显示相关
            clearMaxFreeNum();
            View viewById = findViewById(R.id.ll_ad_hit);
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
            if (rescanAdDialog != null && rescanAdDialog.isShowing()) {
                rescanAdDialog.dismiss();
            }
            if (adFooterLayout != null) {
                adFooterLayout.setVisibility(View.GONE);
            }
            if (induceDialog != null) {
                induceDialog.dismissDialog();
            }
            if (firstVipGuidePop != null) {
                firstVipGuidePop.dismiss();
            }
            scanPauseAdShowing = false;
        }
    }

    /**
     * Each call filters the view model's full scan list with all current criteria, so changing one
     * filter keeps the others.
     */
    public final void loadFilteredData() {
        mPresenter.filterBySourceType(fileScanViewModel.getDataList(), sortType, minTime, maxTime, minSize,
                maxSize, fileTypeFilter, defaultPath, fileType, sourceFilter);
    }

    /**
     * Collects the selected, non-null rows from the adapter. Share needs exactly one, delete and
     * export go to the presenter, and any other operationType exports.
     */
    public final void performSelectedAction() {
        List<FileSelectBean> list = new ArrayList<>();
        List<FileSelectBean> dataList = fileSelectAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != null && dataList.get(i).isSelected()) {
                list.add(dataList.get(i));
            }
        }
        if (operationType.equals("分享")) {
            if (list.size() == 1) {
                EventBus.getDefault().post(new ShareFileEvent(this, list.get(0).getFile().getPath()));
            } else {
                showToast("仅支持分享一个文件");
            }
        } else if (operationType.equals("删除")) {
            mPresenter.deleteFiles(list);
        } else {
            mPresenter.exportFilesWithProgress(list, recoverType, "压缩包");
        }
    }

    /**
     * The arguments are ignored; the presenter recounts selection from the whole adapter list.
     */
    @Override
    public void onImageSelectChanged(ImageInfo imageInfo, int selectCount) {
        mPresenter.countSelected(fileSelectAdapter.getData());
    }

    public final void initViewModel() {
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(AppContextHolder2.getApp()));
        fileScanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever ignores the activity lifecycle. It is paired with removeObserver in
        // stopScan and onDestroy.
        fileScanViewModel.getScanLiveData().observeForever(imageObserver);
        // The stopped state is reset before the file type and formats are set.
        fileScanViewModel.resetStopped();
        fileScanViewModel.setFileType("zip", childFileType);
        List list = new ArrayList<>();
        // The "all" setting scans every format in VideoFormats.ZIP; any other setting scans only
        // that one value, lowercased.
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            list.addAll(Arrays.asList(VideoFormats.ZIP));
        } else {
            list.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        fileScanViewModel.setFormats(list);
        // With permission, scanning starts at once; otherwise the presenter asks for permission
        // first.
        if (PermissionChecker.hasReadWritePermission()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.requestPermissions();
        }
    }

    /**
     * 配置后台轮播文案或者剩余免费使用数量文案
     */
    public final void initMarquee() {
        // A missing config or an empty notice list hides both marquees. Both marquees share one
        // adapter. Under the new config with a positive free count and checkIsGoh false, a
        // remaining-count line is appended to the config list first.
        ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
        if (exportConfig != null) {
            List notices = exportConfig.getFind_banner_txt();
            int num = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (SimplifyUtil.isNewExportConfig() && !SimplifyUtil.checkIsGoh() && num > 0) {
                notices.add("剩余免费导出" + num + "个文件");
            }
            if (!ListUtils.isNullOrEmpty(notices)) {
                MarqueeAdapter markeAdapter = new MarqueeAdapter(notices);
                marqueeNotice.setAdapter(markeAdapter);
                marqueeNotice.start();
                marqueeNotice1.setAdapter(markeAdapter);
                marqueeNotice1.start();
            } else {
                marqueeNotice.setVisibility(View.GONE);
                marqueeNotice1.setVisibility(View.GONE);
            }
        } else {
            marqueeNotice.setVisibility(View.GONE);
            marqueeNotice1.setVisibility(View.GONE);
        }
    }

    public final void resetScanState() {
        // Restores every filter field to the defaults that onFilterResult treats as unfiltered.
        // isAllTime is not touched here.
        sourceFilter = 0;
        minTime = 0;
        maxTime = System.currentTimeMillis();
        minSize = 0;
        maxSize = -1;
        sortType = -1;
        fileTypeFilter = "全部";

        // Dropping the popups makes each filter rebuild from the current option lists on its next
        // open.
        sourceFilterPopup = null;
        sizeFilterPopup = null;
        typeFilterPopup = null;
        timeFilterPopup = null;
        sortFilterPopup = null;

        tvProgress.setText("0");
        tvProgress2.setText("已扫描到0%");
        progressBar.setProgress(0);
        scanFinished = false;
        // The label switches to the stop text after 200 ms, and the button stays visible so the
        // user can stop the scan.
        tvRight.postDelayed(() -> showStopScanText(), 200L);
        tvRight.setVisibility(View.VISIBLE);
        tvScanStatus.setText("正在扫描中");
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            tvScanStatus.setText("正在深度扫描压缩包...");
        }
        fileScanViewModel.resetData();

        recyclerView.setVisibility(View.VISIBLE);
        llEmptyContainer.setVisibility(View.GONE);
        tvFilter.setVisibility(View.GONE);
        llNewFilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        rlToolbarTwo.setVisibility(View.GONE);
        rlToolbar.setVisibility(View.VISIBLE);
        collapsingToolbar.setVisibility(View.VISIBLE);

        // Shrinks the header for the scanning layout; scan end or stop restores the height saved
        // in initView.
        ScanViewHelper.collapseHeight(collapsingToolbar);

        // 清除扫描痕迹
        tvRecover.setText("立即" + exportLabel);
        tvRecover2.setText("立即" + exportLabel);
        tvSelecNum.setText("");
        tvSelecNum.setVisibility(View.GONE);
        tvSelecNum2.setVisibility(View.GONE);
        updateSelectNum(0);
        fileScanViewModel.clearSelection();
        fileScanViewModel.resetData();
        // The adapter's selection count is zeroed and all footers removed, including the result
        // spacer and the ad footer.
        if (fileSelectAdapter != null) {
            fileSelectAdapter.setSelectCount(0);
            fileSelectAdapter.notifyDataSetChanged();
            fileSelectAdapter.removeAllFooterView();
        }
        if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            llBottom.setVisibility(View.GONE);
        }
        // For this package, select-all stays dimmed and unclickable until END_SCAN or STOP
        // re-enables it.
        if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
            tvRightTwo.setAlpha(0.4f);
            tvRightTwo.setClickable(false);
            findViewById(R.id.iv_all_select).setAlpha(0.4f);
            findViewById(R.id.iv_all_select).setClickable(false);
        }
        resetAdFlag();
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped before anything else.
        if (isFastRepeatClick()) {
            return;
        }
        // While any filter popup shows, a tap anywhere else except the filter tabs, the sort icon
        // or tv_right_two only closes the popups and is consumed.
        if (view.getId() != R.id.ll_time_filter && view.getId() != R.id.ll_source_filter
                && view.getId() != R.id.ll_type_filter && view.getId() != R.id.iv_sort_filter
                && view.getId() != R.id.ll_size_filter && view.getId() != R.id.tv_right_two && isAnyFilterShowing()) {
            dismissFilterPopups();
            return;
        }
        new HashMap<>();
        if (view.getId() == R.id.iv_navback || view.getId() == R.id.tv_title
                || view.getId() == R.id.iv_navback_two || view.getId() == R.id.tv_title_two) {
            handleExit();
        } else if (view.getId() == R.id.tv_right) {
            // During a scan this button stops it. It cancels the pause flag so the timer returns,
            // shows loading, and calls onScanStopped after 1000 ms.
            if (!scanFinished) {
                stopScanAnimation();
                scanPauseAdShowing = false;
                fileScanViewModel.stopScan();
                showLoadingDialog();
                new Handler().postDelayed(() -> onScanStopped(), 1000L);
                return;
            }
            allSelected = !allSelected;
            if (allSelected) {
                tvRight.setText("全不选");
                fileScanViewModel.selectAll();
                onImageSelectChanged(null, 0);
            } else {
                tvRight.setText("全选");
                fileScanViewModel.clearSelection();
                onImageSelectChanged(null, 0);
            }
        } else if (view.getId() == R.id.tv_right_two || view.getId() == R.id.iv_all_select) {
            if (ListUtils.isNullOrEmpty(fileSelectAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (exportConfig != null) {
                    // Example: max 200 with 250 rows and a limited user shows the toast and
                    // returns before allSelected flips, so the selection stays as it was.
                    int selectCountMax = exportConfig.getSelect_count_max();
                    if (!SimplifyUtil.checkIsGoh()
                            && (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() || SimplifyUtil.isShowAdFreeReorecover())
                            && fileSelectAdapter.getData().size() > selectCountMax) {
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
            if (allSelected) {
                // Four listed packages show select state with the icon image; the rest change the
                // text label.
                if (!getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        && !getPackageName().equals("cn.zenravio.topspeed.recovery")
                        && !getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        && !getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    tvRightTwo.setText("全不选");
                } else {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_s);
                }
                fileScanViewModel.selectAll();
                onImageSelectChanged(null, 0);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        && (Boolean) SPCommonUtil.get("all_select_hit_zip", Boolean.TRUE)) {
                    showSelectCountDialog();
                }
            } else {
                if (!getPackageName().equals("cn.zhilianda.photo.scanner.pro")
                        && !getPackageName().equals("cn.zenravio.topspeed.recovery")
                        && !getPackageName().equals("cn.zhixiaohui.phone.recovery")
                        && !getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                    tvRightTwo.setText("全选");
                } else {
                    ((ImageView) findViewById(R.id.iv_all_select)).setImageResource(R.mipmap.allselect_n);
                }
                fileScanViewModel.clearSelection();
                onImageSelectChanged(null, 0);
            }
        } else if (view.getId() == R.id.tv_rescan || view.getId() == R.id.ll_rescan) {
            // With the pause-ad setting active, rescan requires the ad dialog and hides the unlock
            // strip. Otherwise a plain confirmation appears.
            boolean isShowScanPuaseAd = (Boolean) SPCommonUtil.get("is_show_ad_scan_pause_zip", Boolean.FALSE);
            if (!SimplifyUtil.checkIsGoh() && PackageRouter.isListedApp() && SimplifyUtil.isShowScanPuaseAd() && isShowScanPuaseAd) {
                showRescanAdDialog("重新扫描");
                View adHitView = findViewById(R.id.ll_ad_hit);
                if (adHitView != null) {
                    adHitView.setVisibility(View.GONE);
                }
                return;
            }
            showRescanDialog();
        } else if (view.getId() == R.id.ll_recover || view.getId() == R.id.ll_recover2) {
            // Op codes sent to checkAndOperate: 1 export, 3 share, 2 delete, each with the current
            // free-row count.
            mPresenter.checkAndOperate(fileSelectAdapter.getData(), 1, selectedCountHint);
            guidePosition = "引导弹框_压缩包查找_列表_导出";
            operationType = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (view.getId() == R.id.ll_share) {
            // More than one selected file stops sharing before the presenter is asked.
            if (selectNum > 1) {
                showToast("仅支持分享一个文件");
                return;
            }
            mPresenter.checkAndOperate(fileSelectAdapter.getData(), 3, selectedCountHint);
            guidePosition = "引导弹框_压缩包查找_列表_分享";
            operationType = "分享";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (view.getId() == R.id.ll_delete) {
            mPresenter.checkAndOperate(fileSelectAdapter.getData(), 2, selectedCountHint);
            guidePosition = "引导弹框_压缩包查找_列表_删除";
            operationType = "删除";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", "压缩包");
        } else if (view.getId() == R.id.ll_source_filter) {
            // Each filter tab needs scan data; an empty or null list shows a toast and the popup
            // is not opened.
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(tvSourceFilter, ivSourceFilter, llSourceFilter);
            }
            showSourceFilter();
        } else if (view.getId() == R.id.ll_time_filter) {
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(tvTimeFilter, ivTimeFilter, llTimeFilter);
            }
            showTimeFilter();
        } else if (view.getId() == R.id.ll_size_filter) {
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                highlightFilter(tvSizeFilter, ivSizeFilter, llSizeFilter);
            }
            showSizeFilter();
        } else if (view.getId() == R.id.ll_type_filter) {
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            showTypeFilter();
        } else if (view.getId() == R.id.iv_sort_filter) {
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            showSortFilter();
        } else if (view.getId() == R.id.iv_search) {
            if (ListUtils.isNullOrEmpty(fileScanViewModel.getDataList())) {
                showToast("暂无数据");
                return;
            }
            // Search opens over fileBeans, the list from the latest CHANGE state.
            if (controller != null) {
                controller.showSearch();
                controller.open(this, fileBeans);
            }
        } else if (view.getId() == R.id.tv_go_vip) {
            // Opens the VIP page with the guide label from the last action.
            LoginNavigator.goVip(this, guidePosition);
        } else if (view.getId() == R.id.iv_hit_close) {
            ll_hit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The observer must be removed by hand because observeForever ignores lifecycle; it is
        // removed before the view model is released.
        fileScanViewModel.getScanLiveData().removeObserver(imageObserver);
        fileScanViewModel.release();
        if (controller != null) {
            controller.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open search and resets it; otherwise it follows the same exit path
        // as the back icon. Returning false after handling keeps the system default from finishing
        // the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 搜索模式下返回键先退出搜索
            if (controller != null) {
                if (controller.isSearchVisible()) {
                    controller.hideSearch();
                    controller.resetSearch();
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
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so getBundleData reads its extras.
        setIntent(intent);
        getBundleData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the experience flag is set, leaving the screen updates the recorded time.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The strip is refreshed on return, since quota or status may have changed elsewhere. The
        // rescan dialog is closed if checkIsGoh is now true.
        updateBottomHint();
        if (SimplifyUtil.checkIsGoh()) {
            if (rescanAdDialog != null && rescanAdDialog.isShowing()) {
                rescanAdDialog.dismiss();
            }
        }
    }

    @Override
    public void setTotalCount(int num) {
        totalCount = num;
    }

    @Override
    public void onFileSelectChanged(FileSelectBean imageBean, int position) {
        mPresenter.countSelected(fileSelectAdapter.getData());
    }

    /**
     * 更新当前页面选中的个数
     */
    @Override
    public void updateSelectNum(int mode) {
        // Stored first so delete and share checks see it. 0 or less greys out the actions; a
        // positive count such as 3 shows "(3)" on both bars and lights up the share, delete and
        // export controls.
        selectNum = mode;
        if (controller != null) {
            controller.updateSelection(mode, this);
        }
        if (mode <= 0) {
            tvSelecNum.setText("");
            tvSelecNum.setVisibility(View.GONE);
            tvSelecNum2.setVisibility(View.GONE);
            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_n));
            tvRecover2.setTextColor(getResources().getColor(R.color.text_rec_n));
            llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            llRecover2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            ivBottomDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            tvDelete.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            tvShare.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        } else {
            tvSelecNum.setVisibility(View.VISIBLE);
            tvSelecNum2.setVisibility(View.VISIBLE);
            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_s));
            tvRecover2.setTextColor(getResources().getColor(R.color.text_rec_s));
            tvSelecNum.setText("(" + mode + ")");
            tvSelecNum2.setText("(" + mode + ")");
            llRecover.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            llRecover2.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            tvDelete.setTextColor(getResources().getColor(R.color.text_gray_333333));
            ivBottomDelete.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            ivBottomShare.setImageResource(R.mipmap.ic_filter_bottom_share_select);
            tvShare.setTextColor(getResources().getColor(R.color.text_gray_333333));
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // An empty or null path list falls back to the external storage root. Either way
        // defaultPath ends false. The presenter gets the paths before state is reset and the scan
        // started.
        if (ListUtils.isNullOrEmpty(data)) {
            defaultPath = false;
            data = new ArrayList<>();
            data.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            defaultPath = false;
        }
        mPresenter.scanPaths(data);
        resetScanState();
        startScan();
    }

    @Override
    public void showWheelProgressDialog(int progress, String message) {
        // Listed apps show progress through an ad event with its flag true instead of the base
        // class wheel dialog.
        if (PackageRouter.isListedApp()) {
            EventBus.getDefault().post(new RecoverProgressAdEvent(this, progress, message, true));
        } else {
            super.showWheelProgressDialog(progress, message);
        }
    }

    @Override
    public void shareFiles(List<FileSelectBean> selectList) {
        if (selectList.size() == 1) {
            EventBus.getDefault().post(new ShareFileEvent(this, selectList.get(0).getFile().getPath()));
        } else {
            showToast("仅支持分享一个文件");
        }
    }

    /**
     * Free markers come back only when every filter is at its default; otherwise they are cleared,
     * since positions no longer match the unfiltered list. Headers and footers are removed, and a
     * non-empty list is posted to the adapter on the next frame.
     */
    @Override
    public void onFilterResult(List<FileSelectBean> list) {
        fileSelectAdapter.resetSelectedCount();
        if (marqueeNotice1 != null) {
            marqueeNotice1.setVisibility(View.GONE);
        }
        // 筛选条件均为默认时恢复免费数量提示
        if (sortType == -1 && isAllTime && minSize == 0L && maxSize == -1L && sourceFilter == 0
                && fileTypeFilter.equals("全部")) {
            restoreMaxFreeNum();
        } else {
            clearMaxFreeNum();
        }
        fileSelectAdapter.removeAllHeaderView();
        fileSelectAdapter.removeAllFooterView();
        if (ListUtils.isNullOrEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
            llEmptyContainer.setVisibility(View.VISIBLE);
            fileSelectAdapter.replaceItems(list);
        } else {
            llEmptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                recyclerView.post(() -> setAdapterData(list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Filtering resets selection: the toggle flag, both labels, the icon for the listed
        // packages and the view model's selection, then a recount.
        allSelected = false;
        tvPicNum.setText("" + list.size());
        tvPicNumBottom.setText("" + list.size());
        if (!TextUtils.isEmpty(title)) {
            tvTitleTwo.setText(title + "(" + list.size() + ")");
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
        fileScanViewModel.clearSelection();
        onImageSelectChanged(null, 0);
    }

    @Override
    public void onFreeNumNotEnough(int count) {
        // showExportGuideDialog creates adTipDialog if needed, so the text override that follows
        // never meets null.
        showExportGuideDialog("", 4);
        adTipDialog.setTexts("剩余免费使用数量不足", "开通会员无限制使用");
    }

    public final void scrollRecyclerBy(float dY) {
        // Skipped while RecyclerView is computing a layout.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int offsetY = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        // Inverse of updateScrollbarPosition. Example: range 5000, extent 1000, thumb 100 and a 45
        // px drag give 4000 / 900 * 45 = 200 px.
        int value = (int) ((offsetY - extent) * 1.0f / (extent - scrollbar.getHeight()) * dY);
        try {
            // Moves of fewer than 40 rows scroll by pixels. Larger ones, say 5000 px over 100 px
            // rows (50 rows), jump by position from the first visible row. A row height of 0 makes
            // the integer division throw, and the catch absorbs it.
            int calculatedValue = value / fileSelectAdapter.getItemHeight();
            if (Math.abs(calculatedValue) < 40) {
                recyclerView.scrollBy(0, value);
            } else {
                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(pos + calculatedValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True if any of the five filter popups exists and is showing.
     */
    public final boolean isAnyFilterShowing() {
        boolean showing = timeFilterPopup != null && timeFilterPopup.isShowing();
        if (sourceFilterPopup != null && sourceFilterPopup.isShowing()) {
            showing = true;
        }
        if (sizeFilterPopup != null && sizeFilterPopup.isShowing()) {
            showing = true;
        }
        if (typeFilterPopup != null && typeFilterPopup.isShowing()) {
            showing = true;
        }
        if (sortFilterPopup != null && sortFilterPopup.isShowing()) {
            showing = true;
        }
        return showing;
    }

    /**
     * Hides the scan animation and plays the finish animation once from the "images" asset folder.
     */
    public final void playFinishAnimation() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    @Override
    public void showFilterDialog() {
        // Built once and not cancelable, so it stays until dismissFilterDialog is called.
        if (filterDialog == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this).setView(v).create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    /**
     * Loops the scan animation with a cached composition and stops the finish animation if it is
     * still running.
     */
    public final void playScanAnimation() {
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

    // 重置扫描状态以及数据
    public final void rescan() {
        // The result ad is re-initialised before a new scan when checkIsGoh and checkMode are
        // false and the completion ad is on. Labels and option lists reset before resetScanState
        // rebuilds state.
        if (!SimplifyUtil.checkIsGoh() && !SimplifyUtil.checkMode() && SimplifyUtil.isShowAdRecoverComplete()) {
            EventBus.getDefault().post(new InitScanResultAdEvent(14, this));
        }
        setFilterTextSelected(tvSizeFilter, false);
        setFilterTextSelected(tvTimeFilter, false);
        setFilterTextSelected(tvSourceFilter, false);
        setFilterTextSelected(tvTypeFilter, false);
        FilterOptionsBuilder.populateArchiveFilters(fileType, sourceOptions, timeOptions, sizeOptions, typeOptions, sortOptions);
        resetScanState();
        playScanAnimation();
        startScan();
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onRefreshFinish() {
    }

    /**
     * Always false on this screen.
     */
    @Override
    public boolean isPreviewMode() {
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
    public void onImageClick(ImageInfo imageInfo, int position) {
    }

    @Override
    public void onRecoverCanceled() {
    }

    /**
     * Maps each scan state to UI changes; ADD_DATA is ignored.
     */
    public class ImageScanObserver implements Observer<ImageScan> {
        private void updateAdapterList(List list) {
            fileSelectAdapter.replaceItems(list);
        }

        @Override
        public void onChanged(ImageScan imageScan) {
            // START_SCAN switches to the scanning layout, clears view model data and reloads the
            // adapter from it.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                tvFilter.setVisibility(View.GONE);
                ivSearch.setVisibility(View.GONE);
                llNewFilter.setVisibility(View.GONE);
                rlToolbarTwo.setVisibility(View.GONE);
                rlToolbar.setVisibility(View.VISIBLE);
                ScanViewHelper.collapseHeight(collapsingToolbar);
                fileScanViewModel.resetData();
                tvScanStatus.setText("正在扫描中");
                if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                    tvScanStatus.setText("正在深度扫描压缩包...");
                }
                if (fileSelectAdapter != null) {
                    fileSelectAdapter.replaceItems(fileScanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                // CHANGE: fileBeans follows the latest list. The adapter swap is delayed 200 ms,
                // while the count labels update at once.
                List scanList = fileScanViewModel.getDataList();
                fileBeans = scanList;
                if (!ListUtils.isNullOrEmpty(scanList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmptyContainer.setVisibility(View.GONE);
                }
                if (fileSelectAdapter != null) {
                    recyclerView.postDelayed(() -> updateAdapterList(scanList), 200L);
                    tvPicNum.setText("" + scanList.size());
                    tvPicNumBottom.setText("" + scanList.size());
                    // 当前已扫描的文件数量
                    int scanCount = imageScan.getPosition();
                    // The percentage is clamped to 1..99 until END_SCAN sets 100. Example: 3 of
                    // 400 gives 0 and shows 1; 400 of 400 gives 100 and shows 99.
                    if (totalCount != 0) {
                        int num = scanCount * 100 / totalCount;
                        if (num == 0) {
                            num = 1;
                        }
                        if (num >= 100) {
                            num = 99;
                        }
                        tvProgress.setText(String.valueOf(num));
                        tvProgress2.setText("已扫描到" + num + "%");
                        progressBar.setProgress(num);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // END_SCAN stops the view model, shows the result layout, and sets scanFinished
                // and 100%. The result dialog appears only if the view model reports the scan as
                // finished.
                fileScanViewModel.stopScan();
                tvFilter.setVisibility(View.VISIBLE);
                llNewFilter.setVisibility(View.VISIBLE);
                rlToolbarTwo.setVisibility(View.VISIBLE);
                rlToolbar.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvRightTwo.setAlpha(1.0f);
                    tvRightTwo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                tvScanStatus.setText("扫描完成");
                tvRight.setText("全选");
                tvRightTwo.setText("全选");
                scanFinished = true;
                tvProgress.setText(String.valueOf(100));
                tvProgress2.setText("已扫描到100%");
                progressBar.setProgress(100);

                int showSize = fileSelectAdapter.getData().size();
                if (!TextUtils.isEmpty(title)) {
                    tvTitleTwo.setText(title + "(" + showSize + ")");
                }
                if (fileScanViewModel.isScanFinished()) {
                    ScanViewHelper.restoreHeight(collapsingToolbar);
                    showScanResult();
                }
                stopScanAnimation();
                // No data means the empty view and no strip; otherwise the strip is refreshed.
                if (ListUtils.isNullOrEmpty(fileScanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    llEmptyContainer.setVisibility(View.VISIBLE);
                    ll_hit.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmptyContainer.setVisibility(View.GONE);
                    updateBottomHint();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (fileSelectAdapter != null) {
                    // CHECK rebinds every row to reflect selection changes from the view model.
                    fileSelectAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // STOP restores the result layout without setting scanFinished or 100% progress.
                // onScanStopped handles that for the stop button.
                tvFilter.setVisibility(View.VISIBLE);
                llNewFilter.setVisibility(View.VISIBLE);
                rlToolbarTwo.setVisibility(View.VISIBLE);
                rlToolbar.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                if (getPackageName().equals("cn.zhixiaohui.phone.recovery")) {
                    tvRightTwo.setAlpha(1.0f);
                    tvRightTwo.setClickable(true);
                    findViewById(R.id.iv_all_select).setAlpha(1.0f);
                    findViewById(R.id.iv_all_select).setClickable(true);
                }
                stopScanAnimation();
                int showSize = fileSelectAdapter.getData().size();
                if (!TextUtils.isEmpty(title)) {
                    tvTitleTwo.setText(title + "(" + showSize + ")");
                }
                if (fileScanViewModel.isScanFinished()) {
                    ScanViewHelper.restoreHeight(collapsingToolbar);
                    showScanResult();
                }
            }
        }
    }
}
