package cn.evvitra.ad.inland.ad.view.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;

/**
 * The small print under a download ad: the app's version, developer and size.
 */
public class EvvitraDownloadBottomTextView extends TextView {
    public EvvitraDownloadBottomTextView(Context context) {
        this(context, null);
    }

    public EvvitraDownloadBottomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(10);
        setTextColor(0xFF999999);
    }

    public void setAppInfo(EvvitraCustomAdData.SeatbidBean.BidBean.AppInfoBean info) {
        if (info == null) {
            setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        append(sb, "版本", info.getApp_ver());
        append(sb, "开发者", info.getDeveloper());
        append(sb, "大小", info.getApp_size());
        setText(sb.toString());
    }

    private static void append(StringBuilder sb, String label, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(" | ");
        }
        sb.append(label).append(": ").append(value);
    }
}
