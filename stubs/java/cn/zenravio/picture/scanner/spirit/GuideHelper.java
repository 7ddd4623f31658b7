// Stand-in for NewbieGuide's entry and builder (com.app.hubert.guide.NewbieGuide / core.Builder,
// jitpack only, not served here), under the name the recovery lists call: shows each guide page's
// layout over the screen on a dim layer, one page a tap; a guide with a label shows once unless
// alwaysShow is set (the label is kept in the library's own preferences file).
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class GuideHelper {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;
        private boolean alwaysShow;
        private boolean cancelable = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        /** Whether a tap anywhere on the guide moves on to the next page. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            if (pages.isEmpty() || label != null && !alwaysShow && sp.getBoolean(label, false)) {
                return;
            }
            if (label != null) {
                sp.edit().putBoolean(label, true).apply();
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            FrameLayout layer = new FrameLayout(activity);
            layer.setBackgroundColor(0xB3000000);
            decor.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showPage(decor, layer, 0);
        }

        private void showPage(ViewGroup decor, FrameLayout layer, int index) {
            if (index >= pages.size()) {
                decor.removeView(layer);
                return;
            }
            layer.removeAllViews();
            LayoutInflater.from(activity).inflate(pages.get(index).layoutRes, layer, true);
            if (cancelable) {
                layer.setOnClickListener(v -> showPage(decor, layer, index + 1));
            }
        }
    }
}
