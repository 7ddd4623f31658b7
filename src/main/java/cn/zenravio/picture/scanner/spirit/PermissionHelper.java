package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as Rx streams. Permissions already granted answer at once; the others are
 * asked through a headless fragment of the activity and answer when the user has chosen.
 * requestEach/requestPermission give one PermissionResult per permission; request,
 * requestEachCombined and requestPermissions give one combined result (granted when all are).
 */
public class PermissionHelper {

    static final String TAG = "PermissionHelper";

    private final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /** For a fragment: asks through the fragment's activity. */
    public PermissionHelper(Fragment fragment) {
        this.context = fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean j(String permission) {
        return isGranted(permission);
    }

    public Observable<PermissionResult> requestEach(String... permissions) {
        return Observable.defer(() -> ask(permissions));
    }

    public Observable<PermissionResult> requestPermission(String... permissions) {
        return requestEach(permissions);
    }

    public Observable<PermissionResult> r(String... permissions) {
        return requestEach(permissions);
    }

    public Observable<PermissionResult> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(PermissionHelper::combine).toObservable();
    }

    public Observable<PermissionResult> request(String... permissions) {
        return requestEachCombined(permissions);
    }

    public Observable<PermissionResult> requestPermissions(String[] permissions) {
        return requestEachCombined(permissions);
    }

    public Observable<PermissionResult> s(String... permissions) {
        return requestEachCombined(permissions);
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

    private Observable<PermissionResult> ask(String[] permissions) {
        List<Observable<PermissionResult>> list = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        FragmentActivity activity = findActivity(context);
        RequestFragment fragment = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new PermissionResult(permission, true, false)));
                continue;
            }
            if (activity == null) {
                list.add(Observable.just(new PermissionResult(permission, false, false)));
                continue;
            }
            if (fragment == null) {
                fragment = RequestFragment.of(activity);
            }
            list.add(fragment.subjectFor(permission));
            toAsk.add(permission);
        }
        if (fragment != null && !toAsk.isEmpty()) {
            fragment.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(list);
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
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private final Map<String, PublishSubject<PermissionResult>> subjects = new HashMap<>();

        static RequestFragment of(FragmentActivity activity) {
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment found = fm.findFragmentByTag(TAG);
            if (found instanceof RequestFragment) {
                return (RequestFragment) found;
            }
            RequestFragment fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        synchronized Observable<PermissionResult> subjectFor(String permission) {
            PublishSubject<PermissionResult> subject = subjects.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                subjects.put(permission, subject);
            }
            return subject;
        }

        @SuppressWarnings("deprecation")
        void ask(String[] permissions) {
            requestPermissions(permissions, REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<PermissionResult> subject;
                synchronized (this) {
                    subject = subjects.remove(permissions[i]);
                }
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new PermissionResult(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
