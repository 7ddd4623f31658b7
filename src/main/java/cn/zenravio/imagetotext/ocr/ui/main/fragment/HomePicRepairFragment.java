/*
 * Hosts the image-tools home tab. Each tool tile's click passes through onViewClicked, which does
 * one of three things: it opens a tool screen directly, it opens LoginActivity when
 * SimplifyUtil.checkLogin() fails, or, for the PDF and scan tiles, it hands the view to the
 * presenter's permission checks. The FindView permission callbacks then move the view on to
 * handleClick, either at once or through checkStoragePermission and requestCameraPermission. On
 * that path pendingView holds the deferred view across the storage dialog and the tree-permission
 * request, whose reply arrives in onActivityResult. handleClick starts the scan entry or opens the
 * album picker, whose selection convertAlbumsToPdf copies into temp files for the PDF screen,
 * while refreshView updates the button text, scan tile visibility, tab ad and customer-service
 * entry.
 */
package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.zenravio.picture.scanner.spirit.FindPresenter;
import com.yanzhenjie.album.Album;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.StoragePermissionDialog;
import cn.zenravio.picture.scanner.spirit.BitmapTool;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.FindContract;
import cn.zenravio.picture.scanner.spirit.HomeAdManager;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.pictool.mvp.size.PicSizeAcitivty;
import cn.misatix.data.pictool.mvp.splicing.activity.Pic2PdfActivity;
import cn.misatix.data.pictool.mvp.splicing.activity.PicsSplicingCreateActivity;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe:图片
 */
public class HomePicRepairFragment extends BaseFragment<FindPresenter> implements FindContract.FindView {

    /**
     * Request code given to DocumentFileResolver.requestTreePermission by the dialog's allow
     * button, and matched in onActivityResult to resume the deferred click.
     */
    public static final int REQUEST_CODE_PICK = 1001;
    @BindView(R.id.tv_button_text)
    public TextView tvButtonText;
    @BindView(R.id.ll_pic_scan)
    public LinearLayout llPicScan;
    @BindView(R.id.ll_container_pic_scan)
    public RelativeLayout llContainerPicScan;
    @BindView(R.id.ll_service)
    public LinearLayout ll_service;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    /**
     * Created on the first storage prompt and reused after that. Its listener reads pendingView
     * when a button is pressed, so it acts on the most recently stored view.
     */
    public StoragePermissionDialog permissionDialog;
    /**
     * View whose click is on hold while storage access is settled. It is set only by
     * checkStoragePermission and replayed through handleClick after the dialog or the permission
     * result. Nothing in this class clears it.
     */
    public View pendingView;

    public static HomePicRepairFragment newInstance() {
        return new HomePicRepairFragment();
    }

