package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 返回可视对象。
 */
public interface ViewProvider {

    /**
     * 返回此对象表示的视图的数量。
     *
     * @return 数量。
     */
    int getCount();

    /**
     * 为指定位置返回视图。
     *
     * @param dataPointIndex  数据点的索引。
     * @param context         上下文。
     * @param convertView    父容器。
     * @return 视图。
     */
    View getView(int dataPointIndex, Context context, ViewGroup convertView);
}
