/*
 * Scans device storage for audio files, lists them with a checkbox and a tap-to-play action, and
 * exports or recovers the checked ones. Launch extras choose the scan paths, title, action mode
 * and status-bar style. Scan progress arrives through an ImageScan LiveData observed on
 * FileScanViewModel, which also owns the file list and its selection flags. ScanFilePresenter
 * handles permissions, counting, confirmation and export, and calls back into the view methods
 * here. A scan starts only after the presenter reports that storage permission was granted.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.zenravio.picture.scanner.spirit.R;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSelectAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Arrays;

/**
 * Acts as both the presenter's view and the adapter's delegate, so checkbox events and presenter
 * results land in the same methods.
 */
public class AudioRecoverAnimActivity extends BaseActivity<ScanFilePresenter> implements RecoverActionListener, ScanContract.RecoverListView {

    private AppBarLayout appBarLayout;
    private RelativeLayout toolbarLayout;
    private ImageView backImage;
    private TextView titleText;
    private TextView rightText;
    private LinearLayout topBottomLayout;
    private LinearLayout recoverLayout;
    private TextView recoverText;
    private ImageView scrollbarImage;
    private LottieAnimationView scanAnimView;
    private LottieAnimationView finishAnimView;
    private LinearLayout emptyLayout;
    private TextView scanStatusText;
    private TextView progressText; // 上方扫描进度
    private TextView selectNumText;  // 上方选择个数
    private TextView picCountText;  // 上方文件个数
    private TextView rescanText;
    private TextView percentText;
    private TextView picCountAltText;  // 下方文件个数

    private LinearLayout recoverAltLayout;
    private TextView recoverAltText;
    private TextView progressAltText; // 下方扫描进度
    private TextView selectNumAltText;  // 下方选择个数

    private FileSelectAdapter fileAdapter;

    private ProgressBar progressBar;
    private RecyclerView recyclerView;

    private FileScanViewModel scanViewModel;
    /**
     * True once the app bar has scrolled to within 10 pixels of full collapse. The lower copies of
     * the progress, count and recover views show only in that state.
     */
    private boolean collapsed = false;
    /**
     * Denominator for the progress percentage, supplied by the presenter through setTotalCount.
     * While it is 0, CHANGE and STOP events update counts but leave the progress views alone.
     */
    private int totalCount = 0;
    /**
     * False while a scan runs and true once it is stopped or finished. The right toolbar button
     * reads it to choose between "stop scan" and select-all.
     */
    private boolean scanning = false;
    /**
     * Tracks what the right toolbar button shows. It is flipped before the view model is told to
     * select or clear.
     */
    private boolean allSelected = false;
    private boolean darkMode;
    private String title = null;
    private Observer<ImageScan> scanObserver = new ScanObserver();
    /**
     * Holds the adapter's data, which is the view model's whole file list, not only the checked
     * files. The CHANGE branch of ScanObserver reassigns it.
     */
    private List<FileSelectBean> selectedFiles = new ArrayList<>();
    private List<String> pathList = new ArrayList<>();
    private Dialog filterDialog;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog membershipDialog;
    private ConfirmDialog exitDialog;
    private ViewModelProvider viewModelProvider;
    /**
     * Sent to the presenter's export call. A value of 0 also switches actionWord to the recover
     * wording.
     */
    private int recoverType = 1;
    private LoadingDialog3 successDialog;
    /**
     * Verb spliced into every button, toast and dialog text. readIntent sets it to the recover
     * wording when the type is 0.
     */
    private String actionWord = "导出";
    /**
     * Created on first playback and reused for later taps.
     */
    private AudioPlayDialog fileOpener;

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";


    /**
     * 返回Bundle
     */
    public static Bundle getBundle(List<String> paths) {

        Bundle bundle = new Bundle();
        // The cast needs a List that is Serializable, such as ArrayList. Any other List fails here
        // with ClassCastException.
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return bundle;
    }


