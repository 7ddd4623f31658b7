/*
 * Wraps one host object that is fixed at construction and hands it back as Object, Activity or
 * FragmentActivity. The two instanceof checks let a caller confirm the runtime type before using a
 * casting getter.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentActivity;

@Keep
public class ActivityHolder {
   public final Object activity;

   public ActivityHolder(@RecentlyNonNull Activity activity) {
      // Only the Activity constructor assigns the field, because the ContextWrapper constructor
      // always throws.
      this.activity = Preconditions2.l(activity, "Activity must not be null");
   }

   @Keep
   public ActivityHolder(@RecentlyNonNull ContextWrapper wrapper) {
      throw new UnsupportedOperationException();
   }

   @NonNull
   @Keep
   public Activity getActivity() {
      return (Activity)this.activity;
   }

   @NonNull
   @Keep
   public FragmentActivity getFragmentActivity() {
      // Throws ClassCastException unless the host is a FragmentActivity, which
      // isFragmentActivityHost reports beforehand.
      return (FragmentActivity)this.activity;
   }

   @NonNull
   @Keep
   public Object getHost() {
      return this.activity;
   }

   @RecentlyNonNull
   @Keep
   public boolean isDetached() {
      return false;
   }

   @RecentlyNonNull
   @Keep
   public boolean isFragmentActivityHost() {
      return this.activity instanceof FragmentActivity;
   }

   @RecentlyNonNull
   public final boolean isActivityHost() {
      return this.activity instanceof Activity;
   }
}
