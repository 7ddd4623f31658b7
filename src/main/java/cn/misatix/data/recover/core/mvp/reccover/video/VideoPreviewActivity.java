/*
 * Plays one video file, whose path and action type arrive in the launching intent's extras, with
 * play/pause, a seek bar and elapsed/total time labels, and offers delete and recover/export
 * actions. readArguments fills videoPath and actionWord, which initView then needs to label the
 * screen and read the file's date and size; setupVideo runs initView and then starts playback. An
 * Rx interval held in progressTimer polls the player while it plays, and cancelProgressUpdate
 * disposes the previous subscription before each new one starts. The action button runs a chain of
 * mode, payment, login and membership checks that ends in a membership prompt, a login page or a
 * confirm dialog whose confirm runs recoverVideo.
 */
package cn.misatix.data.recover.core.mvp.reccover.video;

import android.content.Intent;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.zenravio.picture.scanner.spirit.AppConfig;
import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.ConfirmDialog;
import cn.zenravio.picture.scanner.spirit.DateUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.EventBus;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import cn.misatix.data.recover.core.R;
import cn.zenravio.picture.scanner.spirit.LoadingDialog3;
import cn.zenravio.picture.scanner.spirit.StatusBarHelper;
import cn.zenravio.picture.scanner.spirit.TimeUtil;
import cn.zenravio.picture.scanner.spirit.ViewClickListener;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.MediaOperations;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;
import com.blankj.utilcode.util.AppUtils;

/**
 * @Desc 视频预览
 */

