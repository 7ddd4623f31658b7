package cn.daltaro.zldkj.zldadlibrary.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Native express ad callbacks: either the list of loaded ads of the platform that filled them (the
 * other list is null) or a single rendered view.
 */
public interface NativeExpressAdListener {
    void onAdLoadSuccess(int adType, List<NativeExpressADView> gdtAdList, List<TTNativeExpressAd> ttAdList);

    void onAdLoadSuccess(View view);

    void onDislikeSelected();

    void onAdLoadErro();
}
