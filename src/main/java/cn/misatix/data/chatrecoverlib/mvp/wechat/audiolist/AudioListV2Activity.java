/*
 * Lists recovered chat voice messages grouped by time or by user, lets the user tick them, and
 * exports the ticked ones as one merged file, with login, membership and ad-reward checks in front
 * of export and sharing. Startup runs initToolbar (title and view binding), then initEventAndData,
 * which asks the presenter to load everything; the presenter answers through appendAudios or
 * showExportList, and groupAndShow comes back through showGroupList or updateGroupList into the
 * adapter. Selection state lives on the beans themselves, and export always reads it back with
 * audioAdapter.getSelectedItems(). Dialogs are created on first use and kept in fields; their
 * listeners are re-attached on every show.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.ActionConfirmDialog;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.AudioDataCache;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.FileShareHelper;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.OnAudioItemListener;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RenameDialog;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.TimeRangePopup;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.VipGuidePopup;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.AudioGroupBean;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the single click handler for the navigation bar, sort
 * tabs, time filter and export button. mPresenter comes from inject() and is used without null
 * checks everywhere else.
 */
public class AudioListV2Activity extends BaseServiceActivity<AudioListPresenter2> implements AudioListContract2.View2, View.OnClickListener {
    /**
     * Extra key written by buildArguments and read back by getBundleData.
     */
    public static final String TITLE_EXTRA_KEY = "key_for_title";

    public LinearLayout hitLayout;
    public TextView freeNumHitText;
    public RelativeLayout navigationBar;
    public ImageView navLeftIcon;
    public TextView navCloseText;
    public TextView navCenterText;
    public TextView titleText;
    public TextView navRightText;
    public LinearLayout timeTypeLayout;
    public TextView timeTypeText;
    public ImageView timeTypeArrow;
    public LinearLayout userTypeLayout;
    public TextView userTypeText;
    public ImageView userTypeArrow;
    public ImageView timeFilterIcon;
    public RecyclerView audioRecycler;
    public TextView exportButton;  // 导出按键

    /**
     * Filled only by the checkbox listener in initView and used only to count ticks against the
     * selection limit; export uses the adapter's selection instead, so the two can differ after
     * select-all.
     */
    public List<WxAudioBean> checkedAudios = new ArrayList<>();
    /**
     * Toggled by the right navigation text and passed into every grouping call, so a regrouped or
     * filtered list keeps the same select-all state.
     */
    public boolean selectAll = false;
    public AudioGroupAdapter audioAdapter;

    public List<String> selectedPaths = new ArrayList<>();

    // 微信语音数据
    public List<WxAudioBean> audioItems = new ArrayList<>();

    /**
     * The most recent grouping for each sort mode, stored by showGroupList; showExportList
     * regroups only while userGroups is still null or empty.
     */
    public List<AudioGroupBean> timeGroups;
    public List<AudioGroupBean> userGroups;
    /**
     * 0 groups by time and 1 groups by user, matching the two tab branches in onClick.
     */
    public int sortType = 0;

    /**
     * The dialog fields below start null and are built on first use by their show methods, then
     * reused.
     */
    public TimeRangePopup timeFilterPopup;
    public VipGuidePopup adRecoverDialog;
    public AdLimitDialog zipDialog;

    public AdFreeExportDialog exportDialog;
    public AdDialog recoverDialog;
    public ActionConfirmDialog exportConfirmDialog;
    public CountdownDialog guidePopup;
    public FirstVipGuidePop firstVipGuidePop;
    /**
     * Default title; getBundleData overwrites it whenever extras exist, so extras without
     * TITLE_EXTRA_KEY leave it null.
     */
    public String toolbarTitle = "微信语音导出";
    public FileShareHelper fileSender;
    public AdTipDialog vipGuideDialog;

    // 生成 Bundle 的静态方法
    public static Bundle buildArguments(String title) {
        // Callers pass this bundle when starting the activity so getBundleData can put the title
        // in the toolbar.
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_EXTRA_KEY, title);
        return bundle;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onEmptyState() {
        // The adapter's empty view, set in initView, already covers the list, so only the
        // free-export hint needs refreshing here.
        updateHitLayout();
    }

