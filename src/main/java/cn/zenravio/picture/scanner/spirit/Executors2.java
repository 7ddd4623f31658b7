/*
 * Holds two shared executors created when the class is initialized: one that posts each command to
 * a handler on the main looper, and a WorkerExecutor for background work.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class Executors2 {


    public static final Executor mainThreadExecutor = new MainThreadExecutor();


    public static final Executor backgroundExecutor = new WorkerExecutor();

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new LooperHandler(Looper.getMainLooper());

        @Override
        public final void execute(@NonNull Runnable command) {
            // Posting queues the command and returns at once; it runs later on the main thread,
            // even when execute is called from that thread.
            handler.post(command);
        }
    }
}
