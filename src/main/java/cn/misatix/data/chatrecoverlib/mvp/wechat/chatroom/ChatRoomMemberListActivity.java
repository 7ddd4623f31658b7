/*
 * Shows the members of one chat room, lets the user search them and batch-select them, and exports
 * the selection. Members arrive either as a serialized list in the launch bundle, which is then
 * sorted, or are loaded through the presenter from a room id. The full list lives in members,
 * while the adapter may hold a filtered copy. Batch mode swaps the top bar for an edit bar and an
 * export button. Export passes login and membership checks before a format dialog calls the
 * presenter.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.ExportFormatDialog;
import cn.zenravio.picture.scanner.spirit.LoginDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.PinyinUtils;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.UpgradeDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ContactAdapter;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ExportSucessActivity;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.WxFriendDetailActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.xw.repo.XEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatRoomMemberListActivity extends BaseActivity<MemberListPresenterImpl> implements View.OnClickListener, MemberListContract.MemberListView {

    /**
     * These bundle keys are shared by the two builders below and by getBundleData. KEY_FOR_DATA
     * carries a member list and KEY_FOR_ID carries a room id.
     */
    public static final String KEY_FOR_DATA = "key_for_data";
    public static final String KEY_FOR_NAME = "key_for_name";
    public static final String KEY_FOR_USER = "key_for_user";
    public static final String KEY_FOR_ID = "key_for_id";
    public RecyclerView mRecyclerView;
    /**
     * Holds the full, unfiltered member list. filterMembers always searches this list, never the
     * adapter's current rows.
     */
    public List<ContactBean> members = new ArrayList<>();
    public ContactAdapter mAdapter;
    public LinearLayout emptyView;
    public TextView tvNavigationBar;
    public XEditText etSearch;
    public LinearLayout topView;
    public LinearLayout editView;
    public LinearLayout exportView;
    public TextView tvEditLeft;
    public TextView tvEditCenter;
    public TextView tvEditRight;
    /**
     * True while batch selection mode is on. onClick sets it, and updateEditStatus applies it to
     * the views.
     */
    public boolean isEdit;
    public TextView tvNavigationRight;
    public TextView tvExport;
    public String chatRoomName;
    public WxUserBean user;
    public String chatRoomId;
    /**
     * Holds the state of the select-all toggle, which also decides the label of the right edit
     * button.
     */
    public boolean isSelectAll = false;
    public ExportFormatDialog exportFormatDialog;
    public LoginDialog loginDialog;
    public UpgradeDialog upgradeDialog;
    public AdTipDialog adTipDialog;

    /**
     * Builds arguments for opening the screen from a room id. With no member list,
     * initEventAndData then asks the presenter to load the members.
     */
    public static Bundle buildArgs(String chatRoomName,
                                   WxUserBean user,
                                   String chatRoomId) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_USER, user);
        args.putString(KEY_FOR_NAME, chatRoomName);
        args.putString(KEY_FOR_ID, chatRoomId);
        return args;
    }

    /**
     * Builds arguments that carry a member list already in hand. The cast needs the given List to
     * be serializable, and no room id is stored, so no load is started.
     */
    public static Bundle buildExportArgs(String chatRoomName,
                                         WxUserBean user,
                                         List<ContactBean> members) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FOR_DATA, (Serializable) members);
        args.putSerializable(KEY_FOR_USER, user);
        args.putString(KEY_FOR_NAME, chatRoomName);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room_memeber_list;
    }

    @Override
    public void initToolbar() {
        changStatusDark(true);
        // Bundle data must be read before initView, because initView sets the title from
        // chatRoomName.
        getBundleData();
        initView();
    }

    public final void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.ll_container_empty);

        tvExport = findViewById(R.id.tv_export_contact);
        tvExport.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_export_contact).setOnClickListener(this);

        tvNavigationBar = findViewById(R.id.tv_navigation_bar_center);
        tvNavigationBar.setText(chatRoomName);

        tvNavigationRight = findViewById(R.id.tv_navigation_bar_right);
        tvNavigationRight.setText("批量");
        tvNavigationRight.setVisibility(View.VISIBLE);
        tvNavigationRight.setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a row opens the detail screen for that contact as the adapter shows it, which
        // may be the filtered list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactBean item = (ContactBean) adapter.getItem(position);
            startActivity(WxFriendDetailActivity.class, WxFriendDetailActivity.newArguments(item));

        });
        mAdapter.setFooterView(ScannerAppHelper.createBottomSpacer(this));
        // Each selection change refreshes the selected count in the edit bar.
        mAdapter.setSelectListener(position -> {
            //选择事件
            updateSelectCount();
        });

        etSearch = findViewById(R.id.et_search);
        // Search runs only on the keyboard's search action, not while typing. Returning false
        // leaves the event to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterMembers(etSearch.getTrimmedString());
                hideSoftInput(etSearch);
            }
            return false;
        });
        etSearch.setOnClearListener(() -> filterMembers(""));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting all the text restores the full list at once, without waiting for the
                // search action.
                if (TextUtils.isEmpty(s)) {
                    filterMembers("");
                    hideSoftInput(etSearch);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        topView = findViewById(R.id.ll_top);
        editView = findViewById(R.id.ll_edit_bar);
        exportView = findViewById(R.id.ll_export_contact);
        tvEditLeft = findViewById(R.id.tv_edit_left);
        tvEditCenter = findViewById(R.id.tv_edit_center);
        tvEditRight = findViewById(R.id.tv_edit_right);

        tvEditLeft.setOnClickListener(this);
        tvEditRight.setOnClickListener(this);
    }

    /**
     * Shows either the full list or the members whose show name or remark contains filterStr,
     * using a case-sensitive substring match: "an" matches "Dan" but not "Andy". The empty view
     * replaces the list whenever the shown list is empty.
     */
    public final void filterMembers(String filterStr) {
        if (TextUtils.isEmpty(filterStr)) {
            mAdapter.setNewInstance(members);
            if (members.size() > 0) {
                emptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            List<ContactBean> tmpList = new ArrayList<>();
            for (ContactBean member : members) {
                if (member.getShowname().contains(filterStr)
                        || member.getConRemark().contains(filterStr)) {
                    tmpList.add(member);
                }
            }
            mAdapter.setNewInstance(tmpList);
            if (tmpList.size() > 0) {
                emptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initEventAndData() {
        // A load starts only when the bundle brought no members and did bring a room id. When both
        // are empty, nothing is loaded and the adapter stays as it was created.
        if (ListUtils.isNullOrEmpty(members) && !TextUtils.isEmpty(chatRoomId)) {
            mPresenter.loadMembers(user, chatRoomId);
        } else if (!ListUtils.isNullOrEmpty(members)) {
            mAdapter.setNewInstance(members);
        }
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new MemberListPresenterImpl();
        }
    }

    /**
     * A missing member list becomes an empty list, so later code can take its size. A present list
     * is sorted by comparing the PinyinUtils.toPinyin form of each show name. Without extras,
     * members keeps its initial empty list and chatRoomId stays null, which initEventAndData
     * treats like an empty id.
     */
    public final void getBundleData() {
        Bundle arg = getIntent().getExtras();
        if (null != arg) {
            members = (List<ContactBean>) arg.getSerializable(KEY_FOR_DATA);
            if (members != null) {
                Collections.sort(members, (o1, o2) -> {
                    String firstPy = PinyinUtils.toPinyin(o1.getShowname());
                    String secondPy = PinyinUtils.toPinyin(o2.getShowname());
                    return firstPy.compareTo(secondPy);
                });
            } else {
                members = new ArrayList<>();
            }
            chatRoomName = arg.getString(KEY_FOR_NAME);
            user = (WxUserBean) arg.getSerializable(KEY_FOR_USER);
            chatRoomId = arg.getString(KEY_FOR_ID, "");
        }
    }

    @Override
    public void showMembers(List<ContactBean> members) {
        // Stored even when empty so later filtering uses the latest result; the adapter keeps its
        // old data in that case. The presenter never hands on null (RxJava refuses a null item).
        this.members = members;
        if (!ListUtils.isNullOrEmpty(members)) {
            mAdapter.setNewInstance(members);
        }
    }

    @Override
    public void onExportSuccess(String filePath) {
        // After an export, the selection is cleared and the toggle goes back to its unselected
        // label before the success screen opens.
        isSelectAll = false;
        tvEditRight.setText("全选");
        selectAll(isSelectAll);
        showToast("导出成功");
        Bundle bundle = ExportSucessActivity.buildPathBundle(filePath);
        startActivity(ExportSucessActivity.class, bundle);
    }

    /**
     * Changes only the rows the adapter currently holds, so while a search is active, hidden
     * members keep their old selection.
     */
    public void selectAll(boolean selectAll) {
        isSelectAll = selectAll;
        for (ContactBean item : mAdapter.getData()) {
            item.setSelected(isSelectAll);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The edit bar and the export button show together, and only in batch mode; the top bar shows
     * only outside it. The adapter's select mode follows the same flag.
     */
    public final void updateEditStatus() {
        editView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        topView.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        exportView.setVisibility(!isEdit ? View.GONE : View.VISIBLE);
        mAdapter.setSelectMode(isEdit);
    }

    /**
     * The count comes from the adapter's selected contacts: three ticked rows show 已选择3项, and none
     * shows 请选择.
     */
    public final void updateSelectCount() {
        List<ContactBean> selectedContacts = mAdapter.getSelectedContacts();
        if (selectedContacts.size() == 0) {
            tvEditCenter.setText("请选择");
        } else {
            tvEditCenter.setText("已选择" + selectedContacts.size() + "项");
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; an id with no branch does nothing.
        int i = v.getId();
        if (i == R.id.tv_navigation_bar_right) {
            //批量点击
            isEdit = true;
            updateEditStatus();
        } else if (i == R.id.ll_export_contact) {
            exportContacts();
        } else if (i == R.id.iv_navigation_bar_left) {
            finish();
        } else if (i == R.id.ll_chatroom) {
            startActivity(ChatRoomListActivity.class);
        } else if (i == R.id.tv_edit_left) {
            //返回,完成
            isEdit = false;
            updateEditStatus();
        } else if (i == R.id.tv_edit_right) {
            //全选
            selectAll(!isSelectAll);
            if (isSelectAll) {
                tvEditRight.setText("全不选");
            } else {
                tvEditRight.setText("全选");
            }
            //更新数量
            updateSelectCount();
        }
    }

    /**
     * At least one contact must be selected. When the app's package name equals the one checked, a
     * missing login opens the login dialog, a failed checkIsGoh opens the upgrade dialog, and
     * otherwise the format dialog opens. In any other package, a missing login opens the login
     * scheme URI. When logged in and shouldShowPay is true, a failed checkIsGoh shows the guide
     * dialog instead of the format dialog.
     */
    public final void exportContacts() {
        List<ContactBean> selectedContacts = mAdapter.getSelectedContacts();
        if (ListUtils.isNullOrEmpty(selectedContacts)) {
            ToastUtil.show("请选择要导出的微信好友");
            return;
        }
        if (getPackageName().equals("com.datarec.wxrec.helper")) {
            if (!SimplifyUtil.checkLogin()) {
                showLoginPrompt();
                return;
            }
            if (!SimplifyUtil.checkIsGoh()) {
                showUpgradePrompt();
                return;
            }
            showExportDialog(selectedContacts);
        } else {
            if (!SimplifyUtil.checkLogin()) {
                String loginScheme = PackageRouter.getLoginScheme();
                // With an empty login scheme the tap does nothing; otherwise the URI goes to an
                // activity that can view it.
                if (TextUtils.isEmpty(loginScheme)) return;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginScheme)));
            } else {
                if (!PackageRouter.shouldShowPay()) {
                    showExportDialog(selectedContacts);
                } else {
                    if (!SimplifyUtil.checkIsGoh()) {
                        showGuideDialog();
                        return;
                    }
                    showExportDialog(selectedContacts);
                }
            }
        }
    }

    /**
     * The dialog is built once and reused, but its listener is set again on each call. Confirm
     * opens the combo URL when one is returned, and both buttons dismiss the dialog.
     */
    public final void showGuideDialog() {
        if (adTipDialog == null) {
            adTipDialog = new AdTipDialog(this, "引导弹窗_聊天记录_好友恢复");
        }
        adTipDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onConfirm() {
                adTipDialog.dismiss();
                String comboUrl = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_好友恢复");
                if (TextUtils.isEmpty(comboUrl)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(comboUrl));
                startActivity(intent);
            }

            @Override
            public void cancel() {
                adTipDialog.dismiss();
            }
        });
        adTipDialog.show();
    }

    /**
     * The listener is replaced on each call, so the reused dialog always exports the selection
     * passed this time. Each format button passes its own type string to the presenter.
     */
    public final void showExportDialog(List<ContactBean> members) {
        if (exportFormatDialog == null) {
            exportFormatDialog = new ExportFormatDialog(this);
        }
        exportFormatDialog.setOnFormatClickListener(new ExportFormatDialog.OnFormatClickListener() {
            @Override
            public void onTxtClick() {
                mPresenter.exportMembers(user, chatRoomName, members, "txt");
            }

            @Override
            public void onDocClick() {
                mPresenter.exportMembers(user, chatRoomName, members, "doc");
            }

            @Override
            public void onHtmlClick() {
                mPresenter.exportMembers(user, chatRoomName, members, "html");
            }
        });
        exportFormatDialog.show();
    }

    /**
     * Both prompts are created on first use and reused on later calls.
     */
    public final void showLoginPrompt() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(this);
        }
        loginDialog.show();
    }

    public final void showUpgradePrompt() {
        if (upgradeDialog == null) {
            upgradeDialog = new UpgradeDialog(this);
        }
        upgradeDialog.show();
    }
}
