/*
 * A vertical ad layout for a video ad with a download-style panel. The constructor inflates the
 * layout into this view and looks up its children. render then fills the icon, title and
 * description from either the app info or the brand fields, binds the video into the video layout,
 * and attaches click listeners to the container and the action button. Playback control reaches
 * the video only through the layout's videoView, while action text and progress go to both the
 * button and the end card. render passes the current showClose value to bindVideo, and setupClose
 * is what sets that value, so the order of these two calls decides what bindVideo receives.
 */
package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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

public final class VideoDownloadVerticalView extends BaseAdView {

    public EvvitraDownloadVideoLayout videoLayout;
    public LinearLayout adContainer;
    public EvvitraButtonSolidBgView actionButton;
    public EvvitraAdClosedView closedView;
    public EvvitraVideoEndCardView endCardView;
    public FrameLayout interModelContainer;
    public EvvitraDownloadBottomTextView bottomText;

    public ImageView iconView;
    public TextView titleView;
    public TextView adDesTitleView;
    public TextView descView;
    /**
     * One callback is shared by every image download in render; once destroyVideo sets it to null,
     * any later render passes null to the downloads.
     */
    public ImageLoadCallback imageCallback = new ImageLoadCallback();
    /**
     * It is stored by render for the close callbacks; because it is declared as AdClickListener,
     * each call casts it to AdClickHandler.
     */
    public AdClickListener listener;

    public VideoDownloadVerticalView(Context context) {
        // Chains through the int constructor to the Object constructor, which does the inflation.
        this(context, 0);
    }

    public VideoDownloadVerticalView(Context context, int style) {
        // A null literal cannot be an int, so this call resolves to the Object constructor instead
        // of calling itself.
        this(context, null);
    }

    public VideoDownloadVerticalView(Context context, Object tag) {
        super(context);
        // Inflating with attachToRoot set to true must come before initViews, because findViewById
        // only finds children once they are attached to this view.
        LayoutInflater.from(this.getContext()).inflate(R.layout.evvitra_cn_ad_custom_style_video_download_vertical, this, true);
        initViews();

    }


    /**
     * 处理渲染 并展示广告
     *
     * @param adData    素材数据 <br/>
     * @param isAppAd   是否应用广告 <br/>
     */
    @Override
    public final void render(EvvitraCustomParseAdData adData, View dropView, boolean isAppAd,
                        boolean awardType, int videoAdType, AdClickHandler listener) {

        // Nothing is bound when either the video view or the data is missing, and the previously
        // stored listener is kept in that case.
        if (dropView == null || adData == null) {
            return;
        }
        this.listener = listener;
        if (isAppAd) {
            EvvitraCustomAdData.SeatbidBean.BidBean.AppInfoBean appInfoBean = adData.getAppInfoBean();
            // An app ad without app info stops here, after the listener has been stored but before
            // the video and click listeners are bound.
            if (appInfoBean == null) {
                return;
            }
            // 创意图标
            if (appInfoBean.getApp_logo() != null) {
                String url = appInfoBean.getApp_logo().getUrl();
                HttpRequestUtil.downloadBitmap(iconView, url, imageCallback);
            }
            // 图标标题
            titleView.setText(String.valueOf(appInfoBean.getApp_name()));
            descView.setText(String.valueOf(appInfoBean.getApp_desc()));
            this.bottomText.setVisibility(VISIBLE);
            this.bottomText.setAppInfo(adData.getAppInfoBean());
        } else {
            // Non-app ads use the brand fields. The description row is hidden when the description
            // is null or empty, and the bottom text is set to INVISIBLE, so it still takes up its
            // space.
            String url = adData.getBrand_logo();
            HttpRequestUtil.downloadBitmap(this.iconView, url, imageCallback);
            this.titleView.setText(String.valueOf(adData.getBrand_name()));
            this.adDesTitleView.setText(String.valueOf(adData.getTitle()));
            this.adDesTitleView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(adData.getDes())) {
                this.descView.setText(String.valueOf(adData.getDes()));
            } else {
                descView.setVisibility(GONE);
            }
            this.bottomText.setVisibility(INVISIBLE);
        }
        EvvitraDownloadVideoLayout ad_container = videoLayout;
        // The video view is bound with the award type, the current showClose value and the ad
        // type; the callback receives this view, the listener and the render arguments.
        ad_container.bindVideo(dropView, awardType, showClose, videoAdType, new VideoLayoutCallback(this, listener,
                adData, isAppAd, videoAdType));

        // Each clickable view gets its own AdClickInfoProvider, built on that view and handed to
        // its listener.
        AdClickInfoProvider containerInfo = new AdClickInfoProvider(adContainer);
        adContainer.setOnClickListener(new AdClickListener2(listener, containerInfo));

