/*
 * Drives a file search overlay inside a host activity. It finds its views in the activity, keeps a
 * master list of unselected copies handed in through open, and refilters the visible result list
 * by file-name substring on every keystroke. Tapping a result row plays audio in a dialog or opens
 * a document, while checkbox changes ask the presenter to recount, and updateSelection redraws the
 * bottom bar for a given count. The bottom actions export, share or delete the selection; export
 * and share first pass login and membership checks that can launch a login link or a dialog.
 * Construction with a null activity or presenter skips view lookup, so every view field stays
 * null.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FileSearchAdapter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.repo.XEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Bridges adapter callbacks, through RecoverActionListener, and view clicks, through
 * View.OnClickListener, into one controller; all state lives in its public fields.
 */
public  class RecoverListController implements RecoverActionListener, View.OnClickListener {
    // 搜索布局
    public RelativeLayout searchRoot;
    // 底部合并toolbar
    public LinearLayout bottomLayout;
    // 搜索列表
    public RecyclerView resultList;
    
    public ImageView searchIcon;
    // 搜索输入框
    public XEditText searchEdit;
    // 搜索输入框父布局
    public LinearLayout searchInputLayout;
    public ImageView shareIcon;
    public ImageView deleteIcon;
    public TextView shareText;
    public TextView deleteText;
    public LinearLayout recoverLayout;
    public TextView recoverText;
    public TextView rightButton;
    public TextView leftButton;
    public TextView selectedCountText;

    /**
     * Last count passed to updateSelection; it stays unchanged while the overlay is hidden,
     * because that method returns early.
     */
    public int selectedCount;

    /**
     * Minimum gap in milliseconds between two accepted clicks, enforced in isRapidClick.
     */
    public static  final int CLICK_INTERVAL_MS = 300;

    public static  final  String  KEY_TYPE = "key_type";
    public static  final  String  KEY_ALL_LIST = "key_all_list";
    // 当前是否处于选择模式
    public boolean selectMode;
    /**
     * Whether the rows in searchResults are currently all checked; it drives the select-all and
     * select-none label on the right button.
     */
    public boolean allSelected;
    /**
     * Master list built once in open from fresh copies, so checking rows here never alters the
     * caller's beans.
     */
    public List<FileSelectBean> allFiles;
    /**
     * Current filter hits, holding the same bean objects as allFiles, so a selection made in
     * results is also seen by deselectAll.
     */
    public List<FileSelectBean> searchResults;
    // 文件类型
    public int fileType = FILE_TYPE_AUDIO;
    // 动作名称
    public String actionName;
    // 文件类型名称
    public String fileTypeName;
    /**
     * Defaults to 1 and is replaced by the constructor argument; 0 switches the action label to
     * recover instead of export.
     */
    public int actionType;

    // 录音文件
    public static  final  int    FILE_TYPE_AUDIO=1;
    // 文档文件
    public static  final  int    FILE_TYPE_DOC=2;
    // 压缩包文件
    public static  final  int    FILE_TYPE_ZIP=3;
    public static  final  String   KEY_FILE_TYPE="key_file_type";
    /**
     * Time of the last accepted click; 0 at start, so the first click always passes.
     */
    public long lastClickTime;

    public BaseActivity activity;
    public ScanFilePresenter presenter;
    public FileSearchAdapter adapter;
    public AudioPlayDialog fileDialog;
    public Disposable searchDisposable;
    public AdTipDialog promptDialog;
    /**
     * Second dialog, opened when the prompt dialog is cancelled; it receives adTag and an ad type.
     */
    public AdDialog adManager;
    // 上报位置
    public String reportLocation;
    /**
     * Chosen in initViews from fileType and passed to AdDialog; it stays null for a file type
     * other than the three constants.
     */
    public String adTag;

