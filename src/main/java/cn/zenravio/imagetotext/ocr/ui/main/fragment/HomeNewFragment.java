/*
 * Builds the home tab: an ad banner, a grid of entry tiles whose visibility follows a page status
 * read from SimplifyUtil, and a customer-service entry. Clicks go through onViewClicked, which
 * opens the login-gated picture tools and the chat-recovery screens directly and passes every
 * other tile to the presenter's write-permission check. When showBtnOfNeedWritePermissionSuccess
 * receives the view, it decides whether document-tree access is also needed. The tapped view is
 * parked in pendingView across the storage dialog and the folder picker, and dispatchItemClick
 * finally launches the matching scan or cleanup screen. The presenter fills adList through
 * showAdList, and banner taps index that same list.
 */
package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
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
import cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.FindContract;
import cn.zenravio.picture.scanner.spirit.FindPresenter;
import cn.zenravio.picture.scanner.spirit.HomeAdHelper;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScanEntryLauncher;
import cn.zenravio.picture.scanner.spirit.StorageAccessChecker;
import cn.zenravio.picture.scanner.spirit.StoragePermissionDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.FreeWxOrderV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.PayWxOrderV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderListV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxIDAddFriendActivity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist.AudioListV2Activity;
import cn.misatix.data.clearbaselibary.ui.activity.ApkDeleteActivity;
import cn.misatix.data.clearbaselibary.ui.activity.FileDelActivity;
import cn.misatix.data.clearbaselibary.ui.activity.QQItemsActivity;
import cn.misatix.data.clearbaselibary.ui.activity.WxItemsActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the contract callbacks here, only showAdList, refreshAd and
 * showBtnOfNeedWritePermissionSuccess have bodies; the rest are left empty.
 */
public class HomeNewFragment extends BaseFragment<FindPresenter> implements FindContract.FindView {


    @BindView(R.id.ll_container_pic_scan)
    public RelativeLayout llContainerPicScan;

    @BindView(R.id.ll_container_wx_amr)
    public RelativeLayout llContainerWxAmr;

    @BindView(R.id.ll_file_find)
    public LinearLayout llFileFind;

    @BindView(R.id.banner)
    public Banner banner;

