/*
 * Shows the contact list of the user held by the parent ChatGroupActivity, with search, batch
 * selection and export. initData asks the presenter for the contacts, which arrive in showContacts
 * and are kept in contacts as the full list, while the adapter may show a filtered subset. Tapping
 * "批量" turns on editMode: updateEditMode swaps the top bar for the edit bar, hides the parent's
 * tabs and shows row checkboxes. Export runs through exportContacts, which checks login and
 * membership, then through the format dialog and presenter.exportFriends, and showExportSuccess
 * leaves batch mode afterwards.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.ExportFormatDialog;
import cn.zenravio.picture.scanner.spirit.FilePathDialog;
import cn.zenravio.picture.scanner.spirit.LoginDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.VipDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom.ChatRoomListActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 */
public class AddressBookFragment extends BaseFragment<ChatListPresenter> implements WxGroupListContract.WxGroupListView, View.OnClickListener {

    public View rootView;
    public LinearLayout emptyContainer;
    public RecyclerView recyclerView;
    public TextView navCenterText;
    public TextView exportContactText;
    public TextView navRightText;

    public LinearLayout chatRoomLayout;
    public LinearLayout exportContactLayout;

    public LinearLayout topLayout;

    public ContactAdapter contactAdapter;
    /**
     * Full unfiltered list; filterContacts always searches this, never the adapter's data, and it
     * starts empty so filtering before data arrives shows the empty view.
     */
    public List<ContactBean> contacts = new ArrayList<>();
    /**
     * Set only by selectAll, so ticking every checkbox by hand leaves it false.
     */
    public boolean allSelected = false;
    public XEditText searchEdit;
    /**
     * Batch-selection flag; each place that changes it calls updateEditMode next so the views
     * match.
     */
    public boolean editMode;
    public LinearLayout editBarLayout;
    public LinearLayout mainLayout;
    public TextView editLeftText;
    public TextView editCenterText;
    public TextView editRightText;

    /**
     * Set in initView by casting the host activity, so this fragment must live inside
     * ChatGroupActivity; it supplies userBean, tabContainer and hideSoftInput.
     */
    public ChatGroupActivity parentActivity;
    /**
     * The dialog fields below are created on first use and reused afterwards.
     */
    public AdTipDialog guideDialog;
    public VipDialog vipDialog;
    public LoginDialog loginDialog;
    public FilePathDialog filePathDialog;
    public ExportFormatDialog exportFormatDialog;

    public static AddressBookFragment newInstance() {
        return new AddressBookFragment();
    }

