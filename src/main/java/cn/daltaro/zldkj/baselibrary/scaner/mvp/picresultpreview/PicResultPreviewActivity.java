/*
 * Shows a processed photo beside its original and lets the user compare them, save the result to
 * the gallery, or share it. getBundleData reads a mode number and a PicBean holding both file
 * paths from the intent. initEventAndData decodes both files, resizes the original to the result's
 * size, and wires press-and-hold or tab switching between them, with styling that depends on the
 * app package. Saving goes through a confirm dialog to the presenter, which reports back through
 * onSaveSuccess or showRegisterReadWritePermissionsSuccess. The saved flag decides whether leaving
 * needs an exit confirmation, and on destroy both bitmaps are recycled and both files deleted.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult.PicResultActivity;
import cn.zenravio.picture.scanner.spirit.BitmapUtils2;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.FileShareUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.LoginHelper;
import cn.zenravio.picture.scanner.spirit.PathConstants;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;

public class PicResultPreviewActivity extends BaseActivity<PicResultPreviewPresenter> implements PicResultPreviewContract.PicResultPreviewView, View.OnClickListener {

    /**
     * Intent extra keys: KEY_FROM holds the int mode read into fromType, and KEY_PATH_DATA holds a
     * serializable PicBean with the original and processed paths.
     */
    public static final String KEY_FROM = "key_from";
    public static final String KEY_PATH_DATA = "key_path_data";
    public ImageView iv_navigation_bar_left;

    public TextView tv_navigation_bar_right;

    public LinearLayout ll_navigation_bar_right;
    public TextView tv_tag;
    public ImageView iv_crop;
    public TextView tv_before;
    public TextView tv_after;

    /**
     * Mode from KEY_FROM; it picks the action label and, for 7, 14 and 20, changes scaling, saving
     * and the pay check respectively.
     */
    public int fromType = 0;
    public LinearLayout ll_container_share;
    public LinearLayout ll_container_save;
    public PicBean picData;
    public ConfirmDialog saveDialog;
    public ConfirmDialog exitDialog;
    public Bitmap beforeBitmap;
    public Bitmap afterBitmap;
    public String actionName = "";

    /**
     * Set on every click before the repeat-tap filter, so a save confirmed later hands the
     * presenter the view that opened the dialog.
     */
    public View lastClickedView;

    /**
     * Becomes true only in onSaveSuccess; while false, the back arrow and back key ask before
     * leaving.
     */
    public boolean saved = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_result_preview;
    }

    @Override
    public void initToolbar() {

        if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtil.setStatusColor(mActivity, getWindow(), R.color.bg_app, R.color.bg_app);
        } else if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
            StatusBarUtil.setStatusColor(mActivity, getWindow(), R.color.white, R.color.white);
            changStatusDark(true);
        } else {
            StatusBarUtil.setStatusColorDefault(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        }

        // Fills fromType, picData and actionName, which initEventAndData and the click handlers
        // read.
        getBundleData();
        initView();
    }

    /**
     * The intent must carry extras; a missing KEY_FROM reads as 0 and so gives the scan label.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        fromType = bundle.getInt(KEY_FROM);
        picData = (PicBean) bundle.getSerializable(KEY_PATH_DATA);

        // Maps the mode to the verb shown in the tag: 0 and 6 give 扫描 (scan), 1, 7, 8, 10 and 15
        // give 恢复 (restore), 2 gives 上色 (colorize), anything else 处理 (process); e.g. fromType 8
        // later shows 恢复后.
        switch (fromType) {
            case 0:
            case 6:
                actionName = "扫描";
                break;
            case 1:
            case 7:
            case 8:
            case 10:
            case 15:
                actionName = "恢复";
                break;
            case 2:
                actionName = "上色";
                break;
            default:
                actionName = "处理";
        }


    }


    public final void initView() {
        iv_navigation_bar_left = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        tv_navigation_bar_right = (TextView) findViewById(R.id.tv_navigation_bar_right);
        ll_navigation_bar_right = (LinearLayout) findViewById(R.id.ll_navigation_bar_right);
        tv_tag = (TextView) findViewById(R.id.tv_tag);
        iv_crop = (ImageView) findViewById(R.id.iv_crop);
        tv_before = (TextView) findViewById(R.id.tv_before);
        tv_after = (TextView) findViewById(R.id.tv_after);

        ll_container_share = (LinearLayout) findViewById(R.id.ll_container_share);
        ll_container_save = (LinearLayout) findViewById(R.id.ll_container_save);

        iv_navigation_bar_left.setOnClickListener(this);
        ll_container_save.setOnClickListener(this);
        ll_container_share.setOnClickListener(this);

        // Only for this package do the before and after labels become tabs handled in onClick, and
        // iv_crop is disabled.
        if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {

            tv_after.setOnClickListener(this);
            tv_before.setOnClickListener(this);

            iv_crop.setEnabled(false);

        }

    }


    @Override
    public void initEventAndData() {

        // Both paths must decode to bitmaps, since afterBitmap's size is read right away.
        beforeBitmap = ImageUtils.getBitmap(picData.getSrcPicPath());
        this.afterBitmap = ImageUtils.getBitmap(picData.getOpPicPath());


        // Except in mode 7, the original is passed to scaleBitmap with the result's width and
        // height, e.g. 1080 and 1440, so both images swapped into iv_crop use the result's
        // dimensions.
        if (fromType != 7) {
            this.beforeBitmap = BitmapUtils2.scaleBitmap(beforeBitmap, afterBitmap.getWidth(), afterBitmap.getHeight());
        }


        iv_crop.setImageBitmap(afterBitmap);
        // The tag starts on the after label, e.g. 扫描后 for mode 0, matching the image just set.
        tv_tag.setText(actionName + "后");

        // 按下时显示处理前的图，抬起时恢复处理后的图
        ll_navigation_bar_right.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tv_tag.setText(actionName + "前");
                    if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tv_tag.setTextColor(Color.BLACK);
                    } else {
                        tv_tag.setTextColor(Color.WHITE);
                    }
                    iv_crop.setImageBitmap(beforeBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    tv_tag.setText(actionName + "后");
                    tv_tag.setTextColor(Color.parseColor("#ffc600"));
                    if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tv_tag.setTextColor(Color.parseColor("#1975FF"));
                    }
                    iv_crop.setImageBitmap(afterBitmap);
                    break;
            }
            // Returning true consumes ACTION_DOWN, which Android requires for this listener to
            // receive the later ACTION_UP that restores the after image.
            return true;
        });
        // Same hold-to-compare behaviour on the image itself, so pressing the photo shows the
        // original until release.
        iv_crop.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tv_tag.setText(actionName + "前");
                    if (com.blankj.utilcode.util.AppUtils.getAppPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tv_tag.setTextColor(Color.BLACK);
                    } else {
                        tv_tag.setTextColor(Color.WHITE);
                    }

                    iv_crop.setImageBitmap(beforeBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    tv_tag.setText(actionName + "后");
                    tv_tag.setTextColor(Color.parseColor("#ffc600"));
                    if (getPackageName().equals("com.zlj.picture.recover.restore.master")) {
                        tv_tag.setTextColor(Color.parseColor("#1975FF"));
                    }
                    iv_crop.setImageBitmap(afterBitmap);
                    break;
            }
            return true;
        });

        // With paying enabled, mode 20 stops here and skips the package-specific thumbnails and
        // the free-repair count below; otherwise the counter stored under unlogin_pic_dispose_num
        // rises by one, e.g. 2 becomes 3, starting from 0 when absent.
        if (LoginHelper.shouldShowPay()) {
            if (fromType == 20) {
                return;
            }
        } else {
            Object paiziNum = SPUserAccountNumUtil.get("unlogin_pic_dispose_num", 0);
            // The stored value is cast to int, so it must have been saved as an integer.
            SPUserAccountNumUtil.set("unlogin_pic_dispose_num", ((int) paiziNum) + 1);
        }


        // Two packages use separate before and after thumbnail rows that reuse the tab handling in
        // onClick; the first fills both thumbnails, the second only the after one.
        if (getPackageName().equals("cn.zenravio.topspeed.recovery")) {
            ImageView ivBefore = findViewById(R.id.iv_before);
            ImageView ivAfter = findViewById(R.id.iv_after);
            View llBefore = findViewById(R.id.ll_before);
            View llAfter = findViewById(R.id.ll_after);
            llBefore.setOnClickListener(this);
            llAfter.setOnClickListener(this);
            ivBefore.setImageBitmap(beforeBitmap);
            ivAfter.setImageBitmap(afterBitmap);
        }
        if (getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
            View llBefore = findViewById(R.id.ll_before);
            View llAfter = findViewById(R.id.ll_after);
            llBefore.setOnClickListener(this);
            llAfter.setOnClickListener(this);
            ImageView iv_after = findViewById(R.id.iv_after);
            iv_after.setImageBitmap(afterBitmap);

        }

        // When checkIsGoh is false, one free repair is taken from the count, and only while it is
        // above zero, so this step never drives it negative.
        if (!SimplifyUtil.checkIsGoh() && SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {
            SimplifyUtil.subtractOneWatchAdFreeRepairNum();
        }

    }

    @Override
    public void inject() {
        if (mPresenter == null)
            mPresenter = new PicResultPreviewPresenter();
    }

    @Override
    public void onClick(View v) {
        lastClickedView = v;
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            if (!saved) {
                showExitConfirmDialog();
            } else {
                finish();
            }
        } else if (id == R.id.ll_container_share) {
            // Shares the processed file by its path, not the in-memory bitmap.
            FileShareUtils.shareFilePath(this, picData.getOpPicPath());
        } else if (id == R.id.ll_container_save) {
            showSaveConfirmDialog();
        } else if (id == R.id.tv_before || id == R.id.ll_before) {
            if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                tv_before.setBackgroundResource(R.drawable.shape_repair_preview_bg1);
                tv_after.setBackgroundResource(R.color.translucent);
            }
            if (getPackageName().equals("cn.zenravio.topspeed.recovery")) {
                tv_before.setTextColor(Color.parseColor("#0080FF"));
                tv_after.setTextColor(getResources().getColor(R.color.white));
            }
            if (getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
                tv_before.setTextColor(Color.parseColor("#0080FF"));
                tv_after.setTextColor(getResources().getColor(R.color.text_gray_222222));
            }
            iv_crop.setImageBitmap(beforeBitmap);
        } else if (id == R.id.tv_after || id == R.id.ll_after) {

            if (getPackageName().equals("cn.zhilianda.photo.scanner.pro")) {
                tv_after.setBackgroundResource(R.drawable.shape_repair_preview_bg1);
                tv_before.setBackgroundResource(R.color.translucent);
            }
            if (getPackageName().equals("cn.zenravio.topspeed.recovery")) {
                tv_after.setTextColor(Color.parseColor("#0080FF"));
                tv_before.setTextColor(getResources().getColor(R.color.white));
            }
            if (getPackageName().equals("cn.zxh.recovery.photorecovery.diskdigger")) {
                tv_after.setTextColor(Color.parseColor("#0080FF"));
                tv_before.setTextColor(getResources().getColor(R.color.text_gray_222222));
            }
            iv_crop.setImageBitmap(afterBitmap);
        }
    }

    /**
     * Opens the notice page PicResultActivity after a successful save.
     */
    public final void startPicResultPage() {
        if (SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode()) {

            startActivity(PicResultActivity.class);
        } else {
            startActivity(PicResultActivity.class);
        }


    }

    /**
     * The dialog is built once and reused; its listener is set again on each call.
     */
    public final void showSaveConfirmDialog() {
        if (saveDialog == null) {
            saveDialog = new ConfirmDialog(mActivity, "确认保存照片至相册吗？", "取消", "确认");
        }
        saveDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                saveDialog.dismiss();
                // Without storage write permission the presenter's onSaveClick gets the clicking
                // view; once permission arrives, showRegisterReadWritePermissionsSuccess runs the
                // same save choice as below.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mPresenter.onSaveClick(lastClickedView);
                } else {
                    // Mode 14 saves the decoded afterBitmap, while every other mode copies the
                    // processed file; both go into PathConstants.SAVE_DIR.
                    if (fromType == 14) {
                        mPresenter.saveBitmapImage(afterBitmap, PathConstants.SAVE_DIR);
                    } else {
                        mPresenter.saveFileCopy(picData.getOpPicPath(), PathConstants.SAVE_DIR);
                    }
                }
            }

            @Override
            public void onCancel() {
                saveDialog.dismiss();
            }
        });
        saveDialog.show();
    }


    /**
     * Shown only while nothing is saved; confirming finishes the page, whose onDestroy then
     * deletes both files.
     */
    public final void showExitConfirmDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(mActivity, "照片还未保存，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }


    @Override
    public void onDestroy() {
        // The page owns both files: they and the bitmaps are removed when it is destroyed, saved
        // or not, so a save must already have written the result into SAVE_DIR.
        if (picData != null) {
            beforeBitmap.recycle();
            afterBitmap.recycle();
            FileUtils3.deleteFile(picData.getSrcPicPath());
            FileUtils3.deleteFile(picData.getOpPicPath());
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back on ACTION_DOWN and returns true so the default back action does not close
        // the page unasked; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!saved) {
                    showExitConfirmDialog();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onSaveSuccess(String data) {
        saved = true;

        // Asks the media scanner to index the new file so gallery apps can see it, then opens the
        // notice page and closes this one.
        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(data))));
        startPicResultPage();
        finish();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess(View v) {
        if (fromType == 14) {
            mPresenter.saveBitmapImage(afterBitmap, PathConstants.SAVE_DIR);
        } else {
            mPresenter.saveFileCopy(picData.getOpPicPath(), PathConstants.SAVE_DIR);
        }
    }

    @Override
    public void finishActivityByName(String name) {
        // Finishes only when the name equals this class's simple name, PicResultPreviewActivity.
        if (name.equals(PicResultPreviewActivity.class.getSimpleName())) {
            finish();
        }
    }
}
