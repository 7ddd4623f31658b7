package cn.evvitra.ad.inland.ad.reward.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.AdClickInfoProvider;
import cn.evvitra.ad.inland.ad.AdLoader;
import cn.evvitra.ad.inland.ad.ClickEventForwarder;
import cn.evvitra.ad.inland.ad.ClickEventListener;
import cn.evvitra.ad.inland.ad.CustomAdBaseView;
import cn.evvitra.ad.inland.ad.DetailBottomViewButtonClickListener;
import cn.evvitra.ad.inland.ad.DetailBottomViewVideoClickListener;
import cn.zenravio.imagetotext.ocr.R;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;

/**
 * The reward video's bottom card: the ad's icon, title and text with its action button, and the
 * seconds left until the reward. The button opens the ad; a tap on the card is a reported click.
 */
public class EvvitraVideoAdDetailBottomView extends CustomAdBaseView {
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public TextView countdownView;
    public Button actionButton;
    public ClickEventListener clickEventListener;
    public EvvitraCustomParseAdData adData;
    public int totalDuration;

    public EvvitraVideoAdDetailBottomView(Context context) {
        this(context, null);
    }

    public EvvitraVideoAdDetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_reward_bottom, this, true);
        iconView = findViewById(R.id.evvitra_reward_icon);
        titleView = findViewById(R.id.evvitra_reward_title);
        descView = findViewById(R.id.evvitra_reward_des);
        countdownView = findViewById(R.id.evvitra_reward_countdown);
        actionButton = findViewById(R.id.evvitra_reward_action);
    }

    public static ClickEventListener getClickEventListener(EvvitraVideoAdDetailBottomView view) {
        return view.clickEventListener;
    }

    @Override
    public void setTotalDuration(int duration) {
        this.totalDuration = duration;
        setProgress(0);
    }

    @Override
    public void loadAd(EvvitraCustomParseAdData data, boolean passive, boolean singleBid, ClickEventForwarder listener) {
        this.adData = data;
        this.clickEventListener = listener;
        if (data == null) {
            return;
        }
        boolean app = data.getAppInfoBean() != null;
        titleView.setText(String.valueOf(app ? data.getAppInfoBean().getApp_name() : data.getTitle()));
        String des = app ? data.getAppInfoBean().getApp_desc() : data.getDes();
        descView.setText(TextUtils.isEmpty(des) ? "" : des);
        actionButton.setText(app ? R.string.evvitra_custom_ad_download_now : R.string.evvitra_reward_look);
        actionButton.setOnClickListener(new DetailBottomViewButtonClickListener(this, new AdClickInfoProvider(actionButton)));
        setOnClickListener(new DetailBottomViewVideoClickListener(this, new AdClickInfoProvider(this)));
        String icon = app && data.getAppInfoBean().getApp_logo() != null ? data.getAppInfoBean().getApp_logo().getUrl() : data.getBrand_logo();
        loadImage(icon, false);
    }

    /** Shows the picture at url as the icon. */
    @Override
    public void loadImage(String url, boolean splashAd) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AdLoader.loadBitmap(url, new AdLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                iconView.setImageBitmap(bitmap);
            }

            @Override
            public void onFail(EvvitraAdBaseError error) {
            }
        });
    }

    /** The play position (ms): shows the seconds left until the reward, or that it is earned. */
    @Override
    public void setProgress(int duration) {
        int left = totalDuration <= 0 ? 0 : (int) Math.ceil((totalDuration - duration) / 1000.0);
        if (left > 0) {
            countdownView.setText(getContext().getString(R.string.evvitra_reward_countdown, left));
        } else {
            countdownView.setText(R.string.evvitra_reward_granted);
        }
    }
}
