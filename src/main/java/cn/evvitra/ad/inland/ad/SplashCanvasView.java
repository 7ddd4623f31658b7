/*
 * Builds a splash ad container with an ad image area, a skip countdown button, two arrow icons, a
 * phone icon and a half-circle touch area, and drives their looping animations. The constructor
 * finds the views, wires the half-circle and phone-icon clicks and creates the animators, but
 * starts none of them. bind() picks which groups are visible, arranges and starts their sets, and
 * wires the skip button to the ClickDispatcher. End listeners restart the sets until destroy()
 * cancels and nulls them, which runs on detach from the window. Touch settings from
 * SplashViewCallback are passed to the half-circle view.
 */
package cn.evvitra.ad.inland.ad;

import cn.zenravio.imagetotext.ocr.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.view.active.EvvitraAdClosedView;
import cn.evvitra.ad.inland.ad.view.active.EvvitraHalfCircleView;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;

/**
 * 手绘样式开屏容器
 */
public final class SplashCanvasView extends SplashBaseView implements SplashViewCallback {
    public int skipSeconds;

    public LinearLayout imageContainer;

    // 自定义倒计时关闭按钮
    public final EvvitraAdClosedView closedView;

    // 箭头与手机图标视图（成员变量）
    public ImageView arrowView1;
    public ImageView arrowView2;
    public final FrameLayout phoneIconContainer;
    public ImageView phoneIcon;

    public ObjectAnimator arrow1FadeIn; // 从透明到实色
    public ObjectAnimator arrow1FadeOut; // 从实色到透明
    public ObjectAnimator arrow1MoveUp; // 向上平移
    public AnimatorSet arrow1Set; // 组合动画
    public ObjectAnimator arrow2FadeIn; // 从透明到实色
    public ObjectAnimator arrow2FadeOut; // 从实色到透明
    public ObjectAnimator arrow2MoveUp; // 向上平移
    public AnimatorSet arrow2Set; // 组合动画
    public ObjectAnimator phoneRotateZ; // 绕Z轴旋转
    public ObjectAnimator phoneRotateY;// 绕Y轴旋转（左右摇摆）
    public AnimatorSet phoneSet;

    /**
     * Null until bind() runs; other code reaches it through the static getListener accessor.
     */
    public SplashActionListener listener; // 外部监听器

    public EvvitraHalfCircleView halfCircleView;

    public TextView tipsView;
    public TextView actionView;

    /**
     * 初始化方法
     *
     * @param adaptedConfig           适配配置
     * @param isDollUseSystemAnim     是否显示手机图标动画
     * @param isUseSystemAnim         是否显示箭头动画
     * @param splashActionPresenter   开屏点击事件分发者
     */
    public void bind(EvvitraAdapterADConfig adaptedConfig, boolean isDollUseSystemAnim, boolean isUseSystemAnim, ClickDispatcher splashActionPresenter) {
        // A null config leaves the listener unset, every animation idle and the skip button
        // unconfigured, so only the layout defaults show.
        if (adaptedConfig == null) {
            return;
        }

        this.listener = splashActionPresenter;

        // 1. 手机图标容器：显示→执行动画
        if (isDollUseSystemAnim) {
            phoneIconContainer.setVisibility(View.VISIBLE);
            if (phoneSet != null) {
                // Z rotation runs first for 2000 ms, then Y rotation for 2000 ms, so one cycle
                // lasts 4000 ms before the end listener is called.
                phoneSet.playSequentially(phoneRotateZ, phoneRotateY); // 1. 顺序播放Z轴、Y轴旋转
                phoneSet.addListener(new AnimatorEndRestartListener(this)); // 2. 动画结束监听
                phoneSet.start(); // 3. 启动动画
            }
        } else {
            phoneIconContainer.setVisibility(View.GONE);
        }

        // 2. 两个箭头：显示→组合动画
        if (isUseSystemAnim) {
            arrowView1.setVisibility(View.VISIBLE);
            arrowView2.setVisibility(View.VISIBLE);

            // 启动箭头1动画
            if (arrow1Set != null) {
                // The parts run in order: fade in for 100 ms, move up from translationY 50 to -45
                // for 800 ms, then fade out for 400 ms, for 1300 ms per cycle.
                arrow1Set.play(arrow1MoveUp).after(arrow1FadeIn).before(arrow1FadeOut); // 渐显 → 向上平移 → 渐隐
                arrow1Set.addListener(new AnimatorEndStartListener(this));
                arrow1Set.start();
            }

            // 启动箭头2动画
            if (arrow2Set != null) {
                // Arrow 2 uses the same 1300 ms timing but moves from 65 to -55, which is 120 px
                // compared with arrow 1's 95 px.
                arrow2Set.play(arrow2MoveUp).after(arrow2FadeIn).before(arrow2FadeOut); // 渐显 → 向上平移 → 渐隐
                // This end listener starts arrow2Set again, which keeps the second arrow looping.
                arrow2Set.addListener(new ReplayAnimatorListener(this));
                arrow2Set.start();
            }
        } else {
            // 箭头视图隐藏（不显示箭头）
            arrowView1.setVisibility(View.GONE);
            arrowView2.setVisibility(View.GONE);
        }

        // 3. 倒计时关闭按钮文字
        closedView.setup("跳过", true, new SkipClickListener(this, splashActionPresenter));
    }

