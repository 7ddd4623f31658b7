/*
 * Screen that lists the audio items found for the name passed in its launch extras, and lets the
 * user open, select, time-filter, rename, share and merge-export them. initToolbar reads the
 * extras and builds the views, then initEventAndData asks the presenter to search by that name.
 * The presenter answers through setAudioList, which fills both audioItems and the adapter. The
 * adapter's checked items drive the export button's look and the merge export. Every export or
 * share passes a gate: no payment flow, then login, then free item, VIP status or free quota, and
 * otherwise a VIP or limit dialog. Dialogs are created lazily and then reused.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileShareHelper;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.OnAudioItemListener;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RenameDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.TimeRangePopup;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.AudioGroupBean;
import cn.misatix.data.chatrecoverlib.core.event.UpdateShowNameEvent;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalAudioListActivity extends BaseActivity<AudioListPresenter2> implements AudioListContract2.View2, View.OnClickListener {

    /**
     * Extra keys written by buildBundle and read back by getBundleData, so a caller launching this
     * screen should pass buildBundle's result as the extras.
     */
    public static final String NAME_KEY = "key_for_name";
    public static final String TITLE_KEY = "key_for_title";

    /**
     * Search key handed to the presenter in initEventAndData; it stays null if the activity was
     * started without extras.
     */
    public String name;
    public String title;

    public boolean isExporting = false;
    public AudioV2Adapter adapter;
    public RecyclerView audioRecyclerView;
    public TextView exportButton;

    public RelativeLayout navigationBar;
    public ImageView leftIcon;
    public TextView leftCloseText;
    public TextView centerTitle;
    public ImageView timeFilterIcon;
    public TextView rightText;
    /**
     * Full list last delivered by setAudioList. Time filtering replaces only the adapter's data,
     * so renaming and later filters still work on this unfiltered list.
     */
    public List<WxAudioBean> audioItems = new ArrayList<>();
    /**
     * Drives the header's select/deselect label. It flips on every tap regardless of what the user
     * has checked by hand, so it can disagree with the checkboxes.
     */
    public boolean selectAll = false;
    public TimeRangePopup timeFilterDialog;
    public FileShareHelper shareDialog;
    public RenameDialog renameDialog;
    public AdTipDialog exportDialog;//弹窗
    public AdDialog vipDialog;
    public AdLimitDialog zipDialog;

    /**
     * Packs both strings under their keys, e.g. buildBundle("Family", "abc") gives extras from
     * which getBundleData restores title "Family" and name "abc".
     */
    public static Bundle buildBundle(String title, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(NAME_KEY, name);
        return bundle;
    }

    /**
     * With no extras at all, name and title keep their current values, which are null on a fresh
     * activity.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString(NAME_KEY);
            title = bundle.getString(TITLE_KEY);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pensonal_audio_list;
    }

    @Override
    public void inject() {
        if (null == mPresenter) {
            mPresenter = new AudioListPresenter2();
        }
    }

    @Override
    public void initEventAndData() {
        mPresenter.searchAudios(name);
        centerTitle.setText(title);
    }


    @Override
    public void initToolbar() {
        StatusBarUtil.init(this);
        changStatusDark(true);
        // The extras are read before initView so that name and title are ready by the time data
        // loading starts.
        getBundleData();
        initView();
    }

    public final void initView() {
        navigationBar = findViewById(R.id.rl_navigation_bar);
        leftIcon = findViewById(R.id.iv_navigation_bar_left);
        leftCloseText = findViewById(R.id.tv_navigation_bar_left_close);
        centerTitle = findViewById(R.id.tv_navigation_bar_center);
        timeFilterIcon = findViewById(R.id.iv_time_filter);//时间
        rightText = findViewById(R.id.tv_navigation_bar_right);//全选
        audioRecyclerView = findViewById(R.id.rv_audio);

        exportButton = findViewById(R.id.tv_export);

        leftIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        centerTitle.setOnClickListener(this);
        timeFilterIcon.setOnClickListener(this);
        exportButton.setOnClickListener(this);

        audioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AudioV2Adapter();
        audioRecyclerView.setAdapter(adapter);
        // The empty-state layout shows until setAudioList delivers items. Edit mode is off, so
        // rows start in their normal, non-editing layout.
        adapter.setEmptyView(R.layout.layout_audio_empty);
        adapter.setEditMode(false);
        adapter.setActionListener(new OnAudioItemListener() {
            @Override
            public void onOpenClick(WxAudioBean item) {
                // A file already on disk is shared at once. Otherwise the item goes to the
                // presenter's convertAndPlay, which answers later through openAudioPreview or
                // onFileSelected.
                if (FileUtils3.isFileExist(item.getFilePath())) {
                    shareFile(new File(item.getFilePath()));
                } else {
                    mPresenter.convertAndPlay(item);
                }
            }

            @Override
            public void onCheckChanged(WxAudioBean item, boolean isChecked, CheckBox checkBox) {
                updateExportButton();
            }

            @Override
            public void onUserClick(WxAudioBean item) {

            }

            @Override
            public void onShareClick(WxAudioBean item) {
                handleItemExport(item);
            }

            @Override
            public void onRenameClick(WxAudioBean item) {
                showRenameDialog(item);
            }
        });
    }

    /**
     * Highlights the export button when at least one item is checked and greys it otherwise. This
     * is visual only: a tap on the grey button still reaches onClick, which shows the
     * empty-selection toast.
     */
    public final void updateExportButton() {
        if (adapter.getCheckedItems().size() > 0) {
            exportButton.setBackgroundResource(R.drawable.shape_btn_backup_r25);
            exportButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            exportButton.setBackgroundResource(R.drawable.shape_bg_auio_list_top);
            exportButton.setTextColor(Color.parseColor("#808080"));
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that follow the previous one too quickly, so dialogs and exports are not
        // started twice.
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else if (v.getId() == R.id.tv_navigation_bar_right) {
            // Flips the state first and then applies it: from the initial false, the first tap
            // checks every item and the label switches to the deselect text.
            selectAll = !selectAll;
            if (selectAll) {
                rightText.setText("全不选");
            } else {
                rightText.setText("全选");
            }
            selectAllAudios();
        } else if (v.getId() == R.id.tv_navigation_bar_center) {
            // A title tap renames through the first item of the full list; with nothing loaded it
            // does nothing.
            if (audioItems.size() > 0) {
                showRenameDialog(audioItems.get(0));
            }
        } else if (v.getId() == R.id.iv_time_filter) {
            showTimeFilterDialog();
        } else if (v.getId() == R.id.tv_export) {
            if (ListUtils.isNullOrEmpty(adapter.getCheckedItems())) {
                showToast("请选择要合并导出的语音");
                return;
            }
            exportAllAudios();
            MobclickAgent.onEvent(this, "Um_Event_Btn_wxAudio");
        }
    }

    /**
     * Gate order is: no payment flow, then login, then VIP, then free quota, then ad availability.
     * Example: with a quota of 3 and 2 checked items the export runs. With 5 checked, the ad flag
     * on and quota 3, the limit dialog says 3 files. With quota 0 or the ad flag off, the VIP
     * dialog shows.
     */
    public final void exportAllAudios() {
        List<WxAudioBean> items = adapter.getCheckedItems();
        if (!PackageRouter.shouldShowPay()) {
            exportSelectedAudios();
            return;
        }
        // Without login, the login deep link opens if one is configured, and otherwise nothing
        // happens. The export is not resumed after login; the user must tap again.
        if (!SimplifyUtil.checkLogin()) {
            String dbSchemeUrl = PackageRouter.getLoginScheme();
            if (TextUtils.isEmpty(dbSchemeUrl)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dbSchemeUrl));
            startActivity(intent);
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            exportSelectedAudios();
            return;
        }
        // The quota is compared with the number of checked items, so equality still exports: 3
        // items against a quota of 3 passes.
        int freeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
        if (items.size() <= freeExportNum) {
            exportSelectedAudios();
            return;
        }
        boolean isFillAd = SimplifyUtil.isShowAdFreeReorecover();
        if (isFillAd) {
            if (freeExportNum > 0) {
                showFreeExportTip(freeExportNum);
            } else {
                showVipDialog();
            }
        } else {
            showVipDialog();
        }
    }

    /**
     * Single-item variant of the gate. An item marked free passes without VIP, and there is no
     * quota check or limit dialog; a non-free item without VIP goes straight to the VIP dialog.
     */
    public final void handleItemExport(WxAudioBean item) {
        if (!PackageRouter.shouldShowPay()) {
            shareOrExportItem(item);
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String dbSchemeUrl = PackageRouter.getLoginScheme();
            if (TextUtils.isEmpty(dbSchemeUrl)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dbSchemeUrl));
            startActivity(intent);
            return;
        }
        if (item.isFree()) {
            shareOrExportItem(item);
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            shareOrExportItem(item);
            return;
        }
        showVipDialog();
    }

    public final void exportSelectedAudios() {
        // Re-checks the selection because the gate paths call this directly. The non-empty checked
        // list then goes to the presenter's mergeSelected.
        List<WxAudioBean> items = adapter.getCheckedItems();
        if (ListUtils.isNullOrEmpty(items)) {
            ToastUtil.show("请选择要导出的微信聊天语音");
            return;
        }
        mPresenter.mergeSelected(items);
    }

    public final void selectAllAudios() {
        // Applies selectAll to the adapter's current data, which after a time filter holds only
        // the filtered items, not all of audioItems.
        List<WxAudioBean> items = adapter.getData();
        for (WxAudioBean item : items) {
            item.setChecked(selectAll);
        }
        // A full refresh is needed because every row's check state may have changed.
        adapter.notifyDataSetChanged();
        updateExportButton();
    }

    public final void shareOrExportItem(WxAudioBean item) {
        // An existing file is posted as a share event on the event bus; a missing one goes to the
        // presenter's shareAudio.
        if (FileUtils3.isFileExist(item.getFilePath())) {
            EventBus.getInstance().post(new ShareFileEvent(this, item.getFilePath()));
        } else {
            mPresenter.shareAudio(item);
        }
    }

    public final void showVipDialog() {
        // Both dialogs are built once and reused, but their listeners are reattached on every
        // call. exportDialog is shown first, and its cancel path opens vipDialog.
        if (null == exportDialog) {
            exportDialog = new AdTipDialog(mActivity, "引导弹窗_聊天记录_语音导出");
        }
        if (null == vipDialog) {
            vipDialog = new AdDialog(mActivity);
        }
        vipDialog.setAdListener(new AdDialog.AdRewardListener() {

            @Override
            public void onOpenVip() {
                // Opens the VIP purchase deep link; an empty link means nothing happens.
                String dbSchemeUrl = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (TextUtils.isEmpty(dbSchemeUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dbSchemeUrl));
                startActivity(intent);
            }

            @Override
            public void onWatchAd() {
                // Only the two video ad types stored in shared preferences trigger a loading
                // dialog, which a Handler dismisses after 5000 ms. Any other stored type, or the
                // "" default, does nothing here.
                String strType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(strType) || "video_incentive".equals(strType)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5000L);
                }
            }

            @Override
            public void onExperienceVip() {
                // Requires login first. A logged-in user has the experience-VIP click and its time
                // recorded, then the app market opens.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String dbSchemeUrl = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(dbSchemeUrl)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dbSchemeUrl));
                    startActivity(intent);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }


            @Override
            public void cancel() {

            }
        }, 4, "recover_audio");
        exportDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {

            @Override
            public void onOpenVip() {
                //开通会员
                String dbSchemeUrl = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (TextUtils.isEmpty(dbSchemeUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dbSchemeUrl));
                startActivity(intent);
            }

            // Cancel here does not just close the tip: it opens vipDialog, which offers the
            // watch-ad path.
            @Override
            public void cancel() {
                // 看广告
                vipDialog.showDialog();
            }
        });
        exportDialog.showDialog();
    }


    /**
     * 限制数量弹窗
     *
     * @param title
     */
    public final void showZipDialog(String title) {
        // Unlike showVipDialog, the listener is attached only when the dialog is first created;
        // later calls only replace the content text.
        if (null == zipDialog) {
            zipDialog = new AdLimitDialog(this);
            zipDialog.setAdListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onOpenVip() {
                    // 开通会员
                    String dbSchemeUrl = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                    if (TextUtils.isEmpty(dbSchemeUrl)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dbSchemeUrl));
                    startActivity(intent);
                }

                @Override
                public void onWatchAd() {
                    String strType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(strType) || "video_incentive".equals(strType)) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000L);
                    }
                }

                @Override
                public void cancel() {

                }
            }, "RECOVER_zip");
        }
        // e.g. showFreeExportTip(3) arrives here with text naming 3 as the free export limit.
        zipDialog.setContent(title);
        zipDialog.showDialog();
    }

    public final void showRenameDialog(WxAudioBean item) {
        if (renameDialog == null) {
            renameDialog = new RenameDialog(this, "重命名", "", "取消", "确定");
        }
        // The listener is replaced on each call so that onRightClick captures the item passed this
        // time, not the one from the first opening.
        renameDialog.setOnDialogClickListener(new RenameDialog.OnDialogClickListener() {
            @Override
            public void onLeftClick() {
                renameDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // The input is trimmed. An empty entry is passed on unchanged and also becomes the
                // title.
                String newName = renameDialog.getInputView().getText().toString().trim();
                renameDialog.dismiss();
                // The rename runs on the full audioItems list rather than a filtered view. The
                // screen then refreshes all rows, updates the title and posts UpdateShowNameEvent
                // on the event bus.
                mPresenter.renameGroup(audioItems, item, newName, 1);
                adapter.notifyDataSetChanged();
                centerTitle.setText(newName);
                EventBus.getInstance().post(new UpdateShowNameEvent());
            }

        });
        renameDialog.show();
    }

    @Override
    public void openAudioPreview(String path) {
        startActivity(AudioPreviewActivity.class, AudioPreviewActivity.createArguments(path));
    }


    @Override
    public void setAudioList(List<WxAudioBean> itemList) {
        // Stored as the unfiltered source for renaming, title-tap renaming and time filtering, and
        // shown as the adapter's data.
        audioItems = itemList;
        adapter.setNewInstance(itemList);
    }

    @Override
    public void showFilteredAudios(List<WxAudioBean> audioBeans) {
        // Shows a filtered result without touching audioItems, and scrolls to the top so the first
        // match is visible.
        adapter.setNewInstance(audioBeans);
        audioRecyclerView.scrollToPosition(0);
    }

    @Override
    public void appendAudios(List<WxAudioBean> moreAudios) {

    }

    @Override
    public void showSelectedAudios(List<WxAudioBean> audios) {

    }

    @Override
    public void onLoadStart() {

    }

    public void shareFile(File file) {
        // The share helper is created once and reused; the third argument passed to it is always
        // empty.
        if (shareDialog == null) {
            shareDialog = new FileShareHelper(this);
        }
        shareDialog.shareFile(file.getName(), file.getAbsolutePath(), "");
    }

    @Override
    public void onFileSelected(String file) {
        shareFile(new File(file));
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    public void showGroupList(List<AudioGroupBean> groupBeans) {

    }

    @Override
    public void showExportList(List<WxAudioBean> items) {

    }

    @Override
    public void updateGroupList(List<AudioGroupBean> audioGroups) {

    }

    @Override
    public void showCount(Integer count) {

    }

    public final void showTimeFilterDialog() {
        if (timeFilterDialog == null) {
            timeFilterDialog = new TimeRangePopup(this);
        }
        // The filter always runs on the full audioItems. Successive ranges therefore replace one
        // another instead of narrowing the previous result.
        timeFilterDialog.setOnTimeRangeListener(new TimeRangePopup.OnTimeRangeListener() {
            @Override
            public void onTimeRange(long startTime, long endTime) {
                mPresenter.filterByTime(audioItems, startTime, endTime);
            }
        });
        timeFilterDialog.show();
    }

    public void showFreeExportTip(int freeExportNum) {
        // e.g. a free quota of 3 puts the number 3 into the limit dialog's message.
        showZipDialog("您当前最多可免费导出" + freeExportNum + "个文件");
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void updateUserInfo() {

    }

    @Override
    public void onExportEvent(Context context, int position) {

    }
}
