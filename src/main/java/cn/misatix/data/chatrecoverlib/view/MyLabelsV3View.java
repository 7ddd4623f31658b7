package cn.misatix.data.chatrecoverlib.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The labels view of PayWxOrderV4Activity and WxCoderDetailV3Activity: the recovery scenes as
 * wrapping tags, as {@link MyLabelsV2View} shows them.
 */
public class MyLabelsV3View extends MyLabelsV2View {

    public MyLabelsV3View(Context context) {
        super(context);
    }

    public MyLabelsV3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
