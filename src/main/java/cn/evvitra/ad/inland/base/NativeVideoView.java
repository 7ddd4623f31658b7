/*
 * Plays an ad video in a FrameLayout that stacks a VideoSurfaceView under a CoverImageView and
 * drives one MediaPlayer created at construction. Callers set the source with setVideoSource, may
 * show a first frame or a downloaded image with showCover, then call startVideo and stopVideo;
 * destroy releases the player and the surface for good. While playing, ProgressTimer reposts
 * itself each second to report elapsed, total and remaining seconds to the
 * EvvitraNativesAdVideoListener. Attaching and detaching add and remove the view in
 * VideoViewRegistry, and detaching also queues stopVideo.
 */
package cn.evvitra.ad.inland.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.evvitra.ad.inland.base.natives.EvvitraNativesAdVideoListener;
import cn.evvitra.ad.inland.base.network.ImageCallback;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.app.EvvitraAppInfo;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.data.EvvitraImageSuccessData;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.io.File;
import java.io.IOException;
import java.util.Random;

/**
 * 自定义渲染:视频播放控件
 */
public final class NativeVideoView extends FrameLayout {
    /**
     * 上下文
     */
    public Context mContext;
    /**
     * 视频播放
     */
    public MediaPlayer mediaPlayer;
    /**
     * 视频展示控件
     */
    public VideoSurfaceView surfaceView;
    /**
     * 视频封面
     */
    public CoverImageView coverView;
    /**
     * 视频进度
     */
    public ProgressTimer progressTimer;
    /**
     * Holder of surfaceView; destroy releases its Surface and clears this field.
     */
    public SurfaceHolder surfaceHolder;
    /**
     * 事件监听
     */
    public EvvitraNativesAdVideoListener listener;
    /**
     * 是否关闭音量播放
     */
    public boolean closedVolume = true;
    /**
     * 自动播放
     */
    public boolean autoPlay = false;
    /**
     * 获取视频播放路径
     */
    public String path;
    /**
     * 视频封面
     */
    public String image;
    /**
     * 判断是否开始
     */
    public boolean notifyStart = false;
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Random int drawn in initViews; it may be negative, and two views can draw the same value.
     */
    public int serialNumber = 0;

    /**
     * The view builds its children and its player at once, so mediaPlayer is non-null from here
     * until destroy.
     */
    public NativeVideoView(Context context, int isFullScreen) {
        super(context, null, 0);
        mContext = context;
        initViews();
    }

