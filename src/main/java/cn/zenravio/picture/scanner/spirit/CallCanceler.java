/*
 * Holds an OkHttp call and a cancelled flag, both volatile; cancel() cancels any call already set,
 * then raises the flag.
 */
package cn.zenravio.picture.scanner.spirit;

import okhttp3.Call;

public class CallCanceler {
    public volatile boolean cancelled;

    public volatile Call call;

    public void cancel() {
        if (this.call != null) {
            call.cancel();
        }
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCall(Call call) {
        this.call = call;
    }
}
