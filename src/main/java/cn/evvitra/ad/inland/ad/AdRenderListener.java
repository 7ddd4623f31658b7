package cn.evvitra.ad.inland.ad;

import android.view.View;

/**
 * 渲染监听
 */
public interface AdRenderListener {

    /**
     * 广告渲染成功回调
     *
     * @param view_video 渲染出的视图
     */
    void onAdRenderSuccess(View view_video);

    /**
     * 广告渲染失败
     *
     * @param error 错误
     */
    void onRenderFailure(AdError2 error);

}
