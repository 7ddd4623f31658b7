/*
 * Runs the app's main screen with a bottom tab bar, building the home, find, order and "my"
 * fragments once in one container and showing one at a time. A page status from SimplifyUtil
 * chooses the home fragment, which tabs are visible and how a tab index maps to a fragment. A
 * requested index waits in pendingTab until a switch method or the next onResume applies it.
 * inject creates the presenter, and initEventAndData then builds the fragments, loads login data,
 * config and update info, and starts ads. Presenter callbacks hand file opening, sharing, update
 * prompts and ad display to the share helpers, AdController and AdManager.
 */
package cn.zenravio.imagetotext.ocr.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.baselibrary.base.activity.AbstractSimpleActivity;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.FindFragment;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomeNewFragment;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.HomePicRepairFragment;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.MyFragment;
import cn.zenravio.picture.scanner.spirit.ActivityCollector;
import cn.zenravio.picture.scanner.spirit.AdController;
import cn.zenravio.picture.scanner.spirit.AdConfigHolder;
import cn.zenravio.picture.scanner.spirit.AdManager;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DocumentCopier;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileShareUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils4;
import cn.zenravio.picture.scanner.spirit.MainContract;
import cn.zenravio.picture.scanner.spirit.MainPresenter;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ShareUtil;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.app.general.module.mvp.feedback.ServiceFeedBackActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.chatrecoverlib.mvp.order.WxOrderListFragment;
import cn.misatix.data.http.core.bean.main.GetAdTimePeriodConfigBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.event.AppHaveNewVersionEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.SharePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseServiceActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.ll_tab_file)
    public LinearLayout llTabFile;
    @BindView(R.id.ll_container_del)
    public LinearLayout llContainerDel;
    @BindView(R.id.ll_container_copy)
    public LinearLayout llContainerCopy;
    @BindView(R.id.ll_container_move)
    public LinearLayout llContainerMove;
    @BindView(R.id.ll_file_edit)
    public LinearLayout llFileEdit;
    @BindView(R.id.ll_tab_home)
    public LinearLayout llTabHome;
    @BindView(R.id.ll_tab_order)
    public LinearLayout llTabOrder;
    @BindView(R.id.ll_tab_my)
    public LinearLayout llTabMy;
    @BindView(R.id.ll_container_tab)
    public LinearLayout llContainerTab;
    @BindView(R.id.ll_container_bottom)
    public LinearLayout llContainerBottom;
    @BindView(R.id.iv_tab_home)
    public ImageView ivTabHome;
    @BindView(R.id.iv_tab_file)
    public ImageView ivTabFile;
    @BindView(R.id.iv_tab_my)
    public ImageView ivTabMy;
    @BindView(R.id.tv_tab_home)
    public TextView tvTabHome;
    @BindView(R.id.tv_tab_file)
    public TextView tvTabFile;
    @BindView(R.id.tv_tab_my)
    public TextView tvTabMy;
    //首页
    public BaseFragment homeFragment;
    //我的
    public MyFragment myFragment;
    //发现
    public FindFragment fileFragment;
    //订单
    public WxOrderListFragment orderFragment;
    /**
     * The fragment now shown. switchFragment hides it before showing the next one, so it must be
     * set before the first switch; initFragments sets it to homeFragment.
     */
    public BaseFragment currentFragment;


    /**
     * Kept between calls to showSharePopup and read back by the share callbacks through
     * getSharePopup.
     */
    public SharePopup sharePopup;
    /**
     * Tab index still waiting to be applied, with -1 meaning none. Every switch method resets it
     * to -1 after switching, and onResume applies 0, 1 or 2 if one is still set.
     */
    public int pendingTab = -1;
    /**
     * Time of the last onResume in milliseconds. onKeyDown ignores back presses that come within
     * 300 ms of it.
     */
    public long lastResumeTime = 0;

    /**
     * Time of the back press that showed the exit toast. It starts at 0, so the first press always
     * shows the toast, because currentTime - 0 is far above 2000.
     */
    public long lastBackPressTime;

    public static SharePopup getSharePopup(MainActivity MainActivity) {
        return MainActivity.sharePopup;
    }

    /**
     * All five getActivityFor accessors return the same mActivity. They differ only in which share
     * callback in showSharePopup calls them.
     */
    public static AbstractSimpleActivity getActivityForWeixin(MainActivity MainActivity) {
        return MainActivity.mActivity;
    }

    public static AbstractSimpleActivity getActivityForWeixinCircle(MainActivity MainActivity) {
        return MainActivity.mActivity;
    }

    public static AbstractSimpleActivity getActivityForQq(MainActivity MainActivity) {
        return MainActivity.mActivity;
    }

    public static AbstractSimpleActivity getActivityForQzone(MainActivity MainActivity) {
        return MainActivity.mActivity;
    }

    public static AbstractSimpleActivity getActivityForFileShare(MainActivity MainActivity) {
        return MainActivity.mActivity;
    }

    @Override
    public void setFullScreen(boolean isWhite) {
        if (isWhite) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().
                        getDecorView().
                        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().
                        getDecorView().
                        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//浅色状态栏
            }
        }
    }

    @Override
    public void selectTabByIndex(int index) {
        pendingTab = index;
        int status = SimplifyUtil.getPageStatus();
        switch (status) {
            case 7:
            case 9:
                switchTabWithoutOrder(index);
                break;
            case 6:
            case 8:
                switchTabWithFile(index);
                break;
            default:
                boolean isOrderOn = (boolean) SPCommonUtil.get("is_have_subscribe_order", false);
                // The choice follows the order tab's visibility as initFragments set it.
                if (llTabOrder.getVisibility() == View.VISIBLE) {
                    switchTabWithOrder(index);
                } else {
                    switchTabWithoutOrder(index);
                }
        }
    }

    /**
     * Index 1 shows the find fragment and 2 shows "my". Every other value, including -1 and
     * out-of-range values, falls to the default case and shows home.
     */
    public final void switchTabWithFile(int index) {
        pendingTab = index;
        switch (index) {
            default:
                clearTabSelection();
                selectTab(llTabHome);
                switchFragment(homeFragment);
                pendingTab = -1;
                break;
            case 1:
                clearTabSelection();
                selectTab(llTabFile);
                switchFragment(fileFragment);
                pendingTab = -1;
                break;
            case 2:
                clearTabSelection();
                selectTab(llTabMy);
                switchFragment(myFragment);
                pendingTab = -1;
                break;
        }
    }

    /**
     * Two-tab layout: index 1 shows "my" and every other value shows home.
     */
    public final void switchTabWithoutOrder(int index) {
        pendingTab = index;
        switch (index) {
            default:
                clearTabSelection();
                selectTab(llTabHome);
                switchFragment(homeFragment);
                pendingTab = -1;
                break;
            case 1:
                clearTabSelection();
                selectTab(llTabMy);
                switchFragment(myFragment);
                pendingTab = -1;
                break;
        }
    }

    /**
     * Index 1 shows the order list and 2 shows "my". Every other value shows home.
     */
    public final void switchTabWithOrder(int index) {
        pendingTab = index;
        switch (index) {
            default:
                clearTabSelection();
                selectTab(llTabHome);
                switchFragment(homeFragment);
                pendingTab = -1;
                break;
            case 1:
                clearTabSelection();
                selectTab(llTabOrder);
                switchFragment(orderFragment);
                pendingTab = -1;
                break;
            case 2:
                clearTabSelection();
                selectTab(llTabMy);
                switchFragment(myFragment);
                pendingTab = -1;
                break;
        }
    }

    /**
     * initFragments below sets the file tab's visibility again for every page status, so this
     * first setting is replaced before the screen is shown.
     */
    public final void initMainState() {
        int status = SimplifyUtil.getPageStatus();
        if (status == 5) {
            llTabFile.setVisibility(View.VISIBLE);
        } else {
            llTabFile.setVisibility(View.GONE);
        }
        initFragments();
        // Account data is refreshed only for a logged-in user. Config loading and the update check
        // run in every case.
        if (SimplifyUtil.checkLogin()) {
            mPresenter.refreshLoginData();
            mPresenter.getUserAccountNumList();
        }
        mPresenter.initConfig(mActivity);
        mPresenter.softUpdate();
    }

    public final void initFragments() {
        int status = SimplifyUtil.getPageStatus();
        // Each case picks the home fragment and sets the file and order tabs' visibility. Status 7
        // and 9 hide both tabs. Status 6 and 8 show the file tab only.
        switch (status) {

            case 7:
            case 9: {
                homeFragment = HomePicRepairFragment.newInstance();
                llTabFile.setVisibility(View.GONE);
                llTabOrder.setVisibility(View.GONE);
                break;
            }
            case 6:
            case 8: {
                homeFragment = HomePicRepairFragment.newInstance();
                llTabFile.setVisibility(View.VISIBLE);
                llTabOrder.setVisibility(View.GONE);
                break;
            }
            default: {
                homeFragment = HomeNewFragment.newInstance();

                // The order tab shows only when the stored "is_have_subscribe_order" flag is true
                // and the status is not 3.
                boolean isOrderOn = (boolean) SPCommonUtil.get("is_have_subscribe_order", false);
                orderFragment = WxOrderListFragment.newInstance();
                if (isOrderOn && status != 3) {
                    llTabOrder.setVisibility(View.VISIBLE);
                } else {
                    llTabOrder.setVisibility(View.GONE);
                }
                llTabFile.setVisibility(View.GONE);
                break;
            }
        }
        fileFragment = FindFragment.newInstance();
        myFragment = MyFragment.newInstance();
        orderFragment = WxOrderListFragment.newInstance();

        // All four fragments are added to fl_container in separate transactions, and every one but
        // home is hidden. commitAllowingStateLoss lets these commits go through even after the
        // state has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fileFragment).hide(fileFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, myFragment).hide(myFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, orderFragment).hide(orderFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, homeFragment).commitAllowingStateLoss();

        // currentFragment is set before switchFragment so the hide step has a target. Here it
        // hides and then shows the same home fragment.
        currentFragment = homeFragment;
        llTabHome.setSelected(true);
        selectTab(llTabHome);
        switchFragment(homeFragment);
        // The launch tab setting is one-based, so "2" becomes index 1. A string that is null or
        // not a number throws, which the catch turns into 0 (home). selectTabByIndex then maps the
        // index by page status.
        String showTabStr = SimplifyUtil.getLaunchShowTab();
        try {
            int showTab = Integer.valueOf(showTabStr);
            pendingTab = showTab - 1;
        } catch (Exception e) {
            pendingTab = 0;
        }
        selectTabByIndex(pendingTab);
    }

    /**
     * One transaction hides the current fragment and shows the target. Fragments are never removed
     * here, so each keeps its views and state across switches.
     */
    public final void switchFragment(BaseFragment to) {
        getSupportFragmentManager()
                .beginTransaction()
                .hide(currentFragment)
                .show(to)
                .commitAllowingStateLoss();
        currentFragment = to;
    }
    @OnClick({R.id.ll_tab_home, R.id.ll_tab_file, R.id.ll_tab_order, R.id.ll_tab_my,
            2131231539, 2131231516, 2131231519
    })
    public void onViewClicked(View view) {
        // Clicks that isFastRepeatClick reports as too quick are dropped. Ids with no case below
        // fall to default and do nothing.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_tab_file:
                clearTabSelection();
                selectTab((LinearLayout) view);
                switchFragment(fileFragment);
                break;
            case R.id.ll_tab_home:
                clearTabSelection();
                selectTab((LinearLayout) view);
                switchFragment(homeFragment);
                break;
            case R.id.ll_tab_order:
                // The order tab needs a login. Without one, LoginActivity opens and the tab
                // selection stays as it was.
                if (!SimplifyUtil.checkLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                clearTabSelection();
                selectTab((LinearLayout) view);
                switchFragment(orderFragment);
                break;
            case R.id.ll_tab_my:
                clearTabSelection();
                selectTab((LinearLayout) view);
                switchFragment(myFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 清空底部按钮选中
     */
    public final void clearTabSelection() {
        // Only the direct children of the tab row are cleared. Setting a ViewGroup unselected also
        // passes the state down to its children, so icons and labels clear too.
        for (int i = 0; i < llContainerTab.getChildCount(); i++) {
            llContainerTab.getChildAt(i).setSelected(false);
        }
    }

    /**
     * 选中底部按钮
     */
    public final void selectTab(LinearLayout llTabFile) {
        // The parameter shadows the field of the same name and holds whichever tab is passed. The
        // tab and its direct children are marked selected so their selected-state drawables and
        // colors apply.
        llTabFile.setSelected(true);
        for (int i = 0; i < llTabFile.getChildCount(); i++) {
            llTabFile.getChildAt(i).setSelected(true);
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarPadding(mActivity);

    }

    @Override
    public void runPreviewDelete(Activity activity, String title, Runnable runnable) {
        // The activity is cast to BaseActivity, so passing any other Activity type throws
        // ClassCastException.
        AdController.getInstance().runPreviewDelete((BaseActivity) activity, title, runnable);
    }

    public final void showSharePopup(Context mContext, File file) {
        // A new popup is built when none exists, when getContentView() returns null, or when it was made for a
        // different context; otherwise the existing one is reused and only its listener is
        // replaced.
        if (sharePopup == null
                || sharePopup.getContentView() == null
                || sharePopup.getContext() != mContext) {
            sharePopup = new SharePopup(mContext);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        // The listener is set again on every call so the callbacks capture the file passed this
        // time, even when the popup is reused.
        sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void onQqClick() {
                // Each share action first calls dismiss() on the popup, then shares the file, then
                // decrements the recover count by 1.
                getSharePopup(MainActivity.this).dismiss();
                ShareUtil.shareImageWithThumb(getActivityForQq(MainActivity.this), SHARE_MEDIA.QQ, file);
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onWechatClick() {
                getSharePopup(MainActivity.this).dismiss();
                ShareUtil.shareImageWithThumb(getActivityForWeixin(MainActivity.this), SHARE_MEDIA.WEIXIN, file);
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onMoreClick() {
                getSharePopup(MainActivity.this).dismiss();

                // "More" wraps the single file in a list so it can go through FileShareUtils'
                // multi-file share.
                List<File> list = new ArrayList<>();
                list.add(file);
                FileShareUtils.shareFiles(getActivityForFileShare(MainActivity.this), list);
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onCircleClick() {
                getSharePopup(MainActivity.this).dismiss();
                ShareUtil.shareImageWithThumb(getActivityForWeixinCircle(MainActivity.this), SHARE_MEDIA.WEIXIN_CIRCLE, file);
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onZoomClick() {
                getSharePopup(MainActivity.this).dismiss();
                ShareUtil.shareImageWithThumb(getActivityForQzone(MainActivity.this), SHARE_MEDIA.QZONE, file);
                SimplifyUtil.substractRecoverNum(1);
            }
        });
        sharePopup.showPopupWindow();
    }

    @Override
    public void onFileSelected(Context context, String path) {
        // Under scoped storage, a path inside another app's Android/data folder is shared through
        // DocumentCopier's document URI rather than opened directly.
        if (PermissionChecker.isScopedStorage()
                && path.contains("Android/data")
                && !path.contains(getPackageName())) {
            DocumentCopier.shareDocument(context, path);
            SimplifyUtil.substractRecoverNum(1);
        } else if (FileUtils4.isInTypeListB(CurrencyFormatter.getFileExtension(path)) || FileUtils4.isInTypeListE(CurrencyFormatter.getFileExtension(path))
                || FileUtils4.isInTypeListA(CurrencyFormatter.getFileExtension(path))
                || "html".equals(CurrencyFormatter.getFileExtension(path))
                || FileUtils4.isInTypeListD(CurrencyFormatter.getFileExtension(path))) {
            FileShareUtils.open(MainActivity.this, new File(path));
            SimplifyUtil.substractRecoverNum(1);
        } else {
            showSharePopup(context, new File(path));

        }
    }

    @Override
    public void inject() {
        // A presenter that is already set is kept; a new MainPresenter is created only when none
        // exists.
        if (mPresenter == null) {
            mPresenter = new MainPresenter();
        }
    }

    @Override
    public void initEventAndData() {
        // initMainState calls mPresenter, so inject must have run before this method.
        initMainState();
        mPresenter.loadStartupData();
        AdManager.getInstance().initAd(mActivity);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // This overload does not call super. It only removes the fragment entry from outState.
        if (outState != null) {
            outState.remove("android:support:fragments");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved fragment state is dropped, so fragments are not restored on recreation and
        // initFragments builds them afresh. FragmentActivity keeps it in the saved-state
        // registry's bundle.
        Bundle registry = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        if (registry != null) {
            registry.remove("android:support:fragments");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the visible fragment only; hidden fragments do not receive them.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openCustomerService(Context mContext, String vipLabelName) {
        startActivity(CustomerServiceActivity.class
                , CustomerServiceActivity.createBundleWithTitle("YOUR_WX_APP_ID"
                        , "YOUR_WORK_WX_CORP_ID"
                        , vipLabelName));
    }

    @Override
    public void openFeedback() {
        startActivity(ServiceFeedBackActivity.class);

    }

    public final void showUpdateDialog(Context mContext, SoftUpdateBean softUpdateBean) {
        // The dialog cannot be cancelled, so the user must press one of its two buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.CommonAlertDialog);
        dialog.setCancelable(false);
        dialog.setTitle(mContext.getResources().getString(R.string.dialog_title_appupdate));
        dialog.setMessage(softUpdateBean.getRemark());

        dialog.setPositiveButton(mContext.getResources().getString(R.string.dialog_btn_comfirm), (dialog1, which) ->
                onUpdateConfirmed(softUpdateBean, dialog1, which)
        );
        dialog.setNegativeButton(mContext.getResources().getString(R.string.dialog_btn_cansel), (dialog1, which) ->
                onUpdateCancelled(softUpdateBean, dialog1, which)
        );

        final AlertDialog mAlertDialog = dialog.create();
        mAlertDialog.show();
    }

    /**
     * Confirming opens the app market. For status 4 the activity also finishes, and cancelling
     * does the same, so in that case both buttons close the screen.
     */
    private void onUpdateConfirmed(SoftUpdateBean SoftUpdateBean, DialogInterface dialog1, int which) {
        dialog1.dismiss();
        ScannerAppHelper.openAppMarket(mActivity);
        if (SoftUpdateBean.getStatus() == 4) {
            finish();
        }
    }

    private void onUpdateCancelled(SoftUpdateBean SoftUpdateBean, DialogInterface dialog1, int which) {
        dialog1.dismiss();
        if (SoftUpdateBean.getStatus() == 4) {
            finish();
        }
    }

    @Override
    public void onPageChanged(final int position) {
    }

    @Override
    public void showBannerAd(int position, String title, String title1, Activity activity) {
        // The last argument is true only when the recover-detail page status is 2.
        AdController.getInstance().dispatchBannerAd(activity, position, title,
                title1,
                SimplifyUtil.getRecoverDetailPagestatus() == 2);
    }

    @Override
    public void preloadAd() {
        AdManager.getInstance().preloadAd(mActivity);
    }

    @Override
    public void handleSoftUpdate(SoftUpdateBean softUpdateBean) {
        // Statuses 2, 3 and 4 are stored under "update_status", and any other status is stored as
        // -1. The event is posted in every case so listeners can read the stored value. Only 3 and
        // 4 show the dialog: status 2 is stored and posted, but no prompt appears.
        if (softUpdateBean.getStatus() == 2 || softUpdateBean.getStatus() == 3 || softUpdateBean.getStatus() == 4) {
            SPCommonUtil.set("update_status", softUpdateBean.getStatus());
        } else {
            SPCommonUtil.set("update_status", -1);
        }
        EventBus.getInstance().post(new AppHaveNewVersionEvent());
        if (softUpdateBean.getStatus() == 3 || softUpdateBean.getStatus() == 4) {
            showUpdateDialog(mActivity, softUpdateBean);
        }
    }

    @Override
    public void showAdWithPosition(int index, String title, BaseActivity baseActivity) {
        AdManager.getInstance().showAd(baseActivity, index, title);
    }

    @Override
    public void refreshAccountNum() {
        mPresenter.getUserAccountNumList();
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        // Edit mode swaps the tab bar for the file-edit bar, and leaving it swaps them back.
        llContainerTab.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        llFileEdit.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showScanPauseDialog(Activity activity, int type, String title) {
        String msg = "退出后再次进入需重新扫描，"
                + " 确认退出吗?";
        String cancelStr = "取消";
        String confirmStr = "确认";
        // The dialog text is built here and AdController shows the dialog itself, passing along
        // type and title.
        AdController.getInstance().showScanPauseDialog(activity, msg, cancelStr, confirmStr, type, title);
    }

    @Override
    public void onRecoverAdChanged(Activity activity, int pagestatus, String stocktype, boolean isRecoverDetail) {
        // On a recover detail page the recover ad is shown; on every other page it is released.
        if (isRecoverDetail){
            AdController.getInstance().showRecoverAd(activity,pagestatus,stocktype);
        }else {
            AdController.getInstance().releaseRecoverAd();
        }
    }

    @Override
    public void showScanPauseAd(Activity activity, String pageName) {
        AdController.getInstance().showScanPauseAd((BaseActivity) activity, pageName);
    }

    @Override
    public void loadInfoFlowAds(Activity activity) {
        AdController.getInstance().loadInfoFlowAds(activity);
    }

    @Override
    public void onAdConfigLoaded(List<GetAdTimePeriodConfigBean> data) {
        // The configs are stored in the shared AdConfigHolder, where other code can read them.
        AdConfigHolder.getInstance().setConfigs(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down is consumed here, and other keys go to super. A back press within
        // 300 ms of onResume, or while the activity is finishing, does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastResumeTime < 300) {
                return true;
            }
            if (isFinishing()) {
                return true;
            }
            long currentTime = System.currentTimeMillis();
            // Two presses within 2000 ms close every activity. For example, a press at 10000 shows
            // the toast; a press at 11500 is 1500 later and closes everything, while a press at
            // 12500 is 2500 later and shows the toast again.
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
                return true;
            } else {
                ActivityCollector.getInstance().finishAll();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending index is applied with a fixed mapping (0 home, 1 find, 2 my), whatever the
        // page status. -1 or any other value changes nothing.
        switch (pendingTab) {
            case 0:
                clearTabSelection();
                selectTab(llTabHome);
                switchFragment(homeFragment);
                pendingTab = -1;
                break;
            case 1:
                clearTabSelection();
                selectTab(llTabFile);
                switchFragment(fileFragment);
                pendingTab = -1;
                break;
            case 2:
                clearTabSelection();
                selectTab(llTabMy);
                switchFragment(myFragment);
                pendingTab = -1;
                break;
        }
        // Recorded after the tab switch so onKeyDown can ignore back presses that arrive right
        // after resuming.
        lastResumeTime = System.currentTimeMillis();

    }

    @Override
    public void onAdError() {
    }

    @Override
    public void  showRegisterReadWritePermissionsSuccess(){

    }

    @Override
    public void onAdLoaded(Activity activity) {
    }

    @Override
    public void onAdConfigReady(Activity activity, List<GetAdTimePeriodConfigBean> data) {

    }

    @Override
    public void onResumeAd() {

    }

    @Override
    public void onAdDismissed(Activity activity) {
    }

    @Override
    public void dismissAd(int position, Activity activity) {
        AdManager.getInstance().dismissAd(activity);
    }

}
