/*
 * Runs Wrapper tasks on the main thread by calling reset on them, and must itself be called from
 * that thread. A dispatch that arrives while another task is still running is posted to the
 * main-looper handler. That task then runs after the current one returns, not nested inside it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    public boolean isDispatching;


    public void dispatch(Wrapper<?> task) {
        BitmapUtils3.checkMainThread();
        if (isDispatching) {
            handler.obtainMessage(MainThreadCallback.MSG_RUN_TASK, task).sendToTarget();
        } else {
            isDispatching = true;
            task.reset();
            isDispatching = false;
        }
    }

    public static class MainThreadCallback implements Handler.Callback {

        public static final int MSG_RUN_TASK = 1;

        public MainThreadCallback() {}

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_RUN_TASK) {
                Wrapper<?> task = (Wrapper<?>) message.obj;
                task.reset();
                return true;
            }
            return false;
        }
    }
}
