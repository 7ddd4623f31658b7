/*
 * A service with no behaviour of its own: onBind returns null, so binding to it yields no
 * interface.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class FloatWindowService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