public class VideoPreviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extras keys shared by buildPathArgs/buildArgs, which write them, and readArguments, which
     * reads them back.
     */
    public static final String PATH_KEY = "key_for_path";
    public static final String TYPE_KEY = "key_for_type";

    public VideoView videoView;
    public TextView titleText;
    public TextView recoverButton,hitText;
    public LinearLayout hitLayout,watermarkLayout;
    public ImageView backButton;
    public TextView videoSizeText;
    public TextView videoDimensText;
    public TextView deleteText;
    public String videoPath;
    /**
     * Drives actionWord: only 0 switches the wording to the recover form; any other value keeps
     * the export form.
     */
    public int videoType = 1;//0：恢复，其他：导出
    public String actionWord = "导出";
    public ImageView playButton;
    public RelativeLayout navigationBarLayout;
    public SeekBar progressSeekBar;
    public TextView currentTimeText, totalTimeText;
    /**
     * The one live polling subscription; it is replaced on every start, so it must be disposed
     * first or two timers would update the same views.
     */
    public Disposable progressTimer;
    /**
     * Dialogs are created lazily on first use and reused, with text and listener reset on every
     * show.
     */
    public LoadingDialog3 resultToast;//弹窗
    public ConfirmDialog deleteDialog;//确认删除dialog
    public ConfirmDialog vipDialog;//vip提示弹窗
    public ConfirmDialog recoverConfirmDialog;//确认导出或恢复弹窗


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void inject() {
    }

    /**
     * Carries no type, so the receiving readArguments gets Bundle.getInt's default 0 and uses the
     * recover wording.
     */
    public static Bundle buildPathArgs(String videoPath) {
        Bundle bundle = new Bundle();
        bundle.putString(PATH_KEY, videoPath);
        return bundle;
    }

    public static Bundle buildArgs(String videoPath,int type) {
        Bundle bundle = new Bundle();
        bundle.putString(PATH_KEY, videoPath);
        bundle.putInt(TYPE_KEY, type);
        return bundle;
    }

    @Override
    public void initToolbar() {
        StatusBarHelper.setup(mActivity);
        readArguments();
    }

    /**
     * When extras exist the type always overwrites the field default of 1. Example: extras from
     * buildPathArgs give videoType 0 and actionWord "恢复". With no extras videoPath stays null, and
     * initView's new File(videoPath) would then throw.
     */
    private void readArguments() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoPath = bundle.getString(PATH_KEY);
            videoType =  bundle.getInt(TYPE_KEY);
            if(videoType==0){
                actionWord = "恢复";
            }
        }
    }

    /**
     * Binds views, sets texts from actionWord, decides watermark and hint visibility, shows the
     * file's date and size, and registers the player, seek bar and click listeners.
     */
    private void initView(){

        videoView = findViewById(R.id.videoview);
        titleText = findViewById(R.id.tv_navigation_bar_center);
        recoverButton = findViewById(R.id.tv_recover);
        hitText = findViewById(R.id.tv_hit);
        hitLayout =  findViewById(R.id.ll_hit);
        watermarkLayout =  findViewById(R.id.ll_shuiyin_root);
        backButton = findViewById(R.id.iv_navigation_bar_left);
        playButton = findViewById(R.id.iv_play);
        deleteText = findViewById(R.id.tv_delete);
        navigationBarLayout = findViewById(R.id.rl_navigation_bar);
        progressSeekBar = findViewById(R.id.seekbar_schedule);
        currentTimeText = findViewById(R.id.tv_schedule);
        totalTimeText = findViewById(R.id.tv_total_time);
        recoverButton.setText("立即"+actionWord);
        hitText.setText("视频"+actionWord+"后自动去除水印");
        // Watermark and hint are visible only when payment is enabled and checkIsGoh is false; in
        // the other two cases both are hidden.
        if(AppConfig.isPayEnabled()){
            if(SimplifyUtil.checkIsGoh()){
                watermarkLayout.setVisibility(View.GONE);
                hitLayout.setVisibility(View.GONE);
            }else{
                watermarkLayout.setVisibility(View.VISIBLE);
                hitLayout.setVisibility(View.VISIBLE);
            }
        }else{
            watermarkLayout.setVisibility(View.GONE);
            hitLayout.setVisibility(View.GONE);
        }


        videoDimensText = findViewById(R.id.tv_video_dimens);
        videoSizeText = findViewById(R.id.tv_video_size);

        titleText.setText("视频预览");
        titleText.setTextColor(getResources().getColor(R.color.white));
        navigationBarLayout.setBackgroundResource(R.color.black);
        backButton.setImageResource(R.mipmap.navback);
        // Runs before setupVideo's existence check, so a missing file still gets labels;
        // File.lastModified and length then return 0.
        String dateStr= DateUtil.formatDate(new File(videoPath).lastModified());
        videoSizeText.setText("创建时间："+dateStr);
        videoDimensText.setText("文件大小："+ DensityUtil.formatFileSize(new File(videoPath).length(),2));

        // 设置点击事件
        backButton.setOnClickListener(this);
        findViewById(R.id.tv_recover).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        // For these three application ids the delete option is hidden.
        if (AppUtils.getAppPackageName().equals("cn.zhilianda.photo.scanner.pro")
                || AppUtils.getAppPackageName().equals("cn.mashanghudong.picture.recovery")
                || AppUtils.getAppPackageName().equals("cn.yunxiaozhi.photo.recovery.restore.diskdigger")) {
            deleteText.setVisibility(View.GONE);
        }
        // 当视频播放结束时调用
        videoView.setOnCompletionListener(mp -> {
            // 更新按钮状态
            playButton.setImageResource(R.mipmap.ic_video_paly);
            cancelProgressUpdate();
            progressSeekBar.setProgress(0);
            currentTimeText.setText(TimeUtil.formatTime(0));

        });

        // 监听视频播放错误事件
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            playButton.setImageResource(R.mipmap.ic_video_paly);
            return true;
        });

        // Scales the view height to keep the video's aspect ratio at the current width. Example: a
        // 1920x1080 video in a 1080 px wide view gives 1080*1080/1920 = 607 px. A zero video width
        // throws ArithmeticException, which the catch absorbs, leaving the layout as it was.
        videoView.setOnPreparedListener(mediaPlayer -> {
            try {
                // 获取视频的原始高度和宽度
                int videoHeight = mediaPlayer.getVideoHeight();
                int videoWidth = mediaPlayer.getVideoWidth();
                // 根据视频的宽高比调整视频的宽高
                int width = videoView.getWidth();
                int height = width * videoHeight / videoWidth;
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                params.width = videoView.getWidth();
                params.height = height;
                videoView.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Max is the duration in milliseconds, so a seek bar progress value is a position that
            // seekTo can use directly.
            progressSeekBar.setMax(mediaPlayer.getDuration());
            totalTimeText.setText(TimeUtil.formatDuration(mediaPlayer.getDuration()));
            // 重置进度监听器并添加新的监听器
            cancelProgressUpdate();
            // 监听seek进度并及时更新时间
            startProgressUpdates(videoView);
        });
        // Info events such as buffering sync the labels at once instead of waiting for the next
        // tick; returning false leaves default handling in place.
        videoView.setOnInfoListener((mp, what, extra) -> {
            currentTimeText.setText(TimeUtil.formatTime(videoView.getCurrentPosition()));
            progressSeekBar.setProgress(videoView.getCurrentPosition());
            return false;
        });
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks only when the thumb is released; onProgressChanged stays empty, so dragging
            // does not seek continuously.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoView.seekTo(seekBar.getProgress());
            }
        });
        // 设置点击事件
        playButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Toggles on the player's own state. Pausing leaves the timer running, but since
                // the position stops moving the labels only repeat their values.
                if (videoView.isPlaying()) {
                    // 如果当前正在播放，则暂停播放
                    videoView.pause();
                    playButton.setImageResource(R.mipmap.ic_video_paly);
                } else {
                    // 如果当前未播放，则开始播放
                    videoView.start();
                    // Starting a new timer without disposing the old one would leave two
                    // subscriptions writing the same views.
                    cancelProgressUpdate();
                    // 监听seek进度并及时更新时间
                    startProgressUpdates(videoView);
                    playButton.setImageResource(R.mipmap.ic_video_pause);
                }
            }
        });
        deleteText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                showDeleteDialog();
            }
        });



    }

    /**
     * Null-safe and idempotent, so every stop, pause and restart path can call it without tracking
     * whether a timer exists.
     */
    private void cancelProgressUpdate() {
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
        }
    }

    /**
     * initView always runs first so the views and labels exist; playback is skipped entirely when
     * the file is absent.
     */
    private void setupVideo() {
        initView();
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            return;
        }
        FileProvider.getUriForFile(this,
                AppContextHolder.getContext().getPackageName() + ".fileprovider", videoFile);
        //设置视频路径
        videoView.setVideoPath(videoPath);
        //开始播放视频
        videoView.start();
    }

    @Override
    public void initEventAndData() {
        setupVideo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back arrow: stops the player and the timer before finishing so no tick touches views of
        // a finished activity.
        if (id == R.id.iv_navigation_bar_left) {
            videoView.stopPlayback();
            cancelProgressUpdate();
            finish();
        } else if (id == R.id.tv_recover) {
            // In check mode, this one application id skips all payment checks and goes straight to
            // confirmation.
            if (SimplifyUtil.checkMode()) {
                if(AppUtils.getAppPackageName().equals("cn.zhilianda.data.recovery")){
                    showConfirmRecoverDialog();
                    return;
                }
            }
            // With payment disabled every user gets the confirm dialog.
            if (!AppConfig.isPayEnabled()) {
                showConfirmRecoverDialog();
                return;
            }
            // A logged-out user is sent to the login URL in a browser; if that URL is empty the
            // click does nothing.
            if (!SimplifyUtil.checkLogin()) {
                // 注册/登录
                String rl = AppConfig.getLoginUrl();
                if (TextUtils.isEmpty(rl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rl));
                startActivity(intent);
                return;
            }
            // In check mode a positive free recover count lets a logged-in user through without
            // membership.
            if (SimplifyUtil.checkMode()) {//体验模式
                if (SimplifyAccountNumUtil.getRecoverFreeNum() > 0) {
                    showConfirmRecoverDialog();
                    return;
                }
            }
            // Otherwise, only a member (checkIsGoh true) reaches confirmation; everyone else gets
            // the membership prompt.
            if (!SimplifyUtil.checkIsGoh()) {//非高会
                showVipDialog();
            } else {
                showConfirmRecoverDialog();
            }
        }else if(id ==R.id.iv_close){
            hitLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Stops the player and the timer whenever the activity leaves the foreground.
        videoView.stopPlayback();
        cancelProgressUpdate();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        videoView.start();
        // The timer is disposed before the default back handling closes the activity.
        cancelProgressUpdate();
        super.onBackPressed();
    }

    /**
     * Deletes by path, then posts FileDelEvent with a selected bean for the same path so list
     * screens can drop the entry, then closes. The bean's File only names the path, which no
     * longer exists.
     */
    private void delete() {
        FileUtils3.deleteByPath(videoPath);
        FileSelectBean fileSelectBean = new FileSelectBean();
        fileSelectBean.setFile(new File(videoPath));
        fileSelectBean.setSelected(true);
        //通知文件列表中删除
        EventBus.getInstance().post(new FileDelEvent(fileSelectBean));
        finish();
    }
    /**
     * The callback acts only on a true result: in check mode it records one use of the free quota
     * read in onClick, then shows the success dialog. A false result shows nothing.
     */
    private void recoverVideo(){
        MediaOperations.recoverFile(this, new File(videoPath), result -> {
            if (result) {
                if (SimplifyUtil.checkMode()) {
                    SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
                }
                showResultToast(actionWord+"成功");
            }
        });
    }
    /**
     * The title varies with actionWord while the content text, describing where the saved video is
     * found, stays fixed.
     */
    private void showResultToast(String msg) {
        if (resultToast == null) {
            resultToast = new LoadingDialog3(this);
        }
        resultToast.setTitleText(msg);
        resultToast.setContentText("视频已保存至相册，您也可在文件管理器【手机存储/DCIM/Camera】目录中查看。");
        resultToast.showDialog();
    }
    // 显示vip提示弹窗
    private void showVipDialog() {
        // The title is rebuilt each call and pushed with setContentText, because the constructor
        // text only applies when the dialog is first created.
        String title = "视频"+actionWord+"属于会员功能，开通会员后可立即"+actionWord+"。";
        if (vipDialog == null) {
            vipDialog = new ConfirmDialog(mActivity, title, "取消", "去开通");
        }
        vipDialog.setContentText(title);
        vipDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancelClick() {
                vipDialog.dismissDialog();
            }

            @Override
            public void onConfirmClick() {
                vipDialog.dismissDialog();
                // Confirm always dismisses first; an empty membership URL then ends the flow
                // without opening anything.
                String fwl = AppConfig.getVipUrl();
                if (TextUtils.isEmpty(fwl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fwl));
                startActivity(intent);
            }
        });
        vipDialog.showDialog();
    }
    //显示删除弹窗
    private void showDeleteDialog() {
        String title = "确认删除该张视频吗?";
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mActivity, title, "取消", "确认");
        }
        deleteDialog.setContentText(title);
        // The listener is set again on every show, so the callbacks always refer to the current
        // deleteDialog.
        deleteDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancelClick() {
                deleteDialog.dismissDialog();
            }

            @Override
            public void onConfirmClick() {
                deleteDialog.dismissDialog();
                delete();
            }
        });
        deleteDialog.showDialog();
    }
    private void showConfirmRecoverDialog() {
        String title = "确认"+actionWord+"该视频吗?";
        if (recoverConfirmDialog == null) {
            recoverConfirmDialog = new ConfirmDialog(mActivity, title, "取消", "确认");
        }
        recoverConfirmDialog.setContentText(title);
        recoverConfirmDialog.setOnDialogClickListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void onCancelClick() {
                recoverConfirmDialog.dismissDialog();
            }

            // recoverVideo runs only on confirm, after the dialog is dismissed; cancel just closes
            // it.
            @Override
            public void onConfirmClick() {
                recoverConfirmDialog.dismissDialog();
                recoverVideo();
            }
        });
        recoverConfirmDialog.showDialog();
    }

    /**
     * Ticks every 100 ms on the io scheduler and delivers on the main thread, where views may be
     * touched. A position of 0 is skipped, so the labels keep their last values until playback
     * moves. An error prints its trace and ends the subscription.
     */
    private void startProgressUpdates(VideoView videoView) {
        progressTimer = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (null != videoView && videoView.getCurrentPosition() != 0) {
                        // 更新播放进度
                        currentTimeText.setText(TimeUtil.formatDuration(videoView.getCurrentPosition()));
                        progressSeekBar.setProgress(videoView.getCurrentPosition());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

}
