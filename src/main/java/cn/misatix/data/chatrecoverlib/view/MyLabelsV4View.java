package cn.misatix.data.chatrecoverlib.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The labels view of PayWxOrderV5Activity: the recovery scenes as wrapping tags, as
 * {@link MyLabelsV2View} shows them.
 */
public class MyLabelsV4View extends MyLabelsV2View {

    public MyLabelsV4View(Context context) {
        super(context);
    }

    public MyLabelsV4View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
