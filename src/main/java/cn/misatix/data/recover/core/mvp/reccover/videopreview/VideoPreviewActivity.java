/*
 * Shows a full-screen preview of one local video file and lets the user export or recover it, or
 * delete it. The file path and a mode flag arrive in the launching Intent's extras, which
 * `createPathArgs`/`createPathTypeArgs` build. `getBundleData` must run before `loadVideo`,
 * because `initView` reads `path` and `actionText`. While the video plays, an Rx interval timer
 * copies the playback position into the seek bar and the elapsed-time label. The export button
 * runs account, mode and quota checks, then goes to a confirm dialog, an ad/pay prompt or a login
 * page. A confirmed export hands the file to `MediaOperations`, and a confirmed delete removes it
 * and posts a `FileDelEvent`.
 */
package cn.misatix.data.recover.core.mvp.reccover.videopreview;

import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.TimeUtil;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import io.reactivex.schedulers.Schedulers;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VideoPreviewActivity extends BaseActivity implements View.OnClickListener {

    public static final String KEY_FOR_PATH = "key_for_path";
    public static final String KEY_FOR_TYPE = "key_for_type";

    public TextView tvTitle;
    public TextView tvRecover;
    public TextView tvHit;
    public ImageView ivBack;
    public LinearLayout llWatermarkRoot;
    public String path;
    public RelativeLayout rlNavBar;
    public TextView tvSize;
    public TextView tvDimens;
    public TextView tvDelete;
    public LinearLayout llHit;
    public Disposable progressDisposable;
    public ImageView ivPlay;
    public VideoView videoView;
    public SeekBar seekBar;
    public TextView tvSchedule;
    public TextView tvTotalTime;
    public ConfirmDialog deleteDialog;
    public ConfirmDialog exportDialog;
    public AdTipDialog tipDialog;
    public AdDialog adDialog;
    /**
     * Selects the wording only: `getBundleData` switches `actionText` to the recovery word when
     * this is 0.
     */
    public int type = 1; // 0-恢复  1-导出
    public String actionText = "导出";
    /**
     * Analytics tag passed to the ad tip dialog; the export button and the delete button each
     * overwrite it before opening their flows.
     */
    public String eventTag = "引导弹框_视频预览详情_导出";

    /**
     * Builds extras without `KEY_FOR_TYPE`, so the receiving screen reads type 0 (recovery
     * wording).
     */
    public static Bundle createPathArgs(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_PATH, path);
        return bundle;
    }

    public static Bundle createPathTypeArgs(String path, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_PATH, path);
        bundle.putInt(KEY_FOR_TYPE, type);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void inject() {
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(mActivity);
        // Reads `path` and `type` here so they are set before `initEventAndData` builds the views
        // that display them.
        getBundleData();
    }

    @Override
    public void initEventAndData() {
        loadVideo();
    }

    /**
     * `Bundle.getInt` returns 0 for an absent key, so a launch with only a path ends up in
     * recovery mode. Without extras, `path` stays null and the later `new File(path)` calls in
     * `initView` fail.
     */
    public final void getBundleData() {
        Bundle listBundle = getIntent().getExtras();
        if (null != listBundle) {
            path = listBundle.getString(KEY_FOR_PATH);
            type = listBundle.getInt(KEY_FOR_TYPE);
            if(type == 0){
                actionText = "恢复";
            }
        }
    }

    public final void initView() {
        videoView = findViewById(R.id.videoview);
        tvTitle = findViewById(R.id.tv_navigation_bar_center);
        tvRecover = findViewById(R.id.tv_recover);
        tvHit = findViewById(R.id.tv_hit);
        llHit = findViewById(R.id.ll_hit);
        llWatermarkRoot = findViewById(R.id.ll_shuiyin_root);
        ivBack = findViewById(R.id.iv_navigation_bar_left);
        ivPlay = findViewById(R.id.iv_play);
        tvDelete = findViewById(R.id.tv_delete);

        rlNavBar = findViewById(R.id.rl_navigation_bar);
        seekBar = findViewById(R.id.seekbar_schedule);
        tvSchedule = findViewById(R.id.tv_schedule);
        tvTotalTime = findViewById(R.id.tv_total_time);

        // Button and hint texts are built from `actionText`, so they must be set after
        // `getBundleData` has run.
        tvRecover.setText("立即"+actionText);
        tvHit.setText("视频"+actionText+"后自动去除水印");
        // The watermark overlay and its hint are shown only when payment is enabled and
        // `checkIsGoh` is false; every other combination hides both.
        if (!AppConfig.isPayEnabled()) {
            llWatermarkRoot.setVisibility(View.GONE);
            llHit.setVisibility(View.GONE);
        } else {
            if(SimplifyUtil.checkIsGoh()){
                llWatermarkRoot.setVisibility(View.GONE);
                llHit.setVisibility(View.GONE);
            } else {
                llWatermarkRoot.setVisibility(View.VISIBLE);
                llHit.setVisibility(View.VISIBLE);
            }
        }
        tvDimens = findViewById(R.id.tv_video_dimens);
        tvSize = findViewById(R.id.tv_video_size);

        tvTitle.setText("视频预览");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        rlNavBar.setBackgroundResource(R.color.black);
        ivBack.setImageResource(R.mipmap.navback);
        // Both labels read file metadata directly, so a missing file shows its last-modified time
        // as 0 and its size as 0.
        String createTime = DateFormatUtil2.formatDate(new File(path).lastModified());
        tvSize.setText("创建时间：" + createTime);
        tvDimens.setText("文件大小：" + DensityUtil.formatFileSize(new File(path).length(), 2));
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_recover).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // The delete button is hidden for three specific application package names and shown for
        // all others.
        if (AppUtils.getAppPackageName().equals("cn.zhilianda.photo.scanner.pro") || AppUtils.getAppPackageName().equals("cn.mashanghudong.picture.recovery")
                || AppUtils.getAppPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
            tvDelete.setVisibility(View.GONE);
        }
        videoView.setOnCompletionListener(mp -> onPlayCompletion(mp));
        videoView.setOnErrorListener((mp, what, extra) -> onPlayError(mp, what, extra));
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        videoView.setOnInfoListener((mp, what, extra) -> onPlayInfo(mp, what, extra));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The seek bar's max is set to the duration in milliseconds, so progress is a
            // millisecond position. For example, releasing the thumb halfway on a 90,000 ms clip
            // seeks to 45,000.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoView.seekTo(seekBar.getProgress());
            }
        });
        ivPlay.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Toggles playback. Before starting, any running timer is stopped so that at most
                // one interval subscription updates the UI.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    ivPlay.setImageResource(R.mipmap.ic_video_paly);
                } else {
                    videoView.start();
                    stopProgressTimer();
                    startProgressTimer(videoView);
                    ivPlay.setImageResource(R.mipmap.ic_video_pause);
                }
            }
        });

        tvDelete.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                eventTag = "引导弹框_视频预览详情_删除";
                showDeleteDialog();
            }
        });
    }

    /**
     * Resets the controls to the start: play icon, timer stopped, progress and elapsed label at 0.
     */
    private void onPlayCompletion(MediaPlayer mp) {
        ivPlay.setImageResource(R.mipmap.ic_video_paly);
        stopProgressTimer();
        seekBar.setProgress(0);
        tvSchedule.setText(TimeUtil.formatTime(0));
    }

    /**
     * Returning true marks the error as handled, so VideoView does not fall through to the
     * completion listener. Only the play icon is reset.
     */
    private boolean onPlayError(MediaPlayer mp, int what, int extra) {
        ivPlay.setImageResource(R.mipmap.ic_video_paly);
        return true;
    }

    /**
     * Resizes the view to the video's aspect ratio at the current view width. Example: a
     * 1080-pixel-wide view with a 1920x1080 video gives 1080*1080/1920 = 607 pixels high. A
     * reported width of 0 throws, and the catch leaves the layout as it was.
     */
    private void onVideoPrepared(MediaPlayer mp) {
        try {
            int vw = mp.getVideoWidth();
            int vh = mp.getVideoHeight();
            int vHeight = videoView.getWidth() * vh / vw;
            android.view.ViewGroup.LayoutParams lp = videoView.getLayoutParams();
            lp.width = videoView.getWidth();
            lp.height = vHeight;
            videoView.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seek bar range and total-time label both use the duration in milliseconds, matching the
        // positions written by the timer.
        seekBar.setMax(mp.getDuration());
        tvTotalTime.setText(TimeUtil.formatTime(mp.getDuration()));
        // Preparation starts the progress timer even when the user has not pressed play, since
        // `loadVideo` already called `start()`.
        stopProgressTimer();
        startProgressTimer(videoView);
    }

    /**
     * Syncs the progress display on each info event. Returning false leaves the event to
     * VideoView's default handling.
     */
    private boolean onPlayInfo(MediaPlayer mp, int what, int extra) {
        tvSchedule.setText(TimeUtil.formatTime(videoView.getCurrentPosition()));
        seekBar.setProgress(videoView.getCurrentPosition());
        return false;
    }

    /**
     * 加载 视频
     */
    public final void loadVideo() {
        // Views are looked up and wired here, so every other method that touches a view depends on
        // `loadVideo` having run. If the file does not exist, nothing is played and the controls
        // stay empty.
        initView();
        File file = new File(path);
        if (file.exists()) {
            FileProvider.getUriForFile(this, AppContextHolder2.getContext().getPackageName() + ".fileprovider", file);
            videoView.setVideoPath(path);
            videoView.start();
        }
    }

    /**
     * Ticks every 100 ms on an io scheduler and delivers each tick on the main thread, where the
     * views are updated. Each call replaces `progressDisposable`, so callers stop the old timer
     * first; otherwise the earlier subscription keeps running with no handle left to dispose it.
     */
    public final void startProgressTimer(final VideoView mp) {
        progressDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(page -> {
                            // Position 0 is skipped, so the display is not reset to zero by ticks
                            // that arrive before playback has actually advanced.
                            if (mp == null || mp.getCurrentPosition() == 0) {
                                return;
                            }
                            tvSchedule.setText(TimeUtil.formatTime(mp.getCurrentPosition()));
                            seekBar.setProgress(mp.getCurrentPosition());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        });
    }

    /**
     * Safe to call repeatedly or before any timer exists; it disposes only a live subscription.
     */
    public final void stopProgressTimer() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_navigation_bar_left) {
            // Playback and timer are stopped before finishing, so no further ticks touch this
            // screen's views.
            videoView.stopPlayback();
            stopProgressTimer();
            finish();
        } else if (viewId == R.id.tv_recover) {
            eventTag = "引导弹框_视频预览详情_导出";
            // Decision order: check mode in one specific package, then payment disabled, then
            // signed-in users. Signed-in users go to confirmation when check mode has free
            // recoveries left, when `checkIsGoh` is true, or when they still have a free export
            // from a watched ad; otherwise they get the ad dialog at location 4. Users who are not
            // signed in are sent to the login URL, or nothing happens when that URL is empty.
            if (SimplifyUtil.checkMode() && AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery")) {
                showExportDialog();
            } else if (!AppConfig.isPayEnabled()) {
                showExportDialog();
            } else {
                if (SimplifyUtil.checkLogin()) {
                    if (SimplifyUtil.checkMode() && SimplifyAccountNumUtil.getRecoverFreeNum() > 0) {
                        showExportDialog();
                    } else {
                        if(!SimplifyUtil.checkIsGoh()){
                            if(SimplifyUtil.getOneWatchAdFreeExportNum() > 0){
                                showExportDialog();
                            } else {
                                showAdDialog("", 4);
                            }
                        } else {
                            showExportDialog();
                        }
                    }
                } else {
                    String url = PackageRouter.getLoginUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        } else if (viewId == R.id.iv_close) {
            llHit.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes the file first, then posts an event carrying a selected bean for the same path so
     * that subscribers elsewhere can drop the file from their lists, and finally closes the
     * preview.
     */
    public final void deleteVideo() {
        FileUtils3.deleteFile(path);
        FileSelectBean fileSelectBean = new FileSelectBean();
        fileSelectBean.setFile(new File(path));
        fileSelectBean.setSelected(true);
        EventBus.getInstance().post(new FileDelEvent(fileSelectBean));
        finish();
    }

    public final void exportVideo() {
        // Export runs through `MediaOperations`, and the result arrives in `onRecoverFinished`.
        MediaOperations.exportFile(this, new File(path), aBoolean -> onRecoverFinished(aBoolean));
    }

    /**
     * Only a successful export or recovery is handled. In check mode it records one use of the
     * free recovery quota, which the button logic checks through `getRecoverFreeNum`, and then
     * shows a success result built from `actionText`.
     */
    private void onRecoverFinished(boolean aBoolean) {
        if (aBoolean) {
            if (SimplifyUtil.checkMode()) {
                SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
            }
            String msg = actionText + "成功";
            RecoverResultNotifier.getInstance().showResult(mActivity, 2, msg, "recover_success_recover", 1, null);
        }
    }

    /**
     * Both dialogs are created once and reused, and their listeners are replaced on every call.
     * Dismissing the tip dialog through cancel opens the ad dialog, and both dialogs offer a
     * purchase link that does nothing when the pay URL is empty.
     */
    public final void showAdDialog(String msg, int ad_location) {
        if (tipDialog == null) {
            tipDialog = new AdTipDialog(mActivity, eventTag);
        }
        if (adDialog == null) {
            adDialog = new AdDialog(mActivity);
        }
        adDialog.setAdListener(new AdDialog.AdRewardListener() {
            @Override
            public void onPurchaseClick() {
                String url = AppConfig.getPayUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onAdStart() {
                // For the two full-screen and rewarded video ad types stored in preferences, a
                // loading indicator is shown and removed after a fixed 5 seconds, whether or not
                // the ad has appeared.
                String adFreeType = (String) SPCommonUtil.get("ad_free_reorecover_type", "");
                if ("video_full".equals(adFreeType) || "video_incentive".equals(adFreeType)) {
                    showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 5 * 1000);
                }
            }

            @Override
            public void onAdComplete() {
            }

            @Override
            public void cancel() {

            }
        }, ad_location, "recover_video");

        // The tip dialog's cancel is the step into the reward ad, so the ad dialog is reached only
        // through the tip dialog.
        tipDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void onPurchaseClick() {
                String url = AppConfig.getPayUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void cancel() {
                adDialog.show();
            }
        });
        // Content and tag are set on every call, because the tip dialog is created once and
        // `eventTag` may have changed since then.
        tipDialog.setContent(msg);
        tipDialog.setEventTag(eventTag);
        tipDialog.showDialog();
    }

    /**
     * The dialog is created lazily and its listener is replaced each time. Confirm dismisses the
     * dialog before `deleteVideo` finishes the activity.
     */
    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, "确认删除该张视频吗?", "取消", "确认");
        }
        deleteDialog.setContent("确认删除该张视频吗?");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismissDialog();
                deleteVideo();
            }

            @Override
            public void onCancel() {
                deleteDialog.dismissDialog();
            }
        });
        deleteDialog.showDialog();
    }

    public final void showExportDialog() {
        // The prompt is built from `actionText`, so its wording matches the launch mode; content
        // is reset on every call because the dialog instance is reused.
        String msg = "确认"+actionText+"该视频吗?";
        if (exportDialog == null) {
            exportDialog = new ConfirmDialog(mActivity, msg, "取消", "确认");
        }
        exportDialog.setContent(msg);
        exportDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportDialog.dismissDialog();
                exportVideo();
            }

            @Override
            public void onCancel() {
                exportDialog.dismissDialog();
            }
        });
        exportDialog.showDialog();
    }

    @Override
    public void onBackPressed() {
        videoView.start();
        stopProgressTimer();
        super.onBackPressed();
    }

    /**
     * Leaving the screen releases the player and stops the timer, so interval ticks do not query a
     * stopped VideoView. Returning to the screen does not reload the video.
     */
    @Override
    public void onPause() {
        videoView.stopPlayback();
        stopProgressTimer();
        super.onPause();
    }

}
