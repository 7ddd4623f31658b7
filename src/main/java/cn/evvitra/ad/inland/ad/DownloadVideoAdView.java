/*
 * Shows a horizontal video ad with app-download styling. It inflates a fixed layout, fills the
 * icon, title and description from either app info or brand fields, and hands the video to the
 * download video layout together with click listeners for the container and the action button.
 * Progress and status updates go to both the action button and the end card. Close and skip taps
 * are forwarded to the click handler with the current play position. resume, pause and release act
 * only on a video view of type EvvitraBaseVideoView.
 */
package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.view.active.EvvitraAdClosedView;
import cn.evvitra.ad.inland.ad.view.button.EvvitraButtonSolidBgView;
import cn.evvitra.ad.inland.ad.view.text.EvvitraDownloadBottomTextView;
import cn.evvitra.ad.inland.ad.view.video.EvvitraBaseVideoView;
import cn.evvitra.ad.inland.ad.view.video.EvvitraVideoEndCardView;
import cn.evvitra.ad.inland.ad.view.video.layout.EvvitraDownloadVideoLayout;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;

public final class DownloadVideoAdView extends BaseAdView {

    public EvvitraDownloadVideoLayout videoLayout;
    public LinearLayout adContainer;
    public EvvitraButtonSolidBgView actionButton;
    public EvvitraAdClosedView closedView;
    public EvvitraVideoEndCardView endCardView;
    /**
     * Holds the handler given to bindAd. The close callbacks cast it to AdClickHandler.
     */
    public AdClickListener listener;
    public LinearLayout interModelContainer;
    public EvvitraDownloadBottomTextView bottomText;
    public ImageView iconView;
    public TextView titleView;
    public TextView adTitleView;
    public TextView desView;
    /**
     * One callback instance is shared by every icon download from this view, and release sets it
     * to null.
     */
    public EmptyImageCallback imageCallback = new EmptyImageCallback();

    public DownloadVideoAdView(Context context) {
        this(context, 0);
    }

    public DownloadVideoAdView(Context context, int defStyle) {
        // A null argument cannot match the int parameter, so this resolves to the Object
        // constructor, and both shorter constructors end there.
        this(context, null);
    }

    public DownloadVideoAdView(Context context, Object attrs) {
        super(context);
        // Inflating with attachToRoot true places the layout's children inside this view, which
        // bindViews needs before any findViewById can succeed.
        LayoutInflater.from(this.getContext()).inflate(R.layout.evvitra_cn_ad_custom_style_video_download_horizontal, this, true);
        bindViews();
    }

    public final void bindViews() {
        videoLayout = (EvvitraDownloadVideoLayout) findViewById(R.id.evvitra_download_videolayout);
        adContainer = (LinearLayout) findViewById(R.id.ll_evvitra_ad_view);
        actionButton = (EvvitraButtonSolidBgView) findViewById(R.id.evvitra_button_solidbg_view);
        closedView = (EvvitraAdClosedView) findViewById(R.id.evvitra_ad_closed);
        endCardView = (EvvitraVideoEndCardView) findViewById(R.id.evvitraVideoEndcardView);
        interModelContainer = (LinearLayout) findViewById(R.id.evvitra_ad_inter_model_container);
        bottomText = (EvvitraDownloadBottomTextView) findViewById(R.id.evvitraDownloadBottomTextView);
        iconView = (ImageView) findViewById(R.id.evvitra_iv_icon);
        titleView = (TextView) findViewById(R.id.evvitra_tv_title);
        adTitleView = (TextView) findViewById(R.id.evvitra_ad_des_title);
        desView = (TextView) findViewById(R.id.evvitra_tv_des);
    }

    @Override
    public void setImageGravity(int gravity) {
        // The null checks let these updates run even when the layout lacks the end card or button.
        if (endCardView != null) {
            endCardView.setImageGravity(gravity);
        }
    }

    @Override
    public void setProgress(final int progress) {
        if (actionButton != null) {
            actionButton.setProgress(progress);
        }
        if (endCardView != null) {
            endCardView.setProgress(progress);
        }
    }

    @Override
    public final void updateStatus(String text, boolean show) {
        if (actionButton != null) {
            actionButton.setStatus(text, show);
        }
        if (endCardView != null) {
            endCardView.showStatus(text, show);
        }
    }

    @Override
    public final void showClosedView(String text, boolean showClose, boolean closeEnabled) {
        // bindAd passes closeEnabled on to bindVideo, so this must run before bindAd for the video
        // layout to receive the value.
        this.closeEnabled = closeEnabled;
        this.closedView.show(text, showClose, new EvvitraAdClosedView.OnCloseListener() {
            @Override
            public final void onClose(boolean closed) {
                // Either path reports a skip at the layout's current position and passes on the
                // closed flag.
                if (videoLayout.prepared) {
                    ((AdClickHandler) listener).onAdVideoSkip(videoLayout.getCurrent(), closed);
                } else if (listener != null) {
                    ((AdClickHandler) listener).onAdVideoSkip(videoLayout.getCurrent(), closed);
                }
            }

            @Override
            public final void onClose() {
                if (videoLayout.prepared) {
                    ((AdClickHandler) listener).onAdVideoSkip(videoLayout.getCurrent(), true);
                } else if (listener != null) {
                    ((AdClickHandler) listener).onAdVideoSkip(videoLayout.getCurrent(), true);
                }
            }
        });
    }

