/*
 * A rating-bar view that gives each instance a random UUID string and creates a Handler during
 * construction. All three constructors chain to the three-argument one, so the handler exists as
 * soon as the view is built.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.UUID;

public class HandlerAdView extends BaseRatingBar {


    public String uuid = UUID.randomUUID().toString();


    public Handler handler;
    public StarFillRunnable animator;

    public HandlerAdView(Context context) {
        this(context, null, 0);
    }

    public HandlerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandlerAdView(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initHandler();
    }

    public final void initHandler() {
        // 创建一个Handler，用于在UI线程中处理消息
        handler = new Handler();
    }

}
