/*
 * Stand-in for the support library's Fragment (com.android.support, not served here; the app uses
 * AndroidX). The served album library (com.yanzhenjie:album 2.1.3) was built against the support
 * library and names this type in its entry points (Album.image(Fragment), ...); it is the AndroidX
 * fragment under the old name.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
