package cn.daltaro.zldkj.zldadlibrary.listener;

import android.view.View;

/**
 * Single information-flow ad: the rendered view, the user's dislike, or a load error.
 */
public interface NativeOneAdListener {
    void onAdLoadSuccess(View view);

    void onDislikeSelected();

    void onAdLoadErro();
}
