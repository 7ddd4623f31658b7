/*
 * Shows the accounts handed to this screen in the intent bundle. initToolbar reads the bundle and
 * builds the views, and initEventAndData passes that list to the presenter for parsing, whose
 * result comes back through showUsers. Tapping a row asks the presenter to open that account's
 * database, and only on success does openChatGroup start ChatGroupActivity with the account.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.userlist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.LoadingDialog2;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist.ChatGroupActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WxUserListActivity extends BaseActivity<WxUserPresenter> implements WxUserContract.View2, View.OnClickListener {
    /**
     * Bundle key shared by createBundle, which writes the list, and getBundleData, which reads it
     * back.
     */
    public static final String KEY_FOR_DATA = "key_for_data";
    public WxUserAdapter adapter;
    public TextView titleText;
    /**
     * The initial empty list is replaced by the bundle's list in getBundleData, and that list is
     * what initEventAndData hands to parseUsers.
     */
    public List<WxUserBean> users = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView hitText;
    public LinearLayout emptyContainer;
    public LoadingDialog2 loadingDialog;

    @Override
    public void initToolbar() {
        // getBundleData fills users and initView creates the adapter and views that showUsers and
        // the click handler later rely on.
        getBundleData();
        initView();

        titleText.setText("微信账号");
        changStatusDark(true);

    }


    @Override
    public void initEventAndData() {
        mPresenter.parseUsers(users);
    }
    public final void initView() {
        titleText = ((TextView) findViewById(R.id.tv_navigation_bar_center));
        hitText = (TextView) findViewById(R.id.tv_hit);
        recyclerView = (RecyclerView) findViewById(R.id.rv_wx_user);
        emptyContainer = (LinearLayout) findViewById(R.id.ll_container_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WxUserAdapter();
        recyclerView.setAdapter(adapter);
        // Prepares WxDatabaseReader's SQLCipher support with the application context, which
        // outlives this activity, before any account database is opened.
        WxDatabaseReader.initSqlCipher(getApplicationContext());
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The bean is taken from the adapter's own data at the tapped position, so it matches the
        // list last set by showUsers.
        WxUserBean userBean = (WxUserBean) adapter1.getData().get(position);
        mPresenter.selectUser(userBean);
    }

    public static Bundle createBundle(List<WxUserBean> users) {
        Bundle args = new Bundle();
        // The cast requires a Serializable list implementation such as ArrayList; any other list
        // type throws ClassCastException here.
        args.putSerializable(KEY_FOR_DATA, (Serializable) users);
        return args;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // The activity must be started with the bundle from createBundle: with no extras,
        // getExtras returns null and this line throws.
        users = (List<WxUserBean>) bundle.getSerializable(KEY_FOR_DATA);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new WxUserPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_user_list;
    }

    @Override
    public void onClick(View view) {
        // Taps that isFastRepeatClick flags as repeats are ignored, so one back tap cannot call
        // finish twice.
        if (isFastRepeatClick()) {
            return;
        }
        if (view.getId() == R.id.iv_navigation_bar_left) {
            finish();
        }
    }

    @Override
    public void showUsers(List<WxUserBean> items) {
        // A non-empty result shows the hint and the list. An empty result hides both, shows the
        // empty container and a toast about the backup password.
        if(items.size()>0){
            hitText.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            hitText.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            showToast("请确认备份密码是否输入正确，为\"Aa123456\"");
        }

        // setNewInstance runs in both branches, so an empty result also clears rows from an
        // earlier call.
        adapter.setNewInstance(items);
    }

    @Override
    public void openChatGroup(WxUserBean userBean) {
        startActivity(ChatGroupActivity.class, ChatGroupActivity.createArguments(userBean));
    }

    @Override
    public void showLoading6(String strMsg) {

        showLoadingDialog4(strMsg);
    }

    @Override
    public void hideLoading() {

        // The null check is needed because the dialog is only created by the first
        // showLoadingDialog4 call.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }
    public final void showLoadingDialog4(String msg) {
        // The dialog is created once and reused; each call only updates its message before showing
        // it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }
}
