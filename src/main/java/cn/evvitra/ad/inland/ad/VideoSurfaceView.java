/*
 * A SurfaceView that sizes itself to the video's aspect ratio within the space its parent offers.
 * Before a video size is set, it measures with getDefaultSize, using the zero video dimensions as
 * fallbacks.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

public final class VideoSurfaceView extends SurfaceView {
    public int videoHeight;
    public int videoWidth;
    /**
     * Every mode other than 2 behaves like this default.
     */
    public int scaleMode = 4;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    /**
     * onMeasure reads these values on its next pass, and this setter does not request a layout
     * itself.
     */
    public final void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void setVideoScaleMode(int mode) {
        this.scaleMode = mode;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With EXACTLY or AT_MOST specs these are the spec sizes. With UNSPECIFIED they fall back
        // to the video size.
        int viewWidth = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        int viewHeight = View.getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            float widthSpecSize = (float) MeasureSpec.getSize(widthMeasureSpec);
            float heightSpecSize = (float) MeasureSpec.getSize(heightMeasureSpec);
            float specAspectRatio = widthSpecSize / heightSpecSize;
            float videoRatio = (float) this.videoWidth / (float) this.videoHeight;
            boolean videoWider = videoRatio > specAspectRatio;
            // scale mode 2 keeps the opposite side from the other modes
            if (this.scaleMode == 2 ? !videoWider : videoWider) {
                viewHeight = this.videoHeight * viewWidth / this.videoWidth;
            } else {
                viewWidth = this.videoWidth * viewHeight / this.videoHeight;
            }
        }
        this.setMeasuredDimension(viewWidth, viewHeight);
    }
}
