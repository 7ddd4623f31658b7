/*
 * Hosts the screen that reads backup database files. The start button calls the presenter's
 * loadBackupFiles, and showBackUpFiles decides what happens with a list of files: one file goes
 * straight to extractWxData, several open a popup whose item click passes the chosen file on.
 * gotoWxUserList opens WxUserListActivity with the given users in its bundle. Progress callbacks
 * show and hide one lazily created LoadingDialog2.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.view.View;
import android.widget.Toast;

import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.zenravio.picture.scanner.spirit.WxDatabaseReader;
import cn.zenravio.picture.scanner.spirit.LoadingDialog2;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.BackUpListPop;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.chatrecoverlib.mvp.wechat.userlist.WxUserListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取备份的数据库文件
 */
public class ReadDbFileActivity extends BaseActivity<BackupPresenter> implements ReadFileContract.ReadFileView, View.OnClickListener {

    /**
     * Replaced, not copied, by each showBackUpFiles call; onFileItemClick indexes into it with
     * popup positions.
     */
    public List<BackUpFileBean> backUpFiles = new ArrayList<>();

    public LoadingDialog2 progressDialog;

    /**
     * Set only when the user picks from the popup; the single-file path leaves it unchanged.
     */
    public BackUpFileBean selectedFile;
    public BackUpListPop fileListAdapter;


    @Override
    public void showBackUpFiles(List<BackUpFileBean> list) {
        this.backUpFiles = list;
        // Decides by count. Two files open the popup, one file goes straight to extractWxData, and
        // zero shows a toast asking the user to confirm the backups were copied to the specified
        // directory.
        if (backUpFiles.size() > 0) {
            if (backUpFiles.size() > 1) {
                showFileList();
            } else {
                mPresenter.extractWxData(backUpFiles.get(0));
            }
        } else {
            Toast.makeText(mActivity, "未检测到备份文件,请确认是否拷贝到指定目录", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void gotoWxUserList(List<WxUserBean> userList) {
        startActivity(WxUserListActivity.class, WxUserListActivity.createBundle(userList));
    }

    /**
     * The position comes from the popup, which was given backUpFiles, so it matches an entry in the
     * current list.
     */
    private void onFileItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedFile = backUpFiles.get(position);
        mPresenter.extractWxData(selectedFile);
    }

    @Override
    public void showProgress(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void dismissProgress() {
        // The dialog only exists after the first showProgress call, so dismissing before that does
        // nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void showProgressDialog(String msg) {
        // Created once and reused, so repeated calls update the message of the same dialog.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog2(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_db_file;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BackupPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setTransparentStatusBar(this);
        changStatusDark(false);
    }

    @Override
    public void initEventAndData() {
        // 按包名选择所用的目录
        switch (getPackageName()) {
            // Only an exact package-name match uses DIR_MAIN_APP; every other package prepares
            // DIR_DEFAULT.
            case "com.example.app":
                FileUtils3.prepareDir(AppPaths.DIR_MAIN_APP);
                break;
            default:
                FileUtils3.prepareDir(AppPaths.DIR_DEFAULT);
                break;
        }
        initView();
        WxDatabaseReader.initSqlCipher(this);
    }

    public final void initView() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start) {
            mPresenter.loadBackupFiles(false);
        } else if (v.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else if (v.getId() == R.id.tv_back) {
            startActivity(BackUpStep2Activity.class);
            // Finishing after starting BackUpStep2Activity removes this screen from the back
            // stack.
            finish();
        }
    }

    public final void showFileList() {
        // The popup and its click listener are built once. updateFiles runs on every call, so the
        // popup shows the current backUpFiles and its positions line up with the list
        // onFileItemClick reads.
        if (fileListAdapter == null) {
            fileListAdapter = new BackUpListPop(this);
            fileListAdapter.setListener((baseQuickAdapter, view, i) -> onFileItemClick(baseQuickAdapter, view, i));
        }
        fileListAdapter.updateFiles(backUpFiles);
        fileListAdapter.show();
    }
}
