package cn.daltaro.zldkj.zldadlibrary.listener;

import android.view.View;

import java.util.List;

public interface DrawNativeAdListener {
    void onAdLoadSuccess(List<View> views);

    void onAdLoadErro();
}
