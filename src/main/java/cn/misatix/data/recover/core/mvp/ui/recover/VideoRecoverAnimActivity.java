/*
 * Drives a video scan-and-recover screen. It reads folders, a title, a mode and a dark flag from
 * the launching intent, builds the grid and its controls, asks the presenter for storage
 * permission, and only after that starts a scan in FileScanViewModel. Scan events arrive through a
 * LiveData observer, which refreshes the grid, the counters and the percentage, and swaps the
 * looping scan animation for the finish animation. The right toolbar text stops the scan while one
 * runs and toggles select-all afterwards; the scanning flag decides which. Recover buttons pass
 * login, free-use and membership checks before the presenter confirms and exports, and it reports
 * back through onExportSuccess.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.reccover.video.VideoAdapter;
import cn.misatix.data.recover.core.mvp.reccover.video.VideoPreviewActivity;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.FileScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Arrays;

/**
 * Serves as the presenter's view and as the adapter's selection callback, so both
 * ScanFilePresenter and VideoAdapter call back into it; most callbacks only touch the toolbar
 * text, the counters and the two recover buttons.
 */
public class VideoRecoverAnimActivity extends BaseActivity<ScanFilePresenter> implements ScanContract.RecoverListView, RecoverActionListener {

    /**
     * Intent-extra keys shared by the static bundle builders and readIntentExtras; renaming a key
     * on one side only breaks the handoff.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";
    public RecyclerView recyclerView;
    public RelativeLayout toolbarLayout;//toolbar
    public AppBarLayout appBarLayout;
    /**
     * The offset listener flips this only when the offset crosses a 10-pixel margin from the full
     * scroll range, so the top/bottom buttons do not flicker near the edge.
     */
    public boolean appBarCollapsed = false;
    public ImageView navBackButton; //导航返回按钮
    public TextView titleText;
    public TextView rightText;//导航右侧文字
    /**
     * Counters and progress views come in pairs (for example picNumText and picNumText2); every
     * update writes both so they always show the same value.
     */
    public TextView picNumText;
    public TextView picNumText2;
    public TextView selectedNumText;
    public TextView selectedNumText2;
    public TextView scanStatusText;//扫描状态
    public TextView progressText;//扫描进度
    public TextView progressText2;
    public TextView rescanText;
    public ProgressBar progressBar;//进度条
    public LinearLayout emptyContainer;//empty
    public LinearLayout topBottomLayout;//置顶置底
    public LinearLayout recoverLayout;
    public LinearLayout recoverLayout2;
    public TextView recoverText;
    public TextView recoverText2;
    public TextView percentText;
    public ImageView scrollBar;//滚动条
    /**
     * Total supplied by setTotalCount and used as the divisor for the progress percentage; while
     * it is zero the percentage views are left untouched.
     */
    public int total = 0;
    /**
     * True means the scan has ended or been stopped: resetScanState sets it false, while END_SCAN
     * and the stop click set it true. The right-text click reads it to choose between stopping the
     * scan and toggling selection.
     */
    public boolean scanning = false;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView finishAnimView;
    /**
     * Mirrors the select-all label; flipped on each toggle and reset to false after a successful
     * export.
     */
    public boolean allSelected = false;
    public boolean darkMode = false;
    public String title = null;
    /**
     * Registered with observeForever, so it is not bound to the activity lifecycle and has to be
     * removed by hand, which onDestroy and detachScanObserver do.
     */
    public Observer<ImageScan> scanObserver = new ImageScanObserver();
    public FileScanViewModel scanViewModel;
    public VideoAdapter videoAdapter;
    /**
     * The list last handed to the adapter; CHANGE events repoint it at whatever getDataList
     * returns.
     */
    public List<FileSelectBean> fileList = new ArrayList<>();
    /**
     * Folders to scan, filled from intent extras; if still empty when permission is granted, the
     * external storage root is used instead.
     */
    public List<String> scanPaths = new ArrayList<>();
    public Dialog filterDialog;
    public ConfirmDialog confirmDialog;
    public ConfirmDialog vipDialog;
    public ConfirmDialog exitDialog;
    public ViewModelProvider viewModelProvider;

