/*
 * Scans device storage for images, shows them in a four-column grid and lets the user delete or
 * export the ones they pick. initEventAndData reads the launch extras, then SetUp builds an
 * ImageScanViewModel, registers scanObserver on its scan result with observeForever, and either
 * starts scanning at once (storage permission already held) or calls the presenter's start.
 * ScanObserver turns each scan state into updates of the grid, current path, image count and
 * progress. The delete and export buttons set opType and hand the adapter's data to
 * PhotoRecoverPresenter; showRecoveredImages, showScanResult and showProgress are the view
 * callbacks that confirm and report those operations. TearDown must remove the observer, and it
 * runs both on confirmed exit and in onDestroy.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.PhotoRecoverPresenter;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.ScanProgressDialog;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.mvp.reccover.photo.ImageRecoverAnim2Adapter;
import cn.misatix.data.recover.core.mvp.reccover.photo.PhotoContract;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.viewmodel.ImageScanViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.zhilianda.clearbaselibary.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view, as the adapter's delegate (set in SetUp) and as the click
 * listener for every toolbar, bottom-bar and tab view wired in initView.
 */
public class PhotoDelActivity extends BaseActivity<PhotoRecoverPresenter> implements PhotoContract.View2
    , RecoverActionListener, View.OnClickListener {
    public RecyclerView rvPhoto;
    public TextView tvNavRight;
    public TextView tvNavCenter;
    public ScanProgressDialog mScanProgressDialog;
    /**
     * Created in SetUp only after the observer is registered and a scan may already have started,
     * so it can still be null when ScanObserver first fires; the observer checks for that.
     */
    public ImageRecoverAnim2Adapter mAdapter;


    public static final String KEY_TITLE = "key_title";


    public ImageScanViewModel mImageScanViewModel;
    public ViewModelProvider mModelProvider;
    /**
     * Select-all toggle state for the right-hand toolbar button; showExportList resets it to false
     * so the label and state stay matched.
     */
    public boolean allChoose = false;
    /**
     * Latest list reported by a CHANGE event; the delayed runnable in ScanObserver reads this
     * field, so it binds the newest list rather than the one seen when it was posted.
     */
    public List<ImageInfo> mImageInfoList = new ArrayList<>();
    /**
     * Directories to scan, taken from the launch extras; getBundleData can set it to null when the
     * key is absent, and showRegisterReadWritePermissionsSuccess replaces an empty or null list
     * with the storage root.
     */
    public List<String> regexPaths = new ArrayList<>();
    /**
     * Denominator for the scan progress percentage, set by showCount; while it is 0 ScanObserver
     * leaves the progress text unchanged.
     */
    public int totalCount = 0;
    public ConfirmDialog mConfirmDialog;
    /**
     * Pending operation: -1 until a bottom button is pressed, 1 for delete, 2 for export;
     * showRecoveredImages and showConfirmDialog branch on it, and it is passed on to exportImages.
     */
    public int opType = -1;
    public LottieAnimationView mLottieAnimationView;
    public View llAnim;
    public TextView tvStop;
    public LinearLayout llTab;
    public TextView tvSelectNum2;
    /**
     * Last count passed to showTotal.
     */
    public int totalChoose = 0;
    public TextView tvSelectNum;
    public LinearLayout llDelete;
    public LinearLayout llRecover;
    public String title;
    public ConfirmDialog mExitDialog;
    public LoadingDialog3 mResultDialog;
    /**
     * Passed to the view model as its directory filter in startScanning.
     */
    public String pathFilter;
    public LinearLayout llPicAll;
    public LinearLayout llPicWx;
    public LinearLayout llPicQq;
    public LinearLayout llPicDd;
    public TextView tvRecover;
    public LoadingDialog3 mSavedDialog;
    public TextView tvScanStatus;
    public TextView tvPath;
    public TextView tvProgress;
    public TextView tvPicNum;
    public LinearLayout llEmpty;


    /**
     * Builds the extras that getBundleData reads back. The list is cast to Serializable, so a List
     * implementation that is not Serializable throws ClassCastException here; an ArrayList works.
     */
    public static Bundle newBundle(List<String> paths,
                                      String title, String filter) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_PATHS, (Serializable) paths);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_FOR_FILTER, filter);

        return args;
    }

    @Override
    public void showRecoveredImages(List<ImageInfo> info, int position) {
        if (opType == 1) {
            if (ListUtils.isNullOrEmpty(info)) {
                showToast("请先选择要清理的图片");
                return;
            }
            if (info != null && info.size() > 0) {//判空
                showConfirmDialog(info);
            }
        } else {
            if (ListUtils.isNullOrEmpty(info)) {
                showToast("请先选择要导出的图片");
                return;
            }
            if (info != null && info.size() > 0) {//判空
                showConfirmDialog(info);
            }
        }
    }

    @Override
    public void showProgress(int count) {

        showSavedDialog("成功导出" + count + "张照片");
        if (SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        for (int i = 0; i < mImageScanViewModel.getImageInfos().size(); i++) {
            ImageInfo imageInfo = mImageScanViewModel.getImageInfos().get(i);
            if (imageInfo != null && imageInfo.isSelect()) {
                imageInfo.setSelect(false);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showScanResult(List<ImageInfo> imageInfos) {
        String resultText = "成功清理" + imageInfos.size() + "张图片";
        showTotal(0);
        showResultDialog(resultText);
        mPresenter.removeDeletedImages(mImageScanViewModel.getImageInfos(), mAdapter, imageInfos);
    }

    /**
     * observeForever is not tied to the activity lifecycle, so without this removal the observer
     * and the activity it references would stay registered on the view model's scan result.
     */
    public final void TearDown() {
        mImageScanViewModel.getScanResult().removeObserver(scanObserver);
        mImageScanViewModel.clearImageInfos();
    }


    /**
     * A single instance is kept in a field so TearDown removes the same reference that SetUp
     * registered.
     */
    public Observer<ImageScan> scanObserver = new ScanObserver();

    /**
     * The observer is registered before the permission branch because
     * showRegisterReadWritePermissionsSuccess starts the scan straight away, and scan events must
     * not be missed. When permission is already held, that call may add the storage root to
     * regexPaths before the tab-row check at the end runs.
     */
    public final void SetUp() {
        if (!TextUtils.isEmpty(title)) {
            tvNavCenter.setText(title);
        }
        // The factory gives the view model the application context from AppContextHolder instead
        // of this activity.
        mModelProvider = ViewModelProviders.of(this,
                new ImageScanViewModel.ImageInfoFactory(AppContextHolder.getApplication()));

        mImageScanViewModel = mModelProvider.get(ImageScanViewModel.class);
        mImageScanViewModel.getScanResult().observeForever(scanObserver);
        if (PermissionChecker.hasStoragePermission()) {
            showRegisterReadWritePermissionsSuccess();
        } else {
            mPresenter.start();
        }
        mAdapter = new ImageRecoverAnim2Adapter(this);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        rvPhoto.setAdapter(mAdapter);
        mAdapter.setDelegate(this);
        mAdapter.setShowSelect(true);

        // The source tabs are shown only when no scan directories are set at this point; otherwise
        // the tab row is hidden.
        if (ListUtils.isNullOrEmpty(regexPaths)) {
            llTab.setVisibility(View.VISIBLE);
        } else {
            llTab.setVisibility(View.GONE);
        }
    }

    /**
     * Created once and reused; the content line is set to empty each time so only the title shows.
     */
    public final void showResultDialog(String dialogTitle) {//清理完成dialog
        if (mResultDialog == null) {
            mResultDialog = new LoadingDialog3(this);
        }
        mResultDialog.setTitleText(dialogTitle);
        mResultDialog.setContentText("");
        mResultDialog.showDialog();
    }

    /**
     * Confirming clears the scan list and observer through TearDown before finishing, so a later
     * visit starts a fresh scan, as the dialog text warns.
     */
    public final void showExitDialog() {
        if (mExitDialog == null) {
            mExitDialog = new ConfirmDialog(mActivity, "退出后再次进入需重新扫描，确认退出吗？", "取消", "确认");
        }
        // The listener is set again on every call; it only touches fields, so replacing it is
        // harmless.
        mExitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                mExitDialog.dismissDialog();
                TearDown();
                finish();
            }

            @Override
            public void onCancel() {
                mExitDialog.dismissDialog();
            }
        });
        mExitDialog.showDialog();
    }


    /**
     * Created lazily and reused; called when a scan ends and when the user stops it.
     */
    public final void showScanProgress() {
        if (mScanProgressDialog == null) {
            mScanProgressDialog = new ScanProgressDialog(this);
        }
        mScanProgressDialog.showDialog();
    }


    /**
     * The dialog keeps the text it was built with, so setContent writes the delete or export
     * wording again on every call. The listener is replaced each time so onConfirm acts on the
     * list and opType of this call.
     */
    public final void showConfirmDialog(List<ImageInfo> info) {
        String text = "确认" + (opType == 1 ? "删除" : "导出") + "选中的图片吗？";
        if (mConfirmDialog == null) {
            mConfirmDialog = new ConfirmDialog(mActivity, text, "取消", "确认");
        }
        mConfirmDialog.setContent(text);
        mConfirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                mConfirmDialog.dismissDialog();
                if (opType == 1) {
                    mPresenter.deleteImages(info);
                } else {
                    mPresenter.exportImages(info, opType);
                }
            }

            @Override
            public void onCancel() {
                mConfirmDialog.dismissDialog();
            }
        });

        mConfirmDialog.showDialog();
    }

    /**
     * Reused export dialog; only the title changes, and the content line always names the camera
     * folder.
     */
    public final void showSavedDialog(String dialogTitle) {//导出
        if (mSavedDialog == null) {
            mSavedDialog = new LoadingDialog3(this);
        }
        mSavedDialog.setTitleText(dialogTitle);
        mSavedDialog.setContentText("照片已保存至相册，您可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        mSavedDialog.showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted and false is returned without calling super, so the activity closes
        // only through the exit dialog's confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showSize(int len) {

    }

    @Override
    public void showCount(int count) {
        totalCount = count;
    }

    @Override
    public void showPermissionDialog() {

    }

    @Override
    public void showEmptyView() {


    }

    @Override
    public void updateList(List<ImageInfo> imageList) {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void resetView() {

    }

    @Override
    public void showNoPermission() {

    }

    @Override
    public void showExportList(List<ImageInfo> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            rvPhoto.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            mAdapter.setImageList(list);
        } else {
            rvPhoto.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            try {
                rvPhoto.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setImageList(list);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        allChoose = false;
        tvPicNum.setText(list.size() + "");
        tvNavRight.setText("全选");
        mImageScanViewModel.pauseScan();
        // Null and 0 are ignored by onImageItemClick; the call only recounts the selection.
        onImageItemClick(null, 0);
    }

    @Override
    public void showThumbnails(List<ImageInfo> imageInfoList) {

    }

    @Override
    public void onImageItemLongClick(ImageInfo info, int position) {

    }

    @Override
    public void onImageItemClick(ImageInfo info, int position) {
        mPresenter.showImages(mAdapter.getData());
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
    public void showImageDetail(ImageInfo img) {

    }

    @Override
    public void showDeletedImages(List<ImageInfo> paths) {

    }

    @Override
    public void showSelectedImages(List<ImageInfo> paths) {

    }

    @Override
    public void finishView() {

    }

    @Override
    public void showLoading7() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg, int type) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 1001) {
                Uri treeUri = data.getData();
                if (treeUri != null) {
                    final int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        TearDown();
        mImageScanViewModel.close();
        super.onDestroy();
    }


    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
        mPresenter.showImages(mAdapter.getData());
    }

    @Override
    public void showTotal(int total) {
        totalChoose = total;
        if (total <= 0) {
            tvSelectNum2.setVisibility(View.GONE);
            tvSelectNum.setVisibility(View.GONE);
            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_n));
        } else {
            tvSelectNum2.setVisibility(View.VISIBLE);
            tvSelectNum.setVisibility(View.VISIBLE);

            tvRecover.setTextColor(getResources().getColor(R.color.text_rec_s));
            tvSelectNum2.setText("(" + total + "张)");
            tvSelectNum.setText("(" + total + "张)");
        }
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        if (ListUtils.isNullOrEmpty(regexPaths)) {
            if (regexPaths == null) regexPaths = new ArrayList<>();
            regexPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        mPresenter.onPathsLoaded(regexPaths);
        startScanning();
    }

    @Override
    public void showAdDialog(Context context, int type) {

    }


    /**
     * Runs on every scan-state update from the view model. Any exception is printed and swallowed,
     * so a failed UI update does not end the activity.
     */
    public class ScanObserver implements Observer<ImageScan> {
        @Override
        public void onChanged(ImageScan imageScan) {
            try {
                if (imageScan.getImageScanState() == ImageScan.ImageScanState.START_SCAN) {
                    mImageScanViewModel.stopScan();
                    tvScanStatus.setText("正在扫描中");
                    if (mAdapter != null ) {
                        mAdapter.setImageList(mImageScanViewModel.getImageInfos());
                    }
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHANGE) {
                    // The parent directory of the most recently added image is shown as the folder
                    // being scanned.
                    List<ImageInfo> imageInfoList = mImageScanViewModel.getImageInfos();
                    if (imageInfoList.size() > 0) {
                        ImageInfo imageInfo = imageInfoList.get(imageInfoList.size() - 1);
                        if (null != imageInfo) {
                            tvPath.setText("正在扫描:" + new File(imageInfo.getImgPath()).getParent());
                        }
                    }

                    mImageInfoList = imageInfoList;

                    if (!ListUtils.isNullOrEmpty(imageInfoList)) {
                        rvPhoto.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }

                    if (mAdapter != null) {
                        // The adapter is rebound 200 ms later with whatever mImageInfoList holds
                        // at that time.
                        rvPhoto.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.setImageList(mImageInfoList);
                            }
                        }, 200);

                        tvPicNum.setText(imageInfoList.size() + "");

                        // Example: position 37 of a total of 200 gives 3700 / 200 = 18. The result
                        // is clamped to 1..99, so position 0 shows 1 and position 200 shows 99;
                        // 100 never appears from here.
                        int scanPosition = imageScan.getPosition();

                        if (totalCount != 0) {
                            int currentProgress = scanPosition * 100 / totalCount;
                            if (currentProgress == 0) {
                                currentProgress = 1;
                            }
                            if (currentProgress >= 100) {
                                currentProgress = 99;
                            }
                            tvProgress.setText(String.valueOf(currentProgress));
                        }
                    }
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.ADD_DATA) {
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.END_SCAN) {
                    // Scan finished: the animation hides, the grid or empty view is chosen by
                    // whether any images were found, and the progress dialog opens.
                    llAnim.setVisibility(View.GONE);
                    tvNavRight.setText("全选");
                    if (ListUtils.isNullOrEmpty(mImageScanViewModel.getImageInfos())) {
                        rvPhoto.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rvPhoto.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    showScanProgress();
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CHECK) {
                    if (mAdapter != null) {
                        // Selection flags changed inside the view model, so every cell is redrawn.
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.CLICK) {
                } else if (imageScan.getImageScanState() == ImageScan.ImageScanState.STOP) {
                    // A copy of the view model's list is taken here only to read its size for the
                    // count label.
                    List<ImageInfo> imageInfoList = new ArrayList<>(mImageScanViewModel.getImageInfos());
                    if (mAdapter != null) {
                        tvPicNum.setText(imageInfoList.size() + "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_del;
    }

    @Override
    public void initEventAndData() {
        getBundleData();
        SetUp();
    }

    public final void getBundleData() {
        // Without extras the fields keep their defaults; with extras, a missing paths key gives
        // null, which showRegisterReadWritePermissionsSuccess replaces with a new list.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            regexPaths = (List<String>) arguments.getSerializable(KEY_FOR_PATHS);//拿到要扫描的文件夹
            title = arguments.getString(KEY_TITLE);
            pathFilter = arguments.getString(KEY_FOR_FILTER);

        }
    }

    @Override
    public void inject() {
        // The presenter is created only when none exists yet.
        if (mPresenter == null) {
            mPresenter = new PhotoRecoverPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTransparent(this);
        changStatusDark(true);
        initView();
    }

    public final void initView() {
        rvPhoto = findViewById(R.id.rv_photo);

        tvRecover = findViewById(R.id.tv_recover2);
        tvSelectNum2 = findViewById(R.id.tv_selec_num2);
        tvSelectNum = findViewById(R.id.tv_selec_num);

        tvNavCenter = findViewById(R.id.tv_navigation_bar_center);
        tvNavRight = findViewById(R.id.tv_navigation_bar_right);
        tvScanStatus = findViewById(R.id.tv_scan_status);
        tvPath = findViewById(R.id.tv_path);
        tvProgress = findViewById(R.id.tv_progress);
        tvPicNum = findViewById(R.id.tv_picNum1);
        llEmpty = findViewById(R.id.ll_container_empty);
        llDelete = findViewById(R.id.ll_delete);
        llAnim = findViewById(R.id.ll_anim);
        tvStop = findViewById(R.id.tv_stop);
        llPicAll = findViewById(R.id.ll_container_pic_all);
        llPicWx = findViewById(R.id.ll_container_pic_wx);
        llPicQq = findViewById(R.id.ll_container_pic_qq);
        llPicDd = findViewById(R.id.ll_container_pic_dd);
        llRecover = findViewById(R.id.ll_recover);
        llTab = findViewById(R.id.ll_tab);


        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        tvNavRight.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        llRecover.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        llAnim.setOnClickListener(this);
        llPicAll.setOnClickListener(this);
        llPicWx.setOnClickListener(this);
        llPicQq.setOnClickListener(this);
        llPicDd.setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        mLottieAnimationView = findViewById(R.id.lottieAnimationView);
        // Lottie loads the animation's image assets from the "images" assets folder.
        mLottieAnimationView.setImageAssetsFolder("images");
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_navigation_bar_left || i == R.id.tv_back) {
            showExitDialog();

        } else if (i == R.id.tv_navigation_bar_right) {
            // The right-hand button toggles between select-all and select-none. Each toggle sets
            // the selection in the view model, which refreshes the grid, and then recounts it.
            allChoose = !allChoose;

            if (allChoose) {
                tvNavRight.setText("全不选");
                mImageScanViewModel.selectAll();
                onImageItemClick(null, 0);
            } else {
                tvNavRight.setText("全选");
                mImageScanViewModel.clearSelection();
                onImageItemClick(null, 0);
            }
        } else if (i == R.id.ll_delete) {
            // opType is set before processSelected because the confirm dialog and its result
            // callbacks read it later.
            opType = 1;
            processSelected();
        } else if (i == R.id.ll_recover) {
            opType = 2;
            processSelected();
        } else if (i == R.id.tv_stop) {

            // Stopping hides the scan animation and empties the view-model list, then shows the
            // progress dialog.
            llAnim.setVisibility(View.GONE);
            mImageScanViewModel.clearImageInfos();
            showScanProgress();
        } else if (i == R.id.ll_container_pic_all) {
            selectTab(llPicAll);
            // The "all" tab passes an empty directory list; each chat-app tab passes a one-element
            // list holding that app's directory constant. The presenter's result arrives through
            // showExportList.
            mPresenter.filterBySource(mImageScanViewModel.getImageInfos(), new ArrayList<>());
        } else if (i == R.id.ll_container_pic_wx) {
            selectTab(llPicWx);
            mPresenter.filterBySource(mImageScanViewModel.getImageInfos(), Arrays.asList(ChatAppType.WECHAT_DIR));
        } else if (i == R.id.ll_container_pic_qq) {
            selectTab(llPicQq);
            mPresenter.filterBySource(mImageScanViewModel.getImageInfos(), Arrays.asList(ChatAppType.QQ_DIR));
        } else if (i == R.id.ll_container_pic_dd) {
            selectTab(llPicDd);
            mPresenter.filterBySource(mImageScanViewModel.getImageInfos(), Arrays.asList(ChatAppType.DINGTALK_DIR));
        }

    }

    /**
     * All four tabs are reset to transparent first, so exactly one tab is highlighted afterwards.
     */
    public final void selectTab(LinearLayout ll) {
        llPicAll.setBackgroundResource(R.color.transparent);
        llPicWx.setBackgroundResource(R.color.transparent);
        llPicQq.setBackgroundResource(R.color.transparent);
        llPicDd.setBackgroundResource(R.color.transparent);
        ll.setBackgroundResource(R.drawable.shape_bg_tool_item);
    }

    /**
     * Only scan images in the specified paths
     */
    public static final String KEY_FOR_PATHS = "key_for_paths";
    /**
     * Filter applied to the scan paths
     */
    public static final String KEY_FOR_FILTER = "key_for_filter";


    /**
     * Any running scan is stopped before the paths and directory filter are replaced, so the new
     * scan starts with the new settings.
     */
    public void startScanning() {//启动扫描
        llAnim.setVisibility(View.VISIBLE);
        mImageScanViewModel.stopScan();
        mImageScanViewModel.setScanPaths(regexPaths);
        mImageScanViewModel.setDirPath(pathFilter);
        mImageScanViewModel.startScan();
    }


    /**
     * Only the adapter's list being empty is checked here; the whole list goes to the presenter's
     * recoverImages with 2, and the chosen items come back through showRecoveredImages.
     */
    public final void processSelected() {
        String tip = opType == 1 ? "删除" : "导出";
        List<ImageInfo> info = mAdapter.getData();
        if (ListUtils.isNullOrEmpty(info)) {
            showToast("暂无照片可" + tip);
            return;
        }
        mPresenter.recoverImages(info, 2);
    }


}
