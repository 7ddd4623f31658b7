package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and reports the answers as an Observable. Permissions already
 * granted are answered at once; the others go through the system dialog, registered on the
 * activity's result registry so a request may be made at any time.
 */
public class PermissionHelper {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One result per permission, in the order asked.
     */
    public Observable<PermissionResult> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            List<PermissionResult> results = new ArrayList<>();
            for (String permission : permissions) {
                results.add(resultOf(permission));
            }
            return Observable.fromIterable(results);
        }
        return Observable.<PermissionResult>create(emitter -> {
            ComponentActivity host = (ComponentActivity) activity;
            String key = "permission_helper_" + NEXT_KEY.incrementAndGet();
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> answers) -> {
                        for (String permission : permissions) {
                            emitter.onNext(resultOf(permission));
                        }
                        emitter.onComplete();
                        holder[0].unregister();
                    });
            holder[0].launch(missing.toArray(new String[0]));
        });
    }

    /**
     * A single answer: true when every permission is granted.
     */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(result -> result.granted).toObservable();
    }

    private PermissionResult resultOf(String permission) {
        boolean granted = isGranted(permission);
        boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        return new PermissionResult(permission, granted, rationale);
    }
}
