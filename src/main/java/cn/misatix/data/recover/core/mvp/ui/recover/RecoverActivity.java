/*
 * Runs a photo scan through the shared ScanManager singleton and shows the images it reports in a
 * four-column grid, from which the user can save one to the album. On open, initEventAndData
 * builds the grid, registers this activity as the scan callback and starts a scan. The start
 * button runs the scan again once storage permission is held. Scan messages arrive through
 * onScanMessage, which either refreshes the grid from the manager's list or hides the progress
 * panel when the scan ends. Tapping an image passes a login check and a membership check before
 * saveImage decodes and stores it, and onDestroy stops the manager's service.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.ScannedImage;
import cn.zenravio.picture.scanner.spirit.ScanCallback;
import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.ScanManager;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.recover.recover.PhotoAdapter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;
import java.util.List;

public class RecoverActivity extends BaseActivity implements ScanCallback {

    public static final String TEXT_LABEL = "打印";
    public TextView numberText;
    public ImageView previewImage;
    public EditText inputEdit;
    public TextView startScanButton;
    public RecyclerView photoList;
    /**
     * Grid adapter. onScanMessage binds the manager's list to it, or only notifies it when that
     * same list object is already bound.
     */
    public PhotoAdapter photoAdapter;
    public ImageView backButton;
    public TextView titleText;
    public TextView rightText;
    public RelativeLayout navigationBar;
    public TextView progressText;
    public ProgressBar progressBar;
    public LinearLayout progressLayout;
    /**
     * Created on first need by openVipDialog and reused after that.
     */
    public ConfirmDialog vipDialog;

    private void initView() {
        numberText = findViewById(R.id.tv_nums);
        previewImage = findViewById(R.id.iv_show);
        inputEdit = findViewById(R.id.ed_input);
        startScanButton = findViewById(R.id.tv_startscan);
        photoList = findViewById(R.id.rv_photo);
        backButton = findViewById(R.id.iv_navigation_bar_left);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        rightText = findViewById(R.id.tv_navigation_bar_right);
        navigationBar = findViewById(R.id.rl_navigation_bar);
        progressText = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress_bar);
        progressLayout = findViewById(R.id.ll_progress);
        backButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });
        startScanButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Without storage permission, only the permission request is made and the scan
                // does not start, so the user must tap again after granting it. With permission,
                // the typed text goes to the manager before the scan starts.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    getPresenter().setInputText(inputEdit.getText().toString());
                    startRecover();
                } else {
                    PermissionUtils
                            .permission("STORAGE")
                            .request();
                }
            }
        });

    }

    private void initAdapter() {
        photoList.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new PhotoAdapter();
        photoList.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String s = "点击：" + ((ScannedImage) adapter.getItem(position)).toString();
                // The checks run in order. A user who is not logged in is sent to the configured
                // login URL in a browser, and nothing happens if that URL is empty. A user who
                // fails checkIsGoh sees the membership dialog. Only a user who passes both checks
                // reaches the save prompt.
                if (!SimplifyUtil.checkLogin()) {
                    String productId = AppConfig.getLoginUrl();
                    if (TextUtils.isEmpty(productId)) {
                        return;
                    }
                    Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse(productId));//指定action
                    startActivity(data);
                    return;
                }
                if (!SimplifyUtil.checkIsGoh()) {
                    openVipDialog();
                    return;
                }
                saveImage((ScannedImage) adapter.getItem(position));
            }
        });
    }

    private void openVipDialog() {
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(activity, "照片恢复属于会员功能，开通会员后可立即恢复。", "没兴趣", "去开通");
        }
        // The listener is set again on every call and replaces the previous one, while the dialog
        // object itself is kept.
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancelClick() {
                vipDialog.dismissDialog();
            }

            @Override
            public void onConfirmClick() {
                vipDialog.dismissDialog();
                // Confirm opens the membership URL in a browser; if the URL is empty, the dialog
                // just closes.
                String productId = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(productId)) {
                    return;
                }
                Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse(productId));//指定action
                startActivity(data);
            }
        });
        vipDialog.showDialog();
    }

    /**
     * Shows the progress panel and then asks the manager to scan, passing two empty strings. It is
     * used both when the screen opens and from the start button.
     */
    private void startRecover() {
        progressLayout.setVisibility(View.VISIBLE);
        getPresenter().startScan("", "");
    }

    /**
     * Returns the process-wide ScanManager instance, so the image list, the callback and the scan
     * source are held there and not in this activity.
     */
    public ScanManager getPresenter() {
        return ScanManager.getInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recover;
    }

    @Override
    public void beforeInit() {
        StatusBarHelper.applyDefault(this, getWindow());
        // Binds every view field; initAdapter, startRecover and the scan callbacks all use them.
        initView();
        titleText.setText("恢复丢失照片");
        navigationBar.setBackgroundResource(R.color.white);
    }


    @Override
    public void onDestroy() {
        // Stops the manager's service before the base class tears down.
        getPresenter().stopService();
        super.onDestroy();
    }

    @Override
    public void initEventAndData() {
        initAdapter();
        // The callback is registered before the first scan starts, so that scan's messages reach
        // this activity.
        getPresenter().setCallback(this);
        startRecover();
    }

    @Override
    public void inject() {
        if (presenter == null) {
            presenter = new BasePresenter<>();
        }
    }

    @Override
    public void onScanMessage(Bundle bundle) {
        final int msgType = bundle.getInt("msgtype");
        final String imagePath = bundle.getString("message");
        // The views are changed inside runOnUiThread, so this callback may be called from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Message type 3 ends the scan: it shows a toast and hides the progress panel. Any
                // other type refreshes the grid.
                if (msgType == 3) {
                    Toast.makeText(RecoverActivity.this, "扫描完成", Toast.LENGTH_SHORT).show();
                    progressLayout.setVisibility(View.GONE);
                } else {
                    List<ScannedImage> finallyBeanList =  getPresenter().getImageList();
                    getPresenter().markListConsumed();
                    String s = "finallyBeanList.size():" + finallyBeanList.size();
                    // If the adapter already holds this exact list object, it is only notified; a
                    // different object is bound with setNewData.
                    if (photoAdapter.getData() != finallyBeanList) {
                        photoAdapter.setNewData(finallyBeanList);

                    } else {
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //保存图片
    private void saveImage(final ScannedImage finallyBean) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定保存该图片到相册吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The image's own decoder rebuilds the bitmap from the manager's current
                        // scan source, and the result is written to the album as JPEG.
                        Bitmap finalBmp = finallyBean.getDecoder().decode(getPresenter().getScanSource(), finallyBean);
                        File file = ImageUtils.save2Album(finalBmp, Bitmap.CompressFormat.JPEG, true);
                        // If the save fails, the method returns silently, with no toast and no
                        // gallery broadcast.
                        if (file == null) {
                            return;
                        }
                        // 通知系统相册刷新
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file)));
                        showToast("保存成功");
                        String s = "保存成功：" + file.getAbsolutePath();
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
