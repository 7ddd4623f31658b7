package cn.misatix.app.general.module.mvp.permissionset;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.PermissionResult;

import io.reactivex.Observable;

/**
 * The grant state of the app's permissions, as the permission settings list shows it.
 */
public class PermissionRepository {

    public static boolean isPermissionEnabled(String permission) {
        Context context = AppContextHolder.getApplication();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks one permission. A permission that is off is one to explain to the user (the caller's
     * dialog leads to the system settings), so its result is not a "don't ask again" one.
     */
    public static Observable<PermissionResult> verifyCode(String permission) {
        return Observable.fromCallable(() -> {
            boolean granted = isPermissionEnabled(permission);
            return new PermissionResult(permission, granted, !granted);
        });
    }
}
