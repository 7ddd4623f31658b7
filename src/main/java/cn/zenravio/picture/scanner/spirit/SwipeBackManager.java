/*
 * Tracks one SwipeBackHelper per Activity in a static stack ordered by first onCreate, so helpers
 * are found by Activity identity and each can reach the one created before it. onCreate must run
 * first for an Activity; onResume, onPostCreate, onDestroy and getHelperOrThrow throw
 * RuntimeException when no helper matches. onDestroy drops the helper from the stack and clears
 * its activity.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

import java.util.Stack;

public class SwipeBackManager {

    public static final Stack<SwipeBackHelper> activityStack = new Stack<>();

    /**
     * Returns the helper pushed just before current; null when current is the bottom entry at
     * index 0 or absent, where indexOf gives -1.
     */
    public static SwipeBackHelper getPreviousHelper(SwipeBackHelper current) {
        int index = activityStack.indexOf(current);
        if (index > 0) {
            return activityStack.get(index - 1);
        }
        return null;
    }

    public static void onCreate(Activity activity) {
        SwipeBackHelper helper = findHelper(activity);
        // onCreate never pushes a second helper for an Activity already present; a repeat call
        // reuses the existing one.
        if (helper == null) {
            helper = new SwipeBackHelper(activity);
            activityStack.push(helper);
        }
        helper.onCreate();
    }

    public static void onResume(Activity activity) {
        SwipeBackHelper helper = findHelper(activity);
        if (helper == null) {
            throw new RuntimeException("You Should call SwipeBackHelper.onCreate(activity) first");
        }
        helper.onResume();
    }

    public static void onPostCreate(Activity activity) {
        SwipeBackHelper helper = findHelper(activity);
        if (helper == null) {
            throw new RuntimeException("You Should call SwipeBackHelper.onCreate(activity) first");
        }
        helper.onPostCreate();
    }

    public static void onDestroy(Activity activity) {
        SwipeBackHelper helper = findHelper(activity);
        if (helper == null) {
            throw new RuntimeException("You Should call SwipeBackHelper.onCreate(activity) first");
        }
        activityStack.remove(helper);
        helper.activity = null;
    }

    public static SwipeBackHelper findHelper(Activity activity) {
        for (SwipeBackHelper helper : activityStack) {
            if (helper.activity == activity) {
                return helper;
            }
        }
        return null;
    }

    public static SwipeBackHelper getHelperOrThrow(Activity activity) {
        SwipeBackHelper helper = findHelper(activity);
        if (helper == null) {
            throw new RuntimeException("You Should call SwipeBackHelper.onCreate(activity) first");
        }
        return helper;
    }
}
