package cn.zenravio.picture.scanner.spirit;

import android.view.View;

/**
 * 能够提供View的结构。
 */
public interface ViewSupplier {
    /**
     * 取出对应的View。
     *
     * @return 此结构所持有的View。
     */
    View remove();
}