    /**
     * Defaults are assigned before the null check so that fields such as the lists are usable even
     * when construction returns early.
     */
    public RecoverListController(int  fileType, int actionType, BaseActivity activity, BasePresenter2 presenter) {
        actionName = "导出";
        fileTypeName = "音频";
        this.actionType = 1;
        this.selectMode = false;
        this.allSelected = false;
        searchResults = new ArrayList<>();
        allFiles = new ArrayList<>();
        this.fileType = FILE_TYPE_AUDIO;
        this.lastClickTime = 0;
        if (activity == null ||  presenter == null) {
            return;
        }
        this.activity = activity;
        this.fileType = fileType;
        this.actionType = actionType;
        // A presenter of any other type leaves this.presenter null, so recounts are skipped, while
        // export and delete would still call it.
        if(presenter instanceof ScanFilePresenter){
            this.presenter = (ScanFilePresenter) presenter;
        }

        if (actionType == 0) {
            actionName="恢复";
        }
        // Must run last, because initViews reads actionName and fileType as set above.
        initViews();
    }

    /**
     * Looks up every view by ID in the host activity, wires click listeners and the adapter, and
     * picks the type label and ad tag; the layout must contain all these IDs.
     */
    public final void initViews() {

            searchRoot = activity.findViewById(R.id.rel_search_file);
			resultList = activity.findViewById(R.id.recycler_search_view);
			searchEdit = activity.findViewById(R.id.searchstock_edit);
            searchEdit.setMaxLines(1);
            searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
			searchIcon = activity.findViewById(R.id.iv_search_two);
			searchInputLayout = activity.findViewById(R.id.ll_searchstock_inlayout);
			shareIcon = activity.findViewById(R.id.iv_search_bottom_share);
			deleteIcon = activity.findViewById(R.id.iv_search_bottom_delete);
			shareText = activity.findViewById(R.id.tv_search_share);
			deleteText = activity.findViewById(R.id.tv_search_delete);
			recoverLayout = activity.findViewById(R.id.ll_search_recover);
			bottomLayout = activity.findViewById(R.id.ll_search_bottom);
			// The bottom bar starts hidden and appears only once updateSelection gets a count
			// above zero.
			bottomLayout.setVisibility(View.GONE);
			recoverText = activity.findViewById(R.id.tv_search_recover);
            recoverText.setText("立即"+actionName);

			rightButton = activity.findViewById(R.id.tv_search_right);
			leftButton = activity.findViewById(R.id.tv_search_left);
			selectedCountText = activity.findViewById(R.id.tv_search_selec_num);

			shareText.setTextColor(activity.getResources().getColor(R.color.text_AEAEAE));
			deleteText.setTextColor(activity.getResources().getColor(R.color.text_AEAEAE));

			// 设置右边文本的点击监听器
			rightButton.setOnClickListener(this);
			leftButton.setOnClickListener(this);
			// 设置分享的点击监听器
			activity.findViewById(R.id.ll_search_share).setOnClickListener(this);
			// 设置删除的点击监听器
			activity.findViewById(R.id.ll_search_delete).setOnClickListener(this);
			searchIcon.setOnClickListener(this);
			// 设置恢复的点击监听器
			recoverLayout.setOnClickListener(this);
            // 创建列表适配器
            // 设置适配器

            resultList.setLayoutManager(new LinearLayoutManager(activity));



            adapter = new FileSearchAdapter();
            // The adapter reports checkbox changes back through onFileSelected and
            // onImageItemClick.
            adapter.setDelegate(this);
            resultList.setAdapter(adapter);
            adapter.setNewInstance(searchResults);
            // An unknown fileType keeps the default audio label from the constructor.
            if (this.fileType == FILE_TYPE_AUDIO) {
                fileTypeName = "音频";
                adTag = "recover_audio";
            } else if (this.fileType == FILE_TYPE_DOC) {
                fileTypeName = "文档";
                adTag = "recover_doc";

            } else if (this.fileType == FILE_TYPE_ZIP) {
                fileTypeName = "压缩包";
                adTag = "RECOVER_zip";

            }
            adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
            // Taps on the overlay backdrop come back to onClick, which closes the overlay only
            // when the search text is empty.
            searchRoot.setOnClickListener(this);

    }

