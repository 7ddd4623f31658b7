package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * 图像点映射器
 *
 */
public interface PointRectMapper<T> {
    /**
     * 变换点
     * @param point 点
     * @return 变换后的点
     */
    @NonNull
    PointF transformPoint(@NonNull PointF point);


    /**
     * 变换区域
     * @param rectF 区域
     * @param rotation 图像旋转角度
     * @return 变换后的区域
     */
    @NonNull
    T transformRect(@NonNull RectF rectF,int rotation);

}
