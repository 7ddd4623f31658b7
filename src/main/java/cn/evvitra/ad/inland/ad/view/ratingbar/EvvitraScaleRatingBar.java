/*
 * Rating bar on HandlerAdView whose setRating shows stars above the rounded-up rating as empty at
 * once and queues a delayed StarFillRunnable for each remaining star on the shared handler, tagged
 * with the uuid token.
 */
package cn.evvitra.ad.inland.ad.view.ratingbar;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import cn.evvitra.ad.inland.ad.HandlerAdView;
import cn.evvitra.ad.inland.ad.RatingStar;
import cn.evvitra.ad.inland.ad.StarFillRunnable;

/**
 * 星级评分布局
 * 星级评分
 */
public class EvvitraScaleRatingBar extends HandlerAdView {

    public EvvitraScaleRatingBar(Context context) {
        super(context);
    }

    public EvvitraScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvvitraScaleRatingBar(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void setRating(float rat) {
        rating = clamp(rat);
        if(animator!=null){
            // Every fill step is posted with the uuid token, so this removes all star steps still
            // pending from a previous call before new ones are queued.
            handler.removeCallbacksAndMessages(uuid);
        }
        for(RatingStar iv:ratingStars){
            int tag=(Integer) iv.getTag();
            // Example: rat 3.2 gives unit 4.0, so stars tagged 1 to 4 get a fill runnable and star
            // 5 is cleared; each runnable receives rat as passed in rather than the clamped
            // rating.
            double unit= Math.ceil(rat);
            if(tag>unit){
                iv.filledImage.setImageLevel(0);
                iv.emptyImage.setImageLevel(10000);
            }else{
                StarFillRunnable runnable=new StarFillRunnable(this,tag,unit,iv,rat);
                animator=runnable;
                if (handler == null) {
                    handler = new Handler();
                }
                // Each step runs about 15 ms after posting; animator holds only the last runnable
                // created and is checked only as a non-null flag before cancelling.
                handler.postAtTime(animator, uuid, SystemClock.uptimeMillis()
                        + 15);
            }
        }
    }
}
