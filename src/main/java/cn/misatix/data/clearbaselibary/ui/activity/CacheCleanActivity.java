/*
 * Runs a cache-cleaning screen: initEventAndData asks the CachePresenter to clean caches for
 * ChatAppType.ALL and starts a looping Lottie animation. The presenter reports back through the
 * CacheContract.View callbacks. onSizeCleaned shows the freed size, and onCleanFinished swaps the
 * loading animation for a one-shot success animation. The back text appears only once that
 * animation ends. The views used by both paths are looked up in initView, which initToolbar calls,
 * so initToolbar must have run before initEventAndData.
 */
package cn.misatix.data.clearbaselibary.ui.activity;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenravio.picture.scanner.spirit.DensityUtil;
import cn.zenravio.picture.scanner.spirit.CacheContract;
import cn.zenravio.picture.scanner.spirit.CachePresenter;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.zhilianda.clearbaselibary.R;

import java.util.Arrays;

/**
 * 缓存清理
 */
public class CacheCleanActivity extends BaseActivity<CachePresenter> implements CacheContract.View, View.OnClickListener {

    public TextView titleView, backView;
    public TextView cleanSizeView;
    /**
     * loadingAnimation loops while cleaning runs, and endAnimationView plays once inside endLayout
     * after cleaning finishes.
     */
    public LottieAnimationView loadingAnimation, endAnimationView;
    public LinearLayout endLayout;

    @Override
    public void onCleanFinished() {
        showSuccessAnimation();
    }

    @Override
    public void onSizeCleaned(final long fileSize) {
        // View.post queues the update on the view's main-thread message queue, so the text is set
        // on the UI thread whichever thread reports the size.
        cleanSizeView.post(() -> showCleanedSize(fileSize));
    }

    private void showCleanedSize(long size) {
        // A size of 0 uses INVISIBLE rather than GONE, so the label keeps its space in the layout
        // while showing nothing.
        if (size == 0) {
            cleanSizeView.setVisibility(View.INVISIBLE);
        } else {
            cleanSizeView.setVisibility(View.VISIBLE);
            cleanSizeView.setText("已清理" + DensityUtil.formatFileSize(size));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rubbish_clean;
    }

    @Override
    public void initEventAndData() {
        // The cleaning request is sent before the loading animation starts, and both calls use
        // views and the presenter that must already be set up.
        mPresenter.cleanCache(Arrays.asList(ChatAppType.ALL));
        startLoadingAnimation();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.applyTransparentStatusBar(this);
        changStatusDark(true);
        // The activity's view fields are filled here, so the title text can only be set after this
        // call.
        initView();
        titleView.setText("缓存清理");
    }

    public final void initView() {
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        endLayout = (LinearLayout) findViewById(R.id.ll_clean_end);
        endAnimationView = (LottieAnimationView) findViewById(R.id.endAnimation);
        backView = (TextView) findViewById(R.id.tv_back);
        cleanSizeView = (TextView) findViewById(R.id.tv_clean_size);

        // The navigation-bar icon and the back text both lead to the same finish branch in
        // onClick.
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
    }

    @Override
    public void inject() {
        // The presenter is created only when none is set, so an existing presenter is kept.
        if (mPresenter == null)
            this.mPresenter = new CachePresenter();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that isFastRepeatClick flags are dropped, so a double tap cannot call
        // finish twice.
        if (isFastRepeatClick()) return;
        int vId = v.getId();
        if (vId == R.id.iv_navigation_bar_left || vId == R.id.tv_back) {
            finish();
        }
    }

    public final void startLoadingAnimation() {
        loadingAnimation.setVisibility(View.VISIBLE);
        endLayout.setVisibility(View.GONE);
        // Lottie looks up image assets referenced by the JSON in the images folder, so the folder
        // is set before the animation.
        loadingAnimation.setImageAssetsFolder("images");
        loadingAnimation.loop(true);
        loadingAnimation.setAnimation("clear_anim.json");
    }

    public final void showSuccessAnimation() {
        loadingAnimation.setVisibility(View.GONE);
        endLayout.setVisibility(View.VISIBLE);
        // The back text stays hidden while the success animation plays.
        backView.setVisibility(View.INVISIBLE);
        endAnimationView.setImageAssetsFolder("images");
        endAnimationView.loop(false);
        endAnimationView.setAnimation("33270-success.json");
        // Only onAnimationEnd acts; the other three callbacks are required by the interface and
        // left empty.
        endAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                backView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
