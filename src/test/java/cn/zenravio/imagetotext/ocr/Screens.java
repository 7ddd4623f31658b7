package cn.zenravio.imagetotext.ocr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assert;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app's screens under Robolectric as a user would, for the start command and tests. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The next activity the given one started, waiting for it. */
    public static Intent nextStarted(Activity activity, long millis) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null, millis);
        return found[0];
    }

    /**
     * As nextStarted, with the main looper's clock moving on as the wait goes (the first install's
     * splash call comes 500 ms after the business settings).
     */
    public static Intent nextStartedAsTimePasses(Activity activity, long millis) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (found[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null;
        }, millis);
        return found[0];
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last shown dialog still showing that holds the view (a scan's end notice may come up over it). */
    public static Dialog showingDialogWith(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /** The view is shown and lies whole inside the window. */
    public static void assertWhollyShown(String what, View view) {
        Rect seen = new Rect();
        Assert.assertTrue(what + " is not on the screen", view.isShown() && view.getGlobalVisibleRect(seen));
        Assert.assertEquals(what + " is cut off", view.getHeight(), seen.height());
        Assert.assertEquals(what + " is cut off", view.getWidth(), seen.width());
    }

    /** Clicks the view with the given id inside a dialog. */
    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every visible view under root, in layout order. */
    public static List<String> visibleText(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void print(String title, View root) {
        System.out.println("=== " + title + " ===");
        for (String line : visibleText(root)) {
            System.out.println(line);
        }
    }
}
