/*
 * Lets the user search a file list passed in through the intent by typing a keyword, then select
 * matches and export or recover, share, delete or open them. readIntentExtras fills allFiles,
 * recoverType and fileType, and must run before initView, which bakes actionText into the recover
 * button label. Text changes are debounced into filterSearchResults, which refills searchResults
 * and rebinds the adapter. Adapter selection callbacks ask SearchPresenter to recount, and the
 * presenter answers through showSelectedCount, which drives the bottom bar, selectMode and
 * allSelected. Recover, delete and share pass login and account-flag gates and a confirm dialog
 * before lists go to the presenter, whose results come back through showRecoverResult and
 * removeFiles.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdLimitDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AudioPlayDialog;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import io.reactivex.functions.Consumer;
import cn.zenravio.picture.scanner.spirit.DeleteConfirmDialog;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.RecoverActionListener;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.RxBus;
import com.jakewharton.rxbinding2.widget.RxTextView;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.KeyboardUtil;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSearchAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.repo.XEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * View side of SearchContract for SearchPresenter; it also receives the adapter's item callbacks
 * as a RecoverActionListener and handles the header and bottom-bar clicks itself.
 */
public class SearchFileActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchPresenterContract, RecoverActionListener, View.OnClickListener {
    /**
     * Intent extra holding a parcelable list of FileSelectBean; when present it replaces allFiles.
     */
    public static final String keyAllList = "key_all_list";
    /**
     * Intent extra with an int copied into recoverType; 0 switches actionText to the recover
     * wording.
     */
    public static final String keyType = "key_type";
    /**
     * Intent extra with an int copied into fileType; it picks fileTypeName, statisticsKey and what
     * an item click does.
     */
    public static final String keyFileType = "key_file_type";
    //4:音频，3:文档，5:压缩包
    public int fileType = 4;
    /**
     * Default wording; readIntentExtras changes it only when recoverType is 0, so any other value
     * keeps the export text.
     */
    public String actionText = "导出";
    public String fileTypeName = "音频";
    public int recoverType = 1;// 0:恢复，1:导出
    public RatingDialog ratingDialog;
    public PraiseDialog adRewardDialog;
    public FeedBackDialog feedbackDialog;
    public AudioPlayDialog fileDialog;
    public RecyclerView recyclerView;
    public XEditText searchEdit;
    public ImageView searchImage;
    public LinearLayout searchInLayout;
    public FileSearchAdapter adapter;
    /**
     * Set only for file types 3, 4 and 5 and otherwise left null; it is handed to AdLimitDialog
     * and AdDialog.
     */
    public String statisticsKey;
    public AdDialog vipDialog;
    /**
     * Unfiltered source for every search; filterSearchResults reads it but never changes it.
     */
    public List<FileSelectBean> allFiles = new ArrayList<>();
    /**
     * The adapter is given this list object at init, and filterSearchResults clears and refills
     * the same object rather than replacing it.
     */
    public List<FileSelectBean> searchResults = new ArrayList<>();
    /**
     * Holds the text-change subscription so onDestroy can dispose it.
     */
    public Disposable disposable;
    //底部布局
    public LinearLayout bottomLayout;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    public TextView rightText;
    public TextView leftText;
    public TextView shareText;
    public TextView deleteText;
    public ImageView deleteImage;
    public ImageView shareImage;
    public TextView selectNumText;
    //选中件数
    public int selectCount;
    public LoadingDialog3 loadingDialog;
    /**
     * Turns true the first time showSelectedCount sees a positive count; only the left button sets
     * it back to false.
     */
    public boolean selectMode = false;
    public boolean allSelected = false;
    public ConfirmDialog confirmDialog;
    public DeleteConfirmDialog deleteDialog;
    public AdTipDialog adDialog;