        AdClickInfoProvider buttonInfo = new AdClickInfoProvider(actionButton);
        actionButton.setButtonClickListener(new ButtonClickListener2(listener, buttonInfo));
    }


    /**
     * 视频广告，反馈事件 开始播放 、继续播放
     */
    @Override
    public final void resumeVideo() {
        if (videoLayout != null) {
            View dropView = videoLayout.videoView;
            if (dropView != null) {
                // Only an EvvitraBaseVideoView is resumed; any other view held in videoView is
                // left as it is.
                if (dropView instanceof EvvitraBaseVideoView) {
                    ((EvvitraBaseVideoView) dropView).resumePlay();
                }
            }
        }
    }

    /**
     * 视频广告，反馈事件 暂停播放
     */
    @Override
    public final void pauseVideo() {
        if (videoLayout != null) {
            View dropView = videoLayout.videoView;
            if (dropView != null) {
                if (dropView instanceof EvvitraBaseVideoView) {
                    ((EvvitraBaseVideoView) dropView).pausePlay();
                }
            }
        }
    }


    /**
     * 删除 销毁视频
     */
    @Override
    public final void destroyVideo() {
        if (videoLayout != null) {
            View view = videoLayout.videoView;
            if (view != null) {
                if (view instanceof EvvitraBaseVideoView) {
                    ((EvvitraBaseVideoView) view).destroy();
                    // The reference is cleared only after destroy, so a later resume or pause
                    // finds null and does nothing.
                    videoLayout.videoView = null;
                }
            }
        }

        if (imageCallback != null) {
            imageCallback = null;
        }
    }

    @Override
    public final void setActionText(String title, boolean show) {
        // The in-layout button and the end card both receive the same text, each only when it
        // exists.
        if (actionButton != null) {
            actionButton.setActionText(title, show);
        }
        if (endCardView != null) {
            endCardView.setActionText(title, show);
        }
    }

    @Override
    public final void setupClose(String title, boolean enableCountDown, boolean show) {
        // The value is stored for render, which passes it to bindVideo.
        showClose = show;
        closedView.setup(title, enableCountDown, new EvvitraAdClosedView.OnCloseListener() {
            @Override
            public final void onClose() {

                EvvitraDownloadVideoLayout adVideoLayout = videoLayout;
                // Both branches call onAdVideoSkip with the current position; this no-argument
                // close always passes true as the skip flag.
                if (adVideoLayout.clicked) {
                    ((AdClickHandler) listener).onAdVideoSkip(adVideoLayout.getCurrent(), true);
                } else {
                    if (listener != null) {
                        ((AdClickHandler) listener).onAdVideoSkip(adVideoLayout.getCurrent(), true);
                    }
                }
            }

            @Override
            public final void onClose(boolean canSkip) {
                EvvitraDownloadVideoLayout adVideoLayout = videoLayout;
                // Unlike the no-argument close, this one passes canSkip through unchanged.
                if (adVideoLayout.clicked) {
                    ((AdClickHandler) listener).onAdVideoSkip(adVideoLayout.getCurrent(), canSkip);
                } else {
                    if (listener != null) {
                        ((AdClickHandler) listener).onAdVideoSkip(adVideoLayout.getCurrent(), canSkip);
                    }
                }
            }
        });
    }

    //视频播放中 背景图片
    @Override
    public void setImageGravity(int scaleType) {
        if (endCardView != null) {
            endCardView.setImageGravity(scaleType);
        }
    }

    @Override
    public void setProgress(int progress) {
        if (actionButton != null) {
            actionButton.setProgress(progress);
        }
        if (endCardView != null) {
            endCardView.setProgress(progress);
        }
    }


    @Override
    public final boolean isEndCardShowing() {
        // The end card counts as showing only when it exists and its visibility is exactly
        // VISIBLE; both INVISIBLE and GONE return false.
        return endCardView != null && endCardView.getVisibility() == View.VISIBLE;
    }

    public final void initViews() {
        // The ids come from the layout inflated in the constructor; an id that is not found leaves
        // its field null.
        videoLayout = findViewById(R.id.evvitra_download_videolayout);
        adContainer = findViewById(R.id.ll_evvitra_ad_view);
        actionButton = findViewById(R.id.evvitra_button_solidbg_view);
        closedView = findViewById(R.id.evvitra_ad_closed);
        // 插屏尾帧
        endCardView = findViewById(R.id.evvitraVideoEndcardView);
        interModelContainer = findViewById(R.id.evvitra_ad_inter_model_container);
        bottomText = findViewById(R.id.evvitraDownloadBottomTextView);
        iconView = findViewById(R.id.evvitra_iv_icon);
        titleView = findViewById(R.id.evvitra_tv_title);
        adDesTitleView = findViewById(R.id.evvitra_ad_des_title);
        descView = findViewById(R.id.evvitra_tv_des);
    }

}
