/*
 * Puts calls on com.google.android.gms.common.a behind one object with no instance state, mostly
 * passing arguments through and returning the result unchanged. Local logic appears only in
 * buildDiagnosticTag, which assembles a hyphen-separated tag, getErrorResolutionIntent, which
 * picks an intent by error code, and resolveErrorCode, which can replace a code.
 * getErrorPendingIntentFor builds on getErrorResolutionIntent, and getErrorCodeForContext builds
 * on resolveErrorCode.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

@VersionMarker
@Keep
public class PlayServicesAvailability {
   @RecentlyNonNull
   @Keep
   public static final String GMS_PACKAGE_NAME = "com.google.android.gms";
   @RecentlyNonNull
   @Keep
   public static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";
   @Keep
   public static final String FIRST_FLAG = "d";
   @Keep
   public static final String SECOND_FLAG = "n";
   /**
    * Used as the second argument to resolveErrorCode in getErrorCodeForContext and as the number
    * after gcore_ in diagnostic tags.
    */
   @RecentlyNonNull
   @Keep
   public static final int PLAY_SERVICES_VERSION_CODE = com.google.android.gms.common.a.a;
   /**
    * This shared instance is returned by getInstance, and because the class keeps no instance
    * state, a separately constructed instance behaves the same.
    */
   public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

   @Keep
   public PlayServicesAvailability() {
   }

   @RecentlyNonNull
   @Keep
   public static PlayServicesAvailability getInstance() {
      return INSTANCE;
   }

   @ScanMarker
   public static String buildDiagnosticTag(@Nullable Context context, @Nullable String s) {
      // Builds gcore_<version>-<s>-<package>-<versionCode>, appending all three hyphens
      // unconditionally so segment positions never shift. A null context or empty s just leaves
      // that segment empty, so with both null the result is gcore_ followed by the version and
      // three hyphens.
      StringBuilder sb = new StringBuilder();
      sb.append("gcore_");
      sb.append(PLAY_SERVICES_VERSION_CODE);
      sb.append("-");
      if (!TextUtils.isEmpty(s)) {
         sb.append(s);
      }

      sb.append("-");
      if (context != null) {
         sb.append(context.getPackageName());
      }

      sb.append("-");
      if (context != null) {
         try {
            // A NameNotFoundException from this lookup is swallowed, which leaves the last segment
            // empty while the earlier segments stay intact.
            sb.append(PackageInfoProvider.a(context).e(context.getPackageName(), 0).versionCode);
         } catch (PackageManager.NameNotFoundException ignore) {
         }
      }

      return sb.toString();
   }

   @Keep
   public void ensureInstalled(@RecentlyNonNull Context context) {
      com.google.android.gms.common.a.a(context);
   }

   @RecentlyNonNull
   @VersionMarker
   @Keep
   public int getApkVersion(@RecentlyNonNull Context context) {
      return com.google.android.gms.common.a.d(context);
   }

   @RecentlyNonNull
   @VersionMarker
   @Keep
   public int getTargetVersion(@RecentlyNonNull Context context) {
      return com.google.android.gms.common.a.e(context);
   }

   @Deprecated
   @RecentlyNullable
   @VersionMarker
   @Keep
   public Intent getErrorIntent(@RecentlyNonNull int i) {
      // Because the context passed is null, codes 1 and 2 always take the IntentFactory.c branch,
      // and their tag has empty package and version-code segments.
      return getErrorResolutionIntent(null, i, null);
   }

   @RecentlyNullable
   @VersionMarker
   @Keep
   public Intent getErrorResolutionIntent(@Nullable Context context, @RecentlyNonNull int i, @Nullable String s) {
      // Codes 1 and 2 share a branch, 3 maps to IntentFactory.b, and any other code yields null.
      // For example, code 1 with a null context skips the DeviceUtils3.l test and falls through to
      // IntentFactory.c with a diagnostic tag.
      if (i != 1 && i != 2) {
         return i != 3 ? null : IntentFactory.b(GMS_PACKAGE_NAME);
      } else if (context != null && DeviceUtils3.l(context)) {
         return IntentFactory.a();
      } else {
         return IntentFactory.c(GMS_PACKAGE_NAME, buildDiagnosticTag(context, s));
      }
   }

   @RecentlyNullable
   @Keep
   public PendingIntent getErrorPendingIntent(@RecentlyNonNull Context context, @RecentlyNonNull int i, @RecentlyNonNull int i2) {
      return getErrorPendingIntentFor(context, i, i2, null);
   }

   @RecentlyNullable
   @VersionMarker
   @Keep
   public PendingIntent getErrorPendingIntentFor(@RecentlyNonNull Context context, @RecentlyNonNull int i, @RecentlyNonNull int i2, @Nullable String s) {
      Intent errorIntent = getErrorResolutionIntent(context, i, s);
      // Returns null whenever getErrorResolutionIntent does, such as for an unhandled code. i2 is
      // the PendingIntent request code, and FLAG_UPDATE_CURRENT makes a matching existing
      // PendingIntent take this intent's extras.
      return errorIntent == null ? null : PendingIntent.getActivity(context, i2, errorIntent, PendingIntent.FLAG_UPDATE_CURRENT);
   }

   @NonNull
   @Keep
   public String getErrorString(@RecentlyNonNull int i) {
      return com.google.android.gms.common.a.g(i);
   }

   @RecentlyNonNull
   @ExperimentalMarker
   @Keep
   public int getErrorCodeForContext(@RecentlyNonNull Context context) {
      return resolveErrorCode(context, PLAY_SERVICES_VERSION_CODE);
   }

   @RecentlyNonNull
   @Keep
   public int resolveErrorCode(@RecentlyNonNull Context context, @RecentlyNonNull int i) {
      int m = com.google.android.gms.common.a.m(context, i);
      // When the same a.o check that isUserRecoverableError uses returns true for the computed
      // code m, the result is 18 in place of m; otherwise m passes through unchanged.
      return com.google.android.gms.common.a.o(context, m) ? 18 : m;
   }

   @RecentlyNonNull
   @VersionMarker
   @Keep
   public boolean isUserRecoverableError(@RecentlyNonNull Context context, @RecentlyNonNull int i) {
      return com.google.android.gms.common.a.o(context, i);
   }

   @RecentlyNonNull
   @VersionMarker
   @Keep
   public boolean isPlayServicesInstalledFor(@RecentlyNonNull Context context, @RecentlyNonNull int i) {
      return com.google.android.gms.common.a.p(context, i);
   }

   @RecentlyNonNull
   @Keep
   public boolean isPackageInstalled(@RecentlyNonNull Context context, @RecentlyNonNull String s) {
      return com.google.android.gms.common.a.v(context, s);
   }

   @RecentlyNonNull
   @Keep
   public boolean isKnownErrorCode(@RecentlyNonNull int i) {
      return com.google.android.gms.common.a.s(i);
   }

   @Keep
   public void ensureInstalledOrThrow(@RecentlyNonNull Context context, @RecentlyNonNull int i) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
      com.google.android.gms.common.a.c(context, i);
   }
}
