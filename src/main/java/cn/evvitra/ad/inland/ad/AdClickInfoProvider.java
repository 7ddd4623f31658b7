/*
 * Records where the user last pressed on one view and returns that position as a comma-separated
 * screen coordinate pair for click reporting.
 */
package cn.evvitra.ad.inland.ad;

import android.view.MotionEvent;
import android.view.View;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class AdClickInfoProvider implements View.OnTouchListener {

    public float rawX = 0;
    public float rawY = 0;

    public AdClickInfoProvider(View view) {
        // Registering here replaces any OnTouchListener the view already had, since a view keeps
        // only one.
        view.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            rawX = event.getRawX();
            rawY = event.getRawY();
            LogEvvitra.e("ViewOnTouchDataUtils-=  event.getRawX() ==" + event.getRawX());
            LogEvvitra.e("ViewOnTouchDataUtils-=  event.getRawY() ==" + event.getRawY());
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // after the position is stored.
        return false;
    }

    public final String getRawXY() {
        // Gives "0.0,0.0" before any press; a press at 120.5, 300 gives "120.5,300.0".
        String rawXY = "" + rawX + "," + rawY;
        LogEvvitra.e("ViewOnTouchDataUtils getRawXY=" + rawXY);
        return rawXY;
    }

}
