/*
 * Routes a delivered result to onSuccess or onFailure depending on the status's i() check, and on
 * the failure path releases the result if it implements Releasable.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback5<R extends StatusProvider> implements OnResultListener<R> {
    
    @Override
    @PublicApi
    public final void onResult(@RecentlyNonNull R r) {
        Status status = r.getStatus();
        if (status.i()) {
            onSuccess(r);
            return;
        }
        onFailure(status);
        // Release runs only after onFailure returns, and any RuntimeException from release is
        // caught, so onResult still finishes normally.
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(r);
                // message is built but never logged
                new StringBuilder(valueOf.length() + 18).append("Unable to release ").append(valueOf);
            }
        }
    }

    public abstract void onSuccess(@RecentlyNonNull R r);

    public abstract void onFailure(@RecentlyNonNull Status status);
}
