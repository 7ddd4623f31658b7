package cn.evvitra.ad.inland.ad.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.VideoSizeChangedListener;
import cn.evvitra.ad.inland.ad.VideoSurfaceView;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Plays an own ad's video (a file) on a surface sized to the video: prepared, it starts and tells
 * the listener of the start and exposure, then every half second of the position; the end and an
 * error are told too. Pause, resume and sound on/off follow the page.
 */
public class EvvitraBaseVideoView extends FrameLayout {
    /** Play events of the video. */
    public interface VideoPlayListener {
        void onAdComplete();

        void onAdFailure(AdError2 error);

        void onAdExposure();

        void onAdVideoStart();

        void onAdClick();

        void onAdVideoPlaying(int currentMillis, int totalMillis, int playPercent);
    }

    public VideoSurfaceView surfaceView;
    public MediaPlayer mediaPlayer;
    public VideoPlayListener listener;
    public String path;
    public int videoWidth;
    public int videoHeight;
    public boolean prepared;
    public boolean started;
    public boolean closedVolume;
    public boolean surfaceReady;
    public boolean playWhenReady;
    public final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !prepared) {
                return;
            }
            int current = mediaPlayer.getCurrentPosition();
            int total = mediaPlayer.getDuration();
            if (listener != null) {
                listener.onAdVideoPlaying(current, total, total > 0 ? current * 100 / total : 0);
            }
            if (mediaPlayer.isPlaying()) {
                postDelayed(this, 500);
            }
        }
    };

    public EvvitraBaseVideoView(Context context) {
        this(context, null);
    }

    public EvvitraBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new VideoSurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
            }
        });
    }

    public static int getVideoWidth(EvvitraBaseVideoView view) {
        return view.videoWidth;
    }

    public static int getVideoHeight(EvvitraBaseVideoView view) {
        return view.videoHeight;
    }

    public static void setVideoWidth(EvvitraBaseVideoView view, int width) {
        view.videoWidth = width;
    }

    public static void setVideoHeight(EvvitraBaseVideoView view, int height) {
        view.videoHeight = height;
    }

    public static VideoSurfaceView getVideoLayout(EvvitraBaseVideoView view) {
        return view.surfaceView;
    }

    public void setPlayListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    /** Plays the video file from its start; failures reach the listener. */
    public void play(String videoPath) {
        this.path = videoPath;
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                surfaceView.setVideoSize(videoWidth, videoHeight);
                surfaceView.requestLayout();
                updateVolume();
                mp.start();
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onAdVideoStart();
                        listener.onAdExposure();
                    }
                }
                removeCallbacks(progress);
                post(progress);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                removeCallbacks(progress);
                if (listener != null) {
                    int total = mp.getDuration();
                    listener.onAdVideoPlaying(total, total, 100);
                    listener.onAdComplete();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogEvvitra.e("EvvitraBaseVideoView onError what=" + what + " extra=" + extra);
                removeCallbacks(progress);
                if (listener != null) {
                    listener.onAdFailure(new AdError2(EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR.getErrorCode(), "reward video play error " + what + "/" + extra));
                }
                return true;
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
        try {
            mediaPlayer.setDataSource(videoPath);
            if (surfaceReady) {
                mediaPlayer.setDisplay(surfaceView.getHolder());
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogEvvitra.e("EvvitraBaseVideoView play " + e);
            if (listener != null) {
                listener.onAdFailure(new AdError2(EvvitraAdBaseError.AD_REWARD_VIDEO_PLAY_ERROR.getErrorCode(), "reward video play error " + e.getMessage()));
            }
        }
    }

    /** Sound off (true) or on. */
    public void setClosedVolumePlay(boolean closed) {
        this.closedVolume = closed;
        updateVolume();
    }

    public void updateVolume() {
        if (mediaPlayer != null) {
            float v = closedVolume ? 0f : 1f;
            mediaPlayer.setVolume(v, v);
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void pauseVideo() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            removeCallbacks(progress);
        }
    }

    public void resumeVideo() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            removeCallbacks(progress);
            post(progress);
        }
    }

    public void pausePlay() {
        pauseVideo();
    }

    public void resumePlay() {
        resumeVideo();
    }

    /** Goes on after the skip question was answered "continue". */
    public void continuePlay() {
        resumeVideo();
    }

    public void release() {
        removeCallbacks(progress);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (RuntimeException e) {
                LogEvvitra.e("EvvitraBaseVideoView release " + e);
            }
            mediaPlayer = null;
        }
        prepared = false;
    }

    public void destroy() {
        release();
        listener = null;
        removeAllViews();
    }
}
