package cn.zenravio.picture.scanner.spirit;

import android.view.View;

/**
 * position is whatever index the caller passes for the clicked item.
 */
public interface ViewPositionCallback {
    /**
     * click view item callback
     *
     * @param v view
     * @param position click position
     */
    void onItemClick(View v,int position);
}
