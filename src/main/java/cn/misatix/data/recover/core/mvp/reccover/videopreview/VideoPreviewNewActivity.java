/*
 * Plays one recovered video in a VideoView and offers export, share and delete actions, each gated
 * by VIP, ad, login and free-use checks from SimplifyUtil and PackageRouter. The file path, type
 * and free flag come from intent extras, which getBundleData reads before initView uses filePath.
 * initPlayer then builds the views, wires the listeners and starts playback. An RxJava interval in
 * progressSubscription drives the seek bar. Callers cancel it before each restart so only one
 * runs. Each action click first sets pendingAction and guideEventName, so the guide dialogs, ad
 * rewards (onWatchAdFinished to doPendingAction) and confirm dialogs reached later act on the most
 * recently chosen action, and the presenter performs the export, delete or feedback and reports
 * back through the view callbacks.
 */
package cn.misatix.data.recover.core.mvp.reccover.videopreview;

import cn.zenravio.picture.scanner.spirit.TimeUtil;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import cn.zenravio.picture.scanner.spirit.VipGuidePopup;
import cn.zenravio.picture.scanner.spirit.PermissionChecker;
import cn.zenravio.picture.scanner.spirit.ImagePreviewPresenter;
import cn.zenravio.picture.scanner.spirit.DocumentFileResolver;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.AdDialog;
import cn.zenravio.picture.scanner.spirit.ActionConfirmDialog;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import io.reactivex.schedulers.Schedulers;
import cn.zenravio.picture.scanner.spirit.FilePropertyPopup;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.RatingDialog;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.AdFreeExportDialog;
import cn.zenravio.picture.scanner.spirit.CountdownDialog;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil2;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.PraiseDialog;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RecoverResultNotifier;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.ImagePreviewContract;
import cn.zenravio.picture.scanner.spirit.AppContextHolder2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.zenravio.picture.scanner.spirit.ScannerAppHelper;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.AppConfigHelper;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.InducePraiseDialog;
import cn.misatix.app.general.module.mvp.feedback.FeedBackDialog;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.PreviewDelEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.common.popup.FirstVipGuidePop;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's PreviewView and as the single click handler for the back, right-nav,
 * recover and close-hint views, plus several anonymous listeners registered in initView.
 */
public class VideoPreviewNewActivity extends BaseServiceActivity<ImagePreviewPresenter> implements ImagePreviewContract.PreviewView, View.OnClickListener {
    /**
     * Extra keys written by buildArguments and read back by getBundleData.
     */
    public static final String EXTRA_PATH = "key_for_path";
    public static final String EXTRA_TYPE = "key_for_type";
    public static final String EXTRA_IS_FREE = "key_is_free";
    public String filePath;
    /**
     * Starts at 1, but getBundleData overwrites it with getInt, which gives 0 when extras exist
     * without this key.
     */
    public int fileType = 1;
    public boolean isFree;
    public ImageView backButton;
    public View rightNavView;
    public RelativeLayout navBar;
    public TextView titleText;
    public TextView pathText;
    public ImageView serviceIcon;
    public FeedBackDialog feedbackDialog;
    public ConfirmDialog exportDialog;
    /**
     * Inserted into the recover button label, the watermark hint, the export confirm text and the
     * success message, so changing it relabels all four at once.
     */
    public String exportWord = "导出";
    /**
     * Passed to PackageRouter.getVipUrl and to the AdTipDialog, and overwritten by each share,
     * delete or export click so VIP links carry the entry point the user last chose.
     */
    public String guideEventName = "引导弹框_视频预览详情_导出";
    public TextView recoverText;
    public LinearLayout recoverLayout;
    public TextView hitText;
    public LinearLayout hitLayout;
    public LinearLayout watermarkLayout;
    /**
     * Holds the export, share or delete label. doPendingAction and showConfirmDialog switch on it,
     * and any other value is treated as export by doPendingAction and leaves the confirm text
     * unchanged in showConfirmDialog.
     */
    public String pendingAction = "导出";
    public VideoView videoView;
    public ImageView playButton;
    public LinearLayout deleteLayout;
    public SeekBar progressBar;
    public TextView scheduleText;
    public TextView totalTimeText;
    /**
     * The single live progress timer; startProgressTimer replaces the reference, so callers run
     * cancelProgressTimer first or the older subscription would keep ticking untracked.
     */
    public Disposable progressSubscription;
    public PraiseDialog noticeDialog;
    public RatingDialog ratingDialog;
    public ConfirmDialog deleteDialog;
    public FilePropertyPopup infoPop;
    public AdTipDialog guideDialog;
    public AdFreeExportDialog adDialog;
    /**
     * Cleared once the praise dialog is confirmed, so showExportGuide's re-entry from that dialog
     * skips the praise branch instead of showing it again.
     */
    public boolean allowPraise = true;
    public AdDialog adPop;
    public FirstVipGuidePop firstVipGuidePop;
    public VipGuidePopup exportPop;
    public InducePraiseDialog praisePop;
    public ActionConfirmDialog exitDialog;
    public CountdownDialog countdownDialog;

