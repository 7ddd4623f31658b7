/*
 * Home screen fragment that shows a fixed set of feature tiles and sends each tap down one of
 * three paths. Image-processing tiles need a login and open a shared creation screen. Recovery and
 * PDF tiles first go through a permission check in the presenter, then possibly a storage-tree
 * grant, and finally reach handleItemClick. Because the grant is asynchronous, the tapped view is
 * parked in pendingView and replayed when the grant result or the dialog's skip button comes back.
 * Two album pickers feed either the PDF builder or the image editor.
 */
package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit.EditPicActivity;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.picture.scanner.spirit.AdManager;
import com.yanzhenjie.album.Album;
import cn.zenravio.picture.scanner.spirit.BitmapTool;
import cn.zenravio.picture.scanner.spirit.TipPopup;
import cn.zenravio.picture.scanner.spirit.DeviceCheck;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.FindContract;
import cn.zenravio.picture.scanner.spirit.FindPresenter;
import cn.zenravio.picture.scanner.spirit.JsonParser;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StoragePermissionDialog;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.mvp.backup.BackUpNewV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist.AudioListActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.pictool.mvp.splicing.activity.Pic2PdfActivity;
import cn.misatix.data.pictool.mvp.splicing.activity.PicsSplicingCreateActivity;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound to FindPresenter through inject(); the FindView callbacks are how the presenter reports
 * permission outcomes back to this screen.
 */
