/*
 * Runs an audio-file scan over a list of storage paths, shows its progress with a looping Lottie
 * animation and a percentage, lists the files found, and lets the user filter, select and then
 * export or recover them. Setup reads the Intent extras, binds the views, then registers a forever
 * observer on FileScanViewModel and asks the ScanFilePresenter for permissions;
 * showRegisterReadWritePermissionsSuccess then starts the scan through reloadScan. ScanObserver
 * turns each ImageScan state into list, counter and progress updates, and totalCount from
 * setTotalCount is the progress denominator. The filter drawer's radio-like checkbox groups write
 * the sort, time, size and format fields that applyFilters hands to the presenter, and the
 * filtered list comes back in onFilterResult. The recover buttons pass login and membership checks
 * before the presenter gets the list, and confirmation and success come back through
 * onConfirmOperation and onExportSuccess.
 */
package cn.misatix.data.recover.core.mvp.reccover.aduio;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ColorUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.zenravio.picture.scanner.spirit.ScanFilePresenter;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.zenravio.picture.scanner.spirit.VideoExporter;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.ScanContract;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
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
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Arrays;

/**
 * 功能描述：动画音频扫描页
 */
public class AudioRecoverAnimFilterActivity extends BaseActivity<ScanFilePresenter>
        implements ScanContract.RecoverListView, RecoverActionListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Created in initViewModel; it holds the scanned list, the selection flags and the scan
     * control, so it is null until initViewModel has run.
     */
    public FileScanViewModel scanViewModel;
    public ViewModelProvider viewModelProvider;
    // 打开本界面需要的扫描路径
    public List<String> scanPaths = new ArrayList<>();
    // 显示用的标题，可为空
    public String title = null;
    // 1导出  0 恢复
    public int recoverType = 1;
    /**
     * Verb used in the toasts, dialog texts and button labels. readIntentExtras switches it to
     * "恢复" only when recoverType ends up 0, so it must be settled before initView writes the
     * button labels.
     */
    public String actionWord = "导出";
    // 深色模式
    public boolean darkMode = false;

    // APP栏框架
    public AppBarLayout appBarLayout;
    //  导航栏
    public RelativeLayout toolbarLayout;
    // 导航栏返回按钮
    public ImageView navBackView;
    // 导航栏中间标题
    public TextView titleView;
    // 导航栏右边文字
    public TextView rightView;
    // 导航栏折叠后显示的信息栏
    public LinearLayout topBottomLayout;
    /**
     * The action button, selection counter, item count and progress text each exist twice (the
     * fields without and with the 2 suffix). updateSelectNum and the progress code write both
     * copies in the same step, so a change to one copy needs the same change to the other.
     */
    public LinearLayout recoverLayout;
    public TextView recoverText;
    /**
     * Draggable thumb beside the list. Its Y is set from two sides: from list scrolling in
     * updateScrollbarY, and from dragging it in the touch listener set up in initView.
     */
    public ImageView scrollbar;
    /**
     * Only one of the two animation views is visible at a time, because showScanAnim and
     * showScanFinishAnim swap their visibility.
     */
    public LottieAnimationView scanAnimView;
    public LottieAnimationView scanFinishAnimView;
    public LinearLayout emptyContainer;
    public TextView scanStatusView;
    public TextView progressText;
    public TextView selectNumText;
    public TextView picNumText;
    public TextView rescanText;
    public TextView percentText;
    public TextView picNumText2;
    public LinearLayout recoverLayout2;
    public TextView recoverText2;
    public TextView progressText2;
    public TextView selectNumText2;
    /**
     * Its max is set to 100 in initView, so the percentage computed in ScanObserver is used
     * directly as the progress value.
     */
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * After a filter the adapter holds only the filtered subset, while scanViewModel keeps the
     * full scan. Counts taken from the adapter and from the view model can therefore differ.
     */
    public FileSelectAdapter fileAdapter;
    // 侧滑菜单
    public DrawerLayout drawerLayout;
    /**
     * Holds the custom start and end date fields. It is shown only while the custom time option is
     * checked.
     */
    public LinearLayout timeLayout;
    /**
     * The drawer panel; initView sets its width to four fifths of the screen.
     */
    public LinearLayout settingLayout;

    /**
     * resetScanState hides it and it is shown again when the scan ends or is stopped, so the
     * filter drawer is reached only after a scan has finished or been stopped.
     */
    public TextView filterText;
    public ImageView galleryIcon;
    /**
     * Sort options. Each one maps to a sortType value in onCheckedChanged, from -1 for sortCheck
     * up to 3 for timeOldestFirstCheck.
     */
    public CheckBox sortCheck;
    public CheckBox sortLargeToSmallCheck;
    public CheckBox sortSmallToLargeCheck;
    public CheckBox timeNewestFirstCheck;
    public CheckBox timeOldestFirstCheck;
    /**
     * Time options. The three fixed ranges set in onCheckedChanged are adjacent windows: the last
     * 7 days, 7 to 30 days ago, and older than 30 days.
     */
    public CheckBox timeAllCheck;
    public CheckBox time7DaysCheck;
    public CheckBox time30DaysCheck;
    public CheckBox timeOver30DaysCheck;
    public CheckBox timeCustomCheck;
    /**
     * Size options; their byte bounds are set in onCheckedChanged.
     */
    public CheckBox sizeAllCheck;
    public CheckBox size3MCheck;
    public CheckBox size10MCheck;
    public CheckBox sizeOver10MCheck;
    /**
     * Format options. Each writes either a lower-case extension or "全部" into formatFilter.
     */
    public CheckBox formatAllCheck;
    public CheckBox formatMp3Check;
    public CheckBox formatWavCheck;
    public CheckBox formatM4aCheck;
    public CheckBox formatAacCheck;
    public CheckBox formatAmrCheck;
    // 筛选项目控件列表
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    /**
     * Each list is one radio-like group for updateCheckGroup. A checkbox must be in its own
     * group's list, or checking it won't clear its siblings.
     */
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public List<CheckBox> formatCheckBoxes = new ArrayList<>();

    // 起始时间，自定义时间
    public long startTime = 0;
    public TextView startTimeText;
    /**
     * Both bounds are epoch milliseconds passed to filterFiles, and startTime 0 means from the
     * epoch. endTime is fixed when the activity is created, so the filter button and the preset
     * options move it forward to the current time.
     */
    public long endTime = System.currentTimeMillis();
    public TextView endTimeText;

    // 文件大小范围，最小和最大
    public long minSize = 0;
    /**
     * -1 is the upper bound that both the all-sizes option and the over-10 MB option pass to
     * filterFiles.
     */
    public long maxSize = -1;
    // 排序规则
    public boolean sortDescending = true;
    /**
     * The values are -1 for the default sort, 0 and 1 for large-to-small and small-to-large, and 2
     * and 3 for newest-first and oldest-first, as set in onCheckedChanged.
     */
    public int sortType = - 1;

    /**
     * Created on the first item tap and reused afterwards; shareFile plays the tapped file with
     * it.
     */
    public AudioPlayDialog shareHelper;

    // 筛选格式
    public String formatFilter = "全部";

    // 导航栏是否折叠
    public boolean toolbarCollapsed = false;

    // 扫描总数
    public int totalCount = 0;
    // 是否选择模式
    public boolean selectMode = false;
    /**
     * True while rightView reads "全不选" in select mode. onFilterResult and onExportSuccess reset it
     * to false together with the "全选" label, and onSelectAllToggled flips it.
     */
    public boolean allSelected = false;

    /**
     * Built from dialog_filter on its first show and reused after that. It is not cancelable, so
     * back and outside taps don't close it; only dismissFilterDialog does.
     */
    public Dialog filterDialog;
    /**
     * The dialogs are created lazily on first use and then reused. Each show method therefore sets
     * its text on every call instead of relying on the constructor arguments.
     */
    public LoadingDialog3 deleteResultDialog;
    public ConfirmDialog recoverConfirmDialog;
    public ConfirmDialog vipDialog;
    public ConfirmDialog exitDialog;
    public LoadingDialog3 recoverSuccessDialog;
    public LoadingDialog3 scanCompleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_recover_anim_filter;
    }

    /**
     * Views are bound before the view model is created. The observer registered in initViewModel,
     * and the scan started from showRegisterReadWritePermissionsSuccess, both write to those
     * views.
     */
    @Override
    public void initEventAndData() {
        initView();
        initViewModel();
    }

    /**
     * Creates the presenter only when none is set, so repeated calls keep the same instance.
     */
    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new ScanFilePresenter();
        }
    }

    /**
     * Reads the extras before the dark-mode status bar style is applied. initView later uses the
     * title and actionWord that readIntentExtras sets, so this reading must already have happened
     * when initView runs.
     */
    @Override
    public void initToolbar() {
        StatusBarHelper.setStatusBar(this);
        readIntentExtras();
        changStatusDark(darkMode);
    }

    /**
     * 从Intent读取参数
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the defaults stay: export mode (recoverType 1 with actionWord "导出") and
        // an empty scanPaths.
        if (bundle != null) {
            // An absent key leaves scanPaths null. showRegisterReadWritePermissionsSuccess checks
            // scanPaths with ListUtils.isNullOrEmpty before scanning.
            scanPaths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            title = bundle.getString(KEY_TITLE);
            // The default here is 0, unlike the field's 1. A bundle without the type key, as built
            // by buildArgs or buildArgsWithTitle, gives recover mode, while no bundle at all keeps
            // export mode.
            recoverType = bundle.getInt(KEY_TYPE, 0);
            darkMode = bundle.getBoolean(KEY_FOR_DARK, false);
            if (recoverType == 0) {
                actionWord = "恢复";
            }
        }
    }

    /**
     * 确认导出或者恢复选中音频
     */
    private void showRecoverConfirm(List<FileSelectBean> fileSelectBeans) {
        // The message is rebuilt on each call and pushed through setContentText, because the
        // constructor text is used only when the dialog is first created.
        String message = "确认" + actionWord + "选中音频吗？";
        if (recoverConfirmDialog == null) {
            recoverConfirmDialog = new ConfirmDialog(mContext, message, "取消", "确认");
        }
        recoverConfirmDialog.setContentText(message);
        // The listener is replaced on every call, so onConfirm exports the list passed in this
        // time and not one captured by an earlier call.
        recoverConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                getRecoverDialog().dismissDialog();
            }

            @Override
            public void onConfirm() {
                getRecoverDialog().dismissDialog();
                // recoverType is passed as it stands at confirm time, along with the category text
                // for the presenter.
                mPresenter.exportFilesWithProgress(fileSelectBeans, getRecoverType(), "音频");
            }
        });
        recoverConfirmDialog.showDialog();
    }

    /**
     * 初始化ScanViewModel并开始扫描
     */
    private void initViewModel() {
        // The factory builds the view model with the Application, and the provider scopes it to
        // this activity.
        viewModelProvider = ViewModelProviders.of(this,new FileScanViewModel.ImageInfoFactory(getApplication()));
        scanViewModel  = viewModelProvider.get(FileScanViewModel.class);
        // observeForever ties the observer to no lifecycle. It is removed in
        // unregisterScanObserver, which runs when the exit dialog is confirmed, and in onDestroy.
        scanViewModel.getScanLiveData().observeForever(scanObserver);
        // 依据配置设置文件过滤对象
        List<String> formats = new ArrayList<>();
        // The format list comes from the scanner audio setting. "全部" means every entry of
        // VideoFormats.AUDIO; any other value is used alone, in lower case.
        if (SimplifySetConfigUtil.getScanerAudioForamt().equals("全部")) {
            // 通过本业务配置的全部格式
            formats.addAll(Arrays.asList(VideoFormats.AUDIO));
        } else {
            // 获取设置里面别的选择
            formats.add(SimplifySetConfigUtil.getScanerAudioForamt().toLowerCase());
        }
        // Formats must be set before the scan starts. The scan itself starts only later, in
        // reloadScan, after the permission request below has succeeded.
        scanViewModel.setFormats(formats);

        mPresenter.requestPermissions();
    }

    /**
     * 重置扫描到初始状态（没有进度，没有数据）
     */
    private void resetScanState () {
        // Puts both progress texts and the bar back to 0 and leaves select mode, so the right
        // button acts as a stop button again until the scan ends.
        progressText.setText("0");
        progressText2.setText("已扫描到0%");
        progressBar.setProgress(0);
        selectMode = false;
        // Because this label is written 200 ms later, any label set right after resetScanState
        // returns is overwritten by "停止扫描".
        rightView.postDelayed(() ->{
            rightView.setText("停止扫描");
        }, 200);
        scanStatusView.setText("正在扫描中");
        // Clears the view model's data. The adapter keeps its old rows until the next START_SCAN
        // or CHANGE event replaces them.
        scanViewModel.resetData();
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        rescanText.setVisibility(View.GONE);
        filterText.setVisibility(View.GONE);
        // Closes a completion dialog left open by the previous scan.
        if (scanCompleteDialog != null) {
            scanCompleteDialog.dismiss();
        }
    }

    /**
     * 导出恢复成功对话框
     */
    private void showRecoverSuccess(String message) {
        // The reused dialog's title carries the count text built in onExportSuccess, for example
        // "成功导出3个音频".
        if (recoverSuccessDialog == null) {
            recoverSuccessDialog = new LoadingDialog3(this);
        }
        recoverSuccessDialog.setTitleText(message);
        recoverSuccessDialog.setContentText("文件" + actionWord + "成功，您可在【手机存储/数据恢复中心】目录中查看。");
        recoverSuccessDialog.showDialog();
    }

    /**
     * Makes the looping scan animation the visible one and cancels the finish animation if it is
     * still playing. Both animations load their Lottie images from the images asset folder.
     */
    private void showScanAnim() {
        scanAnimView.setVisibility(View.VISIBLE);
        scanFinishAnimView.setVisibility(View.GONE);
        // 加载 images 图片文件夹
        scanAnimView.setImageAssetsFolder("images");

        // 加载扫描动画 json 文件
        scanAnimView.setAnimation("scan_anim.json");

        // Keeps the parsed composition in Lottie's cache, so the repeated calls made on rescan
        // reuse it.
        scanAnimView.setCacheComposition(true);
        scanAnimView.loop(true);
        scanAnimView.playAnimation();

        if (scanFinishAnimView != null && scanFinishAnimView.isAnimating()) {
            scanFinishAnimView.cancelAnimation();
        }

    }

    /**
     * Puts the finish animation in place of the scan animation. No loop call is made here, unlike
     * showScanAnim.
     */
    private void showScanFinishAnim() {
        scanAnimView.setVisibility(View.GONE);
        scanFinishAnimView.setVisibility(View.VISIBLE);
        // 加载 images 图片文件夹
        scanFinishAnimView.setImageAssetsFolder("images");

        // 加载扫描完成动画 json 文件
        scanFinishAnimView.setAnimation("scan_finsh_anim.json");

        scanFinishAnimView.playAnimation();
    }

    /**
     * 开始恢复，把全部文件交给 presenter 处理
     */
    private void startRecover() {
        // Hands the view model's whole scanned list to the presenter, not just the adapter's
        // filtered rows. An empty list only shows a toast.
        List<FileSelectBean> list = scanViewModel.getDataList();
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("暂无音频可" + actionWord);
            return;
        }
        mPresenter.notifySelectedList(list);
    }

    /**
     * 显示会员对话框
     */
    private void showVipDialog() {
        // Like the other confirm dialogs, the text and the listener are set again on each call.
        String message = "音频" + actionWord + "属于会员功能，开通会员后可立即" + actionWord + "。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mContext, message, "取消", "去开通");
        }
        vipDialog.setContentText(message);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                getVipDialog().dismissDialog();
            }

            @Override
            public void onConfirm() {
                getVipDialog().dismissDialog();
                // An empty VIP URL just closes the dialog; otherwise the URL is opened with an
                // ACTION_VIEW Intent.
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
            }
        });
        vipDialog.showDialog();
    }

    /**
     * 显示退出确认框
     */
    private void showExitDialog() {
        // The exit message is fixed, so unlike the other confirm dialogs no setContentText is
        // needed.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mContext, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                getExitDialog().dismissDialog();
            }

            @Override
            public void onConfirm() {
                getExitDialog().dismissDialog();
                // The observer is removed and the scan stopped before finish, so no further scan
                // events reach this page while it closes.
                unregisterScanObserver();
                finish();
            }
        });
        exitDialog.showDialog();
    }

    /**
     * 显示扫描完成对话框
     */
    private void showScanCompleteDialog() {
        // The count comes from the adapter's data, which CHANGE events update after a 200 ms
        // delay. It can therefore differ from the view model's list at the moment END_SCAN
        // arrives.
        if (scanCompleteDialog == null) {
            scanCompleteDialog = new LoadingDialog3(this);
        }
        String message = "扫描完成，共扫描到" + fileAdapter.getData().size() + "个音频";
        scanCompleteDialog.setTitleText(message);
        scanCompleteDialog.setContentText("如果您的音频较多，可点击右上角【筛选】按钮查找.");
        scanCompleteDialog.setShowCancel(false);
        scanCompleteDialog.showDialog();
    }

    /**
     * Called both when the scan ends (END_SCAN) and when the user stops it with the right button.
     */
    private void stopScanAnimAndFinish() {
        if (scanAnimView != null && scanAnimView.isAnimating()) {
            scanAnimView.cancelAnimation();
        }
        showScanFinishAnim();
    }

    private void initView() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.rl_toolbar);
        navBackView = findViewById(R.id.iv_navback);
        titleView = findViewById(R.id.tv_title);
        rightView = findViewById(R.id.tv_right);
        topBottomLayout = findViewById(R.id.ll_top_bottom);
        recoverLayout = findViewById(R.id.ll_recover);
        recoverText = findViewById(R.id.tv_recover);
        scrollbar = findViewById(R.id.scrollbar);
        scanAnimView = findViewById(R.id.lottieAnimationView);
        scanFinishAnimView = findViewById(R.id.lottieAnimationView2);
        emptyContainer = findViewById(R.id.ll_container_empty);
        scanStatusView = findViewById(R.id.tv_scan_status);
        progressText = findViewById(R.id.tv_progress);
        selectNumText = findViewById(R.id.tv_selec_num);
        picNumText = findViewById(R.id.tv_picNum);
        rescanText = findViewById(R.id.tv_rescan);
        percentText = findViewById(R.id.tv_percent_str);
        picNumText2 = findViewById(R.id.tv_picNum1);
        recoverLayout2 = findViewById(R.id.ll_recover2);
        recoverText2 = findViewById(R.id.tv_recover2);
        progressText2 = findViewById(R.id.tv_progress2);
        selectNumText2 = findViewById(R.id.tv_selec_num2);
        progressBar = findViewById(R.id.progress);
        progressBar.setMax(100);
        recyclerView= findViewById(R.id.recycler_view);
        drawerLayout = findViewById(R.id.drawerlayout);
        // Locked closed, the drawer can't be swiped open and opens only from the filter button.
        // While open it is unlocked so a swipe can shut it, and it locks again once closed.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        timeLayout = findViewById(R.id.ll_time);
        settingLayout = findViewById(R.id.ll_setting);
        filterText = findViewById(R.id.tv_filter);
        galleryIcon = findViewById(R.id.iv_show_gallery);
        sortCheck = findViewById(R.id.ck_sort);
        sortLargeToSmallCheck = findViewById(R.id.ck_l2s);
        sortSmallToLargeCheck = findViewById(R.id.ck_s2l);
        timeNewestFirstCheck = findViewById(R.id.ck_time_l2s);
        timeOldestFirstCheck = findViewById(R.id.ck_time_s2l);
        timeAllCheck = findViewById(R.id.ck_time_all);
        time7DaysCheck = findViewById(R.id.ck_time_7);
        time30DaysCheck = findViewById(R.id.ck_time_30);
        timeOver30DaysCheck = findViewById(R.id.ck_time_over_30);
        timeCustomCheck = findViewById(R.id.ck_time_diy);
        startTimeText = findViewById(R.id.tv_starttime);
        endTimeText = findViewById(R.id.tv_endtime);
        sizeAllCheck = findViewById(R.id.ck_size_all);
        size3MCheck = findViewById(R.id.ck_size_3m);
        size10MCheck = findViewById(R.id.ck_size_10m);
        sizeOver10MCheck = findViewById(R.id.ck_size_over_10m);
        formatAllCheck = findViewById(R.id.ck_format_all);
        formatMp3Check = findViewById(R.id.ck_format_mp3);
        formatWavCheck = findViewById(R.id.ck_format_wav);
        formatM4aCheck = findViewById(R.id.ck_format_m4a);
        formatAacCheck = findViewById(R.id.ck_format_aac);
        formatAmrCheck = findViewById(R.id.ck_format_amr);

        sortCheckBoxes.add(sortCheck);
        sortCheckBoxes.add(sortLargeToSmallCheck);
        sortCheckBoxes.add(sortSmallToLargeCheck);
        sortCheckBoxes.add(timeNewestFirstCheck);
        sortCheckBoxes.add(timeOldestFirstCheck);

        timeCheckBoxes.add(timeAllCheck);
        timeCheckBoxes.add(time7DaysCheck);
        timeCheckBoxes.add(time30DaysCheck);
        timeCheckBoxes.add(timeOver30DaysCheck);
        timeCheckBoxes.add(timeCustomCheck);

        sizeCheckBoxes.add(sizeAllCheck);
        sizeCheckBoxes.add(size3MCheck);
        sizeCheckBoxes.add(size10MCheck);
        sizeCheckBoxes.add(sizeOver10MCheck);

        formatCheckBoxes.add(formatAllCheck);
        formatCheckBoxes.add(formatMp3Check);
        formatCheckBoxes.add(formatWavCheck);
        formatCheckBoxes.add(formatM4aCheck);
        formatCheckBoxes.add(formatAacCheck);
        formatCheckBoxes.add(formatAmrCheck);

        sortCheck.setOnCheckedChangeListener(this);
        sortLargeToSmallCheck.setOnCheckedChangeListener(this);
        sortSmallToLargeCheck.setOnCheckedChangeListener(this);
        timeNewestFirstCheck.setOnCheckedChangeListener(this);
        timeOldestFirstCheck.setOnCheckedChangeListener(this);
        timeAllCheck.setOnCheckedChangeListener(this);
        time7DaysCheck.setOnCheckedChangeListener(this);
        time30DaysCheck.setOnCheckedChangeListener(this);
        timeOver30DaysCheck.setOnCheckedChangeListener(this);
        timeCustomCheck.setOnCheckedChangeListener(this);
        sizeAllCheck.setOnCheckedChangeListener(this);
        size3MCheck.setOnCheckedChangeListener(this);
        size10MCheck.setOnCheckedChangeListener(this);
        sizeOver10MCheck.setOnCheckedChangeListener(this);
        formatAllCheck.setOnCheckedChangeListener(this);
        formatMp3Check.setOnCheckedChangeListener(this);
        formatWavCheck.setOnCheckedChangeListener(this);
        formatM4aCheck.setOnCheckedChangeListener(this);
        formatAacCheck.setOnCheckedChangeListener(this);
        formatAmrCheck.setOnCheckedChangeListener(this);

        int width = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams params = settingLayout.getLayoutParams();
        // The panel is four fifths of the screen width; for example, a 1080 px screen gives 864
        // px.
        params.width = width * 4 / 5;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(params);

        settingLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);

        // title is optional; without it the title text from the layout stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        recoverText.setText("立即" + actionWord );
        recoverText2.setText("立即" + actionWord );

        fileAdapter = new FileSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        // The adapter starts on the fileList field. CHANGE events later point that field at the
        // view model's list and set it on the adapter again.
        fileAdapter.setNewData(fileList);
        fileAdapter.addFooterView(VideoExporter.createDefaultSpacer(this));
        // Tapping a row plays the file through shareFile. setDelegate gives the adapter this
        // activity as its RecoverActionListener.
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            shareFile(((FileSelectBean) adapter.getItem(position)).getFile());
        });
        fileAdapter.setDelegate(this);
        recyclerView.addOnScrollListener(
                new ScrollStateListener());
        recyclerView.setOnFlingListener(
                new FlingListener());
        navBackView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        rescanText.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and grows more negative as it
                // collapses, so its absolute value is the number of pixels collapsed.
                float alpha = Math.abs(verticalOffset * 1.0f);
                // The navbar fades in only for the one package name tested here. The alpha
                // fraction is collapsed pixels over the total scroll range; for example, 150 of
                // 300 gives 0.5.
                if (AppUtils.getAppPackageName().equals("cn.zenravio.topspeed.recovery")) {
                    toolbarLayout.setBackgroundColor(ColorUtil.withAlpha(getResources().getColor(R.color.bg_scan_navbar), alpha / appBarLayout
                            .getTotalScrollRange()));
                }
                // 下拉折叠
                if (!toolbarCollapsed) {
                    // 完全折叠
                    if (alpha > appBarLayout.getTotalScrollRange() - 10) {
                        // The collapsed info bar shows once the bar is within 10 px of full
                        // collapse and hides again when it drops back below that point; with a
                        // range of 300 both cross at 290. toolbarCollapsed makes each visibility
                        // change happen once per crossing.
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
        recoverLayout.setOnClickListener(this);
        recoverLayout2.setOnClickListener(this);
        // A second scroll listener keeps the thumb in step with the list after any scroll,
        // including scrolls made by dragging the thumb.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollbarY();
            }
        });

        scrollbar.setOnTouchListener((v, event)  -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the finger's raw screen Y; each move is measured from it.
                    touchY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float distance = event.getRawY() - touchY;
                    long now = System.currentTimeMillis();
                    // Moves under 10 px return without updating touchY, so small moves add up
                    // until they pass 10 px and then take effect together.
                    if (Math.abs(distance) < 10) {
                        return true;
                    }
                    lastTouchTime = now;
                    // The list is scrolled by the scaled amount from scrollListBy. The thumb is
                    // then moved by the raw finger distance and clamped between 0 and the list
                    // height minus the thumb height.
                    scrollListBy(distance);
                    touchY = event.getRawY();
                    // Example: with a list height of 1000, a thumb of 100, the thumb at 880 and a
                    // drag of 40, the thumb would reach 1020, so it is set to 900.
                    if (scrollbar.getY() + distance + scrollbar.getMeasuredHeight() >= recyclerView.getHeight()) {
                        scrollbar.setY(recyclerView.getHeight() - scrollbar.getMeasuredHeight());
                    } else if (scrollbar.getY() + distance <= 0) {
                        scrollbar.setY(0);
                    } else {
                        scrollbar.setY(scrollbar.getY() + distance);
                    }
                    break;
            }
            // Both return paths give true, so the thumb consumes all of its touch events.
            return true;
        });

        showScanAnim();

    }

    /**
     * Raw screen Y of the last drag point that was applied to the thumb.
     */
    public float touchY;
    public long lastTouchTime;


    public class ScrollStateListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }
    }

    public class FlingListener extends RecyclerView.OnFlingListener {

        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int speed = Math.abs(velocityY);

            // Returning false lets RecyclerView handle every fling itself.
            return false;
        }
    }

    /**
     * 更新滚动条的位置
     */
    private void updateScrollbarY() {
        // Maps the list's scroll offset onto the thumb's travel, which is the visible height minus
        // the thumb height. Example: extent 1000, range 5000, thumb 200 and offset 2000 give 800 /
        // 4000 * 2000 = 400 px, and the maximum offset of 4000 gives 800.
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollablePixels = scrollExtent - scrollbar.getHeight();
        scrollbar.setY(scrollablePixels * 1f / (scrollRange-scrollExtent) * scrollOffset);
    }

    /**
     * 检查是否登录，是否会员
     */
    private void onRecoverClick() {
        // With member checking off, the recover starts at once. Otherwise a logged-out user is
        // sent to the login URL, and nothing happens if that URL is empty.
        if (!AppConfig.isMemberCheckEnabled()) {
            startRecover();
            return;
        }
        if(!SimplifyUtil.checkLogin()){
            //没有登录
            String url = AppConfig.getLoginUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        }else{
            //登录
            int freeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
            if(SimplifyUtil.checkMode() && freeNum > 0){
                startRecover();
            }else if(!SimplifyUtil.checkIsGoh()){
                showVipDialog();
            }else{
                startRecover();
            }
        }
    }

    private void unregisterScanObserver() {
        // Called only from the exit dialog. onDestroy removes the observer again, which LiveData
        // ignores when the observer is already gone, and calls release instead of stopScan.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.stopScan();
    }

    /**
     * Created when the activity's fields are initialized, so it already exists when initViewModel
     * registers it with observeForever.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();
    public class ScanObserver implements Observer<ImageScan> {

        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                // Clears the view model's data and shows the emptied list at once, hiding the
                // rescan link while the scan runs.
                getScanViewModel().resetData();
                getRescanText().setVisibility(View.INVISIBLE);
                getScanStatusView().setText("正在扫描中");
                if (getFileAdapter() != null) {
                    getFileAdapter().replaceItems(getScanViewModel().getDataList());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                List<FileSelectBean> imageInfos = getScanViewModel().getDataList();
                // fileList is pointed at the view model's list. The adapter is refreshed 200 ms
                // later from whatever fileList holds at that time, so each of several quick
                // changes posts a refresh that shows the latest list.
                setFileList(imageInfos);
                if (!ListUtils.isNullOrEmpty(imageInfos)) {
                    getRecyclerView().setVisibility(View.VISIBLE);
                    getEmptyContainer().setVisibility(View.GONE);
                }
                if (getFileAdapter() != null) {
                    getRecyclerView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getFileAdapter().setNewData(AudioRecoverAnimFilterActivity.this.fileList);
                            getFileAdapter().notifyDataSetChanged();
                        }
                    }, 200);
                    getPicNumText().setText(""+getFileList().size());
                    getPicNumText2().setText(""+getFileList().size());
                    // 计算扫描进度
                    int scoreIndex = imageScan.getPosition();
                    if (getTotalCount() != 0) {
                        // Integer percentage of position over totalCount, kept between 1 and 99 so
                        // that 100 appears only on END_SCAN. Example: position 45 of 300 gives 15,
                        // position 1 of 300 gives 0 shown as 1, and position 300 of 300 gives 100
                        // shown as 99. With totalCount 0 the progress is left as it was.
                        int index = scoreIndex * 100 / getTotalCount();
                        if (index == 0) {
                            index = 1;
                        }
                        if (index >= 100) {
                            index = 99;
                        }
                        getProgressText().setText(String.valueOf(index));
                        getProgressText2().setText("已扫描到"+index + "%");
                        getProgressBar().setProgress(index);
                    }
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
                // 新增数据时不处理

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                // The end of the scan puts the right button into select-all mode, shows 100% and
                // the filter entry, swaps to the finish animation, and picks the list or the empty
                // view from the view model's data.
                getScanStatusView().setText("扫描完成");
                getRightView().setText("全选");
                setSelectMode(true);
                getProgressText().setText(String.valueOf(100));
                getProgressText2().setText("已扫描到100%");
                filterText.setVisibility(View.VISIBLE);
                getProgressBar().setProgress(100);
                stopScanAnimAndFinish();
                showScanCompleteDialog();
                if (ListUtils.isNullOrEmpty(getScanViewModel().getDataList())) {
                    getRecyclerView().setVisibility(View.GONE);
                    getEmptyContainer().setVisibility(View.VISIBLE);
                } else {
                    getRecyclerView().setVisibility(View.VISIBLE);
                    getEmptyContainer().setVisibility(View.GONE);
                }

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (getFileAdapter() != null) {
                    // Redraws all rows so that selection flags changed in the view model show up.
                    getFileAdapter().notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
                // 点击时不处理

            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                // Counts come from a copy of the list taken at this moment; the adapter's rows are
                // not replaced here.
                List<FileSelectBean> data = new ArrayList<>(getScanViewModel().getDataList());

                if (getFileAdapter() != null) {
                    getPicNumText().setText(""+data.size());
                    getPicNumText2().setText(""+data.size());
                    // 计算扫描进度
                    int scoreIndex = imageScan.getPosition();
                    if (getTotalCount() != 0) {
                        int index = scoreIndex * 100 / getTotalCount();
                        if (index == 0) {
                            index = 1;
                        }
                        if (index == 100) {
                            index = 99;
                        }
                        getProgressText().setText(String.valueOf(index));
                        getProgressText2().setText("已扫描到"+index + "%");
                        getProgressBar().setProgress(index);
                    }
                }
            }
        }
    }

    /**
     * 按滚动条拖动的距离滚动列表
     * @param distance
     */
    private void scrollListBy(float distance) {
        // The inverse of updateScrollbarY: the finger distance is scaled by hidden content over
        // thumb travel. Example: range 5000, extent 1000 and thumb 200 give k = 4000 / 800 = 5, so
        // a 20 px drag scrolls 100 px. Posting to the thumb's queue runs the measurement and the
        // scroll after the current touch event.
        scrollbar.post(() -> {
            int scrollExtent = recyclerView.computeVerticalScrollExtent();
            int scrollRange = recyclerView.computeVerticalScrollRange();
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            int scrollablePixels = scrollExtent - scrollbar.getHeight();
            float k = 1f * (scrollRange-scrollExtent)/scrollablePixels;
            int deltaScroll = (int) (k * distance);
            recyclerView.scrollBy(0, deltaScroll);
        });
    }

    private void resetFilters() {
        // Checking a box that is already checked fires no change. Only groups not already at their
        // default run onCheckedChanged, each of which calls applyFilters, so resetting one changed
        // group filters once and resetting three filters three times.
        sortCheck.setChecked(true);
        timeAllCheck.setChecked(true);
        sizeAllCheck.setChecked(true);
        formatAllCheck.setChecked(true);
    }

    private void applyFilters() {
        // Filtering always starts from the view model's full list, so successive filters don't
        // narrow each other.
        drawerLayout.closeDrawers();
        hideSoftInput();
        mPresenter.filterFiles(scanViewModel.getDataList(), sortType, startTime, endTime, minSize, maxSize, formatFilter, sortDescending);
    }

    @Override
    public void showFilterDialog() {
        if (filterDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null);
            filterDialog = new AlertDialog.Builder(this).setView(view).create();
            // An empty ColorDrawable is transparent, so only the inflated layout shows.
            filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            filterDialog.setCancelable(false);
        }
        filterDialog.show();
    }

    @Override
    public void dismissFilterDialog() {
        Dialog dialog = filterDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only check events act. Unchecking a sibling inside updateCheckGroup also calls this
        // method with isChecked false, and that call falls through. now is read once, so both
        // bounds of a preset come from the same instant.
        long now = System.currentTimeMillis();
        if (isChecked) {
            if (buttonView.getId() == R.id.ck_sort) {
                updateCheckGroup(sortCheck, sortCheckBoxes);
                sortType = -1;
            }
            else if (buttonView.getId() == R.id.ck_l2s) {
                updateCheckGroup(sortLargeToSmallCheck, sortCheckBoxes);
                sortType = 0;
            }
            else if (buttonView.getId() == R.id.ck_s2l) {
                updateCheckGroup(sortSmallToLargeCheck, sortCheckBoxes);
                sortType = 1;
            }
            else if (buttonView.getId() == R.id.ck_time_l2s) {
                updateCheckGroup(timeNewestFirstCheck, sortCheckBoxes);
                sortType = 2;
            }
            else if (buttonView.getId() == R.id.ck_time_s2l) {
                updateCheckGroup(timeOldestFirstCheck, sortCheckBoxes);
                sortType = 3;
            } else if (buttonView.getId() == R.id.ck_time_all) {
                updateCheckGroup(timeAllCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                startTime = 0;
                endTime = now;
            }
            else if (buttonView.getId() == R.id.ck_time_7) {
                updateCheckGroup(time7DaysCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // 86400000 ms is one day, so this option covers now minus 7 days up to now.
                startTime = now - 86400000L * 7;
                endTime = now;
            }
            else if (buttonView.getId() == R.id.ck_time_30) {
                updateCheckGroup(time30DaysCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                startTime = now - 86400000L * 30;
                // The window starts 30 days back and ends 7 days back, so together with the 7-day
                // and over-30-day options the presets cover adjacent windows without overlap.
                // Example: now = 40 days after the epoch gives 10 to 33 days after the epoch.
                endTime = now - 86400000L * 7;
            }
            else if (buttonView.getId() == R.id.ck_time_over_30) {
                timeLayout.setVisibility(View.GONE);
                updateCheckGroup(timeOver30DaysCheck, timeCheckBoxes);
                startTime = 0;
                // Covers everything from 0 up to 30 days before now.
                endTime = now - 86400000L * 30;
            } else if (buttonView.getId() == R.id.ck_time_diy) {
                updateCheckGroup(timeCustomCheck, timeCheckBoxes);
                timeLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                startTime = 0;
                endTime = System.currentTimeMillis();
                // Custom time returns before applyFilters, so the dates are picked first and the
                // filter then runs from tv_time_sure or tv_sure.
                return;
            }
            else if (buttonView.getId() == R.id.ck_size_all) {
                updateCheckGroup(sizeAllCheck, sizeCheckBoxes);
                minSize = 0;
                maxSize = -1;
            }
            else if (buttonView.getId() == R.id.ck_size_3m) {
                updateCheckGroup(size3MCheck, sizeCheckBoxes);
                minSize = 0;
                // 3 * 1024 * 1024 is 3145728 bytes. The next option uses 3145728 to 10485760, and
                // the last starts at 10485760.
                maxSize = 3 * 1024 * 1024;
            }
            else if (buttonView.getId() == R.id.ck_size_10m) {
                updateCheckGroup(size10MCheck, sizeCheckBoxes);
                minSize = 3 * 1024 * 1024;
                maxSize = 10 * 1024 * 1024;
            }
            else if (buttonView.getId() == R.id.ck_size_over_10m) {
                updateCheckGroup(sizeOver10MCheck, sizeCheckBoxes);
                minSize = 10 * 1024 * 1024;
                maxSize = -1;
            }
            else if (buttonView.getId() == R.id.ck_format_all) {
                updateCheckGroup(formatAllCheck, formatCheckBoxes);
                // Extensions are stored in lower case, the same form initViewModel uses for the
                // scan formats.
                formatFilter = "全部";
            }
            else if (buttonView.getId() == R.id.ck_format_mp3) {
                updateCheckGroup(formatMp3Check, formatCheckBoxes);
                formatFilter = "mp3";
            }
            else if (buttonView.getId() == R.id.ck_format_wav) {
                updateCheckGroup(formatWavCheck, formatCheckBoxes);
                formatFilter = "wav";
            }
            else if (buttonView.getId() == R.id.ck_format_m4a) {
                updateCheckGroup(formatM4aCheck, formatCheckBoxes);
                formatFilter = "m4a";
            }
            else if (buttonView.getId() == R.id.ck_format_aac) {
                updateCheckGroup(formatAacCheck, formatCheckBoxes);
                formatFilter = "aac";
            }
            else if (buttonView.getId() == R.id.ck_format_amr) {
                updateCheckGroup(formatAmrCheck, formatCheckBoxes);
                formatFilter = "amr";
            }
            applyFilters();
        }
    }

    /**
     * Makes a group act like radio buttons. The checked box becomes unclickable, so tapping it
     * again can't uncheck it and leave the group empty, and every other box is unchecked and made
     * clickable again. The box passed in must belong to the group, or no box in the group is
     * locked.
     */
    public void updateCheckGroup(CheckBox currentChecked, List<CheckBox> group) {
        for (CheckBox checkBox : group) {
            if (checkBox == currentChecked) {
                currentChecked.setClickable(false);
            } else {
                checkBox.setChecked(false);
                checkBox.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that isFastRepeatClick rejects are dropped before any branch runs.
        if (isFastRepeatClick()) return;
        if (v.getId() == R.id.ll_setting) {

        } else if (v.getId() == R.id.tv_starttime) {
            // The chosen start date is not compared with endTime; only the end-date picker checks
            // the order.
            new DatePickerDialog2(this, (date, v1) -> {
                startTimeText.setText(DateUtil.formatDate(date.getTime()));
                startTime = date.getTime();
            }).build().show();
        } else if (v.getId() == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, v1) -> {
                // An end date before startTime is rejected with a toast and leaves endTime
                // unchanged.
                if (date.getTime() < startTime) {
                    showToast("请选择正确的最晚时间");
                    return;
                }
                endTimeText.setText(DateUtil.formatDate(date.getTime()));
                endTime = date.getTime();
            }).build().show();
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (v.getId() == R.id.tv_clear) {
            resetFilters();
        } else if (v.getId() == R.id.tv_sure) {
            applyFilters();
        } else if (v.getId() == R.id.tv_time_sure) {
            applyFilters();
        } else if (v.getId() == R.id.iv_navback || v.getId() == R.id.tv_title) {
            showExitDialog();
        } else if (v.getId() == R.id.tv_right) {
            // In select mode this button toggles select-all; otherwise the scan is still running
            // and the button stops it and enters select mode.
            if (selectMode) {
                allSelected = !allSelected;
                if (allSelected) {
                    rightView.setText("全不选");
                    // 全选
                    scanViewModel.selectAll();
                    // onItemChecked with null asks the presenter to recount the selections over
                    // the adapter's rows.
                    onItemChecked(null, 0);
                } else {
                    // 全不选
                    rightView.setText("全选");
                    scanViewModel.clearSelection();
                    onItemChecked(null, 0);
                }
            } else {
                // Stopping keeps the files found so far and shows the rescan link.
                stopScanAnimAndFinish();
                filterText.setVisibility(View.VISIBLE);
                scanStatusView.setText("扫描已停止");
                // 停止扫描
                scanViewModel.stopScan();
                rightView.setText("全选");
                rescanText.setVisibility(View.VISIBLE);
                selectMode = true;
            }
        } else if (v.getId() == R.id.tv_rescan) {
            // Rescan clears the state first, so progress and select mode start over before the
            // view model scans the same paths again.
            resetScanState();
            showScanAnim();
            reloadScan();
        } else if (v.getId() == R.id.ll_recover) {
            // 点击按钮
            onRecoverClick();
        } else if (v.getId() == R.id.ll_recover2) {
            onRecoverClick();
        } else if (v.getId() == R.id.tv_filter) {
            drawerLayout.openDrawer(Gravity.END);
            // Opening the drawer moves endTime to now, for the options that end at now, so that
            // "all time" covers files found since the page opened.
            if (timeAllCheck.isChecked() || time7DaysCheck.isChecked()) {
                endTime = System.currentTimeMillis();
            }
        } else if (v.getId() == R.id.iv_close) {
            drawerLayout.closeDrawers();
        }
    }

    public void reloadScan() {
        // Paths are handed to the view model just before the start, so a rescan uses the current
        // scanPaths.
        showScanAnim();
        scanViewModel.setScanPaths(scanPaths);
        scanViewModel.startScan();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to the exit confirmation, and the key-down event is not passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new Intent, so readIntentExtras reads its extras.
        // Only the fields change; the views that initView filled from them keep their values.
        setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void onDestroy() {
        // Removes the forever observer, whose inner class would otherwise keep a reference to this
        // destroyed activity.
        scanViewModel.getScanLiveData().removeObserver(scanObserver);
        scanViewModel.release();
        super.onDestroy();
    }

    /**
     * Builds the extras that readIntentExtras reads. Without the type key, readIntentExtras picks
     * recover mode (0). The cast needs a Serializable list implementation such as ArrayList.
     */
    public static Bundle buildArgs(List<String> paths) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        return bundle;
    }

    public static Bundle buildArgsWithTitle(List<String> paths, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    /**
     * type 0 means recover and any other value means export, because readIntentExtras tests only
     * for 0.
     */
    public static Bundle buildArgsWithType(List<String> paths, String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * dark selects the status bar style that initToolbar applies.
     */
    public static Bundle buildArgsWithDark(List<String> paths, String title, int type, boolean dark) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_FOR_DARK, dark);
        return bundle;
    }

    /**
     * 打开点击的文件
     * @param file
     */
    public void shareFile(File file) {
        // Plays the file in AudioPlayDialog; a single dialog is created on the first tap and
        // reused.
        if (shareHelper == null) {
            shareHelper = new AudioPlayDialog(this);
        }
        shareHelper.play(file.getName(), file.getAbsolutePath(), "");
    }

    /**
     * 筛选结果
     * @param picInfos
     */
    @Override
    public void onFilterResult(List<FileSelectBean> picInfos) {
        // An empty result shows the empty view and leaves the adapter's old rows in place. A
        // non-empty result replaces the rows later, through the list's message queue.
        if (ListUtils.isNullOrEmpty(picInfos)) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            try {
                recyclerView.post(() -> fileAdapter.replaceItems(picInfos));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Filtering clears the select-all state, resets the button label and recounts the
        // selections over the adapter's rows.
        allSelected = false;
        picNumText.setText("" + picInfos.size());
        picNumText2.setText(""+picInfos.size());
        rightView.setText("全选");
        onItemChecked(null, 0);
    }

    private DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    private FileScanViewModel getScanViewModel() {
        return scanViewModel;
    }

    private TextView getRescanText() {
        return rescanText;
    }

    private TextView getScanStatusView() {
        return scanStatusView;
    }

    private FileSelectAdapter getFileAdapter() {
        return fileAdapter;
    }

    public List<FileSelectBean> fileList = new ArrayList<>();

    private List<FileSelectBean> getFileList() {
        return fileList;
    }

    private List<FileSelectBean> setFileList(List<FileSelectBean> fileList) {
        // Keeps the caller's list object rather than a copy, so later changes the view model makes
        // to that list are seen through fileList.
        this.fileList = fileList;
        return fileList;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private LinearLayout getEmptyContainer() {
        return emptyContainer;
    }

    private TextView getPicNumText() {
        return picNumText;
    }

    private TextView getPicNumText2() {
        return picNumText2;
    }

    private int getTotalCount() {
        return totalCount;
    }

    private TextView getProgressText() {
        return progressText;
    }

    private TextView getProgressText2() {
        return progressText2;
    }

    private ProgressBar getProgressBar() {
        return progressBar;
    }

    private boolean setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        return selectMode;
    }

    private TextView getRightView() {
        return rightView;
    }

    private ConfirmDialog getRecoverDialog() {
        return recoverConfirmDialog;
    }

    private ConfirmDialog getVipDialog() {
        return vipDialog;
    }

    private ConfirmDialog getExitDialog() {
        return exitDialog;
    }

    private int getRecoverType() {
        return recoverType;
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Falls back to the external storage root when no paths were passed, so an Intent without
        // paths scans the whole external storage.
        if (ListUtils.isNullOrEmpty(scanPaths)) {
            scanPaths = new ArrayList<>();
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.scanPaths(scanPaths);
        resetScanState();
        // reloadScan runs 500 ms after the reset, which is later than the 200 ms stop-label update
        // that resetScanState posts.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadScan();
            }
        }, 500l);

    }

    /**
     * 删除成功文字提示
     * @param message
     */
    private void showDeleteResult(String message) {
        if (deleteResultDialog == null) {
            deleteResultDialog = new LoadingDialog3(this);
        }
        // The title carries the count, and the content is cleared on each call because the dialog
        // is reused.
        deleteResultDialog.setTitleText(message);
        deleteResultDialog.setContentText("");
        deleteResultDialog.showDialog();
    }

    /**
     * 删除选中文件
     * @param picBeans
     */
    @Override
    public void onDeleteSuccess(List<FileSelectBean> picBeans) {
        // Resets the counter to 0 and removes each deleted bean from the adapter; the view model's
        // list is not changed here.
        String message = "成功删除" + picBeans.size() + "个音频";
        updateSelectNum(0);
        showDeleteResult(message);
        for (FileSelectBean picInfo : picBeans) {
            fileAdapter.remove(picInfo);
        }
    }

    /**
     * 恢复成功：提示并取消全部选中
     * @param count
     */
    @Override
    public void onExportSuccess(int count) {
        // Clears the selection state after an export: the right button goes back to "全选", the
        // counter to 0, and in check mode one free recover use is recorded.
        String message = "成功" + actionWord + count + "个音频";
        if(rightView.getText().toString().equals("全不选")){
            rightView.setText("全选");
        }
        allSelected = false;
        updateSelectNum(0);
        showRecoverSuccess(message);
        if(SimplifyUtil.checkMode()){
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // Each item's position is looked up in the adapter data, so a filtered list refreshes
        // the right rows. Null entries are skipped.
        for (int i = 0; i < scanViewModel.getDataList().size(); i++) {
            FileSelectBean fileSelectBean = scanViewModel.getDataList().get(i);
            if (fileSelectBean == null) continue;
            if (fileSelectBean.isSelected()) {
                fileSelectBean.setSelected(false);
                int position = fileAdapter.getData().indexOf(fileSelectBean);
                if (position >= 0) fileAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void setTotalCount(int count) {
        // Denominator for ScanObserver's progress; while it is 0 the progress display is not
        // updated.
        totalCount = count;
    }

    @Override
    public void updateSelectNum(int count) {
        // A zero or negative count hides both counters and uses the unselected button style. A
        // positive count shows text such as "(3个)" in both counters and uses the selected style.
        if (count <= 0) {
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
            selectNumText.setText("(" + count + "个)");
            selectNumText2.setText("(" + count + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
            recoverLayout2.setBackgroundResource(R.drawable.shape_btn_blue_rec_s);
        }
    }

    /**
     * 选中的文件，确认后导出或恢复
     * @param fileBeans
     */
    @Override
    public void onConfirmOperation(List<FileSelectBean> fileBeans) {
        // A null or empty list only shows a toast asking the user to select; a non-empty one goes
        // to the confirm dialog.
        if (ListUtils.isNullOrEmpty(fileBeans)) {
            showToast("请先选择要" + actionWord + "的音频");
            return;
        }
        if (fileBeans != null && fileBeans.size() > 0) {
            showRecoverConfirm(fileBeans);
        }
    }

    @Override
    public void onSelectAllToggled(List<ImageInfo> imageInfos) {
        // Flips only the flag and the button label; the selection flags on the items are not
        // changed here.
        allSelected = !allSelected;
        if (allSelected) {
            rightView.setText("全不选");
        } else {
            rightView.setText("全选");
        }
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * #########################################ScanCallback########################################
     */

    public void onScanStarted() {

    }

    @Override
    public void onScanStopped() {

    }

    @Override
    public boolean isPreviewMode() {
        return false;
    }

    public void onImageStateChanged(ImageInfo imageInfo, int vdoScanState) {

    }

    @Override
    public void onItemChecked(ImageInfo imageInfo, int selectStatus) {
        // Recounts over the adapter's current rows, so after a filter only the visible subset is
        // counted.
        mPresenter.countSelected(fileAdapter.getData());
    }

    @Override
    public void onFileSelected(FileSelectBean imageInfo, int selectStatus) {
        // Same recount as onItemChecked, over the adapter's rows.
        mPresenter.countSelected(fileAdapter.getData());
    }


    public void onFilesSelected(List<FileSelectBean> selectList) {

    }

    public void onMessage(String data) {
    }

    @Override
    public void onRefresh() {

    }


    /**
     * Extra keys shared by the buildArgs methods and readIntentExtras.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_FOR_DARK = "key_for_dark";

    /**
     * Number of ImageInfo entries that groupImagesByDate has already taken; later calls start
     * after it.
     */
    public AtomicInteger processedCount = new AtomicInteger(0);
    /**
     * Groups only the entries added since the previous call, keyed by DateUtil.formatDate of each
     * creation time. It returns null when ListUtils reports the list null or empty, when the list
     * has not grown past processedCount, or when the new slice is empty. Being synchronized, two
     * callers can't take the same slice. Example: processedCount 10 and a list of 25 move
     * processedCount to 25, and grouping starts at index 10.
     */
    private synchronized Map<String, List<ImageInfo>> groupImagesByDate(List<ImageInfo> imageInfos) {
        if (ListUtils.isNullOrEmpty(imageInfos)) {
            return null;
        }
        int left = processedCount.get();
        int right = imageInfos.size();
        if (left < right) {
            processedCount.set(right);
        } else {
            return null;
        }
        List<ImageInfo> leftImageInfos = imageInfos.subList(left, right-1);
        if (ListUtils.isNullOrEmpty(leftImageInfos)) {
            return null;
        }
        // 只统计上一次之后新增的数据，按日期分组
        Map<String, List<ImageInfo>> map = new HashMap<>();
        for (int i = 0; i < leftImageInfos.size(); i++) {
            ImageInfo imageInfo = leftImageInfos.get(i);
            String key = DateUtil.formatDate(imageInfo.getCreateTime());
            // Entries with the same date string share one list, and the first entry for a date
            // creates that list.
            if (map.containsKey(key)) {
                List<ImageInfo> infos = map.get(key);
                infos.add(imageInfo);
                map.put(key, infos);
            } else {
                List<ImageInfo> infos = new ArrayList<>();
                infos.add(imageInfo);
                map.put(key, infos);
            }
        }
        return map;
    }

}