    /**
     * Same as the single-argument form, plus the toolbar title read by readIntent.
     */
    public static Bundle getBundle(List<String> paths, String title) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    /**
     * The type ends up in recoverType. Passing 0 selects the recover wording instead of the export
     * wording.
     */
    public static Bundle getBundle(List<String> paths, String title, int type) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * The dark flag is passed to changStatusDark in initToolbar.
     */
    public static Bundle getBundle(List<String> paths, String title, int type, boolean darkMode) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, darkMode);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_recover_anim;
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so repeated inject calls keep the existing instance.
        if (mPresenter == null) {
            mPresenter = new ScanFilePresenter();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must replace the stored one first, because readIntent reads getIntent().
        // Only the fields change here; the new paths are used by the next restartScan.
        setIntent(intent);
        readIntent();
    }

    /**
     * 读取传递的数据
     */
    private void readIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Replaced only when extras exist. A missing key leaves pathList null, which the
            // permission callback later swaps for the storage root.
            pathList = (List<String>) extras.getSerializable(KEY_FOR_PATHS);
            title = extras.getString(KEY_TITLE);
            // Defaults to 0 when extras exist but the key is absent. For example, getBundle(paths)
            // alone yields type 0 and therefore the recover wording.
            recoverType = extras.getInt(KEY_TYPE, 0);
            darkMode = extras.getBoolean(KEY_FOR_DARK, false);
            if (recoverType == 0) {
                actionWord = "恢复";
            }
        }
    }

    @Override
    public void initEventAndData() {

        // initView must run first, because initScanViewModel may reach a permission callback that
        // touches views and the adapter.
        initView();
        initScanViewModel();
    }

    private void initView() {

        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        backImage = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbarImage = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyLayout = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picCountText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);

        percentText = findViewById(R.id.tv_percent_str);
        picCountAltText = findViewById(R.id.tv_picNum1);

        recoverAltLayout = findViewById(R.id.ll_recover2);
        recoverAltText = findViewById(R.id.tv_recover2);
        progressAltText = findViewById(R.id.tv_progress2);
        selectNumAltText = findViewById(R.id.tv_selec_num2);

        progressBar = findViewById(R.id.progress);
        progressBar.setMax(100);
        recyclerView = findViewById(R.id.recycler_view);
        // title and actionWord come from readIntent, so they must already be set before the views
        // are filled.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        recoverText.setText("立即" + actionWord);
        recoverAltText.setText("立即" + actionWord);

        // The adapter starts on the selectedFiles list; later CHANGE events swap in the view
        // model's list.
        fileAdapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        fileAdapter.setNewData(selectedFiles);
        fileAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores rapid repeat taps so the player dialog is not triggered twice.
            if (isFastRepeatClick()) {
                return;
            }
            FileSelectBean fileSelectBean = (FileSelectBean) adapter.getItem(position);
            openFile(fileSelectBean.getFile());
        });
        fileAdapter.setDelegate(this);
        recyclerView.addOnScrollListener(new ScrollStateListener());
        recyclerView.setOnFlingListener(new FlingListener());
        backImage.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showExitDialog();
            }
        });

        rightText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // During a scan this button means "stop". After that it toggles select-all.
                // Setting scanning to true here is what turns it into the select-all toggle.
                if (!scanning) {
                    scanStatusText.setText("扫描已停止");
                    scanViewModel.stopScan();
                    rightText.setText("全选");
                    rescanText.setVisibility(View.VISIBLE);
                    scanning = true;
                    stopScanAnim();
                } else {
                    // The view model updates the selection flags. onFileChecked(null, 0) then has
                    // the presenter recount the whole list, because no single item changed.
                    allSelected = !allSelected;
                    if (allSelected) {
                        rightText.setText("全不选");
                        scanViewModel.selectAll();
                        onFileChecked(null, 0);
                    } else {
                        rightText.setText("全选");
                        scanViewModel.clearSelection();
                        onFileChecked(null, 0);
                    }
                }
            }
        });

        rescanText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Resets labels and data and hides the rescan link before starting. restartScan
                // restarts the animation again, which is harmless.
                resetScanProgress();
                rescanText.setVisibility(View.INVISIBLE);
                startScanAnim();
                restartScan();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative as the bar collapses, so the
                // absolute value measures collapse depth.
                float offset = java.lang.Math.abs((float) verticalOffset * 1.0f);
                // Example: with totalScrollRange 300, the bar counts as collapsed once the offset
                // passes 290 and expanded again below 290. The flag makes visibility change only
                // on crossings.
                if (!collapsed) {
                    if (offset > (appBarLayout.getTotalScrollRange() - 10)) {
                        collapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (offset < (appBarLayout.getTotalScrollRange() - 10)) {
                        collapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recoverLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                checkAndRecover();
            }
        });
        recoverAltLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                checkAndRecover();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollbarPosition();
            }
        });

        // Dragging the scrollbar image scrolls the list. The thumb is then moved by the same raw
        // finger delta and clamped to the list's height.
        scrollbarImage.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = motionEvent.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = motionEvent.getRawY() - lastTouchY;
                    long time = System.currentTimeMillis();
                    // Moves under 10 pixels are ignored without updating lastTouchY, so small
                    // moves add up until they pass the threshold.
                    if (Math.abs(dy) < 10) return true;
                    lastScrollTime = time;
                    scrollListBy(dy);
                    lastTouchY = motionEvent.getRawY();
                    // Clamps the thumb between 0 and list height minus thumb height. For example,
                    // with a 1000-pixel list and a 100-pixel thumb, y stays within 0 to 900.
                    if ((scrollbarImage.getY() + dy + scrollbarImage.getMeasuredHeight()) >= recyclerView.getHeight()) {
                        scrollbarImage.setY(recyclerView.getHeight() - scrollbarImage.getMeasuredHeight());
                    } else if (scrollbarImage.getY() + dy <= 0) {
                        scrollbarImage.setY(0);
                    } else {
                        scrollbarImage.setY(scrollbarImage.getY() + dy);
                    }
                    break;
            }
            return true;
        });


        startScanAnim();
    }

    private float lastTouchY;
    private long lastScrollTime;

    private void initScanViewModel() {

        // The factory gives the view model the Application. Scoping it to this activity means a
        // rescan reuses the same instance.
        viewModelProvider = ViewModelProviders.of(this, new FileScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        // observeForever ties the observer to no lifecycle. It is removed in unobserveScan
        // when the user confirms exit, and in onDestroy.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        List<String> checks = new ArrayList<>();
        // The "all" setting selects every format in VideoFormats.AUDIO_FORMATS. Any other value is
        // used as a single lowercased format.
        if (SimplifySetConfigUtil.getScanerAudioForamt().equals("全部")) {
            checks.addAll(Arrays.asList(VideoFormats.AUDIO_FORMATS));
        } else {
            checks.add(SimplifySetConfigUtil.getScanerAudioForamt().toLowerCase());
        }

        scanViewModel.setFormats(checks);
        // No scan starts here. It begins in showRegisterReadWritePermissionsSuccess once the
        // presenter reports the permission was granted.
        mPresenter.requestPermissions();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // With no paths from the intent, the whole external storage root is scanned.
        if (ListUtils.isNullOrEmpty(pathList)) {
            pathList = new ArrayList<>();
            pathList.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(pathList);

        resetScanProgress();
        // The scan starts 500 ms later on the UI thread. resetScanProgress has already cleared the
        // labels and data by then.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartScan();
            }
        }, 500);
    }

    private void resetScanProgress() {

        progressText.setText("0");

        progressAltText.setText("已扫描到" + 0 + "%");
        progressBar.setProgress(0);
        // Putting scanning back to false makes the right button act as "stop scan" again, matching
        // the label set below.
        scanning = false;
        rightText.setText("停止扫描");
        scanStatusText.setText("扫描中");
        // Clears the view model's previous results so counts and the list start from zero.
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
    }


    /**
     * Maps the list's scroll offset onto the thumb's travel. Example: range 2000, extent 500,
     * offset 750, thumb 100 gives ratio 400/1500 ≈ 0.267 and y = 200.
     */
    private void updateScrollbarPosition() {

        int totalLength = recyclerView.computeVerticalScrollRange();
        int paneSize = recyclerView.computeVerticalScrollExtent();
        int location = recyclerView.computeVerticalScrollOffset();
        int rangeHeight = paneSize - scrollbarImage.getHeight();
        float newLocationRatio = 1.0f * rangeHeight / (totalLength - paneSize);
        float y = newLocationRatio * location;
        scrollbarImage.setY(y);
    }

    private void scrollListBy(float dy) {
        // Runs after layout on the thumb's queue so the scroll metrics are current. It reverses
        // updateScrollbarPosition's ratio to turn thumb pixels into list pixels.
        scrollbarImage.post(() -> {
            int totalLength = recyclerView.computeVerticalScrollRange();
            int paneSize = recyclerView.computeVerticalScrollExtent();
            int location = recyclerView.computeVerticalScrollOffset();
            int rangeHeight = paneSize - scrollbarImage.getHeight();
            // Example: range 2000, extent 500, thumb 100 gives ratio ≈ 0.267, so a 40-pixel drag
            // scrolls the list by 150 pixels.
            float ratio = rangeHeight * 1.0f / (totalLength - paneSize);
            float distance = dy / ratio;
            recyclerView.scrollBy(0, (int) distance);
        });
    }

    @Override
    public void showFilterDialog() {
        // The dialog is built once and reused. Because it is not cancelable, only
        // dismissFilterDialog closes it.
        if (filterDialog == null) {
            View root = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this).setView(root).create();
            // A plain ColorDrawable replaces the default window background so only the inflated
            // layout's own background shows.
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

    @Override
    public void onExportSuccess(int size) {

        // Example: exporting 3 files in export mode produces the "3 audio files exported" message,
        // with the number spliced between the verb and the unit.
        String con = "成功" + actionWord + size + "个音频";
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showSelectedCount(0);
        showSuccessDialog(con);
        // In check mode each successful export uses up one recorded free attempt. checkAndRecover
        // reads that count.
        if (SimplifyUtil.checkMode()) {

            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // Unchecks every selected item in the view model's list and refreshes only those rows, so
        // the next export starts with nothing selected.
        List<FileSelectBean> data = scanViewModel.getDataList();
        FileSelectBean item;
        for (int i = 0; i < data.size(); i++) {
            item = data.get(i);
            if (item != null && item.isSelected()) {
                item.setSelected(false);
                fileAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void setTotalCount(int totalCount) {
        // Called by the presenter; the ScanObserver progress math divides by this value.
        this.totalCount = totalCount;
    }

    public void onRecoverComplete() {

    }

    @Override
    public void onConfirmOperation(List<FileSelectBean> recoverList) {
        // An empty or null list only shows a toast asking the user to select audio first.
        if (ListUtils.isNullOrEmpty(recoverList)) {
            showToast("请先选择要" + actionWord + "的音频");
            return;
        }
        if (recoverList != null && recoverList.size() > 0) {
            showConfirmDialog(recoverList);
        }
    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> list) {
        // Flips the flag and the label together, keeping the right button in step with a
        // select-all started from the adapter.
        allSelected = !allSelected;
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    public void openFile(File file) {
        if (fileOpener == null) {
            fileOpener = new AudioPlayDialog(this);
        }
        // Plays the file in the dialog, passing its name as the title and its absolute path as the
        // source.
        fileOpener.play(file.getName(), file.getAbsolutePath(), "");
    }

    @Override
    public void showSelectedCount(int checkedSize) {
        // A count of zero or less hides both count labels and gives both recover buttons the
        // unselected colours and backgrounds. A positive count shows "(n个)" in both places.
        if (checkedSize <= 0) {
            selectNumText.setVisibility(View.GONE);
            selectNumAltText.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverAltText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recoverAltLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNumAltText.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverAltText.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("(" + checkedSize + "个)");
            selectNumAltText.setText("(" + checkedSize + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recoverAltLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    @Override
    public void onFileChecked(FileSelectBean fileSelectBean, int position) {

        // Ignores its arguments and has the presenter recount the whole list, so null and 0 are
        // valid inputs from the select-all paths.
        mPresenter.countSelected(scanViewModel.getDataList());
    }

    @Override
    public void onItemChecked(ImageInfo info, int position) {

    }

    @Override
    public void onImageClick(ImageInfo info, int position) {

    }

    @Override
    public void showFileList(List<FileSelectBean> list) {

    }

    @Override
    public void onFilesDeleted(List<FileSelectBean> files) {

    }

    @Override
    public void onListLoaded(List<FileSelectBean> list) {

    }

    public void showScanPath(String path) {

    }

    public void refreshView() {

    }

    public void resetView() {

    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    public boolean isEditMode() {
        return false;
    }

    /**
     * Receives each scan state from the view model and updates the list, the counters, the
     * progress views and the animation.
     */
    public class ScanObserver implements Observer<ImageScan> {
        public ScanObserver() {
        }

        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                // A new scan clears old results and hands the emptied list to the adapter before
                // any CHANGE event arrives.
                scanViewModel.resetData();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("扫描中");
                if (fileAdapter != null) {
                    fileAdapter.replaceItems(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfoList = scanViewModel.getDataList();
                // Keeps the view model's list reference, so the delayed setNewData shows whatever
                // the list holds when it runs 200 ms later.
                selectedFiles = imageInfoList;
                if (fileAdapter != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fileAdapter.setNewData(selectedFiles);
                            fileAdapter.notifyDataSetChanged();
                        }
                    }, 200);

                    picCountText.setText(selectedFiles.size() + "");
                    picCountAltText.setText(selectedFiles.size() + "");
                    // Counts are refreshed immediately. Progress waits until the presenter has
                    // supplied a non-zero totalCount.
                    int p = imageScan.getPosition();

                    if (totalCount != 0) {

                        // Integer percent clamped to 1..99, so 100 appears only on END_SCAN.
                        // Example: p=37 of 200 gives 18; p=0 shows 1; p=250 of 200 gives 125 and
                        // shows 99.
                        int pp = p * 100 / totalCount;
                        if (pp == 0) {
                            pp = 1;
                        }
                        if (pp >= 100) {
                            pp = 99;
                        }
                        progressText.setText(String.valueOf(pp));
                        progressAltText.setText("已扫描到" + pp + "%");
                        progressBar.setProgress(pp);

                    }

                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // Finishing puts the right button into select-all mode and forces 100% regardless
                // of the last position reported.
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                scanning = true;
                progressText.setText(String.valueOf(100));
                progressAltText.setText("已扫描到" + 100 + "%");
                progressBar.setProgress(100);
                stopScanAnim();
                // With no results the list is replaced by the empty-state layout. Otherwise the
                // list is shown.
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // Works on a copy of the list, and only counts and progress are refreshed; the
                // adapter's data is not replaced here.
                List<FileSelectBean> imageInfoList = new ArrayList<>(scanViewModel.getDataList());
                if (fileAdapter != null) {
                    picCountText.setText(imageInfoList.size() + "");
                    picCountAltText.setText(imageInfoList.size() + "");
                    int p = imageScan.getPosition();
                    if (totalCount != 0) {
                        int pp = p * 100 / totalCount;
                        if (pp == 0) {
                            pp = 1;
                        }
                        if (pp >= 100) {
                            pp = 99;
                        }
                        progressText.setText(String.valueOf(pp));
                        progressAltText.setText("已扫描到" + pp + "%");
                        progressBar.setProgress(pp);
                    }
                }
            }
        }
    }

    /**
     * Returns null for null or empty input and when processedCount already reaches the list size.
     * Otherwise it first stores the new size, so calling it again with the same list returns null.
     */
    private synchronized Map<String, List<ImageInfo>> groupByCreateDate(List<ImageInfo> data) {

        if (ListUtils.isNullOrEmpty(data)) {
            return null;
        }
        // Synchronized together with the atomic counter, so the check-and-set on the processed
        // size happens as one step.
        int temp = processedCount.get();
        int size = data.size();
        if (temp < size) {

            processedCount.set(size);
        } else {

            return null;
        }
        List<ImageInfo> need = data.subList(temp, size - 1);
        if (!ListUtils.isNullOrEmpty(need)) {

            Map<String, List<ImageInfo>> map = new HashMap<>();
            int length = need.size();
            ImageInfo item;
            for (int i = 0; i < length; i++) {
                item = data.get(i);
                String time = DateUtil.formatDate(item.getCreateTime());
                if (map.containsKey(time)) {
                    List<ImageInfo> list = map.get(time);
                    list.add(item);
                    map.put(time, list);
                } else {
                    List<ImageInfo> list = new ArrayList<>();
                    list.add(item);
                    map.put(time, list);
                }
            }
            return map;
        }

        return null;
    }


    /**
     * Cancels the looping scan animation only if it is playing, then always swaps in the finish
     * animation.
     */
    private void stopScanAnim() {

        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }

        showFinishAnim();
    }

    private void startScanAnim() {

        scanAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setVisibility(View.GONE);
        // Loads the looping scan animation, with image assets from the "images" folder. Caching
        // the composition avoids reparsing the JSON on each rescan.
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();

        // Stops a finish animation left over from a previous scan. Its view is already hidden
        // above.
        if (finishAnimView != null && finishAnimView.isAnimating()) {

            finishAnimView.cancelAnimation();
        }
    }

    private void showFinishAnim() {
        // Hides the scan animation and plays the finish animation once, since loop is never set on
        // this view.
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back shows the exit prompt and is consumed here, so the superclass does not close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void restartScan() {

        startScanAnim();
        // Reads pathList at call time, so paths set by onNewIntent or the permission callback are
        // used.
        scanViewModel.setScanPaths(pathList);
        scanViewModel.startScan();
    }

    /**
     * Size of the list already handled by groupByCreateDate; it starts at 0.
     */
    private AtomicInteger processedCount = new AtomicInteger(0);

    @Override
    public void initToolbar() {
        StatusBarHelper.init(this);
        // Intent data is read here because darkMode is needed before the status bar style is
        // applied.
        readIntent();
        changStatusDark(darkMode);
    }

    @Override
    public void onDestroy() {
        // Removal is needed because observeForever ties the observer to no lifecycle. Removing it
        // again after unobserveScan is a no-op for LiveData.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    public class FlingListener extends RecyclerView.OnFlingListener {

        @Override
        public boolean onFling(int velocityX, int velocityY) {
            // Returning false leaves fling handling to RecyclerView's default behaviour.
            velocityY = Math.abs(velocityY);
            return false;
        }
    }

    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /**
     * Decides whether the checked files may be exported. If VIP gating is off, it goes straight to
     * export.
     */
    private void checkAndRecover() {
        if (!AppConfig.isVipEnabled()) {
            recoverSelectedFiles();
        } else {
            // A user who is not logged in is sent to the configured login page in a browser. An
            // empty URL makes the click do nothing.
            if (!SimplifyUtil.checkLogin()) {
                String ipUrl = AppConfig.getLoginUrl();
                if (TextUtils.isEmpty(ipUrl)) {
                    return;
                }
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(ipUrl));
                startActivity(viewIntent);
            } else {
                // In check mode, a remaining free count above zero allows export. Otherwise
                // checkIsGoh decides between the membership prompt and export.
                int times = SimplifyAccountNumUtil.getRecoverFreeNum();
                if (SimplifyUtil.checkMode() && times > 0) {
                    recoverSelectedFiles();
                } else {
                    if (!SimplifyUtil.checkIsGoh()) {
                        showMembershipDialog();
                    } else {
                        recoverSelectedFiles();
                    }
                }
            }
        }
    }

    private void recoverSelectedFiles() {

        // Passes the whole list, not just the checked items, to the presenter. An empty list only
        // shows a "no audio to export" toast.
        List<FileSelectBean> files = scanViewModel.getDataList();
        if (ListUtils.isNullOrEmpty(files)) {
            showToast("暂无音频可" + actionWord);
            return;
        }
        // The presenter is handed the full list; the confirm dialog appears when it calls
        // onConfirmOperation back with the files to export.
        mPresenter.notifySelectedList(files);
    }

    private void showConfirmDialog(List<FileSelectBean> recoverList) {

        String text = "确认" + actionWord + "选中音频吗？";
        // The dialog is created once. Its text and listener are reset on every call, so onConfirm
        // uses this call's recoverList.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this.mContext, text, "取消", "确认");
        }
        confirmDialog.setContent(text);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // The export runs in the presenter with recoverType. On success the presenter
                // calls onExportSuccess with the number of files.
                mPresenter.exportFilesWithProgress(recoverList, recoverType, "音频");
            }
        });
        confirmDialog.show();
    }

    private void showSuccessDialog(String text) {

        if (successDialog == null) {

            successDialog = new LoadingDialog3(this);
        }
        successDialog.setTitle(text);
        // The message names the storage folder that exported files go to, using the current action
        // verb.
        successDialog.setContent("文件" + actionWord + "成功，您可在【手机存储/数据恢复中心】目录中查看。");
        successDialog.show();
    }

    private void showMembershipDialog() {

        // Confirming opens the configured VIP page in a browser. An empty URL just closes the
        // dialog.
        String text = "音频" + actionWord + "属于会员功能，开通会员后可立即" + actionWord + "。";

        if (membershipDialog == null) {
            membershipDialog = new ConfirmDialog(this.mContext, text, "取消", "去开通");
        }
        membershipDialog.setContent(text);
        membershipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                membershipDialog.dismiss();
            }

            @Override
            public void onConfirm() {

                membershipDialog.dismiss();
                String ipUrl = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(ipUrl)) {
                    return;
                }
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(ipUrl));
                startActivity(viewIntent);
            }
        });
        membershipDialog.show();
    }

    private void showExitDialog() {

        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this.mContext, "确认退出吗？退出后再次进入需要重新扫描哦", "取消", "确认");
        }
        // Confirming stops the scan and detaches the observer before finish, so no further scan
        // events reach this activity while it closes.
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                unobserveScan();
                finish();
            }
        });
        exitDialog.show();
    }

    private void unobserveScan() {

        // The observer is removed before the scan is stopped, so events fired while stopping are
        // not handled here.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

}
