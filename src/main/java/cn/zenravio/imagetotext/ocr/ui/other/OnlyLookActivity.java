/*
 * Shows a read-only home screen that a user can browse without accepting the privacy policy, and
 * turns taps into the privacy dialog. Setup runs through initToolbar, which sets the channel and
 * binds llContainer and llCover, then initEventAndData, which shows a loading dialog and asks the
 * presenter for the common list. onCommonListLoaded then builds the home view; that sets up the
 * banner, which loads ads and hands them to setBannerImages. Agreeing in the privacy dialog stores
 * consent and posts InitAppEvent, while disagreeing opens an exit dialog that either returns to
 * the privacy dialog or exits the app.
 */
package cn.zenravio.imagetotext.ocr.ui.other;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ActivityCollector;
import cn.zenravio.picture.scanner.spirit.ChannelUtil;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.OnlyLookContract;
import cn.zenravio.picture.scanner.spirit.OnlyLookPresenter;
import io.reactivex.disposables.CompositeDisposable;
import cn.zenravio.picture.scanner.spirit.PrivacyDialog;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;
import cn.misatix.data.http.core.event.other.InitAppEvent;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OnlyLookActivity extends BaseActivity<OnlyLookPresenter> implements OnlyLookContract.View, View.OnClickListener {

    /**
     * Both dialogs are built on first use by their show methods and kept for reuse, with a new
     * listener installed on each show.
     */
    private ConfirmDialog exitDialog;
    private PrivacyDialog privacyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_only_look;
    }

    /**
     * Bound in initView; llContainer receives the inflated home layout and llCover is made visible
     * once the user agrees.
     */
    LinearLayout llContainer;
    LinearLayout llCover;
    /**
     * Set only when the default home layout is inflated; it stays null for page status 6 to 9,
     * which makes initBanner return early.
     */
    Banner banner;

    @Override
    public void initEventAndData() {
        // The loading dialog stays up until onCommonListLoaded dismisses it.
        showLoadingDialog();
        mPresenter.getCommonList();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.init(this);
        ChannelUtil.getChannel(mActivity);
        HttpDataChannelUtil.setChannel(ChannelUtil.getChannel(mActivity));
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        llContainer = findViewById(R.id.ll_container);
        llCover = findViewById(R.id.ll_cover);
        // A tap on the container opens the privacy dialog through onClick.
        llContainer.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // Keeps a presenter that already exists and creates one only when none is set.
        if (mPresenter == null) {
            mPresenter = new OnlyLookPresenter();
        }
    }

    /**
     * Callbacks from the presenter contract; in this screen only onCommonListLoaded does any work
     * and the rest are left empty.
     */
    @Override
    public void onScanFilePath(ScanFilePathBean scanFilePathBean) {

    }

    @Override
    public void onAdTimePeriodConfig(List<GetAdTimePeriodConfigBean> list) {

    }

    @Override
    public void onReload() {

    }

    @Override
    public void onUserInfoLoaded() {

    }

    @Override
    public void onCommonListLoaded() {
        dismissLoadingDialog();
        // Closes the loading dialog shown in initEventAndData, then builds the home layout into
        // llContainer.
        setupHomeView();
    }

    @Override
    public void onCheckResult(boolean result) {

    }

    @Override
    public void onConfigLoaded() {

    }

    @Override
    public void onEnterMain() {

    }

    @Override
    public void onScanFreeUseNum(ScanFreeUseNumBean scanFreeUseNumBean) {

    }

    @Override
    public void onDataReady() {

    }

    @Override
    public void onClick(View v) {
        showPrivacyDialog();
    }

    /**
     * Y position of the last ACTION_DOWN, used to tell a tap from a drag.
     */
    float touchDownY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownY = ev.getY();
        }
        // An ACTION_UP within 50 px vertically of the down point counts as a tap and opens the
        // privacy dialog: down at y 300 and up at 340 differ by 40 and open it, while up at 380
        // differs by 80 and does not. The up event is consumed in both cases and never passed to
        // super, so child views get the down and move events but not the up.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (Math.abs(ev.getY() - touchDownY) < 50) {
                showPrivacyDialog();
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置首页View
     */
    private void setupHomeView() {
        // Page status chooses both the layout and which modules are shown below.
        int pageStatus = SimplifyUtil.getPageStatus();
        View fromFragment = LayoutInflater.from(this).inflate(R.layout.fragment_home_page_new, null, false);
        fromFragment.setOnClickListener(this);
        // Values 6 to 9 use the picture repair layout and leave banner unset; any other value uses
        // the default home layout and binds the banner from it.
        switch (pageStatus) {
            case 6:
            case 7:
            case 8:
            case 9:
                fromFragment = LayoutInflater.from(this).inflate(R.layout.fragment_home_pic_repair, null, false);
                break;
            default:
                fromFragment = LayoutInflater.from(this).inflate(R.layout.fragment_home_page_new, null, false);
                banner = fromFragment.findViewById(R.id.banner);
                break;
        }
        //设置广告位
        initBanner();
        /*--------------- 根据不同的模式来显示不同的微信、QQ恢复的布局样式-----------*/
        View llWxQqRecover = fromFragment.findViewById(R.id.ll_wx_qq_recover);//微信、QQ恢复模块
        View llWxRecover = fromFragment.findViewById(R.id.ll_wx_recover);//微信恢复文件模块
        View llOtherService = fromFragment.findViewById(R.id.ll_other_service);//其他服务模块
        View llFileFind = fromFragment.findViewById(R.id.ll_file_find);//文件查找模块
        View llOtherService1 = fromFragment.findViewById(R.id.ll_other_service1);//其他服务模块1
        View llContainerWxAmr = fromFragment.findViewById(R.id.ll_container_wx_amr);//微信语音模块
        View llContainerPicScan = fromFragment.findViewById(R.id.ll_container_pic_scan);//图片识别模块
        View ivWxFriendHit = fromFragment.findViewById(R.id.iv_wx_friend_hit);
        View ivWxFriendHit1 = fromFragment.findViewById(R.id.iv_wx_friend_hit1);
        View llFreeOrder = fromFragment.findViewById(R.id.ll_free_order);
        // Each case shows or hides modules of the inflated layout; values without a case, such as
        // 0, 6 or 7, keep the visibility set in the layout XML. Where checkMode returns true the
        // other-service module is set to GONE, otherwise to VISIBLE.
        switch (pageStatus) {
            case 2:
                llWxRecover.setVisibility(View.VISIBLE);
                //判断是不是在审核模式
                llOtherService.setVisibility(SimplifyUtil.checkMode()?View.GONE : View.VISIBLE);
                llFileFind.setVisibility(View.VISIBLE);
                llOtherService1.setVisibility(View.GONE);
                llFreeOrder.setVisibility(View.VISIBLE);
                break;
            case 1:
                llWxQqRecover.setVisibility(View.VISIBLE);
                llWxRecover.setVisibility(View.VISIBLE);
                llOtherService.setVisibility(View.GONE);
                llFileFind.setVisibility(View.VISIBLE);
                llOtherService1.setVisibility(View.GONE);
                ivWxFriendHit.setVisibility(View.GONE);
                ivWxFriendHit1.setVisibility(View.GONE);
                break;
            case 4:

                llWxRecover.setVisibility(View.VISIBLE);
                llOtherService.setVisibility(View.GONE);
                llFileFind.setVisibility(View.GONE);
                llOtherService1.setVisibility(SimplifyUtil.checkMode()?View.GONE : View.VISIBLE);
                llFreeOrder.setVisibility(View.VISIBLE);
                break;
            case 3:

                llWxRecover.setVisibility(View.GONE);
                llFileFind.setVisibility(View.VISIBLE);
                llContainerWxAmr.setBackgroundResource(R.mipmap.ic_h_bg_item1);
                break;
            case 5:
                llWxRecover.setVisibility(View.VISIBLE);
                llOtherService.setVisibility(View.GONE);
                llFileFind.setVisibility(View.GONE);
                llOtherService1.setVisibility(SimplifyUtil.checkMode()?View.GONE : View.VISIBLE);
                // INVISIBLE keeps the picture-scan module's space in the layout, unlike GONE.
                llContainerPicScan.setVisibility(View.INVISIBLE);
                llFreeOrder.setVisibility(View.VISIBLE);
                break;
            case 8:
            case 9:
                llContainerPicScan.setVisibility(View.INVISIBLE);
                break;
        }
        // Each call appends another inflated layout to llContainer.
        llContainer.addView(fromFragment);
    }

    private void initBanner() {
        // Null for the picture repair layouts, in which case no banner is set up and no ads are
        // requested.
        if (banner == null) {
            return;
        }
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置轮播样式
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        //按控件边界裁剪
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A zero corner radius gives a plain rectangle, so clipping only trims content to
                // the banner's bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0f);
            }
        });
        banner.setClipToOutline(true);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item must be a GetAdBean, both from the server and from
                // getDefaultAds, or this cast throws.
                GetAdBean url = (GetAdBean) path;
                Glide.with(context).load(url.getPic_url())
                        .placeholder(R.mipmap.banner3)
                        .into(imageView);
            }
        });
        // Posted so it runs after layout, when getWidth returns the real width.
        banner.post(new Runnable() {
            @Override
            public void run() {
                //设置广告图宽高比为 335:110
                int showWidth = banner.getWidth();
                // Integer division truncates: a width of 1005 gives 1005 * 110 / 335 = 330, and
                // 1000 gives 328.
                int showHeight = (showWidth * 110) / 335;
                // The cast requires the banner's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                layoutParams.width = showWidth;
                layoutParams.height = showHeight;
                banner.setLayoutParams(layoutParams);
            }
        });
        SimplifyUtil.getPageStatus();
        loadAds();
    }

    /**
     * 加载广告
     */
    public void loadAds() {
        // Requests the ad list for code "2" and applies the RxUtils scheduler and result
        // transformers before the observer receives it.
        new CompositeDisposable()
                .add(DataManager.getInstance().getAd("2")
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new ResultObserver<List<GetAdBean>>(null) {
            @Override
            public void onNext(final List<GetAdBean> list) {
                //设置数据
                setBannerImages(list);
            }

            @Override
            public void onError(Throwable e) {
                // On any failure the banner still gets content: the single default ad from
                // getDefaultAds.
                super.onError(e);
                e.printStackTrace();
                List<GetAdBean> list = getDefaultAds();
                //设置数据
                setBannerImages(list);
            }
        }));
    }

    /**
     * 获取默认的广告位
     */
    private List<GetAdBean> getDefaultAds() {
        // Builds a one-item fallback list with id "1", type 4 and an empty jump URL, used when the
        // ad request fails.
        List<GetAdBean> sourceBeans = new ArrayList<GetAdBean>();
        GetAdBean sourceBean = null;
        sourceBean = new GetAdBean();
        sourceBean.setId("1");
        sourceBean.setType(4);
        sourceBean.setPic_url("http://res.company.example/company/app/pictext/images/banner/banner1.png");
        sourceBean.setJump_url("");
        sourceBeans.add(sourceBean);
        return sourceBeans;
    }

    /**
     * 设置首页广告位
     */
    private void setBannerImages(List<GetAdBean> list) {
        // Any exception from setting images or starting the banner is printed and swallowed, so a
        // bad list leaves the banner without pictures instead of crashing the screen.
        try {
            banner.setImages(list);
            banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 显示提示退出的dialog
     */
    private void showExitDialog() {
        // It cannot be cancelled by back or an outside touch, so only its two buttons close it.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "我们非常重视对您个人信息的保护，承诺严格按照隐私政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务", "退出应用", "再次查看");
            exitDialog.setStyle(2);
            exitDialog.setCancelable(false);
            exitDialog.setCanceledOnTouchOutside(false);
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                //显示隐私协议
                showPrivacyDialog();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
                //退出应用程序
                ActivityCollector.getInstance().exitApp();
            }
        });
        exitDialog.show();

    }

    /**
     * 显示隐私协议的Dialog
     */
    private void showPrivacyDialog() {
        // Kept non-cancelable so the user must choose agree, disagree or browse only.
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);
        }
        privacyDialog.setmOnDialogClickListener(new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                // Agreement shows llCover, saves is_agree_privacy as true and posts InitAppEvent
                // on the app's EventBus.
                llCover.setVisibility(View.VISIBLE);
                privacyDialog.dismiss();
                SPCommonUtil.set("is_agree_privacy", true);
                EventBus.getInstance().post(new InitAppEvent());
            }

            @Override
            public void onDisagree() {
                privacyDialog.dismiss();
                // Stores the refusal and asks the user to confirm leaving.
                SPCommonUtil.set("is_agree_privacy", false);
                showExitDialog();
            }

            @Override
            public void onBrowseOnly() {
                // Browse only just closes the dialog and leaves the user on this screen, where the
                // next tap opens it again.
                privacyDialog.dismiss();
            }

        });
        privacyDialog.show();
    }
}
