package cn.evvitra.ad.inland.ad;

import android.view.View;

import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.ad.view.video.VolumeControlView;

// 统一音量变化监听器
public final class VolumeChangeListener implements VolumeControlView.OnVolumeChangeListener {
    public final View videoView;
    /**
     * A null view is allowed; the volume callback then does nothing.
     */
    public VolumeChangeListener(View videoView) {
        this.videoView = videoView;
    }
    @Override public final void onVolumeChange(boolean enable) {
        // Casts without a type check; a view that is not a EvvitraBaseVideoView throws
        // ClassCastException here.
        if(videoView != null) ((EvvitraBaseVideoView) videoView).setClosedVolumePlay(enable);
    }
}
