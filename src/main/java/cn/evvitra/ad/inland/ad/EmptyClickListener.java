/*
 * A click listener that does nothing; attaching it makes a view clickable so the view consumes
 * taps.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

/** 空点击监听器：不做任何处理 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