    @Override
    public void showGroupList(List<AudioGroupBean> groups) {
        // The result is kept under the current sort mode; both branches replace the adapter's
        // whole contents.
        if (sortType == 0) {
            timeGroups = groups;
            audioAdapter.setNewInstance(groups);
        } else {
            userGroups = groups;
            audioAdapter.setNewInstance(groups);
        }
        // Only when the running app's package name equals this value is a 150 dp spacer footer
        // added below the groups.
        if (getPackageName().equals("cn.yunxiaozhi.data.recovery.clearer")) {
            audioAdapter.addFooterView(ScannerAppHelper.createSpacer(this, DensityUtil.dp2px(150.0F)));
        }
    }

    @Override
    public void updateGroupList(List<AudioGroupBean> list) {
        // Unlike showGroupList this leaves timeGroups and userGroups alone, and it jumps back to
        // the top so a filtered or regrouped list starts at its first row.
        audioAdapter.setNewInstance(list);
        audioRecycler.scrollToPosition(0);
    }

    /**
     * Gives the button its active or grey look depending on whether any item is ticked; called
     * after every tick change and after select-all.
     */
    public final void updateExportButton() {
        if (audioAdapter.getSelectedItems().size() > 0) {
            exportButton.setBackgroundResource(R.drawable.shape_btn_backup_r25);
            exportButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            exportButton.setBackgroundResource(R.drawable.shape_bg_auio_list_top);
            exportButton.setTextColor(Color.parseColor("#808080"));
        }
    }


    /**
     * 导出选中的音频
     */
    public final void onExportClick() {
        // Gate order: only when payment is shown and recovery isn't free, or ad-free export is on,
        // are the checks applied: login first, then all-isVip items, the all-free flag,
        // checkIsGoh(), and finally the selected count against the remaining free quota.
        List<WxAudioBean> items = audioAdapter.getSelectedItems();
        new StringBuilder().append("SimplifyUtil.isShowAdFreeReorecover():")
                .append(SimplifyUtil.isShowAdFreeReorecover());
        if ((PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
            //是否需要登录
            if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
                String scheme = PackageRouter.getLoginScheme();
                if (TextUtils.isEmpty(scheme)) {
                    return;
                }
                Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                startActivity(bannerIntent);
                return;
            }

            // True when every non-null selected item reports isVip(); null entries are skipped.
            // Example: three items where one isn't isVip gives false, so the later checks decide.
            boolean isHasVip = true;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null) {
                    if (!items.get(i).isVip()) {
                        isHasVip = false;
                    }
                }
            }
            if (isHasVip) {
                exportSelectedAudios();
                return;
            }

            if (SimplifyUtil.isAdRecoverAllFree()) {
                exportSelectedAudios();
                return;
            }
            boolean isFreeVip = SimplifyUtil.checkIsGoh();
            if (isFreeVip) {
                exportSelectedAudios();
                return;
            }

