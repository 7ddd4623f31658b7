/*
 * Shows a four-column grid of images found by scanning storage folders, lets the user select some,
 * and hands the selection to the presenter for recovery or, when the type extra is 1, for export.
 * readIntentExtras fills paths, title and type, which initView, the scan start and the dialogs all
 * read. bindViewModel registers ScanObserver on the ImageScanViewModel, and
 * showRegisterReadWritePermissionsSuccess starts the scan with the chosen folders. Selection state
 * lives on each ImageInfo in the ViewModel's list, which the adapter, the select-all toggle, the
 * recover button and the export callback all read and change. Payment, login and free-quota checks
 * guard the recover button before a confirm dialog.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.PhotoRecoverPresenter;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoContract;
import cn.misatix.data.recover.core.mvp.ui.adapter.ImgOrVideoZxhAdapter;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoPreviewActivity;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoRecoverActivity extends BaseActivity<PhotoRecoverPresenter> implements PhotoContract.View2, RecoverActionListener {

    public static final String KEY_TITLE = "key_title";
    /**
     * Holds a Serializable list of folder paths to scan; when it is absent or empty, the scan
     * falls back to the external storage root.
     */
    public static final String KEY_FOR_PATHS = "key_for_paths";
    public static final String KEY_TYPE = "key_type"; // 0：恢复照片；1：导出照片

    public RecyclerView recyclerView;
    public ImgOrVideoZxhAdapter adapter;
    public TextView rightNavText,recoverText,titleText, numsText, progressText,scanStatusText;
    public LinearLayout recoverLayout, progressLayout,emptyLayout;
    /**
     * Denominator for the scan percentage, set through setTotalFolderNum; while it stays 0,
     * ScanObserver updates the count text but not the progress bar.
     */
    public int totalCount = 0;
    public ProgressBar progressBar;
    public ImageScanViewModel viewModel;
    /**
     * Kept in a field so that releaseViewModel and onDestroy remove the same instance that
     * bindViewModel registered.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();
    public ViewModelProvider viewModelProvider;
    public LoadingDialog3 loadingDialog;
    public ConfirmDialog recoverDialog, membershipDialog, exitDialog;
    public String title = null;
    /**
     * Only given to the adapter's constructor; ScanObserver later points the adapter at the
     * ViewModel's own list instead.
     */
    public List<ImageInfo> imageInfos = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    public boolean allSelected = false;
    public int type = 0;

    /**
     * Builds the views and wires the listeners, and creates the adapter that ScanObserver and
     * onExportSuccess update; it reads type and title, so the extras must already be read.
     */
    private void initView() {
        titleText = findViewById(R.id.tv_navigation_bar_center);
        recyclerView = this.findViewById(R.id.recyclerView);
        recoverLayout = this.findViewById(R.id.ll_recover);
        progressLayout = this.findViewById(R.id.ll_progress);
        progressText = this.findViewById(R.id.tv_progress);
        numsText = this.findViewById(R.id.tv_nums);
        scanStatusText =  this.findViewById(R.id.tv_scan_status);
        progressBar = this.findViewById(R.id.progress_bar);
        recoverText = this.findViewById(R.id.tv_recover);
        emptyLayout =  this.findViewById(R.id.ll_container_empty);
        rightNavText = findViewById(R.id.tv_navigation_bar_right);
        rightNavText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles one flag for the whole list; onItemChecked(null, 0) then recolours the
                // recover button from the new selection, since it reads the ViewModel and ignores
                // its arguments.
                allSelected = !allSelected;
                if (allSelected) {
                    viewModel.selectAll();
                    rightNavText.setText("全不选");
                    onItemChecked(null, 0);
                } else {
                    rightNavText.setText("全选");
                    viewModel.clearSelection();
                    onItemChecked(null, 0);
                }
                adapter.notifyDataSetChanged();
            }
        });

        if(type == 1){
            recoverText.setText("立即导出");
        }
        adapter = new ImgOrVideoZxhAdapter(this, this.imageInfos);
        // Four images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        recyclerView.addOnScrollListener(new ScrollListener());
        recyclerView.setOnFlingListener(new FlingListener());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The checks run in order: payment off means recover at once; not logged in opens the
        // login page; check mode with free uses left recovers; otherwise only a user passing
        // checkIsGoh recovers. Example: payment on, logged in, check mode with 2 free uses gives
        // the confirm dialog; with 0 free uses and checkIsGoh false, it gives the membership
        // prompt.
        this.recoverText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!AppConfig.isPayEnabled()) {
                    startScanRecover();
                    return;
                }
                if (!SimplifyUtil.checkLogin()) {
                    String url = AppConfig.getLoginUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Opens the login URL through a generic VIEW intent; the selection is left as
                    // it is, so the user must press the button again after logging in.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    return;
                }

                int recoverFreeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
                if (SimplifyUtil.checkMode() && recoverFreeNum > 0) {
                    startScanRecover();
                    return;
                }
                if (!SimplifyUtil.checkIsGoh()) {
                    showMembershipPrompt();
                    return;
                }
                startScanRecover();
            }
        });
        this.findViewById(R.id.iv_navigation_bar_left).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showExitPrompt();
            }
        });
        // Progress is kept in whole percent, matching the 1..100 clamp in ScanObserver.
        progressBar.setMax(100);
    }

    /**
     * Detaches the observer before stopping the scan, so any state posted while the scan stops no
     * longer reaches this finishing screen.
     */
    private void releaseViewModel() {
        viewModel.getScanLiveData().removeObserver(scanObserver);
        viewModel.stopScan();
    }

    /**
     * A bundle without the paths key sets paths to null, which
     * showRegisterReadWritePermissionsSuccess treats like an empty list. Type defaults to 0,
     * meaning recover. In export mode every occurrence of 恢复 in the title becomes 导出, so "照片恢复"
     * turns into "照片导出".
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paths = (List<String>) bundle.getSerializable(KEY_FOR_PATHS);
            title = bundle.getString(KEY_TITLE);
            type = bundle.getInt(KEY_TYPE,0);
            if(type == 1 && title != null){
                title = title.replace("恢复","导出");
            }
        }
    }

    /**
     * Sorts newest first by comparing with > and < rather than subtracting. Example: times 5, 9
     * and 7 come out as 9, 7, 5. A null element compares equal to anything, so it stays in place
     * relative to its neighbours.
     */
    public void sortByCreateTimeDesc(List<ImageInfo> imageInfos) {
        Collections.sort(imageInfos,(o1, o2)->{
            if (o1 == null || o2 == null) {
                return 0;
            }
            if (o1.getCreateTime() > o2.getCreateTime()) {
                return -1;
            } else if (o1.getCreateTime() < o2.getCreateTime()) {
                return 1;
            }
            return 0;
        });
    }

    /**
     * The cast needs a list type that implements Serializable, such as ArrayList; any other list
     * type throws ClassCastException here.
     */
    public static Bundle createPathArguments(List<String> pathList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) pathList);
        return bundle;
    }

    /**
     * The type key is left out, so the screen opens in recover mode.
     */
    public static Bundle createPathAndTitleArguments(List<String> pathList, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) pathList);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    public static Bundle createPathTitleAndTypeArguments(List<String> pathList, String title,int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FOR_PATHS, (Serializable) pathList);
        bundle.putString(KEY_TITLE, title);
        bundle.putInt(KEY_TYPE, type);
        return bundle;
    }

    /**
     * The factory passes the Application to the ViewModel, which is scoped to this activity. Any
     * images already held are cleared before observing, so the grid starts empty. The presenter is
     * started only after the observer is registered.
     */
    private void bindViewModel() {
        viewModelProvider = ViewModelProviders.of(this, new ImageScanViewModel.ImageInfoFactory(getApplication()));
        viewModel = viewModelProvider.get(ImageScanViewModel.class);
        viewModel.clearImageInfos();
        // observeForever is not tied to the lifecycle, so scanObserver stays registered until
        // releaseViewModel or onDestroy removes it.
        viewModel.getScanLiveData()
                .observeForever(scanObserver);
        mPresenter.start();
    }

    /**
     * 恢复照片
     */
    private void startScanRecover() {
        // Reads the selection from the ViewModel's list, the same list the adapter shows, casting
        // each element and skipping null entries.
        List imageInfos = this.viewModel.getImageInfos();
        List<ImageInfo> newList = new ArrayList<>();
        for (int i = 0; i < imageInfos.size(); i++) {
            if (imageInfos.get(i) != null) {
                if (((ImageInfo) imageInfos.get(i)).isSelect()) {
                    newList.add((ImageInfo) imageInfos.get(i));
                }
            }
        }
        // With nothing selected, shows a toast worded for the current mode and stops.
        if (ListUtils.isNullOrEmpty(newList)) {
            String showText = "请先选择要恢复的图片";
            if(type == 1){
                showText = "请先选择要导出的图片";
            }
            showToast(showText);
            return;
        }
        if (newList.size() > 0) {
            showRecoverConfirm(newList);
        }
    }

    /**
     * 照片恢复执行恢复动作提示
     */
    private void showRecoverConfirm(final List<ImageInfo> imageList) {
        String showText = "确认恢复选中照片吗？";
        if(type == 1){
            showText = "确认导出选中照片吗？";
        }
        if (recoverDialog == null) {
            recoverDialog = new ConfirmDialog(mContext, showText, "取消", "确认");
        }
        recoverDialog.setContent(showText);
        recoverDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                recoverDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                recoverDialog.dismiss();
                mPresenter.exportImages(imageList, type);
            }
        });
        recoverDialog.show();
    }

    /**
     * 照片恢复会员提示
     */
    private void showMembershipPrompt() {
        String showText = "照片恢复属于会员功能，开通会员后可立即恢复。";
        if(type == 1){
            showText = "照片导出属于会员功能，开通会员后可立即恢复。";
        }
        if (membershipDialog == null) {
            membershipDialog = new ConfirmDialog(mContext, showText, "取消", "去开通");
        }
        membershipDialog.setContent(showText);
        membershipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancel() {
                membershipDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                membershipDialog.dismiss();
                String url = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }
        });
        membershipDialog.show();
    }

    /**
     * 退出提示
     */
    private void showExitPrompt() {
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
                releaseViewModel();
                finish();
            }
        });
        exitDialog.show();
    }

    @Override
    public int getLayoutId() {
        if(AppContextHolder.getContext().getPackageName().equals("cn.zhixiaohui.picture.scanner.master")){
            return R.layout.activity_photo_recover_zxh;
        }else {
            return R.layout.activity_photo_recover;
        }
    }

    @Override
    public void initEventAndData() {
        initView();
        bindViewModel();
    }

    @Override
    public void inject() {
        // Creates the presenter only when none has been set yet.
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public void initToolbar() {
        if(AppContextHolder.getContext().getPackageName().equals("cn.mashanghudong.picture.recovery")){
            StatusBarHelper.setBarColors(this, getWindow(), R.color.bg_120B27, R.color.nav_bottom);
        }else {
            StatusBarHelper.setDefault(this, getWindow());
        }
        this.readIntentExtras();
    }

    @Override
    public void onDestroy() {
        viewModel.getScanLiveData().removeObserver(scanObserver);
        viewModel.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always shows the exit prompt and is consumed here; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitPrompt();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void onImageClick(ImageInfo imageInfo, int position) {
        Intent previewIntent = new Intent(PhotoRecoverActivity.this, PhotoPreviewActivity.class);
        previewIntent.putExtra("imageInfo",
                JsonParser.toJson(imageInfo));
        previewIntent.putExtra("key_type",
                type);
        startActivity(previewIntent);
    }

    public void onFileSelect(FileSelectBean fileSelectBean, int position) {

    }

    @Override
    public void onItemChecked(ImageInfo imageInfo, int position) {
        if(AppContextHolder.getContext().getPackageName().equals("cn.zhixiaohui.phone.recovery")){
            List<ImageInfo> imageInfos = this.viewModel.getImageInfos();
            List<ImageInfo> newList = new ArrayList<>();
            for (int i = 0; i < imageInfos.size(); i++) {
                if (imageInfos.get(i) != null) {
                    if (imageInfos.get(i).isSelect()) {
                        newList.add(imageInfos.get(i));
                    }
                }
            }
            if(newList.size() > 0){
                recoverText.setBackgroundResource(R.drawable.shape_btn_green_r5);
            }else {
                recoverText.setBackgroundResource(R.drawable.shape_btn_black_r5);
            }
        }
    }

    public void onPermissionDenied() {

    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(paths)) {
            paths = new ArrayList<>();
            paths.add(Environment.getExternalStorageDirectory()
                    .getAbsolutePath());
        }
        mPresenter.onPathsLoaded(paths);
        viewModel.setScanPaths(paths);
        viewModel.startScan();
        progressLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        scanStatusText.setText("系统正在扫描照片中，请稍等...\n（含当前相册中照片及已恢复出来的照片）");
    }

    @Override
    public void onExportSuccess(int total) {
        String showText = "成功恢复" + total + "张照片";
        if(type == 1){
            showText = "成功导出" + total + "张照片";
        }
        showLoading(showText);
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        // Clears each selected image and refreshes only the changed cell, leaving the grid ready
        // for a new selection.
        for (int i = 0; i < viewModel.getImageInfos().size(); i++) {
            if (viewModel.getImageInfos().get(i) != null) {
                if (viewModel.getImageInfos().get(i).isSelect()) {
                    viewModel.getImageInfos().get(i).setSelect(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void setTotalFolderNum(int mTotalCount) {
        totalCount = mTotalCount;
    }

    /**
     * One dialog is created lazily and reused, with its text replaced on each call.
     */
    private void showLoading(String showText) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog3(this);
        }
        loadingDialog.setContent(showText);
        loadingDialog.show();
    }

    /**
     * Handles scan states in turn. START_SCAN empties the list. CHANGE rebinds the list, updates
     * the count and sets the percentage. END_SCAN sets 100% and shows either the grid or the empty
     * view. CHECK redraws the selection. CLICK does nothing.
     */
    public class ScanObserver implements Observer<ImageScan> {


        @Override
        public void onChanged(ImageScan imageScan) {
            if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                viewModel.clearImageInfos();
                if (adapter != null) {
                    adapter.setImageList(viewModel.getImageInfos());
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                if (adapter != null) {
                    List<ImageInfo> imageInfos = PhotoRecoverActivity.this.viewModel.getImageInfos();
                    adapter.setImageList(imageInfos);
                    int index = imageScan.getPosition();
                    numsText.setText("已扫描到" + imageInfos.size() + "张");
                    if (totalCount != 0) {
                        // Integer percent from position over totalCount, kept within 1..100.
                        // Example: position 3 of 8 gives 300/8 = 37 and shows "37%". Position 0
                        // shows 1, so progress is always visible. Position 10 of 8 gives 125,
                        // capped to 100.
                        int progress = index * 100 / totalCount;
                        if (progress == 0) {
                            progress = 1;
                        }
                        if (progress >= 100) {
                            progress = 100;
                        }
                        progressText.setText(progress + "%");
                        progressBar.setProgress(progress);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                scanStatusText.setText("扫描完成");
                progressBar.setProgress(100);
                progressText.setText("100%");
                if (adapter != null) {
                    // One specific package name keeps the progress area visible after the scan
                    // ends.
                    if(!AppContextHolder.getContext().getPackageName().equals("cn.zhixiaohui.phone.recovery")){
                        progressLayout.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    // An empty result hides both the grid and the recover bar and shows the empty
                    // view in their place.
                    if(ListUtils.isNullOrEmpty(viewModel.getImageInfos())){
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recoverLayout.setVisibility(View.GONE);
                    }else {
                        recyclerView.setVisibility(View.VISIBLE);
                        recoverLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {

            }
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    }

    public class FlingListener extends RecyclerView.OnFlingListener {

        /**
         * Returning false tells RecyclerView the fling is unhandled, so its default fling
         * scrolling proceeds.
         */
        public boolean onFling(int velocityX, int velocityY) {
            Math.abs(velocityY);
            return false;
        }
    }
}
