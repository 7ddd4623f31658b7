/*
 * Replaces a Toolbar's built-in title and navigation icon with an inflated custom header that
 * fills the bar, then installs the toolbar as the activity's support action bar. The header text
 * shows the given title, and the header icon triggers the activity's back handling. The feedback
 * view opens FeedBackActivity only when the host is a ToolsActivity and is hidden for any other
 * host.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.FeedBackActivity;
import com.bytedance.tools.ui.ToolsActivity;

/**
 * 实现toolbar居中的ToolbarHelper
 *
 * 注意：不要在toolbar中设置title
 *
 */
public class ToolbarHelper2 {

    /**
     *
     * @param activity 承载toolbar的activity
     * @param toolbar toolbar
     * @param titleText 中间要显示的标题
     */
    public static void setupToolbar(final AppCompatActivity activity, Toolbar toolbar, String titleText) {
        // Clearing the stock icon and title leaves only the custom header visible in the bar.
        toolbar.setNavigationIcon(null);
        toolbar.setTitle("");
        // attachToRoot is false, so the view takes the Toolbar.LayoutParams set below before
        // addView attaches it.
        View mCustomToolView = LayoutInflater.from(activity).inflate(R.layout.activity_toolbar, toolbar, false);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mCustomToolView.setLayoutParams(layoutParams);
        // Each call adds another header view, so calling setupToolbar twice on one toolbar leaves
        // two headers.
        toolbar.addView(mCustomToolView);
        activity.setSupportActionBar(toolbar);

        TextView textView = (TextView) mCustomToolView.findViewById(R.id.navigation_header_text);
        textView.setText(titleText);

        mCustomToolView.findViewById(R.id.navigation_header_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's own back handling rather than finishing it directly.
                activity.onBackPressed();
            }
        });
        // Only ToolsActivity hosts get a working feedback button; for others it is set to GONE so
        // it takes no space.
        if(activity instanceof ToolsActivity){
            mCustomToolView.findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, FeedBackActivity.class));
                }
            });
        }else{
            mCustomToolView.findViewById(R.id.feedback).setVisibility(View.GONE);
        }
    }

}