    @Override
    public void initView() {
        rootView = getView();
        parentActivity = (ChatGroupActivity) getActivity();
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyContainer = rootView.findViewById(R.id.ll_container_empty);
        chatRoomLayout = rootView.findViewById(R.id.ll_chatroom);
        exportContactText = rootView.findViewById(R.id.tv_export_contact);
        // The text is made visible here, but its container exportContactLayout is shown or hidden
        // by updateEditMode.
        exportContactText.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ll_export_contact).setOnClickListener(this);
        navCenterText = rootView.findViewById(R.id.tv_navigation_bar_center);
        navCenterText.setText("通讯录");
        navRightText = rootView.findViewById(R.id.tv_navigation_bar_right);
        navRightText.setText("批量");
        navRightText.setVisibility(View.VISIBLE);
        navRightText.setOnClickListener(this);
        rootView.findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);

        // 设置RecyclerView布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        contactAdapter = new ContactAdapter();
        // Fires on every checkbox change so the "已选择N项" title stays current.
        contactAdapter.setSelectListener(this::onSelectionChanged);
        recyclerView.setAdapter(contactAdapter);

        // 添加headerview
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header, null, false);
        // The header inflates its own ll_chatroom view; taps on it reach onClick's ll_chatroom
        // branch and open the chat room list.
        headerView.findViewById(R.id.ll_chatroom).setOnClickListener(this);
        contactAdapter.addHeaderView(headerView);
        contactAdapter.setOnItemClickListener(this::onItemClick);
        contactAdapter.setFooterView(ScannerAppHelper.createBottomSpacer(getActivity()));

        searchEdit = rootView.findViewById(R.id.et_search);
        searchEdit.setOnEditorActionListener(this::onSearchAction);
        searchEdit.setOnClearListener(this::onSearchCleared);
        searchEdit.addTextChangedListener(new TextWatcher() {
                                              @Override
                                              public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                              }

                                              @Override
                                              public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                  // Empty text, typed away or cleared, restores the
                                                  // full list, closes the keyboard and brings the tabs
                                                  // back. Non-empty text only hides the tabs;
                                                  // filtering waits for the search key.
                                                  if(TextUtils.isEmpty(s)){
                                                      filterContacts("");
                                                      parentActivity.hideSoftInput(searchEdit);
                                                      parentActivity.tabContainer.setVisibility(View.VISIBLE);
                                                  }else{
                                                      parentActivity.tabContainer.setVisibility(View.GONE);
                                                  }
                                              }

                                              @Override
                                              public void afterTextChanged(Editable s) {

                                              }
                                          }
        );
        topLayout = rootView.findViewById(R.id.ll_top);
        editBarLayout = rootView.findViewById(R.id.ll_edit_bar);
        exportContactLayout = rootView.findViewById(R.id.ll_export_contact);
        mainLayout = rootView.findViewById(R.id.ll_main);
        editLeftText = rootView.findViewById(R.id.tv_edit_left);
        editCenterText = rootView.findViewById(R.id.tv_edit_center);
        editRightText = rootView.findViewById(R.id.tv_edit_right);
        editLeftText.setOnClickListener(this);
        editRightText.setOnClickListener(this);
    }

    /**
     * The position is not needed because the count is recomputed from the adapter.
     */
    private void onSelectionChanged(int position) {
        updateSelectedCount();
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        ContactBean contactBean = (ContactBean) adapter.getItem(position);
        openActivityWithBundle(WxFriendDetailActivity.class, WxFriendDetailActivity.newArguments(contactBean));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Leading and trailing spaces are dropped, so "  ab " searches for "ab".
            String query = searchEdit.getTrimmedString();
            filterContacts(query);
            parentActivity.hideSoftInput(searchEdit);
        }
        // Returning false lets the default IME action handling run as well.
        return false;
    }

    private void onSearchCleared() {
        filterContacts("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    @Override
    public void inject() {
        // Created only once, even if inject runs again.
        if (null == mPresenter) {
            mPresenter = new ChatListPresenter();
        }
    }

    @Override
    public void initData() {
        // Uses parentActivity, so initView must have run before this.
        mPresenter.exportUser(getActivity(), parentActivity.userBean);
    }

    @Override
    public void showChatGroups(List<ChatGroupBean> groupList) {
    }

    @Override
    public void showContacts(List<ContactBean> contacts) {
        // Replaces the master list; the adapter then shows the whole list even if search text is
        // present.
        this.contacts = contacts;
        if (contacts.size() > 0) {
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        contactAdapter.setNewInstance(contacts);
    }

    @Override
    public void showExportedGroups(List<ChatGroupBean> groupList) {
        // 通讯录页面不需要处理导出聊天群组的功能
    }

    /**
     * Leaves batch mode and clears every selection before opening the result screen, with msg
     * passed as the exported path.
     */
    @Override
    public void showExportSuccess(String msg) {
        showToast("导出成功");
        allSelected = false;
        navRightText.setText("批量");
        editMode = false;
        updateEditMode();
        selectAll(false);
        openActivityWithBundle(ExportSucessActivity.class, ExportSucessActivity.buildPathBundle(msg));
    }

    /**
     * Switches between normal and batch layouts. mainLayout is re-anchored below whichever bar is
     * visible, so its layout params must be RelativeLayout.LayoutParams.
     */
    public final void updateEditMode() {
        editBarLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        topLayout.setVisibility(editMode ? View.GONE : View.VISIBLE);
        parentActivity.tabContainer.setVisibility(editMode ? View.GONE : View.VISIBLE);
        exportContactLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        contactAdapter.setSelectMode(editMode);
        LinearLayout topLine = editMode ? editBarLayout : topLayout;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        // addRule with BELOW replaces the previous anchor, so toggling back and forth does not
        // stack rules.
        layoutParams.addRule(RelativeLayout.BELOW, topLine.getId());
        mainLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Enters batch mode; tv_edit_left leaves it without clearing selections.
        if (v.getId() == R.id.tv_navigation_bar_right) {
            editMode = true;
            updateEditMode();
        } else if (v.getId() == R.id.ll_export_contact) {
            // Logs an analytics event before the export checks run.
            ZldMobclickAgent.onEvent(getActivity(),"Um_Event_ClickChatExport","Um_Key_Type","导出好友");
            exportContacts();
        } else if (v.getId() == R.id.iv_navigation_bar_left) {
            getActivity().finish();
        } else if (v.getId() == R.id.ll_chatroom) {
            openActivityWithBundle(ChatRoomListActivity.class, ChatRoomListActivity.createArguments(parentActivity.userBean));
        } else if (v.getId() == R.id.tv_edit_left) {
            editMode = false;
            updateEditMode();
        } else if (v.getId() == R.id.tv_edit_right) {
            // Toggles from allSelected, not from the checkboxes. For example, after ticking every
            // row by hand allSelected is still false, so this tap selects all again and the label
            // becomes "全不选".
            selectAll(!allSelected);
            if (allSelected)
                editRightText.setText("全不选");
            else
                editRightText.setText("全选");
            updateSelectedCount();
        }
    }

    /**
     * Counts only what the adapter reports as selected. While a search is active, that is just the
     * visible subset.
     */
    public final void updateSelectedCount() {
        List<ContactBean> selectContacts = this.contactAdapter.getSelectedContacts();
        if (selectContacts.size() == 0)
            editCenterText.setText("请选择");
        else
            editCenterText.setText("已选择" + selectContacts.size() + "项");
    }

    /**
     * The listener is reattached on every call. Confirm dismisses the dialog and opens the
     * membership URL from PackageRouter in a VIEW intent; an empty URL just closes the dialog.
     */
    public final void showGuideDialog() {
        if (null == guideDialog) {
            guideDialog = new AdTipDialog(getActivity(), "引导弹窗_聊天记录_好友恢复");
        }
        guideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                guideDialog.dismissDialog();
                String payUrl = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_好友恢复");
                if(TextUtils.isEmpty(payUrl)){
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri content_url = Uri.parse(payUrl);
                intent.setData(content_url);
                startActivity(intent);
            }

            @Override
            public void cancel() {
                guideDialog.dismissDialog();
            }
        });


        guideDialog.showDialog();
    }

    public final void showVipDialog() {
        if (null == vipDialog) {
            vipDialog = new VipDialog((BaseActivity) getActivity());
        }
        vipDialog.showDialog();
    }

    public final void showLoginDialog() {
        if (null == loginDialog) {
            loginDialog = new LoginDialog(getActivity());
        }
        loginDialog.showDialog();
    }

    /**
     * Needs at least one selected row. The host package name then picks between two sets of checks
     * before the format dialog opens.
     */
    public final void exportContacts() {
        List<ContactBean> selectContacts = this.contactAdapter.getSelectedContacts();
        if (ListUtils.isNullOrEmpty(selectContacts)) {
            ToastUtil.show("请选择要导出的微信好友");
            return;
        }
        // For this package, a missing login shows the login dialog and missing membership shows
        // the VIP dialog.
        if (getActivity().getPackageName().equals("com.datarec.wxrec.helper")) {
            if (!SimplifyUtil.checkLogin()) {
                showLoginDialog();
                return;
            } else if (!SimplifyUtil.checkIsGoh()) {
                showVipDialog();
                return;
            }
            exportWithFormat(selectContacts);


        } else {
            // In other packages, a missing login opens the login scheme URI; an empty scheme does
            // nothing.
            if (!SimplifyUtil.checkLogin()) {
                String msg = PackageRouter.getLoginScheme();
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(msg);
                intent.setData(uri);
                startActivity(intent);
                return;
            }
            // When payment is not to be shown, export proceeds with no membership check.
            if ( !PackageRouter.shouldShowPay()) {
                exportWithFormat(selectContacts);
                return;
            }
            // A non-member sees the guide dialog instead of exporting.
            if (!SimplifyUtil.checkIsGoh()) {
                showGuideDialog();
                return;
            }

            exportWithFormat(selectContacts);
        }

    }

    /**
     * Only touches the adapter's current data. During a search, rows hidden by the filter keep
     * their old selection.
     */
    public void selectAll(boolean select) {
        allSelected = select;
        for (ContactBean contact : contactAdapter.getData()) {
            contact.setSelected(allSelected);
        }
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Empty query restores the full list; otherwise rows are kept whose nickname or remark
     * contains the query. For example, "li" keeps a nickname "Alice". The empty view replaces the
     * list when nothing remains.
     */
    public final void filterContacts(String query) {
        List<ContactBean> results = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            // 如果关键字为空，显示所有数据
            contactAdapter.setNewInstance(contacts);
            if (contacts.size() > 0) {
                emptyContainer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            // 否则，只显示包含关键字的项
            for (ContactBean item : contacts) {
                // String.contains is case-sensitive, so "LI" would not match "Alice".
                if (item.getNickname().contains(query) || item.getConRemark().contains(query)) {
                    results.add(item);
                }
            }
            contactAdapter.setNewInstance(results);
            if (results.size() > 0) {
                emptyContainer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The dialog is reused; its path and the fixed storage tip are set again before each show.
     */
    public final void showFileSavedDialog(String path) {
        if (null == filePathDialog) {
            filePathDialog = new FilePathDialog(getActivity());
        }
        filePathDialog.setPath(path);
        filePathDialog.setTip( "您可以在文件管理器【手机存储/数据中心】目录中查看。");
        filePathDialog.showDialog();
    }

    /**
     * The listener is replaced on each call, so the dialog exports the list passed in this time.
     * Each button sends the same user and selection to exportFriends with "txt", "doc" or "html",
     * and success comes back through showExportSuccess.
     */
    public final void exportWithFormat(List<ContactBean> selectContacts) {
        if (null == exportFormatDialog) {
            exportFormatDialog = new ExportFormatDialog(getActivity());
        }
        exportFormatDialog.setOnFormatClickListener(new ExportFormatDialog.OnFormatClickListener() {
            @Override
            public void onTxtClick() {
                mPresenter.exportFriends(parentActivity.userBean, selectContacts, "txt");
            }

            @Override
            public void onDocClick() {
                mPresenter.exportFriends(parentActivity.userBean, selectContacts, "doc");

            }

            @Override
            public void onHtmlClick() {
                mPresenter.exportFriends(parentActivity.userBean, selectContacts, "html");

            }
        });
        exportFormatDialog.showDialog();
    }

}
