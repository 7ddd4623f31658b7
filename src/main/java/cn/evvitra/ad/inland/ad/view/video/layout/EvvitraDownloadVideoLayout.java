package cn.evvitra.ad.inland.ad.view.video.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.AdError2;
import cn.evvitra.ad.inland.ad.VideoLayoutCallback;
import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;

/**
 * The video area of an interstitial ad view: holds the ad's video (or its picture) and passes the
 * video's play events to the view's callback, noting when the video has started and whether it
 * was clicked.
 */
public class EvvitraDownloadVideoLayout extends FrameLayout {
    public View videoView;
    public boolean prepared;
    public boolean clicked;
    public boolean autoPlay;
    public boolean closeEnabled;
    public int skipSeconds;

    public EvvitraDownloadVideoLayout(Context context) {
        this(context, null);
    }

    public EvvitraDownloadVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The video's position in ms (0 for a picture or before it starts). */
    public int getCurrent() {
        return videoView instanceof EvvitraBaseVideoView ? ((EvvitraBaseVideoView) videoView).getCurrentPosition() : 0;
    }

    public void bindVideo(View video, boolean autoPlay, boolean closeEnabled, int skipSeconds, final VideoLayoutCallback callback) {
        this.autoPlay = autoPlay;
        this.closeEnabled = closeEnabled;
        this.skipSeconds = skipSeconds;
        removeAllViews();
        if (video.getParent() instanceof ViewGroup) {
            ((ViewGroup) video.getParent()).removeView(video);
        }
        videoView = video;
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (video instanceof EvvitraBaseVideoView) {
            ((EvvitraBaseVideoView) video).setPlayListener(new EvvitraBaseVideoView.VideoPlayListener() {
                @Override
                public void onAdComplete() {
                    callback.onAdComplete();
                }

                @Override
                public void onAdFailure(AdError2 error) {
                    callback.onAdFailure(error);
                }

                @Override
                public void onAdExposure() {
                    callback.onAdExposure();
                }

                @Override
                public void onAdVideoStart() {
                    prepared = true;
                    callback.onAdVideoStart();
                }

                @Override
                public void onAdClick() {
                    clicked = true;
                    callback.onAdClick();
                }

                @Override
                public void onAdVideoPlaying(int currentMillis, int totalMillis, int playPercent) {
                    callback.onAdVideoPlaying(currentMillis, totalMillis, playPercent);
                }
            });
        } else {
            prepared = true;
        }
    }
}
