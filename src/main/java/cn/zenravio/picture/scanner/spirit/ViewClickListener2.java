package cn.zenravio.picture.scanner.spirit;

import android.view.View;

/**
 * view点击监听
 */
public interface ViewClickListener2 {

    /**
     * view点击
     *
     * @param v view
     */
    void onViewClick(View v);

}
