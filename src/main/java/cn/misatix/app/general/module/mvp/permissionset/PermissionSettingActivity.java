/*
 * Shows a list of runtime permissions with their on or off state, and sends the user to the app's
 * system settings page when a row is tapped. Three parallel arrays hold the permission keys,
 * display names and descriptions; the constructor sets defaults, and intent extras may replace
 * them. buildPermissionList turns the arrays into items, the presenter sets each item's real
 * state, and the list comes back through showPermissionList to the adapter. onResume repeats this
 * so states are current after the user returns.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.IntentUtils;
import cn.zenravio.picture.scanner.spirit.PermissionDialog;
import cn.zenravio.picture.scanner.spirit.PermissionItem;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：权限设置界面
 */
public class PermissionSettingActivity extends BaseActivity<PermissionSettingPresenterImpl>
        implements PermissionSettingContract.PermissionSettingView {
    public ImageView ivBackBtn;
    public TextView tvTittle;
    public RecyclerView recyclerView;
    public PermissionSetAdapter adapter;

    public List<PermissionItem> permissionList = null;

    /**
     * Extra keys shared by createArguments and getBundleData; each maps to a String[] aligned by
     * index with the other two.
     */
    public static final String KEY_PERMISSION = "key_for_permission";
    public static final String KEY_NAME = "key_for_name";
    public static final String KEY_DES = "key_for_des";

    public String[] permissions = null;
    public String[] names = null;
    public String[] des = null;

    /**
     * Defaults kept when the launching intent doesn't supply all three arrays; index i of each
     * array describes the same permission.
     */
    public PermissionSettingActivity() {
        permissions = new String[]
                {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                };
        names = new String[]
                {
                        "读取存储卡权限",
                        "写入存储卡权限",
                        "获取相机权限",
                };
        des = new String[]
                {
                        "当您需要扫描文件，读取你手机上的音频或者视频文件，如果拒绝该权限，您的文件将读取失败。",
                        "当您导出图片 视频 音频 文档的时候需要写入到您的手机存储卡中，如果拒绝该权限，上述操作将不能正常进行。",
                        "当您需要拍照的时候，需要获取该权限，如果拒绝该权限将不能正常使用。",
                };
    }

    /**
     * Packs the three arrays under the keys getBundleData reads; they are picked up only if this
     * bundle ends up in the launching intent's extras, and they should have equal length.
     */
    public static Bundle createArguments(String[] permissions, String[] permissionsName, String[] permissionDes) {
        Bundle noteArgs = new Bundle();
        noteArgs.putSerializable(KEY_PERMISSION, permissions);
        noteArgs.putSerializable(KEY_NAME, permissionsName);
        noteArgs.putSerializable(KEY_DES, permissionDes);
        return noteArgs;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_permission_set;
    }

    @Override
    public void initToolbar() {
        // getBundleData must run before buildPermissionList for the extras to take effect.
        Window window = getWindow();
        StatusBarUtil.setColor(this, window, R.color.bg_app, R.color.bg_app);
        getBundleData();
    }

    @Override
    public void initEventAndData() {
        ivBackBtn = findViewById(R.id.iv_navigation_bar_left);
        tvTittle = findViewById(R.id.tv_navigation_bar_center);
        recyclerView = findViewById(R.id.recycler_view);

        tvTittle.setText("权限设置");

        ivBackBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        setupRecyclerView();
    }

    @Override
    public void showPermissionList(List<PermissionItem> data) {
        adapter.setList(data);
    }

    @Override
    public void refreshPermissions() {
        // Rechecks the list from the last buildPermissionList call in place; permissionList stays
        // null until that call has run.
        mPresenter.updatePermissionStatus(permissionList);
    }

    // Any item opens the app's system settings page
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(IntentUtils.getAppDetailsIntent(getPackageName()));
    }

    /**
     * Replaces all three arrays only when the extras carry all three; otherwise the defaults
     * stay.
     */
    public final void getBundleData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String[] p = (String[]) data.getSerializable(KEY_PERMISSION);
            String[] n = (String[]) data.getSerializable(KEY_NAME);
            String[] d = (String[]) data.getSerializable(KEY_DES);
            // A value stored under one of these keys that isn't a String[] fails the cast above
            // with ClassCastException.
            if (p != null && n != null && d != null) {
                permissions = p;
                names = n;
                des = d;
            }
        }
    }

    public final List<PermissionItem> buildPermissionList() {
        permissionList = new ArrayList<>();
        // permissions sets the row count; names and des must be at least as long, or indexing them
        // throws ArrayIndexOutOfBoundsException. Example: three keys with two names fails at i =
        // 2.
        for (int i = 0; i < permissions.length; i++) {
            PermissionItem item = new PermissionItem();
            item.setKey(permissions[i]);
            item.setName(names[i]);
            item.setDescription(des[i]);
            // Every item starts disabled; updatePermissionStatus sets the actual state before the
            // list is shown.
            item.setEnabled(false);
            permissionList.add(item);
        }
        return permissionList;
    }

    public final void setupRecyclerView() {
        // Starts empty; rows appear when the presenter calls showPermissionList at the end of this
        // method.
        adapter = new PermissionSetAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        recyclerView.setAdapter(adapter);

        PermissionDialog permissionDialog = new PermissionDialog(mActivity);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        mPresenter.updatePermissionStatus(buildPermissionList());
    }

    @Override
    public void inject() {
        // Creates the presenter only once, keeping an existing one.
        if (mPresenter == null)
            mPresenter = new PermissionSettingPresenterImpl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until setupRecyclerView has run, and showPermissionList would
        // dereference it; a fresh list is built each time, so the states seen after returning from
        // the settings page are current.
        if (adapter != null)
            mPresenter.updatePermissionStatus(buildPermissionList());
    }
}
