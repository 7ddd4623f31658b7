package cn.zenravio.picture.scanner.spirit;

import android.graphics.Rect;

/**
 * 边界过滤器。
 */
public interface BoundsFilter {
    /**
     * 判断给定边界是否被接受。
     *
     * @param bound 要检查的边界
     * @return 接受时为真
     */
    boolean acceptsBounds(Rect bound);

    /**
     * Unlike acceptsBounds, this takes any object.
     */
    boolean accepts(Object s);
}