            // Example: a quota of 5 with 3 selected exports at once; 8 selected with ad-free
            // export on shows the not-enough dialog; 8 selected with a quota of 0 shows the
            // membership dialog.
            int oneWatchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (items.size() <= oneWatchAdFreeExportNum) {
                //选中数量不超过剩余免费数量 直接导出
                exportSelectedAudios();
            } else {
                if (SimplifyUtil.isShowAdFreeReorecover()) {
                    if (oneWatchAdFreeExportNum > 0) {
                        showInsufficientFreeDialog(oneWatchAdFreeExportNum);
                    } else {
                        showRecoverVipDialog();
                    }
                } else {
                    showRecoverVipDialog();
                }
            }
        } else {
            exportSelectedAudios();
        }

    }

    /**
     * Same gate as onExportClick for one item, but login is always required once the gate applies,
     * isRecoverFree() isn't consulted, and a quota of at least 1 is enough.
     */
    public final void checkAndOpenAudio(WxAudioBean item) {
        if (PackageRouter.shouldShowPay() || SimplifyUtil.isShowAdFreeReorecover()) {
            if (!SimplifyUtil.checkLogin()) {
                String scheme = PackageRouter.getLoginScheme();
                if (TextUtils.isEmpty(scheme)) {
                    return;
                }
                Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                startActivity(bannerIntent);
                return;
            }
            boolean isVip = item.isVip();
            if (isVip) {
                shareOrOpenAudio(item);
                return;
            }
            if (SimplifyUtil.isAdRecoverAllFree()) {
                shareOrOpenAudio(item);
                return;
            }

            boolean isFreeVip = SimplifyUtil.checkIsGoh();
            if (isFreeVip) {
                shareOrOpenAudio(item);
                return;
            }
            int oneWatchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (oneWatchAdFreeExportNum >= 1) {
                shareOrOpenAudio(item);
            } else {
                showRecoverVipDialog();
            }
        } else {
            shareOrOpenAudio(item);
        }
    }

    @Override
    public void showExportList(List<WxAudioBean> list) {
        // The list argument isn't used; items come from AudioDataCache, and only while this screen
        // still has none, so a second callback does no work.
        if (ListUtils.isNullOrEmpty(audioItems)) {
            audioItems = AudioDataCache.getAudioList();

            if (ListUtils.isNullOrEmpty(userGroups)) {
                mPresenter.groupAndShow(audioItems, sortType, selectAll);
            }
        }
    }

    /**
     * 直接导出
     */
    public final void exportDirectly() {
        // Shares exportSelectedAudios, so the empty-selection toast still applies.
        exportSelectedAudios();

    }

    /**
     * 导出选中的音频
     */
    public final void exportSelectedAudios() {
        // Second empty check because exportSelectedAudios can also be reached from dialogs; the
        // presenter merges the selection and the file comes back through onFileSelected.
        List<WxAudioBean> selectedAudios = audioAdapter.getSelectedItems();
        if (ListUtils.isNullOrEmpty(selectedAudios)) {
            ToastUtil.show("请选择要导出的微信聊天语音");
            return;
        }
        mPresenter.mergeSelected(selectedAudios);
    }

    @Override
    public void appendAudios(List<WxAudioBean> audioFiles) {
        // The list is kept first so groupAndShow and later sort or filter clicks work on it; an
        // empty list calls loadWeChatFiles(true) and skips grouping.
        audioItems = audioFiles;
        if (ListUtils.isNullOrEmpty(audioItems)) {
            mPresenter.loadWeChatFiles(true);
        } else {
            mPresenter.loadWeChatFiles(false);
            mPresenter.groupAndShow(audioItems, sortType, selectAll);
        }
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so calls made later keep the same instance.
        if (mPresenter == null) {
            mPresenter = new AudioListPresenter2();
        }
    }

    /**
     * 更新提示布局
     */
    public final void updateHitLayout() {
        // Hidden under the new export config, when checkIsGoh() holds, or when everything is free;
        // otherwise the text and tap action depend on the four combinations of shouldShowPay() and
        // isShowAdFreeReorecover().
        if (SimplifyUtil.isNewExportConfig()) {
            hitLayout.setVisibility(View.GONE);
            return;
        }
        boolean isFreeVip = SimplifyUtil.checkIsGoh();
        if (isFreeVip) {
            hitLayout.setVisibility(View.GONE);
            return;
        }
        hitLayout.setVisibility(SimplifyUtil.isAdRecoverAllFree() ? View.GONE : View.VISIBLE);
        //全部免费时隐藏提示
        if (SimplifyUtil.isAdRecoverAllFree()) {
            hitLayout.setVisibility(View.GONE);
            return;
        }

        // Replaces any earlier ad-dialog click listener with one that does nothing, so a hint
        // refreshed into a non-ad state no longer opens the ad dialog.
        hitLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {

            }
        });

        // Without payment and without ad-free export there is nothing to offer, so the hint goes
        // away.
        if (!PackageRouter.shouldShowPay() && !SimplifyUtil.isShowAdFreeReorecover()) {
            hideHitLayout();

        } else if (!PackageRouter.shouldShowPay() && SimplifyUtil.isShowAdFreeReorecover()) {
            // When ads can be watched the hint stays visible even at a quota of 0 and a tap opens
            // the ad dialog; when they can't, the hint shows the remaining count or hides at 0.
            if (SimplifyUtil.isCanWatchAdRecover()) { //广告免费导出
                hitLayout.setVisibility(View.VISIBLE);
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    freeNumHitText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个，观看广告获取免费导出机会 >>");
                } else {
                    freeNumHitText.setText("观看广告获取免费导出机会 >>");

                }
                // 点击提示，弹出看广告弹窗
                hitLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        showAdRecoverDialog();
                        // The dialog text uses the per-ad export count; the value 1000000 switches
                        // to the unlimited wording, and safeDesc is passed as an empty string.
                        String desc = "看广告可免费获得导出/分享" + SimplifyUtil.getWatchAdExportNum() + "个";
                        String safeDesc = "";
                        if (SimplifyUtil.getWatchAdExportNum() == 1000000) {
                            desc = "看广告可领取无限导出/分享福利";
                        }

                        adRecoverDialog.setTexts(desc, safeDesc);
                    }
                });
            } else {
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    freeNumHitText.setText("剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个");
                } else {
                    hideHitLayout();
                }
            }

        } else if (PackageRouter.shouldShowPay() && !SimplifyUtil.isShowAdFreeReorecover()) {
            // With payment shown the hint is a bracketed remaining count, hidden at 0; both
            // ad-free settings give the same text here.
            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                freeNumHitText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】");
            } else {
                hideHitLayout();
            }
        } else if (PackageRouter.shouldShowPay() && SimplifyUtil.isShowAdFreeReorecover()) {
            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                freeNumHitText.setText("【剩余免费导出" + SimplifyUtil.getOneWatchAdFreeExportNum() + "个】");
            } else {
                hideHitLayout();
            }
        }
    }


    public final void hideHitLayout() {
        hitLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_list_v2;
    }

    @Override
    public void initToolbar() {
        // Runs before initEventAndData, which needs titleText and the presenter ready; extras are
        // read before binding so the toolbar title is known.
        StatusBarUtil.setTranslucent(this);
        changStatusDark(true);

        getBundleData();
        initView();
    }

    public final void getBundleData() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            toolbarTitle = extra.getString(TITLE_EXTRA_KEY);
        }
    }

    /**
     * Binds every view and hooks each clickable one to this activity's onClick, then builds the
     * adapter with an empty-state layout and the item listener.
     */
    public final void initView() {
        navigationBar = findViewById(R.id.rl_navigation_bar);
        navLeftIcon = findViewById(R.id.iv_navigation_bar_left);
        navCloseText = findViewById(R.id.tv_navigation_bar_left_close);
        navCenterText = findViewById(R.id.tv_navigation_bar_center);
        titleText = findViewById(R.id.tv_navigation_bar_center1);
        navRightText = findViewById(R.id.tv_navigation_bar_right);
        timeTypeLayout = findViewById(R.id.ll_type_time);
        timeTypeText = findViewById(R.id.tv_type_time);
        timeTypeArrow = findViewById(R.id.iv_type_time);
        userTypeLayout = findViewById(R.id.ll_type_user);
        userTypeText = findViewById(R.id.tv_type_name);
        userTypeArrow = findViewById(R.id.iv_type_name);
        timeFilterIcon = findViewById(R.id.iv_time_filter);
        audioRecycler = findViewById(R.id.rv_audio);
        exportButton = findViewById(R.id.tv_export);


        hitLayout = findViewById(R.id.ll_hit);
        freeNumHitText = findViewById(R.id.tv_free_num_hit);



        findViewById(R.id.iv_hit_close).setOnClickListener(this);

        navLeftIcon.setOnClickListener(this);
        navRightText.setOnClickListener(this);
        navCenterText.setOnClickListener(this);
        timeTypeLayout.setOnClickListener(this);
        userTypeLayout.setOnClickListener(this);
        timeFilterIcon.setOnClickListener(this);
        exportButton.setOnClickListener(this);

        audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new AudioGroupAdapter();
        audioRecycler.setAdapter(audioAdapter);
        audioAdapter.setEmptyView(R.layout.layout_audio_empty);

        // Item actions come back through this listener: tick changes, share, open, rename and
        // opening a single user's list.
        audioAdapter.setSelectListener(new OnAudioItemListener() {
            @Override
            public void onCheckChanged(final WxAudioBean item, boolean selected, CheckBox checkbox) {
                if (selected) {
                    // contains() keeps checkedAudios free of duplicates when the same item reports
                    // the same state twice.
                    if (!checkedAudios.contains(item)) {
                        checkedAudios.add(item);
                    }
                } else {
                    if (checkedAudios.contains(item)) {
                        checkedAudios.remove(item); // 取消选中时移除
                    }
                }

                //选中限制
                if (SimplifyUtil.isNewExportConfig()) {
                    ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                    if (exportConfig != null && selected) {
                        int selectCountMax = exportConfig.getSelect_count_max();
                        boolean isFreeVip = SimplifyUtil.checkIsGoh();

                        // Example: with select_count_max 20, the 21st tick raises the list to 21
                        // and is undone here with a toast.
                        if (!isFreeVip && ((PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) && checkedAudios.size() > selectCountMax) {
                            if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) {
                                ToastUtil.show("单次最多勾选" + selectCountMax + "个\n会员无限制");
                            } else {
                                ToastUtil.show("单次最多勾选" + selectCountMax + "个");
                            }

                            //恢复原样不能勾中
                            item.setSelected(false);
                            checkedAudios.remove(item);
                            checkbox.setChecked(false);
                            return;
                        }
                    }
                }
                updateExportButton();
            }


            @Override
            public void onShareClick(WxAudioBean item) {
                checkAndOpenAudio(item);
            }

            @Override
            public void onOpenClick(WxAudioBean item) {
                // A file that already exists on disk is shared at once; otherwise the presenter
                // converts it first.
                if (FileUtils3.isFileExists(item.getPath())) {
                    sendFile(new File(item.getPath()));
                } else {
                    mPresenter.convertAndPlay(item);
                }
            }

            @Override
            public void onRenameClick(WxAudioBean item) {
                showRenameDialog(item);
            }

            @Override
            public void onUserClick(WxAudioBean item) {
                // Falls back to the user name when no nickname is set; the user name also keys the
                // per-user list.
                String title = TextUtils.isEmpty(item.getNickName()) ? item.getUserName() : item.getNickName();
                startActivity(PersonalAudioListActivity.class, PersonalAudioListActivity.buildBundle(title, item.getUserName()));
            }
        });
    }

    @Override
    public void initEventAndData() {
        // Shows the title read from extras, starts the full load and sets the hint before any data
        // arrives.
        titleText.setText(toolbarTitle);
        mPresenter.loadAllAudios();

        updateHitLayout();
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps so a double tap can't toggle select-all twice or start two exports.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            // 返回按钮
            finish();
        } else if (id == R.id.tv_navigation_bar_right) {
            // selectAll flips before the limit check; the limit compares the adapter's group
            // count, and on refusal the label and the ticks aren't updated.
            selectAll = !selectAll;

            if (SimplifyUtil.isNewExportConfig()) {
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (exportConfig != null) {
                    int selectCountMax = exportConfig.getSelect_count_max();
                    boolean isFreeVip = SimplifyUtil.checkIsGoh();
                    if (!isFreeVip && ((PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) && audioAdapter.getData().size() > selectCountMax) {
                        if (PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree()) {
                            ToastUtil.show("单次最多勾选" + selectCountMax + "个\n会员无限制");
                        } else {
                            ToastUtil.show("单次最多勾选" + selectCountMax + "个");
                        }
                        return;
                    }
                }
            }


            // The label names the action the next tap will take.
            if (selectAll) {
                navRightText.setText("全不选");
            } else {
                navRightText.setText("全选");
            }
            selectAllAudios();
        } else if (id == R.id.ll_type_time) {
            // Time grouping: regroups the current items and highlights the time tab in green at 17
            // sp while the user tab goes grey at 15 sp.
            sortType = 0;
            mPresenter.groupAndShow(audioItems, 0, selectAll);
            timeTypeText.setTextColor(Color.parseColor("#30BF72"));
            timeTypeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            timeTypeArrow.setVisibility(View.VISIBLE);
            userTypeText.setTextColor(Color.parseColor("#808080"));
            userTypeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            userTypeArrow.setVisibility(View.INVISIBLE);
        } else if (id == R.id.ll_type_user) {
            sortType = 1;
            mPresenter.groupAndShow(audioItems, 1, selectAll);
            userTypeText.setTextColor(Color.parseColor("#30BF72"));
            userTypeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            userTypeArrow.setVisibility(View.VISIBLE);
            timeTypeText.setTextColor(Color.parseColor("#808080"));
            timeTypeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            timeTypeArrow.setVisibility(View.INVISIBLE);
        } else if (id == R.id.iv_time_filter) {
            showTimeRangeFilter();
        } else if (id == R.id.tv_export) {
            // This local list, not the checkedAudios field, is checked so only the adapter's real
            // selection can start the export gate.
            List<WxAudioBean> checkedAudios = audioAdapter.getSelectedItems();
            if (ListUtils.isNullOrEmpty(checkedAudios)) {
                showToast("请选择要合并导出的语音");
                return;
            }
            onExportClick();
            // Logged after onExportClick whatever that gate decided.
            MobclickAgent.onEvent(this, "Um_Event_Btn_wxAudio");
        }
    }

    /**
     * Marks each group and each item inside it, then redraws the whole list because every row may
     * have changed.
     */
    public final void selectAllAudios() {
        for (AudioGroupBean group : audioAdapter.getData()) {
            group.setSelected(selectAll);
            for (WxAudioBean message : group.getData()) {
                message.setSelected(selectAll);
            }
        }
        audioAdapter.notifyDataSetChanged();  // 刷新 UI

        updateExportButton();
    }

    /**
     * An existing file is posted on the app event bus as a share request; otherwise the presenter
     * prepares the file first.
     */
    public final void shareOrOpenAudio(WxAudioBean item) {
        if (FileUtils3.isFileExists(item.getPath())) {
            //文件已存在，直接分享
            AppEventBus.getInstance().post(new ShareFileEvent(this, item.getPath()));
        } else {
            mPresenter.shareAudio(item);
        }
    }

    @Override
    public void showCount(Integer count) {

    }

    @Override
    public void updateUserInfo() {
        // Only when checkIsGoh() now holds are the first row redrawn and the hint hidden;
        // otherwise nothing changes.
        boolean isFreeVip = SimplifyUtil.checkIsGoh();

        new StringBuilder().append("showUpdateUserInfo:").append(SimplifyUtil.checkIsGoh());
        if (isFreeVip) {
            audioAdapter.notifyItemChanged(0);
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExportEvent(Context context, int position) {
        // The dialog opens only for events raised by this activity, but the 1000000 case hides the
        // hint whatever the event's source.
        if (context == this) {
            showExportDialog(position);
        }
        // 无限次导出时隐藏提示
        if (position == 1000000) {
            hitLayout.setVisibility(View.GONE);
            audioAdapter.notifyItemChanged(1);
        }
    }

    public final void showExportDialog(int position) {
        // Under the new export config the reward dialog is skipped and the selection exports at
        // once.
        if (SimplifyUtil.isNewExportConfig()) {

            exportDirectly();
            return;
        }


        if (exportDialog == null) {
            exportDialog = new AdFreeExportDialog(this);
        }
        exportDialog.setData(position, 4, "recover_photo");
        exportDialog.show();
    }

    public final void showTimeRangeFilter() {
        // The popup is reused, and the listener reads audioItems, sortType and selectAll when it
        // fires, so the range applies to the current state.
        if (timeFilterPopup == null) {
            timeFilterPopup = new TimeRangePopup(this);
        }
        timeFilterPopup.setOnTimeRangeListener(new TimeRangePopup.OnTimeRangeListener() {
            @Override
            public void onTimeRange(long startTime, long endTime) {
                mPresenter.groupByTimeRange(audioItems, startTime, endTime, sortType, selectAll);
            }
        });
        timeFilterPopup.show();
    }



    public final void showRenameDialog(final WxAudioBean item) {
        // Created once with its title and button texts; the listener is re-attached on each call
        // so it captures the item being renamed.
        if (renameDialog == null) {
            renameDialog = new RenameDialog(this, "重命名", "", "取消", "确定");
        }

        renameDialog.setOnDialogClickListener(new RenameDialog.OnDialogClickListener() {
            @Override
            public void onLeftClick() {
                renameDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Input is trimmed before the presenter renames; grouped by user the whole list is
                // regrouped, grouped by time only a redraw is needed.
                String newName = renameDialog.getInputView().getText().toString().trim();
                renameDialog.dismiss();
                mPresenter.renameGroup(audioItems, item, newName, sortType);
                if (sortType == 1) {
                    mPresenter.groupAndShow(audioItems, sortType, selectAll);
                } else {
                    audioAdapter.notifyDataSetChanged();
                }

            }
        });
        renameDialog.show();

    }

    public RenameDialog renameDialog;

    @Override
    public void openAudioPreview(String targetPath) {
        // Opens the preview screen on the path the presenter hands back.
        startActivity(AudioPreviewActivity.class, AudioPreviewActivity.createArguments(targetPath));
    }

    @Override
    public void onFileSelected(String mergeAudioPath) {
        // The merged file from the presenter goes straight to the share helper.
        sendFile(new File(mergeAudioPath));
    }

    public void sendFile(File file) {
        // The helper is created once; it gets the file name, the absolute path and an empty third
        // argument.
        if (fileSender == null) {
            fileSender = new FileShareHelper(this);
        }
        fileSender.shareFile(file.getName(), file.getAbsolutePath(), "");

    }

    /**
     * The guide counts down for the given seconds; OK leads to the membership page, close does
     * nothing.
     */
    public final void showGuidePopup(String text, int second) {
        if (guidePopup == null) {
            guidePopup = new CountdownDialog(this);
        }
        guidePopup.setContent(text);
        guidePopup.setCountDown(second);
        guidePopup.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onOkClick() {
                String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (TextUtils.isEmpty(scheme)) {
                    return;
                }
                Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                startActivity(bannerIntent);
            }

            @Override
            public void onCloseClick() {

            }
        });
        guidePopup.showDialog();

    }

    /**
     * 确认导出弹窗
     */
    public final void showExportConfirmDialog() {
        // Confirm leads to the membership guide or page, not to the export itself.
        if (exportConfirmDialog == null) {
            exportConfirmDialog = new ActionConfirmDialog(this);
        }
        exportConfirmDialog.setContent("确认导出选中音频吗？");
        exportConfirmDialog.setConfirmText("导出");
        exportConfirmDialog.setOnColseListener(new ActionConfirmDialog.OnConfirmListener() {
            @Override
            public void onClose() {

                // Closing shows vipGuideDialog only under the new config with those two flags,
                // payment shown, recovery not free, and the dialog already built by
                // showRecoverVipDialog.
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig() && exportConfig != null && exportConfig.getGuide_popup_show() == 0
                        && exportConfig.getAd_guidePopup_closeClick() == 1 && PackageRouter.shouldShowPay()
                        && !SimplifyUtil.isRecoverFree() && vipGuideDialog != null) {
                    vipGuideDialog.show();
                }
            }

            @Override
            public void onConfirm() {
                // Guide position 4 decides whether a countdown guide comes first; otherwise the
                // membership link opens directly, or nothing if its scheme is empty.
                VipGuideConfigBean configAddGuide = AppConfigHelper.getVipGuideByPosition(4);
                if (configAddGuide != null && configAddGuide.getIs_show() == 1) {
                    showGuidePopup(configAddGuide.getText(), configAddGuide.getCountdown());
                } else {
                    String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                    if (TextUtils.isEmpty(scheme)) {
                        return;
                    }
                    Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                    startActivity(bannerIntent);
                }
            }
        });
        exportConfirmDialog.show();
    }

    /**
     * 压缩导出提示弹窗
     */
    public final void showZipDialog(String sourcePath) {
        // Built once and reused; the listener is re-attached and sourcePath is set as the content
        // on every call.
        if (zipDialog == null) {
            zipDialog = new AdLimitDialog(this);
        }
        zipDialog.setAdLimitListener(new AdLimitDialog.AdLimitListener() {
            @Override
            public void onOpenVip() {
                String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (TextUtils.isEmpty(scheme)) {
                    return;
                }
                Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                startActivity(bannerIntent);
            }

            @Override
            public void onAdWatched() {

                //视频广告看完后显示 5 秒 loading
                String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(type) || "video_incentive".equals(type)) {//视频广告
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000);
                }
            }

            @Override
            public void cancel() {

            }
        }, "RECOVER_zip");
        zipDialog.setContent(sourcePath);
        zipDialog.show();

    }

    /**
     * Builds both dialogs and their listeners first, then picks what to show: the reward dialog,
     * the guide dialog, or only a toast.
     */
    public final void showRecoverVipDialog() {
        if (vipGuideDialog == null) {
            vipGuideDialog = new AdTipDialog(mActivity, "引导弹窗_聊天记录_语音导出");
        }
        if (recoverDialog == null) {
            recoverDialog = new AdDialog(mActivity);
        }
        recoverDialog.setAdRewardListener(new AdDialog.AdRewardListener() {
            @Override
            public void onOpenVip() {
                String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (TextUtils.isEmpty(scheme)) {
                    return;
                }
                Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                startActivity(bannerIntent);
            }

            @Override
            public void onAdWatched() {

                //视频广告看完后显示 5 秒 loading
                String type = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(type) || "video_incentive".equals(type)) {//视频广告
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000);
                }
            }

            @Override
            public void onFreeVip() {
                // Without login the user gets a toast and is sent to login; the reward isn't
                // recorded.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String scheme = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(scheme)) {
                        return;
                    }
                    Intent loginIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                    startActivity(loginIntent);
                    return;
                }
                // Records that the reward was claimed and when, before opening the app store.
                setClickExperienceVip(true); //设置领取过会员
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        }, 4, "recover_audio");
        vipGuideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                VipGuideConfigBean configAddGuide = AppConfigHelper.getVipGuideByPosition(4);
                if (configAddGuide != null && configAddGuide.getIs_show() == 1) {
                    showGuidePopup(configAddGuide.getText(), configAddGuide.getCountdown());
                } else {
                    String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                    if (TextUtils.isEmpty(scheme)) {
                        return;
                    }
                    Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                    startActivity(bannerIntent);
                }
            }

            @Override
            public void cancel() {
                // Under the new config with guide_popup_show 0 and ad_guidePopup_closeClick 1,
                // closing ends here; otherwise the ad dialog opens when ads are allowed and
                // enabled.
                ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig()) {
                    if (exportConfig != null && exportConfig.getGuide_popup_show() == 0 && exportConfig.getAd_guidePopup_closeClick() == 1) {
                        return;
                    }
                }
                if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover()) { //可以看广告，并且动态配置看广告弹框
                    //展示广告dialog
                    showAdRecoverDialog();
                }
            }
        });
        // With payment shown: the ad dialog comes first when ads are possible, enabled and
        // getAdNumFromSaveSuccess() isn't 0; otherwise preferences and config pick between the
        // guide and the ad dialog.
        if ((PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree())) {
            //可以看广告、配置了看广告弹框且保存成功次数不为 0 时，直接展示广告弹框
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {

                showAdRecoverDialog();
            } else {
                // Preference flag read with a default of 0; a non-zero value, or the new export
                // config, allows the ad dialog when ads can be watched.
                int isFirstShowAdDialog = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    vipGuideDialog.show();
                } else if ((SimplifyUtil.isNewExportConfig() || isFirstShowAdDialog != 0) && SimplifyUtil.isCanWatchAdRecover()) {
                    showAdRecoverDialog();
                } else {
                    vipGuideDialog.show();
                }
            }

        } else if (SimplifyUtil.isShowAdFreeReorecover()) {//可以观看广告免费导出
            // Without payment, ad-free mode either opens the ad dialog or shows a toast that
            // depends on the remaining quota.
            if (!SimplifyUtil.isCanWatchAdRecover()) {
                if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                    showToast("剩余免费使用数量不足");
                } else {
                    showToast("您当前使用次数已达上限");
                }
            } else {
                showAdRecoverDialog();
            }
        }
    }


    /**
     * The dialogs are set up first so vipGuideDialog exists before its text changes; freeExportNum
     * isn't used.
     */
    public void showInsufficientFreeDialog(int freeExportNum) {
        showRecoverVipDialog();
        vipGuideDialog.setContent("剩余免费使用数量不足", "开通会员无限制使用");
    }

    /**
     * 广告看广告免费导出功能
     */
    public final void showAdRecoverDialog() {
        // New config: the first membership guide shows when guide_popup_show is 1 and payment and
        // ad-free export apply, otherwise the confirm dialog or a limit toast. Other configs use
        // the older reward popup.
        ExportConfigNewBean exportConfig = AppConfigHelper.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (exportConfig != null && PackageRouter.shouldShowPay() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover()) {
                if (exportConfig.getGuide_popup_show() == 1) {
                    showFirstVipGuide();
                    return;
                }
            }

            if (SimplifyUtil.isCanWatchAdRecover()) { //广告免费导出
                showExportConfirmDialog();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        if (adRecoverDialog == null) {
            adRecoverDialog = new VipGuidePopup(this);
        }
        adRecoverDialog.setListener(new VipGuidePopup.AdListener() {
            @Override
            public void onFreeNumClick() {
                adRecoverDialog.dismissDialog();
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onVipClick() {
                adRecoverDialog.dismissDialog();
                String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (TextUtils.isEmpty(scheme)) {
                    return;
                }
                Intent bannerIntent = new Intent("android.intent.action.VIEW", Uri.parse(scheme));
                startActivity(bannerIntent);
            }
        });
        // The popup's content is refreshed before each show so its counts are current.
        adRecoverDialog.refreshContent();
        adRecoverDialog.show();

    }

    @Override
    public void setAudioList(List<WxAudioBean> items) {

    }

    @Override
    public void showFilteredAudios(List<WxAudioBean> filterItems) {

    }

    @Override
    public void showSelectedAudios(List<WxAudioBean> items) {

    }

    /**
     * Built once and reused; its close listener does nothing.
     */
    public final void showFirstVipGuide() {
        if (firstVipGuidePop == null) {
            firstVipGuidePop = new FirstVipGuidePop(this);
        }
        firstVipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {

            }
        });
        firstVipGuidePop.showPopupWindow();
    }
}
