/*
 * Draws a circular bubble level: an outer rule ring, a limit circle, and a filled bubble whose
 * position comes from roll and pitch angles. setAngles turns the angles into a point offset from
 * the centre, scaled by limitRadius. It then pulls that point back onto a circle of radius
 * limitRadius - bubbleRadius if it lies beyond it, and triggers a redraw. Colours, radii and
 * stroke widths come from styled attributes once at construction. The centre is recomputed on each
 * measure pass. Until setAngles is first called there is no bubble to draw.
 */
package cn.daltaro.zldkj.baselibrary.scaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltaro.zldkj.baselibrary.scaner.R;

public class LevelView  extends View {
    // 气泡颜色
    public int bubbleColor;
    // 辅助环颜色
    public int bubbleRuleColor;
    // 限制圆颜色
    public int limitColor;
    // 水平颜色（暂未使用）
    public int horizontalColor;
    // 限制圆半径

    public float limitRadius = 0;
    // 气泡半径
    public float bubbleRadius;
    /**
     * Stroke width for the limit circle, applied to limitPaint at construction only.
     */
    public float limitCircleWidth;

    /**
     * Stroke width and radius of the rule ring drawn around the centre. Both are read only at
     * construction.
     */
    public float bubbleRuleWidth;
    public float bubbleRuleRadius;

    // 气泡画笔
    public Paint bubblePaint;
    // 限制圆画笔
    public Paint limitPaint;
    // 辅助环笔
    public Paint rulePaint;

    // 视图中心点
    public PointF center = new PointF();
    // 气泡中心点（未设置角度时为null）
    public @Nullable PointF bubblePosition;

    // 俯仰角
    public double pitchAngle = -90.0;
    // 横滚角
    public double rollAngle = -90.0;

