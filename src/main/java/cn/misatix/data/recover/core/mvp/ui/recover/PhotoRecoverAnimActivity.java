/*
 * Runs a photo scan and recovery screen. It reads scan paths, a title, a mode (0 for recover, 1
 * for export) and a dark flag from the launching Intent. It drives an ImageScanViewModel through
 * start, stop and rescan, and shows what it finds in a four-column grid. ScanObserver turns
 * view-model events into list, progress and animation updates. The top-right button first stops
 * the scan and afterwards toggles select all. Recovery passes a gate of login, free count and
 * membership before the presenter is called, and a confirmation dialog comes before exportImages.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import cn.zenravio.picture.scanner.spirit.PhotoRecoverPresenter;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoPreviewActivity;
import cn.misatix.data.recover.core.mvp.ui.adapter.ImageRecoverAnim1Adapter;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoContract;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 照片恢复页面（动画版）。
 * <p>
 * 展示带动画效果的照片扫描与恢复流程，
 * 支持扫描中/扫描完成两种状态切换，
 * 并通过 RecyclerView 展示照片列表。
 * 继承自 {@link BaseActivity}，实现扫描回调与恢复回调接口。
 * </p>
 */
public class PhotoRecoverAnimActivity extends BaseActivity<PhotoRecoverPresenter> implements
        PhotoContract.View2, RecoverActionListener {

    /**
     * Intent extra keys, written by the paramsBundle overloads and read back by saveState.
     * Changing a string on only one side breaks the handoff between the caller and this screen.
     */
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_DARK = "key_for_dark";

    /**
     * True once the AppBar is within 10 px of full collapse. The offset listener uses it so the
     * compact bar only changes visibility when the state actually flips.
     */
    public boolean appBarCollapsed = false;
    /**
     * Folder total from setTotalFolderNum. While it is 0, ScanObserver skips every percentage
     * update, which also keeps the division by it from running.
     */
    public int scanTotal = 0;
    /**
     * False while a scan runs, so rightText acts as the stop button. Set true by a manual stop or
     * by END_SCAN, after which the same button toggles select all.
     */
    public boolean scanStopped = false;
    public boolean allSelected = false;
    /**
     * Shown in titleText only when non-empty. In export mode saveState swaps 恢复 for 导出 in it.
     */
    public String pageTitle = null;

    public AppBarLayout appBarLayout;
    public RelativeLayout toolbarLayout;
    public TextView titleText;
    public TextView progressText;
    public TextView progressText2;
    public TextView rightText;
    public ImageView navBackView;
    public ProgressBar progressBar;
    public LinearLayout bottomLayout;
    public TextView selectNumText, selectNumText2;
    public TextView recoverText, recoverText2;
    public TextView scanStatusText;
    public TextView picCountText, picCountText2;
    public RecyclerView recyclerView;
    public LinearLayout recoverLayout;
    public LinearLayout recoverLayout2;
    public LinearLayout emptyLayout;
    public TextView rescanText;
    public LottieAnimationView scanAnimView;
    public LottieAnimationView scanFinishAnimView;
    public TextView percentText;
    public ImageView scrollbarView;

    public ConfirmDialog exitCfmDialog;
    public ConfirmDialog recoverCfmDialog;
    public ConfirmDialog vipCfmDialog;
    public LoadingDialog3 saveTipDialog;

    public ImageRecoverAnim1Adapter imageAdapter;
    public ImageScanViewModel imageViewModel;
    public ViewModelProvider viewModelProvider;
    /**
     * Created once with the activity, so the same instance passed to observeForever can later be
     * handed to removeObserver.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();
    public List<ImageInfo> imageInfos = new ArrayList<>();
    public List<String> scanPaths = new ArrayList<>();
    /**
     * 0 picks recover wording and 1 picks export wording. The value is also forwarded to the
     * presenter and to the preview screen.
     */
    public int recoverType = 0;
    /**
     * Last count given to showSelectNum. onRecoverClick stops with a toast while it is 0.
     */
    public int selectedCount = 0;
    /**
     * Raw screen Y of the previous scrollbar touch, so each ACTION_MOVE is applied as a delta from
     * it.
     */
    public float lastTouchY;
    public long waitMillis;
    public boolean darkMode;
    /**
     * Number of view-model entries groupByDate has already consumed, so a later call only looks
     * past that index.
     */
    public AtomicInteger groupedCount = new AtomicInteger(0);

    /**
     * 初始化视图控件与交互事件。
     * <p>
     * 绑定工具栏、AppBar、底部恢复布局、扫描动画及列表等视图，
     * 设置扫描状态切换监听、全选/停止扫描逻辑、垂直滚动监听，
     * 以及进入时默认播放扫描中动画。
     * </p>
     */
    private void initView() {
        /** appBarLayout */
        appBarLayout = findViewById(R.id.app_bar_layout);
        /** 工具栏 */
        toolbarLayout = findViewById(R.id.rl_toolbar);
        navBackView = findViewById(R.id.iv_navback);
        titleText = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        /** appBar收起时顶部 */
        bottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        /** 滚动条 */
        scrollbarView = findViewById(R.id.scrollbar);
        /** 扫描中动画 */
        scanAnimView = findViewById(R.id.lottieAnimationView);
        /** 扫描完成动画 */
        scanFinishAnimView = findViewById(R.id.lottieAnimationView2);
        /** 没有内容占位 */
        emptyLayout = findViewById(R.id.ll_container_empty);
        /** 扫描视图-上 */
        scanStatusText = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picCountText = findViewById(R.id.tv_picNum);
        /** 重新扫描按钮 */
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        /** 扫描视图-下 */
        picCountText2 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNumText2 = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        // Progress is held as a percentage, matching the 0 to 100 values that ScanObserver and
        // resetScanViews write.
        progressBar.setMax(100);
        /** recyclerView */
        recyclerView = findViewById(R.id.recycler_view);

        if (!TextUtils.isEmpty(pageTitle)) {
            titleText.setText(pageTitle);
        }
        // Mode 1 relabels both recover buttons to export. The click path stays the same; only
        // recoverType, passed on to the presenter, differs.
        if (recoverType == 1) {
            recoverText.setText("立即导出");
            recoverText2.setText("立即导出");
        }

        /** 初始化adapter */
        imageAdapter = new ImageRecoverAnim1Adapter(this);
        imageAdapter.setDelegate(this);
        // Four columns. scrollRecyclerByDrag uses the same factor 4 when it turns a pixel distance
        // into an item-position jump.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setShowSelect(true);
        // Starts on the field list, which nothing in this class fills. ScanObserver later swaps in
        // the view model's data through replaceImages.
        imageAdapter.setNewData(imageInfos);
        imageAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));

        /** 滚动监听 */
        recyclerView.addOnScrollListener(new ScrollStateListener());
        /** 快速滑动监听 */
        recyclerView.setOnFlingListener(new FlingListener());
        // Auto-measure is switched off, and the null item animator drops change animations, so the
        // repeated whole-list replacements during a scan redraw without animating each item.
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setItemAnimator(null);

        /** 返回 */
        navBackView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showExitDialog();
            }
        });

        /** 停止扫描-->全选-->全不选 */
        rightText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // One button with two roles, keyed on scanStopped. The first press stops the scan,
                // relabels the button to 全选 and reveals rescan. Every later press flips
                // allSelected and applies it to the view model.
                if (!scanStopped) {
                    /** 停止扫描 */
                    scanStatusText.setText("扫描已停止");
                    imageViewModel.stopScan();
                    rightText.setText("全选");
                    rescanText.setVisibility(View.VISIBLE);
                    scanStopped = true;
                    stopScanAndShowFinish();
                } else {
                    /** 全选-全不选 */
                    allSelected = !allSelected;
                    if (allSelected) {
                        rightText.setText("全不选");
                        imageViewModel.selectAll();
                        // The null item and 0 position are ignored by onItemChecked, which just
                        // hands the view model's whole list to presenter.showImages so the
                        // selection display follows the bulk change.
                        onItemChecked(null, 0);
                    } else {
                        rightText.setText("全选");
                        imageViewModel.unselectAll();
                        onItemChecked(null, 0);
                    }
                }
            }
        });
        /** 重新扫描 */
        rescanText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Rescan clears the list and UI counters first, then restarts the looping
                // animation, and only then starts the view-model scan, so old results never mix
                // with new ones.
                resetScanViews();
                rescanText.setVisibility(View.INVISIBLE);
                showScanAnim();
                startScan();
            }
        });

        /** 监听AppBar */
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The 10 px margin sets the switch point. For example, with a total scroll range
                // of 300, the bar shows once the offset magnitude passes 290 and hides again below
                // 290.
                float abs = Math.abs(verticalOffset * 1.0f);
                if (!appBarCollapsed) {
                    if (abs > appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = true;
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (abs < appBarLayout.getTotalScrollRange() - 10) {
                        appBarCollapsed = false;
                        bottomLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        recoverLayout2.setClickable(false);
        recoverLayout.setClickable(false);
        // Both bottom bars, expanded and collapsed, route to the same gate in onRecoverClick.
        recoverLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onRecoverClick();
            }
        });
        recoverLayout2.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onRecoverClick();
            }
        });

        /** 垂直滚动监听 */
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the custom thumb in step with any scroll, including scrolls caused by
                // dragging the thumb itself.
                updateScrollbarPosition();
            }
        });

        /** 拖拽事件监听 */
        scrollbarView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getRawY();
                    // The list is disabled while the thumb is held and re-enabled on ACTION_UP or
                    // ACTION_CANCEL. A lost up event would leave it disabled.
                    recyclerView.setEnabled(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - lastTouchY;
                    // The list is scrolled by the same finger delta before the thumb moves, and
                    // lastTouchY is updated so the next move is measured from here.
                    scrollRecyclerByDrag(dy);
                    lastTouchY = event.getRawY();
                    /** 拖到底 */
                    if (scrollbarView.getY() + dy + scrollbarView.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbarView.setY(recyclerView.getHeight() - scrollbarView.getMeasuredHeight());
                    } else if (scrollbarView.getY() + dy <= 0) {
                        scrollbarView.setY(0);
                    } else {
                        /** 改变位置 */
                        scrollbarView.setY(scrollbarView.getY() + dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    recyclerView.setEnabled(true);
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the stream of move and up events flowing to this
            // listener after ACTION_DOWN.
            return true;
        });

        /** 默认扫描样式 */
        showScanAnim();
    }

    /**
     * 根据会员配置、登录状态和免费次数决定直接恢复/导出、引导登录或提示开通会员。
     * <p>
     * 若当前未选中任何照片，弹出提示。
     * </p>
     */
    private void onRecoverClick() {
        // selectedCount is set only through showSelectNum. With nothing selected, the mode's toast
        // appears and no login or membership check runs.
        if (selectedCount == 0) {
            String tip = "暂无照片可恢复";
            if (recoverType == 1) {
                tip = "暂无照片可导出";
            }
            showToast(tip);
            return;
        }
        /** 未开启会员功能时直接恢复 */
        if (!AppConfig.isVipFunctionOpen()) {
            recoverSelected();
            return;
        }
        // Not logged in: the login URL opens through ACTION_VIEW. An empty URL ends the click
        // silently.
        if (!SimplifyUtil.checkLogin()) {
            /** 没有登录，引导登录 */
            String url = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return;
        }
        // In check mode, a positive free count lets recovery through. onExportSuccess records one
        // free use in that mode afterwards.
        int freeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
        if (SimplifyUtil.checkMode() && freeNum > 0) {
            recoverSelected();
            return;
        }
        // The last branch: checkIsGoh false shows the membership dialog, true recovers directly.
        if (!SimplifyUtil.checkIsGoh()) {
            /** 非会员，提示开通 */
            showVipDialog();
        } else {
            recoverSelected();
        }
    }

    /**
     * 执行恢复/导出操作：列表为空时提示，否则交给 Presenter 处理。
     */
    private void recoverSelected() {
        // The presenter gets the full view-model list together with recoverType. A null or empty
        // list stops here with the mode's toast.
        List<ImageInfo> list = imageViewModel.getImageInfos();
        if (ListUtils.isNullOrEmpty(list)) {
            String tip = "暂无照片可恢复";
            if (recoverType == 1) {
                tip = "暂无照片可导出";
            }
            showToast(tip);
            return;
        }

        mPresenter.recoverImages(list, recoverType);
    }

    /**
     * 弹出 VIP 提示对话框（立即导出 / 立即恢复不可用时引导开通会员）。
     */
    private void showVipDialog() {
        String tip = "照片恢复属于会员功能，开通会员后可立即恢复。";
        if (recoverType == 1) {
            tip = "照片导出属于会员功能，开通会员后可立即恢复。";
        }
        // Built once. The message and listener are set on every call, so the wording follows the
        // current recoverType.
        if (vipCfmDialog == null) {
            vipCfmDialog = new ConfirmDialog(mActivity, tip, "取消",
                    "去开通");
        }
        vipCfmDialog.setMessage(tip);
        vipCfmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                vipCfmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                vipCfmDialog.dismiss();
                /** 跳转到开通页面 */
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        vipCfmDialog.show();
    }

    /**
     * 弹出退出确认对话框。
     */
    private void showExitDialog() {
        if (exitCfmDialog == null) {
            exitCfmDialog = new ConfirmDialog(mActivity, "确认退出吗？退出后再次进入需要重新扫描哦",
                    "取消", "确认");
        }
        // Confirming calls releaseScan before finish, so the observer is detached and the scan
        // stopped before the activity goes away.
        exitCfmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                exitCfmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exitCfmDialog.dismiss();
                releaseScan();
                finish();
            }
        });
        exitCfmDialog.show();
    }

    /**
     * 显示扫描完成动画。
     */
    private void showFinishAnim() {
        /** 隐藏扫描中动画 */
        scanAnimView.setVisibility(View.GONE);
        /** 显示完成动画 */
        scanFinishAnimView.setVisibility(View.VISIBLE);
        // Lottie loads the image assets referenced by the JSON from the images assets folder. This
        // animation is not set to loop, unlike the scanning one.
        scanFinishAnimView.setImageAssetsFolder("images");
        scanFinishAnimView.setAnimation("scan_finsh_anim.json");
        scanFinishAnimView.playAnimation();
    }

    /**
     * Shows the looping scan animation and hides the finish one. It runs on entry, from startScan
     * and on rescan, so it may run more than once per scan.
     */
    private void showScanAnim() {
        /** 显示扫描中动画 */
        scanAnimView.setVisibility(View.VISIBLE);
        /** 隐藏完成动画 */
        scanFinishAnimView.setVisibility(View.GONE);
        scanAnimView.setImageAssetsFolder("images");
        scanAnimView.setAnimation("scan_anim.json");
        // Caching the parsed composition lets repeated calls reuse scan_anim.json instead of
        // parsing it again.
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();
        // Cancels a finish animation that may still be running from the previous scan, since it
        // has just been hidden.
        if (scanFinishAnimView != null && scanFinishAnimView.isAnimating()) {
            scanFinishAnimView.cancelAnimation();
        }
    }

    /**
     * 停止扫描动画并显示完成动画。
     */
    private void stopScanAndShowFinish() {
        /** 停止扫描中动画 */
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showFinishAnim();
    }

    /**
     * 更新滚动条位置，根据 RecyclerView 的滚动偏移量计算滚动条比例并设置 Y 坐标。
     */
    private void updateScrollbarPosition() {
        // The thumb travels in proportion to the list offset. With range 5000, extent 1000, thumb
        // height 100 and offset 2000, Y = 900 / 4000 × 2000 = 450.
        int rangeH = recyclerView.computeVerticalScrollRange();
        int outH = recyclerView.computeVerticalScrollExtent();
        int offsetY = recyclerView.computeVerticalScrollOffset();
        int diffH = outH - scrollbarView.getHeight();
        /** 设置滚动条位置 */
        scrollbarView.setY(diffH * 1.0f / (rangeH - outH) * offsetY);
    }

    /**
     * 根据手指拖拽距离计算并滚动 RecyclerView。
     * <p>
     * 若 RecyclerView 正在布局，则跳过。
     * 先通过比例计算滚动距离，若偏移过大则按位置跳转。
     * </p>
     *
     * @param scrollY - 手指竖直方向移动的距离（像素）
     */
    private void scrollRecyclerByDrag(float scrollY) {
        /** 正在布局时不滚动 */
        if (recyclerView.isComputingLayout()) {
            return;
        }
        int rangeH = recyclerView.computeVerticalScrollRange();
        int outH = recyclerView.computeVerticalScrollExtent();
        recyclerView.computeVerticalScrollOffset();

        /** 按照比例滚动 */
        int scrollLen = (int) ((rangeH - outH) * 1.0f / (outH - scrollbarView.getHeight()) * scrollY);

        try {
            // Rough item-position jump for the distance. With 200 px and a column width of 250,
            // 200 × 4 / 250 = 3.
            int span = scrollLen * 4 / imageAdapter.getColumnWidth();
            // Under 40 positions the list scrolls by pixels. At 40 or more it jumps by position
            // from the first visible item, which is cheaper for long drags.
            if (Math.abs(span) < 40) {
                recyclerView.scrollBy(0, scrollLen);
            } else {
                /** 滑动到 */
                int firstPostion = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerView.scrollToPosition(firstPostion + span);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 生成启动参数。
     */
    public static Bundle paramsBundle(List<String> scanPaths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        return bundle;
    }

    public static Bundle paramsBundle(List<String> scanPaths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    public static Bundle paramsBundle(List<String> scanPaths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    public static Bundle paramsBundle(List<String> scanPaths, String title, int type, boolean isDark) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) scanPaths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, isDark);
        return bundle;
    }

    /**
     * 从 Intent 中读取扫描路径、标题、类型和深色模式参数。
     */
    private void saveState() {
        // Without extras every field keeps its default. An empty scanPaths later makes
        // showRegisterReadWritePermissionsSuccess fall back to the external storage root.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            /** 扫描路径 */
            scanPaths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            pageTitle = bundle.getString(KEY_TITLE);
            /** 0恢复ui,1导出ui */
            recoverType = bundle.getInt(KEY_TYPE, 0);
            darkMode = bundle.getBoolean(KEY_FOR_DARK, false);
            // In export mode the title is edited in place, so callers passing type 1 are expected
            // to supply a title as well.
            if (recoverType == 1) {
                pageTitle = pageTitle.replace("恢复", "导出");
            }
        }
    }

    /**
     * 将新增的照片按创建日期分组。
     */
    private synchronized Map<String, List<ImageInfo>> groupByDate(List<ImageInfo> list) {
        // Returns null for an empty list, and also when nothing has been added since the last
        // call.
        if (ListUtils.isNullOrEmpty(list)) {
            return null;
        }
        // For example, groupedCount 3 and a list of size 10 set groupedCount to 10, and newList
        // covers indexes 3 to 8.
        int lastIndex = groupedCount.get();
        int size = list.size();
        if (lastIndex < size) {
            groupedCount.set(size);
            size--;
            List<ImageInfo> newList = list.subList(lastIndex, size);
            if (ListUtils.isNullOrEmpty(newList)) {
                return null;
            }
            // Entries are bucketed by the day string DateUtil.formatDay gives for their creation
            // time. Several entries on the same day share one list.
            Map<String, List<ImageInfo>> map = new HashMap<>();
            for (int i = 0; i < newList.size(); i++) {
                ImageInfo info = list.get(i);
                String day = DateUtil.formatDay(info.getCreateTime());
                if (map.containsKey(day)) {
                    List<ImageInfo> dayList = map.get(day);
                    dayList.add(info);
                    map.put(day, dayList);
                } else {
                    List<ImageInfo> dayList = new ArrayList<>();
                    dayList.add(info);
                    map.put(day, dayList);
                }
            }
            return map;
        }
        return null;
    }

    /**
     * Returning false leaves fling handling to RecyclerView's default behaviour.
     */
    public class FlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }

    /**
     * Registered in initView. Scroll state changes reach it, but nothing is done with them.
     */
    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    }

    /**
     * 扫描状态监听器，处理来自 ViewModel 的 LiveData 回调。
     * <ul>
     *   <li>START_SCAN / CHANGE：扫描中，更新列表</li>
     *   <li>END_SCAN：扫描结束，切换为完成动画</li>
     *   <li>CHECK：刷新列表</li>
     *   <li>STOP：扫描停止，更新列表和进度</li>
     * </ul>
     */
    public class ScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            // START_SCAN clears the view model's list and pushes it to the adapter, so the grid
            // empties, and it hides rescan.
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                imageViewModel.clearImageInfos();
                rescanText.setVisibility(View.INVISIBLE);
                scanStatusText.setText("扫描中");
                if (imageAdapter != null) {
                    imageAdapter.replaceImages(imageViewModel.getImageInfos());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                final List<ImageInfo> imageInfoList = imageViewModel.getImageInfos();
                if (imageAdapter != null) {
                    // The adapter swap waits 200 ms on the list's message queue, while the counts
                    // and progress update at once.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imageAdapter.replaceImages(imageInfoList);
                        }
                    }, 200);
                    // During the scan the counters show a bare number. The STOP branch rewrites
                    // them as 扫描到N张 text.
                    picCountText.setText(imageInfoList.size() + "");
                    picCountText2.setText(imageInfoList.size() + "");
                    int p = imageScan.getPosition();
                    if (scanTotal != 0) {
                        // Integer percentage, clamped to 1..99 so the display never shows 0 or 100
                        // mid-scan. For example, position 3 of 8 gives 300 / 8 = 37, and position
                        // 0 shows 1.
                        int perLen = p * 100 / scanTotal;
                        perLen = perLen == 0 ? 1 : perLen;
                        perLen = perLen >= 100 ? 99 : perLen;
                        progressText.setText(String.valueOf(perLen));
                        progressText2.setText("已扫描到" + perLen + "%");
                        progressBar.setProgress(perLen);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                /** 结束后 */
                scanStatusText.setText("扫描完成");
                rightText.setText("全选");
                // Setting scanStopped here turns rightText into the select-all toggle without a
                // manual stop.
                scanStopped = true;
                progressText.setText(String.valueOf(100));
                progressText2.setText("已扫描到100%");
                progressBar.setProgress(100);
                stopScanAndShowFinish();
                // An empty result replaces the grid with the placeholder. resetScanViews undoes
                // this on the next scan.
                if (ListUtils.isNullOrEmpty(imageViewModel.getImageInfos())) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                // CHECK only redraws the current rows and does not swap the list.
                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                /** 停止扫描时 */
                final List<ImageInfo> imageInfoList = new ArrayList<>(imageViewModel.getImageInfos());
                if (imageAdapter != null) {
                    imageAdapter.replaceImages(imageInfoList);
                    picCountText.setText("扫描到" + imageInfoList.size() + "张");
                    picCountText2.setText("（扫描到" + imageInfoList.size() + "张）");
                    int p = imageScan.getPosition();
                    if (scanTotal != 0) {
                        // Same percentage as in CHANGE, but only an exact 100 is lowered to 99
                        // here.
                        int perLen = p * 100 / scanTotal;
                        perLen = perLen == 0 ? 1 : perLen;
                        perLen = perLen == 100 ? 99 : perLen;
                        progressText.setText(String.valueOf(perLen));
                        progressText2.setText("已扫描到" + perLen + "%");
                        progressBar.setProgress(perLen);
                    }
                }
            }
        }
    }

    /**
     * 照片恢复成功后的回调。
     * <p>
     * 重置选中状态、清除全选按钮文本、显示保存提示对话框，
     * 并遍历数据清除已选项的选中标记。
     * </p>
     *
     * @param count - 恢复/导出成功的照片数量
     */
    @Override
    public void onExportSuccess(int count) {
        String content = "成功恢复" + count + "张照片";
        if (recoverType == 1) {
            content = "成功导出" + count + "张照片";
        }
        /** 重置状态选择，和选中数据 */
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        showSelectNum(0);
        showSaveTipDialog(content);
        // In check mode each successful export uses up one free recovery counted by
        // SimplifyAccountNumUtil.
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }

        // Every selected item is cleared and each changed row is refreshed on its own.
        // showSelectNum(0) above has already reset the counter and the buttons.
        for (int i = 0; i < imageViewModel.getImageInfos().size(); i++) {
            ImageInfo imageInfo = imageViewModel.getImageInfos().get(i);
            // Null entries are skipped, and only rows whose flag actually changes are refreshed.
            if (imageInfo == null) {
                continue;
            }
            if (imageInfo.isSelect()) {
                imageInfo.setSelect(false);
                imageAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 更新选中照片数量，同步修改选中数量文本、恢复按钮文本/背景颜色。
     *
     * @param num - 当前选中的照片数量
     */
    @Override
    public void showSelectNum(int num) {
        // Any value of 0 or below gives the greyed style with counts hidden. For example, 5 shows
        // (5张) in both bars with the selected colours.
        selectedCount = num;
        if (num <= 0) {
            selectNumText.setVisibility(View.GONE);
            selectNumText2.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_n);
        } else {

            selectNumText.setVisibility(View.VISIBLE);
            selectNumText2.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            recoverText2.setTextColor(getResources().getColor(R.color.text_rec_s));

            selectNumText.setText("(" + num + "张)");
            selectNumText2.setText("(" + num + "张)");

            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    /**
     * 设置扫描总路径数，用于计算扫描进度百分比。
     *
     * @param total - 扫描的总路径数
     */
    @Override
    public void setTotalFolderNum(int total) {
        this.scanTotal = total;
    }

    /**
     * 启动 LottieAnimationView 扫描中动画，
     * 并通知 ViewModel 开始扫描对应路径的照片文件。
     */
    public void startScan() {
        /** 开始播放扫描中动画 */
        showScanAnim();
        // Paths must be set on the view model before startScan, which scans whatever it holds at
        // that moment.
        imageViewModel.setScanPaths(scanPaths);
        imageViewModel.startScan();
    }

    /**
     * 开始扫描：未传入路径时使用外部存储根目录，
     * 交给 Presenter 后重置扫描相关 UI 状态并开始扫描。
     */
    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // With no paths passed in, the external storage root is scanned.
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        // The presenter gets the final path list before the UI is reset and the scan starts.
        mPresenter.onPathsLoaded(scanPaths);

        resetScanViews();
        startScan();
    }

    /**
     * 重置扫描状态及 UI（进度、百分比、按钮显示等）。
     * <p>
     * 供 {@link #showRegisterReadWritePermissionsSuccess()} 和重新扫描复用。
     * </p>
     */
    private void resetScanViews() {
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        rightText.setText("停止扫描");
        scanStopped = false;
        scanStatusText.setText("扫描中");
        // Clearing the view model's list here keeps the counts from the previous scan from
        // carrying over.
        imageViewModel.clearImageInfos();
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        rescanText.setVisibility(View.INVISIBLE);
    }

    /**
     * 全选/全不选回调：切换全选状态，刷新列表并更新按钮文本。
     *
     * @param mData - 最新的照片列表
     */
    @Override
    public void onSelectAllToggled(List<ImageInfo> mData) {
        // XOR with true flips the flag, and the label follows the new value.
        allSelected ^= true;
        ImageRecoverAnim1Adapter adapter = this.imageAdapter;
        if (adapter != null) {
            adapter.replaceImages(mData);
        }
        if (allSelected) {
            rightText.setText("全不选");
        } else {
            rightText.setText("全选");
        }
    }

    /**
     * 恢复列表选择回调：校验列表非空后弹出确认对话框。
     *
     * @param haveSelectImageInfoList - 用户选中的待恢复照片列表
     */
    @Override
    public void showRecoveredImages(List<ImageInfo> haveSelectImageInfoList, int type) {
        // An empty selection shows the mode's toast. Otherwise the confirmation dialog decides
        // whether exportImages runs.
        if (ListUtils.isNullOrEmpty(haveSelectImageInfoList)) {
            String tip = "请先选择要恢复的照片";
            if (recoverType == 1) {
                tip = "请先选择要导出的照片";
            }
            showToast(tip);
            return;
        }
        if (haveSelectImageInfoList != null && haveSelectImageInfoList.size() > 0) {
            showRecoverConfirmDialog(haveSelectImageInfoList);
        }
    }

    public boolean isDialogInterceptor() {
        return false;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    public void onComplete() {
    }

    /**
     * 照片选中状态变化回调：重新统计选中数量。
     */
    @Override
    public void onItemChecked(ImageInfo imageInfo, int position) {
        // Both arguments are ignored. The whole view-model list goes to presenter.showImages each
        // time.
        mPresenter.showImages(imageViewModel.getImageInfos());
    }

    public void onFileClick(FileSelectBean bean, int position) {
    }

    /**
     * 获取布局资源 ID。
     *
     * @return 布局资源 ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_rec_anim;
    }

    /**
     * 初始化视图和事件绑定，调用 initView() 并绑定 ViewModel。
     */
    @Override
    public void initEventAndData() {
        // Views and listeners come first. The listeners touch imageViewModel only when clicked, by
        // which time bindViewModel has assigned it.
        initView();
        bindViewModel();
    }

    /**
     * 依赖注入：若 Presenter 为空则创建具体 Presenter 实例。
     */
    @Override
    public void inject() {
        // Creates the presenter only when none exists yet, so a second call keeps the same
        // instance.
        if (null == mPresenter) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    /**
     * 初始化状态栏和 Intent 数据，并应用深色模式参数。
     */
    @Override
    public void initToolbar() {
        StatusBarHelper.setStatusBar(this);
        // saveState must run before changStatusDark, which reads the darkMode value it sets.
        // initView also reads pageTitle and recoverType from it.
        saveState();
        changStatusDark(darkMode);
    }

    /**
     * 初始化 ViewModel，注册扫描 LiveData 观察者，并触发 Presenter 的初始化。
     */
    private void bindViewModel() {
        // The factory receives the Application, and the provider is scoped to this activity.
        viewModelProvider = ViewModelProviders.of(this, new ImageScanViewModel.ImageInfoFactory(getApplication()));
        imageViewModel = viewModelProvider.get(ImageScanViewModel.class);
        // observeForever is not tied to the lifecycle, so the observer stays registered until
        // releaseScan or onDestroy removes it.
        imageViewModel.getScanLiveData().observeForever(scanObserver);
        // The presenter starts only after the observer is registered.
        mPresenter.start();
    }

    /**
     * 显示照片恢复/导出成功后的结果对话框。
     *
     * @param title - 成功信息标题
     */
    private void showSaveTipDialog(String title) {
        // One dialog instance is reused. The title changes per call, while the content text is
        // fixed.
        if (saveTipDialog == null) {
            saveTipDialog = new LoadingDialog3(this);
        }
        saveTipDialog.setTitle(title);
        saveTipDialog.setContent("照片已保存至相册，您可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        saveTipDialog.show();
    }

    /**
     * 单张照片的预览回调，跳转至照片预览页面。
     *
     * @param imageInfo - 待预览的照片信息
     * @param position  - 照片在全局列表中的位置索引
     */
    @Override
    public void onItemPreview(ImageInfo imageInfo, int position) {
        Intent intent = new Intent(this, PhotoPreviewActivity.class);
        // The item travels as a JSON string. The literal key_type equals KEY_TYPE, so the preview
        // gets the same mode.
        intent.putExtra("imageInfo", JsonParser.toJson(imageInfo));
        intent.putExtra("key_type", recoverType);
        startActivity(intent);
    }

    private void releaseScan() {
        // The observer is removed before stopScan, so events raised by stopping no longer reach
        // this screen.
        imageViewModel.getScanLiveData().removeObserver(scanObserver);
        imageViewModel.stopScan();
    }

    private void showRecoverConfirmDialog(List<ImageInfo> haveSelectImageInfoList) {
        /** 弹出对话框确认恢复 */
        String title = "确认恢复选中照片吗？";
        if (recoverType == 1) {
            title = "确认导出选中照片吗？";
        }
        // Built once, with the message and listener reset on each call. The listener captures this
        // call's list, which is what exportImages receives on confirm.
        if (recoverCfmDialog == null) {
            recoverCfmDialog = new ConfirmDialog(mActivity, title, "取消", "确认");
        }
        recoverCfmDialog.setMessage(title);
        recoverCfmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverCfmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                recoverCfmDialog.dismiss();
                mPresenter.exportImages(haveSelectImageInfoList, recoverType);
            }
        });
        recoverCfmDialog.show();
    }

    /**
     * 处理 Activity 的键盘按下事件。
     * 拦截返回键，弹出退出确认对话框替代默认返回行为。
     *
     * @param keyCode - 按键码
     * @param event   - 按键事件
     * @return 返回键按下时返回 false，其余交给默认处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed without calling super, so the activity only closes through the exit
        // dialog's confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理 Activity 的新 Intent 事件，更新当前 Intent 并重新读取参数。
     *
     * @param intent - 新传入的 Intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so saveState reads the new extras rather than the original
        // ones.
        setIntent(intent);
        saveState();
    }

    /**
     * 销毁 Activity：释放 ViewModel 资源，并调用父类的 onDestroy。
     */
    @Override
    public void onDestroy() {
        // Runs even after releaseScan has removed the observer. Removing an observer that is no
        // longer registered does nothing in LiveData.
        imageViewModel.getScanLiveData().removeObserver(scanObserver);
        imageViewModel.release();
        super.onDestroy();
    }

}
