package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Small fluent helper for an activity's toolbar.
 */
public class ToolbarHelper {
    public final Activity activity;

    private ToolbarHelper(Activity activity) {
        this.activity = activity;
    }

    public static ToolbarHelper with(Activity activity) {
        return new ToolbarHelper(activity);
    }

    /**
     * Hides the action bar, if any, and the layout's own toolbar view, if it has one.
     */
    public ToolbarHelper hideToolbar() {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        int id = activity.getResources().getIdentifier("toolbar", "id", activity.getPackageName());
        if (id != 0) {
            View toolbar = activity.findViewById(id);
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
        }
        return this;
    }
}
