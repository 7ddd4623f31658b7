package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;

/**
 * 广告view父类
 */
public abstract class CustomAdBaseView extends FrameLayout {

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public CustomAdBaseView(Context context) {
        this(context, null);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   参数
     */
    public CustomAdBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化
     *
     * @param context  上下文
     * @param attrs    参数
     * @param defStyle defStyle
     */
    public CustomAdBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置总时长
     *
     * @param duration 时长
     */
    public abstract void setTotalDuration(int duration);

    /**
     * 设置显示view
     *
     * @param data      广告数据
     * @param passive   passive
     * @param singleBid singleBid
     * @param listener  监听
     */
    public abstract void loadAd(EvvitraCustomParseAdData data, boolean passive, boolean singleBid, ClickEventForwarder listener);

    /**
     * 加载图片
     *
     * @param cacheDir  cacheDir
     * @param splashAd  splashAd
     */
    public abstract void loadImage(String cacheDir, boolean splashAd);

    /**
     * 设置进度
     *
     * @param duration 进度
     */
    public abstract void setProgress(int duration);

}