    /**
     * Audio rows are played unless they are AMR files under an encrypted path; document rows open
     * through PermissionChecker, and zip rows do nothing.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileSelectBean bean = (FileSelectBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        if (this.fileType == FILE_TYPE_AUDIO) {
            // A path counts as encrypted when it contains any entry of
            // ChatAppType.ENCRYPTED_AUDIO_PATHS as a substring.
            List<String> needEncrypts = new ArrayList<>(Arrays.asList(ChatAppType.ENCRYPTED_AUDIO_PATHS));
            boolean isSearchEncrypt = false;
            for (String needEncrypt : needEncrypts) {
                if (bean.getFile().getAbsolutePath().contains(needEncrypt)) {
                    isSearchEncrypt = true;
                    break;
                }
            }
            // The extension is upper-cased first, so ".amr" and ".AMR" both match; on a listed
            // path a ".mp3" file still plays.
            if (FileUtils3.getFileExtension(bean.getFile().getAbsolutePath()).toUpperCase().equals("AMR")
                    && isSearchEncrypt) {
                ToastUtil.showBoldMessage("该音频已加密，不能播放");
            } else {
                openFile(bean.getFile());
            }
        } else {
            if (this.fileType == FILE_TYPE_DOC) {
                PermissionChecker.openDocument(activity, bean.getFile());
            }
        }
    }

    /**
     * Every checkbox change asks the presenter to recount over the whole adapter data, not just
     * the changed row.
     */
    @Override
    public void onFileSelected(FileSelectBean fileSelectBean, int position) {
        if(presenter != null){
            presenter.countSelected(adapter.getData());
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
    @Override
    public AppCompatActivity getHostActivity() {
        return activity;
    }
    @Override
    public void onImageItemClick(ImageInfo imageInfo, int position) {
        if(presenter != null){
            presenter.countSelected(adapter.getData());
        }
    }

    @Override
    public void onImageItemLongClick(ImageInfo imageInfo, int position) {

    }

    /**
     * Rejected clicks do not move lastClickTime. With a last accepted click at 1000 ms, one at
     * 1200 ms is dropped (200 < 300), and one at 1350 ms is accepted (350 ms after 1000).
     */
    public boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    @Override
    public void onClick(View v) {
        // Every click, including select-all and cancel, goes through the same debounce.
        if (isRapidClick()) {
            return;
        }
        if (v.getId() == R.id.ll_search_recover) {
            // 处理恢复处理点击事件
            reportLocation = "引导弹框_" + fileTypeName + "查找列表_导出";
            checkVipAndExport();
        }
        else if (v.getId() == R.id.tv_search_right) {
            // Outside select mode the right button acts as cancel: it hides the soft keyboard if
            // it is showing, clears the search and hides the overlay.
            if (!selectMode) {
                showKeyboard();
                resetSearch();
                if (searchDisposable != null && searchDisposable.isDisposed()) {
                    searchDisposable.dispose();
                }
                hideSearch();
            } else {
                // With no results, select-all returns at once and skips the recount below.
                if (searchResults.size() <= 0) {
                    return;
                }
                allSelected = !allSelected;
                if (allSelected) {
                    rightButton.setText("全不选");
                    for (int i = 0; i < searchResults.size(); i++) {
                        FileSelectBean fileSelectBean = searchResults.get(i);
                        if (fileSelectBean != null && !fileSelectBean.isSelected()) {
                            fileSelectBean.setSelected(true);
                            adapter.notifyItemChanged(i);
                        }
                    }
                } else {
                    rightButton.setText("全选");
                    for (int i = 0; i < searchResults.size(); i++) {
                        FileSelectBean fileSelectBean = searchResults.get(i);
                        if (fileSelectBean != null && fileSelectBean.isSelected()) {
                            fileSelectBean.setSelected(false);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
            // Triggers a presenter recount after the bulk change, so the bottom bar follows the
            // new selection.
            onImageItemClick(null, 0);
        } else if (v.getId() == R.id.tv_search_left) {
                // The left button leaves select mode. selectMode is cleared before
                // updateSelection(0), so that call restores the cancel label and the search input
                // rather than the select-all label.
                selectMode = false;
                // This flips the flag rather than resetting it; updateSelection is not reached
                // with a positive count here, so the flag is not recomputed.
                allSelected = !allSelected;
                for (int i = 0; i < searchResults.size(); i++) {
                    FileSelectBean fileSelectBean = searchResults.get(i);
                    if (fileSelectBean != null && fileSelectBean.isSelected()) {
                        fileSelectBean.setSelected(false);
                        adapter.notifyItemChanged(i);
                    }
                }
                updateSelection(0, activity);

        } else if (v.getId() == R.id.ll_search_share) {
            // 处理分享点击事件
            reportLocation = "引导弹框_" + fileTypeName + "查找列表_分享";
            List<FileSelectBean> allList = adapter.getData();
            if (ListUtils.isNullOrEmpty(allList)) {
                ToastUtil.showBoldMessage("暂无" + fileTypeName + "可分享");
                return;
            }
            List<FileSelectBean> selectBeans = new ArrayList<>();
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i) != null && allList.get(i).isSelected()) {
                    selectBeans.add(allList.get(i));
                }
            }
            // Exactly one checked file can be shared; zero and more than one get different hints.
            if (selectBeans.size() == 0) {
                ToastUtil.showBoldMessage("请先选中需要分享的" + fileTypeName
                        + "（仅支持分享一个" + fileTypeName + "）");
            } else if (selectBeans.size() == 1) {
                // A user who is not logged in is sent to the login link, if PackageRouter provides
                // one, and the share stops there.
                if (!SimplifyUtil.checkLogin()) {
                    String scheme = PackageRouter.getLoginScheme();
                    if(TextUtils.isEmpty(scheme)){
                        return;
                    }
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                    if (activity != null) {
                        activity.startActivity(launchIntent);
                    }
                   return;
                }
                // Without the membership check passing, the prompt dialog opens with ad type 0;
                // otherwise a ShareFileEvent carries the single file's path.
                if (!SimplifyUtil.checkIsGoh()) {
                    showVipDialog("", 0);
                } else {
                    EventBus.getInstance().post(new ShareFileEvent(activity,
                            selectBeans.get(0).getFile().getPath()));
                }
            } else {
                ToastUtil.showBoldMessage("仅支持分享一个" + fileTypeName);
            }
        } else if (v.getId() == R.id.ll_search_delete) {
            // 处理删除点击事件
            reportLocation = "引导弹框_" + fileTypeName + "查找列表_删除";
            deleteFiles();
        }
        else if (v.getId() == R.id.rel_search_file) {
            // A backdrop tap closes the overlay only while the search box is empty, so an active
            // search stays open.
            if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                showKeyboard();
                resetSearch();
                if (searchDisposable != null && searchDisposable.isDisposed()) {
                    searchDisposable.dispose();
                }
                hideSearch();
            }
        }
    }

    /**
     * When payment is not required, export runs at once. Otherwise login is required, and export
     * runs when checkMode is true with free uses left, when the membership check passes, or when
     * an ad-earned free export remains. Example: checkMode true and freeNum 0 with no membership
     * and no ad exports left opens the dialog with ad type 4.
     */
    public final void checkVipAndExport() {
        if (!PackageRouter.shouldShowPay()) {
            exportFiles();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String scheme = PackageRouter.getLoginScheme();
            if(TextUtils.isEmpty(scheme)){
                return;
            }
            Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            if (activity != null) {
                activity.startActivity(launchIntent);
            }
            return;
        }
        int freeNum = SimplifyAccountNumUtil.getRecoverFreeNum();
        if ((!SimplifyUtil.checkMode() || freeNum <= 0)) {
            if (!SimplifyUtil.checkIsGoh()) {
                if(SimplifyUtil.getOneWatchAdFreeExportNum() > 0){
                    exportFiles();
                }else{
                    showVipDialog("", 4);
                }
            } else {
                exportFiles();
            }
        } else {
            exportFiles();
        }
    }

    /**
     * Hands the whole adapter list to the presenter; presenter must be non-null here, and an empty
     * list only shows a toast.
     */
    public final void exportFiles() {
        List<FileSelectBean> allList = adapter.getData();
        if (ListUtils.isNullOrEmpty(allList)) {
            ToastUtil.showBoldMessage("暂无" + fileTypeName + "可" + actionName);
        } else {
            presenter.notifySelectedList(allList);
        }
    }

    /**
     * Passes the whole adapter list with code 2 to the presenter; an empty list only shows a
     * toast.
     */
    public final void deleteFiles() {
        // 处理删除点击事件
        List<FileSelectBean> allList = adapter.getData();
        if (ListUtils.isNullOrEmpty(allList)) {
            ToastUtil.showBoldMessage("暂无" + fileTypeName + "可删除");
        } else {
            presenter.notifySelectedItems(allList, 2);
        }
    }

    /**
     * Both dialogs are created once and then reused, but their listeners, content and report
     * location are set again on every call, so they carry the latest reportLocation and adType.
     */
    public final void showVipDialog(String title,int adType) {
        if (promptDialog == null) {
            promptDialog = new AdTipDialog(activity, reportLocation);
        }
        if (adManager == null) {
            adManager = new AdDialog(activity);
        }
        // The buy and experience actions open links from PackageRouter through ACTION_VIEW, and
        // nothing happens when the link is empty.
        adManager.setRewardListener(new AdDialog.AdRewardListener() {
            @Override
            public void onBuyVip() {
                String scheme = PackageRouter.getVipComboUrl(reportLocation);
                if(TextUtils.isEmpty(scheme)){
                    return;
                }
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                if (activity != null) {
                    activity.startActivity(launchIntent);
                }
            }

            @Override
            public void onWatchAd() {

            }

            @Override
            public void onExperienceVip() {
                if (!SimplifyUtil.checkLogin()) {
                    ToastUtil.showBoldMessage(activity.getString(R.string.toast_login_give_vip));
                    String scheme = PackageRouter.getLoginScheme();
                    if(TextUtils.isEmpty(scheme)){
                        return;
                    }
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                    if (activity != null) {
                        activity.startActivity(launchIntent);
                    }
                    return;
                }
                // The experience click and its time are stored on the activity before the app
                // market opens.
                if (activity != null) {
                    activity.setClickExperienceVip(true);
                    activity.setClickExperienceVipTime(System.currentTimeMillis() );
                }
                ScannerAppHelper.openAppMarket(activity);
            }

            @Override
            public void cancel() {

            }
        },adType, adTag);
        promptDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onBuyVip() {
                String scheme = PackageRouter.getVipComboUrl(reportLocation);
                if(TextUtils.isEmpty(scheme)){
                    return;
                }
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
                if (activity != null) {
                    activity.startActivity(launchIntent);
                }
            }

            @Override
            public void cancel() {
                // Closing the prompt dialog moves on to the ad dialog configured above.
                adManager.show();
            }
        });
        promptDialog.setContent(title);
        promptDialog.setReportLocation(reportLocation);
        promptDialog.show();
    }

