/*
 * Previews one audio file whose path arrives in the launching Intent under KEY_FOR_PATH. It plays
 * the file with a single reused MediaPlayer and lets the user pause, seek, rename, share or export
 * it. initToolbar reads the bundle and binds views, and initEventAndData then starts playback. For
 * an existing .amr file, a worker thread also produces an MP3 copy and replays from it on the UI
 * thread. While playing, a 500 ms Rx ticker drives the progress text and seek bar; it is disposed
 * on completion and when the play button pauses.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.AdTipDialog;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.DensityUtil;
import io.reactivex.disposables.Disposable;
import cn.zenravio.picture.scanner.spirit.ExportTipDialog;
import cn.zenravio.picture.scanner.spirit.FileShareUtils;
import cn.zenravio.picture.scanner.spirit.FileUtils3;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import io.reactivex.Observable;
import cn.zenravio.picture.scanner.spirit.PackageRouter;
import cn.zenravio.picture.scanner.spirit.RenameDialog;
import cn.zenravio.picture.scanner.spirit.SchedulerProvider;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weicheng.amrconvert.AmrConvertUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

// 语音预览
public class AudioPreviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references bound by initView; they stay null until initToolbar has run.
     */
    public ImageView navLeftIcon;
    public TextView navLeftCloseText;
    public TextView navCenterTitle;
    public TextView navRightText;
    public RelativeLayout navBarLayout;
    public TextView sizeText;
    public TextView nameText;
    public ImageView playButton;
    public TextView progressText;
    public SeekBar progressSeekBar;
    public TextView totalTimeText;
    public TextView recoverText;
    public int recoverState;
    /**
     * Each dialog is created on first use and reused afterwards.
     */
    public ExportTipDialog tipDialog;
    public AdTipDialog guideDialog;
    public RenameDialog renameDialog;
    /**
     * Extras key written by createArguments and read back by getBundleData.
     */
    public static final String KEY_FOR_PATH = "key_for_path";
    /**
     * Path used for the name label, rename and share; renaming rewrites it.
     */
    public String filePath = "";
    /**
     * Path used by the play button and by exportFile; it starts equal to filePath.
     */
    public String outputPath = "";
    public String printLabel = "打印";
    /**
     * Created lazily in playFile and released and nulled in onDestroy; null tells the play button
     * that no playback has been set up yet.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * startProgressUpdates overwrites this handle, so the prepared callback and the pause branch
     * call stopProgressUpdates before a new ticker starts.
     */
    public Disposable progressSubscription = null;

    /**
     * Builds the extras a caller passes when opening this screen, holding the single path under
     * KEY_FOR_PATH.
     */
    public static Bundle createArguments(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_PATH, value);
        return bundle;
    }

    /**
     * Runs on a worker thread from convertInBackground, so it must not touch views or the player
     * directly; playFile is posted to the UI thread and skipped once the screen is destroyed. The
     * MP3 goes into a "convertmp3" folder under external storage, named after the source with
     * ".amr" swapped for ".mp3" (voice.amr becomes voice.mp3).
     */
    private void convertAmrToMp3() {
        File amrFile = new File(filePath);
        String tempDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "convertmp3";
        File dir = new File(tempDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // String.replace swaps every ".amr" in the name, not only the suffix, e.g. a.amr.amr
        // becomes a.mp3.mp3; a name without ".amr" keeps its name in the new folder.
        String mp3FileName = tempDir + File.separator + amrFile.getName().replace(".amr", ".mp3");
        // outputPath switches to the MP3 path before the result is known, so from here on the play
        // button and export use it.
        outputPath = mp3FileName;
        long startTime = System.currentTimeMillis();
        boolean convertResult = false;
        // AmrConvertUtils.a is called when the source exists or has non-zero length; otherwise
        // convertResult stays false and nothing is replayed.
        if (amrFile.exists() || amrFile.length() > 0) {
            startTime = System.currentTimeMillis();
            convertResult = AmrConvertUtils.a(this, filePath, mp3FileName);
        }
        startTime = System.currentTimeMillis();
        // Only a true result posts playFile; on false, whatever preparePlayback already started
        // keeps playing.
        if (convertResult) {
            runOnUiThread(() -> {
                if (!isDestroyed()) {
                    playFile(mp3FileName);
                }
            });
        }
    }

    /**
     * The plain thread is not tied to the activity lifecycle, so convertAmrToMp3 checks
     * isDestroyed before it touches the player.
     */
    public final void convertInBackground() {
        new Thread(() -> {
            convertAmrToMp3();
        }).start();
    }

    /**
     * Gates exportFile. With payment off, it exports at once. A logged-out user is sent to the
     * login scheme URI, and nothing happens if that is empty. A logged-in user exports when
     * checkMode holds with a free count above zero, or when checkIsGoh holds; otherwise the guide
     * dialog appears. For example, checkMode true with count 0 and checkIsGoh false shows the
     * guide dialog.
     */
    public final void checkRecoverPermission() {
        if (!PackageRouter.shouldShowPay()) {
            exportFile();
            return;
        }
        if (!SimplifyUtil.checkLogin()) {
            String loginUrl = PackageRouter.getLoginScheme();
            if (TextUtils.isEmpty(loginUrl)) {
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(loginUrl));
            startActivity(intent);
            return;
        }
        int recoverCount = SimplifyAccountNumUtil.getRecoverFreeNum();
        boolean shouldExport = SimplifyUtil.checkMode() && recoverCount > 0;
        if (!shouldExport) {
            if (!SimplifyUtil.checkIsGoh()) {
                showGuideDialog();
            } else {
                exportFile();
            }
        } else {
            exportFile();
        }
    }

    private void showPlayingUi() {
        playButton.setImageResource(R.mipmap.ic_audio_pause);
        progressSeekBar.setProgress(0);
    }

    /**
     * Stops the ticker first so that no late tick overwrites the reset 00:00 text and zero
     * progress.
     */
    private void onPlaybackCompleted(MediaPlayer player) {
        stopProgressUpdates();
        playButton.setImageResource(R.mipmap.ic_audio_play);
        progressText.setText("00:00");
        progressSeekBar.setProgress(0);
    }

    /**
     * The duration in milliseconds is both the seek bar maximum, so bar progress equals playback
     * position, and a Date printed as mm:ss; e.g. 75000 ms shows 01:15. Any old ticker is stopped
     * before start so that only one runs.
     */
    private void onPlayerPrepared(MediaPlayer player) {
        progressSeekBar.setMax(player.getDuration());
        int duration = player.getDuration();
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        totalTimeText.setText(formatter.format(new Date(duration)));
        progressSeekBar.setProgress(0);
        stopProgressUpdates();
        player.start();
        startProgressUpdates(player);
    }

    /**
     * Ticks are produced on a background scheduler and delivered on the main thread, where
     * updateProgress reads the player and updates views; errors go to handleProgressError, whose
     * body is empty.
     */
    public final void startProgressUpdates(MediaPlayer player) {
        progressSubscription = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(SchedulerProvider.background()).observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        tick -> updateProgress(player, tick),
                        throwable -> handleProgressError(throwable));
    }

    /**
     * Does nothing when no ticker was started or it is already disposed.
     */
    public final void stopProgressUpdates() {
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
    }

    /**
     * The tick count is ignored; each tick reads the live position, so seeks show up on the next
     * tick.
     */
    private void updateProgress(MediaPlayer player, Long tick) throws Exception {
        if (player != null) {
            int position = player.getCurrentPosition();
            progressText.setText(DateFormatUtil.formatMillis(position, "mm:ss"));
            progressSeekBar.setProgress(player.getCurrentPosition());
        }
    }

    /**
     * filePath starts playing at once. For an existing .amr file, a successful conversion later
     * calls playFile with the MP3, which resets the player and starts again from zero.
     */
    public final void preparePlayback() {
        if (FileUtils3.isFileExists(filePath) && filePath.endsWith(".amr")) {
            // amr播放
            convertInBackground();
        }
        playFile(filePath);
    }

    /**
     * Reuses one MediaPlayer. reset clears any earlier source so setDataSource can be called
     * again. prepareAsync returns at once, and onPlayerPrepared starts playback once preparation
     * finishes. An IOException, such as a missing file, only shows a toast.
     */
    public void playFile(String path) {
        runOnUiThread(() -> {
            showPlayingUi();
        });
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            onPlaybackCompleted(mp);
        });
        try {
            mediaPlayer.reset();
            FileInputStream fis = new FileInputStream(new File(path));
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                onPlayerPrepared(mp);
            });
        } catch (IOException e) {
            ToastUtils.showShort("播放文件异常");
        }

    }

    public static void handleProgressError(Throwable throwable) throws Exception {
    }

    /**
     * Position is in milliseconds, matching the seek bar range; the player passed in must be
     * non-null.
     */
    public void seekPlayer(int position, MediaPlayer player) {
        player.seekTo(position);
    }

    @Override
    public void inject() {
        // Creates a BasePresenter2 only when no presenter is set yet.
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void initEventAndData() {
        // Needs filePath, which getBundleData sets during initToolbar.
        preparePlayback();
    }

    @Override
    public void initToolbar() {
        changStatusDark(true);
        // getBundleData must run before initView, because initView reads filePath for the name and
        // size labels.
        getBundleData();
        initView();
        navCenterTitle.setText("语音详情");
    }

    /**
     * Copies outputPath into a folder under external storage, keeping its file name. That is the
     * MP3 once conversion has started, or otherwise the original file. Only a successful copy
     * shows the success dialog and, in check mode, records one free recover use; a failed copy
     * only shows a toast.
     */
    public final void exportFile() {
        File amrFile = new File(outputPath);
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "数据中心" + File.separator + amrFile.getName();
        boolean copySucceed = FileUtils3.copyFile(outputPath, saveDir);
        if (copySucceed) {
            showExportTip("成功导出音频文件");
            if (SimplifyUtil.checkMode()) {
                SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
            }
        } else {
            ToastUtil.show("导出失败");
        }
    }

    public final void initView() {
        navLeftIcon = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        navLeftCloseText = (TextView)findViewById(R.id.tv_navigation_bar_left_close);
        navCenterTitle = (TextView) findViewById(R.id.tv_navigation_bar_center);
        navRightText = (TextView) findViewById(R.id.tv_navigation_bar_right);
        navBarLayout = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        sizeText = (TextView) findViewById(R.id.tv_size);
        nameText = (TextView) findViewById(R.id.tv_name);
        playButton = (ImageView) findViewById(R.id.iv_play);
        progressText = (TextView) findViewById(R.id.tv_schedule);
        progressSeekBar = (SeekBar) findViewById(R.id.seekbar_schedule);
        totalTimeText = (TextView) findViewById(R.id.tv_total_time);
        recoverText = (TextView) findViewById(R.id.tv_recover);

        navLeftIcon.setOnClickListener(this);
        findViewById(R.id.iv_edit_name).setOnClickListener(this);

        findViewById(R.id.tv_back_home).setOnClickListener(this);

        // Only releasing the thumb seeks the player, so dragging does not scrub audio while
        // moving.
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // mediaPlayer is null until playFile has run once.
                seekPlayer(seekBar.getProgress(), mediaPlayer);
            }
        });
        nameText.setText(FileUtils3.getFileName(filePath));
        playButton.setOnClickListener(this);
        // A failure while reading the size only prints a stack trace and leaves the label unset.
        try {
            sizeText.setText("文件大小：" + DensityUtil.formatFileSize(FileUtils3.getFileLength(filePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        recoverText.setOnClickListener(this);
    }

    public final void showExportTip(String title) {
        // Created once; the title changes per call and the content text is fixed.
        if (tipDialog == null) {
            tipDialog = new ExportTipDialog(this);
        }
        tipDialog.setTitle(title);
        tipDialog.setContent("您也可在文件管理器【手机存储/数据中心】目录中查看。");
        tipDialog.show();
    }

    public final void showGuideDialog() {
        if (guideDialog == null) {
            guideDialog = new AdTipDialog(this, "引导弹窗_聊天记录_语音导出");
        }
        // The listener is replaced on every call; confirm opens the VIP URL for this entry label
        // unless it is empty.
        guideDialog.setOnDialogClickListener(new AdTipDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                guideDialog.dismiss();
                String url = PackageRouter.getVipComboUrl("引导弹窗_聊天记录_语音导出");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void cancel() {
                guideDialog.dismiss();
            }

        });
        guideDialog.setMessage("");
        guideDialog.show();
    }

    /**
     * Prefills the current name without its extension and always renames to the input plus ".mp3",
     * whatever the old extension; e.g. input memo turns voice.amr into memo.mp3. Empty input keeps
     * the dialog open, and outputPath is not changed.
     */
    public final void showRenameDialog() {
        if (renameDialog == null) {
            renameDialog = new RenameDialog(AudioPreviewActivity.this, "提示", null, null, null);
        }
        renameDialog.getInputView().setText(FileUtils.getFileNameNoExtension(FileUtils3.getFileName(filePath)));
        renameDialog.setOnDialogClickListener(new RenameDialog.OnDialogClickListener() {
            @Override
            public void onRightClick() {
                String input = renameDialog.getInputView().getTextTrimmed();
                if (TextUtils.isEmpty(input)) {
                    showToast("输入文件名不能为空！");
                    return;
                }
                renameDialog.dismiss();
                String targetName = input + ".mp3";
                FileUtils3.rename(filePath, targetName);
                // oldName must be read while filePath still holds the old name, which is before
                // filePath is reassigned.
                String oldName = FileUtils3.getFileName(filePath);
                filePath = filePath.replace(oldName, targetName);
                nameText.setText(FileUtils3.getFileName(filePath));
            }

            @Override
            public void onLeftClick() {
                renameDialog.dismiss();
            }

        });
        renameDialog.show();
    }

    public final void getBundleData() {
        // Without extras, both paths keep their empty defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filePath = outputPath = bundle.getString(KEY_FOR_PATH);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_preview;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.iv_play) {
            // With no player yet, playFile creates one and starts playback; otherwise the button
            // toggles pause and resume and stops or restarts the ticker to match.
            if (mediaPlayer == null) {
                playFile(outputPath);
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(R.mipmap.ic_audio_play);
                stopProgressUpdates();
            } else {
                mediaPlayer.start();
                playButton.setImageResource(R.mipmap.ic_audio_pause);
                startProgressUpdates(mediaPlayer);
            }
        } else if (id == R.id.tv_recover) {
            // Sharing uses filePath, not the converted outputPath.
            FileShareUtils.shareFilePath(this, filePath);
        } else if (id == R.id.iv_edit_name) {
            showRenameDialog();
        } else if (id == R.id.tv_back_home) {
            // 返回首页
            PackageRouter.openMainTab(this, 0);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the released player lets later code see that no player exists.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without disposing the ticker, so ticks keep reading the paused position.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playButton.setImageResource(R.mipmap.ic_audio_play);
        }
    }


}
