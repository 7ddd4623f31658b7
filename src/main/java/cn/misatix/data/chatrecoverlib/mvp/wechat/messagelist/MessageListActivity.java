package cn.misatix.data.chatrecoverlib.mvp.wechat.messagelist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ExportSucessActivity;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.zenravio.picture.scanner.spirit.ExportFormatDialog;
import cn.zenravio.picture.scanner.spirit.LoginDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.VipDialog;

import java.util.List;

/**
 * The messages of one chat of a backed-up WeChat account, oldest first. The top-right button
 * exports the chat (signed-in members only) as txt, doc or html; the result screen follows.
 */
public class MessageListActivity extends BaseActivity<WxMessagePresenter> implements WxMessageContract.MessagePresenter, View.OnClickListener {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_USER = "key_user";
    public static final String KEY_TALKER = "key_talker";

    public String title;
    public WxUserBean userBean;
    public String talker;
    public RecyclerView recyclerView;
    public WxMessageAdapter adapter;
    public LinearLayout emptyContainer;
    public ExportFormatDialog exportFormatDialog;
    public LoginDialog loginDialog;
    public VipDialog vipDialog;

    public static Bundle buildBundle(String title, WxUserBean userBean, String talker) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putSerializable(KEY_USER, userBean);
        bundle.putString(KEY_TALKER, talker);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new WxMessagePresenter();
        }
    }

    @Override
    public void initToolbar() {
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString(KEY_TITLE);
        userBean = (WxUserBean) bundle.getSerializable(KEY_USER);
        talker = bundle.getString(KEY_TALKER);
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText(title);
        TextView exportView = findViewById(R.id.tv_navigation_bar_right);
        exportView.setText("导出");
        exportView.setVisibility(View.VISIBLE);
        exportView.setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler_view);
        emptyContainer = findViewById(R.id.ll_container_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WxMessageAdapter();
        recyclerView.setAdapter(adapter);
        changStatusDark(true);
    }

    @Override
    public void initEventAndData() {
        mPresenter.showUserInfo(userBean, talker);
    }

    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else if (v.getId() == R.id.tv_navigation_bar_right) {
            exportChat();
        }
    }

    /** Export is for signed-in users, and for members where the app sells membership. */
    public final void exportChat() {
        if (ListUtils.isNullOrEmpty(adapter.getData())) {
            showToast("没有可导出的聊天记录");
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            if (loginDialog == null) {
                loginDialog = new LoginDialog(this);
            }
            loginDialog.show();
        } else if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkIsGoh()) {
            if (vipDialog == null) {
                vipDialog = new VipDialog(this);
            }
            vipDialog.show();
        } else {
            showExportFormatDialog();
        }
    }

    public final void showExportFormatDialog() {
        if (exportFormatDialog == null) {
            exportFormatDialog = new ExportFormatDialog(this);
        }
        exportFormatDialog.setOnFormatClickListener(new ExportFormatDialog.OnFormatClickListener() {
            @Override
            public void onTxtClick() {
                mPresenter.showMessages(userBean, title, adapter.getHeadUrl(), adapter.getData(), "txt");
            }

            @Override
            public void onDocClick() {
                mPresenter.showMessages(userBean, title, adapter.getHeadUrl(), adapter.getData(), "doc");
            }

            @Override
            public void onHtmlClick() {
                mPresenter.showMessages(userBean, title, adapter.getHeadUrl(), adapter.getData(), "html");
            }
        });
        exportFormatDialog.show();
    }

    @Override
    public void showMessageList(List<WxMessageBean> msgList) {
        if (ListUtils.isNullOrEmpty(msgList)) {
            showEmptyState();
            return;
        }
        emptyContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setNewInstance(msgList);
        recyclerView.scrollToPosition(msgList.size() - 1);
    }

    @Override
    public void showEmptyState() {
        emptyContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /** The presenter hands the exported file here when an export is done. */
    @Override
    public void showError(String exportedPath) {
        showToast("导出成功");
        startActivity(ExportSucessActivity.class, ExportSucessActivity.buildPathBundle(exportedPath));
    }
}
