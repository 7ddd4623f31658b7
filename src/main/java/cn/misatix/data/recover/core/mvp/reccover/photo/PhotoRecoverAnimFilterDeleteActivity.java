/*
 * Scans a set of storage paths for images through ImageScanViewModel, shows the hits in a
 * four-column grid with a draggable scrollbar, and lets the user filter, select, export or
 * recover, or delete them. Launch extras are read first, then views are bound and the view model
 * is observed with observeForever before mPresenter.start(). The PhotoContract.View2 callback
 * showRegisterReadWritePermissionsSuccess settles the paths, resets the screen with startScan and
 * begins the run with startScanning. ImageScanObserver then turns each ImageScan state into grid,
 * counter and progress updates. Filter-drawer checkboxes write shared filter fields that
 * applyFilter hands to the presenter; selection counts come back through showSelectNum, and export
 * and delete results come back through onExportSuccess and onDeleteSuccess.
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
import java.util.stream.Collectors;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the presenter's View2, as the adapter's RecoverActionListener through setDelegate(this),
 * and as the single checked-change and click listener for the screen. onCheckedChanged and onClick
 * therefore dispatch on view ids rather than through separate listener objects.
 */
public class PhotoRecoverAnimFilterDeleteActivity extends BaseActivity<PhotoRecoverPresenter> implements PhotoContract.View2, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Extra keys written by the buildArgs* helpers and read back in readIntentExtras. A KEY_TYPE
     * of 0 switches actionText to "恢复", and a bundle without KEY_TYPE also reads as 0 there.
     */
    public static final String KEY_DARK = "key_for_dark";
    public static final String KEY_PATHS = "key_for_paths";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_SHOW_FROM = "key_show_from";

    private AppBarLayout appBarLayout;
    private RelativeLayout toolbarLayout;
    private ImageView navBackIcon;
    private TextView titleText;
    private TextView rightText;
    private LinearLayout topBottomLayout;
    private LinearLayout recoverLayout;
    private TextView recoverText;
    private ImageView scrollbar;
    private LottieAnimationView scanAnimView;
    private LottieAnimationView finishAnimView;
    private LinearLayout emptyContainer;
    private TextView scanStatusText;
    /**
     * Several widgets come in pairs (picNumText/picNum1Text, selectNumText/selectNum2Text,
     * progressText/progress2Text, recoverText/recover2Text, deleteText/delete1Text). Every update
     * in this class writes both members of a pair so they show the same value.
     */
    private TextView progressText;
    private TextView selectNumText;
    private TextView picNumText;
    private TextView rescanText;
    private TextView percentText;
    private TextView picNum1Text;
    private LinearLayout recover2Layout;
    private TextView recover2Text;
    private TextView deleteText;
    private TextView delete1Text;
    private TextView progress2Text;
    private TextView selectNum2Text;
    private DrawerLayout drawerLayout;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private ImageRecoverAnim2Adapter adapter;
    private LinearLayout timeLayout;
    private LinearLayout formLayout;
    private LinearLayout showGalleryLayout;
    private LinearLayout settingLayout;
    private TextView filterText;
    private ImageView showGalleryIcon;
    private CheckBox sortDefaultBox;
    private CheckBox sortSizeDescBox;
    private CheckBox sortSizeAscBox;
    private CheckBox sortTimeDescBox;
    private CheckBox sortTimeAscBox;
    private CheckBox timeAllBox;
    private CheckBox time7DaysBox;
    private CheckBox time30DaysBox;
    private CheckBox timeOver30DaysBox;
    private CheckBox timeCustomBox;
    private CheckBox sizeAllBox;
    private CheckBox size10KBox;
    private CheckBox size100KBox;
    private CheckBox size1MBox;
    private CheckBox sizeOver1MBox;
    private CheckBox formatAllBox;
    private CheckBox formatJpgBox;
    private CheckBox formatPngBox;
    private CheckBox fromAllBox;
    private CheckBox fromWechatBox;
    private CheckBox fromQqBox;
    private CheckBox fromOtherBox;
    private CheckBox fromCacheBox;
    private TextView startTimeText;
    private TextView endTimeText;
    /**
     * Each list is one mutually exclusive group. checkExclusive walks the list so that exactly the
     * tapped box stays checked and cannot be tapped off.
     */
    private List<CheckBox> fromCheckBoxes = new ArrayList<>();
    private List<CheckBox> sortCheckBoxes = new ArrayList<>();
    private List<CheckBox> timeCheckBoxes = new ArrayList<>();
    private List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    private List<CheckBox> formatCheckBoxes = new ArrayList<>();
    /**
     * Remembers whether topBottomLayout is currently shown, so the offset listener changes its
     * visibility only when the app bar offset crosses the collapse threshold, not on every offset
     * event.
     */
    private boolean toolbarCollapsed = false;
    /**
     * Denominator for the scan percentage, set by setTotalFolderNum. While it is 0, the CHANGE
     * branch of the observer leaves the progress views untouched.
     */
    private int totalCount = 0;
    /**
     * False while a scan runs, when tv_right means "stop scanning". It becomes true after a manual
     * stop or END_SCAN, and from then on tv_right toggles select-all.
     */
    private boolean selectMode = false;
    private boolean allSelected = false;
    private ImageScanViewModel photoViewModel;
    private ViewModelProvider viewModelProvider;
    private float lastTouchY;
    /**
     * One observer instance is kept so the same reference can be passed to removeObserver in
     * detachScanObserver and onDestroy; observeForever registrations are not lifecycle-bound.
     */
    private Observer<ImageScan> scanObserver = new ImageScanObserver();
    /**
     * Initial empty list handed to the adapter in initView; later scans replace the adapter's list
     * through setImageList.
     */
    private List<ImageInfo> imageList = new ArrayList<>();
    private String title = null;
    private List<String> scanPaths = new ArrayList<>();
    /**
     * Defaults to 1 when the activity has no extras at all. With extras present, readIntentExtras
     * overwrites it and falls back to 0. The value is passed to recoverImages, exportImages and
     * the preview bundle.
     */
    private int recoverType = 1;
    private long lastRefreshTime;
    /**
     * All dialogs are created lazily on first use and reused afterwards. Their messages and
     * listeners are reset on each show where they depend on current state.
     */
    private Dialog filterDialog;
    private ConfirmDialog confirmDeleteDialog;
    private ConfirmDialog confirmActionDialog;
    private ConfirmDialog vipDialog;
    private ConfirmDialog exitDialog;
    private boolean darkMode;
    private boolean showFrom;
    /**
     * Verb inserted into button labels, toasts and dialog messages. It starts as "导出" and is set
     * to "恢复" only when readIntentExtras sees type 0.
     */
    private String actionText = "导出";
    /**
     * Filter state shared by the drawer, applyFilter and the local filter helpers. Times are epoch
     * milliseconds used as exclusive bounds. filterMaxSize -1 means no upper bound. sortType -1
     * keeps scan order and 0 to 3 select the comparators below. formatFilter "全部" accepts any
     * format.
     */
    private long filterStartTime = 0;
    /**
     * Captured when the activity is constructed, so the tv_filter branch of onClick refreshes it
     * when the drawer opens.
     */
    private long filterEndTime = System.currentTimeMillis();
    private long filterMinSize = 0;
    private long filterMaxSize = -1;
    private int fromType = 0;
    private boolean defaultPath = true;
    private int sortType = -1;
    private String formatFilter = "全部";

    private List<ImageInfo> filteredList = new ArrayList<>();
    /**
     * When false, passesDcimFilter drops any image whose path contains "DCIM". Toggling the icon
     * only changes this flag; it takes effect at the next applyFilter.
     */
    private boolean showGallery = true;

    /**
     * Orders by relational checks instead of subtracting long sizes, so no narrowing cast to int
     * is needed. Larger first, e.g. sizes 2048 and 512 sort as 2048, 512, and equal sizes return
     * 0.
     */
    private Comparator<ImageInfo> sizeDescComparator = (imgFile, imgFile2) -> {
        if (imgFile.getImgSize() > imgFile2.getImgSize()) {
            return -1;
        } else if (imgFile.getImgSize() < imgFile2.getImgSize()) {
            return 1;
        }
        return 0;
    };
    /**
     * Mirror of sizeDescComparator with smaller sizes first, e.g. 512 before 2048.
     */
    private Comparator<ImageInfo> sizeAscComparator = (imgFile, imgFile2) -> {
        if (imgFile.getImgSize() > imgFile2.getImgSize()) {
            return 1;
        } else if (imgFile.getImgSize() < imgFile2.getImgSize()) {
            return -1;
        }
        return 0;
    };
    /**
     * Orders by getCreateTime with the newest first. Note that isInTimeRange filters on the file's
     * lastModified, not on this field.
     */
    private Comparator<ImageInfo> timeDescComparator = (imgFile, imgFile2) -> {
        if (imgFile.getCreateTime() > imgFile2.getCreateTime()) {
            return -1;
        } else if (imgFile.getCreateTime() < imgFile2.getCreateTime()) {
            return 1;
        }
        return 0;
    };
    /**
     * Mirror of timeDescComparator with the oldest createTime first.
     */
    private Comparator<ImageInfo> timeAscComparator = (imgFile, imgFile2) -> {
        if (imgFile.getCreateTime() > imgFile2.getCreateTime()) {
            return 1;
        } else if (imgFile.getCreateTime() < imgFile2.getCreateTime()) {
            return -1;
        }
        return 0;
    };
    private LoadingDialog3 successDialog;
    private LoadingDialog3 scanDoneDialog;
    private LoadingDialog3 savedTipDialog;
    /**
     * Last count reported through showSelectNum. recoverSelected refuses to proceed while it is 0.
     */
    private int selectedCount = 0;
    /**
     * Number of images groupByDate has already consumed. It persists across calls, so each call
     * handles only newly appended entries.
     */
    private AtomicInteger processedCount = new AtomicInteger(0);

    /**
     * Groups only the images added since the previous call by their DateUtil.format(createTime)
     * key. With processedCount 0 and 5 images, the count becomes 5 and subList(0, 4) (indices 0 to
     * 3) is bucketed. A later call with 5 images returns null, and one with 8 images takes
     * subList(5, 7). The method returns null for null or empty input, when nothing is new, or when
     * the slice is empty. synchronized keeps the read and update of processedCount together.
     */
    private synchronized Map<String, List<ImageInfo>> groupByDate(List<ImageInfo> images) {
        if (ListUtils.isNullOrEmpty(images)) {
            return null;
        }
        int sizeProcessed = processedCount.get();
        int size = images.size();
        if (sizeProcessed < size) {
            processedCount.set(size);
            List<ImageInfo> imgNeedHandled = images.subList(sizeProcessed, size - 1);
            if (ListUtils.isNullOrEmpty(imgNeedHandled)) {
                return null;
            }
            Map<String, List<ImageInfo>> dateSplitImages = new HashMap<>();
            for (int i = 0; i < imgNeedHandled.size(); i++) {
                ImageInfo dataInfo = imgNeedHandled.get(i);
                String date = DateUtil.format(dataInfo.getCreateTime());
                if (dateSplitImages.containsKey(date)) {
                    List<ImageInfo> imgInOneDay = dateSplitImages.get(date);
                    imgInOneDay.add(dataInfo);
                    dateSplitImages.put(date, imgInOneDay);
                } else {
                    List<ImageInfo> imgInOneDay = new ArrayList<>();
                    imgInOneDay.add(dataInfo);
                    dateSplitImages.put(date, imgInOneDay);
                }
            }
            return dateSplitImages;
        }
        return null;
    }

    /**
     * Each buildArgs* variant fills a prefix of the same keys. paths must be a Serializable List
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static Bundle buildArgsFull(List<String> paths, String title, int type, boolean darkMode, boolean showFrom) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_DARK, darkMode);
        bundle.putBoolean(KEY_SHOW_FROM, showFrom);
        return bundle;
    }

    /**
     * Leaves out KEY_SHOW_FROM, so readIntentExtras falls back to showFrom true.
     */
    public static Bundle buildArgsWithDark(List<String> paths, String title, int type, boolean darkMode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_DARK, darkMode);
        return bundle;
    }

    /**
     * Also omits KEY_DARK, which then reads as false.
     */
    public static Bundle buildArgsWithType(List<String> paths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * Omits KEY_TYPE as well. readIntentExtras then reads type 0, which switches actionText to
     * "恢复".
     */
    public static Bundle buildArgsWithTitle(List<String> paths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    /**
     * With only paths, the title stays the layout's own text because initView skips an empty
     * title.
     */
    public static Bundle buildArgsWithPaths(List<String> paths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PATHS, (Serializable) paths);
        return bundle;
    }

    /**
     * Reuses one LoadingDialog3 and only swaps its title, so repeated exports show the latest
     * count.
     */
    private void showSavedTip(String title) {
        if (savedTipDialog == null) {
            savedTipDialog = new LoadingDialog3(this);
        }
        savedTipDialog.setTitle(title);
        savedTipDialog.setContent("照片已保存至相册，您可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        savedTipDialog.show();
    }

    /**
     * The factory receives the Application, so the view model does not hold this activity. The
     * observer is attached before mPresenter.start(), so it is already registered when the
     * presenter's callbacks start the scan.
     */
    private void initViewModel() {
        viewModelProvider = ViewModelProviders.of(this,
                new ImageScanViewModel.ImageInfoFactory(getApplication()));
        photoViewModel = viewModelProvider.get(ImageScanViewModel.class);
        photoViewModel.getScanLiveData().observeForever(scanObserver);
        mPresenter.start();
    }

    /**
     * Resets progress, labels and view-model images for a fresh run but does not start scanning;
     * startScanning does that. It ends with resetFilter, which can trigger applyFilter for each
     * filter group that was not on its default box.
     */
    private void startScan() {
        progressText.setText("0");
        progress2Text.setText("已扫描到0%");
        progressBar.setProgress(0);
        selectMode = false;
        // The "停止扫描" label is posted to rightText's queue 200 ms later rather than set at once, so
        // a label written in the meantime is overwritten.
        rightText.postDelayed(() -> {
            rightText.setText("停止扫描");
        }, 200);
        scanStatusText.setText("正在扫描中");
        photoViewModel.clearImageInfos();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        rescanText.setVisibility(View.INVISIBLE);
        filterText.setVisibility(View.GONE);
        if (scanDoneDialog != null) {
            scanDoneDialog.dismiss();
        }
        filteredList = new ArrayList<>();
        resetFilter();
    }

    /**
     * Swaps to the finish animation, loaded from the scan_finsh_anim.json asset with its images in
     * the "images" asset folder. Unlike showScanAnim, no looping is requested here.
     */
    private void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    /**
     * Shows the looping scan animation and cancels a finish animation still running from an
     * earlier run. setCacheComposition lets repeated loads of the same JSON reuse the parsed
     * composition.
     */
    private void showScanAnim() {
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
     * Despite the name, it sends only adapter items whose isSelect is true. An empty adapter gives
     * the "暂无照片可删除" toast; a non-empty adapter with nothing selected reaches requestDelete's own
     * toast.
     */
    private void deleteAllImages() {
        List<ImageInfo> allData = adapter.getData();
        if (ListUtils.isNullOrEmpty(allData)) {
            showToast("暂无照片可删除");
            return;
        }
        requestDelete(allData.stream().filter(ImageInfo::isSelect).collect(Collectors.toList()));
    }

    /**
     * The title counts adapter.getData() at the moment of the call. setCanCancel(false) keeps the
     * tip up until it is dismissed in code, e.g. by startScan.
     */
    private void showScanDoneTip() {
        if (scanDoneDialog == null) {
            scanDoneDialog = new LoadingDialog3(this);
        }
        String title = "扫描完成，共扫描到" + adapter.getData().size() + "张";
        scanDoneDialog.setTitle(title);
        scanDoneDialog.setContent("如果您的照片较多，可点击右上角【筛选】按钮查找。");
        scanDoneDialog.setCanCancel(false);
        scanDoneDialog.show();
    }

    /**
     * Cancels the looping scan animation if it is running, then shows the finish animation.
     */
    private void stopScanAnim() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showScanFinishAnim();
    }

    /**
     * The message is rebuilt and the listener replaced on every call, because actionText can
     * change after onNewIntent. On confirm, AppConfig.getVipUrl is opened with an ACTION_VIEW
     * intent; an empty URL only closes the dialog.
     */
    private void showVipDialog() {
        String message = "照片" + actionText + "属于会员功能，开通会员后可立即" + actionText + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mActivity, message, "取消", "去开通");
        }
        vipDialog.setMessage(message);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                vipDialog.dismiss();
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        });
        vipDialog.show();
    }

    /**
     * Confirming removes the scan observer and stops the scan before finish(), so no further scan
     * callbacks reach this activity while it closes.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                detachScanObserver();
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * Without extras, the field defaults stay in place: recoverType 1, actionText "导出", darkMode
     * false and showFrom false. With extras, missing keys fall back to type 0, dark false and
     * showFrom true. The paths cast is unchecked, so the caller must put a List<String>.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            scanPaths = (List<String>) extras.getSerializable(KEY_PATHS);
            title = extras.getString(KEY_TITLE);
            recoverType = extras.getInt(KEY_TYPE, 0);
            darkMode = extras.getBoolean(KEY_DARK, false);
            if (recoverType == 0) {
                actionText = "恢复";
            }
            showFrom = extras.getBoolean(KEY_SHOW_FROM, true);
        }
    }

    /**
     * Used by the exit dialog. It removes the forever-observer and then asks the view model to
     * stop scanning.
     */
    private void detachScanObserver() {
        photoViewModel.getScanLiveData().removeObserver(scanObserver);
        photoViewModel.stopScan();
    }

    /**
     * Binds every view, groups the filter checkboxes into exclusive lists and wires all click and
     * checked listeners to this activity. It configures the grid, app bar, drawer and custom
     * scrollbar, and starts the scan animation. It reads showFrom, title and actionText, so
     * readIntentExtras must have run first.
     */
    private void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        navBackIcon = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbar = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNum1Text = findViewById(R.id.tv_picNum1);
        recover2Layout = findViewById(R.id.ll_recover2);
        recover2Text = findViewById(R.id.tv_recover2);
        deleteText = findViewById(R.id.tv_delete);
        delete1Text = findViewById(R.id.tv_delete1);
        progress2Text = findViewById(R.id.tv_progress2);
        selectNum2Text = findViewById(R.id.tv_selec_num2);
        drawerLayout = findViewById(R.id.drawerlayout);
        progressBar = findViewById(R.id.progress);
        deleteText.setOnClickListener(this);
        delete1Text.setOnClickListener(this);
        timeLayout = findViewById(R.id.ll_time);
        formLayout = findViewById(R.id.ll_form);
        formLayout.setVisibility(showFrom ? View.VISIBLE : View.GONE);
        showGalleryLayout = findViewById(R.id.ll_show_gallery);
        settingLayout = findViewById(R.id.ll_setting);
        filterText = findViewById(R.id.tv_filter);
        showGalleryIcon = findViewById(R.id.iv_show_gallery);
        sortDefaultBox = findViewById(R.id.ck_sort);
        sortSizeDescBox = findViewById(R.id.ck_l2s);
        sortSizeAscBox = findViewById(R.id.ck_s2l);
        sortTimeDescBox = findViewById(R.id.ck_time_l2s);
        sortTimeAscBox = findViewById(R.id.ck_time_s2l);
        timeAllBox = findViewById(R.id.ck_time_all);
        time7DaysBox = findViewById(R.id.ck_time_7);
        time30DaysBox = findViewById(R.id.ck_time_30);
        timeOver30DaysBox = findViewById(R.id.ck_time_over_30);
        timeCustomBox = findViewById(R.id.ck_time_diy);
        startTimeText = findViewById(R.id.tv_starttime);
        endTimeText = findViewById(R.id.tv_endtime);
        sizeAllBox = findViewById(R.id.ck_size_all);
        size10KBox = findViewById(R.id.ck_size_10k);
        size100KBox = findViewById(R.id.ck_size_100k);
        size1MBox = findViewById(R.id.ck_size_1m);
        sizeOver1MBox = findViewById(R.id.ck_size_over_1m);
        formatAllBox = findViewById(R.id.ck_format_all);
        formatJpgBox = findViewById(R.id.ck_format_jpg);
        formatPngBox = findViewById(R.id.ck_format_png);
        fromAllBox = findViewById(R.id.ck_from_all);
        fromWechatBox = findViewById(R.id.ck_from_wx);
        fromQqBox = findViewById(R.id.ck_from_qq);
        fromOtherBox = findViewById(R.id.ck_from_other);
        fromCacheBox = findViewById(R.id.ck_from_cache);
        sortCheckBoxes.add(sortDefaultBox);
        sortCheckBoxes.add(sortSizeDescBox);
        sortCheckBoxes.add(sortSizeAscBox);
        sortCheckBoxes.add(sortTimeDescBox);
        sortCheckBoxes.add(sortTimeAscBox);
        timeCheckBoxes.add(timeAllBox);
        timeCheckBoxes.add(time7DaysBox);
        timeCheckBoxes.add(time30DaysBox);
        timeCheckBoxes.add(timeOver30DaysBox);
        timeCheckBoxes.add(timeCustomBox);
        sizeCheckBoxes.add(sizeAllBox);
        sizeCheckBoxes.add(size10KBox);
        sizeCheckBoxes.add(size100KBox);
        sizeCheckBoxes.add(size1MBox);
        sizeCheckBoxes.add(sizeOver1MBox);
        formatCheckBoxes.add(formatAllBox);
        formatCheckBoxes.add(formatJpgBox);
        formatCheckBoxes.add(formatPngBox);
        fromCheckBoxes.add(fromAllBox);
        fromCheckBoxes.add(fromWechatBox);
        fromCheckBoxes.add(fromQqBox);
        fromCheckBoxes.add(fromOtherBox);
        fromCheckBoxes.add(fromCacheBox);
        titleText.setOnClickListener(this);
        sortDefaultBox.setOnCheckedChangeListener(this);
        sortSizeDescBox.setOnCheckedChangeListener(this);
        sortSizeAscBox.setOnCheckedChangeListener(this);
        sortTimeDescBox.setOnCheckedChangeListener(this);
        sortTimeAscBox.setOnCheckedChangeListener(this);
        timeAllBox.setOnCheckedChangeListener(this);
        time7DaysBox.setOnCheckedChangeListener(this);
        time30DaysBox.setOnCheckedChangeListener(this);
        timeOver30DaysBox.setOnCheckedChangeListener(this);
        timeCustomBox.setOnCheckedChangeListener(this);
        sizeAllBox.setOnCheckedChangeListener(this);
        size10KBox.setOnCheckedChangeListener(this);
        size100KBox.setOnCheckedChangeListener(this);
        size1MBox.setOnCheckedChangeListener(this);
        sizeOver1MBox.setOnCheckedChangeListener(this);
        formatAllBox.setOnCheckedChangeListener(this);
        formatJpgBox.setOnCheckedChangeListener(this);
        formatPngBox.setOnCheckedChangeListener(this);
        fromAllBox.setOnCheckedChangeListener(this);
        fromWechatBox.setOnCheckedChangeListener(this);
        fromQqBox.setOnCheckedChangeListener(this);
        fromOtherBox.setOnCheckedChangeListener(this);
        fromCacheBox.setOnCheckedChangeListener(this);
        settingLayout.setOnClickListener(this);
        int width = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = settingLayout.getLayoutParams();
        // The drawer panel takes four fifths of the screen width, e.g. 1080 px gives 864 px.
        layoutParams.width = width * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(layoutParams);
        // Locked closed so a swipe cannot open the drawer; only tv_filter opens it. The listener
        // unlocks it while open, so a swipe can close it, and relocks it on close.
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
        showGalleryIcon.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);
        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        recoverText.setText("立即" + actionText);
        recover2Text.setText("立即" + actionText);
        adapter = new ImageRecoverAnim2Adapter(this);
        adapter.setDelegate(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setShowSelect(true);
        adapter.setNewData(imageList);
        // A footer spacer is added after the images so the last row is not left flush with the
        // bottom edge.
        adapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        recyclerView.addOnScrollListener(new ScrollStateListener());
        recyclerView.setOnFlingListener(new ItemFlingListener());
        // Auto-measure is turned off and item animations are removed, so the frequent setImageList
        // and notifyItemChanged calls redraw cells without change animations.
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setItemAnimator(null);
        navBackIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        // alpha holds the absolute offset in pixels. For one specific package name, the toolbar
        // background alpha follows offset/range, e.g. 150 of a 300 px range gives 0.5.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = Math.abs(verticalOffset * 1.0f);
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.withAlpha(getResources().getColor(R.color.bg_scan_navbar), alpha / appBarLayout.getTotalScrollRange()));
                }
                // The threshold is range minus 10 px. With a 300 px range, an offset of 291 shows
                // topBottomLayout and 289 hides it again. The flag ensures each crossing changes
                // visibility once.
                if (!toolbarCollapsed) {
                    if (alpha > appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (alpha < appBarLayout.getTotalScrollRange() - 10) {
                        toolbarCollapsed = false;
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
        // Keeps the custom scrollbar thumb in step with list scrolling; the thumb's own drag
        // handler moves the list the other way.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncScrollbar();
            }
        });
        // Dragging the thumb disables the RecyclerView on DOWN. Each MOVE scrolls the list by the
        // finger delta through scrollListBy and moves the thumb by the same delta, clamped to
        // 0..(height - thumb height). UP or CANCEL re-enables the list. Returning true consumes
        // the gesture so later MOVE and UP events come here.
        scrollbar.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getRawY();
                    recyclerView.setEnabled(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float rawY = event.getRawY();
                    float translationY = rawY - lastTouchY;
                    scrollListBy(translationY);
                    lastTouchY = event.getRawY();
                    if (scrollbar.getY() + translationY + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                    } else if (scrollbar.getY() + translationY <= 0) {
                        scrollbar.setY(0);
                    } else {
                        scrollbar.setY(scrollbar.getY() + translationY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    recyclerView.setEnabled(true);
                    break;
            }
            return true;
        });
        // Page status 3 swaps the roles of the two button pairs. The recover buttons read "立即清理"
        // and onClick routes them to deleteAllImages, while the delete buttons carry the action
        // label and route to recoverSelected.
        if (SimplifyUtil.getPageStatus() != 3) {
            recoverText.setText("立即" + actionText);
            recover2Text.setText("立即" + actionText);
            deleteText.setText("删除");
            delete1Text.setText("删除");
        } else {
            recoverText.setText("立即清理");
            recover2Text.setText("立即清理");
            deleteText.setText("立即" + actionText);
            delete1Text.setText("立即" + actionText);
        }
        showScanAnim();
    }

    /**
     * Maps list offset to thumb position: y = (extent - thumbHeight) / (range - extent) * offset.
     * With range 5000, extent 1000, thumb 100 and offset 2000, that is 900 / 4000 * 2000 = 450.
     */
    private void syncScrollbar() {
        int recyclerViewContentHeight = recyclerView.computeVerticalScrollRange();
        int viewPortHeight = recyclerView.computeVerticalScrollExtent();
        int scrolledDistance = recyclerView.computeVerticalScrollOffset();
        int maxScrollbarY = viewPortHeight - scrollbar.getHeight();
        int maxContentY = recyclerViewContentHeight - viewPortHeight;
        float moveY = maxScrollbarY * 1.0f / maxContentY * scrolledDistance;
        scrollbar.setY(moveY);
    }

    /**
     * Inverse of syncScrollbar: a thumb move is scaled by (range - extent) / (extent -
     * thumbHeight). With range 5000, extent 1000 and thumb 100, p is about 4.44, so a 90 px drag
     * becomes 400 px of content. The method skips the step while the RecyclerView is computing
     * layout.
     */
    private void scrollListBy(float distance) {
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int recyclerViewContentHeight = recyclerView.computeVerticalScrollRange();
        int vh = recyclerView.computeVerticalScrollExtent();
        int offset = recyclerView.computeVerticalScrollOffset();
        int maxContentY = recyclerViewContentHeight - vh;
        int maxScrollbarY = vh - scrollbar.getHeight();
        float p = maxContentY * 1.0f / maxScrollbarY;
        int realDistance = (int) (p * distance);
        try {
            // rows to jump, four items per row
            int delta = realDistance * 4 / adapter.getColumnWidth();
            // With a column width of 270, 400 px gives delta 400 * 4 / 270 = 5, so the list
            // scrolls by pixels. A delta of 40 or more jumps by position to firstVisible + delta
            // instead. Any exception, e.g. an ArithmeticException when getColumnWidth returns 0,
            // is swallowed and that move step scrolls nothing.
            if (Math.abs(delta) < 40) {
                recyclerView.scrollBy(0, realDistance);
            } else {
                int position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(position + delta);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_recover_anim_filter_delete;
    }

    /**
     * initView runs first so every view field exists before the observer and mPresenter.start() in
     * initViewModel can touch them.
     */
    @Override
    public void initEventAndData() {
        initView();
        initViewModel();
    }

    /**
     * Creates the presenter only when none has been set yet.
     */
    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    /**
     * Extras are read here because darkMode must be known before changStatusDark styles the status
     * bar.
     */
    @Override
    public void initToolbar() {
        StatusBarHelper.setTransparent(this);
        readIntentExtras();
        changStatusDark(darkMode);
    }

    /**
     * Only a box becoming checked is acted on. The unchecks caused by checkExclusive arrive with
     * isChecked false and are ignored, which keeps the handler from recursing. Each branch makes
     * its box the only checked one in its group, sets the matching filter fields and then calls
     * applyFilter, except for the custom-time branch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        long currentTime = System.currentTimeMillis();
        if (isChecked) {
            if (buttonView.getId() == R.id.ck_sort) {
                checkExclusive(sortDefaultBox, sortCheckBoxes);
                sortType = -1;
            } else if (buttonView.getId() == R.id.ck_l2s) {
                checkExclusive(sortSizeDescBox, sortCheckBoxes);
                sortType = 0;
            } else if (buttonView.getId() == R.id.ck_s2l) {
                checkExclusive(sortSizeAscBox, sortCheckBoxes);
                sortType = 1;
            } else if (buttonView.getId() == R.id.ck_time_l2s) {
                checkExclusive(sortTimeDescBox, sortCheckBoxes);
                sortType = 2;
            } else if (buttonView.getId() == R.id.ck_time_s2l) {
                checkExclusive(sortTimeAscBox, sortCheckBoxes);
                sortType = 3;
            } else if (buttonView.getId() == R.id.ck_time_all) {
                checkExclusive(timeAllBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                filterStartTime = 0;
                filterEndTime = currentTime;
            } else if (buttonView.getId() == R.id.ck_time_7) {
                checkExclusive(time7DaysBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // Seven days is 604,800,000 ms, which fits in an int (max 2,147,483,647), so int
                // arithmetic is enough here.
                filterStartTime = currentTime - (1000 * 60 * 60 * 24 * 7);
                filterEndTime = currentTime;
            } else if (buttonView.getId() == R.id.ck_time_30) {
                checkExclusive(time30DaysBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // Thirty days is 2,592,000,000 ms, which exceeds int range, so the long literal
                // 1000L is needed. This option covers 30 to 7 days ago and leaves out the last
                // week.
                filterStartTime = currentTime - (1000L * 60 * 60 * 24 * 30);
                filterEndTime = currentTime - (1000 * 60 * 60 * 24 * 7);
            } else if (buttonView.getId() == R.id.ck_time_over_30) {
                timeLayout.setVisibility(View.GONE);
                checkExclusive(timeOver30DaysBox, timeCheckBoxes);
                // "Over 30 days" starts from 0 and ends 30 days before now.
                filterStartTime = 0;
                filterEndTime = currentTime - (1000L * 60 * 60 * 24 * 30);
            } else if (buttonView.getId() == R.id.ck_time_diy) {
                // Custom time clears both date labels, resets the window to 0..now and returns
                // without filtering. The picked dates are applied when tv_time_sure or tv_sure is
                // clicked.
                checkExclusive(timeCustomBox, timeCheckBoxes);
                timeLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                filterStartTime = 0;
                filterEndTime = System.currentTimeMillis();
                return;
            } else if (buttonView.getId() == R.id.ck_size_all) {
                checkExclusive(sizeAllBox, sizeCheckBoxes);
                // Size bands share their endpoints: 0..10240, 10240..102400 and 102400..1048576,
                // then above 1048576. isInSizeRange treats both ends as exclusive.
                filterMinSize = 0;
                filterMaxSize = -1;
            } else if (buttonView.getId() == R.id.ck_size_10k) {
                checkExclusive(size10KBox, sizeCheckBoxes);
                filterMinSize = 0;
                filterMaxSize = 10 * 1024;
            } else if (buttonView.getId() == R.id.ck_size_100k) {
                checkExclusive(size100KBox, sizeCheckBoxes);
                filterMinSize = 10 * 1024;
                filterMaxSize = 100 * 1024;
            } else if (buttonView.getId() == R.id.ck_size_1m) {
                checkExclusive(size1MBox, sizeCheckBoxes);
                filterMinSize = 100 * 1024;
                filterMaxSize = 1024 * 1024;
            } else if (buttonView.getId() == R.id.ck_size_over_1m) {
                checkExclusive(sizeOver1MBox, sizeCheckBoxes);
                filterMinSize = 1024 * 1024;
                filterMaxSize = -1;
            } else if (buttonView.getId() == R.id.ck_format_all) {
                checkExclusive(formatAllBox, formatCheckBoxes);
                formatFilter = "全部";
            } else if (buttonView.getId() == R.id.ck_format_jpg) {
                checkExclusive(formatJpgBox, formatCheckBoxes);
                formatFilter = "jpg";
            } else if (buttonView.getId() == R.id.ck_format_png) {
                checkExclusive(formatPngBox, formatCheckBoxes);
                formatFilter = "png";
            } else if (buttonView.getId() == R.id.ck_from_all) {
                checkExclusive(fromAllBox, fromCheckBoxes);
                fromType = 0;
            } else if (buttonView.getId() == R.id.ck_from_wx) {
                checkExclusive(fromWechatBox, fromCheckBoxes);
                fromType = 1;
            } else if (buttonView.getId() == R.id.ck_from_qq) {
                checkExclusive(fromQqBox, fromCheckBoxes);
                fromType = 2;
            } else if (buttonView.getId() == R.id.ck_from_other) {
                checkExclusive(fromOtherBox, fromCheckBoxes);
                fromType = 3;
            } else if (buttonView.getId() == R.id.ck_from_cache) {
                checkExclusive(fromCacheBox, fromCheckBoxes);
                fromType = 4;
            }
            applyFilter();
        }
    }

    /**
     * isFastRepeatClick drops rapid repeat taps before dispatching. Every click target registered
     * in initView is handled here by id.
     */
    @Override
    public void onClick(View view) {
        if (isFastRepeatClick()) {
            return;
        }
        if (view.getId() == R.id.iv_show_gallery) {
            showGallery = !showGallery;
            if (showGallery) {
                showGalleryIcon.setImageResource(R.mipmap.sw_on);
            } else {
                showGalleryIcon.setImageResource(R.mipmap.sw_off);
            }
        } else if (view.getId() == R.id.ll_setting) {
            // clicks on the drawer panel itself are consumed here
        } else if (view.getId() == R.id.tv_starttime) {
            // The start picker accepts any date. The end picker rejects a date earlier than
            // filterStartTime with a toast, and an equal date is allowed.
            new DatePickerDialog2(this, (date, v) -> {
                startTimeText.setText(DateUtil.format(date.getTime()));
                filterStartTime = date.getTime();
            }).build().show();
        } else if (view.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, v) -> {
                if (date.getTime() < filterStartTime) {
                    showToast("请选择正确的最晚时间");
                    return;
                }
                endTimeText.setText(DateUtil.format(date.getTime()));
                filterEndTime = date.getTime();
            }).build().show();
        } else if (view.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (view.getId() == R.id.tv_clear) {
            resetFilter();
        } else if (view.getId() == R.id.tv_sure) {
            applyFilter();
        } else if (view.getId() == R.id.tv_time_sure) {
            applyFilter();
        } else if (view.getId() == R.id.iv_navback || view.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (view.getId() == R.id.tv_right) {
            // The first press during a scan stops it, stops the animation and enters select mode.
            // After that, each press flips allSelected through the view model.
            if (!selectMode) {
                stopScanAnim();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描已停止");
                photoViewModel.stopScan();
                rightText.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                selectMode = true;
                return;
            }
            allSelected = !allSelected;
            if (allSelected) {
                rightText.setText("全不选");
                photoViewModel.selectAll();
                // Passing (null, 0) reuses the item callback just to make the presenter recount
                // selection across the whole adapter list.
                onItemChecked(null, 0);
            } else {
                rightText.setText("全选");
                photoViewModel.unselectAll();
                onItemChecked(null, 0);
            }
        } else if (view.getId() == R.id.tv_rescan) {
            // startScan resets the UI and filters, then startScanning sets the paths and starts
            // the view-model scan. Both call showScanAnim, so the explicit call in between only
            // restarts it earlier.
            startScan();
            showScanAnim();
            startScanning();
        } else if (view.getId() == R.id.ll_recover || view.getId() == R.id.ll_recover2) {
            if (SimplifyUtil.getPageStatus() == 3) {
                deleteAllImages();
            } else {
                recoverSelected();
            }
        } else if (view.getId() == R.id.tv_filter) {
            // Opens the drawer from the end edge; this is the only way it opens, because the
            // drawer is otherwise locked closed.
            drawerLayout.openDrawer(Gravity.END);
            // The end of the time filter is refreshed each time the drawer opens, for the options
            // that end at now. Otherwise a later "all time" view would still cut off at the moment
            // the activity was created.
            if (timeAllBox.isChecked() || time7DaysBox.isChecked()) {
                filterEndTime = System.currentTimeMillis();
            }
        } else if (view.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (view.getId() == R.id.tv_delete || view.getId() == R.id.tv_delete1) {
            if (SimplifyUtil.getPageStatus() == 3) {
                recoverSelected();
            } else {
                deleteAllImages();
            }
        }
    }

    /**
     * Hands the adapter's entire current list, with recoverType, to the presenter. An empty
     * adapter only shows a toast.
     */
    private void recoverAll() {
        List<ImageInfo> allData = adapter.getData();
        if (ListUtils.isNullOrEmpty(allData)) {
            showToast("暂无照片可" + actionText);
            return;
        }
        mPresenter.recoverImages(allData, recoverType);
    }

    /**
     * Gate order: nothing selected gives a toast. When payment is not required, the recovery goes
     * ahead. If checkLogin fails, the login URL is opened and nothing happens when it is empty.
     * checkMode with a positive free count goes ahead. Failing checkIsGoh shows the VIP dialog.
     * Each path that goes ahead ends in recoverAll.
     */
    private void recoverSelected() {
        if (selectedCount == 0) {
            showToast("请选择需要" + actionText + "的图片");
            return;
        }
        if (!AppConfig.isPayRequired()) {
            recoverAll();
            return;
        }
        if (!SimplifyUtil.checkLogin()){
            String loginUrl = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(loginUrl)){
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
            startActivity(intent);
            return;
        }
        int recoveFreeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
        if (SimplifyUtil.checkMode() && recoveFreeNum > 0) {
            recoverAll();
            return;
        }
        if (!SimplifyUtil.checkIsGoh()) {
            showVipDialog();
            return;
        }
        recoverAll();
    }

    @Override
    public void onDestroy() {
        // The scan observer is removed and the view model released before the base class tears
        // down.
        photoViewModel.getScanLiveData().removeObserver(scanObserver);
        photoViewModel.release();
        super.onDestroy();
    }

    /**
     * Back key-down opens the exit dialog instead of passing the key to super.onKeyDown, so
     * leaving goes through the dialog's confirm.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores the new intent and re-reads its extras into fields only. No view is rebound and no
     * scan is restarted here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    /**
     * setChecked(true) notifies the listener only when the state actually changes. So each group
     * not already on its default box runs onCheckedChanged, with checkExclusive and applyFilter,
     * while groups already at default cause no call. showGallery is reset directly, without
     * filtering.
     */
    private void resetFilter() {
        showGallery = true;
        showGalleryIcon.setImageResource(R.mipmap.sw_on);
        sortDefaultBox.setChecked(true);
        timeAllBox.setChecked(true);
        sizeAllBox.setChecked(true);
        formatAllBox.setChecked(true);
        fromAllBox.setChecked(true);
    }

    /**
     * Closes the drawer, shows a loading dialog and passes the view model's full image list with
     * every filter field to the presenter. Among this class's callbacks, showExportList is the one
     * that replaces the grid's list.
     */
    private void applyFilter() {
        drawerLayout.closeDrawers();
        showLoadingDialog();
        mPresenter.applyFilter(photoViewModel.getImageInfos(), sortType, filterStartTime, filterEndTime, filterMinSize, filterMaxSize, formatFilter, showGallery, defaultPath, fromType);
    }

    /**
     * Tests format, size, time and DCIM in that order and stops at the first failure. Images of
     * type ImageType.IMAGECACHE are treated as jpg by matchesFormat.
     */
    private boolean matchesFilter(ImageInfo imgFile) {
        if (imgFile == null) {
            return false;
        }
        File file = new File(imgFile.getImgPath());
        boolean isCache = imgFile.getImageType() == ImageType.IMAGECACHE;
        if (!matchesFormat(isCache, file)) {
            return false;
        }
        if (!isInSizeRange(imgFile)) {
            return false;
        }
        if (!isInTimeRange(file)) {
            return false;
        }
        if (!passesDcimFilter(file)) {
            return false;
        }
        return true;
    }

    /**
     * A plain case-sensitive substring test on the absolute path, so "DCIM" anywhere in the path
     * excludes the image.
     */
    private boolean passesDcimFilter(File file) {
        if (showGallery) {
            return true;
        }
        return !file.getAbsolutePath().contains("DCIM");
    }

    /**
     * Uses the file's lastModified, with both bounds exclusive. A missing file reports 0, so with
     * the default start of 0 it fails because 0 > 0 is false.
     */
    private boolean isInTimeRange(File file) {
        return file.lastModified() > filterStartTime && file.lastModified() < filterEndTime;
    }

    /**
     * Both bounds are exclusive. With 10240..102400, a 10240-size image is rejected and 10241
     * passes. With the defaults 0 and -1, only zero-size images are rejected.
     */
    private boolean isInSizeRange(ImageInfo imgFile) {
        long size = imgFile.getImgSize();
        if (filterMaxSize == -1) {
            return size > filterMinSize;
        }
        return size > filterMinSize && size < filterMaxSize;
    }

    /**
     * Cache images pass only "全部" and "jpg". Other images compare FileUtils3.getFileExtension with
     * equals, so the extension must match formatFilter exactly, including case.
     */
    private boolean matchesFormat(boolean isImgCache, File file) {
        if (isImgCache) {
            if (formatFilter.equals("全部")) {
                return true;
            }
            if (formatFilter.equals("jpg")) {
                return true;
            }
            return false;
        }
        if (formatFilter.equals("全部")) {
            return true;
        }
        String type = FileUtils3.getFileExtension(file);
        return type.equals(formatFilter);
    }

    /**
     * Filters the view model's list locally with matchesFilter and sorts it by sortType.
     * Collections.sort is stable, so images that compare equal keep their scan order, and sortType
     * -1 returns them unsorted.
     */
    private List<ImageInfo> filterAndSort() {
        List<ImageInfo> result = new ArrayList<>();
        for (ImageInfo img : photoViewModel.getImageInfos()) {
            if (matchesFilter(img)) {
                result.add(img);
            }
        }
        if (sortType == -1) {
            return result;
        }
        switch (sortType) {
            case 0:
                Collections.sort(result, sizeDescComparator);
                break;
            case 1:
                Collections.sort(result, sizeAscComparator);
                break;
            case 2:
                Collections.sort(result, timeDescComparator);
                break;
            case 3:
                Collections.sort(result, timeAscComparator);
                break;
            default:
                break;
        }
        return result;
    }

    public void startScanning() {
        showScanAnim();
        // setScanPaths hands the paths to the view model, and startScan starts the scan.
        photoViewModel.setScanPaths(scanPaths);
        photoViewModel.startScan();
    }

    /**
     * The dialog instance is reused, but its listener is replaced on every call, so confirm
     * deletes the list from the latest request rather than one captured earlier.
     */
    private void showConfirmDeleteDialog(List<ImageInfo> images) {
        if (confirmDeleteDialog == null) {
            confirmDeleteDialog = new ConfirmDialog(mActivity, "确认删除选中的照片吗？", "取消", "确认");
        }
        confirmDeleteDialog.setMessage("确认删除选中的照片吗？");
        confirmDeleteDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                confirmDeleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDeleteDialog.dismiss();
                mPresenter.deleteImages(images);
            }
        });
        confirmDeleteDialog.show();
    }

    /**
     * Same reuse pattern as the delete dialog. Confirm passes the images and the recoverType field
     * to exportImages.
     */
    private void showConfirmRecoverDialog(List<ImageInfo> images) {
        String message = "确认" + actionText + "选中照片吗？";
        if (confirmActionDialog == null) {
            confirmActionDialog = new ConfirmDialog(mActivity, message, "取消", "确认");
        }
        confirmActionDialog.setMessage(message);
        confirmActionDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                confirmActionDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmActionDialog.dismiss();
                mPresenter.exportImages(images, recoverType);
            }
        });
        confirmActionDialog.show();
    }

    /**
     * Both parameters are ignored. The presenter always recounts from the whole adapter list,
     * which is why callers can pass (null, 0) after bulk selection changes.
     */
    @Override
    public void onItemChecked(ImageInfo image, int index) {
        mPresenter.showImages(adapter.getData());
    }

    public boolean isInterceptBack() {
        return false;
    }

    public void onEmptyAction() {
    }

    /**
     * A null or empty list shows a toast; otherwise the confirmation dialog is shown, and nothing
     * is deleted until it is confirmed.
     */
    public void requestDelete(List<ImageInfo> pendingDelete) {
        if (ListUtils.isNullOrEmpty(pendingDelete)) {
            showToast("请先选择要删除的照片");
            return;
        }
        if (pendingDelete != null && pendingDelete.size() > 0) {
            showConfirmDeleteDialog(pendingDelete);
        }
    }

    @Override
    public void refreshPicNum() {
        picNumText.setText("" + adapter.getData().size());
        picNum1Text.setText("" + adapter.getData().size());
    }

    /**
     * The image travels to PhotoPreviewActivity as JSON under "imageInfo", together with
     * recoverType under "key_type".
     */
    @Override
    public void onItemPreview(ImageInfo image, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", recoverType);
        bundle.putString("imageInfo", JsonParser.toJson(image));
        startActivity(PhotoPreviewActivity.class, bundle);
    }

    @Override
    public void setTotalFolderNum(int count) {
        totalCount = count;
    }

    /**
     * The type argument is not used; the confirmation dialog exports with the recoverType field.
     * An empty list only shows a toast.
     */
    @Override
    public void showRecoveredImages(List<ImageInfo> pendingRecover, int type) {
        if (ListUtils.isNullOrEmpty(pendingRecover)) {
            showToast("请先选择要" + actionText + "的照片");
            return;
        }
        if (pendingRecover != null && pendingRecover.size() > 0) {
            showConfirmRecoverDialog(pendingRecover);
        }
    }

    /**
     * The dialog is inflated once and reused. A ColorDrawable with the default color 0 makes the
     * window background transparent, and setCancelable(false) blocks back and outside-touch
     * dismissal.
     */
    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterDialog() {
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
    }

    /**
     * With no paths supplied, the external storage root is scanned instead. Both branches clear
     * defaultPath and hide the show-gallery toggle. startScan must come before startScanning,
     * because it clears the view model's images; calling it afterwards would wipe the new run.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            defaultPath = false;
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
            showGalleryLayout.setVisibility(View.GONE);
        } else {
            defaultPath = false;
            showGalleryLayout.setVisibility(View.GONE);
        }
        mPresenter.onPathsLoaded(scanPaths);
        startScan();
        startScanning();
    }

    /**
     * Zeroes the selection display, shows the count removed and lets the presenter drop the
     * removed images from both the view model list and the adapter.
     */
    @Override
    public void onDeleteSuccess(List<ImageInfo> removed) {
        String title = "成功删除" + removed.size() + "张照片";
        showSelectNum(0);
        showSuccessDialog(title);
        mPresenter.removeDeletedImages(photoViewModel.getImageInfos(), adapter, removed);
    }

    /**
     * Resets the select-all label and state, records a free use in check mode, and clears isSelect
     * on each selected adapter item. Only the changed positions are notified, and null entries are
     * skipped.
     */
    @Override
    public void onExportSuccess(int successCount) {
        String title = "成功" + actionText + successCount + "张照片";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showSelectNum(0);
        showSavedTip(title);
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            ImageInfo img = adapter.getData().get(i);
            if (img == null) {
                continue;
            }
            if (img.isSelect()) {
                img.setSelect(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Gives a group radio-button behaviour. The chosen box is made non-clickable so the user
     * cannot uncheck it and leave the group empty, and every other box is unchecked and made
     * clickable again.
     */
    public void checkExclusive(CheckBox checkBox, List<CheckBox> tagCheckBoxes) {
        for (CheckBox box : tagCheckBoxes) {
            if (box == checkBox) {
                checkBox.setClickable(false);
            } else {
                box.setChecked(false);
                box.setClickable(true);
            }
        }
    }

    /**
     * An empty list switches to the empty view. Otherwise the adapter update is posted to the
     * RecyclerView's queue and runs after the current pass. Counts are written at once, and the
     * selection is reset in the view model and recounted.
     */
    @Override
    public void showExportList(List<ImageInfo> items) {
        if (ListUtils.isNullOrEmpty(items)) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            try {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setImageList(items);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        allSelected = false;
        picNumText.setText("" + items.size());
        picNum1Text.setText("" + items.size());
        rightText.setText("全选");
        photoViewModel.unselectAll();
        onItemChecked(null, 0);
    }

    public void openFile(FileSelectBean fileSelectBean, int position) {
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * Flips allSelected, installs the given list in the adapter and sets the tv_right label to
     * match.
     */
    @Override
    public void onSelectAllToggled(List<ImageInfo> items) {
        allSelected = !allSelected;
        if (adapter != null) {
            adapter.setImageList(items);
        }
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    /**
     * Stores the count that gates recoverSelected. A count of 0 or less hides both counters and
     * applies the unselected colors and backgrounds. A count of 3, for example, shows "(3张)" in
     * both counters with the selected style.
     */
    @Override
    public void showSelectNum(int count) {
        this.selectedCount = count;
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
     * Reuses one LoadingDialog3 with an empty content line.
     */
    private void showSuccessDialog(String title) {
        if (successDialog == null) {
            successDialog = new LoadingDialog3(this);
        }
        successDialog.setTitle(title);
        successDialog.setContent("");
        successDialog.show();
    }

    /**
     * Returning false leaves the RecyclerView's default fling handling in place.
     */
    public class ItemFlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }

    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /**
     * Handles the scan states. START_SCAN clears the images and resets the grid. CHANGE refreshes
     * counts and progress. END_SCAN finalizes the screen. CHECK redraws selection. STOP reveals
     * the filter button and the tip. ADD_DATA and CLICK are ignored.
     */
    public class ImageScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imgScan) {
            if (imgScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                filterText.setVisibility(View.GONE);
                photoViewModel.clearImageInfos();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("正在扫描中");
                if (adapter != null) {
                    adapter.setImageList(photoViewModel.getImageInfos());
                }
            } else if (imgScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<ImageInfo> pagesTmp = photoViewModel.getImageInfos();
                if (!ListUtils.isNullOrEmpty(pagesTmp)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    // The grid update waits 200 ms on the RecyclerView's queue, while the count
                    // labels below are written at once from the same list.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setImageList(pagesTmp);
                        }
                    }, 200);
                    picNumText.setText("" + pagesTmp.size());
                    picNum1Text.setText("" + pagesTmp.size());
                    // Scan progress as a percentage, kept within 1..99 while scanning so that 100
                    // appears only at END_SCAN. With totalCount 400: position 3 gives 0, shown as
                    // 1; 150 gives 37; 400 gives 100, shown as 99.
                    int progress = imgScan.getPosition();
                    if (totalCount != 0) {
                        int p = (progress * 100 / totalCount);
                        p = p == 0 ? 1 : p;
                        p = p >= 100 ? 99 : p;
                        progressText.setText(String.valueOf(p));
                        progress2Text.setText("已扫描到" + p + "%");
                        progressBar.setProgress(p);
                    }
                }
            } else if (imgScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imgScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // Stops the view-model scan, enables select mode and fills progress to 100 before
                // showing the done tip and the finish animation.
                photoViewModel.stopScan();
                filterText.setVisibility(View.VISIBLE);
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                selectMode = true;
                progressText.setText(String.valueOf(100));
                progress2Text.setText("已扫描到100%");
                progressBar.setProgress(100);
                // 展示扫描完成弹窗
                showScanDoneTip();
                stopScanAnim();
                // The empty view is chosen from the view model's list, not from the adapter, which
                // may still be waiting on a posted update.
                if (ListUtils.isNullOrEmpty(photoViewModel.getImageInfos())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }
            } else if (imgScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (imgScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
            } else if (imgScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                filterText.setVisibility(View.VISIBLE);
                showScanDoneTip();
            }
        }
    }

}