    @Override
    public void inject() {
        // Creates a presenter only when none is set, so repeated injection keeps the existing one.
        if (null == mPresenter) mPresenter = new FindPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_pic_repair;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is no URI to persist, so the deferred click is not replayed.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PICK:
                Uri uri = data.getData();
                if (uri != null && pendingView != null) {
                    // Keep the granted access across restarts, then continue the pending click
                    final int persistableFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // takePersistableUriPermission accepts only the read and write grant bits, so
                    // the mask drops every other flag. For example, flags READ|WRITE|PERSISTABLE
                    // (1|2|64) leave READ|WRITE (3).
                    getActivity().getContentResolver().takePersistableUriPermission(uri, persistableFlags);
                    if (null != pendingView)
                        handleClick(pendingView);
                }
                break;
        }
    }

    public final void handleClick(View view) {
        // Final step of every permission path. The PDF tile opens the album picker and the scan
        // tile launches the scan entry; any other id does nothing here.
        switch (view.getId()) {
            case R.id.ll_container_pdf:
                pickImages();
                break;
            case R.id.ll_container_pic_scan:
                // The launcher receives the current recover-detail page status and button text
                // from SimplifyUtil, together with a fixed source label.
                ScanEntryLauncher.launch(
                        (BaseActivity) getActivity(),
                        SimplifyUtil.getRecoverDetailPagestatus(),
                        SimplifyUtil.getButtonPicText(),
                        1,
                        "首页tab核心入口"
                );
                break;
        }
    }

    public final void pickImages() {
        // Multi-select from the image album with no camera tile, four columns and at most ten
        // picks. The chosen AlbumFile list goes to convertAlbumsToPdf.
        Album.image(getActivity())
                .multipleChoice()
                .camera(false)
                .columnCount(4)
                .selectCount(10)
                .onResult(this::convertAlbumsToPdf)
                .start();
    }


    /**
     * Only the first selected file is checked for existence. If it is missing, a toast is shown
     * and no screen opens.
     */
    private void convertAlbumsToPdf(ArrayList result) {
        if (!FileUtils3.isFileExists(((AlbumFile) result.get(0)).getPath())) {
            showToast("图片异常");
            return;
        }
        ArrayList<FileBean> list = new ArrayList<>();
        // Each selection becomes one FileBean in pick order, pointing at a new temp copy rather
        // than at the album file. The copy's creation time and title come from the file's add date
        // and bucket name.
        for (AlbumFile albumFile : (ArrayList<AlbumFile>) result) {
            FileBean entity = new FileBean();
            String tempPath = TempPaths.newTempImagePath();
            // Rotated photos are saved upright, others are copied as they are
            int rotation = BitmapTool.readPictureDegree(albumFile.getPath());
            if (rotation != 0) {
                Bitmap bitmap = BitmapTool.decodeFile(albumFile.getPath());
                Bitmap rotatedBitmap = BitmapTool.rotateBitmap(rotation, bitmap);
                BitmapTool.saveBitmap(rotatedBitmap, tempPath, 100);
                // Both bitmaps are recycled once the upright copy is written, because every
                // rotated selection decodes another bitmap.
                BitmapTool.recycle(bitmap);
                BitmapTool.recycle(rotatedBitmap);
            } else {
                FileUtils3.copyFile(albumFile.getPath(), tempPath);
            }
            entity.setSrcImgPath(tempPath);
            entity.setFilter(0);
            entity.setCreateTime(albumFile.getAddDate());
            entity.setFileTitle(albumFile.getBucketName());
            list.add(entity);
        }
        Intent intent = new Intent(getActivity(), Pic2PdfActivity.class);
        // The whole list goes to Pic2PdfActivity under the extra key "data".
        intent.putExtra("data", list);
        startActivity(intent);
    }

    /**
     * Stores the view first so that the dialog buttons or the permission result can resume it
     * later. An already persisted document-tree permission skips every prompt.
     */
    public final void checkStoragePermission(View view) {
        pendingView = view;
        if (DocumentFileResolver.hasPersistedPermission(getActivity())) {
            handleClick(view);
        } else {
            requestCameraPermission();
        }
    }

    public final void requestCameraPermission() {
        // Continues the click at once when storage access is already granted. Otherwise it shows
        // the dialog only when PermissionChecker asks for one, and proceeds without access when it
        // does not.
        if (PermissionChecker.isStorageAccessGranted()) {
            handleClick(pendingView);
        } else {
            if (PermissionChecker.shouldShowStorageDialog()) {
                if (permissionDialog == null) {
                    permissionDialog = new StoragePermissionDialog(getActivity(), new StoragePermissionDialog.OnDialogListener() {
                        @Override
                        public void onAllow() {
                            // Starts the document-tree request; the request code lets
                            // onActivityResult recognise the reply and replay pendingView.
                            DocumentFileResolver.requestTreePermission(getActivity(), REQUEST_CODE_PICK);
                        }

                        @Override
                        public void onSkip() {
                            // Skipping still proceeds with the deferred click, only without the
                            // extra access.
                            permissionDialog.dismiss();
                            handleClick(pendingView);
                        }
                    });
                }
                permissionDialog.show();
            } else {
                handleClick(pendingView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible again, it posts StatusBarIconEvent(false) so bus
        // listeners set the status-bar icons for this tab.
        if (!hidden) {
            AppEventBus.getInstance().post(new StatusBarIconEvent(false));
        }
    }

    /**
     * This FindView callback, like the other empty ones below, has no effect on this tab.
     */
    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onAdListLoaded(List<GetAdBean> adList) {
    }

    @Override
    public void releaseAd() {
        // The shared HomeAdManager owns the tab ad, so release goes through it.
        HomeAdManager.getInstance().release();
    }

    @Override
    public void refreshView() {
        AppEventBus.getInstance().post(new StatusBarIconEvent(false));
        tvButtonText.setText(SimplifyUtil.getButtonPicText());
        int pageStatus = SimplifyUtil.getPageStatus();
        // Page status 8 or 9 hides the scan tile with INVISIBLE, which keeps its layout space.
        // Other statuses leave visibility unchanged, so a tile hidden once stays hidden on later
        // refreshes.
        if (pageStatus == 8 || pageStatus == 9) {
            llContainerPicScan.setVisibility(View.INVISIBLE);
        }
        // The shared ad manager fills this tab's ad views on behalf of the host activity.
        HomeAdManager.getInstance().showTabAd((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);
        setupServiceEntry();
    }

    @Override
    public void setupServiceEntry() {
        // Service configuration position 4 decides both whether the entry shows and which title
        // the customer-service screen receives.
        ll_service.setVisibility(AppConfigHelper.isCustomerServiceShown(4) ? View.VISIBLE : View.GONE);
        ll_service.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                openActivityWithBundle(CustomerServiceActivity.class, CustomerServiceActivity.createBundleWithTitle(
                        "YOUR_WECHAT_APP_ID", "YOUR_WECOM_CORP_ID", AppConfigHelper.getServiceEntryByPosition(4).getShow_text()
                ));
            }
        });
    }

    @Override
    public void showOperationRecords(List<UserOperationRecordBean> records) {

    }

    @Override
    public void onUpdateStatus(Context context, int status) {

    }

    @Override
    public void onCheckStandardSuccess(CheckStandardBean bean) {

    }

    @Override
    public void onCheckStandardError(CheckStandardBean bean) {

    }

    @Override
    public void onDelayTick(long value) {

    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View v) {
        // Once the camera check passes, the click goes straight to handleClick.
        handleClick(v);
    }

    @Override
    public void showBtnOfNeedWritePermissionSuccess(View view) {
        // The PDF tile still needs a camera check after the write check. Other views enter the
        // storage flow only when PermissionChecker requires it, and otherwise run immediately.
        switch (view.getId()) {
            case R.id.ll_container_pdf:
                mPresenter.checkCameraPermission(view);
                break;
            default:
                if (PermissionChecker.requiresStorageCheck()) {
                    checkStoragePermission(view);
                } else {
                    handleClick(view);
                }
                break;
        }
    }

    @OnClick({R.id.ll_container_pic_repair, R.id.ll_container_ls, R.id.ll_container_add_color, R.id.ll_container_pdf,
            R.id.ll_container_fd, R.id.ll_container_big_pic_spling, R.id.ll_container_beauty, R.id.ll_container_qw
            , R.id.ll_container_pic_scan, R.id.ll_container_dbd})
    public void onViewClicked(View view) {

        // Quick repeat taps are dropped before any screen opens.
        if (isFastRepeatClick()) {
            return;
        }
        // Login-gated tools pass two example images to the shared creation screen, along with a
        // title and a type code. Tools that skip that screen leave the list empty.
        ArrayList<Integer> egResimgs = new ArrayList<>();
        switch (view.getId()) {
            case R.id.ll_container_ls:
                // When SimplifyUtil.checkLogin() is false, LoginActivity opens instead. The
                // analytics event is logged only after the tool screen has been opened.
                if (SimplifyUtil.checkLogin()) {
                    egResimgs.add(R.mipmap.ic_eg_ls1_1);
                    egResimgs.add(R.mipmap.ic_eg_ls1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("拉伸恢复", 7, egResimgs, "", null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_tretchrestore");
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_container_beauty:
                if (SimplifyUtil.checkLogin()) {
                    egResimgs.add(R.mipmap.ic_eg_my1_1);
                    egResimgs.add(R.mipmap.ic_eg_my1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("人脸美颜", 17, egResimgs, "", null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_beauty");
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_container_qw:
                if (SimplifyUtil.checkLogin()) {
                    egResimgs.add(R.mipmap.ic_eg_qw1_1);
                    egResimgs.add(R.mipmap.ic_eg_qw1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("图像去雾", 4, egResimgs, "", null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_dahaze");
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_container_fd:
                // Resizing and splicing open without a login check.
                openActivity(PicSizeAcitivty.class);
                break;
            case R.id.ll_container_add_color:
                if (SimplifyUtil.checkLogin()) {
                    egResimgs.add(R.mipmap.ic_eg_ss1_1);
                    egResimgs.add(R.mipmap.ic_eg_ss1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("老照片上色", 2, egResimgs, "", null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_addcolor");
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_container_pic_repair:
                if (SimplifyUtil.checkLogin()) {
                    egResimgs.add(R.mipmap.ic_eg_rx1_1);
                    egResimgs.add(R.mipmap.ic_eg_rx1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("照片恢复清晰", 1, egResimgs, "", null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_repair");
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_container_pdf:
                // The PDF and scan tiles go to presenter permission checks; their clicks resume
                // only through the FindView permission callbacks.
                mPresenter.checkPdfPermission(view);
                break;
            case R.id.ll_container_big_pic_spling:
                openActivityWithBundle(PicsSplicingCreateActivity.class, PicsSplicingCreateActivity.createArguments("拼接图片"));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_pics");
                break;
            case R.id.ll_container_dbd:
                if (SimplifyUtil.checkLogin()) {
                    egResimgs.add(R.mipmap.ic_eg_db1_1);
                    egResimgs.add(R.mipmap.ic_eb_db1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("增强对比度", 5, egResimgs, "", null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_contrasenhance");
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_container_pic_scan:
                mPresenter.checkScanPermission(view);
                break;
        }

    }
}