    @Override
    public final boolean isEndCardVisible() {
        // Returns false when the end card is missing or is INVISIBLE or GONE.
        return this.endCardView != null && endCardView.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void bindAd(EvvitraCustomParseAdData data,
                             View view, boolean appMode, boolean autoPlay, final int skipSeconds, AdClickHandler clickHandleListener) {
        // A null view or null data returns with nothing bound, and the listener is stored only
        // after this check passes.
        if (view != null && data != null) {
            this.listener = clickHandleListener;
            if (appMode) {
                EvvitraCustomAdData.SeatbidBean.BidBean.AppInfoBean appInfoBean = data.getAppInfoBean();
                // In app mode with no app info, the listener stays stored, but the video, texts
                // and click listeners are left unbound.
                if (appInfoBean == null) {
                    return;
                }
                //图标
                if (appInfoBean.getApp_logo() != null) {
                    String logoUrl = appInfoBean.getApp_logo().getUrl();
                    HttpRequestUtil.downloadBitmap(iconView, logoUrl, imageCallback);
                }
                titleView.setText(String.valueOf(appInfoBean.getApp_name()));
                desView.setText(String.valueOf(appInfoBean.getApp_desc()));
                // The bottom text appears only in app mode, where it receives the same app info.
                bottomText.setVisibility(View.VISIBLE);
                bottomText.setAppInfo(data.getAppInfoBean());
            } else {
                // 图标
                String picUrl = data.getBrand_logo();
                HttpRequestUtil.downloadBitmap(iconView, picUrl, imageCallback);
                titleView.setText(String.valueOf(data.getBrand_name()));
                adTitleView.setText(String.valueOf(data.getTitle()));
                adTitleView.setVisibility(View.VISIBLE);
                // An empty description hides the field instead of showing an empty line.
                if (!TextUtils.isEmpty(data.getDes())) {
                    desView.setText(String.valueOf(data.getDes()));
                } else {
                    desView.setVisibility(GONE);
                }
                bottomText.setVisibility(View.GONE);
            }
            // skipSeconds goes both to the layout and to its callback, and the callback also gets
            // the data and mode for later events.
            this.videoLayout.bindVideo(view, autoPlay, this.closeEnabled, skipSeconds,
                    new VideoLayoutCallback(this, clickHandleListener, data, appMode, skipSeconds));
            //adContainer
            AdClickInfoProvider info = new AdClickInfoProvider(this.adContainer);
            final AdViewClickListener containerListener =
                    new AdViewClickListener(clickHandleListener, info);
            this.adContainer.setOnClickListener(containerListener);

            AdClickInfoProvider buttonInfo = new AdClickInfoProvider(this.actionButton);
            this.actionButton.setButtonClickListener(new ButtonClickListener(clickHandleListener, buttonInfo));
        }
    }

    @Override
    public final void resume() {
        EvvitraDownloadVideoLayout evvitraDownloadVideoLayout = this.videoLayout;
        if (evvitraDownloadVideoLayout != null) {
            //video组件
            View view = evvitraDownloadVideoLayout.videoView;
            // Only a EvvitraBaseVideoView is resumed; other video view types are left alone.
            if (view != null && view instanceof EvvitraBaseVideoView) {
                ((EvvitraBaseVideoView) view).resumeVideo();
            }
        }
    }

    @Override
    public final void pause() {
        EvvitraDownloadVideoLayout evvitraDownloadVideoLayout = this.videoLayout;
        if (evvitraDownloadVideoLayout != null) {
            //video组件
            View view = evvitraDownloadVideoLayout.videoView;
            if (view != null && view instanceof EvvitraBaseVideoView) {
                ((EvvitraBaseVideoView) view).pauseVideo();
            }
        }
    }

    @Override
    public final void release() {
        EvvitraDownloadVideoLayout evvitraDownloadVideoLayout = this.videoLayout;
        if (evvitraDownloadVideoLayout != null) {
            //video组件
            View view = evvitraDownloadVideoLayout.videoView;
            if (view != null && view instanceof EvvitraBaseVideoView) {
                ((EvvitraBaseVideoView) view).destroy();
                // Clearing the reference makes later resume, pause and release calls skip the
                // destroyed video.
                evvitraDownloadVideoLayout.videoView = null;
            }
        }
        if (imageCallback != null) {
            // After this, a later bindAd would pass a null image callback to downloadBitmap.
            imageCallback = null;
        }
    }
}