    public LevelView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * The centre is placed at half the smaller of the two values on both axes. In a non-square
     * view the level therefore sits in the top-left square, not in the middle of the longer side.
     */
    public final void calculateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        int min = Math.min(width, height);
        center.set(min / 2, min / 2);
    }

    /**
     * 根据角度计算气泡中心坐标
     *
     * @param rollDeg     横滚角
     * @param pitchDeg    俯仰角
     * @param limitRadius 限制圆半径
     * @return 气泡中心点坐标 (x,y)
     */
    public final PointF computeBubblePoint(double rollDeg, double pitchDeg, double limitRadius) {
        // Maps the angle linearly so that a value of π/2 moves the bubble exactly limitRadius from
        // the centre. Example: limitRadius 100 gives scale ≈ 63.66, so roll 0.5 puts x at center.x
        // + 31.8.
        double scale = limitRadius / Math.toRadians(90);
        // The two negations cancel: x = center.x + roll * scale and y = center.y + pitch * scale.
        // Positive angles therefore move the bubble right and down.
        double oXRel = -(rollDeg * scale); // 物理反向 X
        double oYRel = -(pitchDeg * scale); // 物理反向 Y

        // 无边界约束

        return new PointF((float) (center.x - oXRel), (float) (center.y - oYRel));
    }

    public final void drawBubble(Canvas canvas) {
        // bubblePosition stays null until setAngles runs, so nothing is drawn before the first
        // reading.
        if (bubblePosition != null) {
            canvas.drawCircle(bubblePosition.x, bubblePosition.y, bubbleRadius, bubblePaint);
        }
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        // Getting the TypedArray from the attributes
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.LevelView,
                defStyle,
                0
        );

        // Each fallback is the field's current value. These are all zero at this point, so a
        // missing attribute gives colour 0 (fully transparent) or a zero size.
        bubbleRuleColor = a.getColor(
                R.styleable.LevelView_bubbleRuleColor,
                bubbleRuleColor
        );
        bubbleColor = a.getColor(
                R.styleable.LevelView_bubbleColor,
                bubbleColor
        );
        limitColor = a.getColor(
                R.styleable.LevelView_limitColor,
                limitColor
        );
        horizontalColor = a.getColor(
                R.styleable.LevelView_horizontalColor,
                horizontalColor
        );
        limitRadius = a.getDimension(
                R.styleable.LevelView_limitRadius,
                limitRadius
        );
        bubbleRadius = a.getDimension(
                R.styleable.LevelView_bubbleRadius,
                bubbleRadius
        );
        limitCircleWidth = a.getDimension(
                R.styleable.LevelView_limitCircleWidth,
                limitCircleWidth
        );

        bubbleRuleWidth = a.getDimension(
                R.styleable.LevelView_bubbleRuleWidth,
                bubbleRuleWidth
        );
        bubbleRuleRadius = a.getDimension(
                R.styleable.LevelView_bubbleRuleRadius,
                bubbleRuleRadius
        );

        // All values are copied into fields before the recycle, so the TypedArray is not used
        // after it.
        a.recycle();

        // 气泡画笔
        bubblePaint = new Paint();
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setAntiAlias(true);

        // 限制圆画笔
        limitPaint = new Paint();
        // The limit circle and rule ring are outlines, while the bubble is filled.
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setColor(limitColor);
        limitPaint.setStrokeWidth(limitCircleWidth);
        limitPaint.setAntiAlias(true);

        // 辅助环笔
        rulePaint = new Paint();
        rulePaint.setColor(bubbleRuleColor);
        rulePaint.setStyle(Paint.Style.STROKE);
        rulePaint.setStrokeWidth(bubbleRuleWidth);
        rulePaint.setAntiAlias(true);
    }

    public final boolean isBubbleCentered(@Nullable PointF bubblePosition) {
        if (bubblePosition == null) {
            return false;
        } else {
            // Centred means within 1 px of the centre on each axis separately, which is a square
            // tolerance and not a circular one.
            return (Math.abs(bubblePosition.x - center.x) < 1f && Math.abs(bubblePosition.y - center.y) < 1f);
        }
    }

    public final PointF clampToLimit(PointF targetPosition, double limitRadius) {
        // 1. 计算原始位置相对中心的角度
        double angle = Math.atan2(targetPosition.y - center.y, targetPosition.x - center.x);

        // 2. 确保角度为正
        if (angle < 0) {
            // atan2 returns values in -π..π. Adding 2π maps them to 0..2π and leaves cos and sin
            // unchanged.
            angle += 2 * Math.PI;
        }

        // 3. 计算限制区域内的坐标
        float clampedX = (float) (center.x + Math.cos(angle) * limitRadius);
        float clampedY = (float) (center.y + Math.sin(angle) * limitRadius);

        // 4. 更新目标位置
        targetPosition.set(clampedX, clampedY);

        // The argument is changed in place and returned, so the caller's PointF now holds the
        // clamped point.
        return targetPosition;
    }

    /**
     * 判断气泡是否超出安全半径（屏幕像素值）
     */
    public final boolean isOutsideLimit(PointF bubblePosition, float limitRadius) {
        // Compares squared distances, which avoids a square root. The test is strict, so a point
        // exactly on the circle counts as inside.
        return (bubblePosition.x - center.x) * (bubblePosition.x - center.x) + (bubblePosition.y - center.y) * (bubblePosition.y - center.y) - limitRadius * limitRadius > 0;
    }

    // Getter / Setter 方法
    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    public void setAngles(double roll, double pitch) {
        this.pitchAngle = pitch;
        this.rollAngle = roll;

        // Shrinking by the bubble radius keeps the whole bubble within the limit circle. Example:
        // limitRadius 100 and bubbleRadius 20 keep the bubble centre within 80 px.
        double circleRadius = limitRadius - bubbleRadius;
        this.bubblePosition = computeBubblePoint(roll, pitch, limitRadius);
        // The clamp changes bubblePosition itself, because clampToLimit edits the given PointF.
        if (isOutsideLimit(bubblePosition, (float) circleRadius)) {
            clampToLimit(bubblePosition, circleRadius);
        }
        invalidate(); // 触发重绘
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        isBubbleCentered(this.bubblePosition);

        // Bubble and limit colours are applied again on each draw, so changes to those public
        // fields show on the next redraw. The rule ring's colour and all stroke widths are fixed
        // at construction.
        bubblePaint.setColor(bubbleColor);
        limitPaint.setColor(limitColor);

        // 绘制辅助环
        canvas.drawCircle(this.center.x, this.center.y, bubbleRuleRadius, rulePaint);
        // 绘制限制圆
        canvas.drawCircle(center.x, center.y, limitRadius, limitPaint);
        // 绘制运动点
        drawBubble(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure, so the centre is updated on every measure pass before the
        // next draw.
        calculateCenter(widthMeasureSpec, heightMeasureSpec);
    }
}
