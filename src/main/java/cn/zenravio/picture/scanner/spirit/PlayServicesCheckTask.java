/*
 * Checks Google Play services availability off the main thread and reports the outcome to a
 * callback. doInBackground turns ensureAvailable's exceptions into a status code, or SUCCESS when
 * none is thrown. onPostExecute then either calls onResolved, or builds a resolution intent for
 * that code and passes both to onUnresolved.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class PlayServicesCheckTask extends AsyncTask<Void, Void, Integer> {

    public final Context context;
    public final PlayServicesUtil.ResolutionCallback callback;

    public PlayServicesCheckTask(Context context, PlayServicesUtil.ResolutionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Integer doInBackground(Void... voids) {
        try {
            PlayServicesUtil.ensureAvailable(context);
        } catch (GooglePlayServicesRepairableException e) {
            // A repairable failure reports its connection status code.
            return e.getConnectionStatusCode();
        } catch (GooglePlayServicesNotAvailableException e) {
            // An unavailable service reports the exception's errorCode field instead.
            return e.errorCode;
        }
        return ConnectionResult.SUCCESS;
    }

    @Override
    public final void onPostExecute(Integer code) {
        if (code == ConnectionResult.SUCCESS) {
            callback.onResolved();
            return;
        }
        // Built only for non-success codes, so the callback receives both the code and a way to
        // resolve it.
        Intent resolutionIntent = PlayServicesUtil.getInstance().buildResolutionIntent(context, code, "pi");
        callback.onUnresolved(code, resolutionIntent);
    }
}
