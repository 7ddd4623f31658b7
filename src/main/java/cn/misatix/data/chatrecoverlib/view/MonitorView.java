/*
 * Reports Home, Menu and Back key presses to a KeyListener set through setListener. Key events
 * reach onKeyDown only while this view has focus, and each of the three keys calls its matching
 * listener method when one is set.
 */
package cn.misatix.data.chatrecoverlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class MonitorView extends View {
    public static final String LABEL = "打印";
    public MonitorView(Context context) {
        super(context);
    }

    public MonitorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MonitorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and Menu break out and still reach View's default handling, while Back returns
        // true, so it is consumed here even with no listener set.
        switch (keyCode){
            case  KeyEvent.KEYCODE_HOME:
                if(listener != null)
                    listener.onHomeKey();
                break;
            case  KeyEvent.KEYCODE_MENU:
                if(listener != null)
                listener.onMenuKey();
                break;
            case  KeyEvent.KEYCODE_BACK:
                if(listener != null)
                    listener.onBackKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }


    /**
     * May stay null; every callback is guarded, so without a listener the keys do nothing here
     * apart from Back still being consumed.
     */
    public KeyListener listener;
    public void setListener(KeyListener keyListener){
        this.listener = keyListener;
    }
    public interface KeyListener{
        void onHomeKey();
        void onMenuKey();
        void onBackKey();
    }
}
