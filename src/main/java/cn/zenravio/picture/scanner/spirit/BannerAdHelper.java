package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;

/**
 * The banner ad window of a scan result: shows the banner feed ad with the scan type; when it is
 * shown the first-use guide runs. With needDislike the ad can be closed on its own.
 */
public class BannerAdHelper extends AdSlotDialog {
    private Runnable onShown;
    private boolean needDislike;
    private String adTag;
    private String scanType;

    public BannerAdHelper(Context context) {
        super(context);
        setOnShowListener(d -> {
            if (onShown != null) onShown.run();
        });
        confirmButton.setOnClickListener(v -> dismiss());
        setText(confirmButton, "知道了");
        cancelButton.setOnClickListener(v -> removeAdView());
    }

    public void setup(Runnable onShown, View adView, boolean needDislike) {
        this.onShown = onShown;
        this.needDislike = needDislike;
        setText(cancelButton, needDislike ? "关闭广告" : null);
        setAdView(adView);
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
        setText(titleView, adTag);
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
        setText(messageView, scanType);
    }

    public String getAdTag() {
        return adTag;
    }

    public String getScanType() {
        return scanType;
    }

    @Override
    public void removeAdView() {
        super.removeAdView();
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void setAdView(View view) {
        super.setAdView(view);
        cancelButton.setVisibility(view != null && needDislike ? View.VISIBLE : View.GONE);
    }
}
