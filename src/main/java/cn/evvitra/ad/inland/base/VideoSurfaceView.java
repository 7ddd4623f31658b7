package cn.evvitra.ad.inland.base;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

/**
 * The native video's surface: it sizes itself to the video's aspect ratio inside its measure specs
 * (scale mode 2 fills the other side) and tells its listener the size it measured.
 */
public final class VideoSurfaceView extends SurfaceView {

    public interface MeasuredDimensionListener {
        void onMeasuredDimension(int videoWidth, int videoHeight);
    }

    private int videoWidth;
    private int videoHeight;
    private int scaleMode = 4;
    private MeasuredDimensionListener measuredDimensionListener;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public void setMeasuredDimensionListener(MeasuredDimensionListener listener) {
        this.measuredDimensionListener = listener;
    }

    public void setVideoDimension(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void setVideoScaleMode(int mode) {
        this.scaleMode = mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int viewHeight = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            float specWidth = MeasureSpec.getSize(widthMeasureSpec);
            float specHeight = MeasureSpec.getSize(heightMeasureSpec);
            boolean videoWider = specHeight <= 0 || (float) videoWidth / videoHeight > specWidth / specHeight;
            if (scaleMode == 2 ? !videoWider : videoWider) {
                viewHeight = videoHeight * viewWidth / videoWidth;
            } else {
                viewWidth = videoWidth * viewHeight / videoHeight;
            }
        }
        setMeasuredDimension(viewWidth, viewHeight);
        if (measuredDimensionListener != null) {
            measuredDimensionListener.onMeasuredDimension(viewWidth, viewHeight);
        }
    }
}