    /**
     * Static accessors expose the listener and the half-circle view to code that holds a reference
     * to this view.
     */
    public static SplashActionListener getListener(SplashCanvasView view) {
        return view.listener;
    }

    public static EvvitraHalfCircleView getHalfCircleView(SplashCanvasView view) {
        return view.halfCircleView;
    }

    // 辅助方法：设置跳过按钮文字
    public void setSkipCountdown(int seconds) {
        this.skipSeconds = seconds; // 存储倒计时
        // Two spaces separate the label and the number; for example, 5 shows the label, two
        // spaces, then 5.
        closedView.textView.setText("跳过  " + seconds);
    }

    public SplashCanvasView(Context context) {
        // The int overload is chosen here because 0 is an int literal.
        this(context, 0);
    }

    public SplashCanvasView(Context context, int defStyle) {
        // defStyle is dropped. A null argument cannot match int, so this call resolves to the
        // Object constructor, which does all the setup.
        this(context, null);
    }

    public SplashCanvasView(Context context, Object object) {
        super(context);
        // With this view as root and attachToRoot true, the layout's children are added to this
        // view, and the returned rootView is this view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_splash_canvasview, this, true);
        imageContainer = rootView.findViewById(R.id.evvitra_cn_ad_img_container);
        closedView = rootView.findViewById(R.id.evvitra_ad_closed);
        arrowView1 = rootView.findViewById(R.id.evvitra_img_arrow1);
        arrowView2 = rootView.findViewById(R.id.evvitra_img_arrow2);
        phoneIconContainer = rootView.findViewById(R.id.evvitra_fl_phone_icon);
        phoneIcon = rootView.findViewById(R.id.evvitra_img_phone_icon);

        // 半圆视图：监听触摸事件
        halfCircleView = rootView.findViewById(R.id.evvitra_halfCircleView);
        tipsView = rootView.findViewById(R.id.evvitra_ad_splash_tips);
        actionView = rootView.findViewById(R.id.evvitra_ad_splash_action);
        // The listeners get this view itself; listener is still null here and is only set by
        // bind().
        halfCircleView.setListener(new HalfCircleClickListener(this));

        AdClickInfoProvider floatTracker = new AdClickInfoProvider(phoneIconContainer);
        phoneIconContainer.setOnClickListener(new ShakeClickListener(this, floatTracker));

        // 初始化箭头动画组件
        if (arrowView1 != null) {
            arrow1FadeIn = ObjectAnimator.ofFloat(arrowView1, "alpha", 0f, 1f).setDuration(100);
            arrow1FadeOut = ObjectAnimator.ofFloat(arrowView1, "alpha", 1f, 0f).setDuration(400);
            arrow1MoveUp = ObjectAnimator.ofFloat(arrowView1, "translationY", 50, -45).setDuration(800);
            arrow1Set = new AnimatorSet();
        }
        if (arrowView2 != null) {
            arrow2FadeIn = ObjectAnimator.ofFloat(arrowView2, "alpha", 0f, 1f).setDuration(100);
            arrow2FadeOut = ObjectAnimator.ofFloat(arrowView2, "alpha", 1f, 0f).setDuration(400);
            arrow2MoveUp = ObjectAnimator.ofFloat(arrowView2, "translationY", 65, -55).setDuration(800);
            arrow2Set = new AnimatorSet();
        }
        // ofFloat spreads the eight keyframes evenly, giving seven gaps of about 286 ms across the
        // 2000 ms.
        phoneRotateZ = ObjectAnimator.ofFloat(
                        phoneIcon,
                        "rotation",
                        0f,    // 初始角度
                        -45f,
                        -35f,
                        -5f,
                        35f,
                        45f,
                        35f,
                        0f    // 复位
                )
                .setDuration(2000); // 总时长2秒

        // These six keyframes give five gaps of 400 ms each; the rotation starts at 5 rather than
        // 0 and ends at 0.
        phoneRotateY = ObjectAnimator.ofFloat(
                        phoneIcon,
                        "rotationY",
                        5f,
                        -55f,
                        -15f,
                        15f,
                        55f,
                        0f     // 复位
                )
                .setDuration(2000); // 总时长2秒
        // The set is left empty here; bind() adds the two rotations in order.
        phoneSet = new AnimatorSet();

    }

