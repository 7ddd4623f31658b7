package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.recover.core.R;

/**
 * 音频播放框：列表和搜索结果里点一条音频，在框里播放，可暂停、拖动进度，关掉即停。
 */
public class AudioPlayDialog {

    public Activity activity;
    public AlertDialog dialog;
    public TextView titleText;
    public TextView playText;
    public TextView timeText;
    public SeekBar seekBar;
    public MediaPlayer player;
    public String path;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AudioPlayDialog(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_audio_play, null);
        titleText = view.findViewById(R.id.tv_title);
        playText = view.findViewById(R.id.tv_play);
        timeText = view.findViewById(R.id.tv_time);
        seekBar = view.findViewById(R.id.seek_bar);
        playText.setOnClickListener(v -> togglePlay());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.setOnDismissListener(d -> release());
    }

    /**
     * Shows the dialog for the file and starts playing it; the third argument (a cover) is not
     * shown by this dialog.
     */
    public void play(String name, String path, String cover) {
        release();
        this.path = path;
        titleText.setText(name);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                playText.setText("播放");
                seekBar.setProgress(0);
            });
            player.prepare();
            seekBar.setMax(player.getDuration());
            player.start();
            playText.setText("暂停");
            handler.post(progressTask);
        } catch (Exception e) {
            release();
            playText.setText("播放");
            ToastUtil.show("该音频无法播放");
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void togglePlay() {
        if (player == null) {
            if (path != null) {
                play(titleText.getText().toString(), path, "");
            }
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            playText.setText("播放");
        } else {
            player.start();
            playText.setText("暂停");
            handler.post(progressTask);
        }
    }

    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            int position = player.getCurrentPosition();
            seekBar.setProgress(position);
            timeText.setText(format(position) + "/" + format(player.getDuration()));
            if (player.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public static String format(int millis) {
        int seconds = millis / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
                // not started yet
            }
            player.release();
            player = null;
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        release();
    }
}