    /**
     * Hides the looping scan view and plays the one-shot finish animation in the second Lottie
     * view; images referenced by the JSON are resolved under the assets folder "images".
     */
    private void showFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        finishAnimView.setVisibility(View.VISIBLE);
        // 设置任意位置的Assets文件夹路径
        finishAnimView.setImageAssetsFolder("images");
        finishAnimView.setAnimation("scan_finsh_anim.json");
        finishAnimView.playAnimation();
    }

    //开始播放动画
    private void playScanAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        finishAnimView.setVisibility(View.GONE);
        // 设置任意位置的Assets文件夹路径
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        scanAnimView.setCacheComposition(true);
        // 循环播放
        scanAnimView.loop(true);
        // 开始播放
        scanAnimView.playAnimation();
        if (null != finishAnimView) {
            if (finishAnimView.isAnimating()) {
                finishAnimView.cancelAnimation();
            }
        }
    }

    public AtomicInteger processedCount = new AtomicInteger(0);

    public class ImageScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            // Clears the view model's previous results and hides the rescan link before any rows
            // arrive.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                scanViewModel.resetData();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("扫描中"); //显示状态信息
                if (videoAdapter != null) {
                    videoAdapter.setDataList(scanViewModel.getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                // 扫描进度更新
                List<FileSelectBean> imageInfoList = scanViewModel.getDataList();
                // The field is repointed first so the delayed refresh below shows whatever list is
                // current when it runs 200 ms later, while the counters update immediately.
                fileList = imageInfoList;
                if (null != videoAdapter) {
                    // 刷新UI
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdapter.setNewData(fileList);
                            videoAdapter.notifyDataSetChanged();
                        }
                    }, 200);
                    picNumText2.setText("" + fileList.size());
                    picNumText.setText("" + fileList.size());
                    int p = imageScan.getPosition();
                    if (total != 0) {
                        // Integer percentage clamped to 1..99 while scanning, so 100 appears only
                        // at END_SCAN. For example, position 37 of 500 gives 3700/500 = 7;
                        // position 2 of 500 gives 0 and shows 1; position 500 of 500 gives 100 and
                        // shows 99.
                        int percent = (p * 100) / total;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent >= 100) {
                            percent = 99;
                        }
                        progressText.setText(String.valueOf(percent));
                        progressText2.setText("已扫描到" + percent + "%");
                        progressBar.setProgress(percent);

                    }

                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusText.setText("扫描完成"); //显示状态信息
                rightText.setText("全选");
                // Marks the scan as finished, so the right-hand text now toggles selection instead
                // of stopping the scan.
                scanning = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到" + 100 + "%");
                progressBar.setProgress(100);
                stopScanAnim();                //停止动画
                // An empty result hides the grid and shows the empty layout; otherwise the
                // reverse, so a later scan that finds files brings the grid back.
                if (ListUtils.isNullOrEmpty(scanViewModel.getDataList())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyContainer.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) { //状态：check
                // Repaints every row so selection marks changed in the view model become visible.
                if (null != videoAdapter) {
                    videoAdapter.notifyDataSetChanged();
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // Counts come from a copy of the data list. The progress calculation is repeated,
                // but here only exactly 100 is lowered to 99.
                List<FileSelectBean> imageInfoList = new ArrayList<>(scanViewModel.getDataList());
                if (null != videoAdapter) {
                    picNumText.setText(imageInfoList.size() + "");
                    picNumText2.setText(imageInfoList.size() + "");
                    int p = imageScan.getPosition();
                    if (total != 0) {
                        int percent = (p * 100) / total;
                        if (percent == 0) {
                            percent = 1;
                        }
                        if (percent == 100) {
                            percent = 99;
                        }
                        progressText.setText(String.valueOf(percent));
                        progressText2.setText("已扫描到" + percent + "%");
                        progressBar.setProgress(percent);
                    }

                }
            }
        }

    }

    private synchronized Map<String, List<ImageInfo>> groupByDate(List<ImageInfo> data) {
        if (ListUtils.isNullOrEmpty(data)) {
            return null;
        }

        int startIndex = processedCount.get();
        int endIndex = data.size();
        if (startIndex >= endIndex) {
            // 所有数据已处理完毕
            return null;
        }

        // 更新已处理数量
        processedCount.set(endIndex);
        endIndex--;

        // 只处理新增的数据
        List<ImageInfo> newData = data.subList(startIndex, endIndex);
        if (ListUtils.isNullOrEmpty(newData)) {
            return null;
        }

        Map<String, List<ImageInfo>> resultMap = new HashMap<>();
        for (int i = 0; i < newData.size(); i++) {
            ImageInfo info = data.get(i);
            String date = DateUtil.formatDate(info.getCreateTime());

            if (resultMap.containsKey(date)) {
                List<ImageInfo> datas = resultMap.get(date);
                datas.add(info);
                resultMap.put(date, datas);
            } else {
                List<ImageInfo> datas = new ArrayList<>();
                datas.add(info);
                resultMap.put(date, datas);
            }
        }
        return resultMap;
    }

    /**
     * Passes the view model's whole result list to the presenter without filtering by selection
     * here; a null or empty list only shows a toast worded by type.
     */
    private void recoverAllFiles() {
        List<FileSelectBean> files = scanViewModel.getDataList();
        if (ListUtils.isNullOrEmpty(files)) {
            showToast(type==1?"暂无视频可导出":"暂无视频可恢复");
            return;
        }
        mPresenter.notifySelectedList(files);
    }
    /**
     * The count received is shown as the number of videos recovered or exported. The method resets
     * select-all and the counter, shows the success dialog, calls the check-mode free-use recorder
     * in check mode, then clears each selected item.
     */
    @Override
    public void onExportSuccess(int totalBytes) {
        String msg = "成功恢复" + totalBytes + "个视频";
        if(type==1){
            msg="成功导出" + totalBytes + "个视频";
        }
        // 重置全选按钮
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        updateSelectNum(0);

        showSuccessDialog(msg);

        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        //更新数据
        for (int i = 0; i < scanViewModel.getDataList().size(); i++) {
            FileSelectBean selectBean = scanViewModel.getDataList().get(i);
            if (selectBean != null && selectBean.isSelected()) {
                selectBean.setSelected(false);
                videoAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Cancels the looping scan animation if it is running, then switches to the finish animation;
     * used both when a scan ends and when the user stops it.
     */
    private void stopScanAnim() {
        if (null != scanAnimView) {
            if (scanAnimView.isAnimating()) {
                scanAnimView.cancelAnimation();
            }
        }
        showFinishAnim();
    }

    /**
     * Mode read from KEY_TYPE. A value of 1 switches texts to export wording, and the value is
     * passed on to the preview screen and the presenter's export; any other value keeps recover
     * wording.
     */
    public int type = 0;

    /**
     * Every builder casts the list to Serializable, so callers must pass a list that is one, such
     * as ArrayList, or the cast throws ClassCastException. Keys a builder omits fall back to
     * readIntentExtras defaults: type 0, dark false, title null.
     */
    public static Bundle buildPathsBundle(List<String> paths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return bundle;
    }

    public static Bundle buildTypeBundle(List<String> paths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    public static Bundle buildTitleBundle(List<String> paths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    /**
     * The only builder that sets the dark flag, which initToolbar passes to changStatusDark.
     */
    public static Bundle buildDarkBundle(List<String> paths, String title, int type, boolean dark) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, dark);
        return bundle;
    }

    /**
     * Binds views and applies title and type, so readIntentExtras must already have filled those
     * fields. It then sets up the grid with a footer view and wires every listener, and last
     * starts the scan animation, before permission is even granted.
     */
    private void initView() {
        this.appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        navBackButton = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollBar = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        finishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectedNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNumText2 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        progressText2 = findViewById(R.id.tv_progress2);
        selectedNumText2 = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        // A maximum of 100 lets the percentages computed in the observer go straight into
        // setProgress.
        this.progressBar.setMax(100);
        this.recyclerView = findViewById(R.id.recycler_view);
        if (!TextUtils.isEmpty(title)) {
            this.titleText.setText(title);
        }
        if(type==1){
            this.recoverText.setText("立即导出");
            this.recoverText2.setText("立即导出");
        }
        this.videoAdapter = new VideoAdapter();
        // Four columns per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.recyclerView.setAdapter(videoAdapter);
        videoAdapter.setNewData(fileList);
        videoAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));

        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileSelectBean photoInfo = (FileSelectBean) adapter.getItem(position);
            // Only mp4, 3gp and avi, matched by lowercased extension, open in the in-app preview
            // together with the current type; any other file goes to PermissionChecker.openFile.
            if (FileUtils3.getExtension(photoInfo.getFile()).toLowerCase().equals("mp4") || FileUtils3.getExtension(photoInfo.getFile()).toLowerCase().equals("3gp")
                    || FileUtils3.getExtension(photoInfo.getFile()).toLowerCase().equals("avi")) {
                startActivity(VideoPreviewActivity.class, VideoPreviewActivity.buildArgs(photoInfo.getFile().getAbsolutePath(),type));
            } else {
                PermissionChecker.openFile(this, photoInfo.getFile());
            }
        });
        // The adapter reports checks through onFileChecked on this activity.
        videoAdapter.setSelectListener(this);
        //添加滚动监听
        recyclerView.addOnScrollListener(new ScrollListener());

        recyclerView.setOnFlingListener(new FlingListener());
        navBackButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                showExitDialog();
            }
        });
        rightText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // While scanning is false this click stops the scan and shows the rescan link.
                // Afterwards it toggles selection in the view model and calls onFileChecked with
                // placeholder arguments so the count is recomputed over the whole list.
                if (!scanning) {
                    //正在扫描->停止扫描
                    scanStatusText.setText("扫描已停止");
                    scanViewModel.stopScan();
                    rightText.setText("全选");
                    rescanText.setVisibility(View.VISIBLE);
                    scanning = true;
                    stopScanAnim();                //停止动画
                } else {
                    //扫描完成->全/不全选
                    allSelected = !allSelected;
                    if (allSelected) {
                        rightText.setText("全不选");
                        //全选扫描数据-UI
                        scanViewModel.selectAll();
                        onFileChecked(null, 0);

                    } else {
                        rightText.setText("全选");
                        //全不选扫描数据-UI
                        scanViewModel.clearSelection();
                        onFileChecked(null, 0);
                    }
                }
            }
        });
        rescanText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // State, texts and data are reset before restarting; startScan pushes scanPaths
                // again, so the same folders are scanned.
                resetScanState();
                rescanText.setVisibility(View.INVISIBLE);
                playScanAnim();                   //播放动画
                startScan();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset grows negative as the bar collapses, so its absolute value is
                // compared with the total scroll range; with a range of 300 the buttons appear
                // beyond 290 and hide again below 290.
                float offset = Math.abs(1.0f * verticalOffset);
                //处理置顶置底按钮显示隐藏
                if (!appBarCollapsed) {
                    //toolbar展开状态，上滑，状态变化[展开->折叠]
                    if (offset > appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = true;
                        topBottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    //toolbar折叠状态，下滑，状态变化[折叠->展开]
                    if (offset < appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = false;
                        topBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Both recover buttons share one handler, so gating and export behave the same from
        // either.
        recoverLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                handleRecoverClick();
            }
        });
        recoverLayout2.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                handleRecoverClick();
            }
        });
        // 监听RecyclerView的滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the custom scroll bar in step with every list scroll, including scrolls
                // caused by dragging the bar itself.
                syncScrollBar();
            }
        });

        // 监听滚动条的拖动事件
        scrollBar.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The anchor uses raw screen coordinates, so moving the bar view does not
                    // shift it.
                    dragStartY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaY = event.getRawY() - dragStartY;
                    long currentTime = System.currentTimeMillis();
                    // 拖动距离小于10，认为是点击事件
                    if (Math.abs(deltaY) < 10) {
                        return true;
                    }
                    lastDragTime = currentTime;
                    // 滚动列表，需要根据滚动条的高度和列表的高度计算出滚动的距离和滚动的方向
                    scrollListBy(deltaY);
                    dragStartY = event.getRawY();
                    //判断滚动条所到位置
                    if (scrollBar.getY() + deltaY + scrollBar.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollBar.setY(recyclerView.getHeight() - scrollBar.getMeasuredHeight());
                    } else if (scrollBar.getY() + deltaY <= 0) {
                        scrollBar.setY(0);
                    } else {
                        scrollBar.setY(scrollBar.getY() + deltaY);
                    }
                    break;
            }

            // Returning true consumes every touch on the bar, so neither click handling nor parent
            // scrolling receives them.
            return true;
        });
        playScanAnim();     //播放动画
    }

    /**
     * Called once storage access is granted; this, together with the rescan link, is what starts a
     * scan.
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // 如果没有指定路径，默认使用内部存储
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            String internalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            scanPaths.add(internalPath);
        }
        // 设置扫描路径并启动扫描
        mPresenter.scanPaths(scanPaths);
        resetScanState(); //重置状态
        // The scan starts 500 ms later on the list's handler, after the reset state is in place.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                startScan();
            }
        }, 500L);
    }

    /**
     * Used on confirmed exit: it removes the forever observer and stops the scan before finish,
     * while onDestroy removes the observer and releases the view model.
     */
    private void detachScanObserver() {
        // 解绑扫描监听器
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Maps list offset to bar position: the bar's travel is extent minus bar height, scaled by
     * offset over scrollable range. Example: range 5000, extent 1000 and a 100-pixel bar give 900
     * pixels of travel, so offset 2000 puts the bar at 900/4000*2000 = 450.
     */
    private void syncScrollBar() {
        // 计算滚动条的高度和滚动条的Y坐标
        int scrollBarRange = recyclerView.computeVerticalScrollRange();
        int scrollBarExtent = recyclerView.computeVerticalScrollExtent();
        int scrollBarOffset = recyclerView.computeVerticalScrollOffset();
        int scrollBarHeight = scrollBarExtent - scrollBar.getHeight();
        float scrollBarY = scrollBarHeight * 1.0f / (scrollBarRange - scrollBarExtent) * scrollBarOffset;
        // 更新滚动条的Y坐标
        scrollBar.setY(scrollBarY);
    }

    /**
     * The inverse of syncScrollBar: a drag of deltaY scrolls the list by scrollable range over bar
     * travel times deltaY, truncated to int. With the numbers above, a 45-pixel drag scrolls
     * 4000/900*45 = 200 pixels.
     */
    private void scrollListBy(float deltaY) {
        scrollBar.post(() -> {
            // 获取RecyclerView的滚动范围、滚动距离和当前滚动位置
            int scrollBarRange = recyclerView.computeVerticalScrollRange();
            int scrollBarExtent = recyclerView.computeVerticalScrollExtent();
            int scrollBarOffset = recyclerView.computeVerticalScrollOffset();

            // 计算滚动条可移动的长度
            int scrollBarHeight = scrollBarExtent - scrollBar.getHeight();

            // 计算列表应该滚动的距离和方向
            int scrollDistance = (int) ((scrollBarRange - scrollBarExtent) * 1.0f / scrollBarHeight * deltaY);

            // 滚动列表
            recyclerView.scrollBy(0, scrollDistance);
        });
    }

    /**
     * With payment disabled the export runs straight away. Otherwise a logged-out user is sent to
     * the login URL (nothing happens if it is empty); a check-mode user with free uses left
     * exports; everyone else must pass the membership check or sees the membership dialog.
     */
    private void handleRecoverClick() {
        if (!AppConfig.isPayEnabled()) {
            recoverAllFiles();
            return;
        }
        //判断是否登录，未登录跳转登录
        if (!SimplifyUtil.checkLogin()) {
            String loginUrl = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(loginUrl)) {
                return;
            }
            Intent intent_login = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
            startActivity(intent_login);
            return;
        }
        int totalRestoreCount = SimplifyAccountNumUtil.getRecoverFreeNum();
        //检验模式下仍有免费次数时，免费使用
        if (SimplifyUtil.checkMode() && totalRestoreCount > 0) {
            //执行恢复流程
            recoverAllFiles();
        } else {
            //判断会员，如果不是会员，弹框窗提示是否开通
            if (!SimplifyUtil.checkIsGoh()) {
                showMembershipDialog();
            } else {
                //执行恢复流程
                recoverAllFiles();
            }
        }
    }

    /**
     * Created once, but its message and listener are reset on every call, since type can change
     * through onNewIntent after the dialog exists.
     */
    private void showMembershipDialog() {
        String vipMsg = "视频恢复属于会员功能，开通会员后可立即恢复。";
        if (type == 1) {
            vipMsg = "视频导出属于会员功能，开通会员后可立即恢复。";
        }
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mContext, vipMsg, "取消", "去开通");
        }
        vipDialog.setMessage(vipMsg);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // An empty VIP URL only closes the dialog.
                vipDialog.dismiss();
                String loginUrl = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(loginUrl)) {
                    return;
                }
                Intent intent_vip = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
                startActivity(intent_vip);
            }
        });
        vipDialog.show();
    }


    /**
     * Last anchor of the scroll-bar drag in raw screen coordinates; lastDragTime is written on
     * each accepted move.
     */
    public float dragStartY;
    public long lastDragTime;

    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {

        }
    }

    //快速滑动
    public class FlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            // Returning false leaves the normal RecyclerView fling in place.
            return false;
        }
    }

    /**
     * Built once from dialog_filter and kept non-cancelable, so it stays until
     * dismissFilterDialog; the default ColorDrawable makes the window background transparent.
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
    public void dismissFilterDialog() {
        if (null != filterDialog) {
            filterDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recover_anim;
    }

    /**
     * Views come first because the view model observer and the permission callback touch views
     * that initView binds.
     */
    @Override
    public void initEventAndData() {
        initView();
        initScanData();
    }

    /**
     * Puts the screen into the scanning state: zero progress, scanning false so the right text
     * stops the scan, cleared data, grid visible and the rescan link hidden.
     */
    private void resetScanState() {
        progressText.setText("0");
        progressText2.setText("已扫描到" + "0" + "%");
        progressBar.setProgress(0);
        scanning = false;
        rightText.setText("停止扫描");
        scanStatusText.setText("扫描中"); //显示状态信息
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
    }

    /**
     * The dialog is created once; each export only replaces its title and content.
     */
    private void showSuccessDialog(String msg) {
        if(successDialog==null){
            successDialog=new LoadingDialog3(this);
        }
        successDialog.setTitle(msg);
        if(type==1){
            successDialog.setContent("文件导出成功，您可在【手机存储/数据恢复中心】目录中查看。");
        }else{
            successDialog.setContent("文件恢复成功，您可在【手机存储/数据恢复中心】目录中查看。");
        }
        successDialog.show();
    }

    /**
     * The back arrow and the back key both route here; confirming detaches the observer, stops the
     * scan and finishes the activity.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mContext, "确认退出吗？退出后再次进入需要重新扫描哦", "取消", "确认");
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
     * Creates the presenter only when none is set yet.
     */
    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new ScanFilePresenter();
        }
    }

    /**
     * The factory hands the Application to the view model. The setting "全部" selects every entry of
     * VideoFormats.ALL, and any other value is used as one lowercased extension. Formats are set
     * before the permission request because its success path starts the scan.
     */
    private void initScanData() {
        viewModelProvider = ViewModelProviders.of(this,
                new FileScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel = viewModelProvider.get(FileScanViewModel.class);
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        List<String> formats = new ArrayList<>();
        if (SimplifySetConfigUtil.getScanerVideoForamt().equals("全部")) {
            formats.addAll(Arrays.asList(VideoFormats.ALL));
        } else {
            formats.add(SimplifySetConfigUtil.getScanerVideoForamt().toLowerCase());
        }
        scanViewModel.setFormats(formats);
        mPresenter.requestPermissions();
    }

    /**
     * Ignores its arguments and asks the presenter to count selections over the whole list, which
     * is why the select-all handler can pass null and 0.
     */
    @Override
    public void onFileChecked(FileSelectBean fileItem, int position) {
        mPresenter.countSelected(scanViewModel.getDataList());
    }

    @Override
    public void setTotalCount(int total) {
        this.total = total;
    }

    public void onScanEmpty() {

    }

    /**
     * Only flips the flag and the label; item selection is not changed here.
     */
    @Override
    public void onSelectAllToggled(List<ImageInfo> files) {
        allSelected = !allSelected;
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    @Override
    public void onFilesDeleted(List<FileSelectBean> deletedFiles) {

    }

    @Override
    public void onFilesUpdated(List<FileSelectBean> updatedFiles) {

    }

    public void onMessage(String message) {

    }

    @Override
    public void onImageClick(ImageInfo imageInfo, int position) {

    }

    @Override
    public void onItemPreview(ImageInfo imageInfo, int position) {

    }

    public void onDataChanged() {

    }

    /**
     * Extras are read here so darkMode is known before changStatusDark and title and type before
     * initView.
     */
    @Override
    public void initToolbar() {
        StatusBarHelper.setTransparent(this);
        readIntentExtras();
        changStatusDark(darkMode);
    }

    /**
     * A count of zero or less hides both counters and applies the unselected colors and
     * backgrounds. A positive count such as 3 shows "(3个)" on both buttons with the selected
     * style.
     */
    @Override
    public void updateSelectNum(int count) {
        String textformat = "(" + count + "个)";
        if (count <= 0) {
            selectedNumText.setVisibility(View.GONE);
            selectedNumText2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {
            selectedNumText.setVisibility(View.VISIBLE);
            selectedNumText2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectedNumText.setText(textformat);
            selectedNumText2.setText(textformat);
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * The forever observer is removed before the view model is released, so no late event reaches
     * a destroyed activity.
     */
    @Override
    public void onDestroy() {
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    /**
     * Consumes the back key on press-down to show the exit dialog; every other key falls through
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * setIntent is required because readIntentExtras reads getIntent(); without it the old extras
     * would be read again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    /**
     * Missing extras leave every field unchanged. In export mode (type 1), "恢复" in the title is
     * replaced with "导出".
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            scanPaths = (List<String>) extras.getSerializable(KEY_FOR_PATHS);
            title = extras.getString(KEY_TITLE);
            type = extras.getInt(KEY_TYPE, 0);
            darkMode = extras.getBoolean(KEY_FOR_DARK, false);
            if (type == 1) {
                title = title.replace("恢复", "导出");
            }
        }
    }

    /**
     * Restarts the animation and pushes the current paths every time, so a changed scanPaths takes
     * effect on the next scan.
     */
    public void startScan() {
        playScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    /**
     * A null or empty selection only shows a toast worded by type; otherwise the confirmation
     * dialog opens.
     */
    @Override
    public void onConfirmOperation(List<FileSelectBean> selectedFiles) {
        if (ListUtils.isNullOrEmpty(selectedFiles)) {
            showToast(type==1?"请先选择要导出的视频":"请先选择要恢复的视频");
            return;
        }
        if (selectedFiles != null && selectedFiles.size() > 0) {
            this.showConfirmDialog(selectedFiles);
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * The listener is reinstalled on each call so that onConfirm exports this call's
     * selectedFiles, not those captured when the dialog was first built. The export receives type
     * and the label "视频".
     */
    private void showConfirmDialog(List<FileSelectBean> selectedFiles) {
        String msg="确认恢复选中视频吗？";
        if(type==1){
            msg="确认导出选中视频吗？";
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mContext, msg, "取消", "确认");
        }
        confirmDialog.setMessage(msg);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                mPresenter.exportFilesWithProgress(selectedFiles, type, "视频");
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onListLoaded(List<FileSelectBean> fileItems) {

    }

    /**
     * Always false.
     */
    public boolean isSelectionMode() {
        return false;
    }

    /**
     * Created on first use in showSuccessDialog and reused afterwards.
     */
    public LoadingDialog3 successDialog;
}