    /**
     * Clears flags on the master list only and sends no adapter notifications, so callers refresh
     * the list themselves.
     */
    public void deselectAll() {
        for (int i = 0; i < allFiles.size(); i++) {
            FileSelectBean fileSelectBean = allFiles.get(i);
            if (fileSelectBean != null && fileSelectBean.isSelected()) {
                fileSelectBean.setSelected(false);
            }
        }
    }

    /**
     * Empties the results, clears all checks and puts the bar back in its input state with a
     * cancel label; clearing the text also fires the watcher, which runs filterFiles on the empty
     * string.
     */
    public void resetSearch() {
        searchResults.clear();
        deselectAll();
        searchEdit.setText("");
        rightButton.setText("取消");
        leftButton.setVisibility(View.GONE);
        searchInputLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        resultList.setVisibility(View.GONE);
        adapter.setNewInstance(searchResults);
        searchIcon.setImageResource(R.mipmap.ic_title_search_eidtext);
    }

    /**
     * Unchecks rows only while the overlay is visible, and notifies each changed row so its
     * checkbox redraws.
     */
    public void clearSelection() {
        if (searchRoot.getVisibility() == View.VISIBLE) {
            List<FileSelectBean> allList = adapter.getData();
            for (int i = 0; i < allList.size(); i++) {
                FileSelectBean bean = allList.get(i);
                if (bean != null && bean.isSelected()) {
                    bean.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Collects the checked rows first and removes them afterwards, so the loop never edits the
     * list it walks. The same beans are then dropped from allFiles so that later filters do not
     * show them again; this runs only while the overlay is visible.
     */
    public void removeSelectedItems() {
        if (searchRoot.getVisibility() == View.VISIBLE) {
            List<FileSelectBean> allList = adapter.getData();
            List<FileSelectBean> selectedFiles = new ArrayList<>();
            for (FileSelectBean fileSelectBean : allList) {
                if (fileSelectBean.isSelected()) {
                    selectedFiles.add(fileSelectBean);
                }
            }
            adapter.getData().removeAll(selectedFiles);
            adapter.notifyDataSetChanged();
            allFiles.removeAll(selectedFiles);
        }
    }

    public void open(BaseActivity activity, List<FileSelectBean> allFiles) {
        // Returns when initViews never ran, which happens when the constructor got a null activity
        // or presenter.
        if (searchEdit == null) {
            return;
        }
        // The master list is filled only on the first call; later calls keep that first snapshot
        // and ignore the new list.
        if (this.allFiles.size() == 0) {
            for (FileSelectBean fileSelectBean : allFiles) {
                FileSelectBean file = new FileSelectBean();
                file.setFile(fileSelectBean.getFile());
                file.setSelected(false);
                this.allFiles.add(file);
            }
        }
        // A new watcher is added on each call.
        addSearchWatcher();
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();

        // 使用Timer来延迟键盘的显示
        final Timer timer = new Timer();
        // The TimerTask runs off the main thread, so the keyboard call is posted back to the edit
        // view's thread after the 200 ms delay.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                searchEdit.post(() -> {
                    KeyboardUtil.showSoftInput(searchEdit);
                    searchEdit.setSelection(searchEdit.getText().length()); // 光标到文字的末尾
                });
            }
        }, 200); // 200毫秒延迟
    }

    public final void addSearchWatcher() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterFiles();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Despite the name, this hides the soft keyboard: it toggles input only when the keyboard is
     * already visible, using HIDE_NOT_ALWAYS.
     */
    public final void showKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Rebuilds searchResults from allFiles on each text change. The match is a case-sensitive
     * substring test on the file name, so "Rec" matches "Record.amr" but not "record.amr".
     */
    public final void filterFiles() {
        String editString = searchEdit.getText().toString();
        searchResults.clear();
        // Empty text clears every check, returns the overlay to its translucent backdrop and hides
        // the list and bottom bar.
        if (TextUtils.isEmpty(editString)) {
            deselectAll();
            searchRoot.setBackgroundResource(R.color.color_88000000);
            bottomLayout.setVisibility(View.GONE);
            resultList.setVisibility(View.GONE);
            adapter.setNewInstance(searchResults);
            searchIcon.setImageResource(R.mipmap.ic_title_search_eidtext);
        } else {
            // The list and the selected search icon are shown only on the switch from empty to
            // non-empty text.
            if (resultList.getVisibility() == View.GONE) {
                resultList.setVisibility(View.VISIBLE);
                searchIcon.setImageResource(R.mipmap.ic_title_search_eidtext_select);
            }
            if (!TextUtils.isEmpty(editString)) {
                searchRoot.setBackgroundResource(R.color.white);
            }
            for (FileSelectBean fileSelectBean : allFiles) {
                if (fileSelectBean.getFile().getName().contains(editString)) {
                    fileSelectBean.getFile().getName();
                    searchResults.add(fileSelectBean);
                }
            }
            if(adapter != null){
                // searchResults is already refilled here, so the adapter is notified at once. It
                // is rebound again 10 ms later on the list's thread.
                adapter.notifyDataSetChanged();
                resultList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewInstance(searchResults);
                        adapter.notifyDataSetChanged();
                    }
                },10);

            }
        }
    }

    /**
     * A count above zero enters select mode, showing the bottom bar and the count and swapping the
     * input for the left button. Share is styled active only when num is exactly 1, matching the
     * one-file share rule.
     */
    public void updateSelection(int num, AppCompatActivity activity1) {
        if (searchRoot.getVisibility() != View.VISIBLE) {
            return;
        }
        // BottomLayout的可见性和文本
        if (num > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
            selectedCountText.setVisibility(View.VISIBLE);
           searchInputLayout.setVisibility(View.GONE);
            leftButton.setVisibility(View.VISIBLE);
            recoverText.setTextColor(activity1.getResources().getColor(R.color.text_rec_s));
            selectedCountText.setText("(" + num + ")");
            recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_s);
            deleteText.setTextColor(activity1.getResources().getColor(R.color.text_gray_333333));
           if(num > 1){
               shareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
               shareText.setTextColor(activity1.getResources().getColor(R.color.text_AEAEAE));
           }else{
               shareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_select);
               shareText.setTextColor(activity1.getResources().getColor(R.color.text_gray_333333));
           }
            deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_select);
            selectMode = true;
            // Example: 3 checked out of 3 results sets the flag, so the right button offers
            // select-none; 2 out of 3 offers select-all.
            allSelected = (num == searchResults.size());
            showKeyboard();
            if (allSelected) {
                rightButton.setText("全不选");
            } else {
                rightButton.setText("全选");
            }
        } else {
            selectedCountText.setVisibility(View.GONE);
                recoverText.setTextColor(activity1.getResources().getColor(R.color.text_rec_n));
                recoverLayout.setBackgroundResource(R.drawable.shape_filter_bottom_confirm_n);
                shareIcon.setImageResource(R.mipmap.ic_filter_bottom_share_unselect);
                deleteIcon.setImageResource(R.mipmap.ic_filter_bottom_delete_unselect);
                shareText.setTextColor(activity1.getResources().getColor(R.color.text_AEAEAE));
                deleteText.setTextColor(activity1.getResources().getColor(R.color.text_AEAEAE));
                // At zero the label depends on selectMode: while still in select mode it offers
                // select-all; otherwise the cancel label and the search input come back.
                if (selectMode) {
                    rightButton.setText("全选");
                } else {
                    rightButton.setText("取消");
                    leftButton.setVisibility(View.GONE);
                    searchInputLayout.setVisibility(View.VISIBLE);
                }
        }
        selectedCount = num;
    }

    /**
     * Shows the overlay with the translucent backdrop and logs a search event tagged with the file
     * type label.
     */
    public void showSearch() {
        if (searchRoot != null) {
            searchRoot.setBackgroundResource(R.color.color_88000000);
            searchRoot.setVisibility(View.VISIBLE);
            ZldMobclickAgent.onEventOfNeesUserId(activity, "Um_Event_Search", "Um_Key_ClickPosition", fileTypeName);

        }
    }

    public void hideSearch() {
        if (searchRoot != null) {
            searchRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses one AudioPlayDialog per controller, created on first use.
     */
    public void openFile(File file) {
        if (fileDialog == null) {
            fileDialog = new AudioPlayDialog(activity);
        }
        fileDialog.play(file.getName(), file.getAbsolutePath(), "");
    }

    /**
     * Drops the dialog references so later use builds them again.
     */
    public void release() {
        fileDialog = null;
        promptDialog = null;
        adManager = null;
        if (searchDisposable != null && searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    public boolean isSearchVisible() {
        return searchRoot != null && searchRoot.getVisibility() == View.VISIBLE;
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
