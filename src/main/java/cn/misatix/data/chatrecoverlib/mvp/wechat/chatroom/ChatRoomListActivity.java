/*
 * Shows one WeChat user's chat rooms in a searchable list, lets the user pick rooms in a batch
 * mode, and exports the picked rooms through the presenter. The user bean arrives in the intent
 * extras under DATA_KEY. The presenter loads the rooms and hands them back through showChatRooms.
 * The full list is kept in chatRooms, while search only replaces what the adapter shows. Selection
 * lives on each ChatRoomBean, so the checkboxes, the select-all toggle and the export all read and
 * write the same flag, and export passes login and account checks that differ by package name
 * before asking for a format.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.chatroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.ExportFormatDialog;
import cn.zenravio.picture.scanner.spirit.LoginDialog;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.ToastUtils;
import cn.zenravio.picture.scanner.spirit.UpgradeDialog;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.ChatRoomBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ExportSucessActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：群聊列表
 */

public class ChatRoomListActivity extends BaseActivity<ChatRoomListPresenterImpl>
    implements ChatRoomListContract.ChatRoomListView, View.OnClickListener {

  /**
   * Extras key shared by createArguments and getBundleData; both must use it for the user bean to
   * arrive.
   */
  public static final String DATA_KEY = "key_for_data";
  public WxUserBean wxUser;
  /**
   * Full, unfiltered room list from the presenter; filterChatRooms always builds from this list,
   * not from the adapter's current data.
   */
  public List<ChatRoomBean> chatRooms = new ArrayList<>();
  public RecyclerView recyclerView;
  public LinearLayout emptyContainer;
  public ChatRoomListAdapter adapter;
  public TextView exportContactView;
  public TextView batchView;
  public TextView titleView;
  public XEditText searchEdit;
  /**
   * True while the batch selection bar is shown; onClick sets it and then calls updateEditMode so
   * the views follow.
   */
  public boolean editMode;
  /**
   * Holds the last select-all toggle, not the real selection: unchecking one box by hand leaves it
   * true.
   */
  public boolean allSelected = false;
  public LinearLayout topBar;
  public LinearLayout editBar;
  public LinearLayout exportContactLayout;
  public TextView editLeftView;
  public TextView editCenterView;
  public TextView editRightView;
  /**
   * These dialogs are created on first use and reused afterwards.
   */
  public ExportFormatDialog formatDialog;
  public AdTipDialog guideDialog;
  public LoginDialog loginDialog;
  public UpgradeDialog upgradeDialog;

  /**
   * Builds the extras for starting this screen; the bean is stored with putSerializable, so it
   * must be Serializable.
   */
  public static Bundle createArguments(WxUserBean wxUserBean) {
    Bundle mBundle = new Bundle();
    mBundle.putSerializable(DATA_KEY, wxUserBean);
    return mBundle;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_chat_room_list;
  }

  @Override
  public void inject() {
    if (mPresenter == null) {
      mPresenter = new ChatRoomListPresenterImpl();
    }
  }

  @Override
  public void initEventAndData() {
    // Passes wxUser as read by getBundleData, which is null when the intent had no extras.
    mPresenter.loadChatRooms(this, wxUser);
  }

  @Override
  public void initToolbar() {
    getBundleData();
    changStatusDark(true);
    initView();
  }

  /**
   * Leaves wxUser as it was, null on a fresh activity, when the intent carries no extras.
   */
  public final void getBundleData() {
    Bundle mBundle = getIntent().getExtras();
    if (mBundle != null) {
      wxUser = (WxUserBean) mBundle.getSerializable(DATA_KEY);
    }
  }

  public final void initView() {
    recyclerView = findViewById(R.id.recycler_view);
    emptyContainer = findViewById(R.id.ll_container_empty);
    exportContactView = findViewById(R.id.tv_export_contact);
    exportContactView.setVisibility(View.VISIBLE);
    findViewById(R.id.ll_export_contact).setOnClickListener(this);

    titleView = findViewById(R.id.tv_navigation_bar_center);
    titleView.setText("群聊");
    batchView = findViewById(R.id.tv_navigation_bar_right);
    batchView.setText("批量");
    batchView.setVisibility(View.VISIBLE);
    batchView.setOnClickListener(this);
    findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ChatRoomListAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onItemClick);
    adapter.setFooterView(ScannerAppHelper.createBottomSpacer(this));
    adapter.setSelectListener(this::onSelectionChanged);

    searchEdit = findViewById(R.id.et_search);
    searchEdit.setOnEditorActionListener(this::onSearchEditorAction);
    searchEdit.setOnClearListener(this::onSearchCleared);
    // Only the empty case is handled here: once the box becomes empty, by typing or by the clear
    // button, the full list returns and the keyboard hides; any other text is applied only on the
    // search action.
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
          filterChatRooms("");
          hideSoftInput(searchEdit);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    topBar = findViewById(R.id.ll_top);
    editBar = findViewById(R.id.ll_edit_bar);
    exportContactLayout = findViewById(R.id.ll_export_contact);

    editLeftView = findViewById(R.id.tv_edit_left);
    editCenterView = findViewById(R.id.tv_edit_center);
    editRightView = findViewById(R.id.tv_edit_right);
    editLeftView.setOnClickListener(this);
    editRightView.setOnClickListener(this);
  }

  @Override
  public void showChatRooms(List<ChatRoomBean> chatRooms) {
    // Keeps this reference so later filters start from it; on an empty result the adapter keeps
    // its old rows and only the empty view is shown.
    ChatRoomListActivity.this.chatRooms = chatRooms;
    if (ListUtils.isNullOrEmpty(ChatRoomListActivity.this.chatRooms)) {
      recyclerView.setVisibility(View.GONE);
      emptyContainer.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      emptyContainer.setVisibility(View.GONE);
      adapter.setNewInstance(ChatRoomListActivity.this.chatRooms);
    }
  }

  @Override
  public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.tv_navigation_bar_right) {
      // Enters batch mode; tv_edit_left leaves it, and selection flags stay on the beans when
      // leaving.
      editMode = true;
      updateEditMode();
    } else if (i == R.id.ll_export_contact) {
      onExportClick();
    } else if (i == R.id.iv_navigation_bar_left) {
      finish();
    } else if (i == R.id.ll_chatroom) {
      ChatRoomListActivity.this.startActivity(ChatRoomListActivity.class);
    } else if (i == R.id.tv_edit_left) {
      editMode = false;
      updateEditMode();
    } else if (i == R.id.tv_edit_right) {
      // Flips select-all over the rows currently in the adapter only; with 10 rooms and a filter
      // showing 3, one tap selects 3 and the counter reads "已选择3项".
      setAllSelected(!allSelected);
      if (allSelected) {
        editRightView.setText("全不选");
      } else {
        editRightView.setText("全选");
      }
      updateSelectedCount();
    }
  }

  /**
   * Opens the member list for the tapped room, passing its shown name, the user and the room's
   * member list.
   */
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ChatRoomBean item = (ChatRoomBean) adapter.getItem(position);
    Bundle bundle = ChatRoomMemberListActivity.buildExportArgs(
        item.getChatroom().getShowname(), wxUser, item.getMemberlist());
    ChatRoomListActivity.this.startActivity(ChatRoomMemberListActivity.class, bundle);
  }

  private void onSelectionChanged(int adapterPosition) {
    updateSelectedCount();
  }

  private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      filterChatRooms(searchEdit.getTrimmedString());
      hideSoftInput(searchEdit);
    }
    // Returning false lets the default editor action still run after filtering.
    return false;
  }

  private void onSearchCleared() {
    filterChatRooms("");
  }

  /**
   * Exports only rooms that are selected among the rows the adapter currently holds, so selected
   * rooms hidden by a filter are left out.
   */
  public final void onExportClick() {
    List<ChatRoomBean> exportData = adapter.getSelectedRooms();
    if (ListUtils.isNullOrEmpty(exportData)) {
      ToastUtil.show("请选择要导出的微信好友");
      return;
    }

    // Under this one package name, a missing login opens the in-app login dialog and a failed
    // checkIsGoh opens the upgrade dialog; both must pass before a format is offered.
    if (getPackageName().equals("com.datarec.wxrec.helper")) {
      if (!SimplifyUtil.checkLogin()) {
        showLoginDialog();
        return;
      }
      if (!SimplifyUtil.checkIsGoh()) {
        showUpgradeDialog();
        return;
      }
      showFormatDialog(exportData);
    } else {
      // Under any other package, a missing login opens the external login scheme when one is
      // configured and otherwise does nothing.
      if (!SimplifyUtil.checkLogin()) {
        String loginScheme = LoginHelper.getLoginScheme();
        if (!TextUtils.isEmpty(loginScheme)) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginScheme));
          startActivity(intent);
        }
        return;
      }

      // When shouldShowPay is false, the checkIsGoh step is skipped and any logged-in user gets
      // the format dialog.
      if (!LoginHelper.shouldShowPay()) {
        showFormatDialog(exportData);
        return;
      }

      if (!SimplifyUtil.checkIsGoh()) {
        showGuideDialog();
        return;
      }

      showFormatDialog(exportData);
    }
  }

  /**
   * Matching is a case-sensitive substring test on the room's shown name or its display name;
   * keyword "ab" keeps a room shown as "xaby". The list and the empty view swap visibility
   * depending on whether anything matched.
   */
  public final void filterChatRooms(String keyword) {
    // An empty keyword restores the full list instead of filtering.
    if (TextUtils.isEmpty(keyword)) {
      adapter.setNewInstance(chatRooms);
      if (chatRooms.size() > 0) {
        emptyContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
      } else {
        emptyContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
      }
    } else {
      List<ChatRoomBean> list = new ArrayList<>();
      for (ChatRoomBean chatRoom : chatRooms) {
        if (chatRoom.getChatroom().getShowname().contains(keyword) || chatRoom.getDisplayname().contains(keyword)) {
          list.add(chatRoom);
        }
      }
      adapter.setNewInstance(list);
      if (list.size() > 0) {
        emptyContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
      } else {
        emptyContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Writes the flag onto each bean in the adapter and redraws every row, since any checkbox may
   * change.
   */
  public void setAllSelected(boolean allSelected) {
    this.allSelected = allSelected;
    List<ChatRoomBean> contacts = adapter.getData();
    for (ChatRoomBean contact : contacts) {
      contact.setSelected(this.allSelected);
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Batch mode swaps the top bar for the edit bar, shows the export bar and makes the adapter show
   * or hide checkboxes.
   */
  public final void updateEditMode() {
    editBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
    topBar.setVisibility(editMode ? View.GONE : View.VISIBLE);
    exportContactLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
    adapter.setSelectable(editMode);
  }

  /**
   * Recounts from the beans each time instead of keeping a counter, so it stays right after
   * filtering and select-all.
   */
  public final void updateSelectedCount() {
    List<ChatRoomBean> exportData = adapter.getSelectedRooms();
    if (exportData.size() == 0) {
      editCenterView.setText("请选择");
    } else {
      editCenterView.setText("已选择" + exportData.size() + "项");
    }
  }

  public final void showGuideDialog() {
    if (guideDialog == null) {
      // The same label is passed to getVipComboUrl in onConfirm.
      guideDialog = new AdTipDialog(this, "引导弹窗_聊天记录_好友恢复");
    }
    guideDialog.setContent("");
    // The listener is set again on every call and reaches the dialog through the guideDialog
    // field.
    guideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
      @Override
      public void onConfirm() {
        guideDialog.dismiss();

        // With no link configured, the dialog simply closes.
        final String url = LoginHelper.getVipComboUrl("引导弹窗_聊天记录_好友恢复");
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

  public final void showFormatDialog(List<ChatRoomBean> exportData) {
    if (formatDialog == null) {
      formatDialog = new ExportFormatDialog(this);
    }
    // Replaced on every call, so a reused dialog exports the selection passed this time, not an
    // earlier one; each button passes its format name to the presenter.
    formatDialog.setOnFormatClickListener(new ExportFormatDialog.ExportFormatListener() {

      @Override
      public void onTxt() {
        mPresenter.exportMembers(wxUser, exportData, "txt");
      }

      @Override
      public void onDoc() {
        mPresenter.exportMembers(wxUser, exportData, "doc");
      }

      @Override
      public void onHtml() {
        mPresenter.exportMembers(wxUser, exportData, "html");
      }
    });
    formatDialog.show();
  }

  public final void showLoginDialog() {
    if (loginDialog == null) {
      loginDialog = new LoginDialog(this);
    }
    loginDialog.show();
  }

  public final void showUpgradeDialog() {
    if (upgradeDialog == null) {
      upgradeDialog = new UpgradeDialog(this);
    }
    upgradeDialog.show();
  }

  /**
   * Clears the select-all flag and every selection in the adapter before opening the success
   * screen with the path, so on return nothing is picked.
   */
  @Override
  public void onExportSuccess(String path) {
    allSelected = false;
    batchView.setText("批量");
    setAllSelected(false);
    showToast("导出成功");
    ChatRoomListActivity.this.startActivity(ExportSucessActivity.class, ExportSucessActivity.buildPathBundle(path));
  }
}
