package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 恢复列表顶部的公告滚动条：每条文字一行
 */
public class MarqueeAdapter extends MarqueeViewAdapter {
    public final List<String> notices;

    public MarqueeAdapter(List<String> notices) {
        this.notices = notices;
    }

    @Override
    public int getCount() {
        return notices == null ? 0 : notices.size();
    }

    @Override
    public View getView(int i, Context context, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(notices.get(i));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(13);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }
}
