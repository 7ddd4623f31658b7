/*
 * Shows the chat groups of the user held by the host ChatGroupActivity, and lets them be searched,
 * batch-selected and exported through ChatListPresenter. initData builds the views first and then
 * asks the presenter to copy the user's data. The presenter answers through showExportedGroups for
 * the full list, showChatGroups for search results and showExportSuccess after an export. The
 * isEditMode flag drives updateEditModeUi, which swaps the navigation bar for the edit bar and
 * shows the row checkboxes. Selection is stored on each ChatGroupBean and read back with
 * adapter.getSelectedItems. An export passes login and permission checks, then a format dialog,
 * then presenter.exportChats.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.ExportFormatDialog;
import cn.zenravio.picture.scanner.spirit.FileShareUtils;
import cn.zenravio.picture.scanner.spirit.HelperDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PermissionDialog;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.TipDialog;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.messagelist.MessageListActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupFragment extends BaseFragment<ChatListPresenter> implements WxGroupListContract.WxGroupListView, View.OnClickListener{

    public View rootView;
    public RecyclerView recyclerView;
    public ChatGroupAdapter adapter;
    public LinearLayout emptyContainer;
    public TextView batchButton;
    public TextView titleView;
    public TextView exportContactView;
    /**
     * When true, tapping a row toggles its selection instead of opening its message list. The
     * batch button sets it; the cancel button and a successful export clear it.
     */
    public boolean isEditMode;
    public LinearLayout topLayout;
    public LinearLayout editBarLayout;
    public XEditText searchEditText;
    public TextView editLeftView;
    public TextView editCenterView;
    public TextView editRightView;
    public LinearLayout exportContactLayout;
    public HelperDialog helperDialog;
    public TipDialog tipDialog;
    public ChatGroupActivity chatGroupActivity;
    public ExportFormatDialog exportFormatDialog;
    public PermissionDialog permissionDialog;
    /**
     * Full list last delivered by showExportedGroups. An empty search restores this list locally
     * so that a filtered result can be undone without asking the presenter again.
     */
    public List<ChatGroupBean> allChatGroups = new ArrayList<>();

    public LinearLayout mainLayout;
    public AdTipDialog guideDialog;

    /**
     * State of the last select-all toggle. It picks the label of the right-hand edit button.
     */
    public boolean allSelected = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    public static ChatGroupFragment newInstance() {
        return new ChatGroupFragment();
    }

    @Override
    public void initData() {
        // The views and the adapter must exist before the presenter is called, because its
        // callbacks write straight into them.
        initView();
        // The cast requires the host to be ChatGroupActivity. Its userBean is the user whose data
        // is loaded.
        mPresenter.copyUserId(getActivity(), ((ChatGroupActivity)getActivity()).userBean);
    }

    @Override
    public void initView() {
        super.initView();
        // getView is non-null only after the fragment's view has been created, so initView has to
        // run after that point.
        rootView = getView();
        chatGroupActivity = (ChatGroupActivity)getActivity();
        recyclerView =  rootView.findViewById(R.id.recycler_view);
        emptyContainer =  rootView.findViewById(R.id.ll_container_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ChatGroupAdapter();
        recyclerView.setAdapter(adapter);
        batchButton =  rootView.findViewById(R.id.tv_navigation_bar_right);
        titleView =  rootView.findViewById(R.id.tv_navigation_bar_center);
        titleView.setText("聊天记录");
        batchButton.setText("批量");
        batchButton.setVisibility(View.VISIBLE);

        batchButton.setOnClickListener(this);
        exportContactView =  rootView.findViewById(R.id.tv_export_contact);
        exportContactView.setText("导出聊天消息");
        exportContactView.setVisibility(View.VISIBLE);
        topLayout =  rootView.findViewById(R.id.ll_top);
        editBarLayout =  rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.ll_edit_bar);
        exportContactLayout =  rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.ll_export_contact);
        mainLayout =  rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.ll_main);

        // The export bar and the back arrow share the fragment's onClick dispatch with the batch
        // and edit buttons.
        rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.ll_export_contact).setOnClickListener(this);

        rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.iv_navigation_bar_left).setOnClickListener(this);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        adapter.setFooterView(ScannerAppHelper.createBottomSpacer(getActivity()));
        // A checkbox change recounts the selection, so the edit bar's counter stays in step with
        // the beans.
        adapter.setOnSelectListener(pos -> onCheckStateChanged(pos));

        searchEditText =  rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.et_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text restores the cached full list and shows the tabs again.
                // Non-empty text only hides the tabs; filtering waits for the keyboard's search
                // action.
                if (TextUtils.isEmpty(s)) {
                    searchChats("");
                    chatGroupActivity.hideSoftInput(searchEditText);
                    chatGroupActivity.tabContainer.setVisibility(View.VISIBLE);
                }else {
                    chatGroupActivity.tabContainer.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchChats(searchEditText.getTrimmedString());
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        editLeftView =  rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.tv_edit_left);
        editCenterView =  rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.tv_edit_center);
        editRightView =  rootView.findViewById(cn.misatix.data.chatrecoverlib.R.id.tv_edit_right);

        editLeftView.setOnClickListener(this);
        editRightView.setOnClickListener(this);
    }

    /**
     * In edit mode the tapped bean's flag flips, only that row is redrawn and the counter is
     * refreshed. Otherwise MessageListActivity opens with the group's name, the current user and
     * the group id.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatGroupBean chat = (ChatGroupBean) adapter.getItem(position);
        if (isEditMode) {
            chat.setSelected(!chat.isSelected());
            adapter.notifyItemChanged(position);
            updateSelectedCount();
        } else {
            openActivityWithBundle(MessageListActivity.class, MessageListActivity.buildBundle(chat.getGroupName(),((ChatGroupActivity)getActivity()).userBean, chat.getGropid()));
        }
    }

    private void onCheckStateChanged(int position) {
        // The position is not needed, because the counter is always recomputed from the whole
        // adapter.
        updateSelectedCount();
    }

    private void openExportFolder(String folderPath, View view) {
        tipDialog.dismiss();
        FileShareUtils.shareFilePath(getActivity(), folderPath);
    }

    /**
     * With nothing selected it shows a toast and stops. The gates then differ by the running
     * package name. One package needs checkLogin to pass, then checkIsGoh, before the format
     * dialog; otherwise the helper or permission dialog is shown instead. For other packages, a
     * logged-in user goes to the format dialog unless shouldShowPay is on and checkIsGoh fails, in
     * which case the guide dialog opens. A user who is not logged in is sent to the login scheme
     * URL.
     */
    public final void exportSelectedChats() {
        List<ChatGroupBean> selectedItems = adapter.getSelectedItems();
        if (ListUtils.isNullOrEmpty(selectedItems)) {
            ToastUtil.show("请选择要导出的微信聊天记录");
            return;
        }


        if (getActivity().getPackageName().equals("com.datarec.wxrec.helper")){
            if (!SimplifyUtil.checkLogin()) {
                showHelperDialog();
                return;
            }else {
                if (!SimplifyUtil.checkIsGoh()) {
                    showPermissionDialog();
                }else {
                    showExportFormatDialog(selectedItems);
                }
            }
        }else {
            if (SimplifyUtil.checkLogin()) {
                if (PackageRouter.shouldShowPay()){
                    if (!SimplifyUtil.checkIsGoh()) {
                        showGuideDialog();
                    } else {
                        showExportFormatDialog(selectedItems);
                    }
                }else {
                    showExportFormatDialog(selectedItems);
                }

            } else {
                String url = PackageRouter.getLoginScheme();
                // With no login scheme configured, the export silently does nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);//跳转网页
            }
        }
    }

    /**
     * The dialog is created once and reused, but its listener is set again on every call. Confirm
     * opens the VIP URL in a viewer only when that URL is non-empty; cancel just closes the
     * dialog.
     */
    public final void showGuideDialog() {
        if (guideDialog == null) {
            guideDialog = new AdTipDialog(getActivity(), "引导弹窗_聊天记录_消息恢复");
        }
        guideDialog.setOnDialogClickListener(new AdTipDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                guideDialog.dismiss();
                String url = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_消息恢复");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void cancel() {
                guideDialog.dismiss();
            }
        });
        guideDialog.show();
    }

    /**
     * The listener is reinstalled on every call so that each format choice exports the list passed
     * this time, not the list captured when the dialog was first built. Each choice passes the
     * format as "txt", "doc" or "html".
     */
    public final void showExportFormatDialog(List<ChatGroupBean> selectedItems) {
        if (exportFormatDialog == null) {
            exportFormatDialog = new ExportFormatDialog(getActivity());
        }
        exportFormatDialog.setOnFormatSelectListener(new ExportFormatDialog.OnFormatSelectListener() {
            @Override
            public void onTxtSelected() {
                mPresenter.exportChats(chatGroupActivity.userBean, selectedItems, "txt");
            }

            @Override
            public void onDocSelected() {
                mPresenter.exportChats(chatGroupActivity.userBean, selectedItems, "doc");
            }

            @Override
            public void onHtmlSelected() {
                mPresenter.exportChats(chatGroupActivity.userBean, selectedItems, "html");
            }
        });
        exportFormatDialog.show();
    }

    /**
     * The helper dialog is created lazily on first use and reused after that.
     */
    public final void showHelperDialog() {
        if(helperDialog == null){
            helperDialog = new HelperDialog(getActivity());
        }
        helperDialog.show();
    }
    public final void showTipDialog(String content, String folderPath) {
        if (tipDialog == null) {
            tipDialog = new TipDialog(getActivity());
            tipDialog.confirmText.setOnClickListener(view -> openExportFolder(folderPath, view));
        }
        // The title and content are set on every call, so a reused dialog shows the current
        // message.
        tipDialog.setTitle(content);
        tipDialog.setContent("您可以在文件管理器【手机存储/数据中心】目录中查看。");
        tipDialog.show();
    }
    public final void showPermissionDialog() {
        if (permissionDialog == null)
            permissionDialog = new PermissionDialog((BaseActivity) getActivity());
        permissionDialog.show();
    }
    /**
     * An empty keyword is served from allChatGroups without the presenter. Any other keyword goes
     * to presenter.searchGroups, which replies through showChatGroups.
     */
    public final void searchChats(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // 显示所有群聊
            adapter.setNewInstance(allChatGroups);
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            mPresenter.searchGroups(getActivity(),((ChatGroupActivity)getActivity()).userBean, keyword);
        }
    }
    /**
     * Only the items currently in the adapter are marked, which may be a filtered search result.
     * The counter is not refreshed here; onClick calls updateSelectedCount itself.
     */
    public void selectAll(boolean select) {
        allSelected = select;
        for (ChatGroupBean item : adapter.getData()) {
            item.setSelected(allSelected);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Switches between the normal top bar and the edit bar, hides the tab container while editing,
     * shows the export bar and the adapter's checkboxes, and then anchors mainLayout below
     * whichever bar is visible. The cast means mainLayout must sit inside a RelativeLayout.
     */
    public final void updateEditModeUi() {
        editBarLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        topLayout.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        if (isEditMode){
            ((ChatGroupActivity)getActivity()).tabContainer.setVisibility(View.GONE);
        }else {
            ((ChatGroupActivity)getActivity()).tabContainer.setVisibility(View.VISIBLE);
        }
        exportContactLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        adapter.setSelectable(isEditMode);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        // addRule replaces the previous BELOW anchor, so toggling back and forth does not pile up
        // rules.
        layoutParams.addRule(RelativeLayout.BELOW, isEditMode ? editBarLayout.getId() : topLayout.getId());
        mainLayout.setLayoutParams(layoutParams);
    }
    /**
     * Zero selected shows the placeholder text; for example, 3 selected gives "已选择3项".
     */
    public final void updateSelectedCount() {
        List<ChatGroupBean> selectedItems = adapter.getSelectedItems();
        if (selectedItems.size() == 0) {
            editCenterView.setText("请选择");
        } else {
            editCenterView.setText("已选择" + selectedItems.size() + "项");
        }
    }

    @Override
    public void inject() {
        // The presenter is created only if none is set yet, so repeated calls keep the same one.
        if (mPresenter == null)
            mPresenter = new ChatListPresenter();
    }

    @Override
    public void showContacts(List<ContactBean> contacts) {
    }

    @Override
    public void showExportedGroups(List<ChatGroupBean> contacts) {
        if (contacts.size() > 0) {
            this.allChatGroups = contacts;
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewInstance(contacts);
        } else {
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showChatGroups(List<ChatGroupBean> contacts) {
        if (!ListUtils.isNullOrEmpty(contacts)) {
            adapter.setNewInstance(contacts);
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showExportSuccess(String exportPath) {
        allSelected = false;
        batchButton.setText("批量");
        isEditMode = false;
        updateEditModeUi();
        selectAll(false);
        showToast("导出成功");
        openActivityWithBundle(ExportSucessActivity.class, ExportSucessActivity.buildPathBundle(exportPath));
    }

    /**
     * 事件处理
     */
    @Override
    public void onClick(View view) {
        // Views are told apart by id. The right bar button enters edit mode, the export bar logs
        // an analytics event and then exports, the left arrow closes the activity, and the edit
        // bar's left and right buttons leave edit mode or toggle select-all.
        int id = view.getId();
        if (id == cn.misatix.data.chatrecoverlib.R.id.tv_navigation_bar_right) {
            isEditMode = true;
            updateEditModeUi();
        } else if (id == R.id.ll_export_contact) {
            ZldMobclickAgent.onEvent(getActivity(),"Um_Event_ClickChatExport", "Um_Key_Type",
                    "导出消息");
            exportSelectedChats();
        } else if (id == R.id.iv_navigation_bar_left) {
            getActivity().finish();
        } else if (id == R.id.tv_edit_left) {
            isEditMode = false;
            updateEditModeUi();
        } else if (id == R.id.tv_edit_right) {
            // selectAll flips the state first, so the label is chosen from the new value. The
            // count is refreshed afterwards because selectAll does not do it.
            selectAll(!allSelected);
            if (allSelected) {
                editRightView.setText("全不选");
            } else {
                editRightView.setText("全选");
            }
            updateSelectedCount();
        }
    }

}
