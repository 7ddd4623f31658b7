/*
 * Shows the file produced by an export and offers sharing, renaming and a way back to the main
 * screen. The path arrives under EXTRA_FILE_PATH, put there by buildPathBundle. getBundleData,
 * called from initToolbar, has to set filePath before initView runs bindFileInfo, because new
 * File(null) throws. Share buttons post a ShareFileEvent on AppEventBus. A successful rename
 * updates filePath, and the file's name, size and icon are redrawn.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.grouplist;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.CurrencyFormatter;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.EditDialog;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.event.ShareFileEvent;

import java.io.File;

public class ExportSucessActivity extends BaseActivity implements View.OnClickListener  {
    /**
     * Key shared by buildPathBundle and getBundleData.
     */
    public static final String EXTRA_FILE_PATH = "key_for_path";
    public TextView fileNameView;
    public TextView fileSizeView;
    public TextView successTitleView;
    public ImageView pealView;
    public String filePath;
    public EditDialog editDialog = null;
    /**
     * The File for the current filePath, rebuilt by each bindFileInfo.
     */
    public File file;

    public static Bundle buildPathBundle(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FILE_PATH, path);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_sucess;
    }

    @Override
    public void initEventAndData() {
        initView();
    }

    @Override
    public void initToolbar() {
        getBundleData();
    }

    public final void initView() {
        fileNameView = (TextView) findViewById(R.id.tv_file_name);
        fileSizeView = (TextView) findViewById(R.id.tv_file_size);
        successTitleView = (TextView) findViewById(R.id.tv_navigation_bar_left_close);
        pealView = (ImageView) findViewById(R.id.iv_file);
        findViewById(R.id.ll_container_wechat).setOnClickListener(this);
        findViewById(R.id.ll_container_qq).setOnClickListener(this);
        findViewById(R.id.ll_container_more).setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.iv_edit).setOnClickListener(this);
        findViewById(R.id.tv_back_home).setOnClickListener(this);
        bindFileInfo();
    }

    public final void bindFileInfo() {
        // The File is rebuilt from filePath on every call, so after a rename the new name and size
        // appear. File.length reports 0 for a missing file.
        file = new File(filePath);
        fileNameView.setText(file.getName());
        successTitleView.setText("导出成功");
        successTitleView.setVisibility(View.VISIBLE);
        fileSizeView.setText(DensityUtil.formatFileSize(file.length()));
        // Files ending in ".zip" get the archive icon; all others get the generic file icon.
        pealView.setImageResource(file.getName().endsWith(".zip") ? cn.misatix.data.chatrecoverlib.R.mipmap.ic_export_zip : cn.misatix.data.chatrecoverlib.R.mipmap.ic_export_file);
    }

    @Override
    public void inject() {
        if (mPresenter == null)
            mPresenter = new BasePresenter2<>();
    }

    /**
     * The dialog is prefilled with the name without its extension and limited to 64 characters. It
     * is created once, but its listener is reset on every call so confirm acts on the file passed
     * in. An empty trimmed entry shows a toast and keeps the dialog open.
     */
    public final void showRenameDialog(File file) {
        if (editDialog == null) {
            editDialog = new EditDialog(mActivity, "编辑", null, null);
        }
        editDialog.getEditText().setText(CurrencyFormatter.getNameWithoutExtension(file.getName()));
        editDialog.setMaxLength(64);
        editDialog.setOnDialogClickListener(new EditDialog.EditDialogListener() {
            @Override
            public void onConfirm() {
                String name = editDialog.getEditText().getTrimmedString();
                if (TextUtils.isEmpty(name)) {
                    showToast("输入不能为空");
                    return;
                }
                editDialog.dismiss();
                // Only the base part is swapped, so the extension survives; for example,
                // "chat.txt" with the entry "notes" becomes "notes.txt".
                String newName = file.getName().replace(CurrencyFormatter.getNameWithoutExtension(file.getName()), name);
                String newPath = file.getParent() + File.separator + newName;
                // filePath changes only if the rename succeeds. bindFileInfo runs either way and
                // then shows the file that actually exists.
                if (FileUtils3.rename(file, newName)) {
                    filePath = newPath;
                }
                bindFileInfo();
            }

            @Override
            public void onCancel() {
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filePath = bundle.getString(EXTRA_FILE_PATH);
        }
    }
    @Override
    public void onClick(View view) {
        // Rapid repeated clicks are ignored, so one tap posts one share event or opens one dialog.
        if (isFastRepeatClick()) return;
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_container_wechat) {
            // The WeChat and QQ buttons pass a type of 1 and 2; the "more" button uses the
            // constructor without a type.
            AppEventBus.getInstance().post(new ShareFileEvent(this,filePath,1));
        } else if (id == R.id.ll_container_qq) {
            AppEventBus.getInstance().post(new ShareFileEvent(this,filePath,2));
        }else if (id == R.id.ll_container_more) {
            AppEventBus.getInstance().post(new ShareFileEvent(this,filePath));
        }else if (id == R.id.tv_edit || id == R.id.iv_edit) {
            showRenameDialog(file);
        }else if (id == R.id.tv_back_home) {
            // For one package name, that package's main activity is launched by explicit
            // component. Otherwise PackageRouter opens main tab 0. Both paths finish this screen.
            if (getPackageName().equals("com.datarec.wxrec.helper")){
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.setComponent(new ComponentName("com.datarec.wxrec.helper", "com.datarec.wxrec.helper.activity.MainActivity"));
                startActivity(intent);
                finish();
            }else {
                PackageRouter.openMainTab(this, 0);
                finish();
            }
        }
    }



}
