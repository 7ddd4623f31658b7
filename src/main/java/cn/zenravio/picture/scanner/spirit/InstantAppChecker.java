package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

/**
 * Determines if this application is currently running as an instant application. On newer
 * platforms the package manager is asked; otherwise the presence of the instant apps runtime
 * class is checked.
 */
@KeepApi
public class InstantAppChecker {
  
  @Nullable
  public static Boolean cachedInstantApp;
  public static Context appContext;
  
  @RecentlyNonNull
  @KeepApi
  public static synchronized boolean isInstantApp2(@RecentlyNonNull Context context ) {
    
    // The application context is used as the cache key because it is shared by all contexts of the
    // same app.
    Context application = context.getApplicationContext() ;
    
    // The cache is reused only when the same application context instance is passed; any other
    // instance recomputes it.
    if (appContext != null && cachedInstantApp != null && appContext == application) {
      return cachedInstantApp;
    }
    
    // Cleared first so that a failure below does not leave a value tied to the old context.
    cachedInstantApp = null;
    
    if (ApiLevel.isAtLeastO()) {
      // On Android O and later the package manager reports the instant-app state directly.
      cachedInstantApp = application.getPackageManager().isInstantApp() ;
    } else {
      try {
        // Before O, instant-app state is inferred from whether this runtime class can be loaded
        // through the caller's class loader.
        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        cachedInstantApp = Boolean.valueOf(true);
      } catch (ClassNotFoundException unused) {
        cachedInstantApp = Boolean.valueOf(false);
      }
    }
    
    // The key is stored only after a value is computed, so the two fields always match on the next
    // call.
    appContext = application;
    return cachedInstantApp.booleanValue();
  }
  
}
