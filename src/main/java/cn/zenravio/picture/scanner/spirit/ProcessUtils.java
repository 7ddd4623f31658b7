/*
 * Reports whether code runs on the main thread and in the app's main process. currentProcessName
 * tries Application.getProcessName on API 28 and up, then the ActivityThread.currentProcessName
 * method by reflection, then the first line of /proc/self/cmdline, and returns null when none
 * gives a name. isMainProcess compares that name with the package name and the application's
 * process name.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

public class ProcessUtils {
    public static boolean isMainThread(){
        return Looper.getMainLooper().getThread()==Thread.currentThread();
    }
  public static boolean isMainProcess(Context context){
        String process=currentProcessName();
        if (process==null) return false;
      // A name containing ':' is a separately named process of the app, so it is rejected before
      // any name comparison.
      if (process.contains(":")) return false;

      if (process.equals(context.getPackageName())) return true;
      if (process.equals(context.getApplicationInfo().processName)) return true;
      return false;

  }

    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }

        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method=activityThreadClass.getMethod("currentProcessName");
            method.setAccessible(true);
            return (String) method.invoke(null);
        } catch (Exception e) {
            BufferedReader cmdlineReader = null;
            try {
                cmdlineReader = new BufferedReader(new FileReader("/proc/self/cmdline"));
                String processName = cmdlineReader.readLine();
                if (!TextUtils.isEmpty(processName)) {
                    // cmdline ends each argument with a NUL byte, and readLine stops only at a
                    // newline. trim drops every character up to U+0020, so it strips those NULs;
                    // an all-NUL line becomes empty and falls through to null.
                    processName = processName.trim();
                    if (!TextUtils.isEmpty(processName)){
                        return processName;
                    }
                }
            } catch (Exception e1) {
                return null;
            } finally {
                if (cmdlineReader != null) {
                    try {
                        cmdlineReader.close();
                    } catch (Exception e2) {
                    }
                }
            }
        }


        return null;
    }
}
