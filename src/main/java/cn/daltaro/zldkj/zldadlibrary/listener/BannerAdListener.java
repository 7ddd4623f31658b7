package cn.daltaro.zldkj.zldadlibrary.listener;

public interface BannerAdListener {
    void onAdShow();

    void onAdClicked();

    void onADClosed();

    void onAdError();
}