    /**
     * 设置开屏内容视图（广告图片）
     *
     * @param contentView 开屏广告的图片视图
     */
    public void setContentView(View contentView) {
        // 替换现有内容（简单实现：移除原有视图，添加新视图）
        imageContainer.removeAllViews();
        // Passing null just empties the container; a non-null view fills it with MATCH_PARENT in
        // both directions.
        if (contentView != null) {
            imageContainer.addView(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }

    public void setTips(String tips, String action) {
        // Empty or null tips hide the tips row; both texts are set either way.
        if (TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(GONE);
        }
        tipsView.setText(tips);
        actionView.setText(action);
    }

        /**
         * Cancels each animator, removes its listeners and nulls it: first the arrow parts and
         * sets, then the phone set and Z rotation. It then clears view animations and drops the
         * view references. Every step is null-guarded, so a repeat call does nothing.
         */
        @Override
        public void destroy() {
            // 1. 清理第一个箭头动画
            if (arrow1FadeIn != null) {
                arrow1FadeIn.cancel();
                arrow1FadeIn.removeAllListeners(); // 清理回调，避免泄漏
                arrow1FadeIn = null;
            }
            if (arrow1FadeOut != null) {
                arrow1FadeOut.cancel();
                arrow1FadeOut.removeAllListeners();
                arrow1FadeOut = null;
            }
            if (arrow1MoveUp != null) {
                arrow1MoveUp.cancel();
                arrow1MoveUp.removeAllListeners();
                arrow1MoveUp = null;
            }
            if (arrow1Set != null) {
                arrow1Set.cancel();
                arrow1Set.removeAllListeners(); // 清理动画集合回调
                arrow1Set = null;
            }

            // 2. 清理第二个箭头动画
            if (arrow2FadeIn != null) {
                arrow2FadeIn.cancel();
                arrow2FadeIn.removeAllListeners();
                arrow2FadeIn = null;
            }
            if (arrow2FadeOut != null) {
                arrow2FadeOut.cancel();
                arrow2FadeOut.removeAllListeners();
                arrow2FadeOut = null;
            }
            if (arrow2MoveUp != null) {
                arrow2MoveUp.cancel();
                arrow2MoveUp.removeAllListeners();
                arrow2MoveUp = null;
            }
            if (arrow2Set != null) {
                arrow2Set.cancel();
                arrow2Set.removeAllListeners();
                arrow2Set = null;
            }

            // 3. 清理手机图标动画
            if (phoneSet != null) {
                phoneSet.cancel(); // 停止循环动画，释放资源
                phoneSet.removeAllListeners(); // 清理AnimatorEndRestartListener
                phoneSet = null;
            }
            if (phoneRotateZ != null) {
                phoneRotateZ.cancel();
                phoneRotateZ.removeAllListeners();
                phoneRotateZ = null;
            }

            // 4. 清理View动画
            if (arrowView1 != null) {
                // clearAnimation stops view Animation objects, not the property animators
                // cancelled above.
                arrowView1.clearAnimation();
                arrowView1 = null;
            }
            if (arrowView2 != null) {
                arrowView2.clearAnimation();
                arrowView2 = null;
            }
            if (phoneIcon != null) {
                phoneIcon.clearAnimation();
                phoneIcon = null;
            }
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // Cleanup is tied to detach, so a view that is detached and attached again has no
            // animators left to restart.
            destroy(); // 视图销毁时自动清理
        }

        @Override
        public void settingEvvitraViewTouch(TouchSetting touchSetting) {
            // 将触摸设置转发到半圆视图
            if (halfCircleView != null) {
                // Without a half-circle view, the setting is dropped.
                halfCircleView.settingEvvitraViewTouch(touchSetting);
            }
        }
    }
