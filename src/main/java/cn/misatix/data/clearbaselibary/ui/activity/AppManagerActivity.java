/*
 * Lists installed apps supplied by AppManagerPresenter and lets the user uninstall one through a
 * confirmation dialog. Views and the adapter are set up in initToolbar, while initEventAndData
 * asks the presenter to load the list, which arrives in showAppList. An uninstall tap records the
 * row position; when the activity resumes after the system uninstall flow, that app is removed
 * from the list if its package is no longer installed.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AppManagerContract;
import cn.zenravio.picture.scanner.spirit.AppManagerPresenter;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.OnAppSelectListener;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.clearbaselibary.ui.adapter.AppDelAdapter;
import cn.misatix.data.http.core.bean.other.AppInfoBean;
import cn.misatix.data.http.core.utils.ListUtils;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhilianda.clearbaselibary.R;

import java.util.List;

public class AppManagerActivity extends BaseActivity<AppManagerPresenter> implements AppManagerContract.AppListView, View.OnClickListener, OnAppSelectListener, OnItemChildClickListener {

    public RelativeLayout navigationBar;
    public ImageView backButton;
    public TextView closeText;
    public TextView titleText;
    public TextView rightText;
    public RecyclerView appRecycler;
    public LinearLayout deleteLayout;
    public TextView recoverText;
    public TextView selectNumText;
    public AppDelAdapter appAdapter;
    public ConfirmDialog uninstallDialog;
    /**
     * Row of the last uninstall tap, or -1 when no check is pending; onResume reads and resets it.
     */
    public int clickedPosition = -1;

    @Override
    public void initEventAndData() {
        mPresenter.loadAppList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_manager;
    }

    @Override
    public void initToolbar() {
        changStatusDark(true);

        navigationBar = findViewById(R.id.rl_navigation_bar);
        backButton = findViewById(R.id.iv_navigation_bar_left);
        closeText = findViewById(R.id.tv_navigation_bar_left_close);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        rightText = findViewById(R.id.tv_navigation_bar_right);

        appRecycler = findViewById(R.id.rv_app);

        deleteLayout = findViewById(R.id.ll_delete);

        recoverText = findViewById(R.id.tv_recover2);
        selectNumText = findViewById(R.id.tv_selec_num2);

        backButton.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        appRecycler.setLayoutManager(new LinearLayoutManager(this));
        appAdapter = new AppDelAdapter();
        appAdapter.setSelectListener(this);
        appRecycler.setAdapter(appAdapter);

        appAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void inject() {
        if(mPresenter == null){
            mPresenter = new AppManagerPresenter();
        }
    }

    @Override
    public void showAppList(List<AppInfoBean> appInfos) {
        appAdapter.setList(appInfos);
    }

    /**
     * Returns early when isFastRepeatClick reports a repeat tap; only the back button is handled,
     * and it finishes the activity.
     */
    @Override
    public void onClick(View v) {
        if (isFastRepeatClick()) {
            return;
        }
        if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        }
    }

    /**
     * Ignores its arguments and reads the selection from the adapter, hiding the count when
     * nothing is selected.
     */
    @Override
    public void onAppSelected(AppInfoBean clickData, int selectedNum) {
        List<AppInfoBean> selectedItems = appAdapter.getSelectedApps();
        if (ListUtils.isNullOrEmpty(selectedItems)) {
            selectNumText.setVisibility(View.GONE);
        } else {
            selectNumText.setVisibility(View.VISIBLE);
            selectNumText.setText("(" + selectedItems.size() + ")");
        }
    }

    /**
     * Only the uninstall button of a row reacts; its position is saved before the dialog opens so
     * onResume can find the app again.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        AppInfoBean appInfoBean = (AppInfoBean) adapter.getItem(position);
        if (id == R.id.tv_uninstall) {
            clickedPosition = position;
            showUninstallDialog(appInfoBean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // drop the app from the list once it has been uninstalled
        if (clickedPosition != -1) {
            // The app is looked up by the saved position, so this depends on the list not having
            // been reordered while the uninstall screen was open.
            AppInfoBean appInfoBean = appAdapter.getItem(clickedPosition);
            if (!AppUtils.isAppInstalled(appInfoBean.getPackageName())) {
                appAdapter.remove(appInfoBean);
            }
            // Reset whether or not the app was removed, so a cancelled uninstall is checked only
            // once.
            clickedPosition = -1;
        }
    }

    public final void showUninstallDialog(AppInfoBean appInfoBean) {
        if (uninstallDialog == null) {
            uninstallDialog = new ConfirmDialog(mActivity, "确认卸载选中的应用吗？", "取消", "确认");
        }
        uninstallDialog.setContentText("确认卸载选中的应用吗？");
        // The listener is set again on each call so it captures the current app; the left button
        // starts the uninstall of that package through AppUtils.
        uninstallDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void leftOnClick() {
                uninstallDialog.dismissDialog();
                AppUtils.uninstallApp(appInfoBean.getPackageName());
            }

            @Override
            public void rightOnClick() {
                uninstallDialog.dismissDialog();
            }
        });
        uninstallDialog.showDialog();
    }
}