public class HomeFragment extends BaseFragment<FindPresenter> implements FindContract.FindView {

    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.tv_title_recover)
    public TextView tvTitleRecover;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    public TextView textView;
    @BindView(R.id.tv_button_text)
    public TextView tvButtonText;
    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;

    @BindView(R.id.ll_pic_repair)
    public LinearLayout llPicRepair;
    @BindView(R.id.ll_pic_repair1)
    public LinearLayout llPicRepair1;
    @BindView(R.id.tv_button_text1)
    public TextView tvButtonText1;
    @BindView(R.id.ll_recover)
    public LinearLayout llRecover;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;

    @BindView(R.id.ll_wx_recover)
    public LinearLayout llWxRecover;

    @BindView(R.id.ll_pic_deal)
    public LinearLayout llPicDeal;
    @BindView(R.id.ll_service)
    public LinearLayout ll_service;

    /**
     * Cached in initView and passed to every ScanEntryLauncher call, so it is null until initView
     * has run.
     */
    public BaseActivity baseActivity;
    /**
     * Read once in initView and handed unchanged to each scan launcher; a later change in
     * SimplifyUtil is not seen until the view is rebuilt.
     */
    public int recoverPageStatus;
    public int pageMode = 1;
    /**
     * Built lazily on the first unsupported-device tap and reused afterwards, so its confirm
     * listener is attached only once.
     */
    public TipPopup customerServicePopup;
    /**
     * One request code shared by the document-tree picker and the image editor launch;
     * onActivityResult switches on it.
     */
    public static final int REQUEST_OPEN_DOCUMENT_TREE = 1001;
    /**
     * The view whose action is waiting on storage access. It is set in
     * showBtnOfNeedWritePermissionSuccess and replayed by the grant result, the skip button or the
     * shortcut paths.
     */
    public View pendingView;
    /**
     * Created once on the first request and then reshown; its listener reads pendingView at click
     * time, so reuse always acts on the latest tapped view.
     */
    public StoragePermissionDialog storagePermissionDialog;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * The FindView callbacks from here through onLoadFinish have empty bodies, so the presenter's
     * ad, status and record results have no effect on this screen.
     */
    @Override
    public void onDelayTick(long millis) {

    }

    @Override
    public void onAdsLoaded(List<GetAdBean> data) {
    }

    @Override
    public void onUpdateStatus(Context context, int pagestatus) {
    }

    @Override
    public void showCheckStandard(CheckStandardBean dealBean) {

    }

    @Override
    public void showStandardResult(CheckStandardBean error) {

    }

    @Override
    public void showUserOperationRecords(List<UserOperationRecordBean> data) {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onLoadFinish() {
    }

    /**
     * Stops the ad started by showHomeAd in initView through the shared AdManager singleton.
     */
    @Override
    public void pauseAd() {
        AdManager.getInstance().stopAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Asks the host to use the status bar icon style for this page; onHiddenChanged posts the
        // same event again each time the fragment is reshown.
        EventBus.getDefault().post(new StatusBarIconEvent(false));
        baseActivity = (BaseActivity) getActivity();
        recoverPageStatus = SimplifyUtil.getRecoverDetailPagestatus();
        // A page status of 1 maps pageMode to 0, and any other value maps it to 1.
        if (SimplifyUtil.getPageStatus() == 1) {
            pageMode = 0;
        } else {
            pageMode = 1;
        }
        tvButtonText.setText(SimplifyUtil.getButtonText());
        tvButtonText1.setText(SimplifyUtil.getButtonText());
        // This layout is fixed in code whatever the config says: the banner image, picture-repair
        // and picture-deal sections are shown, while the banner row, recover title, scan row,
        // second repair row and recover row are hidden.
        ivBanner.setVisibility(View.VISIBLE);
        llPicRepair.setVisibility(View.VISIBLE);
        llPicDeal.setVisibility(View.VISIBLE);
        llBanner.setVisibility(View.GONE);
        tvTitleRecover.setVisibility(View.GONE);
        llScan.setVisibility(View.GONE);
        llPicRepair1.setVisibility(View.GONE);
        llRecover.setVisibility(View.GONE);
        // Hands the ad views to AdManager, which decides what to display in them.
        AdManager.getInstance().showHomeAd((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);
        initCustomerService();
    }

    @Override
    public void initCustomerService() {
        // Visibility and the button's text both come from service entry position 4, so changing
        // the position here means changing it in the click handler too.
        ll_service.setVisibility(AppConfigHelper.isCustomerServiceShown(4) ? View.VISIBLE : View.GONE);
        ll_service.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                openActivityWithBundle(CustomerServiceActivity.class, CustomerServiceActivity.createBundleWithTitle("YOUR_WECHAT_APP_ID", "YOUR_WECOM_CORP_ID", AppConfigHelper.getServiceEntryByPosition(4).getShow_text()));
            }
        });
    }

    @Override
    public void inject() {
        // Creates the presenter only if none exists, so repeated inject calls keep the same
        // instance and its state.
        if (mPresenter == null) {
            mPresenter = new FindPresenter();
        }
    }

    public final void openImageEditPicker() {
        // Single-image picker with the camera disabled and a four-column grid; the chosen file
        // goes to openEditPic.
        Album.image(getActivity())
                .singleChoice()
                .camera(false)
                .columnCount(4)
                .onResult(result -> openEditPic(result))
                .start();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker usually returns null data, and that case ends here without replaying
        // pendingView.
        if (data == null) {
            return;
        }
        Uri treeUri = null;
        switch (requestCode) {
            case REQUEST_OPEN_DOCUMENT_TREE:
                treeUri = data.getData();
                // The grant is taken only when a pending action exists; with pendingView null the
                // returned tree URI is dropped.
                if (treeUri != null && pendingView != null) {
                    // Masking the returned flags down to read and write keeps only the rights the
                    // picker actually granted and makes them persistable, so access survives
                    // restarts. The parked action then runs.
                    getActivity().getContentResolver().takePersistableUriPermission(treeUri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    handleItemClick(pendingView);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible re-posts the status bar event; hiding sends nothing.
        if (!hidden) {
            EventBus.getDefault().post(new StatusBarIconEvent(false));
        }
    }


    @OnClick({R.id.ll_container_compair, R.id.ll_recover_chat, R.id.ll_container_audio, R.id.ll_container_video, R.id.ll_container_zq, R.id.ll_container_ls, R.id.ll_container_qw
            , R.id.ll_container_beauty, R.id.ll_container_fd, R.id.ll_container_pic, R.id.ll_container_doc, R.id.ll_container_repair
            , R.id.ll_wx_pic, R.id.ll_wx_video, R.id.ll_wx_audio, R.id.ll_wx_doc, R.id.ll_recover_audio, R.id.ll_container_pdf, R.id.ll_container_scan, R.id.ll_container_beauty1
            , R.id.ll_container_compair1, R.id.ll_container_fd1, R.id.ll_container_ls1, R.id.ll_container_qw1, R.id.ll_container_repair1, R.id.ll_container_splicing, R.id.ll_recover_contact
            , 2131231479})
    public void onViewClicked(View view) {
        // Filled per click with the two example image resources that the creation screen shows, so
        // nothing carries over between taps.
        ArrayList<Integer> egDatas = new ArrayList<>();
        switch (view.getId()) {
            // The login-gated tiles below share one pattern: add two examples and open
            // PicCommonCreateActivity with a title and an integer mode. When the user is not
            // logged in they open LoginActivity and return early, so no analytics event is logged.
            case R.id.ll_container_zq:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_ss1_1);
                    egDatas.add(R.mipmap.ic_eg_ss1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图片上色", 2, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_addcolor");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_container_ls:
            case R.id.ll_container_ls1:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_ls1_1);
                    egDatas.add(R.mipmap.ic_eg_ls1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("拉伸图像恢复", 7, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_tretchrestore");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_container_compair:
            case R.id.ll_container_compair1:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_db1_1);
                    egDatas.add(R.mipmap.ic_eb_db1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图片对比增强", 5, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_contrasenhance");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_container_qw:
            case R.id.ll_container_qw1:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_qw1_1);
                    egDatas.add(R.mipmap.ic_eg_qw1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图像去雾",  4, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_dahaze");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_container_fd:
            case R.id.ll_container_fd1:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_fd1_1);
                    egDatas.add(R.mipmap.ic_eg_fd1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图片无损放大", 19, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_bigger");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_container_beauty:
            case R.id.ll_container_beauty1:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_my1_1);
                    egDatas.add(R.mipmap.ic_eg_my1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("人脸美颜", 17, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_beauty");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
            // Recovery tiles do nothing here beyond handing off to the presenter; the actual
            // screen is opened later from handleItemClick once a permission-success callback runs.
            case R.id.ll_wx_pic:
            case R.id.ll_container_pic:
                mPresenter.checkWritePermission(view);
                break;
            case R.id.ll_wx_video:
            case R.id.ll_container_video:
                mPresenter.checkWritePermission(view);
                break;
            case R.id.ll_wx_audio:
            case R.id.ll_recover_audio:
            case R.id.ll_container_audio:
                mPresenter.checkWritePermission(view);
                break;
            case R.id.ll_wx_doc:
            case R.id.ll_container_doc:
                mPresenter.checkWritePermission(view);
                break;
            case R.id.ll_recover_contact:
                mPresenter.checkWritePermission(view);
                break;
            case R.id.ll_container_pdf:
                // PDF uses its own presenter check; its write-success callback then skips the
                // document-tree step.
                mPresenter.checkPdfPermission(view);
                break;
            case R.id.ll_recover_chat:
                mPresenter.checkWritePermission(view);
                break;
            case R.id.ll_container_repair:
            case R.id.ll_container_repair1:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_rx1_1);
                    egDatas.add(R.mipmap.ic_eg_rx1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图像恢复清晰", 1, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_repair");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_container_scan:
                if (SimplifyUtil.checkLogin()) {
                    egDatas.add(R.mipmap.ic_eg_wd1_1);
                    egDatas.add(R.mipmap.ic_eg_wd1_2);
                    openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("文件扫描", 20, egDatas,"",null));
                    MobclickAgent.onEvent(getActivity(), "home_menu_pic_scan");
                } else {
                    openActivity(LoginActivity.class);
                    return;
                }

                break;
            case R.id.ll_container_splicing:
                // Splicing is the only creation tile that opens without a login check.
                openActivityWithBundle(PicsSplicingCreateActivity.class, PicsSplicingCreateActivity.createArguments("拼接图片"));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_pics");
                break;

        }
    }

    public final void openPdfPicker() {
        // Multi-select of up to 10 images, camera off; the selection is converted in
        // openPdfFromAlbum.
        Album.image(getActivity())
                .multipleChoice()
                .camera(false)
                .columnCount(4)
                .selectCount(10)
                .onResult(result -> openPdfFromAlbum(result))
                .start();
    }

    private void openPdfFromAlbum(ArrayList<AlbumFile> result) {
        // Only the first file's existence is checked, and result.get(0) assumes the picker
        // returned at least one item.
        if (!FileUtils3.isFileExists(result.get(0).getPath())) {
            showToast("图片异常");
            return;
        }
        ArrayList<FileBean> infos = new ArrayList<>();
        // Each image is copied to a new temp path so the PDF screen never touches the originals. A
        // non-zero EXIF rotation, for example 90, means the image is decoded, rotated, re-saved as
        // a quality-100 JPEG, and both bitmaps are recycled. With rotation 0 the bytes are copied
        // unchanged, so every output comes out upright.
        for (AlbumFile file : result) {
            FileBean info = new FileBean();
            String dest = TempPaths.createTempPath();
            int exifRotation = BitmapTool.getExifRotation(file.getPath());
            if (exifRotation != 0) {
                Bitmap bitmap = BitmapTool.decodeSampledFile(file.getPath());
                Bitmap rotatedBitmap = BitmapTool.rotateBitmap(exifRotation, bitmap);
                BitmapTool.saveAsJpeg(rotatedBitmap, dest, 100);
                BitmapTool.recycleBitmap(bitmap);
                BitmapTool.recycleBitmap(rotatedBitmap);
            } else {
                FileUtils3.copyFile(file.getPath(), dest);
            }
            info.setSrcImgPath(dest);
            // Filter 0 is recorded for every page; the page date comes from the album add date and
            // the title from the bucket name.
            info.setFilter(0);
            info.setCreateTime(file.getAddDate());
            info.setFileTitle(file.getBucketName());
            infos.add(info);
        }
        Intent intent = new Intent(getActivity(), Pic2PdfActivity.class);
        // The whole list travels in the "data" extra, so every FileBean must survive intent
        // serialization.
        intent.putExtra("data", infos);
        startActivity(intent);
    }

    private void openEditPic(ArrayList<AlbumFile> result) {
        // Only the first picked file is used, matching the picker's single-choice mode.
        String filePath = result.get(0).getPath();
        if (!FileUtils3.isFileExists(filePath)) {
            ToastUtil.show("图片异常");
            return;
        }
        Bundle args = new Bundle();
        args.putInt("key_from", 17);
        // A document id of -1 is passed when no saved document backs the edit.
        args.putLong("key_document_id", -1L);
        //路径为原始图片路径
        args.putString("key_path_data", JsonParser.toJson(new PicBean(filePath, filePath, null, 1)));
        Intent intent = new Intent(getActivity(), EditPicActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, REQUEST_OPEN_DOCUMENT_TREE);
    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View view) {
        handleItemClick(view);
    }

    @Override
    public void showBtnOfNeedWritePermissionSuccess(View view) {
        // Stored before any branch so every later asynchronous step can replay the same view.
        pendingView = view;
        if(view.getId() == R.id.ll_container_pdf){
            handleItemClick(view);
            return;
        }
        // Tree access is requested only when the platform needs it and it has not already been
        // granted; otherwise the action runs straight away.
        if (PermissionChecker.needsDocumentAccess()) {
            if (DocumentFileResolver.hasDocumentAccess(getActivity())) {
                handleItemClick(view);
            } else {
                requestDocumentAccess();
            }
        } else {
            handleItemClick(view);
        }
    }

    public final void requestDocumentAccess() {

        // Both early exits run the parked action without showing the dialog, once when access can
        // be skipped and once when it cannot be requested.
        if (PermissionChecker.canSkipDocumentAccess()) {
            handleItemClick(pendingView);
            return;
        }
        if (!PermissionChecker.canRequestDocumentAccess()) {
            handleItemClick(pendingView);
            return;
        }
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog(getActivity(), new StoragePermissionDialog.OnDialogClickListener() {
                @Override
                public void onGrantClick() {
                    // Starts the tree picker; its answer comes back through onActivityResult under
                    // REQUEST_OPEN_DOCUMENT_TREE, which replays pendingView.
                    DocumentFileResolver.requestDocumentTree(getActivity(), REQUEST_OPEN_DOCUMENT_TREE);
                }

                @Override
                public void onSkipClick() {
                    // Skipping still runs the action, so storage access stays optional for the
                    // user.
                    storagePermissionDialog.dismiss();
                    handleItemClick(pendingView);
                }
            });
        }
        storagePermissionDialog.show();
    }

    public final void handleItemClick(View view) {
        // The return value is discarded here; the launchers below use the recoverPageStatus cached
        // in initView.
        SimplifyUtil.getRecoverDetailPagestatus();
        switch (view.getId()) {
            case R.id.ll_container_pic:
                // Each scan launcher receives the host activity, the cached page status, a screen
                // title and the value 1.
                ScanEntryLauncher.startPicScan(baseActivity, recoverPageStatus, "照片查找", 1);
                break;
            case R.id.ll_wx_pic:
                ScanEntryLauncher.startWxPicScan(baseActivity, recoverPageStatus, "微信照片", 1);
                break;
            case R.id.ll_container_video:
                ScanEntryLauncher.startVideoScan(baseActivity, recoverPageStatus, "视频查找", 1);
                break;
            case R.id.ll_wx_video:
                ScanEntryLauncher.startWxVideoScan(baseActivity, recoverPageStatus, "微信视频", 1);
                break;
            case R.id.ll_wx_audio:
                ScanEntryLauncher.startWxAudioScan(baseActivity, recoverPageStatus, "微信音频", 1);
                break;
            case R.id.ll_container_doc:
                ScanEntryLauncher.startDocScan(baseActivity, recoverPageStatus, "文档查找", 1);
                break;
            case R.id.ll_container_audio:
                ScanEntryLauncher.startAudioScan(baseActivity, recoverPageStatus, "音频查找", 1);
                break;
            case R.id.ll_wx_doc:
                ScanEntryLauncher.startWxDocScan(baseActivity, recoverPageStatus, "微信文档", 1);
                break;
            case R.id.ll_recover_contact:
                // Contact export needs a supported device. Otherwise the customer-service popup is
                // shown, and the analytics event is logged in both cases.
                if (DeviceCheck.isSupported()) {
                    openActivityWithBundle(BackUpNewV2Activity.class, BackUpNewV2Activity.buildBundle("微信好友导出", true));
                } else {
                    showCustomerServicePopup();
                }
                MobclickAgent.onEvent(getActivity(), "home_wx_contact_export");
                break;
            case R.id.ll_container_pdf:
                // The PDF tile reaches this point only after its permission check; the picker then
                // runs the conversion.
                openPdfPicker();
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_pic2pdf");
                break;
            case R.id.ll_recover_chat:
            case R.id.ll_banner:
                // The chat tile and the banner share this branch, and the export screen's title
                // comes from the configured button text.
                if (DeviceCheck.isSupported()) {
                    openActivityWithBundle(BackUpNewV2Activity.class, BackUpNewV2Activity.buildBundle(SimplifyUtil.getButtonText(), true));
                } else {
                    showCustomerServicePopup();
                }
                MobclickAgent.onEvent(getActivity(), "home_wx_chat_export");
                break;
            case R.id.ll_recover_audio:
                openActivity(AudioListActivity.class);
                MobclickAgent.onEvent(getActivity(), "home_wx_amr_export");
                break;
        }
    }

    private void openCustomerService() {
        // Opens the in-app web view on the support URL that ScannerAppHelper supplies.
        openActivityWithBundle(CommonWebviewActivity.class, CommonWebviewActivity.setParms(ScannerAppHelper.getTxYzfUrl(), "官方客服"));
    }

    public final void showCustomerServicePopup() {
        // The popup and its listener are built only on first use; pressing confirm opens
        // openCustomerService.
        if (customerServicePopup == null) {
            customerServicePopup = new TipPopup(getActivity());
            customerServicePopup.setOnConfirmListener(() ->
                    openCustomerService()
            );
        }
        customerServicePopup.show();
    }

}
