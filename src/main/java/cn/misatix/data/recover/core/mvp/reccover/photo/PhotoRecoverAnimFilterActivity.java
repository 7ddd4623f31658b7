/*
 * Scans the folders passed in the intent for images and shows them in a four-column grid with live
 * progress. The user can stop the scan, select everything, narrow and sort the list from a side
 * drawer, and recover or export the selected images. Intent extras are read first, then the views
 * are built and the scan observer is attached. The permission callback launches the scan, and
 * ImageScanViewModel reports its states to ScanStateObserver, which updates progress, labels and
 * the adapter. Filter choices are kept in fields and sent to PhotoRecoverPresenter, whose results
 * come back through the overridden PhotoContract.View2 methods. Two flags, scanPaused and
 * allSelected, decide what the right toolbar text does and shows.
 */
package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.R;
import cn.zenravio.picture.scanner.spirit.PhotoRecoverPresenter;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves as the PhotoContract.View2 for PhotoRecoverPresenter, as the adapter's
 * RecoverActionListener, as the check listener for all 23 filter checkboxes and as the click
 * listener for the views wired in initView. Most user input therefore ends up in onCheckedChanged
 * or onClick, and presenter output arrives through the View2 overrides further down.
 */
public class PhotoRecoverAnimFilterActivity extends BaseActivity<PhotoRecoverPresenter> implements PhotoContract.View2, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public AppBarLayout appBarLayout;
    public RecyclerView recyclerView;
    public TextView rightText;
    public RelativeLayout toolbarLayout;
    public ImageView navBackIcon;
    public TextView titleText;
    public LinearLayout topBottomLayout;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView finishAnimView;
    public LinearLayout emptyLayout;
    public TextView scanStatusText;
    public TextView progressText;
    public TextView selectNumText;
    public TextView picNumText;
    public TextView rescanText;
    public TextView percentText;
    public TextView picNum1Text;
    public LinearLayout recover2Layout;
    public TextView recover2Text;
    public TextView progressText2;
    public TextView selectNum2Text;
    public DrawerLayout drawerLayout;
    /**
     * Grid adapter created in initView. Its getData() list is what select-all recounts, what
     * recoverImages sends and what onExportSuccess walks. Its rows are replaced through
     * setImageList, both from the scan observer and from showFilterResult.
     */
    public ImageRecoverAnim2Adapter adapter;
    public ProgressBar progressBar;
    public ImageView scrollbarView;
    public LinearLayout formLayout;
    public LinearLayout timeLayout;
    public LinearLayout showGalleryLayout;
    public LinearLayout settingLayout;
    public TextView filterText;
    public ImageView showGalleryIcon;
    public CheckBox sortCheck;
    public CheckBox sortL2sCheck;
    public CheckBox sortS2lCheck;
    public CheckBox timeL2sCheck;
    public CheckBox timeS2lCheck;
    public CheckBox timeAllCheck;
    public CheckBox time7Check;
    public CheckBox time30Check;
    public CheckBox timeOver30Check;
    public CheckBox timeDiyCheck;
    public CheckBox sizeAllCheck;
    public CheckBox size10kCheck;
    public CheckBox size100kCheck;
    public CheckBox size1mCheck;
    public CheckBox sizeOver1mCheck;
    public CheckBox formatAllCheck;
    public CheckBox formatJpgCheck;
    public CheckBox formatPngCheck;
    public CheckBox fromAllCheck;
    public CheckBox fromWxCheck;
    public CheckBox fromQqCheck;
    public CheckBox fromOtherCheck;
    public CheckBox fromCacheCheck;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView subTitleText;
    public TextView tipText;
    public LinearLayout filterLayout;

    /**
     * These dialogs are created on first use and then reused. The confirm dialogs have their
     * listener reattached on every show, so the callbacks see the current actionWord and
     * arguments.
     */
    public Dialog filterDialog;
    public ConfirmDialog deleteDialog;
    public LoadingDialog3 saveTipDialog;
    public ConfirmDialog vipDialog;
    public ConfirmDialog exitDialog;
    public LoadingDialog3 scanFinishDialog;
    public LoadingDialog3 deleteTipDialog;

    /**
     * One observer instance serves the registration and both removals. removeObserver matches by
     * reference, so if this field were replaced after registration, the old observer would stay
     * attached.
     */
    public Observer<ImageScan> scanObserver = new ScanStateObserver();
    /**
     * Empty list given to the adapter in initView, so the grid starts with no rows. Later content
     * comes from setImageList calls with view-model or filtered lists.
     */
    public List<ImageInfo> imageList = new ArrayList<>();
    public ViewModelProvider viewModelProvider;
    public ImageScanViewModel scanViewModel;
    public boolean darkMode;
    /**
     * Records which side of the collapse threshold the app bar was last on, so topBottomLayout
     * visibility changes only when the threshold is crossed, not on every offset event.
     */
    public boolean appBarCollapsed = false;
    /**
     * Folders to scan, read from KEY_FOR_PATHS. If the list is null or empty when the permission
     * callback runs, it is replaced by a list holding the external storage root. restartScan hands
     * it to the view model.
     */
    public List<String> selectedPaths = new ArrayList<>();
    public String title = null;
    /**
     * Chooses the role of the right toolbar text in onClick. While false, a tap stops the scan;
     * once true, a tap toggles select-all. It becomes true on a manual stop and on END_SCAN, and
     * false again in resetScanState.
     */
    public boolean scanPaused = false;
    /**
     * Denominator for scan progress, set by setTotalFolderNum. While it is 0 the observer leaves
     * the progress views untouched.
     */
    public int totalImageCount = 0;
    /**
     * Mirrors the right label: true while it reads "select none". It is flipped in onClick and
     * onSelectAllToggled, and cleared after a filter result and after a successful export.
     */
    public boolean allSelected = false;
    /**
     * Passed to the presenter's recover and export calls and to the preview screen. The initial 1
     * survives only when the intent carries no extras at all, because readIntentArgs falls back to
     * 0 when KEY_TYPE is absent.
     */
    public int recoverType = 1;
    public long lastUpdateTime;
    public float touchStartY;
    /**
     * Verb put into every prompt and both button labels. readIntentArgs swaps it for the recover
     * wording when recoverType is 0.
     */
    public String actionWord = "导出";

    /**
     * Intent extra keys read by readIntentArgs and written by the static build helpers at the end
     * of the class. KEY_TYPE is also forwarded to PhotoPreviewActivity.
     */
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_DARK = "key_for_dark";
    public static final String KEY_SHOW_FROM = "key_show_from";
    /**
     * Controls the source filter section's visibility in initView. With extras it defaults to
     * true, but without any extras it keeps the field default false.
     */
    public boolean showFrom;
    /**
     * When false, matchesPath drops any file whose absolute path contains DCIM. It is flipped by
     * the gallery switch and set back to true by resetFilterChecks.
     */
    public boolean showGallery = true;

    /**
     * for filter.
     */
    public long startTime = 0L;
    /**
     * Exclusive upper time bound in epoch milliseconds. It is captured when the activity is
     * constructed, and refreshed when a time option is checked or when the drawer opens with the
     * all or 7-day option active.
     */
    public long endTime = System.currentTimeMillis();
    /**
     * Exclusive lower size bound in bytes. Because the check is strict, 0 still rejects an image
     * whose size is exactly 0.
     */
    public long minSize = 0;
    /**
     * A value of -1 means no upper size limit. Any other value is an exclusive byte limit checked
     * together with minSize.
     */
    public long maxSize = -1;
    /**
     * Source option from 0 to 4, set by the source checkboxes in list order and passed unchanged
     * to mPresenter.applyFilter.
     */
    public int fromType = 0;
    /**
     * Passed to mPresenter.applyFilter. The permission callback sets it to false in both of its
     * branches.
     */
    public boolean fromExternal = true;

    // 0 按大小l2s， 1 按大小s2l， 2按时间l2s， 3按时间s2l，-1 不排序
    public int sortType = -1;
    /**
     * Holds either the all label, "jpg" or "png". matchesFormat compares it with equals, so the
     * text has to match exactly.
     */
    public String formatFilter = "全部";
    /**
     * Last count given to showSelectNum. onRecoverClicked refuses to continue while it is 0.
     */
    public int selectedNum = 0;
    public List<ImageInfo> scannedList = new ArrayList<>();
    /**
     * Each list is one radio-style group handled by selectOnlyInGroup. Membership is fixed in
     * initView before any listener is attached.
     */
    public List<CheckBox> fromCheckBoxes = new ArrayList<>();
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();

    /**
     * Orders larger images first and is used when sortType is 0. For example, sizes 300, 50 and
     * 1200 bytes come out as 1200, 300, 50.
     */
    public Comparator<ImageInfo> sizeDescComparator = (info, other) -> {
        if (info.getImgSize() > other.getImgSize()) {
            return -1;
        }
        if (info.getImgSize() < other.getImgSize()) {
            return 1;
        }
        return 0;
    };
    /**
     * Orders smaller images first and is used when sortType is 1. The same sizes give 50, 300,
     * 1200.
     */
    public Comparator<ImageInfo> sizeAscComparator = (info, other) -> {
        if (info.getImgSize() > other.getImgSize()) {
            return 1;
        }
        if (info.getImgSize() < other.getImgSize()) {
            return -1;
        }
        return 0;
    };
    /**
     * Orders by getCreateTime with the newest first and is used when sortType is 2.
     */
    public Comparator<ImageInfo> timeDescComparator = (info, other) -> {
        if (info.getCreateTime() > other.getCreateTime()) {
            return -1;
        }
        if (info.getCreateTime() < other.getCreateTime()) {
            return 1;
        }
        return 0;
    };
    /**
     * Orders by getCreateTime with the oldest first and is used when sortType is 3.
     */
    public Comparator<ImageInfo> timeAscComparator = (info, other) -> {
        if (info.getCreateTime() > other.getCreateTime()) {
            return 1;
        }
        if (info.getCreateTime() < other.getCreateTime()) {
            return -1;
        }
        return 0;
    };

    /**
     * Copies the view model's images that pass matchesFilter into a new list, then sorts that copy
     * according to sortType. Any other value, including the default -1, keeps scan order.
     * Collections.sort is stable, so images with equal keys also keep their scan order.
     */
    private List<ImageInfo> getFilteredImages() {
        List<ImageInfo> list = new ArrayList<>();
        for (ImageInfo info : scanViewModel.getImageInfos()) {
            if (matchesFilter(info)) {
                list.add(info);
            }
        }
        if (sortType == 0) {
            Collections.sort(list, sizeDescComparator);
        } else if (sortType == 1) {
            Collections.sort(list, sizeAscComparator);
        } else if (sortType == 2) {
            Collections.sort(list, timeDescComparator);
        } else if (sortType == 3) {
            Collections.sort(list, timeAscComparator);
        }
        return list;
    }

    @Override
    public void hideFilterDialog() {
        // Does nothing if showFilterDialog was never called.
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    /**
     * Inflates dialog_filter once and reuses that dialog. The default ColorDrawable is
     * transparent, so the layout's own background shows. Because the dialog is not cancelable,
     * back and outside taps do not close it, and hideFilterDialog has to be called.
     */
    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    /**
     * Leaves the field defaults alone when there are no extras. With extras, absent keys fall back
     * to type 0, dark false and show-from true, so a bundle from buildPathArgs gives recoverType 0
     * and the recover wording. The unchecked cast expects a List of String under KEY_FOR_PATHS.
     * This has to run before initView, which reads showFrom, title and actionWord.
     */
    private void readIntentArgs() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            selectedPaths = (List<String>) args.getSerializable(KEY_FOR_PATHS);
            title = args.getString(KEY_TITLE);
            recoverType = args.getInt(KEY_TYPE, 0);
            darkMode = args.getBoolean(KEY_FOR_DARK, false);
            if (recoverType == 0) {
                actionWord = "恢复";
            }
            showFrom = args.getBoolean(KEY_SHOW_FROM, true);
        }
    }

    private void initViewModel() {
        // The factory receives the Application, and the provider is scoped to this activity.
        viewModelProvider = ViewModelProviders.of(this, new ImageScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel = viewModelProvider.get(ImageScanViewModel.class);
        // observeForever is not tied to the lifecycle. releaseScanViewModel and onDestroy remove
        // this observer.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        // Runs only after the observer is attached, so any scan states that follow the presenter's
        // start reach ScanStateObserver.
        mPresenter.start();
    }

    // 恢复后的提示
    private void showSaveTip(String desc) {
        // Reuses one dialog. Only the title changes between calls; the content text is fixed.
        if (saveTipDialog == null) {
            saveTipDialog = new LoadingDialog3(this);
        }
        saveTipDialog.setTitleText(desc);
        saveTipDialog.setContentText("照片已保存至相册，您可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        saveTipDialog.showDialog();
    }

    /**
     * Puts the screen back into scanning state before a new scan: progress at zero, scanning
     * texts, the grid shown, the empty view hidden and the view-model images cleared. Each
     * checkbox that resetFilterChecks actually changes fires onCheckedChanged, and that calls
     * applyFilterAndScan again.
     */
    private void resetScanState() {
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        scanPaused = false;
        // The stop label is posted 200 ms later on rightText instead of being set right away.
        rightText.postDelayed(() -> rightText.setText("停止扫描"), 200);
        scanStatusText.setText("正在扫描中");
        scanViewModel.clearImageInfos();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.INVISIBLE);
        filterText.setVisibility(View.GONE);
        if (scanFinishDialog != null) {
            scanFinishDialog.dismiss();
        }
        scannedList = new ArrayList<>();
        resetFilterChecks();
    }

    /**
     * Swaps visibility to the finish animation and plays it from assets. The image folder is set
     * before setAnimation so the animation can find its image assets.
     */
    private void showFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    /**
     * Shows and loops the scan animation, with its composition cached. It then cancels the finish
     * animation if that is still running.
     */
    private void showScanningAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setVisibility(View.GONE);
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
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
     * Sends the whole adapter list, not only the checked rows, together with recoverType to
     * mPresenter.recoverImages. If the list is empty, a toast is shown and nothing is sent.
     */
    private void recoverImages() {
        List<ImageInfo> images = adapter.getData();
        if (ListUtils.isNullOrEmpty(images)) {
            showToast("暂无照片可" + actionWord);
            return;
        }
        mPresenter.recoverImages(images, recoverType);
    }

    private void showVipDialog() {
        // The tip is rebuilt on every call and set again, so a dialog created earlier still shows
        // the current actionWord.
        final String tip = "照片" + actionWord + "属于会员功能，开通会员后可立即" + actionWord + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mActivity, tip, "取消", "去开通");
        }
        vipDialog.setContentText(tip);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                // Opens the membership URL with ACTION_VIEW. Nothing happens after the dismiss
                // when AppConfig.getVipUrl() is empty.
                vipDialog.dismissDialog();
                final String vipUrl = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(vipUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipUrl));
                startActivity(intent);
            }
        });
        vipDialog.showDialog();
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                // The observer is detached and the scan stopped before finish(). onDestroy removes
                // the same observer again, and removing an observer that is not registered leaves
                // LiveData unchanged.
                exitDialog.dismissDialog();
                releaseScanViewModel();
                PhotoRecoverAnimFilterActivity.this.finish();
            }
        });
        exitDialog.showDialog();
    }

    /**
     * Called from both the END_SCAN and STOP states. The count is the adapter's current list size
     * when called, and resetScanState dismisses this dialog before a rescan.
     */
    private void showScanFinishTip() {
        if (scanFinishDialog == null) {
            scanFinishDialog = new LoadingDialog3(this);
        }
        String desc = "扫描完成，共扫描到" + adapter.getData().size() + "张";
        scanFinishDialog.setTitleText(desc);
        scanFinishDialog.setContentText("如果您的照片较多，可点击右上角【筛选】按钮查找。");
        scanFinishDialog.setCanCancel(false);
        scanFinishDialog.showDialog();
    }

    /**
     * Cancels the looping scan animation only if it is running, then switches to the finish
     * animation.
     */
    private void stopScanAnim() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showFinishAnim();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_recover_anim_filter;
    }

    /**
     * initView must come first. initViewModel starts the presenter and attaches the observer, and
     * their callbacks use the adapter and views that initView creates.
     */
    @Override
    public void initEventAndData() {
        initView();
        initViewModel();
    }

    @Override
    public void inject() {
        // Keeps a presenter that is already set and creates one only when none exists.
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarHelper.apply(this);
        // Reads the extras here so that darkMode is known before changStatusDark applies it.
        readIntentArgs();
        changStatusDark(darkMode);
    }

    private void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        navBackIcon = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbarView = findViewById(R.id.scrollbar);

        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNum1Text = findViewById(R.id.tv_picNum1);
        recover2Layout = findViewById(R.id.ll_recover2);
        recover2Text = findViewById(R.id.tv_recover2);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNum2Text = findViewById(R.id.tv_selec_num2);
        drawerLayout = findViewById(R.id.drawerlayout);
        progressBar = findViewById(R.id.progress);
        timeLayout = findViewById(R.id.ll_time);
        formLayout = findViewById(R.id.ll_form);
        // The source filter section is shown or hidden once, based on showFrom as read from the
        // intent.
        if (showFrom) {
            formLayout.setVisibility(View.VISIBLE);
        } else {
            formLayout.setVisibility(View.GONE);
        }
        showGalleryLayout = findViewById(R.id.ll_show_gallery);
        settingLayout = findViewById(R.id.ll_setting);
        filterText = findViewById(R.id.tv_filter);
        showGalleryIcon = findViewById(R.id.iv_show_gallery);
        sortCheck = findViewById(R.id.ck_sort);
        sortL2sCheck = findViewById(R.id.ck_l2s);
        sortS2lCheck = findViewById(R.id.ck_s2l);
        timeL2sCheck = findViewById(R.id.ck_time_l2s);
        timeS2lCheck = findViewById(R.id.ck_time_s2l);
        timeAllCheck = findViewById(R.id.ck_time_all);
        time7Check = findViewById(R.id.ck_time_7);
        time30Check = findViewById(R.id.ck_time_30);
        timeOver30Check = findViewById(R.id.ck_time_over_30);
        timeDiyCheck = findViewById(R.id.ck_time_diy);
        startTimeText = findViewById(R.id.tv_starttime);
        endTimeText = findViewById(R.id.tv_endtime);
        sizeAllCheck = findViewById(R.id.ck_size_all);
        size10kCheck = findViewById(R.id.ck_size_10k);
        size100kCheck = findViewById(R.id.ck_size_100k);
        size1mCheck = findViewById(R.id.ck_size_1m);
        sizeOver1mCheck = findViewById(R.id.ck_size_over_1m);
        formatAllCheck = findViewById(R.id.ck_format_all);
        formatJpgCheck = findViewById(R.id.ck_format_jpg);
        formatPngCheck = findViewById(R.id.ck_format_png);
        fromAllCheck = findViewById(R.id.ck_from_all);
        fromWxCheck = findViewById(R.id.ck_from_wx);
        fromQqCheck = findViewById(R.id.ck_from_qq);
        fromOtherCheck = findViewById(R.id.ck_from_other);
        fromCacheCheck = findViewById(R.id.ck_from_cache);
        // sortCheck is the no-sort option (sortType -1). It shares one group with the two size
        // orders and the two time orders, so only one order can be active at a time.
        sortCheckBoxes.add(sortCheck);
        sortCheckBoxes.add(sortL2sCheck);
        sortCheckBoxes.add(sortS2lCheck);
        sortCheckBoxes.add(timeL2sCheck);
        sortCheckBoxes.add(timeS2lCheck);
        timeCheckBoxes.add(timeAllCheck);
        timeCheckBoxes.add(time7Check);
        timeCheckBoxes.add(time30Check);
        timeCheckBoxes.add(timeOver30Check);
        timeCheckBoxes.add(timeDiyCheck);
        sizeCheckBoxes.add(sizeAllCheck);
        sizeCheckBoxes.add(size10kCheck);
        sizeCheckBoxes.add(size100kCheck);
        sizeCheckBoxes.add(size1mCheck);
        sizeCheckBoxes.add(sizeOver1mCheck);
        formatCheckBoxes.add(formatAllCheck);
        formatCheckBoxes.add(formatJpgCheck);
        formatCheckBoxes.add(formatPngCheck);
        fromCheckBoxes.add(fromAllCheck);
        fromCheckBoxes.add(fromWxCheck);
        fromCheckBoxes.add(fromQqCheck);
        fromCheckBoxes.add(fromOtherCheck);
        fromCheckBoxes.add(fromCacheCheck);
        // Listeners are attached after the groups are filled, because onCheckedChanged passes
        // these group lists to selectOnlyInGroup.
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
        size10kCheck.setOnCheckedChangeListener(this);
        size100kCheck.setOnCheckedChangeListener(this);
        size1mCheck.setOnCheckedChangeListener(this);
        sizeOver1mCheck.setOnCheckedChangeListener(this);
        formatAllCheck.setOnCheckedChangeListener(this);
        formatJpgCheck.setOnCheckedChangeListener(this);
        formatPngCheck.setOnCheckedChangeListener(this);
        fromAllCheck.setOnCheckedChangeListener(this);
        fromWxCheck.setOnCheckedChangeListener(this);
        fromQqCheck.setOnCheckedChangeListener(this);
        fromOtherCheck.setOnCheckedChangeListener(this);
        fromCacheCheck.setOnCheckedChangeListener(this);
        settingLayout.setOnClickListener(this);
        showGalleryIcon.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        // The drawer panel takes four fifths of the screen width. For example, a 1080 px wide
        // screen gives 864 px.
        int screenWidth = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams lp = settingLayout.getLayoutParams();
        lp.width = screenWidth * 4 / 5;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(lp);
        // Locked closed, so an edge swipe cannot open the drawer; it opens only through the filter
        // text. onDrawerOpened unlocks it so it can be swiped shut, and onDrawerClosed locks it
        // again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView,
                                      float slideOffset) {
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
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);
        progressBar.setMax(100);

        recyclerView = findViewById(R.id.recycler_view);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        recoverText.setText("立即" + actionWord);
        recover2Text.setText("立即" + actionWord);

        // Only for one specific application package, the cache source label depends on
        // SimplifyUtil.getPageStatus(): 1 selects the recover wording and any other value the
        // export wording. Other packages keep the layout's text.
        if (AppUtils.getAppPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
            if (SimplifyUtil.getPageStatus() == 1) {
                fromCacheCheck.setText("可能需恢复的照片");
            } else {
                fromCacheCheck.setText("可能需导出的照片");
            }
        }

        adapter = new ImageRecoverAnim2Adapter(this);
        adapter.setDelegate(this);
        // Four columns. scrollListByDrag relies on the same factor 4 when it turns pixels into
        // item positions.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setShowSelect(true);
        adapter.setNewData(imageList);

        // A spacer footer keeps the last row clear of whatever sits below the grid.
        adapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        recyclerView.addOnScrollListener(new ScanScrollListener());
        recyclerView.setOnFlingListener(new ScanFlingListener());
        // Without an item animator, the repeated list refreshes during scanning redraw rows
        // without change animations.
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setItemAnimator(null);

        navBackIcon.setOnClickListener(this);
        titleText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and grows negative while collapsing, so
                // the absolute value counts how far the bar has collapsed.
                final float offset = Math.abs(verticalOffset * 1.0f);

                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    // Only for one specific application package, the navbar color fades in with
                    // the collapse ratio. For example, an offset of 150 in a range of 300 gives
                    // alpha 0.5.
                    toolbarLayout.setBackgroundColor(ColorUtil.adjustAlpha(PhotoRecoverAnimFilterActivity.this.getResources().getColor(R.color.bg_scan_navbar), offset / appBarLayout.getTotalScrollRange()));
                }

                // The threshold sits 10 px before full collapse. With a range of 300, the bottom
                // bar appears once the offset passes 290 and hides again when it drops below 290.
                if (!appBarCollapsed) {
                    if (offset > appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (offset < appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // setOnClickListener marks a view clickable again, so both recover buttons still respond.
        // showSelectNum only restyles them, and onRecoverClicked is what rejects an empty
        // selection.
        recover2Layout.setClickable(false);
        recoverLayout.setClickable(false);
        recoverLayout.setOnClickListener(this);
        recover2Layout.setOnClickListener(this);
        findViewById(R.id.tv_filter).setOnClickListener(this);
        // Keeps the custom scrollbar thumb in step with scrolls of any origin.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PhotoRecoverAnimFilterActivity.this.updateScrollbar();
            }
        });

        // Dragging the thumb scrolls the list. The list is disabled while the finger is down and
        // enabled again on up or cancel.
        scrollbarView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY = event.getRawY();
                    recyclerView.setEnabled(false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    recyclerView.setEnabled(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // touchStartY is updated after each move, so delta is the movement since the
                    // last event, not since the press.
                    final float delta = event.getRawY() - touchStartY;
                    scrollListByDrag(delta);
                    touchStartY = event.getRawY();
                    // Keeps the thumb inside the list's height. For example, with a height of
                    // 1600, a thumb of 100, a current y of 1480 and a delta of 40, the sum reaches
                    // 1620 and y is clamped to 1500.
                    if (scrollbarView.getY() + delta + scrollbarView.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbarView.setY(recyclerView.getHeight()
                                - scrollbarView.getMeasuredHeight());
                    } else if (scrollbarView.getY() + delta <= 0) {
                        scrollbarView.setY(0);
                    } else {
                        scrollbarView.setY(scrollbarView.getY() + delta);
                    }
                    break;
            }
            // Consuming every event keeps the thumb receiving the move and up events for this
            // gesture.
            return true;
        });
        showScanningAnim();
    }

    /**
     * Places the thumb in proportion to the scroll offset: y = (extent - thumbHeight) / (range -
     * extent) * offset. For example, range 5000, extent 1000, thumb 100 and offset 2000 give 900 /
     * 4000 * 2000 = 450.
     */
    private void updateScrollbar() {
        final int range = recyclerView.computeVerticalScrollRange();
        final int extent = recyclerView.computeVerticalScrollExtent();
        final int offset = recyclerView.computeVerticalScrollOffset();
        final int scale = extent - scrollbarView.getHeight();
        scrollbarView.setY(scale * 1.0f / (range - extent) * offset);
    }

    /**
     * Checks in order: something must be selected; with the account check off, it recovers at
     * once; without a login, it opens AppConfig.getLoginUrl() if that is non-empty; otherwise it
     * decides between recovering and the membership dialog.
     */
    private void onRecoverClicked() {
        if (selectedNum == 0) {
            showToast("请选择需要" + actionWord + "的图片");
            return;
        }

        if (!AppConfig.isAccountCheckEnabled()) {
            recoverImages();
            return;
        }

        if (!SimplifyUtil.checkLogin()) {
            final String url = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return;
        }

        int remainedFreeRecoveryTimes = SimplifyAccountNumUtil.getRecoverFreeNum();
        // Check mode with remaining free uses recovers directly. Otherwise a false checkIsGoh
        // shows the membership dialog, and a true one recovers.
        if (SimplifyUtil.checkMode()
                && remainedFreeRecoveryTimes > 0) {
            recoverImages();
        } else if (!SimplifyUtil.checkIsGoh()) {
            showVipDialog();
        } else {
            recoverImages();
        }
    }

    private void releaseScanViewModel() {
        // The observer is detached first, so the stop does not feed states into an activity that
        // is finishing.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Restores the default filter choices. startTime, endTime and the size bounds are not set
     * here; they change only through onCheckedChanged, and that happens only for boxes that were
     * unchecked before.
     */
    private void resetFilterChecks() {
        showGallery = true;
        showGalleryIcon.setImageResource(R.mipmap.sw_on);
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
        fromAllCheck.setChecked(true);
    }

    /**
     * Closes the drawer and hides the keyboard, then sends the full view-model list and every
     * filter field to mPresenter.applyFilter. showFilterResult is the View2 callback that displays
     * a filtered list.
     */
    private void applyFilterAndScan() {
        drawerLayout.closeDrawers();
        hideSoftInput();
        mPresenter.applyFilter(
                scanViewModel.getImageInfos(),  // images
                sortType,  // sortType
                startTime,  // startTime
                endTime,  // endTime
                minSize,  // minSize
                maxSize,  // maxSize
                formatFilter,  // formatFilter
                showGallery,  // showGallery
                fromExternal,  // fromExternal
                fromType  // fromType
        );
    }

    /**
     * Reacts only to a box becoming checked. Unchecks caused by selectOnlyInGroup arrive with
     * isChecked false and are ignored. Each branch makes its box exclusive and sets its filter
     * fields, then applyFilterAndScan runs, except for the custom-time option.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Taken once, so the start and end of a time window are measured from the same instant.
        long nowTime = System.currentTimeMillis();
        if (isChecked) {
            if (buttonView.getId() == R.id.ck_sort) {
                selectOnlyInGroup(sortCheck, sortCheckBoxes);
                sortType = -1;
            } else if (buttonView.getId() == R.id.ck_l2s) {
                selectOnlyInGroup(sortL2sCheck, sortCheckBoxes);
                sortType = 0;
            } else if (buttonView.getId() == R.id.ck_s2l) {
                selectOnlyInGroup(sortS2lCheck, sortCheckBoxes);
                sortType = 1;
            } else if (buttonView.getId() == R.id.ck_time_l2s) {
                selectOnlyInGroup(timeL2sCheck, sortCheckBoxes);
                sortType = 2;
            } else if (buttonView.getId() == R.id.ck_time_s2l) {
                selectOnlyInGroup(timeS2lCheck, sortCheckBoxes);
                sortType = 3;
            } else if (buttonView.getId() == R.id.ck_time_all) {
                selectOnlyInGroup(timeAllCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                startTime = 0;
                endTime = nowTime;
            } else if (buttonView.getId() == R.id.ck_time_7) {
                selectOnlyInGroup(time7Check, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // Seven days are 7 * 24 * 3600 * 1000 = 604,800,000 ms. The long suffix makes the
                // whole product a long.
                startTime = nowTime - 7 * 24 * 3600 * 1000L;
                endTime = nowTime;
            } else if (buttonView.getId() == R.id.ck_time_30) {
                selectOnlyInGroup(time30Check, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // The 30-day option covers 30 days ago up to 7 days ago, so it does not overlap
                // the 7-day window.
                startTime = nowTime - 30 * 24 * 3600 * 1000L;
                endTime = nowTime - 7 * 24 * 3600 * 1000L;
            } else if (buttonView.getId() == R.id.ck_time_over_30) {
                timeLayout.setVisibility(View.GONE);
                selectOnlyInGroup(timeOver30Check, timeCheckBoxes);
                // Older than 30 days: from the epoch up to 30 days before now.
                startTime = 0L;
                endTime = nowTime - 30 * 24 * 3600 * 1000L;
            } else if (buttonView.getId() == R.id.ck_time_diy) {
                selectOnlyInGroup(timeDiyCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                // Until dates are picked, the custom option covers everything. The tv_time_sure
                // button applies it.
                startTime = 0L;
                endTime = System.currentTimeMillis();
                return;  // filtering waits for the custom range to be confirmed
            } else if (buttonView.getId() == R.id.ck_size_all) {
                selectOnlyInGroup(sizeAllCheck, sizeCheckBoxes);
                minSize = 0L;
                maxSize = -1L;
            } else if (buttonView.getId() == R.id.ck_size_10k) {
                selectOnlyInGroup(size10kCheck, sizeCheckBoxes);
                minSize = 0L;
                // Size buckets in bytes: under 10 KB (10240), 10 KB to 100 KB, 100 KB to 1 MB
                // (1,048,576), and over 1 MB. Bounds are exclusive, so an image of exactly 10240
                // bytes falls into neither of the first two.
                maxSize = 10 * 1024L;
            } else if (buttonView.getId() == R.id.ck_size_100k) {
                selectOnlyInGroup(size100kCheck, sizeCheckBoxes);
                minSize = 10 * 1024L;
                maxSize = 100 * 1024L;
            } else if (buttonView.getId() == R.id.ck_size_1m) {
                selectOnlyInGroup(size1mCheck, sizeCheckBoxes);
                minSize = 100 * 1024L;
                maxSize = 1024 * 1024L;
            } else if (buttonView.getId() == R.id.ck_size_over_1m) {
                selectOnlyInGroup(sizeOver1mCheck, sizeCheckBoxes);
                minSize = 1024 * 1024L;
                maxSize = -1L;
            } else if (buttonView.getId() == R.id.ck_format_all) {
                selectOnlyInGroup(formatAllCheck, formatCheckBoxes);
                formatFilter = "全部";
            } else if (buttonView.getId() == R.id.ck_format_jpg) {
                selectOnlyInGroup(formatJpgCheck, formatCheckBoxes);
                formatFilter = "jpg";
            } else if (buttonView.getId() == R.id.ck_format_png) {
                selectOnlyInGroup(formatPngCheck, formatCheckBoxes);
                formatFilter = "png";
            } else if (buttonView.getId() == R.id.ck_from_all) {
                selectOnlyInGroup(fromAllCheck, fromCheckBoxes);
                fromType = 0;
            } else if (buttonView.getId() == R.id.ck_from_wx) {
                selectOnlyInGroup(fromWxCheck, fromCheckBoxes);
                fromType = 1;
            } else if (buttonView.getId() == R.id.ck_from_qq) {
                selectOnlyInGroup(fromQqCheck, fromCheckBoxes);
                fromType = 2;
            } else if (buttonView.getId() == R.id.ck_from_other) {
                selectOnlyInGroup(fromOtherCheck, fromCheckBoxes);
                fromType = 3;
            } else if (buttonView.getId() == R.id.ck_from_cache) {
                selectOnlyInGroup(fromCacheCheck, fromCheckBoxes);
                fromType = 4;
            }
            applyFilterAndScan();
        }
    }

    /**
     * Radio-group behavior for plain checkboxes. The chosen box is made unclickable so tapping it
     * again cannot uncheck it. The others are unchecked and made clickable again.
     */
    public void selectOnlyInGroup(CheckBox checked, List<CheckBox> checks) {
        for (CheckBox ck : checks) {
            if (ck == checked) {
                checked.setClickable(false);
            } else {
                ck.setChecked(false);
                ck.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.iv_show_gallery) {
            showGallery = !showGallery;
            if (showGallery) {
                showGalleryIcon.setImageResource(R.mipmap.sw_on);
            } else {
                showGalleryIcon.setImageResource(R.mipmap.sw_off);
            }
        } else if (v.getId() == R.id.ll_setting) {
            // clicks on the drawer panel itself are ignored.
        } else if (v.getId() == R.id.tv_starttime) {
            // The picked start date is stored without comparing it to endTime.
            new DatePickerDialog2(this,
                    (date, v1) -> {
                        startTimeText.setText(DateUtil.formatDate(date.getTime()));
                        startTime = date.getTime();
                    }).build()
                    .show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this,
                    (date, v12) -> {
                        // An end date earlier than startTime is rejected with a toast, and both
                        // endTime and its label stay unchanged.
                        if (date.getTime() < startTime) {
                            showToast("请选择正确的最晚时间");
                            return;
                        }
                        endTimeText.setText(DateUtil.formatDate(date.getTime()));
                        endTime = date.getTime();
                    }).build()
                    .show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            resetFilterChecks();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilterAndScan();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilterAndScan();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // Before the scan is paused, this text stops the scan and turns into the select-all
            // label. Afterwards it toggles between selecting all and none in the view model.
            if (scanPaused == false) {
                stopScanAnim();
                filterText.setVisibility(View.VISIBLE);

                scanStatusText.setText("扫描已停止");
                scanViewModel.stopScan();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                scanPaused = true;
            } else {
                allSelected = !allSelected;
                if (allSelected) {
                    rightText.setText("全不选");
                    scanViewModel.selectAll();
                    // Null and 0 are passed only to trigger a recount of the selection through the
                    // mPresenter.
                    onItemChecked((ImageInfo) null, 0);
                } else {
                    rightText.setText("全选");
                    scanViewModel.clearSelection();
                    onItemChecked((ImageInfo) null, 0);
                }
            }
        } else if (v.getId() == R.id.tv_rescan) {
            // Resets the UI and filters before the scan restarts, so old results and progress are
            // gone when new states arrive.
            resetScanState();
            showScanningAnim();
            restartScan();
        } else if (v.getId() == R.id.ll_recover) {
            onRecoverClicked();
        } else if (v.getId() == R.id.ll_recover2) {
            onRecoverClicked();
        } else if (v.getId() == R.id.tv_filter) {
            drawerLayout.openDrawer(Gravity.END);
            // The end bound is refreshed on each open for the options that end at now, so the
            // "now" used by the default time range is not stale.
            if (timeAllCheck.isChecked() || time7Check.isChecked()) {
                endTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        }
    }

    public void onRefresh() {
    }

    @Override
    public void onDestroy() {
        // The observer is detached before release(), so release cannot call back into a destroyed
        // activity.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    public void restartScan() {
        showScanningAnim();
        // The paths are set again on every start, so a selectedPaths list replaced in the
        // permission callback takes effect.
        scanViewModel.setScanPaths(selectedPaths);
        scanViewModel.startScan();
    }

    // 键盘监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 返回键
            case KeyEvent.KEYCODE_BACK:
                // Only the key-down event is handled. Because super is skipped for it, only the
                // exit dialog reacts, and the activity closes only when the dialog is confirmed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    showExitDialog();
                    return false;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the fields are refreshed. The title and button texts that initView set from them
        // are not applied again here.
        readIntentArgs();
    }

    /**
     * Asks for confirmation, then calls mPresenter.exportImages with the captured list and the
     * current recoverType.
     */
    private void showRecoverConfirm(List<ImageInfo> images) {
        final String tip = "确认" + actionWord + "选中照片吗？";
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, tip, "取消", "确认");
        }
        deleteDialog.setContentText(tip);
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                deleteDialog.dismissDialog();
                mPresenter.exportImages(images, recoverType);
            }
        });
        deleteDialog.showDialog();
    }

    private void showTipDialog(String tip) {
        // Reuses one dialog and clears its content text so that only the title shows.
        if (deleteTipDialog == null) {
            deleteTipDialog = new LoadingDialog3(this);
        }
        deleteTipDialog.setTitleText(tip);
        deleteTipDialog.setContentText("");
        deleteTipDialog.showDialog();
    }

    /**
     * Turns each view-model scan state into UI changes. States that are not handled leave the
     * screen unchanged.
     */
    public class ScanStateObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            // A new scan hides the filter and rescan entries and clears the images. The adapter
            // then receives the now empty view-model list.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                filterText.setVisibility(View.GONE);
                scanViewModel.clearImageInfos();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("正在扫描中");
                if (adapter != null) {
                    adapter.setImageList(scanViewModel.getImageInfos());
                }
                return;
            }

            if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {  // 扫描过程中状态改变;
                // This is the view model's list itself, not a copy, so the update posted below
                // shows whatever it holds when it runs 200 ms later.
                final List<ImageInfo> items = scanViewModel.getImageInfos();
                if (!ListUtils.isNullOrEmpty(items)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setImageList(items);
                        }
                    }, 200);
                    picNumText.setText("" + items.size());
                    picNum1Text.setText("" + items.size());
                    int idx = imageScan.getPosition();
                    if (totalImageCount != 0) {
                        // Progress is clamped to 1..99 while scanning. For example, position 37 of
                        // 200 gives 18, position 0 shows 1, and position 250 gives 125, which
                        // shows 99. Only END_SCAN shows 100.
                        int progress = 100 * idx / totalImageCount;
                        if (progress == 0) {
                            progress = 1;  // avoid showing 0 while scanning.
                        }
                        if (progress >= 100) {
                            progress = 99;
                        }
                        progressText.setText(String.valueOf(progress));
                        progressText2.setText("已扫描到" + progress + "%");
                        progressBar.setProgress(progress);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {  // 扫描过程中添加数据.
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {  // 扫描完成;
                // On completion the screen switches to stopped mode: filter visible, select-all
                // label and scanPaused set. The empty view replaces the grid when nothing was
                // found.
                scanViewModel.stopScan();  // 停止扫描
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                scanPaused = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                progressBar.setProgress(100);

                showScanFinishTip();

                stopScanAnim();

                if (ListUtils.isNullOrEmpty(scanViewModel.getImageInfos())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                // 更新check
                if (adapter != null) {
                    // A change in selection is shown by redrawing every row, not only the row that
                    // changed.
                    adapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {  // 扫描停止.
                // A stop reported by the view model shows the filter and the finish tip but keeps
                // the current labels and progress.
                filterText.setVisibility(View.VISIBLE);
                showScanFinishTip();
            }
        }
    }

    /**
     * 思路：按照日期分组；返回的是结果集中的每一项；
     * 具体实现，用一个总的map是否已经有当前更新的日期，如果有，直接添加到日期下，如果没有，新建一个list。
     **/
    public AtomicInteger lastScanCount = new AtomicInteger(0);

    /**
     * Returns null for an empty list and when the list has not grown since the last call.
     * Otherwise it returns a map from DateUtil.formatDate text to the images grouped under that
     * date. synchronized keeps the read and update of lastScanCount together.
     */
    private synchronized Map<String, List<ImageInfo>> groupByDate(List<ImageInfo> images) {
        if (ListUtils.isNullOrEmpty(images)) {
            return null;
        }

        int lastScanPos = lastScanCount.get();
        int curScanPos = images.size();

        if (lastScanPos < curScanPos) {
            lastScanCount.set(curScanPos);
            List<ImageInfo> newAddedData = images.subList(lastScanPos, curScanPos - 1);
            if (ListUtils.isNullOrEmpty(newAddedData)) {
                return null;
            }

            Map<String, List<ImageInfo>> updateData = new HashMap<>();
            for (int i = 0; i < newAddedData.size(); i++) {
                // 找到对应的ImageInfo，然后和HashMap中的key比较，
                ImageInfo info = images.get(i);
                String dateString = DateUtil.formatDate(info.getCreateTime());
                if (updateData.containsKey(dateString)) {
                    List<ImageInfo> data = updateData.get(dateString);
                    data.add(info);
                    updateData.put(dateString, data);
                } else {
                    List<ImageInfo> newData = new ArrayList<>();
                    newData.add(info);
                    updateData.put(dateString, newData);
                }
            }
            return updateData;
        } else {
            return null;
        }
    }

    /**
     * Bundle with paths only. readIntentArgs then gives recoverType 0, the recover wording, dark
     * off and the source section shown.
     */
    public static Bundle buildPathArgs(List<String> selectedPaths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) selectedPaths);
        return bundle;
    }

    /**
     * Paths and title. The missing KEY_TYPE still makes readIntentArgs choose type 0.
     */
    public static Bundle buildArgs(List<String> selectedPaths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) selectedPaths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    /**
     * Omits KEY_SHOW_FROM, so the source section is shown.
     */
    public static Bundle buildArgsWithDark(List<String> selectedPaths, String title, int type, boolean darkMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) selectedPaths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, darkMode);
        return bundle;
    }

    /**
     * Omits the dark flag, so readIntentArgs falls back to false.
     */
    public static Bundle buildArgsWithType(List<String> selectedPaths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) selectedPaths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * Sets every extra that readIntentArgs reads.
     */
    public static Bundle buildArgsFull(List<String> selectedPaths, String title, int type, boolean darkMode, boolean showFrom) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) selectedPaths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, darkMode);
        bundle.putBoolean(KEY_SHOW_FROM, showFrom);
        return bundle;
    }

    /**
     * Both bounds are exclusive. For example, with the 10 KB to 100 KB option, min 10240 and max
     * 102400, an image of 50,000 bytes matches and one of exactly 102,400 does not.
     */
    private boolean isSizeInRange(ImageInfo info) {
        long sizeKB = info.getImgSize();
        if (maxSize == -1) {
            return sizeKB > minSize;
        } else {
            return sizeKB > minSize && sizeKB < maxSize;
        }
    }

    /**
     * File.lastModified() returns 0 for a file that does not exist, so such a file never passes,
     * since 0 is not greater than any start bound of 0 or more.
     */
    private boolean isModifiedInRange(File file) {
        return file.lastModified() > startTime && file.lastModified() < endTime;
    }

    /**
     * A null entry is rejected. The checks short-circuit from left to right, so the size, time and
     * path tests run only for images whose format passes.
     */
    private boolean matchesFilter(ImageInfo img) {
        if (img == null) {
            return false;
        }
        File file = new File(img.getImgPath());
        boolean isCache = (img.getImageType() == ImageType.IMAGECACHE);
        boolean matched = matchesFormat(isCache, file)
                && isSizeInRange(img)
                && isModifiedInRange(file)
                && matchesPath(file);
        return matched;
    }

    private boolean matchesFormat(boolean isCache, File file) {
        // Cache-type images have no extension to check. They pass the all and jpg filters and fail
        // png.
        if (isCache == true) {
            if (formatFilter.equals("全部")) {
                return true;
            } else if (formatFilter.equals("jpg")) {
                return true;
            } else {
                return false;
            }
        } else {
            if (formatFilter.equals("全部")) {
                return true;
            } else {
                // Compares the string that FileUtils3.getFileExtension returns with the filter
                // using case-sensitive equals.
                final String type = FileUtils3.getFileExtension(file);
                return type.equals(formatFilter);
            }
        }
    }

    private boolean matchesPath(File file) {
        if (showGallery) {
            return true;
        } else {
            String path = file.getAbsolutePath();
            // Any path containing DCIM anywhere is excluded while the gallery switch is off.
            return !path.contains("DCIM");
        }
    }

    public class ScanScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                }
                break;
            }
        }
    }

    public class ScanFlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            // Returning false leaves fling handling to the RecyclerView.
            return false;
        }
    }

    /**
     * Turns a thumb drag into a list scroll, using the inverse of updateScrollbar's ratio. Any
     * exception during the scroll is caught and ignored, so the list stays where it was.
     */
    private void scrollListByDrag(float delta) {
        if (recyclerView.isComputingLayout()) {
            return;
        }
        final int range = recyclerView.computeVerticalScrollRange();
        final int extent = recyclerView.computeVerticalScrollExtent();
        recyclerView.computeVerticalScrollOffset();
        final int scale = extent - scrollbarView.getHeight();
        // converts the thumb movement into a list scroll distance
        final float percent = 1.0f * (range - extent) / scale;
        final int deltaY = (int) (percent * delta);
        try {
            int offsetToOffset = deltaY;
            // Small moves scroll by pixels. Once the estimated jump reaches 40 items, the list
            // jumps to the first visible position plus that count. For example, with a column
            // width of 250, deltaY 3000 gives 48 and a jump.
            int offsetToPos = 4 * deltaY / adapter.getColumnWidth();
            if (Math.abs(offsetToPos) < 40) {
                recyclerView.scrollBy(0, offsetToOffset);
            } else {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(pos + offsetToPos);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shows either the grid or the empty view. Then, because the visible rows changed, it clears
     * the selection, resets the select-all label and triggers a recount.
     */
    @Override
    public void showFilterResult(List<ImageInfo> images) {
        if (ListUtils.isNullOrEmpty(images)) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            try {
                // The adapter update is posted so it runs on a later pass of the list's message
                // queue.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setImageList(images);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        allSelected = false;
        picNumText.setText("" + images.size());
        picNum1Text.setText("" + images.size());
        rightText.setText("全选");
        scanViewModel.clearSelection();
        onItemChecked((ImageInfo) null, 0);
    }

    @Override
    public void showExportList(List<ImageInfo> images) {
    }

    @Override
    public void onExportSuccess(int count) {
        // Builds the success text from the count the presenter reports.
        String successTip = "成功" + actionWord + count + "张照片";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showSelectNum(0);
        showSaveTip(successTip);

        // Records one free use in check mode, the mode in which onRecoverClicked allowed
        // recovering on free uses.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        // Clears each selected row in the adapter's data and refreshes only those rows.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ImageInfo img = adapter.getData().get(i);
            if (img != null && img.isSelect()) {
                img.setSelect(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    public void onFileItemChecked(FileSelectBean bean, int position) {
    }

    /**
     * Hands the adapter's current list to mPresenter.showImages. The item and position arguments
     * are not used, which is why callers here pass null and 0.
     */
    @Override
    public void onItemChecked(ImageInfo imageInfo, int position) {
        // 当item checkbox改变时，进行更新状态
        mPresenter.showImages(adapter.getData());
    }

    /**
     * Replaces the adapter rows with the given list and flips the select-all label to match.
     */
    @Override
    public void onSelectAllToggled(List<ImageInfo> images) {
        allSelected = !allSelected;
        if (adapter != null) {
            adapter.setImageList(images);
        }
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    /**
     * Stores the count for onRecoverClicked and restyles both recover buttons. Any count of 0 or
     * less hides the count labels and shows the unselected style.
     */
    @Override
    public void showSelectNum(int count) {
        selectedNum = count;
        if (count <= 0) {
            selectNumText.setVisibility(View.GONE);
            selectNum2Text.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recover2Layout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNum2Text.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recover2Text.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + count + "张)");
            selectNum2Text.setText("(" + count + "张)");
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recover2Layout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    /**
     * This is where this class launches its first scan. An empty or null path list is replaced by
     * the external storage root. In both branches the gallery toggle is hidden and fromExternal is
     * cleared before the presenter receives the paths.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(selectedPaths)) {
            fromExternal = false;
            selectedPaths = new ArrayList<>();
            selectedPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
            showGalleryLayout.setVisibility(View.GONE);
        } else {
            fromExternal = false;
            showGalleryLayout.setVisibility(View.GONE);
        }
        mPresenter.onPathsLoaded(selectedPaths);
        resetScanState();
        restartScan();
    }

    /**
     * Rejects an empty or null list with a toast. Otherwise it asks for confirmation before
     * exporting.
     */
    @Override
    public void showRecoveredImages(List<ImageInfo> checkedImages, int type) {
        if (ListUtils.isNullOrEmpty(checkedImages)) {
            showToast("请先选择要" + actionWord + "的照片");
            return;
        }

        if (checkedImages != null && checkedImages.size() > 0) {
            showRecoverConfirm(checkedImages);
        }
    }

    @Override
    public void setTotalFolderNum(int total) {
        // Sets the denominator that ScanStateObserver uses for the scan percentage.
        totalImageCount = total;
    }

    @Override
    public void onDeleteSuccess(List<ImageInfo> deletedImages) {
        // Shows the count, then lets the presenter remove the deleted images from both the
        // view-model list and the adapter.
        showTipDialog("成功删除" + deletedImages.size() + "张照片");
        mPresenter.removeDeletedImages(scanViewModel.getImageInfos(), adapter, deletedImages);
    }

    public void onFinished() {
    }

    public boolean isEditMode() {
        return false;
    }

    /**
     * Opens the preview with the current recoverType and the image serialized by JsonParser.toJson
     * under the key "imageInfo".
     */
    @Override
    public void onImageItemClick(ImageInfo info, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, recoverType);
        bundle.putString("imageInfo", JsonParser.toJson(info));
        startActivity(PhotoPreviewActivity.class, bundle);
    }

    /**
     * Gives the presenter and delegates this activity as their host.
     */
    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }
}
