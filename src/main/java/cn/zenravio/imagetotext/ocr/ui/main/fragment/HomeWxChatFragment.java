/*
 * Drives a home screen of recovery, scan and photo-tool entries. initView shows or hides entry
 * groups based on a page status and a device check, then starts the animation, the home ad and the
 * service button. Clicks arrive in onViewClicked. Photo tools check login and open
 * PicCommonCreateActivity directly, while recovery and PDF entries go through a presenter
 * permission request that calls back into the showBtnOf… methods. When directory access is needed,
 * the clicked view waits in pendingView until the dialog's skip or onActivityResult replays it
 * through handleClick, which starts the chosen flow.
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
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.BitmapTool;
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
import cn.zenravio.picture.scanner.spirit.TipPopup;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.business.base.mvp.webview.CommonWebviewActivity;
import cn.misatix.data.chatrecoverlib.mvp.backup.BackUpNewV7Activity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist.AudioListV2Activity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.ordercoder.activity.ArtificialDataCheckoutActivity;
import cn.misatix.data.pictool.mvp.splicing.activity.Pic2PdfActivity;
import cn.misatix.data.pictool.mvp.splicing.activity.PicsSplicingCreateActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class HomeWxChatFragment extends BaseFragment<FindPresenter> implements FindContract.FindView {

    @BindView(R.id.lottieAnimationView)
    public LottieAnimationView lottieAnimationView;

    @BindView(R.id.line1)
    public ImageView line1;
    @BindView(R.id.line2)
    public ImageView line2;

    @BindView(R.id.txt_wx_pic)
    public TextView txtWxPic;
    @BindView(R.id.txt_wx_video)
    public TextView txtWxVedio;
    @BindView(R.id.txt_wx_doc)
    public TextView txtWxDoc;
    @BindView(R.id.txt_wx_audio)
    public TextView txtWxAudio;

    @BindView(R.id.tv_button_find)
    public TextView tvFindText;
    @BindView(R.id.tv_button_text)
    public TextView tvButtonText;
    @BindView(R.id.tv_button_text1)
    public TextView tvButtonText1;

    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;
    @BindView(R.id.iv_banner)
    public LinearLayout ivBanner;
    @BindView(R.id.ll_other)
    public LinearLayout llOther;
    @BindView(R.id.ll_recover)
    public LinearLayout llRecover;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;//全能扫描
    @BindView(R.id.ll_wx_friend)
    public LinearLayout llWxFriend;//微信好友
    @BindView(R.id.ll_wx_recover)
    public LinearLayout llWxRecover;//微信聊天记录
    @BindView(R.id.ll_pic_find)
    public LinearLayout llPicFind;//照片深度查找
    @BindView(R.id.ll_file_find)
    public LinearLayout llFileFind;//被删除文件查找
    @BindView(R.id.ll_pic_repair)
    public LinearLayout llPicRepair;
    @BindView(R.id.ll_pic_repair1)
    public LinearLayout llPicRepair1;
    @BindView(R.id.tv_title_recover)
    public TextView tvTitleRecover;
    @BindView(R.id.rl_show_ad)
    public RelativeLayout rlShowAd;
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.animation_ad)
    public ImageView adAnimation;
    @BindView(R.id.ll_service)
    public LinearLayout ll_service;
    /**
     * Set once in initView by casting the host. Every ScanEntryLauncher call in handleClick uses
     * it as the launching context.
     */
    public BaseActivity activity;
    /**
     * Read once in initView from SimplifyUtil. Each ScanEntryLauncher start call in handleClick
     * receives it unchanged.
     */
    public int recoverDetailStatus;
    /**
     * initView resets this to 1 and nothing in this class assigns any other value, so every
     * ScanEntryLauncher call gets 1.
     */
    public int fromType = 1;
    /**
     * Holds the view whose click waits for directory access. onActivityResult, the dialog's skip
     * and the two early returns in showPermissionDialog replay it through handleClick. Nothing
     * here clears it, so it keeps the last view stored.
     */
    public View pendingView; // 暂存待执行的点击事件
    /**
     * Built on the first showPermissionDialog call that gets past both permission shortcuts, then
     * reused by later calls.
     */
    public StoragePermissionDialog permissionDialog; // 懒加载
    /**
     * Request code for the directory-tree picker started from the dialog's grant callback.
     * onActivityResult acts only on results that carry this code.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Created on the first tip() call. Confirming it opens the customer-service web page.
     */
    public TipPopup tipPopup;

    /**
     * Takes no arguments and stores nothing. All view state is set up later in initView.
     */
    public static HomeWxChatFragment newInstance() {
        return new HomeWxChatFragment();
    }

    /**
     * The popup is created lazily, so repeated calls reuse one instance and register the confirm
     * listener only once.
     */
    public final void tip() {
        if (tipPopup == null) {
            tipPopup = new TipPopup(getActivity());
            tipPopup.setOnConfirmListener(() -> openCustomerService());
        }

        tipPopup.show();
    }

    //打开客服
    private void openCustomerService() {
        // The page URL comes from ScannerAppHelper, and the page opens in CommonWebviewActivity
        // under a fixed title.
        Bundle bundle = CommonWebviewActivity.setParms(ScannerAppHelper.getServiceUrl(), "官方客服");
        openActivityWithBundle(CommonWebviewActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_chat_home;
    }

    @Override
    public void releaseAd() {
        // Frees what AdManager set up for the home ad when initView called showHomeAd.
        AdManager.getInstance().release();
    }

    @Override
    public void initView() {
        // Posts a status-bar icon event with false on every init. onHiddenChanged posts the same
        // event when the fragment is shown again, so the bar style stays the same either way.
        EventBus.getInstance().post(new StatusBarIconEvent(false));
        // Assumes the host is a BaseActivity. Any other host fails here with a ClassCastException
        // before any view is configured.
        activity = (BaseActivity) getActivity();
        recoverDetailStatus = SimplifyUtil.getRecoverDetailPagestatus();
        // This page status picks which entry groups the switch below shows.
        int status = SimplifyUtil.getPageStatus();
        fromType = 1;

        // The find label and the first button label both take the picture button text, and the
        // second button takes the general button text.
        tvFindText.setText(SimplifyUtil.getButtonPicText());

        tvButtonText.setText(SimplifyUtil.getButtonPicText());
        tvButtonText1.setText(SimplifyUtil.getButtonText());

        startLottieAnimation();//万能按钮动画

        // Every case sets the same entry groups. Any status outside 1 to 6 leaves the layout
        // defaults untouched. Example: status 2 shows the Wx recovery and friend entries when
        // DeviceCheck.isSupported() is true, and otherwise hides them and shows the deleted-file
        // finder. Statuses 5 and 6 share one branch that also hides the scan entry.
        switch (status) {
            case 1:
                ivBanner.setVisibility(View.GONE);
                llBanner.setVisibility(View.VISIBLE);
                llPicRepair.setVisibility(View.GONE);
                tvTitleRecover.setVisibility(View.GONE);
                llWxRecover.setVisibility(View.VISIBLE);
                llPicFind.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.GONE);
                llScan.setVisibility(View.VISIBLE);
                llPicRepair1.setVisibility(View.VISIBLE);
                llWxFriend.setVisibility(View.VISIBLE);
                llFileFind.setVisibility(View.GONE);
                break;
            case 2:
                ivBanner.setVisibility(View.GONE);
                llBanner.setVisibility(View.VISIBLE);
                llPicRepair.setVisibility(View.VISIBLE);
                tvTitleRecover.setVisibility(View.GONE);
                llWxRecover.setVisibility(View.VISIBLE);
                llPicFind.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.GONE);
                llScan.setVisibility(View.VISIBLE);
                llPicRepair1.setVisibility(View.GONE);

                if (DeviceCheck.isSupported()) {
                    llWxRecover.setVisibility(View.VISIBLE);
                    llWxFriend.setVisibility(View.VISIBLE);
                    llFileFind.setVisibility(View.GONE);
                } else {
                    llWxRecover.setVisibility(View.GONE);
                    llWxFriend.setVisibility(View.GONE);
                    llFileFind.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                ivBanner.setVisibility(View.GONE);
                llBanner.setVisibility(View.VISIBLE);
                llPicRepair.setVisibility(View.VISIBLE);
                tvTitleRecover.setVisibility(View.GONE);
                llWxRecover.setVisibility(View.GONE);
                llPicFind.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.VISIBLE);
                llPicRepair1.setVisibility(View.GONE);
                llWxFriend.setVisibility(View.GONE);
                llFileFind.setVisibility(View.GONE);
                // Only statuses 3 and 4 hide line1, and only status 4 also hides line2. Other
                // statuses leave both dividers as the layout set them.
                line1.setVisibility(View.GONE);
                break;
            case 4:
                ivBanner.setVisibility(View.VISIBLE);
                llBanner.setVisibility(View.GONE);
                llPicRepair.setVisibility(View.VISIBLE);
                llWxRecover.setVisibility(View.GONE);
                llOther.setVisibility(View.VISIBLE);
                tvTitleRecover.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.VISIBLE);
                llPicRepair1.setVisibility(View.GONE);
                llWxFriend.setVisibility(View.GONE);
                llFileFind.setVisibility(View.GONE);
                llPicFind.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
                ivBanner.setVisibility(View.VISIBLE);
                llBanner.setVisibility(View.GONE);
                llPicRepair.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.VISIBLE);
                llWxRecover.setVisibility(View.GONE);
                tvTitleRecover.setVisibility(View.VISIBLE);
                llScan.setVisibility(View.GONE);
                llPicRepair1.setVisibility(View.GONE);
                llWxFriend.setVisibility(View.GONE);
                llFileFind.setVisibility(View.GONE);
                llPicFind.setVisibility(View.GONE);
                break;
        }
        // The ad views are handed to AdManager, which owns showing the home ad. releaseAd frees it
        // later.
        AdManager.getInstance().showHomeAd((BaseActivity) getActivity(), adAnimation, rlShowAd, llBottomTabAd);

        initCustomerService();
    }

    //客服按钮

    @Override
    public void initCustomerService() {
        // Position 4 picks this screen's service entry. The click handler below reads its label
        // text from the same index.
        ll_service.setVisibility(AppConfigHelper.isCustomerServiceShown(4) ? View.VISIBLE : View.GONE);
        ll_service.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The bundle carries the two identifiers plus the show text of the position-4
                // entry, used as the service page title.
                Bundle bundle = CustomerServiceActivity.createBundleWithTitle("YOUR_WECHAT_APP_ID",
                        "YOUR_WECOM_CORP_ID", AppConfigHelper.getServiceEntryByPosition(4).getShow_text());
                openActivityWithBundle(CustomerServiceActivity.class, bundle);
            }
        });

    }

    @Override
    public void inject() {
        // The presenter is created only when absent, so a repeated inject keeps the existing
        // instance and its state.
        if (mPresenter == null)
            mPresenter = new FindPresenter();
    }

    //开启万能按钮动画
    public final void startLottieAnimation() {
        // The image folder is set before the JSON animation is loaded, so the animation's bitmaps
        // resolve from assets/images. It loops indefinitely.
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.setImageAssetsFolder("images"); // assets images文件夹
        lottieAnimationView.loop(true);
        lottieAnimationView.setAnimation("home_findpic.json"); // assets 中的动画文件
    }

    //  首页TAB 按钮
    @OnClick({R.id.ll_container_pic,
            R.id.ll_container_video, R.id.ll_container_doc,
            R.id.ll_container_audio, R.id.ll_container_scan, R.id.ll_container_pdf,
            R.id.ll_container_splicing,
            R.id.ll_container_beauty, R.id.ll_container_ls, R.id.ll_container_ls1,
            R.id.ll_container_beauty1,
            R.id.ll_container_beauty_other,
            R.id.ll_container_repair1, R.id.ll_container_repair,
            R.id.ll_container_qw1, R.id.ll_container_compair,
            R.id.ll_container_fd1, R.id.ll_container_fd_other,
            R.id.ll_container_qw,
            R.id.ll_container_pic_addcolor,
            R.id.ll_container_compair1,
            R.id.ll_recover_audio, R.id.ll_recover_audio_1,
            R.id.ll_recover_chat,
            R.id.ll_recover_contact,
            R.id.ll_wx_audio, R.id.ll_wx_audio_1,
            R.id.ll_wx_doc, R.id.ll_wx_doc_1,
            R.id.ll_wx_pic, R.id.ll_wx_pic_1,
            R.id.ll_wx_video, R.id.ll_wx_video_1,
            R.id.iv_banner,
            R.id.ll_banner,
            R.id.ll_pic_profundity_find

    })
    public void onViewClicked(View view) {
        // Collects the two example image resources sent with each photo-tool bundle. Cases that
        // don't open a photo tool leave it empty.
        ArrayList<Integer> list = new ArrayList<Integer>();
        // There are three routes. Recovery entries go through the presenter's write-permission
        // request, the PDF entry goes through its own PDF permission check, and photo tools open
        // directly after a login check. Ids without a case do nothing.
        switch (view.getId()) {
            //恢复
            case R.id.ll_wx_pic:
            case R.id.ll_wx_pic_1:
            case R.id.ll_wx_audio:
            case R.id.ll_wx_doc:
            case R.id.ll_wx_video:
            case R.id.ll_wx_audio_1:
            case R.id.ll_wx_doc_1:
            case R.id.ll_wx_video_1:
            case R.id.ll_recover_audio:
            case R.id.ll_recover_audio_1:
            case R.id.ll_recover_chat:
            case R.id.ll_recover_contact:
            case R.id.ll_container_pic:
            case R.id.ll_container_video:
            case R.id.ll_container_doc:
            case R.id.ll_container_audio:
            case R.id.ll_banner:
            case R.id.ll_pic_profundity_find:
                // The view is passed along because the result comes back later in
                // showBtnOfNeedWritePermissionSuccess, which needs the id to pick the flow.
                mPresenter.requestWritePermission(view);
                break;
            //照片恢复清晰
            case R.id.iv_banner:
                // Without a login the user is sent to LoginActivity and the click ends. The tool
                // is not reopened after login. Every photo-tool case below uses the same gate.
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_rx1_1);
                list.add(R.mipmap.ic_eg_rx1_2);
                // Uses the same tool code and example images as the repair entries further down,
                // with only the title being different.
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("照片恢复清晰", 1, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_repair");
                break;
            //美颜
            case R.id.ll_container_beauty:
            case R.id.ll_container_beauty1:
            case R.id.ll_container_beauty_other:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_my1_1);
                list.add(R.mipmap.ic_eg_my1_2);
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("人脸美颜", 17, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_beauty");
                break;
            //拉伸
            case R.id.ll_container_ls:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_ls1_1);
                list.add(R.mipmap.ic_eg_ls1_2);
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("拉伸恢复", 7, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_tretchrestore");
                break;
            // Same tool code and images as ll_container_ls, with a different title. Both ids log
            // the same analytics event.
            case R.id.ll_container_ls1:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_ls1_1);
                list.add(R.mipmap.ic_eg_ls1_2);
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("拉伸图像恢复", 7, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_tretchrestore");
                break;
            //去雾
            case R.id.ll_container_qw:
            case R.id.ll_container_qw1:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_qw1_1);
                list.add(R.mipmap.ic_eg_qw1_2);
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("图像去雾", 4, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_dahaze");
                break;
            //无损放大
            case R.id.ll_container_fd1:
            case R.id.ll_container_fd_other:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_fd1_1);
                list.add(R.mipmap.ic_eg_fd1_2);
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("图片无损放大", 19, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_bigger");
                break;
            //对比度增强
            case R.id.ll_container_compair:
            case R.id.ll_container_compair1:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_db1_1);
                list.add(R.mipmap.ic_eb_db1_2);
                // Both ids share the code, images and event, and only the title depends on which
                // one was tapped.
                if (view.getId() == R.id.ll_container_compair)
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("增强对比度", 5, list, "", null));
                else
                    openActivityWithBundle(PicCommonCreateActivity.class,
                            PicCommonCreateActivity.buildBundle("图片对比增强", 5, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_contrasenhance");
                break;
            //图片上色
            case R.id.ll_container_pic_addcolor:
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.eg_ss1_1);
                list.add(R.mipmap.eg_ss1_2);
                // This entry alone uses buildBundleWithLines, which adds a subtitle and one extra
                // trailing argument that the other tool entries don't pass.
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundleWithLines("图片上色", 2, list,
                                "AI自动上色，还原记忆", null, 4));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_addcolor");
                break;
            //图片转PDF
            case R.id.ll_container_pdf:
                // The PDF entry has its own permission check. When that check succeeds the flow
                // reaches handleClick, where this id opens the album picker;
                // showBtnOfNeedWritePermissionSuccess passes it straight through without the
                // directory step.
                mPresenter.checkPdfPermission(view);
                break;
            //修复
            case R.id.ll_container_repair1:
            case R.id.ll_container_repair://图像恢复清晰
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_rx1_1);
                list.add(R.mipmap.ic_eg_rx1_2);
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("图像恢复清晰", 1, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_repair");
                break;
            //拼接
            case R.id.ll_container_splicing:
                // Splicing opens with no login gate and no permission request, unlike the other
                // tools.
                openActivityWithBundle(PicsSplicingCreateActivity.class,
                        PicsSplicingCreateActivity.createArguments("拼接图片"));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_pics");
                break;
            case R.id.ll_container_scan://文件扫描
                if (!SimplifyUtil.checkLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                list.add(R.mipmap.ic_eg_wd1_1);
                list.add(R.mipmap.ic_eg_wd1_2);
                openActivityWithBundle(PicCommonCreateActivity.class,
                        PicCommonCreateActivity.buildBundle("文件扫描", 20, list, "", null));
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_scan");
                break;
        }
    }

    @Override
    public void showBtnOfNeedCameraPermissionSuccess(View view) {
        handleClick(view);
    }

    @Override
    public void showBtnOfNeedWritePermissionSuccess(View view) {

        // The PDF entry always skips the directory check. Other views need it only when
        // PermissionChecker.isSafRequired() returns true.
        if (view.getId() == R.id.ll_container_pdf) {//图片转PDF
            handleClick(view);
        } else {
            if (PermissionChecker.isSafRequired()) {
                clickWithPermission(view);
            } else {
                handleClick(view);
            }
        }
    }

    /**
     * 带目录访问权限检查的点击处理
     */
    public final void clickWithPermission(View view) {
        // The view is stored before the check, so the picker result or the dialog's skip can
        // replay it later.
        pendingView = view;
        // If tree access is already held, the click runs at once with no dialog.
        if (DocumentFileResolver.hasTreePermission(getActivity())) {
            handleClick(view);
        } else {
            showPermissionDialog();
        }
    }

    public final void handleClick(View view) {
        // The final dispatcher, reached from every permission path. Ids without a case do nothing.
        // The Wx entries pass the current text of their on-screen label as the title, so editing
        // those TextViews changes the title on the next screen.
        switch (view.getId()) {
            case R.id.ll_wx_pic:
            case R.id.ll_wx_pic_1:
                ScanEntryLauncher.startWxPicRecover(activity, recoverDetailStatus, txtWxPic.getText().toString(), fromType);
                break;
            case R.id.ll_wx_audio:
            case R.id.ll_wx_audio_1:
                ScanEntryLauncher.startWxAudioRecover(activity, recoverDetailStatus, txtWxAudio.getText().toString(), fromType);
                break;
            case R.id.ll_wx_doc:
            case R.id.ll_wx_doc_1:
                ScanEntryLauncher.startWxDocRecover(activity, recoverDetailStatus, txtWxDoc.getText().toString(), fromType);
                break;
            case R.id.ll_wx_video:
            case R.id.ll_wx_video_1:
                ScanEntryLauncher.startWxVideoRecover(activity, recoverDetailStatus, txtWxVedio.getText().toString(), fromType);
                break;
            case R.id.ll_recover_chat:
                // Supported devices open the backup flow. Other devices open
                // ArtificialDataCheckoutActivity filtered to a single item.
                if (DeviceCheck.isSupported()) {
                    openActivityWithBundle(BackUpNewV7Activity.class, BackUpNewV7Activity.buildBundle(SimplifyUtil.getButtonText(), true));
                } else {
                    List<String> list = new ArrayList<>();
                    list.add("找回微信聊天记录");
                    openActivityWithBundle(ArtificialDataCheckoutActivity.class, ArtificialDataCheckoutActivity.createFilterBundle(list));
                }
                // The event is logged whichever branch ran above.
                ZldMobclickAgent.onEvent(getActivity(), "Um_Event_ChatRecovery", "Um_Key_ChatType", "微信消息恢复");
                break;
            case R.id.ll_recover_contact:
                if (DeviceCheck.isSupported()) {
                    openActivityWithBundle(BackUpNewV7Activity.class, BackUpNewV7Activity.buildBundle("微信好友恢复", true));
                } else {
                    List<String> list = new ArrayList<>();
                    list.add("找回微信好友");
                    openActivityWithBundle(ArtificialDataCheckoutActivity.class, ArtificialDataCheckoutActivity.createFilterBundle(list));
                }
                ZldMobclickAgent.onEvent(getActivity(), "Um_Event_ChatRecovery", "Um_Key_ChatType", "微信好友恢复");
                break;
            case R.id.ll_recover_audio:
            case R.id.ll_recover_audio_1://语音恢复
                // Voice recovery opens its list screen directly, with no title and no status
                // argument.
                openActivity(AudioListV2Activity.class);
                MobclickAgent.onEvent(getActivity(), "Um_Event_HomePage_wxAudio");
                break;
            case R.id.ll_container_video://相册视频
                ScanEntryLauncher.startVideoRecover(activity, recoverDetailStatus, "相册视频", fromType);
                break;
            case R.id.ll_container_pic://相册照片
                ScanEntryLauncher.startPicRecover(activity, recoverDetailStatus, "相册照片", fromType);
                break;
            case R.id.ll_container_audio://手机音频
                ScanEntryLauncher.startAudioRecover(activity, recoverDetailStatus, "手机音频", fromType);
                break;
            case R.id.ll_container_doc://手机文档
                ScanEntryLauncher.startDocRecover(activity, recoverDetailStatus, "手机文档", fromType);
                break;
            case R.id.ll_banner:
            case R.id.ll_pic_profundity_find:
                // Both the banner and the deep-find entry start the same deep find. The title
                // comes from SimplifyUtil's picture button text, and a fixed source tag is passed
                // as the last argument.
                ScanEntryLauncher.startPicDeepFind(activity, recoverDetailStatus, SimplifyUtil.getButtonPicText(), fromType, "首页tab核心入口");
                break;
            case R.id.ll_container_pdf:
                // Only opens the picker. The conversion happens later, in convertImagesToPdf, when
                // the picker returns its selection.
                pickImagesForPdf();
                MobclickAgent.onEvent(getActivity(), "home_menu_pic_pic2pdf");
                break;
        }
    }

    /**
     * SAF 授权返回后持久化目录访问权限，
     * 然后继续执行暂存的点击
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result without a data intent stops here, and the stored click is not replayed.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only the tree-picker request is handled. Results with other request codes are ignored
        // after the superclass call.
        if (requestCode == REQUEST_CODE) {
            Uri treeUri = data.getData();
            if (treeUri != null && pendingView != null) {//permission is granted.
                //为了实现持续访问权限，须手动将该Uri持久化保存，否则用户重启app后将再次失去访问权限。
                getActivity().getContentResolver().takePersistableUriPermission(treeUri, data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                if (pendingView != null) {
                    handleClick(pendingView);
                }
            }
        }
    }


    /**
     * Allows a multiple choice of up to 10 images in a 4-column grid with no camera tile. The
     * picked list goes to convertImagesToPdf.
     */
    public final void pickImagesForPdf() {
        Album.image(getActivity()).multipleChoice()
                .camera(false).columnCount(4).selectCount(10)
                .onResult(result -> convertImagesToPdf(result))
                .start();
    }

    /**
     * The single-choice version of the picker. Its one selection goes to editPicture.
     */
    public final void pickImageForEdit() {
        Album.image(getActivity()).singleChoice().camera(false).columnCount(4).onResult(result -> editPicture(result)).start();
    }

    private void convertImagesToPdf(ArrayList<AlbumFile> mAlbumFiles) {
        // Only the first picked path is checked for existence. If it is missing, a toast is shown
        // and no PDF screen opens.
        if (!FileUtils3.isFileExists(mAlbumFiles.get(0).getPath())) {
            showToast("图片异常");
            return;
        }

        ArrayList<FileBean> fileBeans = new ArrayList<>();
        // Each image becomes a new temp file, so the PDF screen works on copies and never on the
        // album files. The list keeps the pick order.
        for (AlbumFile albumFile : mAlbumFiles) {
            FileBean fileBean = new FileBean();
            String tempPath = TempPaths.newImagePath();
            // A non-zero angle from readPictureDegree, for example 90, leads to decoding, rotating
            // and re-saving at quality 100. An angle of 0 means a plain file copy.
            int degree = BitmapTool.readPictureDegree(
                    albumFile.getPath());
            if (degree != 0) {//预先做了图片旋转处理
                Bitmap scanBitmap = BitmapTool.decodeFile(
                        albumFile.getPath());
                Bitmap rotatedBitmap = BitmapTool.rotateBitmap(degree, scanBitmap);
                BitmapTool.saveBitmap(rotatedBitmap, tempPath, 100);
                // Both bitmaps are recycled as soon as the rotated one is saved, so large images
                // don't pile up in memory across the loop.
                BitmapTool.recycle(scanBitmap);
                BitmapTool.recycle(rotatedBitmap);
            } else {
                FileUtils3.copyFile(albumFile.getPath(),
                        tempPath);
            }
            // Each temp path is paired with filter 0, the album add date as the creation time, and
            // the bucket name as the title.
            fileBean.setSrcImgPath(tempPath);
            fileBean.setFilter(0);
            fileBean.setCreateTime(albumFile.getAddDate());
            fileBean.setFileTitle(albumFile.getBucketName());
            fileBeans.add(fileBean);
        }
        Intent intent = new Intent(getActivity(), Pic2PdfActivity.class);
        // All pages travel in one extra, so the PDF screen gets the whole selection at once.
        intent.putExtra("data", fileBeans);
        startActivity(intent);
    }


    private void editPicture(ArrayList<AlbumFile> mAlbumFiles) {
        // Only the first selection is used, matching the single-choice picker that feeds this
        // method.
        String path = mAlbumFiles.get(0).getPath();
        if (!FileUtils3.isFileExists(path)) {
            ToastUtil.show("图片异常");
            return;
        }
        Bundle bundle = new Bundle();
        // EditPicActivity receives its input through these keys: a from-value, -1 as the document
        // id, and a JSON PicBean that uses the picked path for both of its path fields.
        bundle.putInt("key_from", 17);
        bundle.putLong("key_document_id", -1);
        bundle.putString("key_path_data", JsonParser.toJson(new PicBean(path, path, null, 1)));
        Intent intent = new Intent(getActivity(), EditPicActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1001);
    }

    // 需要时弹出目录授权对话框，否则直接执行暂存的点击
    public final void showPermissionDialog() {
        // With all-files access the directory grant isn't needed, so the stored click runs at
        // once.
        if (PermissionChecker.hasAllFilesAccess()) {
            handleClick(pendingView);
            return;
        }
        // When PermissionChecker says not to prompt, the click also runs without asking for a
        // grant.
        if (!PermissionChecker.shouldShowPermissionDialog()) {
            handleClick(pendingView);
            return;
        }

        // The dialog and its callback are built once. The callback reads pendingView when it
        // fires, so it replays whichever click was stored most recently.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog(getActivity(),
                    new StoragePermissionDialog.Callback() {
                        @Override
                        public void onGrant() {
                            // Launches the tree picker with REQUEST_CODE. onActivityResult
                            // persists the grant and replays the click.
                            DocumentFileResolver.requestTreePermission(getActivity(), REQUEST_CODE);
                        }

                        @Override
                        public void onSkip() {
                            // Skip closes the dialog and runs the stored click without directory
                            // access.
                            permissionDialog.dismiss();
                            handleClick(pendingView);
                        }
                    });
        }

        permissionDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getInstance().post(new StatusBarIconEvent(false));
        }
    }

    @Override
    public void showAds(List<GetAdBean> getAdBeans) {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void showNotice(final Context context, int countAllDefAgainValue) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void showSize(long usedMemory) {

    }

    @Override
    public void showUserOperationRecords(List<UserOperationRecordBean> userOperationRecordBeans) {

    }

    @Override
    public void showCheckStandard(CheckStandardBean checkStandardBean) {

    }

    @Override
    public void handleCheckStandard(CheckStandardBean checkStandardBean) {

    }

}