    /**
     * The surface is added before the cover, so the cover is drawn over the video when VISIBLE; it
     * starts GONE until showCover gives it an image.
     */
    public final void initViews() {
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoParams.gravity = Gravity.CENTER;
        // 创建视频容器
        surfaceView = new VideoSurfaceView(mContext);
        surfaceHolder = surfaceView.getHolder();
        // SurfaceCallback hands the surface to mediaPlayer when the surface is created and takes
        // it back when it is destroyed.
        surfaceHolder.addCallback(new SurfaceCallback());
        surfaceView.setLayoutParams(videoParams);
        progressTimer = new ProgressTimer();
        addView(surfaceView);

        FrameLayout.LayoutParams coverParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        coverParams.gravity = Gravity.CENTER;
        // 创建视频封面容器
        coverView = new CoverImageView(mContext);
        coverView.setVisibility(GONE);
        addView(coverView, coverParams);
        serialNumber = new Random().nextInt();
        LogEvvitra.e("EvvitraBaseNativesVideoView serialNumber ==========" + serialNumber);
        // The measured-size callback only logs the screen size for positive sizes and an error
        // otherwise; it does not change the layout.
        surfaceView.setMeasuredDimensionListener(new VideoSurfaceView.MeasuredDimensionListener() {
            @Override
            public void onMeasuredDimension(int videoWidth, int videoHeight) {
                if (videoWidth > 0 && videoHeight > 0) {
                    //宽高
                    LogEvvitra.e("EvvitraBaseNativesVideoView setMeasuredDimensionListener   onSuccess--getScreenWidth==" + EvvitraScreenUtil.getScreenWidth() + "---getScreenHeight=" + EvvitraScreenUtil.getScreenHeight());
                } else {
                    LogEvvitra.e("EvvitraBaseNativesVideoView setMeasuredDimensionListener   error");
                }
            }
        });
        LogEvvitra.e("EvvitraBaseNativesVideoView MediaPlayer()");
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceCallback());
        // Listeners are attached right after the player is created and before any source is set;
        // each one except the info logger is built with this view.
        mediaPlayer = new MediaPlayer();
        //设置缓存监听
        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        //设置错误监听
        mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
        //设置播放完成
        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        //监听视频尺寸的变化
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
        // 网络监听
        mediaPlayer.setOnInfoListener(new VideoInfoLogger());
        mediaPlayer.setOnSeekCompleteListener(new VideoSeekListener(this));
    }

    /**
     * 视频接口设置
     */
    public void setAdVideoListener(EvvitraNativesAdVideoListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否循环
     */
    public void setLooping(boolean bela) {
        if (mediaPlayer != null) {
            // Looping is applied straight to the player; after destroy the player is null and the
            // call does nothing.
            mediaPlayer.setLooping(bela);
        }
    }

    /**
     * ImageView的显示方式
     */
    public void setVideoCoverScaleType(ImageView.ScaleType scaleType) {
        if (coverView != null) {
            coverView.setScaleType(scaleType);
        }
    }

    /**
     * 静音播放
     */
    public void setClosedVolumePlay(boolean bela) {
        LogEvvitra.e("EvvitraBaseNativesVideoView setClosedVolumePlay=" + bela);
        // The flag is stored even when the player is null, and updateVolume applies it at once if
        // it can.
        closedVolume = bela;
        updateVolume();
    }

    /**
     * Muted uses 0.001 rather than 0 on both channels; unmuted uses the system volume from
     * EvvitraAppInfo, raised to 0.1 when it is 0, so an unmuted video is never set to zero.
     * Example: a system volume of 0 gives 0.1 per channel, while 0.6 stays 0.6.
     */
    public final void updateVolume() {
        if (closedVolume) {
            //关闭音量
            LogEvvitra.e("EvvitraBaseNativesVideoView closeVolume()");
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0.001F, 0.001F);
            }
        } else {
            float volume = EvvitraAppInfo.getInstance().getSystemVolume(mContext);
            LogEvvitra.e("EvvitraBaseNativesVideoView openVolume+++volume=" + volume);
            if (volume == 0.0F) {
                volume = 0.1F;
            }
            LogEvvitra.e("EvvitraBaseNativesVideoView openVolume  volume=" + volume);
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(volume, volume);
            }
        }
    }

    /**
     * 是否自动播放
     */
    public void setIsAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
    }

    /**
     * 视频裁剪模式
     */
    public void setVideoScaleMode(int mode) {
        if (surfaceView != null) {
            surfaceView.setVideoScaleMode(mode);
        }
    }

    public void getLeftSec() {

    }

    /**
     * 视频播放
     *
     * @param path  地址
     * @param image 封面
     */
    public final void setVideoSource(String path, String image) {
        // path and image are stored before setDataSource, so showCover and destroy still use them
        // if the call throws. Any exception, such as a second setDataSource on a player that
        // already has a source or a null player after destroy, is logged and reported as
        // onAdVideoPlayError.
        try {
            this.path = path;
            this.image = image;
            mediaPlayer.setDataSource(path);
            LogEvvitra.e("EvvitraBaseNativesVideoView setDataSource setDataSource=");
        } catch (Exception e) {
            LogEvvitra.e("EvvitraBaseNativesVideoView setDataSource onAdVideoPlayError=" + e.getMessage());
            if (listener != null) {
                listener.onAdVideoPlayError("player on path error");
            }
        }
    }

    /**
     * 显示视频封面
     */
    public final void showCover() {
        // Without an image URL the cover is a frame taken from path; with one it uses the
        // BitmapCache entry or downloads it. The cover becomes VISIBLE only once a bitmap is set
        // or the download reports success.
        if (coverView != null) {
            if (image == null) {
                String videoPath = path;
                Bitmap bitmap = null;
                MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
                try {
                    mMMR.setDataSource(videoPath);
                    // The time argument is in microseconds, and OPTION_CLOSEST_SYNC takes the
                    // nearest key frame, so the picture can come from later than 1 microsecond.
                    bitmap = mMMR.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        mMMR.release();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (bitmap != null) {
                    coverView.setImageBitmap(bitmap);
                    coverView.setVisibility(VISIBLE);
                }
            } else {
                if (BitmapCache.getInstance().getBitmap(image) != null) {
                    coverView.setVisibility(VISIBLE);
                    coverView.setImageBitmap(BitmapCache.getInstance().getBitmap(image));
                } else {
                    // The view's callback is replaced on each call, and ImageSizeCallback forwards
                    // the download result to it, so a successful download shows the cover while a
                    // failure changes nothing here.
                    coverView.callback = new ImageCallback() {
                        @Override
                        public void onFail(EvvitraAdBaseError error) {

                        }

                        @Override
                        public void onSuccess(EvvitraImageSuccessData data) {
                            coverView.setVisibility(VISIBLE);
                        }
                    };
                    HttpRequestUtil.downloadBitmapNeedCache(coverView, image, new ImageSizeCallback(coverView));
                }
            }
        }
        LogEvvitra.e("EvvitraBaseNativesVideoView mVideoCover VISIBLE==" + (coverView.getVisibility() == VISIBLE));
        // The player is moved to 1 ms; SEEK_CLOSEST needs API 26, so older releases use the
        // one-argument seekTo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(1, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(1);
        }
    }

    /**
     * 开始播放视频
     */
    public final void startVideo(boolean isNotify) {
        // Does nothing apart from storing isNotify when the player is null or already playing.
        LogEvvitra.e("EvvitraBaseNativesVideoView startVideo null!= mMediaPlayer=" + (mediaPlayer != null));
        notifyStart = isNotify;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            int current = mediaPlayer.getCurrentPosition();
            LogEvvitra.e("EvvitraBaseNativesVideoView startVideo current=" + current);
            LogEvvitra.e("EvvitraBaseNativesVideoView startVideo isAutoPlay=" + autoPlay);
            if (coverView != null) {
                coverView.setVisibility(GONE);
            }
            LogEvvitra.e("EvvitraBaseNativesVideoView onResumeVideo current=" + current);
            // A positive position means playback ran before, so the player seeks back to it and
            // VideoStart is reported; this branch calls neither start, the timer nor updateVolume.
            // At 0 the player is started, the progress timer runs and the volume is applied.
            // Example: paused at 12000 ms seeks to 12000, while a fresh video at 0 starts.
            if (current > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(current, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(current);
                }
                //上报
                if (listener != null) {
                    listener.VideoStart();
                }
            } else {
                mediaPlayer.start();
                //进度条开始更新
                startUpdateTimer();
                //声音大小
                updateVolume();
            }
            // VideoWillStart goes out after either branch, but only when the caller asked for it.
            if (isNotify) {
                //上报
                if (listener != null) {
                    listener.VideoWillStart();
                }
            }
        }
    }

    /**
     * 进度条开始更新
     */
    public final void startUpdateTimer() {
        // When shown, the view is passed to VideoViewRegistry.resetAllPlayer. Removing the pending
        // ProgressTimer before posting keeps a single once-per-second chain, so repeated calls do
        // not stack extra ticks.
        LogEvvitra.e("EvvitraBaseNativesVideoView startUpdateTimer---isShown ==" + NativeVideoView.this.isShown());
        if (NativeVideoView.this.isShown()) {
            VideoViewRegistry.getInstance().resetAllPlayer(NativeVideoView.this);
        }
        LogEvvitra.e("EvvitraBaseNativesVideoView cancelUpdateTimer");
        if (progressTimer != null) {
            NativeVideoView.this.removeCallbacks(progressTimer);
        }
        if (progressTimer != null) {
            NativeVideoView.this.post(progressTimer);
        }
    }

    /**
     * 暂停播放视频
     */
    public final void stopVideo() {
        // The timer is cancelled first so no progress is reported after the pause; VideoPause is
        // sent only if the player was actually playing, and any exception is logged and swallowed.
        try {
            LogEvvitra.e("EvvitraBaseNativesVideoView cancelUpdateTimer");
            if (progressTimer != null) {
                removeCallbacks(progressTimer);
            }
            LogEvvitra.e("EvvitraBaseNativesVideoView stopVideo --:");
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    LogEvvitra.e("EvvitraBaseNativesVideoView mMediaPlayer.pause():");
                    mediaPlayer.pause();
                    //上报
                    if (listener != null) {
                        listener.VideoPause();
                    }
                }
            }
        } catch (Exception ex) {
            LogEvvitra.e("EvvitraBaseNativesVideoView stopVideo Exception:" + ex.toString());
        }
    }

    /**
     * 释放视频
     */
    public final void destroy() {
        // Teardown runs in order: stop, which throws IllegalStateException in states where
        // stopping isn't allowed and is then logged, followed by release and clearing the player
        // so later calls skip it.
        LogEvvitra.e("EvvitraBaseNativesVideoView destroy()");
        try {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    LogEvvitra.e("EvvitraBaseNativesVideoView destroy stop Exception:" + e.toString());
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (listener != null) {
                listener = null;
            }
            if (progressTimer != null) {
                removeCallbacks(progressTimer);
            }
            // The Surface is released and the child views removed, so after this the view cannot
            // show video again; startVideo then does nothing because the player is null.
            if (surfaceHolder != null) {
                Surface surface = surfaceHolder.getSurface();
                if (surface != null) {
                    surface.release();
                }
                surfaceHolder = null;
            }
            if (surfaceView != null) {
                surfaceView = null;
            }
            // 设置为不可见模式
            setVisibility(View.GONE);
            this.removeAllViews();
            // Only a local file at path is deleted; for a network URL the File does not exist and
            // nothing happens. Example: a cached mp4 path is removed, an http path is skipped.
            if (!TextUtils.isEmpty(path)) {
                try {
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    LogEvvitra.e("deleteFile directory error");
                    e.printStackTrace();
                }
            }
            System.gc();
        } catch (Exception ex) {

        }
    }

    /**
     * 获取视频序列号
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring is unchanged from FrameLayout; only the specs are logged.
        LogEvvitra.e("EvvitraBaseNativesVideoView onMeasure() widthMeasureSpec=" + widthMeasureSpec + " heightMeasureSpec=" + heightMeasureSpec);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only logs the new visibility; playback is not paused or resumed here.
        String log = null;
        if (View.VISIBLE == visibility) {
            log = "onVisibilityChanged:VISIBLE";
        } else if (View.GONE == visibility) {
            log = "onVisibilityChanged:GONE";
        } else if (View.INVISIBLE == visibility) {
            log = "onVisibilityChanged:INVISIBLE";
        } else {
            log = "onVisibilityChanged:" + visibility;
        }
        LogEvvitra.e("EvvitraBaseNativesVideoView " + log);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogEvvitra.e("EvvitraBaseNativesVideoView onAttachedToWindow onAttachedToWindow------isStarted=");
        // Registering here and removing on detach keep VideoViewRegistry limited to views attached
        // to a window.
        VideoViewRegistry.getInstance().addViewList(NativeVideoView.this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogEvvitra.e("EvvitraBaseNativesVideoView onDetachedFromWindow onDetachedFromWindow------isStarted=");
        VideoViewRegistry.getInstance().removeViewList(NativeVideoView.this);
        // Playback is paused through stopVideo in a posted Runnable after deregistering, which
        // also cancels the progress timer.
        post(new Runnable() {
            @Override
            public void run() {
                NativeVideoView.this.stopVideo();
            }
        });
    }

    /**
     * Each run reads position and duration in ms, rounds both to whole seconds and reports
     * current, total and remaining. Example: 12400 of 30000 ms gives 12, 30 and 18. It reposts
     * itself after 1000 ms only while playing with a listener set, so after a pause or completion
     * the chain stops until startUpdateTimer posts it again.
     */
    public final class ProgressTimer implements Runnable {
        @Override
        public void run() {
            LogEvvitra.e("EvvitraBaseNativesVideoView run()");
            if (mediaPlayer != null && mediaPlayer.isPlaying() && listener != null) {
                int total_time = mediaPlayer.getDuration();
                int current_time = Math.round(mediaPlayer.getCurrentPosition() / 1000f);
                int total = Math.round(total_time / 1000f);
                LogEvvitra.e("EvvitraBaseNativesVideoView onAdVideoPlaying current=" + current_time + "  total=" + total);
                if (listener != null) {
                    listener.onAdVideoPlaying(current_time, total, total - current_time);
                }
                NativeVideoView.this.postDelayed(progressTimer, 1000);
            }
        }
    }

    public final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Detaching the display keeps the player from holding a destroyed surface.
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    }
}
