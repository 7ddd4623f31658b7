/*
 * Hosts the tool tab: a grid of entry buttons and containers that each open a scan or recovery
 * screen, plus an ad strip. A click first passes the repeat-click guard and is then handed to the
 * presenter. The view callback showBtnOfNeedWritePermissionSuccess remembers the clicked view and
 * either routes it at once or asks for document access. The permission dialog and the picker
 * result both end by routing that remembered view, so pendingView is the state shared along this
 * path. Routing reads baseActivity, recoverDetailStatus and pageStatus, which initAdAndStatus
 * fills.
 */
package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.FindContract;
import cn.zenravio.picture.scanner.spirit.FindPresenter;
import cn.zenravio.picture.scanner.spirit.AdManager2;
import cn.zenravio.picture.scanner.spirit.StorageAccessChecker;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;
import cn.zenravio.picture.scanner.spirit.StoragePermissionDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist.AudioListV2Activity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.FindView {

    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    /**
     * Cached in initAdAndStatus and passed to every ScanEntryLauncher call in routeViewClick. It
     * is null until then.
     */
    public BaseActivity baseActivity;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public void inject() {
        // Created only once; a presenter that already exists is kept.
        if (mPresenter == null) {
            mPresenter = new FindPresenter();
        }
    }

    @Override
    public void initAdAndStatus() {
        // 通知切换状态栏图标
        AppEventBus.getInstance().post(new StatusBarIconEvent(true));
        // 初始化广告条
        AdManager2.getInstance().bindAdViews((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);
        baseActivity = (BaseActivity) getActivity();
        // Both statuses are read once here and passed unchanged to each launcher call. Later
        // clicks do not refresh them.
        recoverDetailStatus = SimplifyUtil.getRecoverDetailPagestatus();
        // pageStatus inverts the stored flag. A stored 1 gives 0, and any other value, such as 0
        // or 2, gives 1.
        if (SimplifyUtil.getPageStatus() == 1) {
            pageStatus = 0;
        } else {
            pageStatus = 1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void onAdsLoaded(List<GetAdBean> bannerBeanList) {

    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onRefreshEnd() {

    }

    @Override
    public void onOperationRecordsLoaded(List<UserOperationRecordBean> bannersBeanList) {

    }

    @Override
    public void onTimestampLoaded(long timestamp) {

    }

    @Override
    public void onContextResult(Context context, int code) {

    }

    @Override
    public void showCheckStandard(CheckStandardBean bean) {

    }

    @Override
    public void updateCheckStandard(CheckStandardBean bean) {

    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View view) {

    }

    @Override
    public void pauseAd() {
        AdManager2.getInstance().pause();
    }

    @OnClick({R.id.btn_container_doc, R.id.btn_container_qqwx_doc,
            R.id.btn_container_pic_other, R.id.btn_container_pic_qq, R.id.btn_container_pic_wx,
            R.id.btn_container_v_other, R.id.btn_container_v_qq, R.id.btn_container_v_wx,
            R.id.btn_container_audio, R.id.fl_pic_rec, R.id.ll_container_doc, R.id.ll_container_qqwx_doc,
            R.id.ll_container_pic_other, R.id.ll_container_pic_qq, R.id.ll_container_pic_wx, R.id.ll_wx_audio,
            R.id.ll_container_v_other, R.id.ll_container_v_qq, R.id.ll_container_v_wx, R.id.ll_container_audio, R.id.bt_wx_audio, R.id.ll_banner})
    public void onViewClicked(View view) {
        // Rapid repeats are dropped here before the presenter sees them. What happens next is left
        // to the presenter.
        if (isFastRepeatClick()) return;
        mPresenter.handleViewClick(view);
    }

    // 手机文档  微信QQ文档   相册照片   微信语音消息   qq照片  微信照片  相册视频 qq视频  微信视频  手机音频
    @Override
    public void showBtnOfNeedWritePermissionSuccess(View view) {
        // Kept so the dialog, its retry action and the picker result can route this same click
        // later.
        pendingView = view;
        // If needDocumentAccess is false, or access is already held, the click is routed at once.
        // Only a needed but missing grant leads to the dialog.
        if (StorageAccessChecker.needDocumentAccess()) {
            if (DocumentFileResolver.hasDocumentAccess(getActivity())) {
                routeViewClick(view);
            } else {
                showPermissionDialog();
            }
        } else {
            routeViewClick(view);
        }
    }

    /**
     * The click waiting on permission. Each new permission-gated click overwrites it, so only the
     * latest one is routed once access is granted.
     */
    public View pendingView;
    /**
     * Ties the access request made from the dialog to its branch in onActivityResult.
     */
    public static final int REQUEST_PICK_FILE = 1001;
    /**
     * These defaults apply until initAdAndStatus runs. Both values are forwarded as-is to
     * ScanEntryLauncher.
     */
    public int recoverDetailStatus = 0, pageStatus = 1;

    public final void routeViewClick(View view) {

        // Dispatches by id. Each target has a button id and a container id that open the same
        // screen, and an id not listed here does nothing. Every launcher call gets a display title
        // and the two status values; only the photo-discovery entry also passes a source label.
        switch (view.getId()) {
            // 微信语音消息
            case R.id.bt_wx_audio:
            case R.id.ll_wx_audio:
                // The voice-message entry opens its screen directly and logs an analytics event.
                // The other entries go through ScanEntryLauncher instead.
                openActivity(AudioListV2Activity.class);
                MobclickAgent.onEvent(getActivity(), "Um_Event_HomePage_wxAudio");
                break;
            // 发现照片
            case R.id.fl_pic_rec:
            case R.id.ll_banner:
                ScanEntryLauncher.openPicRec(baseActivity, recoverDetailStatus, "发现照片", pageStatus, "工具tab核心入口");
                break;
            // 手机音频
            case R.id.btn_container_audio:
            case R.id.ll_container_audio:
                ScanEntryLauncher.openAudio(baseActivity, recoverDetailStatus, "手机音频", pageStatus);
                break;
            // 手机文档
            case R.id.btn_container_doc:
            case R.id.ll_container_doc:
                ScanEntryLauncher.openDoc(baseActivity, recoverDetailStatus, "手机文档", pageStatus);
                break;
            // 相册照片
            case R.id.btn_container_pic_other:
            case R.id.ll_container_pic_other:
                ScanEntryLauncher.openOtherPic(baseActivity, recoverDetailStatus, "相册照片", pageStatus);
                break;
            // QQ照片
            case R.id.btn_container_pic_qq:
            case R.id.ll_container_pic_qq:
                ScanEntryLauncher.openQqPic(baseActivity, recoverDetailStatus, "QQ照片", pageStatus);
                break;
            // 微信照片
            case R.id.btn_container_pic_wx:
            case R.id.ll_container_pic_wx:
                ScanEntryLauncher.openWxPic(baseActivity, recoverDetailStatus, "微信照片", pageStatus);
                break;
            // 相册视频
            case R.id.btn_container_v_other:
            case R.id.ll_container_v_other:
                ScanEntryLauncher.openOtherVideo(baseActivity, recoverDetailStatus, "相册视频", pageStatus);
                break;
            // qq 视频
            case R.id.btn_container_v_qq:
            case R.id.ll_container_v_qq:
                ScanEntryLauncher.openQqVideo(baseActivity, recoverDetailStatus, "QQ视频", pageStatus);
                break;

            // 微信视频
            case R.id.btn_container_v_wx:
            case R.id.ll_container_v_wx:
                ScanEntryLauncher.openWxVideo(baseActivity, recoverDetailStatus, "微信视频", pageStatus);
                break;
            // 微信QQ文档
            case R.id.btn_container_qqwx_doc:
            case R.id.ll_container_qqwx_doc:
                ScanEntryLauncher.openQqWxDoc(baseActivity, recoverDetailStatus, "微信QQ文档", pageStatus);
                break;
        }
    }

    // ---------------- 权限弹窗 ----------------

    public StoragePermissionDialog permissionDialog;

    /**
     * 权限弹窗
     **/
    public final void showPermissionDialog() {
        // Two checks can skip the dialog entirely. In either case the pending click is routed as
        // if access were available.
        if (StorageAccessChecker.skipPermissionDialog()) {
            routeViewClick(pendingView);
            return;
        }
        if (!StorageAccessChecker.canShowPermissionDialog()) {
            routeViewClick(pendingView);
            return;
        }
        // The dialog is built once and reused. Its callbacks read pendingView when they fire, so
        // they act on the latest click rather than the one present when the dialog was created.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog(getActivity(),
                    new StoragePermissionDialog.PermissionCallback() {
                        @Override
                        public void onPickFile() {
                            // Starts the document access request; the answer comes back to
                            // onActivityResult under REQUEST_PICK_FILE.
                            DocumentFileResolver.requestDocumentAccess(getActivity(), REQUEST_PICK_FILE);
                        }

                        @Override
                        public void onRetry() {
                            // Retry closes the dialog and routes the pending click without
                            // checking access again.
                            permissionDialog.dismiss();
                            routeViewClick(pendingView);
                        }
                    });
        }
        permissionDialog.show();
    }

    /*
     * 访问结果的回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent routes nothing, and the pending click stays unhandled.
        if (data == null) return;
        switch (requestCode) {
            // 文档授权回调
            case REQUEST_PICK_FILE:
                Uri uri = data.getData();
                // The click is routed only when a location was chosen and a click is waiting.
                if (uri != null && pendingView != null) {
                    // Only the read and write grant bits are kept from the result's flags, which
                    // are the mode flags takePersistableUriPermission accepts. For example, read,
                    // write and other bits together reduce to read plus write. Persisting the
                    // grant keeps access to the chosen location after the app restarts.
                    getActivity().getContentResolver().takePersistableUriPermission(
                            uri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    routeViewClick(pendingView);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view posts false, unlike the true posted in initAdAndStatus.
        if (!hidden) {
            // 通知切换状态栏图标
            AppEventBus.getInstance().post(new StatusBarIconEvent(false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
