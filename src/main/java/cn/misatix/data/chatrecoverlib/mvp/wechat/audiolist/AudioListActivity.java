/*
 * Shows a list of audio entries, lets the user sort and filter them from an end-side drawer,
 * select or rename them, and export the checked ones. initToolbar reads the title from the intent
 * and builds views and dialogs, then initEventAndData asks the presenter to load audio. Results
 * come back through the View2 callbacks: showAudioGroups stores the full list in audioList, and
 * showAudioItems shows a filtered view without replacing it. The drawer checkboxes write the
 * shared filter fields (sortMode, startTime, endTime, minSize, maxSize), and applyFilter sends
 * them with audioList to the presenter. Export runs through checkExportPermission, which exports
 * at once, opens a login scheme, or shows ad or VIP dialogs, and showExportCount clears the
 * selection afterwards.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.DatePickerDialog2;
import cn.zenravio.picture.scanner.spirit.ExportTipDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ScreenUtil;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.AudioBean;
import cn.misatix.data.http.core.utils.DateUtil;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener for the navigation, drawer and rename views, and as the
 * checked-change listener for all fourteen drawer checkboxes, choosing what to do by view id.
 */
public class AudioListActivity extends BaseActivity<AudioListPresenter>  implements AudioListContract.View2, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Extra key for the page title: createTitleBundle writes it and getBundleData reads it.
     */
    public static final String KEY_TITLE = "key_for_title";

    public ImageView navigationLeftIcon;
    public TextView leftCloseText;
    public TextView centerTitle;
    public TextView rightText;
    public RelativeLayout navigationBar;

    public RecyclerView audioRecyclerView;
    public LinearLayout emptyLayout;
    public EditText nameEdit;
    public LinearLayout nameInputLayout;
    public TextView changeNameText;
    public TextView recoverText;
    public TextView selectAllText;

    public AudioAdapter audioAdapter;
    /**
     * Row whose child view was last tapped; renameAudio reads its id, so a rename only works after
     * a row child click has set it.
     */
    public AudioBean currentAudio;
    /**
     * Default title, kept only when the intent carries no extras.
     */
    public String title = "微信语音导出";
    /**
     * Full unfiltered list from showAudioGroups. Every filter run starts from this list rather
     * than from the rows on screen, so filters replace each other instead of stacking.
     */
    public List<AudioBean> audioList = new ArrayList<>();

    public DrawerLayout drawerLayout;


    public CheckBox sortCheckBox;
    public CheckBox sortLargeToSmallCheckBox;
    public CheckBox sortSmallToLargeCheckBox;
    public CheckBox timeLargeToSmallCheckBox;
    public CheckBox timeSmallToLargeCheckBox;
    public CheckBox timeAllCheckBox;
    public CheckBox time7DaysCheckBox;
    public CheckBox time30DaysCheckBox;
    public CheckBox timeOver30DaysCheckBox;
    public CheckBox customTimeCheckBox;
    public CheckBox sizeAllCheckBox;
    public CheckBox size3MCheckBox;
    public CheckBox size10MCheckBox;
    public CheckBox sizeOver10MCheckBox;
    public List<CheckBox> sortCheckBoxes = new ArrayList<>();
    public List<CheckBox> timeCheckBoxes = new ArrayList<>();
    public List<CheckBox> sizeCheckBoxes = new ArrayList<>();
    public TextView startTimeText;
    public TextView endTimeText;
    public LinearLayout timeLayout;
    public LinearLayout settingLayout;
    /**
     * Time window in epoch milliseconds; by default it covers everything up to the time the
     * activity was created.
     */
    public long startTime = 0;
    public long endTime = System.currentTimeMillis();
    public long minSize = 0;    // 字节
    public long maxSize = -1;   // -1 表示无上限
    /**
     * Never changed in this class; it is only passed through to filterAudios.
     */
    public boolean needFilter = true;

    /**
     * Set from the sort group: -1 for ck_sort, 0 for ck_l2s, 1 for ck_s2l, 2 for ck_time_l2s and 3
     * for ck_time_s2l; the presenter decides what each value means.
     */
    public int sortMode = -1;
    /**
     * Flipped by the select-all button and reset to false by showExportCount after an export.
     */
    public boolean allSelected = false;

    public AdTipDialog recoverDialog;
    public PraiseDialog exitDialog;
    public RatingDialog ratingDialog;
    public FeedBackDialog feedbackDialog;
    public AdDialog vipDialog;
    public ExportTipDialog exportSuccessDialog;
    public AdLimitDialog zipExportDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_list;
    }

    @Override
    public void inject() {
        // Keeps any presenter already set and creates one only when none exists.
        if (mPresenter == null) {
            mPresenter = new AudioListPresenter();
        }
    }

    @Override
    public void initToolbar() {
        // The bundle is read before the views are built, and centerTitle is only assigned inside
        // initView, so initEventAndData's setText relies on this method having run.
        changStatusDark(true);
        getBundleData();
        initView();
    }

    public final void initView() {
        navigationLeftIcon = findViewById(R.id.iv_navigation_bar_left);
        leftCloseText = (TextView) findViewById(R.id.tv_navigation_bar_left_close);
        centerTitle = (TextView) findViewById(R.id.tv_navigation_bar_center);
        rightText = (TextView) findViewById(R.id.tv_navigation_bar_right);
        selectAllText = findViewById(R.id.tv_navigation_bar_right1);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("筛选");
        navigationBar = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        nameEdit = findViewById(R.id.et_name);
        changeNameText = findViewById(R.id.tv_chang_name);
        nameInputLayout = findViewById(R.id.ll_input_name);
        emptyLayout = findViewById(R.id.ll_container_empty);
        audioRecyclerView = findViewById(R.id.rv_audio);
        recoverText = findViewById(R.id.tv_recover);
        audioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new AudioAdapter();
        audioRecyclerView.setAdapter(audioAdapter);
        navigationLeftIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        selectAllText.setOnClickListener(this);
        recoverText.setOnClickListener(this);
        changeNameText.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_time_sure).setOnClickListener(this);

        // Tapping a row opens the preview screen with the absolute path of that item's file.
        audioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AudioBean item = (AudioBean) adapter.getItem(position);
                startActivity(AudioPreviewActivity.class, AudioPreviewActivity.createArguments(item.getFile().getAbsolutePath()));
            }
        });
        // Any child click records the row in currentAudio, but only the row's rename view reveals
        // the name input. The activity's own submit button uses the same id and is handled in
        // onClick instead.
        audioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                currentAudio = (AudioBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_chang_name) {
                    nameInputLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        sortCheckBox = findViewById(R.id.ck_sort);
        sortLargeToSmallCheckBox = findViewById(R.id.ck_l2s);
        sortSmallToLargeCheckBox = findViewById(R.id.ck_s2l);
        timeLargeToSmallCheckBox = findViewById(R.id.ck_time_l2s);
        timeSmallToLargeCheckBox = findViewById(R.id.ck_time_s2l);
        timeAllCheckBox = findViewById(R.id.ck_time_all);
        time7DaysCheckBox = findViewById(R.id.ck_time_7);
        time30DaysCheckBox = findViewById(R.id.ck_time_30);
        timeOver30DaysCheckBox = findViewById(R.id.ck_time_over_30);
        customTimeCheckBox = findViewById(R.id.ck_time_diy);
        startTimeText = findViewById(R.id.tv_starttime);
        endTimeText = findViewById(R.id.tv_endtime);
        sizeAllCheckBox = findViewById(R.id.ck_size_all);
        size3MCheckBox = findViewById(R.id.ck_size_3m);
        size10MCheckBox = findViewById(R.id.ck_size_10m);
        sizeOver10MCheckBox = findViewById(R.id.ck_size_over_10m);
        timeLayout = findViewById(R.id.ll_time);
        settingLayout = findViewById(R.id.ll_setting);

        // Each list works like a radio group through updateCheckBoxGroup. The two time-order boxes
        // belong to the sort group, not the time group, because they set sortMode.
        sortCheckBoxes.add(sortCheckBox);
        sortCheckBoxes.add(sortLargeToSmallCheckBox);
        sortCheckBoxes.add(sortSmallToLargeCheckBox);
        sortCheckBoxes.add(timeLargeToSmallCheckBox);
        sortCheckBoxes.add(timeSmallToLargeCheckBox);

        timeCheckBoxes.add(timeAllCheckBox);
        timeCheckBoxes.add(time7DaysCheckBox);
        timeCheckBoxes.add(time30DaysCheckBox);
        timeCheckBoxes.add(timeOver30DaysCheckBox);
        timeCheckBoxes.add(customTimeCheckBox);

        sizeCheckBoxes.add(sizeAllCheckBox);
        sizeCheckBoxes.add(size3MCheckBox);
        sizeCheckBoxes.add(size10MCheckBox);
        sizeCheckBoxes.add(sizeOver10MCheckBox);

        sortCheckBox.setOnCheckedChangeListener(this);
        sortLargeToSmallCheckBox.setOnCheckedChangeListener(this);
        sortSmallToLargeCheckBox.setOnCheckedChangeListener(this);
        timeLargeToSmallCheckBox.setOnCheckedChangeListener(this);
        timeSmallToLargeCheckBox.setOnCheckedChangeListener(this);
        timeAllCheckBox.setOnCheckedChangeListener(this);
        time7DaysCheckBox.setOnCheckedChangeListener(this);
        time30DaysCheckBox.setOnCheckedChangeListener(this);
        timeOver30DaysCheckBox.setOnCheckedChangeListener(this);
        customTimeCheckBox.setOnCheckedChangeListener(this);
        sizeAllCheckBox.setOnCheckedChangeListener(this);
        size3MCheckBox.setOnCheckedChangeListener(this);
        size10MCheckBox.setOnCheckedChangeListener(this);
        sizeOver10MCheckBox.setOnCheckedChangeListener(this);

        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        // Sizes the drawer panel to four fifths of the screen width, for example 1080 px wide
        // gives 864 px.
        int width = ScreenUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = settingLayout.getLayoutParams();
        layoutParams.width = width * 4 / 5;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        settingLayout.setLayoutParams(layoutParams);
        // onClick has no branch for ll_setting, so taps on the panel are handled by it and do
        // nothing.
        settingLayout.setOnClickListener(this);
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRatingSelected(float rating) {
                // A rating of 0 keeps the dialog open with a toast. A rating above 0 and up to 4
                // (for example 3.5) opens feedback, and anything higher (for example 5) opens the
                // praise dialog, whose confirm opens the app market.
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4 && rating > 0) {
                    ratingDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    exitDialog.show();
                }
            }

            @Override
            public void cancel() {

            }
        });
        // The rating listener reads feedbackDialog and exitDialog only when a rating arrives, and
        // by then both are assigned below.
        feedbackDialog = new FeedBackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        feedbackDialog.setOnDialogClickListener((content, contact) -> submitFeedback(content, contact));
        exitDialog = new PraiseDialog(this);
        exitDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onConfirm() {
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        });

    }

    private void submitFeedback(String content, String contact) {
        // Empty feedback leaves the dialog open; the contact may be empty.
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();

        // Arguments go to feedBackAdd in the order contact, then content.
        mPresenter.feedBackAdd(contact, content);
    }

    @Override
    public void initEventAndData() {
        centerTitle.setText(title);

        mPresenter.loadAudios();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        long now = System.currentTimeMillis();
        // Only newly checked boxes act. The programmatic unchecks done by updateCheckBoxGroup
        // arrive here with checked false and are ignored.
        if (checked) {
            int id = compoundButton.getId();
            if (id == R.id.ck_sort) {
                updateCheckBoxGroup(sortCheckBox, sortCheckBoxes);
                sortMode = -1;
            } else if (id == R.id.ck_l2s) {
                updateCheckBoxGroup(sortLargeToSmallCheckBox, sortCheckBoxes);
                sortMode = 0;
            } else if (id == R.id.ck_s2l) {
                updateCheckBoxGroup(sortSmallToLargeCheckBox, sortCheckBoxes);
                sortMode = 1;
            } else if (id == R.id.ck_time_l2s) {
                updateCheckBoxGroup(timeLargeToSmallCheckBox, sortCheckBoxes);
                sortMode = 2;
            } else if (id == R.id.ck_time_s2l) {
                updateCheckBoxGroup(timeSmallToLargeCheckBox, sortCheckBoxes);
                sortMode = 3;
            } else if (id == R.id.ck_time_all) {
                updateCheckBoxGroup(timeAllCheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                startTime = 0;
                endTime = now;
            } else if (id == R.id.ck_time_7) {
                updateCheckBoxGroup(time7DaysCheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // Seven days is 604,800,000 ms, which still fits in an int.
                startTime = now - 7 * 24 * 3600 * 1000;
                endTime = now;
            } else if (id == R.id.ck_time_30) {
                updateCheckBoxGroup(time30DaysCheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.GONE);
                // Thirty days is 2,592,000,000 ms, above the int maximum of 2,147,483,647, so the
                // long literal keeps the product in long arithmetic.
                startTime = now - 30L * 24 * 3600 * 1000;
                // This option covers 7 to 30 days ago, so the most recent week is excluded.
                endTime = now - 7 * 24 * 3600 * 1000;
            } else if (id == R.id.ck_time_over_30) {
                timeLayout.setVisibility(View.GONE);
                updateCheckBoxGroup(timeOver30DaysCheckBox, timeCheckBoxes);
                startTime = 0;
                // Starts at epoch 0, so everything older than 30 days matches.
                endTime = now - 30L * 24 * 3600 * 1000;
            } else if (id == R.id.ck_time_diy) {
                // Custom range shows the date row, clears both labels and resets the window to
                // everything until now. It returns without filtering, so the filter waits for
                // tv_time_sure.
                updateCheckBoxGroup(customTimeCheckBox, timeCheckBoxes);
                timeLayout.setVisibility(View.VISIBLE);
                startTimeText.setText("");
                endTimeText.setText("");
                startTime = 0;
                endTime = System.currentTimeMillis();
                return;
            } else if (id == R.id.ck_size_all) {
                updateCheckBoxGroup(sizeAllCheckBox, sizeCheckBoxes);
                minSize = 0;
                maxSize = -1;
            } else if (id == R.id.ck_size_3m) {
                updateCheckBoxGroup(size3MCheckBox, sizeCheckBoxes);
                minSize = 0;
                // 3 MiB is 3,145,728 bytes. The 10 MiB bounds work the same way, 10,485,760 bytes.
                maxSize = 3 * 1024 * 1024;
            } else if (id == R.id.ck_size_10m) {
                updateCheckBoxGroup(size10MCheckBox, sizeCheckBoxes);
                minSize = 3 * 1024 * 1024;
                maxSize = 10 * 1024 * 1024;
            } else if (id == R.id.ck_size_over_10m) {
                updateCheckBoxGroup(sizeOver10MCheckBox, sizeCheckBoxes);
                minSize = 10 * 1024 * 1024;
                maxSize = -1;
            }

            // Every other checked option refilters at once, which also closes the drawer.
            applyFilter();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_chang_name) {
            // The emptiness check uses the raw text, while the name passed on is trimmed, so " a "
            // is saved as "a".
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                ToastUtils.showShort("请输入名字");
            } else {
                renameAudio(nameEdit.getText().toString().trim());
            }
        } else if (id == R.id.tv_recover) {
            // Export first requires at least one displayed row; exportSelected later checks that
            // at least one row is checked.
            if (ListUtils.isNullOrEmpty(audioAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            checkExportPermission();
        } else if (id == R.id.tv_navigation_bar_right) {
            // The filter drawer checks the full list, not the rows on screen.
            if (ListUtils.isNullOrEmpty(audioList)) {
                showToast("暂无数据");
                return;
            }
            // Moves the end of the "all" window to now, so items created after the activity
            // started still pass.
            if (timeAllCheckBox.isChecked()) {
                endTime = System.currentTimeMillis();
            }
            drawerLayout.openDrawer(Gravity.END);
        } else if (id == R.id.tv_starttime) {
            new DatePickerDialog2(this, (date, view) -> onStartTimeSelected(date, view)).build().show();
        } else if (id == R.id.tv_endtime) {
            new DatePickerDialog2(this, (date, view) -> onEndTimeSelected(date, view)).build().show();
        } else if (id == R.id.iv_close) {
            drawerLayout.closeDrawers();
        } else if (id == R.id.tv_time_sure) {
            // Confirms the custom date range using whatever startTime and endTime the pickers have
            // set.
            applyFilter();
            return;
        } else if (id == R.id.tv_navigation_bar_right1) {
            if (ListUtils.isNullOrEmpty(audioAdapter.getData())) {
                showToast("暂无数据");
                return;
            }
            // Flips the toggle, changes the label to "全不选" or "全选" to match, and applies the new
            // state to every row.
            allSelected = !allSelected;
            if (allSelected) {
                selectAllText.setText("全不选");
                selectAll(allSelected);
            } else {
                selectAllText.setText("全选");
                selectAll(allSelected);
            }
        }
    }

    /**
     * Sets the flag on every displayed item and refreshes each row at its index.
     */
    public final void selectAll(boolean isSelected){
        List<AudioBean> data = audioAdapter.getData();
        for (AudioBean item : data){
            item.setSelected(isSelected);
            audioAdapter.notifyItemChanged(audioAdapter.getData().indexOf(item));
        }
    }

    /**
     * The chosen box is made unclickable so it cannot be unchecked by hand, which keeps exactly
     * one box checked per group. Every other box in the list is unchecked and made clickable
     * again.
     */
    public void updateCheckBoxGroup(CheckBox checkBox, List<CheckBox> checkBoxs) {
        for (CheckBox cb : checkBoxs) {
            if (cb == checkBox) {
                checkBox.setClickable(false);
                continue;
            }
            cb.setChecked(false);
            cb.setClickable(true);
        }
    }

    private void onStartTimeSelected(Date date, View view) {
        // The label shows the picked date, while startTime snaps to the start of that day.
        startTimeText.setText(DateUtil.switchFomatTime3(date.getTime()));
        startTime = ScannerAppHelper.startOfDay(date);
    }

    private void onEndTimeSelected(Date date, View view) {
        // Rejects an end date earlier than startTime and leaves endTime unchanged. If no start was
        // picked, startTime is 0 from the custom branch, so any date passes.
        if (date.getTime() < startTime) {
            showToast("请选择正确的最晚时间");
            return;
        }
        endTimeText.setText(DateUtil.switchFomatTime3(date.getTime()));
        // endTime snaps to the end of the picked day, so that whole day is included.
        endTime = ScannerAppHelper.endOfDay(date);
    }

    /**
     * Closes the drawer, shows the loading dialog and hands the full audioList with every filter
     * field to the presenter; the filtered rows come back through showAudioItems.
     */
    public final void applyFilter() {
        drawerLayout.closeDrawers();
        //数据过滤
        showLoadingDialog();
        mPresenter.filterAudios(audioList, sortMode, startTime, endTime, minSize, maxSize, needFilter);
    }

    /**
     * Checks run in this order: no payment needed, then export; not logged in, then open the login
     * scheme if one exists, otherwise do nothing; the checkIsGoh flag, then export. After that
     * either the free recover count (in check mode) or the per-ad export limit decides. With a
     * limit of 5, exporting 3 checked items goes ahead, while 8 items gets the limit dialog, or
     * the ad dialog when the limit is 0 or isShowAdFreeReorecover is false.
     */
    public final void checkExportPermission() {
        List<AudioBean> audios = audioAdapter.getCheckedItems();
        if (!PackageRouter.shouldShowPay()) {
            exportSelected();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String scheme = PackageRouter.getLoginScheme();
            if (TextUtils.isEmpty(scheme)) return;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            startActivity(intent);
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            exportSelected();
            return;
        }

        boolean checkMode = SimplifyUtil.checkMode();
        int recoverFreeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
        if (checkMode) {
            // 是否走免费
            if (recoverFreeNum > 0) {
                exportSelected();
                return;
            }
            showRecoverAdDialog();
        } else {
            int oneWatchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            // With nothing checked, 0 is within any non-negative limit, so exportSelected runs and
            // shows its "none selected" toast.
            if (audios.size() <= oneWatchAdFreeExportNum) {
                exportSelected();
                return;
            }
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (oneWatchAdFreeExportNum > 0) {
                    showFreeExportLimit(oneWatchAdFreeExportNum);
                } else {
                    showRecoverAdDialog();
                }
            } else {
                showRecoverAdDialog();
            }
        }
    }

    public final void exportSelected() {
        // Works on the adapter's checked items; it toasts and stops when none are checked,
        // otherwise the presenter exports them with this activity passed in.
        List<AudioBean> selectedAudios = audioAdapter.getCheckedItems();
        if (ListUtils.isNullOrEmpty(selectedAudios)) {
            ToastUtil.show("请选择要导出的微信聊天语音");
            return;
        }
        mPresenter.exportAudios(this, selectedAudios);
    }

    public final void showRecoverAdDialog() {
        // Both dialogs are created once and reused, but their listeners are set again on every
        // call.
        if (recoverDialog == null) {
            recoverDialog = new AdTipDialog(mActivity, "引导弹窗_聊天记录_语音导出");
        }
        if (vipDialog == null) {
            vipDialog = new AdDialog(mActivity);
        }
        vipDialog.setAdListener(new AdDialog.AdRewardListener() {
            @Override
            public void onBuyVip() {
                String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (!TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(scheme));
                    startActivity(intent);
                }
            }

            @Override
            public void onWatchAd() {
                // Only the two video ad types stored under this preference key show the loading
                // dialog, and it is dismissed after 5000 ms. The no-argument Handler posts to the
                // looper of the calling thread.
                String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                    showLoadingDialog();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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

            @Override
            public void onExperienceVip() {
                // Without a login this shows a toast and opens the login scheme when one exists.
                // With a login it records the time of the click and opens the app market.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(AudioListActivity.this.getString(R.string.toast_login_give_vip));
                    String scheme = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(scheme)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(scheme));
                    startActivity(intent);
                    return;
                }
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                ScannerAppHelper.openAppMarket(mActivity);
            }

        }, 4, "recover_audio");
        recoverDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onBuyVip() {
                String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (!TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(scheme));
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                // Closing the tip dialog leads to the VIP dialog.
                vipDialog.show();
            }
        });
        recoverDialog.show();
    }

    public final void showZipDialog(String msg) {
        // The dialog and its listener are built on first use only; later calls just update the
        // message and show it.
        if (zipExportDialog == null) {
            zipExportDialog = new AdLimitDialog(this);
            zipExportDialog.setAdListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onBuyVip() {
                    String scheme = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                    if (!TextUtils.isEmpty(scheme)) {
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(scheme));
                        startActivity(intent);
                    }
                }

                @Override
                public void onWatchAd() {
                    String adType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(adType) || "video_incentive".equals(adType)) {
                        showLoadingDialog();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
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
        }
        zipExportDialog.setContent(msg);
        zipExportDialog.show();
    }

    @Override
    public void showAudioItems(List<AudioBean> audios) {
        if (ListUtils.isNullOrEmpty(audios)) {
            audioRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            audioAdapter.setNewData(audios);
            audioAdapter.notifyDataSetChanged();
        } else {
            audioRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            audioAdapter.setNewData(audios);
            audioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAudioGroups(List<AudioBean> groups) {
        // Replaces the full list. When it is empty the adapter keeps its previous rows, which are
        // simply hidden.
        audioList = groups;
        if (ListUtils.isNullOrEmpty(audioList)) {
            audioRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            audioRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            audioAdapter.setNewInstance(audioList);
        }
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // If extras exist but have no title entry, Bundle.getString returns null and title becomes
        // null.
        if (bundle != null) {
            title = bundle.getString(KEY_TITLE);
        }
    }

    /**
     * 上一个页面可以传过来的一些数据
     */
    public static Bundle createTitleBundle(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    public final void renameAudio(String name) {
        // Matches items whose id is the very same String object as currentAudio's id, so the
        // tapped item itself always matches. The new name is stored as its id, that row is
        // refreshed, and the input row is hidden.
        String currentId = currentAudio.getId();
        List<AudioBean> groups = audioAdapter.getData();
        for (AudioBean item : groups) {
            if (item.getId() == currentId) {
                item.setId(name);
                int index = audioAdapter.getData().indexOf(item);
                audioAdapter.notifyItemChanged(index);
            }
        }
        nameInputLayout.setVisibility(View.GONE);
    }

    public final void showExportSuccess(String dialogTitle, String dialogContent) {
        if (exportSuccessDialog == null) {
            exportSuccessDialog = new ExportTipDialog(this);
        }
        // The title comes from the caller, while the content is always set to the fixed message
        // naming the export folder.
        exportSuccessDialog.setTitle(dialogTitle);
        exportSuccessDialog.setContent("音频文件导出成功,您也可在文件管理器【手机存储/Music/数据中心/语音导出】目录中查看。");
        exportSuccessDialog.show();
    }

    @Override
    public void showLoading5() {

    }

    @Override
    public void showExportCount(Integer count) {
        // For example, a count of 3 gives the title "成功导出3个语音".
        String dialogTitle = "成功导出" + count + "个语音";
        // Resets the select-all button and flag so the next press selects everything again.
        if(selectAllText.getText().toString().equals("全不选")){
            selectAllText.setText("全选");
        }
        allSelected = false;

        // Clears the selection and refreshes only the rows that were selected.
        for(int i=0;i<audioAdapter.getData().size();i++){
            AudioBean item = audioAdapter.getData().get(i);
            if(item!=null && item.isSelected()){
                item.setSelected(false);
                audioAdapter.notifyItemChanged(i);
            }
        }

        // In check mode each successful export records one more free recover, which
        // checkExportPermission later reads through getRecoverFreeNum.
        if (SimplifyUtil.checkMode()) {
            // 记录增加一次用户可免费恢复次数
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
        showExportSuccess(dialogTitle, "音频文件导出成功,您也可在文件管理器【手机存储/Music/数据中心/语音导出】目录中查看。");
    }

    public void showFreeExportLimit(int num) {
        // With num 5 the message states that at most 5 files can be exported free.
        showZipDialog("您当前最多可免费导出" + num + "个文件");
    }
}