    public AdLimitDialog reRecoverDialog;
    /**
     * Built from the defaults when the object is created, before the intent is read; onClick
     * rebuilds it for each action so the dialogs get the current type name and action.
     */
    public String eventTag = "引导弹框_" + fileTypeName + "查找列表_" + actionText;

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_file;
    }

    @Override
    public void initEventAndData() {
        initView();
    }

    @Override
    public void initToolbar() {
        readIntentExtras();
    }

    /**
     * Finds the views, hides the bottom bar and greys share and delete until something is
     * selected, wires click handlers, starts the keyboard and the search watcher, binds the
     * adapter to searchResults, and creates the rating, praise and feedback dialogs.
     */
    public final void initView() {
        recyclerView = findViewById(R.id.recycler_search_view);
        searchEdit = findViewById(R.id.searchstock_edit);
        searchImage = findViewById(R.id.iv_search_two);
        searchInLayout = findViewById(R.id.ll_searchstock_inlayout);
        shareImage = findViewById(R.id.iv_search_bottom_share);
        deleteImage = findViewById(R.id.iv_search_bottom_delete);
        shareText = findViewById(R.id.tv_search_share);
        deleteText = findViewById(R.id.tv_search_delete);
        recoverLayout = findViewById(R.id.ll_search_recover);
        bottomLayout = findViewById(R.id.ll_search_bottom);
        bottomLayout.setVisibility(View.GONE);
        recoverText = findViewById(R.id.tv_search_recover);
        recoverText.setText("立即" + actionText);
        rightText = findViewById(R.id.tv_search_right);
        leftText = findViewById(R.id.tv_search_left);
        selectNumText = findViewById(R.id.tv_search_selec_num);
        shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
        rightText.setOnClickListener(this);
        leftText.setOnClickListener(this);
        findViewById(R.id.ll_search_share).setOnClickListener(this);
        findViewById(R.id.ll_search_delete).setOnClickListener(this);
        recoverLayout.setOnClickListener(this);
        showKeyboard();
        initSearchWatcher();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileSearchAdapter();
        adapter.setDelegate(this);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(searchResults);
        adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        ratingDialog = new RatingDialog(this);
        // A rating of 0 leaves the dialog open with a toast; above 0 up to 4 switches to the
        // feedback dialog; above 4 switches to the praise dialog. For example, 3.5 opens feedback
        // and 5 opens praise. The two target dialogs are created below, before any rating can
        // arrive.
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRating(float value) {
                if (value == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (value <= 4 && value > 0) {
                    ratingDialog.dismiss();
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismiss();
                    adRewardDialog.show();
                }
            }

            @Override
            public void cancel() {

            }
        });
        adRewardDialog = new PraiseDialog(this);
        adRewardDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onConfirm() {
                // Confirming the praise dialog only opens the app market; the dialog is not
                // dismissed here.
                ScannerAppHelper.openAppMarket(mActivity);
            }

            @Override
            public void cancel() {

            }
        });
        feedbackDialog = new FeedBackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        feedbackDialog.setOnDialogClickListener((phone, context) -> submitFeedback(phone, context));
    }

    public final void initSearchWatcher() {
        // Only the last change within 100 ms triggers a filter, so typing "abc" quickly filters
        // once. filterSearchResults touches views, so the composed transformer must deliver on the
        // main thread.
        disposable = RxTextView.textChangeEvents(searchEdit)
                .debounce(100, TimeUnit.MILLISECONDS)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        filterSearchResults();
                    }
                });
    }

    /**
     * 过滤搜索结果
     */
    public final void filterSearchResults() {
        // An empty keyword empties the results, hides the list and bottom bar and resets the
        // search icon; nothing is matched.
        String keyword = searchEdit.getText().toString();
        searchResults.clear();
        if (TextUtils.isEmpty(keyword)) {
            bottomLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            adapter.setNewInstance(searchResults);
            searchImage.setImageResource(R.mipmap.ic_title_search_eidtext);
            return;
        }
        // The icon and list are switched only on the change from hidden to shown, not on every
        // keystroke.
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
            searchImage.setImageResource(R.mipmap.ic_title_search_eidtext_select);
        }
        for (FileSelectBean audioBean : allFiles) {
            // Case-sensitive substring match on the file name only, not the path: keyword "rec"
            // matches "record.mp3" but not "Record.mp3".
            if (audioBean.getFile().getName().contains(keyword)) {
                searchResults.add(audioBean);
            }
        }
        if (adapter != null) {
            // The rebind is posted with a 10 ms delay on the list's message queue instead of
            // running inline.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setNewData(searchResults);
                    adapter.notifyDataSetChanged();
                }
            }, 10);
        }
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so a second call keeps the existing one.
        if (mPresenter == null) {
            mPresenter = new SearchPresenter();
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return this;
    }

    /**
     * Ignores both arguments and asks the presenter to recount selections over the whole adapter
     * list; onClick calls it with null and 0 just to trigger that recount.
     */
    @Override
    public void onImageItemClick(ImageInfo imageInfo, int position) {
        mPresenter.countSelected(adapter.getData());
    }

    @Override
    public void onImageItemLongClick(ImageInfo imageInfo, int position) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
        mPresenter.countSelected(adapter.getData());
    }

    @Override
    public void onFileDeleteRequested() {
    }


    @Override
    public void showSelectedFiles(List<FileSelectBean> selecList) {
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选择要" + actionText + "的" + fileTypeName);
            return;
        }
        if (selecList != null && selecList.size() > 0) {
            // When checkIsGoh is false, isShowAdFreeReorecover is true and checkMode is false, a
            // selection larger than the per-export limit opens the ad-free dialog instead of
            // confirming. Example: with a limit of 3, selecting 5 shows the limit dialog and
            // selecting 2 goes straight to confirmation.
            if (!SimplifyUtil.checkIsGoh()) {//非VIP
                if (selecList.size() > SimplifyUtil.getOneWatchAdFreeExportNum() && SimplifyUtil.isShowAdFreeReorecover() && !SimplifyUtil.checkMode()) {//单次不可导出，免广告导出
                    //免广告导出
                    showAdFreeDialog("您当前最多可免费" + actionText + SimplifyUtil.getOneWatchAdFreeExportNum() + "个文件");
                } else {
                    //导出弹框
                    showExportConfirm(selecList);
                }
            } else {
                showExportConfirm(selecList);
            }

        }
    }

    /**
     * Gate before recovering: without a pay requirement it starts at once; a user without login is
     * sent to the login scheme URI (nothing happens if it is empty); then checkMode with free
     * recoveries left, then a positive per-export limit, or checkIsGoh being true, let it start;
     * otherwise the account dialog opens with location 4. The per-count limit is checked later in
     * showSelectedFiles.
     */
    public final void tryRecover() {
        if (!PackageRouter.shouldShowPay()) {
            startRecover();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String loginScheme = PackageRouter.getLoginScheme();
            if (TextUtils.isEmpty(loginScheme)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginScheme));
            startActivity(intent);
            return;
        }
        int numFree = SimplifyAccountNumUtil.getRecoverFreeNum();
        if (SimplifyUtil.checkMode() && numFree > 0) {
            startRecover();
            return;
        }
        if (!SimplifyUtil.checkIsGoh()) {
            if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0) {
                startRecover();
            } else {
                showVipDialog("", 4);
            }
        } else {
            startRecover();
        }
    }

    /**
     * Starts the delete flow: the presenter filters the checked items and answers through
     * showCheckedFiles.
     */
    public final void deleteSelected() {
        List<FileSelectBean> list = adapter.getData();
        if (ListUtils.isNullOrEmpty(list)) {
            showToast("暂无" + fileTypeName + "可删除");
        } else {
            mPresenter.queryCheckedFiles(list);
        }
    }

    @Override
    public void showRecoverResult(int number) {
        String notifText = "成功" + actionText + number + "个" + fileTypeName;
        if (rightText.getText().toString().equals("全不选")) {
            rightText.setText("全选");
        }
        allSelected = false;
        // selectMode is still true here, so this sets the right button to select-all and keeps the
        // search header hidden.
        showSelectedCount(0);
        for (int i = 0; i < searchResults.size(); i++) {
            FileSelectBean audioBean = searchResults.get(i);
            if (audioBean != null && audioBean.isSelected()) {
                audioBean.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }
        RecoverResultNotifier.getInstance().showResult(mActivity, fileType, notifText, "recover_success_recover", number, ratingDialog);
    }

    @Override
    public void removeFiles(List<FileSelectBean> selecList) {
        selecList.size();
        showSelectedCount(0);
        for (FileSelectBean audioBean : selecList) {
            adapter.remove(audioBean);
        }
    }

    @Override
    public void showCheckedFiles(List<FileSelectBean> selecList) {
        if (ListUtils.isNullOrEmpty(selecList)) {
            showToast("请先选中需要删除的" + fileTypeName);
            return;
        }
        if (selecList.size() > 0) {
            if (!SimplifyUtil.checkIsGoh()) {//删除，非VIP
                if (SimplifyUtil.checkMode() || !SimplifyUtil.isShowAdDelete()) {
                    showDeleteConfirm(selecList);
                } else {
                    if (!SimplifyUtil.checkLogin()) {
                        String loginScheme = PackageRouter.getLoginScheme();
                        if (TextUtils.isEmpty(loginScheme)) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginScheme));
                        startActivity(intent);
                        return;
                    }
                    if (SimplifyUtil.getNoTViPCanDeleteCount() > 0) {
                        showDeleteConfirm(selecList);
                    } else {
                        showVipDialog("", 4);
                    }
                }
            } else {
                showDeleteConfirm(selecList);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void showSelectedCount(int count) {
        if (count <= 0) {
            selectNumText.setVisibility(View.GONE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_n));
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
            shareImage.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
            deleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
            shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            deleteText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            if (!selectMode) {
                rightText.setText("取消");
                leftText.setVisibility(View.GONE);
                searchInLayout.setVisibility(View.VISIBLE);
            } else {
                rightText.setText("全选");
            }
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            searchInLayout.setVisibility(View.GONE);
            leftText.setVisibility(View.VISIBLE);
            recoverText.setTextColor(getResources().getColor(R.color.text_rec_s));
            selectNumText.setText("("+ count + "个)");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            // Share accepts exactly one file, so with 2 or more selected the share control stays
            // grey while delete stays active.
            if (count > 1) {
                shareImage.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                shareText.setTextColor(getResources().getColor(R.color.text_AEAEAE));
            } else {
                shareImage.setImageResource(R.mipmap.ic_filter_bottom_share_select);
                shareText.setTextColor(getResources().getColor(R.color.text_gray_333333));
            }
            deleteImage.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            selectMode = true;
            if (count == searchResults.size()) {
                allSelected = true;
            }
            bottomLayout.setVisibility(View.VISIBLE);
            if (!allSelected) {
                rightText.setText("全选");
            } else {
                rightText.setText("全不选");
            }
        }
        // Kept for the delete confirmation text.
        selectCount = count;
    }

    /**
     * Creates the loading dialog on first use and reuses it, resetting the title and clearing the
     * hint each time.
     */
    public final void showProgressDialog(String text) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog3(this);
        }
        loadingDialog.setTitleText(text);
        loadingDialog.setHintText("");
        loadingDialog.show();
    }

    /**
     * The dialog is built once, but its text and listener are replaced on each call so confirm
     * deletes the list passed this time. The message counts selectCount, not list.size(); with
     * selectCount 2 it asks to delete 2 items.
     */
    public final void showDeleteConfirm(List<FileSelectBean> list) {
        String confirmMsg = "确认删除这" + selectCount + "个" + fileTypeName + "吗？";
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(mActivity, confirmMsg, "取消", "确认");
        }
        deleteDialog.setContent(confirmMsg);
        deleteDialog.setOnDialogClickListener(new DeleteConfirmDialog.DeleteDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                mPresenter.deleteSelectedFiles(list);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();

            }
        });
        deleteDialog.show();
    }

    /**
     * Same reuse pattern as the delete dialog; confirm sends the list with recoverType, so the
     * presenter knows whether to recover or export.
     */
    public final void showExportConfirm(List<FileSelectBean> list) {
        String confirmMsg = "确认" + actionText + "选中" + fileTypeName + "吗？";
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mActivity, confirmMsg, "取消", "确认");
        }
        confirmDialog.setContent(confirmMsg);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                mPresenter.recoverFiles(list, recoverType);
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.ll_search_recover) {
            eventTag = "引导弹框_" + fileTypeName + "查找列表_" + actionText;
            tryRecover();
        } else if (v.getId() == R.id.tv_search_right) {
            // Outside selection mode this button reads cancel and closes the screen; inside it
            // toggles every item in searchResults and redraws only the rows that changed.
            if (!selectMode) {
                finish();
            } else {
                if (!allSelected) {//当前未全选
                    allSelected = !allSelected;
                    rightText.setText("全不选");
                    for (int n = 0; n < searchResults.size(); n++) {
                        FileSelectBean audioBean = searchResults.get(n);
                        if (audioBean != null && !audioBean.isSelected()) {
                            audioBean.setSelected(true);
                            adapter.notifyItemChanged(n);
                        }
                    }
                } else {
                    allSelected = !allSelected;
                    rightText.setText("全选");
                    for (int x = 0; x < searchResults.size(); x++) {
                        FileSelectBean audioBean = searchResults.get(x);
                        if (audioBean != null && audioBean.isSelected()) {
                            audioBean.setSelected(false);
                            adapter.notifyItemChanged(x);
                        }
                    }

                }
            }
            // Recount through the presenter so the count label and buttons follow the bulk change.
            onImageItemClick(null, 0);
        } else if (v.getId() == R.id.tv_search_left) {
            // Leaves selection mode, clears every selected flag, and calls showSelectedCount(0),
            // which now restores the search header because selectMode is false.
            selectMode = false;
            allSelected = !allSelected;
            for (int n = 0; n < searchResults.size(); n++) {
                FileSelectBean audioBean = searchResults.get(n);
                if (audioBean != null && audioBean.isSelected()) {
                    audioBean.setSelected(false);
                    adapter.notifyItemChanged(n);
                }
            }
            showSelectedCount(0);
        } else if (v.getId() == R.id.ll_search_share) {
            // Share needs exactly one selected file: none or several only show a toast. With one,
            // a user without login goes to the login scheme, checkIsGoh being false opens the
            // account dialog with location 0, and otherwise the file path is posted on RxBus as a
            // ShareFileEvent for a subscriber elsewhere to handle.
            eventTag = "引导弹框_" + fileTypeName + "查找列表_" + "分享";
            List<FileSelectBean> list = adapter.getData();
            if (ListUtils.isNullOrEmpty(list)) {
                showToast("暂无" + fileTypeName + "可分享");
                return;
            }
            List<FileSelectBean> selected = new ArrayList<>();
            for (int x = 0; x < list.size(); x++) {
                if (list.get(x) != null && list.get(x).isSelected()) {
                    selected.add(list.get(x));
                }
            }
            if (selected.size() == 0) {
                showToast("请先选中需要分享的" + fileTypeName + "（仅支持分享一个" + fileTypeName + "）");
            } else if (selected.size() == 1) {
                if (!SimplifyUtil.checkLogin()) {
                    String loginScheme = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(loginScheme)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginScheme));
                    startActivity(intent);
                } else {
                    if (!SimplifyUtil.checkIsGoh()) {
                        showVipDialog("", 0);
                    } else {
                        RxBus.getDefault().post(new ShareFileEvent(this, selected.get(0).getFile().getPath()));
                    }
                }
            } else {
                showToast("仅支持分享一个" + fileTypeName);
            }
        } else if (v.getId() == R.id.ll_search_delete) {
            eventTag = "引导弹框_" + fileTypeName + "查找列表_" + "删除";
            deleteSelected();
        }
    }

    /**
     * Each extra is optional and a missing key keeps the field default. A fileType other than 3, 4
     * or 5 keeps the audio name and leaves statisticsKey null.
     */
    public final void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(keyAllList)) {
            allFiles = bundle.getParcelableArrayList(keyAllList);
        }
        if (bundle != null && bundle.containsKey(keyType)) {
            recoverType = bundle.getInt(keyType);
        }
        if (bundle != null && bundle.containsKey(keyFileType)) {
            fileType = bundle.getInt(keyFileType);
        }
        if (fileType == 4) {
            fileTypeName = "音频";
            statisticsKey = "recover_audio";
        } else if (fileType == 3) {
            fileTypeName = "文档";
            statisticsKey = "recover_doc";
        } else if (fileType == 5) {
            fileTypeName = "压缩包";
            statisticsKey = "RECOVER_zip";
        }
        if (recoverType == 0) {
            actionText = "恢复";
        }
    }

    /**
     * For audio, the file plays in a dialog unless its extension is AMR (checked
     * case-insensitively) and its path contains one of ChatAppType.SPECIAL_PATHS, in which case a
     * toast says it cannot be played. Documents open through PermissionChecker. Other types do
     * nothing.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileSelectBean fileSelectBean = (FileSelectBean) adapter.getItem(position);
        if (this.fileType == 4) {
            List<String> specialWords = new ArrayList<>(Arrays.asList(ChatAppType.SPECIAL_PATHS));
            boolean isSpecialAddress = false;
            for (String keyword : specialWords) {
                if (fileSelectBean.getFile().getAbsolutePath().contains(keyword)) {
                    isSpecialAddress = true;
                }
            }
            if (FileUtils3.getExtension(fileSelectBean.getFile().getAbsolutePath()).toUpperCase().equals("AMR") && isSpecialAddress) {
                ToastUtil.show("该音频已加密，不能播放");
            } else {
                recoverFile(fileSelectBean.getFile());
            }
        } else if (this.fileType == 3) {
            PermissionChecker.openFile(this, fileSelectBean.getFile());
        }
    }

    /**
     * Empty content keeps the dialog open with a toast; otherwise the dialog closes and the
     * presenter submits the text, reporting back through onFeedbackSuccess.
     */
    private void submitFeedback(String content, String phoneNum) {
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(phoneNum, content);
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    /**
     * Plays the file in an AudioPlayDialog that is created once and reused; it does not recover
     * anything.
     */
    public void recoverFile(File file) {
        if (this.fileDialog == null) {
            this.fileDialog = new AudioPlayDialog(this);
        }
        this.fileDialog.play(file.getName(), file.getAbsolutePath(), "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtil.isShouldHideInput(v, ev)) {
                KeyboardUtil.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The dialog and listener are built once, so statisticsKey is fixed at first use, while
     * eventTag is read from the field at click time. Only the content text is updated on later
     * calls.
     */
    public final void showAdFreeDialog(String info) {
        if (reRecoverDialog == null) {
            reRecoverDialog = new AdLimitDialog(this);
            reRecoverDialog.setListener(new AdLimitDialog.AdLimitListener() {
                @Override
                public void onBuyVip() {
                    String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                    if (TextUtils.isEmpty(vipComboUrl)) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                    startActivity(intent);
                }

                @Override
                public void cancel() {
                }

                @Override
                public void onWatchAd() {
                    // For the two video ad types stored under this preference key, a loading
                    // dialog is shown and dismissed after 5000 ms regardless of the ad.
                    String location = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                    if ("video_full".equals(location) || "video_incentive".equals(location)) {//视频广告展示加载等待框
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 5000);
                    }
                }
            }, statisticsKey);
        }
        reRecoverDialog.setContent(info);
        reRecoverDialog.show();
    }

    /**
     * An empty result list only shows a toast. Otherwise the presenter picks the selected items
     * from searchResults and answers through showSelectedFiles.
     */
    public final void startRecover() {
        if (ListUtils.isNullOrEmpty(searchResults)) {
            showToast("暂无" + fileTypeName + "可" + actionText);
            return;
        }
        mPresenter.querySelectedFiles(searchResults);
    }

    /**
     * Both dialogs are created once. The tip dialog is shown first, and cancelling it opens the
     * account dialog, whose listener is replaced on each call to carry the new location. The event
     * tag is reapplied on every show because the dialog was constructed with the tag from the
     * first call.
     */
    public final void showVipDialog(String info, int location) {
        if (adDialog == null) {
            adDialog = new AdTipDialog(mActivity, eventTag);
        }
        if (vipDialog == null) {
            vipDialog = new AdDialog(mActivity);
        }
        vipDialog.setListener(new AdDialog.AdRewardListener() {
            @Override
            public void onBuyVip() {
                String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                startActivity(intent);
            }

            @Override
            public void onWatchAd() {
            }

            @Override
            public void onExperienceVip() {
                // A user without login gets a toast and the login scheme. Otherwise the experience
                // click and its time are recorded before the app market opens.
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String loginScheme2 = PackageRouter.getLoginScheme();
                    if (TextUtils.isEmpty(loginScheme2)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginScheme2));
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

        }, location, statisticsKey);

        adDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onBuyVip() {
                String vipComboUrl = PackageRouter.getVipComboUrl(eventTag);
                if (TextUtils.isEmpty(vipComboUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipComboUrl));
                startActivity(intent);
            }

            @Override
            public void cancel() {
                vipDialog.show();
            }
        });
        adDialog.setContent(info);
        adDialog.setEventTag(eventTag);
        adDialog.show();
    }

    /**
     * The search box is made focusable and takes focus at once, while the soft keyboard and the
     * move of the cursor to the end of the text come from the delayed task.
     */
    public final void showKeyboard() {
        if (searchEdit == null) {
            return;
        }
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        // The Timer thread fires 200 ms later, after the layout has had a chance to attach, and
        // posts showSoftInput and setSelection to the main thread. The Timer is never cancelled.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                searchEdit.post(() -> {
                    KeyboardUtil.showSoftInput(searchEdit);
                    searchEdit.setSelection(searchEdit.getText().length());
                });
            }
        }, 200);
    }

}
