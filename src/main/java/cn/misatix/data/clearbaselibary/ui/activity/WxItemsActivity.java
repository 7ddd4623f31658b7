package cn.misatix.data.clearbaselibary.ui.activity;

import android.Manifest;
import android.view.View;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.PermissionHelper;
import io.reactivex.disposables.CompositeDisposable;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.zenravio.picture.scanner.spirit.PermissionUtil;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.VideoFormats;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.zhilianda.clearbaselibary.R;

import java.util.Arrays;

/**
 * @描述 管理微信界面
 * @包名 cn.misatix.data.clearbaselibary.ui.activity
 */
public class WxItemsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 描述 判断当前 APP 是否有读写存储权限, 有则直接执行成功方法, 否则申请权限
     *
     * @param view 被点击的按钮View
     */
    public void btnOfNeedWritePermission1(final View view) {
        if (PermissionUtil.hasStoragePermission()) {
            showBtnOfNeedWritePermissionSuccess(view);
        } else {
            checkAndApplyPermission(view, 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_items;
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.initStatusBar(this);
        changStatusDark(true);
        initView();
    }

    public final void initView() {
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.ll_item_chat).setOnClickListener(this);
        findViewById(R.id.ll_item_emoji).setOnClickListener(this);
        findViewById(R.id.ll_item_favorite).setOnClickListener(this);
        findViewById(R.id.ll_item_video).setOnClickListener(this);
        findViewById(R.id.ll_item_doc).setOnClickListener(this);
        findViewById(R.id.ll_item_friendcircle).setOnClickListener(this);
    }

    /**
     * Every tap except the back arrow is sent through the storage-permission gate first, so the
     * target screen opens only once storage access is held.
     */
    @Override
    public void onClick(View view) {
        // A fast second tap is dropped before the permission flow starts, so the popup and request
        // are not stacked twice.
        if (isFastRepeatClick()) {
            return;
        }
        if (view.getId() == R.id.iv_navigation_bar_left) {
            finish();
        } else {
            btnOfNeedWritePermission1(view);
        }
    }

    public final void showBtnOfNeedWritePermissionSuccess(View view) {
        dispatchItemClick(view);
    }

    /**
     * The back arrow is checked here again, though onClick already handles it; this keeps the
     * method correct if it is reached from the permission callback.
     */
    public final void dispatchItemClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.ll_item_chat) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WX), "聊天图片", "/image2/"));
        } else if (id == R.id.ll_item_friendcircle) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WX), "朋友圈图片", "/sns/"));
        } else if (id == R.id.ll_item_emoji) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WX), "表情图片", "/emoji/"));
        } else if (id == R.id.ll_item_favorite) {
            startActivity(PhotoDelActivity.class, PhotoDelActivity.newBundle(Arrays.asList(ChatAppType.WX), "收藏图片", "/favorite/"));
        } else if (id == R.id.ll_item_video) {
            startActivity(VideoDelActivity.class, VideoDelActivity.newBundle(Arrays.asList(ChatAppType.WX), "微信视频"));
        } else if (id == R.id.ll_item_doc) {
            startActivity(FileDelActivity.class, FileDelActivity.newBundle(Arrays.asList(ChatAppType.WX), Arrays.asList(VideoFormats.DOCUMENT), "微信文档", 0L));
        }
    }

    public PermissionHelper rxPermissions;   //权限申请辅助类

    /**
     * The storage read and write permissions are asked together, and the result arrives as one
     * combined result on the scheduler set by rxSchedulerHelper.
     */
    public final void requestStoragePermission(View v) {
        new CompositeDisposable().add(rxPermissions
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) // ask single or multiple
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<PermissionResult>(null) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PermissionResult aBoolean) {
                        // The hint popup was shown just before the request, so it is closed on any
                        // answer, granted or not.
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        // The flag "is_refuse_write_permission" stores the last answer;
                        // checkAndApplyPermission reads it and, when it is true and read access is
                        // missing, shows a tip instead of asking again.
                        if (aBoolean.granted) {
                            runWritePermissionAction(WxItemsActivity.this, v);
                            SPCommonUtil.set("is_refuse_write_permission", false);
                        } else if (aBoolean.shouldShowRequestPermissionRationale) {
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            ScannerAppHelper.showPermissionTip(WxItemsActivity.this, getResources().getString(R.string.permission_refuse_write_and_read));

                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }
                }));
    }

    public static PermissionApplyHintPop getPermissionHintPop(WxItemsActivity videoClassByDateActivity) {
        return videoClassByDateActivity.permissionHintPop;
    }

    public static void runWritePermissionAction(WxItemsActivity videoClassByDateActivity, View v) {
        videoClassByDateActivity.showBtnOfNeedWritePermissionSuccess(v);
    }

    public PermissionApplyHintPop permissionHintPop;

    /**
     * 检查并申请权限 (1 读写存储、2 相机), 成功之后 最终调用的其实是 "showBtnOfNeedWritePermissionSuccess() 方法"
     */
    public void checkAndApplyPermission(View v, int permission) {
        // A new helper is built on every call, so requestStoragePermission must run after this
        // line or rxPermissions may still be null.
        rxPermissions = new PermissionHelper(WxItemsActivity.this);
        if (permission == 1) {
            // If the user refused before and read access is still missing, no request is made;
            // only a tip is shown.
            boolean is_refuse_write_permission = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && is_refuse_write_permission) {
                //没有权限且之前已拒绝, 提示用户
                ScannerAppHelper.showPermissionTip(this, getResources().getString(R.string.permission_refuse_write_and_read));
                return;
            }
        } else if (permission == 2) {
            boolean is_refuse_camera_permission = (boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA) && is_refuse_camera_permission) {
                //没有权限且之前已拒绝, 提示用户
                ScannerAppHelper.showPermissionTip(this, getResources().getString(R.string.permission_refuse_camera));
                return;
            }
        }

        // The popup is created once and reused, and its permission list is reset on every call for
        // the requested kind.
        if (null == permissionHintPop) {
            permissionHintPop = new PermissionApplyHintPop(WxItemsActivity.this, PermissionUtil.getStoragePermissions());
        }
        if (permission == 1) {
            permissionHintPop.setPermissions(PermissionUtil.getStoragePermissions());
        } else if (permission == 2) {
            permissionHintPop.setPermissions(PermissionUtil.getCameraPermissions());
        }
        permissionHintPop.showPopupWindow();
        // Only code 1 goes on to a request; with code 2 the popup is shown and no camera request
        // follows here.
        if (permission == 1) {
            requestStoragePermission(v);
        }
    }
}