    /**
     * Builds the extras bundle in the key layout getBundleData expects, for callers launching this
     * screen.
     */
    public static Bundle buildArguments(String pathStr, int fileType, boolean isFree) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_PATH, pathStr);
        arguments.putInt(EXTRA_TYPE, fileType);
        arguments.putBoolean(EXTRA_IS_FREE, isFree);
        return arguments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_new_preview;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.applyStatusBar(mActivity);
        getBundleData();
    }

    /**
     * Must run before initView, because initView builds File objects from filePath. A missing free
     * flag defaults to false.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filePath = bundle.getString(EXTRA_PATH);
            fileType = bundle.getInt(EXTRA_TYPE);
            isFree = bundle.getBoolean(EXTRA_IS_FREE, false);
        }
    }

    @Override
    public void inject() {
        // Creates the presenter only when none is present, so a second inject call keeps the
        // existing one.
        if (mPresenter == null) {
            mPresenter = new ImagePreviewPresenter();// 创建Presenter
        }
    }

    @Override
    public void initEventAndData() {
        // initPlayer builds the views first and then sets the video source, so all views exist
        // before playback callbacks can fire.
        initPlayer();
    }

    /**
     * Binds every view, sets the text built from exportWord, creates the file-info, rating, praise
     * and feedback dialogs, and registers player, seek bar and button listeners.
     */
    public final void initView() {
        videoView = (VideoView) findViewById(R.id.videoview);
        titleText = (TextView) findViewById(R.id.tv_navigation_bar_center);
        recoverText = (TextView) findViewById(R.id.tv_recover);
        recoverLayout = (LinearLayout) findViewById(R.id.ll_recover);
        hitText = (TextView) findViewById(R.id.tv_hit);
        hitLayout = (LinearLayout) findViewById(R.id.ll_hit);
        watermarkLayout = (LinearLayout) findViewById(R.id.ll_shuiyin_root);
        backButton = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        rightNavView = findViewById(R.id.iv_navigation_bar_right);
        playButton = (ImageView) findViewById(R.id.iv_play);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        navBar = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        progressBar = (SeekBar) findViewById(R.id.seekbar_schedule);
        scheduleText = (TextView) findViewById(R.id.tv_schedule);
        totalTimeText = (TextView) findViewById(R.id.tv_total_time);
        pathText = (TextView) findViewById(R.id.tv_path);
        serviceIcon = (ImageView) findViewById(R.id.iv_h_service);
        recoverLayout.setOnClickListener(this);
        recoverText.setText("立即" + exportWord);
        hitText.setText("视频" + exportWord + "后自动去除水印");
        // The same visibility toggle is repeated in updateVipViews so that a later status change
        // updates these views without rebuilding the screen.
        if (SimplifyUtil.checkIsGoh()) {
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
        } else {
            watermarkLayout.setVisibility(View.VISIBLE);
            hitLayout.setVisibility(View.VISIBLE);
        }
        titleText.setText("视频预览");
        // Any package other than this one exact name gets a white title, a black bar and the
        // alternate back icon; the matching package keeps the layout defaults.
        if (!getPackageName().equals("com.zlj.picture.recover.restore.master")) {
            titleText.setTextColor(getResources().getColor(R.color.white));
            navBar.setBackgroundResource(R.color.black);
            backButton.setImageResource(R.mipmap.navback);
        }
        // dateStr is reused below for tv_time, so the popup and the inline label show the same
        // formatted modification time.
        String dateStr = DateFormatUtil2.formatDate((new File(filePath)).lastModified());
        // The popup captures the date and size once here; a later change to the file is not
        // reflected until the screen is rebuilt.
        infoPop = new FilePropertyPopup(this, filePath, "创建时间：" + dateStr, "文件大小：" + DensityUtil.formatFileSize(new File(filePath).length(), 2));
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // Toggles the info popup under the right navigation view: shows it when hidden and
        // dismisses it when open.
        rightNavView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoPop != null) {
                    if (!infoPop.isShowing())
                        infoPop.showAsDropDown(rightNavView);
                    else
                        infoPop.dismiss();
                }
            }
        });
        findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before any check so the guide, ad-reward and confirm paths reached below act
                // as a share.
                guideEventName = "引导弹框_视频预览详情_分享";
                pendingAction = "分享";
                ZldMobclickAgent.onEvent(VideoPreviewNewActivity.this, "Um_Event_ClickShare", "Um_Key_ClickPosition", "预览页", "Um_Key_Type", "视频");
                // Gating applies only in VIP mode without free recovery, or when ad-free recovery
                // is shown. Otherwise the else branch shares right away and counts one export.
                if ((PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
                    // When login is required and absent, the login URL opens through ACTION_VIEW
                    // and nothing is shared. An empty URL makes the click do nothing.
                    if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
                        String url = PackageRouter.getLoginUrl();
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } else {
                        // Four bypasses are checked in order: a free file, all-free ad recovery,
                        // at least one ad-free export left, then the checkIsGoh flag. The first
                        // that holds shares and counts an export, and only when none holds does
                        // the export guide open with ad count 0.
                        if (isFree) {
                            AppEventBus.getInstance().post(new ShareFileEvent(VideoPreviewNewActivity.this, filePath));
                            SimplifyUtil.addExportFileNum();
                        } else if (SimplifyUtil.isAdRecoverAllFree()) {
                            AppEventBus.getInstance().post(new ShareFileEvent(VideoPreviewNewActivity.this, filePath));
                            SimplifyUtil.addExportFileNum();
                        } else if (SimplifyUtil.getOneWatchAdFreeExportNum() >= 1) {
                            AppEventBus.getInstance().post(new ShareFileEvent(VideoPreviewNewActivity.this, filePath));
                            SimplifyUtil.addExportFileNum();
                        } else if (SimplifyUtil.checkIsGoh()) {
                            AppEventBus.getInstance().post(new ShareFileEvent(VideoPreviewNewActivity.this, filePath));
                            SimplifyUtil.addExportFileNum();
                        } else
                            showExportGuide("", 0);
                    }
                } else {
                    AppEventBus.getInstance().post(new ShareFileEvent(VideoPreviewNewActivity.this, filePath));
                    SimplifyUtil.addExportFileNum();
                }
            }
        });
        ratingDialog = new RatingDialog(this);
        ratingDialog.setOnDialogClickListener(new RatingDialog.RatingListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onRate(final float rating) {
                // A rating of 0 only shows a toast. A rating above 0 and up to 4 swaps to the
                // feedback dialog, and anything higher swaps to the store-praise dialog: 3.5 opens
                // feedback and 5 opens praise.
                if (rating == 0) {
                    showToast("您的鼓励是对我们最大的支持");
                } else if (rating <= 4 && rating > 0) {
                    ratingDialog.dismissDialog();
                    // feedbackDialog is assigned further down in initView, but this runs only on a
                    // user rating, after initView has finished.
                    feedbackDialog.show();
                } else {
                    ratingDialog.dismissDialog();
                    noticeDialog.showDialog();
                }
            }
        });
        noticeDialog = new PraiseDialog(this);
        noticeDialog.setOnDialogClickListener(new PraiseDialog.PraiseListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onPraise() {
                // Opens the app market for the user to leave a rating.
                ScannerAppHelper.openAppMarket(mActivity);
            }
        });
        feedbackDialog = new FeedBackDialog(this);
        feedbackDialog.setTitle("意见反馈");
        // Feedback goes through submitFeedback, which rejects empty content before dismissing the
        // dialog.
        feedbackDialog.setOnDialogClickListener((content, contact) -> submitFeedback(content, contact));

        // All four player callbacks delegate to private methods below, which keep the play icon,
        // timer and seek bar in step with the player.
        videoView.setOnCompletionListener(mp -> onVideoCompletion(mp));
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));
        videoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        videoView.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, not on every drag step. Progress units are
                // milliseconds because onVideoPrepared sets the max to the duration.
                videoView.seekTo(seekBar.getProgress());
            }
        });

        playButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // SafeClickListener routes taps to onSafeClick. Pausing leaves the timer running,
                // and resuming cancels before starting so exactly one timer stays live.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.mipmap.ic_video_paly);
                } else {
                    videoView.start();
                    cancelProgressTimer();
                    startProgressTimer(videoView);
                    playButton.setImageResource(R.mipmap.ic_video_pause);
                }
            }
        });
        deleteLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Records the delete action so an ad-gated or guide path that later calls
                // doPendingAction deletes the file.
                guideEventName = "引导弹框_视频预览详情_删除";
                pendingAction = "删除";
                ZldMobclickAgent.onEvent(VideoPreviewNewActivity.this, "Um_Event_ClickDel", "Um_Key_ClickPosition", "预览页", "Um_Key_Type", "视频");
                // Free files, the checkIsGoh flag and checkMode go straight to the confirm dialog.
                if (isFree || SimplifyUtil.checkIsGoh() || SimplifyUtil.checkMode()) {
                    showDeleteConfirm();
                } else if (PackageRouter.isAdMode() && SimplifyUtil.isShowPreviewDelAd() && !SimplifyUtil.isAdRecoverAllFree() && SimplifyUtil.getOneWatchAdFreeExportNum() == 0) {
                    PreviewDelEvent previewDelEvent = new PreviewDelEvent(VideoPreviewNewActivity.this, "视频", new Runnable() {
                        @Override
                        public void run() {
                            showDeleteConfirm();
                        }
                    });
                    AppEventBus.getInstance().post(previewDelEvent);
                } else {
                    showDeleteConfirm();
                }
            }
        });
        // Delete is hidden entirely in checkMode, although the click handler above also allows it
        // in that mode.
        deleteLayout.setVisibility(SimplifyUtil.checkMode() ? View.GONE : View.VISIBLE);
        TextView tv_time = (TextView) findViewById(R.id.tv_time);
        TextView tv_size = (TextView) findViewById(R.id.tv_size);
        // The time and size labels are null-checked, so layouts without them still bind.
        if (tv_time != null) {
            tv_time.setText(dateStr);
        }
        if (tv_size != null) {
            tv_size.setText(DensityUtil.formatFileSize(new File(filePath).length(), 2));
        }
    }

    /**
     * Paths containing Android/data are opened through a DocumentFile URI when
     * PermissionChecker.useDocumentAccess is on. Other paths play by file path only if the file
     * exists, and a missing file leaves the view without a source.
     */
    public final void initPlayer() {
        initView();
        if (PermissionChecker.useDocumentAccess() && filePath.contains("Android/data")) {
            DocumentFile file = DocumentFileResolver.getDocumentFile(this, filePath);
            videoView.setVideoURI(file.getUri());
            videoView.start();
        } else {
            File file = new File(filePath);
            if (file.exists()) {
                Uri imageUri = FileProvider.getUriForFile(this, AppContextHolder2.getApp().getPackageName() + ".fileprovider", file);
                videoView.setVideoPath(filePath);
                videoView.start();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The timer is disposed before the activity finishes so no tick updates views after the
        // screen closes.
        videoView.start();
        cancelProgressTimer();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both navigation buttons stop playback, dispose the timer and finish the screen.
        if (i == R.id.iv_navigation_bar_left) {
            videoView.stopPlayback();
            cancelProgressTimer();
            finish();
        } else if (i == R.id.iv_navigation_bar_right) {
            videoView.stopPlayback();
            cancelProgressTimer();
            finish();
        } else if (i == R.id.ll_recover) {
            // Resets the action to export, since an earlier share or delete click may have changed
            // it.
            guideEventName = "引导弹框_视频预览详情_导出";
            pendingAction = "导出";
            ZldMobclickAgent.onEvent(this, "Um_Event_ClickExport", "Um_Key_ClickPosition", "预览页", "Um_Key_Type", "视频");
            // Uses the same gate as share. Login is required first when configured, then free,
            // all-free ad recovery or the checkIsGoh flag go straight to the confirm dialog.
            if ((PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()) || SimplifyUtil.isShowAdFreeReorecover()) {
                if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
                    String url = PackageRouter.getLoginUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } else {
                    if (isFree) {
                        showExportConfirm();
                    } else if (SimplifyUtil.isAdRecoverAllFree()) {
                        showExportConfirm();
                    } else if (SimplifyUtil.checkIsGoh()) {
                        showExportConfirm();
                    } else {
                        // results are not used here
                        SimplifyUtil.checkMode();
                        SimplifyAccountNumUtil.getRecoverFreeNum();
                        // One remaining ad-free export opens the confirm dialog. Otherwise the
                        // export guide opens with ad count 4 on both branches.
                        if (SimplifyUtil.getOneWatchAdFreeExportNum() >= 1) {
                            showExportConfirm();
                        } else if (SimplifyUtil.isShowAdFreeReorecover()) {
                            showExportGuide("", 4);
                        } else
                            showExportGuide("", 4);
                    }
                }
            } else {
                showExportConfirm();
            }
        } else if (i == R.id.iv_close) {
            // Dismisses the watermark hint for this screen only; nothing is stored.
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Playback stops and the timer is disposed while paused. Nothing in this class restarts
        // the video on resume.
        videoView.stopPlayback();
        cancelProgressTimer();
        super.onPause();
        // When the experience-VIP entry was used, the pause time is stored with
        // setClickExperienceVipTime.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }

    }

    @Override
    public void showFeedbackThanks() {
        showToast("非常感谢您的反馈，我们将努力改善！");
    }

    private void submitFeedback(String content, String contact) {
        // Empty content keeps the dialog open and only shows a toast. Otherwise the dialog closes
        // and the presenter sends contact and content.
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismiss();
        mPresenter.feedBackAdd(contact, content);
    }

    @Override
    public void showExportSuccess(String filePath) {
        // Reports an export completed by the presenter. Unless the checkIsGoh flag is set, one
        // ad-free export is consumed, then the export count is raised and the result screen shows
        // with ratingDialog attached.
        String content = "成功" + exportWord + "该视频";
        if (!SimplifyUtil.checkIsGoh()) {
            SimplifyUtil.subtractOneWatchAdFreeExportNum(1);
        }
        SimplifyUtil.addExportFileNum();
        RecoverResultNotifier.getInstance().showResult(mActivity, 2, content, "recover_success_recover", 1, ratingDialog);
    }

    @Override
    public void onAdRewarded(Context context, int num) {
        // Rewards reported for any other context are ignored, so only an ad started from this
        // screen runs its pending action.
        if (context == this) {
            onWatchAdFinished(num);
        }
    }

    @Override
    public void showWheelProgressDialog(int progress, String msg) {
        // In ad mode the progress goes to the event bus as a RecoverProgressAdEvent instead of the
        // base class wheel dialog.
        if (PackageRouter.isAdMode()) {
            AppEventBus.getInstance().post(new RecoverProgressAdEvent(this, progress, msg, true));
        } else
            super.showWheelProgressDialog(progress, msg);
    }

    @Override
    public void closeWheelProgressDialog() {
        if (PackageRouter.isAdMode()) {
            // The closing event reports progress 100 with the show flag false.
            AppEventBus.getInstance().post(new RecoverProgressAdEvent(this, 100, "扫描完成", false));
        } else
            super.closeWheelProgressDialog();
    }

    @Override
    public void closePreview() {
        // Called by the presenter, for example after a delete, to leave the preview.
        finish();
    }

    /**
     * 开始进度计时器
     */
    public final void startProgressTimer(VideoView videoView) {
        // Ticks every 100 ms on the io scheduler and delivers on the main thread, where
        // updateProgress touches views. Errors are only printed.
        progressSubscription = Observable.interval(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(tick -> updateProgress(videoView, tick), error -> printError(error));

    }

    private void onVideoCompletion(MediaPlayer mp) {
        // On completion the timer stops and the seek bar and time label reset to zero, ready for a
        // replay.
        playButton.setImageResource(R.mipmap.ic_video_paly);
        cancelProgressTimer();
        progressBar.setProgress(0);
        scheduleText.setText(TimeUtil.formatTime(0));
    }

    /**
     * Returning true marks the error handled, so VideoView skips its default error handling; only
     * the play icon resets.
     */
    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        playButton.setImageResource(R.mipmap.ic_video_paly);
        return true;
    }

    private void onVideoPrepared(MediaPlayer mp) {
        try {
            int videoHeight = mp.getVideoHeight();
            int videoWidth = mp.getVideoWidth();

            // Scales the height to the view's width at the video's aspect ratio. A 1080-wide view
            // and a 1920x1080 video give 1080*1080/1920 = 607. A zero video width throws in the
            // division, and the catch leaves the layout unchanged.
            videoHeight = videoView.getWidth() * videoHeight / videoWidth;
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            params.width = videoView.getWidth();
            params.height = videoHeight;
            videoView.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Max is the duration in ms, so progress can be set straight from getCurrentPosition.
        progressBar.setMax(mp.getDuration());
        totalTimeText.setText(TimeUtil.formatTime(mp.getDuration()));
        cancelProgressTimer();
        startProgressTimer(videoView);
    }

    /**
     * Refreshes the time and seek bar on player info events. Returning false reports the event as
     * unhandled.
     */
    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        scheduleText.setText(TimeUtil.formatTime(videoView.getCurrentPosition()));
        progressBar.setProgress(videoView.getCurrentPosition());
        return false;
    }

    /**
     * 取消进度定时器
     */
    public final void cancelProgressTimer() {
        // Safe to call with no timer or an already-disposed one; both are no-ops.
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
    }

    private void updateProgress(VideoView videoView, Long tick) throws Exception {
        // Skips ticks while the position is still 0, so the labels are not redrawn before playback
        // moves.
        if (videoView != null && videoView.getCurrentPosition() != 0) {
            scheduleText.setText(TimeUtil.formatTime(videoView.getCurrentPosition()));
            progressBar.setProgress(videoView.getCurrentPosition());
        }
    }

    /**
     * Error consumer for the progress timer; it only prints the stack trace.
     */
    public static void printError(Throwable error) throws Exception {
        error.printStackTrace();
    }


    /**
     * Under the new export config, the popup is created but not shown. Eligible VIP users get the
     * first VIP guide, an ad-eligible user gets the action confirm, and everyone else gets a limit
     * toast. The early return means the popup listener below is set only on the old config path.
     */
    public final void showExportPop() {
        if (exportPop == null)
            exportPop = new VipGuidePopup(this);
        ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
        if (SimplifyUtil.isNewExportConfig()) {
            if (configBean != null && PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree() && SimplifyUtil.isShowAdFreeReorecover() && configBean.getGuide_popup_show() == 1) {
                showFirstVipGuide();
            } else if (SimplifyUtil.isCanWatchAdRecover()) {
                showConfirmDialog();
            } else {
                showToast("您当前使用次数已达上限");
            }
            return;
        }
        exportPop.setListener(new VipGuidePopup.AdListener() {
            @Override
            public void onFreeNumClick() {

            }

            @Override
            public void onAdDismissed() {
                exportPop.dismissDialog();
            }

            @Override
            public void onVipClick() {
                exportPop.dismissDialog();
                // VIP guide position 3, when shown, opens a countdown tip first; otherwise the VIP
                // URL opens directly.
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(3);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownTip(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(guideEventName);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }

        });
        exportPop.refreshContent();
        exportPop.show();

    }

    /**
     * Reuses one dialog but resets its text and listener on each call. Confirming calls the
     * presenter's exportVideo for the current file.
     */
    public final void showExportConfirm() {
        String message = "确认" + exportWord + "该视频吗?";
        if (exportDialog == null)
            exportDialog = new ConfirmDialog(mActivity, message, "取消", "确认");
        exportDialog.setContent(message);
        exportDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                exportDialog.dismissDialog();
                mPresenter.exportVideo(filePath);
            }

            @Override
            public void onCancel() {
                exportDialog.dismissDialog();
            }
        });
        exportDialog.showDialog();
    }

    /**
     * Like showExportConfirm, but confirming asks the presenter to delete the file.
     */
    public final void showDeleteConfirm() {
        if (deleteDialog == null)
            deleteDialog = new ConfirmDialog(mActivity, "确认删除该视频吗?", "取消", "确认");
        deleteDialog.setContent("确认删除该视频吗?");
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismissDialog();
                mPresenter.deleteFile(filePath);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismissDialog();
            }
        });
        deleteDialog.showDialog();
    }

    @Override
    public void updateVipViews() {
        // Runs after a VIP status change. When the checkIsGoh flag holds, the watermark hint is
        // hidden and the praise and first-guide popups close, since the export no longer needs
        // those prompts.
        if (firstVipGuidePop != null)
            firstVipGuidePop.updateAgreementVisibility();
        if (SimplifyUtil.checkIsGoh()) {
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
            if (praisePop != null) {
                praisePop.dismissDialog();
            }
            if (firstVipGuidePop != null) {
                firstVipGuidePop.dismiss();
            }
        } else {
            watermarkLayout.setVisibility(View.VISIBLE);
            hitLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reuses one countdown dialog. OK opens the VIP URL for the current guideEventName, and close
     * does nothing.
     */
    public final void showCountdownTip(String text, int countdown) {
        if (countdownDialog == null)
            countdownDialog = new CountdownDialog(this);
        countdownDialog.setContent(text);
        countdownDialog.setShowClose(true);
        countdownDialog.setCountDown(countdown);
        countdownDialog.setOkClickListener(new CountdownDialog.TipDialogListener() {
            @Override
            public void onCloseClick() {
            }

            @Override
            public void onOkClick() {
                String url = PackageRouter.getVipUrl(guideEventName);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }
        });
        countdownDialog.showDialog();
    }

    public final void showExportGuide(String content, int ad_num) {
        // Both dialogs are created lazily once and reused. Their listeners are set again on each
        // call below.
        if (guideDialog == null)
            guideDialog = new AdTipDialog(mActivity, guideEventName);

        if (adPop == null) {
            adPop = new AdDialog(mActivity);
        }
        // The praise prompt takes priority when all of these hold: allowPraise, VIP mode without
        // free recovery, the checkIsGoh flag off, a praise config present, and the praise, check,
        // trial and five-star flags all off with function_praise_close equal to 1.
        if (allowPraise) {
            if (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree() && !SimplifyUtil.checkIsGoh()) {
                PraiseCloseConfigBean praiseCloseConfit = SimplifyUtil.getPraiseCloseConfit();
                if (praiseCloseConfit != null) {
                    PraiseCloseConfigBean.FunctionPraiseConfigBean config = praiseCloseConfit.getFunction_praise_config();
                    if (config != null) {
                        int watchAdNum = config.getWatch_ad_num();
                        int watch_ad_num = (int) SPCommonUtil.get("watch_ad_num", 0);
                        int min = praiseCloseConfit.getRetention_user_time_min();
                        int max = praiseCloseConfit.getRetention_user_time_max();
                        long start_app_time = (long) SPCommonUtil.get("start_app_time", 0l);
                        int is_show_praise = (int) SPCommonUtil.get("is_show_praise", 0);
                        if (!SimplifyUtil.isPraiseClose() && !SimplifyUtil.checkMode() && !SimplifyUtil.isTryGoh() && !SimplifyUtil.isFiveStar()
                                && praiseCloseConfit.getFunction_praise_close() == 1) {
                            // Also requires that stored watched ads reach the configured count and
                            // that the time since start_app_time lies strictly between min and max
                            // seconds. With min 60 and max 600, an elapsed 120000 ms passes,
                            // because 120000 > 60000 and < 600000.
                            if (watch_ad_num >= watchAdNum) {
                                if ((System.currentTimeMillis() - start_app_time) > min * 1000
                                        && (System.currentTimeMillis() - start_app_time) < max * 1000) {
                                    // is_show_praise is set to 1 by showPraiseDialog, so this
                                    // branch fires only once while that stored flag stays set.
                                    if (is_show_praise == 0) {
                                        showPraiseDialog(content, ad_num);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }


        // The ad dialog's listener receives ad_num and the recover_video tag. Experience VIP
        // requires login; when logged in, the click time is recorded and the market opens.
        adPop.setAdListener(new AdDialog.AdRewardListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onVipClick() {
                String url = PackageRouter.getVipUrl(guideEventName);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onWatchAdClick() {

            }

            @Override
            public void onExperienceVipClick() {
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_give_vip));
                    String url = PackageRouter.getLoginUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } else {
                    setClickExperienceVip(true);
                    setClickExperienceVipTime(System.currentTimeMillis());
                    ScannerAppHelper.openAppMarket(mActivity);
                }
            }
        }, ad_num, "recover_video");
        // Closing the guide does nothing under the new config when guide_popup_show is 0 and the
        // close-click flag is 1. Otherwise, if ads can be watched and ad-free recovery is shown,
        // the export popup opens.
        guideDialog.setOnDialogClickListener(new AdTipDialog.AdTipListener() {
            @Override
            public void cancel() {
                ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig()) {
                    if (configBean != null) {
                        if (configBean.getGuide_popup_show() == 0 && configBean.getAd_guidePopup_closeClick() == 1) {
                            return;
                        }
                    }
                }
                if (SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.isShowAdFreeReorecover()) {
                        showExportPop();
                    }
                }
            }

            @Override
            public void onVipClick() {
                // VIP guide position 4 sets the countdown text. The same lookup is used by the
                // action confirm dialog.
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownTip(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(guideEventName);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        guideDialog.setEventName(guideEventName);
        // In VIP mode without free recovery, the export popup opens when ads can be watched,
        // ad-free recovery is shown and a nonzero ad count exists from a save. Otherwise the guide
        // dialog opens unless ad-free recovery is shown, the old-config first-guide flag is
        // nonzero and ads can be watched.
        if (PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()) {
            if (SimplifyUtil.isCanWatchAdRecover() && SimplifyUtil.isShowAdFreeReorecover() && SimplifyUtil.getAdNumFromSaveSuccess() != 0) {
                showExportPop();
            } else {
                int firstVipGuide = (int) SPCommonUtil.get("first_guide_popup_show", 0);
                if (!SimplifyUtil.isShowAdFreeReorecover()) {
                    guideDialog.showDialog();
                } else if ((!SimplifyUtil.isNewExportConfig() && firstVipGuide == 0) || !SimplifyUtil.isCanWatchAdRecover()) {
                    guideDialog.showDialog();
                } else {
                    showExportPop();
                }
            }
        } else {
            // Outside VIP mode, nothing shows unless ad-free recovery is on. When ads cannot be
            // watched, the toast depends on whether any ad-free exports remain, and otherwise the
            // export popup opens.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (!SimplifyUtil.isCanWatchAdRecover()) {
                    if (SimplifyUtil.getOneWatchAdFreeExportNum() > 0)
                        showToast("剩余免费使用数量不足");
                    else
                        showToast("您当前使用次数已达上限");
                } else
                    showExportPop();
            }

        }
    }

    /**
     * The new export config runs the pending action right after the reward. The old config shows
     * the ad-free export dialog with num, 4 and the recover_video tag.
     */
    public final void onWatchAdFinished(int num) {
        if (adDialog == null) {
            adDialog = new AdFreeExportDialog(this);
        }
        if (SimplifyUtil.isNewExportConfig()) {
            doPendingAction();
            return;
        }
        adDialog.setExportInfo(num, 4, "recover_video");
        adDialog.showDialog();
    }

    public final void doPendingAction() {
        // Performs the action stored by the last click; any other value falls through to export.
        switch (pendingAction) {
            case "删除":
                mPresenter.deleteFile(filePath);
                break;
            case "分享":
                AppEventBus.getInstance().post(new ShareFileEvent(VideoPreviewNewActivity.this, filePath));
                SimplifyUtil.addExportFileNum();
                break;
            case "导出":
            default:
                mPresenter.exportVideo(filePath);
                break;
        }
    }

    /**
     * One reused dialog whose text and button label follow pendingAction.
     */
    public final void showConfirmDialog() {
        if (exitDialog == null) {
            exitDialog = new ActionConfirmDialog(this);
        }
        switch (pendingAction) {
            case "删除":
                exitDialog.setContent("确认删除这个视频吗？");
                break;
            case "导出":
                exitDialog.setContent("确认导出这个视频吗？");
                break;
            case "分享":
                exitDialog.setContent("确认分享该视频吗？");
                break;
        }
        exitDialog.setActionText(pendingAction);
        exitDialog.setOnColseListener(new ActionConfirmDialog.ActionConfirmListener() {
            @Override
            public void onClose() {
                // Closing reopens the guide dialog only under the new config with guide_popup_show
                // 0 and close-click 1, in VIP mode without free recovery. It also requires that
                // showExportGuide has already created guideDialog.
                ExportConfigNewBean configBean = AppConfigHelper.getExportConfig();
                if (SimplifyUtil.isNewExportConfig()) {
                    if (configBean != null) {
                        int guide_popup_show = configBean.getGuide_popup_show();
                        int ad_guidePopup_closeClick = configBean.getAd_guidePopup_closeClick();
                        if (guide_popup_show == 0 && ad_guidePopup_closeClick == 1 && PackageRouter.isVipMode() && !SimplifyUtil.isRecoverFree()) {
                            if (guideDialog != null) {
                                guideDialog.showDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onVipClick() {
                VipGuideConfigBean vipGuideConfigBean = AppConfigHelper.getVipGuideByPosition(4);
                if (vipGuideConfigBean != null && vipGuideConfigBean.getIs_show() == 1) {
                    showCountdownTip(vipGuideConfigBean.getText(), vipGuideConfigBean.getCountdown());
                } else {
                    String url = PackageRouter.getVipUrl(guideEventName);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
        exitDialog.showDialog();
    }

    public final void showFirstVipGuide() {
        // Reused across calls; its close callback is a no-op, and updateVipViews dismisses it when
        // the checkIsGoh flag turns on.
        if (firstVipGuidePop == null)
            firstVipGuidePop = new FirstVipGuidePop(this);
        firstVipGuidePop.setOnColseListener(new FirstVipGuidePop.OnCloseListener() {
            @Override
            public void onClose() {
            }
        });
        firstVipGuidePop.showPopupWindow();
    }

    public final void showPraiseDialog(String content, int ad_num) {
        if (praisePop == null) {
            praisePop = new InducePraiseDialog(this);
        }
        // Only reached from showExportGuide after that method found this config and its function
        // config non-null, and the bound induce-praise config comes from the same bean.
        PraiseCloseConfigBean praiseBean = SimplifyUtil.getPraiseCloseConfit();
        praisePop.bindConfig(praiseBean.getInduce_praise_config());
        praisePop.setListener(new InducePraiseDialog.CommentDialogListener() {
            @Override
            public void onCancel() {
                setClickExperienceVip(true);
            }

            @Override
            public void onConfirm() {
                // Confirming disables the praise branch and re-runs showExportGuide with the same
                // arguments, so the user proceeds to the normal guide flow.
                allowPraise = false;
                showExportGuide(content, ad_num);
            }
        });
        // The shown flag is stored before the dialog opens, so even a dismissed prompt is not
        // offered again by showExportGuide.
        SPCommonUtil.set("is_show_praise", 1);
        praisePop.showDialog();
    }
}