    /**
     * Holds the ads the banner shows. It is empty until the presenter delivers ads, and showAdList
     * replaces it wholesale, so a banner position always indexes the list currently on screen.
     */
    public List<GetAdBean> adList = new ArrayList<>();

    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.ll_wx_recover)
    public LinearLayout llWxRecover;
    @BindView(R.id.ll_wx_qq_recover)
    public LinearLayout ll_wx_qq_recover;
    @BindView(R.id.ll_wx_file_find)
    public LinearLayout llWxFileFind;
    @BindView(R.id.ll_other_service)
    public LinearLayout llOtherService;
    @BindView(R.id.ll_pic_repair)
    public LinearLayout llPicRepair;
    @BindView(R.id.rl_ad_banner)
    public RelativeLayout rlAdBanner;

    @BindView(R.id.tv_wx_friend_hit)
    public TextView tvWxFriendHit;
    @BindView(R.id.iv_wx_friend_hit)
    public ImageView iv_wx_friend_hit;
    /**
     * The views ending in 1 form a second set of tiles. In initView's switch, status 2 may show
     * llOtherService while statuses 4 and 5 may show llOtherService1 instead.
     */
    @BindView(R.id.ll_other_service1)
    public LinearLayout llOtherService1;
    @BindView(R.id.ll_pic_repair1)
    public LinearLayout llPicRepair1;
    @BindView(R.id.tv_wx_friend_hit1)
    public TextView tvWxFriendHit1;
    @BindView(R.id.iv_wx_friend_hit1)
    public ImageView iv_wx_friend_hit1;
    @BindView(R.id.ll_free_order)
    public LinearLayout ll_free_order;
    @BindView(R.id.tv_button_text)
    public TextView tvButtonText;
    @BindView(R.id.tv_button_text1)
    public TextView tvButtonText1;

    @BindView(R.id.ll_service)
    public LinearLayout ll_service;

    /**
     * Read from SimplifyUtil in initView and used only by the layout switch there.
     */
    public int pageStatus;
    /**
     * Host activity, cast in initView. Every scan launcher in dispatchItemClick receives it, so it
     * must be set before any tile is dispatched.
     */
    public BaseActivity activity;

    /**
     * Passed unchanged to every ScanEntryLauncher call in dispatchItemClick.
     */
    public int recoverPageType;

    public static HomeNewFragment newInstance() {
        return new HomeNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_new;
    }

    @Override
    public void inject() {
        // Creates the presenter only when none exists, so repeated inject calls keep the same
        // instance.
        if (mPresenter == null) {
            mPresenter = new FindPresenter();
        }
    }

    @Override
    public void initView() {
        // Posts StatusBarIconEvent(false) on the app event bus. onHiddenChanged posts it again
        // whenever the tab becomes visible.
        AppEventBus.getInstance().post(new StatusBarIconEvent(false));
        // The banner is configured before loadAdList, so its image loader and click listener are
        // in place by the time showAdList delivers ads.
        initBanner();
        mPresenter.loadAdList();
        activity = (BaseActivity) getActivity();
        pageStatus = SimplifyUtil.getPageStatus();
        recoverPageType = SimplifyUtil.getRecoverDetailPagestatus();

        // Fixed at 1 for this screen and forwarded to every scan launch.
        pageSource = 1;

        // Each pageStatus from 1 to 5 shows or hides tile groups; any other value leaves the
        // visibility set in the layout. Example: status 4 in check mode hides llOtherService,
        // llOtherService1 and llFileFind, but shows llWxRecover and the free-order tile.
        switch (pageStatus) {
            case 1:
                ll_wx_qq_recover.setVisibility(View.VISIBLE);
                llWxRecover.setVisibility(View.VISIBLE);
                llOtherService.setVisibility(View.GONE);
                llFileFind.setVisibility(View.VISIBLE);
                llOtherService1.setVisibility(View.GONE);

                iv_wx_friend_hit.setVisibility(View.GONE);
                iv_wx_friend_hit1.setVisibility(View.GONE);
                break;
            case 2:
                llWxRecover.setVisibility(View.VISIBLE);
                llOtherService.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
                llFileFind.setVisibility(View.VISIBLE);
                llOtherService1.setVisibility(View.GONE);
                ll_free_order.setVisibility(View.VISIBLE);
                break;
            case 3:
                llWxRecover.setVisibility(View.GONE);
                llFileFind.setVisibility(View.VISIBLE);
                // Status 3 hides the recovery group and gives the audio tile a different
                // background image.
                llContainerWxAmr.setBackgroundResource(R.mipmap.ic_h_bg_item1);
                break;
            case 4:
                llWxRecover.setVisibility(View.VISIBLE);
                llOtherService.setVisibility(View.GONE);
                llOtherService1.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
                llFileFind.setVisibility(View.GONE);

                ll_free_order.setVisibility(View.VISIBLE);
                break;
            case 5:
                llWxRecover.setVisibility(View.VISIBLE);
                llOtherService.setVisibility(View.GONE);
                llOtherService1.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
                // INVISIBLE keeps the picture-scan tile's space in the layout, unlike the GONE
                // used for the other groups.
                llContainerPicScan.setVisibility(View.INVISIBLE);
                llFileFind.setVisibility(View.GONE);

                ll_free_order.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Hands the animation view and both ad containers to HomeAdHelper, which decides what ad
        // to show in them.
        HomeAdHelper.getInstance().showAd((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);

        // Hidden after every status branch, including the default one.
        rlAdBanner.setVisibility(View.GONE);
        initCustomerService();
    }

    public final void initBanner() {
        // Pages advance every 4000 ms.
        banner.setDelayTime(4000);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Clips the banner to a rounded rectangle with 8 dp corners, computed from the view's
        // current size. The outline only clips because setClipToOutline(true) follows.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(8.0f));
            }
        });
        banner.setClipToOutline(true);
        banner.setOffscreenPageLimit(1);
        // setImages receives GetAdBean objects, so each path given to the loader is cast back, and
        // its picture URL is loaded center-cropped with Glide.
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GetAdBean item = (GetAdBean) path;
                Glide.with(context).load(item.getPic_url()).centerCrop().into(imageView);
            }
        });
        banner.setOnBannerListener(position -> onAdItemClick(position));

        // Runs after layout, once getWidth is known, and sets the height to width × 110 / 335 with
        // integer division. For example, a 1005 px wide banner becomes 330 px high. The cast
        // requires the banner's parent to be a LinearLayout.
        banner.post(new Runnable() {
            @Override
            public void run() {
                // 比例
                int bannerHeight = banner.getWidth();
                int coverWidth = bannerHeight * 110 / 335;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
                lp.width = bannerHeight;
                lp.height = coverWidth;
                banner.setLayoutParams(lp);
            }
        });
    }

    /**
     * Looks up the tapped ad in adList by banner position. Type 2 opens the jump URL in the web
     * view under a fixed title, and does nothing when the URL is empty. Type 4 opens
     * ComboActivity, and any other type ignores the tap.
     */
    private void onAdItemClick(int position) {
        switch (adList.get(position).getType()) {
            case 2:
                if (!TextUtils.isEmpty(adList.get(position).getJump_url())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", "详情");
                    bundle.putString("key_link", adList.get(position).getJump_url());
                    openActivityWithBundle(CommonWebviewActivity.class, bundle);
                }
                break;

            case 4:
                openActivity(ComboActivity.class);
                break;
            default:
                break;

        }
    }


    public int pageSource;

    /**
     * Shows the service entry only when AppConfigHelper enables position 4. A click, filtered
     * through SafeClickListener, opens CustomerServiceActivity with the two ID strings and that
     * entry's show text as title.
     */
    @Override
    public void initCustomerService() {
        ll_service.setVisibility(AppConfigHelper.isCustomerServiceShown(4) ? View.VISIBLE : View.GONE);
        ll_service.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View container) {
                openActivityWithBundle(CustomerServiceActivity.class, CustomerServiceActivity.createBundleWithTitle("YOUR_WECHAT_APP_ID", "YOUR_WECOM_CORP_ID", AppConfigHelper.getServiceEntryByPosition(4).getShow_text()));
            }
        });
    }

    /**
     * One handler serves every listed tile id. Ids ending in 1 share cases with their
     * counterparts, so both tile sets behave the same.
     */
    @OnClick({R.id.ll_container_wx_msg, R.id.ll_container_wx_friend, R.id.ll_container_qq_msg, R.id.ll_container_wx_audio,
            R.id.ll_container_wx_video, R.id.ll_container_wx_doc, R.id.ll_container_audio, R.id.ll_container_video,
            R.id.ll_container_pic, R.id.ll_container_doc, R.id.ll_container_wx_pic, R.id.ll_container_wx_clear,
            R.id.ll_container_qq_clear, R.id.ll_container_pic_qw, R.id.ll_container_pic_ss, R.id.ll_container_wx_zip,
            R.id.ll_container_apk_clear, R.id.ll_container_big_file_clear, R.id.ll_container_wx_msg_del, R.id.ll_container_qq_msg_del,
            R.id.ll_container_pic_ls, R.id.ll_container_pic_hf,
            R.id.ll_container_ss,
            R.id.ll_container_qq_clear1, R.id.ll_container_wx_clear1, R.id.ll_container_id_add_friend,
            R.id.ll_container_repair1, R.id.ll_container_qw1, R.id.ll_container_big_file_clear1,
            R.id.ll_free_order, R.id.ll_container_ls1, R.id.ll_container_pic_scan, R.id.ll_container_wx_amr})
    public void onViewClicked(View view) {
        // Drops a click that follows the previous one too quickly, before any login check or
        // navigation happens.
        if (isFastRepeatClick()) return;
        // Example images for the picture tools. Only the tool branches fill it, with two resource
        // ids each.
        ArrayList<Integer> eg_images = new ArrayList<>();
        switch (view.getId()) {
            case R.id.ll_container_ls1:
            case R.id.ll_container_pic_ls:
                // Without login, the user is sent to LoginActivity and the tool does not open, nor
                // is its analytics event sent.
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                eg_images.add(R.mipmap.ic_eg_ls1_1);
                eg_images.add(R.mipmap.ic_eg_ls1_2);
                // Opens the shared picture-tool screen. The four tool branches differ only in
                // title, numeric mode, example images and event name.
                openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("拉伸图像恢复", 7,
                        eg_images, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_tretchrestore");

                break;
            case R.id.ll_container_pic_hf:
            case R.id.ll_container_repair1:
                // 点清晰
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                eg_images.add(R.mipmap.ic_eg_rx1_1);
                eg_images.add(R.mipmap.ic_eg_rx1_2);
                openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图像恢复清晰", 1,
                        eg_images, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_repair");
                break;
            case R.id.ll_container_pic_qw:
            case R.id.ll_container_qw1:
                // 深度去雾
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                eg_images.add(R.mipmap.ic_eg_qw1_1);
                eg_images.add(R.mipmap.ic_eg_qw1_2);
                openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图像去雾", 4,
                        eg_images, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_dahaze");
                break;
            case R.id.ll_container_pic_ss:
            case R.id.ll_container_ss:
                // 图片上色
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                eg_images.add(R.mipmap.ic_eg_ss1_1);
                eg_images.add(R.mipmap.ic_eg_ss1_2);
                openActivityWithBundle(PicCommonCreateActivity.class, PicCommonCreateActivity.buildBundle("图片上色", 2,
                        eg_images, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_addcolor");
                break;
            // Chat-recovery entries open directly, without the storage flow, each passing its own
            // numeric type to buildBundle.
            case R.id.ll_container_wx_msg:
                openActivityWithBundle(WxCoderListV2Activity.class, WxCoderListV2Activity.buildBundle(3));
                ZldMobclickAgent.onEvent(getActivity(), "Um_Event_ChatRecovery", "Um_Key_ChatType", "微信消息恢复");

                break;
            case R.id.ll_container_wx_friend:
                openActivityWithBundle(WxCoderListV2Activity.class, WxCoderListV2Activity.buildBundle(2));
                ZldMobclickAgent.onEvent(getActivity(), "Um_Event_ChatRecovery", "Um_Key_ChatType", "微信好友恢复");

                break;
            case R.id.ll_container_qq_msg:
                openActivityWithBundle(WxCoderListV2Activity.class, WxCoderListV2Activity.buildBundle(14));
                break;

            case R.id.ll_container_wx_msg_del:
                openActivityWithBundle(PayWxOrderV2Activity.class, PayWxOrderV2Activity.buildBundle(18));
                break;
            case R.id.ll_container_qq_msg_del:
                openActivityWithBundle(PayWxOrderV2Activity.class, PayWxOrderV2Activity.buildBundle(17));
                break;

            case R.id.ll_container_qq_clear:
            case R.id.ll_container_qq_clear1:
                openActivity(QQItemsActivity.class);

                break;
            case R.id.ll_container_wx_clear:
            case R.id.ll_container_wx_clear1:
                openActivity(WxItemsActivity.class);
                break;
            case R.id.ll_free_order:
                openActivity(FreeWxOrderV2Activity.class);
                break;
            case R.id.ll_container_id_add_friend:
                openActivityWithBundle(WxIDAddFriendActivity.class, WxIDAddFriendActivity.buildBundle(16));
                break;
            default:
                // Every id not handled above, such as the scans, cleanups and audio list, goes
                // through the presenter's write-permission check instead of opening directly.
                mPresenter.checkWritePermission(view);
                break;
        }
    }

    /**
     * Saves the view first, because the dialog buttons and the folder-picker result all dispatch
     * pendingView later. If document permission is already held, the click is dispatched at once.
     */
    public final void checkPermissionThenClick(View view) {
        pendingView = view;
        if (DocumentFileResolver.hasDocumentPermission(getActivity())) {
            dispatchItemClick(view);
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 按需弹出存储授权弹窗，无需授权时直接执行点击
     */
    public final void showPermissionDialog() {
        // With full storage access, or when no access dialog is needed, the dialog is skipped and
        // the saved click is dispatched. This relies on pendingView having been set by
        // checkPermissionThenClick, because dispatchItemClick calls getId on it.
        if (StorageAccessChecker.hasFullStorageAccess()) {
            dispatchItemClick(pendingView);

            return;
        }
        if (!StorageAccessChecker.needAccessDialog()) {
            dispatchItemClick(pendingView);

            return;
        }
        // The dialog is built once and reused. Its listener reads pendingView when a button is
        // pressed, so it acts on the latest saved tile.
        if (permissionDialog == null) {
            // Grant opens the folder picker with REQUEST_CODE_OPEN_DOCUMENT_TREE, and the click
            // resumes in onActivityResult. Skip dismisses the dialog and dispatches the click
            // without a grant.
            permissionDialog = new StoragePermissionDialog(getActivity(), new StoragePermissionDialog.OnDialogClickListener() {
                @Override
                public void onGrantClick() {
                    // 打开目录选择器，结果在 onActivityResult 中处理
                    DocumentFileResolver.openDocumentTree(getActivity(), REQUEST_CODE_OPEN_DOCUMENT_TREE);

                }

                @Override
                public void onSkipClick() {
                    permissionDialog.dismiss();
                    dispatchItemClick(pendingView);

                }
            });
        }
        permissionDialog.show();
    }

    public View pendingView;
    public StoragePermissionDialog permissionDialog;
    /**
     * Request code that onActivityResult matches to recognise the folder-picker result.
     */
    public static final int REQUEST_CODE_OPEN_DOCUMENT_TREE = 1001;


    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled picker, ends here, so the saved tile is not
        // dispatched.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_OPEN_DOCUMENT_TREE) {
            Uri uri = data.getData();
            if (uri == null) return;

            if (null != pendingView) {
                // Persists only the read and write grant bits the picker returned, so access to
                // the chosen tree outlasts this process. The saved click is then replayed.
                getActivity().getContentResolver()
                        .takePersistableUriPermission(uri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                if (null != pendingView)
                    dispatchItemClick(pendingView);
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-posts the status-bar event each time the fragment switches from hidden to shown.
        if (!hidden) {
            AppEventBus.getInstance().post(new StatusBarIconEvent(false));
        }
    }

    @Override
    public void refreshAd() {
        HomeAdHelper.getInstance().refresh();
    }

    @Override
    public void showAdList(List<GetAdBean> adList) {
        // Keeps the new list so banner positions and onAdItemClick use the same indices, then
        // restarts the banner with it.
        this.adList = adList;
        banner.setImages(adList);
        banner.start();
    }

    @Override
    public void showUserOperationRecords(List<UserOperationRecordBean> list) {
    }

    @Override
    public void showNotice(Context context, int type) {
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void handleCheckStandard(CheckStandardBean checkStandardBean) {

    }

    @Override
    public void showCheckStandard(CheckStandardBean checkStandardBean) {

    }

    @Override
    public void showSize(long size) {

    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View view) {

    }

    @Override
    public void showBtnOfNeedWritePermissionSuccess(View view) {
        // Receives the tapped view once write permission is in place. If document-tree access is
        // also required, the view goes through checkPermissionThenClick; otherwise it is
        // dispatched at once.
        if (StorageAccessChecker.isDocumentAccessRequired()) {
            checkPermissionThenClick(view);
        } else {
            dispatchItemClick(view);
        }
    }


    /**
     * Maps a tile id to its scan or cleanup screen. Every scan launch gets the host activity,
     * recoverPageType, a title and pageSource; an id without a case does nothing.
     */
    public final void dispatchItemClick(View view) {
        switch (view.getId()) {
            case R.id.ll_container_audio:
                ScanEntryLauncher.startAudioScan(activity, recoverPageType, "音频查找", pageSource);
                break;
            case R.id.ll_container_video:
                ScanEntryLauncher.startVideoScan(activity, recoverPageType, "视频查找", pageSource);
                break;
            case R.id.ll_container_wx_video:
                ScanEntryLauncher.startWxVideoScan(activity, recoverPageType, "微信视频查找", pageSource);
                break;
            case R.id.ll_container_wx_audio:
                ScanEntryLauncher.startWxAudioScan(activity, recoverPageType, "微信音频查找", pageSource);
                break;
            case R.id.ll_container_wx_doc:
                ScanEntryLauncher.startWxDocScan(activity, recoverPageType, "微信文档查找", pageSource);
                break;
            case R.id.ll_container_doc:
                ScanEntryLauncher.startDocScan(activity, recoverPageType, "文档查找", pageSource);
                break;
            // ll_container_pic and ll_container_pic_scan start the same picture scan and differ
            // only in title.
            case R.id.ll_container_pic:
                ScanEntryLauncher.startPicScan(activity, recoverPageType, "照片查找", pageSource, "首页tab核心入口");
                break;
            case R.id.ll_container_wx_pic:
                ScanEntryLauncher.startWxPicScan(activity, recoverPageType, "微信图片查找", pageSource);
                break;
            case R.id.ll_container_wx_zip:
                ScanEntryLauncher.startWxZipScan(activity, recoverPageType, "微信压缩包查找", pageSource);
                break;
            case R.id.ll_container_pic_scan:
                ScanEntryLauncher.startPicScan(activity, recoverPageType, "照片深度查找", pageSource, "首页tab核心入口");
                break;
            case R.id.ll_container_apk_clear:
                openActivity(ApkDeleteActivity.class);
                break;
            case R.id.ll_container_big_file_clear1:
            case R.id.ll_container_big_file_clear:
                // The size argument evaluates to 104857600 in int arithmetic, well within the int
                // range. It is passed along with two empty lists and false.
                openActivityWithBundle(FileDelActivity.class, FileDelActivity.buildBundle(new ArrayList<>(), new ArrayList<>(), "大文件清理", 100 * 1024 * 1024, false));
                break;
            case R.id.ll_container_wx_amr:
                openActivity(AudioListV2Activity.class);
                // The analytics event is sent after the audio list screen is opened.
                MobclickAgent.onEvent(getActivity(), "Um_Event_HomePage_wxAudio");
                break;

        }
    }

}
