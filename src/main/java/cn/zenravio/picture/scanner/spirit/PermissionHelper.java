package cn.zenravio.picture.scanner.spirit;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions and answers through RxJava: request/requestEach give one
 * PermissionResult per permission, requestEachCombined one for all of them. Permissions already
 * granted answer at once; the others go to the system through a headless fragment of the
 * activity, which hands back the user's answers.
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    /** The fragment's activity is looked up when a request is made (the fragment may not be attached yet). */
    public PermissionHelper(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentActivity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity != null ? activity : AppContextHolder2.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One result per permission, in the order asked. */
    public Observable<PermissionResult> request(String... permissions) {
        return requestEach(permissions);
    }

    public Observable<PermissionResult> requestPermission(String permission) {
        return requestEach(permission);
    }

    public Observable<PermissionResult> requestPermissions(String... permissions) {
        return requestEach(permissions);
    }

    public Observable<PermissionResult> requestEach(String... permissions) {
        return Observable.defer(() -> ask(permissions));
    }

    /** One result for all: granted when every permission is. */
    public Observable<PermissionResult> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(results -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (PermissionResult result : results) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(result.name);
                granted &= result.granted;
                rationale |= result.shouldShowRequestPermissionRationale;
            }
            return new PermissionResult(names.toString(), granted, rationale);
        }).toObservable();
    }

    private Observable<PermissionResult> ask(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            List<PermissionResult> results = new ArrayList<>();
            for (String permission : permissions) {
                results.add(new PermissionResult(permission, true, false));
            }
            return Observable.fromIterable(results);
        }
        RequestFragment fragment = fragment();
        PublishSubject<PermissionResult> answers = PublishSubject.create();
        fragment.pending = answers;
        fragment.asked = permissions;
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return answers.take(permissions.length);
    }

    private RequestFragment fragment() {
        FragmentManager manager = activity().getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that receives the system's answers. */
    public static class RequestFragment extends Fragment {
        PublishSubject<PermissionResult> pending;
        String[] asked = new String[0];

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<PermissionResult> answers = pending;
            if (answers == null) {
                return;
            }
            pending = null;
            List<String> answered = Arrays.asList(permissions);
            for (String permission : asked) {
                int index = answered.indexOf(permission);
                boolean granted = index < 0 ? ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
                        : grantResults.length > index && grantResults[index] == PackageManager.PERMISSION_GRANTED;
                answers.onNext(new PermissionResult(permission, granted,
                        !granted && shouldShowRequestPermissionRationale(permission)));
            }
            answers.onComplete();
        }
    }


    public PermissionHelper(Context context) {
        this.activity = findActivity(context);
        this.fragment = null;
    }


    public Observable<PermissionResult> requestPermission(String... permissions) {
        return requestEach(permissions);
    }


    static PermissionResult combine(List<PermissionResult> results) {
        StringBuilder names = new StringBuilder();
        boolean granted = true;
        boolean rationale = false;
        for (PermissionResult r : results) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(r.name);
            granted &= r.granted;
            rationale |= !r.granted && r.shouldShowRequestPermissionRationale;
        }
        return new PermissionResult(names.toString(), granted, rationale);
    }


    static FragmentActivity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            if (c instanceof Activity) {
                return null;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }


    /** Headless fragment that asks the system and hands each answer to its waiting stream. */

}
